/*
 * Supplies Turkish display strings as a ListResourceBundle. Each static String field is a lookup
 * key, and the contents table pairs each key with its Turkish text. Under the standard
 * ResourceBundle naming rule, a getBundle call with this package plus Labels as the base name and
 * a Turkish locale resolves to this class. A key missing here is then looked up in the parent
 * bundle, if getBundle found one. The library calls getContents on the first lookup and serves
 * later getString or getObject calls from a map built from that table.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ListResourceBundle;

//--------------------------------------------------------------------------
//Labels_tr.java

//Contains the user interface text labels for different supported languages.
//Support for other languages, including desired
//variants, can be added by adding an appropriate class for the target language.
//This is in compliance to the Java resource bundle schema.

public class Labels_tr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this hook to get its key-value table. The base class reads it lazily,
   * on the first getObject, getString or getKeys call, copies the pairs into an internal HashMap
   * and does not call it again for this instance, so run-time changes to contents after that first
   * lookup are not seen. Each row must be a two-element array whose first element is a String. A
   * non-String key raises ClassCastException, and a null key or value raises NullPointerException
   * while that map is built.
   */
  public Object[][] getContents()
  {
    // Hands back the static table itself rather than building a new one, so every instance of this
    // bundle reads the same rows. Row order does not affect lookups, since the base class hashes
    // the keys. If two rows shared a key, the later row would overwrite the earlier one while the
    // map is filled.
    return contents;
  }

  // ***************************
  // * Accessibility Settings *
  // ***************************

  // Accessibility Settings section
  final static String ACCESSIBILITY_TEXT     = "ACCESSIBILITY_TEXT";
  /**
   * Each accessibility field's value is its own name, and the contents table uses the field, not a
   * literal, as the key, so looking up the field or the literal "ACCESSIBILITY_DESC" reaches the
   * same row. These fields are constant variables with literal initializers, so the compiler
   * copies their values into any class that uses them. Changing a value here therefore needs those
   * classes recompiled too, and only classes in this package can name the fields, since they are
   * package-private.
   */
  final static String ACCESSIBILITY_DESC     = "ACCESSIBILITY_DESC";
  // Accessibility Settings fields (left side)
  final static String ACCESSIBILITY_default  = "ACCESSIBILITY_default";
  final static String ACCESSIBILITY_screenReader = "ACCESSIBILITY_screenReader";

  // Fonts Settings section

  final static String CONTRAST_LABEL = "CONTRAST_LABEL";
  /**
   * The contrast caption and its description form a LABEL and DESC pair, with one row each in
   * contents, listed next to the matching font pair.
   */
  final static String CONTRAST_DESC  = "CONTRAST_DESC";
  

  /**
   * FONT_LABEL and FONT_DESC mirror the contrast pair above: one key for the caption and one for
   * its explanatory text, both with rows in contents.
   */
  final static String FONT_LABEL     = "FONT_LABEL";
  final static String FONT_DESC      = "FONT_DESC";


  // **********************
  // * Identity Settings *
  // **********************

  // Identity Profile Name section
  final static String PROFILE_LABEL   = "PROFILE_LABEL";
  /**
   * PROFILE_LABEL and PROFILE_DESC are another caption and description pair. The bundle returns
   * their text as stored and does nothing else with them.
   */
  final static String PROFILE_DESC  = "PROFILE_DESC";

  // ***************************
  // * Application Navigation Head ()
  // ***************************
  final static String APPLCORE_NAV            = "APPLCORE_NAV";
  /**
   * APPLCORE_NAV and APPLCORE_TAB are separate keys even though they sit under one heading, so
   * either text can be changed without touching the other.
   */
  final static String APPLCORE_TAB            = "APPLCORE_TAB";

  // Action Buttons

  final static String BUTTON_ADD              = "BUTTON_ADD";
  /**
   * There are eleven button keys, from BUTTON_ADD to BUTTON_OK, and each has one row in contents
   * with a short literal. Longer texts for the same actions are stored under the CHANNELS_,
   * FILTERS_ and FILTER_CHANNEL_ prefixes, so rewording an action may take edits in more than one
   * group.
   */
  final static String BUTTON_CANCEL           = "BUTTON_CANCEL";
  final static String BUTTON_CREATE           = "BUTTON_CREATE";
  /**
   * BUTTON_DEFAULT_MESSAGE and BUTTON_DEFAULT_VOICE are distinct from CHANNELS_DEFAULT_MESSAGE,
   * CHANNEL_DEFAULT_MESSAGE and their VOICE counterparts. The six keys differ only by prefix, so
   * naming the wrong one at a call site returns a different text without any error.
   */
  final static String BUTTON_DEFAULT_MESSAGE  = "BUTTON_DEFAULT_MESSAGE";
  final static String BUTTON_DEFAULT_VOICE    = "BUTTON_DEFAULT_VOICE";
  final static String BUTTON_DELETE           = "BUTTON_DELETE";
  final static String BUTTON_ENABLE           = "BUTTON_ENABLE";
  final static String BUTTON_MODIFY           = "BUTTON_MODIFY";
  final static String BUTTON_MOVE_DOWN        = "BUTTON_MOVE_DOWN";
  final static String BUTTON_MOVE_UP          = "BUTTON_MOVE_UP";
  final static String BUTTON_OK               = "BUTTON_OK";

  // Communication Channels
  final static String CHANNELS_CREATE_DESC    = "CHANNELS_CREATE_DESC";
  /**
   * The twelve keys with the plural CHANNELS_ prefix are a separate set from the singular CHANNEL_
   * keys further down. Because the prefixes differ by one letter, using the wrong field still
   * compiles and quietly returns the other row's text.
   */
  final static String CHANNELS_CREATE_TEXT    = "CHANNELS_CREATE_TEXT";
  final static String CHANNELS_DEFAULT_MESSAGE = "CHANNELS_DEFAULT_MESSAGE";
  final static String CHANNELS_DEFAULT_VOICE  = "CHANNELS_DEFAULT_VOICE";
  final static String CHANNELS_DELETE_DESC    = "CHANNELS_DELETE_DESC";
  /**
   * CHANNELS_DELETE_MESG holds a question ending in a question mark, apart from the DELETE_DESC
   * and DELETE_TEXT rows. FILTERS_DELETE_MESG and FILTER_CONDITION_DELETE_MESG follow the same
   * _MESG pattern.
   */
  final static String CHANNELS_DELETE_MESG    = "CHANNELS_DELETE_MESG";
  final static String CHANNELS_DELETE_TEXT    = "CHANNELS_DELETE_TEXT";
  /**
   * CHANNELS_HELP and FILTER_CHANNEL_HELP map to identical literals. They are still separate rows,
   * so editing one leaves the other unchanged.
   */
  final static String CHANNELS_HELP           = "CHANNELS_HELP";
  final static String CHANNELS_MODIFY_DESC    = "CHANNELS_MODIFY_DESC";
  final static String CHANNELS_MODIFY_TEXT    = "CHANNELS_MODIFY_TEXT";
  final static String CHANNELS_SUMMARY        = "CHANNELS_SUMMARY";
  final static String CHANNELS_TITLE          = "CHANNELS_TITLE";
  /**
   * The address keys come as a triple: _TEXT with a one-word caption, and _DESC and _REQU with
   * sentence-length texts. The NAME and TYPE keys below use the same triple, so adding a field in
   * that style means adding three keys and three rows in contents.
   */
  final static String CHANNEL_ADDRESS_DESC    = "CHANNEL_ADDRESS_DESC";
  final static String CHANNEL_ADDRESS_REQU    = "CHANNEL_ADDRESS_REQU";
  final static String CHANNEL_ADDRESS_TEXT    = "CHANNEL_ADDRESS_TEXT";
  /**
   * CHANNEL_DEFAULT_TEXT and CHANNEL_MESSAGE_TEXT hold the same literal, yet they are independent
   * rows, as are CHANNEL_DEFAULT_MESSAGE and CHANNEL_DEFAULT_VOICE beside them.
   */
  final static String CHANNEL_DEFAULT_MESSAGE  = "CHANNEL_DEFAULT_MESSAGE";
  final static String CHANNEL_DEFAULT_TEXT    = "CHANNEL_DEFAULT_TEXT";
  final static String CHANNEL_DEFAULT_VOICE    = "CHANNEL_DEFAULT_VOICE";
  final static String CHANNEL_MESSAGE_DESC    = "CHANNEL_MESSAGE_DESC";
  final static String CHANNEL_MESSAGE_TEXT    = "CHANNEL_MESSAGE_TEXT";
  final static String CHANNEL_NAME_DESC       = "CHANNEL_NAME_DESC";
  final static String CHANNEL_NAME_REQU       = "CHANNEL_NAME_REQU";
  final static String CHANNEL_NAME_TEXT       = "CHANNEL_NAME_TEXT";
  final static String CHANNEL_NOTE_TEXT       = "CHANNEL_NOTE_TEXT";
  /**
   * CHANNEL_NOTE_VAL1 and CHANNEL_NOTE_VAL2 hold two halves of one note: the first literal ends
   * with a semicolon and the second starts in lower case, so they read as one sentence only when
   * shown in that order. Rewording one half means checking that the other still follows on from
   * it.
   */
  final static String CHANNEL_NOTE_VAL1       = "CHANNEL_NOTE_VAL1";
  final static String CHANNEL_NOTE_VAL2       = "CHANNEL_NOTE_VAL2";
  final static String CHANNEL_TYPE_DESC       = "CHANNEL_TYPE_DESC";
  final static String CHANNEL_TYPE_REQU       = "CHANNEL_TYPE_REQU";
  final static String CHANNEL_TYPE_TEXT       = "CHANNEL_TYPE_TEXT";
  final static String CHANNEL_VOICE_DESC      = "CHANNEL_VOICE_DESC";
  final static String CHANNEL_VOICE_TEXT      = "CHANNEL_VOICE_TEXT";
  /**
   * CHANNEL_UNSUPPORTED comes after the VOICE keys rather than in alphabetical order, both in the
   * field list and in contents. Order in either place has no effect on lookup, because
   * ListResourceBundle resolves keys through a hash map.
   */
  final static String CHANNEL_UNSUPPORTED     = "CHANNEL_UNSUPPORTED";

  // Days of Week
  final static String DAY_OF_WEEK_1           = "DAY_OF_WEEK_1";
  /**
   * Day keys carry a numeric suffix from 1 to 7, the same range java.util.Calendar uses for its
   * DAY_OF_WEEK field. A key built as "DAY_OF_WEEK_" + 3 resolves to the DAY_OF_WEEK_3 row. A
   * suffix of 0 or 8 has no row here, and unless a parent bundle supplies it, getString throws
   * MissingResourceException.
   */
  final static String DAY_OF_WEEK_2           = "DAY_OF_WEEK_2";
  final static String DAY_OF_WEEK_3           = "DAY_OF_WEEK_3";
  final static String DAY_OF_WEEK_4           = "DAY_OF_WEEK_4";
  final static String DAY_OF_WEEK_5           = "DAY_OF_WEEK_5";
  final static String DAY_OF_WEEK_6           = "DAY_OF_WEEK_6";
  /**
   * DAY_OF_WEEK_7 closes the range, and there is no DAY_OF_WEEK_0, so a day index counted from 0
   * needs 1 added before the key is built.
   */
  final static String DAY_OF_WEEK_7           = "DAY_OF_WEEK_7";

  // Alerts
  final static String ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION = "ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION";
  /**
   * Error texts come in _ACTION and _CAUSE pairs that share a stem, such as
   * ERROR_CHANNELBEAN_ADDRESSEXCEPTION. Every stem in this group has both halves in contents
   * except ERROR_CHANNEL_INVALID_ADDRESS, which is a single key. A lookup built from a stem plus
   * _ACTION or _CAUSE therefore finds nothing for that one.
   */
  final static String ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE  = "ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE";
  final static String ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION   = "ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION";
  final static String ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE    = "ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE";
  /**
   * The ACTION keys for USERPREFSEXCEPTION, EXISTFILTERSET, NAMINGEXCEPTION and PERSISTENT all map
   * to the same literal, and the USERPREFSEXCEPTION and PERSISTENT causes also match each other.
   * Each is still its own row, so a wording change has to be made in every row it should reach.
   */
  final static String ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION = "ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION";
  final static String ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE  = "ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE";
  /**
   * ERROR_CHANNEL_INVALID_ADDRESS has no _ACTION or _CAUSE partner; its value is a short phrase
   * that stands alone.
   */
  final static String ERROR_CHANNEL_INVALID_ADDRESS                = "ERROR_CHANNEL_INVALID_ADDRESS";
  final static String ERROR_CHANNEL_USED_ADDRESS_ACTION            = "ERROR_CHANNEL_USED_ADDRESS_ACTION";
  /**
   * ERROR_CHANNEL_USED_ADDRESS_CAUSE ends with a colon and no trailing space, so it reads as a
   * lead-in. Any text placed after it by concatenation has to bring its own separator.
   */
  final static String ERROR_CHANNEL_USED_ADDRESS_CAUSE             = "ERROR_CHANNEL_USED_ADDRESS_CAUSE";
  final static String ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION = "ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION";
  /**
   * The condition validation pair is the only ERROR_CONDITIONBEAN stem. It differs from the
   * ERROR_FILTERHANDLER stems below, so the two filter-related error groups are found under
   * different prefixes.
   */
  final static String ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE   = "ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE";
  final static String ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION = "ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION";
  /**
   * EXISTFILTERNAME and EXISTFILTERSET differ only in the last word of the stem. Their CAUSE
   * literals differ, and so do their ACTION literals: the NAME action has its own text, while the
   * SET action repeats the shared one.
   */
  final static String ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE  = "ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE";
  final static String ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION  = "ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION";
  final static String ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE   = "ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE";
  final static String ERROR_UTILS_NAMINGEXCEPTION_ACTION         = "ERROR_UTILS_NAMINGEXCEPTION_ACTION";
  final static String ERROR_UTILS_NAMINGEXCEPTION_CAUSE          = "ERROR_UTILS_NAMINGEXCEPTION_CAUSE";
  final static String ERROR_UTILS_PERSISTENT_ACTION              = "ERROR_UTILS_PERSISTENT_ACTION";
  /**
   * ERROR_UTILS_PERSISTENT_CAUSE ends the error group. Its ACTION and CAUSE literals repeat those
   * of USERPREFSEXCEPTION word for word, so the two errors display identically.
   */
  final static String ERROR_UTILS_PERSISTENT_CAUSE               = "ERROR_UTILS_PERSISTENT_CAUSE";

  // Filters
  final static String FILTERS_ACTIVE_CHOICE   = "FILTERS_ACTIVE_CHOICE";
  /**
   * List keys for filters use the plural FILTERS_ prefix, apart from the singular FILTER_ prefixes
   * of the action, channel, condition and setting keys below. FILTERS_ACTIVE_CHOICE,
   * FILTERS_ACTIVE_DISABLE and FILTERS_ACTIVE_ENABLE are three separate texts. The bundle returns
   * whichever of them it is asked for and does not track any enabled state.
   */
  final static String FILTERS_ACTIVE_DISABLE  = "FILTERS_ACTIVE_DISABLE";
  final static String FILTERS_ACTIVE_ENABLE   = "FILTERS_ACTIVE_ENABLE";
  final static String FILTERS_CREATE_DESC     = "FILTERS_CREATE_DESC";
  final static String FILTERS_CREATE_TEXT     = "FILTERS_CREATE_TEXT";
  final static String FILTERS_DELETE_DESC     = "FILTERS_DELETE_DESC";
  final static String FILTERS_DELETE_MESG     = "FILTERS_DELETE_MESG";
  final static String FILTERS_DELETE_TEXT     = "FILTERS_DELETE_TEXT";
  final static String FILTERS_HELP            = "FILTERS_HELP";
  /**
   * FILTERS_MESSAGE_TITLE and FILTERS_VOICE_TITLE are a parallel pair. FRAME_FILTERS_TEXT and
   * FRAME_CONTROLS_TEXT further down hold the same two literals in separate rows.
   */
  final static String FILTERS_MESSAGE_TITLE   = "FILTERS_MESSAGE_TITLE";
  final static String FILTERS_MODIFY_DESC     = "FILTERS_MODIFY_DESC";
  final static String FILTERS_MODIFY_TEXT     = "FILTERS_MODIFY_TEXT";
  /**
   * FILTERS_MOVE_DOWN and FILTERS_MOVE_UP hold sentence-length texts, distinct from the short
   * BUTTON_MOVE_DOWN and BUTTON_MOVE_UP captions, and each set is edited on its own.
   */
  final static String FILTERS_MOVE_DOWN       = "FILTERS_MOVE_DOWN";
  final static String FILTERS_MOVE_UP         = "FILTERS_MOVE_UP";
  final static String FILTERS_SUMMARY_MESSAGE = "FILTERS_SUMMARY_MESSAGE";
  final static String FILTERS_VOICE_TITLE     = "FILTERS_VOICE_TITLE";

  // Filter Actions
  final static String FILTER_ACTION_CONTROL_BUSY      = "FILTER_ACTION_CONTROL_BUSY";
  /**
   * Filter action labels split into three FILTER_ACTION_CONTROL_ keys and three
   * FILTER_ACTION_MESSAGE_ keys. FILTER_ACTION_DESC is the prompt, and FILTER_ACTION_THEN_TEXT is
   * a one-word connector. The six action texts start in lower case, unlike most rows, so they read
   * as the continuation of a phrase rather than as standalone captions.
   */
  final static String FILTER_ACTION_CONTROL_FORWARD   = "FILTER_ACTION_CONTROL_FORWARD";
  final static String FILTER_ACTION_CONTROL_RINGALL   = "FILTER_ACTION_CONTROL_RINGALL";
  final static String FILTER_ACTION_DESC              = "FILTER_ACTION_DESC";
  final static String FILTER_ACTION_MESSAGE_BROADCAST = "FILTER_ACTION_MESSAGE_BROADCAST";
  final static String FILTER_ACTION_MESSAGE_DO_NOT_SEND = "FILTER_ACTION_MESSAGE_DO_NOT_SEND";
  final static String FILTER_ACTION_MESSAGE_FAILOVER  = "FILTER_ACTION_MESSAGE_FAILOVER";
  /**
   * FILTER_ACTION_THEN_TEXT is capitalised while the action texts above are not, so the connector
   * followed by one action text forms a single phrase, as FILTER_CONDITION_IF_TEXT does with the
   * condition texts.
   */
  final static String FILTER_ACTION_THEN_TEXT         = "FILTER_ACTION_THEN_TEXT";

  // Filter Channels
  final static String FILTER_CHANNEL_ADDRESS_TEXT     = "FILTER_CHANNEL_ADDRESS_TEXT";
  /**
   * Among the filter channel keys, the _ADD_DESC, _DELETE_DESC, _UP_DESC and _DOWN_DESC rows hold
   * sentences, while FILTER_CHANNEL_ADDRESS_TEXT and FILTER_CHANNEL_NAME_TEXT are one-word
   * captions. FILTER_CHANNEL_ADDRESS_TEXT holds the same literal as CHANNEL_ADDRESS_TEXT, but in a
   * separate row.
   */
  final static String FILTER_CHANNEL_ADD_DESC         = "FILTER_CHANNEL_ADD_DESC";
  final static String FILTER_CHANNEL_DELETE_DESC      = "FILTER_CHANNEL_DELETE_DESC";
  final static String FILTER_CHANNEL_DESC             = "FILTER_CHANNEL_DESC";
  final static String FILTER_CHANNEL_DOWN_DESC        = "FILTER_CHANNEL_DOWN_DESC";
  /**
   * FILTER_CHANNEL_EMPTY has a single form, whereas the condition group below has three separate
   * empty-state keys.
   */
  final static String FILTER_CHANNEL_EMPTY            = "FILTER_CHANNEL_EMPTY";
  final static String FILTER_CHANNEL_HELP             = "FILTER_CHANNEL_HELP";
  final static String FILTER_CHANNEL_NAME_TEXT        = "FILTER_CHANNEL_NAME_TEXT";
  final static String FILTER_CHANNEL_SEL_DESC         = "FILTER_CHANNEL_SEL_DESC";
  final static String FILTER_CHANNEL_SUMMARY          = "FILTER_CHANNEL_SUMMARY";
  final static String FILTER_CHANNEL_UP_DESC          = "FILTER_CHANNEL_UP_DESC";

  // Filter Conditions
  final static String FILTER_CONDITION_ALL_TEXT       = "FILTER_CONDITION_ALL_TEXT";
  /**
   * FILTER_CONDITION_ALL_TEXT and FILTER_CONDITION_ANY_TEXT are a matched pair, each starting in
   * lower case. FILTER_CONDITION_EMPTY_ALL and FILTER_CONDITION_EMPTY_ANY use the same two
   * suffixes, so once a caller has picked ALL or ANY, that suffix serves for both lookups.
   */
  final static String FILTER_CONDITION_ANY_TEXT       = "FILTER_CONDITION_ANY_TEXT";
  final static String FILTER_CONDITION_ATTR           = "FILTER_CONDITION_ATTR";
  final static String FILTER_CONDITION_ATTR_DESC      = "FILTER_CONDITION_ATTR_DESC";
  final static String FILTER_CONDITION_ATTR_REQU      = "FILTER_CONDITION_ATTR_REQU";
  final static String FILTER_CONDITION_CREATE_DESC    = "FILTER_CONDITION_CREATE_DESC";
  final static String FILTER_CONDITION_CREATE_TEXT    = "FILTER_CONDITION_CREATE_TEXT";
  final static String FILTER_CONDITION_DATE           = "FILTER_CONDITION_DATE";
  /**
   * Keys for the second operand put a 2 straight after the stem and before any suffix.
   * FILTER_CONDITION_DATE2, DATE2_DESC and DATE2_REQU match DATE, DATE_DESC and DATE_REQU, so the
   * key for the second date's required text is FILTER_CONDITION_DATE2_REQU, not DATE_REQU2. VALUE2
   * and TIME2 follow the same rule.
   */
  final static String FILTER_CONDITION_DATE2          = "FILTER_CONDITION_DATE2";
  final static String FILTER_CONDITION_DATE2_DESC     = "FILTER_CONDITION_DATE2_DESC";
  final static String FILTER_CONDITION_DATE2_REQU     = "FILTER_CONDITION_DATE2_REQU";
  final static String FILTER_CONDITION_DATE_DESC      = "FILTER_CONDITION_DATE_DESC";
  final static String FILTER_CONDITION_DATE_REQU      = "FILTER_CONDITION_DATE_REQU";
  final static String FILTER_CONDITION_DELETE_DESC    = "FILTER_CONDITION_DELETE_DESC";
  final static String FILTER_CONDITION_DELETE_MESG    = "FILTER_CONDITION_DELETE_MESG";
  final static String FILTER_CONDITION_DELETE_TEXT    = "FILTER_CONDITION_DELETE_TEXT";
  final static String FILTER_CONDITION_DESC           = "FILTER_CONDITION_DESC";
  final static String FILTER_CONDITION_EMPTY          = "FILTER_CONDITION_EMPTY";
  /**
   * FILTER_CONDITION_EMPTY, FILTER_CONDITION_EMPTY_ALL and FILTER_CONDITION_EMPTY_ANY hold three
   * different texts. The bare EMPTY key is not a fallback for the other two; each must be asked
   * for by name.
   */
  final static String FILTER_CONDITION_EMPTY_ALL      = "FILTER_CONDITION_EMPTY_ALL";
  final static String FILTER_CONDITION_EMPTY_ANY      = "FILTER_CONDITION_EMPTY_ANY";
  final static String FILTER_CONDITION_HELP           = "FILTER_CONDITION_HELP";
  final static String FILTER_CONDITION_IF_TEXT        = "FILTER_CONDITION_IF_TEXT";
  final static String FILTER_CONDITION_MODIFY_DESC    = "FILTER_CONDITION_MODIFY_DESC";
  final static String FILTER_CONDITION_MODIFY_TEXT    = "FILTER_CONDITION_MODIFY_TEXT";
  /**
   * The operator keys form the same caption, DESC and REQU triple as the attribute keys
   * FILTER_CONDITION_ATTR, ATTR_DESC and ATTR_REQU above.
   */
  final static String FILTER_CONDITION_OPER           = "FILTER_CONDITION_OPER";
  final static String FILTER_CONDITION_OPER_DESC      = "FILTER_CONDITION_OPER_DESC";
  final static String FILTER_CONDITION_OPER_REQU      = "FILTER_CONDITION_OPER_REQU";
  final static String FILTER_CONDITION_SELECT         = "FILTER_CONDITION_SELECT";
  final static String FILTER_CONDITION_SUMMARY        = "FILTER_CONDITION_SUMMARY";
  final static String FILTER_CONDITION_TIME           = "FILTER_CONDITION_TIME";
  final static String FILTER_CONDITION_TIME2          = "FILTER_CONDITION_TIME2";
  /**
   * Time operands are split into hour and minute keys, each with DESC and REQU. TIME_HOUR,
   * TIME_MIN, TIME2_HOUR and TIME2_MIN give eight rows, plus the FILTER_CONDITION_TIME and
   * FILTER_CONDITION_TIME2 captions. Hour and minute are separate lookups, so a form with only one
   * selector needs only that pair.
   */
  final static String FILTER_CONDITION_TIME2_HOUR_DESC = "FILTER_CONDITION_TIME2_HOUR_DESC";
  final static String FILTER_CONDITION_TIME2_HOUR_REQU = "FILTER_CONDITION_TIME2_HOUR_REQU";
  final static String FILTER_CONDITION_TIME2_MIN_DESC = "FILTER_CONDITION_TIME2_MIN_DESC";
  final static String FILTER_CONDITION_TIME2_MIN_REQU = "FILTER_CONDITION_TIME2_MIN_REQU";
  final static String FILTER_CONDITION_TIME_HOUR_DESC = "FILTER_CONDITION_TIME_HOUR_DESC";
  final static String FILTER_CONDITION_TIME_HOUR_REQU = "FILTER_CONDITION_TIME_HOUR_REQU";
  final static String FILTER_CONDITION_TIME_MIN_DESC  = "FILTER_CONDITION_TIME_MIN_DESC";
  final static String FILTER_CONDITION_TIME_MIN_REQU  = "FILTER_CONDITION_TIME_MIN_REQU";
  final static String FILTER_CONDITION_VALUE          = "FILTER_CONDITION_VALUE";
  final static String FILTER_CONDITION_VALUE2         = "FILTER_CONDITION_VALUE2";
  /**
   * The _ALLOWED_ variants of VALUE and VALUE2 sit beside the plain VALUE_DESC and VALUE_REQU
   * keys. Both sets exist, each with its own literal, and the caller decides which one to request.
   */
  final static String FILTER_CONDITION_VALUE2_ALLOWED_DESC = "FILTER_CONDITION_VALUE2_ALLOWED_DESC";
  final static String FILTER_CONDITION_VALUE2_ALLOWED_REQU = "FILTER_CONDITION_VALUE2_ALLOWED_REQU";
  final static String FILTER_CONDITION_VALUE2_DESC    = "FILTER_CONDITION_VALUE2_DESC";
  final static String FILTER_CONDITION_VALUE2_REQU    = "FILTER_CONDITION_VALUE2_REQU";
  final static String FILTER_CONDITION_VALUE_ALLOWED_DESC  = "FILTER_CONDITION_VALUE_ALLOWED_DESC";
  final static String FILTER_CONDITION_VALUE_ALLOWED_REQU  = "FILTER_CONDITION_VALUE_ALLOWED_REQU";
  /**
   * DAYOFMONTHS_DESC and DAYOFWEEKS_DESC hold identical literals, as do DAYOFMONTHS_REQU and
   * DAYOFWEEKS_REQU. The keys still differ, so a lookup for one never returns the other's row, and
   * each must be edited separately.
   */
  final static String FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC = "FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC";
  final static String FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU = "FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU";
  final static String FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC  = "FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC";
  final static String FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU  = "FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU";
  final static String FILTER_CONDITION_VALUE_DESC     = "FILTER_CONDITION_VALUE_DESC";
  final static String FILTER_CONDITION_VALUE_REQU     = "FILTER_CONDITION_VALUE_REQU";
  /**
   * The WEEKOFMONTHS keys end the condition group and are separate from the WEEK_OF_MONTH_ keys
   * near the end of this class, which use underscores and numeric suffixes.
   */
  final static String FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC = "FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC";
  final static String FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU = "FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU";

  // Filter General Settings
  final static String FILTER_DESC_DESC                = "FILTER_DESC_DESC";
  /**
   * Among the general filter keys, FILTER_ENABLED has three variants, _DESC, _INFO and _TEXT.
   * FILTER_ENABLED_INFO is the only _INFO key in the class.
   */
  final static String FILTER_DESC_TEXT                = "FILTER_DESC_TEXT";
  final static String FILTER_ENABLED_DESC             = "FILTER_ENABLED_DESC";
  final static String FILTER_ENABLED_INFO             = "FILTER_ENABLED_INFO";
  final static String FILTER_ENABLED_TEXT             = "FILTER_ENABLED_TEXT";
  /**
   * FILTER_NAME_AUTO, FILTER_NAME_MESSAGE and FILTER_NAME_VOICE hold short name-like values rather
   * than prompts. They are plain literals with no numbering or placeholder, so every lookup
   * returns the same text.
   */
  final static String FILTER_NAME_AUTO               = "FILTER_NAME_AUTO";
  final static String FILTER_NAME_DESC               = "FILTER_NAME_DESC";
  final static String FILTER_NAME_MESSAGE             = "FILTER_NAME_MESSAGE";
  final static String FILTER_NAME_REQU               = "FILTER_NAME_REQU";
  /**
   * FILTER_NAME_TEXT and CHANNEL_NAME_TEXT share one literal in two separate rows.
   */
  final static String FILTER_NAME_TEXT               = "FILTER_NAME_TEXT";
  final static String FILTER_NAME_VOICE              = "FILTER_NAME_VOICE";
  /**
   * FILTER_TIME_DESC and FILTER_TIME_TEXT are a plain pair. Only text is stored for them; no time
   * value or setting is held in the bundle.
   */
  final static String FILTER_TIME_DESC                = "FILTER_TIME_DESC";
  final static String FILTER_TIME_TEXT                = "FILTER_TIME_TEXT";


  // Header Menus

  final static String FRAME_CHANNELS_DESC             = "FRAME_CHANNELS_DESC";
  /**
   * Most frame keys come as _TEXT and _DESC pairs for CHANNELS, CONTROLS, FILTERS, HELP, HOME,
   * LOUT and SETT. LOUT also has a _TIP row. FRAME_LOGIN_AS, FRAME_TITLE, FRAME_COPYRIGHT,
   * FRAME_TRADEMARK and FRAME_VERSION have one row each. The abbreviations LOUT and SETT must be
   * spelled exactly so in lookups.
   */
  final static String FRAME_CHANNELS_TEXT             = "FRAME_CHANNELS_TEXT";
  final static String FRAME_CONTROLS_DESC             = "FRAME_CONTROLS_DESC";
  final static String FRAME_CONTROLS_TEXT             = "FRAME_CONTROLS_TEXT";
  /**
   * FRAME_COPYRIGHT, FRAME_TRADEMARK and FRAME_VERSION are fixed literals in this class, so what
   * they show changes only when this file is edited and rebuilt; none of them is computed at run
   * time.
   */
  final static String FRAME_COPYRIGHT                 = "FRAME_COPYRIGHT";
  final static String FRAME_FILTERS_DESC              = "FRAME_FILTERS_DESC";
  final static String FRAME_FILTERS_TEXT              = "FRAME_FILTERS_TEXT";
  final static String FRAME_HELP_DESC                 = "FRAME_HELP_DESC";
  final static String FRAME_HELP_TEXT                 = "FRAME_HELP_TEXT";
  final static String FRAME_HOME_DESC                 = "FRAME_HOME_DESC";
  final static String FRAME_HOME_TEXT                 = "FRAME_HOME_TEXT";
  final static String FRAME_LOGIN_AS                  = "FRAME_LOGIN_AS";
  final static String FRAME_LOUT_DESC                 = "FRAME_LOUT_DESC";
  final static String FRAME_LOUT_TEXT                 = "FRAME_LOUT_TEXT";
  /**
   * FRAME_LOUT_TIP is the third LOUT key and the only _TIP key in the class.
   */
  final static String FRAME_LOUT_TIP                  = "FRAME_LOUT_TIP";
  final static String FRAME_SETT_DESC                = "FRAME_SETT_DESC";
  final static String FRAME_SETT_TEXT                = "FRAME_SETT_TEXT";
  final static String FRAME_TITLE                     = "FRAME_TITLE";
  final static String FRAME_TRADEMARK                 = "FRAME_TRADEMARK";
  final static String FRAME_VERSION                   = "FRAME_VERSION";

  // Help Items

  final static String HELP_TITLE                      = "HELP_TITLE";
  /**
   * Most help texts run to several sentences, and several contain apostrophes attached to words,
   * while no literal here has a {0}-style placeholder. getString returns an apostrophe unchanged.
   * If a caller passes such a text through java.text.MessageFormat, though, a single apostrophe
   * starts a quoted section and disappears from the output.
   */
  final static String HELP_CHANNELS_DEFAULT_MESSAGE    = "HELP_CHANNELS_DEFAULT_MESSAGE";
  final static String HELP_CHANNELS_DEFAULT_VOICE     = "HELP_CHANNELS_DEFAULT_VOICE";
  final static String HELP_CHANNELS_CREATE            = "HELP_CHANNELS_CREATE";
  final static String HELP_CHANNELS_DELETE            = "HELP_CHANNELS_DELETE";
  final static String HELP_CHANNELS_MESSAGE           = "HELP_CHANNELS_MESSAGE";
  final static String HELP_CHANNELS_MODIFY            = "HELP_CHANNELS_MODIFY";
  /**
   * The singular HELP_CHANNEL_ keys are a separate set from the plural HELP_CHANNELS_ keys above.
   * HELP_CHANNEL_TITLE, HELP_CONDITION_TITLE and HELP_FILTERS_TITLE give each of the three help
   * groups its own heading row.
   */
  final static String HELP_CHANNEL_ADD                = "HELP_CHANNEL_ADD";
  final static String HELP_CHANNEL_DELETE             = "HELP_CHANNEL_DELETE";
  final static String HELP_CHANNEL_MESSAGE            = "HELP_CHANNEL_MESSAGE";
  final static String HELP_CHANNEL_MOVE_DOWN          = "HELP_CHANNEL_MOVE_DOWN";
  final static String HELP_CHANNEL_MOVE_UP            = "HELP_CHANNEL_MOVE_UP";
  final static String HELP_CHANNEL_TITLE              = "HELP_CHANNEL_TITLE";
  final static String HELP_CONDITION_CREATE           = "HELP_CONDITION_CREATE";
  final static String HELP_CONDITION_DELETE           = "HELP_CONDITION_DELETE";
  final static String HELP_CONDITION_MESSAGE          = "HELP_CONDITION_MESSAGE";
  final static String HELP_CONDITION_MODIFY           = "HELP_CONDITION_MODIFY";
  final static String HELP_CONDITION_TITLE            = "HELP_CONDITION_TITLE";
  /**
   * The HELP_FILTERS_ keys use the plural form, like the FILTERS_ keys. HELP_FILTERS_VOICE and
   * HELP_CHANNELS_DEFAULT_VOICE are the only VOICE entries among the help keys.
   */
  final static String HELP_FILTERS_CREATE             = "HELP_FILTERS_CREATE";
  final static String HELP_FILTERS_DELETE             = "HELP_FILTERS_DELETE";
  final static String HELP_FILTERS_ENABLE             = "HELP_FILTERS_ENABLE";
  final static String HELP_FILTERS_MESSAGE            = "HELP_FILTERS_MESSAGE";
  final static String HELP_FILTERS_MODIFY             = "HELP_FILTERS_MODIFY";
  final static String HELP_FILTERS_MOVE_DOWN          = "HELP_FILTERS_MOVE_DOWN";
  final static String HELP_FILTERS_MOVE_UP            = "HELP_FILTERS_MOVE_UP";
  final static String HELP_FILTERS_TITLE              = "HELP_FILTERS_TITLE";
  final static String HELP_FILTERS_VOICE              = "HELP_FILTERS_VOICE";
  /**
   * HELP_TITLE is declared first in this group but listed after HELP_INFO in contents, which makes
   * no difference to lookup.
   */
  final static String HELP_INFO                       = "HELP_INFO";

  // Icons
  final static String ICON_EMAIL                      = "ICON_EMAIL";
  /**
   * There are thirteen icon keys, from ICON_EMAIL to ICON_WORKLIST. Their values are text strings,
   * not image data or paths, and getString returns them like any other row.
   */
  final static String ICON_EMS                        = "ICON_EMS";
  final static String ICON_FAX                        = "ICON_FAX";
  final static String ICON_IM                         = "ICON_IM";
  final static String ICON_MMS                        = "ICON_MMS";
  final static String ICON_MOBILE_PUSH                = "ICON_MOBILE_PUSH";
  final static String ICON_ONE_WAY_PAGER              = "ICON_ONE_WAY_PAGER";
  final static String ICON_SMS                        = "ICON_SMS";
  final static String ICON_TWO_WAY_PAGER              = "ICON_TWO_WAY_PAGER";
  final static String ICON_URI                        = "ICON_URI";
  final static String ICON_VOICE                      = "ICON_VOICE";
  final static String ICON_WAP_PUSH                   = "ICON_WAP_PUSH";
  /**
   * ICON_WORKLIST and default_worklist_channel near the end share a subject in their names, but
   * they are different keys with different literals.
   */
  final static String ICON_WORKLIST                   = "ICON_WORKLIST";

  // Locale
  final static String LOCALE_DESC                     = "LOCALE_DESC";
  /**
   * The locale keys are a caption, a description and two option texts. The option suffixes,
   * browser and identity, stay lower case in both the field name and the key string.
   */
  final static String LOCALE_TEXT                     = "LOCALE_TEXT";
  /**
   * Choosing between LOCALE_browser and LOCALE_identity is up to the caller. This bundle only
   * returns text and has no say in which locale ResourceBundle.getBundle is asked for.
   */
  final static String LOCALE_browser                  = "LOCALE_browser";
  final static String LOCALE_identity                 = "LOCALE_identity";

  // Login screen
  final static String LOGIN_HEADER                    = "LOGIN_HEADER";
  /**
   * The six login keys are independent rows. LOGIN_NAME and LOGIN_PASS hold field captions, and
   * LOGIN_ERROR holds one fixed message that carries no detail about which field was at fault.
   */
  final static String LOGIN_BUTTON                    = "LOGIN_BUTTON";
  final static String LOGIN_ERROR                     = "LOGIN_ERROR";
  final static String LOGIN_NAME                      = "LOGIN_NAME";
  final static String LOGIN_PASS                      = "LOGIN_PASS";
  final static String LOGIN_TITLE                     = "LOGIN_TITLE";

  // Profile ID
  final static String PROFILE_ID_ACTION               = "PROFILE_ID_ACTION";
  /**
   * PROFILE_ID_UNKNOWN ends with a colon, like ERROR_CHANNEL_USED_ADDRESS_CAUSE, so it reads as a
   * prefix for a value shown after it. PROFILE_ID_ACTION is a complete sentence.
   */
  final static String PROFILE_ID_UNKNOWN              = "PROFILE_ID_UNKNOWN";

  // User Settings Screen
  final static String SETTINGS_DESC                   = "SETTINGS_DESC";
  /**
   * SETTINGS_RESET and SETTINGS_SUBMIT each come as a _TEXT and _DESC pair, alongside a standalone
   * SETTINGS_DESC and SETTINGS_TITLE.
   */
  final static String SETTINGS_RESET_DESC             = "SETTINGS_RESET_DESC";
  final static String SETTINGS_RESET_TEXT             = "SETTINGS_RESET_TEXT";
  final static String SETTINGS_SUBMIT_DESC            = "SETTINGS_SUBMIT_DESC";
  final static String SETTINGS_SUBMIT_TEXT            = "SETTINGS_SUBMIT_TEXT";
  final static String SETTINGS_TITLE                  = "SETTINGS_TITLE";

  // Week of Month
  final static String WEEK_OF_MONTH_1                 = "WEEK_OF_MONTH_1";
  /**
   * Week-of-month keys carry the suffixes 1 through 5 and -1, six rows in all. A key built from an
   * int by concatenation matches them directly: "WEEK_OF_MONTH_" + 2 gives "WEEK_OF_MONTH_2", and
   * "WEEK_OF_MONTH_" + (-1) gives "WEEK_OF_MONTH_-1". A value of 0, or 6 or above, has no row
   * here.
   */
  final static String WEEK_OF_MONTH_2                 = "WEEK_OF_MONTH_2";
  final static String WEEK_OF_MONTH_3                 = "WEEK_OF_MONTH_3";
  final static String WEEK_OF_MONTH_4                 = "WEEK_OF_MONTH_4";
  final static String WEEK_OF_MONTH_5                 = "WEEK_OF_MONTH_5";
  /**
   * A hyphen is not allowed in a Java identifier, so this field's name cannot match its key. Its
   * value is the exact string "WEEK_OF_MONTH_-1". Renaming the field leaves lookups by that string
   * unchanged, but changing the string stops any key built from -1 from matching.
   */
  final static String WEEK_OF_MONTH_MONTH_m_1         = "WEEK_OF_MONTH_-1";

  // Default Channel
  final static String default_popup_channel              = "default_popup_channel";
  /**
   * default_popup_channel and default_worklist_channel are lower-case keys, unlike the upper-case
   * keys elsewhere, and lookups must use exactly that case.
   */
  final static String default_worklist_channel              = "default_worklist_channel";
  
  // IDM Attributes
  final static String idm_business_email = "idm_business_email";
  /**
   * There are eleven lower-case idm_ keys. The business mobile, business phone and home phone
   * bases each have a row without a suffix plus _sms and _voice variants. A key built as a base
   * plus "_sms" or "_voice" resolves only for those three bases, not for idm_business_email or
   * idm_im.
   */
  final static String idm_business_mobile = "idm_business_mobile";
  final static String idm_business_mobile_sms = "idm_business_mobile_sms";
  final static String idm_business_mobile_voice = "idm_business_mobile_voice";
  final static String idm_business_phone = "idm_business_phone";
  final static String idm_business_phone_sms = "idm_business_phone_sms";
  final static String idm_business_phone_voice = "idm_business_phone_voice";
  final static String idm_home_phone = "idm_home_phone";
  final static String idm_home_phone_sms = "idm_home_phone_sms";
  final static String idm_home_phone_voice = "idm_home_phone_voice";
  /**
   * Like idm_business_email, idm_im is a single row with no _sms or _voice variant.
   */
  final static String idm_im = "idm_im";
  
  /**
   * MESSAGE sits outside the labelled groups, and its value is a dotted, class-style name rather
   * than the field's own name, so its row in contents is keyed by that dotted string. That row is
   * the last one in contents, and a lookup by the dotted string returns the short value stored
   * there.
   */
  final static String MESSAGE = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
  // *********************************************
  // * TEXT CONSTANTS FOR LANGUAGE TRANSLATION   *
  // * TRANSLATED TEXT FOR THIS LOCALE GOES HERE *
  // *********************************************

  static final Object[][] contents =
    {

      {ACCESSIBILITY_DESC, "Eri\u015filebilirlik modunu de\u011fi\u015ftirmek i\u00E7in ilgili \u00F6\u011feyi se\u00E7in."},
      {ACCESSIBILITY_TEXT, "Eri\u015filebilirlik Modu"},
      {ACCESSIBILITY_default, "Standart"},
      {ACCESSIBILITY_screenReader, "Ekran Okuyucu"},

      {CONTRAST_LABEL, "Y\u00fcksek Kontrast"},
      {CONTRAST_DESC, "Metni Vurgula"},

      {FONT_LABEL, "B\u00fcy\u00fck Yaz\u0131 Tipleri"},
      {FONT_DESC, "Daha B\u00fcy\u00fck Metin"},

      {PROFILE_LABEL, "Profil Ad\u0131"},
      {PROFILE_DESC, "Uygulaman\u0131z i\u00E7in profil \u00F6nde\u011Ferini de\u011Fi\u015Ftirin."},
      
      {APPLCORE_NAV, "Genel Tercihler"},
      {APPLCORE_TAB, "Kullan\u0131c\u0131 \u0130leti\u015Fimi"},

      {BUTTON_ADD, "Ekle"},
      {BUTTON_CANCEL, "\u0130ptal"},
      {BUTTON_CREATE, "Yarat"},
      {BUTTON_DEFAULT_MESSAGE, "Mesaj Kanal\u0131 \u00D6nde\u011Ferini Ayarla"},
      {BUTTON_DEFAULT_VOICE, "Arama Kontrol Kanal\u0131 \u00D6nde\u011Ferini Ayarla"},
      {BUTTON_DELETE, "Sil"},
      {BUTTON_ENABLE, "Filtreyi Etkinle\u015Ftir/Devre D\u0131\u015F\u0131 B\u0131rak"},
      {BUTTON_MODIFY, "De\u011Fi\u015Ftir"},
      {BUTTON_MOVE_DOWN, "A\u015Fa\u011F\u0131 Ta\u015F\u0131"},
      {BUTTON_MOVE_UP, "Yukar\u0131 Ta\u015F\u0131"},
      {BUTTON_OK, "Tamam"},

      {CHANNELS_CREATE_DESC, "Yeni kanal yaratmak i\u00E7in buraya t\u0131klay\u0131n."},
      {CHANNELS_CREATE_TEXT, "Kanal Yarat"},
      {CHANNELS_DEFAULT_MESSAGE, "Mesaj kanal\u0131 \u00F6nde\u011Feri olarak ayarlamak veya \u00F6nde\u011Ferden \u00E7\u0131karmak i\u00E7in a\u015Fa\u011F\u0131da bir kanal se\u00E7in."},
      {CHANNELS_DEFAULT_VOICE, "Arama kontrol kanal\u0131 \u00F6nde\u011Feri olarak ayarlamak veya \u00F6nde\u011Ferden \u00E7\u0131karmak i\u00E7in a\u015Fa\u011F\u0131da bir ses kanal\u0131 se\u00E7in."},
      {CHANNELS_DELETE_DESC, "A\u015Fa\u011F\u0131dan bir kanal se\u00E7in ve kanal\u0131 silmek i\u00E7in buraya t\u0131klay\u0131n."},
      {CHANNELS_DELETE_MESG, "Se\u00E7ili kanal\u0131 silmek istedi\u011Finizden emin misiniz?"},
      {CHANNELS_DELETE_TEXT, "Kanal Sil"},
      {CHANNELS_HELP, "Kanalla ilgili sorular i\u00E7in yard\u0131m almak \u00FCzere buraya t\u0131klay\u0131n."},
      {CHANNELS_MODIFY_DESC, "A\u015Fa\u011F\u0131dan bir kanal se\u00E7in ve kanal\u0131 de\u011Fi\u015Ftirmek i\u00E7in buraya t\u0131klay\u0131n."},
      {CHANNELS_MODIFY_TEXT, "Kanal\u0131 De\u011Fi\u015Ftir"},
      {CHANNELS_SUMMARY, "Bu tablo ileti\u015Fim kanallar\u0131n\u0131z\u0131 listeler."},
      {CHANNELS_TITLE, "Mevcut Kanallar"},

      {CHANNEL_ADDRESS_DESC, "Bu kanal i\u00E7in bir adres girin"},
      {CHANNEL_ADDRESS_REQU, "Bu kanal i\u00E7in teslim adresi gereklidir."},
      {CHANNEL_ADDRESS_TEXT, "Adres"},
      {CHANNEL_DEFAULT_MESSAGE, "Mesaj kanal\u0131 \u00F6nde\u011Feri olarak ayarlay\u0131n"},
      {CHANNEL_DEFAULT_TEXT, "\u00D6nde\u011Fer"},
      {CHANNEL_DEFAULT_VOICE, "Arama kontrol kanal\u0131 \u00F6nde\u011Feri olarak ayarlay\u0131n"},
      {CHANNEL_MESSAGE_DESC, "E\u015Fle\u015Fen mesajla\u015Fma filtresi yoksa mesajlar \u00F6nde\u011Fer olarak bu kanal\u0131 kullan\u0131r."},
      {CHANNEL_MESSAGE_TEXT, "\u00D6nde\u011Fer"},
      {CHANNEL_NAME_DESC, "Bu kanal i\u00E7in benzersiz bir ad girin."},
      {CHANNEL_NAME_REQU, "Benzersiz kanal ad\u0131 gereklidir."},
      {CHANNEL_NAME_TEXT, "Ad\u0131"},
      {CHANNEL_NOTE_TEXT, "NOT"},
      {CHANNEL_NOTE_VAL1, "Bu kanal\u0131 BPEL Kullan\u0131c\u0131 Bildirimi veya \u0130nsan \u0130\u015F Ak\u0131\u015F\u0131 i\u00E7in kullanmay\u0131n;"},
      {CHANNEL_NOTE_VAL2, "kimlik y\u00F6netimi sisteminde depolanmaz ve bu nedenle de \u00E7al\u0131\u015Fmaz."},
      {CHANNEL_TYPE_DESC, "Bu kanal\u0131n t\u00FCr\u00FCn\u00FC se\u00E7in"},
      {CHANNEL_TYPE_REQU, "Bu kanal i\u00E7in teslim etme t\u00FCr\u00FC se\u00E7ilmelidir."},
      {CHANNEL_TYPE_TEXT, "T\u00FCr"},
      {CHANNEL_VOICE_DESC, "E\u015Fle\u015Fen arama kontrol filtresi yoksa aramalar \u00F6nde\u011Fer olarak bu kanal\u0131 kullan\u0131r."},
      {CHANNEL_VOICE_TEXT, "Arama Kontrol \u00D6nde\u011Feri"},
      {CHANNEL_UNSUPPORTED, "Hizmet \u015Fu anda kullan\u0131lamad\u0131\u011F\u0131ndan bu kanal da kullan\u0131lamayacakt\u0131r."},

      {DAY_OF_WEEK_1, "Pazar"},
      {DAY_OF_WEEK_2, "Pazartesi"},
      {DAY_OF_WEEK_3, "Sal\u0131"},
      {DAY_OF_WEEK_4, "\u00C7ar\u015Famba"},
      {DAY_OF_WEEK_5, "Per\u015Fembe"},
      {DAY_OF_WEEK_6, "Cuma"},
      {DAY_OF_WEEK_7, "Cumartesi"},

      {ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION, "Bir adres ayn\u0131 t\u00FCr kanalda sadece bir kez kullan\u0131labilir."},
      {ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE, "Kanal adresi ba\u015Fka bir kanalda kullan\u0131ld\u0131."},
      {ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION, "Kanal ad\u0131n\u0131 de\u011Fi\u015Ftirin ve tekrar deneyin."},
      {ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE, "Kanal ad\u0131 mevcut bir kanalda kullan\u0131ld\u0131."},
      {ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION, "Yard\u0131m i\u00E7in sistem y\u00F6neticinize ba\u015Fvurun."},
      {ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE, "UCP uygulamas\u0131 s\u00FCrekli veri deposuna eri\u015Femiyor."},
      {ERROR_CHANNEL_INVALID_ADDRESS, "Ge\u00E7ersiz de\u011Fer"},
      {ERROR_CHANNEL_USED_ADDRESS_ACTION, "Kanal\u0131 silmeden \u00F6nce kullan\u0131m\u0131 serbest b\u0131rak\u0131n."},
      {ERROR_CHANNEL_USED_ADDRESS_CAUSE, "Kanal filtrede kullan\u0131l\u0131r:"},
      {ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION, "Ko\u015Ful \u00F6zelliklerinin tutarl\u0131 oldu\u011Fundan emin olun."},
      {ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE, "Ge\u00E7ersiz filtre ko\u015Fulu."},
      {ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION, "Filtre ad\u0131n\u0131 de\u011Fi\u015Ftirin ve tekrar deneyin."},
      {ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE, "Ad ba\u015Fka bir filtrede kullan\u0131ld\u0131."},
      {ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION, "Yard\u0131m i\u00E7in sistem y\u00F6neticinize ba\u015Fvurun."},
      {ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE,  "UCP uygulamas\u0131 filtre k\u00FCmesi yaratam\u0131yor."},
      {ERROR_UTILS_NAMINGEXCEPTION_ACTION, "Yard\u0131m i\u00E7in sistem y\u00F6neticinize ba\u015Fvurun."},
      {ERROR_UTILS_NAMINGEXCEPTION_CAUSE, "UCP uygulamas\u0131 tercih servisine eri\u015Femiyor."},
      {ERROR_UTILS_PERSISTENT_ACTION, "Yard\u0131m i\u00E7in sistem y\u00F6neticinize ba\u015Fvurun."},
      {ERROR_UTILS_PERSISTENT_CAUSE, "UCP uygulamas\u0131 s\u00FCrekli veri deposuna eri\u015Femiyor."},

      {FILTERS_ACTIVE_CHOICE, "A\u015Fa\u011F\u0131dan bir filtre se\u00E7in ve filtreyi etkinle\u015Ftirmek veya devre d\u0131\u015F\u0131 b\u0131rakmak i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTERS_ACTIVE_DISABLE, "Se\u00E7ili filtreyi devre d\u0131\u015F\u0131 b\u0131rakmak i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTERS_ACTIVE_ENABLE, "Se\u00E7ili filtreyi etkinle\u015Ftirmek i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTERS_CREATE_DESC, "Yeni filtre yaratmak i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTERS_CREATE_TEXT, "Filtre Yarat"},
      {FILTERS_DELETE_DESC, "A\u015Fa\u011F\u0131dan bir filtre se\u00E7in ve filtreyi silmek i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTERS_DELETE_MESG, "Se\u00E7ili filtreyi silmek istedi\u011Finizden emin misiniz?"},
      {FILTERS_DELETE_TEXT, "Filtreyi Sil"},
      {FILTERS_HELP, "Filtreyle ilgili sorular i\u00E7in yard\u0131m almak \u00FCzere buraya t\u0131klay\u0131n."},
      {FILTERS_MESSAGE_TITLE, "Mesajla\u015Fma Filtreleri"},
      {FILTERS_MODIFY_DESC, "A\u015Fa\u011F\u0131dan bir filtre se\u00E7in ve filtreyi de\u011Fi\u015Ftirmek i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTERS_MODIFY_TEXT, "Filtre De\u011Fi\u015Ftir"},
      {FILTERS_MOVE_DOWN, "A\u015Fa\u011F\u0131dan bir filtre se\u00E7in ve filtreyi a\u015Fa\u011F\u0131 ta\u015F\u0131mak i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTERS_MOVE_UP, "A\u015Fa\u011F\u0131dan bir filtre se\u00E7in ve filtreyi yukar\u0131 ta\u015F\u0131mak i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTERS_SUMMARY_MESSAGE, "Bu tablo mesajla\u015Fma filtrelerinizi listeler."},
      {FILTERS_VOICE_TITLE, "Arama Kontrol Filtreleri"},

      {FILTER_ACTION_CONTROL_BUSY, "arayana me\u015Fgul tonu ver"},
      {FILTER_ACTION_CONTROL_FORWARD, "aramay\u0131 ilk kullan\u0131labilir numaraya ilet"},
      {FILTER_ACTION_CONTROL_RINGALL, "a\u015Fa\u011F\u0131da listelenen t\u00FCm numaralar\u0131 ara"},
      {FILTER_ACTION_DESC, "Bu filtre i\u00E7in bir eylem t\u00FCr\u00FC se\u00E7in"},
      {FILTER_ACTION_MESSAGE_BROADCAST, "t\u00FCm se\u00E7ili kanallara g\u00F6nder"},
      {FILTER_ACTION_MESSAGE_DO_NOT_SEND, "mesaj g\u00F6nderme"},
      {FILTER_ACTION_MESSAGE_FAILOVER, "ilk kullan\u0131labilen kanala g\u00F6nder"},
      {FILTER_ACTION_THEN_TEXT, "Sonra"},

      {FILTER_CHANNEL_ADDRESS_TEXT, "Adres"},
      {FILTER_CHANNEL_ADD_DESC, "A\u00E7\u0131lan listeden se\u00E7ili kanal\u0131 bu filtreye eklemek i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTER_CHANNEL_DELETE_DESC, "A\u015Fa\u011F\u0131dan bir kanal se\u00E7in ve kanal\u0131 filtreden kald\u0131rmak i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTER_CHANNEL_DESC, "Bu filtre i\u00E7in hedeflenen kanallar."},
      {FILTER_CHANNEL_DOWN_DESC, "A\u015Fa\u011F\u0131dan bir kanal se\u00E7in ve kanal\u0131 listede a\u015Fa\u011F\u0131 ta\u015F\u0131mak i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTER_CHANNEL_EMPTY, "Gerekirse bu filtreye kanal ekleyin."},
      {FILTER_CHANNEL_HELP, "Kanalla ilgili sorular i\u00E7in yard\u0131m almak \u00FCzere buraya t\u0131klay\u0131n."},
      {FILTER_CHANNEL_NAME_TEXT, "Kanal"},
      {FILTER_CHANNEL_SEL_DESC, "Bu filtre i\u00E7in eylem kanal listesine eklenecek bir kanal se\u00E7in."},
      {FILTER_CHANNEL_SUMMARY, "Bu filtre i\u00E7in kanal listesi."},
      {FILTER_CHANNEL_UP_DESC, "A\u015Fa\u011F\u0131dan bir kanal se\u00E7in ve kanal\u0131 listede yukar\u0131 ta\u015F\u0131mak i\u00E7in buraya t\u0131klay\u0131n."},

      {FILTER_CONDITION_ALL_TEXT, "a\u015Fa\u011F\u0131daki t\u00FCm ko\u015Fullar e\u015Fle\u015Ftir"},
      {FILTER_CONDITION_ANY_TEXT, "a\u015Fa\u011F\u0131daki ko\u015Fullardan herhangi birini e\u015Fle\u015Ftir"},
      {FILTER_CONDITION_ATTR, "\u00D6zellik"},
      {FILTER_CONDITION_ATTR_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirilmek \u00FCzere \u00F6zellik se\u00E7in."},
      {FILTER_CONDITION_ATTR_REQU, "Bu ko\u015Ful i\u00E7in \u00F6zellik se\u00E7ilmelidir."},
      {FILTER_CONDITION_CREATE_DESC, "Yeni filtre ko\u015Fulu yaratmak i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTER_CONDITION_CREATE_TEXT, "Ko\u015Ful Olu\u015Ftur"},
      {FILTER_CONDITION_DATE, "Tarih"},
      {FILTER_CONDITION_DATE2, "Tarih 2"},
      {FILTER_CONDITION_DATE2_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak ikinci tarih se\u00E7in veya girin."},
      {FILTER_CONDITION_DATE2_REQU, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak ikinci tarih gereklidir."},
      {FILTER_CONDITION_DATE_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak bir tarih se\u00E7in veya girin."},
      {FILTER_CONDITION_DATE_REQU, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak bir tarih gereklidir."},
      {FILTER_CONDITION_DELETE_DESC, "A\u015Fa\u011F\u0131dan bir ko\u015Ful se\u00E7in ve ko\u015Fulu silmek i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTER_CONDITION_DELETE_MESG, "Se\u00E7ili ko\u015Fulu silmek istedi\u011Finizden emin misiniz?"},
      {FILTER_CONDITION_DELETE_TEXT, "Ko\u015Fulu Sil"},
      {FILTER_CONDITION_DESC, "Bu filtrenin ko\u015Fullar\u0131."},
      {FILTER_CONDITION_EMPTY, "Bu filtre i\u00E7in ko\u015Ful ekle."},
      {FILTER_CONDITION_EMPTY_ALL, "Ko\u015Ful olmadan, daha \u00F6nceden e\u015Flenmi\u015F filtre yoksa bu filtre se\u00E7ilecek."},
      {FILTER_CONDITION_EMPTY_ANY, "Bir ko\u015Ful olmadan bu filtre asla se\u00E7ilmeyecek."},
      {FILTER_CONDITION_HELP, "Ko\u015Fulla ilgili sorular i\u00E7in yard\u0131m almak \u00FCzere buraya t\u0131klay\u0131n."},
      {FILTER_CONDITION_IF_TEXT, "E\u011Fer"},
      {FILTER_CONDITION_MODIFY_DESC, "A\u015Fa\u011F\u0131dan bir ko\u015Ful se\u00E7in ve ko\u015Fulu de\u011Fi\u015Ftirmek i\u00E7in buraya t\u0131klay\u0131n."},
      {FILTER_CONDITION_MODIFY_TEXT, "Ko\u015Fulu De\u011Fi\u015Ftir"},
      {FILTER_CONDITION_OPER, "\u0130\u015Fle\u00E7"},
      {FILTER_CONDITION_OPER_DESC, "Bu ko\u015Fulu de\u011Ferlendirmek \u00FCzere i\u015Fle\u00E7 se\u00E7in."},
      {FILTER_CONDITION_OPER_REQU, "Bu ko\u015Ful i\u00E7in i\u015Fle\u00E7 se\u00E7ilmelidir."},
      {FILTER_CONDITION_SELECT, "Bu filtre i\u00E7in bir ko\u015Ful t\u00FCr\u00FC se\u00E7in."},
      {FILTER_CONDITION_SUMMARY, "Bu tablo bu filtrenin ko\u015Fullar\u0131n\u0131 listeler."},
      {FILTER_CONDITION_TIME, "Saat"},
      {FILTER_CONDITION_TIME2, "Saat 2"},
      {FILTER_CONDITION_TIME2_HOUR_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak ikinci saat se\u00E7in."},
      {FILTER_CONDITION_TIME2_HOUR_REQU, "Bu ko\u015Ful i\u00E7in ikinci saat se\u00E7ilmelidir."},
      {FILTER_CONDITION_TIME2_MIN_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak ikinci dakika se\u00E7in."},
      {FILTER_CONDITION_TIME2_MIN_REQU, "Bu ko\u015Ful i\u00E7in ikinci dakika se\u00E7ilmelidir."},
      {FILTER_CONDITION_TIME_HOUR_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak bir saat se\u00E7in."},
      {FILTER_CONDITION_TIME_HOUR_REQU, "Bu ko\u015Ful i\u00E7in saat se\u00E7ilmelidir."},
      {FILTER_CONDITION_TIME_MIN_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak bir dakika se\u00E7in."},
      {FILTER_CONDITION_TIME_MIN_REQU, "Bu ko\u015Ful i\u00E7in dakika se\u00E7ilmelidir."},
      {FILTER_CONDITION_VALUE, "\u0130\u015Flenen"},
      {FILTER_CONDITION_VALUE2, "\u0130\u015Flenen 2"},
      {FILTER_CONDITION_VALUE2_ALLOWED_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak ikinci de\u011Fer se\u00E7in."},
      {FILTER_CONDITION_VALUE2_ALLOWED_REQU, "Bu ko\u015Ful i\u00E7in ikinci de\u011Fer se\u00E7ilmelidir."},
      {FILTER_CONDITION_VALUE2_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak ikinci de\u011Fer girin."},
      {FILTER_CONDITION_VALUE2_REQU, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak ikinci de\u011Fer gereklidir."},
      {FILTER_CONDITION_VALUE_ALLOWED_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak bir de\u011Fer se\u00E7in."},
      {FILTER_CONDITION_VALUE_ALLOWED_REQU, "Bu ko\u015Ful i\u00E7in de\u011Fer se\u00E7ilmelidir."},
      {FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak bir g\u00FCn se\u00E7in."},
      {FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU, "Bu ko\u015Ful i\u00E7in g\u00FCn se\u00E7ilmelidir."},
      {FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak bir g\u00FCn se\u00E7in."},
      {FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU, "Bu ko\u015Ful i\u00E7in g\u00FCn se\u00E7ilmelidir."},
      {FILTER_CONDITION_VALUE_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak bir de\u011Fer girin."},
      {FILTER_CONDITION_VALUE_REQU, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak bir de\u011Fer gereklidir."},
      {FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC, "Bu ko\u015Ful i\u00E7in de\u011Ferlendirme \u00F6l\u00E7\u00FCt\u00FC olacak bir hafta se\u00E7in."},
      {FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU, "Bu ko\u015Ful i\u00E7in hafta se\u00E7ilmelidir."},

      {FILTER_DESC_DESC, "Bu filtre i\u00E7in a\u00E7\u0131klay\u0131c\u0131 yorumlar girin."},
      {FILTER_DESC_TEXT, "A\u00E7\u0131klama"},
      {FILTER_ENABLED_DESC, "Bu filtreyi etkinle\u015Ftirmek i\u00E7in buray\u0131 i\u015Faretleyin."},
      {FILTER_ENABLED_INFO, "Etkin filtre. Devre d\u0131\u015F\u0131 filtreler mesaj i\u015Flemede kullan\u0131lmaz."},
      {FILTER_ENABLED_TEXT, "Etkin"},
      {FILTER_NAME_AUTO, "Filtrem"},
      {FILTER_NAME_DESC, "Bu filtre i\u00E7in benzersiz bir ad girin."},
      {FILTER_NAME_MESSAGE, "Mesaj Filtrem"},
      {FILTER_NAME_REQU, "Bu filtre i\u00E7in benzersiz ad gereklidir."},
      {FILTER_NAME_TEXT, "Ad\u0131"},
      {FILTER_NAME_VOICE, "Arama Kontrol Filtrem"},
      {FILTER_TIME_DESC, "Zamana duyarl\u0131 ko\u015Fullar bu saat dilimine dayal\u0131d\u0131r."},
      {FILTER_TIME_TEXT, "Referans Saat Diliminiz"},

      {FRAME_CHANNELS_DESC, "Kanal y\u00F6netimi sayfas\u0131na gitmek i\u00E7in buraya t\u0131klay\u0131n."},
      {FRAME_CHANNELS_TEXT, "\u0130leti\u015Fim Kanallar\u0131"},
      {FRAME_CONTROLS_DESC, "Arama kontrol filtresi y\u00F6netim sayfas\u0131na gitmek i\u00E7in buraya t\u0131klay\u0131n."},
      {FRAME_CONTROLS_TEXT, "Arama Kontrol Filtreleri"},
      {FRAME_COPYRIGHT, "Telif hakk\u0131 \u00A9 2009, 2015, Oracle ve/veya Oracle'a ba\u011fl\u0131 kurulu\u015flar. T\u00fcm haklar\u0131 sakl\u0131d\u0131r."},
      {FRAME_FILTERS_DESC, "Mesaj filtresi y\u00F6netim sayfas\u0131na gitmek i\u00E7in buraya t\u0131klay\u0131n."},
      {FRAME_FILTERS_TEXT, "Mesajla\u015Fma Filtreleri"},
      {FRAME_HELP_DESC, "Yard\u0131m almak i\u00E7in buraya t\u0131klay\u0131n."},
      {FRAME_HELP_TEXT, "Yard\u0131m"},
      {FRAME_HOME_DESC, "Giri\u015F sayfas\u0131na gitmek i\u00E7in buraya t\u0131klay\u0131n."},
      {FRAME_HOME_TEXT, "Giri\u015F"},
      {FRAME_LOGIN_AS, "Oturum a\u00E7ma kimli\u011Fi"},
      {FRAME_LOUT_DESC, "Oturumu kapatmak i\u00E7in buraya t\u0131klay\u0131n."},
      {FRAME_LOUT_TEXT, "Oturumu Kapat"},
      {FRAME_LOUT_TIP, "Oturumu kapatmak i\u00E7in t\u00FCm taray\u0131c\u0131lar\u0131n\u0131z\u0131 kapatman\u0131z gerekir."},
      {FRAME_SETT_DESC, "Tercih ayarlar\u0131n\u0131z\u0131 de\u011Fi\u015Ftirmek i\u00E7in buraya t\u0131klay\u0131n."},
      {FRAME_SETT_TEXT, "Ayarlar"},
      {FRAME_TITLE, "Kullan\u0131c\u0131 \u0130leti\u015Fimi Tercihleri"},
      {FRAME_TRADEMARK, "Oracle, Oracle Corporation'\u0131n ve alt kurulu\u015flar\u0131n\u0131n kay\u0131tl\u0131 ticari markas\u0131d\u0131r. Di\u011fer adlar kendi sahiplerinin ticari markalar\u0131 olabilir."},
      {FRAME_VERSION, "Kullan\u0131c\u0131 Mesajla\u015Fma Hizmetleri S\u00FCr\u00FCm\u00FC: 12.1.3.0.0"},

      {HELP_CHANNELS_CREATE, "Ayr\u0131ca ek kanallar da yaratabilirsiniz. Yaratma simgesine t\u0131klay\u0131n. Kanal Yarat ileti\u015Fim kutusu g\u00F6r\u00FCnt\u00FClenir. \u00D6rne\u011Fin, \u0130\u015F E-Postam gibi bir ad girin. T\u00FCr listesinden, ileti\u015Fim kanal\u0131 i\u00E7in teslim etme t\u00FCr\u00FCn\u00FC se\u00E7in. \u0130leti\u015Fim t\u00FCr\u00FC iin uygun numara veya adresi girin. \u00D6rne\u011Fin, T\u00FCr listesinden E-Posta'y\u0131 se\u00E7tiyseniz, bir e-posta adresi girin. Gerekirse, bu ileti\u015Fim kanal\u0131n\u0131 gelen mesajlar i\u00E7in y\u00F6nlendirme \u00F6nde\u011Feri olarak belirtmek \u00FCzere \u00D6nde\u011Fer'e t\u0131klay\u0131n. \u0130leti\u015Fim kanal\u0131n\u0131 i\u00E7in Tamam'a t\u0131klay\u0131n."},
      {HELP_CHANNELS_DEFAULT_MESSAGE, "Belirli bir gelen mesajla e\u015Fle\u015Fen ilgili filtre yoksa mesajla\u015Fma kanal\u0131 \u00F6nde\u011Feri kullan\u0131l\u0131r. Mesajla\u015Fma kanal\u0131 \u00F6nde\u011Feri ayarlamak ya da \u00F6nde\u011Ferden \u00E7\u0131karmak i\u00E7in, kanal\u0131 se\u00E7in ve \u00F6nde\u011Fer ayarlama simgesine t\u0131klay\u0131n."},
      {HELP_CHANNELS_DEFAULT_VOICE, "Belirli bir gelen sesli aramayla e\u015Fle\u015Fen ilgili filtre yoksa arama kontrol\u00FC kanal\u0131 \u00F6nde\u011Feri kullan\u0131l\u0131r. Arama kontrol\u00FC kanal \u00F6nde\u011Feri ayarlamak ya da \u00F6nde\u011Ferden \u00E7\u0131karmak i\u00E7in, ses kanal\u0131n\u0131 se\u00E7in ve \u00F6nde\u011Fer ayarlama simgesine t\u0131klay\u0131n."},
      {HELP_CHANNELS_DELETE, "Gerekirse, yarat\u0131lan kanallar\u0131n\u0131z kald\u0131r\u0131labilir. Bir kanal\u0131 silmek i\u00E7in, \u00F6nce ileti\u015Fim kanal\u0131n\u0131 se\u00E7in ve silme simgesine t\u0131klay\u0131n. Silmeyi do\u011Frulaman\u0131z i\u00E7in bir ileti\u015Fim kutusu g\u00F6r\u00FCnt\u00FClenir."},
      {HELP_CHANNELS_MESSAGE, "\u0130leti\u015Fim kanallar\u0131, mesajlar\u0131 belirli numara veya adreslere y\u00F6nlendirmenize olanak sa\u011Flar. Oracle Kimlik Y\u00F6netimi Sistemi'nden sizin i\u00E7in otomatik olarak al\u0131nan baz\u0131 \u00F6nceden konfig\u00FCre edilmi\u015F kanallar olabilir. Bu kanallar Kimlik Y\u00F6netimi Sistemi taraf\u0131ndan y\u00F6netilir. Kanal \u00F6nde\u011Feri olarak ayarlananlar d\u0131\u015F\u0131nda bu kanallar\u0131 de\u011Fi\u015Ftiremezsiniz."},
      {HELP_CHANNELS_MODIFY, "Burada yaratt\u0131\u011F\u0131n\u0131z kanallar\u0131 sadece de\u011Fi\u015Ftirebilirsiniz. De\u011Fi\u015Ftirme veya d\u00FCzenleme simgesi, se\u00E7ili kanal\u0131n teslimat t\u00FCr\u00FCn\u00FC, adresini veya stat\u00FC \u00F6nde\u011Ferini de\u011Fi\u015Ftirmenize olanak sa\u011Flar. \u00D6rne\u011Fin, bir kanal\u0131 g\u00FCncellemek i\u00E7in. Bir ileti\u015Fim kanal\u0131n\u0131 se\u00E7in ve d\u00FCzenleme simgesine t\u0131klay\u0131n. Kanal\u0131 De\u011Fi\u015Ftir ileti\u015Fim kutusu g\u00F6r\u00FCnt\u00FClenir. Uygun ileti\u015Fim kanal\u0131 niteliklerini de\u011Fi\u015Ftirin. De\u011Fi\u015Fikli\u011Fi tamamlamak i\u00E7in Tamam'a t\u0131klay\u0131n."},
      {HELP_CHANNEL_ADD, "Bir kanal eklemek i\u00E7in, kullan\u0131labilir listeden bir kanal se\u00E7in ve ekleme simgesine t\u0131klay\u0131n."},
      {HELP_CHANNEL_DELETE, "Bir kanal\u0131 silmek i\u00E7in, kanal tablosundan bir kanal\u0131 se\u00E7in ve silme simgesine t\u0131klay\u0131n."},
      {HELP_CHANNEL_MESSAGE, "Bir filtrenin eylem b\u00F6l\u00FCm\u00FC, filtre e\u015Fle\u015Fti\u011Fi takdirde gelen mesaj\u0131n nas\u0131l i\u015Flenece\u011Fini belirler. \u0130lgili eylem t\u00FCr\u00FCn\u00FC se\u00E7meye dikkat edin. Eylem kanal\u0131 tablosundaki kanallar gelen mesajlar\u0131 belirtmek i\u00E7in kullan\u0131l\u0131r. Se\u00E7ilen eylem t\u00FCr\u00FCne dayal\u0131 olarak, gelen mesaj b\u0131rak\u0131labilir, kullan\u0131labilir ilk kanala y\u00F6nlendirilebilir veya t\u00FCm kanallara yay\u0131mlanabilir. Eylem simgelerini kullanarak, bir kanal\u0131 ekleyebilir, silebilir ve yukar\u0131 veya a\u015Fa\u011F\u0131 ta\u015F\u0131yabilirsiniz."},
      {HELP_CHANNEL_MOVE_DOWN, "Bir kanal\u0131 a\u015Fa\u011F\u0131 ta\u015F\u0131mak i\u00E7in, kanal tablosundan bir kanal se\u00E7in ve a\u015Fa\u011F\u0131 ta\u015F\u0131ma simgesine t\u0131klay\u0131n. Se\u00E7ilen kanal tablodaki sonuncu de\u011Filse, bir ad\u0131m a\u015Fa\u011F\u0131 ta\u015F\u0131n\u0131r."},
      {HELP_CHANNEL_MOVE_UP, "Bir kanal\u0131 yukar\u0131 ta\u015F\u0131mak i\u00E7in, kanal tablosundan bir kanal se\u00E7in ve yukar\u0131 ta\u015F\u0131ma simgesine t\u0131klay\u0131n. Se\u00E7ilen kanal tablodaki ilk kanal de\u011Filse, bir ad\u0131m yukar\u0131 ta\u015F\u0131n\u0131r."},
      {HELP_CHANNEL_TITLE, "Filtre Kanallar\u0131n\u0131 Y\u00F6net"},
      {HELP_CONDITION_CREATE, "Ko\u015Ful yaratmak i\u00E7in, yarat simgesine t\u0131klay\u0131n. Ko\u015Ful Yarat a\u00E7\u0131lan penceresi g\u00F6r\u00FCnt\u00FClenir. Listeden bir \u00F6zellik se\u00E7in. Listeden bir i\u015Fle\u00E7 se\u00E7in. Gerekirse i\u015Flenen de\u011Ferlerini girin veya se\u00E7in. Ko\u015Fulu tamamlamak i\u00E7in Tamam'a t\u0131klay\u0131n. Gerekirse ba\u015Fka ko\u015Fullar da yaratmak i\u00E7in bu ad\u0131mlar\u0131 tekrarlay\u0131n."},
      {HELP_CONDITION_DELETE, "Bir ko\u015Fulu silmek i\u00E7in, ko\u015Ful tablosundan bir ko\u015Fulu se\u00E7in ve silme simgesine t\u0131klay\u0131n. Bir do\u011Frulama penceresi a\u00E7\u0131l\u0131r. Silmeyi do\u011Frulamak i\u00E7in Tamam'a veya eylemi durdurmak i\u00E7in \u0130ptal'e t\u0131klay\u0131n."},
      {HELP_CONDITION_MESSAGE, "Ko\u015Fullar gelen mesajlar i\u00E7in bir filtre e\u015Fle\u015Ftirmede kullan\u0131l\u0131r. Her ko\u015Ful i\u00E7in do\u011Fru veya yanl\u0131\u015F de\u011Feri belirlenir. Ko\u015Ful bir \u00F6zellik, bir i\u015Fle\u00E7 ve s\u0131f\u0131r veya ba\u015Fka i\u015Flenenlerden olu\u015Fur. De\u011Ferlendirme s\u0131ras\u0131nda, gelen mesajdaki \u00F6zelli\u011Fin de\u011Feri al\u0131n\u0131r ve belirtilen i\u015Fle\u00E7 kullan\u0131larak i\u015Flenenlere g\u00F6re de\u011Ferlendirilir. Gelen bir mesaj s\u00F6z konusu oldu\u011Funda, filtredeki ko\u015Fullar, filtre i\u00E7in se\u00E7ilen ko\u015Ful e\u015Fleme t\u00FCr\u00FCne (t\u00FCm\u00FC veya herhangi biri ko\u015Fulu) dayal\u0131 olarak sonucu belirleyene kadar, ko\u015Ful tablosundaki s\u0131rayla de\u011Ferlendirilir."},
      {HELP_CONDITION_MODIFY, "Bir ko\u015Fulu de\u011Fi\u015Ftirmek i\u00E7in, ko\u015Ful tablosundan bir ko\u015Fulu se\u00E7in ve de\u011Fi\u015Ftirme veya d\u00FCzenleme simgesine t\u0131klay\u0131n. Ko\u015Fulu De\u011Fi\u015Ftir a\u00E7\u0131lan penceresinde, yeni \u00F6zellik ve i\u015Fleci se\u00E7in. Gerekirse i\u015Flenenleri girin veya se\u00E7in. De\u011Fi\u015Fiklikleri kaydetmek i\u00E7in Tamam'a t\u0131klay\u0131n."},
      {HELP_CONDITION_TITLE, "Filtre Ko\u015Fullar\u0131n\u0131 Y\u00F6net"},
      {HELP_FILTERS_CREATE, "Filtre yaratmak i\u00E7in, yarat simgesine t\u0131klay\u0131n. Filtre Yarat a\u00E7\u0131lan penceresi g\u00F6r\u00FCnt\u00FClenir. Filtreyi yaratmak i\u00E7in, a\u00E7\u0131lan ileti\u015Fim kutusundaki talimatlar\u0131 izleyin."},
      {HELP_FILTERS_DELETE, "Bir filtreyi silmek i\u00E7in, filtre tablosundan bir filtre se\u00E7in ve silme simgesine t\u0131klay\u0131n. Silmeyi do\u011Frulaman\u0131z i\u00E7in bir ileti\u015Fim kutusu a\u00E7\u0131l\u0131r. Do\u011Frulamak i\u00E7in Tamam'a veya eylemi durdurmak i\u00E7in \u0130ptal'e t\u0131klay\u0131n."},
      {HELP_FILTERS_ENABLE, "Bir filtreyi etkinle\u015Ftirmek veya silmek i\u00E7in, filtre tablosundan bir filtre se\u00E7in ve etkinle\u015Ftirme/devre d\u0131\u015F\u0131 b\u0131rakma simgesine t\u0131klay\u0131n. Filtre devre d\u0131\u015F\u0131ysa etkinle\u015Fir. Tersi durumda devre d\u0131\u015F\u0131 kal\u0131r."},
      {HELP_FILTERS_MESSAGE, "Filtreler, gelen mesajlar\u0131n\u0131z\u0131n nas\u0131l i\u015Flenece\u011Fini belirlemenize olanak sa\u011Flayan kurallar tan\u0131mlar. Bir filtre baz\u0131 ko\u015Ful ve eylemlerden olu\u015Fur. Bir gelen mesaj varsa, bir filtrenin ko\u015Fulu e\u015Fle\u015Fene kadar filtreler, filtre tablosundaki s\u0131rayla de\u011Ferlendirilir. Mesaj\u0131 i\u015Flemek i\u00E7in filtrenin eylemi uygulan\u0131r. Bir filtreyi devre d\u0131\u015F\u0131 b\u0131rakabilir veya etkinle\u015Ftirebilirsiniz. Sadece etkin olan filtreler de\u011Ferlendirmede kullan\u0131l\u0131r. Ara\u00E7 simgelerini kullanarak, bir filtreyi olu\u015Fturabilir, de\u011Fi\u015Ftirebilir, silebilir, etkinle\u015Ftirebilir, devre d\u0131\u015F\u0131 b\u0131rakabilir, yukar\u0131 veya a\u015Fa\u011F\u0131 ta\u015F\u0131yabilirsiniz."},
      {HELP_FILTERS_MODIFY, "Bir filtreyi de\u011Fi\u015Ftirmek i\u00E7in, filtre tablosundan bir filtre se\u00E7in ve de\u011Fi\u015Ftirme simgesine t\u0131klay\u0131n. Filtre De\u011Fi\u015Ftir a\u00E7\u0131lan penceresi g\u00F6r\u00FCnt\u00FClenir. Filtreyi de\u011Fi\u015Ftirmek i\u00E7in, a\u00E7\u0131lan ileti\u015Fim kutusundaki talimatlar\u0131 izleyin."},
      {HELP_FILTERS_MOVE_DOWN, "Bir filtreyi a\u015Fa\u011F\u0131 ta\u015F\u0131mak i\u00E7in, filtre tablosundan bir filtre se\u00E7in ve a\u015Fa\u011F\u0131 ta\u015F\u0131ma simgesine t\u0131klay\u0131n. Filtre son filtre de\u011Filse, bir ad\u0131m a\u015Fa\u011F\u0131 ta\u015F\u0131n\u0131r."},
      {HELP_FILTERS_MOVE_UP, "Bir filtreyi yukar\u0131 ta\u015F\u0131mak i\u00E7in, filtre tablosundan bir filtre se\u00E7in ve yukar\u0131 ta\u015F\u0131ma simgesine t\u0131klay\u0131n. Filtre ilk filtre de\u011Filse, bir ad\u0131m yukar\u0131 ta\u015F\u0131n\u0131r."},
      {HELP_FILTERS_TITLE, "\u0130leti\u015Fim Filtrelerini Y\u00F6net"},
      {HELP_FILTERS_VOICE, "Arama kontrol\u00FC filtreleri, sadece gelen sesli aramalar\u0131 y\u00F6nlendirmeye yarayan kurallar tan\u0131mlar. Arama kontrol\u00FC filtreleri, mesajla\u015Fma filtreleriyle benzer \u015Fekilde uygulan\u0131r ve y\u00F6netilir. Bununla birlikte, sadece ses kanallar\u0131 eylem kanal\u0131 olarak belirtilebilir."},
      {HELP_INFO, "Kullan\u0131c\u0131 \u0130leti\u015Fim Tercihleri mesaj teslimi tercihlerinizi ayarlaman\u0131za olanak tan\u0131r. Tercihleriniz \u00FCzerinde \u00E7al\u0131\u015Ft\u0131\u011F\u0131n\u0131z sayfalarda belirli bir konu hakk\u0131nda yard\u0131m almak i\u00E7in \u00FCzerinde soru i\u015Fareti olan yard\u0131m simgesine t\u0131klayabilirsiniz."},

      {HELP_TITLE, "Kullan\u0131c\u0131 \u0130leti\u015Fimi Tercihleri Yard\u0131m\u0131"},

      {ICON_EMAIL, "E-posta kanal\u0131 simgesi"},
      {ICON_EMS, "EMS kanal\u0131 simgesi"},
      {ICON_FAX, "Faks kanal\u0131 simgesi"},
      {ICON_IM, "Anl\u0131k Mesajla\u015Fma kanal\u0131 simgesi"},
      {ICON_MMS, "MMS kanal\u0131 simgesi"},
      {ICON_MOBILE_PUSH, "Mobil push kanal\u0131 simgesi"},
      {ICON_ONE_WAY_PAGER, "Tek y\u00F6nl\u00FC \u00E7a\u011Fr\u0131 cihaz\u0131 kanal simgesi"},
      {ICON_SMS, "SMS kanal\u0131 simgesi"},
      {ICON_TWO_WAY_PAGER, "\u00C7ift y\u00F6nl\u00FC \u00E7a\u011Fr\u0131 cihaz\u0131 kanal simgesi"},
      {ICON_URI, "URI kanal\u0131 simgesi"},
      {ICON_VOICE, "Ses kanal\u0131 simgesi"},
      {ICON_WAP_PUSH, "WAP push kanal\u0131 simgesi"},
      {ICON_WORKLIST, "\u00C7al\u0131\u015Fma listesi kanal simgesi"},

      {LOCALE_DESC, "Yerel ayar kaynak \u00F6nceli\u011Fini de\u011Fi\u015Ftirmek i\u00E7in bu listeden uygun \u00F6\u011Feyi se\u00E7in."},
      {LOCALE_TEXT, "Yerel Ayar Kayna\u011F\u0131"},
      {LOCALE_browser, "G\u00F6zat\u0131c\u0131n\u0131zdan"},
      {LOCALE_identity, "Kimlik Deposundan"},

      {LOGIN_HEADER, "Oturum A\u00E7ma Kullan\u0131c\u0131 Tercihleri"},
      {LOGIN_BUTTON, "Oturum A\u00E7"},
      {LOGIN_ERROR, "Ge\u00E7ersiz Kullan\u0131c\u0131 Ad\u0131/Parola"},
      {LOGIN_NAME, "Kullan\u0131c\u0131 Ad\u0131"},
      {LOGIN_PASS, "Parola"},
      {LOGIN_TITLE, "Kullan\u0131c\u0131 \u0130leti\u015Fimi Tercihi Oturum A\u00E7ma"},

      {PROFILE_ID_ACTION, "Gereken profili eklemek i\u00E7in sistem y\u00F6neticinize ba\u015Fvurun."},
      {PROFILE_ID_UNKNOWN, "Bu profil yok:"},

      {SETTINGS_DESC, "Tercih Ayarlar\u0131n\u0131z"},
      {SETTINGS_RESET_DESC, "Ayarlar\u0131 \u00F6nde\u011Ferlerine d\u00F6nd\u00FCrmek i\u00E7in buraya t\u0131klay\u0131n."},
      {SETTINGS_RESET_TEXT, "\u00D6nde\u011Fere S\u0131f\u0131rla"},
      {SETTINGS_SUBMIT_DESC, "De\u011Fi\u015Fikliklerinizi kaydetmek i\u00E7in buraya t\u0131klay\u0131n."},
      {SETTINGS_SUBMIT_TEXT, "De\u011Fi\u015Fikliklerinizi Kaydedin"},
      {SETTINGS_TITLE, "Kullan\u0131c\u0131 \u0130leti\u015Fimi Tercihi Ayarlar\u0131"},

      {WEEK_OF_MONTH_1, "birinci"},
      {WEEK_OF_MONTH_2, "ikinci"},
      {WEEK_OF_MONTH_3, "\u00FC\u00E7\u00FCnc\u00FC"},
      {WEEK_OF_MONTH_4, "d\u00F6rd\u00FCnc\u00FC"},
      {WEEK_OF_MONTH_5, "be\u015Finci"},
      {WEEK_OF_MONTH_MONTH_m_1, "son"},

      {default_popup_channel, "G\u00f6zat\u0131c\u0131 A\u00e7\u0131lan Penceresi"},
      {default_worklist_channel, "\u00c7al\u0131\u015fma Listesi"},
      
      {idm_business_email, "\u0130\u015f E-postas\u0131"},
      {idm_business_mobile, "\u0130\u015f Mobil Telefonu"},
      {idm_business_mobile_sms, "\u0130\u015f Mobil (SMS)"},
      {idm_business_mobile_voice, "\u0130\u015f Mobil (Ses)"},
      {idm_business_phone, "\u0130\u015f Telefonu"},
      {idm_business_phone_sms, "\u0130\u015f Telefonu (SMS)"},
      {idm_business_phone_voice, "\u0130\u015f Telefonu (Ses)"},
      {idm_home_phone, "Ev Telefonu"},
      {idm_home_phone_sms, "Ev Telefonu (SMS)"},
      {idm_home_phone_voice, "Ev Telefonu (Ses)"},
      {idm_im, "Anl\u0131k Mesaj"},
       {MESSAGE, "do\u011Fru"}
    };
}
