package oracle.help.web.navigator;

/**
 * Creates the navigator manager of each locale.
 */
public interface NavigatorManagerFactory
{
  public NavigatorManager createNavMgr();
}
