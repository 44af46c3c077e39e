/*
 * Holds only public string constants, each set to the exact text of its own field name, so other
 * code gets fixed keys for connection-related text under names that share the WEBCENTER_CONN_
 * prefix. There are no methods, no instance fields and no shared mutable state, so callers have no
 * call order to keep and just read a field. Every field is static, final and set from a string
 * literal, which makes it a compile-time constant. The Java compiler copies such a constant into
 * each class that reads it, so a changed value reaches other classes only after they are
 * recompiled.
 */
package oracle.sysman.emas.rsc.oc4j.deploy;

/**
 * Being final, the class cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but an instance holds no state because every member is static.
 */
public final class DeployMsgID {
    /**
     * Each value equals its field name, so WEBCENTER_CONN_TBCOL_URL yields
     * "WEBCENTER_CONN_TBCOL_URL". Renaming only the field leaves the string every reader receives
     * unchanged, while editing the literal changes that string for all readers at once.
     */
    public final static String WEBCENTER_CONN_TBCOL_ADAPTER_NAME = "WEBCENTER_CONN_TBCOL_ADAPTER_NAME";
    public final static String WEBCENTER_CONN_TBCOL_URL          = "WEBCENTER_CONN_TBCOL_URL";
    public final static String WEBCENTER_CONN_TBCOL_WS_URL       = "WEBCENTER_CONN_TBCOL_WS_URL";
    public final static String WEBCENTER_CONN_TBCOL_PROXY_HOST = "WEBCENTER_CONN_TBCOL_PROXY_HOST";
    public final static String WEBCENTER_CONN_TBCOL_PROXY_PORT = "WEBCENTER_CONN_TBCOL_PROXY_PORT";
    public final static String WEBCENTER_CONN_TBCOL_ADVANCED = "WEBCENTER_CONN_TBCOL_ADVANCED";
   public final static String WEBCENTER_CONN_TBCOL_EDIT      = "WEBCENTER_CONN_TBCOL_EDIT";
   public final static String WEBCENTER_CONN_TBCOL_UPDATED = "WEBCENTER_CONN_TBCOL_UPDATED";
    /**
     * The _SHORTDESC suffix makes this a separate value from WEBCENTER_CONN_TBCOL_UPDATED. The two
     * strings differ, so each can be looked up on its own, and neither equals the other under
     * String.equals.
     */
    public final static String WEBCENTER_CONN_TBCOL_UPDATED_SHORTDESC = "WEBCENTER_CONN_TBCOL_UPDATED_SHORTDESC"; 
    public final static String WEBCENTER_CONN_ADVANCED_DIALOG_HD                    = "WEBCENTER_CONN_ADVANCED_DIALOG_HD";
    /**
     * Field names in a class are unique and each value copies its name, so no two constants here
     * share a value. They can therefore serve as distinct case labels in a string switch, or as
     * distinct map keys, without collisions.
     */
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_PERSONAL_EVENT      = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PERSONAL_EVENT";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_COMMUNITY_EVENT     = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_COMMUNITY_EVENT";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_CONFERENCE          = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_CONFERENCE";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_CDB                 = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_CDB";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_STELLENT            = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_STELLENT";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_GENERIC             = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_GENERIC";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_FORUM               = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_FORUM";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_MAIL                = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_MAIL";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_RTC                 = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_RTC";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_SEARCH              = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_SEARCH";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_BPEL                = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_BPEL";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_EXTAPP              = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_EXTAPP";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_PORTLET_WEBPROD     = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PORTLET_WEBPROD";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_PORTLET_WSPRPROD    = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PORTLET_WSPRPROD";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_WEBSERVICE          = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_WEBSERVICE";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_ESSBASE             = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_ESSBASE";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_BISOAP              = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_BISOAP";
    public final static String WEBCENTER_CONN_TYPE_DIALOG_TITLE_WCC                 = "WEBCENTER_CONN_TYPE_DIALOG_TITLE_WCC";
    
