package oracle.sysman.emSDK.swlib.component;

/**
 * Hands out the software library's component manager.
 */
public final class ComponentManagerFactory
{
  private static final ComponentManagerFactory s_instance = new ComponentManagerFactory();

  private final ComponentManager m_manager = new ComponentManager();

  private ComponentManagerFactory()
  {
  }

  public static ComponentManagerFactory getInstance()
  {
    return s_instance;
  }

  public ComponentManager getComponentManager()
  {
    return m_manager;
  }
}
