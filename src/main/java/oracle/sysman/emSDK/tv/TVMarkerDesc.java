package oracle.sysman.emSDK.tv;

import java.awt.Color;

/**
 * The marker drawn at one end of a link: its shape (type) and fill color.
 */
public class TVMarkerDesc
{
  private String m_type;
  private Color m_color;

  public TVMarkerDesc(String type, Color color)
  {
    m_type = type;
    m_color = color;
  }

  /** The marker shape as the view's properties hold it. */
  public String getTypeProperty()
  {
    return m_type;
  }

  /** The fill color as the view's properties hold it. */
  public String getColorProperty()
  {
    return m_color == null ? null : TVUtil.colorToRGBString(m_color);
  }
}
