/*
 * Supplies the Traditional Chinese texts for the OMS-side discovery pre-check messages as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class for the zh_TW locale by its
 * suffix, and lookups by key are served from the table that getContents returns.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

/** Chinese translation of Discovery pre-checks performed on OMS side
 * 
 * 
 */
public class DiscoveryPreChecksOMSSideMsg_zh_TW extends ListResourceBundle
{
  /**
   * The same eleven keys as the other locales. Unlike the zh_CN table, each target reference here
   * is written as space, {0}:{1}, space. The validation error puts two spaces before {2}, and
   * PRECHECKS_ERROR takes only {0}.
   */
  static final Object[][] contents = {

      { "TARGET_CONFIG_MISSING",         "\u6C92\u6709\u76EE\u6A19 {0}:{1} \u7684\u7D44\u614B"},
      { "TARGET_CONFIG_FOUND",           "\u627E\u5230\u76EE\u6A19 {0}:{1} \u7684\u7D44\u614B"},
      { "TARGET_CONFIG_COLLECT_SUCCESS",         "\u5DF2\u9806\u5229\u6536\u96C6\u76EE\u6A19 {0}:{1} \u7684\u7D44\u614B"},
      { "TARGET_CONFIG_COLLECT_FAILURE",         "\u7121\u6CD5\u6536\u96C6\u76EE\u6A19 {0}:{1} \u7684\u7D44\u614B"},
      { "TARGET_NOT_FOUND", "\u5728 Enterprise Manager \u4E2D\u627E\u4E0D\u5230\u76EE\u6A19 {0}:{1}"},
      { "INITIATING_TARGET_CONFIG_COLLECT", "\u6B63\u5728\u8D77\u59CB\u6536\u96C6\u76EE\u6A19 {0}:{1} \u7684\u7D44\u614B"},
      { "ERROR_VALIDATING_TARGET_CONFIG", "\u9A57\u8B49\u76EE\u6A19 {0}:{1} \u7684\u7D44\u614B\u6642\u767C\u751F\u932F\u8AA4 -  {2}"},
      { "INITIATING_TARGET_PRECHECKS", "\u6B63\u5728\u8D77\u59CB\u76EE\u6A19 {0}:{1} \u7684\u524D\u7F6E\u6AA2\u67E5"},
      { "TARGET_PRECHECKS_SUCCESS", "\u76EE\u6A19 {0}:{1} \u7684\u524D\u7F6E\u6AA2\u67E5\u6210\u529F"},
      { "TARGET_PRECHECKS_FAILURE", "\u76EE\u6A19 {0}:{1} \u7684\u524D\u7F6E\u6AA2\u67E5\u5931\u6557"},
      { "PRECHECKS_ERROR", "\u524D\u7F6E\u6AA2\u67E5\u767C\u751F\u932F\u8AA4 - {0}"}
      

  	};

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// ListResourceBundle builds its lookup map from this array on first use. Any key not found
		// here is then looked up in the parent bundle.
		return contents;
	}

}
