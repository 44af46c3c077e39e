/*
 * Backs a page region that shows and edits a JMS topic's thresholds, maximum message size,
 * subscription message limit and quota. The first call to getJMSTopicConfigThresholdsBean reads
 * the topic MBean, its Thresholds and TopicSubscriptionParams children and the parent JMS module.
 * The module's quotas become the choice list, and the module's object name is kept for later.
 * update then writes the cached bean back to those same MBeans, so it depends on that fetch having
 * run first. initializeFieldMap fills per-field help URLs by resource type.
 */
package oracle.sysman.as.wlsc.model.jms.resources.topic;

import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicConfigThresholdsBean;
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

import weblogic.j2ee.descriptor.wl.TopicBean;
import weblogic.j2ee.descriptor.wl.TopicSubscriptionParamsBean;

public class JMSTopicThresholdsQuotasRegionModelBean extends JMSResourceBaseRegionModelBean
{
	private static final Logger                  LOG 					= Logger.getLogger(JMSTopicThresholdsQuotasRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public static final String                   BEAN_NAME   			= "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicThresholdsQuotasRegionModelBean";
	
	/**
	 * Set during the fetch from the handle's resource type.
	 */
	private String                               _helpIdString;
	/**
	 * Object name of the parent JMS module. It is recorded during the fetch and reused by update
	 * to resolve quotas by name.
	 */
	private String								 _jmsMBeanString			= null;
	/**
	 * Lazily filled cache, edited by the form and written back by update.
	 */
	private JMSTopicConfigThresholdsBean		 _jMSTopicConfigThresholdsBean;	


	public JMSTopicThresholdsQuotasRegionModelBean() {
		super();
	}
	
	public String getHelpIdString() {
		return _helpIdString;
	}

	
	/**
	 * Base initialization errors are logged and swallowed, so the region still renders.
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
	 * Builds the bean only while the cache is null, so edits made on the returned instance survive
	 * until update.
	 */
	public JMSTopicConfigThresholdsBean getJMSTopicConfigThresholdsBean() throws Exception
	{
		
		if (_jMSTopicConfigThresholdsBean== null)
		{
			_fetchJMSTopicConfigThresholdsBean();
		}
		
		return _jMSTopicConfigThresholdsBean;
	}


	private void _fetchJMSTopicConfigThresholdsBean() throws Exception
	{
		WLSMBeanWrapper jmsBean = null;
		WLSMBeanWrapper jMSTopicMBean = null;

		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSModelContext context = getWLSModelContext();

		// A missing handle aborts before any MBean lookup.
		if (handle == null) throw new IllegalArgumentException("handle must be specified");

		if (LOG.isFineEnabled())
			LOG.fine("JMSTopicThresholdsQuotasRegionModelBean called for handle " + handle);

		
		jMSTopicMBean = JMXMBeanUtils.getMBean(context,handle);		
		
		//Quotas are looked up on the parent JMS module bean
		if(jMSTopicMBean != null)
		{
			// The parent module name is derived from the topic's handle.
			_jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);
			jmsBean = JMXMBeanUtils.getMBean(context,new ObjectName(_jmsMBeanString));
		}
		
		// The bean is filled from two sources, first the topic MBean's own attributes and then
		// those of its Thresholds child.
		_jMSTopicConfigThresholdsBean = new JMSTopicConfigThresholdsBean();
		_jMSTopicConfigThresholdsBean.setHandle(handle);
		JMXMBeanUtils.fetchProperties(context,_jMSTopicConfigThresholdsBean,jMSTopicMBean);
		JMXMBeanUtils.fetchProperties(context,_jMSTopicConfigThresholdsBean,jMSTopicMBean.getAttributeMBean("Thresholds"));
		
		
		//Quota choices for the selection list, with "None" first
		WLSMBeanWrapper quotaBeans[] = jmsBean.getAttributeMBeanArray("Quotas");
		
		// Capacity is one more than the number of quotas, to leave room for the leading "None"
		// entry. For example, a module with quotas Q1 and Q2 yields the three choices None, Q1 and
		// Q2.
		ArrayList allQuotaNames = new ArrayList(quotaBeans.length+1);
		// The label is localized but the value is the literal "None". That value is the sentinel
		// that update treats as "no quota".
		allQuotaNames.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms","jms.destinations.jmstopicconfigthresholds.quota.none"),"None"));
		for (int i = 0; i < quotaBeans.length; i++)
		{
			String name = quotaBeans[i].getName();
			// A quota's name serves as both its label and its value, so the stored selection is
			// exactly the name that update later passes to lookupQuota.
			allQuotaNames.add(new LabelValueBean(name,name));
		}
		_jMSTopicConfigThresholdsBean.setQuotas(allQuotaNames);


		TopicSubscriptionParamsBean t=null;
		TopicBean tp=null;
		
    	WLSMBeanWrapper topicSubscriptionParamsBean=jMSTopicMBean.getAttributeMBean("TopicSubscriptionParams");
		// The subscription message limit is read directly from the TopicSubscriptionParams child.
		_jMSTopicConfigThresholdsBean.setMessagesLimitOverride(topicSubscriptionParamsBean.getAttributeLong("MessagesLimitOverride"));

		WLSMBeanWrapper quotaBean = jMSTopicMBean.getAttributeMBean("Quota");
		// A topic with no Quota attribute shows as "None", which matches the first choice in the
		// list.
		if (quotaBean == null)
		{
			_jMSTopicConfigThresholdsBean.setQuota("None");
		}
		else
		{
			_jMSTopicConfigThresholdsBean.setQuota(quotaBean.getName());
		}
		_helpIdString = getHelpIdString(handle);
		
	}
	
	
	
