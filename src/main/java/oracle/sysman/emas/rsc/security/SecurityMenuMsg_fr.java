/*
 * Provides the French labels for the security administration menu, keyed by the same identifiers
 * as the other language bundles and served through the standard ResourceBundle lookup. getBundle
 * maps any locale whose language is fr to this class when no more specific class exists, so
 * Locale.CANADA_FRENCH with key CHANGE_PASSWORD resolves here to "Modifier le mot de passe". The
 * class only supplies data; the inherited getObject and getString methods do the searching.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * The class name must keep the _fr suffix and stay in this package, because getBundle builds the
 * candidate class name from the base name plus the locale's language code.
 */
public class SecurityMenuMsg_fr extends ListResourceBundle
{
  /**
   * Rows are key and label pairs with non-null entries, and a repeated key would silently replace
   * the earlier row. Many labels contain a single apostrophe, as in "Stratégies d'application". If
   * a caller passes one through MessageFormat, that apostrophe is read as a quote character and
   * must be doubled. Used plainly through getString, it needs no change. Keys left out here fall
   * through to the parent bundle, and if no bundle has them, the lookup throws
   * MissingResourceException.
   */
  static final Object[][] contents =
  { 
		{ "ADMINISTRATION", "Administration"},
		{ "SECURITY_MGMT_MENU", "Sécurité"},
		{ "SECURITY_POLICIES", "Stratégies de sécurité"}, 
		{ "APP_POLICIES", "Stratégies d'application"}, 
		{ "SYSTEM_POLICIES", "Stratégies système"},
		{ "ADMIN_POLICIES", "Stratégies d'administration"},
		{ "CREDENTIALS", "Informations d'identification"},
		{ "USERS", "Utilisateurs"},
		{ "APPROLES", "Rôles d'application"},
		{ "ADMIN_USERS", "Administrateurs"},
		{ "ADMIN_USERS_NEW", "Administrateurs (nouveaux)"},
		{ "ASSIGN_USERS", "Ajouter des membres à un rôle administratif"},
		{ "SECURITY_CONFIG", "Configuration de fournisseur de sécurité"}, 
		{ "OWSM_SECURITY_CONFIG", "Configuration du gestionnaire de services Web"},
		{ "CREATE_POLICY", "Créer une autorisation"},
		{ "EDIT_POLICY", "Modifier une autorisation"},
		{ "CREATE_SYSPOLICY", "Créer une autorisation système"},
		{ "EDIT_SYSPOLICY", "Modifier une autorisation système"},
		{ "CREATE_APPPOLICY", "Créer une autorisation d'application"},
		{ "EDIT_APPPOLICY", "Modifier une autorisation d'application"},
		{ "MANAGE_MEMBERSHIP", "Gérer l'appartenance aux rôles administratifs"},
		{ "EDIT_ADMINUSERS", "Modifier les administrateurs"},
		{ "CREATE_APPROLE", "Créer un rôle d'application"},
		{ "EDIT_APPROLE", "Modifier un rôle d'application"},
		{ "CREATE_USER", "Créer un utilisateur"},
		{ "CREATE_ROLE", "Créer un rôle"},
		{ "EDIT_USER", "Modifier un utilisateur"},
		{ "EDIT_ROLE", "Modifier un rôle"},
		{ "CHANGE_PROVIDER", "Définir un fournisseur de sécurité"},
		{ "CONFIG_KEYSTORE", "Configurer le fichier de clés"},
		{ "SSO_CONFIG", "Fournisseur d'accès avec connexion unique (SSO)"},
		{ "TSS_CONFIG", "Fournisseur de services sécurisés"},
		{ "AUDIT_CONFIG", "Configuration de service d'audit"},
		{ "POLICY_CONFIG", "Configuration de la banque de stratégies"},
		{ "CRED_CONFIG", "Configuration de la banque d'informations d'identification"},
		{ "SSO_PARTNER_APPS", "Applications partenaires"},
		{ "ANON_ROLE", "Rôle et utilisateur anonymes"},
		{ "ADD_LOGINMODULE", "Créer un module de connexion"},
		{ "EDIT_LOGINMODULE", "Modifier le module de connexion"},
		{ "ADD_TOKENTYPE", "Créer un type de token"},
		{ "EDIT_TOKENTYPE", "Modifier le type de token"},
		{ "ADVANCED_PROPS", "Propriétés avancées"},
		{ "IDSTORE_CONFIG", "Configuration de la banque d'identités"},
		{ "SECSTORES_CONFIG", "Configurer les banques de sécurité"},
		{ "KEYSTORE_MENU", "Fichier de clés"},
		{ "MANAGE_CERTIFICATE", "Gérer les certificats"},
		{ "CHANGE_PASSWORD", "Modifier le mot de passe"},
		{ "ORACLE_ACCESS_MANAGER", "Oracle Access Manager"},
		{ "ORACLE_ACCESS_MANAGER_CLUSTER", "Cluster Oracle Access Manager"},
		{ "ORACLE_ADAPTIVE_ACCESS_MANAGER", "Oracle Adaptive Access Manager"},
		{ "ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER", "Cluster Oracle Adaptive Access Manager"},
		{ "ORACLE_IDENTITY_MANAGER", "Oracle Identity Manager"},
		{ "ORACLE_IDENTITY_MANAGER_CLUSTER", "Cluster Oracle Identity Manager"},
		{ "AUDIT_REGISTRATION_POLICY", "Inscription à l'audit et stratégie d'audit"}
  };
  /**
   * Returns the shared static array itself. The base class reads it once to build its lookup map,
   * so the array's contents only matter up to that first lookup.
   */
  protected Object[][] getContents() { return contents; }
}
