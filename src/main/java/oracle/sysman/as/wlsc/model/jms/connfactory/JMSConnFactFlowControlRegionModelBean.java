/*
 * Reads the FlowControlParams child MBean of one JMS connection factory into a form bean and
 * writes edits back to the same child MBean. initializeData or the first getter call does the
 * fetch. Values are copied straight across with no derived flags. update writes the cached bean,
 * so it needs an earlier successful fetch.
 */
package oracle.sysman.as.wlsc.model.jms.connfactory;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory.JMSConnectionFactoryConfigFlowControlParamsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSConnFactFlowControlRegionModelBean extends JMSResourceBaseRegionModelBean
{
    private static final Logger LOG =
    Logger.getLogger(JMSConnFactFlowControlRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME =
        "pageFlowScope.oracle_sysman_as_wlsc_model_jms_connfactory_JMSConnFactFlowControlRegionModelBean";

    /**
     * Cached form bean; null until a fetch succeeds, then replaced by a new instance on each
     * fetch.
     */
    private JMSConnectionFactoryConfigFlowControlParamsBean _JMSConnectionFactoryConfigFlowControlParamsBean;

    @Override
    public void initializeData()
    {
        // Errors are only logged, leaving the field null so the getter can retry.
        try
        {
            super.initializeData();
            _fetchJMSConnectionFactoryConfigFlowControlParamsBean();
        } catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
        }
    }

  
    
    
    public JMSConnectionFactoryConfigFlowControlParamsBean getJMSConnectionFactoryConfigFlowControlParamsBean() throws Exception {
		// Lazy fetch when no earlier fetch has filled the field.
		if(this._JMSConnectionFactoryConfigFlowControlParamsBean == null)
		{
			this._fetchJMSConnectionFactoryConfigFlowControlParamsBean();
		}
		return this._JMSConnectionFactoryConfigFlowControlParamsBean;
	}




	private void _fetchJMSConnectionFactoryConfigFlowControlParamsBean() throws Exception
    {
        JMXHandle handle = (JMXHandle) this.getJMXHandle();        
        WLSModelContext wlsCtx = this.getWLSModelContext();

        // Checked before any MBean lookup so a missing handle fails with a clear message.
        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSConnFactFlowControlRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper jMSConnectionFactoryBean = JMXMBeanUtils.getMBean(wlsCtx, handle);

        // A new instance per fetch so values from an earlier read do not linger.
        this._JMSConnectionFactoryConfigFlowControlParamsBean = new JMSConnectionFactoryConfigFlowControlParamsBean();
        JMXMBeanUtils.fetchProperties(wlsCtx, _JMSConnectionFactoryConfigFlowControlParamsBean,
        		jMSConnectionFactoryBean.getAttributeMBean("FlowControlParams"));
    }

    @Override
    public void update(Object context_) throws Exception
    {
        try
        {
            this.updateJMSConnectionFactoryConfigFlowControlParamsBean();
        } catch (Exception e)
        {
            // Any failure is rethrown as an EMSystemException with a fixed message and the cause's
            // message.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    "Error updating JMS Connection Factory Flow Control."), new LocalizedMessage(e.getMessage()),
                    e);
        }
    }
    
    
    private void updateJMSConnectionFactoryConfigFlowControlParamsBean() throws Exception
    {
        JMXHandle handle = (JMXHandle) this.getJMXHandle();
        WLSModelContext wlsCtx = this.getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSConnFactFlowControlRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper jMSConnectionFactoryBean = JMXMBeanUtils.getMBean(wlsCtx, handle);
        // Writes the cached bean back to the FlowControlParams child, the same MBean the fetch
        // read from.
        JMXMBeanUtils.updateProperties(wlsCtx, jMSConnectionFactoryBean.getAttributeMBean("FlowControlParams"), 
        		this._JMSConnectionFactoryConfigFlowControlParamsBean);      
    }

    
    }
