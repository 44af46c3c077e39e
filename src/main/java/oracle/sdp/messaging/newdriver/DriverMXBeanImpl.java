/*
 * Implements the driver JMX bean by logging each validate argument at finer level and then
 * delegating both overloads to a DriverContainer. The container is supplied only through the
 * one-argument constructor. The JMX framework injects its support object through setJMXSupport.
 */
package oracle.sdp.messaging.newdriver;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.services.JMXSupport;
import oracle.sdp.messaging.driver.LogFactory;
import oracle.sdp.messaging.driver.resources.DriverFrameworkLogMessages;
import oracle.sdp.messaging.driver.resources.Messages;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;

public class DriverMXBeanImpl implements DriverMXBean {

    private static String MBEANS_RESOURCE_BUNDLE_NAME = Messages.class.getName();

    private static ResourceBundle getResourceBundle(Locale locale) {
        return ResourceBundle.getBundle(MBEANS_RESOURCE_BUNDLE_NAME, locale);
    }

    private static final Logger<DriverFrameworkLogMessages> sLogger = LogFactory
    .getLogger(DriverMXBeanImpl.class);

    private JMXSupport mJmxSupport;
    private DriverContainer mContainer;

    /**
     * With this constructor mContainer stays null, so validate works only on instances built with
     * a container.
     */
    public DriverMXBeanImpl() {
    }

    public DriverMXBeanImpl(DriverContainer driverContainer) {
        this.mContainer = driverContainer;
    }

    @Inject
    public void setJMXSupport(JMXSupport jmxSupport) {
        this.mJmxSupport = jmxSupport;
    }

    @Override
    public ValidationResult validate(MessagingConfig.DriverConfig driverConfig) throws Exception {
        sLogger.finer(new Object[]{"Validate called on config " + driverConfig});
        // The result and any exception come straight from the container; this class adds no
        // validation of its own.
        return mContainer.validate(driverConfig);
    }

    @Override
    public ValidationResult validate(List<MessagingConfig.Property> properties) {
        sLogger.finer(new Object[]{"Validate called for properties: "  + properties});
        return mContainer.validate(properties);
    }
}
