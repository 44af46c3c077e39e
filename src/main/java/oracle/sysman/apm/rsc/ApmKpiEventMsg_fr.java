/*
 * Holds the French strings for the APM KPI alert event labels, descriptions, entity type names and
 * rule dialog text. ResourceBundle.getBundle picks this class for a French locale by adding _fr to
 * the base name ApmKpiEventMsg. It instantiates the class and, on the first lookup,
 * ListResourceBundle reads the table from getContents into an internal map used by every later
 * getString call. The table's keys are the same as those of the German and Spanish bundles, so
 * callers use one key for all three languages.
 */
package oracle.sysman.apm.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle needs a public class with an accessible no-argument constructor to create it
 * reflectively; the implicit constructor meets that here.
 */
public class ApmKpiEventMsg_fr
  extends ListResourceBundle
{
  /**
   * Apostrophes in the French text, as in d'alerte, need no escaping in a Java string literal, but
   * double quotes would. A few values are English words, such as Business transaction for both
   * BUSINESS_TRANSACTION_KPI_NLSID and BUSINESS_TRNSACTION_APM_ENTITY_NLSID, and the lookup treats
   * them like any other text. If a new key is added, it should go into all three bundles;
   * otherwise French users get the parent bundle's text or a MissingResourceException.
   */
  static final Object[][] contents = {
    {"APM_KPI_ALERT_EVENT", "Alerte de KPI de gestion des performances des applications"},
    {"APM_KPI_ALERT_DESC", "Un événement d'alerte d'indicateur clé de performance (KPI) de gestion des performances des applications (APM) est généré lorsqu'une alerte de violation de KPI se produit pour une mesure sur une entité gérée par APM associée à une cible d'application métier"},
    {"APM_KPI_TYPE_NLSID", "Type de KPI"},
    {"APM_KPI_TYPE_DESC", "Type d'indicateur clé de performance de gestion des performances des applications configuré dans APM"},
    {"APM_KPI_NAME_NLSID", "Nom de KPI"},
    {"APM_KPI_NAME_DESC", "Nom de l'indicateur clé de performance de gestion des performances des applications"},
    {"APM_ENTITY_TYPE_NLSID", "Type d'entité gérée par APM"},
    {"APM_ENTITY_TYPE_DESC", "Type d'entité gérée par la gestion des performances des applications pour laquelle l'indicateur clé de performance est applicable"},
    {"APM_ENTITY_NAME_NLSID", "Nom d'entité gérée par APM"},
    {"APM_ENTITY_NAME_DESC", "Nom de l'entité gérée par la gestion des performances des applications pour laquelle l'indicateur clé de performance est applicable"},
    {"APM_KPI_METRIC_NAME_NLSID", "Nom de mesure KPI"},
    {"APM_KPI_METRIC_NAME_DESC", "Nom de mesure de l'indicateur clé de performance de gestion des performances des applications"},
    {"REAL_USER_KPI_NLSID", "Utilisateur réel"},
    {"BUSINESS_TRANSACTION_KPI_NLSID", "Business transaction"},
    {"RUEI_SUITE_APM_ENTITY_NLSID", "Suite RUEI"},
    {"RUEI_SUITE_FUS_APM_ENTITY_NLSID", "Suite RUEI - Structure Fusion"},
    {"RUEI_SUITE_FCUB_APM_ENTITY_NLSID", "Suite RUEI - FLEXCUBE Universal Banking"},
    {"RUEI_SUITE_JDE_APM_ENTITY_NLSID", "Suite RUEI - JD Edwards"},
    {"RUEI_SUITE_WLP_APM_ENTITY_NLSID", "Suite RUEI - WebLogic Portal"},
    {"RUEI_SUITE_EBS_APM_ENTITY_NLSID", "Suite RUEI - E-Business Suite"},
    {"RUEI_SUITE_PSFT_APM_ENTITY_NLSID", "Suite RUEI - PeopleSoft"},
    {"RUEI_SUITE_ADF_APM_ENTITY_NLSID", "Suite RUEI - Structure ADF"},
    {"RUEI_SUITE_SBL_APM_ENTITY_NLSID", "Suite RUEI - Siebel"},
    {"RUEI_SUITE_FCDB_APM_ENTITY_NLSID", "Suite RUEI - FLEXCUBE Direct Banking"},
    {"RUEI_APPLICATION_APM_ENTITY_NLSID", "Application RUEI"},
    {"RUEI_SERVICE_APM_ENTITY_NLSID", "Service RUEI"},
    {"BUSINESS_TRNSACTION_APM_ENTITY_NLSID", "Business transaction"},
    {"SERVICE_APM_ENTITY_NLSID", "Service"},
    {"SERVICE_ENDPOINT_APM_ENTITY_NLSID", "Adresse de service"},
    {"WILDCARD_TYPE", "N'importe lequel"},
    {"WILDCARD_TIP_MSG", "% peut être utilisé comme caractère générique."},
    {"RULES_LIST_TITLE", "Alertes de KPI de gestion des performances des applications"},
    {"RULES_LIST_MSG", "Evénements sélectionnés du type d'alerte de KPI de gestion des performances des applications."},
    {"RULES_POPUP_TITLE", "Règle de KPI de gestion des performances des applications"},
    {"RULES_POPUP_MSG", "Sélectionnez les événements d'alerte de KPI de gestion des performances des applications spécifiques."},
    {"EMPTY_TABLE_MSG", "Aucune donnée à afficher."},
    {"CREATE_LABEL", "Ajouter..."},
    {"EDIT_LABEL", "Modifier..."},
    {"REMOVE_LABEL", "Enlever"},
    {"RUEI_KPI_ALERT_LINK", "Diagnostiquer un incident dans RUEI"},
    {"RUEI_KPI_DIAGNOSTIC_LINK", "Mesures RUEI"},
    {"ALERT_INCIDENT_OOB_RULENAME_NLSID", "Créer des incidents pour les alertes d'application métier critiques ou irrémédiables"},
    {"ALERT_INCIDENT_OOB_RULEDESC_NLSID", "Règle permettant de créer des incidents pour les alertes d'application métier critiques ou irrémédiables émanant de RUEI."},
    {"RUEI_KPI_METRIC_NAME_NLSID", "Nom de mesure KPI"},
    {"RUEI_KPI_CALCULATE_FUNC_NLSID", "Fonction de calcul"},
    {"RUEI_KPI_TARGET_TYPE_NLSID", "Type de seuil de KPI"},
    {"RUEI_KPI_TARGET_FIX_NLSID", "Valeur fixe"},
    {"RUEI_KPI_TARGET_AUTO_NLSID", "Valeur automatique"},
    {"RUEI_KPI_FILTER_NLSID", "Filtre de KPI"}
  };
  
  /**
   * Called by ListResourceBundle when it builds its lookup map, not on every getString call, so
   * the table is read only once per loaded bundle instance.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on each call; since the library copies its rows into a map
    // when it loads, changing the array after loading does not change the text users see.
    return contents;
  }
}
