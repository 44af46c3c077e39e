/*
 * Maps delivery-status keys to Swedish descriptions for lookup through java.util.ResourceBundle. A
 * request for base name oracle.sdpinternal.messaging.messages.StatusCatalog with a Swedish locale
 * such as sv_SE resolves to this class by its _sv suffix. It uses the same keys as
 * StatusCatalog_sk and StatusCatalog_tr, so a caller can switch locale without changing the key it
 * asks for.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * This is an implementation of the Catalog resource bundle created to 
 * house the Status Messages specific to Messaging applications.
 */

public class StatusCatalog_sv extends ListResourceBundle
{
	/**
	 * The inherited lookup code calls this lazily, on the first getObject, getString or key-set
	 * request against the bundle, not when getBundle returns it.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the static table as is. Values are typed Object and getString casts the
		// stored value to String, so every value here must be a String for getString to succeed.
		return contents;
	}

	/**
	 * Rows are key and Swedish text pairs, loaded into a hash map, so their order plays no part in
	 * lookup. For example, getString("INVALID_ADDRESS_FAILURE") returns the row saying the driver
	 * identified an invalid address for the message. None of the texts holds MessageFormat
	 * placeholders, so each can be shown exactly as returned. The texts for OVERALL_SUCCESS,
	 * OVERALL_FAILURE and INVALID_MESSAGE_FAILURE state that no further status values will be
	 * created for the delivery.
	 */
	static final Object[][] contents = 
	{
		{ "TIMEOUT", "Tidsgränsen för leverans överskreds vid väntan på bekräftelse på meddelandeleverans från denna mottagare." }, 
		{ "DELIVERY_TO_GATEWAY_SUCCESS", "Leveransen av utgående meddelande till fjärrnätsluss utfördes." }, 
		{ "DELIVERY_TO_CLIENT_PENDING", "Det inkommande meddelandet behandlades av motorn och placerades i kö för hämtning av ett klientprogram." }, 
		{ "DELIVERY_TO_DRIVER_PENDING", "Det utgående meddelandet behandlades av motorn och placerades i kö för hämtning av en drivrutin." }, 
		{ "READ_ACKNOWLEDGEMENT_SUCCESS", "Läsbekräftelse på utgående meddelande utfördes." }, 
		{ "OVERALL_SUCCESS", "Detta är en slutlig status som anger en utförd leverans - inga ytterligare statusvärden kommer att skapas för denna leverans." }, 
		{ "UNKNOWN_STATUS_TYPE", "En okänd status togs emot från fjärrnätslussen." }, 
		{ "DELIVERY_TO_GATEWAY_FAILURE", "Leveransen av utgående meddelande till fjärrnätsluss utfördes inte." }, 
		{ "CANCEL_ACKNOWLEDGEMENT_SUCCESS", "Borttagningsbekräftelse på utgående meddelande utfördes." }, 
		{ "ENGINE_PROCESSING_FAILURE", "Ett fel uppstod när meddelandet behandlades i motorn." }, 
		{ "ENGINE_BLACKLIST_SUCCESS", "En mottagare fångades i en svartlista eller hittades inte i vitlistan." }, 
		{ "READ_ACKNOWLEDGEMENT_FAILURE", "Läsbekräftelse på utgående meddelande utfördes inte." }, 
		{ "REPLACE_ACKNOWLEDGEMENT_FAILURE", "Ersättningsbekräftelse på utgående meddelande utfördes inte. " }, 
		{ "DELIVERY_TO_CLIENT_FAILURE", "Leverans av inkommande meddelande till klientprogrammet utfördes inte." }, 
		{ "DELIVERY_TO_DRIVER_FAILURE", "Leveransen av utgående meddelande till drivrutinen utfördes inte." }, 
		{ "INTERMEDIATE_NOTIFICATION", "Meddelandet behandlas av motorn." }, 
		{ "CANCEL_ACKNOWLEDGEMENT_FAILURE", "Borttagningsbekräftelse på utgående meddelande utfördes inte." }, 
		{ "OVERALL_PENDING", "Meddelandeleveransen har status som avvaktande - meddelandet kan antingen finnas i en kö eller behandlas av motorn." }, 
		{ "UNKNOWN_FAILURE", "Ett okänt fel inträffade vid bearbetningen av meddelanden." }, 
		{ "DELIVERY_TO_DEVICE_SUCCESS", "Leverans av utgående meddelande från fjärrnätsluss till mottagarenheten utfördes." }, 
		{ "REPLACE_ACKNOWLEDGEMENT_SUCCESS", "Ersättningsbekräftelse på utgående meddelande utfördes." }, 
		{ "DELIVERY_TO_CLIENT_SUCCESS", "Leverans av inkommande meddelande till klientprogrammet utfördes." }, 
		{ "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "Svarsbekräftelse från användaren på utgående meddelande utfördes." }, 
		{ "DELIVERY_TO_DRIVER_SUCCESS", "Leveransen av utgående meddelande till drivrutinen utfördes." }, 
		{ "OVERALL_FAILURE", "Detta är ett definitivt fel - inga ytterligare statusvärden kommer att skapas för denna leverans." }, 
		{ "DELIVERY_TO_DEVICE_FAILURE", "Leverans av utgående meddelande från fjärrnätsluss till mottagarenheten utfördes inte." }, 
		{ "USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "Svarsbekräftelse från användaren på utgående meddelande utfördes inte." }, 
		{ "INVALID_MESSAGE_FAILURE", "Ogiltigt meddelande. Inga ytterligare statusvärden kommer att skapas för denna leverans." }, 
		{ "INVALID_ADDRESS_FAILURE", "Ogiltig adress för meddelandet identifierades av drivrutinen." }, 
		{ "DRIVER_PROCESSING_FAILURE", "Ett fel inträffade när meddelandet bearbetades i drivrutinen." }, 
		{ "DELIVERY_TO_GATEWAY_PENDING", "Meddelandet bearbetades av drivrutinen och väntar på att en nätsluss ska hämta meddelandet." }, 
	};
}
