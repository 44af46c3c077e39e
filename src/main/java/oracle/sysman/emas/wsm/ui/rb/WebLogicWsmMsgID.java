/*
 * Holds named string constants used as message identifiers, all declared public, static and final
 * with a string literal for a value. Each literal, in most fields, repeats the field's own name,
 * so the text a caller receives is the literal and not the field name. The class declares no
 * methods and no constructor, keeps no state and needs no order of calls; code reads the fields
 * directly through the class name. The fields fall into groups by name prefix, mostly WLSWSM_ and
 * INST_TRACK_, with a few stand-alone keys.
 */
package oracle.sysman.emas.wsm.ui.rb;

/**
 * 
 * This class defines Webapp needed message identifiers
 * 
 */
public class WebLogicWsmMsgID {

    /**
     * Because each field is static, final and set from a literal, it is a compile-time constant,
     * and javac copies the literal into every class that refers to it; a changed value here only
     * reaches callers once they are recompiled as well.
     */
    public final static String WLSWSM                                        = "WLSWSM";

    /**
     * The _DESC suffix is part of the literal, so WLSWSM and WLSWSM_DESC are two separate keys and
     * looking up one never yields the other.
     */
    public final static String WLSWSM_DESC                                   = "WLSWSM_DESC";

    public final static String WLSWSM_DP_DESC                                = "WLSWSM_DP_DESC";

    public final static String WLSWSM_INTVW_TITLE                            = "WLSWSM_INTVW_TITLE";

    public final static String WLSWSM_SAVE_BTN_TXT                           = "WLSWSM_SAVE_BTN_TXT";

    public final static String WLSWSM_SUBMIT_BTN_TXT                         = "WLSWSM_SUBMIT_BTN_TXT";

    public final static String WLSWSM_CLUSTER_MENU_TXT                       = "WLSWSM_CLUSTER_MENU_TXT";

    /**
     * Six keys ending in _STOP_NAME run from here down to the REVIEW one; their order of
     * declaration sets no order anywhere, since a caller reaches each constant by name and not by
     * position.
     */
    public final static String WLSWSM_CONF_SERVERS_STOP_NAME                 = "WLSWSM_CONF_SERVERS_STOP_NAME";

    public final static String WLSWSM_CONF_NM_STOP_NAME                      = "WLSWSM_CONF_NM_STOP_NAME";

    public final static String WLSWSM_LEASING_STOP_NAME                      = "WLSWSM_LEASING_STOP_NAME";

    public final static String WLSWSM_CREDENTIALS_STOP_NAME                  = "WLSWSM_CREDENTIALS_STOP_NAME";

    public final static String WLSWSM_SCHEDULE_STOP_NAME                     = "WLSWSM_SCHEDULE_STOP_NAME";

    public final static String WLSWSM_REVIEW_STOP_NAME                       = "WLSWSM_REVIEW_STOP_NAME";

    /**
     * The WLSWSM_CONF_SERV_ group continues down to the ENABLE_VIP_CONFIG keys; every key in it
     * shares that stem, so new keys for the same group keep that stem to stay grouped with it.
     */
    public final static String WLSWSM_CONF_SERV_PNL_HDR                      = "WLSWSM_CONF_SERV_PNL_HDR";

    public final static String WLSWSM_CONF_SERV_PNL_HDR_HELP_TXT             = "WLSWSM_CONF_SERV_PNL_HDR_HELP_TXT";

    public final static String WLSWSM_CONF_SERV_DOMAIN_NAME                  = "WLSWSM_CONF_SERV_DOMAIN_NAME";

    public final static String WLSWSM_CONF_SERV_CLUSTER_NAME                 = "WLSWSM_CONF_SERV_CLUSTER_NAME";

    /**
     * EMPTY_TXT and SUMM_TXT both sit under the WLSWSM_CONF_SERV_TABLE_ stem and differ only in
     * the last segment.
     */
    public final static String WLSWSM_CONF_SERV_TABLE_EMPTY_TXT              = "WLSWSM_CONF_SERV_TABLE_EMPTY_TXT";

    public final static String WLSWSM_CONF_SERV_TABLE_SUMM_TXT               = "WLSWSM_CONF_SERV_TABLE_SUMM_TXT";

