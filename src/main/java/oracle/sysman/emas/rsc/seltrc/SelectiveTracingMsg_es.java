/*
 * Supplies the Spanish user-interface text for the selective tracing pages as a resource bundle
 * that maps fixed keys to display strings. The ResourceBundle lookup picks this class by its _es
 * suffix when asked for the SelectiveTracingMsg base name with a Spanish locale, including
 * regional variants such as es_ES. ListResourceBundle calls getContents once on the first key
 * lookup and caches the pairs, so later lookups never touch the array again. A key absent here is
 * looked up in the parent bundle chain, and MissingResourceException follows if no bundle in that
 * chain has it.
 */
package oracle.sysman.emas.rsc.seltrc;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, so every instance, for any Spanish locale
 * variant, serves the same strings. Callers reach entries through getString or getObject on the
 * ResourceBundle API, never by reading the array directly.
 */
public class SelectiveTracingMsg_es extends ListResourceBundle
{
  /**
   * Each row is a two-element pair: a String key in the first slot and its Spanish text in the
   * second. When the table is loaded, a null key or value raises NullPointerException and a
   * non-String key raises ClassCastException, so every new row needs both slots filled. A
   * duplicated key does not fail, because the later row overwrites the earlier one in the cached
   * map. The trailing comma before the closing brace is legal Java and adds no empty row. Entries
   * holding {0} or {1} are patterns; if passed to java.text.MessageFormat,
   * APPLICATION_NAME_FAILURE with argument app1 becomes "No se ha encontrado el destino: app1".
   */
  static final Object[][] contents = { { "SELECTIVE_TRACING",              "Rastreo Selectivo"  }, 
                                       { "OPTION_NAME",                    "Nombre de la Opción" }, 
                                       { "OPTION_VALUE",                   "Valor de la Opción" }, 
                                       { "LEVEL",                          "Nivel" }, 
                                       { "DESCRIPTION",                    "Descripción" }, 
                                       { "DURATION",                       "Duración (minutos)" }, 
                                       { "START_TIME",                     "Hora de Inicio" }, 
                                       { "STOP_TIME",                      "Hora de Parada" }, 
                                       { "EXPIRATION_TIME",                "Hora de Vencimiento" }, 
                                       { "APPLICATION_NAME",               "Nombre de la Aplicación" }, 
                                       { "APPLICATION_STRIPE",             "Segmento de Aplicación" }, 
                                       { "CLIENT_ADDRESS",                 "Dirección del Cliente" }, 
                                       { "CLIENT_HOST",                    "Host del Cliente" }, 
                                       { "USER_NAME",                      "Nombre de Usuario" }, 
                                       { "WEBSERVICE_NAME",                "Nombre del Servicio Web" }, 
                                       { "WEBSERVICE_PORT",                "Puerto de Servicio Web" }, 
                                       { "COMPOSITE_NAME",                 "Nombre de Compuesto" }, 
                                       { "SELECT_APP",                     "Seleccionar Aplicación" }, 
                                       { "COMPOSITE_SERVICE",              "Nombre de Servicio de Compuesto" }, 
                                       { "COMPOSITE_REFERENCE",            "Nombre de Referencia de Compuesto" }, 
                                       { "ADD_OPTION",                     "Opción Adicional" }, 
                                       { "ADD_FIELDS",                     "Agregar Campos" }, 
                                       { "SELECTIVE_TRACING_HEADER",       "Utilice esta página para configurar los valores del rastreo selectivo." }, 
                                       { "SELECTIVE_TRACING_INFO",         "La función de rastreo selectivo sólo debe utilizarse para realizar diagnósticos críticos. Esta función agrega mensajes de registro de diagnóstico adicionales y podría afectar al rendimiento. Active el rastreo selectivo sólo para las opciones de rastreo necesarias." }, 
                                       { "TRACING_OPTIONS",                "Opciones de Rastreo" }, 
                                       { "START_TRACING",                  "Iniciar Rastreo" }, 
                                       { "TRACING_OPTIONS_INFO",           "Utilice esta página para configurar las opciones de rastreo selectivo. Los valores de configuración seleccionados en esta página se aplicarán a todos los servidores de Weblogic del dominio de Weblogic." }, 
                                       { "DURATION_HELP",                  "Período en minutos en que el rastreo selectivo estará activo" }, 
                                       { "TRACE_ID",                       "ID de Rastreo" }, 
                                       { "UNIQUE_TRACE_ID",                "Generar Nuevo ID de Rastreo Único" }, 
                                       { "CUSTOM_TRACE_ID",                "ID de Rastreo Personalizado" }, 
                                       { "USE_CUSTOM_TRACE_ID",            "Usar ID de Rastreo Personalizado" }, 
                                       { "CUSTOM_TRACE_ID_HELP",           "No se verificará la unicidad del ID de rastreo personalizado" }, 
                                       { "SELECTIVE_TRACING_SUCCESS",      "El rastreo {0} se ha iniciado correctamente" }, 
                                       { "SELECTIVE_TRACING_FAILURE",      "No se ha podido iniciar el rastreo especificado - {0}" }, 
                                       { "NO_TRACE_OPTION",                "No se ha proporcionado ninguna opción" },
                                       { "APPLICATION_NAME_FAILURE",       "No se ha encontrado el destino: {0}" },
                                       { "SELECT_OPTION",                  "Seleccione una opción" },
                                       { "CUSTOM_OPTION",                  "Introduzca una opción" },
                                       { "ADD",                            "Agregar" }, 
                                       { "CANCEL",                         "Cancelar" }, 
                                       { "DELETE_A_FIELD",                 "Eliminar este campo" }, 
                                       { "NO_FIELD_SELECTED",              "No se ha seleccionado ningún campo. Seleccione uno o más campos antes de hacer clic en el botón Agregar." }, 
                                       { "NO_CUSTOM_TRACE_ID",             "No se ha proporcionado ningún ID de rastreo personalizado" },
                                       { "LOGGERS",                        "Registradores" }, 
                                       { "ENABLE_LOGGERS",                 "Aplicar" }, 
                                       { "LOGGERS_HELP",                   "Seleccione los registradores que deben tener activo el rastreo selectivo. Esto sólo afecta al rastreo selectivo, no al registro normal. La activación y desactivación del rastreo selectivo para los registradores se aplica a todas las sesiones de rastreo activas." }, 
                                       { "LOGGERS_FAILURE",                "No se han podido recuperar los registradores - {0}" },
                                       { "NO_LOGGERS",                     "No hay ningún registrador" }, 
                                       { "LOGGER_NAME",                    "Nombre del Registrador" }, 
                                       { "LOGGER_STATUS",                  "Estado Actual (Servidores en los que Está Activado)" }, 
                                       { "LOGGER_STATUS_ALL",              "Todos" }, 
                                       { "LOGGER_STATUS_NONE",             "Ninguno" }, 
                                       { "LOGGER_STATUS_SOME",             "Alguno" }, 
                                       { "LOGGER_ENABLE_ALL_SERVERS",      "¿Activar Todo?" }, 
                                       { "LOGGER_ENABLE_ALL_INFO",         "Esta acción activa todos los registradores en todos los servidores." },
                                       { "LOGGER_ENABLE_INFO",             "Esta acción activa el registrador actual en todos los servidores." }, 
                                       { "LOGGER_ENABLE_SUCCESS",          "Rastreo selectivo configurado en los registradores seleccionados" }, 
                                       { "LOGGER_ENABLE_FAILURE",          "No se ha podido configurar el rastreo selectivo en los registradores seleccionados - {0}" }, 
                                       { "ACTIVE_TRACES",                  "Rastreos Activos" }, 
                                       { "ACTIVE_TRACES_DISABLE",          "Desactivar" }, 
                                       { "ACTIVE_TRACES_DISABLE_CI",       "Desactivar y Crear Incidente" }, 
                                       { "ACTIVE_TRACES_TAB",              "Rastreos Activos e Historial de Rastreos" }, 
                                       { "ACTIVE_TRACES_HEADER",           "Utilice esta página para ver los rastreos activos e inactivos (historial de rastreos)." }, 
                                       { "ACTIVE_TRACES_INFO",             "La siguiente tabla muestra una lista de los rastreos activos. Se puede desactivar un rastreo activo. Los rastreos desactivados se mostrarán en la tabla Historial de Rastreos a continuación." }, 
                                       { "ACTIVE_TRACES_SELECT",           "Seleccionar" }, 
                                       { "NO_ACTIVE_TRACES",               "No hay ningún rastreo activo" }, 
                                       { "ACTIVE_TRACES_FAILURE",          "No se han podido recuperar los rastreos activos - {0}" },
                                       { "DISABLE_TRACE_SUCCESS",          "El siguiente rastreo se ha desactivado correctamente: {0}" }, 
                                       { "DISABLE_TRACE_CI_SUCCESS",       "El siguiente rastreo se ha desactivado correctamente: {0} y se ha creado un incidente con la clave de problema: {1} en todos los servidores. Puede ver estos incidentes registrándolos en EM Cloud Control." }, 
                                       { "DISABLE_TRACE_FAILURE",          "No se han podido desactivar los siguientes rastreos - {0}" }, 
                                       { "DISABLE_TRACE_CI_FAILURE",       "No se han podido desactivar y crear incidentes para los siguientes rastreos: {0}" },
                                       { "DISABLE_TRACE_CONFIRMATION",     "¿Seguro que desea desactivar el rastreo seleccionado?" }, 
                                       { "DISABLE_TRACES_CONFIRMATION",    "¿Seguro que desea desactivar los rastreos seleccionados?" }, 
                                       { "DISABLE_TRACE_CI_CONFIRMATION",  "¿Seguro que desea desactivar y crear incidente para el rastreo seleccionado?" }, 
                                       { "DISABLE_TRACES_CI_CONFIRMATION", "¿Seguro que desea desactivar y crear incidentes para los rastreos seleccionados?" }, 
                                       { "DISABLE_TRACE_NO_TRACE",         "No se ha seleccionado ningún rastreo" }, 
                                       { "TRACING_HISTORY",                "Historial de Rastreos" }, 
                                       { "TRACING_HISTORY_INFO",           "La siguiente tabla muestra una lista de todos los rastreos desactivados." }, 
                                       { "NO_TRACING_HISTORY",             "No hay ningún historial de rastreos" }, 
                                       { "TRACING_HISTORY_FAILURE",        "No se ha podido recuperar el historial de rastreos - {0}" }, 
                                       { "TRACING_HISTORY_DELETE",         "Borrar Historial" }, 
                                       { "TRACING_HISTORY_DELETE_CONFIRMATION", "¿Seguro que desea borrar todo el historial de rastreo?" }, 
                                       { "TRACING_HISTORY_DELETE_SUCCESS", "El historial de rastreo se ha borrado correctamente" }, 
                                       { "TRACING_HISTORY_DELETE_FAILURE", "No se ha podido borrar el historial de rastreo- - {0}" }, 
                                       { "TRACING_PROVIDER_FAILURE",       "No se han podido recuperar los proveedores de rastreo: {0}" },
                                       { "TRACING_PROVIDER_UNSUPPORTED",   "Los proveedores de rastreo sólo los soportan las versiones 10.3.6.0 de Weblogic y posteriores." },
                                       { "TRACING_PROVIDER_ENABLE",        "Activar" },
                                       { "TRACING_PROVIDER_OPTIONS",       "Opciones" },
                                       { "TRACING_PROVIDER_INFO",          ". La salida de este proveedor de rastreo no se mostrará en el visor de logs." },
                                       { "TRACING_NOT_APPLICABLE",          "El rastreo selectivo sólo está soportado para un dominio de WebLogic que tenga activado JRF y la versión 10.3.5.0 y posterior." }, };

  /**
   * Called by the ListResourceBundle machinery, not by page code, which asks for keys by name
   * instead. The first lookup of any key triggers a single call, and the resulting key map is kept
   * for the life of the bundle instance, so edits to the array after that first lookup would not
   * show up. getString casts each value to String, which holds here because all values in the
   * table are String literals.
   */
  protected Object[][] getContents()
  {
    // Hands back the shared static array itself rather than building a new one on each call, so
    // the cost stays constant no matter how many rows are added. Because ListResourceBundle only
    // reads it while building its map, the row order has no effect on lookups. Order matters only
    // when a key appears twice, since the later row then wins. Keeping the keys aligned with the
    // French table makes a missing translation easy to spot by comparing the two files side by
    // side.
    return contents;
  }
}
