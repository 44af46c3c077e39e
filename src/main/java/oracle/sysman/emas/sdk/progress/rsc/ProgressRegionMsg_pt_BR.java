/*
 * Holds the Brazilian Portuguese strings for the progress dialog. ResourceBundle.getBundle selects
 * this class only for locale pt_BR, or falls back to it from a more specific locale with that
 * language and country.
 */
package oracle.sysman.emas.sdk.progress.rsc;

import java.util.ListResourceBundle;

public class ProgressRegionMsg_pt_BR extends ListResourceBundle
{
  /**
   * Each row is a two-element array, key first and value second. The HEADER_* values keep {0} at
   * the start, so the task name always leads the heading.
   */
  static final Object[][] contents =
  {
      {"HEADER_PROGRESS", "{0} - Em Andamento."},
      {"HEADER_COMPLETE", "{0} - Concluído."},
      {"HEADER_COMPLETE_SUCCESSFULLY", "{0} - Concluído com Sucesso"},
      {"HEADER_FAILED", "{0} - Com falha."},
      {"SUCCESS_MSG", "Tarefa concluída com sucesso."},
      {"FAILURE_MSG", "Falha na tarefa."},
      {"TITLE_PROCESSING", "Processando"},
      {"TITLE_COMPLETE", "Confirmação"},
      {"TITLE_FAILED", "Erro"},
      {"TITLE_WARNING", "Advertência"},
      {"CLOSE_CHECK_MSG", "Feche este diálogo quando o processo for concluído"},
      {"NO_CANCEL_MSG", "Não é possível cancelar esta operação. Ela continuará mesmo que a janela do browser seja fechada."},
      {"CANCEL_MSG", "Se você quiser interromper esse processo, clique no botão Cancelar."},
      {"LISTENER_INIT_ERR", "Erro na inicialização do Listener MAS."},
      {"CLOSE", "Fechar"},
      {"CANCEL", "Cancelar"},
      {"VIEW_LOG_MESSAGES", "Exibir Mensagens de Log"},
      {"DUMMY_TEXT", "Texto"}
  };

  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself, not a copy, and ListResourceBundle reads it when first
    // asked for a key.
    return contents;
  }
}
