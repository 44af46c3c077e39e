package oracle.sysman.emas.sdk.progress.rsc;

/**
 * The utility class containing ResourceBundle key IDs for  <tt>ProgressRegionMsg</tt> ResourceBundle.
 */
public final class ProgressRegionMsgID
{

    /** Message ID for key: HEADER_PROGRESS */
    public static final String HEADER_PROGRESS = "HEADER_PROGRESS";

    /** Message ID for key: HEADER_COMPLETE */
    public static final String HEADER_COMPLETE = "HEADER_COMPLETE";

    /** Message ID for key: HEADER_COMPLETE_SUCCESSFULLY */
    public static final String HEADER_COMPLETE_SUCCESSFULLY = "HEADER_COMPLETE_SUCCESSFULLY";

    /** Message ID for key: HEADER_FAILED */
    public static final String HEADER_FAILED = "HEADER_FAILED";
    /** Message ID for key: TITLE_PROCESSING */
    public static final String TITLE_PROCESSING = "TITLE_PROCESSING";

    /** Message ID for key: TITLE_COMPLETE */
    public static final String TITLE_COMPLETE = "TITLE_COMPLETE";

    /** Message ID for key: TITLE_FAILED */
    public static final String TITLE_FAILED = "TITLE_FAILED";
    /** Message ID for key: TITLE_WARNING */
    public static final String TITLE_WARNING = "TITLE_WARNING";

    /** Message ID for key: SUCCESS_MSG */
    public static final String SUCCESS_MSG = "SUCCESS_MSG";

    /** Message ID for key: FAILURE_MSG */
    public static final String FAILURE_MSG = "FAILURE_MSG";

    /** Message ID for key: CLOSE_CHECK_MSG */
    public static final String CLOSE_CHECK_MSG = "CLOSE_CHECK_MSG";

    /** Message ID for key: NO_CANCEL_MSG */
    public static final String NO_CANCEL_MSG = "NO_CANCEL_MSG";

    /** Message ID for key: CANCEL_MSG */
    public static final String CANCEL_MSG = "CANCEL_MSG";

    /** Message ID for key: LISTENER_INIT_ERR */
    public static final String LISTENER_INIT_ERR = "LISTENER_INIT_ERR";

    /** Message ID for key: CLOSE */
    public static final String CLOSE = "CLOSE";

    /** Message ID for key: CANCEL */
    public static final String CANCEL = "CANCEL";

    /** Message ID for key: VIEW_LOG_MESSAGES */
    public static final String VIEW_LOG_MESSAGES = "VIEW_LOG_MESSAGES";

    /** Message ID for key: DUMMY_TEXT */
    public static final String DUMMY_TEXT = "DUMMY_TEXT";


    /**
     * Deprecated message IDs not evident in <tt>ProgressRegionMsg</tt> file are mapped to obsolete key.
     * Their use is strongly discouraged.
     */
    public static final String TITLE = "OBSOLETE";
    /**
     * TITLE, HEADER and HEADER_NO_CANCEL all hold "OBSOLETE", which has no row in
     * ProgressRegionMsg. Calling getString with any of them throws MissingResourceException.
     */
    public static final String HEADER = "OBSOLETE";
    /**
     * These three share one value, so equals cannot tell them apart. They cannot serve together as
     * switch labels, and they collapse into one entry as map keys.
     */
    public static final String HEADER_NO_CANCEL = "OBSOLETE";

    /** The constructor is hidden because this class only holds constants. */
    private ProgressRegionMsgID()
    {
    }


}
