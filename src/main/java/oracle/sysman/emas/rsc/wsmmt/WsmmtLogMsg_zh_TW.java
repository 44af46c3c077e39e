/*
 * Supplies Traditional Chinese texts for the log message keys as a ListResourceBundle, found
 * through the zh_TW locale suffix of its class name. The constants name the keys, contents pairs
 * them with texts, and getContents returns that table so ListResourceBundle can build its key map
 * lazily. Keys not present here resolve through any parent bundle.
 */
package oracle.sysman.emas.rsc.wsmmt;

import java.util.ListResourceBundle;

public class WsmmtLogMsg_zh_TW extends ListResourceBundle {
	/**
	 * Constant names drop the hyphen that the key strings keep; for example, EM_00301 holds
	 * "EM-00301", which is what the table and lookups use.
	 */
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
	 * Seventeen constants share the value "OBSOLETE", so nineteen rows in contents (these plus two
	 * literal ones) collapse into a single map key. Its value is the last row written, the port
	 * lookup text with {0}.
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
	 * Paired with itself in contents, so retrieving this key returns the same class name string.
	 */
	public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
	private static final Object[][] contents = new Object[][]{
		{ EM_00301,
			"從目標應用程式擷取資料時發生錯誤."},
		{ EM_00302,
			"從 Oracle WebLogic 伺服器網域中的目標伺服器擷取資料時發生錯誤."},
		{ EM_00303,
			"尋找目標應用程式的 Web 服務端點時發生錯誤."},
			
		{ EM_00304,
			"在 MAS 的 MBean {1} 上呼叫作業 {0} 時發生錯誤."},
		{ EM_00305,
			"為 MAS 中的 MBean {0} 建立查詢時發生錯誤."},
		{ EM_00306,
			"更新 MBean {1} 的 MBean 屬性 {0} 時發生錯誤."},
		{ EM_00307,
			"擷取應用程式 {1} 之測量結果表格 {0} 的測量結果資料時發生錯誤"},
		{ EM_00308,
			"啟動「Web 服務監督」時發生錯誤."},
		{ EM_00309,
			"停用/啟用原則參照 {0} 時發生錯誤."},

		{ EM_00310,
			"擷取應用程式 {1} 之 Web 服務連接埠 {0} 的原則資訊時發生錯誤."},
		{EM_00311,
			"擷取應用程式 {2} 的 Web 服務連接埠 {1} 之原則 {0} 的原則版本資訊時發生錯誤."},
		{ EM_00312,
			"連接埠 {1} 的屬性 {0} 組態變更成功. 舊的值:{1}  新的值:{2}"},
		{ EM_00313,
			"已經停用應用程式 {2} 之連接埠 {1} 的原則參照 {0}."},
		{EM_00314,
			"已經啟用應用程式 {2} 之連接埠 {1} 的原則參照 {0}."},	
		
		{ EM_00315,
			"開始監督類型為 {1} 的目標 {0}"},		
	    { EM_00316,
			"監督「Web 服務」時發生錯誤."},	
		{ EM_00317,
			"監督應用程式 {0} 的「Web 服務」時發生錯誤."},
		{ EM_00318,
			"取得目標資訊時發生錯誤."},
		{ EM_00319,
			"取得名稱為 {0} 的 Mbean 物件時發生錯誤."},
		{ EM_00320,
			"更新屬性 {0} 時發生錯誤."},
			
		{ "OBSOLETE",
			"取得權限時發生錯誤."},
		{ "OBSOLETE",
			"尋找名稱為 {0} 的連接埠時發生錯誤."},
		
		
		// other messages	
		{ CAUSE00301,
			"目標應用程式已關閉."},
		{ CAUSE00302,
			"目標 WebLogic 伺服器已關閉."},
		{ CAUSE00303,
			"目標應用程式已關閉."},

		{ ACTION00301,
			"確定目標應用程式在執行中."},
		{ ACTION00302,
			"確定目標伺服器已經啟動並在執行中."},
		{ ACTION00303,
			"確定目標應用程式在執行中."},

		{ OJDL, OJDL },
	};

	/**
	 * Hands back the static table itself; ListResourceBundle consumes it when first loading
	 * lookups.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
