/*
 * Holds the German wording for the server-side discovery messages: success and failure notices,
 * input-file format errors, per-line parse progress, labels for the cluster input parameters, and
 * agent or plug-in version warnings. ResourceBundle.getBundle selects the class for a German
 * locale. Callers fetch a message by key and fill its numbered placeholders themselves. Many error
 * entries open with a {0}) slot, so their first argument prints just before a closing parenthesis.
 * The class keeps no state beyond its static table.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly, so getBundle attaches any base bundle found for the family
 * name as the parent. A key not listed here resolves through that parent, and a key found nowhere
 * raises MissingResourceException.
 */
public class DiscoveryOMSSideMsg_de extends ListResourceBundle
{
  /**
   * Placeholders use java.text.MessageFormat syntax. If this text goes through MessageFormat, a
   * single quote added in a translation would open a quoted section and swallow the placeholders
   * after it; none of the current strings contain one. DISCOVER_COHERENCE_UNSAVED_TARGETS uses
   * slots 0, 1, 2 and 6, so its argument array needs at least seven entries, otherwise
   * MessageFormat prints a literal {6}. DISCOVER_COHERENCE_FILE_FORMAT_ERROR starts with \n, so
   * its body begins on a fresh line.
   */
  static final Object contents[][] = {
    {"DISCOVER_COHERENCE_SUCCESS_MSG", "Discovery erfolgreich. Coherence-Cluster, ordnungsgemäß konfigurierte Knoten " +
                                                 "und Caches werden als Ziele in Oracle Enterprise Manager hinzugefügt."},      
    {"DISCOVER_COHERENCE_PARTIAL_SUCCESS_MSG", "Discovery teilweise erfolgreich"},      
    {"DISCOVER_COHERENCE_FAILURE_MSG", "Discovery für Coherence-Cluster auf Host \"{0}\" nicht erfolgreich."},
    {"DISCOVER_COHERENCE_MISSING_AGENT_WARNING", "{0}) Discovery Agent-URL wurde nicht angegeben, deshalb wird Standard-Agent verwendet, sofern verfügbar."},        
    {"DISCOVER_COHERENCE_MISSING_HOST_AGENT_FILE", "HINWEIS: Mappingdatei für Host-Agent wurde nicht angegeben. Standard-Agent(s) auf erkannten Cluster(n)"},      
    {"DISCOVER_COHERENCE_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) Fehler bei Verwendung des Dateiformats: Format <target_host>,<save_to_agent> wird in Host-Agent Mappingdatei nicht berücksichtigt"},      
    {"DISCOVER_COHERENCE_FILE_FORMAT_ERROR", "\n" +
                                                     "coherence_discovery_file - Korrektes Format lautet:  \n" +
                                                     "\t<Management Server Host>,<Management Server Port>,<Management Server JMX Service URL>,<Username - OPT>,<Password - OPT>,<Service Name - OPT>,<Agent url - OPT>,<Cluster Name - OPT> \n" +
                                                     "\tFür ein Discovery von Coherence-Clustern müssen entweder Management Server-Host und Management Server-Port ODER die Management Server-JMX-Service-URL angegeben werden.\n"  },                                                     
    {"DISCOVER_COHERENCE_INVALID_SERVICE_URL", "{0}) Discovery-Fehler: Ungültige JMX-Service-URL. JMX-Verbindungshost und Registry-Port fehlen\n"},
    {"DISCOVER_COHERENCE_INVALID_AGENT_URL", "{0}) Discovery-Fehler: Ungültige Discovery Agent-URL - \"{1}\" - für Host - \"{2}\" angegeben "},      
    {"DISCOVER_COHERENCE_EMCLI_EXECUTION_FAILURE", "EMCLI-Ausführungsfehler: <emcli discover_coherence> war wegen der oben aufgeführten Fehler nicht erfolgreich. Beheben Sie die angegebenen Probleme, und führen Sie den Befehl erneut aus."},
    {"DISCOVER_COHERENCE_WRONG_TOKEN_COUNT", "{0}) Fehler bei Anzahl von Dateitoken: Erwartete Tokenanzahl - {1}, aber ermittelte Tokenzahl war - {2} "},
    {"DISCOVER_COHERENCE_ERROR", "{0}) Fehler aufgetreten in: {1}"},        
    {"DISCOVER_COHERENCE_MESSAGE", "{0}"},      
    {"DISCOVER_COHERENCE_UNEXPECTED_ERROR", "{0}) Unerwarteter Fehler aufgetreten: {1}"}, 
    {"DISCOVER_COHERENCE_UNSAVED_TARGETS", "{0}) Ziel - {1}({2}) konnte nicht gespeichert werden, da {6}"},		
    {"DISCOVER_COHERENCE_FILE_NO_ERROR", "Keine Fehler in Coherence Discovery-Datei ermittelt. Discovery beginnt..."},
    {"HOST_AGENT_FILE_NO_ERROR", "Keine Fehler in Host-Agent Mappingdatei gefunden. Discovery für das angegebene Coherence-Cluster beginnt..."},
    {"END_LINE_MESSAGE", "Lesen von Coherence-Clustereingabe für Zeile # {0} beenden"},
    {"BEGIN_LINE_MASSAGE", "FEHLER beim Parsen von Zeile # {0}"},
    {"LINE_ERROR_MESSAGE", "{0}) Unerwarteter Fehler aufgetreten: Prüfen Sie die Werte der obligatorischen Optionen - <host> <port> <agent url>"},
    {"SYNTAX_CHECK_MESSAGE", "{0}-Datei wird auf Syntaxfehler geprüft..."},
    {"DISCOVERY_START_MESSAGE", "Erfolgreich: Discovery "},
    {"DISCOVERY_FAILED_MESSAGE", "Nicht erfolgreich: Discovery "},  
    {"INPUT_PARAMS","Eingabeparameter für Coherence-Cluster"},
    {"MBEAN_HOST","Coherence MBean-Serverhost"},
    {"MBEAN_PORT","Coherence MBean-Serverport"},
    {"MBEAN_USERNAME","Coherence MBean-Server - JMX-Benutzername"},
    {"MBEAN_PASSWORD","Coherence MBean-Server - JMX-Kennwort"},
    {"JMX_SERVICE_NAME","JMX-Service-Name"},
    {"JMX_PROTOCOL","JMX-Protokoll"},
    {"JMX_SERVICE_URL","JMX-Service-URL"},
    {"AGENT_URL","Agent-URL"},
    {"AGENT_HOST","Agent-Host"},
    {"AGENT_USERNAME","Agent-Hostbenutzername"},
    {"AGENT_PASSWORD","Agent-Hostkennwort"},      
    {"ERRORS","ERRORS:"}, 
    {"COH_USER","Coherence-Benutzer"},    
    {"NOTE","NOTE:"},  
    {"USAGE_ERROR","Verwendungsfehler..."},   
    {"PLUGIN_VER_ERROR", "{0}) Beim Abrufen der Oracle Fusion Middleware Plug-in-Version für Agent {1} ist ein Fehler aufgetreten"},
    {"PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC", "{0}) Aufgrund umfangreicher Metrikneumodellierung von Coherence-Zielen muss Oracle Fusion Middleware Plug-in auf Agent {1} auf Version 12.1.0.3.0 oder höher upgegradet werden. Sonst funktioniert Management Pack for Oracle Coherence nicht ordnungsgemäß.\n\n" +
                                                     "Die folgenden Schritte müssen ausgeführt werden, damit Management Pack for Oracle Coherence verwendet werden kann.\n" +                                                    
                                                     "1. Upgraden Sie Oracle Enterprise Manager Agent {1} auf Version 12.1.0.2.0\n" +
                                                     "2. Spielen Sie auf demselben Agent Oracle Fusion Middleware Plug-in-Version 12.1.0.3.0 ein.\n" +
                                                     "3. Leiten Sie das Discovery für das Coherence-Cluster ein."},
    {"AGENT_VER_ERROR", "{0}) Beim Abrufen der Version für Agent {1} ist ein Fehler aufgetreten"},
    {"AGENT_VER_MISMATCH_ERROR_FRESH_DISC", "{0}) Aufgrund umfangreicher Metrikneumodellierung von Coherence-Zielen muss Oracle Fusion Middleware Plug-in auf Agent {1} auf Version 12.1.0.3.0 oder höher upgegradet werden. Sonst funktioniert Management Pack for Oracle Coherence nicht ordnungsgemäß.\n\n" +
                                                     "Die folgenden Schritte müssen ausgeführt werden, damit Management Pack for Oracle Coherence verwendet werden kann.\n" +                                                    
                                                     "1. Upgraden Sie Oracle Enterprise Manager Agent {1} auf Version 12.1.0.2.0 oder höher.\n" +
                                                     "2. Spielen Sie auf demselben Agent Oracle Fusion Middleware Plug-in-Version 12.1.0.3.0 oder höher ein.\n" +
                                                    
                                                     "3. Leiten Sie das Discovery für das Coherence-Cluster ein."
        }
  };
  
  /**
   * ListResourceBundle calls this when it first needs a key. It returns the shared static table
   * rather than a new array, so every instance of this bundle reads the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
