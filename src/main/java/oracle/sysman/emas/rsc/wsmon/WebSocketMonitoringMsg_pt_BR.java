/*
 * Supplies the Brazilian Portuguese labels and empty-state messages for the WebSocket monitoring
 * pages. ResourceBundle lookup finds this class by its _pt_BR suffix, calls getContents, and
 * serves each requested key from the rows returned.
 */
package oracle.sysman.emas.rsc.wsmon;

import java.util.ListResourceBundle;

public class WebSocketMonitoringMsg_pt_BR extends ListResourceBundle {

	/**
	 * Each row is a key and its text, and the 34 keys match those of the zh_CN and zh_TW tables.
	 * Callers must ask for a key exactly as spelled here, RECEIEVED included. TOTAL_NO_ENDPT and
	 * ENDPOINTS both map to the same label.
	 */
	static final Object[][] contents = {
		{"WS_MON_HEADER", "Monitoramento de WebSocket"},
		{"SUMMARY", "Resumo"},
		{"SERVER_NAME", "Nome do Servidor"},
		{"TOTAL_NO_ENDPT", "Pontos Finais"},
		{"STATISTICS", "Estatística de WebSocket"},
		{"SESS_STATISTICS", "Sessão"},
		{"ERR_STATISTICS", "Erro"},
		{"MSG_STATISTICS", "Mensagem"},
		{"TXT_MSG_STATISTICS", "Mensagem de Texto"},
        {"BIN_MSG_STATISTICS", "Mensagem Binária"},
        {"CTRL_MSG_STATISTICS", "Mensagem de Controle"},
        {"ENDPOINTS", "Pontos Finais"},
        {"NAME", "Nome"},
        {"TEST", "Testar"},
        {"TEST_ENDPOINT", "Testar Ponto Final"},
        {"OPEN_SESS", "Sessões Abertas"},
        {"MAX_OPEN_SESS", "Número Máximo de Sessões Abertas"},
        {"THROWABLE_CLASS_NAME", "Nome da Classe da Exceção"},
        {"ERROR_COUNT", "Contagem de Erros"},
        {"SENT", "Enviado"},
        {"RECEIEVED", "Recebido"},
        {"MSG_COUNT", "Contagem de Mensagens"},
        {"MSG_SIZE", "Tamanho da Mensagem"},
        {"CNT_PER_SEC", "Contagem de Mensagens por Segundo"},
        {"MIN", "Mínimo"},
        {"MAX", "Máximo"},
        {"AVG", "Média"},
        {"EMPTY_SESS_STATISTICS", "Não há estatística disponível."},
        {"EMPTY_ERR_STATISTICS", "Não há estatística de erro disponível."},
        {"EMPTY_MSG_STATISTICS", "Não há estatísticas de mensagem disponíveis."},
        {"EMPTY_TXT_MSG_STATISTICS", "Não há estatísticas de mensagens de texto disponíveis."},
        {"EMPTY_BIN_MSG_STATISTICS", "Não há estatísticas de mensagens binárias disponíveis."},
        {"EMPTY_CTRL_MSG_STATISTICS", "Não há estatísticas de mensagens de controle disponíveis."},
		{"ERROR_MESSAGE_1", "Ocorreu uma Exceção ao inicializar os Dados de Monitoramento do WebSocket"}
	};

	@Override
	public Object[][] getContents() {
		// Returns the static array itself, without copying it. ListResourceBundle loads these rows
		// into its own lookup map on the first key request, and a null key or value there would
		// throw NullPointerException.
		return contents;
	}
}
