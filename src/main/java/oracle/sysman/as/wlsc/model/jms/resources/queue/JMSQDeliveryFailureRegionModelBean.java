/*
 * Backs a page region that shows and edits a JMS queue's redelivery and delivery-failure settings.
 * Reading is lazy: getJMSQueueRedeliveryBean builds a JMSQueueRedeliveryBean on first use from the
 * queue MBean's DeliveryFailureParams and DeliveryParamsOverrides, the other destinations of the
 * parent JMS module, and the parsed ExpirationLoggingPolicy string, then caches it until
 * initializeData clears it. update writes that cached bean back. It turns the will-not-override
 * flags into -1 values and rebuilds the logging policy string from the header, property and body
 * choices. update needs the bean to have been fetched first, because it reads the cached field
 * directly. initializeFieldMap fills per-field help links according to the resource type.
 */
package oracle.sysman.as.wlsc.model.jms.resources.queue;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueRedeliveryBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSQDeliveryFailureRegionModelBean extends JMSQLoggingRegionModelBean {

	/**
	 * Logger bound to a deployment message bundle; here it carries only fine traces and the severe
	 * log from initializeData.
	 */
	private static final Logger LOG = Logger.getLogger(
			JMSQDeliveryFailureRegionModelBean.class,
			"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	/**
	 * Scoped expression name under which this bean is kept in page flow scope.
	 */
	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQDeliveryFailureRegionModelBean";
	/**
	 * Object name of the parent JMS module MBean; each fetch or update refreshes it once the queue
	 * MBean is found.
	 */
	private String _jmsMBeanString = null;
	/**
	 * Help topic id picked during the fetch from the resource type; it stays null until the first
	 * fetch.
	 */
	private String _helpIdString;
	/**
	 * Cached form state; null means not loaded yet, so the getter fetches again.
	 */
	private JMSQueueRedeliveryBean _jMSQueueRedeliveryBean;

	public String getHelpIdString() {
		return _helpIdString;
	}

	/**
	 * Resets the superclass state and drops the cached bean, so the next getter call reloads from
	 * the MBeans; a failure is logged and not passed to the caller.
	 */
	public void initializeData() {
		try {
			super.initializeData();
			_jMSQueueRedeliveryBean = null;
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
	}

	/**
	 * Fetches on first call, or after initializeData, and then returns the same instance, so edits
	 * bound to it survive until update writes them.
	 */
	public JMSQueueRedeliveryBean getJMSQueueRedeliveryBean()
			throws Exception {
		if (_jMSQueueRedeliveryBean == null) {
			_fetchJMSQueueRedeliveryBean();
		}
		return _jMSQueueRedeliveryBean;
	}

	/**
	 * Builds a fresh bean from the queue MBean named by the current handle, along with the error
	 * destination choices, the help id and the logging selections.
	 */
	private void _fetchJMSQueueRedeliveryBean() throws Exception {
		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSModelContext context = getWLSModelContext();
		WLSMBeanWrapper jmsBean = null;

		// Without a handle there is nothing to look up, so the fetch stops before any MBean
		// access.
		if (handle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("JMSQDeliveryFailureRegionModelBean called for handle "
					+ handle);
		}

		// The parent module MBean is needed only to list sibling destinations for the error
		// destination choice.
		WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils
				.getMBean(context, handle);
		if (jMSQueueMBean != null) {
			this._jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);
			jmsBean = JMXMBeanUtils.getMBean(context,
					new JMXHandle(this._jmsMBeanString));
		}

		// A new bean on every fetch keeps values from an earlier load from lingering.
		this._jMSQueueRedeliveryBean = new JMSQueueRedeliveryBean();

		this._jMSQueueRedeliveryBean.setHandle(handle);

		// Both parameter groups are copied into the same bean, failure parameters first and
		// overrides second.
		JMXMBeanUtils.fetchProperties(context, this._jMSQueueRedeliveryBean,
				jMSQueueMBean
						.getAttributeMBean("DeliveryFailureParams"));

		JMXMBeanUtils.fetchProperties(context, this._jMSQueueRedeliveryBean,
				jMSQueueMBean
						.getAttributeMBean("DeliveryParamsOverrides"));

		// The Name key of the queue's object name lets the destination lookups leave this queue
		// out of its own error destination list.
		String objectName = handle.getObjectName().getKeyProperty("Name");
		String objectType = handle.getObjectType();

		String noneStr = MessageUtils
				.getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.jms",
						"jms.destinations.jmsqueueconfiggeneral.templates.none");

		ArrayList dests = new ArrayList();
		// "None" is always the first choice; its label is localized, and its value is the literal
		// that update treats as clearing the error destination.
		dests.add(new LabelValueBean(noneStr, "None"));

		// Uniform distributed queues draw their choices from uniform distributed destinations;
		// every other type uses the general destination lookup.
		if (!(objectType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean"))) {
			JMXJMSUtils.getAllDestinationsExcludingMe(jmsBean, dests,
					objectName, objectType);
		} else {
			JMXJMSUtils.getAllUniformDistributedDestinationsExcludingMe(
					jmsBean, dests, objectName, objectType);
		}
		this._jMSQueueRedeliveryBean.setErrorDestinations(dests);

		// The current error destination is preselected by name, or "None" when none is set, so it
		// matches a value in the list.
		WLSMBeanWrapper errorDestination = jMSQueueMBean
				.getAttributeMBean("DeliveryFailureParams")
				.getAttributeMBean("ErrorDestination");
		if (errorDestination != null) {
			this._jMSQueueRedeliveryBean.setSelectedErrorDestination(errorDestination
					.getName());
		} else {
			this._jMSQueueRedeliveryBean
					.setSelectedErrorDestination("None");
		}

		// Must follow fetchProperties, since it inspects the redelivery delay and limit that were
		// just loaded.
		populateBooleanOEPEAttrbs(_jMSQueueRedeliveryBean);

		this._helpIdString = getHelpIdString(handle);

		// Populate the chosen Headers, Properties and Message Body from the
		// expiration logging policy under DeliveryFailureParams
		jMSQueueMBean.getAttributeMBean("MessageLoggingParams");
		// Header, property and body selections below are all derived from this one policy string
		// under DeliveryFailureParams.
		String params = jMSQueueMBean
				.getAttributeMBean("DeliveryFailureParams").getAttributeString("ExpirationLoggingPolicy");
		if (LOG.isFineEnabled()) {
			LOG.fine("Getting Message Logging Format = " + params);
		}

		// Each all-flag is set only when the policy calls for it; otherwise it keeps the fresh
		// bean's default.
		if (isAllHeaders(params)) {
			this._jMSQueueRedeliveryBean.setAllJMSHeaders(true);
		}
		if (isAllProperties(params)) {
			this._jMSQueueRedeliveryBean.setAllProperties(true);
		}
		if (isAllMessageBody(params)) {
			this._jMSQueueRedeliveryBean.setAllMessageBody(true);
		}

		// Every known header is offered as a label/value pair with the same text on both sides.
		ArrayList allHeaders = new ArrayList(knownHeaders.length + 1);
		for (int i = 0; i < knownHeaders.length; i++) {
			allHeaders.add(new LabelValueBean(knownHeaders[i], knownHeaders[i]));
		}
		this._jMSQueueRedeliveryBean.setAvailableHeaders(allHeaders);
		this._jMSQueueRedeliveryBean.setChosenHeaders(getChosenHeaders(params));

		// Buffer handed to getChosenProperties; whatever it collects there becomes the
		// user-defined properties text.
		StringBuffer userProperties = new StringBuffer();
		ArrayList allProperties = new ArrayList(knownProperties.length + 1);
		for (int i = 0; i < knownProperties.length; i++) {
			allProperties.add(new LabelValueBean(knownProperties[i],
					knownProperties[i]));
		}
		this._jMSQueueRedeliveryBean.setAvailableProperties(allProperties);
		this._jMSQueueRedeliveryBean.setChosenProperties(getChosenProperties(
				params, userProperties));
		this._jMSQueueRedeliveryBean.setUserDefinedProperties(userProperties
				.toString());
	}

	/**
	 * QueueBean and any unrecognised type map to the plain queue topic; only
	 * UniformDistributedQueueBean maps to the uniform topic.
	 */
	public String getHelpIdString(Handle jmxHandle) {
		String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);
		if (resourceType.equals("weblogic.j2ee.descriptor.wl.QueueBean")) {
			return "JMSjmsdestinationsjmsqueueredeliverytitle-jms";
		} else if (resourceType
				.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean")) {
			return "JMSjmsuniformdestinationsjmsqueueredeliverytitle-jms.uniform";
		}
		return "JMSjmsdestinationsjmsqueueredeliverytitle-jms";
	}

	// A value of -1 means the destination does not override the setting
	private void populateBooleanOEPEAttrbs(JMSQueueRedeliveryBean _jMSQueueRedeliveryBean) {
		// Exactly one flag of each pair is set to true: a delay of -1 sets will-not-override,
		// while any other value, such as 500, marks the delay as selected.
		if (_jMSQueueRedeliveryBean.getRedeliveryDelay() == -1L) {
			_jMSQueueRedeliveryBean.setRedeliveryDelayWillNotOverride(true);
		} else {
			_jMSQueueRedeliveryBean.setRedeliveryDelaySelected(true);
		}

		// The limit follows the same rule, compared as an int.
		if (_jMSQueueRedeliveryBean.getRedeliveryLimit() == -1) {
			_jMSQueueRedeliveryBean.setRedeliveryLimitWillNotOverride(true);
		} else {
			_jMSQueueRedeliveryBean.setRedeliveryLimitSelected(true);
		}
	}
	
	/**
	 * Any failure in the write is wrapped in an EMSystemException that keeps the original message
	 * and cause.
	 */
	public void update(Object context) throws Exception {
		try {
			updateJMSQueueConfigOverridesBean();
		} catch (Exception e) {
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage("Error updating JMS Queue Delivery Faulire."),
					new LocalizedMessage(e.getMessage()), e);
		}
	}

	/**
	 * Writes the cached bean back to the queue MBean: redelivery values, expiration policy, error
	 * destination, the message logging flag and the expiration logging policy.
	 */
	private void updateJMSQueueConfigOverridesBean() throws Exception {
		
		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSModelContext context = getWLSModelContext();
		WLSMBeanWrapper jmsBean = null;

		if (handle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("JMSQDeliveryFailureRegionModelBean called for handle "
					+ handle);
		}

		// The MBeans are looked up again rather than reused from the fetch, so the module name is
		// current.
		WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils
				.getMBean(context, handle);
		if (jMSQueueMBean != null) {
			this._jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);
			jmsBean = JMXMBeanUtils.getMBean(context,
					new JMXHandle(this._jmsMBeanString));
		}

		// Runs before the copy, so a set will-not-override flag replaces any typed number with -1
		// before it is written.
		setBooleanOEPEAttrbs(_jMSQueueRedeliveryBean);

		// Overrides are written first and failure parameters second, the reverse of the fetch
		// order.
		JMXMBeanUtils.updateProperties(context,
				jMSQueueMBean
						.getAttributeMBean("DeliveryParamsOverrides"),
				this._jMSQueueRedeliveryBean);

		JMXMBeanUtils.updateProperties(context,
				jMSQueueMBean.getAttributeMBean("DeliveryFailureParams"),
				this._jMSQueueRedeliveryBean);

		// A "None" expiration policy unsets the descriptor property instead of storing the word.
		if ("None".equals(_jMSQueueRedeliveryBean.getExpirationPolicy())) {
			JMXMBeanUtils.unsetDescriptorProperty(context,
					jMSQueueMBean
							.getAttributeMBean("DeliveryFailureParams"),
					"ExpirationPolicy");
		}

		String errorDestination = this._jMSQueueRedeliveryBean.getSelectedErrorDestination();
		String objectType = handle.getObjectType();
		// An empty or "None" selection clears the attribute rather than looking up a destination.
		if ("None".equals(errorDestination) || StringUtils.isEmptyString(errorDestination)) {
			JMXMBeanUtils.unsetDescriptorProperty(context,
					jMSQueueMBean.getAttributeMBean("DeliveryFailureParams"),
					"ErrorDestination");
		} else {
			WLSMBeanWrapper errorDestinationBean = jMSQueueMBean
					.getAttributeMBean("DeliveryFailureParams")
					.getAttributeMBean("ErrorDestination");
			// The attribute is reassigned only when nothing is set or the name differs, so an
			// unchanged selection leaves the descriptor untouched.
			if ((errorDestinationBean == null)
					|| (!errorDestinationBean.getName().equals(
									errorDestination))) {
				WLSMBeanWrapper destinationBean = null;

				// The lookup by name uses the same type split as the choice list, so the name
				// resolves in the list it came from.
				if (!(objectType
						.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean"))) {
					destinationBean = JMXJMSUtils.getDestination(jmsBean,
							errorDestination);
				} else {
					destinationBean = JMXJMSUtils
							.getUniformDistributedDestination(jmsBean,
									errorDestination);
				}
				jMSQueueMBean
						.getAttributeMBean("DeliveryFailureParams").setAttribute("ErrorDestination",
								destinationBean);
			}
		}

		// Now set the Message logging format
		WLSMBeanWrapper loggingParams = jMSQueueMBean
				.getAttributeMBean("MessageLoggingParams");
		// The logging-enabled flag goes to MessageLoggingParams, while the format string below
		// goes to DeliveryFailureParams.
		loggingParams.setAttribute("messageLoggingEnabled",
				_jMSQueueRedeliveryBean.isMessageLoggingEnabled());

		// The policy is a comma-separated list of headers, then properties, then body. Example:
		// all headers on, chosen properties {" p1 ", ""}, no user properties and all body on give
		// "%header%,p1,%body%".
		StringBuffer msgFormat = new StringBuffer();

		if (LOG.isFineEnabled()) {
			LOG.fine("Raw Chosen Headers = "
					+ this._jMSQueueRedeliveryBean.getSelectedHeaders()
					+ " Length = "
					+ (this._jMSQueueRedeliveryBean.getSelectedHeaders() != null ? Integer
							.valueOf(this._jMSQueueRedeliveryBean.getSelectedHeaders()
									.length()) : Integer.valueOf(0)));
			LOG.fine("Raw Chosen Properties = "
					+ this._jMSQueueRedeliveryBean
							.getSelectedProperties()
					+ " Length = "
					+ (this._jMSQueueRedeliveryBean.getSelectedProperties() != null ? Integer
							.valueOf(this._jMSQueueRedeliveryBean.getSelectedProperties()
									.length()) : Integer.valueOf(0)));
		}
		// hdrcnt counts the header entries written; a nonzero value tells later parts that a comma
		// is needed.
		int hdrcnt = 0;
		
		// %header% stands in for individual headers, so chosen headers are ignored when it is set.
		if (this._jMSQueueRedeliveryBean.isAllJMSHeaders()){
			msgFormat.append("%header%");
			hdrcnt = 1;
		}else {			
			String[] chosenHeaders = this._jMSQueueRedeliveryBean.getChosenHeaders();
			if (chosenHeaders != null) {
				for (int i = 0; i < chosenHeaders.length; i++) {
					if (LOG.isFineEnabled()) {
						LOG.fine("updateJMSQueueConfigOverridesBean::chosenHeader = "
								+ chosenHeaders[i]);
					}
					// Blank entries are skipped and the rest are trimmed, so the only commas are
					// those between real items.
					if (!("".equals(chosenHeaders[i].trim()))) {
						if (hdrcnt != 0)
							msgFormat.append(",");
						msgFormat.append(chosenHeaders[i].trim());
						hdrcnt++;
					}
				}
			}
		}
		
		// propcnt counts property entries, so body and later properties know whether a separator
		// is due.
		int propcnt = 0;
		// With all properties on, both the chosen and the user-defined properties are ignored.
		if (this._jMSQueueRedeliveryBean.isAllProperties()){
			if (hdrcnt != 0)
				msgFormat.append(",");
			msgFormat.append("%properties%");
			propcnt = 1;
		} else {			
			String[] chosenProperties = this._jMSQueueRedeliveryBean
					.getChosenProperties();
			if (chosenProperties != null) {				
				for (int i = 0; i < chosenProperties.length; i++) {
					if (LOG.isFineEnabled()) {
						LOG.fine("updateJMSQueueConfigOverridesBean::chosenProperty = "
								+ chosenProperties[i]);
					}
					if (!("".equals(chosenProperties[i].trim()))) {
						if (hdrcnt != 0 || propcnt != 0)
							msgFormat.append(",");
						msgFormat.append(chosenProperties[i].trim());
						propcnt++;
					}
				}
			}
			
			// The user text is passed through getUserProperties and split one entry per line; the
			// -1 limit keeps trailing empty pieces, which the blank check then drops.
			if (this._jMSQueueRedeliveryBean.getUserDefinedProperties() != null) {
				String[] userProperties = getUserProperties(
						this._jMSQueueRedeliveryBean.getUserDefinedProperties())
						.trim().split("\n", -1);
				
				for (int i = 0; i < userProperties.length; i++) {
					if (LOG.isFineEnabled()) {
						LOG.fine("updateJMSQueueConfigOverridesBean::userProperty = "
								+ userProperties[i]);
					}
					if (!("".equals(userProperties[i].trim()))) {
						if (hdrcnt != 0 || propcnt != 0)
							msgFormat.append(",");
						msgFormat.append(userProperties[i].trim());
						propcnt++;
					}
				}
			}
		}

		// The body marker always comes last, after a comma if anything precedes it.
		if (this._jMSQueueRedeliveryBean.isAllMessageBody()){
			if (hdrcnt != 0 || propcnt != 0)
				msgFormat.append(",");
			msgFormat.append("%body%");
		}
		
		// An empty format leaves the stored policy unchanged, so clearing every choice does not
		// erase the existing value.
		if ((msgFormat != null) && (!("".equals(msgFormat.toString())))) {
			if (LOG.isFineEnabled()) {
				LOG.fine("Setting ExpirationLoggingPolicy = " + msgFormat);
			}			
			jMSQueueMBean
					.getAttributeMBean("DeliveryFailureParams").setAttribute("ExpirationLoggingPolicy",
							msgFormat.toString());
		} 
	}

	/**
	 * A value is set to -1 only when its flag is on; when a flag is off, the value is written as
	 * entered.
	 */
	private void setBooleanOEPEAttrbs(JMSQueueRedeliveryBean _jMSQueueRedeliveryBean) {
		if (_jMSQueueRedeliveryBean.isRedeliveryDelayWillNotOverride()) {
			_jMSQueueRedeliveryBean.setRedeliveryDelay(-1L);
		}
		if (_jMSQueueRedeliveryBean.isRedeliveryLimitWillNotOverride()) {
			_jMSQueueRedeliveryBean.setRedeliveryLimit(-1);
		}
	}
	
	/**
	 * Null until a fetch or update has found the queue MBean.
	 */
	public String getJmsMBeanString() {
		return this._jmsMBeanString;
	}

	/**
	 * Each map entry is the help URL prefix plus the topic id plus a field key; resource types
	 * other than "queue" and "uniformdistributedqueue" add no entries.
	 */
	public void initializeFieldMap() {

		if (getResourceType().equals("queue")) {
			String helpPageId = "JMSjmsdestinationsjmsqueueredeliverytitle-";

			getFieldHelpMap()
					.put("expirationPolicy",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.destinations.jmsqueueredelivery.expirationpolicy");
			getFieldHelpMap()
					.put("allJMSHeaders",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.destination.jmsqueueredelivery.allheaders");

			getFieldHelpMap()
					.put("chosenHeaders",
							"/helppages/help/?topic=" + helpPageId
									+ "not.used");

			getFieldHelpMap()
					.put("allProperties",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.destination.jmsqueueredelivery.allproperties");

			getFieldHelpMap()
					.put("chosenProperties",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.destination.jmsqueueredelivery.properties");

			getFieldHelpMap()
					.put("allMessageBody",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.destination.jmsqueueredelivery.allbody");

			getFieldHelpMap()
					.put("selectedErrorDestination",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.destinations.jmsqueueredelivery.errordestination");
			getFieldHelpMap()
					.put("redeliveryLimit",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.destinations.jmsqueueredelivery.redeliverylimit");
			getFieldHelpMap()
					.put("redeliveryDelay",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.destinations.jmsqueueredelivery.redeliverydelayoverride");

			getFieldHelpMap()
					.put("expirationLoggingPolicy",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.destinations.jmsqueueredelivery.expirationloggingpolicy");
		} else if (getResourceType().equals("uniformdistributedqueue")) {
			String helpPageId = "JMSjmsuniformdestinationsjmsqueueredeliverytitle-";

			getFieldHelpMap()
					.put("expirationPolicy",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.uniform.destinations.jmsqueueredelivery.expirationpolicy");
			getFieldHelpMap()
					.put("allJMSHeaders",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.uniform.destinations.jmsqueueredelivery.allheaders");

			getFieldHelpMap()
					.put("chosenHeaders",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.uniform.destinations.jmsqueueredelivery.headers");

			getFieldHelpMap()
					.put("allProperties",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.uniform.destinations.jmsqueueredelivery.allproperties");

			getFieldHelpMap()
					.put("chosenProperties",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.uniform.destinations.jmsqueueredelivery.properties");

			getFieldHelpMap()
					.put("allMessageBody",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.uniform.destinations.jmsqueueredelivery.allbody");

			getFieldHelpMap()
					.put("selectedErrorDestination",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.uniform.destinations.jmsqueueredelivery.errordestination");
			getFieldHelpMap()
					.put("redeliveryLimit",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.uniform.destinations.jmsqueueredelivery.redeliverylimit");

			getFieldHelpMap()
					.put("redeliveryDelay",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.uniform.destinations.jmsqueueredelivery.redeliverydelayoverride");

			getFieldHelpMap()
					.put("expirationLoggingPolicy",
							"/helppages/help/?topic=" + helpPageId
									+ "jms.uniform.destinations.jmsqueueredelivery.expirationloggingpolicy");
		}
	}
}
