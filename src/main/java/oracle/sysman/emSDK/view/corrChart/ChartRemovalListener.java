package oracle.sysman.emSDK.view.corrChart;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * Told when the user removes a chart from a chart panel.
 */
public interface ChartRemovalListener extends FacesListener
{
  void processChartRemoval(ChartRemovalEvent event) throws AbortProcessingException;
}
