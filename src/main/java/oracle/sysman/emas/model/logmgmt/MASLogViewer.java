package oracle.sysman.emas.model.logmgmt;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWDownloadFileQueryHandle;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogQueryHandle;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWProviderFinder;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.logmgmt.LogFileMetadata;
import oracle.sysman.emSDK.logmgmt.LogMessage;
import oracle.sysman.emSDK.logmgmt.LogProvider;
import oracle.sysman.emSDK.logmgmt.LogViewer;
import oracle.sysman.emSDK.logmgmt.MessageTypeSummary;
import oracle.sysman.emSDK.logmgmt.SearchCriteria;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.SupplementalAttribute;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.UniqueMessageSummary;
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.logmgmt.archive.ArchiveProviderFinder;
import oracle.sysman.emas.model.logmgmt.jmx.JMXProviderFinder;
import oracle.sysman.emas.model.logmgmt.jmx.JMXSecureTarget;
import oracle.sysman.emas.model.logmgmt.nonjmx.NonJRFAndDownServerProviderFinder;
import oracle.sysman.emas.model.logmgmt.xml.FMWProviderIntgInstance;
import oracle.sysman.emas.model.logmgmt.xml.FMWProviderXMLParser;

/**
 * Log viewer that spreads its targets over the online provider finders, in integration order, and
 * then one archive finder. Every call after init is delegated to the FMW provider behind the given
 * provider, handle or file metadata.
 */
public class MASLogViewer extends LogViewer
{
  private static Logger 		m_log = Logger.getLogger("oracle.sysman.emas.model.logmgmt", "oracle.sysman.emas.rsc.logmgmt.MASLogViewerMsg");
  public static final String TEST_INFRA_TARGET_TYPE = "test_infra";
  public static final String TEST_APP_TARGET_TYPE = "test_app";
  private Locale m_locale;
  
  // All our providers
  private List<FMWLogProvider> m_providers = new ArrayList<FMWLogProvider>();
  
  // Arhive providers
  private List<FMWLogProvider> m_archiveProviders = new ArrayList<FMWLogProvider>();
  
  // All the list of our invalid targets
  private List<TargetInstance> m_invalidTargets = new ArrayList<TargetInstance>();
  
  // All the list of our invalid archive targets
  private List<TargetInstance> m_invalidArchiveTargets = new ArrayList<TargetInstance>();
  
  // Target to Secure target map
  private HashMap<TargetInstance, JMXSecureTarget> m_targetSecureTargetMap;
  
  // For a target, the map will contain the name/value->properties of the target.
  private HashMap<TargetInstance, HashMap<String, String>> m_targetPropsMap;
  
  // List of our invalid target errors
  private List<LogMgmtInvalidTargetError> m_invalidTargetErrors = new ArrayList<LogMgmtInvalidTargetError>();
  
  /**
   * Initializes the log viewer for a single target.
   * @param targetInstance - Target instance for which log information is requested.
   * @throws Exception
   */
  public void init(TargetInstance targetInstance, Locale locale) throws Exception
  {
    List<TargetInstance> targets = new ArrayList<TargetInstance>(1);
    targets.add(targetInstance);
    
    init(targets, locale);
  }
  
