package oracle.sysman.emas.model.logmgmt.jmx;

import javax.management.MBeanServerConnection;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogQueryHandle;
import oracle.sysman.emSDK.logmgmt.SearchCriteria;

/**
 * A message search on a server's log query service: the criteria, their condition, the file
 * searched (if one), how many messages from the end are wanted (-1 for all from the start),
 * and, once started, the service's query handle and the connection it lives on.
 */
public class JMXLogQueryHandle extends FMWLogQueryHandle
{
  private final SearchCriteria m_criteria;
  private final JMXLogFileMetadata m_logFileMetadata;
  private final CompositeData m_condition;
  private final int m_msgCountFromEnd;
  private String m_messagesQueryHandle;
  private MBeanServerConnection m_connection;

  public JMXLogQueryHandle(SearchCriteria criteria, JMXLogFileMetadata logFileMetadata, CompositeData condition,
                           int msgCountFromEnd)
  {
    m_criteria = criteria;
    m_logFileMetadata = logFileMetadata;
    m_condition = condition;
    m_msgCountFromEnd = msgCountFromEnd;
  }

  public void setPartitionLogProvider(PartitionJMXLogProvider provider)
  {
    setLogProvider(provider);
  }

  public SearchCriteria getSearchCriteria() { return m_criteria; }
  public JMXLogFileMetadata getLogFileMetadata() { return m_logFileMetadata; }
  public CompositeData getCondition() { return m_condition; }
  public int getMsgCountFromEnd() { return m_msgCountFromEnd; }
  public String getMessagesQueryHandle() { return m_messagesQueryHandle; }
  public void setMessagesQueryHandle(String messagesQueryHandle) { m_messagesQueryHandle = messagesQueryHandle; }
  public MBeanServerConnection getMBeanServerConnection() { return m_connection; }
  public void setMBeanServerConnection(MBeanServerConnection connection) { m_connection = connection; }
}
