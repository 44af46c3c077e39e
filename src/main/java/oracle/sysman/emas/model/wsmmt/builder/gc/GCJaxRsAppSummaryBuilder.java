/*
 * Builds a tree for one J2EE application target, with the application node holding AppComponent
 * nodes, those holding GCJaxRsApplication nodes, and those holding GCJaxRsResource nodes, from
 * metric rows fetched through Util.getMetrics. build calls buildApplication, which resolves the
 * target instance and its runtime object name, then loads per-resource counters (raw realtime
 * values or summed deltas, chosen by m_duration). It then loads application properties (WADL URL)
 * and finally resource properties (path and resource type). The order matters because the last
 * step only fills in nodes that earlier steps already created. m_jaxRsApp is shared by all loaders
 * and ends up holding the application node touched by the last row they accepted.
 */
package oracle.sysman.emas.model.wsmmt.builder.gc;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.model.gc.GCJaxRsAppSummaryModel;
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsResource;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * @ignore
 *
 * Builder for a J2EE application
 *
 */
public class GCJaxRsAppSummaryBuilder extends AbstractBuilder
{
  /**
   * Empty array passed in two argument positions of the property queries to Util.getMetrics.
   */
  private static final String[] NO_KEYS = new String[0];
  
  private String                m_moduleName = null;
  
  /**
   * JaxRs application this builder is building for
   */
  private String                m_jaxRsAppName = null;
  
  /**
   * The realtime etc
   */
  private MetricUtil.Duration       m_duration = null;
  
  /**
   * The child jax-rs application component built.
   */
  private GCJaxRsApplication      m_jaxRsApp = null;
  
  /**
   * Construct GCJaxRsAppSummaryBuilder
   * 
   * @param EMASObject emasObject
   */
  public GCJaxRsAppSummaryBuilder(EMASObject emasObject, String moduleName, String jaxRsAppName)
  {
    super(emasObject);
    m_moduleName    = moduleName;
    m_jaxRsAppName = jaxRsAppName;
    // The constructor requires the EMASObject to be a GCJaxRsAppSummaryModel; any other type fails
    // here with a ClassCastException.
    GCJaxRsAppSummaryModel model = (GCJaxRsAppSummaryModel) emasObject;
    // Enum valueOf needs the exact constant name, so an unknown duration string throws
    // IllegalArgumentException and a null one throws NullPointerException.
    m_duration = MetricUtil.Duration.valueOf(model.getDuration());
  }
  
  /**
   * @return WSMMTNode
   */
  @Override
  public WSMMTNode build()
  {
    J2EEApp application = null;
        
    // Every return path in buildApplication yields a J2EEApp; the fallback paths yield one with no
    // children.
    application = buildApplication();
      
    if (application != null )
    {
      // Records the tree as the builder's result before handing the same node back to the caller.
      setResult(application);
      return application;
    }    
       
    return null;    
  }
  
  
  /**
   * Returns the last GCJaxRsApplication node touched by a loader, or null if build has not run or
   * no row got past the null-key checks.
   */
  public WSMMTNode getJaxRsApp()
  {
    return m_jaxRsApp;
  }
  
