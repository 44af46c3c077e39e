package oracle.sysman.emSDK.intg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;

import org.junit.jupiter.api.Test;

/** The console start as the console runs it: every built Integration class registers its pages. */
class ConsoleStartTest
{
  @Test
  void startRegistersPagesAndTargetHomeURLs() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();

    assertTrue(console.getStarted().contains("oracle.sysman.emas.intg.oc4j.OC4JIntegration"), console.getStarted().toString());
    ApplicationManager am = ApplicationManager.getInstance();
    assertEquals("[emas_view_oc4j_deploy_FetchDeploymentPlanViewBean, viewScope.emas_model_oc4j_deploy_FetchDeploymentPlanModel]",
                 am.getEMObjectNamesForView("/as/oc4j/deploy/fetchPlan").toString());

    Map<String, String> props = new HashMap<String, String>();
    props.put("target", "oc4j 1");
    props.put("type", "oc4j");
    props.put("ctxType", null);
    IntegrationManager im = IntegrationManager.getInstance(console.getServletContext());
    assertEquals("/em/console/ias/oc4j/home?target=oc4j+1&type=oc4j",
                 im.getTargetURLGenerator("oc4j").getURL(console.getServletContext(), null, props));
    assertNull(im.getTargetURLGenerator("no_such_type"));
  }

  @Test
  void pageActionReachesTheTargetOverJmx() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      assertThrows(IllegalArgumentException.class, () -> console.openPage("/no/such/page", "t", "oc4j"));

      console.openPage("/ai/adf/adfDomainConfig", "adf_app", "j2ee_application");
      assertEquals("adf_app", EMContext.getCurrentEMContext().getPageContext().getName());
      assertEquals("j2ee_application", InterPageMessageBean.getCurrentInstance().getParams().get("type"));

      MBeanServerConnection conn = (MBeanServerConnection) console.runAction("getJmxConn");
      assertTrue(conn.isRegistered(new ObjectName(ManagementFactory.RUNTIME_MXBEAN_NAME)));
      assertThrows(IllegalArgumentException.class, () -> console.runAction("noSuchAction"));
    }
    finally
    {
      console.stop();
    }
  }
}
