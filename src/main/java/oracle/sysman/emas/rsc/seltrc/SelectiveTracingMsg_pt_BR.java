/*
 * Supplies Brazilian Portuguese display text for the selective tracing pages as a
 * ListResourceBundle, so ResourceBundle.getBundle can choose this class when the base name
 * SelectiveTracingMsg is requested for the pt_BR locale. The only data is a static two-column
 * table of key and translated text, which getContents hands to the library. The library turns that
 * table into its own lookup map and answers getString calls from it. Keys that are not found here
 * are passed on to whatever parent bundle ResourceBundle has linked in for the broader locale.
 * Only the right-hand column is translated text; the keys must stay identical across locales.
 */
package oracle.sysman.emas.rsc.seltrc;

import java.util.ListResourceBundle;

/**
 * Message bundle file for Selective Tracing (pt_BR locale).
 */

public class SelectiveTracingMsg_pt_BR extends ListResourceBundle
{
  
    /**
     * Each row is a key paired with its text, and keys are matched exactly and are case-sensitive,
     * so a typo here makes that key fall through to a parent bundle. A null key or value makes the
     * library's table loading throw NullPointerException. If a key appears twice, the later row
     * replaces the earlier one in the lookup map. Texts such as "O rastreamento {0} foi iniciado
     * com sucesso" use java.text.MessageFormat placeholder syntax: formatting it with the argument
     * "abc" gives "O rastreamento abc foi iniciado com sucesso". A literal single quote in such a
     * text would have to be written as two quotes.
     */
    static final Object[][] contents = new Object[][] {

        {"SELECTIVE_TRACING", "Rastreamento Seletivo"},
        {"OPTION_NAME", "Nome da Opção"},
        {"OPTION_VALUE", "Valor da Opção"},
        {"LEVEL", "Nível"},
        {"DESCRIPTION", "Descrição"},
        {"DURATION", "Duração (minutos)"},
        {"START_TIME", "Horário de Início"},
        {"STOP_TIME", "Horário de Interrupção"},
        {"EXPIRATION_TIME", "Horário de Expiração"},
        {"APPLICATION_NAME", "Nome do Aplicativo"},
        {"APPLICATION_STRIPE", "Divisão do Aplicativo"},
        {"CLIENT_ADDRESS", "Endereço do Cliente"},
        {"CLIENT_HOST", "Host do Cliente"},
        {"USER_NAME", "Nome do Usuário"},
        {"WEBSERVICE_NAME", "Nome do Web Service"},
        {"WEBSERVICE_PORT", "Porta do Web Service"},
        {"COMPOSITE_NAME", "Nome do Composto"},
        {"SELECT_APP", "Selecionar Aplicativo"},
        {"COMPOSITE_SERVICE", "Nome do Serviço Composto"},
        {"COMPOSITE_REFERENCE", "Nome de Referência do Composto"},
        {"ADD_OPTION", "Opção Adicional"},
        {"ADD_FIELDS", "Adicionar Campos"},
        {"SELECTIVE_TRACING_HEADER", "Use esta página para configurar as definições de rastreamento seletivo."},
        {"SELECTIVE_TRACING_INFO", "O recurso de Rastreamento Seletivo deve ser usado somente para fins de diagnóstico crítico. Este recurso adiciona mais mensagens de log de diagnóstico e pode ter um impacto no desempenho. Ative o Rastreamento Seletivo só para as opções de rastreamento necessárias."},
        {"TRACING_OPTIONS", "Opções de Rastreamento"},
        {"START_TRACING", "Iniciar Rastreamento"},
        {"TRACING_OPTIONS_INFO", "Use esta página para configurar as opções de rastreamento seletivo. As definições de configuração feitas nesta página serão aplicadas a todos os servidores do Weblogic do domínio do Weblogic."},
        {"DURATION_HELP", "Duração em minutos para a qual o rastreamento seletivo ficará ativo"},
        {"TRACE_ID", "ID do Rastreamento"},
        {"UNIQUE_TRACE_ID", "Gerar Um Novo ID de Rastreamento Exclusivo"},
        {"CUSTOM_TRACE_ID", "ID de Rastreamento Personalizado"},
        {"USE_CUSTOM_TRACE_ID", "Use um ID de Rastreamento Personalizado"},
        {"CUSTOM_TRACE_ID_HELP", "O ID Rastreamento Personalizado não será verificado para exclusividade"},
        {"SELECTIVE_TRACING_SUCCESS", "O rastreamento {0} foi iniciado com sucesso"},
        {"SELECTIVE_TRACING_FAILURE", "Não é possível iniciar o rastreamento especificado - {0}"},
        {"NO_TRACE_OPTION", "Nenhuma opção fornecida"},
        {"APPLICATION_NAME_FAILURE", "Não é possível localizar o destino - {0}"},
        {"SELECT_OPTION", "Selecione uma opção"},
        {"CUSTOM_OPTION", "Insira uma opção"},
        {"ADD", "Adicionar"},
        {"CANCEL", "Cancelar"},
        {"DELETE_A_FIELD", "Remover este campo"},
        {"NO_FIELD_SELECTED", "Nenhum campo selecionado. Selecione um ou mais campos antes de clicar no botão Adicionar."},
        {"NO_CUSTOM_TRACE_ID", "Nenhum ID de Rastreamento Personalizado foi especificado"},
        {"LOGGERS", "Loggers"},
        {"ENABLE_LOGGERS", "Aplicar"},
        {"LOGGERS_HELP", "Escolha os loggers para os quais o rastreamento seletivo deve ser ativado. Isso afeta só o rastreamento seletivo, não o log regular. A ativação e desativação do rastreamento seletivo dos loggers são aplicadas a todas as sessões de rastreamento ativas."},
        {"LOGGERS_FAILURE", "Não é possível recuperar os loggers - {0}"},
        {"NO_LOGGERS", "Nenhum Loggers"},
        {"LOGGER_NAME", "Nome do Logger"},
        {"LOGGER_STATUS", "Status Atual (Ativado em Muitos Servidores)"},
        {"LOGGER_STATUS_ALL", "Tudo"},
        {"LOGGER_STATUS_NONE", "Nenhum"},
        {"LOGGER_STATUS_SOME", "Algum"},
        {"LOGGER_ENABLE_ALL_SERVERS", "Ativar Tudo?"},
        {"LOGGER_ENABLE_ALL_INFO", "Isso ativará todos os loggers em todos os servidores."},
        {"LOGGER_ENABLE_INFO", "Isso ativará o logger atual em todos os servidores."},
        {"LOGGER_ENABLE_SUCCESS", "Rastreamento seletivo configurado nos loggers selecionados"},
        {"LOGGER_ENABLE_FAILURE", "Não é possível configurar o rastreamento seletivo nos loggers selecionados - {0}"},
        {"ACTIVE_TRACES", "Rastreamento Ativos"},
        {"ACTIVE_TRACES_DISABLE", "Desativar"},
        {"ACTIVE_TRACES_DISABLE_CI", "Desativar e Criar Incidente"},
        {"ACTIVE_TRACES_TAB", "Histórico de Rastreamento e Rastreamentos Ativos"},
        {"ACTIVE_TRACES_HEADER", "Use esta página para ver os rastreamentos ativos e os rastreamentos desativados (histórico de rastreamento)."},
        {"ACTIVE_TRACES_INFO", "A tabela abaixo mostra uma lista de todos os rastreamentos ativos. Um rastreamento ativo pode ser desativado. Um rastreamento desativado será mostrado na tabela Histórico de Rastreamento abaixo."},
        {"ACTIVE_TRACES_SELECT", "Selecionar"},
        {"NO_ACTIVE_TRACES", "Nenhum rastreamento ativo"},
        {"ACTIVE_TRACES_FAILURE", "Não é possível recuperar os rastreamentos ativos - {0}"},
        {"DISABLE_TRACE_SUCCESS", "O seguinte rastreamento foi desativado com êxito - {0}"},
        {"DISABLE_TRACE_CI_SUCCESS", "O seguinte rastreamento foi desativado com êxito - {0} e criado um incidente com a chave do problema - {1} em todos os servidores. Você pode exibir esses incidentes fazendo log-in no Controle do EM Cloud."},
        {"DISABLE_TRACE_FAILURE", "Não é possível desativar os seguintes rastreamentos - {0}"},
        {"DISABLE_TRACE_CI_FAILURE", "Não é possível desativar e criar incidentes para os seguintes rastreamentos - {0}"},
        {"DISABLE_TRACE_CONFIRMATION", "Tem certeza de que deseja desativar o rastreamento selecionado?"},
        {"DISABLE_TRACES_CONFIRMATION", "Tem certeza de que deseja desativar os rastreamentos selecionados?"},
        {"DISABLE_TRACE_CI_CONFIRMATION", "Tem certeza de que deseja desativar e criar incidente para o rastreamento selecionado?"},
        {"DISABLE_TRACES_CI_CONFIRMATION", "Tem certeza de que deseja desativar e criar incidentes para os rastreamentos selecionados?"},
        {"DISABLE_TRACE_NO_TRACE", "Nenhum rastreamento selecionado"},
        {"TRACING_HISTORY", "Histórico de Rastreamento"},
        {"TRACING_HISTORY_INFO", "A tabela abaixo mostra uma lista de todos os rastreamentos desativados."},
        {"NO_TRACING_HISTORY", "Não há histórico de rastreamento"},
        {"TRACING_HISTORY_FAILURE", "Não é possível recuperar o histórico de rastreamento - {0}"},
        {"TRACING_HISTORY_DELETE", "Limpar Histórico"},
        {"TRACING_HISTORY_DELETE_CONFIRMATION", "Tem certeza de que deseja remover todo o histórico de rastreamento?"},
        {"TRACING_HISTORY_DELETE_SUCCESS", "Histórico de rastreamento removido com sucesso"},
        {"TRACING_HISTORY_DELETE_FAILURE", "Não é possível remover o histórico de rastreamento - {0}"},
        {"TRACING_PROVIDER_FAILURE", "Não é possível recuperar provedores de rastreamento - {0}"},
        {"TRACING_PROVIDER_UNSUPPORTED", "Os provedores de rastreamento são suportados apenas no Weblogic versões 10.3.6.0 e mais recente."},
        {"TRACING_PROVIDER_ENABLE", "Ativar"},
        {"TRACING_PROVIDER_OPTIONS", "Opções"},
        {"TRACING_PROVIDER_INFO", ". A saída desse provedor de rastreamento não será mostrada no visualizador de log."},
        {"TRACING_NOT_APPLICABLE", "O rastreamento seletivo só é suportado para um Domínio do WebLogic que seja ativado por JRF e da versão 10.3.5.0 e mais recentes."}
        
    };
    
    /**
     * Returns the shared static table itself, not a copy, so every instance of this bundle reads
     * the same rows. ListResourceBundle calls this method lazily, at the first key lookup, and
     * builds its lookup map from the table that is returned. Because of that, any change to a row
     * made after the first lookup does not affect the answers that the library gives. Rows for new
     * keys must be added to the contents array above. Adding or removing entries needs no change
     * to this method.
     */
    protected Object[][] getContents() {
        return contents;
    }  
}
