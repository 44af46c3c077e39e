/*
 * Supplies Brazilian Portuguese labels for the security menu keys through ListResourceBundle.
 * ResourceBundle.getBundle selects this class for a pt_BR locale by its name suffix, calls
 * getContents once and caches the pairs in its own lookup map. A getString call with one of these
 * keys returns the Portuguese text. A missing key is passed to the parent bundle in the fallback
 * chain, such as a pt-only or base variant if one exists, and MissingResourceException results
 * only when none of them has it.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix names language pt and country BR. getBundle tries this class before a
 * language-only pt class, so both can exist and this one wins for Brazil.
 */
public class SecurityMenuMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Rows pair a fixed key, shared with the other locale bundles, with its translated value.
	 * Accented letters are written as Unicode escapes, which the compiler decodes before parsing,
	 * so the file compiles the same under any source encoding. Some values keep product names
	 * untranslated, so identical text across several locales is expected. Every key must be a
	 * String and every value non-null when the bundle is loaded.
	 */
	static final Object[][] contents = {
			                    {"ADMINISTRATION","Administra\u00e7\u00e3o"},
								{"SECURITY_MGMT_MENU","Seguran\u00e7a"},
								{"SECURITY_POLICIES","Pol\u00edticas de Seguran\u00e7a"},
								{"APP_POLICIES","Pol\u00edticas do Aplicativo"},
								{"SYSTEM_POLICIES","Pol\u00edticas do Sistema"},
								{"ADMIN_POLICIES","Pol\u00edticas Administrativas"},
								{"CREDENTIALS","Credenciais"},
								{"USERS","Usu\u00e1rios"},
								{"APPROLES","Atribui\u00e7\u00f5es do Aplicativo"},
	                            {"ADMIN_USERS","Usu\u00e1rios Administrativos"},
	                            {"ADMIN_USERS_NEW", "Usu\u00e1rios Administrativos (Novo)"},
	                            {"ASSIGN_USERS", "Adicionar Membros \u00e0 Atribui\u00e7\u00e3o Administrativa"},
	                            {"SECURITY_CONFIG", "Configura\u00e7\u00e3o do Provedor de Seguran\u00e7a"},
	                            {"OWSM_SECURITY_CONFIG", "Configura\u00e7\u00e3o do Gerenciador de Web Services"},
	                            
	                            
								{"CREATE_POLICY","Criar Concess\u00e3o"},
								{"EDIT_POLICY","Editar Concess\u00e3o"},
                                {"CREATE_SYSPOLICY", "Criar Concess\u00e3o do Sistema"},
            	                {"EDIT_SYSPOLICY"	, "Editar Concess\u00e3o do Sistema"},
            	                {"CREATE_APPPOLICY", "Criar Concess\u00e3o do Aplicativo"},
            	                {"EDIT_APPPOLICY", "Editar Concess\u00e3o do Aplicativo"},
            	                {"MANAGE_MEMBERSHIP", "Gerenciar Associa\u00e7\u00e3o de Atribui\u00e7\u00e3o Administrativa"},
            	                {"EDIT_ADMINUSERS", "Editar Usu\u00e1rios Administrativos"},
	                            {"CREATE_APPROLE", "Criar Atribui\u00e7\u00e3o do Aplicativo"},
		                        {"EDIT_APPROLE", "Editar Atribui\u00e7\u00e3o do Aplicativo"},

								{"CREATE_USER","Criar Usu\u00e1rio"},
								{"CREATE_ROLE","Criar Atribui\u00e7\u00e3o"},
								{"EDIT_USER","Editar Usu\u00e1rio"},
								{"EDIT_ROLE","Editar Atribui\u00e7\u00e3o"},
								{"CHANGE_PROVIDER","Definir Provedor de Seguran\u00e7a"},
								{"CONFIG_KEYSTORE","Configurar \u00c1rea de Armazenamento de Chaves"},
								{"SSO_CONFIG","Provedor de Sign-on \u00danico"},
								{"TSS_CONFIG","Provedor de Servi\u00e7o Confi\u00e1vel"},
								{"AUDIT_CONFIG","Configura\u00e7\u00e3o do Servi\u00e7o de Auditoria"},
								{"POLICY_CONFIG","Configura\u00e7\u00e3o do Armazenamento de Pol\u00edtica"},
								{"CRED_CONFIG","Configura\u00e7\u00e3o do Armazenamento de Credenciais"},
								{"SSO_PARTNER_APPS","Aplicativos Parceiros"},
								{"ANON_ROLE","Atribui\u00e7\u00e3o An\u00f4nima e Usu\u00e1rio"},
								{"ADD_LOGINMODULE","Criar M\u00f3dulo de Log-in"},
								{"EDIT_LOGINMODULE","Editar M\u00f3dulo de Log-in"},
								{"ADD_TOKENTYPE","Criar Tipo de Token"},
								{"EDIT_TOKENTYPE","Editar Tipo de Token"},
								
								{"ADVANCED_PROPS","Propriedades Avan\u00e7adas"},
								{"IDSTORE_CONFIG","Configura\u00e7\u00e3o do Armazenamento de Identidades"},
								{"SECSTORES_CONFIG","Configurar Armazenamentos de Seguran\u00e7a"},
								{"KEYSTORE_MENU","\u00c1rea de Armazenamento de Chaves"},
								{"MANAGE_CERTIFICATE","Gerenciar Certificados"},
								{"CHANGE_PASSWORD","Alterar Senha"},
								{"ORACLE_ACCESS_MANAGER","Oracle Access Manager"},
								{"ORACLE_ACCESS_MANAGER_CLUSTER","Cluster do Oracle Access Manager"},
								{"ORACLE_ADAPTIVE_ACCESS_MANAGER","Oracle Adaptive Access Manager"},
								{"ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER","Cluster do Oracle Adaptive Access Manager"},
								{"ORACLE_IDENTITY_MANAGER","Oracle Identity Manager"},
								{"ORACLE_IDENTITY_MANAGER_CLUSTER","Cluster do Oracle Identity Manager"},
								{"AUDIT_REGISTRATION_POLICY","Registro e Pol\u00edtica de Auditoria"},

	};

	/**
	 * Hands the static table to ListResourceBundle, which reads it once on first use, so no work
	 * is done here per lookup.
	 */
	@Override
	protected Object[][] getContents()
	{
		return contents;
	}

}
