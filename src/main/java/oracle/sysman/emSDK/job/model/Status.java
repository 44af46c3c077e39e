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
  ABORTED;

  /** The status as words, such as "Action Required" for ACTION_REQUIRED. */
  public String getString(java.util.Locale locale)
  {
    StringBuilder sb = new StringBuilder();
    for (String word : name().split("_"))
    {
      if (sb.length() > 0)
        sb.append(' ');
      sb.append(word.charAt(0)).append(word.substring(1).toLowerCase(java.util.Locale.ROOT));
    }
    return sb.toString();
  }

  /** The status as words in the default locale. */
  public String getString()
  {
    return getString(java.util.Locale.getDefault());
  }
}
