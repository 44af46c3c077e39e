/*
 * Mutable holder of one event's name and its success and failure audit settings, each an enabled
 * flag paired with a criteria string. Only the display name is fixed at construction, and no
 * accessor checks or changes the values it stores.
 */
package oracle.sysman.emas.model.audit;

/**
 * One auditable event of a category, with whether its successes and failures are audited and the filter criteria of each.
 */
public class EventDefinition
{
  private String m_eventName;
  private boolean m_successEnabled;
  private String m_successCriteria;
  private boolean m_failureEnabled;
  private String m_failureCriteria;
  private final String m_eventDisplayName;

  /**
   * Parameter order differs from how the fields pair up: both enabled flags come before both
   * criteria strings, rather than grouping success and failure. Callers must pass successCriteria
   * fifth and failureCriteria sixth.
   */
  public EventDefinition(String eventName, String eventDisplayName, boolean successEnabled, boolean failureEnabled,
                         String successCriteria, String failureCriteria)
  {
    m_eventName = eventName;
    m_eventDisplayName = eventDisplayName;
    m_successEnabled = successEnabled;
    m_failureEnabled = failureEnabled;
    m_successCriteria = successCriteria;
    m_failureCriteria = failureCriteria;
  }

  public String getEventDisplayName()
  {
    return m_eventDisplayName;
  }

  public String getEventName()
  {
    return m_eventName;
  }

  public void setEventName(String value)
  {
    m_eventName = value;
  }

  public boolean isSuccessEnabled()
  {
    return m_successEnabled;
  }

  public void setSuccessEnabled(boolean value)
  {
    m_successEnabled = value;
  }

  public String getSuccessCriteria()
  {
    return m_successCriteria;
  }

  public void setSuccessCriteria(String value)
  {
    m_successCriteria = value;
  }

  public boolean isFailureEnabled()
  {
    return m_failureEnabled;
  }

  public void setFailureEnabled(boolean value)
  {
    m_failureEnabled = value;
  }

  public String getFailureCriteria()
  {
    return m_failureCriteria;
  }

  public void setFailureCriteria(String value)
  {
    m_failureCriteria = value;
  }
}
