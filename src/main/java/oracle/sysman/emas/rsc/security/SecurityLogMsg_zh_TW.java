/*
 * Supplies Traditional Chinese (Taiwan) text for security log messages as a ListResourceBundle.
 * Public String constants name the keys, and a static two-column table pairs each key with its
 * message. ResourceBundle.getBundle selects this class by its _zh_TW suffix when the requested
 * locale matches. On first lookup the bundle reads getContents to build its lookup map, after
 * which getString or getObject return the text for a constant's value. For some codes, EM entries
 * are joined by CAUSE and ACTION entries with the same number, which give the reason for the error
 * and what to do about it.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

public class SecurityLogMsg_zh_TW extends ListResourceBundle {

	 /**
	  * Keys for codes 01051 through 01079 use a hyphen in their value (EM-01051), while the
	  * constant names use an underscore, so a lookup by literal string must use the hyphen form.
	  * CAUSE and ACTION keys exist only for codes 01052, 01053, 01055 and 01061.
	  */
	 public static final String EM_01051         = "EM-01051";
	 public static final String EM_01052         = "EM-01052";
	 public static final String CAUSE01052       = "CAUSE-01052";
	 public static final String ACTION01052      = "ACTION-01052";
	 public static final String EM_01053         = "EM-01053";
	 public static final String CAUSE01053       = "CAUSE-01053";
	 public static final String ACTION01053      = "ACTION-01053";
	 public static final String EM_01054         = "EM-01054";
	 public static final String EM_01055         = "EM-01055";
	 public static final String CAUSE01055       = "CAUSE-01055";
	 public static final String ACTION01055      = "ACTION-01055";
	 public static final String EM_01056         = "EM-01056";
	 public static final String EM_01057         = "EM-01057";
	 public static final String EM_01058         = "EM-01058";
	 public static final String EM_01059         = "EM-01059";
	 public static final String EM_01060         = "EM-01060";
	 public static final String EM_01061         = "EM-01061";
	 public static final String CAUSE01061       = "CAUSE-01061";
	 public static final String ACTION01061      = "ACTION-01061";
	 public static final String EM_01062         = "EM-01062";
	 public static final String EM_01063         = "EM-01063";
	 public static final String EM_01064         = "EM-01064";
	 public static final String EM_01065         = "EM-01065";
	 public static final String EM_01066         = "EM-01066";
	 public static final String EM_01067         = "EM-01067";
	 public static final String EM_01068         = "EM-01068";
	 public static final String EM_01069         = "EM-01069";
	 public static final String EM_01070         = "EM-01070";
	 public static final String EM_01071         = "EM-01071";
	 public static final String EM_01072         = "EM-01072";
	 public static final String EM_01073         = "EM-01073";
	 public static final String EM_01074         = "EM-01074";
	 public static final String EM_01075         = "EM-01075";
	 public static final String EM_01076         = "EM-01076";
	 public static final String EM_01077         = "EM-01077";
	 public static final String EM_01078         = "EM-01078";
	 public static final String EM_01079         = "EM-01079";
	 /**
	  * From 01101 onward, the key values use an underscore (EM_01101) instead of the hyphen used
	  * by the earlier codes, so the stored key matches the constant name exactly. None of the
	  * codes 01101 through 01127 has CAUSE or ACTION entries.
	  */
	 public static final String EM_01101         = "EM_01101";
	 public static final String EM_01102         = "EM_01102";
	 public static final String EM_01103         = "EM_01103";
	 public static final String EM_01104         = "EM_01104";
	 public static final String EM_01105         = "EM_01105";
	 public static final String EM_01106         = "EM_01106";
	 public static final String EM_01107         = "EM_01107";
	 public static final String EM_01108         = "EM_01108";
	 public static final String EM_01109         = "EM_01109";
     public static final String EM_01110         ="EM_01110";
     public static final String EM_01111         ="EM_01111";
     public static final String EM_01112         ="EM_01112";
     public static final String EM_01113         ="EM_01113";
     public static final String EM_01114         ="EM_01114";
     public static final String EM_01115         ="EM_01115";
     public static final String EM_01116         ="EM_01116";
     public static final String EM_01117         ="EM_01117";
     public static final String EM_01118         ="EM_01118";
     public static final String EM_01119         ="EM_01119";
     public static final String EM_01120         ="EM_01120";
     public static final String EM_01121         ="EM_01121";
     public static final String EM_01122         ="EM_01122";
     public static final String EM_01123         ="EM_01123";
     public static final String EM_01124         ="EM_01124";
     public static final String EM_01125         ="EM_01125";
     public static final String EM_01126         ="EM_01126";
     public static final String EM_01127         ="EM_01127";
 	 /**
 	  * Each row is {key, value}. ListResourceBundle copies the rows into a map on first lookup, so
 	  * a null key or value here throws NullPointerException, and a repeated key keeps only the
 	  * later row's value. The first row maps a key shaped like a qualified class name to an empty
 	  * string rather than to a message; every other key is one of the constants above. Messages
 	  * containing {0} hold a MessageFormat-style slot, such as an application name or credential
 	  * key, for the caller to fill, and the bundle returns that text unformatted.
 	  */
 	 private static final Object[][] contents = {
			 {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
			 {EM_01051, "起始模型物件時發生錯誤."},
			 {EM_01052,  "查詢 OPSS 應用程式原則 MBean 物件名稱時發生錯誤."},
	         {CAUSE01052, "WebLogic 受管理伺服器停止作用."},
			 {ACTION01052, "確認受管理伺服器已經啟動並在執行中."},
			 {EM_01053,  "原則存放區中沒有應用程式分割項目 {0} 存在."},
			 {CAUSE01053,  "沒有用以存取原則存放區中原則之應用程式分割 ID 的資料."},
			 {ACTION01053,  "檢查在設定 Fusion MiddleWare Control 應用程式部署精靈安全作業時提供的應用程式分割 ID 資料."},
			 {EM_01054,  "查詢應用程式 {0} 的應用程式原則時發生錯誤."},
			 {EM_01055, "查詢 OPSS 系統原則 MBean 物件名稱時發生錯誤." },
             {CAUSE01055, "WebLogic 受管理伺服器停止作用." },
	         {ACTION01055, "確認受管理伺服器已經啟動並在執行中."},
			 {EM_01056, "查詢原則存放區中的系統原則時發生錯誤." },
             {EM_01057,  "撤銷應用程式 {0} 的應用程式原則時發生錯誤." },
			 {EM_01058, "撤銷系統原則時發生錯誤"},
			 {EM_01059, "查詢應用程式 {0} 的應用程式角色時發生錯誤." },
			 {EM_01060, "移除應用程式原則的應用程式角色 {0} 時發生錯誤."},
			 {EM_01061, "查詢 OPSS 證明資料存放區 MBean 物件名稱時發生錯誤." },
	         {CAUSE01061, "WebLogic 受管理伺服器停止作用." },
		     {ACTION01061,  "確認受管理伺服器已經啟動並在執行中."},
		     {EM_01062,  "查詢證明資料存放區中的證明資料時發生錯誤."},
		     {EM_01063, "建立新證明資料對應 {0} 時發生錯誤." },
		     {EM_01064, "建立新證明資料金鑰 {0} 時發生錯誤." },
		     {EM_01065, "證明資料存放區中已經有證明資料金鑰 {0} 存在." },
		     {EM_01066, "查詢證明資料存放區中的證明資料對應時發生錯誤."},
		     {EM_01067, "證明資料存放區中沒有證明資料金鑰 {0} 存在." },
		     {EM_01068,"刪除證明資料金鑰 {0} 時發生錯誤."},
		     {EM_01069, "更新證明資料金鑰 {0} 時發生錯誤."},
		     {EM_01070, "刪除證明資料對應 {0} 時發生錯誤."},
		     {EM_01071,  "證明資料存放區中沒有證明資料對應 {0} 存在." },
             {EM_01072, "驗證證明資料對應時發生錯誤."},
		     {EM_01073,  "驗證證明資料金鑰時發生錯誤."},
		     {EM_01074,  "查詢原則存放區中的應用程式角色 {0} 時發生錯誤. " },
		     {EM_01075,  "更新現有應用程式角色的描述和顯示名稱時發生錯誤." },
		     {EM_01076, "更新現有應用程式角色 {0} 的成員身分時發生錯誤." },
		     {EM_01077,"從 JPS 組態擷取所有登入模組名稱時發生錯誤."},
		     {EM_01078, "取得預設安全相關資訊環境時發生錯誤."},
		     {EM_01079, "進行樣式比對時發生錯誤."},
             {EM_01101, "建立 OPSS 金鑰存放區 MBean 物件名稱時發生錯誤." },
             {EM_01102, "查詢是否已設定金鑰存放區時發生錯誤."},
             {EM_01103, "金鑰存放區清單中的結果無效."},
             {EM_01104, "查詢金鑰存放區清單時發生錯誤."},
             {EM_01105,"刪除金鑰存放區時發生錯誤." },
             {EM_01106,"變更密碼時發生錯誤."},
             {EM_01107,"驗證密碼時發生錯誤." },
             {EM_01108,"建立金鑰存放區時發生錯誤." },
             {EM_01109,"授予權限給金鑰存放區時發生錯誤."},
             {EM_01110,"檢查有效密碼時發生錯誤."},
             {EM_01111,"取得支援的金鑰大小時發生錯誤." },
             {EM_01112,"擷取別名時發生錯誤."},
             {EM_01113,"取得指紋時發生錯誤." },
             {EM_01114, "擷取多個憑證時發生錯誤."},
             {EM_01115,"擷取憑證時發生錯誤." },
             {EM_01116,"產生金鑰組時發生錯誤."},
             {EM_01117,"產生憑證簽署要求時發生錯誤."},
             {EM_01118,"匯入憑證時發生錯誤."},
             {EM_01119,"匯出憑證時發生錯誤." },
             {EM_01120, "刪除憑證時發生錯誤."},
             {EM_01121, "變更金鑰密碼時發生錯誤."},
             {EM_01122, "取得即將過期/已過期的憑證時發生錯誤." },
             {EM_01123,"擷取示範 CA 簽署憑證的發照者名稱時發生錯誤." },
             {EM_01124, "建立元件 MBean 物件名稱時發生錯誤."},
             {EM_01125, "將金鑰存放區匯出至公事包時發生錯誤."},
             {EM_01126, "設定/取消設定公事包密碼時發生錯誤."},
             {EM_01127, "判斷公事包是否受密碼保護時發生錯誤."},
    };

  /**
   * Widens the inherited protected method to public and returns the shared static array itself,
   * not a copy. A caller that writes into the returned array therefore changes what any later call
   * to this method returns.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

}
