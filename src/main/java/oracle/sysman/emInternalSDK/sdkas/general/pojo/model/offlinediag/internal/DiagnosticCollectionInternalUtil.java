package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.internal;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;

/**
 * Helpers of the snapshot framework's own pages.
 */
public class DiagnosticCollectionInternalUtil
{
  /**
   * The type of that name and version among the given types, or null when none matches.
   */
  public static DiagnosticType getDiagnosticType(String name, String version, List<DiagnosticType> types)
  {
    if (types == null)
      return null;
    DiagnosticType wanted = new DiagnosticType(name, version);
    for (DiagnosticType t : types)
      if (wanted.equals(t))
        return t;
    return null;
  }
}
