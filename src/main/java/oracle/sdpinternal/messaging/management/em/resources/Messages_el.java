/*
 * Greek text for the five MBean description keys, selected for Greek locales, with the base
 * Messages bundle as the parent for any missing key.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_el extends ListResourceBundle
{
  /**
   * Values are entirely in Greek script, so a wrong source encoding at compile time would corrupt
   * every entry. The keys are plain ASCII and must match the base keys.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "MBean χρόνου εκτέλεσης για τον κατάλογο προορισμού EM του server της υπηρεσίας ανταλλαγής μηνυμάτων"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "Όνομα server της υπηρεσίας ανταλλαγής μηνυμάτων"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "Τύπος προορισμού του server της υπηρεσίας ανταλλαγής μηνυμάτων"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "Ιδιότητες στιγμιότυπου του server της υπηρεσίας ανταλλαγής μηνυμάτων"},
                                {"oracle.sdp.messaging.server.parent",
                                 "Η ανάπτυξη του server της υπηρεσίας ανταλλαγής μηνυμάτων έγινε"}
                            };

  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
