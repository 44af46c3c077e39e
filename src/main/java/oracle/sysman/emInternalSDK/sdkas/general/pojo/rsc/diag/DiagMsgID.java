/*
 * Defines the message keys used to look up display text in the DiagMsg resource bundle. Each
 * constant's value is the same text as its name, and DiagMsg uses these constants, rather than
 * literals, as the first column of its rows, so the two classes stay in step. Every field is a
 * public static final String set from a literal, which makes it a compile-time constant. Java
 * copies such constants into the classes that use them, so a changed value reaches a caller only
 * after that caller is recompiled. The private constructor allows no instances.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag;

/**
 * Only the static fields are meant to be used; the class has no instance state.
 */
public class DiagMsgID
{
  /**
   * Keys for the test-run screen: run button, summary counts, pass and fail labels, and result
   * headings.
   */
  public final static String RUN_TESTS ="RUN_TESTS" ;
  public final static String CLICK_RUN_TEST ="CLICK_RUN_TEST" ;
  public final static String SUMMARY ="SUMMARY" ;
  public final static String TOTAL_TEST ="TOTAL_TEST" ;
  public final static String FAILED ="FAILED" ;
  public final static String PASSED ="PASSED" ;
  public final static String DIAG_TEST_NOT_RUN ="DIAG_TEST_NOT_RUN" ;
  public final static String RESULTS ="RESULTS" ;
  public final static String NO_TEST_HAS_RUN ="NO_TEST_HAS_RUN" ;
  /**
   * The value repeats the constant name letter for letter, so any bundle that supplies this text
   * must use exactly this key string.
   */
  public final static String RUNNIN_TEST_ARG1 ="RUNNIN_TEST_ARG1" ;
  /**
   * The matching text has two placeholders: {0} takes the number of tests completed and {1} the
   * total.
   */
  public final static String COMP_TEST_ARG1_OF_ARG2 ="COMP_TEST_ARG1_OF_ARG2" ;
  public final static String TEST_R_RUNNING ="TEST_R_RUNNING" ;
  public final static String SHOW_PASSED_TESTS_ALSO ="SHOW_PASSED_TESTS_ALSO" ;
  public final static String STATUS ="STATUS" ;
  public final static String TEST ="TEST" ;
  public final static String IMPORTANCE ="IMPORTANCE" ;
  public final static String IMPORTANCE_HIGH ="IMPORTANCE_HIGH" ;
  /**
   * As with every key here, the value equals the name as written, so bundle entries must spell the
   * key the same way.
   */
  public final static String IMPORTANC_MED ="IMPORTANC_MED" ;
  public final static String IMPORTANCE_LOW ="IMPORTANCE_LOW" ;
  public final static String IMPACT ="IMPACT" ;
  public final static String RECOMMENDATION ="RECOMMENDATION" ;
  public final static String RETRY ="RETRY" ;
  public final static String EXPORT_TO_FILE ="EXPORT_TO_FILE" ;
  public final static String EXPORT_AS_CSV ="EXPORT_AS_CSV" ;
  /**
   * The text for this key takes one argument at {0}, the reason the CSV export failed.
   */
  public final static String EXPORT_ERROR_MSG ="EXPORT_ERROR_MSG" ;
  public final static String CATEGORY ="CATEGORY" ;
  public final static String IMPACTED_TARGETS ="IMPACTED_TARGETS" ;
  public final static String FAILED_MSG_ARG1 = "FAILED_MSG_ARG1";
  public final static String SUCCESS_MSG ="SUCCESS_MSG" ;
  /**
   * Keys for the best-practices page: headers, step titles and the long descriptive paragraphs.
   */
  public final static String BESTPRACTICES_HEADER ="BESTPRACTICES_HEADER" ;
  public final static String BESTPRACTICES_STEP1_HEADER ="BESTPRACTICES_STEP1_HEADER" ;
  public final static String BESTPRACTICES_STEP2_HEADER ="BESTPRACTICES_STEP2_HEADER" ;
  public final static String BESTPRACTICES_STEP2_TEXT ="BESTPRACTICES_STEP2_TEXT" ;
  public final static String BESTPRACTICES_MENU ="BESTPRACTICES_MENU" ;
  public final static String BP_RUN_DIAG_TIP1 ="BP_RUN_DIAG_TIP1" ;
  /**
   * The suffix on these four keys does not match the step number shown; each step's number comes
   * from the start of its text in DiagMsg.
   */
  public final static String BP_RUN_DIAG_CHECKS1 ="BP_RUN_DIAG_CHECKS1" ;
  public final static String BP_RUN_DIAG_CHECKS2 ="BP_RUN_DIAG_CHECKS2" ;
  public final static String BP_RUN_DIAG_CHECKS3 ="BP_RUN_DIAG_CHECKS3" ;
  public final static String BP_RUN_DIAG_CHECKS4 ="BP_RUN_DIAG_CHECKS4" ;
  public final static String BP_RUN_DIAG_CHECKS ="BP_RUN_DIAG_CHECKS" ;
  public final static String BP_DIAG_PRECHECKS ="BP_DIAG_PRECHECKS" ;
  public final static String BP_DIAG_COMP_STD ="BP_DIAG_COMP_STD" ;
  public final static String BP_DIAG_MON_TMPL ="BP_DIAG_MON_TMPL" ;
  public final static String RUN_DIAG_INSTRUCTIONS ="RUN_DIAG_INSTRUCTIONS" ;
  /**
   * Labels for the domain connection form, each paired with a NOT_NULL key whose text is the error
   * for a missing value.
   */
  public final static String COLUMN_HOST ="COLUMN_HOST" ;
  public final static String NOT_NULL_HOSTNAME ="NOT_NULL_HOSTNAME" ;
  public final static String COLUMN_HOST_SEC_DOMAIN_HINT ="COLUMN_HOST_SEC_DOMAIN_HINT" ;
  public final static String PORT ="PORT" ;
  public final static String NOT_NULL_PORT ="NOT_NULL_PORT" ;
  public final static String USERNAME ="USERNAME" ;
  public final static String PASSWORD ="PASSWORD" ;
  public final static String NOT_NULL_USER ="NOT_NULL_USER" ;
  public final static String NOT_NULL_PSWD ="NOT_NULL_PSWD" ;
  public final static String NOT_NULL_AGENT ="NOT_NULL_AGENT" ;
  /**
   * Keys for longer hint texts shown beside the agent, down-server and external-parameter fields.
   */
  public final static String TIP_FIND_TARGETS_AGENT ="TIP_FIND_TARGETS_AGENT" ;
  public final static String TIP_DISC_DOWN_SERVER ="TIP_DISC_DOWN_SERVER" ;
  public final static String DISCOVER_DOWN_SERVERS ="DISCOVER_DOWN_SERVERS" ;
  public final static String SYSTEM_PARAM ="SYSTEM_PARAM" ;
  public final static String DISCOVERY_DEBUG_FILE ="DISCOVERY_DEBUG_FILE" ;
  public final static String TIP_EXT_PARAM ="TIP_EXT_PARAM" ;
  public final static String DISCOVERY_DEBUG_FILE_HINT ="DISCOVERY_DEBUG_FILE_HINT" ;
  public final static String AGENT ="AGENT" ;
  
