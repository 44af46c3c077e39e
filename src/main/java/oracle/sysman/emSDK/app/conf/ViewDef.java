package oracle.sysman.emSDK.app.conf;

/**
 * A view (page) as the console's application configuration defines it: its id and whether its
 * instances (one per target) may be customized.
 */
public class ViewDef
{
  private final String m_id;
  private final boolean m_instanceLevelCustomization;

  public ViewDef(String id, boolean instanceLevelCustomization)
  {
    m_id = id;
    m_instanceLevelCustomization = instanceLevelCustomization;
  }

  public String getId()
  {
    return m_id;
  }

  public boolean isInstanceLevelCustomization()
  {
    return m_instanceLevelCustomization;
  }
}
