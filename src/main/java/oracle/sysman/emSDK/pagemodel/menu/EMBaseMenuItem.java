package oracle.sysman.emSDK.pagemodel.menu;

/**
 * What every entry of a console menu has: an id, a label, and whether it shows and can be
 * selected. A customizer changes these on the copy of a menu built for one target.
 */
public abstract class EMBaseMenuItem
{
  private String m_id;
  private String m_label;
  private boolean m_visible = true;
  private boolean m_disabled;

  public String getId()
  {
    return m_id;
  }

  public void setId(String id)
  {
    m_id = id;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public boolean isVisible()
  {
    return m_visible;
  }

  public void setVisible(boolean visible)
  {
    m_visible = visible;
  }

  public boolean isDisabled()
  {
    return m_disabled;
  }

  public void setDisabled(boolean disabled)
  {
    m_disabled = disabled;
  }

  /** A copy of the entry (and of its submenu, for a submenu entry) that can be changed freely. */
  protected abstract EMBaseMenuItem copy();

  /** Copies the common state into a new entry. */
  protected <T extends EMBaseMenuItem> T copyTo(T item)
  {
    item.setId(m_id);
    item.setLabel(m_label);
    item.setVisible(m_visible);
    item.setDisabled(m_disabled);
    return item;
  }
}
