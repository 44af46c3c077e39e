/*
 * Backs creating or editing one socket address under a named address provider of a Coherence
 * cluster resource. The socket and address handles are set on the bean.
 * getCoherenceConfigSocketBean lazily loads the existing socket's name, port and address, or
 * starts a new entry with a generated unique name when no socket handle is given. update either
 * creates the socket address under the provider or looks it up, then writes Address and Port.
 * isUniqueName checks the edit MBean server for a socket of the same name under the same provider.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigSocketBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * \addtogroup as_wlsc_redwood
 *
 * <pre>
 *
 * Backing bean class for creating and editing a coherence socket configuration.
 *
 * </pre>
 *
 **/
public class CoherenceSocketConfigCreateModelBean
                                extends BaseTxModelBean
{
    public static final String BEAN_NAME = "viewScope" + '.' + "as_wlsc_CoherenceSocketConfigCreateModelBean";
    private final static Logger LOG = Logger.getLogger(CoherenceSocketConfigCreateModelBean.class);
    private final static String COHERENCE_CLUSTER_SOCKET_QUERY =
            "com.bea:Type=weblogic.coherence.descriptor.wl.CoherenceSocketAddressBean";
    private CoherenceConfigSocketBean coherenceConfigSocketBean;
    private String socketHandle;
    private String addressHandle;


    public void setSocketHandle(String socketHandle)
    {
        this.socketHandle = socketHandle;
    }

    public String getSocketHandle()
    {
        return socketHandle;
    }


    public void setAddressHandle(String addressHandle)
    {
        this.addressHandle = addressHandle;
    }

    public String getAddressHandle()
    {
        return addressHandle;
    }


    /**
     * Shows the socket handle when one is set, and a localized generic label when the handle is
     * null or empty, as when creating a new socket.
     */
    public String getBreadCrumb()
    {
        String breadCrumb = null;
        if ((socketHandle != null) && (socketHandle.length() > 0))
        {
            breadCrumb = socketHandle;
        }
        else
        {
            breadCrumb = getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                    "coherence.socket.configuration");
        }
        return breadCrumb;
    }

    /**
     * Builds an exact pattern query for a socket address with this name under the current cluster
     * and address provider; any match means the name is taken.
     */
    @Override
    protected boolean isUniqueName(String name)
    {
        boolean isUnique = true;
        try
        {
            JMXHandle handle  = (JMXHandle)getJMXHandle();
            StringBuilder queryString = new StringBuilder(COHERENCE_CLUSTER_SOCKET_QUERY);
            queryString.append(",Name=");
            queryString.append(name);
            queryString.append(",Path=CoherenceClusterResource[");
            queryString.append(handle.getDisplayName());
            queryString.append("]/CoherenceAddressProviders/CoherenceAddressProviders[");
            queryString.append(addressHandle);
            queryString.append("]/CoherenceSocketAddresses[");
            queryString.append(name);
            queryString.append("],*");

            ObjectName query = new ObjectName(queryString.toString());
            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
            if ((beans != null) && (beans.size() > 0))
            {
                isUnique = false;
            }
        }
        catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
            //Do not throw any exception, if any exception, return true
        }
        return isUnique;
    }

    /**
     * Message key and bundle given to the base class to produce the default name for a new socket.
     */
    protected String getUniqueName()
    {
        return super.getUniqueName("coherence.configcoherenceaddressproviders.socket.seed",
                                   "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg");
    }

    @Override
    @PostConstruct
    public void initializeData()
    {
        // Initialization errors are logged and swallowed, so the bean is still created.
        try {
            super.initializeData();
        } catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
        }
    }

    public CoherenceConfigSocketBean getCoherenceConfigSocketBean()
    {
        // Cached after the first successful build; a failure or a missing provider leaves it null,
        // so the next call tries the lookup again.
        if (coherenceConfigSocketBean == null)
        {
            if ((socketHandle != null) && (socketHandle.length() > 0))
            {
                try
                {
                    JMXHandle handle  = (JMXHandle)getJMXHandle();
                    WLSModelContext wlsModelContext = getWLSModelContext();
                    // Resolves the cluster's address-providers wrapper from the display name of
                    // the page handle, then the provider named by addressHandle.
                    WLSMBeanWrapper addressProvidersMBean =
                            CoherenceUtils.getAddressProviderBean(wlsModelContext,
                                                                  handle.getDisplayName());
                    WLSMBeanWrapper addressProviderConfig =
                            addressProvidersMBean.invokeOperationMBean("lookupCoherenceAddressProvider",
                                                                       addressHandle);
                    // If the provider is not found, nothing is built and the method returns null.
                    if (addressProviderConfig != null)
                    {
                        WLSMBeanWrapper coherenceSocketAddressBean =
                                addressProviderConfig.invokeOperationMBean("lookupCoherenceSocketAddress",
                                                                           socketHandle);
                        coherenceConfigSocketBean   = new CoherenceConfigSocketBean();
                        String socketAddressName    = coherenceSocketAddressBean.getName();
                        coherenceConfigSocketBean.setName(socketAddressName);
                        // A non-null handle marks the entry as an existing socket, so update looks
                        // it up rather than creating it.
                        coherenceConfigSocketBean.setHandle(new JMXHandle(socketHandle));
                        coherenceConfigSocketBean.setPort(coherenceSocketAddressBean.getAttributeInt("Port"));
                        coherenceConfigSocketBean.setAddress(coherenceSocketAddressBean.getAttributeString("Address"));
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    coherenceConfigSocketBean = null;
                }
            }
            else
            {
                // A new entry has no handle, which update treats as a create.
                coherenceConfigSocketBean  = new CoherenceConfigSocketBean();
                coherenceConfigSocketBean.setName(getUniqueName());
            }
        }
        return coherenceConfigSocketBean;
    }

    @Override
    protected void update(Object context) throws Exception
    {
        JMXHandle handle  = (JMXHandle)getJMXHandle();
        // Fails with the localized "handle must be specified" message before any MBean is touched.
        if (handle == null)
        {
            throw new IllegalArgumentException(
                    getLocalizedMessage(
                                     "oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "handle.mustbe.specified"));
        }

        try
        {
            WLSModelContext wlsModelContext        = getWLSModelContext();
            // Reuses the cached data bean, so the values edited on the page are the ones written.
            CoherenceConfigSocketBean dataBean     = getCoherenceConfigSocketBean();
            WLSMBeanWrapper addressProvidersMBean  =
                    CoherenceUtils.getAddressProviderBean(wlsModelContext,
                                                          handle.getDisplayName());
            WLSMBeanWrapper coherenceAddressProviderBean =
                    addressProvidersMBean.invokeOperationMBean("lookupCoherenceAddressProvider",
                                                               addressHandle);
            WLSMBeanWrapper socketConfigMBean              = null;

            if (dataBean.getHandle() == null)
            {
                // socket configuration created
                socketConfigMBean = coherenceAddressProviderBean.invokeOperationMBean("createCoherenceSocketAddress",
                                                                                      dataBean.getName());
            }
            else
            {
                // socket configuration modified
                JMXHandle jmxHanlde = (JMXHandle)dataBean.getHandle();
                // An existing socket is found by the handle's object identifier, which
                // getCoherenceConfigSocketBean built from socketHandle.
                socketConfigMBean = coherenceAddressProviderBean.invokeOperationMBean("lookupCoherenceSocketAddress",
                                                                                      jmxHanlde.getObjectIdentifier());
            }

            // update the socket configuration MBean attributes
            socketConfigMBean.setAttribute("Address", dataBean.getAddress());
            // Address and Port are written in both the create and the modify paths.
            socketConfigMBean.setAttribute("Port", dataBean.getPort());
        }
        catch (Exception e)
        {
            // Errors are logged and rethrown so the caller sees the failure.
            LOG.severe(e.getMessage(), e);
            throw e;
        }
    }
}
