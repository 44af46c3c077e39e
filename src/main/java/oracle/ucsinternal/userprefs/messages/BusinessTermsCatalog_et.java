/*
 * Holds the values for the et language for the same business-term keys, in the same order, as the
 * other catalogs. ResourceBundle.getBundle selects the class by its _et suffix. ListResourceBundle
 * turns the rows from getContents into a map. A lookup of a key not listed here continues in the
 * base BusinessTermsCatalog, and if no bundle has the key, getString throws
 * MissingResourceException.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_et extends ListResourceBundle
{
   /**
    * Reflective creation by getBundle requires this public, parameterless constructor.
    */
   public BusinessTermsCatalog_et()
   {
   }

   /**
    * Supplies the rows that ListResourceBundle copies into its lookup map on first use.
    */
   public Object[][] getContents()
   {
      return messages_;
   }

   /**
    * All values are Strings, so getString works for every key. A non-String value would make
    * getString throw ClassCastException, although getObject would still return it.
    */
   static final Object[][] messages_ = {
      {"Date", "Kuup\u00e4ev"},
      {"Time", "Kellaaeg"},
      {"Priority", "Prioriteet"},
      {"Application", "Rakendus"},
      {"Application Type", "Rakenduse t\u00fc\u00fcp"},
      {"Expiration Date", "Aegumiskuup\u00e4ev"},
      {"From", "Alates"},
      {"To", "Adressaat"},
      {"Subject", "Teema"},
      {"Organization", "Asutus"},
      {"Customer Name", "Kliendi nimi"},
      {"Customer Type", "Kliendi t\u00fc\u00fcp"},
      {"Status", "Olek"},
      {"Amount", "Summa"},
      {"Due Date", "T\u00e4htaeg"},
      {"Process Type", "Protsessi t\u00fc\u00fcp"},
      {"Expense Type", "Kulu t\u00fc\u00fcp"},
      {"Total Cost", "Kogukulu"},
      {"Processing Time", "T\u00f6\u00f6tlemisaeg"},
      {"Order Type", "Tellimuse t\u00fc\u00fcp"},
      {"Service Request Type", "Teenusetaotluse t\u00fc\u00fcp"},
      {"Group Name", "R\u00fchma nimi"},
      {"Source", "Allikas"},
      {"Classification", "Liigitus"},
      {"Duration", "Kestus"},
      {"User", "Kasutaja"},
      {"Role", "Roll"},
      {"Service Name", "Teenuse nimi"},
      {"Process Name", "Protsessi nimi"},
      {"System Code", "S\u00fcsteemi kood"},
      {"Error Code", "T\u00f5rkekood"},
      {"Occurrence Count", "Esinemiskordade arv"},
      {"Presence", "V\u00f5rgusolek"},
      {"Presence.Available", "Saadaval"},
      {"Presence.Busy", "H\u00f5ivatud"},
      {"Presence.Unknown", "Teadmata"},
   };
}
