/*
 * Holds the English label and message table for the upgrade plugin's pages and checks. The table
 * has 31 key/value pairs grouped by purpose: remote-server choice, login fields, the
 * managed-server address table, progress messages, and DESC/PASS/FAIL triples for each check.
 * getContents joins this table with the one returned by the parent class into a single two-column
 * array. This class's own rows come first and the inherited rows follow.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

public class UpgradePluginLabels extends UpgradePluginLogMessages {
  /**
   * Each row is a {key, text} pair. Some texts carry numbered placeholders such as {0}, {1} and
   * {2}, and some carry an "&" or "<html>" marker inside the text.
   */
  private static final Object[][] sContents =
  {
     { "CUSTOM_PAGE_REMOTE_COPY_CHOICE_LABEL", "UMS Remote Servers"},
     { "CUSTOM_PAGE_REMOTE_COPY_CHOICE_DESC",
       "User Messaging Service (UMS) has detected that one or more managed servers in this domain may be located on a remote server. Remote servers are managed servers located on a machine other than the machine hosting the Administration Server for this domain."},
     { "REMOTE_COPY_CHOICE", "Is this correct?"},
     { "REMOTE_COPY_CHOICE1",
       "<html>Yes, include these servers in the upgrade."},
     { "REMOTE_COPY_CHOICE2",
       "<html>Yes, but do not include these servers in the upgrade."},
     { "REMOTE_COPY_CHOICE3",
       "<html>No. There are no remote servers for this domain."},
     { "CUSTOM_PAGE_REMOTE_COPY_LABEL", "UMS Remote Server Login"},
     { "CUSTOM_PAGE_REMOTE_COPY_DESC",
       "Enter the login credentials for the remote server or servers hosting the UMS 11g configuration files."},
     { "USERNAME", "&Username:"},
     { "PASSWORD", "&Password:"},
     { "MANAGED_SERVER", "Managed Server"},
     { "MANAGED_SERVER_LISTEN_ADDRESS", "Managed Server Address"},
     { "MANAGED_SERVER_TOOLTIP", "Remote managed server name."},
     { "MANAGED_SERVER_LISTEN_ADDRESS_TOOLTIP",
       "Complete hostname or IP address for the node where the remote managed server is running."},
     { "MANAGED_SERVER_TABLE_LABEL", "Managed Servers"},
     { "MANAGED_SERVER_TABLE_DESC",
       "The hostname and IP address are not available for the following managed servers. Enter the complete hostname or IP address for each managed server in the Managed Server Address column."},
     { "ILLEGAL_VALUE", "Illegal value entered for parameter {0}"},

     {"UPGRADE_CONFIGURATION", "Upgrading configuration"},
     {"COPY_CONFIGURATION", "Copying UMS 11g {0} configuration files from {1} at {2}"},

     {"TEST_USERMESSAGINGCONFIG_DESC", "Test that configuration file usermessagingconfig.xml is accessible, in place and valid."},
     {"TEST_USERMESSAGINGCONFIG_PASS", "Configuration file usermessagingconfig.xml is accessible, in place and valid."},
     {"TEST_USERMESSAGINGCONFIG_FAIL", "Configuration file usermessagingconfig.xml is not accessible and in place or is invalid."},
    
     {"TEST_ALREADY_UPGRADED_DESC", "Test that configuration is not already upgraded."},
     {"TEST_ALREADY_UPGRADED_PASS", "Configuration is not already upgraded."},
     {"TEST_ALREADY_UPGRADED_FAIL", "Configuration is already upgraded."},

     {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_DESC", "Test if all remote managed servers listen addresses are available."},
     {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_PASS", "All remote managed servers listen addresses are available."},
     {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_FAIL", "All remote managed servers listen addresses are not available."},

     {"TEST_REMOTE_MANAGED_SERVER_CONNECT_DESC", "Test if it is possible to connect to all remote managed servers."},
     {"TEST_REMOTE_MANAGED_SERVER_CONNECT_PASS", "It is possible to connect to all remote managed servers."},
     {"TEST_REMOTE_MANAGED_SERVER_CONNECT_FAIL", "It is not possible to connect to all remote managed servers."}
  };

  public Object[][] getContents() {
    // The parent's table is fetched on every call, and the combined array is rebuilt each time
    // rather than cached.
    Object[][] parent = super.getContents();
    // Each row is allocated with exactly two slots. Only column 0 (key) and column 1 (text) of
    // both sources are copied.
    Object[][] combined = new Object[parent.length + sContents.length][2];
    // The own rows fill indexes 0 to sContents.length - 1, in table order.
    for (int i = 0; i < sContents.length; i++) {
      combined[i][0] = sContents[i][0];
      combined[i][1] = sContents[i][1];
    }
    int index = sContents.length;
    // Inherited rows are shifted past the own rows. For example, with 31 own rows and a parent of
    // 5, parent row 0 lands at index 31 and the result has 36 rows.
    for (int i = 0; i < parent.length; i++) {
      combined[index+i][0] = parent[i][0];
      combined[index+i][1] = parent[i][1];
    }
    return combined;
  }
}
