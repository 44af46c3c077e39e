package oracle.sysman.emas.sdk.model.mas;

import java.util.Vector;

/**
 * The targets modifier that the console without repository hands to the discovery plug-ins,
 * over the targets of one discovery; the prefix names the discovery stage in logs. It is the
 * discovery's own targets modifier under the name this package uses.
 */
public class FMWDTMInternalRpl
  extends oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDTMInternalRpl
{
  public FMWDTMInternalRpl(Vector pTargets, String pPrefix)
  {
    super(pTargets, pPrefix);
  }
}
