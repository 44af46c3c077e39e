/*
 * Backs a page region that shows and edits a JMS queue's thresholds, quota and maximum message
 * size. getJMSQueueConfigThresholdsBean reads the queue MBean, its Thresholds child and the parent
 * JMS module's Quotas into one value bean. It caches that bean, the parent module name and the
 * help id. update writes the cached bean back to the MBeans, so a fetch must already have filled
 * both the bean and _jmsMBeanString. initializeFieldMap maps each form field to a help URL chosen
 * by resource type.
 */
package oracle.sysman.as.wlsc.model.jms.resources.queue;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueConfigThresholdsBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSQThresholdsQuotasRegionModelBean extends JMSResourceBaseRegionModelBean
{

  private static final Logger LOG = Logger.getLogger(JMSQThresholdsQuotasRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  public static final String  BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQThresholdsQuotasRegionModelBean";

  /**
   * Help topic id, set near the end of each fetch; it stays null until
   * getJMSQueueConfigThresholdsBean has run.
   */
  private String              _helpIdString;

  /**
   * Object name of the parent JMS module MBean, set only when the queue MBean was found; update
   * looks up quotas through it.
   */
  private String              _jmsMBeanString = null;

  /**
   * @return the helpIdString
   */
  public String getHelpIdString()
  {
    return _helpIdString;
  }

  public JMSQThresholdsQuotasRegionModelBean()
  {

  }

  @Override
  public void initializeData()
  {
    // A failure in base initialization is logged, not rethrown, so construction of the bean
    // carries on.
    try {
      super.initializeData();
    } catch(Exception e) {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Cached form data, where null means not yet fetched; nothing in this class clears it, so later
   * calls return the first snapshot.
   */
  private JMSQueueConfigThresholdsBean _jMSQueueConfigThresholdsBean;

  public JMSQueueConfigThresholdsBean getJMSQueueConfigThresholdsBean() throws Exception
  {

    if(_jMSQueueConfigThresholdsBean == null) { // prevent repeated refetch.
      _fetchJMSQueueConfigThresholdsBean();
    }
    return _jMSQueueConfigThresholdsBean;
  }

  private void _fetchJMSQueueConfigThresholdsBean() throws Exception
  {

    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext ctx = getWLSModelContext();
    if(handle == null) {
      throw new IllegalArgumentException("handle must be specified");
    }

    if(LOG.isFineEnabled()) {
      LOG.fine("JMSQThresholdsQuotasRegionModelBean called for handle " + handle);

    }
    WLSMBeanWrapper jmsBean = null;
    // If the queue MBean is not found, the parent module is not looked up and the bean below gets
    // only its handle.
    WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils.getMBean(ctx, handle);

    if(jMSQueueMBean != null) {
      _jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);
      jmsBean = JMXMBeanUtils.getMBean(ctx, new JMXHandle(_jmsMBeanString));
    }
    // else jmsBean is null as well
    _jMSQueueConfigThresholdsBean = new JMSQueueConfigThresholdsBean();
    _jMSQueueConfigThresholdsBean.setHandle(handle);
    // This early return leaves the quota list and the selected quota unset, but the help id is
    // still computed.
    if(jMSQueueMBean == null) {
      _helpIdString = getHelpIdString(handle);
      return;
    }
    // Top-level queue properties are copied first, then the Thresholds child MBean's properties go
    // into the same bean.
    JMXMBeanUtils.fetchProperties(ctx, _jMSQueueConfigThresholdsBean, jMSQueueMBean);
    JMXMBeanUtils.fetchProperties(ctx, _jMSQueueConfigThresholdsBean, jMSQueueMBean.getAttributeMBean("Thresholds"));

    // fetch quotas
    WLSMBeanWrapper quotaBeans[] = jmsBean.getAttributeMBeanArray("Quotas");
    // The capacity is one more than the quota count to hold the leading "None" entry; with 3
    // quotas the list holds 4 options, "None" first.
    ArrayList allQuotaNames = new ArrayList(quotaBeans.length + 1);
    // The first option has a localized label but the stored value "None", which update treats as
    // "no quota".
    allQuotaNames.add(new LabelValueBean(
                                         MessageUtils.getLocalizedMessage(
                                                                          "oracle.sysman.as.wlsc.model.rsc.jms",
                                                                          "jms.destinations.jmstopicconfigthresholds.quota.none"), "None"));
    for(int i = 0; i < quotaBeans.length; i++) {
      String name = quotaBeans[i].getName();
      // Each quota appears with its MBean name as both label and value, so update can look it up
      // by that name.
      allQuotaNames.add(new LabelValueBean(name, name));
    }
    _jMSQueueConfigThresholdsBean.setQuotas(allQuotaNames);
    WLSMBeanWrapper quotaBean = jMSQueueMBean.getAttributeMBean("Quota");
    // A queue with no Quota attribute selects "None", matching the first option in the list.
    if(quotaBean == null) {
      _jMSQueueConfigThresholdsBean.setQuota("None");
    } else {
      _jMSQueueConfigThresholdsBean.setQuota(quotaBean.getName());
    }
    _helpIdString = getHelpIdString(handle);

  }

  /**
   * The uniform distributed queue type gets its own help id; a plain queue and every other type
   * get the plain queue id.
   */
  public String getHelpIdString(Handle jmxHandle)
  {
    String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);
    if(resourceType.equals("weblogic.j2ee.descriptor.wl.QueueBean")) {
      return "JMSjmsdestinationsjmsqueueconfigthresholdstitle-jms";
    } else if(resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean")) {
      return "JMSjmsuniformdestinationsjmsqueueconfigthresholdstitle-jms.uniform";
    } else
      return "JMSjmsdestinationsjmsqueueconfigthresholdstitle-jms";
  }

  @Override
  public void update(Object context) throws Exception
  {

    try {
      updateJMSQueueConfigThresholdsBean();
    } catch(Exception e) {
      // Any update failure is wrapped in an EMSystemException that keeps the original message and
      // cause.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating JMS Connection Factory."), new LocalizedMessage(e
            .getMessage()), e);
    }
  }

  /**
   * Writes the Thresholds child properties, then maximumMessageSize on the queue itself, then the
   * quota selection.
   */
  private void updateJMSQueueConfigThresholdsBean() throws Exception
  {
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext ctx = getWLSModelContext();
    if(handle == null) {
      throw new IllegalArgumentException("handle must be specified");
    }

    if(LOG.isFineEnabled()) {
      LOG.fine("JMSQThresholdsQuotasRegionModelBean called for handle " + handle);
    }

    WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils.getMBean(ctx, handle);
    // Relies on _jmsMBeanString, which only a successful fetch sets.
    WLSMBeanWrapper jmsBean = JMXMBeanUtils.getMBean(ctx, new JMXHandle(getJmsMBeanString()));
    JMXMBeanUtils.updateProperties(ctx, jMSQueueMBean.getAttributeMBean("Thresholds"), _jMSQueueConfigThresholdsBean);
    JMXMBeanUtils.updateProperty(ctx, jMSQueueMBean, _jMSQueueConfigThresholdsBean, "maximumMessageSize", "maximumMessageSize");

    String quotaName = _jMSQueueConfigThresholdsBean.getQuota();
    // "None" unsets the queue's Quota descriptor property; any other name is resolved through the
    // module's lookupQuota operation and assigned.
    if("None".equals(quotaName)) {
      JMXMBeanUtils.unsetDescriptorProperty(ctx, jMSQueueMBean, "Quota");
    } else {
      WLSMBeanWrapper quota = jmsBean.invokeOperationMBean("lookupQuota", quotaName);
      jMSQueueMBean.setAttribute("Quota", quota);
    }

  }

  public String getJmsMBeanString()
  {
    return _jmsMBeanString;
  }

  /**
   * Both branches register the same six field keys, with URLs built from a per-type prefix plus a
   * topic suffix; the uniform variant adds "uniform" to the topic, and other resource types
   * register nothing.
   */
  @Override
  public void initializeFieldMap()
  {
    JMXHandle h = (JMXHandle)getJMXHandle();
    if(getResourceType().equals("queue")) {
      String helpPageId = "JMSjmsdestinationsjmsqueueconfigthresholdstitle-";
      getFieldHelpMap().put("bytesHigh",
                            "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfigthresholds.bytesthresholdhigh");
      getFieldHelpMap().put("bytesLow",
                            "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfigthresholds.bytesthresholdlow");
      getFieldHelpMap().put("messagesHigh",
                            "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfigthresholds.messagesthresholdhigh");
      getFieldHelpMap().put("messagesLow",
                            "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfigthresholds.messagesthresholdlow");
      getFieldHelpMap().put("quota", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfigthresholds.quota");
      getFieldHelpMap().put("maximumMessageSize",
                            "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfigthresholds.maximummessagesize");
    } else if(getResourceType().equals("uniformdistributedqueue")) {
      String helpPageId = "JMSjmsuniformdestinationsjmsqueueconfigthresholdstitle-";
      getFieldHelpMap().put("bytesHigh",
                            "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfigthresholds.bytesthresholdhigh");
      getFieldHelpMap().put("bytesLow",
                            "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfigthresholds.bytesthresholdlow");
      getFieldHelpMap().put("messagesHigh",
                            "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfigthresholds.messagesthresholdhigh");
      getFieldHelpMap().put("messagesLow",
                            "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfigthresholds.messagesthresholdlow");
      getFieldHelpMap().put("quota", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfigthresholds.quota");
      getFieldHelpMap().put("maximumMessageSize",
                            "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfigthresholds.maximummessagesize");
    }
  }
}