  /**
   * Initializes the log viewer with multiple targets.
   * Separates the targets by type and configures the online and archive providers for them.
   * @param targetInstances - List of target instances for which log information is requested.
   * @throws Exception
   */
  public void init(List<? extends TargetInstance> targetInstances, Locale locale) throws Exception
  {
    // Always clear or in case of a re-initialization, we will
    // have the cache from the prev invocation
    m_providers.clear();
    m_archiveProviders.clear();
    m_invalidTargets.clear();
    m_invalidArchiveTargets.clear();
    m_invalidTargetErrors.clear();
    m_targetPropsMap = null;
    m_targetSecureTargetMap = null;
    m_locale = locale;
    
    // Null or empty input leaves the viewer with no providers and no invalid targets, and the
    // locale is still replaced.
    if (targetInstances == null || targetInstances.size() <= 0)
      return;
    
    // Go through the list of targets and create a map with key as target type and value
    // as target instance.
    Map<String, Set<TargetInstance>> targetTypeInstanceMap = new HashMap<String, Set<TargetInstance>>();
    
    // Grouping into sets keeps a target that equals one already seen for its type only once.
    for (TargetInstance t : targetInstances)
    {
       Set<TargetInstance> targetInstSet = targetTypeInstanceMap.get(t.getType());
       if (targetInstSet == null)
       {
         targetInstSet = new HashSet<TargetInstance>(10);
         
         targetTypeInstanceMap.put(t.getType() , targetInstSet);
       }
       
       targetInstSet.add(t);
    }
    
    // A connection is taken only in repository mode; in repoless mode every finder gets null.
    Connection conn = null;
    if (!MASUtil.isRepolessMode())
        conn = EMExecutionContext.getExecutionContext().getConnection();

    try
    {
       // Online providers must be configured first because the archive finder is built from the
       // online provider list and from the target property map filled while the online finders
       // run.
       configureOnlineProviders(targetTypeInstanceMap, conn);
       
       // This gets the full target list, not what the online pass left over, so archive validity
       // is decided independently of the online result.
       configureArchiveProviders(targetInstances, conn);
    }
    finally
    {
       JDBCUtil.close(conn); // The connection is only opened in non-repolessMode.
    }
    
    // Mark the targets for which no provider was found as invalid
    for (Set<TargetInstance> matchTargets : targetTypeInstanceMap.values())
    {
      // If there are no targets
      if (matchTargets.size() <= 0)
        continue;
      m_invalidTargets.addAll(matchTargets);
      
      List<TargetInstance> errorTgts = new ArrayList<TargetInstance>(matchTargets);
      // Create the target error for GUI
      LogMgmtInvalidTargetError error = MASUtil.createInvalidTargetError(errorTgts,
                                                                   LogMgmtInvalidTargetError.ERROR_TYPE.ONLINE_LOGS, 
                                                                   "UNABLE_TO_VALIDATE_TARGETS",
                                                                   null);
      m_invalidTargetErrors.add(error);
      matchTargets.clear();
    }
  }
  
  // Go through the integration list and get the providers for configured integrations.
  private void configureOnlineProviders(Map<String, Set<TargetInstance>> targetTypeInstanceMap, Connection conn) throws Exception
  {
    List<FMWProviderIntgInstance> intgInstances = FMWProviderXMLParser.getFMWProviderIntgInstances();
    
    // For all the configured integrations, get the providers.
    for (FMWProviderIntgInstance intgInstance : intgInstances)
    {
       processProvider(intgInstance, targetTypeInstanceMap, conn);
    }
  }
  
