/*
 * Holds the connection and discovery settings for one discovery run: host, ports, credentials,
 * protocol, service URL, farm prefix, agent names and flags, plus a Properties map of extra
 * name/value parameters. The password is kept as a char array; getPassword builds a new String
 * from it, and clearData drops it. Several package-private and protected setters ignore null or
 * empty input, so an earlier value survives. Extra parameters arrive through
 * loadOtherDiscJParamMap in properties text or one at a time, and are read by getOtherDiscJParam
 * and shallUseHostName.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;

public class DiscoveryInputBeanBase
{
  private String  m_hostname          = null;
  /**
   * Numeric port, separate from m_port; it stays -1 until setPortInt is called, and getKey uses
   * only this one.
   */
  private int     m_portInt           = -1;
  /**
   * String port passed to the connection code; the four-argument constructor overwrites this
   * default, possibly with null.
   */
  private String  m_port              = "7001";
  private String  m_username          = null;
  private char[]  m_password          = null;
  private String  m_serviceURL        = null;
  private String  m_farmPrefix        = null;
  private String  m_protocol          = "t3";
  private String  m_emdURLDisco       = null;
  private String  m_discoAgentTargetName = null;
  private String  m_agentTargetName   = null;
  private String  m_systemParam       = null;
  private boolean m_isDiscoverDownServers = true;
  private String  m_outType;
  private String  m_PluginProviderclass;
  private String  m_PluginProvider;
  private boolean m_shallDebug        = false;
  private boolean m_shallPrintKeys    = false;
  private boolean m_isEncrypted       = false;
  private boolean m_shallErrorOutForPre9         = false;
  private String  m_ExternalParam     = null;
  /**
   * Extra parameters keyed by name; the constants below are keys looked up in it.
   */
  private Properties m_otherDiscJParamMap = new Properties();
    //Allowed values are 'repo'(which shall be default mode) and 'repoless'
  private String  m_monMode           = "repo";

  public static String DISC_DURATION_LIMIT = "DISC_DURATION_LIMIT";
  public static String SHALL_USE_HOSTNAME = "SHALL_USE_HOSTNAME";
  /**
   * DiscoveryThread.discover reads this key to pick a class that replaces the WebLogic discovery
   * path.
   */
  public static final String CLASS_FOR_AG_DISCOVERY = "CLASS_FOR_AG_DISCOVERY";
  
  public DiscoveryInputBeanBase()
  {
  }
  
  /**
   * m_portInt is not set here, so getKey on a bean built only this way gives "host:-1".
   */
  public DiscoveryInputBeanBase(String pHost, String pPort, String pUsername, String pPassword)
  {
    m_hostname = pHost;
    m_port     = pPort;
    m_username = pUsername;
    setPassword(pPassword);
  }
  
  public void setHostname(String pHostname)
  {
    m_hostname = pHostname;
  }

  public String getHostname()
  {
    return m_hostname;
  }
  
  public void setPortInt(int pPortInt)
  {
    m_portInt = pPortInt;
  }
  
  public int getPortInt()
  {
    return m_portInt;
  }
  
  public void setPort(String pPort)
  {
    m_port = pPort;
  }

  public String getPort()
  {
    return m_port;
  }
  
  public void setUsername(String pUsername)
  {
    m_username = pUsername;
  }
  
  public String getUsername()
  {
    return m_username;
  }
  
  public void setPassword(String pPassword)
  {
    // A null password stays null rather than becoming an empty array.
    m_password = (pPassword == null) ? null : pPassword.toCharArray();
  }
  
  public void clearData()
  {
    // After this getPassword returns null; a clone made earlier keeps its own array.
    m_password = null;
  }
  
  public String getPassword()
  {
    // A new String is built on each call, so callers never hold the stored array.
    String retu = null;
    if (m_password != null)
      retu = String.copyValueOf(m_password);
    return retu;
  }
  
  public void setServiceURL(String pServiceURL)
  {
    m_serviceURL = pServiceURL;
  }

  public String getServiceURL()
  {
    return m_serviceURL;
  }

  public void setFarmPrefix(String pFarmPrefix)
  {
    m_farmPrefix = pFarmPrefix;
  }

  public String getFarmPrefix()
  {
    return m_farmPrefix;
  }
  
  @Deprecated
  public void setJmxProtocol(String pJmxProtocol)
  {
    setProtocol(pJmxProtocol);
  }

  @Deprecated
  public String getJmxProtocol()
  {
    return getProtocol();
  }
  
  public void setProtocol(String pProtocol)
  {
    m_protocol = pProtocol;
  }

  public String getProtocol()
  {
    return m_protocol;
  }
  
  public void setEmdURLDisco(String pEmdURLDisco)
  {
    m_emdURLDisco = pEmdURLDisco;
  }

  public String getEmdURLDisco()
  {
    return m_emdURLDisco;
  }
  
  public void setDiscoAgentTargetName(String pDiscoAgentTargetName)
  {
    m_discoAgentTargetName = pDiscoAgentTargetName;
  }

  public String getDiscoAgentTargetName()
  {
    return m_discoAgentTargetName;
  }
  
  /**
   * Used to pass value of target.name of the Managed Agent on which discovery is invoked.
   * 
   * @param pAgentTargetName Used to pass value of target.name of the Managed Agent on which discovery is invoked.
   */
  public void setAgentTargetName(String pAgentTargetName)
  {
    m_agentTargetName = pAgentTargetName;
  }

  public String getAgentTargetName()
  {
    return m_agentTargetName;
  }

  public void setSystemParam(String pSystemParam)
  {
    m_systemParam = pSystemParam;
  }

  public String getSystemParam()
  {
    return m_systemParam;
  }

  /**
   * Joins hostname and numeric port, e.g. host "h1" with setPortInt(7001) gives "h1:7001"; a null
   * hostname throws NullPointerException even when a port is set.
   */
  public String getKey()
    throws NullPointerException
  {
    String retu = null;
    
    if (m_hostname != null)
    {
      retu = m_hostname + ":" + m_portInt;
    }
    else
      throw new NullPointerException("Host is not set.");
    
    return retu;
  }

  /**
   * Copies connection, credential, agent and down-server fields only; outType, plug-in providers,
   * debug, print-keys and encrypted flags, external param, the extra parameter map and monitoring
   * mode start at their defaults in the copy (empty map, mode "repo").
   */
  @Override
  public DiscoveryInputBeanBase clone()
  {
    DiscoveryInputBeanBase retu = new DiscoveryInputBeanBase();

    retu.setHostname(m_hostname);
    retu.setPortInt(m_portInt);
    retu.setPort(m_port);
    retu.setUsername(m_username);
    // Going through getPassword and setPassword gives the clone its own char array, so clearData
    // on one bean leaves the other intact.
    retu.setPassword(getPassword());
    retu.setServiceURL(m_serviceURL);
    retu.setFarmPrefix(m_farmPrefix);
    retu.setProtocol(m_protocol);
    retu.setEmdURLDisco(m_emdURLDisco);
    retu.setDiscoAgentTargetName(m_discoAgentTargetName);
    retu.setDiscoverDownServers(m_isDiscoverDownServers);
    retu.setAgentTargetName(m_agentTargetName);
    retu.setSystemParam(m_systemParam);
    
    return retu;
  }
    
  public void setDiscoverDownServers(boolean isDiscoverDownServers)
  {
    m_isDiscoverDownServers = isDiscoverDownServers;
  }

  public boolean isDiscoverDownServers()
  {
    return m_isDiscoverDownServers;
  }
  
  void setOutType(String pOutType)
  {
    m_outType = pOutType;
  }

  String getOutType()
  {
    return m_outType;
  }

  void setPluginProviderclass(String pPluginProviderclass)
  {
    // Null or empty input is ignored, so this setter cannot clear an earlier value.
    if (!JUtil.isNullOrEmpty(pPluginProviderclass)) {
      m_PluginProviderclass = pPluginProviderclass;
    }
  }

  String getPluginProviderclass()
  {
    return m_PluginProviderclass;
  }

  void setPluginProvider(String pPluginProvider)
  {
    if (!JUtil.isNullOrEmpty(pPluginProvider))
      m_PluginProvider = pPluginProvider;
  }

  String getPluginProvider()
  {
    return m_PluginProvider;
  }

  protected void setDebug(boolean pShallDebug)
  {
    m_shallDebug = pShallDebug;
  }

  protected boolean getShallDebug()
  {
    return m_shallDebug;
  }

  protected void setPrintKeys(boolean pShallPrintKeys)
  {
    m_shallPrintKeys = pShallPrintKeys;
  }

  protected boolean shallPrintKeys()
  {
    return m_shallPrintKeys;
  }

  protected void setEncrypted(boolean pIsEncrypted)
  {
    m_isEncrypted = pIsEncrypted;
  }

  protected boolean isEncrypted()
  {
    return m_isEncrypted;
  }

  @Deprecated
  void setErrorOutForPre9(boolean pShallErrorOutForPre9) {
    m_shallErrorOutForPre9 = pShallErrorOutForPre9;
  }

  @Deprecated
  boolean shallErrorOutForPre9() {
    return m_shallErrorOutForPre9;
  }
  
  protected void setExternalParam(String pExternalParam) {
    // Same rule as the plug-in setters: null or empty input leaves the current value.
    if (!JUtil.isNullOrEmpty(pExternalParam))
      m_ExternalParam = pExternalParam;
  }

  protected String getExternalParam()
  {
    return m_ExternalParam;
  }

  public String getOtherDiscJParam(String pKey) {
    return m_otherDiscJParamMap.getProperty(pKey);
  }

  /**
   * Both name and value must be non-empty; a repeated name replaces the earlier value.
   */
  public void setOtherDiscJParamMap(String pName, String pValue) {
    if (!(JUtil.isNullOrEmpty(pName)) && !(JUtil.isNullOrEmpty(pValue))) {
      m_otherDiscJParamMap.put(pName, pValue);
    }
  }

  @Deprecated
  public String getOtherDiscJParamMap(String pName) {
    return m_otherDiscJParamMap.getProperty(pName);
  }

  /**
   * Returns null when JUtil.isNullOrEmpty accepts the map; otherwise one "key=value\n" line per
   * entry, e.g. {A=1} gives "A=1\n", in the map's key-set order, not insertion order.
   */
  public String toStringOtherDiscJParamMap() {
    String retu = null;
    if (JUtil.isNullOrEmpty(m_otherDiscJParamMap))
      return retu;
    Set Keys = m_otherDiscJParamMap.keySet();
    retu = "";
    for (Object Key : Keys) {
      String lKey = (String)Key;
      String lValue = m_otherDiscJParamMap.getProperty(lKey);
      retu = retu + lKey + "=" + lValue + "\n";
    }
    return retu;
  }

  /**
   * Parses properties text such as "A=1\nB=2" into the map, adding to or overwriting existing
   * names; a null argument throws NullPointerException.
   */
  void loadOtherDiscJParamMap(String pPramsNVPair) throws Exception {
    InputStream lIS = new ByteArrayInputStream(pPramsNVPair.getBytes());
    m_otherDiscJParamMap.load(lIS);
  }
    
  /**
   * Only "repoless", in any case, is accepted and stored as given (e.g. "REPOLESS"); any other
   * value is ignored, so this method cannot switch the mode back to "repo".
   */
  public void setMonitoringMode(String pMonMode) {
    if (!JUtil.isNullOrEmpty(pMonMode))
      if (pMonMode.equalsIgnoreCase("repoless"))
        m_monMode = pMonMode;
  }
    
  public String getMonitoringMode() {
    return m_monMode;
  }
    
  /**
   * True only when the SHALL_USE_HOSTNAME extra parameter equals "true" ignoring case; a missing
   * parameter gives false.
   */
  public boolean shallUseHostName(){
    String lShallUseHost = getOtherDiscJParam(SHALL_USE_HOSTNAME);
    if(!"true".equalsIgnoreCase(lShallUseHost))
      return false;
    else
      return true;
  }
}
