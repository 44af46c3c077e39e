package oracle.sysman.emInternalSDK.fmw.general.model;

import java.util.List;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Most requested servlets and JSPs of a Java EE application (deployment) target: real time from
 * the application's servlet metric, history from the deployment query of the base class.
 */
public class MostRequestedRegionDataDeployment extends MostRequestedRegionData
{
  /** Key names of the application's servlet and JSP metric: servlet and web module. */
  private static final String[] s_servletJSPKeyNames = new String[] { "name", "webModuleName" };

  public MostRequestedRegionDataDeployment(MetricUtil.Duration duration, EMASObject emasObject)
  {
    super(duration, emasObject);
  }

  @Override
  protected List<MostRequestedRegionInfoServlet> getRealTimeServletData()
  {
    return getRealTimeServletJSPData("deployment_servlet_jsp", s_servletJSPKeyNames);
  }

  @Override
  protected List<MostRequestedRegionInfoServlet> getHistoricalServletData()
  {
    return getHistoricalServletJSPData();
  }
}
