/*
 * Supplies the Simplified Chinese texts for the OMS-side discovery pre-check messages as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class for the zh_CN locale by its
 * suffix, and lookups by key read the table that getContents returns.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

/** Chinese translation of Discovery pre-checks performed on OMS side
 * 
 * 
 */
public class DiscoveryPreChecksOMSSideMsg_zh_CN extends ListResourceBundle
{
  /**
   * The same eleven keys as the other locales. Every target text holds {0}:{1} in the middle of
   * the sentence with no surrounding spaces. The validation error appends {2} after a dash, and
   * PRECHECKS_ERROR takes only {0}.
   */
  static final Object[][] contents = {

      { "TARGET_CONFIG_MISSING",         "\u76EE\u6807{0}:{1}\u7F3A\u5C11\u914D\u7F6E"},
      { "TARGET_CONFIG_FOUND",           "\u627E\u5230\u76EE\u6807{0}:{1}\u7684\u914D\u7F6E"},
      { "TARGET_CONFIG_COLLECT_SUCCESS",         "\u5DF2\u6210\u529F\u6536\u96C6\u76EE\u6807{0}:{1}\u7684\u914D\u7F6E"},
      { "TARGET_CONFIG_COLLECT_FAILURE",         "\u65E0\u6CD5\u6536\u96C6\u76EE\u6807{0}:{1}\u7684\u914D\u7F6E"},
      { "TARGET_NOT_FOUND", "\u5728 Enterprise Manager \u4E2D\u627E\u4E0D\u5230\u76EE\u6807{0}:{1}"},
      { "INITIATING_TARGET_CONFIG_COLLECT", "\u542F\u52A8\u76EE\u6807{0}:{1}\u7684\u914D\u7F6E\u6536\u96C6"},
      { "ERROR_VALIDATING_TARGET_CONFIG", "\u9A8C\u8BC1\u76EE\u6807{0}:{1}\u7684\u914D\u7F6E\u65F6\u51FA\u9519 - {2}"},
      { "INITIATING_TARGET_PRECHECKS", "\u542F\u52A8\u76EE\u6807{0}:{1}\u7684\u9884\u68C0\u67E5"},
      { "TARGET_PRECHECKS_SUCCESS", "\u76EE\u6807{0}:{1}\u7684\u9884\u68C0\u67E5\u6210\u529F"},
      { "TARGET_PRECHECKS_FAILURE", "\u76EE\u6807{0}:{1}\u7684\u9884\u68C0\u67E5\u5931\u8D25"},
      { "PRECHECKS_ERROR", "\u9884\u68C0\u67E5\u65F6\u51FA\u9519 - {0}"}
      

  	};

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// ListResourceBundle loads this array into its lookup map on first use. Keys that are
		// missing here fall through to the parent bundle, if one is set.
		return contents;
	}

}
