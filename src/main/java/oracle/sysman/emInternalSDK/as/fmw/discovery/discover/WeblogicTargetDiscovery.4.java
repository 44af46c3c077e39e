package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * Reads WebLogic server, cluster and domain MBeans over JMX. It turns them into per-server target
 * properties and JRF flags. getServerRuntimeInfo must run before getServersDomainInfo, because the
 * latter fills the map and uses the admin server name that the former sets.
 */
public class WeblogicTargetDiscovery {

  private MBeanServerConnection connection = null;
  private WLConnection wlConn = null;
  private String wlName = "";
  private String m_wlDomainHome = null;
  private String m_adminServerName = null;
   
  /**
   * Maps server name to a map of property name to TargetProperty. It is rebuilt from scratch on
   * each getServerRuntimeInfo call, so anything added earlier is dropped.
   */
  Map<String,Map> serverRunTimeMap;
  /**
   * Holds keys from createKey(name, "Server") and createKey(name, "Cluster"). The JRF lookups here
   * add to it and never clear it.
   */
  ArrayList<String> _jrfEnabledItems = new ArrayList<String>();
  /**
   * Keyed by createKey(target name, target type), with one entry per target found to be JRF
   * enabled.
   */
  Map<String,TargetInstance> _jrfEnabledTargets = new HashMap<String,TargetInstance>();
  
