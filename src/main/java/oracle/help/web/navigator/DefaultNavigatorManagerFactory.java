package oracle.help.web.navigator;

/**
 * The factory a parsed configuration starts with; the servlet replaces it
 * with UIXNavigatorManagerFactory.
 */
public class DefaultNavigatorManagerFactory implements NavigatorManagerFactory
{
  public NavigatorManager createNavMgr()
  {
    return new DefaultNavigatorManager();
  }
}
