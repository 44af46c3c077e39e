/*
 * Supplies the Portuguese texts for the same messaging runtime management resources as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class for the pt language through the
 * _pt suffix on the base name Messages. It then reads the pairs from getContents once per bundle
 * instance into its own lookup map. All state is the single static table, which getContents
 * returns unchanged. The dotted keys label MBean descriptions, operations, parameters and
 * composite-type items. The uppercase keys label query fields, query conditions, and status or
 * operation values.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Has to remain public with its implicit public no-argument constructor, since
 * ResourceBundle.getBundle instantiates bundles by reflection. The class name with its _pt suffix
 * binds it to the Portuguese language, and changing it breaks that lookup. A key that is not
 * listed here falls through to the parent bundle chain built by getBundle. getObject reports
 * MissingResourceException when nothing in that chain has the key.
 */
public class Messages_pt extends ListResourceBundle
{
    /**
     * Invoked lazily by ListResourceBundle on the first getObject or key enumeration to fill its
     * internal map, and not called again for the same instance afterwards.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array directly, without copying it. Because ListResourceBundle keeps
        // its own hash map built from these rows at first use, later changes to the array would
        // not reach a bundle that is already loaded.
        return messages_;
    }

    /**
     * Written as static private final, which means the same as private static final. Each row is a
     * {key, value} pair, and a null key or value makes ListResourceBundle throw
     * NullPointerException when it builds its map. A repeated key would let the later row
     * overwrite the earlier one. Keys are compared exactly, including case, so they must stay
     * identical to the keys callers and the other locale bundles use. The scheduled-resend text
     * takes four %s arguments in order: the time, then hours, minutes and seconds. In maxResults,
     * the \" escapes print the 0 inside quotation marks.
     */
    static private final Object[][] messages_ = {

        { "oracle.sdp.messaging.ComponentAdministration.description",
                "MBean de Runtime para fornecer informações gerais dos componentes do SDP Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
                "Lista de Instâncias do Driver do Serviço de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
                "Anular Registo do Driver do Serviço de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
                "Nome da Instância do Driver do Serviço de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.listClientApplications",
                "Lista de Aplicações do Cliente do Serviço de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
                "Anular Registo da Aplicação do Cliente do Serviço de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
                "Nome da Instância da Aplicação do Cliente do Serviço de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
                "Aplicações do Cliente do Serviço de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
                "Nome da Aplicação" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
                "Nomes das Instâncias" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "Versão" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "Tipo" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
                "Filas de Espera de Receção" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
                "Ponto Final do Listener" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
                "Pontos de Acesso Registados" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
                "Instâncias do Driver do Serviço de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
                "Nome do Driver" },
        { "oracle.sdp.messaging.MessageAdministration.description",
                "MBean de Runtime para gerir Mensagens num SDP Messaging" },
        { "oracle.sdp.messaging.MessageAdministration.resendMessage", "Reenviar Mensagem" },
        { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
                "Cancelar todos os temporizadores de reenvio neste servidor" },
        { "oracle.sdp.messaging.MessageAdministration.messageId", "ID da Mensagem" },
        { "oracle.sdp.messaging.MessageAdministration.recipient", "Destinatário" },
        { "oracle.sdp.messaging.MessageAdministration.recipientId", "ID do Destinatário" },
        { "oracle.sdp.messaging.MessageAdministration.operation", "Operação" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessage", "Apagar Mensagem" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessages",
                "Apagar Mensagens com Opção" },
        { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
                "Contar Mensagens para Apagamento com Opção" },
        { "oracle.sdp.messaging.MessageAdministration.option", "Opção de Apagamento" },
        { "oracle.sdp.messaging.MessageAdministration.optionDetails",
                "Valor do Parâmetro da Opção de Apagamento Selecionada" },
        { "oracle.sdp.messaging.MessageAdministration.queryMessages", "Mensagens da Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.queryParameters",
                "Parâmetros da Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.maxResults",
                "Número máximo de resultados devolvidos. Especifique \"0\" para obter todos os resultados disponíveis." },
        { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
                "Obter Informações dos Parâmetros da Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Estados das Mensagens" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "ID da Mensagem" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Destinatário" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
                "ID do Destinatário" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "Operação" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
                "Código da Operação" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
                "Nome da Aplicação" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
                "Nome da Instância da Aplicação" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
                "Estado Global" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
                "Número sequencial do reenvio automático atual" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
                "Número máximo de reenvios automáticos" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
                "Atraso de reenvio (segundos)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
                "Reenviar informações" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
                "Nome da Instância do Servidor" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
                "Nomes das Instâncias do Driver" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Remetentes" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Endereços" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
                "Códigos de Estado" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
                "Mensagens de Estado" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
                "IDs das Mensagens do Gateway" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
                "Indicações de Data/Hora" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
                "Agendado para reenvio em %s (em %s h %s m %s s)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
                "Nenhum reenvio agendado." },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
                "Parâmetro da Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField",
                "Campo da Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
                "Condição da Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
                "Valor da Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
                "Tipo de Parâmetro da Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
                "Campo da Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
                "Etiqueta do Campo da Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
                "Tipo de Campo da Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
                "Condições da Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
                "Etiquetas das Condições da Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
                "Valores da Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
                "Etiquetas dos Valores da Consulta" },

        { "MESSAGE_ID", "ID da Mensagem" },
        { "GATEWAY_MESSAGE_ID", "ID da Mensagem do Gateway" },
        { "OPERATION", "Operação" },
        { "OVERALL_STATUS", "Estado Global" },
        { "STATUS_CODE", "Código de Estado" },
        { "STATUS_MESSAGE", "Mensagem de Estado" },
        { "DELIVERY_TYPE", "Tipo de Entrega" },
        { "DRIVER", "Nome da Instância do Driver" },
        { "APPLICATION", "Nome da Aplicação" },
        { "APPLICATION_INSTANCE", "Nome da Instância da Aplicação" },
        { "SENDER", "Remetente" },
        { "RECIPIENT", "Destinatário" },
        { "TIMESTAMP", "Indicação de Data/Hora" },
        { "EQUALS", "Igual a" },
        { "CONTAINS", "Contém" },
        { "STARTS_WITH", "Começa por" },
        { "ENDS_WITH", "Termina Em" },
        { "BEFORE", "Antes de" },
        { "AFTER", "Depois de" },
        { "SUCCESS", "Com Êxito" },
        { "FAILURE", "Falha" },
        { "PENDING", "Pendente" },
        { "SEND", "Enviar" },
        { "RECEIVE", "Receber" },
    };

}
