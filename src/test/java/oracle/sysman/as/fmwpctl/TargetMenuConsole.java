package oracle.sysman.as.fmwpctl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.intg.TargetMenu;

import weblogic.DomainFile;

/**
 * README's start/stop from a target's menu: the stand-in administration server on a free port over
 * a domain file of the test's, and the repository-less console start connecting to it as admin,
 * which picks entries of the target's menu page.
 */
public final class TargetMenuConsole implements AutoCloseable
{
  private static final String[] PROPERTIES = { "console.target.jmx", "console.target.user", "console.target.password",
                                               "oracle.sysman.emSDK.svlt.EMRepositoryless" };

  private final Path file;
  private final JMXConnectorServer server;
  /** What the last pick printed on its output and error streams. */
  public String out;
  public String err;

  public TargetMenuConsole(Path dir, String... domainLines) throws Exception
  {
    file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n", domainLines) + "\n");
    String port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = String.valueOf(s.getLocalPort());
    }
    server = weblogic.Server.start("-port", port, "-user", "admin", "-password", "secret1", "-domainFile", file.toString());
    String[] values = { server.getAddress().toString(), "admin", "secret1", "true" };
    for (int i = 0; i < PROPERTIES.length; i++)
      System.setProperty(PROPERTIES[i], values[i]);
  }

  /** Picks the entry of the target's menu, with page parameters NAME=value; the start's exit status. */
  public int pick(String entry, String target, String type, String... params)
  {
    List<String> args = new ArrayList<String>(Arrays.asList(TargetMenu.PAGE_ID, entry, target, type));
    args.addAll(Arrays.asList(params));
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    ByteArrayOutputStream e = new ByteArrayOutputStream();
    int status = ConsoleStart.run(args.toArray(new String[0]), new PrintStream(o, true), new PrintStream(e, true));
    out = o.toString();
    err = e.toString();
    return status;
  }

  /** The domain file as the server saved it. */
  public DomainFile domain() throws IOException
  {
    return DomainFile.read(file);
  }

  @Override
  public void close() throws IOException
  {
    for (String p : PROPERTIES)
      System.clearProperty(p);
    server.stop();
  }
}