	/**
	 * Chooses the help page id from the descriptor type. A UniformDistributedTopicBean gets the
	 * ".uniform" id, while a TopicBean or any other type gets the plain topic id.
	 */
	public String getHelpIdString(Handle jmxHandle) 	
	{
		String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);
        if(resourceType.equals("weblogic.j2ee.descriptor.wl.TopicBean"))
        {
            return "JMSjmsdestinationsjmstopicconfigthresholdstitle-jms";
        }
        else
        if(resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean"))
        {
            return "JMSjmsuniformdestinationsjmstopicconfigthresholdstitle-jms.uniform";
        }
        else
        {
            return "JMSjmsdestinationsjmstopicconfigthresholdstitle-jms";
        }
	}

	/**
	 * Wraps any write-back failure in an EMSystemException, keeping the cause and its message.
	 */
	public void update(Object context) throws Exception
	{
		try{
			updateJMSTopicConfigThresholdsBean();
		}
		catch(Exception e)
		{
			throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("Error updating JMS Connection Factory."),new LocalizedMessage(e.getMessage()),e);
		}
		
	}
	
	/**
	 * Relies on state from the fetch: both the cached bean and the stored parent module name must
	 * already be set.
	 */
	private void updateJMSTopicConfigThresholdsBean() throws Exception
	{
		
		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSModelContext context = getWLSModelContext();

        	if (handle == null) throw new IllegalArgumentException("handle must be specified");
        
        	if (LOG.isFineEnabled()) LOG.fine("JMSTopicThresholdsQuotasRegionModelBean called for handle " + handle);

		WLSMBeanWrapper jMSTopicMBean = JMXMBeanUtils.getMBean(context,handle);
        WLSMBeanWrapper jmsBean = JMXMBeanUtils.getMBean(context,new ObjectName(getJmsMBeanString()));

		// Thresholds are written wholesale to the Thresholds child, while the next two calls each
		// write a single named property.
		JMXMBeanUtils.updateProperties(context,jMSTopicMBean.getAttributeMBean("Thresholds"),_jMSTopicConfigThresholdsBean);

		JMXMBeanUtils.updateProperty(context,jMSTopicMBean,_jMSTopicConfigThresholdsBean,"maximumMessageSize","maximumMessageSize");	
		
		WLSMBeanWrapper topicSubscriptionParamsBean = jMSTopicMBean.getAttributeMBean("TopicSubscriptionParams");
		// messagesLimitOverride goes to the TopicSubscriptionParams child, the same place the
		// fetch read it from.
		JMXMBeanUtils.updateProperty(context,topicSubscriptionParamsBean,_jMSTopicConfigThresholdsBean,"messagesLimitOverride","messagesLimitOverride");

        String quotaName = _jMSTopicConfigThresholdsBean.getQuota();
        // "None" unsets the topic's Quota instead of looking up a quota by that name. This mirrors
        // the fetch, which shows an absent Quota as "None".
        if ("None".equals(quotaName))
        {
        	JMXMBeanUtils.unsetDescriptorProperty(context,jMSTopicMBean,"Quota");
        }
        else
        {
        	// Any other name is resolved through the parent module's lookupQuota operation, and
        	// the resulting quota MBean becomes the topic's Quota attribute.
        	WLSMBeanWrapper quota = jmsBean.invokeOperationMBean("lookupQuota",quotaName);
        	jMSTopicMBean.setAttribute("Quota",quota);
        }
	}
	
	/**
	 * Returns null until the fetch has run.
	 */
	public String getJmsMBeanString()
	{
		return _jmsMBeanString;
	}

	/**
	 * Fills the help map for "topic", "uniformdistributedtopic" and "template"; other resource
	 * types add no entries.
	 */
	public void initializeFieldMap()
	{
		JMXHandle h = (JMXHandle) getJMXHandle();

		if(this.getResourceType().equals("topic"))
		{
			String helpPageId = "JMSjmsdestinationsjmstopicconfigthresholdstitle-";

			// Each URL is built as the base path plus the page id plus a field key. For example,
			// for "topic", quota maps to
			// "/helppages/help/?topic=JMSjmsdestinationsjmstopicconfigthresholdstitle-jms.destinations.jmstopicconfigthresholds.quota".
			getFieldHelpMap().put("bytesHigh","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicconfigthresholds.bytesthresholdhigh");
			getFieldHelpMap().put("bytesLow","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicconfigthresholds.bytesthresholdlow");
			getFieldHelpMap().put("messagesHigh","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicconfigthresholds.messagesthresholdhigh");
			getFieldHelpMap().put("messagesLow","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicconfigthresholds.messagesthresholdlow");
			getFieldHelpMap().put("quota","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicconfigthresholds.quota");
			getFieldHelpMap().put("maximumMessageSize","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicconfigthresholds.maximummessagesize");
			getFieldHelpMap().put("messagesLimitOverride","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicconfigthresholds.messagelimitoverride");
		
		}
		else 
		if(this.getResourceType().equals("uniformdistributedtopic"))
		{
			
			String helpPageId = "JMSjmsuniformdestinationsjmstopicconfigthresholdstitle-";

			getFieldHelpMap().put("bytesHigh","/helppages/help/?topic="+helpPageId+"jms.uniform.destinations.jmstopicconfigthresholds.bytesthresholdhigh");
			getFieldHelpMap().put("bytesLow","/helppages/help/?topic="+helpPageId+"jms.uniform.destinations.jmstopicconfigthresholds.bytesthresholdlow");
			getFieldHelpMap().put("messagesHigh","/helppages/help/?topic="+helpPageId+"jms.uniform.destinations.jmstopicconfigthresholds.messagesthresholdhigh");
			getFieldHelpMap().put("messagesLow","/helppages/help/?topic="+helpPageId+"jms.uniform.destinations.jmstopicconfigthresholds.messagesthresholdlow");
			getFieldHelpMap().put("quota","/helppages/help/?topic="+helpPageId+"jms.uniform.destinations.jmstopicconfigthresholds.quota");
			getFieldHelpMap().put("maximumMessageSize","/helppages/help/?topic="+helpPageId+"jms.uniform.destinations.jmstopicconfigthresholds.maximummessagesize");
			getFieldHelpMap().put("messagesLimitOverride","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicconfigthresholds.messagelimitoverride");
		
		}
		else 
		if(this.getResourceType().equals("template"))
		{
			// Templates use their own page id and the "jms.templates" field keys for every field
			// except messagesLimitOverride.
			String helpPageId = "JMSjmstemplatesjmstemplateconfigthresholdstitle-";

			getFieldHelpMap().put("bytesHigh","/helppages/help/?topic="+helpPageId+"jms.templates.jmstemplateconfigthresholds.bytesthresholdhigh");
			getFieldHelpMap().put("bytesLow","/helppages/help/?topic="+helpPageId+"jms.templates.jmstemplateconfigthresholds.bytesthresholdlow");
			getFieldHelpMap().put("messagesHigh","/helppages/help/?topic="+helpPageId+"jms.templates.jmstemplateconfigthresholds.messagesthresholdhigh");
			getFieldHelpMap().put("messagesLow","/helppages/help/?topic="+helpPageId+"jms.templates.jmstemplateconfigthresholds.messagesthresholdlow");
			getFieldHelpMap().put("quota","/helppages/help/?topic="+helpPageId+"jms.templates.jmstemplateconfigthresholds.quota");
			getFieldHelpMap().put("maximumMessageSize","/helppages/help/?topic="+helpPageId+"jms.templates.jmstemplateconfigthresholds.maximummessagesize");
			getFieldHelpMap().put("messagesLimitOverride","/helppages/help/?topic="+helpPageId+"jms.destinations.jmstopicconfigthresholds.messagelimitoverride");
			
		}
	}
	
}
