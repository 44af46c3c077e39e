/*
 * Supplies the Brazilian Portuguese texts for the discovery command's console messages as a table
 * of key/text pairs. ResourceBundle.getBundle picks this class when the requested locale is pt_BR,
 * matching the suffix of the class name. ListResourceBundle then calls getContents to build its
 * key lookup the first time any key is asked for. Callers look up a key such as
 * DISCOVER_COHERENCE_FAILURE_MSG and fill the numbered placeholders in the text with their own
 * arguments.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * A key absent from this table is not an error by itself: getObject moves on to the parent bundle
 * of a broader locale, and only throws MissingResourceException when no bundle in that chain has
 * the key.
 */
public class DiscoveryOMSSideMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Each row is {key, text}, and both must be non-null or ListResourceBundle throws
	 * NullPointerException while loading. Rows are put into a map in order, so when two rows share
	 * a key the later one wins. Texts use java.text.MessageFormat placeholders: for
	 * DISCOVER_COHERENCE_WRONG_TOKEN_COUNT, arguments 3, 8 and 5 give "3) Erro de Contagem de
	 * Tokens do Arquivo: Contagem de tokens esperada  - 8 mas a contagem de tokens encontrada foi
	 * - "5" ". Rows joined with + are single compile-time constants, and their \n and \t make one
	 * lookup print as several indented lines.
	 */
	static final Object[][] contents = {
	    
	    {"DISCOVER_COHERENCE_SUCCESS_MSG", "Descoberta bem-sucedida. O Cluster do Coherence, Nós e Caches configurados corretamente foram adicionados como alvos no Oracle Enterprise Manager."},
	    {"DISCOVER_COHERENCE_PARTIAL_SUCCESS_MSG", "Descoberta parcialmente bem-sucedida"}, 
	    {"DISCOVER_COHERENCE_FAILURE_MSG", "Falha na descoberta do cluster do Coherence no host \"{0}\" ."}, 
	    {"DISCOVER_COHERENCE_MISSING_AGENT_WARNING","O URL do Agente de Descoberta {0} não foi especificado; portanto, o Agente padrão será usado, se estiver disponível."}, 
	    {"DISCOVER_COHERENCE_MISSING_HOST_AGENT_FILE", "OBSERVAÇÃO: O arquivo de mapeamento do Agente do Host não foi fornecido. Agentes padrão nos clusters Descobertos"},
	    {"DISCOVER_COHERENCE_HOST_AGENT_FILE_FORMAT_ERROR","Erro no Uso do Formato do Arquivo {0}): <target_host>,<save_to_agent> o formato não foi fornecido no arquivo de Mapeamento do Agente do Host."}, 
	    {"DISCOVER_COHERENCE_FILE_FORMAT_ERROR", "\n"
	        + "coherence_discovery_file - O formato correto é:  \n"
                + "\t<Management Server Host>,<Management Server Port>,<Management Server JMX Service URL>,<Username - OPT>,<Password - OPT>,<Service Name - OPT>,<Agent url - OPT>,<Cluster Name - OPT> \n"
		+ "\tO Host do Servidor de Gerenciamento e o URL de Serviço JMX do Servidor de Gerenciamento do OR da Porta do Servidor de Gerenciamento deverão ser fornecidos para descobrir clusters do Coherence.\n"},
	    {"DISCOVER_COHERENCE_INVALID_SERVICE_URL","{0}) Erro de Descoberta: URL do Serviço JMX inválido. Host de Conexão do JMX e porta do Registro ausentes\n"}, 
	    {"DISCOVER_COHERENCE_INVALID_AGENT_URL","Erro de Descoberta {0}): URL do Agente de Descoberta Inválido - \"{1}\" - fornecido para o Host - \"{2}\" "}, 
	    {"DISCOVER_COHERENCE_EMCLI_EXECUTION_FAILURE","Erro de execução de EMCLI: <emcli discover_coherence> falhou devido aos erros acima. Corrija os problemas reportados e, em seguida, reexecute o comando."}, 
	    {"DISCOVER_COHERENCE_WRONG_TOKEN_COUNT","{0}) Erro de Contagem de Tokens do Arquivo: Contagem de tokens esperada  - {1} mas a contagem de tokens encontrada foi - \"{2}\" "}, 
	    {"DISCOVER_COHERENCE_ERROR", "{0}) Erro encontrado em: {1}"},
            {"DISCOVER_COHERENCE_MESSAGE", "{0}"}, 
	    {"DISCOVER_COHERENCE_UNEXPECTED_ERROR", "{0}) Erro inesperado encontrado: {1}"},
	    {"DISCOVER_COHERENCE_UNSAVED_TARGETS","Alvo {0}) - {1}({2}) não puderam ser salvos porque {6}"},
	    {"DISCOVER_COHERENCE_FILE_NO_ERROR","Nenhum erro foi encontrado no arquivo de Descoberta do Coherence. A descoberta começará..."},
	    {"HOST_AGENT_FILE_NO_ERROR","Nenhum erro encontrado no arquivo de Mapeamento do Agente do Host. A Descoberta do cluster do Coherence fornecida será iniciada..."},
	    {"END_LINE_MESSAGE", "Encerrar leitura da entrada do cluster do Coherence para a linha # {0}"},
	    {"BEGIN_LINE_MASSAGE", "ERRO no parse da linha nº {0}"},
	    {"LINE_ERROR_MESSAGE", "Erro inesperado encontrado {0}): verifique os valores das opções obrigatórias - <host> <porta> <url do agente>"},
	    {"SYNTAX_CHECK_MESSAGE", "Verificando o arquivo {0} de erros de Sintaxe..."},
	    {"DISCOVERY_START_MESSAGE", "Com Sucesso: Descoberta "},
	    {"DISCOVERY_FAILED_MESSAGE", "Falha: Descoberta "},
	    {"INPUT_PARAMS","Parâmetros de entrada do cluster do Coherence"},
	    {"MBEAN_HOST", "Host do Servidor de MBean do Coherence"},
            {"MBEAN_PORT", "Porta do Servidor de MBean do Coherence"},
            {"MBEAN_USERNAME", "Nome do usuário JMX do Servidor MBean do Coherence"},
            {"MBEAN_PASSWORD", "Senha JMX do Servidor MBean do Coherence"},
            {"JMX_SERVICE_NAME", "Nome do Serviço JMX"},
            {"JMX_PROTOCOL", "Protocolo JMX"},
            {"JMX_SERVICE_URL", "URL do Serviço JMX"},
            {"AGENT_URL", "URL do Agente"},
	    {"AGENT_HOST","Host do Agente"},
            {"AGENT_USERNAME","Nome de Usuário do Host do Agente"},
            {"AGENT_PASSWORD","Senha do Host de Agente"},
	    {"ERRORS", "ERRORS:"},
	    {"COH_USER", "usuário do Coherence"},
	    {"NOTE", "NOTE:"},
	    {"USAGE_ERROR", "Erro de Utilização..."},
	    {"PLUGIN_VER_ERROR", "{0}) Ocorreu um erro ao recuperar a versão de Plug-in do Oracle Fusion Middleware do agente {1}"},
	    {"PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC", "{0}) Em decorrência de remodelagem de métricas extensivas dos alvos do Coherence, o Plug-in do Oracle Fusion Middleware no agente {1} deve ser submetido a upgrade para a versão 12.1.0.3.0 ou superior. Sem isso, o Pacote de Gerenciamento do Oracle Coherence não funcionará corretamente.\n\n"
		+ "As Etapas a seguir devem ser concluídas para usar o Pacote de Gerenciamento do Oracle Coherence\n"
		+ "1. Faça upgrade do agente {1} do Oracle Enterprise Manager para a versão 12.1.0.2.0\n"
		+ "2. No mesmo agente, aplique o plug-in do Oracle Fusion Middleware versão 12.1.0.3.0\n"
		+ "3. Inicie a descoberta do Cluster do Coherence"},
	    {"AGENT_VER_ERROR", "{0}) Ocorreu um erro ao recuperar a versão do agente {1}"},
	    {"AGENT_VER_MISMATCH_ERROR_FRESH_DISC", "{0}) Em decorrência de remodelagem de métricas extensivas dos alvos do Coherence, o Plug-in do Oracle Fusion Middleware no agente {1} deve ser submetido a upgrade para a versão 12.1.0.3.0 ou superior. Sem isso, o Pacote de Gerenciamento do Oracle Coherence não funcionará corretamente.\n\n"
		+ "As Etapas a seguir devem ser concluídas para usar o Pacote de Gerenciamento do Oracle Coherence\n"
		+ "1. Faça upgrade do agente {1} do Oracle Enterprise Manager para a versão 12.1.0.2.0 ou superior\n"
		+ "2. No mesmo agente, aplique o plug-in do Oracle Fusion Middleware versão 12.1.0.3.0 ou superior\n"
		+ "3. Inicie a descoberta do Cluster do Coherence"}
	};

	/**
	 * ListResourceBundle calls this once per bundle instance, when its lookup map is first needed,
	 * and copies the rows into that map.
	 */
	@Override
	public Object[][] getContents()
	{
		// The same static array is handed back on every call. The final modifier fixes only the
		// reference, so the rows themselves stay writable and are shared by every instance of this
		// class.
		return contents;
	}
}