    // Strings for advanced dialog of essbase connection
    public final static String WEBCENTER_CONN_ADVANCED_ESSBASE_HD                   = "WEBCENTER_CONN_ADVANCED_ESSBASE_HD";
    /**
     * Within this set, the keys differ only in their last segment: _HD, _INST_MSG, _HOST and
     * _PORT. String.equals compares the whole text and is case-sensitive, so a key built from
     * these pieces must match the value exactly.
     */
    public final static String WEBCENTER_CONN_ADVANCED_ESSBASE_INST_MSG             = "WEBCENTER_CONN_ADVANCED_ESSBASE_INST_MSG";
    public final static String WEBCENTER_CONN_ADVANCED_ESSBASE_HOST                 = "WEBCENTER_CONN_ADVANCED_ESSBASE_HOST";
    public final static String WEBCENTER_CONN_ADVANCED_ESSBASE_PORT                 = "WEBCENTER_CONN_ADVANCED_ESSBASE_PORT";
    // Strings for advanced dialog of bisoap connection
    public final static String WEBCENTER_CONN_ADVANCED_BISOAP_HD                   = "WEBCENTER_CONN_ADVANCED_BISOAP_HD";
    public final static String WEBCENTER_CONN_ADVANCED_BISOAP_INST_MSG             = "WEBCENTER_CONN_ADVANCED_BISOAP_INST_MSG";
    public final static String WEBCENTER_CONN_ADVANCED_BISOAP_HOST                 = "WEBCENTER_CONN_ADVANCED_BISOAP_HOST";
    public final static String WEBCENTER_CONN_ADVANCED_BISOAP_PORT                 = "WEBCENTER_CONN_ADVANCED_BISOAP_PORT";
    /**
     * The bisoap set has two keys the essbase set lacks, _PROTOCOL and _CONTEXT. Code that walks
     * both sets with one shared list of suffixes would miss these two.
     */
    public final static String WEBCENTER_CONN_ADVANCED_BISOAP_PROTOCOL             = "WEBCENTER_CONN_ADVANCED_BISOAP_PROTOCOL";
	public final static String WEBCENTER_CONN_ADVANCED_BISOAP_CONTEXT              = "WEBCENTER_CONN_ADVANCED_BISOAP_CONTEXT";

    // Strings for advanced dialog of WCC connection
    public final static String WEBCENTER_CONN_ADVANCED_WCC_HD                       = "WEBCENTER_CONN_ADVANCED_WCC_HD";
    
    /**
     * By name, this key and the two after it belong to the EXT_APP set, not to the WCC heading
     * above. Their _HD key is declared further down. Declaration order groups nothing at runtime,
     * so moving fields around changes no value.
     */
    public final static String WEBCENTER_CONN_ADVANCED_EXT_APP_INST_MSG             = "WEBCENTER_CONN_ADVANCED_EXT_APP_INST_MSG";
    public final static String WEBCENTER_CONN_EXT_APP_ADV_URL                       = "WEBCENTER_CONN_EXT_APP_ADV_URL";
    public final static String WEBCENTER_CONN_EXT_APP_ADV_DISPLAY_NAME              = "WEBCENTER_CONN_EXT_APP_ADV_DISPLAY_NAME";
    public final static String WEBCENTER_CONN_ADVANCED_WSPR_HD                      = "WEBCENTER_CONN_ADVANCED_WSPR_HD";
    public final static String WEBCENTER_CONN_ADVANCED_WSPR_INST_MSG                = "WEBCENTER_CONN_ADVANCED_WSPR_INST_MSG";
    public final static String WEBCENTER_CONN_WSPR_ADV_PROXY_HOST                   = "WEBCENTER_CONN_WSPR_ADV_PROXY_HOST";
    /**
     * The value keeps the mixed-case "_Port" tail exactly. A key written in upper case,
     * "WEBCENTER_CONN_WSPR_ADV_PROXY_PORT", would not equal this value under String.equals.
     */
    public final static String WEBCENTER_CONN_WSPR_ADV_PROXY_Port                   = "WEBCENTER_CONN_WSPR_ADV_PROXY_Port";

