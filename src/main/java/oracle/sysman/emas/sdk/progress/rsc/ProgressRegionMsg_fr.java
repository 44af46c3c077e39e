/*
 * Provides the French strings for the progress dialog through ListResourceBundle, so that
 * ResourceBundle.getBundle can return them for a French locale.
 */
package oracle.sysman.emas.sdk.progress.rsc;

import java.util.ListResourceBundle;

public class ProgressRegionMsg_fr extends ListResourceBundle
{
  /**
   * There are eighteen key/value rows. With a task name "X", MessageFormat.format on HEADER_FAILED
   * yields "X - Echec.". The apostrophes in other rows would be read as quote marks if those rows
   * were formatted.
   */
  static final Object[][] contents =
  {
      {"HEADER_PROGRESS", "{0} - En cours."},
      {"HEADER_COMPLETE", "{0} - Terminé."},
      {"HEADER_COMPLETE_SUCCESSFULLY", "{0} - Opération terminée"},
      {"HEADER_FAILED", "{0} - Echec."},
      {"SUCCESS_MSG", "La tâche a été effectuée."},
      {"FAILURE_MSG", "Echec de la tâche."},
      {"TITLE_PROCESSING", "Traitement"},
      {"TITLE_COMPLETE", "Confirmation"},
      {"TITLE_FAILED", "Erreur"},
      {"TITLE_WARNING", "Avertissement"},
      {"CLOSE_CHECK_MSG", "Fermer cette boîte de dialogue une fois le processus terminé"},
      {"NO_CANCEL_MSG", "Impossible d'annuler cette opération. Elle se poursuivra même si la fenêtre du navigateur est fermée."},
      {"CANCEL_MSG", "Si vous souhaitez arrêter le traitement, cliquez sur le bouton Annuler."},
      {"LISTENER_INIT_ERR", "Erreur d'initialisation du processus d'écoute MAS."},
      {"CLOSE", "Fermer"},
      {"CANCEL", "Annuler"},
      {"VIEW_LOG_MESSAGES", "Afficher les messages de journalisation"},
      {"DUMMY_TEXT", "Texte"}
  };

  @Override
  public Object[][] getContents()
  {
    // Returns the same static table on every call, so each bundle instance reads identical
    // entries.
    return contents;
  }
}
