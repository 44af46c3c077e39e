/*
 * Gives the Traditional Chinese text for the credential-selection region and is chosen by
 * ResourceBundle.getBundle for the zh_TW locale. Values are looked up by key through getContents,
 * and a key missing here falls back to the parent bundle.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.rb;

import java.util.ListResourceBundle;

public class FmwProvCommonCredRegionMsg_zh_TW
  extends ListResourceBundle
{
  /**
   * In the detail messages, {0} is filled with a target name, or with a credential set name in
   * PREFERRED_CRED_EMPTY_ERR_MSG_DESC.
   */
  static final Object[][] contents =
    {

      { "CRED_OPT_DESC", "選取證明資料選項"},
      { "PREFERRED_CRED_NAME", "偏好的證明資料" },
      { "NAMED_CRED", "指定的證明資料" },
      { "PREFERRED_CRED_SET_NAME", "證明資料集"},
      { "SAME_FOR_ALL", "所有主機均相同" },
      { "DIFF_FOR_EACH", "每個主機都不同" },
      { "HOST_NAME_COL", "主機" },
      { "TARGET_NAME_COL", "目標" },
      { "CREDENTIAL_COL", "證明資料" },
      { "ADD_NEW_CRED_TITLE", "新增證明資料" },
      { "ADD_NEW_CRED_DESC", "如果設定了偏好的證明資料, 工作就會在執行時使用每個目標的偏好證明資料; 因此必須先為每個目標設定證明資料, 然後再執行工作. 如果您沒有設定偏好的證明資料, 工作就會在每種目標類型的所有目標使用指定的證明資料." },
      {"NAMED_CRED_EMPTY_ERR_MSG_SUMM", "「指定的證明資料」不可空白."},
      {"NAMED_CRED_EMPTY_ERR_MSG_DESC", "選取一個有效的指定證明資料."},
      {"NAMED_CRED_INCORRECT_ERR_MSG_SUMM", "指定的證明資料無效."},
      {"NAMED_CRED_INCORRECT_ERR_MSG_DESC", "替目標 {0} 選取的指定證明資料包含無效的值. 請確定提供有效的使用者名稱與密碼."},
      {"PREFERRED_CRED_EMPTY_ERR_MSG_SUMM", "未設定「偏好的證明資料」."},
      {"PREFERRED_CRED_EMPTY_ERR_MSG_DESC", "未設定證明資料集 ''{0}'' 的「偏好的證明資料」."},
      {"PREFERRED_CRED_INVALID_ERR_MSG_SUMM", "無效的「偏好的證明資料」."},
      {"PREFERRED_CRED_INVALID_ERR_MSG_DESC", "替目標 {0} 選取的偏好的證明資料包含無效的值. 請確定提供有效的使用者名稱與密碼."},
      {"NAMED_CRED_ALREADY_EXISTS", "此證明資料名稱已存在. 請為證明資料提供唯一名稱."},
    };


  @Override
  protected Object[][] getContents()
  {
    // The table is read once, on the first key lookup against this bundle.
    return contents;
  }

}
