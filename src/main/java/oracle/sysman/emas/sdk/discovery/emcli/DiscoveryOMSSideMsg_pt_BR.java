/*
 * Supplies Brazilian Portuguese text for the messages, labels and warnings of a command that
 * discovers WebLogic domains from the management server side. These texts cover checks of a domain
 * discovery file and a host agent mapping file before discovery starts. A two-column table pairs
 * each string key with its translated text, and the single method hands that table to the standard
 * resource bundle machinery. Java's ResourceBundle lookup reaches this class for the pt_BR locale
 * through the _pt_BR suffix of its name. Keys absent here are then sought in the parent bundle for
 * the same base name. Nothing in the table changes after class initialization.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup map from getContents once, on the first key lookup, reading
 * index 0 of each inner array as the key and index 1 as the value. A null key or value raises
 * NullPointerException, and a key repeated later in the table overwrites the earlier one. Keys are
 * matched by exact spelling, so each must stay identical to the base bundle and to callers. Values
 * with {0}-style placeholders use java.text.MessageFormat syntax, where a single quote must be
 * written twice. If formatted that way, the unsaved targets text, which uses {0}, {1}, {2} and
 * {6}, gets {6} replaced only when at least seven arguments are passed.
 */
public class DiscoveryOMSSideMsg_pt_BR extends ListResourceBundle
{
  /**
   * List of valid strings
   */
  static final Object[][] contents = { 
    { "DISCOVER_DOMAIN_SUCCESS_MSG"       , "Descoberta bem-sucedida. Todos os alvos foram descobertos e salvos nos agentes do EM." }
    ,{ "DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG"       , "Descoberta parcialmente bem-sucedida" }
    ,{ "DISCOVER_DOMAIN_FAILURE_MSG"       , "Falha na descoberta do Domínio do WebLogic no host \"{0}\" ." }
    ,{ "DISCOVER_SINGLE_DOMAIN_USAGE_ERROR"       , "Erro de Uso de {0}): Ao descobrir o Domínio do WebLogic único, -host, -porta, -nome do usuário e -senha são argumentos obrigatórios."}
    ,{ "DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING"       , "O URL do Agente de Descoberta {0} não foi especificado; portanto, o Agente Padrão será usado, se estiver disponível."}
    ,{ "DISCOVER_SINGLE_DOMAIN_MISSING_KEYSTORE_WARNING"       , "A Área de Armazenamento de Chaves {0}) da Conexão não foi fornecida. Tentará estabelecer conexão HTTP não segura para o Domínio de WL." }
    ,{ "DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING"       , "{0}) Não foram especificados parâmetros externos. Eles podem ser necessários para ajustar a JVM."}
    ,{ "DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING"       , "O Prefixo da Farm de WLS {0}) não foi fornecido e é preferencial. O sistema irá gerá-la automaticamente."}
    ,{ "DISCOVER_DOMAIN_MISSING_JARFILES_WARNING"       , "{0}) caminho(s) para os arquivos jar de WLS/Terceiros não foi(ram) fornecido(s)." }
    ,{ "DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE"       , "OBSERVAÇÃO: O arquivo de mapeamento do Agente do Host não foi fornecido. Os agentes padrão no host do AdminServer do Domínio Descoberto serão usados para salvar os agentes descobertos respectivamente." }
    ,{ "DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR"       , "Erro no Uso do Formato do Arquivo {0}): <target_host>,<save_to_agent> o formato não foi fornecido no arquivo de Mapeamento do Agente do Host." }
    ,{ "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR"       , 
    "domain_discovery_file - Os formatos corretos são:  \n" +
    "\tPara Versões 9 e Superiores do WLS [10 tokens] : - <versão do WebLogic Server>,<Host do Servidor de Administração>,<porta>,<nome do usuário>,<senha>,<Parâmetros Externos - Opcional>,<Protocolo de JMX - Opcional>,<URL de Serviço de JMX - Opcional>,<Identificador Exclusivo de Domínio>,<Url do agente> \n" +
    "\tPara Versões 9 e Superiores do WLS [11 tokens] : - <versão do WebLogic Server>,<Host do Servidor de Administração>,<porta>,<nome do usuário>,<senha>,<Parâmetros Externos - Opcional>,<Protocolo de JMX - Opcional>,<URL do Serviço JMX - Opcional>,<Identificador Exclusivo de Domínio>,<Url do agente>,<Descobrir Servidores Desligados - Opcional (O padrão é falso)> \n" + 
    "\tPara Versões 9 e Superiores de WLS [12 tokens] : - <versão do WebLogic Server>,<Host do Servidor de Administração>,<porta>,<nome do usuário>,<senha>,<Parâmetros Externos - Opcional>,<Protocolo de JMX - Opcional>,<URL do Serviço JMX - Opcional>,<Identificador Exclusivo de Domínio>,<Url do agente>,<Descobrir Servidores Desligados - Opcional (O padrão é falso)>,<Usar Armazenamento de Credencial - Opcional (O padrão é falso)> \n" + 
    "\tPara Versões 7 e 8 de WLS [10 tokens] : - <Versão do WebLogic Server>,<Host do Servidor de Administração>,<porta>,<Nome do usuário do Servidor de Administração>,<senha>,<Nome do Arquivo de Armazenamento de Chaves Confiáveis - Opcional>,<Diretório Home do Servidor de Administração>,<Host do Agente>,<Nome do Usuário do Host do Agente>,<Senha do Host do agente> \n"
    }
    ,{ "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_ERROR"       , 
    "{0}) Erro de Versão Incorreta: os valores válidos de Versões do WLS são 7,8,9, 10, 11 e 12. Verifique se você está usando só os valores permitidos da Versão" 
    }
    ,{ "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_FORMAT_MISSMATCH_ERROR"       , 
    "{0}) Erro de Incompatibilidade do Formato da Versão: O formato especificado não é válido para a Versão WLS fornecida {1}. Corrija o formato." 
    }
    ,{ "DISCOVER_DOMAIN_INVALID_AGENT_URL"       , "Erro de Descoberta {0}): URL do Agente de Descoberta Inválido - \"{1}\" - fornecido para o Host - \"{2}\" " }
    ,{ "DISCOVER_DOMAIN_OLDER_VERSION_DISCOVERY_ERROR"       , "{0}) Erro de Descoberta: {1}" }
    ,{ "DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE"       , "Erro de execução de EMCLI: <emcli discover_wls> falhou parcialmente devido aos erros acima. Corrija os problemas reportados e, em seguida, reexecute o comando." }
    ,{ "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT"       , "{0}) Erro de Contagem de Tokens do Arquivo: Contagem de tokens esperada  - {1} mas a contagem de tokens encontrada foi - \"{2}\" " }
    ,{ "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS"       , "{0}) Erro de Contagem de Token do Arquivo: Contagem de token esperada  - {1} para {2} mas a contagem de token encontrada foi - \"{3}\" " }
    ,{ "DISCOVER_DOMAIN_ERROR"       , "{0}) Erro encontrado em: {1}" }

    ,{ "DISCOVER_DOMAIN_MESSAGE"       , "{0}" }
    ,{ "DISCOVER_DOMAIN_UNEXPECTED_ERROR"       , "{0}) Erro inesperado encontrado: {1}" }
    ,{ "DISCOVER_DOMAIN_UNSAVED_TARGETS"       , "Alvo {0}) - {1}({2}) não puderam ser salvos porque {6}" }
    ,{ "DISCOVER_DOMAIN_FILE_NO_ERROR"       , "Nenhum erro encontrado no arquivo de Descoberta de Domínio. O arquivo de Mapeamento do Agente do Host será verificado agora se fornecido ou a Descoberta dos Domínios de WLS fornecidas será iniciada..." }
    ,{ "HOST_AGENT_FILE_NO_ERROR"       , "Nenhum erro encontrado no arquivo de Mapeamento do Agente do Host. A Descoberta de Domínios de WLS fornecida será iniciada..." }
    ,{ "END_LINE_MESSAGE"       , "Encerrar leitura da entrada de Domínio de WLS da linha nº {0}" }
    ,{ "BEGIN_LINE_MASSAGE"       , "ERRO no parse da linha nº {0}"}
    ,{"LINE_ERROR_MESSAGE", "Erro inesperado encontrado {0}): Verifique os valores das opções obrigatórias - <host> <port> <username> <password>"}
    ,{ "SYNTAX_CHECK_MESSAGE"       , "Verificando o arquivo {0} de erros de Sintaxe..."}
    ,{ "DISCOVERY_START_MESSAGE"       , "Com Sucesso: Descoberta "}
    ,{ "DISCOVERY_FAILED_MESSAGE"       , "Falha: Descoberta "}
    ,{"INPUT_PARAMS", "Parâmetros de entrada do Domínio WLS"}
    ,{"ADMIN_HOST", "Host do Servidor de Administração"}
    ,{"ADMIN_PORT", "Porta do Servidor de Administração"}
    ,{"ADMIN_USERNAME", "Nome do usuário no Servidor de Administração"}
    ,{"ADMIN_PASSWORD", "Senha do Servidor de Administração"}
    ,{"EXTERNAL_PARAMS", "Parâmetros Externos"}
    ,{"JMX_PROTOCOL", "Protocolo JMX"}
    ,{"JMX_SERVICE_URL", "URL do Serviço JMX"}
    ,{"UNIQUE_DOMAIN_IDENTIFIER", "Identificador Exclusivo de Domínio"}
    ,{"AGENT_URL", "URL do Agente"}
    ,{"DISCOVER_DOWN_SERVERS", "Descobrir Servidores Desligados"}
    ,{"USE_CRED_STORE", "Usar Armazenamento de Credencial"}
    ,{"CRED_STORE_CREDS_FOUND", "Credenciais encontradas no armazenamento de credenciais"}
    ,{"CRED_STORE_CREDS_NOT_FOUND", "Credenciais não encontradas no armazenamento de credenciais"}
    ,{"TRUSTED_KEYSTORE", "Nome do Arquivo de Armazenamento de Chaves Confiáveis"}
    ,{"JAR_FILES", "Diretório Home do Servidor de Administração"}
    ,{"AGENT_HOST", "Host do Agente"}
    ,{"AGENT_USERNAME", "Nome de Usuário do Host do Agente"}
    ,{"AGENT_PASSWORD", "Senha do Host de Agente"}
    ,{"VERSION", "Versão"}
    ,{"AS_USER", "como o usuário"}
    ,{"ERRORS", "ERRORS:"}
    ,{"NOTE", "NOTE:"}
    ,{"USAGE_ERROR", "Erro de Utilização..."}    
    ,{"DISCOVER_APP_VERSIONS", "Versões do Aplicativo do Discover"}
    ,{"ENABLE_REFRESH_JOB", "Ativar Atualização Automática"}
    ,{"USE_HOST_NAME_IN_SERVICE_URL", "Usar Nome do Host no URL de Serviço"}
    ,{"CREATE_INCIDENT", "Criar Incidente para Falha de Descoberta"}
	  ,{"DISCOVER_DOMAIN_MISSING_TARGET_TYPES_FILE"       , "OBSERVAÇÃO: o arquivo de Tipos de Alvo não foi fornecido. Nenhum Tipo de Alvo será desativado." }
    ,{"DISCOVER_DOMAIN_TARGET_TYPES_FILE_FORMAT_ERROR"       , "Erro no Uso do Formato do Arquivo {0}): o formato <target_type> não foi fornecido no arquivo de Tipos de Alvo." }
  };
  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle copies the pairs into
    // its own map on first use, so edits to the array after that point would not show in lookups.
    // The field is package-private, so other classes in this package read the same array directly.
    // The \n and \t escapes in values such as the domain discovery file format text put line
    // breaks and tabs inside a single value. That value lists 10, 11 and 12 token layouts for
    // WebLogic 9 and later and a 10 token layout for versions 7 and 8.
    return contents;
  }
}
