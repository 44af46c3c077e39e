package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.ListLovCollection;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.FMWProvCommonLOVModel;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans.FMWProvCommonLOVData;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.model.fmwprov.RemoteHelper;
import oracle.sysman.emas.rsc.fmwprov.ScaleUpMsg;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * ServerInfo holds the information of the WLS managed server.
 *
 */
public class ServerInfo extends EMObject {

  private String       msOverridePort;
  private String       serverName;
  private String       listenAddress;
  private String       listenPort;
  private boolean      sslEnabled;
  /**
   * The listen port counts as enabled until a property or setter turns it off.
   */
  private boolean      listenPortEnabled = true;
  private String       sslPort;
  private String       clonedFrom;
  /**
   * The machine and node manager fields start as empty strings, not null, until set.
   */
  private String       machineName       = "";
  private String       nodeManagerAddress = "";
  private String       nodeManagerPort    = "";
  private String       managedServerHost;
  private String       previousHost = null;
  private String       fmwHome;
  private String       wlsHome;
  private String       domainDir;
  private String       appDir;
  private String       customLocalDomain;

  private boolean      serverMigratable;
  private String       certKeyFile;
  private String       certKeyPassword;
  private String       certKeyAlias;
  private String       privateKeyPassword;
  private String       trustKeyFile;
  private String       trustKeyPassword;
  private String       networkInterface;
  private String       netMask;
  private String       jmsLocation;
  private String       jdkLoc;
  private String       fileExclude;
 
  private boolean      isNew;
  private boolean      swInstallRequired = false;
  private boolean      credRequired = false;
  private String       clusterName;
  private String       machineInfo = "";

  /**
   * These names are the keys accepted by setServerProperty, apart from SERVER_NAME, which it does
   * not handle.
   */
  public static final String SERVER_NAME = "ServerNames";
  public static final String LISTEN_ADDRESS = "ListenAddress";
  public static final String LISTEN_PORT = "ListenPort";
  public static final String MACHINE_NAME = "CurrentMachine";
  public static final String SSL_PORT = "SSLListenPort";
  public static final String SSL_ENABLED = "SSLListenPortEnabled";
  public static final String LISTEN_PORT_ENABLED = "ListenPortEnabled";

  private boolean      disablePreCred = false;
  private String       credOptionSelected = "override"; //always initial selection in override.
  private CredentialsHolder credHolder;
  private String       hostName = null;
  private String       previousMachineName = null;
  private String       previousNodeManagerAddress = null;
  private String       previousNodeManagerPort = null;
  private boolean      configureCoherence = false;

  private FMWProvCommonLOVModel _listOfValuesModel;
  private CollectionModel listModel;
  private List addressList;
  private static final String TABLE_PROPERTY = "listenAddress";
  private static final String TABLE_LABEL = "Listen Address";
  /**
   * The path separator starts as "/" and is changed only inside getAppDir.
   */
  private String separator = "/";
    
  private static final String APPS_FOLDER = "applications";


  /**
   * Constructs an object of type ServerInfo
   */
  public ServerInfo() {
  }

  /**
   * Constructs an object of type ServerInfo
   * @param serverName - managed server name
   */
  public ServerInfo(String serverName) {
    this.serverName=serverName;
  }

  public ServerInfo(String serverName, String clusterName) {
    this.serverName=serverName;
    this.clusterName=clusterName;
  }

  /**
  * Sets the server property to the specified property name with the value indicated
  * @param name - property name
  * @param value - property value
  */
  public void setServerProperty(String name, String value) {
    // Property names match without regard to case, and names not listed are ignored. SERVER_NAME
    // is not handled here, so the server name can only be set through the constructors or
    // setServerName.
    if (name.equalsIgnoreCase(LISTEN_ADDRESS)) {
      setListenAddress(value);
    }
    if (name.equalsIgnoreCase(LISTEN_PORT)) {
      setListenPort(value);
    }
    if (name.equalsIgnoreCase(MACHINE_NAME)) {
      setMachineName(value);
    }
    if (name.equalsIgnoreCase(SSL_PORT)) {
      setSslPort(value);
    }
    if (name.equalsIgnoreCase(SSL_ENABLED)) {
      // Any value other than "true", ignoring case, turns SSL off.
      if ("true".equalsIgnoreCase(value))
        setSslEnabled(true);
      else
        setSslEnabled(false);
    }
    // A null value leaves the listen-port-enabled flag unchanged. Otherwise anything but "true",
    // ignoring case, turns it off.
    if (name.equalsIgnoreCase(LISTEN_PORT_ENABLED) && value != null) {
      if (value.equalsIgnoreCase("true"))
        setListenPortEnabled(true);
      else
        setListenPortEnabled(false);
    }
  }

