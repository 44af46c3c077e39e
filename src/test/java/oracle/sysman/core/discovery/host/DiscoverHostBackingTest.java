/*
 * Loads an H2 repository with the target, credential-store, discovery and job tables and one saved
 * scan with id 7. A HostDiscoveryAMImpl is bound over that connection, and three iterators are
 * filled with the scan, its agent's IP range and template, and the template's services and ports.
 * The page bean is built under faces in create mode with root credentials entered; a schedule in
 * the past is tried first, then the page's own schedule commits. The test finds the submitted job
 * by name and checks its variables and the scan row; the finally block restores emrep.url and
 * releases the request context, bindings and security context.
 */
package oracle.sysman.core.discovery.host;

import static oracle.sysman.emSDK.intg.ConsoleStart.underFaces;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCDataControl;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sysman.core.discovery.uimodel.applicationModule.HostDiscoveryAMImpl;
import oracle.sysman.core.security.ui.pdp.DialogRequestContext;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForNewCred;
import oracle.sysman.emSDK.core.sec.credstore.types.host.HostCreds;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.model.JobRun;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The host scan page on its page bindings (the console's business components bound to an H2
 * repository): a new scan of one agent's IP range and ports, with root host credentials, is
 * committed: its job is submitted with the agent's scan as variables and the scan keeps the job.
 */
class DiscoverHostBackingTest
{
  private static final String URL = "jdbc:h2:mem:DiscoverHostBackingTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void commitSubmitsTheScanJob() throws Exception
  {
    // The previous emrep.url is saved so the finally block can restore it, or clear it if it was
    // unset, instead of leaving this test's URL for other tests.
    String prevUrl = System.getProperty("emrep.url");
    DialogRequestContext request = new DialogRequestContext();
    try (Connection db = DriverManager.getConnection(URL); Statement st = db.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/discovery/uimodel/discovery.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/job/jobs.sql'");
      st.execute("INSERT INTO em_disc_scopespecs (ss_id, ss_name, ss_owner) VALUES (7, 'scan1', 'SYSMAN')");
      System.setProperty("emrep.url", URL);
      EMSecurityContext.setSecurityContext(new EMSecurityContext("sysman", true));
      // The create action in page-flow scope makes the page treat the scan as a new one.
      request.getPageFlowScope().put("hostdiscoveryaction", "create");

      // the page definition's bindings: the scan, its agent with what it scans, the agent's ports
      HostDiscoveryAMImpl am = new HostDiscoveryAMImpl();
      am.setConnection(db);
      DCBindingContainer bindings = new DCBindingContainer();
      DCDataControl dc = new DCDataControl("HostDiscoveryAMDataControl");
      dc.setDataProvider(am);
      bindings.addDataControl(dc);
      // The rows line up through SsId 7 (scan to agent entry) and TemplateId 1 (agent entry to
      // services).
      bind(bindings, "DiscScopeSpecMaster1", new Object[][] { { "SsId", new Number(7), "SsName", "scan1" } });
      bind(bindings, "DiscSsIpspec1", new Object[][] { { "EmdGuid", "0A01", "SsId", new Number(7), "AgentName", "h1:3872",
        "IpSpec", "10.0.0.1-10.0.0.20", "TemplateId", new Number(1), "HostName", "h1" } });
      // Two services on template 1; their names and ports are joined in row order into the job
      // variables checked below.
      bind(bindings, "DiscSsServices1", new Object[][] { { "TemplateId", new Number(1), "ServiceName", "http", "Ports", "80,8080" },
        { "TemplateId", new Number(1), "ServiceName", "ssh", "Ports", "22" } });
      BindingContext.getCurrent().setCurrentBindingsEntry(bindings);

      DiscoverHostBacking page = underFaces(DiscoverHostBacking::new);
      page.getCreds().setCredentialReference(new EMCredentialReferenceForNewCred(
        HostCreds.createHostCreds("root", "secret"), new EMCredentialInfo(), null, null),
        EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
      // a schedule that starts in the past is refused with a message
      Schedule schedule = page.getSchedule();
      // Starting 3,600,000 ms (one hour) before now makes validation refuse the commit:
      // handleCommit returns null and leaves a message.
      page.setSchedule(new Schedule(new Timestamp(System.currentTimeMillis() - 3600000L), null, 60, null));
      AdfUtil.takeMessages();
      assertNull(page.handleCommit());
      assertTrue(AdfUtil.takeMessages().toString().contains("must not be in the past"));
      page.setSchedule(schedule);
      assertEquals("docommit", page.handleCommit());

      // The job name is HOST_DISCOVERY_ followed by the scan id, 7 here; get() fails the test if
      // no such run was submitted.
      JobRun run = JobManager.instance().getUserJobRuns(db, null).stream()
        .filter(r -> "HOST_DISCOVERY_7".equals(r.getJobName())).findFirst().get();
      // Variables are keyed by agent name and field: h1:3872:services is http,ssh, and
      // h1:3872:ports joins 80,8080 and 22 from the two service rows.
      assertEquals("10.0.0.1-10.0.0.20", run.getJob().getVariable("h1:3872:ip_spec"));
      assertEquals("http,ssh", run.getJob().getVariable("h1:3872:services"));
      assertEquals("80,8080,22", run.getJob().getVariable("h1:3872:ports"));
      try (ResultSet rs = st.executeQuery("SELECT job_id, status_internal FROM em_disc_scopespecs WHERE ss_id = 7"))
      {
        assertTrue(rs.next());
        // A non-null job id shows that the scan row now refers to the submitted job.
        assertNotNull(rs.getBytes(1));
        assertEquals(1, rs.getInt(2));
      }
      st.execute("DROP ALL OBJECTS");
    }
    finally
    {
      request.release();
      BindingContext.getCurrent().setCurrentBindingsEntry(null);
      EMSecurityContext.clearSecurityContext();
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }

  private static void bind(DCBindingContainer bindings, String name, Object[][] rows)
  {
    // Each row array holds alternating name/value pairs (even indexes are attribute names, the
    // next index is the value), so an odd-length array overruns at values[i + 1]; the view object
    // is bound under name plus Iterator.
    ViewObjectImpl vo = new ViewObjectImpl();
    for (Object[] values : rows)
    {
      Row row = vo.createRow();
      for (int i = 0; i < values.length; i += 2)
        row.setAttribute((String) values[i], values[i + 1]);
      vo.insertRow(row);
    }
    DCIteratorBinding iterator = new DCIteratorBinding(null);
    iterator.bindRowSetIterator(vo, false);
    bindings.put(name + "Iterator", iterator);
  }
}
