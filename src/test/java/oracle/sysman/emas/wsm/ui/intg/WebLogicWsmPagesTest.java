/*
 * Opens migration wizard pages inside a console started by the test and checks the page models
 * they build. The first test seeds an H2 repository with a domain, an admin server on host h0 and
 * a cluster of two servers. It places in session and page-flow scope the interview context and
 * beans the procedure framework would supply, then opens the configure-servers page. It checks the
 * proposed moves, the host list and the Next action. The second test opens the review page with no
 * repository data at all.
 */
package oracle.sysman.emas.wsm.ui.intg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewContext;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.wsm.ui.beans.ServerMachineMappingBean;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmConfigureServersPageModel;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmTrainPageModelBean;
import oracle.sysman.emas.wsm.ui.view.WebLogicWsmReviewView;

import org.junit.jupiter.api.Test;

/**
 * The server migration wizard's first step, opened from the console example by the page id the
 * integration registers, for a cluster read from the repository (H2): each clustered server is
 * set to move to the machine of the next host, and the step passes once the destinations are set.
 */
class WebLogicWsmPagesTest
{
  private static final String URL = "jdbc:h2:mem:WebLogicWsmPagesTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void serversMoveToTheNextHostsMachine() throws Exception
  {
    System.setProperty("emrep.url", URL);
    ConsoleStart console = new ConsoleStart();
    // This connection stays open for the whole test, and DB_CLOSE_DELAY=-1 keeps the data alive
    // beyond it as well.
    try (Connection conn = DriverManager.getConnection(URL, "", ""); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // MGMT_TARGETS rows are inserted by position. Their sixth value is the target's host, which
      // is h0 for the domain, the cluster and the admin server.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D','/Farm/d','weblogic_domain','d',NULL,'h0',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('C','/Farm/d/c1','weblogic_cluster','c1',NULL,'h0',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('A','/Farm/d/AdminServer','weblogic_j2eeserver','AdminServer',NULL,'h0',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D','DomainName','d'), ('C','ClusterName','c1'),"
                 + " ('A','isAdminServer','true'), ('A','HostName','h0'), ('A','Port','7001')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('/Farm/d','weblogic_domain','/Farm/d/AdminServer','weblogic_j2eeserver'),"
                 + " ('/Farm/d','weblogic_domain','/Farm/d/c1','weblogic_cluster')");
      st.execute("INSERT INTO \"MGMT$TARGET_ASSOCIATIONS\" VALUES ('farm','/Farm/d/c1','weblogic_cluster','/Farm/d','weblogic_domain')");
      // Creates two managed servers, ms1 on host h1 with machine m1 and ms2 on host h2 with
      // machine m2, each a member of cluster c1.
      for (int i = 1; i <= 2; i++)
      {
        st.execute("INSERT INTO MGMT_TARGETS VALUES ('S" + i + "','/Farm/d/ms" + i + "','weblogic_j2eeserver','ms" + i + "',NULL,'h" + i + "',NULL)");
        st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('S" + i + "','ServerName','ms" + i + "'), ('S" + i + "','CurrentMachine','m" + i + "')");
        st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('/Farm/d/c1','weblogic_cluster','/Farm/d/ms" + i + "','weblogic_j2eeserver')");
      }
      console.start();
      // the procedure framework's part: the wizard was launched on the cluster, its train runs
      InterviewParams params = new InterviewParams();
      // The interview parameters name the cluster the wizard was launched on, by target name and
      // type.
      params.put("fmwTargetName", "/Farm/d/c1");
      params.put("fmwTargetType", "weblogic_cluster");
      AdfUtil.scope("sessionScope").put(FmwProvCommonProcedureConfigData.INTERVIEW_CONTEXT_ATTR, new InterviewContext(null, params));
      // The beans are constructed inside ConsoleStart.underFaces and stored under the names by
      // which they are fetched later, trainBean among them.
      AdfUtil.pageFlowScope().put("fmw_provcommon_configprop_pagemodel", ConsoleStart.underFaces(FmwProvCommonProcedureConfigData::new));
      AdfUtil.pageFlowScope().put("trainBean", ConsoleStart.underFaces(WebLogicWsmTrainPageModelBean::new));

      console.openPage("/wls-wsm-task-flow/wls-wsm-confservers", null, null);
      WebLogicWsmConfigureServersPageModel model =
        (WebLogicWsmConfigureServersPageModel) AdfUtil.pageFlowScope().get("wls_wsm_confservers_pagemodel");
      List<ServerMachineMappingBean> servers = model.getConfigurationList();
      // Each server is proposed to move to the next server's machine and host, wrapping round at
      // the end. ms1 on m1/h1 goes to m2/h2, and ms2, the last one, goes back to m1/h1.
      assertEquals("ms1 m1 h1 -> m2 h2, ms2 m2 h2 -> m1 h1", servers.get(0).getServerName() + " " + servers.get(0).getMachineName()
        + " " + servers.get(0).getHostName() + " -> " + servers.get(0).getDestMachine() + " " + servers.get(0).getDestHost()
        + ", " + servers.get(1).getServerName() + " " + servers.get(1).getMachineName() + " " + servers.get(1).getHostName()
        + " -> " + servers.get(1).getDestMachine() + " " + servers.get(1).getDestHost());
      // the admin server's host is no cluster host: it joins the hosts, and the admin server needs no restart
      assertEquals(List.of("h1", "h2", "h0"), model.getUniqueHosts());
      assertFalse(model.isAdminRestartRequired());
      // The page has only just been initialised, so the train reports no need to initialise it
      // again.
      assertFalse(((WebLogicWsmTrainPageModelBean) AdfUtil.pageFlowScope().get("trainBean"))
        .shouldPageBeReinitialized("wls-wsm-confservers"));

      // Choosing m2 for ms2 changes only the machine. The destination host is still h1 until Next
      // recomputes it.
      servers.get(1).setDestMachine("m2");
      // handleDoNext returns Boolean.TRUE when the step's checks pass. After it runs, the
      // destination host follows the chosen machine, so m2 gives h2.
      assertEquals(Boolean.TRUE, console.runAction("wls_wsm_confservers_view.handleDoNext"));
      assertEquals("h2", servers.get(1).getDestHost());
    }
    finally
    {
      // Both scopes are cleared so the next test starts without this interview's context and
      // beans.
      AdfUtil.scope("sessionScope").clear();
      AdfUtil.pageFlowScope().clear();
      System.clearProperty("emrep.url");
      console.stop();
    }
  }

  @Test
  void reviewStepOpensWithItsViewBean() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    try
    {
      console.start();
      // The review page needs no repository rows and no interview context. openPage returns the
      // page's beans by name, and the review view must be among them with the right type.
      assertTrue(console.openPage("/wls-wsm-task-flow/wls-wsm-review", null, null).get("wls_wsm_review_view") instanceof WebLogicWsmReviewView);
    }
    finally
    {
      console.stop();
    }
  }
}
