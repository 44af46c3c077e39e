/*
 * Static helpers for the web services manager model that look up JMX MBeans, read target
 * properties, load localized messages and make a few repository and proxy calls. Most MBean
 * lookups pass through queryNames, which parses a pattern and returns an empty set on failure. The
 * getObjectName overloads then pick one match, filtering by partition key unless the user logged
 * in to a partition. Target properties such as the application runtime name and server names
 * become key values in the web service detection queries. Message lookups share a master bundle
 * fixed when the class loads, plus a one-entry cache for a second language.
 */
package oracle.sysman.emas.model.wsmmt.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.text.CharacterIterator;
import java.text.MessageFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.faces.context.FacesContext;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.servlet.http.HttpServletRequest;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.core.patch.PatchHelperFactory;
import oracle.sysman.emInternalSDK.core.patch.proxy.ProxyHelper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.sec.authz.EMAuthzService;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.targetauth.emas.MasPermUtils;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.rsc.wsmmt.WsmmtLogMsg;
import oracle.sysman.emas.rsc.wsmmt.WsmmtMsg;
import oracle.sysman.emas.rsc.wsmmt.discovery.DiscoveryServiceMsg;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

/*
 * This is a  common utility class
 * 
 */

public class Util
{
  /**
   * Named after the package of AbstractModel rather than this class's package, with messages from
   * WsmmtLogMsg; getLogger() hands out this shared instance.
   */
  private static final Logger s_log = Logger.getLogger(AbstractModel.class.getPackage()
          .getName(), WsmmtLogMsg.class.getName());
    
  /**
   * System property key read by isWSClientEnabled.
   */
  private static final String WS_CLIENT_TAB_ENABLED = "wsmmt.wsclienttab.enabled";

  /**
   * Message bundle for the client locale.
   */
  private static ResourceBundle m_masterBundle = ResourceBundle.getBundle(
          WsmmtMsg.class.getName(), NLSUtil.getClientLocale());

  /**
   * Holds the most recently loaded bundle for a language other than the master's. getMsg replaces
   * it whenever a different language is requested, so alternating between two foreign languages
   * reloads a bundle on each switch.
   */
  private static ResourceBundle m_secondBundle = null;
    
  /**
   * Together with the partition type and SCHEDULER_SERVICES, these types make
   * getSubjectConfigTargetName and getSubjectConfigTargetType return their input unchanged.
   */
  private static final String J2EE_APPLICATION_DOMAIN_TYPE = "j2ee_application_domain";

  private static final String J2EE_APPLICATION_PARTITION_TYPE = "j2ee_application_partition";

  /**
   * A membership of this type makes getSubjectConfigTargetName recurse into the cluster target.
   */
  private static final String J2EE_APPLICATION_CLUSTER_TYPE = "j2ee_application_cluster";

  private static final String SCHEDULER_SERVICES = "scheduler_service";

  /**
   * Matched through Query.classattr in getJ2eeAppName(EMASObject), so only MBeans of this
   * implementation class are returned.
   */
  private static String APP_CONFIG_BEAN_IMPL_CLASS_NAME = "oracle.oc4j.application.mbean.ApplicationConfigMXBeanImpl";

  private static String CONFIG_DOMAIN = "oracle.oc4j.config";

  /**
   * Combined as "<CONFIG_DOMAIN>:<this key>=<topology node id>,*" to find an application's config
   * MBeans.
   */
  private static String KEY_OC4J_APPLITION_TOPO_ID = "FarmRoot.Farm.ASInstance.OC4JComponent"
          + ".OC4JApplication.OC4JApplication";

  public static final String PERMISSION_OPERATOR_TARGET = "OPERATOR_TARGET";

  /**
   * Attribute of the domain MBean that lists its server MBeans; getServersDomain keeps entries
   * whose Type key is Server and reads their Name key.
   */
  private static final String SERVERS_ATTRIBUTE_DOMAIN_MBEAN = "Servers";

  private static final String TYPE_KEY_SERVER_MBEAN = "Type";

  private static final String SERVER_TYPE_SERVER_MBEAN = "Server";

  private static final String NAME_KEY_SERVER_MBEAN = "Name";

  public static final String PARTITION_RUNTIME_MBEAN_PROPERTY_KEY = "PartitionRuntime";

  public static final String ADF_CONNECTION_DOMAIN_NAME = "oracle.adf.share.connections";

  /**
   * Exact name with no wildcard; isOwsmServiceReady treats finding this MBean as the service being
   * ready.
   */
  private static final String WSM_DOCUMENT_MANAGER_MBEAN_ID = "oracle.wsm:name=WSMDocumentManager,type=Repository";


  /**
   * Returns the specific object.
   * 
   * @return the logging object.
   */
  public static Logger getLogger()
  {
      return s_log;
  }

  /**
   * Returns the logger for a specific object.
   * 
   * @param obj
   *            the object whose package names the logger.
   * @return {@link Logger} the logging object.
   */
  public static Logger getLogger(Object obj)
  {
      // obj must be non-null; the package of its runtime class names the logger.
      return Logger.getLogger(obj.getClass().getPackage().getName(), WsmmtLogMsg.class.getName());
  }

  /**
   * Returns the j2ee application name
   * 
   * @param targetName the target name
   * @return {@link String} the application name.
   */
  public static String getJ2eeAppName(String targetName) {
      // Null or empty input yields "" rather than null.
      if (targetName == null || targetName.isEmpty()) {
          return "";
      }
      // Example: "/dom/srv/app" has its last slash at index 8, so "app" is returned; a name
      // without any slash gives "".
      int index = targetName.lastIndexOf("/");
      if (index >= 0) {
        	return targetName.substring(index + 1, targetName.length());
    	} else {
           	return "";
        }
  }
  
  /**
   * Returns the j2ee application name
   * 
   * @param emasObj the EMASObject
   * @return {@link String} the application name.
   */
  public static String getJ2eeAppName(EMASObject emasObj) {
      // Only j2ee_application targets are handled and any other type returns null; emasObj must be
      // non-null.
      if(!emasObj.getTargetType().equals("j2ee_application")){
        return null;
      }

      String appTopoNodeId = MasPermUtils.getTopologyNodeId(emasObj.getTargetName(), emasObj.getTargetType());
      // The class-name filter keeps only application config MBeans under the application's
      // topology node.
      QueryExp queryExp = Query.eq(Query.classattr(), Query.value(APP_CONFIG_BEAN_IMPL_CLASS_NAME));
      Set<ObjectName> s = queryNames(emasObj.getMasConn(), CONFIG_DOMAIN + ":" + KEY_OC4J_APPLITION_TOPO_ID + "=" + appTopoNodeId +
                                                               ",*", queryExp);
      
      if (s.size() == 0) {
          return null;
      }
      
      // If several MBeans match, the first one the set yields is used, and its "name" key is the
      // application name.
      ObjectName appConfigMbean = s.iterator().next();

      return appConfigMbean.getKeyProperty("name");
  }

