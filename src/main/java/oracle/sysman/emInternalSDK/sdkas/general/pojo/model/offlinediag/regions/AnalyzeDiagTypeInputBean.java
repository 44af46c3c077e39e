package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticSummaryInstance;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;

/**
 * What a diagnostic type's region on the analyze page reads: the snapshot, the title and
 * instructions, the summary lines and the links to the detailed views.
 */
public interface AnalyzeDiagTypeInputBean
{
  DiagnosticType getDiagType();

  String getCollectionName();

  String getCollectionOwner();

  String getTitle();

  String getInstructionMsg();

  List<DiagnosticSummaryInstance> getSummaryInstances();

  List<AnalyzeLink> getDetailedViewLinks();
}
