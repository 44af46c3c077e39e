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

  /**
   * Searches the components of the library's component manager, for the provisioning request
   * of this thread.
   * @throws ComponentException when no provisioning request context is set
   */
  public oracle.sysman.emSDK.swlib.component.search.SearchManager getSearchManager() throws ComponentException
  {
    if (oracle.sysman.emSDK.swlib.context.ProvisioningRequest.getContext() == null)
      throw new ComponentException("No provisioning request context is set");
    return new oracle.sysman.emSDK.swlib.component.search.SearchManager(m_manager);
  }
}
