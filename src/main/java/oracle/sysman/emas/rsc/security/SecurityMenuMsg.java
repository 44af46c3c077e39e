/*
 * Maps the menu and page-title keys of the security administration screens to their English
 * labels, as a ListResourceBundle that ResourceBundle searches by key. Each key here is the same
 * string as one constant in SecurityMenuMsgID, and each of those constants names one key here.
 * Code can therefore name a label through a constant instead of a literal, and adding a label
 * means adding both the row here and a matching constant there.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * It has no locale suffix, so getBundle falls back to this class when no locale-specific variant
 * is found.
 */
public class SecurityMenuMsg extends ListResourceBundle
{

	/**
	 * This override stays protected, unlike the public one in RueiMsg; it returns the shared
	 * static array itself, which ListResourceBundle reads once on the first lookup.
	 */
	@Override
	protected Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The array is package-private, so classes in this package can also read the rows directly
	 * without going through the bundle lookup. Keys and labels must be non-null or building the
	 * lookup throws NullPointerException, and a repeated key keeps only its later label.
	 */
	static final Object[][] contents =
	{

		{ "ADMINISTRATION", "Administration" },

		{ "SECURITY_MGMT_MENU", "Security" },

		{ "SECURITY_POLICIES", "Security Policies" },

		{ "APP_POLICIES", "Application Policies" },

		{ "SYSTEM_POLICIES", "System Policies" },

		{ "ADMIN_POLICIES", "Administrative Policies" },

		{ "CREDENTIALS", "Credentials" },

		{ "USERS", "Users" },

		{ "APPROLES", "Application Roles" },

		{ "ADMIN_USERS", "Administrative Users" },

		{ "ADMIN_USERS_NEW", "Administrative Users(New)" },

		{ "ASSIGN_USERS", "Add Members to Administrative Role" },

		{ "SECURITY_CONFIG", "Security Provider Configuration" },

		{ "OWSM_SECURITY_CONFIG", "Web Services Manager Configuration" },

		{ "CREATE_POLICY", "Create Grant" },

		{ "EDIT_POLICY", "Edit Grant" },

		{ "CREATE_SYSPOLICY", "Create System Grant" },

		{ "EDIT_SYSPOLICY", "Edit System Grant" },

		{ "CREATE_APPPOLICY", "Create Application Grant" },

		{ "EDIT_APPPOLICY", "Edit Application Grant" },

		{ "MANAGE_MEMBERSHIP", "Manage Administrative Role Membership" },

		{ "EDIT_ADMINUSERS", "Edit Administrative Users" },

		{ "CREATE_APPROLE", "Create Application Role" },

		{ "EDIT_APPROLE", "Edit Application Role" },

		{ "CREATE_USER", "Create User" },

		{ "CREATE_ROLE", "Create Role" },

		{ "EDIT_USER", "Edit User" },

		{ "EDIT_ROLE", "Edit Role" },

		{ "CHANGE_PROVIDER", "Set Security Provider" },

		{ "CONFIG_KEYSTORE", "Configure Key Store" },

		{ "SSO_CONFIG", "Single Sign-On Provider" },

		{ "TSS_CONFIG", "Trust Service Provider" },

		{ "AUDIT_CONFIG", "Audit Service Configuration" },

		{ "POLICY_CONFIG", "Policy Store Configuration" },

		{ "CRED_CONFIG", "Credential Store Configuration" },

		{ "SSO_PARTNER_APPS", "Partner Applications" },

		{ "ANON_ROLE", "Anonymous Role and User" },

		{ "ADD_LOGINMODULE", "Create Login Module" },

		{ "EDIT_LOGINMODULE", "Edit Login Module" },

		{ "ADD_TOKENTYPE", "Create Token Type" },

		{ "EDIT_TOKENTYPE", "Edit Token Type" },

		{ "ADVANCED_PROPS", "Advanced Properties" },

		{ "IDSTORE_CONFIG", "Identity Store Configuration" },

		{ "SECSTORES_CONFIG", "Configure Security Stores" },

		{ "KEYSTORE_MENU", "Keystore" },

		{ "MANAGE_CERTIFICATE", "Manage Certificates" },

		{ "CHANGE_PASSWORD", "Change Password" },

		// New Provider Based Login Module menu

		{ "ORACLE_ACCESS_MANAGER", "Oracle Access Manager" },

		{ "ORACLE_ACCESS_MANAGER_CLUSTER", "Oracle Access Manager Cluster" },

		{ "ORACLE_ADAPTIVE_ACCESS_MANAGER", "Oracle Adaptive Access Manager" },

		{ "ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER", "Oracle Adaptive Access Manager Cluster" },

		{ "ORACLE_IDENTITY_MANAGER", "Oracle Identity Manager" },

		{ "ORACLE_IDENTITY_MANAGER_CLUSTER", "Oracle Identity Manager Cluster" },

		{ "AUDIT_REGISTRATION_POLICY", "Audit Registration and Policy" },

		{ "WEB_SERVICE_SECURITY", "Web Service Security" }

	};
}
