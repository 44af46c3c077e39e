/*
 * Supplies the German labels, menu titles, column headers and status messages for the
 * application-deployment pages through Java's ResourceBundle lookup. ResourceBundle.getBundle
 * chooses this class by its _de suffix when a German locale is asked for. ListResourceBundle then
 * calls getContents, copies the rows into a key map on first use and answers every getString from
 * that map. Keys absent here go to any parent bundle that getBundle linked, and a key found
 * nowhere ends in MissingResourceException. Nothing is computed at run time, so the row values and
 * their order decide all results.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

import java.util.ListResourceBundle;

/**
 * Subclasses only need to supply getContents; key enumeration, caching and parent fallback come
 * from ListResourceBundle. getBundle creates instances through the public no-argument constructor
 * the compiler adds, so the class must keep such a constructor to stay loadable.
 */
public class J2EEApplicationMsg_de
  extends ListResourceBundle
{
  /**
   * Each row is a {key, value} pair with a String in both slots, so getString's cast to String
   * works for every key. SERVICE_NAME appears twice. The lookup map is filled in row order, so the
   * later row ("Service-Name") replaces the earlier one ("Web Service"), and
   * getString("SERVICE_NAME") returns "Service-Name". WEB_MODULE holds a MessageFormat-style {0}
   * slot: formatted with "shop", it gives "shop (Web-Modul)". A null key or value in any row would
   * make the map build throw NullPointerException on the first lookup.
   */
  static final Object[][] contents = {
  
    {
      "J2EE_APPLICATION_MENU", "Anwendungs-Deployment"
    },
    {
      "PERFORMANCE_SUBMENU", "Performance"
    },
    {
      "PERFORMANCE_OVERVIEW_MENU", "\u00DCberblick"
    },
    {
      "VIEW_ROUTING_MENU", "Routing-Topologie anzeigen"
    },
    {
      "ADD_SERVICE_MENU", "Service hinzuf\u00FCgen"
    },
    {
      "WEBSERVICES_MENU", "Web Services"
    },
    {
      "WEBSERVICES_CONF_MENU", "Web Services-Konfiguration"
    },
    {
      "SUMMARY_MENU", "Zusammenfassung"
    },
    {
      "SAVEDTESTS_MENU", "Gespeicherte Tests"
    },
    {
      "ATTACH_POLICY_MENU", "Mehrere Policy Subjects anh\u00E4ngen"
    },
    {
      "SERVICE_REF", "Web Service-Clients"
    },
    {
      "CONFIG_ROUTING_MENU", "Routing konfigurieren"
    },
    {
      "EJB_METHODS", "EJB-Methoden"
    },
    {
      "NO_EJB_METHODS", "Keine EJB-Methoden gefunden"
    },
    {
      "EJB_NAME", "EJB-Name"
    },
    {
      "EJB_MODULE", "EJB-Modul"
    },
    {
      "INVOCATIONS", "Aufrufe"
    },
    {
      "AVG_EXEC_TIME", "Durchschnittliche Ausf\u00FChrungszeit (Sekunden)"
    },
    {
      "EJB_METHOD_EXEC_RATE", "Methodenausf\u00FChrungsrate (pro Sekunde)"
    },
    {
      "WEB_SERVICES", "Web Services"
    },
    {
      "NO_WEB_SERVICES", "Keine Web Services gefunden"
    },
    {
      "PORT_NAME", "Portname"
    },
    {
      "MODULE_NAME", "Modulname"
    },
    {
      "MODULE_TYPE", "Modultyp"
    },
    {
      "FAULTS", "Faults"
    },
    {
      "INVOCATION_RATE", "Aufrufrate (pro Sekunde)"
    },
    {
      "AVG_MSG_PROC_TIME", "Durchschnittliche Verarbeitungszeit f\u00FCr Nachricht (pro Sekunde)"
    },
    {
      "TOT_MSG_PROC_TIME", "Gesamte Verarbeitungszeit f\u00FCr Nachricht (pro Sekunde)"
    },
    {
      "MODULES", "Module"
    },
    {
      "NO_MODULES", "Keine Module gefunden"
    },
    {
      "RESPONSE_LOAD", "Antwort und Belastung"
    },
    {
      "DEPLOYED_ON", "Bereitgestellt am"
    },
    {
      "DEPLOYED", "Bereitgestellt"
    },
    {
      "ENTRY_POINTS", "Einstiegspunkte"
    },
    {
      "APPLICATION_VERSION", "Anwendungsversion"
    },
    {
      "CLUSTERING_PROPS_HEADER", "Clustering-Eigenschaften"
    },
    {
      "CONFIG_CLASS_LOADING_HEADER", "Shared Librarys"
    },
    {
      "CONFIG_MDS_CONN_HEADER", "MDS-Verbindungen"
    },
    {
      "WEB_MODULE", "{0} (Web-Modul)"
    },
    {
      "ADMIN_SUBMENU", "Administration"
    },
    {
      "CONFIGURATION", "Konfigurationseigenschaften"
    },
    {
      "SERVLET_MAPPINGS", "Servlet-Zuordnungen"
    },
    {
      "FILTER_MAPPINGS", "Filterzuordnungen"
    },
    {
      "RESOURCE_REFERENCE_MAPPINGS", "Ressourcenreferenzzuordnung"
    },
    {
      "EJB_REFERENCE_MAPPINGS", "EJB-Referenzzuordnungen"
    },
    {
      "ENVIRONMENT_ENTRY_MAPPINGS", "Zuordnungen Umgebungseintrag"
    },
    {
      "CONTEXT_PARAMETER_MAPPINGS", "Kontextparameterzuordnungen"
    },
    {
      "DESCRIPTOR", "Deployment-Deskriptor"
    },
    {
      "PROPRIETARY_DESCRIPTOR", "Herstellerspezifischer Deployment-Deskriptor"
    },
    {
      "JSP_PROPS", "JSP-Container-Eigenschaften"
    },
    {
      "WEB_SERVICE_SUMMARY", "Zusammenfassung (Seite)"
    },
    {
      "WEB_MODULES", "Web-Module"
    },
    {
      "NO_WEB_MODULES_APP_DOWN", "Es konnten keine Einstiegspunkte f\u00FCr Anwendungswebmodule gefunden werden. Die Anwendung ist wahrscheinlich momentan nicht aktiv."
    },
    {
      "SERVICE_NAME", "Web Service"
    },
    {
      "PERSISTENCE_UNITS", "Persistenzeinheiten"
    },
    {
      "EDIT_PERSISTENCE_UNIT", "Persistence-Einheit bearbeiten"
    },
    {
      "TOPLINK_SESSIONS", "TopLink-Sessions"
    },
    {
      "SESSION_HOME", "Sessionstandardverzeichnis"
    },
    {
      "SERVICE_NAME", "Service-Name"
    },
    {
      "SYSTEM_NAME", "Systemname"
    },
    {
      "WEBSERVICE_NAME", "WebService-Name"
    },
    {
      "WEBSERVICE_ENDPOINT", "Web Service-Endpunkt"
    },
    {
      "J2EE_APPLICATION_NAME", "Anwendungsname"
    },
    {
      "J2EE_APPLICATION_TYPE", "Anwendungstyp"
    },
    {
      "FMW_CREATE_SERVICE", "Service erstellen"
    },
    {
      "CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS", "Ein neuer Service wurde erfolgreich mit dem vorhandenen System erstellt. M\u00F6chten Sie zu dem neu erstellten Service navigieren?"
    },
    {
      "CREATE_SYSTEM_SERVICE_SUCCESS", "System und Service erfolgreich erstellt. M\u00F6chten Sie zu dem neu erstellten Service navigieren?"
    },
    {
      "REFRESH_SERVICE_SUCCESS", "System und Service erfolgreich aktualisiert. M\u00F6chten Sie zu dem Service navigieren, der aktualisiert wird?"
    },
    {
      "CREATE_SERVICE_ERROR", "Beim Erkennen der Abh\u00E4ngigkeiten ist ein Fehler aufgetreten. Weitere Einzelheiten finden Sie in den Logs."
    },
    {
      "WEB_SERVICES_ENDPOINT", "Web Service-Endpunkt"
    },
    {
      "ATTACH_POLICIES", "Policys zuordnen"
    },
    {
      "WS_CALLBACK_CLIENT", "Callback-Client"
    },
    {
      "WEB_SERVICE_OPERATION", "Web Service-Vorgang"
    },
    {
      "JEE_CLIENT_PORT", "Java EE Web Service-Clientport"
    },
    {
      "JEE_CLIENT_INSTANCE", "Java EE-Webservice-Client"
    },
    {
      "REST_APPLICATION", "RESTful Anwendung"
    },
    {
      "REST_RESOURCE", "RESTful Ressource"
    },
    {
      "OWSM_POLICIES", "OWSM-Policys"
    },
    {
      "WLS_ATTACHMENT", "WebLogic-Policy-Zuordnung"
    },
    {
      "WS_TEST", "Web Service testen"
    },
    {
      "WEBSOCKET_MENU", "WebSocket-\u00DCberwachung"
    },
    {
      "WS_ENDPOINT_CONFIG", "Webservice-Endpunktkonfiguration"
    },
    {
      "WS_CLIENT_CONFIG", "Web Service-Clientkonfiguration"
    }

  };

  /**
   * Returns the static array itself, not a copy. ListResourceBundle reads it once to build its
   * map, so changes to the array after the first lookup do not alter what the bundle returns.
   */
  public Object[][] getContents() {
    return contents;
  }
}
