/*
 * Holds one operation's data as mutable state: string, int-count and timestamp fields, each with a
 * setter that stores its argument unchanged and a getter that returns it. No method validates,
 * converts or combines values, so each value reads back exactly as it was last set. The public
 * string constants are not read by any method of this class.
 */
package oracle.sysman.core.aplop.table;

import java.sql.Timestamp;

/**
 * This class denotes an operation
 * An operation consists of data fields from different tables in the repository.
 */

public class OperationsTable
{
  /**
   * Most string fields start as the empty string, so their getters return "" rather than null
   * until set. A setter can still store null, because none checks its argument.
   */
  String templateName = "";
  String targetName = "";
  String targetType = "";
  String opStatus = "";
  String agent = "";
  String metwithKeySet = "";
  String rplMet = "";
  String applBy = "";
  String applOn = "";
  /**
   * Status counts start at zero. Setters accept any int, including negative values, without
   * checking them against each other.
   */
  int passedCount = 0;
  int pendingCount = 0;
  int failedCount = 0;
  int abortedCount = 0;
  int executingCount = 0;
  int stoppedCount = 0;
  int suspendedCount = 0;
  /**
   * masterTemplate is an int, not a boolean, and is stored as given, so readers must compare it
   * against the same numbers that writers used.
   */
  int masterTemplate = 0;
  String errorMessage = "";
  String templateCopyGuid = "";
  String nonNLSTargetType = "";
  String executionId = "";
  String displayName = "";
  /**
   * operationName is held apart from templateName and displayName, and each is set and read on its
   * own.
   */
  String operationName = "";// Operation name for operations
  /**
   * submissionTimeStamp starts null, unlike the other defaults, so callers of
   * getSubmissionTimeStamp must check for null before using the result.
   */
  Timestamp submissionTimeStamp = null;
  /**
   * operationGuid and templateGuid have no initializer, so their getters return null until the
   * setters run, not "" as the other string fields do.
   */
  String operationGuid;
  String templateGuid;

  /**
   * These fixed lower-case strings are not used by any getter or setter. Renaming a field does not
   * change them, and changing one does not change a field.
   */
  public static final String TARGET_NAME = "target_name";
  public static final String TARGET_TYPE = "target_type";
  public static final String PENDING_COUNT = "pending_count";
  public static final String FAILED_COUNT = "failed_count";
  public static final String ABORTED_COUNT = "aborted_count";
  public static final String PASSED_COUNT = "passed_count";
  public static final String EXECUTING_COUNT = "executing_count";
  public static final String STOPPED_COUNT = "stopped_count";
  public static final String SUSPENDED_COUNT =  "suspended_count";
  public static final String EMD_URL = "emd_url";
  public static final String TEMPLATE_NAME = "template_name";
  public static final String EXECUTION_STATUS = "execution_status";
  public static final String APPLY_OPTION = "apply_option";
  public static final String DISABLE_ALERTS = "disable_alerts";
  /**
   * The constant's name is plural but its value, "job_owner", is singular; code that uses it gets
   * the value.
   */
  public static final String JOB_OWNERS = "job_owner";
  public static final String SUBMISSION_TIMESTAMP = "submission_timestamp";
  public static final String ERROR_MESSAGE = "error_message";
  public static final String TEMPLATE_COPY_GUID = "template_copy_guid";
  public static final String EXECUTION_ID = "execution_id";
  public static final String DISPLAY_NAME = "display_name";
  public static final String IS_MASTER_TEMPLATE = "is_master_template";
  public static final String SYNC_TYPE = "sync_type";

  public static final String OPERATION_GUID = "operation_guid";
  public static final String TEMPLATE_GUID = "template_guid";


/**
 * The constructor only calls Object's constructor, so every starting value comes from the field
 * initializers above.
 */
public OperationsTable()
{
super();
}

