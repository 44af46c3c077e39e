/*
 * Supplies the Spanish labels for the security administration menu as a fixed key-to-text table
 * that the standard ResourceBundle machinery reads through getContents. ResourceBundle.getBundle
 * picks this class for the base name SecurityMenuMsg whenever the requested locale's language is
 * es, so a caller asking with Locale("es", "MX") for the key USERS finds no country-level class
 * and falls back here, getting "Usuarios".
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what ties this class to Spanish locales, so renaming it or moving it out of
 * this package stops getBundle from finding it for them.
 */
public class SecurityMenuMsg_es extends ListResourceBundle
{
  /**
   * Each row is a key followed by its label, and keys and values must both be non-null. A key
   * absent here is looked up in the parent bundle, if any, before getString throws
   * MissingResourceException. If a key appears twice, the later row wins. The keys match those of
   * the French, Italian and Japanese bundles, so a new menu entry needs a row in each. The
   * accented literals need the source file compiled in the encoding it was saved in.
   */
  static final Object[][] contents =
  { 
		{ "ADMINISTRATION", "Administración"},
		{ "SECURITY_MGMT_MENU", "Seguridad"},
		{ "SECURITY_POLICIES", "Políticas de Seguridad"}, 
		{ "APP_POLICIES", "Políticas de Aplicación"}, 
		{ "SYSTEM_POLICIES", "Políticas del Sistema"},
		{ "ADMIN_POLICIES", "Políticas Administrativas"},
		{ "CREDENTIALS", "Credenciales"},
		{ "USERS", "Usuarios"},
		{ "APPROLES", "Roles de la Aplicación"},
		{ "ADMIN_USERS", "Usuarios Administrativos"},
		{ "ADMIN_USERS_NEW", "Usuarios Administrativos (Nuevo)"},
		{ "ASSIGN_USERS", "Agregar Miembros a Rol Administrativo"},
		{ "SECURITY_CONFIG", "Configuración de Proveedor de Seguridad"}, 
		{ "OWSM_SECURITY_CONFIG", "Configuración de Web Services Manager"},
		{ "CREATE_POLICY", "Crear Permiso"},
		{ "EDIT_POLICY", "Editar Permiso"},
		{ "CREATE_SYSPOLICY", "Crear Permiso de Sistema"},
		{ "EDIT_SYSPOLICY", "Editar Permiso de Sistema"},
		{ "CREATE_APPPOLICY", "Crear Permiso de Aplicación"},
		{ "EDIT_APPPOLICY", "Editar Permiso de Aplicación"},
		{ "MANAGE_MEMBERSHIP", "Gestionar Miembro del Rol Administrativo"},
		{ "EDIT_ADMINUSERS", "Editar Usuarios Administrativos"},
		{ "CREATE_APPROLE", "Crear Rol de Aplicación"},
		{ "EDIT_APPROLE", "Editar Rol de Aplicación"},
		{ "CREATE_USER", "Crear Usuario"},
		{ "CREATE_ROLE", "Crear Rol"},
		{ "EDIT_USER", "Editar Usuario"},
		{ "EDIT_ROLE", "Editar Rol"},
		{ "CHANGE_PROVIDER", "Definir Proveedor de Seguridad"},
		{ "CONFIG_KEYSTORE", "Configurar Almacén de Claves"},
		{ "SSO_CONFIG", "Proveedor de Single Sign-On"},
		{ "TSS_CONFIG", "Proveedor del Servicio de Confianza"},
		{ "AUDIT_CONFIG", "Configuración de Servicio de Auditoría"},
		{ "POLICY_CONFIG", "Configuración de Almacén de Políticas"},
		{ "CRED_CONFIG", "Configuración de Almacén de Credenciales"},
		{ "SSO_PARTNER_APPS", "Aplicaciones Asociadas"},
		{ "ANON_ROLE", "Rol y Usuario Anónimos"},
		{ "ADD_LOGINMODULE", "Crear Módulo de Conexión"},
		{ "EDIT_LOGINMODULE", "Editar Módulo de Conexión"},
		{ "ADD_TOKENTYPE", "Crear Tipo de Token"},
		{ "EDIT_TOKENTYPE", "Editar Tipo de Token"},
		{ "ADVANCED_PROPS", "Propiedades Avanzadas"},
		{ "IDSTORE_CONFIG", "Configuración de Almacén de Identidades"},
		{ "SECSTORES_CONFIG", "Configurar Almacenes de Seguridad"},
		{ "KEYSTORE_MENU", "Almacén de Claves"},
		{ "MANAGE_CERTIFICATE", "Gestionar Certificados"},
		{ "CHANGE_PASSWORD", "Cambiar Contraseña"},
		{ "ORACLE_ACCESS_MANAGER", "Oracle Access Manager"},
		{ "ORACLE_ACCESS_MANAGER_CLUSTER", "Cluster de Oracle Access Manager"},
		{ "ORACLE_ADAPTIVE_ACCESS_MANAGER", "Oracle Adaptive Access Manager"},
		{ "ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER", "Cluster de Oracle Adaptive Access Manager"},
		{ "ORACLE_IDENTITY_MANAGER", "Oracle Identity Manager"},
		{ "ORACLE_IDENTITY_MANAGER_CLUSTER", "Cluster de Oracle Identity Manager"},
		{ "AUDIT_REGISTRATION_POLICY", "Política y Registro de Auditoría"}
  };
  /**
   * ListResourceBundle calls this lazily on the first lookup and copies the rows into its own
   * table, so changes made to the array after that are never seen.
   */
  protected Object[][] getContents() { return contents; }
}
