package oracle.sysman.emSDK.core.job.procedure.execution;

/**
 * One run of a submitted procedure.
 */
public class ProcedureExecutionInfo
{
  private final String m_guid;
  private final String m_submissionGuid;

  ProcedureExecutionInfo(String guid, String submissionGuid)
  {
    m_guid = guid;
    m_submissionGuid = submissionGuid;
  }

  /** The GUID of this execution. */
  public String getGUID()
  {
    return m_guid;
  }

  /** The GUID of the submission that started this execution. */
  public String getSubmissionGUID()
  {
    return m_submissionGuid;
  }
}
