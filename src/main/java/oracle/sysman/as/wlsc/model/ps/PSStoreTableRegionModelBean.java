/*
 * Lists a WebLogic domain's persistent stores as table rows and deletes the rows a user selects.
 * Loading goes from initializeData through initializeTableData to _initializePersistentStoreData.
 * That method installs bulk edit and runtime connections on the model context, prefetches store,
 * server and domain attributes, and queries file, JDBC and replicated store MBeans through
 * _getStores. At domain scope it also adds each server's default file store. One PSStoreTableBean
 * is built per store, and only rows matching the current server or cluster target are kept.
 * commitDelete reads back the type strings written during loading to choose the destroy operation
 * it invokes on each store's parent MBean.
 */
package oracle.sysman.as.wlsc.model.ps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.ps.PSStoreTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/**
 * Table model for the persistent store region, whose rows are PSStoreTableBean objects; their type
 * string links the loading path to the delete path.
 */
public class PSStoreTableRegionModelBean extends BaseResourceTableTxModelBean {

    private static final Logger s_log = Logger.getLogger(
            PSStoreTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_ps_PSStoreTableRegionModelBean";
    public static final String VIEW_KEY_TABLE_MODEL = "view_key_PSStoreTableModelBean_table_model";

    /**
     * Held only through the overridden getRefreshTime and setRefreshTime; nothing in this class
     * assigns it otherwise.
     */
    private String _refreshTime;

    /**
     * Type-only ObjectName patterns; _getStores passes each one through getInScopeJMXQuery before
     * querying the edit connection.
     */
    private static final String JMS_REPLICATGEDSTORE_QUERY = "com.bea:Type=ReplicatedStore";
    private static final String JMS_FILESTORE_QUERY = "com.bea:Type=FileStore";
    private static final String JMS_JDBCSTORE_QUERY = "com.bea:Type=JDBCStore";

    public enum Type {FileStore, JDBCStore}

    /**
     * Appends the default visible columns, in display order Name, Type, Target, to the list
     * returned by getChosenColumns.
     */
    public PSStoreTableRegionModelBean() {
        List _chosenColumns = getChosenColumns();
        _chosenColumns.add("Name");
        _chosenColumns.add("Type");
        _chosenColumns.add("Target");
    }


    /**
     * Any exception from the base initialization is logged at WARNING and swallowed, so the region
     * is still created with whatever state the base class reached.
     */
    @Override
    public void initializeData() {
        try {
            super.initializeData();
        }
        catch (Exception e) {
            if (s_log.isLoggable(Level.WARNING)) {
                s_log.warning("Exception while initializing data for Persistent Store", e);
            }
        }
    }

    /**
     * Errors, including the EMSystemException thrown by _initializePersistentStoreData, become an
     * empty row list, so a failed load shows an empty table instead of propagating.
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        try {
            return _initializePersistentStoreData();
        } catch (Exception e) {
            if (s_log.isLoggable(Level.WARNING)) {
                s_log.warning("Exception occurred while getting data for PS.", e);
            }
            return new ArrayList<ConsoleValueObject>();
        }
    }

    /**
     * Builds one row per store of each kind and keeps a row only if it matches _targetType and the
     * last segment of _targetName; any failure discards every row collected so far.
     */
    public ArrayList<ConsoleValueObject> _initializePersistentStoreData() {

        // Keyed by canonical ObjectName, so the returned list is sorted lexically by that name
        // (for example "com.bea:Name=FS1,Type=FileStore"), and a store put twice keeps only the
        // later bean.
        TreeMap<String, ConsoleValueObject> rows = new TreeMap<>();
        try {
            // Both connections are wrapped and installed on the model context, so the
            // JMXMBeanUtils calls below that take modelContext go through the bulk connections and
            // their prefetched attributes.
            BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
            BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());

            WLSModelContext modelContext = getWLSModelContext();
            modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
            modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
            // The prefetches cover the domain's store lists, each store's Name and Targets, each
            // server's Name and the edit service's DomainConfiguration; they are issued before any
            // of the lookups below.
            String[] attrDomain = {"FileStores", "JDBCStores"};
            bulkEditConn.prefetch(new ObjectName("com.bea:Type=Domain,Name=*"), attrDomain);
            String[] attrFileStore = {"Name", "Targets"};
            bulkEditConn.prefetch(new ObjectName("com.bea:Type=FileStore,Name=*"), attrFileStore);
            String[] attrJDBCStore = {"Name", "Targets"};
            bulkEditConn.prefetch(new ObjectName("com.bea:Type=JDBCStore,Name=*"), attrJDBCStore);
            String[] attrServer = {"Name"};
            bulkEditConn.prefetch(new ObjectName("com.bea:Type=Server,Name=*"), attrServer);
            String[] attrEditServiceMbean = {"DomainConfiguration"};
            bulkEditConn.prefetch(new ObjectName("com.bea:Type=weblogic.management.mbeanservers.edit.EditServiceMBean,Name=*"), attrEditServiceMbean);

            JMXMBeanUtils.getDomainMBean(modelContext);

            WLSMBeanWrapper[] fileStoreMBeans = _getFileStores();
            WLSMBeanWrapper[] jdbcStoreMBeans = _getJDBCStores();
            WLSMBeanWrapper[] replicatedStoreMBeans = _getReplicatedStores();
            // Stays empty unless the scope is neither partition nor MT, so the default-store loop
            // further down then runs zero times.
            ArrayList<WLSMBeanWrapper> serverDefaultStores = new ArrayList<WLSMBeanWrapper>();
            if(!isPartitionScope() && !isMTScope()) {
              WLSMBeanWrapper [] serverMBeans = JMXMBeanUtils.getAllServerMBeans(modelContext);
              for (int i = 0; i < serverMBeans.length; i++) {
               WLSMBeanWrapper serverMBean = serverMBeans[i];
               // One entry per server, taken from its DefaultFileStore attribute; each one later
               // becomes a "Default Store" row.
               WLSMBeanWrapper fileStore = serverMBean.getAttributeMBean("DefaultFileStore");
               serverDefaultStores.add(fileStore);
            }
           }

            PSStoreTableBean tableBean;

            /* targetName is the last "/"-separated segment of the target name */
            String targetName = null;
            // Example: "/dom/base_domain/ms1" yields tokens dom, base_domain, ms1, leaving
            // targetName "ms1"; a value without "/" is taken whole.
            StringTokenizer st = new StringTokenizer(_targetName, "/");
            while (st.hasMoreTokens()) {
                targetName = st.nextToken();
            }

            // File stores: each one gets scope data, copied properties, type, help id, target list
            // and a JMX handle before the target filter decides whether it is kept.
            for (int i = 0; i < fileStoreMBeans.length; i++) {
                WLSMBeanWrapper fileStoreMBean = fileStoreMBeans[i];
                tableBean = new PSStoreTableBean();
                WLSMTUtils.populateScopeData(getWLSModelContext().getDomainEditMBeanServerConnection(),
                        fileStoreMBean.getObjectName(), tableBean);
                fetchProperties(tableBean, fileStoreMBean);

                // This exact "File Store" literal is what commitDelete compares against to choose
                // destroyFileStore, so the two must stay identical; the localized string is only
                // for display.
                tableBean.setType("File Store");
                tableBean.setTypeDisplayString(MessageUtils.getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.store.filestore.type"));
                tableBean.setDefaultHelpId("JMSjmsstoresjmsfilestoreconfigtitle");

                // The whole target array becomes the row's target list, but the filter below looks
                // only at targetMBeans[0], so any further targets do not affect visibility.
                WLSMBeanWrapper[] targetMBeans = fileStoreMBean.getTargets();
                tableBean.setTargetList(JMXMBeanUtils.getMBeanArrayList(targetMBeans));
                tableBean.setHandle(new JMXHandle(fileStoreMBean.getObjectName()));

                // Server target: kept when the first target's name equals targetName ignoring
                // case, e.g. first target "MS1" with targetName "ms1". A store with no targets is
                // never shown for a server or a cluster.
                if (this._targetType.equalsIgnoreCase("weblogic_j2eeserver")) {
                    if (targetMBeans.length > 0 && targetMBeans[0].getName().equalsIgnoreCase(targetName) &&
                            tableBean != null)
                        rows.put(fileStoreMBean.getObjectName().getCanonicalName(), tableBean);
                } else if (this._targetType.equalsIgnoreCase("weblogic_cluster")) {
                        // Cluster target, direct case: the store's first target is a Cluster
                        // MBean, and it must be the cluster named by targetName.
                        if (targetMBeans.length > 0 && targetMBeans[0].getType().equalsIgnoreCase("Cluster")) {
                                 if(targetMBeans[0].getName().equalsIgnoreCase(targetName)) {
                                     rows.put(fileStoreMBean.getObjectName().getCanonicalName(), tableBean);
                                 }
                        }
                        else if (targetMBeans.length > 0 && targetMBeans[0].getType().equalsIgnoreCase("Server")) {
                              String tONameStr;
                              ObjectName tOName;
                              WLSMBeanWrapper clusterMBean = null;
                              TargetManager tm = TargetManager.getInstance();
                              // Every known weblogic_cluster target is scanned; only the ones
                              // whose display name matches targetName are resolved, through their
                              // "ObjectName" property, to a runtime cluster MBean.
                              Collection<TargetInstance> clTargets = tm.getTargetsByType("weblogic_cluster");
                              if (clTargets.size() > 0){
                                  Iterator<TargetInstance>  iter = clTargets.iterator();
                                  while (iter.hasNext()){
                                        TargetInstance tInst = iter.next();
                                        if (targetName.equalsIgnoreCase(tInst.getDisplayName())) {
                                            tONameStr = tInst.getProperty("ObjectName");
                                            tOName = new ObjectName(tONameStr);
                                            clusterMBean = JMXMBeanUtils.getRuntimeMBean(modelContext, tOName);

                                            WLSMBeanWrapper[] serverMemberMBeans =  JMXMBeanUtils.getClusterMembers(modelContext, clusterMBean);
                                            if (serverMemberMBeans != null && serverMemberMBeans.length > 0)
                                            {
                                               for (int j = 0; j < serverMemberMBeans.length; j++) {
                                                  WLSMBeanWrapper serverMBean = serverMemberMBeans[j];
                                                    // Member names are compared ignoring case, and the
                                                    // loop stops at the first match because a single put
                                                    // is enough to keep the row.
                                                    if (targetMBeans[0].getName().equalsIgnoreCase(serverMBean.getName())) {
                                                      rows.put(fileStoreMBean.getObjectName().getCanonicalName(), tableBean);
                                                      break;
                                                    }
                                               }
                                            }

                                        }
                                  }
                              }
                          }
                } else if (tableBean != null) {
                    // For any other target type no filtering applies, and every file store becomes
                    // a row.
                    rows.put(fileStoreMBean.getObjectName().getCanonicalName(), tableBean);
                }
            }

            // JDBC stores follow the same filter rules as file stores; the "JDBC Store" literal is
            // what commitDelete maps to destroyJDBCStore.
            for (int i = 0; i < jdbcStoreMBeans.length; i++) {
                WLSMBeanWrapper jdbcStoreMBean = jdbcStoreMBeans[i];
                tableBean = new PSStoreTableBean();
                WLSMTUtils.populateScopeData(getWLSModelContext().getDomainEditMBeanServerConnection(),
                        jdbcStoreMBean.getObjectName(), tableBean);
                fetchProperties(tableBean, jdbcStoreMBean);

                tableBean.setType("JDBC Store");
                tableBean.setTypeDisplayString(MessageUtils.getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.store.jdbcstore.type"));
                tableBean.setDefaultHelpId("JMSjmsstoresjmsjdbcstoreconfigtitle");

                WLSMBeanWrapper[] targetMBeans = jdbcStoreMBean.getTargets();
                tableBean.setHandle(new JMXHandle(jdbcStoreMBean.getObjectName()));
                tableBean.setTargetList(JMXMBeanUtils.getMBeanArrayList(targetMBeans));

                if (this._targetType.equalsIgnoreCase("weblogic_j2eeserver")) {
                    if (targetMBeans.length > 0 && targetMBeans[0].getName().equalsIgnoreCase(targetName) &&
                            tableBean != null)
                        rows.put(jdbcStoreMBean.getObjectName().getCanonicalName(), tableBean);
                } else if (this._targetType.equalsIgnoreCase("weblogic_cluster")) {
                    // Direct cluster targeting: the store's first target must be the cluster named
                    // by targetName.
                    if (targetMBeans.length > 0 && targetMBeans[0].getType().equalsIgnoreCase("Cluster")) {
                             if (targetMBeans[0].getName().equalsIgnoreCase(targetName)){
                                rows.put(jdbcStoreMBean.getObjectName().getCanonicalName(), tableBean);
                             }
                    }
                    else if (targetMBeans.length > 0 && targetMBeans[0].getType().equalsIgnoreCase("Server")) {
                            String tONameStr;
                            ObjectName tOName;

                            WLSMBeanWrapper clusterMBean = null;
                            TargetManager tm = TargetManager.getInstance();
                            Collection<TargetInstance> clTargets = tm.getTargetsByType("weblogic_cluster");
                            if (clTargets.size() > 0){
                                Iterator<TargetInstance>  iter = clTargets.iterator();
                                while (iter.hasNext()){
                                    TargetInstance tInst = iter.next();
                                    if (targetName.equalsIgnoreCase(tInst.getDisplayName())) {
                                        tONameStr = tInst.getProperty("ObjectName");
                                        tOName = new ObjectName(tONameStr);
                                        clusterMBean = JMXMBeanUtils.getRuntimeMBean(modelContext, tOName);

                                        WLSMBeanWrapper[] serverMemberMBeans =  JMXMBeanUtils.getClusterMembers(modelContext, clusterMBean);
                                        if (serverMemberMBeans != null && serverMemberMBeans.length > 0)
                                         {
                                           for (int j = 0; j < serverMemberMBeans.length; j++) {
                                              WLSMBeanWrapper serverMBean = serverMemberMBeans[j];

                                               if (targetMBeans[0].getName().equalsIgnoreCase(serverMBean.getName())) {
                                                 rows.put(jdbcStoreMBean.getObjectName().getCanonicalName(), tableBean);
                                                 break;
                                                }
                                           }
                                          }
                                        }
                                 }
                              }
                      }
                } else if (tableBean != null) {
                    rows.put(jdbcStoreMBean.getObjectName().getCanonicalName(), tableBean);
                }
            }

            // Default stores are collected only at domain scope; "Default Store" has no matching
            // command in commitDelete, so selecting such a row deletes nothing and records
            // nothing.
            for (int i = 0; i < serverDefaultStores.size(); i++) {
                WLSMBeanWrapper defaultStoreMBean = serverDefaultStores.get(i);
                tableBean = new PSStoreTableBean();
                WLSMTUtils.populateScopeData(getWLSModelContext().getDomainEditMBeanServerConnection(),
                        defaultStoreMBean.getObjectName(), tableBean);
                fetchProperties(tableBean, defaultStoreMBean);

                // The Parent attribute is the owning server, and it is used for both the
                // synthesized name and the filter.
                String currentTargetName = defaultStoreMBean.getAttributeMBean("Parent").getName();
                // Set after fetchProperties, so this name replaces any name copied there; for
                // server "ms1" the row is named "_WLS_ms1".
                tableBean.setName("_WLS_" + currentTargetName);

                tableBean.setType("Default Store");
                tableBean.setTypeDisplayString(
                        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg",
                                "ps.store.defaultstore.type"));
                tableBean.setDefaultHelpId("JMSjmsstoresjmsfilestoreconfigtitle");
                tableBean.setHandle(new JMXHandle(defaultStoreMBean.getObjectName()));

                // The target list holds only the parent server, unlike the other kinds, which list
                // the store's configured targets.
                tableBean.setTargetList(JMXMBeanUtils.getMBeanArrayList(new WLSMBeanWrapper[]{defaultStoreMBean.getAttributeMBean("Parent")}));

                if (this._targetType.equalsIgnoreCase("weblogic_j2eeserver")) {
                    // Server scope compares the parent server name directly with targetName.
                    if (currentTargetName.equalsIgnoreCase(targetName) && tableBean != null)
                        rows.put(defaultStoreMBean.getObjectName().getCanonicalName(), tableBean);
                } else if (this._targetType.equalsIgnoreCase("weblogic_cluster")) {
                        String tONameStr;
                        ObjectName tOName;

                        WLSMBeanWrapper clusterMBean = null;
                        TargetManager tm = TargetManager.getInstance();
                        Collection<TargetInstance> clTargets = tm.getTargetsByType("weblogic_cluster");
                        if (clTargets.size() > 0){
                            Iterator<TargetInstance>  iter = clTargets.iterator();
                            while (iter.hasNext()){
                                TargetInstance tInst = iter.next();
                                if (targetName.equalsIgnoreCase(tInst.getDisplayName())) {
                                    tONameStr = tInst.getProperty("ObjectName");
                                    tOName = new ObjectName(tONameStr);
                                    clusterMBean = JMXMBeanUtils.getRuntimeMBean(modelContext, tOName);
                                    WLSMBeanWrapper[] serverMemberMBeans =  JMXMBeanUtils.getClusterMembers(modelContext, clusterMBean);

         		            if (serverMemberMBeans != null && serverMemberMBeans.length > 0)
    				    {
                                       for (int j = 0; j < serverMemberMBeans.length; j++) {
                                          WLSMBeanWrapper serverMBean = serverMemberMBeans[j];
                                          // A default store is kept when its parent server is a
                                          // member of the cluster whose target display name
                                          // matches targetName.
                                          if (currentTargetName.equalsIgnoreCase(serverMBean.getName())) {
                                             rows.put(defaultStoreMBean.getObjectName().getCanonicalName(), tableBean);
                                             break;
                                          }
    			                }
    				    }
                                 }
                             }
                          }


                } else if (tableBean != null) {
                    rows.put(defaultStoreMBean.getObjectName().getCanonicalName(), tableBean);
                }
            }

            // Replicated stores use the same filter rules; "Replicated Store" is what commitDelete
            // maps to destroyReplicatedStore.
            for (int i = 0; i < replicatedStoreMBeans.length; i++) {
                WLSMBeanWrapper replicatedStoreMBean = replicatedStoreMBeans[i];
                tableBean = new PSStoreTableBean();
                fetchProperties(tableBean, replicatedStoreMBean);

                tableBean.setType("Replicated Store");
                tableBean.setTypeDisplayString(MessageUtils.getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.store.replicatedstore.type"));
                tableBean.setDefaultHelpId("JMSjmsstoresreplicatedstoretargettitle");


                WLSMBeanWrapper[] targetMBeans = replicatedStoreMBean.getTargets();
                tableBean.setTargetList(JMXMBeanUtils.getMBeanArrayList(targetMBeans));
                tableBean.setHandle(new JMXHandle(replicatedStoreMBean.getObjectName()));

                if (this._targetType.equalsIgnoreCase("weblogic_j2eeserver")) {
                    if (targetMBeans.length > 0 && targetMBeans[0].getName().equalsIgnoreCase(targetName) &&
                            tableBean != null)
                        rows.put(replicatedStoreMBean.getObjectName().getCanonicalName(), tableBean);
                } else if (this._targetType.equalsIgnoreCase("weblogic_cluster")) {
                    // Direct cluster targeting: the first target must be the cluster named by
                    // targetName.
                    if (targetMBeans.length > 0 && targetMBeans[0].getType().equalsIgnoreCase("Cluster")) {
                           if (targetMBeans[0].getName().equalsIgnoreCase(targetName)) {
                              rows.put(replicatedStoreMBean.getObjectName().getCanonicalName(), tableBean);
                           }
                    }
                    else if (targetMBeans.length > 0 && targetMBeans[0].getType().equalsIgnoreCase("Server")) {
                            String tONameStr;
                            ObjectName tOName;

                            WLSMBeanWrapper clusterMBean = null;
                            TargetManager tm = TargetManager.getInstance();
                            Collection<TargetInstance> clTargets = tm.getTargetsByType("weblogic_cluster");
                            if (clTargets.size() > 0){
                                Iterator<TargetInstance>  iter = clTargets.iterator();
                                while (iter.hasNext()){
                                    TargetInstance tInst = iter.next();
                                    if (targetName.equalsIgnoreCase(tInst.getDisplayName())) {
                                        tONameStr = tInst.getProperty("ObjectName");
                                        tOName = new ObjectName(tONameStr);
                                        clusterMBean = JMXMBeanUtils.getRuntimeMBean(modelContext, tOName);
                                        WLSMBeanWrapper[] serverMemberMBeans =  JMXMBeanUtils.getClusterMembers(modelContext, clusterMBean);

         		                if (serverMemberMBeans != null && serverMemberMBeans.length > 0)
    				        {
                                            for (int j = 0; j < serverMemberMBeans.length; j++) {
                                               WLSMBeanWrapper serverMBean = serverMemberMBeans[j];
                                               if (targetMBeans[0].getName().equalsIgnoreCase(serverMBean.getName())) {
                                                  rows.put(replicatedStoreMBean.getObjectName().getCanonicalName(), tableBean);
                                                  break;
                                               }
    			                   }
    				          }
                                  }
                              }
                          }
                    }
                } else if (tableBean != null) {
                    rows.put(replicatedStoreMBean.getObjectName().getCanonicalName(), tableBean);
                }
            }
        }
        catch (Exception e) {
            // The original message is used both as the summary and as the detail, and the cause is
            // kept; initializeTableData catches this and returns an empty list.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()),
                    new LocalizedMessage(e.getMessage()), e);
        }
        // Values come out in canonical ObjectName order, no matter which of the four loops added
        // them.
        return new ArrayList<>(rows.values());
    }


    @Override
    public void setRefreshTime(String _refreshTime) {
        this._refreshTime = _refreshTime;
    }

    @Override
    public String getRefreshTime() {
        return _refreshTime;
    }

    /**
     * A new set is built on each call, naming "type" as the only exact-match search column.
     */
    @Override
    public Set<String> getExactSearchColumns() {
        Set<String> columns = new HashSet<>();
        columns.add("type");
        return columns;
    }

    /**
     * Builds a localized link text from the persistent-stores entity label and the console anchor
     * for JmsStoresJMSStoreTablePage, read through the context's domain runtime connection.
     */
    public String getWLSCHoppingLinkText() throws Exception {
        String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "home.link.persistentstores");
        String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                            "JmsStoresJMSStoreTablePage");

        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console", entity, anchor);

    }

    /**
     * Each of the three accessors differs only in the type pattern it passes to _getStores.
     */
    public WLSMBeanWrapper[] _getFileStores() throws Exception {
        return _getStores(JMS_FILESTORE_QUERY);
    }

    public WLSMBeanWrapper[] _getJDBCStores() throws Exception {
        return _getStores(JMS_JDBCSTORE_QUERY);
    }

    public WLSMBeanWrapper[] _getReplicatedStores() throws Exception {
        return _getStores(JMS_REPLICATGEDSTORE_QUERY);
    }

    /**
     * Queries the edit connection with the scoped pattern and no filter, wrapping each matching
     * name on that same plain connection; a null result yields an empty array.
     */
    private WLSMBeanWrapper[] _getStores(String queryString) throws Exception {
        ObjectName query = getInScopeJMXQuery(queryString);

        MBeanServerConnection conn = getEditMBeanConnection();


        // The returned Set has no defined order, so the wrappers come back in that Set's iteration
        // order; the TreeMap used when loading gives the rows a fixed order anyway.
        Set<ObjectName> beans = conn.queryNames(query, null);

        if (beans == null) {
            return new WLSMBeanWrapper[0];
        }

        WLSMBeanWrapper[] result = new WLSMBeanWrapper[beans.size()];

        int i = 0;

        for (ObjectName bean : beans) {
            result[i++] = new WLSMBeanWrapper(conn, bean);
        }
        return result;
    }

    /**
     * Deletes the selected stores. Inherited rows are only recorded by name, while other rows are
     * recorded and then destroyed through their parent MBean. Rows with an unknown type or a null
     * handle are skipped without being recorded. Each row is cast to PSStoreTableBean. A failure
     * midway leaves earlier destroys already invoked and the lists partly filled before the
     * exception is rethrown.
     */
    @Override
    protected void commitDelete() throws Exception {
        try {
            List<ConsoleValueObject> selected = getCurrentSelectedRows();
            // A null selection means there is nothing to do; the two name lists are then left as
            // they were.
            if (selected == null) {
                return;
            }

            MBeanServerConnection editConn = getEditMBeanConnection();

            WLSModelContext context = getWLSModelContext();

            // Both lists are reset on each delete, so afterwards they describe only this call, and
            // they stay null when no row of that kind was selected.
            setInheritedResourceItemsSelected(null);
            setDeletionIncludedItems(null);

            // Installs the plain edit connection on the context, replacing the bulk connection a
            // previous load may have set.
            context.setDomainEditMBeanServerConnection(editConn);
            for (int i = 0; i < selected.size(); i++) {
                String storeType = ((PSStoreTableBean) selected.get(i)).getType();
                String command = null;
                // Maps the type literals written while loading to destroy operation names;
                // "Default Store" and any other value leave command null.
                if ("JDBC Store".equals(storeType)) {
                    command = "destroyJDBCStore";
                } else if ("File Store".equals(storeType)) {
                    command = "destroyFileStore";
                } else if ("Replicated Store".equals(storeType)) {
                    command = "destroyReplicatedStore";
                }
                if (command != null) {
                    JMXHandle handle = (JMXHandle) selected.get(i).getHandle();
                    if (handle != null) {

                        // Inherited rows are collected by name for the caller to report, and no
                        // operation is invoked on them.
                        if (((PSStoreTableBean) selected.get(i)).isInherited()) {
                            if (this.getInheritedResourceItemsSelected() == null) {
                                List<String> inheritedResourceItemsSelected = new ArrayList<String>();
                                setInheritedResourceItemsSelected(inheritedResourceItemsSelected);
                            }
                            getInheritedResourceItemsSelected().add(selected.get(i).getName());
                        } else {
                            if (this.getDeletionIncludedItems() == null) {
                                List<String> deletionIncludedItems = new ArrayList<String>();
                                setDeletionIncludedItems(deletionIncludedItems);
                            }
                            getDeletionIncludedItems().add(selected.get(i).getName());

                            ObjectName psStoreMBean = handle.getObjectName();
                            // The destroy operation lives on the store's parent MBean, as resolved
                            // by ScopeUtil, and takes the store's ObjectName as its single
                            // argument.
                            ObjectName parentMBean = ScopeUtil.getParentMBean(editConn, psStoreMBean);
                            WLSMBeanWrapper parent = new WLSMBeanWrapper(editConn, parentMBean);
                            parent.invokeOperation(command, psStoreMBean);
                        }
                    }
                }
            }

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Cluster scope is tested first, so it takes precedence if both scope checks are true;
     * otherwise server scope, and the main page id is the fallback.
     */
    public String getGlobalParentBreadcrumbId() {
        String parentBreadcrumbId = "";
        if (isClusterScope()) {
            parentBreadcrumbId = "wls_ps_cluster";
        } else if (isServerScope()) {
            parentBreadcrumbId = "wls_ps_svr";
        } else {
            parentBreadcrumbId = "wls_ps_main";
        }
        return parentBreadcrumbId;

    }
}
