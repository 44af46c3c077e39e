/*
 * Holds the French wording for the dialogs, buttons, progress messages and status messages used
 * when an MDS repository is targeted to or untargeted from servers, in the form ListResourceBundle
 * expects. ResourceBundle.getBundle selects this class by its _fr suffix: Locale.FRANCE tries an
 * _fr_FR class first and then resolves here. The pairs reach callers in one path. getContents is
 * read once, the rows are indexed by key in a hash table, and getString answers from that table. A
 * key that is absent here is looked up in the parent bundle instead.
 */
package oracle.sysman.emai.rsc.mds.db;

import java.util.ListResourceBundle;

/**
 * This class holds resource strings
 *
 */
public class TargetRepositoryMsg_fr extends ListResourceBundle
{
  /**
   * Column 0 holds the key, which must be a non-null String, and column 1 holds its non-null text.
   * Breaking either rule makes the first lookup throw. Texts follow French spacing, with a blank
   * before a colon or question mark, as in UNTARGET_REPOS_MSG. Unlike the German bundle,
   * TARGETED_SERVERS and TARGET_SERVERS have different texts here ("Serveurs ciblés" and "Serveurs
   * cible"). None of the texts has a {0} placeholder. If a text were ever passed through
   * MessageFormat, its apostrophes, as in "l'opération", would be read as quote marks and dropped.
   * A duplicated key would keep only the last row's text.
   */
  static final Object[][] contents = new Object[][] 
  {
      {"TARGET_REPOS_SHORT", "Cibler le r\u00E9f\u00E9rentiel sur les serveurs s\u00E9lectionn\u00E9s"},
      {"UNTARGET_REPOS_SHORT", "Annuler le ciblage du r\u00E9f\u00E9rentiel des serveurs s\u00E9lectionn\u00E9s."},  
      {"UNTARGET_REPOS_MSG", "Le ciblage du r\u00E9f\u00E9rentiel MDS des serveurs suivants sera annul\u00E9 :"},
      {"UNTARGET_REPOS_MSG_DETAIL", "Au moins l'un des serveurs suivants contient des applications avec des r\u00E9f\u00E9rences \u00E0 ce r\u00E9f\u00E9rentiel MDS. Si vous annulez le ciblage du r\u00E9f\u00E9rentiel du serveur en question, ces applications ne fonctionneront pas correctement. Voulez-vous continuer ? Cliquez sur Annuler pour revenir \u00E0 la page et d\u00E9s\u00E9lectionner le serveur. Pour continuer, cliquez sur Annuler le ciblage."},       
      {"TARGET_REPOS_PROGRESS_MSG", "Op\u00E9ration de ciblage du r\u00E9f\u00E9rentiel en cours."},      
      {"UNTARGET_REPOS_PROGRESS_MSG", "Op\u00E9ration d'annulation du ciblage du r\u00E9f\u00E9rentiel en cours."},   
      {"TARGET_REPOS_STATUS_SUCCESS", "Op\u00E9ration de ciblage du r\u00E9f\u00E9rentiel termin\u00E9e."},      
      {"UNTARGET_REPOS_STATUS_SUCCESS", "Op\u00E9ration d'annulation du ciblage du r\u00E9f\u00E9rentiel termin\u00E9e."},            
      {"TARGET_REPOS_STATUS_FAILURE", "Echec de l'op\u00E9ration de ciblage du r\u00E9f\u00E9rentiel."},
      {"UNTARGET_REPOS_STATUS_FAILURE", "Echec de l'op\u00E9ration d'annulation du ciblage du r\u00E9f\u00E9rentiel."},
      {"TARGETED_SERVERS", "Serveurs cibl\u00E9s"},      
      {"REPOS_ACCESS_FROM_SERVERS_MEG", "Le r\u00E9f\u00E9rentiel est accessible \u00E0 partir des serveurs r\u00E9pertori\u00E9s ci-dessous :"},
      {"ADD", "Ajouter..."},
      {"START_ADD", "Ajouter"},
      {"TARGET_TO_NEW_SERVERS", "Ciblez le r\u00E9f\u00E9rentiel sur les nouveaux serveurs."},
      {"REMOVE", "Enlever..."},
      {"START_REMOVE", "Enlever"},
      {"UNTARGET_FROM_SERVERS", "Annuler le ciblage du r\u00E9f\u00E9rentiel des serveurs s\u00E9lectionn\u00E9s."},
      {"TARGET_SERVERS", "Serveurs cible"},
      {"NOT_TARGETED_TO_ANY_SERVER", "Le r\u00E9f\u00E9rentiel n'est actuellement cibl\u00E9 sur aucun serveur."},
      {"IS_CLUSTER", "Cluster"},
      {"IS_MANAGED_SERVER", "Serveur g\u00E9r\u00E9"},
      {"IS_SERVER", "Serveur"},      
      {"TARGET_REPOSITORY_DLG_LABEL", "Cibler le r\u00E9f\u00E9rentiel"},
      {"UNTARGET_REPOSITORY_DLG_LABEL", "Annuler le ciblage du r\u00E9f\u00E9rentiel"},
      {"TARGETED_TO_ALL_SERVERS", "Le r\u00E9f\u00E9rentiel est disponible depuis tous les serveurs du domaine."},           
      {"SELECT_TARGET_SERVERS_MSG", "Pour que le r\u00E9f\u00E9rentiel MDS soit accessible \u00E0 partir des serveurs du domaine WebLogic, s\u00E9lectionnez des serveurs cible."},
      {"AVAILABLE_SERVERS", "Serveurs disponibles"},
      {"NO_NEW_SERVERS", "Aucun nouveau serveur n'a \u00E9t\u00E9 trouv\u00E9."},
      {"SHOW_ADDITIONAL_TRACE_INFO", "Afficher des informations de trace suppl\u00E9mentaires"},      
      {"HIDE_ADDITIONAL_TRACE_INFO", "Masquer les informations de trace suppl\u00E9mentaires"},            
      {"TARGET", "Cible"},
      {"UNTARGET", "Annuler le ciblage"},
      {"SELECT_UNTARGET_SERVERS_MSG", "S\u00E9lectionnez des serveurs pour annuler le ciblage du r\u00E9f\u00E9rentiel."},      
      {"UNTARGET_ADMIN_SERVER_ERROR_MSG", "Impossible d'annuler le ciblage de ce r\u00E9f\u00E9rentiel du serveur d'administration dans son propre contexte. S\u00E9lectionnez un noeud de domaine dans l'arborescence de navigation et d\u00E9sinscrivez le r\u00E9f\u00E9rentiel de la page R\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es."},
      {"SELECTED_SERVERS", "Serveurs s\u00E9lectionn\u00E9s"}, 
      {"NO_SERVER_SELECTED", "Aucun serveur s\u00E9lectionn\u00E9."},
      {"SELECT_SERVER_MSG", "S\u00E9lectionnez des serveurs et r\u00E9essayez l'op\u00E9ration."},
      {"EDIT_SESSION_LOCKED_BY_DIFFERENT_USER", "Cette op\u00E9ration ne peut pas \u00EAtre ex\u00E9cut\u00E9e car la session de modification de WebLogic a \u00E9t\u00E9 verrouill\u00E9e par un autre utilisateur. Relancez l'op\u00E9ration une fois le verrou de la session de modification lib\u00E9r\u00E9."},
  };

  /**
   * This is the required ListResourceBundle hook. The returned rows are the complete set of French
   * keys this class defines.
   */
  protected Object[][] getContents()
  {
    // Returns the same static array on every call, with no copying, so all instances read
    // identical rows.
    return contents;
  }           
}