    public final static String WEBCENTER_CONN_ADVANCED_WEB_PRODUCER_HD              = "WEBCENTER_CONN_ADVANCED_WEB_PRODUCER_HD";
    public final static String WEBCENTER_CONN_ADVANCED_WEB_PRODUCER_MSG             = "WEBCENTER_CONN_ADVANCED_WEB_PRODUCER_MSG";
    /**
     * The EXT_ADDITIONAL_FIELD keys sit between the web producer and stellent keys. Only their
     * names tie them to a set; the class itself attaches no grouping.
     */
    public final static String WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_HD      = "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_HD";
    public final static String WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_INST_MSG = "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_INST_MSG";
    public final static String WEBCENTER_CONN_STELLENT_ADV_SOCKET_TYPE              = "WEBCENTER_CONN_STELLENT_ADV_SOCKET_TYPE";
    public final static String WEBCENTER_CONN_STELLENT_ADV_SERVERHOST               = "WEBCENTER_CONN_STELLENT_ADV_SERVERHOST";
    public final static String WEBCENTER_CONN_STELLENT_ADV_SERVERPORT               = "WEBCENTER_CONN_STELLENT_ADV_SERVERPORT";
    public final static String WEBCENTER_CONN_STELLENT_ADV_SERVERWEBURL             = "WEBCENTER_CONN_STELLENT_ADV_SERVERWEBURL";
    public final static String WEBCENTER_CONN_STELLENT_ADV_CISTEMPDIR               = "WEBCENTER_CONN_STELLENT_ADV_CISTEMPDIR";
    /**
     * The three CISTYPE values differ only in their tails: "..._SOCKET", "..._SOCKET_SSL" and
     * "..._SOCKET_WEB". A startsWith test on the first value would match all three, so compare
     * whole values when telling them apart.
     */
    public final static String WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET               = "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET";
    public final static String WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET_SSL           = "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET_SSL";
    public final static String WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET_WEB           = "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET_WEB";

    public final static String WEBCENTER_CONN_ADVANCED_GENERIC_HD                   = "WEBCENTER_CONN_ADVANCED_GENERIC_HD";
    /**
     * The GENERIC_ADV names end in JCRCLASSNAME, JCRFACTORYNAME and TYPEID. Like every other value
     * here, each is only its own name as text.
     */
    public final static String WEBCENTER_CONN_GENERIC_ADV_JCRCLASSNAME              = "WEBCENTER_CONN_GENERIC_ADV_JCRCLASSNAME";
    public final static String WEBCENTER_CONN_GENERIC_ADV_JCRFACTORYNAME            = "WEBCENTER_CONN_GENERIC_ADV_JCRFACTORYNAME";
    public final static String WEBCENTER_CONN_GENERIC_ADV_TYPEID                    = "WEBCENTER_CONN_GENERIC_ADV_TYPEID";


    public final static String WEBCENTER_CONN_WEB_ADV_URL                           = "WEBCENTER_CONN_WEB_ADV_URL";
    public final static String WEBCENTER_CONN_WEB_ADV_PROXY_HOST                    = "WEBCENTER_CONN_WEB_ADV_PROXY_HOST";
    /**
     * Like the WSPR proxy key, this value ends in mixed-case "_Port", so an upper-case spelling of
     * the key will not match it.
     */
    public final static String WEBCENTER_CONN_WEB_ADV_PROXY_Port                    = "WEBCENTER_CONN_WEB_ADV_PROXY_Port";

    public final static String WEBCENTER_CONN_WEB_ADV_USER                          = "WEBCENTER_CONN_WEB_ADV_USER";
    /**
     * The USER and PASSWD fields hold only their own names as text. Reading them yields strings
     * such as "WEBCENTER_CONN_WEB_ADV_PASSWD", never a user-supplied value.
     */
    public final static String WEBCENTER_CONN_WEB_ADV_PASSWD                        = "WEBCENTER_CONN_WEB_ADV_PASSWD";
    public final static String WEBCENTER_CONN_WEB_ADV_REALM                         = "WEBCENTER_CONN_WEB_ADV_REALM";
    public final static String WEBCENTER_CONN_WEB_ADV_AUTH_TYPE                     = "WEBCENTER_CONN_WEB_ADV_AUTH_TYPE";

