package oracle.sysman.emSDK.core.job.procedure.execution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.emSDK.core.job.procedure.ProcedureManager;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.job.model.Status;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * Submits procedure configurations, finds the executions that a submission started (each
 * submission starts one), and controls them: stop, suspend, resume, marking a step's state, and
 * the custom attributes the console keeps on an execution (such as the links between a run and
 * its retries).
 */
public class ProcedureExecutionManager
{
  private static final Map<String, List<ProcedureExecutionInfo>> s_executionsBySubmission =
    new ConcurrentHashMap<String, List<ProcedureExecutionInfo>>();
  private static final Map<String, ProcedureExecution> s_executions =
    new ConcurrentHashMap<String, ProcedureExecution>();
  private static final Map<String, Map<String, String>> s_customAttributes =
    new ConcurrentHashMap<String, Map<String, String>>();

  /** States in which a run has ended. */
  private static final Set<Status> ENDED =
    EnumSet.of(Status.COMPLETED, Status.COMPLETED_WITH_ERRORS, Status.ABORTED);
  /** States in which a run can be suspended. */
  private static final Set<Status> SUSPENDABLE =
    EnumSet.of(Status.SCHEDULED, Status.EXECUTING, Status.SKIPPED, Status.COMPLETED_WITH_ERRORS);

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
    String submissionGuid = m_manager.submitProcedure(pc, instanceName);
    start(submissionGuid, pc, instanceName);
    return submissionGuid;
  }

  private static List<ProcedureExecutionInfo> start(String submissionGuid, ProcedureConfiguration pc,
                                                    String instanceName)
  {
    return s_executionsBySubmission.computeIfAbsent(submissionGuid, guid -> {
      ProcedureExecution pe = new ProcedureExecution(newGuid(), guid,
        instanceName != null ? instanceName : pc.getName(), pc, EMSecurityContext.getCurrentUser());
      s_executions.put(pe.getGUID(), pe);
      return Collections.singletonList(pe.getInfo());
    });
  }

  /**
   * The executions the submission started; empty for a submission that the procedure manager does
   * not know.
   */
  public List<ProcedureExecutionInfo> getExecutionInfosBySubmissionID(String submissionGuid)
  {
    ProcedureConfiguration pc = m_manager.getSubmittedConfiguration(submissionGuid);
    if (pc == null)
      return new ArrayList<ProcedureExecutionInfo>();
    return new ArrayList<ProcedureExecutionInfo>(start(submissionGuid, pc, m_manager.getSubmittedInstanceName(submissionGuid)));
  }

  /** The execution of the GUID; null when there is none. */
  public ProcedureExecution getExecution(String executionGuid)
  {
    return executionGuid == null ? null : s_executions.get(executionGuid);
  }

  /** A copy of the execution's custom attributes; null when none were set. */
  public Map<String, String> getCustomAttributesForExec(String executionGuid)
  {
    Map<String, String> attrs = executionGuid == null ? null : s_customAttributes.get(executionGuid);
    return attrs == null ? null : new HashMap<String, String>(attrs);
  }

  /** Sets the given custom attributes of the execution; others it has keep their values. */
  public void setCustomAttributeValuesForExec(String executionGuid, Map<String, String> values)
    throws PAFException
  {
    if (getExecution(executionGuid) == null)
      throw new PAFException("No procedure execution " + executionGuid);
    s_customAttributes.computeIfAbsent(executionGuid, g -> new ConcurrentHashMap<String, String>())
      .putAll(values);
  }

  /**
   * Stops the execution: a run that has not ended is aborted. False for an unknown execution;
   * true once the run is no longer running.
   */
  public boolean stop(String executionGuid)
  {
    ProcedureExecution pe = getExecution(executionGuid);
    if (pe == null)
      return false;
    StepState root = pe.getExecutionRoot();
    if (!ENDED.contains(root.getStatus()))
    {
      root.setStatus(Status.ABORTED);
      root.setEndTime(new Date());
      pe.touch();
    }
    return true;
  }

  /** Suspends a scheduled or running execution; false when it is in no state to be suspended. */
  public boolean suspend(String executionGuid)
  {
    ProcedureExecution pe = getExecution(executionGuid);
    if (pe == null || !SUSPENDABLE.contains(pe.getExecutionRoot().getStatus()))
      return false;
    pe.getExecutionRoot().setStatus(Status.SUSPENDED_USER);
    pe.touch();
    return true;
  }

  /** Resumes a suspended execution; false when it is not suspended. */
  public boolean resume(String executionGuid)
  {
    ProcedureExecution pe = getExecution(executionGuid);
    if (pe == null)
      return false;
    Status status = pe.getExecutionRoot().getStatus();
    if (status != Status.SUSPENDED_USER && status != Status.SUSPENDED_EVENT)
      return false;
    pe.getExecutionRoot().setStatus(Status.EXECUTING);
    pe.touch();
    return true;
  }

  /** Marks the step state with the status (a manual step that waits for the user is marked done). */
  public void markStatus(StepState state, Status status) throws PAFException
  {
    markStatus(state, status, null);
  }

  /**
   * Marks the step state with the status and sets the given variables of the execution's data.
   * A run that waited on the step runs on.
   */
  public void markStatus(StepState state, Status status, Map<String, String> variableValues)
    throws PAFException
  {
    ProcedureExecution pe = getExecution(state.getExecutionGUID());
    if (pe == null)
      throw new PAFException("No procedure execution " + state.getExecutionGUID());
    if (variableValues != null)
    {
      for (Map.Entry<String, String> e : variableValues.entrySet())
        pe.getExecutionData().getVariable(e.getKey()).setValue(new ScalarValue(e.getValue()));
    }
    state.setStatus(status);
    if (ENDED.contains(status) && state.getEndTime() == null)
      state.setEndTime(new Date());
    StepState root = pe.getExecutionRoot();
    if (root.getStatus() == Status.ACTION_REQUIRED && status == Status.COMPLETED)
      root.setStatus(Status.EXECUTING);
    pe.touch();
  }

  private static String newGuid()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }
}
