package oracle.sysman.emas.mda.jmxutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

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
    String call;

    public String enable(int frequency, double eff, double ineff, String modelType)
    {
      call = frequency + "/" + eff + "/" + ineff + "/" + modelType;
      return "ENABLED";
    }
  }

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
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    Collector collector = new Collector();
    mbs.registerMBean(collector, new ObjectName(
        "mda:ServerRuntime=ms1,Name=mdaMBean,Location=ms1,Type=MDADataCollectorRuntimeMBean"));
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
        new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, mbs);
    server.start();
    try
    {
      String out = run("weblogic\nwelcome1\n", "ms1", "15", "0.8", "0.2", "weblogic_j2eeserver",
          server.getAddress().toString(), "enable");
      assertTrue(out.contains("<result>STATUS=SUCCESS|Operation Invoked Successfully|ENABLED</result>"), out);
      assertEquals("15/0.8/0.2/weblogic_j2eeserver", collector.call);

      out = run("weblogic\nwelcome1\n", "ms2", "15", "0.8", "0.2", "weblogic_j2eeserver",
          server.getAddress().toString(), "enable");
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
    String out = run("weblogic\n", "ms1", "15", "0.8", "0.2", "t", "service:jmx:rmi://127.0.0.1:1/none", "enable");
    assertTrue(out.contains("<result>STATUS=FAIL|CODE=MDA_SECURITY_EXCEPTION_MSG|"), out);
  }
}
