/*
 * Holds the English text for the RUEI instance list, the three discovery steps tagged P1 to P3 and
 * two alert messages, as key and text pairs that ResourceBundle searches by key. A caller must
 * pass the exact key string, because getString throws MissingResourceException for a key that no
 * bundle in the chain holds.
 */
package oracle.sysman.emas.rsc.ruei;

import java.util.ListResourceBundle;

/**
 * It has no locale suffix, so getBundle uses it as the base bundle when no locale-specific variant
 * exists.
 */
public class RueiMsg extends ListResourceBundle
{
	/**
	 * This override is public, so any class can read the raw pairs; ListResourceBundle reads them
	 * once, on the first lookup, to build its map.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * A null key or text makes building that map throw NullPointerException, and a repeated key
	 * keeps only its later row. RUEI_ALERT_EVENT_FAIL uses MessageFormat slots {0} to {6}, so
	 * formatting it takes seven arguments.
	 */
	static final Object[][] contents =
	{
		{ "RUEI_HEADER_TEXT", "Real User Experience Insight (RUEI)"},
		{ "RUEI_LIST_MESSAGE", "List of RUEI Instances and their availability for the last 24 hours."	},
		{ "DISCOVER_RUEI_LINK", "Discover RUEI..."},
		{ "OVERVIEW_RUEI", "RUEI Overview" },
		{ "COL_RUEI_INSTANCE", "RUEI Instance" },
		{ "COL_RUEI_HOST", "Host" },
		{ "COL_RUEI_PORT", "Port" },
		{ "COL_RUEI_STATUS", "Status" },
		{ "COL_RUEI_VERSION", "Version" },
		{ "COL_RUEI_AVAILABILITY", "Availability" },
		{ "RUEI_P1_HEADER_TEXT", "Discover RUEI Instance: Find Targets"},
		{ "RUEI_P1_OUTPUT_TEXT", "Enterprise Manager can be configured to manage the RUEI instances."
										+ " For adding a secured RUEI instance, select 'SSL'"},
		{ "RUEI_P1_HOSTNAME","Host" },
		{ "RUEI_P1_PORT", "Port" },
		{ "RUEI_P1_WS_URL", "Web Service URL" },
		{ "RUEI_P1_SSL", "SSL"},
		{ "RUEI_P1_USERNAME", "RUEI User Name" },
		{ "RUEI_P1_PASSWORD", "RUEI Password" },
		{ "RUEI_P1_UNIQ_ID", "Unique RUEI Identifier" },
		{ "RUEI_P1_AGENT_URL" , "Agent URL"},
		{ "RUEI_P1_DISCOVER_BTN", "Discover"},
		{ "RUEI_P1_CANCEL_BTN", "Cancel"},
		{ "RUEI_P2_HEADER_TEXT", "Discover RUEI Instance: View Targets" },
		{ "RUEI_P2_OUTPUT_TEXT", "Following are the targets found under the discovered RUEI Instance."
										+ " Click 'Add Targets' to have these targets monitored by Enterprise Manager. "
										+ "This will also create a RUEI System." },
		{ "RUEI_P2_TGTS_FOUND", "Targets Found" },
		{ "RUEI_P2_COL_TBL_SUMMARY", "List of RUEI Components" },
		{ "RUEI_P2_COL_TGT_NAME", "Target Name" },
		{ "RUEI_P2_COL_TGT_TYPE", "Target Type" },
		{ "RUEI_P2_COL_TGT_HOST", "Host" },
		{ "RUEI_P2_BACK_BTN", "Back" },
		{ "RUEI_P2_CANCEL_BTN", "Cancel" },
		{ "RUEI_P2_ADD_TARGETS_BTN", "Add Targets" },
		{ "RUEI_P3_HEADER_TEXT", "Discover RUEI Instance: Results" },
		{ "RUEI_P3_OUTPUT_TEXT1", "The targets of this RUEI Instance have been successfully added to Enterprise Manager." },
		{ "RUEI_P3_OUTPUT_TEXT2", "If targets are later removed from the RUEI Instance,"
										+ " you can delete them from the All Targets page or the Agent page." },
		{ "RUEI_P3_OK_BTN", "OK" },
		{ "RUEI_PAGE_TITLE", "Discover RUEI" },

		{ "RUEI_ALERT_EVENT_FAIL", "RUEI KPI {0} in category {1} based on {2} has been triggered {3} (threshold {4} with {5}) while using filters {6}" },
		{ "RUEI_ALERT_EVENT_OK", "RUEI KPI {0} has been cleared" },
	
	};
}
