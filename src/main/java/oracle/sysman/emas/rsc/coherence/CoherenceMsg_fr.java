/*
 * French text for the cluster, node and cache target pages. A static table pairs each lookup key
 * with its French string, and getContents hands that table to ListResourceBundle, which turns it
 * into a key-to-string map the first time a string is requested. ResourceBundle.getBundle picks
 * this class for French locales from the _fr suffix on the shared base name. Keys not listed here
 * are resolved through the bundle's parent chain.
 */
package oracle.sysman.emas.rsc.coherence;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so lookup, key enumeration and parent fallback all come from
 * ListResourceBundle.
 */
public class CoherenceMsg_fr extends ListResourceBundle
{
   /**
    * Each row is a {key, value} pair, and the keys match those of the sibling language bundles so
    * that one key yields the translated string for each locale. A null key or value makes
    * ListResourceBundle throw NullPointerException while it builds its map, and if a key were
    * listed twice the later row would win. Values holding {0} are patterns whose placeholder is
    * filled with a name: DELETE_TARGET_SUCCEED with "cache1" gives "La cible cache1 a été
    * supprimée." None of these patterns contains an apostrophe, which MessageFormat would read as
    * a quote.
    */
   static final Object[][] contents = {
		   
		   {"CONFIRMATION","Confirmation"},
		   {"ERROR_POPUP_TITLE","Erreur"},
		   {"OK","OK"},
		   {"NOT_SPECIFIED","Non indiqué"},
		   
		   {"COHERENCE_CLUSTER_MENU","Cluster Oracle Coherence"},
		   {"COHERENCE_CLUSTER_PERF_MENU","Récapitulatif des performances"},
		   {"PERFORMANCE_MENU","Performances"},
		   {"COHERENCE_NODE_MENU","Noeud Oracle Coherence"},
		   {"COHERENCE_CACHE_MENU","Cache Oracle Coherence"},
		   {"COHERENCE_PARTITION_CACHE_MENU","Cache de partition Oracle Coherence"},
		   {"COHERENCE_NODE_MENU_JVMD_DIAG","Diagnostic JVM"},
		   {"COHERENCE_CACHE_DATA_MGMT_CONSOLE","Gestion des données du cache"},
		   // This is the .. button label on the target choser
		   {"ADD_BTN","Ajouter"},
		   {"DELETE_BTN","Supprimer"},
		   {"INIT_ERROR","Erreur lors de l'initialisation"},
		   // The title on the deletion popup
		   {"DELETE_COHERENCE_CLUSTER","Supprimer Oracle Coherence : {0}"},
		   {"DELETE_COHERENCE_NODE","Supprimer le noeud Oracle Coherence : {0}"},
		   {"DELETE_COHERENCE_CACHE","Supprimer le cache Oracle Coherence : {0}"},
		   // The deletion message
		   {"DELETE_COH_TARGET_INST_MSG","La cible de cluster Oracle Coherence va être supprimée, ainsi que toutes les cibles de noeud Oracle Coherence " +
				   "et de cache Oracle Coherence associées. Assurez-vous que les cibles sont totalement supprimées d'Oracle Enterprise Manager en accédant " + 
				   "à Gérer Cloud Control à partir du menu Démarrer. Les cibles Coherence supprimées ne doivent pas avoir l'état Suppression en attente."},
		   // The deletion message
		   {"DELETE_COH_NODE_TARGET_INST_MSG","La cible de noeud Oracle Coherence va être supprimée. Assurez-vous que les cibles sont totalement supprimées " +
				   "d'Oracle Enterprise Manager en accédant à Gérer Cloud Control à partir du menu Démarrer. Les cibles Coherence supprimées ne doivent " + 
				   "pas avoir l'état Suppression en attente."},
		   // The deletion message
		   {"DELETE_COH_CACHE_TARGET_INST_MSG","La cible de cache Oracle Coherence va être supprimée. Assurez-vous que les cibles sont totalement " +
				   "supprimées d'Oracle Enterprise Manager en accédant à Gérer Cloud Control à partir du menu Démarrer. Les cibles Coherence supprimées " +
				   "ne doivent pas avoir l'état Suppression en attente."},
		   // The label for the number of nodes
		   {"NUMBER_NODES","Nombre de cibles de type noeud"},
		   // The label for the number of caches
		   {"NUMBER_CACHES","Nombre de cibles de type cache"},
		   //A message to be displayed when we try to delete a target that has been or is beeing deleted
		   {"NO_SUCH_TARGET_ERROR","La cible sélectionnée pour suppression n'existe pas."},
		   //The message displayed after a sucessfull deletion
		   {"DELETE_TARGET_SUCCEED","La cible {0} a été supprimée."},
		   // A generic error message
		   {"ERROR_IN_DEL","Erreur rencontrée. Pour plus de détails, consultez les fichiers journaux."},

         {"NODE_HEALTH","Récapitulatif des performances"},
         {"MEMORY_REPORT","Rapport sur la mémoire"},
         {"CACHE_USAGE","Rapport sur l'utilisation du cache"},
         {"SERVICE_REPORT","Rapport sur les services"},
         {"CACHE_SIZE","Rapport sur la taille de cache"},
         {"GC_REPORT","Rapport sur le processus Garbage Collector"},
         {"QUERY_OPTIMIZATION","Rapport sur l'optimisation des requêtes"},
         {"SERVICE_REQS_TASKS","Rapport sur les tâches et demandes de service"},
         {"SERVICE_PARTITIONS_THREADS","Rapport sur les partitions et les threads de service"},
         {"CACHE_HEALTH","Récapitulatif des performances"},
         {"CLUSTER_HEALTH","Récapitulatif des performances"},
         // Composite templates
         {"COH_CLUSTER_COMP_TEMP_DESC_ID","Modèle par défaut fourni par Oracle pour le type de cible de cluster Coherence Oracle"},
         {"COH_CLUSTER_COMP_TEMP_NAME","Modèle de cluster Oracle Coherence"},
         {"COH_CLUSTER_NODE_COMP_TEMP_DESC_ID","Modèle par défaut fourni par Oracle pour le type de cible de noeud Coherence Oracle"},
         {"COH_CLUSTER_NODE_COMP_TEMP_NAME","Modèle de noeud Oracle Coherence"},

         // Troubleshooting Extension
         {"COH_INCIDENT_MGR","Gestionnaire des incidents Coherence"},
         {"INCIDENTS","Incidents et problèmes"},
         {"GENERAL","Général"},
         {"NOTES_MENU","Remarques"}

	      };
  
   /**
    * Returns the static array itself, not a copy. ListResourceBundle reads it once, when the first
    * lookup builds the map, so edits to the array after that point are not seen.
    */
   @Override
   public Object[][] getContents()
   {
      // Every call returns the same array instance, so callers share one table.
      return contents;
   }


}