  /**
   * Sets the servername
   * @param serverName
   */
  public void setServerName(String serverName) {
    this.serverName = serverName;
  }

  /**
   * Gets the server name
   * @return The server name
   */
  public String getServerName() {
    return serverName;
  }

  /**
   * Sets the listen address of managed server
   * @param listenAddress
   */
  public void setListenAddress(String listenAddress) {
    this.listenAddress = listenAddress;
  }

  /**
   * Gets the listen address of managed server
   * @return The listen address of managed server
   */
  public String getListenAddress() {
    return listenAddress;
  }

  /**
   * Sets the listen port number for the managed server
   * @param listenPort
   */
  public void setListenPort(String listenPort) {
    this.listenPort = listenPort;
  }

  /**
   * Gets the listen port number for the managed server
   * @return The listen port number
   */
  public String getListenPort() {
    return listenPort;
  }

  /**
   * Sets SSL enabled flag for Managed Server
   * @param sslEnabled
   */
  public void setSslEnabled(boolean sslEnabled) {
    this.sslEnabled = sslEnabled;
  }

  /**
   * Checks to see if SSL is enabled
   * @return true - if SSL is enabled
   */
  public boolean isSslEnabled() {
    // The domain-wide secured-protocol setting from the page flow scope takes priority. When it is
    // on, this returns true even after setSslEnabled(false), so the stored flag only matters when
    // no DomainInfo bean is present or it does not use a secured protocol.
    DomainInfo domainInfo = (DomainInfo) CommonUtil.getManagedBeanValue("domainInfo", "pageFlowScope");
    if(domainInfo != null && domainInfo.isSecuredProtocolUsed()){
      return true;
    }else{
      return sslEnabled;
    }
  }

  /**
   * Sets the SSL port number for the managed server
   * @param sslPort
   */
  public void setSslPort(String sslPort) {
    this.sslPort = sslPort;
  }

  /**
   * Gets the SSL port
   * @return The SSL port number of managed server
   */
  public String getSslPort() {
    return sslPort;
  }

  /**
   * Sets the name of the WLS managed server which this managed server is cloned from
   * @param clonedFrom - name of the WLS managed server which this managed server is cloned from
   */
  public void setClonedFrom(String clonedFrom) {
    this.clonedFrom = clonedFrom;
  }

  /**
   * Gets the name of the WLS managed server which this managed server is cloned from
   * @return The name of the WLS managed server which this managed server is cloned from
   */
  public String getClonedFrom() {
    return clonedFrom;
  }

  /**
   * Sets the machine name for the managed server
   * @param machineName
   */
  public void setMachineName(String machineName) {
    this.machineName = machineName;
  }
  /**
   * Gets the Machine Name
   * @return Machine Name
   */
  public String getMachineName() {
    return machineName;
  }

  /**
   * Sets the custom local domain for managed server. This domain is created on Admin Server host.
   * @param customLocalDomain
   */
  public void setCustomLocalDomain(String customLocalDomain) {
    this.customLocalDomain = customLocalDomain;
  }
  /**
   * Gets the custom local domain
   * @return Custom Local Domain
   */
  public String getCustomLocalDomain() {
    return customLocalDomain;
  }

  /**
   * Sets the Node Manager Address
   * @param nodeManagerAddress
   */
  public void setNodeManagerAddress(String nodeManagerAddress) {
    this.nodeManagerAddress = nodeManagerAddress;
  }

  /**
   * Gets the Node Manager Address
   * @return  the Node Manager Address
   */
  public String getNodeManagerAddress() {
    return nodeManagerAddress;
  }

  /**
   * Sets the Node Manager Port
   * @param nodeManagerPort
   */
  public void setNodeManagerPort(String nodeManagerPort) {
    this.nodeManagerPort = nodeManagerPort;
  }

