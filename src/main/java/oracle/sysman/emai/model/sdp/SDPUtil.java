/*
 * Static helpers for SDP messaging management over JMX and the target model, split into three
 * groups. Role checks delegate to WLSCheckRoleUtil and turn any failure into a denial. String
 * helpers cut slash-separated target names and canonical MBean paths into parts or rebuild them by
 * array position. Credential helpers call operations on the JPS credential store MBean
 * (queryJPSCredStoreObjectName builds its name), and partition helpers read WebLogic partition and
 * virtual target attributes to find which virtual target serves a given cluster or server.
 */
package oracle.sysman.emai.model.sdp;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.CredentialsUtils;

public class SDPUtil
{

  public final static String WLS_DOMAIN_NAME = "com.bea";
  public final static String MBEAN_DOMAIN_NAME = "com.oracle.sdp.messaging";
  public final static String PARTITION_NAME_ON_KEY = "Partition";
  public final static char STRING_DELIMITER = ',';
  public final static String DRIVER_TYPE_SEPARATOR = "_";
  public final static String MAS_TOPOLOGY_HIERARCHY_SEPARATOR = "/";
  public final static String MAS_CANONICAL_PATH_PREFIX = "_FarmRoot";
  public final static String DEFAULT_APP_NAME = "default";
  public final static String WLS_JPS_URL = "com.oracle.jps";
  public final static String WLS_JPS_CREDENTIAL_CONFIGMBEAN = "JpsCredentialStore";
  /**
   * Credentials stored under this key are skipped by getCredentialsListForFolder, so they never
   * appear in the returned key list.
   */
  private static final String HIDDEN_CREDENTIAL_KEY = "__hidden_credential_key__";
  
  
  /**
   * Roles passed to checkRole by checkWriteConfigRole. A target passes if WLSCheckRoleUtil accepts
   * it for this set of role names.
   */
  private static final String[] WRITE_CONFIG_ACTION_ROLE =
    { "Admin", "Configurator", "ApplicationAdmin", "ApplicationConfigurator" };
  /**
   * Roles passed to checkRole by checkOperatorRole. The set adds Deployer and the operator roles
   * and leaves out the configurator roles.
   */
  private static final String[] OPERATOR_ACTION_ROLE =
    { "Admin", "Deployer", "Operator", "ApplicationAdmin", "ApplicationOperator" };

  
  public static boolean checkWriteConfigRole(String name, String type, Logger s_log) {
    return checkRole(name, type, WRITE_CONFIG_ACTION_ROLE, s_log);
  }

  public static boolean checkOperatorRole(String name, String type, Logger s_log) {
    return checkRole(name, type, OPERATOR_ACTION_ROLE, s_log);
  }

  /**
   * roles must hold at least one entry, because roles[0] is read before the loop. Any exception
   * from the role lookup is caught and turned into false, so a failed check denies access and does
   * not propagate.
   */
  public static boolean checkRole(String name, String type, String[] roles, Logger s_log) {
    boolean allowed = false;
    StringBuffer roleName = new StringBuffer(roles[0]);
    for (int i = 1; i < roles.length; i++) {
      roleName.append(",");
      roleName.append(roles[i]);
    }

    try {
      allowed = WLSCheckRoleUtil.checkTargetRole(name, type, roles);
    } catch (Exception e) {
      allowed = false;
    }

    return allowed;
  }

  /**
   * Strips everything from the last '#', then splits at the last ':' into driver name and type.
   * For example "Drv:sometype#3" gives name "Drv" and type "sometype". Without a ':' the type
   * defaults to the email driver's target type. A null input yields an empty name and an empty
   * type. The name then goes through getTargetNameForWLS.
   */
  public static NameValueInfo parseDriverInfo(String driverInfo, String curTargetName) {
    if (driverInfo == null) {
      return new NameValueInfo("", "");
    }
    
    int index = driverInfo.lastIndexOf("#");
    String dNameType = driverInfo;
    if(index >= 0) {
      dNameType = driverInfo.substring(0, index);
    }
    int delimIndex = dNameType.lastIndexOf(':');
    String dName = dNameType;
    String dType = DriverContext.EMAIL_DRIVER.getTargetType();
    if (delimIndex >= 0) {
      dName = dNameType.substring(0, delimIndex);
      dType = dNameType.substring(delimIndex+1);
    }
    String dNewName = getTargetNameForWLS(dName, curTargetName);
    
    return new NameValueInfo(dNewName, dType);
  }

