package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import java.util.HashMap;
import java.util.Map;

/**
 * The icons of the node types: those of the default topology, which a topology's own
 * configuration overrides, and the icons of a node type that has none.
 */
public class IconUtilImpl
{
  /** The id of the default topology's configuration. */
  static final String DEFAULT_TOPOLOGY_ID = "emcore_default_topology";

  static final String ICON_LARGE_DEFAULT = "/sdk/core/topology/images/target_large.png";
  static final String ICON_SMALL_DEFAULT = "/sdk/core/topology/images/target_small.png";

  private final Map<String, String> m_mapIconsLarge = new HashMap<String, String>();
  private final Map<String, String> m_mapIconsSmall = new HashMap<String, String>();

  private IconUtilImpl()
  {
  }

  public static IconUtilImpl getInstance(String strTopologyId, Map<String, ConfigDataImpl> mapTopologyConfigData)
  {
    IconUtilImpl iconUtilImpl = new IconUtilImpl();
    iconUtilImpl.add(mapTopologyConfigData.get(DEFAULT_TOPOLOGY_ID));
    iconUtilImpl.add(mapTopologyConfigData.get(strTopologyId));
    return iconUtilImpl;
  }

  private void add(ConfigDataImpl configDataImpl)
  {
    if (configDataImpl == null)
      return;
    m_mapIconsLarge.putAll(configDataImpl.getNodeTypeIconsLarge());
    m_mapIconsSmall.putAll(configDataImpl.getNodeTypeIconsSmall());
  }

  public Map<String, String> getNodeTypeIconsLarge()
  {
    return m_mapIconsLarge;
  }

  public Map<String, String> getNodeTypeIconsSmall()
  {
    return m_mapIconsSmall;
  }

  public String getNodeTypeIconLargeDefault()
  {
    return ICON_LARGE_DEFAULT;
  }

  public String getNodeTypeIconSmallDefault()
  {
    return ICON_SMALL_DEFAULT;
  }
}
