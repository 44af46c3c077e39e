package oracle.sysman.sdk.uifwk.view.region;

/**
 * The title a region shows in its header; the region sets it and the header reads it.
 */
public class RegionTitleBean
{
  private String m_title;

  public String getTitle()
  {
    return m_title;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }
}