    public final static String WEBCENTER_CONN_ADVANCED_FORUM_INST_MSG               = "WEBCENTER_CONN_ADVANCED_FORUM_INST_MSG";
    /**
     * WEBCENTER_CONN_WEB_BASIC lacks the _ADV_ segment that WEBCENTER_CONN_WEB_ADV_DIGEST has.
     * Selecting keys by the prefix "WEBCENTER_CONN_WEB_ADV_" would pick up DIGEST but not BASIC.
     */
    public final static String WEBCENTER_CONN_WEB_BASIC                             = "WEBCENTER_CONN_WEB_BASIC";
    public final static String WEBCENTER_CONN_WEB_ADV_DIGEST                        = "WEBCENTER_CONN_WEB_ADV_DIGEST";

    public final static String WEBCENTER_CONN_ADVANCED_PER_EVENT_INST_MSG           = "WEBCENTER_CONN_ADVANCED_PER_EVENT_INST_MSG";
    public final static String WEBCENTER_CONN_ADVANCED_COM_EVENT_HD                 = "WEBCENTER_CONN_ADVANCED_COM_EVENT_HD";
    public final static String WEBCENTER_CONN_ADVANCED_COM_EVENT_INST_MSG           = "WEBCENTER_CONN_ADVANCED_COM_EVENT_INST_MSG";
    /**
     * These COM_EVENT_ADV keys match the PER_EVENT_ADV and WEBCONF_ADV keys declared later, suffix
     * for suffix: URL, WS_URL, ADMIN_USER, ADMIN_PASSWD, EXT_APPID, ADD_PARAMS, CONN_TIMEOUT and
     * CACHE_EXPIRE_TIME. For example, COM_EVENT plus CONN_TIMEOUT gives
     * "WEBCENTER_CONN_COM_EVENT_ADV_CONN_TIMEOUT".
     */
    public final static String WEBCENTER_CONN_COM_EVENT_ADV_URL                     = "WEBCENTER_CONN_COM_EVENT_ADV_URL";
    public final static String WEBCENTER_CONN_COM_EVENT_ADV_WS_URL                  = "WEBCENTER_CONN_COM_EVENT_ADV_WS_URL";
    public final static String WEBCENTER_CONN_COM_EVENT_ADV_ADMIN_USER              = "WEBCENTER_CONN_COM_EVENT_ADV_ADMIN_USER";
    public final static String WEBCENTER_CONN_COM_EVENT_ADV_ADMIN_PASSWD            = "WEBCENTER_CONN_COM_EVENT_ADV_ADMIN_PASSWD";
    public final static String WEBCENTER_CONN_COM_EVENT_ADV_EXT_APPID               = "WEBCENTER_CONN_COM_EVENT_ADV_EXT_APPID";
    public final static String WEBCENTER_CONN_COM_EVENT_ADV_ADD_PARAMS              = "WEBCENTER_CONN_COM_EVENT_ADV_ADD_PARAMS";
    /**
     * CONN_TIMEOUT and CACHE_EXPIRE_TIME are plain strings. The class holds no number, unit or
     * default for either.
     */
    public final static String WEBCENTER_CONN_COM_EVENT_ADV_CONN_TIMEOUT            = "WEBCENTER_CONN_COM_EVENT_ADV_CONN_TIMEOUT";
    public final static String WEBCENTER_CONN_COM_EVENT_ADV_CACHE_EXPIRE_TIME       = "WEBCENTER_CONN_COM_EVENT_ADV_CACHE_EXPIRE_TIME";


    /**
     * These INST_MSG keys cover RTC, SEARCH, WEBCONF and WORKLIST. The first three have a matching
     * _HD constant declared below, but the WORKLIST name has none in this class.
     */
    public final static String WEBCENTER_CONN_ADVANCED_RTC_INST_MSG                 = "WEBCENTER_CONN_ADVANCED_RTC_INST_MSG";
    public final static String WEBCENTER_CONN_ADVANCED_SEARCH_INST_MSG              = "WEBCENTER_CONN_ADVANCED_SEARCH_INST_MSG";
    public final static String WEBCENTER_CONN_ADVANCED_WEBCONF_INST_MSG             = "WEBCENTER_CONN_ADVANCED_WEBCONF_INST_MSG";
    public final static String WEBCENTER_CONN_ADVANCED_WORKLIST_INST_MSG            = "WEBCENTER_CONN_ADVANCED_WORKLIST_INST_MSG";

