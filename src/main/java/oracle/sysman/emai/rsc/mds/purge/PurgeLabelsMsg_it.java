/*
 * Supplies the Italian text for the purge and manage metadata labels pages as a
 * ListResourceBundle. ResourceBundle.getBundle selects it for an Italian locale by the _it suffix
 * on the class name. Page code reads entries through the inherited getString/getObject, which call
 * getContents once on first use and index the key/value pairs into a map. A key not listed here
 * falls back to the parent bundle of the same base name, and a key found nowhere raises
 * MissingResourceException. Keys must stay spelled exactly as the pages and the other locale
 * bundles use them.
 */
package oracle.sysman.emai.rsc.mds.purge;

import java.util.ListResourceBundle;

/**
 * This class contains all the messages related to the 'Purge
 * Labels pages.
 */
public class PurgeLabelsMsg_it extends ListResourceBundle {
    /**
     * Each row is a two-element pair, key first and localized value second, and ListResourceBundle
     * throws NullPointerException for a null key or value. The grouping comments are only for
     * readers and do not affect lookup. Values with {0} are MessageFormat patterns, where a lone
     * apostrophe starts a quoted run, which is why NUM_LABELS_SELECTED writes l''eliminazione:
     * formatted with 3 it yields "Numero di etichette selezionate per l'eliminazione: 3". Literals
     * joined with + are concatenated at compile time into one value.
     */
    static final Object[][] contents = { 

    	// General
        { "PURGE_STATUS_FAILURE", "Operazione di eliminazione delle etichette di metadati non riuscita." }, 
        { "PURGE_STATUS_SUCCESS", "Operazione di eliminazione delle etichette di metadati riuscita." }, 
        { "PURGE_PROGRESS_MSG", "Operazione di eliminazione delle etichette di metadati in corso." },
        { "PURGE_LABELS_MSG", "Elimina etichette metadati" },
        { "PURGE_LABELS_LABEL", "Elimina etichette" },
        { "REPOS_PARTITION_LABEL", "Partizione repository" },
        
        // Prompt for confirmation
        { "PURGE_LABELS_CONF_MSG", "Se le etichette dei metadati vengono eliminate, i documenti metadati non di tipo suggerimento identificati " +
        							"da tali etichette possono diventare idonei per la rimozione se non vengono selezionate etichette diverse. " +
        							"Si è certi di voler eliminare le etichette selezionate?" },
        
        // Common to purge and delete labels
        { "MANAGE_LABELS_MSG", "Gestisci etichette" },
        
        // Manage Labels Page - delete
        { "DELETE_LABELS_LABEL", "Elimina selezione..." },
        { "SELECT_SANDBOX_DEPL_LABEL", "Mostra etichette associate a" },
        { "NO_LABELS_MSG", "Nessuna etichetta trovata." },
        
        // Purge Labels Page
        { "LABELS_ASSOC_WITH_PARTITION_MSG", "Etichette associate alla partizione" },
        { "COL_DELETE_LABEL", "Eliminare?" },
        { "COL_LABEL_NAME", "Nome" },
        { "COL_LABEL_DESC", "Descrizione" },
        { "COL_CREATION_TIME", "Ora di creazione" },
        { "COL_LABEL_AGE", "Durata" },
        { "COL_DEPLOYMENT", "Distribuzione" },
        { "COL_SANDBOX", "Sandbox" },
        { "IS_DEPLOY_LABEL", "Etichetta Distribuzione" },
        { "IS_NOT_DEPLOY_LABEL", "Etichetta Non distribuzione" },
        { "IS_SANDBOX_LABEL", "Associato a sandbox" },
        { "IS_NOT_SANDBOX_LABEL", "Non associato a sandbox" },
        { "MORE", "Altro..." },
        { "SANDBOXES_LABEL", "Sandbox" },
        { "DEPLOYMENT_LABEL", "Distribuzione" },
        
        // Selection prompt
        {"PROMPT_LABEL_SELECTION", "Per eseguire questa operazione è necessario selezionare almeno un'etichetta."},
        {"PROMPT_LABEL_SELECTION_DETAIL", "Selezionare una o più etichette da eliminare e riprovare l'operazione."},
        
        // Description message
        { "DESCRIPTION_TEXT", "Utilizzare questa pagina per trovare ed eliminare le etichette di metadati non più in uso nella partizione selezionata." },
        { "LARGE_RESULT_TEXT", "La ricerca ha restituito un numero elevato di etichette. Vengono visualizzate solo le prime 500." },
        // Help messge concerning filter setting and online help icon
    	{ "FILTER_HELP", "Per impostazione predefinita, la tabella elenca tutte etichette di metadati create più di un anno fa. " +
    					 "Per visualizzare le etichette più recenti nella partizione, specificare i criteri di ricerca delle etichette " +
    					 "e scegliere Cerca." }, 
    {"ONLINE_HELP", "Per ulteriori informazioni, fare clic sull'icona della Guida in linea nella parte superiore della pagina." },
        
        // Warning prompts
    	{ "DELPLOY_LABEL_SELECTION_WARNING", "Una o più etichette associate alla distribuzione sono state selezionate per l'eliminazione. Continuare?" },
        
        // Message to the user about number of labels to be deleted.
        { "NUM_LABELS_SELECTED", "Numero di etichette selezionate per l''eliminazione: {0}" },
        
        { "MULTIPLE_SANDBOXES", "Più sandbox..." }, 
        
        // Deletion status 
        {"LABELS_DELETED_MESSAGE", "{0} etichette sono state eliminate."},
        
        /****************************************************************************************/
        /**                                  Search Label criteria                             **/
        { "SELECT_LABEL", "Selezione etichetta" },
        { "SPECIFY_DURATION", "Specificare una durata" },
        { "SELECT_UNIT", "Selezionare un'unità" },
        { "YEAR", "Anni" },
        { "MONTH", "Mesi" },
        { "WEEK", "Settimane" },
        { "DAY", "Giorni" },
        { "HOUR", "Ore" },
        { "DAYS_SHORT", "giorni" },
        { "HOURS_SHORT", "h" },
        { "MINUTES_SHORT", "min" },
        { "OLDER_THAN", "Meno recenti di" },
        { "LABEL_NAME_PROMPT", "Nome etichetta" },
        { "LABEL_NAME_DESC", "Nome etichetta di metadati corrispondente al pattern" },
        { "LABEL_AGE_DESC", "Età dell'etichetta di metadati" },
        { "AGE_UNITS_PROMPT", "Età (unità)" },
        { "AGE_UNITS_DESC", "Unità per l'età dell'etichetta di metadati" },
        { "TENANT_NAME_PROMPT", "Nome tenant" },
        { "SEARCH_PROMPT", "Cerca etichette" },
        { "OPERATOR_EQUALS", "Uguale a" },
        { "OPERATOR_NOT_EQUALS", "Diverso da" },
        { "OPERATOR_CONTAINS", "Contiene" },
        { "OPERATOR_IS_BLANK", "È vuoto" },
        { "OPERATOR_MATCH_ALL_LABELS", "Corrisponde a tutti" },
        { "OPERATOR_IS_GLOBAL_TENANT", "È globale" },
        { "OPERATOR_STARTS_WITH", "Inizia con" },
        { "OPERATOR_ENDS_WITH", "Termina con" },
        { "OPERATOR_LIKE", "Simile a" },
        { "OPERATOR_OLDER_THAN", "Meno recenti di" },
        
        { "LABEL_SELECTED_COUNT_MSG", "Numero di etichette selezionate" },
        { "PROGRESS_BAR_TOOLTIP", "In corso" }

    };

    /**
     * Called by the inherited ListResourceBundle code when it first builds its lookup table, not
     * by page code directly.
     */
    @Override
    protected Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same rows. If a key appeared twice, the later row would replace the
        // earlier one when the inherited code builds its map.
        return contents;
    }
}
