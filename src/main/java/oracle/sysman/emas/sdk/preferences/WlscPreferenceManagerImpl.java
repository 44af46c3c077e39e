/*
 * Builds a preference set for a domain name and partition name pair. The constructor copies the
 * key/value rows of PREDEFINED_PROPS into a new Properties object. It then lets any
 * caller-supplied defaults replace matching keys and passes the merged result to the inherited
 * _init. The stored names are later given to ASTool.getWlscPreferencesCustPath to obtain the
 * persistence path. Values are strings: flags are "true" or "false", and the two timeouts are the
 * decimal text "300".
 */
package oracle.sysman.emas.sdk.preferences;

import java.util.Properties;

import oracle.sysman.emSDK.sec.targetauth.emas.ASTool;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 *  Access to the preference db controlling some manager behavior at user specific level
 */

public class WlscPreferenceManagerImpl extends PreferenceManagerImpl
{
  private static final Logger s_log = Logger.getLogger(WlscPreferenceManagerImpl.class);



  // propName constants
  public static final String USE_EXLCUSIVE_LOCK        = "USE_EXLCUSIVE_LOCK";
  /**
   * Each key string equals its constant name, and these constants fill the first column of
   * PREDEFINED_PROPS, so changing a value renames that key in the merged Properties.
   */
  public static final String WARN_USER_HOLD_LOCK       = "WARN_USER_HOLD_LOCK";
  public static final String ACTIVATION_TIMEOUT        = "ACTIVATION_TIMEOUT";
  public static final String WARN_USER_BEFORE_TAKE_LOCK = "WARN_USER_BEFORE_TAKE_LOCK";
  public static final String AUTO_COMMIT               = "AUTO_COMMIT";
  public static final String OPERATION_TIMEOUT         = "OPERATION_TIMEOUT";
  public static final String ACTIVE_EDITSESSION_NAME   = "ACTIVE_EDITSESSION_NAME";
  public static final String ACTIVE_EDITSESSION_JNDI   = "ACTIVE_EDITSESSION_JNDI";
  public static final String CAM_PULLED                = "CAM_PULLED";
  public static final String CAM_OVERWRITE_ENABLED      = "CAM_OVERWRITE_ENABLED";
  public static final String FOLLOW_CONFIG_CHANGE      = "FOLLOW_CONFIG_CHANGE";

  public static final String SAVED_SCRIPTS_DIR         = "SAVED_SCRIPTS_DIR";
  public static final String SAVED_SCRIPTS_FNAME       = "SAVED_SCRIPTS_FNAME";
  public static final String APPEND_TO_FILE            = "APPEND_TO_FILE";
  public static final String NEED_LOCK_TO_START        = "NEED_LOCK_TO_START";
  public static final String ADD_PRE_POST_SCRIPTS      = "ADD_PRE_POST_SCRIPTS";
  public static final String AUTO_RECORDING = "AUTO_RECORDING";
  public static final String PROMPT_BEFORE_ADHOC = "PROMPT_BEFORE_ADHOC";
  public static final String PRE_SCRIPTS_TEXT                 = "PRE_SCRIPTS_TEXT";
  public static final String POST_SCRIPTS_TEXT                 = "POST_SCRIPTS_TEXT";

  /**
   * Stays "default" when the constructor receives a null domain name; the partition name has no
   * such fallback and may be null.
   */
  private String _wlsDomainName       = "default";
  private String _wlsPartitionName    = null;

  public WlscPreferenceManagerImpl (String wlsDomainName, String wlsPartitionName, Properties defaultProps)
  {
    super(null);

    if (wlsDomainName != null)
      _wlsDomainName = wlsDomainName;

    _wlsPartitionName = wlsPartitionName;

    // A new Properties object is built for each instance, so the putAll below changes only this
    // copy, never the shared PREDEFINED_PROPS rows; putAll copies only the direct entries of
    // defaultProps, not any defaults nested inside it.
    Properties predefinedProps = _initPredefinedProps();

    //given default values override the predefined ones
    if (defaultProps != null)
      predefinedProps.putAll(defaultProps);

    // For example, defaultProps holding AUTO_COMMIT=false and an extra key X=1 yields
    // AUTO_COMMIT=false and X=1, with every other predefined key at its table value.
    _init(predefinedProps);
  }

  protected String _getPreferencePersistencePath ()
  {
    // The names are used as stored: "default" when no domain was given, and a null partition is
    // passed through unchanged.
    String path = ASTool.getWlscPreferencesCustPath (_wlsDomainName, _wlsPartitionName);
    return path;
  }




  public WlscPreferenceManagerImpl ()
  {
    // Equivalent to the main constructor with all nulls: domain "default", null partition and only
    // the predefined values.
    this (null, null, null);
  }


  /**
   * the purpose of this method is to provide single point of control for all predefined properties
   */
  private Properties _initPredefinedProps ()
  {
    Properties result = new Properties();

    // Rows are read in order with put, so if a key appeared in two rows the later value would
    // remain; each row needs at least two elements or reading index 1 throws
    // ArrayIndexOutOfBoundsException.
    for( int i=0; i < PREDEFINED_PROPS.length; i++)
    {
      String key = PREDEFINED_PROPS[i][0];
      String val = PREDEFINED_PROPS[i][1];
      result.put(key, val);
    }

    return result;
  }

  public static final String[][] PREDEFINED_PROPS =
  {
      { WlscPreferenceManagerImpl.USE_EXLCUSIVE_LOCK, Boolean.FALSE.toString() },
      { WlscPreferenceManagerImpl.WARN_USER_HOLD_LOCK, Boolean.TRUE.toString() },
      { WlscPreferenceManagerImpl.ACTIVATION_TIMEOUT,  Integer.toString(300) },
      { WlscPreferenceManagerImpl.WARN_USER_BEFORE_TAKE_LOCK, Boolean.TRUE.toString() },
      { WlscPreferenceManagerImpl.AUTO_COMMIT,         Boolean.TRUE.toString() },
      { WlscPreferenceManagerImpl.OPERATION_TIMEOUT,   Integer.toString(300) },
      { WlscPreferenceManagerImpl.ACTIVE_EDITSESSION_NAME, "" },
      { WlscPreferenceManagerImpl.ACTIVE_EDITSESSION_JNDI, "" },
      { WlscPreferenceManagerImpl.CAM_PULLED, "" },
      { WlscPreferenceManagerImpl.CAM_OVERWRITE_ENABLED, "" },

      { WlscPreferenceManagerImpl.FOLLOW_CONFIG_CHANGE, Boolean.FALSE.toString() },

      { WlscPreferenceManagerImpl.SAVED_SCRIPTS_DIR, "" },
      { WlscPreferenceManagerImpl.SAVED_SCRIPTS_FNAME, "" },
      { WlscPreferenceManagerImpl.APPEND_TO_FILE, Boolean.TRUE.toString() },

      { WlscPreferenceManagerImpl.NEED_LOCK_TO_START, Boolean.FALSE.toString() },

      { WlscPreferenceManagerImpl.ADD_PRE_POST_SCRIPTS, Boolean.TRUE.toString() },
      
      { WlscPreferenceManagerImpl.AUTO_RECORDING, Boolean.FALSE.toString() },

      { WlscPreferenceManagerImpl.PROMPT_BEFORE_ADHOC, Boolean.FALSE.toString() },
      
      { WlscPreferenceManagerImpl.PRE_SCRIPTS_TEXT, "" },
      { WlscPreferenceManagerImpl.POST_SCRIPTS_TEXT, "" }
  };
}
