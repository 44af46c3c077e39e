package oracle.sysman.emSDK.core.job.procedure.execution;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.Step;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.ValueObject;
import oracle.sysman.emSDK.core.job.procedure.configuration.Variable;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.job.model.Status;

/**
 * One run of a submitted procedure: the procedure, the run's own copy of the configuration's
 * data, who submitted it and when, and the tree of step states under its root state. The root
 * state's status is the run's status.
 */
public class ProcedureExecution
{
  private final ProcedureExecutionInfo m_info;
  private final Procedure m_procedure;
  private final ExecutionData m_executionData = new ExecutionData();
  private final String m_createdBy;
  private final Date m_createdOn;
  private Date m_lastUpdated;
  private final StepState m_root = new StepState(Status.SCHEDULED, null, null);
  private final Map<String, List<StepState>> m_statesByStep = new LinkedHashMap<String, List<StepState>>();

  ProcedureExecution(String guid, String submissionGuid, String name, ProcedureConfiguration pc,
                     String createdBy)
  {
    this(guid, submissionGuid, name, pc.getProcedure(), createdBy, new Date(), null);
    copyData(pc.getConfigData(), m_executionData);
  }

  /** A run as the repository keeps it (its state and data are set after); last updated when created by default. */
  ProcedureExecution(String guid, String submissionGuid, String name, Procedure procedure, String createdBy,
                     Date createdOn, Date lastUpdated)
  {
    m_procedure = procedure;
    m_createdBy = createdBy;
    m_createdOn = createdOn;
    m_lastUpdated = lastUpdated == null ? createdOn : lastUpdated;
    m_root.setGUID(guid);
    m_root.setExecutionGUID(guid);
    m_info = new ProcedureExecutionInfo(guid, submissionGuid, name, m_root);
  }

  /** Copies the variables of one data set into another; scalar values are copied, not shared. */
  public static void copyData(ConfigData from, ConfigData to)
  {
    for (String name : from.getVariableNames())
    {
      ValueObject value = from.getVar(name).getValue();
      if (value instanceof ScalarValue)
        value = new ScalarValue(((ScalarValue) value).getActualValue());
      try
      {
        to.getVariable(name).setValue(value);
      }
      catch (LockedVariableException e)
      {
        throw new IllegalStateException(e); // a new variable is never locked
      }
    }
  }

  public String getGUID()
  {
    return m_info.getGUID();
  }

  public ProcedureExecutionInfo getInfo()
  {
    return m_info;
  }

  public Procedure getProcedure()
  {
    return m_procedure;
  }

  /** The instance name given at submission. */
  public String getName()
  {
    return m_info.getName();
  }

  public String getCreatedBy()
  {
    return m_createdBy;
  }

  public Date getCreatedOn()
  {
    return m_createdOn;
  }

  /** When a state of this run last changed. */
  public Date getLastUpdated()
  {
    return m_lastUpdated;
  }

  void touch()
  {
    m_lastUpdated = new Date();
  }

  /** The data the run's steps read and change. */
  public ExecutionData getExecutionData()
  {
    return m_executionData;
  }

  /** The root of the run's state tree: its status, start and end are the run's. */
  public StepState getExecutionRoot()
  {
    return m_root;
  }

  /**
   * Every state of the step in this run (one for a step outside phases, one per target for a
   * step inside a phase), in the order they were added; empty when the step has not started.
   */
  public List<StepState> getStepStates(Step step)
  {
    List<StepState> states = m_statesByStep.get(step.getName());
    return states == null ? new ArrayList<StepState>() : new ArrayList<StepState>(states);
  }

  /**
   * Adds the state of a step that the engine started under the given parent state (the root
   * when null) and gives it its GUID.
   */
  public StepState addStepState(StepState parent, StepState state)
  {
    StepState p = parent == null ? m_root : parent;
    state.setParent(p);
    state.setGUID(UUID.randomUUID().toString().replace("-", "").toUpperCase());
    state.setExecutionGUID(getGUID());
    p.getChildren().add(state);
    if (state.getStep() != null)
      m_statesByStep.computeIfAbsent(state.getStep().getName(), n -> new ArrayList<StepState>()).add(state);
    touch();
    return state;
  }

  /**
   * How long the run has taken, as hours:minutes:seconds, up to now while it runs; empty before
   * it started.
   */
  public String getElapsedTime(Locale locale)
  {
    return formatElapsed(m_root, locale);
  }

  /** The time from the state's start to its end (or to now while it runs) as h:mm:ss. */
  public static String formatElapsed(StepState state, Locale locale)
  {
    if (state == null || state.getStartTime() == null)
      return "";
    Date end = state.getEndTime() == null ? new Date() : state.getEndTime();
    long secs = Math.max(0, (end.getTime() - state.getStartTime().getTime()) / 1000);
    return String.format(locale, "%d:%02d:%02d", secs / 3600, (secs / 60) % 60, secs % 60);
  }
}
