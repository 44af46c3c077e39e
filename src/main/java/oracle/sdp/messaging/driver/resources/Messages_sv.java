/*
 * Swedish counterpart of the driver message bundle, mapping each configuration and validation key
 * to its display text.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

public class Messages_sv extends ListResourceBundle {
   /**
    * Same value in every variant; the "_sv" class-name suffix is what getBundle appends to this
    * base name for a Swedish locale.
    */
   public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

   public Object[][] getContents() {
      return messages_;
   }

   private static final Object[][] messages_;

   static {
      // Array order carries no meaning, because ListResourceBundle copies the pairs into a map
      // keyed by the first element of each row.
      messages_ = new Object[][]{{"oracle.sdp.messaging.driver.driverconfig", "En meddelandedrivrutinskonfiguration"}, {"oracle.sdp.messaging.driver.driverconfig.properties", "Egenskaperna för en meddelandedrivrutinskonfiguration"}, {"oracle.sdp.messaging.driver.driverconfig.propertyGroups", "Egenskapsgrupperna för en meddelandedrivrutinskonfiguration"}, {"oracle.sdp.messaging.driver.description", "Körnings-MBean för meddelandedrivrutin"}, {"oracle.sdp.messaging.driver.validate", "Validera drivrutinskonfigurationen"}, {"oracle.sdp.messaging.driver.ValidationResult.success", "Om konfigurationen är giltig, sant/falskt."}, {"oracle.sdp.messaging.driver.ValidationResult.description", "Beskrivning av valideringsresultatet."}, {"oracle.sdp.messaging.driver.ValidationResult.class", "Validering av drivrutinskonfiguration"}};
   }
}
