/*
 * Exercises the exit code of TargetStatusFetcher's start and stop checks. run launches it in a
 * child JVM with the target name AdminServer, the operation and a JMX service URL. It writes the
 * credential line to stdin and returns the finished process, so tests can read its output and exit
 * value. A start check passes once an in-process server answers at the t3 URL, and a stop check
 * passes when nothing listens on the port. A stop check fails with exit 1 when a running server
 * has no connector under the given JNDI name, and so does a malformed URL.
 */
package oracle.sysman.emas.sdk.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.management.remote.JMXConnectorServer;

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
            // The socket closes when the method returns, leaving the port free for the server or,
            // in the stop test, unused.
            return s.getLocalPort();
        }
    }

    @Test
    void startSucceedsOnceTheServerAnswersOverT3() throws Exception {
        String port = String.valueOf(freePort());
        JMXConnectorServer server = weblogic.Server.start("-port", port);
        try {
            Process p = run("start", "service:jmx:t3://127.0.0.1:" + port + "/jndi/weblogic.management.mbeanservers.domainruntime");
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(0, p.exitValue(), out);
            assertTrue(out.contains("start succeeded on target AdminServer"), out);
        } finally {
            server.stop();
        }
    }

    @Test
    void stopSucceedsWhenNothingAnswers() throws Exception {
        // Nothing is started on this port, so no server answers at this URL.
        Process p = run("stop", "service:jmx:rmi:///jndi/rmi://127.0.0.1:" + freePort() + "/jmxrmi");
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.exitValue(), out);
        assertTrue(out.contains("stop succeeded on target AdminServer"), out);
    }

    @Test
    void stopFailsWhenARunningServerHasNoConnectorUnderThatName() throws Exception {
        String port = String.valueOf(freePort());
        JMXConnectorServer server = weblogic.Server.start("-port", port);
        try {
            // The JNDI name ends in runtimex, a name the running server does not serve.
            Process p = run("stop", "service:jmx:t3://127.0.0.1:" + port + "/jndi/weblogic.management.mbeanservers.runtimex");
            assertEquals(1, p.exitValue());
        } finally {
            server.stop();
        }
    }

    @Test
    void malformedUrlFails() throws Exception {
        Process p = run("start", "not-a-jmx-url");
        assertEquals(1, p.exitValue());
    }
}
