/*
 * Holds the Italian text for the seven message keys, picked by getBundle through the _it suffix
 * and read with getString.
 */
package oracle.sysman.fmw.provisioning.emcli.oms;

import java.util.ListResourceBundle;

public class FmwProvisioningOMSSideMsg_it extends ListResourceBundle
{
  /**
   * Six texts start with Errore:, while DEFAULT_SCH has no prefix and says the schedule falls back
   * to immediate execution.
   */
  private final Object[][] messages = {
      { "INVALID_CREATE_PROFILE_INPUT", "Errore: fornito input non valido per creare "
                                        +  "un profilo. Controllare i log per "
                                        +  "ulteriori dettagli." },
      { "DEFAULT_SCH", "Pianificazione non specificata. Il valore predefinito prevede l'esecuzione immediata."},
      { "INVALID_TIMEZONE", "Errore: fuso orario non valido." },
      { "NO_START_DATE", "Errore: nessuna data di inizio fornita." },
      { "INVALID_DATE", "Errore: data non valida." },
      { "INVALID_GRACE_PERIOD", "Errore: periodo di proroga non valido."},
      { "INVALID_TIME", "Errore: ora non valida." }
    };
  
  /**
   * Returns the shared array itself; ListResourceBundle turns it into its key map on first lookup.
   */
  @Override
  public Object[][] getContents()
  {
    return messages;
  }  
}
