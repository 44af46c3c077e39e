/*
 * Supplies the text and metadata for the upgrade plugin's log and status messages through a
 * resource bundle built on ComponentResourceBundle. Each public constant names one message, and
 * its value is the lookup key for that message's text. Detail keys are formed by appending a
 * suffix to that key, and they hold the displayed message id, the severity type and, where
 * present, a cause and a recommended action. All of these pairs live in the single static table
 * sContents, which getContents returns, so the constants and the table must be kept in step by
 * hand.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

import oracle.ias.update.plugin.ComponentResourceBundle;

/**
 * The resource bundle for the UMS Upgrade Plugin Log and Status messages.
 *
 * 25800-25849: User Messaging Service Configuration Upgrade Logs
 * 25850-25899: User Messaging Service Schema Upgrade Logs
 */
public class UpgradePluginLogMessages extends ComponentResourceBundle {

  /* Message types and the key suffixes used for the details of each
   * upgrade log message (id, type, cause and action).
   */
  private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
  /**
   * Severity names that match the suffixes of the message constants. The TYPE rows in sContents
   * write the same words as string literals instead of referring to these constants, so renaming a
   * value here would not change what the table stores.
   */
  private static final String ERROR = "ERROR";
  private static final String WARNING = "WARNING";
  private static final String NOTIFICATION = "NOTIFICATION";
  /**
   * Suffixes appended to a message key to build its detail keys. For example,
   * SDP_25820_INCIDENT_ERROR + CAUSE gives "SDP_25820_INCIDENT_ERROR-CAUSE". The hyphen keeps
   * detail keys apart from the message keys themselves, which only use underscores.
   */
  private static final String ID = "-ID";
  private static final String TYPE = "-TYPE";
  private static final String CAUSE = "-CAUSE";
  private static final String ACTION = "-ACTION";

  /** 25800-25849: User Messaging Service Configuration Upgrade Logs*/
  public static final String SDP_25800_NOTIFICATION = "SDP_25800_NOTIFICATION";
  public static final String SDP_25801_NOTIFICATION = "SDP_25801_NOTIFICATION";
  public static final String SDP_25802_NOTIFICATION = "SDP_25802_NOTIFICATION";
  public static final String SDP_25803_NOTIFICATION = "SDP_25803_NOTIFICATION";
  public static final String SDP_25804_NOTIFICATION = "SDP_25804_NOTIFICATION";
  public static final String SDP_25805_NOTIFICATION = "SDP_25805_NOTIFICATION";
  /**
   * Like 25801 to 25805, this text takes two positional arguments in MessageFormat syntax: {0} is
   * the component being upgraded and {1} is the configuration file path.
   */
  public static final String SDP_25806_NOTIFICATION = "SDP_25806_NOTIFICATION";
  public static final String SDP_25807_NOTIFICATION = "SDP_25807_NOTIFICATION";
  public static final String SDP_25808_NOTIFICATION = "SDP_25808_NOTIFICATION";
  /**
   * This text has no placeholders, so callers pass no arguments.
   */
  public static final String SDP_25809_NOTIFICATION = "SDP_25809_NOTIFICATION";
  /**
   * Among the configuration notifications, this is the only one with CAUSE and ACTION rows, and
   * its ACTION value is an empty string.
   */
  public static final String SDP_25810_NOTIFICATION = "SDP_25810_NOTIFICATION";
  /**
   * This text takes two arguments: {0} is the driver and {1} is the failure detail.
   */
  public static final String SDP_25811_NOTIFICATION = "SDP_25811_NOTIFICATION";
  public static final String SDP_25812_NOTIFICATION = "SDP_25812_NOTIFICATION";

