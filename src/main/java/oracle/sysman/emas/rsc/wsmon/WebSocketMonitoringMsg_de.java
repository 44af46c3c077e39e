/*
 * Supplies the German texts for the WebSocket monitoring page as a table that maps keys to texts.
 * ResourceBundle.getBundle picks this class for a German locale because the _de suffix matches the
 * language, and it then reads the table through getContents. A key missing here is looked up in
 * the parent bundle that getBundle links in, and a key found nowhere raises
 * MissingResourceException.
 */
package oracle.sysman.emas.rsc.wsmon;

import java.util.ListResourceBundle;

public class WebSocketMonitoringMsg_de extends ListResourceBundle {

    /**
     * Each row is a two-element pair, key first and German text second. Keys match exactly and
     * case-sensitively, so getString("SUMMARY") returns "Übersicht" while "summary" finds nothing.
     * A null key or value makes the first lookup throw NullPointerException.
     */
    final static Object[][] contents = {
    

            { "WS_MON_HEADER", "WebSocket-Überwachung" },
            { "SUMMARY", "Übersicht" },
            { "SERVER_NAME", "Servername" },
            { "TOTAL_NO_ENDPT", "Endpunkte" },
            { "STATISTICS", "WebSocket-Statistiken" },
            { "SESS_STATISTICS", "Session" },
            { "ERR_STATISTICS", "Fehler" },
            { "MSG_STATISTICS", "Nachricht" },
            { "TXT_MSG_STATISTICS", "Textnachricht" },
            { "BIN_MSG_STATISTICS", "Binärnachricht" },
            { "CTRL_MSG_STATISTICS", "Kontrollnachricht" },
            { "ENDPOINTS", "Endpunkte" },
            { "NAME", "Name" },
            { "TEST", "Test" },
            { "TEST_ENDPOINT", "Endpunkt testen" },
            { "OPEN_SESS", "Geöffnete Sessions" },
            { "MAX_OPEN_SESS", "Maximale geöffnete Sessions" },
            { "THROWABLE_CLASS_NAME", "Throwable-Klassenname" },
            { "ERROR_COUNT", "Fehleranzahl" },
            { "SENT", "Gesendet" },
            { "RECEIEVED", "Empfangen" },
            { "MSG_COUNT", "Anzahl Nachrichten" },
            { "MSG_SIZE", "Nachrichtengröße" },
            { "CNT_PER_SEC", "Anzahl Nachrichten pro Sekunde" },
            { "MIN", "Minimum" },
            { "MAX", "Maximum" },
            { "AVG", "Durchschnitt" },
            { "EMPTY_SESS_STATISTICS", "Keine Sessionstatistiken verfügbar." },
            { "EMPTY_ERR_STATISTICS", "Keine Fehlerstatistiken verfügbar." },
            { "EMPTY_MSG_STATISTICS", "Keine Nachrichtenstatistiken verfügbar." },
            { "EMPTY_TXT_MSG_STATISTICS", "Keine Textnachrichtenstatistiken verfügbar." },
            { "EMPTY_BIN_MSG_STATISTICS", "Keine Binärnachrichtenstatistiken verfügbar." },
            { "EMPTY_CTRL_MSG_STATISTICS", "Keine Kontrollnachrichtenstatistiken verfügbar." },
            { "ERROR_MESSAGE_1", "Exception bei der Initialisierung der WebSocket-Überwachungsdaten aufgetreten" },


    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
