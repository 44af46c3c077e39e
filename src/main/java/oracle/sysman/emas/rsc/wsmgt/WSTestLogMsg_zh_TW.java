/*
 * Supplies the Traditional Chinese text for the EM-, CAUSE- and ACTION- keys 00451 through 00459
 * shared with the Portuguese and Simplified Chinese classes. It is a ListResourceBundle that
 * ResourceBundle.getBundle selects by its _zh_TW suffix. getContents hands the base class the key
 * and value pairs that back every getString call.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

public class WSTestLogMsg_zh_TW
  extends ListResourceBundle
{
  /**
   * These constants must match the keys in contents character for character; a mismatch leaves the
   * lookup to fall back to a parent bundle or throw MissingResourceException.
   */
  public static final String EM_00451 = "EM-00451";
  public static final String CAUSE00451 = "CAUSE-00451";
  public static final String ACTION00451 = "ACTION-00451";
  public static final String EM_00452 = "EM-00452";
  public static final String CAUSE00452 = "CAUSE-00452";
  public static final String ACTION00452 = "ACTION-00452";
  public static final String EM_00453 = "EM-00453";
  public static final String CAUSE00453 = "CAUSE-00453";
  public static final String ACTION00453 = "ACTION-00453";
  public static final String EM_00454 = "EM-00454";
  public static final String CAUSE00454 = "CAUSE-00454";
  public static final String ACTION00454 = "ACTION-00454";
  public static final String EM_00455 = "EM-00455";
  public static final String CAUSE00455 = "CAUSE-00455";
  public static final String ACTION00455 = "ACTION-00455";
  public static final String EM_00456 = "EM-00456";
  public static final String CAUSE00456 = "CAUSE-00456";
  public static final String ACTION00456 = "ACTION-00456";
  public static final String EM_00457 = "EM-00457";
  public static final String CAUSE00457 = "CAUSE-00457";
  public static final String ACTION00457 = "ACTION-00457";
  public static final String EM_00458 = "EM-00458";
  public static final String CAUSE00458 = "CAUSE-00458";
  public static final String ACTION00458 = "ACTION-00458";
  public static final String EM_00459 = "EM-00459";
  public static final String CAUSE00459 = "CAUSE-00459";
  public static final String ACTION00459 = "ACTION-00459";
  /**
   * A class name stored as both key and value, so looking it up returns the name unchanged.
   */
  public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
  /**
   * Every value is a String, and each key appears once; ListResourceBundle throws
   * NullPointerException on a null key or value while loading. The EM text repeats for 00453 and
   * 00454 and again for 00455 and 00456, so the CAUSE and ACTION entries are what separate each
   * pair.
   */
  private static final Object[][] contents = { { "EM-00451", "無法存取 WSDL" }, { "CAUSE-00451", "無效的 WSDL 位置或無法存取 WSDL" }, { "ACTION-00451", "請確定提供有效的 WSDL 位置. 如果位置有效, 請確定可以存取 WSDL. 此外, 請確定您具有使用使用者名稱和密碼存取 WSDL 的權限." }, { "EM-00452", "無法剖析 WSDL 檔案" }, { "CAUSE-00452", "無效的 WSDL 內容" }, { "ACTION-00452", "確定 WSDL 的語法和語意均正確無誤." }, { "EM-00453", "無法呼叫作業" }, { "CAUSE-00453", "無效的輸入引數" }, { "ACTION-00453", "請確定提供必要的輸入引數值, 而且值的類型正確 (例如, 整數、字串等等)." }, { "EM-00454", "無法呼叫作業" }, { "CAUSE-00454", "無法讀取所選作業的 SOAP 動作" }, { "ACTION-00454", "請確定設定正確的「SOAP 動作」值." }, { "EM-00455", "無法將檢視從「XML 檢視」變更為「樹狀結構檢視」" }, { "CAUSE-00455", "XML 格式的有效負載內容無效" }, { "ACTION-00455", "請確定提供有效的有效負載來進行剖析, 並且檢查是否有任何必要的標記遺漏或損壞." }, { "EM-00456", "無法將檢視從「XML 檢視」變更為「樹狀結構檢視」" }, { "CAUSE-00456", "無效的輸入引數" }, { "ACTION-00456", "請確定提供必要的輸入引數值, 而且值的類型正確 (例如, 整數、字串等等)." }, { "EM-00457", "無法從金鑰存放區載入金鑰別名" }, { "CAUSE-00457", "無效的金鑰存放區資訊" }, { "ACTION-00457", "請確定提供有效的金鑰存放區位置和密碼." }, { "EM-00458", "無法從 WSDL 取得相容的從屬端原則" }, { "CAUSE-00458", "無法存取 WSDL, 或者您沒有取得原則的權限." }, { "ACTION-00458", "請確定您具有取得從屬端原則的權限." }, { "EM-00459", "無法以伺服器 IP 位址更新 URL." }, { "CAUSE-00459", "無法使用伺服器的 IP 位址, 因為資料庫連線失敗或遺漏目標資訊." }, { "ACTION-00459", "請確定以伺服器 IP 位址順利找到目標." }, { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "oracle.core.ojdl.logging.MessageIdKeyResourceBundle" } };
  
  /**
   * Returns the static array that ListResourceBundle loads into its lookup map the first time a
   * key is requested.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
