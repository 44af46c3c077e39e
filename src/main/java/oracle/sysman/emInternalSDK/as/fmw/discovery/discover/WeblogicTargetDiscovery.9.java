package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.EMWLMapping;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

public class WeblogicTargetDiscovery
{
	  private void setAgentMonitoredProperties(TargetProperties prop, String val)
	  {
	    if ((prop != null) && (val != null)) {
	      TargetProperty ag = new TargetProperty("AgentMonitored", 
	        val);
	      prop.setProperty(ag);

	      // Farm and connection properties are added only when the value is "TRUE", ignoring case.
	      if ("TRUE".equalsIgnoreCase(val)) {
	        TargetProperty fName = new TargetProperty("farmName", this.farmName);
	        prop.setProperty(fName);

	        TargetProperty fType = new TargetProperty("farmType", "oracle_ias_farm");

	        prop.setProperty(fType);

	        setConnectionProperties(prop, true);
	      }
	    }
	  }

	  private void setConnectionProperties(TargetProperties prop, boolean isAgentMon) {
	    if ((prop != null) && (this.wlConn != null)) {
	      TargetProperty host = new TargetProperty("MachineName", 
	        this.wlConn.getHostname());
	      prop.setProperty(host);

	      TargetProperty port = new TargetProperty("Port", 
	        this.wlConn.getPort());
	      prop.setProperty(port);

	      TargetProperty url = new TargetProperty("serviceURL", 
	        this.wlConn.getServiceURL());
	      prop.setProperty(url);

	      TargetProperty protocol = new TargetProperty("Protocol", 
	        this.wlConn.getJmxProtocol());
	      prop.setProperty(protocol);
	      // In repository mode the user name is marked encrypted and no password property is
	      // written at all; otherwise both are written unencrypted.
	      boolean lShallEncrypt = isMonModeRepo();
	      // Agent-monitored targets get the Weblogic-prefixed property names; other targets use
	      // UserName and password.
	      if (isAgentMon) {
	        TargetProperty user = new TargetProperty("WeblogicUserName", 
	          this.wlConn.getUsername());
	        user.setEncrypted(lShallEncrypt);
	        prop.setProperty(user);
	        if (!isMonModeRepo())
	        {
	          TargetProperty pass = new TargetProperty("WeblogicPassword", 
	            this.wlConn.getPassword());
	          pass.setEncrypted(lShallEncrypt);
	          prop.setProperty(pass);
	        }
	      } else {
	        TargetProperty user = new TargetProperty("UserName", 
	          this.wlConn.getUsername());
	        user.setEncrypted(lShallEncrypt);
	        prop.setProperty(user);
	        if (!isMonModeRepo()) {
	          TargetProperty pass = new TargetProperty("password", 
	            this.wlConn.getPassword());
	          pass.setEncrypted(lShallEncrypt);
	          prop.setProperty(pass);
	        }
	      }
	    }
	  }

	  /**
	   * Links each target to the target registered for its parent ObjectName. pAssoKeys must be
	   * non-null; it records links already made so that a pair is never linked twice.
	   */
	  private void setAssociationParent(Map<TargetInstance, ObjectName> pMap, ArrayList<String> pAssoKeys)
	    throws Exception
	  {
	    if ((pMap == null) || (pMap.isEmpty()))
	      return;
	    Iterator iter = pMap.keySet().iterator();
	    while (iter.hasNext()) {
	      TargetInstance target = (TargetInstance)iter.next();
	      if (target == null) {
	        continue;
	      }
	      ObjectName parent = (ObjectName)pMap.get(target);
	      TargetInstance parTgt = getTarget(parent);
	      String lAsKey = null;
	      if (parTgt != null) {
	        lAsKey = createAssoctiaonKey(target, parTgt);
	      }
	      if ((parTgt != null) && (!pAssoKeys.contains(lAsKey))) {
	        CompositeTarget comp = new CompositeTarget(parTgt.getType(), parTgt.getName(), "parent");

	        target.addMembership(comp);
	        Member mem = new Member(target.getType(), target.getName(), "member");

	        parTgt.addMember(mem);
	        pAssoKeys.add(lAsKey);
	      } else if (parTgt == null)
	      {
	        String lMsg = "Warning Parent not found for Object Name " + parent.toString() + " For Target=" + target.getName() + ":" + target.getType();

	        _debugLog(lMsg);
	      }
	    }
	  }