  /**
   * Returns the name of the appName custom target property of a given
   * target.
   * @param emasObject the {@link EMASObject} model object representing the target for which the app name
   * custom target property is being requested.
   * @return {@link String} the name of the appName target property.
   */
  public static String getAppNameFromTarget(EMASObject emasObject){
    // A null object short-circuits to null without a target lookup.
    return (emasObject != null)? getAppNameFromTarget(emasObject.getTargetName(),emasObject.getTargetType()):null;

  }

  private static final String WSM_PM_APP = "wsm-pm";
  private static final String SIMPLE_APP_NAME_TARGET_PROPERTY = "simpleAppName";
  private static final String APP_NAME_TARGET_PROPERTY = "appName";
  /**
   * Returns the application name of a given target.
   * If the simpleAppName custom target property is set, it holds the application name;
   * otherwise the appName target property is used.
   * @param targetName - the target name
   * @param targetType the target type
   * @return {@link String} the application name.
   */
    public static String getAppNameFromTarget(String targetName, String targetType) {
    String appName = null;
    // Blank name or type returns null without a lookup; an unknown target is logged as a warning
    // and also returns null.
    if (targetName != null && !targetName.isEmpty() && targetType != null && !targetType.isEmpty()) {
      try {
        final TargetInstance inst = TargetManager.getInstance().getTargetInfo(targetName, targetType);
        String simpleAppName = inst.getProperty(SIMPLE_APP_NAME_TARGET_PROPERTY);
        // simpleAppName wins when it is non-empty; otherwise the appName property is used, which
        // can itself be null.
        appName = simpleAppName != null && !simpleAppName.isEmpty() ? simpleAppName : inst.getProperty(APP_NAME_TARGET_PROPERTY);
      } catch (TargetNotFoundException e) {
        s_log.warning("Error while fetching target instance for parameters targetName ->" + targetName + " and tagetType ->"
            + targetType, e);
      }
    }
    return appName;
  }

    public static boolean isWSClientEnabled() {
        String s = System.getProperty(WS_CLIENT_TAB_ENABLED, "false");
        // An absent property defaults to "false", and only "true" in any letter case enables the
        // tab.
        return Boolean.parseBoolean(s);
    }
    
    public static String getMsg(String messageId) {
        return getMsg(messageId, NLSUtil.getClientLocale());
    }
    
    public static String getMsg(final String messageId, final Locale lc) {
        // A null locale falls back to the master bundle loaded at class initialization.
        if (lc == null){
            return m_masterBundle.getString(messageId);
        }

        // Only the language is compared, so a request that differs from the master bundle's locale
        // only in country is served by the master bundle.
        if (m_masterBundle.getLocale().getLanguage().equals(lc.getLanguage())){
            return m_masterBundle.getString(messageId);	
        }
        else {
            ResourceBundle secondBundle = m_secondBundle;
            // Example: with an English master bundle, a French request loads and caches the French
            // bundle, a second French request reuses it, and a German request replaces the cache.
            if (secondBundle == null || !secondBundle.getLocale().getLanguage().equals(lc.getLanguage())){
                secondBundle = ResourceBundle.getBundle(WsmmtMsg.class.getName(), lc);
                m_secondBundle = secondBundle;
            }
            return secondBundle.getString(messageId);
        }
    }
    
    public static String getFormattedMsg(String message, Object[] arguments)
    {
        return getFormattedMsg(message,arguments,NLSUtil.getClientLocale());
    }
        
    public static String getFormattedMsg(final String message, final Object[] arguments, final Locale lc)
    {
        // Example: pattern "{0} of {1}" with arguments {3, 5} gives "3 of 5". The locale controls
        // how numbers and dates in the arguments are formatted; a null locale uses MessageFormat's
        // default locale.
        MessageFormat msgFormat = null;
        if(lc != null){
            msgFormat = new MessageFormat(message,lc);
            return msgFormat.format(arguments);
        }
        else {
            msgFormat = new MessageFormat(message);
            return msgFormat.format(arguments);
        }
    }
    
    /**
     * Extract the substring between 2 string parameters
     */
    public static String extractSubString(String startPattern, String endPattern, String val) {
      // Example: start "[", end "]" in "a[b]c" gives start_pos 1 and end_pos 3, so substring(2, 3)
      // returns "b". The end search begins at start_pos, so an end pattern that appears before the
      // start pattern is ignored.
      int start_pos = val.indexOf(startPattern);
      int end_pos = val.indexOf(endPattern, start_pos);
      return val.substring(start_pos + startPattern.length(),end_pos);
    }
    
    public static Set<ObjectName> queryNames(MBeanServerConnection conn, String queryString) {
        ObjectName queryObjName = null;
        Set<ObjectName> s = null;
        // A null connection is logged as severe and gives an empty set, so this overload never
        // returns null.
        if (conn == null) {
            getLogger().severe("Connection is null.");
            return new TreeSet<ObjectName>();
        }
        try {
            queryObjName = new ObjectName(queryString);
            s = conn.queryNames(queryObjName, null);
              // An empty result, a malformed pattern or a remote failure caught below all produce
              // a fresh empty TreeSet; failures are logged only at fine level.
              if (s != null && s.size() != 0) {
                  return s;
              } else {
                  return new TreeSet<ObjectName>();
              }
        } catch (Exception e) {
        	getLogger().fine("Instance not found with this query:"+queryString, e);
        	return new TreeSet<ObjectName>();
        }
    }
    
    public static Set<ObjectName> queryNames(MBeanServerConnection conn, String queryString, QueryExp exp) {
        Set<ObjectName> s = null;
        ObjectName queryObjName = null;
        // A null connection gives an empty set. Unlike the two-argument form, a successful result
        // is returned exactly as the connection gives it, and exceptions are swallowed without
        // logging.
        if (conn == null) {
            getLogger().severe("Connection is null.");
            return new TreeSet<ObjectName>();
        }
        try {
            queryObjName = new ObjectName(queryString);
            s = conn.queryNames(queryObjName, exp);
         	return s;
        } catch (Exception e) {
         	return new TreeSet<ObjectName>();
        }
    }

  public static ObjectName getObjectName(MBeanServerConnection conn, String queryString,
          String partitionName) {
      ObjectName obj = null;

      // Cell login: every match is inspected and filtered by its partition key.
      if (!MTUtil.isPartitionUserLogin()) {
          final Set s = queryNames(conn, queryString);
          if (s == null || s.size() == 0) {
              return null;
          } else {
              final Iterator<ObjectName> itr = s.iterator();
              while (itr.hasNext()) {
                  final ObjectName on = itr.next();
                  String pn = on.getKeyProperty("Partition");
                  // The Partition key is read first, and PartitionRuntime is used when Partition
                  // is absent or empty.
                  pn = ((pn != null) && !pn.isEmpty())?pn:on.getKeyProperty("PartitionRuntime");
                  // When both names are present they are compared after trimming, so a key of "
                  // p1" matches a requested "p1 ".
                  if (partitionName != null && pn != null) {
                      if (pn.trim().equals(partitionName.trim())) {
                          obj = on;
                          break;
                      }
                  } else if ((partitionName == null || partitionName.trim().isEmpty()) &&
                      (pn == null ||   pn.trim().isEmpty())) {
                      // Reached only when one side is null. It matches only when the requested
                      // partition is null or blank and the MBean has no partition key, so a named
                      // partition never picks a non-partitioned MBean.
                      obj = on;
                      break;
                  }
              }
              // Null when no candidate passes the partition filter.
              return obj;
          }
      } else {
          String _queryStr = queryString;
          String partToLookFor = "Partition=" + partitionName + ",";
          // Partition login: the first "Partition=<name>," segment found after the start is
          // removed and the first match is taken without filtering. Example:
          // "d:Partition=p1,name=X,*" with p1 becomes "d:name=X,*".
          int index = queryString.indexOf(partToLookFor);
          if (index > 0) {
              _queryStr = queryString.replaceFirst(partToLookFor, "");
          }
          final Set s = queryNames(conn, _queryStr);
          if (s == null || s.size() == 0) {
              return null;
          } else {
              final Iterator<ObjectName> itr = s.iterator();
              if (itr.hasNext()){
            	  obj = itr.next();
              }
          }
      }
      return obj;
  }
    
