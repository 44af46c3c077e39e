/*
 * Supplies German text for the WSTestLogMsg log messages through the standard ListResourceBundle
 * lookup. Each message number has three keys, for the message, its cause and the suggested action,
 * declared as public constants and paired with German text in the contents table.
 * ListResourceBundle reads that table through getContents the first time a key is asked for, then
 * answers later getString calls from the map it built. ResourceBundle.getBundle picks this class
 * by its _de suffix for a German locale.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

public class WSTestLogMsg_de extends ListResourceBundle
{

	/**
	 * Lookups go by the constant's value, not its name, so getString(EM_00451) and
	 * getString("EM-00451") reach the same entry. The values match those in the Spanish, French
	 * and Italian bundles, which lets one key resolve in every locale.
	 */
	public static final String EM_00451 = "EM-00451";
	public static final String CAUSE00451 = "CAUSE-00451";
	public static final String ACTION00451 = "ACTION-00451";

	public static final String EM_00452 = "EM-00452";
	public static final String CAUSE00452 = "CAUSE-00452";
	public static final String ACTION00452 = "ACTION-00452";

	/**
	 * Messages 00453 and 00454 have the same EM text below; only their CAUSE and ACTION rows tell
	 * them apart.
	 */
	public static final String EM_00453 = "EM-00453";
	public static final String CAUSE00453 = "CAUSE-00453";
	public static final String ACTION00453 = "ACTION-00453";

	public static final String EM_00454 = "EM-00454";
	public static final String CAUSE00454 = "CAUSE-00454";
	public static final String ACTION00454 = "ACTION-00454";

	/**
	 * The same holds for 00455 and 00456, which share one EM text.
	 */
	public static final String EM_00455 = "EM-00455";
	public static final String CAUSE00455 = "CAUSE-00455";
	public static final String ACTION00455 = "ACTION-00455";

	public static final String EM_00456 = "EM-00456";
	public static final String CAUSE00456 = "CAUSE-00456";
	public static final String ACTION00456 = "ACTION-00456";

	public static final String EM_00457 = "EM-00457";
	public static final String CAUSE00457 = "CAUSE-00457";
	public static final String ACTION00457 = "ACTION-00457";

	public static final String EM_00458 = "EM-00458";
	public static final String CAUSE00458 = "CAUSE-00458";
	public static final String ACTION00458 = "ACTION-00458";

	public static final String EM_00459 = "EM-00459";
	public static final String CAUSE00459 = "CAUSE-00459";
	public static final String ACTION00459 = "ACTION-00459";

	/**
	 * Its row maps this class name to itself, so getString(OJDL) returns the key string unchanged;
	 * it is the only row whose value is not German.
	 */
	public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
	
	/**
	 * Each row is a {key, value} pair. Building the lookup map throws NullPointerException for a
	 * null key or value, and a key listed twice would keep only its later value.
	 */
	private static final Object[][] contents = {
		// LOCALIZE THIS
		{EM_00451, "Zugriff auf WSDL nicht erfolgreich."},
		{CAUSE00451, "Ungültiges WSDL-Verzeichnis oder auf WSDL kann nicht zugegriffen werden"},
		{ACTION00451, "Stellen Sie sicher, dass Sie ein gültiges WSDL-Verzeichnis angeben. Wenn das Verzeichnis gültig ist, prüfen Sie, ob es zugänglich ist. Stellen Sie außerdem sicher, dass Sie die richtigen Berechtigungen für den Zugriff auf die WSDL mit Benutzername und Kennwort haben."},

		{EM_00452, "WSDL-Datei konnte nicht geparst werden"},
		{CAUSE00452, "Ungültiger WSDL-Content"},
		{ACTION00452, "Stellen Sie sicher, dass die WSDL syntaktisch und semantisch korrekt ist."},
		
		{EM_00453, "Vorgang konnte nicht aufgerufen werden"},
		{CAUSE00453, "Ungültige Eingabeargumente"},
		{ACTION00453, "Stellen Sie sicher, dass Sie die erforderlichen Eingabeargumentwerte angeben und dass die Werte den richtigen Typ aufweisen (Beispiel: Ganzzahl, Zeichenfolge usw.)."},

		{EM_00454, "Vorgang konnte nicht aufgerufen werden"},
		{CAUSE00454, "SOAP-Aktion für den gewählten Vorgang kann nicht gelesen werden"},
		{ACTION00454, "Stellen Sie sicher, dass der richtige SOAP-Aktionswert festgelegt wurde."},

		{EM_00455, "Ansicht konnte nicht von \"XML-Ansicht\" in \"Baumansicht\" geändert werden"},
		{CAUSE00455, "Ungültiger Payload-Content im XML-Format"},
		{ACTION00455, "Sie müssen eine gültige Payload für das Parsing bereitstellen. Prüfen Sie außerdem, ob ein erforderliches Tag fehlt oder beschädigt ist."},

		{EM_00456, "Ansicht konnte nicht von \"XML-Ansicht\" in \"Baumansicht\" geändert werden"},
		{CAUSE00456, "Ungültiges Eingabeargument"},
		{ACTION00456, "Stellen Sie sicher, dass Sie die erforderlichen Eingabeargumentwerte angeben und dass die Werte den richtigen Typ aufweisen (Beispiel: Ganzzahl, Zeichenfolge usw.)."},
		
		{EM_00457, "Schlüsselaliasnamen konnten nicht aus dem Keystore geladen werden"},
		{CAUSE00457, "Ungültige Keystore-Informationen"},
		{ACTION00457, "Sie müssen ein gültiges Keystore-Verzeichnis und -Kennwort angeben."},

		{EM_00458, "Es konnten keine kompatiblen Client-Policys aus der WSDL abgerufen werden"},
		{CAUSE00458, "Die WSDL ist nicht zugänglich, oder Sie haben keine Berechtigung zum Abrufen der Policys."},
		{ACTION00458, "Stellen Sie sicher, dass Sie die Berechtigung zum Abrufen der Client-Policys haben."},

		{EM_00459, "Die URL konnte mit der Server-IP-Adresse nicht aktualisiert werden."},
		{CAUSE00459, "Die IP-Adresse des Servers ist wegen eines Fehlers bei der Datenbankverbindung oder wegen fehlender Zielinformationen nicht verfügbar."},
		{ACTION00459, "Stellen Sie sicher, dass Sie das Ziel erfolgreich mit der Server-IP-Adresse ermittelt haben."},				

		/* DO NOT LOCALIZE THIS */
		{OJDL,OJDL}

	};

	/**
	 * ListResourceBundle calls this when it builds the lookup map for an instance, not on every
	 * getString call.
	 */
	public Object[][] getContents()
	{	
		// The static table itself is returned, so each instance reads the same rows.
		return contents;
	}
}
