/*
 * Provides the German display text for the application deployment pages. It covers labels for
 * application type, version and target, and the notices shown when a required template is missing
 * from the hosting server or cluster. It also covers metric headings and module type names.
 * ResourceBundle.getBundle selects this class for a German locale, and ListResourceBundle builds
 * its key lookup from the table getContents returns the first time a key is asked for. A key
 * missing here is looked up in the parent bundle, so every key has to be spelled exactly as in the
 * other locale bundles.
 */
package oracle.sysman.emas.rsc.deployment;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is the part ResourceBundle's locale search matches, so renaming
 * the class or moving it out of this package stops German lookups from finding it.
 */
public class DeploymentMsg_de extends ListResourceBundle
{
    /**
     * Every row pairs a key with its text. ListResourceBundle throws a NullPointerException on a
     * null key or value while building its lookup, and if a key occurred twice the later row would
     * win. The template notices come in three forms for server and for cluster: the plain one also
     * says the template can be applied now, NO_BUTTON leaves that offer out, and REPOS_MODE names
     * another tool to apply it with. In the REPOS_MODE rows the two literals are joined at compile
     * time, and the space ending the first part keeps "umfasst." and "Sie können" from running
     * together.
     */
    static final Object[][] contents =
        {{"DEPLOYMENT_LABEL", "Deployment"},
         {"APP_VERSION", "Anwendungsversion"},
         {"APP_TYPE", "Anwendungstyp"},
         {"APP_TYPE_EAR", "Enterprise-Anwendung"},
         {"APP_TYPE_WAR", "Webanwendung"},
         {"APP_TYPE_GAR", "Coherence-Archiv"},
         {"DEPLOYED_TO", "Bereitgestellt auf"},
         {"DEP_PLAN_VERSION", "Deployment-Planversion"},
         {"MULTI_VERSION_APP", "Multiversionsanwendung"},
         {"SERVER_HOME_NO_JRF", "Schlüsselfunktionen von Enterprise Manager, wie Überwachung, Sicherheit und Logging sind nicht verfügbar, da die Java Required Files-(JRF-)Vorlage nicht auf den Hostserver dieser Anwendung angewendet wurde. Sie können die JRF-Vorlage jetzt anwenden, um diese Features zu aktivieren. Beachten Sie, dass die JRF-Vorlage Anwendungs-Deployments, Startup- und Shutdown-Klassen sowie Änderungen am System-Classpath umfasst."},
         {"SERVER_HOME_NO_JRF_NO_BUTTON", "Schlüsselfunktionen von Enterprise Manager, wie Überwachung, Sicherheit und Logging sind nicht verfügbar, weil die Java Required Files-(JRF-)Vorlage nicht auf dem Server angewendet wurde, der diese Anwendung hostet."},
         {"SERVER_HOME_NO_JRF_REPOS_MODE", "Schlüsselfunktionen von Enterprise Manager, wie Überwachung, Sicherheit und Logging sind nicht verfügbar, da die Java Required Files-(JRF-)Vorlage nicht auf den Hostserver dieser Anwendung angewendet wurde. Beachten Sie, dass die JRF-Vorlage Anwendungs-Deployments, Startup- und Shutdown-Klassen sowie Änderungen am System-Classpath umfasst. "
            + "Sie können die JRF-Vorlage über Fusion Middleware Control anwenden, um diese Features zu aktivieren. "},
         {"CLUSTER_HOME_NO_JRF", "Schlüsselfunktionen von Enterprise Manager, wie Überwachung, Sicherheit und Logging sind nicht verfügbar, da die Java Required Files-(JRF-)Vorlage nicht auf das Hostcluster dieser Anwendung angewendet wurde. Sie können die JRF-Vorlage jetzt anwenden, um diese Features zu aktivieren. Beachten Sie, dass die JRF-Vorlage Anwendungs-Deployments, Startup- und Shutdown-Klassen sowie Änderungen am System-Classpath umfasst. "},
         {"CLUSTER_HOME_NO_JRF_NO_BUTTON", "Schlüsselfunktionen von Enterprise Manager, wie Überwachung, Sicherheit und Logging sind nicht verfügbar, weil die Java Required Files-(JRF-)Vorlage nicht auf dem Cluster angewendet wurde, das diese Anwendung hostet."},
         {"CLUSTER_HOME_NO_JRF_REPOS_MODE", "Schlüsselfunktionen von Enterprise Manager, wie Überwachung, Sicherheit und Logging sind nicht verfügbar, da die Java Required Files-(JRF-)Vorlage nicht auf das Hostcluster dieser Anwendung angewendet wurde. Beachten Sie, dass die JRF-Vorlage Anwendungs-Deployments, Startup- und Shutdown-Klassen sowie Änderungen am System-Classpath umfasst. "
            + "Sie können die JRF-Vorlage über Fusion Middleware Control anwenden, um diese Features zu aktivieren. "},
         {"STATE", "Status"},
         {"REQ_PROC_TIME", "Zeit für Verarbeitung von Anforderung"},
         {"CACHE_HIT_RATE", "Cachetrefferrate (pro Sekunde)"},
         {"ACTIVATIONS", "Aktivierungen (pro Minute)"},
         {"PASSIVATIONS", "Passivierungen (pro Minute)"},
         {"DEPLOYMENT_CONFIG_TEXT", "Konfigurieren und verwalten Sie diese WebLogic Application Deployment mit {0}."},
         {"DEPLOYMENT_CONFIG_TEXT_REPOS_MODE", "Konfigurieren und verwalten Sie dieses WebLogic Application Deployment mit {0} oder {1}."},
         {"DEPLOYMENT_CONFIG_TEXT_WAS", "Konfigurieren und verwalten Sie diese WebSphere Application Deployment mit {0}."},
         {"ENTRY_POINTS", "Einstiegspunkte"},
         {"TEST_POINTS", "Testpunkte"},
         {"TEST_POINT", "Testpunkt"},
         {"WEB_MODULES", "Webmodule"},
         {"SERVICE_NAME", "Service-Name"},
         {"TEST_POINT_SUMMARY", "In dieser Tabelle werden die Webmodultestpunkte für die Anwendung aufgeführt."},
         {"WEBSRV_SUMMARY", "Diese Tabelle gibt Testzugriff auf die Web Services der Anwendung."},
         {"TEST_DESCR", "Zur Testseite für {0} gehen."},
         {"APP_PROC_TIME", "Anwendung - Zeit zur Verarbeitung von Anforderungen (Sekunden)"},
         {"APP_REQUESTS", "Anwendung - Anforderungen pro Sekunde"},
         {"SERVER", "Server"},
         {"AVG_CLIENT_PROC_TIME", "Durchschnittliche Client-Verarbeitungszeit (Sekunden)"},
         {"TOTAL_CLIENT_PROC_TIME", "Gesamte Clientverarbeitungszeit (Sekunden)"},
         {"MODULES", "Module"},
         {"MODULE_NAME", "Modulname"},
         {"NO_MODULES_FOUND", "Keine Module gefunden"},
         {"MODULE_TYPE", "Modultyp"},
         {"NO_CORE_MODULES_FOR_REMOTE_DOMAIN", "Es ist keine Liste der Java EE-Core-Module für Anwendungen in Remote-WebLogic-Domains verfügbar."},
         {"MODULE_SUMMARY", "In dieser Tabelle werden die Module für die Anwendung aufgeführt."},
         {"EJB_MODULES", "EJB-Module"},
         {"EJB_MODULE", "EJB-Modul"},
         {"WEB_MODULE", "Webanwendung"},
         {"RAR_MODULE", "Ressourcenadapter"},
         {"CAR_MODULE", "Clientmodul"},
         {"UNKNOWN", "Unbekannt"},
         {"JDBC_MODULE", "JDBC-Konfiguration"},
         {"JMS_MODULE", "JMS-Konfiguration"},
         {"INTERCEPT_MODULE", "Intercept"},
         {"CONFIG_MODULE", "Konfiguration"},
         {"SUBMODULE_MODULE", "Sub-Deployment"},
         {"WLDF_MODULE", "WLDF"},
         {"WSEE_MODULE", "Web Service"},
         {"COMPOSITE_MODULE", "SCA-Composite"},
         {"JAVA_MODULE", "SCA-Java"},
         {"SPRING_MODULE", "SCA-Spring"},
         {"BPEL_MODULE", "SCA BPEL"},
         {"SCA_EXTENSION_MODULE", "SCA-Erweiterung"},
         {"ERROR_GETTING_MODULES_LIST", "Fehler beim Abrufen der Modulliste für die Anwendung"},
         {"DEPLOYMENT_NAME", "Deployment-Name"}
        };

    /**
     * Texts containing {0} or {1} carry positional placeholders: DEPLOYMENT_CONFIG_TEXT_REPOS_MODE
     * has two, while the other config texts and TEST_DESCR have one each. An edit should keep the
     * same indexes as the matching entries in the other locales.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so the superclass reads the very
        // rows declared above and nothing else feeds this bundle's lookup.
        return contents;
    }
}