    /**
     * Five column keys follow, each ending in _COL; the MACHINE_NAME and MACHINE_LIST ones differ
     * only in one word, so a mistyped reference would still compile and just pick the other key.
     */
    public final static String WLSWSM_CONF_SERV_SERVER_NAME_COL              = "WLSWSM_CONF_SERV_SERVER_NAME_COL";

    public final static String WLSWSM_CONF_SERV_HOST_NAME_COL                = "WLSWSM_CONF_SERV_HOST_NAME_COL";

    public final static String WLSWSM_CONF_SERV_MACHINE_NAME_COL             = "WLSWSM_CONF_SERV_MACHINE_NAME_COL";

    public final static String WLSWSM_CONF_SERV_MACHINE_LIST_COL             = "WLSWSM_CONF_SERV_MACHINE_LIST_COL";

    public final static String WLSWSM_CONF_SERV_LISTEN_ADDR_COL              = "WLSWSM_CONF_SERV_LISTEN_ADDR_COL";

    public final static String WLSWSM_CONF_SERV_TABLE_LOCK_SHORT_DESC        = "WLSWSM_CONF_SERV_TABLE_LOCK_SHORT_DESC";

    public final static String WLSWSM_CONF_SERV_WORKING_DIRECTORY            = "WLSWSM_CONF_SERV_WORKING_DIRECTORY";

    public final static String WLSWSM_CONF_SERV_WORKING_DIRECTORY_DESC       = "WLSWSM_CONF_SERV_WORKING_DIRECTORY_DESC";

    public final static String WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG            = "WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG";

    public final static String WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_HDR        = "WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_HDR";

    public final static String WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_DESC       = "WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_DESC";

    /**
     * Error keys come in pairs that share everything up to a final SUMM or DESC, for example
     * WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM and WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC; two such
     * pairs are declared here.
     */
    public final static String WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM          = "WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM";

    public final static String WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC          = "WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC";

    public final static String WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM       = "WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM";

    public final static String WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC       = "WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC";

    /**
     * Three key groups of the same shape follow, for ADMIN_HOST, ADMIN_SERVER and MS_HOST, each
     * with a PNL_HDR, a PNL_HDR_HELP_TXT and a LOCK_SHORT_DESC key, nine keys in all.
     */
    public final static String WLSWSM_ADMIN_HOST_CREDS_PNL_HDR               = "WLSWSM_ADMIN_HOST_CREDS_PNL_HDR";

    public final static String WLSWSM_ADMIN_HOST_CREDS_PNL_HDR_HELP_TXT      = "WLSWSM_ADMIN_HOST_CREDS_PNL_HDR_HELP_TXT";

    public final static String WLSWSM_ADMIN_HOST_CREDS_LOCK_SHORT_DESC       = "WLSWSM_ADMIN_HOST_CREDS_LOCK_SHORT_DESC";

    public final static String WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR             = "WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR";

    public final static String WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR_HELP_TXT    = "WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR_HELP_TXT";

    public final static String WLSWSM_ADMIN_SERVER_CREDS_LOCK_SHORT_DESC     = "WLSWSM_ADMIN_SERVER_CREDS_LOCK_SHORT_DESC";

    public final static String WLSWSM_MS_HOST_CREDS_PNL_HDR                  = "WLSWSM_MS_HOST_CREDS_PNL_HDR";

    public final static String WLSWSM_MS_HOST_CREDS_PNL_HDR_HELP_TXT         = "WLSWSM_MS_HOST_CREDS_PNL_HDR_HELP_TXT";

    public final static String WLSWSM_MS_HOST_CREDS_LOCK_SHORT_DESC          = "WLSWSM_MS_HOST_CREDS_LOCK_SHORT_DESC";

    /**
     * The CRED_HOST and CRED_DOMAIN keys come in parallel forms, such as the two ADD_NEW_TITLE
     * keys and the two TBL_CREDENTIAL_COL keys, so each form has its own literal.
     */
    public final static String WLSWSM_CRED_HOST_ADD_NEW_TITLE                = "WLSWSM_CRED_HOST_ADD_NEW_TITLE";

    public final static String WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE              = "WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE";