  /**
   * Setters and Getters
   */
public void setTemplateName(String templateName)
{
  this.templateName = templateName;
}

public String getTemplateName()
{
  return templateName;
}

public void setTargetName(String targetName)
{
  this.targetName = targetName;
}

public String getTargetName()
{
  return targetName;
}

public void setTargetType(String targetType)
{
  this.targetType = targetType;
}

public String getTargetType()
{
  return targetType;
}

public void setOpStatus(String opStatus)
{
  this.opStatus = opStatus;
}

public String getOpStatus()
{
  return opStatus;
}

public void setAgent(String agent)
{
  this.agent = agent;
}

public String getAgent()
{
  return agent;
}

public void setMetwithKeySet(String metwithKeySet)
{
  this.metwithKeySet = metwithKeySet;
}

public String getMetwithKeySet()
{
  return metwithKeySet;
}

public void setRplMet(String rplMet)
{
  this.rplMet = rplMet;
}

public String getRplMet()
{
  return rplMet;
}

public void setApplBy(String applBy)
{
  this.applBy = applBy;
}

public String getApplBy()
{
  return applBy;
}

public void setApplOn(String applOn)
{
  this.applOn = applOn;
}

public String getApplOn()
{
  return applOn;
}

public void setPassedCount(int passedCount)
{
  this.passedCount = passedCount;
}

public int getPassedCount()
{
  return passedCount;
}

public void setPendingCount(int pendingCount)
{
  this.pendingCount = pendingCount;
}

public int getPendingCount()
{
  return pendingCount;
}

public void setFailedCount(int failedCount)
{
  this.failedCount = failedCount;
}

public int getFailedCount()
{
  return failedCount;
}

public void setAbortedCount(int abortedCount)
{
  this.abortedCount = abortedCount;
}

public int getAbortedCount()
{
  return abortedCount;
}


public void setExecutingCount(int executingCount)
{
  this.executingCount = executingCount;
}

public int getExecutingCount()
{
  return executingCount;
}

public void setErrorMessage(String errorMessage)
{
  this.errorMessage = errorMessage;
}

public String getErrorMessage()
{
  return errorMessage;
}

public void setTemplateCopyGuid(String templateCopyGuid)
{
  this.templateCopyGuid = templateCopyGuid;
}

public String getTemplateCopyGuid()
{
  return templateCopyGuid;
}

public void setNonNLSTargetType(String nonNLSTargetType)
{
  this.nonNLSTargetType = nonNLSTargetType;
}

public String getNonNLSTargetType()
{
  return nonNLSTargetType;
}

public void setExecutionId(String executionId)
{
  this.executionId = executionId;
}

public String getExecutionId()
{
  return executionId;
}

public void setDisplayName(String displayName)
{
  this.displayName = displayName;
}

public String getDisplayName()
{
  return displayName;
}

public void setOperationName(String operationName)
{
  this.operationName = operationName;
}

public String getOperationName()
{
  return operationName;
}

public void setStoppedCount(int stoppedCount)
{
  this.stoppedCount = stoppedCount;
}

public int getStoppedCount()
{
  return stoppedCount;
}

public void setSuspendedCount(int suspendedCount)
{
  this.suspendedCount = suspendedCount;
}

public int getSuspendedCount()
{
  return suspendedCount;
}

public void setMasterTemplate(int masterTemplate)
{
  this.masterTemplate = masterTemplate;
}

public int getMasterTemplate()
{
  return masterTemplate;
}

/**
 * The Timestamp reference is stored as passed. Because java.sql.Timestamp is mutable, later
 * changes to the caller's object show through the getter.
 */
public void setSubmissionTimeStamp(Timestamp submissionTimeStamp)
{
  this.submissionTimeStamp = submissionTimeStamp;
}

/**
 * This getter returns the stored reference itself, so changing the result also changes this
 * object's timestamp.
 */
public Timestamp getSubmissionTimeStamp()
{
  return submissionTimeStamp;
}

public void setOperationGuid(String operationGuid)
{
  this.operationGuid = operationGuid;
}

public String getOperationGuid()
{
  return operationGuid;
}

public void setTemplateGuid(String templateGuid)
{
  this.templateGuid = templateGuid;
}

public String getTemplateGuid()
{
  // Returns null if setTemplateGuid was never called, because the field has no default value.
  return templateGuid;
}

}
