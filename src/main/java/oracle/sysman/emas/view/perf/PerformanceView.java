package oracle.sysman.emas.view.perf;

import oracle.sysman.emSDK.view.corrChart.UIChartSet;
import oracle.sysman.emSDK.view.corrChart.UICorrelationChart;

import org.apache.myfaces.trinidad.component.UIXComponent;
import org.apache.myfaces.trinidad.component.UIXComponentBase;

/**
 * Base of the performance pages' views: a subclass names its view and model beans and builds the
 * chart set of the page from its model; charts and series are added as children of their
 * container.
 */
public abstract class PerformanceView
{
  /** The managed bean name of the view. */
  public abstract String getPerfView();

  /** The scoped bean name of the page's model. */
  public abstract String getPerfModel();

  public abstract UIChartSet getChartSet();

  public void addComp(UIXComponentBase containerComp, UIXComponent compToAdd)
  {
    containerComp.getChildren().add(compToAdd);
  }

  /** A new, empty correlation chart. */
  public UICorrelationChart getUICorrelationChart()
  {
    return new UICorrelationChart();
  }
}
