package oracle.sysman.core.model.corrChart;

/**
 * The state a user gave a chart panel, as the XML document the panel saved; a new state has
 * none (the panel shows its default charts).
 */
public class ChartPanelCustomState
{
  private final String m_xml;

  public ChartPanelCustomState()
  {
    this(null);
  }

  public ChartPanelCustomState(String xml)
  {
    m_xml = xml;
  }

  /** The saved XML; null for a new state. */
  public String getXML()
  {
    return m_xml;
  }
}
