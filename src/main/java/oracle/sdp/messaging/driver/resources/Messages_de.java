/*
 * Supplies the texts for language code de using the same eight keys as Messages, selected by
 * getBundle through the _de class-name suffix.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

/**
 * Messages resource bundle.
 *  
 */
public class Messages_de extends ListResourceBundle { 
  /**
   * The shared static table is handed out directly; ListResourceBundle reads each key-value row
   * into its own lookup.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Only the umlauts are escaped; technical terms like MBean, PropertyGroups and true/false stay
   * literal inside the texts.
   */
  private static final Object[][] messages_ = {
{ "oracle.sdp.messaging.driver.driverconfig", "Messaging-Treiberkonfiguration" },
{ "oracle.sdp.messaging.driver.driverconfig.properties", "Konfigurationseigenschaften eines Messaging-Treibers" },
{ "oracle.sdp.messaging.driver.driverconfig.propertyGroups", "PropertyGroups einer Messaging-Treiberkonfiguration" },
{ "oracle.sdp.messaging.driver.description", "Runtime MBean f\u00fcr Messaging-Treiber" },
{ "oracle.sdp.messaging.driver.validate", "Treiberkonfiguration validieren" },
{ "oracle.sdp.messaging.driver.ValidationResult.success", "Gibt an, ob die Konfiguration g\u00fcltig ist (true/false)." },
{ "oracle.sdp.messaging.driver.ValidationResult.description", "Beschreibung des Validierungsergebnisses." },
{ "oracle.sdp.messaging.driver.ValidationResult.class", "Validierung der Treiberkonfiguration" } };


  /**
   * Resource bundle base name.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

}