  /**
   * Numbers 25813 to 25819 have no constant, so the configuration errors start at 25820. Every
   * message from 25820 to 25827 has all five rows in the table: text, ID, TYPE, CAUSE and ACTION.
   */
  public static final String SDP_25820_INCIDENT_ERROR = "SDP_25820_INCIDENT_ERROR";
  public static final String SDP_25821_INCIDENT_ERROR = "SDP_25821_INCIDENT_ERROR";
  public static final String SDP_25822_INCIDENT_ERROR = "SDP_25822_INCIDENT_ERROR";
  /**
   * From here on the suffix is ERROR rather than INCIDENT_ERROR, and the TYPE row of each of these
   * messages stores "ERROR" to match.
   */
  public static final String SDP_25823_ERROR = "SDP_25823_ERROR";
  public static final String SDP_25824_ERROR = "SDP_25824_ERROR";
  public static final String SDP_25825_ERROR = "SDP_25825_ERROR";
  public static final String SDP_25826_ERROR = "SDP_25826_ERROR";
  /**
   * The only configuration error with no placeholder, so it is logged without arguments.
   */
  public static final String SDP_25827_ERROR = "SDP_25827_ERROR";

  /** 25850-25899: User Messaging Service Schema Upgrade Logs*/
  public static final String SDP_25850_NOTIFICATION = "SDP_25850_NOTIFICATION";
  public static final String SDP_25851_NOTIFICATION = "SDP_25851_NOTIFICATION";
  /**
   * The only schema notification with CAUSE and ACTION rows. Its {0} is the schema version that
   * was found.
   */
  public static final String SDP_25852_NOTIFICATION = "SDP_25852_NOTIFICATION";

  public static final String SDP_25853_ERROR = "SDP_25853_ERROR";
  /**
   * {0} is the base schema version that is not supported.
   */
  public static final String SDP_25854_ERROR = "SDP_25854_ERROR";

  /**
   * {0} is appended after the fixed sentence with no "Reason:" label, unlike 25820, so the
   * argument should be a full detail text.
   */
  public static final String SDP_25855_INCIDENT_ERROR = "SDP_25855_INCIDENT_ERROR";
  /**
   * Unlike 25855, this text has no placeholder.
   */
  public static final String SDP_25856_INCIDENT_ERROR = "SDP_25856_INCIDENT_ERROR";

  /**
   * Has no placeholder. Its cause and action texts are single literals rather than concatenations,
   * and the stored strings read the same either way.
   */
  public static final String SDP_25857_ERROR = "SDP_25857_ERROR";

