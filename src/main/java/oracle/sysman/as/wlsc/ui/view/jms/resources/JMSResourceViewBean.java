/*
 * Reports a JMS resource page's type. A value passed in through setAppConfigResourceType takes
 * precedence over the type read from the view-scoped resource model bean.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources;

import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;

public class JMSResourceViewBean extends BaseViewBean {

   public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_resources_JMSResourceViewBean";
   private String appConfigResourceType = null;

   @Override
   public String getModelBeanName() {
      return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_JMSResourceModelBean";
   }

   /**
    * @return resource type
    */
   public String getResourceType() {
      // A null override falls through to the model, so setting the override back to null restores
      // the model's value.
      if (appConfigResourceType == null) {
         return ((JMSResourceModelBean)getModel()).getResourceType();
      } else {
         return appConfigResourceType;
      }
   }

   
   
   public String getAppConfigResourceType() {
      return appConfigResourceType;
   }

   
   public void setAppConfigResourceType(String appConfigResourceType_) {
      appConfigResourceType = appConfigResourceType_;
   }

   
}
