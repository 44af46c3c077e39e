package oracle.ucsinternal.messaging.upgradeplugin;

import com.fortify.annotations.FortifyNotPassword;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.WLSTException;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.DomainConfig;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.ias.update.plugin.WLSTCommand;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This plugin upgrades the usermessagingconfig.xml file in the domain using the old configuration files
 * of the managed servers. It reads the old files, but does not modify them.
 */


public class UmsUpgradeConfigurationPlugin extends UpgradePlugin
{

  private UpgradeLogger mLogger;

  public UmsUpgradeConfigurationPlugin(final PlanStep planStep)
  {
    super(planStep);
    mLogger = getLogger();
  }

  //
  // Public member functions
  //
  
  public static enum ConfigurationTests 
  { 
    /**
     * Each constant name is used to build message keys: name plus "_DESC", and name plus "_" plus
     * the result. Renaming a constant means renaming those keys.
     */
    TEST_USERMESSAGINGCONFIG,
    TEST_ALREADY_UPGRADED,
    TEST_REMOTE_MANAGED_SERVER_ADDRESS,
    TEST_REMOTE_MANAGED_SERVER_CONNECT
  }

  @Override
  public PluginStatus examine() 
  {
    // examine runs the same checks as readiness but writes no messages.
    return doPreChecks(false);
  }

  @Override
  public PluginStatus readiness() 
  {
    return doPreChecks(true);
  }
  
  public int getTableRowCount(String tableName) 
  {
    // tableName is ignored, since this plugin has a single table.
    List<String> notConfiguredRemoteManagedServers = getNotConfiguredRemoteManagedServers();
    return notConfiguredRemoteManagedServers.size();
  }
  
  public String getInitialValue(String tableName, String element, int row)
    throws UpgradeException 
  {
    // Rows come from a freshly computed list on every call. row must be below getTableRowCount,
    // and the sort in getRemoteManagedServers keeps each row index tied to the same server between
    // calls.
    return getNotConfiguredRemoteManagedServers().get(row);
  }
  
  /**
   * Determines if the specified optional input is required. This method
   * is invoked before displaying the specified optional input in the user
   * input summary, so it is lenient in what conditions it considers to 
   * cause the input to be required.
   * 
   * @param optionalInputName The name of the optional input to check.
   * @return Returns true of the optional inut is required. 
   */
  @SuppressWarnings("oracle.jdeveloper.java.conditional-expression-swap")
  public boolean isOptionalInputRequired(String optionalInputName) 
  {
    // The checks run in this order. An unreadable config file shows the pages, as the lenient rule
    // above requires. Each later check is a reason to hide them.
    if (optionalInputName.equalsIgnoreCase(CUSTOM_PAGE_REMOTE_COPY)
        || optionalInputName.equalsIgnoreCase(CUSTOM_PAGE_REMOTE_COPY_CHOICE))
    {
      Document doc = getUserMessagingConfigDoc();
      if (doc == null)
      {
        return true;
      }
      if (isAlreadyUpgraded(doc, getNewVersion())) 
      {
        // Do not present user messaging pages if this is already upgraded 
        return false;
      }
      if (UpgradeConfiguration.hasServerConfig(doc))
      {
        // Do not present user messaging pages if the server configuration is already present
        return false;
      }
      if (doForEachApp(new CheckConfigTask()))
      {
        // Do not present user messaging pages if this is ok
        return false;
      }
      // With no remote managed servers there is nothing to copy, so the pages would be empty.
      if (getRemoteManagedServers().isEmpty() == true)
      {
        // Do not show empty pages
        return false;
      }
      return true;
    }
    else if (optionalInputName.equalsIgnoreCase(MANAGED_SERVER_TABLE))
    {
      // The table is shown only while some remote server has no listen address in the domain
      // config.
      return !configContainsAllNeededManagedServers();
    }
    return true;    
  }

  private Document getUserMessagingConfigDoc()
  {
    Document doc = null;
    DomainConfig domainConfig = getDomainConfig();
    // NEW_CONFIG_FILE_LOCATION begins with a separator. A domain root of /d gives
    // /d/config/fmwconfig/usermessagingconfig.xml.
    String path = domainConfig.getDomainRoot()+NEW_CONFIG_FILE_LOCATION;
    try
    {
      doc = UpgradeConfiguration.parseXMLDocument(path);
    }
    catch (Exception e)
    {
      // Any parse failure is logged and gives null, and every caller treats null as failure.
      mLogger.log(ODLLevel.INCIDENT_ERROR, "SDP_25820_INCIDENT_ERROR", e);
    }
    return doc;
  }

  static public String getNewVersion()
  {
    return UmsUpgradeConfigurationPlugin.class.getPackage().getImplementationVersion();
  }