  /**
   * Gets the Node Manager Port
   * @return The node Manager Port
   */
  public String getNodeManagerPort() {
    return nodeManagerPort;
  }

  /**
   * Sets the host name of the managed server, also used as listen address and node manager address
   * @param managedServerHost
   */
  public void setManagedServerHost(String managedServerHost) {
    // Setting the host overwrites both the listen address and the node manager address. Call
    // setListenAddress or setNodeManagerAddress after this to give either a different value.
    this.managedServerHost = managedServerHost;
    listenAddress = managedServerHost;
    nodeManagerAddress = managedServerHost;
  }

  /**
   * Gets the host name of the managed server
   * @return The host name
   */
  public String getManagedServerHost() {
    return managedServerHost;
  }

  /**
   * Gets the Resource Bundle for the Resource Class
   * @return The resource bundle
   */
  public ResourceBundle getBundle(){
    String bundleName=ScaleUpMsg.class.getName();
    // The bundle is looked up by the ScaleUpMsg class name in the locale this object reports.
    return ResourceBundle.getBundle(bundleName, getLocale());
  }

  /**
   * Sets the server property empty
   * @param serverEmpty
   */
  public void setServerEmpty(String serverEmpty) {

  }

  /**
   * Gets the server property empty
   * @return The server property empty
   */
  public String getServerEmpty() {
    // The value is always the localized "no server selected" message. The matching setter discards
    // its argument.
    return getBundle().getString("NO_SERVER_SELECTED");
  }

  /**
   * Sets IFS Home (applicable for IFS only)
   * @param fmwHome
   */
  public void setFmwHome(String fmwHome) {
    this.fmwHome = fmwHome;
  }

  /**
   * Gets IFS Home (applicable for IFS only)
   * @return The IFS Home
   */
  public String getFmwHome() {
    return fmwHome;
  }

  /**
   * Sets Domain Directory
   * @param domainDir
   */
  public void setDomainDir(String domainDir) {
    this.domainDir = domainDir;
  }

  /**
   * Gets Domain Directory
   * @return The Domain Directory
   */
  public String getDomainDir() {
    return domainDir;
  }

  /**
   * Sets Application Directory (applicable for IFS only)
   * @param appDir
   */
  public void setAppDir(String appDir) {
    this.appDir = appDir;
  }

  /**
   * Gets Application Directory (applicable for IFS only)
   * @return The Application Directory
   */
  public String getAppDir() {

    // The default application directory is built from the DomainInfo bean in the page flow scope,
    // not from this server's fmwHome field.
    DomainInfo domainInfo=(DomainInfo)CommonUtil.getManagedBeanValue("domainInfo","pageFlowScope");
    //check platform
    if(hostName != null &&
       RemoteHelper.isWindowsPlatform(domainInfo.getAdminHostName(), getConnection())){
      separator = "\\";
    }
    // A derived value is stored back into appDir, so every later call takes the trailing-separator
    // branch instead of deriving it again.
    if(appDir == null || appDir.length() == 0){
      String fmwHome = domainInfo.getFmwHome();
      // The parent of the domain's FMW home gets an "applications" folder and the domain name. For
      // example, "/u01/oracle/mw" with domain "base_domain" gives
      // "/u01/oracle/applications/base_domain".
      int idx = fmwHome.lastIndexOf(separator);
      // An index of 0 or -1 means there is no parent directory to use, for example "/mw" or "mw".
      // In that case the FMW home itself becomes the application directory.
      if(idx > 0){
        appDir = fmwHome.substring(0, idx) + separator + APPS_FOLDER + separator + domainInfo.getDomainName();
      }else{
        appDir = fmwHome;
      }
    }else{
      // strip trailing separators
      while(appDir.length() > 1 &&
            String.valueOf(appDir.charAt(appDir.length() - 1)).equalsIgnoreCase(separator)){
        appDir = appDir.substring(0, appDir.length() - 1);
      }
    }

    return appDir;
  }


  /**
   * sets flag to determine is server is to be created
   * @param isNew - true if server is to be created; false if server is to be existing one
   */
  public void setIsNew(boolean isNew) {
    this.isNew = isNew;
  }

  /**
   * gets is New flag
   * @return To determine if server is new
   */
  public boolean isIsNew() {
    return isNew;
  }

