/*
 * Builds HTML links to the WebLogic, WebSphere and Fusion Middleware consoles, and resolves
 * WebLogic console page URLs for domains, servers, clusters, deployments, datasources, partitions,
 * security realms and named pages by walking JMX MBeans over a supplied MBeanServerConnection.
 * Most lookups go from the com.bea DomainRuntimeService to the domain runtime, then to its console
 * runtime MBean, which turns an ObjectName into a console context and then into a page URL. Every
 * resolved URL is passed through switchToEMHostPort, which reads the current JSF request, so those
 * methods are meant to run during a Faces request. Most public methods catch failures, log them
 * and return an empty string or null instead of throwing; the only shared state is the static
 * logger.
 */
package oracle.sysman.emas.sdk.model.wls;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.faces.context.FacesContext;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

/**
 * Utility methods supporting WLSConsole integration
 */
public class WLSConsoleIntegration {
    /**
     * Shared by all methods; the catching methods log failures here at severe level and then
     * return their default empty or null URL.
     */
    private static Logger s_log = Logger.getLogger(WLSConsoleIntegration.class);

    /**
     * Named anchor target for the WebSphere link, so repeated clicks reuse one browser window
     * instead of opening a new one each time.
     */
    public static final String WAS_WINDOW_NAME = "wasWin";

