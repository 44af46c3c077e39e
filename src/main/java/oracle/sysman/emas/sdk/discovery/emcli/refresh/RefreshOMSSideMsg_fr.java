/*
 * Supplies the French texts of the refresh command's messages as a ListResourceBundle: the static
 * key/text table below is handed over through getContents, and the bundle then answers lookups by
 * key. ResourceBundle.getBundle picks this class from its _fr suffix when a French locale is
 * requested. Callers must use the key spellings exactly as written, including BEGIN_LINE_MASSAGE.
 * The keys are the same 25 as in the Italian and Japanese bundles.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * Messages of refreshing EMCLI commands.
 * 
 */
public class RefreshOMSSideMsg_fr extends ListResourceBundle 
{
  /**
   * Each row is a key followed by its text. Texts containing {0}, {1} or {2} are MessageFormat
   * patterns whose numbered arguments come from the caller. For example, TARGET_NOT_FOUND with
   * arguments 3 and x formats to "3) Cible [x] introuvable. ...". A doubled apostrophe, as in
   * d''option, comes out as one apostrophe after formatting. The comma after the last row is legal
   * in a Java array initializer and adds no entry.
   */
  static final Object[][] contents = 
  {
    {"REFRESH_DOMAIN_SUCCESS_MSG", "Régénération effectuée. Toutes les régénérations du domaine WLS sont terminées."},
    {"REFRESH_DOMAIN_FAILURE_MSG", "{0}) Cause : \"{1}\"."},  
    {"REFRESH_DOMAIN_FILE_FORMAT_ERROR", "domain_refresh_file - Format correct :  \n\t<nom de la cible>,<action de régénération>\n"},
    {"REFRESH_DOMAIN_EMCLI_EXECUTION_FAILURE", "Erreur d'exécution EMCLI : <emcli refresh_wls> a échoué en raison des erreurs décrites ci-dessus. Corrigez les problèmes signalés, puis réexécutez la commande."},
    {"REFRESH_DOMAIN_WRONG_TOKEN_COUNT", "{0}) Erreur de nombre de tokens du fichier : le nombre de tokens attendu est {1}, mais le nombre de tokens trouvé est \"{2}\" "},  
    {"REFRESH_DOMAIN_WRONG_REFRESH_OPTION", "{0}) Erreur d''option de régénération non valide : les options de régénération valides sont \"E\" (active la régénération), \"D\" (désactive la régénération) ou \"R\" (enlève les cibles supprimées du domaine WebLogic), mais \"{1}\" a été trouvé "},  
    {"REFRESH_DOMAIN_ERROR", "{0}) Erreur détectée dans : {1}"}, 
    {"REFRESH_DOMAIN_MESSAGE", "{0}"}, 
    {"REFRESH_DOMAIN_UNEXPECTED_ERROR", "{0}) Une erreur inattendue est survenue : vérifiez les valeurs des options obligatoires - <nom de la cible>,<action de régénération>"},
    {"REFRESH_DOMAIN_FILE_NO_ERROR", "Aucune erreur détectée dans le fichier de régénération de domaine. La régénération des cibles indiquées va commencer..."},
    {"END_LINE_MESSAGE", "Début de la lecture de l''entrée de domaine WLS pour la ligne n° {0}"},
    {"BEGIN_LINE_MASSAGE", "Début de la lecture de l''entrée de domaine WLS pour la ligne n° {0}"},
    {"LINE_ERROR_MESSAGE", "{0}) Une erreur inattendue est survenue : vérifiez les valeurs des options obligatoires - <nom de la cible>,<action de régénération>"},
    {"SYNTAX_CHECK_MESSAGE", "Vérification des erreurs de syntaxe du fichier {0}..."},
    {"REFRESH_ENABLE_SUCCESS", "Le travail de régénération a été activé pour la cible [{0}]"},
    {"REFRESH_ENABLE_FAILURE", "Echec de l''activation du travail de régénération pour la cible [{0}]"}, 
    {"REFRESH_DISABLE_SUCCESS", "Le travail de régénération a été désactivé pour la cible [{0}]"},
    {"REFRESH_DISABLE_FAILURE", "Echec de la désactivation du travail de régénération pour la cible [{0}]"},
    {"TARGET_NOT_FOUND", "{0}) Cible [{1}] introuvable. Vérifiez le nom classifié complet de la cible indiquée."},
    {"ERRORS", "ERRORS:"},
    {"WARNINGS", "WARNINGS:"},
    {"CAN_NOT_DETERMINE_DELETE", "Enterprise Manager ne peut pas déterminer si les cibles suivantes peuvent être supprimées."},
    {"NO_SYNC_REQUIRED", "Aucune cible supprimée. Impossible de trouver des cibles pouvant être supprimées."},
    {"SYNC_START", "Démarrage de la régénération (Enlever les cibles) pour {0}"},
    {"SYNC_FINISH", "Régénération terminée (Enlever les cibles) pour {0}"},

  };
  
  /**
   * Return the localized messages.
   * 
   * @return the messages
   */
  public Object[][] getContents() 
  { 
    // ListResourceBundle calls this on the first lookup and copies the pairs into its own key map.
    // Later lookups read that map, not this array, and the same static array is returned on every
    // call.
    return contents;
  }
}
