/*
 * Supplies Turkish texts for the Messages bundle family; ListResourceBundle loads the rows from
 * getContents and resolves each key lookup against them.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

public class Messages_tr extends ListResourceBundle
{
	public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

	public Messages_tr()
	{
	}

	@Override
	public Object[][] getContents()
	{
		return messages_;
	}

	/**
	 * Keys must be unique within the table, because a repeated key would replace the earlier row's
	 * text when the rows are indexed.
	 */
	private static final Object[][] messages_ = {
	  { "oracle.sdp.messaging.driver.description", "Mesajlaşma Sürücüsü Hedefi Bulma için çalıştırma zamanı MBean'i" },
	  { "oracle.sdp.messaging.driver.name", "Mesajlaşma Sürücüsü Adı" },
	  { "oracle.sdp.messaging.driver.emtargettype", "Mesajlaşma Sürücüsü Hedef Türü" },
	  { "oracle.sdp.messaging.driver.eminstanceprops", "Mesajlaşma Sürücüsü Anı Nitelikleri" },
	  { "oracle.sdp.messaging.driver.emmemberof", "Mesajlaşma Sürücüsü Dağıtımı" },
	  { "oracle.sdp.messaging.driver.parent", "Mesajlaşma Sürücüsü Dağıtımı" }
	};
}
