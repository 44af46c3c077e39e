package oracle.sysman.emas.model.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.io.TempDir;
import weblogic.DomainFile;

/**
 * The permission dialog of the application policy page, opened from the console start in the
 * application mode for a stripe (page parameters dialogMode and selectedAppStripeId): the
 * resource types and resources of the application's stripe come from the application policy store
 * (the stand-in administration server's, over a domain file), the permissions of the stripe's grants are listed, and
 * picking a resource fills the permission from its type.
 */
class PermissionDialogTest
{
  @Test
  void resourceSearchFillsThePermissionFromItsType(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "resourceType/hr:TaskFlowResourceType/matcherClass = oracle.adf.share.security.TaskFlowPermission",
        "resourceType/hr:TaskFlowResourceType/actions = view;customize;grant",
        "resourceType/hr:TaskFlowResourceType/delimiter = ;",
        "resourceType/hr:TaskFlowResourceType/resources = /WEB-INF/payroll.xml,/WEB-INF/leave.xml",
        "grant/hr:1/principals = Clerk",
        "grant/hr:1/permission = oracle.adf.share.security.TaskFlowPermission",
        "grant/hr:1/target = resourceType=TaskFlowResourceType,resourceName=/WEB-INF/leave.xml",
        "grant/hr:1/actions = view"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/createAppPolicy", "/Farm01/dom1/hr", "j2ee_application",
                       Map.of("dialogMode", DialogAdminBean.APP_MODE, "selectedAppStripeId", "hr"));
      DialogAdminBean dialog = (DialogAdminBean) AdfUtil.resolveVariable("emas_model_security_dialog");
      dialog.resetPermDialog();
      assertEquals("TaskFlowResourceType", dialog.getSelectedResourceType());
      // the permissions the stripe's grants hold are listed, and searched by their resource
      assertEquals(List.of("oracle.adf.share.security.TaskFlowPermission"),
                   dialog.getPermissionNameList().stream().map(p -> p.getValue()).collect(Collectors.toList()));
      dialog.searchPolicyPermissions();
      assertEquals(List.of("TaskFlowResourceType /WEB-INF/leave.xml view"),
                   dialog.getSearchResultPermissionList().stream().map(p -> p.getResourceType() + " " + p.getTargetUrl() + " " + p.getActions())
                         .collect(Collectors.toList()));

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
      AdfUtil.pageFlowScope().clear();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }
}