  /**
   * Build Jax-Rs Application. Also populates the hierarchical structure for 
   * Resources for an application.
   * 
   * @return J2EEApp
   */
  private J2EEApp buildApplication() throws EMSystemException
  {
    J2EEApp appNode = null;
    String appName  = null;
    int recordCount = 0; 
    // The target name is the key for the instance lookup, the derived application name, the
    // fallback node names and the error messages.
    String targetName = super.getEMASObject().getTargetName();
    TargetInstance instance = null;
    try
    {
      instance = TargetManager.getInstance().getTargetInstance(super.getEMASObject().getTargetName(), 
        super.getEMASObject().getTargetType());
    }
    catch(TargetException e)
    {
      Util.getLogger().severe("Not able to find target" + super.getEMASObject().getTargetName(), new Object[]{});
      // If the lookup fails, the result is a bare node named after the full target name, with no
      // display name, runtime name or children.
      return new J2EEApp(super.getEMASObject().getTargetName());
    }    
    // The node name is derived from the target name, while the display name below comes from the
    // target instance, so two domains with the same application name still show apart.
    appName = Util.getJ2eeAppName(targetName);
    appNode = new J2EEApp(appName);
    //set displayname to handle duplicate j2ee names in diff domains
    appNode.setDisplayName(instance.getDisplayName());

    // The RuntimeObjectName property is expected to be a JMX object name string; a missing value
    // falls back to the same bare node as a failed lookup, discarding appNode.
    String objectName =instance.getProperty("RuntimeObjectName");
    
    //check runtime object name.
    if(objectName == null )
    {
      return new J2EEApp(super.getEMASObject().getTargetName());
    }
    
    ObjectName obj = null;
    try
    {
      // A string that is not valid JMX object name syntax throws MalformedObjectNameException,
      // which also returns the bare fallback node.
      obj = new ObjectName(objectName);
    }
    catch(MalformedObjectNameException e)
    {
      return new J2EEApp(super.getEMASObject().getTargetName());
    }

    // Reads the value of the "Name" key; for example "d:Name=orders,Type=X" gives "orders", and a
    // name without that key gives null.
    String appRuntimeName= obj.getKeyProperty("Name");
    //set App Runtime node.
    appNode.setAppRuntimeName(appRuntimeName);

    // REALTIME reads raw runtime counters; any other duration reads summed delta counters over
    // that window.
    if (m_duration == MetricUtil.Duration.REALTIME)
    {
      recordCount = loadRestResourceRealtime(appNode);
    }
    else
    {
      recordCount = loadRestResourceDelta(appNode);
    }
    
    // Runs after the counter load and may add component or application nodes for applications that
    // reported no resource rows.
    loadRestAppProperties(appNode);
    
    // Must run last because it only updates resource nodes that already exist in the tree.
    loadRestResourceProperties(appNode);
    
    return appNode;
  }
  
  
  public void setDuration(String duration)
  {
    // Same valueOf rules as the constructor; it affects only builds started after the call.
    m_duration = MetricUtil.Duration.valueOf(duration);
  }

  public String getDuration()
  {
    // m_duration is set by the constructor or throws there, so name() gives the enum constant's
    // exact name.
    return m_duration.name();
  }
 
  private void loadRestAppProperties(J2EEApp appNode)
  {    
    AppComponent     compNode       = null;
    GCJaxRsApplication restAppNode = null;
    
    String wadl = null; 
    String comName   = null;
    String restAppName = null;
    
    // Never receives null from the shown helper; query failures arrive as an empty list, so the
    // loop just does not run.
    List<Map<String, Object>> properties = getRestAppProperties(super.getEMASObject(),Util.getLogger(), m_duration);


    for (int i=0; i<properties.size(); i++)
    {
      Map<String, Object> row = properties.get(i);
     
      // Rows lacking the component key or the application name are skipped, because both are
      // needed to place the node.
      comName = (String)row.get("WebAppComponentRuntime");

      if(comName==null)
      {
        continue;
      }
      
      restAppName = (String)row.get("Name");
      
      if(restAppName==null)
      {
        continue;  
      }

      compNode = (AppComponent) appNode.getChildByName(comName);

      // Find-or-create keeps one node per name, so duplicate rows update the same node instead of
      // adding siblings.
      if (compNode == null)
      {
        compNode = new AppComponent(comName);
        appNode.addChild(compNode);
      }

      restAppNode = (GCJaxRsApplication) compNode.getChildByName(restAppName);
      
      if (restAppNode == null)
      {
        restAppNode = new GCJaxRsApplication(restAppName);
        compNode.addChild(restAppNode);
      }
     // Overwritten on every accepted row, so after the loop it refers to the application from the
     // last accepted row.
     m_jaxRsApp = restAppNode;

     wadl = (String)row.get("WadlUrl");

     // The WADL URL is stored as read, including null when the column is absent.
     restAppNode.setWadlUri(wadl);

         
    }
    
    return ;
  }
  
