package oracle.sysman.emSDK.core.job;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.emSDK.job.CommandManager;

/**
 * Helpers for job commands: reading their parameters and writing their
 * output through the job system.
 */
public class CommandHelper
{
  private static final Logger s_log = Logger.getLogger(CommandHelper.class.getName());

  private CommandHelper()
  {
  }

  /**
   * The value of a string parameter of the command. When it is missing or
   * empty, null is returned and output[0] says which parameter is missing.
   */
  public static String getStringParam(HashMap params, String name, String[] output)
  {
    Object value = params == null ? null : params.get(name);
    if (value == null || value.toString().length() == 0)
    {
      if (output != null && output.length > 0)
        output[0] = "Missing job parameter: " + name;
      return null;
    }
    return value.toString();
  }

  /** Appends the text to the output of the running step; a failure is only logged. */
  public static void writeOutput(CommandManager manager, String output)
  {
    if (output == null || output.length() == 0)
      return;
    try
    {
      manager.writeOutput(output);
    }
    catch (SQLException e)
    {
      s_log.log(Level.WARNING, "Could not write the job step output", e);
    }
  }
}
