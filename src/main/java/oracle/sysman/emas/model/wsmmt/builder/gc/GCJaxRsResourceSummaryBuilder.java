/*
 * Builds a summary tree for one named REST application and one named resource inside a J2EE
 * application target. The tree runs from the application through the web component, REST
 * application and resource to each resource method, and each method carries an invocation count,
 * an average execution time and a composite-key GUID. build resolves the target and its runtime
 * name, then picks a realtime or a delta metric load from the duration taken from the model. Only
 * after that load does it fill the WADL URI of REST application nodes and the path and type of
 * resource nodes. Those property steps only update nodes the metric load already created. The
 * loaders also record the last matched application and resource nodes in fields read through two
 * getters.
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
import oracle.sysman.emas.model.wsmmt.model.gc.GCJaxRsResourceSummaryModel;
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsResource;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsResourceMethod;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * Build tree model for REST Resources Summary:
 * Rest Resource Name, Resource Methods, Invocation Count, Average Execution Time
 */

public class GCJaxRsResourceSummaryBuilder extends AbstractBuilder {

    /**
     * Shared empty array passed to Util.getMetrics in the argument slots this builder leaves
     * empty; one instance is enough because a zero-length array has nothing to change.
     */
    private static final String[] NO_KEYS = new String[0];
    
    private String m_moduleName = null;
    /**
     * Rows are kept only when their REST application and resource names equal these values exactly
     * by String.equals; a null filter value therefore matches no row.
     */
    private String m_jaxRsAppName = null;
    private String m_jaxRsResourceName = null;
    /**
     * Time window for the metric queries, set in the constructor or by setDuration; REALTIME
     * selects the raw realtime load in buildApplication, and any other value selects the delta
     * load.
     */
    private MetricUtil.Duration m_duration = null;

    /**
     * Set by the method loaders to the REST application and resource nodes of the last row that
     * passed the filters; they stay null before build and when no row matched.
     */
    private GCJaxRsApplication m_jaxRsApp = null;
    private GCJaxRsResource m_jaxRsResource = null;
    
    public GCJaxRsResourceSummaryBuilder(EMASObject emasObject,String moduleName, String jaxRsAppName,String jaxRsResourceName) {
        super(emasObject);
        this.m_moduleName = moduleName;
        this.m_jaxRsAppName = jaxRsAppName;
        this.m_jaxRsResourceName = jaxRsResourceName;

        // emasObject must be a GCJaxRsResourceSummaryModel or this cast throws ClassCastException,
        // and its duration string must name a MetricUtil.Duration constant exactly or valueOf
        // throws.
        GCJaxRsResourceSummaryModel model = (GCJaxRsResourceSummaryModel) emasObject;
        this.m_duration = MetricUtil.Duration.valueOf(model.getDuration());

    }

    /**
     * Delegates to buildApplication and records the node as the builder result before returning
     * it; a null node skips setResult and returns null.
     */
    @Override
    public WSMMTNode build() {
        J2EEApp application = null;
        application = buildApplication();
        if (application != null) {
            setResult(application);
            return application;
        }
        return null;
    }
    
    /**
     * To get the JaxRsApplication built from metrics.
     * @return the JaxRsApplication node built from metrics
     */
    public WSMMTNode getJaxRsApp() {
        // Meaningful only after build; holds the node from the last matching metric row, so if two
        // web components both contain the configured application, the later row's node is
        // returned.
        return m_jaxRsApp;
    }
    
    /**
     * To get the JaxRsResource built from metrics.
     * @return the JaxRsResource node built from metrics
     */
    public WSMMTNode getJaxRsResource() {
        // Same lifetime as getJaxRsApp: null until a method load matched a row for the configured
        // application and resource.
        return m_jaxRsResource;
    }

    /**
     * @return the application node
     * @throws EMSystemException
     */