	  private String createAssoctiaonKey(TargetInstance pChild, TargetInstance pParent)
	  {
	    // Example: child "/F/D/S/app" of type j2ee_application under "/F/D/S" of type
	    // weblogic_j2eeserver gives "/F/D/S/app-j2ee_application:/F/D/S-weblogic_j2eeserver".
	    return pChild.getName() + "-" + pChild.getType() + ":" + pParent.getName() + "-" + pParent.getType();
	  }

	  private TargetProperty getServerRuntimeProperty(String pServerName, String pProperty)
	  {
	    TargetProperty retu = null;
	    // Returns null when there is no runtime map or no entry for the server.
	    if (this.serverRunTimeMap == null)
	      return retu;
	    Map lMap = (Map)this.serverRunTimeMap.get(pServerName);
	    if (lMap != null) {
	      retu = (TargetProperty)lMap.get(pProperty);
	    }
	    return retu;
	  }

	  private Object getAttribute(MBeanServerConnection connection, ObjectName objectName, String attribute)
	  {
	    Object value = null;
	    long l1 = System.currentTimeMillis();
	    try {
	      // The call is counted and timed even when it fails; a failure is logged and yields null
	      // rather than an exception.
	      WeblogicDiscovery.invokeCount += 1;
	      value = connection.getAttribute(objectName, attribute);
	    } catch (Exception ex) {
	      _debugLog("Failed to get Attribute " + attribute, 50, ex);
	    }
	    finally
	    {
	      long l2 = System.currentTimeMillis();
	      _debugLog("Discovery: JMX call getAttribute  took " + (l2 - l1) + " milliseconds on " + objectName);
	      WeblogicDiscovery.jmxTime += l2 - l1;
	    }
	    return value;
	  }

	  private String getTargetType(ObjectName obj)
	  {
	    // Capitalised "Type" takes precedence over "type".
	    String childNodeType = obj.getKeyProperty("Type");
	    if (childNodeType == null) {
	      childNodeType = obj.getKeyProperty("type");
	    }

	    String childType = EMWLMapping.getTargetType(childNodeType);
	    // This is a reference comparison, so the EMTargetType key is used only when the mapping
	    // hands back the very same String object it was given.
	    if (childType == childNodeType) {
	      childType = obj.getKeyProperty("EMTargetType");
	    }
	    return childType;
	  }

	  private String getName(ObjectName objectName)
	  {
	    // The first key present wins, in this order: Name, name, componentname, instancename.
	    if (objectName.getKeyProperty("Name") != null)
	      return objectName.getKeyProperty("Name");
	    if (objectName.getKeyProperty("name") != null)
	      return objectName.getKeyProperty("name");
	    if (objectName.getKeyProperty("componentname") != null)
	      return objectName.getKeyProperty("componentname");
	    if (objectName.getKeyProperty("instancename") != null) {
	      return objectName.getKeyProperty("instancename");
	    }
	    return null;
	  }

	  private Set<ObjectName> queryNames(MBeanServerConnection connection, ObjectName query, QueryExp filter)
	    throws Exception
	  {
	    long l1 = System.currentTimeMillis();
	    Set<ObjectName> retu = null;
	    try {
	      // Unlike the attribute calls, exceptions propagate here, but the time is still added in
	      // finally.
	      WeblogicDiscovery.invokeCount += 1;
	      retu = connection.queryNames(query, filter);
	      if ((retu == null) || (retu.size() == 0)) {
	        String lQU = "";
	        if (query != null) {
	          lQU = query.toString();
	        }
	        // When both are given, the log shows the filter, not the query.
	        if (filter != null) {
	          lQU = filter.toString();
	        }
	        _debugLog("No data returned for query " + lQU);
	      }
	    } finally {
	      long l2 = System.currentTimeMillis();
	      _debugLog("Discovery: JMX call queryNames  took " + (l2 - l1) + " milliseconds on " + query);
	      WeblogicDiscovery.jmxTime += l2 - l1;
	    }
	    return retu;
	  }

