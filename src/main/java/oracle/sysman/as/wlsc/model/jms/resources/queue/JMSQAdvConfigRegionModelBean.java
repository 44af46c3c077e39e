/*
 * Backs the advanced-configuration region for a JMS queue or uniform distributed queue by reading
 * the destination's MBean through the JMX handle into a JMSQueueAdvConfigBean and writing the
 * edited bean back. getJMSQueueAdvConfigBean fetches lazily, and initializeData clears the cache
 * so the next access reloads. A fetch also records the parent module's MBean name, offers the
 * module's destination keys as choices, copies the queue's current keys and sets the help id.
 * update works on the cached bean, so a fetch must have happened first; it turns the "never
 * expires" flag back into -1 before writing keys and properties.
 */
package oracle.sysman.as.wlsc.model.jms.resources.queue;

import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueAdvConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSQAdvConfigRegionModelBean extends JMSResourceBaseRegionModelBean

{

	/**
	 * Logger bound to the JMS model resource bundle named in the second argument.
	 */
	private static final Logger	LOG			  = Logger.getLogger(JMSQAdvConfigRegionModelBean.class,
		"oracle.sysman.as.wlsc.model.rsc.jms");

	public final static String	BEAN_NAME							= "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQAdvConfigRegionModelBean";

	/**
	 * Help topic id chosen by the resource type during each fetch; null until the first fetch.
	 */
	private String				_helpIdString;

	/**
	 * Object name of the parent JMS module MBean, set during a fetch only when the queue MBean was
	 * found.
	 */
	private String				_jmsMBeanString;

	/**
	 * Cached view of the queue's advanced settings; null means the next getter call fetches it
	 * again from the MBean.
	 */
	private JMSQueueAdvConfigBean	  _jMSQueueAdvConfigBean;

	public JMSQAdvConfigRegionModelBean()
	{
	}

	public String getHelpIdString()
	{
		return _helpIdString;
	}

	@Override
	public void initializeData()
	{
		try
		{
			super.initializeData();
			_jMSQueueAdvConfigBean = null; // Force fresh data to be fetched on next access
		}
		catch (Exception e)
		{
			LOG.severe(e.getMessage(), e);
		}
	}

	/**
	 * Returns the cached bean, fetching it on first use; any exception from the fetch reaches the
	 * caller.
	 */
	public JMSQueueAdvConfigBean getJMSQueueAdvConfigBean() throws Exception
	{
		if (_jMSQueueAdvConfigBean == null)
		{
			_fetchJMSQueueAdvConfigBean();
		}
		return _jMSQueueAdvConfigBean;

	}

	/**
	 * Builds a fresh bean in fixed steps: fetch the queue MBean, find its parent module, copy the
	 * queue attributes, fill available and chosen destination keys, derive the expiration flags,
	 * then pick the help id.
	 */
	private void _fetchJMSQueueAdvConfigBean()throws Exception
	{
		JMXHandle handle = (JMXHandle) getJMXHandle(); 
		WLSMBeanWrapper jmsBean = null;
		String parentMBeanName = null;
		WLSModelContext context = getWLSModelContext();
		
		if (handle == null)
			throw new IllegalArgumentException("handle must be specified");

		if (LOG.isFineEnabled())
			LOG.fine("JMSQGeneralRegionModelBean called for handle " + handle);

		WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils.getMBean(context, handle);


		// The parent JMS module holds all destination keys, which populate the available destination keys.
		if (jMSQueueMBean != null)
		{
			// The parent module name comes from the queue's handle and is kept in _jmsMBeanString
			// for getJmsMBeanString.
			_jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);

        	jmsBean = JMXMBeanUtils.getMBean(context, new ObjectName(_jmsMBeanString));        
		}			
		_jMSQueueAdvConfigBean = new JMSQueueAdvConfigBean();
		_jMSQueueAdvConfigBean.setHandle(handle);

		// Fills the new bean's properties from the queue MBean; the expiration time read later by
		// populateIncompleteWorkExpirationTimeAttrbs comes from this step.
		JMXMBeanUtils.fetchProperties(context, _jMSQueueAdvConfigBean, jMSQueueMBean);
		
		//populate available destination keys
		WLSMBeanWrapper[] destKeyBean = jmsBean.getAttributeMBeanArray("DestinationKeys");        
		
		// Each module key becomes a LabelValueBean whose label and value are both the key name, so
		// keys "A" and "B" give the choices ("A","A") and ("B","B") in module order.
		ArrayList allDestinationKeyNames = new ArrayList<LabelValueBean>(destKeyBean.length+1);
        for (int i = 0; i < destKeyBean.length; i++)
        {
        	String name = destKeyBean[i].getName();
        	allDestinationKeyNames.add(new LabelValueBean(name, name));
        }
        _jMSQueueAdvConfigBean.setAvailableDestinationKeys(allDestinationKeyNames);
		
		// populate chosen destination keys
        String[] chosenKeys = jMSQueueMBean.getAttributeStringArray("DestinationKeys");
        
        // collect the destination keys the queue currently has
        ArrayList allChosenKeys = new ArrayList<String>(chosenKeys.length);
        // Copies the queue's own key names into a list in the same order, for the chosen side of
        // the selection.
        for (int j = 0; j < chosenKeys.length; j++)
        {
        	String name = chosenKeys[j];
        	allChosenKeys.add(name);
        }
        
        _jMSQueueAdvConfigBean.setChosenDestinationKeys(allChosenKeys);
        // Must run after fetchProperties, since it reads the expiration time that step filled in.
        populateIncompleteWorkExpirationTimeAttrbs(_jMSQueueAdvConfigBean);
        
        _helpIdString = getHelpIdString(handle);
		
	}
		
	/**
	 * Maps the resource type from the handle to a help topic: plain queues and uniform distributed
	 * queues get their own ids, and any other type falls back to the plain queue id.
	 */
	public String getHelpIdString(Handle jmxHandle)
	{
		// get the appropriate help topic name corresponding to resource type
		String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);
		if (resourceType.equals("weblogic.j2ee.descriptor.wl.QueueBean"))
			return "JMSjmsdestinationsjmsqueueconfiggeneraltitle-jms";
		else if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean"))
			return "JMSjmsuniformdestinationsjmsqueueconfiggeneraltitle-jms.uniform";

		return "JMSjmsdestinationsjmsqueueconfiggeneraltitle-jms";
	}

	/**
	 * A stored time of -1 sets the "never expires" flag; any other value, including 0, marks an
	 * explicit expiration time as selected instead.
	 */
	private void  populateIncompleteWorkExpirationTimeAttrbs(JMSQueueAdvConfigBean _jMSQueueAdvConfigBean){
		
		if (_jMSQueueAdvConfigBean.getIncompleteWorkExpirationTime() == -1)
    	{
			_jMSQueueAdvConfigBean.setUomMessageNeverExpires(true);
    	} 
		else
    	{
			_jMSQueueAdvConfigBean.setIncompleteWorkExpirationTimeSelected(true);
    	}
		
	}

	/**
	 * Wraps any failure in an EMSystemException whose detail is the original message, keeping the
	 * original as its cause.
	 */
	@Override
	public void update(Object context) throws Exception
	{
		try
		{
			updateJMSQueueConfigGeneralBean();
		}
		catch (Exception e)
		{
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating JMS Queue Adv Config."),
				new LocalizedMessage(e.getMessage()), e);
		}		
	}

	/**
	 * Writes the cached bean to the destination MBean, so it needs a prior fetch and the same
	 * handle that fetch used.
	 */
	private void updateJMSQueueConfigGeneralBean()throws Exception
	{

		JMXHandle			 handle = (JMXHandle) getJMXHandle();
		WLSModelContext		 context = getWLSModelContext();

		if (handle == null)
			throw new IllegalArgumentException("handle must be specified");

		if (LOG.isFineEnabled())
			LOG.fine("JMSConnectionFactoryConfigGeneralAction called for handle " + handle);

		WLSMBeanWrapper destinationBean = JMXMBeanUtils.getMBean(context, handle);
		// Runs before updateProperties so that a checked "never expires" box is written as -1
		// rather than the time field's value.
		setIncompleteWorkExpirationTimeAttrbs(_jMSQueueAdvConfigBean);
		// Destination keys are written as their own attribute, apart from the bulk property update
		// that follows.
		destinationBean.setAttribute("DestinationKeys", _jMSQueueAdvConfigBean.getDestinationKeys());		
		JMXMBeanUtils.updateProperties(context, destinationBean, _jMSQueueAdvConfigBean);
		
		

	}
	
	/**
	 * Only a checked flag changes the time, to -1; when unchecked the bean keeps whatever time the
	 * user entered.
	 */
	private void  setIncompleteWorkExpirationTimeAttrbs(JMSQueueAdvConfigBean _jMSQueueAdvConfigBean){
		
		if(_jMSQueueAdvConfigBean.isUomMessageNeverExpires())
    	{
			_jMSQueueAdvConfigBean.setIncompleteWorkExpirationTime(-1);
    	}
		
	}
	
	/**
	 * Null until a fetch finds the queue MBean.
	 */
	public String getJmsMBeanString()
	{
		return _jmsMBeanString;
	}
	
	/**
	 * Fills the field-to-help-link map keyed by bean property names; the topic prefix and paths
	 * depend on the resource type, and types other than "queue" and "uniformdistributedqueue" add
	 * no entries.
	 */
	@Override
	public void initializeFieldMap()
	{
		JMXHandle h = (JMXHandle) getJMXHandle();
				
		if (getResourceType().equals("queue"))
		{
			// Each link is "/helppages/help/?topic=" plus this prefix plus a field-specific path,
			// giving twelve entries for a plain queue.
			final String helpPageId = "JMSjmsdestinationsjmsqueueadvancedconfigtitle-";
	        getFieldHelpMap().put("productionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.productionpausedatstartup");
	        getFieldHelpMap().put("consumptionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.consumptionpausedatstartup");
	        getFieldHelpMap().put("insertionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.insertionpausedatstartup");
	        getFieldHelpMap().put("defaultUnitOfOrder", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.unitoforder");
	        getFieldHelpMap().put("attachSender", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.attachsender");
	        getFieldHelpMap().put("localJndiName", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.localjndiname");
	        getFieldHelpMap().put("jmsCreateDestinationIdentifier", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.jmscreatedestinationidentifier");
	        getFieldHelpMap().put("safExportPolicy", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.safexportpolicy");
	        getFieldHelpMap().put("messagingPerformancePreference", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.messagingperformancepreference");
	        getFieldHelpMap().put("unitOfWorkHandlingPolicy","/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.unitofworkhandlingpolicy");
	        getFieldHelpMap().put("incompleteWorkExpirationTime","/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.incompleteworkexpirationtime");	        
	        getFieldHelpMap().put("destinationKeys","/helppages/help/?topic=" + helpPageId + "jms.destinations.jmsqueueconfiggeneral.destinationkeys");
		}
		else if (getResourceType().equals("uniformdistributedqueue"))
		{
			// Uniform distributed queues use their own prefix and "jms.uniform" paths for the same
			// twelve field names.
			final String helpPageId = "JMSjmsdestinationsudqadvancedconfigtitle-";
	        getFieldHelpMap().put("productionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.productionpausedatstartup");
	        getFieldHelpMap().put("consumptionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.consumptionpausedatstartup");
	        getFieldHelpMap().put("insertionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.insertionpausedatstartup");
	        getFieldHelpMap().put("defaultUnitOfOrder", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.unitoforder");
	        getFieldHelpMap().put("attachSender", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.attachsender");
	        getFieldHelpMap().put("localJndiName", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.localjndiname");
	        getFieldHelpMap().put("jmsCreateDestinationIdentifier", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.jmscreatedestinationidentifier");
	        // For this field and the next one, the paths use the distributed-destination sections
	        // rather than the queue ones.
	        getFieldHelpMap().put("safExportPolicy", "/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedqueueconfiggeneral.safexportpolicy");
	        getFieldHelpMap().put("messagingPerformancePreference", "/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedqueueconfiggeneral.messagingperformancepreference");
	        getFieldHelpMap().put("unitOfWorkHandlingPolicy","/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.unitofworkhandlingpolicy");
	        getFieldHelpMap().put("incompleteWorkExpirationTime","/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.incompleteworkexpirationtime");	        
	        getFieldHelpMap().put("destinationKeys","/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmsqueueconfiggeneral.destinationkeys");
		}
	}		
}