  // Returns true if the user selected to copy the configuratin or false
  // if the user doesn't want to copy the configuration
  private boolean getRemoteCopyChoice() throws UpgradeException 
  {
    // Return false if the page wasn't shown
    if (isOptionalInputRequired(CUSTOM_PAGE_REMOTE_COPY_CHOICE)==false)
    {
      return false;
    }
    String choice = getCustomChoice(REMOTE_COPY_CHOICE);
    return REMOTE_COPY_CHOICE1.equals(choice);
  }

  /**
   * Validates the value of the specified user input.
   * 
   * @param inputName The name of the user input to validate.
   * @throws UpgradeException Thrown if problem with upgrade.
   */
  public void validate(String inputName) throws UpgradeException 
  {
    String parameterName = null;
    
    // Return error if if the username or password are empty
    if (inputName.equalsIgnoreCase(USERNAME))
    {
      parameterName = validateParameter(USERNAME,false);
    }
    else if (inputName.equalsIgnoreCase(PASSWORD))
    {
      parameterName = validateParameter(PASSWORD,true);      
    }
    else if (inputName.equalsIgnoreCase(REMOTE_COPY_CHOICE))
    {
      // Show or hide the password/username page depending on the copy choice
      updateOptionalInputPage(CUSTOM_PAGE_REMOTE_COPY, getRemoteCopyChoice());
    }
    
    // If there was an error report it
    if (parameterName != null)
    {
      // Only USERNAME and PASSWORD are checked for an empty value; other inputs pass here.
      throw new UpgradeException(getPluginsString(ILLEGAL_VALUE, 
        new Object[]{parameterName}));
    }    
  }
  
  private String validateParameter(String message,boolean isPassword) throws UpgradeException
  {
    // Get the value and check if its NULL or empty
    String value = null;
    if (isPassword)
    {
      value = getCustomPassword(message);
    }
    else
    {
      value = getCustomString(message);
    }
    
    String result = null;
    if (value == null || value.isEmpty())
    {
      // Return the parameter name that is missing
      result = getParameterName(message);
    }
    return result;
  }
  
  /*
   * Returns the display name of the field for the given parameter.
   *
   * @param message The plugin string key of the parameter
   * @return The display name without trailing ":" and leading "&"
   */
  private String getParameterName(String message)
  {
    // For example "&Username:" becomes "Username".
    String result = getPluginsString(message,null);
    //
    // Clean up the result string by removing trailing ":"
    //
    if (result.endsWith(":"))
    {
      result = result.substring(0,result.length()-1);
    }
    //
    // Clean up the result string by removing beginning "&" character
    //
    if (result.startsWith("&"))
    {
      result = result.substring(1,result.length());
    }
    return result;
  }  
 
  /**
   * This method carries out the following tests:
   * 
   * TEST_USERMESSAGINGCONFIG - Check that usermessagingconfig.xml in the domain exists
   * TEST_ALREADY_UPGRADED - Check that the software is not already upgraded
   * TEST_REMOTE_MANAGED_SERVER_ADDRESS - Check that the remote server addresses exist
   * TEST_REMOTE_MANAGED_SERVER_CONNECT - Check that the software can connect to the remote manager server
   * 
   * @param isMessage Whether to write start and completion messages
   * @return The status of the checks
   */
  private PluginStatus doPreChecks(boolean isMessage)
  {
    //
    // Check if the user messaging configuration file exists.
    //
    try
    {
      // Each test writes a start message and then exactly one completion message before any
      // return.
      writeStartMessage(isMessage,ConfigurationTests.TEST_USERMESSAGINGCONFIG);
      Document doc = getUserMessagingConfigDoc();
      if (doc == null)
      {
        writeCompletionMessage(isMessage,ConfigurationTests.TEST_USERMESSAGINGCONFIG,TestResult.FAIL);
        return PluginStatus.FAILURE;
      }
      writeCompletionMessage(isMessage,ConfigurationTests.TEST_USERMESSAGINGCONFIG,TestResult.PASS);
    
      //
      // Check if the application is already upgraded
      //
      writeStartMessage(isMessage,ConfigurationTests.TEST_ALREADY_UPGRADED);
      String newVersion = getNewVersion();
      if (isAlreadyUpgraded(doc, newVersion))
      {
        writeCompletionMessage(isMessage,ConfigurationTests.TEST_ALREADY_UPGRADED,TestResult.FAIL);
        // ALREADY_UPGRADED is a separate status from FAILURE, reported after the file check has
        // passed.
        return PluginStatus.ALREADY_UPGRADED;
      }
      writeCompletionMessage(isMessage,ConfigurationTests.TEST_ALREADY_UPGRADED,TestResult.PASS);
    
      // The address and connection tests run only when the user chose to copy from remote servers.
      if (getRemoteCopyChoice())
      {
        //
        // Get list of manager servers that were on a different machine
        // from the admin server for copying data
        //
        writeStartMessage(isMessage,ConfigurationTests.TEST_REMOTE_MANAGED_SERVER_ADDRESS);
        Map<String, String> remoteServers = getRemoteManagedServersListenAddresses();
        if (remoteServers == null)
        {
          writeCompletionMessage(isMessage,ConfigurationTests.TEST_REMOTE_MANAGED_SERVER_ADDRESS,TestResult.FAIL);
          return PluginStatus.FAILURE;
        }
        writeCompletionMessage(isMessage,ConfigurationTests.TEST_REMOTE_MANAGED_SERVER_ADDRESS,TestResult.PASS);
    
        //
        // Attempt a connection to the remote servers
        //
        String username = getCustomString(USERNAME);
        String password = getCustomPassword(PASSWORD);
  
        writeStartMessage(isMessage,ConfigurationTests.TEST_REMOTE_MANAGED_SERVER_CONNECT);        
        boolean result = doForEachApp(new ConnectTask(mLogger, remoteServers, username, password));    
        if (result==false)
        {
          writeCompletionMessage(isMessage,ConfigurationTests.TEST_REMOTE_MANAGED_SERVER_CONNECT,TestResult.FAIL);    
          return PluginStatus.FAILURE;
        }
        writeCompletionMessage(isMessage,ConfigurationTests.TEST_REMOTE_MANAGED_SERVER_CONNECT,TestResult.PASS);
      }
    }
    catch (Exception e)
    {
      mLogger.log(ODLLevel.INCIDENT_ERROR, "SDP_25820_INCIDENT_ERROR", e);
      return PluginStatus.FAILURE;
    } 
    return PluginStatus.SUCCESS;
  }

