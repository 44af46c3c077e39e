/*
 * Lists the Coherence cache configurations of one partition and creates new ones through JMX.
 * initializeTableData finds the partition named by the model's handle on the domain MBean and
 * builds a PartitionCachesTableBean for each of its CoherencePartitionCacheConfigs. It loads
 * properties only for caches that are not shared, and it records each cache name and each
 * cacheName:applicationName pair. beginCreate and getNewRowEntry hand out one pending row.
 * validateChanges checks that row against the recorded values, and commitCreate creates it under
 * the handle's MBean. Rows are deleted with destroyCoherencePartitionCacheConfig.
 */
package oracle.sysman.as.wlsc.model.env.coherence.partition;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.coherence.CachePropertyTableBean;
import oracle.sysman.as.wlsc.model.cvo.coherence.PartitionCachesTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class PartitionCachesTableModelBean extends BaseTableTxModelBean {
  private static final Logger LOG = Logger
      .getLogger(PartitionCachesTableModelBean.class);
  public final static String VIEW_KEY_TABLE_MODEL = "view_key_PartitionCachesTableModelBean_table_model";
  public final static String BEAN_NAME = "pageFlowScope." + "oracle_sysman_as_wlsc_model_coherence_partition_PartitionCachesTableModelBean";
  
  /**
   * The single pending new row shared by beginCreate, getNewRowEntry, validateChanges and
   * commitCreate; while it is null, commitCreate writes nothing.
   */
  private PartitionCachesTableBean _newRowEntry;
  /**
   * Config names from the latest load, used to reject a duplicate name for the pending row.
   */
  private ArrayList<String> partitionCacheNames; 
  /**
   * Keys of the form CacheName:ApplicationName from the latest load; cache "orders" in application
   * "shop" is stored as "orders:shop".
   */
  private ArrayList<String> cacheServiceNames; 

  @Override
  public void initializeData() {
    LOG.fine("Entered PartitonCachestableModelBean "+getTargetName());
    super.initializeData();
  }
 
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception {
    LOG.fine("Entered PartitonCachestableModelBean "+getTargetName());
    List<ConsoleValueObject> cachesList = new ArrayList<ConsoleValueObject>();
    // Both lookup lists are rebuilt on every load, so the uniqueness checks reflect the MBeans as
    // last read.
    partitionCacheNames = new ArrayList<String>();
    cacheServiceNames = new ArrayList<String>();
    try {
      JMXHandle handle = (JMXHandle) getJMXHandle();
      if (handle==null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","handle.mustbe.specified"));
      }
      if (LOG.isFineEnabled()) {
        LOG.fine("Entered PartitonCachestableModelBean Partition name"+handle.getDisplayName());
      }
      BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
      BulkMBeanServerConnection  bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
      WLSModelContext modelContext = getWLSModelContext();
      modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
      modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
      // The partition is looked up on the domain MBean by the handle's display name.
      WLSMBeanWrapper partitionMBean = domainMBean.invokeOperationMBean("lookupPartition",handle.getDisplayName());
      WLSMBeanWrapper[] coherenceCaches = partitionMBean.getAttributeMBeanArray("CoherencePartitionCacheConfigs");
      if (coherenceCaches!=null) {
        for (WLSMBeanWrapper cacheMBean : coherenceCaches) {
          PartitionCachesTableBean cacheBean = new PartitionCachesTableBean();
          cacheBean.setName(cacheMBean.getName());
          cacheBean.setCacheName(cacheMBean.getAttributeString("CacheName"));
          cacheBean.setApplicationName(cacheMBean.getAttributeString("ApplicationName"));
          cacheBean.setShared(cacheMBean.getAttributeBoolean("Shared"));
          cacheBean.setType(cacheMBean.getAttributeString("Type"));
          cacheBean.setHandle(new JMXHandle(cacheMBean.getObjectName()));
          partitionCacheNames.add(cacheMBean.getName());
          // String concatenation writes a null attribute as "null", so cache "c" without an
          // application gives "c:null". validateChanges never forms such a key, because it needs
          // both values to be non-null.
          cacheServiceNames.add(cacheMBean.getAttributeString("CacheName")+":"+cacheMBean.getAttributeString("ApplicationName"));
          // Shared caches get no property rows.
          if (!cacheBean.isShared()) {
            WLSMBeanWrapper[] properties = cacheMBean.getAttributeMBeanArray("CoherencePartitionCacheProperties");
            if (properties != null) {
              for (WLSMBeanWrapper propertyMBean : properties) {
                JMXHandle propHandle = new JMXHandle(propertyMBean.getObjectName());
                WLSMBeanWrapper cachePropMBean = cacheMBean.invokeOperationMBean("lookupCoherencePartitionCacheProperty", propHandle.getDisplayName());
                CachePropertyTableBean propertyBean = new CachePropertyTableBean();
                propertyBean.setName(cachePropMBean.getName());
                propertyBean.setHandle(new JMXHandle(cachePropMBean.getObjectName()));
                propertyBean.setValue(cachePropMBean.getAttributeString("Value"));
                cacheBean.addProperty(propertyBean);
              }
            }
          }
          cachesList.add(cacheBean);
        }
      }
    } catch (Exception e) {
      LOG.severe("Error in retrieving MBean data for partion cache target", e);
      // After logging, the failure is rethrown, so unlike the property table a missing handle is
      // not swallowed.
      throw e;
    }
    return cachesList;
  }
  
  private PartitionCachesTableBean _getNewRowEntry() {
    PartitionCachesTableBean newRowEntry = new PartitionCachesTableBean();
    // New caches default to not shared.
    newRowEntry.setShared(false);
    return newRowEntry;
  }
  
  public PartitionCachesTableBean beginCreate() {
    // beginCreate always starts a fresh row and discards any unsaved input, while getNewRowEntry
    // creates one only when none is pending.
    _newRowEntry = _getNewRowEntry();
    return _newRowEntry;
  }
  
  @Override
  public PartitionCachesTableBean getNewRowEntry() {
    if (_newRowEntry == null) {
      _newRowEntry = _getNewRowEntry();
    }
    return _newRowEntry;
  }
  
  @Override
  @SuppressWarnings("unchecked")
  protected void commitCreate() throws Exception {
    try {
      // Only the pending row is created; other table rows are not written here.
      PartitionCachesTableBean newEntry = _newRowEntry;
      if (newEntry == null) {
        return;
      }
      MBeanServerConnection editConn = getEditMBeanConnection();
      WLSModelContext context = getWLSModelContext();
      context.setDomainEditMBeanServerConnection(editConn);
      // The parent is the MBean for this model's own handle, wrapped over the plain edit
      // connection.
      WLSMBeanWrapper parentMBean = new WLSMBeanWrapper(editConn,getObjectNameFromHandle());
      
      WLSMBeanWrapper cacheMBean = parentMBean.invokeOperationMBean("createCoherencePartitionCacheConfig",newEntry.getName());
      cacheMBean.setAttribute("CacheName", newEntry.getCacheName());
      cacheMBean.setAttribute("ApplicationName", newEntry.getApplicationName());
      cacheMBean.setAttribute("Shared", newEntry.isShared());
      // Notes is set only when a description was entered, so an empty description leaves the
      // attribute untouched.
      if (!GeneralUtil.isEmpty(newEntry.getDescription()))
        cacheMBean.setAttribute("Notes", newEntry.getDescription());
      return;
    } catch (Exception e) {
      LOG.warning("Exception occurs while creating the resource group", e);
      throw e;
    }
  }
  
  /**
   * Collects both uniqueness messages, separated by a newline, into one EMSystemException; when
   * nothing conflicts it returns true. It reads the lists filled by initializeTableData, so a load
   * must come first.
   */
  public boolean validateChanges() {
    StringBuilder sb = new StringBuilder();
    
    if (_newRowEntry != null && _newRowEntry.getName() != null && partitionCacheNames.contains(_newRowEntry.getName())) {
      sb.append(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "COH_CACHES_UNIQUE_NAME"));      
    }
    
    // For example, pending cache "orders" with application "shop" conflicts when "orders:shop" was
    // loaded, even if its config name is new.
    if (_newRowEntry != null && _newRowEntry.getCacheName()!=null && _newRowEntry.getApplicationName()!=null && 
        cacheServiceNames.contains(_newRowEntry.getCacheName()+":"+_newRowEntry.getApplicationName())) {
      if (sb.length()>0) {
        sb.append("\n");
      }
      sb.append(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "COH_CACHES_UNIQUE_CACHE_APPLICATION"));
    }
     if (sb!=null && sb.length()>0) {
       throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "COH_CACHES_ERROR"), new LocalizedMessage(sb.toString()));
     }
    return true;
  }

  @Override
  protected String getDeleteOperationName() {
    return "destroyCoherencePartitionCacheConfig";
  }
  
}
