/*
 * Extends FMWDiscoveryBase for GlassFish domains. It supplies the domain, cluster and server
 * target type names, https as the default protocol, the agent-side classpath jars and the agent
 * discovery class name. For a refresh of an existing domain, the three-argument constructor and
 * setDiscoveryInputParams read host, port, protocol and the DomainCredsMonitoring monitoring
 * credential from the repository target and copy them into m_discoInput before init runs. After
 * discovery, setCredentialSets moves the UserName and password domain properties into that same
 * credential set, and setExtraTargetPropAfterDisc writes the password back as an encrypted
 * property. runDiscoveryChecksIfAny and runDiscoveryValidations reject an unsupported domain
 * version or an agent whose oracle.sysman.emas plugin is too old, throwing with a localized
 * message from m_bundle.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.emPlugin.EMDeployedPluginInfoAg;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.emPlugin.EMPluginInfo;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWTargetsTreeModifier;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util.FMWCPUtil;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.rsc.DiscoverySDKMsg;
import oracle.sysman.emas.sdk.rsc.GFDiscoverySDKMsg;

/**
 * 
 * Discovery class for GlassFish targets.
 *
 */
public class GFDiscovery extends FMWDiscoveryBase
{

  /**
   * Class label passed to LogHelper as the context prefix, so a file line reads
   * sdk.model.discovery.GFDiscovery.runDiscoveryChecksIfAny followed by the message.
   */
  private static String sCls = "sdk.model.discovery.GFDiscovery";
  private static final Logger m_log = Logger.getLogger(GFDiscovery.class); 
  /**
   * Domain property names that carry credentials. setCredentialSets strips them into a monitoring
   * credential and getMapIgnoredPropertiesS lists them, so both places must change together.
   */
  private static String PROP_DOM_USER = "UserName";
  private static String PROP_DOM_PSWD = "password";

  private static String DEFAULT_PROTOCOL = "https";
  
  /**
   * Jar names resolved under AGENT_JLIB_PATH by setCPForAgDiscovery; the order here is the order
   * on the resulting classpath.
   */
  private static String[] AG_JLIB_JARS = new String[]
  { "jersey-client-1.9-SNAPSHOT.jar",
    "jersey-core-1.9-SNAPSHOT.jar",
    
    "jersey-json-1.9-SNAPSHOT.jar",
    "jersey-server-1.9-SNAPSHOT.jar",
    "wsclient_muws.jar",
    "json-path-0.5.5.jar",
    "json-smart-1.0.9.jar"
  };
  
  /**
   * Resolved under AGENT_JAR_PATH and appended after all the jlib jars.
   */
  private static String[] AG_JARS = new String[]
      {"emWsSDK.jar"
      };
  
  /**
   * Domain versions rejected by runDiscoveryChecksIfAny. Matching is exact string equality, so a
   * version string with any extra characters does not match.
   */
  private static final List<String> VERSIONS_NOT_SUPPORTED = new ArrayList<String>();
  static
  {
    VERSIONS_NOT_SUPPORTED.add("3.1.2");
  }
  
  //Minimum agent plugin version that supports GlassFish discovery
  private static final double  VERSION_PS2       = 12.104;
  
  
  /**
   * Agent-side class name handed to the base class; only the first constructor registers it
   * through setClassForAgDiscovery.
   */
  protected String m_classForAgDiscovery = "oracle.sysman.emInternalSDK.as.fmw.discovery.discover.GlassFishDiscovery";


  public GFDiscovery(DiscoveryInputOMSBeanBase pDiscInput, Connection pRepoConnection)
  {
    super(pDiscInput,pRepoConnection);
    this.setClassForAgDiscovery(m_classForAgDiscovery);
  }

  public GFDiscovery(String pHost, String pPort, String pUserName,
                       String pPassword, String pFarmPrefix,
                       String pEMDUrlDiscovery,OracleConnection pRepoConnection)
  {
    super(pHost,pPort,pUserName,pPassword,pFarmPrefix,pEMDUrlDiscovery,pRepoConnection);
  }
  