  /**
   * Overrides the toString() method
   * @return serverName
   */
  public String toString()
  {
      // This returns the server name as is, so it is null when the no-argument constructor was
      // used and no name was set later.
      return serverName;
  }

  /**
   * Sets the clustername in which this server is to form part of
   * @param clusterName
   */
  public void setClusterName(String clusterName) {
     this.clusterName = clusterName;
  }

  /**
   * Gets the clustername in which this server is to form part of
   * @return cluster Name to which server belongs to
   */
  public String getClusterName() {
     return this.clusterName;
  }

  /**
   * Sets machine info which is populated as concatenation of machine name + node manager address
   * This is used for display purpose in Manage Target page table
   * @param machineInfo
   */
  public void setMachineInfo(String machineInfo) {
    this.machineInfo = machineInfo;
  }

  /**
   * Gets the machine name + node manager address
   * @return The machine info
   */
  public String getMachineInfo() {
    return machineInfo;
  }

  /**
   * Sets software installation flag
   * @param swInstallRequired
   */
  public void setSwInstallRequired(boolean swInstallRequired) {
    this.swInstallRequired = swInstallRequired;
  }

  /**
   * Gets the flag that indicates if software installation is required?
   * @return if software installation is required
   */
  public boolean isSwInstallRequired() {
    return swInstallRequired;
  }

  /**
   * Sets the location of jdk to be used by Managed Server
   * @param jdkLoc JDK location
   */
  public void setJdkLoc(String jdkLoc) {
    this.jdkLoc = jdkLoc;
  }

  /**
   * Gets the location of jdk to be used by Managed Server
   * @return JDK location
   */
  public String getJdkLoc() {
    return jdkLoc;
  }

   /**
    * Sets comma seperated string with paths to exclude during file copy
    * @param fileExclude
    */
   public void setFileExclude(String fileExclude) {
     this.fileExclude = fileExclude;
   }

   /**
    * Gets comma seperated string with paths to exclude during file copy
    * @return fileExclude
    */
   public String getFileExclude() {
     return fileExclude;
   }


   /**
    * Sets credentials selection option
    * @param credOptionSelected
    */
   public void setCredOptionSelected(String credOptionSelected) {
     // The holder is created on first use, and the option is written both to the holder and to the
     // field so the two agree.
     if (this.credHolder == null) {
       this.credHolder = new CredentialsHolder();
     }
     this.credHolder.setCredOption(credOptionSelected);
     this.credOptionSelected = credOptionSelected;
   }

   /**
    * Gets credentials selection option
    * @return credOption selected
    */
   public String getCredOptionSelected() {
     // The holder's option wins whenever a holder exists. After setCredHolder the returned value
     // comes from the new holder, not from credOptionSelected.
     if (this.credHolder == null) {
       return this.credOptionSelected;
     }
     return this.credHolder.getCredOption();
   }

   /**
    * Sets the working directory for target
    * @param workingDir
    */
   public void setWorkingDir(String workingDir) {
     // A holder is created on demand so the working directory is never lost for lack of one.
     if (this.credHolder == null) {
       this.credHolder = new CredentialsHolder();
     }
     this.credHolder.setWorkingDir(workingDir);
   }

   /**
    * Gets the working directory for target
    * @return Working Directory
    */
   public String getWorkingDir() {
     // With no holder there is no working directory, and null is returned.
     if (this.credHolder == null) {
       return null;
     }
     return this.credHolder.getWorkingDir();
   }

   /**
    * Sets the credential holder
    * @param credHolder
    */
   public void setCredHolder(CredentialsHolder credHolder) {
     this.credHolder = credHolder;
   }

   /**
    * Gets the credential holder
    * @return credential holder
    */
   public CredentialsHolder getCredHolder() {
     return this.credHolder;
   }

   /**
    * Sets credential required flag
    * @param credRequired
    */
   public void setCredRequired(boolean credRequired) {
     this.credRequired = credRequired;
   }

   /**
    * Gets the boolean flag, if credential is required.
    * @return if credential is required
    */
   public boolean isCredRequired(){
     return credRequired;
   }

