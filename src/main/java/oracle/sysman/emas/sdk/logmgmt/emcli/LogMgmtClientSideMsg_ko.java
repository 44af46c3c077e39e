/*
 * Provides the Korean-locale counterpart of the log-management message bundle, with the same three
 * keys: help-group label, command summary and full usage text for configure_log_archive_locations.
 * ResourceBundle.getBundle picks this class for a Korean Locale, and ListResourceBundle turns the
 * table returned by getContents into its lookup map. The option syntax, the seven-field list and
 * the sample config lines are kept as literal ASCII, character for character as in the Japanese
 * table, so only the prose differs between locales.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * The _ko suffix ties this class to the Korean Locale in getBundle's candidate-name search; keys
 * missing here fall back to the parent bundle in the lookup chain, if there is one.
 */
public class LogMgmtClientSideMsg_ko extends ListResourceBundle
{
  /**
   * Rows must be {non-null String key, non-null value} or ListResourceBundle throws
   * NullPointerException when it loads them. Here the usage's field list is written with a space
   * after each comma, while the sample config lines use bare commas, e.g.
   * fa1/domain1,weblogic_domain,host2.example.com,new_credentials,user,password,/scratch/fa1/domain1,
   * giving seven fields where fifth and sixth carry the new user name and password. The summary
   * value keeps the leading tab and "--" unchanged, as in the Japanese table.
   */
  static final Object[][] contents =
  {
    {"LOGMGMT_HELP_GROUP", "Fusion Middleware \uB85C\uADF8 \uAD00\uB9AC \uB3D9\uC0AC" },
    {"CONFIGURE_LOG_ARCHIVE_LOCATIONS_SUMMARY", "\t  -- \uB85C\uADF8 \uC544\uCE74\uC774\uBE0C \uC704\uCE58 \uAD6C\uC131" },
    {"CONFIGURE_LOG_ARCHIVE_LOCATIONS_USAGE",
      "  emcli configure_log_archive_locations\n" +
          "       -root_target_name=\"<target_name>\"\n" +
          "       -root_target_type=\"<target_type>\"\n" +
          "       [-archive_config_file=\"<target_archive_config_file_location>\"]\n" +
          "       [-no_update]\n" +
          "       [-debug]\n" +
          "\n" +
          "  \uC124\uBA85:\n" +
          "  \uB8E8\uD2B8 \uB300\uC0C1 \uBC0F \uD574\uB2F9 \uD558\uC704\uC5D0 \uB300\uD55C \uB85C\uADF8 \uC544\uCE74\uC774\uBE0C \uC704\uCE58\uB97C \uAD6C\uC131\uD569\uB2C8\uB2E4. \n" +
          "  \uB300\uC0C1\uC5D0 \uB300\uD55C \uB85C\uADF8 \uC544\uCE74\uC774\uBE0C \uC704\uCE58\uB97C \uAD6C\uC131\uD558\uB824\uBA74 \uC0AC\uC6A9\uC790\uB294 \uB85C\uADF8 \uC544\uCE74\uC774\uBE0C \n" +
          "   \uD30C\uC77C\uC5D0 \uC561\uC138\uC2A4\uD560 \uC218 \uC788\uB294 \uD638\uC2A4\uD2B8 \uC774\uB984, \uD638\uC2A4\uD2B8\uC5D0 \uC561\uC138\uC2A4\uD558\uAE30 \uC704\uD55C \n" +
          "  \uC778\uC99D\uC11C, \uB85C\uADF8 \uC544\uCE74\uC774\uBE0C \uD30C\uC77C\uC758 \uC704\uCE58\uC640 \uAC19\uC740 \uAD6C\uC131 \uB9E4\uAC1C\uBCC0\uC218\uB97C \n" +
          "  \uC54C\uC544\uC57C \uD569\uB2C8\uB2E4. \n" +
          "\n" +
          "  \uC635\uC158:\n" +
          "  -root_target_name=<target_name> \n" +
          "          \uB8E8\uD2B8 \uB300\uC0C1\uC758 \uC774\uB984\uC785\uB2C8\uB2E4. \uAD6C\uC131 \uAC00\uB2A5\uD55C \uD2B8\uB9AC \uB300\uC0C1 \uACC4\uCE35\uC774 \n" +
          "          \uC774 \uB8E8\uD2B8 \uB300\uC0C1\uC744 \uC0AC\uC6A9\uD558\uC5EC \uC0DD\uC131\uB429\uB2C8\uB2E4. \uB8E8\uD2B8 \uB300\uC0C1 \uC608\uB294 \n" +
          "          WebLogic \uB3C4\uBA54\uC778 \uBC0F Fusion Application \uC778\uC2A4\uD134\uC2A4\uC785\uB2C8\uB2E4. \n" +
          "  -root_target_type=<target_type> \n" +
          "          \uC704 \uB8E8\uD2B8 \uB300\uC0C1 \uC774\uB984\uC758 \uB300\uC0C1 \uC720\uD615\uC785\uB2C8\uB2E4. \n" +
          "  -archive_config_file=<target_archive_config_file_location> \n" +
          "          \uC544\uCE74\uC774\uBE0C \uAD6C\uC131 \uD30C\uC77C\uC758 \uC704\uCE58\uC785\uB2C8\uB2E4. \uC774 \uD30C\uC77C\uC758 \uBAA8\uB4E0 \uD589\uC5D0\uB294 \n" +
          "          \uB2E4\uC74C \uC77C\uACF1 \uAC1C \uD544\uB4DC\uAC00 \uB3D9\uC77C\uD55C \uC21C\uC11C\uB85C \uD3EC\uD568\uB418\uC5B4 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4. \n" +
          "                target_name, target_type, host_target_name, host_cred_type, host_cred_name \uB610\uB294 new_cred_user_name, new_cred_password, archive_dir_location \n" +
          "                target_name : \uC774 \uB300\uC0C1\uC774 \uB8E8\uD2B8 \uACC4\uCE35\uC758 \uC77C\uBD80\uC778 \uACBD\uC6B0 \n" +
          "                    \uC774 \uB300\uC0C1 \uBC0F \uD574\uB2F9 \uD558\uC704\uAC00 \uC9C0\uC815\uB41C \uC544\uCE74\uC774\uBE0C \uB9E4\uAC1C\uBCC0\uC218\uB85C \n" +
          "                    \uC5C5\uB370\uC774\uD2B8\uB429\uB2C8\uB2E4. \n" +
          "                target_type : \uC704 \uB300\uC0C1\uC758 \uB300\uC0C1 \uC720\uD615\uC785\uB2C8\uB2E4. \n" +
          "                host_target_name : \uC544\uCE74\uC774\uBE0C \uC704\uCE58\uC5D0 \uC561\uC138\uC2A4\uD560 \uC218 \uC788\uB294 \n" +
          "                    \uD638\uC2A4\uD2B8 \uC774\uB984\uC785\uB2C8\uB2E4. \uC774 \uB300\uC0C1\uC744 \uBAA8\uB2C8\uD130\uD558\uB294 \uC5D0\uC774\uC804\uD2B8\uC5D0\uB294 \n" +
          "                    Fusion Middleware \uD50C\uB7EC\uADF8\uC778 12.1.0.4 \uB610\uB294 \uC774\uD6C4 \uBC84\uC804\uC774 \n" +
          "                    \uC124\uCE58\uB418\uC5B4 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4. \n" +
          "                host_cred_type : \uC778\uC99D\uC11C \uC720\uD615\uC785\uB2C8\uB2E4. \uAC00\uB2A5\uD55C \uAC12\uC740 \n" +
          "                     preferred_credentials, named_credentials \uB610\uB294 new_credentials\uC785\uB2C8\uB2E4. \n" +
          "                host_cred_name : \uC778\uC99D\uC11C \uC9D1\uD569 \uC774\uB984(preferred_credentials \uC720\uD615\uC758 \uACBD\uC6B0) \uB610\uB294 \n" +
          "                    \uC774\uB984\uC774 \uC9C0\uC815\uB41C \uC778\uC99D\uC11C \uC774\uB984(named_credentials \uC720\uD615\uC758 \uACBD\uC6B0)\uC785\uB2C8\uB2E4. \n" +
          "                new_cred_user_name : \uC0C8 \uC778\uC99D\uC11C \uC0AC\uC6A9\uC790 \uC774\uB984(new_credentials \uC720\uD615\uC758 \uACBD\uC6B0)\uC785\uB2C8\uB2E4. \n" +
          "                new_cred_password : \uC0C8 \uC778\uC99D\uC11C \uBE44\uBC00\uBC88\uD638(new_credentials \uC720\uD615\uC758 \uACBD\uC6B0)\uC785\uB2C8\uB2E4. \n" +
          "                archive_dir_location : \uB85C\uADF8 \uC544\uCE74\uC774\uBE0C \uD30C\uC77C\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC788\uB294 \uB514\uB809\uD1A0\uB9AC \uC704\uCE58\uC785\uB2C8\uB2E4. \n" +
          "  -no_update \n" +
          "          \uC774 \uD50C\uB798\uADF8\uAC00 \uC81C\uACF5\uB41C \uACBD\uC6B0 \uC544\uCE74\uC774\uBE0C \uC18D\uC131\uC73C\uB85C \uC774\uBBF8 \uAD6C\uC131\uB41C \uB300\uC0C1\uC774 \n" +
          "          \uB2E4\uC2DC \uC5C5\uB370\uC774\uD2B8\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \n" +
          "  -debug\n" +
          "          \uB514\uBC84\uAE45\uC744 \uC704\uD574 \uB3D9\uC0AC\uB97C \uC0C1\uC138 \uBAA8\uB4DC\uB85C \uC2E4\uD589\uD569\uB2C8\uB2E4. \n" +
          "\n" +
          "\n" +
          "  \uC608: \n" +
          "\n" +
          "  Fusion \uC778\uC2A4\uD134\uC2A4 \uB300\uC0C1 \uBC0F \uD574\uB2F9 \uD558\uC704\uC5D0 \uB300\uD55C \uB85C\uADF8 \uC544\uCE74\uC774\uBE0C \uC704\uCE58\uB97C \uAD6C\uC131\uD569\uB2C8\uB2E4. \n" +
          "  emcli configure_log_archive_locations -root_target_name=fa1 \n" +
          "         -root_target_type=fusion_apps_instance -archive_config_file=/scratch/config.txt \n" +
          "\n" +
          "  \uC0D8\uD50C \uC544\uCE74\uC774\uBE0C \uAD6C\uC131 \uD30C\uC77C: \n" +
          "       fa1,fusion_apps_instance,host1.example.com,named_credentials,cred1,,/scratch/fa1 \n" +
          "       fa1/domain1,weblogic_domain,host2.example.com,new_credentials,user,password,/scratch/fa1/domain1 \n" +
          "\n" },
  };

  /**
   * Called by ListResourceBundle the first time a key is requested; the resulting map is cached
   * per instance, so later changes to the array do not reach lookups.
   */
  @Override
  public Object[][] getContents()
  {
    // All instances share this one static table.
    return contents;
  }
}
