/*
 * Supplies the German texts for the fmw_discovery_prechecks command-line verb as a
 * ListResourceBundle. It holds a help group name, the full usage text and a one-line summary, each
 * under a fixed key.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksClientSideMsg_de extends ListResourceBundle
{
  /**
   * Each row is a key and then its text. The keys must match the other locale classes so that one
   * lookup resolves in every language.
   */
  static final Object[][] contents = {
	/* Verb Definition */
	{ "DISCOVERY_PRECHECKS_HELP_GROUP" , "Discovery PreChecks"},
	{ 
	"DISCOVERY_PRECHECKS_USAGE", 
	"emcli fmw_discovery_prechecks\n" +
	"\t-hostnames=<durch Komma getrennte Liste der Hostnamen>\n\n" +
	"Beschreibung\n"+
    "\tPrüft, ob die Hostkonfiguration erfasst ist.\n" +
    "\tWenn sie noch nicht erfasst ist, wird die Erfassung der Konfiguration für die Hosts ausgelöst\n"+
	"Optionen\n"+
    "\t-hostnames\n"+
    "\t\tListe der Hostnamen durch Komma(,) getrennt\n"+
    "\nExit Codes\n"+
    "\t0\tBei Erfolg\n"+
    "\t \tEin Wert ungleich Null bedeutet, dass das Verb nicht erfolgreich verarbeitet wurde.\n"+
    "\nBeispiele\n"+
    "\temcli fmw_discovery_prechecks\n" +
    "\t\t-hostnames=\"host1.domain.com,host2.domain.com\""
	},
	{
	"DISCOVERY_PRECHECKS_SUMMARY",
	"\t  -- PreChecks-Verben für Fusion Middleware Discovery"
	},
  };

  /**
   * Returns the static array itself rather than a copy, so the rows are shared by every caller.
   */
  public Object[][] getContents() {
    return contents;
  }

}
