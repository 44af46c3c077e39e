/*
 * Holds the Greek logger messages for the help web layer, as a ListResourceBundle table that maps
 * string message IDs to localized text. The public constants name the IDs, and getContents hands
 * the contents table to the standard ResourceBundle machinery. Most IDs come as a triple: the
 * message itself, its "-CAUSE" text and its "-ACTION" text. The IDs 30005, 30006 and 30009 have
 * only the message text. ResourceBundle.getBundle selects this class for a Greek locale.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * This class is for storing Logger related text.
 * @private
 */
public class LoggerBundle_el extends ListResourceBundle {
  
  /**
   * Kept public with no arguments because ResourceBundle.getBundle creates bundle classes
   * reflectively through such a constructor.
   */
  public LoggerBundle_el() {
  }
  
  /**
  * Keys for UIX Logger related messages.
  * Format: <FacilityCode>-<5 digit unique msg id>
  */
  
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

  /**@private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL     = "HELP-30003";
  /**@private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE     = "HELP-30003-CAUSE";
  /**@private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION     = "HELP-30003-ACTION";
    
  /** @private */
  public static final String FAIL_TO_LOAD_UIX_FILE     = "HELP-30004";
  /** @private */
  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE     = "HELP-30004-CAUSE";
  /** @private */
  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION     = "HELP-30004-ACTION";
  
  /** @private */
  public static final String FAIL_TO_PARSE_FILE     = "HELP-30005";
  /**@private */
  public static final String UIX_PATH_CAN_NOT_BE_FOUND     = "HELP-30006";
  /**@private */
  public static final String UNEXPECTED_OHW_UIX_ERROR     = "HELP-30007";
  /**@private */
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE     = "HELP-30007-CAUSE";
  /**@private */
  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION     = "HELP-30007-ACTION";
  
  /** @private */
  public static final String     COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE     = "HELP-30008";
  /** @private */
  public static final String     COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE     = "HELP-30008-CAUSE";
  /** @private */
  public static final String     COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION     = "HELP-30008-ACTION";
  /** @private */
  public static final String     UNRECOGNIZED_NAV_ALIAS_CLASS        = "HELP-30009";
  
  /**
   * ListResourceBundle calls this when it first needs a lookup and builds its key map from the
   * rows. The shared static array is returned as is.
   */
  protected Object[][] getContents() {
    return contents;
  }
    
  /**
   * Each row pairs a key with its text. A null key or value makes ListResourceBundle throw
   * NullPointerException when it builds its map. The first row's key is a class name rather than
   * one of the HELP IDs below. Texts containing {0} take one argument, which the caller
   * substitutes when it formats the message. For example, the
   * REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND text gets the parameter name in that slot. The keys in
   * this table must match the constants exactly. A key that is missing here is looked up in the
   * parent bundle instead, and if no bundle in the chain has it, ResourceBundle throws
   * MissingResourceException.
   */
  static final Object[][] contents = {
  {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
  {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, "Δεν βρέθηκε η απαιτούμενος παράμετρος απόδοσης αρχικών τιμών για το servlet {0}"},
  {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, "Η απαιτούμενη παράμετρος απόδοσης αρχικών τιμών για το servlet βοήθειας δεν βρέθηκε."},
  {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, "Ελέγξτε τον ορισμό του servlet βοήθειας στο αρχείο web.xml της εφαρμογής."},
  {CRITICAL_ERROR_IN_OHW_CONFIG, "Κρίσιμο σφάλμα στη διαμόρφωση OHW: {0}"},
  {CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, "Παρουσιάστηκε κρίσιμο σφάλμα στο αρχείο διαμόρφωσης OHW, το οποίο προκάλεσε MalformedURLException."},
  {CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, "Διορθώστε το αρχείο διαμόρφωσης OHW."},
  {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, "Κρίσιμο σφάλμα στη διαμόρφωση OHW: Διεύθυνση τοποθεσίας διαμόρφωσης: {0}"},
  {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE, "Παρουσιάστηκε κρίσιμο σφάλμα στο αρχείο διαμόρφωσης OHW."},
  {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION, "Διορθώστε το αρχείο διαμόρφωσης OHW."},
  {FAIL_TO_LOAD_UIX_FILE, "Αποτυχία φόρτωσης του αρχείου UIX"},
  {FAIL_TO_LOAD_UIX_FILE_CAUSE, "Παρουσιάστηκε αποτυχία κατά τη φόρτωση του αρχείου UIX."},
  {FAIL_TO_LOAD_UIX_FILE_ACTION, "Βεβαιωθείτε ότι το αρχείο UIX είναι έγκυρο."},
  {FAIL_TO_PARSE_FILE, "Αποτυχία ανάλυσης {0}"},
  {UIX_PATH_CAN_NOT_BE_FOUND, "Δεν είναι δυνατή η εύρεση της διαδρομής του UIX {0}"},
  {UNEXPECTED_OHW_UIX_ERROR, "Παρουσιάστηκε μη αναμενόμενο σφάλμα στο OHW."},
  {UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Παρουσιάστηκε μη αναμενόμενο σφάλμα στο OHW-UIX."},
  {UNEXPECTED_OHW_UIX_ERROR_ACTION, "Καταχωρίστε ένα πρόβλημα για την εφαρμογή."},
  {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "Δεν είναι δυνατή η δημιουργία στιγμιοτύπου για τη λειτουργία πλοήγησης τύπου {0}"},
  {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "Δεν ήταν δυνατή η δημιουργία στιγμιοτύπου για τη συγκεκριμένη λειτουργία πλοήγησης."},
  {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Καταχωρίστε ένα πρόβλημα για την εφαρμογή."},
  {UNRECOGNIZED_NAV_ALIAS_CLASS, "Δεν είναι δυνατή η φόρτωση του ψευδωνύμου κλάσης με τύπο {0}"}
  };  
}
