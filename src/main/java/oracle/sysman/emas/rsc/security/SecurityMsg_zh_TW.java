/*
 * Supplies Traditional Chinese (Taiwan) display text for the security management pages, as a fixed
 * table of key and value pairs that the standard ResourceBundle lookup reads by key. Callers ask
 * for a key such as "TOOLBAR_CREATEUSER" and get the localized string. Many values carry %s slots,
 * and PAGE_HEADER carries a {0} slot, so whoever fetches a value must also fill those slots. The
 * table is built once, when the class is initialized, and is never changed by the code here. Any
 * key not listed falls through to the parent bundles that ResourceBundle.getBundle links in.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this bundle by its class name. The _zh_TW suffix means it is
 * chosen when the zh_TW locale is asked for under the base name
 * oracle.sysman.emas.rsc.security.SecurityMsg. Lookups through getString or getObject go through
 * ListResourceBundle, which takes its data from getContents. A key absent here is searched for in
 * the parent chain, and if no bundle has it, getString throws MissingResourceException.
 */
public class SecurityMsg_zh_TW extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle builds the bundle by reflection, which needs a public no-argument
   * constructor. Removing or hiding this constructor would make the lookup skip or fail on this
   * locale. No state is set up here, because all the data lives in the static contents table.
   */
  public SecurityMsg_zh_TW()
  {
  }

  /**
   * ListResourceBundle calls this to get its pairs, and it does so on the first key lookup, not at
   * construction. Each element must be a two-element array of a String key and a non-null value.
   * ListResourceBundle throws NullPointerException when it meets a null key or value. A repeated
   * key is not rejected: the pairs go into a hash map in array order, so a later pair with the
   * same key replaces the earlier one.
   */
  @Override
  protected Object[][] getContents()
  {
    // Hands back the shared static array itself, not a fresh one, so every instance of the bundle
    // sees the same pairs.
    return contents;
  }

  /**
   * Pairs are grouped by page or feature under the section comments, but the order does not matter
   * for lookup, except that a repeated key keeps its last value. Slot rules come from the strings
   * themselves. For example, ERROR_MSG_REVOKE_APP_POLICIES holds three %s slots, so String.format
   * needs three arguments in order: application, principal, permission. Passing two would throw
   * MissingFormatArgumentException. In MSG_INVALID_ACTION_FORMAT_DETAIL, the source text "\\p{L}"
   * becomes \p{L} at run time, so users see a single backslash. In LINK_TO_WLS_CONSOLE_USER_MGMT,
   * the value holds an HTML anchor whose href is its %s slot. The obsolete group keeps those keys
   * listed, so looking them up still returns a value instead of throwing MissingResourceException.
   */
  static final Object contents[][] =
  {
      // Common Strings
      {"YES", "\u662f"},
      {"NO", "\u5426"},

      // Security Tabs/PageHeaders/Column Headers
      {"PAGE_HEADER", "\"WebLogic \u7db2\u57df: {0}\""},
      // Users
      {"USERS", "\u4f7f\u7528\u8005"},
      {"USERSMAIN_HELPTEXT", "\u60a8\u53ef\u4ee5\u5728\u6b64\u9801\u9762\u65b0\u589e\u4f7f\u7528\u8005, \u8b93\u4f7f\u7528\u8005\u5b58\u53d6\u61c9\u7528\u7a0b\u5f0f\u548c Enterprise Manager. \u60a8\u4e5f\u53ef\u4ee5\u6307\u6d3e\u4e00\u6216\u591a\u500b\u89d2\u8272\u7d66\u6b64\u4f7f\u7528\u8005, \u4ee5\u6388\u6b0a\u5b58\u53d6\u5fc5\u8981\u7684\u61c9\u7528\u7a0b\u5f0f\u6216 Enterprise Manager \u529f\u80fd. \u60a8\u9084\u53ef\u4ee5\u4f7f\u7528\u300c\u59d4\u6d3e\u7ba1\u7406\u670d\u52d9 (DAS)\u300d\u6216\u5176\u4ed6\u4f7f\u7528\u8005\u555f\u52d5\u8a2d\u5b9a\u5de5\u5177, \u5c07\u4f7f\u7528\u8005\u65b0\u589e\u81f3\u8b58\u5225\u5b58\u653e\u5340. \u82e5\u8981\u7ba1\u7406\u7ba1\u7406\u4f7f\u7528\u8005\u548c\u89d2\u8272, \u8acb\u79fb\u81f3\u300c\u7ba1\u7406\u4f7f\u7528\u8005\u300d\u9801\u9762."},
      {"USER_NAME", "\u4f7f\u7528\u8005\u540d\u7a31"},
      // Roles
      {"ROLES", "\u89d2\u8272"},
      {"DAS", "\u59d4\u6d3e\u7ba1\u7406\u670d\u52d9 (DAS)"},

      // User Column Headers
      {
        "USER", "\u4f7f\u7528\u8005"
      },
      {
        "ROLE", "\u89d2\u8272"
      },
      {
        "SCOPE", "\u7bc4\u570d"
      },

      // DAS Details
      {
        "STORE_PROVIDER_PROVIDER", "\u63d0\u4f9b\u8005"
      },
      {
        "STORE_PROVIDER_LOCATION", "\u4f4d\u7f6e"
      },
      {
        "STORE_PROVIDER_SCOPE", "\u7bc4\u570d"
      },
      {
        "STORE_PROVIDER_CHANGEPROVIDER", "\u8b8a\u66f4\u63d0\u4f9b\u8005"
      },
      {
        "SERVER_LOCATION", "\u4f3a\u670d\u5668\u4f4d\u7f6e"
      },
      {
        "POLICY_STORE_PROVIDER", "\u539f\u5247\u5b58\u653e\u5340\u63d0\u4f9b\u8005"
      },
      {
        "ID_STORE_PROVIDER", "\u8b58\u5225\u5b58\u653e\u5340\u63d0\u4f9b\u8005"
      },
      {
        "CREDENTIAL_STORE_PROVIDER", "\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u63d0\u4f9b\u8005"
      },

      // Toolbar Buttons
      {
        "TOOLBAR_CREATE", "\u5efa\u7acb"
      },
      {
        "TOOLBAR_CREATEUSER", "\u5efa\u7acb\u4f7f\u7528\u8005"
      },
      {
        "TOOLBAR_CREATEROLE", "\u5efa\u7acb\u89d2\u8272"
      },
      {
        "TOOLBAR_CREATELIKE", "\u5efa\u7acb\u76f8\u540c\u5167\u5bb9"
      },
      {
        "TOOLBAR_EDIT", "\u7de8\u8f2f"
      },
      {
        "TOOLBAR_EDITUSER", "\u7de8\u8f2f\u4f7f\u7528\u8005"
      },
      {
        "TOOLBAR_REMOVE", "\u79fb\u9664"
      },
      {
        "TOOLBAR_ADD", "\u65b0\u589e"
      },
      {
        "TOOLBAR_ADDKEY", "\u5efa\u7acb\u91d1\u9470"
      },
      {
        "TOOLBAR_ADDUSER", "\u65b0\u589e\u4f7f\u7528\u8005"
      },
      {
        "TOOLBAR_ADDROLE", "\u65b0\u589e\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "TOOLBAR_ADDGROUP", "\u65b0\u589e\u7fa4\u7d44"
      },
      {
        "TOOLBAR_MGTMEMBERSHIP", "\u6307\u6d3e\u4f7f\u7528\u8005"
      },
      {
        "TOOLBAR_ADDCRED", "\u65b0\u589e\u8b49\u660e\u8cc7\u6599"
      },

      // Dialog Strings
      {
        "DIALOG_ADDROLE_TITLE", "\u65b0\u589e\u4e3b\u8981\u9805\u76ee"
      },
      {
        "DIALOG_ADDGROUP_TITLE", "\u65b0\u589e\u7fa4\u7d44"
      },
      {
        "DIALOG_ADDROLE_HELPTEXT",
        "\u6307\u5b9a\u641c\u5c0b\u4e26\u9078\u53d6\u8981\u5c07\u6b0a\u9650\u6388\u4e88\u54ea\u4e9b\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u7684\u689d\u4ef6."
      },
      {
        "DIALOG_ADDROLE_ROLETYPE", "\u89d2\u8272\u985e\u578b"
      },
      {
        "DIALOG_ADDROLE_ROLENAME", "\u89d2\u8272\u540d\u7a31"
      },
      {
        "DIALOG_ADDGROUP_GROUPNAME", "\u7fa4\u7d44\u540d\u7a31"
      },
      {
        "DIALOG_ADDROLE_APPNAME", "\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31"
      },
      {
        "DIALOG_ADDROLE_SEARCH", "\u57f7\u884c"
      },
      {
        "DIALOG_ADDGROUP_HELPTEXT",
        "\u6307\u5b9a\u641c\u5c0b\u4e26\u9078\u53d6\u8981\u5c07\u6b0a\u9650\u6388\u4e88\u54ea\u4e9b\u4f01\u696d\u7fa4\u7d44\u7684\u689d\u4ef6."
      },
      {
        "DIALOG_CONFIRMREMOVE_TITLE", "\u78ba\u8a8d\u79fb\u9664"
      },
      {
        "DIALOG_CONFIRMREMOVE_ADMINUSER", "\u78ba\u5b9a\u8981\u522a\u9664\u9078\u53d6\u7684\u7ba1\u7406\u4f7f\u7528\u8005?"
      },
      {
        "DIALOG_CONFIRMREMOVE_AUDITUSER", "\u78ba\u5b9a\u8981\u522a\u9664\u9078\u53d6\u7684\u7a3d\u6838\u4f7f\u7528\u8005?"
      },
      {
        "CONFIRMREMOVE_NAMESPACE",
        "\u78ba\u5b9a\u8981\u522a\u9664\u9078\u53d6\u7684\u5c0d\u61c9\u4ee5\u53ca\u8a72\u5c0d\u61c9\u7684\u6240\u6709\u8b49\u660e\u8cc7\u6599\u55ce?"
      },
      {
        "CONFIRMREMOVE_CREDKEY", "\u78ba\u5b9a\u8981\u522a\u9664\u9078\u53d6\u7684\u8b49\u660e\u8cc7\u6599?"
      },
      {
        "CONFIRMREMOVE_NAMESPACE_SHORT", "\u522a\u9664\u8b49\u660e\u8cc7\u6599\u5c0d\u61c9"
      },
      {
        "CONFIRMREMOVE_CREDKEY_SHORT", "\u522a\u9664\u8b49\u660e\u8cc7\u6599\u91d1\u9470"
      },
      {
        "CONFIRMREMOVE_NAMESPACE_DETAIL",
        "\u60a8\u9078\u64c7\u522a\u9664\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u7684\u8b49\u660e\u8cc7\u6599\u5c0d\u61c9 %s. \u8981\u9032\u884c\u522a\u9664\u55ce?"
      },
      {
        "CONFIRMREMOVE_CREDKEY_DETAIL",
        "\u60a8\u9078\u64c7\u522a\u9664\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u7684\u8b49\u660e\u8cc7\u6599\u91d1\u9470 %s. \u8981\u9032\u884c\u522a\u9664\u55ce?"
      },
      {
        "DIALOG_CONFIRMREMOVE_APPROLE", "\u78ba\u5b9a\u8981\u79fb\u9664\u9078\u53d6\u7684\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272?"
      },
      {
        "DIALOG_CONFIRMREMOVE_PRINCIPAL", "\u78ba\u5b9a\u8981\u79fb\u9664\u9078\u53d6\u7684\u4e3b\u8981\u9805\u76ee?"
      },
      {
        "DIALOG_CONFIRMREMOVE_ENTROLE", "\u78ba\u5b9a\u8981\u79fb\u9664\u9078\u53d6\u7684\u4f01\u696d\u89d2\u8272?"
      },
      {
        "DIALOG_CONFIRMREMOVE_ROLE", "\u78ba\u5b9a\u8981\u79fb\u9664\u9078\u53d6\u7684\u89d2\u8272?"
      },
      {
        "DIALOG_CONFIRMREMOVE_USER", "\u78ba\u5b9a\u8981\u79fb\u9664\u9078\u53d6\u7684\u4f7f\u7528\u8005?"
      },
      {
        "DIALOG_CONFIRMREMOVE_USERPOLICY", "\u78ba\u5b9a\u8981\u522a\u9664\u9078\u53d6\u7684\u300c\u4f7f\u7528\u8005/\u89d2\u8272\u539f\u5247\u300d?"
      },
      {
        "DIALOG_CONFIRMREMOVE_CODEPOLICY", "\u78ba\u5b9a\u8981\u522a\u9664\u9078\u53d6\u7684\u300c\u7a0b\u5f0f\u78bc\u57fa\u790e\u539f\u5247\u300d?"
      },
      {
        "DIALOG_CONFIRMREMOVE_PERM", "\u78ba\u5b9a\u8981\u522a\u9664\u9078\u53d6\u7684\u6b0a\u9650?"
      },
      //  Credentials Strings
      {
        "ADD_NAMESPACE", "\u5efa\u7acb\u5c0d\u61c9"
      },
      {
        "ADD_NAMESPACE_SHORTDESC", "\u5efa\u7acb\u65b0\u5c0d\u61c9"
      },
      {
        "ADD_KEY_SHORTDESC", "\u5efa\u7acb\u65b0\u8b49\u660e\u8cc7\u6599\u91d1\u9470"
      },
      {
        "EDIT_KEY_SHORTDESC", "\u7de8\u8f2f\u9078\u53d6\u7684\u8b49\u660e\u8cc7\u6599\u91d1\u9470"
      },
      {
        "DELETE_KEY_SHORTDESC", "\u522a\u9664\u9078\u53d6\u7684\u8b49\u660e\u8cc7\u6599\u91d1\u9470"
      },
      {
        "DELETE_NAMESPACE_SHORTDESC", "\u522a\u9664\u9078\u53d6\u7684\u5c0d\u61c9"
      },
      {
        "ADD_NAMESPACE_HELPTEXT",
        "\u8b49\u660e\u8cc7\u6599\u662f\u7531\u5c0d\u61c9\u540d\u7a31\u548c\u91d1\u9470\u540d\u7a31\u6240\u552f\u4e00\u8b58\u5225. \u4e00\u822c\u800c\u8a00, \u5c0d\u61c9\u540d\u7a31\u7b26\u5408\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31, \u800c\u5177\u6709\u76f8\u540c\u5c0d\u61c9\u540d\u7a31\u7684\u6240\u6709\u8b49\u660e\u8cc7\u6599\u5247\u5b9a\u7fa9\u908f\u8f2f\u8b49\u660e\u8cc7\u6599 (\u4f8b\u5982\u61c9\u7528\u7a0b\u5f0f\u6240\u4f7f\u7528\u7684\u8b49\u660e\u8cc7\u6599) \u7fa4\u7d44. \u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u4e2d\u7684\u6240\u6709\u5c0d\u61c9\u540d\u7a31\u90fd\u5fc5\u9808\u662f\u552f\u4e00\u540d\u7a31."
      },
      {
        "NAMESPACE_NAME", "\u5c0d\u61c9\u540d\u7a31"
      },
      {
        "ADD_CRED", "\u5efa\u7acb\u91d1\u9470"
      },
      {
        "ADD_CREDKEY_HELPTEXT", "\u5efa\u7acb\u91d1\u9470"
      },
      {
        "SELECT_NAMESPACE", "\u9078\u53d6\u5c0d\u61c9"
      },
      {
        "CRED_DATASOURCE", "\u8cc7\u6599\u4f86\u6e90"
      },                         //DataSource
      {
        "CRED_ADF", "ADF \u8b49\u660e\u8cc7\u6599"
      },
      //ADF Credential
      {
        "HOST", "\u4e3b\u6a5f"
      },
      {
        "PORT", "\u9023\u63a5\u57e0"
      },
      {
        "PWD", "\u5bc6\u78bc"
      },
      {
        "CONFIRM_PWD", "\u78ba\u8a8d\u5bc6\u78bc"
      },
      {
        "GENERIC", "\u4e00\u822c"
      },
      {
        "EDIT_CRED", "\u7de8\u8f2f\u91d1\u9470"
      },
      {
        "EDIT_CREDKEY_HELPTEXT",
        "\u4e00\u822c\u8b49\u660e\u8cc7\u6599\u5167\u542b\u4efb\u4f55\u81ea\u8a02\u8cc7\u6599\u6216\u4efb\u610f\u8a18\u865f (\u4f8b\u5982\u5c0d\u7a31\u91d1\u9470). \u8acb\u78ba\u4fdd\u4ee5\u5b57\u4e32\u6587\u5b57\u7684\u5f62\u5f0f\u7de8\u8f2f\u5b83\u5011\u4e0d\u81f4\u5f71\u97ff\u7a0b\u5f0f\u5be6\u969b\u57f7\u884c\u884c\u70ba."
      },
      {
        "NAMESPACENAME_REQUIRED_MSG", "\u60a8\u5fc5\u9808\u8f38\u5165\u552f\u4e00\u7684\u8b49\u660e\u8cc7\u6599\u5c0d\u61c9\u540d\u7a31."
      },
      {
        "KEYNAME_REQUIRED_MSG", "\u60a8\u5fc5\u9808\u8f38\u5165\u552f\u4e00\u7684\u8b49\u660e\u8cc7\u6599\u91d1\u9470\u540d\u7a31."
      },
      {
        "PWD_REQUIRED_MSG", "\u60a8\u5fc5\u9808\u8f38\u5165\u5bc6\u78bc."
      },
      {
        "CREDENTIALS", "\u8b49\u660e\u8cc7\u6599"
      },                         //"Credentials"
      {
        "KEY", "\u91d1\u9470"
      },
      {
        "CREDENTIAL_KEY_NAME", "\u8b49\u660e\u8cc7\u6599\u91d1\u9470\u540d\u7a31"
      },     //Credential Key Name
      {
        "CREDENTIAL_USER_NAME_SHORTDESC", "\u60a8\u53ef\u4ee5\u8f38\u5165\u4e0d\u540c\u7684\u8a8d\u8b49\u4f7f\u7528\u8005\u540d\u7a31."
      },
      {
        "CREDENTIAL_SEARCH_HELP_TEXT", "\u8f38\u5165\u8981\u641c\u5c0b\u7684\u8b49\u660e\u8cc7\u6599\u6216\u90e8\u5206\u8b49\u660e\u8cc7\u6599."
      },

      // Strings for the ADF Credential Type
      {
        "ADF_CONNECTION_PROPERTY_NAME", "\u7279\u6027\u540d\u7a31"
      },
      {
        "ADF_CONNECTION_PROPERTY_VALUE", "\u503c"
      },
      {
        "ADF_CONNECTION_PROPERTY_VALUE_CONFIRM", "\u78ba\u8a8d\u503c"
      },
      {
        "ADF_CONNECTION_ADD_ROW", "\u65b0\u589e\u8cc7\u6599\u5217"
      },
      {
        "ADF_CONNECTION_DELETE_ROW", "\u522a\u9664\u7279\u6027"
      },
      {
        "ENTER_CREDENTIAL_AS_MAP", "\u8f38\u5165\u7279\u6027\u540d\u7a31\u8207\u503c\u7d44\u7684\u5c0d\u61c9"
      },
      {
        "ENTER_CREDENTIAL_AS_TEXT", "\u8f38\u5165\u4f5c\u70ba\u6587\u5b57"
      },
      {
        "GENERIC_CREDENTIAL_TABLE_SUMMARY", "\u6240\u6709\u7279\u6027\u91d1\u9470\u8207\u503c\u7d44\u7684\u6e05\u55ae."
      },

      // Strings for Users Page
      {
        "ADMINUSER_PAGE_TITLE", "\u7ba1\u7406\u4f7f\u7528\u8005"
      },
      {
        "ADMINUSER_PAGE_HELPTEXT",
        "\u7ba1\u7406\u4f7f\u7528\u8005\u6307\u7684\u662f\u53ef\u4ee5\u57f7\u884c\u7cfb\u7d71\u5143\u4ef6\u548c\u61c9\u7528\u7a0b\u5f0f\u7ba1\u7406\u529f\u80fd\u7684\u4f7f\u7528\u8005. \u5177\u5099\u9069\u7576\u6b0a\u9650\u7684\u4f7f\u7528\u8005\u53ef\u4ee5\u57f7\u884c\u7cfb\u7d71\u7ba1\u7406\u529f\u80fd, \u4f8b\u5982\u8a2d\u5b9a\u5143\u4ef6, \u90e8\u7f72\u61c9\u7528\u7a0b\u5f0f, \u7ba1\u7406\u4f7f\u7528\u8005\u548c\u89d2\u8272\u53ca\u8a2d\u5b9a\u5b89\u5168\u7d44\u614b. \u5177\u5099\u64cd\u4f5c\u54e1\u6b0a\u9650\u7684\u4f7f\u7528\u8005\u53ef\u4ee5\u57f7\u884c\u65e5\u5e38\u4f5c\u696d, \u4f8b\u5982\u8655\u7406\u4f5c\u696d\u63a7\u5236, \u5099\u4efd\u7b49\u7b49. \u5177\u5099\u76e3\u7763\u6b0a\u9650\u7684\u4f7f\u7528\u8005\u7121\u6cd5\u8b8a\u66f4\u7d44\u614b, \u53ea\u80fd\u76e3\u7763\u72c0\u614b\u8207\u6548\u80fd."
      },
      {
        "ADMINUSER_HEADER_ADMINROLE", "\u7ba1\u7406\u89d2\u8272"
      },
      {
        "ADMINUSER_HEADER_AUDITROLE", "\u7a3d\u6838\u89d2\u8272"
      },
      {
        "ADMIN_USER", "\u7ba1\u7406\u4f7f\u7528\u8005"
      },
      {
        "AUDIT_USER", "\u7a3d\u6838\u4f7f\u7528\u8005"
      },
      {
        "CREATE_ADMINUSER_PAGE_TITLE", "\u5efa\u7acb\u7ba1\u7406\u4f7f\u7528\u8005"
      },
      {
        "EDIT_ADMINUSER_PAGE_TITLE", "\u7de8\u8f2f\u7ba1\u7406\u4f7f\u7528\u8005: %s"
      },
      {
        "EDIT_ADMINUSER_PAGE_HELPTEXT",
        "\u60a8\u53ef\u4ee5\u70ba\u4e09\u7a2e\u4e0d\u540c\u7684\u7bc4\u570d\u5b9a\u7fa9\u7ba1\u7406\u89d2\u8272 - WebLogic \u7db2\u57df, \u57f7\u884c\u8655\u7406\u4ee5\u53ca\u61c9\u7528\u7a0b\u5f0f. \u6bcf\u4e00\u500b\u7bc4\u570d\u4e2d\u90fd\u6709\u591a\u500b\u9810\u5148\u8a2d\u5b9a\u7684\u7ba1\u7406\u89d2\u8272\u985e\u578b, \u6bcf\u7a2e\u985e\u578b\u64c1\u6709\u4e0d\u540c\u7684\u6b0a\u9650. \u8acb\u9078\u53d6\u60a8\u60f3\u6307\u6d3e\u7d66\u6b64\u7ba1\u7406\u4f7f\u7528\u8005\u7684\u7ba1\u7406\u89d2\u8272."
      },
      {
        "CREATE_AUDITUSER_PAGE_TITLE", "\u5efa\u7acb\u7a3d\u6838\u4f7f\u7528\u8005"
      },
      {
        "EDIT_AUDITUSER_PAGE_TITLE", "\u7de8\u8f2f\u7a3d\u6838\u4f7f\u7528\u8005 : %s"
      },
      {
        "EDIT_AUDITUSER_PAGE_HELPTEXT",
        "\u60a8\u53ef\u4ee5\u91dd\u5c0d\u4e09\u7a2e\u4e0d\u540c\u7684\u7bc4\u570d\u5b9a\u7fa9\u7a3d\u6838\u89d2\u8272 - WebLogic \u7db2\u57df, \u57f7\u884c\u8655\u7406\u4ee5\u53ca\u61c9\u7528\u7a0b\u5f0f. \u6bcf\u4e00\u500b\u7bc4\u570d\u90fd\u6709\u5169\u7a2e\u9810\u5148\u8a2d\u5b9a\u7684\u7a3d\u6838\u89d2\u8272\u985e\u578b, \u800c\u6bcf\u4e00\u7a2e\u985e\u578b\u5747\u64c1\u6709\u4e0d\u540c\u7684\u6b0a\u9650. \u8acb\u9078\u53d6\u60a8\u8981\u6307\u6d3e\u7d66\u6b64\u7a3d\u6838\u4f7f\u7528\u8005\u7684\u7a3d\u6838\u89d2\u8272."
      },
      {
        "ASSIGN_ADMINROLES_HELPTEXT",
        "\u60a8\u53ef\u4ee5\u8996\u60c5\u6cc1\u5c07\u4e00\u6216\u591a\u500b\u89d2\u8272\u6307\u6d3e\u7d66\u6b64\u4f7f\u7528\u8005, \u89d2\u8272\u6703\u6307\u6d3e\u57f7\u884c\u7ba1\u7406\u4f5c\u696d\u7684\u6b0a\u9650. \u89d2\u8272\u672c\u8cea\u4e0a\u70ba\u968e\u5c64\u6027\u7684, \u8f03\u9ad8\u7684\u89d2\u8272\u96b1\u542b\u968e\u5c64\u4e2d\u8f03\u4f4e\u89d2\u8272\u7684\u6b0a\u9650. \u53ea\u80fd\u5728\u300cAS \u57f7\u884c\u8655\u7406\u300d\u5c64\u6b21\u6388\u4e88\u7ba1\u7406\u7cfb\u7d71\u5143\u4ef6\u7684\u6b0a\u9650."
      },
      {
        "ADMIN_SCOPE", "\u7ba1\u7406\u7bc4\u570d"
      },
      //Table Column Headers - common
      {
        "TABLECOL_SCOPE", "\u7bc4\u570d"
      },
      {
        "TABLECOL_ADMIN", "\u7ba1\u7406\u54e1"
      },
      {
        "TABLECOL_MONITOR", "\u76e3\u7763\u8005"
      },
      {
        "TABLECOL_OPERATOR", "\u64cd\u4f5c\u54e1"
      },
      {
        "TABLECOL_AUDITADMIN", "\u7a3d\u6838\u8005"
      },
      {
        "TABLECOL_AUDITVIEWER", "\u7a3d\u6838\u6aa2\u8996\u5668"
      },
      //Table Column Headers - Admin Users pages
      {
        "TABLECOL_USERNAME", "\u4f7f\u7528\u8005\u540d\u7a31"
      },
      {
        "TABLECOL_DESC", "\u63cf\u8ff0"
      },
      {
        "TABLECOL_ROLE", "\u89d2\u8272"
      },
      {
        "TABLECOL_TYPE", "\u985e\u578b"
      },
      {
        "TABLECOL_CREDENTIAL", "\u8b49\u660e\u8cc7\u6599"
      },
      {
        "TABLECOL_NAME", "\u540d\u7a31"
      },
      //Table Column Headers - App Policy
      {
        "TABLECOL_REALM", "\u7bc4\u570d"
      },
      {
        "TABLECOL_PERMISSION", "\u6b0a\u9650"
      },
      {
        "TABLECOL_PERMISSION_SET", "\u6b0a\u9650\u8a2d\u5b9a"
      },
      {
        "TABLECOL_RESOURCE", "\u8cc7\u6e90\u540d\u7a31"
      },
      {
        "TABLECOL_ACTIONS", "\u6b0a\u9650\u52d5\u4f5c"
      },

      //Tab headers
      {
        "TABLECOL_MEMBEROF", "\u6210\u54e1\u96b8\u5c6c\u65bc"
      },

      //DAS Targets
      {
        "APPLICATIONS", "\u61c9\u7528\u7a0b\u5f0f"
      },                      //"Applications"
      {
        "GROUPS", "\u7fa4\u7d44"
      },
      {
        "ASINSTANCES", "AS \u57f7\u884c\u8655\u7406"
      },

      // Error Messages - Admin Role Users
      {
        "ERROR_MSG_RETRIEVE_ADMINROLEUSERS", "\u7121\u6cd5\u64f7\u53d6\u6240\u6709\u7ba1\u7406\u89d2\u8272\u548c\u4f7f\u7528\u8005."
      },
      {
        "ERROR_MSG_RETRIEVE_ADMINUSERINFO", "\u7121\u6cd5\u64f7\u53d6\u7ba1\u7406\u4f7f\u7528\u8005\u8cc7\u8a0a %s."
      },	//ManagedUser
      {
        "ERROR_MSG_DROP_ADMINUSER", "\u7121\u6cd5\u522a\u9664\u7ba1\u7406\u4f7f\u7528\u8005 %s."
      },
      //ManagedUser
      {
        "ERROR_MSG_REMOVE_USER_FROM_ADMINROLE", "\u7121\u6cd5\u5c07\u7ba1\u7406\u4f7f\u7528\u8005 %s \u81ea\u7ba1\u7406\u89d2\u8272\u79fb\u9664."
      },	//ManagedUser
      {
        "ERROR_MSG_RETRIEVE_GRANTEDADMINROLES_TO_ADMINUSER", "\u7121\u6cd5\u53d6\u5f97\u6388\u4e88\u4f7f\u7528\u8005 %s \u7684\u7ba1\u7406\u89d2\u8272\u6e05\u55ae. "
      },	//ManagedUser
      // Error Messages - Create/Edit Admin Users + Admin users next page.
      {
        "ERROR_MSG_RETRIEVE_ADMINROLENAMES", "\u7121\u6cd5\u53d6\u5f97\u6240\u6709\u7ba1\u7406\u89d2\u8272\u540d\u7a31."
      },
      {
        "ERROR_MSG_CREATE_ADMINROLE", "\u7121\u6cd5\u5efa\u7acb\u7ba1\u7406\u89d2\u8272 %s"
      },
      //AdminRole
      {
        "ERROR_MSG_CREATE_ADMINUSER", "\u7121\u6cd5\u5efa\u7acb\u7ba1\u7406\u4f7f\u7528\u8005 %s"
      },
      //ManagedUser
      {
        "ERROR_MSG_ADD_ADMINUSER_AS_MEMBER_OF_ADMINROLES", "\u7121\u6cd5\u65b0\u589e\u7ba1\u7406\u4f7f\u7528\u8005 %s \u4f5c\u70ba\u7ba1\u7406\u89d2\u8272\u7684\u6210\u54e1."
      }, //ManagedUser
      {
        "ERROR_MSG_EDIT_ADMINUSER", "\u7121\u6cd5\u66f4\u65b0\u7ba1\u7406\u4f7f\u7528\u8005 %s"
      },
      //AdminUser
      {
        "ERROR_MSG_REASSIGN_ADMINUSER_AS_MEMBER_OF_ADMINROLES", "\u7121\u6cd5\u91cd\u65b0\u6307\u6d3e\u7ba1\u7406\u4f7f\u7528\u8005 %s \u4f5c\u70ba\u7ba1\u7406\u89d2\u8272\u7684\u6210\u54e1."
      },               //ManagedUser

      // Error Messages - Reassign Admin Users
      {
        "ERROR_MSG_EXIST_ADMINUSER", "\u7121\u6cd5\u6aa2\u67e5\u7ba1\u7406\u4f7f\u7528\u8005\u662f\u5426\u5b58\u5728. \u4f7f\u7528\u8005\u540d\u7a31 = %s."
      },
      //ManagedUser
      // Error Messages - Admin Roles pages
      {
        "ERROR_MSG_RETRIEVE_MEMBERSHIP_OF_ADMINROLE", "\u7121\u6cd5\u64f7\u53d6\u7ba1\u7406\u89d2\u8272\u7684\u6210\u54e1\u8eab\u5206."
      },
      {
        "ERROR_MSG_RETRIEVE_ADMINROLEOBJECT", "\u7121\u6cd5\u53d6\u5f97\u7ba1\u7406\u89d2\u8272 %s \u7684 ObjectName \u7269\u4ef6."
      }, //AdminRole
      {
        "ERROR_MSG_ASSIGN_MEMBER_OF_ADMINROLES", "\u7121\u6cd5\u6307\u6d3e\u7ba1\u7406\u89d2\u8272 %s \u7684\u65b0\u6210\u54e1."
      }, //AdminRole
      {
        "ERROR_MSG_REMOVE_MEMBER_OF_ADMINROLES", "\u7121\u6cd5\u79fb\u9664\u7ba1\u7406\u89d2\u8272 %s \u7684\u6210\u54e1."
      }, //AdminRole

      //General Strings related to users
      {
        "USER_EDIT_ASSIGNROLES", "\u6307\u6d3e\u89d2\u8272"
      },
      {
        "USER_EDIT_USERNAME", "\u4f7f\u7528\u8005\u540d\u7a31"
      },
      {
        "USER_EDIT_DESC", "\u63cf\u8ff0"
      },
      {
        "USER_EDIT_OLDPWD", "\u76ee\u524d\u7684\u5bc6\u78bc"
      },
      {
        "USER_EDIT_PWD", "\u5bc6\u78bc"
      },
      {
        "USER_EDIT_REENTERPWD", "\u78ba\u8a8d\u5bc6\u78bc"
      },

      //Validation
      {
        "MSG_REQUIRED_USER_NAME", "\u60a8\u5fc5\u9808\u8f38\u5165\u4f7f\u7528\u8005\u540d\u7a31."
      },
      {
        "MSG_REQUIRED_ROLE_NAME", "\u60a8\u5fc5\u9808\u8f38\u5165\u89d2\u8272\u540d\u7a31."
      },
      {
        "MSG_REQUIRED_PWD", "\u60a8\u5fc5\u9808\u8f38\u5165\u65b0\u5bc6\u78bc."
      },
      {
        "MSG_REQUIRED_REENTER_PWD", "\u60a8\u5fc5\u9808\u78ba\u8a8d\u65b0\u5bc6\u78bc."
      },

      //Manage Membership related strings
      {
        "ADMINUSER_MGTMEM_PAGEHEADER", "\u6307\u6d3e\u4f7f\u7528\u8005"
      },
      {
        "AUDITUSER_MGTMEM_PAGEHEADER", "\u6307\u6d3e\u4f7f\u7528\u8005"
      },
      {
        "ADMINUSER_MGTMEM_SCOPE", "\u7bc4\u570d"
      },
      {
        "ADMINUSER_MGTMEM_HELPTEXT", "\u5f9e\u8868\u683c\u9078\u53d6\u60a8\u60f3\u7de8\u8f2f\u7684\u7ba1\u7406\u89d2\u8272."
      },
      {
        "ADMINROLE_MEMBERSHIP_HELPTEXT", "\u5c0d\u61c9\u81f3\u6b64\u7ba1\u7406\u89d2\u8272\u7684\u89d2\u8272\u8207\u4f7f\u7528\u8005\u53ef\u4ee5\u662f\u7279\u5b9a\u7684\u4f01\u696d\u6216\u61c9\u7528\u7a0b\u5f0f."
      },
      {
        "ADMINISTRATOR_DESC", "\u7ba1\u7406\u54e1\u64c1\u6709\u5b8c\u6574\u6b0a\u9650, \u53ef\u4ee5\u5728\u76ee\u6a19\u7bc0\u9ede\u4e0a\u57f7\u884c\u7ba1\u7406\u4f5c\u696d, \u5305\u62ec\u555f\u52d5, \u505c\u6b62, \u8a2d\u5b9a, \u90e8\u7f72\u61c9\u7528\u7a0b\u5f0f, \u76e3\u7763\u4ee5\u53ca\u7dad\u8b77\u76ee\u6a19\u7bc0\u9ede."
      },
      {
        "OPERATOR_DESC", "\u64cd\u4f5c\u54e1\u901a\u5e38\u8ca0\u8cac\u4e00\u822c\u64cd\u4f5c\u6027\u4f5c\u696d, \u4f8b\u5982\u76e3\u770b\u4e8b\u4ef6 (\u50cf\u662f\u4f7f\u7528\u72c0\u614b\u8207\u6548\u80fd\u8b66\u793a)\u3001\u555f\u52d5/\u505c\u6b62/\u91cd\u65b0\u555f\u52d5\u57f7\u884c\u8655\u7406\u3001\u57f7\u884c\u5099\u4efd\u7b49."
      },
      {
        "MONITOR_DESC", "\u76e3\u7763\u8005\u53ef\u4ee5\u6aa2\u8996\u6240\u6709\u5373\u6642\u7684\u8207\u6b77\u53f2\u7684\u4f7f\u7528\u72c0\u614b\u8207\u6548\u80fd\u6e2c\u91cf\u7d50\u679c, \u4ee5\u9032\u884c\u8da8\u52e2\u5206\u6790, \u95dc\u806f\u4ee5\u53ca\u4f7f\u7528\u65bc\u5176\u4ed6\u5206\u6790\u76ee\u7684."
      },
      {
        "AUDITOR_DESC", "\u7a3d\u6838\u8005\u64c1\u6709\u8a2d\u5b9a\u7a3d\u6838\u8207\u6aa2\u8996\u7a3d\u6838\u8a18\u9304\u7684\u6b0a\u9650."
      },
      {
        "ADMINUSER_MGTMEM_SCOPE", "\u5177\u5099\u7a3d\u6838\u6aa2\u8996\u8005\u89d2\u8272\u7684\u7ba1\u7406\u54e1\u4f7f\u7528\u8005\u624d\u80fd\u5920\u6aa2\u8996\u7a3d\u6838\u4e8b\u4ef6."
      },
      {
        "MEMBERSHIP", "\u6210\u54e1\u8eab\u5206"
      },
      {
        "ADMIN_MEMBERSHIP", "\u7ba1\u7406\u54e1\u6210\u54e1\u8eab\u5206"
      },
      {
        "OPERATOR_MEMBERSHIP", "\u64cd\u4f5c\u54e1\u6210\u54e1\u8eab\u5206"
      },
      {
        "MONITOR_MEMBERSHIP", "\u76e3\u7763\u8005\u6210\u54e1\u8eab\u5206"
      },
      {
        "AUDITOR_MEMBERSHIP", "\u7a3d\u6838\u8005\u6210\u54e1\u8eab\u5206"
      },
      {
        "AUDITVIEWER_MEMBERSHIP", "\u7a3d\u6838\u6aa2\u8996\u8005\u6210\u54e1\u8eab\u5206"
      },

      {
        "CREDENTIAL_TABLE_HELPTEXT",
        "* \u5982\u679c\u60a8\u5728\u672c\u6a5f\u70ba\u7279\u5b9a\u61c9\u7528\u7a0b\u5f0f\u6240\u7dad\u8b77\u7684\u8b49\u660e\u8cc7\u6599\u672a\u986f\u793a\u5728\u6b64\u9801\u9762\u4e0a, \u8acb\u79fb\u81f3\u5c0d\u61c9\u4e4b\u61c9\u7528\u7a0b\u5f0f\u7684\u61c9\u7528\u7a0b\u5f0f\u5c64\u6b21\u8b49\u660e\u8cc7\u6599\u9801\u9762."
      },
      {"LABEL_VIEWBY", "\u6aa2\u8996\u65b9\u5f0f"},

      //Buttons
      {
        "BUTTON_APPLY", "\u5957\u7528"
      },
      {
        "BUTTON_CANCEL", "\u53d6\u6d88"
      },
      {
        "BUTTON_REVERT", "\u56de\u5fa9"
      },
      {
        "BUTTON_OK", "\u78ba\u5b9a"
      },
      {
        "BUTTON_SELECT", "\u9078\u53d6"
      },
      {
        "BUTTON_CONTINUE", "\u7e7c\u7e8c"
      },
      {
        "BUTTON_BACK", "\u4e0a\u4e00\u6b65"
      },
      {
        "BUTTON_SEARCH", "\u641c\u5c0b"
      },
      {
        "BUTTON_ADDREALM", "\u65b0\u589e\u7bc4\u570d"
      },
      {
        "BUTTON_ADDREALM_SHORTDESC", "\u65b0\u589e\u7bc4\u570d"
      },

      //AddRealm Dialog
      {
        "ADDREALM_HELPTEXT",
        "\u7bc4\u570d\u662f\u300c\u8b58\u5225\u5b58\u653e\u5340\u300d\u4e2d\u4e4b\u4f7f\u7528\u8005\u8207\u89d2\u8272\u7684\u547d\u540d\u7a7a\u9593. \u60a8\u53ef\u4ee5\u5efa\u7acb\u7bc4\u570d\u4f86\u5340\u5206\u4f01\u696d\u4e2d\u591a\u500b\u4e0d\u540c\u4f7f\u7528\u8005\u793e\u7fa4."
      },

      //Credential Info Messages
      {
        "CREDENTIAL_MAP_CREATED", "\u5df2\u5efa\u7acb\u8b49\u660e\u8cc7\u6599\u5c0d\u61c9 %s."
      },
      {
        "CREDENTIAL_KEY_CREATED", "\u5df2\u5efa\u7acb\u8b49\u660e\u8cc7\u6599\u91d1\u9470 %s."
      },
      {
        "CREDENTIAL_KEY_UPDATED", "\u5df2\u66f4\u65b0\u8b49\u660e\u8cc7\u6599\u91d1\u9470 %s."
      },
      {
        "CREDENTIAL_MAP_DELETED", "\u5df2\u522a\u9664\u8b49\u660e\u8cc7\u6599\u5c0d\u61c9 %s \u53ca\u5176\u91d1\u9470."
      },
      {
        "CREDENTIAL_KEY_DELETED", "\u5df2\u522a\u9664\u8b49\u660e\u8cc7\u6599\u91d1\u9470 %s."
      },
      {
        "CREDENTIAL_KEY_NOT_UPDATED", "\u672a\u66f4\u65b0\u8b49\u660e\u8cc7\u6599\u91d1\u9470 %s. \u6c92\u6709\u5f9e UI \u4fee\u6539\u4efb\u4f55\u7279\u6027."
      },
      {
        "ACCESS_PERMISSION_DENIED",
        "\u986f\u793a\u8b49\u660e\u8cc7\u6599\u6642\u767c\u751f\u932f\u8aa4. \u60a8\u5fc5\u9808\u8981\u6709\u300c\u7ba1\u7406\u300d\u89d2\u8272, \u624d\u80fd\u5920\u6aa2\u8996\u8b49\u660e\u8cc7\u6599."
      },

      //Security Policies
      {
        "POLICY_PROVIDER_INFO", "\u539f\u5247\u63d0\u4f9b\u8005\u8cc7\u8a0a"
      },
      {
        "POLICY_SCOPE", "\u539f\u5247\u7bc4\u570d"
      },
      {
        "POLICY_PROVIDER_TYPE", "\u539f\u5247\u63d0\u4f9b\u8005\u985e\u578b"
      },
      {
        "POLICY_FILE_LOCATION", "\u539f\u5247\u6a94\u6848\u4f4d\u7f6e"
      },
      {
        "SECURITY_POLICIES", "\u5b89\u5168\u539f\u5247"
      },
      {
        "POLICY_CONFIG_TEXT",
        "\u9019\u88e1\u986f\u793a\u7684\u5b89\u5168\u539f\u5247\u662f\u5132\u5b58\u5728\u76ee\u524d\u300cWebLogic \u7db2\u57df\u300d\u7684\u539f\u5247\u5b58\u653e\u5340\u4e2d. \u9019\u4e9b\u539f\u5247\u53ea\u9069\u7528\u65bc\u76ee\u524d\u7684\u300cWebLogic \u7db2\u57df\u300d. \u6bcf\u500b\u61c9\u7528\u7a0b\u5f0f\u4e5f\u53ef\u4ee5\u64c1\u6709\u5404\u81ea\u7684\u539f\u5247\u5b58\u653e\u5340."
      },

      // ApplicationPolicy
      {
        "GRANTEE", "\u53d7\u6b0a\u8005"
      },
      {
        "PRINCIPAL", "\u4e3b\u8981\u9805\u76ee"
      },
      {
        "PRINCIPAL_TYPE", "\u4e3b\u8981\u9805\u76ee\u985e\u578b"
      },
      {
        "APPLICATION_SECURITY_POLICY_TIP",
        "\u6388\u6b0a\u4e2d\u7684\u591a\u4f4d\u53d7\u6b0a\u8005\u5c07\u50c5\u6307\u6d3e\u6b0a\u9650\u81f3\u5305\u542b\u6240\u6709\u6307\u5b9a\u53d7\u6b0a\u8005\u7684\u4e3b\u9ad4. \u5982\u679c\u76ee\u7684\u662f\u6307\u6d3e\u76f8\u540c\u7684\u4e00\u7d44\u6b0a\u9650\u81f3\u4e0d\u540c\u7684\u4e3b\u8981\u9805\u76ee, \u8acb\u4f7f\u7528\u300c\u5efa\u7acb\u76f8\u540c\u5167\u5bb9\u300d\u9078\u9805."
      },
      {
        "APPLICATION_SELECT_PERMISSION_TIP",
        "\u5982\u679c\u60a8\u60f3\u8981\u8f38\u5165\u539f\u5247\u8a73\u7d30\u8cc7\u8a0a, \u8acb\u7e7c\u7e8c\u57f7\u884c\u4e0b\u4e00\u500b\u6b65\u9a5f."
      },

      // EditPolicy
      {
        "EDITPOLICY_HEADER", "\u7de8\u8f2f\u5b89\u5168\u539f\u5247"
      },
      {
        "EDITPOLICY_ADDTASK", "\u65b0\u589e\u4e3b\u8981\u9805\u76ee\u81f3\u6b64\u539f\u5247"
      },
      {
        "EDITPOLICY_ACTIONS", "\u52d5\u4f5c"
      },
      {
        "EDITPOLICY_AVAILABLEACTIONS", "\u53ef\u7528\u7684\u52d5\u4f5c"
      },
      {
        "EDITPOLICY_SELECTEDACTIONS", "\u9078\u53d6\u7684\u52d5\u4f5c"
      },
      {
        "EDITPOLICY_LINKTO_ASSIGNPRINCIPALS", "\u6307\u6d3e\u4e3b\u8981\u9805\u76ee"
      },

      {
        "CODEBASE_POLICY", "\u7a0b\u5f0f\u78bc\u57fa\u790e"
      },     //"Code Based"

      //Manage Policies
      {
        "CODEBASE_POLICY_PERMISSIONS", "\u7a0b\u5f0f\u78bc\u57fa\u790e\u7684\u6b0a\u9650: %s"
      },
      {
        "USER_POLICY", "\u4e3b\u8981\u9805\u76ee"
      },
      {
        "USE_RESOURCE_TYPE_SEARCH", "\u8cc7\u6e90\u985e\u578b"
      },//Resource Type
      {
        "USE_PERMISSION_SEARCH", "\u6b0a\u9650"
      },	//Permission
      {
        "NOT_APPLICABLE", "\u4e0d\u9069\u7528"
      },         // "N/A"
      {
        "NOT_AVAILABLE", "\u7121\u6cd5\u4f7f\u7528"
      },
      {
        "AVAILABLE", "\u53ef\u7528"
      },
      {
        "HOST_PARENS", "(\u4e3b\u6a5f)"
      },

      //Security
      {
        "SECURITY_MENU", "\u5b89\u5168\u7ba1\u7406"
      },
      {
        "TARGETMENU_ADMINROLES", "\u7ba1\u7406\u89d2\u8272"
      },

      {
        "TARGETMENU_CREDENTIALS", "\u8b49\u660e\u8cc7\u6599"
      },

      {
        "TARGETMENU_POLICIES", "\u5b89\u5168\u539f\u5247"
      },

      {
        "TARGETMENU_APPROLES", "\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },

      {
        "TARGETMENU_USERS", "\u4f7f\u7528\u8005"
      },

      //Security Policies Navigation Tree
      {
        "SYSTEM_POLICIES", "\u7cfb\u7d71\u539f\u5247"
      },
      {
        "APP_POLICIES", "\u61c9\u7528\u7a0b\u5f0f\u539f\u5247"
      },
      {
        "ADMIN_POLICIES", "\u7ba1\u7406\u539f\u5247"
      },
      {
        "SYSTEM_POLICIES_HELPTEXT",
        "\u7cfb\u7d71\u539f\u5247\u6307\u7684\u662f\u5957\u7528\u81f3\u90e8\u7f72\u5230\u76ee\u524d\u7ba1\u7406\u7db2\u57df\u4e4b\u6240\u6709\u61c9\u7528\u7a0b\u5f0f\u7684\u7cfb\u7d71\u6574\u9ad4\u539f\u5247. \u60a8\u53ef\u4ee5\u5c07\u7279\u6b8a\u7684\u6b0a\u9650\u6388\u4e88\u4e3b\u8981\u9805\u76ee\u6216\u7a0b\u5f0f\u78bc\u57fa\u790e."
      },
      {
        "APP_POLICIES_HELPTEXT",
        "\u61c9\u7528\u7a0b\u5f0f\u539f\u5247\u662f\u61c9\u7528\u7a0b\u5f0f\u7528\u4f86\u63a7\u5236\u8cc7\u6e90\u5b58\u53d6\u7684\u6388\u6b0a\u539f\u5247."
      },
      {
        "ADMIN_POLICIES_HELPTEXT",
        "\u9019\u88e1\u986f\u793a\u7684\u5b89\u5168\u539f\u5247\u662f\u7ba1\u7406\u539f\u5247, \u5b83\u5011\u6703\u6388\u4e88\u7ba1\u7406\u76f8\u95dc\u6b0a\u9650\u7d66\u7ba1\u7406\u89d2\u8272\u548c\u4f7f\u7528\u8005. \u9019\u4e9b\u539f\u5247\u53ea\u9069\u7528\u65bc\u300cWebLogic \u7db2\u57df\u300d\u5c64\u6b21."
      },

      //Application Policies Panel
      {
        "APP_POLICY", "\u61c9\u7528\u7a0b\u5f0f\u539f\u5247"
      },
      {
        "ADMIN_POLICY", "\u7ba1\u7406\u539f\u5247"
      },

      //Manage Principal types
      {
        "PRINCIPAL_ALLTYPE", "\u5168\u90e8"
      },              //"All Principal Types"
      {
        "ENTERPRISE_ROLE", "\u4f01\u696d\u89d2\u8272"
      },       //"Enterprise Roles"
      {
        "APPLICATION_ROLE", "\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },      //"Application Roles"
      {
        "WLS_GROUP", "\u7fa4\u7d44"
      },	//"WLS Groups"
      {
        "WLS_USER", "\u4f7f\u7528\u8005"
      },	//"WLS Users"
      {
        "CUSTOM_ROLE", "\u81ea\u8a02\u89d2\u8272"
      },        // "Custom Roles"
      {
        "ANONYMOUS_ROLE", "\u533f\u540d\u89d2\u8272"
      },	// "Anonymous Roles"
      {
        "AUTHENTICATED_ROLE", "\u8a8d\u8b49\u7684\u89d2\u8272"
      },	// "Authenticated Roles"
      {
        "CODEBASE", "\u7a0b\u5f0f\u78bc\u57fa\u790e"
      },
      {
        "ALL_APPLICATION", "\u5168\u90e8"
      },
      {
        "ADMIN_ROLE", "\u7ba1\u7406\u89d2\u8272"
      },
      {
        "SEARCH", "\u641c\u5c0b"
      },
      //Manage Policies Details
      {
        "POLICY_SEARCH_HELPTEXT", "\u6839\u64da\u9810\u8a2d\u503c, \u8f09\u5165\u6b64\u9801\u9762\u6216\u672a\u6307\u5b9a\u4efb\u4f55\u641c\u5c0b\u689d\u4ef6\u6642, \u6703\u986f\u793a\u7cfb\u7d71\u539f\u5247."
      },
      {
        "SECURITY_POLICIES_HELPTEXT",
        "\u9019\u88e1\u986f\u793a\u7684\u5b89\u5168\u539f\u5247\u662f\u5132\u5b58\u5728\u76ee\u524d\u7684\u300cWebLogic \u7db2\u57df\u300d\u539f\u5247\u5b58\u653e\u5340\u4e2d."
      },
      {
        "POLICY_TYPE", "\u539f\u5247\u985e\u578b"
      },
      {
        "SYSTEM_POLICY", "\u7cfb\u7d71\u539f\u5247"
      },
      {
        "FARM", "WebLogic \u7db2\u57df"
      },
      {
        "ASINSTANCE", "AS \u57f7\u884c\u8655\u7406"
      },
      {
        "APPLICATION", "\u61c9\u7528\u7a0b\u5f0f"
      },
      {
        "PRIVILEGE", "\u6b0a\u9650"
      },
      {
        "POLICY", "\u539f\u5247"
      },
      {
        "NAME", "\u540d\u7a31"
      },
      {
        "USER_ROLE", "\u4f7f\u7528\u8005/\u89d2\u8272"
      },
      {
        "CODESOURCE", "\u7a0b\u5f0f\u78bc\u57fa\u790e"
      },
      //Manage Permissions
      {
        "ADD_PERM", "\u65b0\u589e\u6b0a\u9650"
      },
      {
        "EDIT_PERM", "\u7de8\u8f2f\u6b0a\u9650"
      },
      {
        "PERMISSION", "\u6b0a\u9650"
      },
      {
        "PERMISSIONS", "\u6b0a\u9650"
      },
      {
        "PERMISSION_CLASS", "\u6b0a\u9650\u985e\u5225"
      },
      {
        "PERMISSION_CLASS_SHORTDESC", "\u6b0a\u9650\u7269\u4ef6\u5be6\u884c\u985e\u5225"
      },
      {
        "RESOURCE", "\u8cc7\u6e90\u540d\u7a31"
      },
      {
        "RESOURCE_NAME_SHORTDESC", "\u8f38\u5165\u8981\u641c\u5c0b\u7684\u5b8c\u6574\u6216\u90e8\u5206\u8cc7\u6e90\u540d\u7a31"
      },
      {
        "ACTIONS", "\u6b0a\u9650\u52d5\u4f5c"
      },
      {
        "ACTIONS_HELPTEXT",
        "\u8acb\u4f7f\u7528\u9017\u865f\u5340\u9694\u7684\u683c\u5f0f, \u8f38\u5165\u6b64\u6b0a\u9650\u7684\u52d5\u4f5c, \u4f8b\u5982 <action1>,<action2>"
      },
      //Manage Users/Roles Policy
      {
        "USER_POLICIES", "\u4f7f\u7528\u8005\u6216\u89d2\u8272\u539f\u5247"
      },
      {
        "USER_POLICIES_HELPTEXT", "\u4f7f\u7528\u8005\u6216\u89d2\u8272\u539f\u5247\u7684\u8aaa\u660e\u6587\u5b57"
      },
      //Manage Codebase Policy
      {
        "CODE_POLICIES", "\u7a0b\u5f0f\u78bc\u57fa\u790e\u539f\u5247"
      },	//"Code Based Policy"
      {
        "CODE_POLICIES_HELPTEXT", "\u7a0b\u5f0f\u78bc\u57fa\u790e\u539f\u5247\u7684\u8aaa\u660e\u6587\u5b57"
      },
      // Manage Roles search page
      {
        "ROLE_NAME", "\u89d2\u8272\u540d\u7a31"
      },
      {
        "PRINCIPAL_NAME", "\u4e3b\u8981\u9805\u76ee\u540d\u7a31"
      },
      {
        "DISPLAY_NAME", "\u986f\u793a\u540d\u7a31"
      },
      {
        "SEARCH_PRIN_DISPLAY_NAME_SHORTDESC", "\u8f38\u5165\u8981\u641c\u5c0b\u7684\u986f\u793a\u540d\u7a31."
      },
      {
        "SEARCH_RESULT_TOO_BIG_USER_MSG",
        "\u641c\u5c0b\u50b3\u56de\u592a\u591a\u7d50\u679c, \u7121\u6cd5\u5168\u90e8\u986f\u793a. \u8acb\u8abf\u6574\u641c\u5c0b\u689d\u4ef6, \u4ee5\u6e1b\u5c11\u50b3\u56de\u7684\u4f7f\u7528\u8005\u6578\u76ee."
      },
      {
        "SEARCH_RESULT_TOO_BIG_GTOUP_MSG",
        "\u641c\u5c0b\u50b3\u56de\u592a\u591a\u7d50\u679c, \u7121\u6cd5\u5168\u90e8\u986f\u793a. \u8acb\u8abf\u6574\u641c\u5c0b\u689d\u4ef6, \u4ee5\u6e1b\u5c11\u50b3\u56de\u7684\u7fa4\u7d44\u6578\u76ee."
      },
      {
        "ROLE_TYPE", "\u89d2\u8272\u985e\u578b"
      },
      {
        "BUTTON_GO", "\u57f7\u884c"
      },

      //Add Role (Popup) + Edit Role page
      {
        "REALM", "\u7bc4\u570d"
      },
      //Add Users
      {
        "ADD_USER", "\u65b0\u589e\u4f7f\u7528\u8005"
      },
      {
        "ADD_USER_HELPTEXT",
        "\u6307\u5b9a\u641c\u5c0b\u4e26\u9078\u53d6\u8981\u5c07\u6b0a\u9650\u6388\u4e88\u54ea\u4e9b WebLogic \u4f7f\u7528\u8005\u7684\u689d\u4ef6."
      },
      {
        "AVAIL_USER", "\u53ef\u7528\u7684\u4f7f\u7528\u8005"
      },
      {
        "SEL_USER", "\u9078\u53d6\u7684\u4f7f\u7528\u8005"
      },

      //View Policy Dialog
      {
        "DESCRIPTION", "\u63cf\u8ff0"
      },
      {
        "POLICY_DETAILS", "\u6388\u6b0a\u8a73\u7d30\u8cc7\u8a0a"
      },
      {
        "SELECTED_POLICY_DETAILS", "%s \u7684\u539f\u5247"
      },
      {
        "USERS_ROLES", "\u53d7\u6b0a\u8005"
      },

      //String search
      {
        "SEARCH_STRING_STARTS_WITH", "\u958b\u982d\u70ba"
      },
      {
        "SEARCH_STRING_INCLUDES", "\u5305\u62ec"
      },

      // RealmsPane
      {
        "REALM_NAME", "\u7bc4\u570d\u540d\u7a31"
      },

      //Validation Message related strings
      {
        "MSG_VALIDATE_USER_NAME", "\u60a8\u5fc5\u9808\u8f38\u5165\u4f7f\u7528\u8005\u540d\u7a31."
      },	//User Name
      {
        "MSG_VALIDATE_CURRENT_PASSWD", "\u60a8\u5fc5\u9808\u8f38\u5165\u76ee\u524d\u7684\u5bc6\u78bc."
      },	//Current Password
      {
        "MSG_VALIDATE_PASSWD", "\u60a8\u5fc5\u9808\u8f38\u5165\u5bc6\u78bc."
      },	//Password
      {
        "MSG_VALIDATE_CONFIRMED_PASSWD", "\u60a8\u5fc5\u9808\u8f38\u5165\u78ba\u8a8d\u7684\u5bc6\u78bc."
      },	//Confirmed Password

      // AddRoles dialog
      {
        "AVAILABLE_ROLES", "\u53ef\u7528\u7684\u89d2\u8272"
      },
      {
        "ASSIGNED_ROLES", "\u9078\u53d6\u7684\u89d2\u8272"
      },
      {
        "AVAILABLE_GROUPS", "\u53ef\u7528\u7684\u7fa4\u7d44"
      },
      {
        "ASSIGNED_GROUPS", "\u9078\u53d6\u7684\u7fa4\u7d44"
      },

      //Realm Name Validations
      {
        "MSG_VALIDATE_REALM_NAME", "\u60a8\u5fc5\u9808\u8f38\u5165\u6709\u6548\u7684\u7bc4\u570d\u540d\u7a31."
      },

      //New Header Texts
      //System Levels
      {
        "CREATE_SYSTEM_CODE_POLICY_PAGEHEADER", "\u5efa\u7acb\u7a0b\u5f0f\u78bc\u57fa\u790e\u6388\u6b0a : \u7cfb\u7d71\u539f\u5247"
      },
      {
        "CREATE_SYSTEM_USER_POLICY_PAGEHEADER", "\u5efa\u7acb\u4f7f\u7528\u8005\u6216\u89d2\u8272\u6388\u6b0a : \u7cfb\u7d71\u539f\u5247"
      },
      {
        "CREATE_APP_CODE_POLICY_PAGEHEADER", "\u5efa\u7acb\u7a0b\u5f0f\u78bc\u57fa\u790e\u6388\u6b0a : \u61c9\u7528\u7a0b\u5f0f\u539f\u5247"
      },
      {
        "CREATE_APP_USER_POLICY_PAGEHEADER", "\u5efa\u7acb\u4f7f\u7528\u8005\u6216\u89d2\u8272\u6388\u6b0a : \u61c9\u7528\u7a0b\u5f0f\u539f\u5247"
      },
      {
        "EDIT_SYSTEM_CODE_POLICY_PAGEHEADER", "\u7de8\u8f2f\u7a0b\u5f0f\u78bc\u57fa\u790e\u6388\u6b0a : \u7cfb\u7d71\u539f\u5247"
      },
      {
        "EDIT_SYSTEM_USER_POLICY_PAGEHEADER", "\u7de8\u8f2f\u4f7f\u7528\u8005\u6216\u89d2\u8272\u6388\u6b0a : \u7cfb\u7d71\u539f\u5247"
      },
      {
        "EDIT_APP_CODE_POLICY_PAGEHEADER", "\u7de8\u8f2f\u7a0b\u5f0f\u78bc\u57fa\u790e\u6388\u6b0a : \u61c9\u7528\u7a0b\u5f0f\u539f\u5247"
      },
      {
        "EDIT_APP_USER_POLICY_PAGEHEADER", "\u7de8\u8f2f\u4f7f\u7528\u8005\u6216\u89d2\u8272\u6388\u6b0a : \u61c9\u7528\u7a0b\u5f0f\u539f\u5247"
      },
      {"CREATE_SYSTEM_POLICY_PAGEHEADER", "\u5efa\u7acb\u7cfb\u7d71\u6388\u6b0a"},
      {"CREATE_LIKE_SYSTEM_POLICY_PAGEHEADER", "\u5efa\u7acb\u7cfb\u7d71\u6388\u6b0a\u76f8\u540c\u5167\u5bb9 : %s"},
      {"CREATE_APP_POLICY_PAGEHEADER", "\u5efa\u7acb\u61c9\u7528\u7a0b\u5f0f\u6388\u6b0a"},
      {
        "CREATE_LIKE_APP_POLICY_PAGEHEADER", "\u5efa\u7acb\u61c9\u7528\u7a0b\u5f0f\u6388\u6b0a\u76f8\u540c\u5167\u5bb9: %s"
      },
      {
        "EDIT_SYSTEM_POLICY_PAGEHEADER", "\u7de8\u8f2f\u7cfb\u7d71\u6388\u6b0a"
      },
      {
        "EDIT_APP_POLICY_PAGEHEADER", "\u7de8\u8f2f\u61c9\u7528\u7a0b\u5f0f\u6388\u6b0a"
      },
      {"CREATE_ADMIN_POLICY_PAGEHEADER", "\u5efa\u7acb\u7ba1\u7406\u539f\u5247"},
      {"EDIT_ADMIN_POLICY_PAGEHEADER", "\u7de8\u8f2f\u7ba1\u7406\u539f\u5247"},

      //Help Text for System Policies
      {
        "EDIT_SYSPOLICY_HELPTEXT",
        "\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u652f\u63f4\u5169\u7a2e\u4e0d\u540c\u985e\u578b\u7684\u7cfb\u7d71\u539f\u5247: \u4e3b\u8981\u9805\u76ee\u539f\u5247\u8207\u7a0b\u5f0f\u78bc\u57fa\u790e\u539f\u5247. \u4e3b\u8981\u9805\u76ee\u539f\u5247\u6703\u5c07\u6b0a\u9650\u6388\u4e88\u4f7f\u7528\u8005\u6216\u89d2\u8272. \u7a0b\u5f0f\u78bc\u57fa\u790e\u539f\u5247\u5247\u662f\u5c07\u6b0a\u9650\u6388\u4e88\u7a0b\u5f0f\u78bc\u57fa\u790e, \u5927\u90e8\u5206\u662f URL \u6216\u6a94\u6848\u7cfb\u7d71\u4e2d jar \u6a94\u6848\u7684\u4f4d\u7f6e. \u7a0b\u5f0f\u78bc\u57fa\u790e\u53ef\u4ee5\u662f\u7d55\u5c0d\u8def\u5f91\u6216\u76f8\u5c0d\u8def\u5f91."
      },

      //Help Text for App Policies
      {
        "EDIT_POLICY_HELPTEXT",
        "\u82e5\u8981\u7ba1\u7406\u61c9\u7528\u7a0b\u5f0f\u539f\u5247, \u8acb\u9078\u53d6\u4e00\u500b\u7279\u5b9a\u53d7\u6b0a\u8005, \u4e26\u4e14\u9023\u9644\u6b0a\u9650\u81f3\u8a72\u53d7\u6b0a\u8005."
      },

      //ManageApplicationRoles Strings
      {
        "ENTROLE_MEMBERS_HELPTEXT",
        "\u89d2\u8272\u4e5f\u53ef\u4ee5\u5305\u542b\u5176\u4ed6\u89d2\u8272\u6216\u4f7f\u7528\u8005\u4f5c\u70ba\u6210\u54e1. \u9019\u7a2e\u89d2\u8272\u6703\u7e7c\u627f\u8a72\u6210\u54e1\u64c1\u6709\u7684\u6240\u6709\u6b0a\u9650. \u5c0d\u61c9\u81f3\u6b64\u89d2\u8272\u7684\u89d2\u8272\u8207\u4f7f\u7528\u8005\u53ef\u4ee5\u662f\u7279\u5b9a\u7684\u4f01\u696d\u6216\u61c9\u7528\u7a0b\u5f0f."
      },
      {
        "CREATE_ROLE_PAGEHEADER", "\u5efa\u7acb\u89d2\u8272"
      },
      {
        "CREATELIKE_ROLE_PAGEHEADER", "\u5efa\u7acb\u76f8\u540c\u89d2\u8272 : %s"
      },
      {
        "EDIT_ROLE_PAGEHEADER", "\u7de8\u8f2f\u89d2\u8272 : %s"
      },
      {
        "GRANT_ENTROLE_TO_USERS_HELPTEXT", "\u60a8\u53ef\u4ee5\u6388\u4e88\u6b64\u89d2\u8272\u7d66\u4f7f\u7528\u8005."
      },
      {
        "ADD_ENTROLE_MEMBEROFAPPROLE_HELPTEXT", "\u60a8\u53ef\u4ee5\u5c07\u6b64\u89d2\u8272\u65b0\u589e\u81f3\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u7684\u6210\u54e1\u6e05\u55ae."
      },
      {
        "EDIT_ROLE_HELPTEXT",
        "\u89d2\u8272 (\u6216\u4f01\u696d\u89d2\u8272) \u88ab\u8a2d\u8a08\u70ba\u4f01\u696d\u5c64\u6b21\u7684\u4f7f\u7528\u8005\u7fa4\u7d44, \u4e00\u822c\u7528\u4f86\u6307\u6d3e\u7279\u6b0a\u6216\u6b0a\u9650. \u89d2\u8272\u4e5f\u53ef\u4ee5\u5305\u542b\u5176\u4ed6\u89d2\u8272\u4f5c\u70ba\u6210\u54e1."
      },
      {
        "CHANGE_PASSWORD_PAGEHEADER", "\u8b8a\u66f4\u5bc6\u78bc"
      },
      {
        "ERROR_MSG_CHANGE_PASSWORD", "\u7121\u6cd5\u8b8a\u66f4\u4f7f\u7528\u8005 %s \u7684\u5bc6\u78bc."
      },
      {
        "CREATE_USER_PAGEHEADER", "\u5efa\u7acb\u4f7f\u7528\u8005"
      },
      {
        "CREATELIKE_USER_PAGEHEADER", "\u5efa\u7acb\u76f8\u540c\u4f7f\u7528\u8005:  %s"
      },
      {
        "EDIT_USER_PAGEHEADER", "\u7de8\u8f2f\u4f7f\u7528\u8005: %s"
      },
      {
        "USERTABLE_HELPTEXT",
        "* \u5982\u679c\u61c9\u7528\u7a0b\u5f0f\u7684\u4f01\u696d\u4f7f\u7528\u8005\u672a\u986f\u793a\u5728\u6b64\u9801\u9762, \u8acb\u79fb\u81f3\u61c9\u7528\u7a0b\u5f0f\u7bc0\u9ede, \u7136\u5f8c\u6309\u4e00\u4e0b\u61c9\u7528\u7a0b\u5f0f\u5c64\u6b21\u4f7f\u7528\u8005\u9801\u9762."
      },
      {
        "ROLETABLE_HELPTEXT",
        "* \u5982\u679c\u61c9\u7528\u7a0b\u5f0f\u7684\u4f01\u696d\u89d2\u8272\u672a\u986f\u793a\u5728\u6b64\u9801\u9762, \u8acb\u79fb\u81f3\u61c9\u7528\u7a0b\u5f0f\u7bc0\u9ede, \u7136\u5f8c\u6309\u4e00\u4e0b\u61c9\u7528\u7a0b\u5f0f\u5c64\u6b21\u4f7f\u7528\u8005\u9801\u9762."
      },
      {
        "RESET_PASSWORD", "\u91cd\u8a2d\u5bc6\u78bc"
      },

      //Application Roles pages
      {
        "APPROLES_MAIN_PAGEHEADER", "\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "CREATELIKE_APPROLE_PAGEHEADER", "\u5efa\u7acb\u76f8\u540c\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272: %s"
      },
      {
        "CREATE_APPROLE_PAGEHEADER", "\u5efa\u7acb\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "EDIT_APPROLE_PAGEHEADER", "\u7de8\u8f2f\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272: %s"
      },
      {
        "APPROLES_MAIN_HELPTEXT",
        "\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u6307\u7684\u662f\u6709\u5b89\u5168\u6a5f\u5236\u4e4b\u61c9\u7528\u7a0b\u5f0f\u6240\u4f7f\u7528\u7684\u89d2\u8272, \u5c08\u5c6c\u65bc\u8a72\u61c9\u7528\u7a0b\u5f0f. \u8a3b\u518a\u61c9\u7528\u7a0b\u5f0f\u6642, \u61c9\u7528\u7a0b\u5f0f\u6703\u5728\u55ae\u4e00\u5168\u57df\u539f\u5247\u5b58\u653e\u5340\u4e2d\u5167\u5efa\u9019\u4e9b\u89d2\u8272. \u540c\u6642\u4e5f\u6703\u5728\u4e00\u822c\u4f7f\u7528\u8005\u5b58\u53d6\u61c9\u7528\u7a0b\u5f0f\u7684\u76f8\u95dc\u8cc7\u8a0a\u74b0\u5883\u4e2d, \u5efa\u7acb\u9019\u4e9b\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272."
      },
      {
        "GENERAL", "\u4e00\u822c"
      },	//General
      {
        "MEMBERS", "\u6210\u54e1"
      },
      {
        "MEMBERS_FOR_APPROLE", "%s \u7684\u6210\u54e1\u8eab\u5206"
      },
      {
        "MEMBERS_HELPTEXT",
        "\u60a8\u53ef\u80fd\u9700\u8981\u5c07\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u5c0d\u61c9\u81f3\u4f01\u696d LDAP \u4f3a\u670d\u5668\u4e2d\u5b9a\u7fa9\u7684\u4f7f\u7528\u8005\u6216\u7fa4\u7d44, \u6216\u8005\u53ef\u4ee5\u5c07\u89d2\u8272\u5c0d\u61c9\u81f3\u5176\u4ed6\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272."
      },
      {
        "MEMBERS_SEARCH_TABLE_MESSAGE", "\u627e\u4e0d\u5230\u6b64\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u7684\u6210\u54e1."
      },
      {
        "ROLE_MEMBERSHIP_TABLE_SUMMARY", "\u6240\u9078\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u7684\u6210\u54e1\u8eab\u5206."
      },

      //Security Error Messages
      {
        "INFO_OBJECT_INITIALIZED", "%s \u7269\u4ef6\u5df2\u7d93\u9806\u5229\u8d77\u59cb."
      },
      {
        "ERROR_MSG_GET_OBJECT", "\u7121\u6cd5\u53d6\u5f97 %s \u7684\u7269\u4ef6\u53c3\u7167"
      },
      //ObjectName
      {
        "ERROR_MSG_RETRIEVE_APPROLES", "\u7121\u6cd5\u64f7\u53d6\u61c9\u7528\u7a0b\u5f0f %s \u4e2d\u7684\u6240\u6709\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272."
      },
      //App
      {
        "ERROR_MSG_RETRIEVE_CONFIGUREDAPPLICATIONS",
        "\u7121\u6cd5\u64f7\u53d6\u539f\u5247\u5b58\u653e\u5340\u63d0\u4f9b\u8005\u4e2d\u6240\u6709\u8a2d\u5b9a\u7684\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31."
      },
      {
        "ERROR_MSG_REMOVE_APPROLE", "\u7121\u6cd5\u79fb\u9664\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272 %s (\u5f9e\u61c9\u7528\u7a0b\u5f0f %s)."
      },
      //AppRole, App
      {
        "ERROR_MSG_UPDATE_APPROLE", "\u7121\u6cd5\u66f4\u65b0\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272 %s (\u5728\u61c9\u7528\u7a0b\u5f0f %s)."
      },
      //AppRole, App
      {
        "ERROR_MSG_CREATE_APPROLE", "\u7121\u6cd5\u5efa\u7acb\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272 %s (\u5728\u61c9\u7528\u7a0b\u5f0f %s)."
      },
      //AppRole, App
      {
        "ERROR_MSG_VALIDATE_APPROLENAME", "\u7121\u6cd5\u9a57\u8b49\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31 %s \u662f\u5426\u5b58\u5728\u65bc\u61c9\u7528\u7a0b\u5f0f %s \u4e2d."
      },
      {
        "ERROR_NO_CHANGES_APPROLE", "\u7121\u6cd5\u66f4\u65b0\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272 %s. \u672a\u5c0d\u73fe\u6709\u8cc7\u6599\u505a\u4efb\u4f55\u8b8a\u66f4."
      },
      {
        "ERROR_MSG_RETRIEVE_USERS", "\u7121\u6cd5\u64f7\u53d6\u4f7f\u7528\u8005."
      },
      {
        "ERROR_MSG_RETRIEVE_ROLES", "\u7121\u6cd5\u64f7\u53d6\u89d2\u8272."
      },
      {
        "ERROR_MSG_DROP_USER", "\u7121\u6cd5\u522a\u9664\u4f7f\u7528\u8005 %s."
      },
      {
        "ERROR_MSG_DROP_ROLE", "\u7121\u6cd5\u522a\u9664\u89d2\u8272 %s."
      },
      {
        "ERROR_MSG_REMOVE_MEMBER", "\u7121\u6cd5\u79fb\u9664\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u7684\u6210\u54e1."
      },
      {
        "ERROR_MSG_CREATE_REALM", "\u7121\u6cd5\u5efa\u7acb\u65b0\u7bc4\u570d %s."
      },
      //Realm
      {
        "ERROR_MSG_DELETE_REALM", "\u7121\u6cd5\u522a\u9664\u7bc4\u570d %s."
      },
      //Realm
      {
        "ERROR_MSG_REVOKE_MEMBER_FROM_APPROLE", "\u7121\u6cd5\u79fb\u9664\u4f7f\u7528\u8005 %s \u7684\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u6210\u54e1\u8eab\u5206."
      },
      {"ERROR_MSG_CREATE_ROLE", "\u7121\u6cd5\u5efa\u7acb\u65b0\u89d2\u8272 %s."},
      //Role
      {"ERROR_MSG_UPDATE_ROLE", "\u7121\u6cd5\u66f4\u65b0\u89d2\u8272 %s."},
      //Role
      {"ERROR_MSG_FIND_ROLE", "\u627e\u4e0d\u5230\u89d2\u8272 %s."},
      //Role name
      {
        "ERROR_MSG_GET_ROLE", "\u7121\u6cd5\u53d6\u5f97\u89d2\u8272\u8cc7\u8a0a - %s."
      },
      //Role name

      //Credentials
      {
        "CREDENTIAL_MAIN_HELPTEXT",
        "\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u662f\u5b89\u5168\u8cc7\u6599\u7684\u5132\u5b58\u5340\u57df, \u9019\u4e9b\u5b89\u5168\u8cc7\u6599\u53ef\u7528\u4f86\u8b49\u660e Java SE \u3001Java EE \u53ca ADF \u61c9\u7528\u7a0b\u5f0f\u6240\u4f7f\u7528\u5be6\u9ad4\u7684\u6388\u6b0a. \u61c9\u7528\u7a0b\u5f0f\u53ef\u4ee5\u4f7f\u7528\u300c\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u300d(\u4e00\u500b\u55ae\u4e00\u3001\u5408\u4f75\u7684\u670d\u52d9\u63d0\u4f9b\u8005) \u4f86\u5b89\u5168\u5730\u5132\u5b58\u53ca\u7ba1\u7406\u5176\u8b49\u660e\u8cc7\u6599."
      },
      {
        "ERROR_MSG_GET_CREDENTIALS", "\u7121\u6cd5\u5f9e\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u64f7\u53d6\u6240\u6709\u8b49\u660e\u8cc7\u6599."
      },
      {
        "ERROR_MSG_ADF_CREDENTIAL_PROPS", "\u8b49\u660e\u8cc7\u6599\u61c9\u81f3\u5c11\u5df2\u65b0\u589e\u4e00\u500b\u7279\u6027."
      },
      {
        "ERROR_MSG_ADF_CREDENTIAL_VALUES", "\u8b49\u660e\u8cc7\u6599\u7279\u6027\u503c\u4e0d\u7b26."
      },
      {
        "ERROR_MSG_ADF_CREDENTIAL_DUPLICATE_NAMES", "\u8b49\u660e\u8cc7\u6599\u7279\u6027\u540d\u7a31\u5df2\u7d93\u5b58\u5728."
      },
      {
        "ERROR_MSG_ADF_CREDENTIAL_PROP_EMPTY", "\u8b49\u660e\u8cc7\u6599\u7279\u6027\u540d\u7a31\u6216\u503c\u4e0d\u61c9\u7a7a\u767d."
      },
      {
        "ERROR_MSG_GET_NAMESPACES", "\u7121\u6cd5\u5f9e\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u64f7\u53d6\u6240\u6709\u5c0d\u61c9."
      },
      {
        "ERROR_MSG_CREATE_NAMESPACE", "\u7121\u6cd5\u5efa\u7acb\u65b0\u7684\u8b49\u660e\u8cc7\u6599\u5c0d\u61c9. \u5c0d\u61c9 : "
      },

      //Credentials Errors
      {
        "ERROR_MSG_CREATE_CREDENTIAL", "\u7121\u6cd5\u5efa\u7acb\u65b0\u7684\u8b49\u660e\u8cc7\u6599\u91d1\u9470 %s (\u5728\u5c0d\u61c9 %s \u4e2d)."
      },
      {
        "ERROR_MSG_DELETE_CREDENTIAL", "\u7121\u6cd5\u522a\u9664\u8b49\u660e\u8cc7\u6599\u91d1\u9470 %s (\u5728\u5c0d\u61c9 %s \u4e2d)."
      },
      {
        "ERROR_MSG_DELETE_NAMESPACE", "\u7121\u6cd5\u522a\u9664\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u7684\u5c0d\u61c9 %s."
      },	//Namespace
      {
        "ERROR_MSG_UPDATE_CREDENTIAL", "\u7121\u6cd5\u66f4\u65b0\u8b49\u660e\u8cc7\u6599\u91d1\u9470 %s (\u5728\u5c0d\u61c9 %s \u4e2d)."
      },
      {
        "ERROR_MSG_EXIST_NAMESPACE", "\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u4e2d\u5df2\u7d93\u6709\u5c0d\u61c9 %s \u5b58\u5728. \u8acb\u9078\u64c7\u5176\u4ed6\u5c0d\u61c9\u540d\u7a31."
      },
      //Namespace Name
      {
        "ERROR_MSG_EXIST_CREDENTIAL", "\u8b49\u660e\u8cc7\u6599\u91d1\u9470 %s \u5df2\u7d93\u5b58\u5728\u65bc\u5c0d\u61c9 %s \u4e2d. \u8acb\u9078\u64c7\u5176\u4ed6\u8b49\u660e\u8cc7\u6599\u540d\u7a31."
      },
      {
        "ERROR_MSG_VALIDATE_NAMESPACE", "\u9a57\u8b49\u5c0d\u61c9 %s \u6642\u767c\u751f\u7570\u5e38\u72c0\u6cc1."
      },
      //Namespace Name
      {
        "ERROR_MSG_VALIDATE_CREDENTIALNAME", "\u9a57\u8b49\u8b49\u660e\u8cc7\u6599\u540d\u7a31 %s \u6642\u767c\u751f\u7570\u5e38\u72c0\u6cc1."
      },
      //Credential Name

      {
        "INFO_MSG_SYSTEMUSER_READONLY", "\u7cfb\u7d71\u76ee\u524d\u4f7f\u7528\u91d1\u9470 %s. \u4e0d\u5141\u8a31\u522a\u9664\u6b64\u91d1\u9470."
      },
      {
        "INFO_MSG_FOLDER_CONTAINS_SYSTEMUSER", "\u60a8\u7121\u6cd5\u522a\u9664\u9810\u8a2d\u5c0d\u61c9. \u6b64\u5c0d\u61c9\u5305\u542b\u4e0d\u80fd\u522a\u9664\u7684\u91d1\u9470 %s."
      },

      //General
      {
        "ERROR_MSG_MAS_NOT_AVAILABLE", "\u6c92\u6709\u53ef\u9023\u7dda\u7684 MAS. \u8acb\u6aa2\u67e5 MAS \u57f7\u884c\u8655\u7406\u662f\u5426\u5df2\u7d93\u555f\u52d5."
      },
      {
        "MSG_NO_APPLICATION_DEPLOYED", "\u672a\u90e8\u7f72\u61c9\u7528\u7a0b\u5f0f. \u5617\u8a66\u8a2d\u5b9a\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u4e4b\u524d, \u8acb\u5148\u90e8\u7f72\u61c9\u7528\u7a0b\u5f0f."
      },
      {
        "MSG_REALM_NAME_EXIST_DETAIL", "\u7bc4\u570d\u540d\u7a31 %s \u5df2\u7d93\u5b58\u5728. \u8acb\u9078\u64c7\u5176\u4ed6\u540d\u7a31."
      },
      {
        "MSG_REALM_NAME_EXIST_SUMMARY", "\u7bc4\u570d\u5df2\u7d93\u5b58\u5728."
      },
      {
        "MSG_APPROLE_NOAPPLICATION_DEPLOYED",
        "\u672a\u5728\u6b64\u300cWebLogic \u7db2\u57df\u300d\u90e8\u7f72\u61c9\u7528\u7a0b\u5f0f. \u8acb\u5148\u8a3b\u518a\u4e26\u90e8\u7f72\u61c9\u7528\u7a0b\u5f0f, \u518d\u7ba1\u7406\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272."
      },	//App role names
      {
        "MSG_APPPOL_NOAPPLICATION_DEPLOYED",
        "\u672a\u5728\u6b64\u300cWebLogic \u7db2\u57df\u300d\u90e8\u7f72\u4efb\u4f55\u61c9\u7528\u7a0b\u5f0f. \u8acb\u5148\u8a3b\u518a\u4e26\u90e8\u7f72\u61c9\u7528\u7a0b\u5f0f, \u518d\u7ba1\u7406\u61c9\u7528\u7a0b\u5f0f\u539f\u5247."
      },	//App policies
      {
        "MSG_NO_APPROLE_EXIST", "\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u4e0d\u5b58\u5728. \u8acb\u79fb\u81f3\u300c\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u300d\u9801\u9762, \u7136\u5f8c\u5148\u5efa\u7acb\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272."
      },
      //App role names

      //Admin Roles
      {
        "ERROR_MSG_RETRIEVE_ALL_ASINSTANCESNAME", "\u7121\u6cd5\u64f7\u53d6\u6240\u6709 ASInstance \u540d\u7a31."
      },
      {
        "ERROR_MSG_RETRIEVE_FARMNAME", "\u7121\u6cd5\u64f7\u53d6\u300cWebLogic \u7db2\u57df\u300d\u540d\u7a31."
      },

      //App Policies
      {
        "ERROR_MSG_RETRIEVE_ADMIN_POLICIES", "\u7121\u6cd5\u64f7\u53d6\u6240\u6709\u7ba1\u7406\u539f\u5247."
      },
      {
        "ERROR_MSG_RETRIEVE_SYSTEM_POLICIES", "\u7121\u6cd5\u64f7\u53d6\u6240\u6709\u7cfb\u7d71\u539f\u5247."
      },
      {
        "ERROR_MSG_RETRIEVE_APP_POLICIES", "\u7121\u6cd5\u64f7\u53d6\u6240\u6709\u61c9\u7528\u7a0b\u5f0f\u539f\u5247."
      },
      {
        "ERROR_MSG_REVOKE_APP_POLICIES", "\u7121\u6cd5\u64a4\u92b7\u61c9\u7528\u7a0b\u5f0f %s \u7684\u61c9\u7528\u7a0b\u5f0f\u539f\u5247. \u4e3b\u8981\u9805\u76ee = %s. \u6b0a\u9650 = %s"
      },
      {
        "ERROR_MSG_REVOKE_SYSTEM_POLICIES", "\u7121\u6cd5\u64a4\u92b7\u7cfb\u7d71\u539f\u5247. \u7a0b\u5f0f\u78bc\u57fa\u790e = %s, \u4e3b\u8981\u9805\u76ee = %s. \u6b0a\u9650 = %s"
      },
      {
        "ERROR_MSG_CONSTRUCT_PORTABLEGRANT", "\u7121\u6cd5\u5efa\u69cb PortableGrant Opentype \u7269\u4ef6."
      },
      {
        "ERROR_MSG_CREATE_APP_POLICY", "\u7121\u6cd5\u70ba\u61c9\u7528\u7a0b\u5f0f %s \u5efa\u7acb\u61c9\u7528\u7a0b\u5f0f\u539f\u5247. \u4e3b\u8981\u9805\u76ee = %s. \u6b0a\u9650 = %s"
      },
      {
        "ERROR_MSG_CREATE_SYSTEM_POLICY", "\u7121\u6cd5\u5efa\u7acb\u7cfb\u7d71\u539f\u5247. \u7a0b\u5f0f\u78bc\u57fa\u790e = %s, \u4e3b\u8981\u9805\u76ee = %s. \u6b0a\u9650 = %s"
      },
      {
        "ERROR_MSG_UPDATE_APP_POLICY", "\u7121\u6cd5\u66f4\u65b0\u61c9\u7528\u7a0b\u5f0f %s \u7684\u61c9\u7528\u7a0b\u5f0f\u539f\u5247. \u65b0\u4e3b\u8981\u9805\u76ee = %s. \u65b0\u6b0a\u9650 = %s"
      },
      {
        "ERROR_MSG_UPDATE_SYSTEM_POLICY", "\u7121\u6cd5\u66f4\u65b0\u7cfb\u7d71\u539f\u5247. \u7a0b\u5f0f\u78bc\u57fa\u790e = %s, \u65b0\u4e3b\u8981\u9805\u76ee = %s. \u65b0\u6b0a\u9650 = %s"
      },
      {
        "ERROR_MSG_UPDATE_CYCLIC_DEPENDENCY",
        "\u5c07\u9078\u53d6\u7684\u6210\u54e1\u65b0\u589e\u81f3\u89d2\u8272\u6642\u767c\u751f\u932f\u8aa4, \u56e0\u70ba\u5b83\u53ef\u80fd\u5c0e\u81f4\u5faa\u74b0\u76f8\u4f9d\u6027."
      },
      {
        "ERROR_MSG_NO_STRIPE_SPECIFIED", "\u672a\u6307\u5b9a\u4efb\u4f55\u61c9\u7528\u7a0b\u5f0f\u5206\u5272 ID."
      },
      {
        "ERROR_MSG_INVALID_STRIPE_SPECIFIED", "\u5728\u539f\u5247\u5132\u653e\u5340\u4e2d\u627e\u4e0d\u5230\u6307\u5b9a\u7684\u61c9\u7528\u7a0b\u5f0f\u5206\u5272 ID."
      },

      // Security Browser Titles
      {
        "ADMIN_POLICIES_BROWSER_TITLE", "\u7ba1\u7406\u539f\u5247"
      },
      {
        "SYS_POLICIES_BROWSER_TITLE", "\u7cfb\u7d71\u539f\u5247"
      },
      {
        "APP_POLICIES_BROWSER_TITLE", "\u61c9\u7528\u7a0b\u5f0f\u539f\u5247"
      },
      {
        "APP_ROLES_BROWSER_TITLE", "\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "ADMIN_USERS_BROWSER_TITLE", "\u7ba1\u7406\u4f7f\u7528\u8005"
      },
      {
        "USERS_BROWSER_TITLE", "\u4f7f\u7528\u8005"
      },
      {
        "CREDENTIALS_BROWSER_TITLE", "\u8b49\u660e\u8cc7\u6599"
      },
      {
        "MANAGE_MEMBERSHIP_BROWSER_TITLE", "\u6307\u6d3e\u4f7f\u7528\u8005"
      },
      {
        "EDIT_ADMINUSER_BROWSER_TITLE", "\u7de8\u8f2f\u7ba1\u7406\u4f7f\u7528\u8005: %s"
      },
      {
        "CREATE_ADMINUSER_BROWSER_TITLE", "\u5efa\u7acb\u7ba1\u7406\u4f7f\u7528\u8005"
      },
      {
        "EDIT_AUDITUSER_BROWSER_TITLE", "\u7de8\u8f2f\u7a3d\u6838\u4f7f\u7528\u8005 : %s"
      },
      {
        "CREATE_AUDITUSER_BROWSER_TITLE", "\u5efa\u7acb\u7a3d\u6838\u4f7f\u7528\u8005"
      },
      {
        "EDIT_USER_BROWSER_TITLE", "\u7de8\u8f2f\u4f7f\u7528\u8005: %s"
      },
      {
        "CREATELIKE_USER_BROWSER_TITLE", "\u5efa\u7acb\u76f8\u540c\u4f7f\u7528\u8005:  %s"
      },
      {
        "CREATE_USER_BROWSER_TITLE", "\u5efa\u7acb\u4f7f\u7528\u8005"
      },
      {
        "EDIT_APPROLE_BROWSER_TITLE", "\u7de8\u8f2f\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272: %s"
      },
      {
        "CREATELIKE_APPROLE_BROWSER_TITLE", "\u5efa\u7acb\u76f8\u540c\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272: %s"
      },
      {
        "CREATE_APPROLE_BROWSER_TITLE", "\u5efa\u7acb\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "EDIT_ROLE_BROWSER_TITLE", "\u7de8\u8f2f\u89d2\u8272 : %s"
      },
      {
        "CREATELIKE_ROLE_BROWSER_TITLE", "\u5efa\u7acb\u76f8\u540c\u89d2\u8272 : %s"
      },
      {"CREATE_ROLE_BROWSER_TITLE", "\u5efa\u7acb\u89d2\u8272"},
      {"CREATE_SYSTEM_POLICY_BROWSER_TITLE", "\u5efa\u7acb\u7cfb\u7d71\u6388\u6b0a"},
      {"CREATE_APP_POLICY_BROWSER_TITLE", "\u5efa\u7acb\u61c9\u7528\u7a0b\u5f0f\u6388\u6b0a"},
      {"EDIT_SYSTEM_POLICY_BROWSER_TITLE", "\u7de8\u8f2f\u7cfb\u7d71\u6388\u6b0a"},
      {"EDIT_APP_POLICY_BROWSER_TITLE", "\u7de8\u8f2f\u61c9\u7528\u7a0b\u5f0f\u6388\u6b0a"},
      {"CREATE_ADMIN_POLICY_BROWSER_TITLE", "\u5efa\u7acb\u7ba1\u7406\u539f\u5247"},
      {"EDIT_ADMIN_POLICY_BROWSER_TITLE", "\u7de8\u8f2f\u7ba1\u7406\u539f\u5247"},
      {"CHANGE_PASSWORD_BROWSER_TITLE", "\u8b8a\u66f4\u5bc6\u78bc"},

      // Initial Instructions for Users Wizard Pages
      {
        "MSG_NO_ADMINROLE_SELECTED", "\u6307\u6d3e\u7ba1\u7406\u89d2\u8272"
      },
      {
        "MSG_NO_ADMINROLE_SELECTED_DETAILS", "\u60a8\u61c9\u8a72\u81f3\u5c11\u9078\u53d6\u4e00\u500b\u7ba1\u7406\u89d2\u8272\u4f86\u6307\u6d3e\u9019\u500b\u65b0\u4f7f\u7528\u8005. \u5982\u679c\u60a8\u8981\u5efa\u7acb\u4f7f\u7528\u8005, \u4f46\u4e0d\u60f3\u6307\u6d3e\u7ba1\u7406\u89d2\u8272, \u8acb\u79fb\u81f3\u4f7f\u7528\u8005\u9801\u9762."
      },

      // Cannot Delete FMWAdmin Messages
      {
        "MSG_CANNOT_DELETE_FMWADMIN", "\u4e0d\u5141\u8a31\u522a\u9664 fmwadmin."
      },

      {
        "MSG_NO_ROLES_ADDED", "\u672a\u65b0\u589e\u7fa4\u7d44\u6216\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272."
      },
      {
        "MSG_NO_USERS_ADDED", "\u672a\u65b0\u589e\u4f7f\u7528\u8005."
      },
      {
        "MSG_NO_PERMS_ADDED", "\u672a\u65b0\u589e\u6b0a\u9650."
      },
      {
        "MSG_NO_USERS_ROLES_ADDED", "\u672a\u65b0\u589e\u4f7f\u7528\u8005\u6216\u7fa4\u7d44."
      },
      {
        "MSG_NO_POLICIES_FOUND", "\u627e\u4e0d\u5230\u5b89\u5168\u539f\u5247."
      },
      {
        "MSG_NO_ROLES_FOUND", "\u6839\u64da\u641c\u5c0b\u689d\u4ef6\u627e\u4e0d\u5230\u4e3b\u8981\u9805\u76ee"
      },
      {
        "MSG_NO_USERS_FOUND", "\u627e\u4e0d\u5230\u4f7f\u7528\u8005."
      },
      {
        "MSG_NO_CREDENTIALS_FOUND", "\u627e\u4e0d\u5230\u8b49\u660e\u8cc7\u6599."
      },
      {
        "MSG_NO_APPROLES_FOUND", "\u627e\u4e0d\u5230\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272."
      },
      {
        "MSG_NO_PERMISSIONS_FOUND", "\u627e\u4e0d\u5230\u6b0a\u9650."
      },
      {
        "MSG_NO_PROPERTIES_FOUND", "\u6c92\u6709\u65b0\u589e\u4efb\u4f55\u7279\u6027."
      },

      {
        "INFO_MSG_LDAPIDSTORE_NOTEDITABLE",
        "\u53ea\u6709\u5728\u61c9\u7528 XML \u7684\u8b58\u5225\u5b58\u653e\u5340\u4e2d, \u624d\u80fd\u900f\u904e EM \u555f\u52d5\u8a2d\u5b9a\u4f7f\u7528\u8005\u6216\u89d2\u8272. \u82e5\u8981\u5728 LDAP \u8b58\u5225\u5b58\u653e\u5340\u4e2d\u555f\u52d5\u8a2d\u5b9a\u4f7f\u7528\u8005\u6216\u89d2\u8272, \u8acb\u4f7f\u7528 LDAP \u5de5\u5177."
      },
      {
        "INFO_MSG_SUCCEED_CHANGEPWD", "\u5df2\u9806\u5229\u8b8a\u66f4\u76ee\u524d\u4f7f\u7528\u8005\u7684\u5bc6\u78bc."
      },
      {
        "MSG_CONFIRM_CHANGEPWD", "\u78ba\u5b9a\u8981\u8b8a\u66f4\u76ee\u524d\u4f7f\u7528\u8005\u7684\u5bc6\u78bc?"
      },
      {
        "INFO_MSG_RESET_CHANGEPWD", "\u5df2\u56de\u5fa9\u60a8\u6240\u505a\u7684\u8b8a\u66f4."
      },
      {
        "ERROR_MSG_RETRIEVE_REALMS", "\u7121\u6cd5\u5f9e\u8b58\u5225\u5b58\u653e\u5340\u64f7\u53d6\u7bc4\u570d\u6e05\u55ae."
      },
      {
        "ERROR_MSG_GET_DEFAULT_CONTEXT", "\u7121\u6cd5\u64f7\u53d6 JPS \u7d44\u614b\u7684\u9810\u8a2d\u76f8\u95dc\u8cc7\u8a0a\u74b0\u5883."
      },
      {
        "ERROR_MSG_GET_IDSTORE_TYPE", "\u7121\u6cd5\u5224\u65b7\u8b58\u5225\u5b58\u653e\u5340\u63d0\u4f9b\u8005\u7684\u985e\u578b."
      },
      {
        "ERROR_MSG_GET_CONFIGUREDAPP_NAME", "\u7121\u6cd5\u64f7\u53d6\u539f\u5247\u5b58\u653e\u5340\u63d0\u4f9b\u8005\u4e2d\u6240\u6709\u8a2d\u5b9a\u7684\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31."
      },
      {
        "ERROR_MSG_CHECK_APP_EXIST", "\u7121\u6cd5\u6aa2\u67e5\u61c9\u7528\u7a0b\u5f0f %s \u662f\u5426\u5b58\u5728\u65bc\u539f\u5247\u5b58\u653e\u5340\u4e2d."
      },
      {
        "ERROR_MSG_GET_DEFAULT_REALM", "\u7121\u6cd5\u53d6\u5f97\u76ee\u524d\u8b58\u5225\u5b58\u653e\u5340\u7684\u9810\u8a2d\u7bc4\u570d\u540d\u7a31."
      },
      {
        "ERROR_MSG_FIND_TARGETINSTANCE", "\u627e\u4e0d\u5230\u76ee\u6a19\u985e\u578b = %s, \u76ee\u6a19\u540d\u7a31 = %s \u7684\u76f8\u5c0d\u61c9\u76ee\u6a19\u57f7\u884c\u8655\u7406\u7269\u4ef6."
      },
      {
        "ERROR_MSG_PROVISION_ASINSTANCE_ADMINROLES", "\u7121\u6cd5\u555f\u52d5\u8a2d\u5b9a ASInstance %s \u7684\u7ba1\u7406\u89d2\u8272."
      },
      {
        "ERROR_MSG_PROVISION_APP_ADMINROLES", "\u7121\u6cd5\u555f\u52d5\u8a2d\u5b9a\u61c9\u7528\u7a0b\u5f0f %s \u7684\u7ba1\u7406\u89d2\u8272."
      },
      {
        "MSG_POLICY_REQUIRE_PERMISSION_INFO", "\u60a8\u81f3\u5c11\u5fc5\u9808\u8f38\u5165\u4e00\u500b\u6b0a\u9650, \u624d\u80fd\u5efa\u7acb\u65b0\u7684\u5b89\u5168\u6388\u6b0a."
      },
      {
        "MSG_POLICY_REQUIRE_PRINCIPAL_INFO", "\u60a8\u81f3\u5c11\u5fc5\u9808\u8f38\u5165\u4e00\u500b\u4f7f\u7528\u8005\u6216\u89d2\u8272, \u624d\u80fd\u5efa\u7acb\u65b0\u7684\u5b89\u5168\u6388\u6b0a."
      },
      {
        "MSG_EDITPOLICY_REQUIRE_PERMISSION_INFO", "\u60a8\u81f3\u5c11\u5fc5\u9808\u8f38\u5165\u4e00\u500b\u6b0a\u9650, \u624d\u80fd\u7de8\u8f2f\u5b89\u5168\u6388\u6b0a."
      },
      {
        "MSG_EDITPOLICY_REQUIRE_PRINCIPAL_INFO", "\u60a8\u81f3\u5c11\u5fc5\u9808\u8f38\u5165\u4e00\u500b\u4f7f\u7528\u8005\u6216\u89d2\u8272, \u624d\u80fd\u7de8\u8f2f\u5b89\u5168\u6388\u6b0a."
      },
      {
        "INFO_MSG_USER_UPDATED", "\u5df2\u66f4\u65b0\u4f7f\u7528\u8005 %s."
      },
      //User Name
      {
        "INFO_MSG_NEW_USER_ADDED", "\u5df2\u65b0\u589e\u4f7f\u7528\u8005 %s."
      },
      //User Name
      {
        "INFO_MSG_ROLE_UPDATED", "\u5df2\u66f4\u65b0\u89d2\u8272 %s."
      },
      //Role Name
      {
        "INFO_MSG_NEW_ROLE_ADDED", "\u5df2\u65b0\u589e\u89d2\u8272 %s."
      },
      //Role Name

      {
        "INFO_MSG_ADMINUSER_UPDATED", "\u5df2\u66f4\u65b0\u7ba1\u7406\u4f7f\u7528\u8005 %s."
      },
      //User name
      {
        "INFO_MSG_NEW_ADMINUSER_ADDED", "\u5df2\u65b0\u589e\u7ba1\u7406\u4f7f\u7528\u8005 %s."
      },
      //User name

      {
        "INFO_MSG_APPROLE_UPDATED", "\u5df2\u66f4\u65b0\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272 %s."
      },
      //AppRole name
      {
        "INFO_MSG_APPROLE_DELETED", "\u9078\u53d6\u7684\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272 %s (\u5c6c\u65bc\u61c9\u7528\u7a0b\u5f0f %s) \u5df2\u88ab\u522a\u9664."
      },
      //AppRole name, Application name
      {
        "INFO_MSG_NEW_APPROLE_ADDED", "\u5df2\u65b0\u589e\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272 %s."
      },
      //AppRole name

      {
        "INCORRECT_PASSWORD_SUMMARY", "\u76ee\u524d\u7684\u5bc6\u78bc\u4e0d\u6b63\u78ba."
      },
      {
        "INCORRECT_PASSWORD_DETAILS", "\u76ee\u524d\u7684\u5bc6\u78bc\u4e0d\u6b63\u78ba. \u8acb\u8f38\u5165\u6b63\u78ba\u7684\u5bc6\u78bc."
      },
      {
        "PASSWORD_NOT_MATCH_SUMMARY", "\u5bc6\u78bc\u4e0d\u7b26."
      },
      {
        "PASSWORD_NOT_MATCH_DETAILS", "\u5bc6\u78bc\u4e0d\u7b26. \u8acb\u6b63\u78ba\u7684\u78ba\u8a8d\u5bc6\u78bc."
      },

      //App Resources
      {
        "APP_RESOURCES", "\u61c9\u7528\u7a0b\u5f0f\u8cc7\u6e90"
      },
      {
        "APP_RESOURCES_HELPTEXT", "\u6b64\u61c9\u7528\u7a0b\u5f0f\u4e2d\u5efa\u7acb\u7684\u67e5\u8a62\u8cc7\u6e90\u57f7\u884c\u8655\u7406."
      },
      {
        "SEARCH_RESOURCES_HELP", "\u66ff\u6b64\u61c9\u7528\u7a0b\u5f0f\u4e2d\u5efa\u7acb\u7684\u8cc7\u6e90\u57f7\u884c\u8655\u7406, \u6307\u5b9a\u8981\u641c\u5c0b\u7684\u8cc7\u6e90\u985e\u578b\u548c\u540d\u7a31."
      },
      {
        "RESOURCE_TYPE", "\u8cc7\u6e90\u985e\u578b"
      },
      {
        "RESOURCES", "\u8cc7\u6e90"
      },
      {
        "RESOURCE_ACTIONS", "\u52d5\u4f5c"
      },
      {
        "RESOURCE_NAME", "\u8cc7\u6e90\u540d\u7a31"
      },
      {
        "SEARCH_RESOURCE_NAME_TEXT_SHORTDESC", "\u6307\u5b9a\u8981\u641c\u5c0b\u7684\u5b8c\u6574\u8cc7\u6e90\u540d\u7a31\u6216\u90e8\u5206\u540d\u7a31."
      },
      {
        "SEARCH_RESOURCE_BUTTON_SHORTDESC", "\u6309\u4e00\u4e0b\u6b64\u8655, \u641c\u5c0b\u6307\u5b9a\u8cc7\u6e90\u985e\u578b\u548c\u540d\u7a31\u7684\u8cc7\u6e90."
      },
      {
        "APP_RESOURCES_TABLE_SUMMARY", "\u5df2\u641c\u5c0b\u6307\u5b9a\u8cc7\u6e90\u985e\u578b\u548c\u540d\u7a31\u7684\u8cc7\u6e90."
      },
      {
        "MSG_NO_RESOURCES_FOUND", "\u5728\u9078\u53d6\u7684\u61c9\u7528\u7a0b\u5f0f\u4e2d\u627e\u4e0d\u5230\u8cc7\u6e90\u57f7\u884c\u8655\u7406."
      },
      {
        "MSG_NO_RESOURCE_TYPES", "<\u627e\u4e0d\u5230\u8cc7\u6e90>"
      },

      // Obsolete messages
      {
        "TOOLBAR_ADDFOLDER", "\u904e\u6642\u7684\u8a0a\u606f"
      },
      {
        "CONFIRMREMOVE_CREDMAP", "\u904e\u6642\u7684\u8a0a\u606f"
      },
      {
        "ADD_FOLDER", "\u904e\u6642\u7684\u8a0a\u606f"
      },
      {
        "ADDFOLDER_HELPTEXT", "\u904e\u6642\u7684\u8a0a\u606f"
      },
      {
        "FOLDER_NAME", "\u904e\u6642\u7684\u8a0a\u606f"
      },
      {
        "SELECT_FOLDER", "\u904e\u6642\u7684\u8a0a\u606f"
      },
      {
        "FOLDERNAME_REQUIRED_MSG", "\u904e\u6642\u7684\u8a0a\u606f"
      },
      {
        "DIALOG_ADDROLE_SHUTTLE_LEADINGHEADER", "\u904e\u6642\u7684\u8a0a\u606f"
      },
      {
        "DIALOG_ADDROLE_SHUTTLE_TRAILINGHEADER", "\u904e\u6642\u7684\u8a0a\u606f"
      },

      //Admin Roles Navigation Tree
      {
        "ADMIN_ROLES_BROWSER_TITLE", "\u7ba1\u7406\u89d2\u8272"
      },
      //Detail Pages - Security/ManageAdminRoles
      {
        "ADMINROLE_PAGE_TITLE", "\u7ba1\u7406\u89d2\u8272"
      },
      {
        "ADMINROLE_PAGE_HELPTEXT",
        "\u9019\u4e9b\u662f\u6709\u6b0a\u57f7\u884c\u7cfb\u7d71\u5143\u4ef6\u8207\u61c9\u7528\u7a0b\u5f0f\u4e4b\u7ba1\u7406\u529f\u80fd\u7684\u4f7f\u7528\u8005. \u60a8\u53ef\u4ee5\u65b0\u589e\u6216\u79fb\u9664\u8b58\u5225\u5b58\u653e\u5340\u7684\u4f7f\u7528\u8005\u6216\u89d2\u8272, \u4ee5\u7ba1\u7406\u300c\u7ba1\u7406\u89d2\u8272\u300d\u7684\u6210\u54e1 . \u4efb\u4f55\u4f7f\u7528\u8005\u6216\u89d2\u8272\u5747\u53ef\u88ab\u6388\u4e88\u7ba1\u7406\u89d2\u8272."
      },

      //Confirmation strings
      {
        "DIALOG_CONFIRMREMOVE_ADMINPRIVILEGE", "\u78ba\u5b9a\u8981\u79fb\u9664\u6240\u9078\u4f7f\u7528\u8005\u7684\u7ba1\u7406\u6b0a\u9650?"
      },

      {
        "ADD_MEMBER", "\u65b0\u589e\u6210\u54e1"
      },
      {
        "REMOVE_MEMBER", "\u79fb\u9664\u6210\u54e1"
      },

      {
        "ADD_MEMBER_SHORTDESC", "\u65b0\u589e\u5177\u300c\u7ba1\u7406\u89d2\u8272\u300d\u6210\u54e1\u8eab\u5206\u7684\u4f7f\u7528\u8005"
      },
      {
        "REMOVE_MEMBER_SHORTDESC", "\u79fb\u9664\u5177\u300c\u7ba1\u7406\u89d2\u8272\u300d\u6210\u54e1\u8eab\u5206\u7684\u4f7f\u7528\u8005"
      },

      {
        "FARM_ADMINISTRATOR", "\u57f7\u884c\u8655\u7406\u5340\u7ba1\u7406\u54e1"
      },
      //Assign Users Page Strings - Security/ManageAdminRoles/AssignUsers
      {
        "ASSIGN_USERS_BROWSER_TITLE", "\u65b0\u589e\u7ba1\u7406\u89d2\u8272\u6210\u54e1"
      },
      {
        "ASSIGNUSERS_PAGE_TITLE", "\u65b0\u589e\u7ba1\u7406\u89d2\u8272\u6210\u54e1"
      },
      {
        "ASSIGNUSERS_PAGE_HELPTEXT",
        "\u641c\u5c0b\u4e26\u9078\u53d6\u8981\u6307\u6d3e\u7ba1\u7406\u89d2\u8272\u7684\u4f7f\u7528\u8005. \u7cfb\u7d71\u6703\u5c07\u5728\u8868\u683c\u4e2d\u9078\u53d6\u7684\u4f7f\u7528\u8005\u65b0\u589e\u70ba\u7ba1\u7406\u89d2\u8272\u6210\u54e1. \u60a8\u53ea\u80fd\u5728\u6b64\u9801\u9762\u4e2d\u6307\u6d3e\u7ba1\u7406\u89d2\u8272\u7d66\u4f7f\u7528\u8005. \u5982\u679c\u627e\u4e0d\u5230\u60f3\u8981\u6307\u6d3e\u7ba1\u7406\u89d2\u8272\u7684\u4f7f\u7528\u8005, \u53ef\u4ee5\u79fb\u81f3\u300c\u4f7f\u7528\u8005\u300d\u9801\u9762\u4f86\u7ba1\u7406\u8b58\u5225\u5b58\u653e\u5340\u4e2d\u7684\u4f7f\u7528\u8005\u548c\u89d2\u8272."
      },
      {
        "SEARCH_USER_NAME_SHORTDESC", "\u8f38\u5165\u8981\u641c\u5c0b\u7684\u4f7f\u7528\u8005\u540d\u7a31. \u53ef\u4ee5\u4f7f\u7528\u842c\u7528\u5b57\u5143 '*' \u4f86\u6307\u5b9a\u540d\u7a31."
      },
      {
        "SEARCH_USERS", "\u641c\u5c0b\u4f7f\u7528\u8005"
      },
      {
        "SEARCH_ROLE_NAME_SHORTDESC", "\u8f38\u5165\u8981\u641c\u5c0b\u7684\u4e3b\u8981\u9805\u76ee\u540d\u7a31. \u53ef\u4ee5\u4f7f\u7528\u5b8c\u6574\u540d\u7a31\u6216\u90e8\u5206\u540d\u7a31\u4f86\u9032\u884c\u641c\u5c0b."
      },
      {
        "SEARCH_ENTERPRISE_ROLE_NAME_SHORTDESC", "\u8f38\u5165\u8981\u641c\u5c0b\u7684\u7fa4\u7d44\u540d\u7a31. \u53ef\u4ee5\u4f7f\u7528\u842c\u7528\u5b57\u5143 '*' \u4f86\u6307\u5b9a\u540d\u7a31."
      },
      {
        "SEARCH_ROLES", "\u641c\u5c0b\u89d2\u8272"
      },
      {
        "SEARCH_GROUPS", "\u641c\u5c0b\u7fa4\u7d44"
      },
      {
        "SEARCHED_PRINCIPALS", "\u5df2\u641c\u5c0b\u7684\u4e3b\u8981\u9805\u76ee"
      },
      {
        "SEARCHED_SYSTEM_POLICIES", "\u5df2\u641c\u5c0b\u7684\u7cfb\u7d71\u6388\u6b0a"
      },

      // Success Messages
      {
        "INFO_MSG_ASSIGN_ADMINROLE", "\u5df2\u5c07\u7ba1\u7406\u89d2\u8272\u6307\u6d3e\u7d66\u4f7f\u7528\u8005."
      },
      {
        "INFO_MSG_ASSIGN_USER_ADMINROLE", "\u5df2\u9806\u5229\u5c07\u300cWebLogic \u7db2\u57df\u300d\u7ba1\u7406\u89d2\u8272\u6307\u6d3e\u7d66\u4f7f\u7528\u8005 %s."
      },
      {
        "INFO_MSG_ASSIGN_ROLE_ADMINROLE", "\u5df2\u9806\u5229\u5c07\u300cWebLogic \u7db2\u57df\u300d\u7ba1\u7406\u89d2\u8272\u6307\u6d3e\u7d66\u89d2\u8272 %s."
      },

      // Error Messages
      {
        "ERROR_MSG_CANNOT_REMOVE_ADMINROLE_OF_CURRENTUSER",
        "\u60a8\u7121\u6cd5\u79fb\u9664\u76ee\u524d\u4f7f\u7528\u8005\u7684\u7ba1\u7406\u54e1\u6b0a\u9650. \u8acb\u5148\u4ee5\u5176\u4ed6\u4f7f\u7528\u8005\u8eab\u5206\u767b\u5165, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21."
      },

      // Shortdescs and accessibility
      {
        "EMPTY_TEXT", ""
      },
      {
        "CREATE_USER_SHORTDESC", "\u5efa\u7acb\u65b0\u4f7f\u7528\u8005"
      },
      {
        "CREATELIKE_USER_SHORTDESC", "\u5efa\u7acb\u5167\u5bb9\u8207\u6240\u9078\u4f7f\u7528\u8005\u76f8\u540c\u7684\u65b0\u4f7f\u7528\u8005"
      },
      {
        "EDIT_USER_SHORTDESC", "\u7de8\u8f2f\u9078\u53d6\u7684\u4f7f\u7528\u8005"
      },
      {
        "REMOVE_USER_SHORTDESC", "\u79fb\u9664\u9078\u53d6\u7684\u4f7f\u7528\u8005"
      },
      {
        "CREATE_ROLE_SHORTDESC", "\u5efa\u7acb\u65b0\u89d2\u8272"
      },
      {
        "CREATELIKE_ROLE_SHORTDESC", "\u5efa\u7acb\u5167\u5bb9\u8207\u6240\u9078\u89d2\u8272\u76f8\u540c\u7684\u65b0\u89d2\u8272"
      },
      {
        "EDIT_ROLE_SHORTDESC", "\u7de8\u8f2f\u9078\u53d6\u7684\u89d2\u8272"
      },
      {
        "REMOVE_ROLE_SHORTDESC", "\u79fb\u9664\u9078\u53d6\u7684\u89d2\u8272"
      },
      {
        "RELATED_LINK_SHORTDESC", "\u76f8\u95dc\u9023\u7d50"
      },
      {
        "ADMINUSER_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u6b64\u300cWebLogic \u7db2\u57df\u300d\u4e2d\u7684\u6240\u6709\u7ba1\u7406\u4f7f\u7528\u8005\u6e05\u55ae."
      },
      {
        "ASSIGN_USER_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u53ef\u4ee5\u6307\u6d3e\u7d66\u7ba1\u7406\u89d2\u8272\u7684\u6240\u6709\u4f7f\u7528\u8005."
      },
      {
        "USERS_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u300cWebLogic \u7db2\u57df\u300d\u8b58\u5225\u5b58\u653e\u5340\u4e2d\u7684\u6240\u6709\u4f7f\u7528\u8005."
      },
      {
        "ROLES_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u300cWebLogic \u7db2\u57df\u300d\u8b58\u5225\u5b58\u653e\u5340\u4e2d\u7684\u6240\u6709\u89d2\u8272."
      },
      {
        "SELECT_USERS", "\u9078\u53d6\u4f7f\u7528\u8005"
      },
      {
        "SELECT_ROLES", "\u9078\u53d6\u89d2\u8272"
      },
      {
        "SELECT_GROUPS", "\u9078\u53d6\u7fa4\u7d44"
      },
      {
        "EDITROLE_ROLE_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u6b64\u89d2\u8272\u6240\u542b\u7684\u89d2\u8272\u6210\u54e1."
      },
      {
        "EDITROLE_USER_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u88ab\u6388\u4e88\u6b64\u89d2\u8272\u7684\u4f7f\u7528\u8005."
      },
      {
        "ADD_ROLES_SHORTDESC", "\u65b0\u589e\u89d2\u8272"
      },
      {
        "ADD_USERS_SHORTDESC", "\u65b0\u589e\u4f7f\u7528\u8005"
      },
      {
        "ADD_GROUPS_SHORTDESC", "\u65b0\u589e\u7fa4\u7d44"
      },
      {
        "SEARCH_CREDENTIALS", "\u641c\u5c0b\u8b49\u660e\u8cc7\u6599"
      },
      {
        "CREDENTIAL_TREE_SUMMARY", "\u6b64\u6a39\u72c0\u7d50\u69cb\u8868\u683c\u986f\u793a\u300cWebLogic \u7db2\u57df\u300d\u8b49\u660e\u8cc7\u6599\u5b58\u653e\u5340\u4e2d\u7684\u6240\u6709\u8b49\u660e\u8cc7\u6599."
      },
      {
        "SEARCH_PERM_SHORTDESC", "\u8f38\u5165\u8981\u641c\u5c0b\u7684\u5b8c\u6574\u6216\u90e8\u5206\u6b0a\u9650\u540d\u7a31"
      },
      {
        "SEARCH_APP_POLICIES_SHORTDESC", "\u641c\u5c0b\u61c9\u7528\u7a0b\u5f0f\u5b89\u5168\u6388\u6b0a"
      },
      {
        "SEARCH_PRIN_SHORTDESC", "\u8f38\u5165\u8981\u641c\u5c0b\u7684\u4e3b\u8981\u9805\u76ee\u540d\u7a31"
      },
      {
        "CREATE_APP_POLICY_SHORTDESC", "\u5efa\u7acb\u65b0\u61c9\u7528\u7a0b\u5f0f\u5b89\u5168\u6388\u6b0a"
      },
      {
        "CREATELIKE_APP_POLICY_SHORTDESC", "\u5efa\u7acb\u5167\u5bb9\u8207\u6240\u9078\u61c9\u7528\u7a0b\u5f0f\u5b89\u5168\u6388\u6b0a\u76f8\u540c\u7684\u65b0\u61c9\u7528\u7a0b\u5f0f\u5b89\u5168\u6388\u6b0a"
      },
      {
        "EDIT_APP_POLICY_SHORTDESC", "\u7de8\u8f2f\u9078\u53d6\u7684\u61c9\u7528\u7a0b\u5f0f\u5b89\u5168\u6388\u6b0a"
      },
      {
        "DELETE_APP_POLICY_SHORTDESC", "\u522a\u9664\u9078\u53d6\u7684\u61c9\u7528\u7a0b\u5f0f\u5b89\u5168\u6388\u6b0a"
      },
      {
        "APPPOLICIES_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u7684\u662f\u539f\u5247\u5b58\u653e\u5340\u4e2d\u7684\u6240\u6709\u61c9\u7528\u7a0b\u5f0f\u5b89\u5168\u6388\u6b0a."
      },
      {
        "ADD_PERMISSION_SHORTDESC", "\u65b0\u589e\u6b0a\u9650"
      },
      {
        "EDIT_PERMISSION_SHORTDESC", "\u7de8\u8f2f\u9078\u53d6\u7684\u6b0a\u9650"
      },
      {
        "DELETE_PERMISSION_SHORTDESC", "\u522a\u9664\u9078\u53d6\u7684\u6b0a\u9650"
      },
      {
        "DELETE_PRIN_SHORTDESC", "\u522a\u9664\u9078\u53d6\u7684\u4f7f\u7528\u8005\u6216\u89d2\u8272"
      },
      {
        "EDITPRIN_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u5df2\u6388\u4e88\u6b64\u539f\u5247\u7684\u6240\u6709\u4f7f\u7528\u8005\u8207\u89d2\u8272."
      },
      {
        "EDITPERM_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u6240\u9078\u6b0a\u9650\u7684\u6240\u6709\u539f\u5247."
      },
      {
        "EDITRESOURCE_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u6240\u9078\u8cc7\u6e90\u6216\u4e3b\u8981\u9805\u76ee\u7684\u6240\u6709\u539f\u5247."
      },
      {
        "CREATE_APP_ROLE_SHORTDESC", "\u5efa\u7acb\u65b0\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "CREATELIKE_APP_ROLE_SHORTDESC", "\u5efa\u7acb\u5167\u5bb9\u8207\u6240\u9078\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u76f8\u540c\u7684\u65b0\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "EDIT_APP_ROLE_SHORTDESC", "\u7de8\u8f2f\u9078\u53d6\u7684\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "DELETE_APP_ROLE_SHORTDESC", "\u522a\u9664\u9078\u53d6\u7684\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "APPROLES_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u539f\u5247\u5b58\u653e\u5340\u4e2d\u7684\u6240\u6709\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272."
      },
      {
        "SEARCH_APP_ROLES", "\u641c\u5c0b\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "SEARCH_APP_ROLES_SHORTDESC", "\u8f38\u5165\u8981\u641c\u5c0b\u7684\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u540d\u7a31"
      },
      {
        "SEARCH_ADMIN_POLICIES", "\u641c\u5c0b\u7ba1\u7406\u539f\u5247"
      },
      {
        "SEARCH_SYS_POLICIES", "\u641c\u5c0b\u7cfb\u7d71\u5b89\u5168\u6388\u6b0a"
      },
      {
        "ADMINPOLICIES_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u539f\u5247\u5b58\u653e\u5340\u4e2d\u7684\u6240\u6709\u7ba1\u7406\u539f\u5247."
      },
      {
        "SYSPOLICIES_TABLE_SUMMARY", "\u6b64\u8868\u683c\u986f\u793a\u7684\u662f\u539f\u5247\u5b58\u653e\u5340\u4e2d\u7684\u6240\u6709\u7cfb\u7d71\u5b89\u5168\u6388\u6b0a."
      },
      {
        "CREATE_SYS_POLICY_SHORTDESC", "\u5efa\u7acb\u65b0\u7cfb\u7d71\u5b89\u5168\u6388\u6b0a"
      },
      {
        "CREATELIKE_SYS_POLICY_SHORTDESC", "\u5efa\u7acb\u5167\u5bb9\u8207\u6240\u9078\u7cfb\u7d71\u5b89\u5168\u6388\u6b0a\u76f8\u540c\u7684\u65b0\u7cfb\u7d71\u5b89\u5168\u6388\u6b0a"
      },
      {
        "EDIT_SYS_POLICY_SHORTDESC", "\u7de8\u8f2f\u9078\u53d6\u7684\u7cfb\u7d71\u5b89\u5168\u6388\u6b0a"
      },
      {
        "DELETE_SYS_POLICY_SHORTDESC", "\u522a\u9664\u9078\u53d6\u7684\u7cfb\u7d71\u5b89\u5168\u6388\u6b0a"
      },

      //Password change
      {
        "PASSWORD_INVALID_PASSWORD", "\u7121\u6548\u7684\u5bc6\u78bc"
      },
      {
        "PASSWORD_USERNAME_NOT_ALLOWED", "\u4e0d\u5141\u8a31\u8f38\u5165\u4f7f\u7528\u8005\u540d\u7a31\u4f5c\u70ba\u5bc6\u78bc. \u8acb\u8f38\u5165\u5176\u4ed6\u503c."
      },

      {
        "MSG_USER_NAME_EXIST_DETAIL", "\u4f7f\u7528\u8005\u540d\u7a31 %s \u5df2\u7d93\u5b58\u5728. \u8acb\u9078\u64c7\u5176\u4ed6\u540d\u7a31."
      },
      {
        "MSG_USER_NAME_EXIST_SUMMARY", "\u73fe\u6709\u7684\u4f7f\u7528\u8005\u540d\u7a31"
      },
      {
        "CLOSE", "\u95dc\u9589"
      },

      {
        "APPLICATION_NAME", "\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31"
      },
      {
        "INFO_MSG_POLICY_UPDATED", "\u5df2\u9806\u5229\u66f4\u65b0\u5b89\u5168\u6388\u6b0a."
      },
      {
        "INFO_MSG_NEW_POLICY_ADDED", "\u5df2\u9806\u5229\u65b0\u589e\u5b89\u5168\u6388\u6b0a."
      },
      {
        "INFO_MSG_POLICY_DELETED", "\u5df2\u522a\u9664\u9078\u53d6\u7684\u5b89\u5168\u6388\u6b0a."
      },
      {
        "LINK_TO_WLS_CONSOLE_USER_MGMT",
        "\u82e5\u8981\u7ba1\u7406\u300cWebLogic \u7db2\u57df\u300d\u4e2d\u7684\u4f7f\u7528\u8005\u548c\u7fa4\u7d44, \u8acb\u4f7f\u7528 <a href=\"%s\" TARGET=\"_blank\">Oracle WebLogic \u4f3a\u670d\u5668\u5b89\u5168\u63d0\u4f9b\u8005</a>."
      },
      {
        "GRANT_TO", "\u6388\u6b0a\u7d66"
      },
      {
        "CODEBASE_SHORTDESC", "\u6307\u5b9a\u7a0b\u5f0f\u78bc\u7684\u4f4d\u7f6e. \u60a8\u53ef\u4ee5\u5728\u7a0b\u5f0f\u78bc\u57fa\u790e\u4e2d\u4f7f\u7528 '*' \u6216 '-' \u9019\u5169\u500b\u842c\u7528\u5b57\u5143, \u4f8b\u5982 file:${java.home}/lib/foo/bar.jar, http://example.com/applets/* \u6216 http://example.com/applets/-"
      },

      //Confirmation Dialogs
      {
        "DIALOG_CONFIRMREMOVE_APPROLE_SHORT", "\u522a\u9664\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "DIALOG_CONFIRMREMOVE_APPROLE_DETAIL", "\u60a8\u9078\u64c7\u522a\u9664\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272 %s. \u8981\u9032\u884c\u522a\u9664\u55ce?"
      },
      {
        "DIALOG_CONFIRMREMOVE_APPPOLICY_SHORT", "\u522a\u9664\u61c9\u7528\u7a0b\u5f0f\u539f\u5247"
      },
      {
        "DIALOG_CONFIRMREMOVE_APPPOLICY_DETAIL", "\u60a8\u5df2\u7d93\u9078\u64c7\u522a\u9664\u4e3b\u8981\u9805\u76ee\u7684\u6240\u9078\u61c9\u7528\u7a0b\u5f0f\u539f\u5247, %s. \u8981\u9032\u884c\u522a\u9664\u55ce?"
      },
      {
        "DIALOG_CONFIRMREMOVE_SYSPOLICY_SHORT", "\u522a\u9664\u7cfb\u7d71\u539f\u5247"
      },
      {
        "DIALOG_CONFIRMREMOVE_SYSPOLICY_DETAIL", "\u60a8\u9078\u64c7\u522a\u9664\u7cfb\u7d71\u539f\u5247 %s. \u8981\u9032\u884c\u522a\u9664\u55ce?"
      },

      {
        "DIALOG_CONFIRMREMOVE_USER_FROM_APPROLE_SHORT", "\u79fb\u9664\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u7684\u4f7f\u7528\u8005"
      },
      {
        "DIALOG_CONFIRMREMOVE_USER_FROM_APPROLE_DETAIL", "\u60a8\u9078\u64c7\u79fb\u9664\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u7684\u4f7f\u7528\u8005 %s. \u8981\u9032\u884c\u79fb\u9664\u55ce?"
      },
      {
        "DIALOG_CONFIRMREMOVE_ROLE_FROM_APPROLE_SHORT", "\u79fb\u9664\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u7684\u89d2\u8272"
      },
      {
        "DIALOG_CONFIRMREMOVE_ROLE_FROM_APPROLE_DETAIL", "\u60a8\u9078\u64c7\u79fb\u9664\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u7684\u89d2\u8272 %s. \u8981\u9032\u884c\u79fb\u9664\u55ce?"
      },
      {
        "MSG_CODEBASE_FORMAT_INVALID_SHORT", "\u7a0b\u5f0f\u78bc\u57fa\u790e\u540d\u7a31\u7684\u683c\u5f0f\u7121\u6548."
      },
      {
        "MSG_CODEBASE_FORMAT_INVALID_DETAIL", "\u8acb\u4f7f\u7528\u4e0b\u5217\u683c\u5f0f\u4e26\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d, file:${java.home}/lib/foo/bar.jar, http://example.com/applets/*"
      },

      // Permissions Duplication Message
      {
        "MSG_PERMISSION_DUPLICATED_SHORT", "\u6b0a\u9650\u5df2\u7d93\u5b58\u5728."
      },
      {
        "MSG_NO_APPLICATION_SELECTED", "\u9078\u53d6\u8981\u5efa\u7acb\u89d2\u8272\u7684\u61c9\u7528\u7a0b\u5f0f."
      },
      {
        "MSG_PERMISSION_DUPLICATED",
        "\u5df2\u5728\u6e05\u55ae\u4e2d\u65b0\u589e\u76f8\u540c\u7684\u6b0a\u9650. \u6b0a\u9650\u985e\u5225: %s, \u8cc7\u6e90\u540d\u7a31: %s, \u6b0a\u9650\u52d5\u4f5c: %s."
      },
      {
        "MSG_PERMISSION_ONLY_DUPLICATED", "\u6b0a\u9650 %s \u5df2\u7d93\u52a0\u5230\u76ee\u524d\u7684\u6388\u6b0a."
      },
      {
        "MSG_ROLENAME_EXIST_SHORT", "\u89d2\u8272\u540d\u7a31\u5df2\u7d93\u5b58\u5728"
      },
      {
        "MSG_INVALID_CUSTOM_ROLENAME", "\u6307\u5b9a\u7684\u89d2\u8272\u540d\u7a31\u5df2\u4fdd\u7559\u4f9b\u533f\u540d\u6216\u8a8d\u8b49\u7684\u89d2\u8272\u4f7f\u7528."
      },
      {
        "MSG_ROLENAME_EXIST_DETAIL", "\u89d2\u8272\u540d\u7a31 %s \u5df2\u7d93\u5b58\u5728. \u8acb\u9078\u64c7\u5176\u4ed6\u89d2\u8272\u540d\u7a31."
      },
      {
        "MSG_INVALID_ROLENAME_FORMAT_SHORT", "\u89d2\u8272\u540d\u7a31\u7684\u683c\u5f0f\u7121\u6548."
      },
      {
        "MSG_INVALID_ROLENAME_FORMAT_DETAIL",
        "\u89d2\u8272\u540d\u7a31 %s \u7684\u683c\u5f0f\u7121\u6548. \u89d2\u8272\u540d\u7a31\u4e2d\u53ea\u5141\u8a31\u5b57\u6bcd, \u6578\u5b57, - \u6216 _ \u5b57\u5143, \u4f8b\u5982 foo_bar, app-admin-role."
      },
      {
        "MSG_INVALID_NAME_FORMAT_SHORT", "\u540d\u7a31\u7684\u683c\u5f0f\u7121\u6548."
      },
      {
        "MSG_INVALID_NAME_FORMAT_DETAIL", "\u540d\u7a31 %s \u7684\u683c\u5f0f\u7121\u6548. \u540d\u7a31\u53ea\u80fd\u5305\u542b\u5b57\u6bcd\u3001\u6578\u5b57\u6216\u7279\u6b8a\u5b57\u5143 -._."
      },
      {
        "MSG_INVALID_CRED_KEY_NAME_FORMAT_DETAIL", "\u8b49\u660e\u8cc7\u6599\u91d1\u9470 %s \u7684\u683c\u5f0f\u7121\u6548. \u540d\u7a31\u53ea\u80fd\u5305\u542b\u5b57\u6bcd\u3001\u6578\u5b57\u6216\u7279\u6b8a\u5b57\u5143 -_.=#."
      },

      {
        "DIALOG_WARNING_APPROLE_TITLE", "\u6b63\u5728\u91cd\u8a2d\u60a8\u7684\u8b8a\u66f4."
      },
      {
        "DIALOG_WARNING_CHANGEAPP", "\u5982\u679c\u60a8\u8b8a\u66f4\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31, \u7cfb\u7d71\u5c07\u6703\u91cd\u8a2d\u60a8\u6240\u505a\u7684\u8b8a\u66f4. \u8981\u9032\u884c\u8b8a\u66f4\u55ce?"
      },
      {
        "DIALOG_WARNING_POLICY_TITLE", "\u6b63\u5728\u91cd\u8a2d\u60a8\u7684\u8b8a\u66f4."
      },

      {
        "NAME_EXIST", "\u540d\u7a31\u5df2\u7d93\u5b58\u5728."
      },

      {
        "INFO_MSG_SELECT_APPROLE_SHORT", "\u9078\u53d6\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272"
      },
      {
        "INFO_MSG_SELECT_APPROLE_DETAIL", "\u672a\u9078\u53d6\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272. \u8acb\u9078\u53d6\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u4ee5\u7e7c\u7e8c."
      },
      {
        "MSG_APPROLE_DELETED_SHORT", "\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u4e0d\u5b58\u5728."
      },
      {
        "MSG_APPROLE_DELETED_DETAIL", "\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272 %s \u4e0d\u5b58\u5728. \u8a72\u89d2\u8272\u53ef\u80fd\u5df2\u5728\u60a8\u5617\u8a66\u66f4\u65b0\u6642\u88ab\u522a\u9664. \u8acb\u6aa2\u67e5\u8a72\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272\u662f\u5426\u5b58\u5728."
      },

      {
        "MSG_INVALID_ACTION_FORMAT_SHORT", "\u52d5\u4f5c\u7684\u683c\u5f0f\u7121\u6548."
      },
      {
        "MSG_INVALID_ACTION_FORMAT_DETAIL", "\u52d5\u4f5c %s \u7684\u683c\u5f0f\u7121\u6548. \u5141\u8a31\u9075\u5faa ([\\p{L}_*][\\p{L}\\p{N}-_.,:* ]) \u6a23\u5f0f\u4e14\u4f7f\u7528\u9017\u865f\u5340\u9694\u7684\u52d5\u4f5c."
      },
      {
        "MSG_INVALID_PERMISSION_FORMAT_SHORT", "\u6b0a\u9650\u7684\u683c\u5f0f\u7121\u6548."
      },
      {
        "MSG_INVALID_PERMISSION_FORMAT_DETAIL", "\u6b0a\u9650 %s \u7684\u683c\u5f0f\u7121\u6548. \u5141\u8a31\u9075\u5faa ([ ]*[a-zA-Z][a-zA-Z-_.,]*[ ]*) \u6a23\u5f0f\u7684\u6b0a\u9650\u540d\u7a31."
      },
      {
        "MSG_INVALID_SEARCH_FORMAT_SHORT", "\u641c\u5c0b\u95dc\u9375\u5b57\u7684\u683c\u5f0f\u7121\u6548."
      },
      {
        "MSG_INVALID_SEARCH_FORMAT_DETAIL", "\u641c\u5c0b\u95dc\u9375\u5b57 %s \u7684\u683c\u5f0f\u7121\u6548. \u53ea\u5141\u8a31\u6578\u5b57\u3001\u5b57\u4e32\u6216\u67d0\u4e9b\u7279\u6b8a\u5b57\u5143 -_.#=*+?,:$)(}{."
      },

      {
        "USERS_ROLES_HELPTEXT", "\u9078\u53d6\u8981\u65b0\u589e\u81f3\u539f\u5247\u7684\u53d7\u6b0a\u8005 (\u4f7f\u7528\u8005, \u7fa4\u7d44\u6216\u61c9\u7528\u7a0b\u5f0f\u89d2\u8272)."
      },
      {
        "USERS_GROUPS_HELPTEXT", "\u9078\u53d6\u8981\u65b0\u589e\u81f3\u539f\u5247\u7684\u53d7\u6b0a\u8005 (\u4f7f\u7528\u8005\u6216\u7fa4\u7d44)."
      },
      {
        "APP_SEARCH_APPPOLICIES_HELP",
        "\u8f38\u5165\u4e3b\u8981\u9805\u76ee\u6216\u6b0a\u9650\u7684\u641c\u5c0b\u95dc\u9375\u5b57, \u4ee5\u67e5\u8a62\u61c9\u7528\u7a0b\u5f0f\u5b89\u5168\u6388\u6b0a. \u82e5\u61c9\u7528\u7a0b\u5f0f\u4f7f\u7528\u7684\u5206\u5272\u4e0d\u540c\u65bc\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31, \u8acb\u4f7f\u7528\u61c9\u7528\u7a0b\u5f0f\u5206\u5272\u4f86\u641c\u5c0b."
      },
      {
        "SEARCH_APPPOLICIES_HELP",
        "\u9078\u53d6\u61c9\u7528\u7a0b\u5f0f\u5206\u5272\u3001\u4e3b\u8981\u9805\u76ee\u985e\u578b\u4e26\u8996\u9700\u8981\u9078\u53d6\u641c\u5c0b\u95dc\u9375\u5b57, \u4ee5\u67e5\u8a62\u539f\u5247\u5b58\u653e\u5340\u4e2d\u7684\u61c9\u7528\u7a0b\u5f0f\u5b89\u5168\u6388\u6b0a. \u9078\u53d6\u7d50\u679c\u8868\u683c\u4e2d\u7684\u4e3b\u8981\u9805\u76ee, \u5373\u53ef\u6aa2\u8996\u5df2\u6307\u6d3e\u7684\u539f\u5247."
      },
      {
        "SEARCH_SYSPOLICIES_HELP", "\u9078\u53d6\u6388\u6b0a\u985e\u578b\u4e26\u8f38\u5165\u7a0b\u5f0f\u78bc\u57fa\u790e\u6216\u4e3b\u8981\u9805\u76ee\u7684\u641c\u5c0b\u95dc\u9375\u5b57, \u4ee5\u67e5\u8a62\u7cfb\u7d71\u5b89\u5168\u6388\u6b0a."
      },
      {
        "APP_SEARCH_APPROLES_HELP", "\u8f38\u5165\u89d2\u8272\u540d\u7a31\u7684\u641c\u5c0b\u95dc\u9375\u5b57, \u4ee5\u67e5\u8a62\u6b64\u61c9\u7528\u7a0b\u5f0f\u6240\u5b9a\u7fa9\u7684\u89d2\u8272. \u82e5\u61c9\u7528\u7a0b\u5f0f\u4f7f\u7528\u7684\u5206\u5272\u4e0d\u540c\u65bc\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31, \u8acb\u4f7f\u7528\u61c9\u7528\u7a0b\u5f0f\u5206\u5272\u4f86\u641c\u5c0b."
      },
      {
        "SEARCH_APPROLES_HELP", "\u9078\u53d6\u61c9\u7528\u7a0b\u5f0f\u5206\u5272\u4e26\u8f38\u5165\u89d2\u8272\u540d\u7a31\u7684\u641c\u5c0b\u95dc\u9375\u5b57, \u4ee5\u641c\u5c0b\u6b64\u61c9\u7528\u7a0b\u5f0f\u6240\u5b9a\u7fa9\u7684\u89d2\u8272."
      },
      {
        "ADD_PERMISSION_HELP", "\u5f9e\u6b64\u61c9\u7528\u7a0b\u5f0f\u4e2d\u4f7f\u7528\u7684\u6b0a\u9650\u548c\u8cc7\u6e90\u9078\u53d6. \u518d\u8f38\u5165\u641c\u5c0b\u689d\u4ef6\u4f86\u641c\u5c0b\u6b63\u78ba\u7684\u6b0a\u9650."
      },
      {
        "SEARCH_RESULTS", "\u641c\u5c0b\u7d50\u679c"
      },
      {
        "CUSTOMIZE_RESULTS", "\u81ea\u8a02"
      },
      {
        "CUSTOMIZE_RESULTS_HELP", "\u81ea\u8a02\u6240\u9078\u6b0a\u9650\u7684\u8cc7\u6e90\u6216\u52d5\u4f5c."
      },
      {
        "NEW_PERMISSION_DETAILS", "\u5728\u6b64\u8655\u9078\u53d6\u4ee5\u8f38\u5165\u65b0\u6b0a\u9650\u7684\u8a73\u7d30\u8cc7\u8a0a"
      },
      {
        "ADD_CODEBASE_PERMISSION_HELP",
        "\u9078\u53d6\u6b64\u7db2\u57df\u4e4b\u7cfb\u7d71\u539f\u5247\u4e2d\u6240\u4f7f\u7528\u7684\u6b0a\u9650\u548c\u8cc7\u6e90. \u7136\u5f8c, \u8f38\u5165\u641c\u5c0b\u689d\u4ef6\u4f86\u641c\u5c0b\u6b63\u78ba\u7684\u6b0a\u9650."
      },
      {
        "MSG_SELECT_PERMISSION_SHORT", "\u9078\u53d6\u6b0a\u9650"
      },
      {
        "MSG_SELECT_PERMISSION_DETAIL", "\u9078\u53d6\u641c\u5c0b\u7d50\u679c\u4e2d\u7684\u6b0a\u9650, \u6216\u5728\u6b64\u8f38\u5165\u8a73\u7d30\u8cc7\u8a0a."
      },
      {
        "NO_APPLICATION_SELECTED", "<\u672a\u9078\u53d6\u4efb\u4f55\u61c9\u7528\u7a0b\u5f0f>"
      },
      {
        "NO_APP_STRIPE_SELECTED", "<\u672a\u9078\u53d6\u4efb\u4f55\u61c9\u7528\u7a0b\u5f0f\u5206\u5272>"
      },
      {
        "NO_PERMISSION_FOUND", "<\u627e\u4e0d\u5230\u6b0a\u9650>"
      },
      {
        "NO_RESOURCE_TYPES_FOUND", "<\u627e\u4e0d\u5230\u8cc7\u6e90\u985e\u578b>"
      },
      {
        "SELECT_APPLICATION_FOR_SEARCH", "\u9078\u53d6\u8981\u641c\u5c0b\u7684\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31"
      },
      {
        "SELECT_APP_STRIPE_FOR_SEARCH", "\u61c9\u7528\u7a0b\u5f0f\u5206\u5272"
      },
      {
        "SELECT_PRINCIPALS", "\u60a8\u7684\u641c\u5c0b\u5df2\u50b3\u56de"
      },
      {
        "PRINCIPALS_MSG",
        "\u5167\u542b\u60a8\u76ee\u524d\u641c\u5c0b\u53c3\u6578\u7684\u67e5\u8a62\u50b3\u56de %s \u500b\u503c. \u9019\u53ef\u80fd\u9700\u8981\u4e00\u6bb5\u6642\u9593. \u8acb\u6309\u300c\u662f\u300d, \u7e7c\u7e8c\u9032\u884c\u4f5c\u696d, \u6216\u6309\u300c\u5426\u300d, \u8fd4\u56de\u641c\u5c0b\u756b\u9762."
      },
      {
        "APPLICATION_STRIPE_ID", "\u61c9\u7528\u7a0b\u5f0f\u5206\u5272"
      },
      {
        "MSG_FIELD_EMPTY", "\u5fc5\u8981\u6b04\u4f4d\u7a7a\u767d"
      },
      {
        "PRIN_ADVANCED", "\u9032\u968e\u9078\u9805"
      },
      {
        "PRIN_ADVANCED_MSG",
        "\u52fe\u9078\u6b64\u9078\u9805\u5373\u53ef\u5728\u6b64\u8f38\u5165\u4e3b\u8981\u9805\u76ee\u540d\u7a31, \u800c\u4e0d\u7528\u5f9e\u4e0a\u9762\u641c\u5c0b. \u6b64\u9078\u9805\u53ef\u7528\u65bc\u8207\u81ea\u8a02\u8a8d\u8b49\u7a0b\u5f0f\u76f8\u95dc\u7684\u9032\u968e\u5206\u6790\u85cd\u672c."
      },
      {
        "PRIN_ADVANCED_CHECK", "\u52fe\u9078\u6b64\u8655\u4ee5\u4f7f\u7528\u300c\u9032\u968e\u9078\u9805\u300d"
      },
      {
        "ALL_ACTIONS", "<\u6240\u6709\u52d5\u4f5c>"
      },
      {
        "NO_SEARCH_CONDUCTED", "\u672a\u57f7\u884c\u641c\u5c0b"
      },
  };
}
