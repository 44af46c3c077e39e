/*
 * Exercises the application policy pages against a domain file whose grant, role and policy
 * records are registered as MBeans, and checks the grants written back to that file. Grants are
 * stored as grant/stripe:number records with principals, permission, target and actions
 * attributes. Some tests call the page model and dialog bean inside an in-process console and run
 * page actions through runAction. Others hand ConsoleStart.run a flow of several pages separated
 * by "--", where later pages read the earlier page's selection through EL parameters. The private
 * helper with appends extra parameters to such a flow.
 */
package oracle.sysman.emas.view.security.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;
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

import javax.faces.event.ActionEvent;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.pagemodel.security.policy.AppPoliciesMainPageModel;
import oracle.sysman.emas.pagemodel.security.policy.EditPolicyPageModel;
import oracle.sysman.emas.rsc.security.SecurityMsg;

import org.junit.jupiter.api.Test;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.io.TempDir;
import weblogic.DomainFile;

/**
 * The create application policy page, opened from the console start for a new stripe (its page
 * parameters selectedAppStripeId and bUseAppStripe) of the
 * application policy store (the stand-in administration server's, over a domain file): a permission and
 * a principal picked in the dialogs make the grant in the stripe's new policy, a repeated permission is refused. The policies page
 * of the stripe lists its grants and deletes the one selected from the file.
 */
class EditPolicyPageTest
{
  @Test
  void pickedPermissionAndPrincipalMakeTheGrant(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // Only a role of stripe crm is seeded, so stripe hr has no records yet and the policy made
    // here is new to the file.
    Files.writeString(file, String.join("\n",
        "appRole/crm:Clerk/displayName = Clerks"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/createAppPolicy", "/Farm01/dom1", "weblogic_domain",
                       Map.of("selectedAppStripeId", "hr", "bUseAppStripe", "true"));
      EditPolicyPageModel page = (EditPolicyPageModel) AdfUtil.resolveVariable("emas_pagemodel_security_EditPolicy");
      DialogAdminBean dialog = (DialogAdminBean) AdfUtil.resolveVariable("emas_model_security_dialog");
      // The permission is typed into the dialog fields, which addNewPermission turns into the
      // page's first permission row.
      dialog.setPermissionClassName("oracle.adf.share.security.TaskFlowPermission");
      dialog.setPermissionResource("/WEB-INF/payroll.xml");
      dialog.setPermissionActions("view");
      assertTrue(page.addNewPermission());
      // The messages from the first add are drained so that the check below sees only the ones
      // from the repeated pick.
      AdfUtil.takeMessages();
      // The select listener adds from the same, unchanged dialog fields, so it repeats the
      // permission: the list stays at one row and the first message is a warning.
      new EditPolicyViewBean().selectButton_listener(new ActionEvent(new RichCommandToolbarButton()));
      assertEquals(1, page.getPermissionList().size());
      assertTrue(AdfUtil.takeMessages().get(0).startsWith("WARNING"));

      Principal group = new Principal();
      group.setPrincipalName("PayrollClerks");
      group.setPrincipalType(Principal.PrincipalType.WLS_GROUP);
      dialog.setSelectedPrincipalNameList(List.of(group));
      // createRole takes the principals selected in the dialog into the policy being built.
      page.createRole();
      page.applyUserPolicyChanges();
      // hr:1 is the first grant of stripe hr, and the attributes appear in the order in which the
      // grant was written.
      assertEquals("{principals=PayrollClerks, permission=oracle.adf.share.security.TaskFlowPermission, target=/WEB-INF/payroll.xml, actions=view}",
                   DomainFile.read(file).attributes("grant", "hr:1").toString());
      // Applying on the create page also records stripe hr's policy as created.
      assertEquals("true", DomainFile.read(file).get("appPolicy", "hr", "created"));
    }
    finally
    {
      console.stop();
      AdfUtil.pageFlowScope().clear();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }

  /** Apply on the create page, then Apply again after a permission is changed there, replaces the grant the first one made. */
  @Test
  void secondApplyOnTheCreatePageReplacesTheGrantItMade(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, "appRole/crm:Clerk/displayName = Clerks\n");
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/createAppPolicy", "/Farm01/dom1", "weblogic_domain",
                       Map.of("selectedAppStripeId", "hr", "bUseAppStripe", "true"));
      EditPolicyPageModel page = (EditPolicyPageModel) AdfUtil.resolveVariable("emas_pagemodel_security_EditPolicy");
      DialogAdminBean dialog = (DialogAdminBean) AdfUtil.resolveVariable("emas_model_security_dialog");
      // A FilePermission with read on /data/hr/- is the grant's single permission before the edit
      // below.
      dialog.setPermissionClassName("java.io.FilePermission");
      dialog.setPermissionResource("/data/hr/-");
      dialog.setPermissionActions("read");
      page.addNewPermission();
      Principal group = new Principal();
      group.setPrincipalName("PayrollClerks");
      group.setPrincipalType(Principal.PrincipalType.WLS_GROUP);
      dialog.setSelectedPrincipalNameList(List.of(group));
      page.createRole();
      // The messages from add and create are drained, so the next read holds only what apply
      // reports.
      AdfUtil.takeMessages();
      // runAction runs apply as a page action of the open page, rather than as a direct call on
      // the view bean.
      console.runAction("emas_view_security_EditPolicy.applyCommand_action");
      ResourceBundle rsc = ResourceBundle.getBundle(SecurityMsg.class.getName());
      // The messages are joined so that the bundle text is found whichever message holds it.
      assertTrue(String.join("\n", AdfUtil.takeMessages()).contains(rsc.getString("INFO_MSG_NEW_POLICY_ADDED")));

