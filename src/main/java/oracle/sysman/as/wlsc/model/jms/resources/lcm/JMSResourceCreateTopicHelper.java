/*
 * Drives creating and deleting a JMS topic inside a JMS module for the create wizard. It supplies
 * the name query, seed and labels the wizard uses, and it limits subdeployment targeting to JMS
 * servers with single selection. getDataBean builds the topic form bean once. update then creates
 * the topic under the module's JMSResource MBean, always writing name, JNDI name and notes,
 * writing the template only when one is chosen, and finally setting either default targeting or a
 * subdeployment.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.topic.JMSTopicConfigGeneralBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * This is implementation for JMS Resource 'Topic'.
 * 
 * 
 */
public class JMSResourceCreateTopicHelper extends JMSResourceCreateHelperBaseImpl
{

   private static final Logger LOG = Logger.getLogger(JMSResourceCreateTopicHelper.class);
   /**
    * Form bean created by the first getDataBean call and returned on every later one, so wizard
    * input is kept between renders.
    */
   private JMSResourceTargetingBean _dataBean = null;

   public JMSResourceCreateTopicHelper(BaseModelBean model)
   {
      super(model);
   }

   @Override
   public ObjectName getUniqueNameCheckQuery(String name)
   {
      try {
         // The ",*" suffix makes this a pattern matching any TopicBean with this Name. A name that
         // breaks the pattern is logged at fine level and gives null.
         return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.TopicBean,Name=" + name + ",*");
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
      return "jms.destination.createtopic.name.seed";
   }

   @Override
   public String getResTypeIntro()
   {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "jms.resource.type.jms.topic.desc");
   }

   @Override
   public String getResTypeLabel()
   {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.jmstopic");
   }

   @Override
   public String getTargetingPolicyHint()
   {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "createtopic.target.hint");
      
   }

   @Override 
   public String getSubdeploymentIncludedTargetTypes()
   {
      // Only JMS servers are offered as subdeployment targets, paired with the single-selection
      // flag below.
      return "JMSServer";
   }


   @Override 
   public boolean isSubdeploymentTargetingSingleSelection()
   {
      return true;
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
      JMSTopicConfigGeneralBean dataBean = new JMSTopicConfigGeneralBean();
      dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"));
      // The topic starts with no template, so update skips the Template attribute unless the user
      // picks one.
      dataBean.setTemplateMBean(null);
      _dataBean = dataBean;
      return _dataBean;
   }

   /**
    * Create one JMS JMS Topic bean.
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
         JMSTopicConfigGeneralBean dataBean = (JMSTopicConfigGeneralBean) data;
         // createTopic returns the new topic's MBean wrapper, and all following attributes are set
         // on it.
         WLSMBeanWrapper topicMBean = jmsResMBean.invokeOperationMBean("createTopic", dataBean.getName());

         // mandate attr: name.
         topicMBean.setAttribute("Name", dataBean.getName());
         // mandate attr: JNDIName
         topicMBean.setAttribute("JNDIName", dataBean.getJndiName());
         // optional attr
         topicMBean.setAttribute("Notes", dataBean.getDescription());
         // An empty or null template choice leaves the Template attribute unwritten.
         if (!GeneralUtil.isEmpty(dataBean.getTemplateMBean())) {
            // set template attr
            topicMBean.setAttribute("Template", dataBean.getTemplateMBean());
         }
         // target
         if (dataBean.isDefaultTargetingEnabled()) {
            // With default targeting on, any subdeployment name is ignored. With it off and no
            // subdeployment named, no targeting attribute is written.
            topicMBean.setAttribute("DefaultTargetingEnabled", Boolean.TRUE);
         } else if (!GeneralUtil.isEmpty(dataBean.getSubDeploymentName())) {
            
            topicMBean.setAttribute("SubDeploymentName", dataBean.getSubDeploymentName());
         }
         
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
         // Destroys the topic by ObjectName through the module's JMSResource child, the same MBean
         // that update creates it under.
         jmsResMBean.invokeOperation("destroyTopic", resourceMBean);
      } catch (Exception e) {
         throw e;
      }
   }
}
