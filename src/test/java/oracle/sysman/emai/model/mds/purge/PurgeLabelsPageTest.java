/*
 * Three tests share onServer, which prepares everything and undoes it afterwards. It writes a
 * domain file with three labels over two partitions, fills an H2 repository with one
 * metadata_repository target, starts weblogic.Server on a free port and sets the emrep.url,
 * repositoryless and console.target.* properties. It then runs the given Page and clears all of
 * it. The first test calls PurgeLabelsModel directly after ConsoleStart.openPage. The others go
 * through ConsoleStart.run with comma-separated bean actions and NAME=value settings, the way the
 * view's table and Delete button drive it.
 */
package oracle.sysman.emai.model.mds.purge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emai.model.mds.Outcome;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The purge-labels page of a metadata repository, opened from the console start on the stand-in
 * administration server of a domain file: its model lists a partition's labels and deletes the
 * chosen one through the domain's metadata services runtime, and the domain file loses it.
 */
class PurgeLabelsPageTest
{
  private static final String TARGET = "/Farm_d/d/mds-soa";

  /**
   * A callback whose body may throw, which Runnable and Consumer do not allow; it receives the
   * domain file so that the test can read it back.
   */
  private interface Page
  {
    void run(Path file) throws Exception;
  }

  @Test
  void listsAndDeletesAPartitionsLabels(@TempDir Path dir) throws Exception
  {
    onServer(dir, file -> {
      ConsoleStart console = new ConsoleStart();
      console.start();
      try
      {
        PurgeLabelsModel model = (PurgeLabelsModel) console.openPage("/purge-labels-task-flow-definition/ai/mds/purgeLabels", TARGET,
                                                                     "metadata_repository").get("emai_mds_purge_labels_model");
        // the page's query (PurgeLabelsView.fetchLabels): every name, of any age, no tenant
        List<LabelInfo> labels = model.getLabels("mds-soa", "soa-infra", "%", 0, null).getLabels();
        assertEquals(2, labels.size());
        // postDeploy_1 has deployment = true in the file, while release1 has no such line and is
        // expected false, along with its description.
        assertEquals("postDeploy_1 true, release1 first release false", labels.get(0).getName() + " " + labels.get(0).getIsDeploymentLabel()
                     + ", " + labels.get(1).getName() + " " + labels.get(1).getDescription() + " " + labels.get(1).getIsDeploymentLabel());
        // creationTime is the file's created value in epoch milliseconds.
        assertEquals(java.time.Instant.parse("2021-06-01T08:30:00Z").toEpochMilli(), labels.get(1).getCreationTime());

        // the delete dialog's part (PurgeLabelsView.invokeModel): the chosen label, run with a progress callback
        Outcome outcome = new Outcome();
        List<Outcome> done = new ArrayList<Outcome>();
        model.registerCallBack(done, "add", new Class[] { Object.class }, new Outcome[] { outcome });
        // The labels to purge are given as an array of names, with the last argument null.
        model.setData(model.getMasConn(), "mds-soa", "soa-infra", new String[] { "release1" }, null);
        model.run();
        assertEquals(1, done.size());
        assertTrue(outcome.getStatus(), String.valueOf(outcome.getResult()));
        // names lists the mdsLabel keys left, as repository:partition:label; the release1 label of
        // partition other survives because only soa-infra was purged.
        assertEquals("[mds-soa:soa-infra:postDeploy_1, mds-soa:other:release1]", DomainFile.read(file).names("mdsLabel").toString());
        assertEquals(1, model.getLabels("mds-soa", "soa-infra", "%", 0, null).getLabels().size());
      }
      finally
      {
        console.stop();
      }
    });
  }

