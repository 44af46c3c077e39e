/*
 * Runs the MDS home page with the EMRepositoryless property set. Instead of starting a JMX server,
 * it registers the domain file's MBeans straight into the platform MBean server. The repository
 * row gives the target its repository name, type and the ObjectName of the domain runtime MBean,
 * and ConsoleStart.openPage returns the page's beans by name. The test reads the partition list,
 * then drives DeleteService the way the delete dialog does, and checks both the file and the
 * refreshed list. The finally block unregisters exactly the names that register returned.
 */
package oracle.sysman.emai.model.mds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emai.model.mds.delete.DeleteService;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The metadata repository home page from the console start, without a management repository: it
 * lists the repository's partitions that the domain's MDS runtime MBean (the stand-in administration
 * server's, over a domain file) reports over JMX, and its delete service removes a partition through
 * that MBean, from the file too, and refreshes the list.
 */
class MDSHomePageTest
{
  private static final String TARGET = "/Farm_d/d/mds-owsm";

  @Test
  void listsAndDeletesPartitions(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // The repository other has no partitions, while mds-owsm has two; the page is expected to list
    // only the latter's.
    Files.writeString(file, String.join("\n",
        "mdsRepository/other/type = DB",
        "mdsRepository/mds-owsm/type = DB",
        "mdsRepository/mds-owsm/partition.soa-infra = soa-infra-app",
        "mdsRepository/mds-owsm/partition.owsm = owsm-app"));
    String url = "jdbc:h2:mem:emrep_mds;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    System.setProperty("oracle.sysman.emSDK.svlt.EMRepositoryless", "true");
    Connection keep = DriverManager.getConnection(url, "", "");
    try (Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('M1','" + TARGET + "','metadata_repository','mds-owsm',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','RepositoryName','mds-owsm')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','RepositoryType','DB')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','ObjectName',"
                 + "'oracle.mds.lcm:name=MDSDomainRuntime,type=MDSDomainRuntime')");
    }
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    // register returns the ObjectNames it added, which are kept for unregistering in finally.
    List<ObjectName> names = DomainFile.read(file).register(mbs);

    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, Object> beans = console.openPage("/ai/mds/home", TARGET, "metadata_repository");
      // What the page's partition table shows (MDSHomePageView.getRepositoryPartitions).
      RepositoryPartitionsModel partitions = (RepositoryPartitionsModel) beans.get("emai_mds_home_repository_partitions_model");
      // The first row is expected to be soa-infra, whose deployed application is the value the
      // file gives that partition.
      List<RepositoryPartitionInfo> rows = partitions.getRepositoryPartitions(true);
      assertEquals(2, rows.size());
      assertEquals("soa-infra", rows.get(0).getName());
      assertEquals("soa-infra-app", rows.get(0).getDeployedApplications().get(0).getName());
      assertEquals("mds-owsm", partitions.getRepositoryName());

      // The delete dialog's part (DeletePartitionView.deletePartition): hand the service the
      // connection, repository and partition, register the progress callback and run it.
      DeleteService delete = (DeleteService) beans.get("emai_mds_delete_service");
      Outcome outcome = new Outcome();
      List<Outcome> done = new ArrayList<Outcome>();
      // registerCallBack takes a method name with its argument types and values, so on completion
      // the service is expected to call done.add(outcome) once.
      delete.registerCallBack(done, "add", new Class[] { Object.class }, new Outcome[] { outcome });
      // Passes the page's own connection, and the list model so that the list can refresh after
      // the delete.
      delete.setData(delete.getMasConn(), partitions.getRepositoryName(), "soa-infra", partitions);
      delete.run();
      assertEquals(1, done.size());
      // The outcome's result is used as the failure message when its status is false.
      assertTrue(outcome.getStatus(), String.valueOf(outcome.getResult()));
      // Only the soa-infra partition attribute is gone from the file; type and the owsm partition
      // stay.
      assertEquals("{type=DB, partition.owsm=owsm-app}", DomainFile.read(file).attributes("mdsRepository", "mds-owsm").toString());
      // Called without the argument, the list now holds only owsm.
      assertEquals("owsm", partitions.getRepositoryPartitions().get(0).getName());
      assertEquals(1, partitions.getRepositoryPartitions().size());
    }
    finally
    {
      console.stop();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
      keep.close();
      System.clearProperty("emrep.url");
      System.clearProperty("oracle.sysman.emSDK.svlt.EMRepositoryless");
    }
  }
}
