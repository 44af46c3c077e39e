package oracle.sysman.emas.model.logmgmt.jmx;

import javax.management.MBeanServerConnection;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWDownloadFileQueryHandle;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogProvider;

/**
 * A log file being read through a server's log query service: the file, and once opened the
 * service's file handle and the connection it lives on.
 */
public class JMXFileQueryHandle extends FMWDownloadFileQueryHandle
{
  private final JMXLogFileMetadata m_file;
  private String m_downloadFileHandle;
  private MBeanServerConnection m_connection;

  public JMXFileQueryHandle(JMXLogFileMetadata file)
  {
    super((FMWLogProvider) file.getLogProvider());
    m_file = file;
  }

  public CompositeData getLogFile() { return m_file.getLogFile(); }
  public String getDownloadFileHandle() { return m_downloadFileHandle; }
  public void setDownloadFileHandle(String downloadFileHandle) { m_downloadFileHandle = downloadFileHandle; }
  public MBeanServerConnection getMBeanServerConnection() { return m_connection; }
  public void setMBeanServerConnection(MBeanServerConnection connection) { m_connection = connection; }
}
