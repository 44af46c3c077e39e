/*
 * Drives the InitializeDP step the way the provisioning engine would. ProcedureStepRunner.fill
 * loads an ExecutionData from name=value strings, namely a five-entry domain configuration, plain
 * variables and three target lists. run then executes the step over an H2 connection. Afterwards
 * the test reads the rewritten configuration plan, the variables the step set and the properties
 * it put on the targets.
 */
package oracle.sysman.emas.pagemodel.fmwprov.func;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;

import org.junit.jupiter.api.Test;

/**
 * The first step of provisioning a domain from a gold-image profile, run as the provisioning
 * engine runs it: the profile's domain plan is read from the software library, the hosts and
 * ports of PORT_LIST are written into it, and the destination hosts get their properties.
 */
public class GoldImageInitializeDPTest
{
  @Test
  void seedsTheProcedureFromTheProfilesDomainPlan() throws Exception
  {
    ExecutionData data = new ExecutionData();
    // Every ListenAddress in the five domainConfig entries reads old, so the assertions below can
    // tell which values the step wrote; the two nulls are passed through as given.
    ProcedureStepRunner.fill(data, null, null,
        "&Profiles/gold=fmw:152", "@FMWComponent=Profiles/gold_FMWHome", "@DomainComponent=Profiles/gold_Domain",
        "@includeMWImage=false", "@PLT=226", "@OS=Linux",
        "&Profiles/gold_Domain=fmw:0", "@DomainSize=120",
        "@domainConfig[0]=Type:AdminServer;Attributes:[Name:AdminServer`ListenAddress:old`ListenPort:7001`Machine:m1]",
        "@domainConfig[1]=Type:Domain;Attributes:[Name:base_domain]",
        "@domainConfig[2]=Type:Server;Attributes:[Name:ms1`ListenAddress:old`ListenPort:8001`Machine:m1`Cluster:c1]",
        "@domainConfig[3]=Type:Cluster;Attributes:[Name:c1]",
        "@domainConfig[4]=Type:Machine;Attributes:[Name:m1`NodeManager.ListenAddress:old`NodeManager.ListenPort:5556]",
        "DEST_ADMIN_WORK_DIR_LOC=/u01/work", "APPS_DIRECTORY=/u01/apps", "DOMAIN_LOCATION=/u01/domains", "FARM_PREFIX=Farm02",
        "PORT_LIST=adm.example:7101;ms.example:8101:5566", "FMW_COMPONENT=Profiles/gold_FMWHome",
        "TEMPLATE_COMPONENT=Profiles/gold_Domain", "IS_OHS_PROV=no", "INSTALL_FMW=false",
        "DEST_ADMIN_HOST+=adm.example", "@DOMAIN_NAME_DEST_ADMIN_HOST=prod_domain", "@FMW_HOME_DEST_ADMIN_HOST=/u01/mw",
        "@WLS_USERNAME_DEST_ADMIN_HOST=weblogic", "@WLS_PASSWORD_DEST_ADMIN_HOST=welcome1",
        "DEST_MANAGED_SERVERS+=ms.example", "STAGING_HOST+=adm.example");
    // The targets are taken before the run, and the last assertions read properties from these
    // same objects, so the step is expected to set them in place.
    Target admin = data.getTargetList("DEST_ADMIN_HOST").getValues().get(0);
    Target ms = data.getTargetList("DEST_MANAGED_SERVERS").getValues().get(0);
    Target staging = data.getTargetList("STAGING_HOST").getValues().get(0);

    // There is no DB_CLOSE_DELAY here: the in-memory database lives only while this connection is
    // open, which covers the whole run.
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:GoldImageInitializeDPTest;MODE=Oracle");
         Statement st = conn.createStatement())
    {
      // The schema must exist before the alias below can be created in it.
      st.execute("CREATE SCHEMA MGMT_USER");
      // as README creates it: the user the repository session was opened for
      st.execute("CREATE ALIAS MGMT_USER.GET_CURRENT_EM_USER AS $$ String user(java.sql.Connection conn) throws java.sql.SQLException "
                 + "{ return conn.getMetaData().getUserName(); } $$");
      // The step's results are read from data afterwards, not from the database.
      ProcedureStepRunner.run(InitializeDP.class.getName(), new Procedure("FMW_PROV"), data, null, conn);
    }

    String plan = ProvCommonProcedureUtil.getConfigDataStr(data, "CONFIG_PLAN_OBJECT_DP_VARIABLE");
    // PORT_LIST entries are split by semicolons and fields by colons: adm.example:7101 gives the
    // admin server its address and port, and ms.example:8101:5566 gives managed server port 8101
    // and node manager port 5566, as the next assertion checks.
    assertTrue(plan.contains("ListenAddress:adm.example") && plan.contains("ListenPort:7101"), plan);
    // Name:prod_domain shows the domain name is taken from DOMAIN_NAME_DEST_ADMIN_HOST rather than
    // from base_domain in the plan.
    assertTrue(plan.contains("Name:prod_domain") && plan.contains("ListenPort:8101") && plan.contains("NodeManager.ListenPort:5566"), plan);
    assertEquals("7101", ProvCommonProcedureUtil.getConfigDataStr(data, "DEST_ADMIN_PORT"));
    // IS_OHS_PROV is given as no but is expected back as false, so the step rewrites it.
    assertEquals("false", ProvCommonProcedureUtil.getConfigDataStr(data, "IS_OHS_PROV"));
    // The domain home is DOMAIN_LOCATION joined with the domain name: /u01/domains plus
    // prod_domain.
    assertEquals("/u01/domains/prod_domain", ProvCommonProcedureUtil.getStringTargetProperty(admin, "DOMAIN_HOME_DEST_ADMIN_HOST"));
    assertEquals("AdminServer", ProvCommonProcedureUtil.getStringTargetProperty(admin, "SERVER_NAME_DEST_ADMIN_HOST"));
    // Expected true here, where the managed server host ms.example differs from the admin host
    // adm.example.
    assertEquals("true", ProvCommonProcedureUtil.getStringTargetProperty(admin, "HAS_MANAGED_SERVER_REMOTE"));
    // Three properties are joined by spaces: server ms1 and machine m1 from the plan, then port
    // details made of 8101 from PORT_LIST and its label.
    assertEquals("ms1 m1 8101:Listen Port", ProvCommonProcedureUtil.getStringTargetProperty(ms, "SERVER_NAME_DEST_MANAGED_SERVERS") + " "
                 + ProvCommonProcedureUtil.getStringTargetProperty(ms, "MACHINE_NAME_DEST_MANAGED_SERVERS") + " "
                 + ProvCommonProcedureUtil.getStringTargetProperty(ms, "MS_PORT_DETAILS_DEST_MANAGED_SERVERS"));
    // The staging host's WORK_LOC comes from DEST_ADMIN_WORK_DIR_LOC.
    assertEquals("/u01/work", ProvCommonProcedureUtil.getStringTargetProperty(staging, "WORK_LOC"));
  }
}
