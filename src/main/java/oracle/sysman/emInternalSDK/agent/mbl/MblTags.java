/*
 * Defines the short string codes this program uses in place of longer names, as one public static
 * final String per name. The class holds only these constants, so it shares no other state and
 * needs no order of calls.
 */
package oracle.sysman.emInternalSDK.agent.mbl;

public class MblTags {
  
  /**
   * Most codes are one to three uppercase letters, and their letters often do not come from the
   * constant's own name.
   */
  public static final String CURRENT_URL              = "CU";
  public static final String PREVIOUS_URL             = "PU";
  public static final String AGENTCHANGEURL           = "ACU";
  public static final String COLUMN_NAME              = "CO";
  public static final String COLUMN_TYPE              = "CT";
  public static final String COLUMN_VALUE             = "CV";
  public static final String ALERT_CONTEXT            = "AC";
  public static final String ALERT                    = "AE";
  public static final String VIOLATION_LEVEL          = "VL";
  public static final String MESSAGE                  = "M";
  public static final String NLSID                    = "MI";
  public static final String PARAMS                   = "MP";
  public static final String COLLECTION_TIMESTAMP     = "TS";
  public static final String SEVERITY                 = "SL";
  public static final String METRIC_COLUMN            = "MC";
  public static final String METRIC_NAME              = "MN";
  public static final String TARGET_IDENTIFIER        = "TI";
  public static final String TARGET_TYPE              = "TT";
  /**
   * TARGET_ID is "TN", while TARGET_IDENTIFIER above takes "TI", so a code cannot be worked out
   * from its name. Read the value before reusing one.
   */
  public static final String TARGET_ID                = "TN";
  public static final String COLLECTION_NAME          = "CN";
  public static final String ALERTTYPE                = "AT";
  public static final String ACTION                   = "A";
  public static final String ACTIONNLSID              = "AI";
  public static final String ACTION_PARAMS            = "AP";
  public static final String ADVISORY                 = "AV";
  public static final String KEY_VALUE                = "KV";
  /**
   * VALLUE is the single letter "V". That keeps it apart from the two-letter KEY_VALUE code "KV".
   */
  public static final String VALLUE                   = "V";
  public static final String DATA_COLLECTION          = "DC";
  public static final String SUPPLEMENTAL_DATA        = "SD";
  public static final String NAME                     = "NM";
  public static final String METRICCOLLERROR          = "MCE";
  public static final String NOPREVIOUS               = "NP";
  public static final String TIMESTAMP_ONLY           = "TO";
  public static final String ROWSET                   = "RS";
  public static final String ROW                      = "RH";
  public static final String ROWCSV                   = "RC";
  public static final String COLUMN                   = "CI";
  public static final String OPCODE                   = "OP";
  /**
   * TYPE is "MT", and MERGE_TIMESTAMP below is "MTS". The two differ only by a trailing letter, so
   * any lookup must compare the whole string rather than a prefix.
   */
  public static final String TYPE                     = "MT";
  public static final String PAYLOAD                  = "PL";
  public static final String METADATA                 = "MD";
  public static final String METADATA_PARAMS          = "PS";
  public static final String TARGETBLACKOUTSTATECHANGE= "BO";
  public static final String BLACKOUT_STATUS          = "BS";
  public static final String BLACKOUT_GUID            = "BG";
  public static final String TARGETSTATECHANGE        = "TSC";
  public static final String TARGET_STATUS            = "ST";
  /**
   * TIMESTAMP is "DT", while COLLECTION_TIMESTAMP uses "TS" and TARGET_STATUS uses "ST".
   */
  public static final String TIMESTAMP                = "DT";
  /**
   * UPLOAD is the only lowercase value and the only full word among the codes. UPLOADTAG, by
   * contrast, is "UP".
   */
  public static final String UPLOAD                   = "upload";
  public static final String OMS_PROTOCOL_VERSION     = "OPV";
  public static final String MERGE_TIMESTAMP          = "MTS";
  public static final String UPLOAD_TYPE              = "UT";
  public static final String UPLOADTAG                = "UP";
  public static final String EMDURL                   = "EU";
  /**
   * Every value in the class differs from every other, so each code names exactly one constant. A
   * new constant must pick a code not already taken.
   */
  public static final String ALERTCOLUMNLIST	      = "CL";
  
}
