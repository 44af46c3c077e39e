/*
 * Supplies German texts for the pages that manage selective tracing: starting a trace with
 * options, duration and a generated or custom trace ID, enabling loggers for tracing, listing and
 * disabling active traces, and clearing the tracing history. The texts sit in a static two-column
 * table of key and message. The inherited ListResourceBundle code obtains that table through
 * getContents on the first lookup and builds its key map from it. ResourceBundle.getBundle selects
 * this class by the _de suffix of its name for German locales. Keys it lacks are resolved through
 * the parent bundle, and a key found in no bundle makes the lookup throw MissingResourceException.
 */
package oracle.sysman.emas.rsc.seltrc;

import java.util.ListResourceBundle;

public class SelectiveTracingMsg_de extends ListResourceBundle
{
    /**
     * Each row pairs a String key with its text, a null entry makes the inherited lookup throw
     * NullPointerException, and a repeated key keeps only the later row. Some texts carry numbered
     * placeholders, such as {0} in SELECTIVE_TRACING_SUCCESS and the _FAILURE messages.
     * DISABLE_TRACE_CI_SUCCESS has two: its wording places the trace in {0} and a problem key in
     * {1}, so arguments must come in that order. The bundle returns these texts unformatted. If
     * they are formatted with java.text.MessageFormat, any literal single quote added to them must
     * be doubled, or it starts a quoted section that hides later placeholders. The trailing comma
     * after the last row is legal in a Java array initializer.
     */
    static final Object[][] contents = {{"SELECTIVE_TRACING","Selektives Tracing"},
    									{"OPTION_NAME","Optionsname"},
    									{"OPTION_VALUE", "Optionswert"},
    									{"LEVEL", "Ebene"},
    									{"DESCRIPTION", "Beschreibung"},
    									{"DURATION" , "Dauer (Minuten)"},
    									{"START_TIME", "Startzeit"},
    									{"STOP_TIME", "Stoppzeit"},
    									{"EXPIRATION_TIME", "G\u00fcltig bis"},
    									{"APPLICATION_NAME", "Anwendungsname"},
    									{"APPLICATION_STRIPE", "Anwendungs-Stripe"},
    									{"CLIENT_ADDRESS", "Clientadresse"},
    									{"CLIENT_HOST", "Clienthost"},
    									{"USER_NAME", "Benutzername"},
                                        {"WEBSERVICE_NAME" , "Web Service-Name"},
                                        {"WEBSERVICE_PORT" , "Web Service-Port"},
                                        {"COMPOSITE_NAME" , "Composite-Name"},
                                        {"SELECT_APP" , "Anwendung ausw\u00e4hlen"},
                                        {"COMPOSITE_SERVICE" , "Name des Composite-Service"},
                                        {"COMPOSITE_REFERENCE" , "Composite-Referenzname"},
                                        {"ADD_OPTION" , "Zus\u00e4tzliche Option"},  
    									{"ADD_FIELDS", "Felder hinzuf\u00fcgen"},
    									{"SELECTIVE_TRACING_HEADER", "Auf dieser Seite k\u00f6nnen Sie die Einstellungen f\u00fcr das selektive Tracing konfigurieren."},
    									{"SELECTIVE_TRACING_INFO", "Das Feature \"Selektives Tracing\" sollte nur f\u00fcr kritische Diagnosezwecke verwendet werden. Durch dieses Feature werden weitere Diagnose-Loggingmeldungen hinzugef\u00fcgt, und die Performance kann beeintr\u00e4chtigt werden. Aktivieren Sie \"Selektives Tracing\" ausschlie\u00dflich f\u00fcr die erforderlichen Tracing-Optionen."},
    									{"TRACING_OPTIONS", "Tracing-Optionen"},
    									{"START_TRACING","Tracing starten"},
    									{"TRACING_OPTIONS_INFO", "Auf dieser Seite k\u00f6nnen Sie die Optionen f\u00fcr das selektive Tracing konfigurieren. Die auf dieser Seite vorgenommenen Konfigurationseinstellungen werden auf alle WebLogic-Server der WebLogic-Domain angewendet."},
    									{"DURATION_HELP" , "Dauer in Minuten, f\u00fcr die das selektive Tracing aktiv ist"},
    									{"TRACE_ID" , "Trace-ID"},
    									{"UNIQUE_TRACE_ID", "Neue eindeutige Trace-ID generieren"},
    									{"CUSTOM_TRACE_ID", "Benutzerdefinierte Trace-ID"},
    									{"USE_CUSTOM_TRACE_ID", "Benutzerdefinierte Trace-ID verwenden"},
    									{"CUSTOM_TRACE_ID_HELP" , "Die benutzerdefinierte Trace-ID wird nicht auf Eindeutigkeit gepr\u00fcft"},
    									{"SELECTIVE_TRACING_SUCCESS" , "Trace {0} wurde erfolgreich gestartet"},
    									{"SELECTIVE_TRACING_FAILURE" , "Das angegebene Trace {0} kann nicht gestartet werden"},
                                        {"NO_TRACE_OPTION" , "Keine Optionen bereitgestellt"},
                                        {"APPLICATION_NAME_FAILURE" , "Ziel {0} kann nicht gefunden werden"},
                                        {"SELECT_OPTION" , "W\u00e4hlen Sie eine Option"},
                                        {"CUSTOM_OPTION" , "Geben Sie eine Option ein"},
                                        {"ADD" , "Hinzuf\u00fcgen"},
                                        {"CANCEL" , "Abbrechen"},
                                        {"DELETE_A_FIELD" , "Dieses Feld entfernen"},
                                        {"NO_FIELD_SELECTED" , "Kein Feld wurde gew\u00e4hlt. W\u00e4hlen Sie ein oder mehrere Felder, bevor Sie auf die Schaltfl\u00e4che \"Hinzuf\u00fcgen\" klicken."},
                                        {"NO_CUSTOM_TRACE_ID" , "Keine benutzerdefinierte Trace-ID angegeben"},
    									{"LOGGERS", "Logger"},
    									{"ENABLE_LOGGERS", "Anwenden"},
    									{"LOGGERS_HELP", "W\u00e4hlen Sie die Logger, f\u00fcr die das selektive Tracing aktiviert werden soll. Diese Einstellung betrifft nur das selektive Tracing und nicht das normale Logging. Die Aktivierung und Deaktivierung des selektiven Tracings f\u00fcr Logger gilt f\u00fcr alle aktiven Tracing-Sessions."},
    									{"LOGGERS_FAILURE", "Logger k\u00f6nnen nicht abgerufen werden - {0}"},
    									{"NO_LOGGERS", "Keine Logger"},
    									{"LOGGER_NAME" , "Logger-Name"},
    									{"LOGGER_STATUS" , "Aktueller Status (bei wie vielen Servern aktiviert)"},
    									{"LOGGER_STATUS_ALL" , "Alle"},
    									{"LOGGER_STATUS_NONE" , "Keine"},
    									{"LOGGER_STATUS_SOME" , "Einige"},
    									{"LOGGER_ENABLE_ALL_SERVERS" , "Alle aktivieren?"},
    									{"LOGGER_ENABLE_ALL_INFO" , "Aktiviert s\u00e4mtliche Logger auf s\u00e4mtlichen Servern."},
    									{"LOGGER_ENABLE_INFO", "Aktiviert den aktuellen Logger auf s\u00e4mtlichen Servern."},
    									{"LOGGER_ENABLE_SUCCESS" , "Selektives Tracing f\u00fcr die gew\u00e4hlten Logger konfiguriert"},
    									{"LOGGER_ENABLE_FAILURE" , "Selektives Tracing konnte f\u00fcr die gew\u00e4hlten Logger nicht konfiguriert werden - {0}"},
    									{"ACTIVE_TRACES", "Aktive Traces"},
    									{"ACTIVE_TRACES_DISABLE", "Deaktivieren"},
                                        {"ACTIVE_TRACES_DISABLE_CI", "Vorfall deaktivieren und erstellen"},
    									{"ACTIVE_TRACES_TAB", "Aktive Traces und Tracing-Historie"},
    									{"ACTIVE_TRACES_HEADER" , "Auf dieser Seite k\u00f6nnen Sie die aktiven Traces und die deaktivieren Traces (Tracing-Historie) anzeigen."},
    									{"ACTIVE_TRACES_INFO" , "Die unten stehende Tabelle enth\u00e4lt eine Liste aller aktiven Traces. Aktive Traces k\u00f6nnen deaktiviert werden. Deaktivierte Traces werden in der unten stehenden Tabelle \"Tracing-Historie\" angezeigt."},
    									{"ACTIVE_TRACES_SELECT" , "Ausw\u00e4hlen"},
                                        {"NO_ACTIVE_TRACES", "Keine aktiven Traces"},
                                        {"ACTIVE_TRACES_FAILURE", "Die aktiven Traces k\u00f6nnen nicht abgerufen werden - {0}"},
                                        {"DISABLE_TRACE_SUCCESS", "Das folgende Trace wurde erfolgreich deaktiviert - {0}"},
                                        {"DISABLE_TRACE_CI_SUCCESS", "Das Trace {0} wurde erfolgreich deaktiviert. Es wurde ein Vorfall mit Problemschl\u00fcssel {1} auf allen Servern erstellt. Sie k\u00f6nnen diese Vorf\u00e4lle anzeigen, indem Sie sich bei EM Cloud Control anmelden."},
                                        {"DISABLE_TRACE_FAILURE", "Die folgenden Traces k\u00f6nnen nicht deaktiviert werden - {0}"},
                                        {"DISABLE_TRACE_CI_FAILURE", "F\u00fcr die folgenden Traces konnten Vorf\u00e4lle nicht erfolgreich deaktiviert und erstellt werden: {0}"},      
                                        {"DISABLE_TRACE_CONFIRMATION" , "M\u00f6chten Sie das gew\u00e4hlte Trace wirklich deaktivieren?"},      
                                        {"DISABLE_TRACES_CONFIRMATION" , "M\u00f6chten Sie die gew\u00e4hlten Traces wirklich deaktivieren?"},
                                        {"DISABLE_TRACE_CI_CONFIRMATION" , "M\u00f6chten Sie f\u00fcr das ausgew\u00e4hlte Trace wirklich einen Vorfall deaktivieren und erstellen?"},
                                        {"DISABLE_TRACES_CI_CONFIRMATION" , "M\u00f6chten Sie f\u00fcr die ausgew\u00e4hlten Traces wirklich Vorf\u00e4lle deaktivieren und erstellen?"},
                                        {"DISABLE_TRACE_NO_TRACE" , "Keine Traces gew\u00e4hlt"},
    									{"TRACING_HISTORY" , "Tracing-Historie"},
    									{"TRACING_HISTORY_INFO" , "Die unten stehende Tabelle enth\u00e4lt eine Liste aller deaktivierten Traces."},
    									{"NO_TRACING_HISTORY" , "Keine Tracing-Historie"},
    									{"TRACING_HISTORY_FAILURE" , "Tracehistorie kann nicht abgerufen werden - {0}"},
    									{"TRACING_HISTORY_DELETE" , "Historie l\u00f6schen"},
    									{"TRACING_HISTORY_DELETE_CONFIRMATION" , "M\u00f6chten Sie die gesamte Tracing-Historie wirklich l\u00f6schen?"},
    									{"TRACING_HISTORY_DELETE_SUCCESS" , "Tracing-Historie wurde erfolgreich gel\u00f6scht"},
    									{"TRACING_HISTORY_DELETE_FAILURE" , "Tracing-Historie kann nicht gel\u00f6scht werden - {0}"},
                                        {"TRACING_PROVIDER_FAILURE", "Traceprovider konnten nicht abgerufen werden: {0}"},      
                                        {"TRACING_PROVIDER_UNSUPPORTED","Traceprovider werden nur f\u00fcr WebLogic-Versionen 10.3.6.0 und h\u00f6her unterst\u00fctzt."},    
                                        {"TRACING_PROVIDER_ENABLE", "Aktivieren"},
                                        {"TRACING_PROVIDER_OPTIONS","Optionen"},
                                        {"TRACING_PROVIDER_INFO","Die Ausgabe von diesem Traceprovider wird im Log-Viewer nicht angezeigt."},  
                                        {"TRACING_NOT_APPLICABLE","Selektives Tracing wird nur f\u00fcr JRF-f\u00e4hige WebLogic-Domains mit Version 10.3.5.0 oder h\u00f6her unterst\u00fctzt."},  
    									};

    /**
     * Hands back the shared static array rather than a copy. The inherited code reads it while
     * building its lookup map, so edits made to the array after an instance has served its first
     * lookup do not reach that instance.
     */
    protected Object[][] getContents() 
    {
      return contents;
      
    }
 
}
