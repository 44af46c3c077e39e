package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;

/**
 * What a diagnostic type's region on the create page reads.
 */
public interface CreateDiagTypeInputBean
{
  DiagnosticType getDiagType();

  String getTitle();

  String getInstructionMsg();
}
