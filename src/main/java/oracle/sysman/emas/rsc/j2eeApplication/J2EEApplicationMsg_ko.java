/*
 * Supplies Korean display text for the J2EE application pages as key/value pairs.
 * ResourceBundle.getBundle picks this class by its _ko suffix when the requested locale is Korean,
 * and the bundle answers lookups from the table in contents. Keys not found here fall through to
 * the parent bundle that getBundle chains in. The keys must therefore match those of the other
 * language tables exactly, and only the values are translated.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

import java.util.ListResourceBundle;

/* Localized versions of Information in <name, value> pair, The language code
of this file is "ko".*/
public class J2EEApplicationMsg_ko extends ListResourceBundle
{
	/**
	 * Each row pairs a String key with its text. ListResourceBundle turns the rows into a map on
	 * the first lookup, and a null key or value makes that load throw NullPointerException.
	 * SERVICE_NAME appears twice; the rows are loaded in order, so the later value, 서비스 이름, is the
	 * one returned. WEB_MODULE keeps the {0} slot of a format pattern, so a module name can be
	 * filled in ahead of the suffix.
	 */
	static final Object[][] contents = 
    		{
			{"J2EE_APPLICATION_MENU","애플리케이션 배치"},
			{"PERFORMANCE_SUBMENU","성능"},
			{"PERFORMANCE_OVERVIEW_MENU","개요"},
			{"VIEW_ROUTING_MENU","경로 지정 토폴로지 보기"},
			{"ADD_SERVICE_MENU","서비스 추가"},
			{"WEBSERVICES_MENU","웹 서비스"},
			{"WEBSERVICES_CONF_MENU","웹 서비스 구성입니다."},
			{"SUMMARY_MENU","요약"},
			{"SAVEDTESTS_MENU","저장된 테스트"},
			{"ATTACH_POLICY_MENU","여러 정책 주체에 연결"},
			{"SERVICE_REF","웹 서비스 클라이언트"},
			{"CONFIG_ROUTING_MENU","경로 지정 구성"},
			{"EJB_METHODS","EJB 메소드"},
			{"NO_EJB_METHODS","EJB 메소드를 찾을 수 없습니다."},
			{"EJB_NAME","EJB 이름"},
			{"EJB_MODULE","EJB 모듈"},
			{"INVOCATIONS","호출"},
			{"AVG_EXEC_TIME","평균 실행 시간(초)"},			
			{"EJB_METHOD_EXEC_RATE","메소드 실행 비율(초당)"},
			{"WEB_SERVICES","웹 서비스"},
			{"NO_WEB_SERVICES","웹 서비스를 찾을 수 없습니다."},
			{"PORT_NAME","포트 이름"},
			{"MODULE_NAME","모듈 이름"},
			{"MODULE_TYPE","모듈 유형"},
			{"FAULTS","결함"},
			{"INVOCATION_RATE","호출 비율(초당)"},
			{"AVG_MSG_PROC_TIME","평균 메시지 처리 시간(초당)"},
			{"TOT_MSG_PROC_TIME","총 메시지 처리 시간(초당)"},
			{"MODULES","모듈"},
			{"NO_MODULES","모듈을 찾을 수 없습니다."},
			{"RESPONSE_LOAD","응답 및 로드"},
			{"DEPLOYED_ON","배치 위치"},
			{"DEPLOYED","배치됨"},
			{"ENTRY_POINTS","시작점"},
			{"APPLICATION_VERSION","애플리케이션 버전"},
			{"CLUSTERING_PROPS_HEADER","클러스터화 속성"},
			{"CONFIG_CLASS_LOADING_HEADER","공유 라이브러리"},
			{"CONFIG_MDS_CONN_HEADER","MDS 접속"},
			{"WEB_MODULE","{0}(웹 모듈)"},
			{"ADMIN_SUBMENU","관리"},
			{"CONFIGURATION","구성 속성"},
			{"SERVLET_MAPPINGS","서블릿 매핑"},
			{"FILTER_MAPPINGS","필터 매핑"},
			{"RESOURCE_REFERENCE_MAPPINGS","리소스 참조 매핑"},
			{"EJB_REFERENCE_MAPPINGS","EJB 참조 매핑"},
			{"ENVIRONMENT_ENTRY_MAPPINGS","환경 항목 매핑"},
			{"CONTEXT_PARAMETER_MAPPINGS","컨텍스트 매개변수 매핑"},
			{"DESCRIPTOR","배치 기술자"},
			{"PROPRIETARY_DESCRIPTOR","고유 배치 기술자"},
			{"JSP_PROPS","JSP 컨테이너 속성"},
			{"WEB_SERVICE_SUMMARY","요약 페이지"},
			{"WEB_MODULES","웹 모듈"},
			{"NO_WEB_MODULES_APP_DOWN","애플리케이션 웹 모듈에 대한 시작점을 찾을 수 없습니다. 애플리케이션의 작동이 현재 중지되었을 수 있습니다."},
                        {"SERVICE_NAME","웹 서비스"},
			{"PERSISTENCE_UNITS","지속 단위"},
			{"EDIT_PERSISTENCE_UNIT", "지속 단위 편집"},
			{"TOPLINK_SESSIONS", "TopLink 세션"},
			{"SESSION_HOME",  "세션 홈"},
			{"SERVICE_NAME",  "서비스 이름"},
			{"SYSTEM_NAME","시스템 이름"},
			{"WEBSERVICE_NAME","웹 서비스 이름"},
			{"WEBSERVICE_ENDPOINT","웹 서비스 끝점"},
			{"J2EE_APPLICATION_NAME","애플리케이션 이름"},
			{"J2EE_APPLICATION_TYPE","애플리케이션 유형"},
			{"FMW_CREATE_SERVICE","서비스 생성"},
			{"CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS","기존 시스템을 사용하여 새 시스템을 성공적으로 생성했습니다. 새로 생성된 서비스로 이동하시겠습니까?"},
			{"CREATE_SYSTEM_SERVICE_SUCCESS","시스템 및 서비스가 성공적으로 생성되었습니다. 새로 생성된 서비스로 이동하시겠습니까?"},
			{"REFRESH_SERVICE_SUCCESS","시스템 및 서비스가 성공적으로 새로 고쳐졌습니다. 새로고침 중인 서비스로 이동하시겠습니까?"},
			{"CREATE_SERVICE_ERROR","종속성을 검색하는 중 오류가 발생했습니다. 자세한 내용은 로그를 확인하십시오."},
			{"WEB_SERVICES_ENDPOINT","웹 서비스 끝점"},			
			{"ATTACH_POLICIES","정책 첨부"},
			{"WS_CALLBACK_CLIENT","콜백 클라이언트"},
			{"WEB_SERVICE_OPERATION","웹 서비스 작업"},
			{"JEE_CLIENT_PORT","Java EE 웹 서비스 클라이언트 포트"},
			{"JEE_CLIENT_INSTANCE","Java EE 웹 서비스 클라이언트"},
			{"REST_APPLICATION","RESTful 애플리케이션"},
			{"REST_RESOURCE","RESTful 리소스"},
			{"OWSM_POLICIES","OWSM 정책"},
			{"WLS_ATTACHMENT","Weblogic 정책 첨부"},
			{"WS_TEST","웹 서비스 테스트"},
			{"WEBSOCKET_MENU","WebSocket 모니터링"},
			{"WS_ENDPOINT_CONFIG","웹 서비스 끝점 구성"},
			{"WS_CLIENT_CONFIG","웹 서비스 클라이언트 구성"}
    		};
	

	/**
	 * ListResourceBundle calls this when it first builds its lookup map; page code goes through
	 * getString or getObject instead.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself, so every call yields the same rows.
		return contents;
	}
}