  private void writeStartMessage(boolean isMessage,ConfigurationTests test)
  {
    if (isMessage)
    {
      String name = test.toString();
      // Builds the key as the test name plus "_DESC", for example TEST_USERMESSAGINGCONFIG_DESC.
      String description = getPluginsString(name+"_DESC",null);
      getMessageWriter().writeStartMessage(name,description);
    }
  }
  
  private void writeCompletionMessage(boolean isMessage,ConfigurationTests test,TestResult testResult)
  {
    if (isMessage)
    {
      String name = test.toString();
      String resultString = getPluginsString(name +"_"+testResult.toString(),null);
      getMessageWriter().writeCompletionMessage(name, resultString, testResult);
    }
  }
  
  /**
   * @return Returns PluginStatus.SUCCESS if the configuration step is complete.
   * PluginStatus.FAILURE otherwise. This method is defined by UpgradePlugin.
   * 
   * Updates the ums configuration file with data from the old configuration files
   */
  @Override
  public PluginStatus upgrade() 
  {
    try 
    {
      // Get the user messaging configuration document
      setProgressPercent(10);
      Document doc = getUserMessagingConfigDoc();
      if (doc == null)
      {
        return PluginStatus.FAILURE;
      }
      setProgressPercent(20);
      
      // Check if the application is already upgraded.
      String newVersion = getNewVersion();      
      // When the version already matches, nothing is changed, but the success notification and
      // 100% progress are still reported.
      if (isAlreadyUpgraded(doc, newVersion)==false)
      {
        //
        // Delete any custom deployed driver
        //
        if (hasCustomDeployedDrivers())
        {
          deleteCustomDeployedDrivers();
        }
        
        // The voice and proxy driver configurations are removed on both branches, before the
        // driver upgrade.
        removeDriverConfiguration(doc, 
                                 UpgradeConfiguration
                                 .getDriverType(VOICEXML_DRIVER_APPLICATION_NAME));
        removeDriverConfiguration(doc, 
                                UpgradeConfiguration
                                .getDriverType(PROXY_DRIVER_APPLICATION_NAME));
        
        // Does the configuration already contain the server configuration?
        boolean is12 = UpgradeConfiguration.hasServerConfig(doc);
        if (is12==false)
        {
          if (getRemoteCopyChoice())
          {
            //
            // Get list of manager servers that were on a different machine
            // from the admin server for copying data
            //
            Map<String, String> remoteServers = getRemoteManagedServersListenAddresses();
            if (remoteServers == null)
            {
              return PluginStatus.FAILURE;
            }
    
            //
            // Copy remote server configuration files
            //
            String username = getCustomString(USERNAME);
            String password = getCustomPassword(PASSWORD);
  
            boolean result = doForEachApp(new CopyConfigTask(this, mLogger, remoteServers, username, password));
            if (result == false)
            {
              return PluginStatus.FAILURE;
            }
          }
  
          // Only the path without an existing server configuration may copy remote files, remove
          // the worklist composite and convert the old user preferences.
          upgradeDriver(doc, true);
          
          removeWorklistCompositeFile();
          // The user preference files are saved as soon as these steps finish, separately from the
          // main document. A later failure leaves them changed while usermessagingconfig.xml is
          // not saved.
          upgradeUserPrefsConfiguration();
        }
        else
        {
          upgradeDriver(doc, false);
        }
        
        // Runs on both branches and rewrites ums-userprefs-config.xml each time.
        upgradeUserPrefsConfigurationCase();
        
        upgradeExtensionDriverConfiguration(doc);
        upgradeSmppDriverConfiguration(doc);
        upgradeEmailDriverConfiguration(doc);      
        UpgradeConfiguration.correctSupportedProtocols(doc);
        
        // Upgrade the server configuration and then remove the old properties
        if (is12==false)
        {
          upgradeServerConfiguration(doc);
        }
        else
        {
          upgradeServerConfiguration12(doc);
        }
        // The old server properties are removed only after the upgrade task for the active branch
        // has run.
        removeServerConfiguration(doc,null,null);
        
        addServerConfigProperties(doc);
  
        // The version is written last, just before the save. If anything fails first, the file
        // keeps its old version and a rerun is not treated as already upgraded.
        UpgradeConfiguration.updateVersion(doc, newVersion);
        
        // Save in the config_dir
        DomainConfig domainConfig = getDomainConfig();
        String path = domainConfig.getDomainRoot()+NEW_CONFIG_FILE_LOCATION;
        UpgradeConfiguration.saveConfiguration(doc, path);
      }
      
      mLogger.log(ODLLevel.NOTIFICATION, "SDP_25800_NOTIFICATION");
      setProgressPercent(100);
    } 
    catch (Exception e) 
    {
      // Any failure, including the RuntimeException thrown by the user preference steps, ends here
      // as FAILURE.
      mLogger.log(ODLLevel.INCIDENT_ERROR, "SDP_25820_INCIDENT_ERROR", e,e);
      return PluginStatus.FAILURE;
    }
    return PluginStatus.SUCCESS;
  }

