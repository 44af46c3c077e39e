package oracle.sysman.emas.sdk.progress.rsc;

import java.util.ListResourceBundle;

/**
 * Chosen for Spanish locales through the _es class-name suffix. A key absent here resolves from
 * the parent bundle instead.
 */
public class ProgressRegionMsg_es extends ListResourceBundle
{
  /**
   * A null key or value makes the first lookup throw NullPointerException. A repeated key keeps
   * its last row.
   */
  static final Object[][] contents =
  {
      {"HEADER_PROGRESS", "{0}: En curso."},
      {"HEADER_COMPLETE", "{0}: Terminado."},
      {"HEADER_COMPLETE_SUCCESSFULLY", "{0}: Terminado Correctamente"},
      {"HEADER_FAILED", "{0}: Fallo."},
      {"SUCCESS_MSG", "Tarea terminada correctamente."},
      {"FAILURE_MSG", "Fallo de la tarea."},
      {"TITLE_PROCESSING", "Procesamiento"},
      {"TITLE_COMPLETE", "Confirmación"},
      {"TITLE_FAILED", "Error"},
      {"TITLE_WARNING", "Advertencia"},
      {"CLOSE_CHECK_MSG", "Cierre este recuadro de diálogo cuando termine el proceso"},
      {"NO_CANCEL_MSG", "Esta operación no se puede cancelar. Continuará aunque se cierre la ventana del explorador."},
      {"CANCEL_MSG", "Si desea parar este proceso, haga clic en el botón Cancelar"},
      {"LISTENER_INIT_ERR", "Error de inicialización de listener de MAS."},
      {"CLOSE", "Cerrar"},
      {"CANCEL", "Cancelar"},
      {"VIEW_LOG_MESSAGES", "Ver Mensajes de Log"},
      {"DUMMY_TEXT", "Texto"}
  };

  /**
   * ListResourceBundle reads this array once, on the first lookup.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
