/*
 * Supplies the process-control texts (task names, stop and restart questions, errors of start,
 * stop and restart) as key and text pairs. The {0} and {1} in the texts are MessageFormat
 * arguments that PCSUtil.getMessage fills: SHUTDOWN_QUES_ID with the argument "srv1" gives "Stop
 * srv1?".
 */
package oracle.sysman.emas.sdk.pcs.rsc;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.sdk.pcs.rsc.PCSMsg.
 * Translated copies such as PCSMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class PCSMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its key table; where a key appeared twice, the later
   * pair's text would win.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * PCSUtil.getMessage returns a text as written when its arguments are null, so "{0}" then shows
   * literally. A single quote added to a text would be read by MessageFormat as a quote mark and
   * must be doubled.
   */
  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"START_TASK_NAME", "Start {0}"},
    {"STOP_TASK_NAME", "Stop {0}"},
    {"RESTART_TASK_NAME", "Restart {0}"},
    {"NO_PROGRESS_REGION", "The page has no progress region."},
    {"FAILED_TO_PERFORM_OPERATION", "{0} of {1} failed."},
    {"SHUTDOWN_QUES_ID", "Stop {0}?"},
    {"GF_SHUTDOWN_QUES_ID", "Stop the domain {0}?"},
    {"RESTART_QUES_ID", "Restart {0}?"},
    {"JOB_PROP_MISSING", "The property {0} of {1} is not set."},
    {"FPJV_INVALID_OPERATION_NAME", "Unknown operation: use start, shutdown, stop or restart."},
    {"FPJV_INVALID_START_STOP_OPTION", "Unknown start/stop option: use viaNodeManager, viaDefaultScript or viaCustomScript."},
    {"GET_ASSOCTARGETS_ERROR", "Could not read the {0} targets of {1}."},
    {"STOP_ERROR_NO_LOCAL_AGENT_FOR_ADMIN_SERVER", "{0} is an administration server: stopping it needs an agent on its host."},
    {"RESTART_ADMIN_NOT_SUPPORTED_BY_DEF_SCRIPT_OR_JMX", "An administration server cannot be started or restarted this way."},
    {"SWITCH_TO_DEFAULT_SCRIPT_TRUE", "Falling back to the default script."},
    {"NODE_MANAGER_NOT_CONFIGURED", "No node manager is configured for {0}."},
    {"LOCAL_AGENT_NOT_INSTALLED", "No agent runs on the host of {0}."},
    {"RESTART_NOT_SUPPORTED_BY_DEF_SCRIPT", "The default script cannot restart a server."},
    {"ERROR_EMPTY_CUSTOM_SCRIPT", "No custom script is given."},
    {"DB_CONNECTION_ERROR", "Could not connect to the repository."},
    {"FUSION_MIDDLEWARE_PROCESS_CONTROL_JOB_DESC", "Start, stop or restart of middleware targets"},
    {"GLASSFISH_PROCESS_CONTROL_JOB_DESC", "Start, stop or restart of application server targets"},
  };
}
