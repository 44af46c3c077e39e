/*
 * Provides German labels and messages for application server reports. These cover column headings
 * such as host, version, availability and HTTP error counts, notices for empty results, and
 * descriptions of three reports. ResourceBundle lookup selects this class for German locales, and
 * keys absent here resolve through the parent bundle with the same base name. Every value is a
 * String, so getString works for every key.
 */
package oracle.sysman.ias.reports;

import java.util.ListResourceBundle;

/**
 * Needs its implicit public no-argument constructor, because ResourceBundle creates the class
 * reflectively by name.
 */
public class AppServerReportsMsg_de extends ListResourceBundle
{
  static final Object[][] contents = {

  {"TARGET_NAME",                         "Name"},
  {"TARGET_TYPE",                         "Application Server-Typ"},
  {"HOST",                                "Host"},
  {"INSTALL_TYPE",                        "Installationsart"},
  {"HOME",                                "Installationsverzeichnis"},
  {"VERSION",                             "Version"},
  {"AVAILABILITY",                        "Verf\u00fcgbarkeit (%)"},
  {"J2EE_CONTAINERS",                     "J2EE Container"},
  {"ALERTS",                              "Alerts"},
  {"WARNING_ALERTS",                      "Warnungs-Alerts"},
  {"CRITICAL_ALERTS",                     "Kritische Alerts"},
  {"POLICY_VIOLATIONS",                   "Policy-Verletzungen"},
  {"INFORMATIONAL_VIOLATIONS",            "Informationsverletzungen"},
  {"WARNING_VIOLATIONS",                  "Verletzungen mit Warnungen"},
  {"CRITICAL_VIOLATIONS",                 "Kritische Verletzungen"},
  {"CLUSTER_TYPE",                        "Clustertyp"},
  {"GROUP_NAME",                          "Farm/Zelle/Domain"},
  {"APPS_DEPLOYED",                       "Bereitgestellte Anwendungen"},
  {"J2EE_CONTAINER",                      "J2EE Container"},
  {"APPLICATION_NAME",                    "Anwendungsnamen"},
  {"ORACLE_HOME",                         "Oracle-Standardverzeichnis"},
  {"VIRTUAL_HOST",                        "Virtuelle Hosts"},
  {"SERVER_NAME",                         "Server-Name"},
  {"IP_ADDRESS",                          "IP-Adresse"},
  {"PORT",                                "Port"},
  {"INTERNAL_ERRORS",                     "Interne Fehler (5xx Fehler)"},
  {"OTHER_ERRORS",                        "Andere Fehler (4xx Fehler)"},
  {"REQUESTS_SERVED",                     "Gesamte abgearbeitete Anforderungen"},
  {"REQUEST_THROUGHPUT",                  "Anforderungen pro Sekunde"},
  {"AVG_REQ_SERVICE_TIME",                "Durchschnittliche Anforderungs-Service-Zeit (Sekunden)"},
  {"RESPONSE_DATA_THROUGHPUT",            "Pro Anforderung abgearbeitete Byte"},
  {"WARN_NO_ROWS_RETURNED",               "Keine Zeilen zur\u00fcckgegeben"},
  {"ALL_APP_SERVER_TARGETS_DESC",         "Der Bericht enth\u00e4lt einen \u00dcberblick \u00fcber die Application Server f\u00fcr den ausgew\u00e4hlten Zeitraum. Mit dieser Zusammenfassung kritischer Informationen k\u00f6nnen Sie die Gesamtintegrit\u00e4t der Application Server verfolgen."},
  {"ALL_APP_SERVER_CLUSTERS_DESC",        "Dieser Bericht enth\u00e4lt einen \u00dcberblick \u00fcber die Application Server Cluster f\u00fcr den ausgew\u00e4hlten Zeitraum."},
  {"ORACLE_HTTP_TRAFFIC_DESC",            "Dieser Bericht enth\u00e4lt einen \u00dcberblick \u00fcber den HTTP-/HTTPS-Verkehr f\u00fcr alle Oracle HTTP Server f\u00fcr den ausgew\u00e4hlten Zeitraum."},
  {"UNAVAILABLE",                         "Nicht verf\u00fcgbar"},
  {"NO_NODES_FOUND",                      "Keine Knoten gefunden"},
  {"NO_J2EE_CONTAINERS_FOUND",            "Keine J2EE-Container gefunden"},
  {"NO_APPLICATIONS_FOUND",               "Keine Anwendungen gefunden"},
  {"NOT_APPLICABLE",                      "Nicht anwendbar"}
  
  };
  /**
   * Returns the static array without copying it. ListResourceBundle builds its key map from the
   * array on the first lookup, so later edits to the array would not be seen.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
