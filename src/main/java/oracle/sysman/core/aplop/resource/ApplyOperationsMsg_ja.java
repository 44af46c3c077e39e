/*
 * Supplies the Japanese display text for the apply-operations screens as a fixed table of key/text
 * pairs that the standard ResourceBundle lookup reads. ResourceBundle.getBundle picks this class
 * for a Japanese locale because its name is the base name plus the _ja suffix. On the first
 * lookup, ListResourceBundle calls getContents once, copies every pair into its own map, and
 * answers later getString and getObject calls from that map. A key missing here is looked up in
 * any parent bundle that getBundle attached, and MissingResourceException is thrown if no bundle
 * in the chain has it.
 */
package oracle.sysman.core.aplop.resource;

import java.util.ListResourceBundle;

/**
 * Callers find text only through the key strings in the table, so a key renamed here is not found
 * for this locale and falls back to a parent bundle, if there is one. Nothing fails when the table
 * is loaded.
 */
public class ApplyOperationsMsg_ja extends ListResourceBundle {

	/**
	 * getBundle creates the bundle reflectively, so this constructor must stay public and take no
	 * arguments. The Korean bundle relies on the implicit constructor for the same purpose.
	 */
	public ApplyOperationsMsg_ja() {
	}

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it only once to
	 * build its lookup map, so changes made to the array after the first lookup are not seen by
	 * that bundle instance.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a two-element {key, text} pair, and a null key or value makes the first lookup
	 * throw NullPointerException. Row order does not affect lookup. AGENT is listed twice, so the
	 * 53 rows give 52 map entries; the later row's text is kept, and it is the same in both rows.
	 * The non-ASCII text is written as Unicode escapes so the source file itself stays ASCII.
	 */
	static final Object contents[][] = { {
			"TEMPLATE", "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8"
		},
		{
			"APPLIED_BY", "\u9069\u7528\u8005"
		},
		{
			"MESSAGE", "\u30e1\u30c3\u30bb\u30fc\u30b8"
		},
		{
			"AGENT", "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8"
		},
		{
			"APPLIED_ON", "\u9069\u7528\u5148"
		},
		{
			"MWKS", "\u30ad\u30fc\u5024\u8a2d\u5b9a\u306e\u3042\u308b\u30e1\u30c8\u30ea\u30c3\u30af"
		},
		{
			"REPLACE_METRICS", "\u30e1\u30c8\u30ea\u30c3\u30af\u306e\u7f6e\u63db"
		},
		{
			"OPSTATUS", "\u64cd\u4f5c\u306e\u30b9\u30c6\u30fc\u30bf\u30b9"
		},
		{
			"AGENT", "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8"
		},
		{
			"TARGETNAME", "\u30bf\u30fc\u30b2\u30c3\u30c8\u540d"
		},
		{
			"TARGETTYPE", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30bf\u30a4\u30d7"
		},
		{
			"MONITORING_TEMPLATES", "\u30e2\u30cb\u30bf\u30ea\u30f3\u30b0\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8"
		},
		{
			"APPLY_OPERATIONS", "\u9069\u7528\u64cd\u4f5c"
		},
		{
			"TEMPLATE_DETAILS", "\u306a\u3057"
		},
		{
			"TARGET", "\u30bf\u30fc\u30b2\u30c3\u30c8"
		},
		{
			"OPERATION", "\u9069\u7528\u64cd\u4f5c"
		},
		{
			"STATUS", "\u30b9\u30c6\u30fc\u30bf\u30b9"
		},
		{
			"DETAILS", "\u8a73\u7d30"
		},
		{
			"OSOT", "\u64cd\u4f5c\u306e\u30b9\u30c6\u30fc\u30bf\u30b9"
		},
		{
			"PASSED", "\u554f\u984c\u306a\u3057"
		},
		{
			"PENDING", "\u4fdd\u7559\u4e2d"
		},
		{
			"EXECUTING", "\u5b9f\u884c\u4e2d"
		},
		{
			"FAILED", "\u5931\u6557"
		},
		{
			"ABORTED", "\u4e2d\u65ad"
		},
		{
			"OPERATION_NAME", "\u64cd\u4f5c\u540d"
		},
		{
			"TEMPLATE_NAME", "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u540d"
		},
		{
			"EMPTY_TEXT", "\u691c\u7d22\u306b\u4e00\u81f4\u3059\u308b\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093"
		},
		{
			"DELETED_TEMPLATE_STRING", "<\u524a\u9664\u3055\u308c\u305f\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8>"
		},
		{
			"DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "\u9078\u629e\u3057\u305f\u524d\u306e\u9069\u7528\u64cd\u4f5c\u306e\u524a\u9664\u3092\u9078\u629e\u3057\u307e\u3057\u305f\u3002"
		},
		{
			"DO_YOU_WANT_TO_CONTINUE", "\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002"
		},
		{
			"DELETE_APPLY_OPERATION_CONFIRMATION_TIP", "\u524d\u306e\u9069\u7528\u64cd\u4f5c\u3092\u524a\u9664\u3059\u308b\u306b\u306f\u3001\u30b3\u30d4\u30fc\u5148\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u5bfe\u3059\u308b\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30e1\u30c8\u30ea\u30c3\u30af\u306e\u7ba1\u7406\u6a29\u9650\u304c\u5fc5\u8981\u3067\u3059\u3002"
		},
		{
			"DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "\u3059\u3079\u3066\u306e\u524d\u306e\u9069\u7528\u64cd\u4f5c\u306e\u524a\u9664\u3092\u9078\u629e\u3057\u307e\u3057\u305f\u3002"
		},
		{
			"STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE", "\u9078\u629e\u3057\u305f\u4fdd\u7559\u4e2d\u306e\u9069\u7528\u64cd\u4f5c\u306e\u505c\u6b62\u3092\u9078\u629e\u3057\u307e\u3057\u305f\u3002"
		},
		{
			"STOP_APPLY_OPERATION_CONFIRMATION_TIP", "\u505c\u6b62\u3067\u304d\u308b\u306e\u306f\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u6e08\u72b6\u614b\u306e\u9069\u7528\u64cd\u4f5c\u306e\u307f\u3067\u3001\u30b3\u30d4\u30fc\u5148\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u5bfe\u3059\u308b\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30e1\u30c8\u30ea\u30c3\u30af\u306e\u7ba1\u7406\u6a29\u9650\u304c\u5fc5\u8981\u3067\u3059\u3002"
		},
		{
			"STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "\u4fdd\u7559\u4e2d\u306e\u3059\u3079\u3066\u306e\u9069\u7528\u64cd\u4f5c\u306e\u505c\u6b62\u3092\u9078\u629e\u3057\u307e\u3057\u305f\u3002"
		},
		{
			"DELETE", "\u524a\u9664"
		},
		{
			"DELETE_ALL", "\u3059\u3079\u3066\u524a\u9664"
		},
		{
			"DIAGNOSE", "\u8a3a\u65ad"
		},
		{
			"STOP", "\u505c\u6b62"
		},
		{
			"STOP_ALL", "\u3059\u3079\u3066\u505c\u6b62"
		},
		{
			"SHOW_BY", "\u8868\u793a\u306e\u5206\u985e"
		},
		{
			"SHOW_BY_SRTDSC", "\u30bf\u30fc\u30b2\u30c3\u30c8\u3001\u64cd\u4f5c\u3001\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u8a73\u7d30\u5225\u306b\u8868\u793a"
		},
		{
			"ADVANCED_SETTINGS", "\u8a73\u7d30\u8a2d\u5b9a"
		},
		{
			"EDIT_ADVANCED_SETTINGS", "\u8a73\u7d30\u8a2d\u5b9a\u306e\u7de8\u96c6"
		},
		{
			"TEMPLATE_COLL_SYNC_AT", "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u540c\u671f"
		},
		{
			"GLOBAL_SYNC_AT", "\u30b0\u30ed\u30fc\u30d0\u30eb\u306a\u540c\u671f"
		},
		{
			"BY", "\u6240\u6709\u8005"
		},
		{
			"FROM", "\u81ea"
		},
		{
			"TO", "\u81f3"
		},
		{
			"SHOW_ONLY_TEMPLATE_COLLECTION_OPERATIONS", "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u64cd\u4f5c\u306e\u307f\u3092\u8868\u793a"
		},
		{
			"CONFIRMATION", "\u78ba\u8a8d"
		},
		{
			"CONTINUE", "\u64cd\u4f5c\u3092\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002"
		},
		{
			"CLOSE", "\u9589\u3058\u308b"
		}
	};
}
