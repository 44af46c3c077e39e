/*
 * Holds the Danish wording for the delivery status keys, packaged as a ListResourceBundle
 * subclass. The base class pulls the pairs through getContents on first use, builds its lookup map
 * from them, and serves every later getString call from that map. Its keys have to match,
 * character for character and case for case, the keys that the calling code passes and that the
 * sibling locale classes define. A differing spelling does not override anything and silently
 * falls back to a parent bundle's text.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _da suffix on the base name and instantiates it
 * reflectively, so it needs to remain public with a no-argument constructor.
 */
public class StatusCatalog_da extends ListResourceBundle
{
  /**
   * Returns the static table directly. The base class copies its entries into a map only once, so
   * this method is not a live view and edits to the array after first use have no effect on
   * lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * For example, getString("OVERALL_FAILURE") on this bundle returns the Danish sentence in that
   * row. Values are typed Object, so getString casts them, and a non-String value placed here
   * would throw ClassCastException at lookup time. The trailing comma after the last row is legal
   * in a Java array initializer and adds no empty entry.
   */
  static final Object[][] contents = {

    { "TIMEOUT",                   "Der opstod et leveringstimeout, mens der blev ventet på en bekræftelse fra denne modtager på, at meddelelsen var leveret.",},
    { "DELIVERY_TO_GATEWAY_SUCCESS", "Levering af udgående meddelelse til ekstern gateway er udført.",},
    { "DELIVERY_TO_CLIENT_PENDING",   "Indgående meddelelse blev behandlet af programmodulet, og sat i kø til at blive samlet op af en klientapplikation.",},
    { "DELIVERY_TO_DRIVER_PENDING",   "Udgående meddelelse blev behandlet af programmodulet og sat i kø til at blive samlet op af en driver.",},
    { "READ_ACKNOWLEDGEMENT_SUCCESS", "Læsning af bekræftelse af udgående meddelelse er udført.",},
    { "OVERALL_SUCCESS",           "Dette er en endelig status, der konkluderer, at leveringen er udført - der genereres ingen yderligere statusangivelser for denne levering.",},
    { "UNKNOWN_STATUS_TYPE",       "Modtog en ukendt status fra den eksterne gateway.",},
    { "DELIVERY_TO_GATEWAY_FAILURE", "Levering af udgående meddelelse til ekstern gateway fejlede.",},
    { "CANCEL_ACKNOWLEDGEMENT_SUCCESS", "Annullering af bekræftelse af udgående meddelelse er udført.",},
    { "ENGINE_PROCESSING_FAILURE", "Der opstod en fejl under behandling af meddelelsen i programmodulet.",},
    { "ENGINE_BLACKLIST_SUCCESS", "En modtager blev fanget af en sortliste eller blev ikke fundet på hvidlisten.",},
    { "READ_ACKNOWLEDGEMENT_FAILURE", "Læsning af bekræftelse af udgående meddelelse fejlede.",},
    { "REPLACE_ACKNOWLEDGEMENT_FAILURE", "Erstatning af bekræftelse af udgående meddelelse fejlede. ",},
    { "DELIVERY_TO_CLIENT_FAILURE", "Levering af indgående meddelelse til klientapplikation fejlede.",},
    { "DELIVERY_TO_DRIVER_FAILURE", "Levering af udgående meddelelse til driver fejlede.",},
    { "INTERMEDIATE_NOTIFICATION", "Meddelelsen behandles af programmodulet.",},
    { "CANCEL_ACKNOWLEDGEMENT_FAILURE", "Annullering af bekræftelse af udgående meddelelse fejlede.",},
    { "OVERALL_PENDING",                  "Meddelelseslevering er i ventetilstand - meddelelsen er enten sat i kø eller behandles af programmodulet.",},
    { "UNKNOWN_FAILURE",              "Der opstod en uventet fejl under behandling af meddelelse.",},
    { "DELIVERY_TO_DEVICE_SUCCESS", "Levering af udgående meddelelse fra ekstern gateway til modtagerenhed er udført.",},
    { "REPLACE_ACKNOWLEDGEMENT_SUCCESS", "Erstatning af bekræftelse af udgående meddelelse er udført.",},
    { "DELIVERY_TO_CLIENT_SUCCESS",   "Levering af indgående meddelelse til klientapplikation er udført.",},
    { "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "Brugers svar på bekræftelse af udgående meddelelse er udført.",},
    { "DELIVERY_TO_DRIVER_SUCCESS",   "Levering af udgående meddelelse til driver er udført.",},
    { "OVERALL_FAILURE",           "Dette er en endelig fejl - der genereres ingen yderligere statusangivelser for denne levering.",},
    { "DELIVERY_TO_DEVICE_FAILURE", "Levering af udgående meddelelse fra ekstern gateway til modtagerenhed fejlede.",},
    { "USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "Brugers svar på bekræftelse af udgående meddelelse fejlede.",},
    { "INVALID_MESSAGE_FAILURE",    "Ugyldig meddelelse. Angiver en endelig fejl - der genereres ingen yderligere statusangivelser for denne levering.",},
    { "INVALID_ADDRESS_FAILURE",    "Ugyldig adresse for meddelelsen blev fundet af driveren.",},
    { "DRIVER_PROCESSING_FAILURE",  "Der opstod en fejl under behandling af meddelelsen i driveren.",},
    { "DELIVERY_TO_GATEWAY_PENDING", "Meddelelse blev behandlet af driveren og venter på, at en gateway samler meddelelsen op.",},
  };
}
