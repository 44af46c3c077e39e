package oracle.sysman.emSDK.logmgmt.agent;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.logmgmt.TargetInstance;

/**
 * A target whose log files the log viewer reads or archives through the agent of a host: the
 * host, the host credential used there, the log locations and whether a stored configuration
 * exists for it.
 */
public class LogTarget
{
  /** How the stored host credential of the target resolved. */
  public enum CREDREF_TYPE
  {
    /** No credential is stored. */
    NOT_SET,
    /** The stored credential was found. */
    SUCCESS,
    /** The user may not use the stored credential. */
    NO_ACCESS,
    /** The stored credential no longer exists. */
    NOT_EXIST
  }

  /** Separator of the locations in the one stored location string. */
  private static final String LOCATION_SEPARATOR = ";";

  private final TargetInstance m_targetInstance;
  private String m_hostName;
  private EMCredentialReference m_hostCredsReference;
  private EMCredential m_hostCreds;
  private CREDREF_TYPE m_credRefType = CREDREF_TYPE.NOT_SET;
  private boolean m_exists;
  private List<String> m_locations = new ArrayList<String>();

  public LogTarget(TargetInstance targetInstance)
  {
    m_targetInstance = targetInstance;
  }

  public TargetInstance getTargetInstance()
  {
    return m_targetInstance;
  }

  public String getTargetName()
  {
    return m_targetInstance == null ? null : m_targetInstance.getName();
  }

  public String getTargetType()
  {
    return m_targetInstance == null ? null : m_targetInstance.getType();
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public EMCredentialReference getHostCredsReference()
  {
    return m_hostCredsReference;
  }

  public void setHostCredsReference(EMCredentialReference hostCredsReference)
  {
    m_hostCredsReference = hostCredsReference;
  }

  public EMCredential getHostCreds()
  {
    return m_hostCreds;
  }

  public void setHostCreds(EMCredential hostCreds)
  {
    m_hostCreds = hostCreds;
  }

  /** The user name of the host credential; null when there is none or it names no user. */
  public String getHostCredUserName()
  {
    if (m_hostCreds == null)
      return null;
    String user = m_hostCreds.getTargetUsername();
    return (user == null || user.length() == 0) ? null : user;
  }

  public CREDREF_TYPE getCredRefType()
  {
    return m_credRefType;
  }

  public void setCredRefType(CREDREF_TYPE credRefType)
  {
    m_credRefType = credRefType;
  }

  /** True when a configuration row is stored for the target. */
  public boolean isExists()
  {
    return m_exists;
  }

  public void setExists(boolean exists)
  {
    m_exists = exists;
  }

  public List<String> getLocations()
  {
    return m_locations;
  }

  public void setLocations(List<String> locations)
  {
    m_locations = locations;
  }

  /** The locations as stored: joined with ";"; null when there are none. */
  public String getLogLocation()
  {
    if (m_locations == null || m_locations.isEmpty())
      return null;
    return String.join(LOCATION_SEPARATOR, m_locations);
  }

  /**
   * A log file of the target as the server describes it: its path, its log type and the
   * reader class of its format. Two are equal when all three are.
   */
  public static class FileNameMetadata
  {
    private final String m_filePath;
    private final String m_logType;
    private final String m_logReaderClassName;

    public FileNameMetadata(String filePath, String logType, String logReaderClassName)
    {
      m_filePath = filePath;
      m_logType = logType;
      m_logReaderClassName = logReaderClassName;
    }

    public String getFilePath() { return m_filePath; }
    public String getLogType() { return m_logType; }
    public String getLogReaderClassName() { return m_logReaderClassName; }

    public boolean equals(Object o)
    {
      if (!(o instanceof FileNameMetadata))
        return false;
      FileNameMetadata f = (FileNameMetadata) o;
      return java.util.Objects.equals(m_filePath, f.m_filePath) && java.util.Objects.equals(m_logType, f.m_logType)
        && java.util.Objects.equals(m_logReaderClassName, f.m_logReaderClassName);
    }

    public int hashCode()
    {
      return java.util.Objects.hash(m_filePath, m_logType, m_logReaderClassName);
    }
  }
}
