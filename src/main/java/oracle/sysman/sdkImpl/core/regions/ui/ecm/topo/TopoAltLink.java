package oracle.sysman.sdkImpl.core.regions.ui.ecm.topo;

/**
 * The link of a topology region to the alternate view of its target type: the link's name,
 * its description and the published console page it opens.
 */
public class TopoAltLink
{
  private String m_name;
  private String m_desc;
  private String m_emPage;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getDesc()
  {
    return m_desc;
  }

  public void setDesc(String desc)
  {
    m_desc = desc;
  }

  public String getEmPage()
  {
    return m_emPage;
  }

  public void setEmPage(String emPage)
  {
    m_emPage = emPage;
  }
}
