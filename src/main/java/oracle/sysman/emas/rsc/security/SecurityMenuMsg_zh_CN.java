/*
 * Supplies Simplified Chinese security menu labels by way of ListResourceBundle. getBundle matches
 * the _zh_CN suffix for a zh_CN locale, invokes getContents on first use and keeps the resulting
 * key-to-text map. Menu code passes an English upper-case key to getString and gets the Chinese
 * label back. A key not in this table is resolved through the parent chain, a zh-only class first
 * when present and then the base bundle, with MissingResourceException when no bundle defines it.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because getBundle
 * instantiates it reflectively by name.
 */
public class SecurityMenuMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Table of {key, translated value} rows; the first row starts on the declaration line but
	 * belongs to the same array. Keys match the other locale bundles exactly and are
	 * case-sensitive, so a misspelled key falls through to the parent bundle instead of failing
	 * here. Values use Unicode escapes that the compiler decodes before parsing, so mixing upper-
	 * and lower-case hex digits changes nothing. A null entry or a non-String key makes bundle
	 * loading throw.
	 */
	static final Object[][] contents = {	{"ADMINISTRATION","\u7ba1\u7406"},
		                                    {"SECURITY_MGMT_MENU","\u5b89\u5168\u6027"},
												{"SECURITY_POLICIES","\u5B89\u5168\u7B56\u7565"},
												{"APP_POLICIES","\u5E94\u7528\u7A0B\u5E8F\u7B56\u7565"},
												{"SYSTEM_POLICIES","\u7CFB\u7EDF\u7B56\u7565"},
												{"ADMIN_POLICIES","\u7BA1\u7406\u7B56\u7565"},
												{"CREDENTIALS","\u8EAB\u4EFD\u8BC1\u660E"},
												{"USERS","\u7528\u6237"},
												{"APPROLES","\u5e94\u7528\u7a0b\u5e8f\u89d2\u8272"},
					                            {"ADMIN_USERS","\u7ba1\u7406\u7528\u6237"},
					                            {"ADMIN_USERS_NEW", "\u7ba1\u7406\u7528\u6237 (\u65b0)"},
					                            {"ASSIGN_USERS", "\u5411\u7ba1\u7406\u89d2\u8272\u6dfb\u52a0\u6210\u5458"},
					                            {"SECURITY_CONFIG", "\u5b89\u5168\u63d0\u4f9b\u65b9\u914d\u7f6e"},
					                            {"OWSM_SECURITY_CONFIG", "Web Services Manager \u914d\u7f6e"},

												{"CREATE_POLICY","\u521B\u5EFA\u6388\u6743"},
												{"EDIT_POLICY","\u7F16\u8F91\u6388\u6743"},
												{"CREATE_SYSPOLICY", "\u521b\u5efa\u7cfb\u7edf\u6388\u6743"},
												{"EDIT_SYSPOLICY"	, "\u7f16\u8f91\u7cfb\u7edf\u6388\u6743"},
												{"CREATE_APPPOLICY", "\u521b\u5efa\u5e94\u7528\u7a0b\u5e8f\u6388\u6743"},
												{"EDIT_APPPOLICY", "\u7f16\u8f91\u5e94\u7528\u7a0b\u5e8f\u6388\u6743"},
												{"MANAGE_MEMBERSHIP", "\u7ba1\u7406\u201c\u7ba1\u7406\u89d2\u8272\u6210\u5458\u8d44\u683c\u201d"},
												{"EDIT_ADMINUSERS", "\u7f16\u8f91\u7ba1\u7406\u7528\u6237"},
												{"CREATE_APPROLE", "\u521b\u5efa\u5e94\u7528\u7a0b\u5e8f\u89d2\u8272"},
												{"EDIT_APPROLE", "\u7f16\u8f91\u5e94\u7528\u7a0b\u5e8f\u89d2\u8272"},

												{"CREATE_USER","\u521B\u5EFA\u7528\u6237"},
												{"CREATE_ROLE","\u521B\u5EFA\u89D2\u8272"},
												{"EDIT_USER","\u7F16\u8F91\u7528\u6237"},
												{"EDIT_ROLE","\u7F16\u8F91\u89D2\u8272"},
												{"CHANGE_PROVIDER","\u8BBE\u7F6E\u5B89\u5168\u63D0\u4F9B\u65B9"},
												{"CONFIG_KEYSTORE","\u914D\u7F6E\u5BC6\u94A5\u5E93"},
												{"SSO_CONFIG","\u4E00\u6B21\u767B\u5165\u63D0\u4F9B\u65B9"},
												{"TSS_CONFIG","\u4FE1\u4EFB\u670D\u52A1\u63D0\u4F9B\u65B9"},
												{"AUDIT_CONFIG","\u5BA1\u8BA1\u670D\u52A1\u914D\u7F6E"},
												{"POLICY_CONFIG","\u7B56\u7565\u5B58\u50A8\u914D\u7F6E"},
												{"CRED_CONFIG","\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u914D\u7F6E"},
												{"SSO_PARTNER_APPS","\u5408\u4F5C\u4F19\u4F34\u5E94\u7528\u7A0B\u5E8F"},
												{"ANON_ROLE","\u533F\u540D\u89D2\u8272\u548C\u7528\u6237"},
												{"ADD_LOGINMODULE","\u521B\u5EFA\u767B\u5F55\u6A21\u5757"},
												{"EDIT_LOGINMODULE","\u7F16\u8F91\u767B\u5F55\u6A21\u5757"},
												{"ADD_TOKENTYPE","\u521B\u5EFA\u6807\u8BB0\u7C7B\u578B"},
												{"EDIT_TOKENTYPE","\u7F16\u8F91\u6807\u8BB0\u7C7B\u578B"},

												{"ADVANCED_PROPS","\u9AD8\u7EA7\u5C5E\u6027"},
												{"IDSTORE_CONFIG","\u8EAB\u4EFD\u5B58\u50A8\u5E93\u914D\u7F6E"},
												{"SECSTORES_CONFIG","\u914D\u7F6E\u5B89\u5168\u5B58\u50A8"},
												{"KEYSTORE_MENU","\u5BC6\u94A5\u5E93"},
												{"MANAGE_CERTIFICATE","\u7BA1\u7406\u8BC1\u4E66"},
												{"CHANGE_PASSWORD","\u66F4\u6539\u53E3\u4EE4"},
												{"ORACLE_ACCESS_MANAGER","Oracle Access Manager"},
												{"ORACLE_ACCESS_MANAGER_CLUSTER","Oracle Access Manager \u96C6\u7FA4"},
												{"ORACLE_ADAPTIVE_ACCESS_MANAGER","Oracle Adaptive Access Manager"},
												{"ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER","Oracle Adaptive Access Manager \u96C6\u7FA4"},
												{"ORACLE_IDENTITY_MANAGER","Oracle Identity Manager"},
												{"ORACLE_IDENTITY_MANAGER_CLUSTER","Oracle Identity Manager \u96C6\u7FA4"},
												{"AUDIT_REGISTRATION_POLICY","\u5ba1\u8ba1\u6ce8\u518c\u548c\u7b56\u7565"},

	};

	/**
	 * Returns the shared static table itself. ListResourceBundle copies the pairs into its own map
	 * on the first query, so later lookups do not touch this array.
	 */
	@Override
	protected Object[][] getContents()
	{
		return contents;
	}

}