  /**
   * Hands the still unclaimed targets of this integration's types to its finder and merges the
   * finder's providers, invalid targets and errors into this viewer. A failing finder is logged
   * and not thrown, so the remaining integrations still run.
   */
  private void processProvider(FMWProviderIntgInstance intgInstance, 
                               Map<String, Set<TargetInstance>> targetTypeInstanceMap,
                               Connection conn)
  {
    // Get the list of our related targets.
    List<TargetInstance> providerTargets = new ArrayList<TargetInstance>();
    
    // Each integration claims the targets of the types it lists by draining their sets in the
    // shared map. The order of integrations from the parser therefore decides which finder gets a
    // target, and a type already drained by an earlier integration adds nothing here.
    for (String targetType : intgInstance.getTargetTypes())
    {
      // If "any" keyword is present then we take all the remaining targets
      if (!targetType.equals("any"))
      {
      // For this target type, find the target instances
      Set<TargetInstance> matchTargets = targetTypeInstanceMap.get(targetType); 

      if (matchTargets == null)
        continue;
      // Add the match targets to provider targets
      providerTargets.addAll(matchTargets);

      matchTargets.clear();
      }
      else
      {
        // We have to configure all the remaining targets
        for (Set<TargetInstance> matchTargets : targetTypeInstanceMap.values())
        {
          providerTargets.addAll(matchTargets);
          
          matchTargets.clear();
        }
        
        // Break from here
        break;
      }
    }
    
    // If are no related targets, then exit
    if (providerTargets.size() <= 0)
      return;
    
    // For this intg instance, get the related targets and find the provider finder
    FMWProviderFinder providerFinder = intgInstance.getProviderFinder();
  
    try
    {
      // Set the target-props and target-securetarget map if present
      if (providerFinder instanceof NonJRFAndDownServerProviderFinder)
      {
        ((NonJRFAndDownServerProviderFinder)providerFinder).setTargetPropsMap(m_targetPropsMap);
        ((NonJRFAndDownServerProviderFinder)providerFinder).setSecureTargetMap(m_targetSecureTargetMap);
      }
      
      // Init the provider with the targets.
      providerFinder.init(providerTargets, conn);
      
      // If we have JMXProvider, then collect the properties and get them
      if (providerFinder instanceof JMXProviderFinder)
      {
        // Collect the properties of our target cache for NonJRF and Down Target set.
        m_targetPropsMap = ((JMXProviderFinder)providerFinder).getTargetPropsMap();
        m_targetSecureTargetMap = ((JMXProviderFinder)providerFinder).getSecureTargetMap();
      }
      
      // For all the providers in this provider finder, collect the valid targets, providers and invalid targets
      // If there are valid targets, add those providers to our list.
      if (providerFinder.getProviders() != null)
      {
        for (FMWLogProvider provider : providerFinder.getProviders())
        {
          if (provider.getInvalidTargets() != null)
            m_invalidTargets.addAll(provider.getInvalidTargets());
        
          if (provider.getInvalidTargetErrors() != null)
            m_invalidTargetErrors.addAll(provider.getInvalidTargetErrors());
        
          // Only providers with at least one valid target are kept, but invalid targets and errors
          // are collected from every provider, including the ones dropped here.
          if (provider.getValidTargets() != null && provider.getValidTargets().size() > 0)
            m_providers.add(provider);
        }
      }
      
      // Add the invalid targets
      if (providerFinder.getInvalidTargets() != null)
        m_invalidTargets.addAll(providerFinder.getInvalidTargets());

      if (providerFinder.getInvalidTargetErrors() != null)
        m_invalidTargetErrors.addAll(providerFinder.getInvalidTargetErrors());

      // Add the non-related targets to the target type instance map which would be considered
      // for the next round of provider finders
      if (providerFinder.getNonRelatedTargets() != null)
      {
        // Go throug the list, and add our non-related targets to the target type instance map.
        for (TargetInstance t : providerFinder.getNonRelatedTargets())
        {
          Set<TargetInstance> matchTargets = targetTypeInstanceMap.get(t.getType());
          matchTargets.add(t);
        }
      }

    }
    catch (Exception ex)
    {
      // Log the exception.
      m_log.severe("Failed to intialize the log viewer provider finder - " + providerFinder.getClass().getName(), ex);
      
      // If we failed to get the provider, put all the targets back into the map
      // so that the following provider finders can try to configure them.
      for (TargetInstance t : providerTargets)
      {
        // Each target came out of the set for its own type, so that set exists. A target that no
        // later finder claims ends up reported as invalid by init.
        Set<TargetInstance> matchTargets = targetTypeInstanceMap.get(t.getType());
        matchTargets.add(t);
      }      
    }
  }
  
