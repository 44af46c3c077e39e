/*
 * Supplies German-locale user-interface text as a fixed table of key/value pairs that the standard
 * resource-bundle machinery serves by key. ResourceBundle.getBundle picks this class when the
 * requested locale resolves to German, because of the _de suffix on the class name.
 * ListResourceBundle then calls getContents, copies the pairs into its own lookup map and answers
 * getString or getObject from that map. The keys are the contract with the calling pages and must
 * match exactly, case included. A key absent here is looked up in the parent bundle when the
 * loader has linked one; otherwise MissingResourceException is thrown.
 */
package oracle.sysman.emas.rsc.fmwprov;

import java.util.ListResourceBundle;

/**
 * This resource bundle holds the text strings displayed in the Enterprise Manager User Interface pages.
 */

public class ScaleUpMsg_de extends ListResourceBundle
{

    /**
     * Each inner array is one pair: element 0 is the String key and element 1 the displayed text.
     * Neither may be null, because ListResourceBundle throws NullPointerException on a null key or
     * value while it builds its map. A repeated key is accepted without error, and the later pair
     * replaces the earlier one, so only the last copy of a key is ever shown. Text is returned
     * verbatim. Placeholders such as {0} stay literal unless the caller formats them, for example
     * with MessageFormat, which would also treat the single quotes in TIP_ON_LISTEN_ADDRESS as
     * quoting. Literals joined with + form one compile-time constant, so ERROR_INVALID_CREDENTIALS
     * is a single value with embedded line breaks and tabs.
     */
    private static final Object[][] contents =
            {
                    { "CONFIGURE_COHERENCE", "Coherence konfigurieren"},
                    { "COHERENCE_PORT", "Coherence-Port"},
                    { "ERROR_COHERENCE_PORT","Coherence-Port für Server {0} bereitstellen"},
                    { "ERROR_COHERENCE_PORT_PATTERN", "Geben Sie einen gültigen Coherence-Port für Managed Server {0} an"},

                    { "CREDENTIALS_REGION_HELP", "Wenn Sie die Option \"Bevorzugte Zugangsdaten\" verwenden möchten, müssen den Hosts vorher bevorzugte Zugangsdaten zugewiesen worden sein. Benannte Zugangsdaten können hier erstellt werden"},
                    { "ERROR_NORMAL_HOST_CREDS_NULL", "Es sind keine Hostzugangsdaten angegeben."},
                    { "ERROR_NORMAL_HOST_CREDS_NULL_DETAILS", "Erstellen Sie entweder benannte Zugangsdaten, oder wählen Sie bevorzugte Zugangsdaten."},
                    { "ERROR_ADMIN_CREDS_NULL", "Es sind keine WebLogic-Administratorzugangsdaten angegeben."},
                    { "ERROR_ADMIN_CREDS_NULL_DETAILS", "Erstellen Sie entweder benannte Zugangsdaten, oder wählen Sie bevorzugte Zugangsdaten."},

                    { "CRED_SRC_HOST_ADD_NEW_TITLE", "Neue Zugangsdaten hinzufügen"},
                    { "CRED_SRC_HOST_TBL_CRED_COL", "Zugangsdaten"},
                    { "CRED_SRC_HOST_SAME_FOR_ALL_HOST", "Für alle Hosts gleich"},
                    { "CRED_SRC_HOST_DIFF_FOR_ALL_HOST", "Für jeden Host unterschiedlich"},
                    { "CREDENTIAL", "Zugangsdaten"},

                    { "CONFIGURE_ADMIN_SERVER_CERTIFICATES", "Zertifikatdetails für AdminServer" },
                    { "DUPLICATE_PORTS_ERROR_MSG", "Die angegebenen Portnummern stehen mit anderen Ports in Konflikt. Stellen Sie sicher, dass Sie eindeutige Ports für die Server und Node Manager angeben." },
                    { "CONFIGURE_ADMIN_SERVER_CERTIFICATES", "Zertifikatdetails für AdminServer" },
                    { "TRUST_KEYSTORES", "Benutzerdefinierter Trust Keystore" },
                    { "TRUST_KEYSTORE_TYPE", "Benutzerdefinierter Trust Keystore-Typ" },
                    { "PRIVATE_KEY_ALIAS", "Private Key-Aliasname" },
                    { "ADMIN_KEYSTORE_TYPE", "Benutzerdefinierter Keystore-Typ" },
                    { "ADMIN_KEYSTORE_TYPE_DESC", "Benutzerdefinierten Identity Keystore-Typ eingeben." },
                    { "ADMIN_KEYSTORE", "Benutzerdefinierter Keystore" },
                    { "ADMIN_KEYSTORE_DESC", "Benutzerdefinierten Keystore-Typ eingeben. Beispiel: CustomStore" },
                    { "ADMIN_KEYSTORE_FILENAME", "Benutzerdefinierter Keystore-Dateiname" },
                    { "ADMIN_KEYSTORE_FILENAME_DESC", "Benutzerdefinierten Keystore-Dateinamen mit gültigem Pfad eingeben. Beispiel: custom_trust.jsk" },
                    { "CUSTOM_CERTIFICATE_DETAILS", "Benutzerdefinierte Zertifikatdetails" },
                    { "ERROR_KEYSTORE_TYPE", "Benutzerdefinierten Keystore-Typ eingeben. Beispiel: JKS" },
                    { "ERROR_KEYSTORE_TYPE_PATTERN", "Gültigen benutzerdefinierten Keystore-Typ eingeben. Beispiel: JKS" },
                    { "ERROR_KEYSTORE", "Benutzerdefinierten Keystore-Namen eingeben. Beispiel: CustomStore" },
                    { "ERROR_KEYSTORE_PATTERN", "Gültigen benutzerdefinierten Keystore-Namen eingeben. Beispiel: CustomStore" },
                    { "ERROR_KEYSTORE_FILENAME", "Gültigen benutzerdefinierten Keystore-Dateinamen eingeben" },
                    { "ERROR_KEYSTORES", "Benutzerdefinierten Keystore-Optionsnamen eingeben. Beispiel: CustomIdentityAndCustomTrust" },
                    { "ERROR_KEYSTORES_PATTERN", "Gültigen benutzerdefinierten Keystore-Optionsnamen eingeben. Beispiel: CustomIdentityAndCustomTrust" },
                    { "ERROR_IDENTITY_KEYSTORE_TYPE", "Benutzerdefinierten Identity Keystore-Typ eingeben. Beispiel: JKS" },
                    { "ERROR_IDENTITY_KEYSTORE_TYPE_PATTERN", "Gültigen benutzerdefinierten Keystore-Typ eingeben. Beispiel: JKS" },
                    { "ERROR_IDENTITY_KEYSTORE_FILENAME", "Gültigen benutzerdefinierten Keystore-Dateinamen eingeben. Beispiel: Pfad zu JKS-Datei" },
                    { "ERROR_TRUST_KEYSTORE_TYPE", "Benutzerdefinierten Keystore-Typ eingeben. Beispiel: JKS" },
                    { "ERROR_TRUST_KEYSTORE_TYPE_PATTERN", "Gültigen benutzerdefinierten Keystore-Typ eingeben. Beispiel: JKS" },
                    { "ERROR_TRUST_KEYSTORE_FILENAME", "Gültigen benutzerdefinierten Keystore-Dateinamen eingeben" },
                    { "ERROR_MS_OVERRIDE_PORT", "Lokalen alternativen Administrationsport für Server {0} angeben" },
                    { "ERROR_MS_OVERRIDE_PORT_PATTERN", "Geben Sie einen gültigen lokalen alternativen Administrationsport für Managed Server {0} an" },
                    { "CONFIGURE_ADMIN_PORT", "Keystore für Managed Server konfigurieren" },
                    { "DEMO_CERTIFICATE", "Standarddemo-Trust-Zertifikate verwenden." },
                    { "NEW_CERTIFICATE", "Benutzerdefinierte Zertifikate verwenden." },
                    { "ADMIN_SERVER_CUSTOM_CERTIFICATE", "Benutzerdefinierte Zertifikate verwenden." },
                    { "ADMIN_SERVER_DEMO_CERTIFICATE", "Standarddemo-Trust-Zertifikate verwenden." },
                    { "KEYSTORES", "Keystores" },
                    { "KEYSTORES_CUSTOM_VALUE", "CustomIdentityAndCustomTrust" },
                    { "CUSTOM_IDENTITY_KEYSTORE", "Benutzerdefinierter Identity Keystore" },
                    { "CUSTOM_IDENTITY_KEYSTORE_TYPE", "KeyStore-Typ" },
                    { "CUSTOM_IDENTITY_KEYSTORE_PASSPHRASE", "Passphrase des benutzerdefinierten Identity Keystores" },
                    { "CUSTOM_TRUST_KEYSTORE", "Benutzerdefinierter Trust Keystore" },
                    { "CUSTOM_TRUST_KEYSTORE_TYPE", "Benutzerdefinierter Trust Keystore-Typ" },
                    { "CUSTOM_TRUST_KEYSTORE_PASSPHRASE", "Passphrase des benutzerdefinierten Trust Keystores" },
                    { "KEYSTORES_DESC", "Keystore-Name eingeben. Beispiel: CustomIdentityAndCustomTrust" },
                    { "CUSTOM_IDENTITY_KEYSTORE_DESC", "Benutzerdefinierten Identity Keystore-Wert eingeben. Beispiel: Pfad zu JKS-Datei." },
                    { "CUSTOM_IDENTITY_KEYSTORE_TYPE_DESC", "Wert für benutzerdefinierten Identity Keystore-Typ eingeben. Beispiel: JKS." },
                    { "CUSTOM_IDENTITY_KEYSTORE_PASSPHRASE_DESC", "Benutzerdefinierte Identity Keystore Passphrase eingeben." },
                    { "CUSTOM_TRUST_KEYSTORE_DESC", "Benutzerdefinierten Trust Keystore-Wert eingeben. Beispiel: Pfad zu JKS-Datei." },
                    { "CUSTOM_TRUST_KEYSTORE_TYPE_DESC", "Wert für benutzerdefinierten Trust Keystore-Typ eingeben. Beispiel: JKS." },
                    { "CUSTOM_TRUST_KEYSTORE_PASSPHRASE_DESC", "Benutzerdefinierte Trust Keystore Passphrase eingeben." },
                    { "SSL_PRIVATE_KEYSTORE_PASSPHRASE_DESC", "Passphrase für SSL-Private Keystore eingeben." },
                    { "SSL_PRIVATE_KEYSTORE_ALIAS_DESC", "Private Keystore-Alias eingeben." },
                    { "SSL_PRIVATE_KEYSTORE_PASSPHRASE", "Passphrase für SSL-Private Keystore" },
                    { "SSL_PRIVATE_KEYSTORE_ALIAS", "Private Keystore-Alias" },
                    { "KEYSTORE_TYPE", "Benutzerdefinierter Identity Keystore-Typ" },
                    { "KEYSTORE", "Keystore-Name" },
                    { "KEYSTORE_FILENAME", "Benutzerdefinierter Identity Keystore" },
                    { "MANAGED_SERVER_OVERRIDE_PORT", "Lokalen Administrationsport außer Kraft setzen" },
                    { "SCALEUP_DP", "WebLogic-Domain heraufskalieren" },
                    { "SCALEUP_DP_DESC", "WebLogic-Domain heraufskalieren" },

                    { "DOMAIN_SCALE_UP", "Domain erweitern"},
                    { "SELECT_SOURCE", "Quelle" },
                    { "CONFIGURE_DOMAIN", "Verwaltete Server" },
                    { "CUSTOM_PROPS", "Benutzerdefinierte Eigenschaften" },
                    { "WEBTIER", "Web Tier" },
                    { "SCHEDULE", "Plan" },
                    { "REVIEW", "Prüfen" },
                    { "MANAGED_SERVER_INSTANCE_HOST", "Host" },
                    { "ADMIN_CONSOLE_CREDENTIALS", "Zugangsdaten für WebLogic-Administrator"},
                    { "ADMIN_HOST_CREDENTIALS", "Hostzugangsdaten"},
                    { "AGENT_CREDENTIALS", "Agent-Zugangsdaten"},

                    { "PROVISIONING_MODE","Provisioning-Modus" },
                    { "DOMAIN_NAME", "WebLogic-Domain" },
                    { "HOST_USERNAME", "Hostbenutzername" },
                    { "HOST_PASSWORD", "Hostkennwort" },
                    { "AGENT_USERNAME", "Agent-Benutzername" },
                    { "AGENT_PASSWORD", "Agent-Kennwort" },
                    { "WLS_USERNAME", "Benutzername Administrator" },
                    { "WLS_PASSWORD",  "Administratorkennwort" },
                    { "SOURCE_DOMAIN_INFORMATION", "Quelldomaininformationen" },
                    { "DOMAIN_DETAILS", "Domaindetails" },
                    { "HOST", "Host" },
                    { "FMW_HOME", "Middleware-Standardverzeichnis" },
                    { "WLS_HOME", "WebLogic-Server-Home" },

                    { "DOMAIN_HOME",  "Speicherort der WebLogic-Domain" },
                    { "DOMAIN_CONFIGURATION", "Domain konfigurieren" },
                    { "ADD_SERVER",  "Server hinzufügen" },
                    { "DELETE_SERVER",  "Server löschen" },
                    { "CLONE_SERVER", "Server hinzufügen und Attribute kopieren"},

                    { "SERVER_CONFIGURATION",  "Managed Server konfigurieren" },
                    { "MACHINE_AND_NODE_MANAGER_CONF", "Rechner konfigurieren" },
                    { "SERVER_NAME", "Name" },
                    { "LISTEN_ADDRESS", "Listening-Adresse" },
                    { "LISTEN_PORT", "Listening-Port" },
                    { "SSL_ENABLED", "SSL-fähig" },
                    { "SSL_PORT", "SSL-Port" },
                    { "CLONED_FROM", "Geclont von" },

                    { "MACHINE_NAME", "Rechnername" },
                    { "NODE_MANAGER_ADDRESS", "Adresse des Node Managers" },
                    { "NODE_MANAGER_PORT", "Node Manager-Port" },
                    { "DOMAIN_DIRECTORY", "Domainspeicherort" },
                    { "SOFTWARE_INSTALLATION", "Softwareinstallation" },

                    { "DOMAIN_INFORMATION",  "Domaindetails" },
                    { "NEW_MACHINES_ADDED", "Details zu neuem Rechner" },
                    { "NEW_SERVERS_INFORMATION", "Details neuer Server" },
                    { "SCHEDULE_INFORMATION", "Planungsdetails" },
                    { "SCHEDULE_FOR_DP", "Plan für Deployment-Prozedur" },
                    { "CLUSTER", "Cluster" },

                    { "EDIT", "Bearbeiten" },
                    { "WORKING_DIR", "Arbeitsverzeichnis" },
                    { "APP_HOME", "Anwendungsverzeichnis" },
                    { "JDK_LOC", "Speicherort des JDK-Standardverzeichnisses" },
                    { "HOST_CREDENTIALS", "Managed Server-Zugangsdaten" },
                    { "ERROR_DOMAIN_NAME", "Keine Domain gewählt. Wählen Sie eine Domain, um fortzufahren" },
                    { "HOST_CRED", "Hostzugangsdaten" },
                    { "ERROR_WORKING_DIR","Geben Sie ein gültiges Arbeitsverzeichnis ein" },
                    { "ERROR_DOMAIN_IN_EDIT_MODE", "Die Quelldomain befindet sich bereits im Bearbeitungsmodus. Stellen Sie vor der Ausführung dieser Deployment-Prozedur sicher, dass die Domainkonfigurationssperre freigegeben wurde." },
                    { "ERROR_HOST_USERNAME", "Geben Sie einen Hostbenutzernamen an" },
                    { "ERROR_HOST_PASSWORD", "Geben Sie ein Hostkennwort an" },
                    { "ERROR_AGENT_USERNAME", "Agent-Benutzernamen angeben" },
                    { "ERROR_AGENT_PASSWORD", "Agent-Kennwort angeben" },
                    { "ERROR_WLS_USERNAME", "Geben Sie einen WLS-Benutzernamen an" },
                    { "ERROR_WLS_PASSWORD", "Geben Sie ein WLS-Kennwort an" },
                    { "ERROR_LISTEN_ADDRESS", "Geben Sie eine Listening-Adresse für Server {0} an" },
                    { "ERROR_LISTEN_PORT", "Geben Sie einen Listening-Port für Server {0} an" },
                    { "ERROR_SSL_LISTEN_PORT", "Geben Sie einen SSL-Listening-Port für Server {0} an" },
                    { "ERROR_MACHINE_NAME", "Geben Sie einen Rechnernamen für Server {0} an" },
                    { "ERROR_NM_ADDRESS", "Geben Sie eine Node Manager-Adresse für Server {0} an" },
                    { "ERROR_NM_PORT", "Geben Sie einen Node Manager-Port für Server {0} an" },
                    { "ERROR_MANAGED_SERVER_INSTANCE_HOST", "Geben Sie einen Managed Server-Host für Server {0} an" },

                    { "ERROR_HOST_USERNAME_PATTERN", "Geben Sie einen gültigen Benutzernamen an." },
                    { "ERROR_HOST_PASSWORD_PATTERN", "Geben Sie ein gültiges Kennwort an" },
                    { "ERROR_WLS_USERNAME_PATTERN", "Geben Sie einen gültigen Administrationsbenutzernamen für WebLogic Server an" },
                    { "ERROR_LISTEN_ADDRESS_PATTERN", "Listening-Adresse nicht gültig. Gültige Listening-Adressen enthalten localhost, IP-Adresse, DNS-Name oder die Phrase: Alle lokalen Adressen." },
                    { "ERROR_WLS_PASSWORD_PATTERN", "Das Administrationskennwort enthält mindestens ein ungültiges Zeichen, oder der Wert weist nicht das richtige Format auf. Gültige Kennwörter sind 5 bis 30 Zeichen lang und müssen mit einem Buchstaben beginnen. Sie dürfen nur alphanumerische Zeichen, Unterstriche (_), Dollarsymbole ($) oder Pfundzeichen (#) enthalten und müssen mindestens eine Zahl enthalten." },
                    { "ERROR_MS_NAME_PATTERN", "Geben Sie einen gültigen Namen für Managed Server {0} an" },
                    { "ERROR_MS_LISTEN_PORT_PATTERN", "Geben Sie einen gültigen Listening-Port für Managed Server {0} an" },
                    { "ERROR_SSL_LISTEN_PORT_PATTERN", "Geben Sie einen gültigen SSL-Listening Port für Managed Server {0} an" },
                    { "ERROR_MACHINE_NAME_PATTERN", "Geben Sie einen gültigen Rechnernamen für Managed Server {0} an" },
                    { "ERROR_NM_ADDRESS_PATTERN", "Listening-Adresse nicht gültig. Gültige Listening-Adressen enthalten localhost, IP-Adresse, DNS-Name oder die Phrase: Alle lokalen Adressen." },
                    { "ERROR_NM_PORT_PATTERN", "Geben Sie einen gültigen Node Manager-Port für Server {0} an" },
                    { "ERROR_NAME_PATTERN", "Geben Sie eine gültige Eingabe an" },

                    { "ERROR_NO_MS_TO_CREATE_OR_CLONE", "Es gibt keine neuen Managed Server, die hinzugefügt oder geclont werden sollen." },
                    { "ERROR_SUBMIT_DP", "Die Ausführung der Deployment-Prozedur konnte nicht weitergeleitet werden" },
                    { "ERROR_WLS_ADMIN_CONN", "Anmeldung beim Administrationsserver nicht möglich. Stellen Sie sicher, dass der Administrationsserver hochgefahren ist und Sie die richtigen Administrationszugangsdaten angegeben haben." },
                    { "ERROR_INVALID_SERVER_PORTS", "Server-Listening-Port wird bereits verwendet, geben Sie einen neuen Port an" },
                    { "ERROR_WLS_ADMIN_PASSWORD_PATTERN", "Das Kennwort enthält mindestens ein ungültiges Zeichen, oder der Wert weist nicht das richtige Format auf. Gültige Kennwörter sind 5 bis 30 Zeichen lang und müssen mit einem Buchstaben beginnen. Sie dürfen nur alphanumerische Zeichen, Unterstriche (_), Dollarsymbole ($) oder Pfundzeichen (#) enthalten und müssen mindestens eine Zahl enthalten." },
                    { "DOMAIN_SOFTWARE_DEPEND", "Abhängigkeiten der Domainsoftware"},

                    { "PAGE_DESC_DOMAIN", "Diese Prozedur ermöglicht das Heraufskalieren von vorhandenen Domains im Onlinemodus. Sie ermöglicht das Klonen vorhandener Managed Server oder das Hinzufügen neuer Managed Server zur Erhöhung der Kapazität." },

                    { "PAGE_DESC_DOMAIN_CONF1", "Wählen Sie eine Option aus dem linken Bereich, um die Parameter für die Domain zu konfigurieren." },
                    { "PAGE_DESC_DOMAIN_CONF", "Klonen Sie vorhandene Managed Server, oder fügen Sie neue Server hinzu, um die Kapazität zu erhöhen. Bearbeiten Sie die erforderlichen Domainkonfigurationsparameter für die hinzuzufügenden Managed Server, oder geben Sie diese an." },
                    { "PAGE_DESC_REVIEW", "Prüfen Sie die Übersicht, um Inhalte und Konfiguration für das Hochskalieren der Domain zu verifizieren." },

                    { "ERROR_INVALID_CREDENTIALS", "Die Verbindung zum WebLogic-Administrationsserver konnte nicht hergestellt werden. Überprüfen Sie Folgendes auf mögliche Fehlerursachen:\n" +
                            "\t1. Prüfen Sie Benutzernamen und/oder Zugangsdaten.\n" +
                            "\t2. Stellen Sie sicher, dass der Benutzer eine Schreibberechtigung für die Staging Area hat.\n" +
                            "\t3. Vergewissern Sie sich, dass root.sh für den Agent ausgeführt wurde.\n" +
                            "\t4. Stellen Sie sicher, dass die Agents gesichert sind.\n" +
                            "\t5. Stellen Sie sicher, dass die Staging Area genügend Speicherplatz hat.\n" +
                            "Berichtigen Sie ggf. das Problem, und fahren Sie fort.\n" },

                    { "ERROR_INVALID_HOST_CREDENTIALS", "Geben Sie gültige Hostzugangsdaten ein." },
                    { "ERROR_INVALID_AGENT_CREDENTIALS", "Geben Sie gültige Agent-Zugangsdaten ein." },
                    { "ERROR_INVALID_PREF_AGENT_CREDENTIALS", "Keine bevorzugten Agent-Zugangsdaten festgelegt." },
                    { "SOURCE_INFORMATION", "Quellinformationen"},
                    { "COMPONENTS", "Komponente"},
                    { "CHOOSE_DOMAIN_NAME", "Domainnamen wählen" },
                    { "CHOOSE_INSTANCE_HOST", "Instanzhost wählen"},

                    { "WORKING_DIRECTORY_DESC", "Temporäres Verzeichnis, das beim Provisioning verwendet wird" },
                    { "AGENT_CRDE_SPECIFIED", "Angegebene Agent-Zugangsdaten" },

                    { "MANAGED_SERVERS", "Verwaltete Server"},
                    { "MANAGED_SERVER", "Managed Server"},
                    { "NO_MACHINE", "Mit keinem Rechner (Node Manager) verknüpfen" },
                    { "EXISTING_MACHINE", "Vorhandenen Rechner (Node Manager) verwenden"},
                    { "NEW_MACHINE", "Neuen Rechner (Node Manager) erstellen" },

                    { "MACHINE_NOT_FOUND", "Mit dem Managed Server ist kein Rechner (Node Manager) verknüpft. Wählen Sie erneut." },
                    { "REQUIRED", "* "},

                    { "MACHINE", "Rechner"},
                    { "FUSION_MIDDLEWARE_HOME", "Middleware-Standardverzeichnis"},
                    { "WEBLOGIC_SERVER", "WebLogic Server 10.3"},
                    { "ORACLE_HOMES", "Oracle-Standardverzeichnis(se)"},
                    { "LOCATIONS", "Speicherort"},
                    { "NO_DOMAIN_SELECTED", "Keine Domain ausgewählt" },
                    { "NO_SERVER_SELECTED", "Kein Host gewählt" },

                    { "DUPLICATE_SERVER_NAME", "Doppelt vorhandener Managed Server-Name. Geben Sie einen eindeutigen Namen für jeden Managed Server ein"},
                    { "ERROR_DUPLICATE_MACHINE_NAME", "Doppelt vorhandener Rechnername"},
                    { "ERROR_DUPLICATE_ADDR_PORT", "Adressen-/Portkombination für Node Manager doppelt vorhanden" },

                    { "NO_RECORD_FOUND", "Kein Datensatz gefunden." },
                    { "PREREQ_ONLY_DP", "Prozedur unterbrechen, damit die Ergebnisse nach Ausführung der Voraussetzungsprüfungen analysiert werden können " },
                    { "DEPLOYMENT_PROC_MGR", "Deployment Procedure Manager" },
                    { "EMPTY_LABEL", "" },
                    { "PROVISIONING", "Provisioning" },

                    // Messages for credentials
                    { "ENTER_VALID_PREFERRED_CREDENTIAL_TA", "Geben Sie gültige bevorzugte Zugangsdaten für das folgende Ziel ein:" },
                    { "ENTER_VALID_NAMED_CREDENTIAL_TA", "Geben Sie gültige benannte Zugangsdaten für das folgende Ziel ein:" },
                    { "MISSING_VALID_PREFERRED_CREDENTIAL", "Bevorzugte Zugangsdaten für das folgende Ziel sind nicht festgelegt:" },
                    { "MISSING_VALID_NAMED_CREDENTIAL", "Benannte Zugangsdaten für das folgende Ziel sind nicht festgelegt:" },
                    { "ENTER_VALID_CREDENTIAL_TA", "Geben Sie gültige Zugangsdaten für das folgende Ziel ein:" },
                    { "NEW_NAMED_CREDS_NAME_USED", "Geben Sie einen anderen Zugangsdatennamen ein, da dieser bereits verwendet wird" },
                    { "TIP_ON_LISTEN_ADDRESS", "Verwenden Sie den Begriff 'Alle lokalen Adressen', um eine Kommunikation für alle Netzwerkschnittstellenadressen zu unterstützen." },

                    {"AGENT_COMM_FAILURE", "Kommunikation mit WebLogic Domain oder Management Agent nicht erfolgreich. " +
                                        "Stellen Sie sicher, dass WebLogic Domain und Management Agent hochgefahren sind und ausgeführt werden." },
                    {"MWH_DIR_FAILURE", "Arbeitsverzeichnis darf Middleware Home-Verzeichnis nicht enthalten" },
                    {"DOMAIN_DIR_FAILURE", "Arbeitsverzeichnis darf Domain Home-Verzeichnis nicht enthalten" },
                    {"ADD_SERVER_HELP", "Mit diesem Vorgang wird ein neuer Server mit Standardkonfiguration in der Domain (oder in dem Cluster, " +
                                             "falls gewählt) hinzugefügt. Wenn Sie die Konfiguration von einem vorhandenen Server ebenfalls kopieren möchten, wählen Sie stattdessen die Option \"Server hinzufügen und Attribute kopieren\"." },
                    {"CLONE_SERVER_HELP", "Mit dieser Option wird ein neuer Server in der Domain hinzugefügt und wird ein vordefiniertes Set von Attributen aus dem gewählten Server in die Domain kopiert. " +
                                               "Wenn Sie die Konfiguration eines vorhandenen Servers nicht kopieren möchten, wählen Sie stattdessen die Option \"Server hinzufügen\"."},
                    // Start DP from old CreateLike DP
                    {"INVALID_OLD_CREATE_LIKE_ERROR", "Das Starten dieser Deployment-Prozedur wird nicht unterstützt" },
                    { "CRED_HOST_ADD_NEW_TITLE", "Neue Hostzugangsdaten hinzufügen" },
                    { "CRED_DOMAIN_ADD_NEW_TITLE", "Neue Administratorzugangsdaten hinzufügen" },
                    { "CRED_HOST_TBL_HOST_COL", "Host" },
                    { "CRED_HOST_TBL_TARGET_COL", "Zielname(n)" },
                    { "CRED_HOST_TBL_CREDENTIAL_COL", "Hostzugangsdaten" },
                    { "CRED_DOMAIN_TBL_CREDENTIAL_COL", "Administratorzugangsdaten" },
                    { "CRED_HOST_TBL_SAME_FOR_ALL", "Für alle Hosts gleich" },
                    { "CRED_HOST_TBL_DIFF_FOR_EACH", "Für jeden Host unterschiedlich" },
                    { "MORE_INFO", "Weitere Informationen" },
                    { "SEARCH_DESC", "Klicken Sie, um die Optionen in der Dropdown-Liste anzuzeigen" },
                    { "TARGET_SELECTOR_HOSTS_TEXT", "Zielhosts auswählen" },
                    { "ADD_AT_LEAST_DEST_HOST", "Fügen Sie mindestens einen Host hinzu." },
                    { "ADD_HOST_DESC", "Wählen Sie die Hosts, auf denen Sie Managed Server hinzufügen möchten." },
                    { "HOST_CRED_DESC", "Zugangsdaten sind für alle Hosts erforderlich, auf denen Managed Server hinzugefügt werden müssen, sowie für den Host, auf dem der Administrationsserver gespeichert ist." },
                    { "INVALID_HOSTS_SERVERS_MAPPING", "Auf den folgenden Hosts sind keine Managed Server konfiguriert: \"{0}\". Konfigurieren Sie einen neuen Managed Server auf jedem dieser Hosts, oder gehen Sie zurück und entfernen Sie sie." },
                    { "INVALID_OLD_CREATE_LIKE_DETAILS", "Das Starten dieser Prozedur, die in einem früheren Release angepasst wurde, wird nicht unterstützt. Wenden Sie sich an den Designeradministrator und bitten Sie, dass eine neue angepasste Prozedur erstellt wird." }
       };

    /**
     * Returns the contents of this <code>ResourceBundle</code>.
     *
     * @return an array where each element is an array of <code>Objects</code>; one Object array per resource.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static array itself, not a copy. ListResourceBundle reads it only on the
        // first lookup through a given bundle instance and then answers from its cached map.
        // Changing the array after that would not alter what getString returns from a bundle that
        // is already loaded.
        return contents;
    }

}