  public static ObjectName getObjectName(MBeanServerConnection conn, String queryString) {
      ObjectName obj = null;
              // Returns the first element the set yields, or null when nothing matches.
              final Set s = queryNames(conn, queryString);
              if (s == null || s.size() == 0) {
                  return null;
              } else {
                  obj = (ObjectName) s.iterator().next();
             return obj;
         }
     }

    /*
     * Returns the objectname based upon whether the user has
     * logged in to a partition or a cell.
     */
    public static ObjectName getObjectName(MBeanServerConnection conn,
            String queryString, String partitionName, boolean inPartitionContext) {
    	// In partition context partitionName is ignored and the first match wins; otherwise the
    	// partition-filtering overload decides.
    	return inPartitionContext ? getObjectName(conn,queryString) : getObjectName(conn,queryString,partitionName);
    }

    /*
     * Returns the objectname based upon whether the user has
     * logged in to a partition or a cell and whether the target
     * type is partition based or not.
     */
    public static ObjectName getObjectName(MBeanServerConnection conn,
            String queryString, String targetName,String targetType) {

    	// Both the partition name and the context flag are derived from the target, and the result
    	// then follows the same choice as the boolean overload.
    	final String partitionName = WsmUtil.getNodePartitionName(targetName, targetType);
        final boolean isInPartitionContext = WsmUtil.isUserInContext(targetName, targetType, true);

    	return isInPartitionContext ? getObjectName(conn,queryString) : getObjectName(conn,queryString,partitionName);
    }

	public static String removeQuotes(String name) {
		// Strips at most one leading and one trailing double quote, e.g. "\"abc\"" becomes "abc";
		// name must be non-empty.
		if (name.charAt(0) == '\"')
			name = name.substring(1, name.length());
		if (name.charAt(name.length() - 1) == '\"')
			name = name.substring(0, name.length() - 1);
		return name;
	}

  /**
   * Builds the base URL from the machine name and port of the associated farm target
   */
  public static String getBaseURL(EMASObject emasObject) {
    Collection<TargetInstance> c;
    oracle.sysman.emSDK.tgt.targetaccess.TargetManager m = oracle.sysman.emSDK.tgt.targetaccess.TargetManager.getInstance();	
    try {
      c = m.getAssociatedTargets(
          emasObject.getTargetName(),
          emasObject.getTargetType(),"farm");
    } catch (TargetException e) {
      String msg = "exception for getAssociatedTargets() , target = " +
          emasObject.getTargetName() +
          " , type = " + emasObject.getTargetType();
      getLogger().fine(msg, e);
      return null;
    }
    Object[] arrayTarget = c.toArray();
    TargetInstance targetInstance = (TargetInstance) arrayTarget[0];
    String machineName = targetInstance.getProperty("MachineName");
    String port = targetInstance.getProperty("Port");
    return ( "http://" + machineName + ":" + port);
  }

  /* method to check for JRF webservices */
  public static final boolean isJRFWebService(EMASObject emas){
    Set<ObjectName> s = null;
    
    // Server targets and repository mode return true without querying any MBeans.
    if(emas.getTargetType().equals("weblogic_j2eeserver")) {
      return true;
    }
    
    if(WsmUtil.isRepositoryMode()) {
      return true;
    }
    
    /* retrieve application name for JEE applications */
    String appRuntimeName = getAppRuntimeNameForJeeAppTarget(emas.getTargetType(), emas.getTargetName());
    // appRuntimeName can carry a ",PartitionRuntime=<p>" suffix, which becomes an extra key in the
    // pattern. Example: app1 gives "oracle.j2ee.config:J2EEApplication=app1,type=...,*".
    String queryString = "oracle.j2ee.config:J2EEApplication="+appRuntimeName+ ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
    s = queryNames(emas.getMasConn(), queryString);
    if(s.size() > 0) {
      return true;
    }

    // Second attempt, using the Application key instead of J2EEApplication.
    queryString = "oracle.j2ee.config:Application="+appRuntimeName+ ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
    s = queryNames(emas.getMasConn(), queryString);
    if(s.size() > 0) {
      return true;
    }

    return false;
  }
 
  /* method to check for JRF webservices using the given connection */
  public static final boolean isJRFWebService(String targetName,String targetType,MBeanServerConnection conn){
    Set<ObjectName> s = null;
    
    // Unlike the EMASObject overload there is no repository-mode shortcut, and all queries use the
    // caller's connection.
    if(targetType.equals("weblogic_j2eeserver")) {
    	return true;
    }
    
    /* retrieve application name for JEE applications */
    final String appRuntimeName = getAppRuntimeNameForJeeAppTarget(targetType, targetName);
    String queryString = "oracle.j2ee.config:J2EEApplication="+appRuntimeName+ ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
    s = queryNames(conn, queryString);
    if(s.size() > 0) {
      return true;
    }

    queryString = "oracle.j2ee.config:Application="+appRuntimeName+ ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
    s = queryNames(conn, queryString);
    if(s.size() > 0) {
      return true;
    }
    
    // A third pattern, used only in this overload, looks for provider port configs.
    queryString = "oracle.j2ee.config:Application="+appRuntimeName+ ",type=WebServicesConfig.ProviderConfig.ProviderPortConfig,wsconfigtype=ProviderPortConfig,*";
    s = queryNames(conn, queryString);
    if(s.size() > 0) {
      return true;
    }

    return false;
  }
 

  /* method to check for Weblogic webservices */
  public static final boolean isWeblogicWebService(EMASObject emas){
    Set<ObjectName> s = null;
    
    if(emas.getTargetType().equals("weblogic_j2eeserver")) {
      return true;
    }
    
    if(WsmUtil.isRepositoryMode()) {
      return true;
    }
    
    /* retrieve application name for JEE applications */
    String appRuntimeName = getAppRuntimeNameForJeeAppTarget(emas.getTargetType(), emas.getTargetName());
    String serverName = getServerNameForJeeAppTarget(emas.getTargetType(), emas.getTargetName());
    // The ServerRuntime key is added only when a server name is known. Example: server ms1 and app
    // app1 give "com.bea:ServerRuntime=ms1,ApplicationRuntime=app1,Type=WseePortRuntime,*".
    String queryString = "com.bea:" + ((serverName != null &&  !serverName.isEmpty())? "ServerRuntime="+serverName+"," : "") +
          				"ApplicationRuntime="+appRuntimeName+ ",Type=WseePortRuntime,*";
    s = queryNames(emas.getMasConn(), queryString);
    if(s.size() > 0) {
      return true;
    }

    // Falls back to the JRF web service port config pattern.
    queryString = "oracle.j2ee.config:Application="+appRuntimeName+ ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
    s = queryNames(emas.getMasConn(), queryString);
    if(s.size() > 0) {
      return true;
    }

    return false;
  }

