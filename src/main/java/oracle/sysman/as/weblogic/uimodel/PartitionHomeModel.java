/*
 * Backs a WebLogic partition home page. On initialization it opens JMX handles for the partition,
 * reads the realm, resource groups and available and default targets into a PartitionTableBean,
 * and fills summary figures from one batched home-page metric query. It then builds the
 * infrastructure table: it computes the effective target set and a target-to-resource-group map,
 * and turns each available virtual target's physical targets into rows, with cluster rows holding
 * their member servers as children. The currently selected row decides which lifecycle actions are
 * enabled. The RCM collection state is worked out on first request and cached until the next
 * initialization.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionTableBean;
import oracle.sysman.as.wlsc.model.env.partition.PartitionTblRegionEntry;
import oracle.sysman.as.wlsc.model.env.partition.PartitionTblRegionModel;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.partition.PartitionRestUtils;
import oracle.sysman.as.wlsc.model.partition.PartitionUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

import weblogic.health.HealthState;

public class PartitionHomeModel extends BaseTableTxModelBean
{
    /**
     * Compared with the "Type" attribute or key property to recognize clusters, and also used as
     * the attribute name that holds a server's cluster reference.
     */
    private static final String CLUSTER = "Cluster";

    private String m_partitionDisplayName;

    private PartitionTableBean m_info;
    /**
     * Cached target arrays, filled by getPartitionData or on demand by the lazy getters; null
     * means not loaded yet.
     */
    private WLSMBeanWrapper[] m_defaultTargets = null;
    private WLSMBeanWrapper[] m_availableTargets = null;
    private boolean m_jrfEnabled;
    private ResourceBundle m_emasBundle;
    private ResourceBundle m_partitionBundle;
    
    /**
     * When true, findPartitionComponents drops rows whose target is not effective. The flag is
     * read only while rows are being built.
     */
    private boolean m_showOnlyEffective = true;
    /**
     * Size of the effective object-name set, which in the operation-based path includes the member
     * servers of effective clusters.
     */
    private int m_effectiveTargetCount;
    /**
     * Distinct names of the servers reached while building rows; its size sets how many entries
     * the heap-retained chart strings repeat.
     */
    private Set<String> m_allServersInParition;
    /**
     * Null until findPartitionComponents runs; initializeTableData treats a non-null list as
     * already built.
     */
    private List<ConsoleValueObject> m_infrastructureTableObjects = null;
    private RCMState m_rcmCollectionState = null; // lazily initialized
    private String m_jrfInfoText;
    /**
     * Holds the partition config and lifecycle beans; stays null if compute fails, and
     * findPartitionComponents then produces an empty table.
     */
    private JMXConnection m_connection;

    /**
     * Column lists per metric group, registered in setupMetricBatchProvider; the names must match
     * the columns initSummary reads through getNumberValue.
     */
    private static List<String> s_partitionStateColNames;

    private static List<String> s_partitionWorkManagerColNames;
    private static List<String> s_jtaColNames;
    private static List<String> s_jmsColNames;
    private static List<String> s_jmsServerColNames;
    private static List<String> s_datasourceColNames;
    private static List<String> s_rcmColNames;

    static
    {
        s_partitionStateColNames = Collections.singletonList("state");

        s_partitionWorkManagerColNames = new ArrayList<String>(2);
        s_partitionWorkManagerColNames.add("wmProcessed.throughput");
        s_partitionWorkManagerColNames.add("wmPending.active");

        s_jtaColNames = new ArrayList<String>(3);
        s_jtaColNames.add("jtaTransactions.active");
        s_jtaColNames.add("jtaTransactionCommit.throughput");
        s_jtaColNames.add("jtaTransactionRollback.throughput");

        s_jmsColNames = Collections.singletonList("servers.active");

        s_jmsServerColNames = new ArrayList<String>(2);
        s_jmsServerColNames.add("messagesPending.active");
        s_jmsServerColNames.add("messagesStored.active");

        s_datasourceColNames = new ArrayList<String>(2);
        s_datasourceColNames.add("connectionInUse.active");
        s_datasourceColNames.add("connectionCreated.throughput");

        s_rcmColNames = new ArrayList<String>(3);
        s_rcmColNames.add("cpu.percentage");
        s_rcmColNames.add("files.active");
    }

    private static final Logger LOG = Logger.getLogger(PartitionHomeModel.class,
	    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg");

    public boolean getJrfEnabled()
    {
	return m_jrfEnabled;
    }
    
    public void setJrfEnabled(boolean val)
    {
	m_jrfEnabled = val;
    }
    
    public String getJrfInfoText()
    {
	return m_jrfInfoText;
    }

    /**
     * Clearing the selection makes isInState and isNotInState return false until a row is picked
     * again.
     */
    @Override
    public void reset()
    {
	super.reset();
	setCurrentSelectedRows(null);
    }

    @SuppressWarnings("unchecked")
    @PostConstruct
    @Override
    public void initializeData()
    {
        // Steps run in a fixed order. The RCM cache and server set are reset, the bundles are
        // loaded, the connection and partition data are read, and metrics are summarized.
        // findPartitionComponents runs last because the rows it builds read m_connection,
        // m_partitionBundle and m_emasBundle.
        super.initializeData();
        m_rcmCollectionState = null;
        m_allServersInParition = new HashSet<String>();

        registerChangeCenterRefreshListener();
        TargetInstance tInst = null;
        boolean isRepolessMode = EMServletUtil.isEMRepositoryless();

        ResourceBundle asBundle = 
            ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg", 
                                     NLSUtil.getClientLocale());

        m_emasBundle = ResourceBundle.getBundle(EMASMsg.class.getName(),
                                                NLSUtil.getClientLocale());

        m_partitionBundle = ResourceBundle.getBundle(SUBSYSTEM_RESOURCE_BUNDLE, NLSUtil.getClientLocale());

        try
        {
            // Connection, display name and partition data share one try, so a failure here leaves
            // every later field of that group unset and m_info null.
            m_connection = new JMXConnection().compute();
            tInst = TargetManager.getInstance().getTargetInstance(getTargetName(), getTargetType());
            m_partitionDisplayName = tInst.getDisplayName();

            ObjectName objectName = super.getObjectNameFromHandle();
            MBeanServerConnection conn = getEditMBeanConnection();
            m_info = getPartitionData(conn, objectName);
        }
        catch (Exception e)
        {
            if (LOG.isFinerEnabled())
                LOG.finer("++++ PartitionHomeModel: " + e);
        }

        MetricBatchProvider mbp = null;

        try
        {
            // Any Throwable, including one from obtaining the provider itself, becomes a null
            // provider, and the summary is then skipped.
            mbp = setupMetricBatchProvider();
        }
        catch (Throwable t)
        {
            mbp = null;
        }

        // The summary writes into m_info, so it needs both the fetched metrics and the partition
        // bean.
        if (mbp != null && m_info != null)
        {
            initSummary(mbp);
        }

        m_jrfEnabled = WLSUtils.isJrfEnabled(getTargetName(), getTargetType());

        // The info text is only set when JRF is off in repository-less mode; otherwise it stays
        // null.
        if (!m_jrfEnabled && isRepolessMode) {
          m_jrfInfoText = asBundle.getString("PARTITION_HOME_NO_JRF_NO_BUTTON");
        }
        findPartitionComponents();
    }
    
    /**
     * Reads four attributes in one call and dispatches each non-null one by name. As a side effect
     * it caches the available and default target arrays used by the lazy getters. Exceptions are
     * logged and a partly filled bean is returned, so the result is never null. Elapsed time is
     * logged at fine level in the finally block.
     */
    private PartitionTableBean getPartitionData(MBeanServerConnection conn, ObjectName objectName)
    {
        // Mark the starting time
        long starttime = System.currentTimeMillis();

        String[] attrForPartitions = { "Realm", "ResourceGroups", "AvailableTargets" ,"DefaultTargets"}; 

        PartitionTableBean info = new PartitionTableBean();

        try
        {
            WLSMBeanWrapper partition = new WLSMBeanWrapper(conn, objectName);

            info.setName(partition.getName());

            AttributeList attrList = partition.getAttributes(attrForPartitions);

            for (int i = 0; i < attrList.size(); i++)
            {
                Attribute attr = (Attribute)attrList.get(i);

                // Attributes that came back without a value are skipped, leaving the bean's field
                // at its default.
                if ((attr.getName() != null) && (attr.getValue() != null))
                {
                    if (attr.getName().equals("Realm"))
                    {
                        // Get the realm name
                        WLSMBeanWrapper realm = (WLSMBeanWrapper)attr.getValue();
                        String realmName = realm.getName();
                        info.setRealm(realmName);
                    }
                    else if (attr.getName().equals("ResourceGroups"))
                    {
                        // Get the names of the resource group
                        WLSMBeanWrapper[] resourceGrps = (WLSMBeanWrapper[])attr.getValue();
                        String resrcGrpNames = JMXMBeanUtils.getMBeanArrayString(resourceGrps);
                        info.setResourceGroups(resrcGrpNames);
                    }
                    else if (attr.getName().equals("AvailableTargets"))
                    {
                        // Get the list of available targets
                        m_availableTargets = (WLSMBeanWrapper[])attr.getValue();
                        List<PartitionTblRegionEntry> availTargetNames = 
                          PartitionUtils.getPrtnTblRegEntriesVT(m_availableTargets);
                        info.setTableAvailTargets(availTargetNames);
                    }
                    else if (attr.getName().equals("DefaultTargets"))
                    {
                      // Get the list of default targets
                      m_defaultTargets = (WLSMBeanWrapper[])attr.getValue();
                      List<PartitionTblRegionEntry> defaultTargetNames = 
                        PartitionUtils.getPrtnTblRegEntriesVT(m_defaultTargets);
                      info.setTableDefaultTargets(defaultTargetNames);
                    }
                }
            }

            // RESTful lookup
            boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
            if (isRepolessMode) {
              PartitionRestUtils.getOTDInfoForPartitionHome(info, getWLSModelContext());
            }
        }
        catch (Exception e)
        {
          LOG.warning("Exception occurs while loading partition information", e);
        }
        finally
        {
            if (LOG.isFineEnabled())
            {
                long end = System.currentTimeMillis();
                LOG.fine("Round 1: PERF_PartitionHomeModel:  Fetching the partition data for table took: " + (end - starttime));
            }
        }

        return info;
    }


    // Fills the summary from the fetched metrics
    private void initSummary(MetricBatchProvider mbp)
    {
        List<Map<String, Object>> metricRows;

        Map<String, Object> metricRow;

        metricRows = mbp.getMetricRows("partition_state", getTargetName(), getTargetType());

        if ((metricRows != null) && (metricRows.size() == 1))
        {
            metricRow = metricRows.get(0);

            String state = (String)metricRow.get("state");
            // The raw state string is turned into display text by PartitionTblRegionModel before
            // it is stored.
            m_info.setState(PartitionTblRegionModel.getStateString(state));
        }

        metricRows = mbp.getMetricRows("partition_work_manager", getTargetName(), getTargetType());

        if ((metricRows != null) && (metricRows.size() == 1))
        {
            metricRow = metricRows.get(0);

            Number val;

            val = getNumberValue(metricRow, "wmProcessed.throughput");
            m_info.setReqsProcPerMinute(val.doubleValue());

            val = getNumberValue(metricRow, "wmPending.active");
            m_info.setPendingRequests(val.longValue());
        }

        metricRows = mbp.getMetricRows("jta", getTargetName(), getTargetType());

        if ((metricRows != null) && (metricRows.size() == 1))
        {
            metricRow = metricRows.get(0);

            Number val;

            val = getNumberValue(metricRow, "jtaTransactions.active");
            m_info.setActiveTransactions(val.longValue());

            val = getNumberValue(metricRow, "jtaTransactionCommit.throughput");
            m_info.setTransactionsCommittedPerMinute(val.doubleValue());

            val = getNumberValue(metricRow, "jtaTransactionRollback.throughput");
            m_info.setTransactionsRolledBackPerMinute(val.doubleValue());
        }

        metricRows = mbp.getMetricRows("jms", getTargetName(), getTargetType());

        if ((metricRows != null) && (metricRows.size() == 1))
        {
            metricRow = metricRows.get(0);

            Number val = getNumberValue(metricRow, "servers.active");
            m_info.setJmsServers(val.longValue());
        }

        metricRows = mbp.getMetricRows("jms_server_summary", getTargetName(), getTargetType());

        if ((metricRows != null) && (metricRows.size() == 1))
        {
            metricRow = metricRows.get(0);

            Number val;

            val = getNumberValue(metricRow, "messagesPending.active");
            m_info.setPendingMessages(val.longValue());

            val = getNumberValue(metricRow, "messagesStored.active");
            m_info.setCurrentMessages(val.longValue());
        }

        metricRows = mbp.getMetricRows("partition_datasource", getTargetName(), getTargetType());

        if ((metricRows != null) && (metricRows.size() == 1))
        {
            metricRow = metricRows.get(0);

            Number val;

            val = getNumberValue(metricRow, "connectionInUse.active");
            m_info.setOpenConnections(val.longValue());

            val = getNumberValue(metricRow, "connectionCreated.throughput");
            m_info.setConnectionsCreatedPerMinute(val.doubleValue());
        }

        metricRows = mbp.getMetricRows("rcm_resources", getTargetName(), getTargetType());

        if ((metricRows != null) && (metricRows.size() == 1))
        {
            metricRow = metricRows.get(0);

            Number val;

            val = getNumberValue(metricRow, "cpu.percentage");
            m_info.setCpuUsage(val.doubleValue());

            val = getNumberValue(metricRow, "files.active");
            m_info.setFileActive(val.longValue());
        }
    }

    /**
     * The EL name under which the view-scoped instance is registered; getPartitionHomeModel
     * resolves it to reach the live instance.
     */
    private static final String BEAN_NAME = "viewScope.as_weblogic_uimodel_PartitionHomeModel";

    public static PartitionHomeModel getPartitionHomeModel()
    {
        return AdfUtil.evaluateExpression("#{" + BEAN_NAME + "}", PartitionHomeModel.class);
    }

    /**
     * Registers seven metric queries, each for this page's target, and runs them all in one
     * combined query. A failure of that query yields null, which initializeData treats as having
     * no summary. Exceptions raised while creating the provider or registering the queries are not
     * caught here.
     */
    private MetricBatchProvider setupMetricBatchProvider()
    {
        MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);

        // Add the metrics to fetch
        MetricQueryInput mqi = new MetricQueryInput("partition_state", s_partitionStateColNames, null);

        mqi.addTarget(getTargetName(), getTargetType());
        mbp.addMetricParams(mqi);

        mqi = new MetricQueryInput("partition_work_manager", s_partitionWorkManagerColNames, null);
        mqi.addTarget(getTargetName(), getTargetType());
        mbp.addMetricParams(mqi);

        mqi = new MetricQueryInput("jta", s_jtaColNames, null);
        mqi.addTarget(getTargetName(), getTargetType());
        mbp.addMetricParams(mqi);

        mqi = new MetricQueryInput("jms", s_jmsColNames, null);
        mqi.addTarget(getTargetName(), getTargetType());
        mbp.addMetricParams(mqi);

        mqi = new MetricQueryInput("jms_server_summary", s_jmsServerColNames, null);
        mqi.addTarget(getTargetName(), getTargetType());
        mbp.addMetricParams(mqi);

        mqi = new MetricQueryInput("partition_datasource", s_datasourceColNames, null);
        mqi.addTarget(getTargetName(), getTargetType());
        mbp.addMetricParams(mqi);

        mqi = new MetricQueryInput("rcm_resources", s_rcmColNames, null);
        mqi.addTarget(getTargetName(), getTargetType());
        mbp.addMetricParams(mqi);

        // Fetch the metrics
        try
        {
            // These settings must be applied before queryMultiMetricsOneQuery, which runs the
            // registered queries.
            mbp.setDoublePrecision(true);
            mbp.setStrColDataReqd(false);
            mbp.queryMultiMetricsOneQuery();
        }
        catch (Exception e)
        {
            mbp = null;
        }

        return mbp;
    }

    /**
     * Returns the column's value, with a missing or null entry turned into Integer 0 so that
     * callers can always call doubleValue or longValue. A non-Number value fails the cast with
     * ClassCastException.
     */
    static Number getNumberValue(Map<String, Object> metricRow, String colName)
    {
        Number val = (Number)metricRow.get(colName);

        if (val == null)
        {
            val = 0;
        }

        return val;
    }

    public String getPartitionMBeanName()
    {
        return super.getObjectNameStringFromHandle();
    }

    public void setInfo(PartitionTableBean info)
    {
        m_info = info;
    }

    public PartitionTableBean getInfo()
    {
        return m_info;
    }

    /**
     * A failed load is logged and leaves the field null, so the next call tries again.
     * getTargetsForRg relies on this for resource groups that use the default targets.
     */
    public WLSMBeanWrapper[] getDefaultTargets()
    {
        // Implement Lazy Loading here. Once it is loaded it will be stored
        if (m_defaultTargets == null)
        {
            try
            {
                ObjectName objectName = super.getObjectNameFromHandle();
                MBeanServerConnection conn = getEditMBeanConnection();

                WLSMBeanWrapper partition = new WLSMBeanWrapper(conn, objectName);

                m_defaultTargets = partition.getAttributeMBeanArray("DefaultTargets");
            }
            catch (Exception e)
            {
                LOG.warning("Exception occurs while loading partition information", e);
            }
        }

        return m_defaultTargets;
    }

    /**
     * Same lazy pattern as getDefaultTargets, but for the AvailableTargets attribute.
     */
    public WLSMBeanWrapper[] getAvailableTargets()
    {
        // Implement Lazy Loading here. Once it is loaded it will be stored
        if (m_availableTargets == null)
        {
            try
            {
                ObjectName objectName = super.getObjectNameFromHandle();
                MBeanServerConnection conn = getEditMBeanConnection();
                WLSMBeanWrapper partition = new WLSMBeanWrapper(conn, objectName);

                m_availableTargets = partition.getAttributeMBeanArray("AvailableTargets");
            }
            catch (Exception e)
            {
                LOG.warning("Exception occurs while loading partition information", e);
            }
        }

        return m_availableTargets;
    }

    public void setShowOnlyEffective(boolean showOnlyEffective)
    {
        m_showOnlyEffective = showOnlyEffective;
    }

    public boolean isShowOnlyEffective()
    {
        return m_showOnlyEffective;
    }

    public int getEffectiveTargetCount()
    {
        return m_effectiveTargetCount;
    }

    /**
     * Always replaces the row list first, so callers get an empty list rather than null when there
     * is no connection or the initial lookups fail. Any failure in the effective set, the mapping
     * or the available targets aborts the whole build. Otherwise every physical target of every
     * available virtual target becomes a row. A failure inside one virtual target is logged and
     * the loop moves on, keeping the rows already added for it.
     */
    private void findPartitionComponents() {
        m_infrastructureTableObjects = new ArrayList<ConsoleValueObject>();
        if (m_connection == null) {
          return;
        }
        
        WLSMBeanWrapper partitionBean = m_connection.getPartitionBean();
        WLSMBeanWrapper[] availableTargets = null;
        Map<ObjectName, TargetInfo> targetToTargetInfo = null;
        Set<ObjectName> effectiveTargetONs = null;

        try {
          effectiveTargetONs = fetchEffectiveTargets(partitionBean);
          // The count is stored before the mapping is fetched, so it survives a later failure in
          // this block.
          m_effectiveTargetCount = effectiveTargetONs.size();
          targetToTargetInfo = fetchTargetToResourceGroupMapping(partitionBean);
          availableTargets = partitionBean.getAttributeMBeanArray("AvailableTargets");
        } catch (AttributeNotFoundException | IOException | InstanceNotFoundException | MBeanException | MalformedObjectNameException
            | ReflectionException e) {
          LOG.fine("couldn't get list of available servers/clusters in partition", e);
          return;
        }

        for (WLSMBeanWrapper vt : availableTargets) {
          try {
            WLSMBeanWrapper[] targets = vt.getAttributeMBeanArray("Targets");
            for (WLSMBeanWrapper target : targets) {
              InfrastructureRow row = new InfrastructureRow(target, effectiveTargetONs, targetToTargetInfo);
              // Filtered rows are skipped before addToServerList, so their servers never count
              // toward the heap-retained strings.
              if (m_showOnlyEffective && !row.isEffectiveTarget()) {
                continue;
              }
              m_infrastructureTableObjects.add(row);
              String type = target.getAttributeString("Type");
              if (CLUSTER.equals(type)) {
                // Child rows are not filtered by effectiveness, so a kept cluster lists all its
                // member servers.
                WLSMBeanWrapper[] servers = getServersForCluster(target.getAttributeString("Name"));
                List<InfrastructureRow> serverObjs = new ArrayList<InfrastructureRow>();
                for (WLSMBeanWrapper s : servers) {
                  InfrastructureRow childRow = new InfrastructureRow(s, effectiveTargetONs, targetToTargetInfo);
                  serverObjs.add(childRow);

                  addToServerList(s);
                }
                row.addChildren(serverObjs);
              } else {
                addToServerList(target);
              }
            }
          } catch (AttributeNotFoundException | IOException | InstanceNotFoundException | MBeanException | ReflectionException e) {
            LOG.fine("couldn't get fetch info for " + vt.getName(), e);
          }
        }
    }

    /**
     * Finds a cluster's member servers in one of two ways. Outside a partition-user login it scans
     * every server config MBean and matches the cluster name case-insensitively. For a partition
     * user it queries domain-runtime Server MBeans whose Location key equals the admin server name
     * and matches the name exactly. Any exception is logged, and whatever was collected is
     * returned, so the result is never null.
     */
    private WLSMBeanWrapper[] getServersForCluster(String clusterName) {
      ArrayList<WLSMBeanWrapper> servers = new ArrayList<WLSMBeanWrapper>();

      try {
        if (!MTUtil.isPartitionUserLogin()) {
          for (WLSMBeanWrapper mBean : JMXMBeanUtils.getAllServerMBeans(getWLSModelContext())) {
              WLSMBeanWrapper cluster = mBean.getAttributeMBean(CLUSTER);
            if (cluster != null && cluster.getName() != null && cluster.getName().equalsIgnoreCase(clusterName)) {
              servers.add(mBean);
            }
          }
        } else {
          MBeanServerConnection connection = JMXMBeanUtils.getDomainRuntimeMBeanServerConnection(getWLSModelContext());
          String adminServerName = MBeanUtils.getAdminServerName(getWLSModelContext());
          // Pattern query for Server-type MBeans in the com.bea domain; any further key properties
          // are allowed by the wildcard.
          Set objects = connection.queryMBeans(new ObjectName("com.bea:*,Type=Server"), null);
          Iterator i = objects.iterator();
          while (i.hasNext()) {
            ObjectInstance s = (ObjectInstance) i.next();
            ObjectName sName = s.getObjectName();
            if (adminServerName.equals(sName.getKeyProperty("Location"))) {
              WLSMBeanWrapper serv = new WLSMBeanWrapper(connection, sName);
              WLSMBeanWrapper cluster = serv.getAttributeMBean(CLUSTER);
              if (cluster != null && cluster.getName().equals(clusterName)) {
                servers.add(serv);
              }
            }
          }
        }
      } catch (Exception e) {
        LOG.fine("Cannot fetch server targets for cluster " + clusterName, e);
      }

      return servers.toArray(new WLSMBeanWrapper[servers.size()]);

    }

    /**
     * Pairs the virtual target name with the resource group name for one physical target, for
     * display in its row.
     */
    private static class TargetInfo {
      String virtualTarget;
      String resourceGroup;

      private TargetInfo(String virtualTarget, String resourceGroup) {
        this.virtualTarget = virtualTarget;
        this.resourceGroup = resourceGroup;
      }
    }

  /**
   * Delegates to the domain home model's static helper with this page's contexts, connections and
   * handle.
   */
  public List<ConsoleValueObject> getDeploymentsList() {
    return WebLogicDomainHomeModel.getDeploymentsList(getWLSModelContext(), getMasConn(), getEditMBeanConnection(), getTargetName(), getTargetType(), (JMXHandle) getJMXHandle());
  }

  /**
   * Maps each physical target of each resource group's virtual targets to its virtual target and
   * resource group names. A cluster's member servers get the same entry as the cluster. When a
   * target is reached through several groups, the later put wins. For example, rg1 on vt1, which
   * points at cluster C with servers s1 and s2, maps C, s1 and s2 to (vt1, rg1).
   */
  private Map<ObjectName, TargetInfo> fetchTargetToResourceGroupMapping(WLSMBeanWrapper partitionBean) throws MBeanException, IOException,
      AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
    Map<ObjectName, TargetInfo> targetsToTargetInfo = new HashMap();
    WLSMBeanWrapper[] resourceGroups = partitionBean.getAttributeMBeanArray("ResourceGroups");
    for (WLSMBeanWrapper rg : resourceGroups) {
      String rgName = rg.getAttributeString("Name");
      WLSMBeanWrapper[] tgtsForRg = getTargetsForRg(rg);
      for (WLSMBeanWrapper vt : tgtsForRg) {
        String vtName = vt.getAttributeString("Name");
        WLSMBeanWrapper[] targets = vt.getAttributeMBeanArray("Targets");
        for (WLSMBeanWrapper t : targets) {
          targetsToTargetInfo.put(t.getObjectName(), new TargetInfo(vtName, rgName));
          String type = t.getAttributeString("Type");
          if (CLUSTER.equals(type)) {
            WLSMBeanWrapper[] servers = getServersForCluster(t.getAttributeString("Name"));
            for (WLSMBeanWrapper s : servers) {
              targetsToTargetInfo.put(s.getObjectName(), new TargetInfo(vtName, rgName));
            }
          }
        }
      }
    }
    return targetsToTargetInfo;
  }

  /**
   * Prefers the group's own virtual targets, falls back to the partition defaults when
   * UseDefaultTarget is true, and otherwise returns the empty own-target array.
   */
  private WLSMBeanWrapper[] getTargetsForRg(WLSMBeanWrapper rg) throws MBeanException, IOException, AttributeNotFoundException, InstanceNotFoundException,
      ReflectionException {
    WLSMBeanWrapper[] virtualTargets = rg.getAttributeMBeanArray("Targets");
    if (virtualTargets.length > 0)
      return virtualTargets;
    // without own targets the resource group may fall back to the partition's default targets
    Boolean useDefault = rg.getAttributeBoolean("UseDefaultTarget");
    if (useDefault) {
      WLSMBeanWrapper[] defaultTgts = getDefaultTargets();
      return defaultTgts;
    }
    return virtualTargets;
  }

  /**
   * One infrastructure table row for a server or a cluster. Its state, health and resource group
   * fields are resolved once, in the constructor, through JMX.
   */
  public final class InfrastructureRow extends ConsoleValueObject {
    private String name;
    private String type;
    private String partitionState;
    private String partitionStateLocalized;
    private String partitionSubState;
    private String partitionSubStateLocalized;
    private List<InfrastructureRow> children;
    private String serverState;
    private String serverHealth;
    private String virtualTarget;
    private String resourceGroup;
    private boolean isEffectiveTarget;

    /**
     * The state map is filled first; its field initializer has already run at this point, so the
     * map exists. Name and type come from the object name's key properties. A non-effective target
     * only gets the NOT_EFFECTIVE_TARGET text, and its raw partition state stays null. An
     * effective server gets its states and mapping, and any failure blanks them, including a
     * target missing from the map. Clusters get none of these fields.
     */
    public InfrastructureRow(WLSMBeanWrapper targetMBean, Set<ObjectName> effectiveTargets, Map<ObjectName, TargetInfo> targetsToTargetInfo)
        throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, IOException {
      children = new ArrayList<InfrastructureRow>();

      // Keys are raw lifecycle state strings and values are bundle keys, for example RESUMING maps
      // to the key RESUME.
      m_partitionStateLocalization.put("SHUTDOWN", "SHUTDOWN");
      m_partitionStateLocalization.put("RUNNING", "RUNNING");
      m_partitionStateLocalization.put("ADMIN", "ADMIN");
      m_partitionStateLocalization.put("SUSPENDING", "SUSPENDING");
      m_partitionStateLocalization.put("RESUMING", "RESUME");
      m_partitionStateLocalization.put("UNKNOWN", "UNKNOWN");
      m_partitionStateLocalization.put("SHUTTING_DOWN", "SHUTTING_DOWN");
      m_partitionStateLocalization.put("FORCE_SUSPENDING", "FORCE_SUSPENDING");
      m_partitionStateLocalization.put("STARTING", "STARTING");
      m_partitionStateLocalization.put("HALTED", "HALT");
      m_partitionStateLocalization.put("BOOTED", "BOOT");

      ObjectName on = targetMBean.getObjectName();
      name = on.getKeyProperty("Name");
      type = on.getKeyProperty("Type");
      isEffectiveTarget = effectiveTargets.contains(on);

      if (!isEffectiveTarget) {
        partitionStateLocalized = m_partitionBundle.getString("NOT_EFFECTIVE_TARGET");
      } else if (!isCluster()) {
        try {
          partitionState = fetchPartitionState(name);
          partitionSubState = fetchPartitionSubState(name);
          partitionStateLocalized = toLocalizedPartitionState(partitionState);
          partitionSubStateLocalized = toLocalizedPartitionState(partitionSubState);
          resourceGroup = targetsToTargetInfo.get(on).resourceGroup;
          virtualTarget = targetsToTargetInfo.get(on).virtualTarget;
        } catch (Exception e) {
          partitionStateLocalized = "";
          partitionSubStateLocalized = "";
          resourceGroup = "";
          virtualTarget = "";
          LOG.fine("error getting partition state for " + on.toString());
        }
      }

      // Server state and health are read for every non-cluster row, whether it is effective or
      // not.
      if (!isCluster()) {
        serverState = fetchServerState();
        serverHealth = fetchServerHealth();
      }
    }

    public String getPartitionStateLocalized() {
      return partitionStateLocalized;
    }

    public String getPartitionState() {
      return partitionState;
    }

    public String getName() {
      return name;
    }

    public String getType() {
      return type;
    }

    WLSMBeanWrapper fetchServerRuntimeMbean() {
      // The runtime MBean name uses the server name as both Name and Location, for example "ms1"
      // gives "com.bea:Name=ms1,Location=ms1,Type=ServerRuntime"; the bean is bound to getMasConn.
      String serverRuntimeBeanName = "com.bea:Name=" + name + ",Location=" + name + ",Type=ServerRuntime";
      ObjectName serverRuntimeON = JMXUtil.createObjectName(serverRuntimeBeanName);
      WLSMBeanWrapper serverRuntimeBean = new WLSMBeanWrapper(getMasConn(), serverRuntimeON);
      return serverRuntimeBean;
    }

    public List<InfrastructureRow> getChildren() {
      return children;
    }

    /**
     * Only cluster rows take children; on any other row the call is logged and ignored.
     */
    private void addChildren(List<InfrastructureRow> serverObjs) {
      if (!isCluster()) {
        LOG.fine("unexpected type:" + type);
        return;
      }
      children.addAll(serverObjs);
    }

    private final boolean isCluster() {
      return CLUSTER.equals(type);
    }
    
    /**
     * Reads HealthState from the server runtime bean and maps its code to localized text. JMX
     * failures yield the empty string.
     */
    private String fetchServerHealth() {
      final String DEFAULT_SERVER_HEALTH = "";
      String serverHealth = DEFAULT_SERVER_HEALTH;

      WLSMBeanWrapper serverRuntimeBean = fetchServerRuntimeMbean();
      
      try {
        HealthState health = (HealthState) serverRuntimeBean.getAttribute("HealthState");
        int state = health.getState();
        serverHealth = toServerHealthString(state);
      } catch (IOException | ReflectionException | InstanceNotFoundException | AttributeNotFoundException | MBeanException e) {
        serverHealth = DEFAULT_SERVER_HEALTH;
      }
      return serverHealth;
    }

    /**
     * A failed read falls back to 0, which is then localized like a real index-0 state rather than
     * turned into an empty string.
     */
    private String fetchServerState() {
      final int DEFAULT_SERVER_STATE = 0;
      int serverState = DEFAULT_SERVER_STATE;

      WLSMBeanWrapper serverRuntimeBean = fetchServerRuntimeMbean();
      
      try {
        serverState = serverRuntimeBean.getAttributeInt("StateVal");
      } catch (IOException | ReflectionException | InstanceNotFoundException | AttributeNotFoundException | MBeanException e) {
        serverState = DEFAULT_SERVER_STATE;
      }

      return toLocalizedServerString(serverState);
    }

    private String toLocalizedServerString(int state) {
      // Indexes outside s_serverStates give an empty string instead of an array index exception.
      if (state < 0 || state >= WLSUtils.s_serverStates.length)
        return "";
      return m_emasBundle.getString(WLSUtils.s_serverStates[state]);
    }

    public String getServerState() {
      return serverState;
    }

    private String fetchPartitionState(String serverName) throws MBeanException, IOException, AttributeNotFoundException, InstanceNotFoundException,
        ReflectionException {
      // Calls the domain partition lifecycle runtime's getState operation with the server name as
      // its single argument.
      String stateString = (String) m_connection.getPartitionLifecycleRuntimeBean().invokeOperation("getState", new Object[] { serverName });
      return stateString;
    }

    private String fetchPartitionSubState(String serverName) throws MBeanException, IOException, AttributeNotFoundException, InstanceNotFoundException,
        ReflectionException {
      String stateString = (String) m_connection.getPartitionLifecycleRuntimeBean().invokeOperation("getSubState", new Object[] { serverName });
      return stateString;
    }
    
    /**
     * Filled in the constructor and read by toLocalizedPartitionState.
     */
    private final Map<String, String> m_partitionStateLocalization = new HashMap<String, String>();

    /**
     * An empty or null state gives "". A mapped state is looked up in the partition bundle, and an
     * unmapped one is shown raw. For example, "RESUMING" shows the bundle text for RESUME, and
     * "FOO" shows "FOO".
     */
    private String toLocalizedPartitionState(String stateString) {
      if (SDKUtil.isEmpty(stateString))
        return "";

      String localizedState = "";

      String stateKey = m_partitionStateLocalization.get(stateString);

      if (stateKey != null) {
        localizedState = m_partitionBundle.getString(stateKey);
      } else {
        localizedState = stateString;
      }

      return localizedState;
    }

    /**
     * Returns the localized sub-state, not the raw string fetched from the lifecycle bean.
     */
    public String getPartitionSubState() {
      return partitionSubStateLocalized;
    }

    public String getVirtualTarget() {
      return virtualTarget;
    }

    public String getResourceGroup() {
      return resourceGroup;
    }

    public boolean isEffectiveTarget() {
      return isEffectiveTarget;
    }

    public String getServerHealth() {
      return serverHealth;
    }
    
    /**
     * Maps the five known health codes to bundle keys; any other code is logged and gives "".
     */
    private String toServerHealthString(int state) {
      String healthID = null;
      switch (state) {
      case HealthState.HEALTH_OK:
        healthID = "HEALTH_OK";
        break;
      case HealthState.HEALTH_WARN:
        healthID = "HEALTH_WARN";
        break;
      case HealthState.HEALTH_CRITICAL:
        healthID = "HEALTH_CRITICAL";
        break;
      case HealthState.HEALTH_FAILED:
        healthID = "HEALTH_FAILED";
        break;
      case HealthState.HEALTH_OVERLOADED:
        healthID = "HEALTH_OVERLOADED";
        break;
      default:
        LOG.fine("unknown state " + state);
        break;
      }
      String localizedHealth = "";
      if (healthID != null) {
        localizedHealth = m_partitionBundle.getString(healthID);
      }
      return localizedHealth;
    }
  }

  /**
   * Whether the findEffectiveTargets operation is available decides the path. With it, each
   * effective virtual target's physical targets are added, plus the member servers of clusters.
   * Without it, object names are built from the effective server names. ObjectName equality uses
   * the canonical name, so a built name such as com.bea:Name=ms1,Type=Server only matches target
   * names that have exactly these two keys.
   */
  private Set<ObjectName> fetchEffectiveTargets(WLSMBeanWrapper partitionBean) throws MBeanException, IOException, AttributeNotFoundException,
      InstanceNotFoundException, MalformedObjectNameException, ReflectionException {
    Set<ObjectName> effectiveTargetONs = new HashSet<ObjectName>();
    boolean isDomainAdminUser = partitionBean.isOperationAvailable("findEffectiveTargets", new String[0]);
    if (isDomainAdminUser) {
      WLSMBeanWrapper[] effectiveTargets = partitionBean.invokeOperationMBeanArray("findEffectiveTargets");
      for (WLSMBeanWrapper et : effectiveTargets) {
        WLSMBeanWrapper[] targets = et.getAttributeMBeanArray("Targets");
        for (WLSMBeanWrapper target : targets) {
          effectiveTargetONs.add(target.getObjectName());
          String type = target.getAttributeString("Type");
          if (CLUSTER.equals(type)) {
            WLSMBeanWrapper[] servers = getServersForCluster(target.getAttributeString("Name"));
            for (WLSMBeanWrapper s : servers) {
              effectiveTargetONs.add(s.getObjectName());
            }
          }
        }
      }
    } else {
      String[] serverNames = (String[]) partitionBean.invokeOperation("findEffectiveServerNames");
      for (String serverName : serverNames) {
        Hashtable<String, String> props = new Hashtable<String, String>();
        props.put("Type", "Server");
        props.put("Name", serverName);
        effectiveTargetONs.add(new ObjectName("com.bea", props));
      }
    }
    return effectiveTargetONs;
  }

    // returns the cached rows once they have been loaded
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
	if (m_infrastructureTableObjects != null) {
	  return m_infrastructureTableObjects;
	}

	findPartitionComponents();
    
	m_infrastructureTableObjects.sort(new Comparator<ConsoleValueObject>() {

	  @Override
	  public int compare(ConsoleValueObject o1, ConsoleValueObject o2) {
	    return compareInfrastructureRows(o1, o2);
	  }
	});
        
	return m_infrastructureTableObjects;
  }

  private void addToServerList(WLSMBeanWrapper serverMBean) {
    // Because the set is keyed by name, a server reached both directly and through a cluster is
    // counted once.
    m_allServersInParition.add(serverMBean.getObjectName().getKeyProperty("Name"));
  }

  /**
   * Effective rows come first, then clusters before servers, then names in lexical order. For
   * example, an effective server "a", an effective cluster "z" and a non-effective "b" sort as z,
   * a, b. Both arguments must be InfrastructureRow instances.
   */
  private int compareInfrastructureRows(ConsoleValueObject o1, ConsoleValueObject o2) {
    InfrastructureRow r1 = (InfrastructureRow)o1;
    InfrastructureRow r2 = (InfrastructureRow)o2;
    if (r1.isEffectiveTarget() && !r2.isEffectiveTarget())
      return -1;
    if (!r1.isEffectiveTarget() && r2.isEffectiveTarget())
      return 1;
    if (r1.isCluster() && !r2.isCluster())
      return -1;
    if (!r1.isCluster() && r2.isCluster())
      return 1;
    return r1.getName().compareTo(r2.getName());
  }
  
    /**
     * With no selection the answer is false. For a cluster it is true as soon as one member's raw
     * state is outside the set, and a cluster without children gives false. Non-effective members
     * carry a null state, which is never in the set.
     */
    private boolean isNotInState(Set<String> possibleStates) {
      InfrastructureRow row = (InfrastructureRow) getCurrentSelectedRow();
      if (row == null)
        return false;
      if (row.isCluster()) {
        for (InfrastructureRow serverRow : row.getChildren()) {
          String stateVal = serverRow.getPartitionState();
          if (!possibleStates.contains(stateVal))
            return true;
        }
        return false;
      } else {
        String stateVal = row.getPartitionState();
        if (!possibleStates.contains(stateVal))
          return true;
      }
      return false;
    }

  /**
   * Mirror of isNotInState: a cluster qualifies when any member's raw state is in the set, and no
   * selection or no children gives false.
   */
  private boolean isInState(Set<String> possibleStates) {
    InfrastructureRow row = (InfrastructureRow) getCurrentSelectedRow();
    if (row == null)
      return false;
    if (row.isCluster()) {
      for (InfrastructureRow serverRow : row.getChildren()) {
        String stateVal = serverRow.getPartitionState();
        if (possibleStates.contains(stateVal))
          return true;
      }
      return false;
    } else {
      String stateVal = row.getPartitionState();
      if (possibleStates.contains(stateVal))
        return true;
    }
    return false;
  }

  // valid state points for (graceful) start are SHUTDOWN and UNKNOWN
  public boolean isStartAllowed() {
    final Set<String> START_STATE_POINTS = new HashSet<String>(Arrays.asList("SHUTDOWN", "UNKNOWN"));
    return isInState(START_STATE_POINTS);
  }

  /**
   * Resume is only offered when the selected server, or some member of the selected cluster, is in
   * the ADMIN state.
   */
  public boolean isResumeAllowed() {
    return isInState(Collections.singleton("ADMIN"));
  }

  // force stop is allowed in any state other than SHUTDOWN
  public boolean isForceStopAllowed() {
    return isNotInState(Collections.singleton("SHUTDOWN"));
  }

  // valid state point for force suspend is RUNNING
  public boolean isForceSuspendAllowed() {
    return isInState(Collections.singleton("RUNNING"));
  }

  // valid state points for boot are SHUTDOWN
  public boolean isBootAllowed() {
    return isInState(Collections.singleton("SHUTDOWN"));
  }

  /**
   * Repeats the page's target name once per distinct server, for example three servers give
   * "p1,p1,p1"; with no servers the result is "".
   */
  public String getAllHeapRetainedServers() {
    int size = m_allServersInParition.size();
    return String.join(",", Collections.nCopies(size, getTargetName()));
  }

  /**
   * Gives the matching comma-separated type list, with the same number of entries as
   * getAllHeapRetainedServers.
   */
  public String getAllHeapRetainedServerTypes() {
    int size = m_allServersInParition.size();
    return String.join(",", Collections.nCopies(size, "weblogic_domain_partition_heap_retained_chart_target_type"));
  }

  private static final String SUBSYSTEM_RESOURCE_BUNDLE = "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg";

  /**
   * Each state carries a bundle key for the page's RCM notice; COLLECTING_NORMAL has an empty key.
   */
  enum RCMState {
    COLLECTING_NORMAL(""), COLLECTING_DISABLED("RCM_COLLECTION_DISABLED"), COLLECTING_SERVER_DOWN("RCM_COLLECTION_SERVER_STOPPED"), COLLECTING_ERROR(
        "RCM_COLLECTION_ERROR"), COLLECTING_PARTITION_DOWN("RCM_COLLECTION_PARTITION_STOPPED");

    private String m_bundleKey;

    private RCMState(String bundleKey) {
      m_bundleKey = bundleKey;
    }

    public String getBundleKey() {
      return m_bundleKey;
    }
  }

  /**
   * The result is cached until initializeData clears it. Each effective server is checked in turn.
   * Data available sets NORMAL and stops, and data not available sets DISABLED. A missing metrics
   * bean marks the partition down, and InstanceNotFoundException marks a server down. An outer
   * failure sets ERROR. With nothing set, partition down wins over server down, and otherwise the
   * state is ERROR.
   */
  public RCMState getRcmCollectionState() {
    if (m_rcmCollectionState != null)
      return m_rcmCollectionState;
    boolean serverDown = false;
    boolean partitionDown = false;
    try {
      WLSMBeanWrapper partitionBean = m_connection.getPartitionBean();
      Set<WLSMBeanWrapper> effectiveWlsTargets = RCMUtils.fetchEffectiveTargetMbeans(partitionBean);
      for (WLSMBeanWrapper server : effectiveWlsTargets) {
        try {
          String serverName = server.getObjectName().getKeyProperty("Name");
          WLSMBeanWrapper partitionMetrics = RCMUtils.rcmPartitionMetricsMBean(m_connection.getPartitionName(), serverName);
          // For example, if the first server has no metrics bean and the second reports no data,
          // the state ends as DISABLED, because the down flags only apply while no state has been
          // set.
          if (partitionMetrics == null) {
            partitionDown = true;
            continue;
          }
          boolean rcmConfigured = partitionMetrics.getAttributeBoolean("RCMMetricsDataAvailable");
          if (rcmConfigured) {
            m_rcmCollectionState = RCMState.COLLECTING_NORMAL;
            break;
          } else {
            m_rcmCollectionState = RCMState.COLLECTING_DISABLED;
          }
        } catch (InstanceNotFoundException e) {
          serverDown = true;
        } catch (AttributeNotFoundException | IOException | MBeanException | ReflectionException e) {
          LOG.fine("Exception occurred while initializing RCM information", e);
          continue;
        }
      }
    } catch (AttributeNotFoundException | IOException | InstanceNotFoundException | MBeanException | ReflectionException | MalformedObjectNameException e) {
      LOG.fine("Exception occurred while checking if RCM is configured", e);
      m_rcmCollectionState = RCMState.COLLECTING_ERROR;
    }
    if (m_rcmCollectionState == null) {
      if (partitionDown) {
        m_rcmCollectionState = RCMState.COLLECTING_PARTITION_DOWN;
      } else if (serverDown) {
        m_rcmCollectionState = RCMState.COLLECTING_SERVER_DOWN;
      } else
        m_rcmCollectionState = RCMState.COLLECTING_ERROR;
    }
    return m_rcmCollectionState;
  }

  public String getRCMCollectionString() {
    return getRcmCollectionState().getBundleKey();
  }

  /**
   * Resolves the partition's JMX beans once per initialization and keeps them for row building and
   * RCM checks.
   */
  private class JMXConnection {

    private WLSModelContext context;
    private String partitionName;
    private WLSMBeanWrapper partitionBean;
    private WLSMBeanWrapper partitionLifeRuntimeBean;
    private WLSMBeanWrapper partitionRuntimeBean;

    /**
     * Returns itself so that initializeData can create and compute the connection in one
     * expression.
     */
    private JMXConnection compute() throws MalformedObjectNameException, Exception {

      String partitionNameONString = getPartitionMBeanName();
      EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
      EMASConnectionFactory editFactory = factory.getEditConnectionFactory();
      MBeanServerConnection editConn = editFactory.getMBeanServerConnection();
      context = getWLSModelContext();
      // The edit connection is set on the shared context before the lookups below that take that
      // context.
      context.setDomainEditMBeanServerConnection(editConn);
      ObjectName partitionON = new ObjectName(partitionNameONString);
      // Takes the partition name from the Name key of the home page's object name, for example
      // "com.bea:Name=p1,Type=Partition" gives "p1".
      partitionName = partitionON.getKeyProperty("Name");

      partitionBean = JMXMBeanUtils.getPartitionMBean(context, partitionName);
      partitionLifeRuntimeBean = JMXMBeanUtils.getDomainPartitionLifecycleRuntimeMBean(context, partitionName);
      return this;
    }

    private WLSMBeanWrapper getPartitionLifecycleRuntimeBean() {
      return partitionLifeRuntimeBean;
    }

    @SuppressWarnings("unused")
    private WLSMBeanWrapper getPartitionRuntimeBean() {
      return partitionRuntimeBean;
    }

    public WLSMBeanWrapper getPartitionBean() {
      return partitionBean;
    }

    String getPartitionName() {
      return partitionName;
    }
  }
}