  //
  // Private member functions
  //

  private void upgradeDriver(Document doc,
                             boolean isSlowUpgrade)
  {
    // Progress moves from 50 to 80 across the driver upgrade, between the 20 set after parsing and
    // the 100 set at the end.
    setProgressPercent(50);
    setProgressText(getPluginsString(UPGRADE_CONFIGURATION,null));
    if (isSlowUpgrade)
    {
      upgradeDriverConfigurationMajor(doc);
    }
    else
    {
      upgradeDriverConfigurationMinor(doc);
    }      
    setProgressPercent(80);
  }
  
  private void removeWorklistCompositeFile()
  {
    DomainConfig domainConfig = getDomainConfig();
    String path = domainConfig.getDomainRoot()+WORKLIST_COMPOSITE_JAR_FILE_LOCATION;
    UpgradeConfiguration.removeOldFile(path); 
  }
  
  /**
   * Returns a list of server names of remote managed servers.
   */
  private List<String> getRemoteManagedServers()
  {
    DomainConfig domainConfig = getDomainConfig();
    
    // A set, because one server can host several usermessaging applications and must be listed
    // once.
    Set<String> partitions = new HashSet<String>();
    
    List<String> ums_apps = domainConfig.getApplicationsList();
    Iterator<String> iter = ums_apps.iterator();
    while(iter.hasNext())
    {
      String appname = iter.next();
      if (appname.startsWith(APPLICATION_NAME_PREFIX))      
      {
        List<String> servers = domainConfig.getManagedServersList(appname);
        
        if (servers != null)
        {
          Iterator<String> iter2 = servers.iterator();
          while(iter2.hasNext())
          {
            String server = iter2.next();
            if (isLocal(server)==false)
            {
              partitions.add(server);
            }
          }
        }
      }
    }
    
    List<String> result = new ArrayList<String>(partitions);
    // Sorted so that row numbers on the managed server table stay stable.
    Collections.sort(result);
    return result;
  }
  
  /**
   * Returns true if the ums config already contains information 
   * for all remote manager servers that need information.
   */
  private boolean configContainsAllNeededManagedServers()
  {
    List<String> remoteServers = getRemoteManagedServers();    
    Map<String,String> serverListenAddresses = getRemoteManagedServersListenAddressesFromConfig();

    return serverListenAddresses.keySet().containsAll(remoteServers);
  }
  
