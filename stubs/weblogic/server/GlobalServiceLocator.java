// Stand-in for weblogic.server: the server's global service locator, found by its name among the locators made in this process (none unless one was made).
package weblogic.server;

import org.glassfish.hk2.api.ServiceLocator;
import org.glassfish.hk2.api.ServiceLocatorFactory;

public class GlobalServiceLocator
{
    /** Name under which the server's locator is made. */
    public static final String NAME = "weblogic";

    public static ServiceLocator getServiceLocator()
    {
        return ServiceLocatorFactory.getInstance().find(NAME);
    }
}
