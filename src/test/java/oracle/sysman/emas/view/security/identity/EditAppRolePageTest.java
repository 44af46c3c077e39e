package oracle.sysman.emas.view.security.identity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.faces.validator.ValidatorException;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.pagemodel.security.identity.EditAppRolePageModel;

import org.junit.jupiter.api.Test;

/**
 * The edit application role page, opened from the console start for a role of a stripe in the
 * application policy store (a stand-in MBean that keeps roles and members): a principal picked in
 * the dialog is added, a member removed, and apply writes only the changed members.
 */
class EditAppRolePageTest
{
  static class AppPolicyStore implements DynamicMBean
  {
    final TreeSet<String> members = new TreeSet<String>(List.of("weblogic"));

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      throw new AttributeNotFoundException(a);
    }

    public Object invoke(String op, Object[] p, String[] sig)
    {
      try
      {
        if (op.equals("getAllApplicationRoles"))
        {
          String[] keys = { "principalName", "displayName", "description" };
          CompositeType t = new CompositeType("r", "r", keys, keys, new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING });
          return new CompositeData[] { new CompositeDataSupport(t, keys, new Object[] { "Manager", "Managers", "approves leave" }) };
        }
        if (op.equals("getMembersForApplicationRole"))
        {
          String[] keys = { "principalName", "type", "principalClazName" };
          CompositeType t = new CompositeType("p", "p", keys, keys, new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING });
          List<CompositeData> l = new ArrayList<CompositeData>();
          for (String m : members)
            l.add(new CompositeDataSupport(t, keys, new Object[] { m, "CUSTOM", "weblogic.security.principal.WLSUserImpl" }));
          return l.toArray(new CompositeData[0]);
        }
        for (CompositeData m : p.length > 2 && p[2] instanceof CompositeData[] ? (CompositeData[]) p[2] : new CompositeData[0])
          if (op.equals("addMembersToApplicationRole"))
            members.add((String) m.get("principalName"));
          else if (op.equals("removeMembersFromApplicationRole"))
            members.remove(m.get("principalName"));
        return null;
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }

    public void setAttribute(Attribute a) { }
    public AttributeList getAttributes(String[] a) { return new AttributeList(); }
    public AttributeList setAttributes(AttributeList a) { return a; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void applyWritesTheChangedMembers() throws Exception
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
      AdfUtil.pageFlowScope().put("selectedAppRole", "Manager");
      console.openPage("/as/security/editAppRole", "/Farm01/dom1", "weblogic_domain");
      EditAppRolePageModel page = (EditAppRolePageModel) AdfUtil.resolveVariable("emas_pagemodel_security_EditAppRole");
      EditAppRoleViewBean view = new EditAppRoleViewBean();
      assertEquals("Managers approves leave", page.getDisplayName() + " " + page.getDescription());
      assertThrows(ValidatorException.class, () -> view.validateAppRole(null, null, "Manager"));
      assertThrows(ValidatorException.class, () -> view.validateAppRole(null, null, "bad/name"));

      Principal group = new Principal();
      group.setPrincipalName("LeaveApprovers");
      group.setPrincipalType(Principal.PrincipalType.WLS_GROUP);
      ((DialogAdminBean) AdfUtil.resolveVariable("emas_model_security_dialog")).setSelectedPrincipalNameList(List.of(group));
      page.addNewRole();
      page.setSelectedRole(page.getMembers().get(0));
      page.deleteRole();

      assertEquals("go_appRolesMain", view.applyCommand_action());
      assertEquals(List.of("LeaveApprovers"), List.copyOf(store.members));
      assertEquals(Boolean.TRUE, AdfFacesContext.getCurrentInstance().getPageFlowScope().get("bShowResults"));
    }
    finally
    {
      console.stop();
      AdfUtil.pageFlowScope().clear();
      mbs.unregisterMBean(name);
    }
  }
}
