/*
 * Holds the Spanish text for the same seven keys and is found by getBundle through the _es suffix;
 * accented letters are written as Unicode escapes so the source stays plain ASCII.
 */
package oracle.sysman.fmw.provisioning.emcli.oms;

import java.util.ListResourceBundle;

public class FmwProvisioningOMSSideMsg_es extends ListResourceBundle
{
  /**
   * Rows joined with + are compile-time constants, so a long message is still a single string
   * value.
   */
  private final Object[][] messages = {
    { "INVALID_CREATE_PROFILE_INPUT", "Error: se ha proporcionado una entrada "
                                      +  "no v\u00E1lida para crear un perfil. "
                                      +  "Consulte los logs para obtener m\u00E1s "
                                      +  "informaci\u00F3n." },
    { "DEFAULT_SCH", "No se ha especificado la programaci\u00F3n; el valor por defecto es inmediato."},
    { "INVALID_TIMEZONE", "Error: zona horaria no v\u00E1lida." },
    { "NO_START_DATE", "Error: no se ha proporcionado la fecha de inicio." },
    { "INVALID_DATE", "Error: fecha no v\u00E1lida." },
    { "INVALID_GRACE_PERIOD", "Error: per\u00EDodo de gracia no v\u00E1lido." }, 
    { "INVALID_TIME","Error: tiempo no v\u00E1lido."}
  };
  
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle reads this array when it first builds its lookup table; nothing in this
    // class changes the array afterwards.
    return messages;
  }  
}
