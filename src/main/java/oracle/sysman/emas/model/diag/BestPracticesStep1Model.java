package oracle.sysman.emas.model.diag;

import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWExternalComMngr;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Form state of step 1 of the diagnostic pre-checks: the WebLogic domain to test (its
 * administration server's host, port, credentials and connection choices) and the agent
 * that reaches it. Submitting hands the domain on to step 2 in the inter-page parameters;
 * coming back from step 2 fills the form from them again.
 */
public class BestPracticesStep1Model extends EMASObject
{
  private static final String DIAG_BUNDLE = "oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag.DiagMsg";

  private String m_username;
  private String m_password;
  private String m_hostname;
  private String m_port;
  private String m_agentTargetName;
  private boolean m_discoverDownServers;
  private boolean m_SSLEnabled;
  private String m_systemParam;
  private String m_debugFileName;
  private TargetInstance m_agentTargetForDiscovery;
  private transient FMWExternalComMngr m_comMngr;

  /** Takes back the domain step 2 was run on, when the flow returns from it. */
  @Override
  public void initializeData()
  {
    Map<String, Object> p = InterPageMessageBean.getCurrentInstance().getParams();
    if (p.get("hostname") == null)
      return;
    m_hostname = (String) p.get("hostname");
    m_port = (String) p.get("port");
    m_username = (String) p.get("username");
    m_agentTargetName = (String) p.get("agentTargetName");
    m_discoverDownServers = Boolean.TRUE.equals(p.get("discoverDownServers"));
    m_SSLEnabled = Boolean.TRUE.equals(p.get("SSLEnabled"));
    m_systemParam = (String) p.get("systemParam");
    m_debugFileName = (String) p.get("debugFileName");
  }

  /**
   * Checks that the domain's address, credentials and agent are given and passes them to
   * step 2; a missing value is shown to the user and keeps the flow on this step.
   */
  public String submitChanges()
  {
    String missing = null;
    if (isBlank(m_hostname))
      missing = "NOT_NULL_HOSTNAME";
    else if (isBlank(m_port))
      missing = "NOT_NULL_PORT";
    else if (isBlank(m_username))
      missing = "NOT_NULL_USER";
    else if (isBlank(m_password))
      missing = "NOT_NULL_PSWD";
    else if (isBlank(m_agentTargetName) && m_agentTargetForDiscovery == null)
      missing = "NOT_NULL_AGENT";
    if (missing != null)
    {
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null,
                                ResourceBundle.getBundle(DIAG_BUNDLE, getLocale()).getString(missing));
      return null;
    }
    Map<String, Object> p = InterPageMessageBean.getCurrentInstance().getParams();
    p.put("hostname", m_hostname.trim());
    p.put("port", m_port.trim());
    p.put("username", m_username);
    p.put("password", m_password);
    p.put("agentTargetName", m_agentTargetForDiscovery != null ? m_agentTargetForDiscovery.getName() : m_agentTargetName);
    p.put("agentTarget", m_agentTargetForDiscovery);
    p.put("discoverDownServers", Boolean.valueOf(m_discoverDownServers));
    p.put("SSLEnabled", Boolean.valueOf(m_SSLEnabled));
    p.put("systemParam", m_systemParam);
    p.put("debugFileName", m_debugFileName);
    return "goto_as_fmwDiagnostics_step2";
  }

  private static boolean isBlank(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  /** The helper that reaches the agents and the target store for this flow. */
  public FMWExternalComMngr getFMWExternalComMngr()
  {
    if (m_comMngr == null)
      m_comMngr = new FMWExternalComMngr();
    return m_comMngr;
  }

  /** The agent the domain is reached through, as validated or picked on the page. */
  public void setAgentTargetForDiscovery(TargetInstance agent)
  {
    m_agentTargetForDiscovery = agent;
    if (agent != null)
      m_agentTargetName = agent.getName();
  }

  public TargetInstance getAgentTargetForDiscovery()
  {
    return m_agentTargetForDiscovery;
  }

  public String getUsername() { return m_username; }
  public void setUsername(String username) { m_username = username; }
  public String getPassword() { return m_password; }
  public void setPassword(String password) { m_password = password; }
  public String getHostname() { return m_hostname; }
  public void setHostname(String hostname) { m_hostname = hostname; }
  public String getPort() { return m_port; }
  public void setPort(String port) { m_port = port; }
  public String getAgentTargetName() { return m_agentTargetName; }
  public void setAgentTargetName(String agent) { m_agentTargetName = agent; }
  public boolean isDiscoverDownServers() { return m_discoverDownServers; }
  public void setDiscoverDownServers(boolean discoverDownServers) { m_discoverDownServers = discoverDownServers; }
  public boolean isSSLEnabled() { return m_SSLEnabled; }
  public void setSSLEnabled(boolean sslEnabled) { m_SSLEnabled = sslEnabled; }
  public String getSystemParam() { return m_systemParam; }
  public void setSystemParam(String systemParam) { m_systemParam = systemParam; }
  public String getDebugFileName() { return m_debugFileName; }
  public void setDebugFileName(String debugFileName) { m_debugFileName = debugFileName; }
}
