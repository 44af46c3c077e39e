package oracle.sysman.emSDK.core.uifwk.view.infotile;

/** One bar of a tile's bar chart: its label and value. */
public class InfoTileBarChartItem
{
  private final String m_label;
  private final Number m_value;

  public InfoTileBarChartItem(String label, Number value)
  {
    m_label = label;
    m_value = value;
  }

  public String getLabel()
  {
    return m_label;
  }

  public Number getValue()
  {
    return m_value;
  }
}
