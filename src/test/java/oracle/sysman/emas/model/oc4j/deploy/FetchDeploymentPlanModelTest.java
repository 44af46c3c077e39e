package oracle.sysman.emas.model.oc4j.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

import org.junit.jupiter.api.Test;

/**
 * The fetch-deployment-plan page of a domain: its deployments with a plan, read from the domain's
 * deployment beans, and the plan saved as the user downloads it.
 */
class FetchDeploymentPlanModelTest
{
  private static final String URL = "jdbc:h2:mem:emrep_fetchplan;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /** A deployment bean of the test domain: the attributes it was given. */
  static class Deployment implements DynamicMBean
  {
    final Map<String, Object> m = new HashMap<String, Object>();

    Deployment(Object... kv)
    {
      for (int i = 0; i < kv.length; i += 2)
        m.put((String) kv[i], kv[i + 1]);
    }

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!m.containsKey(a))
        throw new AttributeNotFoundException(a);
      return m.get(a);
    }

    public AttributeList getAttributes(String[] names)
    {
      AttributeList l = new AttributeList();
      for (String n : names)
        if (m.containsKey(n))
          l.add(new Attribute(n, m.get(n)));
      return l;
    }

    public void setAttribute(Attribute a) { m.put(a.getName(), a.getValue()); }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public Object invoke(String op, Object[] p, String[] s) { return null; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void listsTheDeploymentsWithAPlanAndSavesThePlan() throws Exception
  {
    System.setProperty("emrep.url", URL);
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    byte[] plan = "<deployment-plan/>".getBytes(StandardCharsets.UTF_8);
    mbs.registerMBean(new Deployment("Name", "shop#1.0", "ModuleType", "ear", "Targets", new ObjectName[0],
                                     "DeploymentPlan", plan),
                      new ObjectName("com.bea:Name=shop#1.0,Type=AppDeployment"));
    mbs.registerMBean(new Deployment("Name", "noplan", "ModuleType", "war", "Targets", new ObjectName[0]),
                      new ObjectName("com.bea:Name=noplan,Type=AppDeployment"));
    try (Connection conn = DriverManager.getConnection(URL, "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','/Farm_base/base_domain','weblogic_domain',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D1','ObjectName','com.bea:Name=base_domain,Type=Domain')");
      PerRequestMASConnection.getInstance().setMasConn(mbs, mbs);

      FetchDeploymentPlanModel model = new FetchDeploymentPlanModel();
      model.setTargetName("/Farm_base/base_domain");
      model.setTargetType("weblogic_domain");
      model.initializeData();
      List<AbstractTreeNode> apps = model.getDeployedApps();
      assertEquals(1, apps.size());
      AbstractTreeNode shop = apps.get(0);
      assertEquals("1.0", shop.getProperty(FetchDeploymentPlanModel.APP_INFO_KEY_VERSION));
      assertTrue(((String) shop.getProperty(FetchDeploymentPlanModel.APP_INFO_DEFAULT_FILE_NAME)).endsWith("plan.xml"));

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      assertTrue(model.savePlan(out, shop));
      assertEquals("<deployment-plan/>", out.toString(StandardCharsets.UTF_8.name()));
    }
    finally
    {
      PerRequestMASConnection.getInstance().closeMasConn();
      System.clearProperty("emrep.url");
    }
  }
}
