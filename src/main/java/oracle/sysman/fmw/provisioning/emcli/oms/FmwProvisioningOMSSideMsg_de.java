/*
 * Gives German text for seven message keys; ResourceBundle.getBundle selects this class by its _de
 * suffix for a German locale, and callers read each message with getString on its key.
 */
package oracle.sysman.fmw.provisioning.emcli.oms;

import java.util.ListResourceBundle;

public class FmwProvisioningOMSSideMsg_de extends ListResourceBundle
{
  /**
   * Keys must stay spelled exactly as callers pass them; a key missing from this table is looked
   * up in the parent bundle instead.
   */
  private final Object[][] messages = {
    { "INVALID_CREATE_PROFILE_INPUT", "Fehler: Ung\u00FCltige Eingabe zum Erstellen "
                                      +  "eines Profils. Weitere Einzelheiten finden "
                                      +  "Sie in den Logs." },
    { "DEFAULT_SCH", "Plan nicht angegeben, standardm\u00E4\u00DFig wird \"Sofort\" verwendet."},
    { "INVALID_TIMEZONE", "Fehler: Ung\u00FCltige TimeZone." },
    { "NO_START_DATE", "Fehler: Kein Startdatum angegeben." },
    { "INVALID_DATE", "Fehler: Ung\u00FCltiges Datum" },
    { "INVALID_GRACE_PERIOD", "Fehler: Ung\u00FCltige Verl\u00E4ngerungsfrist" },
    { "INVALID_TIME", "Fehler: Ung\u00FCltige Zeit"}
  };
  
  @Override
  public Object[][] getContents()
  {
    return messages;
  }  
}
