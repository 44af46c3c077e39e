/*
 * Feeds the base class the console SDK's server region data for the duration and server object, so
 * the shared getters read that server's rows into beans.
 */
package oracle.sysman.emas.model.mostRequested;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionDataServer;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Most-requested data of a server: its applications' servlets and services.
 */
public class MostRequestedDataServer extends MostRequestedData
{
  public MostRequestedDataServer(MetricUtil.Duration duration, EMASObject emasObject)
  {
    super(new MostRequestedRegionDataServer(duration, emasObject));
  }
}