  /**
   * Returns a map from server names to listen addresses for the remote
   * managed servers of the server application that have a listen address.
   */
  private Map<String, String> getRemoteManagedServersListenAddressesFromConfig()
  {
    Map<String,String> listenAddresses = new HashMap<String, String>();
    DomainConfig domainConfig = getDomainConfig();
    
    List<String> servers = domainConfig.getManagedServersList(SERVER_APP_NAME);
    if (servers == null)
    {
      return listenAddresses;
    }
    Iterator<String> iter2 = servers.iterator();
    while(iter2.hasNext())
    {
      String server = iter2.next();
      if (isLocal(server)==false)
      {
        String listen_address = domainConfig.getManagedServer(server).getListenAddress();
        if (listen_address != null)
        {
          // Trimmed first, so an address of only spaces counts as missing.
          listen_address = listen_address.trim();
          if (listen_address.equalsIgnoreCase("")==false)
          {
            listenAddresses.put(server, listen_address);
          }
        }
      }
    }
    return listenAddresses;
  }

  private Map<String, String> getRemoteManagedServersListenAddressesFromCustomPage() throws UpgradeException
  {
    List<String> need_listen_addresses = getRemoteManagedServers();
    Map<String,String> listenAddresses = new HashMap<String, String>();

    // The table has one row per remote server that the config gives no address for, in the same
    // sorted order as getInitialValue, so row n here is row n on the page. Column 0 holds the
    // server name and column 1 its address.
    int rows = getTableRowCount(MANAGED_SERVER_TABLE);
    for(int n=0;n<rows;n++)
    {
      String servername = this.getTableValue(MANAGED_SERVER_TABLE, n, 0);
      if (need_listen_addresses.contains(servername))
      {
        if (isLocal(servername)==false)
        {
          String listen_address = this.getTableValue(MANAGED_SERVER_TABLE, n, 1);
          // A row left blank adds nothing, so that server stays missing and the lookup returns
          // null.
          if (listen_address.equalsIgnoreCase("")==false)
          {
            listenAddresses.put(servername, listen_address);
          }
        }
      }
      else
      {
        // A row whose server is no longer a remote server of any usermessaging application is
        // logged and skipped.
        mLogger.log(ODLLevel.NOTIFICATION, "SDP_25809_NOTIFICATION");
      }
    }
    return listenAddresses;
  }

  // Returns null if any remote managed server has no listen address
  private Map<String, String> getRemoteManagedServersListenAddresses() throws UpgradeException
  {
    List<String> need_listen_addresses = getRemoteManagedServers();
    Map<String,String> serverListenAddresses = getRemoteManagedServersListenAddressesFromConfig();

    // Check if the managed server in the config is missing from the list
    boolean all = serverListenAddresses.keySet().containsAll(need_listen_addresses);
    if (all==false)
    {
      Map<String,String> serverListenAddressesPage = 
        getRemoteManagedServersListenAddressesFromCustomPage();
      serverListenAddresses.putAll(serverListenAddressesPage);
      all = serverListenAddresses.keySet().containsAll(need_listen_addresses);
    }

    // A null result is how callers detect a missing address; both doPreChecks and upgrade check
    // for null and return FAILURE.
    if (all==false)
    {
      serverListenAddresses = null;
      mLogger.log(ODLLevel.ERROR, "SDP_25827_ERROR");
    }
    
    return serverListenAddresses;
  }

  // Returns only the managed servers that are not local and do not have values
  private List<String> getNotConfiguredRemoteManagedServers()
  {
    List<String> need_listen_addresses = getRemoteManagedServers();
    Map<String,String> serverListenAddresses = getRemoteManagedServersListenAddressesFromConfig();

    need_listen_addresses.removeAll(
      serverListenAddresses.keySet());
    return need_listen_addresses;
  }  
  
  // A server is local if its old server configuration file exists in its config directory
  private boolean isLocal(String server)
  {
    // Always checks the server application's config directory, whichever application is being
    // processed. With no directory, or an empty one, the server counts as remote.
    boolean is_local;
    String config_dir = getApplicationConfigDir(SERVER_APP_NAME,server);
    if ((config_dir == null) || 
        (config_dir.equalsIgnoreCase("")))    
    {
      is_local = false;
    }
    else
    {
      // OLD_CONFIG_DIR starts and ends with a separator, so the result is the config directory
      // followed by configuration, a separator and appappconfig.xml, with no separator needed in
      // between.
      String file = config_dir+SERVER_OLD_CONFIG_FILE_LOCATION;
      File f = new File(file);
      is_local = f.exists(); 
    }
    return is_local;
  }
  
  private boolean isAlreadyUpgraded(final Document ums_config,
                                    final String newVersion)
  {
    // Check the version of the configuration, if it is the specified version...
    // then don't do anything.
    String old = UpgradeConfiguration.getVersion(ums_config);
    // This is an exact string match. getImplementationVersion returns null when the manifest has
    // no version, and then this is never true.
    return (old.equals(newVersion));
  }

