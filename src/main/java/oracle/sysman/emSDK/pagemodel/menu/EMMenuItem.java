package oracle.sysman.emSDK.pagemodel.menu;

/**
 * One entry of a console menu as built for a context: its command and whether it shows and can
 * be selected.
 */
public class EMMenuItem
{
  private EMMenuCommand m_menuCommand;
  private boolean m_visible = true;
  private boolean m_disabled;
  private boolean m_selected;
  private String m_licAbbrParam;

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

  public String getId()
  {
    return m_menuCommand == null ? null : m_menuCommand.getId();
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

  public boolean isSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  public String getLicAbbrParam()
  {
    return m_licAbbrParam;
  }

  public void setLicAbbrParam(String licAbbrParam)
  {
    m_licAbbrParam = licAbbrParam;
  }
}
