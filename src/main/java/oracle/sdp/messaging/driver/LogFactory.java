/*
 * Hands out loggers keyed by DriverFrameworkLogMessages through one shared factory that is built
 * when the class initializes.
 */
package oracle.sdp.messaging.driver;

import oracle.sdp.messaging.driver.resources.DriverFrameworkLogMessages;
import oracle.ucsinternal.messaging.commons.logging.BaseLogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

public class LogFactory extends BaseLogFactory<DriverFrameworkLogMessages>
{
    private LogFactory()
    {
        super(RESOURCE_BUNDLE_NAME, RESOURCE_BUNDLE_NAME);
    }
    
    public static Logger<DriverFrameworkLogMessages> getLogger(Class<?> clazz)
    {
        return sFactory.getBaseLogger(clazz);
    }
    
    /**
     * Declared before sFactory so it already holds its value when the constructor reads it;
     * swapping the two lines would pass null.
     */
    public static final String RESOURCE_BUNDLE_NAME = DriverFrameworkLogMessages.class.getName();

    private static final LogFactory sFactory = new LogFactory();
}
