package oracle.sysman.emas.sdk.model.mas;

import java.util.Vector;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWDiscTargetsModifier;

/**
 * The targets modifier that the console without repository hands to the discovery plug-ins,
 * over the targets of one discovery; the prefix names the discovery stage in logs.
 */
public class FMWDTMInternalRpl extends FMWDiscTargetsModifier
{
  private final String m_prefix;

  public FMWDTMInternalRpl(Vector pTargets, String pPrefix)
  {
    super(pTargets);
    m_prefix = pPrefix;
  }
}