    public final static String WLSWSM_CRED_HOST_TBL_HOST_COL                 = "WLSWSM_CRED_HOST_TBL_HOST_COL";

    public final static String WLSWSM_CRED_HOST_TBL_TARGET_COL               = "WLSWSM_CRED_HOST_TBL_TARGET_COL";

    public final static String WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL           = "WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL";

    public final static String WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL         = "WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL";

    /**
     * SAME_FOR_ALL and DIFF_FOR_EACH are two distinct keys under the same WLSWSM_CRED_HOST_TBL_
     * stem.
     */
    public final static String WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL             = "WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL";

    public final static String WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH            = "WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH";

    /**
     * Three SUMM and DESC pairs under the WLSWSM_CREDENTIALS_ prefix follow, for NO_PREF_CRED,
     * UNABLE_TO_FETCH_CRED and INVALID_CRED, making six keys.
     */
    public final static String WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM  = "WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM";

    public final static String WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC  = "WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC";

    public final static String WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM = "WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM";

    public final static String WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC = "WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC";

    public final static String WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM  = "WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM";

    public final static String WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC  = "WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC";

    /**
     * The WLSWSM_CONF_NM_ group runs down to the PASSWORD key, which makes it the longest run of
     * keys under one stem in the class.
     */
    public final static String WLSWSM_CONF_NM_HEADER                         = "WLSWSM_CONF_NM_HEADER";

    public final static String WLSWSM_CONF_NM_HEADER_LOCK                    = "WLSWSM_CONF_NM_HEADER _LOCK";

    public final static String WLSWSM_CONF_NM_HEADER_DESC                    = "WLSWSM_CONF_NM_HEADER_DESC";

    public final static String WLSWSM_CONF_NM_ENABLE_TXT                     = "WLSWSM_CONF_NM_ENABLE_TXT";

    public final static String WLSWSM_CONF_NM_ENABLE_DESC                    = "WLSWSM_CONF_NM_ENABLE_DESC";

    public final static String WLSWSM_CONF_NM_EMPTY_TXT                      = "WLSWSM_CONF_NM_EMPTY_TXT";

    public final static String WLSWSM_CONF_NM_MACH_NAME_COL                  = "WLSWSM_CONF_NM_MACH_NAME_COL";

    public final static String WLSWSM_CONF_NM_HOST_NAME_COL                  = "WLSWSM_CONF_NM_HOST_NAME_COL";

    public final static String WLSWSM_CONF_NM_NET_MASK_NAME_COL              = "WLSWSM_CONF_NM_NET_MASK_NAME_COL";

    public final static String WLSWSM_CONF_NM_NET_INTERFACE_NAME_COL         = "WLSWSM_CONF_NM_NET_INTERFACE_NAME_COL";

    /**
     * START_SCRIPT_LOC and PROP_FILE_LOC each come as a _COL key followed by a _DESC key, so the
     * two locations share one layout of keys.
     */
    public final static String WLSWSM_CONF_NM_START_SCRIPT_LOC_COL           = "WLSWSM_CONF_NM_START_SCRIPT_LOC_COL";

    public final static String WLSWSM_CONF_NM_START_SCRIPT_LOC_DESC          = "WLSWSM_CONF_NM_START_SCRIPT_LOC_DESC";

    public final static String WLSWSM_CONF_NM_PROP_FILE_LOC_COL              = "WLSWSM_CONF_NM_PROP_FILE_LOC_COL";

    public final static String WLSWSM_CONF_NM_PROP_FILE_LOC_DESC             = "WLSWSM_CONF_NM_PROP_FILE_LOC_DESC";

    public final static String WLSWSM_CONF_NM_ADD_PARAMS_NAME_COL            = "WLSWSM_CONF_NM_ADD_PARAMS_NAME_COL";

    /**
     * The USERNAME and PASSWORD fields hold only key names, the same text as the field names, and
     * no account data.
     */
    public final static String WLSWSM_CONF_NM_USERNAME            = "WLSWSM_CONF_NM_USERNAME";

    public final static String WLSWSM_CONF_NM_PASSWORD            = "WLSWSM_CONF_NM_PASSWORD";
    /**
     * Three more error pairs start here, for NET_MASK, NETWORK_INTERFACE and LOCATION, each with
     * its SUMM key declared before its DESC key.
     */
    public final static String WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM          = "WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM";

