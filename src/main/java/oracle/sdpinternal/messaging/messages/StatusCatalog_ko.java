/*
 * Supplies Korean descriptions for message delivery status keys by handing
 * java.util.ResourceBundle a table of key/text pairs. A caller asking ResourceBundle.getBundle for
 * the StatusCatalog family with a Korean locale is given this class, and getString with a status
 * key such as "TIMEOUT" returns the matching sentence. Each value describes where a message stands
 * as it passes between engine, driver, remote gateway, device and client application.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus "_ko" so that the standard bundle lookup chooses it
 * for Korean locales; renaming it breaks that selection silently.
 */
public class StatusCatalog_ko extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once, on the first key lookup, and copies the rows into its
     * own map; later lookups never read the array again.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table itself, so no per-call allocation takes place.
        return contents;
    }

    /**
     * Each row is {key, text}, and a null in either slot makes the first lookup throw
     * NullPointerException. Keys are case-sensitive and must match those used by callers; if a key
     * is absent, lookup moves to a parent bundle if there is one, otherwise it throws
     * MissingResourceException.
     */
    static final Object[][] contents = {
 
            {"TIMEOUT", 
"이 수신자로부터 메시지 전달 확인을 받기 위해 기다리는 중 전달 시간 초과가 발생했습니다."}, 

            {"DELIVERY_TO_GATEWAY_SUCCESS", 
"원격 게이트웨이로의 아웃바운드 메시지 전달을 성공했습니다."}, 

            {"DELIVERY_TO_CLIENT_PENDING", 
"인바운드 메시지가 엔진에서 처리되어 클라이언트 애플리케이션에서 선택할 수 있도록 대기열로 보내졌습니다."}, 

            {"DELIVERY_TO_DRIVER_PENDING", 
"아웃바운드 메시지가 엔진에서 처리되어 드라이버에서 선택할 수 있도록 대기열로 보내졌습니다."}, 

            {"READ_ACKNOWLEDGEMENT_SUCCESS", 
"아웃바운드 메시지의 읽기 확인을 성공했습니다."}, 

            {"OVERALL_SUCCESS", 
"이것이 전달 성공을 결정짓는 마지막 상태입니다. 더 이상 이 전달에 대해 상태가 생성되지 않습니다."}, 

            {"UNKNOWN_STATUS_TYPE", 
"원격 게이트웨이에서 알 수 없는 상태를 수신했습니다."}, 

            {"DELIVERY_TO_GATEWAY_FAILURE", 
"원격 게이트웨이로의 아웃바운드 메시지 전달을 실패했습니다."}, 

            {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", 
"아웃바운드 메시지의 취소 확인을 성공했습니다."}, 

            {"ENGINE_PROCESSING_FAILURE", 
"엔진에서 메시지를 처리하는 중 오류가 발생했습니다."}, 

            {"ENGINE_BLACKLIST_SUCCESS", 
"수신자가 차단 목록에 등재되었거나 허용 목록에서 찾을 수 없습니다."}, 

            {"READ_ACKNOWLEDGEMENT_FAILURE", 
"아웃바운드 메시지의 읽기 확인을 실패했습니다."}, 

            {"REPLACE_ACKNOWLEDGEMENT_FAILURE", 
"아웃바운드 메시지의 바꾸기 확인을 실패했습니다. "}, 

            {"DELIVERY_TO_CLIENT_FAILURE", 
"클라이언트 애플리케이션으로의 인바운드 메시지 전달을 실패했습니다."}, 

            {"DELIVERY_TO_DRIVER_FAILURE", 
"드라이버로의 아웃바운드 메시지 전달을 실패했습니다."}, 

            {"INTERMEDIATE_NOTIFICATION", 
"메시지가 엔진에서 처리되고 있습니다."}, 

            {"CANCEL_ACKNOWLEDGEMENT_FAILURE", 
"아웃바운드 메시지의 취소 확인을 실패했습니다."}, 

            {"OVERALL_PENDING", 
"메시지 전달이 보류 중 상태입니다. 메시지가 대기열에 있거나 엔진에서 처리되고 있을 수 있습니다."}, 

            {"UNKNOWN_FAILURE", 
"메시지 처리 중 알 수 없는 오류가 발생했습니다."}, 

            {"DELIVERY_TO_DEVICE_SUCCESS", 
"원격 게이트웨이에서 수신자 장치로의 아웃바운드 메시지 전달을 성공했습니다."}, 

            {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", 
"아웃바운드 메시지의 바꾸기 확인을 성공했습니다."}, 

            {"DELIVERY_TO_CLIENT_SUCCESS", 
"클라이언트 애플리케이션으로의 인바운드 메시지 전달을 성공했습니다."}, 

            {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", 
"아웃바운드 메시지의 사용자 회신 확인을 성공했습니다."}, 

            {"DELIVERY_TO_DRIVER_SUCCESS", 
"드라이버로의 아웃바운드 메시지 전달을 성공했습니다."}, 

            {"OVERALL_FAILURE", 
"이것이 마지막 실패입니다. 더 이상 이 전달에 대해 상태가 생성되지 않습니다."}, 

            {"DELIVERY_TO_DEVICE_FAILURE", 
"원격 게이트웨이에서 수신자 장치로의 아웃바운드 메시지 전달을 실패했습니다."}, 

            {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", 
"아웃바운드 메시지의 사용자 회신 확인을 실패했습니다."}, 

            {"INVALID_MESSAGE_FAILURE", 
"부적합한 메시지입니다. 최종 실패를 나타냅니다. 더 이상 이 전달에 대해 상태가 생성되지 않습니다."}, 

            {"INVALID_ADDRESS_FAILURE", 
"드라이버에서 메시지에 부적합한 주소가 감지되었습니다."}, 

            {"DRIVER_PROCESSING_FAILURE", 
"드라이버에서 메시지를 처리하는 중 오류가 발생했습니다."}, 

            {"DELIVERY_TO_GATEWAY_PENDING", 
"메시지가 드라이버에서 처리되었으며 게이트웨이가 메시지를 선택할 때까지 대기 중입니다."},

    };

};
