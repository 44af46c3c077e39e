/*
 * Supplies the Spanish texts for the diagnostic collection messages as a ListResourceBundle. It
 * has the same keys, in the same order, as the German table above. A lookup with a Spanish locale
 * returns these texts in place of the German ones, and callers fill the numbered placeholders with
 * their own values. On its first lookup, ListResourceBundle copies the table into an internal key
 * map through getContents, and every later lookup by key goes through that map.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.rsc;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what makes ResourceBundle.getBundle choose this class for a Spanish locale, so
 * renaming the class or moving it out of this package stops that choice. Each key must be spelled
 * exactly as in the German table, including COLLECTION_EMTPY_TARGET_LIST as written. A misspelled
 * key here is simply absent for Spanish lookups and falls through to the parent chain.
 */
public class DiagnosticCollectionMsg_es extends ListResourceBundle
{

    /**
     * Placeholder numbers must match the argument positions that callers use, whatever the
     * sentence order in Spanish. For example, COLLECTION_INVALID_TARGET_PROPS expects name, type,
     * host and version as {0} to {3}, so the arguments ("db1", "oracle_database", "host1", "12")
     * put "db1" after "El nombre del destino es" and "12" at the end. INVALID_COLLECTION_END_DATE
     * takes two arguments, the collection end date as {0} and the current date as {1}. When a long
     * text is split with +, the trailing space before each break has to stay, or two words run
     * together in the joined constant. A null key or text makes the bundle throw a
     * NullPointerException when it loads the table.
     */
    static final Object[][] contents =
    {
        {"NO_COLLECTION", "El objeto de recopilación de entrada es nulo"},
        {"NO_COLLECTION_NAME", "El nombre de la recopilación de entrada es nulo o está vacío"},
        {"COLLECTION_NAME_EXISTS", "El nombre de la recopilación de entrada ya existe"},
        {"COLLECTION_NAME_NOT_EXISTS", "No existe la recopilación con el nombre {0}"},
        {"NO_COLLECTION_DESC", "La descripción de la recopilación de entrada es nula o está vacía"},
        {"NO_COLLECTION_START_DATE", "La fecha de inicio de la recopilación de entrada es nula o está vacía"},
        {"INVALID_COLLECTION_START_DATE",
         "La fecha de inicio de la recopilación de entrada no es válida. Introduzca una fecha anterior a la fecha actual. "
                         + "La fecha de inicio de la recopilación es {0}, la fecha actual es {1}"},
        {"NO_COLLECTION_END_DATE", "El campo de la fecha de finalización de la recopilación de entrada es nulo o está vacío"},
        {"INVALID_COLLECTION_END_DATE",
         "La fecha de finalización de la recopilación de entrada no es válida. Introduzca una fecha anterior a la fecha "
                 + "actual. La fecha de finalización de la recopilación es {0}, la fecha actual es {1}"},
        {"COLLECTION_START_DATE_BEFORE_END_DATE",
         "La fecha de inicio de la recopilación de entrada debe ser anterior a la fecha de finalización. La fecha de "
                                                 + "inicio introducida es {0}, la fecha de finalización introducida es {1}"},
        {"NO_COLLECTION_USER", "El usuario de la recopilación de entrada es nulo o está vacío"},
        {"COLLECTION_EMTPY_TARGET_LIST", "La lista de destino de la recopilación de entrada está vacía"},
        {"COLLECTION_INVALID_TARGET_PROPS",
         "Uno o todos los parámetros de destino de la recopilación de entrada no son válidos. El nombre del destino es "
                 +
                                                 "{0}, el tipo de destino es {1}, el host de destino es {2}, la versión del tipo de destino es {3}"},
        {"COLLECTION_EMPTY_DIAG_TYPES", "La lista de tipos de diagnósticos de la recopilación de entrada está vacía"},
        {"COLLECTION_INVALID_DIAG_TYPE_PROPS",
         "Uno o todos los parámetros de tipos de diagnóstico de la recopilación de entrada no son válidos. El nombre del "
                 +
                                                 "tipo de diagnóstico es {0}, la versión del tipo de diagnóstico es {1}, el nombre de clase de tipo de "
                                                 +
                                                 "diagnóstico es {2}"},
        {"COLLECTION_DIAG_TYPE_TARGET_NOT_EXIST",
         "Uno de los destinos de tipo de diagnóstico de la recopilación de entrada no existe en la lista de destino de "
                 +
                                                 "recopilación de entrada. El nombre del destino es {0}, el tipo de destino es {1}, el host de destino es {2}, "
                                                 + "la versión del tipo de destino es {3}"},
        {"COLLECTION_DIAG_TYPE_SUPPORT_INST_ERROR", "No se puede crear la instancia de soporte del tipo de diagnóstico para "
                +
            "el nombre del tipo de diagnóstico {0}, la versión del tipo de diagnóstico {1}, "
                                                   +
                                                   "el nombre de clase del tipo de diagnóstico {2}"},
        {"INIT_DIAG_TYPE", "Inicializando el nombre del tipo de diagnóstico {0}, la versión del tipo de diagnóstico es {1}"},
        {"INIT_DIAG_TYPE_FAILED",
         "Fallo al inicializar el nombre del tipo de diagnóstico {0}, la versión del tipo de diagnóstico {1}"},
        {"IGNORE_DIAG_TYPE", "Ignorando el nombre del tipo de diagnóstico {0}, la versión del tipo de diagnóstico {1}"},
        {"VALIDATE_DIAG_TYPE_TARGETS",
         "Validando los destinos para el nombre del tipo de diagnóstico {0}, la versión del tipo de diagnóstico es {1}"},
        {"DIAG_TYPE_INVALID_TARGETS",
         "Los destinos no son válidos para el nombre del tipo de diagnóstico {0}, la versión del tipo de diagnóstico {1} y {2}"},
        {"DIAG_TYPE_ALL_INVALID_TARGETS",
         "Ningún destino es válido para el nombre del tipo de diagnóstico {0}, la versión del tipo de diagnóstico {1}"},
        {"VALIDATE_DIAG_TYPE_TARGETS_FAILED",
         "Fallo de validación de destino para el nombre del tipo de diagnóstico {0}, la versión del tipo de diagnóstico {1}"},
        {"DIAG_TYPE_DATA_COLLECTION",
         "Recopilando los datos de diagnóstico para el nombre del tipo de diagnóstico {0}, la versión del tipo de "
                 + "diagnóstico {1}"},
        {"DIAG_TYPE_DATA_COLLECTION_FAILED",
         "Fallo al recopilar los datos de diagnóstico para el nombre del tipo de diagnóstico {0}, la versión del tipo de "
                 + "diagnóstico {1}"},
        {"STORING_COLLECTION_DATA", "Almacenando la información de recopilación"},
        {"ATLEAST_ONE_DIAG_TYPE_COLLECTION_ERROR",
         "Fallo en la creación de la recopilación de datos de diagnóstico. Al menos hay que recopilar un dato de tipo de "
                 +
                                                 "diagnóstico para crear la recopilación"},
        {"STORING_COLLECTION_DATA_FAILED",
         "Fallo en la creación de la recopilación de datos de diagnóstico. Fallo al almacenar la información de "
                 +
                                                 "recopilación de diagnóstico"},
        {"CREATE_COLLECTION_FAILED", "Fallo en la creación de la recopilación de datos de diagnóstico"},
        {"COLLECTION_FETCH_FAILED",
         "Fallo al recuperar la información de recopilación de diagnóstico para el nombre de recopilación {0}"},
        {"COLLECTION_EXISTS_CHECK_FAILED",
         "Fallo al comprobar si la recopilación de diagnósticos existe o no para el nombre de recopilación {0}"},
        {"COLLECTION_DIAG_TYPE_INIT_FAILED",
         "Fallo al inicializar la instancia de soporte de tipo de diagnóstico para el nombre del tipo de diagnóstico {0}, "
                 +
                                                 "la versión del tipo de diagnóstico {1}"},
        {"DELETE_COLLECTION_INFO_FAILED",
         "Fallo al suprimir la información de recopilación de diagnósticos para el nombre de recopilación {0}"},
        {"DELETE_COLLECTION_DIAG_TYPE_FAILED",
         "Fallo al suprimir los datos específicos del tipo de diagnóstico para el nombre del tipo de diagnóstico {0}, "
                 +
                                                 "la versión del tipo de diagnóstico {1}"},
        {"DELETE_COLLECTION_FAILED", "Fallo al suprimir la recopilación de diagnósticos para el nombre de recopilación {0}"},
        {"EXPORT_COLLECTION_INFO_FAILED",
         "Fallo al exportar la información de la recopilación de diagnósticos para el nombre de recopilación {0}"},
        {"EXPORT_COLLECTION_INFO_FILE_CLOSE_FAILED",
         "Fallo al cerrar la entrada zip de la información de la recopilación de diagnósticos en el flujo de "
                 +
                                                 "recopilaciones de exportación para el nombre de recopilación {0}"},
        {"EXPORT_COLLECTION_DIAG_TYPE_FAILED",
         "Fallo al exportar los datos específicos del tipo de diagnóstico para el nombre del tipo de diagnóstico {0}, "
                 + "la versión del tipo de diagnóstico {1}"},
        {"EXPORT_COLLECTION_DIAG_TYPE_INFO_FILE_CLOSE_FAILED",
         "Fallo al cerrar la entrada zip del tipo de diagnóstico en el flujo de recopilaciones de exportación para el "
                 +
                                                 "nombre del tipo de diagnóstico {0}, la versión del tipo de diagnóstico {1}"},
        {"EXPORT_COLLECTION_FLUSH_FAILED",
         "Fallo al vaciar los datos en el flujo durante la exportación para el nombre de recopilación {0}"},
        {"EXPORT_COLLECTION_OUTPUT_FILE_ERROR",
         "Fallo al crear el flujo para la ruta de acceso del archivo de exportación proporcionada {0}"},
        {"EXPORT_COLLECTION_OUTPUT_FILE_CLOSE_ERROR",
         "Fallo al cerrar el flujo para la ruta de acceso del archivo de exportación proporcionada {0}"},
        {"DIAG_TYPE_INSTANCE_CAST_FAILED",
         "Instancia de tipo de diagnóstico no válida proporcionada para el tipo de diagnóstico \"{0}\""},
        {"CREATE_REGION_OPTION_ERROR", "Las opciones \"Logs en Línea\" y \"Archive Logs\" no están seleccionadas. "
                + "Seleccione al menos una de las opciones"}
    };


    /**
     * This method returns the message keys and their MessageFormat texts.
     *
     * @return - Object[][]
     */
    @Override
    public Object[][] getContents()
    {
        // Hands out the static array, not a copy. This is fine for ListResourceBundle, because it
        // reads the rows once, on the first lookup, and keeps its own map afterwards. Code in the
        // same package that writes into the array after that point changes the field but not the
        // texts this bundle instance returns.
        return contents;
    }
}
