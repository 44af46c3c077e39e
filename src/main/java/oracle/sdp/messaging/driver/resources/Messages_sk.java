/*
 * Supplies Slovak message texts for the same eight driver configuration keys, loaded by name
 * through the ResourceBundle mechanism.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

public class Messages_sk extends ListResourceBundle {
   public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

   public Object[][] getContents() {
      return messages_;
   }

   /**
    * Built once in the static initializer below, when the class is initialized, and shared by
    * every instance.
    */
   private static final Object[][] messages_;

   static {
      // Keys must match the other locale files exactly, since getString looks them up by exact
      // string and an unmatched key goes to the parent bundle.
      messages_ = new Object[][]{{"oracle.sdp.messaging.driver.driverconfig", "Konfigurácia ovládača spracovania správ"}, {"oracle.sdp.messaging.driver.driverconfig.properties", "Vlastnosti konfigurácie ovládača spracovania správ"}, {"oracle.sdp.messaging.driver.driverconfig.propertyGroups", "Skupiny vlastností PropertyGroups konfigurácie ovládača spracovania správ"}, {"oracle.sdp.messaging.driver.description", "Runtime MBean pre ovládač spracovania správ"}, {"oracle.sdp.messaging.driver.validate", "Overte konfiguráciu ovládača"}, {"oracle.sdp.messaging.driver.ValidationResult.success", "Ak je konfigurácia platná, pravda/nepravda."}, {"oracle.sdp.messaging.driver.ValidationResult.description", "Popis výsledku overenia."}, {"oracle.sdp.messaging.driver.ValidationResult.class", "Overenie konfigurácie ovládača"}};
   }
}
