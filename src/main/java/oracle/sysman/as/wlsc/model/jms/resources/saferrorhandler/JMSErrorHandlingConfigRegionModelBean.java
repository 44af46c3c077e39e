/*
 * Loads and saves error-handling settings for a SAF destination, including which SAF queue or
 * topic receives failed messages. The fetch copies the bean's properties into an
 * ErrorHandlingConfigBean, resolves the current error destination to a name or "None", defaults a
 * missing policy to "Discard", and builds the choice list from every SAF queue and topic in all
 * SAF imported destinations of the JMS module. Update writes the properties back, then turns the
 * chosen name back into a bean reference by searching those same imported destinations. Both paths
 * need the JMX handle and fail without it.
 */
package oracle.sysman.as.wlsc.model.jms.resources.saferrorhandler;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.ErrorHandlingConfigBean;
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

/**
 * This model bean class is used for managing JMS destination error handlings
 */
public class JMSErrorHandlingConfigRegionModelBean extends JMSResourceBaseRegionModelBean
{
    private static final Logger LOG = Logger.getLogger(JMSErrorHandlingConfigRegionModelBean.class, 
                                                       "oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_JMSErrorHandlingConfigRegionModelBean";

    /**
     * Shared by fetch and update; update saves whatever values the page has set on this instance.
     */
    private ErrorHandlingConfigBean _errorHandlingConfigBean;

    @Override
    public void initializeData()
    {
        try
        {
            super.initializeData();
            _fetchErrorHandlingConfigBean();
        }
        catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
        }
    }

    public ErrorHandlingConfigBean getErrorHandlingConfigBean() throws Exception{
    	if(_errorHandlingConfigBean==null){
    		_fetchErrorHandlingConfigBean();
    	}
    	return _errorHandlingConfigBean;
    }

    private void _fetchErrorHandlingConfigBean() throws Exception
    {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSQGeneralRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper errorHandlingMBean = JMXMBeanUtils.getMBean(context, handle);
        _errorHandlingConfigBean = new ErrorHandlingConfigBean();
        JMXMBeanUtils.fetchProperties(context, _errorHandlingConfigBean, errorHandlingMBean);
        
        // The error destination is a bean reference, not a string, so it is shown by name; "None"
        // stands for no destination and matches the value of the first list entry.
        if (errorHandlingMBean.getAttributeMBean("SAFErrorDestination") != null)
        	_errorHandlingConfigBean.setSAFErrorDestinationName(errorHandlingMBean.getAttributeMBean("SAFErrorDestination").getName());
        else
        	_errorHandlingConfigBean.setSAFErrorDestinationName("None");
        
        // A null policy is shown as "Discard" so the page always has a policy to display.
        if (_errorHandlingConfigBean.getPolicy() == null) 
        	_errorHandlingConfigBean.setPolicy("Discard");
        
        // Gets the JMS module holding this destination so every SAF imported destination in it can
        // be searched for choices.
        WLSMBeanWrapper jmsBean = JMXJMSUtils.getJMSBean(context, handle, getScopeMBean());
        WLSMBeanWrapper[] id = jmsBean.getAttributeMBeanArray("SAFImportedDestinations");
        // The first pass only counts queues and topics so the list can be sized up front; for
        // example imported destinations with 3 queues and 1 topic, and 0 queues and 2 topics, give
        // cnt 6 and a capacity of 7 with the "None" entry.
        int cnt = 0;
        for (int i = 0; i < id.length; i++) {
        	WLSMBeanWrapper[] sq = id[i].getAttributeMBeanArray("SAFQueues");
            WLSMBeanWrapper[] st = id[i].getAttributeMBeanArray("SAFTopics");
            cnt += sq.length + st.length;
        }
        
        ArrayList<LabelValueBean> allNames = new ArrayList<LabelValueBean> (cnt + 1);
        // The "None" entry comes first, with a localized label and the fixed value "None" that
        // update treats as no destination.
        allNames.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms","saf.destination.errorhandlings.label.none"),
        								"None"));
       
        // The second pass adds entries in module order, each imported destination's queues before
        // its topics, using the name as both label and value.
        for (int i = 0; i < id.length; i++) {
        	WLSMBeanWrapper[] sq = id[i].getAttributeMBeanArray("SAFQueues");
            WLSMBeanWrapper[] st = id[i].getAttributeMBeanArray("SAFTopics");
            
            for (int j = 0; j < sq.length; j++) {
            	String name = sq[j].getName();
            	allNames.add(new LabelValueBean(name, name));
            }
            
            for (int j = 0; j < st.length; j++) {
            	String name = st[j].getName();
            	allNames.add(new LabelValueBean(name, name));
            }
        }
        _errorHandlingConfigBean.setSAFErrorDestinationNames(allNames);
    }

	@Override
    public void update(Object context) throws Exception
	{
				try
		        {
					updateErrorHandlingConfigBean();
	            }
	            catch (Exception e)
	            {
	                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating JMSErrorHandlingConfigRegionModelBean."),
	                                            new LocalizedMessage(e.getMessage()), e);
	            }
	}
	
    private void updateErrorHandlingConfigBean() throws Exception
    {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("ErrorHandlingConfigUpdatedAction called for handle " + handle);
        }

        WLSMBeanWrapper errorHandlingMBean = JMXMBeanUtils.getMBean(context, handle);
        // Plain properties are written first; the error destination is set separately below
        // because it needs a bean reference rather than the stored name.
        JMXMBeanUtils.updateProperties(context, errorHandlingMBean, _errorHandlingConfigBean);
        
        String val = _errorHandlingConfigBean.getSAFErrorDestinationName();
        WLSMBeanWrapper safdbean = null;
        // A null or "None" selection clears the error destination by setting the attribute to
        // null.
        if ((val != null) && (!"None".equals(val))) {
        	WLSMBeanWrapper jmsBean = JMXJMSUtils.getJMSBean(context, handle, getScopeMBean());
        	WLSMBeanWrapper[] id = jmsBean.getAttributeMBeanArray("SAFImportedDestinations");

            // Searches each imported destination for a queue with the chosen name, then for a
            // topic, and stops at the first match; if no destination holds the name, safdbean
            // stays null and the attribute is cleared.
            for (int i = 0; i < id.length; i++) {
            	safdbean = id[i].invokeOperationMBean("lookupSAFQueue", val);
            	if (safdbean == null) {
                	safdbean = id[i].invokeOperationMBean("lookupSAFTopic", val);
                }
                if (safdbean != null) break;
            }
        } else {
        	safdbean = null;
        }
        
        errorHandlingMBean.setAttribute("SAFErrorDestination", safdbean);
    }
}
