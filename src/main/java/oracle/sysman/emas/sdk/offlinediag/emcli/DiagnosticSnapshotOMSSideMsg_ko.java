/*
 * Supplies the Korean text for the EMCLI diagnostic snapshot commands, as a ListResourceBundle
 * that ResourceBundle.getBundle picks for a Korean locale through the _ko suffix on the class
 * name. Each row of the static contents table pairs a string key with its message. getContents
 * hands that table to the base class, which answers getString lookups by key. Messages that hold
 * {0} or {1} are patterns, and the caller supplies their arguments when formatting.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

public class DiagnosticSnapshotOMSSideMsg_ko extends ListResourceBundle
{
	/**
	 * Every inner array holds two elements, the key first and the message second, because the base
	 * class reads each row as a key/value pair. Keys are the names callers look up, so renaming
	 * one makes that lookup fall back to a parent bundle or throw MissingResourceException.
	 * SNAPSHOT_CREATE_DATE_INVALID_EMPTY uses {0} twice, so one argument such as X appears in both
	 * sentences.
	 */
	static final Object[][] contents =
	{

	{ "SNAPSHOT_DELETE_SUCCESS_MSG", "진단 스냅샷 삭제를 성공했습니다." },
	{ "SNAPSHOT_DELETE_FAILURE_MSG",
			"EM 저장소에서 진단 스냅샷을 찾을 수 없습니다." },
	{ "SNAPSHOT_DELETE_EMCLI_EXECUTION_FAILURE",
			"EMCLI 실행 오류: 위의 오류로 인해 <emcli delete_diag_snapshot>을 실패했습니다. 보고된 문제를 해결한 다음 명령을 다시 실행하십시오." },

	{ "SNAPSHOT_CREATE_SUCCESS_MSG", "진단 스냅샷 생성을 성공했습니다." },
	{ "SNAPSHOT_CREATE_FAILURE_MSG",
			"EM 저장소에서 진단 스냅샷 생성을 실패했습니다." },
	{ "SNAPSHOT_CREATE_DATE_INVALID",
			"\"{0}\" 매개변수의 값이 부적합합니다. 형식을 확인하십시오." },
	{ "SNAPSHOT_CREATE_DATE_INVALID_EMPTY",
			"{0}은(는) 비워 둘 수 없습니다. 적합한 {0}을(를) 입력하십시오." },
	{ "SNAPSHOT_CREATE_DATE_DURATION",
			"\"{0}\" 매개변수의 값은 \"{1}\" 매개변수의 값보다 작아야 합니다." },
	{ "SNAPSHOT_CREATE_DATE_CURRENT",
			"\"{0}\" 매개변수의 값은 현재 시간보다 작거나 같아야 합니다." },
	{ "SNAPSHOT_CREATE_TARGETS_EMPTY",
			"대상 목록이 비어 있습니다. 진단 스냅샷을 생성할 대상을 하나 이상 추가하십시오." },
	{ "SNAPSHOT_ODL_ONLINE_LOGS_OPTION",
			"\"{0}\" 매개변수의 값은 true 또는 false여야 합니다." },
	{ "SNAPSHOT_ODL_OFFLINE_LOGS_OPTION",
			"\"{0}\" 매개변수의 값은 true 또는 false여야 합니다." },
   
	{ "SNAPSHOT_CREATE_EMCLI_EXECUTION_FAILURE",
			"EMCLI 실행 오류: 위의 오류로 인해 <emcli create_diag_snapshot>을 실패했습니다. 보고된 문제를 해결한 다음 명령을 다시 실행하십시오." },
	{ "SNAPSHOT_CREATE_COLLECTION_EXISTS",
			"진단 스냅샷이 이미 EM 저장소에 존재합니다." },

	{ "SNAPSHOT_CREATING_SNAPSHOT_MSG",
			"진단 스냅샷을 생성하는 중입니다. 기다리십시오. 이 프로세스는 약간의 시간이 걸릴 수 있습니다." },
	{ "SNAPSHOT_CREATING_PERM_MSG",
			"이 작업을 실행하려면 사용자가 보안 클래스 \"FMW_DIAG_SEC_CLASS\"에 대해 \"CREATE_OBJECT\" 권한을 보유하고 있어야 합니다." },
	{ "SNAPSHOT_CREATE_DATE_INVALID",
			"\"{0}\" 매개변수의 값이 부적합합니다." },

	{ "VALIDATE_INPUT_PARAMETERS",
			"입력 매개변수를 검증하는 중입니다." },
	{ "ADDED_TARGET_TO_ODL",
			"ODL 진단 유형 인스턴스에 대상이 추가되었습니다. 대상 이름 = {0}" },
	{ "ADDED_TARGET_TO_JVM",
			"JVMD 진단 유형 인스턴스에 대상이 추가되었습니다. 대상 이름 = {0}" },
	{ "BUILDING_DIAG_TYPE_INSTANCES",
			"각 진단 유형에 대해 진단 유형 인스턴스를 생성하는 중입니다." },
	{ "PARSING_JVMD_PROPERTY",
			"스냅샷 생성을 위해 JVMD 속성 목록의 구문을 분석하는 중입니다." },
	{ "LOADING_DIAGNOSTIC_TYPE_DATA_MAPPING",
			"진단 유형 데이터 매핑을 로드하는 중입니다." },
	{ "SQL_EXCEPTION_WHILE_DIAGNOSTIC_TYPE_MAPPING",
			"대상 유형에 대한 진단 유형 매핑을 가져오는 중 SQL 예외사항이 발생했습니다." },
	{ "VALIDATING_SNAPSHOT_EXISTS",
			"스냅샷이 존재하는지 검증하는 중입니다." },
	{ "CREATING_SNAPSHOT",
			"스냅샷을 생성하는 중입니다. 이름 = {0}" },
	{ "PARSING_TARGET_LIST",
			"스냅샷 생성을 위해 대상 목록의 구문을 분석하는 중입니다." },
	{ "VALIDATING_TARGET",
			"대상을 검증하는 중입니다." },
	{ "TARGET_TYPE_NOT_FOUND",
			"저장소에서 대상 유형을 찾을 수 없습니다." },
	{ "TARGET_TYPE_NOT_SUPPORTED",
			"진단 모음에 대해 지원되지 않는 대상 유형입니다." },
	{ "PARSING_DATA_VALUE",
			"다음 데이터 값 구문분석 중 = {0}" },
	{ "ERROR_IN_GETTYPEMETAVAR",
			"getTypeMetaVer에서 질의를 실행하는 중 오류가 발생했습니다." },
	{ "MAPPING",
			"매핑 -> {0}, {1} " },
	{ "FOUND_TARGET_MESSAGE",
			"발견된 대상 유형 = {0}, 대상 이름 = {1}" },
	{ "IGNORING_TARGET_MESSAGE",
			"진단 유형 {1}의 대상 유형 {0}을(를) 무시하는 중입니다." },
	{ "FOUND_KEY_VALUE_MESSAGE",
			"발견된 키 = {0}, 값 = {1}" },
	};

	/**
	 * The base class calls this to build its lookup table. It returns the shared static array
	 * itself rather than a copy, so every instance of this bundle reads the same rows.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

}
