/*
 * Loads the DefaultDeliveryParams child MBean of a JMS connection factory into a form bean and
 * writes edits back. While loading, a custom unit-of-order name is split into a choice ("Other")
 * plus a free-text field, and the zero values of time-to-live and send timeout become option
 * flags. update turns the flags back into zeros, writes the bean, and then rewrites or unsets
 * DefaultUnitOfOrder depending on the chosen option. As with the getter, update uses the bean
 * cached by the last fetch.
 */
package oracle.sysman.as.wlsc.model.jms.connfactory;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory.JMSConnectionFactoryConfigDefaultDeliveryParamsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSConnFactDefaultDeliveryRegionModelBean extends JMSResourceBaseRegionModelBean
{

    private static final Logger LOG = Logger.getLogger(JMSConnFactDefaultDeliveryRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_jms_connfactory_JMSConnFactDefaultDeliveryRegionModelBean";

    /**
     * Cached form bean; null until a fetch succeeds, and rebuilt from scratch on each fetch.
     */
    private JMSConnectionFactoryConfigDefaultDeliveryParamsBean _JMSConnectionFactoryConfigDefaultDeliveryParamsBean;

    @Override
    public void initializeData()
    {
        // Errors are logged and swallowed; a failed fetch leaves the field null, so the getter
        // tries again later.
        try
        {
            super.initializeData();
            _fetchJMSConnectionFactoryConfigDefaultDeliveryParamsBean();
        }
        catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
        }
    }
  
    public JMSConnectionFactoryConfigDefaultDeliveryParamsBean getJMSConnectionFactoryConfigDefaultDeliveryParamsBean() throws Exception 
    {
    	// Lazy fetch when initializeData did not run or its fetch failed.
    	if(_JMSConnectionFactoryConfigDefaultDeliveryParamsBean == null)
    	{
    		_fetchJMSConnectionFactoryConfigDefaultDeliveryParamsBean();
    	}

    	return _JMSConnectionFactoryConfigDefaultDeliveryParamsBean;
    }
    	
    private void _fetchJMSConnectionFactoryConfigDefaultDeliveryParamsBean() throws Exception 
    {
        JMXHandle handle = (JMXHandle) this.getJMXHandle();
        WLSModelContext wlsCtx = this.getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("_fetchJMSConnectionFactoryConfigDefaultDeliveryParamsBean called for handle " + handle);
        }

        WLSMBeanWrapper jMSConnectionFactoryBean = JMXMBeanUtils.getMBean(wlsCtx, handle);
        // A fresh bean means no option flag or free-text value survives from an earlier fetch.
        _JMSConnectionFactoryConfigDefaultDeliveryParamsBean = new JMSConnectionFactoryConfigDefaultDeliveryParamsBean();
        JMXMBeanUtils.fetchProperties(wlsCtx, _JMSConnectionFactoryConfigDefaultDeliveryParamsBean,
        		jMSConnectionFactoryBean.getAttributeMBean("DefaultDeliveryParams"));
       
        WLSMBeanWrapper defaultDeliveryParams = jMSConnectionFactoryBean.getAttributeMBean("DefaultDeliveryParams");
        // Only the keywords Other, .System and None are kept as the choice; any other stored name,
        // e.g. "orderA", moves to unitOfOrderOther while the choice becomes "Other". The encoded
        // marker follows the value to its new property and is cleared for the literal "Other".
        if("Other".equals(defaultDeliveryParams.getAttributeString("DefaultUnitOfOrder")) || ".System".equals(defaultDeliveryParams.getAttributeString("DefaultUnitOfOrder")) ||  "None".equals(defaultDeliveryParams.getAttributeString("DefaultUnitOfOrder")))
		{
			
		}else
		{
			_JMSConnectionFactoryConfigDefaultDeliveryParamsBean.setUnitOfOrderOther(_JMSConnectionFactoryConfigDefaultDeliveryParamsBean.getDefaultUnitOfOrder());
			_JMSConnectionFactoryConfigDefaultDeliveryParamsBean.setPropertyXSSEncoded("unitOfOrderOther", _JMSConnectionFactoryConfigDefaultDeliveryParamsBean.isPropertyXSSEncoded ("defaultUnitOfOrder"));
			_JMSConnectionFactoryConfigDefaultDeliveryParamsBean.setDefaultUnitOfOrder("Other");
			_JMSConnectionFactoryConfigDefaultDeliveryParamsBean.setPropertyXSSEncoded("defaultUnitOfOrder", false);
		}
       
        
        // A null attribute matches no keyword, so the branch above has already run with null; this
        // resets the text to empty and the choice to None.
        if((defaultDeliveryParams.getAttributeString("DefaultUnitOfOrder") == null ))
        {
        	_JMSConnectionFactoryConfigDefaultDeliveryParamsBean.setUnitOfOrderOther("");
			_JMSConnectionFactoryConfigDefaultDeliveryParamsBean.setDefaultUnitOfOrder("None");
        }
        
     // Populate OEPE Attrs
     		populateOEPEAttrbs(_JMSConnectionFactoryConfigDefaultDeliveryParamsBean);
     
    
    }
    
    /**
     * A zero time-to-live selects the never-expire option and a zero send timeout the do-not-wait
     * option; any other value selects the explicit-value option.
     */
    private void populateOEPEAttrbs(JMSConnectionFactoryConfigDefaultDeliveryParamsBean cvo) {
		
		if(cvo.getDefaultTimeToLive() == 0L)
		{
			cvo.setDefaultTimeNeverExpire(true);
		}
		else
		{
			cvo.setDefaultTimeToLiveSelected(true);
		}
		
		if(cvo.getSendTimeout() == 0L)
		{
			cvo.setSendTimeoutNotWantWait(true);
		}
		else
		{
			cvo.setSendTimeoutSelected(true);
		}
		
	}
    
    @Override
    public void update(Object context_) throws Exception
    {
        try
        {
            this.updateJMSConnectionFactoryConfigDefaultDeliveryParamsBean();
        } catch (Exception e)
        {
            // Failures are wrapped with a fixed message plus the cause's message.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    "Error updating JMS Connection Factory Adv Config."), new LocalizedMessage(e.getMessage()),
                    e);
        }
    }
    
