/*
 * Supplies Russian texts for message delivery status keys as a Java ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Russian locale by its _ru name suffix.
 * getString(key) then finds the text through the table that getContents returns. A key not found
 * here is looked up in a parent bundle, if one was loaded. If no bundle in the chain has the key,
 * getString throws MissingResourceException.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * The catalog for Status messages for Russian
 */
public class StatusCatalog_ru extends ListResourceBundle {
  /**
   * Hands ListResourceBundle the shared static table itself. The superclass reads it the first
   * time any key is looked up and builds its own map from it. A row whose key or value is null
   * makes that load fail with NullPointerException. If two rows share a key, the later row wins.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row holds two entries: a String key, which is an upper-case status name, and its Russian
   * description. Lookups match the key exactly and are case-sensitive, so "timeout" would not find
   * the TIMEOUT row. Row order has no effect on lookup. The final comma after the last row is
   * legal Java and adds no extra row.
   */
  static final Object[][] contents = {
    { "TIMEOUT",  "Истекло время ожидания доставки при ожидании подтверждения успешной доставки сообщений от этого получателя." },
    { "DELIVERY_TO_GATEWAY_SUCCESS",  "Доставка исходящего сообщения на нелокальный шлюз выполнена успешно." },
    { "DELIVERY_TO_CLIENT_PENDING",  "Исходящее сообщение было обработано механизмом и помещено в очередь на выбор клиентским приложением." },
    { "DELIVERY_TO_DRIVER_PENDING",  "Исходящее сообщение было обработано механизмом и помещено в очередь для выборки драйвером." },
    { "READ_ACKNOWLEDGEMENT_SUCCESS",  "Чтение подтверждения для исходящего сообщения выполнено успешно." },
    { "OVERALL_SUCCESS",  "Это окончательное состояние, которое завершает успешную доставку - для этой доставки в дальнейшем состояния генерироваться не будут." },
    { "UNKNOWN_STATUS_TYPE",  "Из нелокального шлюза получено неизвестное состояние." },
    { "DELIVERY_TO_GATEWAY_FAILURE",  "Сбой при доставке исходящего сообщения на нелокальный шлюз." },
    { "CANCEL_ACKNOWLEDGEMENT_SUCCESS",  "Отмена подтверждения для исходящего сообщения произведена успешно." },
    { "ENGINE_PROCESSING_FAILURE",  "Сбой во время обработки сообщений в этом механизме." },
    { "ENGINE_BLACKLIST_SUCCESS",  "Получатель найден в черном списке или не найден в белом списке." },
    { "READ_ACKNOWLEDGEMENT_FAILURE",  "Сбой при чтении подтверждения для исходящего сообщения." },
    { "REPLACE_ACKNOWLEDGEMENT_FAILURE",  "Сбой при замене подтверждения для исходящего сообщения. " },
    { "DELIVERY_TO_CLIENT_FAILURE",  "Сбой при доставке входящего сообщения в клиентское приложение." },
    { "DELIVERY_TO_DRIVER_FAILURE",  "Сбой при доставке исходящего сообщения в драйвер." },
    { "INTERMEDIATE_NOTIFICATION",  "Сообщение обрабатывается механизмом." },
    { "CANCEL_ACKNOWLEDGEMENT_FAILURE",  "Сбой при отмене подтверждения для исходящего сообщения." },
    { "OVERALL_PENDING",  "Доставка сообщений находится в отложенном состоянии - сообщение может либо находиться в очереди, либо обрабатываться механизмом." },
    { "UNKNOWN_FAILURE",  "Неизвестная ошибка во время обработки сообщения." },
    { "DELIVERY_TO_DEVICE_SUCCESS",  "Доставка исходящего сообщения от нелокального шлюза на устройство получателя выполнена успешно." },
    { "REPLACE_ACKNOWLEDGEMENT_SUCCESS",  "Замена подтверждения для исходящего сообщения выполнена успешно." },
    { "DELIVERY_TO_CLIENT_SUCCESS",  "Доставка входящего сообщения в клиентское приложение выполнена успешно." },
    { "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS",  "Подтверждение ответа пользователя для исходящего сообщения выполнено успешно." },
    { "DELIVERY_TO_DRIVER_SUCCESS",  "Доставка исходящего сообщения в драйвер выполнена успешно." },
    { "OVERALL_FAILURE",  "Это окончательный сбой - для этой доставки в дальнейшем состояния генерироваться не будут." },
    { "DELIVERY_TO_DEVICE_FAILURE",  "Сбой при доставке исходящего сообщения от нелокального шлюза на устройство получателя." },
    { "USER_REPLY_ACKNOWLEDGEMENT_FAILURE",  "Сбой при подтверждении ответа пользователя для исходящего сообщения." },
    { "INVALID_MESSAGE_FAILURE",  "Некорректное сообщение. Обозначает окончательный сбой - для этой доставки в дальнейшем состояния генерироваться не будут." },
    { "INVALID_ADDRESS_FAILURE",  "Некорректный адрес для сообщения, обнаруженного драйвером." },
    { "DRIVER_PROCESSING_FAILURE",  "Сбой во время обработки сообщений в драйвере." },
    { "DELIVERY_TO_GATEWAY_PENDING",  "Сообщение было обработано драйвером и ожидает выборки шлюзом." },
  };
}