  /**
   * Builds archive providers for all targets from the online providers and target properties
   * collected earlier. Their errors go into the same list as the online errors.
   */
  private void configureArchiveProviders(List<? extends TargetInstance> targetInstances, Connection conn)
  {
    // Get the list of targets. For the archive provider, we send all the targets
    List<TargetInstance> targets = new ArrayList<TargetInstance>();
    
    for (TargetInstance t : targetInstances)
      targets.add(t);
    
    if (targets.size() <= 0)
      return;
    
    // Create the provider finder 
    ArchiveProviderFinder providerFinder = new ArchiveProviderFinder(m_providers,
                                                                     m_targetPropsMap);
    
    // Init the provider with the targets.
    providerFinder.init(targets, conn);
    
    // For all the providers in this provider finder, collect the providers and invalid targets
    List<FMWLogProvider> providers = providerFinder.getProviders();
    
    // For each provider, get the target and their respective configured providers
    for (FMWLogProvider provider : providers)
    {
       // Every archive provider is kept, even one without valid targets. Its invalid targets go to
       // the archive list, not the online one.
       m_archiveProviders.add(provider);
       
       // Add the invalid targets and their errors
       m_invalidArchiveTargets.addAll(provider.getInvalidTargets());
       m_invalidTargetErrors.addAll(provider.getInvalidTargetErrors());
    }
    
    // If there are invalid targets for the whole archive provider finder, then add them.
    m_invalidArchiveTargets.addAll(providerFinder.getInvalidTargets());
    m_invalidTargetErrors.addAll(providerFinder.getInvalidTargetErrors());
  }
  
  /**
   * @return List of providers configured for this log viewer.
   */
  public List<LogProvider> getLogProviders()
  {
    // A new list is built on each call, with online providers ahead of archive ones. Changing it
    // does not affect this viewer.
    List<LogProvider> logProviders = new ArrayList<LogProvider>();
    
    // Get our online providers first, then the archive providers.
    for (FMWLogProvider provider : m_providers)
      logProviders.add(provider);
    
    // Add our archive providers
    for (FMWLogProvider provider : m_archiveProviders)
      logProviders.add(provider);
    
    return logProviders;

  }

  /**
   * @param logProvider
   * @return List of TargetInstances for which log files could be found for the log provider
   * @throws Exception
   */
  public List<TargetInstance> getValidTargets(LogProvider logProvider) throws Exception
  {
    // Only providers obtained from this viewer can be passed; any other LogProvider fails here
    // with ClassCastException.
    FMWLogProvider provider = (FMWLogProvider) logProvider;

    return provider.getValidTargets();
  }

  /**
   * Get all the invalid targets for online logs
   * @return
   * @throws Exception
   */
  public List<TargetInstance> getInvalidTargets() throws Exception
  {
    return getInvalidTargets(LogProvider.PROVIDER_TYPE.ONLINE_LOGS);
  }
  
  /**
   * Get all the invalid targets for the given provider type
   * @return
   * @throws Exception
   */
  public List<TargetInstance> getInvalidTargets(LogProvider.PROVIDER_TYPE providerType) throws Exception
  {
    List<TargetInstance> invalidTargets = new ArrayList<TargetInstance>();

    // This returns a copy. Any provider type other than online or archive gives an empty list.
    if (LogProvider.PROVIDER_TYPE.ONLINE_LOGS.equals(providerType))
       invalidTargets.addAll(m_invalidTargets);
    else if (LogProvider.PROVIDER_TYPE.ARCHIVE_LOGS.equals(providerType))
       invalidTargets.addAll(m_invalidArchiveTargets);

    return invalidTargets;
  }
  
  /**
   * @return List of LogMgmtInvalidTargetError - Container which holds the invalid target/s and 
   * the error with them
   */
  public List<LogMgmtInvalidTargetError> getInvalidTargetErrors()
  {
    // This returns the internal list itself, holding errors from both online and archive
    // configuration. The next init clears and refills it.
    return m_invalidTargetErrors;
  }
  
