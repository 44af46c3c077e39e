package oracle.sysman.as.discovery.pojo.exalogic.exaware;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.DiscoveryWarning;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emas.exalogic.discovery.ExalogicConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Runs exaware, the discovery script of the plug-in, on an Exalogic compute node and reads the
 * targets it reports.
 * <p>
 * The script lies in the plug-in's scripts directory on the agent's host; it is fed to a shell on
 * the compute node through the standard input of an SSH command, so nothing has to be copied
 * there. Exaware prints a Targets document: Target elements (TYPE, NAME, DISPLAY_NAME, ON_HOST,
 * EMD_URL) with their Property elements, CompositeMembership/MemberOf and Members/Member
 * references, and DiscoveryWarning elements (CODE, MESSAGE) for what it could not look at.
 */
public class ExawareFacade
{
  public static final String EXAWARE_SCRIPT = "exaware.sh";
  static final String REMOTE_SHELL = "/bin/sh -s";
  static final int SSH_PORT = 22;
  static final int CONNECT_TIMEOUT_MS = 60000;

  private final InputStream m_exawareOutput;

  public ExawareFacade(InputStream exawareOutput)
  {
    m_exawareOutput = exawareOutput;
  }

  /**
   * Opens an SSH session to the compute node (host, or host:port) as the user, authenticated by
   * the pass phrase, and runs the exaware script of the scripts directory there by writing it to
   * the remote shell's standard input. Returns the script's standard output; closing it ends the
   * session.
   */
  public static InputStream getExawareOutputStreamViaStdIn(String computeNodeHostName,
                                                           String computeNodeUserName,
                                                           byte[] sshPassPhrase,
                                                           String pluginScriptsDir)
    throws ExalogicExawareException, IOException
  {
    File script = new File(pluginScriptsDir, EXAWARE_SCRIPT);
    if (!script.isFile())
      throw new ExalogicExawareException("EXAWARE_SCRIPT_NOT_FOUND",
                                         "Exaware script not found: " + script.getPath(), null);
    byte[] scriptText = Files.readAllBytes(script.toPath());

    String host = computeNodeHostName;
    int port = SSH_PORT;
    int colon = host.lastIndexOf(':');
    if (colon > 0 && host.indexOf(':') == colon)
    {
      port = Integer.parseInt(host.substring(colon + 1));
      host = host.substring(0, colon);
    }

    final Session session;
    try
    {
      JSch jsch = new JSch();
      File knownHosts = new File(System.getProperty("user.home"), ".ssh/known_hosts");
      if (knownHosts.isFile())
        jsch.setKnownHosts(knownHosts.getPath());
      session = jsch.getSession(computeNodeUserName, host, port);
      session.setPassword(sshPassPhrase);
      session.setConfig("StrictHostKeyChecking", "accept-new");
      session.setConfig("PreferredAuthentications", "password,keyboard-interactive");
      session.connect(CONNECT_TIMEOUT_MS);
    }
    catch (JSchException e)
    {
      throw new ExalogicExawareException("SSH_CONNECTION_ERROR",
                                         "Cannot connect to " + computeNodeUserName + "@" + computeNodeHostName
                                         + ": " + e.getMessage(), e);
    }
    try
    {
      final ChannelExec channel = (ChannelExec)session.openChannel("exec");
      channel.setCommand(REMOTE_SHELL);
      InputStream out = channel.getInputStream();
      OutputStream in = channel.getOutputStream();
      channel.connect(CONNECT_TIMEOUT_MS);
      in.write(scriptText);
      in.flush();
      in.close();
      return new FilterInputStream(out)
      {
        public void close() throws IOException
        {
          try
          {
            super.close();
          }
          finally
          {
            channel.disconnect();
            session.disconnect();
          }
        }
      };
    }
    catch (JSchException e)
    {
      session.disconnect();
      throw new ExalogicExawareException("EXAWARE_EXECUTION_ERROR",
                                         "Cannot run exaware on " + computeNodeHostName + ": " + e.getMessage(), e);
    }
    catch (IOException e)
    {
      session.disconnect();
      throw e;
    }
  }

  /**
   * Reads the exaware output: returns its targets and adds its warnings to the list given. Without
   * an Exalogic system among the targets, the warning OC3 tells so.
   */
  public List<TargetInstance> discover(final List<DiscoveryWarning> warnings)
    throws ExalogicExawareException
  {
    final List<TargetInstance> targets = new ArrayList<TargetInstance>();
    DefaultHandler handler = new DefaultHandler()
    {
      private TargetInstance m_current;

      public void startElement(String uri, String localName, String qName, Attributes a)
      {
        if (TargetInstance.TAGNAME.equals(qName))
        {
          m_current = new TargetInstance(a.getValue("TYPE"), a.getValue("NAME"));
          m_current.setDisplayName(a.getValue("DISPLAY_NAME"));
          m_current.setHost(a.getValue("ON_HOST"));
          m_current.setEmdUrl(a.getValue("EMD_URL"));
          targets.add(m_current);
        }
        else if (TargetProperty.TAGNAME.equals(qName) && m_current != null)
          m_current.addProperty(new TargetProperty(a.getValue("NAME"), a.getValue("VALUE")));
        else if ("MemberOf".equals(qName) && m_current != null)
          m_current.addMembership(new CompositeTarget(a.getValue("TYPE"), a.getValue("NAME"), a.getValue("ASSOCIATION")));
        else if ("Member".equals(qName) && m_current != null)
          m_current.addMember(new Member(a.getValue("TYPE"), a.getValue("NAME"), a.getValue("ASSOCIATION")));
        else if (DiscoveryWarning.TAGNAME.equals(qName))
          warnings.add(new DiscoveryWarning(a.getValue("CODE"), a.getValue("MESSAGE")));
      }

      public void endElement(String uri, String localName, String qName)
      {
        if (TargetInstance.TAGNAME.equals(qName))
          m_current = null;
      }
    };
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      factory.newSAXParser().parse(m_exawareOutput, handler);
    }
    catch (SAXException e)
    {
      throw new ExalogicExawareException(ExalogicConstants.ERROR_IN_DISOVERY,
                                         "Exaware output is not a Targets document: " + e.getMessage(), e);
    }
    catch (Exception e)
    {
      throw new ExalogicExawareException("EXAWARE_EXECUTION_ERROR",
                                         "Cannot read the exaware output: " + e.getMessage(), e);
    }
    finally
    {
      try
      {
        m_exawareOutput.close();
      }
      catch (IOException e)
      {
        // the output was read: nothing is lost
      }
    }
    boolean systemFound = false;
    for (TargetInstance t : targets)
      systemFound |= ExalogicConstants.EXALOGIC_SYSTEM_TARGET_TYPE.equals(t.getType());
    if (!systemFound)
      warnings.add(new DiscoveryWarning(ExalogicConstants.OC_DISCOVERY_EXECPTION_NO_EXALOGIC_FOUND,
                                        "Exaware found no Exalogic system on the compute node."));
    return targets;
  }
}