  /**
   * When nameInfo contains "/", the text before the first "/" is replaced by the domain component
   * of curTargetName. For example, "x/srv/drv" with "/dom/srv/app" splits the current name into
   * ["", "dom", "srv", "app"] and gives "/dom/srv/drv". curTargetName must then have at least two
   * "/"-separated parts. A name without "/" is returned unchanged.
   */
  public static String getTargetNameForWLS(String nameInfo, String curTargetName) {
    String msgTargetName = nameInfo;    
    // check if nameInfo has domain member name that needs the domain name prefix appended
    int index = nameInfo.indexOf(MAS_TOPOLOGY_HIERARCHY_SEPARATOR);
    if (index >= 0) {
      String remainingTargetName = nameInfo.substring(index);
      String[] components = curTargetName.split(MAS_TOPOLOGY_HIERARCHY_SEPARATOR);

      msgTargetName = MAS_TOPOLOGY_HIERARCHY_SEPARATOR + components[1] + remainingTargetName;
    } 
    return msgTargetName;
  }

  // builds a target name from the second to fourth path components and the last one
  public static String getTargetNameFromCanonicalPath(String path) {
    // A leading "/" makes components[0] empty. For example, "/f_FarmRoot/dom/srv/clu/x/app" gives
    // "/dom/srv/clu/app". The path needs at least five components.
    String[] components = path.split(MAS_TOPOLOGY_HIERARCHY_SEPARATOR);
        
    StringBuffer newName = new StringBuffer();
    newName.append(MAS_TOPOLOGY_HIERARCHY_SEPARATOR + components[2]);
    newName.append(MAS_TOPOLOGY_HIERARCHY_SEPARATOR + components[3]);
    newName.append(MAS_TOPOLOGY_HIERARCHY_SEPARATOR + components[4]);
    newName.append(MAS_TOPOLOGY_HIERARCHY_SEPARATOR + components[components.length-1]);

    return newName.toString();
  }
  
  /**
   * Inverse direction of getTargetNameFromCanonicalPath for the default app. For example, "/a/b/c"
   * becomes "/a_FarmRoot/a/b/c/default". The target name needs at least four "/"-separated
   * components, counting the empty one before the leading slash.
   */
  public static String getDefaultCanonicalPathFromTargetName(String appTargetName){
    // build the canonical MBean path of the default app from the target name
    String[] components = appTargetName.split(MAS_TOPOLOGY_HIERARCHY_SEPARATOR);
        
    StringBuffer path = new StringBuffer();
    path.append(MAS_TOPOLOGY_HIERARCHY_SEPARATOR + components[1] + MAS_CANONICAL_PATH_PREFIX);
    path.append(MAS_TOPOLOGY_HIERARCHY_SEPARATOR + components[1]);
    path.append(MAS_TOPOLOGY_HIERARCHY_SEPARATOR + components[2]);
    path.append(MAS_TOPOLOGY_HIERARCHY_SEPARATOR + components[3]);
    path.append(MAS_TOPOLOGY_HIERARCHY_SEPARATOR + DEFAULT_APP_NAME); 
    
    return path.toString();
  }
  
  /**
   * Position depends on whether a partition segment sits before the app. "/d/s/x/app" (five parts)
   * gives "app" when not partitioned. "/d/s/x/p/app" (six parts) gives "app" when partitioned.
   * Names that are too short give "".
   */
  public static String getAppName(String appTargetName, boolean isAppInPartition) {
    String[] components = appTargetName.split(MAS_TOPOLOGY_HIERARCHY_SEPARATOR);
    
    if (components != null && isAppInPartition && components.length > 5) {
      return components[5];
    }
    else if (components != null && !isAppInPartition && components.length > 4) {
      return components[4];
    }
    
    return "";
  }

  /**
   * For "/d/s/srv/app" the split is ["", "d", "s", "srv", "app"], so the result is "srv". Four
   * parts or fewer give "".
   */
  public static String getTargetServerName(String appTargetName) {
    String[] components = appTargetName.split(MAS_TOPOLOGY_HIERARCHY_SEPARATOR);
    if (components != null && components.length > 4) {
      return components[3];
    }
    
    return "";
  }

