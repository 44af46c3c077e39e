/*
 * Gives the Russian texts for the driver message keys as a ListResourceBundle, keyed the same as
 * the other locale variants.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

public class Messages_ru extends ListResourceBundle {
   public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

   /**
    * Called by ListResourceBundle once, on first lookup, to fill its internal key map; it returns
    * the shared static array itself rather than a copy.
    */
   public Object[][] getContents() {
      return messages_;
   }

   private static final Object[][] messages_;

   static {
      // Eight key/text pairs; a null key or value would make that first lookup throw
      // NullPointerException.
      messages_ = new Object[][]{{"oracle.sdp.messaging.driver.driverconfig", "Конфигурация драйвера обмена сообщениями"}, {"oracle.sdp.messaging.driver.driverconfig.properties", "Свойства конфигурации драйвера обмена сообщениями"}, {"oracle.sdp.messaging.driver.driverconfig.propertyGroups", "Группы свойств конфигурации драйвера обмена сообщениями"}, {"oracle.sdp.messaging.driver.description", "Исполняемый компонент MBean для драйвера обмена сообщениями"}, {"oracle.sdp.messaging.driver.validate", "Проверить конфигурацию драйвера"}, {"oracle.sdp.messaging.driver.ValidationResult.success", "Допустимость конфигурации: true/false."}, {"oracle.sdp.messaging.driver.ValidationResult.description", "Описание результата проверки."}, {"oracle.sdp.messaging.driver.ValidationResult.class", "Проверка конфигурации драйвера"}};
   }
}
