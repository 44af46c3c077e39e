package oracle.sysman.emSDK.core.job.procedure.execution;

import java.sql.Connection;

/**
 * What the procedure engine hands a running step: the repository connection of the execution.
 */
public interface ExecutionContext
{
  /** The repository connection of the execution; null when none could be opened. */
  Connection getConnection();
}
