/*
 * Holds the Spanish texts for the metadata-label deletion page, with the same keys as the other
 * language tables of this bundle family: outcome and progress messages, the confirmation asking
 * whether to delete the chosen labels, column headers, age units and abbreviations, and the names
 * of the search operators. ListResourceBundle turns the static key/text rows into its lookup map
 * the first time a key is needed. Any key missing here is served from the parent bundle, so
 * partial tables still resolve.
 */
package oracle.sysman.emai.rsc.mds.purge;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class for Spanish locales because of the _es suffix on its name; the class
 * name and package must stay as they are for that lookup to work.
 */
public class PurgeLabelsMsg_es
    extends ListResourceBundle
{
    /**
     * Rows pair a String key with its Spanish text. A null on either side or a non-String key
     * makes ListResourceBundle throw while loading. The blank lines only group rows visually and
     * do not affect lookup. NUM_LABELS_SELECTED keeps a {0} placeholder: with 5 it reads "Número
     * de etiquetas seleccionadas para la supresión: 5". LARGE_RESULT_TEXT states 500 only as
     * wording. OLDER_THAN and OPERATOR_OLDER_THAN both read "Anterior a" but remain separate keys,
     * so changing one leaves the other as it is.
     */
    static final Object[][] contents =  {
        {"PURGE_STATUS_FAILURE", "Fallo en la operación de supresión de etiquetas de metadatos"},
        {"PURGE_STATUS_SUCCESS", "La operación de supresión de etiquetas de metadatos se ha realizado correctamente"},
        {"PURGE_PROGRESS_MSG", "La operación de supresión de etiquetas de metadatos está en curso."},

        {"PURGE_LABELS_MSG", "Suprimir Etiquetas de Metadatos"},
        {"PURGE_LABELS_LABEL", "Suprimir Etiquetas"},
        {"REPOS_PARTITION_LABEL", "Partición del Repositorio"},
        {"PURGE_LABELS_CONF_MSG", "Al suprimir las etiquetas de metadatos, se podrán seleccionar los documentos de metadatos sin ayuda que se identifican por etiquetas para su depuración, siempre que no haya otras etiquetas seleccionadas. ¿Seguro que desea suprimir las etiquetas seleccionadas?"},

        {"MANAGE_LABELS_MSG", "Gestionar Etiquetas"},
        {"DELETE_LABELS_LABEL", "Suprimir Selección..."},
        {"SELECT_SANDBOX_DEPL_LABEL", "Mostrar Etiquetas Asociadas a"},
        {"NO_LABELS_MSG", "No se ha encontrado ninguna etiqueta."},
        {"LABELS_ASSOC_WITH_PARTITION_MSG", "Etiquetas asociadas a la partición"},
        {"COL_DELETE_LABEL", "¿Desea suprimir?"},
        {"COL_LABEL_NAME", "Nombre"},
        {"COL_LABEL_DESC", "Descripción"},
        {"COL_CREATION_TIME", "Hora de Creación"},
        {"COL_LABEL_AGE", "Duración"},
        {"COL_DEPLOYMENT", "Despliegue"},
        {"COL_SANDBOX", "Recintos de Seguridad"},
        {"IS_DEPLOY_LABEL", "Es Etiqueta de Despliegue"},
        {"IS_NOT_DEPLOY_LABEL", "No Es Etiqueta de Despliegue"},
        {"IS_SANDBOX_LABEL", "Está Asociada a Sandbox"},
        {"IS_NOT_SANDBOX_LABEL", "No Está Asociada a Sandbox"},
        {"MORE", "Más..."},

        {"SANDBOXES_LABEL", "Recintos de Seguridad"},
        {"DEPLOYMENT_LABEL", "Despliegue"},

        {"PROMPT_LABEL_SELECTION", "Se debe seleccionar al menos una etiqueta para realizar esta operación."},
        {"PROMPT_LABEL_SELECTION_DETAIL", "Seleccione una o más etiquetas para suprimir y vuelva a intentar la operación."},
        {"DESCRIPTION_TEXT", "Utilice esta página para buscar y suprimir etiquetas de metadatos que ya no se estén utilizando en la partición seleccionada."},
        {"LARGE_RESULT_TEXT", "La búsqueda ha devuelto un gran número de etiquetas. Sólo se mostrarán las primeras 500."},
        {"FILTER_HELP", "Por defecto, en la tabla se muestran todas las etiquetas de metadatos que se han creado hace más de un año. Para mostrar las etiquetas más recientes de la partición, especifique los criterios de búsqueda de etiquetas y haga clic en Buscar."},
        {"ONLINE_HELP", "Para obtener más información, haga clic en el icono de la ayuda en línea, que se encuentra en la parte superior de la página."},
        {"DELPLOY_LABEL_SELECTION_WARNING", "Se han seleccionado una o más etiquetas asociadas al despliegue para la supresión. ¿Desea continuar?"},

        {"NUM_LABELS_SELECTED", "Número de etiquetas seleccionadas para la supresión: {0}"},
        {"MULTIPLE_SANDBOXES", "Varios Recintos de Seguridad..."},
        {"LABELS_DELETED_MESSAGE", "Se han suprimido {0} etiquetas."},
        {"SELECT_LABEL", "Seleccionar Etiqueta"},
        {"SPECIFY_DURATION", "Especifique una duración"},
        {"SELECT_UNIT", "Seleccione una unidad"},
        {"YEAR", "Años"},
        {"MONTH", "Meses"},
        {"WEEK", "Semanas"},
        {"DAY", "Días"},
        {"HOUR", "Horas"},
        {"DAYS_SHORT", "días"},
        {"HOURS_SHORT", "horas"},
        {"MINUTES_SHORT", "min"},
        {"OLDER_THAN", "Anterior a"},
        {"LABEL_NAME_PROMPT", "Nombre de Etiqueta"},
        {"LABEL_NAME_DESC", "Patrón que coincide con el nombre de la etiqueta de metadatos"},
        {"LABEL_AGE_DESC", "Antigüedad de la etiqueta de metadatos"},
        {"AGE_UNITS_PROMPT", "Antigüedad (unidades)"},
        {"AGE_UNITS_DESC", "Unidades de la antigüedad de la etiqueta de metadatos"},
        {"TENANT_NAME_PROMPT", "Nombre del inquilino"},
        {"SEARCH_PROMPT", "Buscar Etiquetas"},
        {"OPERATOR_EQUALS", "Igual que"},
        {"OPERATOR_NOT_EQUALS", "Distinto de"},
        {"OPERATOR_CONTAINS", "Contiene"},
        {"OPERATOR_IS_BLANK", "Está en Blanco"},
        {"OPERATOR_MATCH_ALL_LABELS", "Coincide con Todo"},
        {"OPERATOR_IS_GLOBAL_TENANT", "Es Global"},
        {"OPERATOR_STARTS_WITH", "Empieza por"},
        {"OPERATOR_ENDS_WITH", "Termina por"},
        {"OPERATOR_LIKE", "Igual"},
        {"OPERATOR_OLDER_THAN", "Anterior a"},
        {"LABEL_SELECTED_COUNT_MSG", "Número de etiquetas seleccionadas"},

        {"PROGRESS_BAR_TOOLTIP", "En Curso"},
    };

    /**
     * The base class reads this once per bundle instance when it builds its map; the method hands
     * back the static array directly rather than building rows each time.
     */
    protected Object[][] getContents()
    {
        return contents;
    }
}
