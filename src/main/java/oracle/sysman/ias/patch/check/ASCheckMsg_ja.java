/*
 * Supplies Japanese text for the same patch prerequisite keys as the German bundle, and is chosen
 * by ResourceBundle lookup for Japanese locales.
 */
package oracle.sysman.ias.patch.check;

import java.util.ListResourceBundle;

import oracle.sysman.emInternalSDK.core.patch.prereq.PrereqType;

public class ASCheckMsg_ja extends ListResourceBundle
{
  static final Object[][] contents = {

  {"CHECK_USER_HAVE_OPERATOR_PRIVILEGE_GENERIC_NAME", "ユーザーには選択したターゲットに対するOPERATOR権限が必要です"},
  {"CHECK_USER_HAVE_OPERATOR_PRIVILEGE_GENERIC_DESC", "選択したターゲットに対して、ユーザーに'OPERATOR'権限があるかどうかを確認中です。"},
  {"CHECK_USER_HAVE_OPERATOR_PRIVILEGE_GENERIC_TYPE", PrereqType.APPLICABILITY},
  {"CHECK_USER_HAVE_OPERATOR_PRIVILEGE_GENERIC_PASS", "現行ユーザーには選択したターゲットに対する'OPERATOR'権限があります。"},
  {"CHECK_USER_HAVE_OPERATOR_PRIVILEGE_GENERIC_CLASS", "oracle.sysman.ias.patch.check.CheckUserHaveOperatorPrivilegeGeneric"},

  {"CHECK_FOR_PATCH_AND_PATCHSET_COMBINATION_NAME", "パッチセットと個別パッチ"},
  {"CHECK_FOR_PATCH_AND_PATCHSET_COMBINATION_DESC", "パッチとパッチセットが同時に選択されているかどうかを確認中です。"},
  {"CHECK_FOR_PATCH_AND_PATCHSET_COMBINATION_TYPE", PrereqType.UNSUPPORTED_CONFIGURATION},
  {"CHECK_FOR_PATCH_AND_PATCHSET_COMBINATION_PASS", "選択したパッチは仮パッチかパッチセットのどちらかです。"},
  {"CHECK_FOR_PATCH_AND_PATCHSET_COMBINATION_CLASS", "oracle.sysman.ias.patch.check.CheckForPatchAndPatchsetCombination"},

  {"CG_TARGET_CHECKS_NAME", "ターゲット・プロパティのチェック"},
  {"CG_TARGET_CHECKS_PASS", "選択したターゲットにはすべての必要なターゲット・プロパティがあります。"},
  {"CG_TARGET_CHECKS_FAIL", "選択したターゲットの一部が前提条件チェックに失敗しました。"}
                                                                                       };
  /**
   * Hands ListResourceBundle the static array, which it reads into its lookup map once.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
