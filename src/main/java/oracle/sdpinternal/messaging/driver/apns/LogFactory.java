/*
 * Supplies loggers typed to the APNS driver's message keys; every call goes through one private
 * instance built at class load, so callers never construct the factory.
 */
package oracle.sdpinternal.messaging.driver.apns;

import oracle.sdpinternal.messaging.driver.apns.resources.ApnsDriverLogMessages;
import oracle.ucsinternal.messaging.commons.logging.BaseLogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

public class LogFactory extends BaseLogFactory<ApnsDriverLogMessages>
{
    public static final String RESOURCE_BUNDLE_NAME = ApnsDriverLogMessages.class.getName();
    private static final LogFactory sFactory = new LogFactory();

    private LogFactory()
    {
        // The same bundle name is passed for both base constructor arguments.
        super(RESOURCE_BUNDLE_NAME, RESOURCE_BUNDLE_NAME);
    }

    public static Logger<ApnsDriverLogMessages> getLogger(Class<?> clazz)
    {
        return sFactory.getBaseLogger(clazz);
    }
}
