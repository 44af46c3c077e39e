package oracle.sysman.emSDK.core.job.procedure.execution;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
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

import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManager;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.ValueObject;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.job.model.Status;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * Submits procedure configurations, finds the executions that a submission started (each
 * submission starts one), and controls them: stop, suspend, resume, marking a step's state, and
 * the custom attributes the console keeps on an execution (such as the links between a run and
 * its retries). The runs are kept in the repository (paf.sql), where a later process finds them:
 * a row a run with its state, and a row for each scalar value of its data and each custom attribute.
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

  private static final String SQL_EXECUTION =
    "SELECT submission_guid, instance_name, procedure_name, created_by, created_on, last_updated, status, start_time, " +
    "end_time FROM gc$paf_executions WHERE execution_guid = ?";
  private static final String SQL_VALUES = "SELECT kind, name, string_value FROM gc$paf_execution_values WHERE execution_guid = ?";
  private static final String SQL_DELETE_EXECUTION = "DELETE FROM gc$paf_executions WHERE execution_guid = ?";
  private static final String SQL_DELETE_VALUES = "DELETE FROM gc$paf_execution_values WHERE execution_guid = ?";
  private static final String SQL_INSERT_EXECUTION =
    "INSERT INTO gc$paf_executions (execution_guid, submission_guid, instance_name, procedure_name, created_by, " +
    "created_on, last_updated, status, start_time, end_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  private static final String SQL_INSERT_VALUE =
    "INSERT INTO gc$paf_execution_values (execution_guid, kind, name, string_value) VALUES (?, ?, ?, ?)";
  /** Kinds of the values kept with a run: a variable of its data, a custom attribute. */
  private static final String DATA = "DATA";
  private static final String ATTRIBUTE = "ATTRIBUTE";

  private final ProcedureManager m_manager;
  private final Connection m_conn;

  /** On the procedure manager and the repository connection of the same factory. */
  public ProcedureExecutionManager(ProcedureManager manager, Connection conn)
  {
    m_manager = manager;
    m_conn = conn;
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

  private List<ProcedureExecutionInfo> start(String submissionGuid, ProcedureConfiguration pc, String instanceName)
  {
    synchronized (s_executionsBySubmission)
    {
      List<ProcedureExecutionInfo> infos = s_executionsBySubmission.get(submissionGuid);
      if (infos == null)
      {
        ProcedureExecution pe = new ProcedureExecution(newGuid(), submissionGuid,
          instanceName != null ? instanceName : pc.getName(), pc, EMSecurityContext.getCurrentUser());
        save(pe);
        s_executions.put(pe.getGUID(), pe);
        infos = Collections.singletonList(pe.getInfo());
        s_executionsBySubmission.put(submissionGuid, infos);
      }
      return infos;
    }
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

  /** The execution of the GUID (read from the repository when this process has not seen it); null when there is none. */
  public ProcedureExecution getExecution(String executionGuid)
  {
    if (executionGuid == null)
      return null;
    ProcedureExecution pe = s_executions.get(executionGuid);
    return pe != null ? pe : load(executionGuid);
  }

  /** A copy of the execution's custom attributes; null when none were set. */
  public Map<String, String> getCustomAttributesForExec(String executionGuid)
  {
    Map<String, String> attrs = getExecution(executionGuid) == null ? null : s_customAttributes.get(executionGuid);
    return attrs == null ? null : new HashMap<String, String>(attrs);
  }

  /** Sets the given custom attributes of the execution; others it has keep their values. */
  public void setCustomAttributeValuesForExec(String executionGuid, Map<String, String> values)
    throws PAFException
  {
    ProcedureExecution pe = getExecution(executionGuid);
    if (pe == null)
      throw new PAFException("No procedure execution " + executionGuid);
    s_customAttributes.computeIfAbsent(executionGuid, g -> new ConcurrentHashMap<String, String>())
      .putAll(values);
    save(pe);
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
      save(pe);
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
    save(pe);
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
    save(pe);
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
    save(pe);
  }

  /** Writes the run to the repository in place of what was kept of it there. */
  private void save(ProcedureExecution pe)
  {
    String guid = pe.getGUID();
    StepState root = pe.getExecutionRoot();
    update(SQL_DELETE_VALUES, guid);
    update(SQL_DELETE_EXECUTION, guid);
    update(SQL_INSERT_EXECUTION, guid, pe.getInfo().getSubmissionGUID(), pe.getName(), pe.getProcedure().getName(),
           pe.getCreatedBy(), time(pe.getCreatedOn()), time(pe.getLastUpdated()), root.getStatus().name(),
           time(root.getStartTime()), time(root.getEndTime()));
    for (String name : pe.getExecutionData().getVariableNames())
    {
      ValueObject value = pe.getExecutionData().getVar(name).getValue();
      if (value instanceof ScalarValue)
        update(SQL_INSERT_VALUE, guid, DATA, name, ((ScalarValue) value).getActualValue());
    }
    Map<String, String> attrs = s_customAttributes.get(guid);
    if (attrs != null)
      for (Map.Entry<String, String> e : attrs.entrySet())
        update(SQL_INSERT_VALUE, guid, ATTRIBUTE, e.getKey(), e.getValue());
  }

  /** The run as the repository keeps it (its procedure known by name), null when it keeps none. */
  private ProcedureExecution load(String guid)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(SQL_EXECUTION);
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      ProcedureExecution pe = new ProcedureExecution(guid, rs.getString(1), rs.getString(2), new Procedure(rs.getString(3)),
                                                     rs.getString(4), rs.getTimestamp(5), rs.getTimestamp(6));
      StepState root = pe.getExecutionRoot();
      root.setStatus(Status.valueOf(rs.getString(7)));
      root.setStartTime(rs.getTimestamp(8));
      root.setEndTime(rs.getTimestamp(9));
      JDBCUtil.close(stmt, rs);
      stmt = m_conn.prepareStatement(SQL_VALUES);
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      Map<String, String> attrs = new ConcurrentHashMap<String, String>();
      while (rs.next())
      {
        if (DATA.equals(rs.getString(1)))
          pe.getExecutionData().getVariable(rs.getString(2)).setValue(new ScalarValue(rs.getString(3)));
        else
          attrs.put(rs.getString(2), rs.getString(3));
      }
      if (!attrs.isEmpty())
        s_customAttributes.putIfAbsent(guid, attrs);
      ProcedureExecution known = s_executions.putIfAbsent(guid, pe);
      return known != null ? known : pe;
    }
    catch (SQLException | PAFException e)
    {
      throw new IllegalStateException("Cannot read the procedure execution " + guid + ": " + e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private void update(String sql, Object... params)
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = m_conn.prepareStatement(sql);
      for (int i = 0; i < params.length; i++)
        stmt.setObject(i + 1, params[i]);
      stmt.executeUpdate();
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Cannot keep the procedure execution: " + e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private static Timestamp time(Date date)
  {
    return date == null ? null : new Timestamp(date.getTime());
  }

  private static String newGuid()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }
}
