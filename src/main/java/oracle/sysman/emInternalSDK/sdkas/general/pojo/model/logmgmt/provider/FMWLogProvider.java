package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider;

import java.util.List;

import oracle.sysman.emSDK.logmgmt.LogFileMetadata;
import oracle.sysman.emSDK.logmgmt.LogMessage;
import oracle.sysman.emSDK.logmgmt.LogProvider;
import oracle.sysman.emSDK.logmgmt.MessageTypeSummary;
import oracle.sysman.emSDK.logmgmt.SearchCriteria;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.SupplementalAttribute;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.UniqueMessageSummary;
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError;

/**
 * A provider of the middleware log viewer: it reads the logs of the targets it was given
 * (those it could reach are its valid targets), searches their messages through query
 * handles and reads their log files through file handles.
 */
public abstract class FMWLogProvider implements LogProvider
{
  private PROVIDER_TYPE m_providerType = PROVIDER_TYPE.ONLINE_LOGS;

  public PROVIDER_TYPE getProviderType()
  {
    return m_providerType;
  }

  protected void setProviderType(PROVIDER_TYPE providerType)
  {
    m_providerType = providerType;
  }

  public abstract List<TargetInstance> getValidTargets();

  public abstract List<TargetInstance> getInvalidTargets();

  public abstract List<LogMgmtInvalidTargetError> getInvalidTargetErrors();

  public abstract List<SupplementalAttribute> getSupplementalAttributes() throws Exception;

  /** A search of the messages matching the criteria, of one file when one is given, else of all targets. */
  public abstract FMWLogQueryHandle getLogQueryHandle(SearchCriteria criteria, LogFileMetadata logFileMetadata,
                                                      int msgCountFromEnd) throws Exception;

  public abstract void closeLogQueryHandle(FMWLogQueryHandle queryHandle) throws Exception;

  public abstract List<MessageTypeSummary> getMessageTypeSummaries(SearchCriteria criteria, int maxSummariesToFetch)
    throws Exception;

  public abstract List<MessageTypeSummary> getMessageTypeSummaries(SearchCriteria criteria, SearchTag[] groupByColumns,
                                                                   int maxSummariesToFetch) throws Exception;

  public abstract List<UniqueMessageSummary> getUniqueMessageSummaries(SearchCriteria criteria, int maxSummariesToFetch)
    throws Exception;

  /** The next messages of the search, at most the number given. */
  public abstract List<LogMessage> getLogMessages(FMWLogQueryHandle queryHandle, int maxMessagesToFetch) throws Exception;

  public abstract List<LogFileMetadata> getRegisteredFiles() throws Exception;

  public abstract LogFileMetadata getNonRegisteredFile(String fileName, String absolutePath) throws Exception;

  public abstract FMWDownloadFileQueryHandle getFileHandleToRead(LogFileMetadata logFileMetadata) throws Exception;

  public abstract void closeFileHandleToRead(FMWDownloadFileQueryHandle queryHandle) throws Exception;

  public abstract List<String> readFileLinesFromEnd(LogFileMetadata fileMetadata, int maxLinesToFetch) throws Exception;

  /** The next lines of the file being read, at most the number given. */
  public abstract List<String> readFileLines(FMWDownloadFileQueryHandle queryHandle, int maxLinesToFetch) throws Exception;

  /** Releases the connections the provider holds. */
  public abstract void closeProvider();
}
