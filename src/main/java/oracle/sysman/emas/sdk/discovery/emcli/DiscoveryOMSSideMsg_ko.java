/*
 * Supplies the Korean text for message keys used by emcli WebLogic domain discovery, as a
 * ListResourceBundle that the standard ResourceBundle lookup picks for the ko locale. The bundle
 * machinery calls getContents, which hands back the static contents table of key and text pairs.
 * Callers then fetch a string by key and, for entries that hold {n} placeholders, fill those slots
 * through MessageFormat style substitution. Keys here must be spelled exactly as callers and the
 * other locale bundles spell them, because a key absent here is looked up in the parent bundle
 * instead. No state is kept beyond the constant table.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 *
 * Korean message properties for the emcli WebLogic domain discovery.
 * To add a new message, append a message string that uses the MessageFormat style substitution
 * of {x}. For example, "{0} was not found in locale directory {1}" will substitute 0 and 1 with values
 * at runtime.
 *
 */
public class DiscoveryOMSSideMsg_ko extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this when it first builds its internal key lookup, not on every
    * getString call, so the table is read once per bundle instance. It returns the same static
    * array on each call, with no copy made here, so the rows seen by the bundle are exactly those
    * declared in contents below.
    */
   @Override
   public Object[][] getContents()
   {
      // Because the static array itself is returned, adding or editing a row in contents is all it
      // takes to change the bundle's text, with no change to this method. A row whose key or value
      // is null makes the bundle's lookup build throw NullPointerException, so every row needs
      // both parts present.
      return contents;
   }

   /**
    * Each row is a key followed by its text, and the number of arguments a caller passes must
    * cover the highest placeholder index. For example, DISCOVER_DOMAIN_WRONG_TOKEN_COUNT uses {0},
    * {1} and {2}, so formatting with 3, 10 and 8 yields text beginning "3) " with 10 and 8 in the
    * later slots. DISCOVER_DOMAIN_UNSAVED_TARGETS references {0}, {1}, {2} and {6}, so it needs at
    * least seven arguments; with fewer, MessageFormat leaves "{6}" unreplaced. Rows without
    * braces, such as DISCOVERY_START_MESSAGE, take no arguments, and DISCOVER_DOMAIN_MESSAGE
    * passes its single argument straight through.
    */
   static final Object[][] contents =
                                      {
                                         { "DISCOVER_DOMAIN_SUCCESS_MSG",
                                           "\uAC80\uC0C9\uC744 \uC131\uACF5\uD588\uC2B5\uB2C8\uB2E4. \uBAA8\uB4E0 \uB300\uC0C1\uC774 \uAC80\uC0C9\uB418\uACE0 EM \uC5D0\uC774\uC804\uD2B8\uC5D0 \uC800\uC7A5\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
                                         { "DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG", "\uAC80\uC0C9\uC744 \uBD80\uBD84\uC801\uC73C\uB85C \uC131\uACF5\uD588\uC2B5\uB2C8\uB2E4." },
                                         { "DISCOVER_DOMAIN_FAILURE_MSG", "\"{0}\" \uD638\uC2A4\uD2B8\uC5D0\uC11C WebLogic \uB3C4\uBA54\uC778\uC5D0 \uB300\uD55C \uAC80\uC0C9\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
                                         { "DISCOVER_SINGLE_DOMAIN_USAGE_ERROR",
                                           "{0}) \uC0AC\uC6A9\uBC95 \uC624\uB958: \uB2E8\uC77C WebLogic \uB3C4\uBA54\uC778\uC744 \uAC80\uC0C9\uD560 \uB54C -host, -port, -username, -password\uB294 \uBAA8\uB450 \uD544\uC218 \uC778\uC218\uC785\uB2C8\uB2E4." },
                                         { "DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",
                                           "{0}) \uAC80\uC0C9 \uC5D0\uC774\uC804\uD2B8 URL\uC774 \uC81C\uACF5\uB418\uC9C0 \uC54A\uC558\uC73C\uBBC0\uB85C \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACBD\uC6B0 \uAE30\uBCF8 \uC5D0\uC774\uC804\uD2B8\uAC00 \uC0AC\uC6A9\uB429\uB2C8\uB2E4." },
                                         { "DISCOVER_SINGLE_DOMAIN_MISSING_KEYSTORE_WARNING", "{0}) \uC811\uC18D \uD0A4 \uC800\uC7A5\uC18C\uAC00 \uC81C\uACF5\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. WL \uB3C4\uBA54\uC778\uC5D0 \uBE44\uBCF4\uC548 HTTP \uC811\uC18D\uC744 \uC124\uC815\uD558\uB824\uACE0 \uC2DC\uB3C4\uD569\uB2C8\uB2E4." },
                                         { "DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING", "{0}) External Parameters\uAC00 \uC81C\uACF5\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. JVM \uD29C\uB2DD\uC5D0 \uD544\uC694\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
                                         { "DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING", "{0}) \uC120\uD638\uD558\uB294 WLS \uD31C \uC811\uB450\uC5B4\uAC00 \uC81C\uACF5\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uC790\uB3D9\uC73C\uB85C \uC0DD\uC131\uD569\uB2C8\uB2E4." },
                                         { "DISCOVER_DOMAIN_MISSING_JARFILES_WARNING", "{0}) WLS/\uD0C0\uC0AC Jar \uD30C\uC77C\uC5D0 \uB300\uD55C \uACBD\uB85C\uAC00 \uC81C\uACF5\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
                                         { "DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE",
                                           "\uCC38\uACE0: \uD638\uC2A4\uD2B8 \uC5D0\uC774\uC804\uD2B8 \uB9E4\uD551 \uD30C\uC77C\uC774 \uC81C\uACF5\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uAC80\uC0C9\uB41C \uB3C4\uBA54\uC778 AdminServer \uD638\uC2A4\uD2B8\uC758 \uAE30\uBCF8 \uC5D0\uC774\uC804\uD2B8\uAC00 \uAC01\uAC01 \uAC80\uC0C9\uB41C \uB300\uC0C1\uC744 \uC800\uC7A5\uD558\uB294 \uB370 \uC0AC\uC6A9\uB429\uB2C8\uB2E4." },
                                         { "DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) \uD30C\uC77C \uD615\uC2DD \uC0AC\uC6A9\uBC95 \uC624\uB958: <target_host>,<save_to_agent> \uD615\uC2DD\uC774 \uD638\uC2A4\uD2B8 \uC5D0\uC774\uC804\uD2B8 \uB9E4\uD551 \uD30C\uC77C\uC5D0 \uC81C\uACF5\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
                                         { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
                                           "domain_discovery_file - \uC62C\uBC14\uB978 \uD615\uC2DD\uC740 \uB2E4\uC74C\uACFC \uAC19\uC2B5\uB2C8\uB2E4. \n\tWLS \uBC84\uC804 9 \uBC0F \uC774\uD6C4 \uBC84\uC804\uC758 \uACBD\uC6B0 [10\uAC1C \uD1A0\uD070] : - <WebLogic Server \uBC84\uC804>,<\uAD00\uB9AC \uC11C\uBC84 \uD638\uC2A4\uD2B8>,<\uD3EC\uD2B8>,<\uC0AC\uC6A9\uC790 \uC774\uB984>,<\uBE44\uBC00\uBC88\uD638>,<\uC678\uBD80 \uB9E4\uAC1C\uBCC0\uC218 - \uC120\uD0DD\uC0AC\uD56D>,<JMX \uD504\uB85C\uD1A0\uCF5C - \uC120\uD0DD\uC0AC\uD56D>,<JMX \uC11C\uBE44\uC2A4 URL - \uC120\uD0DD\uC0AC\uD56D>,<\uACE0\uC720 \uB3C4\uBA54\uC778 \uC2DD\uBCC4\uC790>,<\uC5D0\uC774\uC804\uD2B8 URL> \n\tWLS \uBC84\uC804 9 \uBC0F \uC774\uD6C4 \uBC84\uC804\uC758 \uACBD\uC6B0 [11\uAC1C \uD1A0\uD070] : - <WebLogic Server \uBC84\uC804>,<\uAD00\uB9AC \uC11C\uBC84 \uD638\uC2A4\uD2B8>,<\uD3EC\uD2B8>,<\uC0AC\uC6A9\uC790 \uC774\uB984>,<\uBE44\uBC00\uBC88\uD638>,<\uC678\uBD80 \uB9E4\uAC1C\uBCC0\uC218 - \uC120\uD0DD\uC0AC\uD56D>,<JMX \uD504\uB85C\uD1A0\uCF5C - \uC120\uD0DD\uC0AC\uD56D>,<JMX \uC11C\uBE44\uC2A4 URL - \uC120\uD0DD\uC0AC\uD56D>,<\uACE0\uC720 \uB3C4\uBA54\uC778 \uC2DD\uBCC4\uC790>,<\uC5D0\uC774\uC804\uD2B8 URL>,<\uC791\uB3D9 \uC911\uC9C0\uB41C \uC11C\uBC84 \uAC80\uC0C9 - \uC120\uD0DD\uC0AC\uD56D(\uAE30\uBCF8\uAC12: false)> \n\tWLS \uBC84\uC804 9 \uBC0F \uC774\uD6C4 \uBC84\uC804\uC758 \uACBD\uC6B0 [12\uAC1C \uD1A0\uD070] : - <WebLogic Server \uBC84\uC804>,<\uAD00\uB9AC \uC11C\uBC84 \uD638\uC2A4\uD2B8>,<\uD3EC\uD2B8>,<\uC0AC\uC6A9\uC790 \uC774\uB984>,<\uBE44\uBC00\uBC88\uD638>,<\uC678\uBD80 \uB9E4\uAC1C\uBCC0\uC218 - \uC120\uD0DD\uC0AC\uD56D>,<JMX \uD504\uB85C\uD1A0\uCF5C - \uC120\uD0DD\uC0AC\uD56D>,<JMX \uC11C\uBE44\uC2A4 URL - \uC120\uD0DD\uC0AC\uD56D>,<\uACE0\uC720 \uB3C4\uBA54\uC778 \uC2DD\uBCC4\uC790>,<\uC5D0\uC774\uC804\uD2B8 URL>,<\uC791\uB3D9 \uC911\uC9C0\uB41C \uC11C\uBC84 \uAC80\uC0C9 - \uC120\uD0DD\uC0AC\uD56D(\uAE30\uBCF8\uAC12 false)>,<\uC778\uC99D\uC11C \uC800\uC7A5\uC18C \uC0AC\uC6A9 - \uC120\uD0DD\uC0AC\uD56D(\uAE30\uBCF8\uAC12 false)> \n\tWLS \uBC84\uC804 7 \uBC0F 8\uC758 \uACBD\uC6B0 [10\uAC1C \uD1A0\uD070] : - <WebLogic Server \uBC84\uC804>,<\uAD00\uB9AC \uC11C\uBC84 \uD638\uC2A4\uD2B8>,<\uD3EC\uD2B8>,<\uAD00\uB9AC \uC11C\uBC84 \uC0AC\uC6A9\uC790 \uC774\uB984>,<\uBE44\uBC00\uBC88\uD638>,<\uBCF4\uC548 \uD0A4 \uC800\uC7A5\uC18C \uD30C\uC77C \uC774\uB984 - \uC120\uD0DD\uC0AC\uD56D>,<\uAD00\uB9AC \uC11C\uBC84 \uD648 \uB514\uB809\uD1A0\uB9AC>,<\uC5D0\uC774\uC804\uD2B8 \uD638\uC2A4\uD2B8>,<\uC5D0\uC774\uC804\uD2B8 \uD638\uC2A4\uD2B8 \uC0AC\uC6A9\uC790 \uC774\uB984>,<\uC5D0\uC774\uC804\uD2B8 \uD638\uC2A4\uD2B8 \uBE44\uBC00\uBC88\uD638> \n" },
                                         { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_ERROR", "{0}) \uC62C\uBC14\uB974\uC9C0 \uC54A\uC740 \uBC84\uC804 \uC624\uB958: WLS \uBC84\uC804\uC5D0 \uB300\uD574 \uC801\uD569\uD55C \uAC12\uC740 7,8,9,10,11 \uBC0F 12\uC785\uB2C8\uB2E4. \uD5C8\uC6A9\uB41C \uBC84\uC804 \uAC12\uB9CC \uC0AC\uC6A9\uD558\uACE0 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624." },
                                         { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_FORMAT_MISSMATCH_ERROR", "{0}) \uBC84\uC804 \uD615\uC2DD \uBD88\uC77C\uCE58 \uC624\uB958: \uC81C\uACF5\uB41C \uD615\uC2DD\uC774 \uC81C\uACF5\uB41C WLS \uBC84\uC804 {1}\uC5D0 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4. \uD615\uC2DD\uC744 \uC218\uC815\uD558\uC2ED\uC2DC\uC624." },
                                         { "DISCOVER_DOMAIN_INVALID_AGENT_URL", "{0}) \uAC80\uC0C9 \uC624\uB958: \uBD80\uC801\uD569\uD55C \uAC80\uC0C9 \uC5D0\uC774\uC804\uD2B8 URL \"{1}\"\uC774(\uAC00) \uD638\uC2A4\uD2B8\uC5D0 \uC81C\uACF5\uB428 - \"{2}\" " },
                                         { "DISCOVER_DOMAIN_OLDER_VERSION_DISCOVERY_ERROR", "{0}) \uAC80\uC0C9 \uC624\uB958: {1}" },
                                         { "DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE", "EMCLI \uC2E4\uD589 \uC624\uB958: \uC704\uC758 \uC624\uB958\uB85C \uC778\uD574 <emcli discover_wls>\uB97C \uC77C\uBD80 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uBCF4\uACE0\uB41C \uBB38\uC81C\uB97C \uD574\uACB0\uD55C \uB2E4\uC74C \uBA85\uB839\uC744 \uB2E4\uC2DC \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624." },
                                         { "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT", "{0}) \uD30C\uC77C \uD1A0\uD070 \uC218 \uC624\uB958: \uD544\uC694\uD55C \uD1A0\uD070 \uC218 - {1}, \uBC1C\uACAC\uB41C \uD1A0\uD070 \uC218 - \"{2}\" " },
                                         { "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS", "{0}) \uD30C\uC77C \uD1A0\uD070 \uC218 \uC624\uB958: \uD544\uC694\uD55C \uD1A0\uD070 \uC218 - {1} ~ {2}, \uBC1C\uACAC\uB41C \uD1A0\uD070 \uC218 - \"{3}\" " },
                                         { "DISCOVER_DOMAIN_ERROR", "{0}) \uB2E4\uC74C\uC5D0 \uC624\uB958 \uBC1C\uC0DD: {1}" },
                                         { "DISCOVER_DOMAIN_MESSAGE", "{0}" },
                                         { "DISCOVER_DOMAIN_UNEXPECTED_ERROR", "{0}) \uC608\uC0C1\uCE58 \uC54A\uC740 \uC624\uB958 \uBC1C\uC0DD: {1}" },
                                         { "DISCOVER_DOMAIN_UNSAVED_TARGETS", "{0}) \uB300\uC0C1 - {6}(\uC73C)\uB85C \uC778\uD574 {1}({2})\uC744(\uB97C) \uC800\uC7A5\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
                                         { "DISCOVER_DOMAIN_FILE_NO_ERROR", "\uB3C4\uBA54\uC778 \uAC80\uC0C9 \uD30C\uC77C\uC5D0\uC11C \uBC1C\uACAC\uB41C \uC624\uB958\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4. \uC774\uC81C \uD638\uC2A4\uD2B8 \uC5D0\uC774\uC804\uD2B8 \uB9E4\uD551 \uD30C\uC77C(\uC81C\uACF5\uB41C \uACBD\uC6B0)\uC744 \uAC80\uC0AC\uD558\uAC70\uB098, \uC8FC\uC5B4\uC9C4 WLS \uB3C4\uBA54\uC778\uC5D0 \uB300\uD55C \uAC80\uC0C9\uC774 \uC2DC\uC791\uB429\uB2C8\uB2E4." },
                                         { "HOST_AGENT_FILE_NO_ERROR", "\uD638\uC2A4\uD2B8 \uC5D0\uC774\uC804\uD2B8 \uB9E4\uD551 \uD30C\uC77C\uC5D0\uC11C \uBC1C\uACAC\uB41C \uC624\uB958\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4. \uC8FC\uC5B4\uC9C4 WLS \uB3C4\uBA54\uC778\uC5D0 \uB300\uD55C \uAC80\uC0C9\uC774 \uC2DC\uC791\uB429\uB2C8\uB2E4." },
                                         { "END_LINE_MESSAGE", "\uD589 \uBC88\uD638 {0}\uC5D0 \uB300\uD55C WLS \uB3C4\uBA54\uC778 \uD56D\uBAA9 \uC77D\uAE30 \uC885\uB8CC" },
                                         { "BEGIN_LINE_MASSAGE", "# {0} \uD589\uC758 \uAD6C\uBB38\uC744 \uBD84\uC11D\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD" },
                                         { "LINE_ERROR_MESSAGE", "{0}) \uC608\uC0C1\uCE58 \uC54A\uC740 \uC624\uB958 \uBC1C\uC0DD: \uD544\uC218 \uC635\uC158 <host> <port> <username> <password>\uC758 \uAC12\uC744 \uD655\uC778\uD558\uC2ED\uC2DC\uC624." },
                                         { "SYNTAX_CHECK_MESSAGE", "{0} \uD30C\uC77C\uC5D0\uC11C \uAD6C\uBB38 \uC624\uB958 \uD655\uC778 \uC911..." },
                                         { "DISCOVERY_START_MESSAGE", "\uC131\uACF5: \uAC80\uC0C9 " },
                                         { "DISCOVERY_FAILED_MESSAGE", "\uC2E4\uD328: \uAC80\uC0C9 " },
                                         { "INPUT_PARAMS", "WLS \uB3C4\uBA54\uC778 \uC785\uB825 \uB9E4\uAC1C\uBCC0\uC218" },
                                         { "ADMIN_HOST", "\uAD00\uB9AC \uC11C\uBC84 \uD638\uC2A4\uD2B8" },
                                         { "ADMIN_PORT", "\uAD00\uB9AC \uC11C\uBC84 \uD3EC\uD2B8" },
                                         { "ADMIN_USERNAME", "\uAD00\uB9AC \uC11C\uBC84 \uC0AC\uC6A9\uC790 \uC774\uB984" },
                                         { "ADMIN_PASSWORD", "\uAD00\uB9AC \uC11C\uBC84 \uBE44\uBC00\uBC88\uD638" },
                                         { "EXTERNAL_PARAMS", "\uC678\uBD80 \uB9E4\uAC1C\uBCC0\uC218" },
                                         { "JMX_PROTOCOL", "JMX \uD504\uB85C\uD1A0\uCF5C" },
                                         { "JMX_SERVICE_URL", "JMX \uC11C\uBE44\uC2A4 URL" },
                                         { "UNIQUE_DOMAIN_IDENTIFIER", "\uACE0\uC720 \uB3C4\uBA54\uC778 \uC2DD\uBCC4\uC790" },
                                         { "AGENT_URL", "\uC5D0\uC774\uC804\uD2B8 URL" },
                                         { "DISCOVER_DOWN_SERVERS", "\uC791\uB3D9 \uC911\uC9C0\uB41C \uC11C\uBC84 \uAC80\uC0C9" },
                                         { "USE_CRED_STORE", "\uC778\uC99D\uC11C \uC800\uC7A5\uC18C \uC0AC\uC6A9" },
                                         { "CRED_STORE_CREDS_FOUND", "\uC778\uC99D\uC11C \uC800\uC7A5\uC18C\uC5D0\uC11C \uC778\uC99D\uC11C\uAC00 \uBC1C\uACAC\uB428" },
                                         { "CRED_STORE_CREDS_NOT_FOUND", "\uC778\uC99D\uC11C \uC800\uC7A5\uC18C\uC5D0\uC11C \uC778\uC99D\uC11C\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC74C" },
                                         { "TRUSTED_KEYSTORE", "\uBCF4\uC548 \uD0A4 \uC800\uC7A5\uC18C \uD30C\uC77C \uC774\uB984" },
                                         { "JAR_FILES", "\uAD00\uB9AC \uC11C\uBC84 \uD648 \uB514\uB809\uD1A0\uB9AC" },
                                         { "AGENT_HOST", "\uC5D0\uC774\uC804\uD2B8 \uD638\uC2A4\uD2B8" },
                                         { "AGENT_USERNAME", "\uC5D0\uC774\uC804\uD2B8 \uD638\uC2A4\uD2B8 \uC0AC\uC6A9\uC790 \uC774\uB984" },
                                         { "AGENT_PASSWORD", "\uC5D0\uC774\uC804\uD2B8 \uD638\uC2A4\uD2B8 \uBE44\uBC00\uBC88\uD638" },
                                         { "VERSION", "\uBC84\uC804" },
                                         { "AS_USER", "AS \uC0AC\uC6A9\uC790" },
                                         { "ERRORS", "ERRORS:" },
                                         { "NOTE", "NOTE:" },
                                         { "USAGE_ERROR", "\uC0AC\uC6A9\uBC95 \uC624\uB958..." },
                                         { "DISCOVER_APP_VERSIONS", "\uC560\uD50C\uB9AC\uCF00\uC774\uC158 \uBC84\uC804 \uAC80\uC0C9" },
                                         { "ENABLE_REFRESH_JOB", "\uC790\uB3D9 \uC0C8\uB85C\uACE0\uCE68\uC744 \uC0AC\uC6A9\uC73C\uB85C \uC124\uC815" },
                                         { "USE_HOST_NAME_IN_SERVICE_URL", "\uC11C\uBE44\uC2A4 URL\uC5D0 \uD638\uC2A4\uD2B8 \uC774\uB984 \uC0AC\uC6A9" },
                                         { "CREATE_INCIDENT", "\uAC80\uC0C9 \uC2E4\uD328\uC5D0 \uB300\uD55C \uC7A5\uC560 \uC0DD\uC131" },
                                         { "DISCOVER_DOMAIN_MISSING_TARGET_TYPES_FILE", "\uCC38\uACE0: \uB300\uC0C1 \uC720\uD615 \uD30C\uC77C\uC774 \uC81C\uACF5\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uB300\uC0C1 \uC720\uD615\uC774 \uC0AC\uC6A9 \uC548\uD568\uC73C\uB85C \uC124\uC815\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
                                         { "DISCOVER_DOMAIN_TARGET_TYPES_FILE_FORMAT_ERROR", "{0}) \uD30C\uC77C \uD615\uC2DD \uC0AC\uC6A9\uBC95 \uC624\uB958: <target_type> \uD615\uC2DD\uC774 \uB300\uC0C1 \uC720\uD615 \uD30C\uC77C\uC5D0\uC11C \uC81C\uACF5\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." }
};

}