   /**
    * Sets flag to indicate if pre-credential has to be disabled or not
    * @param disablePreCred
    */
   public void setDisablePreCred(boolean disablePreCred) {
     this.disablePreCred = disablePreCred;
   }

   /**
    * Gets the flag to indicate if the pre-credential stuff has to be disabled or not
    * @return pre-credential boolean flag
    */
   public boolean isDisablePreCred(){
     return disablePreCred;
   }

   /**
    * Sets the host name of managed server where the managed server software to be installed
    * @param hostName
    */
   public void setHostName(String hostName) {
     this.hostName = hostName;
   }

   /**
    * Gets the host name of managed server where the managed server software to be installed
    * @return
    */
   public String getHostName(){
     return this.hostName;
   }

   /**
    * Gets previous machine name, set before clone
    * @return
    */
   public String getPreviousMachineName() {
     return previousMachineName;
   }

   /**
    * Sets previous machine name, set before clone
    * @param machineName
    */
   public void setPreviousMachineName(String machineName) {
     this.previousMachineName = machineName;
   }

   /**
    * Gets previous node manager address, set before clone
    * @return
    */
   public String getPreviousNodeManagerAddress() {
     return previousNodeManagerAddress;
   }

   /**
    * Sets previous node manager address, set before clone
    * @param previousNodeManagerAddress
    */
   public void setPreviousNodeManagerAddress(String previousNodeManagerAddress) {
     this.previousNodeManagerAddress = previousNodeManagerAddress;
   }

   /**
    * Gets previous node manager port, set before clone
    * @return
    */
   public String getPreviousNodeManagerPort() {
     return previousNodeManagerPort;
   }

   /**
    * Sets previous node manager port, set before clone
    * @param previousNodeManagerPort
    */
   public void setPreviousNodeManagerPort(String previousNodeManagerPort) {
     this.previousNodeManagerPort = previousNodeManagerPort;
   }

   /**
    * Sets the WLS Home (applicable for IFS only)
    * @param wlsHome
    */
  public void setWlsHome(String wlsHome) {
    this.wlsHome = wlsHome;
  }

  /**
    * Gets the WLS Home (applicable for IFS only)
    * @return The WLS Home
    */
  public String getWlsHome() {
    return wlsHome;
  }

  /**
    * Sets the flag which specifies if this server is a candidate for Server Migration
    * @param serverMigratable
    */
  public void setServerMigratable(boolean serverMigratable) {
    this.serverMigratable = serverMigratable;
  }

  /**
    * Gets the flag which specifies if this server is a candidate for Server Migration
    * @return if the server if a candidate for server migration
    */
  public boolean isServerMigratable() {
    return serverMigratable;
  }

  /**
    * Sets the location of JMS File store, required if JMS Migration needs to be supported
    * @param jmsLocation Jms File Store location
    */
  public void setJmsLocation(String jmsLocation) {
    this.jmsLocation = jmsLocation;
  }

  /**
    * Gets the location of jms file store
    * @return Jms File Store Location
    */
  public String getJmsLocation() {
    return jmsLocation;
  }

  /**
    * Sets the location of cert key file location (identityKeyStoreFileName)
    * @param certKeyFile
    */
  public void setCertKeyFile(String certKeyFile) {
    this.certKeyFile = certKeyFile;
  }

  /**
   * Gets the location of cert key file location
   * @return cert key file location
   */
  public String getCertKeyFile() {
    return certKeyFile;
  }

  /**
    * Sets the password of cert key file  (identityKeyStorePassword)
    * @param certKeyPassword
    */
  public void setCertKeyPassword(String certKeyPassword) {
    this.certKeyPassword = certKeyPassword;
  }

  /**
  * Gets the password of cert key file location
  * @return cert key password
  */
  public String getCertKeyPassword() {
    return certKeyPassword;
  }

  /**
 * Sets the alias of cert key file
 * @param certKeyAlias
 */
  public void setCertKeyAlias(String certKeyAlias) {
    this.certKeyAlias = certKeyAlias;
  }

  /**
  * Gets the alias of cert key file
  * @return cert key alias
  */
  public String getCertKeyAlias() {
    return certKeyAlias;
  }

  /**
    * Sets the private key password of cert key file
    * @param privateKeyPassword
    */
  public void setPrivateKeyPassword(String privateKeyPassword) {
    this.privateKeyPassword = privateKeyPassword;
  }

