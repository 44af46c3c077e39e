/*
 * Provides Turkish descriptions for the delivery-status keys, and ResourceBundle.getBundle chooses
 * it for a Turkish locale such as tr_TR. Control reaches this class only through getContents,
 * which the inherited lookup code calls before answering the first key request. Besides the static
 * table it reads, the class holds no state.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * This is an implementation of the Catalog resource bundle created to 
 * house the Status Messages specific to Messaging applications.
 */

public class StatusCatalog_tr extends ListResourceBundle
{
	/**
	 * Also invoked when a caller lists the bundle's keys, since the base class builds its key set
	 * from the same loaded map.
	 */
	@Override
	public Object[][] getContents()
		{
		// Returns the shared static array. The base class keeps its own map built from these rows,
		// so repeated lookups do not call this again.
		return contents;
	}

	/**
	 * Keys are compared by String equality after loading, so "TIMEOUT" matches while "timeout"
	 * does not, and a key absent here falls through to the parent bundle. This table ends without
	 * a comma after its last row, while the Slovak and Swedish tables keep one; both forms are
	 * valid Java. For example, getString("OVERALL_PENDING") yields the Turkish text saying the
	 * message is waiting in a queue or being processed by the engine.
	 */
	static final Object[][] contents = 
	{
		{ "TIMEOUT", "Bu alıcıdan başarılı mesaj teslimi onayı almak için beklenirken teslim zaman aşımı oluştu." }, 
		{ "DELIVERY_TO_GATEWAY_SUCCESS", "Uzak ağ geçidine istemciye yönelik mesaj teslimi başarılı." }, 
		{ "DELIVERY_TO_CLIENT_PENDING", "Sunucuya yönelik mesaj motor tarafından işlendi ve istemci uygulaması tarafından alınması için kuyruğa kondu." }, 
		{ "DELIVERY_TO_DRIVER_PENDING", "İstemciye yönelik mesaj motor tarafından işlendi ve bir sürücü tarafından alınmak üzere kuyruğa kondu." }, 
		{ "READ_ACKNOWLEDGEMENT_SUCCESS", "İstemciye yönelik mesaj okuma onayı başarılı." }, 
		{ "OVERALL_SUCCESS", "Bu statü başarılı teslimatla sonuçlanan nihai statüdür - bu teslimat için başka statü üretilmeyecektir." }, 
		{ "UNKNOWN_STATUS_TYPE", "Uzak ağ geçidinden bilinmeyen statü alındı." }, 
		{ "DELIVERY_TO_GATEWAY_FAILURE", "Uzak ağ geçidine istemciye yönelik mesaj teslimi başarısız oldu." }, 
		{ "CANCEL_ACKNOWLEDGEMENT_SUCCESS", "İstemciye yönelik mesaj iptal onayı başarılı." }, 
		{ "ENGINE_PROCESSING_FAILURE", "Motorda mesaj işlenirken bir hata oluştu." }, 
		{ "ENGINE_BLACKLIST_SUCCESS", "Kara listede yakalanan veya güvenilir adresler listesinde bulunmayan bir alıcı." }, 
		{ "READ_ACKNOWLEDGEMENT_FAILURE", "İstemciye yönelik mesaj okuma onayı başarısız oldu." }, 
		{ "REPLACE_ACKNOWLEDGEMENT_FAILURE", "İstemciye yönelik mesaj değiştirme onayı başarısız oldu. " }, 
		{ "DELIVERY_TO_CLIENT_FAILURE", "İstemci uygulamasına sunucuya yönelik mesaj teslimi başarısız." }, 
		{ "DELIVERY_TO_DRIVER_FAILURE", "Sürücüye istemciye yönelik mesaj teslimi başarısız oldu." }, 
		{ "INTERMEDIATE_NOTIFICATION", "Mesaj motor tarafından işleniyor." }, 
		{ "CANCEL_ACKNOWLEDGEMENT_FAILURE", "İstemciye yönelik mesaj iptal onayı başarısız oldu." }, 
		{ "OVERALL_PENDING", "Mesaj teslimi bekleme durumunda - mesaj bir kuyrukta veya motor tarafından işleniyor." }, 
		{ "UNKNOWN_FAILURE", "Mesaj işlenirken bilinmeyen bir hata oluştu." }, 
		{ "DELIVERY_TO_DEVICE_SUCCESS", "Uzak ağ geçidinden alıcı aygıta istemciye yönelik mesaj teslimi başarılı." }, 
		{ "REPLACE_ACKNOWLEDGEMENT_SUCCESS", "İstemciye yönelik mesaj değiştirme onayı başarılı." }, 
		{ "DELIVERY_TO_CLIENT_SUCCESS", "İstemci uygulamasına sunucuya yönelik mesaj teslimi başarılı." }, 
		{ "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "İstemciye yönelik mesaj kullanıcı yanıtı onayı başarılı." }, 
		{ "DELIVERY_TO_DRIVER_SUCCESS", "Sürücüye istemciye yönelik mesaj teslimi başarılı." }, 
		{ "OVERALL_FAILURE", "Bu nihai bir hata - bu teslimat için başka statü üretilmeyecek." }, 
		{ "DELIVERY_TO_DEVICE_FAILURE", "Uzak ağ geçidinden alıcı aygıta istemciye yönelik mesaj teslimi başarısız oldu." }, 
		{ "USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "İstemciye yönelik mesaj kullanıcı yanıtı onayı başarısız oldu." }, 
		{ "INVALID_MESSAGE_FAILURE", "Geçersiz mesaj. Nihai hatayı gösterir - bu teslimat için başka statü üretilmeyecek." }, 
		{ "INVALID_ADDRESS_FAILURE", "Sürücü tarafından mesaj için geçersiz adres algılandı." }, 
		{ "DRIVER_PROCESSING_FAILURE", "Sürücüde mesaj işlenirken bir hata oluştu." }, 
		{ "DELIVERY_TO_GATEWAY_PENDING", "Mesaj sürücü tarafından işlendi ve ağ geçidinin mesajı alması bekleniyor." }
	};
}