    private J2EEApp buildApplication() throws EMSystemException {
        // Each early failure (unknown target, no RuntimeObjectName property, malformed object
        // name) returns a bare node named after the full target name rather than the derived
        // application name, with no display name and no children, so callers still receive a root.
        J2EEApp appNode = null;
        String appName = null;
        int recordCount = 0;

        String targetName = super.getEMASObject().getTargetName();
        TargetInstance instance = null;
        try {
            instance = TargetManager.getInstance().getTargetInstance(
                    super.getEMASObject().getTargetName(), super.getEMASObject().getTargetType());
        } catch (TargetException e) {
            // Logs and falls back before any metric load runs, so both getters keep their earlier
            // values for this call.
            Util.getLogger().severe("Not able to find target" + super.getEMASObject().getTargetName(), 
                    new Object[0]);
            return new J2EEApp(super.getEMASObject().getTargetName());
        }
        
        // The node name comes from Util.getJ2eeAppName applied to the target name, while the
        // display name comes from the target instance.
        appName = Util.getJ2eeAppName(targetName);
        appNode = new J2EEApp(appName);
        appNode.setDisplayName(instance.getDisplayName());

        // The property is parsed as a JMX ObjectName and its Name key becomes the runtime name;
        // for example dom:Name=orders,Type=ApplicationRuntime gives orders, and a missing Name key
        // gives null.
        String objectName = instance.getProperty("RuntimeObjectName");
        if (objectName == null) {
        	return new J2EEApp(super.getEMASObject().getTargetName());
        }
        
        ObjectName obj;
		try {
			obj = new ObjectName(objectName);
		} catch (MalformedObjectNameException e) {
			return new J2EEApp(super.getEMASObject().getTargetName());
		}
        String appRuntimeName = obj.getKeyProperty("Name");
        appNode.setAppRuntimeName(appRuntimeName);

        // REALTIME reads per-method averages straight from the raw runtime metric; other durations
        // read summed deltas over the window and compute the average from them.
        if (m_duration == MetricUtil.Duration.REALTIME) {
            recordCount = loadRestResourceMethodRealtime(appNode);
        } else {
            recordCount = loadRestResourceMethodDelta(appNode);
        }

        // fill in the REST application and resource properties
        loadRestAppProperties(appNode);
        // Like the application step above, this only decorates nodes created by the method load,
        // so it must stay after that load; running it earlier would find no nodes and leave path
        // and type unset.
        loadRestResourceProperties(appNode);
        return appNode;
    }

    /**
     * @param duration the duration value to set
     */
    public void setDuration(String duration) {
        // Affects only later build calls; the name must match a Duration constant exactly, or
        // valueOf throws IllegalArgumentException.
        this.m_duration = MetricUtil.Duration.valueOf(duration);
    }

    /**
     * @return the duration value
     */
    public String getDuration() {
        // Returns the enum constant name, the same form setDuration and the constructor accept.
        return this.m_duration.name();
    }

    /**
     * Copies the WadlUrl column onto REST application nodes that already exist under a matching
     * web component and whose name equals the configured application; other rows are skipped, and
     * when several rows match, the last row's value remains.
     */
    private void loadRestAppProperties(J2EEApp appNode) {
        AppComponent compNode = null;
        GCJaxRsApplication restAppNode = null;

    	String wadl = null;
        String comName = null;
        String restAppName = null;

        List<Map<String, Object>> properties =
                getRestAppProperties(super.getEMASObject(), Util.getLogger(), m_duration);
        for (int i = 0; i < properties.size(); i++) {
            Map<String, Object> row = properties.get(i);

            // Key columns are read by position: index 0 of J2EE_APP_REST_APP_PROPERTIES_KEY is the
            // web component and index 1 is the REST application name.
            comName = (String) row.get(J2EE_APP_REST_APP_PROPERTIES_KEY[0]);
            if (comName == null)
                continue;

            restAppName = (String) row.get(J2EE_APP_REST_APP_PROPERTIES_KEY[1]);
            if (restAppName == null || !restAppName.equals(this.m_jaxRsAppName))
                continue;

            compNode = (AppComponent) appNode.getChildByName(comName);
            if (compNode == null)
                continue;

            restAppNode = (GCJaxRsApplication)compNode.getChildByName(restAppName);
            if (restAppNode == null)
                continue;

            // A row that lacks WadlUrl overwrites the URI with null.
            wadl = (String) row.get(J2EE_APP_REST_APP_PROPERTIES_STR_COL[1]);
            restAppNode.setWadlUri(wadl);
        }
    }
    
