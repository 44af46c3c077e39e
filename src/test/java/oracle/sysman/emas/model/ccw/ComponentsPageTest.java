/*
 * Writes a domain file of service-table entries, component services and component clients, then
 * starts weblogic.Server on a free port with that file and points the console at it through system
 * properties. The repository holds only the domain target that the page is opened for. Each row's
 * status comes from comparing a component's service or client with the service table entries.
 * Publishing and binding change the file on disk, and reopening the page must show the new state.
 * The helper methods select one component and flatten its table into a string, so a whole table
 * can be compared at once.
 */
package oracle.sysman.emas.model.ccw;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The components page of a domain, opened from the console start on the stand-in administration
 * server of a domain file: it lists the components with their services and clients and their
 * status against the service table; a service published and a client bound there are saved to
 * the file and show so when the page opens again.
 */
class ComponentsPageTest
{
  @Test
  void listsComponentsAndPublishesAndBindsTheirEndpoints(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // Each line is section/id/attribute = value. billing has a service-table entry with the same
    // URL and so shows Published; invoices has none and shows Not published. billingClient has no
    // url and shows Not configured; invoicesClient has an old URL and shows Out of sync.
    Files.writeString(file, String.join("\n",
        "serviceTableEntry/urn:svc:billing/serviceType = JaxWS",
        "serviceTableEntry/urn:svc:billing/url = http://h1:7001/billing",
        "ccwService/soa:urn:svc:billing/serviceType = JaxWS",
        "ccwService/soa:urn:svc:billing/url = http://h1:7001/billing",
        "ccwService/soa:urn:svc:invoices/serviceType = JaxWS",
        "ccwService/soa:urn:svc:invoices/url = http://h1:7001/invoices",
        "ccwClient/ohs:billingClient/serviceId = urn:svc:billing",
        "ccwClient/ohs:invoicesClient/serviceId = urn:svc:invoices",
        "ccwClient/ohs:invoicesClient/url = http://h1:7001/old-invoices", ""));
    String url = "jdbc:h2:mem:emrep_ccw;MODE=Oracle;DB_CLOSE_DELAY=-1";
    // Opened outside try-with-resources so the database outlives the page loads; it is closed in
    // the finally block.
    Connection keep = DriverManager.getConnection(url, "", "");
    try (Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // The seven values are positional; the second, /Farm_base/base, is the target name the page
      // is opened with.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','/Farm_base/base','weblogic_domain','base',NULL,'h1',NULL)");
    }
    int port;
    // Port 0 asks the OS for a free port; the socket is closed straight away, so the port is only
    // likely to be free when the server binds it.
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1",
                                                      "-domainFile", file.toString());
    System.setProperty("emrep.url", url);
    // The server's actual connector address, with the user and password matching the -user and
    // -password given at start.
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      ComponentsModel model = open(console);
      List<String> components = new ArrayList<String>();
      // The component types come from the prefixes before the colon in the ccwService and
      // ccwClient ids; a TreeSet sorts them and removes duplicates, so the check does not depend
      // on order.
      for (ComponentEntry c : model.getComponentsToArrayList())
        components.add(c.getComponentType());
      assertEquals("[ohs, soa]", new TreeSet<String>(components).toString());
      assertEquals("urn:svc:billing http://h1:7001/billing Published, urn:svc:invoices http://h1:7001/invoices Not published",
                   services(model));
      // The double space comes from billingClient's empty connection info.
      assertEquals("billingClient urn:svc:billing  Not configured, invoicesClient urn:svc:invoices http://h1:7001/old-invoices Out of sync",
                   clients(model));

      // the Publish and Bind dialogs' part (ComponentServicesView, ComponentClientsView)
      model.publishSvcEndPoint("urn:svc:invoices");
      model.bindClientWithService("ohs", "invoicesClient");
      // Reading the file again from disk shows that both changes were saved, not just held in the
      // model.
      DomainFile saved = DomainFile.read(file);
      assertEquals("http://h1:7001/invoices", saved.get("serviceTableEntry", "urn:svc:invoices", "url"));
      assertEquals("http://h1:7001/invoices", saved.get("ccwClient", "ohs:invoicesClient", "url"));

      // Opening the page again gives a new model, so these statuses are read back from the saved
      // state: invoices is now Published and invoicesClient is Wired.
      model = open(console);
      assertEquals("urn:svc:billing http://h1:7001/billing Published, urn:svc:invoices http://h1:7001/invoices Published", services(model));
      assertEquals("billingClient urn:svc:billing  Not configured, invoicesClient urn:svc:invoices http://h1:7001/invoices Wired",
                   clients(model));
    }
    finally
    {
      // The console is stopped before the server it talks to, and the database and properties are
      // cleared last.
      console.stop();
      server.stop();
      keep.close();
      for (String p : new String[] { "emrep.url", "console.target.jmx", "console.target.user", "console.target.password" })
        System.clearProperty(p);
    }
  }

  private static ComponentsModel open(ConsoleStart console) throws Exception
  {
    // openPage returns the page's beans keyed by name; the cast assumes this key holds the
    // components model.
    return (ComponentsModel) console.openPage("/as-ccw-components", "/Farm_base/base", "weblogic_domain").get("emas_model_ccw_ComponentsModel");
  }

  /** The services table of the component soa, as the page shows it once the component is picked. */
  private static String services(ComponentsModel model)
  {
    // The selection is a new entry that carries only the component type.
    model.setSelectedComponent(new ComponentEntry("soa"));
    List<String> rows = new ArrayList<String>();
    for (ComponentServiceEntry s : model.getSelectedComponetServices())
      rows.add(s.getEndPoint().getServiceId() + " " + s.getEndPoint().getConnection().getDefaultURL() + " " + s.getStatus());
    return String.join(", ", rows);
  }

  /** The clients table of the component ohs. */
  private static String clients(ComponentsModel model)
  {
    model.setSelectedComponent(new ComponentEntry("ohs"));
    List<String> rows = new ArrayList<String>();
    for (ComponentClientEntry c : model.getSelectedComponetClients())
      rows.add(c.getClientId() + " " + c.getEndPoint().getServiceId() + " " + c.getConnInfo() + " " + c.getStatus());
    return String.join(", ", rows);
  }
}
