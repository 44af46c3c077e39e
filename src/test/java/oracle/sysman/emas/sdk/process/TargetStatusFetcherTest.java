package oracle.sysman.emas.sdk.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.TimeUnit;

import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;

/** Runs the status command as the start/stop job does: a separate JVM, credentials on stdin. */
class TargetStatusFetcherTest {

    private static Process run(String operation, String url) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                TargetStatusFetcher.class.getName(), "AdminServer", operation, url)
                .redirectErrorStream(true).start();
        try (OutputStream in = p.getOutputStream()) {
            in.write("weblogic,welcome1\n".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(p.waitFor(60, TimeUnit.SECONDS), "status command did not finish");
        return p;
    }

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Test
    void startSucceedsOnceTheServerAnswersOverJmx() throws Exception {
        int port = freePort();
        Registry registry = LocateRegistry.createRegistry(port);
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null,
                ManagementFactory.getPlatformMBeanServer());
        server.start();
        try {
            Process p = run("start", url.toString());
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(0, p.exitValue(), out);
            assertTrue(out.contains("start succeeded on target AdminServer"), out);
        } finally {
            server.stop();
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }

    @Test
    void stopSucceedsWhenNothingAnswers() throws Exception {
        Process p = run("stop", "service:jmx:rmi:///jndi/rmi://127.0.0.1:" + freePort() + "/jmxrmi");
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.exitValue(), out);
        assertTrue(out.contains("stop succeeded on target AdminServer"), out);
    }

    @Test
    void malformedUrlFails() throws Exception {
        Process p = run("start", "not-a-jmx-url");
        assertEquals(1, p.exitValue());
    }
}
