package oracle.sysman.emInternalSDK.sdkas.fmwprov;

import oracle.sysman.emInternalSDK.core.provapp.datahandler.api.ProvAppProcedureInfo;

/**
 * A procedure that carries out a middleware provisioning action; its procedure type is the
 * action's name (PROVISION_DOMAIN, CREATE_PROFILE, SCALE_UP).
 */
public class FMWProcedureInfo extends ProvAppProcedureInfo
{
  public FMWProcedureInfo(String guid, String name, String type)
  {
    super(guid, name, type);
  }
}
