/*
 * Table region for foreign JNDI entries. It reads the model bean name, used for both listing and
 * deleting, from the page flow scope entry "modelBeanName". Its create action records the return
 * URL, then returns the outcome that opens the create task flow.
 */
package oracle.sysman.as.wlsc.ui.view.foreignjndi;

import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class ForeignJndiTableRegionViewBean extends BaseResourceTableViewBean
{
   public static final String BEAN_NAME = "backingBeanScope.as_wlsc_foreignJndiTableRegionViewBean";

   @SuppressWarnings("unused")
   private static final Logger s_log = Logger.getLogger(ForeignJndiTableRegionViewBean.class);

   private String modelBeanName;
   
   public ForeignJndiTableRegionViewBean()
   {
   }

   @Override
   public String getModelBeanName()
   {
      // Both getters write into the same field; without a page flow scope they return the name
      // cached by an earlier call, or null if there was none.
      if (AdfUtil.pageFlowScope() != null)
      {
         modelBeanName = (String) AdfUtil.pageFlowScope().get("modelBeanName");
      }
      return modelBeanName;
   }
   
   @Override
   public String getDeleteModelBeanName()
   {      
      if (AdfUtil.pageFlowScope() != null)
      {
         modelBeanName = (String) AdfUtil.pageFlowScope().get("modelBeanName");
      }
      return modelBeanName;
   }


   public String getCreateAction()
   {
      // The return URL is stored before the outcome is returned.
      GeneralViewUtils.storeWizardReturnUrl();
      return "goto_emas_create_foreignjndi_taskflow";
   }
}
