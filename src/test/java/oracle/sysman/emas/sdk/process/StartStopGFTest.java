package oracle.sysman.emas.sdk.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The agent's start command for a server of the second application-server type, run in its own JVM
 * against a domain administration server's REST interface on loopback over TLS, with the trust
 * store handed to the VM as the agent does.
 */
class StartStopGFTest
{
  @Test
  void serverIsStartedThroughTheDomainRestInterface(@TempDir Path dir) throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator;
    File store = dir.resolve("das.p12").toFile();
    Process keytool = new ProcessBuilder(java + "keytool", "-genkeypair", "-alias", "das", "-keyalg", "RSA", "-dname",
        "CN=localhost", "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "changeit")
        .redirectErrorStream(true).start();
    assertTrue(keytool.waitFor(60, TimeUnit.SECONDS) && keytool.exitValue() == 0, "keytool failed");
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(store))
    {
      ks.load(in, "changeit".toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, "changeit".toCharArray());
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(kmf.getKeyManagers(), null, null);

    List<String> requests = new ArrayList<String>();
    HttpsServer das = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    das.setHttpsConfigurator(new HttpsConfigurator(tls));
    das.createContext("/management/domain/", exchange -> {
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                   + exchange.getRequestHeaders().getFirst("X-Requested-By"));
      boolean authorized = ("Basic " + Base64.getEncoder().encodeToString("admin:adminadmin".getBytes(StandardCharsets.UTF_8)))
          .equals(exchange.getRequestHeaders().getFirst("Authorization"));
      byte[] body = (authorized ? "{\"message\":\"Instance inst1 was started.\",\"exit_code\":\"SUCCESS\"}" : "{}")
          .getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(authorized ? 200 : 401, body.length);
      try (OutputStream out = exchange.getResponseBody())
      {
        out.write(body);
      }
    });
    das.start();
    try
    {
      String out = start(restClientClassPath(), das.getAddress().getPort(), "https", "admin,adminadmin",
          "-Djavax.net.ssl.trustStore=" + store.getPath(), "-Djavax.net.ssl.trustStorePassword=changeit");
      assertTrue(out.replaceAll("\\s", "").contains("<ExitCode>0</ExitCode><ResponseMessage>Instanceinst1wasstarted."
                                                    + "</ResponseMessage><TargetName>inst1</TargetName>"), out);
      assertEquals("[POST /management/domain/servers/server/inst1/start-instance?debug=false&sync=normal Glassfish]",
                   requests.toString());
    }
    finally
    {
      das.stop(0);
    }
  }

  /** The agent runs the tool with the REST client's runtime alone; the build's class path also holds
   *  the 1.x server runtime, whose runtime delegate would be found first. */
  private static String restClientClassPath()
  {
    StringBuilder cp = new StringBuilder();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
      if (!entry.contains(File.separator + "com" + File.separator + "sun" + File.separator + "jersey" + File.separator))
        cp.append(cp.length() == 0 ? "" : File.pathSeparator).append(entry);
    return cp.toString();
  }

  /** Runs the start command for host1/inst1 in its own JVM against the domain administration server at
   *  the loopback port, with the credential line on its input, and returns what it printed. */
  private static String start(String classPath, int port, String protocol, String credentials, String... vmOptions)
      throws Exception
  {
    List<String> command = new ArrayList<String>();
    command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    command.addAll(Arrays.asList(vmOptions));
    command.addAll(Arrays.asList("-cp", classPath, StartStopGF.class.getName(), "127.0.0.1", Integer.toString(port),
        protocol, "host1/inst1", "glassfish_j2eeserver", "start", "4.1", "execute", "glassfish_j2eeserver"));
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    try (OutputStream in = p.getOutputStream())
    {
      in.write((credentials + "\n").getBytes(StandardCharsets.UTF_8));
    }
    assertTrue(p.waitFor(60, TimeUnit.SECONDS), "start command did not finish");
    return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /** A domain that listens without TLS is reached over plain HTTP when the protocol argument names it. */
  @Test
  void plainHttpDomainIsReachedWithTheHttpProtocol() throws Exception
  {
    HttpServer das = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    das.createContext("/management/domain/", exchange -> {
      byte[] body = "{\"message\":\"Instance inst1 was started.\",\"exit_code\":\"SUCCESS\"}".getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody())
      {
        out.write(body);
      }
    });
    das.start();
    try
    {
      String out = start(restClientClassPath(), das.getAddress().getPort(), "http", "admin,adminadmin");
      assertTrue(out.replaceAll("\\s", "").contains("<ExitCode>0</ExitCode><ResponseMessage>Instanceinst1wasstarted."), out);
    }
    finally
    {
      das.stop(0);
    }
  }

  /** With no credentials on the first input line the command still answers with a result document. */
  @Test
  void emptyCredentialLineStillGivesAResult() throws Exception
  {
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    String out = start(System.getProperty("java.class.path"), port, "https", "");
    assertTrue(out.replaceAll("\\s", "").contains("<ExitCode>1</ExitCode>"), out);
    assertTrue(out.replaceAll("\\s", "").contains("<TargetName>inst1</TargetName>"), out);
  }
}
