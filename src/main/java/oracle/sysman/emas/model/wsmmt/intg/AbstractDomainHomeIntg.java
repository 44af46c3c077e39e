/*
 * Collects web service port MBeans over a JMX connection and turns each one into a property table
 * for a summary page. The constructor calls the subclass hooks in a fixed order: preInit, then the
 * jrf, jee and JAX-RS MBean queries, then the base URL lookup, then prepareTargetInfoMaps, which
 * fills the server-to-application and server-to-target maps. getWebServicePorts later walks the
 * three MBean sets and keeps only MBeans whose server and application appear in those maps. Each
 * kept MBean becomes one Hashtable row, added to a single shared list. Subclasses supply the
 * queries, the map filling and the logger.
 */
package oracle.sysman.emas.model.wsmmt.intg;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.Util;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

/**
 * Class to gather and prepare middleware/target related information, and prepare model beans.
 * Domain home page, domain application home page all should use this class.
 */
public abstract class AbstractDomainHomeIntg implements IDomainHomePageIntg {

    protected abstract void prepareTargetInfoMaps();
    protected abstract Logger getLogger();
    protected abstract Set<ObjectName> getJrfWSPortMbeans();
    protected abstract Set<ObjectName> getJeeWSPortMbeans();
    protected abstract Set<ObjectName> getJaxRsAppMbeans();
    /**
     * The order of calls matters: preInit runs before the query hooks so that any subclass state
     * they read is already set. The sets are read with size() right away, so each query hook must
     * return a non-null set. Because the base URL is found before prepareTargetInfoMaps runs, it
     * does not depend on the target maps.
     */
    protected AbstractDomainHomeIntg(String targetName, String targetType, MBeanServerConnection conn) {
        m_targetName = targetName;
        m_targetType = targetType;
        m_conn = conn;
        preInit();
        m_jrfWS = getJrfWSPortMbeans();
        m_jeeWS = getJeeWSPortMbeans();
        m_restWS = getJaxRsAppMbeans();
        // The base URL is taken from the server of the first web service MBean found.
        if (m_jeeWS.size() > 0) {
            // The jee set is checked first, then jrf, then JAX-RS. Which MBean counts as first
            // depends on the set's iterator order. When all three sets are empty, m_baseURL stays
            // null.
            m_baseURL = getServerURL(getConn(), m_jeeWS.iterator().next());
        } else if (m_jrfWS.size() > 0) {
            m_baseURL = getServerURL(getConn(), m_jrfWS.iterator().next());
        } else if (m_restWS.size() > 0) {
            m_baseURL = getServerURL(getConn(), m_restWS.iterator().next());
        }

        // The maps are filled last and are read only later, by getWebServicePorts through
        // getJeeAppTargetInfo and getServerTargetIns.
        prepareTargetInfoMaps();
    }
    /**
     * This empty hook runs inside the superclass constructor, before any query hook. Subclasses
     * override it to derive values the queries need.
     */
    protected void preInit(){
    }

    protected static String DOMAIN_ORACLE = "oracle.j2ee.config";
    protected static String DOMAIN_BEA = "com.bea";
    protected static String ATTR_ORA_ENDPOINT_URI = "EndpointAddressURI";
    protected static String ATTR_BEA_URI = "URI";
    /**
     * Appended to an endpoint URI to form the WSDL link; for example, /ctx/OrderPort becomes
     * /ctx/OrderPort?wsdl.
     */
    protected static String WSDL_SUFIX = "?wsdl";
    private String m_targetName = null;
    private String m_targetType = null;
    private MBeanServerConnection m_conn = null;
    private String m_baseURL = null;
    private Set<ObjectName> m_jrfWS = null;
    private Set<ObjectName> m_jeeWS = null;
    private Set<ObjectName> m_restWS = null;
    /**
     * Outer key is the server display name, inner key is the application runtime name. Both levels
     * must match for a port to be listed.
     */
    private Hashtable<String, Hashtable<String, TargetInstance>> m_appTargetMap = new Hashtable<String, Hashtable<String, TargetInstance>>();
    /**
     * Keyed by server display name; supplies the ServerTargetName and ServerTargetType values of
     * each row.
     */
    private Hashtable<String, TargetInstance> m_serverTargetMap = new Hashtable<String, TargetInstance>();

