package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;

/**
 * What a diagnostic type's region on the view page reads.
 */
public interface ViewDiagTypeInputBean
{
  DiagnosticType getDiagType();

  String getCollectionName();

  String getCollectionOwner();

  String getTitle();

  String getInstructionMsg();
}
