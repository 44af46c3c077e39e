package oracle.sysman.emSDK.core.swlib.pojo;

/**
 * An action the caller adds to the entity selector's menu (and toolbar): its id, label, and
 * whether it is enabled, which the caller changes through the action enabler event.
 */
public class MyLibraryCustomAction
{
  private final String m_id;
  private final String m_displayName;
  private final boolean m_renderOnToolbar;
  private boolean m_enableCustomAction;

  public MyLibraryCustomAction(String id, String displayName, boolean renderOnToolbar, boolean enabled)
  {
    m_id = id;
    m_displayName = displayName;
    m_renderOnToolbar = renderOnToolbar;
    m_enableCustomAction = enabled;
  }

  public String getId()
  {
    return m_id;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public boolean isRenderOnToolbar()
  {
    return m_renderOnToolbar;
  }

  public boolean isEnableCustomAction()
  {
    return m_enableCustomAction;
  }

  public void setEnableCustomAction(boolean enable)
  {
    m_enableCustomAction = enable;
  }
}
