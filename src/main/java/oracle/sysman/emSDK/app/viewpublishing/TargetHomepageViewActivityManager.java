package oracle.sysman.emSDK.app.viewpublishing;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per target type, the navigation outcome that opens the type's home page (for example
 * "goto_as-weblogic-webLogicDomainHome"). Integration classes register the outcomes at start.
 */
public class TargetHomepageViewActivityManager
{
  private final Map<String, String> m_outcomes = new HashMap<String, String>();

  public void registerViewActivityOutcome(String targetType, String outcome)
  {
    synchronized (m_outcomes)
    {
      m_outcomes.put(targetType, outcome);
    }
  }

  /** The outcome registered for the target type, or null. */
  public String getViewActivityOutcome(String targetType)
  {
    synchronized (m_outcomes)
    {
      return m_outcomes.get(targetType);
    }
  }
}
