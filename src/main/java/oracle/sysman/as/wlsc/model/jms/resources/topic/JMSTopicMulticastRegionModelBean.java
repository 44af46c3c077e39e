/*
 * Backs a page region that shows and edits a JMS topic's multicast settings. The first call to
 * getJMSTopicMulticastBean builds a JMSTopicMulticastBean from the topic MBean's Multicast child,
 * using the handle and model context from the base class, caches it and sets the help id. update
 * later writes that same cached bean back to the Multicast child. initializeFieldMap fills
 * per-field help URLs chosen by resource type.
 */
package oracle.sysman.as.wlsc.model.jms.resources.topic;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicMulticastBean;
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

public class JMSTopicMulticastRegionModelBean extends JMSResourceBaseRegionModelBean
{
	private static final Logger                  LOG 				= Logger.getLogger(JMSTopicMulticastRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.jms");
	
	public static final String                   BEAN_NAME   		= "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicMulticastRegionModelBean";
	
	/**
	 * Set as a side effect of the fetch, so it stays null until getJMSTopicMulticastBean has run
	 * once.
	 */
	private String                               _helpIdString;
	/**
	 * Lazily filled cache; it is both the form's data and the source that update writes back.
	 */
	private JMSTopicMulticastBean				_jMSTopicMulticastBean; 	


	public JMSTopicMulticastRegionModelBean() {
		super();
	}
	
	public String getHelpIdString() {
		return _helpIdString;
	}

	
	/**
	 * Failures in the base initialization are logged, not rethrown, so the region still loads.
	 */
	public void initializeData()
	{
		try {
			super.initializeData();
		} catch(Exception e) {
			LOG.severe(e.getMessage(), e);
		}
		
	}
		
	/**
	 * Fetches only while the cache is null, so repeated calls return the same instance along with
	 * any edits made on it.
	 */
	public JMSTopicMulticastBean getJMSTopicMulticastBean() throws Exception
	{
		if (_jMSTopicMulticastBean== null)
		{
			_fetchJMSTopicMulticastBean();
		}
		
		return _jMSTopicMulticastBean;
	}


	private void _fetchJMSTopicMulticastBean() throws Exception
	{
		// Handle and context come from the base class; a missing handle fails fast before any
		// MBean access.
		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSModelContext context = getWLSModelContext();

		if (handle == null) throw new IllegalArgumentException("handle must be specified");
        

		// The guard avoids building the message string when fine logging is off.
		if (LOG.isFineEnabled())
			LOG.fine("JMSQGeneralRegionModelBean called for handle " + handle);

		WLSMBeanWrapper jMSTopicMBean = JMXMBeanUtils.getMBean(context,handle);

		// The handle is stored on the new bean, and then only the attributes of the Multicast
		// child MBean are copied in, not those of the topic MBean itself.
		_jMSTopicMulticastBean = new JMSTopicMulticastBean();
		_jMSTopicMulticastBean.setHandle(handle);
		JMXMBeanUtils.fetchProperties(context,_jMSTopicMulticastBean,jMSTopicMBean.getAttributeMBean("Multicast"));
		_helpIdString = getHelpIdString(handle);
		
	}
	
	
	
	/**
	 * Maps the handle's descriptor type to a help page id. A TopicBean gives the plain topic id, a
	 * UniformDistributedTopicBean gives the ".uniform" id, and any other type falls back to the
	 * plain topic id.
	 */
	public String getHelpIdString(Handle jmxHandle) 	
	{
		String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);
        if(resourceType.equals("weblogic.j2ee.descriptor.wl.TopicBean"))
        {
            return "JMSjmsdestinationsjmstopicmulticasttitle-jms";
        }
        else
        if(resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean"))
        {
            return "JMSjmsuniformdestinationsjmstopicmulticasttitle-jms.uniform";
        }
        else
        {
            return "JMSjmsdestinationsjmstopicmulticasttitle-jms";
        }
	}

	/**
	 * Any failure in the write-back is wrapped in an EMSystemException that keeps the original
	 * message and cause.
	 */
	public void update(Object context) throws Exception
	{
		try{
			updateJMSTopicMulticastBean();
		}
		catch(Exception e)
		{
			throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("Error updating JMS Connection Factory."),new LocalizedMessage(e.getMessage()),e);
		}
		
	}
	
	/**
	 * Writes the cached bean, so it relies on getJMSTopicMulticastBean having filled it earlier in
	 * the page flow.
	 */
	private void updateJMSTopicMulticastBean() throws Exception
	{
		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSModelContext context = getWLSModelContext();

        if (handle == null) throw new IllegalArgumentException("handle must be specified");
        
        if (LOG.isFineEnabled()) LOG.fine("JMSConnectionFactoryConfigGeneralAction called for handle " + handle);

		WLSMBeanWrapper destinationBean = JMXMBeanUtils.getMBean(context,handle);
		
		// The MBean is looked up again here rather than cached, and only its Multicast child
		// receives the values.
		JMXMBeanUtils.updateProperties(context,destinationBean.getAttributeMBean("Multicast"),_jMSTopicMulticastBean);
		
		
	}

	/**
	 * Fills the help map only for the resource types "topic", "uniformdistributedtopic" and
	 * "template"; any other type leaves the map unchanged.
	 */
	public void initializeFieldMap()
	{
		if(this.getResourceType().equals("topic"))
		{
			String helpPageId = "JMSjmsdestinationsjmstopicmulticasttitle-";

			// Each URL is the base path plus the page id plus a field key. For example, for
			// "topic", multicastAddress maps to
			// "/helppages/help/?topic=JMSjmsdestinationsjmstopicmulticasttitle-jms.destinations.jmstopicmulticast.multicastaddress".
			getFieldHelpMap().put("multicastAddress","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicmulticast.multicastaddress");
			getFieldHelpMap().put("multicastTimeToLive","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicmulticast.multicastttl");
			getFieldHelpMap().put("multicastPort","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicmulticast.multicastport");

		}
		else 
		if(this.getResourceType().equals("uniformdistributedtopic"))
		{
			String helpPageId = "JMSjmsuniformdestinationsjmstopicmulticasttitle-";

			getFieldHelpMap().put("multicastAddress","/helppages/help/?topic="+helpPageId+"jms.uniform.destinations.jmstopicmulticast.multicastaddress");
			getFieldHelpMap().put("multicastTimeToLive","/helppages/help/?topic="+helpPageId+"jms.uniform.destinations.jmstopicmulticast.multicastttl");
			getFieldHelpMap().put("multicastPort","/helppages/help/?topic="+helpPageId+"jms.uniform.destinations.jmstopicmulticast.multicastport");

		}
		else 
		if(this.getResourceType().equals("template"))
		{
			
			String helpPageId = "JMSjmstemplatesjmstemplatemulticasttitle-";

			getFieldHelpMap().put("multicastAddress","/helppages/help/?topic="+helpPageId+"jms.template.jmstemplatemulticast.multicastaddress");
			getFieldHelpMap().put("multicastTimeToLive","/helppages/help/?topic="+helpPageId+"jms.template.jmstemplatemulticast.multicastttl");
			getFieldHelpMap().put("multicastPort","/helppages/help/?topic="+helpPageId+"jms.template.jmstemplatemulticast.multicastport");
			
		}
		
	}
}
