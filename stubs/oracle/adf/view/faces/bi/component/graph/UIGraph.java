// Stand-in for oracle.adf.view.faces.bi.component.graph: the graph component a page binds, holding the attributes set on it.
package oracle.adf.view.faces.bi.component.graph;

import javax.faces.component.UIComponentBase;

public class UIGraph extends UIComponentBase
{
  public String getFamily()
  {
    return "oracle.dss.dataView";
  }
}
