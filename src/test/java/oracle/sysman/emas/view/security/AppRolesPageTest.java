package oracle.sysman.emas.view.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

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

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.AppRoleInfo;
import oracle.sysman.emas.model.security.DataAdminBean;
import oracle.sysman.emas.pagemodel.security.AppRolesMainPageModel;

import org.apache.myfaces.trinidad.model.SortableModel;
import org.junit.jupiter.api.Test;

/**
 * The application roles page, opened from the console start for an application stripe: its roles
 * come from the application policy store (a stand-in MBean that keeps them), the search keeps
 * those whose name holds the text, and a removed role is gone from the store and the table.
 */
class AppRolesPageTest
{
  static class AppPolicyStore implements DynamicMBean
  {
    final List<String> roles = new ArrayList<String>(List.of("Manager", "Employee", "Auditor"));

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      throw new AttributeNotFoundException(a);
    }

    public Object invoke(String op, Object[] p, String[] sig)
    {
      if (op.equals("removeApplicationRole") && "hr".equals(p[0]))
        roles.remove(p[1]);
      if (!op.equals("getAllApplicationRoles") || !"hr".equals(p[0]))
        return null;
      String[] keys = { "principalName", "displayName", "description" };
      List<CompositeData> list = new ArrayList<CompositeData>();
      try
      {
        CompositeType t = new CompositeType("role", "role", keys, keys, new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING });
        for (String r : roles)
          list.add(new CompositeDataSupport(t, keys, new Object[] { r, r + "s", "" }));
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
      return list.toArray(new CompositeData[0]);
    }

    public void setAttribute(Attribute a) { }
    public AttributeList getAttributes(String[] a) { return new AttributeList(); }
    public AttributeList setAttributes(AttributeList a) { return a; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void rolesOfTheStripeAreSearchedAndRemoved() throws Exception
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
      console.openPage("/as/security/appRolesMain", "/Farm01/dom1", "weblogic_domain");
      AppRolesMainPageModel page = (AppRolesMainPageModel) AdfUtil.resolveVariable("emas_pagemodel_security_AppRoles");
      AppRolesMainViewBean view = new AppRolesMainViewBean();
      assertEquals(3, view.getRoleTableModel().getRowCount());
      assertEquals("hr", ((DataAdminBean) AdfUtil.resolveVariable("emas_model_security_data_model")).getStripeName());

      page.setSearchRoleName("r");
      page.searchAppRoles();
      SortableModel table = view.getRoleTableModel();
      assertEquals(2, table.getRowCount());
      table.setRowIndex(0);
      page.setSelectedObj((AppRoleInfo) table.getRowData());
      page.deleteAppRole();
      assertEquals(List.of("Employee", "Auditor"), store.roles);
      assertEquals(1, view.getRoleTableModel().getRowCount());
    }
    finally
    {
      console.stop();
      AdfUtil.pageFlowScope().clear();
      mbs.unregisterMBean(name);
    }
  }
}
