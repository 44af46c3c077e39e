package oracle.sysman.emas.model.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.stream.Collectors;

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

import org.junit.jupiter.api.Test;

/**
 * The permission dialog of the application policy page, opened from the console start: the
 * resource types and resources of the application's stripe come from the application policy store
 * (a stand-in MBean that keeps them), and picking a resource fills the permission from its type.
 */
class PermissionDialogTest
{
  static class AppPolicyStore implements DynamicMBean
  {
    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!"ConfiguredApplications".equals(a))
        throw new AttributeNotFoundException(a);
      return new String[] { "hr" };
    }

    public Object invoke(String op, Object[] p, String[] sig)
    {
      try
      {
        if (op.equals("getResourceTypes") && "hr".equals(p[0]))
          return new CompositeData[] { entry(new String[] { "name", "matcherClass", "actions", "delimiter" },
                                             "TaskFlowResourceType", "oracle.adf.share.security.TaskFlowPermission", "view;customize;grant", ";") };
        if (op.equals("getResources") && "TaskFlowResourceType".equals(p[1]))
          return new CompositeData[] { entry(new String[] { "name", "resourceType" }, "/WEB-INF/payroll.xml", "TaskFlowResourceType"),
                                       entry(new String[] { "name", "resourceType" }, "/WEB-INF/leave.xml", "TaskFlowResourceType") };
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

  static CompositeData entry(String[] keys, Object... values) throws Exception
  {
    OpenType<?>[] types = new OpenType<?>[keys.length];
    java.util.Arrays.fill(types, SimpleType.STRING);
    return new CompositeDataSupport(new CompositeType("e", "e", keys, keys, types), keys, values);
  }

  @Test
  void resourceSearchFillsThePermissionFromItsType() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName name = new ObjectName("com.oracle.jps:type=JpsApplicationPolicyStore");
    mbs.registerMBean(new AppPolicyStore(), name);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/createAppPolicy", "/Farm01/dom1/hr", "j2ee_application");
      DialogAdminBean dialog = (DialogAdminBean) AdfUtil.resolveVariable("emas_model_security_dialog");
      dialog.setDialogMode(DialogAdminBean.APP_MODE);
      dialog.setSelectedAppStripeId("hr");
      dialog.resetPermDialog();
      assertEquals("TaskFlowResourceType", dialog.getSelectedResourceType());

      dialog.setSearchResourceNameString("/WEB-INF/pay");
      dialog.findResourcesForSelectedType();
      assertEquals(List.of("/WEB-INF/payroll.xml"),
                   dialog.getSearchedResourcesList().stream().map(r -> r.getName()).collect(Collectors.toList()));

      dialog.setSelectedSearchedResource(dialog.getSearchedResourcesList().get(0));
      assertEquals("oracle.adf.share.security.TaskFlowPermission /WEB-INF/payroll.xml [view, customize, grant]",
                   dialog.getPermissionClassName() + " " + dialog.getPermissionResource() + " " + dialog.getPermissionActionsList());
    }
    finally
    {
      console.stop();
      mbs.unregisterMBean(name);
    }
  }
}
