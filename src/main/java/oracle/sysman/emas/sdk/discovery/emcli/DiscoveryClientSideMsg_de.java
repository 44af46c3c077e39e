/*
 * Carries the German help texts for the discover_wls command-line verb: a group title, a one-line
 * summary and the full usage page. ResourceBundle picks this class for a German locale by its _de
 * suffix and reads the three key/value rows through getContents. Callers then fetch each text by
 * key. The class only stores text; it does not read, check or parse the CSV files that the usage
 * page describes.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * Only three keys are defined, so any other key requested from this bundle resolves through the
 * parent bundle chain. DISCOVER_PUSH_USAGE is a single value joined from string literals at
 * compile time. Its leading spaces, \n breaks and blank lines print exactly as written, so
 * changing indentation changes the help layout. The Unicode escapes become letters when the source
 * is compiled, which keeps the file ASCII. The escaped quotes print as plain quote marks, and \\
 * in the example paths prints as one backslash.
 */
public class DiscoveryClientSideMsg_de extends ListResourceBundle
{
    /**
     * The usage text gives the field order for the domain CSV. For versions 9.x and 10.x, the
     * first sample line has ten fields: version 10, host, port 7001, user, password, three empty
     * optional fields, the domain id my_farm_01, and the agent URL. The next samples add an
     * eleventh field that is empty, true or false, the first of the optional flags listed. The 7.x
     * and 8.x sample also has ten fields, with an empty sixth field for the keystore and /u01/wls/
     * as the home directory.
     */
    static final Object[][] contents =
    {
            {"DISCOVER_PUSH_HELP_GROUP", "Verben f\u00fcr Erkennen und \u00dcbertragen an Agents"},
            {"DISCOVER_PUSH_SUMMARY", "\t  -- Erkennen Oracle Fusion Middleware/WebLogic-Domain"},
            {"DISCOVER_PUSH_USAGE", "  emcli discover_wls\n" +
                            "        -input_file=domain_discovery_file:file_path\n" +
                            "        [-input_file=host_agent_mapping_file:file_path]\n" +
                            "        [-debug]\n\n" +
                            "  Beschreibung:\n" +
                            "  Wird verwendet, um mindestens eine WebLogic-Domain zu erkennen und anzugeben, welcher \n" +
                            "  Management Agent die Managed Server des entsprechenden Hosts \u00fcberwachen soll. Wenn Sie\n" +
                            " versuchen, eine bereits erkannte WLS-Domain zu erkennen, \n" +
                            "  wird diese erkannte WLS-Domain aktualisiert.\n" +
                            "  Weitere Einzelheiten zur Verwendung des Verbs discover_wls EMCLI\n" +
                            "  finden Sie in der Oracle Enterprise Manager Command Line Interface-\n" +
                            "  Dokumentation in Oracle Technology Network.\n\n" +
                            "  Optionen:\n" +
                            "  -input_file=domain_discovery_file\n" +
                            "          Vollst\u00e4ndig angegebener Pfad zu einer CSV-Datei, die eine \n" +
                            "          Zeile mit Einzelheiten pro hinzuzuf\u00fcgender Domain enth\u00e4lt. G\u00fcltige WebLogic Server-\n" +
                            "          Versionen sind 10, 9, 8 und 7. \n\n" +
                            "          Die CSV-Datei f\u00fcr WLS-Version 9.x und 10.x hat folgende Struktur:\n" +
                            "          <WebLogic Server-Version>,\n" +
                            "          <Name des Administrationsserver-Hostrechners>,\n" +
                            "          <Listening-Port des Administrationsservers>,\n" +
                            "          <Administrationsserver-Benutzername>,\n" +
                            "          <Administrationsserver-Kennwort>,\n" +
                            "          <Externe Parameter - optional>,\n" +
                            "          <JMX-Protokoll - nur erforderlich, wenn SSL aktiviert ist>,\n" +
                            "          <JMX-Service-URL - nur erforderlich, wenn SSL aktiviert ist>,\n" +
                            "          <Eindeutige Domain-ID>,\n" +
                            "          <Agent-URL>\n" +
                            "          <Heruntergefahrene Server ermitteln - optional - Bei keiner Angabe ist der Standardwert \"False\">,\n" +
                            "          <Zugangsdatenspeicher verwenden - optional - Bei keiner Angabe ist der Standardwert \"False\">\n" +
                            "          <Anwendungsversionen ermitteln - optional - Bei keiner Angabe ist der Standardwert \"True\">,\n" +
                            "          <Aktualisierungsjob aktivieren - optional - Bei keiner Angabe ist der Standardwert \"False\">,\n" +
                            "          <Hostname in Service-URL verwenden - optional - Bei keiner Angabe ist der Standardwert \"False\">,\n" +
                            "          <Vorfall bei Discovery-Fehler erstellen - optional - Bei keiner Angabe ist der Standardwert \"False\">,\n" +
                            "          Beispiel:\n" +
                            "          -----------------\n" +
                            "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/ \n" +
                            "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/, \n" +
                            "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,true \n" +
                            "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,false \n\n" +
                            "          Struktur der CSV-Datei f\u00fcr WLS-Version 7.x und 8.x (gleicher Agent \n" +
                            "          wird verwendet, um die Ziele zu ermitteln und zu \u00fcberwachen) ist:\n" +
                            "          <WebLogic Server-Version>,\n" +
                            "          <Name des Administrationsserver-Hostrechners>,\n" +
                            "          <Administrationsserver-Listening-Port>,\n" +
                            "          <Administrationsserver-Benutzername>,\n" +
                            "          <Administrationsserver-Kennwort>,\n" +
                            "          <Trusted Keystore-Dateiname - nur erforderlich, wenn SSL aktiviert ist>,\n" +
                            "          <Home-Verzeichnis des Administrationsservers>,\n" +
                            "          <Agent-Host>,\n" +
                            "          <Agent-Host-Benutzername>,\n" +
                            "          <Agent-Host-Kennwort>\n" +
                            "          Beispiel:\n" +
                            "          -----------------\n" +
                            "           8,mco02.mycompany.com,7001,user_name,abcd1234,,/u01/wls/,mco02.mycompany.com,oracle,oracle\n\n" +
                            "  -input_file=host_agent_mapping_file\n" +
                            "          Vollst\u00e4ndig angegebener Pfad zu einer CSV-Datei, die mehrere Zeilen mit\n" +
                            "          Hostrechnernamen enth\u00e4lt, auf denen Managed Server \u00fcberwacht werden m\u00fcssen, sowie \n" +
                            "          den Agent, der zur \u00dcberwachung der Managed Server jedes Hosts verwendet wird. Nur g\u00fcltig \n" +
                            "          f\u00fcr WebLogic Server-Version 10 und 9. \n\n" +
                            "  -debug\n" +
                            "          F\u00fchrt das Verb im Verbose-Modus zu Debuggingzwecken aus. \n\n\n" +
                            "  Beispiele:\n" +
                            "  emcli discover_wls \n" +
                            "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n" +
                            "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n" +
                            "  Im obigen Beispiel wird die Datei my_domains_info.csv gelesen, um die Domains zu bestimmen,\n" +
                            "  die zu Cloud Control hinzugef\u00fcgt werden sollen. Au\u00dferdem wird die Datei my_agent_mapping.csv gelesen, um zu \n" +
                            " bestimmen, welche Agents die Managed Server des jeweiligen Hosts \u00fcberwachen sollen.\n"
            }
    };

    /**
     * Gives ListResourceBundle the rows it turns into its key-to-text map on the first lookup. A
     * null key or value would cause a NullPointerException there, not when the class is loaded.
     */
    @Override
    public Object[][] getContents()
    {
        // No copy is made, so the returned rows are the same objects held by the static field.
        return contents;
    }
}
