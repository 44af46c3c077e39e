package oracle.sysman.emSDK.logmgmt;

/**
 * A log file a provider offers: its name and path, size, log type, whether it is in the
 * structured (ODL) format, when it was last written, and the provider that reads it.
 */
public class LogFileMetadata
{
  private final String m_fileName;
  private final String m_filePath;
  private final Long m_size;
  private final String m_logType;
  private final boolean m_odl;
  private final Long m_lastModified;
  private final LogProvider m_logProvider;
  private TargetInstance m_targetInstance;

  public LogFileMetadata(String fileName, String filePath, Long size, String logType, boolean odl, Long lastModified,
                         LogProvider logProvider)
  {
    m_fileName = fileName;
    m_filePath = filePath;
    m_size = size;
    m_logType = logType;
    m_odl = odl;
    m_lastModified = lastModified;
    m_logProvider = logProvider;
  }

  public String getFileName() { return m_fileName; }
  public String getFilePath() { return m_filePath; }
  public Long getSize() { return m_size; }
  public String getLogType() { return m_logType; }
  public boolean isODL() { return m_odl; }
  public Long getLastModified() { return m_lastModified; }
  public LogProvider getLogProvider() { return m_logProvider; }
  public TargetInstance getTargetInstance() { return m_targetInstance; }
  public void setTargetInstance(TargetInstance targetInstance) { m_targetInstance = targetInstance; }
}
