package oracle.sysman.as.wlsc.ui.view.jms.pathservice;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.jms.pathservice.JMSPathServiceTblModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The backing bean for the Path Service table page.
 *
 */
public class JMSPathServiceTblViewBean
  extends BaseTableViewBean {

  //-------------------------------------------------------------------------
  //    P R I V A T E    D A T A
  //-------------------------------------------------------------------------

   /**
   * A logger instance.
   */
  private static final Logger LOG =
      Logger.getLogger(JMSPathServiceTblViewBean.class,
                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  
  /**
   * Name of this backing bean in the WEB-INF/adfc-config.xml
   */
  public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_jms_pathservice_JMSPathServiceTblViewBean";


    //-------------------------------------------------------------------------
  //    P U B L I C    E X T E N S I O N    M E T H O D S
  //-------------------------------------------------------------------------

  /**
   *  Get the page header string
   *
   *  @return     The page header
   */
  @Override
  public String getPageHeader() {

        // The help IDs are set as a side effect of reading the header, so they are set whenever
        // the header is rendered.
        setDefaultPageReferenceHelpId("JMSjmspathservicetabletitle",null,null ,"Corecorepartitionpartitionservicespathservicetitle");

    
    String pageHeader;
      try {
           // A lookup failure gives an empty header rather than breaking the page.
           pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", 
                "jms.pathservices.table.caption");
      } catch (Exception e) {
           pageHeader = "";
      }
    return pageHeader;
  }

  /**
   *  Get the model bean value expression.
   *
   *  @return               The model bean value expression.
   */
  @Override
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_jms_pathservice_JMSPathServiceTblModelBean";
  }

  /**
   * Get the resource bundle class name.
   *
   * @return The resource bundle class name
   */
  @Override
  public String getMsgResourceClassName() {
      return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }

  /**
   * Get the link text of the WLSC hopping button
   *
   * @return      The link text
   */
  public String getWLSCHoppingLinkText() {

    String result = "";
    try {
      result = ((JMSPathServiceTblModelBean)getModel()).getWLSCHoppingLinkText();
    } catch (Exception e) {
      LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
    }
    return result;
  }

    /**
     * Go to the create task flow.
     * @return The Navigation action string
     */
    public String goCreateAction() {
        // The return URL is stored before navigating so the wizard can come back to this table.
        GeneralViewUtils.storeWizardReturnUrl();
        return "goto_emas-create-pathservice-taskflow";
    }


     /**
    * The delete action 
    *
    * @param event The dialog event
    */
    public void doDelete(DialogEvent event){
      // The delete model must be set before confirming. It uses the same expression as
      // getModelBeanName, so the delete acts on this page's table model.
      getTable().setDeleteModel("viewScope.oracle_sysman_as_wlsc_model_jms_pathservice_JMSPathServiceTblModelBean");
      getTable().goDeleteConfirmed(event);
    }
}
