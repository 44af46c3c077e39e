package oracle.sysman.emSDK.core.job.procedure;

import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionContext;

/**
 * A step of a procedure that runs as code: the procedure engine calls it with the context of the
 * running execution and the step's parameters, in the order the step names them.
 */
public interface Function
{
  /**
   * Runs the step.
   *
   * @return what the step hands back to the procedure, or null
   * @throws ProcedureException when the step fails; the procedure marks it failed with the message
   */
  Object execute(ExecutionContext context, Object[] parameters) throws ProcedureException;
}
