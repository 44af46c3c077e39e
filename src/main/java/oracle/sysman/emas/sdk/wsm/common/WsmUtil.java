/*
 * Static helpers for a web-services-management layer that runs against JMX MBean servers and an
 * Enterprise Manager target model. They turn any Throwable into an EMSystemException, map
 * application member targets by name, pick an MBean ObjectName from a query (choosing among
 * several by partition), and manage credentials both in the EM credential store and through the
 * JpsCredentialStore MBean. Each JpsCredentialStore helper first builds the MBean name with
 * queryWLSJpsObjectName and asks containsCredential. The ones that write follow their change with
 * a store call, and they wrap failures in an EMSystemException whose text comes from the EMASErr
 * bundle via getEMASErrMsg and getFormattedMsg. The only state kept is the static logger.
 */
package oracle.sysman.emas.sdk.wsm.common;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupportFactory;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.sec.credstore.types.generic.GenericUsernamePassword;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.rsc.EMASErr;
import oracle.sysman.emas.sdk.wsm.WsmServiceAccessException;
import oracle.wsm.policymanager.PolicyManagerException;

public class WsmUtil
{

  /**
   * Target property read by getNodePartitionName to learn which partition a target belongs to.
   */
  public static final String PARTITION_NAME_PARAM         = "partitionName";
  /**
   * ObjectName key property whose value getObjectName compares with the target's partition name
   * when a query matches several MBeans.
   */
  public static final String PROP_KEY_NON_WLS_PARTITION= "Partition";
  /**
   * Package-level logger used by the helpers that take no Logger argument; getLogger hands it out.
   */
  private static final Logger m_log = Logger.getLogger(WsmUtil.class.getPackage().getName());

  //If any MBean has property as Partition=<partitionName> it belongs to <partitionName>.
  public final static  String  PARTIION_NAME_CUSTOM_MBEANS     = "Partition";
  
  public final static String  WSM_DOCS_CUSTOM_PREFIX         = "custom/";

  /**
   * Domain of the JPS credential MBean; queryWLSJpsObjectName builds names of the form
   * <domain>:type=<value>.
   */
  public final static String  WLS_JPS_URL                    = "com.oracle.jps";
  /**
   * The type value passed to queryWLSJpsObjectName by every credential-store helper in this class.
   */
  public final static String  WLS_JPS_CREDENTIAL_CONFIGMBEAN = "JpsCredentialStore";
  public final static String  PASSWORD_CRED                  = "PortablePasswordCredential";
  /**
   * Default stripe and stripe usage applied by the five-argument createCredential.
   */
  public final static String  STRIPE_SAVEDTEST               = "SavedTest";
  public final static String  STRIPE_SAVEDTEST_USAGE         = "SavedTestCredentialForSecurity";

  /**
   * Domain names that getMbeanServerType looks for among a server's registered domains.
   */
  private final static String WLS_DOMAIN                     = "com.bea";
  private final static String WAS_DOMAIN                     = "WebSphere";

  public static String encodeMbeanObjectName(String mbeanObjectName)
  {
    return mbeanObjectName;
  }

  public static String decodeMbeanObjectName(String objectName)
  {
    return objectName;
  }

