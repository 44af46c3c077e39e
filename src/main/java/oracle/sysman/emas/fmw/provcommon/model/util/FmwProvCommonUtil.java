package oracle.sysman.emas.fmw.provcommon.model.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emSDK.core.job.cred.exception.CredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * Helpers of the middleware provisioning procedures and their wizards: lists kept in one
 * procedure variable, names and time stamps, input checks, and checks that credentials work.
 */
public class FmwProvCommonUtil
{
  private static final Pattern IPV4 =
    Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

  public static boolean isNullOrEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  /** The parts of the string between separators; empty for null or empty input (a blank one is one part). */
  public static List<String> explodeString(String value, String separator)
  {
    List<String> result = new ArrayList<String>();
    if (value == null || value.length() == 0)
      return result;
    int from = 0;
    int at;
    while ((at = value.indexOf(separator, from)) >= 0)
    {
      result.add(value.substring(from, at));
      from = at + separator.length();
    }
    result.add(value.substring(from));
    return result;
  }

  /** The items joined by the separator; "" for a null or empty list. */
  public static String implodeList(List<String> items, String separator)
  {
    if (items == null || items.isEmpty())
      return "";
    StringBuilder sb = new StringBuilder();
    for (String item : items)
    {
      if (sb.length() > 0)
        sb.append(separator);
      sb.append(item);
    }
    return sb.toString();
  }

  /** A time stamp that labels a procedure run's work folder. */
  public static synchronized String createTimeStamp()
  {
    return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
  }

  /** The procedure's name followed by the time the run is created. */
  public static String getDefaultInstanceName(String procedureName)
  {
    return procedureName + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
  }

  public static boolean isAlphaNum(String s)
  {
    return s != null && s.matches("[A-Za-z0-9]+");
  }

  /** A dotted IPv4 address (a netmask too). */
  public static boolean validateIPAddress(String s)
  {
    return s != null && IPV4.matcher(s.trim()).matches();
  }

  /**
   * A path with no characters a shell or the file system would treat specially; with absolute,
   * it must also be absolute.
   */
  public static boolean isValidPath(String path, boolean absolute)
  {
    if (isNullOrEmpty(path) || !path.matches("[A-Za-z0-9_./\\\\:~ -]+"))
      return false;
    return !absolute || new File(path).isAbsolute() || path.startsWith("/");
  }

  /**
   * Fails when the reference gives no credential to use for the target (CredentialException) or
   * the credential store cannot be read (EMCredentialException).
   */
  public static void validateTargetCredential(String targetName, String targetType, EMCredentialReference ref)
    throws EMCredentialException, CredentialException
  {
    if (ref == null)
      throw new CredentialException("No credential given for " + targetType + " " + targetName);
    EMCredential cred = ref.getCredential();
    if (cred == null)
      throw new CredentialException("No credential found for " + targetType + " " + targetName);
  }

  /**
   * Whether the user can log in to the domain's admin server: opens a JMX connection to its
   * domain runtime MBean server with the protocol, host and port given.
   */
  public static boolean validateWLSCredential(String protocol, String host, int port, String user, String password)
  {
    JMXConnector connector = null;
    try
    {
      JMXServiceURL url = new JMXServiceURL(protocol, host, port, "/jndi/weblogic.management.mbeanservers.domainruntime");
      Map<String, Object> env = new HashMap<String, Object>();
      env.put(JMXConnector.CREDENTIALS, new String[] { user, password });
      env.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
      connector = JMXConnectorFactory.connect(url, env);
      MBeanServerConnection conn = connector.getMBeanServerConnection();
      conn.getMBeanCount();
      return true;
    }
    catch (Exception e)
    {
      return false;
    }
    finally
    {
      if (connector != null)
      {
        try
        {
          connector.close();
        }
        catch (Exception e)
        {
        }
      }
    }
  }
}
