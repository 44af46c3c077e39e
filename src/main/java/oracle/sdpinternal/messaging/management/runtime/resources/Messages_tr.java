/*
 * Supplies Turkish display text for the messaging management MBeans by handing Java's
 * resource-bundle machinery one fixed table of key and text pairs. Code that asks ResourceBundle
 * for this package's Messages family under a Turkish locale gets this class, which calls
 * getContents and resolves keys against the rows of messages_. The table holds two kinds of keys:
 * long dotted keys that name an MBean, one of its operations, parameters or composite-type fields,
 * and short upper-case keys that label query fields, query conditions, statuses and operations.
 * Nothing here holds state beyond that static table.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup logic is inherited: getString or getObject turns the table
 * into a map the first time a key is asked for, then answers later lookups from that map. A key
 * that is not in the table goes on to the parent bundle, if one has been set, and a
 * MissingResourceException follows when no bundle in the chain has it. The suffix _tr is what lets
 * ResourceBundle.getBundle pick this class for a Turkish locale, so renaming the class or moving
 * its package breaks that match.
 */
public class Messages_tr extends ListResourceBundle {
    /**
     * Overrides the protected abstract method of ListResourceBundle with a public one, which Java
     * allows because it widens access. The base class reads the result when it loads its lookup
     * map, and a null key or null value in any row makes that load throw a NullPointerException.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so each call yields the same
        // instance, and a caller that changes a row changes it for every later call.
        return messages_;
    }

    /**
     * Each inner array is one row of exactly two elements, key first and display text second; a
     * row of another length does not fit the pair layout ListResourceBundle reads. The keys are
     * matched exactly and are case-sensitive, so they must stay identical to the keys that lookup
     * code asks for, while only the second element of each row may be changed for translation. The
     * entry ending infoResendStrScheduled holds four %s placeholders and is a java.util.Formatter
     * pattern: String.format(pattern, t, "1", "2", "3") puts t at the first placeholder and 1, 2
     * and 3 at the next three, in that order. A translation of that entry must therefore keep four
     * placeholders in the same order, or the arguments end up in the wrong places or formatting
     * fails for want of an argument. The maxResults text asks the user to enter 0 to get every
     * available result.
     */
    private static final Object[][] messages_ =
        {
            {"oracle.sdp.messaging.ComponentAdministration.description", "SDP Mesajlaşma bileşenlerine ilişkin genel bilgi vermek için çalıştırma zamanı MBean"},
            {"oracle.sdp.messaging.ComponentAdministration.listDriverInstances", "Mesajlaşma Sürücüsü Anları Listesi"},
            {"oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance", "Mesajlaşma Sürücüsünün Kaydını Kaldır"},
            {"oracle.sdp.messaging.ComponentAdministration.driverInstanceName", "Mesajlaşma Sürücüsü An Adı"},
            {"oracle.sdp.messaging.ComponentAdministration.listClientApplications", "Mesajlaşma İstemci Uygulamalarının Listesi"},
            {"oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication", "Mesajlaşma İstemci Uygulamasının Kaydını Kaldır"},
            {"oracle.sdp.messaging.ComponentAdministration.clientApplicationName", "Mesajlaşma İstemcisi Uygulama An Adı"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.type", "Mesaj Oluşturma İstemcisi Uygulamaları"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName", "Uygulama Adı"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames", "An Adları"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "Sürüm"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "Tür"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues", "Alma Kuyrukları"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint", "Dinleyici Uç Noktası"},
            {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints", "Kayıtlı Erişim Noktaları"},
            {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.type", "Mesaj Oluşturma Sürücüsü Anları"},
            {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName", "Sürücü Adı"},
            {"oracle.sdp.messaging.MessageAdministration.description", "SDP Mesajlaşmasındaki Mesajları idare etmek için çalıştırma zamanı MBean"},
            {"oracle.sdp.messaging.MessageAdministration.resendMessage", "Mesajı Yeniden Gönder"},
            {"oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends", "Bu sunucudaki yeniden gönderme zamanlayıcılarının tümünü iptal et"},
            {"oracle.sdp.messaging.MessageAdministration.messageId", "Mesaj No"},
            {"oracle.sdp.messaging.MessageAdministration.recipient", "Alıcı"},
            {"oracle.sdp.messaging.MessageAdministration.recipientId", "Alıcı No"},
            {"oracle.sdp.messaging.MessageAdministration.operation", "İşlem"},
            {"oracle.sdp.messaging.MessageAdministration.deleteMessage", "Mesajı Sil"},
            {"oracle.sdp.messaging.MessageAdministration.deleteMessages", "Mesajları Seçenekle Sil"},
            {"oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion", "Seçenekle Silinecek Mesajları Say"},
            {"oracle.sdp.messaging.MessageAdministration.option", "Silme Seçeneği"},
            {"oracle.sdp.messaging.MessageAdministration.optionDetails", "Seçilen Silme Seçeneği için Parametre Değeri"},
            {"oracle.sdp.messaging.MessageAdministration.queryMessages", "Sorgu Mesajları"},
            {"oracle.sdp.messaging.MessageAdministration.queryParameters", "Sorgu Parametreleri"},
            {"oracle.sdp.messaging.MessageAdministration.maxResults", "Döndürülen maksimum sonuç sayısı. Mevcut tüm sonuçları almak için \"0\" belirleyin."},
            {"oracle.sdp.messaging.MessageAdministration.getQueryParameterList", "Sorgu Parametresi Bilgilerini Al"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Mesaj Statüleri"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "Mesaj No"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Alıcı"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId", "Alıcı No"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "İşlem"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode", "İşlem Kodu"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", "Uygulama Adı"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", "Uygulama Anı Adı"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "Genel Statü"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend", "Geçerli otomatik yeniden gönderme sıra numarası"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend", "Maksimum otomatik yeniden gönderme sayısı"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend", "Yeniden gönderme gecikmesi (sn)"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend", "Yeniden gönderme bilgileri"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName", "Sunucu Anı Adı"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames", "Sürücü Anı Adları"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Gönderenler"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Adresler"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "Statü Kodları"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages", "Statü Mesajları"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds", "Ağ Geçidi Mesaj No'ları"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps", "Zaman Damgaları"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
             "Yeniden gönderme için çizelgelenen zaman: %s (%s s %s d %s sn)"},
            {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled", "Yeniden gönderme çizelgelenmedi."},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter.type", "Sorgu Parametresi"},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", "Sorgu Alanı"},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", "Sorgu Koşulu"},
            {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue", "Sorgu Değeri"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type", "Sorgu Parametresi Türü"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName", "Sorgu Alanı"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel", "Sorgu Alanı Etiketi"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType", "Sorgu Alanı Türü"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions", "Sorgu Koşulları"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels", "Sorgu Koşulu Etiketleri"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values", "Sorgu Değerleri"},
            {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels", "Sorgu Değeri Etiketleri"},
            {"MESSAGE_ID", "Mesaj No"},
            {"GATEWAY_MESSAGE_ID", "Ağ Geçidi Mesaj No"},
            {"OPERATION", "İşlem"},
            {"OVERALL_STATUS", "Genel Statü"},
            {"STATUS_CODE", "Statü Kodu"},
            {"STATUS_MESSAGE", "Statü Mesajı"},
            {"DELIVERY_TYPE", "Teslim Türü"},
            {"DRIVER", "Sürücü An Adı"},
            {"APPLICATION", "Uygulama Adı"},
            {"APPLICATION_INSTANCE", "Uygulama Anı Adı"},
            {"SENDER", "Gönderen"},
            {"RECIPIENT", "Alıcı"},
            {"TIMESTAMP", "Zaman Damgası"},
            {"EQUALS", "Eşittir"},
            {"CONTAINS", "İçerir"},
            {"STARTS_WITH", "İle Başlar"},
            {"ENDS_WITH", "İle Biter"},
            {"BEFORE", "Önce"},
            {"AFTER", "Sonra"},
            {"SUCCESS", "Başarılı"},
            {"FAILURE", "Başarısız"},
            {"PENDING", "Beklemede"},
            {"SEND", "Gönder"},
            {"RECEIVE", "Al"}
        };

}
