package oracle.sysman.emSDK.job;

import java.util.HashMap;

/**
 * A job command run by the job system. The result holds the execution
 * status first, then the command's error code.
 */
public interface CommandExecutor
{
  int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager);
}
