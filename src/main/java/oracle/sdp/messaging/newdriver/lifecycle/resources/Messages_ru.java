/*
 * Supplies Russian texts for the Messages bundle family; ListResourceBundle calls getContents once
 * and indexes the key/text rows, so getString lookups for the Russian locale resolve here.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

public class Messages_ru extends ListResourceBundle
{
	public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

	/**
	 * ResourceBundle.getBundle creates bundle classes reflectively, so this public no-argument
	 * constructor must stay.
	 */
	public Messages_ru()
	{
	}

	@Override
	public Object[][] getContents()
	{
		return messages_;
	}

	/**
	 * Each row is a key, then its text; the keys must match the base bundle's keys.
	 */
	private static final Object[][] messages_ = {
	  { "oracle.sdp.messaging.driver.description", "Исполняемый MBean для обнаружения адресата драйвером обмена сообщениями" },
	  { "oracle.sdp.messaging.driver.name", "Имя драйвера обмена сообщениями" },
	  { "oracle.sdp.messaging.driver.emtargettype", "Тип адресата для драйвера обмена сообщениями" },
	  { "oracle.sdp.messaging.driver.eminstanceprops", "Свойства экземпляра драйвера обмена сообщениями" },
	  { "oracle.sdp.messaging.driver.emmemberof", "Драйвер обмена сообщениями развернут на" },
	  { "oracle.sdp.messaging.driver.parent", "Драйвер обмена сообщениями развернут на" }
	};
}
