/*
 * Runs the secure-agent command in a child JVM against two servers the test starts on loopback.
 * One is an HTTP server answering the wallet-generation and wallet-download paths, and the other
 * is an HTTPS server with a freshly generated key. The agent's state directory holds an
 * emd.properties pointing at the HTTP server. After the command exits with 0, the test checks that
 * both agent URLs moved to https and that the wallet files were written. The repository URL must
 * carry the HTTPS server's port.
 */
package oracle.sysman.emctl.secure.agent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import oracle.sysman.util.crypt.Verifier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** emctl secure agent against a management service on loopback (http genwallet, https upload). */
class SecureAgentCmdTest
{
    @TempDir
    Path dir;

    /**
     * Splits the raw query on '&' and each pair at its first '=', URL-decoding only the value as
     * UTF-8. A pair with no '=' maps to an empty string, a repeated key keeps its last value, and
     * no query gives an empty map.
     */
    private static Map<String, String> query(HttpExchange ex)
    {
        Map<String, String> m = new HashMap<String, String>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null)
            for (String kv : q.split("&"))
            {
                String[] p = kv.split("=", 2);
                m.put(p[0], p.length > 1 ? java.net.URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        return m;
    }

    /**
     * Sends status 200 with the body's exact length and closes the exchange. A length of 0 would
     * select chunked encoding in this server, and every body sent here is non-empty.
     */
    private static void send(HttpExchange ex, String type, byte[] body) throws java.io.IOException
    {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    @Test
    void securesAgentAgainstLoopbackOms() throws Exception
    {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator;
        File ks = dir.resolve("oms.p12").toFile();
        // keytool from the running JDK creates a PKCS12 keystore holding a self-signed RSA key
        // pair under alias oms. Exit status 0 is required before the store is loaded.
        assertEquals(0, new ProcessBuilder(java + "keytool", "-genkeypair", "-alias", "oms", "-keyalg", "RSA",
                "-dname", "CN=localhost", "-validity", "2", "-keystore", ks.getPath(), "-storetype", "PKCS12",
                "-storepass", "changeit", "-keypass", "changeit").start().waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new FileInputStream(ks), "changeit".toCharArray());
        // The certificate becomes PEM text via MIME Base64, which wraps lines at 76 characters.
        // This text is served for any wallet file whose name ends in .txt.
        String pem = "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder().encodeToString(store.getCertificate("oms").getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source take the JDK defaults; a server needs only
        // the key side.
        ssl.init(kmf.getKeyManagers(), null, null);

        // Port 0 lets the OS choose; the chosen port is read back from getAddress wherever it is
        // needed.
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/empbs/upload", ex -> send(ex, "text/plain", "upload ok".getBytes()));
        https.start();

        // The expected pwdSelect is the MD5 string of the MD5 string of the password, both
        // computed by Verifier. A request with any other value gets the error answer.
        String pwdHash = Verifier.getMD5String(new String[] { "welcome1" });
        String pwdDblHash = Verifier.getMD5String(new String[] { pwdHash });
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The reply depends on reqstatus. A query answers the HTTPS port with no password check.
        // init answers a seed, and any other status answers AUTHOK, both only when pwdSelect
        // matches.
        http.createContext("/empbs/genwallet", ex -> {
            Map<String, String> q = query(ex);
            String status = q.get("reqstatus");
            String answer;
            if ("query".equals(status))
                answer = String.valueOf(https.getAddress().getPort());
            else if (!pwdDblHash.equals(q.get("pwdSelect")))
                answer = "ERROR:203:Invalid agent registration password";
            else if ("init".equals(status))
                answer = "OMSSEED42";
            else
                answer = "AUTHOK";
            send(ex, "text/plain", answer.getBytes());
        });
        // Any path under wallets/ is answered. The responseStatus header is OK only when the
        // request carries a reqstatus header equal to download. The body is the PEM certificate
        // for .txt names and three fixed bytes otherwise.
        http.createContext("/empbs/wallets/", ex -> {
            String file = ex.getRequestURI().getPath();
            boolean ok = "download".equals(ex.getRequestHeaders().getFirst("reqstatus"));
            ex.getResponseHeaders().add("responseStatus", ok ? "OK" : "DENIED");
            send(ex, "application/octet-stream", file.endsWith(".txt") ? pem.getBytes() : new byte[] { 1, 2, 3 });
        });
        http.start();
        try
        {
            // The command finds its files under EMSTATE, so sysman/config and sysman/log are
            // created there before it runs.
            Path state = dir.resolve("agent_inst");
            Path config = Files.createDirectories(state.resolve("sysman/config"));
            Files.createDirectories(state.resolve("sysman/log"));
            // Both the repository URL and the wallet source URL start as plain HTTP on the HTTP
            // server's port.
            String omsUrl = "http://localhost:" + http.getAddress().getPort() + "/empbs/upload";
            Files.writeString(config.resolve("emd.properties"), String.join("\n",
                    "EMD_URL=http://agenthost:3872/emd/main/",
                    "REPOSITORY_URL=" + omsUrl,
                    "emdWalletSrcUrl=" + omsUrl,
                    "agentVersion=13.5.0.0.0",
                    "emdWalletDest=" + config.resolve("server"),
                    "emdRootCertLoc=" + config.resolve("b64LocalCertificate.txt"),
                    "internetCertLoc=" + config.resolve("b64InternetCertificate.txt"), ""));

            // A separate JVM with the test's class path, taking the registration password as its
            // only argument; inheritIO sends its output to the test's console.
            Process p = new ProcessBuilder(java + "java", "-DEMSTATE=" + state, "-cp", System.getProperty("java.class.path"),
                    SecureAgentCmd.class.getName(), "welcome1").inheritIO().start();
            assertTrue(p.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, p.exitValue());

            Properties after = new Properties();
            after.load(Files.newInputStream(config.resolve("emd.properties")));
            // The repository URL must now be https with the port that the query answer gave, and
            // the agent URL https with its host and port unchanged.
            assertEquals("https://localhost:" + https.getAddress().getPort() + "/empbs/upload", after.getProperty("REPOSITORY_URL"));
            assertEquals("https://agenthost:3872/emd/main/", after.getProperty("EMD_URL"));
            // repoconn.ora must begin with commKey=, and ewallet.p12 must exist in the
            // emdWalletDest directory.
            assertTrue(Files.readString(config.resolve("server/repoconn.ora")).startsWith("commKey="));
            assertTrue(Files.exists(config.resolve("server/ewallet.p12")));
        }
        finally
        {
            // Both servers are stopped with no delay, also when the command or an assertion fails.
            http.stop(0);
            https.stop(0);
        }
    }
}
