/*
 * Wraps one port info config. The endpoint address, UDDI service key and WS-AT options go through
 * the config's own getters and setters, while every other setting is one entry of the config's
 * stub table, keyed by a PortInfoConfig constant. The constructor registers the config as the
 * policy container's config object and initializes it at once. With no config, getters return an
 * empty string (null for the two WS-AT options), and the setters and save do nothing. The EMAS
 * object only supplies the target name and type passed to save.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.config.PortInfoConfig;

/**
 * Client-side port info of a web service reference. Its settings are the stub properties of the
 * port info's config MBean (endpoint, HTTP, proxy, security keys); edits stay in the config
 * until save writes them back for the page's target, and reload reads them again.
 */
public class PortInfo extends PolicyContainer
{
  /**
   * Read only by save, for the target name and type; may be null.
   */
  private EMASObject m_emasObject = null;
  /**
   * Also registered with the parent as its config object; a null config turns every getter and
   * setter here into a no-op default.
   */
  private PortInfoConfig m_config = null;

  public PortInfo(String name, EMASObject emasObject, PortInfoConfig config)
  {
    super(name);
    m_emasObject = emasObject;
    m_config = config;
    // Without a config, the parent's config object stays null and initialize is not called.
    if (config != null)
    {
      super.setConfigObject(config);
      // Called once here and again by reload; the getters read whatever this leaves in the config.
      config.initialize();
    }
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitPortInfo(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "service_portinfo";
  }

  /** An empty string when the property is not set. */
  private String getStubProperty(String key)
  {
    // Returns "" rather than null for both a missing config and a missing key, so the stub getters
    // never hand back null.
    if (m_config == null)
      return "";
    Hashtable<String, String> stub = m_config.getStub();
    String value = stub.get(key);
    return value == null ? "" : value;
  }

  /** An empty or null value removes the property. */
  private void setStubProperty(String key, String value)
  {
    if (m_config == null)
      return;
    Hashtable<String, String> stub = m_config.getStub();
    // Example: setProxyPort("") removes the key, and getProxyPort then returns "", the same as a
    // port never set. An empty value cannot be stored.
    if (value == null || value.length() == 0)
      stub.remove(key);
    else
      stub.put(key, value);
  }

  public String getEndpointAddress()
  {
    // Reads the config's endpoint field directly, not a stub entry. It returns whatever the config
    // holds and substitutes "" only when there is no config.
    return m_config == null ? "" : m_config.getEndpointAddrURI();
  }

  public void setEndpointAddress(String addr)
  {
    if (m_config != null)
      m_config.setEndpointAddrURI(addr);
  }

  public String getUddiServiceKey()
  {
    return m_config == null ? "" : m_config.getUddiServiceKey();
  }

  public void setUddiServiceKey(String key)
  {
    if (m_config != null)
      m_config.setUddiServiceKey(key);
  }

  public String getWsATVersion()
  {
    // Unlike the other getters, the two WS-AT getters return null, not "", when there is no
    // config.
    return m_config == null ? null : m_config.getWsATVersion();
  }

  public void setWsATVersion(String value)
  {
    if (m_config != null)
      m_config.setWsATVersion(value);
  }

  public String getWsATFlowOption()
  {
    return m_config == null ? null : m_config.getWsATFlowOption();
  }

  public void setWsATFlowOption(String value)
  {
    if (m_config != null)
      m_config.setWsATFlowOption(value);
  }

  public String getCSFKey()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_CSF_KEY);
  }

  public void setCSFKey(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_CSF_KEY, value);
  }

  public String getHTTPChunking()
  {
    // Stored under the STUB_PROP_DO_NOT_CHUNK key. The string passes through unchanged in both
    // directions, so its meaning is that of the key.
    return getStubProperty(PortInfoConfig.STUB_PROP_DO_NOT_CHUNK);
  }

  public void setHTTPChunking(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_DO_NOT_CHUNK, value);
  }

  public String getHTTPChunkingSize()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_CHUNK_SIZE);
  }

  public void setHTTPChunkingSize(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_CHUNK_SIZE, value);
  }

  public String getHTTPConnectionTimeout()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_HTTP_CONN_TIMEOUT);
  }

  public void setHTTPConnectionTimeout(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_HTTP_CONN_TIMEOUT, value);
  }

  public String getHTTPReadTimeout()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_HTTP_READ_TIMEOUT);
  }

  public void setHTTPReadTimeout(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_HTTP_READ_TIMEOUT, value);
  }

  public String getHttpPreemptive()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_HTTP_PREEMPTIVE);
  }

  public void setHttpPreemptive(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_HTTP_PREEMPTIVE, value);
  }

  public String getHttpUserName()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_HTTP_USERNAME);
  }

  public void setHttpUserName(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_HTTP_USERNAME, value);
  }

  public String getHttpUserPwd()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_HTTP_USER_PWD);
  }

  public void setHttpUserPwd(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_HTTP_USER_PWD, value);
  }

  public String getIssuerSAMLToken()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_SAML_ISSUER_NAME);
  }

  public void setIssuerSAMLToken(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_SAML_ISSUER_NAME, value);
  }

  public String getKeystoreRecipientAlias()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_KEYSTORE_RECIPIENT_ALIAS);
  }

  public void setKeystoreRecipientAlias(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_KEYSTORE_RECIPIENT_ALIAS, value);
  }

  public String getMaintainSession()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_MAINTAIN_SESSION);
  }

  public void setMaintainSession(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_MAINTAIN_SESSION, value);
  }

  public String getProxyHost()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_PROXY_HOST);
  }

  public void setProxyHost(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_PROXY_HOST, value);
  }

  public String getProxyPort()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_PROXY_PORT);
  }

  public void setProxyPort(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_PROXY_PORT, value);
  }

  public String getProxyRealm()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_PROXY_REALM);
  }

  public void setProxyRealm(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_PROXY_REALM, value);
  }

  public String getProxyUseName()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_PROXY_USERNAME);
  }

  public void setProxyUseName(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_PROXY_USERNAME, value);
  }

  public String getProxyUserPwd()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_PROXY_PASSWORD);
  }

  public void setProxyUserPwd(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_PROXY_PASSWORD, value);
  }

  public String getAuthenticationType()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_PROXY_AUTH_TYPE);
  }

  public void setAuthenticationType(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_PROXY_AUTH_TYPE, value);
  }

  /**
   * REST settings use their own keys, separate from the chunking and timeout keys above, so
   * setting one does not change the other.
   */
  public String getRestHTTPChunking()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_REST_DO_NOT_CHUNK);
  }

  public void setRestHTTPChunking(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_REST_DO_NOT_CHUNK, value);
  }

  public String getRestHTTPChunkingSize()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_REST_CHUNK_SIZE);
  }

  public void setRestHTTPChunkingSize(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_REST_CHUNK_SIZE, value);
  }

  public String getRestHTTPConnectionTimeout()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_REST_HTTP_CONN_TIMEOUT);
  }

  public void setRestHTTPConnectionTimeout(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_REST_HTTP_CONN_TIMEOUT, value);
  }

  public String getRestHTTPReadTimeout()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_REST_HTTP_READ_TIMEOUT);
  }

  public void setRestHTTPReadTimeout(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_REST_HTTP_READ_TIMEOUT, value);
  }

  public String getServicePrincipalName()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_SERVICE_PRINCIPAL_NAME);
  }

  public void setServicePrincipalName(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_SERVICE_PRINCIPAL_NAME, value);
  }

  public String getWsAddressReplyTo()
  {
    return getStubProperty(PortInfoConfig.STUB_PROP_ADC_DC_WSADD_REPLYTO);
  }

  public void setWsAddressReplyTo(String value)
  {
    setStubProperty(PortInfoConfig.STUB_PROP_ADC_DC_WSADD_REPLYTO, value);
  }

  /** Writes the edited settings to the config MBean for the page's target. */
  public void save()
  {
    if (m_config == null)
      return;
    // With no EMAS object, both target values are passed as null.
    String targetName = m_emasObject == null ? null : m_emasObject.getTargetName();
    String targetType = m_emasObject == null ? null : m_emasObject.getTargetType();
    // Saves whatever the config holds at this point, stub entries included, under the target name
    // and type above.
    m_config.save(targetName, targetType);
  }

  /** Drops unsaved edits by reading the config MBean again. */
  public void reload()
  {
    if (m_config != null)
      m_config.initialize();
  }
}
