/*
 * Gives Korean text for the same message keys. ResourceBundle.getBundle chooses this class by its
 * _ko suffix when a Korean locale is requested.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

/**
 * This class holds all the translatable messages for discovery input generation.
 */
public class GenDiscInputOMSSideMsg_ko extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle creates the bundle through this public no-argument constructor, so
     * it has to stay public.
     */
    public GenDiscInputOMSSideMsg_ko() {
        super();
    }

    /**
     * Seven rows; a key missing here is looked up in the parent bundle instead.
     */
    static final Object[][] contents = { { "GENERATE_DISC_INPUT_FILE_SUCESS",
            "검색 입력 파일이 성공적으로 생성되었습니다." }, { "GENERATE_DISC_INPUT_FILE_FAIL",
            "검색 입력 파일 생성을 실패했습니다." }, { "GEN_DISC_INPUT", "다음 대상 유형에 대한 검색 입력 생성 중: {0}" },
            { "NO_NYM_TARGETS_FOUND", "대상 유형 {0}에 대한 자동으로 검색된 대상을 찾을 수 없습니다." },

    { "ERR_REQD_ARGUMENT_NOT_SPECIFIED", "오류: 필수 인수 {0}이(가) 지정되지 않았습니다." },
    { "INVALID_TARGET_TYPE", "오류: 대상 유형 {0}이(가) 부적합합니다." },

    { "ERROR", "오류: {0}" }

    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
