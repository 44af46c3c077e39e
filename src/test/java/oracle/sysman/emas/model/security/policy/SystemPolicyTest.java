/*
 * Tests for the system policy pages, run against a weblogic server started on a domain file
 * holding two grants: grant 1 to the user weblogic and grant 2 to a code base. Page actions run
 * either through the page helper, one ConsoleStart.run call that must exit with 0, or through
 * beans of a ConsoleStart the test starts and stops itself. Grants are checked by name and
 * attributes after rereading the file with DomainFile.
 */
package oracle.sysman.emas.model.security.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.pagemodel.security.policy.EditSysPolicyPageModel;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * System policy grants on the domain's global policy store, served by the stand-in administration
 * server from a domain file: listed, deleted, created and edited on the system policy pages from the
 * console start, and found by the searches of the policy pages.
 */
class SystemPolicyTest
{
  /**
   * The dialog bean holding the permission fields that the create and edit pages add from.
   */
  private static final String DIALOG = "emas_model_security_dialog";

  @TempDir
  Path dir;
  private Path file;
  private JMXConnectorServer server;

  @BeforeEach
  void startServer() throws Exception
  {
    file = dir.resolve("domain.txt");
    // Each grant is a numbered entry, and its permissions are numbered from 1 by suffix.
    Files.writeString(file, String.join("\n",
        "systemGrant/1/principal.weblogic = weblogic.security.principal.WLSUserImpl",
        "systemGrant/1/permission.1 = oracle.security.jps.service.keystore.KeyStoreAccessPermission",
        "systemGrant/1/target.1 = stripeName=system,keystoreName=trust,alias=*",
        "systemGrant/1/actions.1 = read",
        "systemGrant/2/codebase = file:${common.components.home}/modules/app.jar",
        "systemGrant/2/permission.1 = oracle.security.jps.service.credstore.CredentialAccessPermission",
        "systemGrant/2/target.1 = context=SYSTEM,mapName=*,keyName=*",
        "systemGrant/2/actions.1 = read", ""));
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
   * Returns the printed output; any exit code other than 0 fails the test with the error output.
   */
  private static String page(String... args)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    assertEquals(0, ConsoleStart.run(args, new PrintStream(out, true), new PrintStream(err, true)), err.toString());
    return out.toString();
  }

  @Test
  void theSystemPoliciesPageListsTheGrantsAndDeletesTheOneSelected() throws Exception
  {
    // the second row, the code base grant, selected as the user last left the table
    String sys = "emas_pagemodel_security_SysPolicies";
    // The actions run in order: delete, then list. Index 1 is the second row, the code base grant.
    String out = page("/as/security/sysPoliciesMain", sys + ".deleteSysPolicy," + sys + ".getSysPolicyList", "/Farm01/dom1", "weblogic_domain",
                      "selectedSysPolicyIndex=1");
    // The list printed after the delete holds only the principal grant.
    assertTrue(out.contains("Result: 1 rows\n  1: ") && out.contains(" principalList=weblogic "), out);
    assertEquals(List.of("1"), DomainFile.read(file).names("systemGrant"));
  }

  @Test
  void aGrantIsCreatedAndAnotherEditedFromTheConsoleStart() throws Exception
  {
    // addNewPermission takes the dialog's fields into the page, and applySysPolicyChanges then
    // writes the grant.
    page("/as/security/createSysPolicy", "addNewPermission,applySysPolicyChanges", "/Farm01/dom1", "weblogic_domain",
         "emas_pagemodel_security_EditSysPolicy.codebase=file:/u01/apps/orders.jar",
         DIALOG + ".permissionClassName=java.io.FilePermission", DIALOG + ".permissionResource=/u01/orders/-",
         DIALOG + ".permissionActions=read");
    assertEquals(Map.of("codebase", "file:/u01/apps/orders.jar", "permission.1", "java.io.FilePermission", "target.1", "/u01/orders/-",
                        "actions.1", "read"), DomainFile.read(file).attributes("systemGrant", "3"));

    // the server user's grant, selected as the system policy table names it, gets a second permission
    page("/as/security/editSysPolicy", "addNewPermission,applySysPolicyChanges", "/Farm01/dom1", "weblogic_domain",
         "selectedSysPolicy=weblogic", DIALOG + ".permissionClassName=java.util.PropertyPermission",
         DIALOG + ".permissionResource=user.home", DIALOG + ".permissionActions=read");
    DomainFile saved = DomainFile.read(file);
    // The edited grant 1 now comes after 3 in the file.
    assertEquals(List.of("2", "3", "1"), saved.names("systemGrant"));
    // The new permission is added under suffix 2, and permission 1 is kept.
    assertEquals(Map.of("principal.weblogic", "weblogic.security.principal.WLSUserImpl",
                        "permission.1", "oracle.security.jps.service.keystore.KeyStoreAccessPermission",
                        "target.1", "stripeName=system,keystoreName=trust,alias=*", "actions.1", "read",
                        "permission.2", "java.util.PropertyPermission", "target.2", "user.home", "actions.2", "read"),
                 saved.attributes("systemGrant", "1"));
  }

