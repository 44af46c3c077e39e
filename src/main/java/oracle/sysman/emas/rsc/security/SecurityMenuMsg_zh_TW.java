/*
 * Supplies the traditional Chinese (Taiwan) texts for a security administration menu as a Java
 * resource bundle, where each row of a static two-column table pairs a lookup key with its display
 * text. ResourceBundle.getBundle picks this class by the _zh_TW suffix of its name when the
 * requested locale is Chinese as used in Taiwan. The inherited ListResourceBundle code calls
 * getContents on the first lookup to build its key-to-text map. A key missing here is looked up in
 * the parent bundle of the locale fallback chain, and if no bundle has it the lookup throws
 * MissingResourceException.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection through its no-argument constructor,
 * which Java supplies here by default. Adding only constructors that take parameters would stop
 * the bundle from loading for this locale.
 */
public class SecurityMenuMsg_zh_TW extends ListResourceBundle
{
    static final Object[][] contents = {
                                            {"ADMINISTRATION", "\u7ba1\u7406"},
                                            {"SECURITY_MGMT_MENU","\u5b89\u5168"},
                                            {"SECURITY_POLICIES","\u5b89\u5168\u539f\u5247"},
                                            {"APP_POLICIES","\u61c9\u7528\u7a0b\u5f0f\u539f\u5247"},
                                            {"SYSTEM_POLICIES","\u7cfb\u7d71\u539f\u5247"},
                                            {"ADMIN_POLICIES","\u7ba1\u7406\u539f\u5247"},
                                            {"CREDENTIALS","\u8b49\u660e\u8cc7\u6599"},
                                            {"USERS","\u4f7f\u7528\u8005"},
                                            {"APPROLES","\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"},
                                            {"ADMIN_USERS","\u7ba1\u7406\u4f7f\u7528\u8005"},
                                            {"ADMIN_USERS_NEW","\u7ba1\u7406\u4f7f\u7528\u8005 (\u65b0)"},
                                            {"ASSIGN_USERS","\u65b0\u589e\u7ba1\u7406\u89d2\u8272\u6210\u54e1"},
                                            {"SECURITY_CONFIG","\u5b89\u5168\u63d0\u4f9b\u8005\u7d44\u614b"},
                                            {"OWSM_SECURITY_CONFIG","Web \u670d\u52d9\u7ba1\u7406\u7a0b\u5f0f\u7d44\u614b"},
                                            {"CREATE_POLICY", "\u5efa\u7acb\u6388\u6b0a"},
                                            {"EDIT_POLICY", "\u7de8\u8f2f\u6388\u6b0a"},
                                            {"CREATE_SYSPOLICY", "\u5efa\u7acb\u7cfb\u7d71\u6388\u6b0a"},
                                            {"EDIT_SYSPOLICY", "\u7de8\u8f2f\u7cfb\u7d71\u6388\u6b0a"},
                                            {"CREATE_APPPOLICY", "\u5efa\u7acb\u61c9\u7528\u7a0b\u5f0f\u6388\u6b0a"},
                                            {"EDIT_APPPOLICY", "\u7de8\u8f2f\u61c9\u7528\u7a0b\u5f0f\u6388\u6b0a"},
                                            {"MANAGE_MEMBERSHIP","\u7ba1\u7406\u7ba1\u7406\u89d2\u8272\u6210\u54e1\u8eab\u5206"},
                                            {"EDIT_ADMINUSERS", "\u7de8\u8f2f\u7ba1\u7406\u4f7f\u7528\u8005"},
                                            {"CREATE_APPROLE", "\u5efa\u7acb\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"},
                                            {"EDIT_APPROLE", "\u7de8\u8f2f\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"},
                                            {"CREATE_USER", "\u5efa\u7acb\u4f7f\u7528\u8005"},
                                            {"CREATE_ROLE", "\u5efa\u7acb\u89d2\u8272"},
                                            {"EDIT_USER", "\u7de8\u8f2f\u4f7f\u7528\u8005"},
                                            {"EDIT_ROLE", "\u7de8\u8f2f\u89d2\u8272"},
                                            {"CHANGE_PROVIDER", "\u8a2d\u5b9a\u5b89\u5168\u63d0\u4f9b\u8005"},
                                            {"CONFIG_KEYSTORE", "\u8a2d\u5b9a\u91d1\u9470\u5b58\u653e\u5340"},
                                            {"SSO_CONFIG", "\u55ae\u4e00\u767b\u5165\u63d0\u4f9b\u8005"},
                                            {"TSS_CONFIG", "\u4fe1\u4efb\u670d\u52d9\u63d0\u4f9b\u8005"},
                                            {"AUDIT_CONFIG", "\u7a3d\u6838\u670d\u52d9\u7d44\u614b"},
                                            {"POLICY_CONFIG", "\u539f\u5247\u5b58\u653e\u5340\u7d44\u614b"},
                                            {"CRED_CONFIG", "\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u7d44\u614b"},
                                            {"SSO_PARTNER_APPS", "\u5925\u4f34\u61c9\u7528\u7a0b\u5f0f"},
                                            {"ANON_ROLE", "\u533f\u540d\u89d2\u8272\u8207\u4f7f\u7528\u8005"},
                                            {"ADD_LOGINMODULE", "\u5efa\u7acb\u767b\u5165\u6a21\u7d44"},
                                            {"EDIT_LOGINMODULE", "\u7de8\u8f2f\u767b\u5165\u6a21\u7d44"},
                                            {"ADD_TOKENTYPE", "\u5efa\u7acb\u8a18\u865f\u985e\u578b"},
                                            {"EDIT_TOKENTYPE", "\u7de8\u8f2f\u8a18\u865f\u985e\u578b"},
                                            {"ADVANCED_PROPS","\u9032\u968e\u7279\u6027"},
                                            {"IDSTORE_CONFIG", "\u8b58\u5225\u5b58\u653e\u5340\u7d44\u614b"},
                                            {"SECSTORES_CONFIG", "\u8a2d\u5b9a\u5b89\u5168\u5b58\u653e\u5340"},
                                            {"KEYSTORE_MENU", "\u91d1\u9470\u5b58\u653e\u5340"},
                                            {"MANAGE_CERTIFICATE", "\u7ba1\u7406\u6191\u8b49"},
                                            {"CHANGE_PASSWORD", "\u8b8a\u66f4\u5bc6\u78bc"},
                                            {"ORACLE_ACCESS_MANAGER", "Oracle Access Manager"},
                                            {"ORACLE_ACCESS_MANAGER_CLUSTER", "Oracle Access Manager \u53e2\u96c6"},
                                            {"ORACLE_ADAPTIVE_ACCESS_MANAGER", "Oracle Adaptive Access Manager"},
                                            {"ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER", "Oracle Adaptive Access Manager \u53e2\u96c6"},
                                            {"ORACLE_IDENTITY_MANAGER", "Oracle Identity Manager"},
                                            {"ORACLE_IDENTITY_MANAGER_CLUSTER", "Oracle Identity Manager \u53e2\u96c6"},
                                            {"AUDIT_REGISTRATION_POLICY","\u7a3d\u6838\u8a3b\u518a\u548c\u539f\u5247"}
                                       };

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it only
     * while building its lookup map, so a change made to the array after an instance has served
     * its first lookup does not show up in that instance.
     */
    protected Object[][] getContents() 
    {
      return contents;

    }
 
}
