package oracle.sysman.emSDK.core.job.procedure.execution;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.sysman.emSDK.core.job.procedure.Step;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.job.model.Status;

/**
 * The state of one step of a procedure execution: its status and when it started and ended
 * (null while it has not). States form a tree under the execution's root: a phase's state holds
 * one state per target it runs on, and each of those holds the states of the phase's steps on
 * that target. A step that runs a job knows the job's execution id.
 */
public class StepState
{
  private Status m_status;
  private Date m_startTime;
  private Date m_endTime;
  private Step m_step;
  private Target m_target;
  private String m_guid;
  private String m_executionGuid;
  private String m_jobExecId;
  private StepState m_parent;
  private final List<StepState> m_children = new ArrayList<StepState>();

  public StepState(Status status, Date startTime, Date endTime)
  {
    m_status = status;
    m_startTime = startTime;
    m_endTime = endTime;
  }

  /** The state of a step on a target (null target: the step's own state). */
  public StepState(Step step, Target target, Status status, Date startTime, Date endTime)
  {
    this(status, startTime, endTime);
    m_step = step;
    m_target = target;
  }

  public Status getStatus()
  {
    return m_status;
  }

  public void setStatus(Status status)
  {
    m_status = status;
  }

  public Date getStartTime()
  {
    return m_startTime;
  }

  public void setStartTime(Date startTime)
  {
    m_startTime = startTime;
  }

  public Date getEndTime()
  {
    return m_endTime;
  }

  public void setEndTime(Date endTime)
  {
    m_endTime = endTime;
  }

  /** The step this state belongs to; null for the execution's root. */
  public Step getStep()
  {
    return m_step;
  }

  /** The target the step ran on; null where the state is not for one target. */
  public Target getTarget()
  {
    return m_target;
  }

  public String getGUID()
  {
    return m_guid;
  }

  void setGUID(String guid)
  {
    m_guid = guid;
  }

  /** The GUID of the execution this state belongs to. */
  public String getExecutionGUID()
  {
    return m_executionGuid;
  }

  void setExecutionGUID(String executionGuid)
  {
    m_executionGuid = executionGuid;
  }

  /** The execution id of the job that runs this step; null until a job was made for it. */
  public String getJobExecID()
  {
    return m_jobExecId;
  }

  public void setJobExecID(String jobExecId)
  {
    m_jobExecId = jobExecId;
  }

  /** The state this one is part of; null for the root. */
  public StepState getParent()
  {
    return m_parent;
  }

  void setParent(StepState parent)
  {
    m_parent = parent;
  }

  /** The states below this one, in the order they were added. */
  public List<StepState> getChildren()
  {
    return m_children;
  }
}