	  private AttributeList getAttributes(MBeanServerConnection connection, ObjectName objectName, String[] attributes)
	  {
	    AttributeList values = null;
	    long l1 = System.currentTimeMillis();
	    try {
	      WeblogicDiscovery.invokeCount += 1;
	      values = connection.getAttributes(objectName, attributes);
	    } catch (Exception ex) {
	      _debugLog("Failed to get Attributes:", 50, ex);
	    }
	    finally
	    {
	      long l2 = System.currentTimeMillis();
	      _debugLog("Discovery: JMX call getAttributes  took " + (l2 - l1) + " milliseconds on " + objectName);
	      WeblogicDiscovery.jmxTime += l2 - l1;
	    }
	    return values;
	  }

	  private ObjectName getObjectName(ObjectName name1, ObjectName name2)
	  {
	    try
	    {
	      String serName = name2.getKeyProperty("Name");
	      if (serName == null) {
	        return null;
	      }
	      // Example: name1 "d:Type=X,Name=app" and a server named "S1" give
	      // "d:Type=X,Name=app,Location=S1". The result is null when name2 has no Name key or the
	      // built string is not a valid ObjectName.
	      String obj = name1.toString() + "," + "Location" + "=" + serName;

	      return new ObjectName(obj);
	    }
	    catch (Exception ex) {
	      _debugLog("", 50, ex);
	    }return null;
	  }

	  private TargetInstance getTarget(String name, String type)
	  {
	    TargetInstance t = null;
	    if ((name != null) && (type != null)) {
	      t = (TargetInstance)this.targets.get(name + ":" + type);
	    }
	    return t;
	  }

	  private WLConnection wlConn = null;

	  private String farmName = "";

	  private String wlName = "";

	  /**
	   * Keyed by "name:type".
	   */
	  Map<String, TargetInstance> targets = new HashMap();

	  /**
	   * Keyed by the target's ObjectName property string.
	   */
	  Map<String, TargetInstance> objMap = new HashMap();

