/*
 * Supplies German display strings for the infrastructure administration pages: identity management
 * association, metadata repository and schema changes, farm repository configuration, management
 * service selection, schema password changes and module setup messages. The class is a
 * ListResourceBundle, so the standard ResourceBundle lookup picks it for a German locale by the
 * _de suffix on its name, then reads its key/value rows through getContents. Callers fetch a
 * string with getString and a key such as CHANGE_SCHEMA. The key must match exactly, unusual
 * spellings like IDENDITY_MANAGEMENT and CENTRAL_MANAGEMENT_INSTROCTUON included. Five values
 * carry a {0} argument slot for text inserted at display time.
 */
package oracle.sysman.ias.rsc.infr;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. ListResourceBundle builds handleGetObject and getKeys on top of
 * it: on the first lookup it copies the rows into a HashMap and reuses that map for every later
 * call. A key not found here is looked up in whatever parent bundle the ResourceBundle lookup
 * chained above this one. getObject throws MissingResourceException when no bundle in the chain
 * has the key. getKeys lists the keys of this bundle together with those of its parents.
 */
public class InfraMsg_de extends ListResourceBundle
{

  /**
   * Each row is a pair with the key first and the shown text second. Both must be non-null,
   * because ListResourceBundle throws NullPointerException on a null key or value while building
   * its map. Row order does not affect lookup. When a key appears in more than one row, the later
   * row overwrites the earlier one in the map, so only the last value is returned. The banner
   * comments group rows by the page or pod that shows them. In values holding {0}, MessageFormat
   * reads a single quote as a quoting character, so an apostrophe added to such a value must be
   * doubled. For example, formatting OPERATION_CANCELED with the argument X yields "Der Vorgang X
   * wurde abgebrochen."
   */
  final static Object contents[][] =
  {
      /*********** Association Summary Pod *******************/
      { "IDENDITY_MANAGEMENT",                       "Identity Management" } ,
      { "CENTRAL_MANAGEMENT",                        "Cloud Control Management" } ,
      { "METADATA_REPOSITORY_HEADER"          ,      "Metadaten-Repository" } ,
      { "DB_MANAGED_CLUSTER",                        "OracleAS Farm Repository Management" } ,
      { "CHANGE_IDENDITY_MANAGEMENT",                "Identity Management ändern" } ,
      { "obsolete",                          "Identity Management verwenden" },
      { "CONFIG_IDENDITY_MANAGEMENT",                "Identity Management konfigurieren" } ,
      { "CHANGE_SCHEMA",                             "Schema ändern" } ,
      { "SOURCE",                            "Quelle" } ,                 
      { "INTERNET_DIRECTORY",                        "Internet Directory" },
      { "LOCATION",                                  "Speicherort" } ,                 
      { "REVIEW",                            "Überprüfen" },            
      { "LOGIN",                                     "Anmelden" },               
      { "OMS_TABLE_SUMMARY", "Management Services" },

      /************* Change Schema Simple Gui *******************/
      { "CHG_SCH_SOURCE_INTRO",
              "Wählen Sie die Quell-Datenbank, die das Schema enthält, das von dieser Komponente verwendet werden soll." },

      { "CHG_SCH_INTERNET_DIRECTORY_INTRO",
              "Geben Sie Zugangsdaten für die Anmeldung bei Internet Directory an. Der Benutzer muss zu der iASAdmins-Gruppe gehören." },

      { "CHG_SCH_LOCATION_REPOSITORY_INTRO",
              "Wählen Sie ein bestehendes OracleAS Metadaten-Repository für diese Komponente. Dieses Schema wird validiert, um sicherzustellen, dass es mit der Komponentenversion kompatibel ist, die für diese Instanz installiert ist." },

      { "CHG_SCH_LOCATION_DATABASE_INTRO",
              "Geben Sie ein Schema in einer bestehenden Datenbank für diese Komponente an. Dieses Schema wird validiert, um sicherzustellen, dass es mit der Komponentenversion kompatibel ist, die für diese Instanz installiert ist." },


      { "CHG_SEC_INTERNET_DIRECTORY_INTRO",
              "Geben Sie die Connect-Information für das neue Internet Directory an, das für das Identity Management von Oracle Application Server-Benutzern und -Gruppen verwendet werden soll. Wenn Internet Directory nicht installiert ist, installieren Sie es mit der OracleAS Infrastructure-Komponente." },

      { "USE_SEC_INTERNET_DIRECTORY_INTRO",
              "Geben Sie die Connect-Information für das Internet Directory an, das für das Identity Management von Oracle Application Server-Benutzern und -Gruppen verwendet werden soll. Wenn Internet Directory nicht installiert ist, installieren Sie es mit der OracleAS Infrastructure-Komponente." },

      { "SEC_INTERNET_DIRECTORY_LOGIN_INTRO",
              "Geben Sie den Benutzernamen und das Kennwort für die Anmeldung bei Internet Directory ein. Der Benutzer muss zu der iASAdmins-Gruppe in Internet Directory gehören." },

      { "SEC_INTERNET_DIRECTORY_LOGIN_INTRO_2",
              "Geben Sie Benutzernamen, Kennwort und Realm für die Anmeldung bei Internet Directory ein. Der Benutzer muss zu der iASAdmins-Gruppe in Internet Directory gehören." },


      /*************** SSOChangeSchemaLocnPage *************************/
      { "METADATA_REPOSITORY", "OracleAS-Metadaten-Repository" },
      { "ID_MGMT_REPOSITORY",  "Identity Management-Repository" },

      /*************** SSODatabaseDetailsPage ******************/
      { "METADATA_REPOSITORY_HINT",  "Nur verwenden, um auf ein Schema mit Standardname zuzugreifen." },
      { "EXISTING_DATABASE",  "Bestehende Datenbank" },
      { "EXISTING_DATABASE_HINT",    "Verwenden Sie diese Option, wenn Sie auf dieses Schema in einer Datenbank zugreifen, die kein Metadaten-Repository ist. Mit dieser Auswahl wird die Internet Directory-Seite übersprungen." },
      { "EXISTING_DATABASE_HINT_2",  "Verwenden Sie diese Option, wenn das Schema einen nicht-standardmäßigen Namen hat oder wenn ein Upgrade von einer vorherigen Version vorgenommen wurde." },
      { "INTERNET_DIRECTORY_HOST",   "Internet Directory-Host" },
      { "INTERNET_DIRECTORY_PORT",   "Internet Directory-Port" },

      /************* SSOInternetDirectoryPage ***************************/
      { "SSL_ONLY",      "Nur SSL" },

      /************* SSOStatusPage ********************* ****/
      { "COMPONENT",                     "Komponente" },
      { "CURRENT_DATABASE",              "Aktuelle Datenbank" },
      { "CURRENT_SCHEMA",                "Aktuelles Schema" },
      { "DEFAULT_SCHEMA",                "Standardschema" },
      { "REPOSITORY",                    "Repository" },
      { "SCHEMA",                        "Schema" },
      { "DATABASE",                      "Datenbank" },

      /************* Change Schema Step Gui ********************* ****/
      { "DATABASE_TYPE",                   "Typ" },
      { "NEW_DATABASE",              "Neue Datenbank" },
      { "NEW_SCHEMA",                       "Neues Schema" },
      { "HOST",               "Host" },
      { "PORT",               "Port" },
      { "obsolete",             "Domain" },
      { "REALM",                         "Realm" },

      { "CURRENT_INTERNET_DIRECTORY_HOST",  "Aktueller Internet Directory-Host" },
      { "CURRENT_INTERNET_DIRECTORY_PORT",  "Aktueller Internet Directory-Port" },
      { "CURRENT_SSO_HOST",   "Aktueller Single Sign On-Host" },
      { "CURRENT_SSO_PORT",   "Aktueller Single Sign On-Port" },
      { "NEW_INTERNET_DIRECTORY_HOST", "Neuer Internet Directory-Host" },
      { "NEW_INTERNET_DIRECTORY_PORT", "Neuer Internet Directory-Port" },
      { "NEW_SSO_HOST",      "Neuer Single Sign On-Host" },
      { "NEW_SSO_PORT",      "Neuer Single Sign On-Port" },

      /***************** Tell Us About Your Components ********************/
      { "IDENDITY_MANAGEMENT_INTRO", "Benutzeridentitäten und Gruppen werden mit Internet Directory verwaltet." },
      { "CENTRAL_MANAGEMENT_INTRO", "Um diesen Application Server zentral mit Oracle Enterprise Manager 10g Grid Control zu verwalten, muss der Management Agent, der in dem Application Server-Host installiert ist, so konfiguriert sein, dass er sich bei einem Management Service anmeldet." },

      /**************** Change Central Management *******************/
      { "MANAGEMENT_SERVICE_HOST", "Management Service-Host" },
      { "MANAGEMENT_SERVICE_PORT", "Management Service-Port" },

      /****************** IdentityManagementPageRenderer ****************/
      { "NOT_CONFIGURED", "Nicht konfiguriert" },
      { "CHANGE", "Ändern" },
      { "CONFIGURE", "Konfigurieren" },
      { "DEFAULT_METADATA_REPOSITORY", "Standard-Metadaten-Repository" },

      /****************** OracleAS Cluster (Farm Repository Management) Pod ****************/
      { "DATABASE_MANAGED_CLUSTERS", "OracleAS Farm Repository Management" },
      { "DATABASE_MANAGED_CLUSTERS_INTRO",
              "Alle Instanzen in derselben Farm verwenden dasselbe Metadaten-Repository gemeinsam." },
      { "DATABASE_MANAGED_CLUSTERS_INTRO_IN_CLUSTER",
              "Diese Instanz gehört zu der Farm, die von dem ausgewählten Repository definiert wird. Gehen Sie zu der Homepage der Farm, um die Clusterzugehörigkeit zu verwalten." },
      { "DATABASE_MANAGED_CLUSTERS_INTRO_NOT_IN_CLUSTER",
              "Die Konfiguration des OracleAS Farm Repositorys führt dazu, dass diese Instanz Bestandteil der Farm wird, die von dem ausgewählten Repository definiert wird. Nachdem sie Bestandteil der Farm ist, gehen Sie zu der Farm-Seite, um diese Instanz zu einem OracleAS Cluster hinzuzufügen." },
      { "DATABASE_MANAGED_CLUSTERS_INTRO_NO_OID",
              "Alle Instanzen in derselben Farm verwenden das DCM Schema in demselben Metadaten-Repository gemeinsam." },


      { "FAIL_CHANGE_SCHEMA",                    "Fehler beim Ändern von Schema" },
      { "CURRENT_MANAGEMENT_SERVICE_HOST",       "Aktueller Management Service-Host" },
      { "CURRENT_MANAGEMENT_SERVICE_PORT",       "Aktueller Management Service-Port" },
      { "CONFIG_CENTRAL_MANAGEMENT",             "Cloud Control Management konfigurieren" },
      { "CHANGE_CENTRAL_MANAGEMENT",             "Cloud Control Management ändern" },
      { "CHANGE_DB_MGMT_CLSTR",                  "OracleAS Farm Repository ändern" },
      { "USE_DB_MGMT_CLSTR",                     "OracleAS Farm Repository konfigurieren" },
      { "DB_MGMT_CLSTR_SOURCE_INTRO",            "Wählen Sie das Quell-Repository, in dem die Farm definiert ist." },
      { "METADATA_REPOSITORY_HINT_CLSTR",        "Verwenden Sie diese Option, wenn die Farm in einem Metadaten-Repository definiert ist." },
      { "EXISTING_DATABASE_HINT_CLSTR",          "Verwenden Sie diese Option, wenn die Farm in einer Datenbank definiert ist, bei der es sich nicht um ein Metdaten-Repository handelt. Bei dieser Auswahl wird die Internet Directory-Seite übersprungen. " },
      { "DB_MGMT_CLSTR_LOCATION_REPOSITORY_INTRO", "Wählen Sie ein bestehendes OracleAS Metadaten-Repository, das die Farm definiert. Dieses Repository wird validiert, um sicherzustellen, dass es mit der Version dieser Instanz kompatibel ist." },
      { "DB_MGMT_CLSTR_LOCATION_DATABASE_INTRO", "Geben Sie eine bestehende Datenbank an, die die Farm definiert. Diese Datenbank wird validiert, um sicherzustellen, dass sie mit der Version dieser Instanz kompatibel ist." },
      { "HOSTNAME_PORT_HINT",                    "Beispiel für einen Knoten: host1:1521 - Beispiel für Real Application Clusters-Datenbank: host2:1522,host3:1523,..." },
      { "HOSTNAME_PORT",                         "Hostname und Port" },
      { "OPERATION_VALIDATED",                   "Der Vorgang wurde validiert." },
      { "NO_CENTRAL_AGENTS",                     "Auf dem Host wurde kein zentraler Agent gefunden." },
      { "CENTRAL_MANAGEMENT_INSTROCTUON",
              "Wählen Sie die Management Services für diese Application Server-Instanz. Typischerweise wird ein einzelner Management Service ausgewählt. Wenn mehrere Management Services ausgewählt werden, kann dies dazu führen, dass Metrikdaten mehrmals in ein Management Repository hochgeladen werden." },
      { "AGENT_OH",                              "Oracle-Standardverzeichnis von Agent" },
      { "IAS_INSTANCE_NAME",                     "Oracle Application Server-Instanz" },
      { "USE_SSL_ONLY",                          "Nur SSL-Verbindungen mit Internet Directory verwenden" },
      { "USE_SSL_ONLY_EXPLAINATION",
              "Standardmäßig melden sich einige Middle Tier-Komponenten mit Nicht-SSL-Verbindungen bei Internet Directory an. Wählen Sie diese Option, um alle Internet Directory-Verbindungen auf SSL-Verbindungen zu beschränken." },

      { "OPERATION_SUCCESSFUL",                  "Der Vorgang {0} war erfolgreich." },
      { "CENTRAL_MANAGEMENT_INSTROCTUON_2",      "Wählen Sie den Management Service für diese Application Server-Instanz." },
      { "VALIDATION",                            "Validierung" },

      { "CHANGE_OID_REP_PWD_TIP", "Um das Repository-Kennwort für Internet Directory zu ändern, wird auf den Abschnitt über die Zurücksetzung des Kennwortes in dem Oracle Internet Directory Administrator Guide verwiesen." },
      { "CHANGE_REPOSITORY",                      "Repository ändern" },
      { "CONFIGURE_REPOSITORY",                   "Repository konfigurieren" },
      { "DB_MGMT_CLSTR_LOCATION_REPOSITORY_INTRO_2", "Wählen Sie das OracleAS Metadaten-Repository, das Sie für Ihr Farm Repository verwenden möchten. In der Liste werden Repositorys aufgeführt, die mit dem Internet Directory registriert sind, das von dieser Oracle Application Server-Instanz verwendet wird." },
      { "DB_MGMT_CLSTR_LOCATION_DATABASE_INTRO_2",    "Geben Sie das Kennwort für das DCM-Schema und die Verbindungszeichenfolge für die Datenbank ein, die das OracleAS Metadaten-Repository enthält, das Sie für Ihr Farm Repository verwenden möchten." },
      { "DB_MGMT_CLSTR_SOURCE_ADDITIONAL_INTRO",     "Beachten Sie, dass dadurch Managed OracleAS Clusters aktiviert werden, die sich von Real Application Clusters und Cold Failover Clusters unterscheiden." },
      { "METADATA_REPOSITORY_HINT_CLSTR_2",      "Verwenden Sie diese Option, wenn die Farm in einem datenbank-basierten Repository definiert ist, das mit dem Internet Directory registriert ist, das von dieser Application Server-Instanz verwendet wird." },
      { "EXISTING_DATABASE_HINT_CLSTR_2",        "Verwenden Sie diese Option, wenn die Farm in einem datenbank-basierten Repository definiert ist, das nicht mit dem Internet Directory registriert ist, das von dieser Application Server-Instanz verwendet wird. Bei dieser Auswahl wird die Internet Directory-Seite übersprungen." },

      { "ORACLE9IAS_CONSOLE",     "Application Server Control" },
      { "ORACLE9IAS_CONSOLE_RMI", "Application Server Control RMI" },
      { "ORACLE_MANAGEMENT_AGENT","Oracle Management Agent" },
      { "METADATA_REPOSITORY_INTRO","Metadaten der Komponenten werden in Datenbankschemata im Metadaten-Repository gespeichert." },
      { "CHANGE_SCHEMA_PASSWORD", "Schemakennwort ändern" },
      { "CHANGE_SCHEMA_PASSWORD_INTRO", "Wählen Sie das Schema, und geben Sie das neue Kennwort ein. Das Kennwort wird in der Datenbank sowie im zentralen Speicher in Internet Directory geändert." },
      { "CHANGE_SCHEMA_PASSWORD_NOSCHEMA_INTRO", "Für die Komponenten, die in dieser Application Server-Instanz konfiguriert sind, wurden keine Schemas gefunden. Um ein Schemakennwort zu ändern, das in Oracle Internet Directory gespeichert ist, verwenden Sie die Application Server Control-Konsole für die Instanz, die das Schema verwendet." },

      { "NO_SCHEMAS_FOUND",           "(Keine Schemas gefunden)" },
      { "SCHEMAS_TABLE_SUMMARY",      "Schemas" },

      { "CONFIRM_PASSWORD",           "Kennwort bestätigen" },
      { "CHG_SCH_LOCATION_REPOSITORY_INTRO_2", "Wählen Sie ein bestehendes OracleAS Metadaten-Repository. Schemas in dem Repository werden validiert, um sicherzustellen, dass sie mit der Version der Komponenten kompatibel ist, die für diese Instanz installiert ist." },
      { "SERVICE_NAME",           "Service-Name" },

      { "IDENTITY_MANAGEMENT_REPOSITORY", "Identity Management-Repository" },
      { "ID_MGMT_PASSWORD_CHANGE_WARNING",
              "Diese Kennwörter sollten unter normalen Bedingungen nicht geändert werden. Es wird empfohlen, dass Sie die Schemakennwörter von Identity Management nur aktualisieren, wenn dies im Rahmen eines regulären Kennwort-Policy-Updates für alle Server-Schemas geschieht. " },

      { "PASSWORD_ROLLOVER",          "Kennwort-Rollover" },
      { "CHANGE_PASSWORD_ORASSO_PS_TIP",
              "Wenn Sie das Kennwort orasso_ps aktualisieren, führen Sie unbedingt ptlconfig aus, um den Portal-Datenbanklink für jede Portal-Datenbank zu aktualisieren." },
      { "CHANGE_PASSWORD_OCA_TIP",
              "Um das Repository-Kennwort für OCA zu ändern, lesen Sie {0}." },
      { "CHANGE_PASSWORD_ORASSO_TIP",
              "Wenn Sie das Orasso-Kennwort aktualisieren, müssen Sie in jeder SSO Midtier zu der EM-Konsole gehen und das Orasso-Kennwort mit demselben Kennwort aktualisieren, das Sie auf diese Seite angegeben haben." },
      { "CHANGE_PASSWORD_ORASSO_INFO",
              "Wenn diese SSO Middle Tier in einem Hochleistungs-Deployment mit mehreren SSO Middle Tiers installiert ist, verwenden Sie dasselbe Kennwort zur Aktualisierung des ORASSO-Schemas auf allen anderen SSO Middle Tiers mit Oracle Enterprise Manager Application Server Control." },
      { "RESTART_OHS",
              "Der HTTP-Server und OC4J_SECURITY von dieser Oracle Application Server-Instanz müssen neu gestartet werden, damit diese Änderung wirksam wird." },

      { "CHANGE_PASSWORD_ORASSO_PS_INFO",
              "Wenn das Kennwort des ORASSO_PS-Schemas geändert wird, muss der Datenbanklink aus allen Portal-Schemas zu dem ORASSO_PS-Schema neu erstellt werden. Hierzu führen Sie \"$ORACLE_HOME/portal/conf/ptlconfig -dad <dad name> -site\" für jede betroffene Portalinstanz aus. Weitere Einzelheiten über die Benutzng von ptlconfig finden Sie im Portal Configuration Guide." },
      { "CHANGE_OCA_REP_PWD_TIP",     "Um das Repository-Kennwort für OracleAS Certificate Authority zu ändern, lesen Sie im OracleAS Certificate Authority Administrator's Guide den Abschnitt OracleAS Certificate Authority Administration: Erweiterte Themen." },
      { "OPERATION_VALIDATED_2",      "Die angegebene {0} ist für diese Application Server-Instanz gültig. Klicken Sie auf Fertig, um die Änderung endgültig zu machen." },
      { "OPERATION_CANCELED",         "Der Vorgang {0} wurde abgebrochen." },
      { "EXISTING_FILE_BASED_REP",    "Bestehendes datei-basiertes Repository" },
      { "EXISTING_FBR_HINT_CLSTR_2",  "Verwenden Sie diese Option, wenn die Farm in einem bestehenden datei-basierten Repository definiert ist. Bei dieser Auswahl wird die Internet Directory-Seite übersprungen." },
      { "NEW_FILE_BASED_REP",         "Neues datei-basiertes Repository" },
      { "NEW_FBR_HINT_CLSTR_2",       "Verwenden Sie diese Option, um ein neues datei-basiertes Repository zu erstellen und zu initialisieren, sodass die aktuelle Instanz zu dem Host für das datei-basierte Repository wird. Bei dieser Auswahl werden die Seiten Internet Directory und Speicherort übersprungen." },
      { "FILE_BASED_REP_ID",          "Datei-basierte Repository-ID" },
      { "FARM_REPOSITORY",            "Farm Repository" },
      { "MGMT_CLSTR_LOCATION_REPOS_ID_INTRO_2", "Um diese Instanz zu einer bestehenden Farm hinzuzufügen, geben Sie die datei-basierte Repository-ID für die Farm ein. Die ID finden Sie auf der Infrastructure-Seite einer Instanz, die schon Bestandteil der Farm ist." },
      { "MGMT_CLUSTER_CONFIG_OPERATION_INFO",  "Sie sind im Begriff, ein OracleAS Farm Repository mit den dargestellten Einstellungen zu konfigurieren. Klicken Sie auf Fertig, um die Konfigurationsänderung vorzunehmen." },
      { "STOP_ALL_COMPONENTS", "Alle Komponenten in dieser Application Server-Instanz werden gestoppt, um mit dem Vorgang fortzufahren." },
      { "RESTART_AFTER_SUCCESS", "Der Vorgang {0} war erfolgreich. Starten Sie die Komponenten neu, damit die Änderung wirksam wird." },
      { "IS_NEW_REP_BACKUP_FROM_OLD", "Neue Datenbank ist ein Backup von der alten Datenbank" },
      { "NEW_REP_BACKUP_FROM_OLD_EXPLAINATION", "Wenn die neue Datenbank ein Backup aus der alten Datenbank ist, enthält sie schon die Informationen für diese Application Server-Instanz. Sonst führt der Vorgang zuerst leavefarm aus, um Instanzinformationen aus der alten Datenbank herunterzuladen, und dann joinfarm, um sie in die neue Datenbank hochzuladen." },

      { "SESSION_EXPIRED", "Die Session ist abgelaufen. Sie wurden zu der ersten Seite umgeleitet." },
      { "SELECT_SCHEMA_SHORT_DESC", "Schema auswählen" },
      { "SELECT_AGENT_SHORT_DESC", "Agent auswählen" },
      { "NO_INFRA_ADMIN_SUPPORTED", "Vorgänge der Infrastructure-Verwaltung werden bei der aktuellen Installationsart nicht unterstützt." },
      { "REQUIRES_IM_ASSOC", "Identity Management muss konfiguriert sein, bevor Sie diesen Assistenten verwenden, um ein Metadaten-Repository zu konfigurieren." },
      { "CONFIG_MOD_OSSO", "mod_osso konfigurieren" },
      { "CONFIG_MOD_OSSO_INST", "mod_osso ist ein Oracle HTTP Server-Modul, das die Authentifizierung für Oracle Application Server-Anwendungen bereitstellt. Es ist eine Alternative zu dem Single Sign-On SDK, das in früheren Releases von OracleAS Single Sign-On verwendet wurde, um Partneranwendungen zu integrieren. Mod_osso ist in dem Application Server gespeichert und vereinfacht den Authentifizierungsprozess, indem es als einzige Partneranwendung für den Single Sign-On-Server dient. Durch die Konfiguration von mod_osso kann diese Oracle Application Server-Instanz diese Möglichkeiten unterstützen. Klicken Sie auf OK, um mit der Konfiguration fortzufahren, oder auf Abbrechen, um diesen Vorgang abzubrechen." },
      { "CONF_MOD_OSSO_PROCESSING_TITLE", "Verarbeitung: mod_osso konfigurieren" },
      { "CONF_MOD_OSSO_PROCESSING_MAIN_MSG", "mod_osso wird gerade konfiguriert." },
      { "CONF_MOD_OSSO_PROCESSING_STATUS_MSG", "Konfiguration von mod_osso erfolgt." },
      { "CONF_MOD_OSSO_PROCESSING_SECOND_MSG", "Dieser Vorgang kann etwas länger dauern." },
      { "CONF_MOD_OSSO_SUCCESS_MSG", "mod_osso wurde konfiguriert." },
  };

  /**
   * ListResourceBundle calls this the first time a string is requested or the keys are listed. The
   * rows are copied into the bundle's lookup map at that point. Changes made to the array after
   * that first call are therefore not seen by an already loaded bundle instance, which keeps
   * answering from the map it built.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Every instance of this class therefore
    // hands the same rows to its own lookup map.
    return contents;
  }
}