private void updateJMSConnectionFactoryConfigDefaultDeliveryParamsBean() throws Exception
{
        JMXHandle handle = (JMXHandle) this.getJMXHandle();
        WLSModelContext wlsCtx = this.getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSConnFactAdvConfigRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper jMSConnectionFactoryBean = JMXMBeanUtils.getMBean(wlsCtx, handle);

        //Populate OEPE attributes
        setOEPEAttrbs(_JMSConnectionFactoryConfigDefaultDeliveryParamsBean);
       
        // Writes the whole bean first; for the Other and None choices, the value written for
        // DefaultUnitOfOrder is then replaced or removed below, while .System is left as written.
        JMXMBeanUtils.updateProperties(wlsCtx, jMSConnectionFactoryBean.getAttributeMBean("DefaultDeliveryParams"), _JMSConnectionFactoryConfigDefaultDeliveryParamsBean);
        if("Other".equals(_JMSConnectionFactoryConfigDefaultDeliveryParamsBean.getDefaultUnitOfOrder())){
        	if(StringUtils.isEmptyString(_JMSConnectionFactoryConfigDefaultDeliveryParamsBean.getUnitOfOrderOther()))
        	{
        		
        	}
        	
        	// For Other, the free-text name becomes the real attribute value, undoing the split
        	// made during the fetch.
        	jMSConnectionFactoryBean.getAttributeMBean("DefaultDeliveryParams").setAttribute("DefaultUnitOfOrder", _JMSConnectionFactoryConfigDefaultDeliveryParamsBean.getUnitOfOrderOther());
        }else if ("None".equals(_JMSConnectionFactoryConfigDefaultDeliveryParamsBean.getDefaultUnitOfOrder()))
		{
        	//this column should be unset
        	JMXMBeanUtils.unsetDescriptorProperty(wlsCtx, jMSConnectionFactoryBean.getAttributeMBean("DefaultDeliveryParams"), "DefaultUnitOfOrder");
		}
       
}

/**
 * Only forces zero when an option flag is set; otherwise the entered time-to-live and send timeout
 * are written as they are.
 */
private void setOEPEAttrbs(JMSConnectionFactoryConfigDefaultDeliveryParamsBean cvo) {
	
	if(cvo.isDefaultTimeNeverExpire())
	{
		cvo.setDefaultTimeToLive(0L);
	}
	if(cvo.isSendTimeoutNotWantWait())
	{
		cvo.setSendTimeout(0L);
	}
}

	}
