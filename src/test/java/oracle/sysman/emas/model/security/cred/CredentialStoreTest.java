/*
 * Tests for the credential store page, run against a weblogic server started on a domain file that
 * holds two credentials: a user and password credential in oracle.wsm.security, and a value
 * credential in billing. Most tests call the page helper, which runs one ConsoleStart.run,
 * requires exit code 0 and returns the printed output for matching. Tests that call beans directly
 * start their own ConsoleStart and stop it in a finally block. Every saved change is checked by
 * rereading the file with DomainFile.
 */
package oracle.sysman.emas.model.security.cred;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.pagemodel.security.cred.CredentialStoreHomePageModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The credential store page, opened from the console start on the stand-in administration server
 * of a domain file, as its administrator: it lists the domain's maps with their credentials, and
 * creates maps and credentials from the values typed on the page, which the domain file keeps, and
 * deletes a map or a key once its confirmation is answered Yes.
 */
class CredentialStoreTest
{
  /**
   * MODEL is the page model's variable name and the prefix of its typed fields and actions.
   */
  private static final String PAGE = "/as/security/credentialStoreHome";
  private static final String MODEL = "emas_pagemodel_security_CredentialStore";

  @TempDir
  Path dir;
  private Path file;
  private JMXConnectorServer server;

  /**
   * No console is started here; only the tests that use beans directly need one.
   */
  @BeforeEach
  void startServer() throws Exception
  {
    file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "credential/oracle.wsm.security:basic.credentials/user = weblogic",
        "credential/oracle.wsm.security:basic.credentials/password = welcome1",
        "credential/oracle.wsm.security:basic.credentials/description = WSM user",
        "credential/billing:apikey/value = k-123",
        "credential/billing:apikey/description = API key", ""));
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1", "-domainFile", file.toString());
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
  }

  @AfterEach
  void stopServer() throws Exception
  {
    server.stop();
    System.clearProperty("console.target.jmx");
    System.clearProperty("console.target.user");
    System.clearProperty("console.target.password");
  }

  /**
   * Builds [page, action, target, type, typed...]. For example, page("createNewMap", MODEL +
   * ".newFolderName=orders") makes five arguments. Any exit code other than 0 fails the test with
   * the error output.
   */
  private static String page(String action, String... typed)
  {
    String[] args = new String[4 + typed.length];
    args[0] = PAGE;
    args[1] = action;
    args[2] = "/Farm01/dom1";
    args[3] = "weblogic_domain";
    System.arraycopy(typed, 0, args, 4, typed.length);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    assertEquals(0, ConsoleStart.run(args, new PrintStream(out, true), new PrintStream(err, true)), err.toString());
    return out.toString();
  }

  @Test
  void mapsAndCredentialsAreListedAndCreatedFromTheConsoleStart() throws Exception
  {
    // The output prints each map numbered from 1, with its credential rows indented six spaces.
    // The (?s) flag lets .* span lines.
    String listed = page(MODEL + ".getCredentialMaps");
    assertTrue(listed.contains("Result: 2 rows"), listed);
    assertTrue(listed.matches("(?s).*\\n      1: .*credentialUserName=weblogic .*description=WSM user .*name=basic.credentials .*"), listed);
    // The value credential shows as type generic with its value, and the password credential shows
    // its user name.
    assertTrue(listed.matches("(?s).*\\n      1: .*credentialType=generic .*credentialValue=k-123 .*name=apikey .*"), listed);

    page("createNewMap", MODEL + ".newFolderName=orders");
    // The key goes into the map created by the previous call, and its fields become the user,
    // password and description attributes of orders:db.
    page("createNewCredKey", MODEL + ".addKeyFolderName=orders", MODEL + ".addKeyKeyName=db", MODEL + ".addKeyUserName=scott",
         MODEL + ".addKeyPassword=tiger", MODEL + ".addKeyDesc=orders database");
    DomainFile saved = DomainFile.read(file);
    assertEquals(Map.of("user", "scott", "password", "tiger", "description", "orders database"), saved.attributes("credential", "orders:db"));

    // the new map lists with the new key only: the key that keeps a map alive is not shown
    page("createNewMap", MODEL + ".newFolderName=empty");
    listed = page(MODEL + ".getCredentialMaps");
    assertTrue(listed.contains("Result: 4 rows"), listed);
    // With four maps, each row number is a single digit indented two spaces; the empty map lists
    // null rather than an empty list.
    assertTrue(listed.matches("(?s).*\\n  \\d: .*credentials=null .*name=empty .*"), listed);
    assertTrue(listed.matches("(?s).*\\n  \\d: .*credentials=\\[1 rows\\] .*name=orders .*\\n      1: .*credentialUserName=scott .*name=db .*"),
               listed);
  }

  @Test
  void aMapIsDeletedWhenItsConfirmationIsAnsweredYes() throws Exception
  {
    // The word after the comma, no or yes, is the answer given to the delete confirmation.
    String delete = "emas_view_security_CredentialStore.deleteCommand_action,";
    // The EL expression selects the first listed map, which is billing.
    String billing = MODEL + ".selectedObject=#{" + MODEL + ".credentialMaps[0]}";
    page(delete + "no", billing);
    // Answered no, billing's credential is left exactly as seeded.
    assertEquals(Map.of("value", "k-123", "description", "API key"), DomainFile.read(file).attributes("credential", "billing:apikey"));

    String deleted = page(delete + "yes", billing);
    assertTrue(deleted.contains("Message: INFORMATION: The credential map billing and its keys have been deleted."), deleted);
    assertTrue(DomainFile.read(file).attributes("credential", "billing:apikey").isEmpty(), Files.readString(file));
  }

  @Test
  void aKeyIsDeletedWhenItsConfirmationIsAnsweredYes() throws Exception
  {
    // credentialMaps[1].credentials[0] is basic.credentials in oracle.wsm.security.
    String deleted = page("emas_view_security_CredentialStore.deleteCommand_action,yes",
                          MODEL + ".selectedObject=#{" + MODEL + ".credentialMaps[1].credentials[0]}");
    assertTrue(deleted.contains("Message: INFORMATION: The credential key basic.credentials has been deleted."), deleted);
    assertTrue(DomainFile.read(file).attributes("credential", "oracle.wsm.security:basic.credentials").isEmpty(), Files.readString(file));
    // Deleting that key leaves the other map's credential untouched.
    assertEquals(Map.of("value", "k-123", "description", "API key"), DomainFile.read(file).attributes("credential", "billing:apikey"));
  }

  /** An ADF credential whose second row is edited into a copy of the first is saved as the page then holds it. */
  @Test
  void anAdfCredentialEditedToRepeatARowIsSaved() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage(PAGE, "/Farm01/dom1", "weblogic_domain");
      List<CredentialInfo> rows = new java.util.ArrayList<CredentialInfo>();
      for (String name : new String[] { "bind.user", "bind.backup" })
      {
        CredentialInfo row = new CredentialInfo();
        row.setCredentialUserName(name);
        row.setCredentialValue("secret-" + name);
        rows.add(row);
      }
      ((CredentialStoreAdminBean) AdfUtil.resolveVariable("emas_model_security_CredentialStore")).createADFCredential("ldap", "bind", rows, "");
      console.openPage(PAGE, "/Farm01/dom1", "weblogic_domain");
      CredentialStoreHomePageModel page = (CredentialStoreHomePageModel) AdfUtil.resolveVariable(MODEL);
      CredentialInfo key = page.getCredentialMaps().stream().filter(m -> m.getName().equals("ldap")).findFirst().get().getCredentials().get(0);
      page.setSelectedObject(key);
      List<CredentialInfo> edited = page.getADFCredentials();
      // Row 1 becomes a copy of row 0, so both rows hold bind.user and its value.
      edited.get(1).setCredentialUserName(edited.get(0).getCredentialUserName());
      edited.get(1).setCredentialValue(edited.get(0).getCredentialValue());
      assertTrue(page.editCredKey());
      // The saved key keeps a single "value." attribute: the two identical rows are written as
      // one.
      assertEquals(1, DomainFile.read(file).attributes("credential", "ldap:bind").keySet().stream().filter(k -> k.startsWith("value.")).count(),
                   Files.readString(file));
    }
    finally
    {
      // The console is stopped even when an assertion fails.
      console.stop();
    }
  }

  @Test
  void anExistingMapOrKeyIsRefusedAndKeptAsItWas() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage(PAGE, "/Farm01/dom1", "weblogic_domain");
      CredentialStoreAdminBean model = (CredentialStoreAdminBean) AdfUtil.resolveVariable("emas_model_security_CredentialStore");
      // Creating billing again is refused with this message, as the map already exists.
      EMSystemException refused = assertThrows(EMSystemException.class, () -> model.createNewCredentialMap("billing"));
      assertEquals("The map billing already exists in the credential store. Choose another name for the map.",
                   refused.getDetailMessage().getLocalizedMessage());
      assertThrows(EMSystemException.class,
                   () -> model.createPasswordCredential("oracle.wsm.security", "basic.credentials", "other", "secret", null));
      List<CredentialInfo> maps = model.findCredentialMaps("", "");
      // Both maps are listed as before: basic.credentials still has user weblogic, not the refused
      // "other".
      assertEquals("billing: apikey, oracle.wsm.security: basic.credentials weblogic",
                   maps.get(0).getName() + ": " + maps.get(0).getCredentials().get(0).getName() + ", " + maps.get(1).getName() + ": "
                   + maps.get(1).getCredentials().get(0).getName() + " " + maps.get(1).getCredentials().get(0).getCredentialUserName());
      assertEquals(1, maps.get(1).getCredentials().size());
    }
    finally
    {
      console.stop();
    }
  }
}