	  /**
	   * Finds the j2ee_application with the target's name, or else with pAliasTargetName, and
	   * copies its properties into prop. If the target is itself a j2ee_application, it also
	   * inherits that entry's memberships. With pShallDelete the old entry is unlinked from its
	   * server and parents and dropped from targets and objMap. Returns the found entry, or null
	   * if none is found.
	   */
	  private TargetInstance removeDuplicateTarget(TargetInstance target, TargetProperties prop, boolean pShallDelete, String pAliasTargetName)
	  {
	    String lMthdNm = "removeDuplicateTarget";
	    _debugLogMthdIn(lMthdNm);
	    boolean lShallExtendJ2eeApp = false;
	    if ((target != null) && ("j2ee_application".equals(target.getType()))) {
	      lShallExtendJ2eeApp = true;
	    }
	    if ((target == null) || (target.getName() == null) || (target.getType() == null))
	    {
	      _debugLogMthdOut(lMthdNm);
	      return null;
	    }
	    String key = createKey(target.getName(), "j2ee_application");
	    TargetInstance t = (TargetInstance)this.targets.get(key);
	    if ((t == null) && (pAliasTargetName != null)) {
	      _debugLog("Warning! No J2eeApp Target found using key = " + key + " Finding Using  =" + pAliasTargetName, 10);

	      String lAliaskey = createKey(pAliasTargetName, "j2ee_application");
	      t = (TargetInstance)this.targets.get(lAliaskey);
	    }
	    if (t == null) {
	      _debugLog("No J2eeApp Target Found  = " + key, 10);
	      return null;
	    }
	    String appName = t.getProperty("appName");
	    if (appName != null) {
	      TargetProperty app = new TargetProperty("appName", 
	        appName);
	      prop.setProperty(app);
	    }
	    String serverName = t.getProperty("ServerNames");
	    if (serverName != null) {
	      TargetProperty serverNamesProp = new TargetProperty("ServerNames", serverName);

	      prop.setProperty(serverNamesProp);
	    }
	    String lServerType = t.getProperty("serverType");
	    if (lServerType != null) {
	      TargetProperty lPropServerType = new TargetProperty("serverType", lServerType);

	      prop.setProperty(lPropServerType);
	    }

	    String lVCategory = t.getProperty("VersionCategory");
	    if (lVCategory != null) {
	      TargetProperty lPropVCategory = new TargetProperty("VersionCategory", lVCategory);

	      prop.setProperty(lPropVCategory);
	    }

	    String moduleType = t.getProperty("AppType");
	    if (moduleType != null) {
	      TargetProperty modTypeProp = new TargetProperty("AppType", moduleType);
	      prop.setProperty(modTypeProp);
	    }

	    String lAppObjName = t.getProperty("ObjectName");
	    if (lAppObjName != null) {
	      TargetProperty lAppObjNameProp = new TargetProperty("appObjectName", lAppObjName);

	      prop.setProperty(lAppObjNameProp);
	    }

	    String lRunAppObjName = t.getProperty("RuntimeObjectName");
	    if (lRunAppObjName != null) {
	      TargetProperty lRunAppObjNameProp = new TargetProperty("RuntimeObjectName", lRunAppObjName);

	      prop.setProperty(lRunAppObjNameProp);
	    }

	    String lRunAppObjNameNoLoc = t.getProperty("RuntimeObjectNameNoLoc");
	    if (lRunAppObjNameNoLoc != null)
	    {
	      TargetProperty lProp = new TargetProperty("RuntimeObjectNameNoLoc", lRunAppObjNameNoLoc);

	      prop.setProperty(lProp);
	    }

	    String lSimpleAppName = t.getProperty("simpleAppName");
	    if (lSimpleAppName != null) {
	      TargetProperty lProp = new TargetProperty("simpleAppName", lSimpleAppName);

	      prop.setProperty(lProp);
	    }

	    String lAppRunTimeName = t.getProperty("ApplicationRuntimeName");
	    if (lAppRunTimeName != null) {
	      TargetProperty lProp = new TargetProperty("ApplicationRuntimeName", lAppRunTimeName);

	      prop.setProperty(lProp);
	    }

	    String stagingDirName = t.getProperty("StagingDirectoryName");
	    if (stagingDirName != null) {
	      TargetProperty lProp = new TargetProperty("StagingDirectoryName", stagingDirName);

	      prop.setProperty(lProp);
	    }

	    // A value already in prop for appVersion wins; every other copied property overwrites what
	    // prop holds.
	    if (prop.getValue("appVersion") == null) {
	      String lAppVersion = t.getProperty("appVersion");
	      if (lAppVersion != null) {
	        TargetProperty lAppVersionProp = new TargetProperty("appVersion", lAppVersion);

	        prop.setProperty(lAppVersionProp);
	      }
	    }

	    String lPlanVersion = t.getProperty("planVersion");
	    if (lPlanVersion != null) {
	      TargetProperty lPlaneVersionProp = new TargetProperty("planVersion", lPlanVersion);

	      prop.setProperty(lPlaneVersionProp);
	    }

	    String lPartitionName = t.getProperty("partitionName");
	    if (lPartitionName != null) {
	      TargetProperty lPartitionNameProp = new TargetProperty("partitionName", lPartitionName);

	      prop.setProperty(lPartitionNameProp);
	    }

	    if (lShallExtendJ2eeApp) {
	      _debugLog("ShallExtendJ2eeApp  = " + lShallExtendJ2eeApp);

	      String lOracleInstance = t.getProperty("StagingDirectoryName");
	      String lOracleInstanceExist = prop.getValue("StagingDirectoryName");
	      if ((lOracleInstanceExist == null) && (lOracleInstance != null)) {
	        TargetProperty lOracleInstanceP = new TargetProperty("StagingDirectoryName", lOracleInstance);

	        prop.setProperty(lOracleInstanceP);
	      }

	      Vector memberOf = t.getMemberships();
	      for (int i = 0; (memberOf != null) && (i < memberOf.size()); ++i) {
	        CompositeTarget ct = (CompositeTarget)memberOf.get(i);
	        target.addMembership(ct);
	      }

	    }

	    if (pShallDelete) {
	      print(t, null, 10);
	      String tname = t.getName();
	      // The parent server name is the application name without its last path segment, so
	      // "/F/D/S/app" is looked up as "/F/D/S:weblogic_j2eeserver".
	      String parTname = tname.substring(0, tname.lastIndexOf("/"));
	      if (parTname != null) {
	        String key1 = parTname + ":" + "weblogic_j2eeserver";

	        TargetInstance parTgt = (TargetInstance)this.targets.get(key1);
	        if (parTgt != null)
	        {
	          Vector members = parTgt.getMembers();
	          for (int i = 0; (members != null) && (i < members.size()); ++i) {
	            Member ct = (Member)members.get(i);
	            if ((tname.equals(ct.getName())) && 
	              ("j2ee_application".equals(ct.getType())))
	            {
	              // The loop breaks right after the removal, so removing while indexing cannot
	              // skip or repeat an element.
	              members.remove(ct);

	              // Only a target that is itself a j2ee_application takes the old entry's place in
	              // the server's member list.
	              if (lShallExtendJ2eeApp) {
	                Member lMemberEJ = new Member(target.getType(), target.getName(), "member");

	                parTgt.addMember(lMemberEJ);
	              }

	              break;
	            }
	          }
	        }
	      }
	      Vector memberOf = t.getMemberships();
	      Vector lExistMemships = target.getMemberships();
	      for (int i = 0; (memberOf != null) && (i < memberOf.size()); ++i) {
	        CompositeTarget ct = (CompositeTarget)memberOf.get(i);
	        // When the application has a partition name, its j2ee_application_domain memberships
	        // are not carried over to the replacing target.
	        if ((lPartitionName != null) && ("j2ee_application_domain".equals(ct.getType()))) {
	          continue;
	        }
	        if ((lExistMemships == null) || (!lExistMemships.contains(ct)))
	        {
	          target.addMembership(ct);
	        }

	        String lTCT = ct.getName();
	        String lTCTy = ct.getType();
	        TargetInstance lCTInst = getTarget(lTCT, lTCTy);

	        if (lCTInst != null)
	        {
	          Member lMemberNew = new Member(target.getType(), target.getName(), "member");

	          Member lMemberRemove = new Member(t.getType(), t.getName(), "member");

	          Vector members = lCTInst.getMembers();
	          if (members != null) {
	            // Each parent composite is repointed: the old duplicate's member entry goes to
	            // isMemberExist with true, and the replacing target is added only if it is not
	            // already listed.
	            isMemberExist(members, lMemberRemove, true);
	          }
	          if ((members == null) || (!isMemberExist(members, lMemberNew, false)))
	          {
	            lCTInst.addMember(lMemberNew);
	          }
	          members = lCTInst.getMembers();
	        }
	      }

	      String rmvKkey = createKey(t.getName(), t.getType());
	      TargetInstance rmvdTGT = (TargetInstance)this.targets.remove(rmvKkey);
	      this.objMap.remove(t.getProperty("ObjectName"));
	    }

	    _debugLogMthdOut(lMthdNm);
	    return t;
	  }

