/*
 * Supplies French strings for the WLST script job; ResourceBundle.getBundle loads this class for
 * locales with language fr, for instance fr_FR or fr_CA, unless a more specific bundle exists.
 */
package oracle.sysman.as.wls.pojo.rsc;

import java.util.ListResourceBundle;

/**
 * French resource strings for running WLST scripts
 */
public class WLSTScriptMsg_fr extends ListResourceBundle
{
    /**
     * Each row is a key and its French value; keys are case-sensitive and must equal those used by
     * callers, otherwise getString falls back to the parent bundle or throws
     * MissingResourceException.
     */
    final static Object[][] contents = {
          { "HostCredentialUsage", "Informations d'identification et de connexion d'hôte"},
          { "HostCredentialDescription", "Informations d'identification et de connexion à authentifier sur l'hôte pour exécuter la commande ou le script."},
          { "WLCredentialUsage", "Informations d'identification et de connexion WebLogic"},
          { "WLCredentialDescription", "Informations d'identification et de connexion à partir de WLST."},
          { "var_wlst_script", "Nom de script ou script WLST présent sur l'hôte distant, comme : execfile('/tmp/script.py')."},
          { "var_wlst_jvm_options", "Options JVM pour WLST."},
          { "var_wlst_params", "Paramètres facultatifs pour le script WLST, par exemple : -loadProperties propertyFilename."},
          { "WLSTScriptName", "Script WLST"},
          { "param_wlst_script", "Script WLST"},
          { "param_wlst_script_hint",
            "Entrez des commandes WLST ou le nom qualifié complet d'un script sur les hôtes distants, par exemple : execfile('/tmp/script.py')."},
          { "param_jvm_options", "Options de JVM WLST"},
          { "param_jvm_options_hint", "Entrez les options de JVM pour WLST."},
          { "param_wlst_params", "Paramètres"},
          { "param_wlst_params_hint",
            "Entrez des paramètres facultatifs pour le script WLST, par exemple -loadProperties propertyFilename."},
          { "WLSTScript_Command", "Script WLST"}
    };

    /**
     * Returns the static table unchanged; ListResourceBundle reads it once into a map, where a
     * repeated key would keep its last value.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
