/*
 * Backs the mail session table region. Both the model and delete model bean names are read from
 * the "modelBeanName" entry of the page-flow scope, and the create action records a return URL
 * before sending the user to the creation task flow.
 */
package oracle.sysman.as.wlsc.ui.view.mailsession;

import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class MailSessionTableRegionViewBean extends BaseResourceTableViewBean
{
    /**
     * The logger for MailSessionTableRegionViewBean class.
     */
    
    private static final Logger LOG = Logger.getLogger(MailSessionTableRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    public static final String BEAN_NAME = "backingBeanScope.as_wlsc_mailSessionTableRegionViewBean";
    
    private String modelBeanName;
    
    public MailSessionTableRegionViewBean()
    {
      super();
    }
    
   @Override
   public String getModelBeanName()
   {
     // The name is re-read on each call; without a page-flow scope the last cached value is
     // returned, which is null at first.
     if(AdfUtil.pageFlowScope()!=null)
       modelBeanName = (String)AdfUtil.pageFlowScope().get("modelBeanName");
     
     return modelBeanName;
   }
    
   @Override
   public String getDeleteModelBeanName()
   {
     if(AdfUtil.pageFlowScope()!=null)
       modelBeanName = (String)AdfUtil.pageFlowScope().get("modelBeanName");
     
     return modelBeanName;
   }
    
    public String getCreateAction()
    {
      // The return URL is stored before the outcome is returned, so navigation starts with it
      // already recorded.
      GeneralViewUtils.storeWizardReturnUrl();
      return "goto_emas_create_mailsession_taskflow";
    }

}
