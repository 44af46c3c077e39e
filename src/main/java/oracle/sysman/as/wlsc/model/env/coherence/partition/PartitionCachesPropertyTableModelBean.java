/*
 * Loads and saves the name/value properties of one Coherence partition cache through JMX.
 * initializeTableData reads the cache MBean named by partitionCacheHandle and turns each
 * CoherencePartitionCacheProperties entry into a CachePropertyTableBean, kept in cacheProperties.
 * doDeleteRows queues the handles of removed rows in deletedProperties. commitCreate later
 * destroys the queued properties, updates rows that carry a handle and creates rows that have
 * none. The handle must be set before loading, and validate checks the same cacheProperties list
 * that commitCreate writes from.
 */
package oracle.sysman.as.wlsc.model.env.coherence.partition;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.coherence.CachePropertyTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class PartitionCachesPropertyTableModelBean extends BaseTableTxModelBean {
  private static final Logger LOG = Logger
      .getLogger(PartitionCachesPropertyTableModelBean.class);
  public final static String VIEW_KEY_TABLE_MODEL = "view_key_PartitionCachesPropertyTableModelBean_table_model";
  public final static String BEAN_NAME = "pageFlowScope." + "oracle_sysman_as_wlsc_model_coherence_partition_PartitionCachesPropertyTableModelBean";

  private String partitionCacheName;
  /**
   * Identifies the cache MBean whose properties are listed; while it is null, loading yields an
   * empty list instead of throwing.
   */
  private JMXHandle partitionCacheHandle;
  /**
   * Replaced by a new list on every load; commitCreate and validate both read it.
   */
  List<ConsoleValueObject> cacheProperties;
  /**
   * Handles of deleted rows not yet applied, created lazily and reset to null once commitCreate
   * has applied them, so each deletion is issued once.
   */
  List<JMXHandle> deletedProperties;
  
  @Override
  public void initializeData() {
    LOG.fine("Entered PartitionCachesPropertyTableModelBean "+getTargetName());
    super.initializeData();
  }
 
  @Override
  protected ConsoleValueObject getNewRowEntry() {
    return new CachePropertyTableBean();
  }
  
  @Override
  public void doDeleteRows(List<ConsoleValueObject> selectedRows) throws Exception {
    // Rows without a handle were never saved to an MBean, so only rows with a handle are queued;
    // the base class removal runs in every case, including a null selection.
    if (selectedRows != null) {
      for ( ConsoleValueObject row : selectedRows ) {
        if (deletedProperties== null) {
          deletedProperties = new ArrayList<JMXHandle>();
        }
        if (row.getHandle()!=null) {
          deletedProperties.add((JMXHandle)row.getHandle());
        }
      }
    }
    super.doDeleteRows(selectedRows);
  }
  
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception {
    // A fresh list on each call drops rows from any earlier load.
    cacheProperties= new ArrayList<ConsoleValueObject>();
    try {
      if (getPartitionCacheHandle() == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","handle.mustbe.specified"));
      }
      if (LOG.isFineEnabled()) {
        LOG.fine("Entered PartitonCachestableModelBean Partition name"+getPartitionCacheHandle().getDisplayName());
      }
      // Both connections are wrapped and installed on the shared model context before the lookup,
      // so getMBean and the wrappers it returns use them.
      BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
      BulkMBeanServerConnection  bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
      WLSModelContext modelContext = getWLSModelContext();
      modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
      modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
      WLSMBeanWrapper cacheMBean = JMXMBeanUtils.getMBean(modelContext, getPartitionCacheHandle());
      if (cacheMBean!=null) {
        WLSMBeanWrapper[] properties = cacheMBean.getAttributeMBeanArray("CoherencePartitionCacheProperties");
        if (properties != null) {
          for (WLSMBeanWrapper propertyMBean : properties) {
            JMXHandle propHandle = new JMXHandle(propertyMBean.getObjectName());
            // Each property is looked up again by its handle's display name, and the row takes its
            // name, object name and Value from that looked-up MBean.
            WLSMBeanWrapper cachePropMBean = cacheMBean.invokeOperationMBean("lookupCoherencePartitionCacheProperty", propHandle.getDisplayName());
            CachePropertyTableBean propertyBean = new CachePropertyTableBean();
            propertyBean.setName(cachePropMBean.getName());
            propertyBean.setHandle(new JMXHandle(cachePropMBean.getObjectName()));
            propertyBean.setValue(cachePropMBean.getAttributeString("Value"));
            cacheProperties.add(propertyBean);
          }
        }
      }
    } catch (Exception e) {
      // Failures are logged; a missing handle leaves an empty table, any other failure is
      // rethrown.
      LOG.severe("Failed to get cache properties ", e);
      // Without a handle the exception is swallowed and the empty list is returned.
      if (getPartitionCacheHandle() != null) {
        throw e;
      }
    }
    return cacheProperties;
  }
  
  @Override
  @SuppressWarnings("unchecked")
  protected void commitCreate() throws Exception {
    try {
      // Unlike loading, the commit installs the plain edit connection rather than a bulk wrapper.
      MBeanServerConnection editConn = getEditMBeanConnection();
      WLSModelContext context = getWLSModelContext();
      context.setDomainEditMBeanServerConnection(editConn);
      WLSMBeanWrapper parentMBean = JMXMBeanUtils.getMBean(context, getPartitionCacheHandle());
      // With no cache MBean nothing is written and queued deletions stay pending.
      if (parentMBean == null) {
        return;
      }
      if (cacheProperties==null || cacheProperties.size()==0) {
        // An empty table removes every property of the cache
        WLSMBeanWrapper[] properties = parentMBean.getAttributeMBeanArray("CoherencePartitionCacheProperties");
        if (properties != null) {
          for (WLSMBeanWrapper propertyMBean : properties) {
            parentMBean.invokeOperationMBean("destroyCoherencePartitionCacheProperty", propertyMBean);
          }
        }
        // Every property was just destroyed, so the queued deletions no longer apply.
        deletedProperties = null;
        return ;
      } else {
        if (deletedProperties!=null) {
          for (JMXHandle jmxHandle : deletedProperties) {
            // Handles with no display name are skipped, and so are lookups that find no MBean.
            if (jmxHandle!=null && jmxHandle.getDisplayName()!=null) {
              WLSMBeanWrapper pMBean = parentMBean.invokeOperationMBean("lookupCoherencePartitionCacheProperty", jmxHandle.getDisplayName());
              if (pMBean!=null) {
                parentMBean.invokeOperationMBean("destroyCoherencePartitionCacheProperty", pMBean);  
              }
            }
          }
          deletedProperties = null;
        }
        // Order example: with queued deletion C, saved row A and new row B, C is destroyed first,
        // then A's Name and Value are overwritten, then B is created.
        for (ConsoleValueObject cvo : cacheProperties) {
          CachePropertyTableBean propertyBean = (CachePropertyTableBean)cvo;
          // A handle marks a row that already exists as an MBean; it is found by the handle's
          // display name and then renamed and revalued in place.
          if (propertyBean.getHandle()!=null) {
            WLSMBeanWrapper pMBean = parentMBean.invokeOperationMBean("lookupCoherencePartitionCacheProperty", propertyBean.getHandle().getDisplayName());

            pMBean.setAttribute("Name", propertyBean.getName());
            pMBean.setAttribute("Value", propertyBean.getValue());
            
          } else {
            // A new property is created under its name, so only Value needs setting afterwards.
            WLSMBeanWrapper pMBean = parentMBean.invokeOperationMBean("createCoherencePartitionCacheProperty", propertyBean.getName());
            pMBean.setAttribute("Value", propertyBean.getValue());
          }
        }
      }
      return;
    } catch (Exception e) {
      LOG.warning("Exception occurs while creating the resource group",
          e);
      throw e;
    }
  }
  
  public void beginEdit() {
    initializeData();
  }
  
  public void setPartitionCacheHandle(JMXHandle partitionCacheHandle) {
    this.partitionCacheHandle = partitionCacheHandle;
  }

  public JMXHandle getPartitionCacheHandle() {
    return partitionCacheHandle;
  }

  public void setPartitionCacheName(String partitionCacheName) {
    this.partitionCacheName = partitionCacheName;
  }

  public String getPartitionCacheName() {
    return partitionCacheName;
  }

  /**
   * Returns false if any row has an empty name or value according to GeneralUtil.isEmpty; every
   * row is checked, and a null list counts as valid.
   */
  public boolean validate() {
    boolean valid = true;
    if (cacheProperties!=null) {
      for (ConsoleValueObject cvo : cacheProperties) {
        CachePropertyTableBean propertyBean = (CachePropertyTableBean)cvo;
        if (GeneralUtil.isEmpty(propertyBean.getName()) || GeneralUtil.isEmpty(propertyBean.getValue())) {
          valid=false;
        }
      }
    } 
    return valid;
  }
}
