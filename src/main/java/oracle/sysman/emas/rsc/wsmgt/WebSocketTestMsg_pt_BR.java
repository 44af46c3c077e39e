/*
 * Supplies Brazilian Portuguese display text for the same WebSocket test page as a locale-specific
 * resource bundle. ResourceBundle.getBundle resolves this class when the requested locale is
 * pt_BR. The keys match those of the Korean bundle, so a caller's getString keys work unchanged
 * across locales. Values with {0} or {1}, such as the pattern-mismatch message, expect the
 * received response and the pattern as arguments. A plain getString returns them with the braces
 * still in place.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work. It maps each key to its value, and hands any key
 * missing here to the parent bundle that getBundle attaches. For pt_BR, that search runs through
 * pt and then the base bundle.
 */
public class WebSocketTestMsg_pt_BR extends ListResourceBundle{
  /**
   * Pairs are key then value, both non-null, or map building fails with NullPointerException.
   * Order does not affect lookup, except that a repeated key keeps the value of its last
   * occurrence. The ERROR value ends in a colon, so it reads as a prefix for a message shown after
   * it. The {0} in INVALID_ERROR_FIELD_VALUE is meant for the field name when a non-integer is
   * entered.
   */
  static final Object[][] contents =
  {
    {
      "WEBSOCKET_TESTPAGE_INSTR_TEXT",
      "Use esta página para verificar os pontos finais de URI referentes a um aplicativo WebSocket. Especifique as informações necessárias, incluindo a porta e o host do ponto final WebSocket, o caminho do URI e o protocolo WebSocket a ser usado. Em seguida, clique em Executar Teste."
    },
    {
      "CANCEL",
      "Redefinir"
    },
    {
      "INVOKE_TEST",
      "Executar Teste"
    },
    {
      "GENERAL",
      "Informações Gerais"
    },
    {
      "HOST",
      "Host"
    },
    {
      "PORT",
      "Porta"
    },
    {
      "HOST",
      "Host"
    },
    {
      "PROTOCOL",
      "Protocolo"
    },
    {
      "PATH",
      "Caminho"
    },
    {
      "PROXY_HOST",
      "Host Proxy"
    },
    {
      "PROXY_PORT",
      "Porta Proxy"
    },
    {
      "PROXY_USER",
      "Usuário Proxy"
    },
    {
      "PROXY_PWD",
      "Senha do Proxy"
    },
    {
      "PROXY_INFORMATION",
      "Informações sobre Proxy"
    },
    {
      "PROXY_INFORMATION_INST_TEXT",
      "Se o ponto final WebSocket for acessado por um firewall, especifique as seguintes definições de servidor proxy:"
    },
    {
      "WEBSOCKET_REQUEST",
      "Solicitação WebSocket"
    },
    {
      "QUERY_PARAMS",
      "Parâmetros de Consulta"
    },
    {
      "WEBSOCKET_RESPONSE",
      "Resposta WebSocket"
    },
    {
      "RESPONSE_PATTERN",
      "Padrão de Resposta"
    },
    {
      "TIMEOUT",
      "Timeout (milissegundos)"
    },
    {
      "CONNECTION",
      "Conexão"
    },
    {
      "REQUEST",
      "Solicitação"
    },
    {
      "RESPONSE",
      "Resposta"
    },
    {
      "PAYLOAD",
      "Payload"
    },
    {
      "REQUEST_TYPE",
      "Tipo de Solicitação"
    },
    {
      "LOAD_INPUT",
      "Entrada de Carga"
    },
    {
      "RESPONSE_PATTERN",
      "Padrão de Resposta"
    },
    {
      "WS",
      "WS"
    },
    {
      "WSS",
      "WSS"
    },
    {
      "TEXT",
      "Texto"
    },
    {
      "PING",
      "Ping"
    },
    {
      "HOST_SHORT_DESC",
      "Host: o host do ponto final WebSocket (a localização do componente WebSocket do servidor)."
    },
    {
      "PORT_SHORT_DESC",
      "Porta: a porta do listener deste servidor WebSocket (normalmente, a porta 80 HTTP)."
    },
    {
      "PROTOCOL_SHORT_DESC",
      "Protocolo: o prefixo WS identifica a conexão WebSocket. O prefixo WSS identifica uma conexão WebSocket Segura."
    },
    {
      "PATH_SHORT_DESC",
      "Caminho: o caminho do URI relativo."
    },
    {
      "PROXY_HOST_SHORT_DESC",
      "Host Proxy: o nome do host do servidor proxy."
    },
    {
      "PROXY_PORT_SHORT_DESC",
      "Porta Proxy: a porta do servidor proxy para comunicação com o ponto final WebSocket."
    },
    {
      "PROXY_USER_SHORT_DESC",
      " O nome de usuário (totalmente qualificado) a ser usado para autenticação do servidor proxy."
    },
    {
      "PROXY_PWD_SHORT_DESC",
      "A senha que acompanha, para ser usada na autenticação do servidor proxy."
    },
    {
      "REQ_TYPE_SHORT_DESC",
      "Tipo de Solicitação: o tipo dos dados a serem transferidos."
    },
    {
      "NAME",
      "Nome"
    },
    {
      "VALUE",
      "Valor"
    },
    {
      "TABLE_SUMM",
      "Resumo dos Parâmetros de Consulta"
    },
    {
      "PING_MESSAGE",
      "fazer ping da mensagem do cliente"
    },
    {
      "TEST_PASS",
      "Teste executado com sucesso"
    },
    {
      "TEST_FAIL",
      "Teste Reprovado"
    },
    {
      "RES_MSG",
      "Resposta Recebida"
    },
    {
      "LOAD_PAYLOAD_FAILED_SHORT",
      "Falha na tentativa de carregar o payload de XML do arquivo {0}"
    },
    {
      "LOAD_PAYLOAD_FAILED_LONG",
      "O erro a seguir ocorreu durante tentativa de carregar o payload de XML do arquivo"
    },
    {
      "LOAD_PAYLOAD_FAILED_TITLE",
      "Falha na Carga"
    },
    {
      "PING_MSG_REQ",
      "O Comando Ping será executado"
    },
    {
      "TEST_TEXT_PASS",
      "Resposta Recebida {0}"
    },
    {
      "WEB_SOCKET",
      "Testar WebSocket"
    },
    {
      "TEST_FAIL_MISMATCH_PATTERN",
      "A Resposta Recebida {0} não corresponde ao padrão de resposta {1}."
    },
    {
      "UNSUPPORTED_FILE_TYPE",
      "Tipo de arquivo não Suportado {0}."
    },
    {
      "UNSUPPORTED_FILE_TYPE_MSG",
      "Faça upload de tipos de arquivo de texto ou xml."
    },
    {
      "ATTACHMENT_FILESIZE_ERROR",
      "O tamanho do arquivo selecionado é maior que 2 MB. O tamanho do arquivo deve ser menor que 2 MB."
    },
    {
      "ATTACHMENT_FILESIZE_ERROR_MSG",
      "Selecionar arquivo com o tamanho apropriado."
    },
    {
      "TEST_CONN_FAIL_MSG",
      "Conexão Falhou. O Provável Motivo é uma Porta ou um Host Inválido."
    },
    { "TEST_CONNECTION", "Conexão" },
    { "HANDSHAKE", "Handshake" },
    { "ERROR", "Erro :"},
    {"CONN_TIMEOUT", "Time-out para Conexão"},
    {"INVALID_ERROR_FIELD_VALUE", "Entrada inválida para o campo {0}. Informe somente números inteiros."},
    {"TEST_HANDSHAKE_FAIL_MSG", "Handshake Falhou. O Provável Motivo pode ser um problema de configuração ou de implantação. Verifique os detalhes fornecidos para Host, Porta e Caminho."}
  };

  /**
   * The bundle calls this the first time any key is requested and copies the pairs into an
   * internal map. Every later getString or getKeys call reads that map, not the array.
   */
  public Object[][] getContents()
  {
    // Returning the static field means every instance of this class shares one array. Changing an
    // element before the first lookup would change what that bundle reports.
    return contents;
  }
}
