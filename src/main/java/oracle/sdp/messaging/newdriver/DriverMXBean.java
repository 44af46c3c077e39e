/*
 * Declares the JMX management interface for driver validation. Its two validate operations take
 * either a whole driver configuration or just a list of properties, and each returns a
 * ValidationResult. The annotations pull localized descriptions from the Messages bundle, mark the
 * interface as immutable info, and give both operations impact 0.
 */
package oracle.sdp.messaging.newdriver;

import java.util.List;

import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.ImmutableInfo;
import oracle.as.jmx.framework.annotations.Impact;
import oracle.as.jmx.framework.annotations.Name;
import oracle.as.jmx.framework.annotations.Since;
import oracle.ucsinternal.messaging.config.MessagingConfig;

@Since("12.2.1.0.0")
@Description(resourceKey = "oracle.sdp.messaging.driver.description", resourceBundleBaseName = "oracle.sdp.messaging.driver.resources.Messages")
@ImmutableInfo("true")
public interface DriverMXBean {

    /**
     * This overload may throw a checked Exception while the property-list overload declares none,
     * so JMX callers of the config variant must handle failure.
     */
    @Impact(0)
    @Description(resourceKey = "oracle.sdp.messaging.driver.validate", resourceBundleBaseName = "oracle.sdp.messaging.driver.resources.Messages")
    ValidationResult validate(
            @Name("driverConfig")
            @Description(resourceKey = "oracle.sdp.messaging.driver.driverconfig", resourceBundleBaseName = "oracle.sdp.messaging.driver.resources.Messages")
            MessagingConfig.DriverConfig driverConfig) throws Exception;

    @Impact(0)
    @Description(resourceKey = "oracle.sdp.messaging.driver.validate", resourceBundleBaseName = "oracle.sdp.messaging.driver.resources.Messages")
    ValidationResult validate(
            @Name("properties")
            @Description(resourceKey = "oracle.sdp.messaging.driver.driverconfig.properties", resourceBundleBaseName = "oracle.sdp.messaging.driver.resources.Messages")
            List<MessagingConfig.Property> properties);
}
