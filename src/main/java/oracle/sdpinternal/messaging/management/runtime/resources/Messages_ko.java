/*
 * Supplies Korean display text for the messaging management runtime by mapping fixed string keys
 * to translated labels. The keys cover MBean and operation descriptions, item labels of the
 * client-application, driver-instance, message-status and query-parameter types, query field
 * names, query conditions and status or operation values. ResourceBundle.getBundle picks this
 * class for a Korean locale through the _ko suffix on the base bundle name, and falls back to a
 * parent bundle for any key missing here. All text lives in one static array that getContents
 * hands to ListResourceBundle, which turns the pairs into its lookup table the first time a key is
 * requested.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Korean Messages Bundle
 *
 */

public class Messages_ko extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first needs a key and loads every returned row into
     * its lookup map. Each row must be a two-element pair with a String key in the first slot and
     * a non-null value in the second, or loading throws a runtime exception. If two rows share a
     * key, the later row replaces the earlier one. No two keys in this array repeat.
     */
    public Object[][] getContents() {
        // Returns the static table itself, so every lookup through this bundle resolves against
        // the same rows.
        return messages_;
    }

    private static final Object[][] messages_ = {
            // descriptions
            {"oracle.sdp.messaging.ComponentAdministration.description",
            "SDP 메시지 구성 요소의 일반 정보를 제공할 런타임입니다.",},
            {"oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
            "메시지 드라이버 인스턴스 목록",},
            {"oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
            "메시지 드라이버 등록 해제",},
            {"oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
            "메시지 드라이버 인스턴스 이름",},
            {"oracle.sdp.messaging.ComponentAdministration.listClientApplications",
            "메시지 클라이언트 애플리케이션 목록",},
            {"oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
            "메시지 클라이언트 애플리케이션 등록 해제",},
            {"oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
            "메시지 클라이언트 애플리케이션 인스턴스 이름",},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication" +
            ".type",
            "메시지 클라이언트 애플리케이션",},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication" +
            ".clientName",
            "애플리케이션 이름",},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication" +
            ".instanceNames",
            "인스턴스 이름",},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication" +
            ".version",
            "버전",},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication" +
            ".clientType",
            "유형",},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication" +
            ".receivingQueues",
            "수신 대기열",},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication" +
            ".listenerEndpoint",
            "리스너 끝점",},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication" +
            ".accessPoints",
            "등록된 액세스 지점",},
            {"oracle.sdp.messaging.ComponentAdministration.DriverInstance" +
            ".type",
            "메시지 드라이버 인스턴스",},
            {"oracle.sdp.messaging.ComponentAdministration.DriverInstance" +
            ".driverName",
            "드라이버 이름",},

            {"oracle.sdp.messaging.MessageAdministration.description",
            "SDP 메시지에서 메시지를 관리할 런타임 MBean입니다.",},
            {"oracle.sdp.messaging.MessageAdministration.resendMessage",
            "메시지 재전송",},
            {"oracle.sdp.messaging.MessageAdministration" + ".cancelAllLocalResends",
            "이 서버에서 모든 재전송 타이머를 취소합니다.",},

            {"oracle.sdp.messaging.MessageAdministration.messageId",
            "메시지 ID",},
            {"oracle.sdp.messaging.MessageAdministration.recipient",
            "수신자",},
            {"oracle.sdp.messaging.MessageAdministration.recipientId",
            "수신자 ID",},
            {"oracle.sdp.messaging.MessageAdministration.operation",
            "작업",},
            {"oracle.sdp.messaging.MessageAdministration.deleteMessage",
            "메시지 삭제",},
            {"oracle.sdp.messaging.MessageAdministration.deleteMessages",
            "옵션을 사용하여 메시지 삭제",},
            {"oracle.sdp.messaging.MessageAdministration" +
            ".countMessagesForDeletion",
            "옵션을 사용하여 삭제할 메시지 수",},
            {"oracle.sdp.messaging.MessageAdministration.option",
            "삭제 옵션",},
            {"oracle.sdp.messaging.MessageAdministration.optionDetails",
            "선택한 삭제 옵션의 매개변수 값",},
            {"oracle.sdp.messaging.MessageAdministration.queryMessages",
            "질의 메시지",},
            {"oracle.sdp.messaging.MessageAdministration.queryParameters",
            "질의 매개변수",},
            {"oracle.sdp.messaging.MessageAdministration.maxResults",
            "반환된 최대 결과 수입니다. 모든 사용 가능한 결과를 가져오려면 \"0\"을 지정하십시오.",},
            {"oracle.sdp.messaging.MessageAdministration" +
            ".getQueryParameterList",
            "질의 매개변수 정보 가져오기",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.type",
            "메시지 상태",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".messageId",
            "메시지 ID",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".recipient",
            "수신자",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".recipientId",
            "수신자 ID",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".operation",
            "작업",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".operationCode",
            "작업 코드",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".applicationName",
            "애플리케이션 이름",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".applicationInstanceName",
            "애플리케이션 인스턴스 이름",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".overallStatus",
            "전체 상태",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".currentResend",
            "현재 자동 재전송 시퀀스 번호",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".maxResend",
            "최대 자동 재전송",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".delaySecsResend",
            "재전송 지연(초)",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".infoResend",
            "재전송 정보",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".serverInstanceName",
            "서버 인스턴스 이름",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".driverInstanceNames",
            "드라이버 인스턴스 이름",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".senders",
            "발신자",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".addresses",
            "주소",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".statusCodes",
            "상태 코드",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".statusMessages",
            "상태 메시지",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".gatewayMessageIds",
            "게이트웨이 메시지 ID",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".timeStamps",
            "시간 기록",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".infoResendStrScheduled",
            "%s(%s시간 %s분 %s초 후)에 재전송하도록 일정이 잡힘",},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus" +
            ".infoResendStrNotScheduled",
            "재전송 일정이 잡히지 않았습니다.",},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
            "질의 매개변수",},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter" +
            ".queryField",
            "질의 필드",},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter" +
            ".queryCondition",
            "질의 조건",},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter" +
            ".queryValue",
            "질의 값",},

            {"oracle.sdp.messaging.ComponentAdministration" +
            ".QueryParameterType.type",
            "질의 매개변수 유형",},
            {"oracle.sdp.messaging.ComponentAdministration" +
            ".QueryParameterType.fieldName",
            "질의 필드",},
            {"oracle.sdp.messaging.ComponentAdministration" +
            ".QueryParameterType.fieldLabel",
            "질의 필드 레이블",},
            {"oracle.sdp.messaging.ComponentAdministration" +
            ".QueryParameterType.fieldType",
            "질의 필드 유형",},
            {"oracle.sdp.messaging.ComponentAdministration" +
            ".QueryParameterType.conditions",
            "질의 조건",},
            {"oracle.sdp.messaging.ComponentAdministration" +
            ".QueryParameterType.conditionLabels",
            "질의 조건 레이블",},
            {"oracle.sdp.messaging.ComponentAdministration" +
            ".QueryParameterType.values",
            "질의 값",},
            {"oracle.sdp.messaging.ComponentAdministration" +
            ".QueryParameterType.valueLabels",
            "질의 값 레이블",},

            // fields
            {"MESSAGE_ID", "메시지 ID",},
            {"GATEWAY_MESSAGE_ID", "게이트웨이 메시지 ID",},
            {"OPERATION", "작업",},
            {"OVERALL_STATUS", "전체 상태",},
            {"STATUS_CODE", "상태 코드",},
            {"STATUS_MESSAGE", "상태 메시지",},
            {"DELIVERY_TYPE", "전달 유형",},
            {"DRIVER", "드라이버 인스턴스 이름",},
            {"APPLICATION", "애플리케이션 이름",},
            {"APPLICATION_INSTANCE", "애플리케이션 인스턴스 이름",},
            {"SENDER", "발신자",},
            {"RECIPIENT", "수신자",},
            {"TIMESTAMP", "시간 기록",},

            // conditions
            {"EQUALS", "같음",},
            {"CONTAINS", "다음을 포함",},
            {"STARTS_WITH", "다음으로 시작",},
            {"ENDS_WITH", "다음으로 마침",},
            {"BEFORE", "이전",},
            {"AFTER", "이후",},

            // values
            {"SUCCESS", "성공",},
            {"FAILURE", "실패",},
            {"PENDING", "보류 중",},

            {"SEND", "전송",},
            {"RECEIVE", "수신",},
    };
}

/**
 * A lone semicolon after the class body is an empty top-level declaration that Java accepts, and
 * it adds no member or entry to the bundle.
 */
;