  /**
  * Gets the private key password of cert key file
  * @return private key password
  */
  public String getPrivateKeyPassword() {
    return privateKeyPassword;
  }

  /**
   * Sets the location of key file  (trustKeyStore)
   * @param trustKeyFile
   */
  public void setTrustKeyFile(String trustKeyFile) {
    this.trustKeyFile = trustKeyFile;
  }

  /**
  * Gets the location of trust key file location
  * @return trust key file location
  */
  public String getTrustKeyFile() {
    return trustKeyFile;
  }


  /**
    * Sets the password of trust file  (trustKeyStorePassword)
    * @param trustKeyPassword
    */
  public void setTrustKeyPassword(String trustKeyPassword) {
    this.trustKeyPassword = trustKeyPassword;
  }

  /**
  * Gets the password of trust key file
  * @return trust password
  */
  public String getTrustKeyPassword() {
    return trustKeyPassword;
  }

  /**
    * Sets the Network Interface Card (NIC)
    * @param networkInterface
    */
  public void setNetworkInterface(String networkInterface) {
    this.networkInterface = networkInterface;
  }
  /**
    * Gets the nic
    * @return Returns the nic
    */
  public String getNetworkInterface() {
    return networkInterface;
  }

  /**
    * Sets the NetMask
    * @param netMask
    */
  public void setNetMask(String netMask) {
    this.netMask = netMask;
  }
  /**
    * Gets the NetMask
    * @return Returns the netmask
    */
  public String getNetMask() {
    return netMask;
  }

  /**
    * Set defaults Server Migration parameters, called on existing server selection
    *
    */
  public void defaultServerMigration(){
    //initialize defaults
    serverMigratable = false;
    // Migration fields are reset to empty strings rather than null, so callers reading them after
    // this see "" for each.
    jmsLocation = "";
    certKeyAlias = "";
    certKeyFile = "";
    certKeyPassword = "";
    privateKeyPassword = "";
    trustKeyFile = "";
    trustKeyPassword = "";
    netMask = "";
    networkInterface = "";
  }

  /**
   * Gets the OS of the Managed Server
   * @return The server - Operating System
   */
  public String getServerOs(){
    // "Linux" is returned when the host target lookup throws. The exception is printed and
    // swallowed, so callers cannot tell a lookup failure from a Linux host.
    String serverOs = "Linux";
    try{
      TargetManager tgtMgr = TargetManager.getInstance();
      // The managed server host is looked up as a target of type "host", and its "OS" property is
      // read.
      TargetInstance domainHost =  tgtMgr.getTargetInstance(getManagedServerHost(), "host");
      serverOs = domainHost.getProperty("OS");
    }catch(Exception exp){
       exp.printStackTrace();
    }
    return serverOs;
  }

  /**
   * Sets port number for managed server
   * @param msOverridePort
   */
  public void setMsOverridePort(String msOverridePort) {
    this.msOverridePort = msOverridePort;
  }
  /**
   * Gets port number for managed server's override
   * @return managed server's port number for override
   */
  public String getMsOverridePort() {
    return msOverridePort;
  }

  /**
   * Gets the List of Values Model for listen address _listOfValuesModel
   * @return _listOfValuesModel which has the list of values for listenaddress
   */
  public FMWProvCommonLOVModel getListOfValuesModel() {
    // The model is created lazily and then reused. If it is first requested before
    // refreshListenAddressList runs, it is initialized with whatever addressList and listModel
    // hold at that point, possibly null, until the next refresh replaces it.
    if(_listOfValuesModel==null){
      _listOfValuesModel=new ListOfValuesModelImp(this);
    }
    return _listOfValuesModel;
  }


  /**
   * Sets the previous host name before clone
   * @param previousHost
   */
  public void setPreviousHost(String previousHost) {
    this.previousHost = previousHost;
  }

  /**
   * Gets the previous host name before clone
   * @return previousHost
   */
  public String getPreviousHost() {
    return previousHost;
  }


  /**
   * sets flag if coherence is to be configured for managed server
   * @param configureCoherence
   */
  public void setConfigureCoherence(boolean configureCoherence) {
    this.configureCoherence = configureCoherence;
  }

