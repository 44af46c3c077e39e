/*
 * Italian message table for the cluster refresh command, providing the key-to-pattern pairs that
 * ResourceBundle.getBundle loads for an Italian locale, located through the _it suffix. The bundle
 * is created with the no-argument constructor, and getContents is read on the first lookup, after
 * which the pairs are served from a cached map. Keys not listed here are resolved through the
 * parent bundle chain, and a key no bundle in the chain provides makes getString throw
 * MissingResourceException.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Must remain public with an accessible constructor because getBundle creates it reflectively;
 * lookup, caching and parent fallback all come from ListResourceBundle.
 */
public class RefreshOMSSideMsg_it extends ListResourceBundle {
    /**
     * No-argument constructor used by reflective creation; no instance state exists, since the
     * table is a static field.
     */
    public RefreshOMSSideMsg_it() {
    }

    /**
     * Gives back the shared static array, not a copy, so every instance exposes identical pairs;
     * the base class copies them into its map on first lookup, so array edits made after that are
     * not seen by a loaded bundle.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Every inner array holds a key, spelled as in the other locale bundles, and its Italian text;
     * a null key or value makes the first lookup throw NullPointerException, and a repeated key
     * keeps the later text. Apostrophes are doubled only in patterns with placeholders, such as
     * "l''agente", since MessageFormat reads '' as one apostrophe and a lone one as the start of
     * quoted text; REFRESH_COH_CLUSTER_FILE_NO_ERROR has no placeholder and keeps a single one.
     * Formatting PLUGIN_VER_ERROR with MessageFormat and 3 and "agentA" gives "3) Si è verificato
     * un errore durante il recupero della versione del plugin Oracle Fusion Middleware per
     * l'agente agentA".
     */
    static final Object[][] contents = { { "REFRESH_COH_CLUSTER_SUCCESS_MSG",
                                           "Tutti i cluster Coherence sono stati aggiornati. Le nuove cache e i nodi con la configurazione adeguata sono stati aggiunti come destinazioni in Oracle Enterprise Manager." },
                                         { "REFRESH_COH_CLUSTER_FAILURE_MSG",
                                           "{0}) Causa: \"{1}\"." },
                                         { "REFRESH_COH_CLUSTER_FILE_FORMAT_ERROR",
                                           "coherence_refresh_file - Il formato corretto è:  \n"
                                             + "\t<nome destinazione>\n" },
                                         { "REFRESH_COH_CLUSTER_EMCLI_EXECUTION_FAILURE",
                                           "Errore di esecuzione EMCLI: <emcli refresh_wls> non riuscito a causa degli errori riportati in precedenza. Correggere i problemi segnalati ed eseguire di nuovo il comando." },
                                         { "REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT",
                                           "{0}) Errore di conteggio dei token del file. Conteggio dei token previsto: {1}. Conteggio dei token trovato: \"{2}\". " },
                                         { "REFRESH_COH_CLUSTER_ERROR",
                                           "{0}) Rilevato errore in: {1}" },
                                         { "REFRESH_COH_CLUSTER_MESSAGE", "{0}" },
                                         { "REFRESH_COH_CLUSTER_UNEXPECTED_ERROR",
                                           "{0}) Errore imprevisto: controllare i valori delle opzioni obbligatorie <nome destinazione>" },
                                         { "REFRESH_COH_CLUSTER_FILE_NO_ERROR",
                                           "Non sono stati trovati errori nel file di aggiornamento dei cluster Coherence. Adesso inizierà l'aggiornamento..." },
                                         { "END_LINE_MESSAGE",
                                           "Fine della lettura della voce del cluster Coherence della riga numero {0}" },
                                         { "BEGIN_LINE_MESSAGE",
                                           "Inizio della lettura della voce del cluster Coherence della riga numero {0}" },
                                         { "LINE_ERROR_MESSAGE",
                                           "{0}) Errore imprevisto: controllare i valori delle opzioni obbligatorie <nome destinazione>" },
                                         { "SYNTAX_CHECK_MESSAGE",
                                           "Verifica della presenza di errori di sintassi nel file {0} in corso..." },
                                         { "TARGET_NOT_FOUND",
                                           "{0}) Destinazione [{1}] non trovata. Controllare il nome della destinazione cluster Coherence specificata." },
                                         { "ERRORS", "ERRORS:" },
                                         { "WARNINGS", "WARNINGS:" },
                                         { "PLUGIN_VER_ERROR",
                                           "{0}) Si è verificato un errore durante il recupero della versione del plugin Oracle Fusion Middleware per l''agente {1}" },
                                         { "PLUGIN_VER_MISMATCH_ERROR_REDISC",
                                           "{0}) A causa delle sostanziali modifiche apportate alle metriche delle destinazioni Coherence, è necessario aggiornare il plugin Oracle Fusion Middleware sull''agente {1} alla versione 12.1.0.3.0 o a una versione successiva. Senza questo aggiornamento, Management Pack per Oracle Coherence non funzionerà in modo corretto.\n\n"
                                             + "Per usare Management Pack per Oracle Coherence, attenersi alla procedura riportata di seguito.\n"
                                             + "1. Eliminare questa destinazione cluster Coherence dalla pagina Middleware. Tutti i dati cronologici verranno eliminati dal repository.\n"
                                             + "2. Aggiornare l''agente Oracle Enterprise Manager {1} alla versione 12.1.0.2.0 o a una versione successiva.\n"
                                             + "3. Applicare sullo stesso agente il plugin Oracle Fusion Middleware versione 12.1.0.3.0 o successiva.\n"
                                             + "4. Avviare la ricerca automatica del cluster Coherence.\n\n"
                                             + "L''eliminazione di una destinazione cluster Coherence comporta l''eliminazione della destinazione cluster, di tutte le relative destinazioni membro di tipo nodo e cache e dei dati associati dal repository di Oracle Enterprise Manager." },
                                         { "PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
                                           "{0}) A causa delle sostanziali modifiche apportate alle metriche delle destinazioni Coherence, assicurarsi che il plugin Oracle Fusion Middleware sull''agente {1} sia aggiornato alla versione 12.1.0.3.0 o a una versione successiva. Senza questo aggiornamento, Management Pack per Oracle Coherence non funzionerà in modo corretto.\n\n"
                                             + "Per usare Management Pack per Oracle Coherence, attenersi alla procedura riportata di seguito.\n"
                                             + "1. Eliminare questa destinazione cluster Coherence dalla pagina Middleware. Tutti i dati cronologici verranno eliminati dal repository.\n"
                                             + "2. Assicurarsi che la versione dell''agente Oracle Enterprise Manager {1} sia la versione 12.1.0.2.0 o a una versione successiva.\n"
                                             + "3. Sullo stesso agente, assicurarsi che la versione del plugin Oracle Fusion Middleware sia la versione 12.1.0.3.0 o una versione successiva.\n"
                                             + "4. Avviare la ricerca automatica del cluster Coherence.\n\n"
                                             + "L''eliminazione di una destinazione cluster Coherence comporta l''eliminazione della destinazione cluster e di tutti i relativi dati associati dal repository di Oracle Enterprise Manager." } };
}
