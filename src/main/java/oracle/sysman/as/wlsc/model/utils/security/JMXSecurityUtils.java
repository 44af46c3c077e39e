package oracle.sysman.as.wlsc.model.utils.security;

import java.util.Map;

import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.descriptor.DescriptorClassLoader;

/**
 * Utilities to get Security Configuration MBeans<br>
 */
public class JMXSecurityUtils
{
  private static final Logger LOG = Logger.getLogger(JMXSecurityUtils.class);

  /**
   * Sentinel for a password field the user left untouched; passwordModified reports false for
   * exactly this string, so a submitted value equal to it must never be written back as a real
   * password.
   */
  public static final String UNMODIFIEDPASSWORD = "%1arbitraryvalue1%";

  /** SAML 2.0 web SSO Optional SOAP Binding binding types */
  public static final String SAML20_BINDING_NONE = "None";
  public static final String SAML20_BINDING_POST = "HTTP/POST";
  public static final String SAML20_BINDING_REDIRECT = "HTTP/Redirect";
  public static final String SAML20_BINDING_ARTIFACT = "HTTP/Artifact";

  /**
   * Get the SecurityConfiguration MBean.
   * 
   * @param modelContext
   * @param isRuntime
   * @return WLSMBeanWrapper
   * @throws Exception
   */
  public static WLSMBeanWrapper getSecurityConfigurationMBean(final WLSModelContext modelContext, final boolean isRuntime) throws Exception
  {
    WLSMBeanWrapper domain;
    if (isRuntime) {
      // The runtime path reaches the domain through the runtime service's DomainConfiguration
      // attribute, while the edit path uses the domain MBean directly; both then read
      // SecurityConfiguration from it.
      domain = JMXMBeanUtils.getRuntimeServiceMBean(modelContext).getAttributeMBean("DomainConfiguration");
    } else {
      domain = JMXMBeanUtils.getDomainMBean(modelContext);
    }
    return domain.getAttributeMBean("SecurityConfiguration");
  }

  /**
   * Helper method to get the realms from the correct place depending upon the current user login.
   * Usually they are in the SecurityConfiguration MBean for the domain.<br/>
   * However, if the user is only logged into one partition then the Partition will have only one
   * realm and there wont be any SecurityConfiguration MBean.<br/>
   * 
   * @param modelContext
   * @param isRuntime - get information from runtime mbeans instead of config. <br/>
   * @return realms
   * @throws Exception
   */
  public static WLSMBeanWrapper[] getRealms(final WLSModelContext modelContext, boolean isRuntime) throws Exception
  {
    if (!modelContext.isPartitionUserLogin()) {
      WLSMBeanWrapper securityConfiguration = getSecurityConfigurationMBean(modelContext, isRuntime);
      // A missing SecurityConfiguration yields null rather than an empty array, so callers must
      // check for null before iterating.
      return (securityConfiguration == null) ? null : securityConfiguration.getAttributeMBeanArray("Realms");
    }

    final ObjectName partitionMBeanName = WLSMTUtils.getPartitionMBeanByName(modelContext.getLoginPartitionName());

    WLSMBeanWrapper partitionMBean = null;
    // isRuntime only selects the connection, domain runtime or domain edit; the partition
    // ObjectName is the same either way.
    if (isRuntime) {
      partitionMBean = new WLSMBeanWrapper(modelContext.getDomainRuntimeMBeanServerConnection(), partitionMBeanName);
    } else {
      partitionMBean = new WLSMBeanWrapper(modelContext.getDomainEditMBeanServerConnection(), partitionMBeanName);
    }

    // A partition login always returns a one-element array holding the partition's single Realm,
    // even if that attribute is null.
    return new WLSMBeanWrapper[] { partitionMBean.getAttributeMBean("Realm") };
  }

  /**
   * Get Realms from configuration
   * 
   * @param modelContext
   * @return WLSMBeanWrapper[]
   * @throws Exception
   */
  public static WLSMBeanWrapper[] getRealms(final WLSModelContext modelContext) throws Exception
  {
    // This overload always reads from runtime MBeans.
    return getRealms(modelContext, true);
  }

  /**
   * Helper method to get the default realm from the correct place depending upon the current user
   * login. Usually they are in the SecurityConfiguration MBean for the domain.<br/>
   * However, if the user is only logged into one partition then the Partition will have only one
   * realm and there wont be any SecurityConfiguration MBean.<br/>
   * 
   * @param modelContext
   * @param isRuntime - get information from runtime mbeans instead of config. <br/>
   * @return default realm
   * @throws Exception
   */
  public static WLSMBeanWrapper getDefaultRealm(final WLSModelContext modelContext, boolean isRuntime) throws Exception
  {
    if (!modelContext.isPartitionUserLogin()) {
      WLSMBeanWrapper securityConfiguration = getSecurityConfigurationMBean(modelContext, isRuntime);
      return (securityConfiguration == null) ? null : securityConfiguration.getAttributeMBean("DefaultRealm");
    }

    final ObjectName partitionMBeanName = WLSMTUtils.getPartitionMBeanByName(modelContext.getLoginPartitionName());

    WLSMBeanWrapper partitionMBean = null;
    if (isRuntime) {
      partitionMBean = new WLSMBeanWrapper(modelContext.getDomainRuntimeMBeanServerConnection(), partitionMBeanName);
    } else {
      partitionMBean = new WLSMBeanWrapper(modelContext.getDomainEditMBeanServerConnection(), partitionMBeanName);
    }

    return partitionMBean.getAttributeMBean("Realm");
  }

