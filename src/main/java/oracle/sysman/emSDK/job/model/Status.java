package oracle.sysman.emSDK.job.model;

/**
 * The states of a job execution or of one of its steps.
 */
public enum Status
{
  SCHEDULED,
  EXECUTING,
  SUSPEND_PENDING,
  SUSPENDED_USER,
  SUSPENDED_EVENT,
  ACTION_REQUIRED,
  SKIPPED,
  COMPLETED,
  COMPLETED_WITH_ERRORS,
  FAILED,
  ABORTED
}
