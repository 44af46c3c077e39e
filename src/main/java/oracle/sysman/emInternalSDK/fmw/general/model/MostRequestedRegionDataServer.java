package oracle.sysman.emInternalSDK.fmw.general.model;

import java.util.List;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Server variant: servlet/JSP rows are keyed by name, web module, application and partition, with
 * both real-time and historical data.
 */
public class MostRequestedRegionDataServer extends MostRequestedRegionData
{
  /** Servet/JSP attributes that uniquely identify a Servlet/JSP. */
  private static final String[]  s_servletJSPKeyNames = new String[] { "name",
                                                                      "webModuleName",
                                                                      "appName",
                                                                      "partitionName"};

  /**
   * @param duration - The duration for the historical metrics.
   *
   * @param emasObject - The object whose metrics this class is access.
   */
  public MostRequestedRegionDataServer(MetricUtil.Duration duration, EMASObject emasObject)
  {
    super(duration, emasObject);
  }

  /**
   * Method to get the current real-time servlet data
   */
  @Override
  protected List<MostRequestedRegionInfoServlet> getRealTimeServletData()
  {
    return getRealTimeServletJSPData("servlet_jsp", s_servletJSPKeyNames);
  }

  /**
   * Method to get the historical servlet data
   */
  @Override
  protected List<MostRequestedRegionInfoServlet> getHistoricalServletData()
  {
    // Unlike the partition application variant, history comes from the shared base-class lookup.
    return getHistoricalServletJSPData();
  }
}
