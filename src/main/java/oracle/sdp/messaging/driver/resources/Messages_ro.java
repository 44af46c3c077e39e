/*
 * Holds the Romanian texts for eight message keys describing a messaging driver configuration, its
 * validation result and its runtime MBean, served through ListResourceBundle.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

public class Messages_ro extends ListResourceBundle {
   /**
    * Base name the bundle family is looked up by; getBundle pairs it with a Romanian locale and
    * finds this class through the added "_ro" suffix.
    */
   public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

   public Object[][] getContents() {
      return messages_;
   }

   private static final Object[][] messages_;

   static {
      // Each row is a key then its text; a key absent here falls back to the parent bundle.
      messages_ = new Object[][]{{"oracle.sdp.messaging.driver.driverconfig", "O configura\u0163ie de driver de mesagerie"}, {"oracle.sdp.messaging.driver.driverconfig.properties", "Propriet\u0103\u0163ile unei configura\u0163ii de driver de mesagerie"}, {"oracle.sdp.messaging.driver.driverconfig.propertyGroups", "PropertyGroups ale unei configura\u0163ii de driver de mesagerie"}, {"oracle.sdp.messaging.driver.description", "MBean runtime pt. driverul de mesagerie"}, {"oracle.sdp.messaging.driver.validate", "Valida\u0163i configura\u0163ia driverului"}, {"oracle.sdp.messaging.driver.ValidationResult.success", "Dac\u0103 configura\u0163ia este valid\u0103, true/false (adev\u0103rat/fals)."}, {"oracle.sdp.messaging.driver.ValidationResult.description", "Descriere rezultat validare"}, {"oracle.sdp.messaging.driver.ValidationResult.class", "Validare configura\u0163ie driver"}};
   }
}
