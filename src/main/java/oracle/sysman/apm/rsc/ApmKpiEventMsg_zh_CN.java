/*
 * Supplies the Simplified Chinese text for APM KPI alert events, their attribute labels and
 * descriptions, entity type names and the rule-editing screen, keyed by fixed identifier strings.
 * ResourceBundle.getBundle selects this class by its _zh_CN suffix when that locale is requested.
 * ListResourceBundle then calls getContents once and turns the pairs into a lookup map that
 * getString queries. Keys absent here fall through to the parent bundle in the locale chain, if
 * one exists, so a key spelled differently from what callers ask for is never found in this table.
 */
package oracle.sysman.apm.rsc;

import java.util.ListResourceBundle;

/**
 *  Chinese Messages resource bundle.
 */
public class ApmKpiEventMsg_zh_CN extends ListResourceBundle
{
   /** Resource contents for this bundle, set up as an object array. */
   static final Object[][] contents =
   {
      { "APM_KPI_ALERT_EVENT", "应用程序性能管理 KPI 预警" },
      { "APM_KPI_ALERT_DESC", 
         "与业务应用程序目标关联的应用程序性能管理 (APM) 受管实体的度量发生关键性能指标 (KPI) 违规预警时, 将生成 APM KPI 预警事件" },
      { "APM_KPI_TYPE_NLSID", "KPI 类型" },
      { "APM_KPI_TYPE_DESC", "应用程序性能管理关键性能指标的类型在 APM 中配置" },
      { "APM_KPI_NAME_NLSID", "KPI 名称" }, 
      { "APM_KPI_NAME_DESC", "应用程序性能管理关键性能指标的名称" },
      { "APM_ENTITY_TYPE_NLSID", "APM 受管实体类型" },
      { "APM_ENTITY_TYPE_DESC",  "关键性能指标应用于的应用程序性能管理受管实体的类型" },
      { "APM_ENTITY_NAME_NLSID", "APM 受管实体名称" },
      { "APM_ENTITY_NAME_DESC", "关键性能指标应用于的应用程序性能管理受管实体的名称" },
      { "APM_KPI_METRIC_NAME_NLSID", "KPI 度量名" },
      { "APM_KPI_METRIC_NAME_DESC", "应用程序性能管理关键性能指标的度量名" },
      
      { "REAL_USER_KPI_NLSID", "真实用户" },
      { "BUSINESS_TRANSACTION_KPI_NLSID", "业务事务处理" },      
      
      { "RUEI_SUITE_APM_ENTITY_NLSID", "RUEI 套件" },
      { "RUEI_SUITE_FUS_APM_ENTITY_NLSID", "RUEI 套件 - Fusion 框架" },
      { "RUEI_SUITE_FCUB_APM_ENTITY_NLSID", "RUEI 套件 - FLEXCUBE Universal Banking" },
      { "RUEI_SUITE_JDE_APM_ENTITY_NLSID", "RUEI 套件 - JD Edwards" },
      { "RUEI_SUITE_WLP_APM_ENTITY_NLSID", "RUEI 套件 - WebLogic Portal" },
      { "RUEI_SUITE_EBS_APM_ENTITY_NLSID", "RUEI 套件 - E-Business Suite" },
      { "RUEI_SUITE_PSFT_APM_ENTITY_NLSID", "RUEI 套件 - PeopleSoft" },
      { "RUEI_SUITE_ADF_APM_ENTITY_NLSID", "RUEI 套件 - ADF 框架" },
      { "RUEI_SUITE_SBL_APM_ENTITY_NLSID", "RUEI 套件 - Siebel" },
      { "RUEI_SUITE_FCDB_APM_ENTITY_NLSID", "RUEI 套件 - FLEXCUBE Direct Banking" },
      { "RUEI_APPLICATION_APM_ENTITY_NLSID", "RUEI 应用程序" },
      { "RUEI_SERVICE_APM_ENTITY_NLSID", "RUEI 服务" },

      { "BUSINESS_TRNSACTION_APM_ENTITY_NLSID", "业务事务处理" },
      { "SERVICE_APM_ENTITY_NLSID", "服务" },
      { "SERVICE_ENDPOINT_APM_ENTITY_NLSID", "服务端点" },
      
      { "WILDCARD_TYPE", "任意" },
      { "WILDCARD_TIP_MSG", "% 可以用作通配符。" },
      { "RULES_LIST_TITLE", "应用程序性能管理 KPI 预警" },
      { "RULES_LIST_MSG", "类型为应用程序性能管理 KPI 预警的所选事件。" },
      { "RULES_POPUP_TITLE", "应用程序性能管理 KPI 规则" },
      { "RULES_POPUP_MSG", "选择特定应用程序性能管理 KPI 预警事件。" },
      { "EMPTY_TABLE_MSG", "没有可显示的数据。" },
      { "CREATE_LABEL", "添加..." },
      { "EDIT_LABEL", "编辑..." },
      { "REMOVE_LABEL", "删除" },
	  
      { "RUEI_KPI_ALERT_LINK", "在 RUEI 中诊断意外事件" },
      { "RUEI_KPI_DIAGNOSTIC_LINK", "RUEI 度量" }, 
    
      { "ALERT_INCIDENT_OOB_RULENAME_NLSID", "为严重或致命业务应用程序预警创建意外事件" },
      { "ALERT_INCIDENT_OOB_RULEDESC_NLSID", "为 RUEI 的严重或致命业务应用程序预警创建意外事件的规则。" },
      
      { "RUEI_KPI_METRIC_NAME_NLSID", "KPI 度量名" },
	  { "RUEI_KPI_CALCULATE_FUNC_NLSID", "计算函数" },
	  { "RUEI_KPI_TARGET_TYPE_NLSID", "KPI 阈值类型" },
	  { "RUEI_KPI_TARGET_FIX_NLSID", "固定值" }, 
	  { "RUEI_KPI_TARGET_AUTO_NLSID", "自动值" }, 
	  { "RUEI_KPI_FILTER_NLSID", "KPI 过滤器"},
	  
   };
   
   /**
    *  Returns the contents of this resource bundle's object array.
    *  @return  Object[][]  The Object[][] set defined in this resource bundle.
    */
   @Override
   public Object[][] getContents()
   {
      // The static table is handed back as is, and ListResourceBundle reads it on the first
      // lookup. Each row must therefore be a two-element pair with a non-null String key and a
      // non-null value, or loading throws. If a key appeared twice, the later row would replace
      // the earlier one in the map. Callers using getString expect each value to be a String, so
      // storing another type would cause a ClassCastException for that key.
      return contents;
   }

}