    public final static String WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC          = "WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC";

    public final static String WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM = "WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM";

    public final static String WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC = "WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC";

    public final static String WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM          = "WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM";

    public final static String WLSWSM_INVALID_LOCATION_ERR_MSG_DESC          = "WLSWSM_INVALID_LOCATION_ERR_MSG_DESC";

    /**
     * The WLSWSM_SCH_ keys start here, beginning with the INSTANCE_NAME key and its _DESC key,
     * followed by two instance error keys.
     */
    public final static String WLSWSM_SCH_PROC_HDR_INSTANCE_PNL_HDR          = "WLSWSM_SCH_PROC_HDR_INSTANCE_PNL_HDR";

    public final static String WLSWSM_SCH_INSTANCE_NAME                      = "WLSWSM_SCH_INSTANCE_NAME";

    public final static String WLSWSM_SCH_INSTANCE_NAME_DESC                 = "WLSWSM_SCH_INSTANCE_NAME_DESC";

    /**
     * EMPTY_ERR_MSG and INVALID_ERR_MSG are single keys with no SUMM or DESC split, unlike the
     * error pairs above.
     */
    public final static String WLSWSM_SCH_INSTANCE_EMPTY_ERR_MSG             = "WLSWSM_SCH_INSTANCE_EMPTY_ERR_MSG";

    public final static String WLSWSM_SCH_INSTANCE_INVALID_ERR_MSG           = "WLSWSM_SCH_INSTANCE_INVALID_ERR_MSG";

    public final static String WLSWSM_SCH_SCHEDULE_HDR                       = "WLSWSM_SCH_SCHEDULE_HDR";

    public final static String WLSWSM_SCH_NOTIFICATION_HDR                   = "WLSWSM_SCH_NOTIFICATION_HDR";

    /**
     * The BREAKPOINT_HEADER key is followed by _DESC and _LOCK forms of itself, three keys that
     * share one stem.
     */
    public final static String WLSWSM_SCH_BREAKPOINT_HEADER                  = "WLSWSM_SCH_BREAKPOINT_HEADER";

    public final static String WLSWSM_SCH_BREAKPOINT_HEADER_DESC             = "WLSWSM_SCH_BREAKPOINT_HEADER_DESC";

    public final static String WLSWSM_SCH_BREAKPOINT_HEADER_LOCK             = "WLSWSM_SCH_BREAKPOINT_HEADER_LOCK";

    public final static String WLSWSM_SCH_ENABLE_BRKPT_TXT                   = "WLSWSM_SCH_ENABLE_BRKPT_TXT";

    public final static String WLSWSM_SCH_ENABLE_BRKPT_DESC                  = "WLSWSM_SCH_ENABLE_BRKPT_DESC";

    /**
     * WLSWSM_PAUSE_AFTER_TXT carries no SCH_ segment, although it sits among the SCH_ breakpoint
     * keys; it is reached only through its own name.
     */
    public final static String WLSWSM_PAUSE_AFTER_TXT                        = "WLSWSM_PAUSE_AFTER_TXT";

    public final static String WLSWSM_SCH_BREAKPOINT_EMPTY_TXT               = "WLSWSM_SCH_BREAKPOINT_EMPTY_TXT";

    public final static String WLSWSM_SCH_BREAKPOINT_STEP_NAME_COL           = "WLSWSM_SCH_BREAKPOINT_STEP_NAME_COL";

    public final static String WLSWSM_SCH_BREAKPOINT_STEP_DESC_COL           = "WLSWSM_SCH_BREAKPOINT_STEP_DESC_COL";

    /**
     * NO_STEP_SEL is declared as a SUMM and DESC pair of the same shape as the other error pairs.
     */
    public final static String WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM              = "WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM";

    public final static String WLSWSM_NO_STEP_SEL_ERR_MSG_DESC              = "WLSWSM_NO_STEP_SEL_ERR_MSG_DESC";

    /**
     * WLSWSM_LOCK_VAR_MSG_DESC has no companion key without the _DESC suffix anywhere in this
     * class.
     */
    public final static String WLSWSM_LOCK_VAR_MSG_DESC = "WLSWSM_LOCK_VAR_MSG_DESC";

