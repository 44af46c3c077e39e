/*
 * Maps progress-dialog keys to Italian text as ListResourceBundle entries.
 * ResourceBundle.getBundle resolves them from the _it suffix.
 */
package oracle.sysman.emas.sdk.progress.rsc;

import java.util.ListResourceBundle;

public class ProgressRegionMsg_it extends ListResourceBundle
{
  /**
   * Only the HEADER_* values have a {0} slot. NO_CANCEL_MSG contains an apostrophe, which
   * MessageFormat treats as the start of quoted text, so that row suits plain display rather than
   * formatting.
   */
  static final Object[][] contents =
  {
      {"HEADER_PROGRESS", "{0}: in corso."},
      {"HEADER_COMPLETE", "{0} - Operazione riuscita."},
      {"HEADER_COMPLETE_SUCCESSFULLY", "{0} - Operazione riuscita"},
      {"HEADER_FAILED", "{0} - Operazione non riuscita."},
      {"SUCCESS_MSG", "Completamento del task riuscito."},
      {"FAILURE_MSG", "Task non riuscito."},
      {"TITLE_PROCESSING", "Elaborazione in corso"},
      {"TITLE_COMPLETE", "Conferma"},
      {"TITLE_FAILED", "Errore"},
      {"TITLE_WARNING", "Avvertenza"},
      {"CLOSE_CHECK_MSG", "Chiudi la finestra di dialogo al termine del processo"},
      {"NO_CANCEL_MSG", "Impossibile annullare questa operazione. L'operazione continuerà anche se si chiude la finestra del browser."},
      {"CANCEL_MSG", "Per arrestare il processo, fare clic sul pulsante Annulla."},
      {"LISTENER_INIT_ERR", "Errore di inizializzazione listener MAS."},
      {"CLOSE", "Chiudi"},
      {"CANCEL", "Annulla"},
      {"VIEW_LOG_MESSAGES", "Visualizza messaggi di log"},
      {"DUMMY_TEXT", "Testo"}
  };

  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array, which ListResourceBundle copies into its lookup map on the
    // first key request.
    return contents;
  }
}
