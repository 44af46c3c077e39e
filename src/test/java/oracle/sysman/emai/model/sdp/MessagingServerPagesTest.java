/*
 * Each test gets a fresh file-based H2 repository holding four targets, plus a domain file with
 * two messages, one business term, an email driver type and one driver. The server from package
 * weblogic is then started on a free port with that file, and its JMX address and credentials are
 * published as system properties. Most tests run the console through page(), which checks the exit
 * status and returns the combined output; the effect of an action is confirmed by rereading the
 * domain file. One test calls the console's start, openPage, runAction and stop directly to edit a
 * profile's bean. After each test the server is stopped, the repository closed and the four
 * properties cleared.
 */
package oracle.sysman.emai.model.sdp;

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
import java.util.Map;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The messaging server's pages from the console start, on the stand-in administration server of a
 * domain file of their own and targets kept in an H2 repository: the message status page lists
 * the server's messages and shows why it cannot search a server without them, resends one and deletes one
 * confirmed with yes; a business term is added and applied; an e-mail driver is created, listed with its
 * type and configured at its server's level on the home page; a driver delete answered no keeps it,
 * yes removes it; a generic messaging driver's home opens.
 */
class MessagingServerPagesTest
{
  /**
   * The target most tests open: server1's messaging server.
   */
  private static final String UMS = "/Farm_d/d/server1/usermessagingserver";
  /**
   * These bean names prefix action and property arguments in the form "<bean>.<member>".
   */
  private static final String CONFIG = "emai_sdp_msg_config_model";
  private static final String DRIVERS = "emai_sdp_msgdomaindriver_config_model";
  private static final String MESSAGES = "emai_sdp_msg_adminmsg_model";

  /**
   * JUnit injects a new directory for each test, so the repository and the domain file never carry
   * state across tests.
   */
  @TempDir
  Path dir;
  private Path file;
  private JMXConnectorServer server;
  private Connection repository;

  @BeforeEach
  void start() throws Exception
  {
    // A file database under the per-test directory, unlike the in-memory one used elsewhere.
    String url = "jdbc:h2:" + dir.resolve("emrep") + ";MODE=Oracle";
    System.setProperty("emrep.url", url);
    repository = DriverManager.getConnection(url, "", "");
    try (Statement st = repository.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // Two messaging servers on server1 and server2, and an email driver and a generic driver on
      // server1.
      target(st, "U1", UMS, "oracle_sdpmessagingserver", "server1");
      target(st, "U2", "/Farm_d/d/server2/usermessagingserver", "oracle_sdpmessagingserver", "server2");
      target(st, "E1", "/Farm_d/d/server1/usermessagingdriver-email", "oracle_sdpmessagingdriver_email", "server1");
      target(st, "G1", "/Farm_d/d/server1/usermessagingdriver-twitter", "oracle_sdpmessagingdriver", "server1");
    }
    file = dir.resolve("domain.txt");
    // The email type's defaults (an empty OutgoingMailServer and a port of 25) seed a created
    // driver's parameters. The relay driver lives on server2. The trailing empty string ends the
    // file with a newline.
    Files.writeString(file, String.join("\n",
        "message/m-1/server = server1",
        "message/m-1/recipient = EMAIL:ops@example.com",
        "message/m-1/operation = SEND",
        "message/m-1/application = orders",
        "message/m-1/status = SUCCESS",
        "message/m-1/driver = usermessagingdriver-email",
        "message/m-1/time = 2024-05-01T10:00:00Z",
        "message/m-2/server = server1",
        "message/m-2/recipient = SMS:5550100",
        "message/m-2/operation = SEND",
        "message/m-2/status = FAILURE",
        "message/m-2/statusMessage = gateway refused",
        "message/m-2/time = 2024-05-01T11:30:00Z",
        "businessTerm/region/type = String",
        "umsDriverType/email/label = Email",
        "umsDriverType/email/property.OutgoingMailServer =",
        "umsDriverType/email/property.OutgoingMailServerPort = 25",
        "umsDriver/relay/type = email",
        "umsDriver/relay/server = server2",
        "umsDriver/relay/property.OutgoingMailServer = relay.example.com", ""));
    int port;
    // Binding port 0 picks a free port, which is released again so the server can bind it.
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    // These credentials are the same ones published for the console just below.
    server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1", "-domainFile", file.toString());
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
  }

  /**
   * Adds a target row, reusing the GUID as the fourth column, and an ObjectName property. For
   * example, "/Farm_d/d/server1/usermessagingserver" on server1 gives
   * "com.bea:Name=usermessagingserver,Location=server1,Type=ApplicationRuntime".
   */
  private static void target(Statement st, String guid, String name, String type, String server) throws Exception
  {
    st.execute("INSERT INTO MGMT_TARGETS VALUES ('" + guid + "','" + name + "','" + type + "','" + guid + "',NULL,'h1',NULL)");
    st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('" + guid + "','ObjectName',"
               + "'com.bea:Name=" + name.substring(name.lastIndexOf('/') + 1) + ",Location=" + server + ",Type=ApplicationRuntime')");
  }

