package oracle.sysman.emSDK.diag;

import java.util.Map;

/**
 * The problem key, incident metadata and execution context id given to the capture calls of
 * EMDiag; the same container as the internal diagnostics parameters.
 */
public class EMDiagParams extends oracle.sysman.emInternalSDK.core.diag.EMDiagParams
{
  public EMDiagParams(String problemKey, Map<String, String> incidentMetaData)
  {
    super(problemKey, incidentMetaData);
  }

  public EMDiagParams(String problemKey, Map<String, String> incidentMetaData, String executionContextId)
  {
    super(problemKey, incidentMetaData, executionContextId);
  }
}
