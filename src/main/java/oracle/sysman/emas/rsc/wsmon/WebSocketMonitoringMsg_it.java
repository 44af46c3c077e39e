/*
 * Maps the monitoring page's label and message keys to Italian text for use through
 * ResourceBundle. When getBundle is asked for an Italian locale, it loads this class and consults
 * its table. A lookup for a key absent from the table moves on to the parent bundle, so only keys
 * present here are shown in Italian.
 */
package oracle.sysman.emas.rsc.wsmon;

import java.util.ListResourceBundle;

public class WebSocketMonitoringMsg_it extends ListResourceBundle {

    /**
     * Each inner array is {key, text}. The key must not be null, and the value must be a non-null
     * String when read through getString, which casts the stored value. For example,
     * EMPTY_ERR_STATISTICS gives "Statistiche degli errori non disponibili." and ERROR_MESSAGE_1
     * gives the Italian initialization-failure message.
     */
    final static Object[][] contents = {
    

            { "WS_MON_HEADER", "Monitoraggio WebSocket" },
            { "SUMMARY", "Riepilogo" },
            { "SERVER_NAME", "Nome server" },
            { "TOTAL_NO_ENDPT", "Endpoint" },
            { "STATISTICS", "Statistiche WebSocket" },
            { "SESS_STATISTICS", "Sessione" },
            { "ERR_STATISTICS", "Errore" },
            { "MSG_STATISTICS", "Messaggio" },
            { "TXT_MSG_STATISTICS", "Messaggio di testo" },
            { "BIN_MSG_STATISTICS", "Messaggio binario" },
            { "CTRL_MSG_STATISTICS", "Messaggio di controllo" },
            { "ENDPOINTS", "Endpoint" },
            { "NAME", "Nome" },
            { "TEST", "Test" },
            { "TEST_ENDPOINT", "Esegui test endpoint" },
            { "OPEN_SESS", "Sessioni aperte" },
            { "MAX_OPEN_SESS", "Numero massimo di sessioni aperte" },
            { "THROWABLE_CLASS_NAME", "Nome classe Throwable" },
            { "ERROR_COUNT", "Conteggio errori" },
            { "SENT", "Inviati" },
            { "RECEIEVED", "Ricevuti" },
            { "MSG_COUNT", "Conteggio messaggi" },
            { "MSG_SIZE", "Dimensione messaggio" },
            { "CNT_PER_SEC", "Numero di messaggi al secondo" },
            { "MIN", "Minimo" },
            { "MAX", "Massimo" },
            { "AVG", "Media" },
            { "EMPTY_SESS_STATISTICS", "Statistiche della sessione non disponibili." },
            { "EMPTY_ERR_STATISTICS", "Statistiche degli errori non disponibili." },
            { "EMPTY_MSG_STATISTICS", "Statistiche dei messaggi non disponibili." },
            { "EMPTY_TXT_MSG_STATISTICS", "Statistiche dei messaggi di testo non disponibili." },
            { "EMPTY_BIN_MSG_STATISTICS", "Statistiche dei messaggi binari non disponibili." },
            { "EMPTY_CTRL_MSG_STATISTICS", "Statistiche dei messaggi di controllo non disponibili." },
            { "ERROR_MESSAGE_1", "Si è verificata un'eccezione durante l'inizializzazione dei dati di monitoraggio WebSocket" },


            
    
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