  /**
   * Builds the discovery for an existing GlassFish domain target, reading
   * the monitoring credentials (typeUsername, typePassword) from the repository.
   */
  public GFDiscovery(String pMWRootTargetName,
                       String pMWRootTargetType, OracleConnection pRepoConnection) throws Exception
  {
    // Host name and port come from the MachineName and Port properties of the repository target.
    // User name and password come from its DomainCredsMonitoring monitoring credential, the same
    // set that setCredentialSets fills after a discovery.
    m_targetManager   = TargetManager.getInstance();     
    TargetInstance lFMWRootTargetRepo = m_targetManager.getTargetInstance(pMWRootTargetName, pMWRootTargetType, 
                                                                          pRepoConnection);
    String lEMDCientURL  = lFMWRootTargetRepo.getEmdUrl();
    m_hostname           = lFMWRootTargetRepo.getProperty("MachineName");
    m_port               = lFMWRootTargetRepo.getProperty("Port");
    
    EMSecurityContext.getSecurityContext();
    EMCredentialService cs = EMSecurityContext.getCredentialService();
    EMCredential credentials = cs.getMonitoringCredential(pRepoConnection, pMWRootTargetName, 
                                                           pMWRootTargetType, "DomainCredsMonitoring");
    m_username           = new String(credentials.getAttributeValue("typeUsername"));
    m_password           = new String(credentials.getAttributeValue("typePassword"));
    m_farmPrefix         = this.getFarmPrefix(lFMWRootTargetRepo);
    
    m_emdURLDisco        = lEMDCientURL;

    m_repositoryConnection = pRepoConnection;
    
    m_jmxProtocol = lFMWRootTargetRepo.getProperty("Protocol");
    String discoverDownServers = lFMWRootTargetRepo.getProperty("DiscoverDownServers");
    // Down servers are discovered unless DiscoverDownServers is the text false, ignoring case and
    // surrounding spaces; a missing property keeps the default true.
    boolean lDiscDownServer = true;
    if (discoverDownServers != null && discoverDownServers.trim().equalsIgnoreCase("false"))
    {
      lDiscDownServer = false;
    }
    m_discoInput.setDiscoverDownServers(lDiscDownServer);
    
    // setDiscoveryInputParams fills m_discoInput from the same target, and init runs last so that
    // it sees every field set above.
    setDiscoveryInputParams(lFMWRootTargetRepo, pRepoConnection);
    this.init();
    
  }
  
  public String getServerTargetType()
  {
    return "glassfish_j2eeserver";
  }
  
  public String getClusterTargetType()
  {
    return "glassfish_cluster";
  }
  
  public String getDomainTargetType()
  {
    return "glassfish_domain";
  }
  
  protected String getDefaultProtocol()
  {
    return DEFAULT_PROTOCOL;
  }
  
  protected void validateDiscoveryInput() throws Exception
  {
    return;
  }

  /**
   * Two domains count as the same when their serviceURL properties match ignoring case; no other
   * property is compared.
   */
  protected boolean isSameDomain(TargetInstance pDomain1, 
                                 TargetInstance pDomain2) throws Exception
  {
    boolean retu =true;
    String lCompProp = "serviceURL";
    String lNewValue = pDomain1.getProperty(lCompProp);
    String lExistValue = pDomain2.getProperty(lCompProp);
    
    if (!lNewValue.equalsIgnoreCase(lExistValue))
    {
      retu = false;  
    }
    return retu;
  }
  
  /**
   * A null locale falls back to English. This loads DiscoverySDKMsg, not the GFDiscoverySDKMsg
   * bundle that m_bundle uses.
   */
  private static ResourceBundle getResourceBundleDisc(Locale pLocale)
  {
    Locale lLocale = pLocale;
    if (lLocale == null)
    {
      lLocale = Locale.ENGLISH;
    }

    return ResourceBundle.getBundle(DiscoverySDKMsg.class.getName(), lLocale);
  }

  protected void setCredentialSets(FMWTargetsTreeModifier pFTTM, Connection pCon) throws Exception
  {
    
    // Only the first glassfish_domain node is handled; when there is none, the tree is left
    // unchanged.
    List<MWTargetNodeDisc> lNodeList = pFTTM.getMWTargetNodeDiscList("glassfish_domain");
    if (JUtil.isNullOrEmpty(lNodeList))
    {
      return;
    }
    MWTargetNodeDisc lDomainNode = lNodeList.get(0);
    TargetInstance lDomainInst = lDomainNode.getTargetInstance();
    String lUId = lDomainInst.getProperty(PROP_DOM_USER);
    String lPwdUId = lDomainInst.getProperty(PROP_DOM_PSWD);
    
   
    // Both values must be non-empty. If either is null or empty, the properties stay on the target
    // and no credential is attached.
    if (!JUtil.isNullOrEmpty(lUId) && !JUtil.isNullOrEmpty(lPwdUId))
    {
      lDomainInst.getProperties().removeProperty(PROP_DOM_USER);
      lDomainInst.getProperties().removeProperty(PROP_DOM_PSWD);
      Vector<EMCredentialAttribute> atts = new Vector<EMCredentialAttribute>();
      atts.addElement(EMCredentialObjectFactory.createCredentialAttribute("typeUsername",lUId.toCharArray()));
      atts.addElement(EMCredentialObjectFactory.createCredentialAttribute("typePassword",lPwdUId.toCharArray()));
      
      EMCredential lEC =  EMCredentialObjectFactory.createCredential("glassfish_domain",
                                    "MonitorCreds",atts);
      
      // Keyed DomainCredsMonitoring, the credential set name that the refresh constructor and
      // setDiscoveryInputParams read back.
      HashMap lDomainCreds = new HashMap();
      lDomainCreds.put("DomainCredsMonitoring",lEC);
      lDomainNode.setMonitoringCredentials(lDomainCreds);
    }
    
    return;
  }
  
