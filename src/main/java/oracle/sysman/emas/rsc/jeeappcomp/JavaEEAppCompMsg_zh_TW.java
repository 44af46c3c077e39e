/*
 * Supplies Traditional Chinese (Taiwan) text for the labels, instructions and error messages of a
 * screen that uploads or references files for a Java EE application component. As a
 * ListResourceBundle, it is located by ResourceBundle.getBundle through its zh_TW suffix when that
 * locale is requested. The lookup calls getContents to build its key map, and any key not listed
 * here falls back to a parent bundle. The static table is the only state.
 */
package oracle.sysman.emas.rsc.jeeappcomp;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese messages for Java EE application components.
 */
public class JavaEEAppCompMsg_zh_TW extends ListResourceBundle
{
  /**
   * Each row pairs a string key with its translated value. A null key or value makes
   * ListResourceBundle throw NullPointerException when it builds its lookup, and a repeated key
   * keeps only the later row. Values with {n} placeholders are patterns in the MessageFormat
   * style, where a doubled quote '' stands for one literal quote. For example,
   * AGENT_LOC_NOT_ACCESS_ERR numbers its arguments {0} through {7}, so a caller passes eight
   * arguments in that order. The trailing comma after the last row is legal in a Java array
   * initializer.
   */
  static final Object[][] contents =
  {
    {"NAME_COL", "名稱"},
    {"STATUS_COL", "狀態"},
    {"NO_FILES_SET", "沒有檔案與此實體關聯."},
    {"FILE_SIZE", "大小"},
    {"MIME_TYPE", "MIME 類型"},
    {"UPLOAD_FILES", "上傳檔案"},
    {"REFER_TO_FILES", "參照檔案"},
    {"FILE_SOURCE_LBL", "檔案來源"},
    {"UPLOAD_FROM_LOCAL_LBL", "本機機器"},
    {"UPLOAD_FROM_AGENT_LBL", "代理程式機器"},
    {"HOST_NAME", "主機"},
    {"SELECT_HOST_DESC", "選取來源主機."},
    {"SELECT_STRGE_LOC_LBL", "選取儲存體位置."},
    {"OMS_CONF_LOC", "上傳位置"},
    {"REMOVE_LBL", "移除"},
    {"NO_NEW_FILES", "尚未新增新檔案."},
    {"UPLOAD_TABL_SUMR2", "此表格顯示要上傳至此實體的所有檔案."},
    {"SRC_PATH", "來源檔案"},
    {"EXTERNAL_LOC_DIALOG_TITLE", "選取外部位置"},
    {"EXTERNAL_LOC_LBL", "儲存體類型"},
    {"HTTP_LOCS_LBL", "HTTP"},
    {"NFS_LOCS_LBL", "NFS"},
    {"SELECT_EXTERNAL_LOC_DESC", "選取外部來源位置."},
    {"NO_EXTERNAL_FILES_EMPTY_LBL", "尚未新增任何檔案."},
    {"SUMM_EXT_TABLE", "顯示在外部位置的所有檔案."},
    {"ADD_EXTR_FILE", "新增參照的檔案 ({0})"},
    {"UPLOAD_INTR_TEXT", "選取一或多個要與實體關聯的檔案. 可以將檔案上傳至「軟體程式庫」儲存體位置."},
    {"UPLOAD_STORAGE_LOC", "上傳位置"},
    {"SELECT_WRITABLE_LOC", "選取上傳位置"},
    {"ADD_SOURCE_FILE", "新增檔案"},
    {"EXT_AGENT_LOCS_LABEL", "代理程式"},
    {"OMS_FILESYSTEM_LBL", "OMS 共用檔案系統"},
    {"AGENT_FILESYSTEM_LBL", "OMS 代理程式檔案系統"},
    {"BASE_LOC_LBL", "基本目錄位置"},
    {"MAIN_FILE_LBL", "主要檔案"},
    {"UNSELECTED_LBL", "<無>"},
    {"ORACLE_OWNER_LBL", "ORACLE"},
    {"SELECT_ATTACHMENT_FILE_SHORT_DESC", "選取檔案."},
    {"PATH_SEP",
     "/"}, // path separator, not translated
    {"ATTACHMENT_SIZE_UI_WARNING", "選取之檔案的大小超過 2MB. 檔案大小必須小於 2MB."},
    {"AGENT_LOC_NOT_ACCESS_ERR", "{0}{1}無法存取關聯的證明資料.{2}{3}您沒有檢視與 ''{6}'' 位置關聯之證明資料 ''{4}''{5} 的權限. 請選取其他位置.{7}"},
    {"AGENT_CRED_DELETED_MSG", "{0}{1}關聯的證明資料可能已被刪除.{2}{3}請查看日誌瞭解詳細資訊.{4}"},
    {"EXT_SRC_SHORT_DESC", "指定「基本目錄位置」下某個檔案的相對路徑."},
    {"BYTES_LBL", "{0} 個位元組"},
    {"KB_LBL", "{0} KB"},
    {"MB_LBL", "{0} MB"},
    {"GB_LBL", "{0} GB"},
    {"DUP_ENTRY_WARNING_MSG", "已有名稱為 ''{0}'' 的個體存在."},
    {"SIZE_SHORT_DESC", "指定來源檔案的大小."},
    {"NOT_AVAIL_LBL", "無法使用"},
    {"SIZE_BYTES_LBL", "大小 (位元組)"},
    {"SPECIFY_UPLOAD_DEST_LBL", "指定目的地"},
    {"CHOOSE_UPLOAD_DEST_INSTR_TEXT", "選擇軟體程式庫上傳檔案儲存體位置, 以便上傳指定的檔案."},
    {"CHOOSE_UPLOAD_SRC_INSTR_TEXT", "「Java EE 應用程式元件」必須包含一個標準的 Java EE 存檔 (例如 .ear、.war、.jar、.rar 或 .gar) 和選擇性檔案 (例如計畫 (0..1)、預先部署命令檔 (0..1)、後續部署命令檔 (0..1)、目標執行命令檔 (0..1)、其他檔案 (0..N)). 您可以個別上傳這些檔案, 或以包含描述檔案內容之 JavaEEAppComp.manifest 資訊清單檔案的壓縮檔方式上傳. 請參閱「線上說明」瞭解資訊清單檔案格式. 您可以從本機檔案系統或從「Enterprise Manager 代理程式」監督的遠端檔案系統上傳檔案.「儲存並上傳」動作會送出將遠端檔案上傳至指定上傳位置的檔案傳輸工作."},
    {"SPECIFY_SRC_REFER_LOC_LBL", "指定來源"},
    {"EXT_SOURCE_LOC_LBL", "參照的檔案位置"},
    {"LOC_PATH_LBL", "位置路徑"},
    {"CHOOSE_EXT_SRC_INSTR_TEXT", "可從現有的參照檔案儲存體位置參照檔案."},
    {"ASSOCIATED_FILES_LBL", "關聯的檔案"},
    {"STORED_ON_LOC_LBL", "儲存位置"},
    {"NEW_LBL", "新建"},
    {"GENERIC_ERR_MSG", "發生錯誤. 請查看日誌."},
    {"ARCHIVE", "存檔"},
    {"PLAN", "計畫"},
    {"PRE_DEPLOYMENT_SCRIPT", "預先部署命令檔"},
    {"POST_DEPLOYMENT_SCRIPT", "後續部署命令檔"},
    {"TARGET_EXECUTION_SCRIPT", "目標執行命令檔"},
    {"ADDITIONAL_FILES", "其他檔案"},
    {"TYPE", "類型"},
    {"NOT_ZIP_FILE_UPLOAD", "請上傳副檔名為 .zip 的壓縮檔, 且檔案應符合 Java EE 應用程式元件定義的格式."},
    {"NOT_PROPER_ZIP_FILE", "上傳的壓縮檔與 Java EE 應用程式元件定義的結構不符, 請上傳正確的壓縮檔"},
    {"LOC_TBL_EMPTY_TEXT", "找不到位置."},
    {"OMS_LOC_TBL_SUMM", "此表格顯示已設定的「OMS 共用檔案系統」位置."},
    {"LOCATION_COL_LBL", "位置"},
    {"WRITABLE_AGENT_LOC_TBL_SUMM", "此表格顯示已設定的「代理程式檔案系統」位置."},
    {"HOST_NAME_LBL", "主機名稱"},
    {"HTTP_LOC_TBL_SUMM", "此表格顯示已設定的 HTTP 位置."},
    {"NFS_LOC_TBL_SUMM", "此表格顯示已設定的 NFS 位置."},
    {"EXT_AGENT_LOC_TBL_SUMM", "此表格顯示已設定的「外部代理程式」位置."},
    {"INDIVIDUAL_FILE", "個別檔案"},
    {"FILES_UPLOAD_TYPE", "檔案上傳類型"},
    {"ZIP_FILE", "壓縮檔"},
    {"FILE_TYPE_ALREADY_SELECTED", "已經選取 {0} 的檔案類型"},
    {"MANIFEST_READ_FAILED", "讀取資訊清單失敗"},
    {"FILE_TYPE_NAME_DONOT_MATCH", "檔案 {0} 無法設成 {1}."},
    {"NEED_ARCHIVE", "請至少上傳一個存檔."},
    {"SELECT_FILE_TYPE", "所有檔案都必須選取檔案類型."},
    {"SELECT_SINGLE_ZIP_FILE", "進行壓縮檔上傳時只能選取壓縮檔, 如果您選取了其他檔案, 請將它們取消選取."},
    {"WRONG_FILE_STATUS", "請更正檔案項目, 部分檔案為不可更新."},
    {"LBL_UploadJobtype", "上傳 Java EE 元件的軟體程式庫檔案."},
    {"SET_PREFFERED_CREDENTIALS", "未設定 OMS 主機偏好的證明資料, 請先設定證明資料, 再開始建立「Java EE 應用程式元件」."},
    {"FILE_NAME_VALIDATION_MSG", "檔案名稱必須要有上傳檔案的副檔名, 且其開頭必須為文數字值."},
    {"SELECT_UPLOAD_LOCATION", "請選取上傳位置."},

  };


  /**
   * A public no-argument constructor is needed because ResourceBundle.getBundle creates the bundle
   * reflectively.
   */
  public JavaEEAppCompMsg_zh_TW()
  {
    super();
  }

  /**
   * ListResourceBundle calls this when it first needs a key and copies the rows into its own
   * lookup map.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so every instance of this class reads
    // the same rows.
    return contents;
  }
}
