package oracle.sysman.core.uifwk.ui.console;

import java.util.Map;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.adf.view.faces.bi.component.graph.UIGraph;
import oracle.sysman.emSDK.core.uifwk.view.region.RegionUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class StatusRegionView
{
  private Logger m_log;
  private UIGraph m_graph;
  private int     m_unkownStateIndex;


  public StatusRegionView()
  {
    m_log = Logger.getLogger("StatusRegion");
  }

  /**
   * This method is called when the availability data is deep linked.
   * Based on the underlying state the StatusRegion is deep linked with a query string <i>ca_current_status</i> set to 
   * the state value. The following are the values for the availability states:
   * <ul>
   * <li>
   * 0 - DOWN
   * </li>
   * <li>
   * 1 - UNKNOWN
   * </li>
   * <li>
   * 2 - BLACKOUT
   * </li>
   * <li>
   * 3 - UP
   * </li>
   * </ul>
   * 
   * In the case UNKNOWN is clicked, a PopUp is shown with legend data. When the legend datum is clicked, it 
   * "deep links" on the underlying state for that legend datum.
   * @return the ADF navigation case.
   */
  public String doNavigate()
  {
    StatusRegionViewModel viewModel = getViewModel();
    int index = viewModel.getClickStateIdx();

    // 1 is the unknown state, which opens the drilldown popup
    if (1 == index)
    {
      FacesContext context = FacesContext.getCurrentInstance();
      UIComponent popup = this.m_graph.getParent().findComponent("popup");
      String popupId = popup.getClientId(context);

      this.m_graph.renderShowPopupScript(popupId);
      return "";
    }

    return doNavigateWithIndex((StatusRegionViewModel.CONSOLE_HOME_CONSTANTS_MAP_TO_EML_CONSTANTS.get(index)).intValue());
  }

  public String doUnknownNavigate()
  {
    return doNavigateWithIndex(this.m_unkownStateIndex);
  }

  public String doNavigateWithIndex(int statusIndex)
  {
    InterPageMessageBean ipmbean = InterPageMessageBean.getCurrentInstance();
    Map paramMap = ipmbean.getParams();

    RegionUtil.addObjectIntoPageFlowScope("rootActionOutcome", "goto_core-uifwk-targetSearch-home");

    StringBuilder queryString = new StringBuilder();
    queryString.append("ca_current_status=" + statusIndex);

    String targetType = getTargetType();
    if ((targetType != null) && (targetType.length() > 0))
    {
      queryString.append("&t_target_type=" + targetType);
    }
    paramMap.put("q", queryString.toString());

    return "navigateToRootAction";
  }

  private StatusRegionViewModel getViewModel()
  {
    return (StatusRegionViewModel)AdfUtil.resolveVariable("pageFlowScope.statusRegionViewModel");
  }

  private String getTargetType()
  {
    return (String)AdfUtil.resolveVariable("pageFlowScope.targetType");
  }

  public void setGraph(UIGraph graph)
  {
    this.m_graph = graph;
  }

  public UIGraph getGraph()
  {
    return this.m_graph;
  }

  public void setUnkownStateIndex(int m_unkownStateIndex)
  {
    this.m_unkownStateIndex = m_unkownStateIndex;
  }

  public int getUnkownStateIndex()
  {
    return this.m_unkownStateIndex;
  }
}
