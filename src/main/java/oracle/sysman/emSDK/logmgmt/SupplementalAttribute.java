package oracle.sysman.emSDK.logmgmt;

/**
 * A supplemental attribute a target's log messages carry: its name and label, whether the
 * message table shows it as a column and how it can be searched.
 */
public class SupplementalAttribute
{
  /** How the search page offers the attribute: not at all, or among its basic fields. */
  public enum SEARCH_TYPE
  {
    NONE, BASIC
  }

  private final TargetInstance m_targetInstance;
  private final String m_name;
  private final String m_label;
  private final boolean m_columnVisible;
  private final SEARCH_TYPE m_searchType;

  public SupplementalAttribute(TargetInstance targetInstance, String name, String label, boolean columnVisible,
                               SEARCH_TYPE searchType)
  {
    m_targetInstance = targetInstance;
    m_name = name;
    m_label = label;
    m_columnVisible = columnVisible;
    m_searchType = searchType;
  }

  public TargetInstance getTargetInstance() { return m_targetInstance; }
  public String getName() { return m_name; }
  public String getLabel() { return m_label; }
  public boolean isColumnVisible() { return m_columnVisible; }
  public SEARCH_TYPE getSearchType() { return m_searchType; }
}
