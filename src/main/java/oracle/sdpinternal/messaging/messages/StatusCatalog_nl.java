/*
 * Supplies Dutch descriptions for the same message delivery status keys, so a status code can be
 * shown to a Dutch-locale user as readable text. ResourceBundle.getBundle picks this class when
 * the requested locale's language is Dutch, and getString(key) returns the sentence paired with
 * that key in the table below. The keys name stages such as pending, success or failure of
 * delivery to driver, gateway, device or client, plus final outcomes marked OVERALL_*. No call
 * order is needed beyond the standard bundle lookup.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * The "_nl" suffix is what the standard bundle search matches against the locale's language code.
 * Under that search, a more specific locale such as Dutch for Belgium still falls back to this
 * class unless a more specific class exists.
 */
public class StatusCatalog_nl extends ListResourceBundle {
    /**
     * The framework invokes this lazily and only once per bundle instance, then answers every
     * getString or getObject from the map it built, so the cost of reading the table is paid a
     * single time.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array directly. Its rows are read in order when the lookup map is
        // built, so a key that appeared twice would keep the text of its later row.
        return contents;
    }

    /**
     * The rows use the same keys in the same order as the Korean table, which makes missing
     * translations easy to spot by comparing files. The values are plain sentences without {n}
     * placeholders, so callers can display them as returned. A key added in one locale but not
     * here falls through to the parent bundle, which shows the text in another language rather
     * than failing.
     */
    static final Object[][] contents = {
 
            {"TIMEOUT", 
"Er is een bezorgingstime-out opgetreden bij het wachten op bevestiging van geslaagde berichtbezorging vanaf deze ontvanger."}, 

            {"DELIVERY_TO_GATEWAY_SUCCESS", 
"Bezorging van uitgaand bericht naar externe gateway is gelukt."}, 

            {"DELIVERY_TO_CLIENT_PENDING", 
"Inkomend bericht is verwerkt door de engine en in de wachtrij geplaatst voor selectie door een clientapplicatie."}, 

            {"DELIVERY_TO_DRIVER_PENDING", 
"Uitgaand bericht is verwerkt door de engine en in de wachtrij geplaatst voor selectie door een driver."}, 

            {"READ_ACKNOWLEDGEMENT_SUCCESS", 
"Leesbevestiging van uitgaand bericht is gelukt."}, 

            {"OVERALL_SUCCESS", 
"Dit is een definitieve status ter beëindiging van definitieve bezorging: er worden geen statuswaarden meer gegenereerd voor deze bezorging."}, 

            {"UNKNOWN_STATUS_TYPE", 
"Er is een onbekende status ontvangen van de externe gateway."}, 

            {"DELIVERY_TO_GATEWAY_FAILURE", 
"Bezorging van uitgaand bericht naar externe gateway is mislukt."}, 

            {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", 
"Annuleerbevestiging van uitgaand bericht is gelukt."}, 

            {"ENGINE_PROCESSING_FAILURE", 
"Er is een fout opgetreden tijdens berichtverwerking in de engine."}, 

            {"ENGINE_BLACKLIST_SUCCESS", 
"Een geadresseerde is aangetroffen in een zwarte lijst of is niet gevonden in een witte lijst."}, 

            {"READ_ACKNOWLEDGEMENT_FAILURE", 
"Leesbevestiging van uitgaand bericht is mislukt."}, 

            {"REPLACE_ACKNOWLEDGEMENT_FAILURE", 
"Vervangbevestiging van uitgaand bericht is mislukt. "}, 

            {"DELIVERY_TO_CLIENT_FAILURE", 
"Bezorging van inkomend bericht naar clientapplicatie is mislukt."}, 

            {"DELIVERY_TO_DRIVER_FAILURE", 
"Bezorging van uitgaand bericht naar driver is mislukt."}, 

            {"INTERMEDIATE_NOTIFICATION", 
"Bericht wordt verwerkt door de engine."}, 

            {"CANCEL_ACKNOWLEDGEMENT_FAILURE", 
"Annuleerbevestiging van uitgaand bericht is mislukt."}, 

            {"OVERALL_PENDING", 
"De berichtbezorging heeft de status 'Wachtend': het bericht bevindt zich mogelijk in een wachtrij of wordt verwerkt door de engine."}, 

            {"UNKNOWN_FAILURE", 
"Er is een onbekende fout opgetreden tijdens berichtverwerking."}, 

            {"DELIVERY_TO_DEVICE_SUCCESS", 
"Bezorging van uitgaand bericht vanaf externe gateway naar apparaat van ontvanger is gelukt."}, 

            {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", 
"Vervangbevestiging van uitgaand bericht is gelukt."}, 

            {"DELIVERY_TO_CLIENT_SUCCESS", 
"Bezorging van inkomend bericht naar clientapplicatie is gelukt."}, 

            {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", 
"Bevestiging van antwoord door gebruiker van uitgaand bericht is gelukt."}, 

            {"DELIVERY_TO_DRIVER_SUCCESS", 
"Bezorging van uitgaand bericht naar driver is gelukt."}, 

            {"OVERALL_FAILURE", 
"Dit is een definitieve fout: er worden geen statuswaarden meer gegenereerd voor deze bezorging."}, 

            {"DELIVERY_TO_DEVICE_FAILURE", 
"Bezorging van uitgaand bericht vanaf externe gateway naar apparaat van ontvanger is mislukt."}, 

            {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", 
"Bevestiging van antwoord door gebruiker van uitgaand bericht is mislukt."}, 

            {"INVALID_MESSAGE_FAILURE", 
"Ongeldig bericht. Dit is een definitieve fout: er worden geen statuswaarden meer gegenereerd voor deze bezorging."}, 

            {"INVALID_ADDRESS_FAILURE", 
"Ongeldig adres voor het bericht gevonden door de driver"}, 

            {"DRIVER_PROCESSING_FAILURE", 
"Er is een fout opgetreden tijdens berichtverwerking in de driver."}, 

            {"DELIVERY_TO_GATEWAY_PENDING", 
"Het bericht is verwerkt door de driver en in de driver wordt gewacht op een gateway om het bericht op te halen."},

    };

};
