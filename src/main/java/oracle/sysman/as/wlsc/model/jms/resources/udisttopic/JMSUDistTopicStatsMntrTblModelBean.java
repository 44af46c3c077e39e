/*
 * Builds the rows of a monitoring table for one uniform distributed topic by walking every server
 * runtime, reaching its JMS servers (through a partition runtime when the scope carries a
 * partition) and keeping each destination runtime that matches the member name derived from that
 * JMS server and the distributed topic name. The list is built lazily on the first getCollection
 * call after initializeData resets it. The build first installs bulk connections in the model
 * context and prefetches attributes, so the many later MBean reads are served from those
 * connections. A failure on one destination is logged and skipped, while a failure of the whole
 * build is logged and leaves the list null or partly filled.
 */
package oracle.sysman.as.wlsc.model.jms.resources.udisttopic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSDestRTTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.jms.extensions.JMSModuleHelper;

public class
    JMSUDistTopicStatsMntrTblModelBean
  extends
    JMSResourceBaseRegionModelBean
{
  private static final Logger LOG = Logger.getLogger(JMSUDistTopicStatsMntrTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSUDistTopicStatsMntrTblModelBean_table_model";
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_udisttopic_JMSUDistTopicStatsMntrTblModelBean";

  /**
   * Null means the table has not been built yet; getCollection keeps trying to build it while it
   * stays null.
   */
  private List<ConsoleValueObject> _uDistTopicList = null;
  /**
   * When true, the bulk connections record profiling data and the build logs their reports at
   * FINEST.
   */
  private boolean _bulkConnProfiling = false;

  public
    JMSUDistTopicStatsMntrTblModelBean()
  {
    super();
  }

  @Override
  public List<ConsoleValueObject>
    getCollection()
  {
    // If the build throws before the list is created, the list stays null, null is returned, and
    // the next call tries again; if it throws later, the partial list is kept.
    if (_uDistTopicList == null) {
      try {
        _initializeUDistTStatsMntrData();
      }
      catch (Exception e) {
        LOG.warning("Exception occurred while initiating Uniform Distribued Topic Monitoring Stats table.", e);
      }
    }
    return _uDistTopicList;
  }


  /**
   * Runs after construction and on reinitialisation; clearing the list forces the next
   * getCollection to refetch from the servers.
   */
  @Override
  @PostConstruct
  public void
    initializeData()
  {
    try {
      super.initializeData();
      _uDistTopicList = null;
    }
    catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    }
  }

  private void
    _initializeUDistTStatsMntrData()
      throws Exception
  {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("_initializeUDistTStatsMntrData start...");
    }
    // Both context connections are replaced with bulk wrappers before _prefetch, which only
    // prefetches when it finds BulkMBeanServerConnection instances in the context; every later
    // lookup through cxt then goes through these wrappers.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
    WLSModelContext cxt = getWLSModelContext();
    cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    cxt.setDomainEditMBeanServerConnection(bulkEditConn);


    _prefetch();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
    }

    Map<String, JMSDestRTTableBean> udtMap = new TreeMap<String, JMSDestRTTableBean>();

    JMXHandle uddHandle = (JMXHandle) getJMXHandle();
    WLSMBeanWrapper scopeMBean = getScopeMBean();
    // The Name key of the handle's ObjectName is the distributed topic name, which is combined
    // with each JMS server name to form the expected member name.
    String distDestName = uddHandle.getObjectName().getKeyProperty("Name");
    String moduleName = null;
    String appName = null;
    boolean interop = false;
    String partitionName = null;
    boolean isApplicationModule = false;
    
    // When the handle is part of an application module, its object name has an ApplicationName key.
    if (uddHandle.getObjectName().getKeyPropertyList().containsKey("ApplicationName")) {
      isApplicationModule = true;
    }
    // For a system module, resolve the module name, the interop flag and the partition;
    // otherwise use the application name and the module URI.
    String jmsSystemResourceName = JMXMBeanUtils.getDescriptorBeanParentName(uddHandle);
    if (jmsSystemResourceName != null && !isApplicationModule) {
      WLSMBeanWrapper jmsSystemResourceTemp = JMXMBeanUtils.lookupJMSSystemResource(cxt, MBeanUtils.getDescriptorBeanParentName(uddHandle), scopeMBean);
      WLSMBeanWrapper jmsSystemResource = JMXMBeanUtils.getMBean(cxt, jmsSystemResourceTemp.getObjectName());
      // The partition comes from the Partition key of the scope MBean's ObjectName; it is null
      // when the key is absent, and it stays null for application modules, which selects the
      // non-partition path below.
      partitionName = scopeMBean.getObjectName().getKeyProperty("Partition");
      if (jmsSystemResource != null) {
        moduleName = jmsSystemResource.getName();
        if (jmsSystemResource.isInstanceOf("weblogic.management.configuration.JMSInteropModuleMBean")) {
          interop = true;

        }
      }
    }
    else {
      appName = JMXMBeanUtils.getHandleValue(uddHandle, "ApplicationName");
      moduleName = JMXDeploymentUtils.getModuleUri(cxt, uddHandle);
    }

    _uDistTopicList = new ArrayList<ConsoleValueObject>(udtMap.size());
    // Each server runtime wrapper is fetched again by ObjectName, so that its attributes are read
    // through the context's bulk connection.
    for (WLSMBeanWrapper srmw : JMXMBeanUtils.getServerRuntimeMBeans(cxt)) {
      WLSMBeanWrapper srm = JMXMBeanUtils.getRuntimeMBean(cxt, srmw.getObjectName());

      // JMS servers on a partition are reached through the partition runtime
      // returned by lookupPartitionRuntime on the server runtime.


      WLSMBeanWrapper jrm = null;
      // With a partition name, a server that has no runtime for that partition yields no JMS
      // runtime and adds no rows.
      if (!StringUtils.isEmptyString(partitionName)) {
        WLSMBeanWrapper partitionRT = srm.invokeOperationMBean("lookupPartitionRuntime", partitionName);
        if (partitionRT != null) {
          jrm = partitionRT.getAttributeMBean("JMSRuntime");
        }
      }
      else {
        jrm = srm.getAttributeMBean("JMSRuntime");
      }
      if (jrm != null) {
        for (WLSMBeanWrapper jsr : jrm.getAttributeMBeanArray("JMSServers")) {
          if (jsr != null) {
            // The member destination name depends on the JMS server, so on each JMS server only
            // its own member of the distributed topic can match.
            String destName = JMSModuleHelper.uddMakeName(jsr.getName(), distDestName);
            for (WLSMBeanWrapper destRuntime : jsr.getAttributeMBeanArray("Destinations")) {
              // Each destination is handled in its own try so that one failing destination is
              // logged and the remaining destinations and servers are still scanned.
              try {
                // Matching also checks the application name, the module name and the interop flag
                // resolved above, so a destination with the same name in another module is not
                // included.
                if (JMXJMSUtils.matchName(destRuntime, interop, destName, appName, moduleName)) {
                  JMSDestRTTableBean tableBean = new JMSDestRTTableBean();
                  tableBean.setName(destRuntime.getName());
                  tableBean.setHandle(new JMXHandle(destRuntime.getObjectName()));

                  // Only these runtime attributes are copied into the row bean; a column needing
                  // another counter has to be added to this array.
                  MBeanUtils.fetchProperties(cxt, tableBean, destRuntime,
                                             new String[] {"ConsumersCurrentCount",
                                                           "ConsumersHighCount",
                                                           "ConsumersTotalCount",
                                                           "MessagesCurrentCount",
                                                           "MessagesPendingCount",
                                                           "MessagesHighCount",
                                                           "MessagesReceivedCount",
                                                           "MessagesThresholdTime",
                                                           "BytesCurrentCount",
                                                           "BytesPendingCount",
                                                           "BytesReceivedCount",
                                                           "BytesThresholdTime",
                                                           "DestinationType"});
                 
                  _uDistTopicList.add(tableBean);
                }
              }
              catch (Exception ex) {
                if (LOG.isLoggable(Level.SEVERE)) {
                  LOG.severe(ex.getMessage(), ex);
                }
              }
            }
          }
        }
      }
    }
    _uDistTopicList.addAll(udtMap.values());

    long end = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("Fetching the Uniform Distribued Queue Monitoring table took: " + (end - start));
    }
    // The casts hold because the build installed bulk connections in the context at its start.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
      String report = ((BulkMBeanServerConnection) cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport();
      LOG.finest(report);
      report = ((BulkMBeanServerConnection) cxt.getDomainEditMBeanServerConnection()).getProfileReport();
      LOG.finest(report);
    }

  }

  /**
   * Bulk-loads chosen attributes for every MBean matching each ObjectName pattern: server, JMS and
   * JMS server runtimes on the runtime connection, and the domain, JMS servers, JMS system
   * resources, servers and edit service on the edit connection. Later single-attribute reads in
   * the build can then be answered from these bulk fetches.
   */
  private void
    _prefetch()
      throws Exception
  {

    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();
    // A plain connection is left alone, so prefetching is skipped unless the context holds a bulk
    // wrapper.
    if (conn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);
      String[] attrJMSRT = {"JMSServers"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSRuntime,*"), attrJMSRT);
      String[] attrJMSServerRT = {"Name", "Destinations"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSServerRuntime,*"), attrJMSServerRT);
      String[] attrServerRT = {"Name", "JMSRuntime"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=ServerRuntime,*"), attrServerRT);

    }

    if (editConn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;
      bulkConn.setDoProfiling(_bulkConnProfiling);
      String[] attrDomain = {
        "JMSInteropModules", "JMSSystemResources", "Servers"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);
      String[] attrJMSServer = {"Name", "Targets"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSServer,Name=*"), attrJMSServer);
      String[] attrResource = {"Name", "JMSResource"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSSystemResource,Name=*"), attrResource);
      String[] attrServer = {"Name", "Cluster"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=Server,*"), attrServer);
      bulkConn.prefetch(new ObjectName("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean"),
                        new String[] {"DomainConfiguration"});

    }
  }

}