      // Only the first row is selected, and the edit fields differ from it only in actions, read
      // becoming read,write.
      page.setSelectedPermissionObject(page.getPermissionList().get(0));
      dialog.setEditPermissionClassName("java.io.FilePermission");
      dialog.setEditPermissionResource("/data/hr/-");
      dialog.setEditPermissionActions("read,write");
      page.editPermission();
      console.runAction("emas_view_security_EditPolicy.applyCommand_action");
      // A single name, hr:1, shows that the second apply replaced the grant rather than adding
      // hr:2.
      assertEquals(List.of("hr:1"), DomainFile.read(file).names("grant"));
      assertEquals("read,write", DomainFile.read(file).get("grant", "hr:1", "actions"));
    }
    finally
    {
      console.stop();
      AdfUtil.pageFlowScope().clear();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }

  @Test
  void policiesPageListsTheStripesGrantsAndDeletesTheSelectedOne(@TempDir Path dir) throws Exception
  {
    // Stripe hr has two grants, hr:2 with two principals, and stripe crm has one; this data checks
    // that the delete stays within the selected grant.
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "grant/hr:1/principals = Clerk",
        "grant/hr:1/permission = oracle.adf.share.security.TaskFlowPermission",
        "grant/hr:1/target = /WEB-INF/payroll.xml",
        "grant/hr:1/actions = view",
        "grant/hr:2/principals = Clerk, Manager",
        "grant/hr:2/permission = java.io.FilePermission",
        "grant/hr:2/target = /data/hr/-",
        "grant/hr:2/actions = read",
        "grant/crm:1/principals = Sales",
        "grant/crm:1/permission = java.io.FilePermission",
        "grant/crm:1/target = /data/crm/-",
        "grant/crm:1/actions = read"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      // the second row selected, as the user last left the table
      console.openPage("/as/security/appPoliciesMain", "/Farm01/dom1", "weblogic_domain",
                       Map.of("selectedAppStripeId", "hr", "selectedSysPolicyIndex", "1"));
      AppPoliciesMainPageModel page = (AppPoliciesMainPageModel) AdfUtil.resolveVariable("emas_pagemodel_security_AppPolicies");
      // "Clerk, Manager" are the principals of hr:2, so index 1 selected the second hr grant and
      // not a crm one.
      assertEquals("Clerk, Manager", page.getSelectedObj().getPrincipalList());
      // The delete removes the selected grant, hr:2.
      console.runAction("emas_pagemodel_security_AppPolicies.deleteAppPolicy");
      // The list now has only hr:1, with each permission rendered as class(target actions).
      assertEquals(List.of("oracle.adf.share.security.TaskFlowPermission(/WEB-INF/payroll.xml view)"),
                   page.getAppPolicyList().stream().map(Policy::getPermissionList).collect(Collectors.toList()));
      // crm:1 is still in the file, so the delete touched only the selected grant of stripe hr.
      assertEquals(List.of("hr:1", "crm:1"), DomainFile.read(file).names("grant"));
    }
    finally
    {
      console.stop();
      AdfUtil.pageFlowScope().clear();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }

  /**
   * The policies page hands the edit page the principal of its selected grant, as its Edit button
   * does: Apply saves the permission changed there, and refuses the grant once its principal is removed.
   */
  @Test
  void editPageOfTheSelectedGrantSavesAChangedPermissionAndRefusesAGrantWithoutPrincipal(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "grant/hr:1/principals = Clerk",
        "grant/hr:1/permission = java.io.FilePermission",
        "grant/hr:1/target = /data/hr/-",
        "grant/hr:1/actions = read"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    String list = "emas_pagemodel_security_AppPolicies", edit = "emas_pagemodel_security_EditPolicy", dialog = "emas_model_security_dialog";
    // Slots 0 to 5 open the policies page and select grant 0; slot 6 separates the pages; slots 7
    // to 11 open the edit page with the selected grant's first principal. Slot 8, the edit page's
    // action list, is null here and filled before each run.
    String[] flow = { "/as/security/appPoliciesMain", list + ".getAppPolicyList", "/Farm01/dom1", "weblogic_domain",
                      "selectedAppStripeId=hr", "selectedSysPolicyIndex=0", "--", "/as/security/editAppPolicy", null, "/Farm01/dom1",
                      "weblogic_domain", "selectedPolicyPrincipal=#{" + list + ".selectedObj.principals[0]}" };
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      // The first run edits the selected permission and then applies.
      flow[8] = "editPermission,emas_view_security_EditPolicy.applyCommand_action";
      // with appends after slot 11, so these parameters go to the edit page: they select its first
      // permission row and fill the edit fields with actions widened to read,write.
      assertEquals(0, ConsoleStart.run(with(flow, edit + ".selectedPermissionObject=#{" + edit + ".permissionList[0]}",
                                            dialog + ".editPermissionClassName=java.io.FilePermission",
                                            dialog + ".editPermissionResource=/data/hr/-", dialog + ".editPermissionActions=read,write"),
                                       new PrintStream(out, true), System.err));
      // Only actions changed, from read to read,write; principals, permission and target are as
      // seeded.
      assertEquals("{principals=Clerk, permission=java.io.FilePermission, target=/data/hr/-, actions=read,write}",
                   DomainFile.read(file).attributes("grant", "hr:1").toString());

      // The same flow is reused with slot 8 replaced: the grant's only principal is deleted and
      // then apply runs.
      flow[8] = "deletePrincipal,emas_view_security_EditPolicy.applyCommand_action";
      // The first principal row is selected for deletePrincipal.
      assertEquals(0, ConsoleStart.run(with(flow, edit + ".selectedPrincipalObject=#{" + edit + ".principalsList[0]}"),
                                       new PrintStream(out, true), System.err));
      // Apply refuses a grant with no principal and reports the bundle's error text; the buffer
      // holds the output of both runs.
      assertTrue(out.toString().contains("Message: ERROR: " + ResourceBundle.getBundle(SecurityMsg.class.getName())
                                         .getString("MSG_EDITPOLICY_REQUIRE_PRINCIPAL_INFO")), out.toString());
      // The file still lists Clerk, so the refused grant was not written.
      assertEquals("Clerk", DomainFile.read(file).get("grant", "hr:1", "principals"));
    }
    finally
    {
      AdfUtil.pageFlowScope().clear();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }

  /** The principal search of a realm of more than 1000 users runs once its confirmation is answered Yes; a user found joins the grant. */
  @Test
  void confirmedSearchFindsTheUserTheGrantThenTakes(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // The grant is seeded together with 1001 Staff users, enough that the principal search asks
    // for confirmation.
    Files.writeString(file, "grant/hr:1/principals = Clerk\ngrant/hr:1/permission = java.io.FilePermission\ngrant/hr:1/target = /data/hr/-\n"
                      + "grant/hr:1/actions = read\ngroup/Staff/members = "
                      + IntStream.rangeClosed(1, 1001).mapToObj(i -> "user" + i).collect(Collectors.joining(", ")) + "\n");
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1", "-domainFile", file.toString());
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    String list = "emas_pagemodel_security_AppPolicies", view = "emas_view_security_EditPolicy", dialog = "emas_model_security_dialog";
    try
    {
      // Page one selects grant 0 and page two searches WLS_USER principals, answering Yes. Page
      // three stores the second search result in pageFlowScope as picked and makes it the dialog's
      // selection; createRole and apply then add it. Output is discarded and only the exit code is
      // checked.
      assertEquals(0, ConsoleStart.run(new String[] { "/as/security/appPoliciesMain", list + ".getAppPolicyList", "/Farm01/dom1", "weblogic_domain",
                                                      "selectedAppStripeId=hr", "selectedSysPolicyIndex=0", "--", "/as/security/editAppPolicy",
                                                      view + ".searchPrincipal_action,yes", "/Farm01/dom1", "weblogic_domain",
                                                      "selectedPolicyPrincipal=#{" + list + ".selectedObj.principals[0]}", dialog + ".selectedRoleType=WLS_USER",
                                                      "--", "/as/security/editAppPolicy", "emas_pagemodel_security_EditPolicy.createRole," + view
                                                      + ".applyCommand_action", "/Farm01/dom1", "weblogic_domain", "picked=#{" + dialog
                                                      + ".principalNameList.subList(1, 2)}", dialog + ".selectedPrincipalNameList=#{pageFlowScope.picked}" },
                                       new PrintStream(new ByteArrayOutputStream()), System.err));
      // The found user is appended after the existing principal, joined by a comma without a
      // space.
      assertEquals("Clerk,user1", DomainFile.read(file).get("grant", "hr:1", "principals"));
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

  /**
   * Builds a new array of args followed by more, leaving args unchanged, so a flow can be reused
   * with different trailing parameters.
   */
  private static String[] with(String[] args, String... more)
  {
    return java.util.stream.Stream.concat(java.util.Arrays.stream(args), java.util.Arrays.stream(more)).toArray(String[]::new);
  }
}
