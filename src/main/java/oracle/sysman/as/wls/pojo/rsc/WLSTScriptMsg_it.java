/*
 * Gives the Italian text for the WLST script job, selected by ResourceBundle.getBundle for locales
 * whose language is it, with unresolved keys passed on to the parent bundle.
 */
package oracle.sysman.as.wls.pojo.rsc;

import java.util.ListResourceBundle;

/**
 * Italian resource strings for running WLST scripts
 */
public class WLSTScriptMsg_it extends ListResourceBundle
{
    /**
     * Fifteen rows pairing a key with its Italian value; the var_ entries are descriptions and the
     * param_ entries field titles, each title with a matching _hint row as help text.
     */
    final static Object[][] contents = {
          { "HostCredentialUsage", "Credenziali host"},
          { "HostCredentialDescription", "Credenziali per l'autenticazione sull'host per eseguire il comando o lo script."},
          { "WLCredentialUsage", "Credenziali WebLogic"},
          { "WLCredentialDescription", "Credenziali per la connessione da WLST."},
          { "var_wlst_script", "Script WLST o nome script presente sull'host remoto, ad esempio: execfile('/tmp/script.py')."},
          { "var_wlst_jvm_options", "Opzioni JVM per WLST."},
          { "var_wlst_params", "Parametri facoltativi per lo script WLST, ad esempio -loadProperties propertyFilename."},
          { "WLSTScriptName", "Script WLST"},
          { "param_wlst_script", "Script WLST"},
          { "param_wlst_script_hint",
            "Immettere i comandi WLST o un nome script completamente qualificato negli host remoti, ad esempio: execfile('/tmp/script.py')."},
          { "param_jvm_options", "Opzioni JVM WLST"},
          { "param_jvm_options_hint", "Immettere le opzioni JVM per WLST."},
          { "param_wlst_params", "Parametri"},
          { "param_wlst_params_hint",
            "Immettere i parametri facoltativo per lo script WLST, ad esempio -loadProperties propertyFilename."},
          { "WLSTScript_Command", "Script WLST"}
    };

    /**
     * Returns the class's static array, which ListResourceBundle indexes by key on first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
