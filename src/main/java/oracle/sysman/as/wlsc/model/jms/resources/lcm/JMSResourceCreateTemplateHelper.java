/*
 * Handles creating and deleting a JMS template inside a JMS module for the create wizard. The
 * helper is not targetable, so the form bean carries only a unique name and a description.
 * getDataBean builds that bean once; update creates the template under the module's JMSResource
 * MBean and writes those two values; delete destroys it by ObjectName.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * 
 * This is implementation for JMS Resource 'Template'.
 * 
 */
public class JMSResourceCreateTemplateHelper extends JMSResourceCreateHelperBaseImpl
{

   private static final Logger LOG = Logger.getLogger(JMSResourceCreateTemplateHelper.class);
   /**
    * Built on the first getDataBean call and reused afterwards, so wizard edits persist between
    * calls.
    */
   private ConsoleValueObject _dataBean = null;
   
   public JMSResourceCreateTemplateHelper(BaseModelBean model)
   {
      super(model);
   }

   @Override
   public ObjectName getUniqueNameCheckQuery(String name)
   {
      try {
         // Wildcard ObjectName pattern that matches any TemplateBean with this Name. A malformed
         // result is logged at fine level and null is returned.
         return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.TemplateBean,Name=" + name
               + ",*");
      } catch (Exception e) {
         if (LOG.isFineEnabled()) {
            LOG.fine(e.getMessage(), e);
         }
         return null;
      }
   }

   @Override 
   public String getUniqueNameSeed()
   {
      return "jms.template.createtemplate.name.seed";
   }

   @Override
   public String getResTypeIntro()
   {
      return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.template.desc");
   }
   
   @Override
   public String getResTypeLabel()
   {
      return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.template");
   }


   @Override 
   public boolean isTargetable()
   {
      // No targeting step applies here, and unlike the other helpers, update sets neither
      // DefaultTargetingEnabled nor SubDeploymentName.
      return false;
   }
   

   /**
    * @param model
    * @return a CVO/DataBean
    *
    */
   @Override
   public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model)
   {
      if (_dataBean != null) {
         return _dataBean;
      }
      ConsoleValueObject dataBean = new ConsoleValueObject();
      // The name is taken from the model only on this first call; later calls return the cached
      // bean unchanged.
      dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms"));
      _dataBean = dataBean;
      return _dataBean;
   }
   /**
    * Create one JMS template bean.
    *
    * @param containingJMSModuleMBean
    * @param data
    * @throws Exception
    *
    */
   @Override
   public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception
   {
      try {
         WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
         // mandate attr: name.
         WLSMBeanWrapper templateMBean = jmsResMBean.invokeOperationMBean("createTemplate", data.getName());
         templateMBean.setAttribute("Name",data.getName());
         templateMBean.setAttribute("Notes", data.getDescription());
         
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * @param containingJMSModuleMBean
    * @param resourceMBean
    * @throws Exception
    *
    */
   @Override
   public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception
   {
      try {
         WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
         // Removal goes through the same JMSResource child that update uses for creation.
         jmsResMBean.invokeOperation("destroyTemplate", resourceMBean);
      } catch (Exception e) {
         throw e;
      }
   }
}
