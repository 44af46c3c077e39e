/*
 * Supplies the Korean text for a web-service discovery and registration interface covering
 * registered services, sources, WSIL documents and UDDI registries, as a ListResourceBundle.
 * Because the class name ends in _ko, ResourceBundle.getBundle can pick it for a Korean locale
 * under the same base name. It then calls getContents when it first needs a lookup table for the
 * loaded instance and answers later getString or getObject calls from that table. A key not found
 * here is searched for in the parent bundle chain, and a MissingResourceException follows if no
 * bundle has it. Public constants name the keys of the numbered error entries, while the screen
 * labels, headings, tooltips and other messages use string literals written straight into the
 * table.
 */
package oracle.sysman.emas.rsc.wsmmt.discovery;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class reflectively through a public no-argument
 * constructor, here the implicit one. Declaring only a constructor that takes parameters would
 * make loading this locale fail.
 */
public class DiscoveryServiceMsg_ko extends ListResourceBundle
{

	/**
	 * Error 00426 reports that changes to a registered service could not be saved. Each numbered
	 * error is a triple: the EM_ key holds the short message, the CAUSE key the reason and the
	 * ACTION key the remedy. The constant's value is the lookup key itself, so renaming the Java
	 * constant does not change lookups, but changing the string changes the key that callers and
	 * the table must agree on.
	 */
	public static final String EM_00426 = "EM-00426";
	/**
	 * These two names for 00426 have no underscore after CAUSE and ACTION, unlike every later
	 * group, so code referring to them must use these exact spellings.
	 */
	public static final String CAUSE00426 = "CAUSE-00426";
	public static final String ACTION00426 = "ACTION-00426";
	/**
	 * Error 00428 covers a registered service that could not be deleted; its action text asks the
	 * user to check that the service is registered and that its endpoint and WSDL are reachable.
	 */
	public static final String EM_00428 = "EM-00428";
	public static final String CAUSE_00428 = "CAUSE-00428";
	public static final String ACTION_00428 = "ACTION-00428";
	/**
	 * Error 00430 covers registration refused because the service name is already registered, so
	 * the action asks for a unique name.
	 */
	public static final String EM_00430 = "EM-00430";
	public static final String CAUSE_00430 = "CAUSE-00430";
	public static final String ACTION_00430 = "ACTION-00430";
	/**
	 * Error 00432 covers a WSIL URL that cannot be reached or does not hold a valid WSIL document,
	 * which is kept apart from 00434 for an uploaded WSIL file.
	 */
	public static final String EM_00432 = "EM-00432";
	public static final String CAUSE_00432 = "CAUSE-00432";
	public static final String ACTION_00432 = "ACTION-00432";
	/**
	 * Error 00434 covers an uploaded file that is not a valid WSIL document.
	 */
	public static final String EM_00434 = "EM-00434";
	public static final String CAUSE_00434 = "CAUSE-00434";
	public static final String ACTION_00434 = "ACTION-00434";
	/**
	 * Error 00440 covers a failed service repository operation, with the same cause and action
	 * wording as 00426.
	 */
	public static final String EM_00440 = "EM-00440";
	public static final String CAUSE_00440 = "CAUSE-00440";
	public static final String ACTION_00440 = "ACTION-00440";
	/**
	 * Error 00449 is the fallback for an unexpected error; its cause text just says the cause is
	 * unknown.
	 */
	public static final String EM_00449 = "EM-00449";
	public static final String CAUSE_00449 = "CAUSE-00449";
	public static final String ACTION_00449 = "ACTION-00449";

