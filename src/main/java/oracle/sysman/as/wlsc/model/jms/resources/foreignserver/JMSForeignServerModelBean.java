package oracle.sysman.as.wlsc.model.jms.resources.foreignserver;

import oracle.sysman.as.wlsc.model.BaseModelBean;

/**
 * <B>JMSForeignServerModelBean</B> model bean class for the JMS foreign server view.
 */
public class JMSForeignServerModelBean extends BaseModelBean
{
   /**
    * View-scope key for this bean; code that looks the bean up must use this exact string.
    */
   public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_foreignserver_JMSForeignServerModelBean";

   /**
    * No Action Constructor
    */
   public JMSForeignServerModelBean()
   {
   }
}