  /** The page's view bean, as its table and Delete button run it: the label ticked in the list is purged. */
  @Test
  void thePageListsAPartitionsLabelsAndPurgesTheOneTicked(@TempDir Path dir) throws Exception
  {
    onServer(dir, file -> {
      String view = "emai_mds_purge_labels_view";
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The three actions run in order: fetchConfData loads the labels, purgeLabels deletes those
      // ticked, and labels.getLabels is printed. The settings after the target reach the view:
      // mdsRepository and mdsPartition choose the partition, and displayDeployLabels=true lists
      // deployment labels too. selectedForDeletion ticks the row at index 1, which the file check
      // shows is release1.
      assertEquals(0, ConsoleStart.run(new String[] { "/purge-labels-task-flow-definition/ai/mds/purgeLabels", view + ".fetchConfData,"
          + view + ".purgeLabels," + view + ".labels.getLabels", TARGET, "metadata_repository", "mdsRepository=mds-soa", "mdsPartition=soa-infra",
          view + ".displayDeployLabels=true", view + ".labels.labels[1].selectedForDeletion=true" }, new PrintStream(out, true), System.err),
          out.toString());
      // One of the two rows remains after the purge.
      assertTrue(out.toString().contains("Result: 1 rows"), out.toString());
      assertEquals("[mds-soa:soa-infra:postDeploy_1, mds-soa:other:release1]", DomainFile.read(file).names("mdsLabel").toString());
    });
  }

  /** Once the purge has run, the page's status line counts the labels it deleted. */
  @Test
  void thePurgeStatusCountsTheLabelsDeleted(@TempDir Path dir) throws Exception
  {
    onServer(dir, file -> {
      String view = "emai_mds_purge_labels_view";
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Without displayDeployLabels, the row at index 0 is ticked, and the status message reports
      // one label deleted.
      assertEquals(0, ConsoleStart.run(new String[] { "/purge-labels-task-flow-definition/ai/mds/purgeLabels", view + ".fetchConfData,"
          + view + ".purgeLabels," + view + ".getPurgeStatusMessage", TARGET, "metadata_repository", "mdsRepository=mds-soa",
          "mdsPartition=soa-infra", view + ".labels.labels[0].selectedForDeletion=true" }, new PrintStream(out, true), System.err), out.toString());
      assertTrue(out.toString().contains("Result: 1 labels were deleted."), out.toString());
    });
  }

  /** Runs the page on the stand-in administration server over a domain file with a partition's labels, and a repository of the target. */
  private static void onServer(Path dir, Page page) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "mdsRepository/mds-soa/type = DB",
        "mdsRepository/mds-soa/partition.soa-infra = soa-infra",
        "mdsLabel/mds-soa:soa-infra:postDeploy_1/created = 2020-03-01T10:00:00Z",
        "mdsLabel/mds-soa:soa-infra:postDeploy_1/deployment = true",
        "mdsLabel/mds-soa:soa-infra:release1/created = 2021-06-01T08:30:00Z",
        "mdsLabel/mds-soa:soa-infra:release1/description = first release",
        "mdsLabel/mds-soa:other:release1/created = 2021-06-01T08:30:00Z", ""));
    // Without DB_CLOSE_DELAY, the in-memory database lasts only while a connection is open. keep
    // holds one until finally, so each call of onServer builds the repository anew.
    String url = "jdbc:h2:mem:emrep_labels;MODE=Oracle";
    System.setProperty("emrep.url", url);
    System.setProperty("oracle.sysman.emSDK.svlt.EMRepositoryless", "true");
    Connection keep = DriverManager.getConnection(url, "", "");
    try (Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('M1','" + TARGET + "','metadata_repository','mds-soa',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','RepositoryName','mds-soa')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','RepositoryType','DB')");
      // The target's ObjectName names the server MBean through which the labels are read and
      // deleted.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','ObjectName',"
                 + "'com.bea:Name=mds-soa,ServerRuntime=AdminServer,Type=MDSR')");
    }
    int port;
    // Binding port 0 picks a free port, which is released before the server binds it.
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1",
                                                      "-domainFile", file.toString());
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    try
    {
      page.run(file);
    }
    finally
    {
      // run leaves NAME=value settings in pageFlowScope, so that scope is cleared. Then the server
      // and connection are released and every property is cleared, even when the page fails.
      AdfUtil.pageFlowScope().clear();
      server.stop();
      keep.close();
      for (String p : new String[] { "emrep.url", "oracle.sysman.emSDK.svlt.EMRepositoryless", "console.target.jmx", "console.target.user",
                                     "console.target.password" })
        System.clearProperty(p);
    }
  }
}
