package oracle.sysman.emSDK.view.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal bar made of stacked segments, one per state of a time window (an availability
 * history): each segment has a status image, a label and the length of time it stands for, and
 * is drawn with a width in pixels proportional to that length.
 */
public class StackedCigar
{
  public static final String IMAGE_DOWN = "/sdk/images/status_bar_down.png";
  public static final String IMAGE_UP = "/sdk/images/status_bar_up.png";
  public static final String IMAGE_ERROR = "/sdk/images/status_bar_error.png";
  public static final String IMAGE_UNMONITORED = "/sdk/images/status_bar_unmonitored.png";
  public static final String IMAGE_UNKNOWN = "/sdk/images/status_bar_unknown.png";
  public static final String IMAGE_BLACKOUT = "/sdk/images/status_bar_blackout.png";
  public static final String IMAGE_EMPTY = "/sdk/images/status_bar_empty.png";

  /** One segment: its image, label and length (in the bar's units), and its width once laid out. */
  public static class CigarElement
  {
    private final String m_image;
    private final String m_label;
    private final double m_length;
    private int m_widthInPixel;

    public CigarElement(String image, String label, double length)
    {
      m_image = image;
      m_label = label;
      m_length = length;
    }

    public String getImage()
    {
      return m_image;
    }

    public String getLabel()
    {
      return m_label;
    }

    public double getLength()
    {
      return m_length;
    }

    public int getWidthInPixel()
    {
      return m_widthInPixel;
    }
  }

  private final List<CigarElement> m_elements = new ArrayList<CigarElement>();
  private int m_height;
  private int m_widthInPixel;
  private double m_widthNotInPixel;
  private boolean m_useBorder = true;

  public void setHeight(int height)
  {
    m_height = height;
  }

  public int getHeight()
  {
    return m_height;
  }

  public void setWidthInPixel(int widthInPixel)
  {
    m_widthInPixel = widthInPixel;
  }

  /** The length the whole bar stands for, in the segments' units. */
  public void setWidthNotInPixel(double widthNotInPixel)
  {
    m_widthNotInPixel = widthNotInPixel;
  }

  public void setUseBorder(boolean useBorder)
  {
    m_useBorder = useBorder;
  }

  public boolean isUseBorder()
  {
    return m_useBorder;
  }

  public void addElement(CigarElement element)
  {
    m_elements.add(element);
  }

  /** The length one pixel of the bar stands for: a shorter segment does not show. */
  public double getMinVisibleWidth()
  {
    return m_widthInPixel <= 0 ? 0 : m_widthNotInPixel / m_widthInPixel;
  }

  /** Lays the segments out (each one's width in pixels, rounded) and returns them in order. */
  public List<CigarElement> getChartData()
  {
    for (CigarElement e : m_elements)
      e.m_widthInPixel = m_widthNotInPixel <= 0 ? 0 : (int) Math.round(e.m_length * m_widthInPixel / m_widthNotInPixel);
    return m_elements;
  }
}
