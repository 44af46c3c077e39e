/*
 * Adds no state or behaviour to the core user action definition, so a middleware server's dump can
 * stand where a CoreUserActionDef is expected; every constructor argument is passed through
 * unchanged in the same order.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb;

import java.util.List;

import oracle.sysman.emSDK.swb.drivers.core.CoreUserActionArgDef;
import oracle.sysman.emSDK.swb.drivers.core.CoreUserActionDef;

/**
 * A server's diagnostic dump as a user action.
 */
public class FmwUserActionDef extends CoreUserActionDef
{
  public FmwUserActionDef(String actionName, String componentName, String displayName,
                          String description, List<CoreUserActionArgDef> arguments,
                          int invocationId, int actionType, int source)
  {
    super(actionName, componentName, displayName, description, arguments, invocationId, actionType,
          source);
  }
}
