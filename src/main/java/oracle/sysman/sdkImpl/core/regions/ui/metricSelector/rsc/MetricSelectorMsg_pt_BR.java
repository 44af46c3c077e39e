/*
 * Brazilian Portuguese strings for the metric selector's labels, column headers, search hints and
 * messages. The static {key, text} table is handed out by getContents, and ListResourceBundle
 * indexes it by key on first use, so getString returns these texts when this locale is chosen.
 */
package oracle.sysman.sdkImpl.core.regions.ui.metricSelector.rsc;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix makes ResourceBundle.getBundle try this class first for Portuguese in Brazil.
 * A key missing here falls back to a _pt bundle if one exists, and then to the base bundle.
 */
public class MetricSelectorMsg_pt_BR extends ListResourceBundle
{
  /**
   * The table lists the same 23 keys as the other locale classes. Values are plain Strings, so
   * getString can return them without a cast failure.
   */
  static final Object[][] contents = {
    {"ERROR", "Erro"},
    {"METRICS_COL_HEADER", "Métricas"},
    {"METRIC_GROUP_COL_HEADER", "Grupo de Métricas"},
    {"SELECT", "Selecionar"},
    {"NO_METRICS_FOUND", "Nenhuma métrica foi encontrada."},
    {"SELECT_METRICS", "Selecionar Métricas"},
    {"MS_INS_MESSAGE1", "Você pode selecionar métricas com e sem chaves."},    
    {"MS_INS_MESSAGE2", "No modo de seleção de Chaves, as métricas que se baseiam em chaves, mas não têm chaves, não podem ser selecionadas."},
    {"METRIC_SELECTOR", "Seletor de Métricas"},
    {"METRIC_NAME", "Nome da Métrica"},
    {"NOT_CASE_SENSITIVE", "Esta coluna faz distinção entre maiúsculas e minúsculas"},
    {"METRIC_NAME_HELP", "Informe um nome de métrica completo ou parcial para pesquisar"},
    {"METRIC_KEYS", "Chaves da Métrica"},
    {"SEARCH", "Pesquisar"},
    {"METRIC_CATEGORY", "Categoria da Métrica"},
    {"ALLOW_KEY_SELECTION", "Permitir Seleção da chave"},
    {"CATEGORY_VIEW", "View da Categoria"},
    {"VIEW_BY", "Exibir por"},
    {"SELECT_GROUP_HINT", "Use \',\' como separador, se quiser procurar vários grupos."},
    {"VIEW_BY_CATEGORY", "Categoria"},
    {"VIEW_BY_METRIC", "Métrica"},
    {"SHOW_NON_KEY_METRICS", "Mostrar Só Métricas Não Principais"},
    {"VIEW_BY_SHORT_DESC", "Selecionar a exibição por Grupo de Métricas OU por Categoria de Métrica"}
  };
  /**
   * Returns the static table itself, so every instance shares it.
   */
  protected Object[][] getContents() {return contents;}
}
