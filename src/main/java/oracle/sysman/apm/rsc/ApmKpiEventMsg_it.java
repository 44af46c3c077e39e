/*
 * Supplies the Italian display text for APM KPI alert events and for the screens that edit rules
 * over those events, as key/value pairs that ResourceBundle.getBundle loads when the requested
 * locale resolves to Italian. ListResourceBundle calls getContents on the first lookup, indexes
 * the pairs by key, and answers getString or getObject from that index. A key that is absent here
 * is looked up in the parent bundle of the lookup chain instead.
 */
package oracle.sysman.apm.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the locale suffix to the base name and then
 * creates it through its implicit public no-argument constructor. For that reason the class has to
 * stay public and keep that constructor.
 */
public class ApmKpiEventMsg_it extends ListResourceBundle
{
   /**
    * Each row is a two-element pair, with the key string first and the displayed text second. Keys
    * have to match the ones that callers pass and the ones in the other locale variants character
    * for character, because lookup is by exact string. If a key were listed twice, only one of its
    * values would be visible.
    */
   static final Object[][] contents =
   {
      {"APM_KPI_ALERT_EVENT", "Alert KPI di Application Performance Management"},
      {"APM_KPI_ALERT_DESC", "Un evento alert KPI (Key Performance Indicator) APM (Application Performance Management) viene generato quando si verifica un alert di violazione KPI per una metrica su un'entità gestita APM associata a una destinazione Applicazione business"},
      {"APM_KPI_TYPE_NLSID", "Tipo KPI"},
      {"APM_KPI_TYPE_DESC", "Il tipo di indicatore KPI di Application Performance Management configurato in APM"},
      {"APM_KPI_NAME_NLSID", "Nome KPI"},
      {"APM_KPI_NAME_DESC", "Il nome dell'indicatore KPI di Application Performance Management"},
      {"APM_ENTITY_TYPE_NLSID", "Tipo di entità gestita APM"},
      {"APM_ENTITY_TYPE_DESC", "Il tipo di entità gestita Application Performance Management alla quale si applica l'indicatore KPI"},
      {"APM_ENTITY_NAME_NLSID", "Nome di entità gestita APM"},
      {"APM_ENTITY_NAME_DESC", "Il nome dell'entità gestita Application Performance Management alla quale si applica l'indicatore KPI"},
      {"APM_KPI_METRIC_NAME_NLSID", "Nome metrica KPI"},
      {"APM_KPI_METRIC_NAME_DESC", "Il nome della metrica dell'indicatore KPI di Application Performance Management"},
      {"REAL_USER_KPI_NLSID", "Real User"},
      {"BUSINESS_TRANSACTION_KPI_NLSID", "Transazione commerciale"},
      {"RUEI_SUITE_APM_ENTITY_NLSID", "Suite RUEI"},
      {"RUEI_SUITE_FUS_APM_ENTITY_NLSID", "Suite RUEI - Fusion Framework"},
      {"RUEI_SUITE_FCUB_APM_ENTITY_NLSID", "Suite RUEI - FLEXCUBE Universal Banking"},
      {"RUEI_SUITE_JDE_APM_ENTITY_NLSID", "Suite RUEI - JD Edwards"},
      {"RUEI_SUITE_WLP_APM_ENTITY_NLSID", "Suite RUEI - WebLogic Portal"},
      {"RUEI_SUITE_EBS_APM_ENTITY_NLSID", "Suite RUEI - E-Business Suite"},
      {"RUEI_SUITE_PSFT_APM_ENTITY_NLSID", "Suite RUEI - PeopleSoft"},
      {"RUEI_SUITE_ADF_APM_ENTITY_NLSID", "Suite RUEI - ADF Framework"},
      {"RUEI_SUITE_SBL_APM_ENTITY_NLSID", "Suite RUEI - Siebel"},
      {"RUEI_SUITE_FCDB_APM_ENTITY_NLSID", "Suite RUEI - FLEXCUBE Direct Banking"},
      {"RUEI_APPLICATION_APM_ENTITY_NLSID", "Applicazione RUEI"},
      {"RUEI_SERVICE_APM_ENTITY_NLSID", "Servizio RUEI"},
      {"BUSINESS_TRNSACTION_APM_ENTITY_NLSID", "Transazione commerciale"},
      {"SERVICE_APM_ENTITY_NLSID", "Servizio"},
      {"SERVICE_ENDPOINT_APM_ENTITY_NLSID", "Endpoint servizio"},
      {"WILDCARD_TYPE", "Qualsiasi"},
      {"WILDCARD_TIP_MSG", "È possibile usare % come carattere jolly."},
      {"RULES_LIST_TITLE", "Alert KPI di Application Performance Management"},
      {"RULES_LIST_MSG", "Eventi selezionati di tipo Alert KPI di Application Performance Management."},
      {"RULES_POPUP_TITLE", "Regola KPI di Application Performance Management"},
      {"RULES_POPUP_MSG", "Selezionare eventi alert KPI di Application Performance Management specifici."},
      {"EMPTY_TABLE_MSG", "Nessun dato da visualizzare."},
      {"CREATE_LABEL", "Aggiungi..."},
      {"EDIT_LABEL", "Modifica..."},
      {"REMOVE_LABEL", "Rimuovi"},
      {"RUEI_KPI_ALERT_LINK", "Esegui diagnosi incidente in RUEI"},
      {"RUEI_KPI_DIAGNOSTIC_LINK", "Metriche RUEI"},
     {"ALERT_INCIDENT_OOB_RULENAME_NLSID", "Crea incidenti per alert critici o irreversibili applicazione business"},
     {"ALERT_INCIDENT_OOB_RULEDESC_NLSID", "Regola per creare incidenti per alert critici o irreversibili applicazione business da RUEI."},
      {"RUEI_KPI_METRIC_NAME_NLSID", "Nome metrica KPI"},
      {"RUEI_KPI_CALCULATE_FUNC_NLSID", "Funzione di calcolo"},
      {"RUEI_KPI_TARGET_TYPE_NLSID", "Tipo di soglia KPI"},
      {"RUEI_KPI_TARGET_FIX_NLSID", "Valore fisso"},
      {"RUEI_KPI_TARGET_AUTO_NLSID", "Valore automatico"},
      {"RUEI_KPI_FILTER_NLSID", "Filtro KPI"}
   };

   /**
    * This is the only method that ListResourceBundle leaves abstract, and the base class builds
    * all of its key lookups from what it returns.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy. ListResourceBundle reads it
      // once, on the first key lookup, and afterwards answers from its own index, so changes made
      // to the array after that point do not reach a bundle that is already loaded.
      return contents;
   }
}
