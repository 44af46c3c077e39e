/*
 * Supplies the Korean user-interface text for the metadata label purge screens as a list resource
 * bundle. By the ResourceBundle naming convention, ResourceBundle.getBundle picks this class when
 * asked for the PurgeLabelsMsg base name with the ko locale. It calls getContents when it builds
 * its key lookup and answers getString calls from that lookup. A key missing here is looked up in
 * the parent bundle of the locale chain, and a MissingResourceException results if no bundle holds
 * it.
 */
package oracle.sysman.emai.rsc.mds.purge;

import java.util.ListResourceBundle;

public class PurgeLabelsMsg_ko extends ListResourceBundle {
	
    /**
     * Each row is a two-element pair: a String key, then its Korean text. Callers ask every locale
     * bundle for the same keys, so a renamed or dropped key here breaks only Korean lookups.
     * NUM_LABELS_SELECTED and LABELS_DELETED_MESSAGE carry a {0} MessageFormat placeholder;
     * formatting LABELS_DELETED_MESSAGE with 3 gives "3개의 레이블이 삭제되었습니다.".
     */
    static final Object[][] contents = { 	
      	{"PURGE_STATUS_FAILURE", "메타데이터 레이블 삭제 작업 실패"},{"PURGE_STATUS_SUCCESS", "메타데이터 레이블 삭제 작업 성공"},
        {"PURGE_PROGRESS_MSG","메타데이터 레이블 삭제 작업을 진행 중입니다."},
        {"PURGE_LABELS_MSG", "메타데이터 레이블 삭제"},{"PURGE_LABELS_LABEL", "레이블 삭제"},{"REPOS_PARTITION_LABEL", "저장소 분할 영역"},
        {"PURGE_LABELS_CONF_MSG", "메타데이터 레이블을 삭제하면 이 레이블로 식별되는 non-tip 메타데이터 문서가 다른 레이블에서 선택되지 않은 경우 비우기 대상이 될 수 있습니다. 선택한 레이블을 삭제하겠습니까?"}, 
        {"MANAGE_LABELS_MSG", "레이블 관리"}, {"DELETE_LABELS_LABEL", "선택된 항목 삭제..."},
        {"SELECT_SANDBOX_DEPL_LABEL", "다음과 연관되는 레이블 표시"}, {"NO_LABELS_MSG", "레이블을 찾을 수 없습니다."},
        {"LABELS_ASSOC_WITH_PARTITION_MSG", "분할 영역과 연관된 레이블"},
        {"COL_DELETE_LABEL", "삭제하겠습니까?"}, {"COL_LABEL_NAME", "이름"}, {"COL_LABEL_DESC", "설명"}, {"COL_CREATION_TIME", "생성 시간"}, {"COL_LABEL_AGE", "수명"}, {"COL_DEPLOYMENT", "배치"}, {"COL_SANDBOX", "Sandbox"},
        {"IS_DEPLOY_LABEL", "배치 레이블임"}, {"IS_NOT_DEPLOY_LABEL", "배치 레이블이 아님"}, {"IS_SANDBOX_LABEL", "Sandbox와 연관됨"}, 
        {"IS_NOT_SANDBOX_LABEL", "Sandbox와 연관되지 않음"}, {"MORE", "자세히..."},         
        {"SANDBOXES_LABEL", "Sandbox"}, {"DEPLOYMENT_LABEL", "배치"},
        {"PROMPT_LABEL_SELECTION", "이 작업을 수행하려면 레이블을 하나 이상 선택해야 합니다."},
        {"PROMPT_LABEL_SELECTION_DETAIL", "삭제하려는 레이블을 하나 이상 선택하고 작업을 재시도하십시오."},
        {"DESCRIPTION_TEXT", "이 페이지에서는 선택된 분할 영역에서 더 이상 사용되지 않는 메타데이터 레이블을 찾아 삭제할 수 있습니다."},
        {"LARGE_RESULT_TEXT", "검색으로 많은 수의 레이블이 반환되었습니다. 처음 500개만 표시됩니다."},
        {"FILTER_HELP", "기본적으로 테이블에는 생성된 지 1년이 지난 모든 메타데이터 레이블이 나열됩니다. 분할 영역에 최신 레이블만 표시하려면 레이블 검색 조건을 지정하고 [검색]을 누르십시오."},
      	{"ONLINE_HELP","자세한 내용을 보려면 페이지 상단에 있는 온라인 도움말 아이콘을 누르십시오."},
      	{"DELPLOY_LABEL_SELECTION_WARNING", "삭제하도록 선택한 레이블 중 배치와 연관된 레이블이 하나 이상 있습니다. 계속하겠습니까?"},
      	{"NUM_LABELS_SELECTED", "삭제하도록 선택된 레이블 수: {0}"},
      	{"MULTIPLE_SANDBOXES", "다중 Sandbox..."},      	
      	{"LABELS_DELETED_MESSAGE", "{0}개의 레이블이 삭제되었습니다."},
      	{"SELECT_LABEL", "레이블 선택"}, {"SPECIFY_DURATION", "기간 지정"}, {"SELECT_UNIT", "단위 선택"},
      	{"YEAR", "년"}, {"MONTH", "월"}, {"WEEK", "주"}, {"DAY", "일"}, {"HOUR", "시"},{"DAYS_SHORT", "일"},{"HOURS_SHORT", "시"},
      	{"MINUTES_SHORT", "분"}, {"OLDER_THAN", "다음 기간 경과"},
      	{"LABEL_NAME_PROMPT", "레이블 이름"},
      	{"LABEL_NAME_DESC", "패턴과 일치하는 메타데이터 레이블 이름"},
      	{"LABEL_AGE_DESC", "메타데이터 레이블의 수명"}, {"AGE_UNITS_PROMPT", "수명(단위)"},
      	{"AGE_UNITS_DESC", "메타데이터 레이블 수명용 단위"},
      	{"TENANT_NAME_PROMPT", "테넌트 이름"},
      	{"SEARCH_PROMPT", "검색 레이블"}, 
      	{"OPERATOR_EQUALS","같음"}, 
      	{"OPERATOR_NOT_EQUALS","같지 않음"},
      	{"OPERATOR_CONTAINS","포함"}, 
      	{"OPERATOR_IS_BLANK","비어 있음"},
      	{"OPERATOR_MATCH_ALL_LABELS","모두 일치"},
      	{"OPERATOR_IS_GLOBAL_TENANT","전역"},
      	{"OPERATOR_STARTS_WITH","다음으로 시작"},
      	{"OPERATOR_ENDS_WITH","다음으로 마침"},
      	{"OPERATOR_LIKE","유사"},
      	{"OPERATOR_OLDER_THAN","다음 기간 경과"},
      	{"LABEL_SELECTED_COUNT_MSG", "선택된 레이블 수"},
      	{"PROGRESS_BAR_TOOLTIP","진행 중"}
       }; 

	@Override
    protected Object[][] getContents(){
    // Hands back the static array itself, not a copy; ListResourceBundle reads it when it builds
    // its lookup on first use.
    return contents;
  }

}
