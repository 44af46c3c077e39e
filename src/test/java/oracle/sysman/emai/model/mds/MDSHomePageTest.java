package oracle.sysman.emai.model.mds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emai.model.mds.delete.DeleteService;

import org.junit.jupiter.api.Test;

/**
 * The metadata repository home page from the console start, without a management repository: it
 * lists the repository's partitions that the domain's MDS runtime MBean reports over JMX, and its
 * delete service removes an empty partition through that MBean and refreshes the list.
 */
class MDSHomePageTest
{
  private static final String TARGET = "/Farm_d/d/mds-owsm";

  /** The domain's MDS runtime, as the stand-in admin server serves it. */
  public interface DomainRuntimeMBean
  {
    CompositeData[] listRepositoryDetails() throws Exception;

    void deleteMetadataPartition(String repository, String partition);

    String getDataSourceName(String repository);
  }

  public static class DomainRuntime implements DomainRuntimeMBean
  {
    final List<String> partitions = new ArrayList<String>(List.of("soa-infra", "owsm"));

    public CompositeData[] listRepositoryDetails() throws Exception
    {
      CompositeType app = type("App", new String[] { "Name" }, SimpleType.STRING);
      ArrayType<CompositeData[]> apps = ArrayType.getArrayType(app);
      CompositeType part = type("Partition", new String[] { "Name", "DeployedApplications", "ReferencingApplications" },
                                SimpleType.STRING, apps, apps);
      CompositeType repos = type("Repository", new String[] { "Name", "PartitionDetails" },
                                 SimpleType.STRING, ArrayType.getArrayType(part));
      CompositeData[] p = new CompositeData[partitions.size()];
      for (int i = 0; i < p.length; i++)
        p[i] = new CompositeDataSupport(part, new String[] { "Name", "DeployedApplications", "ReferencingApplications" },
            new Object[] { partitions.get(i), new CompositeData[] {
                new CompositeDataSupport(app, new String[] { "Name" }, new Object[] { partitions.get(i) + "-app" }) },
                new CompositeData[0] });
      return new CompositeData[] {
          new CompositeDataSupport(repos, new String[] { "Name", "PartitionDetails" }, new Object[] { "other", new CompositeData[0] }),
          new CompositeDataSupport(repos, new String[] { "Name", "PartitionDetails" }, new Object[] { "mds-owsm", p }) };
    }

    public void deleteMetadataPartition(String repository, String partition)
    {
      if ("mds-owsm".equals(repository))
        partitions.remove(partition);
    }

    public String getDataSourceName(String repository)
    {
      return repository + "-ds";
    }

    private static CompositeType type(String name, String[] items, OpenType<?>... types) throws Exception
    {
      return new CompositeType(name, name, items, items, types);
    }
  }

  @Test
  void listsAndDeletesPartitions() throws Exception
  {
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
    DomainRuntime runtime = new DomainRuntime();
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName on = new ObjectName("oracle.mds.lcm:name=MDSDomainRuntime,type=MDSDomainRuntime,Location=AdminServer");
    mbs.registerMBean(new StandardMBean(runtime, DomainRuntimeMBean.class), on);

    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, Object> beans = console.openPage("/ai/mds/home", TARGET, "metadata_repository");
      // What the page's partition table shows (MDSHomePageView.getRepositoryPartitions).
      RepositoryPartitionsModel partitions = (RepositoryPartitionsModel) beans.get("emai_mds_home_repository_partitions_model");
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
      delete.registerCallBack(done, "add", new Class[] { Object.class }, new Outcome[] { outcome });
      delete.setData(delete.getMasConn(), partitions.getRepositoryName(), "soa-infra", partitions);
      delete.run();
      assertEquals(1, done.size());
      assertTrue(outcome.getStatus(), String.valueOf(outcome.getResult()));
      assertEquals(List.of("owsm"), runtime.partitions);
      assertEquals("owsm", partitions.getRepositoryPartitions().get(0).getName());
      assertEquals(1, partitions.getRepositoryPartitions().size());
    }
    finally
    {
      console.stop();
      mbs.unregisterMBean(on);
      keep.close();
      System.clearProperty("emrep.url");
      System.clearProperty("oracle.sysman.emSDK.svlt.EMRepositoryless");
    }
  }
}