  /**
   * Keys for the post-discovery task list and its entries, where most tasks have a name key and a
   * matching DESC key.
   */
  public final static String SSL_ENABLED ="SSL_ENABLED" ;
  public final static String DOMAIN ="DOMAIN" ;
  public final static String RUN_AGAIN ="RUN_AGAIN" ;
  public final static String FUSION_MIDDLEWARE_TITLE ="FUSION_MIDDLEWARE_TITLE" ;
  public final static String TASK_NAME ="TASK_NAME" ;
  public final static String TASK_DESC ="TASK_DESC" ;
  public final static String TASKS ="TASKS" ;
  public final static String NO_TASKS_FOUND ="NO_TASKS_FOUND" ;
  public final static String DIAG_PRE_CHECKS ="DIAG_PRE_CHECKS" ;
  public final static String ENABLE_CONF_STANDARDS ="ENABLE_CONF_STANDARDS" ;
  public final static String APPLY_MON_TEMPATE ="APPLY_MON_TEMPATE" ;
  public final static String APPLY_JVMD_AGENT ="APPLY_JVMD_AGENT" ;
  public final static String MANAGE_DIAG_AGENTS ="MANAGE_DIAG_AGENTS" ;
  public final static String CREATE_SERVICE ="CREATE_SERVICE" ;
  public final static String CREATE_SERVICE_DESC ="CREATE_SERVICE_DESC" ;
  public final static String CREATE_SYSTEM ="CREATE_SYSTEM" ;
  public final static String CREATE_SYSTEM_DESC ="CREATE_SYSTEM_DESC" ;
  /**
   * SPECIFY_CRED and SPECIFY_CRED_DESC are separate keys but map to the same text in DiagMsg.
   */
  public final static String SPECIFY_CRED ="SPECIFY_CRED" ;
  public final static String SPECIFY_CRED_DESC ="SPECIFY_CRED_DESC" ;
  public final static String SPECIFY_PRIV ="SPECIFY_PRIV" ;
  public final static String SPECIFY_PRIV_DESC ="SPECIFY_PRIV_DESC" ;
  /**
   * Column headings for the impacted-targets table.
   */
  public final static String TARGET_NAME ="TARGET_NAME" ;
  public final static String TARGET_TYPE ="TARGET_TYPE" ;
  public final static String MORE ="MORE" ;
  public final static String DONE ="DONE" ;
  /**
   * These two keys form the last rows of the DiagMsg table.
   */
  public final static String COMP_STANDARDS ="COMP_STANDARDS" ;
  public final static String MON_TEMPLATES ="MON_TEMPLATES" ;
  
  
  /**
   * NoOp constructor. This class has only static fields
   */
  private DiagMsgID()
  {
    
  }
}
