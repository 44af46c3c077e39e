package oracle.sysman.emSDK.pagemodel.menu;

import java.util.Map;

/**
 * One entry of a console menu as built for a context: its command and whether it shows and can
 * be selected.
 */
public class EMMenuItem extends EMBaseMenuItem
{
  private EMMenuCommand m_menuCommand;
  private boolean m_selected;
  private Map<String, String> m_licAbbrParam;

  public EMMenuItem()
  {
  }

  public EMMenuItem(EMMenuCommand menuCommand)
  {
    m_menuCommand = menuCommand;
  }

  public EMMenuCommand getMenuCommand()
  {
    return m_menuCommand;
  }

  /** The id set on the entry, else its command's id. */
  @Override
  public String getId()
  {
    if (super.getId() != null)
      return super.getId();
    return m_menuCommand == null ? null : m_menuCommand.getId();
  }

  public boolean isSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  /** Parameters of the licence pack message, such as licMenuPackAbbr. */
  public Map<String, String> getLicAbbrParam()
  {
    return m_licAbbrParam;
  }

  public void setLicAbbrParam(Map<String, String> licAbbrParam)
  {
    m_licAbbrParam = licAbbrParam;
  }

  @Override
  protected EMBaseMenuItem copy()
  {
    EMMenuItem item = copyTo(new EMMenuItem(m_menuCommand));
    item.setSelected(m_selected);
    item.setLicAbbrParam(m_licAbbrParam);
    return item;
  }
}
