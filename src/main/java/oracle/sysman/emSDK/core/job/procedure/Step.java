package oracle.sysman.emSDK.core.job.procedure;

import oracle.sysman.emSDK.core.job.NLSedString;

/**
 * A step of a procedure: its type, display name and description, the purpose it serves (steps
 * of one purpose belong together, such as a step and the manual step that pauses after it) and
 * the condition under which it runs (an expression over the procedure's data, such as
 * "${data.PAUSE_AFTER_DEPLOY} == 'true'"; null when it always runs).
 */
public class Step extends BaseElement
{
  private final StepType m_stepType;
  private NLSedString m_displayName;
  private NLSedString m_description;
  private String m_purpose;
  private String m_condition;

  public Step(String name, StepType stepType)
  {
    super(name);
    m_stepType = stepType;
  }

  public StepType getStepType()
  {
    return m_stepType;
  }

  public NLSedString getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(NLSedString displayName)
  {
    m_displayName = displayName;
  }

  public NLSedString getDescription()
  {
    return m_description;
  }

  public void setDescription(NLSedString description)
  {
    m_description = description;
  }

  public String getPurpose()
  {
    return m_purpose;
  }

  public void setPurpose(String purpose)
  {
    m_purpose = purpose;
  }

  public String getCondition()
  {
    return m_condition;
  }

  public void setCondition(String condition)
  {
    m_condition = condition;
  }
}
