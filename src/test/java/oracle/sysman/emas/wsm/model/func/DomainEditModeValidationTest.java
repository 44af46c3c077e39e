/*
 * Runs the DomainEditModeValidation step twice through ProcedureStepRunner, as the provisioning
 * engine would. It starts a JMX server for domain dom1 and records the domain and its admin server
 * in the H2 repository tables, with host, protocol and port properties. The step gets the domain
 * target and admin credentials through ExecutionData. The first run passes because no edit lock is
 * held. The test then takes the edit lock over a separate JMX connection as the same user, and the
 * second run must fail with a message naming the holder.
 */
package oracle.sysman.emas.wsm.model.func;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import weblogic.management.mbeanservers.edit.ConfigurationManager;

import org.junit.jupiter.api.Test;

/**
 * The edit-mode check of the server migration procedure, run as the provisioning engine runs it:
 * the domain's admin server, found in an H2 repository, is the stand-in reached over t3 on
 * loopback; a lock that never lapses stops the procedure.
 */
class DomainEditModeValidationTest
{
  /**
   * A named in-memory database, so the script and the inserts share one schema.
   */
  private static final String URL = "jdbc:h2:mem:DomainEditModeValidationTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void failsWhileAnotherUserHoldsTheEditLock() throws Exception
  {
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    // This is set before EMSecurityContext opens the connection below, so that connection reaches
    // this in-memory repository.
    System.setProperty("emrep.url", URL);
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-domain", "dom1", "-servers", "AdminServer");
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // The domain and its server are two targets with their own GUIDs. The member row below links
      // the server to the domain.
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('D1','/Farm01/dom1','weblogic_domain'), " +
                 "('S1','/Farm01/dom1/AdminServer','weblogic_j2eeserver')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('/Farm01/dom1','weblogic_domain','/Farm01/dom1/AdminServer','weblogic_j2eeserver')");
      // isAdminServer marks which member to use. Host, protocol and the free port form the t3
      // address the step connects to.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('S1','isAdminServer','true'), ('S1','HostName','127.0.0.1'), " +
                 "('S1','Protocol','t3'), ('S1','Port','" + port + "')");

      ExecutionData data = new ExecutionData();
      ProvCommonProcedureUtil.setConfigDataStr(data, "DOMAIN_TARGET", "/Farm01/dom1");
      ProvCommonProcedureUtil.setConfigDataStr(data, "ADMIN_SERVER_USERNAME", "weblogic");
      ProvCommonProcedureUtil.setConfigDataStr(data, "ADMIN_SERVER_PASSWORD", "welcome1");
      String step = DomainEditModeValidation.class.getName();
      // This run must not throw, since nobody holds the lock yet.
      ProcedureStepRunner.run(step, new Procedure("WLS_WSM"), data, null, conn);

      try (JMXConnector admin = JMXConnectorFactory.connect(server.getAddress(),
               Map.of(JMXConnector.CREDENTIALS, new String[] { "weblogic", "welcome1" })))
      {
        MBeanServerConnection mbs = admin.getMBeanServerConnection();
        // The connector closes when this block ends, but the lock stays held, as the next run
        // shows.
        mbs.invoke(new ObjectName(ConfigurationManager.OBJECT_NAME), "startEdit", new Object[] { 0, -1, true },
                   new String[] { Integer.class.getName(), Integer.class.getName(), Boolean.class.getName() });
      }
      ProcedureException e = assertThrows(ProcedureException.class,
                                          () -> ProcedureStepRunner.run(step, new Procedure("WLS_WSM"), data, null, conn));
      // The message names weblogic, the user who took the lock with these credentials.
      assertTrue(e.getMessage().contains("is being edited by weblogic"), e.getMessage());
    }
    finally
    {
      // The server is stopped first, then the repository property is cleared so that no later test
      // inherits it.
      server.stop();
      System.clearProperty("emrep.url");
    }
  }
}
