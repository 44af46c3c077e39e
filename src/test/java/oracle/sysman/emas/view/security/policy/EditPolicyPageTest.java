package oracle.sysman.emas.view.security.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.pagemodel.security.policy.EditPolicyPageModel;

import org.junit.jupiter.api.Test;

/**
 * The create application policy page, opened from the console start for a stripe of the
 * application policy store (a stand-in MBean that keeps the grants given to it): a permission and
 * a principal picked in the dialogs make the grant, a repeated permission is refused.
 */
class EditPolicyPageTest
{
  static class AppPolicyStore implements DynamicMBean
  {
    final List<String> grants = new ArrayList<String>();

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!"ConfiguredApplications".equals(a))
        throw new AttributeNotFoundException(a);
      return new String[] { "hr" };
    }

    public Object invoke(String op, Object[] p, String[] sig)
    {
      if (op.equals("grantToApplicationPolicy"))
        for (CompositeData g : (CompositeData[]) p[1])
        {
          CompositeData prin = ((CompositeData[]) ((CompositeData) g.get("grantee")).get("principals"))[0];
          CompositeData perm = ((CompositeData[]) g.get("permissions"))[0];
          grants.add(p[0] + " " + prin.get("principalName") + " " + perm.get("permissionClassName") + " " + perm.get("target") + " " + perm.get("actions"));
        }
      return null;
    }

    public void setAttribute(Attribute a) { }
    public AttributeList getAttributes(String[] a) { return new AttributeList(); }
    public AttributeList setAttributes(AttributeList a) { return a; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void pickedPermissionAndPrincipalMakeTheGrant() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName name = new ObjectName("com.oracle.jps:type=JpsApplicationPolicyStore");
    AppPolicyStore store = new AppPolicyStore();
    mbs.registerMBean(store, name);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      AdfUtil.pageFlowScope().put("selectedAppStripeId", "hr");
      AdfUtil.pageFlowScope().put("bUseAppStripe", Boolean.TRUE);
      console.openPage("/as/security/createAppPolicy", "/Farm01/dom1", "weblogic_domain");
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
      assertEquals(List.of("hr PayrollClerks oracle.adf.share.security.TaskFlowPermission /WEB-INF/payroll.xml view"), store.grants);
    }
    finally
    {
      console.stop();
      AdfUtil.pageFlowScope().clear();
      mbs.unregisterMBean(name);
    }
  }
}
