/*
 * Supplies Thai texts for the Messages bundle family as a ListResourceBundle whose getContents
 * returns the key/text table used for lookups.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

public class Messages_th extends ListResourceBundle
{
	/**
	 * Same base name as the other locale variants; getBundle appends the locale suffix, th here,
	 * to reach this class.
	 */
	public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

	public Messages_th()
	{
	}

	@Override
	public Object[][] getContents()
	{
		return messages_;
	}

	/**
	 * The emmemberof and parent keys share one text.
	 */
	private static final Object[][] messages_ = {
	  { "oracle.sdp.messaging.driver.description", "MBean รันไทม์สำหรับการค้นหาเป้าหมายของไดรเวอร์การส่งข้อความ" },
	  { "oracle.sdp.messaging.driver.name", "ชื่อไดรเวอร์การส่งข้อความ" },
	  { "oracle.sdp.messaging.driver.emtargettype", "ประเภทเป้าหมายของไดรเวอร์การส่งข้อความ" },
	  { "oracle.sdp.messaging.driver.eminstanceprops", "คุณสมบัติอินสแตนซ์ของไดรเวอร์การส่งข้อความ" },
	  { "oracle.sdp.messaging.driver.emmemberof", "ใช้งานไดรเวอร์การส่งข้อความ" },
	  { "oracle.sdp.messaging.driver.parent", "ใช้งานไดรเวอร์การส่งข้อความ" }
	};
}