  /**
   * split treats "_" as a regular expression, which is fine here since it has no special meaning.
   * For example, "a_b_c_d" gives "c". Fewer than three parts give "".
   */
  public static String getDriverType(String appType) {
    String[] components = appType.split(DRIVER_TYPE_SEPARATOR);
    if (components != null && components.length > 2) {
      return components[2];
    }

    return "";
  }

  /**
   * For "/d/x/clu" the split has four parts, so the result is "clu". Shorter names give "".
   */
  public static String getClusterShortName(String clusterTargetName) {
    String[] components = clusterTargetName.split(MAS_TOPOLOGY_HIERARCHY_SEPARATOR);
    if (components.length > 3) {
      return components[3];
    }

    return "";
  }

  /**
   * Only names with at least six parts carry a partition segment. For "/d/s/x/p/app" the result is
   * "p". Shorter names give "".
   */
  public static String getAppPartitionName(String appTargetName) {
    String[] components = appTargetName.split(MAS_TOPOLOGY_HIERARCHY_SEPARATOR);
    if (components != null && components.length > 5) {
      return components[4];
    }

    return "";
  }

  /**
   * partitionName must be non-null, since equals is called on it. An empty partitionName matches
   * any app name without a partition segment, because getAppPartitionName returns "" for those.
   */
  public static boolean matchPartition(String appTargetName, String partitionName) {
    if (partitionName.equals(getAppPartitionName(appTargetName)))
    {
      return true;
    }
    return false;
  }

  /**
   * Joins the enabled "connFactory:dest" pairs with "; ". With only beans 2 and 3 enabled the
   * result is "CF2:Q2; CF3:Q3". An enabled pair is never empty because it always contains ":", so
   * the emptiness test reliably tells whether a separator is needed.
   */
  public static String mergeQueuesInfo(boolean enableBean1, String dest1, String connFactory1, 
                                       boolean enableBean2, String dest2, String connFactory2, 
                                       boolean enableBean3, String dest3, String connFactory3) {
    String queuesInfo = "";
    if (enableBean1) queuesInfo = connFactory1 + ":" + dest1;
    if (enableBean2) {
      if ("".equals(queuesInfo)) queuesInfo = connFactory2 + ":" + dest2;
      else queuesInfo = queuesInfo +"; " + connFactory2 + ":" + dest2;
    }
    if (enableBean3) {
      if ("".equals(queuesInfo)) queuesInfo = connFactory3 + ":" + dest3;
      else queuesInfo = queuesInfo +"; " + connFactory3 + ":" + dest3;
    }
    return queuesInfo;
  }

  public static void handlePasswordCreation(MBeanServerConnection conn, ObjectName jpsCredStoreON, String keyPrefix, PasswordInfo passwd) {    
    handlePasswordCreation(conn, jpsCredStoreON, keyPrefix, passwd, false);
  }

  /**
   * A credential is written in two cases. A new indirect user with a non-empty password gets the
   * key keyPrefix + "." + new key. An existing indirect user gets its stored key, without the
   * prefix, but only when createForUpdate is true and the password is non-empty. Any existing
   * entry under that key is deleted before createCredential runs, so the stored password is
   * replaced rather than left in place.
   */
  public static void handlePasswordCreation(MBeanServerConnection conn, ObjectName jpsCredStoreON, String keyPrefix, PasswordInfo passwd, boolean createForUpdate) {    
    String typeOfPassword = passwd.getTypeOfPassword();
    
    // check if password needs to be saved in repository
    boolean createNeeded = false;
    String key = null;
    if (typeOfPassword.equals("indirectPwdNewUser") && 
        !"".equals(SDPUtil.deNull(passwd.getPassword()))) {
      createNeeded = true;
      key = keyPrefix + "." + passwd.getIndirectPasswdKeyNew();
    }
    else if(createForUpdate && typeOfPassword.equals("indirectPwdExistingUser") &&
        !"".equals(SDPUtil.deNull(passwd.getPassword()))) {
      createNeeded = true;
      key = passwd.getIndirectPasswdKey();
    }

    if (createNeeded) {
      // check if credential already exists and needs to be deleted
      if (SDPUtil.doesCredentialExist(conn, jpsCredStoreON, passwd.getIndirectPasswdFolder(), key)) {
        SDPUtil.deleteCredential(conn, jpsCredStoreON, passwd.getIndirectPasswdFolder(), key);
      }
      // create password
      SDPUtil.createCredential(conn, jpsCredStoreON, passwd.getIndirectPasswdFolder(), key, passwd.getPassword());
    }
  }
  
  
  /**
   * Produces the JMX name in domain com.oracle.jps with type=JpsCredentialStore. The result is the
   * jpsCredStoreON argument for the credential helpers below.
   */
  public static ObjectName queryJPSCredStoreObjectName() throws MalformedObjectNameException {
    Map<String, String> jpsProps = new HashMap<String, String>();
    jpsProps.put("type", WLS_JPS_CREDENTIAL_CONFIGMBEAN);      
    return JMXUtil.createObjectName(WLS_JPS_URL, jpsProps, false);
  }

