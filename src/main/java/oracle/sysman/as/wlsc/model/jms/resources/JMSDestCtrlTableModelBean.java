/*
 * Builds, on first use, the table rows for the control view of one JMS destination: at most one
 * row, holding the state of the destination's runtime mbean. The build wraps the runtime and edit
 * connections in BulkMBeanServerConnection and stores them in the shared WLSModelContext. It then
 * prefetches attributes, resolves the destination's subdeployment and first JMS server target, and
 * finds the destination runtime. That runtime's attributes are copied into a JMSDestCtrlTableBean.
 * getCollection caches the result, and initializeData, run after construction, clears the cache so
 * the next getCollection builds the rows again.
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
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSDestCtrlTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMSUtils;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.j2ee.descriptor.wl.DestinationBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.SubDeploymentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.runtime.JMSDestinationRuntimeMBean;

public class JMSDestCtrlTableModelBean extends JMSResourceBaseRegionModelBean
{
  private static final Logger LOG = Logger.getLogger(JMSDestCtrlTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSDestCtrlTableModelBean_table_model";

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_JMSDestCtrlTableModelBean";

  /**
   * Cached rows returned by getCollection; null means not built yet, and initializeData resets it
   * to null.
   */
  private List<ConsoleValueObject> _destCtrlList = null;

  /**
   * When true, both prefetch methods switch profiling on for the bulk connections, and the build
   * logs their profile reports at FINEST.
   */
  private boolean _bulkConnProfiling = false;


  /**
   * Default constructor, invoke framework constructor
   */
  public JMSDestCtrlTableModelBean()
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
    // A failed build is only logged, so the field stays null, null is returned and the following
    // call attempts the build again.
    if (_destCtrlList == null)
    {
      try
      {
        _initializeDestinationCtrlData();
      }
      catch (Exception e)
      {
        LOG.warning("Exception occurred while initiating JMS Resource Destination Control table.", e);
      }
    }
    return _destCtrlList;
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
      // Runs only if super.initializeData returns normally; when it throws, the previously cached
      // rows are kept.
      _destCtrlList = null;
    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);

    }

  }

  /**
   * _initializeDestinationCtrlData for the Destination Control Table.
   * 
   * @throws Exception
   */
  private void _initializeDestinationCtrlData() throws Exception
  {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("_initializeDestinationCtrlData start...");
    }

    // These wrappers must be stored in the context before _prefetch, which reads the connections
    // back from the context and prefetches only when they are BulkMBeanServerConnection instances;
    // the JMSUtils lookups below receive the same context.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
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
    Map<String, JMSDestCtrlTableBean> destMap;
    // initialize the map
    destMap = new TreeMap<String, JMSDestCtrlTableBean>();

    JMSDestinationRuntimeMBean destRuntime = null;

    // get the scope mbean.. it keeps what the handle refers to
    JMXHandle handle = (JMXHandle) this.getJMXHandle();
    WLSMBeanWrapper scopeMBean = this.getScopeMBean();

    // The cast assumes the page handle names a destination descriptor, resolved within the current
    // scope mbean.
    DestinationBean destBean = (DestinationBean) JMSUtils.getJMSResource(cxt, handle, scopeMBean);

    // Get the JMS Server for the DestinationBean
    String subDeploymentName = destBean.getSubDeploymentName();
    // With no explicit subdeployment, the destination's own name is looked up; for example, a
    // destination named Q1 resolves the subdeployment Q1.
    if (subDeploymentName == null)
    {// Use default subDeployment with the same name as the Destination
     // Bean
      subDeploymentName = destBean.getName();
    }
    SubDeploymentMBean subDeployment = JMSUtils.lookupSubDeploymentMBean(cxt, handle, subDeploymentName, scopeMBean);

    // A missing subdeployment, an empty or null target array, or a first target that is not a JMS
    // server all leave the map empty, so the table shows no rows.
    if (subDeployment != null)
    {
      TargetMBean[] targets = subDeployment.getTargets();
      if (targets != null && targets.length > 0 && targets[0] instanceof JMSServerMBean)
      {
        // Only the first target is used; any further targets of the subdeployment are ignored.
        JMSServerMBean jmsServer = (JMSServerMBean) targets[0];
        String jmsServerName = jmsServer.getName();
        String destName = destBean.getName();

        // Find the Runtime MBean for the DestinationBean
        destRuntime = JMSUtils.getDestinationRuntime(cxt, handle, jmsServer, destName, this._getQueryScopeMBeanName(),
            scopeMBean);

        // When no runtime mbean is found, no row is added and the list ends up empty.
        if (destRuntime != null)
        {
          // build a handle to the destination
          JMXHandle runtimeHandle = new JMXHandle(destRuntime);

          if (LOG.isLoggable(Level.FINEST))
          {
            LOG.finest("Runtime destination selected = " + destRuntime.getName());
          }

          // in bulk mode do a prefetch of the destination control attributes
          _prefetch(destRuntime);

          // create JMSDestCtrlTableBean
          JMSDestCtrlTableBean tableBean = new JMSDestCtrlTableBean();

          // pull attributes out of WLS and populate the bean
          try
          {
            // fetchProperties fills the bean from the runtime mbean before the handle is set; a
            // failure in either is logged, and the row is left out of the map.
            this.fetchProperties(tableBean, destRuntime);
            tableBean.setHandle(runtimeHandle);

            // add the element to the map
            destMap.put(tableBean.getName(), tableBean);
          }
          catch (Exception e)
          {
            if (LOG.isLoggable(Level.SEVERE))
              LOG.severe(e.getMessage(), e);
          }
        }
      }
    }

    // now we have an ordered collection (keyed off of the destination name)
    // take the values and put them into our list
    _destCtrlList = new ArrayList<ConsoleValueObject>(destMap.size());
    // Reaching this point means every lookup above completed; an exception earlier leaves the
    // field null. The map holds at most one entry, keyed by the bean's name.
    _destCtrlList.addAll(destMap.values());

    long end = System.currentTimeMillis();

    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("Fetching the JMS Resource Destination Control table took: " + (end - start));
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
    // Because the connections are read from the context, this must run after they are installed; a
    // connection of any other type gets no prefetch.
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
      // it has; the three runtime requests cover the ServerRuntime, JMSRuntime, JMSServers and
      // Destinations chain.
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
      {
        "Name",
      };
      // Without a trailing ",*", "Name=*" matches only mbeans whose key list is exactly Type and
      // Name; the same attrName array is reused for the Server pattern below.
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
      // EditService is addressed by a fixed name rather than a pattern, and only its
      // DomainConfiguration attribute is requested.
      bulkConn.prefetch(edsName, new String[]
      {
        "DomainConfiguration"
      });

    }

  }

  /**
   * Prefetch mbean attributes in bulk.
   * 
   * @param destRuntime
   *          JMSDestinationRuntimeMBean
   */
  private void _prefetch(JMSDestinationRuntimeMBean destRuntime)
  {
    // Prefetches for the single selected destination only, and only when the context's runtime
    // connection is a bulk connection.
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();

    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;

      // set profiling (for development)
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // Prefetch JMSDestinationRuntime attributes
      String[] attrs =
      {
          "Name",
          "ConsumptionPaused",
          "InsertionPaused",
          "ProductionPaused",
      };

      // The four names pass through getVisibleAttributesArray, so the request carries whatever
      // array that method returns.
      attrs = this.getVisibleAttributesArray(attrs);

      try
      {
        // A failed prefetch is logged and swallowed; the caller still goes on to fetchProperties
        // for this destination.
        bulkConn.prefetch(destRuntime.getObjectName(), attrs);
      }
      catch (Exception e)
      {
        if (LOG.isLoggable(Level.SEVERE))
          LOG.severe(e.getMessage(), e);
      }
    }
  }

}
