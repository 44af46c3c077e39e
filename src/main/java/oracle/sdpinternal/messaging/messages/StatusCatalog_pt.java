/*
 * Supplies Portuguese status descriptions for the "pt" locale suffix of the StatusCatalog base
 * name, as a ListResourceBundle over one static table. ResourceBundle.getBundle loads this class
 * for Portuguese locales that have no more specific bundle. It is also the next candidate in the
 * chain after StatusCatalog_pt_BR, so a key missing from the Brazilian table would be served from
 * here. Callers read the texts through getString with the status key names listed in the table.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * Located and instantiated by name through ResourceBundle.getBundle, so the public class, its
 * implicit public constructor and the exact name are required for the "pt" locale to resolve.
 */
public class StatusCatalog_pt extends ListResourceBundle
{
    /**
     * Hands the static array over directly; the base class turns it into a map on first use and
     * then answers every lookup from that map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
        {"TIMEOUT", "Ocorrência de tempo de espera de entrega esgotado ao aguardar a confirmação de entrega da mensagem com êxito deste destinatário."},
        {"DELIVERY_TO_GATEWAY_SUCCESS", "A entrega da mensagem de saída ao gateway remoto foi concluída com êxito."},
        {"DELIVERY_TO_CLIENT_PENDING", "A mensagem de entrada foi processada pelo mecanismo e colocada em fila de espera para ser recebida pela aplicação do cliente."},
        {"DELIVERY_TO_DRIVER_PENDING", "A mensagem de saída foi processada pelo mecanismo e colocada em fila de espera para ser recebida por um driver."},

        {"READ_ACKNOWLEDGEMENT_SUCCESS", "A confirmação de leitura da mensagem de saída foi efetuada com êxito."},

        {"OVERALL_SUCCESS", "Estado final que conclui a entrega com êxito: não serão gerados mais estados para esta entrega."},
        {"UNKNOWN_STATUS_TYPE", "Foi recebido um estado desconhecido a partir do gateway remoto."},
        {"DELIVERY_TO_GATEWAY_FAILURE", "Falha na entrega da mensagem de saída ao gateway remoto."},
        {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", "A confirmação de cancelamento da mensagem de saída foi efetuada com êxito."},
        {"ENGINE_PROCESSING_FAILURE", "Ocorrência de falha durante o processamento da mensagem no mecanismo."},
        {"ENGINE_BLACKLIST_SUCCESS", "O destinatário foi detetado numa lista negra ou não foi encontrado na lista branca."},

        {"READ_ACKNOWLEDGEMENT_FAILURE", "Falha na confirmação de leitura da mensagem de saída."},
        {"REPLACE_ACKNOWLEDGEMENT_FAILURE", "Falha na confirmação de substituição da mensagem de saída."},
        {"DELIVERY_TO_CLIENT_FAILURE", "Falha na entrega da mensagem de entrada à aplicação do cliente."},
        {"DELIVERY_TO_DRIVER_FAILURE", "Falha na entrega da mensagem de saída ao driver."},
        {"INTERMEDIATE_NOTIFICATION", "A mensagem está a ser processada pelo mecanismo."},
        {"CANCEL_ACKNOWLEDGEMENT_FAILURE", "Falha na confirmação de cancelamento da mensagem de saída."},
        {"OVERALL_PENDING", "A entrega da mensagem está num estado pendente: é possível que a mensagem esteja numa fila de espera ou a ser processada pelo mecanismo."},

        {"UNKNOWN_FAILURE", "Ocorrência de erro desconhecido durante o processamento da mensagem."},
        {"DELIVERY_TO_DEVICE_SUCCESS", "A entrega da mensagem de saída do gateway remoto ao dispositivo do destinatário foi concluída com êxito."},
        {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", "A confirmação de substituição da mensagem de saída foi efetuada com êxito."},
        {"DELIVERY_TO_CLIENT_SUCCESS", "A entrega da mensagem de entrada à aplicação do cliente foi concluída com êxito."},
        {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "A confirmação de resposta do utilizador da mensagem de saída foi efetuada com êxito."},
        {"DELIVERY_TO_DRIVER_SUCCESS", "A entrega da mensagem de saída ao driver foi concluída com êxito."},
        {"OVERALL_FAILURE","Falha final: não serão gerados mais estados para esta entrega."},
        {"DELIVERY_TO_DEVICE_FAILURE", "Falha na entrega da mensagem de saída do gateway remoto ao dispositivo do destinatário."},
        {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "Falha na confirmação de resposta do utilizador da mensagem de saída."},
        {"INVALID_MESSAGE_FAILURE", "Mensagem inválida. Indica uma falha final: não serão gerados mais estados para esta entrega."},
        {"INVALID_ADDRESS_FAILURE", "O driver detetou um endereço inválido para a mensagem."},
        {"DRIVER_PROCESSING_FAILURE", "Ocorrência de falha durante o processamento da mensagem no driver."},
        {"DELIVERY_TO_GATEWAY_PENDING", "A mensagem foi processada pelo driver e está a aguardar para ser recebida por um gateway."}
        };
}