  private void loadRestResourceProperties(J2EEApp appNode)
  {    
    AppComponent     compNode       = null;
    GCJaxRsApplication restAppNode = null;
    GCJaxRsResource  restResourceNode   = null;
    String path = null; 
    String resourceType = null;
    String comName   = null;
    String restAppName = null;
    String resourceName = null;
    
    // Rows are keyed by component, JAX-RS application and resource name, the same three keys the
    // counter loaders use to build the tree.
    List<Map<String, Object>> properties = getRestResourceProperties(super.getEMASObject(),Util.getLogger(), m_duration);


    for (int i=0; i<properties.size(); i++)
    {
      Map<String, Object> row = properties.get(i);
      
      comName = (String)row.get("WebAppComponentRuntime");

      if(comName==null)
      {
        continue;
      }
      
      restAppName = (String)row.get("JaxRsApplicationRuntime");
      
      if(restAppName==null)
      {
        continue;  
      }
      resourceName = (String)row.get("Name");
      
      if(resourceName==null)
      {
        continue;  
      }
      
      // Unlike the other loaders this method never creates nodes; a row whose component,
      // application or resource is not already in the tree is silently skipped.
      compNode = (AppComponent) appNode.getChildByName(comName);

      if (compNode == null )
      {
        continue;
      }
      
      restAppNode = (GCJaxRsApplication) compNode.getChildByName(restAppName);
      
      if (restAppNode == null)
      {
       continue;
      }
     
      // Set before the resource lookup, so a row naming an unknown resource still moves m_jaxRsApp
      // to its application.
      m_jaxRsApp = restAppNode;
     
      restResourceNode = (GCJaxRsResource) restAppNode.getChildByName(resourceName);
       
      
      if (restResourceNode == null)
      {
        continue;
      }

     path = (String)row.get("Path");

     // Path and resource type are copied as read, null included.
     restResourceNode.setPath(path);

     resourceType = (String)row.get("ResourceType");

     restResourceNode.setResourceType(resourceType);
  
    }
 }
  
  /**
   * String columns requested from the application property metric, followed by the key columns
   * that identify each row.
   */
  private static final String[] J2EE_APP_REST_APP_PROPERTIES_STR_COL = new String[] {"ResourcePattern","WadlUrl","Type" };
  private static final String[] J2EE_APP_REST_APP_PROPERTIES_KEY = new String[] { "WebAppComponentRuntime","Name"};
  
