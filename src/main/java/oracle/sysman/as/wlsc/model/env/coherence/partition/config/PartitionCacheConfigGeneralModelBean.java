/*
 * Loads a partition cache's name, cache name, application name and shared flag from its MBean into
 * a PartitionCachesTableBean, and writes the edited values back on save. Both initializeData and
 * update point the shared model context at new bulk wrappers around the runtime and edit
 * connections before they look up the cache MBean from the page's JMX handle. The
 * partitionCacheBean field links them: loading fills it, the page edits it through the getter and
 * setter, and update reads it. When the saved values mark the cache as shared, update also
 * destroys each property MBean under the cache.
 */
package oracle.sysman.as.wlsc.model.env.coherence.partition.config;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.coherence.PartitionCachesTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Holds information for the general tab of the Edit Coherence PartitionCache pages.
 */
public class PartitionCacheConfigGeneralModelBean
  extends BaseTxModelBean
{
  private static final Logger LOG= Logger.getLogger(PartitionCacheConfigGeneralModelBean.class);

  public static final String BEAN_NAME= "pageFlowScope.oracle_sysman_as_wlsc_model_env_coherence_partition_config_PartitionCacheConfigGeneralModelBean";

  /**
   * Holds the values being edited; update reads it directly, so initializeData, the setter or the
   * getter must have set it before a save.
   */
  private PartitionCachesTableBean partitionCacheBean;

  @Override
  public void initializeData()
  {
    LOG.fine("Entered PartitionCacheConfigGeneralModelBean "+getTargetName()+" : "
      +getHandle());
    super.initializeData();

    try {
      final JMXHandle handle= (JMXHandle) getJMXHandle();
      // A null handle throws here and the catch below only logs it, so partitionCacheBean keeps
      // whatever value it had before this call.
      if (handle == null)
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                               "handle.mustbe.specified"));

      if (LOG.isFineEnabled())
        LOG.fine("Entered PartitonCachestableModelBean Partition name"+handle.getDisplayName());

      final BulkMBeanServerConnection bulkRuntimeConn =
          new BulkMBeanServerConnection(getMasConn());

      final BulkMBeanServerConnection bulkEditConn =
          new BulkMBeanServerConnection(getEditMBeanConnection());

      // The wrapped connections are installed on the model context, so the getMBean call below
      // resolves the object name through them.
      WLSModelContext modelContext= getWLSModelContext();

      //switching to bulkEditConn for setting connection to edit mbean
      modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
      modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
      final WLSMBeanWrapper partitionCacheMBean=
        JMXMBeanUtils.getMBean(modelContext, handle.getObjectName());

      // A fresh empty bean replaces any earlier one, so a cache MBean that cannot be found gives
      // empty fields, not values left from a previous load.
      partitionCacheBean= new PartitionCachesTableBean();

      if (partitionCacheMBean != null) {
        partitionCacheBean.setName(partitionCacheMBean.getName());
        partitionCacheBean.setCacheName(partitionCacheMBean.getAttributeString("CacheName"));
        partitionCacheBean.setApplicationName(partitionCacheMBean.getAttributeString("ApplicationName"));
        partitionCacheBean.setShared(partitionCacheMBean.getAttributeBoolean("Shared"));
      }

    }
    catch (Exception e) {
      // Load failures are only logged; the page still renders from whatever bean the field holds.
      LOG.severe("Error in retrieving MBean data for partion cache target", e);
    }

  }

  @Override
  public void update(Object ctx)
  {
    try {

      WLSModelContext context= getWLSModelContext();

      final BulkMBeanServerConnection bulkRuntimeConn=
          new BulkMBeanServerConnection(getMasConn());
      final BulkMBeanServerConnection bulkEditConn=
          new BulkMBeanServerConnection(getEditMBeanConnection());

      context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
      context.setDomainEditMBeanServerConnection(bulkEditConn);
      // Unlike initializeData, the MBean is found here from the handle itself rather than from its
      // object name.
      final WLSMBeanWrapper partitionCacheMBean=
        JMXMBeanUtils.getMBean(context, (JMXHandle) getJMXHandle());
      if (partitionCacheMBean != null) {
        partitionCacheMBean.setAttribute("CacheName", partitionCacheBean.getCacheName());
        partitionCacheMBean.setAttribute("ApplicationName", partitionCacheBean.getApplicationName());
        // Shared is written first, and only then are the property MBeans removed for a shared
        // cache.
        partitionCacheMBean.setAttribute("Shared", partitionCacheBean.isShared());

        /*
         * If the Partition Cache is switched to "shared" then we need to delete all the properties
         * attached to this cache.
         */
        if (partitionCacheBean.isShared()) {
          final WLSMBeanWrapper[] properties=
              partitionCacheMBean
                                         .getAttributeMBeanArray("CoherencePartitionCacheProperties");
          // A null property array means there is nothing to destroy.
          if (properties != null)
            for (WLSMBeanWrapper propertyMBean: properties) {
              partitionCacheMBean.invokeOperationMBean("destroyCoherencePartitionCacheProperty",
                                                       propertyMBean);
            }
        }

      }

    }
    catch (Exception e) {
      // Save errors are logged and passed on to the caller as an unchecked exception.
      LOG.severe("Error in saving MBean data for partion cache target", e);
      throw new RuntimeException("Error in saving MBean data for partion cache target", e);
    }
  }

  public void setPartitionCacheBean(PartitionCachesTableBean partitionCacheBean)
  {
    this.partitionCacheBean= partitionCacheBean;
  }

  /**
   * Created on demand so page bindings never receive null, even if the load failed before the
   * field was set.
   */
  public PartitionCachesTableBean getPartitionCacheBean()
  {
    if (partitionCacheBean == null)
      partitionCacheBean= new PartitionCachesTableBean();
    return partitionCacheBean;
  }
}