    public final static String WEBCENTER_CONN_ADVANCED_MAIL_INST_MSG                = "WEBCENTER_CONN_ADVANCED_MAIL_INST_MSG";
    /**
     * This header pairs by name with WEBCENTER_CONN_ADVANCED_EXT_APP_INST_MSG declared earlier.
     * The two values differ only in the _HD and _INST_MSG tails.
     */
    public final static String WEBCENTER_CONN_ADVANCED_EXT_APP_HD                   = "WEBCENTER_CONN_ADVANCED_EXT_APP_HD";
    public final static String WEBCENTER_CONN_ADVANCED_FORUM_HD                     = "WEBCENTER_CONN_ADVANCED_FORUM_HD";
    /**
     * The forum set has only admin user and password keys beside its header and instruction key,
     * fewer than the event sets.
     */
    public final static String WEBCENTER_CONN_FORUM_ADV_ADMIN_USER                  = "WEBCENTER_CONN_FORUM_ADV_ADMIN_USER";
    public final static String WEBCENTER_CONN_FORUM_ADV_ADMIN_PASSWD                = "WEBCENTER_CONN_FORUM_ADV_ADMIN_PASSWD";
    public final static String WEBCENTER_CONN_ADVANCED_PER_EVENT_HD                 = "WEBCENTER_CONN_ADVANCED_PER_EVENT_HD";
    /**
     * These PER_EVENT_ADV values differ from the COM_EVENT_ADV ones only in the PER and COM
     * segment. Swapping the two fields would silently exchange their keys, since both hold equally
     * valid text.
     */
    public final static String WEBCENTER_CONN_PER_EVENT_ADV_URL                     = "WEBCENTER_CONN_PER_EVENT_ADV_URL";
    public final static String WEBCENTER_CONN_PER_EVENT_ADV_WS_URL                  = "WEBCENTER_CONN_PER_EVENT_ADV_WS_URL";
    public final static String WEBCENTER_CONN_PER_EVENT_ADV_ADMIN_USER              = "WEBCENTER_CONN_PER_EVENT_ADV_ADMIN_USER";
    public final static String WEBCENTER_CONN_PER_EVENT_ADV_ADMIN_PASSWD            = "WEBCENTER_CONN_PER_EVENT_ADV_ADMIN_PASSWD";
    public final static String WEBCENTER_CONN_PER_EVENT_ADV_EXT_APPID               = "WEBCENTER_CONN_PER_EVENT_ADV_EXT_APPID";
    public final static String WEBCENTER_CONN_PER_EVENT_ADV_ADD_PARAMS              = "WEBCENTER_CONN_PER_EVENT_ADV_ADD_PARAMS";
    public final static String WEBCENTER_CONN_PER_EVENT_ADV_CONN_TIMEOUT            = "WEBCENTER_CONN_PER_EVENT_ADV_CONN_TIMEOUT";
    public final static String WEBCENTER_CONN_PER_EVENT_ADV_CACHE_EXPIRE_TIME       = "WEBCENTER_CONN_PER_EVENT_ADV_CACHE_EXPIRE_TIME";
    /**
     * The RTC set uses URL, DOMAIN and EXT_APPID. DOMAIN appears in no other set in this class.
     */
    public final static String WEBCENTER_CONN_ADVANCED_RTC_HD                       = "WEBCENTER_CONN_ADVANCED_RTC_HD";
    public final static String WEBCENTER_CONN_RTC_ADV_URL                           = "WEBCENTER_CONN_RTC_ADV_URL";
    public final static String WEBCENTER_CONN_RTC_ADV_DOMAIN                        = "WEBCENTER_CONN_RTC_ADV_DOMAIN";
    public final static String WEBCENTER_CONN_RTC_ADV_EXT_APPID                     = "WEBCENTER_CONN_RTC_ADV_EXT_APPID";
    public final static String WEBCENTER_CONN_ADVANCED_SEARCH_HD                    = "WEBCENTER_CONN_ADVANCED_SEARCH_HD";
    /**
     * The SEARCH set repeats the URL, ADMIN_USER and ADMIN_PASSWD suffixes used by the event and
     * conference sets.
     */
    public final static String WEBCENTER_CONN_SEARCH_ADV_URL                        = "WEBCENTER_CONN_SEARCH_ADV_URL";
    public final static String WEBCENTER_CONN_SEARCH_ADV_ADMIN_USER                 = "WEBCENTER_CONN_SEARCH_ADV_ADMIN_USER";
    public final static String WEBCENTER_CONN_SEARCH_ADV_ADMIN_PASSWD               = "WEBCENTER_CONN_SEARCH_ADV_ADMIN_PASSWD";