  /**
   * The username is used both as the credential's name and as its key inside the folder.
   * setPortableCredential stages the entry, and the following store call persists it, so both
   * steps are needed. Any failure is rethrown as EMSystemException wrapping the cause.
   */
  public static void createCredential(MBeanServerConnection conn, ObjectName jpsCredStoreON, String folderName, String username, String password) {
    try {
      CompositeType pwdType = CredentialsUtils.createPortablePasswordCredentialCompositeType();
      Map<String, String> credItems = new HashMap<String, String>();
      credItems.put("name", username);
      credItems.put("password", password);
      credItems.put("expiry_time", null);
      credItems.put("description", null);
      credItems.put("type", "PortablePasswordCredential");
      credItems.put("key", username);
      
      CompositeData filterData = new CompositeDataSupport(pwdType, credItems);   
      JMXUtil.invokeOperation(conn, jpsCredStoreON, "setPortableCredential", new Object[] { folderName, username, filterData }, new String[] { "java.lang.String", "java.lang.String", "javax.management.openmbean.CompositeData" });
      JMXUtil.invokeOperation(conn, jpsCredStoreON, "store", new Object[] {}, new String[] {});
    } catch (Exception e) {
      String msg = "Error creating credential " + username;
      LocalizedMessage lmsg = new LocalizedMessage(msg);
      throw new EMSystemException(MessageType.ERROR, lmsg, null, e);
    }
  }  

  /**
   * Returns "" in three cases: the lookup throws, no data comes back, or the entry is not a
   * PortablePasswordCredential. Callers therefore cannot tell a missing credential from an empty
   * password.
   */
  public static String getCredentialPassword(MBeanServerConnection conn, ObjectName jpsCredStoreON, String folder, String key) {
    CompositeData credentialData = null;
    String password = "";
    try {
      Object[] params = new Object[] { folder, key };
      credentialData = (CompositeData) JMXUtil.invokeOperation(conn, jpsCredStoreON, "getPortableCredential", params,
                                                      new String[] { String.class.getName(), String.class.getName() });
    } catch (Exception x) {
      credentialData = null;
    }
    
    if (credentialData != null && "PortablePasswordCredential".equals(credentialData.get("type"))) {
      password = (String) credentialData.get("password");
    }
    
    return password;
  }  
  
  /**
   * Keeps only password-type entries whose key starts with keyPrefix and is not the hidden key. An
   * unreadable folder yields an empty list.
   */
  public static ArrayList<String> getCredentialsListForFolder(MBeanServerConnection conn, ObjectName jpsCredStoreON, String folderName, String keyPrefix) {
    ArrayList<String> credentialsList = new ArrayList<String>();
    CompositeData credentialData = getCredentialsCompositeDataForFolder(conn, jpsCredStoreON, folderName);
    
    if (credentialData != null) {
      CompositeData[] dataCredentials = (CompositeData[]) credentialData.get("credentials");
      for (CompositeData dataCred : dataCredentials) {  // we could have hidden lists in the folder, do not show them
        String keyName = (String) dataCred.get("key");
        if (!keyName.equals(HIDDEN_CREDENTIAL_KEY) && keyName.startsWith(keyPrefix)) {
          String keyType = (String) dataCred.get("type");
          if(keyType.equals("PortablePasswordCredential")) {    // we are displaying password keys only
            credentialsList.add(keyName);
          }
        }
      }
    }

    return credentialsList;
  }
  