    /**
     * Counts every MBean in the three sets. This includes MBeans that getWebServicePorts skips
     * because their server or application has no entry in the target maps, so the count can exceed
     * the number of rows.
     */
    public int getWebServicesCount() {

        return m_jrfWS.size() + m_jeeWS.size() + m_restWS.size();
    }

    public String getPageActionOutcome() {
        return "goto_as/wsmmt/j2eeAppWebServicesSummary";

    }

    /**
     * Rows are appended in the order jrf, then jee, then JAX-RS. Each helper adds to the same list
     * instance and returns it.
     */
    public List<Hashtable<String, Object>> getWebServicePorts() {

        ArrayList<Hashtable<String, Object>> list = new ArrayList<Hashtable<String, Object>>();

        //if no Web services then return empty list
        if ((m_jrfWS.size()+m_jeeWS.size()+m_restWS.size()) == 0) {
            return list;
        }

        if (m_jrfWS.size() > 0) {
            list = getJrfWebServicePorts(m_jrfWS.toArray(new ObjectName[0]), list);
        }
        if (m_jeeWS.size() >0 ) {
            list = getJeeWebServicePorts(m_jeeWS.toArray(new ObjectName[0]), list);
        }
        if (m_restWS.size() >0 ) {
            list = getJaxRsApps(m_restWS.toArray(new ObjectName[0]), list);
        }
        return list;
    }

    public String getTargetName() {
        return m_targetName;
    }

    public String getTargetType() {
        return m_targetType;
    }

    public MBeanServerConnection getConn() {
        return m_conn;
    }

    public Hashtable<String, Hashtable<String, TargetInstance>> getAppTargetMap() {
        return m_appTargetMap;
    }

    public Hashtable<String, TargetInstance> getServerTargetMap() {
        return m_serverTargetMap;
    }

    /**
     * Replaces the set that getWebServicePorts and getWebServicesCount read; the base URL is not
     * recomputed.
     */
    public void setJrfWS(Set<ObjectName> jrfWS) {
        m_jrfWS = jrfWS;
    }

    public void setJeeWS(Set<ObjectName> jeeWS) {
        m_jeeWS = jeeWS;
    }

    public void setRestWS(Set<ObjectName> restWS) {
        m_restWS = restWS;
    }

    /**
     * Overrides the value found in the constructor; getJeeWebServicePorts puts it in front of each
     * service URI.
     */
    public void setBaseURL(String url) {
        m_baseURL = url;
    }

    public Set<ObjectName> getJrfWS() {
        return m_jrfWS;
    }

    public Set<ObjectName> getJeeWS() {
        return m_jeeWS;
    }

    public Set<ObjectName> getRestWS() {
        return m_restWS;
    }

    public String getBaseURL() {
        return m_baseURL;
    }

