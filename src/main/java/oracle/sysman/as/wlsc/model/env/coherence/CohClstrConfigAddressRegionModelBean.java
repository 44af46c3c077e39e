/*
 * Lists, creates and deletes the address providers of one Coherence cluster system resource,
 * identified by the display name of the bean's JMX handle. fetchCoherenceAddressProviderData reads
 * each provider under the cluster's address provider bean and turns it into a table row whose
 * sockets column joins its address:port pairs. Rows are cached in result, filled by initializeData
 * or lazily by getCollection, and dropped by resetData. Creation goes through
 * getCoherenceConfigAddressBean, which seeds a pending bean with a generated unique name, and
 * commitCreate, which creates the provider and clears the pending bean; deletion supplies an
 * operation name and parent MBean to the base class.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigAddressBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class CohClstrConfigAddressRegionModelBean extends BaseResourceTableTxModelBean {

    private static final Logger LOG = Logger.getLogger(CohClstrConfigAddressRegionModelBean.class);
    public static final String BEAN_NAME = "viewScope.as_wlsc_" + "CohClstrConfigAddressRegionModelBean";
    /**
     * Cached rows; null means the next getCollection call fetches them again.
     */
    private List<ConsoleValueObject> result = null;
    /**
     * Type key for address provider descriptor beans; isUniqueName adds Name and Path keys to it.
     */
    private static final String COHERENCE_CLUSTER_QUERY = "com.bea:Type=weblogic.coherence.descriptor.wl.CoherenceAddressProviderBean";
    /**
     * Pending bean for a provider being created; built on first access and cleared by commitCreate
     * whether or not creation succeeds.
     */
    private CoherenceConfigAddressBean coherenceConfigAddressBean;

    @Override
    public void initializeData() {
        try {
            super.initializeData();
            // Fetch failures are logged and rethrown as a localized EMSystemException with the
            // cause attached, so initialisation does not finish silently with an empty table.
            result = fetchCoherenceAddressProviderData();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);

            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                             "coherence.addstandalone.errordatafetch"),
                                        new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                             "coherence.addstandalone.errordatafetchmsg"),
                                        e);

        }
    }

    private List<ConsoleValueObject> fetchCoherenceAddressProviderData() throws Exception {
        JMXHandle handle = (JMXHandle)this.getJMXHandle();
        // Without a handle there is no cluster name to look up, so the method fails fast with a
        // localized message.
        if (handle == null) {
            throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                   "handle.mustbe.specified"));
        }

        List<ConsoleValueObject> addressProviderData = new ArrayList<ConsoleValueObject>();

        if (handle != null) {

            WLSModelContext wlsModelContext = this.getWLSModelContext();

            WLSMBeanWrapper coherenceAddressProvidersBean =
                CoherenceUtils.getAddressProviderBean(wlsModelContext, handle.getDisplayName());

            // CoherenceAddressProviders
            if (coherenceAddressProvidersBean != null) {
                WLSMBeanWrapper[] coherenceAddressProviderMBeans =
                    coherenceAddressProvidersBean.getAttributeMBeanArray("CoherenceAddressProviders");
                if (coherenceAddressProviderMBeans != null) {
                    for (WLSMBeanWrapper coherenceAddressProviderMBean : coherenceAddressProviderMBeans) {

                        CoherenceConfigAddressBean tableBean = new CoherenceConfigAddressBean();
                        String name = coherenceAddressProviderMBean.getName();
                        tableBean.setName(name);
                        // Each row keeps a JMXHandle on the provider's own object name.
                        tableBean.setHandle(new JMXHandle(coherenceAddressProviderMBean.getObjectName()));

                        // get each of the sockets
                        StringBuilder buffer = new StringBuilder();
                        WLSMBeanWrapper[] coherenceSocketAddressBeans =
                            coherenceAddressProviderMBean.getAttributeMBeanArray("CoherenceSocketAddresses");
                        if (coherenceSocketAddressBeans != null) {
                            for (WLSMBeanWrapper socketAddressBean : coherenceSocketAddressBeans) {
                                // The separator goes before every entry but the first: sockets
                                // h1:7574 and h2:7575 give "h1:7574, h2:7575", and a provider with
                                // no sockets gets an empty string.
                                if (buffer.length() > 0) {
                                    buffer.append(", ");
                                }
                                buffer.append(socketAddressBean.getAttributeString("Address"));
                                buffer.append(":");
                                buffer.append(socketAddressBean.getAttributeInt("Port"));
                            }
                        }
                        tableBean.setSockets(buffer.toString());
                        addressProviderData.add(tableBean);
                    }
                }

            }

        }
        return addressProviderData;
    }

    /**
     * Returns a fixed scoping type string of two type names joined by "|", the same value the
     * cache region bean returns.
     */
    public String getScopingObjectType() {
        return "CoherenceClusterSystemResource|weblogic.coherence.descriptor.wl.WeblogicCoherenceBean";
    }

    /**
     * Check if the provided name is already used as an address provider name
     *
     * @param name the name to check
     * @return true if the specified name is a unique name, false if not
     */
    @Override
    protected boolean isUniqueName(String name) {
        try {
            // A null handle throws when its display name is read below and, like any other
            // failure, ends in the catch.
            JMXHandle handle = (JMXHandle)this.getJMXHandle();
            // For name p1 and display name c1 the pattern reads
            // ...,Name=p1,Path=CoherenceClusterResource[c1]/CoherenceAddressProviders/CoherenceAddressProviders[p1],*,
            // so only a provider of that cluster matches, not one with the same name in another
            // cluster.
            StringBuilder queryString = new StringBuilder(COHERENCE_CLUSTER_QUERY);

            queryString.append(",Name=");
            queryString.append(name);
            queryString.append(",Path=CoherenceClusterResource[");
            queryString.append(handle.getDisplayName());
            queryString.append("]/CoherenceAddressProviders/CoherenceAddressProviders[");
            queryString.append(name);
            queryString.append("],*");
            ObjectName query = new ObjectName(queryString.toString());

            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);

            return beans == null || beans.size() == 0;
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
            // a failed lookup is treated as a unique name
        }

        return true;
    }

    /**
     * Get the unique name to be used for the new Coherence address provider that will be created
     *
     * @return the name for the Coherence address provider
     */
    protected String getUniqueName() {
        // Passes a seed message key and the bundle it is read from to the base class helper.
        return super.getUniqueName("coherence.createcoherenceaddressprovider.name.seed",
                                   "oracle.sysman.as.wlsc.model.rsc.coherence");
    }

    /**
     * Accessor for the contained backing bean object.
     *
     * @return The address provider bean contained in this model bean
     */
    public CoherenceConfigAddressBean getCoherenceConfigAddressBean() {
        // Lazily created so the unique name is computed once per pending create, not on every
        // accessor call.
        if (coherenceConfigAddressBean == null) {
            coherenceConfigAddressBean = new CoherenceConfigAddressBean();
            coherenceConfigAddressBean.setName(getUniqueName());
        }

        return coherenceConfigAddressBean;
    }

    @Override
    protected void commitCreate() throws Exception {
        final JMXHandle handle = (JMXHandle)this.getJMXHandle();
        if (handle == null) {
            throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                   "handle.mustbe.specified"));
        }
        try {
            WLSModelContext wlsModelContext = this.getWLSModelContext();

            CoherenceConfigAddressBean dataBean = getCoherenceConfigAddressBean();
            // Only the name is sent: createCoherenceAddressProvider is invoked with the pending
            // bean's name and its returned wrapper is not used, so no sockets are set at creation.
            WLSMBeanWrapper addressProvidersMBean =
                CoherenceUtils.getAddressProviderBean(wlsModelContext, handle.getDisplayName());

            // create method takes the name and returns an bean
           addressProvidersMBean.invokeOperationMBean("createCoherenceAddressProvider",
                                                      dataBean.getName());

        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
            throw e;
        } finally {
            // Cleared in finally so the next create starts from a new bean with a freshly
            // generated name, even after a failure.
            coherenceConfigAddressBean = null;
        }
    }


    @Override
    public List<ConsoleValueObject> getCollection() throws Exception {
        // Serves the cached rows; after resetData the next call runs the JMX fetch again.
        if (result == null) {
            result = fetchCoherenceAddressProviderData();
        }

        return result;
    }

    @Override
    protected String getDeleteOperationName() {
        return "destroyCoherenceAddressProvider";
    }

    @Override
    protected WLSMBeanWrapper getParentMBeanForDeleteOperation() throws Exception {
        // The delete operation runs on the cluster's address provider bean, the same parent the
        // fetch reads from; without a handle null is returned.
        JMXHandle handle = (JMXHandle)this.getJMXHandle();
        if (handle != null) {

            WLSModelContext wlsModelContext = this.getWLSModelContext();
            return CoherenceUtils.getAddressProviderBean(wlsModelContext, handle.getDisplayName());
        }
        return null;
    }

    public void resetData() {
        result = null;
    }

    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        // Table data and the collection share one cache.
        return this.getCollection();
    }

}
