/*
 * Holds the Brazilian Portuguese text for the GlassFish domain discovery command, with the same
 * keys as the Korean table, so either locale answers the same lookups. ListResourceBundle calls
 * getContents once, turns the rows into its own key map, and then serves getString and getObject
 * from that map. The messages cover full, partial and failed discovery, usage and file-format
 * errors, token-count errors, and captions for the domain and agent input fields.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

/**
 * getBundle chooses this class for a pt_BR locale. When a key is missing here, lookup falls
 * through to the pt bundle and then the base bundle, if those exist. A key found nowhere makes
 * getString throw MissingResourceException.
 */
public class DiscoveryGFOMSSideMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Rows are String key and value pairs, and the marker numbers are positional. In the
	 * unsaved-targets row the markers are {0}, {1}, {2} and {6}, so filling all four needs an
	 * argument array of at least seven entries, with the reason at index 6. A translation may move
	 * a marker: the missing-agent warning puts {0} mid-sentence, while the Korean text puts it
	 * first. The same argument array still fits, because only the indexes count. The domain-file
	 * format message embeds a newline and a tab, so its second line prints indented.
	 */
	static final Object[][] contents =	{
	  											{"DISCOVER_DOMAIN_SUCCESS_MSG","Descoberta bem-sucedida. Todos os alvos foram descobertos e salvos nos agentes do EM."},
	  											{"DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG","Descoberta parcialmente bem-sucedida"},
												{"DISCOVER_DOMAIN_FAILURE_MSG","Falha na descoberta do Domínio de GlassFish no host \"{0}\" ."},
												{"DISCOVER_SINGLE_DOMAIN_USAGE_ERROR","Erro de Uso de {0}): Ao descobrir o GlassFish único, -host, -porta, -nome do usuário e -senha são argumentos obrigatórios."},
												{"DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING","O URL do Agente de Descoberta {0} não foi especificado; portanto, o Agente Padrão será usado, se estiver disponível."},
												{"DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING","{0}) Não foram especificados parâmetros externos. Eles podem ser necessários para ajustar a JVM."},
												{"DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING","O Prefixo da Farm de GlassFish {0}) não foi fornecido e é preferencial. O sistema irá gerá-lo automaticamente."},
												{"DISCOVER_DOMAIN_MISSING_JARFILES_WARNING","{0}) caminho(s) para os arquivos jar de GlassFish/Terceiros não foi(ram) fornecido(s)."},
												{"DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE","OBSERVAÇÃO: O arquivo de mapeamento do Agente do Host não foi fornecido. Os agentes padrão no host do AdminServer do Domínio Descoberto serão usados para salvar os agentes descobertos respectivamente."},
												{"DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR","Erro no Uso do Formato do Arquivo {0}): <target_host>,<save_to_agent> o formato não foi fornecido no arquivo de Mapeamento do Agente do Host."},
												{"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR","domain_discovery_file - Os formatos corretos são:  \n	<Host do Servidor de Administração>,<porta>,<nome de usuário>,<senha>,<Identificador de Domínio Exclusivo>,<Url do Agente - opcional>,<Protocolo - opcional>,<URL de Serviço - Opcional><Parâmetros Externos - Opcional><Servidores Inativos de Descoberta - Opcional>\n"},
												{"DISCOVER_DOMAIN_INVALID_AGENT_URL","Erro de Descoberta {0}): URL do Agente de Descoberta Inválido - \"{1}\" - fornecido para o Host - \"{2}\" "},
												{"DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE","Erro de execução de EMCLI: <emcli discover_gf> falhou parcialmente devido aos erros acima. Corrija os problemas reportados e, em seguida, reexecute o comando."},
												{"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT","{0}) Erro de Contagem de Tokens do Arquivo: Contagem de tokens esperada  - {1} mas a contagem de tokens encontrada foi - \"{2}\" "},
												{"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS","{0}) Erro de Contagem de Token do Arquivo: Contagem de token esperada  - {1} para {2} mas a contagem de token encontrada foi - \"{3}\" "},
												{"DISCOVER_DOMAIN_ERROR","{0}) Erro encontrado em: {1}"},
												{"DISCOVER_DOMAIN_MESSAGE","{0}"},
												{"DISCOVER_DOMAIN_UNEXPECTED_ERROR","{0}) Erro inesperado encontrado: {1}"},
												{"DISCOVER_DOMAIN_UNSAVED_TARGETS","Alvo {0}) - {1}({2}) não puderam ser salvos porque {6}"},
												{"DISCOVER_DOMAIN_FILE_NO_ERROR","Nenhum erro encontrado no arquivo de Descoberta de Domínio. O arquivo de Mapeamento do Agente do Host será verificado agora se fornecido ou a Descoberta dos Domínios de GlassFish fornecidas será iniciada..."},
												{"HOST_AGENT_FILE_NO_ERROR","Nenhum erro encontrado no arquivo de Mapeamento do Agente do Host. A Descoberta de Domínios de GlassFish fornecida será iniciada..."},
												{"END_LINE_MESSAGE","Encerrar leitura da entrada de Domínio de GlassFish da linha nº {0}"},
												{"BEGIN_LINE_MASSAGE","ERRO no parse da linha nº {0}"},
												{"LINE_ERROR_MESSAGE","Erro inesperado encontrado {0}): Verifique os valores das opções obrigatórias - <host> <port> <username> <password>"},
												{"SYNTAX_CHECK_MESSAGE","Verificando o arquivo {0} de erros de Sintaxe..."},
												{"DISCOVERY_START_MESSAGE","Com Sucesso: Descoberta "},
												{"DISCOVERY_FAILED_MESSAGE","Falha: Descoberta "},
												{"INPUT_PARAMS","Parâmetros de entrada do Domínio de GlassFish"},
												{"ADMIN_HOST","Host do Servidor de Administração"},
												{"ADMIN_PORT","Porta do Servidor de Administração"},
												{"ADMIN_USERNAME","Nome do usuário no Servidor de Administração"},
												{"ADMIN_PASSWORD","Senha do Servidor de Administração"},
												{"EXTERNAL_PARAMS","Parâmetros Externos"},
												{"PROTOCOL","Protocolo"},
												{"JMX_SERVICE_URL","URL do Serviço"},
												{"UNIQUE_DOMAIN_IDENTIFIER","Identificador Exclusivo de Domínio"},
												{"AGENT_URL","URL do Agente"},
												{"DISCOVER_DOWN_SERVERS","Descobrir Servidores Desligados"},
												{"JAR_FILES","Diretório Home do Servidor de Administração"},
												{"AGENT_HOST","Host do Agente"},
												{"AGENT_USERNAME","Nome de Usuário do Host do Agente"},
												{"AGENT_PASSWORD","Senha do Host de Agente"},
												{"AS_USER","como o usuário"},
												{"ERRORS","ERRORS:"},
												{"NOTE","NOTE:"},
												{"USAGE_ERROR","Erro de Utilização..."},
												{"DISCOVER_APP_VERSIONS","Versões do Aplicativo do Discover"}
	};
	  /**
	   * Hands ListResourceBundle the static table directly, without a copy. The table is read only
	   * when the first lookup builds the key map.
	   */
	  public Object[][] getContents()
	  {
		  return contents;
	   }	
};
