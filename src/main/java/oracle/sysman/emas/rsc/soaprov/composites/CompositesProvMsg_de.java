/*
 * Supplies German text for a SOA composite provisioning wizard, its messages and its job steps, as
 * a fixed table of key/value pairs that the standard ResourceBundle machinery turns into a lookup
 * by key. The class name ends in _de and the class extends ListResourceBundle, so
 * ResourceBundle.getBundle can pick it for a German locale. Keys absent here are resolved through
 * the parent bundle chain. The only flow is the table returned by getContents, which the
 * superclass reads on first lookup and caches in a map. Every value is a plain string, and those
 * holding {0}, {1} or {2} are java.text.MessageFormat patterns whose arguments must be supplied by
 * whoever formats them.
 */
package oracle.sysman.emas.rsc.soaprov.composites;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle subclass only has to supply getContents, because handleGetObject, getKeys
 * and handleKeySet come from the superclass, which builds its map from the array the first time
 * any key is asked for. The class declares no constructor, so ResourceBundle.getBundle creates it
 * reflectively through the implicit public no-argument constructor.
 */
public class CompositesProvMsg_de extends ListResourceBundle {
    /**
     * Each row is a two-element pair, a String key followed by its German value. The superclass
     * casts the first element to String and throws NullPointerException if either element is null,
     * so every row must keep that shape. Rows are put into a HashMap in array order, so if a key
     * appears in more than one row, lookups return the later row's value. Placeholders count from
     * zero: formatting SCHEDULE_GRACE_PERIOD with 30 gives "30 Minuten". INVALID_COMPOSITE_NAME
     * takes the file name, the naming pattern and a sample, which fill {0}, {1} and {2} in that
     * order. Double quotes inside values are escaped as \" for Java.
     */
    static final Object[][] contents = {
        { "INTERVIEW_WIZARD_HEADER", "Provisioning von SOA-Composites" },
        { "ROW_SELECT_SUM_MSG", "Keine Zeile gewählt"},
        { "ROW_SELECT_DET_MSG", "Wählen Sie eine Zeile" },
        { "SOURCE_INSTRUCTION", "Wählen Sie bereitzustellende Composites, und geben Sie optional einen Konfigurationsplan an. Composite und Plan können aus dem Dateisystem gewählt werden, auf das vom Zieldomainhost oder von der Software-Library aus zugegriffen werden kann. " +
          "Wenn das Composite bereits in der Zieldomain vorhanden ist, können Sie die Option zum Überschreiben wählen, um das vorhandene Composite zu überschreiben. Wenn Sie das Composite nicht als Standard-Composite erzwingen möchten, deaktivieren Sie die Option \"Standardwert durchsetzen\"." },
        { "ADD", "Hinzufügen" },
        { "DELETE", "Löschen" },
        { "COMPOSITES", "Composites" },
        { "COMPOSITES_SOURCE", "Composites-Quelle" },
        { "SWLIB", "Software-Library" },
        { "ABSPATH", "Dateisystem" },
        { "COMPOSITES_PATH", "Composites-Pfad" },
        { "SWLIB_SELECTOR", "Software-Library-Selektor" },
        { "PLAN_SOURCE", "Planquelle" },
        { "PLAN_PATH", "Planpfad" },
        { "OVERWRITE", "Überschreiben" },
        { "FORCE_DEFAULT", "Standardwert durchsetzen" },
        { "DEST_INSTRUCTION", "Wählen Sie die Zieldomain für das Deployment von Composites. Die Domain sollte mindestens einen Server haben, auf dem die SOA Infra-Anwendung ausgeführt wird. Bei einem SOA-Cluster werden Composites auf einem beliebigen SOA-Server bereitgestellt." },
        { "SELECT_DEST", "Zieldomain wählen" },
        { "DEST_DOMAIN", "Zieldomainname" },
        { "CREDENTIALS", "Zugangsdaten" },
        { "HOST_CREDENTIALS", "Hostzugangsdaten" },
        { "PREF_CREDENTIALS", "Bevorzugte Zugangsdaten verwenden" },
        { "OVERRIDE_CREDENTIALS", "Bevorzugte Zugangsdaten außer Kraft setzen" },
        { "HOST_USER", "Normal-Hostbenutzer" },
        { "HOST_PASSWORD", "Normal-Hostkennwort" },
        { "DOMAIN_CREDENTIALS", "Zugangsdaten für WebLogic Domain" },
        { "ADMIN_USER", "WebLogic-Admin-Benutzer" },
        { "ADMIN_PASSWORD", "WebLogic-Admin-Kennwort" },
        { "REVIEW_INSTRUCTION", "Prüfen Sie die angegebenen Details. Verwenden Sie die Schaltfläche \"Zurück\", oder klicken Sie auf die Ablaufanzeigeknoten, um zu vorherigen Seiten zu navigieren. Wenn die Details korrekt sind, klicken Sie auf die Schaltfläche \"Weiterleiten\", um den Job weiterzuleiten." },
        { "SOURCE", "Quelle" },
        { "DESTINATION", "Ziel" },
        { "SCHEDULE", "Plan" },
        { "REVIEW", "Prüfen" },
        { "SCHEDULE_GRACE", "Verlängerungsfrist planen" },
        {"IGNORE_ADAPTERS", "Adapterabhängigkeiten prüfen"},
        {"ADAPTER_INSTRUCTION", "Jedes Composite kann einen oder mehrere Adapter referenzieren. Composites werden möglicherweise nicht ordnungsgemäß ausgeführt, wenn die abhängigen Adapter in der Zieldomain fehlen. Wählen Sie die folgende Option, wenn Sie die fehlenden Adapter in der Zieldomain ignorieren und mit dem Provisioning fortfahren möchten."},
        {"OPTIONS", "Optionen"},

        {"SOA_COMPOSITE_DEPLOY_DESC", "Prozedur für das Provisioning von SOA-Composites in einer gewählten SOA Infra-Domain."},
        {"SOA_COMPOSITE_DEPLOY_ORACLE_SOFTWARE_TYPE", "FMW-Provisioning"},

        {"COMPOSITE_EXISTS_DETMSG", "Es ist bereits ein Composite mit dem Namen {0} vorhanden. Wählen Sie overwrite=true, wenn Sie fortfahren möchten."},
        {"COMPOSITE_EXISTS_SUMMSG", "{0} ist bereits vorhanden."},
        {"FAILED_SUBMIT_DETAIL", "Prozedur konnte nicht weitergeleitet werden. Weitere Einzelheiten finden Sie in den Anwendungs-Logs."},
        {"SCHEDULE_NEVER_EXPIRES", "Läuft nie ab"},
        {"SCHEDULE_GRACE_PERIOD", "{0} Minuten"},
        {"DOMAIN_REQUIRED_MESSAGE", "Wählen Sie eine Domain."},
        { "CHECK_ADAPTERS_FAIL", "Adapterabhängigkeiten konnten nicht geprüft werden. Weitere Einzelheiten finden Sie im Log."},
        {"GET_COMPONENT_FAIL", "Komponentendaten für Software-Library-Pfad {0} konnten nicht abgerufen werden. Prüfen Sie das Log auf ein entsprechendes Exception-Trace"},
        {"GET_COMPOSITES_FAIL", "Ermittelte Composites konnten nicht aus dem Repository abgerufen werden. Prüfen Sie das Log auf ein entsprechendes Exception-Trace."},
        {"DB_CONN_FAIL", "Datenbankverbindung konnte nicht hergestellt werden. Prüfen Sie das Log auf ein entsprechendes Exception-Trace"},
        {"EMD_URL_FAIL", "Agent-URL für Ziel {0} konnte nicht aus dem Repository abgerufen werden. Prüfen Sie das Log auf ein entsprechendes Exception-Trace."},
        {"SOA_PROPS_FAIL", "SOA-Infra-Zieleigenschaften konnten nicht abgerufen werden. Prüfen Sie das Log auf ein entsprechendes Exception-Trace."},
        {"HOST_PREF_CRED_NOTSET", "Keine bevorzugten Hostzugangsdaten für das Ziel {0} festgelegt."},
        {"TARGET_PREF_CRED_NOTSET", "Bevorzugte Zugangsdaten für das Ziel {0} sind nicht festgelegt."},
        {"HOST_CRED_FETCH_FAILED", "Zugangsdaten für Host {0} konnten nicht abgerufen werden."},
        {"TARGET_CRED_FETCH_FAILED", "Zugangsdaten für Ziel {0} konnten nicht abgerufen werden."},
        {"INVALID_FILE_PATH", "Ungültiger Dateipfad: {0}"},
        {"INVALID_COMPOSITE_NAME", "Ungültiger Composite-Dateiname {0}."+
                "Composite-Dateiname muss folgender Benennungskonvention {1} entsprechen. Beispiel: {2}"},
        {"COMPOSITE_PATH_EMPTY", "Composite-Pfad darf nicht leer sein"},
        {"INVALID_COMPOSITE_SOURCE", "Die Composite-Quelle muss entweder die Software-Library oder ein absoluter Pfad sein."},
        {"PLAN_SOURCE_NOTSELECTED", "Wählen Sie eine Planquelle für den Planpfad {0}"},
        {"COMPOSITE_TBL_EMPTY", "Die Composite-Tabelle darf nicht leer sein"},
        {"NOT_SOA_DOMAIN", "Die Domain {0} hat keinen SOA-Infra-Server. Wählen Sie eine Domain, die einen SOA-Infra-Server aufweist."},
        {"CRED_INSTRUCTION_TEXT", "Dieser Vorgang erfordert Zugangsdaten für den Management Agent-Host und die Oracle WebLogic-Domain. Wenn Sie \"Bevorzugte Zugangsdaten\" wählen, verwendet der Job bei Ausführung die bevorzugten Zugangsdaten für das Ziel. Das erfordert, dass alle Zugangsdaten eingestellt sind. Sie können auch die bevorzugten Zugangsdaten außer Kraft setzen."},
        {"TYPE", "Typ"},
        {"USE_PREF_CRED", "Bevorzugte Zugangsdaten verwenden"},
        {"OVERRIDE_CRED", "Bevorzugte Zugangsdaten außer Kraft setzen"},
        {"HOST_CRED", "Normale Hostzugangsdaten"},
        {"WLDOMAIN_CRED", "Zugangsdaten für Oracle WebLogic-Domain"},
        {"HOST_USERNAME", "Benutzername"},
        {"HOST_PASSWORD", "Kennwort"},
        {"ADMINISTRATOR_USERNAME", "Benutzername Administrator"},
        {"ADMINISTRATOR_PASSWORD", "Administratorkennwort"},

        {"ON_TARGET_SOAINFRA", "Auf SOA-Infra-Zielserver"},
        {"ON_TARGET_SOAINFRA_DESC", "Auf dem SOA-Infra-Zielserver ausgeführte Aktionen"},
        {"STAGE_TOOLKIT", "Toolkit zwischenspeichern"},
        {"STAGE_TOOLKIT_DESC", "Das Toolkit mit Skripten zum Ausführen des Deployments wird von der Software-Library heruntergeladen"},
        {"UNZIP_TOOLKIT", "Toolkit dekomprimieren"},
        {"UNZIP_TOOLKIT_DESC", "Das Toolkit wird in diesem Schritt dekomprimiert"},
        {"PREPARE_AND_DEPLOY_COMPOSITES", "Composites vorbereiten und bereitstellen"},
        {"PREPARE_AND_DEPLOY_COMPOSITES_DESC", "Composites vorbereiten und bereitstellen"},
        {"STAGE_COMPOSITE_JAR", "SOA-Composite aus Software-Library zwischenspeichern"},
        {"STAGE_COMPOSITES_JAR_DESC", "Composite-JAR-Archiv wird in der Staging Area bereitgestellt"},
        {"STAGE_COMPOSITE_FROM_ABSPATH", "Composite-JAR-Archiv vom Dateisystem zwischenspeichern"},
        {"STAGE_COMPOSITE_FROM_ABSPATH_DESC", "Composite-JAR-Archiv wird vom Dateisystem zwischengespeichert"},
        {"STAGE_PLAN_XML", "Konfigurationsplan aus Software-Library zwischenspeichern"},
        {"STAGE_PLAN_XML_DESC", "In diesem Schritt wird der Konfigurationsplan zwischengespeichert"},
        {"STAGE_PLAN_FROM_ABSPATH", "Plan aus Dateisystem zwischenspeichern"},
        {"STAGE_PLAN_FROM_ABSPATH_DESC", "In diesem Schritt wird der Konfigurationsplan vom Dateisystem zwischengespeichert"},
        {"REFRESH_DOMAIN_POST_DEPLOY_STEP", "Schritt \"Domain aktualisieren\""},
        {"REFRESH_DOMAIN_POST_DEPLOY_STEP_DESC", "Aktualisiert die WebLogic-Domain nach einem Composite-Deployment-Vorgang"},
        {"DEPLOY_SOA_COMPOSITES", "SOA-Composites bereitstellen"},
        {"DEPLOY_SOA_COMPOSITES_DESC", "Composites werden in der SOA-Infra-Zieldomain bereitgestellt"},
        {"CLEAN_TEMP_FILES", "Staging Area bereinigen"},
        {"CLEAN_TEMP_FILES_DESC", "Staging Area wird nach dem Deployment bereinigt"},
        {"COMPOSITES_SOURCE_DEFAULT", "Wählen Sie einen Speicherort aus"},
        {"NO_TARGET_PROP", "Zieleigenschaft {0} für Ziel {1} konnte nicht abgerufen werden. " +
                    "Weitere Einzelheiten finden Sie in der Logdatei."},
        {"MISSING_ADAPTERS", "JNDI-Speicherorte {0}, die von Composite {1} verwendet werden, sind in der Zieldomain nicht verfügbar. "},
        {"PARTITION_NAME", "Zielpartition"},
        {"SELECT_PARTITION", "Partition wählen"},
        {"COMPOSITES_DETAILS", "SOA-Composites"},
        {"CONTENT_FETCH_FAILED", "Content von Datei {0} kann nicht abgerufen werden"},
        {"FILE_ENTRY_ERROR", "Dateieintrag für Komponente {0} konnte nicht abgerufen werden"},
        {"COMPONENT_PRODUCT_FETCH_ERROR", "Produktdetails der Komponente für Datei {0} konnten nicht abgerufen werden"}

    };

    /**
     * The superclass calls this when it builds its lookup map, once and under synchronization, on
     * the first use of the bundle. Later getString or getObject calls read that cached map rather
     * than this array, so changes made to the contents array after the first lookup do not show up
     * in the bundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // hands the superclass the same rows. A key not found among them is looked up in the
        // parent bundle, and if no bundle in the chain has it, getString throws
        // MissingResourceException.
        return contents;
    }
}
