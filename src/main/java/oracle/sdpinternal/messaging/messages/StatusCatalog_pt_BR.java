/*
 * Supplies Brazilian Portuguese status descriptions for the pt_BR locale as a ListResourceBundle
 * over one static table. For a pt_BR request, ResourceBundle.getBundle tries this class before
 * StatusCatalog_pt, which becomes its parent. Each key found here therefore overrides the European
 * Portuguese text, and only keys absent here fall through to that table and then beyond. The key
 * names are the same status names used by the other catalogs in this package.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * The name must keep the exact _pt_BR suffix, with language and country in that case. getBundle
 * builds candidate class names from the locale and loads them reflectively through the implicit
 * public constructor.
 */
public class StatusCatalog_pt_BR extends ListResourceBundle
{
    /**
     * Returns the static table without copying; ListResourceBundle converts it into its lookup map
     * once, on the first key requested.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * One key and message pair per inner array. Null keys or values make loading fail with
     * NullPointerException, and duplicate keys keep the later entry. Since this table defines
     * every key the pt table does, no lookup for these keys ever falls back to the Portuguese
     * text. Accented characters appear literally, so the source must be compiled with its saved
     * encoding.
     */
    static final Object[][] contents = {
        {"TIMEOUT", "Ocorreu um timeout na entrega ao aguardar uma confirmação de entrega de mensagem bem-sucedida desse destinatário."},
        {"DELIVERY_TO_GATEWAY_SUCCESS", "A entrega da mensagem enviada para o gateway remoto foi bem-sucedida.."},
        {"DELIVERY_TO_CLIENT_PENDING", "A mensagem recebida foi processada pelo mecanismo e está enfileirada para ser selecionada por um aplicativo cliente."},
        {"DELIVERY_TO_DRIVER_PENDING", "A mensagem enviada foi processada pelo mecanismo e está enfileirada para ser selecionada por um driver."},

        {"READ_ACKNOWLEDGEMENT_SUCCESS", "A mensagem enviada de confirmação de leitura foi bem-sucedida."},

        {"OVERALL_SUCCESS", "Esse é um status final que conclui uma entrega bem-sucedida - não serão mais gerados status para essa entrega."},
        {"UNKNOWN_STATUS_TYPE", "Um status desconhecido foi recebido do gateway remoto."},
        {"DELIVERY_TO_GATEWAY_FAILURE", "A entrega da mensagem enviada para o gateway remoto falhou."},
        {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", "A mensagem enviada de cancelamento da confirmação foi bem-sucedida."},
        {"ENGINE_PROCESSING_FAILURE", "Ocorreu uma falha durante o processamento da mensagem no mecanismo."},
        {"ENGINE_BLACKLIST_SUCCESS", "Um destinatário foi detectado em uma lista negra ou não foi encontrado na lista branca."},

        {"READ_ACKNOWLEDGEMENT_FAILURE", "A mensagem enviada de confirmação de leitura falhou."},
        {"REPLACE_ACKNOWLEDGEMENT_FAILURE", "A mensagem enviada de substituição da confirmação falhou. "},
        {"DELIVERY_TO_CLIENT_FAILURE", "A entrega da mensagem recebida para o aplicativo cliente falhou."},
        {"DELIVERY_TO_DRIVER_FAILURE", "A entrega da mensagem enviada para o driver falhou"},
        {"INTERMEDIATE_NOTIFICATION", "A mensagem está sendo processada pelo mecanismo."},
        {"CANCEL_ACKNOWLEDGEMENT_FAILURE", "A mensagem enviada de cancelamento da confirmação falhou."},
        {"OVERALL_PENDING", "A entrega da mensagem está pendente - talvez a mensagem esteja em uma fila ou sendo processada pelo mecanismo."},

        {"UNKNOWN_FAILURE", "Ocorreu um erro desconhecido ao processar mensagem."},
        {"DELIVERY_TO_DEVICE_SUCCESS", "A entrega da mensagem enviada do gateway remoto para o dispositivo do destinatário foi bem-sucedida."},
        {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", "A mensagem enviada de substituição da confirmação foi bem-sucedida."},
        {"DELIVERY_TO_CLIENT_SUCCESS", "A entrega da mensagem recebida para o aplicativo cliente foi bem-sucedida."},
        {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "A mensagem enviada de confirmação de resposta do usuário foi bem-sucedida."},
        {"DELIVERY_TO_DRIVER_SUCCESS", "A entrega da mensagem enviada para o driver foi bem-sucedida."},
        {"OVERALL_FAILURE","Essa é uma falha final - não serão mais gerados status para essa entrega."},

        {"DELIVERY_TO_DEVICE_FAILURE", "A entrega da mensagem enviada do gateway remoto para o dispositivo do destinatário falhou."},
        {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "A mensagem enviada de confirmação de resposta do usuário falhou."},
        {"INVALID_MESSAGE_FAILURE", "Mensagem inválida. Indica uma falha final - não serão mais gerados status para essa entrega."},
        {"INVALID_ADDRESS_FAILURE", "Endereço inválido da mensagem detectada pelo driver."},
        {"DRIVER_PROCESSING_FAILURE", "Ocorreu uma falha durante o processamento da mensagem no driver."},
        {"DELIVERY_TO_GATEWAY_PENDING", "A mensagem foi processada pelo driver e está aguardando que um gateway a selecione."}
        };
}
