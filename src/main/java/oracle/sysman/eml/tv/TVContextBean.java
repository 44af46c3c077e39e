package oracle.sysman.eml.tv;

import java.util.HashMap;
import java.util.Map;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emSDK.tv.TVView;

/**
 * The data source of a topology viewer on a page: the view it draws and the icons of the
 * node types. The page keeps it in the session, where the viewer's client finds it by name;
 * in accessible mode the view shows as a tree table, whose binding it holds.
 */
public class TVContextBean
{
  private final Map<String, String> m_mapIconsLarge;
  private final Map<String, String> m_mapIconsSmall;
  private final String              m_strIconLargeDefault;
  private final String              m_strIconSmallDefault;
  private TVView                    m_tvView;
  private RichTreeTable             m_richTreeTable;

  public TVContextBean()
  {
    this(new HashMap<String, String>(), new HashMap<String, String>(), null, null);
  }

  public TVContextBean(Map<String, String> mapIconsLarge, Map<String, String> mapIconsSmall,
                       String strIconLargeDefault, String strIconSmallDefault)
  {
    m_mapIconsLarge = mapIconsLarge;
    m_mapIconsSmall = mapIconsSmall;
    m_strIconLargeDefault = strIconLargeDefault;
    m_strIconSmallDefault = strIconSmallDefault;
  }

  public TVView getView()
  {
    return m_tvView;
  }

  public void setView(TVView tvView)
  {
    m_tvView = tvView;
  }

  /** @return the large icon of the node type, or the default one */
  public String getIconLarge(String strNodeType)
  {
    String strIcon = m_mapIconsLarge.get(strNodeType);
    return strIcon != null ? strIcon : m_strIconLargeDefault;
  }

  /** @return the small icon of the node type, or the default one */
  public String getIconSmall(String strNodeType)
  {
    String strIcon = m_mapIconsSmall.get(strNodeType);
    return strIcon != null ? strIcon : m_strIconSmallDefault;
  }

  public RichTreeTable getRichTreeTableBinding()
  {
    return m_richTreeTable;
  }

  /** @return the tree table binding, as the component bean reads it */
  public RichTreeTable getRichTreeTableBindingInternal()
  {
    return m_richTreeTable;
  }

  public void setRichTreeTableBinding(RichTreeTable richTreeTable)
  {
    m_richTreeTable = richTreeTable;
  }
}
