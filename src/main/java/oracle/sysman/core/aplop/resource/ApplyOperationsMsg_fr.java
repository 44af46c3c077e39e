/*
 * Supplies French display text for the apply-operations screens through a ListResourceBundle. The
 * static contents table is the single source of data, and getContents hands it to the base class,
 * which indexes it by key on first use. ResourceBundle.getBundle loads this class for a French
 * locale because of its _fr suffix. After that, getString and getObject read the index, and keys
 * not present fall through to the parent bundle before a MissingResourceException is raised.
 */
package oracle.sysman.core.aplop.resource;

import java.util.ListResourceBundle;

/**
 * The default public constructor is what the bundle loader calls when it creates this class by
 * reflection.
 */
public class ApplyOperationsMsg_fr extends ListResourceBundle
{

  /**
   * Each inner array must have exactly a String key at index 0 and a non-null text at index 1,
   * since the base class reads rows in that shape. For example, a French lookup of "FAILED"
   * returns "Echec", and a lookup of "TO" returns "A". The AGENT key appears in two rows with
   * identical text, so whichever row is indexed last gives the same value.
   */
  static final Object[][] contents =
    {
      { "TEMPLATE", "Modèle" },
      { "APPLIED_BY", "Appliqué par" },
      { "MESSAGE", "Message" },
      { "AGENT", "Agent" },
      { "APPLIED_ON", "Appliqué le" },
      { "MWKS", "Mesures avec des paramètres de valeur de clé" },
      { "REPLACE_METRICS", "Remplacer les mesures" },
      { "OPSTATUS","Statut de l'opération" },
      { "AGENT","Agent" },
      { "TARGETNAME","Nom de cible" },
      { "TARGETTYPE","Type de cible" },
      { "MONITORING_TEMPLATES", "Modèles de surveillance" },
      { "APPLY_OPERATIONS", "Opérations d'application des transactions" },
      { "TEMPLATE_DETAILS", "Aucun" },
      { "TARGET", "Cibles" },
      { "OPERATION", "Opération d'application des transactions" },
      { "STATUS", "Statut" },
      { "DETAILS", "Détails" },
      { "OSOT", "Statut d'opération" },
      { "PASSED", "Transmis" },
      { "PENDING", "En attente" },
      { "EXECUTING", "Exécution" },
      { "FAILED", "Echec" },
      { "ABORTED", "Abandonné" },
      { "OPERATION_NAME", "Nom d'opération" },
      { "TEMPLATE_NAME", "Nom de modèle" },
      { "EMPTY_TEXT", "Aucun modèle correspondant trouvé pour la recherche" },
      { "DELETED_TEMPLATE_STRING", "<Modèle supprimé>" },
      { "DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Vous avez choisi de supprimer les opérations d'application des transactions passées."},
      { "DO_YOU_WANT_TO_CONTINUE", "Voulez-vous continuer ?" },
      { "DELETE_APPLY_OPERATION_CONFIRMATION_TIP", "Pour supprimer une opération d'application des transactions passée, vous devez disposer du privilège de gestion des mesures de cible sur la cible de destination." },
      { "DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Vous avez choisi de supprimer toutes les opérations d'application des transactions passées." },
      { "STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE", "Vous avez choisi d'arrêter les opérations d'application des transactions en attente sélectionnées." },
      { "STOP_APPLY_OPERATION_CONFIRMATION_TIP", "Vous ne pouvez arrêter que les opérations d'application des transactions ayant l'état Programmé et vous devez disposer du privilège de gestion des mesures de cible sur les cibles de destination." },
      { "STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Vous avez choisi d'arrêter toutes les opérations d'application des transactions en attente." },
      { "DELETE", "Supprimer" },
      { "DELETE_ALL", "Tout supprimer" },
      { "DIAGNOSE", "Diagnostiquer" },
      { "STOP", "Arrêter" },
      { "STOP_ALL", "Tout arrêter" },
      { "SHOW_BY", "Afficher par" },
      { "SHOW_BY_SRTDSC", "Afficher par détails de modèle, de cible, d'opération" },
      { "ADVANCED_SETTINGS", "Paramètres avancés" },
      { "EDIT_ADVANCED_SETTINGS", "Modifier les paramètres avancés" },
      { "TEMPLATE_COLL_SYNC_AT", "Synchronisation de la collecte de modèles à" },
      { "GLOBAL_SYNC_AT", "Synchronisation globale à" },
      { "BY","par" },
      { "FROM","De" },
      { "TO","A" },
      { "SHOW_ONLY_TEMPLATE_COLLECTION_OPERATIONS","Afficher uniquement les opérations des collectes de modèles" },
      { "CONFIRMATION", "Confirmation" },
      { "CONTINUE", "Voulez-vous poursuivre l'opération ?" },
      { "CLOSE", "Fermer" },
    };
  /**
   * Called by the ListResourceBundle base to obtain the pairs; its handleGetObject then returns
   * the text for a listed key and null for an unlisted one.
   */
  public Object[][] getContents()
  {
    // Returns the static array directly, so all instances of this bundle share one table.
    return contents;
  }
}