    // Gets the jrf Web services 
    private ArrayList<Hashtable<String, Object>> getJrfWebServicePorts(ObjectName[] objNames, ArrayList<Hashtable<String, Object>> list) {

        String wsType = null;
        String webserviceName = null;
        String appName = null;
        String serverName = null;
        TargetInstance ins = null;
        Map<String,Object>[] bulkResult = null;

        try {

            // Reads EndpointAddressURI for all names in one bulk call. Each result map carries the
            // MBean name under Result:ObjectName and the URI under Result:ReturnValue. Any
            // exception is logged and leaves bulkResult null, so the list comes back unchanged.
            bulkResult = Util.getAttribute(m_conn, objNames, ATTR_ORA_ENDPOINT_URI);
        } catch (Exception e) {
            WsmUtil.getLogger().severe("Application Error", e);
        }

        if (bulkResult == null) {
            return list;
        }

        for (int i=0; i<bulkResult.length; i++) { 

            // For these MBeans the application comes from the J2EEApplication key and the server
            // from the Location key. A pair missing from the app target map gives null, and that
            // MBean is skipped.
            appName=((ObjectName)bulkResult[i].get("Result:ObjectName")).getKeyProperty("J2EEApplication");
            serverName = ((ObjectName)bulkResult[i].get("Result:ObjectName")).getKeyProperty("Location");
            ins = getJeeAppTargetInfo(serverName, appName);

            if (ins != null) {

                Hashtable<String, Object> properties = new Hashtable<String, Object>();
                properties.put("TestEnabled", true);
                properties.put("PortName", ((ObjectName)bulkResult[i].get("Result:ObjectName")).getKeyProperty("name"));
                properties.put("AppName", ins.getDisplayName());
                properties.put("ServerName", serverName);
                TargetInstance serverIns = getServerTargetIns(serverName);
                properties.put("ServerTargetName", serverIns.getName());					
                properties.put("ServerTargetType", serverIns.getType());		
                properties.put("TargetName", ins.getName());	
                properties.put("TargetType", ins.getType());					
                properties.put("MbeanName", ((ObjectName)bulkResult[i].get("Result:ObjectName")).getCanonicalName());
                // get the webservice type
                wsType = ((ObjectName)bulkResult[i].get("Result:ObjectName")).getKeyProperty("wsconfigtype");
                // Only the WebServicePortConfig and ProviderPortConfig types set ServiceName, each
                // from its own key. Any other wsconfigtype leaves ServiceName out of the row.
                properties.put("WSType", wsType);

                // set webserviceName
                if (wsType.equals("WebServicePortConfig")) {

                    webserviceName = ((ObjectName)bulkResult[i].get("Result:ObjectName")).getKeyProperty("WebServicesConfig.WebServiceConfig");

                    // strip surrounding double quotes from the name
                    if ( webserviceName != null && webserviceName.charAt(0) == '\"' && webserviceName.charAt(webserviceName.length()-1) == '\"') 
                        webserviceName = webserviceName.substring(1, webserviceName.length()-1);
                    // For example, a key value written as "Orders" with its quotes is stored as
                    // Orders, while an unquoted value is stored as it is.
                    properties.put("ServiceName", webserviceName);
                } else if (wsType.equals("ProviderPortConfig")) {

                    webserviceName = ((ObjectName)bulkResult[i].get("Result:ObjectName")).getKeyProperty("WebServicesConfig.ProviderConfig");

                    // strip surrounding double quotes from the name
                    if (webserviceName != null && webserviceName.charAt(0) == '\"'  && webserviceName.charAt(webserviceName.length()-1) == '\"')
                        webserviceName = webserviceName.substring(1, webserviceName.length()-1);
                    properties.put("ServiceName", webserviceName);
                }
                // The WSDL link is the bulk-read endpoint URI plus the suffix, so a URI ending
                // /ctx/Port gives /ctx/Port?wsdl. The base URL is not used here.
                properties.put("WsdlURL", (String)bulkResult[i].get("Result:ReturnValue") + WSDL_SUFIX);		
                properties.put("TestEnabled", Boolean.TRUE);

                list.add(properties);
            }

        }
        return list;
    }


