/*
 * Italian text for the cluster, node and cache target pages. It uses the same layout as the other
 * language bundles: a static key/value table, exposed through getContents, from which
 * ListResourceBundle builds its lookup map on first use. ResourceBundle.getBundle selects this
 * class for Italian locales from the _it suffix, and keys absent here fall back to the parent
 * bundle.
 */
package oracle.sysman.emas.rsc.coherence;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only the table has to be supplied. getString, getKeys and
 * the parent fallback are inherited.
 */
public class CoherenceMsg_it extends ListResourceBundle
{
   /**
    * Rows are {key, value} pairs using the same keys as the other locales. Renaming a key here
    * without renaming it everywhere would make lookups for this locale fall through to the parent
    * bundle. Keys and values must not be null, or ListResourceBundle throws NullPointerException
    * while building its map. NODE_HEALTH, CACHE_HEALTH, CLUSTER_HEALTH and
    * COHERENCE_CLUSTER_PERF_MENU all map to "Riepilogo prestazioni", so each label must be changed
    * on its own. In the {0} patterns the argument is inserted as is: DELETE_COHERENCE_NODE with
    * "node1" gives "Elimina nodo Oracle Coherence: node1".
    */
   static final Object[][] contents = {
		   
		   {"CONFIRMATION","Conferma"},
		   {"ERROR_POPUP_TITLE","Errore"},
		   {"OK","OK"},
		   {"NOT_SPECIFIED","Non specificato"},
		   
		   {"COHERENCE_CLUSTER_MENU","Cluster Oracle Coherence"},
		   {"COHERENCE_CLUSTER_PERF_MENU","Riepilogo prestazioni"},
		   {"PERFORMANCE_MENU","Prestazioni"},
		   {"COHERENCE_NODE_MENU","Nodo Oracle Coherence"},
		   {"COHERENCE_CACHE_MENU","Cache Oracle Coherence"},
		   {"COHERENCE_PARTITION_CACHE_MENU","Cache Coherence partizione Oracle"},
		   {"COHERENCE_NODE_MENU_JVMD_DIAG","Diagnostica JVM"},
		   {"COHERENCE_CACHE_DATA_MGMT_CONSOLE","Gestione dati della cache"},
		   // This is the .. button label on the target choser
		   {"ADD_BTN","Aggiungi"},
		   {"DELETE_BTN","Elimina"},
		   {"INIT_ERROR","Si è verificato un errore durante l'inizializzazione"},
		   // The title on the deletion popup
		   {"DELETE_COHERENCE_CLUSTER","Elimina Oracle Coherence: {0}"},
		   {"DELETE_COHERENCE_NODE","Elimina nodo Oracle Coherence: {0}"},
		   {"DELETE_COHERENCE_CACHE","Elimina cache Oracle Coherence: {0}"},
		   // The deletion message
		   {"DELETE_COH_TARGET_INST_MSG","Insieme alla destinazione cluster Oracle Coherence, verranno eliminate tutte le " +
				   "relative destinazioni nodo e cache Oracle Coherence associate. Per assicurarsi che le destinazioni siano state completamente eliminate " +
				   "da Oracle Enterprise Manager, scegliere Gestisci Cloud Control nel menu Imposta. Le destinazioni Coherence eliminate non devono essere in attesa di eliminazione."},
		   // The deletion message
		   {"DELETE_COH_NODE_TARGET_INST_MSG","La destinazione nodo Oracle Coherence verrà eliminata. Per assicurarsi che le destinazioni siano state completamente " +
				   "eliminate da Oracle Enterprise Manager, scegliere Gestisci Cloud Control nel menu Imposta. Le destinazioni Coherence eliminate non devono essere in attesa di eliminazione."},
		   // The deletion message
		   {"DELETE_COH_CACHE_TARGET_INST_MSG","La destinazione cache Oracle Coherence verrà eliminata. Per assicurarsi che le destinazioni siano state completamente " +
				   "eliminate da Oracle Enterprise Manager, scegliere Gestisci Cloud Control nel menu Imposta. Le destinazioni Coherence eliminate non devono essere in attesa di eliminazione."},
		   // The label for the number of nodes
		   {"NUMBER_NODES","Numero di destinazioni nodo"},
		   // The label for the number of caches
		   {"NUMBER_CACHES","Numero di destinazioni cache"},
		   //A message to be displayed when we try to delete a target that has been or is beeing deleted
		   {"NO_SUCH_TARGET_ERROR","La destinazione selezionata da eliminare non esiste."},
		   //The message displayed after a sucessfull deletion
		   {"DELETE_TARGET_SUCCEED","La destinazione {0} è stata eliminata."},
		   // A generic error message
		   {"ERROR_IN_DEL","Si è verificato un errore. Consultare i file di log per i dettagli."},

         {"NODE_HEALTH","Riepilogo prestazioni"},
         {"MEMORY_REPORT","Report Memoria"},
         {"CACHE_USAGE","Report Uso della cache"},
         {"SERVICE_REPORT","Report Servizio"},
         {"CACHE_SIZE","Report Dimensione cache"},
         {"GC_REPORT","Report Garbage Collector"},
         {"QUERY_OPTIMIZATION","Report Ottimizzazione query"},
         {"SERVICE_REQS_TASKS","Report Richieste e task di servizio"},
         {"SERVICE_PARTITIONS_THREADS","Report Thread e partizioni di servizio"},
         {"CACHE_HEALTH","Riepilogo prestazioni"},
         {"CLUSTER_HEALTH","Riepilogo prestazioni"},
         // Composite templates
         {"COH_CLUSTER_COMP_TEMP_DESC_ID","Modello predefinito fornito da Oracle per il tipo di destinazione cluster Oracle Coherence"},
         {"COH_CLUSTER_COMP_TEMP_NAME","Modello del cluster Oracle Coherence"},
         {"COH_CLUSTER_NODE_COMP_TEMP_DESC_ID","Modello predefinito fornito da Oracle per il tipo di destinazione nodo Oracle Coherence"},
         {"COH_CLUSTER_NODE_COMP_TEMP_NAME","Modello del nodo Oracle Coherence"},

         // Troubleshooting Extension
         {"COH_INCIDENT_MGR","Coherence Incident Manager"},
         {"INCIDENTS","Incidenti e problemi"},
         {"GENERAL","Generale"},
         {"NOTES_MENU","Note"}
         

	
      };
  
   /**
    * Hands ListResourceBundle the shared static array rather than a copy. The map is built from it
    * once, at the first lookup.
    */
   @Override
   public Object[][] getContents()
   {
      // Every call returns the same instance, so callers share one table and later edits are not
      // seen by an already built map.
      return contents;
   }


}
