/*
 * Maps log message keys to Brazilian Portuguese texts as a ListResourceBundle, so a ResourceBundle
 * lookup for the pt_BR locale can resolve them here. The public constants are the keys, and
 * contents pairs each key with its text. getContents hands that table to ListResourceBundle, which
 * builds its lookup map from it on first use. Placeholders such as {0} come back unchanged, for
 * the caller to fill in.
 */
package oracle.sysman.emas.rsc.wsmmt;

import java.util.ListResourceBundle;

public class WsmmtLogMsg_pt_BR extends ListResourceBundle {
	/**
	 * Key values carry a hyphen ("EM-00301") that the constant names lack, so a lookup by literal
	 * string must use the hyphenated form.
	 */
	public static final String EM_00301 = "EM-00301";
	public static final String EM_00302 = "EM-00302";
	public static final String EM_00303 = "EM-00303";
	
	/**
	 * CAUSE and ACTION keys reuse the suffixes 00301 to 00303 of the EM keys, giving each of those
	 * three messages a cause text and an action text.
	 */
	public static final String CAUSE00301 = "CAUSE-00301";
	public static final String CAUSE00302 = "CAUSE-00302";
	public static final String CAUSE00303 = "CAUSE-00303";
	public static final String ACTION00301 = "ACTION-00301";
	public static final String ACTION00302 = "ACTION-00302";
	public static final String ACTION00303 = "ACTION-00303";
	
	/**
	 * All seventeen of these hold the same string "OBSOLETE". Their rows and the two rows keyed by
	 * the literal "OBSOLETE" therefore land on one map key, and HashMap.put keeps the last of
	 * them, the text about locating a port named {0}.
	 */
	public static final String EM_00304 = "OBSOLETE";
	public static final String EM_00305 = "OBSOLETE";
	public static final String EM_00306 = "OBSOLETE";
	public static final String EM_00307 = "OBSOLETE";
	public static final String EM_00308 = "OBSOLETE";
	public static final String EM_00309 = "OBSOLETE";
	public static final String EM_00310 = "OBSOLETE";
	public static final String EM_00311 = "OBSOLETE";
	public static final String EM_00312 = "OBSOLETE";
	public static final String EM_00313 = "OBSOLETE";
	public static final String EM_00314 = "OBSOLETE";
	public static final String EM_00315 = "OBSOLETE";
	public static final String EM_00316 = "OBSOLETE";
	public static final String EM_00317 = "OBSOLETE";
	public static final String EM_00318 = "OBSOLETE";
	public static final String EM_00319 = "OBSOLETE";
	public static final String EM_00320 = "OBSOLETE";
	

	/**
	 * Used as both key and value in contents, so getString(OJDL) returns this class name.
	 */
	public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
	private static final Object[][] contents = new Object[][]{
		{ EM_00301,
			"Erro ao extrair dados do aplicativo de destino."},
		{ EM_00302,
			"Erro ao extrair dados do servidor de destino no domínio do Oracle WebLogic Server."},
		{ EM_00303,
			"Erro ao descobrir pontos finais do web service para o aplicativo de destino."},
			
		{ EM_00304,
			"Erro ao chamar a operação {0} no MBean {1} do MAS."},
		{ EM_00305,
			"Erro ao fazer a consulta para o MBean {0} no MAS."},
		{ EM_00306,
			"Erro ao atualizar o atributo MBean {0} do MBean {1}."},
		{ EM_00307,
			"Erro ao recuperar dados métricos na tabela de métricas {0} do aplicativo {1}"},
		{ EM_00308,
			"Erro ao iniciar o Monitoramento do Web Service."},
		{ EM_00309,
			"Erro ao desativar/ativar a Referência de Política {0}."},

		{ EM_00310,
			"Erro ao recuperar informações da política para a porta de web services {0} do aplicativo {1}."},
		{EM_00311,
			"Erro ao recuperar informações da versão da política {0} na porta de web services {1} do aplicativo {2}."},
		{ EM_00312,
			"Alteração da configuração do atributo {0} na porta {1} bem-sucedida. Valor antigo:{1} Novo valor:{2}"},
		{ EM_00313,
			"A referência de política {0} na porta {1} do aplicativo {2} está desativada."},
		{EM_00314,
			"A referência de política {0} na porta {1} do aplicativo {2} está ativada."},	
		
		{ EM_00315,
			"Iniciar o monitoramento do alvo {0} com o tipo {1}"},		
	    { EM_00316,
			"Erro no monitoramento de Web Services."},	
		{ EM_00317,
			"Erro no monitoramento de Web Services para o aplicativo {0}."},
		{ EM_00318,
			"Erro ao obter informações do alvo."},
		{ EM_00319,
			"Erro ao obter o objeto do mbean com o nome {0}."},
		{ EM_00320,
			"Erro ao atualizar atributo {0}."},
			
		{ "OBSOLETE",
			"Erro ao obter permissão."},
		{ "OBSOLETE",
			"Erro ao localizar porta com o nome {0}."},
		
		
		// other messages	
		{ CAUSE00301,
			"O aplicativo de destino está inativo."},
		{ CAUSE00302,
			"O WebLogic Server de destino está inativo."},
		{ CAUSE00303,
			"O aplicativo de destino está inativo."},

		{ ACTION00301,
			"Certifique-se de que o aplicativo de destino esteja em execução."},
		{ ACTION00302,
			"Certifique-se de que o servidor de destino está ativo e em execução."},
		{ ACTION00303,
			"Certifique-se de que o aplicativo de destino esteja em execução."},

		{ OJDL, OJDL },
	};

	/**
	 * Returns the shared static array itself, not a copy; ListResourceBundle reads it when it
	 * first builds its lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
