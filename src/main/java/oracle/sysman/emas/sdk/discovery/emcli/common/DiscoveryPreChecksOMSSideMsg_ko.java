/*
 * Supplies the Korean texts for the OMS-side discovery pre-check messages as a ListResourceBundle.
 * ResourceBundle.getBundle chooses this class for a Korean locale by its _ko suffix, and lookups
 * by key resolve against the table that getContents hands back.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

/** Korean translation of Discovery pre-checks performed on OMS side
 * 
 * 
 */
public class DiscoveryPreChecksOMSSideMsg_ko extends ListResourceBundle
{
  static final Object[][] contents = {

      { "TARGET_CONFIG_MISSING",         "{0}:{1} \uB300\uC0C1\uC5D0 \uB300\uD55C \uAD6C\uC131\uC774 \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
      { "TARGET_CONFIG_FOUND",           "{0}:{1} \uB300\uC0C1\uC5D0 \uB300\uD55C \uAD6C\uC131\uC774 \uBC1C\uACAC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
      { "TARGET_CONFIG_COLLECT_SUCCESS",         "{0}:{1} \uB300\uC0C1\uC5D0 \uB300\uD55C \uAD6C\uC131\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC218\uC9D1\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
      { "TARGET_CONFIG_COLLECT_FAILURE",         "{0}:{1} \uB300\uC0C1\uC5D0 \uB300\uD55C \uAD6C\uC131 \uC218\uC9D1\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
      { "TARGET_NOT_FOUND", "{0}:{1} \uB300\uC0C1\uC774 Enterprise Manager\uC5D0 \uC5C6\uC2B5\uB2C8\uB2E4."},
      { "INITIATING_TARGET_CONFIG_COLLECT", "{0}:{1} \uB300\uC0C1\uC5D0 \uB300\uD55C \uAD6C\uC131 \uC218\uC9D1\uC744 \uCD08\uAE30\uD654\uD558\uB294 \uC911\uC785\uB2C8\uB2E4."},
      { "ERROR_VALIDATING_TARGET_CONFIG", "{0}:{1} \uB300\uC0C1\uC5D0 \uB300\uD55C \uAD6C\uC131\uC744 \uAC80\uC99D\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD - {2}"},
      { "INITIATING_TARGET_PRECHECKS", "{0}:{1} \uB300\uC0C1\uC5D0 \uB300\uD55C \uC0AC\uC804 \uAC80\uC0AC\uB97C \uCD08\uAE30\uD654\uD558\uB294 \uC911\uC785\uB2C8\uB2E4."},
      { "TARGET_PRECHECKS_SUCCESS", "{0}:{1} \uB300\uC0C1\uC5D0 \uB300\uD55C \uC0AC\uC804 \uAC80\uC0AC\uB97C \uC131\uACF5\uD588\uC2B5\uB2C8\uB2E4."},
      { "TARGET_PRECHECKS_FAILURE", "{0}:{1} \uB300\uC0C1\uC5D0 \uB300\uD55C \uC0AC\uC804 \uAC80\uC0AC\uAC00 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
      { "PRECHECKS_ERROR", "\uC0AC\uC804 \uAC80\uC0AC \uC911 \uC624\uB958 \uBC1C\uC0DD - {0}"}
      

  	};

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// Called by ListResourceBundle when it builds its lookup map on first use. Any key not
		// found in this table is then sought in the parent bundle, and if no bundle in the chain
		// has it, getString throws MissingResourceException.
		return contents;
	}

}
