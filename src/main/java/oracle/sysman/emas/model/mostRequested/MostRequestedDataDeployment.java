/*
 * Feeds the base class the console SDK's deployment region data, built from the chosen duration
 * and the application object, and the base getters turn its rows into beans.
 */
package oracle.sysman.emas.model.mostRequested;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionDataDeployment;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Most-requested data of one deployed application.
 */
public class MostRequestedDataDeployment extends MostRequestedData
{
  public MostRequestedDataDeployment(MetricUtil.Duration duration, EMASObject emasObject)
  {
    super(new MostRequestedRegionDataDeployment(duration, emasObject));
  }
}
