/*
 * Opens the service-table pages through ConsoleStart on a domain whose MBeans are registered on
 * the platform MBean server from a temporary domain file. The first test publishes an endpoint
 * through the entry page's model and checks the local table and the file. The second drives the
 * whole edit flow through ConsoleStart.run: the tables page lists the rows, and the entry page is
 * handed the first row, changes its plain URL and runs OK. Each test registers its own MBeans and
 * unregisters them in finally, so the platform server is left as it was found.
 */
package oracle.sysman.emas.model.ccw;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The service table pages, opened from the console start on a domain: an endpoint published on the
 * entry page is listed, with its URLs, in the domain's local service table (the stand-in server's,
 * over a domain file) beside the file's entry, and saved to the file.
 */
class ServiceTablesPageTest
{
  private static final String URL = "jdbc:h2:mem:ServiceTablesPageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void publishedEndPointIsListedInTheLocalTable(@TempDir Path dir) throws Exception
  {
    System.setProperty("emrep.url", URL);
    Path file = dir.resolve("domain.txt");
    // The file's one entry, billing, is listed first, with type T3 shown as T3Connection.
    Files.writeString(file, "serviceTableEntry/urn:svc:billing/serviceType = T3\nserviceTableEntry/urn:svc:billing/url = t3://h1:7001\n");
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    // The returned names are unregistered in finally, so the other test can register the same
    // names again.
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (Connection conn = DriverManager.getConnection(URL); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/Farm01/dom1','weblogic_domain',NULL,NULL,'h1',NULL)");

      // Opening the entry page creates its model bean, which resolveVariable then looks up.
      console.openPage("/as-ccw-editServiceTableEntry", "/Farm01/dom1", "weblogic_domain");
      ServiceTableEntryModel entryModel = (ServiceTableEntryModel) AdfUtil.resolveVariable(ServiceTableEntryModel.BEAN_NAME);
      EndPoint ep = new EndPoint();
      ep.setServiceId("urn:svc:orders");
      ep.setServiceType("JaxWS");
      ep.getConnection().setPlainURL("http://h1:7001/orders");
      ep.getConnection().setSSLURL("https://h1:7002/orders");
      entryModel.publishEndPoint("LOCAL", false, ep, oracle.sysman.emas.model.ccw.Connection.Type.JaxWSConnection, "Global");

      console.openPage("/as-ccw-serviceTables", "/Farm01/dom1", "weblogic_domain");
      ServiceTablesModel tables = (ServiceTablesModel) AdfUtil.resolveVariable(ServiceTablesModel.BEAN_NAME);
      // Two rows: billing from the file and orders just published, in that order.
      assertEquals(2, tables.getLocalSvcTableEntries().size());
      oracle.sysman.emas.model.ccw.Connection listed = tables.getLocalSvcTableEntries().get(1).getEndPoint().getConnection();
      assertEquals("urn:svc:billing T3Connection", tables.getLocalSvcTableEntries().get(0).getEndPoint().getServiceId() + " "
                   + tables.getLocalSvcTableEntries().get(0).getEndPoint().getConnection().getType());
      assertEquals("urn:svc:orders", tables.getLocalSvcTableEntries().get(1).getEndPoint().getServiceId());
      // With both URLs set, the default URL here is the plain one.
      assertEquals("http://h1:7001/orders https://h1:7002/orders http://h1:7001/orders JaxWSConnection",
                   listed.getPlainURL() + " " + listed.getSSLURL() + " " + listed.getDefaultURL() + " " + listed.getType());
      assertEquals(0, tables.getSharedSvcTableEntries().size());
      // The new entry is saved under plainURL, next to the url attribute that the file started
      // with.
      assertEquals("http://h1:7001/orders", DomainFile.read(file).get("serviceTableEntry", "urn:svc:orders", "plainURL"));
    }
    finally
    {
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
      System.clearProperty("emrep.url");
      console.stop();
    }
  }

  /** The service tables page hands the entry page its row, as its Edit button does; the entry's OK saves the URL changed. */
  @Test
  void anEntryOfTheLocalTableIsEditedAndSaved(@TempDir Path dir) throws Exception
  {
    // A different database name, so this test does not see the tables the first test left in the
    // named database kept alive by DB_CLOSE_DELAY=-1.
    String url = URL.replace("ServiceTablesPageTest", "ServiceTableEntryEdit");
    System.setProperty("emrep.url", url);
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, "serviceTableEntry/urn:svc:billing/serviceType = JaxWS\nserviceTableEntry/urn:svc:billing/url = http://h1:7001/billing\n");
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    String tables = "emas_model_ccw_ServiceTablesModel";
    try (Connection conn = DriverManager.getConnection(url); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/Farm01/dom1','weblogic_domain',NULL,NULL,'h1',NULL)");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Two page invocations separated by "--": first the tables page calls
      // getLocalSvcTableEntries; then the entry page gets row 0 through an EL expression, mode
      // edit and scope LOCAL, sets the plain URL on its bean (the name without its viewScope.
      // prefix) and runs okEditServiceTableEntry. Exit code 0 is expected, and the output is used
      // as the failure message.
      assertEquals(0, ConsoleStart.run(new String[] { "/as-ccw-serviceTables", tables + ".getLocalSvcTableEntries", "/Farm01/dom1",
          "weblogic_domain", "--", "/as-ccw-editServiceTableEntry", "emas_view_ccw_EditServiceTableEntryView.okEditServiceTableEntry",
          "/Farm01/dom1", "weblogic_domain", "selectedEntry=#{" + tables + ".localSvcTableEntries[0]}", "mode=edit", "scope=LOCAL",
          ServiceTableEntryModel.BEAN_NAME.substring("viewScope.".length()) + ".selectedEntry.endPoint.connection.plainURL=http://h2:7001/billing" },
          new PrintStream(out, true), System.err), out.toString());
      // The edit replaced the URL in the file.
      assertEquals("http://h2:7001/billing", DomainFile.read(file).get("serviceTableEntry", "urn:svc:billing", "plainURL"));
    }
    finally
    {
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
      System.clearProperty("emrep.url");
    }
  }
}