  /**
   * gets flag if coherence is to be configured for managed server
   * @return True if coherence is to be configured on Managed Server
   */
  public boolean isConfigureCoherence() {
    return configureCoherence;
  }

  public void setListenPortEnabled(boolean listenPortEnabled) {
    this.listenPortEnabled = listenPortEnabled;
  }

  public boolean isListenPortEnabled() {
    return listenPortEnabled;
  }

  /**
   * This model also keeps an explicit reference to the bean, which it uses to resolve selections
   * and to write the chosen listen address back.
   */
  private class ListOfValuesModelImp extends FMWProvCommonLOVModel {
    private ServerInfo _bean;

    public ListOfValuesModelImp(ServerInfo bean) {
      // The lists are handed over once here. Later reassignments of the bean's fields do not reach
      // this model unless a new one is constructed.
      super.initialize(bean.addressList, bean.listModel, TABLE_PROPERTY, TABLE_LABEL);
      this._bean=bean;
    }

    /**
     * Only a resolvable row changes the listen address. A null or unrecognized selection leaves it
     * as it was.
     */
    public void valueSelected(Object value) {
        FMWProvCommonLOVData rowData = _bean._getRowData(value);
        if (rowData != null) {
            _bean.setListenAddress(rowData.getListenAddress());
        }
    }
  }

  private FMWProvCommonLOVData _getRowData(Object selectedRow) {
        if (selectedRow != null && selectedRow instanceof List) // for autosubmit we will receive a List with ONE FMWProvCommonLOVData object inside
        {
            List listvalue = (List) selectedRow;
            // The first element that is an FMWProvCommonLOVData is returned. Other element types
            // are skipped, and a list without one gives null.
            for (int i = 0; i < listvalue.size(); i++) {
                Object rowData = listvalue.get(i);
                if (rowData instanceof FMWProvCommonLOVData)
                return (FMWProvCommonLOVData) rowData;
            }
        }
        else if (selectedRow != null && selectedRow instanceof RowKeySet) {
            // Our custom LOV tablesel/auto command always returns what the table returns: a RowKeySet object
            RowKeySet selection = (RowKeySet) selectedRow;

            Iterator rowKeysIter = selection.iterator();

            // we expect a selection with at least one item
            // if there are more only the first shall be used
            if (rowKeysIter.hasNext()) {

                Object rowKey = rowKeysIter.next();

                // Moving to the selected key changes the model's current row, which other readers
                // of listModel share. The old key is saved so the cursor can be put back after the
                // read.
                Object oldRowKey = listModel.getRowKey();
                listModel.setRowKey(rowKey);

                FMWProvCommonLOVData rowData = (FMWProvCommonLOVData) listModel.getRowData();

                // restore collection to its original state before returning
                listModel.setRowKey(oldRowKey);

                return rowData;
            }
        }

    // if the object argument is of a different type or the selection is empty return null :
    return null;
  }

  /**
   * This returns the live list, not a copy, and it is replaced on each refresh.
   */
  public List getValues(){
      return addressList;
  }

  public CollectionModel getListModel(){
     return listModel;
  }

  /**
   * This rebuilds, in order, the address list, the collection model wrapping it, and the
   * list-of-values model. The last must come after the other two because its constructor captures
   * addressList and listModel as they are at that moment.
   */
  public void refreshListenAddressList(List<String> aliases){
    //reset
    addressList = new ArrayList();

    // The two fixed entries always come first, with ids "2" and "3".
    FMWProvCommonLOVData data = new FMWProvCommonLOVData("localhost", "","2");
    addressList.add(data);
    data = new FMWProvCommonLOVData("All Local Addresses", "","3");
    addressList.add(data);

    if(aliases != null){
      // Alias ids continue from 4 in the order given. For example, aliases ["a", "b"] get ids "4"
      // and "5". Duplicate aliases are added as separate rows, and a null list leaves only the two
      // fixed entries.
      int i = 4;
      for(String alias : aliases){
        data = new FMWProvCommonLOVData(alias, "","" + (i++));
        addressList.add(data);
      }
    }

    listModel = new ListLovCollection(addressList);
    // The model is replaced, not updated, so the lazy getter hands out one bound to the new lists.
    _listOfValuesModel = new ListOfValuesModelImp(this);
  }

}
