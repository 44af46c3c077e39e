/*
 * Supplies Korean display text for the security menu labels through the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle matches the _ko suffix to a Korean
 * locale, loads this class, and calls getContents once to build its key lookup. Callers then pass
 * one of the upper-case keys to getString and receive the Korean label. A key absent here is
 * looked up in the parent bundle of the locale fallback chain, and getString throws
 * MissingResourceException if no bundle in that chain has it. The only state is the static table,
 * which every instance shares.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _ko suffix, because getBundle finds locale
 * variants by that naming pattern; a renamed class is never found, and Korean users silently get
 * the fallback bundle's text. It must also stay public with a public no-argument constructor, here
 * the implicit one, since getBundle creates it reflectively.
 */
public class SecurityMenuMsg_ko extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and ListResourceBundle reads only index 0 as the key and
	 * index 1 as the value. Keys must be String and values non-null, or building the lookup fails.
	 * Keys stay in English and match the other locale bundles. Values are written as Unicode
	 * escape sequences, which the compiler turns into characters before parsing, so upper- and
	 * lower-case hex digits mean the same and the source stays plain ASCII under any file
	 * encoding.
	 */
	static final Object[][] contents = {	 
												{"ADMINISTRATION","\uad00\ub9ac"},
												{"SECURITY_MGMT_MENU","\ubCF4\uC548"},
												{"SECURITY_POLICIES","\uBCF4\uC548 \uC815\uCC45"},
												{"APP_POLICIES","\uC560\uD50C\uB9AC\uCF00\uC774\uC158 \uC815\uCC45"},
												{"SYSTEM_POLICIES","\uC2DC\uC2A4\uD15C \uC815\uCC45"},
												{"ADMIN_POLICIES","\uAD00\uB9AC \uC815\uCC45"},
												{"CREDENTIALS","\uC778\uC99D\uC11C"},
												{"USERS","\uC0AC\uC6A9\uC790"},
												{"APPROLES","\uc560\ud50c\ub9ac\ucf00\uc774\uc158 \ub864"},
												{"ADMIN_USERS","\uAD00\uB9AC \uC0AC\uC6A9\uC790"},
												{"ADMIN_USERS_NEW","\uAD00\uB9AC \uC0AC\uC6A9\uC790(\uC2E0\uADDC)"},
												{"ASSIGN_USERS","\uAD00\uB9AC \uB864\uC5D0 \uba64\ubc84 \ucd94\uac00"},
												{"SECURITY_CONFIG","\uBCF4\uC548 \uC81C\uACF5\uC790 \uAD6C\uC131"},
												{"OWSM_SECURITY_CONFIG","\uC6F9 \uc11c\ube44\uc2a4 \uad00\ub9ac\uc790 \uad6c\uc131"},

												{"CREATE_POLICY","\uAD8C\uD55C \uBD80\uC5EC \uC0DD\uC131"},
												{"EDIT_POLICY","\uAD8C\uD55C \uBD80\uC5EC \uD3B8\uC9D1"},
												{"CREATE_SYSPOLICY", "\uC2DC\uC2A4\uD15C \uAD8C\uD55C \uBD80\uC5EC \uC0DD\uC131"},
												{"EDIT_SYSPOLICY"	, "\uc2dc\uc2a4\ud15c \uad8c\ud55c \ubd80\uc5ec \ud3b8\uc9d1"},
												{"CREATE_APPPOLICY", "\uc560\ud50c\ub9ac\ucf00\uc774\uc158 \uad8c\ud55c \ubd80\uc5ec \uc0dd\uc131"},
												{"EDIT_APPPOLICY", "\uc560\ud50c\ub9ac\ucf00\uc774\uc158 \uad8c\ud55c \ubd80\uc5ec \ud3b8\uc9d1"},
												{"MANAGE_MEMBERSHIP", "\uad00\ub9ac \ub864 \uba64\ubc84\uc27d \uad00\ub9ac"},
												{"EDIT_ADMINUSERS", "\uad00\ub9ac \uc0ac\uc6a9\uc790 \ud3b8\uc9d1"},
												{"CREATE_APPROLE", "\uc560\ud50c\ub9ac\ucf00\uc774\uc158 \ub864 \uc0dd\uc131"},
												{"EDIT_APPROLE", "\uc560\ud50c\ub9ac\ucf00\uc774\uc158 \ub864 \ud3b8\uc9d1"},

												{"CREATE_USER","\uC0AC\uC6A9\uC790 \uC0DD\uC131"},
												{"CREATE_ROLE","\uB864 \uC0DD\uC131"},
												{"EDIT_USER","\uC0AC\uC6A9\uC790 \uD3B8\uC9D1"},
												{"EDIT_ROLE","\uB864 \uD3B8\uC9D1"},
												{"CHANGE_PROVIDER","\uBCF4\uC548 \uC81C\uACF5\uC790 \uC124\uC815"},
												{"CONFIG_KEYSTORE","\uD0A4 \uC800\uC7A5\uC18C \uAD6C\uC131"},
												{"SSO_CONFIG","Single Sign-On \uC81C\uACF5\uC790"},
												{"TSS_CONFIG","\uBCF4\uC548 \uC11C\uBE44\uC2A4 \uC81C\uACF5\uC790"},
												{"AUDIT_CONFIG","\uAC10\uC0AC \uC11C\uBE44\uC2A4 \uAD6C\uC131"},
												{"POLICY_CONFIG","\uC815\uCC45 \uC800\uC7A5\uC18C \uAD6C\uC131"},
												{"CRED_CONFIG","\uC778\uC99D\uC11C \uC800\uC7A5\uC18C \uAD6C\uC131"},
												{"SSO_PARTNER_APPS","\uD611\uB825 \uC560\uD50C\uB9AC\uCF00\uC774\uC158"},
												{"ANON_ROLE","\uC775\uBA85 \uB864 \uBC0F \uC0AC\uC6A9\uC790"},
												{"ADD_LOGINMODULE","\uB85C\uADF8\uC778 \uBAA8\uB4C8 \uC0DD\uC131"},
												{"EDIT_LOGINMODULE","\uB85C\uADF8\uC778 \uBAA8\uB4C8 \uD3B8\uC9D1"},
												{"ADD_TOKENTYPE","\uD1A0\uD070 \uC720\uD615 \uC0DD\uC131"},
												{"EDIT_TOKENTYPE","\uD1A0\uD070 \uC720\uD615 \uD3B8\uC9D1"},

												{"ADVANCED_PROPS","\uACE0\uAE09 \uC18D\uC131"},
												{"IDSTORE_CONFIG","ID \uC800\uC7A5\uC18C \uAD6C\uC131"},
												{"SECSTORES_CONFIG","\uBCF4\uC548 \uC800\uC7A5\uC18C \uAD6C\uC131"},
												{"KEYSTORE_MENU","\uD0A4 \uC800\uC7A5\uC18C"},
												{"MANAGE_CERTIFICATE","\uC778\uC99D\uC11C \uAD00\uB9AC"},
												{"CHANGE_PASSWORD","\uBE44\uBC00\uBC88\uD638 \uBCC0\uACBD"},
												{"ORACLE_ACCESS_MANAGER","Oracle Access Manager"},
												{"ORACLE_ACCESS_MANAGER_CLUSTER","Oracle Access Manager \ud074\ub7ec\uc2a4\ud130"},
												{"ORACLE_ADAPTIVE_ACCESS_MANAGER","Oracle Adaptive Access Manager"},
												{"ORACLE_ADAPTIVE_ACCESS_MANAGER_CLUSTER","Oracle Adaptive Access Manager \ud074\ub7ec\uc2a4\ud130"},
												{"ORACLE_IDENTITY_MANAGER","Oracle Identity Manager"},
												{"ORACLE_IDENTITY_MANAGER_CLUSTER","Oracle Identity Manager \ud074\ub7ec\uc2a4\ud130"},
												{"AUDIT_REGISTRATION_POLICY","\uac10\uc0ac \ub4f1\ub85d \ubc0f \uc815\ucc45"},

	};

	/**
	 * ListResourceBundle calls this when the bundle is first queried, not on every lookup, so a
	 * change to the table takes effect only when the bundle is loaded again.
	 */
	@Override
	protected Object[][] getContents()
	{
		return contents;
	}

}
