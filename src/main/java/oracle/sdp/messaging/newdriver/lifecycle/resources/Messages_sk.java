/*
 * Supplies Slovak texts for the Messages bundle family by handing ListResourceBundle a table of
 * key/text rows that it turns into lookups.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

public class Messages_sk extends ListResourceBundle
{
	/**
	 * Base name for ResourceBundle.getBundle; the sk suffix on this class name is what selects it
	 * for Slovak locales.
	 */
	public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

	public Messages_sk()
	{
	}

	@Override
	public Object[][] getContents()
	{
		// Returns the shared static table itself.
		return messages_;
	}

	private static final Object[][] messages_ = {
	  { "oracle.sdp.messaging.driver.description", "Runtime MBean pre zisťovanie cieľov ovládača spracovania správ" },
	  { "oracle.sdp.messaging.driver.name", "Názov ovládača spracovania správ" },
	  { "oracle.sdp.messaging.driver.emtargettype", "Typ cieľa ovládača spracovania správ" },
	  { "oracle.sdp.messaging.driver.eminstanceprops", "Vlastnosti inštancie ovládača spracovania správ" },
	  { "oracle.sdp.messaging.driver.emmemberof", "Ovládač spracovania správ nasadený na" },
	  { "oracle.sdp.messaging.driver.parent", "Ovládač spracovania správ nasadený na" }
	};
}
