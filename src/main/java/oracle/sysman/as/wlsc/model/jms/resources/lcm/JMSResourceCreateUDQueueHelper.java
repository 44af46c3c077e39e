package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.List;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.distqueue.JMSDistQueueConfigGeneralBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * support functions for UDQueue creation
 *
 */
public class JMSResourceCreateUDQueueHelper
  extends JMSResourceCreateHelperBaseImpl
{
  private final static Logger LOG = Logger.getLogger(JMSResourceCreateUDQueueHelper.class);
  /**
   * data structure that contains the config model data
   */
  private JMSResourceTargetingBean _dataBean = null;

  public JMSResourceCreateUDQueueHelper(BaseModelBean model)
  {
    super(model);
  }

  @Override
  public ObjectName getUniqueNameCheckQuery(String name)
  {
    try
    {
      // The trailing ",*" matches a UniformDistributedQueueBean of this name whatever its other
      // key properties, so the check spans every module. If the name cannot form a valid
      // ObjectName, the exception is logged at fine level only and null is returned.
      return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean,Name="+name+",*");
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
   return "jms.createdistributedqueue.name.seed";
  }

  @Override
  public String getResTypeIntro()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
        "jms.resource.type.distribute.topic.desc");
  }

  /**
   * returns the label for UniformDistributedQueue resource type
   * @return the localized resource type label
   */
  @Override
  public String getResTypeLabel()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "jms.resource.type.uniform.distributed.queue");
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
   * sets the forward delay enablement in JSF pages
   * @param forwardDelayEnabled - true: enable forward delay; false: disable forward delay
   */
  public void setForwardDelayEnabled(boolean forwardDelayEnabled)
  {
    // The cast requires getDataBean to have run first, since that is what builds and stores
    // _dataBean.
    JMSDistQueueConfigGeneralBean dataBean = (JMSDistQueueConfigGeneralBean)_dataBean;
    dataBean.setForwardDelayEnabled(forwardDelayEnabled);
    if(forwardDelayEnabled)
    {
      // -1 marks forward delay as off. Enabling from that state seeds 10 so the field starts with
      // a usable value, and a delay the user already entered is kept. For example, -1 becomes 10,
      // while 25 stays 25.
      if(dataBean.getForwardDelay() == -1)
      {
        dataBean.setForwardDelay(10);
      }
    }
    else
    {
      // Disabling resets the delay to -1, so a later enable starts again from the default of 10.
      dataBean.setForwardDelay(-1);
    }
  }

  /**
   * checks the forward delay is enabled or not
   * @return enabled (true) / disabled (false)
   */
  public boolean isForwardDelayEnabled()
  {
    JMSDistQueueConfigGeneralBean dataBean = (JMSDistQueueConfigGeneralBean)_dataBean;
    return dataBean.isForwardDelayEnabled();
  }

  /**
   * sets the forward delay disablement in JSF pages
   * @param forwardDelayDisabled - true: disable forward delay; false: enable forward delay
   */
  public void setForwardDelayDisabled(boolean forwardDelayDisabled)
  {
    // This only flips the flag. Unlike setForwardDelayEnabled, it leaves the stored delay value
    // untouched.
    JMSDistQueueConfigGeneralBean dataBean = (JMSDistQueueConfigGeneralBean)_dataBean;
    dataBean.setForwardDelayEnabled(!forwardDelayDisabled);
  }

  /**
   * checks the forward delay is disabled or not
   * @return disabled (true) / enabled (false)
   */
  public boolean isForwardDelayDisabled()
  {
    JMSDistQueueConfigGeneralBean dataBean = (JMSDistQueueConfigGeneralBean)_dataBean;
    return !dataBean.isForwardDelayEnabled();
  }
  /**
   * query the JMS resource create model bean for the data object
   * @param model: the JMS resource create model bean
   * @return a data object that contains the user input data from the JSF page
   */
  @Override
  public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model)
  {
    // The bean is built once per helper and cached so that user input survives page round trips.
    // Later calls ignore the model argument.
    if(_dataBean != null)
    {
      return _dataBean;
    }
    JMSDistQueueConfigGeneralBean dataBean = new JMSDistQueueConfigGeneralBean();
    dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms"));
    dataBean.setLoadBalancingPolicy("Round-Robin");
    dataBean.setUnitOfOrderRouting("Hash");
    // New beans start disabled with the -1 marker, which matches the state
    // setForwardDelayEnabled(false) produces.
    dataBean.setForwardDelay(-1);
    dataBean.setForwardDelayEnabled(false);
    _dataBean = dataBean;
    return _dataBean;
  }

  /**
   * the entry method to commit the new UD queue to the system.
   * @param containingJMSModuleMBean: the parent JMSModule wrapper MBean of the resource
   * @param data: the data object that contain user input information from JSF page
   * @throws Exception
   */
  @Override
  public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception
  {
    WLSMBeanWrapper jmsResMBean;

    try
    {
      // Attributes are set on the wrapper returned by the create operation, so they are applied
      // after the queue exists.
      jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
      JMSDistQueueConfigGeneralBean dataBean = (JMSDistQueueConfigGeneralBean)data;
      /**
       * create UDQueue instance
       */
      WLSMBeanWrapper queueMBean =
        jmsResMBean.invokeOperationMBean("createUniformDistributedQueue", dataBean.getName());
      /**
       * update the other config data
       */
      queueMBean.setAttribute("Name", dataBean.getName());
      queueMBean.setAttribute("JNDIName", dataBean.getJndiName());
      queueMBean.setAttribute("Notes", dataBean.getDescription());
      // The template is set only when one was chosen; otherwise the attribute is not touched.
      if(!GeneralUtil.isEmpty(dataBean.getTemplateMBean()))
      {
        queueMBean.setAttribute("Template", dataBean.getTemplateMBean());
      }
      queueMBean.setAttribute("LoadBalancingPolicy", dataBean.getLoadBalancingPolicy());
      queueMBean.setAttribute("UnitOfOrderRouting", dataBean.getUnitOfOrderRouting());
      /**
       * if forward delay is disabled, set it to -1 (disabled)
       */
      if(dataBean.isForwardDelayEnabled())
      {
        queueMBean.setAttribute("ForwardDelay", dataBean.getForwardDelay());
      }
      else
      {
        queueMBean.setAttribute("ForwardDelay", -1);
      }
      // Targeting rule: default targeting wins. Otherwise a non-empty subdeployment name is
      // applied. Otherwise default targeting is set off explicitly and no subdeployment is set.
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
      // The exception is rethrown unchanged, and attributes set before the failure are not rolled
      // back here.
      throw e;
    }
  }
  /**
   * destroy the UD queue instance
   * @param containingJMSModuleMBean - the parent JMSModule MBean object wrapper
   * @param resourceMBean - the object name of the UD queue instance to be destroyed
   * @throws Exception
   */
  @Override
  public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception
  {
    WLSMBeanWrapper jmsResMBean;

    try
    {
      jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
      // The destroy operation takes the ObjectName of the queue bean itself, not its name string.
      jmsResMBean.invokeOperation("destroyUniformDistributedQueue", resourceMBean);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

}