	  /**
	   * Acts only in repository monitoring mode. The result is true when prop marks InternalApp or
	   * isOracleInternal as "true", or when the matching application's AppType is "rar". Only a
	   * matching application that is found is then unlinked from its server and dropped from
	   * targets and objMap.
	   */
	  private boolean removeJ2EETargetAndShallRemoveThis(TargetInstance target, TargetProperties pProp, String pAliasTargetName, HashMap pOutMap)
	  {
	    String lMthdNm = "removeJ2EETargetAndShallRemoveThis";
	    _debugLogMthdIn(lMthdNm);
	    boolean retu = false;
	    if (!isMonModeRepo()) {
	      _debugLog("Monmode is not gc returning false", 10);
	      _debugLogMthdOut(lMthdNm);
	      return retu;
	    }

	    if ((target == null) || (target.getName() == null) || (target.getType() == null))
	    {
	      _debugLogMthdOut(lMthdNm);
	      return retu;
	    }
	    if (pProp != null) {
	      String lProp = pProp.getValue("InternalApp");
	      if ((lProp != null) && (lProp.equalsIgnoreCase("true"))) {
	        _debugLog("InternalApp InternalApp =" + lProp, 10);
	        retu = true;
	      }
	      lProp = pProp.getValue("isOracleInternal");
	      if ((lProp != null) && (lProp.equalsIgnoreCase("true"))) {
	        _debugLog("isOracleInternal InternalApp =" + lProp, 10);
	        retu = true;
	      }
	    }
	    String key = createKey(target.getName(), "j2ee_application");
	    TargetInstance t = (TargetInstance)this.targets.get(key);
	    if ((t == null) && (pAliasTargetName != null)) {
	      _debugLog("Warning! No J2eeApp Target found using key = " + key + " Finding Using  =" + pAliasTargetName, 10);

	      String lAliaskey = createKey(pAliasTargetName, "j2ee_application");
	      t = (TargetInstance)this.targets.get(lAliaskey);
	    }
	    if (t == null) {
	      _debugLog("No J2eeApp Target Found  = " + key, 10);
	      return retu;
	    }

	    String moduleType = t.getProperty("AppType");
	    if ((moduleType != null) && (moduleType.equals("rar"))) {
	      _debugLog("Module Type = " + moduleType, 10);
	      retu = true;
	    }
	    if (retu) {
	      _debugLog("removing  = " + toStringTnTy(t), 10);
	      print(t, null, 10);
	      String tname = t.getName();
	      String parTname = tname.substring(0, tname.lastIndexOf("/"));
	      if (parTname != null) {
	        String key1 = parTname + ":" + "weblogic_j2eeserver";

	        TargetInstance parTgt = (TargetInstance)this.targets.get(key1);
	        if (parTgt != null)
	        {
	          Vector members = parTgt.getMembers();
	          for (int i = 0; (members != null) && (i < members.size()); ++i) {
	            Member ct = (Member)members.get(i);
	            if ((tname.equals(ct.getName())) && 
	              ("j2ee_application".equals(ct.getType()))) {
	              members.remove(ct);
	              break;
	            }
	          }
	        }

	      }

	      String rmvKkey = createKey(t.getName(), t.getType());
	      TargetInstance rmvdTGT = (TargetInstance)this.targets.remove(rmvKkey);
	      this.objMap.remove(t.getProperty("ObjectName"));
	      if (pOutMap == null) {
	        pOutMap = new HashMap();
	      }
	      // Callers that pass their own map read the removed instance back under this key.
	      pOutMap.put("OUT_removeJ2EETargetAndShallRemoveThis_J2EEAPP", rmvdTGT);
	    }

	    _debugLogMthdOut(lMthdNm);

	    return retu;
	  }

