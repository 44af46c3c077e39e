/*
 * Supplies the Brazilian Portuguese text for the audit screens as a fixed table that maps message
 * keys to display strings. The table is held in one static array, and the ListResourceBundle
 * machinery reads it through getContents to answer key lookups. The class name ends in the
 * language and country, so ResourceBundle.getBundle can pick this class for the pt_BR locale by
 * its naming rule. The values use two placeholder styles: "{0}" in MessageFormat patterns and "%s"
 * in String.format patterns. Each entry must be filled by the call that matches its own style.
 */
package oracle.sysman.emas.rsc.audit;

import java.util.ListResourceBundle;

/*
   DESCRIPTION

    Auditing specific message rsc for pt_BR locale.

 */
public class AuditMsg_pt_BR extends ListResourceBundle
{

  /**
   * Each row is a pair: the first element is the String key and the second is the localized value.
   * ListResourceBundle copies these pairs into its own lookup map the first time a key is
   * requested. Because of that, changing this array after that first lookup does not change what
   * the bundle returns. A null key, or a key that is not a String, fails when that map is built.
   * Many values spell accented letters as Unicode escapes, but a few contain the characters
   * directly. Those few only come out right if the compiler reads the source in the encoding the
   * file was saved in.
   */
  static final Object[][] contents = new Object[][] {

    { "NAME", "Nome" },
    { "ENABLED", "Ativar Auditoria" },
    { "CRITERIA", "Filtro" },

    // Criteria popup
    { "FILTER_CRITERIA", "Crit\u00e9rios de Filtro" },
    { "EDIT_CRITERIA", "Editar Filtro" },

    // audit tasks

    { "FILTER_PRESET", "Pol\u00edtica de Auditoria" },


    // page titles
    { "FILTER_PAGE_TITLE", "Defini\u00e7\u00f5es de Pol\u00edtica de Auditoria" },
    { "FILTER_PAGE_HEADER", "Defini\u00e7\u00f5es de Pol\u00edtica de Auditoria" },
    { "REPOSITORY_PAGE_TITLE", "Defini\u00e7\u00f5es de Armazenamento de Auditoria" },
    { "REPOSITORY_PAGE_HEADER", "Armazenamento de Auditoria" },
    { "FILTER_CRITERIA_PAGE_HEADER", "Crit\u00e9rios de Filtro - Builder de Express\u00e3o" },
    { "HOME_PAGE_TITLE", "Home Page de Auditoria" },
    { "HOME_PAGE_HEADER", "Configura\u00e7\u00e3o da Auditoria" },

    /*
     * Sections
     */
    { "CONDITION", "Condi\u00e7\u00e3o" },

    /*
     * Tasks
     */
    { "FARM_SETTINGS", "Defini\u00e7\u00f5es de Farm" },
    { "VIEW_FARM_SETTINGS", "Exibir Defini\u00e7\u00f5es de Farm" },

    { "COMPONENT_TYPE", "Mostrar Pol\u00edtica de Auditoria " },
    { "COPY_TO_LOG", "Enviar Registros de Auditoria para o Logger" },
    { "INHERITED", "Herdado" },
    { "OVERRIDEN", "Substitu\u00eddo" },

    { "REVERT", "Reverter" },
    { "APPLY", "Aplicar" },
    { "OK", "OK" },
    { "CANCEL", "Cancelar" },
    { "CLOSE", "Fechar" },
    { "AND", "AND" },
    { "OR", "OR" },
    { "ADD", "Adicionar" },
    { "WARNINGS", "Advert\u00eancia" },
    { "ERROR", "Erro" },
    { "INFORMATION", "Informa\u00e7\u00f5es" },
    { "CUSTOMIZE", "Personalizar" },

    // Messages
    { "INHERIT_SETTINGS", "Clique para Herdar Valores Padr\u00e3o da Farm" },
    { "OVERRIDE_SETTINGS", "Valores da Tabela Herdados da Farm. Clique para Sobrepor" },
    { "FILTER_SETTINGS", "Defini\u00e7\u00f5es de Filtro" },
    { "REPOSITORY_SETTINGS", "Defini\u00e7\u00f5es do Reposit\u00f3rio" },
    { "REPOSITORY_TYPE", "Tipo de Armazenamento" },

    // Repository settings page
    { "FILE_SYSTEM", "Sistema de Arquivos" },
    { "DATABASE", "Banco de Dados" },
    { "FILE", "Arquivo" },
    { "CONNECTION_STRING", "String de Conex\u00e3o" },

    /*
     * General
     */
    { "FARM", "Farm" },
    { "J2EE_APPLICATION_LABEL", "Aplicativo J2EE" },

    { "MASTER_ENABLED", "Ativar Auditoria" },

    // home page messages
    { "AUDITING_ENABLED", "No Momento a Auditoria Está Ativada " },
    { "AUDITING_DISABLED", "No Momento a Auditoria Está Desativada " },
    { "HOMEPAGE_INFO",
      "Por padr\u00e3o a auditoria est\u00e1 desligada. Voc\u00ea pode configurar o reposit\u00f3rio de auditoria nos n\u00edveis de cluster e inst\u00e2ncia e configurar aqui a defini\u00e7\u00e3o de filtro." },

    { "LOCATION", "Localiza\u00e7\u00e3o" },
    { "ROTATION_FREQ", "Frequ\u00eancia de Rota\u00e7\u00e3o (min)" },
    { "BASE_ROTATION_TIME", "Tempo de Rota\u00e7\u00e3o de Base" },

    /*
     * File repository settings
     */
    { "MAXFILESIZE", "Tamanho M\u00e1ximo do Arquivo (Mb)" },
    { "MAX_FILESIZE_HELPTEXT",
      "Informe o tamanho m\u00e1ximo do arquivo para o Componente de Auditoria selecionado. Isso controla o tamanho do arquivo de bus stop no qual os eventos de auditoria s\u00e3o gravados." },
    { "MAXDIRSIZE", "Tamanho M\u00e1ximo de Diret\u00f3rio (Mb)" },

    { "DATA_STORE_SUCCESS_MESSAGE", "Armazenamento de Dados de Auditoria alterado para %s."},

    { "DATA_STORE_CONFIG_SUCCESS_MSG",
      "Foi modificada a configura\u00e7\u00e3o do Armazenamento de Dados de Auditoria."},

    { "POLICY_CONFIG_SUCCESS_MESSAGE",
      "As altera\u00e7\u00f5es na Configura\u00e7\u00e3o da Pol\u00edtica de Auditoria foram aplicadas com sucesso ao Componente: %s" },

    // Search page
    { "SEARCH_PAGE_TITLE", "Dados de Auditoria" },
    { "SEARCH_PAGE_HEADER", "Procurar Registros de Auditoria" },
    { "AUDIT_RECORDS", "Registros de Auditoria" },
    { "SEARCH", "Pesquisar" },
    { "COMPONENT_NAME", "Nome do Componente" },
    { "APPLICATION", "Aplicativo" },
    { "EVENT_CATEGORY", "Categoria do Evento" },
    { "EVENT_TYPE", "Tipo de Evento" },
    { "CATEGORY", "Categoria" },
    { "OUTCOME", "Resultado" },
    { "EVENT", "Evento" },
    { "EVENT_OUTCOME", "Resultado do Evento" },
    { "USER_NAME", "Nome do Usu\u00e1rio" },
    { "QUERY_STRING", "String de Consulta" },
    { "AUDIT_RECORDS_BETWEEN", "Registros entre" },
    { "CLEAR", "Limpar" },
    { "ADD_FIELDS", "Adicionar Campos" },
    { "SEARCH_RESULTS", "Resultados da Pesquisa" },
    { "AUDIT_TEXT", "Texto de Auditoria" },
    { "TIME", "Hor\u00e1rio" },
    { "COMPONENT", "Componente" },
    { "EXPORT_RESULTS", "Exportar Resultados" },
    { "QUICK_SEARCH", "Pesquisa R\u00e1pida" },
    { "USER_SEARCH_ATTR", "Atributos de Pesquisa Selecionados pelo Usu\u00e1rio" },
    { "ORGANIZATION", "Organiza\u00e7\u00e3o" },

    { "AUDIT_RECORD", "Registro de Auditoria" },
    { "INSTANCE", "Inst\u00e2ncia" },
    { "HOSTING_CLIENT", "Cliente do Host" },
    { "HOST_NW_ADDR", "Endere\u00e7o de NW do Host" },
    { "MODULE", "M\u00f3dulo" },
    { "ORACLE_HOME", "Oracle Home" },
    { "ORACLE_INSTANCE", "Inst\u00e2ncia Oracle" },
    { "THREAD_ID", "ID do Thread" },
    { "UP_COMPONENT_ID", "ID do Componente Upstream" },
    { "DOWN_COMPONENT_ID", "ID do Componente Downstream " },
    { "ECID", "ECID" },
    { "SESSION_ID", "ID da Sess\u00e3o" },
    { "APPLICATION_NAME", "Nome do Aplicativo" },
    { "USER", "Usu\u00e1rio" },
    { "AUTH_TYPE", "Tipo de Autentica\u00e7\u00e3o" },
    { "ATTRIBUTE1", "Atributo 1" },
    { "HELP", "Ajuda" },

    // detail record page
    { "RECORD_PAGE_TITLE", "Registro de Auditoria" },
    { "CLIENT_DETAILS", "Detalhes do Processo" },
    { "CONTEXT_DETAILS", "Detalhes da Solicita\u00e7\u00e3o" },
    { "EVENT_DETAILS", "Detalhes do Evento" },
    { "OTHER_DETAILS", "Outros Detalhes" },
    { "SERVER_NAME", "Nome do Servidor" },
    { "SERVICE_NAME", "Nome do Servi\u00e7o" },
    { "SCHEMA_NAME", "Nome do Esquema" },
    { "SCHEMA_TYPE", "Tipo de Esquema" },

    { "USER_ID", "Nome do Usu\u00e1rio" },

    { "ON", "Ativado" },
    { "OFF", "Desativado" },

    { "NO", "N\u00e3o" },
    { "YES", "Sim" },

    { "SETTINGS", "Defini\u00e7\u00f5es" },
    { "EDIT", "Editar" },

    // Audit Reports
    { "AUDIT_REPORTS", "Sobrepondo Defini\u00e7\u00f5es" },
    { "FILTER_REPORTS",
      "Componentes que sobrep\u00f5em as defini\u00e7\u00f5es da pol\u00edtica de auditoria" },
    { "VIEW_FILTER_REPORTS", "Exibir Alvos que sobrep\u00f5em as defini\u00e7\u00f5es de filtro" },
    { "REPOSITORY_REPORTS",
      "Exibir Inst\u00e2ncias que Sobrep\u00f5em as Defini\u00e7\u00f5es do Reposit\u00f3rio" },
    { "LOGIN_REPORTS", "Exibir Relat\u00f3rios de Log-in com Falha" },

    { "FILE_PATH_ERROR_MSG", "Não é um caminho de arquivo válido" },
    { "INSTANCE_NAME", "Instância do AS" },

    { "REPOSITORY_DETAILS", "Detalhes do Reposit\u00f3rio" },
    { "AUDIT_REPORTS_PAGE_HEADER", "Relat\u00f3rios de Auditoria" },
    { "CANONICAL_PATH", "Caminho Can\u00f4nico" },
    { "INTERNAL_ID", "Id Interno" },

    { "DBSCHEMAS_DIALOG_HEADER", "Selecionar esquema de auditoria" },

    { "AUDIT_FILTER_REPORTS", "Relat\u00f3rios Detalhados do Filtro" },
    { "AUDIT_REPO_REPORTS", "Relat\u00f3rios Detalhados do Reposit\u00f3rio" },

    // Menu
    { "MENU_AUDIT_CONFUGURATION", "Auditoria" },
    { "MENU_AUDIT_HOME", "Home de Auditoria" },
    { "MENU_AUDIT_REPOSITORY", "Defini\u00e7\u00f5es do Reposit\u00f3rio" },
    { "MENU_AUDIT_SEARCH", "Pesquisar" },
    { "MENU_AUDIT_SEARCH_DATA", "Dados de Auditoria" },
    { "MENU_AUDIT_FILTER", "Defini\u00e7\u00f5es do Evento" },
    { "MENU_AUDIT_STORE", "Armazenamento de Auditoria" },
    { "MENU_DOMAIN_AUDIT_POLICY", "Registro e Pol\u00edtica de Auditoria" },
    { "MENU_AUDIT_POLICY", "Pol\u00edtica de Auditoria" },
    { "MENU_AUDIT_SETTINGS", "Defini\u00e7\u00f5es" },

    // Target type composite combo
    { "TARGET_TYPE", "Tipo de Alvo" },
    { "COMPONENT_TYPE_TITLE", "Tipo de Componente" },
    { "TARGET_NAME", "Nome do Alvo" },

    // NO DATA related strings.
    { "NO_DATA_AVAILABLE", "Não há dados disponíveis." },
    { "NO_RECORDS_AVAILABLE", "Nenhum registro disponível." },
    { "NO_SEARCH_CONDUCTED", "Pesquisa não executada." },
    { "NO_DB_SCHEMAS_REGISTERED", "Nenhum Esquema de Auditoria registrado com MAS." },
    { "NO_EVENT_CATEGORIES_AVAILABLE", "Nenhuma categoria do evento disponível." },
    { "NO_EVENTS_AVAILABLE", "Nenhum evento disponível." },
    { "NO_TARGETS_FOUND", "Nenhum alvo encontrado." },
    { "NO_SHARED_LIBRARIES_AVAILABLE", "Nenhuma Biblioteca Compartilhada disponível." },

    { "AUDIT_POLICY_TABLE",
      "Esta tabela lista as categorias e eventos para os quais a pol\u00edtica de auditoria pode ser definida."
    },

    { "SEARCH_ADD_FIELDS_TITLE", "Dados de Auditoria - Adicionar Campos" },

    // Outcome
    { "SUCCESS", "Bem-Sucedido" },
    { "FAILURE", "Falha" },

    // Target level Dashboard
    { "AuditMsgID.USERS", "Usu\u00e1rios" },
    { "AUDIT_FAILURES_ONLY", "Falha em Somente Eventos" },

    { "ENABLE_AUDITING", "Autoria" },

    // Target level Events
    { "EVENT_SETTINGS", "Registro e Pol\u00edtica de Auditoria" },
    { "COMP_EVENT_SETTINGS", "Pol\u00edtica de Auditoria" },

    { "OVERRIDE", "Substituir" },
    { "INHERIT", "Herdar" },

    // Advance configurations
    { "ADVANCE_CONF", "Configura\u00e7\u00e3o Avan\u00e7ada" },
    { "USER_LEVEL_OVERRIDE", "Usu\u00e1rios para Auditar Sempre" },

    // Search
    { "FAILED_LOGIN_QUICK_SEARCH_ITEM", "Logins com Falha nas 24 \u00faltimas horas" },

    // Advance level creation wizard
    { "CHANGE_AUDIT_POLICY", "N\u00edvel de Auditoria" },
    { "TYPE", "Tipo" },
    { "FAILURES_ONLY", "Somente Falhas" },

    { "AUDIT_EVENTS", "Pol\u00edticas de Auditoria" },
    { "INHERIT_FOR_LIB", "Herdar defini\u00e7\u00f5es padr\u00e3o para bibliotecas compartilhadas" },
    { "COMPONENT_EVENTS", "{0}" },
    { "LIB_EVENTS", "Biblioteca Compartilhadas para {0}" },

    { "FILTER_CRITERIA_GENERAL_INFO",
      "Defina um filtro de auditoria especificando uma ou mais condi\u00e7\u00f5es. Somente os eventos que atendem \u00e0s condi\u00e7\u00f5es ser\u00e3o auditados." },
    { "ENABLE_GENERAL_INFO",
      "Use esta se\u00e7\u00e3o para exibir e definir as pol\u00edticas de auditoria dos aplicativos Java EE implantados neste dom\u00ednio. Para definir as pol\u00edticas de Componentes de Sistema, como Oracle HTTP Server, consulte a home page do componente." },
    { "ENABLE_GENERAL_INFO_FOR_COMPONENT",
      "Use esta p\u00e1gina para exibir e definir as pol\u00edticas de auditoria para esta inst\u00e2ncia {0}. Para definir as pol\u00edticas de auditoria de outros componentes do sistema gerenciados pelo OPMN, consulte as home pages do componente. Para definir as pol\u00edticas de auditoria para outros Componentes de Sistema, consulte a p\u00e1gina de dom\u00ednio." },
    { "CUSTOMIZATION_INFO",
      "Voc\u00ea tamb\u00e9m pode criar uma pol\u00edtica personalizada usando as pol\u00edticas de auditoria predefinidas." },
    { "EVENT_SETTING_GENERAL_INFO",
      "Selecione uma Pol\u00edtica de Auditoria para os eventos gerados pelo Componente. Use uma Pol\u00edtica de Auditoria predefinida para selecionar os eventos." },
    { "COMPONENT_SETTING_GENERAL_INFO",
      "Selecione uma Pol\u00edtica de Auditoria para os eventos gerados por {0}. Use uma Pol\u00edtica de Auditoria predefinida para selecionar os eventos." },
    { "LIB_SETTINGS_GENERAL_INFO",
      "Selecione uma Pol\u00edtica de Auditoria para os eventos gerados pelas bibliotecas compartilhadas usadas por {0}." },

    { "AUDIT_FILTER_REPORT_INFO",
      "A tabela a seguir lista todos os alvos que t\u00eam defini\u00e7\u00f5es de evento diferentes das que est\u00e3o especificadas na farm." },

    { "ERROR_MESSAGE", "{0} n\u00e3o integrado com auditoria." },

    { "FILE_SEARCH_ERROR_MSG",
      "A pesquisa n\u00e3o \u00e9 suportada em n\u00edvel de farm quando o tipo de reposit\u00f3rio est\u00e1 definido como Arquivo. Por favor execute a pesquisa em n\u00edvel de componente." },
    { "FILE_SEARCH_INFO_MSG",
      "O Armazenamento de Auditoria \u00e9 baseado em arquivos. O Alvo precisa ser selecionado para executar a busca no N\u00edvel da Farm." },

    // Edit criteria dialog
    { "EDIT_CRITERIA_TITLE", "Editar Filtro: {0} ({1})" },
    { "VIEW_CRITERIA_TITLE", "Exibir Filtro: {0} ({1})" },

    // Auditing Data Store
    { "CONTAINER_TITLE", "Configurando o Armazenamento de Auditoria" },
    { "CONTAINER_TYPES_LABEL", "A Estrutura de Auditoria suporta dois tipos de armazenamento: " },
    { "FILE_TYPE", "- Baseado em arquivo" },
    { "DB_TYPE", "- Banco de dados" },
    { "FILE_REPOSITORY", "Armazenamento baseado em arquivo" },
    { "DATABASE_REPOSITORY", "Armazenamento de Banco de Dados" },
    { "FILE_REPO_INFO",
      "Cada armazenamento de arquivo suporta somente uma \u00fanica inst\u00e2ncia Oracle." },
    { "DB_REPO_INFO",
      "O armazenamento do banco de dados centraliza registro de todas as inst\u00e2ncias Oracle, que permitem que o EM consulte todas as inst\u00e2ncias da farm." },
    { "DB_REPO_ADV", "Os relat\u00f3rios do BI Publisher contam com o armazenamento do banco de dados." },

    // Switching repository from Db to file is not supported.
    { "REPO_SWITCH_LABEL", "Alterando do Arquivo para Banco de Dados" },
    { "REPO_SWITCH_INFO",
      "Voc\u00ea pode alternar de um armazenamento baseado em arquivo para um banco de dados. No entanto, voc\u00ea n\u00e3o pode alternar de volta ao armazenamento do arquivo. Os dados de auditoria podem ser migrados de um armazenamento baseado em arquivo para um armazenamento baseado no banco de dados usando o comando asctl." },

    { "DESCRIPTION", "Descri\u00e7\u00e3o" },
    { "DATA_TYPE", "Tipo de Dados" },

    { "INITIATOR", "Iniciador" },
    { "SEARCH_SOURCE_TYPE", "Tipo de Alvo" },
    { "SEARCH_SOURCE_NAME", "Nome do Alvo" },
    { "ALL", "Tudo" },

    { "TIMESTAMP", "Timestamp" },

    { "QUERY_EXPRESSION", "Express\u00e3o de Consulta" },
    { "SEARCH_ATTRIBUTES", "Atributos de Pesquisa" },

    { "ADVANCED_USERS", "Usu\u00e1rios" },

    { "NA", "n/d" },

    { "SHARED_LIBRARIES", "Eventos de Biblioteca Compartilhada" },
    { "TARGETS", "Eventos do Componente" },

    { "HOST", "Host" },
    { "PORT", "Porta" },

    { "TOTAL", "Total" },
    { "SELECTED", "Selecionado" },
    { "CUSTOM", "Personalizado" },

    { "RELATED_LINKS", "Links Relacionados" },
    { "AT", "em" },
    { "INDEX", "\u00edndice" },
    { "AT_INDEX", "em \u00edndice" },
    { "RECORDS_MORETHAN_THOUSAN", "{0} de {1}" },

    { "AUDIT_REPOTYPE_ERROR", "Ocorreu uma exce\u00e7\u00e3o durante a consulta do Tipo de Reposit\u00f3rio." },
    { "AUDIT_REPOTYPE_DETAILED_ERROR",
      "N\u00e3o foi poss\u00edvel recuperar o Tipo de Reposit\u00f3rio no MAS, talvez devido a uma falha na conex\u00e3o." },

    { "AuditMsgID.AUDIT_FILE_REPO_ERROR",
      "Ocorreu uma exce\u00e7\u00e3o durante a consulta do Reposit\u00f3rio de Arquivos." },
    { "AuditMsgID.AUDIT_FILE_REPO_DETAILED_ERROR",
      "N\u00e3o foi poss\u00edvel recuperar Detalhes do Reposit\u00f3rio de Arquivos no MAS " },

    { "AUDIT_REPO_INITIALIZE_ERROR", "Exce\u00e7\u00e3o na opera\u00e7\u00e3o de Inicializa\u00e7\u00e3o." },
    { "AUDIT_REPO_INITIALIZE_DETAILED_ERROR",
      "Ocorreu uma exce\u00e7\u00e3o ao inicializar o Modelo de Reposit\u00f3rio." },

    { "AUDIT_DB_CONFIG_ERROR", "Ocorreu uma exce\u00e7\u00e3o ao recuperar detalhes do BD." },
    { "AUDIT_DB_CONFIG_DETAILED_ERROR",
      "N\u00e3o \u00e9 poss\u00edvel recuperar Detalhes do Banco de Dados. Verifique as Configura\u00e7\u00f5es." },

    { "AUDIT_SCHEMA_ERROR", "Ocorreu uma exce\u00e7\u00e3o durante a consulta da inst\u00e2ncia do Servi\u00e7o de Topologia." },
    { "AUDIT_SCHEMA_DETAILED_ERROR", "N\u00e3o foi poss\u00edvel recuperar os Esquemas de BD no MAS. Verifique os Logs." },

    { "AUDIT_SET_DB_ERROR", "Exce\u00e7\u00e3o ao definir o reposit\u00f3rio do BD." },
    { "AUDIT_SET_DB_DETAILED_ERROR",
      "N\u00e3o foi poss\u00edvel definir o Reposit\u00f3rio de Banco de Dados. Verifique os logs." },

    { "AUDIT_SET_FILE_ERROR", "Exce\u00e7\u00e3o ao definir o Reposit\u00f3rio de Arquivos." },
    { "AUDIT_SET_FILE_DETAILED_ERROR",
      "N\u00e3o \u00e9 poss\u00edvel definir o Reposit\u00f3rio de Arquivos. Verifique os logs." },

    { "AUDIT_DB_ERROR", "Exce\u00e7\u00e3o durante a recupera\u00e7\u00e3o dos detalhes do BD." },
    { "AUDIT_DB_DETAILED_ERROR",
      "N\u00e3o foi poss\u00edvel recuperar os detalhes do BD no servi\u00e7o de topologia." },

    { "ADD_SUMMARY_ERROR_MESSAGE", "Nada a adicionar." },
    { "ADD_DETAILED_ERROR_MESSAGE", "Selecione um atributo e operador v\u00e1lidos." },
    { "NO_CATEGORY_SELECTED_ERROR_MSG",
      "Selecione, pelo menos, uma categoria a ser auditada. Para desativar as defini\u00e7\u00f5es atuais de auditoria, defina N\u00edvel de Auditoria como Nenhum" },

    { "TOPOLOGYSERVICE_ERROR_MSG", "Falha ao chamar opera\u00e7\u00e3o getTopologyNodeMBeanName." },
    { "NO_TOPOLOGYNODE_ERROR_MSG",
      "O Esquema de Auditoria que estava anteriormente registrado com MAS agora n\u00e3o est\u00e1 registrado. Selecione um novo Esquema de Auditoria." },
    { "UNEXPECTED_ERROR_MSG", "Ocorreu um erro inesperado." },
    { "FILE_BIGGER_THAN_DIR", "O tamanho do arquivo n\u00e3o deve ser maior que o tamanho do Diret\u00f3rio." },
    { "INVALID_SCHEMA_NAME",
      "Ou voc\u00ea especificou um Esquema de Auditoria inv\u00e1lido ou um Esquema que n\u00e3o est\u00e1 registrado com MAS. Especifique um nome de Esquema de Auditoria v\u00e1lido." },
    { "AUDIT_TYPE_NULL", "O tipo de Componente de Auditoria n\u00e3o pode ser nulo." },
    { "DB_CONFIRMATION_MSG",
      "Voc\u00ea est\u00e1 alterando o armazenamento baseado em arquivos para o armazenamento de banco de dados. Se as configura\u00e7\u00f5es de banco de dados forem salvas, voc\u00ea n\u00e3o poder\u00e1 retornar ao armazenamento baseado em arquivos. Deseja continuar?" },
    { "INVALID_TARGET_NAME", "O nome do alvo especificado \u00e9 inv\u00e1lido. Selecione um alvo v\u00e1lido." },
    { "NONAUDIT_TARGET_NAME",
      "O nome do alvo especificado n\u00e3o suporta auditoria. Selecione um alvo diferente." },
    { "INVALID_EVENT_CATEGORY",
      "A categoria do evento especificada \u00e9 inv\u00e1lida. Especifique uma categoria de evento v\u00e1lida. " },
    { "INVALID_EVENT", "O evento especificado \u00e9 inv\u00e1lido. Especifique um evento v\u00e1lido. " },
    { "FILTER_CRITERIA_OPERATOR_LABEL", "Operador" },
    { "FILTER_CRITERIA_ADD_TEXT_LABEL", "Adicionar Texto" },
    { "FILTER_CRITERIA_LABEL", "Crit\u00e9rios de Filtro" },
    { "SEARCH_ATTRIBUTES_TABLE", "Esta tabela lista todos os atributos pesquis\u00e1veis." },

    { "AUDIT_SCHEMA_TABLE", "Esta tabela registra todos os esquema de auditoria registrados." },
    { "SEARCH_RECORDS_TABLE", "Esta tabela lista todos os registros procurados." },

    { "SEARCH_TARGET_SELECTOR_TOOLTIP", "Selecionar alvo" },
    { "SEARCH_CATEGORY_LOV_TOOLTIP", "Selecionar categoria do evento" },
    { "SEARCH_EVENT_LOV_TOOLTIP", "Selecionar evento" },

    { "FILTER_COMPONENT_EVENTS_TABLE",
      "Esta tabela lista todos os eventos para componentes espec\u00edficos" },

    { "FILTER_LIBRARY_EVENTS_TABLE",
      "Esta tabela lista todos os eventos para a biblioteca espec\u00edfica" },

    { "END_DATE", "Data final" },

    { "DELETE", "Excluir" },
    { "ALL_SHARED_LIBRARIES", "Web Services e Seguran\u00e7a da Plataforma Java" },
    { "AUDIT_USERS_TOOLTIP",
      "O nome do usu\u00e1rio deve ser separado com v\u00edrgulas. Exemplo: usu\u00e1rio1, usu\u00e1rio2." },
    { "ADVANCE_CONFIG_GENERAL_INFO",
      "Insira uma lista delimitada por v\u00edrgulas de contas de usu\u00e1rios que sempre ser\u00e1 auditada. Isso garante a auditoria de contas de usu\u00e1rio espec\u00edfico, independentemente das defini\u00e7\u00f5es de pol\u00edtica." },

    { "DATABASE_NAME", "Nome do Banco de Dados" },
    { "JNDINAME", "Nome da JNDI" },

    { "POPUP_TITLE", "Selecionar Origem de Dados" },
    { "DB_CONFIGURE_MSG",
      "Por padr\u00e3o, o armazenamento de auditoria \u00e9 baseado em arquivo e o nome da JNDI da Origem de Dados fica vazio. O uso de um banco de dados para armazenar dados de auditoria permite que voc\u00ea gere relat\u00f3rios e analise os dados de auditoria de forma mais eficiente. Em primeiro lugar, prepare um banco de dados com os esquemas corretos e crie uma origem de dados para ele. Em seguida, selecione um nome de JNDI v\u00e1lido. Selecione o fuso hor\u00e1rio a ser usado nos carimbos de data/hora dos eventos de auditoria. Clique em Aplicar para aplicar as altera\u00e7\u00f5es." },
    { "DB_JSE_CONFIGURE_MSG",
      "Se estiver auditando Aplicativos Java SE, verifique a Configura\u00e7\u00e3o Relacionada ao Java SE para modificar a Senha do Usu\u00e1rio de Auditoria e o Diret\u00f3rio de Log. Informe a senha de um usu\u00e1rio de auditoria para o usu\u00e1rio Audit IAU Append. Informe o local de um diret\u00f3rio de log grav\u00e1vel para armazenar logs de auditoria de aplicativos Java SE. Clique em Aplicar para aplicar as altera\u00e7\u00f5es." },
    { "DB_JNDNAME", "Nome do JNDI da Origem de Dados" },

    { "DB_CONFIGURE_STEPS_TITLE", "Como configurar um Armazenamento do Banco de Dados?" },
    { "DB_CONFIGURE_STEPS",
      "As seguintes etapas devem s\u00e3o necess\u00e1rias para configurar a auditoria para usar um Armazenamento do Banco de Dados." },
    { "DB_CONFIGURE_STEP_ONE",
      "1. Instalar o esquema de auditoria no banco de dados onde os eventos de auditoria precisam ser armazenados." },
    { "DB_CONFIGURE_STEP_TWO",
      "2. Configurar uma origem de dados para apontar para o banco de dados com o esquema de auditoria instalado no console do weblogic." },
    { "DB_CONFIGURE_STEP_THREE",
      "3. Selecionar o banco de dados configurado na etapa 2 desta tela." },

    { "AUDIT_DATASOURCE_TABLE", "Esta tabela lista todas as origens de dados de auditoria." },
    { "NO_DATASOURCES", "Nenhuma origem de dados de auditoria." },
    { "LOV_TOOLTIP", "Pesquisar origem de dados" },
    { "DATASOURCE_NAME", "Nome da Origem de Dados" },
    { "URL", "URL" },
    { "PROPERTIES", "Propriedades" },

    // exception definitions from mbeans
    {
      "MBEAN_DIR_SIZE_EXCEPTION_MSG",
      "O tamanho m\u00E1ximo do diret\u00f3rio deve ser menor que 4097 e tamb\u00E9m deve ser maior que o valor do tamanho m\u00E1ximo do arquivo."
    },
    {
      "MBEAN_EXCEPTION_MSG",
      "Ocorreu um erro inesperado. Consulte os logs de erro para obter detalhes."
    },
    { "MBEAN_LOOKUP_EXCEPTION_MSG",
      "N\u00e3o \u00e9 poss\u00edvel localizar o Mbean de auditoria. Consulte os logs de erro para obter detalhes." },
    { "LIST_SERVICE_PROPERTY_METADATA_ERROR_MSG",
      "N\u00e3o \u00e9 poss\u00edvel recuperar os metadados de propriedades de servi\u00e7o de auditoria. Verifique os logs de erros para obter detalhes." },
    { "QUERY_SERVICE_PROPERTIES_ERROR_MSG",
      "N\u00e3o \u00e9 poss\u00edvel recuperar propriedades de servi\u00e7os de auditoria como tipo de reposit\u00f3rio, fuso hor\u00e1rio etc. Verifique os logs de erros para obter detalhes." },
    { "UPDATE_SERVICE_PROPERTIES_ERROR_MSG",
      "N\u00e3o \u00e9 poss\u00edvel atualizar propriedades de servi\u00e7os de auditoria como tipo de reposit\u00f3rio, fuso hor\u00e1rio etc. Verifique os logs de erros para obter detalhes." },
    { "GET_AUDIT_LOADER_CONFIG_ERROR_MSG",
      "N\u00e3o \u00e9 poss\u00edvel recuperar a configura\u00e7\u00e3o do armazenamento de auditoria, como o tipo do reposit\u00f3rio, detalhes da origem de dados, etc. Consulte os logs de erro para obter detalhes." },
    { "SET_AUDIT_LOADER_CONFIG_ERROR_MSG",
      "N\u00e3o \u00e9 poss\u00edvel salvar a configura\u00e7\u00e3o de armazenamento de auditoria, como o tipo do reposit\u00f3rio, detalhes da origem de dados, etc. Consulte os logs de erros para obter detalhes." },
    { "GET_DS_DETAILS_ERROR_MSG",
      "N\u00e3o \u00e9 poss\u00edvel recuperar detalhes da origem de dados, como nome da JNDI, nome da origem de dados, url, etc. Consulte os logs de erro para obter detalhes." },
    { "GET_AUDIT_CONFIG_ERROR_MSG",
      "N\u00e3o \u00e9 poss\u00edvel recuperar a configura\u00e7\u00e3o de auditoria, como predefini\u00e7\u00e3o de filtro, eventos personalizados, usu\u00e1rios especiais, etc. Consulte os logs de erros para obter detalhes." },
    { "GET_COMPONENT_EVENT_DEF_ERROR_MSG",
      "N\u00e3o \u00e9 poss\u00edvel recuperar eventos do componente de auditoria. Consulte os logs de erros para obter detalhes." },
    { "AUDIT_CONFIG_ATTRIBUTES_ERROR_MSG",
      "N\u00e3o \u00e9 poss\u00edvel salvar configura\u00e7\u00f5es de auditoria, como predefini\u00e7\u00e3o de filtro, eventos personalizados, usu\u00e1rios especiais, etc. Consulte os logs de erro para obter detalhes." },
    { "INVALID_JNDINAME",
      "Forne\u00e7a um nome JNDI v\u00e1lido." },
    { "SELECT_FAILURES_ONLY", "Selecionar Falha Somente" },

    { "INVALID_CRITERIA_ERROR_MSG", "Os Crit\u00e9rios do Filtro n\u00e3o s\u00e3o v\u00e1lidos."},

    // Messages for importing/exporting configurations
    { "EXPORT_EXCEPTION",
      "Falha ao exportar a configura\u00e7\u00e3o de auditoria. Consulte os logs de erros para obter detalhes."},

    { "IMPORT_EXCEPTION",
      "Falha ao importar a configura\u00e7\u00e3o de auditoria. Consulte os logs de erros para obter detalhes."},

    { "INVALID_FILE_TYPE",
      "Sele\u00e7\u00e3o inv\u00e1lida. Selecione um arquivo de configura\u00e7\u00e3o de auditoria em formato de texto."},

    { "INVALID_COMPONENT_TYPE",
      "A importa\u00e7\u00e3o falhou. Um tipo de componente no arquivo n\u00e3o corresponde ao tipo esperado {0}"},

    { "INVALID_FILE_CONTENTS",
      "A importa\u00e7\u00e3o falhou. O arquivo n\u00e3o cont\u00e9m uma configura\u00e7\u00e3o de auditoria v\u00e1lida."},

    { "IMPORT_DIALOG_TITLE", "Selecionar um arquivo de configura\u00e7\u00e3o de auditoria" },
    { "NO_FILE_SELECTED", "Nenhum arquivo foi selecionado. Selecione um arquivo de configura\u00e7\u00e3o de auditoria em formato de texto."},

    { "UNSUPPORTED_PRESET_WARNING", "\"{0}\" n\u00e3o \u00e9 um n\u00edvel de auditoria v\u00e1lido. Verifique o arquivo de configura\u00e7\u00e3o de auditoria." },

    { "INVALID_FILTERPRESET", "Falha ao salvar configura\u00e7\u00f5es de auditoria. Selecione um n\u00edvel de auditoria v\u00e1lido."},


    { "MULTIDATASOURCE", "Origem de V\u00e1rios Dados" },
    { "DATASOURCES", "Origens de Dados" },

    { "VALIDATE_EXP_ERROR_MSG", "Falha ao validar a express\u00e3o. Consulte os logs de erro para obter detalhes." },
    { "VALIDATE_DATASOURCE_ERROR_MSG",
      "Falha ao recuperar as origens de dados de auditoria. Consulte os logs de erros para obter detalhes." },  { "OVD_START_STOP_MSG", "Todas as altera\u00e7\u00f5es realizadas nesta p\u00e1gina exigem que o servidor seja interrompido e iniciado para entrar em vigor. Observe que apenas a reinicializa\u00e7\u00e3o n\u00e3o \u00e9 suficiente." },

    { "AUDIT_COMPONENT_NAME", "Nome do Componente de Auditoria" },
    { "SELECT_ALL", "Selecionar Tudo" },
    { "SELECT_ALL_CATEGORIES", "Selecionar Todas as Categorias" },
    { "DESELECT_ALL_CATEGORIES", "Cancelar a Sele\u00e7\u00e3o de Todas as Categorias" },
    { "SELECT", "Selecionar" },

    { "NONE", "Nenhum"},
    { "AUDIT_ALL_EVENTS", "Auditar Todos os Eventos" },
    { "AUDIT_ALL_EVENTS_DESC", "Auditar todos os eventos de todas as categorias do componente selecionado" },

    { "CATEGORIES", "Categorias" },
    { "SELECT_FOR_AUDIT", "Selecionar da Auditoria" },
    { "SELECT_TO_AUDIT_EVENT", "Selecione para auditar este evento" },
    { "SELECT_TO_AUDIT_ALL_EVENT", "Selecione para auditar todos os eventos" },
    { "SELECT_TO_AUDIT_CATEGORY", "Selecione para auditar eventos desta categoria" },
    { "SELECTED_FOR_AUDIT", "Selecionar para Auditoria" },

    { "CATEGORY_NOT_SELECTED", "A categoria n\u00e3o est\u00e1 selecionada para Auditoria" },
    { "EVENT_SUCCESS_NOT_SELECTED", "O Sucesso do Evento n\u00e3o est\u00e1 selecionado para Auditoria" },
    { "EVENT_FAILURE_NOT_SELECTED", "A Falha do Evento n\u00e3o est\u00e1 selecionada para Auditoria" },

    { "SELECT_SUCCESS_ONLY", "Selecionar Somente com Sucesso" },
    { "EVENT_NAME", "Nome do Evento" },
    { "SELECT_CATEGORIES_INFO",
      "Selecione categorias para ver ou personalizar as pol\u00edticas de auditoria dos respectivos eventos. A sele\u00e7\u00e3o de uma categoria ativa os eventos correspondentes na tabela de eventos. Voc\u00ea pode selecionar um ou mais eventos na tabela para auditoria. Tamb\u00e9m pode escolher eventos de somente \u00eaxito ou somente falha, ou ambos, para auditoria. Para ativar a auditoria de todos os eventos, em todas as categorias do componente selecionado, clique no bot\u00e3o Auditar Todos os Eventos. Os eventos s\u00f3 ser\u00e3o auditados quanto o bot\u00e3o Aplicar for clicado ap\u00f3s a sele\u00e7\u00e3o dos eventos. Se voc\u00ea clicar no bot\u00e3o Cancelar Sele\u00e7\u00e3o de Todas as Categorias, a sele\u00e7\u00e3o de todas as categorias ser\u00e1 cancelada e todos os eventos ser\u00e3o desativados." },

    { "CATEGORIES_TABLE_SUMMARY",
      "Lista de toda as categorias do componente selecionado. Para selecionar todas as categorias para auditoria, clique em Selecionar Tudo. Para desmarcar todas, clique em Desmarcar Tudo." },
    { "EVENTS_TABLE_SUMMARY",
      "Lista de todos os eventos pertencentes \u00e0 categoria selecionada. Para selecionar todos os eventos bem-sucedidos para auditoria, marque a caixa de sele\u00e7\u00e3o de cabe\u00e7alho bem-sucedido. Para selecionar todos os eventos que falharam para auditoria, marque a caixa de sele\u00e7\u00e3o de falha do cabe\u00e7alho." },

    { "OPR_CONTAINS", "cont\u00e9m" },
    { "OPR_CONTAINSCASE", "cont\u00e9m mai\u00fasculas/min\u00fasculas exatas" },
    { "OPR_ENDSWITH", "termina com" },
    { "OPR_ENDSWITHCASE", "termina com mai\u00fasculas/min\u00fasculas exatas" },
    { "OPR_EQUALS", "igual a" },
    { "OPR_GREATEROREQUALS", "Maior ou igual a" },
    { "OPR_GREATER", "maior que" },
    { "OPR_LESSOREQUALS", "Menor ou igual a" },
    { "OPR_LESS", "menor que" },
    { "OPR_NOTEQUALS", "diferente de" },
    { "OPR_STARTSWITH", "come\u00e7a com" },
    { "OPR_STARTSWITHCASE", "come\u00e7a com mai\u00fasculas/min\u00fasculas exata" },



    { "CHANGES_HAVE_BEEN_APPLIED", "As altera\u00e7\u00f5es foram aplicada para %s." },
    { "CHANGES_HAVE_BEEN_IMPORTED", "As altera\u00e7\u00f5es foram importadas e aplicadas em %s." },
    { "ACCESS_PERMISSION_DENIED", "Erro ao exibir as Pol\u00edticas de Auditoria. Os privil\u00e9gios administrativos s\u00e3o obrigat\u00f3rios para exibir esta p\u00e1gina." },
    { "SELECT_TIMEZONE", "Defini\u00e7\u00f5es do Fuso Hor\u00e1rio" },
    { "SELECT_TIMEZONE_DESC",
      "Selecione o fuso hor\u00e1rio a ser usado nos carimbos de data e hora dos eventos de auditoria." },

    { "SERVER_TIMEZONE", "Fuso Hor\u00e1rio do Servidor" },
    { "UTC_TIMEZONE", "UTC" },
    { "LOG_DIRECTORY", "Diret\u00f3rio de Log" },
    { "LOG_DIRECTORY_TOOLTIP", "Informe um diret\u00f3rio grav\u00e1vel no qual seriam gravados logs de auditoria para aplicativos Java SE." },
    { "PASSWORD", "Auditar Senha do Usu\u00e1rio" },
    { "PASSWORD_TOOLTIP", "Informe a senha do usu\u00e1rio Audit IAU Append para clientes Java SE." },
    { "JAVA_SE_CONFIG", "Configura\u00e7\u00e3o Relacionada ao Java SE" },
    { "JAVA_SE_CONFIG_DESC", "Marque para especificar configura\u00e7\u00e3o relacionada \u00e0 auditoria de Aplicativo Java SE." },
    { "ERROR_CIPHER_PASSWORD", "Erro ao codificar a senha." },
    { "ERROR_DECIPHER_PASSWORD", "Erro ao decodificar a senha." },

    { "REGISTER_AUDIT_COMPONENTS", "Registrar Componentes para Auditoria" },
    { "REG_AUDIT_MSG",
      "Para registrar um novo componente no Servi\u00e7o de Auditoria, use a a\u00e7\u00e3o Registrar Agora. Especifique o nome do componente, o arquivo xml de defini\u00e7\u00e3o do evento, o conte\u00fado da convers\u00e3o (arquivo xlf) e o tipo de view de banco de dados IAU que ser\u00e1 criado para seu componente. Para atualizar um componente existente, use a a\u00e7\u00e3o Atualizar Existente. Al\u00e9m disso, voc\u00ea pode especificar o modo de registro. Para remover a defini\u00e7\u00e3o do evento e o conte\u00fado da convers\u00e3o do armazenamento de auditoria, use a a\u00e7\u00e3o Cancelar Registro." },
    { "BUTTON_REGISTER", "Registrar" },
    { "BUTTON_DEREGISTER", "Cancelar Registro" },
    { "COMPONENT_NAME_DESC", "Informe o nome do componente." },
    { "REGISTER_MODE", "Modo de Registro" },
    { "REGISTER_MODE_DESC", "Selecione o modo usado ao registrar-se para auditoria - substituir ou fazer upgrade da configura\u00e7\u00e3o existente" },
    { "OVERWRITE", "Substituir" },
    { "UPGRADE", "Fazer Upgrade" },
    { "CREATE_VIEW", "View de Banco de Dados IAU" },
    { "CREATE_VIEW_DESC", "Tipo de view de banco de dados IAU a ser criado para o componente." },
    { "COMPONENT_EVENT_XML", "Arquivo de Defini\u00e7\u00e3o de Evento do Componente" },
    { "COMPONENT_EVENT_XML_DESC", "Arquivo de defini\u00e7\u00e3o de evento do componente, ou seja, component_events.xml" },
    { "COMPONENT_XLF_JAR", "Arquivo Jar de Conte\u00fado de Convers\u00e3o do Componente" },
    { "COMPONENT_XLF_JAR_DESC", "Conte\u00fado de convers\u00e3o do componente (arquivos XLF) compactados em um arquivo jar." },
    { "DISABLE", "Desativar" },
    { "SIMPLE", "Simples" },
    { "INDEXABLE", "Index\u00e1vel" },
    { "REGISTER_AUDIT_SUCCESS_MSG", "Componente %s registrado para auditoria." },
    { "REGISTER_AUDIT_ERROR_MSG", "N\u00e3o \u00e9 poss\u00edvel registrar o componente de auditoria. Consulte os logs de erros para obter detalhes." },
    { "DEREGISTER_AUDIT_SUCCESS_MSG", "Componente %s com registro cancelado para auditoria." },
    { "DEREGISTER_AUDIT_ERROR_MSG", "N\u00e3o \u00e9 poss\u00edvel cancelar o registro do componente de auditoria. Consulte os logs de erros para obter detalhes." },
    { "ERROR_GET_STRING_FROM_FILE", "N\u00e3o \u00e9 poss\u00edvel recuperar dados do arquivo. Consulte os logs de erros para obter detalhes." },
    { "COMPONENT_NAME_REQUIRED", "Voc\u00ea deve informar um nome de componente." },
    { "XML_FILE_REQUIRED", "Nenhum arquivo XML ou vazio selecionado. Selecione um arquivo component_events.xml v\u00e1lido." },

    { "XLF_FILE_REQUIRED", "Nenhum arquivo XLF ou vazio selecionado. Selecione um arquivo xlf v\u00e1lido." },
    { "COMPNAME_AND_XMLFILE", "Nome do Componente e Arquivo de Defini\u00e7\u00e3o de Evento do Componente" },
    { "VALUE_MUST", "%s: Informe um valor." },
    { "REGISTER_NEW", "Registrar Novo" },
    { "UPDATE_EXISTING", "Atualizar Existente" },
    { "DEREGISTER", "Cancelar Registro" },
    { "ACTION", "A\u00e7\u00e3o" },
    { "NEW_COMP_INFO_NOT_AVAILABLE", "N\u00e3o \u00e9 poss\u00edvel recuperar novos eventos de componentes." },
    { "COMPONENT_EXISTS", "Componente j\u00e1 registrado na auditoria. Use a op\u00e7\u00e3o Atualizar Existente para atualizar eventos de componente." },
    { "DEREG_CONFIRM_TEXT", "O cancelamento do registro de %s remover\u00e1 do armazenamento de auditoria a respectiva defini\u00e7\u00e3o de evento e conte\u00fado de convers\u00e3o. Deseja prosseguir?" },
  };

  /**
   * This is the single hook ListResourceBundle needs. The inherited lookup methods call it to fill
   * their key table, then answer getString and getObject from that table. A key that is not in the
   * table is passed on to the parent bundle, if getBundle set one.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. Every bundle instance of this
    // class therefore reads the same rows.
    return contents;
  }

}
