package oracle.sysman.emSDK.core.job.procedure.metadata;

import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;

/**
 * Looks procedures of the library up by their GUID. As in ProcedureManager's interview launch, a
 * procedure is named by its GUID.
 */
public class ProcedureMetadataManager
{
  public ProcedureMetadataManager()
  {
  }

  /** The procedure with the GUID; a missing GUID is refused. */
  public Procedure getProcedure(String procedureGuid) throws PAFException
  {
    if (procedureGuid == null || procedureGuid.length() == 0)
      throw new PAFException("No procedure given");
    return new Procedure(procedureGuid);
  }
}
