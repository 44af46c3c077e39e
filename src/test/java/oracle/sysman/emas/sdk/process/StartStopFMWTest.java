/*
 * Checks the start/stop command end to end. Each test picks a free loopback port and starts an
 * in-process server with weblogic.Server.start, which serves JMX on that port. It then runs
 * StartStopFMW in a child JVM and captures stdout and stderr together. launch builds the command
 * line and feeds the credential line on stdin; run adds the ms1 target and its server MBean name
 * and requires exit code 0. The lifecycle test reads ms1's state from the server's MBean server
 * after each action.
 */
package oracle.sysman.emas.sdk.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import org.junit.jupiter.api.Test;

/** The agent's start/stop command for a WebLogic server, run in its own JVM against the stand-in administration server. */
class StartStopFMWTest
{
  /** Runs the command in its own JVM with the target, type, action and flag type given, and returns what it printed. */
  private static String launch(int port, String... args) throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    ProcessBuilder builder = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
        StartStopFMW.class.getName(), "127.0.0.1", Integer.toString(port), "t3");
    // command() returns the builder's live argument list, so the caller's target, type, action and
    // flag-type arguments follow host, port and protocol.
    builder.command().addAll(List.of(args));
    Process p = builder.redirectErrorStream(true).start();
    // Closing stdin after the one credential line tells the child that no more input is coming, so
    // it does not wait for more.
    try (OutputStream in = p.getOutputStream())
    {
      in.write("weblogic,welcome1\n".getBytes(StandardCharsets.UTF_8));
    }
    assertTrue(p.waitFor(60, TimeUnit.SECONDS), args[2] + " command did not finish");
    return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  private static String run(int port, String action) throws Exception
  {
    String out = launch(port, "/base_domain/ms1", "weblogic_j2eeserver", action, "weblogic",
        "com.bea:Name=ms1;Type=Server;Location=base_domain");
    // Whitespace is removed before matching, so line breaks and indentation in the printed XML do
    // not matter.
    assertTrue(out.replaceAll("\\s", "").contains("<ExitCode>0</ExitCode>"), out);
    return out;
  }

  @Test
  void serverIsStoppedAndStarted() throws Exception
  {
    int port;
    // Binds port 0 to get a port the system reports as free, then closes it so the server below
    // can bind that port.
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", Integer.toString(port), "-servers", "AdminServer,ms1");
    ObjectName lifeCycle = new ObjectName("com.bea:Name=ms1,Type=ServerLifeCycleRuntime,Location=base_domain");
    try
    {
      run(port, "stop");
      assertEquals("SHUTDOWN", server.getMBeanServer().getAttribute(lifeCycle, "State"));
      run(port, "start");
      assertEquals("RUNNING", server.getMBeanServer().getAttribute(lifeCycle, "State"));
    }
    finally
    {
      // Stopped in finally so the port is released even when an assertion fails.
      server.stop();
    }
  }

  /** A custom start of a target type with no registered handler still answers with a failure result. */
  @Test
  void customTypeWithoutHandlerIsReportedAsFailure() throws Exception
  {
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", Integer.toString(port), "-servers", "AdminServer");
    try
    {
      String out = launch(port, "/base_domain/x1", "custom_type", "start", "custom");
      assertTrue(out.replaceAll("\\s", "").contains("<ExitCode>1</ExitCode><ResponseMessage>CustomHandlershouldberegisteredforthistarget."
                                                    + "</ResponseMessage><TargetName>/base_domain/x1</TargetName>"), out);
    }
    finally
    {
      server.stop();
    }
  }
}
