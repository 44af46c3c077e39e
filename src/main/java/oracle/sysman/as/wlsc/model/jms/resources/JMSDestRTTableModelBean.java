/*
 * Builds, on first use, the runtime table for a JMS queue or topic page, with one row for each
 * destination runtime mbean, across all server runtimes, that matches the page's destination. The
 * page handle decides the mode. A handle with an ApplicationName key, or one with no descriptor
 * parent name, is matched as a deployment by application name and module URI. Otherwise the handle
 * is matched as a system module, which may be an interop module and may be scoped to a partition.
 * Bulk connections are installed in the shared WLSModelContext and prefetched first. The build
 * then walks each server runtime, its JMSRuntime (through the partition runtime when a partition
 * is set), its JMS servers and their destinations, passing each destination to
 * JMXJMSUtils.matchName. initializeData clears the cached rows so the next getCollection rebuilds
 * them.
 */
package oracle.sysman.as.wlsc.model.jms.resources;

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
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDestRTTableModelBean extends JMSResourceBaseRegionModelBean
{
  private static final Logger LOG = Logger.getLogger(JMSDestRTTableModelBean.class , "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSDestRTTableModelBean_table_model";

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_JMSDestRTTableModelBean";

  /**
   * Cached rows; null means not built yet, and initializeData sets it back to null.
   */
  private List<ConsoleValueObject> _destRTList = null;

  /**
   * When true, _prefetch switches profiling on for both bulk connections, and the build logs their
   * profile reports at FINEST.
   */
  private boolean _bulkConnProfiling = false;

  /**
   * Default constructor, invoke framework constructor
   */
  public JMSDestRTTableModelBean()
  {
    super();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean#
   * getCollection()
   */
  @Override
  public List<ConsoleValueObject> getCollection()
  {
    // A null list means it has not been built yet. If the build throws, this returns null and the
    // next call tries again.
    if (_destRTList == null)
    {
      try
      {
        _initializeDestinationRTData();
      }
      catch (Exception e)
      {
        LOG.warning("Exception occurred while initiating JMS Resource Destination Runtime table.", e);
      }
    }
    return _destRTList;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean#
   * initializeData()
   */
  @PostConstruct
  @Override
  public void initializeData()
  {
    try
    {
      // call super initializeData and clear the collection
      super.initializeData();
      // Runs only if super.initializeData returns normally; when it throws, the old rows stay
      // cached.
      _destRTList = null;
    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);

    }
  }

  /**
   * _initializeDestinationRTData for the Destination Runtime Tables.
   * 
   * @throws Exception
   */
  private void _initializeDestinationRTData() throws Exception
  {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("_initializeDestinationRTData start...");
    }

    // setup bulk connection
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    // Both wrappers go into the context before _prefetch and the JMXMBeanUtils lookups, which all
    // read their connections from it.
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());

    WLSModelContext cxt = getWLSModelContext();
    cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    cxt.setDomainEditMBeanServerConnection(bulkEditConn);

    // do a bulk prefetch of mbeans
    _prefetch();

    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
    }

    // member to hold all of the destination beans for each JMSServerRuntime
    Map<String, JMSDestRTTableBean> destMap;

    destMap = new TreeMap<String, JMSDestRTTableBean>();

    // get the scope mbean.. it keeps what the handle refers to
    WLSMBeanWrapper scopeMBean = this.getScopeMBean();
    JMXHandle handle = (JMXHandle) this.getJMXHandle();

    // The destination name is the handle's Name key; for example, a handle ObjectName carrying
    // Name=MyQueue gives "MyQueue" to matchName.
    String destNameStr = handle.getObjectName().getKeyProperty("Name");
    String moduleName = null;
    String appName = null;
    boolean interop = false;
    String partitionName = null;

    boolean isApplicationModule = false;
    // An ApplicationName key forces the deployment branch below even when a descriptor parent name
    // exists.
    if (handle.getObjectName().getKeyPropertyList().containsKey("ApplicationName")) {
        isApplicationModule = true;
        // isApplicationModule so do deployments
    }

    // Get the ParentName
    String jmsSystemResourceName = MBeanUtils.getDescriptorBeanParentName(handle);
    // A null parent name also selects the deployment branch.
    if (jmsSystemResourceName != null && !isApplicationModule)
    {
      // module based
      WLSMBeanWrapper jmsSystemResourceTemp = JMXMBeanUtils.lookupJMSSystemResource(cxt, MBeanUtils.getDescriptorBeanParentName(handle), scopeMBean);
      // The resource found by parent name is re-read through getMBean by its ObjectName before its
      // name and type are used.
      WLSMBeanWrapper jmsSystemResource = JMXMBeanUtils.getMBean(cxt, jmsSystemResourceTemp.getObjectName());
      
      // Taken from the scope mbean's Partition key; it stays null in the deployment branch or when
      // the key is absent, and the loop then reads JMSRuntime directly from each server runtime.
      partitionName = scopeMBean.getObjectName().getKeyProperty("Partition");

      // When the re-read resource is null, moduleName stays null and interop stays false, and both
      // are passed to matchName in that state.
      if (jmsSystemResource != null)
      {
        moduleName = jmsSystemResource.getName();

        // Check if this is a Interop Module
        if (jmsSystemResource.isInstanceOf("weblogic.management.configuration.JMSInteropModuleMBean"))
        {
          interop = true;
        }
      }
    }
    else
    {
      // deployment based
      appName = JMXMBeanUtils.getHandleValue(handle, "ApplicationName");
      moduleName = JMXDeploymentUtils.getModuleUri(cxt, handle);
    }

    // The list is built locally and stored only after the loop. An exception thrown outside the
    // per-destination try leaves the field null, so getCollection retries the build.
    List<ConsoleValueObject> destRTList = new ArrayList<ConsoleValueObject>(destMap.size());

    for (WLSMBeanWrapper srmw : JMXMBeanUtils.getServerRuntimeMBeans(cxt))
    {
      // Each server runtime wrapper is re-read through getRuntimeMBean before its JMSRuntime or
      // partition runtime is navigated.
      WLSMBeanWrapper srm = JMXMBeanUtils.getRuntimeMBean(cxt, srmw.getObjectName());
      WLSMBeanWrapper jrm = null;
      
      // With a partition, the server is asked for that partition's runtime; a server without it
      // leaves jrm null and contributes no rows.
      if (!StringUtils.isEmptyString(partitionName)) {
    	  WLSMBeanWrapper partitionRT = srm.invokeOperationMBean("lookupPartitionRuntime", partitionName);
    	  if (partitionRT != null) {
        	  jrm = partitionRT.getAttributeMBean("JMSRuntime");
    	  }
      } else {
          jrm = srm.getAttributeMBean("JMSRuntime");
      }

      if (jrm != null)
      {
        // These attribute reads follow the JMSRuntime, JMSServers and Destinations attributes that
        // _prefetch requested in bulk.
        for (WLSMBeanWrapper jsr : jrm.getAttributeMBeanArray("JMSServers"))
        {
          // Null entries in the JMS server array are skipped.
          if (jsr != null)
          {
            for (WLSMBeanWrapper destRuntime : jsr.getAttributeMBeanArray("Destinations"))
            {
              // we have a destination runtime .. check if it matches the scoped destination
              try
              {
                // The try wraps each destination separately, so a failing match or property fetch
                // is logged and the loop continues with the remaining destinations.
                if (JMXJMSUtils.matchName(destRuntime, interop, destNameStr, appName, moduleName))
                {
                  JMSDestRTTableBean tableBean = new JMSDestRTTableBean();
                  // build a handle to the destination
                  tableBean.setName(destRuntime.getName());
                  tableBean.setHandle(new JMXHandle(destRuntime.getObjectName()));

                  // pull attributes out of WLS and populate the bean
                  this.fetchProperties(tableBean, destRuntime);

                  // Rows keep the visiting order (server, then JMS server, then destination), not
                  // a sorted order.
                  destRTList.add(tableBean);
                }
              }
              catch (Exception ex)
              {
                if (LOG.isLoggable(Level.SEVERE))
                  LOG.severe(ex.getMessage(), ex);
              }
            }
          }
        }
      }
    }

    _destRTList = destRTList;

    long end = System.currentTimeMillis();

    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("Fetching the JMS Resource Destination Runtime table took: " + (end - start));
    }

    // The casts rely on the context still holding the bulk connections installed at the start of
    // this method.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
    {
      // dump the profile results
      String report = ((BulkMBeanServerConnection) cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport();
      LOG.finest(report);

      report = ((BulkMBeanServerConnection) cxt.getDomainEditMBeanServerConnection()).getProfileReport();
      LOG.finest(report);
    }

  }

  /**
   * Prefetch mbean attributes in bulk.
   * 
   * @throws Exception
   */
  private void _prefetch() throws Exception
  {
    // Connections that are not BulkMBeanServerConnection instances are skipped, so no prefetch
    // happens for them.
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();

    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;

      // set profiling (for development)
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // JMSRuntime
      String[] attrJMSRT =
      {
        "JMSServers",
      };
      // A pattern ending in ",*" matches every mbean of that Type, whatever other key properties
      // it has.
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSRuntime,*"), attrJMSRT);

      // JMSServerRuntime
      String[] attrJMSServerRT =
      {
        "Name",
        "Destinations",
      };
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSServerRuntime,*"), attrJMSServerRT);

      // ServerRuntime
      String[] attrServerRT =
      {
        "Name",
        "JMSRuntime",
      };
      bulkConn.prefetch(new ObjectName("com.bea:Type=ServerRuntime,*"), attrServerRT);

    }

    if (editConn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;

      // set profiling (for development)
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // Domain
      String[] attrDomain =
      {
          "JMSInteropModules",
          "JMSSystemResources",
          "Servers",
      };
      bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);

      // JMSServer
      String[] attrName =
      { "Name", };
      // "Name=*" without a trailing ",*" matches only mbeans whose key list is exactly Type and
      // Name; attrName is reused for the Server pattern below.
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSServer,Name=*"), attrName);

      // JMSSystemResource
      String[] attrResource =
      {
          "Name",
          "JMSResource",
      };
      bulkConn.prefetch(new ObjectName("com.bea:Type=JMSSystemResource,Name=*"), attrResource);

      // Server
      bulkConn.prefetch(new ObjectName("com.bea:Type=Server,*"), attrName);

      // EditService
      ObjectName edsName = new ObjectName("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean");
      // EditService is a single named mbean, not a pattern, and only its DomainConfiguration
      // attribute is requested.
      bulkConn.prefetch(edsName, new String[]
      {
        "DomainConfiguration"
      });

    }
  }

  /**
   * Scoping MBean Type for JMS Destination pages - Queue and Topic.
   */
  public String getScopingObjectType()
  {
	  // Two bean class names joined by '|', one for queues and one for topics.
	  return  "weblogic.j2ee.descriptor.wl.QueueBean|weblogic.j2ee.descriptor.wl.TopicBean";
  }

}
