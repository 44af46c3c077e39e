/*
 * Static helpers for a console that manages WebLogic domains over JMX and the management
 * repository. Calls on the configuration manager MBean drive an edit session (start, save,
 * activate, undo, resolve, stop), and other JMX reads return application state, server health and
 * JRF restriction, falling back to a default value on failure. String helpers build and split
 * slash-separated target names. Admin server availability comes from response metrics when running
 * without a repository, and from a SQL query otherwise. Pie helpers turn four availability counts
 * into parallel row and color lists plus a label position.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls;

import java.awt.Color;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.ConsoleHomeConstants;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricTargetDetail;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.graph.GraphConstants;
import oracle.sysman.emas.sdk.changemgmt.internal.MBeanUtil;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;
import oracle.sysman.emas.sdk.rsc.EMASMsg;
import oracle.sysman.emas.sdk.view.util.TargetInfoViewUtil;

public class WLSUtils
{
  /**
   * Joins the domain target, through its app_composite_contains association, to servers whose
   * isAdminServer property is YES, and returns their current availability status; its single bind
   * parameter is the domain target name.
   */
  private static final String  ADMINSERVER_STATUS_QUERY = "SELECT avail.current_status FROM mgmt_current_availability avail, mgmt_targets t, mgmt_targets dt, mgmt_target_properties p, gc_assoc_instances ai WHERE dt.target_name = ? AND dt.target_type = 'weblogic_domain' AND ai.assoc_type = 'app_composite_contains' AND ai.dest_me_guid = t.target_guid AND dt.target_guid = ai.source_me_guid and t.target_type = 'weblogic_j2eeserver' AND avail.target_guid = t.target_guid AND p.property_name = 'isAdminServer' AND p.property_value = 'YES' AND p.target_guid = t.target_guid";
  /**
   * isAdminServerRunning below runs the same query text inline rather than reading this constant,
   * so an edit to one does not reach the other.
   */
  public static final String   CONFIG_MANAGER_ONAME = "com.bea:Name=ConfigurationManager,Type=weblogic.management.mbeanservers.edit.ConfigurationManagerMBean";
  public static final String   CONFIG_MANAGER_OPERATION_START_EDIT = "startEdit";
  public static final String   CONFIG_MANAGER_OPERATION_CANCEL_EDIT = "cancelEdit";
  public static final String   CONFIG_MANAGER_OPERATION_STOP_EDIT = "stopEdit";
  public static final String   CONFIG_MANAGER_OPERATION_SAVE = "save";
  public static final String   CONFIG_MANAGER_OPERATION_ACTIVATE = "activate";
  public static final String   CONFIG_MANAGER_OPERATION_UNDO = "undo";
  public static final String   CONFIG_MANAGER_OPERATION_UNDO_UNACTIVATED_CHANGES = "undoUnactivatedChanges";
  public static final String   CONFIG_MANAGER_ATTRIBUTE_EDITOR = "Editor";
  public static final String   CONFIG_MANAGER_ATTRIBUTE_CURRENT_EDITOR = "CurrentEditor";
  public static final String   CONFIG_MANAGER_ATTRIBUTE_CURRENT_EDITOR_EXCLUSIVE = "CurrentEditorExclusive";
  public static final String   CONFIG_MANAGER_ATTRIBUTE_CHANGES = "Changes";
  public static final String   CONFIG_MANAGER_ATTRIBUTE_UNACTIVATED_CHANGES = "UnactivatedChanges";
  public static final String   CONFIG_MANAGER_ATTRIBUTE_NAME = "EditSessionName";
  /**
   * Milliseconds passed by activate(connection) as the activation timeout.
   */
  public static final int      DEFAULT_ACTIVATION_TIMEOUT = 60000;
  /**
   * Milliseconds passed by startEdit(connection) as the wait time for getting the edit lock.
   */
  public static final int      DEFAULT_START_EDIT_EAIT_TIMEOUT = 60000;
  public static final String   SERVICE_TYPE_MBEAN_NAME = "com.bea:Name=MBeanTypeService,Type=weblogic.management.mbeanservers.MBeanTypeService";
  public static final String   SERVICE_TYPE_MBEAN_OP_NAME_GETMBEANINFO = "getMBeanInfo";
  public static final String   EDIT_SERVICE_MBEAN_NAME = "com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean";
  public static final String   EDIT_SERVICE_MBEAN_ATTR_DOMAINCONFIG = "DomainConfiguration";
  public static final String   DOMAIN_RUNTIME_SERVICE_MBEAN_NAME = "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean";
  public static final String   MBEAN_ATTR_DOMAINCONFIG = "DomainConfiguration";
  /**
   * A nonzero slice smaller than this integer percentage of the total makes hasSkinnySlice report
   * true.
   */
  public static final int      SKINNY_SLICE_PERCENTAGE = 15;
  /**
   * Label positions returned by populateStatusPieData: inside while every slice is wide enough,
   * outside with a feeler once any slice is skinny.
   */
  public static final int      LP_INSIDE = 3;
  public static final int      LP_OUTSIDE_WITH_FEELER = 1;

  private static Logger        s_log = Logger.getLogger(WLSUtils.class);

  /**
   * getSvrStateString indexes this array with the numeric server state, and each entry is also a
   * key in the EMASMsg bundle. Reordering or inserting entries therefore changes which text a
   * state value gets; for example, value 2 maps to SRVR_RUNNING.
   */
  public static final String[] s_serverStates = 
                               {
                                 "SRVR_SHUTDOWN", 
                                 "SRVR_STARTING", 
                                 "SRVR_RUNNING", 
                                 "SRVR_STANDBY", 
                                 "SRVR_SUSPENDING", 
                                 "SRVR_FORCE_SUSPENDING", 
                                 "SRVR_RESUMING", 
                                 "SRVR_SHUTTING_DOWN", 
                                 "SRVR_FAILED", 
                                 "SRVR_UNKNOWN", 
                                 "SRVR_SHUTDOWN_PENDING", 
                                 "SRVR_SHUTDOWN_IN_PROCESS", 
                                 "SRVR_FAILED_RESTARTING", 
                                 "SRVR_ACTIVATE_LATER", 
                                 "SRVR_FAILED_NOT_RESTARTABLE", 
                                 "SRVR_FAILED_MIGRATABLE", 
                                 "SRVR_DISCOVERED", 
                                 "SRVR_ADMIN", 
                                 "SRVR_FORCE_SHUTTING_DOWN"
                               };

  /**
   * getServerHealth indexes this array with the integer from the health object's getState(), so
   * entry positions must match those values; for example, 1 gives HEALTH_WARNING.
   */
  public static final String[] s_healthStates = 
                               {
                                 "HEALTH_OK", 
                                 "HEALTH_WARNING", 
                                 "HEALTH_CRITICAL", 
                                 "HEALTH_FAILED", 
                                 "HEALTH_OVERLOADED"
                               };
  /**
   * The trailing ",*" lets isRestrictedJrf match JRFService MBeans whatever other key properties
   * they carry; that method uses the same literal text.
   */
  private static final String  JRFSERVICE_MBEAN_PATTERN = "oracle.jrf.server:name=JRFService,type=oracle.jrf.JRFServerScopedServiceMBean,*";
  private static final String  JRFSERVICE_ATTR_RESTRICTED = "Restricted";

  /**
   * A new ObjectName is built on every call. The checked exception from ObjectName is rewrapped as
   * an unchecked IllegalArgumentException carrying the cause, so the many callers below need no
   * extra throws clause.
   */
  public static ObjectName getConfigManagerObjectName()
  {
    try
    {
      return new ObjectName("com.bea:Name=ConfigurationManager,Type=weblogic.management.mbeanservers.edit.ConfigurationManagerMBean");
    }
    catch (Exception e)
    {
      IllegalArgumentException iae = new IllegalArgumentException();
      iae.initCause(e);
      throw iae;
    }
  }

  /**
   * Reads the CurrentEditor attribute through JMXUtil and casts it, so any non-String value would
   * fail with ClassCastException here.
   */
  public static String getCurrentEditor(MBeanServerConnection connection)
  {
    String re = (String)JMXUtil.getAttributeValue(connection, 
      getConfigManagerObjectName(), 
      "CurrentEditor");
    return re;
  }

  /**
   * A null Editor attribute is reported as false, so callers cannot tell "not the editor" apart
   * from "attribute unavailable".
   */
  public static boolean isCurrentEditor(MBeanServerConnection connection)
  {
    Boolean re = (Boolean)JMXUtil.getAttributeValue(connection, 
      getConfigManagerObjectName(), 
      "Editor");
    if (re != null)
    {
      return re.booleanValue();
    }
    return false;
  }

  /**
   * Returns the Changes attribute as read, cast to ArrayType; getUnactivatedChanges below does the
   * same for UnactivatedChanges.
   */
  public static ArrayType getUnsavedChanges(MBeanServerConnection connection)
  {
    ArrayType re = (ArrayType)JMXUtil.getAttributeValue(connection, 
      getConfigManagerObjectName(), 
      "Changes");
    return re;
  }

  public static ArrayType getUnactivatedChanges(MBeanServerConnection connection)
  {
    ArrayType re = (ArrayType)JMXUtil.getAttributeValue(connection, 
      getConfigManagerObjectName(), 
      "UnactivatedChanges");
    return re;
  }

  /**
   * Traced defaults: wait 60000 ms for the lock, a timeout argument of -1, and a non-exclusive
   * session.
   */
  public static void startEdit(MBeanServerConnection connection)
    throws Exception
  {
    startEdit(connection, DEFAULT_START_EDIT_EAIT_TIMEOUT, -1, false);
  }

  /**
   * JMX selects the operation by name plus the signature strings, so the three type names must
   * stay in step with the boxed argument types in the parameter array.
   */
  public static void startEdit(MBeanServerConnection connection, int waitTimeInMillis, int timeOutInMillis, boolean exclusive)
    throws Exception
  {
    connection.invoke(getConfigManagerObjectName(), 
      "startEdit", 
      new Object[] { 
        new Integer(waitTimeInMillis), 
        new Integer(timeOutInMillis), 
        new Boolean(exclusive) }, 
      new String[] { "java.lang.Integer", 
        "java.lang.Integer", 
        "java.lang.Boolean" });
  }

  /**
   * Takes no arguments; like save, undo and undoAll, it passes empty parameter and signature
   * arrays.
   */
  public static void stopEdit(MBeanServerConnection connection)
    throws Exception
  {
    connection.invoke(getConfigManagerObjectName(), 
      "stopEdit", new Object[0], 
      new String[0]);
  }

  public static void save(MBeanServerConnection connection)
    throws Exception
  {
    connection.invoke(getConfigManagerObjectName(), 
      "save", new Object[0], 
      new String[0]);
  }

  /**
   * Delegates with DEFAULT_ACTIVATION_TIMEOUT, i.e. 60000 ms.
   */
  public static ObjectName activate(MBeanServerConnection connection)
    throws Exception
  {
    return activate(connection, DEFAULT_ACTIVATION_TIMEOUT);
  }

  /**
   * Returns whatever ObjectName the server's activate operation hands back; the timeout is boxed
   * as Long to match the java.lang.Long signature.
   */
  public static ObjectName activate(MBeanServerConnection connection, long timeout)
    throws Exception
  {
    return (ObjectName)connection.invoke(getConfigManagerObjectName(), 
      "activate", 
      new Object[] { 
        new Long(timeout) }, 
      new String[] { "java.lang.Long" });
  }

  public static void undo(MBeanServerConnection connection)
    throws Exception
  {
    connection.invoke(getConfigManagerObjectName(), 
      "undo", new Object[0], 
      new String[0]);
  }

  /**
   * The method name differs from the operation it invokes: it calls undoUnactivatedChanges, not
   * undo.
   */
  public static void undoAll(MBeanServerConnection connection)
    throws Exception
  {
    connection.invoke(getConfigManagerObjectName(), 
      "undoUnactivatedChanges", 
      new Object[0], 
      new String[0]);
  }

  /**
   * The signature is built from class names, which yields the same "java.lang.Boolean" and
   * "java.lang.Long" strings the other calls spell out literally.
   */
  public static ObjectName resolve(MBeanServerConnection connection, boolean stopOnConflict, long timeout)
    throws Exception
  {
    return (ObjectName)connection.invoke(getConfigManagerObjectName(), 
      "resolve", 
      new Object[] { 
        Boolean.valueOf(stopOnConflict), 
        Long.valueOf(timeout) }, 
      new String[] { 
        Boolean.class.getName(), 
        Long.class.getName() });
  }

  /**
   * Unlike the JMXUtil-based getters above, this reads the attribute directly, so any JMX
   * exception propagates to the caller.
   */
  public static String getEditSessionName(MBeanServerConnection connection)
    throws Exception
  {
    return (String)connection.getAttribute(getConfigManagerObjectName(), 
      "EditSessionName");
  }

  /**
   * Asks the MBeanTypeService for the MBeanInfo of the named interface type; the ObjectName is
   * parsed on each call, so a malformed name constant would surface as an exception here.
   */
  public static MBeanInfo getMBeanInfo(MBeanServerConnection connection, String interfaceType)
    throws Exception
  {
    return (MBeanInfo)connection.invoke(new ObjectName("com.bea:Name=MBeanTypeService,Type=weblogic.management.mbeanservers.MBeanTypeService"), 
      "getMBeanInfo", 
      new Object[] { 
        interfaceType }, 
      new String[] { "java.lang.String" });
  }

  /**
   * The domain configuration root as seen through the edit service, as opposed to the domain
   * runtime service used by the next method.
   */
  public static ObjectName getDomainconfiguration(MBeanServerConnection connection)
    throws Exception
  {
    return (ObjectName)connection.getAttribute(JMXUtil.createObjectName("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean"), 
      "DomainConfiguration");
  }

  public static ObjectName getDomainConfigurationFromDomainRuntime(MBeanServerConnection connection)
    throws Exception
  {
    return (ObjectName)connection.getAttribute(JMXUtil.createObjectName("com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean"), 
      "DomainConfiguration");
  }

  /**
   * Rebuilds the name with its domain and every key property except Location, so a runtime MBean
   * name maps to its configuration counterpart. For example,
   * com.bea:Name=s1,Location=s1,Type=ServerRuntime becomes com.bea:Name=s1,Type=ServerRuntime.
   * Returns null for null input or when the rebuilt text does not parse, as happens when Location
   * was the only key of a non-pattern name.
   */
  public static ObjectName getConfigMBeanName(ObjectName runtimeMBeanName)
  {
    if (runtimeMBeanName == null)
    {
      return null;
    }

    StringBuffer buf = new StringBuffer();

    buf.append(runtimeMBeanName.getDomain());
    buf.append(":");

    // Hashtable iteration order is unspecified, but ObjectName compares canonical key order, so
    // the resulting name is equal whatever order the keys are appended in.
    Hashtable keyProperties = runtimeMBeanName.getKeyPropertyList();
    Iterator iter = keyProperties.keySet().iterator();

    // Counts the pairs actually appended, not the keys visited, so a skipped Location key never
    // leaves a leading or doubled comma.
    int i = 0;
    while (iter.hasNext())
    {
      String name = (String)iter.next();

      if (name.equals("Location"))
      {
        continue;
      }
      String val = (String)keyProperties.get(name);

      if (i > 0)
      {
        buf.append(",");
      }

      buf.append(name);
      buf.append("=");
      buf.append(val);
      i++;
    }

    // A property-list pattern must keep its wildcard, otherwise the rebuilt name would match only
    // exact key sets.
    if (runtimeMBeanName.isPropertyListPattern())
    {
      buf.append(",*");
    }

    try
    {
      return new ObjectName(buf.toString());
    }
    catch (Exception e)
    {
    }
    return null;
  }

  /**
   * Copies every key property of the given name and sets Location to the value taken from the
   * current target's ObjectName property. Hashtable rejects null values, so the target's name must
   * carry a Location key for the put to succeed.
   */
  public static ObjectName getFederatedObjectName(ObjectName on)
    throws EMSystemException
  {
    String targetONStr = TargetUtil.getTargetProperty("ObjectName");
    ObjectName targetON = JMXUtil.createObjectName(targetONStr);

    String location = targetON.getKeyProperty("Location");

    String domain = on.getDomain();

    Hashtable<String, String> properties = on.getKeyPropertyList();

    Hashtable<String, String> newProperties = new Hashtable<String, String>(properties);

    newProperties.put("Location", location);

    boolean isPattern = on.isPropertyPattern();

    return JMXUtil.createObjectName(domain, newProperties, isPattern);
  }

  /**
   * Turns a display name such as "app(1.0)" into "app_1.0", and "app(1.0,v2)" into "app_1.0_v2".
   * Only the first two comma parts are kept. The name is returned unchanged when it is null, has
   * no "(" after position 0, or does not end with ")".
   */
  public static String runtimeMbeanAppName(String appDisplayName)
  {
    String runtimeName = appDisplayName;

    if (runtimeName != null)
    {
      int openParenPos = runtimeName.indexOf('(');

      if (openParenPos > 0)
      {
        int closeParenPos = runtimeName.lastIndexOf(')');
        if (closeParenPos == runtimeName.length() - 1)
        {
          String appString = runtimeName.substring(0, openParenPos);
          // Text between the first "(" and the final ")"; for "app()" it is empty, which yields
          // "app_".
          String versionString = runtimeName.substring(openParenPos + 1, closeParenPos);

          runtimeName = appString;

          int commaPos = versionString.indexOf(',');

          if (commaPos < 0)
          {
            runtimeName = runtimeName + "_" + versionString;
          }
          else
          {
            String[] versionNumbers = versionString.split(",");

            if (versionNumbers.length > 0)
            {
              runtimeName = runtimeName + "_" + versionNumbers[0];

              if (versionNumbers.length > 1)
              {
                runtimeName = runtimeName + "_" + versionNumbers[1];
              }
            }
          }
        }
      }

    }

    return runtimeName;
  }

  public static String buildServerTargetName(String domainTargetName, String serverDisplayName)
  {
    return domainTargetName + "/" + serverDisplayName;
  }

  public static String buildAppTargetName(String serverTargetName, String appDisplayName)
  {
    return serverTargetName + "/" + appDisplayName;
  }

  public static String buildClusterTargetName(String domainTargetName, String clusterDisplayName)
  {
    return domainTargetName + "/" + clusterDisplayName;
  }

  /**
   * Text after the last slash, or the whole name when there is none because lastIndexOf returns
   * -1; for example, "/d/s1/app" gives "app".
   */
  public static String extractDisplayName(String targetName)
  {
    return targetName.substring(targetName.lastIndexOf('/') + 1);
  }

  /**
   * Drops the last slash segment, so "/dom/s1" gives "/dom". A slash only at position 0 fails the
   * idx > 0 test, so "/dom" is returned as is.
   */
  public static String extractDomainTargetName(String targetName)
  {
    int idx = targetName.lastIndexOf('/');
    if (idx > 0)
    {
      return targetName.substring(0, idx);
    }
    return targetName;
  }

  /**
   * Same rule as extractDomainTargetName: "/dom/s1/app" gives "/dom/s1", the server target name.
   */
  public static String extractServerName(String appTargetName)
  {
    int idx = appTargetName.lastIndexOf('/');
    if (idx > 0)
    {
      return appTargetName.substring(0, idx);
    }
    return appTargetName;
  }

  /**
   * Skips the first character, taken to be a leading slash, then keeps the first three segments:
   * "/farm/dom/s1/app" gives "/farm/dom/s1". Fewer than three segments return the input, and an
   * empty string throws from substring(1).
   */
  public static String extractDeployedOnTgt(String appTargetName)
  {
    String[] tgtStrs = appTargetName.substring(1).split("/");

    if (tgtStrs.length < 3) {
      return appTargetName;
    }

    return "/" + tgtStrs[0] + "/" + tgtStrs[1] + "/" + tgtStrs[2];
  }

  /**
   * Same split as extractDeployedOnTgt but returns only the third segment, e.g. "s1" for
   * "/farm/dom/s1/app".
   */
  public static String extractDeployedOnDisplay(String appTargetName)
  {
    String[] tgtStrs = appTargetName.substring(1).split("/");

    if (tgtStrs.length < 3) {
      return appTargetName;
    }

    return tgtStrs[2];
  }

  /**
   * Uses the locale of the given object rather than the client locale. Values outside the array,
   * such as -1 or 25, keep the SRVR_UNKNOWN text.
   */
  public static String getSvrStateString(int stateValue, EMASObject emasObj)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), emasObj.getLocale());

    String stateString = bundle.getString("SRVR_UNKNOWN");

    if ((stateValue >= 0) && (stateValue < s_serverStates.length))
    {
      stateString = bundle.getString(s_serverStates[stateValue]);
    }

    return stateString;
  }

  /**
   * Goes from the domain runtime MBean to its AppRuntimeStateRuntime and calls
   * getCurrentState(application, server). The SRVR_UNKNOWN text is kept for any exception, a null
   * result or a state string not listed below.
   */
  public static String getAppState(MBeanServerConnection conn, String appConfigName, String serverName)
  {
    ResourceBundle emasBundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());

    String stateStr = emasBundle.getString("SRVR_UNKNOWN");
    ObjectName domainRuntime = null;
    try
    {
      domainRuntime = WLSConsoleIntegration.getDomainRuntime(conn);

      ObjectName appStateRuntime = (ObjectName)conn.getAttribute(domainRuntime, "AppRuntimeStateRuntime");

      Object[] params = { appConfigName, serverName };

      String state = (String)JMXUtil.invokeOperation(conn, appStateRuntime, "getCurrentState", params, new String[] { String.class.getName(), String.class.getName() });

      if ("STATE_NEW".equals(state))
      {
        stateStr = emasBundle.getString("APP_STATE_NEW");
      }
      else if ("STATE_FAILED".equals(state))
      {
        stateStr = emasBundle.getString("APP_STATE_FAILED");
      }
      else if ("STATE_RETIRED".equals(state))
      {
        stateStr = emasBundle.getString("APP_STATE_RETIRED");
      }
      else if ("STATE_PREPARED".equals(state))
      {
        stateStr = emasBundle.getString("APP_STATE_PREPARED");
      }
      else if ("STATE_ADMIN".equals(state))
      {
        stateStr = emasBundle.getString("APP_STATE_ADMIN");
      }
      else if ("STATE_ACTIVE".equals(state))
      {
        stateStr = emasBundle.getString("APP_STATE_ACTIVE");
      }
      else if ("STATE_UPDATE_PENDING".equals(state))
      {
        stateStr = emasBundle.getString("APP_STATE_UPDATE_PENDING");
      }
    }
    catch (Exception e)
    {
      if (s_log.isFineEnabled()) {
        s_log.fine("Error getting application state for application " + appConfigName + " on server " + serverName, e);
      }

    }

    return stateStr;
  }

  public static String getServerHealth(MBeanServerConnection conn, String serverDisplayName)
  {
    String healthStr = null;

    ResourceBundle emasBundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());

    // The ServerRuntime name is assembled from the display name used as both Name and Location, so
    // it only resolves when they match, as they do for the server's own runtime bean.
    String serverRuntimeBeanName = "com.bea:Name=" + serverDisplayName + ",Location=" + serverDisplayName + ",Type=ServerRuntime";
    try
    {
      ObjectName runtimeBean = JMXUtil.createObjectName(serverRuntimeBeanName);
      Object healthStateObj = JMXUtil.getAttributeValue(conn, runtimeBean, "HealthState");
      if (healthStateObj != null)
      {
        // The health object is read by reflection through its public no-argument getState(), so
        // this class needs no compile-time type for it. Method.invoke boxes a primitive int
        // return, which makes the Integer cast work.
        Method getStateMethod = healthStateObj.getClass().getMethod("getState", new Class[0]);
        Integer healthState = (Integer)getStateMethod.invoke(healthStateObj, new Object[0]);
        // Out-of-range values, a null attribute and any exception leave the result null, not an
        // "unknown" text, so callers must handle null.
        if ((healthState != null) && (healthState.intValue() >= 0) && (healthState.intValue() < s_healthStates.length))
        {
          healthStr = emasBundle.getString(s_healthStates[healthState.intValue()]);
        }
      }
    }
    catch (Exception e)
    {
      if (s_log.isFineEnabled())
        s_log.fine("Error getting server Health from mbean: " + serverRuntimeBeanName, e);
    }
    return healthStr;
  }

  /**
   * Defaults to true, so any failure of the lookup reports the target as JRF-enabled; the overload
   * below keeps the same default.
   */
  public static boolean isJrfEnabled(TargetInstance inst)
  {
    boolean isJrfEnabled = true;

    try
    {
      isJrfEnabled = oracle.sysman.emSDK.util.tgt.TargetUtil.isJRFEnabled(inst);
    }
    catch (Exception e)
    {
      if (s_log.isFineEnabled())
      {
        s_log.fine("Error calling TargetUtil.isJRFEnabled for target: " + inst.getName() + " type: " + inst.getType(), e);
      }

    }

    return isJrfEnabled;
  }

  public static boolean isJrfEnabled(String targetName, String targetType)
  {
    boolean isJrfEnabled = true;

    try
    {
      isJrfEnabled = TargetInfoViewUtil.isJRFEnabled(targetName, targetType);
    }
    catch (Exception e)
    {
      if (s_log.isFineEnabled())
      {
        s_log.fine("Error getting TargetInstance for target: " + targetName + " type: " + targetType, e);
      }

    }

    return isJrfEnabled;
  }

  /**
   * Scans the composites containing the server target for one of type weblogic_cluster. A lookup
   * failure is logged and reported as not a member.
   */
  public static boolean isClusterMember(String serverTargetName)
  {
    try
    {
      Collection<TargetInstance> comps = TargetManager.getInstance().getComposites(serverTargetName, "weblogic_j2eeserver");

      if (comps != null)
      {
        for (TargetInstance inst : comps)
        {
          if ("weblogic_cluster".equals(inst.getType()))
          {
            return true;
          }

        }

      }

    }
    catch (TargetException e)
    {
      if (s_log.isFineEnabled())
      {
        s_log.fine("Error getting weblogic_j2eeserver TargetInstance for target: " + serverTargetName, e);
      }

    }

    return false;
  }

  /**
   * Same scan as isClusterMember but returns that cluster's display name, or null when there is
   * none or the lookup fails.
   */
  public static String getClusterNameForServer(String serverTargetName)
  {
    try
    {
      Collection<TargetInstance> comps = TargetManager.getInstance().getComposites(serverTargetName, "weblogic_j2eeserver");

      if (comps != null)
      {
        for (TargetInstance inst : comps)
        {
          if ("weblogic_cluster".equals(inst.getType()))
          {
            return inst.getDisplayName();
          }

        }

      }

    }
    catch (TargetException e)
    {
      if (s_log.isFineEnabled())
      {
        s_log.fine("Error getting weblogic_j2eeserver TargetInstance for target: " + serverTargetName, e);
      }

    }

    return null;
  }

  /**
   * Any exception from the lookup is logged and treated as not custom.
   */
  public static boolean isCustomJ2EEApp(TargetInstance pInstance)
  {
    boolean isCustomApp = false;

    try
    {
      isCustomApp = TargetInfoViewUtil.isCustomJ2EEApp(pInstance);
    }
    catch (Exception e) {
      if (s_log.isFineEnabled())
      {
        s_log.fine("Error getting properties from target instance for target: " + pInstance.getName() + " type: " + pInstance.getType(), e);
      }

      isCustomApp = false;
    }

    return isCustomApp;
  }

  /**
   * Starts as true and turns false only when a status is actually read and differs from 1. Errors,
   * an empty association set and an empty query result all report the admin server as running.
   */
  public static boolean isAdminServerRunning(String targetName, String targetType)
  {
    boolean isAdminServerRunning = true;

    // Without a repository, the status comes from the response metric of the first associated
    // managing server; otherwise it comes from the SQL query below.
    if (EMServletUtil.isEMRepositoryless())
    {
      try
      {
        Collection<TargetInstance> assocCollection = TargetManager.getInstance().getAssociatedTargets(targetName, targetType, "managedBy");

        for (TargetInstance inst : assocCollection)
        {
          String type = inst.getType();

          if ("weblogic_j2eeserver".equals(type))
          {
            List<MetricTargetDetail> targetList = new ArrayList<MetricTargetDetail>();
            MetricTargetDetail mtd = new MetricTargetDetail(inst.getName(), type);

            targetList.add(mtd);
            Map<MetricTargetDetail, Integer> responses = MetricUtil.getResponseMetrics(targetList);

            if ((responses != null) && (responses.size() > 0)) {
              // The request carries a single target, so the first map value is taken as that
              // server's status.
              Integer adminServerStatus = responses.values().iterator().next();

              if ((adminServerStatus != null) && (1 != adminServerStatus.intValue()))
              {
                isAdminServerRunning = false;
              }
            }

            // only the first managing server is checked
            break;
          }

        }

      }
      catch (Exception e)
      {
        if (s_log.isFinerEnabled())
        {
          s_log.finer("Error checking for running AdminServer for target: " + targetName + " type: " + targetType, e);
        }

      }

    }
    else
    {
      OraclePreparedStatement stmt = null;
      OracleResultSet result = null;
      OracleConnection conn = null;

      // Strips the last path segment, so callers pass a name one level below the domain, e.g.
      // "/dom/s1" gives "/dom".
      String domainName = extractDomainTargetName(targetName);

      try
      {
        conn = (OracleConnection)EMExecutionContext.getExecutionContext().getConnection();
        stmt = (OraclePreparedStatement)conn.prepareStatement("SELECT avail.current_status FROM mgmt_current_availability avail, mgmt_targets t, mgmt_targets dt, mgmt_target_properties p, gc_assoc_instances ai WHERE dt.target_name = ? AND dt.target_type = 'weblogic_domain' AND ai.assoc_type = 'app_composite_contains' AND ai.dest_me_guid = t.target_guid AND dt.target_guid = ai.source_me_guid and t.target_type = 'weblogic_j2eeserver' AND avail.target_guid = t.target_guid AND p.property_name = 'isAdminServer' AND p.property_value = 'YES' AND p.target_guid = t.target_guid");

        stmt.clearParameters();
        stmt.setString(1, domainName);

        result = (OracleResultSet)stmt.executeQuery();

        // Only the first row is read, so one admin server status decides the result.
        if (result.next())
        {
          int adminServerStatus = result.getInt(1);
          if (adminServerStatus != 1)
          {
            isAdminServerRunning = false;
          }
        }

      }
      catch (SQLException ex)
      {
        if (s_log.isFinerEnabled())
        {
          s_log.finer("Error getting AdminServer status for Domain target: " + domainName, ex);
        }

      }
      finally
      {
        // Only the statement and result set are closed here; the connection obtained from the
        // execution context is not.
        JDBCUtil.close(stmt, result);
      }

    }

    return isAdminServerRunning;
  }

  /**
   * Returns "," unless the name itself contains a comma, in which case a separator that does not
   * occur in the name is chosen. For "a,b" the scan returns "!" at once; for "a!,b" it returns the
   * double quote. A null name returns ",".
   */
  public static String getTargetNameSeparator(String deploymentTargetName)
  {
    String targetNameSep = ",";

    if ((deploymentTargetName != null) && (deploymentTargetName.indexOf(',') != -1))
    {
      // pick the first character that does not occur in the name
      for (char c = '!'; c <= '\ud7ff'; c = (char)(c + '\001'))
      {
        if (deploymentTargetName.indexOf(c) != -1) {
          continue;
        }
        targetNameSep = new Character(c).toString();
        break;
      }

    }

    return targetNameSep;
  }

  /**
   * Integer division truncates: a count of 1 out of 7 gives 14, which is skinny, while 3 out of 20
   * gives exactly 15, which is not. Zero counts are skipped. totalCount must be positive whenever
   * any count is positive, otherwise the division throws ArithmeticException.
   */
  public static boolean hasSkinnySlice(int[] counts, int totalCount)
  {
    boolean foundSkinnySlice = false;

    for (int count : counts)
    {
      if ((count > 0) && (100 * count / totalCount < SKINNY_SLICE_PERCENTAGE))
      {
        foundSkinnySlice = true;
        break;
      }
    }

    return foundSkinnySlice;
  }

  /**
   * status indexes ConsoleHomeConstants.AVAIL_MSG_IDS. With counts included, MessageFormat fills
   * the header pattern with the availability text and the count, formatting the count in the
   * default locale, e.g. 1200 as "1,200" in English.
   */
  private static String formatPieLabel(int count, int status, ResourceBundle sdkBundle, boolean includeCountInLabel)
  {
    String availability = sdkBundle.getString(ConsoleHomeConstants.AVAIL_MSG_IDS[status]);
    String pieLabel = availability;

    if (includeCountInLabel)
    {
      pieLabel = MessageFormat.format(sdkBundle.getString("TARGET_CONTEXT_HEADER_TEXT"), new Object[] { availability, Integer.valueOf(count) });
    }

    return pieLabel;
  }

  /**
   * Delegates with counts included in the labels.
   */
  public static int populateStatusPieData(int[] statusCount, List<Object[]> statusPieData, List<Color> statusPieColors)
  {
    return populateStatusPieData(statusCount, statusPieData, statusPieColors, true);
  }

  public static int populateStatusPieData(int[] statusCount, List<Object[]> statusPieData, List<Color> statusPieColors, boolean includeCountInLabel)
  {
    // The label position starts as LP_INSIDE. It changes to LP_OUTSIDE_WITH_FEELER when any slice
    // is skinny. With a zero total nothing is added and LP_INSIDE is returned.
    int returnPos = LP_INSIDE;

    ResourceBundle emasBundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());

    String targetCountTxt = emasBundle.getString("TARGET_COUNT");

    ResourceBundle sdkBundle = ResourceBundle.getBundle(SDKUIMsg.class.getName(), NLSUtil.getClientLocale());

    // statusCount must hold at least four entries: 0 is down, 1 unknown, 2 blacked out and 3 up.
    // Rows are added in the order down, unknown, up, blacked out.
    int downCount = statusCount[0];
    int unknownCount = statusCount[1];
    int upCount = statusCount[3];
    int blackedOutCount = statusCount[2];

    int totalCount = downCount + unknownCount + upCount + blackedOutCount;

    if (totalCount > 0)
    {
      if (downCount > 0)
      {
        // Each row is {count caption, label, count}, and one color is appended for every row, so
        // the i-th color always belongs to the i-th row.
        statusPieData.add(new Object[] { targetCountTxt, formatPieLabel(downCount, ConsoleHomeConstants.AVAIL_DOWN_IDX, sdkBundle, includeCountInLabel), Integer.valueOf(downCount) });
        statusPieColors.add(GraphConstants.STATE_COLOR_DOWN);
      }

      if (unknownCount > 0)
      {
        statusPieData.add(new Object[] { targetCountTxt, formatPieLabel(unknownCount, ConsoleHomeConstants.AVAIL_COMBINED_UNKNOWN_IDX, sdkBundle, includeCountInLabel), Integer.valueOf(unknownCount) });
        statusPieColors.add(GraphConstants.STATE_COLOR_UNKNOWN);
      }

      if (upCount > 0)
      {
        // The status index passed here must match the position of the state's message in
        // ConsoleHomeConstants.AVAIL_MSG_IDS, which is why up uses AVAIL_UP_IDX even though it is
        // added third.
        statusPieData.add(new Object[] { targetCountTxt, formatPieLabel(upCount, ConsoleHomeConstants.AVAIL_UP_IDX, sdkBundle, includeCountInLabel), Integer.valueOf(upCount) });
        statusPieColors.add(GraphConstants.STATE_COLOR_UP);
      }

      if (blackedOutCount > 0)
      {
        statusPieData.add(new Object[] { targetCountTxt, formatPieLabel(blackedOutCount, ConsoleHomeConstants.AVAIL_BLACKOUT_IDX, sdkBundle, includeCountInLabel), Integer.valueOf(blackedOutCount) });
        statusPieColors.add(GraphConstants.STATE_COLOR_BLACKOUT);
      }

      // For example, counts {1,0,5,0} give 100*1/6 = 16, so the position stays LP_INSIDE;
      // {1,0,9,0} give 100*1/10 = 10, so the label moves outside.
      if (hasSkinnySlice(statusCount, totalCount))
      {
        returnPos = LP_OUTSIDE_WITH_FEELER;
      }

    }

    return returnPos;
  }

  /**
   * Returns the owner's name when the edit session is held either by the current user or by
   * another user, and null otherwise.
   */
  public static String getEditSessionOwner(EMASObject emasObj)
  {
    String owner = null;

    ChangeCenterManager mgr = emasObj.getChangeCenterManager();
    EditSessionInfoBean infoBean = mgr.getEditSessionInfo();

    if ((infoBean.isEditSessionOwner()) || (infoBean.isEditSessionOwnedByOtherUser()))
    {
      owner = infoBean.getCurrentSessionOwner();
    }

    return owner;
  }

  /**
   * Thin pass-through to MBeanUtil so callers of this class need not import it.
   */
  public static boolean checkTargetRole(MBeanServerConnection conn, String roleNames)
  {
    return MBeanUtil.checkTargetRole(conn, roleNames);
  }

  /**
   * Reads the Restricted attribute of the first JRFService MBean the query returns; which one is
   * first depends on the set's iteration order when several match. No match gives false.
   */
  public static boolean isRestrictedJrf(MBeanServerConnection conn)
  {
    try
    {
      Set<ObjectName> jrfServiceMBeans = conn.queryNames(new ObjectName("oracle.jrf.server:name=JRFService,type=oracle.jrf.JRFServerScopedServiceMBean,*"), null);

      if ((jrfServiceMBeans != null) && (jrfServiceMBeans.iterator().hasNext()))
      {
        boolean restricted = ((Boolean)conn.getAttribute(jrfServiceMBeans.iterator().next(), "Restricted")).booleanValue();

        return restricted;
      }

      return false;
    }
    catch (Exception e)
    {
      s_log.warning("Exception occurs while checking if FMWC is running on a restricted jrf setup. Default to false.", e); }
    return false;
  }
}
