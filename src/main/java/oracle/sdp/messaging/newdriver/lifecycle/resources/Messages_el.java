/*
 * Greek translations of the discovery MBean descriptions, selected when the requested locale is
 * Greek; the six keys are the same as in the default Messages bundle, and the parent and member-of
 * keys share one text as they do there.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the messaging driver target discovery MBean.
 */
public class Messages_el extends ListResourceBundle {
  
  /**
   * Holds the shared base name, not this class's name; lookups start from it and append the locale
   * suffix to reach this class.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

  @Override
  public Object[][] getContents() {
    return messages_;
  }
  
  /**
   * A key absent or misspelled here is resolved through the parent bundle, so English text would
   * appear among the Greek entries.
   */
  private static final Object[][] messages_ = {

    { "oracle.sdp.messaging.driver.description",
      "MBean χρόνου εκτέλεσης για τον κατάλογο προορισμού του προγράμματος οδήγησης για την υπηρεσία ανταλλαγής μηνυμάτων" },

    { "oracle.sdp.messaging.driver.name",
      "Όνομα του προγράμματος οδήγησης για την υπηρεσία ανταλλαγής μηνυμάτων" },

    { "oracle.sdp.messaging.driver.emtargettype",
      "Τύπος προορισμού του προγράμματος οδήγησης για την υπηρεσία ανταλλαγής μηνυμάτων" },

    { "oracle.sdp.messaging.driver.eminstanceprops",
      "Ιδιότητες στιγμιότυπου προγράμματος οδήγησης για την υπηρεσία ανταλλαγής μηνυμάτων" },

    { "oracle.sdp.messaging.driver.emmemberof",
      "Η ανάπτυξη του προγράμματος οδήγησης για την υπηρεσία ανταλλαγής μηνυμάτων έγινε" },

    { "oracle.sdp.messaging.driver.parent",
      "Η ανάπτυξη του προγράμματος οδήγησης για την υπηρεσία ανταλλαγής μηνυμάτων έγινε" },
      
  };

}
