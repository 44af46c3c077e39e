/*
 * Shared constants for the MDA code; the class holds no behavior or state. The strings serve as
 * flag values, credential-type names, property names, job names and message keys, and each message
 * key from MDA_COMMUNICATION_EXCEPTION_MSG through MDA_OPER_SUC has a value spelled exactly like
 * its field name. Job limits come as pairs of a property name and an int default, both defaults
 * being 10.
 */
package oracle.sysman.emInternalSDK.sdkas.mda.util;

public class MDASDKConstants
{

  /**
   * The deploy flags are the single uppercase letters Y and F here and N in DEPLOY_DISABLED
   * further down; String.equals comparisons against them are case-sensitive.
   */
  public static final String DEPLOY_ENABLED    = "Y";
  public static final String DEPLOY_FAILED     =  "F";
  
  /**
   * Credential-type names for a WebLogic login and a host login, each split into a user-name entry
   * and a password entry; the values differ from the field names.
   */
  public static final String CRED_TYPE_WL_USER   = "WLUserName";
  public static final String CRED_TYPE_WL_PWD    = "WLPassword";
  public static final String CRED_TYPE_HOST_USER   = "HostUserName";
  public static final String CRED_TYPE_HOST_PWD    = "HostPassword";
  
  public static final double MODEL_EFF = 0.33D;
  public static final double MODEL_INEFF = 0.66D;
  
  
  
  public static final String DEPLOY_DISABLED   = "N";
  public static final String JDBC_NODE         = "JDBCNode";
  public static final String JMS_NODE         = "JMSDestinationNode";
  public static final String ANALYSIS_JOB_TYPE = "MDARunAnalysis";
  public static final int    ANALYSIS_INTERVAL = 15;
  public static final String ANALYSIS_JOB_NAME = "MDAAnalysisJob";
  public static final String SEPARATOR_HYPHEN  = "-";
  public static final String INSTANCE_HOME     = "INSTANCE_HOME";
  
  /**
   * Only the property names are declared; unlike the job-limit properties below, no default value
   * is paired with these two.
   */
  public static final String PROP_MDA_DISABLE_JMS_ANALYSIS = "oracle.sysman.emas.mda.disableJmsAnalysisForTargets";
  public static final String PROP_MDA_DISABLE_JDBC_ANALYSIS = "oracle.sysman.emas.mda.disableJdbcAnalysisForTargets";
  
  
  public static final String ALL_STATUS = "All";
  public static final String ENABLE = "enable";
  public static final String DISABLE = "disable";

  /**
   * The two codes differ in sign, 0 against -1, so a test for a negative value singles out the
   * exceeded case.
   */
  public static final int CREATE_NEW_JOB = 0;
  public static final int MAX_NO_OF_JOBS_EXCEEDED = -1;
  
  /**
   * Int defaults paired by name with PROP_MDA_MAX_NO_OF_JOBS and
   * PROP_MDA_MAX_NO_OF_TARGETS_PER_JOB below.
   */
  public static final int DEF_MDA_MAX_NO_OF_JOBS = 10;
  public static final int DEF_MDA_MAX_NO_OF_TARGETS_PER_JOB = 10;
  
  public static final String PROP_MDA_MAX_NO_OF_JOBS = "oracle.sysman.emas.mda.MdaMaxNoOfJobs";
  public static final String PROP_MDA_MAX_NO_OF_TARGETS_PER_JOB = "oracle.sysman.emas.mda.MdaMaxNoOfTargetsPerJob";

  
  
  public static final String TARGET_PROP_NAME_VERSION ="version";    
    
  public static final String MDA_COMMUNICATION_EXCEPTION_MSG="MDA_COMMUNICATION_EXCEPTION_MSG";    
  public static final String MDA_SECURITY_EXCEPTION_MSG="MDA_SECURITY_EXCEPTION_MSG";    
  public static final String MDA_JVMD_PROBLEM_MSG="MDA_JVMD_PROBLEM_MSG";    
  public static final String MDA_GENERAL_EXCEPTION_MSG="MDA_GENERAL_EXCEPTION_MSG";    
  public static final String MDA_TARGET_NAME_UNAVAILABLE="MDA_TARGET_NAME_UNAVAILABLE";    
  public static final String MDA_TARGET_TYPE_UNAVAILABLE="MDA_TARGET_TYPE_UNAVAILABLE";    
  public static final String MDA_FREQUENCY_UNAVAILABLE="MDA_FREQUENCY_UNAVAILABLE";    
  public static final String MDA_JMX_SERVICE_UNAVAILABLE="MDA_JMX_SERVICE_UNAVAILABLE";    
  public static final String MDA_OPERATION_NAME_UNAVAILABLE="MDA_OPERATION_NAME_UNAVAILABLE";    
  public static final String MDA_EFFICIENCY_UNAVAILABLE="MDA_EFFICIENCY_UNAVAILABLE";    
  public static final String MDA_INEFFICIENCY_UNAVAILABLE="MDA_INEFFICIENCY_UNAVAILABLE";    
  public static final String MDA_TRUST_STORE_UNAVAILABLE="MDA_TRUST_STORE_UNAVAILABLE";    
  public static final String MDA_JAVA_PATH_UNAVAILABLE="MDA_JAVA_PATH_UNAVAILABLE";    
  public static final String MDA_INVALID_HOST_CRED_MSG="MDA_INVALID_HOST_CRED_MSG";    
  public static final String MDA_JOB_SUBMITTED="MDA_JOB_SUBMITTED";    
  public static final String MDA_OPER_SUC="MDA_OPER_SUC";    
  
  // Parameter to distinguish the flow of control
  public static final String APPLY_ONLY_ON_OMS_SIDE = "applyOnlyOnOMSSide";
  
  public static final String MDA_DC_STATUS= "mda_dc_status";
  public static final String MDA_DC_ENABLE_COLUMN = "DcEnabled";
  

   
}