  /** Apply pressed again on the create page, after a second permission is added there, replaces the grant the first one made. */
  @Test
  void aSecondApplyOnTheCreatePageReplacesTheGrantItMade() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/createSysPolicy", "/Farm01/dom1", "weblogic_domain");
      EditSysPolicyPageModel page = (EditSysPolicyPageModel) AdfUtil.resolveVariable("emas_pagemodel_security_EditSysPolicy");
      DialogAdminBean dialog = (DialogAdminBean) AdfUtil.resolveVariable(DIALOG);
      page.setCodebase("file:/u01/apps/orders.jar");
      dialog.setPermissionClassName("java.io.FilePermission");
      dialog.setPermissionResource("/u01/orders/-");
      dialog.setPermissionActions("read");
      page.addNewPermission();
      page.applySysPolicyChanges();
      dialog.setPermissionClassName("java.util.PropertyPermission");
      dialog.setPermissionResource("user.home");
      page.addNewPermission();
      // The second apply rewrites the grant the first apply made instead of adding another.
      page.applySysPolicyChanges();
      DomainFile saved = DomainFile.read(file);
      // Still three grants, with no grant 4; grant 3 holds both permissions.
      assertEquals(List.of("1", "2", "3"), saved.names("systemGrant"));
      assertEquals("java.io.FilePermission java.util.PropertyPermission",
                   saved.get("systemGrant", "3", "permission.1") + " " + saved.get("systemGrant", "3", "permission.2"));
    }
    finally
    {
      console.stop();
    }
  }

  @Test
  void searchesFindServerUsersByTheirNameAndCodebaseGrantsByPermission() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/createSysPolicy", "/Farm01/dom1", "weblogic_domain");
      // The page open above supplies the connection used for the direct searches.
      MBeanServerConnection conn = PerRequestMASConnection.getInstance().getMasConn();
      ObjectName store = JpsMXBeanUtil.queryGlobalPolicyObjectName(conn, "/Farm01/dom1", "weblogic_domain");

      // the principal search: server users come back as such, found by the start of their name
      List<Policy> found = JpsMXBeanUtil.findSystemPolicies(conn, store, Policy.PolicyType.PRINCIPAL.name(),
                                                            PolicyFilter.SearchType.STARTS_WITH_STRING, "web");
      // Only grant 1's principal starts with "web".
      assertEquals(1, found.size());
      Principal p = found.get(0).getPrincipals().get(0);
      assertEquals("weblogic", p.getPrincipalName());
      assertEquals(Principal.PrincipalType.WLS_USER, p.getPrincipalType());
      // "logic" occurs inside weblogic but not at its start, so nothing is found.
      assertTrue(JpsMXBeanUtil.findSystemPolicies(conn, store, Policy.PolicyType.PRINCIPAL.name(),
                                                  PolicyFilter.SearchType.STARTS_WITH_STRING, "logic").isEmpty());

      // the codebase search of the permission dialog keeps only grants to a code base
      DialogAdminBean dialog = (DialogAdminBean) AdfUtil.resolveVariable(DIALOG);
      // Clears the dialog's earlier search state before the new search.
      dialog.resetPermDialog();
      dialog.setSearchPermission("CredentialAccess");
      dialog.searchCodebasePolicyPermissions();
      // CredentialAccess matches the permission of grant 2, the code base grant.
      assertEquals(1, dialog.getPolicyList().size());
      assertEquals("file:${common.components.home}/modules/app.jar", dialog.getPolicyList().get(0).getCodebase());
      dialog.setSearchPermission("KeyStoreAccess");
      dialog.searchCodebasePolicyPermissions();
      // KeyStoreAccess matches only grant 1, which is granted to a principal, not a code base, so
      // the list is empty.
      assertTrue(dialog.getPolicyList().isEmpty());
    }
    finally
    {
      console.stop();
    }
  }
}
