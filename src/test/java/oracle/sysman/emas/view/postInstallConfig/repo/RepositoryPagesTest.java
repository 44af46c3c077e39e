package oracle.sysman.emas.view.postInstallConfig.repo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emas.model.postInstallConfig.repo.RepositoryInfo;
import oracle.sysman.emas.model.postInstallConfig.repo.RepositoryMModel;
import oracle.sysman.emas.rsc.postInstallConfig.PicMsg;

import org.junit.jupiter.api.Test;

/** Registering a file-based metadata repository, then the repositories page of the domain. */
class RepositoryPagesTest
{
  private static final String URL = "jdbc:h2:mem:emrep_repo;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /** The domain's metadata services runtime: keeps the repositories registered with it. */
  static class MdsDomainRuntime implements DynamicMBean
  {
    final List<String[]> repos = new ArrayList<String[]>(); // name, type, path or db user

    public Object invoke(String op, Object[] p, String[] s) throws javax.management.MBeanException
    {
      try
      {
        if (op.equals("registerMetadataFileRepository"))
          repos.add(new String[] { (String) p[0], "File", (String) p[1] });
        if (!op.equals("listRepositoryDetails"))
          return null;
        String[] keys = { "Name", "Type", "ResourceGroup", "Path", "DbUser", "DbName", "DbVendor", "Jndi", "JdbcUrl", "Host", "Port" };
        OpenType<?>[] types = new OpenType<?>[keys.length];
        java.util.Arrays.fill(types, SimpleType.STRING);
        CompositeType row = new CompositeType("Repository", "Repository", keys, keys, types);
        List<CompositeData> rows = new ArrayList<CompositeData>();
        for (String[] r : repos)
        {
          Object[] values = new Object[keys.length];
          values[0] = r[0];
          values[1] = r[1];
          values[2] = "";
          values[r[1].equals("File") ? 3 : 4] = r[2];
          rows.add(new CompositeDataSupport(row, keys, values));
        }
        return rows.toArray(new CompositeData[0]);
      }
      catch (javax.management.openmbean.OpenDataException e)
      {
        throw new javax.management.MBeanException(e);
      }
    }

    public Object getAttribute(String a) { return null; }
    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public void setAttribute(Attribute a) { }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  /** A repository MBean of the admin server: its objectName attribute only. */
  static class Mdsr implements DynamicMBean
  {
    final String on;
    Mdsr(String on) { this.on = on; }
    public Object getAttribute(String a) { return "objectName".equals(a) ? on : null; }
    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public void setAttribute(Attribute a) { }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public Object invoke(String op, Object[] p, String[] s) { return null; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void registersAFileRepositoryAndListsTheDomainsRepositories() throws Exception
  {
    MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    ObjectName runtimeName = new ObjectName("oracle.mds.lcm:name=MDSDomainRuntime,type=MDSDomainRuntime");
    String mdsrName = "com.bea:Name=mds-soa,ServerRuntime=AdminServer,Type=MDSR";
    MdsDomainRuntime runtime = new MdsDomainRuntime();
    runtime.repos.add(new String[] { "mds-soa", "DB", "DEV_MDS" });
    server.registerMBean(runtime, runtimeName);
    server.registerMBean(new Mdsr(mdsrName), new ObjectName(mdsrName));

    System.setProperty("emrep.url", URL);
    ConsoleStart console = new ConsoleStart();
    try (Connection keep = DriverManager.getConnection(URL, "", ""); Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('F1','Farm_base','oracle_ias_farm','base',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('M1','/Farm_base/base/mds-soa','metadata_repository','mds-soa',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','ObjectName','" + mdsrName + "')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','RepositoryType','DB')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','DatabaseUser','DEV_MDS')");
      console.start();

      RegisterRepositoryModel register = (RegisterRepositoryModel) console
          .openPage("/as/postInstallConfig/repo/registerRepo", "Farm_base", "oracle_ias_farm")
          .get("emas_view_postInstallConfig_repo_RegisterRepositoryModel");
      register.setFileBasedName("owsm");
      register.setFileBasedDir("/u01/mds/owsm");
      assertEquals("goto_as/postInstallConfig/repo/repositories", console.runAction("registerFileBasedRepository"));
      assertEquals("owsm /u01/mds/owsm", runtime.repos.get(1)[0] + " " + runtime.repos.get(1)[2]);
      assertEquals("", register.getFileBasedName());

      RepositoryMModel repos = (RepositoryMModel) console
          .openPage("/as/postInstallConfig/repo/repositories", "Farm_base", "oracle_ias_farm")
          .get("emas_model_postInstallConfig_repo_RepositoryMModel");
      List<RepositoryInfo> db = repos.getDatabaseBasedRepositories();
      assertEquals(1, db.size());
      assertEquals("mds-soa DEV_MDS", db.get(0).getRepoName() + " " + db.get(0).getOwner());
      assertEquals(ResourceBundle.getBundle(PicMsg.class.getName()).getString("repositories_Global"), db.get(0).getScope());
      assertEquals(0, repos.getFileBasedRepositories().size());
      assertEquals("base", console.runAction("getDomainName"));
    }
    finally
    {
      console.stop();
      System.clearProperty("emrep.url");
      server.unregisterMBean(runtimeName);
      server.unregisterMBean(new ObjectName(mdsrName));
    }
  }
}
