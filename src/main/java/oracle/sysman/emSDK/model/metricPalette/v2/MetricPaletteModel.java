package oracle.sysman.emSDK.model.metricPalette.v2;

import java.util.Map;

import oracle.adf.view.rich.context.AdfFacesContext;

/**
 * The metric palette of a page: the panel the user picks metrics to chart from. There is one
 * per page flow, kept in its page flow scope.
 */
public class MetricPaletteModel
{
  static final String PAGE_FLOW_KEY = "oracle.sysman.emSDK.model.metricPalette.v2.MetricPaletteModel";

  private boolean m_bVisible;

  /** @return the palette of the current page flow, created on first use */
  public static MetricPaletteModel getInstance()
  {
    Map<String, Object> mapPageFlowScope = AdfFacesContext.getCurrentInstance().getPageFlowScope();
    MetricPaletteModel model = (MetricPaletteModel) mapPageFlowScope.get(PAGE_FLOW_KEY);
    if (model == null)
    {
      model = new MetricPaletteModel();
      mapPageFlowScope.put(PAGE_FLOW_KEY, model);
    }
    return model;
  }

  public boolean isVisible()
  {
    return m_bVisible;
  }

  /** Shows or hides the palette. */
  public void setVisible(boolean bVisible)
  {
    m_bVisible = bVisible;
  }
}