  /**
   * The target type argument is not consulted. Every call returns a new map whose single
   * glassfish_domain key lists the two credential property names.
   */
  public Map<String,List<String>> getMapIgnoredPropertiesS(String pTargetType)

  {

    Map<String,List<String>> retu = new HashMap<String,List<String>>();
    List<String> lList = new ArrayList<String>();
    lList.add(PROP_DOM_USER);
    lList.add(PROP_DOM_PSWD);
    retu.put("glassfish_domain",lList);

    return retu;
  }
  
  /**
   * Builds the extra classpath for agent-side discovery. Each jlib jar is resolved under
   * AGENT_JLIB_PATH, then each jar under AGENT_JAR_PATH, and FMWCPUtil joins the list into one
   * string that is set as the after-classpath on the input bean.
   */
  protected void setCPForAgDiscovery(DiscoveryInputOMSBeanBase pDiscInput)
  {
    List lCPList = new ArrayList();
    String lPath = null;
   
    for (int i = 0; i < AG_JLIB_JARS.length; i++)
    {
      lPath = FMWCPUtil.getJarWithFullPath("AGENT_JLIB_PATH", AG_JLIB_JARS[i]);
      lCPList.add(lPath);
    }
    
    for (int i = 0; i < AG_JARS.length ; i++ )
    {
      lPath = FMWCPUtil.getJarWithFullPath("AGENT_JAR_PATH", AG_JARS[i]);
      lCPList.add(lPath);
    }
    String lCPStr = FMWCPUtil.toClassPath(lCPList);
    pDiscInput.setAdditionalJarAfterCP(lCPStr);

  }
  
  protected void processPluginsForStep(int pStepId)
  {
    return;
  }
  
  
  public void setDiscoveryInputParams(TargetInstance pInstance, Connection pCon) throws Exception
  {
    
    m_repositoryConnection = pCon;
    // Marks this run as a refresh of an existing target.
    m_isUseCaseRefresh = true;
       
    TargetManager lTMngr = TargetManager.getInstance();
    // Looked up without the connection argument. If the target is absent from the repository, a
    // NullPointerException is thrown after a FINE log, before any input field is set.
    TargetInstance lInst = 
        lTMngr.getTargetInstance(pInstance.getName(), pInstance.getType());
    
    if( lInst == null)
    {
      m_log.log(oracle.sysman.emSDK.util.logging.Level.FINE, "Target not found in repository", new Object[0]);
      throw new NullPointerException("Target doesn't exist.");
    }
    
    // The input bean is created here on demand when none exists yet.
    if (m_discoInput == null)
    {
      m_discoInput = new DiscoveryInputOMSBeanBase();
    }
    
    m_discoInput.setHostname(pInstance.getProperty("MachineName"));
    
    m_discoInput.setPort(pInstance.getProperty("Port"));

    EMSecurityContext.getSecurityContext();
    EMCredentialService cs = EMSecurityContext.getCredentialService();
    EMCredential credentials = cs.getMonitoringCredential(m_repositoryConnection, pInstance.getName(), 
                                                          pInstance.getType(), "DomainCredsMonitoring"); 
    
    String lUserName = new String(credentials.getAttributeValue("typeUsername"));
    m_discoInput.setUsername(lUserName);

    String lPswd = new String(credentials.getAttributeValue("typePassword"));
    m_discoInput.setPassword(lPswd);
    
    m_discoInput.setEmdURLDisco(pInstance.getEmdUrl());
    
    m_discoInput.setProtocol(pInstance.getProperty("Protocol"));
    
    // The refresh constructor derives its prefix through getFarmPrefix, but here the raw
    // farmPrefix property is copied as is.
    m_discoInput.setFarmPrefix(pInstance.getProperty("farmPrefix"));
        
    m_discoInput.setSystemParam(pInstance.getProperty("externalParam"));
    
    return;
  }  

  
  /**
   * Loads GFDiscoverySDKMsg for the current m_locale; setLocale below reloads right away so that
   * later messages follow the new locale.
   */
  protected void setResourceBundle()
  {
    m_bundle = ResourceBundle.getBundle(GFDiscoverySDKMsg.class.getName(), 
                                        m_locale);    
  }
  public void setLocale(Locale pValue)
  {
    m_locale = pValue;
    m_bundle = ResourceBundle.getBundle(GFDiscoverySDKMsg.class.getName(), 
                                    m_locale);
  }