  /**
   * @param logProvider
   * @return List of SupplementalAttributes
   * @throws Exception
   */
  public List<SupplementalAttribute> getSupplementalAttributes(LogProvider logProvider) throws Exception
  {
    FMWLogProvider provider = (FMWLogProvider) logProvider;

    return provider.getSupplementalAttributes();
  }

  /**
   * Creates a handle that can be used to fetch the messages separately from the results of the search.
   * This method should be called after initialization is complete ( call to init() )
   *
   * @param logProvider
   * @param criteria
   * @return Object - Query handle that can be used to fetch the messages separately from the results of the search.
   * @throws Exception
   */
  public Object getQueryHandle(LogProvider logProvider, SearchCriteria criteria, int msgCountFromEnd) throws Exception
  {
    FMWLogProvider provider = (FMWLogProvider) logProvider;
    // The overload that takes a LogFileMetadata passes its metadata in place of this null.
    return provider.getLogQueryHandle(criteria, null, msgCountFromEnd);

  }

  /**
   * Creates a FileHandle for LogFileMetadata object and a searchCriteria, that can be used to fetch the messages separately from the results of the search.
   * This method should be called after initialization is complete ( call to init() )
   *
   * @param logFileMetadata, LogFileMetadata Object.
   * @param criteria, Search Criteria
   * @return Object - Query handle that can be used to fetch the messages separately from the results of the search.
   * @throws Exception
   */
  public Object getQueryHandle(LogFileMetadata logFileMetadata, SearchCriteria criteria, int msgCountFromEnd) throws Exception
  {
    // The provider is taken from the metadata, so the metadata must have come from a provider of
    // this viewer.
    FMWLogProvider provider = (FMWLogProvider) logFileMetadata.getLogProvider();
    return provider.getLogQueryHandle(criteria, logFileMetadata, msgCountFromEnd);
  }

  /**
   * Closes the query handle.  The query handle is no longer valid once closed.
   *
   * @param queryHandle
   * @throws Exception
   */
  public void closeQueryHandle(Object queryHandle) throws Exception
  {
    // The handle must be one returned by getQueryHandle. The provider that created it is the one
    // that closes it.
    FMWLogQueryHandle logQueryHandle = (FMWLogQueryHandle) queryHandle;
    FMWLogProvider provider = logQueryHandle.getProvider();
    provider.closeLogQueryHandle(logQueryHandle);
  }

  /**
     * @param logProvider
     * @param criteria
     * @param maxSummariesToFetch
     * @return List of MessageTypeSummary objects
     * @throws Exception
     */
  public List<MessageTypeSummary> getMessageTypeSummaries(LogProvider logProvider, SearchCriteria criteria, int maxSummariesToFetch) throws Exception
  {
    FMWLogProvider provider = (FMWLogProvider) logProvider;
    return provider.getMessageTypeSummaries(criteria, maxSummariesToFetch);
  }

  /**
   * @param logProvider
   * @param criteria
   * @param groupByColumns - Tags to group by
   * @param maxSummariesToFetch
   * @return List of MessageTypeSummary objects
   * @throws Exception
   */
  public List<MessageTypeSummary> getMessageTypeSummaries(LogProvider logProvider, SearchCriteria criteria, SearchTag[] groupByColumns, int maxSummariesToFetch) throws Exception
  {
    FMWLogProvider provider = (FMWLogProvider) logProvider;
    return provider.getMessageTypeSummaries(criteria, groupByColumns, maxSummariesToFetch);
  }

  /**
   * @param logProvider
   * @param criteria
   * @param maxSummariesToFetch
   * @return List of UniqueMessageSummary objects
   * @throws Exception
   */
  public List<UniqueMessageSummary> getUniqueMessageSummaries(LogProvider logProvider, SearchCriteria criteria, int maxSummariesToFetch) throws Exception
  {
    FMWLogProvider provider = (FMWLogProvider) logProvider;
    return provider.getUniqueMessageSummaries(criteria, maxSummariesToFetch);
  }

