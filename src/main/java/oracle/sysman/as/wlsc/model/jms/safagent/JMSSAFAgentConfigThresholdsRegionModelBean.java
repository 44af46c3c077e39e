/*
 * Loads the threshold settings of one SAF agent from the MBean at this model's JMX handle and
 * writes them back on update. The getter fetches on first call:
 * `_fetchSAFAgentConfigThresholdsBean` looks up the MBean through `JMXMBeanUtils`, then copies its
 * properties into a new bean and caches it. `update` looks up the MBean again and copies the
 * cached bean's values onto it. Only the getter fills that cache, so the page must read the bean
 * before `update` runs.
 */
package oracle.sysman.as.wlsc.model.jms.safagent;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentConfigThresholdsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model Bean for JMS SAF Agent Region that shows information
 * about a JMS SAF Agent
 *
 */
public class JMSSAFAgentConfigThresholdsRegionModelBean extends BaseRegionTxModelBean
{

    private static final Logger LOG = Logger.getLogger(JMSSAFAgentConfigThresholdsRegionModelBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_JMSSAFAgentConfigThresholdsRegionModelBean";

    /**
     * Cached thresholds bean, null until the getter first fills it; `update` writes these values
     * to the MBean.
     */
    private SAFAgentConfigThresholdsBean _sAFAgentConfigThresholdsBean;

    @Override
    public void initializeData()
    {
        try
        {
            // A failure in base initialization is only logged, so the bean is still built and the
            // threshold fetch is tried later.
            super.initializeData();
        }
        catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
      Returns the SAF agent thresholds bean, fetching it on first use.
      @return  sAFAgentConfigThresholdsBean
    */
    public SAFAgentConfigThresholdsBean getSAFAgentConfigThresholdsBean() throws Exception
    {

        // Only the first call reads the MBean; later calls return the same instance, so edits made
        // on it persist until `update` copies them back.
        if (_sAFAgentConfigThresholdsBean == null)
        {
            _fetchSAFAgentConfigThresholdsBean();
        }

        return _sAFAgentConfigThresholdsBean;
    }

    /**
   * Fetch properties of the saf agent
   */
    private void _fetchSAFAgentConfigThresholdsBean() throws Exception
    {
        JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        // A missing handle fails before any MBean lookup; inside `update` this exception is
        // wrapped like any other.
        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSSAFAgentConfigThresholdsRegionModelBean._fetchSAFAgentConfigThresholdsBean() called for handle " + handle);
        }

        WLSMBeanWrapper sAFAgentMBean = JMXMBeanUtils.getMBean(context, handle);

        // The handle is set on the new bean before its properties are copied in from the MBean.
        _sAFAgentConfigThresholdsBean = new SAFAgentConfigThresholdsBean();

        _sAFAgentConfigThresholdsBean.setHandle(handle);
        JMXMBeanUtils.fetchProperties(context, _sAFAgentConfigThresholdsBean, sAFAgentMBean);
    }

    @Override
    public void update(Object context) throws Exception
    {
        try
        {
            //Update the MBean
            updateSAFAgentConfigThresholdsBean();

        }
        catch (Exception e)
        {
            // Any failure, including a missing handle, is rethrown as an `EMSystemException`
            // carrying the original message as detail and the exception as cause.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Error updating JMS SAFAgentConfig Thresholds."),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateSAFAgentConfigThresholdsBean() throws Exception
    {
        JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSSAFAgentConfigThresholdsRegionModelBean.updateSAFAgentConfigThresholdsBean() called for handle " +
                     handle);
        }

        WLSMBeanWrapper sAFAgentMBean = JMXMBeanUtils.getMBean(context, handle);
        // The values come from the cached bean, so edits made on the getter's instance are what
        // reach the MBean.
        JMXMBeanUtils.updateProperties(context, sAFAgentMBean, _sAFAgentConfigThresholdsBean);
    }

}
