/*
 * Loads the advanced settings of one JMS connection factory from its JMX MBean into a form bean
 * and writes user edits back to the same MBeans. initializeData or the first getter call runs the
 * fetch, which reads the factory MBean and its ClientParams and SecurityParams children into one
 * bean and then sets radio-choice flags from the two reconnect millisecond values. update reverses
 * this, turning the flags back into millisecond values before writing the bean to the same three
 * MBeans. update writes the cached bean, so a fetch must have run first.
 */
package oracle.sysman.as.wlsc.model.jms.connfactory;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory.JMSConnectionFactoryAdvancedConfigurationBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSConnFactAdvConfigRegionModelBean extends JMSResourceBaseRegionModelBean
{
    private static final Logger LOG =
    Logger.getLogger(JMSConnFactAdvConfigRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");

    /**
     * Key under pageFlowScope by which other code can reach this bean.
     */
    public static final String BEAN_NAME =
        "pageFlowScope.oracle_sysman_as_wlsc_model_jms_connfactory_JMSConnFactAdvConfigRegionModelBean";

    /**
     * Cached form bean; null until a fetch succeeds, and replaced by a new instance on each fetch.
     */
    private JMSConnectionFactoryAdvancedConfigurationBean _JMSConnectionFactoryAdvancedConfigurationBean;

    @Override
    public void initializeData()
    {
        // Failures are only logged, so the page can still render; the field may then stay null and
        // the getter retries the fetch.
        try
        {
            super.initializeData();
            _fetchJMSConnFactAdvConfigBean();
        } catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * @return the advanced configuration bean, fetched on first access
     * @throws Exception
     */
    public JMSConnectionFactoryAdvancedConfigurationBean getJMSConnectionFactoryAdvancedConfigurationBean() throws Exception
    {
        // Null means no fetch has succeeded yet, for example because initializeData logged an
        // error.
        if (_JMSConnectionFactoryAdvancedConfigurationBean == null)
        {
            _fetchJMSConnFactAdvConfigBean();
        }

        return _JMSConnectionFactoryAdvancedConfigurationBean;
    }
   
   
    private void _fetchJMSConnFactAdvConfigBean() throws Exception
    {
        JMXHandle handle = (JMXHandle) this.getJMXHandle();
        WLSModelContext wlsCtx = this.getWLSModelContext();

        // Checked before any MBean lookup, so a missing handle fails fast with a clear message.
        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSConnFactAdvConfigRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper jMSConnectionFactoryBean = JMXMBeanUtils.getMBean(wlsCtx, handle);

        // A new instance on every fetch keeps a flag set true by an earlier fetch from carrying
        // over.
        _JMSConnectionFactoryAdvancedConfigurationBean = new JMSConnectionFactoryAdvancedConfigurationBean();
        // The three sources are copied into one bean in this order; a property found in more than
        // one source ends with the value from the later call.
        JMXMBeanUtils.fetchProperties(wlsCtx, _JMSConnectionFactoryAdvancedConfigurationBean, jMSConnectionFactoryBean);
        JMXMBeanUtils.fetchProperties(wlsCtx, _JMSConnectionFactoryAdvancedConfigurationBean,
                jMSConnectionFactoryBean.getAttributeMBean("ClientParams"));
        JMXMBeanUtils.fetchProperties(wlsCtx, _JMSConnectionFactoryAdvancedConfigurationBean,
                jMSConnectionFactoryBean.getAttributeMBean("SecurityParams"));
        // Must run after all fetches because it reads the reconnect values they filled in.
        populateOEPEAttrbs(_JMSConnectionFactoryAdvancedConfigurationBean);
    }

    private void populateOEPEAttrbs(JMSConnectionFactoryAdvancedConfigurationBean _JMSConnectionFactoryAdvancedConfigurationBean)
    {

        // Exactly one of three flags becomes true: 0 means do not wait, -1 means wait
        // indefinitely, any other value, such as 5000, selects the explicit blocking time.
        if (_JMSConnectionFactoryAdvancedConfigurationBean.getReconnectBlockingMillis() == 0L)
        {
            _JMSConnectionFactoryAdvancedConfigurationBean.setReconnectDonotwait(true);
        } else if (_JMSConnectionFactoryAdvancedConfigurationBean.getReconnectBlockingMillis() == -1L)
        {
            _JMSConnectionFactoryAdvancedConfigurationBean.setReconnectWaitindefinitely(true);
        } else
        {
            _JMSConnectionFactoryAdvancedConfigurationBean.setReconnectBlockingtime(true);
        }

        // Same three-way split for the total reconnect period: 0 selects one entry attempt, -1
        // indefinitely, anything else the entered period.
        if (_JMSConnectionFactoryAdvancedConfigurationBean.getTotalReconnectPeriodMillis() == 0L)
        {
            _JMSConnectionFactoryAdvancedConfigurationBean.setTotalReconnectOneEntryAttempt(true);
        } else if (_JMSConnectionFactoryAdvancedConfigurationBean.getTotalReconnectPeriodMillis() == -1L)
        {
            _JMSConnectionFactoryAdvancedConfigurationBean.setTotalReconnectIndefinitely(true);
        } else
        {
            _JMSConnectionFactoryAdvancedConfigurationBean.setTotalReconnectPeriodMillisSelected(true);
        }

    }

    /**
     * Any failure, including a missing handle, is rethrown as an EMSystemException that carries a
     * fixed message plus the cause's message.
     */
    @Override
    public void update(Object context_) throws Exception
    {
        try
        {
            this.updateJMSConnectionFactoryAdvancedConfigurationBean();
        } catch (Exception e)
        {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    "Error updating JMS Connection Factory Adv Config."), new LocalizedMessage(e.getMessage()),
                    e);
        }
    }
    
    
    private void updateJMSConnectionFactoryAdvancedConfigurationBean() throws Exception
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

        // Must run before the writes below so the millisecond values match the options the user
        // picked.
        setOEPEAttrbs(_JMSConnectionFactoryAdvancedConfigurationBean);
        // The same bean is written to the factory MBean and to both child MBeans, mirroring the
        // three reads in the fetch.
        JMXMBeanUtils.updateProperties(wlsCtx, jMSConnectionFactoryBean, _JMSConnectionFactoryAdvancedConfigurationBean);
        JMXMBeanUtils.updateProperties(wlsCtx, jMSConnectionFactoryBean.getAttributeMBean("ClientParams"),
                this._JMSConnectionFactoryAdvancedConfigurationBean);
        JMXMBeanUtils.updateProperties(wlsCtx, jMSConnectionFactoryBean.getAttributeMBean("SecurityParams"),
                this._JMSConnectionFactoryAdvancedConfigurationBean);
    }

    private void setOEPEAttrbs(JMSConnectionFactoryAdvancedConfigurationBean _JMSConnectionFactoryAdvancedConfigurationBean)
    {
        // Do not wait wins if both flags are true; when neither is set, the entered millisecond
        // value is written unchanged, e.g. wait indefinitely alone gives -1.
        if (_JMSConnectionFactoryAdvancedConfigurationBean.isReconnectDonotwait())
        {
            _JMSConnectionFactoryAdvancedConfigurationBean.setReconnectBlockingMillis(0L);
        } else if (_JMSConnectionFactoryAdvancedConfigurationBean.isReconnectWaitindefinitely())
        {
            _JMSConnectionFactoryAdvancedConfigurationBean.setReconnectBlockingMillis(-1L);
        }

        // Same mapping for the total period: one entry attempt gives 0, indefinitely gives -1,
        // otherwise the entered period stays.
        if (_JMSConnectionFactoryAdvancedConfigurationBean.isTotalReconnectOneEntryAttempt())
        {
            _JMSConnectionFactoryAdvancedConfigurationBean.setTotalReconnectPeriodMillis(0L);
        } else if (_JMSConnectionFactoryAdvancedConfigurationBean.isTotalReconnectIndefinitely())
        {
            _JMSConnectionFactoryAdvancedConfigurationBean.setTotalReconnectPeriodMillis(-1L);
        }

    }
    
    }
