/*
 * Gives the texts for language code es for the eight keys defined in Messages; getBundle loads
 * this class when the requested locale's language matches the _es suffix.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

/**
 * Messages resource bundle.
 *  
 */
public class Messages_es extends ListResourceBundle { 
  /**
   * Returns the single static table on each call rather than building a new one.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Accented vowels are written as Unicode escapes; RESOURCE_BUNDLE_BASENAME below names the base
   * bundle, not this class, because getBundle adds the locale suffix itself.
   */
  private static final Object[][] messages_ = {
{ "oracle.sdp.messaging.driver.driverconfig", "Configuraci\u00f3n de Controlador de Mensajes" },
{ "oracle.sdp.messaging.driver.driverconfig.properties", "Propiedades de una configuraci\u00f3n de controlador de mensajes" },
{ "oracle.sdp.messaging.driver.driverconfig.propertyGroups", "PropertyGroups de una configuraci\u00f3n de controlador de mensajes" },
{ "oracle.sdp.messaging.driver.description", "MBean de Tiempo de Ejecuci\u00f3n para Controlador de Mensajes" },
{ "oracle.sdp.messaging.driver.validate", "Valide la configuraci\u00f3n del controlador" },
{ "oracle.sdp.messaging.driver.ValidationResult.success", "Si la configuraci\u00f3n es v\u00e1lida, true/false." },
{ "oracle.sdp.messaging.driver.ValidationResult.description", "Descripci\u00f3n del resultado de la validaci\u00f3n." },
{ "oracle.sdp.messaging.driver.ValidationResult.class", "Validaci\u00f3n de Configuraci\u00f3n del Controlador" } };


  /**
   * Resource bundle base name.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

}
