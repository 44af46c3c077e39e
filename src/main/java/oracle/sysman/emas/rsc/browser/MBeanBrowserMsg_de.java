/*
 * German text for the MBean browser's labels, table summaries, legends, tooltips and status and
 * error messages, kept as key/value pairs that ListResourceBundle reads through getContents and
 * serves by key from getString or getObject. Under ResourceBundle.getBundle's naming rule, the _de
 * suffix ties this class to German locales, and a key missing here is looked up in the parent
 * bundle when one exists. Many values hold numbered placeholders such as {0} and {1}, which
 * getString returns untouched, so a caller must fill them, for example with
 * java.text.MessageFormat. Some values also carry HTML tags such as <B>. Lookups are
 * case-sensitive, so keys differing only in case, such as persistPolicy and persistpolicy, are
 * separate entries.
 */
package oracle.sysman.emas.rsc.browser;

import java.util.ListResourceBundle;

/**
 *
 * This is the message class for the MBean browser messages in German.
 *
 */

public class MBeanBrowserMsg_de extends ListResourceBundle
{
  /**
   * The translatable messages.
   */
  static final Object[][] contents = 
  {
    { "NO_TEXT", "" }, 
    { "NEXT", "Weiter" }, 
    { "BACK", "Zur\u00FCck" }, 
    { "CANCEL", "Abbrechen" }, 
    { "RETURN", "Zur\u00FCck" }, 
    { "OK", "OK" }, 
    { "REVERT", "Wiederherstellen" }, 
    { "APPLY", "Anwenden" },
    { "APPLY_CHANGE", "\u00C4nderung anwenden" },
    { "INVOKE", "Aufrufen" },
    { "ADD", "Hinzuf\u00FCgen" },
    { "DELETE", "L\u00F6schen" },
    { "ROW_NUMBER", "Zeilennummer" },
    { "DONE", "Fertig" },
    { "CLOSE", "Schlie\u00DFen" },
    { "MSG_OUTOF_RANGE", "Die eingegebenen Daten liegen au\u00DFerhalb des zul\u00E4ssigen Bereichs." },
    { "NONE", "Keine" },
    {"UNAVAILABLE", "Nicht verf\u00FCgbar"},
    {"NO_VALUE", "(Kein Wert)"},
    {"EMPTY_STRING", "(Leere Zeichenfolge)"},
    {"EMPTY_ARRAY", "(Leeres Array)"},
    {"EMPTY_COLLECTION", "(Leere Sammlung)"},
    {"EMPTY_MAP", "(Leere Zuordnung)"},
    {"BOOLEAN", "boolean"},
    {"BYTE", "Byte"},
    {"CHAR", "char"},
    {"DOUBLE", "double"},
    {"FLOAT", "float"},
    {"INT", "int"},
    {"LONG", "long"},
    {"SHORT", "short"},
    {"ARRAY", "array"},
    { "DATATYPE_DESC_ARRAY_OF", "Array von {0}"},
    { "DATATYPE_DESC_ARRAY_OF_ARRAYS", "Array aus Arrays von {0}"},
    { "DATATYPE_DESC_COLLECTION", "Collection"},
    { "DATATYPE_DESC_COLLECTION_OF", "Collection von {0}"},
    { "OC4J_LABEL", "OC4J" },
    { "APP_HOME_LABEL", "Anwendung" },
    { "PROPERTY_PAGE_BREADCRUMB_FORMAT", "{0}: {1}" },
    { "RELATED_LINK_LABEL", "Zugeh\u00F6riger Link:" },
    { "LEGEND_VALUE_CHANGED", "Gibt an, dass das Element ge\u00E4ndert wurde" },
    { "LEGEND_NEED_RESTART_ON_UPDATE", "Die \u00C4nderung am Attribut tritt erst dann in Kraft, wenn die Anwendung oder Komponente neu gestartet wurde." },
    { "LEGEND_REQUIRE_RESTART_NOW", "Dieses Attribut wurde ge\u00E4ndert. Ein Neustart ist erforderlich, damit der neue Wert in Kraft tritt." },
    { "LEGEND_NEED_RESTART_ON_INOVKE", "Das Ergebnis des Aufrufs des Vorgangs tritt erst dann in Kraft, wenn die Anwendung oder Komponente neu gestartet wurde." },
    { "LEGEND_REQUIRE_RESTART_NOW_INVOKE", "Der Vorgang wurde ausgef\u00FChrt. Ein Neustart ist erforderlich, damit die \u00C4nderung in Kraft tritt." },
    { "LEGEND_WLS_ATTRIBUTE_DYNAMIC", "F\u00FCr eine \u00C4nderung an diesem Attribut ist m\u00F6glicherweise ein Neustart des Servers erforderlich." },
    { "LEGEND_WLS_OPERATION_DYNAMIC", "F\u00FCr den Aufruf dieses Vorgangs ist m\u00F6glicherweise ein Neustart des Servers erforderlich." },
    { "TABLE_NO_ROW_FOUND", "(Keine Elemente gefunden)" },
    { "TABLE_NO_ITEM_SPECIFIED", "(Keine Elemente angegeben)" },
    { "NOT_AVAILABLE", "Nicht verf\u00FCgbar" },
    { "TIP_APPLYTO_ALL_KEYS", "F\u00FCr alle Schl\u00FCssel anwenden" },
    { "TIP_APPLYTO_ALL_ELEMENTS", "F\u00FCr alle Elemente anwenden" },
    { "MBEAN_SEARCH_NOT_FOUND"        ,"(Keine MBeans gefunden)" },
    { "SEARCH_RESULT_TOO_BIG_MSG", "Die Suche hat zu viele Ergebnisse zur\u00FCckgegeben, die nicht alle angezeigt werden k\u00F6nnen. Passen Sie die Suchkriterien an, um die Anzahl der zur\u00FCckgegebenen MBeans zu reduzieren." },
    { "SHORTDESC_ATTR_APPRESTART", "Die \u00C4nderung an dem Attribut wird erst wirksam, nachdem die zugeh\u00F6rige Anwendung neu gestartet wurde." },
    { "SHORTDESC_ATTR_CONTAINER_RELOAD", "Die \u00C4nderung an dem Attribut wird erst wirksam, nachdem die mit dem MBean verkn\u00FCpfte Komponente neu gestartet wurde." },
    { "SHORTDESC_ATTR_CONTAINER_RESTART", "Die \u00C4nderung an dem Attribut wird erst wirksam, nachdem der Application Server-Container oder die mit dem MBean verkn\u00FCpfte Komponente neu gestartet wurden." },
    { "SHORTDESC_ATTR_MBEAN_RESTART", "Die \u00C4nderung an dem Attribut wird erst wirksam, nachdem das MBean neu gestartet wurde." },
    { "SHORTDESC_OPER_APPRESTART", "Das Ergebnis des Aufrufs des Vorgangs wird erst wirksam, nachdem die zugeh\u00F6rige Anwendung neu gestartet wurde." },
    { "SHORTDESC_OPER_CONTAINER_RELOAD", "Das Ergebnis des Aufrufs des Vorgangs wird erst wirksam, nachdem die mit dem MBean verkn\u00FCpfte Komponente neu geladen wurde." },
    { "SHORTDESC_OPER_CONTAINER_RESTART", "Das Ergebnis des Aufrufs des Vorgangs wird erst wirksam, nachdem der Application Server-Container oder die mit dem MBean verkn\u00FCpfte Komponente neu gestartet wurden." },
    { "SHORTDESC_OPER_MBEAN_RESTART", "Das Ergebnis des Aufrufs des Vorgangs wird erst nach einem Neustart des MBeans wirksam." },
    { "PAGE_HELP_LINK_TEXT", "Eine Einf\u00FChrung in die Funktionsm\u00F6glichkeiten des MBean Browsers finden Sie in" },
    {"PAGE_HELP_LINK_LINK_TEXT", "Info MBean Browser." },
    {"VIEW_DATA", "Daten anzeigen" },
    {"MANUAL_REFRESH", "Manuelle Aktualisierung"},
    {"REFRESH_TEMPLATE_SEC", "Aktualisierung in Abst\u00E4nden von {0} Sekunden"},
    {"REFRESH_TEMPLATE_MIN", "Aktualisierung in Abst\u00E4nden von {0} Minuten"},
    {"PAGE_REFRESHED", "Seite aktualisiert"},
    {"COL_NAME_KEY", "Schl\u00FCssel" },
    {"COL_NAME_ELEMENT", "Element" },
    {"TABLE_ROW_DELETE_SHORT_DESC", "Zeile l\u00F6schen" },
    {"ERROR_POPUP_TITLE", "Fehler" },
    {"SUBSCRIBE", "Anmelden" },
    {"TYPE_OF_KEYS", "Typ der Schl\u00FCssel" },
    {"TYPE_OF_VALUES", "Typ der Elemente" },
    {"BTN_USE_MULTI_LINE_EDITOR", "Mehrzeiligen Editor verwenden" },
    {"BTN_USE_SINGLE_LINE_EDITOR", "Einzeiligen Editor verwenden" },
    
    
    // MBean Browser strings
    {"MBEAN", "MBean" },
    {"MBEAN_ATTRIBUTE", "Attribut" },
    {"MBEAN_OPERATION", "Vorgang" },
    {"MBEAN_NOTIF", "Benachrichtigung" },
    {"MBEAN_STATISTIC", "Statistik" },
    {"MBEAN_NAME", "MBean-Name" },
    {"DESCRIPTION", "Beschreibung" },
    {"NAME", "Name" },
    {"TYPE", "Typ" },
    {"VALUE", "Wert" },
    {"SELECTED", "Ausgew\u00E4hlt" },
    {"TREE_NODE_MAS_MBEANS", "Topologie- und Service MBeans" },
    {"TREE_NODE_CONFIG_MBEANS", "Konfigurations-MBeans" },
    {"TREE_NODE_RUNTIME_MBEANS", "Laufzeit-MBeans" },
    {"TREE_NODE_WLS_CONFIG_MBEANS", "Konfigurations-MBeans" },
    {"TREE_NODE_WLS_RUNTIME_MBEANS", "Laufzeit-MBeans" },
    {"TREE_NODE_APP_MBEANS", "Anwendungsdefinierte MBeans" },
    {"SHORT_DESC_FOLDER_NODE", "Ordner" },
    {"TREE_NODE_JBOSS_SYS_MBEANS", "JBoss-System-MBeans" },
    {"TREE_NODE_WAS_SYS_MBEANS", "WebSphere-System-MBeans" },
    {"JMX_MBEAN_BROWSERS_HDR", "MBean Browser" },
    {"MBEAN_BROWSERS_HDR", "System-MBean Browser" },
    {"APP_MBEANS_HDR", "Anwendungs-MBeans" },
    {"IAS_MBEAN_BROWSERS_HDR", "Cluster MBean Browser" },
    {"GENERAL_HDR", "Allgemein" },
    {"MBEANS_HDR", "MBeans" },
    {"MBEANS_LOV_TITLE","MBean"},
    {"NAME_COL", "Name" },
    {"DESC_COL", "Beschreibung" },
    {"ATTRIBUTES_COL", "Attribute" },
    {"OPERATIONS_COL", "Vorg\u00E4nge" },
    {"NOTIFICATIONS_COL", "Benachrichtigungen" },
    {"ATTRIBUTES_TAB", "Attribute ({0})" },
    {"OPERATIONS_TAB", "Vorg\u00E4nge ({0})" },
    {"NOTIFICATIONS_TAB", "Benachrichtigungen ({0})" },
    {"NOTIFICATIONS_SUBSCRIBED", "Angemeldet" },
    {"MBEAN_MSG_NO_MBEANS_FOUND", "Keine MBeans gefunden" },
    {"MBEAN_MSG_SELECT_A_MBEAN", "W\u00E4hlen Sie ein MBean aus dem MBean-Baum, um es anzuzeigen und zu bearbeiten." },
    {"MBEAN_MSG_NO_MBEANS_DETAILS", "MBean-Details sind nicht verf\u00FCgbar."},
    
    // filtering
    {"VIEW_BY_VISIBILITY", "Nach Sichtbarkeit anzeigen" },
    
    // MBean Name Search
    {"MBEAN_SEARCH", "MBean-Suche" },
    {"SEARCH", "Suchen" },
    {"SEARCH_TYPE", "Suchtyp" },
    {"SEARCH_CRITERIA", "Suchkriterien" },
    {"FIND", "Suchen" },
    {"EXIT_SEARCH", "Suche beenden" },
    {"SEARCH_RESULT", "Suchergebnis" },
    {"MBEAN_NAME_SEARCH", "MBean-Name" },
    {"ATTRIBUTES_SEARCH", "Attribute" },
    {"OPERATIONS_SEARCH", "Vorg\u00E4nge" },
    {"JMX_STYLE_SEARCH", "JMX-Syntax" },
    {"NOTIFICATION_TYPE_SEARCH","Benachrichtigungsart"},
    {"FOUND_NAV_PREVIOUS_SHOERT_DESC","Vorheriges MBean"},
    {"FOUND_NAV_NEXT_SHOERT_DESC","N\u00E4chstes MBean"},
    {"MSG_FOUND_NAV", "{0} von {1}"},
    {"MSG_FOUND_NUMBER", "{0} MBeans gefunden"},
    {"REFRESH_TREE_SHOERT_DESC","Gecachte Baumdaten aktualisieren"},
    {"FILTER_SETTINGS","Filtereinstellungen"},
    {"OPER_EDIT_PARAM_DIALOG_TITLE", "Parameter bearbeiten"},
    {"KEY_TYPE_LABEL", "Typ der Schl\u00FCssel"},
    {"VALUE_TYPE_LABEL", "Typ der Elemente"},    
    {"FILTER_BTN_SHORT_DESC","F\u00FCr den MBean-Browser geltende Filter anzeigen und konfigurieren"},
    {"FILTER_PAGE_MSG", "Sie k\u00F6nnen die f\u00FCr den MBean-Browser geltenden Filteroptionen anzeigen und konfigurieren."},
    {"SHORT_DESC_OBJECT_NAME_FILTER", "Wenn diese Option festgelegt ist, werden nur die entsprechenden MBeans vom MBean-Browser erkannt. Der standardm\u00E4\u00DFige MBean-Musterfilter muss ein Objektnamensmuster sein, das mit mehreren MBeans \u00FCbereinstimmen kann.\n Im Folgenden finden Sie einige Beispiele f\u00FCr MBean-Musterfilter:\n com.bea:Type=ServerRuntime,* ODER \n com.*:Type=Server,*\n"},
    
    {"HIDE_MBEANINFO_LABEL", "MBean-Informationen ausblenden" },
    {"SHOW_MBEANINFO_LABEL", "MBean-Informationen anzeigen" },
    {"MBEAN_ATTR_TABLE_NO_ATTRS", "(Keine Attribute gefunden)"},
    {"MBEAN_OPER_TABLE_NO_ATTRS","(Keine Vorg\u00E4nge gefunden)"},
    {"MBEAN_NOTIF_TABLE_NO_ATTRS","(Keine Benachrichtigungen gefunden)"},
    {"MBEAN_STATISTIC_TABLE_NO_ATTRS","(Keine Statistiken gefunden)"},
    {"FILTER_BY_VISIBILITY_LABEL", "Nach Sichtbarkeit anzeigen"},
    {"SHOW_INTERNAL_LABEL", "Interne Funktionalit\u00E4ten anzeigen"},
    {"MBEAN_PATTERN_LABEL", "MBean-Musterfilter"},
   
    {"RELATION_TAB", "Beziehungen ({0})"},
    {"RELATION_NAME", "Beziehung"},
    {"RELATION_SOURCE_ROLE", "Quellrolle"},
    {"RELATION_ASSOCIATED_MBEANS", "Verkn\u00FCpfte MBeans"},
    {"RELATION_ASSOCIATED_MBEANS_ROLE", "Rollen"},
    {"RELATION_ASSOCIATED_MBEANS_MBEANS", "MBeans"},
    
    {"MBEAN_DETAILS_HDR", "MBean-Details" },
    
    // Accessibility strings
    {"MBEAN_STAT_TABLE_SUMMARY", "In dieser Tabelle werden alle Statistiken des gew\u00E4hlten MBeans aufgef\u00FChrt." },
    {"MBEAN_ATTR_TABLE_SUMMARY", "In dieser Tabelle werden alle Attribute des ausgew\u00E4hlten MBean aufgef\u00FChrt." },
    {"MBEAN_OPER_TABLE_SUMMARY", "In dieser Tabelle werden alle Vorg\u00E4nge des ausgew\u00E4hlten MBean aufgef\u00FChrt." },
    {"MBEAN_NOTIF_TABLE_SUMMARY", "In dieser Tabelle werden alle Benachrichtigungen des ausgew\u00E4hlten MBean aufgef\u00FChrt." },
    {"MBEAN_RELATION_TABLE_SUMMARY", "In dieser Tabelle werden alle Beziehungen des gew\u00E4hlten MBeans aufgef\u00FChrt." },
    {"MBEAN_OPER_PARAM_TABLE_SUMMARY", "In dieser Tabelle werden alle Parameter des MBean-Vorgangs aufgef\u00FChrt: {0}." },
    {"MBEAN_CLUSTER_LOV_HGRID_SUMMARY", "In dieser Tabelle werden alle MBeans aufgef\u00FChrt, die den Suchkriterien entsprechen." },
    
    // Atribute pane strings
    {"ATTRIBUTE_DETAILS_HDR", "Attributdetails" },
    {"ATTRIBUTE_NAME", "Attributname" },
    {"ATTRIBUTE_ACCESS", "Zugriff" },
    {"RESTART", "{0} neu starten" },
    {"RESTART_OC4J", "OC4J" },
    {"RESTART_APPLICATION", "Anwendung" },
    {"RESTART_COMPONENT", "Komponente" },
    {"REQUIRE_RESTART_NOW_MSG", "Dieses Attribut wurde ge\u00E4ndert. Ein Neustart von {0} ist erforderlich, damit der neue Wert wirksam wird." },
    {"RUNTIME_VALUE", "Laufzeitwert" },
    {"TIP_RUNTIME_VALUE", "Dieser Wert ist der aktuelle Laufzeitwert, der wirksam ist, bis ein Neustart durchgef\u00FChrt wird." },
    {"BTN_ATTRIBUTE_SHOW_GRAPHS", "Diagramme anzeigen" },
    {"BTN_ATTRIBUTE_HIDE_GRAPHS", "Diagramme verbergen" },
    {"ATTRIBUTE_DETAILS_HEADER", "Attribut: {0}" },
    {"TIP_ENTER_STR_FOR_COMPLEX_DATA", "Geben Sie einen Zeichenfolgenparameter ein. Er wird mit dem Konstruktor f\u00FCr diesen komplexen Typ konvertiert, der einen Zeichenfolgenparameter akzeptiert." },
    {"TIP_ATTRIBUTE_SHOW_GRAPHS", "M\u00F6glicherweise m\u00FCssen Sie die Seite aktualisieren, damit das Diagramm angezeigt wird." },
    {"ATTR_COLLECTION_TABLE_SUMMAY", "In dieser Tabelle werden die Werteintr\u00E4ge des MBean-Attributs aufgef\u00FChrt: {0}." },
    
    {"HIDE_ATTRINFO_LABEL", "Attributinformationen ausblenden" },
    {"SHOW_ATTRINFO_LABEL", "Attributinformationen einblenden" },
    
    // Operation Pane strings
    {"OPERATION_DETAILS_HDR", "Vorgangsdetails" },
    {"OPERATION_PARAMETERS", "Parameter" },
    {"OPERATION_NAME", "Name des Vorgangs" },
    {"OPERATION_RETURN_TYPE", "R\u00FCckgabetyp" },
    {"OPERATION_RESULT", "R\u00FCckgabewert" },
    {"OPERATION_NO_PARAM_FOUND", "(Keine Parameter gefunden)" },
    {"OPERATION_MSG_CANNOT_INVOKED", "Dieser Vorgang kann nicht aufgerufen werden, weil er einen oder mehrere Parametertypen erfordert, die nicht unterst\u00FCtzt werden." }, 
    {"OPERATION_BTN_INVOKE_OPERATION", "Vorgang aufrufen" },
    {"OPERATION_REQUIRE_RESTART_NOW_MSG", "Dieser Vorgang wurde ausgef\u00FChrt. Ein Neustart von {0} ist erforderlich, damit das Ergebnis wirksam wird." },
    {"OPERATION_DETAILS_HEADER", "Vorgang: {0}" },
    {"OPER_VALUE_COLLECTION_TABLE_SUMMAY", "In dieser Tabelle wird der R\u00FCckgabewert des Aufrufs des MBean-Vorgangs angezeigt." },
    
    {"HIDE_OPERINFO_LABEL", "Vorgangsinformationen ausblenden" },
    {"SHOW_OPERINFO_LABEL", "Vorgangsinformationen einblenden" },
    {"PARAMETER_NAME", "Parametername" },
    {"PARAMETER_TYPE", "Parametertyp" },
    {"PARAMETER_DESC", "Parameterbeschreibung" },
    {"PARAMETER_EDITOR_HDR", "Vorgangsdetails: Parameter bearbeiten" },
    {"PARAMETER_EDITOR_SHORTDESC", "Klicken, um den Parameter zu bearbeiten" },

    {"ATTRIBUTE_MSG_NOT_EDITABLE", "Dieses Attribut kann nicht bearbeitet werden, weil es einen nicht unterst\u00FCtzten Typ aufweist." },
    {"OPER_PARAM_COLLECTION_TABLE_SUMMAY", "Verwenden Sie diese Tabelle, um die Werteintr\u00E4ge des Vorgangsparameters einzugeben: {0}." },
    
    //Notification page
    {"SUBSCRIBE_MSG_CONFIRMATION", "MBean-Benachrichtigungs-Subscriptions wurden erfolgreich aktualisiert." },
    {"SUBSCRIBE_SELECT_SHORTDESC", "Subscribe-/Unsubscribe-Benachrichtigung" },
    
    // MBeanInfo pannel strings
    {"MBEANINFO_MBEAN_CLASS_NAME", "Klassenname" },
    {"MBEANINFO_MBEAN_DESC", "Beschreibung" },
    {"MBEANINFO_ATTR_NAME", "Name" },
    {"MBEANINFO_ATTR_DESC", "Beschreibung" },
    {"MBEANINFO_ATTR_TYPE", "Typ" },
    {"MBEANINFO_ATTR_ACCESS", "Schreibgesch\u00FCtzt/Nicht schreibgesch\u00FCtzt" },
    {"MBEANINFO_OPER_NAME", "Name" },
    {"MBEANINFO_OPER_DESC", "Beschreibung" },
    {"MBEANINFO_OPER_RETURN_TYPE", "R\u00FCckgabetyp" },
    {"MBEANINFO_OPER_SIGNATURE", "Signatur" },
    {"MBEANINFO_NOTIF_NAME","Name" },
    {"MBEANINFO_NOTIF_DESC","Beschreibung" },
    {"MBEANINFO_NOTIF_TYPE","Benachrichtigungsarten" },
    {"MBEANINFO_MBEAN_SUBHEADER", "MBean" },
    {"MBEANINFO_ATTRIBUTES_SUBHEADER", "Attribute ({0})" },
    {"MBEANINFO_OPERATIONS_SUBHEADER", "Vorg\u00E4nge ({0})" },
    {"MBEANINFO_NOTIFICATIONS_SUBHEADER", "Benachrichtigungen ({0})" },
    {"MBEANINFO_ATTR_DEFAULT_VALUE", "Standardwert" },
    {"MBEANINFO_ATTR_MIN_VALUE", "Min. Wert" },
    {"MBEANINFO_ATTR_MAX_VALUE", "Max. Wert" },
    {"MBEANINFO_ATTR_UNITS", "Einheit" },
    {"MBEANINFO_ATTR_UPTAKE_REQ", "Neustart erforderlich" },
    {"MBEANINFO_ATTR_WLS_DYNAMIC", "Dynamisch" },

    {"CHILD_NODE_LABEL_PREFIX_OF_ARRAY_TABULAR_OPENTYPE", "Element" },
    
    // MBean operation confirmation msg
    {"MSG_OPERATION_SUCCESSFUL", "Vorgang erfolgreich ausgef\u00FChrt" },
    {"MSG_OPERATION_PARTIAL_SUCCESS", "Vorgang wurde erfolgreich auf {0} ausgef\u00FChrt, war jedoch auf {1} nicht erfolgreich." },

    // Attribute updated success msgs
    {"MSG_ATTRIBUTE_SET_SUCCESSFUL", "Attribut wurde erfolgreich aktualisiert." },
    {"MSG_ATTRIBUTE_PARTIAL_SUCCESS", "Attribut wurde erfolgreich auf {0} aktualisiert, Aktualisierung war jedoch auf {1} nicht erfolgreich." },

    {"MSG_ATTRIBUTES_SET_SUCCESSFUL", "Folgende Attribute wurden erfolgreich aktualisiert." },
    {"MSG_ATTRIBUTES_PARTIAL_SUCCESS", "Attribute wurden teilweise aktualisiert. Einige Attribute werden nicht richtig aktualisiert." },
    {"ATTRIBUTES_NOT_ACCEPTED_BY_SERVER", "Die folgenden Attribute wurden nicht richtig aktualisiert. Der Server hat die eingegebenen Daten nicht akzeptiert." },
    {"ATTRIBUTES_UPDATED_SUC", "Attribute \"{0}\" wurden erfolgreich aktualisiert." },
    {"ATTRIBUTES_UPDATED_PARTITIAL_SUC", "Attributupdates wurden durchgef\u00FChrt. Einige Attribute wurden jedoch nicht ordnungsgem\u00E4\u00DF aktualisiert." },
    {"ATTRIBUTES_UPDATED_NONE", "Attributupdates wurden durchgef\u00FChrt. Es wurden jedoch keine Attribute ordnungsgem\u00E4\u00DF aktualisiert." },
    {"ATTRIBUTES_UPDATED_LIST", "Die folgenden Attribute wurden aktualisiert: " },
    {"ATTRIBUTES_NOT_UPDATED_LIST", "Die folgenden Attribute wurden nicht aktualisiert:" },
    {"ATTRIBUTES_NO_DATA_UPDATED", "Es wurden keine Daten aktualisiert" },

    //Attribut validation problem
    {"ATTRIBUTE_VALIDATION_OUT_OF_RANGE", "Au\u00DFerhalb des g\u00FCltigen Bereichs" },

    // Error msgs
    {"ERROR_CANNOT_START_EDIT", "Fehler beim Starten der Bearbeitungssession." },
    {"ERROR_NOT_EDITOR", "Sie haben versucht, MBeans ohne eine Bearbeitungssession zu bearbeiten." },
    {"ERROR_ACTIVATION_ERROR", "Aktivierung wird nicht richtig abgeschlossen. " },

    {"ATTRIBUTE_SET_ERROR", "Beim Aktualisieren des Attributs ist ein Fehler aufgetreten." },
    {"ATTRIBUTES_SET_ERROR", "Beim Aktualisieren von Attributen ist ein Fehler aufgetreten." },
    {"OPERATION_ERROR", "Beim Ausf\u00FChren des Vorgangs ist ein Fehler aufgetreten." },
    {"NOTIFICATION", "Beim Abonnieren von Benachrichtigungen ist ein Fehler aufgetreten." },
    {"PREPARE_PAGE_ERROR", "Bei der Vorbereitung der Seite ist ein Fehler aufgetreten." },

    {"ATTRIBUTE_NOT_BEEN_SET", "Die folgenden Attribute wurden nicht ordnungsgem\u00E4\u00DF aktualisiert:" },
    {"MSG_INVALID_DATA", "Die eingegebenen Daten sind ung\u00FCltig." },
    {"MSG_INVALID_DATA_DATA_TYPE", "Die eingegebenen Daten sind kein g\u00FCltiger \"{0}\"." },    
    {"MSG_INVALID_DATA_IN_TABLE", "Die f\u00FCr Zeile {0} eingegebenen Daten sind ung\u00FCltig." },
    {"MSG_INVALID_DATA_DATA_TYPE_IN_TABLE", "Die f\u00FCr Zeile {0} eingegebenen Daten sind kein g\u00FCltiger \"{1}\"." },
    {"MSG_INVALID_OBJECTNAME", "Die eingegebenen Daten sind kein g\u00FCltiges ObjectName oder ObjectName-Muster." },
    {"MSG_INVALID_DATA_BY_SERVER", "Die eingegebenen Daten wurden vom Server nicht akzeptiert." },
    {"INVALID_ATTRIBUTE_VALUE", "Attribut wurde nicht aktualisiert. Die eingegebenen Daten sind ung\u00FCltig." },
    {"ATTRIBUTE_NOT_BEEN_SET_BY_SERVER", "Attribut wurde nicht aktualisiert. Die eingegebenen Daten wurden vom Server nicht akzeptiert." },
    {"ATTRIBUTE_NOT_UPDATED_BY_ERROR", "Attribut wurde nicht aktualisiert. Bei der Aktualisierung der Attribute ist ein Fehler aufgetreten." },
    {"NO_MBEAN_FOUND_FOR_LINK", "Ausgew\u00E4hltes MBean {0} kann nicht gefunden werden. Das MBean ist entweder neu registriert und wurde nicht vom MBean-Browser erkannt oder wurde vom MBean-Server gel\u00F6scht. Um das neu registrierte MBean zu erkennen, aktualisieren Sie den gecachten MBean-Baum mit dem Symbol \"Gecachte Baumdaten aktualisieren\" aus der Symbolleiste. " },
    {"OPERATION_EXEC_FAILED_WITH_MSG", "Vorgang konnte nicht ausgef\u00FChrt werden. {0}" },
    {"OPERATION_EXEC_FAILED_WITHOUT_MSG", "Vorgang konnte nicht ausgef\u00FChrt werden." },
    {"OPERATION_INVALID_PARAM", "Die f\u00FCr die folgenden Parameter eingegebenen Daten sind ung\u00FCltig." },
    {"OPERATION_INVALID_PARAM_TEMP", "Die f\u00FCr die folgenden Parameter eingegebenen Daten sind ung\u00FCltig: {0}." },
    {"COLLECTION_EDITOR_INVALID_DATA", "Die eingegebenen Daten sind ung\u00FCltig." },
    
    // statistics messages
    {"STATISTIC_DETAILS_HDR", "Statistik: {0}" },
    {"STATISTIC_DETAILS_SUB_HDR", "Details" },
    {"STATISTICS_TAB", "Statistiken ({0})" },

    { "Name", "Name" },
    { "Type", "Typ" },
    { "Description", "Beschreibung" },
    { "Unit", "Einheit" },
    { "LastSampleTime", "LastSampleTime" },
    { "StartTime", "StartTime" },
    { "Count", "Anzahl" },
    { "MaxTime", "MaxTime" },
    { "MinTime", "MinTime" },
    { "TotalTime", "TotalTime" },
    { "HighWaterMark", "HighWaterMark" },
    { "LowWaterMark", "LowWaterMark" },
    { "Current", "Aktuell" },
    { "UpperBound", "UpperBound" },
    { "LowerBound", "LowerBound" },
    { "BTN_STATISTC_SHOW_GRAPHS", "Diagramme anzeigen" },
    { "CHAT_TITLE_MATRIC_VALUE", "Metrikwert" },
    { "TIP_STATISTC_SHOW_GRAPHS", "M\u00F6glicherweise m\u00FCssen Sie die Seite aktualisieren, damit Daten in dem Diagramm angezeigt werden." },
    
    {"extendedPersistPolicy","Erweiterte persistente Policy"},
    {"requireRestart","Neustart erforderlich"},
    { "persistPolicy", "Persistente Policy" },
    { "persistPeriod", "Persistenter Zeitraum" },
    { "persistLocation", "Persistenter Speicherort" },
    { "oc4j_persist_config", "Aktuelle Zeitgrenze" },
    { "extendedpersistPolicy","Erweiterte persistente Policy"},
    { "requirerestart","Neustart erforderlich"},
    { "persistpolicy", "Persistente Policy" },
    { "persistperiod", "Persistenter Zeitraum" },
    { "persistlocation", "Persistenter Speicherort" },
    { "oc4j_persist_config", "Aktuelle Zeitgrenze" },
    { "Never", "Nie" },
    { "OnUpdate", "Bei Aktualisieren" },
    { "NoMoreOfterThan", "Nicht h\u00E4ufiger als" },
    { "oc4jRestart", "OC4J-Neustart" },
    { "applicationRestart", "Anwendungsneustart" },
    { "mbeanRestart", "MBean-Neustart" },
    
    {"MBEAN_DEPRECATED_MSG", "<B>Dieses MBean ist veraltet.</B>"},
    {"MBEAN_DEPRECATED_WITH_REPLACEMENT_MSG", "<B>Dieses MBean ist veraltet.</B> Verwenden Sie stattdessen {0}."},
    
    {"MBEAN_ATTR_DEPRECATED_MSG", "<B>Dieses Attribut ist veraltet.</B>"},
    {"MBEAN_ATTR_DEPRECATED_WITH_REPLACEMENT_MSG", "<B>Dieses Attribut ist veraltet.</B> Verwenden Sie stattdessen {0}."},
    
    {"MBEAN_OPER_DEPRECATED_MSG", "<B>Dieser Vorgang ist veraltet.</B>"},
    {"MBEAN_OPER_DEPRECATED_WITH_REPLACEMENT_MSG", "<B>Dieser Vorgang ist veraltet.</B> Verwenden Sie stattdessen {0}."},
    
    {"DATA_VIEWER_LABEL_ELEMENT", "Element"},
    
    //Visibility labels
    {"VISIBILITY_ALL", "Alle"},
    {"VISIBILITY_ADVANCED", "Erweitert"},
    {"VISIBILITY_INFREQUENT", "Nicht h\u00E4ufig"},
    {"VISIBILITY_BASIC", "Basis"},
    {"VISIBILITY_RESERVED", "Reserviert"},
    
    {"ERROR_ACTIVE_LOCK", "Die Domainkonfiguration wurde von einem anderen Administrationstool oder Benutzer gesperrt. Versuchen Sie es erneut, wenn Sie sich vergewissert haben, dass die Sperre aufgehoben wurde. Meist k\u00F6nnen Sie (oder der andere Benutzer) die Domainkonfiguration mit dem Change Center in der WebLogic-Administrationskonsole f\u00FCr diese Domain entsperren."},
    
    // Labels for controls in table cells
    {"CONTROL_IN_TABLE_CELL_ATTR_VALUE_LABEL", "Der Wert des Attributs {0}"},
    {"CONTROL_IN_TABLE_CELL_PARAM_VALUE_LABEL", "Der Wert des Parameters {0}"},
    {"CONTROL_IN_TABLE_CELL_ROW_VALUE_LABEL", "Der Elementwert der Zeile {0}"},
    {"CONTROL_IN_TABLE_CELL_ROW_KEY_LABEL", "Der Schl\u00FCsselwert der Zeile {0}"},
    
    {"DS_ISDOWN_PAGE_ALT_MSG", "Der MBean-Browser ist nicht verf\u00FCgbar, weil die Domain heruntergefahren ist."},
    
    {"MSG_SESSION_NONPARTICIPATE_MBEAND", "Die an diesem MBean vorgenommenen \u00C4nderungen werden nicht von der Konfigurationssession verwaltet. Die \u00C4nderungen werden sofort angewendet. Sie k\u00F6nnen die \u00C4nderungen nicht im Change Center r\u00FCckg\u00E4ngig machen."}
  };
    
  /**
   * Get the content of the messages.
   * @return the Object[][] for contents.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy. ListResourceBundle reads it lazily
    // on the first lookup and caches the pairs in its own map, so changing the array after that
    // first lookup does not change what the bundle returns. Every key and every value in the array
    // must be non-null, because ListResourceBundle throws NullPointerException when it loads a
    // null entry.
    return contents;
  }  
}
