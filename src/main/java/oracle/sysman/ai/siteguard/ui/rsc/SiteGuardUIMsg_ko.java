/*
 * Supplies Korean display text for the user interface as a table of string keys mapped to
 * translated strings, read through the standard Java ResourceBundle lookup. UI code asks for a
 * text by key, and the ListResourceBundle base class builds its lookup map from getContents the
 * first time a key is requested, then answers from that map. A key that is not found here is
 * sought in the parent bundle that ResourceBundle.getBundle links in. If no bundle in that chain
 * has the key, getString throws MissingResourceException. Some values are MessageFormat patterns
 * whose numbered placeholders the caller must fill before showing them.
 */
package oracle.sysman.ai.siteguard.ui.rsc;

import java.util.ListResourceBundle;

/**
 * The "_ko" suffix on the class name is what ResourceBundle.getBundle matches against a Korean
 * locale when it resolves the base name, which includes this package. Renaming the class or moving
 * the package stops it from being found, and lookups then fall back to another bundle. getBundle
 * creates the instance by reflection, so the class needs its public no-argument constructor, which
 * is the implicit default here.
 */
public class SiteGuardUIMsg_ko extends ListResourceBundle
{

    /**
     * Each row is a two-element pair: index 0 is the key and index 1 is the value, and the base
     * class reads rows in that shape. Keys are case-sensitive and must match exactly the keys the
     * UI code asks for. A misspelled key here does not fail at load time; lookups simply fall
     * through to the parent bundle. Every value is a String, which getString relies on because it
     * casts the value. A non-String value would raise ClassCastException there. A null key or
     * value makes the base class throw NullPointerException when it builds its map.
     */
    static final Object contents[][] = {
			    {"SUBMENU_SITEGUARD", "Site Guard" } ,  
			    {"SUBMENU_SITEGUARD_CONFIGURE", "구성" } ,  
			    {"SUBMENU_SITEGUARD_OPERATION", "작업" } , 
			    {"SUBMENU_SITEGUARD_OPACTIVITY", "작업 활동" } ,

			    /* Buttons and common UI Elements */
			    {"WARNING", "경고" } ,	
			    {"SAVE", "저장" } ,
			    {"CREATE", "생성" } ,
			    {"CANCEL", "취소" } ,
			    {"ADD", "추가" } ,
			    {"EDIT", "편집" } ,
			    {"DELETE", "삭제" } ,
			    {"REMOVE", "제거" } ,	
			    {"MOVE_UP", "위로 이동" } ,
			    {"MOVE_DOWN", "아래로 이동" } ,	
			    {"DELETE_STEP", "단계 삭제" } ,
			    {"YES", "예" } ,
			    {"NO", "아니오" } , 
			    {"CREDENTIAL_REFERENCE", "Site Guard" } , 
	  
			    /* Site Guard Main page */
			   {"CONFIG_PAGE_TITLE", "Site Guard 구성" } ,  
			   {"CONFIG_TAB_GENERAL", "일반 사항" } ,  
			   {"CONFIG_TAB_CREDENTIALS", "인증서" } ,  
			   {"CONFIG_TAB_PRE_POST_SCRIPTS", "사전/사후 스크립트" } ,  
			   {"CONFIG_TAB_STORAGE_SCRIPTS", "저장 영역 스크립트" } , 	
			   {"CONFIG_USE_PREFERRED_CREDENTIALS", "선호 인증서 사용" } ,
			   {"CONFIG_NAMED_CREDENTIALS", "이름이 지정된 인증서" } ,
			   {"CONFIG_NAMED_CREDENTIALS_SOURCE_APPLIANCE", "소스 저장 영역 인증서" } ,	
			   {"CONFIG_NAMED_CREDENTIALS_TARGET_APPLIANCE", "대상 저장 영역 인증서" } ,  
			   {"CONFIG_SCRIPT_PATH", "스크립트 경로" } ,
			   {"CONFIG_TARGET_HOSTS", "대상 호스트" } , 
			   {"CONFIG_TARGET_RUN_ON", "실행 위치" } ,
			   {"CONFIG_TARGET_RUN_ON_ANY", "임의 호스트" } ,
			   {"CONFIG_TARGET_RUN_ON_ALL", "모든 호스트" } ,
			   {"CONFIG_SCRIPT_TYPE", "스크립트 유형" } ,
			   {"CONFIG_SCRIPT_TYPE_PRE_SCRIPT", "사전 스크립트" } ,
			   {"CONFIG_SCRIPT_TYPE_POST_SCRIPT", "사후 스크립트" } ,
			   {"CONFIG_SCRIPT_TYPE_GLOBAL_PRE_SCRIPT", "전역 사전 스크립트" } ,
			   {"CONFIG_SCRIPT_TYPE_GLOBAL_POST_SCRIPT", "전역 사후 스크립트" } ,
			   {"CONFIG_SCRIPT_TYPE_MOUNT", "마운트" } ,
			   {"CONFIG_SCRIPT_TYPE_UNMOUNT", "마운트 해제" } ,
			   {"CONFIG_SCRIPT_TYPE_STORAGE_SWITCHOVER", "저장 영역-전환" } ,
			   {"CONFIG_SCRIPT_TYPE_STORAGE_FAILOVER", "저장 영역-복구" } ,
			   {"CONFIG_OPERATION", "작업" } , 
			   {"CONFIG_OPERATION_TYPE", "작업 유형" } , 
			   {"CONFIG_OPERATION_TYPE_SWITCHOVER", "전환" } ,
			   {"CONFIG_OPERATION_TYPE_FAILOVER", "복구" } ,
			   {"CONFIG_OPERATION_TYPE_START", "시작" } ,
			   {"CONFIG_OPERATION_TYPE_STOP", "정지" } ,	
			   {"CONFIG_ROLE_TYPE", "롤" } ,
			   {"CONFIG_ROLE_TYPE_PRIMARY", "기본" } ,
			   {"CONFIG_ROLE_TYPE_STANDBY", "대기" } ,
			   {"CONFIG_TARGET", "대상" } ,
			   {"CONFIG_CREDENTIAL_NAME", "인증서 이름" } ,	
			   {"CONFIG_TARGET_CREDENTIAL_NAME", "대상 인증서 이름" } ,
			   {"CONFIG_SOURCE_CREDENTIAL_NAME", "소스 인증서 이름" } , 
			   {"CONFIG_CREDENTIAL_TYPE", "인증서 유형" } ,
			   {"CONFIG_CREDENTIAL_TYPE_NORMAL_HOST", "일반 호스트 인증서" } ,
			   {"CONFIG_CREDENTIAL_TYPE_PRIVILEGED_HOST", "권한이 부여된 호스트 인증서" } ,
			   {"CONFIG_CREDENTIAL_TYPE_WEBLOGIC_ADMIN", "Oracle WebLogic 관리 인증서" } ,
			   {"CONFIG_CREDENTIAL_TYPE_SYSDBA_DATABASE", "SYSDBA 데이터베이스 인증서" } ,
			   {"CONFIG_CREDENTIAL_EDIT_NORMAL_HOST", "호스트 일반 인증서 연관 편집" } ,
			   {"CONFIG_CREDENTIAL_ADD_NORMAL_HOST", "호스트 일반 인증서 연관 추가" } ,
			   {"CONFIG_CREDENTIAL_EDIT_PRIVILEGED_HOST", "호스트 권한 인증서 연관 편집" } ,
			   {"CONFIG_CREDENTIAL_ADD_PRIVILEGED_HOST", "호스트 권한 인증서 연관 추가" } ,
			   {"CONFIG_CREDENTIAL_EDIT_WEBLOGIC_ADMIN", "Weblogic 관리 서버 인증서 연관 편집" } ,
			   {"CONFIG_CREDENTIAL_ADD_WEBLOGIC_ADMIN", "Weblogic 관리 서버 인증서 연관 추가" } ,
			   {"CONFIG_CREDENTIAL_EDIT_SYSDBA_DATABASE", "데이터베이스 인증서 연관 편집" } ,
			   {"CONFIG_CREDENTIAL_ADD_SYSDBA_DATABASE", "데이터베이스 인증서 연관 추가" } ,
			   {"CONFIG_CREDENTIALS_SAVE_FAILED", "{0}에 대한 인증서 구성 실패" } ,
			   {"CONFIG_EDIT_PREPOST_SCRIPT", "사전/사후 스크립트 편집" } ,
			   {"CONFIG_ADD_PREPOST_SCRIPT", "사전/사후 스크립트 추가" } ,
			   {"CONFIG_EDIT_STORAGE_SCRIPT", "저장 영역 스크립트 편집" } ,
			   {"CONFIG_ADD_STORAGE_SCRIPT", "저장 영역 스크립트 추가" } ,
			   
			   /* Site relationship strings */
			   {"CONFIG_SYSTEM_NAME", "시스템 이름" } ,	
			   {"CONFIG_SYSTEM_STATUS", "상태" } , 
			   {"CONFIG_CURRENT_ROLE", "현재 롤" } ,
			   {"CONFIG_PRIMARY_SYSTEM", "기본 시스템" } ,	
			   {"CONFIG_STANDBY_SYSTEMS", "대기 시스템" } , 	
			   {"CONFIG_ADD_STANDBY_POPUP_HEADER", "검색 및 선택: 대기 시스템" } ,
			   {"CONFIG_NO_STANDBY_SYSTEMS_MSG", "이 기본 시스템에 대해 구성된 대기 시스템이 없습니다." } ,
			   {"CONFIG_DELETE_ALL_STANDBY_WARNING", "대기 시스템을 모두 제거하면 이 Site Guard 구성이 삭제됩니다. 계속하겠습니까?" } , 
			   {"CONFIG_ADDING_PRIMARY_AS_STANDBY_WARNING", "{0}에 대한 Site Guard 구성이 존재합니다. {0}과(와) 연관된 작업 계획이 삭제됩니다. 계속하겠습니까?" } , 
			   {"CONFIG_DELETE_WARNING", "이 Site Guard 구성을 삭제하겠습니까?" } , 
			   {"CONFIG_NOT_SAVED_WARNING", "다른 탭으로 이동하기 전 구성 저장" } , 
			   {"CONFIG_SAVE_SUCCESSFUL", "Site Guard 구성이 성공적으로 저장되었습니다." } ,	
			   {"CONFIG_DELETE_SUCCESSFUL", "Site Guard 구성이 성공적으로 삭제되었습니다." } ,	
			   {"CONFIG_DELETE_CRED_ASSOC_WARNING", "이 인증서 연관을 삭제하겠습니까?" } , 
			   {"CONFIG_DELETE_SCRIPT_WARNING", "이 스크립트를 삭제하겠습니까?" } , 
			   {"CONFIG_SCRIPT_EXISTS_ERROR", "이 경로를 가진 스크립트가 이 작업에 존재합니다." } , 	
			   
			   /* Site Guard Overview UI */
			   {"CONFIG_SECTION_OVERVIEW", "개요" } ,
			   {"CONFIG_OVERVIEW_MSG1", "Oracle Site Guard는 기본 사이트와 대기 사이트를 연관시키고 전환 및 복구 같은 장애 복구 작업을 자동화합니다." } ,	
			   {"CONFIG_OVERVIEW_MSG2", "Oracle Site Guard는 중간 계층 구성요소의 장애 방지를 위해 저장 영역 복제 기술을 사용합니다." } ,	
			   {"CONFIG_OVERVIEW_MSG3", "Oracle 데이터베이스의 장애 방지는 Oracle Data Guard(권장) 또는 저장 영역 복제를 통해 제공됩니다." } ,
			   {"CONFIG_OVERVIEW_MSG4", "작업을 실행하기 전에 Oracle Site Guard를 구성해야 합니다." } ,
			   {"CONFIG_OVERVIEW_MSG5", "주어진 기본 사이트에 대해 하나 이상의 대기 사이트를 구성할 수 있습니다." } ,
			   
			   /* Credentials Tab messages */ 
			   {"CONFIG_TAB_CREDENTIALS_MSG1", "Site Guard에서 작업을 수행하려면 다음 인증서가 필요합니다." } ,
			   {"CONFIG_TAB_CREDENTIALS_MSG2", "Site Guard 구성과 연관되기 전에 이름이 지정된 인증서나 선호 인증서를 생성해야 합니다." } ,
			  
			   /* Pre-Post Scripts Tab messages */ 
			   {"CONFIG_TAB_PREPOST_SCRIPTS_MSG1", "사전/사후 스크립트는 사이트와 연관된 사용자정의 스크립트입니다. 사이트에서 여러 개의 호스트 대상과 스크립트가 연관될 수 있습니다. 이들은 워크플로우의 일부로 실행됩니다. 즉, 사전 스크립트가 워크플로우의 첫번째 단계로 실행되고 사후 스크립트가 마지막 단계로 실행됩니다." } ,
			   {"CONFIG_TAB_PREPOST_SCRIPTS_MSG2", "예를 들어, script.sh -param1 value1 -param2 value2입니다." } ,
			   {"CONFIG_TAB_PREPOST_SCRIPTS_MSG3", "Site Guard 구성에 기본 사이트 및 하나 이상의 대기 사이트가 있는 경우 전환 및 복구 작업 유형이 표시됩니다." } ,	

			   /* Storage Scripts Tab messages */ 
			   {"CONFIG_TAB_STORAGE_SCRIPTS_MSG1", "Oracle Site Guard는 중간 계층 구성요소의 장애 방지를 위해 저장 영역 복제 기술을 사용합니다. Oracle 데이터베이스의 장애 방지는 Oracle Data Guard(권장) 또는 저장 영역 복제를 통해 제공됩니다. Oracle Site Guard는 사용자가 작업 워크플로우의 지정된 장소에 실행할 스크립트를 제공할 수 있는 저장 영역 콜아웃을 제공합니다. 다음 저장 영역 스크립트는 Oracle Site Guard 구성과 연관되어야 합니다." } ,
			   {"CONFIG_TAB_STORAGE_SCRIPTS_MSG2", "저장 영역 스크립트는 전환 및 복구 작업에 대해서만 추가할 수 있습니다. 즉, 기본 및 대기 사이트를 포함하도록 Oracle Site Guard를 구성해야 합니다." } ,
			   
			   /* Operation Plan Landing page strings */
			   {"OPERATION_PLAN_PAGE_TITLE", "Site Guard 작업" } ,
			   {"OPERATION_PLAN_TAB_HEADER", "작업 계획" } ,
			   {"OPERATION_ACTIVITY_TAB_HEADER", "작업 활동" } ,
			   {"OPERATION_PLAN_MSG1", "Site Guard 작업을 실행하려면 작업 계획을 생성해야 합니다. 작업 계획에는 Site Guard 작업에 대한 실행 플로우가 포함되어 있습니다." } ,
			   {"OPERATION_PLAN_MSG2", "예를 들면 Oracle HTTP Server 정지, WebLogic 도메인에서 관리되는 서버 및 관리 서버 정지 등이 있습니다. 기본 작업 계획을 사용하거나 해당 단계에서 대상의 순서를 변경하도록 기본 작업 계획을 업데이트할 수 있습니다." } ,
			   {"OPERATION_PLAN_MSG3", "작업 계획은 저장소에 저장했다가 필요한 경우 실행할 수 있습니다." } ,
			   {"OPERATION_PLAN_NAME", "계획 이름" } ,
			   {"OPERATION_PLAN_TYPE", "작업 유형" } ,
			   {"OPERATION_PLAN_DELETE_WARNING", "작업 계획 {0}을(를) 삭제하겠습니까?" } ,
			   {"OPERATION_PLAN_DELETE_WARNING_POST", "작업 계획을 삭제하면 모든 해당 미래 건전성 검사 실행도 정지됩니다." } ,
			   {"OPERATION_PLAN_EDIT_WARNING", "이 실행 계획에 대한 건전성 검사의 일정이 잡혔습니다. 편집하면 모든 미래 건전성 검사 실행이 정지됩니다. 계속 편집하겠습니까?" } ,
			   {"OPERATION_PLAN_EDIT_WARNING_POST", "작업 계획을 편집한 후 건전성 검사의 일정을 다시 잡을 수 있습니다." } ,
			   {"OPERATION_PLAN_EXECUTE_WARNING", "작업 계획 {0}을(를) 실행하겠습니까?" } ,			   
			   {"OPERATION_PLAN_EXECUTE_WARNING_POST", "작업 계획을 실행하기 전에 모든 미래 건전성 검사 실행이 정지됩니다." } ,
			   {"OPERATION_PLAN_RUN_PRECHECKS_WARNING", "작업 계획 {0}에 대한 사전 검사를 실행하겠습니까?" } ,
			   {"OPERATION_PLAN_STOP_HEALTHCHECK_WARNING", "작업 계획 {0}의 모든 미래 건전성 검사 실행을 정지하겠습니까?" } ,
			   {"OPERATION_PLAN_ADD_OPERATION_PLAN", "새 작업 계획 생성" } ,
			   {"OPERATION_PLAN_SCHEDULE_HEALTH_CHECK", "다음 작업 계획에 대한 건전성 검사의 일정 잡기 - {0}" } ,
			   {"OPERATION_PLAN_NOTIFY_HEALTH_CHECK", "각 실행 후 상태 통지 대상" } ,

           
			   {"OPERATION_PRIMARY_SITE_NAME", "기본 시스템" } ,
			   {"OPERATION_STANDBY_SITE_NAME", "대기 시스템" } ,
			   {"OPERATION_SYSTEM_NAME", "시스템 이름" } ,
			   {"OPERATION_HEALTHCHECK_SCHEDULE", "건전성 검사 일정" } ,
			   {"OPERATION_HEALTHCHECK_SCHEDULE_VIEW", "건전성 검사 일정 보기" } ,
			   {"OPERATION_EXECUTE_BUTTON", "작업 실행" } ,
			   {"OPERATION_RUN_PRECHECKS_BUTTON", "사전 검사 실행" } ,
			   {"OPERATION_SCHEDULE_HEALTHCHECKS_BUTTON", "건전성 검사 일정 잡기" } ,
			   {"OPERATION_STOP_HEALTHCHECKS_BUTTON", "건전성 검사 정지" } ,
			   {"OPERATION_EDIT_MSG", "작업 계획 편집" } ,
			   {"OPERATION_CLICK_HERE_LINK", "진행 상황을 추적하려면 {0}여기를 누르거나{1} [엔터프라이즈] > [프로비전 및 패치 적용] > [프로시저 작업]으로 이동하십시오." } ,
			   {"EXCEPTION_OCCURED",   "요청을 처리하는 중 오류가 발생했습니다. 자세한 내용은 로그를 확인하십시오.\n" },
			   {"OPERATION_PLANS_NOT_FOUND","표시할 작업 계획이 없습니다." },	
			   {"OPERATION_CREATED_ON", "생성 날짜" } ,		   
			   
			   /* Operation Plan details page strings */
			   {"OPERATION_DETAILS_HEADER", "작업 계획 - {0}" } ,
			   {"OPERATION_DETAILS_EDIT_HEADER", "작업 계획 편집 - {0}" } ,
			   {"OPERATION_DETAILS_TABLE_SUMMARY", "작업 계획에 대한 세부정보입니다." } ,
			   {"OPERATION_DETAILS_EMPTY_TEXT", "선택된 작업 계획이 없습니다." } ,
			   {"OPERATION_DETAILS_NO_STEPS", "이 작업에는 실행 가능한 단계가 없습니다." } ,
			   {"OPERATION_DETAILS_INIT_FAILED", "선택한 작업 계획의 세부정보를 인출하는 중 내부 오류가 발생했습니다. 자세한 내용은 로그를 확인하십시오." },
			   {"OPERATION_DETAILS_TARGET_NAME", "대상 이름" } , 
			   {"OPERATION_DETAILS_TARGET_HOST", "대상 호스트" } , 
			   {"OPERATION_DETAILS_OPERATION_TYPE", "작업 유형" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_STOP_DOMAIN", "도메인 정지" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_STOP_NODEMANAGER", "노드 관리자 정지" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_STOP_ADMINSERVER", "관리 서버 정지" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_STOP_MANAGEDSERVER", "관리 서버 정지" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_STOP_DATABASE", "데이터베이스 정지" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_STOP_ORACLEINSTANCE", "Oracle 인스턴스 정지" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_RUN_SCRIPT", "스크립트 실행" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_RUN_STORAGE_SCRIPT", "저장 영역 스크립트 실행" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_SWITCHOVER_DATABASE", "데이터베이스 전환" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_FAILOVER_DATABASE", "데이터베이스 복구" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_START_DOMAIN", "도메인 시작" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_START_NODEMANAGER", "노드 관리자 시작" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_START_ADMINSERVER", "관리 서버 시작" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_START_MANAGEDSERVER", "관리 서버 시작" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_START_DATABASE", "데이터베이스 시작" } ,
			   {"OPERATION_DETAILS_OPERATION_TYPE_START_ORACLEINSTANCE", "Oracle 인스턴스 시작" } ,
			   {"OPERATION_DETAILS_ERROR_MODE", "오류 모드" } ,
			   {"OPERATION_DETAILS_ERROR_MODE_STOP", "오류 발생 시 정지" } ,
			   {"OPERATION_DETAILS_ERROR_MODE_CONTINUE", "오류 발생 시 계속" } ,
			   {"OPERATION_DETAILS_EXECUTION_MODE", "실행 모드" } ,
			   {"OPERATION_DETAILS_EXECUTION_MODE_PARALLEL", "병렬" } ,
			   {"OPERATION_DETAILS_EXECUTION_MODE_SERIAL", "직렬" } ,
			   {"OPERATION_DETAILS_RUN_MODE", "실행 모드" } ,
			   {"OPERATION_DETAILS_RUN_MODE_ENABLED", "사용" } ,
			   {"OPERATION_DETAILS_RUN_MODE_DISABLED", "사용 안함" } ,
			   {"OPERATION_DETAILS_SAVE_CONFIRM", "작업 계획이 저장됨" } ,
			   
			   /* Operation Plan target type strings */
			   {"OPERATION_DETAILS_TARGETTYPE_PRE_SCRIPT", "사전 스크립트" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_POST_SCRIPT", "사후 스크립트" } ,	
			   {"OPERATION_DETAILS_TARGETTYPE_GLOBAL_PRE_SCRIPT", "전역 사전 스크립트" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_GLOBAL_POST_SCRIPT", "전역 사후 스크립트" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_ORACLE_INSTANCE", "OPMN 관리 구성요소" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_ADMIN_SERVER", "Oracle Weblogic 관리 서버" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_MANAGED_SERVER", "Oracle Weblogic 서버" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_NODE_MANAGER", "Oracle Weblogic 노드 관리자" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_MOUNT_SCRIPT", "저장 영역 마운트 스크립트" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_UMOUNT_SCRIPT", "저장 영역 마운트 해제 스크립트" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_STORAGE", "저장 영역 스크립트" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_PRECHECK_SCRIPT", "사전 검사 스크립트" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_PRECHECK_DATABASE", "사전 검사 데이터베이스" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_PRECHECK_STORAGE", "사전 검사 저장 영역" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_DATABASE", "데이터베이스 인스턴스" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_SYSTEM_COMPONENT", "OPMN 관리 서버" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_WLS_DOMAIN", "Oracle Weblogic 도메인" } ,
			   {"OPERATION_DETAILS_TARGETTYPE_ALL_RAC_DATABASE_LIST", "RAC 데이터베이스" } ,			   
			   
			   
			   /* Site Guard Operations Activities page */
			   {"OPERATION_ACTIVITIES_HEADER", "작업 활동" } ,
			   {"OPERATION_ACTIVITY_MSG1", "이 테이블은 제출된 모든 작업 계획 실행 목록을 보여줍니다. 작업 이름을 누르면 해당 작업 각각에 대한 세부정보를 볼 수 있습니다." } ,
			   {"OPERATION_ACTIVITY_CHECKS_FILTER", "사전 검사 및 건전성 검사 작업 보기" } , 	   
			   {"OPERATION_ACTIVITIES_TABLE_SUMMARY", "제출된 모든 작업 계획 실행 목록입니다." } ,		   
			   {"OPERATION_ACTIVITIES_ACTIVITY_NAME", "작업 이름" } ,
			   {"OPERATION_ACTIVITIES_PLAN_NAME", "계획 이름" } ,
			   {"OPERATION_ACTIVITIES_PRIMARY_SYSTEM", "기본 시스템" } ,		   
			   {"OPERATION_ACTIVITIES_STANDBY_SYSTEM", "대기 시스템" } ,
			   {"OPERATION_ACTIVITIES_OPERATION_TYPE", "작업 유형" } ,
			   {"OPERATION_ACTIVITIES_START_TIME", "시작 시간" } ,
			   {"OPERATION_ACTIVITIES_END_TIME", "종료 시간" } ,
			   {"OPERATION_ACTIVITIES_STATUS", "상태" } 			   

			   
    };
    	
	/**
	 * getContents is the only method ListResourceBundle requires a subclass to supply, and the
	 * base class calls it itself rather than the UI code. Values with placeholders are patterns
	 * for MessageFormat. For example, formatting CONFIG_CREDENTIALS_SAVE_FAILED with "hostA"
	 * yields "hostA에 대한 인증서 구성 실패". CONFIG_ADDING_PRIMARY_AS_STANDBY_WARNING uses {0} twice, so
	 * its single argument appears in both places. OPERATION_CLICK_HERE_LINK takes {0} and {1},
	 * which are placed around the phrase between them, so the caller can pass an opening and a
	 * closing fragment to wrap that text.
	 */
	@Override
    protected Object[][] getContents()
    {
	    // Returns the static table itself rather than a copy, so every instance reads the same
	    // rows. Any value that will go through MessageFormat must double an apostrophe, because a
	    // single quote starts a quoted section that hides placeholders. None of the current values
	    // contain one. EXCEPTION_OCCURED ends in a newline, which is part of the text the caller
	    // receives. The final row has no trailing comma, so a row added after it needs one.
	    return contents;
    }
}
