package oracle.sysman.emas.model.seltrc;

/**
 * A trace option the user can add to a new trace (an attribute of the requests to trace, such
 * as the client host); it is disabled in the list while it is added.
 */
public class AvailableTraceOption
{
  private String m_name;
  private String m_label;
  private boolean m_disabled;

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  public String getLabel() { return m_label; }
  public void setLabel(String label) { m_label = label; }

  public boolean isDisabled() { return m_disabled; }
  public void setDisabled(boolean disabled) { m_disabled = disabled; }
}
