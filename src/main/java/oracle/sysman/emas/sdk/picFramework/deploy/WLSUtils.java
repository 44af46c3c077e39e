/*
 * Static helpers that build WebLogic JMX object names, read deployment and runtime attributes over
 * an MBeanServerConnection, and convert name/version strings into the forms used for IDs, display
 * and directories. The deployment and cluster discovery methods build a query ObjectName and pass
 * it with an attribute list to MBeanUtil.getBulkAttributes. They keep only results whose name has
 * no Location key and flatten each AttributeList into a map keyed by attribute name. Version
 * helpers join and split archive and plan versions with '#' and library versions with '@'.
 * getAppDeployDirName and cleanupUndeployedApplication reuse them to find and remove an upload
 * folder once no matching deployment MBean remains.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.enterprise.deploy.spi.DeploymentConfiguration;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emas.sdk.changemgmt.internal.MBeanUtil;

import weblogic.deploy.api.internal.utils.InstallDir;
import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDConfigBean;
import weblogic.deploy.api.spi.WebLogicDeploymentConfiguration;
import weblogic.deploy.api.spi.WebLogicTarget;
import weblogic.deploy.api.spi.WebLogicTargetModuleID;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.EditableDescriptorManager;
import weblogic.descriptor.internal.DescriptorHelper;

public class WLSUtils {
	 /**
	  * Logger shared by every static method; most JMX failures are logged here and turned into
	  * null or false instead of being thrown.
	  */
	 private static final LoggerWrapper s_log  = LoggerWrapper.getLogger(WLSUtils.class);

	 public static final String MANIFEST_ATTR_LIB_IMPL_VERSION = "Implementation-Version";
	 public static final String MANIFEST_ATTR_LIB_SPEC_VERSION = "Specification-Version";
	 public static final String MANIFEST_ATTR_LIB_EXTENSION_NAME = "Extension-Name";
	 public static final String MANIFEST_ATTR_APP_VERSION = "Weblogic-Application-Version";

	 public static final String DEPLOY_OPTION_PLAN_VERSION = "planVersion";

	 public static final String WEB_MODULE_PARAM_CONTEXT_ROOT = "ContextRoot";
	 public static final String WEB_MODULE_PARAM_MODULE_ID = "ModuleURI";

	 /**
	  * Domain prefix for the WebLogic ObjectNames built from this constant; the private query
	  * builders and the cleanup query write the same value as a literal, so changing it here does
	  * not reach them.
	  */
	 public static final String WLS_MBEAN_DOMAIN_NAME = "com.bea";

	 public static final String MBEAN_TYPE_APP_RUNTIME = "ApplicationRuntime";
	 public static final String MBEAN_TYPE_WEB_APP_RUNTIME = "WebAppComponentRuntime";
	 public static final String MBEAN_TYPE_APP_DEPLOYMENT = "AppDeployment";
	 public static final String MBEAN_TYPE_LIB_DEPLOYMENT = "Library";
	 public static final String MBEAN_TYPE_DYNAMIC_SERVERS = "DynamicServers";
	 public static final String MBEAN_TYPE_CLUSTER = "Cluster";

	 public static final String BULK_MBEAN_OPER_NAME_GETATTRIBUTES = "getAttributes";

	 public static final String APP_DEPLOYMENTS_PARAM_ARCHIVE_PATH = "AbsoluteSourcePath";
	 public static final String APP_DEPLOYMENTS_PARAM_PLAN_PATH = "AbsolutePlanPath";

	
	/**
	 * Extra attributes read on top of Name, ModuleType and Targets during application discovery;
	 * their values land in each result map under these same keys.
	 */
	public static final String[] ADDITIONAL_PARAMS_APP_DISCOVERY =  {APP_DEPLOYMENTS_PARAM_ARCHIVE_PATH,APP_DEPLOYMENTS_PARAM_PLAN_PATH};

	 /**
	  * A cluster counts as dynamic in getClusterDynamicMap only when its DynamicServers MBean has
	  * a non-null ServerTemplate and a MaximumDynamicServerCount above zero.
	  */
	 public static final String DYNAMIC_SERVERS_PARAM_SERVER_TEMPLATE = "ServerTemplate";
	 public static final String DYNAMIC_SERVERS_PARAM_MAX_DYNA_SVR_CNT = "MaximumDynamicServerCount";

	/**
	 * Builds the deployment name by joining name and version with '#', e.g. ("app", "1.0#p2")
	 * gives "app#1.0#p2"; when GeneralUtil.isEmpty reports the version empty, the bare name is
	 * returned.
	 */
	public static String getApplicationID(String appName, String version){
		if(GeneralUtil.isEmpty(version) ){
			return appName;
		}
		return appName + "#" + version;
	}

	/**
	 * Produces com.bea:Name=<name>,Type=<type>,Location=<domainName>; values are inserted
	 * unquoted, so a name containing ',', '=' or ':' makes the ObjectName constructor throw, and a
	 * '*' turns the name into a pattern.
	 */
	public static ObjectName getRuntimeConfigMBeanName(String type, String name, String domainName) throws Exception
		{
		String AppRuntimeMBean = WLS_MBEAN_DOMAIN_NAME + ":Name=" + name + ","
			+ "Type" + "=" + type+","+"Location"+"="+domainName;
		return new ObjectName(AppRuntimeMBean);
		}

	/**
	 * Drops the Location key so names seen through a per-server view and through the domain view
	 * compare equal: com.bea:Location=d,Name=a,Type=T becomes com.bea:Name=a,Type=T in canonical
	 * (sorted-key) form. Null gives null; an unparsable string is logged and returned unchanged.
	 */
	public static String getLocationLessObjectName(String objectName){
		try {
			if(objectName==null){
				return null;
			}
			ObjectName oName = new ObjectName(objectName);
			Hashtable<String, String> ht = oName.getKeyPropertyList();
			String domain = oName.getDomain();
			// If Location was the only key, the table is now empty, the constructor below throws,
			// and the catch returns the input string as given.
			ht.remove("Location");
			oName = new ObjectName(domain,ht);
			return oName.getCanonicalName();
		} catch (Exception e) {
			s_log.warn(e.getMessage(),e);
			return objectName;
		}
	}

	/**
	 * Name of the bulk-operations MBean whose getAttributes operation
	 * getMBeanAttributesUsingBulkMBean invokes.
	 */
	public static ObjectName getBulkMBeanName() throws Exception
		{
		String AppRuntimeMBean = "oracle.as.util:type=BulkOperations";
		return new ObjectName(AppRuntimeMBean);
		}

	/**
	 * Exact, non-pattern name of one AppDeployment MBean; appID must already carry any '#version'
	 * suffix, as built by getApplicationID.
	 */
	public static ObjectName getAppDeploymentMBeanName(String appID) throws Exception
		{
		String AppDeploymentMBean = WLS_MBEAN_DOMAIN_NAME + ":Name=" + appID + ","
								+ "Type" + "=" + MBEAN_TYPE_APP_DEPLOYMENT;
		return new ObjectName(AppDeploymentMBean);
		}

	/**
	 * Pattern matching every AppDeployment MBean whatever its other keys, including ones scoped by
	 * Location.
	 */
	public static ObjectName getAppDeploymentMBeanQuery() throws Exception
		{
		String AppDeploymentQuery = WLS_MBEAN_DOMAIN_NAME + ":"
			+ "Type" + "=" + MBEAN_TYPE_APP_DEPLOYMENT
			+ "," + "*";
		return new ObjectName(AppDeploymentQuery);
		}

	/**
	 * Returns null for null input or for a malformed name, logged only at debug;
	 * getDeployedApplications uses that null to treat appID as a plain deployment name, e.g.
	 * "myapp" has no domain part and so fails to parse here.
	 */
	private static ObjectName _getObjectName(String objectNameString){
		if(objectNameString==null){
			return null;
		}

		ObjectName objectName = null;
		try {
			objectName = new ObjectName(objectNameString);
		} catch (MalformedObjectNameException ex) {
			if(s_log.isDebugEnabled()) {
				s_log.debug(ex.getMessage(),ex);
			}
		}
		return objectName;
	}
	/**
	 * Pattern com.bea:Name=<appID>,Type=AppDeployment,*; a null appID leaves out the Name key so
	 * every application deployment matches.
	 */
	private static ObjectName _getAppDeploymentMBeanQuery(String appID) throws Exception
		{
		String result = "com.bea:";
		if(appID==null){
			result = result + "Type"+ "=" + MBEAN_TYPE_APP_DEPLOYMENT+ "," + "*";
			return new ObjectName(result);
		}
		result = result + "Name"+ "=" + appID+","
			+ "Type" + "=" + MBEAN_TYPE_APP_DEPLOYMENT
			+ "," + "*";
		return new ObjectName(result);
		}



	/**
	 * Same pattern shape as the AppDeployment query but for Library MBeans; a null appID matches
	 * every library.
	 */
	private static ObjectName _getLibDeploymentQuery(String appID) throws Exception
		{
		String result = "com.bea:";
		if(appID==null){
			result = result + "Type"+ "=" + MBEAN_TYPE_LIB_DEPLOYMENT+ "," + "*";
			return new ObjectName(result);
		}
		result = result + "Name"+ "=" + appID+","
			+ "Type" + "=" + MBEAN_TYPE_LIB_DEPLOYMENT
			+ "," + "*";
		return new ObjectName(result);
		}

	 /**
	  * The Domain config MBean uses the domain name for both its Name and Location keys; the
	  * Boolean attribute is unboxed directly.
	  */
	 public static boolean isProductionModeEnabled(MBeanServerConnection conn, String domainName) throws Exception {
		ObjectName domainConfigMBean = WLSUtils.getRuntimeConfigMBeanName("Domain",domainName, domainName);
		Boolean productMode	= (Boolean ) conn.getAttribute(domainConfigMBean, "ProductionModeEnabled");
		return productMode.booleanValue();
	 }

	/**
	 * A configuration edit lock counts as held when the ConfigurationManager reports a
	 * CurrentEditor and its expiration time is non-positive or still in the future. Example: an
	 * editor whose expiration lies 5000 ms in the past gives false; the same editor with
	 * expiration 0 gives true.
	 */
	public static boolean hasActiveConfigLock(MBeanServerConnection conn) throws Exception {
		ObjectName ConfigManagerOName = oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils.getConfigManagerObjectName();
		String currentEditor = (String)conn.getAttribute(ConfigManagerOName, "CurrentEditor");
		if(GeneralUtil.isEmpty(currentEditor)){
			return false;
		}
		Long expirationTime = (Long)conn.getAttribute(ConfigManagerOName, "CurrentEditorExpirationTime");
		if (s_log.isDebugEnabled())
		{
			s_log.debug("............. expirationTime ="+expirationTime);
		}
		// A non-positive expiration is treated as never expiring, so only a positive time that has
		// already passed releases the lock.
		if(expirationTime>0 && expirationTime<=System.currentTimeMillis()){
			return false;
		}
		return true;
	}

	/**
	 * Discovers all AppDeployment MBeans with the archive and plan paths added to the default
	 * attributes.
	 */
	public static Map<String,Object>[] getDeployedApplications(MBeanServerConnection conn, String domainName) throws Exception{
		return getDeployedApplicationsWithAddtionalAttributes(conn, domainName,ADDITIONAL_PARAMS_APP_DISCOVERY);
	}

	public static Map<String,Object>[] getDeployedApplicationsWithAddtionalAttributes(MBeanServerConnection conn, String domainName,
			String[] additionalAttrList) throws Exception{
		ObjectName appDeploymentsOName = getAppDeploymentMBeanQuery();
		return _getDeployedAppsOrLibsWithAddtionalAttrs(conn,appDeploymentsOName,additionalAttrList);
	}

	/**
	 * appID may be a full ObjectName string, queried as given and without libraries, or a plain
	 * deployment name (or null for all), queried against AppDeployment and, when includeLib is
	 * set, Library MBeans.
	 */
	public static Map<String,Object>[] getDeployedApplications(MBeanServerConnection conn, boolean includeLib,
			String appID) throws Exception
		{
		String[] additionalAttrList = ADDITIONAL_PARAMS_APP_DISCOVERY;
		Map<String,Object>[] apps = null;
		Map<String,Object>[] libs = null;

		ObjectName appQuery = _getObjectName(appID);
		if(appQuery!=null){
			apps = _getDeployedAppsOrLibsWithAddtionalAttrs(conn,appQuery,additionalAttrList);
		}else{
			apps = _getDeployedAppsOrLibsWithAddtionalAttrs(conn,_getAppDeploymentMBeanQuery(appID),additionalAttrList);
			if(includeLib){
				libs = _getDeployedAppsOrLibsWithAddtionalAttrs(conn,_getLibDeploymentQuery(appID),additionalAttrList);
			}
		}

			// Merge keyed by Name: a library with the same Name as an application replaces it, and
			// the TreeMap returns the entries sorted by Name.
			Map<String, Map<String,Object>> appsAndLibs = new TreeMap<String, Map<String,Object>>();
			if(apps!=null){
				for (int i = 0; i < apps.length; i++) {
					String name = (String) apps[i].get("Name");
					appsAndLibs.put(name, apps[i]);
				}
			}

			if(libs!=null){
				for (int i = 0; i < libs.length; i++) {
					String name = (String) libs[i].get("Name");
					appsAndLibs.put(name, libs[i]);
				}
			}

			return appsAndLibs.values().toArray(new Map[0]);

		}

	/**
	 * Fetches the attributes in one bulk call and turns each result into a map holding
	 * Result:ObjectName, isLib (true when the name's Type key is Library) and one entry per
	 * returned attribute. Results whose ObjectName has a Location key are skipped, so each
	 * deployment is counted once from its domain-level MBean.
	 */
	private static Map<String,Object>[] _getDeployedAppsOrLibsWithAddtionalAttrs(MBeanServerConnection conn,ObjectName appOrLibQuery,
			String[] additionalAttrList)
		throws Exception
		{
		ObjectName appDeploymentsOName = appOrLibQuery;
		String[] attributes = null;
		// Name, ModuleType and Targets always come first and the extras follow in order, e.g. the
		// two path attributes make a five-element array.
		if(additionalAttrList!=null && additionalAttrList.length>0){
			attributes = new String[3+additionalAttrList.length];
			attributes[0] = "Name";
			attributes[1] = "ModuleType";
			attributes[2] = "Targets";
			for (int i = 0; i < additionalAttrList.length; i++) {
				attributes[i+3] = additionalAttrList[i];
			}
		}
		else {
			attributes = new String[] {"Name","ModuleType", "Targets"};
		}

		Map<String, Object>[] results = _getAttributesUsingBulkMBean(conn, appDeploymentsOName, attributes);
		if (results==null){
			return null;
		}
		Map<String, Map<String, Object>> appsByName = new TreeMap<String, Map<String, Object>>();
		for (int i = 0; i < results.length;i++){
			// Each bulk result carries the queried MBean's name under Result:ObjectName and its
			// AttributeList under Result:ReturnValue.
			ObjectName oName = (ObjectName) results[i].get("Result:ObjectName");
			if(oName.getKeyProperty("Location")==null){
				AttributeList aList = (AttributeList) results[i].get("Result:ReturnValue");
				if(aList==null){
					s_log.warn("No attribute returned for " + oName);
				}else{
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("Result:ObjectName", oName);
					map.put("isLib",("Library".equals(oName.getKeyProperty("Type"))));
					String name = null;
					for (int j = 0; j < aList.size(); j++) {
						Attribute attr = (Attribute) aList.get(j);
						String aName = attr.getName();
						Object aValue = attr.getValue();
						if (aName != null){
							if(aName.equals("Name")){
								// An empty Name is left out of the map, and if no usable Name
								// remains the whole entry is dropped below.
								if(GeneralUtil.isEmpty(aValue)){
									continue;
								}
								name = aValue.toString();
							}
							map.put(aName, aValue);
						}
					}
					if(name!=null && oName!=null){
						// Keying by name plus canonical ObjectName keeps two MBeans that share a
						// Name but differ in other keys, and sorts the output by Name first.
						appsByName.put(name+oName.getCanonicalName(), map);
					}
				}
			}
		}
		if(s_log.isDebugEnabled()){
			s_log.debug("Discovered applications: "+ appsByName);
		}
		// Copies the sorted values into an array, so a query with no kept results yields a
		// zero-length array rather than null.
		Map<String, Object>[] re = new Map[appsByName.size()];
		Iterator iter =  appsByName.values().iterator();
		int i = 0;
		while (iter.hasNext()) {
			re[i] = (Map<String, Object>) iter.next();
			i++;
		}

		return re;
		}


	/**
	 * Queries AppDeployment and Library MBeans in one bulk call and indexes them by target: each
	 * target's ObjectName maps to a TreeMap from deployment Name to its attribute map (Type plus
	 * the non-Targets attributes). A deployment with no Targets value or no Name appears under no
	 * target, and one attribute map instance is shared by every target it lists.
	 */
	public static Map<ObjectName,Map<String,Map<String,Object>>> getDeployedAppsAndLibsByTarget(MBeanServerConnection conn) throws Exception
		{
		ObjectName appDeploymentsOName = _getAppDeploymentMBeanQuery(null);
			ObjectName libDeploymentsOName = _getLibDeploymentQuery(null);
			String[] attributes = new String[] {"Name","ModuleType", "Targets"};
			ObjectName[] oNames = new ObjectName[]{appDeploymentsOName,libDeploymentsOName};
			Map<String, Object>[] results = _getAttributesUsingBulkMBean(conn, oNames, attributes);

			if (results==null){
			return null;
			}


		Map<ObjectName,Map<String,Map<String,Object>>> appByTargetMap = new HashMap<ObjectName, Map<String,Map<String,Object>>>();

		for (int i = 0; i < results.length;i++){
			ObjectName oName = (ObjectName) results[i].get("Result:ObjectName");
			if(oName.getKeyProperty("Location")==null){
				// The Type key separates applications from libraries, e.g. AppDeployment or
				// Library, and is stored in the attribute map.
				String appType = oName.getKeyProperty("Type");
				AttributeList aList = (AttributeList) results[i].get("Result:ReturnValue");
				if(aList==null){
					s_log.warn("No attribute returned for " + oName);
				}else{
					HashMap<String, Object> attrMap = new HashMap<String, Object>();
					attrMap.put("Type", appType);

					String name = null;
					List<ObjectName> targets = null;
					for (int j = 0; j < aList.size(); j++) {
						Attribute attr = (Attribute) aList.get(j);
						String aName = attr.getName();
						Object aValue = attr.getValue();
						if (aName != null){
							if(aName.equals("Targets")){
								if(aValue!=null){
									targets = new ArrayList<ObjectName>();
									// Targets is cast to ObjectName[]; a value of another type
									// makes the cast throw and aborts the whole call.
									ObjectName[] targetsOName = (ObjectName[]) aValue;
									for (int l = 0; l < targetsOName.length; l++) {
										targets.add(targetsOName[l]);
									}
								}
							}else{
								if(aName.equals("Name")){
									name = (aValue==null)?null:aValue.toString();
								}
								attrMap.put(aName, aValue);
							}
						}
					}

					if(targets!=null && name!=null){
						for (ObjectName target : targets) {
							Map<String, Map<String,Object>> appsOnTarget = appByTargetMap.get(target);
							if(appsOnTarget==null){
								appsOnTarget = new TreeMap<String, Map<String,Object>>();
								appByTargetMap.put(target, appsOnTarget);
							}
							// Two deployments with the same Name on one target collide here, and
							// the later result replaces the earlier.
							appsOnTarget.put(name, attrMap);
						}
					}
				}
			}
		}

		return appByTargetMap;
		}

	/**
	 * Array overload queries several names or patterns in one call; both overloads return raw maps
	 * with Result:ObjectName and Result:ReturnValue entries.
	 */
	private static Map<String, Object>[] _getAttributesUsingBulkMBean(
			MBeanServerConnection conn, ObjectName[] mbeans,String[] attributes) throws Exception {
		return MBeanUtil.getBulkAttributes(conn,mbeans,attributes);
	}

	private static Map<String, Object>[] _getAttributesUsingBulkMBean(
			MBeanServerConnection conn, ObjectName mbeanPattern,String[] attributes) throws Exception {
		return MBeanUtil.getBulkAttributes(conn,mbeanPattern,attributes);
	}

	/**
	 * Maps each cluster, named by the DynamicServers MBean's Name key, to whether it has dynamic
	 * servers. Returns null when the bulk call gives no results; location-scoped results and
	 * results without an AttributeList are skipped.
	 */
	public static Map<String, Boolean> getClusterDynamicMap(MBeanServerConnection conn) throws Exception{
		String dynamicServerOName = WLS_MBEAN_DOMAIN_NAME + ":Type=" + MBEAN_TYPE_DYNAMIC_SERVERS + "," + "*";
		Map<String,Boolean> re = new HashMap<String, Boolean>();
		try {
		String[] attributes = new String[]{DYNAMIC_SERVERS_PARAM_SERVER_TEMPLATE, DYNAMIC_SERVERS_PARAM_MAX_DYNA_SVR_CNT};
		Map<String, Object>[] results = _getAttributesUsingBulkMBean(conn, new ObjectName(dynamicServerOName), attributes);

		if (results==null){
			return null;
		}

		for (int i = 0; i < results.length;i++){
			ObjectName oName = (ObjectName) results[i].get("Result:ObjectName");
			if(oName.getKeyProperty("Location")==null){
				AttributeList aList = (AttributeList) results[i].get("Result:ReturnValue");
				if(aList!=null){
					String clusterName = oName.getKeyProperty("Name");
					Object serverTemplate = null;
					// -1 marks an unread count, so a missing attribute leaves the cluster marked
					// non-dynamic.
					int maxSvrCount = -1;
					for (Object attr : aList) {
						try{
							String aName = ((Attribute) attr).getName();
							Object aVal = ((Attribute) attr).getValue();
							if(aName.equals(DYNAMIC_SERVERS_PARAM_SERVER_TEMPLATE)){
								serverTemplate = aVal;
								continue;
							}else if(aName.equals(DYNAMIC_SERVERS_PARAM_MAX_DYNA_SVR_CNT)){
								// A null or non-Integer value throws here; the catch below logs at
								// debug and moves to the next attribute, keeping the count at -1.
								maxSvrCount = ((Integer)aVal).intValue();
							}
						}catch (Exception e) {
							if(s_log.isDebugEnabled()){
								s_log.debug("Unexpected exception in parsing the attribute list. Skipped.",e);
							}
						}
					}
					// Example: template set and count 4 gives true; template set and count 0, or
					// no template, gives false.
					re.put(clusterName, serverTemplate!=null && maxSvrCount>0);
				}
			}
		}

		return re;
		}catch(Exception ex){
			throw ex;
		}
	}

	/**
	 * True when at least one AppDeployment MBean has exactly this Name; a failed query yields null
	 * and so reports false.
	 */
	public static boolean isApplicationDeployed(MBeanServerConnection conn, String appID){
		Set deploymentMBeans = getAppDeploymentMBean(conn, appID);
		return deploymentMBeans!=null && deploymentMBeans.size()>0;
	}

	/**
	 * Exact-name query returning ObjectInstances; appID must carry any version suffix, e.g.
	 * app#1.0. Query failures are logged and give null instead of throwing.
	 */
	public static Set getAppDeploymentMBean(MBeanServerConnection conn, String appID){
		String AppRuntimeMBean = WLS_MBEAN_DOMAIN_NAME + ":Name=" + appID + ","
								+ "Type" + "=" + MBEAN_TYPE_APP_DEPLOYMENT;

		try {
			return conn.queryMBeans(new ObjectName(AppRuntimeMBean), null);
		} catch (Exception e) {
			s_log.error("Failed in query AppDeploymentMBean.", e);
			return null;
		}
	}

	/**
	 * Invokes the bulk MBean's getAttributes with a one-element name array and returns one map per
	 * matched MBean holding Result:ObjectName and each attribute. With usingDomainLevelBean false
	 * every result is kept; with true only results without a Location key survive. Results without
	 * an AttributeList are logged and dropped.
	 */
	public static Map<String, Object>[] getMBeanAttributesUsingBulkMBean(MBeanServerConnection conn,
			ObjectName mbeanOName, String[] attributes,boolean usingDomainLevelBean,String domainName) throws Exception
		{

		ObjectName bulkMbean = getBulkMBeanName();

		ObjectName[] oNames = new ObjectName[]{mbeanOName};

		// The signature strings must name ObjectName[] and String[] exactly for the remote invoke
		// to select the operation.
		Map<String, Object>[] results = (Map<String, Object>[])conn.invoke(bulkMbean, BULK_MBEAN_OPER_NAME_GETATTRIBUTES,
				new Object[]{oNames,attributes},
				new String[]{ObjectName[].class.getName(),String[].class.getName()});

		if (results==null){
			return null;
		}

		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		for (int i = 0; i < results.length;i++){
			ObjectName oName = (ObjectName) results[i].get("Result:ObjectName");
			if(!usingDomainLevelBean || oName.getKeyProperty("Location")==null){
				AttributeList aList = (AttributeList) results[i].get("Result:ReturnValue");
				if(aList==null){
					s_log.warn("No attribute returned for " + oName);
				}else{
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("Result:ObjectName", oName);
					for (int j = 0; j < aList.size(); j++) {
						Attribute attr = (Attribute) aList.get(j);
						map.put(attr.getName(), attr.getValue());
					}
					list.add(map);
				}
			}
		}
		if(s_log.isDebugEnabled())
		{
		s_log.debug("Received web applications info: "+ list);
		}
		Map<String, Object>[] re = new Map[list.size()];
		for (int i = 0; i < list.size(); i++) {
			re[i] = list.get(i);
		}

		return re;
		}

	/**
	 * Builds a WebAppComponentRuntime pattern narrowed by ApplicationRuntime and Location keys and
	 * reads ContextRoot and ModuleURI from every match. The runtime ID replaces '#' in the version
	 * with '_': appName app and appVer 1.0#p2 give ApplicationRuntime=app_1.0_p2. Any failure is
	 * logged and null is returned.
	 */
	public static Map<String, Object>[] getDeployedWebAppInfo(MBeanServerConnection conn,
		String appName, String appVer,String targetName, String domainName)
	{
		try{

		String appRuntimeId = null;
		String verStr = null;
		if(!GeneralUtil.isEmpty(appVer)){
			verStr = appVer.replaceAll("#", "_");
		}

		if(!GeneralUtil.isEmpty(verStr)){
			appRuntimeId = appName +"_"+verStr;
		}else{
			appRuntimeId = appName;
		}

		String oNameStr = WLS_MBEAN_DOMAIN_NAME + ":Type=" + MBEAN_TYPE_WEB_APP_RUNTIME;
		// appRuntimeId is null only when appName is null and the version is empty, in which case
		// the ApplicationRuntime key is omitted.
		if(appRuntimeId!=null){
			oNameStr = oNameStr + "," + MBEAN_TYPE_APP_RUNTIME +"=" + appRuntimeId;
		}
		if(targetName!=null){
			oNameStr = oNameStr + "," + "Location" +"=" + targetName;
		}
		// The trailing ,* makes the name a pattern, so MBeans carrying extra keys still match.
		oNameStr = oNameStr + ","+"*";

		ObjectName  webAppOName = new ObjectName(oNameStr);
		String[] attributes = new String[]{WEB_MODULE_PARAM_CONTEXT_ROOT,WEB_MODULE_PARAM_MODULE_ID};

		// false keeps results that carry a Location key, giving one map per matching location.
		Map<String,Object>[] attrMaps = getMBeanAttributesUsingBulkMBean(conn,webAppOName,attributes,false,domainName);

		if(attrMaps!=null){
			return attrMaps;
			}

		}catch (Exception e) {
			s_log.warn("Exception occures while obtaining deployed web app info",e);
		}
		return null;
	}

	/**
	 * Asks the AppRuntimeStateRuntime MBean for the state of appName on targetName; any failure or
	 * a null answer becomes STATE_UNKNOWN, which isAppUp treats as not up.
	 */
	public static String getApplicationStatus(MBeanServerConnection conn, String appName, String targetName){
		String AppRuntimeMBean = WLS_MBEAN_DOMAIN_NAME + ":Name=AppRuntimeStateRuntime" + ","
								+ "Type" + "=" + "AppRuntimeStateRuntime";
		String result=null;
		try {
			result = (String)JMXUtil.invokeOperation(conn, new ObjectName(AppRuntimeMBean), "getCurrentState",
					new Object[]{appName,targetName} ,new String[]{"java.lang.String","java.lang.String"});
		} catch (Exception e) {
			s_log.error("Failed in getting app status. ", e);
		}
		if(result==null){
			return "STATE_UNKNOWN";
		}
		return result;
	}

	/**
	 * Reads AbsoluteSourcePath from the exact AppDeployment MBean; gives null when the call fails,
	 * after logging.
	 */
	public static String getApplicationSourcePath(MBeanServerConnection conn, String appID){
		String AppDeploymentMBean = WLS_MBEAN_DOMAIN_NAME + ":Name=" + appID + ","
								+ "Type" + "=" + MBEAN_TYPE_APP_DEPLOYMENT;
		String result=null;
		try {
			result = (String)JMXUtil.getAttributeValue(conn, new ObjectName(AppDeploymentMBean), APP_DEPLOYMENTS_PARAM_ARCHIVE_PATH);
		} catch (Exception e) {
			s_log.error("Failed in getting app source path.", e);
		}

		return result;
	}

	/**
	 * Same read as getApplicationSourcePath but from the Library MBean of that exact Name.
	 */
	public static String getLibrarySourcePath(MBeanServerConnection conn, String appID){
		String AppDeploymentMBean = WLS_MBEAN_DOMAIN_NAME + ":Name=" + appID + ","
								+ "Type" + "=" + MBEAN_TYPE_LIB_DEPLOYMENT;
		String result=null;
		try {
			result = (String)JMXUtil.getAttributeValue(conn, new ObjectName(AppDeploymentMBean), APP_DEPLOYMENTS_PARAM_ARCHIVE_PATH);
		} catch (Exception e) {
			s_log.error("Failed in getting app source path.", e);
		}

		return result;
	}

	/**
	 * Looks up the AppDeployment whose Name is appName or appName#version and returns the first
	 * match, or null when none is found or the query fails. A null version searches the bare name
	 * only.
	 */
	private static ObjectName discoveryAppDeployment(MBeanServerConnection conn, String appName, String version) {


		String name = appName;
		if(version != null) {
			name = name + '#' + version;
		}
		String searchPattern = WLS_MBEAN_DOMAIN_NAME + ":Name=" + name + ","
								+ "Type" + "=" + MBEAN_TYPE_APP_DEPLOYMENT;

		Set result =null;
		try {
			result = conn.queryNames(new ObjectName(searchPattern), null);
		} catch (Exception e) {
			s_log.error("Failed in discoveryAppDeployment.", e);
		}

		if(result!=null && result.size()>0){
			return (ObjectName)result.iterator().next();
		}
		return null;
	}

	public static boolean isAppDeployed(MBeanServerConnection conn, String appName, String version){
		if(discoveryAppDeployment(conn, appName, version)==null){
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Writes the whole descriptor that owns the bean as XML to os.
	 */
	public static void toXML(DescriptorBean b, OutputStream os)
		throws IOException
	{
	    (new EditableDescriptorManager()).writeDescriptorAsXML(b.getDescriptor(), os);
	}

	/**
	 * Thin wrappers over the shared DescriptorHelper instance for XPath, key and element-name
	 * lookups.
	 */
	public static String getPropertyXPath(DescriptorBean bean, String propName) {
		DescriptorHelper ddhelper = DescriptorHelper.getInstance();
		return ddhelper.buildXpath(bean, propName);
	}

	public static String getDescriptorBeanXPath(DescriptorBean bean) {
		DescriptorHelper ddhelper = DescriptorHelper.getInstance();
		return ddhelper.buildKeyXpath(bean);
	}

	/**
	 * Finds the bean's key property name and returns its value cast to String; a bean without a
	 * key gives null.
	 */
	public static String getKeyForDescriptorBean(DescriptorBean bean) {
		DescriptorHelper ddhelper = DescriptorHelper.getInstance();

		String key = ddhelper.findKey(bean);
		if(key == null) {
			return null;
		} else {
			return (String)ddhelper.getKeyValue(bean, key);
		}
	}

	public static String getElementNameForDescriptorBean(DescriptorBean bean) {
		DescriptorHelper ddhelper = DescriptorHelper.getInstance();
		return ddhelper.getElementName(bean);
	}

	public static String getElementNameForDescriptorBeanProperty(DescriptorBean bean, String name) {
		DescriptorHelper ddhelper = DescriptorHelper.getInstance();
		return ddhelper.getElementName(bean, name);
	}

	/**
	 * Tests the class rather than an instance, so any subclass or implementing class also counts.
	 */
	public static boolean isWebLogicDConfigBean(Class beanClass){
		return WebLogicDConfigBean.class.isAssignableFrom(beanClass);
	}

	public static boolean isDescriptorBean(Class beanClass){
		return DescriptorBean.class.isAssignableFrom(beanClass);
	}

	/**
	 * WebLogicDConfigBean is tested before DescriptorBean, so an object that is both is wrapped
	 * through the DConfigBean constructor. Any other object gives null.
	 */
	public static DeployConfigBean getDeployConfigBeanNode(Object oBean) throws Exception{
		if(isWebLogicDConfigBean(oBean.getClass())){
			return new WLSDeployConfigBean((WebLogicDConfigBean)oBean);
		}else if(isDescriptorBean(oBean.getClass())){
			return new WLSDeployConfigBean((DescriptorBean)oBean);
		}else {
			return null;
		}
	}

	/**
	 * Only a WebLogicDeploymentConfiguration has an install directory; null or any other
	 * configuration gives null.
	 */
	public static InstallDir getInstallDir(DeploymentConfiguration config){
		if(config!=null && config instanceof WebLogicDeploymentConfiguration){
			return ((WebLogicDeploymentConfiguration)config).getInstallDir();
		}
		return null;
	}

	/**
	 * The null second argument is cast to String to pick that InstallDir constructor overload.
	 */
	public static InstallDir getDefaultInstallDir(String archiveName) throws IOException{
		InstallDir installDir = new InstallDir(archiveName,(String)null);
		return installDir;
	}

	/**
	 * Server is checked before cluster; a target that is neither maps to the OTHER type.
	 */
	public static String getEMTargetTypeFromWLSFarget(WebLogicTarget target){
		if(target.isServer()){
			return DeployConstants.DEPLOY_TARGET_TYPE_SERVER;
		}
		if(target.isCluster()){
			return DeployConstants.DEPLOY_TARGET_TYPE_CLUSTER;
		}
		return DeployConstants.DEPLOY_TARGET_TYPE_OTHER;
	}
	public static String getEMTargetNameFromWLSFarget(WebLogicTarget target){
		return target.getName();
	}

	/**
	 * Return the module ID of the given target module.
	 * @param mID
	 * @return
	 */
	public static String getEMTargetNameFromWLSModuleID(WebLogicTargetModuleID mID){
		return mID.getModuleID();
	}

	/**
	 * Instead of the WLS target description, return 
	 * the localized target type from target library.
	 * @param target
	 * @return
	 */
	public static String getTargetDisplayType(WebLogicTarget target) {
		try {
			// OTHER types fall back to WebLogic's own description; server and cluster use the
			// localized label, then the raw EM type when no label exists. Any failure returns the
			// description.
			String emType = getEMTargetTypeFromWLSFarget(target);
			if(emType.equals(DeployConstants.DEPLOY_TARGET_TYPE_OTHER)){
				return target.getDescription();
			}
			String dispType = TargetMetricUtil.getLocalizedTargetTypeLabel(emType);
			if(dispType == null) {
				return emType;
			}
			return dispType;
		}
		catch (Exception e) {
			s_log.warn("Exception in getTargetDisplayType ",e);
			return target.getDescription();
		}	
	}
	/**
	 * The application is deployed on target.
	 *   The appName needs be matched by exact match
	 * 
	 * @param target. This one is not used.
	 * @param appName.
	 * @param appType
	 * @return
	 */
	public static String getEMTargetForApplication(WebLogicTarget target, String appName, String appType){
		// The parent target name and type are fixed, so the search always starts from that domain
		// target.
		if(appName==null || target == null|| appType == null){
			return null;
		}
		
		String emTargetName = "/Farm_wlsDomain/wlsDomain";
		String emTargetType = "weblogic_domain";
		return _getEMTargetForApplication(emTargetName,emTargetType,appName,appType);
	}
	/**
	 * Depth-first search through target members: a member whose name ends with '/'+appName is
	 * returned at once, otherwise its own members are searched before the next sibling. Example:
	 * appName app matches /Farm/domain/app but not /Farm/domain/myapp. appType is only checked for
	 * null. A lookup failure in a nested call is logged and returns null, so the caller moves on
	 * to the next member.
	 */
	public static String _getEMTargetForApplication(String parentEMTargetName,String parentTargetType, String appName, String appType){
		if(appName==null || appType==null || parentEMTargetName==null || parentTargetType==null){
			return null;
		}
		
		try {
			TargetInstance inst = TargetUtil.getTargetInstance(parentEMTargetName,parentTargetType);
			Vector<Member> ms = inst.getMembers();
			
			for (Iterator iter = ms.iterator(); iter.hasNext();) {
				Member m = (Member) iter.next();
				String name = m.getName();
				String type = m.getType();
					if(name.endsWith("/"+appName)){
						return name;
					}
					String re =_getEMTargetForApplication(name,type,appName, appType);
					if(re!=null){
						return re;
					}
			}
		} catch (Exception e) {
			s_log.warn("Exception in _getEMTargetForApplication ",e);
		}
		return null;
	}
	/**
	 * Formats name(archive) or name(archive,plan) from a '#'-joined version: app with 1.0#p2 gives
	 * app(1.0,p2), app with 1.0 gives app(1.0), and an empty version gives app.
	 */
	public static String getApplicationDisplayName(String name, String version){
		String[] vers = WLSUtils.parseApplicationVersion(version);
		if( vers == null){
			return name;
		}
		StringBuffer buf = new StringBuffer();
		buf.append(name);
		buf.append("(");
		buf.append(vers[0]);
		if(!GeneralUtil.isEmpty(vers[1])){
			buf.append(",");
			buf.append(vers[1]);
		}
		buf.append(")");
		return buf.toString();
	}

	/**
	 * Joins with '#', e.g. 1.0 and p2 give 1.0#p2; an empty archive version gives null even when a
	 * plan version is set.
	 */
	public static String getApplicationVersion(String archiveVer, String planVer){
		if(GeneralUtil.isEmpty(archiveVer)){
			return null;
		}
		if(GeneralUtil.isEmpty(planVer)){
			return archiveVer;
		}
		return archiveVer+"#"+planVer;

	}

	public static String getLibraryVersion(String archiveVer, String planVer){
		if(GeneralUtil.isEmpty(archiveVer)){
			return null;
		}
		if(GeneralUtil.isEmpty(planVer)){
			return archiveVer;
		}
		return archiveVer+"@"+planVer;

	}

	/**
	 * Splits at the first '#': app#1.0#p2 gives [app, 1.0#p2], keeping the whole version in the
	 * second slot for parseApplicationVersion. Without '#' the second slot is null; empty input
	 * gives null.
	 */
	public static String[] parseApplicationName(String fullName){
		if(GeneralUtil.isEmpty(fullName)){
			return null;
		}
		String[] result = new String[2];
		int ind =fullName.indexOf('#');
		if(ind==-1){
			result[0] = fullName;
		}else{
			result[0] = fullName.substring(0, ind);
			result[1] =fullName.substring(ind+1);
		}
		return result;
	}

	/**
	 * Splits at the first '#': 1.0#p2 gives [1.0, p2], 1.0 gives [1.0, null] and 1.0# gives [1.0,
	 * ""].
	 */
	public static String[] parseApplicationVersion(String appVer){
		if(GeneralUtil.isEmpty(appVer)){
			return null;
		}
		String[] result = new String[2];
		int ind =appVer.indexOf('#');
		if(ind==-1){
			result[0] = appVer;
		}else{
			result[0] = appVer.substring(0, ind);
			result[1] =appVer.substring(ind+1);
		}
		return result;
	}

	public static String[] parseLibraryVersion(String libVer){
		if(GeneralUtil.isEmpty(libVer)){
			return null;
		}
		String[] result = new String[2];
		int ind =libVer.indexOf('@');
		if(ind==-1){
			result[0] = libVer;
		}else{
			result[0] = libVer.substring(0, ind);
			result[1] =libVer.substring(ind+1);
		}
		return result;
	}

	/**if version is provided in deployment options, it will be used.
	 * else the version from existingVer will be used
	 *
	 * @param appName
	 * @param options
	 * @param existingVer
	 * @return
	 */
	static String getAppDeployDirName(String appName, DeploymentOptions options, String existingVer){
		boolean isLibrary = options.isLibrary();
		String scopeSuffix= null;

		// Partition wins over resource group template; the chosen scope is appended last with a p_
		// or t_ prefix.
		String partition = options.getPartition();
		String rgt = options.getResourceGroupTemplate();
		if(!GeneralUtil.isEmpty(partition)){
			scopeSuffix = "p_"+partition;
		}else if(!GeneralUtil.isEmpty(rgt)){
			scopeSuffix = "t_"+rgt;
		}

		String deployedDirName = GeneralUtil.trimString(appName);
		// Libraries append spec then implementation version; applications append archive then plan
		// version, each part passed through GeneralUtil.trimString.
		if(isLibrary){
			String libImpVer = options.getLibImplVersion();
			String libSepcVer = options.getLibSpecVersion();
			if(!GeneralUtil.isEmpty(libSepcVer)){
				deployedDirName = deployedDirName + "_"+GeneralUtil.trimString(libSepcVer);
			}
			if(!GeneralUtil.isEmpty(libImpVer)){
				deployedDirName = deployedDirName + "_"+GeneralUtil.trimString(libImpVer);
			}
		}else{
			String planVer = options.getPlanVersion();
			String archiveVer = options.getArchiveVersion();
			String pVer = planVer;
			// existingVer only supplies the plan part, and only when the options carry no plan
			// version. Example: app, archive 1.0, no plan, existingVer 1.0#p2 and partition P1
			// give app_1.0_p2_p_P1.
			if(!GeneralUtil.isEmpty(existingVer) && GeneralUtil.isEmpty(planVer)){
				String[] existingVerDetails = WLSUtils.parseApplicationVersion(existingVer);
				if(!GeneralUtil.isEmpty(existingVerDetails[1])){
					pVer = existingVerDetails[1];
				}
			}

			if(!GeneralUtil.isEmpty(archiveVer)){
				deployedDirName = deployedDirName + "_"+GeneralUtil.trimString(archiveVer);
			}
			if(!GeneralUtil.isEmpty(pVer)){
				deployedDirName = deployedDirName + "_"+GeneralUtil.trimString(pVer);
			}
		}

		if(!GeneralUtil.isEmpty(scopeSuffix)){
			deployedDirName = deployedDirName+"_"+GeneralUtil.trimString(scopeSuffix);
		}
		return deployedDirName;
	}



	/**
	 * Only STATE_ACTIVE and STATE_ADMIN count as up; STATE_UNKNOWN, null and any other state do
	 * not.
	 */
	public static boolean isAppUp(String state){
		return (state != null && (state.equals("STATE_ACTIVE") || state.equals("STATE_ADMIN")));
	}

	public static String getDeploymentPlanValidationMsgFromException(Exception e){
		String nestedMsg = GeneralUtil.getNestedMessage(e);
		if(GeneralUtil.isEmpty(nestedMsg)){
			return null;
		}
		String marker = "@http://xmlns";
		String[] phrases = nestedMsg.split(" ");
		List<String> elementFound = new ArrayList<String>();
		String descriptorName = null;
		 for (int i = 0; i < phrases.length; i++) {
			 int ind = phrases[i].indexOf(marker);
			 if(ind!=-1){
				 String element = phrases[i].substring(0,ind);
				 if(element.startsWith("'") || element.startsWith("\"")){
					 element = element.substring(1);
				 }
				elementFound.add(element);
				if(descriptorName==null){
					int ind1 = phrases[i].lastIndexOf("/");
					if(ind!=-1){
						descriptorName = phrases[i].substring(ind1+1);
					}
				}
			}
		}
		 if(GeneralUtil.isEmpty(descriptorName) || elementFound.size()<1){
			 return null;
		 }

		 String propString = "";
		 // Joins all but the last element: with elements [a, b, c], propString is a,b and c is the
		 // reported element.
		 for (int i = 0; i < elementFound.size()-1; i++) {
			if(i > 0 ){
				propString = propString +",";
			}
			propString = propString + elementFound.get(i);
		}
		 String elementString = elementFound.get(elementFound.size()-1);
		 String temp = null;
		 if(propString.length()==0){
			 temp = DeployUtil.getLocalizedMessage("PLAN_VALIDATION_ERROR_MSG");
			 return MessageFormat.format(temp, new String[]{elementString,descriptorName});
		 }

		 if(elementFound.size()==2){
			 temp = DeployUtil.getLocalizedMessage("PLAN_VALIDATION_ERROR_MSG_WITH_CAUSE");
			 return MessageFormat.format(temp, new String[]{elementString,descriptorName,propString});
		 }

		 temp = DeployUtil.getLocalizedMessage("PLAN_VALIDATION_ERROR_MSG_WITH_MULTI_CAUSE");
		 return MessageFormat.format(temp, new String[]{elementString,descriptorName,propString});
	}



	 public static boolean cleanupUndeployedApplication(MBeanServerConnection domainruntimeConn, String attrName, String appFullName, String parentMBeanName )
		{
		try{
			
			if(appFullName==null ||parentMBeanName==null){
				return false;
			}
			DeploymentOptions options =new DeploymentOptions();
			ObjectName parentMBean = new ObjectName(parentMBeanName);
			if("Libraries".equals(attrName)){
				options.setLibrary(true);
			}else if("AppDeployments".equals(attrName)){
				options.setLibrary(false);
			}else{
				return false;
			}
			
			String[] appNames = WLSUtils.parseApplicationName(appFullName);
			// An empty appFullName gives null here; the resulting exception is caught below and
			// reported as false.
			if(appNames.length != 2){
				return false;
			}
			
			String appName= appNames[0];
			String appVer = appNames[1];
			
			if(!GeneralUtil.isEmpty(appVer)){
				if(options.isLibrary()){
					String[] versions = WLSUtils.parseLibraryVersion(appVer);
					if(versions.length>0 && !GeneralUtil.isEmpty(versions[0])){
						options.setLibSpecVersion(versions[0]);
					}
					if(versions.length==2 && !GeneralUtil.isEmpty(versions[1])){
						options.setLibImplVersion(versions[1]);
					}
				}else{
					String[] versions = WLSUtils.parseApplicationVersion(appVer);
					if(versions.length>0 && !GeneralUtil.isEmpty(versions[0])){
						options.setArchiveVersion(versions[0]);
					}
					if(versions.length==2 && !GeneralUtil.isEmpty(versions[1])){
						options.setPlanVersion(versions[1]);
					}
				}
			}
			
			String partition = parentMBean.getKeyProperty("Partition");
			String rg = parentMBean.getKeyProperty("ResourceGroup");
			String rgt = parentMBean.getKeyProperty("ResourceGroupTemplate");
			if(!GeneralUtil.isEmpty(partition)){
				options.setPartition(partition);
			}else if(!GeneralUtil.isEmpty(rgt)){
				options.setResourceGroupTemplate(rgt);
			}else if(!GeneralUtil.isEmpty(rg)){
				options.setResourceGroup(rg);
			}
			
			return cleanupUndeployedApplication(domainruntimeConn, appName, options);
		}catch(Exception e){
			 s_log.warn("Exception occurred while clearing EM managed folders for undeployed application. Skipped.",e);
			 return false;
		}
		}


	 /**
	  * Deletes the upload folder for appName only after confirming, through the domain runtime
	  * connection, that no deployment MBean with the matching Name and scope keys remains. The
	  * folder is uploadDir/deploy/<getAppDeployDirName result>, and a sibling with .bak appended
	  * is removed as well. Returns true only when the main folder was cleared; a missing
	  * directory, a remaining MBean or any Throwable gives false.
	  */
	 public static boolean cleanupUndeployedApplication(MBeanServerConnection domainRuntimeConn,
	String appName,DeploymentOptions options)
	{
	try{
	if(options==null || appName==null){
	return false;
	}

	String AppRuntimeMBeanName = options.isLibrary()?"com.bea:Type=Library":"com.bea:Type=AppDeployment";
	String appID = null;
	if(options.isLibrary()){
	String specVer = options.getLibSpecVersion();
	String implVer = options.getLibImplVersion();
	appID = WLSUtils.getApplicationID(appName, WLSUtils.getLibraryVersion(specVer, implVer));
	}else{
	String planVer = options.getPlanVersion();
	String archiveVer = options.getArchiveVersion();
	appID = WLSUtils.getApplicationID(appName, WLSUtils.getApplicationVersion(archiveVer, planVer));
	}
	AppRuntimeMBeanName = AppRuntimeMBeanName + ",Name="+appID;
	String partition = options.getPartition();
	String rg = options.getResourceGroup();
	String rgt = options.getResourceGroupTemplate();

	// Inside a partition a missing resource group becomes a * value wildcard, so any group in that
	// partition matches.
	if(!GeneralUtil.isEmpty(partition)){
	AppRuntimeMBeanName = AppRuntimeMBeanName + ",Partition="+partition;
	if(!GeneralUtil.isEmpty(rg)){
	AppRuntimeMBeanName = AppRuntimeMBeanName + ",ResourceGroup="+rg;
	}else{
	AppRuntimeMBeanName = AppRuntimeMBeanName + ",ResourceGroup=*";
	}
	}else if(!GeneralUtil.isEmpty(rg)){
	AppRuntimeMBeanName = AppRuntimeMBeanName + ",ResourceGroup="+rg;
	}else if(!GeneralUtil.isEmpty(rgt)){
	AppRuntimeMBeanName = AppRuntimeMBeanName + ",ResourceGroupTemplate="+rgt;
	}
	if(s_log.isInfoEnabled()){
	s_log.warn("## Undeploy : Double check to confirm application is fully undeplyed.  App mbean query : "+AppRuntimeMBeanName);
	}
	// The query has no trailing ,* so a match must have exactly these keys, apart from the
	// wildcard value.
	Set<ObjectName> appMBeans = domainRuntimeConn.queryNames(new ObjectName(AppRuntimeMBeanName), null);

	if(s_log.isInfoEnabled()){
	s_log.warn("## Undeploy : Double check to confirm application is fully undeplyed.  App mbean found : "+appMBeans);
	}
	if(appMBeans!=null && appMBeans.size()>0){
	s_log.warn("## Undeploy : Application has not been fulled undeployed. Post undeployment clean up is skipped "+AppRuntimeMBeanName);
	return false;
	}

	File uploadDir = DeployUtil.getEMDeployUploadDir();
	if (uploadDir == null || !uploadDir.exists()) {
	return false;
	}

	File deployDir = new File(uploadDir,
	"deploy");
	if (deployDir == null || !deployDir.exists() || GeneralUtil.isEmpty(appName)) {
	return false;
	}

	// A null existingVer means the folder name uses only the versions held in the options.
	String appDirName = WLSUtils.getAppDeployDirName(appName, options, null);
	if(GeneralUtil.isEmpty(appDirName)){
	return false;
	}
	File appDir = new File(deployDir, appDirName);
	if (appDir == null || !appDir.exists()) {
	return false;
	}
	JarUtils.clearDirRecusive(appDir);
	if(s_log.isInfoEnabled()){
	s_log.info("## Undeploy : folder removed: "+appDir);
	}
	// The .bak folder is optional; its absence does not change the result.
	File appBakDir = new File(deployDir, appDirName + ".bak");
	if (appBakDir != null && appBakDir.exists()) {
	JarUtils.clearDirRecusive(appBakDir);
	if(s_log.isInfoEnabled()){
	s_log.info("## Undeploy : folder removed: "+appBakDir);
	}
	}

	} catch (Throwable e) {
		 s_log.warn("Exception occurred while clearing EM managed folders for undeployed application. Skipped.",e);
		 return false;
	}
	return true;
	}




	 /**
	  * Prints the split of four sample versions: 1.0# gives 1.0 and an empty line, 1.0 gives 1.0
	  * and null, #1.0 gives an empty line and 1.0, and 1.0#2.0 gives 1.0 and 2.0.
	  */
	 public static void main(String[] argv){
		String[] re = WLSUtils.parseApplicationVersion("1.0#");
		if (re != null){
			 System.out.println(re[0]);
			 System.out.println(re[1]);
		}
		re = WLSUtils.parseApplicationVersion("1.0");
		if (re != null){
			 System.out.println(re[0]);
			 System.out.println(re[1]);
		}
		re = WLSUtils.parseApplicationVersion("#1.0");
		if (re != null){
			 System.out.println(re[0]);
			 System.out.println(re[1]);
		}
		re = WLSUtils.parseApplicationVersion("1.0#2.0");
		if (re != null){
			 System.out.println(re[0]);
			 System.out.println(re[1]);
		}
	 }
}