    /**
     * Returns the HTML Anchor containing the URL to the WLS Console
     * @param wlConsoleUrl
     */
    public static String getWebLogicConsoleAnchor(String wlConsoleUrl) {
        // The bundle is loaded on every call with the client locale from NLSUtil, so the link
        // label follows the requesting user's language.
        ResourceBundle bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());
        String webLogicConsole = bundle.getString("WEBLOGIC_CONSOLE");
        // The fixed target name makes every WebLogic console link open in the same separate
        // browser window; the URL is placed after href= exactly as passed in.
        return "<a target=\"ASTool_s_newWindowName4WlsControl\" href=" + wlConsoleUrl + ">" + webLogicConsole + "</a>";
    }

    /**
     * Same construction as the WebLogic anchor, but uses the WEBSPHERE_CONSOLE label and
     * WAS_WINDOW_NAME as the target.
     */
    public static String getWebSphereConsoleAnchor(String wasConsoleUrl) {
        ResourceBundle bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());
        String webSphereConsole = bundle.getString("WEBSPHERE_CONSOLE");
        return "<a target=\"" + WAS_WINDOW_NAME + "\" href=" + wasConsoleUrl + ">" + webSphereConsole + "</a>";
    }

    /**
     * Same construction again, with the FUSION_MIDDLEWARE_CONTROL label and its own window name.
     */
    public static String getFusionMiddlewareControlAnchor(String fmwControlUrl) {
        ResourceBundle bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());
        String fmwControlTxt = bundle.getString("FUSION_MIDDLEWARE_CONTROL");
        return "<a target=\"ASTool_s_newWindowName4FmwControl\" href=" + fmwControlUrl + ">" + fmwControlTxt + "</a>";
    }

    /**
     * The ObjectName argument is ignored; the datasource is found by name alone.
     */
    public static String getDsHomeURL(MBeanServerConnection conn, ObjectName ds, String dsName) {
        return getDsHomeURL(conn, dsName);
    }

    /**
     * Resolves the datasource through domain runtime, domain bean, JDBC system resource and its
     * JDBCResource, then asks the console runtime for that bean's page; returns "" if any step
     * throws or if the console is disabled.
     */
    public static String getDsHomeURL(MBeanServerConnection conn, String dsName) {
        String url = "";
        try {
            // 1a: get the domain runtime bean, and the console runtime bean
            ObjectName domainRuntime = getDomainRuntime(conn);
            // Reading ConsoleRuntime from the domain runtime already in hand avoids repeating the
            // DomainRuntimeService query that getConsoleRuntime would perform.
            ObjectName consoleRuntime = (ObjectName) conn.getAttribute(domainRuntime, "ConsoleRuntime");

            // 1b: get the domain bean
            String domainName = domainRuntime.getKeyProperty("Name");
            // The domain name comes from the Name key of the domain runtime's ObjectName;
            // getDomainBean then matches the com.bea Type=Domain bean with that name.
            ObjectName domainBean = getDomainBean(conn, domainName);

            // 2: get the datasource JDBC system resource via the domain bean
            ObjectName dsSystemResource = (ObjectName) JMXUtil.invokeOperation(conn, domainBean, "lookupJDBCSystemResource",
                    new Object[] {dsName}, new String[] {String.class.getName()});

            // 3: from the datasource JDBC system resource, get the JDBC Resource (actual dsBean)
            ObjectName dsBean = (ObjectName) JMXUtil.getAttributeValue(conn, dsSystemResource, "JDBCResource");

            // 4: get WLS page directly via WLS console runtime
            url = getWLSPageURL(conn, consoleRuntime, dsBean);
        }
        catch (Exception e) {
            // Only the datasource name is logged, not the exception, and url stays "".
            s_log.severe("Error getting the URL to the home page in WLS for datasource " + dsName);
        }

        return url;
    }

    public static String getDeploymentHomeURL(MBeanServerConnection conn, ObjectName deployment, String deploymentName) {
        return getDeploymentHomeURL(conn, deploymentName);
    }

    /**
     * Same chain as getDsHomeURL, except that lookupAppDeployment already returns the bean whose
     * console page is wanted, so there is no extra JDBCResource step.
     */
    public static String getDeploymentHomeURL(MBeanServerConnection conn, String deploymentName) {
        String url = "";
        try {
            // 1a: get the domain runtime bean, and the console runtime bean
            ObjectName domainRuntime = getDomainRuntime(conn);
            ObjectName consoleRuntime = (ObjectName) conn.getAttribute(domainRuntime, "ConsoleRuntime");

            // 1b: get the domain bean
            String domainName = domainRuntime.getKeyProperty("Name");
            ObjectName domainBean = getDomainBean(conn, domainName);

            // 2: get the app deployment via the domain bean
            ObjectName appBean = (ObjectName) JMXUtil.invokeOperation(conn, domainBean, "lookupAppDeployment",
                    new Object[] {deploymentName}, new String[] {String.class.getName()});

            // 3: get WLS page directly via WLS console runtime
            url = getWLSPageURL(conn, consoleRuntime, appBean);
        }
        catch (Exception e) {
            s_log.severe("Error getting the URL to the home page in WLS for app deployment " + deploymentName);
        }

        return url;
    }

    public static String getServerHomeURL(MBeanServerConnection conn, ObjectName server, String serverName) {
        return getServerHomeURL(conn, serverName);
    }

    /**
     * Same chain, using lookupServer on the domain bean to find the server's configuration bean.
     */
    public static String getServerHomeURL(MBeanServerConnection conn, String serverName) {
        String url = "";
        try {
            // 1a: get the domain runtime bean, and the console runtime bean
            ObjectName domainRuntime = getDomainRuntime(conn);
            ObjectName consoleRuntime = (ObjectName) conn.getAttribute(domainRuntime, "ConsoleRuntime");

            // 1b: get the domain bean
            String domainName = domainRuntime.getKeyProperty("Name");
            ObjectName domainBean = getDomainBean(conn, domainName);

            // 2: get the weblogic server via the domain bean
            ObjectName serverBean = (ObjectName) JMXUtil.invokeOperation(conn, domainBean, "lookupServer",
                    new Object[] {serverName}, new String[] {String.class.getName()});

            // 3: get WLS page directly via WLS console runtime
            url = getWLSPageURL(conn, consoleRuntime, serverBean);
        }
        catch (Exception e) {
            s_log.severe("Error getting the URL to the home page in WLS for server " + serverName);
        }

        return url;
    }

    public static String getClusterHomeURL(MBeanServerConnection conn, ObjectName cluster, String clusterName) {
        return getClusterHomeURL(conn, clusterName);
    }

    /**
     * Same chain, using lookupCluster on the domain bean.
     */
    public static String getClusterHomeURL(MBeanServerConnection conn, String clusterName) {
        String url = "";
        try {
            // 1a: get the domain runtime bean, and the console runtime bean
            ObjectName domainRuntime = getDomainRuntime(conn);
            ObjectName consoleRuntime = (ObjectName) conn.getAttribute(domainRuntime, "ConsoleRuntime");

            // 1b: get the domain bean
            String domainName = domainRuntime.getKeyProperty("Name");
            ObjectName domainBean = getDomainBean(conn, domainName);

            // 2: get the cluster via the domain bean
            ObjectName clusterBean = (ObjectName) JMXUtil.invokeOperation(conn, domainBean, "lookupCluster",
                    new Object[] {clusterName}, new String[] {String.class.getName()});

            // 3: get WLS page directly via WLS console runtime
            url = getWLSPageURL(conn, consoleRuntime, clusterBean);
        }
        catch (Exception e) {
            s_log.severe("Error getting the URL to the home page in WLS for cluster " + clusterName);
        }

        return url;
    }

    /**
     * The given domain ObjectName is passed straight to the console lookup; domainName is used
     * only in the log message.
     */
    public static String getDomainHomeURL(MBeanServerConnection conn, ObjectName domain, String domainName) {
        String url = "";
        try {
            // 1: get the console runtime bean
            ObjectName consoleRuntime = getConsoleRuntime(conn);
            // 2: get WLS page directly via WLS console runtime
            url = getWLSPageURL(conn, consoleRuntime, domain);
        }
        catch (Exception e) {
            s_log.severe("Error getting the URL to the home page in WLS for domain " + domainName);
        }

        return url;
    }

    public static String getWLSConsolePageURL(MBeanServerConnection conn, ObjectName obj) {
        // The canonical form sorts keys lexically, so com.bea:Type=Domain,Name=d1 becomes
        // com.bea:Name=d1,Type=Domain and the console runtime always receives one spelling per
        // MBean.
        String objectName = obj.getCanonicalName();
        return getWLSConsolePageURL(conn, objectName);
    }

    public static String getWLSConsolePageURL(MBeanServerConnection conn, String objName) {
        String url = "";
        try {
            ObjectName consoleRuntime = getConsoleRuntime(conn);
            url = getWLSPageURL(conn, consoleRuntime, objName);
        }
        catch (Exception e) {
            s_log.severe("Error getting wls console page url for object name " + objName);
        }

        return url;
    }

    /**
     * Unlike the home URL methods, this public overload lets exceptions propagate to the caller.
     */
    public static String getWLSPageURL(MBeanServerConnection conn, ObjectName consoleRuntime, ObjectName obj)
        throws Exception {
        String objName = obj.getCanonicalName();
        return getWLSPageURL(conn, consoleRuntime, objName);
    }

    /**
     * Rewrites a Console URL so that it uses the host and port of the current EM request.
     * @param url incoming url
     */
    private static String switchToEMHostPort(String url) {
        try {
            // Parsing comes first, so a malformed console URL throws before the request is read;
            // the catch then returns the URL unchanged.
            URI wlConsoleURI = new URI(url);

            // Needs an active JSF request: with no FacesContext on this thread, getCurrentInstance
            // returns null, the resulting exception is caught, and the URL comes back unrewritten.
            HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();

            URI emURI = new URI(request.getRequestURL().toString());

            String emHost = emURI.getHost();
            int emPort = emURI.getPort();
            // Only host and port are replaced; scheme, user info, path, query and fragment are
            // taken from the console URL. This constructor quotes any characters that are illegal
            // in those decoded parts.
            URI newWLURI = new URI(wlConsoleURI.getScheme(), wlConsoleURI.getUserInfo(), emHost, emPort,
                    wlConsoleURI.getPath(), wlConsoleURI.getQuery(), wlConsoleURI.getFragment());

            url = newWLURI.toString();
        }
        catch (Exception e) {
            // A null URL also lands here, because new URI(null) throws, and the input value is
            // returned as it was.
            s_log.severe("Error switching WebLogic Console URL to use EM host/port : " + url + " " + e);

        }

        return url;
    }

    /**
     * After the Enabled check, asks the console runtime for getObjectNameContext(objName), then
     * calls getDefaultPageURL with that String[] context and a null second argument. Its signature
     * is built from context.getClass(), which is String[]. Any JMX failure propagates to the
     * caller.
     */
    private static String getWLSPageURL(MBeanServerConnection conn, ObjectName consoleRuntime, String objName)
        throws Exception {
        String url = "";

        // if console is disabled, no url will be provided, consequently the console portion of the emas ui should disappear
        Boolean consoleEnabled = (Boolean) JMXUtil.getAttributeValue(conn, consoleRuntime, "Enabled");
        // Only an explicit FALSE stops the lookup; a null Enabled value is treated as enabled.
        if (Boolean.FALSE.equals(consoleEnabled)) {
            return url; // empty url
        }
        // 1: get the context
        String[] context = (String[]) conn.invoke(consoleRuntime, "getObjectNameContext", new Object[] {objName},
                new String[] {String.class.getName()});
        // 2: get the URL via console runtime MBean
        url = (String) conn.invoke(consoleRuntime, "getDefaultPageURL", new Object[] {context, null}, new String[] { context
                .getClass().getName(), String.class.getName() });
        // 3: switch to EM host port
        url = switchToEMHostPort(url);
        return url;
    }

    /**
     * Finds the single DomainRuntimeService MBean in the com.bea domain by its Name and Type keys,
     * then follows the DomainRuntime and ConsoleRuntime attributes, which are ObjectName
     * references.
     */
    public static ObjectName getConsoleRuntime(MBeanServerConnection conn)
        throws Exception {
        ObjectName consoleRuntime = null;
        Map<String, String> props = new HashMap<String, String>();
        props.put("Name", "DomainRuntimeService");
        props.put("Type", "weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean");

        ObjectName domainRuntimeService = JMXUtil.queryObjectName(conn, "com.bea", props);
        ObjectName domainRuntime = (ObjectName) conn.getAttribute(domainRuntimeService, "DomainRuntime");
        consoleRuntime = (ObjectName) conn.getAttribute(domainRuntime, "ConsoleRuntime");
        return consoleRuntime;
    }
    
    /**
     * Same query as getConsoleRuntime, but stops at the domain runtime so callers can read both
     * its Name key and its ConsoleRuntime attribute.
     */
    public static ObjectName getDomainRuntime(MBeanServerConnection conn)
    throws Exception {
        ObjectName domainRuntime = null;
        Map<String, String> props = new HashMap<String, String>();
        props.put("Name", "DomainRuntimeService");
        props.put("Type", "weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean");

        ObjectName domainRuntimeService = JMXUtil.queryObjectName(conn, "com.bea", props);
        domainRuntime = (ObjectName) conn.getAttribute(domainRuntimeService, "DomainRuntime");
        return domainRuntime;
}

    public static ObjectName getDomainBean(MBeanServerConnection conn, String domainName) {
        ObjectName domainBean = null;
        // Written in canonical key order (Name before Type) so that it can be compared with
        // getCanonicalName in the loop.
        String domainBeanName = "com.bea:Name=" + domainName + ",Type=Domain";
        Map<String, String> props = new HashMap<String, String>();
        props.put("Name", domainName);
        props.put("Type", "Domain");
        Set domainBeans = JMXUtil.queryObjectNames(conn, "com.bea", props);

        for (Iterator itera = domainBeans.iterator(); itera.hasNext();) {
            domainBean = (ObjectName) itera.next();
            // The query already filters on Name and Type. If no candidate matches exactly, the
            // last one iterated is returned, and an empty result set gives null.
            if (domainBean.getCanonicalName().equals(domainBeanName))
                break;
        }
        return domainBean;
    }

    /**
     * realmName is ignored; the realm comes from the domain's default realm.
     */
    public static String getSecurityProviderHomeUrl(MBeanServerConnection conn, ObjectName domain, String realmName) {
        return getSecurityProviderHomeUrl(conn, domain);
    }

    public static String getSecurityProviderHomeUrl(
            MBeanServerConnection conn,
            ObjectName domain) {

        ObjectName objRealm=null;
        try {
            // Any failure, including a domain without the operation, leaves objRealm null, so the
            // method returns null rather than "".
            objRealm = (ObjectName) conn.invoke(domain, "findDefaultRealm", new Object[0], new String[0]);
        } catch (Exception e) {
            // objRealm is null in this case.
        }
        String url = null;
        if (objRealm != null) {

            try {
                ObjectName consoleRuntime = getConsoleRuntime(conn);
                String objectName = objRealm.getCanonicalName();

                // 1: get the context
                String[] context = (String[]) conn.invoke(consoleRuntime, "getObjectNameContext",
                                    new Object[] { objectName },
                                    new String[] { String.class.getName() });

                // if console is disabled, no url will be provided, consequently the console
                // portion of the emas ui should disappear
                if (consoleRuntime == null) {
                    return url;
                }

                // As in getWLSPageURL, only an explicit FALSE suppresses the URL and leaves it
                // null.
                Boolean consoleEnabled =
                    (Boolean)JMXUtil.getAttributeValue(conn, consoleRuntime, "Enabled");
                if (!Boolean.FALSE.equals(consoleEnabled)) {
                    // 2: get the URL via console runtime MBean
                    Object[] params = new Object[2];
                    // The page is fixed to the realm table page, and the context is the one
                    // computed for the default realm's canonical name.
                    params[0] = "SecurityRealmRealmTablePage";
                    params[1] = context;
                    // The signature order, String and then String[], must match params, which
                    // holds the page name and then the context.
                    url = (String) JMXUtil.invokeOperation(conn, consoleRuntime, "getSpecificPageURL",
                            params,
                            new String[] {String.class.getName(), String[].class.getName()});

                    // 3: switch to EM host port
                    url = switchToEMHostPort(url);
                }
            }
            catch (Exception e) {
                // All console and JMX failures end here, and url is returned as null.
                s_log.severe("Error encountered getting url for modules " + e);
            }
        }
        return url;
    }


    /**
     * realmName is ignored, so the users management link resolves to the same realm table page as
     * getSecurityProviderHomeUrl.
     */
    public static String getUsersMgmtUrl(MBeanServerConnection conn, ObjectName domain, String realmName) {
        return getSecurityProviderHomeUrl(conn, domain);
    }


    /**
     * Returns null when there is no console runtime, when the console is disabled, or when the
     * call fails; page and context are passed to getSpecificPageURL unchanged.
     */
    public static String getModuleUrlInWLS(MBeanServerConnection conn, String page, String[] context) {
        String url = null;
        try {
            ObjectName consoleRuntime = getConsoleRuntime(conn);

            // without a console runtime bean no url can be provided
            if (consoleRuntime == null) {
                return url;
            }

            // if console is disabled, no url will be provided, consequently the console portion of the emas ui should disappear
            Boolean consoleEnabled = (Boolean) JMXUtil.getAttributeValue(conn, consoleRuntime, "Enabled");
            if (!Boolean.FALSE.equals(consoleEnabled)) {
                // 2: get the URL via console runtime MBean
                Object[] params = new Object[2];
                params[0] = page;
                params[1] = context;
                url = (String) JMXUtil.invokeOperation(conn, consoleRuntime, "getSpecificPageURL", params,
                        new String[] {String.class.getName(), String[].class.getName()});

                // 3: switch to EM host port
                url = switchToEMHostPort(url);
            }
        }
        catch (Exception e) {
            s_log.severe("Error encountered getting url for modules " + e);
        }
        return url;
    }

    /**
     * This variant skips the Enabled check and catches nothing; the caller supplies the console
     * runtime, so repeated calls can reuse one lookup.
     */
    public static String getModuleUrlInWLS(MBeanServerConnection conn, String page, String[] context,
            ObjectName consoleRuntime) {
        String url = null;
        Object[] params = new Object[2];
        params[0] = page;
        params[1] = context;
        url = (String) JMXUtil.invokeOperation(conn, consoleRuntime, "getSpecificPageURL", params,
                new String[] {String.class.getName(), String[].class.getName()});
        url = switchToEMHostPort(url);
        return url;
    }


    /**
     * Fetches URLs for many pages in one JMX call, passing both arrays unchanged to
     * getSpecificPageURLs.
     */
    public static String[] getURLsForModules(MBeanServerConnection conn, String[] pageNames, String[][] pageContexts,
            ObjectName consoleRuntime) {
        Object[] params = new Object[2];
        params[0] = pageNames;
        params[1] = pageContexts;
        String[] urls = (String[]) JMXUtil.invokeOperation(conn, consoleRuntime, "getSpecificPageURLs", params,
                new String[] {String[].class.getName(), String[][].class.getName()});
        // The result keeps the length and order of the URLs the console returned; any entry that
        // cannot be rewritten stays as it was returned.
        String[] adjustedURLs = new String[urls.length];
        for (int i = 0; i < urls.length; i++) {
            String adjUrl = switchToEMHostPort(urls[i]);
            adjustedURLs[i] = adjUrl;
        }
        return adjustedURLs;
    }


    /**
     * Same chain as the other home URL lookups, using lookupPartition on the domain bean; returns
     * "" on failure or when the console is disabled.
     */
    public static String getPartitionHomeURL(MBeanServerConnection conn, String partitionName) {
        String url = "";
        try {
            // 1a: get the domain runtime bean, and the console runtime bean
            ObjectName domainRuntime = getDomainRuntime(conn);
            ObjectName consoleRuntime = (ObjectName) conn.getAttribute(domainRuntime, "ConsoleRuntime");

            // 1b: get the domain bean
            String domainName = domainRuntime.getKeyProperty("Name");
            ObjectName domainBean = getDomainBean(conn, domainName);

            // 2: get the partition via the domain bean
            ObjectName partitionBean = (ObjectName) JMXUtil.invokeOperation(conn, domainBean, "lookupPartition",
                    new Object[] {partitionName}, new String[] {String.class.getName()});
            // 3: get WLS page directly via WLS console runtime
            url = getWLSPageURL(conn, consoleRuntime, partitionBean);
        }
        catch (Exception e) {
            s_log.severe("Error getting the URL for the WLS Console partition home page " + partitionName);
        }
        return url;
    }
}
