package oracle.sysman.as.fmwpctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import org.junit.jupiter.api.Test;

import weblogic.management.runtime.PartitionLifeCycleRuntime;

/**
 * Start of a domain partition as the process-control framework runs it: preValidate,
 * handleProcessControl and postValidate of the partition handler, against the partition's
 * lifecycle MBean on an admin server reached over JMX on loopback.
 */
class TargetLifeCycleHandlerTest
{
  @Test
  void partitionStartRunsThePhasesAgainstTheLifecycleMBean() throws Exception
  {
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    ObjectName partition = mbs.registerMBean(new PartitionLifeCycleRuntime("p1", "SHUTDOWN"), null).getObjectName();
    String host = InetAddress.getLoopbackAddress().getHostAddress();
    Map<String, Object> env = new HashMap<String, Object>();
    env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE,
            (RMIServerSocketFactory) port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
    JMXConnectorServer server =
      JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("rmi", host, 0), env, mbs);
    try
    {
      server.start();
      try (JMXConnector connector = JMXConnectorFactory.connect(server.getAddress()))
      {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("target", "/Farm_d/d/p1");
        map.put("type", "weblogic_domain_partition");
        map.put("actionId", "start");
        map.put("implClass", "oracle.sysman.as.fmwpctl.handlers.DomainPartitionLifeCycleHandler");
        map.put("preExecMethod", "preValidate");
        map.put("execMethod", "handleProcessControl");
        map.put("postExecMethod", "postValidate");
        map.put("mbeanConn", connector.getMBeanServerConnection());

        ProcessControlStatus status = new TargetLifeCycleHandler().run(map, null, null, null);

        assertEquals(ProcessControlStatus.SUCCEEDED, status.getStatus(), status.toString());
        assertEquals("RUNNING", mbs.getAttribute(partition, "State"));
        assertTrue(status.getInformations().toString().contains("p1"), status.toString());

        Map<String, Object> other = new HashMap<String, Object>(map);
        other.remove("ProcessControlStatus");
        other.put("implClass", "no.such.Handler");
        ProcessControlStatus failed = new TargetLifeCycleHandler().run(other, null, null, null);
        assertTrue(failed.isFailed());
        assertFalse(failed.getErrors().isEmpty());
      }
    }
    finally
    {
      server.stop();
    }
  }
}