  private boolean hasCustomDeployedDrivers()
  {
    List<String> custom_deployed_apps = getCustomDeployedDrivers();
    mLogger.finer("UMS applications which are custom deployed: "+custom_deployed_apps);
    return ( custom_deployed_apps.isEmpty() == false);
  }

  private List<String> getCustomDeployedDrivers()
  {
    List<String> custom_deployed_apps = new ArrayList<String>();
    DomainConfig domainConfig = getDomainConfig();
    List<String> applications = domainConfig.getApplicationsList();
    Iterator<String> iter = applications.iterator();
    while(iter.hasNext())
    {
      String appname = iter.next();
      
      if (appname.startsWith(APPLICATION_NAME_PREFIX))      
      {
        // A deployment with a plan path counts as custom deployed.
        if (domainConfig.getApplicationDeployment(appname).getPlanPath()!=null)
        {
          custom_deployed_apps.add(appname);
        }
      }
    }
    return custom_deployed_apps;
  }

  private void deleteCustomDeployedDrivers() throws WLSTException
  {
    DomainConfig domainConfig = getDomainConfig();
    String domainDir = domainConfig.getDomainRoot();
    List<String> custom_deployed_apps = getCustomDeployedDrivers();

    WLSTCommand wlstCommand = new WLSTCommand(this);
    // All AppDeployment entries are deleted from the root node before updateDomain writes the
    // domain once.
    wlstCommand.readDomain(domainDir);
    wlstCommand.cd("/");
    for(String driver : custom_deployed_apps)
    {
      wlstCommand.delete(new Object[]{driver,"AppDeployment"});
      mLogger.log(ODLLevel.NOTIFICATION, "SDP_25810_NOTIFICATION", driver);
    }
    wlstCommand.updateDomain();
    wlstCommand.execute(null);
  }
  
  /**
   * Upgrade the driver configurations for each application and managed server.
   * @param doc
   */
  private void upgradeDriverConfigurationMajor(final Document doc)
  {
    DomainConfig domainConfig = getDomainConfig();
    doForEachApp(new UpgradeDriverTask(mLogger,doc,domainConfig));
  }

  /**
   * Upgrade the configuration of each deployed driver
   * @param doc
   */
  private void upgradeDriverConfigurationMinor(Document doc)
  {
    DomainConfig domainConfig = getDomainConfig();
    doForEachDriver(new UpgradeDriverTask12(mLogger,doc,domainConfig));
  }
  
  /**
   * The extension driver needs special upgrading
   * @param doc
   */
  private void upgradeExtensionDriverConfiguration(Document doc)
  {
    DomainConfig domainConfig = getDomainConfig();
    // The per-server task runs first. The domain-driver-configuration element is removed only
    // afterwards, and then the property groups are converted.
    doForEachApp(new UpgradeExtensionDriverTask(mLogger,doc,domainConfig));
    String driverDirName = UpgradeConfiguration.getDriverType(EXTENSION_DRIVER_APPLICATION_NAME);
    
    //
    // Now delete the domain-driver-configuration
    //
    {
      Element domainDriverElement = UpgradeConfiguration.getDomainDriverConfiguration(
        doc, EXTENSION_DRIVER_APPLICATION_NAME, driverDirName);
      
      //
      // Was there a domain-driver-configuration?
      //
      if (domainDriverElement != null)
      {
        //
        // If so remove it!
        //
        Node parent = domainDriverElement.getParentNode();
        parent.removeChild(domainDriverElement);
      }
    }

    UpgradeConfiguration.updatePropertyGroupToProperties(doc, driverDirName);
  }
  
  /**
   * Make sure the SMPP driver properties are current.
   * @param doc
   */
  private void upgradeSmppDriverConfiguration(Document doc)
  {
    UpgradeConfiguration.removeDriverProperty(doc, "smpp", "EncodingAutoDetect");
    UpgradeConfiguration.removeDriverProperty(doc, "smpp", "ExtraErrorCode");
    // PreferredEncoding is created from the existing DefaultEncoding property.
    UpgradeConfiguration.createDriverPropertyFromExistingProperty(doc, "smpp","PreferredEncoding","DefaultEncoding");
    UpgradeConfiguration.createDriverProperty(doc, "smpp","SMSCDefaultAlphabet","false");    
  }
  

  private void upgradeEmailDriverConfiguration(Document doc)
  {
    UpgradeConfiguration.correctMailServerCapability(doc);
    UpgradeConfiguration.setOutgoingMailServerIfEmpty(doc);
    // DisconnectAfterPoll is added as false, and MailDelFreq and RetryLimit are removed.
    UpgradeConfiguration.createDriverProperty(doc, "email","DisconnectAfterPoll","false");    
    UpgradeConfiguration.removeDriverProperty(doc, "email", "MailDelFreq");
    UpgradeConfiguration.removeDriverProperty(doc, "email", "RetryLimit");
  }

