/*
 * Backs an editable table of a partition cache's properties: it loads each property MBean into a
 * CachePropertyTableBean row, records which saved rows the user deletes, and on save destroys,
 * updates or creates property MBeans to match the rows. initializeTableData fills and returns the
 * cacheProperties list, and update walks that same field. doDeleteRows records handles in
 * deletedProperties before the base class removes the rows. update handles three cases: an empty
 * list destroys every property; otherwise recorded deletions are destroyed first, then each row
 * with a handle is looked up and updated, and each row without a handle is created. validate
 * requires every row to have a non-empty name and value.
 */
package oracle.sysman.as.wlsc.model.env.coherence.partition.config;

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
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Model Bean which holds information for Properties tab of Edit Coherenece PartitionCache page.
 */
public class PartitionCacheConfigPropertiesModelBean
  extends BaseTableTxModelBean
{
  private static final Logger LOG= Logger.getLogger(PartitionCacheConfigPropertiesModelBean.class);

  public static final String BEAN_NAME= "pageFlowScope.oracle_sysman_as_wlsc_model_env_coherence_partition_config_PartitionCacheConfigPropertiesModelBean";

  /**
   * Rows of the table; update relies on each element being a CachePropertyTableBean.
   */
  List<ConsoleValueObject> cacheProperties;
  /**
   * Handles of deleted rows that had been saved; rows added and deleted before any save have no
   * handle and are not recorded.
   */
  List<JMXHandle> deletedProperties;

  @Override
  public void initializeData()
  {
    LOG.fine("Entered PartitionCacheConfigPropertiesModelBean "+getTargetName()+" : "
      +getHandle());
    // Both lists are reset on initialization so deletions from an earlier load are not replayed on
    // the next save.
    deletedProperties= new ArrayList<JMXHandle>();
    cacheProperties= new ArrayList<ConsoleValueObject>();
    super.initializeData();
  }

  @Override
  protected ConsoleValueObject getNewRowEntry()
  {
    // A new row carries no handle, which update treats as a property to create.
    return new CachePropertyTableBean();
  }

  @Override
  protected List<ConsoleValueObject> initializeTableData()
    throws Exception
  {
    cacheProperties= new ArrayList<ConsoleValueObject>();
    try {
      final JMXHandle handle= (JMXHandle) getJMXHandle();

      if (handle == null)
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                               "handle.mustbe.specified"));

      if (LOG.isFineEnabled())
        LOG.fine("Entered PartitonCachestableModelBean Partition name"+handle.getDisplayName());

      final BulkMBeanServerConnection bulkRuntimeConn=
          new BulkMBeanServerConnection(getMasConn());

      final BulkMBeanServerConnection bulkEditConn=
          new BulkMBeanServerConnection(getEditMBeanConnection());
      WLSModelContext modelContext= getWLSModelContext();
      modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
      modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

      final WLSMBeanWrapper partitionCacheMBean=
        JMXMBeanUtils.getMBean(modelContext, handle.getObjectName());

      PartitionCachesTableBean partitionCacheBean= new PartitionCachesTableBean();

      if (partitionCacheMBean != null) {
        partitionCacheBean.setName(partitionCacheMBean.getName());
        partitionCacheBean.setCacheName(partitionCacheMBean.getAttributeString("CacheName"));
        partitionCacheBean.setApplicationName(partitionCacheMBean.getAttributeString("ApplicationName"));
        partitionCacheBean.setShared(partitionCacheMBean.getAttributeBoolean("Shared"));

        /*
         * We populate the Cache Property bean only when the cache is not shared.
         */
        if (!partitionCacheBean.isShared()) {
          // For a shared cache this block is skipped, so the table comes back empty.
          final WLSMBeanWrapper[] propertyMBeans=
            partitionCacheMBean.getAttributeMBeanArray("CoherencePartitionCacheProperties");
          if (propertyMBeans != null)
            for (WLSMBeanWrapper propertyMBean: propertyMBeans) {
              CachePropertyTableBean propertyBean= new CachePropertyTableBean();
              propertyBean.setName(propertyMBean.getName());
              propertyBean.setValue(propertyMBean.getAttributeString("Value"));
              propertyBean.setDescription(propertyMBean.getAttributeString("Notes"));
              // The handle marks the row as already saved, so update looks the property up instead
              // of creating it.
              propertyBean.setHandle(new JMXHandle(propertyMBean.getObjectName()));
              cacheProperties.add(propertyBean);
            }
        }

      }

    }
    catch (Exception e) {
      // Load errors are logged and then rethrown to the caller.
      LOG.severe("Error in retrieving MBean data for partion cache target", e);
      throw e;
    }

    return cacheProperties;

  }

  @Override
  public void update(Object ctx)
    throws Exception
  {
    try {
      final JMXHandle handle= (JMXHandle) getJMXHandle();
      if (handle == null)
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                               "handle.mustbe.specified"));

      // Only the edit connection is set here; loading also installs bulk runtime and edit
      // wrappers.
      final MBeanServerConnection editConn= getEditMBeanConnection();
      WLSModelContext context= getWLSModelContext();
      context.setDomainEditMBeanServerConnection(editConn);
      final WLSMBeanWrapper parentMBean= JMXMBeanUtils.getMBean(context, handle);
      // A missing cache MBean ends the save silently, without writing any rows.
      if (parentMBean == null) {
        return;
      }

      /*
       * When the cache property list is empty, all existing cache properties are destroyed.
       */
      if (cacheProperties == null || cacheProperties.size() == 0) {
        WLSMBeanWrapper[] properties=
          parentMBean
                                  .getAttributeMBeanArray("CoherencePartitionCacheProperties");
        // This path returns before deletedProperties is cleared, so recorded handles stay in the
        // list.
        if (properties != null)
          for (WLSMBeanWrapper propertyMBean: properties) {
            parentMBean.invokeOperationMBean("destroyCoherencePartitionCacheProperty", propertyMBean);
          }
        return;
      }

      // Deletions run before any row is renamed or created.
      if (deletedProperties != null)
        for (JMXHandle jmxHandle: deletedProperties) {
          WLSMBeanWrapper pMBean=
            parentMBean.invokeOperationMBean("lookupCoherencePartitionCacheProperty",
                                                               jmxHandle.getDisplayName());
          // A handle whose lookup finds no property is skipped.
          if (pMBean != null)
            parentMBean.invokeOperationMBean("destroyCoherencePartitionCacheProperty", pMBean);
        }
      // Cleared so a second save does not try to destroy the same properties again.
      if (deletedProperties != null)
        deletedProperties.clear();

      for (ConsoleValueObject cvo: cacheProperties) {
        CachePropertyTableBean propertyBean= (CachePropertyTableBean) cvo;
        WLSMBeanWrapper pMBean= null;

        // A saved row is looked up by its handle's display name and then given the row's name, so
        // editing the name in the table renames the MBean.
        if (propertyBean.getHandle() != null) {
          pMBean=
              parentMBean
                                    .invokeOperationMBean("lookupCoherencePartitionCacheProperty",
                                                          ((JMXHandle) propertyBean.getHandle())
                                                            .getDisplayName());
          pMBean.setAttribute("Name", propertyBean.getName());
        } else {

          pMBean=
              parentMBean
                                    .invokeOperationMBean("createCoherencePartitionCacheProperty",
                                                          propertyBean.getName());
        }

        pMBean.setAttribute("Value", propertyBean.getValue());
        // An empty description leaves any existing Notes value unchanged instead of clearing it.
        if (!GeneralUtil.isEmpty(propertyBean.getDescription()))
          pMBean.setAttribute("Notes", propertyBean.getDescription());
        // The handle is refreshed from the MBean, so a row created in this save counts as existing
        // on the next save.
        propertyBean.setHandle(new JMXHandle(pMBean.getObjectName()));
      }
    }
    catch (Exception e) {
      LOG.warning("Exception occurs while creating the resource group", e);
      // As with loading, save errors are logged and then rethrown to the caller.
      throw e;
    }
  }

  @Override
  public void doDeleteRows(List<ConsoleValueObject> selectedRows)
    throws Exception
  {

    // Each selected row that has a handle is recorded before the base class removes the rows.
    if (selectedRows != null)
      for (ConsoleValueObject row: selectedRows) {
        if (deletedProperties == null)
          deletedProperties= new ArrayList<JMXHandle>();
        if ((JMXHandle) row.getHandle() != null)
          deletedProperties.add((JMXHandle) row.getHandle());
      }
    super.doDeleteRows(selectedRows);
  }

  /**
   * Returns false if any row lacks a name or value; a null or empty list counts as valid.
   */
  public boolean validate()
  {
    boolean valid= true;

    if (cacheProperties != null)
      for (ConsoleValueObject cvo: cacheProperties) {
        CachePropertyTableBean propertyBean= (CachePropertyTableBean) cvo;
        if (GeneralUtil.isEmpty(propertyBean.getName()) ||
            GeneralUtil.isEmpty(propertyBean.getValue()))
          valid= false;

      }

    return valid;
  }
}