  /* method to check for Weblogic webservices */
  public static final boolean isWeblogicWebService(String targetName,String targetType,MBeanServerConnection conn){
    Set<ObjectName> s = null;
    
    // Same two patterns as the EMASObject overload, on the given connection and without the
    // repository-mode shortcut.
    if(targetType.equals("weblogic_j2eeserver")) {
      return true;
    }
    
    /* retrieve application name for JEE applications */
    String appRuntimeName = getAppRuntimeNameForJeeAppTarget(targetType, targetName);

    String serverName = getServerNameForJeeAppTarget(targetType, targetName);
    String queryString = "com.bea:" + ((serverName != null &&  !serverName.isEmpty())? "ServerRuntime="+serverName+"," : "") +
          				"ApplicationRuntime="+appRuntimeName+ ",Type=WseePortRuntime,*";
    s = queryNames(conn, queryString);
    if(s.size() > 0) {
      return true;
    }

    queryString = "oracle.j2ee.config:Application="+appRuntimeName+ ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
    s = queryNames(conn, queryString);
    if(s.size() > 0) {
      return true;
    }
    
    return false;
  }
 
    public static ObjectName getSOAMbeanObjectName(MBeanServerConnection conn, ObjectName name) {
        // Uses the canonical form of the name, with no partition and cell-style filtering.
        return getSOAMbeanObjectName(conn, name.getCanonicalName());
    }

    public static String getAppRuntimeNameForJrfAppTarget(String targeType, String targetName) {
        TargetInstance inst = null;
        String appName = null;
        String partitionName = "";
        try {
            // Any failure, including an unknown target, makes the method return "".
            inst = TargetManager.getInstance().getTargetInfo(targetName, targeType);
            if (inst.getProperties().getValue("partitionName") != null) {
                // Example: app "app1" in partition "p1" gives "app1,Partition=p1"; a
                // non-partitioned app gives just "app1".
                partitionName = ",Partition="+inst.getProperties().getValue("partitionName");
            }            
            
            String simpleAppName = inst.getProperty(SIMPLE_APP_NAME_TARGET_PROPERTY);
            appName = (simpleAppName != null && !simpleAppName.isEmpty()) ? simpleAppName : inst.getProperty(APP_NAME_TARGET_PROPERTY);
        } catch (Exception e) {
            getLogger().info("Not able to get application name for target "+targetName, new Object[] { e });
            return "";
        }
        
        /* partition based applications get a ",Partition=<partitionName>" suffix, whereas non-partitioned apps
         * have only the app name */
        return appName+partitionName;
    }

    public static String getAppRuntimeNameForJeeAppTarget(String targeType, String targetName) {
        TargetInstance inst = null;
        String appName = null;
        String partitionName = "";
        
        try {
            inst = TargetManager.getInstance().getTargetInfo(targetName, targeType);
            // The RuntimeObjectName property is parsed as an ObjectName and its Name key is the
            // application name; a missing or malformed property throws and yields "".
            String runtimeObjectName  = inst.getProperties().getValue("RuntimeObjectName");
            ObjectName runtimeObject = new ObjectName(runtimeObjectName);
            
            if (inst.getProperties().getValue("partitionName") != null) {
                // Uses the PartitionRuntime key, not Partition as in the JRF variant, e.g.
                // "app1,PartitionRuntime=p1".
                partitionName = ",PartitionRuntime="+inst.getProperties().getValue("partitionName");
            }            
            
            appName = runtimeObject.getKeyProperty("Name");
        } catch (Exception e) {
            getLogger().info("Not able to get application name for target "+targetName, new Object[] { e });
            return "";
        }
        
        /* partition based applications get a ",PartitionRuntime=<partitionName>" suffix, whereas non-partitioned apps
         * have only the app name */
        return appName+partitionName;
    }

    public static String getServerNameForJeeAppTarget(String targeType, String targetName) {
        TargetInstance inst = null;
        String serverName = null;
        try {
            inst = TargetManager.getInstance().getTargetInfo(targetName, targeType);
            // The ServerNames property is returned as is and can be null; a failure is logged as
            // severe and gives "".
            serverName = inst.getProperties().getValue("ServerNames");

            return serverName;
        } catch (Exception e) {
            getLogger().severe("Not able to get server name for target"+targetName, e);
        } 
        
        return "";
    }

    public static ObjectName getSOAMbeanObjectName(MBeanServerConnection conn, String mbeanObjectName, String partitionName) {
        // Delegates with cell context, so matches are filtered by partition key.
        return getSOAMbeanObjectName(conn, mbeanObjectName, partitionName, false);
    }

    public static ObjectName getSOAMbeanObjectName(MBeanServerConnection conn, String mbeanObjectName) {
        return getSOAMbeanObjectName(conn, mbeanObjectName, null, false);
    }

    public static ObjectName getSOAMbeanObjectName(MBeanServerConnection conn, String mbeanObjectName, String partitionName,
            boolean isInPartitionContext){
        ObjectName objName = null;
        String domain = null;
        try {
            objName = new ObjectName(mbeanObjectName);
            if(objName == null){
                return null;
            }
            domain = objName.getDomain();
            
            objName = new ObjectName(mbeanObjectName);
            // Drops the label key so that the query matches the MBean whatever its label, then
            // rebuilds the name in the same domain. Example: "d:label=v1,name=x" becomes the
            // pattern "d:name=x,*".
            Hashtable<String,String> ht = objName.getKeyPropertyList();
            ht.remove("label");
            objName = new ObjectName(domain,ht);
            
            // The trailing ",*" turns the canonical name into a pattern that allows extra key
            // properties.
            String query = objName.getCanonicalName()+",*";
            
            // Partition handling follows getObjectName; any exception is logged at fine level and
            // null is returned.
            objName = getObjectName(conn,query,partitionName,isInPartitionContext);
            return objName;
        } catch (Exception e) {
            getLogger().fine("Config object not found with name "+mbeanObjectName, e);
        }
        
        return null;
    }

