/*
 * Supplies Brazilian Portuguese text for the same message keys as the Korean bundle, as a
 * ListResourceBundle whose table is built once in a static initializer and returned by
 * getContents. For a pt_BR locale, ResourceBundle.getBundle tries this class first, then a plain
 * _pt bundle, then the base bundle, so any key missing here resolves from the next bundle in that
 * chain. Callers look up a pattern by key and fill its indexed placeholders; the class itself does
 * no formatting.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 *
 *         Define the Oracle Enterprise Manager messages that will be presented to the user
 *         about issues during the Oracle Coherence cluster refresh processing
 */
public class RefreshOMSSideMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Key and message rows shared by all instances. The key column must stay identical to the
	 * other locale bundles, because a key with no row here falls through to a parent bundle.
	 * MissingResourceException is thrown only when no bundle in the chain has the key.
	 */
	static final Object[][] contents;

 	/**
 	 * Class initialization runs this block once, before any instance exists to call getContents,
 	 * so contents is never seen as null.
 	 */
 	static
 	{
		// Rows follow the Korean table in the same order with the same placeholder indexes, so a
		// caller passing the same arguments gets matching text in either language. For example,
		// REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT uses {1} for the expected count and {2} for the
		// found count, so the arguments 3, 1, 2 render as item 3, expected 1, found 2. Long texts
		// are joined with + into a single constant and use \n for line breaks.
		contents = new Object[][]
			{
					{"REFRESH_COH_CLUSTER_SUCCESS_MSG", "Todos os clusters do Coherence foram atualizados com sucesso. Todos os novos Caches e Nós configurados corretamente foram adicionados como alvos no Oracle Enterprise Manager." },
					{"REFRESH_COH_CLUSTER_FAILURE_MSG", "{0}) Causa: \"{1}\"." },
					{"REFRESH_COH_CLUSTER_FILE_FORMAT_ERROR", "coherence_refresh_file - O formato correto é:  \n\t<target name>\n"},
					{"REFRESH_COH_CLUSTER_EMCLI_EXECUTION_FAILURE", "Erro de execução de EMCLI: <emcli refresh_wls> falhou devido aos erros acima. Corrija os problemas reportados e, em seguida, reexecute o comando." },
					{"REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT", "{0}) Erro de Contagem de Tokens do Arquivo: Contagem de tokens esperada " +
							" - {1} mas a contagem de tokens encontrada foi - \"{2}\" " },
					{"REFRESH_COH_CLUSTER_ERROR", "{0}) Erro encontrado em: {1}" },
					{"REFRESH_COH_CLUSTER_MESSAGE", "{0}" },
					{"REFRESH_COH_CLUSTER_UNEXPECTED_ERROR", "{0}) Erro inesperado encontrado: Verifique os valores das opções obrigatórias - <target name>" },
					{"REFRESH_COH_CLUSTER_FILE_NO_ERROR", "Nenhum erro encontrado no arquivo Atualizar do cluster do Coherence. A atualização será iniciada..." },
					{"END_LINE_MESSAGE", "Encerrar leitura da entrada do cluster do Coherence para a linha # {0}" },
					{"BEGIN_LINE_MESSAGE", "Iniciar leitura da entrada do cluster do Coherence para a linha # {0}" },
					{"LINE_ERROR_MESSAGE", "{0}) Erro inesperado encontrado: Verifique os valores das opções obrigatórias - <target name>"},
					{"SYNTAX_CHECK_MESSAGE", "Verificando o arquivo {0} de erros de Sintaxe..."},
					{"TARGET_NOT_FOUND", "{0}) Alvo [{1}] não encontrado. Verifique o nome do alvo do cluster do Coherence especificado." },
					{"ERRORS", "ERRORS:" },
					{"WARNINGS", "WARNINGS:" },
					{"PLUGIN_VER_ERROR", "{0}) Ocorreu um erro ao recuperar a versão de Plug-in do Oracle Fusion Middleware do agente {1}"},
					{"PLUGIN_VER_MISMATCH_ERROR_REDISC",
							"{0}) Em decorrência de remodelagem de métricas extensivas dos alvos do Coherence, o Plug-in do Oracle Fusion Middleware no agente {1} deve ser submetido a upgrade para a versão 12.1.0.3.0 ou superior. Sem isso, o Pacote de Gerenciamento do Oracle Coherence não funcionará corretamente.\n\n" +
									"As Etapas a seguir devem ser concluídas para usar o Pacote de Gerenciamento do Oracle Coherence\n"+
									"1. Exclua este alvo de Cluster do Coherence da página do Middleware. Todos os dados do histórico serão apagados do repositório. \n" +
									"2 Faça upgrade do agente {1} do Oracle Enterprise Manager para a versão 12.1.0.2.0 ou superior\n" +
									"3. No mesmo agente, aplique o plug-in do Oracle Fusion Middleware versão 12.1.0.3.0 ou superior\n" +
									"4. Inicie a descoberta do Cluster do Coherence\n\n" +
									"Excluir um alvo do Cluster do Coherence também excluirá o alvo do Cluster e também todos os seus alvos de Cache e do Nó do membro e seus dados associados do repositório do Oracle Enterprise Manager"
					},
					{"PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
							"{0}) Em decorrência de remodelagem de métricas extensivas dos alvos do Coherence, certifique-se de que o Plug-in do Oracle Fusion Middleware no agente {1} deve ser submetido a upgrade para a versão 12.1.0.3.0 ou superior. Sem isso, o Pacote de Gerenciamento do Oracle Coherence não funcionará corretamente.\n\n" +
									"As Etapas a seguir devem ser concluídas para usar o Pacote de Gerenciamento do Oracle Coherence\n"+
									"1. Exclua este alvo de Cluster do Coherence da página do Middleware. Todos os dados do histórico serão apagados do repositório. \n" +
									"2 Certifique-se de que a versão do agente {1} do Oracle Enterprise Manager é 12.1.0.2.0 ou superior\n" +
									"3. No mesmo agente, certifique-se de que o plug-in do Oracle Fusion Middleware versão 12.1.0.3.0 ou superior\n" +
									"4. Inicie a descoberta do Cluster do Coherence\n\n" +
									"Excluir um alvo do Cluster do Coherence também excluirá o alvo do Cluster e também todos os seus alvos de Cache e do Nó do membro e seus dados associados do repositório do Oracle Enterprise Manager"
					}
			};

	}

	/**
	 * Overrides the <code><b>getContents</b></code> method.
	 *
	 * @return Object[][] The <code>Object[][]</code> array of messages
	 */

	@Override
	public Object[][] getContents()
	{
		// Hands out the shared static array itself, not a copy, so every instance and every call
		// see the same rows; ListResourceBundle builds its key map from it on first lookup.
		return contents;
	}

}
