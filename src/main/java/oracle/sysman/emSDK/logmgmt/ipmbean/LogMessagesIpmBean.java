package oracle.sysman.emSDK.logmgmt.ipmbean;

import java.util.HashMap;

/**
 * What a page hands to the log messages page: which view of it to show and the search to run.
 * Pages pass it through the shared parameter map.
 */
public class LogMessagesIpmBean
{
  public enum PagePersonality { MESSAGES_PAGE_PERSONALITY, MESSAGE_TYPE_SUMMARY_PAGE_PERSONALITY }

  private static final HashMap s_paramsMap = new HashMap();

  private PagePersonality m_personality = PagePersonality.MESSAGES_PAGE_PERSONALITY;
  private UISearchCriteria m_criteria;

  public static HashMap getIpmBeanParamsMap()
  {
    return s_paramsMap;
  }

  public PagePersonality getPersonalityToDisplay() { return m_personality; }
  public void setPersonalityToDisplay(PagePersonality personality) { m_personality = personality; }

  public UISearchCriteria getUISearchCriteria() { return m_criteria; }
  public void setUISearchCriteria(UISearchCriteria criteria) { m_criteria = criteria; }
}