	/**
	 * Each row is a two-element {key, value} pair. When ListResourceBundle builds its table it
	 * casts the first element to String, so a non-String key raises ClassCastException, and a null
	 * key or value raises NullPointerException. Rows are put into a map in order, so if a key
	 * appeared twice the later row would silently replace the earlier one. Values containing {0}
	 * or {1} come back with the braces untouched, so the caller must fill in arguments. Values
	 * ending in " - " or ":" have no placeholder, so any detail must be appended rather than
	 * substituted. The row keyed "KEY" is looked up like any other.
	 */
	static final Object[][] contents = { { EM_00426, "등록된 서비스에 대한 변경사항을 저장할 수 없습니다." },
			{ CAUSE00426, "서비스 저장소를 사용할 수 없습니다." },
			{ ACTION00426, "서비스 저장소가 작동 및 실행 중인지 확인하십시오." },
			{ EM_00428, "등록된 서비스를 삭제할 수 없습니다." },
			{ CAUSE_00428, "서비스가 더 이상 적합하지 않습니다." },
			{
					ACTION_00428,
					"서비스가 적합하고 등록되어 있는지 확인하십시오. 서비스에 대한 끝점 및 WSDL에 액세스할 수 있는지 확인하십시오." },
			{ EM_00430, "중복 서비스 이름으로 인해 서비스를 등록할 수 없습니다." },
			{ CAUSE_00430, "서비스 이름이 이미 등록되었습니다." }, { ACTION_00430, "서비스 이름이 고유한지 확인하십시오." },
			{ EM_00432, "부적합한 WSIL URL" }, { CAUSE_00432, "WSIL URL이 부적합합니다. URL에 접근할 수 없거나 적합한 WSIL을 포함하지 않습니다." },
			{ ACTION_00432, "WSIL URL이 적합하고 사용할 수 있는지 확인하십시오." }, { EM_00434, "부적합한 WSIL 파일" },
			{ CAUSE_00434, "WSIL 파일이 부적합합니다. 파일이 적합한 WSIL 문서가 아닙니다." },
			{ ACTION_00434, "업로드된 파일이 적합한 WSIL 문서인지 확인하십시오." },
			{ EM_00440, "서비스 저장소 작업을 실패했습니다." }, { CAUSE_00440, "서비스 저장소를 사용할 수 없습니다." },
			{ ACTION_00440, "서비스 저장소가 작동 및 실행 중인지 확인하십시오." }, { EM_00449, "예상치 않은 오류가 발생했습니다." },
			{ CAUSE_00449, "알 수 없음" },
			{ ACTION_00449, "알 수 없습니다. 자세한 내용은 오라클 고객 지원 센터로 문의하십시오." },

			{ "KEY", "VALUE" },
			{ "MENU_REGISTERED_SERVICE_LIST", "등록된 서비스" },
			{ "MENU_REGISTERED_SERVICE_REGISTER", "새 서비스 등록" },
			{ "REGISTERED_SERVICES_TITLE", "서비스" },
			{ "REGISTERED_SERVICE_TITLE", "등록된 서비스" },
			{ "REGISTERED_SERVICE_DELETE_TITLE", "선택한 서비스 등록 해제" },
			{ "REGISTERED_SERVICE_DELETE_MSG", "선택한 서비스 {0}이(가) 등록 해제됩니다. 계속하려면 [확인]을 누르십시오." },
			{ "REGISTERED_SERVICE_HEAD_MSG1", "등록된 서비스" },
			{ "REGISTERED_SERVICE_HEAD_MSG2", "이 섹션에서 등록된 서비스를 편집 및 삭제합니다. 또한 WSDL 보기, 테스트 실행 등을 수행할 등록된 서비스를 선택합니다. " },
			{ "REGISTERED_SERVICE_HEAD_SEL_MSG", "작업을 수행하려면 서비스를 선택해야 합니다." },
			{ "REGISTERED_SERVICE_TB_REGISTER", "웹 서비스 등록" },
			{ "REGISTERED_UDDI_SERVICE_SEARCH", "이름 및/또는 키별 UDDI 서비스 검색" },
			{ "REGISTERED_SERVICE_TB_REGISTER_SD", "선택한 소스에서 웹 서비스를 등록합니다." },
			{ "REGISTERED_SERVICE_TB_ADDIMPORTED", "등록" }, { "REGISTERED_SERVICE_TB_EDIT", "편집" },
			{ "REGISTERED_SERVICE_TB_EDIT_SD", "선택한 서비스 편집" },
			{ "REGISTERED_SERVICE_TB_UNREGISTER", "등록 해제" },
			{ "REGISTERED_SERVICE_TB_UNREGISTER_SD", "선택한 서비스 등록 해제" },
			{ "REGISTERED_SERVICE_TBL_NAME", "서비스 이름" }, { "REGISTERED_SERVICE_TBL_DESC", "서비스 설명" },
			{ "REGISTERED_SERVICE_TBL_LOC", "서비스 위치" }, { "REGISTERED_SERVICE_TBL_WSIL", "소스 위치" },
			{ "REGISTERED_SERVICE_TBL_WSILFILE", "로컬 WSIL 파일 업로드" },
			{ "REGISTERED_SERVICE_TBL_UDDISVCKEY", "서비스 키" }, { "REGISTERED_SERVICE_TBL_NOROWS", "등록된 서비스가 없습니다." },
			{ "REGISTERED_SERVICE_TBL_NOROWS_AVAILABLE", "등록 가능한 서비스가 없습니다." },
			{ "REGISTERED_SERVICE_TBL_WSDL", "서비스 WSDL" }, { "REGISTERED_SERVICE_TBL_SVCKEY", "서비스 키" },
			{ "REGISTERED_SERVICE_TBL_BIZKEY", "업무 키" }, { "REGISTERED_SERVICE_TBL_BIZNAME", "업무 이름" },
			{ "REGISTERED_SOURCES_SERVICES_TITLE", "등록된 소스 및 서비스" },
			{
					"REGISTERED_SOURCES_SERVICES_HELPTEXT",
					"이 페이지에서는 소스 및 서비스를 등록할 수 있습니다. 애플리케이션은 이러한 등록된 소스 및 서비스를 사용하여 내부 및 외부 웹 서비스와 쉽게 통합할 수 있습니다." },
			{ "REGISTERED_SOURCE_TITLE", "소스" },
			{ "REGISTERED_SOURCE_DELETE_TITLE", "선택한 소스 등록 해제" },
			{ "REGISTERED_SOURCE_DELETE_MSG", "선택한 소스 {0}이(가) 등록 해제됩니다. 계속하려면 [확인]을 누르십시오." },
			{ "REGISTERED_SOURCE_HEAD_MSG1", "등록된 소스" },
			{
					"REGISTERED_SOURCE_HEAD_MSG2",
					"이 섹션에서 소스 프로파일을 등록/편집/삭제하고 등록된 소스에서 서비스를 임포트하거나 등록된 UDDI 소스에 서비스를 게시합니다. 선택한 소스 위치에서 임포트한 등록된 서비스(있는 경우)를 체크아웃하려면 소스 행을 선택합니다." },
			{ "REGISTERED_SOURCE_HEAD_SEL_MSG", "작업을 수행하려면 소스를 선택해야 합니다." },
			{ "REGISTERED_SOURCE_NO_PROXY_FOR_UDDI_MSG", "UDDI 소스를 사용하려면 프록시를 설정해야 합니다." },
			{ "REGISTERED_SOURCE_TB_REGISTER_SD", "새 소스 등록" }, { "REGISTERED_SOURCE_TB_REGISTER", "등록" },
			{ "REGISTERED_SOURCE_TB_EDIT", "편집" }, { "REGISTERED_SOURCE_TB_EDIT_SD", "선택한 소스 편집" },
			{ "REGISTERED_SOURCE_TB_UNREGISTER", "등록 해제" },
			{ "REGISTERED_SOURCE_TB_UNREGISTER_SD", "선택한 소스 등록 해제" },
			{ "REGISTERED_SOURCE_TBL_NOROWS", "등록된 소스가 없습니다." },
			{ "REGISTERED_WSILREFS_TBL_NOROWS", "사용 가능한 WSIL 참조가 없습니다." },
			{ "REGISTERED_SOURCE_TBL_NAME", "소스 이름" }, { "REGISTERED_SOURCE_TBL_DESC", "소스 설명" },
			{ "REGISTERED_SOURCE_TBL_LOC", "소스 위치" },
			{ "REGISTERED_SOURCE_TBL_WSIL_FILE", "WSIL 파일" },
			{ "REGISTERED_SOURCE_TBL_WSIL_FILE_SD", "파일 시스템에서 WSIL 파일 선택" },
			{ "REGISTERED_SOURCE_TBL_TYPE", "소스 유형" }, { "REGISTERED_SOURCE_TBL_USERID", "소스 사용자 ID" },
			{ "REGISTERED_TB_ADD", "추가" }, { "REGISTERED_TB_EDIT", "편집" },
			{ "REGISTERED_TB_DELETE", "삭제" }, { "REGISTERED_TBL_NAME", "이름" },
			{ "REGISTERED_TBL_DESC", "설명" }, { "REGISTERED_TBL_LOC", "소스 URL" },
			{ "REGISTERED_UDDI_PUB_LOC", "게시 URL" }, { "REGISTERED_UDDI_SEC_LOC", "보안 URL" },
			{ "REGISTERED_TBL_TYPE", "유형" }, { "REGISTERED_TBL_USERID", "사용자 ID" },
			{ "REGISTERED_TBL_PASSWORD", "비밀번호" },
			{ "REG_NEW_SERVICE_UDDI_POPUP_TITLE", "UDDI에서 제공하는 서비스 세부정보" },
			{ "REG_NEW_SERVICE_TITLE", "새 서비스 등록" },
			{ "REG_NEW_SERVICE_HEAD_MSG1", "새 서비스 등록" },
			{
					"REG_NEW_SERVICE_HEAD_MSG2",
					"새 서비스를 등록하려면 아래 지침을 따르거나 '확인' 단추를 눌러 '등록된 소스 및 서비스' 페이지로 이동하십시오." },
			{ "REG_NEW_SERVICE_BUTTON_CLEAR", "지우기" },
			{ "REG_NEW_SERVICE_BUTTON_PROCESS", "프로세스" }, { "REG_NEW_SERVICE_URL_IMP", "WSIL URL" },
			{ "REG_NEW_SERVICE_URL_IMP_OPTION", "URL에서 WSIL 임포트" }, { "REG_NEW_SERVICE_URL_IMP_SD", "WSIL이 사용 가능한 URL을 입력하십시오." },
			{ "REG_NEW_SERVICE_URL_BASICAUTH", "기본 인증" }, { "REG_NEW_SERVICE_URL_BASICAUTH_EN", "사용" },
			{ "REG_NEW_SERVICE_URL_USER", "사용자 이름" }, { "REG_NEW_SERVICE_URL_PASS", "비밀번호" },
			{ "REG_NEW_SERVICE_FILE_IMP", "WSIL 파일" }, { "REG_NEW_SERVICE_FILE_IMP_OPTION", "파일에서 WSIL 임포트" },
			{ "REG_NEW_SERVICE_FILE_IMP_SD", "로컬 파일 시스템에서 파일을 선택하십시오." },
			{ "REG_NEW_SERVICE_UDDIv3", "UDDI v3 레지스트리 임포트" }, { "REG_NEW_SERVICE_UDDIv3_URL", "UDDI v3 URL" },
			{ "REG_NEW_SERVICE_UDDIv3_URL_SD", "UDDI v3 URL(예: http://uddiserver:8080/inquire) 입력" },
			{ "REG_NEW_SERVICE_UDDI_PARSE_ERR_TITLE", "UDDI 구문분석 실패" },
			{ "REG_NEW_SERVICE_UDDI_PARSE_ERR_SHORT", "UDDI URL의 구문을 분석하는 중 오류가 발생했습니다." },
			{ "REG_NEW_SERVICE_UDDI_PARSE_ERR_LONG", "다음 오류로 인해 UDDI URL의 구문을 분석할 수 없음 - {0}" },
			{ "REG_NEW_SERVICE_PARSE_ERR_TITLE", "WSIL 구문분석을 실패했습니다." },
			{ "REG_NEW_SERVICE_PARSE_ERR_SHORT", "WSIL 파일을 구문분석하는 중 오류가 발생했습니다." },
			{ "REG_NEW_SERVICE_PARSE_ERR_LONG", "다음 오류로 인해 WSIL의 구문을 분석할 수 없음 - {0}" },
			{ "REG_NEW_SERVICE_SEC2_WSDL_HEAD", "WSIL에서 사용 가능한 서비스" },
			{ "REG_NEW_SERVICE_SEC2_WSDL_MSG",
					"서비스를 등록하려면 서비스를 하나 이상 선택하고 [등록]을 누르십시오." },
			{ "REG_NEW_SERVICE_SEC2_WSDL_TBL_VIEWDETAILS", "서비스 세부정보 보기" },
			{
					"REG_NEW_SERVICE_SEC2_WSDL_TBL_VIEWDETAILS_SD",
					"UDDI 레지스트리에서 사용할 수 있는 선택한 서비스의 세부정보를 볼 수 있습니다." },
			{ "REG_NEW_SERVICE_SEC2_WSDL_TBL_MODIFY", "편집" },
			{ "REG_NEW_SERVICE_SEC2_WSDL_TBL_MODIFY_SD", "서비스 이름 및 설명 편집" },
			{ "REG_NEW_SERVICE_SEC2_REF_HEAD", "WSIL에서 사용 가능한 참조" },
			{
					"REG_NEW_SERVICE_SEC2_REF_MSG",
					"현재 WSIL 대신 참조된 WSIL에 대한 서비스를 등록하려면 이 테이블을 사용하십시오. 아래의 [프로세스] 아이콘을 누르면 이 페이지에 있는 현재 WSIL이 참조된 WSIL로 바뀝니다. 그러면 참조된 WSIL에서 서비스를 등록할 수 있습니다." },
			{ "REG_NEW_SERVICE_SEC2_REF_TBL_LOC", "참조 위치" },
			{ "REG_NEW_SERVICE_SEC2_REF_TBL_DESC", "참조 설명" }, { "REG_NEW_SERVICE_SEC2_REF_TBL_FOLLOW", "연결" },
			{ "REG_NEW_SERVICE_SEC2_REF_TBL_FOLLOW_SD",
					"이 WSIL 참조를 처리합니다. 이 페이지에 있는 현재 WSIL이 참조된 WSIL로 바뀝니다." },
			{ "REG_NEW_SERVICE_SUCCESS_MSG", "서비스가 성공적으로 등록되었습니다." },
			{ "REG_NEW_SERVICE_REGISTER_TABLE_SELECT_MSG",
					"등록하려면 적어도 하나의 서비스를 선택해야 합니다." },
			{ "REG_NEW_SERVICE_REGISTER_ERR_TITLE", "서비스 등록을 실패했습니다." },
			{ "REG_NEW_SERVICE_REGISTER_ERR_SHORT", "레지스트리에 서비스를 등록하는 중 오류가 발생했습니다." },
			{ "REG_NEW_SERVICE_REGISTER_ERR_LONG", "다음 오류로 인해 서비스를 등록할 수 없습니다. - " },
			{ "REG_NEW_SERVICE_SEC2_UDDI_HEAD", "UDDI에서 사용 가능한 서비스" }, { "REG_NEW_SOURCE_TITLE", "새 소스 등록" },
			{ "REG_NEW_SOURCE_REGISTER_ERR_TITLE", "소스 등록을 실패했습니다." },
			{ "REG_NEW_SOURCE_REGISTER_ERR_SHORT", "레지스트리에 소스를 등록하는 중 오류가 발생했습니다." },
			{ "REG_NEW_SOURCE_REGISTER_ERR_LONG", "다음 오류로 인해 소스를 등록할 수 없습니다. - " },
			{ "REG_EDIT_SERVICE_TITLE", "서비스 편집" }, { "REG_EDIT_SERVICE_ERR_TITLE", "서비스 등록 작업 오류" },
			{ "REG_EDIT_SERVICE_ERR_EXISTS_SHORT", "선택한 서비스 이름은 이미 레지스트리에 존재합니다." },
			{ "REG_EDIT_SERVICE_ERR_EXISTS_LONG",
					"동일한 이름의 서비스가 레지스트리에 이미 있습니다. 다른 이름을 사용해서 서비스를 등록하십시오." },
			{ "REG_EDIT_SERVICE_ERR_GENERAL_SHORT", "작업을 수행하는 중 오류가 발생했습니다." },
			{ "REG_EDIT_SERVICE_ERR_GENERAL_LONG", "다음 오류가 발생했습니다. " }, { "REG_EDIT_SOURCE_TITLE", "소스 편집" },
			{ "REG_EDIT_SOURCE_ERR_TITLE", "소스 등록 작업 오류" },
			{ "REG_EDIT_SOURCE_ERR_GENERAL_SHORT", "작업을 수행하는 중 오류가 발생했습니다." },
			{ "REG_EDIT_SOURCE_ERR_GENERAL_LONG", "다음 오류가 발생했습니다. {0}" },
			{ "REG_UDDI_SOURCESLIST_EMPTY_ERR_SHORT", "등록된 UDDI 소스가 없습니다." },
			{ "REG_UDDI_SOURCESLIST_EMPTY_ERR_LONG", "UDDI 소스를 등록하고 재시도하십시오." },
			{ "REG_PICKER_TITLE", "등록된 서비스 선택" }, { "REG_PICKER_BUTTON_SELECT", "선택" },
			{ "REG_PICKER_BUTTON_CANCEL", "취소" },
			{ "REG_PICKER_TEXT", "서비스를 선택하고 아래의 \"선택\" 단추를 누르십시오." },
			{ "REG_PICKER_CLINET_BUTTON", "서비스 선택" },
			{ "REG_SAMPLE_PAGE_TITLE", "예제 서비스 선택기 사용" },
			{ "REG_SAMPLE_PAGE_WSDL", "서비스 위치" }, { "REG_SAMPLE_PAGE_LOOKUP", "조회" },
			{ "REG_FILL_DETAILS_TITLE", "서비스를 로드할 수 없음" },
			{ "REG_FILL_DETAILS_SHORT", "레지스트리에서 서비스 세부정보를 로드할 수 없습니다." },
			{ "REG_FILL_DETAILS_LONG", "레지스트리에서 서비스 세부정보를 로드하는 중 예외 사항이 발생했습니다." },
			{ "REG_PUBLISH_SERVICE_TITLE", "UDDI에 서비스 게시" },
			{ "REG_PUBLISH_SERVICE_HEAD_MSG1", "UDDI에 서비스 게시" },
			{ "REG_PUBLISH_SERVICE_HEAD_MSG", "UDDI 게시 소스를 선택한 다음 서비스를 게시할 비즈니스를 선택하십시오." },
			{
					"REG_PUBLISH_SERVICE_HEAD_MSG2",
					"서비스 정보를 입력한 다음 서비스를 게시할 비즈니스를 선택하십시오." },
			{ "LABEL_UDDI_SOURCE", "UDDI 소스" }, { "LABEL_BUSINESS_NAME", "업무 이름" },
			{ "REG_UDDI_PUB_SERVICE_DEF_LOC", "서비스 정의 위치" }, { "REG_UDDI_PUBLISH_ERR_TITLE", "게시 오류" },
			{ "REG_UDDI_PUBLISH_SERVICE_ERR_SHORT", "UDDI 레지스트리에 게시하는 중 오류가 발생했습니다." },
			{ "REG_UDDI_PUBLISH_SERVICE_ERR_LONG", "다음 오류로 인해 서비스를 게시할 수 없습니다. - " },
			{ "REG_PUBLISH_SERVICE_BUTTON", "게시" }, { "REG_SERVICE_PUBLICATION", "게시" },
			{ "REG_SERVICE_PUB_SUCCESS_MSG", "{0} 서비스가 UDDI 레지스트리에 성공적으로 게시되었습니다." },
			{ "REG_SERVICE_PUB_FAILURE_MSG", "UDDI 레지스트리에 게시하려면 서비스에 대한 추가 정보가 필요합니다." },
			{ "REG_SERVICE_PUB_CONFLICT_MSG",
					"충돌로 인해 {0} 서비스를 게시할 수 없음: 대상 UDDI 레지스트리에 이미 동일한 서비스가 포함되어 있습니다." },
			{ "REG_UDDI_UNPUBLISHABLE_SERVICE_ERR_SHORT", "{0} 서비스를 재게시할 수 없습니다." },
			{
					"REG_UDDI_UNPUBLISHABLE_SERVICE_ERR_LONG",
					"서비스가 이전에 다른 엔티티에 의해 게시되었습니다. UDDI 레지스트리를 확인하십시오." },
			{ "REG_SERVICE_PUB_INVALID_SEC_URL_MSG", "부적합한 보안 URL: {0}" },
			{ "REG_SERVICE_PUB_INVALID_PUB_URL_MSG", "부적합한 게시 URL: {0}" },
			{ "REG_SERVICE_PUB_INVALID_INQ_URL_MSG", "부적합한 조회 URL: {0}" },
			{ "REG_UDDI_PUBLISH_SOURCE_SERVICE_LOADING_ERR",
					"레지스트리에서 소스 및 서비스를 로드할 수 없습니다." },
			{
					"REG_UDDI_PUBLISH_BIZINFO_FETCH_ERR",
					"UDDI 레지스트리에서 비즈니스 엔티티를 인출할 수 없습니다. UDDI 레지스트리에 대한 접속을 확인하십시오." },
			{ "REG_UNABLE_TO_CREATE_DOC_FROM_FILE_ERR", "{0} 파일에서 문서를 생성할 수 없음:" },
			{ "REG_UNABLE_TO_CREATE_DOC_FROM_STREAM_ERR", "스트림에서 문서를 생성할 수 없습니다." },
			{ "REG_UNABLE_TO_CREATE_DOC_FROM_URL_ERR", "URL {0}에서 문서를 생성할 수 없음:" },
			{ "REG_UNABLE_TO_CREATE_DOC_FROM_INPUTSTREAM_ERR", "입력 스트림에서 데이터의 구문을 분석하는 중 오류 발생: " },
			{ "REG_UNABLE_TO_LOAD_SRC_SVC_FROM_REG_CACHE_ERR", "소스/서비스 레지스트리 캐시에서 소스를 로드할 수 없습니다." },
			{ "REG_URL_FILELOC_REQD_ERR", "URL 또는 파일 위치를 지정해야 합니다." },
			{ "REG_INVALID_URL_LOCATION_ERR", "URL 위치가 부적합합니다." },
			{ "REG_UNABLE_LOAD_DOC_FROM_URL_ERR", "URL {0}에서 문서를 로드/구문분석할 수 없음:" },
			{ "REG_UNABLE_PARSE_DOC_FROM_FILE_ERR", "{0} 위치에서 문서의 구문을 분석할 수 없음:" },
			{ "REG_INCOMPATIBLE_PROTOCOLTYPE_FILE_ERR", "프로토콜 유형 {0}과(와) {1} 파일의 조합이 잘못됨:" },
			{ "REG_INVALID_FILE_LOC_ERR", "파일 위치 {0}이(가) 부적합함:" },
			{ "REG_REFRESHING_CACHE_ERR", "캐시를 새로 고치는 중 오류가 발생했습니다." },
			{
					"REG_SOURCEINFO_MISSING_REQD_FIELDS_ERR",
					"하나의 필수 열이 널일 경우 MGMT_WS_REGISTERED_SOURCES에 삽입하거나 이를 업데이트할 수 없습니다." },
			{ "REG_FLUSHING_CACHE_ERR", "캐시를 비우는 중 오류가 발생했습니다." },
			{
					"REG_SOURCEINFO_DELETE_SRC_REQD_ERR",
					"MGMT_WS_REGISTERED_SOURCES에서 삭제할 수 없습니다. 소스를 제공해야 합니다." },
			{
					"REG_SOURCEINFO_DELETE_SRCNAME_REQD_ERR",
					"MGMT_WS_REGISTERED_SOURCES에서 삭제할 수 없습니다. 소스 이름을 제공해야 합니다." },
			{
					"REG_SOURCEINFO_DELETE_DOMAINNAME_REQD_ERR",
					"MGMT_WS_REGISTERED_SOURCES에서 삭제할 수 없습니다. 소스 도메인 이름을 제공해야 합니다." },
			{ "REG_SOURCEINFO_FILENAME_REQD_ERR", "파일 경로와 함께 적합한 파일 이름을 지정해야 함:" },
			{ "REG_SERVICEINFO_DOESNOT_EXIST_ERR", "레지스트리에 {0} 서비스가 존재하지 않습니다. 업데이트할 수 없습니다." },
			{ "REG_SERVICEINFO_EXISTS_SAME_WSDL_ERR", "캐시 레지스트리에 WSDL이 {0}인 서비스가 이미 포함되어 있음:" },
			{ "REG_SOURCEINFO_NONE_SELECTED_FOR_SAVING_ERR", "저장할 소스가 선택되지 않았습니다." },
			{ "REG_SOURCEINFO_DOESNOT_EXIST_ERR", "레지스트리에 {0} 소스가 존재하지 않습니다. 업데이트할 수 없습니다." },
			{ "REG_SOURCEINFO_ALREADY_EXIST_ERR", "캐시 레지스트리에 해당 이름의 소스가 이미 포함되어 있음: {0} " },
			{ "REG_SOURCEINFO_LOCATION_REQD_ERR", "소스 이름에 대한 SourceInfo 위치는 널일 수 없음: {0} " },
			{ "REG_SOURCEINFO_LOCATION_ALREADY_EXIST_ERR", "캐시 레지스트리에 해당 위치의 소스가 이미 포함되어 있음: {0}" },
			{ "REG_UNABLE_WRITE_INPUTSTREAM_TO_FILE_ERR", "파일에 inputStream을 쓸 수 없습니다." },
			{ "REG_SERVICEINFO_NON_UNIQUE_NAME_ERR", "이름이 동일한 서비스가 두 개 존재함: {0}." },
			{
					"REG_SERVICEINFO_MISSING_REQD_FIELDS_ERR",
					"하나의 필수 열이 널일 경우 MGMT_WS_REGISTERED_SERVICES에 삽입하거나 이를 업데이트할 수 없습니다." },
			{ "REG_SERVICEINFO_DELETE_SRC_REQD_ERR",
					"MGMT_WS_REGISTERED_SERVICES에서 삭제할 수 없습니다. 서비스를 제공해야 합니다." },
			{ "REG_SERVICEINFO_DELETE_SRCNAME_REQD_ERR",
					"MGMT_WS_REGISTERED_SERVICES에서 삭제할 수 없습니다. 서비스 이름을 제공해야 합니다." },
			{ "REG_UNKNOWN_PROTOCOL_TYPE_ERR", "알 수 없는 프로토콜 유형입니다." },
			{ "REG_INVALID_WSIL_FILE_ERR", "적합한 WSIL 파일이 아닙니다." },
			{
					"REG_UDDI_PUBLISH_NO_TGT_INFO_ERR_LONG",
					"대상 정보가 누락되었습니다. UDDI 게시 호출자가 적합한 대상 이름 및 대상 유형 정보를 전달해야 합니다." },
			{
					"REG_UDDI_PUBLISH_CONTAINER_APP_DOWN_ERR_LONG",
					"선택한 웹 서비스를 포함하는 애플리케이션이 작동 중이 아닐 수 있습니다. 컨테이너 애플리케이션이 작동 중인지 확인한 후 재시도하십시오." },
			{ "REG_UDDI_PUBLISH_SVC_DEF_DESC", "Enterprise Manager에서 게시된 서비스입니다." },
			{ "REG_NEW_WSIL_FILE_DEF_DESC", "- 새 WSIL 참조 소스" }, { "UNKNOWN", "알 수 없음" },
			{ "UPGRADED_FROM_11GPS1", "11gPS1에서 업그레이드됨" }

	};

	/**
	 * Implements the one abstract method of ListResourceBundle. The framework calls it when it
	 * first builds the lookup table for a bundle instance, so the cost of reading the array is not
	 * paid again on each getString.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// reads the same rows. A caller that changed the array before a table was built would
		// change the text that lookups return. After the table exists, lookups read the map and
		// not the array.
		return contents;
	}

}
