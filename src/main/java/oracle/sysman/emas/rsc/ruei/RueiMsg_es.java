/*
 * Supplies the Spanish texts for the RUEI overview, the three discovery pages and the KPI alert
 * events. ResourceBundle.getBundle picks this class for a Spanish locale and builds its lookup
 * from the rows that getContents returns. The keys match the German, French and Italian bundles,
 * so the pages can fetch any text by key without knowing the language.
 */
package oracle.sysman.emas.rsc.ruei;

import java.util.ListResourceBundle;

/**
 * The public no-argument constructor lets getBundle create the bundle by reflection. A key that is
 * not found here falls through to the parent bundle in the same family.
 */
public class RueiMsg_es extends ListResourceBundle
{
  /**
   * Constructor
   */
  public RueiMsg_es()
  {
  }

  /**
   * ListResourceBundle calls this method itself the first time a key is looked up. Each row pairs
   * a String key with its value, and a null key or value stops the load.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the one static array, so every instance of this class serves the same rows.
    return contents;
  }

  /**
   * In this table, RUEI_P1, RUEI_P2 and RUEI_P3 group the texts of the search, view-targets and
   * results pages. The alert pattern takes arguments {0} to {6}, in the same order as the other
   * languages. Unlike the other three bundles, this table has no trailing comma.
   */
  static final Object[][] contents = {
    {"RUEI_HEADER_TEXT", "Real User Experience Insight (RUEI)"},
    {"RUEI_LIST_MESSAGE", "Lista de instancias de RUEI y su disponibilidad en las últimas 24 horas."},
    {"DISCOVER_RUEI_LINK", "Detectar RUEI..."},
    {"OVERVIEW_RUEI", "Visión General de RUEI"},
    {"COL_RUEI_INSTANCE", "Instancia de RUEI"},
    {"COL_RUEI_HOST", "Host"},
    {"COL_RUEI_PORT", "Puerto"},
    {"COL_RUEI_STATUS", "Estado"},
    {"COL_RUEI_VERSION", "Versión"},
    {"COL_RUEI_AVAILABILITY", "Disponibilidad"},
    {"RUEI_P1_HEADER_TEXT", "Detectar Instancia de RUEI: Buscar Destinos"},
    {"RUEI_P1_OUTPUT_TEXT", "Enterprise Manager se puede configurar para gestionar las instancias de RUEI. " +
                        "Para agregar una instancia de RUEI protegida, seleccione 'SSL'"},
    {"RUEI_P1_HOSTNAME", "Host"},
    {"RUEI_P1_PORT", "Puerto"},
    {"RUEI_P1_WS_URL", "URL de Servicio Web"},
    {"RUEI_P1_SSL", "SSL"},
    {"RUEI_P1_USERNAME", "Nombre de Usuario de RUEI"},
    {"RUEI_P1_PASSWORD", "Contraseña de RUEI"},
    {"RUEI_P1_UNIQ_ID", "Identificador de RUEI Único"},
    {"RUEI_P1_AGENT_URL", "URL del Agente"},
    {"RUEI_P1_DISCOVER_BTN", "Detectar"},
    {"RUEI_P1_CANCEL_BTN", "Cancelar"},
    {"RUEI_P2_HEADER_TEXT", "Detectar Instancia de RUEI: Ver Destinos"},
    {"RUEI_P2_OUTPUT_TEXT", "A continuación se indican los destinos encontrados en la instancia de RUEI detectada. " +
                        "Haga clic en 'Agregar Destinos' para que Enterprise Manager supervise estos destinos. " +
                        "Esto también creará un sistema RUEI."},
    {"RUEI_P2_TGTS_FOUND", "Destinos Encontrados"},
    {"RUEI_P2_COL_TBL_SUMMARY", "Lista de Componentes de RUEI"},
    {"RUEI_P2_COL_TGT_NAME", "Nombre del Destino"},
    {"RUEI_P2_COL_TGT_TYPE", "Tipo de Destino"},
    {"RUEI_P2_COL_TGT_HOST", "Host"},
    {"RUEI_P2_BACK_BTN", "Atrás"},
    {"RUEI_P2_CANCEL_BTN", "Cancelar"},
    {"RUEI_P2_ADD_TARGETS_BTN", "Agregar Destinos"},
    {"RUEI_P3_HEADER_TEXT", "Detectar Instancia de RUEI: Resultados"},
    {"RUEI_P3_OUTPUT_TEXT1", "Los destinos de esta instancia de RUEI se han agregado correctamente a Enterprise Manager."},
    {"RUEI_P3_OUTPUT_TEXT2", "Si los destinos se eliminan posteriormente de la instancia de RUEI, " +
                             "puede suprimirlos de la página Todos los Destinos o de la página Agente."},
    {"RUEI_P3_OK_BTN", "Aceptar"},
    {"RUEI_PAGE_TITLE", "Detectar RUEI"},
    {"RUEI_ALERT_EVENT_FAIL", "El KPI de RUEI {0} de la categoría {1} basado en {2} se ha disparado {3} (umbral {4} con {5}) mientras se utilizaban los filtros {6}"},
    {"RUEI_ALERT_EVENT_OK", "El KPI de RUEI {0} se ha borrado"}
  };

}
