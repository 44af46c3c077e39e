package oracle.sysman.emSDK.core.uifwk.view.infotile;

/**
 * One tile of a home page's tile strip: its label, its type (the key the page uses to know
 * which tile is selected) and the region (page reference) shown when it is selected.
 */
public class InfoTile
{
  private String m_label;
  private String m_type;
  private String m_regionId;
  private String m_helpTopicID;

  public InfoTile()
  {
  }

  public InfoTile(String label, String type, String regionId)
  {
    m_label = label;
    m_type = type;
    m_regionId = regionId;
  }

  public String getLabel()
  {
    return m_label;
  }

  public String getType()
  {
    return m_type;
  }

  public String getRegionId()
  {
    return m_regionId;
  }

  public String getHelpTopicID()
  {
    return m_helpTopicID;
  }

  public void setHelpTopicID(String helpTopicID)
  {
    m_helpTopicID = helpTopicID;
  }
}
