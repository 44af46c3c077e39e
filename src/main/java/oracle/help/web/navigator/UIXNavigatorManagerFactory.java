package oracle.help.web.navigator;

/**
 * Factory class for creating the default Navigator Manager.
 */

public class UIXNavigatorManagerFactory implements NavigatorManagerFactory {

    /**
     * Each call returns a new, independent manager.
     */
    public NavigatorManager createNavMgr() {
        return new DefaultNavigatorManager();
    }

}