  /**
   * Detail text is taken from the most specific source available. For an MBeanException it is the
   * wrapped target exception's message. For a WsmServiceAccessException it is the
   * PolicyManagerException cause localized to the ADF client locale, else the cause's localized
   * message or plain message, else the wrapper's own message. For anything else it is the cause's
   * text (the target message if the cause is an MBeanException), else the exception's own
   * localized message or message. An EMSystemException passes through as is, so wrapping twice
   * does not nest.
   */
  public static EMSystemException getEMSystemException(String msg, Throwable e)
  {
    if (e instanceof EMSystemException)
    {
      return (EMSystemException) e;
    }

    String exceptionMsg = "";
    if (e instanceof MBeanException)
    {
      MBeanException mex = (MBeanException) e;
      // MBeanException wraps the real failure; its own message usually just repeats the wrapper,
      // so the target exception's text is what a user should see.
      exceptionMsg = mex.getTargetException().getMessage();
    }
    else if (e instanceof WsmServiceAccessException)
    {
      WsmServiceAccessException wsae = (WsmServiceAccessException) e;
      if (wsae.getCause() != null)
      {
        if (wsae.getCause() instanceof PolicyManagerException)
        {
          PolicyManagerException pme = (PolicyManagerException) wsae.getCause();
          // PolicyManagerException can render its text for a given locale, so it is asked for the
          // client's locale rather than the server default.
          exceptionMsg = pme.getLocalizedMessage(AdfUtil.getClientLocale());
        }
        else
        {
          Throwable t = wsae.getCause();
          if (t.getLocalizedMessage() != null)
          {
            exceptionMsg = t.getLocalizedMessage();
          }
          else
          {
            exceptionMsg = t.getMessage();
          }
        }
      }
      else
      {
        exceptionMsg = wsae.getMessage();
      }
    }
    else if (e.getCause() != null)
    {
      if (e.getCause() instanceof MBeanException)
      {
        MBeanException mex = (MBeanException) e.getCause();
        exceptionMsg = mex.getTargetException().getMessage();
      }
      else
      {
        exceptionMsg = e.getCause().getLocalizedMessage();
      }
    }
    else if (e.getLocalizedMessage() != null)
    {
      exceptionMsg = e.getLocalizedMessage();
    }
    else
    {
      exceptionMsg = e.getMessage();
    }
    // The detail message is attached only when there is text. For example, a cause whose message
    // is null or "" yields an exception carrying msg alone, with a null detail.
    if (exceptionMsg != null && exceptionMsg.length() > 0)
    {
      return new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(exceptionMsg), e);
    }
    return new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null, e);
  }

  /**
   * Builds a map from the Name key of each application member's RuntimeObjectName to its target,
   * using the repository-less TargetManager. Only j2ee_application, oracle_repapp and
   * oracle_sdpmessagingserver members are kept. Members whose runtime name can't be parsed, or has
   * no Name key, are skipped. A later member with the same name replaces an earlier one.
   */
  public static Hashtable<String, TargetInstance> getAppRuntimeNameTargetMap(String targetName, String targetType, Logger logger)
  {
    Collection<TargetInstance> targets = null;
    TargetInstance ins = null;
    Hashtable<String, TargetInstance> j2eeAppMap = new Hashtable<String, TargetInstance>();

    try
    {
      targets = TargetManager.getInstance().getMembers(targetName, targetType);
    }
    catch (TargetNotFoundException e)
    {
      //if there is an exception here, return the empty map to the caller
      logger.severe("Application Error", e);
      // A missing composite target is not an error for callers; they receive an empty map and the
      // failure only goes to the log.
      return j2eeAppMap;
    }

    Iterator<TargetInstance> it = targets.iterator();
    String appRuntimeName = null;
    while (it.hasNext())
    {
      //only handle application target types
      ins = it.next();
      if (ins.getType().equals("j2ee_application") || ins.getType().equals("oracle_repapp")
          || ins.getType().equals("oracle_sdpmessagingserver"))
      {
        String runtimeObjectName = ins.getProperties().getValue("RuntimeObjectName");
        try
        {
          ObjectName runtimeObject = new ObjectName(runtimeObjectName);
          // Example: a RuntimeObjectName of "d:Name=orders,Type=App" gives the key "orders". A
          // name without a Name key gives null and is skipped below.
          appRuntimeName = runtimeObject.getKeyProperty("Name");
        }
        catch (MalformedObjectNameException e)
        {
          appRuntimeName = null;
        }
        // Hashtable rejects null keys, so the check keeps put from throwing NullPointerException.
        if (appRuntimeName != null)
        {
          j2eeAppMap.put(appRuntimeName, ins);
        }
      }
    }

    return j2eeAppMap;
  }

  /**
   * Like getAppRuntimeNameTargetMap, but keyed by each member's appName property. The member list
   * comes from the repository TargetManager when running with a repository, otherwise from the
   * repository-less one. Any failure while listing members yields an empty map rather than an
   * exception.
   */
  public static Hashtable<String, TargetInstance> getAppNameTargetMap(String targetName, String targetType, Logger logger)
  {
    Collection<TargetInstance> targets = null;
    TargetInstance ins = null;
    Hashtable<String, TargetInstance> j2eeAppMap = new Hashtable<String, TargetInstance>();

    try
    {
      if (isRepositoryMode())
      {
        // Fully qualified because the simple name TargetManager already refers to the
        // repository-less class imported above.
        targets = oracle.sysman.emSDK.tgt.targetaccess.TargetManager.getInstance().getMembers(targetName, targetType);
      }
      else
      {
        targets = TargetManager.getInstance().getMembers(targetName, targetType);
      }
    }
    catch (TargetNotFoundException e)
    {
      //if there is an exception here, return the empty map to the caller
      logger.severe("Application Error", e);
      return j2eeAppMap;
    }
    catch (Exception e)
    {
      logger.severe("Application Error", e);
      return j2eeAppMap;
    }

    Iterator<TargetInstance> it = targets.iterator();
    while (it.hasNext())
    {
      //only handle application target types
      ins = it.next();
      if (ins.getType().equals("j2ee_application") || ins.getType().equals("oracle_repapp")
          || ins.getType().equals("oracle_sdpmessagingserver"))
      {
        j2eeAppMap.put(ins.getProperty("appName"), ins);
      }
    }

    return j2eeAppMap;
  }

  /**
   * Returns false only when the AppDeployment MBean for appName on serverName is found and its
   * DeploymentOrder is non-zero. A missing MBean, a failed attribute read or an order of 0 all
   * give true.
   */
  public static boolean isBeaInternalApp(String serverName, String appName, MBeanServerConnection conn, Logger log)
  {
    // Names are concatenated unescaped, so a comma or equals sign in appName or serverName makes
    // the pattern unparsable; getObjectName then returns null and this method returns true.
    String queryString = "com.bea:Name=" + appName + ",Type=AppDeployment," + "Location=" + serverName;
    ObjectName objName = getObjectName(conn, queryString, log);
    if (null == objName)
    {
      return true;
    }

    try
    {
      Integer number = (Integer) conn.getAttribute(objName, "DeploymentOrder");
      // Example: DeploymentOrder 100 compares unequal to 0 and returns false; DeploymentOrder 0
      // falls through to true.
      if (number.compareTo(Integer.valueOf(0)) != 0) return false;
    }
    catch (Exception e)
    {
      return true;
    }
    return true;
  }

  /**
   * Returns the bean object name from server for target - queryString
   * @param queryString - query string
   * @return - object name for the bean
   */
  public static ObjectName getObjectName(MBeanServerConnection conn, String queryString, Logger log)
  {
    ObjectName obj = null;
    ObjectName queryObjName = null;

    if (conn == null)
    {
      log.fine("MBean server connection is null");
      return null;
    }

    try
    {
      queryObjName = new ObjectName(queryString);
      Set s = conn.queryNames(queryObjName, null);

      if (s == null || s.size() == 0)
      {
        return null;
      }

      // Set iteration order is unspecified, so when the pattern matches several MBeans, which one
      // is returned is not defined by this method.
      obj = (ObjectName) s.iterator().next();
      return obj;
    }
    catch (Exception e)
    {
      log.fine("Instance not found with query string " + queryString, e);
      return null;
    }
  }

  /**
   * Delegates with a null target name and type. isUserInContext therefore reports false, and
   * partition selection uses the non-partition-context rules.
   */
  public static ObjectName getObjectName(MBeanServerConnection conn, String queryString, String targetType, Logger log)
  {
    return getObjectName(conn, queryString, null, null, log);
  }

  /**
   * A single match is returned directly and no match gives null. With several matches, the first
   * MBean in iteration order that satisfies one of the three partition rules below is returned, or
   * null when none does. Any failure, including an unparsable queryString, is logged at fine level
   * and gives null.
   */
  public static ObjectName getObjectName(MBeanServerConnection conn, String queryString, String targetName, String targetType, Logger log)
  {
    ObjectName obj = null;
    ObjectName queryObjName = null;

    if (conn == null)
    {
      log.fine("MBean server connection is null");
      return null;
    }

    try
    {
      queryObjName = new ObjectName(queryString);
      Set s = conn.queryNames(queryObjName, null);

      if (s == null || s.size() == 0)
      {
        return null;
      }

      if (s.size() != 1)
      {
        // Both values are computed once before the loop because they depend only on the target,
        // not on the candidate MBean.
        boolean isInPartitionContext = isUserInContext(targetName, targetType, true);
        String partitionName = getNodePartitionName(targetName, targetType);
        
        for (Iterator it = s.iterator(); it.hasNext();)
        {
          ObjectName curObj = (ObjectName)it.next();
          String partitionNameKey = curObj.getKeyProperty(PROP_KEY_NON_WLS_PARTITION);
          //To satisfy all combination of MBean with/without partition information and user logged-in with/without partition context
          //1. Non-partition context user with non-partitioned MBeans
          if (!isInPartitionContext && ((partitionName == null || partitionName.isEmpty()) && (partitionNameKey == null || partitionNameKey.isEmpty())))
          {
            obj = curObj;
            break;
          }
          //2. Non-partition context user connecting to partitionName
          if (!isInPartitionContext && (partitionName != null && !partitionName.isEmpty()) && (partitionNameKey != null && !partitionNameKey.isEmpty()) && (partitionName.equals(partitionNameKey)))
          {
            obj = curObj;
            break;
          }
          //3. Partition context user connecting global MBean
          if (isInPartitionContext && ((partitionName != null && !partitionName.isEmpty()) && (partitionNameKey == null || partitionNameKey.isEmpty())))
          {
            obj = curObj;
            break;
          }
        }
      }
      else
      {
        obj = (ObjectName) s.iterator().next();
      }
      return obj;
    }
    catch (Exception e)
    {
      log.fine("Instance not found with query string " + queryString, e);
      return null;
    }
  }
  
  /**
   * Only weblogic_j2eeserver and j2ee_application targets are accepted; any other type returns ""
   * with a warning. The ServerNames property comes from the repository-less TargetManager, and a
   * lookup failure also returns "".
   */
  public static String getServerName(String targetName, String targetType)
  {
    String serverName = null;
    TargetInstance inst = null;

    if (!targetType.equals("weblogic_j2eeserver") && !targetType.equals("j2ee_application"))
    {
      m_log.warning("Expecting Acceptable target type must be weblogic_j2eeserver or j2ee_application. Current target type is "
          + targetType, new Object[] {});
      return "";
    }

    try
    {
      inst = TargetManager.getInstance().getTargetInfo(targetName, targetType);
      serverName = inst.getProperties().getValue("ServerNames");
      return serverName;
    }
    catch (Exception e)
    {
      m_log.info("Not able to get server name for target " + targetName, new Object[] { e });
      return "";
    }
  }

  public static Logger getLogger()
  {
    return m_log;
  }

  /**
   * Method to check whether the instance is repo based or repo less
   */
  public static boolean isRepositoryMode()
  {
    return !EMServletUtil.isEMRepositoryless();
  }

  /**
   * Takes the name of the first composite target the given target is a member of. No memberships,
   * or a first membership that isn't a CompositeTarget, raises an exception that is caught, logged
   * and turned into "".
   */
  public static String getJEEServerTargetName(EMASObject obj)
  {
    TargetInstance inst = null;

    try
    {
      inst = TargetManager.getInstance().getTargetInfo(obj.getTargetName(), obj.getTargetType());
      Vector v = inst.getMemberships();
      CompositeTarget server = (CompositeTarget) v.get(0);
      String name = server.getName();
      return name;
    }
    catch (Exception e)
    {
      m_log.info("Not able to get server name for target " + obj.getTargetName(), new Object[] { e });
      return "";
    }
  }

  /**
   * Convenience overload that stores the credential under the SavedTest stripe and its usage.
   */
  public static String createCredential(String username, String password, String credName, String targetName, String targetType) throws Exception
  {
    return createCredential(username, password, STRIPE_SAVEDTEST, STRIPE_SAVEDTEST_USAGE, credName, targetName,
        targetType);
  }

  /**
   * Wraps the username and password as a generic credential, tags it with stripe, usage, name and
   * target, and writes it through the security context's credential service. Any failure
   * propagates to the caller unchanged.
   */
  public static String createCredential(String username, String password, String credentialStripe, String credentialStripeUsage, String credName, String targetName,
      String targetType) throws Exception
  {
    // Create Portable Credentials
    GenericUsernamePassword cred = GenericUsernamePassword.createGenericUsernamePassword(username, password);

    // Create EMCredentialInfo object
    EMCredentialInfo eci = EMCredentialObjectFactory.createCredentialInfo();
    eci.setStripeName(credentialStripe);
    eci.setStripeUsageName(credentialStripeUsage);
    eci.setCredName(credName);
    eci.setTargetName(targetName);
    eci.setTargetType(targetType);

    // Get the server connection
    EMSecurityContext.getSecurityContext();
    Connection conn = EMSecurityContext.getConnection();

    // Now get the credential store service
    EMCredentialService cs = EMSecurityContext.getCredentialService();

    // Create the credential and get the credential guid in return
    String guid = cs.createCredential(conn, eci, cred);
    // Commits on the same connection used for createCredential, so the new credential is committed
    // before its GUID is returned.
    conn.commit();
    return guid;
  }

  /**
   * Resolves the GUID to a credential reference through the credential service and returns the
   * credential it points at.
   */
  public static EMCredential getCredentialUsingCredGuid(String credguid) throws EMCredentialException
  {
    // Get security context object
    EMSecurityContext.getSecurityContext();

    // Now get the credential store service
    EMCredentialService cs = EMSecurityContext.getCredentialService();
    EMCredentialReference ecr = cs.getCredentialReference(credguid);
    EMCredential ec = ecr.getCredential();
    return ec;
  }

  /**
   * The caller supplies the connection, and no commit is issued here, so committing the delete is
   * the caller's job, unlike createCredential.
   */
  public static void deleteCredentialUsingCredGuid(Connection conn, String credguid) throws EMCredentialException
  {
    // Get security context object
    EMSecurityContext.getSecurityContext();

    // Now get the credential store service
    EMCredentialService cs = EMSecurityContext.getCredentialService();
    cs.deleteCredential(conn, credguid);
  }

  /**
   * The name is built locally as com.oracle.jps:type=<strObjName> without querying mbconn. A
   * non-null result therefore does not show that the MBean is registered. A value that ObjectName
   * rejects gives null, which the credential helpers treat as a missing MBean.
   */
  public static ObjectName queryWLSJpsObjectName(MBeanServerConnection mbconn, String strObjName)
  {
    ObjectName obj = null;

    try
    {
      obj = new ObjectName(WLS_JPS_URL, "type", strObjName);
    }
    catch (Exception e)
    {
      obj = null;
    }

    return obj;
  }

  /**
   * Describes the six-item credential record exchanged with the credential MBean: five strings and
   * a DATE for expiry_time. Item descriptions reuse the item names. The maps built in the
   * credential helpers must use exactly these six keys, or CompositeDataSupport rejects them.
   */
  public static CompositeType createPortablePasswordCredentialCompositeType(Logger logger)
  {
    CompositeType paramType = null;

    try
    {
      String[] itemNames =
      { "name", "password", "expiry_time", "description", "type", "key" };

      OpenType[] itemTypes =
      { SimpleType.STRING, SimpleType.STRING, SimpleType.DATE, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING };

      paramType = new CompositeType("oracle.security.jps.mas.mgmt.jmx.credstore.PortablePasswordCredential",
          "oracle.security.jps.mas.mgmt.jmx.credstore.PortablePasswordCredential", itemNames, itemNames, itemTypes);
      return paramType;
    }
    catch (Exception e)
    {
      String msg = getEMASErrMsg("CSFMBEAN_CREATE_PASSWORD_COMPOSITE_TYPE_ERR");
      logger.severe(msg, e);
      // Only the cause of the construction failure is kept in the thrown exception, not the
      // failure itself.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg), e.getCause());
    }
  }

  /**
   * Refuses to overwrite: if the key already exists in the map, an error is raised. Otherwise the
   * credential is set and the store is persisted. A JpsCredentialStore name that can't be built is
   * only logged, and the method returns without creating anything. Every failure, including the
   * duplicate-key error, leaves as an EMSystemException carrying the CSFMBEAN_CREATE_PASSWORD_ERR
   * text.
   */
  public static void createPasswordCredential(MBeanServerConnection mbconn, String mapName, String keyName, String credValue, String userName, Logger logger)
      throws EMSystemException
  {
    ObjectName objName = null;
    boolean bExist = true;

    try
    {
      objName = queryWLSJpsObjectName(mbconn, WLS_JPS_CREDENTIAL_CONFIGMBEAN);

      if (objName == null)
      {
        String msg = getEMASErrMsg("CSFMBEAN_GET_OBJECTNAME_ERR");
        logger.severe(msg, new Object[] {});
      }
      else
      {
        // key, user name, password, type PortablePasswordCredential and EMPTY description
        CompositeType pwdType = createPortablePasswordCredentialCompositeType(logger);
        Map credItems = new HashMap();

        // A null user name falls back to the key, so the record's name item is never null.
        if (userName == null)
          userName = keyName;

        credItems.put("name", userName); // user name defaults to the key
        credItems.put("password", credValue);
        // CompositeDataSupport allows null item values, so no expiry time is recorded.
        credItems.put("expiry_time", null);
        credItems.put("description", "");
        credItems.put("type", "PortablePasswordCredential");
        credItems.put("key", keyName);
        CompositeData filterData = new CompositeDataSupport(pwdType, credItems);

        // check if the key exists in the WLS map
        bExist = ((Boolean)mbconn.invoke(objName, "containsCredential", new Object[]
        { mapName, keyName }, new String[]
        { "java.lang.String", "java.lang.String" })).booleanValue();

        if (bExist)
        {
          String msg = getEMASErrMsg("CSFMBEAN_DUP_KEY_IN_MAP_ERR");
          msg = getFormattedMsg(msg, new String[] { keyName, mapName });
          logger.info(msg, new Object[] {});
          // Thrown inside the try, so the catch below rewraps it; callers see the create error
          // message, with this duplicate-key exception as the cause.
          throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg), null);
        }

        // create the initial entry of the credential in the CSF framework
        mbconn.invoke(objName, "setPortableCredential", new Object[]
        { mapName, keyName, filterData }, new String[]
        { "java.lang.String", "java.lang.String", "javax.management.openmbean.CompositeData" });
        mbconn.invoke(objName, "store", new Object[]
        {}, new String[]
        {});
      }
    }
    catch (Exception e)
    {
      String msg = getEMASErrMsg("CSFMBEAN_CREATE_PASSWORD_ERR");
      msg = getFormattedMsg(msg, new String[] { keyName, mapName });
      logger.severe(msg, e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg), e);
    }
  }

  /**
   * A null key returns at once. A key absent from the map is logged at info level and is not
   * treated as an error. Otherwise the credential is deleted and the store is persisted; any
   * failure is rethrown as an EMSystemException naming key and map.
   */
  public static void deleteCredential(MBeanServerConnection mbconn, String mapName, String keyName, Logger logger) throws EMSystemException
  {
    ObjectName objName = null;

    if (keyName == null)
      return;

    boolean bExist = false;

    try
    {
      objName = queryWLSJpsObjectName(mbconn, WLS_JPS_CREDENTIAL_CONFIGMBEAN);

      if (objName == null)
      {
        String msg = getEMASErrMsg("CSFMBEAN_GET_OBJECTNAME_ERR");
        logger.severe(msg, new Object[] {});
      }
      else
      {
        // check if the key exists in the WLS map
        bExist = ((Boolean)mbconn.invoke(objName, "containsCredential", new Object[]
        { mapName, keyName }, new String[]
        { "java.lang.String", "java.lang.String" })).booleanValue();

        if (bExist)
        {
          mbconn.invoke(objName, "deleteCredential", new Object[]
          { mapName, keyName }, new String[]
          { "java.lang.String", "java.lang.String" });
          mbconn.invoke(objName, "store", new Object[]
          {}, new String[]
          {});
        }
        else
        {
          String msg = getEMASErrMsg("CSFMBEAN_PASSWORD_DOESNOT_EXISTS_ERR");
          msg = getFormattedMsg(msg, new String[] { keyName, mapName });
          logger.info(msg, new Object[] {});
        }
      }
    }
    catch (Exception e)
    {
      String msg = getEMASErrMsg("CSFMBEAN_DELETE_PASSWORD_ERR");
      msg = getFormattedMsg(msg, new String[] { keyName, mapName });
      logger.severe(msg, e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg), e);
    }
  }

  /**
   * Rewrites an existing credential in place through resetPortableCredential followed by store. An
   * absent key is only logged. When the MBean returns no data for a key it reports as present,
   * nothing is changed and no error is raised.
   */
  public static void editPasswordCredential(MBeanServerConnection mbconn, String mapName, String editMapKey, String newValue, String editUserName, Logger logger)
      throws EMSystemException
  {
    ObjectName objName = null;
    CompositeData pwdData = null;

    try
    {
      objName = queryWLSJpsObjectName(mbconn, WLS_JPS_CREDENTIAL_CONFIGMBEAN);

      if (objName == null)
      {
        String msg = getEMASErrMsg("CSFMBEAN_GET_OBJECTNAME_ERR");
        logger.severe(msg, new Object[] {});
      }
      else
      {
        boolean bExist = ((Boolean)mbconn.invoke(objName, "containsCredential", new Object[]
        { mapName, editMapKey }, new String[]
        { "java.lang.String", "java.lang.String" })).booleanValue();

        if (bExist)
        {
          CompositeType pwdType = createPortablePasswordCredentialCompositeType(logger);
          pwdData = (CompositeData) mbconn.invoke(objName, "getPortableCredential", new Object[]
          { mapName, editMapKey }, new String[]
          { "java.lang.String", "java.lang.String" });

          if (pwdData != null)
          {
            Map credItems = new HashMap();
            if (editUserName == null)
              editUserName = editMapKey; // initialize to the same as key

            credItems.put("name", editUserName);
            // An empty or null newValue keeps the stored password, so a caller can change only the
            // user name. A non-empty value replaces it.
            credItems.put("password", (newValue != null && newValue.length() > 0) ? newValue : pwdData.get("password")); // assign a new
                                                                                                                         // password entered by the user
            credItems.put("expiry_time", null);
            credItems.put("description", "");
            credItems.put("type", "PortablePasswordCredential");
            credItems.put("key", editMapKey);
            CompositeData filterData = new CompositeDataSupport(pwdType, credItems);
            mbconn.invoke(objName, "resetPortableCredential", new Object[]
            { mapName, editMapKey, filterData }, new String[]
            { "java.lang.String", "java.lang.String", "javax.management.openmbean.CompositeData" });
            mbconn.invoke(objName, "store", new Object[]
            {}, new String[]
            {});
          }
        }
        else
        {
          String msg = getEMASErrMsg("CSFMBEAN_PASSWORD_DOESNOT_EXISTS_ERR");
          msg = getFormattedMsg(msg, new String[] { editMapKey, mapName });
          logger.info(msg, new Object[] {});
        }
      }
    }
    catch (Exception e)
    {
      String msg = getEMASErrMsg("CSFMBEAN_UPDATE_PASSWORD_ERR");
      msg = getFormattedMsg(msg, new String[] { editMapKey, mapName });
      logger.severe(msg, e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg), e);
    }
  }

  /**
   * Returns the stored password, or null when the MBean name can't be built, the key is absent or
   * the MBean returns no data. Nothing is written, so no store call is made.
   */
  public static String getPasswordCredential(MBeanServerConnection mbconn, String mapName, String editMapKey, Logger logger) throws EMSystemException
  {
    ObjectName objName = null;
    String password = null;
    CompositeData pwdData = null;

    try
    {
      objName = queryWLSJpsObjectName(mbconn, WLS_JPS_CREDENTIAL_CONFIGMBEAN);

      if (objName == null)
      {
        String msg = getEMASErrMsg("CSFMBEAN_GET_OBJECTNAME_ERR");
        logger.severe(msg, new Object[] {});
      }
      else
      {
        boolean bExist = ((Boolean)mbconn.invoke(objName, "containsCredential", new Object[]
        { mapName, editMapKey }, new String[]
        { "java.lang.String", "java.lang.String" })).booleanValue();

        if (bExist)
        {
          pwdData = (CompositeData) mbconn.invoke(objName, "getPortableCredential", new Object[]
          { mapName, editMapKey }, new String[]
          { "java.lang.String", "java.lang.String" });

          if (pwdData != null)
          {
            password = (String) pwdData.get("password");
          }
        }
        else
        {
          String msg = getEMASErrMsg("CSFMBEAN_PASSWORD_DOESNOT_EXISTS_ERR");
          msg = getFormattedMsg(msg, new String[] { editMapKey, mapName });
          logger.info(msg, new Object[] {});
        }
      }

      return password;
    }
    catch (Exception e)
    {
      String msg = getEMASErrMsg("CSFMBEAN_GET_PASSWORD_ERR");
      msg = getFormattedMsg(msg, new String[] { editMapKey, mapName });
      logger.severe(msg, e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg), e);
    }
  }

  /**
   * Updates the credential as editPasswordCredential does when the key exists, and creates it
   * otherwise. Any failure, including one from the create path, is rewrapped with the
   * CSFMBEAN_UPDATE_CREATE_PASSWORD_ERR text.
   */
  public static void upsertPasswordCredential(MBeanServerConnection mbconn, String mapName, String editMapKey, String newValue, String editUserName, Logger logger)
      throws EMSystemException
  {
    ObjectName objName = null;
    CompositeData pwdData = null;

    try
    {
      objName = queryWLSJpsObjectName(mbconn, WLS_JPS_CREDENTIAL_CONFIGMBEAN);

      if (objName == null)
      {
        String msg = getEMASErrMsg("CSFMBEAN_GET_OBJECTNAME_ERR");
        logger.severe(msg, new Object[] {});
      }
      else
      {
        boolean bExist = ((Boolean)mbconn.invoke(objName, "containsCredential", new Object[]
        { mapName, editMapKey }, new String[]
        { "java.lang.String", "java.lang.String" })).booleanValue();

        if (bExist)
        {
          CompositeType pwdType = createPortablePasswordCredentialCompositeType(logger);
          pwdData = (CompositeData) mbconn.invoke(objName, "getPortableCredential", new Object[]
          { mapName, editMapKey }, new String[]
          { "java.lang.String", "java.lang.String" });

          if (pwdData != null)
          {
            Map credItems = new HashMap();
            if (editUserName == null)
              editUserName = editMapKey; // initialize to the same as key

            credItems.put("name", editUserName);
            credItems.put("password", (newValue != null && newValue.length() > 0) ? newValue : pwdData.get("password")); // assign a new
                                                                                                                         // password entered by the user
            credItems.put("expiry_time", null);
            credItems.put("description", "");
            credItems.put("type", "PortablePasswordCredential");
            credItems.put("key", editMapKey);
            CompositeData filterData = new CompositeDataSupport(pwdType, credItems);
            mbconn.invoke(objName, "resetPortableCredential", new Object[]
            { mapName, editMapKey, filterData }, new String[]
            { "java.lang.String", "java.lang.String", "javax.management.openmbean.CompositeData" });
            mbconn.invoke(objName, "store", new Object[]
            {}, new String[]
            {});
          }
        }
        else
        {
          // On this path, newValue is stored as given even when it is empty, because there is no
          // old password to keep. A null editUserName defaults to the key inside
          // createPasswordCredential.
          createPasswordCredential(mbconn, mapName, editMapKey, newValue, editUserName, logger);
        }
      }
    }
    catch (Exception e)
    {
      String msg = getEMASErrMsg("CSFMBEAN_UPDATE_CREATE_PASSWORD_ERR");
      msg = getFormattedMsg(msg, new String[] { editMapKey, mapName });
      logger.severe(msg, e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg), e);
    }
  }

  /*
   * Fetch the message from the EMASErr resource bundle given the message id key.
   */
  public static String getEMASErrMsg(String messageId)
  {
    ResourceBundle emasErrIDBundle = ResourceBundle.getBundle(EMASErr.class.getName(), NLSUtil.getClientLocale());
    return emasErrIDBundle.getString(messageId);
  }

  /**
   * Format a raw message with substitution arguments
   * 
   * @param message
   *          the raw message template
   * @param arguments
   *          arguments to substitute in the message template
   * @return the formatted message
   */
  public static String getFormattedMsg(String message, Object[] arguments)
  {
    // Uses the client locale from NLSUtil rather than the server default.
    return getFormattedMsg(message, arguments, NLSUtil.getClientLocale());
  }

  /**
   * Format a raw message with substitution arguments
   * 
   * @param message
   *          the raw message template
   * @param arguments
   *          arguments to substitute in the message template
   * @return the formatted message
   */
  public static String getFormattedMsg(String message, Object[] arguments, Locale lc)
  {
    MessageFormat msgFormat = null;
    // Without a locale, MessageFormat formats with the JVM's default format locale. Example: the
    // pattern "Key {0} in map {1}" with {"k1", "m1"} gives "Key k1 in map m1". A single quote in a
    // pattern starts quoted text and is not printed.
    if (lc != null)
    {
      msgFormat = new MessageFormat(message, lc);
      return msgFormat.format(arguments);
    }
    else
    {
      msgFormat = new MessageFormat(message);
      return msgFormat.format(arguments);
    }
  }

  /**
   * Checks if 2 locales are equivalent. The countries are compared unless both locales have the country US or an
   * empty language; the languages must always match.
   * 
   * Eg. The short code for the new locale is fr and the existing one is fr_FR. This returns false.
   * 
   * @param la
   * @param lb
   * @return
   */
  public static boolean areEquivalentLocales(Locale la, Locale lb)
  {
    String lac = la.getCountry();
    String lal = la.getLanguage();
    String lbc = lb.getCountry();
    String lbl = lb.getLanguage();

    // Both locales must be non-null. Example: en_US with en_US skips the country check and matches
    // on language. en_US with en compares countries "US" and "" and returns false, because en has
    // neither the US country nor an empty language.
    if ((lac.equalsIgnoreCase("US") || lal.equalsIgnoreCase("")) && (lbc.equalsIgnoreCase("US") || lbl.equalsIgnoreCase("")))
    {
      // countries are not compared in this case
    }
    else if (!lac.equalsIgnoreCase(lbc))
    {
      return false;
    }
    // checks for the language being the same
    return (lal.equalsIgnoreCase(lbl));
  }

  /**
   * Without both a target name and a target type, the user counts as outside the requested
   * context. Otherwise the role check asks about the "Partition" context when inPartition is true
   * and about "Global" when false. A failed check is logged and read as false.
   */
  public static boolean isUserInContext(String targetName, String targetType, boolean inPartition)
  {
    boolean isUserInContext = false;
    
     // By default if target name and target type are empty or null then context would be global only
             if ((targetName == null || targetName.isEmpty()) || (targetType == null || targetType.isEmpty())) {
               return false;
             }
       
    try
    {
      isUserInContext = WLSCheckRoleUtil.checkUserContext(new String[] { inPartition ? "Partition" : "Global" });
    }
    catch (Exception e)
    {
      m_log.info("Checking user In Context failed", new Object[] { e });
      isUserInContext = false;
    }

    return isUserInContext;
  }
  
  /**
   * An empty property value is normalized to null, so callers such as getObjectName need only a
   * null test. A failed lookup is logged and also gives null.
   */
  public static String getNodePartitionName(String targetName, String targetType)
  {
    String resultStr = null;

    try
    {
      resultStr = TargetUtil.getTargetProperty(PARTITION_NAME_PARAM, targetName, targetType);
    }
    catch (Exception exp)
    {
      m_log.info("Failed to access target property: " + PARTITION_NAME_PARAM + " for target: " + targetName, new Object[] { exp });
    }
    if (resultStr == null || resultStr.isEmpty()) resultStr = null;
    
    return resultStr;
  }
  
  public static enum MBeanServerType
  {
    weblogic, websphere, jboss,oc4j, other;
  }

  /**
   * Scans the registered domains in the order getDomains returns them, and the first one that is
   * either the WLS or the WAS domain decides the result. A null connection, no recognized domain
   * or a failure all fall back to weblogic, so this method returns only weblogic or websphere.
   */
  public static MBeanServerType getMbeanServerType(MBeanServerConnection conn)
  {
    MBeanServerType mbeanServerType = MBeanServerType.weblogic;
    try
    {
      if (conn == null)
        return mbeanServerType;
      String[] domains = conn.getDomains();
      for (int i = 0; i < domains.length; i++)
      {
        if (domains[i].equals(WLS_DOMAIN))
        {
          mbeanServerType = MBeanServerType.weblogic;
          return mbeanServerType;
        }
        else if (domains[i].equals(WAS_DOMAIN))
        {
          mbeanServerType = MBeanServerType.websphere;
          return mbeanServerType;
        }
      }
    }
    catch (Exception e)
    {
      m_log.warning("Unexpected error in checking the domain type.", e);
    }
    return mbeanServerType;
  }

  
  
  /**
   * Reads isJRFEnabled from the repository TargetManager. Boolean.parseBoolean is true only for
   * "true" in any letter case, so a missing or other value gives false. A failed target lookup is
   * logged and also gives false.
   */
  public static  boolean isJrfEnabledRepo(String targetName, 
      String targetType, 
      Logger log)
  {
    TargetInstance inst = null;
    try
    {
      inst = oracle.sysman.emSDK.tgt.targetaccess.TargetManager.getInstance().getTargetInstance(targetName, targetType);
    }
    catch (Exception e)
    {
      log.severe("Not able to get target instance", e);
      return false;
    }
    String value = inst.getProperties().getValue("isJRFEnabled");

    return Boolean.parseBoolean(value); 
  }
  
  /**
   * True only when the platform reports restricted mode. A failure to check is logged and treated
   * as full mode, returning false.
   */
  public static boolean isRestrictedJrf()
  {
    try
    {
      if(!ServerPlatformSupportFactory.getInstance().isRestricted())
      {
        return false; //Full JRF
      }
    }
    catch (PortabilityLayerException e)
    {
      m_log.severe("Not able to check JRF mode - Restricted or Full Mode JRF", e);
      return false;//consider as full JRF in case of exception
    }
    return true;//Restricted JRF
    
  }
  /**
   * Returns the app name without any suffix starting at the first '$'.
   * @param appName App Name as got from ADF Param. It may be appName$<suffix> or appName
   * @return Actual App Name
   */
  public static String getAppNameFromPartitionContactName( String appName)
  {
    // The cut is made only when '$' appears after the first character. For example, "orders$p1"
    // becomes "orders", while "$p1", null and "" come back unchanged.
    if (appName != null && !appName.isEmpty() && (appName.indexOf("$") > 0) )
    {
      appName = appName.substring(0,appName.indexOf("$"));
    }
    return appName;
  }


}