  /**
   * Get password value.
   * 
   * @param modelContext
   * @param bean
   * @param propertyName
   * @return String
   * @throws Exception
   */
  public static String getPasswordValue(final WLSModelContext modelContext, Object bean, String propertyName) throws Exception
  {
    return PasswordUtils.getPasswordValue(modelContext, bean, propertyName);
  }

  /**
   * Checks to see if entered password had been modified based on default UNMODIFIEDPASSWORD string
   * 
   * @param newPassword
   * @return boolean
   */
  public static boolean passwordModified(String newPassword)
  {
    // Null also counts as unmodified, so a field that was never submitted leaves the stored
    // password alone.
    return (newPassword != null && !UNMODIFIEDPASSWORD.equals(newPassword));
  }

  /**
   * Helper method to get the default realm from the correct place depending upon the current user
   * login. Usually they are in the SecurityConfiguration MBean for the domain.<br/>
   * However, if the user is only logged into one partition then the Partition will have only one
   * realm and there wont be any SecurityConfiguration MBean.<br/>
   * 
   * @param modelContext
   * @return default realm
   * @throws Exception
   */
  public static WLSMBeanWrapper getDefaultRealm(final WLSModelContext modelContext) throws Exception
  {
    return getDefaultRealm(modelContext, true);
  }

  /**
   * Function to call the given ProviderGetter with the DescriptorClassLoader as the thread's
   * context class loader.
   * 
   * @param realm
   * @param getter
   * @return providers of the realm calculated by the getter.
   */
  private static Object getProviders(WLSMBeanWrapper realm, ProviderGetter getter)
  {
    // The current loader is captured before the swap so the finally block can restore it, whether
    // the getter returns or throws.
    ClassLoader currentLoader = Thread.currentThread().getContextClassLoader();
    try {
      final ClassLoader descriptorLoader = DescriptorClassLoader.getClassLoader();
      Thread.currentThread().setContextClassLoader(descriptorLoader);
      return getter.getProviders(realm);
    } catch (Exception e) {
      // Exceptions are logged and swallowed, and the method returns null; callers cannot tell a
      // failure from an absent attribute.
      LOG.severe(e.getMessage(), e);
    } finally {
      Thread.currentThread().setContextClassLoader(currentLoader);
    }
    return null;
  }

  /**
   * Function to check if the passwords match.
   * 
   * @param password
   * @param confirmPassword
   * @return boolean
   */
  public static boolean passwordsMatch(final String password, final String confirmPassword)
  {
    // Null-safe equality: two nulls match, and exactly one null never matches.
    return (password != null ? password.equals(confirmPassword) : confirmPassword == null);
  }

  /**
   * Function to gather the authentication providers of the given realm. This method executes the
   * real method in the context of the classloader of the DescriptorClassLoader to obtain the
   * providers.
   * 
   * @param realm
   * @return authentication providers of realm.
   */
  public static WLSMBeanWrapper[] getAuthenticationProviders(WLSMBeanWrapper realm)
  {
    // The cast holds because the getter returns the array from getAttributeMBeanArray; a null
    // result from getProviders passes through the cast as null.
    return (WLSMBeanWrapper[]) getProviders(realm, new ProviderGetter()
      {
        public Object getProviders(WLSMBeanWrapper realmMBean) throws Exception
        {
          return realmMBean.getAttributeMBeanArray("AuthenticationProviders");

        }
      });
  }

  /**
   * Function to gather the credential mappers of the given realm. This method executes the real
   * method in the context of the classloader of the DescriptorClassLoader to obtain the
   * providers.
   * 
   * @param realm
   * @return credential mappers of realm.
   */
  public static WLSMBeanWrapper[] getCredentialMappers(WLSMBeanWrapper realm)
  {
    return (WLSMBeanWrapper[]) getProviders(realm, new ProviderGetter()
      {
        public Object getProviders(WLSMBeanWrapper realmMBean) throws Exception
        {
          return realmMBean.getAttributeMBeanArray("CredentialMappers");
        }
      });
  }

  /**
   * calculates if the given realm has a saml2 credential mappers.
   * 
   * @param realm
   * @param conn
   * @param localMapinfoCache
   * @return boolean
   * @throws Exception
   */
  public static boolean haveSAML2CredentialMapper(WLSMBeanWrapper realm, MBeanServerConnection conn, Map<ObjectName, MBeanInfo> localMapinfoCache)
          throws Exception
  {
    WLSMBeanWrapper[] providers = getCredentialMappers(realm);
    // A null provider array, including one from a failed lookup, is treated as having no
    // providers, so the result is false.
    for (int i = 0; (providers != null && i < providers.length); ++i) {
      // The search stops at the first provider that matches the SAML2 credential mapper type.
      if (JMXMBeanUtils.isInstanceOf(providers[i], "com.bea.security.saml2.providers.SAML2CredentialMapperMBean", conn, localMapinfoCache)) {
        return true;
      }
    }

    return false;
  }

  /**
   * calculates if the given realm has a saml2 identity asserter.
   * 
   * @param realm
   * @param conn
   * @param localMapinfoCache
   * @return boolean
   * @throws Exception
   */
  public static boolean haveSAML2IdentityAsserter(WLSMBeanWrapper realm, MBeanServerConnection conn, Map<ObjectName, MBeanInfo> localMapinfoCache)
          throws Exception
  {
    WLSMBeanWrapper[] providers = getAuthenticationProviders(realm);
    for (int i = 0; (providers != null && i < providers.length); ++i) {
      if (JMXMBeanUtils.isInstanceOf(providers[i], "com.bea.security.saml2.providers.SAML2IdentityAsserterMBean", conn, localMapinfoCache)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Interface helper method for the getProviders function.
   */
  private static interface ProviderGetter
  {
    public Object getProviders(WLSMBeanWrapper mbean) throws Exception;
  }
}
