package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

public class WeblogicTargetDiscovery
{
  private MBeanServerConnection connection;
  private String farmName = "";
  private String wlName = "";
  private TargetInstance m_adminServer;
  private boolean m_shallDiscover_oracl_ias_farm = true;

  public static final List<String> INVALID_CLUSTER_APP_PROPS = new ArrayList<String>();
  public static final Set<String> INCLUDE_INTERNAL_APPS = new HashSet<String>();
  Map<String, ArrayList> clusterMap;
  ObjectName appRunTimeObj;

  private Map<String, TargetInstance> m_DomainAppMap = new Hashtable<String, TargetInstance>();
  private static String DHP_ON_HOST = "DontUse_DiscHelperProp_ON_HOST";
  private Map m_systemPropsMap;

  private DiscoveryInputBeanBase m_dib = null;

  /**
   * Builds a cache on the first call, keyed by each Runtime MBean's Location, so later calls make
   * no remote queries. Returns null for a server whose name matched no Location.
   */
  private Map getSystemPropsForServer( String serverName ) throws Exception
  {
    if ( m_systemPropsMap == null )
    {
      m_systemPropsMap = new HashMap();
      ObjectName query = new ObjectName( "java.lang:type=Runtime,*" );
      Set<ObjectName> nameSet = queryNames( connection, query, null );
      Iterator iter = nameSet.iterator();
      while ( iter.hasNext() )
      {
        ObjectName runtime = (ObjectName) iter.next();
        String location = runtime.getKeyProperty( "Location" );
        Map serverSystemPropsMap = new HashMap();
        String OSBit = "Unknown";
        // Preset so the key is present even when the server JVM does not report its data model.
        serverSystemPropsMap.put( "sun.arch.data.model", OSBit );
        TabularData systemProps = (TabularData) connection.getAttribute( runtime, "SystemProperties" );
        Iterator iterator = systemProps.values().iterator();
        while ( iterator.hasNext() )
        {
          CompositeData compositeData = (CompositeData) iterator.next();
          String key = (String) compositeData.get( "key" );
          String value = (String) compositeData.get( "value" );
          // Only these three system properties are kept; every other key is ignored.
          if ( key.equals( "wls.home" ) )
          {
            serverSystemPropsMap.put( "wls.home", value );
          }
          else if ( key.equals( "sun.arch.data.model" ) )
          {
            serverSystemPropsMap.put( "sun.arch.data.model", value );
          }
          else if ( key.equals( "java.home" ) )
          {
            serverSystemPropsMap.put( "java.home", value );
          }
        }
        // A second Runtime MBean with the same Location replaces the earlier entry.
        m_systemPropsMap.put( location, serverSystemPropsMap );
      }
    }
    return (Map) m_systemPropsMap.get( serverName );
  }

  /**
   * Returns true when the list holds a member with exactly the same type and name. A null or empty
   * list, a null member, or a member with a null name or type gives false. Null entries in the
   * list are skipped.
   */
  private static boolean isMemberExist( Vector<Member> pList,
          Member                                       pMember,
          boolean                                      pShallRemoveExisting )
  {
    boolean retu = false;
    if ( pList == null || pList.size() == 0 || pMember == null )
    {
      return retu;
    }
    String   lCmTName   = pMember.getName();
    String lCmTType   = pMember.getType();
    if ( lCmTType == null || lCmTName == null )
    {
      return retu;
    }
    Member lFoundmember = null;
    for ( Member lMember : pList )
    {
      if ( lMember == null )
      {
        continue;
      }
      String lEName = lMember.getName();
      String lEType = lMember.getType();
      if ( (lCmTType.equals( lEType ) ) && (lCmTName.equals( lEName ) ) )
      {
        lFoundmember = lMember;
        retu        = true;
        break;
      }
    }
    // Only the first matching entry is taken out, and only when the caller asks for it.
    if ( pShallRemoveExisting )
    {
      pList.remove( lFoundmember );
      pList.trimToSize();
    }
    return retu;
  }

