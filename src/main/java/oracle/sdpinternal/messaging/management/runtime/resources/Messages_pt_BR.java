/*
 * Supplies Brazilian Portuguese text for the messaging runtime management beans: descriptions and
 * labels for the component and message administration operations, their parameters and result
 * fields, plus short labels keyed by bare upper-case names. ResourceBundle.getBundle picks this
 * class when the requested locale is pt_BR, by adding the _pt_BR suffix to the base name Messages
 * in this package. All text sits in one static key/value table. ListResourceBundle reads that
 * table through getContents the first time a key is looked up, and then answers every later lookup
 * from its own map.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * The class name is the lookup rule. getBundle turns base name plus locale into this exact class
 * name, so renaming the class or changing its package stops pt_BR lookups from finding it. Such a
 * lookup then falls back to a less specific bundle, if getBundle finds one. A key missing here is
 * searched for in the parent bundle that getBundle links in. If no bundle in that chain has the
 * key, getString throws MissingResourceException.
 */
public class Messages_pt_BR extends ListResourceBundle {

    /**
     * ListResourceBundle requires this override and calls it while building its lookup map. Each
     * row must have exactly two elements: a String key in the first slot and a non-null value in
     * the second. A non-String key fails with a ClassCastException, and a null key or value fails
     * with a NullPointerException when the map is built. Either failure happens at the first
     * lookup, not when the class loads.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static table on every call, not a new array, so a change made through
        // the returned array is shared by everyone who holds it. The superclass reads the table
        // once and copies its pairs into its own map. Later changes to the array therefore do not
        // reach lookups that have already run on this bundle instance.
        return messages_;
    }

    /**
     * Key lookup is an exact, case-sensitive string match, so callers must use each key exactly as
     * written here. The QueryParameterType keys use the ComponentAdministration prefix, while the
     * QueryParameter keys just before them use MessageAdministration. The upper-case keys at the
     * end carry no prefix at all. The infoResendStrScheduled value has four positional %s
     * placeholders in java.util.Formatter style, not MessageFormat {0} indices, so the caller must
     * pass four values in order. For example, "10:00", "1", "2", "3" gives "Programado para
     * reenvio às 10:00 (in 1 h 2 m 3 s)". The maxResults text escapes its quotes so that the shown
     * value contains "0".
     */
    private static final Object[][] messages_ = { 
        { "oracle.sdp.messaging.ComponentAdministration.description", "MBean de Runtime para fornecer informações gerais de componentes de Mensagens SDP" },
        { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances", "Lista de Instâncias do Driver de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance", "Cancelar o Registro do Driver de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName", "Nome da Instância do Driver de Mensagem" },
        { "oracle.sdp.messaging.ComponentAdministration.listClientApplications", "Lista de Aplicativos Clientes de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication", "Cancelar o registro do Aplicativo Cliente de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName", "Nome da Instância do Aplicativo Cliente de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type", "Aplicativos Clientes de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName", "Nome do Aplicativo" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames", "Nomes da Instância" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "Versão" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "Tipo" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues", "Fila de Recepção" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint", "Ponto Final do Listener" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints", "Pontos de Acesso Registrado" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type", "Instâncias do Driver de Mensagens" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName", "Nome do Driver" },
   
        { "oracle.sdp.messaging.MessageAdministration.description", "MBean de Runtime para gerenciar Mensagens em uma Mensagem SDP" },
        { "oracle.sdp.messaging.MessageAdministration.resendMessage", "Reenviar Mensagem" },
        { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends", "Cancelar todos os timers de reenvio deste servidor" },
        { "oracle.sdp.messaging.MessageAdministration.messageId", "ID da Mensagem" },
        { "oracle.sdp.messaging.MessageAdministration.recipient", "Destinatário" },
        { "oracle.sdp.messaging.MessageAdministration.recipientId", "ID do Destinatário" },
        { "oracle.sdp.messaging.MessageAdministration.operation", "Operação" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessage", "Excluir Mensagem" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessages", "Excluir Mensagens com Opção" },
        { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion", "Contar Mensagens a serem Excluídas com Opção" },
        { "oracle.sdp.messaging.MessageAdministration.option", "Opção de Exclusão" },
        { "oracle.sdp.messaging.MessageAdministration.optionDetails", "Valor do Parâmetro da Opção de Exclusão Selecionada" },
        { "oracle.sdp.messaging.MessageAdministration.queryMessages", "Mensagens de Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.queryParameters", "Parâmetros de Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.maxResults", "Número máximo de resultados retornados. Especifique \"0\" para obter todos os resultados disponíveis." },
        { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList", "Obter Informações do Parâmetro de Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Status de Mensagens" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "ID da Mensagem" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Destinatário" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId", "ID do Destinatário" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "Operação" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode", "Código da Operação" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", "Nome do Aplicativo" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", "Nome da Instância do Aplicativo" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "Status Geral" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend", "Número de sequência de reenvio automático" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend", "Máximos de reenvios automáticos" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend", "Atraso para reenvio (segundos)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend", "Reenviar informações" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName", "Nome da Instância do Servidor" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames", "Nomes da Instância de Driver" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Remetentes" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Endereços" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "Códigos do Status" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages", "Mensagens de Status" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds", "IDs da Mensagem do Gateway" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps", "Timestamps" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled", "Programado para reenvio às %s (in %s h %s m %s s)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled", "Nenhum reenvio programado." },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type", "Parâmetro de Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", "Campo de Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", "Condição da Consulta" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue", "Valor de Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type","Tipo de Parâmetro de Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName","Campo de Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel","Label do Campo de Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType","Tipo de Campo de Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions","Condições de Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels","Labels de Condição da Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values","Valores de Consulta" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels","Labels do Valor de Consulta" },
        
        { "MESSAGE_ID", "ID da Mensagem" },
        { "GATEWAY_MESSAGE_ID", "ID da Mensagem do Gateway" },
        { "OPERATION", "Operação" },
        { "OVERALL_STATUS", "Status Geral" },
        { "STATUS_CODE", "Código do Status" },
        { "STATUS_MESSAGE", "Mensagem de Status" },
        { "DELIVERY_TYPE", "Tipo de Entrega" },
        { "DRIVER", "Nome da Instância de Driver" },
        { "APPLICATION", "Nome do Aplicativo" },
        { "APPLICATION_INSTANCE", "Nome da Instância do Aplicativo" },
        { "SENDER", "Remetente" },
        { "RECIPIENT", "Destinatário" },
        { "TIMESTAMP", "Timestamp" },
        { "EQUALS", "Igual a" },
        { "CONTAINS", "Contém" },
        { "STARTS_WITH", "Começa com" },
        { "ENDS_WITH", "Termina Com" },
        { "BEFORE", "Antes" },
        { "AFTER", "Após" },
        { "SUCCESS", "Bem-sucedido" },
        { "FAILURE", "Falhou" },
        { "PENDING", "Pendente" },
        { "SEND", "Enviar" },
        { "RECEIVE", "Receber" }
    };
}
