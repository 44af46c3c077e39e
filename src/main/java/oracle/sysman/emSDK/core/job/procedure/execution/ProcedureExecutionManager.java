package oracle.sysman.emSDK.core.job.procedure.execution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.emSDK.core.job.procedure.ProcedureManager;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;

/**
 * Submits procedure configurations and finds the executions that a submission started. Each
 * submission starts one execution.
 */
public class ProcedureExecutionManager
{
  private static final Map<String, List<ProcedureExecutionInfo>> s_executionsBySubmission =
    new ConcurrentHashMap<String, List<ProcedureExecutionInfo>>();

  private final ProcedureManager m_manager;

  public ProcedureExecutionManager(ProcedureManager manager)
  {
    m_manager = manager;
  }

  /** Submits the configuration and returns the submission GUID. */
  public String submitProcedure(ProcedureConfiguration pc) throws PAFException
  {
    return submitProcedure(pc, null);
  }

  /**
   * Submits the configuration as a run with the given instance name (which must be unused) and
   * returns the submission GUID.
   */
  public String submitProcedure(ProcedureConfiguration pc, String instanceName) throws PAFException
  {
    return m_manager.submitProcedure(pc, instanceName);
  }

  /**
   * The executions the submission started; empty for a submission that the procedure manager does
   * not know.
   */
  public List<ProcedureExecutionInfo> getExecutionInfosBySubmissionID(String submissionGuid)
  {
    if (m_manager.getSubmittedConfiguration(submissionGuid) == null)
      return new ArrayList<ProcedureExecutionInfo>();
    List<ProcedureExecutionInfo> infos = s_executionsBySubmission.computeIfAbsent(submissionGuid,
      guid -> Collections.singletonList(new ProcedureExecutionInfo(newGuid(), guid)));
    return new ArrayList<ProcedureExecutionInfo>(infos);
  }

  private static String newGuid()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }
}
