/*
 * Supplies the Russian display text for the runtime management MBeans of the messaging component,
 * as a ListResourceBundle whose single table maps string keys to localized strings.
 * ResourceBundle.getBundle picks this class by its _ru suffix when a Russian locale is asked for.
 * The superclass then calls getContents once to build its lookup, and every later getString or
 * getObject call reads from that lookup. Keys fall into three groups: fully qualified keys for
 * MBean, operation, parameter and composite-item descriptions; bare upper-case names of query
 * fields; and bare upper-case names of query conditions, statuses and operations.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Lookup is by the exact key string, so a caller must use each prefix exactly as written here,
 * including the QueryParameterType keys that sit under the ComponentAdministration prefix. A key
 * absent from this table is searched in whatever parent bundle ResourceBundle.getBundle links in,
 * and getString throws MissingResourceException when no bundle in the chain has it. Subclassing
 * ListResourceBundle means this class only supplies data, while caching, key enumeration and
 * locale fallback all come from the superclass.
 */
public class Messages_ru extends ListResourceBundle 
{
    /**
     * ListResourceBundle calls this only when it first needs a key, not on every lookup, and
     * copies the rows into its own lookup map at that point. Each row must therefore be a
     * two-element array with a non-null String key first and a non-null value second. If two rows
     * share a key, the row that comes later is the one that ends up in the map. The same static
     * array is returned on every call rather than a new one being built.
     */
    public Object[][] getContents()
    {
        // Because the field is static and final, all instances and all calls share one table. It
        // is fully initialized during class initialization, before any instance can exist to call
        // this method, so the superclass never sees a partly built array.
        return messages_;
    }

    /**
     * Each row is a { key, Russian text } pair. The infoResendStrScheduled text holds four %s
     * markers in the style of String.format, so a caller formatting it must pass at least four
     * arguments, and passing fewer raises MissingFormatArgumentException. The maxResults text
     * tells the user that 0 returns all results, and its quotes are escaped inside the literal.
     * The bare upper-case keys such as MESSAGE_ID, EQUALS and SUCCESS carry no prefix, so they
     * share one namespace, and a repeat of any of them would keep only the later row.
     */
    private static final Object[][] messages_ = { 
        { "oracle.sdp.messaging.ComponentAdministration.description",
        "MBean времени выполнения, обеспечивающий общую информацию компонентов обмена сообщениями SDP" },
        { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
        "Список экземпляров драйвера обмена сообщениями" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
        "Отменить регистрацию драйвера обмена сообщениями" },
        { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
        "Имя экземпляра драйвера обмена сообщениями" },
        { "oracle.sdp.messaging.ComponentAdministration.listClientApplications",
        "Список клиентских приложений обмена сообщениями" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
        "Отменить регистрацию клиентского приложения обмена сообщениями" },
        { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
        "Имя экземпляра клиентского приложения обмена сообщениями" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
        "Клиентские приложения обмена сообщениями" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
        "Имя приложения" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
        "Имена экземпляров" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version",
        "Версия" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", 
        "Тип" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
        "Очереди получения" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
        "Конечная точка прослушивателя" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
        "Зарегистрированные точки доступа" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
        "Экземпляры драйвера обмена сообщениями" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
        "Имя драйвера" },
        
        { "oracle.sdp.messaging.MessageAdministration.description",
        "MBean времени выполнения, служащий для управления сообщениями службы обмена сообщениями SDP" },
        { "oracle.sdp.messaging.MessageAdministration.resendMessage",
        "Повторно передать сообщение" },
        { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
        "Отменить все таймеры повторной отправки на данном сервере" },
        { "oracle.sdp.messaging.MessageAdministration.messageId",
        "Идентификатор сообщения" },
        { "oracle.sdp.messaging.MessageAdministration.recipient",
        "Получатель" },
        { "oracle.sdp.messaging.MessageAdministration.recipientId",
        "Идентификатор получателя" },
        { "oracle.sdp.messaging.MessageAdministration.operation",
        "Операция" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessage",
        "Удалить сообщение" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessages",
        "Удалить сообщения с помощью параметра" },
        { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
        "Определить число сообщений для удаления с помощью параметра" },
        { "oracle.sdp.messaging.MessageAdministration.option",
        "Параметр удаления" },
        { "oracle.sdp.messaging.MessageAdministration.optionDetails",
        "Значение выбранного параметра удаления" },
        { "oracle.sdp.messaging.MessageAdministration.queryMessages",
        "Сообщения с запросами" },
        { "oracle.sdp.messaging.MessageAdministration.queryParameters",
        "Параметры запроса" },
        { "oracle.sdp.messaging.MessageAdministration.maxResults",
        "Максимальное число возвращаемых результатов. Задайте \"0\" для получения всех доступных результатов." },
        { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
        "Получить информацию о параметрах запроса" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type",
        "Состояния сообщений" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId",
        "Идентификатор сообщения" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient",
        "Получатель" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
        "Идентификатор получателя" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation",
        "Операция" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
        "Код операции" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
        "Имя приложения" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
        "Имя экземпляра приложения" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
        "Общее состояние" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
        "Текущий номер последовательности автоматического повторной отправки" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
        "Максимальное количество автоматических повторных отправок" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
        "Задержка повторной отправки (с)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
        "Информация о повторной отправке" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
        "Имя экземпляра сервера" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
        "Имена экземпляров драйверов" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders",
        "Отправители" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses",
        "Адреса" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
        "Коды состояния" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
        "Сообщения о состоянии" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
        "Идентификаторы сообщений шлюза" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
        "Отметки времени" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
        "Расписание для повторной отправки на %s (в %s ч %s м %s с)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
        "Нет расписания для повторной отправки." },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
        "Параметр запроса" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField",
        "Поле запроса" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
        "Условие запроса" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
        "Значение запроса" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
        "Тип параметра запроса" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
        "Поле запроса" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
        "Подпись поля запроса" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
        "Тип поля запроса" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
        "Условия запроса" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
        "Подписи условий запросов" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
        "Значения запроса" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
        "Подписи значений запросов" },
        
        { "MESSAGE_ID", "Идентификатор сообщения" },
        { "GATEWAY_MESSAGE_ID", "Идентификатор сообщения шлюза" },
        { "OPERATION", "Операция" },
        { "OVERALL_STATUS", "Общее состояние" },
        { "STATUS_CODE", "Код состояния" },
        { "STATUS_MESSAGE", "Сообщение о состоянии" },
        { "DELIVERY_TYPE", "Тип доставки" },
        { "DRIVER", "Имя экземпляра драйвера" },
        { "APPLICATION", "Имя приложения" },
        { "APPLICATION_INSTANCE", "Имя экземпляра приложения" },
        { "SENDER", "Отправитель" },
        { "RECIPIENT", "Получатель" },
        { "TIMESTAMP", "Метка времени" },
        
        { "EQUALS", "Равно" },
        { "CONTAINS", "Содержит" },
        { "STARTS_WITH", "Начинается с" },
        { "ENDS_WITH", "Оканчивается на" },
        { "BEFORE", "Перед" },
        { "AFTER", "После" },
        { "SUCCESS", "Успешно" },
        { "FAILURE", "Сбой" },
        { "PENDING", "Отложено" },
        { "SEND", "Передать" },
        { "RECEIVE", "Получить" } };
}
