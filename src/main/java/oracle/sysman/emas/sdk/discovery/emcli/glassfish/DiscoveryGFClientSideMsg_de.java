/*
 * Gives the German help text for the emcli discover_gf command as three key/message pairs: a help
 * group title, a one-line summary and the full usage text. ResourceBundle.getBundle picks this
 * class for a German locale by its _de suffix. ListResourceBundle builds its lookup from the rows
 * getContents returns, so a key not listed here is searched for in the parent bundle.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

public class DiscoveryGFClientSideMsg_de extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle instantiates the bundle through this public no-argument constructor.
   */
  public DiscoveryGFClientSideMsg_de() { super(); }

  /**
   * Each value is one string joined from literals with +, and every \n ends a printed line. The
   * leading tab and spaces in the summary are part of the value and set its alignment. In the CSV
   * layout the first five fields are required. The example line's six values map in order to host,
   * port 7001, user name, password, domain identifier and agent URL. Doubled backslashes print as
   * single ones, giving c:\emcli\my_domains_info.csv.
   */
  static final Object[][] contents =
  {
    { "DISCOVER_PUSH_HELP_GROUP", "Verben für Erkennen und Übertragen an Agents" },
    { "DISCOVER_PUSH_SUMMARY", 	 "	  -- Erkennen Oracle GlassFish-Domain" },
    { "DISCOVER_PUSH_USAGE", 
 "  emcli discover_gf\n" +
 "        -input_file=domain_discovery_file:file_path\n" +
 "        [-input_file=host_agent_mapping_file:file_path]\n" +
 "        [-debug]\n\n" +
 "  Beschreibung:\n" + "  Wird zur Erkennung von mindestens einer GlassFish-Domain und zur Angabe der \n" +"  Management Agents verwendet, die die Managed Server des Hosts überwachen sollen. Wenn Sie\n" + "  versuchen, eine bereits ermittelte GlassFish-Domain zu ermitteln, wird \n" + 
 "  diese ermittelte GlassFish-Domain aktualisiert.\n" + 
 "  Weitere Einzelheiten über die Verwendung des EMCLI-Verbs discover_gf \n" +  "  finden Sie in der Dokumentation zu Oracle Enterprise Manager Command Line Interface\n" +  "  im Oracle Technology Network.\n\n" + "  Optionen:\n" +  
 "  -input_file=domain_discovery_file\n" +  "          Vollständig angegebener Pfad zu einer CSV-Datei, die eine \n" +  "          Zeile mit Details pro hinzuzufügender Domain enthält.  \n" +  
 "          Die CSV-Datei hat folgende Struktur:\n" + "          <Name des Hostrechners des Administrationsservers>,\n" +  "          <Listening-Port des Administrationsservers>,\n" + 
 "          <Benutzername des Administrationsservers>,\n" +  "          <Kennwort des Administrationsservers>,\n" + "          <Eindeutige Domain-ID>,\n" + 
 "          <Agent-URL - optional >,\n" +  "          <Protokoll - optional >,\n" + 
 "          <Service-URL - optional>,\n" + 
 "          <Externe Parameter - optional>,\n" + 
 "          <Ermittlung heruntergefahrener Server - optional - Wenn keine Angabe gemacht wird, ist der Standardwert False>,\n"+ 
 "          Beispiel:\n" +  "          -----------------\n" +  
 "          mco01.mycompany.com,7001,admin,welcome1,my_farm_01,https://mco01.mycompany.com:3872/emd/main \n" + 
 "  -input_file=host_agent_mapping_file\n" +  "          Vollständig angegebener Pfad zu einer CSV-Datei, die mehrere Zeilen mit\n" +  
 "          Namen von Hostrechnern enthält, auf denen Managed Server überwacht werden müssen, sowie den \n" + 
 "          Agent, der zur Überwachung der Managed Server jedes Hosts verwendet wird. \n\n" +  
 "  -debug\n" + "          Führt das Verb zu Debuggingzwecken im Verbose-Modus aus. \n\n\n" + 
 "  Beispiel:\n" + 
 "  emcli discover_gf \n" +  
 "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n" +  
 "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n" +
 "  Im obigen Beispiel wird die CSV-Datei my_domains_info.gelesen, um die Domains \n" + " zu bestimmen, die zu Cloud Control hinzugefügt werden sollen, außerdem wird die " +
 			"CSV-Datei my_agent_mapping gelesen, um zu \n" + 
 			"  bestimmen, welche Agents die Managed Server der Hosts überwachen sollen.\n" },
  };

  /**
   * Returns the static array itself rather than a copy; ListResourceBundle reads it once when
   * first queried.
   */
  @Override
  public Object[][] getContents() { return contents; }
}
