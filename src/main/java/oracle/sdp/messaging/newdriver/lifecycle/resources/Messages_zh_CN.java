/*
 * Supplies Simplified Chinese texts, selected for the zh_CN locale, to the Messages bundle family
 * through ListResourceBundle's key/text table.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

public class Messages_zh_CN extends ListResourceBundle
{
	public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

	/**
	 * Kept public and argument-free so ResourceBundle.getBundle can instantiate it.
	 */
	public Messages_zh_CN()
	{
	}

	@Override
	public Object[][] getContents()
	{
		return messages_;
	}

	/**
	 * The emmemberof and parent keys map to the same text.
	 */
	private static final Object[][] messages_ = {
	  { "oracle.sdp.messaging.driver.description", "消息传送驱动程序目标搜索的运行时 MBean" },
	  { "oracle.sdp.messaging.driver.name", "消息传送驱动程序名" },
	  { "oracle.sdp.messaging.driver.emtargettype", "消息传送驱动程序目标类型" },
	  { "oracle.sdp.messaging.driver.eminstanceprops", "消息传送驱动程序实例属性" },
	  { "oracle.sdp.messaging.driver.emmemberof", "消息传送驱动程序部署位置" },
	  { "oracle.sdp.messaging.driver.parent", "消息传送驱动程序部署位置" }
	};
}
