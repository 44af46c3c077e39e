/*
 * Provides German texts for fifteen process-control messages as a ListResourceBundle, keyed by the
 * same identifiers, in the same order, as the French and Chinese bundles. ResourceBundle.getBundle
 * selects this class by its _de suffix, reads the rows from getContents once, and serves later
 * lookups from the map it builds. Keys not listed here fall back to a parent bundle when getBundle
 * has linked one.
 */
package oracle.sysman.emSDK.ias.process.emoptic;

import java.util.ListResourceBundle;

/**
 * A locale such as de_AT also resolves here, since getBundle tries de_AT, then de, then the base
 * name.
 */
public class EMOpticMsg_de extends ListResourceBundle implements EMOpticMsgID
{

    /**
     * This is the list of the (key, message) pairs that are supported by this ResourceBundle.
     */
    static final Object s_contents[][] = { { "LOCALE_INFORMATION_ABSENT", "Die Gebietsschemainformation f\u00fcr den Client fehlt." },
                                            { "ERROR_ORACLE_HOME_NOT_FOUND", "Das Oracle-Standardverzeichnis konnte nicht ermittelt werden." },
                                            { "OPMN_PARAM_MISSING", "OPMN-Abfrage fehlt." },
                                            { "SUCCESS", "Erfolgreich" },
                                            { "ERROR_ORACLE_TARGET_NOT_FOUND",
                                            	"Die Komponente wurde im Oracle-Standardverzeichnis nicht gefunden." },
                                            { "ERROR_COMPONENT_ALREADY_UP",
                                            	"Die Komponente wurde nicht gestartet, da sie schon hochgefahren ist." },
                                            { "ERROR_COMPONENT_ALREADY_DOWN",
                                            	"Die Komponente wurde nicht gestoppt, da sie schon heruntergefahren ist." },
                                            { "ERROR_RESTART_COMPONENT_CURRENTLY_DOWN",
                                            	"Die Komponente wurde nicht neu gestartet, da sie aktuell heruntergefahren ist. " },

                                            { "ERROR_RELOAD_COMPONENT_CURRENTLY_DOWN",
                                            	"Die Komponente wurde nicht neu geladen, da sie aktuell heruntergefahren ist. " },

                                            {
                                            	"ERROR_NO_PROCESSES_MATCHED_REQUEST",
                                            	"Es wurden keine Prozesse gefunden, die der Anforderung entsprechen." },

                                            { "ERROR_COMMUNICATING_WITH_OPMN", "Es sind Fehler bei der Kommunikation mit OPMN aufgetreten." },
                                            { "ERROR_OPERATION_TIMED_OUT", "Bei dem Vorgang ist es zu einem Timeout gekommen." },

                                            { "ERROR_DURING_OP_ADVANCED", "{0}:{1}:{2}:{3}-  {4}  {5}" },

                                            { "ERROR_OPERATION_UNKNOWN_PARAMETERS", "Unbekannte Parameter f\u00fcr diese Anforderung." },
                                            { "ERROR_PERMISSION_DENIED",
                                            	"Keine ausreichende Berechtigung. Der Befehl zur Prozesskontrolle kann nicht ausgef\u00fchrt werden." } };

    /**
     * The bundle reads this once, when it builds its lookup map. A null key or value in any row
     * would make that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array, not a copy. ERROR_DURING_OP_ADVANCED is returned as
        // an unformatted MessageFormat-style pattern: arguments a through f would give a:b:c:d-  e
        // f.
        return s_contents;
    }

}
