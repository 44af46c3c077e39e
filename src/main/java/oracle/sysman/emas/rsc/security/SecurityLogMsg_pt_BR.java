package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese variant of the SecurityLogMsg bundle, chosen for a pt_BR locale. A key
 * missing here falls back along the parent chain, first to SecurityLogMsg_pt and then to
 * SecurityLogMsg, where those exist. Each id string is the lookup key, so it must stay identical
 * to the one in the Italian and other variants.
 */
public class SecurityLogMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Same constants as the Italian bundle. The trailing comments give the English meaning, and
	 * contents below holds the Portuguese text for each.
	 */
	public static final String EM_01051 = "EM-01051"; //Error when initializing model object.
	public static final String EM_01052 = "EM-01052"; //Error when querying the name of OPSS application policy MBean.
	/**
	 * CAUSE and ACTION ids appear only for 01052, 01053, 01055 and 01061. Each carries the number
	 * of the EM id it explains.
	 */
	public static final String CAUSE01052 = "CAUSE-01052"; //Managed WebLogic server is down.
	public static final String ACTION01052 = "ACTION-01052"; //Check that managed server is up and running.
	public static final String EM_01053 = "EM-01053"; //Application striping entry {0} does not exist in the policy store.
	public static final String CAUSE01053 = "CAUSE-01053"; //Application striping ID used to access policies from policy store does not have data.
	public static final String ACTION01053 = "ACTION-01053"; //Please check application stripping ID data provided during configuring security task of Fusion MiddleWare Control application deployment wizard.
	public static final String EM_01054 = "EM-01054"; //Error when querying application policies for application {0}.
	public static final String EM_01055 = "EM-01055"; //Error when querying the name of OPSS system policy MBean.
	public static final String CAUSE01055 = "CAUSE-01055"; //Managed WebLogic server is down.
	public static final String ACTION01055 = "ACTION-01055"; //Check that managed server is up and running.
	public static final String EM_01056 = "EM-01056"; //Error when querying system policies from policy store.
	public static final String EM_01057 = "EM-01057"; //Error when retrieving an application policy of application {0}.
	public static final String EM_01058 = "EM-01058"; //Error when retrieving a system policy.
	public static final String EM_01059 = "EM-01059"; //Error when querying application roles for application {0}.
	public static final String EM_01060 = "EM-01060"; //Error when removing an application role {0} from application policy.
	public static final String EM_01061 = "EM-01061"; //Error when querying the name of OPSS credential store MBean.
	public static final String CAUSE01061 = "CAUSE-01061"; //Managed WebLogic server is down.
	public static final String ACTION01061 = "ACTION-01061"; //Check that managed server is up and running.
	public static final String EM_01062 = "EM-01062"; //Error when querying credentials from credential store.
	public static final String EM_01063 = "EM-01063"; //Error when creating a new credential map {0}.
	public static final String EM_01064 = "EM-01064"; //Error when creating a new credential key {0}.
	public static final String EM_01065 = "EM-01065"; //Credential key {0} already exists in the credential store.
	public static final String EM_01066 = "EM-01066"; //Error when querying credential maps from credential store.
	public static final String EM_01067 = "EM-01067"; //Credential key {0} does not exist in the credential store.
	public static final String EM_01068 = "EM-01068"; //Error when deleting credential key {0}.
	public static final String EM_01069 = "EM-01069"; //Error when updating credential key {0}.
	public static final String EM_01070 = "EM-01070"; //Error when deleting credential map {0}.
	public static final String EM_01071 = "EM-01071"; //Credential map {0} does not exist in the credential store.
	public static final String EM_01072 = "EM-01072"; //Error when validating credential map.
	public static final String EM_01073 = "EM-01073"; //Error when validating credential key.
	public static final String EM_01074 = "EM-01074"; //Error when querying an application role {0} from the policy store.
	public static final String EM_01075 = "EM-01075"; //Error when updating the description and display name of an existing application role.
	public static final String EM_01076 = "EM-01076"; //Error when updating membership of an existing application role {0}.
	public static final String EM_01077 = "EM-01077"; //Error when retreiving all the configured login module names from JPS config.
	public static final String EM_01078 = "EM-01078"; //Error when getting the default security context.
	public static final String EM_01079 = "EM-01079"; //Error when matching the patterns.
	/**
	 * Key strings from here on use an underscore, for example "EM_01101", while earlier ids use a
	 * hyphen. Lookups match the exact string, so do not change this spelling in only one locale.
	 */
	public static final String EM_01101 = "EM_01101"; //Error when instantiating name of OPSS keystore MBean.
	public static final String EM_01102 = "EM_01102"; //Error when querying whether keystore is configured or not.
	public static final String EM_01103 = "EM_01103"; //Invalid results from keystores list.
	public static final String EM_01104 = "EM_01104"; //Error when querying keystores list.
	public static final String EM_01105 = "EM_01105"; //Error when deleting a keystore.
	public static final String EM_01106 = "EM_01106"; //Error when changing password.
	public static final String EM_01107 = "EM_01107"; //Error when validating password.
	public static final String EM_01108 = "EM_01108"; //Error when creating a keystore.
	public static final String EM_01109 = "EM_01109"; //Error when granting permission to keystore.
	public static final String EM_01110 = "EM_01110"; //Error when checking validity of password.
	public static final String EM_01111 = "EM_01111"; //Error when getting supported key sizes.
	public static final String EM_01112 = "EM_01112"; //Error when retrieving aliases.
	public static final String EM_01113 = "EM_01113"; //Error when getting fingerprint.
	public static final String EM_01114 = "EM_01114"; //Error when retrieving certificates.
	public static final String EM_01115 = "EM_01115"; //Error when retrieving certificate.
	public static final String EM_01116 = "EM_01116"; //Error when generating key pair.
	public static final String EM_01117 = "EM_01117"; //Error when generating certificate signing request.
	public static final String EM_01118 = "EM_01118"; //Error when importing certificate.
	public static final String EM_01119 = "EM_01119"; //Error when exporting certificate.
	public static final String EM_01120 = "EM_01120"; //Error when deleting certificate.
	public static final String EM_01121 = "EM_01121"; //Error when changing key password.
	public static final String EM_01122 = "EM_01122"; //Error when getting expired and expiring certificates.
	public static final String EM_01123 = "EM_01123"; //Error getting issuer name of demo CA-signed certificates.
	public static final String EM_01124 = "EM_01124"; //Error when instantiating component MBean name.
	public static final String EM_01125 = "EM_01125"; //Error when export key store to wallet.
	public static final String EM_01126 = "EM_01126"; //Error when setting/unsetting wallet password.
	public static final String EM_01127 = "EM_01127"; //Error when determining whether wallet is password protected or not.

	/**
	 * Pairs for ListResourceBundle. A null key or value makes loading throw NullPointerException,
	 * and of two pairs with the same key, the later one wins. Messages with {0} are MessageFormat
	 * patterns: "Erro ao excluir o mapa de credenciais {0}." with "mapaA" gives "Erro ao excluir o
	 * mapa de credenciais mapaA.". None of this bundle's text has an apostrophe. One added to a
	 * message with a placeholder must be written as two, as in the Italian bundle, or {0} is left
	 * unreplaced. The first pair's key is a literal class name, not a message id.
	 */
	private static final Object[][] contents =
	{	{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},
		{EM_01051, "Erro ao inicializar o objeto do modelo."},
		{EM_01052, "Erro ao consultar o nome do objeto de MBean da política do aplicativo OPPS."},
		{CAUSE01052, "O servidor gerenciado do WebLogic estava inativo."},
		{ACTION01052, "Verifique se o servidor gerenciado está ativo e em execução."},
		{EM_01053, "A entrada dividida do aplicativo {0} não existe no armazenamento da política."},
		{CAUSE01053, "A ID da divisão do aplicativo usada para acessar políticas no armazenamento de políticas não tinha dados."},
		{ACTION01053, "Verifique os dados de ID da divisão do aplicativo fornecidos na configuração da tarefa de segurança do assistente de implantação de aplicativo Fusion MiddleWare Control."},
		{EM_01054, "Erro ao consultar as políticas de aplicativo {0}."},
		{EM_01055, "Erro ao consultar o nome do objeto do MBean da política do sistema OPPS."},
		{CAUSE01055, "O servidor gerenciado do WebLogic estava inativo."},
		{ACTION01055, "Verifique se o servidor gerenciado está ativo e em execução."},
		{EM_01056, "Erro ao consultar as políticas do sistema de armazenamento da política."},
		{EM_01057, "Erro ao revogar uma política do aplicativo {0}"},
		{EM_01058, "Erro ao revogar uma política do sistema"},
		{EM_01059, "Erro ao consultar atribuições do aplicativo {0}."},
		{EM_01060, "Erro ao remover uma atribuição {0} do aplicativo da política de aplicativo."},
		{EM_01061, "Erro ao consultar o nome do objeto de MBean do armazenamento de credenciais OPPS."},
		{CAUSE01061, "O servidor gerenciado do WebLogic estava inativo."},
		{ACTION01061, "Verifique se o servidor gerenciado está ativo e em execução."},
		{EM_01062, "Erro ao consultar as credenciais do armazenamento de credenciais."},
		{EM_01063, "Erro ao criar um novo mapa de credenciais {0}."},
		{EM_01064, "Erro ao criar uma nova chave de credencial {0}."},
		{EM_01065, "A chave de credencial {0} já existe no armazenamento de credenciais."},
		{EM_01066, "Erro ao consultar os mapas de credenciais do armazenamento de credenciais."},
		{EM_01067, "A chave da credencial {0} não existe no armazenamento de credenciais."},
		{EM_01068, "Erro ao excluir a chave da credencial {0}."},
		{EM_01069, "Erro ao atualizar a chave de credencial {0}."},
		{EM_01070, "Erro ao excluir o mapa de credenciais {0}."},
		{EM_01071, "O mapa de credenciais {0} não existe no armazenamento de credenciais."},
		{EM_01072, "Erro ao validar um mapa de credenciais."},
		{EM_01073, "Erro ao validar uma chave de credencial."},
		{EM_01074, "Erro ao consultar uma atribuição do aplicativo {0} do armazenamento de política. "},
		{EM_01075, "Erro ao atualizar a descrição e o nome para exibição de uma atribuição do aplicativo existente."},
		{EM_01076, "Erro ao atualizar a associação de uma atribuição do aplicativo existente {0}."},
		{EM_01077, "Erro ao recuperar todos os nomes do módulo de log-in da configuração JPS."},
		{EM_01078, "Erro ao obter o contexto de segurança padrão."},
		{EM_01079, "Ocorreu um erro durante a correspondência de padrões."},
        {EM_01101, "Erro ao instanciar o nome do objeto do MBean da área de armazenamento de chaves OPPS."},
        {EM_01102, "Erro ao consultar se a Área de Armazenamento de Chaves está configurada ou não."},
        {EM_01103, "Resultados inválidos da lista de Áreas de Armazenamento de Chaves."},
        {EM_01104, "Erro ao consultar a lista de Áreas de Armazenamento de Chaves."},
        {EM_01105, "Erro ao excluir uma área de armazenamento de chaves."},
        {EM_01106, "Erro ao alterar a senha."},
        {EM_01107, "Ocorreu um erro ao validar a senha."},
        {EM_01108, "Erro ao criar uma área de armazenamento de chaves."},
        {EM_01109, "Erro ao conceder permissão para a área de armazenamento de chaves."},
        {EM_01110, "Erro ao verificar a validade da senha."},
        {EM_01111, "Erro ao obter os tamanhos suportados de chaves."},
		{EM_01112, "Erro ao recuperar apelidos."},
        {EM_01113, "Erro ao obter fingerprint."},
        {EM_01114, "Erro ao recuperar certificados."},
        {EM_01115, "Erro ao recuperar o certificado."},
        {EM_01116, "Erro ao gerar par de chaves."},
        {EM_01117, "Erro ao gerar a solicitação de assinatura do certificado."},
        {EM_01118, "Erro ao importar o certificado."},
        {EM_01119, "Erro ao exportar o certificado."},
        {EM_01120, "Erro ao excluir o certificado."},
        {EM_01121, "Erro ao alterar a senha da chave."},
        {EM_01122, "Erro ao obter certificados expirados e que estão expirando."},
        {EM_01123, "Erro ao recuperar o nome do emissor para certificados assinados por CA de demonstração."},
        {EM_01124, "Erro ao instanciar o nome do objeto MBean do componente."},
        {EM_01125, "Erro ao exportar a área de armazenamento de chaves para a wallet."},
        {EM_01126, "Erro ao definir/cancelar a definição da senha da wallet."},
        {EM_01127, "Erro ao determinar se a wallet é protegida por senha."}

	};

	/**
	 * Returns the static array itself, not a copy. ListResourceBundle reads it once per bundle
	 * instance into its own map, so changes made to the array afterwards do not affect lookups.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}
}
