/*
 * Supplies the Korean text for a set of process-control messages: each key maps to a pattern with
 * numbered placeholders in the {0} style of java.text.MessageFormat. The patterns cover start,
 * stop, restart, suspend and similar lifecycle operations on servers, applications, components,
 * partitions and resource groups. ListResourceBundle reads the table through getContents and
 * builds its key lookup from it. ResourceBundle.getBundle finds this class by the _ko suffix on
 * the bundle base name when the requested locale is Korean.
 */
package oracle.sysman.as.fmwpctl.rsc;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what ties this class to the Korean locale, so the class name must keep the
 * base name plus that suffix. Under the standard ResourceBundle lookup, a key missing here is
 * looked up in the parent bundle for the base name. So every key below should match a key in that
 * base bundle exactly, since a misspelled key is never found here and silently falls back.
 */
public class FMWPctlMsg_ko extends ListResourceBundle
{
  /**
   * Each row is a two-element pair of key and localized pattern. ListResourceBundle throws
   * NullPointerException when it builds its lookup and finds a null key or value. Placeholder
   * numbers follow argument position, not word order. For example, INVOKE_OPERATION is given
   * operation {0}, application {1} and target {2}, and the Korean sentence names the target first,
   * then the application, then the operation. With the arguments stop, app1 and server1, it reads
   * as the stop operation of application app1 on target server1. Changing a placeholder number
   * here changes which argument lands in that spot.
   */
  static final Object[][] contents = { 
      { "PCS_OPERATION_SUCCESS_STATUS", " {1} 대상에 대한 {0} 작업을 성공했습니다."},
      { "PCS_OPERATION_FAIL_STATUS", "{1} 대상에 대한 {0} 작업을 실패했습니다. 자세한 내용은 애플리케이션 로그를 참조하십시오. "},
      { "FAILED_TO_PERFORM_OPERATION", "{1} 대상에 대한 {0} 작업을 실패했습니다. {2} 자세한 내용은 애플리케이션 로그를 참조하십시오."},
      { "FAILED_TO_FIND_PARTITION_LCM_MBEAN", "{0} 분할 영역에 대한 수명 주기 MBean 찾기를 실패했습니다."},
      { "FAILED_TO_FIND_LCM_MBEAN", "{0}에 대한 수명 주기 MBean 찾기를 실패했습니다."},
      { "FAILED_TO_FIND_RG_LCM_MBEAN", "리소스 그룹 {0}에 대한 수명 주기 MBean 찾기를 실패했습니다."},
      { "FAILED_TO_GET_ISLOCAL", "대상 속성 IsLocal 및 isAdminServer 가져오기를 실패했습니다."},
      { "INVOKE_OPERATION_ON_TARGET", "{1} 대상에서 {0} 작업을 호출하는 중입니다."},
      { "OPERATION_FAILED_MESSAGE", "작업을 실패했습니다. 상태는 {0}입니다."},
      { "OPERATION_COMPLETED", "{1} 대상에 있는 {0} 작업이 완료되었습니다. "},
      { "OPERATION_FAILED", "작업 실패: {0} "},
      { "SUCCEEDED", "성공"},
      { "UNKNOWN_OPERATION_REQUEST", "{1} 대상에 대한 알 수 없는 요청 {0}"},
      { "CURRENT_STATUS", "{1} 대상에 있는 {0} 작업의 상태가 {2}입니다."},
      { "OPERATION_NOT_SUPPORTED", "{1} 대상에 대해서는 {0} 작업이 지원되지 않습니다."},
      { "OPERATION_INVOKED_NO_RESULT", "{0} 작업이 호출되었지만 결과를 가져오지 않았습니다."},
      { "FORCE_SHUTDOWN", "강제 종료"},
      { "STARTUP_IN_ADMIN_MODE", "관리 모드로 시작"},
      { "NO_APP_PROPS", "simpleAppName을 파생하는 중 예외사항이 발생했습니다."},
      { "NO_MACHINE_ASSOC", "{0} 서버와 연관된 시스템이 없습니다. 먼저 weblogic 콘솔을 사용하여 시스템을 이 weblogic 서버와 연관시키십시오. "},
      { "NODEAGENT_DOWN", "노드 에이전트가 실행 중이 아닙니다."},
      { "NOT_RUNNING_AFTER", "시작 작업 후 상태가 RUNNING이 아닙니다. 상태를 새로 고치는 데 약간의 시간이 걸릴 수 있습니다."},
      { "NOT_SHUTDOWN_AFTER", "정지 작업 후 상태가 SHUTDOWN이 아닙니다. 상태를 새로 고치는 데 약간의 시간이 걸릴 수 있습니다."},
      { "LIFECYCLEMBEAN_MISSING", "lifeCycleMBean을 찾을 수 없습니다."},
      { "COMPONENT_CREATION_NOT_COMMITTED", "구성 요소 생성이 활성화되지 않은 경우 시작/종료/재시작 작업을 사용할 수 없습니다. 변경사항을 활성화하고 재시도하십시오."},
      { "EM_SHUTDOWN", "Fusion Middleware Control에서 로컬 관리 서버에 배치된 EM 애플리케이션에 대해 시작/정지 작업을 수행할 수 없습니다."},
      { "OPMN_DOWN", "{1} 대상에 대한 {0} 작업을 실패했습니다. OPMN의 작동이 중지되었는지 확인하십시오."},
      { "MISSING_PROPS_SERVER_APP", "{1} 애플리케이션에 대한 {0} 속성이 누락되었습니다. "},
      { "INVALID_SIMPLEAPP", "작업을 계속할 수 없습니다. simpleAppname에 대한 값이 부적합합니다. simpleAppname={0}"},
      { "EXCEPTION_GETTING_STATE", "애플리케이션의 상태를 가져오는 중 예외사항이 발생했습니다."},
      { "EXCEPTION_WHILE", "{1} 대상에 대한 {0} 작업을 수행하는 중 예외사항이 발생했습니다. "},
      { "SERVER_STATE_AFTER_OPERATION", "작업 후 서버 상태는 {0}입니다."},
      { "SERVER_STATE_UNKNOWN", "UNKNOWN 상태란 서버에 연결할 수 없어 서버 상태를 확인할 수 없음을 의미합니다. 자세한 내용은 서버 로그를 확인하십시오."},
      {"ADMINSERVER_SHUTDOWN", "Fusion Middleware Control에서 WebLogic 관리 서버를 종료할 수 없습니다."},
      {"SERVER_ALREADY_DOWN", "{0} 서버의 작동이 이미 중지되었습니다."},
      {"SERVER_ALREADY_UP", "{0} 서버가 이미 실행 중입니다."},
      { "STARTUP_CONF_MSG_ID", "{0} 대상에 대한 시작 작업을 성공했습니다."},
      { "STARTUP_FAIL_MSG_ID", "{0} 대상에 대한 시작 작업을 실패했습니다. 서버 로그를 참조하십시오."},
      { "SHUTDOWN_CONF_MSG_ID", "{0} 대상에 대한 종료 작업을 성공했습니다."},
      {"COMPONENT_ALREADY_UP", "구성요소가 이미 작동 중입니다."},
      {"COMPONENT_ALREADY_DOWN", "구성요소의 작동이 이미 중지되었습니다."},
      {"COMPONENT_DOWN_NO_RESTART", "구성요소의 작동이 중단됩니다. 재시작 작업은 실행 중인 구성요소에 대해서만 허용됩니다."},
      {"COMPONENT_NOT_RUNNING_NO_RESTART", "구성요소가 실행 중이 아닙니다. 실행 중인 구성요소만 재시작할 수 있습니다."},
      { "APP_ALREADY_DOWN", "애플리케이션의 작동이 이미 중지되었습니다."},
      { "APP_ALREADY_UP", "애플리케이션이 이미 실행 중입니다."},
      {"REGISTERED_WAS_MBEAN_NOT_FOUND", "Websphere에 등록된 MBean 가져오기를 실패했습니다."},
      {"REGISTERED_OPMN_MBEAN_NOT_FOUND", "{0} 대상에 등록된 OPMN MBean 가져오기를 실패했습니다."},
      {"CDB_DOMAIN_ALREADY_UP", "이 구성요소 도메인의 모든 서버가 이미 실행 중입니다. 아무것도 시작할 수 없습니다."},
      {"CDB_DOMAIN_ALREADY_DOWN", "이 구성요소 도메인에 있는 모든 서버의 작동이 이미 중지되었습니다. 아무것도 종료할 수 없습니다."},
      {"CDB_START_DOMAIN_ISSUED", "구성요소 도메인의 모든 서버에 대해 시작 작업이 실행되었습니다."},
      {"CDB_STOP_DOMAIN_ISSUED", "구성요소 도메인의 모든 서버에 대해 종료 작업이 실행되었습니다."},
      { "CDB_CONTROL_SERVER_SUCCESS", "{1}에 대한 {0}이(가) 성공적으로 완료되었습니다."},
      { "CDB_START_SERVER_NOOP", "{1}에 대한 {0}을(를) 건너 뛰었습니다. {1}이(가) 이미 실행 중입니다."},
      { "CDB_STOP_SERVER_NOOP", "{1}에 대한 {0}을(를) 건너 뛰었습니다. {1}의 작동이 이미 중지되었습니다."},
      { "CDB_CONTROL_SERVER_FAILED", "{1}에 대한 {0}을(를) 실패했습니다. {2}."},
      { "MODULE_TYPE_NOT_DEFINED", "이 애플리케이션에 대한 모듈 유형이 정의되지 않았습니다. {0} 작업을 수행할 수 없습니다."},
      { "INVOKE_OPERATION", "{2} 대상에 있는 {1} 애플리케이션의 {0} 작업을 호출하는 중입니다."},
      { "INSTANCE_ALREADY_UP", "\"{0}\" 인스턴스가 이미 작동 중입니다."},
      { "NO_INSTANCES_FOUND", "{0} 구성에 대한 인스턴스를 찾을 수 없습니다."},
      { "OPERATION_STATUS_FAILED", " {1} 대상에서 {0} 작업 실패 - {2}"},
      { "RESTART_SUCCESS_MSG", "{0} 구성의 모든 인스턴스가 재시작되었습니다."},
      { "START_SUCCESS_MSG", "{0} 구성의 모든 인스턴스가 시작되었습니다."},
      { "STOP_SUCCESS_MSG", "{0} 구성의 모든 인스턴스가 정지되었습니다."},
      { "COMPONENT_DOWN_NO_RECONFIGURE", "인스턴스의 작동이 중지되었습니다. 재구성 작업은 실행 중인 경우에만 허용됩니다."},
      { "RECONFIGURE_TASK_NAME", "{0} 대상에 대한 재구성 작업 "},
      { "FORCE_SHUTDOWN_TASK_NAME", "{0} 대상에 대한 강제 종료"},
      { "SUSPEND_TASK_NAME", "{0} 대상에 대한 일시 중지"},
      { "FORCE_SUSPEND_TASK_NAME", "{0} 대상에 대한 강제 일시 중지"},
      { "RESUME_TASK_NAME", "{0} 대상에 대한 재개"},
      { "HALT_TASK_NAME", "{0} 대상에 대한 중지"},
      { "BOOT_TASK_NAME", "{0} 대상에 대한 부팅"},
      { "GENERAL_TASK_NAME", "{1} 대상에 대한 \"{0}\" 작업"},
      { "HEADER_PROGRESS", "{0}"},
      { "START_TASK_NAME", "{0} 대상에 대한 시작 작업 "},
      { "STOP_TASK_NAME", "{0} 대상에 대한 종료 작업 "},
      { "RESTART_TASK_NAME", "{0} 대상에 대한 재시작 작업 "},
      { "SUCCESS_MSG", "작업이 성공적으로 완료되었습니다."},
      { "FAILURE_MSG", "작업을 실패했습니다."},
      { "FAILED_TO_GET_HANDLER"             ,        "대상 유형 {0}에 대한 수명 주기 처리기 가져오기를 실패했습니다."},
      { "VALIDATE_PCTL_OP_ON_TARGET",                  "{1} 대상에 대한 {0} 작업 검증"},
      { "VALIDATE_OP_FAILED_ON_TARGET",         "{1} 대상에 대한 {0} 작업 검증을 실패했습니다."},
      { "PERFORM_OPERATION_ON_TARGET",                   "{1} 대상에 대한 {0} 작업 수행"},
      { "CHECK_OPERATION_STATUS",                   "{0} 대상에 대한 작업 상태를 확인하는 중"},
      {"PARTITION_START_STOP_IN_PROGRESS",      "{1} 분할 영역에 대한 {0} 작업 진행 중"},
      {"RG_START_STOP_IN_PROGRESS",             "리소스 그룹 {1}에 대한 {0} 작업 진행 중"},
      { "NO_SERVERS_TO_PERFORM_OPERATION"             ,     "{1} 대상에서 {0} 작업을 수행하는 데 적합한 서버를 찾을 수 없습니다."},
      { "PARTITION_STATE_AFTER_OPERATION",     			"작업 후 분할 영역 상태는 {0}입니다."},
      { "PARTITION_STATE_ON_SERVER_AFTER_OPERATION",     "작업 후 {0} \"{1}\"에 대한 분할 영역 상태는 {2}입니다."},
      { "PARTITION_ALREADY_STARTED",      "{0} 분할 영역이 이미 STARTED입니다."},
      { "PARTITION_ALREADY_STOPPED",      "{0} 분할 영역이 이미 STOPPED입니다."},
      { "RESOURCE_GROUP_STATE_AFTER_OPERATION",     			"작업 후 리소스 그룹 상태는 {0}입니다."},
      { "RESOURCE_GROUP_ALREADY_STARTED",      "리소스 그룹 {0}이(가) 이미 STARTED입니다."},
      { "RESOURCE_GROUP_ALREADY_STOPPED",      "리소스 그룹 {0}이(가) 이미 STOPPED입니다."},
      { "UNSUPPORTED_OPERATION",          "지원되지 않는 작업 \"{0}\"입니다."},
      { "NOT_STARTED_AFTER",              "시작 작업 후 상태가 STARTED가 아닙니다. 상태를 새로 고치는 데 약간의 시간이 걸릴 수 있습니다."},
      { "NOT_STOPPED_AFTER",              "정지 작업 후 상태가 STOPPED가 아닙니다. 상태를 새로 고치는 데 약간의 시간이 걸릴 수 있습니다."},
      { "CURRENT_PARTITION_STATUS",     "{1} 분할 영역에 대한 {0} 작업의 상태가 {2}입니다."},
      { "CURRENT_RG_STATUS",     "리소스 그룹 {1}에 대한 {0} 작업의 상태가 {2}입니다."},
      { "START_RESOURCE_GROUP_OF_PARTITION",  "{1} 분할 영역에서 리소스 그룹 {0}에 대한 작업 시작"},
      { "START_RESOURCE_GROUP_OF_DOMAIN",  "{1} 도메인에서 리소스 그룹 {0}에 대한 작업 시작"},
      { "START_PARTITION_RG_IN_ADMIN_MODE",  "관리 모드로 {1} 분할 영역에서 리소스 그룹 {0}에 대한 작업 시작"},
      { "START_DOMAIN_RG_IN_ADMIN_MODE",  "관리 모드로 {1} 도메인에서 리소스 그룹 {0}에 대한 작업 시작"},
      { "STOP_RESOURCE_GROUP_OF_PARTITION",   "{1} 분할 영역에서 리소스 그룹 {0}에 대한 작업 종료"},
      { "STOP_RESOURCE_GROUP_OF_DOMAIN",   "{1} 도메인에서 리소스 그룹 {0}에 대한 작업 종료"},
      { "FORCE_STOP_RESOURCE_GROUP_OF_PARTITION",   "{1} 분할 영역에서 리소스 그룹 {0}에 대한 작업 강제 종료"},
      { "FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN",   "{1} 도메인에서 리소스 그룹 {0}에 대한 작업 강제 종료"},
      { "START_STOP_AT_PARTITION_APP_LEVEL",   "경고: {1} 애플리케이션의 {0}은(는) {2} 분할 영역의 범위로 수행됩니다."}
  };
  
  /** Returns the contents of this <code>ResourceBundle</code>.
  *
  * {@inheritDoc}
  */
  @Override
  public Object[][] getContents()
  {
      // Returns the shared static array itself rather than a copy. ListResourceBundle calls this
      // when it first needs the lookup and then serves keys from its own table, so an edit made to
      // the array after the first lookup is not seen by that bundle instance.
      return contents;
  }
  
}
