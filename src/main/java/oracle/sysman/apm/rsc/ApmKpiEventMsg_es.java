/*
 * Provides the Spanish text for the same APM KPI alert event keys as the German and French
 * bundles. When a Spanish locale is requested, ResourceBundle.getBundle resolves the base name
 * ApmKpiEventMsg plus _es to this class and loads it. On the first getString or getObject call,
 * ListResourceBundle asks getContents for the key/text table, stores it in a map, and answers
 * every later lookup from that map. Lookups for a locale such as es_MX fall back to this bundle
 * when no more specific class exists, and keys absent here go on to the parent bundle.
 */
package oracle.sysman.apm.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle is all that is needed for lookup, because key handling, caching and
 * parent fallback come from the base class; this class only supplies the data.
 */
public class ApmKpiEventMsg_es
  extends ListResourceBundle
{
  /**
   * The column-0 keys must line up with the German and French tables so that switching locale
   * never turns a found key into MissingResourceException. The RUEI suite labels here join the
   * suite and product with a colon, for example RUEI Suite: PeopleSoft, where the other two
   * bundles use a dash. APM_KPI_METRIC_NAME_NLSID and RUEI_KPI_METRIC_NAME_NLSID share the text
   * Nombre de Métrica de KPI, which is allowed because only keys must be unique.
   */
  static final Object[][] contents = {
    {"APM_KPI_ALERT_EVENT", "Alerta de KPI de Gestión de Rendimiento de la Aplicación"},
    {"APM_KPI_ALERT_DESC", "Se genera un evento de alerta de un indicador clave de rendimiento (KPI) de gestión de rendimiento de la aplicación (APM) cuando se produce una alerta de violación de KPI para una métrica en una entidad gestionada por APM asociada a un destino de una aplicación de negocio"},
    {"APM_KPI_TYPE_NLSID", "Tipo de KPI"},
    {"APM_KPI_TYPE_DESC", "Tipo de indicador clave de rendimiento de gestión de rendimiento de la aplicación configurado en APM"},
    {"APM_KPI_NAME_NLSID", "Nombre de KPI"},
    {"APM_KPI_NAME_DESC", "Nombre del indicador clave de rendimiento de gestión de rendimiento de la aplicación"},
    {"APM_ENTITY_TYPE_NLSID", "Tipo de Entidad Gestionada de APM"},
    {"APM_ENTITY_TYPE_DESC", "Tipo de entidad gestionada de la gestión de rendimiento de la aplicación a la que se aplica el indicador clave de rendimiento"},
    {"APM_ENTITY_NAME_NLSID", "Nombre de la Entidad Gestionada de APM"},
    {"APM_ENTITY_NAME_DESC", "Nombre de la entidad gestionada de la gestión de rendimiento de la aplicación a la que se aplica el indicador clave de rendimiento"},
    {"APM_KPI_METRIC_NAME_NLSID", "Nombre de Métrica de KPI"},
    {"APM_KPI_METRIC_NAME_DESC", "Nombre de Métrica del Indicador Clave de Rendimiento de Gestión de Rendimiento de la Aplicación"},
    {"REAL_USER_KPI_NLSID", "Usuario Real"},
    {"BUSINESS_TRANSACTION_KPI_NLSID", "Transacción de Negocio"},
    {"RUEI_SUITE_APM_ENTITY_NLSID", "RUEI Suite"},
    {"RUEI_SUITE_FUS_APM_ENTITY_NLSID", "RUEI Suite: Marco de Fusion"},
    {"RUEI_SUITE_FCUB_APM_ENTITY_NLSID", "RUEI Suite: FLEXCUBE Universal Banking"},
    {"RUEI_SUITE_JDE_APM_ENTITY_NLSID", "RUEI Suite: JD Edwards"},
    {"RUEI_SUITE_WLP_APM_ENTITY_NLSID", "RUEI Suite: WebLogic Portal"},
    {"RUEI_SUITE_EBS_APM_ENTITY_NLSID", "RUEI Suite: E-Business Suite"},
    {"RUEI_SUITE_PSFT_APM_ENTITY_NLSID", "RUEI Suite: PeopleSoft"},
    {"RUEI_SUITE_ADF_APM_ENTITY_NLSID", "RUEI Suite: ADF Framework"},
    {"RUEI_SUITE_SBL_APM_ENTITY_NLSID", "RUEI Suite: Siebel"},
    {"RUEI_SUITE_FCDB_APM_ENTITY_NLSID", "RUEI Suite: FLEXCUBE Direct Banking"},
    {"RUEI_APPLICATION_APM_ENTITY_NLSID", "Aplicación RUEI"},
    {"RUEI_SERVICE_APM_ENTITY_NLSID", "Servicio de RUEI"},
    {"BUSINESS_TRNSACTION_APM_ENTITY_NLSID", "Transacción de Negocio"},
    {"SERVICE_APM_ENTITY_NLSID", "Servicio"},
    {"SERVICE_ENDPOINT_APM_ENTITY_NLSID", "Punto Final de Servicio"},
    {"WILDCARD_TYPE", "Cualquiera"},
    {"WILDCARD_TIP_MSG", "Se puede utilizar % como el carácter comodín."},
    {"RULES_LIST_TITLE", "Alertas de KPI de Gestión de Rendimiento de la Aplicación"},
    {"RULES_LIST_MSG", "Eventos seleccionados de la alerta de KPI de la gestión de rendimiento de la aplicación."},
    {"RULES_POPUP_TITLE", "Regla de KPI de Gestión de Rendimiento de la Aplicación"},
    {"RULES_POPUP_MSG", "Seleccione los eventos de alerta de KPI de la gestión de rendimiento de la aplicación específica."},
    {"EMPTY_TABLE_MSG", "No hay ningún dato que mostrar."},
    {"CREATE_LABEL", "Agregar..."},
    {"EDIT_LABEL", "Editar..."},
    {"REMOVE_LABEL", "Eliminar"},
    {"RUEI_KPI_ALERT_LINK", "Diagnosticar Incidente en RUEI"},
    {"RUEI_KPI_DIAGNOSTIC_LINK", "Métricas de RUEI"},
    {"ALERT_INCIDENT_OOB_RULENAME_NLSID", "Crear incidentes para alertas de aplicación de negocio críticas o fatales."},
    {"ALERT_INCIDENT_OOB_RULEDESC_NLSID", "Regla para crear incidentes para alertas de aplicación de negocio críticas o fatales a partir de RUEI."},
    {"RUEI_KPI_METRIC_NAME_NLSID", "Nombre de Métrica de KPI"},
    {"RUEI_KPI_CALCULATE_FUNC_NLSID", "Función de Cálculo"},
    {"RUEI_KPI_TARGET_TYPE_NLSID", "Tipo de Umbral de KPI"},
    {"RUEI_KPI_TARGET_FIX_NLSID", "Valor Fijo"},
    {"RUEI_KPI_TARGET_AUTO_NLSID", "Valor Automático"},
    {"RUEI_KPI_FILTER_NLSID", "Filtro de KPI"}
  };
  
  /**
   * The base class uses the Object[][] that this returns; each inner array must hold exactly a
   * String key followed by its value.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself rather than building a new one, so loading the bundle
    // allocates no further table.
    return contents;
  }
}
