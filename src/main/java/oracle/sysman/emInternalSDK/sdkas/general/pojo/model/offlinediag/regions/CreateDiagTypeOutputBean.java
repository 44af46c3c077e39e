package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.TargetInstance;

/**
 * What a diagnostic type's region on the create page hands back: the targets chosen for it.
 */
public interface CreateDiagTypeOutputBean
{
  List<TargetInstance> getSelectedTargets();
}
