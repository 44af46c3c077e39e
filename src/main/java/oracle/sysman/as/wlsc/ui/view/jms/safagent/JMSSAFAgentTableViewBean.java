/*
 * Backs the SAF agent table page by naming its view-scoped model bean and message resource. It
 * builds a localized page header after setting the default reference help IDs.
 */
package oracle.sysman.as.wlsc.ui.view.jms.safagent;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;

public class JMSSAFAgentTableViewBean extends BaseTableViewBean
{
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_safagent_JMSSAFAgentTableViewBean";
  
  @Override
  public String getModelBeanName() 
  {
    return "viewScope.oracle_sysman_as_wlsc_model_jms_safagent_JMSSAFAgentTableModelBean";
  }  
    
  @Override
  public String getMsgResourceClassName() 
  { 
    return "oracle.sysman.as.wlsc.model.rsc.jms";
  }
  
  @Override
  public String getPageHeader()
  {
    // The four default help IDs are set before the caption lookup, so help is configured even when
    // that lookup throws.
    setDefaultPageReferenceHelpId("JMSjmssafagentsafagentdomaintabletitle", 
        "JMSjmssafagentclustersafagenttabletitle",
        "JMSjmssafagentsafagenttabletitle",
        "Corecorepartitionpartitionservicessafagentstitle");
    
    String pageHeader = "";
    try {
      // Try to get page header
      pageHeader = getLocalizedMessage("jms.safagent.safagenttable.caption");
    } catch (Exception exc) {
      // A failed caption lookup leaves the header empty instead of propagating the exception.
      pageHeader = "";
    }
    return pageHeader;
  }
}
