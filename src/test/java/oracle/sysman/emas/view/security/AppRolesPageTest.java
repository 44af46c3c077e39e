/*
 * Checks the application roles page over a domain file of roles registered as MBeans on the
 * platform MBean server. The first test drives the page model and a view bean in process after
 * opening the page for the hr stripe. The second runs ConsoleStart.run as a command line twice,
 * answering the delete confirmation No and then Yes, and checks the output and the file. Both
 * clear page flow scope and unregister the MBeans in finally, because the platform server and the
 * scope outlive each test.
 */
package oracle.sysman.emas.view.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.AppRoleInfo;
import oracle.sysman.emas.model.security.DataAdminBean;
import oracle.sysman.emas.pagemodel.security.AppRolesMainPageModel;

import org.apache.myfaces.trinidad.model.SortableModel;
import org.junit.jupiter.api.Test;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.io.TempDir;
import weblogic.DomainFile;

/**
 * The application roles page, opened from the console start for an application stripe (its page
 * parameter selectedAppStripeId): its roles
 * come from the application policy store (the stand-in administration server's, over a domain file), the search keeps
 * those whose name holds the text, and a removed role is gone from the store and the table; the
 * page's Remove deletes the selected role once its confirmation is answered Yes (No keeps it).
 */
class AppRolesPageTest
{
  @Test
  void rolesOfTheStripeAreSearchedAndRemoved(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // Three hr roles and one crm role, so the hr page starts with three rows.
    Files.writeString(file, String.join("\n",
        "appRole/hr:Manager/displayName = Managers",
        "appRole/hr:Employee/displayName = Employees",
        "appRole/hr:Auditor/displayName = Auditors",
        "appRole/crm:Seller/displayName = Sellers"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      // The map is the page parameter that picks the hr stripe.
      console.openPage("/as/security/appRolesMain", "/Farm01/dom1", "weblogic_domain", Map.of("selectedAppStripeId", "hr"));
      AppRolesMainPageModel page = (AppRolesMainPageModel) AdfUtil.resolveVariable("emas_pagemodel_security_AppRoles");
      AppRolesMainViewBean view = new AppRolesMainViewBean();
      assertEquals(3, view.getRoleTableModel().getRowCount());
      assertEquals("hr", ((DataAdminBean) AdfUtil.resolveVariable("emas_model_security_data_model")).getStripeName());

      // Of Manager, Employee and Auditor, only Manager and Auditor contain a lowercase r, so the
      // table has two rows and row 0 is Manager.
      page.setSearchRoleName("r");
      page.searchAppRoles();
      SortableModel table = view.getRoleTableModel();
      assertEquals(2, table.getRowCount());
      table.setRowIndex(0);
      page.setSelectedObj((AppRoleInfo) table.getRowData());
      page.deleteAppRole();
      // Manager is gone from the file and the others keep their file order.
      assertEquals(List.of("hr:Employee", "hr:Auditor", "crm:Seller"), DomainFile.read(file).names("appRole"));
      // The search text still applies, so only Auditor is left in the table.
      assertEquals(1, view.getRoleTableModel().getRowCount());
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
  void removeDeletesTheSelectedRoleWhenItsConfirmationIsAnsweredYes(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, "appRole/hr:Manager/displayName = Managers\nappRole/hr:Clerk/displayName = Clerks\n");
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    String page = "emas_pagemodel_security_AppRoles";
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      // The check at the top of each pass also proves, on the second pass, that answering No kept
      // both roles.
      for (String answer : List.of("no", "yes"))
      {
        assertEquals(List.of("hr:Manager", "hr:Clerk"), DomainFile.read(file).names("appRole"));
        // Arguments: the page, the Remove action followed by the answer, the target name and type,
        // the stripe parameter, and an expression that selects appRoleList[1], the second role,
        // Clerk; an exit code of 0 is expected for both answers.
        assertEquals(0, ConsoleStart.run(new String[] { "/as/security/appRolesMain", "emas_view_security_AppRoles.deleteAppRole_commandToolbarButton_action,"
                                                        + answer, "/Farm01/dom1", "weblogic_domain", "selectedAppStripeId=hr",
                                                        page + ".selectedObj=#{" + page + ".appRoleList[1]}" }, new PrintStream(out, true), System.err));
      }
      // Output from both runs collects in out; the message names Clerk, the role at index 1.
      assertTrue(out.toString().contains("Message: INFORMATION: The selected application role Clerk of application hr has been deleted."), out.toString());
      assertEquals(List.of("hr:Manager"), DomainFile.read(file).names("appRole"));
    }
    finally
    {
      AdfUtil.pageFlowScope().clear();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }
}
