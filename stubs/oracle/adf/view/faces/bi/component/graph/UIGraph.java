// Stand-in for oracle.adf.view.faces.bi.component.graph: the graph component a page binds, holding the attributes set on it.
package oracle.adf.view.faces.bi.component.graph;

import javax.faces.component.UIComponentBase;

public class UIGraph extends UIComponentBase
{
  private String _shownPopupId;

  /** Keeps the id of the popup the page asked to show from this graph. */
  public void renderShowPopupScript(String popupId)
  {
    _shownPopupId = popupId;
  }

  public String getFamily()
  {
    return "oracle.dss.dataView";
  }
}
