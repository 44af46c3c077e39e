package oracle.sysman.core.model.resctr.region;

/**
 * A resource center of a target type: the help and documentation page the console links to.
 */
public class ResourceCenterData
{
  private final String m_strName;
  private final String m_strUrl;

  ResourceCenterData(String strName, String strUrl)
  {
    m_strName = strName;
    m_strUrl = strUrl;
  }

  public String getName()
  {
    return m_strName;
  }

  /** @return the page's address, relative ones resolved against the reader's base address */
  public String getUrl()
  {
    return m_strUrl;
  }
}
