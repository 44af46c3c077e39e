/*
 * Holds the Italian labels for the security administration menu, keyed by the same identifiers as
 * the other language bundles. ResourceBundle.getBundle selects it for any locale whose language is
 * it, and reads its table once through getContents. For instance, Locale.ITALY with key
 * KEYSTORE_MENU returns "Keystore". Several values, such as the product and cluster entries, stay
 * in their English form, so seeing English text for those keys does not mean the lookup fell back
 * to another bundle.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * getBundle locates this class by its name, which is the base name plus _it in this package, so
 * that name must not change.
 */
public class SecurityMenuMsg_it extends ListResourceBundle
{
  /**
   * Each inner array is a key followed by its Italian label, and neither may be null. A duplicated
   * key keeps its last value. A key missing from this table is searched for in the parent bundle,
   * if any, and getString throws MissingResourceException when no bundle has it. New menu keys
   * should be added here as well as in the other language bundles, because they share one key set.
   */
  static final Object[][] contents =
  { 
		{ "ADMINISTRATION", "Amministrazione"},
		{ "SECURITY_MGMT_MENU", "Sicurezza"},
		{ "SECURITY_POLICIES", "Criteri di sicurezza"}, 
		{ "APP_POLICIES", "Criteri applicazione"}, 
		{ "SYSTEM_POLICIES", "Criteri sistema"},
		{ "ADMIN_POLICIES", "Criteri amministrativi"},
		{ "CREDENTIALS", "Credenziali"},
		{ "USERS", "Utenti"},
		{ "APPROLES", "Ruoli applicazione"},
		{ "ADMIN_USERS", "Utenti amministrativi"},
		{ "ADMIN_USERS_NEW", "Utenti amministrativi (nuovi)"},
		{ "ASSIGN_USERS", "Aggiungi membri al ruolo amministrativo"},
		{ "SECURITY_CONFIG", "Configurazione provider della sicurezza"}, 
		{ "OWSM_SECURITY_CONFIG", "Configurazione di Web Services Manager"},
		{ "CREATE_POLICY", "Crea autorizzazione"},
		{ "EDIT_POLICY", "Modifica autorizzazione"},
		{ "CREATE_SYSPOLICY", "Crea autorizzazione di sistema"},
		{ "EDIT_SYSPOLICY", "Modifica autorizzazione di sistema"},
		{ "CREATE_APPPOLICY", "Crea autorizzazione applicazione"},
		{ "EDIT_APPPOLICY", "Modifica autorizzazione applicazione"},
		{ "MANAGE_MEMBERSHIP", "Gestisci appartenenza a ruoli amministrativi"},
		{ "EDIT_ADMINUSERS", "Modifica utenti amministrativi"},
		{ "CREATE_APPROLE", "Crea ruolo applicazione"},
		{ "EDIT_APPROLE", "Modifica ruolo applicazione"},
		{ "CREATE_USER", "Crea utente"},
		{ "CREATE_ROLE", "Crea ruolo"},
		{ "EDIT_USER", "Modifica utente"},
		{ "EDIT_ROLE", "Modifica ruolo"},
		{ "CHANGE_PROVIDER", "Imposta provider della sicurezza"},
		{ "CONFIG_KEYSTORE", "Configura keystore"},
		{ "SSO_CONFIG", "Provider Single Sign-On"},
		{ "TSS_CONFIG", "Provider di servizi sicuri"},
		{ "AUDIT_CONFIG", "Configurazione del servizio di audit"},
		{ "POLICY_CONFIG", "Configurazione area di memorizzazione criteri"},
		{ "CRED_CONFIG", "Configurazione area di memorizzazione credenziali"},
		{ "SSO_PARTNER_APPS", "Applicazioni partner"},
		{ "ANON_ROLE", "Ruolo e utente anonimi"},
		{ "ADD_LOGINMODULE", "Crea modulo di login"},
		{ "EDIT_LOGINMODULE", "Modifica modulo di login"},
		{ "ADD_TOKENTYPE", "Crea tipo di token"},
		{ "EDIT_TOKENTYPE", "Modifica tipo di token"},
		{ "ADVANCED_PROPS", "Proprietà avanzate"},
		{ "IDSTORE_CONFIG", "Configurazione dell'area di memorizzazione delle identità"},
		{ "SECSTORES_CONFIG", "Configura aree di memorizzazione della sicurezza"},
		{ "KEYSTORE_MENU", "Keystore"},
		{ "MANAGE_CERTIFICATE", "Gestisci certificati"},
		{ "CHANGE_PASSWORD", "Modifica password"},
		{ "ORACLE_ACCESS_MANAGER", "Oracle Access Manager"},
		{ "ORACLE_ACCESS_MANAGER_CLUSTER", "Cluster Oracle Access Manager"},
		{ "ORACLE_ADAPTIVE_ACCESS_MANAGER", "Oracle Adaptive Access Manager"},
		{ "ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER", "Cluster Oracle Adaptive Access Manager"},
		{ "ORACLE_IDENTITY_MANAGER", "Oracle Identity Manager"},
		{ "ORACLE_IDENTITY_MANAGER_CLUSTER", "Cluster Oracle Identity Manager"},
		{ "AUDIT_REGISTRATION_POLICY", "Registrazione e criterio di audit"}
  };
  /**
   * Called by ListResourceBundle on the first lookup to fill its internal map, so the array is
   * consulted only once per bundle instance.
   */
  protected Object[][] getContents() { return contents; }
}
