/*
 * Lists the cache configurations of one Coherence cluster system resource as table rows and names
 * the operation the base class uses to delete them. The cluster is found from the display name of
 * the bean's JMX handle, and each cache config becomes a row holding its name, cache configuration
 * file, JNDI name, targets and a handle on its object name. Rows are cached in result:
 * initializeData fetches them eagerly, getCollection and initializeTableData reuse them, and
 * resetData makes the next access fetch again.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigCacheBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class CohClstrConfigCacheRegionModelBean extends BaseResourceTableTxModelBean {
    private static final Logger LOG = Logger.getLogger(CohClstrConfigCacheRegionModelBean.class);

    public static final String BEAN_NAME =
            "viewScope.as_wlsc_" + "CohClstrConfigCacheRegionModelBean";

    /**
     * Cached rows; null means the next getCollection call fetches again.
     */
    private List<ConsoleValueObject> result = null;

    @Override
    public void initializeData() {
        try {
            super.initializeData();
            result = fetchCoherenceCacheConfigData();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);

            // Uses the same localized fetch-error messages as the address region bean, with the
            // cause attached.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                             "coherence.addstandalone.errordatafetch"),
                                        new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                             "coherence.addstandalone.errordatafetchmsg"),
                                        e);

        }
    }

    private List<ConsoleValueObject> fetchCoherenceCacheConfigData() throws Exception {
        JMXHandle handle = (JMXHandle)this.getJMXHandle();
        // Without a handle there is no cluster name to look up, so the method fails fast with a
        // localized message.
        if (handle == null) {
            throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                   "handle.mustbe.specified"));
        }

        List<ConsoleValueObject> cacheConfigData = new ArrayList<ConsoleValueObject>();

        if (handle != null) {

            WLSModelContext wlsModelContext = this.getWLSModelContext();

            // CoherenceClusterResource
            WLSMBeanWrapper systemResourceMbean =
                CoherenceUtils.getCoherenceClusterMBean(wlsModelContext, handle.getDisplayName());

            WLSMBeanWrapper[] cacheConfigs = systemResourceMbean.getAttributeMBeanArray("CoherenceCacheConfigs");
            // A null CoherenceCacheConfigs array gives an empty list.
            if (cacheConfigs != null) {
                for (WLSMBeanWrapper cacheConfig : cacheConfigs) {

                    CoherenceConfigCacheBean tableBean = new CoherenceConfigCacheBean();
                    tableBean.setHandle(new JMXHandle(cacheConfig.getObjectName()));
                    // fetch the attributes and populate the table bean
                    tableBean.setCacheConfigurationFile(cacheConfig.getAttributeString("CacheConfigurationFile"));
                    tableBean.setJndiName(cacheConfig.getAttributeString("JNDIName"));
                    tableBean.setName(cacheConfig.getName());
                    // Targets are flattened to one display string by
                    // JMXMBeanUtils.getMBeanArrayString.
                    tableBean.setTargets(JMXMBeanUtils.getMBeanArrayString(cacheConfig.getTargets()));
                    cacheConfigData.add(tableBean);
                }

            }

        }
        return cacheConfigData;
    }

    public String getScopingObjectType() {
        return "CoherenceClusterSystemResource|weblogic.coherence.descriptor.wl.WeblogicCoherenceBean";
    }

    @Override
    public List<ConsoleValueObject> getCollection() throws Exception {
        if (result == null) {
            result = fetchCoherenceCacheConfigData();
        }

        return result;
    }

    @Override
    protected String getDeleteOperationName() {
        // Only the operation name is supplied here; getParentMBeanForDeleteOperation is not
        // overridden in this class, so the inherited one applies.
        return "destroyCoherenceCacheConfig";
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
