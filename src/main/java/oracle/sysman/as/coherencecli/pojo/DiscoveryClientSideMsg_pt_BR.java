/*
 * Holds the Brazilian Portuguese discover_coherence help texts as a ListResourceBundle. getBundle
 * chooses it only for a locale with language pt and country BR: for pt_PT the candidates are
 * _pt_PT, _pt and the base bundle, so this class is never reached. The rows are read once through
 * getContents into the map that answers later lookups.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * Both the language and the country suffix must appear in this exact form for getBundle to find
 * the class.
 */
public class DiscoveryClientSideMsg_pt_BR extends ListResourceBundle 
{
	/**
	 * Each row pairs a String key with the Portuguese text, and the keys must match the ones
	 * callers ask for; a missing key falls back to a parent bundle or throws
	 * MissingResourceException. The concatenated literals in the usage entry form one constant
	 * string, laid out by its embedded \n breaks. A null key or value makes loading throw
	 * NullPointerException, and a repeated key keeps only its last value.
	 */
	static final Object[][] contents        ={
// Translatable texts
		{"DISCOVER_PUSH_HELP_GROUP", "Descobrir e Submeter Verbos do Agente"},
	     {"DISCOVER_PUSH_SUMMARY", "	  -- Descobrir Cluster do Oracle Coherence"},
		 {"DISCOVER_PUSH_USAGE", "  emcli discover_coherence\n" +
				                    "        -input_file=coherence_discovery_file:file_path\n"+
				                    "        [-debug]\n" + "\n"+
				                 "  Descrição:\n" +
				                 "  Descubra um ou mais Clusters do Oracle Coherence. Isso descobrirá Cluster, Nós e Caches do Coherence \n" +
				                 "  e os adicionará como alvos no Oracle Enterprise Manager. Para obter detalhes adicionais sobre como usar o verbo EMCLI discover_coherence,\n" +
				                 "  consulte a documentação da Interface de Linha de Comando do Oracle Enterprise Manager\n" +
				                 "  disponível na Oracle Technology Network.\n\n" +
				                 "  Opções:\n" +
				                 "  -input_file=coherence_discovery_file:\n" +
				                 "          Caminho totalmente qualificado para um arquivo em formato CSV contendo uma \n" +
				                 "          linha de detalhes por cluster do Coherence. \n\n" +
				                 "          Esta é a estrutura do arquivo CSV:\n" +
				                 "          <Nome da máquina host do Nó de Gerenciamento>,\n" +
				                 "          <Porta de listening do Nó de Gerenciamento>,\n" +
				                 "          <Nome do usuário do Nó de Gerenciamento - opcional>,\n" +
				                 "          <Senha do Nó de Gerenciamento - opcional>,\n" +
				                 "          <Nome do serviço do Nó de Gerenciamento - opcional>,\n" +
				                 "          <Url do Agente >\n" +
				                 "          <Nome do cluster do Coherence - opcional>\n" +
				                 "          Por exemplo:\n" +
				                 "          -----------------\n" +
				                 "          host1.companyA.com,9910,,,,https://host1.companyA.com:3872/emd/main/, \n" +
				                 "          host2.companyA.com,34000,,,,https://host2.companyA.com:1838/emd/main,Cluster1\n"+
				                 "          host3.companyA.con,35000,user,welcome1,,https://host3.companyA.com:1938/emd/main,Cluster2\n"+
				                 "  -debug\n" +
				                 "          Executa o verbo no modo detalhado para fins de depuração. \n\n\n" +
				                 "  Exemplos:\n" +
				                 "  emcli discover_coherence \n" +
				                 "  -input_file=coherence_discovery_file:\"/opt/oracle/emcli/coh_disc_input.csv\" \n\n" +
				                 "  O exemplo acima lê o arquivo coh_disc_input.csv para determinar os Clusters do Coherence \n" +
				                 "  a serem adicionados ao Oracle Enterprise Manager."},
	};

	/**
	 * Returns the static array rather than a copy; the library reads it once and caches what it
	 * reads, so later edits to the array do not change lookups.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