    // Gets the JEE Web services
    private ArrayList<Hashtable<String, Object>> getJeeWebServicePorts(ObjectName[] objNames, ArrayList<Hashtable<String, Object>> list) {

        String name = null;
        String serviceName = null;
        String appName = null;
        String serverName = null;
        ObjectName webServiceObjectName = null;
        String uri = null;
        int index = 0;
        String shortName = null;
        TargetInstance ins = null;

        // For these MBeans the application and server come from the ApplicationRuntime and
        // ServerRuntime keys. MBeans without a matching target entry are skipped.
        for (int i =0; i< objNames.length; i++) {
            appName=objNames[i].getKeyProperty("ApplicationRuntime");
            serverName = objNames[i].getKeyProperty("ServerRuntime");
            ins = getJeeAppTargetInfo(serverName, appName);

            if (ins!= null) {

                Hashtable<String, Object> properties = new Hashtable<String, Object>();
                name=objNames[i].getKeyProperty("Name");
                serviceName = objNames[i].getKeyProperty("WseeRuntime");

                properties.put("AppName", ins.getDisplayName());
                properties.put("ServerName", serverName);
                TargetInstance serverIns = getServerTargetIns(serverName);
                properties.put("ServerTargetName", serverIns.getName());					
                properties.put("ServerTargetType", serverIns.getType());		
                properties.put("TargetName", ins.getName());	
                properties.put("TargetType", ins.getType());	
                // This second put replaces the display name stored above, so the row carries the
                // ApplicationRuntime key value.
                properties.put("AppName", appName);
                properties.put("TestEnabled", true);
                properties.put("PortName", name);
                properties.put("MbeanName", objNames[i].toString());
                properties.put("WSType", "WseePortRuntime");

                // Only the part after the first '!' is shown as the service name. For example,
                // mod!OrderService gives OrderService, and a value with no '!' is used whole.
                index = serviceName.indexOf('!');
                if (index < 0) {
                    shortName = serviceName;
                } else {
                    shortName = serviceName.substring(index+1, serviceName.length());
                }

                properties.put("ServiceName",shortName);

                // Look up the WseeRuntime MBean to get the service URI.
                uri = null;
                // The lookup uses the full WseeRuntime value as Name, not the shortened one. The
                // trailing ,* lets the pattern match names that carry extra keys. The first match
                // supplies the URI attribute.
                webServiceObjectName =
                        getObjectName(m_conn, DOMAIN_BEA + ":" + "ServerRuntime=" + serverName + ",ApplicationRuntime=" + appName + ",Name=" + serviceName + ",Type=WseeRuntime" + ",*");
                try {
                    if (webServiceObjectName != null)
                        uri = (String)m_conn.getAttribute(webServiceObjectName, ATTR_BEA_URI);
                } catch (Exception e) {
                    WsmUtil.getLogger().severe(e.getLocalizedMessage(), e);
                }

                // When no URI was found the row has no WsdlURL key. Otherwise the value is base
                // URL + URI + ?wsdl; for example, base B and URI /ctx/Svc give B/ctx/Svc?wsdl.
                if (uri != null)
                    properties.put("WsdlURL", m_baseURL + uri + WSDL_SUFIX);
                list.add(properties);
            }
        }
        return list;			
    }

    /**
     * Builds rows the same way as the jee path, but ServiceName holds the WebAppComponentRuntime
     * key. The link is read from each MBean's own WadlUrl attribute, with no base URL and no
     * suffix.
     */
    private ArrayList<Hashtable<String, Object>> getJaxRsApps(ObjectName[] objNames,
                                                              ArrayList<Hashtable<String, Object>> list) {
        String name = null;
        String moduleName = null;
        String appName = null;
        String serverName = null;
        String uri = null;
        TargetInstance ins = null;

        for (int i = 0; i < objNames.length; i++) {
            appName = objNames[i].getKeyProperty("ApplicationRuntime");
            serverName = objNames[i].getKeyProperty("ServerRuntime");
            ins = getJeeAppTargetInfo(serverName, appName);
            if (ins == null) {
                continue;
            }
            Hashtable<String, Object> properties = new Hashtable<String, Object>();
            name = objNames[i].getKeyProperty("Name");
            moduleName = objNames[i].getKeyProperty("WebAppComponentRuntime");
            properties.put("AppName", ins.getDisplayName());
            properties.put("ServerName", serverName);
            TargetInstance serverIns = getServerTargetIns(serverName);
            properties.put("ServerTargetName", serverIns.getName());
            properties.put("ServerTargetType", serverIns.getType());
            properties.put("TargetName", ins.getName());
            properties.put("TargetType", ins.getType());
            properties.put("AppName", appName);
            properties.put("TestEnabled", true);
            properties.put("PortName", name);
            properties.put("MbeanName", objNames[i].toString());
            properties.put("WSType", "JaxRsApplicationRuntime");
            properties.put("ServiceName", moduleName);

            try {
                uri = (String)m_conn.getAttribute(objNames[i], "WadlUrl");
                if (uri == null) {
                    uri = "";
                }
            } catch (Exception e) {
                WsmUtil.getLogger().severe(e.getLocalizedMessage(), e);
                uri = "";
            }
            // WsdlURL is present in every JAX-RS row; a null or failed read stores an empty
            // string.
            properties.put("WsdlURL", uri);

            list.add(properties);
        }
        return list;
    }

