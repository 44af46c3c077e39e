/*
 * Provides German text for the WLST script job: ResourceBundle.getBundle picks this class for
 * language de and serves each string by exact key.
 */
package oracle.sysman.as.wls.pojo.rsc;

import java.util.ListResourceBundle;

/**
 * German resource strings for running WLST scripts
 */
public class WLSTScriptMsg_de extends ListResourceBundle
{
    /**
     * Fifteen key/value pairs whose keys must match the other language bundles exactly, case
     * included; a key absent here falls back to the parent bundle, if any. The escaped quotes in
     * the script hint print as plain double quotes.
     */
    final static Object[][] contents = {
          { "HostCredentialUsage", "Hostzugangsdaten"},
          { "HostCredentialDescription", "Zugangsdaten zur Authentifizierung auf dem Host, um den Befehl oder das Skript auszuführen."},
          { "WLCredentialUsage", "WebLogic-Zugangsdaten"},
          { "WLCredentialDescription", "Zugangsdaten zur Verbindung von WLST."},
          { "var_wlst_script", "WLST-Skript oder -Skriptname, der auf dem Remote-Host vorhanden ist, wie: execfile('/tmp/script.py')."},
          { "var_wlst_jvm_options", "JVM-Optionen für WLST."},
          { "var_wlst_params", "Optionale Parameter für das WLST-Skript, Beispiel: -loadProperties propertyFilename."},
          { "WLSTScriptName", "WLST-Skript"},
          { "param_wlst_script", "WLST-Skript"},
          { "param_wlst_script_hint",
            "Geben Sie WLST-Befehle oder einen vollständigen Skriptnamen auf den Remote-Hosts ein. Beispiel: execfile(\"/tmp/script.py\")."},
          { "param_jvm_options", "WLST-JVM-Optionen"},
          { "param_jvm_options_hint", "Geben Sie JVM-Optionen für WLST ein."},
          { "param_wlst_params", "Parameter"},
          { "param_wlst_params_hint",
            "Geben Sie optionale Parameter für das WLST-Skript ein, Beispiel: -loadProperties propertyFilename."},
          { "WLSTScript_Command", "WLST-Skript"}
    };

    /**
     * Returns the shared static array itself; ListResourceBundle builds its lookup map from it on
     * first use.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
