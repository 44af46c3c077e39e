/*
 * Supplies German display text for a monitoring UI as key/value pairs that Java's ResourceBundle
 * machinery loads when this bundle family is asked for a German locale. The static two-column
 * table is the only data. getContents hands that table to ListResourceBundle, which builds its key
 * lookup from it the first time any text is requested. Callers fetch each text by key, so the keys
 * must stay exactly as callers request them and only the values are translated. Braced indices
 * such as {0} in ROWS or {0} to {3} in ADP_ALERT_CRITICAL_MSG are positional slots filled by the
 * caller. A translation may move them but must keep the same indices.
 */
package oracle.sysman.ocamm.res;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what makes ResourceBundle.getBundle choose this class for German locales when
 * the base name is oracle.sysman.ocamm.res.OcammResourceBundle. A key that is not defined here is
 * looked up in the parent chain that getBundle builds, such as the unsuffixed base bundle if one
 * exists. Because this extends ListResourceBundle, getContents is the only method it has to
 * provide. Lookup by key and enumeration of keys come from the superclass.
 */
public class OcammResourceBundle_de extends ListResourceBundle
{
    static final Object contents[][] =
    { {"USE_TIME_FRAME", "Zeitrahmen verwenden:"} // Check box label
    ,{"START_TIME", "Start:"} // start time field label
    ,{"END_TIME", "Ende:"} // end time label
    ,{"REFRESH", "Aktualisieren"} // button
    ,{"FILTER_TREE", "Baum filtern"} // button
    ,{"DROP_FILTERS", "Filter l\u00f6schen"}
    ,{"FILTERED", "Gefiltert"} // label
    ,{"PERCENTAGE", "Veraltet"} // label
    ,{"TREE_FILTERS", "Baumfilter"}
    ,{"NODE_NAME", "Knotenname"} // label
    ,{"ENTITY_NAME", "Entityname"} // label
    ,{"DELAY_ANALYSIS", "Verz\u00f6gerungsanalyse"}
    ,{"DELAY", "Verz\u00f6gerung"}
    ,{"NAME", "Name"}
    ,{"SEARCH_RESULT", "Suchergebnis"}
    ,{"ADMIN", "Registrierung"}
    ,{"CONFIGURATION", "Konfiguration"}
    ,{"CAM_MONITORING", "Composite Application-\u00dcberwachung"}
    ,{"END_TIME_CURRENT", "Endzeit ist die aktuelle Systemzeit"}
    ,{"END_TIME_FIXED", "Endzeit ist fest"}
    ,{"MONITOR", "\u00dcberwachung"}
    ,{"APP_DEPENDENCY", "Anwendungsabh\u00e4ngigkeit und -performance"}
    ,{"ADP_POPUP_WINDOW", "ADP-Popup-Fenster"}
    ,{"ADP_FILTER_WINDOW", "Baumfilterfenster"}
    ,{"ENTER_HOST_OR_IP", "Geben Sie einen g\u00fcltigen Hostnamen oder eine IP-Adresse f\u00fcr den Host ein."}
    ,{"MUST_ENTER_PORT", "Sie m\u00fcssen eine g\u00fcltige RMI-Portnummer eingeben."}
    ,{"OK", "OK"}
    ,{"FAILED", "FAILED"}
    ,{"INVALID_MANAGER_NAME", "Geben Sie einen Namen f\u00fcr den Manager ein."}
    ,{"INVALID_CAMM_HOME_DIR", "Geben Sie das Installationsstandardverzeichnis f\u00fcr den Manager ein."}
    ,{"INVALID_HOST_NAME", "Hostname oder IP-Adresse ung\u00fcltig."}
    ,{"INVALID_PORT_NAME", "Ung\u00fcltige Portnummer. Geben Sie eine ganzzahlige RMI-Portnummer ein."}
    ,{"CONFIGURATION_EXISTS", "Diese Konfiguration ist bereits vorhanden."}
    ,{"RMI_CONFIGURATION", "RMI-Konfiguration"}
    ,{"MANAGER_NAME", "Manager-Name"}
    ,{"CAMM_HOME_DIR", "Standardverzeichnis"}
    ,{"HOST", "Host (IP oder Name)"}
    ,{"PORT", "Port"}
    ,{"DISABLE", "\u00dcberwachung durch diesen Manager deaktivieren"}
    ,{"TEST_CONNECT", "Testverbindung"}
    ,{"UPLOAD", "Hochladen"}
    ,{"TARGET_EXISTS", "Ziel ist vorhanden"}
    ,{"ADD", "Hinzuf\u00fcgen"}
    ,{"ADD_NEW", "Neue hinzuf\u00fcgen"}
    ,{"REMOVE", "Entfernen"}
    ,{"UPDATE", "Updaten"}
    ,{"EDIT", "Bearbeiten"}
    ,{"ADDED", "Hinzuf\u00fcgen erfolgreich"}
    ,{"UPDATED", "Update erfolgreich"}
    ,{"REMOVED", "Entfernen erfolgreich"}
    ,{"APPLET_WINDOW_MSG1", "Anwendungsabh\u00e4ngigkeit und -performance wird ausgef\u00fchrt"}
    ,{"APPLET_WINDOW_MSG2", "(Dieses Fenster wird ben\u00f6tigt und darf nicht geschlossen werden.)"}
    ,{"NO_DATA_AVAILABLE", "Keine Daten f\u00fcr ausgew\u00e4hlten Zeitraum verf\u00fcgbar."}
    ,{"NO_CONTENT_DATA", "Keine Inhaltsansichtdaten gefunden."}
    ,{"MIDDLEWARE_HOME", "Middleware-Standardverzeichnis"}
    ,{"SERVER_HOME", "Serverstandardverzeichnis"}
    ,{"DEPLOYMENT_HOME", "Deployment-Standardverzeichnis"}
    ,{"WS_HOME", "WS Management-Standardverzeichnis"}
    ,{"SOA_ENGINE_HOME", "SOA-Engine-Standardverzeichnis"}
    ,{"SOA_COMPOSITE_HOME", "SOA-Composite-Standardverzeichnis"}
    ,{"SOA_COMPONENT_HOME", "Standardverzeichnis der SOA-Komponente"}
    ,{"SOA_INFRA_HOME", "SOA Infra-Standardverzeichnis"}
    ,{"SOA_HOME", "SOA-Standardverzeichnis"}
    ,{"ROWS", "{0} Zeilen"}

    ,{"HOUR1", "1 Stunde"}
    ,{"HOUR2", "2 Stunden"}
    ,{"HOUR4", "4 Stunden"}
    ,{"HOUR8", "8 Stunden"}
    ,{"HOUR12", "12 Stunden"}
    ,{"HOUR24", "24 Stunden"}
    ,{"MINUTE_NONE", "Keine"}
    ,{"MINUTE1", "1 Minute"}
    ,{"MINUTE2", "2 Minuten"}
    ,{"MINUTE5", "5 Minuten"}
    ,{"OSB_HOME", "OSB-Standardverzeichnis"}
    ,{"ENABLE_TRACING", "Anforderungs\u00fcberwachung aktivieren"}
    ,{"COMPARE", "Vergleichen"}
    ,{"COMPARATIVE_VIEW", "Vergleichsansicht"}
    ,{"METRIC_RESPTIME_NLSID", "Antwortzeit"}
    ,{"METRIC_COMPLETIONS_NLSID", "Abschl\u00fcsse"}
    ,{"METRIC_ARRIVALS_NLSID", "Ank\u00fcnfte"}
    ,{"ADP_ALERT_EVENT_NLSID", "Anwendungsabh\u00e4ngigkeits- und -performancealert"}
    ,{"ADP_ALERT_DESC_NLSID", "Alerts werden von der ADP-\u00dcberwachung ausgel\u00f6st, wenn " +
             "Metriken, die sich auf eine J2EE-Anwendung oder -Komponente beziehen, einige Schwellenwerte " +
             "\u00fcberschritten haben. "}
    ,{"ADP_METRIC_SHORT_NAME_NLSID", "Metrikkurzname"}
    ,{"ADP_METRIC_SHORT_NAME_DESC_NLSID", "Dies ist eine Kurzform des Metriknamens"}
    ,{"ADP_METRIC_NAME_NLSID", "Metrikname"}
    ,{"ADP_METRIC_NAME_DESC_NLSID", "Dies ist eine Metrik, die von ADP f\u00fcr eine J2EE-Komponente " +
             "oder -Anwendung erfasst wurde. Beispiel: Die Antwortzeit eines Servlets"}
    ,{"ADP_COMPONENT_NAME_NLSID", "Komponentenname"}
    ,{"ADP_COMPONENT_NAME_DESC_NLSID", "Dies ist der Name der Komponente in der J2EE-Anwendung, die " +
             "den ADP-Alert ausl\u00f6st"}
    ,{"ADP_THRESHOLD_NLSID", "Schwellenwert"}
    ,{"ADP_THRESHOLD_DESC_NLSID", "Dies ist der vom Benutzer in der ADP-UI festgelegte Schwellenwert, " +
             "der \u00fcberschritten wurde und den ADP-Alert ausl\u00f6st"}
    ,{"ADP_METRIC_VALUE_NLSID", "Metrikwert"}
    ,{"ADP_METRIC_VALUE_DESC_NLSID", "Dies ist der Wert der Metrik, der \u00fcberschritten wurde " +
             "und den ADP-Alert verursacht"}
    ,{"ADP_ALERT_CRITICAL_MSG", "{0} von Komponente \"{1}\" \u00fcberschreitet kritischen Schwellenwert (>{2}ms) auf {3}"}
    ,{"ADP_ALERT_WARNING_MSG", "{0} von Komponente \"{1}\" \u00fcberschreitet Warnungsschwellenwert (>{2}ms) auf {3}"}
    ,{"ADP_ALERT_CLEAR_MSG", "{0} von Komponente \"{1}\" - Verletzung des Schwellenwertes auf {2} zur\u00fcckgesetzt"}
    ,{"EVENT_CLEAR_OOB_RULENAME_NLSID", "ADP-Alerts ohne Vorf\u00e4lle nach 7 Tagen zur\u00fccksetzen"}
    ,{"EVENT_CLEAR_OOB_RULEDESC_NLSID", "Regel zur Zur\u00fccksetzung von ADP-Ereignissen, die \u00e4lter sind als 7 Tage"}
    ,{"OPEN", "\u00d6ffnen"}
    ,{"COMPARATIVE_VIEW", "Vergleichsansicht"}
    ,{"RESPONSE_TIME", "Antwortzeit"}
    ,{"RESPONSE_TIME_MIN", "Min. Antwortzeit"}
    ,{"RESPONSE_TIME_MAX", "Max. Antwortzeit"}
    ,{"ARRIVALS", "Ank\u00fcnfte"}
    ,{"COMPOSITE", "Composite"}
    ,{"TYPE", "Typ"}
    ,{"JSPX", "JSPX"}
    ,{"TASK_FLOW_ACTIVITY", "Taskflow-Aktivit\u00e4t"}
    ,{"TOTAL_INVOCATIONS", "Gesamte Aufrufe"}
    ,{"TOTAL_PROCESSING_TIME", "Gesamte Verarbeitungszeit (ms)"}
    ,{"AVERAGE_PROCESSING_TIME", "Durchschnittliche Verarbeitungszeit (ms)"}
    ,{"MANAGED_BEAN", "Managed Bean"}
    ,{"BC_AM", "Anwendungsmodul"}
    ,{"JDBC", "JDBC"}
    ,{"TOTAL_RESPONSE_TIME", "Gesamte Antwortzeit (ms)"}
    ,{"AVERAGE_RESPONSE_TIME", "Durchschnittliche Antwortzeit (ms)"}
    ,{"ADF_SUMMARY", "ADF-Zusammenfassung"}
    ,{"MANAGED_BEAN_RUNTIME", "Managed Bean/AM-Arbeitszeithierarchie"}
    ,{"INVOCATIONS", "Aufrufe"}
    ,{"NO_ROW_SELECTED", "Keine Zeile gew\u00e4hlt"}
    ,{"BTM_ADMIN_PRIV_ERR", "Zur Anzeige dieser Seite ist die Admin-Berechtigung " +
        "\"Anforderungs\u00fcberwachung\" erforderlich"}
    ,{"KEY_STORE_FILE", "Keystore-Datei"}
    ,{"TRUST_STORE_FILE", "Truststore-Datei"}
    ,{"AGENT", "Agent"}
    ,{"ALIAS", "Alias"}
    ,{"SELECT_FILE", "Datei ausw\u00e4hlen"}
    ,{"KEY_STORE_PASSWORD", "Keystore-Kennwort"}
    ,{"TRUST_STORE_PASSWORD", "Truststore-Kennwort"}
    ,{"ADF_SUMMARY_TABLE_SUMM", "Diese Tabelle zeigt die ADF-Metriken f\u00fcr das gew\u00e4hlte Ziel im " +
             "gew\u00e4hlten Zeitintervall an."}
    ,{"AM_POOL_METRIC_SUMM", "Diese Tabelle zeigt die AM-Pool-Metriken f\u00fcr das gew\u00e4hlte Ziel " +
             "im gew\u00e4hlten Zeitintervall an."}
    ,{"ADF_SUMMARY_GANTT_SUMM", "Diese Tabelle zeigt die relative Antwortzeit der gew\u00e4hlten " +
             "Prozesskomponenten an."}
    ,{"EMPTY", ""}
    ,{"DETAILS", "Details"}
    ,{"COMP_DETAILS", "Komponentendetails"}
    ,{"COMP", "Komponente"}
    ,{"NO_ADP_WARN", "F\u00fcr diese Registerkarte ist der Anwendungsabh\u00e4ngigkeits- und -perfor" +
             "mancemanager erforderlich. Au\u00dferdem m\u00fcssen die zugeh\u00f6rigen Agents" +
             " auf den \u00fcberwachten WebLogic-Servern bereitgestellt werden."}
    ,{"RID_LABEL", "Instanzdiagnose anfordern"}
    ,{"JVMD_MENU", "JVM-Performancediagnose"}
    ,{"NO_ECID_FOUND", "Keine \u00fcbereinstimmende ECID gefunden. Stellen Sie sicher, dass der " +
             "Zielserver von JVM Diagnostics Agent \u00fcberwacht wird."}
    ,{"ECID_SUMMARY",  "ECID-Zusammenfassung" }
    ,{"SEARCH", "Suchen"}
    ,{"ECID_LABEL", "ECID"}
    ,{"USER_LABEL", "Benutzername"}
    ,{"REQNAME_LABEL", "Anforderungsname"}
    ,{"STARTTIME_LABEL", "Startzeit"}
    ,{"ENDTIME_LABEL", "Endzeit"}
    ,{"DURATION_LABEL", "Dauer (ms)"}
    ,{"SESSION_LABEL", "Session"}
    ,{"JVMS", "JVMs"}
    ,{"TARGET_PANEL_LABEL", "Ziele" }
    ,{"TARGET_COLUMNLABEL", "Ziel" }
    ,{"RID_COLUMNLABEL", "RID" }
    ,{"THREADID_COLUMNLABEL", "Thread-ID" }
    ,{"STARTTIME_COLUMNLABEL", "Startzeit"}
    ,{"DURATION_COLUMNLABEL", "Dauer (ms)" }
    ,{"SESSION_COLUMNLABEL", "Session"}
    ,{"STEPNAME_COLUMNLABEL", "Schrittname"}
    ,{"CPU_COLUMNLABEL", "CPU (%)"}
    ,{"MEMORY_COLUMNLABEL", "Speicher (KB)"}
    ,{"GCMAJOR_COLUMNLABEL", "GC Major"}
    ,{"GCMINOR_COLUMNLABEL", "GC Minor"}
    ,{"JVM_INSTANCE_ANALYSIS", "JVM-Instanzanalyse: "}
    ,{"JVM_NAME", "JVM-Name:"}
    ,{"INSTANCE_SAMPLES_TABLABEL", "Instanzbeispiele" }
    ,{"REQ_AGGREGATE_TABLABEL", "Anwendungsmetriken" }
    ,{"REQNAME_COLUMNLABEL", "Anforderungsname" }
    ,{"RESPONSE_TIME_COLUMNLABEL", "Antwortzeit (ms)" }
    ,{"CHOOSE_METRIC", "Metrik: "}
    ,{"ADF", "ADF"}
    ,{"SOA", "SOA"}
    ,{"J2EE", "J2EE"}
    ,{"WLS", "WLS"}
    ,{"DB", "DB"}
    ,{"JVM", "JVM"}
    ,{"HOST_METRICS", "Host"}
    ,{"ECID_SEARCH", "ECID-Suche"}
    ,{"ECID_COLUMNLABEL", "ECID"}
    ,{"USER_COLUMNLABEL", "Benutzername"}
    ,{"ENDTIME_COLUMNLABEL", "Endzeit"}
    ,{"THREADSTACK_LABEL", "Details des Threadstacks"}
    ,{"ADF_REQUESTS", "ADF-Anforderungen" }
    ,{"ADF_POOLCHECKOUT", "Checkout von ADF-Pool" }
    ,{"ADF_POOLCHECKIN", "Checkin von ADF-Pool" }
    ,{"ADF_TASKFLOW_ENTERED", "Eingegebener ADF-Taskflow" }
    ,{"J2EE_ACTIVESESSIONS", "Aktive J2EE-Sessions" }
    ,{"J2EE_AVGEXECTIME", "Durchschn. J2EE-Ausf\u00fchrungszeit" }
    ,{"J2EE_ACTIVEINVOCATIONS", "Aktive J2EE-Aufrufe" }
    ,{"J2EE_TOTALINVOCATIONTIME", "Gesamte J2EE-Aufrufdauer" }
    ,{"WLS_ACTIVESESSIONS", "Aktive WLS-Sessions" }
    ,{"WLS_HEAPUSAGE", "WLS - Heap-Nutzung" }
    ,{"WLS_WAITINGFORCONNECTION_TOTAL", "WLS - Warten auf Verbindung - Gesamt" }
    ,{"WLS_STUCKTHREAD_COUNT", "WLS Anzahl h\u00e4ngende Threads" }
    ,{"DB_ACTIVECONNECTIONS", "Aktive DB-Verbindungen" }
    ,{"DB_WAITINGFORCONNECTION_CURRCOUNT", "DB - Warten auf Verbindung - Anzahl" }
    ,{"DB_FAILEDTOCONNECTION_TOTAL", "DB - Nicht erfolgreiche Verbindungen - Gesamt" }
    ,{"DB_WAITINGFORCONNECTION_TOTAL", "DB - Warten auf Verbindung - Gesamt" }
    ,{"JVM_HEAPUSAGE", "JVM-Heap-Nutzung" }
    ,{"JVM_HEAPFREE", "JVM-Heap Frei" }
    ,{"JVM_STUCKTHREAD_COUNT", "JVM Anzahl h\u00e4ngende Threads" }
    ,{"ECID_SEARCH_SUMM", "Tabelle mit Suchergebnissen f\u00fcr die gegebene ECID" }
    ,{"JVM_LIST_SUMM", "Tabelle mit Liste der JVMs, die der gew\u00e4hlten ECID entsprechen" }
    ,{"THREADSTEP_LIST_SUMM", "Tabelle mit einer Liste der Threadschritte, die der gew\u00e4hlten einzelnen ECID entsprechen" }
    ,{"REQAGG_LIST_SUMM", "Tabelle mit ADP-Metriken, die sich auf die ausgew\u00e4hlte JVM beziehen" }
    ,{"SELECT", "Ausw\u00e4hlen" }
    ,{"CANCEL", "Abbrechen" }
    ,{"SELECT_ECID_MORE", "ECID w\u00e4hlen..." }
    ,{"ECID_ERROR", "Die Suchzeichenfolge darf nur alphanumerische Zeichen und die Sonderzeichen" +
             " '-', ':' enthalten. Als erstes Zeichen d\u00fcrfen keine Platzhalter '%' verwendet werden" }
    ,{"EMPTY_ECID_SEARCH_TABLE", "Keine \u00fcbereinstimmenden ECID-Suchergebnisse. Versuchen Sie es erneut." }
    ,{"RUEI_CLICK", "Sessiondiagnose"}
    ,{"RID_PAGE_INFO", "Diese Seite enth\u00e4lt eine detaillierte Ansicht von JVMs, Anforderungen" +
             " und Anforderungsthreadinstanzen, die an der Ausf\u00fchrung der gew\u00e4hlten ECID " +
             "beteiligt waren. Sie enth\u00e4lt au\u00dferdem einen \u00dcberblick \u00fcber die " +
             "Systemmetriken f\u00fcr die JVMs und die aggregierten Metriken f\u00fcr die " +
             "Anforderungen." }
    ,{"THREAD_SAMPLE_INSPECTOR", "Inspektor f\u00fcr Threadbeispiele" }
    ,{"SEARCH_INSTRUCTION", "Geben Sie den Zeitraum und die ECID ein, und w\u00e4hlen Sie ein Ziel in den Suchkriterien. Grenzen Sie die Suche dann mit den Filterkriterien ein." }
    ,{"ALL", "Alle"}
    ,{"ECID_TIP", "ECID l\u00e4sst Platzhalter mit % zu. Diese k\u00f6nnen sich \u00fcberall befinden und beliebig oft verwendet werden." }
    ,{"TIP", "TIPP"}
    ,{"SEARCH_TIP1", "Wenn Sie \"Alle\" Ziele in den Suchkriterien verwenden, kann dies dazu f\u00fchren, dass die Suche viel Zeit in Anspruch nimmt und/oder eine gro\u00dfe Ergebnismenge zur\u00fcckgibt." }
    ,{"SEARCH_LIMIT", "Die Suchkriterien haben mehr Zeilen zur\u00fcckgegeben, als gefiltert werden k\u00f6nnen. Die Ergebnisse wurden m\u00f6glicherweise abgeschnitten, und die Dauer kann falsch sein. \u00c4ndern Sie die Suchkriterien, um die Ergebnisse einzuschr\u00e4nken." }
    ,{"RETURN_LIMIT", "Die Ergebnisse basierend auf den Such- und Filterkriterien haben mehr als 100 Zeilen zur\u00fcckgegeben. \u00c4ndern Sie die Such- oder Filterkriterien, um die Ergebnisse einzuschr\u00e4nken." }
    ,{"SEARCH_CRITERIA", "Suchkriterien" }
    ,{"FILTER_CRITERIA", "Filterkriterien" }
    ,{"STARTED_AFTER", "Gestartet nach" }
    ,{"STARTED_BEFORE", "Gestartet vor" }
    ,{"MIN_DURATION", "Min. Dauer (ms)" }
    ,{"MAX_DURATION", "Max. Dauer (ms)" }
    ,{"TIME_RANGE_ERROR", "Zeit f\u00fcr \"Gestartet nach\" muss kleiner sein als Zeit f\u00fcr \"Gestartet vor\"" }
    ,{"LOG_VIEWER", "Log-Viewer"}
    ,{"LOG_VIEWER_DESC", "Navigieren Sie zu Log-Viewer-Seite"}
    ,{"JVMD_METRIC", "JVM-Metriken"}
    ,{"NO_JVM_TARGET_SELECTED", "Es ist kein JVM-Ziel gew\u00e4hlt. F\u00fchren Sie eine ecid-Suche durch, und w\u00e4hlen Sie eine JVM in der Tabelle \"Ziele\""}
    ,{"SQL_STMT", "SQL-Anweisung"}
    ,{"NA_LABEL", "n/a"}
    ,{"DETAIL_VIEW", "Instanzansicht" }
    ,{"AGGREGATED_VIEW", "Aggregierte Ansicht"}
    ,{"DB_WAIT_DURATION", "DB-Wait-Dauer (ms)" }
    ,{"NW_WAIT_DURATION", "Netzwerk-Wait-Dauer (ms)" }
    ,{"LOCK_DURATION", "Sperrfrist (ms)" }
    ,{"RMI_WAIT_DURATION", "RMI-Wait-Dauer (ms)" }
    ,{"IO_DURATION", "Dauer in I/O (ms)" }
    ,{"RUNNABLE_DURATION", "Dauer in CPU (ms)" }
    ,{"EXCLUSIVE_DURATION", "Exklusive Dauer (ms)" }
    ,{"INCLUSIVE_DURATION", "Dauer gesamt (ms)" }
    ,{"TOTAL_STEP_COUNT", "Gesamte Schritte" }
    ,{"NODATA_DISPLAY", "Keine anzuzeigenden Daten."}
    ,{"SHOW", "Anzeigen"}
    ,{"GROUP_BY_TARGET", "Nach Ziel gruppieren"}
    ,{"RUEI_DISABLED_DESC", "Real User Experience Insight-System ist zur Aktivierung von Sessiondiagnosen erforderlich"}
    ,{"APPLICATION_NOT_FOUND", "Keine Anwendung gefunden"}
    ,{"SOA_NOT_FOUND", "Kein verkn\u00fcpftes SOA-Ziel gefunden."}
    ,{"HOST_NOT_FOUND", "Auf Rechner {0} wird kein \u00dcberwachungs-Agent ausgef\u00fchrt"}
    ,{"EXCLUSIVE_DURATION_HELPID", "Zeit teilnehmender Threads in den Status \"Kann ausgef\u00fchrt werden\", \"I/O\" und \"Sperre\""}
    ,{"INCLUSIVE_DURATION_HELPID", "Gesamtzeit teilnehmender Threads in aktiven Status"}
    ,{"DB_WAIT_DURATION_HELPID", "Zeit teilnehmender Threads im Status \"DB-Wait\""}
    ,{"NW_WAIT_DURATION_HELPID", "Zeit teilnehmender Threads im Status \"Netzwerk-Wait\""}
    ,{"LOCK_DURATION_HELPID", "Zeit teilnehmender Threads im Status \"Sperre\""}
    ,{"RMI_WAIT_DURATION_HELPID", "Zeit teilnehmender Threads im Status \"RMI-Wait\""}
    ,{"IO_WAIT_DURATION_HELPID", "Zeit teilnehmender Threads im Status \"I/O-Wait\""}
    ,{"RUNNABLE_DURATION_HELPID", "Zeit teilnehmender Threads im Status \"CPU\""}
    ,{"STEP_COUNT__HELPID", "Anzahl der an der Ausf\u00fchrung der ausgew\u00e4hlten ECID teilnehmenden Schritte"}
    ,{"STEP_DURATION_HELPID", "Differenz zwischen letztem Auftreten des Schrittes und dessen Startzeit"}
    ,{"ECID_DURATION_HELPID", "Differenz zwischen letztem Auftreten der ECID und deren Startzeit." +
                              " ECID kann in diesem Intervall einen inaktiven Status annehmen." +
                              " Um die Zeit der ECID in verschiedenen aktiven Status anzuzeigen," +
                              " aktivieren Sie das Kontrollk\u00e4stchen \"Nach Ziel gruppieren\""}
    };


    /**
     * ListResourceBundle calls this method when it first needs its lookup. It copies every row
     * into a map, and getString and getObject query that map afterwards. When a key appears twice,
     * the later row replaces the earlier one. COMPARATIVE_VIEW appears in two rows with the same
     * text, so a change to it must be made in both rows or only the later one takes effect.
     * getString casts the value to String; every value in this table is a String, so no key here
     * makes it fail.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy. Because the superclass builds its
        // map only once per bundle instance, editing the array after text has been looked up does
        // not change what that instance returns.
        return contents;
    }

}
