/*
 * Supplies the German message text for the server side of GlassFish domain discovery. It covers
 * success and failure notices, warnings about optional inputs that were left out, syntax and
 * token-count errors for the input CSV files, and labels for each input parameter. Callers fetch
 * each string by key through ResourceBundle, which chooses this class for German locales by the
 * _de suffix on its name. A key that is not listed here is resolved from the parent bundle
 * instead.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, the class only has to supply the key/value table through getContents.
 * The base class reads that table when the first lookup happens and builds its key map from it.
 * getContents returns the static array itself, so every caller gets the same instance.
 */
public class DiscoveryGFOMSSideMsg_de extends ListResourceBundle
{
	/**
	 * Each row is a two-element pair: a String key and its German text. The Spanish bundle uses
	 * the same keys, so one lookup resolves in both locales. Many values hold numbered
	 * placeholders that the caller fills in, and most errors and warnings begin with a {0})
	 * prefix. DISCOVER_DOMAIN_UNSAVED_TARGETS uses {0}, {1}, {2} and {6}, so at least seven
	 * arguments are needed to fill {6}. DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS takes four:
	 * the found count {3} against the range {1} to {2}.
	 */
	static final Object[][] contents =	{
			{
				"DISCOVER_DOMAIN_SUCCESS_MSG",
				"Discovery erfolgreich. Alle Ziele wurden erkannt und in EM-Agents gespeichert."
			},
			{
				"DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG",
				"Discovery teilweise erfolgreich"
			},
			{
				"DISCOVER_DOMAIN_FAILURE_MSG",
				"Discovery für GlassFish-Domain auf Host \"{0}\" nicht erfolgreich."
			},
			{
				"DISCOVER_SINGLE_DOMAIN_USAGE_ERROR",
				"{0}) Verwendungsfehler: Beim Discovery einer einzelnen GlassFish-Domain sind -host, -port, -username und -password obligatorische Argumente."
			},
			{
				"DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",
				"{0}) Discovery Agent-URL wurde nicht angegeben, deshalb wird Standardagent verwendet, sofern verfügbar."
			},
			{
				"DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING",
				"{0}) Es wurden keine externen Parameter angegeben. Diese können für die Optimierung der JVM erforderlich sein."
			},
			{
				"DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING",
				"{0}) GlassFish-Farm-Präfix wurde nicht angegeben. Es sollte jedoch angegeben werden. Das System wird das Präfix automatisch generieren."
			},
			{
				"DISCOVER_DOMAIN_MISSING_JARFILES_WARNING",
				"{0}) Pfade zu den GlassFish-JAR-Dateien oder JAR-Dateien von Fremdherstellern wurden nicht angegeben."
			},
			{
				"DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE",
				"HINWEIS: Mappingdatei für Host-Agent wurde nicht angegeben. Standard-Agents auf dem Host des Admin-Servers der erkannten Domain werden verwendet, um die erkannten Ziele zu speichern."
			},
			{
				"DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR",
				"{0}) Fehler bei Verwendung des Dateiformats: Format <target_host>,<save_to_agent> wird in Host-Agent Mappingdatei nicht berücksichtigt"
			},
			{
				"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
				"domain_discovery_file - Korrekte Formate sind:  \n	<Host des Administrationsservers>,<Port>,<Benutzername>,<Kennwort>,<Eindeutige Domain-ID>,<Agent-URL - optional>,<Protokoll - optional>,<Service-URL - optional><Externe Parameter - optional><Heruntergefahrene Server ermitteln - optional>\n"
			},
			{
				"DISCOVER_DOMAIN_INVALID_AGENT_URL",
				"{0}) Discovery-Fehler: Ungültige Discovery Agent-URL - \"{1}\" - für Host - \"{2}\" angegeben "
			},
			{
				"DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE",
				"EMCLI-Ausführungsfehler: <emcli discover_gf> war wegen der oben aufgeführten Fehler teilweise nicht erfolgreich. Beheben Sie die angegebenen Probleme, und führen Sie den Befehl erneut aus."
			},
			{
				"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT",
				"{0}) Fehler bei Anzahl von Dateitoken: Erwartete Tokenanzahl - {1}, aber ermittelte Tokenzahl war - {2} "
			},
			{
				"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS",
				"{0}) Fehler bei Anzahl von Dateitoken: Erwartete Tokenanzahl - {1} bis {2}. Ermittelte Tokenanzahl - \"{3}\" "
			},
			{
				"DISCOVER_DOMAIN_ERROR",
				"{0}) Fehler aufgetreten in: {1}"
			},
			{
				"DISCOVER_DOMAIN_MESSAGE",
				"{0}"
			},
			{
				"DISCOVER_DOMAIN_UNEXPECTED_ERROR",
				"{0}) Unerwarteter Fehler aufgetreten: {1}"
			},
			{
				"DISCOVER_DOMAIN_UNSAVED_TARGETS",
				"{0}) Ziel - {1}({2}) konnte nicht gespeichert werden, da {6}"
			},
			{
				"DISCOVER_DOMAIN_FILE_NO_ERROR",
				"Keine Fehler in Domain-Discovery-Datei gefunden. Host-Agent Mappingdatei wird jetzt geprüft, sofern vorhanden, oder Discovery für die angegebenen GlassFish-Domains beginnt..."
			},
			{
				"HOST_AGENT_FILE_NO_ERROR",
				"Keine Fehler in Host-Agent Mappingdatei gefunden. Discovery für die angegebenen GlassFish-Domains beginnt..."
			},
			{
				"END_LINE_MESSAGE",
				"Lesen von GlassFish-Domaineintrag für Zeile # {0} beenden"
			},
			{
				"BEGIN_LINE_MASSAGE",
				"FEHLER beim Parsen von Zeile # {0}"
			},
			{
				"LINE_ERROR_MESSAGE",
				"{0}) Unerwarteter Fehler aufgetreten: Prüfen Sie die Werte der obligatorischen Optionen - <host> <port> <username> <password>"
			},
			{
				"SYNTAX_CHECK_MESSAGE",
				"{0}-Datei wird auf Syntaxfehler geprüft..."
			},
			{
				"DISCOVERY_START_MESSAGE",
				"Erfolgreich: Discovery "
			},
			{
				"DISCOVERY_FAILED_MESSAGE",
				"Nicht erfolgreich: Discovery "
			},
			{
				"INPUT_PARAMS",
				"Eingabeparameter für die GlassFish-Domain"
			},
			{
				"ADMIN_HOST",
				"Administrationsserver-Host"
			},
			{
				"ADMIN_PORT",
				"Administrationsserver-Port"
			},
			{
				"ADMIN_USERNAME",
				"Benutzername des Administrationsservers"
			},
			{
				"ADMIN_PASSWORD",
				"Kennwort des Administrationsservers"
			},
			{
				"EXTERNAL_PARAMS",
				"Externe Parameter"
			},
			{
				"PROTOCOL",
				"Protokoll"
			},
			{
				"JMX_SERVICE_URL",
				"Service-URL"
			},
			{
				"UNIQUE_DOMAIN_IDENTIFIER",
				"Eindeutige Domain-ID"
			},
			{
				"AGENT_URL",
				"Agent-URL"
			},
			{
				"DISCOVER_DOWN_SERVERS",
				"Heruntergefahrene Server ermitteln"
			},
			{
				"JAR_FILES",
				"Home-Verzeichnis des Administrationsservers"
			},
			{
				"AGENT_HOST",
				"Agent-Host"
			},
			{
				"AGENT_USERNAME",
				"Agent-Hostbenutzername"
			},
			{
				"AGENT_PASSWORD",
				"Agent-Hostkennwort"
			},
			{
				"AS_USER",
				"als Benutzer"
			},
			{
				"ERRORS",
				"ERRORS:"
			},
			{
				"NOTE",
				"NOTE:"
			},
			{
				"USAGE_ERROR",
				"Verwendungsfehler..."
			},
			{
				"DISCOVER_APP_VERSIONS",
				"Anwendungsversionen ermitteln"
			}
	};


	/** 
	 * Get the messages contain in the bundle 
	 * 
	 * @return array - the messsages.
	 */
	@Override
	public Object[][] getContents()  { return contents; }
}
