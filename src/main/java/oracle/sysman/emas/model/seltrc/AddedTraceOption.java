package oracle.sysman.emas.model.seltrc;

/**
 * A trace option added to the form of a new trace, with the value the user typed. A removed row
 * is only hidden (not rendered), so that the indexes of the other rows stay.
 */
public class AddedTraceOption
{
  private String m_name;
  private String m_label;
  private String m_value;
  private int m_index;
  private boolean m_render = true;

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  public String getLabel() { return m_label; }
  public void setLabel(String label) { m_label = label; }

  public String getValue() { return m_value; }
  public void setValue(String value) { m_value = value; }

  public int getIndex() { return m_index; }
  public void setIndex(int index) { m_index = index; }

  public boolean isRender() { return m_render; }
  public void setRender(boolean render) { m_render = render; }
}