    /**
     * The WLSWSM_LEASING_ group runs down to the DS_CREATEDS key; the HEADER, SUB_HEADER, TYPE and
     * TYPE_DB keys come first, then the DS_ keys.
     */
    public final static String WLSWSM_LEASING_HEADER                     = "WLSWSM_LEASING_HEADER";

    public final static String WLSWSM_LEASING_SUB_HEADER                 = "WLSWSM_LEASING_SUB_HEADER";

    public final static String WLSWSM_LEASING_TYPE                       = "WLSWSM_LEASING_TYPE";

    public final static String WLSWSM_LEASING_TYPE_DB                    = "WLSWSM_LEASING_TYPE_DB";

    public final static String WLSWSM_LEASING_DS_OPTION                  = "WLSWSM_LEASING_DS_OPTION";

    public final static String WLSWSM_LEASING_DS_NAME                    = "WLSWSM_LEASING_DS_NAME";

    public final static String WLSWSM_LEASING_DS_TABLE                   = "WLSWSM_LEASING_DS_TABLE";

    public final static String WLSWSM_LEASING_DS_TABLE_DESC              = "WLSWSM_LEASING_DS_TABLE_DESC";

    /**
     * ADD, DEL, CLR and SUM are three-letter suffixes on the WLSWSM_LEASING_DS_TABLE_ stem, and
     * that suffix is the only difference between these keys.
     */
    public final static String WLSWSM_LEASING_DS_TABLE_ADD               = "WLSWSM_LEASING_DS_TABLE_ADD";

    public final static String WLSWSM_LEASING_DS_TABLE_DEL               = "WLSWSM_LEASING_DS_TABLE_DEL";

    public final static String WLSWSM_LEASING_DS_TABLE_CLR               = "WLSWSM_LEASING_DS_TABLE_CLR";

    public final static String WLSWSM_LEASING_DS_TABLE_SUM               = "WLSWSM_LEASING_DS_TABLE_SUM";

    /**
     * Seven more keys share the WLSWSM_LEASING_DS_TABLE_ stem with a three-letter suffix, namely
     * DSN, JNM, DBN, HNM, PRT, UNM and PWD; since the suffix alone keeps them apart, a new key
     * under this stem needs a suffix not already taken.
     */
    public final static String WLSWSM_LEASING_DS_TABLE_DSN               = "WLSWSM_LEASING_DS_TABLE_DSN";

    public final static String WLSWSM_LEASING_DS_TABLE_JNM               = "WLSWSM_LEASING_DS_TABLE_JNM";

    public final static String WLSWSM_LEASING_DS_TABLE_DBN               = "WLSWSM_LEASING_DS_TABLE_DBN";

    public final static String WLSWSM_LEASING_DS_TABLE_HNM               = "WLSWSM_LEASING_DS_TABLE_HNM";

    public final static String WLSWSM_LEASING_DS_TABLE_PRT               = "WLSWSM_LEASING_DS_TABLE_PRT";

    public final static String WLSWSM_LEASING_DS_TABLE_UNM               = "WLSWSM_LEASING_DS_TABLE_UNM";

    public final static String WLSWSM_LEASING_DS_TABLE_PWD               = "WLSWSM_LEASING_DS_TABLE_PWD";

    /**
     * Five keys close the leasing group, of which ROWSERR and CONERR join their last words without
     * an underscore, unlike ERROR, EXISTING and CREATEDS.
     */
    public final static String WLSWSM_LEASING_DS_ERROR                   = "WLSWSM_LEASING_DS_ERROR";

    public final static String WLSWSM_LEASING_DS_ROWSERR                 = "WLSWSM_LEASING_DS_ROWSERR";

    public final static String WLSWSM_LEASING_DS_CONERR                  = "WLSWSM_LEASING_DS_CONERR";

    public final static String WLSWSM_LEASING_DS_EXISTING                = "WLSWSM_LEASING_DS_EXISTING";

    public final static String WLSWSM_LEASING_DS_CREATEDS                = "WLSWSM_LEASING_DS_CREATEDS";

