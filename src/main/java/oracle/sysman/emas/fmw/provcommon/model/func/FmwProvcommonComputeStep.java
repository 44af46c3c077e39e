/*
 * Lets a step implement a no-argument execute: the framework's parameter-array call is routed to
 * it with its arguments dropped. Steps can also reach their running procedure through the
 * inherited execution context and build a named-credential reference.
 */
package oracle.sysman.emas.fmw.provcommon.model.func;

import java.util.HashMap;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * Base of the middleware procedures' computation steps, which take no parameters.
 */
public abstract class FmwProvcommonComputeStep extends ProvCommonComputeStep
{
  public abstract Object execute() throws ProcedureException;

  @Override
  public Object execute(Object[] params) throws ProcedureException
  {
    // The params array is ignored, so values the framework passes never reach the subclass.
    return execute();
  }

  public Procedure getCurrentProcedure()
  {
    return getExecutionContext().getCurrentProcedure();
  }

  /** A reference to the named credential of the user running the procedure. */
  public EMCredentialReference getNamedCredentials(String credName) throws EMCredentialException
  {
    // The first argument is null and the extra info starts from an empty map, so only credName
    // comes from the caller.
    return EMCredentialObjectFactory.createCredentialReferenceUsingNamedCred(
      null, credName, EMCredentialObjectFactory.createEMCredsExtraInfo(new HashMap<String, String>()),
      EMCredentialObjectFactory.createDefaultActivity());
  }
}
