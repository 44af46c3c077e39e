package oracle.sysman.emas.view.security.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.Map;

import javax.faces.event.ActionEvent;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.pagemodel.security.policy.EditPolicyPageModel;

import org.junit.jupiter.api.Test;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.io.TempDir;
import weblogic.DomainFile;

/**
 * The create application policy page, opened from the console start for a stripe (its page
 * parameters selectedAppStripeId and bUseAppStripe) of the
 * application policy store (the stand-in administration server's, over a domain file): a permission and
 * a principal picked in the dialogs make the grant, a repeated permission is refused.
 */
class EditPolicyPageTest
{
  @Test
  void pickedPermissionAndPrincipalMakeTheGrant(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "appRole/hr:Clerk/displayName = Clerks"));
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
      dialog.setPermissionClassName("oracle.adf.share.security.TaskFlowPermission");
      dialog.setPermissionResource("/WEB-INF/payroll.xml");
      dialog.setPermissionActions("view");
      assertTrue(page.addNewPermission());
      AdfUtil.takeMessages();
      new EditPolicyViewBean().selectButton_listener(new ActionEvent(new RichCommandToolbarButton()));
      assertEquals(1, page.getPermissionList().size());
      assertTrue(AdfUtil.takeMessages().get(0).startsWith("WARNING"));

      Principal group = new Principal();
      group.setPrincipalName("PayrollClerks");
      group.setPrincipalType(Principal.PrincipalType.WLS_GROUP);
      dialog.setSelectedPrincipalNameList(List.of(group));
      page.createRole();
      page.applyUserPolicyChanges();
      assertEquals("{principals=PayrollClerks, permission=oracle.adf.share.security.TaskFlowPermission, target=/WEB-INF/payroll.xml, actions=view}",
                   DomainFile.read(file).attributes("grant", "hr:1").toString());
    }
    finally
    {
      console.stop();
      AdfUtil.pageFlowScope().clear();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }
}
