package oracle.sysman.emSDK.agent.client;

import oracle.sysman.emSDK.agent.comm.TMClientTerminus;

/**
 * Makes the clients that talk to a management agent and the objects they exchange. One factory
 * is the default; loadImplementation makes the named implementation the default.
 */
public abstract class TMClientFactory
{
  public enum Implementation
  {
    REMOTE_CLIENT("oracle.sysman.gcagent.oms.TMRemoteClientFactory");

    private final String m_className;

    Implementation(String className)
    {
      m_className = className;
    }

    public String getClassName()
    {
      return m_className;
    }
  }

  private static TMClientFactory s_default;

  public static synchronized TMClientFactory getDefaultTMClientFactory()
  {
    return s_default;
  }

  public static synchronized void setDefaultTMClientFactory(TMClientFactory factory)
  {
    s_default = factory;
  }

  /**
   * Creates the implementation's factory and makes it the default.
   */
  public static void loadImplementation(Implementation impl) throws Exception
  {
    TMClientFactory factory = (TMClientFactory)Class.forName(impl.getClassName())
                                                    .getDeclaredConstructor().newInstance();
    factory.setAsDefault();
  }

  public static TMTargetInstance newTargetInstance()
  {
    return getDefaultTMClientFactory().createTargetInstance();
  }

  /**
   * A client of the default factory for the agent at the given URL.
   */
  public static TMClient getTMClient(String url) throws Exception
  {
    TMClientFactory factory = getDefaultTMClientFactory();
    return factory.getTMClient(factory.selectClientTerminus(url));
  }

  /**
   * A client of this factory for the agent at the given URL.
   */
  public TMClient createTMClient(String url) throws Exception
  {
    return getTMClient(selectClientTerminus(url));
  }

  public abstract void setAsDefault();

  public abstract TMTargetInstance createTargetInstance();

  protected abstract TMClient getTMClient(TMClientTerminus comm);

  protected abstract TMClientTerminus selectClientTerminus(String url) throws Exception;
}
