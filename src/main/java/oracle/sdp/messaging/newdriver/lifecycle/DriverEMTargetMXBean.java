/*
 * Declares the read-only attributes a management client reads to discover a messaging driver
 * target: its name, target type, instance property map and parent object name. Each description
 * annotation names a key in the Messages bundle family, so the text clients see follows the
 * locale's bundle, and adding an attribute means adding its key to those bundles.
 */
package oracle.sdp.messaging.newdriver.lifecycle;

import java.util.Map;

import javax.management.ObjectName;

import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.ImmutableInfo;
import oracle.as.jmx.framework.annotations.Since;
import oracle.sdp.messaging.newdriver.lifecycle.resources.Messages;

/**
 * Runtime MBean describing a messaging driver target for discovery.
 */
@Description(resourceKey="oracle.sdp.messaging.driver.description", resourceBundleBaseName=Messages.RESOURCE_BUNDLE_BASENAME)
@ImmutableInfo(value="true")
@Since("11.1.1.1.0")
public interface DriverEMTargetMXBean {

  /**
   * Name of the driver
   */
  @Description(resourceKey="oracle.sdp.messaging.driver.name", resourceBundleBaseName=Messages.RESOURCE_BUNDLE_BASENAME)
  public String getName() throws Exception;

  /**
   * EM Target Type of the driver
   */
  @Description(resourceKey="oracle.sdp.messaging.driver.emtargettype", resourceBundleBaseName=Messages.RESOURCE_BUNDLE_BASENAME)
  public String getEMTargetType() throws Exception;

  /**
   * EM Instance Properties
   */
  @Description(resourceKey="oracle.sdp.messaging.driver.eminstanceprops", resourceBundleBaseName=Messages.RESOURCE_BUNDLE_BASENAME)
  public Map<String, String> getEMInstanceProperties() throws Exception;

  /**
   * Object name of the server MBean the driver runs under; the implementation shown returns null
   * when no match is found or the lookup fails.
   */
  @Description(resourceKey="oracle.sdp.messaging.driver.parent", resourceBundleBaseName=Messages.RESOURCE_BUNDLE_BASENAME)
  public ObjectName getParent() throws Exception;
}
