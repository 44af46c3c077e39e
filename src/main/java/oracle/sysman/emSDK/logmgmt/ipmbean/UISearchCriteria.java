/*
 * Carries the search a calling page wants run, as a mutable bean with only Java's defaults: the
 * lists start null, the times 0 and the most-recent flag false. The flag chooses which time window
 * applies: when set, the count in mostRecent with the unit in mostRecentPeriod gives the window,
 * otherwise fromTime and toTime do. The class stores both and converts neither.
 */
package oracle.sysman.emSDK.logmgmt.ipmbean;

import java.util.List;

import oracle.sysman.emSDK.logmgmt.MessageType;
import oracle.sysman.emSDK.logmgmt.SearchElement;

/**
 * What the log messages page searches for, as a calling page fills it in: message types, search
 * elements, and a time window given either as from/to times or as the most recent periods.
 */
public class UISearchCriteria
{
  /**
   * Unit of the mostRecent count; 3 with HOURS stands for the last three hours.
   */
  public enum MostRecentChoices { MINUTES, HOURS, DAYS, WEEKS }

  /**
   * Null until set, unlike SearchCriteria, whose setters swap null for an empty list, so readers
   * must check for null.
   */
  private List<MessageType> m_messageTypes;
  private List<SearchElement> m_searchElements;
  /**
   * A raw List, unlike the typed lists beside it, so the compiler accepts elements of any type
   * here.
   */
  private List m_supplementalSearchElements;
  private long m_fromTime;
  private long m_toTime;
  /**
   * False by default, so a new criteria uses fromTime and toTime, which are both 0 until set.
   */
  private boolean m_useMostRecentPeriod;
  private int m_mostRecent;
  private MostRecentChoices m_mostRecentPeriod;

  public List<MessageType> getMessageTypes() { return m_messageTypes; }
  public void setMessageTypes(List<MessageType> types) { m_messageTypes = types; }

  public List<SearchElement> getSearchElements() { return m_searchElements; }
  public void setSearchElements(List<SearchElement> elements) { m_searchElements = elements; }

  public List getSupplementalSearchElements() { return m_supplementalSearchElements; }
  public void setSupplementalSearchElements(List elements) { m_supplementalSearchElements = elements; }

  public long getFromTime() { return m_fromTime; }
  public void setFromTime(long fromTime) { m_fromTime = fromTime; }

  public long getToTime() { return m_toTime; }
  public void setToTime(long toTime) { m_toTime = toTime; }

  public boolean isUseMostRecentPeriod() { return m_useMostRecentPeriod; }
  public void setUseMostRecentPeriod(boolean use) { m_useMostRecentPeriod = use; }

  public int getMostRecent() { return m_mostRecent; }
  public void setMostRecent(int mostRecent) { m_mostRecent = mostRecent; }

  public MostRecentChoices getMostRecentPeriod() { return m_mostRecentPeriod; }
  public void setMostRecentPeriod(MostRecentChoices period) { m_mostRecentPeriod = period; }
}
