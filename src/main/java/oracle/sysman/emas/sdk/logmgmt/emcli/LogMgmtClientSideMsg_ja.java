/*
 * Supplies Japanese-locale text for the configure_log_archive_locations command through the
 * standard ResourceBundle mechanism. getContents hands the static key/value table to
 * ListResourceBundle, which builds its key map from it and then answers getString and getObject
 * calls by key. Three keys are defined: a help-group label, a one-line summary and a multi-line
 * usage text. Only the Japanese prose is written as escapes; option names, field names and the
 * example lines are literal ASCII, identical to those in the Korean table.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what ResourceBundle.getBundle matches against a Japanese Locale when it builds
 * candidate class names for the bundle family, so renaming the class or dropping the suffix
 * removes it from that search. A key not found here is resolved through the bundle's parent, if
 * the lookup chain has one.
 */
public class LogMgmtClientSideMsg_ja extends ListResourceBundle
{
  static final Object[][] contents =
  {
    {"LOGMGMT_HELP_GROUP", "Fusion Middleware\u30ed\u30B0\u7BA1\u7406\u306E\u52D5\u8A5E" },
    {"CONFIGURE_LOG_ARCHIVE_LOCATIONS_SUMMARY", "\t  -- \u30ED\u30B0\u30FB\u30A2\u30FC\u30AB\u30A4\u30D6\u306E\u5834\u6240\u306E\u69CB\u6210" },
    {"CONFIGURE_LOG_ARCHIVE_LOCATIONS_USAGE",
      "  emcli configure_log_archive_locations\n" +
          "       -root_target_name=\"<target_name>\"\n" +
          "       -root_target_type=\"<target_type>\"\n" +
          "       [-archive_config_file=\"<target_archive_config_file_location>\"]\n" +
          "       [-no_update]\n" +
          "       [-debug]\n" +
          "\n" +
          "  \u8AAC\u660E:\n" +
          "  \u30EB\u30FC\u30C8\u30FB\u30BF\u30FC\u30B2\u30C3\u30C8\u3068\u305D\u306E\u5B50\u306E\u30ED\u30B0\u30FB\u30A2\u30FC\u30AB\u30A4\u30D6\u306E\u5834\u6240\u3092\u69CB\u6210\u3057\u307E\u3059\u3002 \n" +
          "  \u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30ED\u30B0\u30FB\u30A2\u30FC\u30AB\u30A4\u30D6\u306E\u5834\u6240\u3092\u69CB\u6210\u3059\u308B\u305F\u3081\u306B\u3001\u30E6\u30FC\u30B6\u30FC\u306F \n" +
          "   \u30ED\u30B0\u30FB\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30D5\u30A1\u30A4\u30EB\u306B\u30A2\u30AF\u30BB\u30B9\u3067\u304D\u308B\u30DB\u30B9\u30C8\u540D\u3001\u30DB\u30B9\u30C8\u306B \n" +
          "  \u30A2\u30AF\u30BB\u30B9\u3059\u308B\u305F\u3081\u306E\u8CC7\u683C\u8A3C\u660E\u3001\u30ED\u30B0\u30FB\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u5834\u6240\u306A\u3069\u306E \n" +
          "  \u69CB\u6210\u30D1\u30E9\u30E1\u30FC\u30BF\u3092\u77E5\u3063\u3066\u304A\u304F\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002 \n" +
          "\n" +
          "  \u30AA\u30D7\u30B7\u30E7\u30F3:\n" +
          "  -root_target_name=<target_name> \n" +
          "          \u30EB\u30FC\u30C8\u30FB\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u540D\u524D\u3002\u69CB\u6210\u53EF\u80FD\u306A\u30C4\u30EA\u30FC\u30FB\u30BF\u30FC\u30B2\u30C3\u30C8\u968E\u5C64\u306F\u3001 \n" +
          "          \u3053\u306E\u30EB\u30FC\u30C8\u30FB\u30BF\u30FC\u30B2\u30C3\u30C8\u3067\u4F5C\u6210\u3055\u308C\u307E\u3059\u3002\u30EB\u30FC\u30C8\u30FB\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u4F8B\u306F\u3001 \n" +
          "          WebLogic\u30C9\u30E1\u30A4\u30F3\u304A\u3088\u3073Fusion Application\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3067\u3059\u3002 \n" +
          "  -root_target_type=<target_type> \n" +
          "          \u524D\u8FF0\u306E\u30EB\u30FC\u30C8\u30FB\u30BF\u30FC\u30B2\u30C3\u30C8\u540D\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30BF\u30A4\u30D7\u3002 \n" +
          "  -archive_config_file=<target_archive_config_file_location> \n" +
          "          \u30A2\u30FC\u30AB\u30A4\u30D6\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u306E\u5834\u6240\u3002\u3053\u306E\u30D5\u30A1\u30A4\u30EB\u306E\u3059\u3079\u3066\u306E\u884C\u306B\u3001 \n" +
          "          \u6B21\u306E7\u3064\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u304C\u540C\u3058\u9806\u5E8F\u3067\u542B\u307E\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002 \n" +
          "                target_name,target_type,host_target_name,host_cred_type,host_cred_name or new_cred_user_name,new_cred_password,archive_dir_location \n" +
          "                target_name: \u3053\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u304C\u30EB\u30FC\u30C8\u968E\u5C64\u306E\u4E00\u90E8\u3067\u3042\u308B\u5834\u5408\u3001 \n" +
          "                    \u3053\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u3068\u305D\u306E\u5B50\u306F\u6307\u5B9A\u3055\u308C\u305F\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF\u3067 \n" +
          "                    \u66F4\u65B0\u3055\u308C\u307E\u3059\u3002 \n" +
          "                target_type: \u524D\u8FF0\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30BF\u30A4\u30D7\u3002 \n" +
          "                host_target_name: \u30A2\u30FC\u30AB\u30A4\u30D6\u306E\u5834\u6240\u306B\u30A2\u30AF\u30BB\u30B9\u3067\u304D\u308B\u30DB\u30B9\u30C8\u540D\u3002 \n" +
          "                    \u3053\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u3092\u30E2\u30CB\u30BF\u30EA\u30F3\u30B0\u3057\u3066\u3044\u308B\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306B\u306F\u3001 \n" +
          "                    12.1.0.4\u4EE5\u964D\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u306Efusion middleware\u30D7\u30E9\u30B0\u30A4\u30F3\u304C \n" +
          "                    \u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002 \n" +
          "                host_cred_type: \u8CC7\u683C\u8A3C\u660E\u30BF\u30A4\u30D7\u3002\u4F7F\u7528\u3067\u304D\u308B\u5024\u306F \n" +
          "                     preferred_credentials\u3001named_credentials\u307E\u305F\u306Fnew_credentials\u3067\u3059\u3002 \n" +
          "                host_cred_name: preferred_credentials\u30BF\u30A4\u30D7\u306E\u8CC7\u683C\u8A3C\u660E\u30BB\u30C3\u30C8\u540D \n" +
          "                    \u307E\u305F\u306Fnamed_credentials\u30BF\u30A4\u30D7\u306E\u540D\u524D\u4ED8\u304D\u8CC7\u683C\u8A3C\u660E\u540D\u3002 \n" +
          "                new_cred_user_name: new_credentials\u30BF\u30A4\u30D7\u306E\u65B0\u3057\u3044\u8CC7\u683C\u8A3C\u660E\u30E6\u30FC\u30B6\u30FC\u540D\u3002 \n" +
          "                new_cred_password: new_credentials\u30BF\u30A4\u30D7\u306E\u65B0\u3057\u3044\u8CC7\u683C\u8A3C\u660E\u30D1\u30B9\u30EF\u30FC\u30C9\u3002 \n" +
          "                archive_dir_location: \u30ED\u30B0\u30FB\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30D5\u30A1\u30A4\u30EB\u304C\u4F7F\u7528\u53EF\u80FD\u306A\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u5834\u6240\u3002 \n" +
          "  -no_update \n" +
          "          \u3053\u306E\u30D5\u30E9\u30B0\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u3001\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3\u3067 \n" +
          "          \u3059\u3067\u306B\u69CB\u6210\u3055\u308C\u3066\u3044\u308B\u30BF\u30FC\u30B2\u30C3\u30C8\u306F\u518D\u5EA6\u66F4\u65B0\u3055\u308C\u307E\u305B\u3093\u3002 \n" +
          "  -debug\n" +
          "          \u30C7\u30D0\u30C3\u30B0\u306E\u76EE\u7684\u3067\u52D5\u8A5E\u3092\u8A73\u7D30\u30E2\u30FC\u30C9\u3067\u5B9F\u884C\u3057\u307E\u3059\u3002 \n" +
          "\n" +
          "\n" +
          "  \u4F8B: \n" +
          "\n" +
          "  Fusion\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u30FB\u30BF\u30FC\u30B2\u30C3\u30C8\u3068\u305D\u306E\u5B50\u306E\u30ED\u30B0\u30FB\u30A2\u30FC\u30AB\u30A4\u30D6\u306E\u5834\u6240\u3092\u69CB\u6210\u3057\u307E\u3059\u3002\n" +
          "  emcli configure_log_archive_locations -root_target_name=fa1 \n" +
          "         -root_target_type=fusion_apps_instance -archive_config_file=/scratch/config.txt \n" +
          "\n" +
          "  \u30B5\u30F3\u30D7\u30EB\u30FB\u30A2\u30FC\u30AB\u30A4\u30D6\u69CB\u6210\u30D5\u30A1\u30A4\u30EB: \n" +
          "       fa1,fusion_apps_instance,host1.example.com,named_credentials,cred1,,/scratch/fa1 \n" +
          "       fa1/domain1,weblogic_domain,host2.example.com,new_credentials,user,password,/scratch/fa1/domain1 \n" +
          "\n" },
  };

  /**
   * ListResourceBundle calls this once, on first lookup, and caches the map it builds from the
   * returned rows, so edits to the array after that first lookup are not seen by this bundle
   * instance.
   */
  @Override
  public Object[][] getContents()
  {
    // The same static table backs every instance of this class, and the usage value is a single
    // compile-time constant joined with +, each line ending in \n so it prints as a block.
    return contents;
  }
}
