/*
 * Korean (ko) translations for the policy attachment screens: single and bulk attachment, policy
 * and subject tables, search, validation, service compatibility checks and page titles.
 * ResourceBundle.getBundle picks this class when the requested locale is Korean and hands keys to
 * it. Each key maps to a display string that callers fetch through the standard ResourceBundle
 * lookup methods.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * The class name carries the _ko suffix, which is what lets ResourceBundle.getBundle pick it for a
 * Korean locale under the base name PolicyAttachmentMsg. Lookups for keys absent here continue in
 * the parent bundle that ResourceBundle chains in, if such a bundle exists.
 */
public class PolicyAttachmentMsg_ko extends ListResourceBundle
{
  /**
   * Each row is a two-element pair of key then localized string, and a key must match the one
   * callers pass to getString. COMPATIBILITY_CHK_FAILED holds a {0} slot, which stays as literal
   * text unless the caller formats the string, for example with MessageFormat. The two bulk help
   * texts embed <b> markup in the string itself. NO_TEXT is a single space rather than an empty
   * string. ATTACH, NAME and TYPE each appear twice. When ListResourceBundle loads these rows into
   * its map, the later row replaces the earlier one. Because the paired values are identical,
   * lookups are unaffected.
   */
  static final Object[][] contents =
  { 
	  

    {"FAIL_TO_INITIALIZE_POLICY_ATTACHMENT",                 "정책 첨부 애플리케이션 초기화를 실패했습니다. 자세한 내용은 로그 파일을 참조하십시오."},
    {"FAIL_TO_ATTCH_POLICY",                 "정책 첨부 애플리케이션이 정책 첨부 또는 분리를 실패했습니다. 자세한 내용은 로그 파일을 참조하십시오."},
    {"FAIL_TO_UPDATE_POL_REF_STATUS",        "정책 참조 상태 호출 업데이트를 실패했습니다. 자세한 내용은 로그 파일을 참조하십시오."},
      
    {"SIMPLE_ATTACHMENT_HEADER",                   "정책 첨부/분리"},
    {"INST_SIMPLE",                          "이 페이지에서는 한 정책 주체에 하나 이상의 정책을 첨부할 수 있습니다."},
    {"ATTACHED_POLICIES",                   "첨부된 정책"},
    {"POLICY_NAME",                    "정책 이름"},
   
    
    {"POLICY_CATEGORY",                     "정책 범주"},
    {"CATEGORY",                    "범주"},
                
    {"SCOPE",                     "범위"},
    {"PROTOCOL",                     "프로토콜"},
    {"DESCRIPTION",                     "설명"},
    {"VERSION",                     "버전"},
    
    {"VIEW_FULL_DESCRIPTION",                     "전체 설명 보기"},
    {"ATTACH",                     "첨부"},
    {"ATTACH_POLICIES",                     "정책 첨부"},
    {"DETACH",                     "분리"},
    {"AVAILABLE_POLICIES",                     "사용 가능한 정책"},
    {"ACCESS_DENIED",                     "액세스가 거부되었습니다."},
    {"POLICY_DETAILS",                     "정책 세부정보"},
    {"PERFORM_BULK_ATTACHMENT",                     "대량 정책 첨부 수행"},
    {"POLICY_PROPERTIES",                     "정책 속성"},
    {"PROPERTY_NAME",                 "속성 이름"},
    {"PROPERTY_VALUE",                 "속성 값"},
    {"HELP",                 "도움말"},
    {"CANCEL",                 "취소"},
    {"OK",                 "확인"},
    {"VALIDATE",                 "검증"},
    {"SELECT_AVL_POLICY",                     "먼저 사용 가능한 정책 테이블에서 정책을 선택하십시오."},
    {"SELECT_ATT_POLICY",                     "먼저 첨부된 정책 테이블에서 정책을 선택하십시오."},

    
    {"FAIL_TO_REGISTER_SUBJECT",                 "애플리케이션이 정책을 주체에 등록할 수 없습니다."},
    {"SELECT_SUBJECTS",                         "정책 주체 선택"},
    {"BACK",                         "뒤로"},
    {"CONTINUE",                         "계속"},
    {"ATTACH",                 "첨부"},
    {"INST_BULK",                 "이 페이지에서는 하나 이상의 정책 주체에 동시에 정책을 첨부할 수 있습니다."},
    {"SUBJECTS",                 "정책 주체"},
    {"SUBJECT_TYPE",                 "정책 주체 유형"},
    {"SUPPORT_ATTACH",                 "정책 첨부 지원"},
    {"SUBJECT_NAME",                 "주체 이름"},
    {"NO_ROWS_YET",                         "아직 행이 없습니다."},
    {"OC4J_NAME",                         "Oc4j 이름"},
    {"APP_NAME",                         "애플리케이션 이름"},
    {"NAME",                         "이름"},
    {"TYPE",                         "유형"},
    {"SUPPORT_ATTACH_TO_VALUE",                         "정책 첨부 지원 값"},
    {"SELECT_POLICY_FROM_TABLE",         "정책 테이블에서 하나 이상의 정책을 선택하십시오."},
    {"NAME_SEARCH",                         "이름 검색"},
    {"NAME",                         "이름"},
    {"CONFIRMATION",                         "확인"},
    {"INST_CONFIRM",                         "대량 첨부를 완료하려면 [첨부] 아이콘을 누르십시오. 변경하려면 [뒤로] 단추를 누르십시오."},
    {"SELECTED",             "주체가 선택됨"},
    {"SELECTED_SUBJECTS",             "주체가 선택됨"},
    {"TYPE",                         "유형"},
    {"SELECTED_POLICIES",                     "정책이 선택됨"},
    {"MUST_SELECT_SUBJECT",                     "다음 단계로 진행하려면 먼저 주체를 한 개 이상 선택하십시오."},
    {"MUST_SELECT_POLICY",                     "다음 단계로 진행하려면 먼저 정책을 한 개 이상 선택하십시오."},
    {"POLICIES",                         "WSM 정책"},
    {"SEARCH",                         "검색"},
    {"SEARCH_POLICY_TABLE",                         "정책 테이블의 열 검색"},
    {"SEARCH_POLICY_SUBJECT_TABLE",                 "정책 주체 테이블의 열 검색"},
    {"PREVIOUS", "이전"},
    {"NEXT", "다음"},
    {"SUBJECT_VALIDATION_MSG", "주체 검증"},
    {"VALIDATION_SUCCESS_MSG", "검증을 성공했습니다!"},
    {"NO_POLICY_ATTACHMENT", "첨부된 정책이 없습니다."},
    {"COMPATIBILITY_CHECK", "서비스 호환성 검사"},
    {"COMPATIBILITY_CHK_MSG","서비스 호환성 검사"},
    {"CHECK_SUCCESSFUL_MSG", "호환 가능한 서비스입니다!"},
    {"CHECK_UNSUCCESSFUL_MSG", "서비스가 호환되지 않습니다! 세부 결과는 로그 파일을 참조하십시오."},
    {"COMPATIBILITY_CHK_FAILED", "서비스 호환성 검사를 수행할 수 없는 원인: {0}"},
    {"COMPATIBILITY_CHK_UNEXPECTED_ERROR_MSG", "예상치 않은 호환성 검사 내부 오류입니다."},
    {"COMPATIBILITY_CHK_BAD_ARGS_MSG", "부적합한 대상 네임스페이스, 서비스 이름 및/또는 포트 이름으로 인해 호환성 검사를 수행할 수 없습니다."},
    {"INCOMPATIBILITY_FOUND_MSG", "다음 단편의 경우 비호환성이 발견되었습니다."},
    {"INCOMPATIBLE_PAIR_MSG", "비호환 검증 쌍"},
    {"ERROR_ACCESSING_COMPATIBLE_POLS_MSG",
    "호환되는 클라이언트 정책에 액세스하는 중 오류가 발생했습니다. 모든 정책이 선택 대상으로 표시됩니다. 오류 세부정보는 로그를 확인하십시오."},
    {"FRAGMENT",                 "단편"},
    {"ASSERTION",                 "검증"},
    {"STATUS",                 "사용"},
    {"POLICY_SEARCHBY_CHOICE",                 "정책 이름 또는 범주별 검색"},
    {"NO_TEXT",  " "},
    {"SHOW_OPTION", "옵션"},
    {"SHOW_ALL_POLICY", "모두"},    
    {"SHOW_CLIENT_POLICY_ONLY", "호환되는 클라이언트"},
    {"WEB_SERVICES_CLIENT", "웹 서비스 클라이언트"},

    {"PAGE_HELPTEXT_SIMPLE_ATTACHMENT", "이 페이지에서는 한 정책 주체에 하나 이상의 정책을 첨부할 수 있습니다."},
    {"PAGE_HELPTEXT_BULK_ATTACHMENT", "이 프로세스를 사용하면 다중 정책을 다중 정책 주체에 첨부할 수 있습니다. 정책을 첨부하고자 하는 정책 주체를 선택하십시오. 둘 이상의 정책 주체를 선택하려면 <b>Ctrl</b> 키를 누른 채 정책 주체를 누르십시오."},
    {"PAGE_HELPTEXT_BULK_ATTACHMENT_SEL_POLICIES", "정책 주체에 첨부하고자 하는 정책을 선택하십시오. 선택한 정책 주체와 관련된 정책만 표시됩니다. 둘 이상의 정책을 선택하려면 <b>Ctrl</b> 키를 누른 채 첨부하고자 하는 정책을 누르십시오."},
    {"PAGE_TITLE_SIMPLE_ATTACHEMENT_WITH_EMTEMPLATE", "정책 첨부: 웹 서비스(J2EE 애플리케이션) - Oracle Enterprise Manager"},
    {"PAGE_TITLE_SIMPLE_ATTACHEMENT_NO_EMTEMPLATE", "SOA 애플리케이션 - Oracle Enterprise Manager"},
    {"PAGE_TITLE_SIMPLE_ATTACHMENT_FOR_OSB", "OSB 리소스 - Oracle Enterprise Manager"},
    {"PAGE_TITLE_SIMPLE_ATTACHMENT_FOR_SOA", "SOA 애플리케이션 - Oracle Enterprise Manager"},
    {"PAGE_TITLE_SIMPLE_ATTACHMENT_GENERIC", "정책 첨부 - Oracle Enterprise Manager"},
    {"WSM-01827", "동일한 범주의 정책을 여러 개 첨부하는 것은 지원되지 않습니다."},
  }; // contents

   /**
   * Returns the contents of this <code>ListResourceBundle</code>.
   *
   * @return the contents of this <code>ListResourceBundle</code>.
   */
   public Object[][] getContents()
   {
      // Hands back the shared static array itself, not a copy. ListResourceBundle calls this on
      // the first lookup and builds its own key map from the rows, so later changes to the array
      // do not reach lookups already served from that map.
      return contents;
   } // getContents()

}
