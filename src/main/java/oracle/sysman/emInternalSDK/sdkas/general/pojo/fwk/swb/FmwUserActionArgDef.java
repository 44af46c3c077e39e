/*
 * Adds no state to the core argument definition; each constructor argument passes unchanged to
 * CoreUserActionArgDef, so position and status keep the core class's meaning.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb;

import oracle.sysman.emSDK.swb.drivers.core.CoreUserActionArgDef;

/**
 * An argument of a server's diagnostic dump.
 */
public class FmwUserActionArgDef extends CoreUserActionArgDef
{
  public FmwUserActionArgDef(String actionName, String name, int position, String description,
                             String defaultValue, int status)
  {
    super(actionName, name, position, description, defaultValue, status);
  }
}
