/*
 * Supplies the base English text for deployment pages as a ListResourceBundle. The static contents
 * table pairs key strings taken from DeploymentMsgID with display text, and getContents hands that
 * table to the ResourceBundle machinery. A caller obtains the bundle through
 * ResourceBundle.getBundle with this class's fully qualified name and then looks up text by key.
 * Locale-specific classes named with a suffix such as _fr, where present, are searched first and
 * fall back to this one for keys they lack. Nothing in this class changes the table after class
 * initialization.
 */
package oracle.sysman.emas.rsc.deployment;

import java.util.ListResourceBundle;

/**
 * Localization support for deployment pages.
 */
public class DeploymentMsg extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy. ListResourceBundle calls
        // this once per bundle instance, on the first key lookup, and copies the pairs into its
        // own lookup map, so that is when the array is read. A key that is absent from the table
        // makes getString throw MissingResourceException unless a parent bundle supplies it.
        return contents;
    }

    /**
     * Each row is a {key, value} pair. ListResourceBundle throws NullPointerException while
     * loading if either element is null, and if a key appeared twice the later row would replace
     * the earlier one in the lookup map. Values containing {0} or {1} are MessageFormat patterns:
     * DEPLOYMENT_CONFIG_TEXT formatted with the argument "console" yields "To configure and manage
     * this ... Application Deployment, use the console.", while getString alone returns the braces
     * unchanged. The three no-template messages for each host kind differ only in their ending:
     * one offers to apply the template now, one stops after the first sentence, and one directs
     * the user to another console.
     */
    static final Object[][] contents = {
            { DeploymentMsgID.DEPLOYMENT_LABEL, "Deployment" },
            { DeploymentMsgID.APP_VERSION, "Application Version" },
            { DeploymentMsgID.APP_TYPE, "Application Type" },
            { DeploymentMsgID.APP_TYPE_EAR, "Enterprise Application" },
            { DeploymentMsgID.APP_TYPE_WAR, "Web Application" },
            { DeploymentMsgID.APP_TYPE_GAR, "Coherence Archive" },
            { DeploymentMsgID.DEPLOYED_TO, "Deployed On" },
            { DeploymentMsgID.DEP_PLAN_VERSION, "Deployment Plan Version" },
            { DeploymentMsgID.MULTI_VERSION_APP, "Multi Version Application" },
            {
                    DeploymentMsgID.SERVER_HOME_NO_JRF,
                    "Key Enterprise Manager features such as monitoring, security and logging are not available because the Java Required Files (JRF) template has not been applied on the server that is hosting this application.  You can apply the JRF template now to enable these features.  Note that the JRF template includes application deployments, startup and shutdown classes, as well as changes to the system classpath." },
            {
                    DeploymentMsgID.SERVER_HOME_NO_JRF_NO_BUTTON,
                    "Key Enterprise Manager features such as monitoring, security and logging are not available because the Java Required Files (JRF) template has not been applied on the server that is hosting this application." },
            {
                    DeploymentMsgID.SERVER_HOME_NO_JRF_REPOS_MODE,
                    "Key Enterprise Manager features such as monitoring, security and logging are not available because the Java Required Files (JRF) template has not been applied on the server that is hosting this application.  Note that the JRF template includes application deployments, startup and shutdown classes, as well as changes to the system classpath.  You can use Fusion Middleware Control to apply the JRF template to enable these features." },
            {
                    DeploymentMsgID.CLUSTER_HOME_NO_JRF,
                    "Key Enterprise Manager features such as monitoring, security and logging are not available because the Java Required Files (JRF) template has not been applied on the cluster that is hosting this application.  You can apply the JRF template now to enable these features.  Note that the JRF template includes application deployments, startup and shutdown classes, as well as changes to the system classpath." },
            {
                    DeploymentMsgID.CLUSTER_HOME_NO_JRF_NO_BUTTON,
                    "Key Enterprise Manager features such as monitoring, security and logging are not available because the Java Required Files (JRF) template has not been applied on the cluster that is hosting this application." },
            {
                    DeploymentMsgID.CLUSTER_HOME_NO_JRF_REPOS_MODE,
                    "Key Enterprise Manager features such as monitoring, security and logging are not available because the Java Required Files (JRF) template has not been applied on the cluster that is hosting this application.  Note that the JRF template includes application deployments, startup and shutdown classes, as well as changes to the system classpath.  You can use Fusion Middleware Control to apply the JRF template to enable these features." },
            { DeploymentMsgID.STATE, "State" },
            { DeploymentMsgID.REQ_PROC_TIME, "Request Processing Time" },
            { DeploymentMsgID.CACHE_HIT_RATE, "Cache Hit Rate (per second)" },
            { DeploymentMsgID.ACTIVATIONS, "Activations (per minute)" },
            { DeploymentMsgID.PASSIVATIONS, "Passivations (per minute)" },
            {
                    DeploymentMsgID.DEPLOYMENT_CONFIG_TEXT,
                    "To configure and manage this WebLogic Application Deployment, use the {0}." },
            {
                    DeploymentMsgID.DEPLOYMENT_CONFIG_TEXT_REPOS_MODE,
                    "To configure and manage this WebLogic Application Deployment, use {0} or the {1}." },
            {
                    DeploymentMsgID.DEPLOYMENT_CONFIG_TEXT_WAS,
                    "To configure and manage this WebSphere Application Deployment, use the {0}." },
            { DeploymentMsgID.ENTRY_POINTS, "Entry Points" },
            { DeploymentMsgID.TEST_POINTS, "Test Points" },
            { DeploymentMsgID.TEST_POINT, "Test Point" },
            { DeploymentMsgID.WEB_MODULES, "Web Modules" },
            { DeploymentMsgID.SERVICE_NAME, "Service Name" },
            {
                    DeploymentMsgID.TEST_POINT_SUMMARY,
                    "This table lists the web module test points for the application." },
            {
                    DeploymentMsgID.WEBSRV_SUMMARY,
                    "This table provides test access to the application webservices." },
            { DeploymentMsgID.TEST_DESCR, "Go to test page for {0}." },
            { DeploymentMsgID.APP_PROC_TIME, "Application - Request Processing Time (seconds)" },
            { DeploymentMsgID.APP_REQUESTS, "Application - Requests per Second" },
            { DeploymentMsgID.SERVER, "Server" },
            { DeploymentMsgID.AVG_CLIENT_PROC_TIME, "Average Client Processing Time (seconds)" },
            { DeploymentMsgID.TOTAL_CLIENT_PROC_TIME, "Total Client Processing Time (seconds)" },
            { DeploymentMsgID.MODULES, "Modules" },
            { DeploymentMsgID.MODULE_NAME, "Module Name" },
            { DeploymentMsgID.NO_MODULES_FOUND, "No modules found" },
            { DeploymentMsgID.MODULE_TYPE, "Module Type" },
            {
                    DeploymentMsgID.NO_CORE_MODULES_FOR_REMOTE_DOMAIN,
                    "List of Core Java EE modules is not available for applications in remote weblogic domains." },
            { DeploymentMsgID.MODULE_SUMMARY, "This table lists the modules for the application." },
            { DeploymentMsgID.EJB_MODULES, "EJB Modules" },
            { DeploymentMsgID.EJB_MODULE, "EJB Module" },
            { DeploymentMsgID.WEB_MODULE, "Web Application" },
            { DeploymentMsgID.RAR_MODULE, "Resource Adapter" },
            { DeploymentMsgID.CAR_MODULE, "Client Module" },
            { DeploymentMsgID.UNKNOWN, "Unknown" },
            { DeploymentMsgID.JDBC_MODULE, "JDBC Configuration" },
            { DeploymentMsgID.JMS_MODULE, "JMS Configuration" },
            { DeploymentMsgID.INTERCEPT_MODULE, "Intercept" },
            { DeploymentMsgID.CONFIG_MODULE, "Configuration" },
            { DeploymentMsgID.SUBMODULE_MODULE, "Sub Deployment" },
            { DeploymentMsgID.WLDF_MODULE, "WLDF" },
            { DeploymentMsgID.WSEE_MODULE, "Web Service" },
            { DeploymentMsgID.COMPOSITE_MODULE, "SCA Composite" },
            { DeploymentMsgID.JAVA_MODULE, "SCA Java" },
            { DeploymentMsgID.SPRING_MODULE, "SCA Spring" },
            { DeploymentMsgID.BPEL_MODULE, "SCA BPEL" },
            { DeploymentMsgID.SCA_EXTENSION_MODULE, "SCA Extension" },
            {
                    DeploymentMsgID.ERROR_GETTING_MODULES_LIST,
                    "Error getting the modules list for the application" },
            { DeploymentMsgID.DEPLOYMENT_NAME, "Deployment Name" }

    };

}
