/*
 * Supplies the default texts, keyed by dotted property names, that describe a driver configuration
 * MBean and its validation result; the locale-specific bundles in this package reuse these keys
 * and fall back here.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

/**
 * Messages resource bundle.
 *  
 */
public class Messages extends ListResourceBundle { 
  /**
   * Returns the same static array on every call; ListResourceBundle builds its key lookup from it
   * the first time a key is requested.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  private static final Object[][] messages_ = {
{ "oracle.sdp.messaging.driver.driverconfig", "A Messaging Driver configuration" },
{ "oracle.sdp.messaging.driver.driverconfig.properties", "The Properties of a Messaging Driver configuration" },
{ "oracle.sdp.messaging.driver.driverconfig.propertyGroups", "The PropertyGroups of a Messaging Driver configuration" },
{ "oracle.sdp.messaging.driver.description", "Runtime MBean for Messaging Driver" },
{ "oracle.sdp.messaging.driver.validate", "Validate the driver configuration" },
{ "oracle.sdp.messaging.driver.ValidationResult.success", "If the configuration is valid, true/false." },
{ "oracle.sdp.messaging.driver.ValidationResult.description", "Description of the validation result." },
{ "oracle.sdp.messaging.driver.ValidationResult.class", "Driver Config Validation" } };


  /**
   * Resource bundle base name.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

}
