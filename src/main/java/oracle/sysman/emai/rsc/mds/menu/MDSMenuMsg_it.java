/*
 * Supplies Italian text for eight menu keys as a ListResourceBundle, which
 * ResourceBundle.getBundle picks by the _it suffix of the class name; getContents hands the static
 * key/text table to the base class for lookup.
 */
package oracle.sysman.emai.rsc.mds.menu;

import java.util.ListResourceBundle;

public class MDSMenuMsg_it
  extends ListResourceBundle
{
   static final Object[][] contents =
   {
      {"MDS_MENU_MAIN_LABEL", "Metadata Repository"},
      {"MDS_REGISTER", "Registra"},
      {"MDS_DEREGISTER", "Annulla registrazione"},
      {"MDS_REGISTER_DEREGISTER", "Registra/annulla registrazione"},
      {"MDS_CHANGE_PASSWORD", "Modifica password"},
      {"MDS_PATCH", "Applica patch"},
      {"MDS_BACKUP_RECOVERY", "Backup/Recupero"},
      {"MDS_ADMINISTRATION_LABEL", "Amministrazione"}
   };
   protected Object[][] getContents()
   {
      return contents;
   }
}