  /**
   * Remove the driver configuration
   * @param doc
   * @param driverDirName "email", "smpp", etc
   */
  private void removeDriverConfiguration(Document doc,String driverDirName)
  {
    UpgradeConfiguration.removeDriverConfiguration(doc,driverDirName);
  }
    
  private void removeServerConfiguration(Document doc,String newPropertyName,String newPropertyValue)
  {
    UpgradeConfiguration.removeServerConfiguration(doc,newPropertyName, newPropertyValue);
  }
  
  /**
   * Add the whitelist properties to the server configuration, with the whitelist disabled
   * @param doc
   */
  private void addServerConfigProperties(Document doc)
  {
    // The whitelist is added with WhiteListEnabled set to false and an empty WhiteList.
    UpgradeConfiguration.addServerConfigProperty(doc, "WhiteListEnabled","false");
    UpgradeConfiguration.addServerConfigProperty(doc, "WhiteList","");
  }
  
  // Upgrade the server configuration for each application and managed server
  private void upgradeServerConfiguration(Document doc)
  {
    DomainConfig domainConfig = getDomainConfig();
    doForEachApp(new UpgradeServerTask(mLogger,doc,domainConfig));
  }
  
  // Upgrade an existing server configuration for each application and managed server
  private void upgradeServerConfiguration12(Document doc)
  {
    DomainConfig domainConfig = getDomainConfig();
    doForEachApp(new UpgradeServerTask12(mLogger,doc,domainConfig));
  }
    
  private void upgradeUserPrefsConfiguration()
  {
    DomainConfig domainConfig = getDomainConfig();
    
    String domainDir = domainConfig.getDomainRoot();
    String filename = domainDir+NEW_USERPREFS_TERM_FILE_LOCATION;
    String filename2 = domainDir+NEW_USERPREFS_PROFILE_FILE_LOCATION;
    
    try
    {
      // Both files are parsed before the task runs and saved only after it returns. Any error
      // becomes a RuntimeException, which upgrade turns into FAILURE.
      Document doc = UpgradeConfiguration.parseXMLDocument(filename);
      Document doc2 = UpgradeConfiguration.parseXMLDocument(filename2);
      doForEachApp(new UpgradeUserPrefsTask(mLogger,doc,doc2));
      UpgradeConfiguration.saveConfiguration(doc, filename);
      UpgradeConfiguration.saveConfiguration(doc2, filename2);
    }
    catch (Exception e) 
    {
      throw new RuntimeException(e);
    }
  }

