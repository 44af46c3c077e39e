/*
 * Supplies the Brazilian Portuguese text for the EMCLI diagnostic snapshot create and delete
 * messages. It is a ListResourceBundle that ResourceBundle.getBundle selects for the pt_BR locale
 * through the suffix on the class name. The static contents table maps each string key to its
 * message, and getContents passes that table to the base class, which then serves lookups by key.
 * Entries containing {0} or {1} are patterns whose arguments are filled in by whoever formats the
 * retrieved string.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * Keys here are the names callers request, so a key missing from this table is resolved through a
 * parent bundle if one exists, and otherwise the lookup throws MissingResourceException.
 */
public class DiagnosticSnapshotOMSSideMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Each row is a two-element key/value array, which is the shape the base class expects. As a
	 * worked case, formatting SNAPSHOT_CREATE_DATE_DURATION with arguments A and B gives a
	 * sentence saying parameter "A" must be lower than parameter "B". The escaped quotes keep the
	 * literal quote marks around each name. Status messages such as CREATING_SNAPSHOT take a
	 * single argument, the snapshot name.
	 */
	static final Object[][] contents =
	{

	{ "SNAPSHOT_DELETE_SUCCESS_MSG", "Exclusão de snapshot de diagnóstico bem-sucedida." },
	{ "SNAPSHOT_DELETE_FAILURE_MSG",
			"Snapshot de diagnóstico não encontrado no repositório do EM." },
	{ "SNAPSHOT_DELETE_EMCLI_EXECUTION_FAILURE",
			"Erro de execução de EMCLI: <emcli delete_diag_snapshot> falhou devido aos erros acima. Corrija os problemas reportados e, em seguida, reexecute o comando." },

	{ "SNAPSHOT_CREATE_SUCCESS_MSG", "Criação de snapshot de diagnóstico bem-sucedida." },
	{ "SNAPSHOT_CREATE_FAILURE_MSG",
			"A criação de snapshot de diagnóstico falhou no repositório do EM." },
	{ "SNAPSHOT_CREATE_DATE_INVALID",
			"O valor do parâmetro \"{0}\" é inválido. Verifique o formato." },
	{ "SNAPSHOT_CREATE_DATE_INVALID_EMPTY",
			"{0} não pode ficar vazio. Informe {0} válido" },
	{ "SNAPSHOT_CREATE_DATE_DURATION",
			"O valor do parâmetro \"{0}\" deve ser inferior ao do parâmetro \"{1}\"." },
	{ "SNAPSHOT_CREATE_DATE_CURRENT",
			"O valor do parâmetro \"{0}\" deve ser inferior ou igual à hora atual." },
	{ "SNAPSHOT_CREATE_TARGETS_EMPTY",
			"A lista de alvos está vazia. Adicione pelo menos um alvo para criar o snapshot de diagnóstico." },
	{ "SNAPSHOT_ODL_ONLINE_LOGS_OPTION",
			"O valor do parâmetro \"{0}\" deve ser verdadeiro ou falso." },
	{ "SNAPSHOT_ODL_OFFLINE_LOGS_OPTION",
			"O valor do parâmetro \"{0}\" deve ser verdadeiro ou falso." },

	{ "SNAPSHOT_CREATE_EMCLI_EXECUTION_FAILURE",
			"Erro de execução de EMCLI: <emcli create_diag_snapshot> falhou devido aos erros acima. Corrija os problemas reportados e, em seguida, reexecute o comando." },
	{ "SNAPSHOT_CREATE_COLLECTION_EXISTS",
			"O snapshot de diagnóstico já existe no repositório do EM." },

	{ "SNAPSHOT_CREATING_SNAPSHOT_MSG",
			"Criando snapshot de diagnóstico. Aguarde. Esse processo pode levar algum tempo." },
	{ "SNAPSHOT_CREATING_PERM_MSG",
			"O usuário deve ter o privilégio \"CREATE_OBJECT\" na classe de segurança \"FMW_DIAG_SEC_CLASS\" para executar esta operação." },
	{ "SNAPSHOT_CREATE_DATE_INVALID",
			"O valor do parâmetro \"{0}\" é inválido." },

	{ "VALIDATE_INPUT_PARAMETERS",
			"Validando parâmetros de entrada." },
	{ "ADDED_TARGET_TO_ODL",
			"Alvo adicionado à Instância do Tipo de Diag. do ODL, targetName= {0}" },
	{ "ADDED_TARGET_TO_JVM",
			"Alvo adicionado à Instância do Tipo de Diag. de JVMD, targetName= {0}" },
	{ "BUILDING_DIAG_TYPE_INSTANCES",
			"Criando Instâncias do Tipo de Diag. para cada Tipo de Diag." },
	{ "PARSING_JVMD_PROPERTY",
			"Fazendo parse da lista de propriedades da JVMD para a criação do snapshot." },
	{ "LOADING_DIAGNOSTIC_TYPE_DATA_MAPPING",
			"Carregando o mapeamento de dados do tipo de diagnóstico." },
	{ "SQL_EXCEPTION_WHILE_DIAGNOSTIC_TYPE_MAPPING",
			"Exceção SQL ao obter o mapeamento do tipo de diagnóstico dos tipos de alvos" },
	{ "VALIDATING_SNAPSHOT_EXISTS",
			"Validando Snapshot existente." },
	{ "CREATING_SNAPSHOT",
			"Criando snapshot, nome = {0}" },
	{ "PARSING_TARGET_LIST",
			"Fazendo parse da lista de alvos para a criação de snapshot." },
	{ "VALIDATING_TARGET",
			"Validando alvo" },
	{ "TARGET_TYPE_NOT_FOUND",
			"Tipo de alvo não encontrado no repositório" },
	{ "TARGET_TYPE_NOT_SUPPORTED",
			"Tipo de alvo não suportado para Coleta de Diagnóstico" },
	{ "PARSING_DATA_VALUE",
			"Fazendo parse do valor de dados = {0}" },
	{ "ERROR_IN_GETTYPEMETAVAR",
			"Erro ao executar a consulta em getTypeMetaVer" },
	{ "MAPPING",
			"Mapeando -> {0}, {1} " },
	{ "FOUND_TARGET_MESSAGE",
			"targetType= {0} targetName= {1} encontrado" },
	{ "IGNORING_TARGET_MESSAGE",
			"Ignorando o tipo de alvo {0} para o tipo de diagnóstico {1}." },
	{ "FOUND_KEY_VALUE_MESSAGE",
			"Chave= {0} valor= {1} encontrado" },
	};

	/**
	 * Called by the base class when it loads its lookup table. It returns the static array
	 * directly, so all instances share these rows, and a change made to the array would be seen by
	 * every caller.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

}
