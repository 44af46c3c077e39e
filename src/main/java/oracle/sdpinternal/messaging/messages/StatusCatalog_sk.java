/*
 * Supplies Slovak texts for message-delivery status keys through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class by its _sk suffix for a Slovak locale. For
 * example, a request for sk_SK that finds no sk_SK class falls back to this one. On the first key
 * lookup the base class calls getContents, copies the rows into a map and serves later lookups
 * from that map, so the array below is the only source of the strings returned.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * This is an implementation of the Catalog resource bundle created to 
 * house the Status Messages specific to Messaging applications.
 */

public class StatusCatalog_sk extends ListResourceBundle {
    /**
     * ListResourceBundle requires this override. Its loader reads the returned rows as key-value
     * pairs, and a row holding a null key or a null value makes that loading throw
     * NullPointerException.
     */
    @Override
    public Object[][] getContents() {
           // Returns the static table directly. The base class calls this once per bundle
           // instance, when the first key is looked up, and answers from its own map afterwards.
           return contents;
    }
    /**
     * Each inner array is one row: element 0 is the status key, matched exactly and
     * case-sensitively, and element 1 is the Slovak text. Row order does not affect lookup,
     * because the rows are put into a hash map. If a key appeared twice, the later row would win.
     * For example, getString("TIMEOUT") returns the text of the first row. A key missing here is
     * looked up in the parent bundle, and if no bundle has it, MissingResourceException is thrown.
     */
    static final Object[][] contents = {
 			{ "TIMEOUT", "Pri čakaní na potvrdenie úspešného doručenia správy od tohto príjemcu uplynul časový limit doručenia." }, 
 			{ "DELIVERY_TO_GATEWAY_SUCCESS", "Doručenie odchádzajúcej správy do vzdialenej gateway bolo úspešné." }, 
 			{ "DELIVERY_TO_CLIENT_PENDING", "Prichádzajúca správa bola spracovaná v mechanizme a zaradená do frontu, odkiaľ si ju vyberie klientska aplikácia." }, 
 			{ "DELIVERY_TO_DRIVER_PENDING", "Odchádzajúca správa bola spracovaná v mechanizme a zaradená do frontu, odkiaľ si ju vyberie ovládač." }, 
 			{ "READ_ACKNOWLEDGEMENT_SUCCESS", "Potvrdenie prečítania odchádzajúcej správy bolo úspešné." }, 
 			{ "OVERALL_SUCCESS", "Toto je posledný stav uzatvárajúci úspešné doručenie - pre toto doručenie sa nebudú generovať žiadne ďalšie stavy." }, 
 			{ "UNKNOWN_STATUS_TYPE", "Prijatý neznámy stav zo vzdialenej gateway." }, 
 			{ "DELIVERY_TO_GATEWAY_FAILURE", "Doručenie odchádzajúcej správy do vzdialenej gateway zlyhalo." }, 
 			{ "CANCEL_ACKNOWLEDGEMENT_SUCCESS", "Potvrdenie zrušenia odchádzajúcej správy bolo úspešné." }, 
 			{ "ENGINE_PROCESSING_FAILURE", "Počas spracovania správy v mechanizme nastalo zlyhanie." }, 
 			{ "ENGINE_BLACKLIST_SUCCESS", "Príjemca bol zachytený v zozname zakázaných položiek alebo sa nenachádza v zozname povolených položiek." }, 
 			{ "READ_ACKNOWLEDGEMENT_FAILURE", "Potvrdenie prečítania odchádzajúcej správy zlyhalo." }, 
 			{ "REPLACE_ACKNOWLEDGEMENT_FAILURE", "Potvrdenie nahradenia odchádzajúcej správy zlyhalo. " }, 
 			{ "DELIVERY_TO_CLIENT_FAILURE", "Doručenie prichádzajúcej správy do klientskej aplikácie zlyhalo." }, 
 			{ "DELIVERY_TO_DRIVER_FAILURE", "Doručenie odchádzajúcej správy do ovládača zlyhalo." }, 
 			{ "INTERMEDIATE_NOTIFICATION", "Správa sa momentálne spracováva v mechanizme." }, 
 			{ "CANCEL_ACKNOWLEDGEMENT_FAILURE", "Potvrdenie zrušenia odchádzajúcej správy zlyhalo." }, 
 			{ "OVERALL_PENDING", "Doručenie správy je v stave čakania - správa sa môže nachádzať vo fronte alebo ju mechanizmus práve spracováva." }, 
 			{ "UNKNOWN_FAILURE", "Vyskytla sa neznáma chyba počas spracovania správy." }, 
 			{ "DELIVERY_TO_DEVICE_SUCCESS", "Doručenie odchádzajúcej správy zo vzdialenej gateway do zariadenia príjemcu bolo úspešné." }, 
 			{ "REPLACE_ACKNOWLEDGEMENT_SUCCESS", "Potvrdenie nahradenia odchádzajúcej správy bolo úspešné." }, 
 			{ "DELIVERY_TO_CLIENT_SUCCESS", "Doručenie prichádzajúcej správy do klientskej aplikácie bolo úspešné." }, 
 			{ "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "Potvrdenie odpovede používateľa odchádzajúcej správy bolo úspešné." }, 
 			{ "DELIVERY_TO_DRIVER_SUCCESS", "Doručenie odchádzajúcej správy do ovládača bol úspešné." }, 
 			{ "OVERALL_FAILURE", "Toto je posledné zlyhanie - pre toto doručenie sa nebudú generovať žiadne ďalšie stavy." }, 
 			{ "DELIVERY_TO_DEVICE_FAILURE", "Doručenie odchádzajúcej správy zo vzdialenej gateway do zariadenia príjemcu zlyhalo." }, 
 			{ "USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "Potvrdenie odpovede používateľa odchádzajúcej správy zlyhalo." }, 
 			{ "INVALID_MESSAGE_FAILURE", "Neplatná správa. Označuje posledné zlyhanie - pre toto doručenie sa nebudú generovať žiadne ďalšie stavy." }, 
 			{ "INVALID_ADDRESS_FAILURE", "Ovládač zistil neplatnú adresu." }, 
 			{ "DRIVER_PROCESSING_FAILURE", "Počas spracovania správy v ovládači nastalo zlyhanie." }, 
 			{ "DELIVERY_TO_GATEWAY_PENDING", "Správa bola spracovaná v ovládači a čaká na gateway na vyzdvihnutie." }, 
  	};
}
