/*
 * Supplies the Japanese display text for the same keys as the Italian variant, and
 * ResourceBundle.getBundle loads it when the locale resolves to Japanese. The pairs are indexed on
 * the first lookup, and any key not listed here is left to the parent bundle.
 */
package oracle.sysman.apm.rsc;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name followed by "_ja" so that getBundle's candidate search
 * picks it for Japanese locales. That includes regional forms such as ja_JP when no more specific
 * class exists.
 */
public class ApmKpiEventMsg_ja extends ListResourceBundle
{
   /**
    * This table lists the same keys in the same order as the Italian table, so a key added to one
    * locale belongs in each variant. The values are Japanese text, which means the source must be
    * compiled with an encoding that reads these characters as written.
    */
   static final Object[][] contents =
   {
      {"APM_KPI_ALERT_EVENT", "アプリケーション・パフォーマンス管理のKPIアラート"},
      {"APM_KPI_ALERT_DESC", "アプリケーション・パフォーマンス管理(APM)のキー・パフォーマンス・インディケータ(KPI)アラート・イベントは、ビジネス・アプリケーション・ターゲットに関連付けられているAPM管理対象エンティティでメトリックのKPI違反アラートが発生したときに生成されます"},
      {"APM_KPI_TYPE_NLSID", "KPIタイプ"},
      {"APM_KPI_TYPE_DESC", "APMで構成されているアプリケーション・パフォーマンス管理のキー・パフォーマンス・インディケータのタイプ"},
      {"APM_KPI_NAME_NLSID", "KPI名"},
      {"APM_KPI_NAME_DESC", "アプリケーション・パフォーマンス管理のキー・パフォーマンス・インディケータの名前"},
      {"APM_ENTITY_TYPE_NLSID", "APM管理対象エンティティ・タイプ"},
      {"APM_ENTITY_TYPE_DESC", "キー・パフォーマンス・インディケータを適用するアプリケーション・パフォーマンス管理の管理対象エンティティのタイプ"},
      {"APM_ENTITY_NAME_NLSID", "APM管理対象エンティティ名"},
      {"APM_ENTITY_NAME_DESC", "キー・パフォーマンス・インディケータを適用するアプリケーション・パフォーマンス管理の管理対象エンティティの名前"},
      {"APM_KPI_METRIC_NAME_NLSID", "KPIメトリック名"},
      {"APM_KPI_METRIC_NAME_DESC", "アプリケーション・パフォーマンス管理のキー・パフォーマンス・インディケータのメトリック名"},
      {"REAL_USER_KPI_NLSID", "実ユーザー"},
      {"BUSINESS_TRANSACTION_KPI_NLSID", "ビジネス・トランザクション"},
      {"RUEI_SUITE_APM_ENTITY_NLSID", "RUEIスイート"},
      {"RUEI_SUITE_FUS_APM_ENTITY_NLSID", "RUEIスイート - Fusionフレームワーク"},
      {"RUEI_SUITE_FCUB_APM_ENTITY_NLSID", "RUEIスイート - FLEXCUBE Universal Banking"},
      {"RUEI_SUITE_JDE_APM_ENTITY_NLSID", "RUEIスイート - JD Edwards"},
      {"RUEI_SUITE_WLP_APM_ENTITY_NLSID", "RUEIスイート - WebLogic Portal"},
      {"RUEI_SUITE_EBS_APM_ENTITY_NLSID", "RUEIスイート - E-Business Suite"},
      {"RUEI_SUITE_PSFT_APM_ENTITY_NLSID", "RUEIスイート - PeopleSoft"},
      {"RUEI_SUITE_ADF_APM_ENTITY_NLSID", "RUEIスイート - ADFフレームワーク"},
      {"RUEI_SUITE_SBL_APM_ENTITY_NLSID", "RUEIスイート - Siebel"},
      {"RUEI_SUITE_FCDB_APM_ENTITY_NLSID", "RUEIスイート - FLEXCUBE Direct Banking"},
      {"RUEI_APPLICATION_APM_ENTITY_NLSID", "RUEIアプリケーション"},
      {"RUEI_SERVICE_APM_ENTITY_NLSID", "RUEIサービス"},
      {"BUSINESS_TRNSACTION_APM_ENTITY_NLSID", "ビジネス・トランザクション"},
      {"SERVICE_APM_ENTITY_NLSID", "サービス"},
      {"SERVICE_ENDPOINT_APM_ENTITY_NLSID", "サービス・エンドポイント"},
      {"WILDCARD_TYPE", "任意"},
      {"WILDCARD_TIP_MSG", "ワイルドカード文字として%を使用できます。"},
      {"RULES_LIST_TITLE", "アプリケーション・パフォーマンス管理のKPIアラート"},
      {"RULES_LIST_MSG", "アプリケーション・パフォーマンス管理KPIアラート・タイプの選択したイベント。"},
      {"RULES_POPUP_TITLE", "アプリケーション・パフォーマンス管理のKPIルール"},
      {"RULES_POPUP_MSG", "特定のアプリケーション・パフォーマンス管理KPIアラート・イベントを選択します。"},
      {"EMPTY_TABLE_MSG", "表示するデータがありません。"},
      {"CREATE_LABEL", "追加..."},
      {"EDIT_LABEL", "編集..."},
      {"REMOVE_LABEL", "削除"},
      {"RUEI_KPI_ALERT_LINK", "RUEIでのインシデントの診断"},
      {"RUEI_KPI_DIAGNOSTIC_LINK", "RUEIメトリック"},
      {"ALERT_INCIDENT_OOB_RULENAME_NLSID", "クリティカルまたは致命的ビジネス・アプリケーション・アラートのインシデントの作成"},
      {"ALERT_INCIDENT_OOB_RULEDESC_NLSID", "RUEIからのクリティカルまたは致命的ビジネス・アプリケーション・アラートのインシデントの作成のルール。"},
      {"RUEI_KPI_METRIC_NAME_NLSID", "KPIメトリック名"},
      {"RUEI_KPI_CALCULATE_FUNC_NLSID", "関数の計算"},
      {"RUEI_KPI_TARGET_TYPE_NLSID", "KPIしきい値のタイプ"},
      {"RUEI_KPI_TARGET_FIX_NLSID", "固定値"},
      {"RUEI_KPI_TARGET_AUTO_NLSID", "自動値"},
      {"RUEI_KPI_FILTER_NLSID", "KPIフィルタ"}
   };

   /**
    * As in every ListResourceBundle subclass, this method is the single source from which the base
    * class builds its key index.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the static array directly. It is read once, when the bundle is first queried, and
      // not again after that.
      return contents;
   }
}
