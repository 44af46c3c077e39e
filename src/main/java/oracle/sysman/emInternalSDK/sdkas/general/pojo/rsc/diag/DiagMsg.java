/*
 * Supplies the English text for the diagnostics pre-check and best-practices pages as a Java
 * resource bundle that maps message keys to display strings. The keys are the string constants of
 * DiagMsgID, and the text is held in one static two-column table that getContents hands to
 * ListResourceBundle. ResourceBundle.getBundle finds this class by its fully qualified base name,
 * and ListResourceBundle builds its lookup map from the table on the first getString or getObject
 * call. A caller passes a DiagMsgID constant and gets back the matching string, or a pattern still
 * to be formatted where the text holds numbered placeholders.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag;

import java.util.ListResourceBundle;

/**
 * Having no locale suffix in its name, this class is the base bundle: a locale-specific class
 * following the ResourceBundle naming rule (DiagMsg plus an underscore and a locale code) falls
 * back to it for any key it lacks. A key found in no bundle in the chain makes getString throw
 * MissingResourceException.
 */
public class DiagMsg extends ListResourceBundle 
{
  /**
   * ListResourceBundle calls this on the first lookup, reads every row into its own map, and
   * answers later lookups from that map. An edit to the table therefore takes effect only in
   * bundle instances that have not yet been looked up.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of the bundle reads
    // the same rows.
    return contents;
  }
  
  /**
   * Each row is a pair of a key and its text, and both must be non-null, because
   * ListResourceBundle throws NullPointerException on a null key or value when it loads the rows.
   * Row order has no effect on lookup. Numbered placeholders follow java.text.MessageFormat:
   * COMP_TEST_ARG1_OF_ARG2 with 3 and 10 gives "Completed Test(s): 3 of 10", and EXPORT_ERROR_MSG
   * puts the reason at {0}. The best-practices step numbers are part of the text, not the key
   * suffix: BP_RUN_DIAG_CHECKS4 reads "2." and BP_RUN_DIAG_CHECKS2 reads "4.".
   */
  static final Object[][] contents =
    {    
        { DiagMsgID.RUN_TESTS ,"Run Tests" },
        { DiagMsgID.SUMMARY ,"Summary" },
        { DiagMsgID.TOTAL_TEST ,"Total Tests" },
        { DiagMsgID.FAILED ,"Failed" },
        { DiagMsgID.PASSED ,"Passed" },
        { DiagMsgID.RESULTS ,"Results" },
        { DiagMsgID.DIAG_TEST_NOT_RUN ,"Tests Not Run Because Of Dependency On Failed Tests" },
        { DiagMsgID.FAILED_MSG_ARG1 ,"Failed" },       
        { DiagMsgID.SUCCESS_MSG ,"Successfully run all the tests." },
        { DiagMsgID.NO_TEST_HAS_RUN ,"No tests have been run" },
        { DiagMsgID.RUNNIN_TEST_ARG1 ,"Running Test" },
        { DiagMsgID.COMP_TEST_ARG1_OF_ARG2 ,"Completed Test(s): {0} of {1}" },
        { DiagMsgID.TEST_R_RUNNING ,"Tests are running..." },
        { DiagMsgID.SHOW_PASSED_TESTS_ALSO ,"Show Passed Tests Also" },
        { DiagMsgID.STATUS ,"Status" },
        { DiagMsgID.TEST ,"Test" },
        { DiagMsgID.IMPORTANCE ,"Importance" },
        { DiagMsgID.IMPORTANCE_HIGH ,"High" },
        { DiagMsgID.IMPORTANC_MED ,"Medium" },
        { DiagMsgID.IMPORTANCE_LOW ,"Low" },
        { DiagMsgID.IMPACT ,"Impact" },
        { DiagMsgID.RECOMMENDATION ,"Recommendation" },
        { DiagMsgID.CATEGORY ,"Category" },
        { DiagMsgID.IMPACTED_TARGETS ,"Targets Impacted" },
        { DiagMsgID.RETRY ,"Retry" },
      { DiagMsgID.CLICK_RUN_TEST ,"Click Run Tests to see the results of the diagnostics tests." },
      { DiagMsgID.EXPORT_ERROR_MSG, "Unable to export test results as csv file.Reason:{0}"},
    { DiagMsgID.EXPORT_TO_FILE ,"Export to File" },
    { DiagMsgID.EXPORT_AS_CSV ,"Export as CSV" },
    { DiagMsgID.BESTPRACTICES_HEADER ,"Target Management Best Practices" },
    { DiagMsgID.BESTPRACTICES_STEP1_HEADER ,"Run Diagnostic Pre-checks: WebLogic Domain Information" },
      { DiagMsgID.BESTPRACTICES_STEP2_HEADER ,"Run Diagnostic Pre-checks: Test Results" },
      { DiagMsgID.BESTPRACTICES_STEP2_TEXT ,"Review the results for failure. Correct the problem and re-run the tests." },
      { DiagMsgID.BESTPRACTICES_MENU ,"Target Management Best Practices" },
      { DiagMsgID.BP_RUN_DIAG_TIP1 ,"This page lists Oracle recommended best practices for managing Oracle Fusion Middleware software." },
      { DiagMsgID.BP_RUN_DIAG_CHECKS1 ,"1. Perform Diagnostic Pre-checks" },
      { DiagMsgID.BP_RUN_DIAG_CHECKS2 ,"4. Define Compliance Standards and Associate with Targets" },
      { DiagMsgID.BP_RUN_DIAG_CHECKS3 ,"3. Create and Apply Monitoring Templates" },
      { DiagMsgID.BP_RUN_DIAG_CHECKS4 ,"2. Deploy or Upgrade Diagnostics Agents" },
      { DiagMsgID.BP_RUN_DIAG_CHECKS ,"Run Diagnostic Pre-checks" },
      { DiagMsgID.BP_DIAG_PRECHECKS ,"Diagnostic pre-checks are a series of tests that identify issues related to discovery, domain refresh, monitoring and other key features for managing Oracle Fusion Middleware software." },
      { DiagMsgID.BP_DIAG_COMP_STD ,"Compliance standards are a collection of checks or rules that follow broadly accepted best practices - including industry-wide standards, reference configurations, or certified configurations. They ensure that Oracle Fusion Middleware software is configured, managed and monitored properly." },
      { DiagMsgID.BP_DIAG_MON_TMPL ,"Monitoring Templates enable you to specify monitoring settings (example: metrics, thresholds, collection schedules, corrective actions) once and apply those settings to several targets at a time." },    
      { DiagMsgID.RUN_DIAG_INSTRUCTIONS ,"In order to run diagnostics pre-checks, you must provide details on the domain against which the tests will be performed.  Using these details, the specified Management Agent will make a JMX connection to the administration server and then run a variety of tests to identify issues related to discovery, domain refresh, monitoring and other key features for managing the software." },
      { DiagMsgID.COLUMN_HOST ,"Administration Server Host" },
      { DiagMsgID.NOT_NULL_HOSTNAME ,"Host Name must be provided." },
      { DiagMsgID.COLUMN_HOST_SEC_DOMAIN_HINT ,"The Administration Server must be up and accessible by the Management Agent in order for discovery to be successful." },
      { DiagMsgID.PORT ,"Port" },
      { DiagMsgID.NOT_NULL_PORT ,"Port must be provided." },
      { DiagMsgID.USERNAME ,"Username" },
      { DiagMsgID.PASSWORD ,"Password" },
      { DiagMsgID.NOT_NULL_USER ,"User Name must be provided." },
      { DiagMsgID.NOT_NULL_PSWD ,"Password must be provided." },
      { DiagMsgID.NOT_NULL_AGENT ,"Agent must be provided." },
      { DiagMsgID.TIP_FIND_TARGETS_AGENT ,"You can use any 12.1 agent. The suggested agents are 1) On the Administration Server Host, 2) Any managed server within the domain, or 3) Any other agent." },
      { DiagMsgID.TIP_DISC_DOWN_SERVER ,"To discover down server check this option. To monitor down servers their Listen Address should be set. Otherwise these servers will have 'temp-host' as  host value, for monitoring local agent cannot be determined, and  will always be shown down. When servers comes up, this WebLogic domain needs to be refreshed for populating right host name and monitoring." },
      { DiagMsgID.DISCOVER_DOWN_SERVERS ,"Discover Down Servers" },
      { DiagMsgID.SYSTEM_PARAM ,"External Parameters" },
      { DiagMsgID.DISCOVERY_DEBUG_FILE ,"Discovery Debug File Name" },
      { DiagMsgID.DISCOVERY_DEBUG_FILE_HINT ,"The agent side discovery messages for this session will be logged into this file. This file will be generated in the discovery agent's log directory <agent home>/sysman/log. If this file already exists, it will be updated." },
      { DiagMsgID.TIP_EXT_PARAM ,"These parameters will be passed to the java process which makes a connection to the Administration Server. All the parameters must begin with -D."},
      { DiagMsgID.AGENT ,"Agent"},
      {  DiagMsgID.SSL_ENABLED ,"SSL Enabled"},
      {DiagMsgID.DOMAIN ,"Domain"},
      {DiagMsgID.RUN_AGAIN ,"Run Again"},
      {DiagMsgID.FUSION_MIDDLEWARE_TITLE ,"Middleware"},
      {DiagMsgID.TASK_NAME ,"Task Name"},
      {DiagMsgID.TASK_DESC ,"Task Description"},
      {DiagMsgID.TASKS ,"Tasks"},
      {DiagMsgID.NO_TASKS_FOUND ,"No Tasks Found."},
      {DiagMsgID.DIAG_PRE_CHECKS ,"Diagnostic Pre-checks"},
      {DiagMsgID.ENABLE_CONF_STANDARDS ,"Enable Configuration Standards"},
      {DiagMsgID.APPLY_MON_TEMPATE ,"Apply Fusion Middleware Monitoring Templates"},
      {DiagMsgID.APPLY_JVMD_AGENT ,"Manage JVMD Agents"},
      {DiagMsgID.MANAGE_DIAG_AGENTS ,"Diagnostics Agents are deployed to managed servers to collect data related to JVM threads, stacks, heap and CPU usage in real-time. Having such detailed data enables you to use advanced diagnostics features such as JVM Diagnostics (JVMD) to resolve performance problems directly in production environments with minimal overhead."},
      {DiagMsgID.CREATE_SERVICE ,"Create Service"},
      {DiagMsgID.CREATE_SERVICE_DESC ,"Create Service with a new or existing system"},
      {DiagMsgID.CREATE_SYSTEM ,"Create System"},
      {DiagMsgID.CREATE_SYSTEM_DESC ,"Create new system or add target(s) to any existing groups or systems"},
      {DiagMsgID.SPECIFY_CRED ,"Specify preferred credentials"},
      {DiagMsgID.SPECIFY_CRED_DESC ,"Specify preferred credentials"},
      {DiagMsgID.SPECIFY_PRIV ,"Specify target privileges"},
      {DiagMsgID.SPECIFY_PRIV_DESC ,"Configure target privileges for the newly discovered targets"},
      {DiagMsgID.IMPACTED_TARGETS ,"Impacted Targets"},
      {DiagMsgID.TARGET_NAME ,"Target Name"},
      {DiagMsgID.TARGET_TYPE ,"Target Type"},
      {DiagMsgID.MORE ,"More..."},
      {DiagMsgID.DONE ,"Done"},
      {  DiagMsgID.COMP_STANDARDS ,"Manage Compliance Standards"},
      { DiagMsgID.MON_TEMPLATES ,"Manage Monitoring Templates"}

    };
  
}