  private String domainVersion = null;
  /**
   * Thresholds compared against getDomainVersionRealNumberVal(domainVersion) to choose
   * version-specific behaviour.
   */
  private static double wlVersion11PS3;
  private static double wlVersion12;
  /**
   * Asks the JRF MBean about all servers and clusters in one invoke instead of one call per
   * target. On any exception the list keeps whatever was added before the failure. It is replaced
   * only when the fallback below runs and succeeds.
   */
  private ArrayList<String> getServersJRFEnabledBulkInfo() throws Exception
  {
    try
    {
      String lMthdNm = "getServersJRFEnabledBulkInfo";
      _debugLogMthdIn(lMthdNm);
      
      ObjectName jrfMbeanQuery = new ObjectName("oracle.jrf:name=JRFService,type=oracle.jrf.JRFServiceMBean");
      ObjectName query = new ObjectName("com.bea:Type=Server,*");
      Set<ObjectName> nameSet = queryNames(connection, query, null);
      ObjectName[] servers = (ObjectName[]) ((ObjectName[]) nameSet.toArray(new ObjectName[0]));
      Set<String> serverNames = new HashSet<String>();
      Set<String> clusterNames = new HashSet<String>();
      Set<String> serverClusterNames = new HashSet<String>();
      for (int i = 0; (servers != null) && (i < servers.length); i++) {
        ObjectName objectName = servers[i];
        _debugLog("Server On ",objectName);
        _debugLog("Using This ");
        serverNames.add(objectName.getKeyProperty("Name"));
      }
            ObjectName clusterQuery = new ObjectName("com.bea:Type=Cluster,*");
            Set<ObjectName> clusterNameSet = queryNames(connection, clusterQuery, null);
            ObjectName[]clusters = (ObjectName[]) ((ObjectName[]) clusterNameSet.toArray(new ObjectName[0]));
            for (int i = 0; (clusters != null) && (i < clusters.length); i++) 
            {
              ObjectName objectName = clusters[i];
              _debugLog("Cluster ON" , objectName);
              clusterNames.add(objectName.getKeyProperty("Name"));
            }
     // Servers and clusters share one name set for the single call. A server and a cluster with
     // the same name therefore get one answer, and that answer applies to both.
     serverClusterNames.addAll(clusterNames);
     serverClusterNames.addAll(serverNames);
     
     String [] serverClusterTargetNameArray=  serverClusterNames.toArray(new String[serverClusterNames.size()]);
      
   long start = System.currentTimeMillis();

  // The single parameter is the whole String[], so the signature names String[] and the array is
  // wrapped in Object[]. Passing the array itself as params would spread it into separate String
  // arguments.
  TabularDataSupport td = (TabularDataSupport) connection.invoke(jrfMbeanQuery, "checkIfJRFAppliedOnMutipleTargets", new Object[] {serverClusterTargetNameArray}, new String[] { String[].class.getName() });
   
         long end = System.currentTimeMillis();
  
         // Milliseconds are scaled to seconds, e.g. 1500 ms logs as 1.5 s.
         _debugLog("Time spent in getting JRF information: " + (end-start)*0.001 + " s");
         
        
    HashMap<String, Integer> hs =  convertData(td);
    
    for (String serverName : serverNames) {
        
        // The result must hold every queried name. A missing name makes get return null, the
        // unboxing throws, and control goes to the catch below. Only a value of 1 counts as JRF
        // applied.
        if (hs.get(serverName)==1) {
        String lKey = createKey(serverName, "Server");
        _jrfEnabledItems.add(lKey);
         

      }
   }
    for (String clusterName : clusterNames) {
        
        if (hs.get(clusterName)==1) {
          String lKey = createKey(clusterName, "Cluster");
          _jrfEnabledItems.add(lKey);
         

        }
     }
    
    }
    catch (Exception ex)
    {
      _debugLog("Using startup class method to get JRF information because the newer MBean approach didn't work due to following reasons:  ", 50, ex );
     
      // The startup-class fallback is used only in repository monitoring mode on domains below
      // wlVersion11PS3. Otherwise the partial list is returned as is.
      if(isMonModeRepo() && getDomainVersionRealNumberVal(domainVersion) < wlVersion11PS3) {
          try
          {
            _jrfEnabledItems = getServersJRFEnabledInfoOld();
          }catch (Exception exi )
          {
            _debugLog("Error encountered in calling JRF startup class", 100, exi);
          }
        }
    }
    
    return _jrfEnabledItems;
    
  }
// Turns the tabular key/value rows returned by the JRF MBean into a map
private HashMap<String,Integer> convertData(TabularDataSupport td)
{
  
   TabularData data = td;
   HashMap<String,Integer> map = new HashMap<String,Integer>();
   Iterator iterator = data.values().iterator();
   while (iterator.hasNext())
   {
       // Each row must carry a String "key" and an Integer "value", or the casts fail. A repeated
       // key keeps the last row, and an empty table gives an empty map.
       CompositeData compositeData = (CompositeData)iterator.next();
       String key = (String)compositeData.get("key");
       Integer value = (Integer)compositeData.get("value");
       map.put(key, value);
   }
  return map;   
}
  /**
   * Makes one invoke per server and one per cluster. A null Boolean answer throws on unboxing and
   * is handled like any other failure. The fallback here runs in repository mode regardless of
   * domain version.
   */
  private ArrayList<String> getServersJRFEnabledInfo() throws Exception
  {
    try
    {
      String lMthdNm = "getServersJRFEnabledInfo";
      _debugLogMthdIn(lMthdNm);
      
      ObjectName jrfMbeanQuery = new ObjectName("oracle.jrf:name=JRFService,type=oracle.jrf.JRFServiceMBean");
      ObjectName query = new ObjectName("com.bea:Type=Server,*");
      Set<ObjectName> nameSet = queryNames(connection, query, null);
      ObjectName[] servers = (ObjectName[]) ((ObjectName[]) nameSet.toArray(new ObjectName[0]));
     
      // The timing covers both the server loop and the cluster loop.
      long start = System.currentTimeMillis();
      for (int i = 0; (servers != null) && (i < servers.length); i++) 
      {
        ObjectName objectName = servers[i];
        _debugLog("Server On ",objectName);
        _debugLog("Using This ");
          String serverName = objectName.getKeyProperty("Name");
          
          Object[] params = null;
          String[] signatures = new String[] { "java.lang.String" };
         
          params = new Object[] { serverName };
          Boolean isServerJRFenabled = (Boolean) connection.invoke(jrfMbeanQuery, "checkIfJRFApplied", params, signatures);
    
          if(isServerJRFenabled) {
            String lKey = createKey(serverName, "Server");
           
            
            _jrfEnabledItems.add(lKey);
          }
       }
        ObjectName clusterQuery = new ObjectName("com.bea:Type=Cluster,*");
        Set<ObjectName> clusterNameSet = queryNames(connection, clusterQuery, null);
        ObjectName[]clusters = (ObjectName[]) ((ObjectName[]) clusterNameSet.toArray(new ObjectName[0]));
     
      
        for (int i = 0; (clusters != null) && (i < clusters.length); i++) 
        {
          ObjectName objectName = clusters[i];
          _debugLog("Cluster ON" , objectName);
          String clusterName = objectName.getKeyProperty("Name");
          Object[] params = null;
          String[] signatures = new String[] { "java.lang.String" };
         
          params = new Object[] { clusterName };
          Boolean isClusterJRFenabled = (Boolean) connection.invoke(jrfMbeanQuery, "checkIfJRFApplied", params, signatures);
          if(isClusterJRFenabled ) {
                
            String lKey = createKey(clusterName, "Cluster");
            _jrfEnabledItems.add(lKey);
          }
       }
      long end = System.currentTimeMillis();
  
     _debugLog("Time spent in getting JRF information: " + (end-start)*0.001 + " s");
    }
    catch (Exception ex)
    {
       
        if(isMonModeRepo() ) {
          _debugLog("Using startup class method to get JRF information because the newer MBean approach didn't work due to following reasons:  ", 50, ex );
         
          try
          {
                _jrfEnabledItems = getServersJRFEnabledInfoOld();
          }catch (Exception exi )
          {
            _debugLog("Error encountered in calling JRF startup class", 50, exi);
          }
        }
    }
    return _jrfEnabledItems;
  }

