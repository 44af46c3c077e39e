package oracle.sysman.emSDK.sec.targetauth.emas;

/**
 * Holds the connection factory of the domain the console user has logged in to, for the
 * current thread, as the console's login sets it.
 */
public class AppServerLogin
{
  private static final ThreadLocal<EMASConnectionFactory> s_factory =
    new ThreadLocal<EMASConnectionFactory>();

  public static void setEMASConnectionFactory(EMASConnectionFactory factory)
  {
    s_factory.set(factory);
  }

  public static EMASConnectionFactory getEMASConnectionFactory()
  {
    return s_factory.get();
  }

  /**
   * The factory of the current login; the argument names the page's request and is not needed
   * to find it.
   */
  public static EMASConnectionFactory getCurrentConnectionFactory(Object request)
  {
    return s_factory.get();
  }
}
