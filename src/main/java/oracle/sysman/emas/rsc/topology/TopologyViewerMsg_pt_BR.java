/*
 * Supplies Brazilian Portuguese display text for a topology viewer as fixed key/value pairs,
 * looked up through the standard java.util.ResourceBundle mechanism. The class holds one static
 * two-column table and hands it to ListResourceBundle through getContents. The base class reads
 * that table on first lookup and turns it into its own key map, which serves every later request.
 * Keys cover menu and toolbar labels, tier names, filter texts, status and log counters, tooltips
 * and JDBC datasource properties. Several values carry indexed placeholders such as {0} and {1}
 * that the caller fills in when it formats the text.
 */
package oracle.sysman.emas.rsc.topology;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _pt_BR suffix when asked for this family with
 * a Brazilian Portuguese locale. A key that is not in the table here falls through to the parent
 * bundle in the chain, for example a pt or base bundle when one exists. A key missing from every
 * bundle in the chain raises MissingResourceException. The class adds no state or behavior beyond
 * getContents, so adding a translation means adding a row to the table with the key spelled
 * exactly as the rest of the family spells it.
 */
public class TopologyViewerMsg_pt_BR extends ListResourceBundle
{

  static final Object contents[][] = 
  {
    {"ROUTING_TOPOLOGY"                , "Topologia de Roteamento"},
    {"PRODUCTS_TOPOLOGY"               , "Topologia dos Produtos"},
    {"HIERARCHICAL"                    , "Layout Hier\u00e1rquico"},
    {"EXPAND_ALL"                      , "Expandir Tudo"},
    {"COLLAPSE_ALL"                    , "Contrair Tudo"},
    {"EXPAND_ALL_GROUPS"               , "Expandir Todos os Grupos"},
    {"COLLAPSE_ALL_GROUPS"             , "Contrair Todos os Grupos"},
    {"HIER_TOPDOWN"                    , "Hier\u00e1rquico - Para cima/Para baixo"},
    {"HIER_LEFTRIGHT"                  , "Hier\u00e1rquico - Esquerda/Direita"},
    {"NAVIGATOR"                       , "Navegador"},
    {"REFRESH"                         , "Atualizar Tudo"},
    {"REFRESH_METRICS"                 , "Atualizar Status e M\u00e9trica do Alvo"},
    {"OPEN"                           , "Abrir"},
    {"CLOSE"                           , "Fechar"},
    {"TOOLBAR"                         , "Barra de Ferramentas"},
    {"J2EE_APPLICATIONS"               , "Roteamento do Aplicativo J2EE"},
    {"REMOVE_ROUTE_HILITING"           , "Remover Destaque de Rota"},
    {"SHOW_ALL_APPS"                   , "Mostrar Aplicativos J2EE"},
    {"HIDE_ALL_APPS"                   , "Ocultar Aplicativos J2EE"},

    {"SHOW_ENTIRE_FARM"                , "Mostrar Todos os Membros da Farm"},
    {"SHOW_ENTIRE_DOMAIN"              , "Mostrar Todos os Membros do Dom\u00ednio"},    
    {"SHOW_ENTIRE_FARM_DESC"           , "Selecionar para mostrar todos os membros de {0}"},
    {"SHOW_ENTIRE_FARM_MULTI_DESC"     , "Selecionar para mostrar todos os membros de farms relacionados a {0}"},
    {"SHOW_ENTIRE_DOMAIN_DESC"         , "Selecionar para mostrar todos os membros de {0}"},
    {"SHOW_ENTIRE_DOMAIN_MULTI_DESC"   , "Selecionar para mostrar todos os membros de Dom\u00ednios do WebLogic relacionados a {0}"},
    {"RETURN_TO_CURRENT_TARGET_DESC"   , "Desmarcar para s\u00f3 mostrar {0} e suas rela\u00e7\u00f5es de roteamento"},

    {"VIEW_BY"                         , "Exibir Por"},
    {"MIDDLEWARE_ROUTING"              , "Middleware"},
    {"APPLICATION_ROUTING"             , "Aplicativo"},
    {"HOST_ROUTING"                    , "Host"},
    
    {"WEB_CACHE_TIER"                  , "Web Cache"},
    {"HTTP_SERVER_TIER"                , "Servidor HTTP"},
    {"MIDDLEWARE_TIER"                 , "Middleware"},
    {"APPLICATION_TIER"                , "Aplicativo"},
    {"METADATA_REPOSITORY_TIER"        , "Reposit\u00f3rio de Metadados"},
    {"JDBC_DATASOURCE_TIER"			   , "Origem de Dados JDBC"},
    {"DATABASE_SERVICE_TIER"           , "Servi\u00e7o de Banco de Dados"},
    {"BUSINESS_INTELLIGENCE_TIER"      , "Business Intelligence"},
    {"COHERENCE_TIER"                  , "Coherence"},
    {"DATABASE_TIER"                   , "Banco de Dados"},
    

    {"LIST_TIERS_FORMAT"               , "{0}, {1}"},
    {"NODE_TYPES"                      , "Tipos de N\u00f3s"},
    {"HOSTS"                           , "Hosts"},
    {"DOMAINS"                         , "Dom\u00ednios do WebLogic"},
    {"PRODUCTS"                        , "Produtos"},
    
    {"SHOW_HIDE_FILTERS"               , "Mostrar/ocultar filtros"},

    {"NO_NODE_TYPES"                   , "Nenhum tipo de n\u00f3"},
    {"SHOW_NODE_TYPE"                  , "Mostrar tipo de n\u00f3"},
    {"NO_HOSTS"                        , "Nenhum host"},
    {"SHOW_HOST"                       , "Mostrar host"},
    {"NO_DOMAINS"                      , "Nenhum Dom\u00ednios do WebLogic"},
    {"SHOW_DOMAIN"                     , "Mostrar Dom\u00ednio do WebLogic"},
    {"DOMAINS_FILTER"                  , "Filtro de Dom\u00ednios do WebLogic"},
    {"HIDE_SHOW_ALL_DOMAINS"           , "Ocultar/Mostrar todos os Dom\u00ednios"},
    {"ENABLE_FILTER"                   , "Ativar Filtro"},

    {"ENABLE_PRODUCTS_FILTER_DESC"     , "Mostrar apenas alvos associados com um Produto do Fusion"},
    {"NO_PRODUCTS"                     , "Nenhum produto"},
    {"SHOW_PRODUCT"                    , "Mostrar produto"},
    {"PRODUCTS_FILTER"                 , "Filtro de Produtos"},
    {"HIDE_SHOW_ALL_PRODUCTS"          , "Ocultar/Mostrar todos os Produtos"},
    {"RESET"                           , "Redefinir"},
    {"SELECT_ALL"                      , "Selecionar tudo"},
    {"SIDEBAR"                         , "Barra lateral"},
    {"HIDE_SIDEBAR"                    , "Ocultar Barra Lateral"},

    {"NODE_TYPE"                       , "Tipo de N\u00f3"},
    {"FILTER_PRODUCTS"                 , "Filtrar Produtos"},
    {"PRODUCT"                         , "Produto"},

    {"RESET_TO_DEFAULTS"               , "Redefinir"},
    {"SAVE"                            , "Salvar Imagem"},
    {"SAVEAS"                          , "Salvar Como"},
    {"PRINT"                           , "Imprimir"},
    {"FIND"                            , "Localizar"},
    {"ROUTING"                         , "Roteamento"},
    {"OVERLAYS"                        , "Sobrepor"},

    {"AUTO_REFRESH_ENABLE"             , "Ativar Atualiza\u00e7\u00e3o Autom\u00e1tica"},
    {"AUTO_REFRESH_DISABLE"            , "Desativar Atualiza\u00e7\u00e3o Autom\u00e1tica"},
    
    {"NAME"                            , "Nome"},
    {"MORE"                            , "Mais"},

    {"TARGET_STATUS"                   , "Status do Alvo"},
    {"SHOW_UP_TARGETS"                 , "Mostrar Alvos Ativos"},
    {"NO_UP_TARGETS"                   , "Nenhum Alvo Ativo Encontrado"},
    {"UP_TARGET"                       , "Alvo Ativo"},
    {"TYPE"                            , "Tipo"},
    {"STOP"                            , "Interromper"},
    {"START"                           , "Iniciar"},
    {"RESTART"                         , "Reiniciar"},
    {"SHOW_DOWN_TARGETS"               , "Mostrar Alvos Inativos"},
    {"NO_DOWN_TARGETS"                 , "Nenhum Alvo Inativo Encontrado"},
    {"DOWN_TARGET"                     , "Alvo Inativo"},
    {"SHOW_UNKNOWN_TARGETS"            , "Exibir Alvos com Status Desconhecido"},
    {"OTHER_TARGETS"                   , "Alvos com Outro Status"},
    {"NO_TARGETS_FOUND"                , "Nenhum Alvo Encontrado"},
    {"TARGET"                          , "Alvo"},

    {"LOGS"                            , "Logs"},
    {"SHOW_TARGETS_WITH_LOGS"          , "Exibe os Alvos Com Mensagens de Erro de Log (\u00daltimas 4 Horas)"},
    {"NO_MSGS_FOUND"                   , "Nenhuma Mensagem Encontrada"},

    {"STATUS"                          , "Status"},
    {"ERRORS"                          , "Erros"},
    {"INCIDENT_ERRORS"                 , "Erros Incidentais"},
    {"WARNINGS"                        , "Advert\u00eancias"},

    {"UP_TARGETS"                      , "Alvos com Status Ativo"},
    {"DOWN_TARGETS"                    , "Alvos com Status Inativo"},
    {"UNKNOWN_TARGETS"                 , "Exibir Alvos que n\u00e3o est\u00e3o Ativos ou Inativos"},

    {"ERROR_MSGS_LOGS"                 , "Alvos com Mensagens de Erro de Log"},
    {"WARN_MSGS_LOGS"                  , "Alvos com Mensagem de Advert\u00eancia do Log"},
    
    {"PORTS"                           , "Portas"},

    {"TBAR_LOG_ERRORS"                 , "Erros({0})"},
    {"TBAR_LOG_WARNINGS"               , "Advert\u00eancias({0})"},
    {"TBAR_DOWN"                       , "Inativo({0})"},
    {"TBAR_UP"                         , "Ativo({0})"},
    {"TBAR_UNKNOWN"                    , "Desconhecido ({0})"},
    {"TBAR_OTHER"                      , "Outros ({0})"},

    {"PCS_STATUS_ERROR"                , "Erro ao recuperar o status de uma opera\u00e7\u00e3o de controle de processo ({0}) para {1}."},

    {"TTIP_J2EE_APPLICATIONS"          , "Aplicativos J2EE"},
    {"TTIP_INSTANCE"                   , "Inst\u00e2ncia"},
    {"TTIP_ERROR_MSGS"                 , "Mensagens de Erro de Log (\u00daltima 4 horas)"},
    {"TTIP_WARNING_MSGS"               , "Mensagens de Advert\u00eancia do Log (\u00daltimas 4 horas)"},
    {"LOG_MSGS"                        , "Mensagens de Log (\u00daltimas 4 horas)"},
    {"TTIP_LOG_MSGS"                   , "Erros({0}) Advert\u00eancias({1})"},

    {"TARGET_NAME"                     , "Nome do Alvo"},
    {"TARGET_TYPE"                     , "Tipo de Alvo"},
    {"STOP_TARGET"                     , "Interromper Alvo"},
    {"RESTART_TARGET"                  , "Reiniciar Alvo"},
    {"START_TARGET"                    , "Iniciar Alvo"},

    {"JNDI_NAMES"                      , "Nome da JNDI"},
    {"DS_PARAMETERS"                   , "Par\u00e2metros de Origem de Dados"},
    {"DATASOURCES"                     , "Origem de Dados"},
    {"JDBC_DATASOURCE"                 , "Origem de Dados JDBC"},
    {"JDBC_DATASOURCES"                , "Origens de Dados JDBC"},
    {"CONNECT_POOL_PARMS"              , "Par\u00e2metros do Pool de Conex\u00e3o"},
    {"DS_TIP_TEXT"                     , "Este n\u00f3 representa uma Origem de Dados JDBC."},
    {"MULTIDS_TIP_TEXT"                , "Este n\u00f3 representa V\u00e1rias Origens de Dados JDBC."},

    {"JDBC_GLOBAL_TRANS_PROTOCOL"      , "Protocolo de Transa\u00e7\u00f5es Globais"},
    {"DS_NAME"                         , "Nome"},
    {"JDBC_DRIVER_NAME"                , "Nome do Driver"},
    {"JDBC_URL"                        , "URL"},
    {"JDBC_DRIVER_PARMS"               , "Par\u00e2metros do Driver"},
    {"JDBC_CONNECT_TIMEOUT"            , "Timeout de Conex\u00e3o Inativa (segundos)"},
    {"JDBC_INIT_CAPACITY"              , "Capacidade Inicial"},
    {"JDBC_MAX_CAPACITY"               , "Capacidade M\u00e1xima"},
    {"JDBC_STMT_CACHE_SIZE"            , "Tamanho do Cache de Instru\u00e7\u00f5es"},
    {"JDBC_STMT_CACHE_TYPE"            , "Tipo de Cache de Instru\u00e7\u00f5es"},
    {"JDBC_STMT_TIMEOUT"               , "Timeout da Instru\u00e7\u00e3o"},
    {"TITLE_UNKNOWN_STATUS"            , "Alvos com Status Desconhecido"}, 
    {"ORACLE_INTERNAL"                 , "Aplicativos Internos"},
    {"LDAPDB_TIP_TEXT"                 , "Este n\u00f3 representa um banco de dados usado por {0} alvo {1}."},
    {"HOST"                            , "Host"},
    {"PORT"                            , "Porta"},
    {"LISTEN_PORT"                     , "Porta do Listener"},
    {"SSL_LISTEN_PORT"                 , "Porta de Listener SSL"},
    {"SERVICE_NAME"                    , "Nome do Servi\u00e7o"},
    {"SERVER"                          , "Tipo de Servidor"},
    {"INSTANCE_NAME"                   , "Inst\u00e2ncia do Banco de Dados"},
    {"SID"                             , "SID"},
    {"PROTOCOL"                        , "Protocolo"},
    {"RESOURCE_CENTER"                 , "Centro de Recursos"},
    {"DATABASE_INSTANCE"               , "Inst\u00e2ncia do Banco de Dados"},
    {"CLUSTER_DATABASE"                , "Banco de Dados do Cluster"},
    {"MORE_LINK_TIP"                   , "Clique em <b>mais</b> para m\u00e9tricas adicionais."},
    {"NO_JRF_APPLIED_TIP"              , "Os dados de monitoramento n\u00e3o est\u00e3o dispon\u00edveis porque o modelo Java Required Files (JRF) n\u00e3o foi aplicado ao {0}."},
    {"REPOSITORY_TYPE"                 , "Tipo de Reposit\u00f3rio"},
    {"NO_GLOBAL_TRANS"                 , "Nenhum"},
    {"LOGGING_LAST_RESOURCE"           , "Fazendo Log do \u00daltimo Recurso"},
    {"EMULATE_TWO_PHASE"               , "Simular Commit de Duas Fases"},
    {"TWO_PHASE"                       , "Commit de Duas Fases"},
    {"ONE_PHASE"                       , "Commit de Uma Fase"},

    {"DEPLOYED_ON"                     , "Implantado em"},
    {"MEMBER_OF"                       , "Membro de"},
    
    {"WEBLOGIC_DOMAIN"                 , "Dom\u00ednio do WebLogic"},
    {"APPLICATION_DEPLOYMENTS"         , "Implanta\u00e7\u00f5es de Aplicativos"},
    {"METADATA_REPOSITORIES"           , "Reposit\u00f3rios de Metadados"},
    {"FUSION_APPLICATIONS"             , "Fusion Applications"},
    {"SCHEDULING_SERVICES"             , "Servi\u00e7os de Programa\u00e7\u00e3o"},
    {"USER_MESSAGING_SERVICE"          , "Servi\u00e7o de Mensagens do Usu\u00e1rio"},
    {"WEBCENTER"                       , "WebCenter"},
    {"RESOURCE_ADAPTERS"               , "Adaptadores de Recursos"},
    {"NODES"                           , "N\u00f3s"},
    {"CACHES"                          , "Caches"},
    
    {"EXALOGIC"                        , "Exalogic"},
    {"EXALOGIC_TARGETS"                , "Alvos do Exalogic"},
    {"EXALOGIC_FILTER"                 , "Filtro do Exalogic"},
    {"HIDE_SHOW_ALL_EXALOGIC"          , "Ocultar/Mostrar Todos os Alvos do Exalogic"},
    {"NO_EXALOGIC_TARGETS"             , "Nenhum alvo do Exalogic"},
    {"SHOW_EXALOGIC_TARGET"            , "Mostrar alvo do Exalogic"},
    {"VM_SERVERS"                      , "Servidores da VM"},
    {"IB_SWITCH"                       , "Switch da Infiniband"},
    {"STORAGE_APPLIANCE"               , "Appliance de Armazenamento"},

    {"ROUTING_GROUP_DESC"              , "N\u00f3s com os mesmos links de roteamento" },
    {"TARGET_NOT_DISCOVERED"           , "Este {0} n\u00e3o foi adicionado ao Oracle Enterprise Manager."},
    {"NO_NODES"                        , "N\u00e3o h\u00e1 n\u00f3s"},

    {"RUNNING_ON_FORMAT"               , "em {0}"},
    {"QUALIFY_NAME_FORMAT"             , "{0} ({1})"},
    {"LABEL_WITH_COUNT_FORMAT"         , "{0} ({1})"},
    {"COMBINE_LABELS_FORMAT"           , "{0}: {1}"}
  };

  /**
   * ListResourceBundle calls this method, and application code normally does not. The base class
   * invokes it lazily, once per bundle instance, on the first getObject, getString or getKeys
   * call, and then caches the resulting map. Every key this locale answers must therefore be in
   * the returned array, because nothing else in this class supplies keys. Rows whose value is a
   * pattern, such as PCS_STATUS_ERROR, expect the caller to supply two arguments: {0} lands inside
   * the parentheses and {1} after the word para.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call and to every instance instead of building a new
    // one. The base class copies the pairs into its own map on first use, so changing this array
    // afterwards would not alter lookups on a bundle that has already loaded.
    return contents;
  }
}
