/*
 * Provides the French help group name, usage text and summary for the fmw_discovery_prechecks
 * verb. ResourceBundle selects it through the _fr class-name suffix and the same three keys used
 * by the other locales.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksClientSideMsg_fr extends ListResourceBundle
{
  /**
   * Rows pair a key with its text. A key missing here would be looked up in the parent bundle by
   * the usual ResourceBundle fallback.
   */
  static final Object[][] contents = {
	/* Verb Definition */
	{ "DISCOVERY_PRECHECKS_HELP_GROUP" , "Pré-vérifications de détection"},
	{ 
	"DISCOVERY_PRECHECKS_USAGE", 
	"emcli fmw_discovery_prechecks\n" +
	"\t-hostnames=<liste de noms d'hôte séparés par des virgules>\n\n" +
	"Description\n"+
    "\tVérifier si la configuration d'hôte est collectée.\n" +
    "\tSi elle n'est pas encore collectée, la collecte de configuration sera initiée pour les hôtes\n"+
	"\nOptions\n"+
    "\t-hostnames\n"+
    "\t\tListe de noms d'hôte séparés par des virgules (,)\n"+
    "\nCodes de sortie\n"+
    "\t0\tEn cas de succès\n"+
    "\t \tUne valeur non nulle indique que le traitement de verbe n'a pas abouti.\n"+
    "\nExemples\n"+
    "\temcli fmw_discovery_prechecks\n" +
    "\t\t-hostnames=\"host1.domain.com,host2.domain.com\""
	},
	{
	"DISCOVERY_PRECHECKS_SUMMARY",
	"\t  -- Verbe de pré-vérifications de détection de Fusion Middleware"
	},
  };

  /**
   * Returns the shared static array unchanged.
   */
  public Object[][] getContents() {
    return contents;
  }

}