    /**
     * Two-level lookup that returns null when the server has no entry or the application is not
     * under it. Every caller treats null as "skip this MBean".
     */
    private TargetInstance getJeeAppTargetInfo(String serverName, String appName) {
        Hashtable<String, TargetInstance> appMap = m_appTargetMap.get(serverName);
        if(appMap == null) {
            return null;
        } else {
            return appMap.get(appName);
        }
    }

    /**
     * Plain lookup by server display name. DomainAppHomePageIntg stores a server in this map under
     * the same key it uses in the app map.
     */
    private TargetInstance getServerTargetIns(String serverName) {
        TargetInstance server =  m_serverTargetMap.get(serverName);
        return server;
    }

    /**
     * Finds the server's ServerRuntime MBean by its ServerRuntime key, used as both Name and
     * Location, then invokes getURL with the protocol http. Any exception from the invoke returns
     * an empty string instead of a URL.
     */
    protected String getServerURL(MBeanServerConnection conn, ObjectName objName) {
        String url = null;
        String serverName = objName.getKeyProperty("ServerRuntime");
        ObjectName serverRuntime =
            getObjectName(conn, "com.bea:Name=" + serverName + "," + "Location=" + serverName +
                          ",Type=ServerRuntime" + ",*");

        try {
            url = (String)conn.invoke(serverRuntime, "getURL", new Object[] { "http" }, new String[] {
                                      "java.lang.String" });
        } catch (Exception e) {
            return "";
        }

        return url;


    }

    /**
     * Returns the first name the result set's iterator yields, or null when the result is empty.
     */
    protected ObjectName getObjectName(MBeanServerConnection conn, String queryString) {
        ObjectName obj = null;
        Set s = queryNames(conn, queryString);
        if(s == null || s.size() == 0) {
            return null;
        } else {
            Iterator it = s.iterator();
            obj = (ObjectName)it.next();
        }
        return obj;
    }

    /**
     * Turns queryString into an ObjectName pattern; a trailing ,* matches names that have extra
     * keys. In this implementation a null connection, a malformed pattern, a failed query and an
     * empty result each give a new empty TreeSet, so callers can call size() without a null check.
     * A null connection is logged as severe, a failure at fine level, and an empty result not at
     * all.
     */
    protected Set<ObjectName> queryNames(MBeanServerConnection conn, String queryString) {

        ObjectName queryObjName = null;
        Set<ObjectName> s = null;

        if (conn == null) {
            WsmUtil.getLogger().severe("Connection is null.");
            return new TreeSet<ObjectName>();
        }
        try {
            queryObjName = new ObjectName(queryString);
            s = conn.queryNames(queryObjName, null);
            if(s == null || s.size() == 0) {
                return new TreeSet<ObjectName>();
            }
        } catch (Exception e) {
            WsmUtil.getLogger().fine("Instance not found with this query:" + queryString, e);
            return new TreeSet<ObjectName>();
        }


        return s;

    }

}