    /**
     * Indicates whether JRF is enabled or not for the JEE application specified 
     * by appTargetName 
     * @param appTargetName
     */
    public static boolean isJrfEnabled(String appTargetName){         
        
        TargetInstance inst = null;
        try {
            // The target is always looked up as j2ee_application; an unknown target is logged as
            // severe and gives false.
            inst = TargetManager.getInstance().getTargetInfo(appTargetName, "j2ee_application");
        } catch (TargetNotFoundException e) {
            getLogger().severe("Not able to get target instance", e);
            return false;
        }
              
        String value = inst.getProperties().getValue("isJRFEnabled");
        // A missing property parses as false, and only "true" in any letter case returns true.
        return Boolean.parseBoolean(value);
    }


  
  public static List<String> getServerNamesForPartition(MBeanServerConnection conn,String partitionName){

	  List<String> servers = null;

	  // Returns null, not an empty list, for a null or empty partition, so callers must check for
	  // null.
	  if (partitionName == null || partitionName.isEmpty()){
		  return servers;
	  }
	  servers = new java.util.ArrayList<String>();

	  String partitionRunTimeMbeanName = "com.bea:Name="+partitionName+",Type=PartitionRuntime,*";

	  // Each PartitionRuntime MBean's Location key names one server. Duplicates are kept, and an
	  // empty list is returned when nothing matches.
	  Set<ObjectName> partRunTimeMbeans = queryNames(conn,partitionRunTimeMbeanName);

	  if (partRunTimeMbeans != null && partRunTimeMbeans.size()>0){

		  Iterator<ObjectName> mbeans = partRunTimeMbeans.iterator();

		  while (mbeans.hasNext()){

			  ObjectName mbean = mbeans.next();

			  String server = mbean.getKeyProperty("Location");

			  if (server != null && !server.isEmpty()){

				  servers.add(server);

			  }

		  }

	  }

	  return servers;
  }

	public static String getServerURL(final MBeanServerConnection conn,
			final ObjectName objName, final String targetName,
			final String targetType) {

		String url = "";

		String appName = null;


		String partitionName = "";
		boolean isInPartitionContext = false;

		// Partition details are derived only when both target name and type are non-blank;
		// otherwise the non-partition path is taken.
		if ( (targetName != null) && !targetName.isEmpty() 
				&& (targetType != null) && !targetType.isEmpty() ) {

			partitionName = WsmUtil.getNodePartitionName(targetName,
					targetType);

			isInPartitionContext = WsmUtil.isUserInContext(targetName, targetType,
					true);

		}

		try {
			// The partition path needs both partition context and a non-blank partition name.
			if ((isInPartitionContext) && (partitionName != null && !partitionName.isEmpty()) ) {

				String appDeplyMbeanName = null;
				String partitionRunTimeMbeanName = null;

				appName = getAppNameFromTarget(targetName, targetType);

				// Example: partition p1 and app app1 give
				// "com.bea:Type=AppDeployment,Partition=p1,ResourceGroup=*,Name=app1", with
				// ResourceGroup as a wildcard value.
				appDeplyMbeanName = "com.bea:Type=AppDeployment,Partition="
						+ partitionName + ",ResourceGroup=*,Name=" + appName;

				partitionRunTimeMbeanName = "com.bea:Name=" + partitionName
						+ ",Type=PartitionRuntime,*";

				ObjectName appDeployMbeanObj = null;
				ObjectName[] vtObjNames = null;
				ObjectName vtObjName = null;
				ObjectName partitionRunTimeMBeanObj = null;
				ObjectName resourceGrpObj = null;

				isInPartitionContext = WsmUtil.isUserInContext(targetName,
						targetType, true);

				appDeployMbeanObj = Util.getObjectName(conn, appDeplyMbeanName,
						partitionName, isInPartitionContext);

				// The deployment's Parent attribute is its resource group, and
				// findEffectiveTargets on it returns the virtual target names.
				resourceGrpObj = (ObjectName) conn.getAttribute(appDeployMbeanObj,
						"Parent");

				vtObjNames = (ObjectName[]) conn.invoke(resourceGrpObj,
						"findEffectiveTargets", new Object[] {}, new String[] {});

				String vtName;

				// Only the first effective target is used.
				if (vtObjNames != null && vtObjNames.length > 0) {
					vtObjName = vtObjNames[0];
					vtName = vtObjName.getKeyProperty("Name");
					// The PartitionRuntime MBean maps the virtual target's name to URLs for the
					// "http" protocol.
					partitionRunTimeMBeanObj = Util.getObjectName(conn,
							partitionRunTimeMbeanName, partitionName,
							isInPartitionContext);

					final String[] urls = (String[]) conn.invoke(partitionRunTimeMBeanObj,
							"urlMappingForVT", new Object[] { vtName, "http" },
							new String[] { "java.lang.String", "java.lang.String" });

					url = urls[0];

					if (( url != null) && !url.isEmpty() ) {
						int index = url.lastIndexOf("/");
						url = url.substring(0,index);
					}
				}

			} else {
				// The non-partition path needs objName to carry a ServerRuntime key.
				url = getServerURL(conn,objName);
			}

		} catch (IOException e) {
			// Every failure leaves "" and logs a severe message; a resource group with no
			// effective targets also leaves "".
			url = "";
			getLogger().severe("IO Exception while trying to retrieve server URL", e);
		} catch (ReflectionException e) {
			url = "";
			getLogger().severe("ReflectionException while trying to retrieve server URL", e);
		} catch (InstanceNotFoundException e) {
			url = "";
			getLogger().severe("InstanceNotFound Exception while trying to retrieve server URL", e);
		} catch (AttributeNotFoundException e) {
			url = "";
			getLogger().severe("AttributeNotFound Exception while trying to retrieve server URL", e);
		} catch (MBeanException e) {
			url = "";
			getLogger().severe("MBean Exception while trying to retrieve server URL", e);
		}
		catch(Exception e) {
			url = "";
			getLogger().severe("Exception while trying to retrieve server URL", e);
		}

		return url;
	}

	public static String getServerURL(final MBeanServerConnection conn,
			final ObjectName objName) {

		String url = null;
		// The server is named by objName's ServerRuntime key, and its runtime MBean is matched
		// with both Name and Location set to that server.
		final String serverName = objName.getKeyProperty("ServerRuntime");
		final ObjectName serverRuntime = getObjectName(conn, "com.bea:Name="
				+ serverName + ",Location=" + serverName + ",Type=ServerRuntime,*");

		try {
			url = (String) conn.invoke(serverRuntime, "getURL",
					new Object[] { "http" },
					new String[] { "java.lang.String" });
		} catch (Exception e) {
			// Any failure, including a runtime MBean that is not found, returns "" rather than
			// null.
			return "";
		}

		return url;
	}

	public static EMASObject getServerEMASObject(EMASObject appEMASObject) {

		// Only the type and name are set on the new object.
		final EMASObject emasObj = new EMASObject();
		emasObj.setTargetType("weblogic_j2eeserver");
		emasObj.setTargetName(getJ2eeServerTargetNameFromAppTargetName(appEMASObject.getTargetName()));

		return emasObj;
	}
	
	public static String getJ2eeServerTargetNameFromAppTargetName(String targetName){
		// Example: "/dom/srv/app" gives "/dom/srv"; a name without any slash gives "".
		final int index = targetName.lastIndexOf("/");
		if (index >= 0) {
			return targetName.substring(0, index);
		} else {
			return "";
		}
	}