    /**
     * Follows the application step with one more key level: a row must match both the configured
     * application and resource names and find component, application and resource nodes already in
     * the tree before Path and ResourceType are copied.
     */
    private void loadRestResourceProperties(J2EEApp appNode) {
        AppComponent compNode = null;
        GCJaxRsApplication restAppNode = null;
        GCJaxRsResource restResourceNode = null;

    	String path = null;
    	String resourceType = null;
        String comName = null;
        String restAppName = null;
        String resourceName = null;

        List<Map<String, Object>> properties =
                getRestResourceProperties(super.getEMASObject(), Util.getLogger(), m_duration);
        for (int i = 0; i < properties.size(); i++) {
            Map<String, Object> row = properties.get(i);

            comName = (String) row.get(J2EE_APP_REST_RESOURCE_PROPERTIES_KEY[0]);
            if (comName == null)
                continue;

            restAppName = (String) row.get(J2EE_APP_REST_RESOURCE_PROPERTIES_KEY[1]);
            if (restAppName == null || !restAppName.equals(this.m_jaxRsAppName))
                continue;

            resourceName = (String) row.get(J2EE_APP_REST_RESOURCE_PROPERTIES_KEY[2]);
            if (resourceName == null || !resourceName.equals(this.m_jaxRsResourceName))
                continue;

            compNode = (AppComponent) appNode.getChildByName(comName);
            if (compNode == null)
                continue;

            restAppNode = (GCJaxRsApplication)compNode.getChildByName(restAppName);
            if (restAppNode == null)
                continue;

            restResourceNode = (GCJaxRsResource)restAppNode.getChildByName(resourceName);
            if (restResourceNode == null)
                continue;
            
            path = (String) row.get(J2EE_APP_REST_RESOURCE_PROPERTIES_STR_COL[0]);
            restResourceNode.setPath(path);
            
            resourceType = (String) row.get(J2EE_APP_REST_RESOURCE_PROPERTIES_STR_COL[1]);
            restResourceNode.setResourceType(resourceType);
        }
    }

    // metric collection and metric columns for REST application properties
    private static final String J2EE_APP_REST_APP_PROPERTIES = "j2ee_app_jaxrs_app_properties";
    /**
     * Callers read these columns by index (1 is WadlUrl), so reordering the array changes which
     * value reaches which setter.
     */
    private static final String[] J2EE_APP_REST_APP_PROPERTIES_STR_COL = new String[] { "ResourcePattern","WadlUrl","Type"};
    /**
     * Key order is web component first, then REST application name, matching the indexes used in
     * loadRestAppProperties.
     */
    private static final String[] J2EE_APP_REST_APP_PROPERTIES_KEY = new String[] {"WebAppComponentRuntime","Name"};