  private void upgradeUserPrefsConfigurationCase()
  {
    DomainConfig domainConfig = getDomainConfig();
    
    String domainDir = domainConfig.getDomainRoot();
    String filename = domainDir+NEW_USERPREFS_CONFIG_FILE_LOCATION;

    try
    {
      Document doc = UpgradeConfiguration.parseXMLDocument(filename);
      UpgradeConfiguration.updateAttribute(doc, "http://www.oracle.com/sdp/messaging/config/site", "Config", "userNameCaseSensitive", "true");
      UpgradeConfiguration.updateAttribute(doc, "http://www.oracle.com/sdp/messaging/config/site", "Config", "stringTermCaseMatch", "true");
      UpgradeConfiguration.saveConfiguration(doc, filename);
    }
    catch (Exception e) 
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Perform an operation on each of the applications in each of the domains' partitions for
   * ums. The returned value indicates if all of the requests succeeded or not. 
   * @param todo The task to execute
   * @return true if all of the requests succeeded
   */
  private boolean doForEachApp(Task todo)
  {
    boolean all_ok = true;
    DomainConfig domainConfig = getDomainConfig();
    List<String> ums_apps = domainConfig.getApplicationsList();
    Iterator<String> iter = ums_apps.iterator();
    while(iter.hasNext())
    {
      String appname = iter.next();
      // The prefix also matches the server application and every usermessagingdriver application.
      if (appname.startsWith(APPLICATION_NAME_PREFIX))      
      {
        List<String> servers = domainConfig.getManagedServersList(appname);
        
        if (servers != null)
        {
          Iterator<String> iter2 = servers.iterator();
          while(iter2.hasNext())
          {
            String server = iter2.next();
            String appdir = getApplicationConfigDir(appname, server);
            
            if (appdir != null)
            {
              // The task runs before the && so a failure does not stop the loop: every server is
              // still visited and the result is false if any run failed. Servers with no config
              // directory are skipped and do not affect the result.
              boolean ok = todo.run(appname,server,appdir);
              all_ok = all_ok && ok;
            }
          }
        }
      }
    }
    return all_ok;
  }

  /**
   * Perform an operation on each of the ums driver applications in the domain.
   * The returned value indicates if all of the requests succeeded or not. 
   * @param todo The task to execute
   * @return true if all of the requests succeeded
   */
  private boolean doForEachDriver(Task todo)
  {
    boolean result = true;
    DomainConfig domainConfig = getDomainConfig();
    List<String> applications = domainConfig.getApplicationsList();
    Iterator<String> iter = applications.iterator();
    while(iter.hasNext())
    {
      String appname = iter.next();
      if (appname.startsWith(DRIVER_APPLICATION_NAME_PREFIX))   
      {
        // Driver tasks get null for both server and config directory, so a task given to this
        // method must accept them.
        boolean value = todo.run(appname,null,null);
        result = result && value; 
      }
    }
    return result;
  }

  //
  // Private constants
  //
  
  // Parameter names
  private static final String SERVER_APP_NAME = "usermessagingserver";
  private static final String CUSTOM_PAGE_REMOTE_COPY = "CUSTOM_PAGE_REMOTE_COPY";
  private static final String CUSTOM_PAGE_REMOTE_COPY_CHOICE = "CUSTOM_PAGE_REMOTE_COPY_CHOICE";
  private static final String REMOTE_COPY_CHOICE = "REMOTE_COPY_CHOICE";
  private static final String REMOTE_COPY_CHOICE1 = "REMOTE_COPY_CHOICE1";
  private static final String MANAGED_SERVER_TABLE = "MANAGED_SERVER_TABLE";
  private static final String USERNAME = "USERNAME";
  /**
   * The constant is the name of an input, not a password value.
   */
  @FortifyNotPassword
  private static final String PASSWORD = "PASSWORD";
  
  // Message keys
  private static final String ILLEGAL_VALUE = "ILLEGAL_VALUE";
  private static final String UPGRADE_CONFIGURATION = "UPGRADE_CONFIGURATION";

  // The new configuration file location
  private static final String NEW_CONFIG_FILE_LOCATION = File.separator + 
    "config" + File.separator + 
    "fmwconfig" + File.separator + 
    "usermessagingconfig.xml";

  // The old configuration directory
  public static final String OLD_CONFIG_DIR = File.separator + 
    "configuration" + File.separator;
  
  // The old configuration file names
  public static final String DRIVER_OLD_CONFIG_FILE_NAME = "driverconfig.xml";
  public static final String SERVER_OLD_CONFIG_FILE_NAME = "appconfig.xml";
  public static final String USERPREFS_OLD_CONFIG_FILE_NAME = "businessterms.xml";

  // The old configuration file location
  public static final String DRIVER_OLD_CONFIG_FILE_LOCATION = OLD_CONFIG_DIR+
    DRIVER_OLD_CONFIG_FILE_NAME;
  public static final String SERVER_OLD_CONFIG_FILE_LOCATION = OLD_CONFIG_DIR+
    SERVER_OLD_CONFIG_FILE_NAME;
  public static final String USERPREFS_OLD_CONFIG_FILE_LOCATION = OLD_CONFIG_DIR+
    USERPREFS_OLD_CONFIG_FILE_NAME;
  
  // The new user preferences file locations
  private static final String NEW_USERPREFS_TERM_FILE_LOCATION = File.separator + 
    "config" + File.separator + 
    "fmwconfig" + File.separator + 
    "ums-userprefs-businessterms.xml";
  private static final String NEW_USERPREFS_PROFILE_FILE_LOCATION = File.separator + 
    "config" + File.separator + 
    "fmwconfig" + File.separator + 
    "ums-userprefs-profiles.xml";
  private static final String NEW_USERPREFS_CONFIG_FILE_LOCATION = File.separator + 
    "config" + File.separator + 
    "fmwconfig" + File.separator + 
    "ums-userprefs-config.xml";
    
    
  // The worklist sdp composite to remove
  private static final String WORKLIST_COMPOSITE_JAR_FILE_LOCATION = File.separator + 
    "soa" + File.separator +
    "autodeploy" + File.separator + 
    "sca_sdpmessagingsca-worklist-composite.jar";
  
  /**
   * This also matches DRIVER_APPLICATION_NAME_PREFIX, so application loops using it include the
   * drivers.
   */
  private static final String APPLICATION_NAME_PREFIX = "usermessaging";

  private static final String DRIVER_APPLICATION_NAME_PREFIX = "usermessagingdriver";

  private static final String EXTENSION_DRIVER_APPLICATION_NAME = "usermessagingdriver-extension";
  
  private static final String VOICEXML_DRIVER_APPLICATION_NAME = "usermessagingdriver-voice";
  
  private static final String PROXY_DRIVER_APPLICATION_NAME = "usermessagingdriver-proxy";
  
}
