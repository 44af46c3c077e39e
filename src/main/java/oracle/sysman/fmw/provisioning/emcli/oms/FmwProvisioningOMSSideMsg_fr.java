/*
 * Holds the French text for the seven message keys, chosen by getBundle through the _fr suffix;
 * callers fetch each message with getString on its key.
 */
package oracle.sysman.fmw.provisioning.emcli.oms;

import java.util.ListResourceBundle;

public class FmwProvisioningOMSSideMsg_fr extends ListResourceBundle
{
  /**
   * Row order does not matter, since lookups go by key, not by position in the array.
   */
  private final Object[][] messages = {
    { "INVALID_CREATE_PROFILE_INPUT", "Erreur : entr\u00E9e non valide indiqu\u00E9e "
                                      +  "pour la cr\u00E9ation d'un profil. Pour "
                                      +  "plus de d\u00E9tails, consultez les journaux."},
    { "DEFAULT_SCH", "Aucune programmation n'a \u00E9t\u00E9 indiqu\u00E9e. Ex\u00E9cution imm\u00E9diate par d\u00E9faut."},
    { "INVALID_TIMEZONE", "Erreur : fuseau horaire non valide." },
    { "NO_START_DATE", "Erreur : aucune date de d\u00E9but indiqu\u00E9e." },
    { "INVALID_DATE", "Erreur : date non valide." },
    { "INVALID_GRACE_PERIOD", "Erreur : d\u00E9lai de gr\u00E2ce non valide." },
    { "INVALID_TIME", "Erreur : heure non valide." }
  };
  
  /**
   * A French locale with a country, such as fr_FR, also lands here, because getBundle drops the
   * country part when no class with that suffix exists.
   */
  @Override
  public Object[][] getContents()
  {
    return messages;
  }  
}
