/*
 * Turkish entries for the driver message bundle family, pairing each shared key with the text
 * shown for driver configuration and validation.
 */
package oracle.sdp.messaging.driver.resources;

import java.util.ListResourceBundle;

public class Messages_tr extends ListResourceBundle {
   /**
    * Base name every locale variant declares; this class resolves for it under a Turkish locale by
    * its "_tr" suffix.
    */
   public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.driver.resources.Messages";

   public Object[][] getContents() {
      return messages_;
   }

   private static final Object[][] messages_;

   static {
      // Eight rows, one per key; keySet on this bundle also includes keys its parent bundles hold.
      messages_ = new Object[][]{{"oracle.sdp.messaging.driver.driverconfig", "Mesajlaşma Sürücü konfigürasyonu"}, {"oracle.sdp.messaging.driver.driverconfig.properties", "Mesajlaşma Sürücü konfigürasyonunun Nitelikleri"}, {"oracle.sdp.messaging.driver.driverconfig.propertyGroups", "Mesajlaşma Sürücü konfigürasyonunun PropertyGroups'u"}, {"oracle.sdp.messaging.driver.description", "Mesajlaşma Sürücüsü için çalıştırma zamanı MBean'i"}, {"oracle.sdp.messaging.driver.validate", "Sürücü konfigürasyonunu doğrula"}, {"oracle.sdp.messaging.driver.ValidationResult.success", "Konfigürasyon geçerli ise true/false."}, {"oracle.sdp.messaging.driver.ValidationResult.description", "Doğrulama sonucunun açıklaması."}, {"oracle.sdp.messaging.driver.ValidationResult.class", "Sürücü Konfigürasyon Doğrulaması"}};
   }
}
