/*
 * Supplies Norwegian descriptions for the message delivery status keys, returning readable text
 * for a status code when the requested locale's language is Norwegian. ResourceBundle.getBundle
 * resolves the StatusCatalog family to this class for that language, then getString(key) looks up
 * the key in the table below. Each entry explains one step or outcome as a message moves through
 * engine, driver, gateway and recipient device, including final states after which no further
 * status is produced.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * The "_no" suffix ties this class to the "no" language code, and a locale built with that code
 * selects it through the standard bundle search.
 */
public class StatusCatalog_no extends ListResourceBundle {
    /**
     * Called by ListResourceBundle rather than by application code; it builds its key map from the
     * returned rows on first access and keeps that map for the life of the bundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the class-wide array, so every instance of this bundle shares the same rows.
        return contents;
    }

    /**
     * Keys mirror those in the Korean and Dutch tables, one row per status, and must stay
     * identical to them so that a single key resolves in every locale. A changed or misspelled key
     * here does not fail at load time; the lookup for the correct key simply falls back to the
     * parent bundle, or throws MissingResourceException if there is none.
     */
    static final Object[][] contents = {
 
            {"TIMEOUT", 
"Det oppstå et tidsavbrudd for levering under venting på bekreftelse fra mottakeren på at meldingen var blitt levert."}, 

            {"DELIVERY_TO_GATEWAY_SUCCESS", 
"Levering av utgående melding til ekstern innfallsport lyktes."}, 

            {"DELIVERY_TO_CLIENT_PENDING", 
"Inngående melding ble behandlet av motoren, og plassert i køen for henting av en klientapplikasjon."}, 

            {"DELIVERY_TO_DRIVER_PENDING", 
"Utgående melding ble behandlet av motoren, og plassert i køen for henting av en driver."}, 

            {"READ_ACKNOWLEDGEMENT_SUCCESS", 
"Lesebekreftelse på utgående melding lyktes."}, 

            {"OVERALL_SUCCESS", 
"Dette er en endelig status som avslutter en utført levering - det vil ikke bli generert flere statuser for denne leveringen."}, 

            {"UNKNOWN_STATUS_TYPE", 
"Mottok en ukjent status fra den eksterne innfallsporten."}, 

            {"DELIVERY_TO_GATEWAY_FAILURE", 
"Levering av utgående melding til ekstern innfallsport mislyktes."}, 

            {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", 
"Bekreftelse på avbrytelse av utgående melding lyktes."}, 

            {"ENGINE_PROCESSING_FAILURE", 
"Det oppstod en feil i motoren under behandling av melding."}, 

            {"ENGINE_BLACKLIST_SUCCESS", 
"En mottaker ble fanget opp i en svarteliste eller ikke funnet i en hviteliste."}, 

            {"READ_ACKNOWLEDGEMENT_FAILURE", 
"Lesebekreftelse på utgående melding mislyktes."}, 

            {"REPLACE_ACKNOWLEDGEMENT_FAILURE", 
"Bekreftelse på erstatning av utgående melding mislyktes. "}, 

            {"DELIVERY_TO_CLIENT_FAILURE", 
"Levering av inngående melding til klientapplikasjonen mislyktes."}, 

            {"DELIVERY_TO_DRIVER_FAILURE", 
"Levering av utgående melding til driveren mislyktes."}, 

            {"INTERMEDIATE_NOTIFICATION", 
"Meldingen blir behandlet av motoren."}, 

            {"CANCEL_ACKNOWLEDGEMENT_FAILURE", 
"Bekreftelse på avbrytelse av utgående melding mislyktes."}, 

            {"OVERALL_PENDING", 
"Meldingsleveringen har ventetilstand - meldingen kan være i køen, eller den blir behandlet av motoren."}, 

            {"UNKNOWN_FAILURE", 
"Det oppstod en ukjent feil under behandling av melding."}, 

            {"DELIVERY_TO_DEVICE_SUCCESS", 
"Levering av melding fra ekstern innfallsport til mottakerenhet lyktes."}, 

            {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", 
"Bekreftelse på erstatning av utgående melding lyktes."}, 

            {"DELIVERY_TO_CLIENT_SUCCESS", 
"Levering av inngående melding til klientapplikasjonen lyktes."}, 

            {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", 
"Bekreftelse på svar fra bruker på utgående melding lyktes."}, 

            {"DELIVERY_TO_DRIVER_SUCCESS", 
"Levering av utgående melding til driveren lyktes."}, 

            {"OVERALL_FAILURE", 
"Dette er en endelig feil - det vil ikke bli generert flere statuser for denne leveringen."}, 

            {"DELIVERY_TO_DEVICE_FAILURE", 
"Levering av melding fra ekstern innfallsport til mottakerenhet mislyktes."}, 

            {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", 
"Bekreftelse på svar fra bruker på utgående melding mislyktes."}, 

            {"INVALID_MESSAGE_FAILURE", 
"Ugyldig melding. Angir en endelig feil - det blir ikke generert flere statuser for denne leveringen."}, 

            {"INVALID_ADDRESS_FAILURE", 
"Driveren oppdaget en ugyldig adresse for meldingen."}, 

            {"DRIVER_PROCESSING_FAILURE", 
"Det oppstod en feil i driveren under behandling av meldingen."}, 

            {"DELIVERY_TO_GATEWAY_PENDING", 
"Meldingen ble behandlet av driveren, og den venter på at en innfallsport skal fange opp meldingen."},

    };

};