  /**
   * Each row is a two-element {key, value} pair, grouped per message in the order text, ID, TYPE,
   * then CAUSE and ACTION where present. Every NOTIFICATION group has at least the first three
   * rows, and every ERROR and INCIDENT_ERROR group has all five. A new message therefore needs a
   * constant plus matching rows here, and its key must not repeat an existing one.
   */
  private static final Object[][] sContents = {
    // SDP-25800
    {SDP_25800_NOTIFICATION, "Oracle User Messaging Service configuration is successfully upgraded."},
    {SDP_25800_NOTIFICATION + ID,  "SDP-25800"},
    {SDP_25800_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25801
    {SDP_25801_NOTIFICATION, "Shall upgrade driver {0} using configuration file at {1}."},
    {SDP_25801_NOTIFICATION + ID,  "SDP-25801"},
    {SDP_25801_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25802
    {SDP_25802_NOTIFICATION, "Driver {0} upgraded using {1}."},
    {SDP_25802_NOTIFICATION + ID,  "SDP-25802"},
    {SDP_25802_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25803
    {SDP_25803_NOTIFICATION, "Driver {0} already upgraded. Ignoring configuration in {1}."},
    {SDP_25803_NOTIFICATION + ID,  "SDP-25803"},
    {SDP_25803_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25804
    {SDP_25804_NOTIFICATION, "Shall upgrade server {0} using configuration file at {1}."},
    {SDP_25804_NOTIFICATION + ID,  "SDP-25804"},
    {SDP_25804_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25805
    {SDP_25805_NOTIFICATION, "Server {0} upgraded using {1}."},
    {SDP_25805_NOTIFICATION + ID,  "SDP-25805"},
    {SDP_25805_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25806
    {SDP_25806_NOTIFICATION, "Server {0} already upgraded. Ignoring configuration in {1}."},
    {SDP_25806_NOTIFICATION + ID,  "SDP-25806"},
    {SDP_25806_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25807
    {SDP_25807_NOTIFICATION, "Shall upgrade user preference configuration for {0} using file at {1}."},
    {SDP_25807_NOTIFICATION + ID,  "SDP-25807"},
    {SDP_25807_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25808
    {SDP_25808_NOTIFICATION, "User preference configuration for {0} upgraded using {1}."},
    {SDP_25808_NOTIFICATION + ID,  "SDP-25808"},
    {SDP_25808_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25809
    {SDP_25809_NOTIFICATION, "Invalid managed server entered. Continue upgrade to see if we still can do a remote copy of the 11g configuration files."},
    {SDP_25809_NOTIFICATION + ID,  "SDP-25809"},
    {SDP_25809_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25810
    {SDP_25810_NOTIFICATION, "Custom deployed UMS application {0} will be deleted from the domain."},
    {SDP_25810_NOTIFICATION + ID,  "SDP-25810"},
    {SDP_25810_NOTIFICATION + TYPE, "NOTIFICATION"},
    {SDP_25810_NOTIFICATION + CAUSE,"Custom deployed UMS applications are not supported any longer."},
    {SDP_25810_NOTIFICATION + ACTION, ""},
    // SDP-25811
    {SDP_25811_NOTIFICATION, "Failed to read configuration for driver {0}, {1}. Probably due to targeted driver without configuration."},
    {SDP_25811_NOTIFICATION + ID,  "SDP-25811"},
    {SDP_25811_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25812
    {SDP_25812_NOTIFICATION, "Ignoring configuration for application {0}."},
    {SDP_25812_NOTIFICATION + ID,  "SDP-25812"},
    {SDP_25812_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25820
    {SDP_25820_INCIDENT_ERROR, "Error in upgrading Oracle User Messaging Service configuration. Reason: {0}"},
    {SDP_25820_INCIDENT_ERROR + ID, "SDP-25820"},
    {SDP_25820_INCIDENT_ERROR + TYPE, "INCIDENT_ERROR"},
    {SDP_25820_INCIDENT_ERROR + CAUSE, "An unexpected error occurred during Oracle" +
     " User Messaging Service configuration upgrade."},
    {SDP_25820_INCIDENT_ERROR + ACTION, "Check the error messages in the" +
     " log file. Correct the problem before running the Upgrade Assistant again." +
     " Contact Oracle Support Services if you are unable to correct the problem."},
    // SDP-25821
    {SDP_25821_INCIDENT_ERROR, "Failed to read the configuration file {0}."},
    {SDP_25821_INCIDENT_ERROR + ID, "SDP-25821"},
    {SDP_25821_INCIDENT_ERROR + TYPE, "INCIDENT_ERROR"},
    {SDP_25821_INCIDENT_ERROR + CAUSE, "The configuration file is missing or in wrong format."},
    {SDP_25821_INCIDENT_ERROR + ACTION, "Check if the configuration file exists with correct format."
     + " Correct the problem before running the Upgrade Assistant again."
     + " Contact Oracle Support Services if you are unable to correct the problem."},
    // SDP-25822
    {SDP_25822_INCIDENT_ERROR, "Failed to save the configuration at {0}."},
    {SDP_25822_INCIDENT_ERROR + ID, "SDP-25822"},
    {SDP_25822_INCIDENT_ERROR + TYPE, "INCIDENT_ERROR"},
    {SDP_25822_INCIDENT_ERROR + CAUSE, "Error occured while saving the configuration to the configuration file."},
    {SDP_25822_INCIDENT_ERROR + ACTION, "Check the error messages in the log file."
     + " Correct the problem before running the Upgrade Assistant again."
     + " Contact Oracle Support Services if you are unable to correct the problem."},
    // SDP-25823
    {SDP_25823_ERROR, "Failed to delete the old configuration file at {0}."},
    {SDP_25823_ERROR + ID, "SDP-25823"},
    {SDP_25823_ERROR + TYPE, "ERROR"},
    {SDP_25823_ERROR + CAUSE, "Error occurred while deleting the old configuration file."},
    {SDP_25823_ERROR + ACTION, "Check the file system. Correct the problem before running the Upgrade Assistant again."},
    // SDP-25824
    {SDP_25824_ERROR, "Failed to parse the configuration file at {0}."},
    {SDP_25824_ERROR + ID, "SDP-25824"},
    {SDP_25824_ERROR + TYPE, "ERROR"},
    {SDP_25824_ERROR + CAUSE, "Error occured while parsing the configuration file."},
    {SDP_25824_ERROR + ACTION, "Check the error messages in the log file. Correct the problem before running the Upgrade Assistant again."},
    // SDP-25825
    {SDP_25825_ERROR, "Error during copy of configuration files from remote managed server {0}."},
    {SDP_25825_ERROR + ID, "SDP-25825"},
    {SDP_25825_ERROR + TYPE, "ERROR"},
    {SDP_25825_ERROR + CAUSE, "Old 11g configuration files where due to some problem not copied correct to the AdminServer. It could be that the plugin is missing information needed to connect to and copy the configuration from one of the managed servers. Or it could be that the sshd is not running on all the managed servers."},
    {SDP_25825_ERROR + ACTION, "Check the error messages in the log file to see what the problem is.  Correct the problem before running the Upgrade Assistant again or perform a manual copy of the old configuration from the remote managed servers to the AdminServer."},
    // SDP-25826
    {SDP_25826_ERROR, "Error connecting to remote managed server {0}."},
    {SDP_25826_ERROR + ID, "SDP-25826"},
    {SDP_25826_ERROR + TYPE, "ERROR"},
    {SDP_25826_ERROR + CAUSE, "It could be that the plugin is missing information needed to connect to one of the managed servers. Or it could be that the sshd is not running on all the managed servers."},
    {SDP_25826_ERROR + ACTION, "Check the error messages in the log file to see what the problem is. Correct the problem before running the Upgrade Assistant again or perform a manual copy of the old configuration from the remote managed servers to the AdminServer."},
    // SDP-25827
    {SDP_25827_ERROR, "Neither the configuration nor the data entered by the user provides all information needed to copy the UMS 11g configuration files."},
    {SDP_25827_ERROR + ID, "SDP-25827"},
    {SDP_25827_ERROR + TYPE, "ERROR"},
    {SDP_25827_ERROR + CAUSE, "Upgrade Assistant does not have all information about the remote managed servers to be able to connect and copy the UMS 11g configuration files."},
    {SDP_25827_ERROR + ACTION, "Make sure to fill in name and address for all remote managed Servers that does not have this information configured."},
    // SDP-25850
    {SDP_25850_NOTIFICATION, "Oracle User Messaging Service schema upgraded."},
    {SDP_25850_NOTIFICATION + ID,  "SDP-25850"},
    {SDP_25850_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25851
    {SDP_25851_NOTIFICATION, "Oracle User Messaging Service schema upgrade is valid."},
    {SDP_25851_NOTIFICATION + ID,  "SDP-25851"},
    {SDP_25851_NOTIFICATION + TYPE, "NOTIFICATION"},
    // SDP-25852
    {SDP_25852_NOTIFICATION, "Oracle User Messaging Service schema version {0} is the latest one. Upgrade is not required."},
    {SDP_25852_NOTIFICATION + ID,  "SDP-25852"},
    {SDP_25852_NOTIFICATION + TYPE, "NOTIFICATION"},
    {SDP_25852_NOTIFICATION + CAUSE, "Specified Oracle User Messaging Service database schema version is the latest one. Upgrade is not required."},
    {SDP_25852_NOTIFICATION + ACTION, "No user action is required."},
    // SDP-25853
    {SDP_25853_ERROR, "Oracle User Messaging Service schema upgrade is invalid."},
    {SDP_25853_ERROR + ID, "SDP-25853"},
    {SDP_25853_ERROR + TYPE, "ERROR"},
    {SDP_25853_ERROR + CAUSE, "Specified User Messaging Service schema was updated but is invalid."},
    {SDP_25853_ERROR + ACTION, "Restore the User Messaging Service schema from a backup and retry."
            + " Check the error messages in Oracle User Messaging Service component log files."
            + " Correct the problem before running the Upgrade Assistant again."},
    // SDP-25854
    {SDP_25854_ERROR, "The upgrade is not supported from Oracle User Messaging Service schema version of {0}."},
    {SDP_25854_ERROR + ID, "SDP-25854"},
    {SDP_25854_ERROR + TYPE, "ERROR"},
    {SDP_25854_ERROR + CAUSE, "An unsupported base schema version was being upgraded."},
    {SDP_25854_ERROR + ACTION, "Refer to the Oracle User Messaging Service Upgrade Guide for supported versions to upgrade."},
    // SDP-25855
    {SDP_25855_INCIDENT_ERROR, "Error in upgrading Oracle User Messaging Service schema. {0}"},
    {SDP_25855_INCIDENT_ERROR + ID, "SDP-25855"},
    {SDP_25855_INCIDENT_ERROR + TYPE, "INCIDENT_ERROR"},
    {SDP_25855_INCIDENT_ERROR + CAUSE, "An unexpected error occurred during Oracle" +
     " User Messaging Service schema upgrade."},
    {SDP_25855_INCIDENT_ERROR + ACTION, "Check the error messages in the" +
     " log file. Correct the problem before running the Upgrade Assistant again." +
     " Contact Oracle Support Services if you are unable to correct the problem."},
    // SDP-25856
    {SDP_25856_INCIDENT_ERROR, "Oracle User Messaging Service schema status is invalid."},
    {SDP_25856_INCIDENT_ERROR + ID, "SDP-25856"},
    {SDP_25856_INCIDENT_ERROR + TYPE, "INCIDENT_ERROR"},
    {SDP_25856_INCIDENT_ERROR + CAUSE, "Specified Oracle User Messaging Service database schema was invalid."},
    {SDP_25856_INCIDENT_ERROR + ACTION, "Check the error messages in the" +
     " log file. Correct the problem before running the Upgrade Assistant again." +
     " Contact Oracle Support Services if you are unable to correct the problem."},
    // SDP-25857
    {SDP_25857_ERROR, "Error in Oracle User Messaging Service schema readiness check."},
    {SDP_25857_ERROR + ID, "SDP-25857"},
    {SDP_25857_ERROR + TYPE, "ERROR"},
    {SDP_25857_ERROR + CAUSE, "An unexpected error occurred during Oracle User Messaging Service schema readiness check."},
    {SDP_25857_ERROR + ACTION, "Check the error messages in the log file. Correct the problem before running the Upgrade Assistant again. Contact Oracle Support Services if you are unable to correct the problem."},
  };

  /**
   * Returns the contents of the UMS upgrade plugin for Upgrade Log and Status messages:
   * 25800-25849: Configuration Upgrade Logs
   * 25850-25899: Schema Upgrade Logs
   *
   * @return 2D object array of keys / Strings
   */
  public Object[][] getContents() {
    // Returns the same static array on every call rather than a copy. A caller that changed the
    // array or its rows would change what later lookups see.
    return (sContents);
  }
}
