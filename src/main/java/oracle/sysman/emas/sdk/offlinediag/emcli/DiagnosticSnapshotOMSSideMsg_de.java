/*
 * Holds German text for messages reported by the OMS side of the diagnostic snapshot verbs. These
 * cover create and delete results, input validation errors, the required permission notice, and
 * progress or log lines. Values with {0} or {1} follow java.text.MessageFormat placeholder syntax
 * and are meant to be filled in with arguments. For example, formatting
 * SNAPSHOT_CREATE_DATE_DURATION with "start_time" and "end_time" gives: Der Wert des
 * "start_time"-Parameters muss kleiner sein als der Wert des "end_time"-Parameters.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class for any locale whose language is de, such as de_DE or de_AT, unless
 * a more specific bundle exists for that locale.
 */
public class DiagnosticSnapshotOMSSideMsg_de extends ListResourceBundle
{
	/**
	 * SNAPSHOT_CREATE_DATE_INVALID_EMPTY uses {0} twice, so MessageFormat inserts the same
	 * argument in both places. Values without placeholders, such as the progress messages, can be
	 * used straight from getString. A single quote added to any pattern here would be treated as
	 * MessageFormat quoting.
	 */
	static final Object[][] contents =
	{
		{"SNAPSHOT_DELETE_SUCCESS_MSG",           				"Diagnose-Snapshot erfolgreich gel\u00f6scht."},
		{"SNAPSHOT_DELETE_FAILURE_MSG",		  				"Diagnose-Snapshot im EM-Repository nicht gefunden."},
		{"SNAPSHOT_DELETE_EMCLI_EXECUTION_FAILURE",	 		"EMCLI-Ausf\u00fchrungsfehler: <emcli delete_diag_snapshot> war wegen der oben aufgef\u00fchrten Fehler nicht erfolgreich. Beheben Sie die angegebenen Probleme, und f\u00fchren Sie den Befehl erneut aus."},
		
		{"SNAPSHOT_CREATE_SUCCESS_MSG",			  			"Diagnose-Snapshot erfolgreich erstellt."},
		{"SNAPSHOT_CREATE_FAILURE_MSG",		  				"Diagnose-Snapshot konnte im EM-Repository nicht erstellt werden."},
		{"SNAPSHOT_CREATE_DATE_INVALID",                    "Der Wert des \"{0}\"-Parameters ist ung\u00FCltig. Pr\u00FCfen Sie das Format."},
		{"SNAPSHOT_CREATE_DATE_INVALID_EMPTY",              "{0} darf nicht leer sein. Geben Sie einen g\u00FCltigen Wert f\u00FCr {0} ein."},
		{"SNAPSHOT_CREATE_DATE_DURATION",	                "Der Wert des \"{0}\"-Parameters muss kleiner sein als der Wert des \"{1}\"-Parameters."},
		{"SNAPSHOT_CREATE_DATE_CURRENT",                    "Der Wert des \"{0}\"-Parameters muss kleiner als oder gleich der aktuellen Zeit sein."},
		{"SNAPSHOT_CREATE_TARGETS_EMPTY",		  			"Die Zielliste ist leer. F\u00FCgen Sie mindestens ein Ziel hinzu, um den Diagnose-Snapshot zu erstellen."},
		{"SNAPSHOT_ODL_ONLINE_LOGS_OPTION",                 "Der Wert des Parameters \"{0}\" muss \"true\" oder \"false\" sein."},
		{"SNAPSHOT_ODL_OFFLINE_LOGS_OPTION",                "Der Wert des Parameters \"{0}\" muss \"true\" oder \"false\" sein."},
		{"SNAPSHOT_CREATE_EMCLI_EXECUTION_FAILURE",	 		"EMCLI-Ausf\u00fchrungsfehler: <emcli create_diag_snapshot> war wegen der oben aufgef\u00fchrten Fehler nicht erfolgreich. Beheben Sie die angegebenen Probleme, und f\u00fchren Sie den Befehl erneut aus."},
		{"SNAPSHOT_CREATE_COLLECTION_EXISTS",	 		    "Diagnose-Snapshot ist bereits im EM-Repository vorhanden."},
		
		{"SNAPSHOT_CREATING_SNAPSHOT_MSG",				    "Diagnose-Snapshot wird erstellt. Dieser Prozess kann etwas l\u00E4nger dauern."},
		{"SNAPSHOT_CREATING_PERM_MSG",						"Benutzer muss \u00FCber die Berechtigung \"CREATE_OBJECT\" f\u00FCr die Sicherheitsklasse \"FMW_DIAG_SEC_CLASS\" verf\u00FCgen, um diesen Vorgang auszuf\u00FChren."},
		{"SNAPSHOT_CREATE_DATE_INVALID",                    "Der Wert des \"{0}\"-Parameters ist ung\u00FCltig."},
		
		{"VALIDATE_INPUT_PARAMETERS",					    "Eingabeparameter validieren"},
		{"ADDED_TARGET_TO_ODL",						        "Ziel zu ODL-Diagnosetypinstanz hinzugef\u00FCgt, targetName= {0}"},
		{"ADDED_TARGET_TO_JVM",						        "Ziel zu JVMD-Diagnosetypinstanz hinzugef\u00FCgt, targetName= {0}"},
		{"BUILDING_DIAG_TYPE_INSTANCES",				    "Diagnosetypinstanzen f\u00FCr jeden Diagnosetyp werden erstellt"},
		{"PARSING_JVMD_PROPERTY",					        "JVMD-Eigenschaftsliste f\u00FCr Snapshot-Erstellung wird geparst."},
		{"LOADING_DIAGNOSTIC_TYPE_DATA_MAPPING",		    "Zuordnung f\u00FCr Diagnosetypdaten wird geladen."},
		{"SQL_EXCEPTION_WHILE_DIAGNOSTIC_TYPE_MAPPING",	    "SQL-Exception beim Abrufen der Diagnosetypzuordnung f\u00FCr Zieltypen"},
		{"VALIDATING_SNAPSHOT_EXISTS",                      "Vorhandensein des Snapshots wird validiert."},
		{"CREATING_SNAPSHOT",		                        "Snapshot wird erstellt, Name = {0}"},
		{"PARSING_TARGET_LIST",                             "Zielliste f\u00FCr Snapshot-Erstellung wird geparst."},
		{"VALIDATING_TARGET",		                        "Ziel validieren."},
		{"TARGET_TYPE_NOT_FOUND",                           "Zieltyp in Repository nicht gefunden"},
		{"TARGET_TYPE_NOT_SUPPORTED",                       "Zieltyp f\u00FCr Diagnosesammlung nicht unterst\u00FCtzt"},
		{"PARSING_DATA_VALUE",		                        "Datenwert wird geparst = {0}"},
	    {"ERROR_IN_GETTYPEMETAVAR",       	                "Fehler bei Ausf\u00FChrung der Abfrage in getTypeMetaVer"},
		{"MAPPING",		                                    "Mapping -> {0}, {1} "},
		{"FOUND_TARGET_MESSAGE",       	                    "TargetType= {0} targetName= {1} ermittelt"},
		{"IGNORING_TARGET_MESSAGE",                         "Der Zieltyp {0} f\u00FCr Diagnosetyp {1} wird ignoriert"},
		{"FOUND_KEY_VALUE_MESSAGE",       	                "Schl\u00FCssel= {0} Werte= {1} ermittelt"},	

		
	};
	/**
	 * Returns the shared static array itself. ListResourceBundle builds its key lookup from these
	 * pairs the first time the bundle is queried.
	 */
	public Object[][] getContents() { return contents; }
}