  @AfterEach
  void stop() throws Exception
  {
    server.stop();
    repository.close();
    for (String p : new String[] { "emrep.url", "console.target.jmx", "console.target.user", "console.target.password" })
      System.clearProperty(p);
  }

  /** Runs the console start on the page and answers its exit status and output. */
  private static String page(int status, String... args)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // A status mismatch reports both streams, so the failure shows what the console printed.
    assertEquals(status, ConsoleStart.run(args, new PrintStream(out, true), new PrintStream(err, true)), out + "\n" + err);
    // Output and error are joined so assertions find text such as "Failed:" whichever stream
    // carried it.
    return out + err.toString();
  }

  @Test
  void statusPageListsTheServersMessagesAndTellsWhyItCannotSearch()
  {
    // Arguments are the page path, the action, the target name and the target type.
    String listed = page(0, "/ai/sdp/msgAdminMsg", "getMessages", UMS, "oracle_sdpmessagingserver");
    assertTrue(listed.contains("Result: 2 rows"), listed);
    // (?s) lets . cross newlines; each row is printed as a newline, two spaces, its number and
    // key=value pairs.
    assertTrue(listed.matches("(?s).*\\n  1: clientApp=orders .*driverInstance=usermessagingdriver-email \\(Email Driver\\) .*msgID=m-1 .*"
                              + "status=SUCCESS .*toAddr=EMAIL:ops@example.com.*"), listed);
    assertTrue(listed.matches("(?s).*\\n  2: .*msgID=m-2 .*status=FAILURE .*statusDetails=gateway refused .*toAddr=SMS:5550100.*"), listed);

    // server2 runs no messaging server: the search fails with the page's own message
    String failed = page(1, "/ai/sdp/msgAdminMsg", "getMessages", "/Farm_d/d/server2/usermessagingserver", "oracle_sdpmessagingserver");
    // The page's failure ends with exit status 1, with the cause printed after "Failed:".
    assertTrue(failed.contains("Failed: oracle.sysman.emSDK.app.exception.EMSystemException: The message status could not be searched."),
               failed);
  }

  @Test
  void aFailedMessageIsResentAndQueuedAgainForItsDriver() throws Exception
  {
    // #{[1]} selects the second row, m-2, the FAILURE message.
    String resent = page(0, "/ai/sdp/msgAdminMsg", "emai_sdp_msg_adminmsg_view.resendMsg", UMS, "oracle_sdpmessagingserver",
                         MESSAGES + ".selectedIndexes=" + "#{[1]}");
    assertTrue(resent.contains("Message: INFORMATION: The messages were resent. - The selected message was resent."), resent);
    Map<String, String> m2 = DomainFile.read(file).attributes("message", "m-2");
    // Resending rewrites m-2's status and adds a statusCode attribute.
    assertEquals("PENDING", m2.get("status"));
    assertEquals("DELIVERY_TO_DRIVER_PENDING", m2.get("statusCode"));
  }

  @Test
  void aMessageDeleteConfirmedWithYesLeavesTheFileWithoutIt() throws Exception
  {
    // Comma-separated actions: the first shows the delete dialog, and "yes" answers it.
    String deleted = page(0, "/ai/sdp/msgAdminMsg", "emai_sdp_msg_adminmsg_view.processShowDeleteDialog,yes", UMS, "oracle_sdpmessagingserver",
                          MESSAGES + ".selectedIndexes=" + "#{[1]}");
    assertTrue(deleted.contains("Message: INFORMATION: The messages were deleted. - The selected message was deleted."), deleted);
    assertEquals(List.of("m-1"), DomainFile.read(file).names("message"));
  }

  @Test
  void aBusinessTermIsAddedToTheDefaultProfileAndApplied() throws Exception
  {
    page(0, "/ai/sdp/msgConfig", CONFIG + ".addTerm," + CONFIG + ".apply", UMS, "oracle_sdpmessagingserver",
         CONFIG + ".newTerm.termName=priority", CONFIG + ".newTerm.type=Decimal", CONFIG + ".newTerm.description=Priority");
    DomainFile saved = DomainFile.read(file);
    // Fields not given take defaults: empty resourceBundle and factProvider, and MESSAGING for
    // mediaTypes.
    assertEquals(Map.of("type", "Decimal", "description", "Priority", "resourceBundle", "", "mediaTypes", "MESSAGING", "factProvider", ""),
                 saved.attributes("businessTerm", "priority"));
    assertEquals("String", saved.get("businessTerm", "region", "type"));
    // The file holds no messagingProfile at first; apply writes one as defaultId, marks it
    // default, and lists the new term.
    assertEquals("priority", saved.get("messagingProfile", "defaultId", "businessTerms"));
    assertEquals("true", saved.get("messagingProfile", "defaultId", "default"));

    String terms = page(0, "/ai/sdp/msgConfig", CONFIG + ".getBusinessTerms", UMS, "oracle_sdpmessagingserver");
    // Two rows: the file's region term and the new priority term.
    assertTrue(terms.contains("Result: 2 rows") && terms.contains("termName=priority type=Decimal"), terms);
  }

  @Test
  void aProfilesEditedLocaleSourceIsApplied() throws Exception
  {
    // The profile edit goes through the model's own methods, so the console is driven directly
    // rather than through page().
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      ConfigModel config = (ConfigModel) console.openPage("/ai/sdp/msgConfig", UMS, "oracle_sdpmessagingserver").get(CONFIG);
      // Order matters: select the index, make it the current profile, edit it, update it, then
      // apply. Index 0 is the profile saved under defaultId, as the assertion below reads.
      config.setSelectedProfileIndexes(new ArrayList<Integer>(List.of(0)));
      config.selectCurrentProfile();
      config.getCurrentProfile().setLocaleSource("UserPreference");
      config.updateProfile();
      console.runAction(CONFIG + ".apply");
    }
    finally
    {
      console.stop();
    }
    // The file is read only after the console has stopped.
    assertEquals("UserPreference", DomainFile.read(file).get("messagingProfile", "defaultId", "localeSource"));
  }

  @Test
  void anEmailDriverIsCreatedListedWithItsTypeAndConfiguredAtItsServer() throws Exception
  {
    // The page is opened on the domain target, and no type is passed. The saved entry gets email,
    // the file's only driver type. parameters[0] sets OutgoingMailServer, while the port keeps the
    // type's default of 25.
    page(0, "/ai/sdp/msgCreateDriverConfig", DRIVERS + ".applyCreateOrEditDriver", "/Farm_d/d", "weblogic_domain", "pageMode=CREATE",
         DRIVERS + ".currentDriver.driverName=mail1", DRIVERS + ".currentDriver.serverName=server1",
         DRIVERS + ".currentDriver.parameters[0].value=smtp.example.com");
    assertEquals(Map.of("type", "email", "server", "server1", "property.OutgoingMailServer", "smtp.example.com",
                        "property.OutgoingMailServerPort", "25"), DomainFile.read(file).attributes("umsDriver", "mail1"));

    String listed = page(0, "/ai/sdp/msgDomainDriverConfig", DRIVERS + ".getDrivers", "/Farm_d/d", "weblogic_domain");
    // Two rows: relay and the new mail1, whose description is empty.
    assertTrue(listed.contains("Result: 2 rows") && listed.matches("(?s).* driverName=mail1 driverNameDesc= .*driverType=email driverTypeLabel=Email .*"),
               listed);
    String home = page(0, "/ai/sdp/msgHome", "getDriverApps", UMS, "oracle_sdpmessagingserver");
    // server1's messaging server home shows the email driver target with configLevel=server.
    assertTrue(home.matches("(?s).*\\n  \\d: appName=/Farm_d/d/server1/usermessagingdriver-email .*configLevel=server driverType=email .*"), home);
  }

  @Test
  void aDriverDeleteAnsweredNoKeepsItsEntryAndYesRemovesIt() throws Exception
  {
    // Index 0 is relay, the only driver in this test's fresh file.
    String relay = DRIVERS + ".selectedDriverIndexes=" + "#{[0]}";
    // With the answer no, the entry and its server attribute remain.
    page(0, "/ai/sdp/msgDomainDriverConfig", "emai_sdp_msgdomaindriver_config_view.deleteCommandShowDialog,no", "/Farm_d/d", "weblogic_domain", relay);
    assertEquals("server2", DomainFile.read(file).get("umsDriver", "relay", "server"));
    String deleted = page(0, "/ai/sdp/msgDomainDriverConfig", "emai_sdp_msgdomaindriver_config_view.deleteCommandShowDialog,yes", "/Farm_d/d",
                          "weblogic_domain", relay);
    assertTrue(deleted.contains("Message: INFORMATION: The driver was deleted."), deleted);
    assertEquals(List.of(), DomainFile.read(file).names("umsDriver"));
  }

  @Test
  void aGenericMessagingDriversHomeOpens()
  {
    // A target of the plain oracle_sdpmessagingdriver type, not the email subtype.
    String home = page(0, "/ai/sdp/msgDriverHome", "getMsgCountMetricName", "/Farm_d/d/server1/usermessagingdriver-twitter",
                       "oracle_sdpmessagingdriver");
    assertTrue(home.contains("Result: message_counts_inst"), home);
  }
}