  /**
   * Adds DOMAIN_HOME, taken from each Domain MBean's RootDirectory, into the serverRunTimeMap
   * entry of the server named by the Location key. serverRunTimeMap must be built and
   * m_adminServerName set first; with a null map the Throwable catch only logs. Returns the Domain
   * MBean names even when reading attributes fails.
   */
  private ObjectName[] getServersDomainInfo()
  {
    String lMthdNm = "getServersDomainInfo";
    _debugLogMthdIn(lMthdNm);
    ObjectName[] servers = null;
    try
    {
      ObjectName query = new ObjectName("com.bea:Type=Domain,*");
      Set<ObjectName> nameSet = queryNames(connection, query, null);
      servers = (ObjectName[]) ((ObjectName[]) nameSet.toArray(new ObjectName[0]));
      for (int i = 0; (servers != null) && (i < servers.length); i++)
      {
        ObjectName objectName = servers[i];
        _debugLog("ObjectName" , objectName);
        String serverName = objectName.getKeyProperty("Location");
        // Domain MBeans without a Location, and the one located on wlName, are skipped.
        if( serverName != null && !serverName.equals(wlName))
        {
          Map<String,TargetProperty> lMap = (Map<String,TargetProperty>)serverRunTimeMap.get(serverName);
          if(lMap == null)
            lMap = new HashMap();
          String[] attrs = { "RootDirectory" } ;
          AttributeList attrList = getAttributes(connection, objectName, attrs );
          int attrlen = (attrList == null) ? 0 : attrList.size();
          Map lAttrMap = new HashMap();
          for (int j = 0; (attrList != null) && (j < attrlen); j++)
          {
            Attribute att = (Attribute) ((Attribute)attrList.get(j));
            String name = att.getName();
            
            Object obj = att.getValue();
            
            if(name != null && obj !=null)
            {
                if("RootDirectory".equals(name))
                {
                  String lValue = String.valueOf(obj);
                  
                  // Only the admin server's root directory becomes the domain home.
                  if( serverName.equals(m_adminServerName) )
                    m_wlDomainHome = lValue;
                  
                  TargetProperty lProp = new TargetProperty("DOMAIN_HOME", lValue);
                  
                  if(lMap == null)
                    lMap = new HashMap();
                  lMap.put("DOMAIN_HOME",lProp);
                }
            }
          }
          attrList = null;
          // <ServerName, <AttribName,Value>>
          serverRunTimeMap.put(serverName,lMap);
        }
      }
    }
    catch (Throwable th)
    {
      _debugLog("Failed to Retrive Root Dir Info!", 100, th );
    }
    _debugLogMthdOut(lMthdNm);
    return servers;
  }
  
  /**
   * Membership of a JRF-enabled cluster wins over the server's own entry. A null cluster name
   * falls through to the server check, and with both names null the target is marked false.
   * isJRFEnabled is always written, as "true" or "false".
   */
  private void setJRFEnabledInfoForServer(TargetInstance pTgt, TargetProperties pPropList,String pClusterName,String pServerName ) throws Exception {
    
    boolean lSetFlag = false;
    String lTragetKey = createKey(pTgt.getName(), pTgt.getType());
    
    if(pClusterName != null)
    {
      String lKey = createKey(pClusterName, "Cluster");
      
      if( _jrfEnabledItems.contains(lKey ))
      {
        _jrfEnabledTargets.put(lTragetKey, pTgt);
      
        // JRF is enabled on the cluster, so the member server is recorded as JRF enabled too
        String lServerKey = createKey(pServerName, "Server");
        // Adding the server key lets later server-based lookups see the server as JRF enabled. The
        // contains check keeps the key from being added twice.
        if(! _jrfEnabledItems.contains(lServerKey ) )
        {
          _jrfEnabledItems.add(lServerKey);
       
        }
        lSetFlag = true;
      }
    }
    
    if(!lSetFlag && pServerName != null)
    {
      String lKey = createKey(pServerName, "Server");
      
      if( _jrfEnabledItems.contains(lKey )) 
      {
        _jrfEnabledTargets.put(lTragetKey, pTgt);
        lSetFlag = true;
      }
    }
    //Set the property...
    pPropList.setValue("isJRFEnabled", String.valueOf(lSetFlag) );
    
    if(lSetFlag)
      _debugLog("JRF Enabled Target:" +lTragetKey, 10);
  }
  
