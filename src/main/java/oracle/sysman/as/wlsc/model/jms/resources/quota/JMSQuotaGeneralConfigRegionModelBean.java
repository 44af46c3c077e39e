/*
 * Loads one JMS quota's settings from its management bean into a JMSQuotaConfigBean and writes the
 * user's edits back to it. initializeData or the lazy getter fetch the values, and
 * populateOEPEAttrbs turns the numeric byte and message maximums into selection flags. On update,
 * setOEPEAttrbs turns the chosen flags back into maximums before the properties are pushed to the
 * bean the handle names. Both fetch and update need a JMX handle from the base class and fail with
 * IllegalArgumentException without one.
 */
package oracle.sysman.as.wlsc.model.jms.resources.quota;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQuotaConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This model bean class is used for managing JMS quota
 */
public class JMSQuotaGeneralConfigRegionModelBean extends JMSResourceBaseRegionModelBean
{
    private static final Logger LOG = Logger.getLogger(JMSQuotaGeneralConfigRegionModelBean.class, 
                                                       "oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_JMSQuotaGeneralConfigRegionModelBean";

    /**
     * Holds the fetched quota values between fetch and update; update reads this same instance, so
     * edits made through the getter's result are what get saved.
     */
    private JMSQuotaConfigBean _jMSQuotaConfigBean;
    
    @Override
    public void initializeData()
    {
        try
        {
            // The base class initializes first; the fetch then reads the handle and model context
            // through its getters.
            super.initializeData();
            _fetchJMSQuotaConfigBean();
        }
        catch (Exception e)
        {
            // Failures are logged, not rethrown, so the region still loads. Any partly fetched
            // bean is discarded, so the getter retries the fetch.
            _jMSQuotaConfigBean = null;
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * Lazy fetch. A null field means the bean was never fetched, or initializeData failed to
     * fetch it.
     */
    public JMSQuotaConfigBean getJMSQuotaConfigBean() throws Exception{
    	if(_jMSQuotaConfigBean==null){
    		_fetchJMSQuotaConfigBean();
    	}
    	return _jMSQuotaConfigBean;
    }
    
    private void _fetchJMSQuotaConfigBean() throws Exception
    {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSQuotaGeneralConfigRegionModelBean called for handle " + handle);
        }

        // Looks up the management bean the handle names and copies its properties into a new
        // config bean, which keeps the handle so it stays tied to that bean.
        WLSMBeanWrapper quotaBean = JMXMBeanUtils.getMBean(context, handle);
        _jMSQuotaConfigBean = new JMSQuotaConfigBean();
        _jMSQuotaConfigBean.setHandle(handle);
        JMXMBeanUtils.fetchProperties(context, _jMSQuotaConfigBean, quotaBean);
        // Must follow fetchProperties, since the flags are derived from the fetched maximums.
        populateOEPEAttrbs(_jMSQuotaConfigBean);
    }
    
    /**
     * Sets one flag per limit from its maximum: 0 selects "no messages", -1 selects "no limit",
     * and any other value selects "maximum". For example BytesMaximum 0 and MessagesMaximum 500
     * set BytesNoMessageSelected and MsgMaximumSelected.
     */
    private void populateOEPEAttrbs(JMSQuotaConfigBean _jMSQuotaConfigBean){
    	
    	// set selected attributes

    	if(_jMSQuotaConfigBean.getBytesMaximum() == 0){
    		_jMSQuotaConfigBean.setBytesNoMessageSelected(true);
    	}else if(_jMSQuotaConfigBean.getBytesMaximum() == -1){
    		_jMSQuotaConfigBean.setBytesNoLimitSelected(true);
    	}else{
    		_jMSQuotaConfigBean.setBytesMaximumSelected(true);
    	}

    	if(_jMSQuotaConfigBean.getMessagesMaximum() == 0){
    		_jMSQuotaConfigBean.setMsgNoMessageSelected(true);
    	}else if(_jMSQuotaConfigBean.getMessagesMaximum() == -1){
    		_jMSQuotaConfigBean.setMsgNoLimitSelected(true);
    	}else{
    		_jMSQuotaConfigBean.setMsgMaximumSelected(true);
    	}
}

	@Override
    public void update(Object context) throws Exception
	{
				try
		        {
					updateJMSQuotaConfigBean();
	            }
	            catch (Exception e)
	            {
	                // Any failure, including a missing handle, is rethrown as EMSystemException
	                // with the original message as detail and the cause kept.
	                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating JMSQuota config."),
	                                            new LocalizedMessage(e.getMessage()), e);
	            }
	}
	
    private void updateJMSQuotaConfigBean() throws Exception
    {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSQuotaGeneralConfigRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper quotaBean = JMXMBeanUtils.getMBean(context, handle);
        
        //set attribute values based on user selection
        setOEPEAttrbs(_jMSQuotaConfigBean);
        JMXMBeanUtils.updateProperties(context, quotaBean, _jMSQuotaConfigBean);
    }

	/**
	 * Reverses populateOEPEAttrbs: "no messages" writes 0 and "no limit" writes -1. The
	 * no-messages flag is checked first, so it wins if both are set. When neither is set, the
	 * maximum the user typed is left as is and saved unchanged.
	 */
	private void setOEPEAttrbs(JMSQuotaConfigBean cvo) {

		// bytes attributes
		if (cvo.isBytesNoMessageSelected()) {
			cvo.setBytesMaximum(0);
		} else if (cvo.isBytesNoLimitSelected()) {
			cvo.setBytesMaximum(-1);
		} 
		
		// messages attributes
		if (cvo.isMsgNoMessageSelected()) {
			cvo.setMessagesMaximum(0);
		} else if (cvo.isMsgNoLimitSelected()) {
			cvo.setMessagesMaximum(-1);
	      }
	}

}