    /**
     * Queries with the requested duration; when that yields null or no rows, it repeats the query
     * in REALTIME so properties still appear for windows without collected rows. Failures are
     * logged and a null result becomes an empty list, so callers never get null.
     */
    public static List<Map<String, Object>> getRestAppProperties(EMASObject emasObject, Logger log, MetricUtil.Duration duration) {
        List<Map<String, Object>> properties = null;
        try {
            properties = Util.getMetrics(emasObject, J2EE_APP_REST_APP_PROPERTIES, NO_KEYS,
                    J2EE_APP_REST_APP_PROPERTIES_STR_COL,J2EE_APP_REST_APP_PROPERTIES_KEY, NO_KEYS, duration);
            if (properties == null || properties.size() == 0) {
                properties = Util.getMetrics(emasObject, J2EE_APP_REST_APP_PROPERTIES, NO_KEYS, 
            			J2EE_APP_REST_APP_PROPERTIES_STR_COL,J2EE_APP_REST_APP_PROPERTIES_KEY, NO_KEYS,
                        MetricUtil.Duration.REALTIME);
            }
        } catch (EMSystemException ex) {
            // The failure is swallowed so the summary tree is still returned, just without
            // application properties.
            log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                                            new Object[] { J2EE_APP_REST_APP_PROPERTIES, emasObject.getTargetName() }),
                       new Object[0]);
            return new ArrayList<Map<String, Object>>();
        }
        if (properties == null) {
            return new ArrayList<Map<String, Object>>();
        }
        return properties;
    }
    
    // metric collection and metric columns for REST resource properties
    private static final String J2EE_APP_REST_RESOURCE_PROPERTIES = "j2ee_app_jaxrs_resource_properties";
    /**
     * Read by index in loadRestResourceProperties: 0 is Path and 1 is ResourceType.
     */
    private static final String[] J2EE_APP_REST_RESOURCE_PROPERTIES_STR_COL = new String[] { "Path","ResourceType","Type"};
    /**
     * Key order is web component, REST application, resource; loadRestResourceProperties reads the
     * keys by these same indexes.
     */
    private static final String[] J2EE_APP_REST_RESOURCE_PROPERTIES_KEY = new String[] {"WebAppComponentRuntime","JaxRsApplicationRuntime","Name"};

    /**
     * Same fallback as getRestAppProperties: a null or empty result for the requested duration
     * triggers one REALTIME retry, and failures yield an empty list rather than null.
     */
    public static List<Map<String, Object>> getRestResourceProperties(EMASObject emasObject, Logger log, MetricUtil.Duration duration) {
        List<Map<String, Object>> properties = null;
        try {
            properties = Util.getMetrics(emasObject, J2EE_APP_REST_RESOURCE_PROPERTIES, NO_KEYS,
            		J2EE_APP_REST_RESOURCE_PROPERTIES_STR_COL,J2EE_APP_REST_RESOURCE_PROPERTIES_KEY, NO_KEYS, duration);
            if (properties == null || properties.size() == 0) {
                properties = Util.getMetrics(emasObject, J2EE_APP_REST_RESOURCE_PROPERTIES, NO_KEYS, 
                		J2EE_APP_REST_RESOURCE_PROPERTIES_STR_COL,J2EE_APP_REST_RESOURCE_PROPERTIES_KEY, NO_KEYS,
                        MetricUtil.Duration.REALTIME);
            }
        } catch (EMSystemException ex) {
            log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                                            new Object[] { J2EE_APP_REST_RESOURCE_PROPERTIES, emasObject.getTargetName() }),
                       new Object[0]);
            return new ArrayList<Map<String, Object>>();
        }
        if (properties == null) {
            return new ArrayList<Map<String, Object>>();
        }
        return properties;
    }

    /**
     * Load Rest Resource calls from metric. Since the load is for summary report, only load AppComponent, App,
     * Resource and InvocationCount and AvgExecTime
     * @param appNode the application node to fill
     * @return the number of children of the application node
     */
    private int loadRestResourceMethodRealtime(J2EEApp appNode) {
        // Always queries REALTIME regardless of m_duration, because buildApplication calls it only
        // for that duration. Nodes along the component, application, resource and method path are
        // created on demand, so rows that share a prefix reuse the same nodes, and a repeated
        // method row overwrites the earlier counts.
        AppComponent compNode = null;
        GCJaxRsResourceMethod restMethodNode = null;
        GCJaxRsResource restResourceNode = null;
        GCJaxRsApplication restAppNode = null;
        
        String compName =  null;
        String restResourceName =  null;
        String restAppName =  null;
    	String restResourceMethodName = null;
    	long invocations = 0;
        float avgExecutionTime = 0;
        
        String guid = null;
        String[] keys = new String[] {};

        // The loop reads NUM_COL index 0 as the average and index 2 as the invocation count, and
        // reads the key columns by index 0 to 3 in this order.
        String J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME = "j2ee_app_jaxrs_method_runtime_raw";
        String[] J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME_NUM_COL = new String[] { "ExecutionTimeAverage", 
        															"ExecutionTimeTotal", "InvocationCount" };
        String[] J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME_NUM_COL_KEY_COL =
                new String[] { "WebAppComponentRuntime","JaxRsApplicationRuntime","JaxRsResourceRuntime", "Name"};

        List<Map<String, Object>> resources = null;
        try {
            resources =
                    Util.getMetrics(super.getEMASObject(), J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME,
                    			J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME_NUM_COL,
                    			J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME_NUM_COL_KEY_COL,
                                    NO_KEYS, MetricUtil.Duration.REALTIME);

        } catch (EMSystemException ex) {
            // A query failure is logged as the target being down and returns 0, leaving appNode
            // without children.
            Util.getLogger().warning(
                                     "Application target " + super.getEMASObject().getTargetName() + " is down.",
                                     new Object[0]);
            return 0;
        }
        if (resources == null)
            return 0;

        for (int i = 0; i < resources.size(); i++) {
            Map<String, Object> row = resources.get(i);

            compName = (String) row.get(J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME_NUM_COL_KEY_COL[0]);
            if (compName == null)
            	continue;
            
            restAppName = (String) row.get(J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME_NUM_COL_KEY_COL[1]);
            // Rows for other REST applications or resources are dropped here, so each web
            // component holds at most the one configured application and resource.
            if (restAppName == null || !restAppName.equals(this.m_jaxRsAppName))
            	continue;
            
            restResourceName = (String) row.get(J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME_NUM_COL_KEY_COL[2]);
            if (restResourceName == null || !restResourceName.equals(this.m_jaxRsResourceName))
            	continue;
            
            restResourceMethodName = (String) row.get(J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME_NUM_COL_KEY_COL[3]);            
            if (restResourceMethodName == null)
            	continue;
            
            // A missing value counts as zero. Any other type than Float throws ClassCastException,
            // which stops the whole load.
            Float fValue = (Float) row.get(J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME_NUM_COL[2]);
            // Float.longValue truncates toward zero, so an invocation count reported as 12.9
            // becomes 12.
            invocations = (fValue != null) ? fValue.longValue() : 0;
            fValue = (Float) row.get(J2EEAPP_JAXRS_RESOURCE_METHOD_REALTIME_NUM_COL[0]);
            avgExecutionTime = (fValue != null) ? fValue.floatValue() : 0;
            
            // Look up, then create: each level is added only once per name within its parent, so
            // later rows attach to the same nodes.
            compNode = (AppComponent) appNode.getChildByName(compName);
            if (compNode == null) {
                compNode = new AppComponent(compName);
                appNode.addChild(compNode);
            }
            
            restAppNode = (GCJaxRsApplication) compNode.getChildByName(restAppName);
            if (restAppNode == null) {
            	restAppNode = new GCJaxRsApplication(restAppName);
                compNode.addChild(restAppNode);
            }
            // Overwritten for every matched row; after the loop these point at the nodes of the
            // last matching row.
            this.m_jaxRsApp = restAppNode;
            restAppNode.setEmServiceName(restAppName);
            
            restResourceNode = (GCJaxRsResource) restAppNode.getChildByName(restResourceName);
            if (restResourceNode == null) {
            	restResourceNode = new GCJaxRsResource(restResourceName);
                restAppNode.addChild(restResourceNode);
            }
            this.m_jaxRsResource = restResourceNode;
            restAppNode.setEmServiceName(restAppName);
            
            restMethodNode = (GCJaxRsResourceMethod) restResourceNode.getChildByName(restResourceMethodName);
            if (restMethodNode == null) {
            	restMethodNode = new GCJaxRsResourceMethod(restResourceMethodName);
            	restResourceNode.addChild(restMethodNode);
            }
            
            restMethodNode.setInvocationCount(invocations);
            restMethodNode.setAvgExecTime(avgExecutionTime);
            
            keys = new String[] { compName, restAppName, restResourceName, restResourceMethodName };
            // The GUID is derived from the target and the four keys in component, application,
            // resource, method order, the same order as the key columns.
            guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
            restMethodNode.setCompositeKeyGUID(guid);
            
        }
        if (resources == null)
            return 0;

        // Counts only the web component children of appNode, not methods: one component holding
        // five methods returns 1.
        return appNode.getChildCount();
    }

    /**
     * Reads the delta metric over m_duration with ValueComputation.SUM, so the invocation count
     * and total time are totals for the window, and the average is derived per row instead of
     * being read. Filtering, node creation, GUIDs and the return value follow
     * loadRestResourceMethodRealtime, but failures are logged at severe level as METRICS_ERROR.
     */
    private int loadRestResourceMethodDelta(J2EEApp appNode) {

        AppComponent compNode = null;
        GCJaxRsResourceMethod restMethodNode = null;
        GCJaxRsResource restResourceNode = null;
        GCJaxRsApplication restAppNode = null;
        
        String compName =  null;
        String restResourceName =  null;
    	String restResourceMethodName = null;
    	String restAppName =  null;
        long invocations = 0;
        float totalExecutionTime = 0;
        float avgExecutionTime = 0;
        
        String guid = null;
        String[] keys = new String[] {};

        // The loop reads NUM_COL index 0 as the total execution time delta and index 3 as the
        // invocation count delta.
        String J2EEAPP_JAXRS_RESOURCE = "j2ee_app_jaxrs_method";
        String[] J2EEAPP_JAXRS_RESOURCE_NUM_COL = new String[] { "ExecutionTimeTotalDelta", 
        		"ExecutionTimeTotal", "InvocationCount", "InvocationCountDelta" };
        String[] J2EEAPP_JAXRS_RESOURCE_NUM_COL_KEY_COL =
                new String[] { "WebAppComponentRuntime","JaxRsApplicationRuntime","JaxRsResourceRuntime", "Name"  };

        List<Map<String, Object>> resources = null;
        try {
            resources =
                    Util.getMetrics(super.getEMASObject(), J2EEAPP_JAXRS_RESOURCE,
                    		J2EEAPP_JAXRS_RESOURCE_NUM_COL,
                    		J2EEAPP_JAXRS_RESOURCE_NUM_COL_KEY_COL,
                                    NO_KEYS, this.m_duration, MetricUtil.ValueComputation.SUM);

        } catch (EMSystemException ex) {
            Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", new Object[] {
                    J2EEAPP_JAXRS_RESOURCE, super.getEMASObject().getTargetName() }), new Object[0]);
            return 0;
        }
        if (resources == null)
            return 0;

        for (int i = 0; i < resources.size(); i++) {
            Map<String, Object> row = resources.get(i);

            compName = (String) row.get(J2EEAPP_JAXRS_RESOURCE_NUM_COL_KEY_COL[0]);
            if (compName == null)
            	continue;
            
            restAppName = (String) row.get(J2EEAPP_JAXRS_RESOURCE_NUM_COL_KEY_COL[1]);
            if (restAppName == null || !restAppName.equals(this.m_jaxRsAppName))
            	continue;
            
            restResourceName = (String) row.get(J2EEAPP_JAXRS_RESOURCE_NUM_COL_KEY_COL[2]);
            if (restResourceName == null || !restResourceName.equals(this.m_jaxRsResourceName))
            	continue;
            
            restResourceMethodName = (String) row.get(J2EEAPP_JAXRS_RESOURCE_NUM_COL_KEY_COL[3]);            
            if (restResourceMethodName == null)
            	continue;
            
            // Missing values become zero, and the count is truncated to a long before the
            // division, so 10 time units over a delta of 2.5 invocations gives 10 / 2 = 5.0.
            Float fValue = (Float) row.get(J2EEAPP_JAXRS_RESOURCE_NUM_COL[3]);
            invocations = (fValue != null) ? fValue.longValue() : 0;
            fValue = (Float) row.get(J2EEAPP_JAXRS_RESOURCE_NUM_COL[0]);
            totalExecutionTime = (fValue != null) ? fValue.floatValue() : 0;
            
            compNode = (AppComponent) appNode.getChildByName(compName);
            if (compNode == null) {
                compNode = new AppComponent(compName);
                appNode.addChild(compNode);
            }
            
            restAppNode = (GCJaxRsApplication) compNode.getChildByName(restAppName);
            if (restAppNode == null) {
            	restAppNode = new GCJaxRsApplication(restAppName);
                compNode.addChild(restAppNode);
            }
            // Unlike the realtime load, the service name is set only once per row here.
            this.m_jaxRsApp = restAppNode;
            restAppNode.setEmServiceName(restAppName);
            
            restResourceNode = (GCJaxRsResource) restAppNode.getChildByName(restResourceName);
            if (restResourceNode == null) {
            	restResourceNode = new GCJaxRsResource(restResourceName);
                restAppNode.addChild(restResourceNode);
            }
            this.m_jaxRsResource = restResourceNode;
            
            restMethodNode = (GCJaxRsResourceMethod) restResourceNode.getChildByName(restResourceMethodName);
            if (restMethodNode == null) {
            	restMethodNode = new GCJaxRsResourceMethod(restResourceMethodName);
            	restResourceNode.addChild(restMethodNode);
            }
            
			// calculate the average execution time
			if (invocations > 0) {
				// For example, a total of 1500 over 300 invocations gives 5.0; the long count is
				// promoted to float for the division.
				avgExecutionTime = totalExecutionTime / invocations;
			} else {
				// Zero or negative counts, which a negative delta can produce, are reported as
				// zero with a zero average, which also avoids an Infinity or NaN average from
				// dividing by zero.
				invocations = 0;
				avgExecutionTime = 0;
			}
			
            restMethodNode.setInvocationCount(invocations);
            restMethodNode.setAvgExecTime(avgExecutionTime);
            
            keys = new String[] { compName, restAppName, restResourceName, restResourceMethodName };
            guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
            restMethodNode.setCompositeKeyGUID(guid);
        }
        
        if (resources == null){
        	return 0;
        }else{
        	// Same meaning as in the realtime load: the number of web components under appNode,
        	// which is 0 when no row passed the filters.
        	return appNode.getChildCount();
        }
    }
}
