/*
 * Mutable bean for one audit category: its label, value, help text, three audit flags and the list
 * of its events. Every accessor reads or writes its field directly, with no checks and no copying.
 */
package oracle.sysman.emas.model.audit;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of auditable events of a component, with its events and whether all of them, all
 * their successes or all their failures are audited.
 */
public class CategoryDefinition
{
  private String m_label;
  private String m_value;
  private String m_helpText;
  private boolean m_checked;
  private boolean m_allSuccessChecked;
  private boolean m_allFailureChecked;
  /**
   * Starts as an empty ArrayList, so getEventList is non-null until setEventList replaces it.
   * setEventList stores the given list itself, so a null list or a list the caller still holds can
   * take its place.
   */
  private List<EventDefinition> m_eventList = new ArrayList<EventDefinition>();

  public String getLabel() { return m_label; }
  public void setLabel(String label) { m_label = label; }
  public String getValue() { return m_value; }
  public void setValue(String value) { m_value = value; }
  public String getHelpText() { return m_helpText; }
  public void setHelpText(String helpText) { m_helpText = helpText; }
  public boolean isChecked() { return m_checked; }
  public void setChecked(boolean checked) { m_checked = checked; }
  /** A null value counts as false. */
  public void setChecked(Boolean checked) { m_checked = checked != null && checked; }
  public boolean isAllSuccessChecked() { return m_allSuccessChecked; }
  public void setAllSuccessChecked(boolean checked) { m_allSuccessChecked = checked; }
  /**
   * Boolean overload: null and Boolean.FALSE both store false, and only Boolean.TRUE stores true.
   * The failure flag's overload below follows the same rule.
   */
  public void setAllSuccessChecked(Boolean checked) { m_allSuccessChecked = checked != null && checked; }
  public boolean isAllFailureChecked() { return m_allFailureChecked; }
  public void setAllFailureChecked(boolean checked) { m_allFailureChecked = checked; }
  public void setAllFailureChecked(Boolean checked) { m_allFailureChecked = checked != null && checked; }
  public List<EventDefinition> getEventList() { return m_eventList; }
  public void setEventList(List<EventDefinition> events) { m_eventList = events; }
}
