/*
 * Supplies Brazilian Portuguese display text for the metadata repository pages as one static table
 * of key and message pairs. The class name ending in _pt_BR lets ResourceBundle.getBundle choose
 * it when the base name and the pt_BR locale are requested. A key absent here is looked up in the
 * parent bundle of the fallback chain. The only control path is the base class calling
 * getContents, which hands back the shared contents array. After that, lookups such as getString
 * answer from the base class's own table, and nothing here formats or fills in text.
 */
package oracle.sysman.emai.rsc.mds;

import java.util.ListResourceBundle;

/** 
* This class extends ListResourceBundle and provides the constants and their
* correspondent values according to the pt_BR locale. 
*/

public class MDSCommonMsg_pt_BR extends ListResourceBundle {
  /**
   * Each inner array is one pair, with the String key at index 0 and its message at index 1.
   * ListResourceBundle rejects a null key or value when it loads the pairs, and a repeated key
   * would let the later pair overwrite the earlier one. A misspelled key is never found here, so
   * lookups silently fall back to the parent bundle's text. Values with {0} or {1} are unfilled
   * templates: formatting STATUS_DELETE_PARTITION_SUCCESS with java.text.MessageFormat and the
   * argument p1 gives "A partição selecionada p1 foi excluída com êxito.", and
   * MDS_HOME_PAGE_HEADER with repoA and DB gives "repoA (DB)". The \n is a real line break in the
   * returned text.
   */
  static final Object[][] contents = { { "MDS_HOME_PAGE_HEADER", "{0} ({1})" }, { "MDS_HOME_PAGE_ID", "Repositório de Metadados" }, { "MDS_HOME_PAGE_TITLE", "Home Page do MDS" },
                                       { "REPOSITORY_PARTITIONS_TABLE_HEADER", "Partições do Repositório" }, { "RESPONSE_CHART_HEADER", "Resposta e Carga" }, { "GENERAL_SECTION_HEADER", "Geral" },
                                       { "REPOSITORY_NAME", "Nome do Repositório" }, { "REPOSITORY_TYPE", "Tipo de Repositório" }, { "FILE_REPOSITORY_TYPE", "Repositório Baseado em Arquivos" },
                                       { "DB_REPOSITORY_TYPE", "Repositório Baseado em Bancos de Dados" }, { "DB_VENDOR_DESCRIPTION", "Tipo de Banco de Dados" },
                                       { "DATABASE_NAME", "Banco de Dados" }, { "DB_SCHEMA", "Esquema" }, { "REPOSITORY_VERSION", "Versão" },
                                       { "XML_ROOT_PATH", "Localização" }, { "REPOS_JNDI_NAME", "Nome da JNDI" }, { "REPOS_JDBC_URL", "Url JDBC" },
                                       { "COL_REPOSITORY_PARTITION", "Partição do Repositório" }, { "COL_DEPLOYED_APPLICATION", "Aplicativos Implantados" },
                                       { "COL_REFERENCING_APPLICATION", "Referenciado por Aplicativos" }, { "COL_RESPONSE", "Ler Resposta (segundos)" }, { "COL_LOAD", "Ler Carga (ler/segundo)" },
                                       { "COL_WRITE_RESPONSE", "Gravar Resposta (segundos)" }, { "COL_WRITE_LOAD", "Gravação de Carga (gravação/segundo)" },
                                       { "COL_APPLICATIONS", "Aplicativos" }, { "COL_READ", "Leitura" }, { "COL_HEADER_RESPONSE", "Resposta (segundos)" },
                                       { "COL_HEADER_LOAD", "Carregar (leituras/segundo)" }, { "COL_WRITE", "Gravar" }, { "VIEW_APPLICATIONS", "Exibir Aplicativos" },
                                       { "MENU_PURGE", "Expurgar" }, { "MENU_DELETE", "Excluir" }, { "MENU_MIGRATE", "Transferir" }, { "MENU_IMPORT", "Importar" },
                                       { "MENU_EXPORT", "Exportar" }, { "MANAGE_LABELS", "Gerenciar Labels" }, { "REGION_RESOURCE_CENTER_TITLE", "Centro de Recursos" },
                                       { "REGION_HOME_PAGE_CHART_TITLE", "Ler Carga e Resposta" }, { "REGION_GENERAL_TITLE", "Geral" }, { "REGION_EVENTS_TITLE", "Eventos" },
                                       // Confirmation Dialog Related Messages
                                       { "PROMPT_PARTITION_SELECTION", "Uma partição do repositório deve ser selecionada para executar esta operação." },
                                       { "PROMPT_PARTITION_SELECTION_DETAIL", "Clique em uma linha na tabela Partições do Repositório." },
                                       { "PROMPT_DELETE_PARTITION_CONFIRMATION", "Tem certeza de que deseja excluir a partição: {0} ?" },
                                       { "PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL",
                                         "A exclusão da partição eliminará todos os metadados que ela contém.\n Tem certeza de que nenhum outro aplicativo está acessando esta partição?" },
                                       { "STATUS_DELETE_PARTITION_SUCCESS", "A partição selecionada {0} foi excluída com êxito." },
                                       { "STATUS_DELETE_PARTITION_FAIL", "A operação de exclusão não foi bem-sucedida: {0}" },
                                       { "PROMPT_INVALID_OPERATION", "Esta operação não é suportada na partição selecionada." },
                                       { "PROMPT_INVALID_OPERATION_DETAIL",
                                         "A partição selecionada não contém um aplicativo implantado. Para executar qualquer operação do ciclo de vida de metadados (com a exceção da exclusão), a partição selecionada deve ter pelo menos um aplicativo implantado." },
                                       { "PROMPT_PARTITION_NOT_EMPTY", "A partição selecionada não pode ser excluída." },
                                       { "PROMPT_PARTITION_NOT_EMPTY_DETAIL",
                                         "A partição selecionada tem um ou mais aplicativos implantados. Portanto, ela não pode ser excluída." },
                                       // Permission related message
                                       { "PERMISSION_DENIED_MESSAGE",
                                         "Você não tem permissão para exibir esta página. Entre em contato com o administrador." },
                                       // Tooltip Texts
                                       { "TOOLTIP_MENU_PURGE", "Expurgar metadados no histórico da versão." }, { "TOOLTIP_MENU_DELETE", "Excluir a partição de metadados selecionada." },
                                       { "TOOLTIP_MENU_MIGRATE", "Transferir metadados do aplicativo de origem para o aplicativo de destino." },
                                       { "TOOLTIP_MENU_IMPORT", "Importar metadados para a partição selecionada." },
                                       { "TOOLTIP_MENU_EXPORT", "Exportar metadados do aplicativo para um local no sistema de arquivos." },
                                       // Button, Label, Title
                                       { "HEADER_LABEL", "Informações" }, { "LABEL_HELP", "Ajuda" }, { "LABEL_OK", "OK" }, { "LABEL_CANCEL", "Cancelar" },
                                       { "LABEL_CLOSE", "Fechar" }, { "LABEL_VIEW_LOG_MESSAGES", "Exibir Mensagens de Log" },
                                       { "SHOW_ADDITIONAL_TRACE_INFO", "Mostrar informações adicionais de rastreamento" },
                                       { "HIDE_ADDITIONAL_TRACE_INFO", "Ocultar informações adicionais de rastreamento" },
                                       { "PROMPT_CLICK_TABLE_ROW",
                                         "Para selecionar uma partição, clique em uma linha da tabela Partições do Repositório." }, { "GENERIC_PAGE_LOAD_ERROR_TITLE", "Erro" },
                                       { "EMPTY_REPOS_MSG", "Nenhuma partição encontrada." }, { "SELECT_PROMPT", "Selecionar..." },
                                       { "SELECT_PARTITION", "Selecionar Partição" }, { "TIP_LABEL", "Dica" }, { "TABLE_SUMMARY", "Tabela de partições do repositório" },
                                       { "DETAILS_TIP", "Detalhes" }, { "INITIALIZE_DATA_ERROR", "Erro encontrado durante a inicialização de dados" },
                                       { "ERROR_FETCHING_REPOS_INFO", "Erro ao extrair as informações do repositório: {0}" },
                                       { "ERROR_FETCHING_REPOS_INFO_DETAIL",
                                         "Verifique se o repositório com o nome {0} do alvo e tipo {1} existe." },
                                       { "ERROR_FETCHING_PARTITIONS", "Erro ao extrair partições do repositório" },
                                       { "INVALID_MDS_REPOSITORY", "{0} não é um repositório válido do MDS." },
                                       { "ERROR_FETCHING_DEPLOY_TARGET_SERVERS",
                                         "Erro ao extrair os servidores disponíveis para direcionar o repositório." },
                                       { "ERROR_GETTING_REPOSITORY_NAME", "Erro ao obter o nome do repositório: {0}." },
                                       { "ERROR_GETTING_DS_NAME", "Erro ao obter o nome da Origem de Dados do repositório: {0}." },
                                       { "APPS_USING_PARTITION", "Aplicativos usando a partição" }, { "REPOS_PARTITION", "Partição do repositório:" },
                                       { "DEPLOYED_APPS", "Aplicativos Implantados" },
                                       { "PARTITION_NOT_REFERENCED", "Esta partição não está sendo referenciada por nenhum aplicativo." },
                                       { "REFERENCED_BY", "Referenciado por Aplicativos" }, { "SELECT_SERVER", "Selecionar servidor" },
                                       { "APPLICATION_NAME", "Nome do Aplicativo" },
                                       { "EDIT_SESSION_NON_PARTICIPANT",
                                         "Qualquer operação suportada nesta página não modifica a configuração do aplicativo ou do servidor. Não é necessário obter o bloqueio do painel Centro de Alterações." },
                                       { "MDS_DOMAIN_MBEAN_UNREACHABLE",
                                         "As operações de gerenciamento de runtime do domínio do MDS estão inacessíveis." },
                                       { "ERROR_TO_DETERMINE_REPOS_REG_IN_RG",
                                         "Não é possível determinar se o repositório {0} está registrado em um ResourceGroup." } };

  // Returns the key/message pairs of this bundle.
  @Override
  protected Object[][] getContents() {
    // Every call returns the same static array rather than a fresh copy. ListResourceBundle reads
    // it when it first builds the lookup table for this bundle, so later calls to getString,
    // getObject or getKeys answer from that table and not from this method. A key found neither in
    // that table nor in any parent bundle makes the base class throw MissingResourceException.
    // Because the pairs are copied into the base class's table only on that first load, the order
    // of entries in the array has no effect on lookups. Only a repeated key would change the
    // result, since the later pair wins.
    return contents;
  }
}
