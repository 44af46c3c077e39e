/*
 * Supplies the Italian text for the messages, warnings and field labels of a Coherence cluster
 * discovery command, in the form of a Java resource bundle. ResourceBundle.getBundle selects this
 * class for an Italian locale because the class name ends in the _it suffix. ListResourceBundle
 * reads the key/value pairs from getContents the first time a key is looked up, caches them and
 * then serves each text by its key. Many texts hold numbered placeholders such as {0} and {1},
 * which the caller's formatter fills with values such as a host name or an agent URL.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * Any key that this bundle lacks is looked up in the parent bundle of the ResourceBundle chain, so
 * each row here overrides the parent's text only for Italian locales and leaves every other key to
 * the parent.
 */
public class DiscoveryOMSSideMsg_it extends ListResourceBundle
{
    static final Object[][] contents = {

            { "DISCOVER_COHERENCE_SUCCESS_MSG",
              "Ricerca automatica riuscita. Il cluster, le cache e i nodi Coherence "
                      + "con la configurazione adeguata sono stati aggiunti come destinazioni "
                      + "in Oracle Enterprise Manager."

            },
            {
              "DISCOVER_COHERENCE_PARTIAL_SUCCESS_MSG",
              "Ricerca automatica riuscita parzialmente"

            },
            {
              "DISCOVER_COHERENCE_FAILURE_MSG",
              "Ricerca automatica non riuscita per il cluster Coherence sull''host \"{0}\"."

            },
            { "DISCOVER_COHERENCE_MISSING_AGENT_WARNING",
              "{0}) Non è stato specificato l''URL dell''agente di ricerca automatica, "
                      + "quindi verrà utilizzato l''agente predefinito, se disponibile."

            },
            {
              "DISCOVER_COHERENCE_MISSING_HOST_AGENT_FILE",
              "NOTA: non è stato specificato il file di mapping degli agenti dell'host. "
                      + "Verranno utilizzati gli agenti predefiniti sul/i cluster individuato/i."

            },
            {
              "DISCOVER_COHERENCE_HOST_AGENT_FILE_FORMAT_ERROR",
              "{0}) Errore di uso del formato file: non è stato specificato il formato "
                      + "<target_host>,<save_to_agent> nel file di mapping degli agenti dell''host."

            },
            { "DISCOVER_COHERENCE_FILE_FORMAT_ERROR",
              "\ncoherence_discovery_file - "
                      + "Il formato corretto è:  \n"
                      + "\t<host Management Server>,<porta Management Server>,<URL servizio JMX Management Server>,"
                      + "<Nome utente - facoltativo>,<Password - facoltativa>,<Nome servizio - facoltativo>,"
                      + "<URL agente - facoltativo>,<Nome cluster - facoltativo> \n"
                      + "\tPer trovare i cluster Coherence è necessario fornire l'host del Management Server "
                      + "e la porta del Management Server OPPURE l'URL del servizio JMX del Management Server.\n"

            },
            {
              "DISCOVER_COHERENCE_INVALID_SERVICE_URL",
              "{0}) Errore di ricerca automatica: URL servizio JMX non valido. "
                      + "Host di connessione JMX e porta registro mancanti.\n"

            },
            {
              "DISCOVER_COHERENCE_INVALID_AGENT_URL",
              "{0}) Errore di ricerca automatica: è stato specificato un URL dell''agente di ricerca automatica (\"{1}\") "
                      + "non valido per l''host \"{2}\" "

            },
            {
              "DISCOVER_COHERENCE_EMCLI_EXECUTION_FAILURE",
              "Errore di esecuzione EMCLI: <emcli discover_coherence> non riuscito a causa degli "
                      + "errori riportati in precedenza. Correggere i problemi segnalati ed eseguire di nuovo il comando."

            },
            {
              "DISCOVER_COHERENCE_WRONG_TOKEN_COUNT",
              "{0}) Errore di conteggio dei token del file. "
                      + "Conteggio dei token previsto: {1}. Conteggio dei token trovato: \"{2}\". "

            },

            { "DISCOVER_COHERENCE_ERROR", "{0}) Rilevato errore in: {1}" },

            { "DISCOVER_COHERENCE_MESSAGE", "{0}" },

            { "DISCOVER_COHERENCE_UNEXPECTED_ERROR", "{0}) Errore imprevisto: {1}" },

            {
              "DISCOVER_COHERENCE_UNSAVED_TARGETS",
              "{0}) Impossibile salvare la destinazione {1}({2}) a causa di {6}."

            },

            { "DISCOVER_COHERENCE_FILE_NO_ERROR",
              "Non sono stati trovati errori nel file di ricerca automatica Coherence. "
                      + "Avvio della ricerca automatica in corso..." },
            { "HOST_AGENT_FILE_NO_ERROR",
              "Non sono stati trovati errori nel file di mapping degli agenti dell'host. "
                      + "Inizierà la ricerca automatica del cluster Coherence specificato..." },

            { "END_LINE_MESSAGE", "Fine della lettura della voce del cluster Coherence della riga numero {0}" },

            { "BEGIN_LINE_MASSAGE", "Errore durante l''analisi della riga numero {0}" },

            {
              "LINE_ERROR_MESSAGE",
              "{0}) Errore imprevisto: controllare i valori delle opzioni obbligatorie "
                      + "<host> <porta> <url agente>"

            },

            { "SYNTAX_CHECK_MESSAGE", "Verifica della presenza di errori di sintassi nel file {0} in corso..." },

            { "DISCOVERY_START_MESSAGE", "Operazione riuscita: ricerca automatica " },

            { "DISCOVERY_FAILED_MESSAGE", "Operazione non riuscita: ricerca automatica " },

            { "INPUT_PARAMS", "Parametri di input cluster Coherence" },
            { "MBEAN_HOST", "Host MBean Server Coherence" }, { "MBEAN_PORT", "Porta MBean Server Coherence" },
            { "MBEAN_USERNAME", "Nome utente JMX MBean Server Coherence" },
            { "MBEAN_PASSWORD", "Password JMX MBean Server Coherence" }, { "JMX_SERVICE_NAME", "Nome servizio JMX" },
            { "JMX_PROTOCOL", "Protocollo JMX" }, { "JMX_SERVICE_URL", "URL servizio JMX" }, { "AGENT_URL", "URL agente" },
            { "AGENT_HOST", "Host agente" }, { "AGENT_USERNAME", "Nome utente host agente" },
            { "AGENT_PASSWORD", "Password host agente" },

            { "ERRORS", "ERRORS:" }, { "COH_USER", "utente coherence" },

            { "NOTE", "NOTE:" },

            { "USAGE_ERROR", "Errore di utilizzo..." },

            { "PLUGIN_VER_ERROR",
              "{0}) Si è verificato un errore durante il recupero della versione del plugin Oracle Fusion Middleware "
                      + "per l''agente {1}" },

            { "PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC",
              "{0}) A causa delle sostanziali modifiche apportate alle metriche delle destinazioni Coherence, "
                      + "è necessario aggiornare il plugin Oracle Fusion Middleware sull''agente {1} alla versione "
                      + "12.1.0.3.0 o una versione successiva. Senza questo aggiornamento, Management Pack per Oracle Coherence "
                      + "non funzionerà in modo corretto.\n"
                      + "\n"
                      + "Per usare Management Pack per Oracle Coherence, attenersi alla procedura riportata di seguito.\n"
                      + "1. Aggiornare l''agente Oracle Enterprise Manager {1} alla versione 12.1.0.2.0.\n"
                      + "2. Applicare sullo stesso agente il plugin Oracle Fusion Middleware versione 12.1.0.3.0.\n"
                      + "3. Avviare la ricerca automatica del cluster Coherence." },

            { "AGENT_VER_ERROR", "{0}) Si è verificato un errore durante il recupero della versione per l''agente {1}" },

            { "AGENT_VER_MISMATCH_ERROR_FRESH_DISC",
              "{0}) A causa delle sostanziali modifiche apportate alle metriche delle destinazioni Coherence, "
                      + "è necessario aggiornare il plugin Oracle Fusion Middleware sull''agente {1} alla versione "
                      + "12.1.0.3.0 o una versione successiva. Senza questo aggiornamento, Management Pack per Oracle Coherence "
                      + "non funzionerà in modo corretto.\n"
                      + "\n"
                      + "Per usare Management Pack per Oracle Coherence, attenersi alla procedura riportata di seguito.\n"
                      + "1. Aggiornare l''agente Oracle Enterprise Manager {1} alla versione 12.1.0.2.0 o a una versione successiva.\n"
                      + "2. Applicare sullo stesso agente il plugin Oracle Fusion Middleware versione 12.1.0.3.0 o successiva.\n"
                      + "3. Avviare la ricerca automatica del cluster Coherence." }
    };

    /**
     * ListResourceBundle calls this method when it builds its lookup table. Adding or removing a
     * message therefore only means editing the contents array, and any new key must also be known
     * to the code that requests it.
     */
    @Override
    public Object[][] getContents() {
        // The method returns the static array itself on every call, not a copy, so every lookup
        // for this locale is based on the same rows.
        return contents;
    }
}
