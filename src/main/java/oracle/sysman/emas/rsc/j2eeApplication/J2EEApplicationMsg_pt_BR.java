/*
 * Holds the Brazilian Portuguese text for the same J2EE application screens, keyed by the names
 * that page code asks a resource bundle for. ResourceBundle.getBundle finds this class by its
 * _pt_BR suffix for the pt-BR locale. Its candidate chain places any less specific bundles, such
 * as the base one, behind this class, so a key left out here is served from there instead. The
 * table is fixed when the class loads and is only read afterwards.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

import java.util.ListResourceBundle;

/* Localized versions of Information in <name, value> pair, The language code
of this file is "pt_BR".*/
public class J2EEApplicationMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Rows are read in order into a map when the bundle is first asked for a key, so for the
	 * repeated SERVICE_NAME key the second row, Nome do Serviço, replaces Web Service. Keys are
	 * case-sensitive Strings and must be spelled exactly as callers request them. A misspelled key
	 * is not an error here: the lookup simply misses and falls to the parent bundle, or raises
	 * MissingResourceException if no bundle has the key. The {0} in WEB_MODULE is a placeholder
	 * and has to survive translation unchanged.
	 */
	static final Object[][] contents = 
    		{
			{"J2EE_APPLICATION_MENU","Implantação de Aplicativo"},
			{"PERFORMANCE_SUBMENU","Desempenho"},
			{"PERFORMANCE_OVERVIEW_MENU","Visão Geral"},
			{"VIEW_ROUTING_MENU","Exibir Topologia de Roteamento"},
			{"ADD_SERVICE_MENU","Adicionar Serviço"},
			{"WEBSERVICES_MENU","Web Services"},
			{"WEBSERVICES_CONF_MENU","Configuração dos Web Services"},
			{"SUMMARY_MENU","Resumo"},
			{"SAVEDTESTS_MENU","Testes salvos"},
			{"ATTACH_POLICY_MENU","Associar a Vários Assuntos da Política"},
			{"SERVICE_REF","Clientes de Web Service"},
			{"CONFIG_ROUTING_MENU","Configurar Roteamento"},
			{"EJB_METHODS","Métodos EJB"},
			{"NO_EJB_METHODS","Não Foram Encontrados Métodos EJB"},
			{"EJB_NAME","Nome do EJB"},
			{"EJB_MODULE","Módulo EJB"},
			{"INVOCATIONS","Chamadas"},
			{"AVG_EXEC_TIME","Tempo Médio de Execução (segundos)"},			
			{"EJB_METHOD_EXEC_RATE","Taxa de Execução de Métodos (por segundo)"},
			{"WEB_SERVICES","Web Services"},
			{"NO_WEB_SERVICES","Nenhum Web Service Encontrado"},
			{"PORT_NAME","Nome da Porta"},
			{"MODULE_NAME","Nome do Módulo"},
			{"MODULE_TYPE","Tipo de Módulo"},
			{"FAULTS","Falhas"},
			{"INVOCATION_RATE","Taxa de Chamada (por segundo)"},
			{"AVG_MSG_PROC_TIME","Tempo Médio de Processamento da Mensagem (por Segundo)"},
			{"TOT_MSG_PROC_TIME","Tempo Total de Processamento de Mensagens (por segundo)"},
			{"MODULES","Módulos"},
			{"NO_MODULES","Nenhum Módulo encontrado"},
			{"RESPONSE_LOAD","Resposta e Carga"},
			{"DEPLOYED_ON","Implantado em"},
			{"DEPLOYED","Implantado"},
			{"ENTRY_POINTS","Pontos de Entrada"},
			{"APPLICATION_VERSION","Versão do Aplicativo"},
			{"CLUSTERING_PROPS_HEADER","Propriedades de Clusterização"},
			{"CONFIG_CLASS_LOADING_HEADER","Bibliotecas Compartilhadas"},
			{"CONFIG_MDS_CONN_HEADER","Conexões MDS"},
			{"WEB_MODULE","{0} (Módulo Web)"},
			{"ADMIN_SUBMENU","Administração"},
			{"CONFIGURATION","Propriedades da Configuração"},
			{"SERVLET_MAPPINGS","Mapeamentos de Servlet"},
			{"FILTER_MAPPINGS","Filtrar Mapeamentos"},
			{"RESOURCE_REFERENCE_MAPPINGS","Mapeamento de Referência de Recurso"},
			{"EJB_REFERENCE_MAPPINGS","Mapeamentos de Referência de EJB"},
			{"ENVIRONMENT_ENTRY_MAPPINGS","Mapeamentos de Entrada de Ambiente"},
			{"CONTEXT_PARAMETER_MAPPINGS","Mapeamentos de Parâmetro de Contexto"},
			{"DESCRIPTOR","Descritor de Implantação"},
			{"PROPRIETARY_DESCRIPTOR","Descritor de Implantação de Propriedades"},
			{"JSP_PROPS","Propriedades do Container JSP"},
			{"WEB_SERVICE_SUMMARY","Página Resumo"},
			{"WEB_MODULES","Módulos Web"},
			{"NO_WEB_MODULES_APP_DOWN","Não foi possível encontrar pontos de entrada para módulos web do aplicativo. É provável que o aplicativo esteja inativo no momento."},
                        {"SERVICE_NAME","Web Service"},
			{"PERSISTENCE_UNITS","Unidades Persistentes"},
			{"EDIT_PERSISTENCE_UNIT", "Editar Unidade Persistente"},
			{"TOPLINK_SESSIONS", "Sessões do TopLink"},
			{"SESSION_HOME",  "Home da Sessão"},
			{"SERVICE_NAME",  "Nome do Serviço"},
			{"SYSTEM_NAME","Nome do Sistema"},
			{"WEBSERVICE_NAME","Nome do WebService"},
			{"WEBSERVICE_ENDPOINT","Ponto Final do Serviço de Web"},
			{"J2EE_APPLICATION_NAME","Nome do Aplicativo"},
			{"J2EE_APPLICATION_TYPE","Tipo de Aplicativo"},
			{"FMW_CREATE_SERVICE","Criar Serviço"},
			{"CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS","Um novo Serviço foi criado com sucesso usando o Sistema existente. Deseja navegar para o Serviço recém-criado?"},
			{"CREATE_SYSTEM_SERVICE_SUCCESS","Sistema e Serviço criados com sucesso. Deseja navegar para o Serviço recém-criado?"},
			{"REFRESH_SERVICE_SUCCESS","Sistema e Serviço atualizados com sucesso. Deseja navegar para o Serviço sendo atualizado."},
			{"CREATE_SERVICE_ERROR","Um erro foi encontrado ao descobrir as dependências. Verifique os logs para obter detalhes adicionais."},
			{"WEB_SERVICES_ENDPOINT","Ponto Final do Serviço de Web"},	
			{"ATTACH_POLICIES","Associar Políticas"},
			{"WS_CALLBACK_CLIENT","Cliente de Callback"},
			{"WEB_SERVICE_OPERATION","Operação do Web Service"},
			{"JEE_CLIENT_PORT","Port do Cliente do Web Service do Java EE"},
			{"JEE_CLIENT_INSTANCE","Cliente do Web Service do Java EE"},
			{"REST_APPLICATION","Aplicativo RESTful"},
			{"REST_RESOURCE","Recurso de RESTful"},
			{"OWSM_POLICIES","Políticas de OWSM"},
			{"WLS_ATTACHMENT","Associação de Políticas do Weblogic"},
			{"WS_TEST","Testar Web Service"},
			{"WEBSOCKET_MENU", "Monitoramento de WebSocket"},
			{"WS_ENDPOINT_CONFIG","Configuração do Ponto Final do Web Service"},
			{"WS_CLIENT_CONFIG","Configuração do Cliente do Serviço Web"}
				
    		};
	

	/**
	 * ListResourceBundle requires this override. Its handleGetObject and getKeys both work from
	 * the map built from what this returns, so the array must keep its two-column shape, key first
	 * and then value.
	 */
	public Object[][] getContents()
	{
		// The same static array goes back on every call. The bundle copies its rows into its own
		// map once, so later changes to the array would not show in lookups that are already
		// loaded.
		return contents;
	}
}
