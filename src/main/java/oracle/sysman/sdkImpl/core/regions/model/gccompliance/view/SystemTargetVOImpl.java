package oracle.sysman.sdkImpl.core.regions.model.gccompliance.view;

import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl;

/**
 * The system target of a target, by the target's guid (bind variable targetGuid).
 */
public class SystemTargetVOImpl extends EMViewObjectImpl
{
  public Raw gettargetGuid()
  {
    return (Raw) getNamedWhereClauseParam("targetGuid");
  }

  public void settargetGuid(Raw value)
  {
    setNamedWhereClauseParam("targetGuid", value);
  }
}