    /**
     * The INST_TRACK_ prefix starts here with no WLSWSM_ in front, so code that picks keys by the
     * WLSWSM_ prefix will not find this group.
     */
    public static final String INST_TRACK_TITLE                              = "INST_TRACK_TITLE";

    public static final String INST_TRACK_GEN_INFO_HDR_TXT                   = "INST_TRACK_GEN_INFO_HDR_TXT";

    /**
     * INST_TRACK_TXT_ has seven keys, RUN, PROC, OWNER, STATUS, TIME, STARTED, SCH, with UPD at
     * the end, so eight keys in all share that stem.
     */
    public static final String INST_TRACK_TXT_RUN                            = "INST_TRACK_TXT_RUN";

    public static final String INST_TRACK_TXT_PROC                            = "INST_TRACK_TXT_PROC";

    public static final String INST_TRACK_TXT_OWNER                              = "INST_TRACK_TXT_OWNER";

    public static final String INST_TRACK_TXT_STATUS                         = "INST_TRACK_TXT_STATUS";

    public static final String INST_TRACK_TXT_TIME                           = "INST_TRACK_TXT_TIME";

    public static final String INST_TRACK_TXT_STARTED                        = "INST_TRACK_TXT_STARTED";

    public static final String INST_TRACK_TXT_SCH                            = "INST_TRACK_TXT_SCH";

    public static final String INST_TRACK_TXT_UPD                            = "INST_TRACK_TXT_UPD";

    public static final String INST_TRACK_PENDING_STATUS                             = "INST_TRACK_PENDING_STATUS";

    public static final String INST_TRACK_LBL_RUN_TO                         = "INST_TRACK_LBL_RUN_TO";

    /**
     * BUTTON_GO carries neither of the two main prefixes and stands alone between the INST_TRACK_
     * keys.
     */
    public static final String BUTTON_GO                                     = "BUTTON_GO";

    /**
     * After the CTB_LABEL key, seven INST_TRACK_CTB_BUTTON_ keys follow, for STOP, SUSPEND,
     * CLEANUP, RESUME, RESUBMIT, SKIP_STEP and SKIP_FAILED.
     */
    public static final String INST_TRACK_CTB_LABEL                          = "INST_TRACK_CTB_LABEL";

    public static final String INST_TRACK_CTB_BUTTON_STOP                    = "INST_TRACK_CTB_BUTTON_STOP";

    public static final String INST_TRACK_CTB_BUTTON_SUSPEND                 = "INST_TRACK_CTB_BUTTON_SUSPEND";

    public static final String INST_TRACK_CTB_BUTTON_CLEANUP                 = "INST_TRACK_CTB_BUTTON_CLEANUP";

    public static final String INST_TRACK_CTB_BUTTON_RESUME                  = "INST_TRACK_CTB_BUTTON_RESUME";

    public static final String INST_TRACK_CTB_BUTTON_RESUBMIT                = "INST_TRACK_CTB_BUTTON_RESUBMIT";

    public static final String INST_TRACK_CTB_BUTTON_SKIP_STEP               = "INST_TRACK_CTB_BUTTON_SKIP_STEP";

    public static final String INST_TRACK_CTB_BUTTON_SKIP_FAILED             = "INST_TRACK_CTB_BUTTON_SKIP_FAILED";

    /**
     * ALL_STEPS_OPT has a _DESC form, while ALL_REM_STEPS_OPT just after it has none in this
     * class.
     */
    public static final String INST_TRACK_ALL_STEPS_OPT                      = "INST_TRACK_ALL_STEPS_OPT";

    public static final String INST_TRACK_ALL_STEPS_OPT_DESC                 = "INST_TRACK_ALL_STEPS_OPT_DESC";

    public static final String INST_TRACK_ALL_REM_STEPS_OPT                  = "INST_TRACK_ALL_REM_STEPS_OPT";

    /**
     * Four INST_TRACK_TABLE_HEADER_ keys follow, for STEP, NAME, STATUS and LOG.
     */
    public static final String INST_TRACK_TABLE_HEADER_STEP                  = "INST_TRACK_TABLE_HEADER_STEP";

    public static final String INST_TRACK_TABLE_HEADER_NAME                  = "INST_TRACK_TABLE_HEADER_NAME";

