/*
 * Supplies Traditional Chinese texts, selected for the zh_TW locale, to the Messages bundle family
 * via the table returned by getContents.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

public class Messages_zh_TW extends ListResourceBundle
{
	/**
	 * Base name for getBundle, which appends _zh_TW to reach this class.
	 */
	public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

	public Messages_zh_TW()
	{
	}

	@Override
	public Object[][] getContents()
	{
		// Returns the static table directly, not a copy.
		return messages_;
	}

	private static final Object[][] messages_ = {
	  { "oracle.sdp.messaging.driver.description", "訊息驅動程式目標尋找的程式實際執行 MBean" },
	  { "oracle.sdp.messaging.driver.name", "訊息驅動程式名稱" },
	  { "oracle.sdp.messaging.driver.emtargettype", "訊息驅動程式目標類型" },
	  { "oracle.sdp.messaging.driver.eminstanceprops", "訊息驅動程式執行處理特性" },
	  { "oracle.sdp.messaging.driver.emmemberof", "訊息驅動程式建置位置" },
	  { "oracle.sdp.messaging.driver.parent", "訊息驅動程式建置位置" }
	};
}