	public static String getSubjectConfigTargetName(String targetName,
			String targetType) {

		// Domain, partition and scheduler service types return the name unchanged.
		if (!(targetType.equals(J2EE_APPLICATION_DOMAIN_TYPE))
				&& !(targetType.equals(J2EE_APPLICATION_PARTITION_TYPE)) && !targetType.equals(SCHEDULER_SERVICES)) {

			final String destTargetTypeName = getSubjectConfigTargetType(
					targetName, targetType);

			String destTargetName = null;

			// The target is refreshed before its memberships are read.
			final TargetInstance tgtInst = TargetUtil.getTargetAfterRefresh(targetName, targetType);

			final Vector<CompositeTarget> compTgts = tgtInst.getMemberships();

			// The first membership of the wanted type wins. A cluster membership met first
			// recurses with the cluster, whose own memberships are searched. The result is null if
			// neither kind is found.
			for (CompositeTarget compTgt : compTgts) {

				if (compTgt.getType().equalsIgnoreCase(destTargetTypeName)) {
					destTargetName = compTgt.getName();
					break;
				} else if (compTgt.getType().equalsIgnoreCase(
						J2EE_APPLICATION_CLUSTER_TYPE)) {
					destTargetName = getSubjectConfigTargetName(
							compTgt.getName(), compTgt.getType());
					break;
				}
			}

			return destTargetName;
		}

		return targetName;
	}

	public static String getSubjectConfigTargetType(String targetName,
			String targetType) {

		if (!(targetType.equals(J2EE_APPLICATION_DOMAIN_TYPE))
				&& !(targetType.equals(J2EE_APPLICATION_PARTITION_TYPE)) && !targetType.equals(SCHEDULER_SERVICES)) {

			final String partitionName = WsmUtil.getNodePartitionName(
					targetName, targetType);

			// A blank partition gives the domain type, otherwise the partition type; e.g.
			// partition "p1" gives j2ee_application_partition.
			return ((partitionName == null) || (partitionName.trim().length() <= 0)) ? J2EE_APPLICATION_DOMAIN_TYPE
					: J2EE_APPLICATION_PARTITION_TYPE;
		}

		return targetType;
	}
 
	public static float trimPrecision(float value)
	{
		long temp = 0;
		float d = 0.0f;
		// Example: 1.23456 becomes 1234.56, is cut to 1234 and returns 1.234. The cast truncates
		// toward zero, so -1.2345 gives -1.234, and results are only as exact as float allows.
		d = value * 1000;
		temp = (long) d;
		return temp/1000f;
	}
	
	public static boolean isProxySet(Connection dbConn) throws SQLException {
		// Outside repository mode a proxy is reported as set without reading any settings.
		if (!WsmUtil.isRepositoryMode())
			return true;
		String[] proxySettings = getProxySettings(dbConn);
		String proxyHostProp = proxySettings[0];
		String proxyPortProp = proxySettings[1];
		// True only when both host and port are non-empty.
		if (proxyHostProp != null && !proxyHostProp.isEmpty()
				&& proxyPortProp != null && !proxyPortProp.isEmpty())
			return true;
		else
			return false;
	}
	
	/**
	 * Returns a connection to url that goes through the configured HTTP proxy, or a direct one
	 * when no proxy host and port are set.
	 */
	public static URLConnection setProxy(Connection dbConn,URL url) throws SQLException, IOException {
		String[] proxySettings = getProxySettings(dbConn);
		String proxyHostProp = proxySettings[0];
		String proxyPortProp = proxySettings[1];
		
		if (proxyHostProp != null && !proxyHostProp.isEmpty()
				&& proxyPortProp != null && !proxyPortProp.isEmpty()) {
			// The port must parse as an int, otherwise NumberFormatException propagates. Outside
			// repository mode both settings are null and a direct connection is opened.
			SocketAddress addr = new InetSocketAddress(proxyHostProp,
					Integer.parseInt(proxyPortProp));
			Proxy proxy = new Proxy(Proxy.Type.HTTP, addr);
			return url.openConnection(proxy);
		}
		return url.openConnection();
	}
	
	private static String[] getProxySettings(Connection dbConn)
			throws SQLException {
		String proxyHostProp = null;
		String proxyPortProp = null;
		// Settings are read only in repository mode; otherwise both entries stay null.
		if (WsmUtil.isRepositoryMode()) {
			if (dbConn != null) {
				// The proxy configured for the database connection is used first, and this step is
				// skipped when dbConn is null.
				ProxyHelper proxyHelper = PatchHelperFactory.getProxyHelper();
				oracle.sysman.emInternalSDK.core.patch.proxy.Proxy proxy = proxyHelper
						.getProxyForMOS(dbConn);
				if (proxy != null) {
					proxyHostProp = proxy.getHost();
					proxyPortProp = Integer.toString(proxy.getPort());
				}
			}

			// If either host or port is missing, both are replaced from the config properties,
			// which may still be null.
			if ((proxyHostProp == null || proxyHostProp.isEmpty())
					|| (proxyPortProp == null || proxyPortProp.isEmpty())) {
				ConfigManager conf = ConfigManager.getInstance();
				proxyHostProp = conf
						.getProperty("oracle.sysman.emas.wsman.http.proxyHost");
				proxyPortProp = conf
						.getProperty("oracle.sysman.emas.wsman.http.proxyPort");
			}
		}
		// Index 0 holds the host and index 1 the port, as isProxySet and setProxy read them.
		return new String[] { proxyHostProp, proxyPortProp };
	}

	public static String getCompositeKeyGUID(EMASObject emas, String[] keyArray) {

		Connection conn = null;
		CallableStatement callStatement1 = null;

		// The connection comes from emas, and this method commits and closes it, so the caller
		// must not reuse it afterwards.
		conn = emas.getConnection();

		String compositeKeyGUID = "";

		try{

			// The key strings are passed to the database function as an Oracle array of type
			// SMP_EMD_STRING_ARRAY.
			ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor("SMP_EMD_STRING_ARRAY",conn);
			ARRAY sqlKeyArray = new ARRAY(arrayDesc,conn,keyArray);

			String callSignature1 = "{? = call MGMT_GLOBAL.GET_COMPOSITE_KEY_GUID(?)}";
			callStatement1 = conn.prepareCall(callSignature1);

			// The return value is registered as binary and then read back as a string.
			callStatement1.registerOutParameter(1, Types.BINARY);

			callStatement1.setArray(2, sqlKeyArray);

			callStatement1.execute();

			compositeKeyGUID = callStatement1.getString(1);
		}

		catch(SQLException e){
			// Any SQL failure gives "".
			compositeKeyGUID = "";
		}

		// The statement is closed before the commit. If the commit fails the connection is closed
		// at once, and it is closed again below in every case.
		JDBCUtil.close(callStatement1);

	    if (conn != null)
	    {
	      try
	      {
	        conn.commit();
	      }
	      catch (SQLException e)
	      {
	        JDBCUtil.close(conn);
	      }
	    }

	    JDBCUtil.close(conn);

		return compositeKeyGUID;
	}
	
