package oracle.sysman.emSDK.job;

import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * What the job system hands a command while it runs: the repository
 * connections, the ids of the job and its execution, and the command's
 * output and error streams.
 */
public interface CommandManager
{
  /** The repository connection of the job system. */
  Connection getConnection() throws SQLException;

  /** The repository connection in the context (user) of the job owner. */
  Connection getContextConnection() throws SQLException;

  String getJobId();

  String getExecutionId();

  String getJobOwner();

  /** Appends the text to the output of the running step. */
  void writeOutput(String output) throws SQLException;

  /** Writer onto the error output of the running step. */
  Writer getErrorWriter(Connection conn) throws SQLException;
}
