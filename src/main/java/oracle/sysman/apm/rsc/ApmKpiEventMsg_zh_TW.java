/*
 * Holds the Traditional Chinese (Taiwan) wording for the same set of APM KPI alert keys: the event
 * name and description, KPI and entity attribute labels, entity type names, wildcard hints, rule
 * dialog text and link labels. ResourceBundle.getBundle chooses this class for the zh_TW locale,
 * and ListResourceBundle builds a key-to-string map from its rows on first use. Only the values
 * are translated, so the key strings must match exactly the ones callers pass to getString. A key
 * missing here is resolved from the parent bundle in the locale chain, if one exists.
 */
package oracle.sysman.apm.rsc;

import java.util.ListResourceBundle;

/**
 * Chinese_Taiwanese Messages resource bundle.
 */
public class ApmKpiEventMsg_zh_TW extends ListResourceBundle
{
	/** Resource contents for this bundle, set up as an object array. */
	static final Object[][] contents =
	{
		{ "APM_KPI_ALERT_EVENT", "應用程式效能管理 KPI 警示" },
		{ "APM_KPI_ALERT_DESC", 
			"當與「商業應用程式」目標相關聯之 APM 管理實體的測量結果發生 KPI 違規警示時, 便會產生「應用程式效能管理 (APM) 關鍵績效指標 (KPI)」警示事件" },
		{ "APM_KPI_TYPE_NLSID", "KPI 類型" },
		{ "APM_KPI_TYPE_DESC", "於 APM 中設定的「應用程式效能管理關鍵績效指標」類型" },
		{ "APM_KPI_NAME_NLSID", "KPI 名稱" }, 
		{ "APM_KPI_NAME_DESC", "「應用程式效能管理關鍵績效指標」的名稱" },
		{ "APM_ENTITY_TYPE_NLSID", "APM 管理的實體類型" },
		{ "APM_ENTITY_TYPE_DESC",  "「關鍵績效指標」套用之「應用程式效能管理」所管理的實體類型" },
		{ "APM_ENTITY_NAME_NLSID", "APM 管理的實體名稱" },
		{ "APM_ENTITY_NAME_DESC", "「關鍵績效指標」套用之「應用程式效能管理」所管理的實體名稱" },
		{ "APM_KPI_METRIC_NAME_NLSID", "KPI 測量結果名稱" },
		{ "APM_KPI_METRIC_NAME_DESC", "「應用程式效能管理關鍵績效指標」的測量結果名稱" },
      
		{ "REAL_USER_KPI_NLSID", "Real User" },
		{ "BUSINESS_TRANSACTION_KPI_NLSID", "業務交易" },      
		
		{ "RUEI_SUITE_APM_ENTITY_NLSID", "RUEI 組件" },
		{ "RUEI_SUITE_FUS_APM_ENTITY_NLSID", "RUEI 組件 - Fusion 架構" },
		{ "RUEI_SUITE_FCUB_APM_ENTITY_NLSID", "RUEI 組件 - FLEXCUBE Universal Banking" },
		{ "RUEI_SUITE_JDE_APM_ENTITY_NLSID", "RUEI 組件 - JD Edwards" },
		{ "RUEI_SUITE_WLP_APM_ENTITY_NLSID", "RUEI 組件 - WebLogic Portal" },
		{ "RUEI_SUITE_EBS_APM_ENTITY_NLSID", "RUEI 組件 - E-Business Suite" },
		{ "RUEI_SUITE_PSFT_APM_ENTITY_NLSID", "RUEI 組件 - PeopleSoft" },
		{ "RUEI_SUITE_ADF_APM_ENTITY_NLSID", "RUEI 組件 - ADF 架構" },
		{ "RUEI_SUITE_SBL_APM_ENTITY_NLSID", "RUEI 組件 - Siebel" },
		{ "RUEI_SUITE_FCDB_APM_ENTITY_NLSID", "RUEI 組件 - FLEXCUBE Direct Banking" },
		{ "RUEI_APPLICATION_APM_ENTITY_NLSID", "RUEI 應用程式" },
		{ "RUEI_SERVICE_APM_ENTITY_NLSID", "RUEI 服務" },

		{ "BUSINESS_TRNSACTION_APM_ENTITY_NLSID", "業務交易" },
		{ "SERVICE_APM_ENTITY_NLSID", "服務" },
		{ "SERVICE_ENDPOINT_APM_ENTITY_NLSID", "服務端點" },
      
		{ "WILDCARD_TYPE", "任一" },
		{ "WILDCARD_TIP_MSG", "% 可以作為萬用字元." },
		{ "RULES_LIST_TITLE", "應用程式效能管理 KPI 警示" },
		{ "RULES_LIST_MSG", "選取之「應用程式效能管理 KPI 警示」類型的事件." },
		{ "RULES_POPUP_TITLE", "應用程式效能管理 KPI 規則" },
		{ "RULES_POPUP_MSG", "選取特定應用程式效能管理 KPI 警示事件." },
		{ "EMPTY_TABLE_MSG", "沒有資料可供顯示." },
		{ "CREATE_LABEL", "新增..." },
		{ "EDIT_LABEL", "編輯..." },
		{ "REMOVE_LABEL", "移除" },
	  
		{ "RUEI_KPI_ALERT_LINK", "診斷 RUEI 中的未預期事件" },
		{ "RUEI_KPI_DIAGNOSTIC_LINK", "RUEI 測量結果" }, 
    
		{ "ALERT_INCIDENT_OOB_RULENAME_NLSID", "建立嚴重或非常嚴重業務應用程式警示的未預期事件" },
		{ "ALERT_INCIDENT_OOB_RULEDESC_NLSID", "從 RUEI 為嚴重或非常嚴重商業應用程式警示建立未預期事件的規則." },
      
		{ "RUEI_KPI_METRIC_NAME_NLSID", "KPI 測量結果名稱" },
		{ "RUEI_KPI_CALCULATE_FUNC_NLSID", "計算函數" },
		{ "RUEI_KPI_TARGET_TYPE_NLSID", "KPI 臨界值類型" },
		{ "RUEI_KPI_TARGET_FIX_NLSID", "固定值" }, 
		{ "RUEI_KPI_TARGET_AUTO_NLSID", "自動值" }, 
		{ "RUEI_KPI_FILTER_NLSID", "KPI 篩選"},
	  
	};
   
	/**
	 *  Returns the contents of this resource bundle's object array.
	 *  @return  Object[][]  The Object[][] set defined in this resource bundle.
	 */
	@Override
	public Object[][] getContents()
	{
		// ListResourceBundle calls this when the bundle is first queried and copies each pair into
		// its own map, so the table is read once per bundle instance. Every row needs a non-null
		// key and a non-null value. A null in either makes loading fail with a
		// NullPointerException, and a repeated key keeps only its last value.
		return contents;
	}

}
