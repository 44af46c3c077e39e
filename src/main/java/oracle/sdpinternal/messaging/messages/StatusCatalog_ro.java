/*
 * Supplies the Romanian status descriptions for the "ro" locale suffix as a ListResourceBundle
 * over one static table. ResourceBundle.getBundle loads this class by name when the requested
 * locale resolves to Romanian and calls getContents once to fill its lookup map. A lookup by
 * status key returns the paired Romanian sentence. A key missing here is passed to the parent
 * bundle, with MissingResourceException as the result when no bundle has it.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * Found through ResourceBundle.getBundle by its exact name and created with the implicit public
 * no-argument constructor, so both must stay as they are for Romanian to resolve.
 */
public class StatusCatalog_ro extends ListResourceBundle
{
    /**
     * Gives the base class the static array itself; after the first lookup the bundle answers from
     * its own map and no longer reads the array.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each entry pairs a String key with its message, and none may be null or bundle loading
     * throws NullPointerException. A repeated key keeps the later entry, and the order of entries
     * and the blank lines carry no meaning. Romanian letters are written literally, so the
     * compile-time source encoding must match the file's encoding. The key set is the same as in
     * the Polish and Portuguese tables here.
     */
    static final Object[][] contents = {

        {"TIMEOUT", "A survenit expirarea livrării la aşteptarea confirmării de primire cu succes a mesajului de la acest destinatar."},
        {"DELIVERY_TO_GATEWAY_SUCCESS", "Trimiterea mesajului de ieşire la poarta aflată la distanţă a reuşit."},
        {"DELIVERY_TO_CLIENT_PENDING", "Mesajul de intrare a fost procesat de motor şi plasat în coadă pentru preluare de către o aplicaţie client."},
        {"DELIVERY_TO_DRIVER_PENDING", "Mesajul de ieşire a fost procesat de motor şi plasat în coadă pentru preluare de către un driver."},

        {"READ_ACKNOWLEDGEMENT_SUCCESS", "Confirmarea citirii mesajului de ieşire a reuşit."},

        {"OVERALL_SUCCESS", "Aceasta este o stare finală care încheie trimiterea cu succes - nu se vor mai genera alte stări pentru această trimitere."},

        {"UNKNOWN_STATUS_TYPE", "S-a primit o stare necunoscută de la poarta aflată la distanţă."},
        {"DELIVERY_TO_GATEWAY_FAILURE", "Trimiterea mesajului de ieşire la poarta aflată la distanţă a eşuat."},
        {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", "Confirmarea anulării pentru mesajul de ieşire a reuşit."},
        {"ENGINE_PROCESSING_FAILURE", "A survenit un eşec la procesarea mesajului în motor."},
        {"ENGINE_BLACKLIST_SUCCESS", "Un destinatar a fost inclus într-o listă neagră sau nu a fost găsit în lista albă."},

        {"READ_ACKNOWLEDGEMENT_FAILURE", "Confirmarea citirii pentru mesajul de ieşire a eşuat."},
        {"REPLACE_ACKNOWLEDGEMENT_FAILURE", "Confirmarea înlocuirii pentru mesajul de ieşire a eşuat. "},
        {"DELIVERY_TO_CLIENT_FAILURE", "Trimiterea mesajului de intrare la aplicaţia client a eşuat."},
        {"DELIVERY_TO_DRIVER_FAILURE", "Trimiterea mesajului de ieşire la driver a eşuat."},
        {"INTERMEDIATE_NOTIFICATION", "Mesajul este procesat de motor."},
        {"CANCEL_ACKNOWLEDGEMENT_FAILURE", "Confirmarea anulării pentru mesajul de ieşire a eşuat."},
        {"OVERALL_PENDING", "Trimiterea mesajului este în aşteptare - este posibil ca mesajul să se afle într-o coadă sau să fie procesat de motor."},

        {"UNKNOWN_FAILURE", "A survenit o eroare necunoscută la procesarea mesajelor."},
        {"DELIVERY_TO_DEVICE_SUCCESS", "Trimiterea mesajului de ieşire de la poarta aflată la distanţă la dispozitivul destinatar a reuşit."},
        {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", "Confirmarea înlocuirii pentru mesajul de ieşire a reuşit."},
        {"DELIVERY_TO_CLIENT_SUCCESS", "Trimiterea mesajului de intrare la aplicaţia client a reuşit."},
        {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "Confirmarea de răspuns al utilizatorului pentru mesajul de ieşire a reuşit."},
        {"DELIVERY_TO_DRIVER_SUCCESS", "Trimiterea mesajului de ieşire la driver a reuşit."},
        {"OVERALL_FAILURE","Acesta este un eşec final - nu vor mai fi generate stări pentru această trimitere."},

        {"DELIVERY_TO_DEVICE_FAILURE", "Trimiterea mesajului de ieşire de la poarta aflată la distanţă la dispozitivul destinatar a eşuat."},
        {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "Confirmarea de răspuns al utilizatorului pentru mesajul de ieşire a eşuat."},
        {"INVALID_MESSAGE_FAILURE", "Mesaj nevalid. Indică un eşec final - nu vor mai fi generate stări pentru această trimitere."},
        {"INVALID_ADDRESS_FAILURE", "A fost detectată o adresă nevalidă de către driver."},
        {"DRIVER_PROCESSING_FAILURE", "A survenit un eşec la procesarea mesajului în driver."},
        {"DELIVERY_TO_GATEWAY_PENDING", "Mesajul a fost procesat de driver şi aşteaptă ca un gateway să preia mesajul."}
        };
}
