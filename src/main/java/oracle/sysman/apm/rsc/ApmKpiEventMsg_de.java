/*
 * Supplies the German display text for APM KPI alert events, their attributes, the entity type
 * names and the rule-editing screens, as key/value pairs that java.util.ResourceBundle serves when
 * a German locale is requested. ResourceBundle.getBundle finds this class by adding the _de suffix
 * to the base name ApmKpiEventMsg. ListResourceBundle then calls getContents on the first lookup
 * and builds its own key map from the table. A key missing here is looked up in the parent bundle
 * chain, and if no bundle has it, getString throws MissingResourceException.
 */
package oracle.sysman.apm.rsc;

import java.util.ListResourceBundle;

/**
 * The class stays public with its implicit public no-argument constructor because ResourceBundle
 * creates it by reflection from the class name.
 */
public class ApmKpiEventMsg_de
  extends ListResourceBundle
{
  /**
   * Each row is {key, text}. The key must match exactly what callers pass to getString, spelling
   * included, as with BUSINESS_TRNSACTION_APM_ENTITY_NLSID, and the same keys appear in the
   * Spanish and French bundles. A null key or value makes the first lookup fail with
   * NullPointerException, and if a key appeared twice the later row would win. Values may repeat,
   * as the two transaction keys both map to Geschäftstransaktion. The quotes inside
   * APM_KPI_ALERT_DESC are escaped with backslashes.
   */
  static final Object[][] contents = {
    {"APM_KPI_ALERT_EVENT", "Application Performance Management KPI-Alert"},
    {"APM_KPI_ALERT_DESC", "Ein Alert-Ereignis \"Application Performance Management (APM) Key Performance-Indikator (KPI)\" wird generiert, wenn ein Alert wegen KPI-Verletzung für eine Metrik in einer von APM verwalteten Entity auftritt, die mit einem Geschäftsanwendungsziel verknüpft ist"},
    {"APM_KPI_TYPE_NLSID", "KPI-Typ"},
    {"APM_KPI_TYPE_DESC", "Der Typ des Application Performance Management Key Performance-Indikators, der in APM konfiguriert ist"},
    {"APM_KPI_NAME_NLSID", "KPI-Name"},
    {"APM_KPI_NAME_DESC", "Der Name des Application Performance Management Key Performance-Indikators"},
    {"APM_ENTITY_TYPE_NLSID", "Von APM verwalteter Entitytyp"},
    {"APM_ENTITY_TYPE_DESC", "Der Typ der von Application Performance Management verwalteten Entity, für die der Key Performance-Indikator angewendet wird"},
    {"APM_ENTITY_NAME_NLSID", "Name der von APM verwalteten Entity"},
    {"APM_ENTITY_NAME_DESC", "Der Name der von Application Performance Management verwalteten Entity, für die der Key Performance-Indikator angewendet wird"},
    {"APM_KPI_METRIC_NAME_NLSID", "KPI-Metrikname"},
    {"APM_KPI_METRIC_NAME_DESC", "Der Metrikname des Key Performance Indicators für Application Performance Management"},
    {"REAL_USER_KPI_NLSID", "Real User"},
    {"BUSINESS_TRANSACTION_KPI_NLSID", "Geschäftstransaktion"},
    {"RUEI_SUITE_APM_ENTITY_NLSID", "RUEI Suite"},
    {"RUEI_SUITE_FUS_APM_ENTITY_NLSID", "RUEI Suite - Fusion Framework"},
    {"RUEI_SUITE_FCUB_APM_ENTITY_NLSID", "RUEI Suite - FLEXCUBE Universal Banking"},
    {"RUEI_SUITE_JDE_APM_ENTITY_NLSID", "RUEI Suite - JD Edwards"},
    {"RUEI_SUITE_WLP_APM_ENTITY_NLSID", "RUEI Suite - WebLogic Portal"},
    {"RUEI_SUITE_EBS_APM_ENTITY_NLSID", "RUEI Suite - E-Business Suite"},
    {"RUEI_SUITE_PSFT_APM_ENTITY_NLSID", "RUEI Suite - PeopleSoft"},
    {"RUEI_SUITE_ADF_APM_ENTITY_NLSID", "RUEI Suite - ADF Framework"},
    {"RUEI_SUITE_SBL_APM_ENTITY_NLSID", "RUEI Suite - Siebel"},
    {"RUEI_SUITE_FCDB_APM_ENTITY_NLSID", "RUEI Suite - FLEXCUBE Direct Banking"},
    {"RUEI_APPLICATION_APM_ENTITY_NLSID", "RUEI-Anwendung"},
    {"RUEI_SERVICE_APM_ENTITY_NLSID", "RUEI-Service"},
    {"BUSINESS_TRNSACTION_APM_ENTITY_NLSID", "Geschäftstransaktion"},
    {"SERVICE_APM_ENTITY_NLSID", "Service"},
    {"SERVICE_ENDPOINT_APM_ENTITY_NLSID", "Service-Endpunkt"},
    {"WILDCARD_TYPE", "Beliebig"},
    {"WILDCARD_TIP_MSG", "% kann als Platzhalterzeichen verwendet werden."},
    {"RULES_LIST_TITLE", "Application Performance Management KPI-Alerts"},
    {"RULES_LIST_MSG", "Ausgewählte Ereignisse vom Typ Application Performance Management KPI-Alert."},
    {"RULES_POPUP_TITLE", "Application Performance Management KPI-Regel"},
    {"RULES_POPUP_MSG", "Wählen Sie bestimmte Application Performance Management KPI-Alert-Ereignisse."},
    {"EMPTY_TABLE_MSG", "Keine anzuzeigenden Daten."},
    {"CREATE_LABEL", "Hinzufügen..."},
    {"EDIT_LABEL", "Bearbeiten..."},
    {"REMOVE_LABEL", "Entfernen"},
    {"RUEI_KPI_ALERT_LINK", "Vorfall in RUEI diagnostizieren"},
    {"RUEI_KPI_DIAGNOSTIC_LINK", "RUEI-Metriken"},
    {"ALERT_INCIDENT_OOB_RULENAME_NLSID", "Vorfälle für kritische oder schwerwiegende Geschäftsanwendungs-Alerts erstellen"},
    {"ALERT_INCIDENT_OOB_RULEDESC_NLSID", "Regel zur Erstellung von Vorfällen für kritische oder schwerwiegende Geschäftsanwendungs-Alerts aus RUEI."},
    {"RUEI_KPI_METRIC_NAME_NLSID", "KPI-Metrikname"},
    {"RUEI_KPI_CALCULATE_FUNC_NLSID", "Berechnungsfunktion"},
    {"RUEI_KPI_TARGET_TYPE_NLSID", "KPI-Schwellenwerttyp"},
    {"RUEI_KPI_TARGET_FIX_NLSID", "Fester Wert"},
    {"RUEI_KPI_TARGET_AUTO_NLSID", "Automatischer Wert"},
    {"RUEI_KPI_FILTER_NLSID", "KPI-Filter"}
  };
  
  /**
   * ListResourceBundle calls this once, lazily, under its own lock; application code reads the
   * text through getString instead.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, so every call yields the same array object; rows
    // edited after the first lookup do not reach getString, because the library has already copied
    // them into its map.
    return contents;
  }
}