  private static final String J2EE_APP_REST_APP_PROPERTIES = "j2ee_app_jaxrs_app_properties";  
  /**
   * Public static so property rows can be fetched without a builder. It first queries for the
   * requested duration and retries with REALTIME when that yields null or no rows. Any
   * EMSystemException is logged and turned into an empty list, so callers never receive null.
   */
  public static List<Map<String, Object>> getRestAppProperties(EMASObject emasObject, Logger log, MetricUtil.Duration duration)
  {
    List <Map<String,Object>> properties = null;

    try
    { 
       properties  = Util.getMetrics(emasObject,J2EE_APP_REST_APP_PROPERTIES, GCJaxRsAppSummaryBuilder.NO_KEYS, 
                                     J2EE_APP_REST_APP_PROPERTIES_STR_COL, 
                                     J2EE_APP_REST_APP_PROPERTIES_KEY, GCJaxRsAppSummaryBuilder.NO_KEYS,  duration);
       if(properties  == null || properties.size() == 0)
       {

         properties  = Util.getMetrics(emasObject,J2EE_APP_REST_APP_PROPERTIES, GCJaxRsAppSummaryBuilder.NO_KEYS, 
                                     J2EE_APP_REST_APP_PROPERTIES_STR_COL, 
                                     J2EE_APP_REST_APP_PROPERTIES_KEY, GCJaxRsAppSummaryBuilder.NO_KEYS,  MetricUtil.Duration.REALTIME);
       }
    }
    catch (EMSystemException emse)
    {
      log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EE_APP_REST_APP_PROPERTIES, emasObject.getTargetName()), 
                 new Object[]{});
      // Also covers a failure in the REALTIME retry, since both calls sit in the same try block.
      return new ArrayList<Map<String,Object>>();
    }

    if (properties == null)
    {
      return new ArrayList<Map<String,Object>>();
    }

    return properties;
  }
  
  /**
   * Key order here matches the lookup order in loadRestResourceProperties.
   */
  private static final String[] J2EE_APP_REST_RESOURCE_PROPERTIES_STR_COL = new String[] { "Path", "ResourceType", "Type" };
  private static final String[] J2EE_APP_REST_RESOURCE_PROPERTIES_KEY = new String[] { "WebAppComponentRuntime","JaxRsApplicationRuntime", "Name"};
  
  private static final String J2EE_APP_REST_RESOURCE_PROPERTIES = "j2ee_app_jaxrs_resource_properties";  
  /**
   * Same query, retry and empty-list rules as getRestAppProperties, applied to the resource
   * property metric.
   */
  public static List<Map<String, Object>> getRestResourceProperties(EMASObject emasObject, Logger log, MetricUtil.Duration duration)
  {
    List <Map<String,Object>> properties = null;

    try
    {
       properties  = Util.getMetrics(emasObject,J2EE_APP_REST_RESOURCE_PROPERTIES, GCJaxRsAppSummaryBuilder.NO_KEYS, 
                                     J2EE_APP_REST_RESOURCE_PROPERTIES_STR_COL, 
                                     J2EE_APP_REST_RESOURCE_PROPERTIES_KEY, GCJaxRsAppSummaryBuilder.NO_KEYS,  duration);
       if(properties  == null || properties.size() == 0)
       {

         properties  = Util.getMetrics(emasObject,J2EE_APP_REST_RESOURCE_PROPERTIES, GCJaxRsAppSummaryBuilder.NO_KEYS, 
                                     J2EE_APP_REST_RESOURCE_PROPERTIES_STR_COL, 
                                     J2EE_APP_REST_RESOURCE_PROPERTIES_KEY, GCJaxRsAppSummaryBuilder.NO_KEYS,  MetricUtil.Duration.REALTIME);
       }

    }
    catch (EMSystemException emse)
    {
      log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EE_APP_REST_RESOURCE_PROPERTIES, emasObject.getTargetName()), 
                 new Object[]{});
      return new ArrayList<Map<String,Object>>();
    }

    if (properties == null)
    {
      return new ArrayList<Map<String,Object>>();
    }

    return properties;
  }
  
  /**
   * Load jax-rs application resources. This operation is realtime operation.
   * 
   * @param appNode J2EEApp
   * 
   * @return int
   */
  private int loadRestResourceRealtime(J2EEApp appNode)
  {    
    // Uses REALTIME regardless of m_duration and takes the source's average execution time
    // directly instead of computing it.
    AppComponent     compNode       = null;
    GCJaxRsResource  restResourceNode   = null;
    GCJaxRsApplication restAppNode = null;
    
    String compName   = null;
    String restResourceName = null;
    String restAppName = null;
    
    long invocations = 0;
    float avgExecutionTime = 0.0f;
    String guid = null;
    String[] keys    = new String[]{};
    
    // Metric name and column lists are local because only this method queries the raw runtime
    // metric.
    String J2EEAPP_JAXRS_RESOURCE_REALTIME = "j2ee_app_jaxrs_resource_runtime_raw";
    String[] J2EEAPP_JAXRS_RESOURCE_REALTIME_NUM_COL  = new String[] {"ExecutionTimeAverage","ExecutionTimeTotal","InvocationCount"};
    String[] J2EEAPP_JAXRS_RESOURCE_REALTIME_NUM_COL_KEY_COL  = new String[] {"WebAppComponentRuntime","JaxRsApplicationRuntime","Name"};

 
    List<Map<String, Object>> resources = null;
    try
    { 
      // On failure the method returns 0 with no resource nodes added; the property loaders still
      // run on the partial tree.
      resources = Util.getMetrics(super.getEMASObject(), 
                                  J2EEAPP_JAXRS_RESOURCE_REALTIME, 
                                  J2EEAPP_JAXRS_RESOURCE_REALTIME_NUM_COL, 
                                  J2EEAPP_JAXRS_RESOURCE_REALTIME_NUM_COL_KEY_COL,
                                  new String[]{}, 
                                  MetricUtil.Duration.REALTIME);
    }
    catch(EMSystemException emse)
    {
      //check if target is not up.
      Util.getLogger().warning("Application target " +super.getEMASObject().getTargetName()+ " is down.", new Object[]{});
      return 0;
    }

    if(resources == null)
    {
      return 0;
    }
    
    
    for (int i=0; i<resources.size(); i++)
    {
      Map<String, Object> row = resources.get(i);
   
      compName = (String)row.get("WebAppComponentRuntime");
      if(compName == null)
      {
        continue;
      }
      restAppName = (String)row.get("JaxRsApplicationRuntime");
      if(restAppName == null)
      {
        continue;
      }
      restResourceName = (String)row.get("Name");
      // Numeric columns are read as Float; a missing value counts as zero, and longValue
      // truncates, so 12.9 invocations become 12.
      Float fValue = (Float)row.get("InvocationCount");
      invocations = (fValue != null) ? fValue.longValue() : 0;
      fValue = (Float) row.get("ExecutionTimeAverage");
      avgExecutionTime = (fValue != null) ? fValue.floatValue() : 0.0f;
      
      compNode = (AppComponent) appNode.getChildByName(compName);

      if (compNode == null)
      {
        compNode = new AppComponent(compName);
        appNode.addChild(compNode);
      }

      restAppNode = (GCJaxRsApplication) compNode.getChildByName(restAppName);
      
      if (restAppNode == null)
      {
        restAppNode = new GCJaxRsApplication(restAppName);
        compNode.addChild(restAppNode);
      }
      m_jaxRsApp =  restAppNode;
      // The service name is set to the runtime application name on every row, including rows for
      // an existing node.
      restAppNode.setEmServiceName(restAppName);
      restResourceNode = (GCJaxRsResource) restAppNode.getChildByName(restResourceName);
      
      if (restResourceNode == null)
      {
        restResourceNode = new GCJaxRsResource(restResourceName);
        restAppNode.addChild(restResourceNode);
      }

      restResourceNode.setInvocationCount(invocations);
      restResourceNode.setAvgExecTime(avgExecutionTime);

      
      // The GUID comes from the three key values in the same order as the metric's key columns, so
      // it identifies one resource row per target.
      keys = new String[] {compName, restAppName, restResourceName};

      guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
      restResourceNode.setCompositeKeyGUID(guid);

    }
    
    if(resources == null)
    {
      return 0;
    }
      
    // Counts the component nodes directly under the application, not resources or rows; for
    // example, five resources spread over two components return 2.
    return appNode.getChildCount();

  }
  
  /**
   * Queries the configured window with SUM value computation, so each resource row carries its
   * counter deltas summed over the window. The average time is then derived per row from those
   * sums.
   */
  private int loadRestResourceDelta(J2EEApp appNode)
  {    
    
    AppComponent     compNode       = null;
    GCJaxRsResource  restResourceNode   = null;
    GCJaxRsApplication restAppNode = null;
    
    String compName   = null;
    String restResourceName = null;
    String restAppName = null;
    
    long invocations = 0;
    float totalExecutionTime = 0.0f;
    float avgExecutionTime = 0.0f;
    
    String guid          = null;
    String[] keys = new String[] { };

    String J2EEAPP_JAXRS_RESOURCE                = "j2ee_app_jaxrs_resource";
    String[] J2EEAPP_JAXRS_RESOURCE_NUM_COL     = new String[] {"ExecutionTimeTotalDelta","ExecutionTimeTotal", "InvocationCount","InvocationCountDelta"};
    String[] J2EEAPP_JAXRS_RESOURCE_NUM_COL_KEY_COL = new String[] {"WebAppComponentRuntime","JaxRsApplicationRuntime","Name"};
    
    List<Map<String, Object>> resources = null;
    try
    { 
      // Extra SUM argument selects how values are combined over the window, unlike the realtime
      // call.
      resources = Util.getMetrics(super.getEMASObject(), 
                                  J2EEAPP_JAXRS_RESOURCE, 
                                  J2EEAPP_JAXRS_RESOURCE_NUM_COL, 
                                  J2EEAPP_JAXRS_RESOURCE_NUM_COL_KEY_COL,
                                  new String[]{}, 
                                  m_duration,
                                  MetricUtil.ValueComputation.SUM);
    }
    catch(EMSystemException emse)
    {
       // A failed query is logged with the metric and target name and leaves the tree without
       // resource nodes.
       Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_JAXRS_RESOURCE, super.getEMASObject().getTargetName()), new Object[]{});
       return 0;
    }

    if(resources == null)
    {
      return 0;
    }
    
    //this may load more then 1 jax-rs application. jax-rs application pattern name is part of the extended key for resources metrics.
    
    for (int i=0; i<resources.size(); i++)
    {
      Map<String, Object> row = resources.get(i);

      compName = (String)row.get("WebAppComponentRuntime");
      if(compName == null)
      {
        continue;
      }

      restAppName = (String)row.get("JaxRsApplicationRuntime");
      if(restAppName == null)
      {
        continue;
      }
      restResourceName = (String)row.get("Name");

      // A missing delta column counts as zero for this row.
      invocations = 0;
      // The reset is needed because these variables outlive the loop; without it a row lacking a
      // delta column would inherit the previous row's value.
      totalExecutionTime = 0.0f;
      Float fValue = (Float)row.get("InvocationCountDelta");
      if(fValue != null )
      {
        invocations =fValue.longValue();
      }
      fValue = (Float) row.get("ExecutionTimeTotalDelta");
      if(fValue != null)
      {
        totalExecutionTime =fValue.floatValue();
      }
      
      compNode = (AppComponent) appNode.getChildByName(compName);

      if (compNode == null)
      {
        compNode = new AppComponent(compName);
        appNode.addChild(compNode);
      }

      restAppNode = (GCJaxRsApplication) compNode.getChildByName(restAppName);
      
      if (restAppNode == null)
      {
        restAppNode = new GCJaxRsApplication(restAppName);
        compNode.addChild(restAppNode);
      }
           
      m_jaxRsApp = restAppNode;
      restAppNode.setEmServiceName(restAppName);
      restResourceNode = (GCJaxRsResource) restAppNode.getChildByName(restResourceName);
      
      if (restResourceNode == null)
      {
        restResourceNode = new GCJaxRsResource(restResourceName);
        restAppNode.addChild(restResourceNode);
      }


      // Guards the division: a total of 450.0 over 3 invocations gives 150.0, while zero or
      // negative deltas report 0 invocations and 0.0 average instead of Infinity, NaN or a
      // negative count.
      if ( invocations > 0 )
      {
        avgExecutionTime = totalExecutionTime/invocations;
      }
      else
      {
        invocations = 0;
        avgExecutionTime = 0.0f;
      }
      restResourceNode.setInvocationCount(invocations);
      restResourceNode.setAvgExecTime(avgExecutionTime);
 
      // Same composite key order as the realtime path, so both modes give a resource the same
      // GUID.
      keys = new String[] {compName, restAppName, restResourceName};

      guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
      restResourceNode.setCompositeKeyGUID(guid);

    }
      
    if(resources == null)
    {
      return 0;
    }
      
    // Same return rule as the realtime load: the number of component nodes under the application.
    return appNode.getChildCount();

  }
    
}
