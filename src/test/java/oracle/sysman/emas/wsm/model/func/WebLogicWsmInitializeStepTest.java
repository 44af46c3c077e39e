/*
 * Drives the first migration step end to end through the step runner's command-line entry point
 * and checks the name=value lines it prints. Each test picks a free port and starts an admin
 * server on it for domain dom1 with servers AdminServer, ms1 and ms2. It then seeds an H2
 * repository with the domain and its admin server and runs the step with standard output captured.
 * The two tests use separate in-memory databases, and both put back the system properties and
 * standard output they change.
 */
package oracle.sysman.emas.wsm.model.func;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.Statement;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The first step of the whole-server migration procedure, run by the step runner's command as README
 * gives it, its break points a variable zone of the procedure's metadata:
 * the domain is found in an H2 repository, its admin server (the stand-in on loopback) accepts the
 * domain's named credential, and the managed servers, their machines and node managers become the
 * procedure's host targets.
 */
class WebLogicWsmInitializeStepTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so the
   * tables created here are still there when the step runner opens its own connection to the same
   * URL.
   */
  private static final String URL = "jdbc:h2:mem:WebLogicWsmInitializeStepTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void turnsTheMigrationSettingsIntoHostTargetsAndDomainVariables() throws Exception
  {
    // ServerSocket(0) lets the OS pick a free port, and the socket is closed at once so the admin
    // server can bind it. The same number goes into the repository's Port property and the
    // ADMIN_SERVER_PORT argument.
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    // The previous value is kept so the finally block can restore it, or clear it if there was
    // none, leaving other tests in the same JVM unaffected.
    String prevUrl = System.getProperty("emrep.url");
    System.setProperty("emrep.url", URL);
    // The user given here matches @WLUserName in the step arguments and the ADMIN_SERVER_USERNAME
    // line the test expects back.
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-domain", "dom1", "-servers", "AdminServer,ms1,ms2",
                                                      "-user", "weblogic", "-password", "welcome1");
    // getConnection is given no URL, so it runs only after emrep.url has been pointed at this
    // database just above.
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      // The scripts create the target and credential-store tables, and the inserts below describe
      // one domain target D1 whose only member is its admin server S1.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('D1','/Farm01/dom1','weblogic_domain'), "
                 + "('S1','/Farm01/dom1/AdminServer','weblogic_j2eeserver')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('/Farm01/dom1','weblogic_domain','/Farm01/dom1/AdminServer','weblogic_j2eeserver')");
      // The admin server's properties name the loopback host and the free port, so the step can
      // reach the running admin server. DOMAIN_HOME and MiddlewareHome come back as the
      // DOMAIN_HOME and FMW_HOME lines.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D1','DomainName','dom1'), ('D1','DOMAIN_HOME','/u01/domains/dom1'), "
                 + "('D1','MiddlewareHome','/u01/mw'), ('D1','WebLogicHome','/u01/mw/wlserver'), ('S1','isAdminServer','true'), "
                 + "('S1','ServerName','AdminServer'), ('S1','HostName','127.0.0.1'), ('S1','Protocol','t3'), ('S1','Port','" + port + "')");
      // MS_MIG_MACHINE_MAP_LIST holds one entry per managed server separated by '~', each a server
      // name, a colon and its machines separated by commas. The MS_* lists are positional, so the
      // first entry of each belongs to ms1. MS_NM_PROPS_LOC_LIST ends in a comma, which leaves the
      // second server's properties location empty.
      String[] args = { WebLogicWsmInitializeStep.class.getName(), "WLS_WSM", "%HOST_NC=host:HostCreds", "@HostUserName=oracle",
                        "@HostPassword=secret2", "%DOMAIN_NC=weblogic_domain:WLMCreds", "@WLUserName=weblogic", "@WLPassword=welcome1",
                        "DOMAIN_TARGET=/Farm01/dom1", "WORKING_DIRECTORY=/tmp/wsm", "MS_MIG_MACHINE_MAP_LIST=ms1:m1,m2~ms2:m2", "MIG_CLUSTER=c1",
                        "MACHINE_LIST=m1,m2", "MS_HOST_NAMED_CRED_LIST=HOST_NC", "MS_HOST_LIST=h1.example,h2.example",
                        "MS_NM_LISTEN_ADDRESS_LIST=h1.example,h2.example", "MS_NM_LISTEN_PORT_LIST=5556,5557",
                        "MS_NM_START_SCRIPT_LOC_LIST=/nm/start.sh,/nm/start.sh", "MS_NM_PROPS_LOC_LIST=/nm/nm.properties,", "ADMIN_HOST=127.0.0.1",
                        "ADMIN_HOST_NAMED_CRED=HOST_NC", "ADMIN_SERVER_NAMED_CRED=DOMAIN_NC", "ADMIN_SERVER_PORT=" + port,
                        "^BREAK_POINTS_ZONE=BREAK_AFTER_PREREQS,BREAK_AFTER_CONFIG", "BREAK_POINT=BREAK_AFTER_PREREQS" };
      // the README's command: the break points are declared as the procedure metadata's zone
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      PrintStream stdout = System.out;
      // step.repository is set only while the runner works and is cleared in the finally block.
      // System.out is restored there too, so a failing step does not leave output redirected.
      System.setProperty("step.repository", URL);
      // With autoflush each println reaches the buffer as it is written, so the buffer holds
      // everything printed by the time it is read.
      System.setOut(new PrintStream(out, true));
      try
      {
        ProcedureStepRunner.main(args);
      }
      finally
      {
        System.setOut(stdout);
        System.clearProperty("step.repository");
      }

      // Each expected variable must appear as a whole line bounded by newlines, so a longer line
      // that merely starts with the same text does not count. LEASING_OPTION and ENABLE_VIP_CONFIG
      // are not among the arguments, so these lines are values the step supplies itself.
      // BREAK_AFTER_PREREQS is true because BREAK_POINT names it, while the zone's other entry
      // stays false.
      String printed = out.toString();
      for (String v : new String[] { "ADMIN_SERVER_NAME=AdminServer", "ADMIN_SERVER_USERNAME=weblogic", "DOMAIN_HOME=/u01/domains/dom1",
                                     "FMW_HOME=/u01/mw", "LEASING_OPTION=consensus", "ENABLE_VIP_CONFIG=false", "BREAK_AFTER_PREREQS=true",
                                     "BREAK_AFTER_CONFIG=false" })
        assertTrue(printed.contains("\n" + v + "\n"), v + " in " + printed);
      // A managed-server line starts with the first entry of MS_HOST_LIST and the type host,
      // followed by @ attributes. The listen port 5557 is the second entry of
      // MS_NM_LISTEN_PORT_LIST, so it belongs to the second server's entry.
      assertTrue(printed.contains("\nMIG_MANAGED_SERVER_LIST+=h1.example:host ") && printed.contains(" @MS_NAME=ms1 ")
                 && printed.contains(" @NM_LISTEN_PORT=5557 @NM_TYPE=ssl "), printed);
      // The two entries differ by NM_PROPS_LOC. The server with a properties location reports
      // NM_CONFIG_REQUIRED=true, and the one with the empty location reports false, while
      // SERVER_CONFIG_REQUIRED is true for both.
      assertTrue(printed.contains(" @NM_PROPS_LOC=/nm/nm.properties @SERVER_CONFIG_REQUIRED=true @NM_CONFIG_REQUIRED=true ")
                 && printed.contains(" @NM_PROPS_LOC= @SERVER_CONFIG_REQUIRED=true @NM_CONFIG_REQUIRED=false "), printed);
      // The admin host line is built from ADMIN_HOST and reports that the admin server needs no
      // restart.
      assertTrue(printed.contains("\nWLS_ADMIN_HOST_LIST+=127.0.0.1:host @ADMIN_SERVER_RESTART_REQUIRED=false "), printed);
    }
    finally
    {
      // Stopped in finally so the admin server's port is released even when an assertion fails.
      server.stop();
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }

  @Test
  void takesAnExplicitConsensusLeasingAndAServerLeftUnconfigured() throws Exception
  {
    // A database of its own, so the first test's tables and rows cannot collide with this test's
    // scripts and inserts.
    String url = "jdbc:h2:mem:WebLogicWsmInitializeStepTest2;MODE=Oracle;DB_CLOSE_DELAY=-1";
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    String prevUrl = System.getProperty("emrep.url");
    System.setProperty("emrep.url", url);
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-domain", "dom1", "-servers", "AdminServer,ms1,ms2",
                                                      "-user", "weblogic", "-password", "welcome1");
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('D1','/Farm01/dom1','weblogic_domain'), "
                 + "('S1','/Farm01/dom1/AdminServer','weblogic_j2eeserver')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('/Farm01/dom1','weblogic_domain','/Farm01/dom1/AdminServer','weblogic_j2eeserver')");
      // Fewer properties than in the first test: the admin server has no host, port or home
      // directories here, and the arguments carry the admin host and port as ADMIN_HOST and
      // ADMIN_SERVER_PORT.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D1','DomainName','dom1'), "
                 + "('S1','isAdminServer','true'), ('S1','ServerName','AdminServer'), ('S1','Protocol','t3')");
      // the second server's entry is empty: it is not configured
      String[] args = { WebLogicWsmInitializeStep.class.getName(), "WLS_WSM", "%HOST_NC=host:HostCreds", "@HostUserName=oracle",
                        "@HostPassword=secret2", "%DOMAIN_NC=weblogic_domain:WLMCreds", "@WLUserName=weblogic", "@WLPassword=welcome1",
                        "DOMAIN_TARGET=/Farm01/dom1", "WORKING_DIRECTORY=/tmp/wsm", "MS_MIG_MACHINE_MAP_LIST=ms1:m1,m2~", "MIG_CLUSTER=c1",
                        "MACHINE_LIST=m1,m2", "MS_HOST_NAMED_CRED_LIST=HOST_NC", "MS_HOST_LIST=h1.example,h2.example",
                        "MS_NM_LISTEN_ADDRESS_LIST=h1.example,h2.example", "MS_NM_LISTEN_PORT_LIST=5556,5557",
                        "MS_NM_START_SCRIPT_LOC_LIST=/nm/start.sh,/nm/start.sh", "MS_NM_PROPS_LOC_LIST=/nm/nm.properties,/nm/nm.properties",
                        "ADMIN_HOST=127.0.0.1", "ADMIN_HOST_NAMED_CRED=HOST_NC", "ADMIN_SERVER_NAMED_CRED=DOMAIN_NC", "ADMIN_SERVER_PORT=" + port,
                        "LEASING_OPTION=consensus", "^BREAK_POINTS_ZONE=BREAK_AFTER_PREREQS", "BREAK_POINT=ALL_STEPS" };
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      PrintStream stdout = System.out;
      System.setProperty("step.repository", url);
      System.setOut(new PrintStream(out, true));
      try
      {
        ProcedureStepRunner.main(args);
      }
      finally
      {
        System.setOut(stdout);
        System.clearProperty("step.repository");
      }

      String printed = out.toString();
      // Passing LEASING_OPTION=consensus explicitly yields the same line. The empty entry after
      // '~' in MS_MIG_MACHINE_MAP_LIST yields a server line with an empty @MS_NAME.
      assertTrue(printed.contains("\nLEASING_OPTION=consensus\n") && printed.contains(" @MS_NAME=ms1 ")
                 && printed.contains(" @MS_NAME= "), printed);
      // The named server needs configuring and the empty entry does not, so both values of
      // SERVER_CONFIG_REQUIRED must appear.
      assertTrue(printed.contains(" @SERVER_CONFIG_REQUIRED=true ") && printed.contains(" @SERVER_CONFIG_REQUIRED=false "), printed);
    }
    finally
    {
      server.stop();
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }
}
