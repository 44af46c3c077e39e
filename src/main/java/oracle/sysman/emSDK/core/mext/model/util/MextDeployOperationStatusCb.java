package oracle.sysman.emSDK.core.mext.model.util;

import oracle.jbo.domain.Raw;

/** A listener told how a deploy operation of metric extension versions ended on a target. */
public interface MextDeployOperationStatusCb
{
  void onMextDeployOperationComplete(MextID mextid, Raw targetGuid);

  void onMextDeployOperationFailure(MextID mextid, Raw targetGuid, String errMsg);
}
