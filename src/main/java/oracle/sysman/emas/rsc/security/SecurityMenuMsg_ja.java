/*
 * Supplies the Japanese labels for the security administration menu under the same keys as the
 * other language bundles, served through the standard ResourceBundle lookup. getBundle chooses
 * this class for locales whose language is ja, so Locale.JAPAN with key USERS yields "ユーザー".
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * The _ja suffix in the class name is how getBundle matches this class to Japanese locales.
 */
public class SecurityMenuMsg_ja extends ListResourceBundle
{
  /**
   * Rows pair a non-null key with a non-null label, and a later duplicate key would override an
   * earlier one. All the Japanese text is non-ASCII, so the source must be compiled with the
   * encoding it was saved in, or the labels come out garbled. Keys absent here resolve through the
   * parent bundle, if any, before MissingResourceException.
   */
  static final Object[][] contents =
  { 
		{ "ADMINISTRATION", "管理"},
		{ "SECURITY_MGMT_MENU", "セキュリティ"},
		{ "SECURITY_POLICIES", "セキュリティ・ポリシー"}, 
		{ "APP_POLICIES", "アプリケーション・ポリシー"}, 
		{ "SYSTEM_POLICIES", "システム・ポリシー"},
		{ "ADMIN_POLICIES", "管理ポリシー"},
		{ "CREDENTIALS", "資格証明"},
		{ "USERS", "ユーザー"},
		{ "APPROLES", "アプリケーション・ロール"},
		{ "ADMIN_USERS", "管理ユーザー"},
		{ "ADMIN_USERS_NEW", "管理ユーザー(新規)"},
		{ "ASSIGN_USERS", "メンバーを管理ロールに追加"},
		{ "SECURITY_CONFIG", "セキュリティ・プロバイダ構成"}, 
		{ "OWSM_SECURITY_CONFIG", "Web Services Manager構成"},
		{ "CREATE_POLICY", "権限の作成"},
		{ "EDIT_POLICY", "権限の編集"},
		{ "CREATE_SYSPOLICY", "システム権限の作成"},
		{ "EDIT_SYSPOLICY", "システム権限の編集"},
		{ "CREATE_APPPOLICY", "アプリケーション権限の作成"},
		{ "EDIT_APPPOLICY", "アプリケーション権限の編集"},
		{ "MANAGE_MEMBERSHIP", "管理ロール・メンバーシップの管理"},
		{ "EDIT_ADMINUSERS", "管理ユーザーの編集"},
		{ "CREATE_APPROLE", "アプリケーション・ロールの作成"},
		{ "EDIT_APPROLE", "アプリケーション・ロールの編集"},
		{ "CREATE_USER", "ユーザーの作成"},
		{ "CREATE_ROLE", "ロールの作成"},
		{ "EDIT_USER", "ユーザーの編集"},
		{ "EDIT_ROLE", "ロールの編集"},
		{ "CHANGE_PROVIDER", "セキュリティ・プロバイダの設定"},
		{ "CONFIG_KEYSTORE", "キー・ストアの構成"},
		{ "SSO_CONFIG", "シングル・サインオン・プロバイダ"},
		{ "TSS_CONFIG", "トラスト・サービス・プロバイダ"},
		{ "AUDIT_CONFIG", "監査サービス構成"},
		{ "POLICY_CONFIG", "ポリシー・ストア構成"},
		{ "CRED_CONFIG", "資格証明ストア構成"},
		{ "SSO_PARTNER_APPS", "パートナ・アプリケーション"},
		{ "ANON_ROLE", "匿名ロールとユーザー"},
		{ "ADD_LOGINMODULE", "ログイン・モジュールの作成"},
		{ "EDIT_LOGINMODULE", "ログイン・モジュールの編集"},
		{ "ADD_TOKENTYPE", "トークン・タイプの作成"},
		{ "EDIT_TOKENTYPE", "トークン・タイプの編集"},
		{ "ADVANCED_PROPS", "拡張プロパティ"},
		{ "IDSTORE_CONFIG", "アイデンティティ・ストア構成"},
		{ "SECSTORES_CONFIG", "セキュリティ・ストアの構成"},
		{ "KEYSTORE_MENU","キーストア"},
		{ "MANAGE_CERTIFICATE","証明書の管理"},
		{ "CHANGE_PASSWORD","パスワードの変更"},
		{ "ORACLE_ACCESS_MANAGER", "Oracle Access Manager"},
		{ "ORACLE_ACCESS_MANAGER_CLUSTER", "Oracle Access Managerクラスタ"},
		{ "ORACLE_ADAPTIVE_ACCESS_MANAGER", "Oracle Adaptive Access Manager"},
		{ "ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER", "Oracle Adaptive Access Managerクラスタ"},
		{ "ORACLE_IDENTITY_MANAGER", "Oracle Identity Manager"},
		{ "ORACLE_IDENTITY_MANAGER_CLUSTER", "Oracle Identity Managerクラスタ"},
		{ "AUDIT_REGISTRATION_POLICY", "監査登録とポリシー"}
  };
  /**
   * Returns the shared array, which ListResourceBundle copies into its lookup map on first use.
   */
  protected Object[][] getContents() { return contents; }
}
