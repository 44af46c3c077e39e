package oracle.sysman.emas.model.security.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;

/**
 * Model of the single sign-on configuration page: the SSO service of the domain's default
 * context, read from the security configuration MBean (getServiceConfig, as the security home
 * page reads it), its provider, URLs, authentication level, token type and custom properties.
 * Saving removes the context's SSO service (removeServiceInstance) and, when SSO stays on, adds it
 * again with the page's values (addServiceInstance), then persists the configuration.
 */
public class SSOConfigAdminBean extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_model_security_SSOConfig";
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  /** Keys of the SSO service's own settings among its properties; all others are custom. */
  public static final String LOGIN_URL = "login.url";
  public static final String AUTOLOGIN_URL = "autologin.url";
  public static final String LOGOUT_URL = "logout.url";
  public static final String AUTH_LEVEL = "authentication.level";
  public static final String TOKEN_TYPE = "token.type";

  private ResourceBundle rscBundle;
  private String context;
  // what the store holds
  private String storedProviderType;
  private Map<String, String> storedProps = new LinkedHashMap<String, String>();
  private boolean serviceExists;
  // what the page holds
  private boolean ssoConfigured;
  private boolean isConfigChanged;
  private String providerType;
  private String loginURL;
  private String autoLoginURL;
  private String logoutURL;
  private String authLevel;
  private String tokenType;
  private List<PropertyKeyValuePair> customProperties = new ArrayList<PropertyKeyValuePair>();
  private PropertyKeyValuePair selectedProperty;
  private String newPropKey;
  private String newPropValue;
  private String editPropValue;

  @Override
  public void initializeData()
  {
    super.initializeData();
    rscBundle = loadResourceBundle(SecurityConfigMsg.class.getName());
    try
    {
      MBeanServerConnection mbconn = getMasConn();
      ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn, getTargetName(), getTargetType());
      context = JpsMXBeanUtil.getDefaultContext(mbconn, objName);
      CompositeData srvInst = SecurityConfigUtil.serviceConfig(mbconn, objName, context, SecurityConfigUtil.SSO_SERVICE);
      serviceExists = srvInst != null;
      storedProps.clear();
      storedProviderType = null;
      if (srvInst != null)
      {
        CompositeData provider = (CompositeData) srvInst.get("provider");
        storedProviderType = provider == null ? null : (String) provider.get("type");
        CompositeData props = (CompositeData) srvInst.get("props");
        CompositeData[] opts = props == null ? null : (CompositeData[]) props.get("options");
        if (opts != null)
          for (CompositeData opt : opts)
            storedProps.put((String) opt.get("Key"), (String) opt.get("Value"));
      }
      ssoConfigured = serviceExists;
      isConfigChanged = false;
      providerChanged(serviceExists ? storedProviderType : null);
    }
    catch (Exception e)
    {
      s_log.severe("EM-01051", e);
      throwsEMSystemException(loadResourceBundle(SecurityLogMsg.class.getName()).getString("EM-01051"), e);
    }
  }

  /**
   * Switches the page to a provider: the stored settings when the store has SSO with this
   * provider, else empty ones. A null provider turns SSO off on the page.
   */
  public void providerChanged(String newProviderType)
  {
    providerType = newProviderType;
    ssoConfigured = newProviderType != null;
    Map<String, String> props = newProviderType != null && newProviderType.equals(storedProviderType)
        ? storedProps : new LinkedHashMap<String, String>();
    loginURL = props.get(LOGIN_URL);
    autoLoginURL = props.get(AUTOLOGIN_URL);
    logoutURL = props.get(LOGOUT_URL);
    authLevel = props.get(AUTH_LEVEL);
    tokenType = props.get(TOKEN_TYPE);
    customProperties = new ArrayList<PropertyKeyValuePair>();
    for (Map.Entry<String, String> e : props.entrySet())
    {
      if (isOwnSetting(e.getKey()))
        continue;
      PropertyKeyValuePair p = new PropertyKeyValuePair();
      p.setKey(e.getKey());
      p.setValue(e.getValue());
      customProperties.add(p);
    }
    selectedProperty = null;
  }

  private static boolean isOwnSetting(String key)
  {
    return LOGIN_URL.equals(key) || AUTOLOGIN_URL.equals(key) || LOGOUT_URL.equals(key) || AUTH_LEVEL.equals(key)
      || TOKEN_TYPE.equals(key);
  }

  /**
   * Removes the context's SSO service from the store, when it has one; isIsConfigChanged then
   * tells that the configuration changed. Without a later applyChange the removal is persisted.
   */
  public void removeSSOService() throws Exception
  {
    isConfigChanged = false;
    if (!serviceExists)
      return;
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn, getTargetName(), getTargetType());
    mbconn.invoke(objName, "removeServiceInstance", new Object[] { context, SecurityConfigUtil.SSO_SERVICE },
                  new String[] { "java.lang.String", "java.lang.String" });
    if (!ssoConfigured)
      mbconn.invoke(objName, "persist", new Object[0], new String[0]);
    serviceExists = false;
    storedProviderType = null;
    storedProps = new LinkedHashMap<String, String>();
    isConfigChanged = true;
  }

  /** Adds the SSO service of the page's provider and settings to the context, and persists. */
  public void applyChange() throws Exception
  {
    Map<String, String> props = new LinkedHashMap<String, String>();
    putSetting(props, LOGIN_URL, loginURL);
    putSetting(props, AUTOLOGIN_URL, autoLoginURL);
    putSetting(props, LOGOUT_URL, logoutURL);
    putSetting(props, AUTH_LEVEL, authLevel);
    putSetting(props, TOKEN_TYPE, tokenType);
    for (PropertyKeyValuePair p : customProperties)
      props.put(p.getKey(), p.getValue());
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn, getTargetName(), getTargetType());
    mbconn.invoke(objName, "addServiceInstance",
                  new Object[] { context, SecurityConfigUtil.SSO_SERVICE, providerType, JpsOpenTypeUtil.createPortablMapCompositeData(props) },
                  new String[] { "java.lang.String", "java.lang.String", "java.lang.String", CompositeData.class.getName() });
    mbconn.invoke(objName, "persist", new Object[0], new String[0]);
    serviceExists = true;
    storedProviderType = providerType;
    storedProps = props;
    isConfigChanged = true;
  }

  private static void putSetting(Map<String, String> props, String key, String value)
  {
    if (value != null && value.trim().length() > 0)
      props.put(key, value.trim());
  }

  /** Whether a custom property has this key. */
  public boolean containsPropKey(String key)
  {
    for (PropertyKeyValuePair p : customProperties)
      if (p.getKey().equals(key))
        return true;
    return false;
  }

  /** Adds the property of the add dialog (its key trimmed) to the custom properties. */
  public void addNewCustomProperty()
  {
    PropertyKeyValuePair p = new PropertyKeyValuePair();
    p.setKey(newPropKey.trim());
    p.setValue(newPropValue);
    customProperties.add(p);
    newPropKey = null;
    newPropValue = null;
  }

  /** Gives the selected custom property the value of the edit dialog. */
  public void editCustomProperty()
  {
    if (selectedProperty != null)
      selectedProperty.setValue(editPropValue);
    selectedProperty = null;
  }

  /** Removes the selected custom property. */
  public void removeCustomProperty()
  {
    if (selectedProperty != null)
      customProperties.remove(selectedProperty);
    selectedProperty = null;
  }

  public boolean isSsoConfigured()
  {
    return ssoConfigured;
  }

  public void setSsoConfigured(boolean ssoConfigured)
  {
    this.ssoConfigured = ssoConfigured;
  }

  public boolean isIsConfigChanged()
  {
    return isConfigChanged;
  }

  public void setSelectedProperty(PropertyKeyValuePair selectedProperty)
  {
    this.selectedProperty = selectedProperty;
    editPropValue = selectedProperty == null ? null : selectedProperty.getValue();
  }

  public String getProviderType()
  {
    return providerType;
  }

  public String getLoginURL()
  {
    return loginURL;
  }

  public void setLoginURL(String loginURL)
  {
    this.loginURL = loginURL;
  }

  public String getAutoLoginURL()
  {
    return autoLoginURL;
  }

  public void setAutoLoginURL(String autoLoginURL)
  {
    this.autoLoginURL = autoLoginURL;
  }

  public String getLogoutURL()
  {
    return logoutURL;
  }

  public void setLogoutURL(String logoutURL)
  {
    this.logoutURL = logoutURL;
  }

  public String getAuthLevel()
  {
    return authLevel;
  }

  public void setAuthLevel(String authLevel)
  {
    this.authLevel = authLevel;
  }

  public String getTokenType()
  {
    return tokenType;
  }

  public void setTokenType(String tokenType)
  {
    this.tokenType = tokenType;
  }

  public List<PropertyKeyValuePair> getCustomProperties()
  {
    return customProperties;
  }

  public void setNewPropKey(String newPropKey)
  {
    this.newPropKey = newPropKey;
  }

  public void setNewPropValue(String newPropValue)
  {
    this.newPropValue = newPropValue;
  }

  public void setEditPropValue(String editPropValue)
  {
    this.editPropValue = editPropValue;
  }
}
