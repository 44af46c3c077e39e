package oracle.sysman.emSDK.core.topology.model.adfintg;

/**
 * The size, in pixels, of the popup that shows a graph object's properties.
 */
public class PropertyPopup
{
  private final int m_nWidth;
  private final int m_nHeight;

  public PropertyPopup(int nWidth, int nHeight)
  {
    m_nWidth = nWidth;
    m_nHeight = nHeight;
  }

  public int getWidth()
  {
    return m_nWidth;
  }

  public int getHeight()
  {
    return m_nHeight;
  }
}