  /**
   * pIsKeyNameServer decides whether pKeyName is looked up as a server key or a cluster key.
   */
  private void setJRFEnabledInfo(TargetInstance pTgt, TargetProperties pPropList,String pKeyName, boolean pIsKeyNameServer ) throws Exception {
    
    String lKey = null;
    if(pIsKeyNameServer)
      lKey = createKey(pKeyName, "Server");
    else
      lKey = createKey(pKeyName, "Cluster");
    
    boolean lIsJRFEnabled = false;
    if( _jrfEnabledItems.contains(lKey ))
    {
      String lTragetKey = createKey(pTgt.getName(), pTgt.getType());
      _jrfEnabledTargets.put(lTragetKey, pTgt);
      
      _debugLog("JRF Enabled Target:" +lTragetKey, 10);
      
      lIsJRFEnabled = true;
    }
    //Set the property...
    pPropList.setValue("isJRFEnabled", String.valueOf(lIsJRFEnabled) );
  }
  /**
   * Returns the live map, not a copy.
   */
  public Map<String,TargetInstance> getJRFEnabledTargetsMap()
  {
    return _jrfEnabledTargets;
  }
  
  /**
   * Reads runtime attributes for every running server into serverRunTimeMap, replacing whatever it
   * held. Null values, and values that are blank after trimming, are skipped before any branch
   * sees them.
   */
  private ObjectName[] getServerRuntimeInfo() throws Exception
  {
    String lMthdNm = "getServerRuntimeInfo";
    _debugLogMthdIn(lMthdNm);
    boolean isWLHomeFound = false;
    serverRunTimeMap = new HashMap();
    ObjectName query = new ObjectName("com.bea:Type=ServerRuntime,*");
    Set<ObjectName> nameSet = queryNames(connection, query, null);
    ObjectName[] servers = (ObjectName[]) ((ObjectName[]) nameSet.toArray(new ObjectName[0]));
    for (int i = 0; (servers != null) && (i < servers.length); i++) 
    {
      ObjectName objectName = servers[i];
      _debugLog("Server Runtime objectName", objectName);
      String serverName = objectName.getKeyProperty("Name");
      String[] attrs = { "AdminServer", "ListenAddress", "ListenPort", "AdministrationURL", "SSLListenAddress", "SSLListenPort", "SSLListenPortEnabled", "CurrentMachine", "WeblogicHome" , "OracleHome"  };
      AttributeList attrList = getAttributes(connection, objectName, attrs );
      
      int attrlen = (attrList == null) ? 0 : attrList.size();
      
      // Reset per server, so m_adminServerName ends up as the last server that reports AdminServer
      // true.
      boolean lhasFoundAdminServere = false;
   
      Map lAttrMap = new HashMap();
      
      // Add Object Name Property...
      TargetProperty lObjNameProp = new TargetProperty("ObjectName", String.valueOf(objectName));
      lAttrMap.put("ObjectName", lObjNameProp);
      
      for (int j = 0; (attrList != null) && (j < attrlen); j++)
      {
        Attribute att = (Attribute) ((Attribute)attrList.get(j));
        String name = att.getName();
        
        Object obj = att.getValue();
        String lObjValue1 = null;
       if(obj != null){ 
        lObjValue1 = String.valueOf(obj);
        lObjValue1 = lObjValue1.trim();
       }
        
        if( (name != null) && (lObjValue1 != null) &&(!lObjValue1.isEmpty()))
        {
            
              if( "AdminServer".equals(name) && !lhasFoundAdminServere)
              {
                String lIsAdminServer = String.valueOf(obj);
                
                if(lIsAdminServer != null && "true".equalsIgnoreCase(lIsAdminServer) )
                {
                  TargetProperty lProp = new TargetProperty("isAdminServer", "YES");
                  lAttrMap.put("isAdminServer", lProp);
                  lhasFoundAdminServere = true;
                  m_adminServerName = serverName;
                }
              }else if( "OracleHome".equals(name))
              {
          
                String lValue = String.valueOf(obj);
                
                // OracleHome always feeds MiddlewareHome. Only from wlVersion12 on does it also
                // become the OracleHome property; below that, OracleHome is taken from
                // WeblogicHome instead.
                TargetProperty lProp = new TargetProperty("MiddlewareHome", lValue);
                lAttrMap.put("MiddlewareHome", lProp);
                if(getDomainVersionRealNumberVal(domainVersion) >= wlVersion12) {
                  TargetProperty lPropOH = new TargetProperty("OracleHome", lValue);
                  lAttrMap.put("OracleHome", lPropOH);
                }
                
              }else if("WeblogicHome".equals(name) )
              {
                String lValue = String.valueOf(obj);
               
                TargetProperty lProp = new TargetProperty("WebLogicHome", lValue);
                lAttrMap.put("WebLogicHome", lProp);
                if(getDomainVersionRealNumberVal(domainVersion) < wlVersion12) {
                  TargetProperty lPropOH = new TargetProperty("OracleHome", lValue);
                  lAttrMap.put("OracleHome", lPropOH);
                }                 
                
                isWLHomeFound = true;
              }else if("ListenAddress".equals(name) )
              {
                String lListenAddr = String.valueOf(obj);
              
                if(lListenAddr != null)
                {
                  String [] lMsgs = {"Listen Address=",lListenAddr};
                  _debugLog(lMsgs,10 );
                  
                  String [] lStrAr = lListenAddr.split("/");
                  String lHost = lStrAr[0];
                  String lListenAddrIP = null;
                  String lPropValue = null;
                  
                  if (lStrAr.length > 1 && lStrAr[1] != null) {
                    lListenAddrIP = lStrAr[1];
                    lPropValue = getListenAdressPropValue(lHost,lListenAddrIP,false );  
                  }else{
                    lListenAddrIP = lHost;
                    lPropValue = getListenAdressPropValue(null,lListenAddrIP,false );  
                    if (!lHost.equalsIgnoreCase(lListenAddrIP))
                       lHost  = lPropValue;  
                  }   
                   
                  TargetProperty lProp = new TargetProperty("OnHost", lHost);
                  lAttrMap.put("OnHost", lProp);
                  TargetProperty lProp1 = new TargetProperty("ListenAddress", lPropValue);
                  lAttrMap.put("ListenAddress", lProp1);
                }
                 
              }else if("AdministrationURL".equals(name) )
              {
                String lAdminURL = String.valueOf(obj);
               
                if(lAdminURL != null)
                {
                  String [] lMsgs = {"AdminURL=",lAdminURL};
                  
                  _debugLog(lMsgs,10 );
                  TargetProperty lProp = new TargetProperty("AdministrationURL", lAdminURL);
                  lAttrMap.put("AdministrationURL", lProp);
                }
                 
              }else if("SSLListenAddress".equals(name) )
              {
                String lValue = String.valueOf(obj);
              
                if(lValue != null)
                {
                  String [] lMsgs = {"SSL Listen Address=",lValue};
                  _debugLog(lMsgs,10 );
                  
                  String [] lStrAr = lValue.split("/");
                  String lHost = lStrAr[0];   
                  String lListenAddrIP = null;   
                  String lPropValue = null; 
                  
                  if (lStrAr.length > 1 && lStrAr[1] != null) {
                      lListenAddrIP = lStrAr[1];
                      lPropValue = getListenAdressPropValue(lHost,lListenAddrIP,true );  
                    }else{
                        lListenAddrIP = lStrAr[0];
                        lPropValue = getListenAdressPropValue(null, lListenAddrIP, true );  
                          
                    }   
                  
                  if(lhasFoundAdminServere) {
                   if(lListenAddrIP != null) {
                     if("0.0.0.0".equals(lListenAddrIP) || "0:0:0:0:0:0:0:0".equals(lListenAddrIP) ||"::".equals(lListenAddrIP) )
                        lPropValue = wlConn.getHostname();
                     
                   } 
                
                  }  
                  TargetProperty lProp1 = new TargetProperty("SSLListenAddress", lPropValue);
                  lAttrMap.put("SSLListenAddress", lProp1);
                }
              
            
                 
              }else if("SSLListenPort".equals(name) )
              {
                String lValue = String.valueOf(obj);
            
                if(lValue != null)
                {
                  String [] lMsgs = {"SSL Listen Port=",lValue};
                  
                  _debugLog(lMsgs,10 );
                  TargetProperty lProp = new TargetProperty("SSLListenPort", lValue);
                  lAttrMap.put("SSLListenPort", lProp);
                }
                 
              }else if("SSLListenPortEnabled".equals(name) )
              {
                String lValue = String.valueOf(obj);
               
                if(lValue != null)
                {
                  String [] lMsgs = {"SSL Listen Port Enabled=",lValue};
                  
                  _debugLog(lMsgs,10 );
                  TargetProperty lProp = new TargetProperty("SSLListenPortEnabled", lValue);
                  lAttrMap.put("SSLListenPortEnabled", lProp);
                }
                 
              }else if("CurrentMachine".equals(name))
              {
                String lValue = String.valueOf(obj);
               
                if(lValue != null)
                {
                  String [] lMsgs = {"Current Machine=",lValue};
                  
                  _debugLog(lMsgs,10 );
                  TargetProperty lProp = new TargetProperty("CurrentMachine", lValue);
                  lAttrMap.put("CurrentMachine", lProp);
                }
                 
              }else if("ListenPort".equals(name))
              {
                String lValue = String.valueOf(obj);
   
                if(lValue != null)
                {
                  String [] lMsgs = {"Listen Port=",lValue};
                  _debugLog(lMsgs,10 );
                  TargetProperty lProp = new TargetProperty("ListenPort", lValue);
                  lAttrMap.put("ListenPort", lProp);
                }
                 
              }else if("ListenPortEnabled".equals(name))
              {
                String lValue = String.valueOf(obj);
               
                if(lValue != null)
                {
                  String [] lMsgs = {"Listen Port Enabled=",lValue};
                  
                  _debugLog(lMsgs,10 );
                  TargetProperty lProp = new TargetProperty("ListenPortEnabled", lValue);
                  lAttrMap.put("ListenPortEnabled", lProp);
                }
                 
              }
           }
            
      }
     
      // lMsg records the current step so the log below names the step that failed.
      String lMsg = " Checking wlsHome found";
      try{
        // System properties supply WebLogicHome and OracleHome when no runtime value was found,
        // plus OSBit and JavaHome. A missing property is stored as a null value.
        Map extraAttribs = getSystemPropsForServer(serverName);
        if(extraAttribs != null)
          {
        if(!isWLHomeFound) {
        // WebLogicHome was not among the runtime attributes, take it from the server's system properties
        lMsg = " Getting WLHome from getWebLogicHomeForNonJRFDomain  ";
        String wlHome = (extraAttribs.get("wls.home") == null ? null : extraAttribs.get("wls.home").toString());
         
        TargetProperty lProp = new TargetProperty("WebLogicHome", wlHome);
        lAttrMap.put("WebLogicHome", lProp);
        
        TargetProperty lPropOH = new TargetProperty("OracleHome", wlHome);
        lAttrMap.put("OracleHome", lPropOH);
        } //End of if(!isWLHomeFound)
       
        
        lMsg = " Getting osbit from getWebLogicHomeForNonJRFDomain  ";
        // sun.arch.data.model is the JVM's data model, usually "32" or "64".
        String osbit = (extraAttribs.get("sun.arch.data.model") == null ? null : extraAttribs.get("sun.arch.data.model").toString());
         
        TargetProperty lOSBit = new TargetProperty("OSBit", osbit);
        lAttrMap.put("OSBit", lOSBit);
      
        lMsg = " Getting JavaHome from getWebLogicHomeForNonJRFDomain  ";
        String javahome = (extraAttribs.get("java.home") == null ? null : extraAttribs.get("java.home").toString());
         
        TargetProperty lJavaHome = new TargetProperty("JavaHome", javahome);
        lAttrMap.put("JavaHome", lJavaHome);
        
        
          }
      }catch (Throwable th) {
            _debugLog(lMsg +"!", 100, th );
      }
      attrList = null;
      
      // A repeated server name replaces the earlier entry.
      serverRunTimeMap.put(serverName,lAttrMap);
    }
    _debugLogMthdOut(lMthdNm);
    return servers;
  }

  
}
