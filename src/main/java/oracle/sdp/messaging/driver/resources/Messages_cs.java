/*
 * Provides the texts for language code cs for the eight keys also found in Messages, chosen by
 * getBundle from the _cs suffix.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

/**
 * Messages resource bundle.
 *  
 */
public class Messages_cs extends ListResourceBundle { 
  /**
   * Returns the one static table each time; ListResourceBundle builds its key lookup from it
   * lazily.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Accented letters are given as Unicode escapes while plain ASCII stays literal, so the file
   * compiles under any ASCII-compatible source encoding.
   */
  private static final Object[][] messages_ = {
{ "oracle.sdp.messaging.driver.driverconfig", "Konfigurace ovlada\u010de zas\u00edl\u00e1n\u00ed zpr\u00e1v" },
{ "oracle.sdp.messaging.driver.driverconfig.properties", "Vlastnosti konfigurace ovlada\u010de zas\u00edl\u00e1n\u00ed zpr\u00e1v" },
{ "oracle.sdp.messaging.driver.driverconfig.propertyGroups", "Skupiny vlastnost\u00ed konfigurace ovlada\u010de zas\u00edl\u00e1n\u00ed zpr\u00e1v" },
{ "oracle.sdp.messaging.driver.description", "Objekt MBean modulu runtime pro ovlada\u010d zpr\u00e1v" },
{ "oracle.sdp.messaging.driver.validate", "Ov\u011b\u0159it konfiguraci ovlada\u010de" },
{ "oracle.sdp.messaging.driver.ValidationResult.success", "Je-li konfigurace platn\u00e1, true nebo false." },
{ "oracle.sdp.messaging.driver.ValidationResult.description", "Popis v\u00fdsledku ov\u011b\u0159en\u00ed platnosti." },
{ "oracle.sdp.messaging.driver.ValidationResult.class", "Ov\u011b\u0159en\u00ed konfigurace ovlada\u010de" } };


  /**
   * Resource bundle base name.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

}
