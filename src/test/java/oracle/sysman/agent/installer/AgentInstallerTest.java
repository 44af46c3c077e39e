/*
 * Runs AgentInstaller in separate JVMs, plus GetSecPort in-process, against a temporary directory
 * laid out as agent home, image, base directory and instance home. Two tests serve the genwallet
 * page over HTTPS with a freshly generated self-signed key. One checks that the -prereq run
 * reports the HTTPS port as passed; the other checks that the probe reads the port without
 * changing the process-wide HTTPS defaults. A third points -prereq at a closed port and expects
 * exit status 1. The last installs from a response file using logging runInstaller and
 * runConfig.sh scripts and a one-home inventory.
 */
package oracle.sysman.agent.installer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * agentDeploy: -prereq with a response file probes the management service's genwallet page; a fresh
 * install clones the home under the first free name of the inventory, records its dependencies and
 * configures it from agent.rsp.
 */
class AgentInstallerTest
{
    @TempDir
    Path dir;

    @Test
    void prereqFindsHttpsOms() throws Exception
    {
        // Uses the running JVM's own bin directory, so keytool and java match the test's JDK.
        String bin = System.getProperty("java.home") + File.separator + "bin" + File.separator;
        File ks = dir.resolve("oms.p12").toFile();
        // Generates a self-signed RSA key for CN=localhost, valid for two days, in a PKCS12 file;
        // exit code 0 means keytool succeeded.
        assertEquals(0, new ProcessBuilder(bin + "keytool", "-genkeypair", "-alias", "oms", "-keyalg", "RSA",
                "-dname", "CN=localhost", "-validity", "2", "-keystore", ks.getPath(), "-storetype", "PKCS12",
                "-storepass", "changeit", "-keypass", "changeit").start().waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new FileInputStream(ks), "changeit".toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Only key managers are given; the null trust managers and null random source take the
        // defaults.
        ssl.init(kmf.getKeyManagers(), null, null);
        // Port 0 picks a free port on the loopback address; the second 0 asks for the default
        // backlog.
        HttpsServer oms = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        oms.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // The page answers 200 with the body 4903, the value callers parse as the secure port.
        oms.createContext("/empbs/genwallet", ex -> {
            byte[] b = "4903".getBytes();
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        oms.start();
        try
        {
            // Creates agent_13.5/cfgtoollogs/agentDeploy and steps up two parents, so oh is
            // agent_13.5 and its log directory already exists.
            Path oh = Files.createDirectories(dir.resolve("agent_13.5/cfgtoollogs/agentDeploy")).getParent().getParent();
            Path rsp = dir.resolve("agent.rsp");
            // The response file gives the HTTPS server's real port as EM_UPLOAD_PORT.
            Files.writeString(rsp, "OMS_HOST=localhost\nEM_UPLOAD_PORT=" + oms.getAddress().getPort()
                    + "\nAGENT_REGISTRATION_PASSWORD=welcome1\n");
            // The arguments are the agent home, image, base directory and instance home, then
            // -prereq and the response file; errors are merged into standard output.
            Process p = new ProcessBuilder(bin + "java", "-cp", System.getProperty("java.class.path"),
                    AgentInstaller.class.getName(), oh.toString(), dir.resolve("image").toString(), dir.toString(),
                    dir.resolve("agent_inst").toString(), "-prereq", "RESPONSE_FILE=" + rsp).redirectErrorStream(true).start();
            // The output is read to its end before waiting, so a full pipe cannot block the child
            // while the test waits on it.
            String out = new String(p.getInputStream().readAllBytes());
            assertTrue(p.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, p.exitValue(), out);
            // Return status 3 is the line reported when the HTTPS port is found.
            assertTrue(out.contains("Return status:3-oms https port is passed"), out);
        }
        finally
        {
            oms.stop(0);
        }
    }

    @Test
    void httpsProbeLeavesTheProcessWideTrustAlone() throws Exception
    {
        String bin = System.getProperty("java.home") + File.separator + "bin" + File.separator;
        File ks = dir.resolve("oms.p12").toFile();
        assertEquals(0, new ProcessBuilder(bin + "keytool", "-genkeypair", "-alias", "oms", "-keyalg", "RSA",
                "-dname", "CN=localhost", "-validity", "2", "-keystore", ks.getPath(), "-storetype", "PKCS12",
                "-storepass", "changeit", "-keypass", "changeit").start().waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new FileInputStream(ks), "changeit".toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer oms = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        oms.setHttpsConfigurator(new HttpsConfigurator(ssl));
        oms.createContext("/empbs/genwallet", ex -> {
            byte[] b = "4903".getBytes();
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        oms.start();
        // The process-wide default socket factory and hostname verifier are captured before the
        // probe runs.
        javax.net.ssl.SSLSocketFactory factory = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
        javax.net.ssl.HostnameVerifier verifier = javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier();
        try
        {
            // The probe must read 4903 from the page body, and the identity checks after it fail
            // if either default was replaced, even by an equal object.
            assertEquals(4903, new GetSecPort("https://localhost:" + oms.getAddress().getPort() + "/empbs/genwallet", false)
                    .getSecurePortForReturn());
            // Other https connections of the process still check certificates and host names.
            assertTrue(factory == javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory()
                    && verifier == javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier());
        }
        finally
        {
            oms.stop(0);
        }
    }

    @Test
    void prereqStopsWhenOmsIsDown() throws Exception
    {
        int closedPort;
        // The socket is bound to loopback with backlog 1 only to learn a free port; once it is
        // closed, nothing listens there.
        try (java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()))
        {
            closedPort = s.getLocalPort();
        }
        Path oh = Files.createDirectories(dir.resolve("agent_13.5/cfgtoollogs/agentDeploy")).getParent().getParent();
        String bin = System.getProperty("java.home") + File.separator + "bin" + File.separator;
        Process p = new ProcessBuilder(bin + "java", "-cp", System.getProperty("java.class.path"),
                AgentInstaller.class.getName(), oh.toString(), dir.resolve("image").toString(), dir.toString(),
                dir.resolve("agent_inst").toString(), "-prereq", "OMS_HOST=127.0.0.1", "EM_UPLOAD_PORT=" + closedPort)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        // The prereq run must exit with status 1 and name the invalid OMS port.
        assertEquals(1, p.exitValue(), out);
        assertTrue(out.contains("-oms port passed is not valid"), out);
    }

    @Test
    void freshInstallClonesAndConfiguresFromResponseFile() throws Exception
    {
        Path oh = Files.createDirectories(dir.resolve("agent_13.5/cfgtoollogs/agentDeploy")).getParent().getParent();
        Path calls = dir.resolve("calls.txt");
        // Both scripts in oui/bin log their name and arguments to calls.txt and copy any
        // RESPONSE_FILE= file to seen.rsp, so seen.rsp holds the last one passed.
        for (String tool : new String[] { "runInstaller", "runConfig.sh" })
        {
            Path script = Files.createDirectories(oh.resolve("oui/bin")).resolve(tool);
            Files.writeString(script, "#!/bin/sh\nfor a; do case $a in RESPONSE_FILE=*) cp ${a#RESPONSE_FILE=} " + dir.resolve("seen.rsp")
                    + ";; esac; done\necho \"" + tool + " $@\" >> " + calls + "\n");
            script.toFile().setExecutable(true);
        }
        Path rsp = dir.resolve("agent.rsp");
        // The file sets AGENT_PORT=3872, and the command line passes AGENT_PORT=3999 as well.
        Files.writeString(rsp, "OMS_HOST=localhost\nEM_UPLOAD_PORT=4903\nAGENT_PORT=3872\n");
        // Creates oraInventory/ContentsXML and takes its parent, so inv is the inventory root.
        Path inv = Files.createDirectories(dir.resolve("oraInventory/ContentsXML")).getParent();
        // The inventory already lists one home, agent12c1.
        Files.writeString(inv.resolve("ContentsXML/inventory.xml"), "<INVENTORY><HOME_LIST><HOME NAME=\"agent12c1\" LOC=\""
                + dir.resolve("agent_12.1") + "\" TYPE=\"O\" IDX=\"1\"/></HOME_LIST></INVENTORY>");
        // -invPtrLoc points at this file, which names the inventory root.
        Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + inv + "\n");
        String bin = System.getProperty("java.home") + File.separator + "bin" + File.separator;
        // -ignorePrereqs skips the OMS probe, so this test needs no server.
        Process p = new ProcessBuilder(bin + "java", "-cp", System.getProperty("java.class.path"),
                AgentInstaller.class.getName(), oh.toString(), dir.resolve("image").toString(), dir.toString(),
                dir.resolve("agent_inst").toString(), "-ignorePrereqs", "-invPtrLoc", dir.resolve("oraInst.loc").toString(),
                "RESPONSE_FILE=" + rsp, "AGENT_PORT=3999")
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue(), out);
        java.util.List<String> lines = Files.readAllLines(calls);
        // The inventory already holds agent12c1, so the new home takes the next free name.
        assertTrue(lines.get(0).startsWith("runInstaller") && lines.get(0).contains("-clone")
                && lines.get(0).contains("ORACLE_HOME_NAME=agent12c2"), lines.toString());
        // The second call carries the dependency list: the base directory's sbin and the new home,
        // joined by a colon inside braces.
        assertTrue(lines.get(1).contains("HOME_DEPENDENCY_LIST={" + dir.resolve("sbin") + ":" + oh + "}"), lines.toString());
        // Configuration runs third, through runConfig with ACTION=configure.
        assertTrue(lines.get(2).startsWith("runConfig") && lines.get(2).contains("ACTION=configure"), lines.toString());
        String seen = Files.readString(dir.resolve("seen.rsp"));
        // Both AGENT_PORT lines reach the response file, with the command line's 3999 placed after
        // the file's 3872.
        assertTrue(seen.contains("OMS_HOST=localhost") && seen.lastIndexOf("AGENT_PORT=3999") > seen.indexOf("AGENT_PORT=3872"), seen);
        assertTrue(out.contains("Agent Configuration completed successfully"), out);
    }
}
