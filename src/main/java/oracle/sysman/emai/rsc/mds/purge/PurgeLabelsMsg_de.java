/*
 * Holds the German texts for a page that finds and deletes metadata labels: status and progress
 * messages, a delete confirmation, table column headers, filter and age-unit choices, and search
 * operator names. The file is one static two-column table of key and text. getContents hands it to
 * ListResourceBundle, which builds its lookup map from it the first time any key is requested. A
 * key this table lacks is looked up in the bundle's parent chain, so it falls back to a less
 * specific bundle instead of failing at once.
 */
package oracle.sysman.emai.rsc.mds.purge;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _de suffix on its name within this
 * package, so renaming or moving it stops it from being chosen for German locales.
 */
public class PurgeLabelsMsg_de
    extends ListResourceBundle
{
    /**
     * Each row is {key, text}. ListResourceBundle requires every key to be a String and no key or
     * text to be null, or loading the bundle throws. Lookups match keys as exact strings, so
     * DELPLOY_LABEL_SELECTION_WARNING must be asked for with that spelling. LABELS_DELETED_MESSAGE
     * and NUM_LABELS_SELECTED hold a {0} slot: substituting 3 into the first gives "3 Labels
     * wurden gelöscht.". The 500 in LARGE_RESULT_TEXT is plain text. The \" escapes in FILTER_HELP
     * put literal quote marks around Suchen, and the comma after the last row is legal in a Java
     * array initializer.
     */
    static final Object[][] contents =  {
        {"PURGE_STATUS_FAILURE", "Löschvorgang der Metadatenlabels nicht erfolgreich"},
        {"PURGE_STATUS_SUCCESS", "Löschvorgang der Metadatenlabels erfolgreich"},
        {"PURGE_PROGRESS_MSG", "Löschvorgang der Metadatenlabels wird ausgeführt."},

        {"PURGE_LABELS_MSG", "Metadatenlabels löschen"},
        {"PURGE_LABELS_LABEL", "Labels löschen"},
        {"REPOS_PARTITION_LABEL", "Repository-Partition"},
        {"PURGE_LABELS_CONF_MSG", "Durch Löschen der Metadatenlabels können die Metadatendokumente, die mit den Labels identifiziert werden, gelöscht werden, wenn sie nicht anderweitig gewählt sind. Möchten Sie die gewählten Labels wirklich löschen?"},

        {"MANAGE_LABELS_MSG", "Labels verwalten"},
        {"DELETE_LABELS_LABEL", "Ausgewählte löschen..."},
        {"SELECT_SANDBOX_DEPL_LABEL", "Labels anzeigen, die verknüpft sind mit"},
        {"NO_LABELS_MSG", "Keine Labels gefunden."},
        {"LABELS_ASSOC_WITH_PARTITION_MSG", "Mit der Partition verknüpfte Labels"},
        {"COL_DELETE_LABEL", "Löschen?"},
        {"COL_LABEL_NAME", "Name"},
        {"COL_LABEL_DESC", "Beschreibung"},
        {"COL_CREATION_TIME", "Erstellzeit"},
        {"COL_LABEL_AGE", "Alter"},
        {"COL_DEPLOYMENT", "Deployment"},
        {"COL_SANDBOX", "Sandboxes"},
        {"IS_DEPLOY_LABEL", "Ist ein Deployment Label"},
        {"IS_NOT_DEPLOY_LABEL", "Ist kein Deployment Label"},
        {"IS_SANDBOX_LABEL", "Ist mit einer Sandbox verknüpft"},
        {"IS_NOT_SANDBOX_LABEL", "Ist mit keiner Sandbox verknüpft"},
        {"MORE", "Weitere..."},

        {"SANDBOXES_LABEL", "Sandboxes"},
        {"DEPLOYMENT_LABEL", "Deployment"},

        {"PROMPT_LABEL_SELECTION", "Sie müssen mindestens ein Label wählen, um diesen Vorgang auszuführen."},
        {"PROMPT_LABEL_SELECTION_DETAIL", "Wählen Sie ein oder mehrere zu löschende Labels, und wiederholen Sie den Vorgang."},
        {"DESCRIPTION_TEXT", "Auf dieser Seite können Sie Metadaten-Labels suchen und löschen, die innerhalb der gewählten Partition nicht mehr verwendet werden."},
        {"LARGE_RESULT_TEXT", "Die Suche hat eine große Anzahl von Labels zurückgegeben. Es werden nur die ersten 500 angezeigt."},
        {"FILTER_HELP", "Standardmäßig werden in der Tabelle alle Metadatenlabels aufgeführt, die vor mehr als einem Jahr erstellt wurden. Um neuere Labels in der Partition anzuzeigen, geben Sie die Labelsuchkriterien an und klicken auf \"Suchen\"."},
        {"ONLINE_HELP", "Weitere Informationen finden Sie, wenn Sie oben auf der Seite auf das Symbol für die Onlinehilfe klicken."},
        {"DELPLOY_LABEL_SELECTION_WARNING", "Mindestens ein mit dem Deployment verknüpftes Label wurde für das Löschen gewählt. Möchten Sie fortfahren?"},

        {"NUM_LABELS_SELECTED", "Anzahl Labels, die für das Löschen gewählt sind: {0}"},
        {"MULTIPLE_SANDBOXES", "Mehrere Sandboxes..."},
        {"LABELS_DELETED_MESSAGE", "{0} Labels wurden gelöscht."},
        {"SELECT_LABEL", "Beschriftung auswählen"},
        {"SPECIFY_DURATION", "Dauer angeben"},
        {"SELECT_UNIT", "Einheit auswählen"},
        {"YEAR", "Jahre"},
        {"MONTH", "Monate"},
        {"WEEK", "Wochen"},
        {"DAY", "Tage"},
        {"HOUR", "Stunden"},
        {"DAYS_SHORT", "Tage"},
        {"HOURS_SHORT", "Std."},
        {"MINUTES_SHORT", "Min."},
        {"OLDER_THAN", "Älter als"},
        {"LABEL_NAME_PROMPT", "Labelname"},
        {"LABEL_NAME_DESC", "Vergleichsmuster für Name der Metadatenlabels"},
        {"LABEL_AGE_DESC", "Alter des Metadatenlabels"},
        {"AGE_UNITS_PROMPT", "Alter (Einheiten)"},
        {"AGE_UNITS_DESC", "Einheiten für Alter von Metadatenlabel"},
        {"TENANT_NAME_PROMPT", "Inhaltsname"},
        {"SEARCH_PROMPT", "Labels für die Suche"},
        {"OPERATOR_EQUALS", "Gleich"},
        {"OPERATOR_NOT_EQUALS", "Nicht gleich"},
        {"OPERATOR_CONTAINS", "Enthält"},
        {"OPERATOR_IS_BLANK", "Ist leer"},
        {"OPERATOR_MATCH_ALL_LABELS", "Stimmt mit allen überein"},
        {"OPERATOR_IS_GLOBAL_TENANT", "Ist global"},
        {"OPERATOR_STARTS_WITH", "Beginnt mit"},
        {"OPERATOR_ENDS_WITH", "Endet mit"},
        {"OPERATOR_LIKE", "Ähnlich"},
        {"OPERATOR_OLDER_THAN", "Älter als"},
        {"LABEL_SELECTED_COUNT_MSG", "Anzahl ausgewählte Labels"},
        {"PROGRESS_BAR_TOOLTIP", "Wird ausgeführt"},
    };

    /**
     * ListResourceBundle calls this when it first builds its key map, so each bundle instance
     * reads the table once. It returns the shared static array itself.
     */
    protected Object[][] getContents()
    {
        return contents;
    }
}
