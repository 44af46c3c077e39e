/*
 * Reads the security settings of the access point MBean named by the region's JMX handle into a
 * value bean, and writes that bean's fields back to the MBean on update. initializeData and the
 * lazy getter both use the private fetch, which resolves the MBean through the model context,
 * stamps the value bean with a handle made from the MBean's object name, and fills its properties.
 * update reads the same cached field, so the bean must have been loaded first; any failure while
 * saving is rethrown as an EMSystemException.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRAPSecurityBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigRAPSecurityRegionModelBean extends BaseRegionTxModelBean
{

    private static final Logger LOG = Logger.getLogger(WTCServerConfigRAPSecurityRegionModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

    /**
     * Page-flow-scope name under which this model bean is registered.
     */
    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_wtc_WTCServerConfigRAPSecurityRegionModelBean";

    /**
     * Holds the security values shown and edited in the region; null until a fetch assigns it, and
     * replaced by a new instance on each fetch.
     */
    private WTCServerConfigRAPSecurityBean wtcServerConfigRAPSecurityBean;

    /**
     * Loads the security configuration of the access point.
     */
    @Override
    public void initializeData()
    {
        // Errors are only logged, so a failed load leaves the field as it was and the getter gets
        // a second chance to fetch.
        try
        {
            super.initializeData();
            fetchWTCServerConfigRAPSecurityBean();
        }
        catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
        }
    }

    public WTCServerConfigRAPSecurityBean getWtcServerConfigRAPSecurityBean() throws Exception
    {
        // Fetches only when nothing is cached; a non-null bean is returned as is, even if the
        // MBean has changed since.
        if (wtcServerConfigRAPSecurityBean == null)
            fetchWTCServerConfigRAPSecurityBean();

        return wtcServerConfigRAPSecurityBean;
    }

    private void fetchWTCServerConfigRAPSecurityBean() throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        // A missing handle stops the fetch with an IllegalArgumentException before the MBean is
        // looked up.
        JMXHandle handle = (JMXHandle) getJMXHandle();
        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled())
        {
            LOG.fine("WTCServerConfigRAPSecurityRegionModelBean.fetchWTCServerConfigRAPSecurityBean() called for handle "
                    + handle);
        }
        WLSMBeanWrapper wtcConfigRAPSecurityMBean = JMXMBeanUtils.getMBean(context, handle);
        wtcServerConfigRAPSecurityBean = new WTCServerConfigRAPSecurityBean();
        // The value bean's handle comes from the resolved MBean's object name, tying the bean to
        // the MBean that supplied its values.
        wtcServerConfigRAPSecurityBean.setHandle(new JMXHandle(wtcConfigRAPSecurityMBean.getObjectName()));
        JMXMBeanUtils.fetchProperties(context, wtcServerConfigRAPSecurityBean, wtcConfigRAPSecurityMBean);
    }

    @Override
    public void update(Object context) throws Exception
    {
        // Errors from the write, including a missing handle or an unloaded bean, are wrapped in an
        // EMSystemException whose detail is the original message.
        try
        {
            updateWTCServerConfigRAPSecurityBean();
        }
        catch (Exception e)
        {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    "Error updating WTC Server General configuration."), new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateWTCServerConfigRAPSecurityBean() throws Exception
    {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled())
        {
            LOG.fine("WTCServerConfigRAPSecurityModelBean called for handle " + handle);
        }
        // Resolves the MBean afresh from the handle before writing. Each setAttribute is a
        // separate call in the order below, so if one throws, those after it are not set.
        WLSMBeanWrapper rapConfigMBean = JMXMBeanUtils.getMBean(context, handle);

        // Setting Attributes
        rapConfigMBean.setAttribute("AclPolicy", wtcServerConfigRAPSecurityBean.getAclPolicy());
        rapConfigMBean.setAttribute("CredentialPolicy", wtcServerConfigRAPSecurityBean.getCredentialPolicy());
        // MinEncryptBits is written before MaxEncryptBits, each taken straight from the cached
        // bean.
        rapConfigMBean.setAttribute("MinEncryptBits", wtcServerConfigRAPSecurityBean.getMinEncryptBits());
        rapConfigMBean.setAttribute("MaxEncryptBits", wtcServerConfigRAPSecurityBean.getMaxEncryptBits());
        rapConfigMBean.setAttribute("AllowAnonymous", wtcServerConfigRAPSecurityBean.getAllowAnonymous());
        rapConfigMBean.setAttribute("DefaultAppKey", wtcServerConfigRAPSecurityBean.getDefaultAppKey());
        rapConfigMBean.setAttribute("AppKey", wtcServerConfigRAPSecurityBean.getAppKey());
        rapConfigMBean.setAttribute("TpUsrFile", wtcServerConfigRAPSecurityBean.getTpUsrFile());
        rapConfigMBean.setAttribute("TuxedoUidKw", wtcServerConfigRAPSecurityBean.getTuxedoUidKw());
        rapConfigMBean.setAttribute("TuxedoGidKw", wtcServerConfigRAPSecurityBean.getTuxedoGidKw());
        rapConfigMBean.setAttribute("CustomAppKeyClass", wtcServerConfigRAPSecurityBean.getCustomAppKeyClass());
        rapConfigMBean.setAttribute("CustomAppKeyClassParam", wtcServerConfigRAPSecurityBean.getCustomAppKeyClassParam());

    }

}
