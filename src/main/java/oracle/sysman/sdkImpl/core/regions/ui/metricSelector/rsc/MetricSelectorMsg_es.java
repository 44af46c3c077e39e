/*
 * Spanish strings for the metric selector's labels, column headers, search hints and messages. The
 * static table pairs each message key with its text, and getContents exposes it to
 * ListResourceBundle, which turns the rows into a key-to-text map when the bundle is first read.
 */
package oracle.sysman.sdkImpl.core.regions.ui.metricSelector.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _es suffix when the requested locale is
 * Spanish.
 */
public class MetricSelectorMsg_es extends ListResourceBundle
{
  /**
   * The keys are the same 23 used by the other locale classes here, so one key yields the matching
   * Spanish text. If a key were listed twice, the later row would overwrite the earlier one when
   * the map is built.
   */
  static final Object[][] contents = {
    {"ERROR", "Error"},
    {"METRICS_COL_HEADER", "Métricas"},
    {"METRIC_GROUP_COL_HEADER", "Grupo de Métricas"},
    {"SELECT", "Seleccionar"},
    {"NO_METRICS_FOUND", "No se ha encontrado ninguna métrica."},
    {"SELECT_METRICS", "Seleccionar Métricas"},
    {"MS_INS_MESSAGE1", "Puede seleccionar métricas con y sin claves."},    
    {"MS_INS_MESSAGE2", "No se pueden seleccionar métricas de modo de selección en clave que estén basadas en clave pero que no tengan ninguna clave."},	
    {"METRIC_SELECTOR", "Selector de Métricas"},
    {"METRIC_NAME", "Nombre de la Métrica"},
    {"NOT_CASE_SENSITIVE", "Esta columna no es sensible a mayúsculas y minúsculas"},
    {"METRIC_NAME_HELP", "Introduzca un nombre de métrica completo o parcial para buscar"},
    {"METRIC_KEYS", "Claves de Métrica"},
    {"SEARCH", "Buscar"},
    {"METRIC_CATEGORY", "Categoría de Métricas"},
    {"ALLOW_KEY_SELECTION", "Permitir Selección de Clave"},
    {"CATEGORY_VIEW", "Vista de Categoría"},
    {"VIEW_BY", "Ver por"},
    {"SELECT_GROUP_HINT", "Utilice \';\' como separador si desea buscar varios grupos."},
    {"VIEW_BY_CATEGORY", "Categoría"},
    {"VIEW_BY_METRIC", "Métrica"},
    {"SHOW_NON_KEY_METRICS", "Mostrar Sólo Métricas No de Clave"},
    {"VIEW_BY_SHORT_DESC", "Seleccionar Vista por Grupo de Métricas o Categoría de Métrica"}
  };
  /**
   * Gives the table directly; lookups then go through ListResourceBundle.getObject or getString.
   */
  protected Object[][] getContents() {return contents;}
}
