package oracle.sysman.emSDK.logmgmt;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts of messages by type, for a target or for one group of the columns summed by (such
 * as component and module).
 */
public class MessageTypeSummary
{
  private TargetInstance m_targetInstance;
  private final Map<MessageType, Long> m_counts = new EnumMap<MessageType, Long>(MessageType.class);
  private final Map<SearchTag, String> m_columns = new LinkedHashMap<SearchTag, String>();

  public TargetInstance getTargetInstance() { return m_targetInstance; }
  public void setTargetInstance(TargetInstance targetInstance) { m_targetInstance = targetInstance; }

  public void setCount(MessageType type, Long count)
  {
    m_counts.put(type, count);
  }

  /** The number of messages of the type; 0 when none were counted. */
  public long getCount(MessageType type)
  {
    Long c = m_counts.get(type);
    return c == null ? 0 : c.longValue();
  }

  public boolean isSummaryColumnExists(SearchTag column)
  {
    return m_columns.containsKey(column);
  }

  public String getSummaryColumnValue(SearchTag column)
  {
    return m_columns.get(column);
  }

  public void setSummaryColumnValue(SearchTag column, String value)
  {
    m_columns.put(column, value);
  }
}