    public static final String INST_TRACK_TABLE_HEADER_STATUS                = "INST_TRACK_TABLE_HEADER_STATUS";

    public static final String INST_TRACK_TABLE_HEADER_LOG                   = "INST_TRACK_TABLE_HEADER_LOG";

    public static final String INST_TRACK_TOTAL_STEPS_TXT                    = "INST_TRACK_TOTAL_STEPS_TXT";

    public static final String INST_TRACK_VIEW_LOG                           = "INST_TRACK_VIEW_LOG";

    public static final String INST_TRACK_TIME_ELAPSED                       = "INST_TRACK_TIME_ELAPSED";

    public static final String INST_TRACK_COMP_STEPS_TXT                       = "INST_TRACK_COMP_STEPS_TXT";

    public static final String INST_TRACK_CURRENT_RUN                       = "INST_TRACK_CURRENT_RUN";

    public static final String INST_TRACK_HISTORY                       = "INST_TRACK_HISTORY";

    public static final String INST_TRACK_SELECT_INSTANCE                     = "INST_TRACK_SELECT_INSTANCE";
 
    /**
     * Three singular and plural pairs follow, HOUR and HOURS, MIN and MINS, SEC and SECS, six keys
     * in all; both forms are separate keys, so choosing between them is left to the code that
     * reads them.
     */
    public static final String INST_TRACK_TIME_ELAP_HOUR                    = "INST_TRACK_TIME_ELAP_HOUR";

    public static final String INST_TRACK_TIME_ELAP_HOURS                   = "INST_TRACK_TIME_ELAP_HOURS";

    public static final String INST_TRACK_TIME_ELAP_MIN                     = "INST_TRACK_TIME_ELAP_MIN";

    public static final String INST_TRACK_TIME_ELAP_MINS                    = "INST_TRACK_TIME_ELAP_MINS";

    public static final String INST_TRACK_TIME_ELAP_SEC                     = "INST_TRACK_TIME_ELAP_SEC";

    public static final String INST_TRACK_TIME_ELAP_SECS                    = "INST_TRACK_TIME_ELAP_SECS";

    /**
     * Confirmation keys come as a CNFM_HDR and CNFM_TXT pair for each of RESUME, STOP, SUSPEND and
     * RESUBMIT, which makes four pairs and eight keys.
     */
    public static final String INST_TRACK_RESUME_CNFM_HDR                    = "INST_TRACK_RESUME_CNFM_HDR";
    
    public static final String INST_TRACK_RESUME_CNFM_TXT                    = "INST_TRACK_RESUME_CNFM_TXT";
    
    public static final String INST_TRACK_STOP_CNFM_HDR                    = "INST_TRACK_STOP_CNFM_HDR";
    
    public static final String INST_TRACK_STOP_CNFM_TXT                    = "INST_TRACK_STOP_CNFM_TXT";

    public static final String INST_TRACK_SUSPEND_CNFM_HDR                    = "INST_TRACK_SUSPEND_CNFM_HDR";
    
    public static final String INST_TRACK_SUSPEND_CNFM_TXT                    = "INST_TRACK_SUSPEND_CNFM_TXT";
    
    public static final String INST_TRACK_RESUBMIT_CNFM_HDR                    = "INST_TRACK_RESUBMIT_CNFM_HDR";
    
    public static final String INST_TRACK_RESUBMIT_CNFM_TXT                    = "INST_TRACK_RESUBMIT_CNFM_TXT";
    
    /**
     * SUSPEND, STOP and RESUME each get INFO, WARN and ERROR keys in a MSG_HDR and a MSG form, so
     * 3 actions times 3 levels times 2 forms gives the eighteen keys declared down to the
     * RESUME_ERROR_MSG key.
     */
    public static final String INST_TRACK_SUSPEND_INFO_MSG_HDR                    = "INST_TRACK_SUSPEND_INFO_MSG_HDR";
    
    public static final String INST_TRACK_SUSPEND_WARN_MSG_HDR                    = "INST_TRACK_SUSPEND_WARN_MSG_HDR";
    
    public static final String INST_TRACK_SUSPEND_ERROR_MSG_HDR                    = "INST_TRACK_SUSPEND_ERROR_MSG_HDR";
    
