package oracle.sysman.emSDK.core.paf;

import oracle.sysman.emSDK.job.CommandManager;

/**
 * What the procedure engine hands a running step: the job system's command manager (repository
 * connection, output) and the procedure's variables.
 */
public interface ExecutionContext
{
  CommandManager getCommandManager();

  /** The procedure's variables as they stand when the step runs. */
  RuntimeData getRuntimeData();
}