	  /**
	   * Tries an exact string match in objMap first. For a Server ObjectName it then builds the
	   * server target name from its Name key. For any other type it scans every stored key, which
	   * costs one ObjectName parse per entry.
	   */
	  private TargetInstance getTarget(ObjectName name)
	    throws Exception
	  {
	    String lName;
	    String lTgtName;
	    TargetInstance t = null;
	    if (name != null) {
	      t = (TargetInstance)this.objMap.get(name.toString());
	      if (t == null)
	      {
	        String lType = name.getKeyProperty("Type");
	        if (!"Server".equals(lType)) {
	          // Key order may differ in the stored string, so compare as ObjectNames
	          Set lSet = this.objMap.keySet();
	          Iterator lIt = lSet.iterator();
	          while (lIt.hasNext())
	          {
	            String lExistName = (String)lIt.next();
	            ObjectName lObjName = new ObjectName(lExistName);
	            if (!name.equals(lObjName))
	              continue;
	            t = (TargetInstance)this.objMap.get(lExistName.toString());
	            break;
	          }
	        } else {
	          lName = name.getKeyProperty("Name");
	          lTgtName = createTargetNameForServer(lName);
	          t = getTarget(lTgtName, "weblogic_j2eeserver");
	        }
	      }
	    }
	    return t;
	  }

	  private String createTargetNameForServer(String pServerName)
	  {
	    // Example: farm "F", domain "D" and server "S" give "/F/D/S".
	    return "/" + this.farmName + "/" + this.wlName + "/" + pServerName;
	  }

	  Map<String, Map> serverRunTimeMap;
}