    public static final String INST_TRACK_SUSPEND_INFO_MSG                    = "INST_TRACK_SUSPEND_INFO_MSG";
    
    public static final String INST_TRACK_SUSPEND_WARN_MSG                    = "INST_TRACK_SUSPEND_WARN_MSG";
    
    public static final String INST_TRACK_SUSPEND_ERROR_MSG                    = "INST_TRACK_SUSPEND_ERROR_MSG";
    
    /**
     * The STOP set follows the same order as the SUSPEND set above it: three MSG_HDR keys, then
     * three MSG keys.
     */
    public static final String INST_TRACK_STOP_INFO_MSG_HDR                    = "INST_TRACK_STOP_INFO_MSG_HDR";
    
    public static final String INST_TRACK_STOP_WARN_MSG_HDR                    = "INST_TRACK_STOP_WARN_MSG_HDR";
    
    public static final String INST_TRACK_STOP_ERROR_MSG_HDR                    = "INST_TRACK_STOP_ERROR_MSG_HDR";
    
    public static final String INST_TRACK_STOP_INFO_MSG                    = "INST_TRACK_STOP_INFO_MSG";
    
    public static final String INST_TRACK_STOP_WARN_MSG                    = "INST_TRACK_STOP_WARN_MSG";
    
    public static final String INST_TRACK_STOP_ERROR_MSG                    = "INST_TRACK_STOP_ERROR_MSG";
    
    public static final String INST_TRACK_RESUME_INFO_MSG_HDR                    = "INST_TRACK_RESUME_INFO_MSG_HDR";
    
    public static final String INST_TRACK_RESUME_WARN_MSG_HDR                    = "INST_TRACK_RESUME_WARN_MSG_HDR";
    
    public static final String INST_TRACK_RESUME_ERROR_MSG_HDR                    = "INST_TRACK_RESUME_ERROR_MSG_HDR";
    
    public static final String INST_TRACK_RESUME_INFO_MSG                    = "INST_TRACK_RESUME_INFO_MSG";
    
    public static final String INST_TRACK_RESUME_WARN_MSG                    = "INST_TRACK_RESUME_WARN_MSG";
    
    public static final String INST_TRACK_RESUME_ERROR_MSG                    = "INST_TRACK_RESUME_ERROR_MSG";
    
    /**
     * INST_TRACK_BRK_POINT_SUCC_MSG is a single key with no MSG_HDR companion, unlike the action
     * messages above it.
     */
    public static final String INST_TRACK_BRK_POINT_SUCC_MSG                    = "INST_TRACK_BRK_POINT_SUCC_MSG";

    public static final String WLSWSM_TIP                                    = "WLSWSM_TIP";

    /**
     * EMPTY_TEXT has no prefix at all; its value is the literal text EMPTY_TEXT, not a string with
     * no characters.
     */
    public static final String EMPTY_TEXT                                    = "EMPTY_TEXT";

    /**
     * The WLSWSM_OVERVIEW group has a header key, five numbered tips and a bottom text key; the
     * numbers 1 to 5 are part of each literal, so a sixth tip would need a new field and nothing
     * here counts the tips.
     */
    public static final String WLSWSM_OVERVIEW                               = "WLSWSM_OVERVIEW";
    public static final String WLSWSM_OVERVIEW_HDR_TXT                       = "WLSWSM_OVERVIEW_HDR_TXT";
    public static final String WLSWSM_OVERVIEW_TIP1                          = "WLSWSM_OVERVIEW_TIP1";
    public static final String WLSWSM_OVERVIEW_TIP2                          = "WLSWSM_OVERVIEW_TIP2";
    public static final String WLSWSM_OVERVIEW_TIP3                          = "WLSWSM_OVERVIEW_TIP3";
    public static final String WLSWSM_OVERVIEW_TIP4                          = "WLSWSM_OVERVIEW_TIP4";
    public static final String WLSWSM_OVERVIEW_TIP5                          = "WLSWSM_OVERVIEW_TIP5";
    public static final String WLSWSM_OVERVIEW_BTM_TXT                       = "WLSWSM_OVERVIEW_BTM_TXT";

}
