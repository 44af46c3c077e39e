/*
 * Supplies Korean text for the seventeen message keys used across the locale variants.
 * ResourceBundle.getBundle chooses it for Korean locales, and ListResourceBundle turns the
 * getContents table into its lookup map on first use. Any key absent here is sought along
 * getBundle's parent chain.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * This class is matched to Korean locales only through the _ko suffix, so its name must keep it.
 */
public class LogMgmtOMSSideMsg_ko extends ListResourceBundle
{
  /**
   * The argument indices preserve Korean word order. In TARGET_HIERARCHY_SQL_ERROR the slots
   * {0}({1}) come first and {2} last, and in HOST_LOGIN_FAILED {1} precedes {0}. Keys are the
   * lookup strings and must match the other locale classes exactly. The trailing comma after the
   * last pair adds no entry, so the table holds seventeen pairs.
   */
  static final Object[][] contents =
                                  {{ "ARGUMENT_REQUIRED", "구문 오류: 필수 인수 {0}이(가) 누락되었습니다."},
                                   { "INVALID_ARGUMENT_VALUE", "검증 오류: {0} 인수에 부적합한 값이 제공되었습니다. {1}" },
                                   { "FILE_NOT_EXISTS", "파일 경로 \"{0}\"이(가) 존재하지 않습니다." },
                                   { "PATH_IS_NOT_A_FILE", "파일 경로 \"{0}\"이(가) 파일이 아닙니다." },
                                   {
                                      "FILE_NO_READ_PRIVS",
                                      "사용자에게 파일 경로 \"{0}\"에 대한 읽기 권한 설정이 없습니다." },
                                   {
                                      "TARGET_NOT_EXIST_ERROR", "검증 오류: \"{0}({1})\" 대상이 존재하지 않습니다." },
                                   {
                                      "TARGET_CHECK_SQL_ERROR",
                                      "SQL 오류: \"{0}({1})\"에 대한 대상 존재 검사를 실패했습니다. {2}" },
                                   {
                                      "TARGET_HIERARCHY_SQL_ERROR",
                                      "SQL 오류: \"{0}({1})\" 대상에 대한 대상 계층 검색을 실패했습니다. {2}" },
                                   {
                                      "VALID_HOSTS_SQL_ERROR",
                                      "SQL 오류: 적합한 호스트 대상 목록 검색을 실패했습니다. {0}" },
                                   {
                                      "HOST_LOGIN_FAILED",
                                      "{1} 사용자로 {0} 호스트에 접속 실패: {2}" },
                                   { "INPUT_FILE_READ_FAILED", "대상 아카이브 위치 파일 {0} 읽기를 실패했습니다. {1}" },
                                   { "IGNORED_TARGETS_MSG", "다음 대상을 무시합니다." },
                                   {
                                      "NONUPDATED_TARGETS_MSG",
                                      "다음 대상은 이미 구성되어 있기 때문에 업데이트되지 않습니다." },
                                   {
                                      "UPDATED_TARGETS_NSG",
                                      "다음 대상이 성공적으로 업데이트되었습니다." },
                                   {
                                      "UPDATE_FAILED_TARGETS_MSG",
                                      "다음 대상 업데이트를 실패했습니다. {1}" },
                                   {
                                      "EMTPY_UPDATE_TARGETS_MSG",
                                      "업데이트할 수 있는 대상이 없습니다." },
                                   {
                                      "CONFIG_PRIV_ERROR",
                                      "이 작업을 수행하려면 사용자에게 \"{0}({1})\"에 대한 \"작업자 대상\" 권한이 있어야 합니다." }, };

  /**
   * ListResourceBundle requires this override and reads it once. A null key or value in the table
   * makes that load throw NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    // Gives back the static array without copying.
    return contents;
  }
}
