package oracle.sysman.as.wlsc.ui.view.jms;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.jms.JMSControlModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean class for the JMS Control page
 */
public class JMSControlViewBean extends BaseTabsViewBean {
  /**
   * Logger instance
   */
  private static final Logger LOG = Logger.getLogger(JMSControlViewBean.class,
      "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"); //$NON-NLS-1$

  /**
   * The bean name
   */
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_JMSControlViewBean"; //$NON-NLS-1$

  /**
   * HelpId map
   */
  private Map<String, String> helpIdMap;

  /**
   * @see oracle.sysman.as.wlsc.ui.view.BaseUIBean#getModelBeanName()
   */
  @Override
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_jms_JMSControlModelBean"; //$NON-NLS-1$
  }

  /**
   * @see oracle.sysman.as.wlsc.ui.view.BaseUIBean#getMsgResourceClassName()
   */
  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"; //$NON-NLS-1$
  }

  /**
   * @return true if the model renders the servers tab; false otherwise or on error
   */
  public boolean isRenderedServersTab() {
    // Returns false when the model is null (the NullPointerException is caught), of another type,
    // or throws; the cause is logged only at fine level.
    boolean bRendered = false;
    try {
      bRendered = ((JMSControlModelBean) getModel()).isRenderedServersTab();
    } catch (Exception e) {
      LOG.fine("Error in isRenderedServersTab: " + e.getMessage()); //$NON-NLS-1$
    }
    return bRendered;
  }

  /**
   * @return true if this is the clusters table page; otherwise false
   */

  public boolean isClusterType() {
    return isClusterScope();
  }

  /**
   * @return the page header title
   */
  @Override
  public String getPageHeader() {
    // These three IDs are the default-tab entries for domain, cluster and server scope in
    // getHelpIdMap, so keep them in step with it.
    setDefaultPageReferenceHelpId("JMSjmsserverjmsserverdomaincontroltabletitle", //$NON-NLS-1$
        "JMSjmsserverjmsserverclustercontroltabletitle", "JMSjmsdestinationsjmsservercontroltitle"); //$NON-NLS-1$ //$NON-NLS-2$

    // Use the partition help ID in partition scope
    if (isPartitionScope()) {
      BaseModelBean oModel = getModel();
      if (oModel != null) {
        // The flag in the model's scope makes the partition help ID get set only on the first
        // header request; later calls set just the defaults above. The flag is never cleared here.
        Boolean pHelpIDSet = (Boolean) oModel.getScopeParameter("partitionHelpIDSet"); //$NON-NLS-1$
        if (pHelpIDSet == null) {
          // Set the partition help ID only once
          ConsoleUtils.setPageReferenceHelpId("Corecorepartitionpartitionservicesjmsservercontroltabletitle"); //$NON-NLS-1$
          oModel.setScopeParameter("partitionHelpIDSet", Boolean.TRUE); //$NON-NLS-1$
        }
      }
    }

    // A failed lookup gives an empty header rather than null.
    String sHeader = null;
    try {
      sHeader = getLocalizedMessage("messaging.control.page.header"); //$NON-NLS-1$
    } catch (Exception e) {
      sHeader = "";
    }

    return sHeader;
  }

  /**
   * @return a tab id to help id map based on the current scope
   */
  @Override
  protected Map<String, String> getHelpIdMap() {
    // Built once per bean and never rebuilt, so a scope change after the first call keeps the old
    // entries. Checks run domain, cluster, server, partition, and the first true scope wins. If no
    // scope matches, the map stays empty and every lookup returns null.
    if (helpIdMap == null) {
      helpIdMap = new HashMap<String, String>();
      if (isDomainScope()) {
        // The "" key covers the default tab and maps to the same ID as JM_sdi01.
        helpIdMap.put("", "JMSjmsserverjmsserverdomaincontroltabletitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi01", "JMSjmsserverjmsserverdomaincontroltabletitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi02", "JMSjmssafagentsafagentdomaincontroltabletitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi03", "JMSjmssystemmoduledomaincontroltitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi04", "JMSjmsdomainmodulescontroltitle"); //$NON-NLS-1$ //$NON-NLS-2$
      } else if (isClusterScope()) {
        helpIdMap.put("", "JMSjmsserverjmsserverclustercontroltabletitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi01", "JMSjmsserverjmsserverclustercontroltabletitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi02", "JMSjmssafagentsafagentclustercontrolstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi03", "JMSjmssystemmoduleclustercontroltitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi04", "JMSjmsclustercontrolmodulestitle"); //$NON-NLS-1$ //$NON-NLS-2$
      } else if (isServerScope()) {
        helpIdMap.put("", "JMSjmsdestinationsjmsservercontroltitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi01", "JMSjmsdestinationsjmsservercontroltitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi02", "JMSjmssafagentsafagentcontroltitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi03", "JMSjmssystemmodulecontroltitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi04", "JMSjmsmodulescontroltitle"); //$NON-NLS-1$ //$NON-NLS-2$
      } else if (isPartitionScope()) {
        helpIdMap.put("", "Corecorepartitionpartitionservicesjmsserverstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi01", "Corecorepartitionpartitionservicesjmsserverstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi02", "Corecorepartitionpartitionservicessafagentstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi03", "Corecorepartitionpartitionservicesjmsresourcestitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi04", "Corecorepartitionpartitionservicesjmsmodulestitle"); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }

    return helpIdMap;
  }
}
