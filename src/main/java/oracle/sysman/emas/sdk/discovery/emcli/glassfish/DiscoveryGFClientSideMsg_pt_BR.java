/*
 * Provides the Brazilian Portuguese help for the discover_gf command: the group heading, summary
 * and usage text, keyed the same way as the other locale bundles. ResourceBundle.getBundle matches
 * the _pt_BR suffix for language pt with country BR. A pt locale without that country does not
 * resolve to this class.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

public class DiscoveryGFClientSideMsg_pt_BR  extends ListResourceBundle {
	/**
	 * The summary value starts with a literal tab followed by spaces, and that leading whitespace
	 * is part of the returned string. The usage page describes a domain CSV of ten comma-separated
	 * fields, of which the first five are required. Its sample row fills six of them, so the
	 * optional protocol, service URL, external parameters and down-server flag are left off.
	 */
	static final Object[][] contents = {
	    { "DISCOVER_PUSH_HELP_GROUP", "Descobrir e Submeter Verbos do Agente" },
	    { "DISCOVER_PUSH_SUMMARY", "	  -- Descobrir Domínio do Oracle GlassFish" },
	    { "DISCOVER_PUSH_USAGE", "  emcli discover_gf\n        -input_file=domain_discovery_file:file_path\n        [-input_file=host_agent_mapping_file:file_path]\n        [-debug]\n\n  Descrição:\n  Usado para descobrir um ou mais Domínios do GlassFish e especificar qual \n  Agente de Gerenciamento deve monitorar os Servidores Gerenciados dos hosts. Observe que\n  se você tentar descobrir um domínio do GlassFish já descoberto, \n  esse domínio do GlassFish descoberto será atualizado.\n  Para obter detalhes sobre como usar o verbo EMCLI do discover_gf,\n  consulte a documentação da Interface de Linha de Comando do Oracle Enterprise Manager\n  disponível na Oracle Technology Network.\n\n  Opções:\n  -input_file=domain_discovery_file\n          Caminho totalmente qualificado para um arquivo em formato CSV contendo uma \n          linha de detalhes por Domínio a ser adicionado.  \n          Esta é a estrutura do arquivo CSV:\n          <Nome da máquina host do Servidor de Administração>,\n          <Porta de listening do Servidor de Administração>,\n          <Nome de usuário do Servidor de Administração>,\n          <Senha do Servidor de Administração>,\n          <Identificador de Domínio Exclusivo>,\n          <Url do Agente - opcional >,\n          <Protocolo - opcional >,\n          <URL do Serviço - opcional>,\n          <Parâmetros Externos - opcional>,\n          <Descobrir Servidores Desligados - opcional - Padrão, se não for especificado, será falso>,\n          Por exemplo:\n          -----------------\n          mco01.mycompany.com,7001,admin,welcome1,my_farm_01,https://mco01.mycompany.com:3872/emd/main \n  -input_file=host_agent_mapping_file\n          Caminho totalmente qualificado para um arquivo em formato CSV contendo várias linhas\n          de nomes de máquinas host nas quais os Servidores Gerenciados devem ser monitorados e o \n          agente deve ser usado para monitorar cada Servidor Gerenciado dos hosts. \n\n  -debug\n          Executa o verbo no modo detalhado para fins de depuração. \n\n\n  Exemplos:\n  emcli discover_gf \n  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n  O exemplo acima lê o arquivo my_domains_info.csv para determinar os Domínios \n  a serem adicionados ao Cloud Control e lê o arquivo my_agent_mapping.csv para \n  determinar quais Agentes devem monitorar quais Servidores Gerenciados dos hosts.\n" },
	};
	@Override
	public Object[][] getContents()
	{
		// Hands back the static array rather than a copy: edits to its rows before the first
		// lookup change what the bundle serves, and later edits do not.
		return contents;
	}
}