  /**
   * Any failure of the getPortableCredentialMap call is mapped to null, which
   * getCredentialsListForFolder treats as an empty folder.
   */
  private static CompositeData getCredentialsCompositeDataForFolder(MBeanServerConnection conn, ObjectName jpsCredStoreON, String folderName) {
    CompositeData credentialData = null;
    try {
      Object[] params = new Object[] { folderName };
      credentialData = (CompositeData) JMXUtil.invokeOperation(conn, jpsCredStoreON, "getPortableCredentialMap", params,
                                                               new String[] { String.class.getName() });
    } catch (Exception x) {
      credentialData = null;
    }
    return credentialData;
  }

  /**
   * Unlike the other store helpers, this method has no catch block around the JMX call.
   */
  private static boolean doesCredentialExist(MBeanServerConnection conn, ObjectName jpsCredStoreON, String folderName, String keyName) {
    boolean exists = ((Boolean) JMXUtil.invokeOperation(conn, jpsCredStoreON, "containsCredential", 
                                                        new Object[] { folderName,  keyName},
                                                        new String[] { "java.lang.String", "java.lang.String" })).booleanValue();
    return exists;
  }
  
  
  private static void deleteCredential(MBeanServerConnection conn, ObjectName jpsCredStoreON, String folderName, String username) {
    try {
      JMXUtil.invokeOperation(conn, jpsCredStoreON, "deleteCredential", new Object[] { folderName, username }, 
                              new String[] { "java.lang.String", "java.lang.String" });
    } catch (Exception e) {
      String msg = "Error deleting credential " + username;
      LocalizedMessage lmsg = new LocalizedMessage(msg);
      throw new EMSystemException(MessageType.ERROR, lmsg, null, e);
    }
  } 
  

  /**
   * Walks two levels of composites in the target model. It first finds a j2eeserver containing the
   * target, then a cluster containing that server, and returns the cluster's short name. If
   * several composites match, the last one wins. If no server is found, the second query uses an
   * empty name with the default server type. A TargetException yields "".
   */
  public static String getTargetClusterName(String tName, String tType) {
    String clusterName="";

    try {
      TargetManager targetManager = TargetManager.getInstance();
      Collection<TargetInstance> assocTargets = targetManager.getComposites(tName, tType);
      String j2eeServerName = "";
      String j2eeServerType = "weblogic_j2eeserver";
      for (TargetInstance assocTarget:assocTargets) {
        if (assocTarget != null && assocTarget.getType().contains("j2eeserver")) {
          j2eeServerName = assocTarget.getName();
          j2eeServerType = assocTarget.getType();
        }
      }
      Collection<TargetInstance> serverAssocTargets = targetManager.getComposites(j2eeServerName, j2eeServerType);
      for (TargetInstance assocTarget:serverAssocTargets) {
        if (assocTarget != null && assocTarget.getType().contains("cluster")) {
          clusterName = SDPUtil.getClusterShortName(assocTarget.getName());
        }
      }
    } catch (TargetException te) {
      clusterName="";
    }

    return clusterName;

  }

  /**
   * Produces the name com.bea:Type=Partition,Name=<partitionName>, with both keys in the form
   * WebLogic uses for partitions.
   */
  public static ObjectName getPartitionObjName(String partitionName) {
    Map<String, String> partitionProps = new HashMap<String, String>();
    partitionProps.put("Type", "Partition");
    partitionProps.put("Name", partitionName);
    return JMXUtil.createObjectName(SDPUtil.WLS_DOMAIN_NAME, partitionProps, false);
  }

  /**
   * Collects the Name key of each AvailableTargets entry and skips entries without one. Any
   * failure is swallowed, and the list built so far, possibly empty, is returned.
   */
  public static ArrayList<String> getPartitionVirtualTargetNames(MBeanServerConnection conn, String partitionName) {
    ArrayList<String> availTargetList = new ArrayList<String>();

    ObjectName partitionObjName = getPartitionObjName(partitionName);
    try {
      ObjectName[] tgts = (ObjectName[]) JMXUtil.getAttributeValue(conn, partitionObjName, "AvailableTargets");
      for (ObjectName on : tgts) {
        String tgtName = on.getKeyProperty("Name");
        if (tgtName != null && !tgtName.equals("")) {
          availTargetList.add(tgtName);
        }
      }
    } catch (Exception x) {}
    return availTargetList;
  }

