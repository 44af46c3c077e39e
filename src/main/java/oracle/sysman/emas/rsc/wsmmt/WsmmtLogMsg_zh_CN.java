/*
 * Holds the Simplified Chinese texts for the same log message keys as a ListResourceBundle for the
 * zh_CN locale. Its constants are the keys, and contents is the key/text table that getContents
 * passes to ListResourceBundle, which turns it into a lookup map the first time a key is
 * requested.
 */
package oracle.sysman.emas.rsc.wsmmt;

import java.util.ListResourceBundle;

public class WsmmtLogMsg_zh_CN extends ListResourceBundle {
	public static final String EM_00301 = "EM-00301";
	public static final String EM_00302 = "EM-00302";
	public static final String EM_00303 = "EM-00303";
	
	public static final String CAUSE00301 = "CAUSE-00301";
	public static final String CAUSE00302 = "CAUSE-00302";
	public static final String CAUSE00303 = "CAUSE-00303";
	public static final String ACTION00301 = "ACTION-00301";
	public static final String ACTION00302 = "ACTION-00302";
	public static final String ACTION00303 = "ACTION-00303";
	
	/**
	 * Each of these constants equals "OBSOLETE", so the seventeen rows they key and the two
	 * literal "OBSOLETE" rows share one map entry. Because later puts overwrite earlier ones, a
	 * lookup of "OBSOLETE" gives the final row, about finding a port named {0}.
	 */
	public static final String EM_00304 = "OBSOLETE";
	public static final String EM_00305 = "OBSOLETE";
	public static final String EM_00306 = "OBSOLETE";
	public static final String EM_00307 = "OBSOLETE";
	public static final String EM_00308 = "OBSOLETE";
	public static final String EM_00309 = "OBSOLETE";
	public static final String EM_00310 = "OBSOLETE";
	public static final String EM_00311 = "OBSOLETE";
	public static final String EM_00312 = "OBSOLETE";
	public static final String EM_00313 = "OBSOLETE";
	public static final String EM_00314 = "OBSOLETE";
	public static final String EM_00315 = "OBSOLETE";
	public static final String EM_00316 = "OBSOLETE";
	public static final String EM_00317 = "OBSOLETE";
	public static final String EM_00318 = "OBSOLETE";
	public static final String EM_00319 = "OBSOLETE";
	public static final String EM_00320 = "OBSOLETE";
	

	/**
	 * Listed in contents with itself as its own value, so looking it up by key yields this class
	 * name unchanged.
	 */
	public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
	/**
	 * Rows with placeholders like {0} are stored as plain strings; the bundle does no formatting,
	 * leaving argument substitution to the code that reads them.
	 */
	private static final Object[][] contents = new Object[][]{
		{ EM_00301,
			"从目标应用程序中提取数据时出错。"},
		{ EM_00302,
			"从 Oracle WebLogic 服务器域的目标服务器中提取数据时出错。"},
		{ EM_00303,
			"为目标应用程序搜索 Web 服务端点时出错。"},
			
		{ EM_00304,
			"调用 MAS 中 MBean {1} 上的操作 {0} 时出错。"},
		{ EM_00305,
			"对 MAS 中的 MBean {0} 进行查询时出错。"},
		{ EM_00306,
			"更新 MBean {1} 的 MBean 属性 {0} 时出错。"},
		{ EM_00307,
			"检索应用程序 {1} 的度量表 {0} 中的度量数据时出错"},
		{ EM_00308,
			"启动 Web 服务监视时出错。"},
		{ EM_00309,
			"禁用/启用策略引用 {0} 时出错。"},

		{ EM_00310,
			"检索应用程序 {1} 上 Web 服务端口 {0} 的策略信息时出错。"},
		{EM_00311,
			"检索应用程序 {2} 上 Web 服务端口 {1} 的策略 {0} 的策略版本信息时出错。"},
		{ EM_00312,
			"端口 {1} 上的属性 {0} 的配置更改成功。旧值: {1} 新值: {2}"},
		{ EM_00313,
			"应用程序 {2} 的端口 {1} 上的策略引用 {0} 已禁用。"},
		{EM_00314,
			"应用程序 {2} 的端口 {1} 上的策略引用 {0} 已启用。"},	
		
		{ EM_00315,
			"开始监视类型为 {1} 的监视目标 {0}"},		
	    { EM_00316,
			"监视 Web 服务时出错。"},	
		{ EM_00317,
			"为应用程序 {0} 监视 Web 服务时出错。"},
		{ EM_00318,
			"获取目标信息时出错。"},
		{ EM_00319,
			"获取名为 {0} 的 mbean 对象时出错。"},
		{ EM_00320,
			"更新属性 {0} 时出错。"},
			
		{ "OBSOLETE",
			"获取权限时出错。"},
		{ "OBSOLETE",
			"查找名为 {0} 的端口时出错。"},
		
		
		// other messages	
		{ CAUSE00301,
			"目标应用程序已关闭。"},
		{ CAUSE00302,
			"目标 WebLogic 服务器已关闭。"},
		{ CAUSE00303,
			"目标应用程序已关闭。"},

		{ ACTION00301,
			"请确保目标应用程序正在运行。"},
		{ ACTION00302,
			"请确保目标服务器已启动且正在运行。"},
		{ ACTION00303,
			"请确保目标应用程序正在运行。"},

		{ OJDL, OJDL },
	};

	/**
	 * Returns the same static array on every call rather than a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
