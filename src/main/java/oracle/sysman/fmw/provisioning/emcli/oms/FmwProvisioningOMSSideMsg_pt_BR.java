/*
 * Holds the Brazilian Portuguese text for the seven message keys. getBundle reaches it only for a
 * pt_BR locale; a plain pt locale's candidate names stop at pt and never include this class.
 */
package oracle.sysman.fmw.provisioning.emcli.oms;

import java.util.ListResourceBundle;

public class FmwProvisioningOMSSideMsg_pt_BR extends ListResourceBundle
{
  /**
   * DEFAULT_SCH is split into two literals joined with +, which the compiler folds into one
   * string.
   */
  private final Object[][] messages = {
    { "INVALID_CREATE_PROFILE_INPUT", "Erro: entrada inv\u00E1lida fornecida "
                                      +  "para criar um perfil. Verifique os "
                                      +  "logs para obter mais detalhes." },
    { "DEFAULT_SCH", "Programa\u00E7\u00E3o n\u00E3o especificada, "
                     +  "adotar\u00E1 como padr\u00E3o a execu\u00E7\u00E3o imediata."},
    { "INVALID_TIMEZONE", "Erro: Fuso Hor\u00E1rio Inv\u00E1lido." },
    { "NO_START_DATE", "Erro: nenhuma data de in\u00EDcio fornecida." },
    { "INVALID_DATE", "Erro: Data Inv\u00E1lida." },
    { "INVALID_GRACE_PERIOD", "Erro: Per\u00EDodo de Toler\u00E2ncia Inv\u00E1lido." },
    { "INVALID_TIME", "Erro: Hora Inv\u00E1lida." }
  };
  
  @Override
  public Object[][] getContents()
  {
    // The array is returned without copying; ListResourceBundle builds its own lookup map from it.
    return messages;
  }  
}