  /**
   * Utility method to fetch the messages returned by the search results. This method can
   * be called many times, to incrementally get up to maxMessagesToFetch messages per call.
   *
   * @param queryHandle
   * @param maxMessagesToFetch
   * @return List of LogMessages
   * @throws Exception
   */
  public List<LogMessage> getLogMessages(Object queryHandle, int maxMessagesToFetch) throws Exception
  {

  	// The handle carries its own provider, so repeated calls keep reading through the provider
  	// that opened the query.
  	FMWLogQueryHandle logQueryHandle = (FMWLogQueryHandle) queryHandle;
  	FMWLogProvider provider = logQueryHandle.getProvider();
  	return provider.getLogMessages(logQueryHandle, maxMessagesToFetch);



  }

  /**
   * @param logProvider
   * @return List of Log File Metadata Information.
   * @throws Exception
   */
  public List<LogFileMetadata> getFiles(LogProvider logProvider) throws Exception
  {
    FMWLogProvider  provider = (FMWLogProvider) logProvider;
    return provider.getRegisteredFiles();
  }

  /**
   * Get Log File Meta data for File that is not registered with the provider.
   * @param logProvider
   * @param fileName
   * @param absolutePath
   * @return LogFileMetadataObject
   * @throws Exception
   */

  public LogFileMetadata getNonRegisteredFile(LogProvider logProvider, String fileName, String absolutePath) throws Exception
  {
	  FMWLogProvider provider = (FMWLogProvider)logProvider;
	  return provider.getNonRegisteredFile(fileName, absolutePath);
  }

  /**
   * Exposes the file handle for the LogFileMetadata object in context so that it could be read.
   * @param fileMetadata - LogFileMetadata object
   * @return - Query handle that can be used to read the objects incrementally.
   * @throws Exception
   */
  public Object getFileHandleToRead(LogFileMetadata fileMetadata) throws Exception
  {
    FMWLogProvider provider = (FMWLogProvider) fileMetadata.getLogProvider();
    return provider.getFileHandleToRead(fileMetadata);
  }

  /**
   * Close the file handle opened in read mode.
   * @param fileHandle
   * @throws Exception
   */
  public void closeFileHandleToRead(Object fileHandle) throws Exception
  {
    // This must be a handle from getFileHandleToRead; the handle's own provider releases it.
    FMWDownloadFileQueryHandle fileQueryHandle = (FMWDownloadFileQueryHandle)fileHandle;
    FMWLogProvider provider = fileQueryHandle.getProvider();
    provider.closeFileHandleToRead(fileQueryHandle);
  }

  public List<String> readLinesFromEnd(LogFileMetadata fileMetadata, int maxLinesToFetch) throws Exception
  {
    FMWLogProvider provider = (FMWLogProvider) fileMetadata.getLogProvider();
    return provider.readFileLinesFromEnd(fileMetadata, maxLinesToFetch);
  }

  public List<String> readLines(Object fileHandle, int maxLinesToFetch) throws Exception
  {
    // The handle must come from getFileHandleToRead and not yet be closed.
    FMWDownloadFileQueryHandle fileQueryHandle = (FMWDownloadFileQueryHandle)fileHandle;
    FMWLogProvider provider = fileQueryHandle.getProvider();
    return provider.readFileLines(fileQueryHandle,maxLinesToFetch);
  }

  public long getClockSkewInMillis(LogProvider logProvider) throws Exception
  {
    // This always reports zero, whatever provider is passed.
    return 0;
  }

  /**
   * Cleans up all resources held by the online and archive providers.
   */
  public void close()
  {
    // Providers stay in both lists after closing; only the next init clears them.
    for (FMWLogProvider provider : m_providers)
       provider.closeProvider();
    
    for (FMWLogProvider provider : m_archiveProviders)
       provider.closeProvider();
  }
}
