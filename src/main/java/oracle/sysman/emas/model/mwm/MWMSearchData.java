/*
 * Carries the target search's three criteria between the page and the search, unchanged. Values go
 * in through the constructor or the setters and come back out through the getters.
 */
package oracle.sysman.emas.model.mwm;

/**
 * The search criteria of the system home page's target search: target type, name and status
 * (null for any).
 */
public class MWMSearchData
{
  private String m_searchTargetType;
  private String m_searchTargetName;
  private String m_searchTargetStatus;

  /**
   * Starts with all three criteria unset.
   */
  public MWMSearchData()
  {
  }

  /**
   * Arguments are taken in the order type, name, status.
   */
  public MWMSearchData(String searchTargetType, String searchTargetName, String searchTargetStatus)
  {
    m_searchTargetType = searchTargetType;
    m_searchTargetName = searchTargetName;
    m_searchTargetStatus = searchTargetStatus;
  }

  public String getSearchTargetType()
  {
    return m_searchTargetType;
  }

  public void setSearchTargetType(String searchTargetType)
  {
    m_searchTargetType = searchTargetType;
  }

  public String getSearchTargetName()
  {
    return m_searchTargetName;
  }

  public String getSearchTargetStatus()
  {
    return m_searchTargetStatus;
  }

  public void setSearchTargetStatus(String searchTargetStatus)
  {
    m_searchTargetStatus = searchTargetStatus;
  }
}
