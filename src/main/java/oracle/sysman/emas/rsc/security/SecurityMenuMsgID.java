/*
 * Names every key of the SecurityMenuMsg bundle as a string constant, in the same order, with each
 * constant's value equal to its own name. Code that uses these constants gets a compile error for
 * a misspelt key instead of a MissingResourceException at run time.
 */
package oracle.sysman.emas.rsc.security;

/**
 * The class is final and its constructor is private, so it only holds constants and can be neither
 * subclassed nor instantiated.
 */
public final class SecurityMenuMsgID
{
	/**
	 * The constructor is empty; it exists only to stop instantiation from outside the class.
	 */
	private SecurityMenuMsgID()
	{
	}

	/**
	 * Each value is a compile-time constant that javac copies into the classes using it, so
	 * changing a value means recompiling those classes; a rename must also change the matching key
	 * in SecurityMenuMsg.
	 */
	public final static String ADMINISTRATION = "ADMINISTRATION";

	public final static String SECURITY_MGMT_MENU = "SECURITY_MGMT_MENU";

	public final static String SECURITY_POLICIES = "SECURITY_POLICIES";

	public final static String APP_POLICIES = "APP_POLICIES";

	public final static String SYSTEM_POLICIES = "SYSTEM_POLICIES";

	public final static String ADMIN_POLICIES = "ADMIN_POLICIES";

	public final static String CREDENTIALS = "CREDENTIALS";

	public final static String USERS = "USERS";

	public final static String APPROLES = "APPROLES";

	/**
	 * ADMIN_USERS and ADMIN_USERS_NEW are distinct keys mapped to different labels, so the suffix
	 * must be kept.
	 */
	public final static String ADMIN_USERS = "ADMIN_USERS";

	public final static String ADMIN_USERS_NEW = "ADMIN_USERS_NEW";

	public final static String ASSIGN_USERS = "ASSIGN_USERS";

	public final static String SECURITY_CONFIG = "SECURITY_CONFIG";

	public final static String OWSM_SECURITY_CONFIG = "OWSM_SECURITY_CONFIG";

	public final static String CREATE_POLICY = "CREATE_POLICY";

	public final static String EDIT_POLICY = "EDIT_POLICY";

	public final static String CREATE_SYSPOLICY = "CREATE_SYSPOLICY";

	public final static String EDIT_SYSPOLICY = "EDIT_SYSPOLICY";

	public final static String CREATE_APPPOLICY = "CREATE_APPPOLICY";

	public final static String EDIT_APPPOLICY = "EDIT_APPPOLICY";

	public final static String MANAGE_MEMBERSHIP = "MANAGE_MEMBERSHIP";

	public final static String EDIT_ADMINUSERS = "EDIT_ADMINUSERS";

	public final static String CREATE_APPROLE = "CREATE_APPROLE";

	public final static String EDIT_APPROLE = "EDIT_APPROLE";

	public final static String CREATE_USER = "CREATE_USER";

	public final static String CREATE_ROLE = "CREATE_ROLE";

	public final static String EDIT_USER = "EDIT_USER";

	public final static String EDIT_ROLE = "EDIT_ROLE";

	public final static String CHANGE_PROVIDER = "CHANGE_PROVIDER";

	public final static String CONFIG_KEYSTORE = "CONFIG_KEYSTORE";

	public final static String SSO_CONFIG = "SSO_CONFIG";

	public final static String TSS_CONFIG = "TSS_CONFIG";

	public final static String AUDIT_CONFIG = "AUDIT_CONFIG";

	public final static String POLICY_CONFIG = "POLICY_CONFIG";

	public final static String CRED_CONFIG = "CRED_CONFIG";

	public final static String SSO_PARTNER_APPS = "SSO_PARTNER_APPS";

	public final static String ANON_ROLE = "ANON_ROLE";

	public final static String ADD_LOGINMODULE = "ADD_LOGINMODULE";

	public final static String EDIT_LOGINMODULE = "EDIT_LOGINMODULE";

	public final static String ADD_TOKENTYPE = "ADD_TOKENTYPE";

	public final static String EDIT_TOKENTYPE = "EDIT_TOKENTYPE";

	public final static String ADVANCED_PROPS = "ADVANCED_PROPS";

	public final static String IDSTORE_CONFIG = "IDSTORE_CONFIG";

	public final static String SECSTORES_CONFIG = "SECSTORES_CONFIG";

	public final static String KEYSTORE_MENU = "KEYSTORE_MENU";

	public final static String MANAGE_CERTIFICATE = "MANAGE_CERTIFICATE";

	public final static String CHANGE_PASSWORD = "CHANGE_PASSWORD";

	// New Provider Based Login Module menu

	public final static String ORACLE_ACCESS_MANAGER = "ORACLE_ACCESS_MANAGER";

	/**
	 * The _CLUSTER variants are separate keys with their own labels in SecurityMenuMsg and are not
	 * derived from the base key.
	 */
	public final static String ORACLE_ACCESS_MANAGER_CLUSTER = "ORACLE_ACCESS_MANAGER_CLUSTER";

	public final static String ORACLE_ADAPTIVE_ACCESS_MANAGER = "ORACLE_ADAPTIVE_ACCESS_MANAGER";

	public final static String ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER = "ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER";

	public final static String ORACLE_IDENTITY_MANAGER = "ORACLE_IDENTITY_MANAGER";

	public final static String ORACLE_IDENTITY_MANAGER_CLUSTER = "ORACLE_IDENTITY_MANAGER_CLUSTER";

	public final static String AUDIT_REGISTRATION_POLICY = "AUDIT_REGISTRATION_POLICY";

	/**
	 * This is the last of the 55 constants; a new label added to SecurityMenuMsg needs its
	 * constant appended here as well.
	 */
	public final static String WEB_SERVICE_SECURITY = "WEB_SERVICE_SECURITY";
}
