/*
 * Drives the application role pages against a domain file whose records are registered as MBeans,
 * then reads the file back to check what each action kept. The first test opens a page in an
 * in-process console and calls the page model and view bean directly. The others pass a whole
 * scripted flow to ConsoleStart.run and check its printed output and exit code. Each test seeds
 * its own temporary domain file. The finally blocks clear the page-flow scope, MBeans and system
 * properties that the test set, so one test's state does not reach the next.
 */
package oracle.sysman.emas.view.security.identity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.faces.validator.ValidatorException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.pagemodel.security.identity.EditAppRolePageModel;
import oracle.sysman.emas.rsc.security.SecurityMsg;

import org.junit.jupiter.api.Test;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.io.TempDir;
import weblogic.DomainFile;

/**
 * The edit application role page, opened from the console start for a role of a stripe (its page
 * parameters selectedAppStripeId and selectedAppRole) in the
 * application policy store (the stand-in administration server's, over a domain file): a principal picked in
 * the dialog is added, a member removed, and apply writes only the changed members. The search of a
 * realm of more than 1000 users runs once its confirmation is answered Yes, and a member's Remove
 * answered Yes (after such a search) leaves the role without it; No keeps it.
 */
class EditAppRolePageTest
{
  @Test
  void applyWritesTheChangedMembers(@TempDir Path dir) throws Exception
  {
    // Each file line has the form kind/name/attribute = value; the role is named stripe:role, here
    // hr:Manager, and each member is a pair of member. and memberType. attributes keyed by the
    // principal name.
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "appRole/hr:Manager/displayName = Managers",
        "appRole/hr:Manager/description = approves leave",
        "appRole/hr:Manager/member.weblogic = weblogic.security.principal.WLSUserImpl",
        "appRole/hr:Manager/memberType.weblogic = CUSTOM"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    // register returns the names it created; they are unregistered in finally because the platform
    // MBean server lives as long as the JVM, and a later test registering the same names would
    // otherwise fail.
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      // The page parameters pick the stripe and role, so the page model loads hr:Manager from the
      // file.
      console.openPage("/as/security/editAppRole", "/Farm01/dom1", "weblogic_domain",
                       Map.of("selectedAppStripeId", "hr", "selectedAppRole", "Manager"));
      EditAppRolePageModel page = (EditAppRolePageModel) AdfUtil.resolveVariable("emas_pagemodel_security_EditAppRole");
      EditAppRoleViewBean view = new EditAppRoleViewBean();
      // Joining both fields lets one assertion check the display name and description loaded from
      // the file.
      assertEquals("Managers approves leave", page.getDisplayName() + " " + page.getDescription());
      // Manager already exists in stripe hr and is refused; the next line shows that a name
      // containing a slash is refused as well.
      assertThrows(ValidatorException.class, () -> view.validateAppRole(null, null, "Manager"));
      assertThrows(ValidatorException.class, () -> view.validateAppRole(null, null, "bad/name"));

      // The group is placed in the dialog bean's selection, which is where addNewRole takes the
      // new member from.
      Principal group = new Principal();
      group.setPrincipalName("LeaveApprovers");
      group.setPrincipalType(Principal.PrincipalType.WLS_GROUP);
      ((DialogAdminBean) AdfUtil.resolveVariable("emas_model_security_dialog")).setSelectedPrincipalNameList(List.of(group));
      page.addNewRole();
      // Members[0] is the role's original member; the file check below confirms that it, not the
      // added group, is the one removed.
      page.setSelectedRole(page.getMembers().get(0));
      page.deleteRole();

      assertEquals("go_appRolesMain", view.applyCommand_action());
      // Keys 0 and 1 are displayName and description, so positions 2 and 3 hold the only member
      // pair left: the original member's keys are gone and the picked group's are written.
      assertEquals(List.of("member.LeaveApprovers", "memberType.LeaveApprovers"), List.copyOf(DomainFile.read(file).attributes("appRole", "hr:Manager").keySet()).subList(2, 4));
      // Besides navigating back to the roles list, apply leaves bShowResults set in page-flow
      // scope.
      assertEquals(Boolean.TRUE, AdfFacesContext.getCurrentInstance().getPageFlowScope().get("bShowResults"));
    }
    finally
    {
      console.stop();
      // The page-flow scope is cleared so this test's page values are not seen by the next test.
      AdfUtil.pageFlowScope().clear();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }

