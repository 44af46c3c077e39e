package oracle.sysman.emas.pagemodel.fmwprov.func;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentType;

import org.junit.jupiter.api.Test;

/**
 * The first step of provisioning a domain from a gold-image profile, run as the provisioning
 * engine runs it: the profile's domain plan is read from the software library, the hosts and
 * ports of PORT_LIST are written into it, and the destination hosts get their properties.
 */
public class GoldImageInitializeDPTest
{
  /** The repository's current console user. */
  public static String emUser()
  {
    return "SYSMAN";
  }

  private static void component(String path, int subtype, Map<String, Object> config)
  {
    Component c = new Component(new URN("oracle:defaultService:em:provisioning:1:cmp:" + path.hashCode()),
                                ComponentType.values()[0], new ComponentSubtype("fmw", subtype, "fmw"), path);
    c.getConfiguration().putAll(config);
    ComponentManagerFactory.getInstance().getComponentManager().registerComponent(path, c);
  }

  private static Target add(ExecutionData data, String list, String host, String... props)
  {
    TargetList targets = data.getTargetList(list);
    Target t = targets.createTarget(host, "host");
    for (int i = 0; i < props.length; i += 2)
      ProvCommonProcedureUtil.setTargetPropertyForStringVal(t, props[i], props[i + 1]);
    targets.add(t);
    return t;
  }

  @Test
  void seedsTheProcedureFromTheProfilesDomainPlan() throws Exception
  {
    component("Profiles/gold", 152, Map.of("FMWComponent", "Profiles/gold_FMWHome", "DomainComponent", "Profiles/gold_Domain",
                                           "includeMWImage", "false", "PLT", "226", "OS", "Linux"));
    component("Profiles/gold_Domain", 0, Map.of("DomainSize", "120", "domainConfig", List.of(
      "Type:AdminServer;Attributes:[Name:AdminServer`ListenAddress:old`ListenPort:7001`Machine:m1]",
      "Type:Domain;Attributes:[Name:base_domain]",
      "Type:Server;Attributes:[Name:ms1`ListenAddress:old`ListenPort:8001`Machine:m1`Cluster:c1]",
      "Type:Cluster;Attributes:[Name:c1]",
      "Type:Machine;Attributes:[Name:m1`NodeManager.ListenAddress:old`NodeManager.ListenPort:5556]")));

    ExecutionData data = new ExecutionData();
    for (String[] v : new String[][] { { "DEST_ADMIN_WORK_DIR_LOC", "/u01/work" }, { "APPS_DIRECTORY", "/u01/apps" },
                                       { "DOMAIN_LOCATION", "/u01/domains" }, { "FARM_PREFIX", "Farm02" },
                                       { "PORT_LIST", "adm.example:7101;ms.example:8101:5566" },
                                       { "FMW_COMPONENT", "Profiles/gold_FMWHome" }, { "TEMPLATE_COMPONENT", "Profiles/gold_Domain" },
                                       { "IS_OHS_PROV", "no" }, { "INSTALL_FMW", "false" } })
      ProvCommonProcedureUtil.setConfigDataStr(data, v[0], v[1]);
    Target admin = add(data, "DEST_ADMIN_HOST", "adm.example", "DOMAIN_NAME_DEST_ADMIN_HOST", "prod_domain",
                       "FMW_HOME_DEST_ADMIN_HOST", "/u01/mw", "WLS_USERNAME_DEST_ADMIN_HOST", "weblogic",
                       "WLS_PASSWORD_DEST_ADMIN_HOST", "welcome1");
    Target ms = add(data, "DEST_MANAGED_SERVERS", "ms.example");
    Target staging = add(data, "STAGING_HOST", "adm.example");

    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:GoldImageInitializeDPTest;MODE=Oracle");
         Statement st = conn.createStatement())
    {
      st.execute("CREATE SCHEMA MGMT_USER");
      st.execute("CREATE ALIAS MGMT_USER.GET_CURRENT_EM_USER FOR '" + getClass().getName() + ".emUser'");
      ProcedureStepRunner.run(InitializeDP.class.getName(), new Procedure("FMW_PROV"), data, null, conn);
    }

    String plan = ProvCommonProcedureUtil.getConfigDataStr(data, "CONFIG_PLAN_OBJECT_DP_VARIABLE");
    assertTrue(plan.contains("ListenAddress:adm.example") && plan.contains("ListenPort:7101"), plan);
    assertTrue(plan.contains("Name:prod_domain") && plan.contains("ListenPort:8101") && plan.contains("NodeManager.ListenPort:5566"), plan);
    assertEquals("7101", ProvCommonProcedureUtil.getConfigDataStr(data, "DEST_ADMIN_PORT"));
    assertEquals("false", ProvCommonProcedureUtil.getConfigDataStr(data, "IS_OHS_PROV"));
    assertEquals("/u01/domains/prod_domain", ProvCommonProcedureUtil.getStringTargetProperty(admin, "DOMAIN_HOME_DEST_ADMIN_HOST"));
    assertEquals("AdminServer", ProvCommonProcedureUtil.getStringTargetProperty(admin, "SERVER_NAME_DEST_ADMIN_HOST"));
    assertEquals("true", ProvCommonProcedureUtil.getStringTargetProperty(admin, "HAS_MANAGED_SERVER_REMOTE"));
    assertEquals("ms1 m1 8101:Listen Port", ProvCommonProcedureUtil.getStringTargetProperty(ms, "SERVER_NAME_DEST_MANAGED_SERVERS") + " "
                 + ProvCommonProcedureUtil.getStringTargetProperty(ms, "MACHINE_NAME_DEST_MANAGED_SERVERS") + " "
                 + ProvCommonProcedureUtil.getStringTargetProperty(ms, "MS_PORT_DETAILS_DEST_MANAGED_SERVERS"));
    assertEquals("/u01/work", ProvCommonProcedureUtil.getStringTargetProperty(staging, "WORK_LOC"));
  }
}
