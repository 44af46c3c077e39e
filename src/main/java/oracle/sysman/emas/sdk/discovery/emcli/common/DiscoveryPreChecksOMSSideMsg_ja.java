package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

/** Japanese translation of Discovery pre-checks performed on OMS side
 * 
 * 
 */
public class DiscoveryPreChecksOMSSideMsg_ja extends ListResourceBundle
{
  static final Object[][] contents = {

      { "TARGET_CONFIG_MISSING",         "\u30BF\u30FC\u30B2\u30C3\u30C8{0}\u306E\u69CB\u6210\u304C\u3042\u308A\u307E\u305B\u3093:{1}"},
      { "TARGET_CONFIG_FOUND",           "\u30BF\u30FC\u30B2\u30C3\u30C8{0}\u306E\u69CB\u6210\u304C\u898B\u3064\u304B\u308A\u307E\u3057\u305F:{1}"},
      { "TARGET_CONFIG_COLLECT_SUCCESS",         "\u30BF\u30FC\u30B2\u30C3\u30C8{0}\u306E\u69CB\u6210\u3092\u6B63\u5E38\u306B\u53CE\u96C6\u3057\u307E\u3057\u305F:{1}"},
      { "TARGET_CONFIG_COLLECT_FAILURE",         "\u30BF\u30FC\u30B2\u30C3\u30C8{0}\u306E\u69CB\u6210\u306E\u53CE\u96C6\u306B\u5931\u6557\u3057\u307E\u3057\u305F:{1}"},
      { "TARGET_NOT_FOUND", "\u30BF\u30FC\u30B2\u30C3\u30C8{0}:{1}\u304CEnterprise Manager\u306B\u898B\u3064\u304B\u308A\u307E\u305B\u3093"},
      { "INITIATING_TARGET_CONFIG_COLLECT", "\u30BF\u30FC\u30B2\u30C3\u30C8{0}\u306E\u69CB\u6210\u53CE\u96C6\u3092\u958B\u59CB\u3057\u3066\u3044\u307E\u3059:{1}"},
      { "ERROR_VALIDATING_TARGET_CONFIG", "\u30BF\u30FC\u30B2\u30C3\u30C8{0}\u306E\u69CB\u6210\u306E\u691C\u8A3C\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F:{1} -  {2}"},
      { "INITIATING_TARGET_PRECHECKS", "\u30BF\u30FC\u30B2\u30C3\u30C8{0}\u306E\u4E8B\u524D\u30C1\u30A7\u30C3\u30AF\u3092\u958B\u59CB\u3057\u3066\u3044\u307E\u3059:{1}"},
      { "TARGET_PRECHECKS_SUCCESS", "\u30BF\u30FC\u30B2\u30C3\u30C8{0}\u306E\u4E8B\u524D\u30C1\u30A7\u30C3\u30AF\u306B\u6210\u529F\u3057\u307E\u3057\u305F:{1}"},
      { "TARGET_PRECHECKS_FAILURE", "\u30BF\u30FC\u30B2\u30C3\u30C8{0}\u306E\u4E8B\u524D\u30C1\u30A7\u30C3\u30AF\u306B\u5931\u6557\u3057\u307E\u3057\u305F:{1}"},
      { "PRECHECKS_ERROR", "\u4E8B\u524D\u30C1\u30A7\u30C3\u30AF\u306E\u30A8\u30E9\u30FC - {0}"}
  	};

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// ListResourceBundle reads this array once, when it first needs a key, to build its lookup
		// map. A later duplicate key replaces an earlier one, and a null key or value fails that
		// load. Keys that are absent here are looked up in the parent bundle, if one is set.
		return contents;
	}

}
