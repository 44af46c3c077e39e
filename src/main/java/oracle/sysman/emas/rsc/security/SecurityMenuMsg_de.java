/*
 * Gives German menu and page-title labels for the security administration screens as a
 * ListResourceBundle keyed by plain string literals such as SECURITY_MGMT_MENU.
 * ResourceBundle.getBundle picks this class for a German locale by its _de suffix. The table
 * returned by getContents becomes the bundle's key-to-label map.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

public class SecurityMenuMsg_de extends ListResourceBundle {


  /**
   * Rows are {key, label}. Because the keys are literals rather than constants, callers must spell
   * them exactly. A key absent here makes getString fall back to the parent bundle or throw
   * MissingResourceException. The product rows near the end carry names left untranslated. The
   * field has package access, so classes in this package can read the array directly.
   */
  static final Object[][] contents =
  {
      {"ADMINISTRATION", "Administration"},

      {"SECURITY_MGMT_MENU", "Sicherheit"},

      {"SECURITY_POLICIES", "Sicherheits-Policys"},

      {"APP_POLICIES", "Anwendungs-Policys"},

      {"SYSTEM_POLICIES", "System-Policys"},

      {"ADMIN_POLICIES", "Administrative Policys"},

      {"CREDENTIALS", "Zugangsdaten"},

      {"USERS", "Benutzer"},

      {"APPROLES", "Anwendungsrollen"},

      {"ADMIN_USERS", "Benutzer mit Administratorrechten"},

      {"ADMIN_USERS_NEW", "Benutzer mit Administratorrechten (neu)"},

      {"ASSIGN_USERS", "Mitglieder zu administrativer Rolle hinzufügen"},

      {"SECURITY_CONFIG", "Sicherhheits-Provider-Konfiguration"},

      {"OWSM_SECURITY_CONFIG", "Web Services Manager-Konfiguration"},

      {"CREATE_POLICY", "Zugriffsberechtigung erstellen"},

      {"EDIT_POLICY", "Zugriffsberechtigung bearbeiten"},

      {"CREATE_SYSPOLICY", "Systemzugriffsberechtigung erstellen"},

      {"EDIT_SYSPOLICY", "Systemzugriffsberechtigung bearbeiten"},

      {"CREATE_APPPOLICY", "Anwendungszugriffsberechtigung erstellen"},

      {"EDIT_APPPOLICY", "Anwendungszugriffsberechtigung bearbeiten"},

      {"MANAGE_MEMBERSHIP", "Zugehörigkeit der administrativen Rolle verwalten"},

      {"EDIT_ADMINUSERS", "Benutzer mit Administratorrechten bearbeiten"},

      {"CREATE_APPROLE", "Anwendungsrolle erstellen"},

      {"EDIT_APPROLE", "Anwendungsrolle bearbeiten"},

      {"CREATE_USER", "Benutzer erstellen"},

      {"CREATE_ROLE", "Rolle erstellen"},

      {"EDIT_USER", "Benutzer bearbeiten"},

      {"EDIT_ROLE", "Rolle bearbeiten"},

      {"CHANGE_PROVIDER", "Sicherheitsprovider festlegen"},

      {"CONFIG_KEYSTORE", "Keystore konfigurieren"},

      {"SSO_CONFIG", "Single Sign-On-Provider"},

      {"TSS_CONFIG", "Trust-Serviceprovider"},

      {"AUDIT_CONFIG", "Audit Service-Konfiguration"},

      {"POLICY_CONFIG", "Policy-Speicherkonfiguration"},

      {"CRED_CONFIG", "Zugangsdatenspeicher-Konfiguration"},

      {"SSO_PARTNER_APPS", "Partneranwendungen"},

      {"ANON_ROLE", "Anonyme Rolle und anonymer Benutzer"},

      {"ADD_LOGINMODULE", "Anmeldemodul erstellen"},

      {"EDIT_LOGINMODULE", "Anmeldemodul bearbeiten"},

      {"ADD_TOKENTYPE", "Tokentyp erstellen"},

      {"EDIT_TOKENTYPE", "Tokentyp bearbeiten"},

      {"ADVANCED_PROPS", "Erweiterte Eigenschaften"},

      {"IDSTORE_CONFIG", "Identitätsspeicherkonfiguration"},

      {"SECSTORES_CONFIG", "Security Stores konfigurieren"},

      {"KEYSTORE_MENU", "Keystore"},

      {"MANAGE_CERTIFICATE", "Zertifikate verwalten"},

      {"CHANGE_PASSWORD", "Kennwort ändern"},

        {"ORACLE_ACCESS_MANAGER", "Oracle Access Manager"},
        {"ORACLE_ACCESS_MANAGER_CLUSTER", "Oracle Access Manager Cluster"},
        {"ORACLE_ADAPTIVE_ACCESS_MANAGER", "Oracle Adaptive Access Manager"},
        {"ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER", "Oracle Adaptive Access Manager Cluster"},
        {"ORACLE_IDENTITY_MANAGER", "Oracle Identity Manager"},
        {"ORACLE_IDENTITY_MANAGER_CLUSTER", "Oracle Identity Manager Cluster"},

     {"AUDIT_REGISTRATION_POLICY", "Auditregistrierung und -Policy"},

  };

 /**
  * Returns the shared static array rather than a copy. ListResourceBundle reads it once, on first
  * lookup, to fill its map, so later changes to the array are not guaranteed to be seen by an
  * already-loaded bundle instance.
  */
 protected Object[][] getContents() {
    return contents;
  }
}
