// Stand-in for oracle.adf.view.faces.bi.component.graph: a graph component of the page; it keeps the id of the popup it was last asked to show.
package oracle.adf.view.faces.bi.component.graph;

import javax.faces.component.UIComponentBase;

public class UIGraph extends UIComponentBase
{
  private String _popupId;

  public String getFamily()
  {
    return "oracle.dss.adf.Graph";
  }

  public void renderShowPopupScript(String popupId)
  {
    _popupId = popupId;
  }
}