  /** The create page's role name field refuses a role that the stripe has; a new one is created. */
  @Test
  void createPageRefusesARoleNameThatExists(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // Only a display name is seeded, so Manager exists in hr with no members.
    Files.writeString(file, "appRole/hr:Manager/displayName = Managers\n");
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    // These are the EL names of the view bean and the page model; they are joined with method and
    // property names into actions and parameters.
    String view = "emas_view_security_EditAppRole", page = "emas_pagemodel_security_EditAppRole";
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      // Each run opens the create page with stripe hr, the role name and displayName=Clerks, then
      // runs validateAppRole on the typed name and then apply; both runs print into the same
      // buffer.
      for (String role : List.of("Manager", "Clerk"))
        ConsoleStart.run(new String[] { "/as/security/createAppRole", view + ".validateAppRole(" + page + ".roleName)," + view
                                        + ".applyCommand_action", "/Farm01/dom1", "weblogic_domain", "selectedAppStripeId=hr",
                                        page + ".roleName=" + role, page + ".displayName=Clerks" }, new PrintStream(out, true), System.err);
      // The expected text comes from the SecurityMsg bundle, so the check follows the message
      // wording; on failure the whole output is printed.
      assertTrue(out.toString().contains("Message: WARNING: " + ResourceBundle.getBundle(SecurityMsg.class.getName())
                                         .getString("MSG_ROLENAME_EXIST_SHORT")), out.toString());
      // Manager keeps Managers even though its run passed displayName=Clerks, so the refused name
      // was not applied.
      assertEquals("Managers", DomainFile.read(file).get("appRole", "hr:Manager", "displayName"));
      // Clerk did not exist, so its run created it with the display name given.
      assertEquals("Clerks", DomainFile.read(file).get("appRole", "hr:Clerk", "displayName"));
    }
    finally
    {
      AdfUtil.pageFlowScope().clear();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }

  @Test
  void confirmedSearchFindsTheRealmsUsersAndConfirmedRemoveDropsTheMember(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // Group Staff gets the 1001 members user1 to user1001, putting the realm above the 1000 users
    // at which the search asks for confirmation.
    Files.writeString(file, "appRole/hr:Manager/displayName = Managers\nappRole/hr:Manager/member.kim = weblogic.security.principal.WLSUserImpl\n"
                      + "appRole/hr:Manager/memberType.kim = WLS_USER\ngroup/Staff/members = "
                      + IntStream.rangeClosed(1, 1001).mapToObj(i -> "user" + i).collect(Collectors.joining(", ")) + "\n");
    // Binding port 0 makes the system pick a free port; the socket is closed so that the server
    // can take that port.
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    // The server is a JMX connector server over the same domain file, so the console reaches it
    // remotely rather than through the platform MBean server.
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1", "-domainFile", file.toString());
    // These properties point the console at that server; they are cleared in finally so they do
    // not carry into later tests in the same JVM.
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    String view = "emas_view_security_EditAppRole", page = "emas_pagemodel_security_EditAppRole", dialog = "emas_model_security_dialog";
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      // Both runs search and answer Yes, then remove members[0], the role's only member; the first
      // run answers No and lists the principal names, and the second answers Yes and applies.
      for (String then : List.of("no," + dialog + ".getPrincipalNameList", "yes," + view + ".applyCommand_action"))
        assertEquals(0, ConsoleStart.run(new String[] { "/as/security/editAppRole", view + ".searchPrincipal_action,yes," + view + ".deleteRole_actionListener," + then,
                                                        "/Farm01/dom1", "weblogic_domain", "selectedAppStripeId=hr", "selectedAppRole=Manager",
                                                        dialog + ".selectedRoleType=WLS_USER", page + ".selectedRole=#{" + page + ".members[0]}" },
                                         new PrintStream(out, true), System.err));
      // The listing after the confirmed search printed 1002 rows, more than the 1001 generated
      // Staff members.
      assertTrue(out.toString().contains("Result: 1002 rows"), out.toString());
      assertTrue(out.toString().contains("Message: INFORMATION: The application role Manager has been updated."), out.toString());
      // The map holds only displayName: the run that answered No wrote nothing, and the run that
      // answered Yes removed both of the member's keys.
      assertEquals(Map.of("displayName", "Managers"), DomainFile.read(file).attributes("appRole", "hr:Manager"));
    }
    finally
    {
      server.stop();
      System.clearProperty("console.target.jmx");
      System.clearProperty("console.target.user");
      System.clearProperty("console.target.password");
      AdfUtil.pageFlowScope().clear();
    }
  }
}
