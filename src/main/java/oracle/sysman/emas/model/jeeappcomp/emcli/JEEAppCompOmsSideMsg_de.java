/*
 * Supplies German text for the command-line messages about creating Java EE application component
 * entities and uploading their files. The text is held as a table of key/text pairs that
 * java.util.ResourceBundle serves when a German locale is requested. ResourceBundle.getBundle,
 * called with the package-qualified base name (this class name without "_de") and a German locale,
 * selects this class. The single static array is the only state. getContents hands that array to
 * ListResourceBundle, which answers getString lookups from it. The keys are the same as in the
 * Spanish bundle, so a caller chooses a key without regard to locale.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than the base message class, so keys are not
 * inherited through Java subclassing. Instead, ResourceBundle.getBundle sets the bundle found for
 * the bare base name as this bundle's parent. A key missing here is then looked up in that parent
 * before MissingResourceException is thrown.
 */
public class JEEAppCompOmsSideMsg_de extends ListResourceBundle
{
	/**
	 * Each row is a {key, text} pair. The key is what callers pass to getString and must stay
	 * identical across locales; only the text is translated. Texts containing {0}, {1} or {2} use
	 * java.text.MessageFormat syntax. For example, formatting "Secret-Konfigurationseigenschaft
	 * ''{0}'' nicht gefunden." with argument "pw" gives "Secret-Konfigurationseigenschaft 'pw'
	 * nicht gefunden.", because a doubled single quote yields one literal quote. A lone quote
	 * would instead open a quoted section and print the placeholder literally. The \" sequences
	 * are plain Java escapes and reach the output as double quotes. "ERROR" and "INTERNAL_ERROR"
	 * end in a space so that detail text can be appended directly. The "\n" in ENTITY_CREATED puts
	 * the upload hint on a second line.
	 */
	static final Object[][] contents = {
		{ "ERROR",					"Fehler: " },
		{ "INTERNAL_ERROR",				"Interner Fehler: " },
		{ "SWLIB_NOT_CONFIGURED",	"Software-Library ist nicht zur Verwendung konfiguriert. Mindestens ein Verzeichnis für das Hochladen von Dateien muss konfiguriert sein." },
		{ "NO_CREATE_PRIV",			"Keine ausreichenden Berechtigungen. Stellen Sie sicher, dass dem Benutzer die Berechtigung 'Beliebige Software-Library-Entity erstellen' erteilt ist." },
		{ "ORACLE_OWNED_FOLDER",		"Es wird versucht, eine Entity in einem Ordner zu erstellen, dessen Eigentümer Oracle ist." },
		{ "INVALID_FOLDER_URN",		"Die Ordner-ID hat das falsche Format." },
		{ "FOLDER_DOES_NOT_EXIST",	"Der angegebene Ordner ist nicht vorhanden. Entweder ist die Ordner-ID nicht korrekt oder der Ordner wurde gelöscht." },
		{ "DUPLICATE_ENTITY",		"Eine Entity mit dem angegebenen Namen ist vorhanden. Der Name einer Entity muss im angegebenen Ordner eindeutig sein." },
		{ "ENT_PROP_DOES_NOT_EXIST",	"Attribut \"{0}\" nicht gefunden." },
		{
				"ENT_PROP_VAL_FORMAT",
				"Ein Attribut oder dessen Wert wurde falsch angegeben."
		},
		{
				"CONF_PROP_VAL_FORMAT",
				"Eine Konfigurationseigenschaft oder ihr Wert wurde falsch angegeben."
		},
		{
				"SECRET_PROP_DOES_NOT_EXIST",
				"Secret-Konfigurationseigenschaft ''{0}'' nicht gefunden."
		},
		{
				"CRED_INFO_REQD",
				"Entweder die Option credential_set_name oder beide Optionen credential_name und credential_owner müssen angegeben werden."
		},
		{
				"CRED_NAME_OWNER_REQD",
				"Wenn die Option credential_set_name nicht verwendet wird, müssen Werte für die Optionen credential_name und credential_owner angegeben werden."
		},
		{ "INVALID_HOST_TARGET",		"Der angegebene Host ''{0}'' ist kein gültiges Hostziel." },
		{
				"PREF_CRED_NOT_SET",
				"Bevorzugte Zugangsdaten für Zugangsdatenset ''{0}'' von Host ''{1}'' wurden nicht festgelegt."
		},
		{
				"PREF_CRED_NOT_FOUND",
				"Bevorzugte Zugangsdaten für Zugangsdatenset ''{0}'' von Host ''{1}'' wurden nicht gefunden. Prüfen Sie, ob bevorzugte Zugangsdaten festgelegt wurden."
		},
		{
				"NAMED_CRED_NOT_FOUND",
				"Zugangsdaten ''{0}'', deren Eigentümer ''{1}'' ist, wurden nicht gefunden. Prüfen Sie, ob die Zugangsdaten vorhanden sind und der angemeldete Benutzer wenigstens Anzeigeberechtigungen für diese hat."
		},
		{
				"UNABLE_PARSE_UPLD_STRG_OPT",
				"Der angegebene Ziel-Upload-Dateispeicher, ''{0}'', ist nicht gültig. Sowohl Verzeichnis als auch Typ des Upload-Speichers müssen durch '';'' getrennt angegeben werden. Beispiel: -upload_storage=\"myTemplates;OmsShared\". Weitere Einzelheiten finden Sie in der Hilfe zu dem Verb."
		},
		{
				"UNABLE_PARSE_REF_STRG_OPT",
				"Der angegebene Referenzdateispeicher, ''{0}'', ist nicht gültig. Sowohl Verzeichnis als auch Typ des Referenzspeichers müssen durch '';'' getrennt angegeben werden. Beispiel: -refer_storage=\"myScripts;Http\". Weitere Einzelheiten finden Sie in der Hilfe zu dem Verb."
		},
		{ "INVALID_STRG_TYPE",		"Die Speichertyp-ID hat das falsche Format." },
		{
				"INVALID_STRG_LOC",
				"Der Speichertyp ''{0}'' verfügt nicht über ein aktives Verzeichnis namens ''{1}''."
		},
		{
				"UNABLE_PARSE_FILE_OPT",
				"Die für das Hochladen angegebene Datei konnte nicht geparst werden."
		},
		{ "INVALID_ENTITY_URN",		"Die Entityrevisions-ID hat das falsche Format." },
		{
				"COMP_NOT_FOUND",
				"Die Entity konnte nicht abgerufen werden. Weitere Einzelheiten finden Sie in den Logdateien."
		},
		{
				"ORACLE_OWNED_ENTITY",
				"Es wird versucht, Dateien in eine Entity hochzuladen, deren Eigentümer Oracle ist."
		},
		{
				"NO_EDIT_PRIV",
				"Nicht ausreichende Berechtigungen. Stellen Sie sicher, dass dem Benutzer die Berechtigung zur Bearbeitung der Entity erteilt ist."
		},
		{
				"ERR_DIFF_STGTYPE",
				"Das vorhandene Verzeichnis \"{0}\" und das angegebene Verzeichnis \"{1}\" sind nicht identisch. Damit alle oder einige der vorhandenen Dateien beibehalten werden, müssen die Verzeichnisse übereinstimmen."
		},
		{ "ERR_STGLOCFETCH",				"Fehler beim Abrufen des Speicherorts." },
		{
				"ERR_DIFF_STGLOC",
				"Der vorhandene Speichertyp \"{0}\" und der angegebene Speichertyp \"{1}\" sind nicht identisch. Damit alle oder einige der vorhandenen Dateien beibehalten werden, müssen die Speichertypen übereinstimmen."
		},
		{
				"WRONGEXTARCHIVE",
				"Eine Datei mit der Erweiterung \"EAR\", \"WAR\", \"JAR\", \"RAR\" oder \"GAR\" ist für den Dateityp \"archive\" erforderlich."
		},
		{
				"WRONGEXTPLAN",
				"Eine Datei mit der Erweiterung \"XML\" ist für den Dateityp \"plan\" erforderlich."
		},
		{
				"WRONGEXTSCRIPT",
				"Eine Datei mit der Erweiterung \"{0}\" ist für den Dateityp \"{1}\" erforderlich."
		},
		{
				"OTHERFILEBEFOREARCHIVE",
				"Laden Sie entweder ein Archiv oder eine ZIP-Datei hoch, bevor Sie eine Datei mit dem Dateityp \"{0}\" hochladen."
		},
		{
				"FILETYPEINVALID",
				"Dateityp \"{0}\" ist nicht gültig. Gültige Werte sind \"archive\", \"plan\", \"pre_deployment_script\", \"post_deployment_script\", \"target_execution_script\", \"additional_file\", \"zip\"."
		},
		{
				"FILETYPEALREADYPRESENT",
				"Upload nicht zulässig, da bereits eine Datei mit dem Dateityp \"{0}\" vorhanden ist."
		},
		{ "SUBTYPE_NOT_SUPPORTED",	"Eine Entity mit dem Subtyp \"Java EE Application\" ist für \"upload_jeeappcomp_file\" erforderlich." },
		{
				"FILENAME_NOT_VALID",
				"Dateiname muss die Erweiterung der hochgeladenen Datei enthalten und muss außerdem mit einem alphanumerischen Wert beginnen."
		},
		{
				"ARCHIVE_ALREADY_PRESENT",
				"Es kann keine ZIP-Datei hochgeladen werden, da bereits ein Archiv vorhanden ist."
		},
		{
				"INVALID_ZIP_FILE",
				"Die Datei \"JavaEEAppComp.manifest\" muss einen Eintrag für den Dateityp \"ARCHIVE\" enthalten."
		},
		{
				"INVALID_ZIP_MANIFEST_ABS",
				"Die Datei \"JavaEEAppComp.manifest\" muss in der ZIP-Datei vorhanden sein."
		},
		{
				"INVALID_ZIP_MANIFEST",
				"Die hochgeladene ZIP-Datei entspricht nicht der definierten Struktur der Java EE-Anwendungskomponente. Laden Sie eine ordnungsgemäße ZIP-Datei hoch."
		},
		{
				"FILESET_UPDATED",
				"Entity ''{0}'' in ''{1}''-Ordner wurde erstellt, ID ist ''{2}''."
		},
		{
				"ENTITY_CREATED",
				"Entity \"{0}\" ist in Ordner \"{1}\" erstellt, ID ist \"{2}\".\nLaden Sie entweder ein Archiv oder eine ZIP-Datei mit \"upload_jeeappcomp_file\" hoch, um diese Komponente zu verwenden."
		},
		{ "UPLOAD_DONE",					"Upload der Datei erfolgreich abgeschlossen." },
		{ "SHOW_REV_GUID",				"Revisions-GUID ist \"{0}\"." }
	};


	/**
	 * ListResourceBundle calls this to build its key lookup, so every key in the array becomes
	 * retrievable through getString and is listed by getKeys.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same static array on every call, so all instances of this bundle read one
		// shared table rather than per-instance copies.
		return contents;
	}
}
