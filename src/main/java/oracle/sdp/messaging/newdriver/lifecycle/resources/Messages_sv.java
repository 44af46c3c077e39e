/*
 * Supplies Swedish texts for the Messages bundle family; ListResourceBundle reads the rows
 * returned by getContents and answers lookups by key from them.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

public class Messages_sv extends ListResourceBundle
{
	public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

	public Messages_sv()
	{
	}

	@Override
	public Object[][] getContents()
	{
		return messages_;
	}

	/**
	 * A key missing here is searched for in the parent bundle, if any; the last two texts both end
	 * with a space that stays part of the returned string.
	 */
	private static final Object[][] messages_ = {
	  { "oracle.sdp.messaging.driver.description", "Körnings-MBean för drivrutin för meddelandehantering till mål-Discovery" },
	  { "oracle.sdp.messaging.driver.name", "Namn på drivrutin för meddelandehantering" },
	  { "oracle.sdp.messaging.driver.emtargettype", "Måltyp för drivrutin för meddelandehantering" },
	  { "oracle.sdp.messaging.driver.eminstanceprops", "Instansegenskaper för drivrutin för meddelandehantering" },
	  { "oracle.sdp.messaging.driver.emmemberof", "Drivrutin för meddelandehantering distribuerad den " },
	  { "oracle.sdp.messaging.driver.parent", "Drivrutin för meddelandehantering distribuerad den " }
	};
}
