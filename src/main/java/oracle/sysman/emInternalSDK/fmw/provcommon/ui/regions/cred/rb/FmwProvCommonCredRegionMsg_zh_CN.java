/*
 * Supplies the Simplified Chinese strings for the credential-selection region and is selected by
 * ResourceBundle.getBundle for the zh_CN locale. It holds the same keys as the Korean, Brazilian
 * Portuguese and Traditional Chinese bundles, so every label, heading and message resolves here
 * rather than in a fallback bundle.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.rb;

import java.util.ListResourceBundle;

public class FmwProvCommonCredRegionMsg_zh_CN
  extends ListResourceBundle
{
  /**
   * Each error has a pair of messages, a _SUMM summary and a _DESC detail. The trailing comma
   * after the last row is legal Java and adds no empty entry.
   */
  static final Object[][] contents =
    {

      { "CRED_OPT_DESC", "选择身份证明选项"},
      { "PREFERRED_CRED_NAME", "首选身份证明" },
      { "NAMED_CRED", "命名的身份证明" },
      { "PREFERRED_CRED_SET_NAME", "身份证明集"},
      { "SAME_FOR_ALL", "对于所有主机都相同" },
      { "DIFF_FOR_EACH", "对于每个主机都不同" },
      { "HOST_NAME_COL", "主机" },
      { "TARGET_NAME_COL", "目标" },
      { "CREDENTIAL_COL", "身份证明" },
      { "ADD_NEW_CRED_TITLE", "添加新的身份证明" },
      { "ADD_NEW_CRED_DESC", "如果设置为首选身份证明, 则在作业运行时, 作业为每个目标使用首选身份证明; 因此, 必须在作业执行之前为每个目标设置身份证明。如果未设置首选身份证明, 则作业将为每个目标类型的所有目标使用命名的身份证明。" },
      {"NAMED_CRED_EMPTY_ERR_MSG_SUMM", "命名的身份证明不能为空。"},
      {"NAMED_CRED_EMPTY_ERR_MSG_DESC", "选择有效的命名的身份证明。"},
      {"NAMED_CRED_INCORRECT_ERR_MSG_SUMM", "命名的身份证明无效。"},
      {"NAMED_CRED_INCORRECT_ERR_MSG_DESC", "目标{0}的所选已命名身份证明包含无效值。请确保提供有效的用户名和口令。"},
      {"PREFERRED_CRED_EMPTY_ERR_MSG_SUMM", "未设置首选身份证明。"},
      {"PREFERRED_CRED_EMPTY_ERR_MSG_DESC", "未设置身份证明集 ''{0}'' 的首选身份证明。"},
      {"PREFERRED_CRED_INVALID_ERR_MSG_SUMM", "首选身份证明无效。"},
      {"PREFERRED_CRED_INVALID_ERR_MSG_DESC", "目标{0}的所选首选身份证明包含无效值。请确保提供有效的用户名和口令。"},
      {"NAMED_CRED_ALREADY_EXISTS", "此身份证明名称已存在。请为身份证明提供唯一名称。"},
    };


  @Override
  protected Object[][] getContents()
  {
    return contents;
  }

}
