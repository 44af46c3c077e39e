/*
 * Supplies Turkish display text for the business-term keys, selected by ResourceBundle.getBundle
 * for the tr locale from the class name's suffix.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * Message catalog for business Terms
 */
public class BusinessTermsCatalog_tr extends ListResourceBundle
{
  /**
   * ListResourceBundle reads these pairs to answer lookups. A key absent here is sought in parent
   * bundles before getString throws MissingResourceException.
   */
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Keys stay in English and are matched with String equality, not locale case rules, so "Process
   * Type" returns "İşlem Türü" only for that exact spelling.
   */
  static final Object[][] messages_ = {
    { "Date", "Tarih" },
    { "Time", "Saat" },
    { "Priority", "Öncelik" },
    { "Application", "Uygulama" },
    { "Application Type", "Uygulama Türü" },
    { "Expiration Date", "Süre Sonu Tarihi" },
    { "From", "Kimden" },
    { "To", "Kime" },
    { "Subject", "Konu" },
    { "Organization", "Organizasyon" },
    { "Customer Name", "Müşteri Adı" },
    { "Customer Type", "Müşteri Türü" },
    { "Status", "Statü" },
    { "Amount", "Tutar" },
    { "Due Date", "Bitiş Tarihi" },
    { "Process Type", "İşlem Türü" },
    { "Expense Type", "Gider Türü" },
    { "Total Cost", "Toplam Maliyet" },
    { "Processing Time", "İşleme Süresi" },
    { "Order Type", "Sipariş Türü" },
    { "Service Request Type", "Servis İsteği Türü" },
    { "Group Name", "Grup Adı" },
    { "Source", "Kaynak" },
    { "Classification", "Sınıflandırma" },
    { "Duration", "Süre" },
    { "User", "Kullanıcı" },
    { "Role", "Rol" },
    { "Service Name", "Hizmet Adı" },
    { "Process Name", "İşlem Adı" },
    { "System Code", "Sistem Kodu" },
    { "Error Code", "Hata Kodu" },
    { "Occurrence Count", "Tekrar Sayısı" },
    { "Presence", "Durum" },
    { "Presence.Available", "Uygun" },
    { "Presence.Busy", "Meşgul" },
    { "Presence.Unknown", "Bilinmiyor" },
  };
}
