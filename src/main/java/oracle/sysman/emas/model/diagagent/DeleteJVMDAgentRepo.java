package oracle.sysman.emas.model.diagagent;

import java.sql.SQLException;

import oracle.sysman.emSDK.job.CommandManager;

/**
 * Output helpers of the diagnostics agent job commands: a job step's report goes to the job's
 * output, its section headings underlined.
 */
public class DeleteJVMDAgentRepo
{
  /** Writes the report to the output of the running job step. */
  public static void writeOutput(CommandManager manager, String output) throws SQLException
  {
    manager.writeOutput(output);
  }

  /** Underlines the heading just written: one '_' for each of its characters. */
  public static void printUnderScore(StringBuffer buff, String heading)
  {
    for (int i = 0; i < heading.length(); i++)
      buff.append('_');
  }
}
