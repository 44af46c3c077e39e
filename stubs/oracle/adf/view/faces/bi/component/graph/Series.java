// Stand-in for oracle.adf.view.faces.bi.component.graph: the look of one series of a graph: its index and color.
package oracle.adf.view.faces.bi.component.graph;

import java.awt.Color;

public class Series
{
  private int _index;
  private Color _color;

  public int getIndex()
  {
    return _index;
  }

  public void setIndex(int index)
  {
    _index = index;
  }

  public Color getColor()
  {
    return _color;
  }

  public void setColor(Color color)
  {
    _color = color;
  }
}
