/*
 * Loads the SSL settings of one network channel into a ServerChannelConfigBean from the MBean
 * reached through the JMX handle, and writes that bean back to the MBean in update. initializeData
 * or getServerChannelConfigBean must run first, because update reads the cached _valueBean that
 * fetchServerChannelConfigBean fills. On read, unset MBean attributes become empty strings or the
 * choice "default". On write, "default" or empty values unset the attribute again, so an untouched
 * field keeps its inherited value. The option lists for the page's choice fields are built from
 * localized labels and sorted by a TreeMap.
 */
package oracle.sysman.as.wlsc.model.env.server.config;

import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.server.config.ServerChannelConfigBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.exceptions.PropertyExceptions;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.JMXSecurityUtils;
import oracle.sysman.as.wlsc.model.utils.security.SecurityUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ChannelConfigSecurityModelBean extends BaseTxModelBean
{
  /**
   * Log messages resolve against the server message bundle, and in the shown code only
   * initializeData logs.
   */
  private final static Logger LOG = Logger.getLogger(ChannelConfigSecurityModelBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  /**
   * Name of the bean.
   */
  public static final String BEAN_NAME =
      "viewScope.oracle_sysman_as_wlsc_model_env_server_config_ChannelConfigSecurityModelBean";

  /** Value bean */
  private ServerChannelConfigBean _valueBean=null;

  /**
   * The channel identity labels come from this bundle, and the other four option lists take their
   * labels from coreMsgBundle.
   */
  private String coreBundle = "oracle.sysman.as.wlsc.model.rsc.core";
  private String coreMsgBundle = "oracle.sysman.as.wlsc.model.rsc.coreMsg";

  public ChannelConfigSecurityModelBean()
  {
  }

  /* (non-Javadoc)
    * @see oracle.sysman.as.wlsc.model.BaseTxModelBean#initializeData()
    */
   @Override
   public void initializeData()
   {
     // Failures are logged and not rethrown, so the page can still open. _valueBean may then be
     // null or only partly filled, and getServerChannelConfigBean fetches again only while it is
     // null.
     try
     {
       super.initializeData();

       fetchServerChannelConfigBean();
     }
     catch (Exception e)
     {
       LOG.warning(e.getMessage(), e);
     }
   }

  public ServerChannelConfigBean getServerChannelConfigBean() throws Exception
  {
    // Loads the bean on demand for callers that reach it before initializeData has filled it.
    if (_valueBean == null)
    {
      fetchServerChannelConfigBean();
    }
    return _valueBean;
  }

  private void fetchServerChannelConfigBean() throws Exception
  {
    /*
     * Get the handle, then use it to look up the network access point MBean.
     */
    JMXHandle handle = (JMXHandle)getJMXHandle();
    // A missing handle is rejected before any MBean is accessed, using the localized message
    // handle.mustbe.specified.
    if (handle == null)
    {
      throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                             "handle.mustbe.specified"));
    }

    /*
     * Context and mbeans.
     */
    WLSModelContext context = getWLSModelContext();

    // Each fetch replaces the bean with a new one, so fetching again discards any edits that were
    // not saved.
    _valueBean = new ServerChannelConfigBean();
    
    // The handle resolves to the channel MBean. Its Parent attribute is the server, and the
    // server's SSL child holds the server-wide private key alias.
    WLSMBeanWrapper networkAccessPointMBean = JMXMBeanUtils.getMBean(context, handle);
    WLSMBeanWrapper serverMBean = networkAccessPointMBean.getAttributeMBean("Parent");
    WLSMBeanWrapper sslMBean = serverMBean.getAttributeMBean("SSL");
    
    _valueBean.setHandle(handle);
    
    _valueBean.setTwoWaySSLEnabled(networkAccessPointMBean.getAttributeBoolean("TwoWaySSLEnabled"));
    _valueBean.setClientCertificateEnforced(networkAccessPointMBean.getAttributeBoolean("ClientCertificateEnforced"));
    _valueBean.setServerKeyStores(serverMBean.getAttributeString("KeyStores"));
    // The boolean becomes one of the two choice values that getChannelIdentities offers.
    if (networkAccessPointMBean.getAttributeBoolean("ChannelIdentityCustomized"))
    {
      _valueBean.setChannelIdentity("CustomizeIdentity");
    }
    else
    {
      _valueBean.setChannelIdentity("UseSSLIdentity");
    }
    // This localized default stays only when the server has no SSL MBean, and is overwritten just
    // below otherwise.
    _valueBean.setServerPrivateKeyAlias(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.globalMsg", "no.value.specified"));
    
    if (sslMBean != null)
    {
      _valueBean.setServerPrivateKeyAlias(sslMBean.getAttributeString("ServerPrivateKeyAlias"));
    }    
    
    _valueBean.setCustomPrivateKeyAlias(networkAccessPointMBean.getAttributeString("CustomPrivateKeyAlias"));
    // Only a result of 1 from isSet counts as set. When a pass phrase is set, the same fixed
    // marker string goes into the field and its confirmation, so the match check in update passes
    // unless the user edits one of them. When no pass phrase is set, both are empty.
    if (JMXMBeanUtils.isSet(context, networkAccessPointMBean, "CustomPrivateKeyPassPhrase") == 1)
    {
      _valueBean.setCustomPrivateKeyPassPhrase("%1arbitraryvalue1%");
    }
    else
    {
      _valueBean.setCustomPrivateKeyPassPhrase("");
    }
    _valueBean.setConfirmCustomPrivateKeyPassPhrase(_valueBean.getCustomPrivateKeyPassPhrase());
    // Unset keystore attributes show as empty strings, and update writes these strings back as
    // they stand.
    if (JMXMBeanUtils.isSet(context, networkAccessPointMBean, "CustomIdentityKeyStoreType") == 1)
    {
      _valueBean.setCustomIdentityKeyStoreType(networkAccessPointMBean.getAttributeString("CustomIdentityKeyStoreType"));
    }
    else
    {
      _valueBean.setCustomIdentityKeyStoreType("");
    }
    if (JMXMBeanUtils.isSet(context, networkAccessPointMBean, "CustomIdentityKeyStoreFileName") == 1)
    {
      _valueBean.setCustomIdentityKeyStoreFileName(networkAccessPointMBean.getAttributeString("CustomIdentityKeyStoreFileName"));
    }
    else
    {
      _valueBean.setCustomIdentityKeyStoreFileName("");
    }
    if (JMXMBeanUtils.isSet(context, networkAccessPointMBean, "CustomIdentityKeyStorePassPhrase") == 1)
    {
      _valueBean.setCustomIdentityKeyStorePassPhrase("%1arbitraryvalue1%");
      _valueBean.setConfirmCustomIdentityKeyStorePassPhrase(_valueBean.getCustomIdentityKeyStorePassPhrase());
    }
    else
    {
      _valueBean.setCustomIdentityKeyStorePassPhrase("");
      _valueBean.setConfirmCustomIdentityKeyStorePassPhrase("");
    }
    // Uses a three-way mapping: unset gives "default", set true gives "ignore", and set false
    // gives "verify". update reverses this and unsets the attribute for "default".
    if (JMXMBeanUtils.isSet(context, networkAccessPointMBean, "HostnameVerificationIgnored") == 1)
    {
      if (networkAccessPointMBean.getAttributeBoolean("HostnameVerificationIgnored"))
      {
        _valueBean.setHostnameVerificationType("ignore");
      }
      else
      {
        _valueBean.setHostnameVerificationType("verify");
      }
    }
    else
    {
      _valueBean.setHostnameVerificationType("default");
    }
    if (JMXMBeanUtils.isSet(context, networkAccessPointMBean, "HostnameVerifier") == 1)
    {
      _valueBean.setHostnameVerifier(networkAccessPointMBean.getAttributeString("HostnameVerifier"));
    }
    else
    {
      _valueBean.setHostnameVerifier("");
    }
    // The stored string array is joined into one text value, and update splits the text on
    // newlines, so a list with one suite per line round-trips.
    if (JMXMBeanUtils.isSet(context, networkAccessPointMBean, "Ciphersuites") == 1)
    {
      _valueBean.setCiphersuites(StringUtils.stringArrayToString(networkAccessPointMBean.getAttributeStringArray("Ciphersuites")));
    }
    else
    {
      _valueBean.setCiphersuites("");
    }
    // Follows the same three-way pattern as hostname verification: set true gives "allow", set
    // false gives "prohibit", and unset gives "default".
    if (JMXMBeanUtils.isSet(context, networkAccessPointMBean, "AllowUnencryptedNullCipher") == 1)
    {
      if (networkAccessPointMBean.getAttributeBoolean("AllowUnencryptedNullCipher"))
      {
        _valueBean.setUnencryptedNullCipherType("allow");
      }
      else
      {
        _valueBean.setUnencryptedNullCipherType("prohibit");
      }
    }
    else
    {
      _valueBean.setUnencryptedNullCipherType("default");
    }
    // An unset validation setting shows as "default", which is the extra entry in each validation
    // option list.
    if (JMXMBeanUtils.isSet(context, networkAccessPointMBean, "InboundCertificateValidation") == 1)
    {
      _valueBean.setInboundCertificateValidation(networkAccessPointMBean.getAttributeString("InboundCertificateValidation"));
    }
    else
    {
      _valueBean.setInboundCertificateValidation("default");
    }
    if (JMXMBeanUtils.isSet(context, networkAccessPointMBean, "OutboundCertificateValidation") == 1)
    {
      _valueBean.setOutboundCertificateValidation(networkAccessPointMBean.getAttributeString("OutboundCertificateValidation"));
    }
    else
    {
      _valueBean.setOutboundCertificateValidation("default");
    }
    
    /*
     * Lists of "choice" options.
     */
    _valueBean.setChannelIdentities(getChannelIdentities());
    // Every fetch rebuilds the option lists from the current localized labels.
    _valueBean.setHostnameVerificationTypes(getHostnameVerificationTypes());
    _valueBean.setUnencryptedNullCipherTypes(getUnencryptedNullCipherTypes());
    _valueBean.setInboundCertificateValidations(getInboundCertificateValidations());
    _valueBean.setOutboundCertificateValidations(getOutboundCertificateValidations());
    
  }
  
  /**
   * Checks both pass phrase pairs first and throws all mismatches together before anything is
   * written, so a mismatch leaves the MBean unchanged. The obj argument is not read; the values
   * come from _valueBean, which must already have been fetched.
   */
  @Override
  public void update(Object obj) throws Exception
  {
    JMXHandle handle = (JMXHandle)getJMXHandle();
    if (handle == null)
    {
      throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                             "handle.mustbe.specified"));
    }
    
    /*
     * Context and mbeans.
     */
    WLSModelContext context = getWLSModelContext();

    // The MBeans are resolved again from the handle. Only the server MBean's KeyStores value is
    // read, to decide whether the channel identity may be written.
    WLSMBeanWrapper networkAccessPointMBean = JMXMBeanUtils.getMBean(context, handle);
    WLSMBeanWrapper serverMBean = networkAccessPointMBean.getAttributeMBean("Parent");
    
    PropertyExceptions problems = new PropertyExceptions();
    
    String customPrivateKeyPassPhrase = _valueBean.getCustomPrivateKeyPassPhrase();
    String confirmCustomPrivateKeyPassPhrase = _valueBean.getConfirmCustomPrivateKeyPassPhrase();
    if (!SecurityUtils.passwordsMatch(customPrivateKeyPassPhrase, confirmCustomPrivateKeyPassPhrase))
    {
      addProblem(problems, "customPrivateKeyPassPhrase", "confirmCustomPrivateKeyPassPhrase", "generic.password.valuemismatch");
    }

    String customIdentityKeyStorePassPhrase = _valueBean.getCustomIdentityKeyStorePassPhrase();
    String confirmCustomIdentityKeyStorePassPhrase = _valueBean.getConfirmCustomIdentityKeyStorePassPhrase();
    if (!SecurityUtils.passwordsMatch(customIdentityKeyStorePassPhrase, confirmCustomIdentityKeyStorePassPhrase))
    {
      addProblem(problems, "customIdentityKeyStorePassPhrase", "confirmCustomIdentityKeyStorePassPhrase", "generic.password.valuemismatch");
    }

    // Throws only when at least one mismatch was recorded.
    if (problems.getExceptions() != null && problems.getExceptions().size() > 0)
    {
      throw problems;
    }
    
    
    // These two flags are written no matter which keystores the server uses.
    networkAccessPointMBean.setAttribute("TwoWaySSLEnabled", _valueBean.isTwoWaySSLEnabled());
    networkAccessPointMBean.setAttribute("ClientCertificateEnforced", _valueBean.isClientCertificateEnforced());
    // The channel identity is only editable when the server does not use the demo keystores.
    if (!"DemoIdentityAndDemoTrust".equals(serverMBean.getAttributeString("KeyStores")))
    {
      if ("CustomizeIdentity".equals(_valueBean.getChannelIdentity()))
      {
        networkAccessPointMBean.setAttribute("ChannelIdentityCustomized", Boolean.TRUE);
        // Alias and pass phrase are only applied for a customized channel identity.
        networkAccessPointMBean.setAttribute("CustomPrivateKeyAlias", _valueBean.getCustomPrivateKeyAlias());
        // The pass phrase is written only when JMXSecurityUtils.passwordModified returns true for
        // the entered value.
        if (JMXSecurityUtils.passwordModified(customPrivateKeyPassPhrase))
          networkAccessPointMBean.setAttribute("CustomPrivateKeyPassPhrase", _valueBean.getCustomPrivateKeyPassPhrase());  
        
      }
      else
      {
        // Switching back to the SSL identity clears the custom alias and pass phrase by writing
        // null to both.
        networkAccessPointMBean.setAttribute("ChannelIdentityCustomized", Boolean.FALSE); 
        networkAccessPointMBean.setAttribute("CustomPrivateKeyAlias", null);
        networkAccessPointMBean.setAttribute("CustomPrivateKeyPassPhrase", null);  

      }
    }

    
    // Keystore type and file name are written even when the server uses the demo keystores, and
    // empty strings are sent as they are rather than unset.
    networkAccessPointMBean.setAttribute("CustomIdentityKeyStoreType", _valueBean.getCustomIdentityKeyStoreType());
    networkAccessPointMBean.setAttribute("CustomIdentityKeyStoreFileName", _valueBean.getCustomIdentityKeyStoreFileName());
    if (JMXSecurityUtils.passwordModified(customIdentityKeyStorePassPhrase))
      networkAccessPointMBean.setAttribute("CustomIdentityKeyStorePassPhrase", _valueBean.getCustomIdentityKeyStorePassPhrase());
    
    // Each remaining attribute is written only when the value bean reports its property valid;
    // otherwise the MBean keeps its current value.
    if (_valueBean.isPropertyValueValid("HostnameVerifier"))
    {
      
      /*
       * If property value is null or empty, the actual property should
       * be deleted.
       */
      // For the attributes HostnameVerifier.
      String hostnameVerifier = _valueBean.getHostnameVerifier();
      if (hostnameVerifier == null || hostnameVerifier.length() == 0)
      {
        JMXMBeanUtils.unSet(context, networkAccessPointMBean, "HostnameVerifier");
      }
      else
      {
        networkAccessPointMBean.setAttribute("HostnameVerifier", hostnameVerifier);
      }
    }
     
    if (_valueBean.isPropertyValueValid("InboundCertificateValidation"))
    {
      /*
       * If property value is "default", the actual property should be deleted.
       */
      // For the attributes InboundCertificateValidation.
      String inboundCertificateValidation = _valueBean.getInboundCertificateValidation();
      if ("default".equals(inboundCertificateValidation))
      {
        JMXMBeanUtils.unSet(context, networkAccessPointMBean, "InboundCertificateValidation");
      }
      else
      {
        networkAccessPointMBean.setAttribute("InboundCertificateValidation", inboundCertificateValidation);
      }
    }
     
    if (_valueBean.isPropertyValueValid("OutboundCertificateValidation"))
    {  
      // For the attributes OutboundCertificateValidation.

      String outboundCertificateValidation = _valueBean.getOutboundCertificateValidation();
      if ("default".equals(outboundCertificateValidation))
      {
        JMXMBeanUtils.unSet(context, networkAccessPointMBean, "OutboundCertificateValidation");
      }
      else
      {
        networkAccessPointMBean.setAttribute("OutboundCertificateValidation", outboundCertificateValidation);
      }
    }
    
    if (_valueBean.isPropertyValueValid("Ciphersuites"))
    {
      
      // For the attributes Ciphersuites.
      String ciphersuites = _valueBean.getCiphersuites();
      if (ciphersuites == null || ciphersuites.length() == 0)
      {
        JMXMBeanUtils.unSet(context, networkAccessPointMBean, "Ciphersuites");
      }
      else
      {
        // For example, the text "A\nB" becomes the array {"A", "B"}.
        networkAccessPointMBean.setAttribute("Ciphersuites", ciphersuites.split("\n"));
      }
    }
    
    if (_valueBean.isPropertyValueValid("UnencryptedNullCipherType"))
    {
      // For the attributes AllowUnencryptedNullCipher.
      String unencryptedNullCipherType = _valueBean.getUnencryptedNullCipherType();      
      // Any value other than "default" or "allow", such as "prohibit", writes false.
      if ("default".equals(unencryptedNullCipherType))
      {
        JMXMBeanUtils.unSet(context, networkAccessPointMBean, "AllowUnencryptedNullCipher");      
      }
      else if ("allow".equals(unencryptedNullCipherType))
      {
        networkAccessPointMBean.setAttribute("AllowUnencryptedNullCipher", true);      
      }
      else
      {
        networkAccessPointMBean.setAttribute("AllowUnencryptedNullCipher", false);      
      }

    }
    
    if (_valueBean.isPropertyValueValid("HostnameVerificationType"))
    {
      // For the attributes HostnameVerificationIgnored.   
      String hostnameVerificationType = _valueBean.getHostnameVerificationType();
      // Any value other than "default" or "ignore", such as "verify", writes false.
      if ("default".equals(hostnameVerificationType))
      {
        JMXMBeanUtils.unSet(context, networkAccessPointMBean, "HostnameVerificationIgnored");      
      }
      else if ("ignore".equals(hostnameVerificationType))
      {
        networkAccessPointMBean.setAttribute("HostnameVerificationIgnored", true);       
      }
      else
      {
        networkAccessPointMBean.setAttribute("HostnameVerificationIgnored", false);       
      }

    }
    
  }  
  
  private static String getProblem(String key)
  {
    // Resolves the key against the global resource bundle.
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", key);
  }
  
  /**
   * Records the same localized message on both fields of a pair, so the field and its confirmation
   * are both flagged.
   */
  private static void addProblem(PropertyExceptions problems,
                                 String property1,
                                 String property2,
                                 String key)
  {
    String problem = getProblem(key);
    problems.addException(new PropertyException(property1, problem));
    problems.addException(new PropertyException(property2, problem));
  }
  
  /**
   * Return a list of options for "Channel Identity".
   */
  private Object getChannelIdentities()
  {
    // The TreeMap orders options by localized label, so the display order follows the language
    // rather than the order of the put calls. keySet and values iterate in the same order, which
    // keeps label i paired with value i. Two equal labels would collapse into one entry.
    Map<String, String> entry = new TreeMap<String ,String>();
    entry.put(MessageUtils.getLocalizedMessage(coreBundle,"core.server.channelconfigsecurity.usesslidentity"), "UseSSLIdentity");

    entry.put(MessageUtils.getLocalizedMessage(coreBundle,"core.server.channelconfigsecurity.customizeidentity"), "CustomizeIdentity");

    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();

    // GeneralUtil.getSelectChoiceUIData receives the parallel arrays of labels and values.
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Return a list of options for "Hostname Verification Type".
   */
  private Object getHostnameVerificationTypes()
  {
    // Uses the same label-sorted construction as getChannelIdentities, with the values verify,
    // ignore and default.
    Map<String, String> entry = new TreeMap<String ,String>();
    
    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.hostnameverificationtype.verify"), "verify");

    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.hostnameverificationtype.ignore"), "ignore");
    
    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.hostnameverificationtype.default"), "default");

    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();

    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Return a list of options for Unencrypted Null Cipher. 
   */
  private Object getUnencryptedNullCipherTypes()
  {

    // The values here are prohibit, allow and default, which are the three that update recognizes
    // for the null cipher.
    Map<String, String> entry = new TreeMap<String ,String>();
    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.unencryptednullciphertype.prohibit"), "prohibit");

    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.unencryptednullciphertype.allow"), "allow");
    
    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.unencryptednullciphertype.default"), "default");

    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();

    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Return a list of options for Inbound Certificate Validation. 
   */
  private Object getInboundCertificateValidations()
  {
    // The inbound and outbound lists share the same three labels and values.
    Map<String, String> entry = new TreeMap<String ,String>();
    
    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.builtinsslvalidationonly"), "BuiltinSSLValidationOnly");

    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.builtinsslvalidationandcertpathvalidators"), "BuiltinSSLValidationAndCertPathValidators");
   
    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.default"), "default");
    
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();

    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Return a list of options for Outbound Certificate Validation. 
   */
  private Object getOutboundCertificateValidations()
  {
    Map<String, String> entry = new TreeMap<String ,String>();
    
    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.builtinsslvalidationonly"), "BuiltinSSLValidationOnly");

    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.builtinsslvalidationandcertpathvalidators"), "BuiltinSSLValidationAndCertPathValidators");
   
    entry.put(MessageUtils.getLocalizedMessage(coreMsgBundle,"core.server.channelconfigsecurity.default"), "default");
    
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();

    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }
}
