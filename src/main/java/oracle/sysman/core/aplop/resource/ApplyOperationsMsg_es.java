/*
 * Supplies Spanish display text for the apply-operations screens, keyed by the same identifiers
 * and in the same order as the German, French and Italian bundles in this package. A caller can
 * therefore fetch any label by one key whatever the locale. ResourceBundle.getBundle selects this
 * class for a Spanish locale by its _es suffix, reads the pairs from getContents into a lookup,
 * and serves getString from it. Requests for keys it lacks go on to the parent bundle.
 */
package oracle.sysman.core.aplop.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public and constructible without arguments, since the bundle loader instantiates it by
 * name.
 */
public class ApplyOperationsMsg_es extends ListResourceBundle
{

  static final Object[][] contents =
    {
      { "TEMPLATE", "Plantilla" },
      { "APPLIED_BY", "Aplicada por" },
      { "MESSAGE", "Mensaje" },
      { "AGENT", "Agente" },
      { "APPLIED_ON", "Aplicado el" },
      { "MWKS", "Métricas con Configuración de Valores de Clave" },
      { "REPLACE_METRICS", "Sustituir Métricas" },
      { "OPSTATUS","Estado de la Operación" },
      { "AGENT","Agente" },
      { "TARGETNAME","Nombre de Destino" },
      { "TARGETTYPE","Tipo de Destino" },
      { "MONITORING_TEMPLATES", "Plantillas de Control" },
      { "APPLY_OPERATIONS", "Operaciones de Aplicación" },
      { "TEMPLATE_DETAILS", "Ninguno" },
      { "TARGET", "Destinos" },
      { "OPERATION", "Operación de Aplicación" },
      { "STATUS", "Estado" },
      { "DETAILS", "Detalles" },
      { "OSOT", "Estado de Operación" },
      { "PASSED", "Aprobada" },
      { "PENDING", "Pendiente" },
      { "EXECUTING", "En Ejecución" },
      { "FAILED", "Fallo" },
      { "ABORTED", "Abortada" },
      { "OPERATION_NAME", "Nombre de la Operación" },
      { "TEMPLATE_NAME", "Nombre de la Plantilla" },
      { "EMPTY_TEXT", "No se ha encontrado ninguna plantilla que coincida con la búsqueda" },
      { "DELETED_TEMPLATE_STRING", "<Plantilla Suprimida>" },
      { "DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Ha seleccionado suprimir las operaciones de aplicación pasadas seleccionadas."},
      { "DO_YOU_WANT_TO_CONTINUE", "¿Desea continuar?" },
      { "DELETE_APPLY_OPERATION_CONFIRMATION_TIP", "Para suprimir una operación de aplicación pasada, necesita el privilegio de gestión de métricas de destino en el destino final." },
      { "DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Ha seleccionado suprimir todas las operaciones de aplicación pasadas." },
      { "STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE", "Ha seleccionado parar las operaciones de aplicación pendientes seleccionadas." },
      { "STOP_APPLY_OPERATION_CONFIRMATION_TIP", "Sólo puede parar operaciones de aplicación en estado Planificado y necesita el privilegio de gestión de métricas de destino en los destinos finales." },
      { "STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Ha seleccionado parar todas las operaciones de aplicación pendientes." },
      { "DELETE", "Suprimir" },
      { "DELETE_ALL", "Suprimir Todo" },
      { "DIAGNOSE", "Diagnosticar" },
      { "STOP", "Parar" },
      { "STOP_ALL", "Parar Todo" },
      { "SHOW_BY", "Mostrar por" },
      { "SHOW_BY_SRTDSC", "Mostrar por Destino, Operación, Detalles de Plantilla" },
      { "ADVANCED_SETTINGS", "Configuración Avanzada" },
      { "EDIT_ADVANCED_SETTINGS", "Editar Valores Avanzados" },
      { "TEMPLATE_COLL_SYNC_AT", "Sincronización de Recopilación de Plantillas a las" },
      { "GLOBAL_SYNC_AT", "Sincronización Global a las" },
      { "BY","por" },
      { "FROM","De" },
      { "TO","Para" },
      { "SHOW_ONLY_TEMPLATE_COLLECTION_OPERATIONS","Mostrar Sólo Operaciones de Recopilaciones de Plantillas" },
      { "CONFIRMATION", "Confirmación" },
      { "CONTINUE", "¿Desea continuar con la operación?" },
      { "CLOSE", "Cerrar" },
    };

  /**
   * Supplies the table that the ListResourceBundle base turns into its key lookup the first time a
   * value is requested.
   */
  public Object[][] getContents()
  {
    // No copy is made, so a change to this array before the lookup is built would alter what the
    // bundle serves.
    return contents;
  }
}
