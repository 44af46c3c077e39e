/*
 * Provides the texts for language code da under the base bundle's eight keys; getBundle finds this
 * class by the _da suffix and uses Messages as its parent.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

/**
 * Messages resource bundle.
 *  
 */
public class Messages_da extends ListResourceBundle { 
  /**
   * Always returns the same static array, so its rows must not be altered at runtime.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Every value here is plain ASCII, so no escapes are needed; a key absent from this table would
   * be served from the parent bundle.
   */
  private static final Object[][] messages_ = {
{ "oracle.sdp.messaging.driver.driverconfig", "En konfiguration af meddelelsesdriver" },
{ "oracle.sdp.messaging.driver.driverconfig.properties", "Egenskaberne for en konfiguration af meddelelsesdriver" },
{ "oracle.sdp.messaging.driver.driverconfig.propertyGroups", "Egenskabsgrupperne for en konfiguration af meddelelsesdriver" },
{ "oracle.sdp.messaging.driver.description", "Runtime-MBean for meddelelsesdriver" },
{ "oracle.sdp.messaging.driver.validate", "Valider driverkonfigurationen" },
{ "oracle.sdp.messaging.driver.ValidationResult.success", "Om konfigurationen er gyldig (sand/falsk)." },
{ "oracle.sdp.messaging.driver.ValidationResult.description", "Beskrivelse af valideringsresultatet" },
{ "oracle.sdp.messaging.driver.ValidationResult.class", "Validering af driverkonfiguration" } };


  /**
   * Resource bundle base name.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

}
