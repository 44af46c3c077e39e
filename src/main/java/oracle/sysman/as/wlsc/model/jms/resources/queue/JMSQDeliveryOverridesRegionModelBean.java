/*
 * Backs a page region that shows and edits the delivery-override settings of a JMS queue or
 * uniform distributed queue. getJMSQueueConfigOverridesBean lazily fills a
 * JMSQueueConfigOverridesBean from the queue MBean and its DeliveryParamsOverrides child, then
 * turns each -1 value into a "will not override" flag. update reverses that mapping and writes the
 * bean back to both MBeans. initializeData clears the cached bean so the next getter call fetches
 * again, and both the help id and the per-field help links depend on whether the handle names a
 * plain or a uniform distributed queue.
 */
package oracle.sysman.as.wlsc.model.jms.resources.queue;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueConfigOverridesBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSQDeliveryOverridesRegionModelBean extends
		JMSResourceBaseRegionModelBean {

	private static final Logger LOG = Logger
			.getLogger(
					JMSQDeliveryOverridesRegionModelBean.class,
					"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQDeliveryOverridesRegionModelBean";

	
	/**
	 * Help topic id chosen from the handle's resource type; it stays null until the first fetch
	 * sets it.
	 */
	private String _helpIdString;

	/**
	 * Cached form bean; null means the next getter call fetches it again, and update writes back
	 * whatever this instance holds.
	 */
	private JMSQueueConfigOverridesBean _jMSQueueConfigOverridesBean;



	public String getHelpIdString() {
		return _helpIdString;
	}

	/**
	 * Errors from the base initialization are logged rather than thrown, and in that case the
	 * assignment below is skipped, so the cache is cleared only when super.initializeData
	 * succeeds.
	 */
	public void initializeData() {
		try {
			super.initializeData();
			_jMSQueueConfigOverridesBean = null;
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
	}

	public JMSQueueConfigOverridesBean getJMSQueueConfigOverridesBean()
			throws Exception {
		if (_jMSQueueConfigOverridesBean == null) {
			_fetchJMSQueueConfigOverridesBean();
		}
		return _jMSQueueConfigOverridesBean;
	}

	/**
	 * The queue MBean and then its DeliveryParamsOverrides child are both passed to
	 * fetchProperties for the same bean, and the boolean flags are derived only after both reads.
	 */
	private void _fetchJMSQueueConfigOverridesBean() throws Exception {
		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSModelContext context = getWLSModelContext();

		if (handle == null)
			throw new IllegalArgumentException("handle must be specified");
		if (LOG.isFineEnabled())
			LOG.fine("JMSQDeliveryOverridesRegionModelBean called for handle "
					+ handle);
		WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils.getMBean(context, handle);
		_jMSQueueConfigOverridesBean = new JMSQueueConfigOverridesBean();
		_jMSQueueConfigOverridesBean.setHandle(handle);
		JMXMBeanUtils.fetchProperties(context, _jMSQueueConfigOverridesBean,
				jMSQueueMBean);
		JMXMBeanUtils.fetchProperties(context, _jMSQueueConfigOverridesBean,
				jMSQueueMBean
						.getAttributeMBean("DeliveryParamsOverrides"));
		populateBooleanOEPEAttrbs(_jMSQueueConfigOverridesBean);
		this._helpIdString = getHelpIdString(handle);
	}

	/**
	 * Any type other than the uniform distributed queue descriptor class falls back to the plain
	 * queue topic, so QueueBean and unknown types give the same id.
	 */
	public String getHelpIdString(Handle jmxHandle) {
		String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);
		if (resourceType.equals("weblogic.j2ee.descriptor.wl.QueueBean")) {
			return "JMSjmsdestinationsjmsqueueconfigoverridestitle-jms";
		}
		if (resourceType
				.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean")) {
			return "JMSjmsuniformdestinationsjmsqueueconfigoverridestitle-jms.uniform";
		}
		return "JMSjmsdestinationsjmsqueueconfigoverridestitle-jms";
	}

	/**
	 * -1 marks "no override": for example, a priority of -1 sets PriorityWillNotOverride, while a
	 * priority of 4 sets PrioritySelected. Each field sets one of its two flags here, and neither
	 * flag is ever cleared. TimeToDeliver is a string, so it is compared with "-1", and a null
	 * value counts as selected.
	 */
	private void populateBooleanOEPEAttrbs(
			JMSQueueConfigOverridesBean _jMSQueueConfigOverridesBean) {

		if (_jMSQueueConfigOverridesBean.getPriority() == -1)
			_jMSQueueConfigOverridesBean.setPriorityWillNotOverride(true);
		else
			_jMSQueueConfigOverridesBean.setPrioritySelected(true);

		if (_jMSQueueConfigOverridesBean.getTimeToLive() == -1)
			_jMSQueueConfigOverridesBean.setTimeToLiveWillNotOverride(true);
		else
			_jMSQueueConfigOverridesBean.setTimeToLiveSelected(true);

		if ("-1".equals(_jMSQueueConfigOverridesBean.getTimeToDeliver()))
			_jMSQueueConfigOverridesBean.setTimeToDeliverWillNotOverride(true);
		else
			_jMSQueueConfigOverridesBean.setTimeToDeliverSelected(true);

	}

	/**
	 * Any failure, including a missing handle, is wrapped in an EMSystemException that carries the
	 * original message.
	 */
	public void update(Object context) throws Exception {
		try {
			updateJMSQueueConfigOverridesBean();
		} catch (Exception e) {
			throw new EMSystemException(
					MessageType.ERROR,
					new LocalizedMessage("Error updating JMS Queue Delivery Overrides"),
					new LocalizedMessage(e.getMessage()), e);
		}
	}

	/**
	 * Relies on getJMSQueueConfigOverridesBean having run, because the cached bean is written back
	 * as it is. Flags are turned back into -1 values before either write, and the
	 * DeliveryParamsOverrides child is updated before the queue MBean itself.
	 */
	private void updateJMSQueueConfigOverridesBean() throws Exception {
		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSModelContext context = getWLSModelContext();

		if (handle == null)
			throw new IllegalArgumentException("handle must be specified");
		if (LOG.isFineEnabled())
			LOG.fine("JMSQDeliveryOverridesRegionModelBean called for handle "
					+ handle);
		WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils.getMBean(context, handle);
		setBooleanOEPEAttrbs(_jMSQueueConfigOverridesBean);
		JMXMBeanUtils
				.updateProperties(
						context,
						jMSQueueMBean
								.getAttributeMBean("DeliveryParamsOverrides"),
						_jMSQueueConfigOverridesBean);
		JMXMBeanUtils.updateProperties(context, jMSQueueMBean,
				_jMSQueueConfigOverridesBean);

	}

	/**
	 * Only a set "will not override" flag changes the value, to -1 (or "-1" for TimeToDeliver);
	 * when the flag is clear, the value entered by the user is kept.
	 */
	private void setBooleanOEPEAttrbs(
			JMSQueueConfigOverridesBean _jMSQueueConfigOverridesBean) {

		if (_jMSQueueConfigOverridesBean.isPriorityWillNotOverride())
			_jMSQueueConfigOverridesBean.setPriority(-1);

		if (_jMSQueueConfigOverridesBean.isTimeToLiveWillNotOverride())
			_jMSQueueConfigOverridesBean.setTimeToLive(-1);

		if (_jMSQueueConfigOverridesBean.isTimeToDeliverWillNotOverride())
			_jMSQueueConfigOverridesBean.setTimeToDeliver("-1");

	}

	/**
	 * Maps each field name to a help page link whose topic prefix depends on the resource type;
	 * resource types other than "queue" and "uniformdistributedqueue" add no entries.
	 */
	public void initializeFieldMap() {
		if (getResourceType().equals("queue")) {
			String helpPageId = "JMSjmsdestinationsjmsqueueconfigoverridestitle-";
			getFieldHelpMap()
					.put("deliveryMode",
							"/helppages/help/?topic="
									+ helpPageId
									+ "jms.destinations.jmsqueueconfigoverrides.deliverymodeoverride");
			getFieldHelpMap()
					.put("timeToDeliver",
							"/helppages/help/?topic="
									+ helpPageId
									+ "jms.destinations.jmsqueueconfigoverrides.timetodeliveroverride");
			getFieldHelpMap()
					.put("priority",
							"/helppages/help/?topic="
									+ helpPageId
									+ "jms.destinations.jmsqueueconfigoverrides.priorityoverride");
			getFieldHelpMap()
					.put("timeToLive",
							"/helppages/help/?topic="
									+ helpPageId
									+ "jms.destinations.jmsqueueconfigoverrides.timetoliveoverride");
		} else if (getResourceType().equals("uniformdistributedqueue")) {
			String helpPageId = "JMSjmsuniformdestinationsjmsqueueconfigoverridestitle-";
			getFieldHelpMap()
					.put("deliveryMode",
							"/helppages/help/?topic="
									+ helpPageId
									+ "jms.uniform.destinations.jmsqueueconfigoverrides.deliverymodeoverride");
			getFieldHelpMap()
					.put("timeToDeliver",
							"/helppages/help/?topic="
									+ helpPageId
									+ "jms.uniform.destinations.jmsqueueconfigoverrides.timetodeliveroverride");
			getFieldHelpMap()
					.put("priority",
							"/helppages/help/?topic="
									+ helpPageId
									+ "jms.uniform.destinations.jmsqueueconfigoverrides.priorityoverride");
			getFieldHelpMap()
					.put("timeToLive",
							"/helppages/help/?topic="
									+ helpPageId
									+ "jms.uniform.destinations.jmsqueueconfigoverrides.timetoliveoverride");
		}
	}
}
