package oracle.sysman.emSDK.core.paf;

/**
 * A step of a deployment procedure that runs as code: the procedure engine calls it with the
 * context of the running procedure and the step's arguments.
 */
public interface Function
{
  /**
   * Runs the step.
   *
   * @return what the step hands back to the procedure, or null
   * @throws ProcedureException when the step fails; the procedure marks it failed with the message
   */
  Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException;
}