  /**
   * Linear scan over every cluster's server list, comparing names case-sensitively. Gives false
   * when no cluster map has been built.
   */
  private boolean isServerClustered( String serverName )
  {
    if ( clusterMap != null && clusterMap.size() > 0 )
    {
      Set<String> clusters = clusterMap.keySet();
      if ( clusters == null || clusters.size() <= 0 )
      {
        return false;
      }
      Iterator<String> clusterIter = clusters.iterator();
      while ( clusterIter.hasNext() )
      {
        String lClusterName = clusterIter.next();
        ArrayList<String> lServers = clusterMap.get( lClusterName );
        for ( String server : lServers )
        {
          if ( server.equals( serverName ) )
          {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * True as soon as one deployment whose name starts with "XBus Kernel" sits on a server that
   * belongs to a cluster. A null array gives false.
   */
  private boolean isOsbDeploymentOnClusteredServer( ObjectName[] appDeployments )
  {
    for ( int i = 0; appDeployments != null && i < appDeployments.length; i++ )
    {
      ObjectName objectName = appDeployments[i];
      String     location   = objectName.getKeyProperty( "Location" );
      String     appName    = objectName.getKeyProperty( "Name" );
      if ( location != null && appName != null &&
              appName.startsWith( "XBus Kernel" ) && isServerClustered(
              location ) )
      {
        return true;
      }
    }
    return false;
  }

  /* Uses the host name instead of the IP address only when the discovery input asks for it. */
  private String getListenAdressPropValue( String pHostName, String pIPAddress, boolean pIsSecure )
  {
    // The IP address is the default and stays the answer unless the input bean's flag is "true" in
    // any letter case.
    String retu = pIPAddress;
    if ( m_dib == null )
    {
      return retu;
    }
    String lShallUseHost = m_dib.getOtherDiscJParam( DiscoveryInputBeanBase.SHALL_USE_HOSTNAME );
    if ( !"true".equalsIgnoreCase( lShallUseHost ) )
    {
      return retu;
    }
    if ( !JUtil.isNullOrEmpty( pHostName ) )
    {
      retu = pHostName;
      return retu;
    }
    if ( JUtil.isNullOrEmpty( pIPAddress ) )
    {
      _debugLog( "Warning IPAddress is null = " + pIPAddress, 50 );
      return retu;
    }
    // If the reverse lookup fails, the IP address is kept, so the value is never left empty
    // because of a lookup error.
    try
    {
      retu = WLConnection.getHostNameForIPAddress( pIPAddress );
    }
    catch ( Throwable th )
    {
      _debugLog( "Failed to get HostName for Ip = " + pIPAddress, 50, th );
      retu = pIPAddress;
    }
    return retu;
  }

  protected void setDiscoveryInputBeanBase( DiscoveryInputBeanBase pDiscoveryInputBean )
  {
    m_dib = pDiscoveryInputBean;
  }

  protected DiscoveryInputBeanBase getDiscoveryInputBeanBase()
  {
    return m_dib;
  }

  @SuppressWarnings("unused")
  private static boolean _sIsDebugTargetType( String pTargetType )
  {
    boolean retu = false;
    return retu;
  }

  @SuppressWarnings("unused")
  private static boolean _sIsDebugTargetName( String pTargetName )
  {
    boolean retu = false;
    return retu;
  }

  public void setShallDiscover_oracle_ias_farm( boolean pShallDiscover_oracl_ias_farm )
  {
    m_shallDiscover_oracl_ias_farm = pShallDiscover_oracl_ias_farm;
  }

  public boolean shallDiscover_oracle_ias_farm()
  {
    boolean retu = m_shallDiscover_oracl_ias_farm;
    return retu;
  }

  /**
   * For example, prefix "Farm" and name "base_domain" give "/Farm_base_domain/base_domain".
   */
  public static String createWeblogicDomainTargetName( String pFarmPrefix,
          String      pWLName )
  {
    return ( "/" + pFarmPrefix + "_" + pWLName + "/" + pWLName );
  }

  /**
   * Finds the SSL MBean whose Name matches the server's Name, ignoring case, and returns its first
   * ListenPort. "0000" is returned when there is no Name, no match, no port, or an error.
   */
  private String getServerSSLListenLPort( MBeanServerConnection connection,
          ObjectName objectName )
  {
    String lMthdNm = "getServerSSLListenLPort";

    String sslListenPort = "0000";
    try
    {
      objectName.getKeyPropertyList();
      ObjectName sslQuery = new ObjectName( "com.bea:Type=SSL,*" );
      String targetName = objectName.getKeyProperty( "Name" );
      if ( targetName == null )
      {
        return sslListenPort;
      }
      String[] attrs = {
        "ListenPort"
      };
      Set<ObjectName> nameSet = queryNames( connection, sslQuery, null );
      ObjectName[] servers = nameSet.toArray( new ObjectName[0] );
      for ( int i = 0; i < servers.length; i++ )
      {
        ObjectName lObjName   = servers[i];
        String     lTargetName = lObjName.getKeyProperty( "Name" );
        if ( targetName.equalsIgnoreCase( lTargetName ) )
        {
          AttributeList attrList = getAttributes( connection, lObjName, attrs );
          int           attrlen  = (attrList == null) ? 0 : attrList.size();
          for ( int j = 0; (attrList != null) && j < attrlen; j++ )
          {
            Attribute att  = (Attribute) attrList.get( j );
            String    name = att.getName();
            Object    obj  = att.getValue();
            if ( ( name != null ) && ( obj != null ) )
            {
              if ( "ListenPort".equals( name ) )
              {
                sslListenPort = String.valueOf( obj );
                return sslListenPort;
              }
            }
          }
        }
      }
    }
    catch ( Exception ex )
    {
      _debugLog( "Error encountered in getServerSSLListenPort", 50, ex );
    }
    _debugLogMthdOut( lMthdNm );
    return sslListenPort;
  }

  /**
   * On failure the serviceURL property is left unset and the error is only logged.
   */
  private void setServerServiceURL( String lHost, String lPort,String lProtocol,
          TargetProperties prop )
  {
    String lMthdNm = "setServerServiceURL";
    try
    {
    WLConnection lCon = new WLConnection(lProtocol, WLConnection.getMachineForJMXServiceURL(lHost,isDebugSystemOut()),
            lPort, null,null );
      String lServiceUrl = lCon.getServiceURLRunTime();
      prop.setValue( "serviceURL", lServiceUrl );
    }
    catch ( Exception ex )
    {
      _debugLog( "Error encountered in setting server ServiceURL", 50, ex );
    }
    _debugLogMthdOut( lMthdNm );
  }

  /**
   * Follows Server -> Machine -> NodeManager and returns the node manager's ListenAddress and
   * ListenPort. Only the attributes actually found go into the table. When any link is missing or
   * a call fails, the table may be empty and the error is only logged, not thrown.
   */
  private Hashtable getHostFromNodeManager( TargetInstance target,
          TargetProperties prop,
          String           pServerName ) throws Exception
  {
    String lMthdNm = "getHostFromNodeManager";
    _debugLogMthdIn( lMthdNm );
    String     lHost = null;
    String lPort = null;
    // Used unless the Server MBean reports its own DefaultProtocol.
    String lProtocl = "t3";
    boolean error = false;
    Hashtable<String, String> ht = new Hashtable<String, String>();
    Hashtable<String, String> lHostInfo = new Hashtable<String, String>();
    ht.put( "Name", pServerName );
    ht.put( "Type", "Server" );
    String[] attrs =
            {
      "ListenAddress", "ListenPort", "DefaultProtocol"    };
    try
    {
      ObjectName serverObj = new ObjectName( "com.bea", ht );
      Object lProtoclObj = connection.getAttribute( serverObj, "DefaultProtocol" );
      if ( lProtoclObj != null )
      {
        lProtocl = lProtoclObj.toString();
      }   
      Object machineObj = connection.getAttribute( serverObj, "Machine" );
      if ( machineObj != null )
      {
        ObjectName machineON = new ObjectName( machineObj.toString() );
        Object nodeManagerObj = connection.getAttribute( machineON, "NodeManager" );
        if ( nodeManagerObj != null )
        {
          ObjectName nodeManagerON = new ObjectName( nodeManagerObj.toString() );
          AttributeList attrList = getAttributes( connection, nodeManagerON, attrs );
          int attrlen = (attrList == null) ? 0 : attrList.size();
          for ( int j = 0; (attrList != null) && j < attrlen; j++ )
          {
            Attribute att = (Attribute) attrList.get( j );
            String name = att.getName();
            Object o = att.getValue();
            if ( (name != null) && (o != null) )
            {
              if ( "ListenAddress".equals( name ) )
              {
                lHost = o.toString();
                lHostInfo.put( "ListenAddress", lHost );
              }
              else if ( "ListenPort".equals( name ) )
              {
                lPort = o.toString();
                lHostInfo.put( "ListenPort", lPort );
              }
              else if ( "DefaultProtocol".equals( name ) && lProtocl == null )
              {
                lProtocl = o.toString();
                lHostInfo.put( "DefaultProtocol", lProtocl );
              }
            }
            else
            {
              error = true;
            }
            String[] lMsg = { "Unable to find Runtime OnHost property; hence queried from Server Mbean for Server name=",
                    pServerName };
            _debugLog( lMsg, 30 );
          }
        }
        else
        {
          error = true;
        }
      }
      else
      {
        error = true;
      }
    }
    catch ( Throwable th )
    {
      _debugLog( "Unable to get NodeManager info ", 100, th );
      error = true;
    }

    if ( error )
    {
      String[] lMsg1 ={ "Can't populate service URL because of Unexpected error!!!" };
      _debugLog( lMsg1, 100 );
    }
    _debugLogMthdOut( lMthdNm );
    return lHostInfo;
  }

  /**
   * Apps named in INCLUDE_INTERNAL_APPS are meant to be kept. OracleHome is flagged as a property
   * that is not valid for cluster apps.
   */
  static
  {
    INVALID_CLUSTER_APP_PROPS.add( "OracleHome" );

    INCLUDE_INTERNAL_APPS.add( "FMW Welcome Page Application" );
  }

  static private double wlVersion11PS3 = 10.134;
  static private double wlVersion12 = 12.0;


  /**
   * Removal goes through the iterator so the list can change during the loop. A target is dropped
   * only when its simpleAppName exactly matches an internal app and isInternalJ2eeAppType also
   * agrees.
   */
  private void removeInternalApps( List<TargetInstance> targetList )
  {
    //Get the list of servers internal apps and their associated target type enum
    InternalApps[] innerApps = InternalApps.values();

    //Create the simpleAppName and its associated Enum Object Map
    Map<String, InternalApps> innerAppMap = new HashMap<String, InternalApps>();
    for ( InternalApps innerApp : innerApps )
    {
      innerAppMap.put( innerApp.getSimpleAppName(), innerApp );
    }

    //check if the simpleAppName of any target is one of the internal apps
    Iterator<TargetInstance> iter = targetList.iterator();
    while (iter.hasNext())
    {
      TargetInstance target = iter.next();
      String simpleAppName = target.getProperty( "simpleAppName" );
      //look up simpleAppName in Innerapp map
      if ( null != simpleAppName && innerAppMap.containsKey( simpleAppName ) )
      {
        String name = target.getName();
        String lMsg = "Target with name " + name + " is identified as an inner app";
        _debugLog( lMsg, 10 );
        if ( isInternalJ2eeAppType( target, innerAppMap.get( simpleAppName ) ) )
        {
          //This means we have to remove that target from list
          iter.remove();
          String lMsg1 = "Target with name " + name + " is removed from the target list";
          _debugLog( lMsg1, 10 );
        }
        else
        {
          String lMsg2 = "Target with name " + name + " was not removed from the target list as it did not meet all the expected criterias for an internal app";
          _debugLog( lMsg2, 10 );
        }
      }
    }
  }

  private String getPartitionNameFromCustomMBeans( ObjectName objn )
  {
    return objn.getKeyProperty( "Partition" );
  }

  /* An app counts as committed when one of its MBeans sits on this server and, if a partition is given, in that partition. */
  private boolean isAppCommitted( String pAppName, ObjectName pObj, Map<String, List<ObjectName>> pObjMap )
  {
    boolean retu = false;
    List<ObjectName> lList = pObjMap.get( pAppName );
    if ( JUtil.isNullOrEmpty( lList ) )
    {
      return retu;
    }
    String partition = pObj.getKeyProperty( "Partition" );
    for ( int i = 0; i < lList.size(); i++ )
    {
      ObjectName obj = lList.get( i );
      String curLoc = obj.getKeyProperty( "Location" );
      String curPart = obj.getKeyProperty( "Partition" );
      if ( wlName.equals( curLoc ) )
      {
        if ( JUtil.isNullOrEmpty( partition ) )
        {
          retu = true;
          return retu;
        }
        if ( partition.equals( curPart ) )
        {
          retu = true;
          return retu;
        }
      }
    }
    return retu;
  }

  /**
   * enum for internal apps
   */
  private enum InternalApps
  {
    WSIL_WLS ( "wsil-wls", "j2ee_application", "weblogic" ),
    DMS_APP ( "DMS Application", "j2ee_application", "weblogic" ),
    WSM_PM ( "wsm-pm", "j2ee_application", "weblogic" );

    private String simpleAppName;
    private String targetType;
    private String serverType;

    private InternalApps( String simpleAppName,
            String targetType,
            String serverType )
    {
      this.simpleAppName = simpleAppName;
      this.targetType = targetType;
      this.serverType = serverType;
    }

    public String getSimpleAppName()
    {
      return simpleAppName;
    }

    public String getTargetType()
    {
      return targetType;
    }

    public String getServerType()
    {
      return serverType;
    }
  }

  /**
   * All three checks must pass. The type must be one of the j2ee application kinds, ignoring case.
   * The display name must start with the app's simple name, so "wsm-pm" also matches
   * "wsm-pm#11.1.1". The serverType property must equal the enum's server type, ignoring case.
   */
  private boolean isInternalJ2eeAppType( TargetInstance target,
          InternalApps   innerApp )
  {
    boolean isJ2eeApp = false;
    if ( null != target.getType() && (target.getType().equalsIgnoreCase(
            "j2ee_application" ) || target.getType().equalsIgnoreCase(
            "j2ee_application_cluster" ) || target.getType().equalsIgnoreCase(
            "j2ee_application_domain" ) ) )
    {

      String displayName = target.getDisplayName();
      isJ2eeApp =
              ( null !=
                     displayName ? displayName.startsWith(
                    innerApp.getSimpleAppName() ) : false );

      if ( isJ2eeApp )
      {
        String serverType = target.getProperty( "serverType" );
        isJ2eeApp =
                ( null !=
                serverType ? serverType.equalsIgnoreCase( innerApp.getServerType() ) : false );
      }
    }
    return isJ2eeApp;
  }

  /**
   * Returns "true" or "false" from the app runtime MBean, or null when it returns nothing. If the
   * call throws, the app is treated as active ("true") so that discovery goes on.
   */
  private String getAppRuntimeState( String pAppName ) throws Exception
  {
    String retu = null;
    Object lObj;
    _debugLog( "get active state for app: " + pAppName,
            10 );
    try
    {
      lObj = connection.invoke( appRunTimeObj,
              "isActiveVersion",
              new Object[] { pAppName },
              new String[] { "java.lang.String" } );
      if ( lObj != null )
      {
        retu = ((Boolean) lObj).toString();
      }
      _debugLog( "get active state for app: " + pAppName +
              " retu: " + retu,
              10 );
    }
    catch ( Exception ex )
    {
      retu = "true";
      _debugLog( "Failed to get active state for app: " + pAppName,
              100,
              ex );
    }
    return retu;
  }

  /**
   * Versions at or above 12.0 use "Domain", and anything lower uses "Farm". With
   * createWeblogicDomainTargetName, "Domain" gives "/Domain_<wl>/<wl>".
   */
  public static String getFarmPrefix( String pVersion )
  {
    String retu = "Farm";
    if ( getDomainVersionRealNumberVal( pVersion ) >= wlVersion12 )
    {
      retu = "Domain";
    }
    return retu;
  }

  /**
   * True as soon as one name carries EMTargetType=oracle_soa_composite. An empty set gives false.
   */
  private boolean isCompositeExists( Set<ObjectName> pOnameSet )
  {
    boolean    retu = false;
    Iterator iter = pOnameSet.iterator();
    while ( iter.hasNext() )
    {
      ObjectName objectName = (ObjectName) iter.next();
      String     nodeType   = objectName.getKeyProperty( "EMTargetType" );
      if ( "oracle_soa_composite".equals( nodeType ) )
      {
        retu = true;
        break;
      }
    }
    return retu;
  }

  /**
   * Exact, case-sensitive match against this domain's WebLogic name.
   */
  boolean isValidLocation( String pLocation )
  {
    boolean retu = false;
    if ( wlName.equals( pLocation ) )
    {
      retu = true;
    }
    return retu;
  }

  /**
   * Builds a domain-scope app from one of its j2ee_application instances, with the name
   * "/<farm>/<wl>/<appName>". Needs m_adminServer to be set first. Any error is logged and null is
   * returned.
   */
  private TargetInstance forceFullyCreateDomainApp( TargetInstance pJ2eeInst ) throws Exception
  {
    String lCtx = " -forceFullyCreateDomainApp " + pJ2eeInst.getName();
    _debugLog( "In " + lCtx, 10 );
    TargetInstance retu = null;
    try
    {
    TargetProperties lTPS = pJ2eeInst.getProperties();
      String lAppName = lTPS.getValue( "appName" );
    String lTargetName = "/" + farmName + "/" + wlName + "/" + lAppName;
    retu = new TargetInstance( "j2ee_application_domain", lTargetName );
    retu.setDisplayName( pJ2eeInst.getDisplayName() );
    String lObjectName = lTPS.getValue( "ObjectName" );
      ObjectName lON = new ObjectName( lObjectName );
    String lKey = lON.getKeyProperty( "Name" );
    String lLoc = lON.getKeyProperty( "Location" );
   String lAdminName = m_adminServer.getDisplayName();
   // Puts the admin server's display name where the instance's Location appeared, so the
   // ObjectName refers to the admin server's copy. String.replace changes every occurrence of that
   // text.
   String lON_DApp = lObjectName.replace( lLoc, lAdminName );
   TargetProperty lTPON = new TargetProperty( "ObjectName", lON_DApp );
   retu.addProperty( lTPON );
    TargetProperty lDeploymentType = new TargetProperty( "DeploymentType",
            "msid" );
   retu.addProperty( lDeploymentType );
   // These property values are copied as they are, including nulls, from the source instance.
   String[] lPropNames ={ "AppType", "appName", "simpleAppName", "monMode",
    "isJRFEnabled" };
   for ( int ii = 0; ii < lPropNames.length; ii++ )
    {
      String lVal = lTPS.getValue( lPropNames[ii] );
      TargetProperty lTP = new TargetProperty( lPropNames[ii], lVal );
      retu.addProperty( lTP );
   }
   TargetProperty lScope = new TargetProperty( "scope", "global" );
   retu.addProperty( lScope );
   // Keyed by the MBean Name key, so a later app with the same key replaces this entry.
   m_DomainAppMap.put( lKey, retu );
    addTarget( retu );
   _debugLog( "Out created domain app: " + retu.getType() + "," + retu.getName(),
            10 );
    }
    catch ( Exception ex )
    {
      _debugLog( "Exception occurs while creatign DomainApp for j2eeapp " +
              pJ2eeInst.getName(), 50, ex );
    }
    return retu;
  }
}
