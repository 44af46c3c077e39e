/*
 * Supplies locale texts through the standard ResourceBundle mechanism: the JDK asks getContents
 * for one key/text table, builds its own lookup map from it and then answers getString calls from
 * that map. A bundle of the same base name with a locale suffix, when one is present, is searched
 * first and falls back to this class for any key it lacks, so this table is the default language.
 * A lookup of a key that is in no bundle of the chain throws MissingResourceException rather than
 * returning null. Callers substitute the {0} placeholders themselves, since the bundle hands back
 * the raw text.
 */
package oracle.sysman.as.weblogic.ui;

import java.util.ListResourceBundle;

/**
 * Texts of the application server home pages (domain, server, cluster, deployment, partition and
 * cluster application homes and their models), looked up by the base name
 * oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg. Holds the keys those pages read.
 */
public class AsWeblogicUiMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs the lookup table and keeps the map it builds
   * from the result, so later edits to the array are not picked up by that bundle instance.
   */
  public Object[][] getContents()
  {
    // Hands out the shared static array itself, not a copy; anything that writes into it changes
    // the texts for every bundle loaded afterwards in this class loader.
    return contents;
  }

  /**
   * Each row is a key followed by its text, and both must be non-null, or loading the bundle fails
   * with a NullPointerException. When a key appears twice, the later row silently replaces the
   * earlier one. For example, getString("SERVERS") returns "Servers". Formatting
   * APPLY_JRF_SERVER_ERROR with MessageFormat and the argument "ms1" gives "An error occurred
   * attempting to apply the JRF Template to server ms1." In texts that take a {0} argument, an
   * apostrophe must be written twice, because MessageFormat treats a single quote as the start of
   * quoted text. The two NOAUTOCOMMIT texts carry HTML tags inside the string, and the bundle
   * returns those tags as plain characters. Rendering them as markup is left to whatever displays
   * the text.
   */
  static final Object[][] contents = new Object[][] {
    // Info tiles
    {"MONITORING",                "Monitoring"},
    {"SERVERS",                   "Servers"},
    {"CLUSTERS",                  "Clusters"},
    {"DEPLOYMENTS",               "Deployments"},
    {"PARTITIONS",                "Partitions"},
    {"RESOURCE_GROUPS",           "Resource Groups"},
    {"RESOURCE_GROUP_TEMPLATES",  "Resource Group Templates"},
    {"MODULES",                   "Modules"},
    {"MODULES_ENTRY_POINTS",      "Modules Entry Points"},
    {"MOST_REQUESTED",            "Most Requested"},
    {"UNAVAILABLE",               "Unavailable"},
    {"REQ_PROC_TIME",             "Request Processing Time (ms)"},
    {"REQ_PER_MIN",               "Requests (per minute)"},
    {"REQ_PENDING",               "Pending Requests"},

    // Server general fields
    {"ADMIN_SERVER",              "Administration Server"},
    {"MANAGED_SERVER",            "Managed Server"},
    {"SERVER_TYPE_CONFIGURED",    "Configured"},
    {"SERVER_TYPE_DYNAMIC",       "Dynamic"},

    // Cluster general fields
    {"ROUND_ROBIN",               "Round Robin"},
    {"WEIGHT_BASED",              "Weight Based"},
    {"RANDOM",                    "Random"},
    {"ROUND_ROBIN_AFFINITY",      "Round Robin Affinity"},
    {"WEIGHT_BASED_AFFINITY",     "Weight Based Affinity"},
    {"RANDOM_AFFINITY",           "Random Affinity"},
    {"MULTICAST",                 "Multicast"},
    {"UNICAST",                   "Unicast"},
    {"REP_TYPE_NONE",             "(None)"},
    {"REP_TYPE_WAN",              "WAN (Asynchronous)"},
    {"REP_TYPE_MAN",              "MAN (Synchronous)"},

    // JRF template not applied
    {"SERVER_HOME_NO_JRF",        "Key features such as monitoring, security and logging are not available because the Java Required Files (JRF) template has not been applied to the server.  You can apply the JRF template now to enable these features. The server must be restarted for this operation to complete.  Note that the JRF template includes application deployments, startup and shutdown classes, as well as changes to the system classpath."},
    {"SERVER_HOME_NO_JRF_NO_BUTTON", "Key features such as monitoring, security and logging are not available because the Java Required Files (JRF) template has not been applied to the server."},
    {"CLUSTER_HOME_NO_JRF",       "Key features such as monitoring, security and logging are not available because the Java Required Files (JRF) template has not been applied to the cluster.  You can apply the JRF template now to enable these features.  The cluster must be restarted for this operation to complete.  Note that the JRF template includes application deployments, startup and shutdown classes, as well as changes to the system classpath."},
    {"CLUSTER_HOME_NO_JRF_NO_BUTTON", "Key features such as monitoring, security and logging are not available because the Java Required Files (JRF) template has not been applied to the cluster."},
    {"DEPLOYMENT_HOME_SERVER_NO_JRF",           "Deployment home server no JRF"},
    {"DEPLOYMENT_HOME_SERVER_NO_JRF_NO_BUTTON", "Deployment home server no JRF no button"},
    {"DEPLOYMENT_HOME_CLUSTER_NO_JRF",          "Deployment home cluster no JRF"},
    {"DEPLOYMENT_HOME_CLUSTER_NO_JRF_NO_BUTTON", "Deployment home cluster no JRF no button"},
    {"PARTITION_HOME_NO_JRF_NO_BUTTON",         "Partition home no JRF no button"},
    {"PARTITION_APP_NO_JRF_NO_BUTTON",          "Partition app no JRF no button"},

    // Applying the JRF template; {0} is the server or cluster name
    {"APPLY_JRF_SERVER_SUCCESS",  "The JRF Template has been successfully applied to server {0}. The server must be restarted for this operation to complete. Some information provided by the JRF template may not be immediately available. Use the Refresh button (next to the Page Refreshed timestamp) to display the most recent information."},
    {"APPLY_JRF_SERVER_SUCCESS_NOAUTOCOMMIT", "<html>The JRF Template has been successfully applied to server {0}. The changes are pending activation. Use the <I>Activate Changes</I> menu item in Change Center to activate the pending changes. <BR><BR>After activation, the server must be restarted for this operation to complete. Some information provided by the JRF template may not be immediately available. Use the Refresh button (next to the Page Refreshed timestamp) to display the most recent information. </html>"},
    {"APPLY_JRF_SERVER_ERROR",    "An error occurred attempting to apply the JRF Template to server {0}."},
    {"APPLY_JRF_CLUSTER_SUCCESS", "The JRF Template has been successfully applied to cluster {0}. The cluster must be restarted for this operation to complete. Some information provided by the JRF template may not be immediately available. Use the Refresh button (next to the Page Refreshed timestamp) to display the most recent information."},
    {"APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT", "<html>The JRF Template has been successfully applied to cluster {0}. The changes are pending activation. Use the <I>Activate Changes</I> menu item in Change Center to activate the pending changes. <BR><BR>After activation, the cluster must be restarted for this operation to complete. Some information provided by the JRF template may not be immediately available. Use the Refresh button (next to the Page Refreshed timestamp) to display the most recent information. </html>"},
    {"APPLY_JRF_CLUSTER_ERROR",   "An error occurred attempting to apply the JRF Template to cluster {0}."},
  };
}