  /**
   * Returns null if the attribute cannot be read. getCurrentVirtualTarget then returns null as
   * well.
   */
  public static ObjectName[] getPartitionVirtualTargets(MBeanServerConnection conn, String partitionName) {
    ObjectName[] availTargetList = null;

    ObjectName partitionObjName = getPartitionObjName(partitionName);
    try {
      availTargetList = (ObjectName[]) JMXUtil.getAttributeValue(conn, partitionObjName, "AvailableTargets");
    } catch (Exception x) {
      availTargetList = null;
    }
    return availTargetList;
  }

  /**
   * The cluster name is preferred over the server name when it is non-empty. The first virtual
   * target whose Targets list contains that name is chosen. A match on a virtual target with an
   * empty name does not stop the outer scan. A failure reading one virtual target resets the
   * result and moves on to the next. The method returns null when nothing matches or when its
   * inputs are null.
   */
  public static String getCurrentVirtualTarget(MBeanServerConnection conn, ObjectName[] vtObjNames, String clusterName, String serverName) {
    String currentVT = null;
    String serverClusterName = null;
    if (clusterName != null && !clusterName.equals("")) {
      serverClusterName = clusterName;
    } else {
      serverClusterName = serverName;
    }

    if (serverClusterName != null && vtObjNames != null) {
      for (ObjectName vt : vtObjNames) {
        if (currentVT != null) {
          break;
        }
        try {
          ObjectName[] tgts = (ObjectName[]) JMXUtil.getAttributeValue(conn, vt, "Targets");
          for (ObjectName on : tgts) {
            String tgtName = on.getKeyProperty("Name");
            if (tgtName != null && tgtName.equals(serverClusterName)) {
              String vtName = vt.getKeyProperty("Name");
              if (!deNull(vtName).equals("") ) {
                currentVT = vtName;
              }
              break;
            }
          }

        } catch (Exception x) {
          currentVT = null;
        }
      }
    } else {
      return null;
    }
    return currentVT;
  }

  /**
   * Convenience wrapper that reads the partition's virtual targets and resolves the one serving
   * cName, or sName if cName is empty.
   */
  public static String getCurrentVirtualTargetName(MBeanServerConnection masConn, String partitionName, String cName, String sName) {
    ObjectName[] vtObjNames = getPartitionVirtualTargets(masConn, partitionName);
    return getCurrentVirtualTarget(masConn, vtObjNames, cName, sName);
  }

  public static String deNull(String src)
  {
    if (src == null)
      return "";
    return src;
  }
  
  /**
   * First pass counts delimiters to size the array, and the second pass cuts the pieces. n tracks
   * the start of the current piece, so after the loop it marks the last piece. Empty pieces are
   * kept: "a,,b" gives ["a", "", "b"], "a," gives ["a", ""], and "" gives [""]. A null string
   * gives null.
   */
  public static String[] stringToArray(String s, char d)
  {
    String[] a = null;
    if (s != null)
    {
      int n;
      int count = 1;
      int p = 0;
      while ((p = s.indexOf(d, p)) >= 0)
      {
        count++;
        p++;
      }
      a = new String[count];
      p = 0;
      count = 0;
      while ((p = s.indexOf(d, n = p)) >= 0)
      {
        a[count++] = s.substring(n, p++);
      }
      a[count] = s.substring(n);
    }
    return a;
  }
  
  
  /**
   * value must be non-null, because stringToArray returns null for null input and the loop reads
   * its length. Pieces are trimmed and blank ones dropped, so " a, ,b " gives ["a", "b"].
   */
  public static ArrayList<String> composeStringList(String value) {
    ArrayList<String> values = new ArrayList<String>();
    String[] components = stringToArray(value, STRING_DELIMITER);
    for (int i = 0; i < components.length; i++) {
      if (!"".equals(components[i].trim())) {
        values.add(components[i].trim());
      }
    }
    return values;
  }
  
  /**
   * Inverse of composeStringList without trimming. ["a", "b"] gives "a,b". A null or empty list
   * gives "".
   */
  public static String composeStringValue(List<String> values) {
    if(values == null || values.size() == 0)
        return "";
    
    StringBuffer value = new StringBuffer(values.get(0));
    for (int i = 1; i < values.size(); i++) {
      value.append(STRING_DELIMITER);
      value.append(values.get(i));
    }
    return value.toString();
  }
  
  /**
   * Uses a medium date style and a full time style in the given locale.
   */
  public static String formatDate(Date date, Locale locale) {
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, locale);
    return dateFormat.format(date);
  }
}
