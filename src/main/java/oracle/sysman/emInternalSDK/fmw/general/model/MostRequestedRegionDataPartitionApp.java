package oracle.sysman.emInternalSDK.fmw.general.model;

import java.util.Collections;
import java.util.List;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Partition application variant: servlet/JSP rows are keyed by name and web module only, and no
 * historical data is offered.
 */
public class MostRequestedRegionDataPartitionApp extends MostRequestedRegionData
{
  /** Servet/JSP attributes that uniquely identify a Servlet/JSP. */
  private static final String[]  s_servletJSPKeyNames = new String[] { "name",
                                                                      "webModule" };

  /**
   * @param duration - The duration for the historical metrics.
   *
   * @param emasObject - The object whose metrics this class is access.
   */
  public MostRequestedRegionDataPartitionApp(MetricUtil.Duration duration, EMASObject emasObject)
  {
    super(duration, emasObject);
  }

  /**
   * Method to get the current real-time servlet data
   */
  @Override
  protected List<MostRequestedRegionInfoServlet> getRealTimeServletData()
  {
    // Reads the partition application servlet/JSP metric using the two-part key above.
    return getRealTimeServletJSPData("partition_app_servlet_jsp_details", s_servletJSPKeyNames);
  }

  /**
   * @return Always returns an empty list. There is no historical Servlet data for Partition Applications
   */
  @Override
  protected List<MostRequestedRegionInfoServlet> getHistoricalServletData()
  {
    // A shared immutable empty list, so callers must not try to add to it.
    return Collections.emptyList();
  }
}
