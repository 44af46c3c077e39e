/*
 * Supplies the Brazilian Portuguese user-interface text for the same metadata label purge screens,
 * under the same keys as the other locale bundles of the PurgeLabelsMsg family.
 * ResourceBundle.getBundle selects this class for the pt_BR locale. It then reads getContents to
 * build the lookup that getString uses. When a key is not found here, the search moves along the
 * locale chain, from pt_BR to a pt bundle and then to the base bundle, where those exist, before a
 * MissingResourceException is thrown. Changing a value here affects only pt_BR users, but changing
 * a key desynchronises this bundle from its siblings.
 */
package oracle.sysman.emai.rsc.mds.purge;

import java.util.ListResourceBundle;

public class PurgeLabelsMsg_pt_BR extends ListResourceBundle {
	
    /**
     * Rows are key-then-text pairs, and the key must be a String for ListResourceBundle to index
     * it. Texts with {0} are MessageFormat patterns: formatting NUM_LABELS_SELECTED with 2 yields
     * "Número de labels selecionados para exclusão: 2". None of these texts contains a single
     * quote, which MessageFormat treats as a quoting character. A quote added to a pattern text
     * would need doubling to show literally.
     */
    static final Object[][] contents = { 	
      	{"PURGE_STATUS_FAILURE", "Falha na operação de limpeza dos labels de metadados"},{"PURGE_STATUS_SUCCESS", "Operação de limpeza dos labels de metadados bem-sucedida"},
        {"PURGE_PROGRESS_MSG","A operação de limpeza dos labels de metadados está em andamento."},
        {"PURGE_LABELS_MSG", "Excluir Labels de Metadados"},{"PURGE_LABELS_LABEL", "Excluir Labels"},{"REPOS_PARTITION_LABEL", "Partição do Repositório"},
        {"PURGE_LABELS_CONF_MSG", "Excluindo os labels de metadados, os documentos de metadados sem dica que são identificados pelos labels podem ficar elegíveis para limpeza se não forem selecionados por outros labels. Tem certeza de que deseja excluir os labels selecionados?"}, 
        {"MANAGE_LABELS_MSG", "Gerenciar Labels"}, {"DELETE_LABELS_LABEL", "Excluir Item Selecionado..."},
        {"SELECT_SANDBOX_DEPL_LABEL", "Mostrar Labels Associados com"}, {"NO_LABELS_MSG", "Nenhum label encontrado."},
        {"LABELS_ASSOC_WITH_PARTITION_MSG", "Labels associados com a partição"},
        {"COL_DELETE_LABEL", "Excluir?"}, {"COL_LABEL_NAME", "Nome"}, {"COL_LABEL_DESC", "Descrição"}, 
        {"COL_CREATION_TIME", "Horário de Criação"}, {"COL_LABEL_AGE", "Idade"}, {"COL_DEPLOYMENT", "Implantação"}, 
        {"COL_SANDBOX", "Sandboxes"},
        {"IS_DEPLOY_LABEL", "É um label de implantação"}, {"IS_NOT_DEPLOY_LABEL", "Não é um label de implantação"}, 
        {"IS_SANDBOX_LABEL", "Está associado a um sandbox"}, 
        {"IS_NOT_SANDBOX_LABEL", "Não está associado a um sandbox"}, {"MORE", "Mais..."},         
        {"SANDBOXES_LABEL", "Sandboxes"}, {"DEPLOYMENT_LABEL", "Implantação"},
        {"PROMPT_LABEL_SELECTION", "Pelo menos um label deve ser selecionado para executar esta operação."},
        {"PROMPT_LABEL_SELECTION_DETAIL", "Selecione um ou mais labels para excluir e repita a operação."},
        {"DESCRIPTION_TEXT", "Use esta página para localizar e excluir os labels de metadados que não estão mais em uso na partição selecionada."},
        {"LARGE_RESULT_TEXT", "A pesquisa retornou um grande número de labels. Somente os primeiros 500 serão exibidos."},
        {"FILTER_HELP", "Por padrão, a tabela lista todos os labels de metadados criados há mais de um ano. Para mostrar os labels mais recentes da partição, especifique os critérios de pesquisa do label e pressione Pesquisar."},
      	{"ONLINE_HELP","Para obter mais informações, clique no ícone da ajuda on-line na parte superior da página."},
      	{"DELPLOY_LABEL_SELECTION_WARNING", "Um ou mais labels associados de implantação foram selecionados para exclusão. Deseja prosseguir?"},
      	{"NUM_LABELS_SELECTED", "Número de labels selecionados para exclusão: {0}"},
      	{"MULTIPLE_SANDBOXES", "Vários Sandboxes..."},      	
      	{"LABELS_DELETED_MESSAGE", "{0} labels foram excluídos."},
      	{"SELECT_LABEL", "Selecionar label"}, {"SPECIFY_DURATION", "Especificar uma duração"}, {"SELECT_UNIT", "Selecionar uma unidade"},
      	{"YEAR", "Anos"}, {"MONTH", "Meses"}, {"WEEK", "Semanas"}, {"DAY", "Dias"}, {"HOUR", "Horas"},{"DAYS_SHORT", "dias"},{"HOURS_SHORT", "hr"},
      	{"MINUTES_SHORT", "min."}, {"OLDER_THAN", "Anterior A"},
      	{"LABEL_NAME_PROMPT", "Nome do Label"},
      	{"LABEL_NAME_DESC", "Padrão de correspondência de nome do Label de Metadados"},
      	{"LABEL_AGE_DESC", "Idade do label de metadados"}, {"AGE_UNITS_PROMPT", "Idade (unidades)"},
      	{"AGE_UNITS_DESC", "Unidades de idade do label de metadados"},
      	{"TENANT_NAME_PROMPT", "Nome do Tenant"},
      	{"SEARCH_PROMPT", "Labels de Pesquisa"}, 
      	{"OPERATOR_EQUALS","Igual a"}, 
      	{"OPERATOR_NOT_EQUALS","Diferente De"},
      	{"OPERATOR_CONTAINS","Contém"}, 
      	{"OPERATOR_IS_BLANK","Em Branco"},
      	{"OPERATOR_MATCH_ALL_LABELS","Corresponder a Todos"},
      	{"OPERATOR_IS_GLOBAL_TENANT","É Global"},
      	{"OPERATOR_STARTS_WITH","Começa Com"},
      	{"OPERATOR_ENDS_WITH","Termina Com"},
      	{"OPERATOR_LIKE","Como"},
      	{"OPERATOR_OLDER_THAN","Anterior A"},
      	{"LABEL_SELECTED_COUNT_MSG", "Número de labels selecionados"},
      	{"PROGRESS_BAR_TOOLTIP","Em Andamento"}
       }; 

	@Override
    protected Object[][] getContents(){
    // Returns the shared static array directly; ListResourceBundle copies its pairs into its own
    // lookup table when first used, so edits must be made in the array literal above.
    return contents;
  }

}
