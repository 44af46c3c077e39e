package oracle.sysman.emas.model.logmgmt.jmx;

import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.logmgmt.LogFileMetadata;
import oracle.sysman.emSDK.logmgmt.LogProvider;

/**
 * A log file a server's log query service describes (the open data it is passed back as),
 * whether the service knows it as one of a log's files (registered), whether it was rotated
 * and the partition it belongs to.
 */
public class JMXLogFileMetadata extends LogFileMetadata
{
  private final CompositeData m_logFile;
  private boolean m_registered = true;
  private boolean m_fileRotated;
  private String m_partitionName;

  public JMXLogFileMetadata(String fileName, String filePath, Long size, String logType, boolean odl, Long lastModified,
                            LogProvider provider, CompositeData logFile)
  {
    super(fileName, filePath, size, logType, odl, lastModified, provider);
    m_logFile = logFile;
  }

  public CompositeData getLogFile() { return m_logFile; }
  /** The file's name without the directory. */
  public String getBaseFileName() { return getFileName(); }
  public boolean isRegistered() { return m_registered; }
  public void setRegistered(boolean registered) { m_registered = registered; }
  public boolean isFileRotated() { return m_fileRotated; }
  public void setFileRotated(boolean fileRotated) { m_fileRotated = fileRotated; }
  public String getPartitionName() { return m_partitionName; }
  public void setPartitionName(String partitionName) { m_partitionName = partitionName; }
}
