package oracle.sysman.emas.model.wsmgt;

import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * The client policies the test page offers, for SOAP and for REST, and the
 * configuration properties each takes (some of them required). Read once from
 * the resource OWSMPolicyConfig.properties beside this class, whose lines are
 * <code>soap.&lt;policy URI&gt;=&lt;property&gt;,&lt;property&gt;*,...</code> or
 * <code>rest.&lt;policy URI&gt;=...</code>, a trailing <code>*</code> marking a
 * required property. Without the resource no policy is offered.
 */
public class OWSMPolicyConfig
{
  private static final LoggerWrapper logger = LoggerWrapper.getLogger(OWSMPolicyConfig.class);
  private static final String RESOURCE = "OWSMPolicyConfig.properties";
  private static OWSMPolicyConfig instance;

  private final Map<String, String[]> soapPolicies = new LinkedHashMap<String, String[]>();
  private final Map<String, String[]> restPolicies = new LinkedHashMap<String, String[]>();

  public static synchronized OWSMPolicyConfig getInstance()
  {
    if (instance == null)
    {
      instance = new OWSMPolicyConfig();
    }
    return instance;
  }

  private OWSMPolicyConfig()
  {
    Properties p = new Properties();
    try (InputStream in = OWSMPolicyConfig.class.getResourceAsStream(RESOURCE))
    {
      if (in != null)
      {
        p.load(in);
      }
    }
    catch (Exception e)
    {
      logger.error("Cannot read " + RESOURCE + ": " + e);
    }
    for (String key : p.stringPropertyNames())
    {
      String[] props = p.getProperty(key).trim().isEmpty() ? new String[0] : p.getProperty(key).split("\\s*,\\s*");
      if (key.startsWith("soap."))
        soapPolicies.put(key.substring(5), props);
      else if (key.startsWith("rest."))
        restPolicies.put(key.substring(5), props);
    }
  }

  public Set<String> getEMSupportedPolicyList()
  {
    return new LinkedHashSet<String>(soapPolicies.keySet());
  }

  public Set<String> getEMSupportedRestPolicyList()
  {
    return new LinkedHashSet<String>(restPolicies.keySet());
  }

  public boolean isEMSupportedPolicy(String policyURI)
  {
    return soapPolicies.containsKey(policyURI);
  }

  /** Fills the properties the given SOAP policies take, and those of them that are required. */
  public void getProperties(Collection<String> policies, Set<String> properties, Set<String> requiredProperties)
  {
    fill(soapPolicies, policies, properties, requiredProperties);
  }

  /** Fills the properties the given REST policies take, and those of them that are required. */
  public void getRestProperties(Collection<String> policies, Set<String> properties, Set<String> requiredProperties)
  {
    fill(restPolicies, policies, properties, requiredProperties);
  }

  private static void fill(Map<String, String[]> config, Collection<String> policies, Set<String> properties,
                           Set<String> requiredProperties)
  {
    properties.clear();
    requiredProperties.clear();
    for (String policy : policies)
    {
      String[] props = config.get(policy);
      if (props == null)
        continue;
      for (String prop : props)
      {
        if (prop.endsWith("*"))
        {
          prop = prop.substring(0, prop.length() - 1);
          requiredProperties.add(prop);
        }
        properties.add(prop);
      }
    }
  }
}
