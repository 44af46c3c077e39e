/*
 * Runs ExalogicFoxtrotDiscovery.main against an Apache SSHD server on loopback. That server
 * accepts only user oracle with password welcome1 and runs commands as local processes. run()
 * passes host, user and the directory holding exaware.sh, feeds the pass phrase on standard input,
 * captures standard output and points user.home at the temp directory, restoring all three
 * afterwards. The right pass phrase yields the system target, its ExalogicId property, a MemberOf
 * entry and an OC7 warning. A wrong one yields an SSH_CONNECTION_ERROR warning and no target.
 */
package oracle.sysman.emas.exalogic.discovery;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellCommandFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The agent's Exalogic discovery: exaware run over SSH on a compute node (a local SSH server). */
class ExalogicFoxtrotDiscoveryTest
{
  @TempDir
  Path dir;

  private String run(String host, String passPhrase) throws Exception
  {
    InputStream in = System.in;
    PrintStream out = System.out;
    String home = System.getProperty("user.home");
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    try
    {
      // The pass phrase is read from standard input, so it is supplied as UTF-8 bytes.
      System.setIn(new ByteArrayInputStream(passPhrase.getBytes(StandardCharsets.UTF_8)));
      System.setOut(new PrintStream(buf, true, "UTF-8"));
      // Home-relative paths resolve inside the per-test directory.
      System.setProperty("user.home", dir.toString());
      // The resource is found relative to this class's package; its parent directory is passed as
      // the scripts location.
      File scripts = new File(getClass().getResource("exaware.sh").toURI()).getParentFile();
      ExalogicFoxtrotDiscovery.main(new String[] { host, "oracle", scripts.getPath() });
    }
    finally
    {
      System.setIn(in);
      System.setOut(out);
      System.setProperty("user.home", home);
    }
    return buf.toString("UTF-8");
  }

  @Test
  void discoversTheSystemThatExawareReportsOverSsh() throws Exception
  {
    SshServer sshd = SshServer.setUpDefaultServer();
    sshd.setHost(InetAddress.getLoopbackAddress().getHostAddress());
    // Port 0 lets the server choose a free port, which getPort reports after start.
    sshd.setPort(0);
    // The generated host key is stored in the temp directory.
    sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(dir.resolve("hostkey.ser")));
    sshd.setPasswordAuthenticator((user, password, session) -> "oracle".equals(user) && "welcome1".equals(password));
    sshd.setCommandFactory(ProcessShellCommandFactory.INSTANCE);
    sshd.start();
    try
    {
      String host = "localhost:" + sshd.getPort();
      String xml = run(host, "welcome1");
      assertTrue(xml.contains("<Target TYPE=\"exalogic_system\" NAME=\"el01\""), xml);
      assertTrue(xml.contains("<Property NAME=\"ExalogicId\" VALUE=\"AK00012345\"/>"), xml);
      assertTrue(xml.contains("<MemberOf TYPE=\"exalogic_system\" NAME=\"el01\"/>"), xml);
      assertTrue(xml.contains("<DiscoveryWarning CODE=\"OC7\""), xml);

      // The same server refuses this pass phrase, so discovery reports a connection warning.
      String refused = run(host, "wrong");
      assertTrue(refused.contains("<DiscoveryWarning CODE=\"SSH_CONNECTION_ERROR\""), refused);
      assertTrue(!refused.contains("<Target "), refused);
    }
    finally
    {
      // true stops the server at once, without waiting for open sessions.
      sshd.stop(true);
    }
  }
}
