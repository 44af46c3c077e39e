package oracle.sysman.emas.model.diagagent;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;

import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TargetInstanceFactory;
import oracle.sysman.emSDK.job.CommandManager;

import org.junit.jupiter.api.Test;

/** The disable-MDA job as the job system runs it, on an H2 repository that lacks the target. */
class DisableMDATest
{
  private static final String URL = "jdbc:h2:mem:emrep_dmda;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void unknownServerIsReportedAsFailure() throws Exception
  {
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      StringBuilder out = new StringBuilder();
      CommandManager manager = new CommandManager()
      {
        public Connection getConnection() throws java.sql.SQLException
        {
          return DriverManager.getConnection(URL, "", "");
        }

        public Connection getContextConnection() throws java.sql.SQLException
        {
          return getConnection();
        }

        public String getJobId() { return "J1"; }

        public String getExecutionId() { return "E1"; }

        public String getJobOwner() { return "SYSMAN"; }

        public void writeOutput(String output) { out.append(output); }

        public Writer getErrorWriter(Connection conn) { return new java.io.StringWriter(); }
      };
      HashMap<String, String> params = new HashMap<String, String>();
      params.put("serverTargetNames", "ghost_server");

      TMClientFactory.setDefaultTMClientFactory(new TargetInstanceFactory());
      int[] rc = new DisableMDA().executeCommand("DisableMDA", params, manager);

      assertArrayEquals(new int[] { 4, -1 }, rc);
      String report = out.toString();
      assertTrue(report.startsWith("MDA will be disabled for following Target(s): ghost_server"), report);
      assertTrue(report.contains("Failed to disable MDA for 1 Target(s)\n"
                                 + "_".repeat("Failed to disable MDA for 1 Target(s)".length())), report);
      assertTrue(report.contains("Failed to disable for Target ghost_server"), report);
    }
  }
}
