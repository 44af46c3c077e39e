/*
 * Maps the help servlet's log message ids, HELP-30001 through HELP-30009, to their English texts.
 * Most ids also have a -CAUSE and an -ACTION key, giving the likely cause and what to do about it.
 * Callers log through the public constants. getContents hands ListResourceBundle a table built
 * from those same constants, so a key and its text cannot drift apart.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * The default (English) texts of the help servlet's log messages; the
 * language bundles beside it override them.
 * @private
 */
public class LoggerBundle extends ListResourceBundle {

  /**
   * ResourceBundle.getBundle creates bundle classes through a public no-argument constructor, so
   * this constructor must stay public and take no arguments.
   */
  public LoggerBundle() {
  }

  /** @private */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND     = "HELP-30001";
  /** @private */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE     = "HELP-30001-CAUSE";
  /** @private */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION     = "HELP-30001-ACTION";
  /** @private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG     = "HELP-30002";
  /** @private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE     = "HELP-30002-CAUSE";
  /** @private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION     = "HELP-30002-ACTION";
  /** @private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL     = "HELP-30003";
  /** @private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE     = "HELP-30003-CAUSE";
  /** @private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION     = "HELP-30003-ACTION";
  /** @private */
  public static final String FAIL_TO_LOAD_UIX_FILE     = "HELP-30004";
  /** @private */
  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE     = "HELP-30004-CAUSE";
  /** @private */
  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION     = "HELP-30004-ACTION";
  /** @private */
  public static final String FAIL_TO_PARSE_FILE     = "HELP-30005";
  /** @private */
  public static final String UIX_PATH_CAN_NOT_BE_FOUND     = "HELP-30006";
  /** @private */
  public static final String UNEXPECTED_OHW_UIX_ERROR     = "HELP-30007";
  /** @private */
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE     = "HELP-30007-CAUSE";
  /** @private */
  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION     = "HELP-30007-ACTION";
  /** @private */
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE     = "HELP-30008";
  /** @private */
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE     = "HELP-30008-CAUSE";
  /** @private */
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION     = "HELP-30008-ACTION";
  /** @private */
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS        = "HELP-30009";

  /**
   * ListResourceBundle reads this table on the first lookup and builds its key map from it. A key
   * that is not in the table falls through to the parent bundle, or raises
   * MissingResourceException if there is none.
   */
  protected Object[][] getContents() {
    // Returns the one static table itself, which every instance shares, so its rows must not be
    // changed at run time.
    return contents;
  }

  /**
   * Each row pairs a constant above with its text, and neither may be null, since
   * ListResourceBundle rejects null entries when it loads the table. A {0} marks where the message
   * argument goes: FAIL_TO_PARSE_FILE with the argument a.xml reads "failed to parse a.xml".
   * HELP-30005, HELP-30006 and HELP-30009 have only a message text, with no cause or action rows.
   * Asking for such a key finds nothing here.
   */
  static final Object[][] contents = {
  {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, "required servlet init parameter {0} not found"},
  {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, "The help servlet was started without a required init parameter."},
  {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, "Check the help servlet's definition in the application's web.xml file."},
  {CRITICAL_ERROR_IN_OHW_CONFIG, "critical error in the help configuration: {0}"},
  {CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, "The help configuration location is not a valid URL."},
  {CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, "Correct the help configuration file location."},
  {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, "critical error in the help configuration; configuration: {0}"},
  {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE, "The help configuration file could not be read."},
  {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION, "Correct the help configuration file."},
  {FAIL_TO_LOAD_UIX_FILE, "failed to load the UIX file"},
  {FAIL_TO_LOAD_UIX_FILE_CAUSE, "A UIX page of the help application could not be loaded."},
  {FAIL_TO_LOAD_UIX_FILE_ACTION, "Make sure that the UIX file is valid."},
  {FAIL_TO_PARSE_FILE, "failed to parse {0}"},
  {UIX_PATH_CAN_NOT_BE_FOUND, "the UIX path {0} cannot be found"},
  {UNEXPECTED_OHW_UIX_ERROR, "unexpected error in the help application"},
  {UNEXPECTED_OHW_UIX_ERROR_CAUSE, "A navigator failed while handling the request."},
  {UNEXPECTED_OHW_UIX_ERROR_ACTION, "See the logged exception for details."},
  {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "could not create a navigator of type {0}"},
  {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "The navigator class could not be instantiated."},
  {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Check the navigator class named in the help configuration."},
  {UNRECOGNIZED_NAV_ALIAS_CLASS, "unrecognized navigator class {0}"},
  };
}