  protected void setExtraTargetPropAfterDisc(TargetInstance pInstance)
  throws Exception 
{
  if (pInstance == null)
  {
    return;
  }
  
  String lType = pInstance.getType();
  
  // Only the domain target gets the password from m_discoInput, stored as an encrypted property
  // under the same name that setCredentialSets removes; other target types are left as they are.
  if (getDomainTargetType().equals(lType))
  {
    TargetProperties lProps = pInstance.getProperties();
    TargetProperty pass = new TargetProperty(GFDiscovery.PROP_DOM_PSWD, m_discoInput.getPassword());
    pass.setEncrypted(true);
    lProps.setProperty(pass);
    
    return;
  } 
}
  

  /**
   * This is for GF specific version check
   */
  protected void runDiscoveryChecksIfAny() throws Exception
  {
    String lMthd = "runDiscoveryChecksIfAny";
    // The version is read from the discovered domain, so m_domainInstance must be set before this
    // check runs. A null version is not in the list and passes.
    String lVersion = m_domainInstance.getProperty("version");
    
    if (VERSIONS_NOT_SUPPORTED.contains(lVersion))
    {
      LogHelper.log(m_log, Level.SEVERE, GFDiscovery.sCls, lMthd,"Discovery not supported for GlassFish Version 3.1.2");
      String lRBMsg = m_bundle.getString("ERROR_VERSION_NOT_SUPPORTED");
      
      throw new Exception(lRBMsg);
    }
  }
  
  /**
   * Fails discovery when the agent's plugin version is below the minimum supported one
   */
  protected void runDiscoveryValidations(Connection pCon) throws Exception
  {
    String lMthd = "runDiscoveryValidations";
    
    // With no agent URL there is nothing to check, and validation passes.
    if (m_discoInput == null || m_discoInput.getEmdURLDisco() == null)
    {
      return;
    }
    
    List<String> lAgEMDUrlListForRepoTgts = new ArrayList<String>();
    lAgEMDUrlListForRepoTgts.add(m_discoInput.getEmdURLDisco());
    
    List<String> lListPluginIds = new ArrayList<String>();
    lListPluginIds.add("oracle.sysman.emas");
    
    // Queries the repository for one agent URL and the oracle.sysman.emas plugin only.
    Map<String, EMDeployedPluginInfoAg> lPluginInfo = EMDeployedPluginInfoAg.getAgentInfoAsMapWithPluginInfo(pCon, 
                                                                                                           lAgEMDUrlListForRepoTgts, 
                                                                                                        lListPluginIds);
    
    // Each missing piece of plugin data below returns quietly, so validation passes whenever the
    // plugin version cannot be found.
    if (JUtil.isNullOrEmpty(lPluginInfo))
    {
      return;
    }
    
    Set<String> lAgentSet = lPluginInfo.keySet();
    if (lAgentSet.isEmpty())
    {
      return;
    }
    
    // Only the first agent entry of the map is examined.
    Iterator it = lAgentSet.iterator();
    String lAgentName = (String)it.next();
         
    EMDeployedPluginInfoAg lPInfoAg = lPluginInfo.get(lAgentName);
    Map<String,EMPluginInfo> lEMPinfoMap = lPInfoAg.getEmPluginInfo();
    if (JUtil.isNullOrEmpty(lEMPinfoMap))
    {
      return;
    }
    EMPluginInfo lEMPluginInfo = lEMPinfoMap.get("oracle.sysman.emas");
    if (lEMPluginInfo == null)
    {
      return;
    }
    
    String lVersion = lEMPluginInfo.getVersion();
    // FMWDiscoveryBaseUtil turns the version string into a number, which is compared with
    // VERSION_PS2. A lower value fails discovery with the bundle message, formatted with the raw
    // version string as its first argument.
    double lRealVersion = FMWDiscoveryBaseUtil.getDomainVersionRealNumberVal(lVersion);
   
    if (lRealVersion < VERSION_PS2)
    {
      LogHelper.log(m_log, Level.SEVERE, GFDiscovery.sCls, lMthd,"Discovery not supported with agent Version "+lVersion);
      
      
      String lRBMsg =
          MessageFormat.format(m_bundle.getString("AGENT_VERSION_NOT_SUPPORTED"), lVersion);
      
      throw new Exception(lRBMsg);
    }
    
    return;
  }

}
