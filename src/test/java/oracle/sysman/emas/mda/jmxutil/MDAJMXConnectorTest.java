/*
 * Runs MDAJMXConnector.main with stdin and stdout redirected against a JMX server that has a
 * Collector MBean registered under ms1's runtime name, then reads the result line it prints. The
 * user name and password come on stdin, one per line. Enabling ms1 reaches the MBean with the
 * parsed numbers and model type, while ms2, which has no MBean, reports a failure code, and so
 * does a missing password.
 */
package oracle.sysman.emas.mda.jmxutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import org.junit.jupiter.api.Test;

/** The agent's MDA collector control command, run against a server's collector MBean over JMX. */
class MDAJMXConnectorTest
{
  public interface CollectorMBean
  {
    String enable(int frequency, double eff, double ineff, String modelType);
  }

  public static class Collector implements CollectorMBean
  {
    /**
     * The arguments of the last enable call, joined with '/', kept for the test to compare.
     */
    String call;

    public String enable(int frequency, double eff, double ineff, String modelType)
    {
      call = frequency + "/" + eff + "/" + ineff + "/" + modelType;
      return "ENABLED";
    }
  }

  /**
   * Swaps System.in and System.out for the call and puts them back in finally, so a failing main
   * still leaves the console as it was.
   */
  private static String run(String stdin, String... args)
  {
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    try
    {
      System.setIn(new ByteArrayInputStream(stdin.getBytes(StandardCharsets.UTF_8)));
      System.setOut(new PrintStream(buf, true));
      MDAJMXConnector.main(args);
    }
    finally
    {
      System.setIn(in);
      System.setOut(out);
    }
    return buf.toString(StandardCharsets.UTF_8);
  }

  @Test
  void enableIsInvokedOnTheServersCollector() throws Exception
  {
    int port;
    // Binding port 0 gets a free port, and the socket is closed before the server starts so the
    // server can take that port.
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-servers", "AdminServer,ms1");
    Collector collector = new Collector();
    server.getMBeanServer().registerMBean(collector, new ObjectName(
        "mda:ServerRuntime=ms1,Name=mdaMBean,Location=ms1,Type=MDADataCollectorRuntimeMBean"));
    String url = "service:jmx:t3://127.0.0.1:" + port + "/jndi/weblogic.management.mbeanservers.domainruntime";
    try
    {
      String out = run("weblogic\nwelcome1\n", "ms1", "15", "0.8", "0.2", "weblogic_j2eeserver", url, "enable");
      assertTrue(out.contains("<result>STATUS=SUCCESS|Operation Invoked Successfully|ENABLED</result>"), out);
      assertEquals("15/0.8/0.2/weblogic_j2eeserver", collector.call);

      // ms2 is listed as a server but has no MBean registered, so the invocation fails with
      // MDA_JVMD_PROBLEM_MSG.
      out = run("weblogic\nwelcome1\n", "ms2", "15", "0.8", "0.2", "weblogic_j2eeserver", url, "enable");
      assertTrue(out.contains("<result>STATUS=FAIL|CODE=MDA_JVMD_PROBLEM_MSG|"), out);
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  void missingPasswordFailsBeforeConnecting()
  {
    // Only the user name is on stdin and the URL points at port 1, so a security failure rather
    // than a connection failure shows that the password is checked before any connection is made.
    String out = run("weblogic\n", "ms1", "15", "0.8", "0.2", "t", "service:jmx:rmi://127.0.0.1:1/none", "enable");
    assertTrue(out.contains("<result>STATUS=FAIL|CODE=MDA_SECURITY_EXCEPTION_MSG|"), out);
  }
}
