package oracle.sysman.emSDK.core.job.procedure.execution;

import oracle.sysman.emSDK.job.model.Status;

/**
 * One run of a submitted procedure.
 */
public class ProcedureExecutionInfo
{
  private final String m_guid;
  private final String m_submissionGuid;
  private final String m_name;
  private final StepState m_root;

  ProcedureExecutionInfo(String guid, String submissionGuid, String name, StepState root)
  {
    m_guid = guid;
    m_submissionGuid = submissionGuid;
    m_name = name;
    m_root = root;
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

  /** The instance name given at submission. */
  public String getName()
  {
    return m_name;
  }

  /** The run's status: that of its root state. */
  public Status getStatus()
  {
    return m_root.getStatus();
  }
}
