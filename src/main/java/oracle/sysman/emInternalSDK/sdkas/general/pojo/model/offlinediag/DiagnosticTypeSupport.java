package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.AnalyzeDiagTypeInputBean;

/**
 * What a diagnostic type plugs into the snapshot pages. The framework creates one support per
 * type, hands it its type, then initializes it for a snapshot (by name, description and owner) in
 * a mode: in modes 1 (create) and 2 (import) the snapshot is not stored yet. The analyze page then
 * shows the type's region (its task flow) with the input bean the support builds.
 */
public abstract class DiagnosticTypeSupport
{
  public abstract void setDiagnosticType(DiagnosticType dType);

  public abstract String getDisplayName();

  public abstract void initialize(String collectionName, String collectionDescription, String collectionOwner,
                                  int mode) throws DiagnosticCollectionException;

  public abstract String getAnalyzeDiagTypeRegionTaskFlowId();

  public abstract AnalyzeDiagTypeInputBean getAnalyzeDiagTypeRegionBean();
}
