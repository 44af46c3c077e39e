package oracle.sysman.emSDK.sec.targetauth;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;

/**
 * How a plug-in's pages authenticate against their targets: the target types they secure, the
 * URLs that need a target login, the login and home pages, the request attributes of the login
 * form, the credential set that saved credentials go to, and the handler that opens the target
 * connection.
 */
public class EMTargetAuthConfigInfo
{
  private String m_pluginName;
  private final List<String> m_secureTargetTypes = new ArrayList<String>();
  private final List<String> m_urls = new ArrayList<String>();
  private EMASConnectionHandler m_handler;
  private String m_loginPage;
  private String m_homePage;
  private String m_usernameAtt;
  private String m_passwordAtt;
  private String m_savecredsAtt;
  private String m_credSetName;
  private final Map<String, String> m_customProperties = new LinkedHashMap<String, String>();
  public String getPluginName() { return m_pluginName; }
  public void setPluginName(String pluginName) { m_pluginName = pluginName; }
  public void addSecureTargetType(String targetType) { m_secureTargetTypes.add(targetType); }
  public void addUrl(String urlPrefix) { m_urls.add(urlPrefix); }
  public void setHandler(EMASConnectionHandler handler) { m_handler = handler; }
  public void setLoginPage(String loginPage) { m_loginPage = loginPage; }
  public void setHomePage(String homePage) { m_homePage = homePage; }
  public void setUsernameAtt(String usernameAtt) { m_usernameAtt = usernameAtt; }
  public void setPasswordAtt(String passwordAtt) { m_passwordAtt = passwordAtt; }
  public void setSavecredsAtt(String savecredsAtt) { m_savecredsAtt = savecredsAtt; }
  public void setCredSetName(String credSetName) { m_credSetName = credSetName; }
  public void addCustomProperty(String name, String value) { m_customProperties.put(name, value); }
}
