/*
 * Holds Brazilian Portuguese text for the WLST script job; ResourceBundle.getBundle matches this
 * class for locale pt_BR, and lookups for keys missing here continue to a pt bundle and then the
 * base bundle, where such exist.
 */
package oracle.sysman.as.wls.pojo.rsc;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese resource strings for running WLST scripts
 */
public class WLSTScriptMsg_pt_BR extends ListResourceBundle
{
    /**
     * Fifteen key/value rows whose keys must match the callers' lookups exactly; a key found
     * nowhere in the chain makes getString throw MissingResourceException.
     */
    final static Object[][] contents = {
          { "HostCredentialUsage", "Credenciais do Host"},
          { "HostCredentialDescription", "Credenciais para autenticação no host para a execução do comando ou script."},
          { "WLCredentialUsage", "Credenciais do WebLogic"},
          { "WLCredentialDescription", "Credenciais para conexão do WLST."},
          { "var_wlst_script", "Script WLST ou nome do script presente no host remoto, como: execfile('/tmp/script.py')"},
          { "var_wlst_jvm_options", "Opções do JVM para WLST."},
          { "var_wlst_params", "Parâmetros opcionais para o Script WLST, como, por exemplo, -loadProperties propertyFilename."},
          { "WLSTScriptName", "Script WLST"},
          { "param_wlst_script", "Script WLST"},
          { "param_wlst_script_hint",
            "Informe o nome do script WLST ou um nome totalmente qualificado de script nos hosts remotos, por exemplo: execfile('/tmp/script.py')."},
          { "param_jvm_options", "Opções da JVM de WLST"},
          { "param_jvm_options_hint", "Informe as opções da JVM para WLST."},
          { "param_wlst_params", "Parâmetros"},
          { "param_wlst_params_hint", "Informe parâmetros opcionais para Script WLST, por exemplo, -loadProperties propertyFilename."},
          { "WLSTScript_Command", "Script WLST"}
    };

    /**
     * Returns the static array that ListResourceBundle indexes on first use.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