    public final static String WEBCENTER_CONN_ADVANCED_CDB_HD                        = "WEBCENTER_CONN_ADVANCED_CDB_HD";
    public final static String WEBCENTER_CONN_ADVANCED_CDB_INST_MSG                  = "WEBCENTER_CONN_ADVANCED_CDB_INST_MSG";
    /**
     * Here the ADV segment comes before CDB, giving "WEBCENTER_CONN_ADV_CDB_URL", while other sets
     * put it after their name, as in "WEBCENTER_CONN_RTC_ADV_URL". A prefix search for
     * "WEBCENTER_CONN_CDB_" finds nothing.
     */
    public final static String WEBCENTER_CONN_ADV_CDB_URL                            = "WEBCENTER_CONN_ADV_CDB_URL";

    public final static String WEBCENTER_CONN_ADVANCED_WEBCONF_HD                  = "WEBCENTER_CONN_ADVANCED_WEBCONF_HD";
    /**
     * The WEBCONF_ADV keys repeat the eight event suffixes in the same order, so all three sets
     * can be built from one suffix list plus their name segment.
     */
    public final static String WEBCENTER_CONN_WEBCONF_ADV_URL                          = "WEBCENTER_CONN_WEBCONF_ADV_URL";
    public final static String WEBCENTER_CONN_WEBCONF_ADV_WS_URL              = "WEBCENTER_CONN_WEBCONF_ADV_WS_URL";
    public final static String WEBCENTER_CONN_WEBCONF_ADV_ADMIN_USER                          = "WEBCENTER_CONN_WEBCONF_ADV_ADMIN_USER";
    public final static String WEBCENTER_CONN_WEBCONF_ADV_ADMIN_PASSWD        = "WEBCENTER_CONN_WEBCONF_ADV_ADMIN_PASSWD";
    public final static String WEBCENTER_CONN_WEBCONF_ADV_EXT_APPID                          = "WEBCENTER_CONN_WEBCONF_ADV_EXT_APPID";
    public final static String WEBCENTER_CONN_WEBCONF_ADV_ADD_PARAMS          = "WEBCENTER_CONN_WEBCONF_ADV_ADD_PARAMS";
    public final static String WEBCENTER_CONN_WEBCONF_ADV_CONN_TIMEOUT        = "WEBCENTER_CONN_WEBCONF_ADV_CONN_TIMEOUT";
    public final static String WEBCENTER_CONN_WEBCONF_ADV_CACHE_EXPIRE_TIME        = "WEBCENTER_CONN_WEBCONF_ADV_CACHE_EXPIRE_TIME";
    /**
     * WS_HD and WS_INST_MSG omit the ADVANCED segment found in other _HD and _INST_MSG names, so a
     * search by "WEBCENTER_CONN_ADVANCED_" leaves them out.
     */
    public final static String WEBCENTER_CONN_WS_HD                         = "WEBCENTER_CONN_WS_HD";
    public final static String WEBCENTER_CONN_WS_INST_MSG                     = "WEBCENTER_CONN_WS_INST_MSG";
}