	public static String convertStreamToString(InputStream is) {

		// InputStreamReader without a charset decodes with the platform default charset.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				// Each line gets "\n" appended, so CRLF endings become LF and a trailing newline
				// is always added; e.g. "a\r\nb" gives "a\nb\n".
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			// On a read failure the stack trace is printed and the text read so far is returned.
			e.printStackTrace();
		} finally {
			try {
				// The stream is closed here on every path.
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return sb.toString();
	}
	
	/* get messages for discovery service */
	public static String getDiscoveryServiceMsg(String messageId) {
		// The bundle is fetched on each call for the client locale; a missing key throws
		// MissingResourceException.
		final ResourceBundle discoveryMsgBundle = ResourceBundle.getBundle(DiscoveryServiceMsg.class.getName(), NLSUtil.getClientLocale());
		return discoveryMsgBundle.getString(messageId);

	}

	/*
	 * Returns domain name regardless of whether the target passed in is a
	 * weblogic domain or not.
	 */
	public static String getDomainName(String targetName, String targetType) {

		// A weblogic_domain target is its own domain; other targets use the single associated farm
		// target, or get null.
		if (isDomainTargetType(targetType)) {
			return targetName;
		}

		TargetInstance targetInstance = getDomainTarget(targetName, targetType);

		if (targetInstance != null) {
			return targetInstance.getName();
		}

		return null;
	}

	/*
	 * Returns domain Displayname regardless of whether the target passed in is a
	 * weblogic domain or not.
	 */
	public static String getDomainDisplayName(String targetName,	String targetType) {
		// Unlike getDomainName there is no shortcut for domain targets; the name always comes from
		// the associated farm target.
		TargetInstance targetInstance = getDomainTarget(targetName, targetType);

		if (targetInstance != null) {
			return targetInstance.getDisplayName();
		}

		return null;
	}

	public static TargetInstance getDomainTarget(String targetName, String targetType) {
		TargetInstance targetInstance = null;

		try {
			Collection<TargetInstance> targetInstances = oracle.sysman.emSDK.tgt.targetaccess.TargetManager.getInstance()
					.getAssociatedTargets(targetName,targetType, "farm");

			// Exactly one associated farm target is required; zero, several or a failed lookup
			// give null.
			if (targetInstances != null && targetInstances.size() == 1) {
				Object[] arrayTarget = targetInstances.toArray();
				targetInstance = (TargetInstance) arrayTarget[0];
			}

		} catch (Exception e) {
			targetInstance = null;
		}

		return targetInstance;
	}

	private static boolean isDomainTargetType(String targetType) {
		boolean ret = false;

		if (targetType != null && targetType.equals("weblogic_domain"))
			ret = true;
		return ret;
	}
	
	/**
	 * method to fix the separator in target name
	 * @param name the target name
	 * @return the name with backslashes replaced by forward slashes
	 */
	public static String fixSeparatorsInName(String name) throws Exception{

		if(name == null || name.isEmpty()) {
			return name;
		}

		// Backslashes become forward slashes first, e.g. "a\\b" gives "a/b"; null or empty input
		// is returned as is.
		final String backslashesReplaced = backlashReplace(name);

		if(backslashesReplaced == null || backslashesReplaced.isEmpty()) {
			return backslashesReplaced;
		}

		final String slashesReplaced = forwardslashReplace(backslashesReplaced);
		
		return slashesReplaced;
		
	}
	
	
	public static String removeFileSepCharAtStartOfName(String name) throws Exception {
		if (name != null && !name.isEmpty()) {

			// Only one leading slash is removed, e.g. "/a/b" gives "a/b" and "//a" gives "/a";
			// null or empty input is returned as is.
			if (name.charAt(0) == '/') {
				return name.substring(1);
			}
		}
		return name;
	}
	
	/**
     * Method to replace "\\" with "/"
     * @param myStr the string to convert
     * @return the converted string
     */
    public static String backlashReplace(String myStr )
    {
        StringBuilder result = new StringBuilder();
        
        StringCharacterIterator iterator = new StringCharacterIterator( myStr );
        
        // For an empty string the iterator yields DONE at once, so "" is returned.
        for(char character = iterator.current(); character != CharacterIterator.DONE; character = iterator.next())
        {
            if ( character == '\\' )
            {
              result.append("/");
            }
            else
            {
              result.append(character);
            }           
        }        
        
        return result.toString();
    }
    
    public static String forwardslashReplace(String myStr )
    {
    	StringBuilder result = new StringBuilder();
	  
	  	StringCharacterIterator iterator = new StringCharacterIterator( myStr );
	  
	  	for(char character = iterator.current(); character != CharacterIterator.DONE; character = iterator.next())
	  	{
	  		if ( character == '/' )
		        {
		        	result.append("/");
		        }
		        else
		        {
		        	result.append(character);
		        }           
	  	}        
	  
      return result.toString();
    }
    
    public static String getMBeanObjectName(){
    	
    	// Requires a current JSF request; getSession() creates a session if none exists.
    	HttpServletRequest request = (HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
    	
    	// Null when setMBeanObjectName was never called in this session.
    	final String tempObjName1 = (String) request.getSession().getAttribute("mbeanObjectName");
    	   
        if (tempObjName1 != null) {            
            return tempObjName1;
        } else {            
    	   return null;
    	}
    }
    
    public static void setMBeanObjectName(String mbeanObjectName){
    	
    	HttpServletRequest request = (HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
    	
    	// Stored per HTTP session, so each call overwrites the previous value for that session.
    	request.getSession().setAttribute("mbeanObjectName",mbeanObjectName);   
    }
    
    public static ObjectName getDomainObjectName(MBeanServerConnection conn, String domainName) {
        ObjectName domainObjectName = null; 
        try { 
            if (domainName != null && !domainName.equals("") ) 
            {               

                // get the Domain MbeanObject                
                String objNameQuery = "com.bea:Name=" + domainName + ",Type=Domain";
                // The pattern has no wildcard, so only the exact domain MBean matches. An empty
                // result makes iter.next() throw, which the catch turns into null.
                Set<ObjectName> objectNames = queryNames(conn, objNameQuery);
                if (objectNames != null) {
                    Iterator<ObjectName> iter = objectNames.iterator();
                    domainObjectName = iter.next();
                }
            }
        } catch (Exception e) {
            getLogger().fine("There is an Exception seen, while trying to get the Object Name for the Domain");
            domainObjectName = null;

        }
        return domainObjectName;
    }

    public static List<String> getServersDomain(MBeanServerConnection conn, String domainName) {
        List<String> serversDomain = new ArrayList<String>(); 
        try { 
            final ObjectName domainObjectName = getDomainObjectName(conn, domainName);
            if (domainObjectName != null) {                
                // Reads the domain MBean's Servers attribute and keeps the Name key of each
                // non-null entry whose Type key is Server.
                final ObjectName[] serverMbeans = (ObjectName[])conn.getAttribute(domainObjectName, SERVERS_ATTRIBUTE_DOMAIN_MBEAN);
                if (serverMbeans != null){
                    for(int i=0;i<serverMbeans.length;i++) {
                        ObjectName serverMbean = serverMbeans[i];
                        if (serverMbean != null) {
                            String type = serverMbean.getKeyProperty(TYPE_KEY_SERVER_MBEAN);
                            if (type.equals(SERVER_TYPE_SERVER_MBEAN)) {
                                serversDomain.add(serverMbean.getKeyProperty(NAME_KEY_SERVER_MBEAN));                                
                            }
                        }
                    }
                }
            }
            
        } catch (Exception e) {
            // Any failure returns an empty list and drops names already collected.
            getLogger().fine("There is an Exception seen, while trying to get the server Names for the Domain");
            serversDomain = new ArrayList<String>(); 
        } 
        return serversDomain;
    }

	public static boolean isDomainWsmAppActive(MBeanServerConnection conn, String targetName, String targetType) {

		boolean isWsmAppUp = false;

		final String domainName = getDomainName(targetName,targetType);

		// A null or empty domain name returns false without querying.
		if (domainName == null || domainName.equals("")) {
			return isWsmAppUp;
		} else {
			/* get the domain display name */
			final String domainDisplayName = getDomainDisplayName(targetName, targetType);

			/* get the list of server names for the domain */
			if (domainDisplayName == null || domainDisplayName.equals("")) {
				return isWsmAppUp;
			} else {
				// The domain display name is used as the Name of the domain MBean when listing
				// servers.
				final List<String> servers = getServersDomain(conn, domainDisplayName);
				int i = 0;
				// Stops at the first server where the wsm-pm application is up; no servers gives
				// false.
				while (i < servers.size() && !isWsmAppUp) {
					isWsmAppUp = GpaUtil.isJeeAppUp(conn, WSM_PM_APP, servers.get(i));
					i++;
				}

			}

			return isWsmAppUp;
		}
	}

  public static boolean hasTargetPermission(String permission){

    boolean hasOperationTargetPermission = false;
    try {
      EMSecurityContext ct = EMSecurityContext.getSecurityContext();
      ct.getEMAuthzService();
      // Any exception is logged at info level and leaves the result false.
      hasOperationTargetPermission = EMAuthzService.checkEMTargetPermission(permission);
    } catch (Exception e) {
      getLogger().info("Exception while trying to check for target permission :"+permission, new Object[] { e });
    }

    return hasOperationTargetPermission;
  }
  
  /**
   * An empty list of string columns, so the overloads that pass it query only numeric columns.
   */
  private static final String[] NO_KEYS = new String[0];

  public static List<Map<String, Object>> getMetrics(EMASObject emasObject, String metricTableName, String[] metricColNames, String[] keyNames,
          String[] keys, MetricUtil.Duration duration) {
    // metricColNames are passed as the float columns, and the value computation defaults to AVG.
    return getMetrics(emasObject, metricTableName,metricColNames, NO_KEYS,keyNames, keys, duration, MetricUtil.ValueComputation.AVG);
  }
  
  public static List<Map<String, Object>> getMetrics(EMASObject emasObject, String metricTableName, String[] metricColNames, String[] keyNames,
      String[] keys, MetricUtil.Duration duration, MetricUtil.ValueComputation valueComputation) {
    return getMetrics(emasObject, metricTableName,metricColNames, NO_KEYS,keyNames, keys, duration, valueComputation);
  }
  
  public static List<Map<String, Object>> getMetrics(EMASObject emasObject, String metricTableName, String[] floatMetricColNames,
          String[] stringMetricColNames, String[] keyNames,
          String[] keys, MetricUtil.Duration duration) {
      return getMetrics(emasObject, metricTableName, floatMetricColNames, stringMetricColNames, keyNames, keys, duration, MetricUtil.ValueComputation.AVG);
  }

  public static List<Map<String, Object>> getMetrics(EMASObject emasObject, String metricTableName, String[] floatMetricColNames,
      String[] stringMetricColNames, String[] keyNames, String[] keys, MetricUtil.Duration duration,
      MetricUtil.ValueComputation valueComputation) {
    if (emasObject == null) {
      return null;
    }
    final String targetName = emasObject.getTargetName();
    final String targetType = emasObject.getTargetType();

    List<Map<String, Object>> metricsList = null;
    boolean nonKeyStrColsExist = false;
    List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();
    List<String> metricColNames = new ArrayList<String>();
    // Float columns come first and string columns follow, each in the given order;
    // floatMetricColNames and keyNames must be non-null.
    for (String floatMetricColName : floatMetricColNames) {
        metricColNames.add(floatMetricColName);
    }
    if (stringMetricColNames != null && stringMetricColNames.length > 0) {
        for (String stringMetricColName : stringMetricColNames) {
            metricColNames.add(stringMetricColName);
        }
        // The flag is true only when at least one string column is given.
        nonKeyStrColsExist = true;
    }
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
    // LinkedHashMap keeps the key names in the given order, and each is mapped to null.
    for (String keyName : keyNames) {
        keyInfo.put(keyName, null);
    }
  MetricQueryInput mqi = new MetricQueryInput(metricTableName, metricColNames, keyInfo);
  mqi.addTarget(targetName, targetType);
  metricQueryInputList.add(mqi);
  // MetricUtil's result is returned as is.
  metricsList = MetricUtil.getMetrics(targetName, targetType, metricTableName, metricColNames, nonKeyStrColsExist, keyInfo, duration, valueComputation);
  return metricsList;
  }
  public static boolean isPartitionInvalid(String actualPartitionName, String currentPartitionName){  
       boolean isInValid = false;
        // Invalid when exactly one name is blank, or when both are set and differ. Examples:
        // ("p1","p1") is false, ("p1","p2") and ("p1",null) are true, (null,"p2") is true, and
        // (null,"") is false.
        if (actualPartitionName != null && !actualPartitionName.isEmpty()){
              if ((( currentPartitionName != null && !currentPartitionName.isEmpty()) &&  !actualPartitionName.equals(currentPartitionName)) ||
                    (currentPartitionName == null || currentPartitionName.isEmpty()) ) {
                  isInValid = true;
               }
         } else if (currentPartitionName != null && !currentPartitionName.isEmpty()){
             isInValid = true;
         }
       return isInValid;
  }
  
    public static boolean isOwsmServiceReady(MBeanServerConnection conn, String targetName, String targetType){
        boolean _serviceIsReady = false;
        try {
            // Starts from the exact document manager name; a cell login with a node partition p1
            // appends ",Partition=p1".
            String _queryStr = new String(WSM_DOCUMENT_MANAGER_MBEAN_ID);
            String partitionName = null;
            if (!MTUtil.isPartitionUserLogin()) {
                partitionName = WsmUtil.getNodePartitionName(targetName, targetType);

              if (partitionName != null && partitionName.trim().length() > 0) {
                  _queryStr += "," + "Partition" + "=" + partitionName;
              }
            } 
                       
            // On a partition login partitionName stays null, so getObjectName searches for
            // "Partition=null,", finds nothing and uses the query unchanged; a cell login filters
            // by the Partition key.
            ObjectName _docManagerName = Util.getObjectName(conn, _queryStr, partitionName);
            
            // Ready only when the MBean resolves; exceptions are logged at info level and give
            // false.
            _serviceIsReady = (_docManagerName != null);
          
        } catch (Exception e) {
            getLogger().info("Exception while checking OWSM service availability", new Object[] { e });
        }
        
        return _serviceIsReady;
    }
}
