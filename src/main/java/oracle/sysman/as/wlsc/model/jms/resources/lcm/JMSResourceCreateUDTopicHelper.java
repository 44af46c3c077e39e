package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.List;

import javax.faces.model.SelectItem;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.disttopic.JMSDistTopicConfigGeneralBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * support functions for UDTopic creation
 *
 */
public class JMSResourceCreateUDTopicHelper
  extends JMSResourceCreateHelperBaseImpl
{
  private final static Logger LOG = Logger.getLogger(JMSResourceCreateUDTopicHelper.class);
  /**
   * This is built once by getDataBean and reused for the life of the helper.
   */
  private JMSResourceTargetingBean _dataBean = null;


  public JMSResourceCreateUDTopicHelper(BaseModelBean model)
  {
   super(model);
  }

  /**
   * return the query string to check if a new resource name is unique for the resource type
   * @param name: resource name to check
   * @return the object name query string of the respective resource type
   */
  @Override
  public ObjectName getUniqueNameCheckQuery(String name)
  {
    try
    {
      // The trailing ",*" matches a UniformDistributedTopicBean of this name in any module. A
      // malformed name yields null after fine-level logging.
      return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean,Name="+name+",*");
    }
    catch (Exception e)
    {
      if(LOG.isFineEnabled())
      {
        LOG.fine(e.getMessage(),e);
      }
      return null;
    }
  }

  @Override
  public String getUniqueNameSeed()
  {
   return "jms.createdistributedtopic.name.seed";
  }

  @Override
  public String getResTypeIntro()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
        "jms.resource.type.distribute.topic.desc");
  }

  /**
   * return the label of the resource type for front end use
   * @return the localized resource type label
   */
  @Override
  public String getResTypeLabel()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "jms.resource.type.uniform.distributed.topic");
  }

  /**
   * returns the hint label belong to the select targeting mode radio button
   */
  @Override
  public String getTargetingPolicyHint()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "createuniformdistributed.target.hint");
  }

  /**
   * returns the select items for load balancing policy choice
   * @return a list of the SelectItem objects
   */
  public List<SelectItem> getLoadBalancingPolicySelects()
  {
    return JMSResourceCreateHelperUtils.getLoadBalancingPolicySelects();
  }

  /**
   * returns the select items for unit of order routing choice
   * @return a list of the SelectItem objects
   */
  public List<SelectItem> getUnitOfOrderRoutingSelects()
  {
    return JMSResourceCreateHelperUtils.getUnitOfOrderRoutingSelects();
  }

  /**
   * returns the select items for forwarding policy choice
   * @return a list of the SelectItem objects
   */
  public List<SelectItem> getForwardingPolicySelects()
  {
    return JMSResourceCreateHelperUtils.getForwardingPolicySelects();
  }

  /**
   * query the JMS resource create model for the data bean, building it on first use
   * @param model: the JMS resource create model
   * @return the data bean object
   */
  @Override
  public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model)
  {
    // The cached bean is returned as is, so the forwarding policy default below is decided only on
    // the first call.
    if(_dataBean != null)
    {
      return _dataBean;
    }
    JMSDistTopicConfigGeneralBean dataBean = new JMSDistTopicConfigGeneralBean();
    dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms"));
    dataBean.setLoadBalancingPolicy("Round-Robin");
    dataBean.setUnitOfOrderRouting("Hash");
    ObjectName systemModuleObjName = null;
    try
    {
      // The containing module name decides the default forwarding policy, so it must be a valid
      // ObjectName.
      systemModuleObjName = new ObjectName(model.getContainingJMSModuleMBeanName());
    }
    catch (MalformedObjectNameException e)
    {
      if(LOG.isFineEnabled())
      {
        LOG.fine(e.getMessage(),e);
      }
    }
    // Only the presence of either key matters, not its value. For example,
    // "com.bea:Name=m,Type=JMSSystemResource" gives Replicated, and adding ResourceGroup=rg gives
    // Partitioned.
    if(systemModuleObjName.getKeyProperty("ResourceGroup") == null &&
       systemModuleObjName.getKeyProperty("ResourceGroupTemplate") == null)
    {
      /**
       * if the containing module is not in a resource group or resource group template,
       * use Replicated forwarding policy
       */
      dataBean.setForwardingPolicy("Replicated");
    }
    else
    {
      /**
       * if the containing module is in a resource group or resource group template,
       * use Partitioned forwarding policy
       */
      dataBean.setForwardingPolicy("Partitioned");
    }
    _dataBean = dataBean;
    return _dataBean;
  }

  /**
   * do the resource instance creation
   * @param containingJMSModuleMBean: the parent JMS module MBean object instance
   * @param data: the data object that contains the user input data for the new resource
   * @throws Exception
   */
  @Override
  public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception
  {
    WLSMBeanWrapper jmsResMBean;

    try
    {
      jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
      JMSDistTopicConfigGeneralBean dataBean = (JMSDistTopicConfigGeneralBean)data;
      // Attributes are applied to the wrapper returned by the create operation, after the topic
      // exists.
      WLSMBeanWrapper queueMBean =
        jmsResMBean.invokeOperationMBean("createUniformDistributedTopic", dataBean.getName());
      queueMBean.setAttribute("Name", dataBean.getName());
      queueMBean.setAttribute("JNDIName", dataBean.getJndiName());
      queueMBean.setAttribute("Notes", dataBean.getDescription());
      if(!GeneralUtil.isEmpty(dataBean.getTemplateMBean()))
      {
        queueMBean.setAttribute("Template", dataBean.getTemplateMBean());
      }
      queueMBean.setAttribute("LoadBalancingPolicy", dataBean.getLoadBalancingPolicy());
      queueMBean.setAttribute("UnitOfOrderRouting", dataBean.getUnitOfOrderRouting());
      // ForwardingPolicy is always sent, either as the default chosen in getDataBean or as the
      // user's selection.
      queueMBean.setAttribute("ForwardingPolicy", dataBean.getForwardingPolicy());
      // The same targeting rule as queues applies: default targeting, else a non-empty
      // subdeployment, else default targeting off with no subdeployment.
      if(dataBean.isDefaultTargetingEnabled())
      {
        queueMBean.setAttribute("DefaultTargetingEnabled", Boolean.TRUE);
      }
      else if (!GeneralUtil.isEmpty(dataBean.getSubDeploymentName()))
      {
        queueMBean.setAttribute("DefaultTargetingEnabled", Boolean.FALSE);
        queueMBean.setAttribute("SubDeploymentName", dataBean.getSubDeploymentName());
      }
      else
      {
        queueMBean.setAttribute("DefaultTargetingEnabled", Boolean.FALSE);
      }
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  /**
   * method to destroy the UD topic instance
   * @param containingJMSModuleMBean - the parent JMS module MBean object instance
   * @param resourceMBean - the object name of the UD topic instance to be destroyed
   * @throws Exception
   */
  @Override
  public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception
  {
    WLSMBeanWrapper jmsResMBean;

    try
    {
      jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
      // The destroy operation takes the ObjectName of the topic bean.
      jmsResMBean.invokeOperation("destroyUniformDistributedTopic", resourceMBean);
    }
    catch (Exception e)
    {
      throw e;
    }
  }
}
