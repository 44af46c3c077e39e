package oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.core.job.procedure.Phase;
import oracle.sysman.emSDK.core.job.procedure.Step;
import oracle.sysman.emSDK.core.job.procedure.execution.StepState;
import oracle.sysman.emSDK.job.model.Status;

/**
 * One entry of a provisioning instance's step list, as the instance tracking and schedule pages
 * show it: the step, its number, status, elapsed time and links, the breakpoint (manual step)
 * after it, and the rows below it (one per target a phase ran on). Entries compare by identity.
 */
public class InstanceStepData
{
  private Step step;
  private String stepName;
  private String description;
  private Phase phase;
  private Step parentStep;
  private String stepNum;
  private Step breakPoint;
  private String breakPointConditionName;
  private Status breakPointStatus;
  private StepState stepState;
  private Status status;
  private String imageIcon;
  private String timeElapsed;
  private String statusText;
  private String jobLink;
  private String execId;
  private String stepStatusLink;
  private InstanceStepData parent;
  private boolean breakAfter;
  private final List<InstanceStepData> children = new ArrayList<InstanceStepData>();

  /** The procedure step this entry shows. */
  public Step getStep()
  {
    return step;
  }

  public void setStep(Step step)
  {
    this.step = step;
  }

  /** The name shown for the entry. */
  public String getStepName()
  {
    return stepName;
  }

  public void setStepName(String stepName)
  {
    this.stepName = stepName;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  /** The phase shown, for an entry that shows a phase. */
  public Phase getPhase()
  {
    return phase;
  }

  public void setPhase(Phase phase)
  {
    this.phase = phase;
  }

  /** The step whose state gives this entry's status (the outer phase for an inner phase shown in its place). */
  public Step getParentStep()
  {
    return parentStep;
  }

  public void setParentStep(Step parentStep)
  {
    this.parentStep = parentStep;
  }

  /** The entry's number in the list, counted from 1. */
  public String getStepNum()
  {
    return stepNum;
  }

  public void setStepNum(String stepNum)
  {
    this.stepNum = stepNum;
  }

  /** The manual step that pauses the run after this entry; null when none. */
  public Step getBreakPoint()
  {
    return breakPoint;
  }

  public void setBreakPoint(Step breakPoint)
  {
    this.breakPoint = breakPoint;
  }

  /** The variable whose value "true" makes the run pause at the breakpoint. */
  public String getBreakPointConditionName()
  {
    return breakPointConditionName;
  }

  public void setBreakPointConditionName(String breakPointConditionName)
  {
    this.breakPointConditionName = breakPointConditionName;
  }

  /** The status of the breakpoint's manual step in the run. */
  public Status getBreakPointStatus()
  {
    return breakPointStatus;
  }

  public void setBreakPointStatus(Status breakPointStatus)
  {
    this.breakPointStatus = breakPointStatus;
  }

  public StepState getStepState()
  {
    return stepState;
  }

  public void setStepState(StepState stepState)
  {
    this.stepState = stepState;
  }

  public Status getStatus()
  {
    return status;
  }

  public void setStatus(Status status)
  {
    this.status = status;
  }

  public String getImageIcon()
  {
    return imageIcon;
  }

  public void setImageIcon(String imageIcon)
  {
    this.imageIcon = imageIcon;
  }

  public String getTimeElapsed()
  {
    return timeElapsed;
  }

  public void setTimeElapsed(String timeElapsed)
  {
    this.timeElapsed = timeElapsed;
  }

  public String getStatusText()
  {
    return statusText;
  }

  public void setStatusText(String statusText)
  {
    this.statusText = statusText;
  }

  /** The link to the job run of the entry's step, or to a phase's detail page. */
  public String getJobLink()
  {
    return jobLink;
  }

  public void setJobLink(String jobLink)
  {
    this.jobLink = jobLink;
  }

  /** The execution id of the job run of the entry's step. */
  public String getExecId()
  {
    return execId;
  }

  public void setExecId(String execId)
  {
    this.execId = execId;
  }

  public String getStepStatusLink()
  {
    return stepStatusLink;
  }

  public void setStepStatusLink(String stepStatusLink)
  {
    this.stepStatusLink = stepStatusLink;
  }

  /** The entry this one is a row of. */
  public InstanceStepData getParent()
  {
    return parent;
  }

  public void setParent(InstanceStepData parent)
  {
    this.parent = parent;
  }

  /** Whether the run pauses after this entry. */
  public boolean isBreakAfter()
  {
    return breakAfter;
  }

  public void setBreakAfter(boolean breakAfter)
  {
    this.breakAfter = breakAfter;
  }

  /** The rows below this entry. */
  public List<InstanceStepData> getChildren()
  {
    return children;
  }

  public void addChildNode(InstanceStepData child)
  {
    children.add(child);
  }
}
