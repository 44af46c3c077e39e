/*
 * Supplies the Korean text for the messages of the refresh command as a fixed table of key and
 * message pairs, which java.util.ResourceBundle serves when a Korean locale is requested. The
 * ListResourceBundle base class reads the outer array once and builds a lookup by key from it.
 * Callers then fetch entries by the string keys in the left column. Several values hold indexed
 * placeholders such as {0} and {1}, which the caller must fill in before the text is shown.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle pick this class for the ko language from the shared
 * base name. A key missing from this table is looked up in a parent bundle, if one is loaded. The
 * keys must match the caller's keys exactly, because a key found in no bundle ends in
 * MissingResourceException.
 */
public class RefreshOMSSideMsg_ko extends ListResourceBundle {
    /**
     * Populates an object array with messages for the OMS-Side component of the EM CLI refresh wls command.
     */
    final static Object[][] contents = {
            {"REFRESH_DOMAIN_SUCCESS_MSG", "성공적으로 새로 고쳤습니다. 모든 WLS 도메인 새로고침이 성공적으로 완료되었습니다."},
            {"REFRESH_DOMAIN_FAILURE_MSG", "{0}) 원인: \"{1}\"."},
            {"REFRESH_DOMAIN_FILE_FORMAT_ERROR",
                    "domain_refresh_file - 올바른 형식: " + " \n\t" + "<대상 이름>,<새로고침 작업>\n"},
            {"REFRESH_DOMAIN_EMCLI_EXECUTION_FAILURE",
                    "EMCLI 실행 오류: 위의 오류로 인해 <emcli refresh_wls>를 실패했습니다. 보고된 문제를 해결한 다음 명령을 다시 실행하십시오."},
            {"REFRESH_DOMAIN_WRONG_TOKEN_COUNT",
                    "{0}) 파일 토큰 수 오류: 필요한 토큰 수 - {1}, 발견된 토큰 수 - \"{2}\" "},
            {"REFRESH_DOMAIN_WRONG_REFRESH_OPTION",
                    "{0}) 부적합한 새로고침 옵션 오류: 적합한 새로고침 옵션은 \"E\"(새로고침 사용으로 설정) 또는 \"D\"(새로고침 사용 안함으로 설정) 또는 \"R\"(WebLogic 도메인에서 삭제된 대상 제거)이지만 \"{1}\"이(가) 발견되었습니다. "},
            {"REFRESH_DOMAIN_ERROR", "{0}) 다음에 오류 발생: {1}"},
            {"REFRESH_DOMAIN_MESSAGE", "{0}"},
            {"REFRESH_DOMAIN_UNEXPECTED_ERROR",
                    "{0}) 예상치 않은 오류 발생: 필수 옵션 <target name>, <refresh action>의 값을 확인하십시오."},
            {"REFRESH_DOMAIN_FILE_NO_ERROR",
                    "도메인 새로고침 파일에서 발견된 오류가 없습니다. 주어진 대상에 대한 새로고침이 지금 시작됩니다."},
            {"END_LINE_MESSAGE", "행 번호 {0}에 대한 WLS 도메인 항목 읽기 시작"},
            {"BEGIN_LINE_MASSAGE", "행 번호 {0}에 대한 WLS 도메인 항목 읽기 시작"},
            {"LINE_ERROR_MESSAGE",
                    "{0}) 예상치 않은 오류 발생: 필수 옵션 <target name>, <refresh action>의 값을 확인하십시오."},
            {"SYNTAX_CHECK_MESSAGE", "{0} 파일에서 구문 오류 확인 중..."},
            {"REFRESH_ENABLE_SUCCESS", "대상 [{0}]에 대한 새로고침 작업이 사용으로 설정되었습니다."},
            {"REFRESH_ENABLE_FAILURE", "대상 [{0}]에 대한 새로고침 작업 사용으로 설정을 실패했습니다."},
            {"REFRESH_DISABLE_SUCCESS", "대상 [{0}]에 대한 새로고침 작업이 사용 안함으로 설정되었습니다."},
            {"REFRESH_DISABLE_FAILURE", "대상 [{0}]에 대한 새로고침 작업 사용 안함으로 설정을 실패했습니다."},
            {"TARGET_NOT_FOUND",
                    "{0}) 대상 [{1}]을(를) 찾을 수 없습니다. 지정된 대상의 전체 분류 이름을 확인하십시오."},
            {"ERRORS", "ERRORS:"},
            {"WARNINGS", "WARNINGS:"},
            {"CAN_NOT_DETERMINE_DELETE",
                    "Enterprise Manager가 다음 대상을 삭제할 수 있는지 여부를 확인할 수 없습니다."},
            {"NO_SYNC_REQUIRED", "삭제된 대상이 없습니다. 삭제할 수 있는 대상을 찾지 못했습니다."},
            {"SYNC_START", "{0}에 대한 새로고침(대상 제거) 시작 중"},
            {"SYNC_FINISH", "{0}에 대한 새로고침(대상 제거) 완료됨"}
    };
    /**
     * Returns the content of this ResourceBundle.
     *
     * @return  <tt>Object[][]</tt> - an 2 dimensional array of Objects containing the messages to be stored with this ResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself. ListResourceBundle copies its pairs into its own
        // lookup on first use, and a null key or null value in the array would make that step
        // throw NullPointerException.
        return contents;
    }
}
