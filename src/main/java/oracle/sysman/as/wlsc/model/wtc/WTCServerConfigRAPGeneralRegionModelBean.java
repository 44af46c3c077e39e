/*
 * Reads the general settings of the access point MBean named by the region's JMX handle into a
 * value bean, and writes that bean's fields back to the MBean on update. initializeData and the
 * lazy getter both go through the private fetch, which resolves the MBean through the model
 * context, stamps the value bean with a handle built from the MBean's object name, and fills its
 * properties. update reads the same cached field, so the bean has to be loaded before it is saved.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRAPGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigRAPGeneralRegionModelBean extends BaseRegionTxModelBean
{

    private static final Logger LOG = Logger.getLogger(WTCServerConfigRAPGeneralRegionModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

    /**
     * Page-flow-scope name under which this model bean is registered.
     */
    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_wtc_WTCServerConfigRAPGeneralRegionModelBean";

    /**
     * Shared by fetch, getter and update; null until a fetch gets far enough to assign it, and
     * replaced by a new instance on every fetch.
     */
    private WTCServerConfigRAPGeneralBean wtcServerConfigRAPGeneralBean;

    /**
     * Loads the general configuration of the access point.
     */
    @Override
    public void initializeData()
    {
        // Failures are logged at severe level and not rethrown, so initialization never fails the
        // caller; if the field is still null afterwards, the getter tries the fetch again.
        try
        {
            super.initializeData();
            fetchWTCServerConfigRAPGeneralBean();
        }
        catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
        }
    }

    public WTCServerConfigRAPGeneralBean getWtcServerConfigRAPGeneralBean() throws Exception
    {
        // Lazy load covers the case where initializeData did not run or failed before the bean was
        // assigned; once non-null, the cached bean is returned without reading the MBean again.
        if (wtcServerConfigRAPGeneralBean == null)
            fetchWTCServerConfigRAPGeneralBean();

        return wtcServerConfigRAPGeneralBean;
    }

    private void fetchWTCServerConfigRAPGeneralBean() throws Exception
    {
        WLSModelContext context = getWLSModelContext();
        // The region's handle must be a JMXHandle, and a missing handle is rejected before any
        // MBean lookup.
        JMXHandle handle = (JMXHandle) getJMXHandle();
        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }
        // The guard skips building the message string when fine logging is off.
        if (LOG.isFineEnabled())
        {
            LOG.fine("WTCServerConfigRAPGeneralRegionModelBean.fetchWTCServerConfigRAPGeneralBean() called for handle "
                    + handle);
        }
        WLSMBeanWrapper wtcConfigRAPGeneralMBean = JMXMBeanUtils.getMBean(context, handle);
        wtcServerConfigRAPGeneralBean = new WTCServerConfigRAPGeneralBean();
        // The handle is rebuilt from the resolved MBean's object name, so the value bean carries
        // the name of the MBean it was read from.
        wtcServerConfigRAPGeneralBean.setHandle(new JMXHandle(wtcConfigRAPGeneralMBean.getObjectName()));
        JMXMBeanUtils.fetchProperties(context, wtcServerConfigRAPGeneralBean, wtcConfigRAPGeneralMBean);
    }

    @Override
    public void update(Object context) throws Exception
    {
        // Any exception from the write, including the missing-handle check, is wrapped with a
        // fixed localized summary and the original message as detail.
        try
        {
            updateWTCServerConfigRAPGeneralBean();
        }
        catch (Exception e)
        {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    "Error updating WTC Server Local Access Point General configuration."), new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateWTCServerConfigRAPGeneralBean() throws Exception
    {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }
        if (LOG.isFineEnabled())
        {
            LOG.fine("WTCServerConfigRAPGeneralModelBean called for handle " + handle);
        }
        // The MBean is resolved again from the handle instead of reusing the one from fetch.
        // Attributes below are set one call at a time in this order, so an exception from any call
        // skips the remaining ones and reaches update.
        WLSMBeanWrapper rapConfigMBean = JMXMBeanUtils.getMBean(context, handle);

        // Setting Attributes
        rapConfigMBean.setAttribute("AccessPoint", wtcServerConfigRAPGeneralBean.getAccessPoint());
        rapConfigMBean.setAttribute("AccessPointId", wtcServerConfigRAPGeneralBean.getAccessPointId());
        rapConfigMBean.setAttribute("LocalAccessPoint", wtcServerConfigRAPGeneralBean.getLocalAccessPoint());
        rapConfigMBean.setAttribute("NWAddr", wtcServerConfigRAPGeneralBean.getNwAddr());
        rapConfigMBean.setAttribute("FederationURL", wtcServerConfigRAPGeneralBean.getFederationURL());
        rapConfigMBean.setAttribute("FederationName", wtcServerConfigRAPGeneralBean.getFederationName());

    }
}
