package oracle.sysman.ias.coherence;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emas.coherence.discovery.CoherenceTargetDiscovery;

/**
 * The program that a data-grid job runs with java on the agent host. Arguments: the target's
 * connection properties as key=value pairs joined by '#', the MBean name pattern with its commas
 * written as '#', the action, and the action's arguments:
 * <ul>
 * <li>{@link #OPERATION_INVOKE}: operation name, then the operation's arguments as type/value
 * pairs (a type left without a value at the end is ignored);</li>
 * <li>{@link #OPERATION_SETATTRIBUTE}: attribute name, type, value;</li>
 * <li>{@link #OPERATION_RESET}, {@link #OPERATION_SHUTDOWN}, {@link #OPERATION_START},
 * {@link #OPERATION_CLOSECONNECTION}: that operation, without arguments.</li>
 * </ul>
 * The user name and password come on standard input, one a line (the text null stands for none).
 * The action runs on every MBean that matches the pattern; each result is printed on its own line.
 * Exit code 0 on success, 1 on failure with the reason on standard error.
 */
public class CoherenceJobRunner
{
  public static final String TARGET_HOST_PROPERTY = "MachineName";
  public static final String TARGET_PORT_PROPERTY = "Port";
  public static final String TARGET_SERVICEURL_PROPERTY = "serviceURL";
  public static final String TARGET_USERNAME_PROPERTY = "UserName";
  public static final String TARGET_PASSWORD_PROPERTY = "password";
  public static final String TARGET_PROTOCOL_PROPERTY = "protocol";
  public static final String TARGET_SERVICE_PROPERTY = "service";
  public static final String TARGET_SSLTRUSTSTRORE_PROPERTY = "sslTrustStore";
  public static final String TARGET_SSLTRUSTSTOREPASSWORD_PROPERTY = "sslTrustStorePassword";

  public static final String OPERATION_INVOKE = "invoke";
  public static final String OPERATION_SETATTRIBUTE = "setAttribute";
  public static final String OPERATION_RESET = "resetStatistics";
  public static final String OPERATION_SHUTDOWN = "shutdown";
  public static final String OPERATION_START = "start";
  public static final String OPERATION_CLOSECONNECTION = "closeConnection";

  private static final String FIELD_SEPARATOR = "#";

  public static void main(String[] args) throws Exception
  {
    System.exit(run(args, System.in, System.out, System.err));
  }

  /**
   * Runs the job; returns the exit code.
   */
  public static int run(String[] args, InputStream in, PrintStream out, PrintStream err)
  {
    if (args == null || args.length < 3)
    {
      err.println("usage: CoherenceJobRunner <targetProperties> <mbeanPattern> <action> [arguments...]");
      return 1;
    }
    try
    {
      Map<String, String> props = parseProperties(args[0]);
      readCredentials(in, props);
      ObjectName pattern = new ObjectName(args[1].replace(FIELD_SEPARATOR, ","));
      String action = args[2];

      String trustStore = props.get(TARGET_SSLTRUSTSTRORE_PROPERTY);
      if (trustStore != null)
      {
        System.setProperty("javax.net.ssl.trustStore", trustStore);
        String trustPwd = props.get(TARGET_SSLTRUSTSTOREPASSWORD_PROPERTY);
        if (trustPwd != null)
          System.setProperty("javax.net.ssl.trustStorePassword", trustPwd);
      }

      MBeanServerConnection conn =
        CoherenceTargetDiscovery.getJMXConnection(props.get(TARGET_HOST_PROPERTY), props.get(TARGET_PORT_PROPERTY),
                                                  props.get(TARGET_SERVICEURL_PROPERTY),
                                                  props.get(TARGET_USERNAME_PROPERTY),
                                                  props.get(TARGET_PASSWORD_PROPERTY),
                                                  props.get(TARGET_PROTOCOL_PROPERTY),
                                                  props.get(TARGET_SERVICE_PROPERTY));
      Set<ObjectName> names = conn.queryNames(pattern, null);
      if (names.isEmpty())
      {
        err.println("No MBean matches " + pattern);
        return 1;
      }
      // The action's arguments are the same for every MBean: check and convert them once.
      Object[] params = null;
      String[] signature = null;
      Attribute attribute = null;
      if (OPERATION_INVOKE.equals(action))
      {
        if (args.length < 4)
        {
          err.println("invoke needs an operation name");
          return 1;
        }
        List<Object> paramList = new ArrayList<Object>();
        List<String> signatureList = new ArrayList<String>();
        for (int i = 4; i + 1 < args.length; i += 2)
        {
          signatureList.add(args[i]);
          paramList.add(toValue(args[i], args[i + 1]));
        }
        params = paramList.toArray();
        signature = signatureList.toArray(new String[signatureList.size()]);
      }
      else if (OPERATION_SETATTRIBUTE.equals(action))
      {
        if (args.length < 6)
        {
          err.println("setAttribute needs an attribute name, type and value");
          return 1;
        }
        attribute = new Attribute(args[3], toValue(args[4], args[5]));
      }
      else if (!(OPERATION_RESET.equals(action) || OPERATION_SHUTDOWN.equals(action) ||
                 OPERATION_START.equals(action) || OPERATION_CLOSECONNECTION.equals(action)))
      {
        err.println("Unknown action " + action);
        return 1;
      }
      for (ObjectName name : names)
      {
        Object result;
        if (OPERATION_INVOKE.equals(action))
        {
          result = conn.invoke(name, args[3], params, signature);
        }
        else if (OPERATION_SETATTRIBUTE.equals(action))
        {
          conn.setAttribute(name, attribute);
          result = conn.getAttribute(name, args[3]);
        }
        else
        {
          result = conn.invoke(name, action, new Object[0], new String[0]);
        }
        out.println(String.valueOf(result));
      }
      return 0;
    }
    catch (Exception e)
    {
      err.println(e.toString());
      return 1;
    }
  }

  private static Map<String, String> parseProperties(String targetProps)
  {
    Map<String, String> props = new HashMap<String, String>();
    for (String pair : targetProps.split(FIELD_SEPARATOR))
    {
      int eq = pair.indexOf('=');
      if (eq > 0)
      {
        String value = pair.substring(eq + 1);
        if (!"null".equals(value))
          props.put(pair.substring(0, eq), value);
      }
    }
    return props;
  }

  /** User name and password from the job's input, one a line; the text null means none. */
  private static void readCredentials(InputStream in, Map<String, String> props) throws java.io.IOException
  {
    if (in == null)
      return;
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    String user = reader.readLine();
    String password = reader.readLine();
    if (user != null && user.length() > 0 && !"null".equals(user))
      props.put(TARGET_USERNAME_PROPERTY, user);
    if (password != null && !"null".equals(password))
      props.put(TARGET_PASSWORD_PROPERTY, password);
  }

  private static Object toValue(String type, String value)
  {
    if ("int".equals(type) || Integer.class.getName().equals(type))
      return Integer.valueOf(value);
    if ("long".equals(type) || Long.class.getName().equals(type))
      return Long.valueOf(value);
    if ("boolean".equals(type) || Boolean.class.getName().equals(type))
      return Boolean.valueOf(value);
    if ("double".equals(type) || Double.class.getName().equals(type))
      return Double.valueOf(value);
    return value;
  }
}
