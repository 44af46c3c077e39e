/*
 * Holds the Spanish wording for the WLST script job, chosen by ResourceBundle.getBundle for any
 * locale with language es, such as es_ES or es_MX, when no more specific bundle exists.
 */
package oracle.sysman.as.wls.pojo.rsc;

import java.util.ListResourceBundle;

/**
 * Spanish resource strings for running WLST scripts
 */
public class WLSTScriptMsg_es extends ListResourceBundle
{
    /**
     * Labels, descriptions and hints keyed the same as the other language bundles; for example
     * param_jvm_options gives the field title and param_jvm_options_hint its help text.
     */
    final static Object[][] contents = {
          { "HostCredentialUsage", "Credenciales de Host"},
          { "HostCredentialDescription", "Credenciales que autenticar en el host para ejecutar el comando o el script."},
          { "WLCredentialUsage", "Credenciales de WebLogic"},
          { "WLCredentialDescription", "Credenciales para conectar desde WLST."},
          { "var_wlst_script", "Script WLST o nombre de script presente en el host remoto, como: execfile('/tmp/script.py')."},
          { "var_wlst_jvm_options", "Opciones de JVM para WLST."},
          { "var_wlst_params", "Parámetros opcionales en script WLST, por ejemplo: -loadProperties propertyFilename."},
          { "WLSTScriptName", "Script WLST"},
          { "param_wlst_script", "Script WLST"},
          { "param_wlst_script_hint",
            "Introduzca los comandos de WLST o un nombre de script totalmente cualificado en los hosts remotos, por ejemplo: execfile('/tmp/script.py')."},
          { "param_jvm_options", "Opciones JVM de WLST"},
          { "param_jvm_options_hint", "Introducir opciones JVM de WLST."},
          { "param_wlst_params", "Parámetros"},
          { "param_wlst_params_hint",
            "Introducir parámetros opcionales en script WLST, por ejemplo -loadProperties propertyFilename."},
          { "WLSTScript_Command", "Script WLST"}
    };

    /**
     * Gives ListResourceBundle the pairs to index; null keys or values fail with
     * NullPointerException at first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
