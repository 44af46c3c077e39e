/*
 * Maps the keys of the SWB pages to English texts: agent, credential and login errors for host,
 * application server and repository access, the labels and states of diagnostic dumps, and the
 * links offered for a problem or incident. The *_LINK texts are full phrases; most others reword
 * the key, as SWB_DUMP_RUNNING reads "SWB dump running".
 */
package oracle.sysman.emas.rsc.swb;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.rsc.swb.SwbMsg.
 * Translated copies such as SwbMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class SwbMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this table once per instance, at the first lookup, into its own map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * No value holds a {0} slot, and mixed-case keys such as SWB_Domain_Diagnostics_Label must be
   * requested with exactly that case.
   */
  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"NO_LOCAL_AGENT_ERROR", "No local agent error"},
    {"HOST_CREDENTIAL_ERROR", "Host credential error"},
    {"WLS_CREDENTIAL_ERROR", "Application server credential error"},
    {"HOST_LOGIN_SSH_EXCEPTION", "Host login SSH exception"},
    {"HOST_LOGIN_ERROR", "Host login error"},
    {"HOST_LOGIN_ADR_ACCESS_ERROR", "Host login ADR access error"},
    {"SWBREPO_LOGIN_ADR_ACCESS_ERROR", "Swbrepo login ADR access error"},
    {"WLS_LOGIN_ERROR", "Application server login error"},
    {"WLS_HOST_CREDS_SEGMENT_TITLE", "Application server host creds segment title"},
    {"WLS_CREDS_SEGMENT_TITLE", "Application server creds segment title"},
    {"SWB_URP_GENERATED", "SWB URP generated"},
    {"SWB_DUMP_BUTTON", "SWB dump button"},
    {"SWB_DUMP_RUNNING", "SWB dump running"},
    {"SWB_NO_DUMP_SELECTED", "SWB no dump selected"},
    {"SWB_NO_DUMP_FILE", "SWB no dump file"},
    {"SWB_SET_PARAMS", "SWB set params"},
    {"ON_DEMAND_DUMP", "On demand dump"},
    {"SWB_SUPPRESS_PROBLEMS", "SWB suppress problems"},
    {"SWB_Domain_Diagnostics_Label", "SWB domain diagnostics label"},
    {"SWB_Cluster_Diagnostics_Label", "SWB cluster diagnostics label"},
    {"VIEW_RELATED_PROBLEMS_LINK", "View related problems"},
    {"VIEW_DIAGNOSTIC_DUMPS_LINK", "View diagnostic dumps"},
    {"SEARCH_KNOWLEDGE_BASE_LINK", "Search the knowledge base"},
    {"PACKAGE_PROBLEM_LINK", "Package the problem"},
    {"ADD_FILES_TO_INCIDENT_LINK", "Add files to the incident"},
    {"VIEW_PACKAGES_LINK", "View packages"},
    {"MANAGE_PROBLEM_RESOLUTION_LINK", "Manage the problem's resolution"},
    {"CHECK_SR_LINK", "Check the service request"},
    {"CREATE_USER_REPORTED_PROBLEM_LINK", "Create a user-reported problem"},
    {"IPS_CONFIG_LINK", "Incident packaging configuration"},
  };
}
