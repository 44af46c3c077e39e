/*
 * Supplies the Japanese text for a keystore management screen as a Java resource bundle: one
 * static two-column table pairs each message key with its text, and the only method hands that
 * table to ListResourceBundle. Callers ask the bundle for a key, and the base class finds the text
 * by key rather than by position. When the lookup runs under a Japanese locale and this class has
 * no entry for a key, the search passes to the parent bundle in the standard chain. The entries
 * are labels, short descriptions, confirmations, prompts and error messages. Some of them hold %s
 * slots that the caller fills in order.
 */
package oracle.sysman.emas.rsc.security.keystore;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested base name carries the _ja suffix,
 * so the class name must keep that suffix and stay in this package to be found. Keys it does not
 * define are looked up in the parent bundle, and getString throws MissingResourceException only if
 * no bundle in the chain defines the key.
 */
public class SecurityKeystoreMsg_ja
  extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
   * constructor. This constructor must stay public and take no arguments, or loading fails for the
   * Japanese locale. It needs no body because all data lives in the static table.
   */
  public SecurityKeystoreMsg_ja() {
  }

  /**
   * Each inner array is one entry: index 0 is the String key and index 1 is the value, and the
   * base class looks values up by key, so row order does not matter. The text is written as Java
   * Unicode escapes, which the compiler turns into characters, and a value split with + across
   * lines is joined into one constant string at compile time. Some entries carry %s slots that
   * callers fill left to right. For example, KEYSTORE_CREATE_CONFIRM has two slots and
   * STRIPE_CREATE_CONFIRM has one, so a changed translation must keep the same number and order of
   * slots. Some values, such as GEN_CSR_HELPTEXT, start with <b> or <br> markup, while their _SD
   * siblings hold the same kind of text without <b>. The entries after the Field Description
   * marker are the *_DESC texts.
   */
  static final Object[][] contents = new Object[][] {{"KEYSTORE_MENU","\u30ad\u30fc\u30B9\u30C8\u30A2"},
                                                    {"KEYSTORE_PAGE_TITLE","\u30ad\u30FC\u30B9\u30C8\u30A2"},
                                                    {"KEYSTORE_PAGE_DESCTEXT","\u30ad\u30FC\u30B9\u30C8\u30A2\u306F\u3001\u30AD\u30FC\u304A\u3088\u3073\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u8A3C\u660E\u66F8\u306E" +
                                                                              "\u30EA\u30DD\u30B8\u30C8\u30EA\u3067\u3059\u3002\u3053\u308C\u3089\u306F\"\u30B9\u30C8\u30E9\u30A4\u30D7\"\u3068\u3044\u3046\u30CD\u30FC\u30E0\u30B9\u30DA\u30FC\u30B9\u306B\u7DE8\u6210\u3055\u308C" +
                                                                              "\u307E\u3059\u3002\u30B9\u30C8\u30E9\u30A4\u30D7\u307E\u305F\u306F\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u4F7F\u7528\u3059\u308B\u306B\u306F\u3001\u8868\u3067\u305D\u306E\u884C\u3092\u9078\u629E\u3057" +
                                                                              "\u3001\u30E1\u30CB\u30E5\u30FC\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u307E\u3059\u3002\u3053\u306E\u30DA\u30FC\u30B8\u3067\u306F\u3001\u30B9\u30C8\u30E9\u30A4\u30D7\u306E" +
                                                                              "\u4F5C\u6210\u3001\u30B9\u30C8\u30E9\u30A4\u30D7\u5185\u3067\u306E\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u4F5C\u6210\u3001\u30AD\u30FC\u30B9\u30C8\u30A2\u5185\u306E\u8A3C\u660E\u66F8" +
                                                                              "\u306E\u7BA1\u7406\u3001\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5909\u66F4\u3001\u30B9\u30C8\u30E9\u30A4\u30D7\u307E\u305F\u306F\u30AD\u30FC\u30B9\u30C8\u30A2\u306E" +
                                                                              "\u524A\u9664\u3092\u5B9F\u884C\u3067\u304D\u307E\u3059\u3002"},
                                                    {"OHS_KEYSTORE_PAGE_DESCTEXT","\u30AD\u30FC\u30B9\u30C8\u30A2\u306F\u3001\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u8A3C\u660E\u66F8\u306E" +
                                                                              "\u30EA\u30DD\u30B8\u30C8\u30EA\u3067\u3059\u3002\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u4F7F\u7528\u3059\u308B\u306B\u306F\u3001\u8868\u3067\u305D\u306E\u884C\u3092\u9078\u629E\u3057\u3066" +
                                                                              "\u30E1\u30CB\u30E5\u30FC\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u307E\u3059\u3002\u3053\u306E\u30DA\u30FC\u30B8\u3067\u306F\u3001\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u4F5C\u6210\u3001" +
                                                                              "\u30AD\u30FC\u30B9\u30C8\u30A2\u5185\u306E\u8A3C\u660E\u66F8\u306E\u7BA1\u7406\u3001\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u524A\u9664\u307E\u305F\u306F\u30A6\u30A9\u30EC\u30C3\u30C8\u3078\u306E\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8" +
                                                                              "\u3092\u5B9F\u884C\u3067\u304D\u307E\u3059\u3002OHS\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u540D\u306F\u3001\u30AD\u30FC\u30B9\u30C8\u30A2\u540D\u3092\u5F62\u6210\u3059\u308B\u30E6\u30FC\u30B6\u30FC\u304C" +
                                                                              "\u6307\u5B9A\u3059\u308B\u540D\u524D\u306E\u5148\u982D\u306B\u4ED8\u52A0\u3055\u308C\u307E\u3059\u3002"},
                                                    {"KEYSTORE_NOT_CONFIG_TEXT","\u30C9\u30E1\u30A4\u30F3\u306B\u30AD\u30FC\u30B9\u30C8\u30A2\u304C\u69CB\u6210\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"},
                                                    {"KEYSTORE_CREATE_STRIPE","\u30B9\u30C8\u30E9\u30A4\u30D7\u306E\u4F5C\u6210"},
                                                    {"CREATE_STRIPE_SHORTDESC","\u65B0\u898F\u30B9\u30C8\u30E9\u30A4\u30D7\u3092\u4F5C\u6210\u3057\u307E\u3059\u3002"},
                                                    {"CREATE_STRIPE_HELPTEXT","\u30B9\u30C8\u30E9\u30A4\u30D7\u540D\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"STRIPE_NAME","\u30B9\u30C8\u30E9\u30A4\u30D7\u540D"},
                                                    {"STRIPE_NAME_REQD_MSG","\u4E00\u610F\u306E\u30B9\u30C8\u30E9\u30A4\u30D7\u540D\u3092\u5165\u529B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
                                                    {"KEYSTORE_CREATE_KEYSTORE","\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u4F5C\u6210"},
                                                    {"CREATE_KEYSTORE_SHORTDESC","\u65B0\u898F\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u4F5C\u6210\u3057\u307E\u3059\u3002"},
                                                    {"KEYSTORE_DELETE_KEYSTORE","\u524A\u9664"},
                                                    {"DELETE_KEYSTORE_SHORTDESC","\u30B9\u30C8\u30E9\u30A4\u30D7\u307E\u305F\u306F\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u524A\u9664\u3057\u307E\u3059\u3002"},
                                                    {"KEYSTORE_MANAGE_KEYSTORE","\u7BA1\u7406"},
                                                    {"MANAGE_KEYSTORE_SHORTDESC","\u30AD\u30FC\u30B9\u30C8\u30A2\u5185\u306E\u8A3C\u660E\u66F8\u306E\u7BA1\u7406"},
                                                    {"KEYSTORE_DELETE_KS_TITLE","\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u524A\u9664"},
                                                    {"KEYSTORE_DELETE_STRIPE_TITLE","\u30B9\u30C8\u30E9\u30A4\u30D7\u306E\u524A\u9664"},
                                                    {"KEYSTORE_DELETE_POPUP_TEXT","\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u524A\u9664\u3059\u308B\u3068\u30AD\u30FC\u30B9\u30C8\u30A2\u5185\u306E\u8A3C\u660E\u66F8\u3082\u524A\u9664\u3055\u308C\u307E\u3059\u3002" +
                                                                                  "\u8A3C\u660E\u66F8\u306B\u4F9D\u5B58\u3059\u308B\u3042\u3089\u3086\u308B\u6A5F\u80FD\u304C\u4F7F\u7528\u3067\u304D\u306A\u304F\u306A\u308A\u307E\u3059\u3002"},
                                                    {"STRIPE_DELETE_POPUP_TEXT","\u30B9\u30C8\u30E9\u30A4\u30D7\u3092\u524A\u9664\u3059\u308B\u3068\u3001\u305D\u306E\u30B9\u30C8\u30E9\u30A4\u30D7\u5185\u306B\u305D\u308C\u4EE5\u4E0A\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3002"},
                                                    {"STRIPE_NOT_EMPTY_DEL_POPUP_TEXT","\u9078\u629E\u3055\u308C\u305F\u30B9\u30C8\u30E9\u30A4\u30D7\u306F\u7A7A\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\u30B9\u30C8\u30E9\u30A4\u30D7\u306F\u3001\u30AD\u30FC\u30B9\u30C8\u30A2\u304C\u306A\u3044\u5834\u5408\u306B\u306E\u307F\u524A\u9664\u3067\u304D\u307E\u3059\u3002" +
                                                                                        "\u6700\u521D\u306B\u3053\u306E\u30B9\u30C8\u30E9\u30A4\u30D7\u5185\u306E\u3059\u3079\u3066\u306E\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u524A\u9664\u3057\u3066\u304B\u3089\u3001\u30B9\u30C8\u30E9\u30A4\u30D7\u306E\u524A\u9664\u306B\u623B\u308A\u307E\u3059\u3002"},
                                                    {"STRIPE_NAME_PROMPT", "\u30B9\u30C8\u30E9\u30A4\u30D7\u540D:"},
                                                    {"KEYSTORE_NAME","\u30AD\u30FC\u30B9\u30C8\u30A2\u540D"},
                                                    {"KEYSTORE_NAME_PROMPT", "\u30AD\u30FC\u30B9\u30C8\u30A2\u540D:"},
                                                    {"KEYSTORE_DELETE_POPUP_Q","\u7D9A\u884C\u3057\u307E\u3059\u304B\u3002"},
                                                    {"KEYSTORE_PASSWORD", "\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9"},
                                                    {"KEYSTORE_PSWD_REQD_TEXT","\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306F\u5FC5\u9808\u3067\u3059\u3002"},
                                                    {"KEYSTORE_CHANGE_PASSWORD","\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5909\u66F4"},
                                                    {"CHANGE_PASSWORD_SHORTDESC","\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5909\u66F4\u3057\u307E\u3059\u3002"},
                                                    {"CHANGE_PASSWORD_TITLE","\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5909\u66F4"},
                                                    {"OLD_PASSWORD", "\u65E7\u30D1\u30B9\u30EF\u30FC\u30C9"},
                                                    {"NEW_PASSWORD", "\u65B0\u898F\u30D1\u30B9\u30EF\u30FC\u30C9"},
                                                    {"CONFIRM_PASSWORD", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D"},
                                                    {"VALUE_REQD_TEXT","\u5024\u3092\u5165\u529B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
                                                    {"KEYSTORE_TREE_SUMMARY", "\u3053\u306E\u30C4\u30EA\u30FC\u8868\u306B\u306F\u3001\u3059\u3079\u3066\u306E\u4F7F\u7528\u53EF\u80FD\u306A\u30AD\u30FC\u30B9\u30C8\u30A2\u304C\u8868\u793A\u3055\u308C\u307E\u3059\u3002"},
                                                    {"MSG_NO_KEYSTORES_FOUND","\u30AD\u30FC\u30B9\u30C8\u30A2\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002"},
                                                    {"ENTER_PASSWORD","\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5165\u529B"},
                                                    {"TABLECOL_NAME", "\u540D\u524D"},
                                                    {"TABLECOL_PROTECT", "\u4FDD\u8B77"},
                                                    {"EMPTY_TEXT",""},
                                                    {"OK_BUTTON", "OK"},
                                                    {"CANCEL_BUTTON", "\u53D6\u6D88"},
                                                    {"KEYSTORE_STRIPE_NAME","\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30B9\u30C8\u30E9\u30A4\u30D7\u540D"},
                                                    {"KEYSTORE_GRANT_PERMISSION","\u6A29\u9650\u306E\u4ED8\u4E0E"},
                                                    {"KEYSTORE_CODE_URL","\u30B3\u30FC\u30C9\u30FB\u30D9\u30FC\u30B9URL"},
                                                    {"PASSWORD", "\u30D1\u30B9\u30EF\u30FC\u30C9"},
                                                    {"POLICY", "\u30DD\u30EA\u30B7\u30FC"},

                                                    {"MANAGE_CRT_PAGE_CCMTEXT", "\u69cb\u6210\u30bb\u30c3\u30b7\u30e7\u30f3\u304c\u958b\u59cb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30ad\u30fc\u30b9\u30c8\u30a2\u306e"+
                                                                                "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30dc\u30bf\u30f3\u3092\u6709\u52b9\u5316\u3059\u308b\u306b\u306f\u3001\u30c1\u30a7\u30f3\u30b8\u30fb\u30bb\u30f3\u30bf\u30fc\u306e"+
                                                                                "\u300c\u30ed\u30c3\u30af\u3057\u3066\u7de8\u96c6\u300d\u30e1\u30cb\u30e5\u30fc\u3092\u4f7f\u7528\u3057\u3066\u3001\u69cb\u6210\u30bb\u30c3\u30b7\u30e7\u30f3\u3092\u958b\u59cb\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
                                                    {"MANAGE_CRT_PAGE_TITLE","\u8a3c\u660e\u66f8\u306e\u7ba1\u7406"},
                                                    {"MANAGE_CRT_PAGE_HEADER","\u8a3c\u660e\u66f8\u306e\u7ba1\u7406: %s/%s"},
                                                    {"MANAGE_CRT_PAGE_DESCTEXT","\u65b0\u898f\u9375\u30da\u30a2(\u516c\u958b\u9375\u3068\u79d8\u5bc6\u9375)\u3092\u751f\u6210\u3057\u3001\u516c\u958b\u9375\u3092\u30c7\u30e2CA\u306b\u3088\u3063\u3066\u7f72\u540d\u3055\u308c\u305f\u8a3c\u660e\u66f8\u306b" +
                                                                                "\u30e9\u30c3\u30d7\u3059\u308b\u306b\u306f\u3001\u300c\u9375\u30da\u30a2\u306e\u751f\u6210\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002\u8a3c\u660e\u66f8\u7f72\u540d\u30ea\u30af\u30a8\u30b9\u30c8(CSR)\u3092" +
                                                                                "\u751f\u6210\u3059\u308b\u306b\u306f\u3001\u8868\u304b\u3089\u8a3c\u660e\u66f8\u3092\u9078\u629e\u3057\u3066\u300cCSR\u306e\u751f\u6210\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" +
                                                                                "CSR\u3092\u4f5c\u6210\u3057\u305f\u5f8c\u3067CA\u306b\u9001\u308b\u3068\u3001CA\u306f\u30a2\u30a4\u30c7\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u78ba\u8a8d\u3057\u3066\u7f72\u540d\u8a3c\u660e\u66f8\u3092" +
                                                                                "\u623b\u3057\u307e\u3059\u3002CA\u304c\u7f72\u540d\u3057\u305f\u8a3c\u660e\u66f8\u307e\u305f\u306f\u4fe1\u983c\u3067\u304d\u308b\u8a3c\u660e\u66f8\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3059\u308b\u306b\u306f\u3001" +
                                                                                "\u300c\u30a4\u30f3\u30dd\u30fc\u30c8\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002CA\u7f72\u540d\u8a3c\u660e\u66f8\u306f\u3001CSR\u304c\u751f\u6210\u3055\u308c\u305f\u30ad\u30fc\u30b9\u30c8\u30a2\u306b\u306e\u307f\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u3059\u3002%s %s"},

                                                    {"MANAGE_CRT_PAGE_EXPTEXT", "<br>\u30ad\u30fc\u30b9\u30c8\u30a2\u3092\u30A6\u30A9\u30EC\u30C3\u30C8\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3059\u308b\u306B\u306F\u3001\u300C\u30ad\u30FC\u30B9\u30C8\u30A2\u3092\u30A6\u30A9\u30EC\u30C3\u30C8\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u300D\u3092" +
                                            "\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002\u3053\u306E\u64CD\u4F5C\u3092\u5B9F\u884C\u3059\u308B\u306B\u306F\u3001\u69CB\u6210\u30BB\u30C3\u30B7\u30E7\u30F3\u304C\u958B\u59CB\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},

                                                    {"MANAGE_CRT_PAGE_PWDTEXT","<br>\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3055\u308C\u305F\u30A6\u30A9\u30EC\u30C3\u30C8\u306B\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u8A2D\u5B9A\u3059\u308B\u306B\u306F\u3001\u300C\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u8A2D\u5B9A\u300D\u3092" +
                                                                               "\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002\u3053\u306E\u64CD\u4F5C\u3092\u5B9F\u884C\u3059\u308B\u306B\u306F\u3001\u69CB\u6210\u30BB\u30C3\u30B7\u30E7\u30F3\u304C\u958B\u59CB\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},

                                                    {"MANAGE_CRT_PAGE_KP_CSR_TEXT","<br>\u65B0\u898F\u9375\u30DA\u30A2\u3068\u3068\u3082\u306B\u8A3C\u660E\u66F8\u7F72\u540D\u30EA\u30AF\u30A8\u30B9\u30C8(CSR)\u3092\u751F\u6210\u3059\u308B\u306B\u306F\u3001\u300C\u9375\u30DA\u30A2\u3068CSR\u306E\u751F\u6210\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002"},
                                                    {"MNG_CERT_GEN_KEYPAIR_TITLE", "\u9375\u30DA\u30A2\u306E\u751F\u6210"},
                                                    {"MANAGE_CRT_KP_HELP", "\u9375\u30DA\u30A2\u306E\u751F\u6210\u5F8C\u306B\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u30A6\u30A9\u30EC\u30C3\u30C8\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u307E\u3059\u3002" +
                                                                           "\u3053\u306E\u64CD\u4F5C\u3092\u5B9F\u884C\u3059\u308B\u306B\u306F\u3001\u69CB\u6210\u30BB\u30C3\u30B7\u30E7\u30F3\u304C\u958B\u59CB\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},

                                                    {"MANAGE_CRT_PWD_SD","\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u305F\u30A6\u30A9\u30EC\u30C3\u30C8\u306B\u8A2D\u5B9A\u3059\u308B\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5165\u529B\u3057\u307E\u3059\u3002" +
                                                                         "\u3053\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u3092\u7A7A\u306E\u307E\u307E\u306B\u3059\u308B\u3068\u3001\u65E2\u5B58\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u8A2D\u5B9A\u304C\u89E3\u9664\u3055\u308C\u307E\u3059\u3002"},
                                                    {"MANAGE_CRT_SET_PWD_SD","\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u305F\u30A6\u30A9\u30EC\u30C3\u30C8\u306B\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u8A2D\u5B9A\u3057\u307E\u3059\u3002"},
                                                    {"MANAGE_CRT_UNSET_PWD_SD","\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u305F\u30A6\u30A9\u30EC\u30C3\u30C8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u8A2D\u5B9A\u89E3\u9664\u3057\u307E\u3059\u3002"},
                                                    {"ALIAS", "\u5225\u540D"},
                                                    {"ALIAS_REQD_MSG","\u4E00\u610F\u306E\u5225\u540D\u3092\u5165\u529B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
                                                    {"EMPTY_ALIAS","\u5225\u540D\u3092\u9078\u629E\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
                                                    {"SELECT_ALIAS","\u5225\u540D\u306E\u9078\u629E"},
                                                    {"COMMON_NAME","\u5171\u901A\u540D"},
                                                    {"COMMON_NAME_REQD_MSG","\u6709\u52B9\u306A\u5171\u901A\u540D\u3092\u5165\u529B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
                                                    {"ORGANIZATIONAL_UNIT","\u7D44\u7E54\u5358\u4F4D"},
                                                    {"ORGANIZATION","\u7D44\u7E54"},
                                                    {"CITY","\u5E02\u533A\u753A\u6751"},
                                                    {"STATE","\u90FD\u9053\u5E9C\u770C"},
                                                    {"COUNTRY","\u56FD"},
                                                    {"KEY_SIZE","\u30AD\u30FC\u30FB\u30B5\u30A4\u30BA"},
                                                    {"RSA","RSA"},
                                                    {"ECC","EC (ECDSA)"},
                                                    {"RSA_KEY_SIZE","RSA\u30AD\u30FC\u30FB\u30B5\u30A4\u30BA"},
                                                    {"DOMAIN_NAME","\u30C9\u30E1\u30A4\u30F3\u540D"},
                                                    {"MANAGE_CRT_GEN_KEYPAIR", "\u9375\u30DA\u30A2\u306E\u751F\u6210"},
                                                    {"GEN_KEYPAIR_SHORTDESC", "\u65B0\u898F\u9375\u30DA\u30A2\u3092\u751F\u6210\u3057\u3001\u516C\u958B\u9375\u3092\u30C7\u30E2CA\u306B\u3088\u3063\u3066\u7F72\u540D\u3055\u308C\u305F\u8A3C\u660E\u66F8\u306B\u30E9\u30C3\u30D7\u3057\u307E\u3059\u3002"},
                                                    {"MANAGE_CRT_GEN_CSR","CSR\u306E\u751F\u6210"},
                                                    {"GEN_CSR_SHORTDESC","\u8A3C\u660E\u66F8\u7F72\u540D\u30EA\u30AF\u30A8\u30B9\u30C8\u306E\u751F\u6210"},
                                                    {"MANAGE_CRT_GEN_KP_AND_CSR","\u9375\u30DA\u30A2\u3068CSR\u306E\u751F\u6210"},
                                                    {"GEN_KP_AND_CSR_SHORTDESC","\u9375\u30DA\u30A2\u3068\u3053\u306E\u9375\u30DA\u30A2\u306E\u8A3C\u660E\u66F8\u7F72\u540D\u30EA\u30AF\u30A8\u30B9\u30C8\u3092\u751F\u6210\u3057\u307E\u3059"},
                                                    {"GEN_CSR_HELPTEXT","<b>\u5225\u540D: %s</b>\u306E\u8A3C\u660E\u66F8\u7F72\u540D\u30EA\u30AF\u30A8\u30B9\u30C8\u304C\u6B63\u5E38\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u307E\u3059\u3002\u30D5\u30A1\u30A4\u30EB\u3078\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3059\u308B\u306B\u306F\u3001" +
                                                                        "\u300CCSR\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002\u3053\u306E\u30D5\u30A1\u30A4\u30EB\u3092CA\u3078\u9001\u4FE1\u3057\u305F\u308A\u3001\u30DC\u30C3\u30AF\u30B9\u5185\u306E" +
                                                                        "BEGIN NEW CERTIFICATE REQUEST\u304B\u3089END NEW CERTIFICATE REQUEST\u307E\u3067\u306E\u30C6\u30AD\u30B9\u30C8\u5168\u4F53\u3092\u5207\u308A\u53D6\u3063\u3066\u8CBC\u308A\u4ED8\u3051\u3067\u304D\u307E\u3059\u3002" +
                                                                        "\u8A3C\u660E\u66F8\u304CCA\u304B\u3089\u8FD4\u3055\u308C\u308B\u3068\u3001\u30A4\u30F3\u30DD\u30FC\u30C8\u3092\u7D9A\u884C\u3067\u304D\u307E\u3059\u3002"},

                                                    {"GEN_CSR_HELPTEXT_SD","\u5225\u540D: %s\u306E\u8A3C\u660E\u66F8\u7F72\u540D\u30EA\u30AF\u30A8\u30B9\u30C8\u304C\u6B63\u5E38\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u307E\u3059\u3002\u30D5\u30A1\u30A4\u30EB\u3078\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3059\u308B" +
                                                                           "\u306B\u306F\u3001\u300CCSR\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002\u3053\u306E\u30D5\u30A1\u30A4\u30EB\u3092CA\u3078\u9001\u4FE1\u3057\u305F\u308A\u3001" +
                                                                           "\u30DC\u30C3\u30AF\u30B9\u5185\u306EBEGIN NEW CERTIFICATE REQUEST\u304B\u3089END NEW CERTIFICATE REQUEST\u307E\u3067\u306E\u30C6\u30AD\u30B9\u30C8\u5168\u4F53\u3092" +
                                                                           "\u5207\u308A\u53D6\u3063\u3066\u8CBC\u308A\u4ED8\u3051\u3067\u304D\u307E\u3059\u3002\u8A3C\u660E\u66F8\u304CCA\u304B\u3089\u8FD4\u3055\u308C\u308B\u3068\u3001\u30A4\u30F3\u30DD\u30FC\u30C8\u3092\u7D9A\u884C\u3067\u304D\u307E\u3059\u3002"},

                                                    {"MNG_CERT_GEN_CSR_TITLE", "CSR\u306E\u751F\u6210"},
                                                    {"EXPORT_CSR_BUTTON", "CSR\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"},
                                                    {"CLOSE_CSR_BUTTON", "\u9589\u3058\u308B"},
                                                    {"IMPORT", "\u30A4\u30F3\u30DD\u30FC\u30C8"},
                                                    {"IMPORT_SHORTDESC", "\u8A3C\u660E\u66F8\u306E\u30A4\u30F3\u30DD\u30FC\u30C8"},
                                                    {"EXPORT", "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"},
                                                    {"EXPORT_SHORTDESC", "\u8A3C\u660E\u66F8\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"},
                                                    {"DELETE","\u524A\u9664"},
                                                    {"DELETE_SHORTDESC","\u8A3C\u660E\u66F8\u306E\u524A\u9664"},
                                                    {"CHANGE_PASSWORD", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5909\u66F4"},
                                                    {"CHANGE_PASSWORD_KEY_SHORTDESC", "\u30AD\u30FC\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5909\u66F4"},

                                                    {"IMP_CERT_TITLE","\u8A3C\u660E\u66F8\u306E\u30A4\u30F3\u30DD\u30FC\u30C8"},
                                                    {"CERTIFICATE_TYPE","\u8A3C\u660E\u66F8\u30BF\u30A4\u30D7"},
                                                    {"TRUSTED_CERTIFICATE","\u4FE1\u983C\u3067\u304D\u308B\u8A3C\u660E\u66F8"},
                                                    {"USER_CERTIFICATE","\u8A3C\u660E\u66F8"},
                                                    {"CERTIFICATE_CHAIN","\u8A3C\u660E\u66F8\u30C1\u30A7\u30FC\u30F3"},
                                                    {"SELF_SIGNED_CERTIFICATE","\u81EA\u5DF1\u7F72\u540D\u8A3C\u660E\u66F8"},
                                                    {"DEMO_CA_SIGNED_CERTIFICATE","\u30C7\u30E2CA\u7F72\u540D\u8A3C\u660E\u66F8"},
                                                    {"PUBLIC_CA_SIGNED_CERTIFICATE","\u516C\u958BCA\u7F72\u540D\u8A3C\u660E\u66F8"},
                                                    {"CERTIFICATE_SOURCE","\u8A3C\u660E\u66F8\u30BD\u30FC\u30B9"},
                                                    {"PASTE_CERTIFICATE", "\u8A3C\u660E\u66F8\u307E\u305F\u306F\u8A3C\u660E\u9023\u9396\u306E\u8CBC\u4ED8\u3051"},
                                                    {"PASTE_CERTIFICATE_TEXT", "\u8A3C\u660E\u66F8\u307E\u305F\u306F\u8A3C\u660E\u9023\u9396\u3092\u8CBC\u308A\u4ED8\u3051\u308B\u5834\u5408\u306B\u9078\u629E\u3057\u307E\u3059"},
                                                    {"PASTE_CERTIFICATE_HERE", "\u8A3C\u660E\u66F8\u6587\u5B57\u5217\u3092\u3053\u3053\u306B\u8CBC\u308A\u4ED8\u3051\u307E\u3059"},
                                                    {"CHOOSE_FILE_OPTION", "\u8A3C\u660E\u66F8\u307E\u305F\u306F\u8A3C\u660E\u9023\u9396\u3092\u542B\u3080\u30D5\u30A1\u30A4\u30EB\u306E\u9078\u629E"},
                                                    {"CHOOSE_FILE_OPTION_TEXT", "\u8A3C\u660E\u66F8\u307E\u305F\u306F\u8A3C\u660E\u9023\u9396\u3092\u542B\u3080\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3059\u308B\u5834\u5408\u306B\u9078\u629E\u3057\u307E\u3059\u3002"},
                                                    {"FILE_NAME", "\u30D5\u30A1\u30A4\u30EB\u540D"},
                                                    {"EXPORT_CERTIFICATE", "\u8A3C\u660E\u66F8"},
                                                    {"EXPORT_CERT_BUTTON", "\u8A3C\u660E\u66F8\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"},
                                                    {"CLOSE_CERT_BUTTON", "\u9589\u3058\u308B"},
                                                    {"EXPORT_CERT_HELPTEXT","<b>\u5225\u540D: %s</b>\u306E\u8A3C\u660E\u66F8\u3092\u6B21\u306B\u793A\u3057\u307E\u3059\u3002\u30DC\u30C3\u30AF\u30B9\u5185\u306EBEGIN CERTIFICATE\u304B\u3089END CERTIFICATE\u307E\u3067\u306E\u30C6\u30AD\u30B9\u30C8\u5168\u4F53\u3092" +
                                                                            "\u5207\u308A\u53D6\u3063\u3066\u76EE\u7684\u306E\u5834\u6240\u3078\u8CBC\u308A\u4ED8\u3051\u305F\u308A\u3001\u300C\u8A3C\u660E\u66F8\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066" +
                                                                            "\u8A3C\u660E\u66F8\u3092\u30D5\u30A1\u30A4\u30EB\u3078\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3067\u304D\u307E\u3059\u3002\u3053\u308C\u306F\u3001\u8A3C\u660E\u66F8\u3092\u4ED6\u306E\u30B0\u30EB\u30FC\u30D7\u304C\u76F4\u63A5" +
                                                                            "\u4FE1\u983C\u3057\u305F\u3044\u5834\u5408\u306B\u884C\u3046\u3053\u3068\u304C\u3067\u304D\u307E\u3059\u3002"},
                                                    {"EXPORT_CERT_HELPTEXT_SD","\u5225\u540D: %s\u306E\u8A3C\u660E\u66F8\u3092\u6B21\u306B\u793A\u3057\u307E\u3059\u3002\u30DC\u30C3\u30AF\u30B9\u5185\u306EBEGIN CERTIFICATE\u304B\u3089END CERTIFICATE\u307E\u3067\u306E\u30C6\u30AD\u30B9\u30C8" +
                                                                               "\u5168\u4F53\u3092\u5207\u308A\u53D6\u3063\u3066\u76EE\u7684\u306E\u5834\u6240\u3078\u8CBC\u308A\u4ED8\u3051\u305F\u308A\u3001\u300C\u8A3C\u660E\u66F8\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066" +
                                                                               "\u8A3C\u660E\u66F8\u3092\u30D5\u30A1\u30A4\u30EB\u3078\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3067\u304D\u307E\u3059\u3002\u3053\u308C\u306F\u3001\u8A3C\u660E\u66F8\u3092\u4ED6\u306E\u30B0\u30EB\u30FC\u30D7\u304C\u76F4\u63A5\u4FE1\u983C\u3057\u305F\u3044" +
                                                                               "\u5834\u5408\u306B\u884C\u3046\u3053\u3068\u304C\u3067\u304D\u307E\u3059\u3002"},
                                                    {"DELETE_KEY_TEXT","<b>\u5225\u540D: %s</b>\u306E\u95A2\u9023\u3059\u308B\u9375\u30DA\u30A2\u3082\u524A\u9664\u3055\u308C\u307E\u3059\u3002\u9078\u629E\u3057\u305F\u8A3C\u660E\u66F8\u3092\u524A\u9664\u3057\u307E\u3059\u304B\u3002"},
                                                    {"DELETE_KEY_TEXT_SD","\u5225\u540D: %s\u306E\u95A2\u9023\u3059\u308B\u9375\u30DA\u30A2\u3082\u524A\u9664\u3055\u308C\u307E\u3059\u3002\u9078\u629E\u3057\u305F\u8A3C\u660E\u66F8\u3092\u524A\u9664\u3057\u307E\u3059\u304B\u3002"},
                                                    {"DELETE_TRUST_CERT_TEXT","<b>\u5225\u540D: %s</b>\u306E\u8A3C\u660E\u66F8\u3092\u524A\u9664\u3057\u307E\u3059\u304B\u3002"},
                                                    {"DELETE_TRUST_CERT_TEXT_SD","\u5225\u540D: %s\u306E\u8A3C\u660E\u66F8\u3092\u524A\u9664\u3057\u307E\u3059\u304B\u3002"},
                                                    {"DELETE_CERTIFICATE","\u8A3C\u660E\u66F8\u306E\u524A\u9664"},
                                                    {"CHANGE_CERTIFICATE_PASSWORD_TEXT","<b>\u5225\u540D: %s</b>\u306E\u9078\u629E\u3057\u305F\u8A3C\u660E\u66F8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5909\u66F4\u3057\u307E\u3059\u304B\u3002"},
                                                    {"CHANGE_CERTIFICATE_PASSWORD_TEXT_SD","\u5225\u540D: %s\u306E\u9078\u629E\u3057\u305F\u8A3C\u660E\u66F8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5909\u66F4\u3057\u307E\u3059\u304B\u3002"},
                                                    {"CHANGE_KEY_PASSWORD_TITLE","\u30AD\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5909\u66F4"},

                                                    {"VALID","\u6709\u52B9"},
                                                    {"EXPIRED","\u671F\u9650\u5207\u308C"},
                                                    {"NOT_YET_VALID","\u307E\u3060\u6709\u52B9\u3067\u306F\u3042\u308A\u307E\u305B\u3093"},

                                                     {"NO_CERTIFICATES_FOUND","\u8A3C\u660E\u66F8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002\u300C\u9375\u30DA\u30A2\u306E\u751F\u6210\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u8A3C\u660E\u66F8\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
                                                    {"CERTIFICATE_TABLE_SUMMARY","\u3053\u306E\u8868\u306B\u306F\u3001\u9078\u629E\u3057\u305F\u30AD\u30FC\u30B9\u30C8\u30A2\u306B\u5B58\u5728\u3059\u308B\u3059\u3079\u3066\u306E\u8A3C\u660E\u66F8\u304C\u8868\u793A\u3055\u308C\u307E\u3059\u3002"},

                                                    {"SUBJECT_NAME","\u30B5\u30D6\u30B8\u30A7\u30AF\u30C8\u540D"},
                                                    {"STATUS","\u30B9\u30C6\u30FC\u30BF\u30B9"},
                                                    {"START_DATE","\u958B\u59CB\u65E5"},
                                                    {"EXPIRATION_DATE","\u6709\u52B9\u671F\u9650"},
                                                    {"ENTER_KEY_PASSWORD","\u30AD\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5165\u529B"},
                                                    {"CERTIFICATE_DETAILS","\u5225\u540D: %s\u306E\u8A3C\u660E\u66F8\u306E\u8A73\u7D30 "},
                                                    {"CLOSE_DETAIL_BUTTON","\u9589\u3058\u308B"},
                                                    {"ISSUER_NAME","\u767A\u884C\u8005\u540D"},
                                                    {"KEY_TYPE","\u30AD\u30FC\u30FB\u30BF\u30A4\u30D7"},
                                                    {"KEY_TYPE_SIZE","\u30AD\u30FC\u30FB\u30BF\u30A4\u30D7(\u30D3\u30C3\u30C8)"},
                                                    {"ECC_CURVE_NAME","\u66F2\u7DDA\u540D"},
                                                    {"KEY_SIZE_UNITS"," (%s\u30D3\u30C3\u30C8) "},
                                                    {"VERSION","\u30D0\u30FC\u30B8\u30E7\u30F3"},
                                                    {"SERIAL_NUMBER","\u30B7\u30EA\u30A2\u30EB\u756A\u53F7"},
                                                    {"HEX_FORMAT","16\u9032\u6570"},
                                                    {"BASE64_FORMAT","Base64"},
                                                    {"SHA1_FINGERPRINT","\u8A3C\u660E\u66F8SHA1\u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30C0\u30A4\u30B8\u30A7\u30B9\u30C8"},
                                                    {"MD5_FINGERPRINT","\u8A3C\u660E\u66F8MD5\u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30C0\u30A4\u30B8\u30A7\u30B9\u30C8"},
                                                    {"SIGNATURE_ALGO","\u7F72\u540D\u30A2\u30EB\u30B4\u30EA\u30BA\u30E0"},
                                                    {"KEY_PASSWORD","\u30AD\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9"},
                                                    {"BASIC_CONSTRAINTS","\u8A3C\u660E\u66F8\u57FA\u672C\u5236\u7D04"},
                                                    {"KEY_USAGE","\u8A3C\u660E\u66F8\u30AD\u30FC\u7528\u9014"},
                                                    {"SUBJECT_KEY_ID","\u8A3C\u660E\u66F8\u30B5\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30AD\u30FCID"},
                                                    {"EXTENSIONS","\u62E1\u5F35"},
                                                    {"DIGITAL_SIGN","\u30C7\u30B8\u30BF\u30EB\u7F72\u540D"},
                                                    {"NON_REPUDIATION","\u975E\u62D2\u5426"},
                                                    {"KEY_ENCIPHER","\u30AD\u30FC\u6697\u53F7\u5316"},
                                                    {"DATA_ENCIPHER","\u30C7\u30FC\u30BF\u6697\u53F7\u5316"},
                                                    {"KEY_AGREEMENT","\u30AD\u30FC\u5951\u7D04"},
                                                    {"KEY_CERT_SIGN","\u30AD\u30FC\u8A3C\u660E\u66F8\u7F72\u540D"},
                                                    {"CRL_SIGN","CRL\u7F72\u540D"},
                                                    {"ENCIPHER_ONLY","\u6697\u53F7\u5316\u306E\u307F"},
                                                    {"DECIPHER_ONLY","\u89E3\u8AAD\u306E\u307F"},
                                                    {"CERTIFICATE_AUTHORITY","\u8A8D\u8A3C\u5C40\u3067\u3059\u3002"},
                                                    {"NOT_CERT_AUTH","\u8A8D\u8A3C\u5C40\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002"},
                                                    {"PATH_LENGTH_CONST","\u30D1\u30B9\u306E\u9577\u3055\u306E\u5236\u7D04: "},
                                                    {"MORE_LINK_TEXT","\u5897\u3084\u3059..."},
                                                    {"LESS_LINK_TEXT","\u6E1B\u3089\u3059..."},

                                                    {"PROTECTION_DESC_NA","N/A"},

                                                    {"MANAGE_CRT_EXPORT_KS","\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u30A6\u30A9\u30EC\u30C3\u30C8\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"},
                                                    {"ENTER_WALLET_PASSWORD","\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5165\u529B"},
                                                    {"WALLET_PASSWORD", "\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9"},
                                                    {"SET_WALLET_PASSWORD", "\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u8A2D\u5B9A"},
                                                    {"UNSET_WALLET_PASSWORD", "\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u8A2D\u5B9A\u89E3\u9664"},

                                                    {"KEYSTORE_CREATE_CONFIRM", "\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s\u304C\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u3002"},
                                                    {"KEYSTORE_CREATE_CONFIRM_NO_PERM", "\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s\u304C\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u304C\u3001\u6A29\u9650\u306E\u4ED8\u4E0E\u4E2D\u306B\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002\u4F8B\u5916\u306B\u3064\u3044\u3066\u306F\u30ED\u30B0\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
                                                    {"STRIPE_CREATE_CONFIRM", "\u30B9\u30C8\u30E9\u30A4\u30D7%s\u304C\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u3002"},
                                                    {"KEYSTORE_DELETE_CONFIRM", "\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s\u304C\u524A\u9664\u3055\u308C\u307E\u3057\u305F\u3002"},
                                                    {"STRIPE_DELETE_CONFIRM", "\u30B9\u30C8\u30E9\u30A4\u30D7%s\u304C\u524A\u9664\u3055\u308C\u307E\u3057\u305F\u3002"},
                                                    {"KEYSTORE_CHANGE_PWD_CONFIRM", "\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u5909\u66F4\u3055\u308C\u307E\u3057\u305F\u3002"},

                                                    {"DELETE_ALIAS_CONFIRM", "\u5225\u540D%s\u3092\u6301\u3064\u8A3C\u660E\u66F8\u304C\u524A\u9664\u3055\u308C\u307E\u3057\u305F\u3002"},
                                                    {"CHANGE_KEY_PWD_CONFIRM", "\u5225\u540D%s\u3092\u6301\u3064\u8A3C\u660E\u66F8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u5909\u66F4\u3055\u308C\u307E\u3057\u305F\u3002"},
                                                    {"NEW_KEYPAIR_CREATE_CONFIRM", "\u5225\u540D%s\u3092\u6301\u3064\u65B0\u3057\u3044\u30AD\u30FC\u30DA\u30A2\u30FB\u30A8\u30F3\u30C8\u30EA\u304C\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u3002"},
                                                    {"NEW_KEYPAIR_CREATE_CONFIRM_HIGHLIGHTED", "<b>\u5225\u540D%s\u3092\u6301\u3064\u65B0\u3057\u3044\u30AD\u30FC\u30DA\u30A2\u30FB\u30A8\u30F3\u30C8\u30EA\u304C\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u3002</b><br>"},

                                                    {"IMPORT_CERT_CONFIRM", "%s\u306F\u6B63\u5E38\u306B\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u307E\u3057\u305F\u3002"},
                                                    {"EXPORT_KS_CONFIRM", "\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s\u304C\u30A6\u30A9\u30EC\u30C3\u30C8\u306B\u6B63\u5E38\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3055\u308C\u307E\u3057\u305F\u3002"},
                                                    {"SET_PWD_CONFIRM", "\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s\u306B\u8A2D\u5B9A\u3055\u308C\u307E\u3057\u305F\u3002"},
                                                    {"UNSET_PWD_CONFIRM", "\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s\u306E\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u8A2D\u5B9A\u89E3\u9664\u3055\u308C\u307E\u3057\u305F\u3002"},

                                                    {"KEYPAIR_CREATE_CONFIRM_NO_EXP", "\u65B0\u3057\u3044\u9375\u30DA\u30A2\u30FB\u30A8\u30F3\u30C8\u30EA\u304C\u5225\u540D%s\u3067\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u304C\u3001\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u4E2D\u306B\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002\u4F8B\u5916\u306B\u3064\u3044\u3066\u306F\u30ED\u30B0\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
                                                    {"KEYPAIR_CREATE_EXP_CONFIRM", "\u65B0\u3057\u3044\u9375\u30DA\u30A2\u30FB\u30A8\u30F3\u30C8\u30EA\u304C\u5225\u540D%s\u3067\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u3002\u30AD\u30FC\u30B9\u30C8\u30A2\u306F\u30A6\u30A9\u30EC\u30C3\u30C8\u306B\u6B63\u5E38\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3055\u308C\u307E\u3057\u305F\u3002"},

                                                    {"INFO_OBJECT_INITIALIZED", "%s\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u6B63\u5E38\u306B\u521D\u671F\u5316\u3055\u308C\u307E\u3057\u305F\u3002"},

                                                    {"ACCESS_PERMISSION_DENIED", "\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u8868\u793A\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u7BA1\u7406\u30ED\u30FC\u30EB\u3067\u3042\u308B\u3053\u3068\u304C\u5FC5\u8981\u3067\u3059\u3002"},
                                                    {"ERROR_GET_KS_CONFIGURE", "\u30AD\u30FC\u30B9\u30C8\u30A2\u304C\u69CB\u6210\u3055\u308C\u3066\u3044\u308B\u3069\u3046\u304B\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},

                                                    {"ERROR_MSG_GET_OBJECT", "%s\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u53C2\u7167\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
                                                    {"ERROR_MSG_GET_KEYSTORES", "\u3059\u3079\u3066\u306E\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
                                                    {"ERROR_MSG_CREATE_STRIPE", "\u30B9\u30C8\u30E9\u30A4\u30D7%s\u306E\u4F5C\u6210\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_MSG_CREATE_KEYSTORE", "\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u4F5C\u6210\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30B9\u30C8\u30E9\u30A4\u30D7: %s\u3001\u30AD\u30FC\u30B9\u30C8\u30A2: %s\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_MSG_DELETE_KEYSTORE", "\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u524A\u9664\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30B9\u30C8\u30E9\u30A4\u30D7: %s\u3001\u30AD\u30FC\u30B9\u30C8\u30A2: %s\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_MSG_DELETE_STRIPE", "\u30B9\u30C8\u30E9\u30A4\u30D7: %s\u306E\u524A\u9664\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_MSG_CHANGE_PASSWORD", "\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5909\u66F4\u306B\u5931\u6557\u3057\u307E\u3057\u305F: \u30B9\u30C8\u30E9\u30A4\u30D7: %s\u3001\u30AD\u30FC\u30B9\u30C8\u30A2: %s\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_NOT_VALID_PWD", "\u6709\u52B9\u306A\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
                                                    {"ERROR_NEW_PWD_NULL", "\u65B0\u3057\u3044\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6700\u521D\u306B\u5165\u529B\u3057\u307E\u3059"},
                                                    {"ERROR_KS_CNF_PWD_NULL", "\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3001\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D: \u5024\u3092\u5165\u529B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"},
                                                    {"ERROR_KS_PWD_NULL", "\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9: \u5024\u3092\u5165\u529B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"},
                                                    {"ERROR_CNF_PWD_NULL", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D: \u5024\u3092\u5165\u529B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"},
                                                    {"ERROR_CNF_PWD_NO_MATCH", "\u300C\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D\u300D\u304C\u65B0\u3057\u3044\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3068\u4E00\u81F4\u3057\u307E\u305B\u3093\u3002"},
                                                    {"ERROR_CNF_PWD_NO_MATCH_NEW", "\u300C\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D\u300D\u304C\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3068\u4E00\u81F4\u3057\u307E\u305B\u3093\u3002"},
                                                    {"ERROR_MSG_GRANT_PERMISSION", "\u30AD\u30FC\u30B9\u30C8\u30A2\u304C\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F\u304C\u3001\u6A29\u9650\u306E\u4ED8\u4E0E\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},

                                                    {"ERROR_MSG_CHECK_PASSWORD", "\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s\u306E\u6B63\u3057\u3044\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u30C1\u30A7\u30C3\u30AF\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
                                                    {"INCORRECT_PASSWORD", "\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093\u3002"},
                                                    {"ERROR_GET_KEYSIZE", "\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u308B\u30AD\u30FC\u30FB\u30B5\u30A4\u30BA\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},

                                                    {"ERROR_MSG_GET_ALIASES", "\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s\u306E\u5225\u540D\u306E\u30EA\u30B9\u30C8\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
                                                    {"ERROR_MSG_GET_FINGERPRINT", "\u8A3C\u660E\u66F8\u306E\u30D5\u30A3\u30F3\u30AC\u30FC\u30D7\u30EA\u30F3\u30C8\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
                                                    {"ERROR_MSG_GET_CERTIFICATE", "\u5225\u540D%s (\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s)\u306E\u8A3C\u660E\u66F8\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
                                                    {"ERROR_MSG_GET_CERTIFICATE_DATA", "\u5225\u540D%s (\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s)\u306E\u8A3C\u660E\u66F8\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
                                                    {"ERROR_MSG_CREATE_KEYPAIR", "\u5225\u540D%s (\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s)\u306E\u30C7\u30E2CA\u7F72\u540D\u8A3C\u660E\u66F8\u306E\u4F5C\u6210\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_MSG_GEN_CSR", "\u5225\u540D%s (\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s)\u306E\u8A3C\u660E\u66F8\u7F72\u540D\u30EA\u30AF\u30A8\u30B9\u30C8\u306E\u751F\u6210\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_GET_STRING_FROM_FILE", "\u8A3C\u660E\u66F8\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u306A\u3044\u304B\u3001\u8A3C\u660E\u66F8\u3092\u8AAD\u307F\u53D6\u308C\u307E\u305B\u3093\u3002"},
                                                    {"ERROR_MSG_IMPORT_CERT", "\u5225\u540D%s (\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s)\u306E\u8A3C\u660E\u66F8\u306E\u30A4\u30F3\u30DD\u30FC\u30C8\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_INVALID_CHARACTER", "\u7121\u52B9\u306A\u6587\u5B57\"/\"\u304C\u30B9\u30C8\u30E9\u30A4\u30D7\u540D\u3067\u898B\u3064\u304B\u308A\u307E\u3057\u305F\u3002"},
                                                    {"ERROR_VALID_ALIAS_REQD", "\u6709\u52B9\u306A\u5225\u540D\u304C\u5FC5\u8981\u3067\u3059\u3002"},
                                                    {"ERROR_VALID_CERT_STRING_REQUIRED", "\u8A3C\u660E\u66F8\u307E\u305F\u306F\u8A3C\u660E\u9023\u9396\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"ERROR_SELECT_A_FILE", "\u6709\u52B9\u306A\u8A3C\u660E\u66F8\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
                                                    {"ERROR_VALID_PWD_REQD", "\u6709\u52B9\u306A\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u5FC5\u8981\u3067\u3059\u3002"},

                                                    {"ERROR_NOT_VALID_STRIPE", "\u30B9\u30C8\u30E9\u30A4\u30D7\u540D\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002"},

                                                    {"ERROR_MSG_EXPORT_CERT", "\u5225\u540D%s (\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s)\u306E\u8A3C\u660E\u66F8\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_MSG_DELETE_CERT", "\u5225\u540D%s (\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s)\u306E\u8A3C\u660E\u66F8\u306E\u524A\u9664\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_MSG_CHANGE_KEY_PASSWORD", "\u5225\u540D%s (\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s)\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5909\u66F4\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},

                                                    {"ERROR_MSG_GET_EXPIRING_CERT", "\u30AD\u30FC\u30B9\u30C8\u30A2%s/%s\u306E\u5931\u52B9\u3057\u305F\u8A3C\u660E\u66F8\u307E\u305F\u306F\u5931\u52B9\u3059\u308B\u8A3C\u660E\u66F8\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
                                                    {"ERROR_EMPTY_CODE_URL", "\u6709\u52B9\u306A\u30B3\u30FC\u30C9URL\u3092\u5165\u529B\u3059\u308B\u304B\u3001\u300C\u6A29\u9650\u306E\u4ED8\u4E0E\u300D\u306E\u9078\u629E\u3092\u89E3\u9664\u3057\u3066\u304F\u3060\u3055\u3044"},
                                                    {"ERROR_CIPHER_PASSWORD", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u6697\u53F7\u5316\u306B\u5931\u6557\u3057\u307E\u3057\u305F"},
                                                    {"ERROR_DECIPHER_PASSWORD", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u89E3\u8AAD\u306B\u5931\u6557\u3057\u307E\u3057\u305F"},
                                                    {"ERROR_GET_CEMO_CA_ISSUER_NAME", "\u30C7\u30E2CA\u767A\u884C\u8005\u540D\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F"},
                                                    { "ERROR_STRIPE_NOT_EXIST", "\u30B9\u30C8\u30E9\u30A4\u30D7\u304C\u5B58\u5728\u3057\u307E\u305B\u3093\u3002"},
                                                    {"ERROR_GET_PWD_REQUIRED", "\u30A6\u30A9\u30EC\u30C3\u30C8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u5FC5\u8981\u304B\u3069\u3046\u304B\u306E\u7279\u5B9A\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
                                                    {"ERROR_NO_ROW_SELECTED", "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3059\u308B\u30AD\u30FC\u30B9\u30C8\u30A2\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
                                                    {"ERROR_MSG_CHECK_EMPTY", "%s/%s\u304C\u7A7A\u304B\u3069\u3046\u304B\u306E\u78BA\u8A8D\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
                                                    {"ERROR_MSG_EXPORT_KEYSTORE", "\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u30A6\u30A9\u30EC\u30C3\u30C8\u3078\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8: %s"},
                                                    {"ERROR_SET_WALLET_PWD", "\u30A6\u30A9\u30EC\u30C3\u30C8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u8A2D\u5B9A/\u8A2D\u5B9A\u89E3\u9664\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u8A73\u7D30\u306F\u30ED\u30B0\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
                                                    {"ERROR_IS_WALLET_PWD_PROTECTED", "\u30A6\u30A9\u30EC\u30C3\u30C8\u304C\u30D1\u30B9\u30EF\u30FC\u30C9\u4FDD\u8B77\u3055\u308C\u3066\u3044\u308B\u304B\u3069\u3046\u304B\u306E\u7279\u5B9A\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u8A73\u7D30\u306F\u30ED\u30B0\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
                                                    {"ERROR_EMPTY_KS", "\u7A7A\u306E\u30AD\u30FC\u30B9\u30C8\u30A2\u306F\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3067\u304D\u307E\u305B\u3093\u3002"},

                                                    // Field Description
                                                    {"STRIPE_NAME_DESC", "\u4E00\u610F\u306E\u30B9\u30C8\u30E9\u30A4\u30D7\u540D\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"KEYSTORE_NAME_DESC", "\u6709\u52B9\u306A\u30AD\u30FC\u30B9\u30C8\u30A2\u540D\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"PROTECTION_DESC", "\u4FDD\u8B77\u30BF\u30A4\u30D7\u306E\u9078\u629E: \u30DD\u30EA\u30B7\u30FC\u307E\u305F\u306F\u30D1\u30B9\u30EF\u30FC\u30C9\u3002"},
                                                    {"KEYSTORE_PASSWORD_DESC", "\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u6709\u52B9\u306A\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"KEYSTORE_CONFIRM_PASSWORD_DESC", "\u78BA\u8A8D\u3059\u308B\u30AD\u30FC\u30B9\u30C8\u30A2\u306E\u6709\u52B9\u306A\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"GRANT_PERMISSION_DESC", "\u30B3\u30FC\u30C9URL\u3092\u4F7F\u7528\u3057\u3066\u6A29\u9650\u3092\u4ED8\u4E0E\u3059\u308B\u5834\u5408\u306B\u30C1\u30A7\u30C3\u30AF\u3057\u307E\u3059\u3002"},
                                                    {"CODE_URL_DESC", "\u6A29\u9650\u3092\u4ED8\u4E0E\u3059\u308B\u6709\u52B9\u306A\u30B3\u30FC\u30C9URL\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"KS_PASSWORD_DESC", "\u30AD\u30FC\u30B9\u30C8\u30A2\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"KEY_PASSWORD_DESC", "\u30AD\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"ALIAS_DESC", "\u4E00\u610F\u306E\u5225\u540D\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"CN_DESC", "\u6709\u52B9\u306A\u5171\u901A\u540D\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"OU_DESC", "\u7D44\u7E54\u5358\u4F4D\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"ORG_DESC", "\u7D44\u7E54\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"CITY_DESC", "\u5E02\u533A\u753A\u6751\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"STATE_DESC", "\u90FD\u9053\u5E9C\u770C\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"COUNTRY_DESC", "\u56FD\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
                                                    {"ALGO_DESC", "\u30AD\u30FC\u30FB\u30BF\u30A4\u30D7\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
                                                    {"KEY_SIZE_DESC", "\u30AD\u30FC\u30FB\u30B5\u30A4\u30BA\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
                                                    {"VALID_KEY_PWD_DESC", "\u30AD\u30FC\u306E\u6709\u52B9\u306A\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"VALID_KEY_PWD_CNF_DESC", "\u78BA\u8A8D\u3059\u308B\u30AD\u30FC\u306E\u6709\u52B9\u306A\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
                                                    {"CSR_STRING_DESC", "\u8A3C\u660E\u66F8\u7F72\u540D\u30EA\u30AF\u30A8\u30B9\u30C8\u6587\u5B57\u5217\u3002"},
                                                    {"CERT_TYPE_DESC", "\u8A3C\u660E\u66F8\u30BF\u30A4\u30D7\u306E\u9078\u629E: \u8A3C\u660E\u66F8\u3001\u4FE1\u983C\u3067\u304D\u308B\u8A3C\u660E\u66F8\u3001\u307E\u305F\u306F\u8A3C\u660E\u66F8\u30C1\u30A7\u30FC\u30F3"},
                                                    {"SELECT_ALIAS_DESC", "\u30EA\u30B9\u30C8\u304B\u3089\u5225\u540D\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
                                                    {"PASTE_CERT_DESC", "\u8A3C\u660E\u66F8\u6587\u5B57\u5217\u3092\u3053\u3053\u306B\u8CBC\u308A\u4ED8\u3051\u307E\u3059\u3002"},
                                                    {"FILE_CERT_DESC", "\u6709\u52B9\u306A\u8A3C\u660E\u66F8\u3092\u542B\u3080\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
                                                    {"EXPORT_CERT_STRING_DESC", "Base64\u3067\u30A8\u30F3\u30B3\u30FC\u30C9\u3055\u308C\u305F\u8A3C\u660E\u66F8\u6587\u5B57\u5217\u3002"},
  };

    /**
     * ListResourceBundle calls this method to get the key/value table and builds its key lookup
     * from it on first use. Every later getString or getObject then reads from that lookup by key.
     */
    @Override
    protected Object[][] getContents() {
      // Returns the single static table itself, so every call yields the same array object that
      // the class initialiser built.
      return contents;
    }
}
