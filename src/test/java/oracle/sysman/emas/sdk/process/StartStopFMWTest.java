package oracle.sysman.emas.sdk.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;

import weblogic.management.runtime.ServerLifeCycleRuntime;

/** The agent's start command for a WebLogic server, run in its own JVM against a domain answering over JMX. */
class StartStopFMWTest
{
  public interface Named { String getName(); }
  public interface DomainRuntimeService { ObjectName getDomainRuntime(); }
  public interface DomainRuntime { ObjectName[] getServerLifeCycleRuntimes(); }

  @Test
  void stoppedServerIsStarted() throws Exception
  {
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    ObjectName lifeCycle = new ObjectName("com.bea:Name=ms1,Type=ServerLifeCycleRuntime");
    ServerLifeCycleRuntime ms1 = new ServerLifeCycleRuntime("ms1", "SHUTDOWN");
    mbs.registerMBean(ms1, lifeCycle);
    ObjectName domainRuntime = new ObjectName("com.bea:Name=base_domain,Type=DomainRuntime");
    mbs.registerMBean(new StandardMBean((DomainRuntime) () -> new ObjectName[] { lifeCycle }, DomainRuntime.class),
        domainRuntime);
    mbs.registerMBean(new StandardMBean((DomainRuntimeService) () -> domainRuntime, DomainRuntimeService.class),
        new ObjectName("com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean"));
    mbs.registerMBean(new StandardMBean((Named) () -> "ms1", Named.class), new ObjectName("com.bea:Name=ms1,Type=Server"));

    Registry registry = LocateRegistry.createRegistry(port);
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(
        "service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/weblogic.management.mbeanservers.domainruntime"), null, mbs);
    server.start();
    try
    {
      String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
      Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), StartStopFMW.class.getName(),
          "127.0.0.1", Integer.toString(port), "t3", "/base_domain/ms1", "weblogic_j2eeserver", "start", "weblogic",
          "com.bea:Name=ms1;Type=Server").redirectErrorStream(true).start();
      try (OutputStream in = p.getOutputStream())
      {
        in.write("weblogic,welcome1\n".getBytes(StandardCharsets.UTF_8));
      }
      assertTrue(p.waitFor(60, TimeUnit.SECONDS), "start command did not finish");
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(out.replaceAll("\\s", "").contains("<ExitCode>0</ExitCode>"), out);
      assertEquals("RUNNING", ms1.getState());
    }
    finally
    {
      server.stop();
      UnicastRemoteObject.unexportObject(registry, true);
    }
  }
}
