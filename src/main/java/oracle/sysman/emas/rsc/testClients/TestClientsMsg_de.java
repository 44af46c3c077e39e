/*
 * Supplies the German text for a JMS test client's pages: labels for destinations, queues, topics,
 * message headers and payload types, help text for delivery settings, and error and confirmation
 * messages. All of it sits in one static two-dimensional array of key/value pairs, which the class
 * hands to ListResourceBundle through getContents. Callers get a text by calling getString on the
 * bundle that ResourceBundle.getBundle returns, and the library builds its key lookup from that
 * array. Some values hold a {0} slot that the caller must fill in, for example with
 * java.text.MessageFormat, before the text is shown.
 */
package oracle.sysman.emas.rsc.testClients;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name: the _de suffix matches a requested locale
 * whose language is German. The class must therefore keep the base name plus that suffix and stay
 * in this package, or the lookup will not pick it up. Because it extends ListResourceBundle,
 * getContents is the only code it needs. Key lookup, listing of keys and falling back to a parent
 * bundle for keys not listed here all come from the library.
 */
public class TestClientsMsg_de extends ListResourceBundle {


	/**
	 * Each inner array is one entry: index 0 is the key that callers pass to getString, and index
	 * 1 is the German text they get back. ListResourceBundle requires every key to be a non-null
	 * String and every value to be non-null. Different keys may share a value, as TYPE and
	 * DESTINATION_TYPE both give "Typ". Formatting JMS_CONF_MESSAGE with the argument "Q1" turns
	 * "Nachricht wurde erfolgreich an {0} gesendet." into "Nachricht wurde erfolgreich an Q1
	 * gesendet." MessageFormat reads single quotes as escape marks, so the selector examples,
	 * which contain quotes and no slot, only keep their quotes if they are shown without
	 * formatting.
	 */
	static final Object[][] contents = { { "TEST_JMS_SMOKE_TEST",
			"JMS-Smoke Test" },
			{ "TEST_JMS_SMOKE_TEST_HEADER",
					"Java Messaging Service-Smoke Test" },

			{
					"JMS_MSG_CONFIG",
					"Auf dieser Seite können Sie JMS-Ziele durchsuchen, Nachrichten in einem bestimmten JMS-Ziel durchsuchen und Nachrichten bearbeiten." },

			{
					"JMS_DESTINATIONS_INST_TEXT",
					"Ein JMS-Ziel identifiziert eine Queue (Point-To-Point) oder ein Topic (Pub/Sub), die/das auf einen JMS-Server ausgerichtet ist. Dieser Bereich listet alle aktiven JMS-Ziele in dieser Domain auf. Ein Fremdziel (Topic oder Queue) ist ein Ziel auf einem Remote-Server. Diese Region listet alle Oracle Advanced Queues auf, die als JMS-Fremdziele in dieser Domain konfiguriert sind" },
			{ "JMS_DESTINATIONS", "JMS-Ziele" },

			{
					"ORACLE_AQ_JMS_INST_TEXT",
					"Ein Fremdziel (Topic oder Queue) ist ein Ziel auf einem Remote-Server. Diese Region listet alle Oracle Advanced Queues auf, die als JMS-Fremdziele in dieser WebLogic-Domain konfiguriert sind" },
			{ "ORACLE_AQ_QUEUE", "Oracle AQ-Queues" },

			{ "DESTINATION", "Ziel" }, { "DESTINATION_TYPE", "Typ" },
			{ "PROVIDER", "Provider" }, { "QUEUE", "Queue" },
			{ "TOPIC", "Topic" }, { "NATIVE", "Nativ" },
			{ "FOREIGN", "Fremd (Oracle AQ)" },
			{ "AQ_USER_NAME", "AQ-Benutzername" },
			{ "AQ_PASS_WORD", "AQ-Kennwort" },

			{ "JMS_MESSAGES", "JMS-Nachrichten" },

			{
					"JMS_MESSAGES_INST",
					"Weiter unten finden Sie die Liste der verfügbaren Nachrichten. Auf dieser Seite können Sie Nachrichtendetails anzeigen und neue Nachrichten erstellen." },

			{ "NO_MESSAGES_FOUND", "Keine Meldungen gefunden" },
			{ "FILTER_MESSAGES", "Nachrichten filtern" },
			{ "MESSAGE_SELECTOR", "Nachrichtenselektor" },
			{ "SELECTOR_EXPR", "Selektorausdruck eingeben" },
			{ "MSG_SUMMARY", "JMS-Nachrichtenzusammenfassung" },

			{ "LABEL_SEND", "Senden" }, { "LABEL_CANCEL", "Abbrechen" },

			{ "EXPORT_ALL", "Alle exportieren" },
			{ "MOVE_ALL", "ALLE verschieben" },
			{ "PURGE_ALL", "Alle löschen" }, { "PURGE", "Löschen" },
			{ "EXPORT", "Exportieren" }, { "IMPORT", "Importieren" },
			{ "MOVE", "Verschieben" }, { "MESSAGE_ID", "MessageID" },
			{ "TIMESTAMP", "TimeStamp" }, { "TYPE", "Typ" },
			{ "PRIORITY", "Priorität" },
			{ "MSG_SIZE", "Nachrichtengröße" },
			{ "CORR_ID", "Korrelations-ID" }, { "STATE", "Status" },
			{ "EXPIRATION", "Ablauf" }, { "REPLY_TO", "Antwort an" },
			{ "DELIVERY_TIME", "Zustellungszeit" },
			{ "REDELIVERY_LIMIT", "Neuzustellungsgrenzwert" },
			{ "REDELIVERY_DELAY", "Neuzustellungsverzögerung" },

			{ "TEST_CLIENT_CREATE_JMS_PAGEHEADER",
					"Auf dieser Seite können Sie JMS-Nachrichten erstellen und senden" },
			{ "ORACLE_AQ_ADMIN_CRED", "Oracle AQ-Administratorzugangsdaten" },
			{
					"NO_JMSDESTAQ_CONFIGURED",
					"Es sind keine Oracle WebLogic-JMS-Queues konfiguriert. Für diese Seite sind konfigurierte JMS-Systemressourcen Voraussetzung." },
			{ "NO_JMSDESTQUEUE_CONFIGURED", "Es sind keine Oracle AQ konfiguriert." },
			

			{ "", "" }, { "PERSISTENT", "Persistent" },
			{ "NON_PERSISTENT", "Nicht persistent" }, { "TEXT", "Text" },
			{ "MAP", "Map" }, { "STREAM", "Stream" }, { "BYTES", "Byte" },
			{ "OBJECT", "Objekt" }, { "NONE", "Keine" }, { "XML", "XML" },
			{ "STRING", "Zeichenfolge" }, { "INTEGER", "Integer" },
			{ "LONG", "Long" }, { "FLOAT", "Float" }, { "DOUBLE", "Double" },
			{ "BYTE", "Byte" }, { "SHORT", "Short" },
			{ "BOOLEAN", "Boolean" },
			{ "JMS_HEADERS", "JMS-Header" },
			{ "JMS_MSG_PROPS", "Meldungseigenschaften" },
			{ "NAME", "Name " }, { "KEY", "Schlüssel" },
			{ "VALUE", "Wert" }, { "SECURITY", "Sicherheit" },

			{ "MSG_PAYLOAD", "Nachrichten-Payload" },
			{ "REQ_TYPE", "Anforderungstyp" },
			{ "REQ_MSG", "Anforderungsnachricht" },
			{ "DEL_MODE", "Zustellungsmodus" },

			{ "LOAD_FILE_NAME", "Hochladen" }, { "GENERAL", "Allgemein" },
			{ "TRANSPORT_DETAILS", "Transportdetails" },

			{
					"REQ_SAMPLE_TEXT_MESSAGE",
					"Geben Sie Text ein, um die Nachricht zu erzeugen. Alternativ dazu können Sie Text aus einer Datei laden. Die Textnachricht kann auch XML-Inhalt enthalten." },

			{
					"REQ_SAMPLE_XML_MESSAGE",
					"Geben Sie XML ein, um die Nachricht zu erzeugen. Alternativ dazu können Sie den XML-Inhalt auch aus einer Datei laden." },

			{
					"REQ_SAMPLE_BYTES_MESSAGE",
					"Bytestream, der vom Absender und vom Empfänger verstanden werden muss. Beispiel: {-128, 127, -1, 0, 1, -64, 64}" },
			{ "REQ_SAMPLE_OBJECT_MESSAGE",
					"Geben Sie eine Zeichenfolge ein, um die Objektnachricht zu validieren." },

			{ "LOAD_PAYLOAD_FAILED_SHORT",
					"Der Versuch, die XML-Payload aus Datei {0} zu laden, war nicht erfolgreich" },
			{ "LOAD_PAYLOAD_FAILED_LONG",
					"Beim Versuch, die XML-Payload aus der Datei zu laden, ist der folgende Fehler aufgetreten" },
			{ "LOAD_PAYLOAD_FAILED_TITLE", "Ladevorgang nicht erfolgreich" },
			{ "JMS_MSG_ERROR",
					"Nachricht konnte nicht erzeugt/gesendet werden. Grund: " },
			{ "JMS_MSG_ERROR_1",
					"Nachricht enthält doppelten JMS-Nachrichtenheader {0}" },
			{ "JMS_MSG_ERROR_2",
					"JMS-Nachrichtenheader {0} darf nicht leer sein" },

			{ "ERROR_TITLE", "Fehler" },
			{ "INIT_MSG_FAILED_ERROR",
					"Exception beim Initialisieren der Nachrichten für Queue" },
			{ "INIT_QUEUE_FAILED_ERROR",
					"Exception beim Initialisieren des JMS-Ziels" },
			{ "INIT_CONN_ERROR",
					"Fehler beim Initialisieren der MBean-Serververbindung." },

			{ "JMS_CONF_MESSAGE",
					"Nachricht wurde erfolgreich an {0} gesendet." },
			{ "SUCCESS", "SUCCESS." },
			{
					"MSG_SEL_INST_TEXT",
					"Ein Nachrichtenselektor ist eine Zeichenfolge, die einen Ausdruck enthält. Die Syntax des Ausdrucks basiert auf einer Teilmenge der bedingten SQL92-Ausdruckssyntax. " },
			{ "UNSUPPORTED_FILE_TYPE", "Dateityp nicht unterstützt {0}." },
			{ "UNSUPPORTED_FILE_TYPE_MSG",
					"Laden Sie Textdateitypen hoch." },
			{ "UNSUPPORTED_FILE_TYPE_MSG_1",
					"Laden Sie XML-Dateitypen hoch." },
			{ "MSG_SEL_EXAMPLE_2",
					"Beispiel 2: JMSMessageID = 'ID:<570359.1405490666659.0>'" },
			{
					"MSG_SEL_EXAMPLE_1",
					"Beispiel 1: JMSType = 'car' AND color = 'blue' AND weight > 2500" },
			{ "MAP_MSG_SUM", "Inhalt von Mapnachrichtenheader" },
			{ "STREAM_MSG_TABLE", "Inhalt von Streamnachrichtenheader" },
			{ "DURABALE_SUBSCRIBER", "Dauerhafte Abonnenten" },
			{
					"DURABALE_SUBSCRIBER_HEADER",
					"Weiter unten finden Sie die Liste der dauerhaften Abonnenten, die in Topic {0} konfiguriert sind." },
			{
					"DURABALE_SUBSCRIBER_HEADER_1",
					"Wählen Sie einen dauerhaften Abonnenten, um Nachrichten zu durchsuchen oder zu erzeugen." },

			{ "CLIENT_ID", "Client-ID" },
			{ "SUBSCRIPTION_NAME", "Subscription-Name" },
			{ "TOPIC_AQ", "Queue mit mehreren Consumern (Oracle AQ-JMS-Topic)" },
			{ "JMS_MSG_DETAIL_HDR", "Details der JMS-Nachricht" },
			{ "XID_STRING", "XID-Zeichenfolge" },
			{ "SEQ_NUMBER", "Folgenummer" }, { "SEARCH", "Suchen" },
			{ "LIST_OF_DEST", "Liste der Ziele" },
			{ "SEARCH_DEST", "Ziel suchen" },
			{ "SEARCH_SELECT_DEST", "Ziel suchen und wählen" },

			{ "TRUE", "True" }, { "FALSE", "False" },

			{
					"DELIVERY_TIME_HELP",
					"Planen Sie die Zustellung von Nachrichten für bestimmte Zeiten in der Zukunft. Wenn das Attribut \"TimeToDeliverOverride\" auf einem Ziel festgelegt ist, kann das Ziel, an das eine Nachricht gesendet oder auf dem sie veröffentlicht wird, die Einstellung außer Kraft setzen, \nunabhängig davon, welche \"time-to-deliver\" beim Producer festgelegt wurde." },
			{
					"REDELIVERY_LIMIT_HELP",
					"Begrenzt, wie häufig WebLogic JMS versucht, eine Nachricht erneut zuzustellen" },
			{
					"REDELIVERY_DELAY_HELP",
					"Zeitspanne, für die eine Nachricht beiseitegelegt wird, bevor versucht wird, die Nachricht erneut zuzustellen. Wenn das Attribut \"RedeliveryDelayOverride\" auf einem Ziel konfiguriert ist, wird die hier festgelegte Verzögerung für die erneute Zustellung durch den auf Zielebene festgelegten Wert außer Kraft gesetzt." },
			{
					"EXPIRATION_HELP",
					"Wenn der angegebene Wert für \"time-to-live\" (JMSExpiration) kleiner oder gleich dem angegebenen Wert für \"time-to-deliver\" ist, wird Nachricht erfolgreich zugestellt. Dann läuft die Nachricht allerdings automatisch ab." },
			{
					"PRIORITY_HELP",
					"Gibt die Prioritätsebene an. Dieses Feld wird auf dem Producer festgelegt. Wenn das Attribut \"PriorityOverride\" auf einem Ziel konfiguriert ist, wird die hier festgelegte Priorität durch den auf Zielebene festgelegten Wert außer Kraft gesetzt." },
			{
					"REPLY_TO_HELP",
					"Gibt eine Queue oder ein Topic an, an die/das Antwortnachrichten gesendet werden sollen." },
			{ "CORR_ID_HELP",
					"Damit werden Nachrichten korreliert." },

			{ "JMS_MSG_ERROR_3",
					"Wählen Sie einen dauerhaften Abonnenten, um die Nachricht zu veröffentlichen." },

			{ "TIME_DELAY", "Zeitverzögerung" },
			{ "TIME_TO_LIVE", "Gültigkeitsdauer" },

			{ "STATE_READY", "Bereit" }, { "STATE_WAITING", "Warten" },
			{ "STATE_PROCESSED", "Verarbeitet" },
			{ "STATE_EXPIRED", "Abgelaufen" },
			{
					"JMS_MSG_PROP_ERROR",
					"Ungültige Nachrichteneigenschaft. Geben Sie eine gültige Nachrichteneigenschaft ein, die dem Datentyp der Nachrichteneigenschaft entspricht." },
			{
					"JMS_DEST_DELETED",
					"Das Lookup für das gewählte JMS-Ziel war nicht erfolgreich. Dies kann daran liegen, dass das JMS-Ziel nicht mehr im JMS-System vorhanden ist. Wählen Sie ein anderes Ziel, um die Nachricht zu senden" },
			{
					"JMS_MSG_SENT_ERROR",
					"Nachricht konnte nicht erzeugt/gesendet werden. Möglicher Grund: Die Eigenschaft oder der Header der JMS-Nachricht wurde falsch festgelegt. Der Wert der Nachrichteneigenschaft muss entsprechend dem Datentyp festgelegt werden. Falls der JMS-Header der Grund ist, muss der Eigenschaftswert des Headers entsprechend festgelegt werden." },
			{
					"JMS_MSG_AQ_SENT_ERROR",
					"Nachricht konnte nicht erzeugt/gesendet werden. Möglicher Grund: Oracle Database Service ist heruntergefahren. Stellen Sie sicher, dass die Datenbank hochgefahren ist und Oracle AQ-Ziele vorhanden und richtig konfiguriert sind." },

			{ "TEST_CLIENT_CREATE_JMS_HEADER", "JMS-Nachrichten erstellen und senden" } };

	/**
	 * Gives ListResourceBundle its entries by returning the static array itself rather than a
	 * copy. Every instance of this bundle therefore reads the same pairs, and a change to one
	 * element would show up in all of them. The library expects each returned row to have exactly
	 * two elements, key first and text second, matching the layout of contents above.
	 */
	@Override
	public Object[][] getContents() {
		// contents is only read in this class. Its static initializer fills it once when the class
		// is initialised, so this always returns a fully built array. Texts such as JMS_MSG_ERROR,
		// which ends in "Grund: ", and NAME, which ends in a space, come back with those trailing
		// spaces intact.
		return contents;
	}

}
