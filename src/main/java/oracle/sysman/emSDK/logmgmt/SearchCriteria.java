/*
 * Gathers the conditions of one log search in a mutable bean whose three lists are never null:
 * each starts empty and each list setter swaps a null argument for a new empty list. The times
 * default to 0 until set. getMessageTypesString turns the type list into enum names, and toString
 * writes the whole criteria on one line.
 */
package oracle.sysman.emSDK.logmgmt;

import java.util.ArrayList;
import java.util.List;

/**
 * What a log search looks for: the time range, the message types and the conditions on
 * message fields and supplemental attributes (all must hold).
 */
public class SearchCriteria
{
  private long m_fromTime;
  private long m_toTime;
  private List<MessageType> m_messageTypes = new ArrayList<MessageType>();
  private List<SearchElement> m_searchElements = new ArrayList<SearchElement>();
  private List<SupplementalSearchElement> m_supplementalSearchElements = new ArrayList<SupplementalSearchElement>();

  public long getFromTime() { return m_fromTime; }
  public void setFromTime(long fromTime) { m_fromTime = fromTime; }
  public long getToTime() { return m_toTime; }
  public void setToTime(long toTime) { m_toTime = toTime; }
  public List<MessageType> getMessageTypes() { return m_messageTypes; }
  /**
   * A null list becomes a new empty one, so callers can loop over getMessageTypes without a null
   * check; a non-null list is stored as given, not copied.
   */
  public void setMessageTypes(List<MessageType> types) { m_messageTypes = types == null ? new ArrayList<MessageType>() : types; }
  public List<SearchElement> getSearchElements() { return m_searchElements; }
  public void setSearchElements(List<SearchElement> elements) { m_searchElements = elements == null ? new ArrayList<SearchElement>() : elements; }
  public List<SupplementalSearchElement> getSupplementalSearchElements() { return m_supplementalSearchElements; }
  public void setSupplementalSearchElements(List<SupplementalSearchElement> elements)
  {
    m_supplementalSearchElements = elements == null ? new ArrayList<SupplementalSearchElement>() : elements;
  }

  /** The names of the message types searched for; empty for all types. */
  public String[] getMessageTypesString()
  {
    // Sized from the list, so an empty type list gives a zero-length array; [ERROR, WARNING] gives
    // "ERROR", "WARNING" in the same order.
    String[] names = new String[m_messageTypes.size()];
    for (int i = 0; i < names.length; i++)
      names[i] = m_messageTypes.get(i).name();
    return names;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // With from 1000, to 2000, types [ERROR] and one MESSAGE_TEXT OP_CONTAINS_IGNORE_CASE "fail"
    // element, the result is: from=1000, to=2000, types=[ERROR], MESSAGE_TEXT
    // OP_CONTAINS_IGNORE_CASE 'fail'.
    sb.append("from=").append(m_fromTime).append(", to=").append(m_toTime).append(", types=").append(m_messageTypes);
    for (SearchElement e : m_searchElements)
      sb.append(", ").append(e.getTag()).append(' ').append(e.getOperation()).append(" '").append(e.getValue()).append('\'');
    for (SupplementalSearchElement e : m_supplementalSearchElements)
      sb.append(", ").append(e.getAttributeName()).append(' ').append(e.getOperation()).append(" '").append(e.getValue()).append('\'');
    return sb.toString();
  }
}
