/*
 * Backs a page region that shows and edits the general settings of a JMS queue or uniform
 * distributed queue, including its template, forward delay and subdeployment targeting.
 * getJMSQueueConfigGeneralBean lazily fetches a JMSQueueConfigGeneralBean from the queue MBean.
 * Through the parent JMS module MBean it also builds the template and subdeployment choice lists,
 * each headed by a "None" entry. update writes the edited bean back, turning "None" selections
 * into unset attributes and the no-forward flag into a -1 delay. The parent module name recorded
 * during the fetch is reused by update to look up templates, so a fetch must come before an
 * update.
 */
package oracle.sysman.as.wlsc.model.jms.resources.queue;

import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSQGeneralRegionModelBean extends JMSResourceBaseRegionModelBean {

	private static final Logger LOG = Logger
			.getLogger(
					JMSQGeneralRegionModelBean.class,
					"oracle.sysman.as.wlsc.model.rsc.jms");

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQGeneralRegionModelBean";

	/**
	 * Help topic id, set on both exit paths of the fetch, including the early return.
	 */
	private String _helpIdString;

	private String _resourceString;

	/**
	 * Object name of the parent JMS module; it is set only when the queue MBean was found during
	 * the fetch, and update builds a handle from it to look up templates.
	 */
	private String _jmsMBeanString = null;

	/**
	 * Cached form bean; null forces a new fetch on the next getter call.
	 */
	private JMSQueueConfigGeneralBean _jMSQueueConfigGeneralBean;



	public String getHelpIdString() {
		return _helpIdString;
	}

	public String getResourceString() {
		return _resourceString;
	}

	/**
	 * A failure in the base initialization is only logged and skips clearing the cache.
	 */
	public void initializeData() {
		try {
			super.initializeData();
			_jMSQueueConfigGeneralBean = null;
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
	}

	public JMSQueueConfigGeneralBean getJMSQueueConfigGeneralBean()
			throws Exception {
		if (_jMSQueueConfigGeneralBean == null) {
			_fetchJMSQueueConfigGeneralBean();
		}
		return _jMSQueueConfigGeneralBean;
	}

	/**
	 * When no parent module bean is found, the early return leaves the template list, the
	 * subdeployment list and the forward-delay flags unset, so only the properties read by
	 * fetchProperties are filled.
	 */
	private void _fetchJMSQueueConfigGeneralBean() throws Exception {
		
		WLSMBeanWrapper jmsBean = null;
		WLSMBeanWrapper jMSQueueMBean = null;
		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSModelContext context = getWLSModelContext();

		if (handle == null)
			throw new IllegalArgumentException("handle must be specified");

		if (LOG.isFineEnabled())
			LOG.fine("JMSQGeneralRegionModelBean called for handle " + handle);
		
		jMSQueueMBean = JMXMBeanUtils.getMBean(context, handle);
		
		// parent JMS module bean
		if( jMSQueueMBean != null){
			_jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);
			jmsBean = JMXMBeanUtils.getMBean(context, new ObjectName(_jmsMBeanString));
		}
		_jMSQueueConfigGeneralBean = new JMSQueueConfigGeneralBean();
		_jMSQueueConfigGeneralBean.setHandle(handle);

		JMXMBeanUtils.fetchProperties(context, _jMSQueueConfigGeneralBean,
				jMSQueueMBean);
		if (jmsBean == null) {
			_helpIdString = getHelpIdString(handle);
			return;
		}
		
		
		            /*Templates for the combo box*/
		            
					WLSMBeanWrapper[] templateBeans = jmsBean
							.getAttributeMBeanArray("Templates");
					// Capacity is one more than the template count to hold the leading "None"
					// entry, whose label is localized but whose value is the literal "None" that
					// update checks for.
					ArrayList<LabelValueBean> allTemplateNames = new ArrayList<LabelValueBean>(
							templateBeans.length + 1);
					
					
					allTemplateNames.add(new LabelValueBean(
							MessageUtils
									.getLocalizedMessage(
											"oracle.sysman.as.wlsc.model.rsc.jms",
											"jms.destinations.jmstopicconfiggeneral.templates.none"),
							"None"));

					// Each template name serves as both label and value.
					int i = 0;
					for (; i < templateBeans.length; i++) {
						String name = templateBeans[i].getName();
						allTemplateNames
								.add(new LabelValueBean(name, name));
					}
					// A queue whose Template attribute MBean is null shows "None" as its selected
					// template.
					if (jMSQueueMBean
							.getAttributeMBean("Template") == null) {
						_jMSQueueConfigGeneralBean
								.setTemplateName("None");
					} else {
						_jMSQueueConfigGeneralBean
								.setTemplateName(jMSQueueMBean
										.getAttributeMBean("Template")
										.getName());
					}
					
					_jMSQueueConfigGeneralBean.setTemplates(allTemplateNames);
					

					// Deployment Related Fields
					_jMSQueueConfigGeneralBean.setSubDeploymentName(jMSQueueMBean
							.getAttributeString("SubDeploymentName"));
					

					_jMSQueueConfigGeneralBean.setDeployed(JMXJMSUtils
							.isResourceDeployed(handle));
					

					ArrayList<LabelValueBean> subDeploymentNames = new ArrayList<LabelValueBean>();
					WLSMBeanWrapper[] subDeploymentMBeans = JMXJMSUtils
							.getSubDeployments(context, handle,
									getTargetName(), getTargetType(),
									getScopeMBean());

					// A null result from getSubDeployments leaves only the "None" entry that is
					// added after this block.
					if (subDeploymentMBeans != null) {
						for (int j = 0; j < subDeploymentMBeans.length; j++) {
							// Subdeployments that validSubDeployment rejects for this queue are
							// left out of the choices.
							if (JMXJMSUtils.validSubDeployment(jMSQueueMBean,
									subDeploymentMBeans[j])) {
								String name = subDeploymentMBeans[j].getName();
								// the actual name is the value, the label is the recommended name
								String nameVal = name;
								name = JMXJMSUtils.recommendedSubDeploymentName(
										jMSQueueMBean, subDeploymentMBeans[j]);
								subDeploymentNames
										.add(new LabelValueBean(name, nameVal));
							}

						}
					}
					// An empty subdeployment name, or one equal to the queue's own name, is shown
					// as "None"; for example, queue "Q1" with subdeployment "Q1" selects "None".
					if (StringUtils.isEmptyString(_jMSQueueConfigGeneralBean
							.getSubDeploymentName())
							|| _jMSQueueConfigGeneralBean
									.getSubDeploymentName().equals(
											_jMSQueueConfigGeneralBean.getName())) {
						_jMSQueueConfigGeneralBean
								.setSubDeploymentName("None");
					}

					// "None" is inserted at index 0 after the loop, so it heads the list however
					// many subdeployments were added.
					subDeploymentNames
							.add(0,
									new LabelValueBean(
											MessageUtils
													.getLocalizedMessage(
															"oracle.sysman.as.wlsc.model.rsc.jms",
															"jms.destinations.jmstopicconfiggeneral.templates.none"),
											"None"));
					_jMSQueueConfigGeneralBean.setSubDeploymentNames(subDeploymentNames);
					_helpIdString = getHelpIdString(handle);
					// Runs only on the full path, after the lists are built.
					populateOEPEAttrbs(_jMSQueueConfigGeneralBean);
		
	}
	

	/**
	 * A forward delay of -1 means no forwarding and sets NoMessageForwarded, while any other
	 * value, such as 5, sets ForwardDelaySelected; neither flag is ever cleared.
	 */
	private void populateOEPEAttrbs(
			JMSQueueConfigGeneralBean _jMSQueueConfigGeneralBean) {
		if (_jMSQueueConfigGeneralBean.getForwardDelay() == -1)
			_jMSQueueConfigGeneralBean.setNoMessageForwarded(true);
		else
			_jMSQueueConfigGeneralBean.setForwardDelaySelected(true);
	}

	/**
	 * Returns the plain queue topic for every type except the uniform distributed queue descriptor
	 * class.
	 */
	public String getHelpIdString(Handle jmxHandle) {
		String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);
		if (resourceType.equals("weblogic.j2ee.descriptor.wl.QueueBean")) {
			return "JMSjmsdestinationsjmsqueueconfiggeneraltitle-jms";
		}
		if (resourceType
				.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean")) {
			return "JMSjmsuniformdestinationsjmsqueueconfiggeneraltitle-jms.uniform";
		}
		return "JMSjmsdestinationsjmsqueueconfiggeneraltitle-jms";
	}

	
	/**
	 * Any failure, including a missing handle, is rethrown as an EMSystemException that carries
	 * the original message.
	 */
	public void update(Object context) throws Exception {
		try {
			updateJMSQueueConfigGeneralBean();
		} catch (Exception e) {
			throw new EMSystemException(
					MessageType.ERROR,
					new LocalizedMessage("Error updating JMS Connection Factory."),
					new LocalizedMessage(e.getMessage()), e);
		}
	}

	/**
	 * Relies on a prior fetch, because both the cached bean and the parent module name come from
	 * it. setDefaultTartgetingEnabled is called on the bean before any writes, and
	 * isDefaultTargetingEnabled is read afterwards to choose the subdeployment branch.
	 */
	private void updateJMSQueueConfigGeneralBean() throws Exception {
		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSModelContext context = getWLSModelContext();

		if (handle == null)
			throw new IllegalArgumentException("handle must be specified");
		if (LOG.isFineEnabled())
			LOG
					.fine("JMSConnectionFactoryConfigGeneralAction called for handle "
							+ handle);
		WLSMBeanWrapper destinationBean = JMXMBeanUtils
				.getMBean(context, handle);

		JMXJMSUtils.setDefaultTartgetingEnabled(_jMSQueueConfigGeneralBean);

		// There are three cases. "None" clears the bean's template name and unsets the
		// descriptor's Template. Any other name is looked up on the parent module with
		// lookupTemplate and set as the Template attribute. A null name leaves the template
		// untouched.
		String template = _jMSQueueConfigGeneralBean.getTemplateName();
		if (template != null && template.equals("None")) {

			// Clearing the name before updateProperties keeps the placeholder "None" off the bean
			// when it is written back.
			_jMSQueueConfigGeneralBean.setTemplateName(null);
			JMXMBeanUtils.unsetDescriptorProperty(context, destinationBean,
					"Template");

		} else if (template != null) {
			WLSMBeanWrapper jmsBean = JMXMBeanUtils.getMBean(context,
					new JMXHandle(getJmsMBeanString()));
			WLSMBeanWrapper templateBean = jmsBean.invokeOperationMBean(
					"lookupTemplate",
					template);
			destinationBean
					._setAttribute(
							"Template",
							templateBean);
		}

		// The -1 forward delay must be on the bean before updateProperties writes it.
		setOEPEAttrbs(_jMSQueueConfigGeneralBean);
		JMXMBeanUtils.updateProperties(context, destinationBean,
				_jMSQueueConfigGeneralBean);

		String subDeploymentName = _jMSQueueConfigGeneralBean
				.getSubDeploymentName();
		// The subdeployment is unset when it is empty or "None", or when default targeting is on.
		// Otherwise it is written only when it differs from the current attribute, so an unchanged
		// name causes no write.
		if (StringUtils.isEmptyString(subDeploymentName)
				|| "None"
						.equals(subDeploymentName)
				|| _jMSQueueConfigGeneralBean.isDefaultTargetingEnabled()) {
			destinationBean.invokeOperation("unSet",
					"SubDeploymentName");
		} else {
			if (!StringUtils.isEmptyString(subDeploymentName)
					&& !subDeploymentName.equals(destinationBean
							.getAttributeString("SubDeploymentName"))) {
				destinationBean.setAttribute(
						"SubDeploymentName",
						subDeploymentName);
			}
		}

	}

	/**
	 * Only a set NoMessageForwarded flag changes the delay, to -1; otherwise the entered delay
	 * stays.
	 */
	private void setOEPEAttrbs(JMSQueueConfigGeneralBean _jMSQueueConfigGeneralBean) {
		if (_jMSQueueConfigGeneralBean.isNoMessageForwarded())
			_jMSQueueConfigGeneralBean.setForwardDelay(-1);
	}

	public String getJmsMBeanString() {
		return _jmsMBeanString;
	}
	
	/**
	 * Maps field names to help links. Uniform distributed queues also get load-balancing,
	 * unit-of-order, forward-delay and reset-delivery-count entries, and other resource types add
	 * nothing.
	 */
	@Override
	public void initializeFieldMap() {

		JMXHandle h = (JMXHandle)getJMXHandle();
		if (getResourceType().equals("queue")) {
			String helpPageId = "JMSjmsdestinationsjmsqueueconfiggeneraltitle-";
			getFieldHelpMap().put("name",
					"/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.name");
			
			getFieldHelpMap().put("jndiName",
					"/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.jndiname");
			getFieldHelpMap().put("templateName",
					"/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.template");
			getFieldHelpMap().put("targetingPolicy",
					"/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.targetingpolicy");
			getFieldHelpMap().put("subDeploymentName",
					"/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.subdeployment");
		
		} else if(getResourceType().equals("uniformdistributedqueue")){
			String helpPageId = "JMSjmsuniformdestinationsjmsqueueconfiggeneraltitle-";
			
			getFieldHelpMap().put("name",
					"/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.name");
			
			getFieldHelpMap().put("jndiName",
					"/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.jndiname");
			getFieldHelpMap().put("templateName",
					"/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.template");
			getFieldHelpMap().put("loadBalancingPolicy",
					"/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedqueueconfiggeneral.loadbalancingpolicy");
			getFieldHelpMap().put("unitOfOrderRouting",
					"/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedqueueconfiggeneral.unitoforderrouting");
			getFieldHelpMap().put("forwardDelay",
					"/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedqueueconfiggeneral.forwarddelay");
			getFieldHelpMap().put("resetDeliveryCountOnForward",
					"/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedqueueconfiggeneral.resetdeliverycountonforward");
			
			
			getFieldHelpMap().put("targetingPolicy",
					"/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedqueueconfiggeneral.targetingpolicy");
			getFieldHelpMap().put("subDeploymentName",
					"/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedqueueconfiggeneral.subdeployment");
		
			}
		
	}

}
