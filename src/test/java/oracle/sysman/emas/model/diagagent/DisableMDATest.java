/*
 * Runs DisableMDA through JobCommandRunner for a server name that has no row in the repository and
 * checks the exit pair and the report text. A second test starts a separate JVM with no
 * parameters, so the runner's exit code can be read from the process.
 */
package oracle.sysman.emas.model.diagagent;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.job.JobCommandRunner;

import org.junit.jupiter.api.Test;

/**
 * The disable-MDA job as the job system runs it, on an H2 repository that lacks the target; without
 * servers the command returns no status, which the runner reports with a failing exit.
 */
class DisableMDATest
{
  private static final String URL = "jdbc:h2:mem:emrep_dmda;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void unknownServerIsReportedAsFailure() throws Exception
  {
    System.setProperty("emrep.url", URL);
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement())
    {
      // Only the target tables are loaded; ghost_server is never inserted.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      HashMap<String, String> params = new HashMap<String, String>();
      params.put("serverTargetNames", "ghost_server");

      TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);
      JobCommandRunner job = new JobCommandRunner("SYSMAN");
      int[] rc = job.run(DisableMDA.class.getName(), params);

      // The runner's return pair is pinned exactly as returned.
      assertArrayEquals(new int[] { 4, -1 }, rc);
      String report = job.getOutput();
      assertTrue(report.startsWith("MDA will be disabled for following Target(s): ghost_server"), report);
      // The heading is underlined with as many underscores as it has characters: "Failed to
      // disable MDA for 1 Target(s)" is 37 long, so 37 underscores follow the newline.
      assertTrue(report.contains("Failed to disable MDA for 1 Target(s)\n"
                                 + "_".repeat("Failed to disable MDA for 1 Target(s)".length())), report);
      assertTrue(report.contains("Failed to disable for Target ghost_server"), report);
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }

  @Test
  void commandWithoutServersEndsTheRunnerWithNoStatus() throws Exception
  {
    // The child uses the same classpath and an unnamed in-memory database, which is private to its
    // connection, and gets the command class with no server names.
    Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-cp", System.getProperty("java.class.path"), "-Demrep.url=jdbc:h2:mem:;MODE=Oracle",
        JobCommandRunner.class.getName(), DisableMDA.class.getName()).redirectErrorStream(true).start();
    // Output is read to the end before waitFor, so a full pipe cannot block the child.
    String out = new String(p.getInputStream().readAllBytes());
    // waitFor returns false if the child has not ended within 60 seconds.
    assertTrue(p.waitFor(60, TimeUnit.SECONDS));
    assertEquals(1, p.exitValue(), out);
    assertTrue(out.contains("the command returned no status"), out);
  }
}
