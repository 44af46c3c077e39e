/*
 * Defines the values for the fi language for the business-term keys, served through the standard
 * ResourceBundle lookup. getBundle matches the _fi suffix and creates the class with its public
 * constructor. ListResourceBundle calls getContents and indexes the returned rows by key. Keys
 * missing here resolve through the parent bundle, which ends at the base catalog.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_fi extends ListResourceBundle
{
   /**
    * Required by getBundle, which builds bundle classes reflectively.
    */
   public BusinessTermsCatalog_fi()
   {
   }

   /**
    * The returned array is not changed by ListResourceBundle; it only reads the rows to fill its
    * map.
    */
   public Object[][] getContents()
   {
      return messages_;
   }
   
   /**
    * The comma after the last row is legal Java and adds no empty row. Each key appears once. If a
    * key were repeated, the later row would replace the earlier one in the lookup map.
    */
   static final Object[][] messages_ = {
      {"Date", "P\u00e4iv\u00e4m\u00e4\u00e4r\u00e4"},
      {"Time", "Aika"},
      {"Priority", "Prioriteetti"},
      {"Application", "Sovellus"},
      {"Application Type", "Sovellustyyppi"},
      {"Expiration Date", "Er\u00e4\u00e4ntymisp\u00e4iv\u00e4"},
      {"From", "L\u00e4hett\u00e4j\u00e4"},
      {"To", "Vastaanottaja"},
      {"Subject", "Aihe"},
      {"Organization", "Organisaatio"},
      {"Customer Name", "Asiakkaan nimi"},
      {"Customer Type", "Asiakastyyppi"},
      {"Status", "Tila"},
      {"Amount", "Summa"},
      {"Due Date", "Er\u00e4p\u00e4iv\u00e4"},
      {"Process Type", "Prosessityyppi"},
      {"Expense Type", "Kulutyyppi"},
      {"Total Cost", "Kustannukset yhteens\u00e4"},
      {"Processing Time", "K\u00e4sittelyaika"},
      {"Order Type", "Tilaustyyppi"},
      {"Service Request Type", "Palvelupyynn\u00f6n tyyppi"},
      {"Group Name", "Ryhm\u00e4n nimi"},
      {"Source", "L\u00e4hde"},
      {"Classification", "Luokitus"},
      {"Duration", "Kesto"},
      {"User", "K\u00e4ytt\u00e4j\u00e4"},
      {"Role", "Rooli"},
      {"Service Name", "Palvelun nimi"},
      {"Process Name", "Prosessin nimi"},
      {"System Code", "J\u00e4rjestelm\u00e4koodi"},
      {"Error Code", "Virhekoodi"},
      {"Occurrence Count", "Esiintymien m\u00e4\u00e4r\u00e4"},
      {"Presence", "L\u00e4sn\u00e4olo"},
      {"Presence.Available", "K\u00e4ytett\u00e4viss\u00e4"},
      {"Presence.Busy", "Varattu"},
      {"Presence.Unknown", "Tuntematon"},
   };
}
