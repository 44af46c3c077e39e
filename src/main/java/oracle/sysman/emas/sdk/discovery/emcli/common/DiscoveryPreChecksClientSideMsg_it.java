/*
 * Carries the Italian texts for the fmw_discovery_prechecks verb. These are the help group name,
 * the multi-line usage text and the summary line, served through ListResourceBundle under keys
 * shared with the other locale classes.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksClientSideMsg_it extends ListResourceBundle
{
  /**
   * The usage text is one string joined with +. Its embedded newlines and tabs set the section
   * breaks and indentation of the printed help.
   */
  static final Object[][] contents = {
	/* Verb Definition */
	{ "DISCOVERY_PRECHECKS_HELP_GROUP" , "Controlli preliminari di ricerca automatica"},
	{ 
	"DISCOVERY_PRECHECKS_USAGE", 
	"emcli fmw_discovery_prechecks\n" +
	"\t-hostnames=<lista separata da virgole di nomi host>\n\n" +
	"Descrizione\n"+
    "\tVerifica se la configurazione dell'host viene raccolta o meno.\n" +
    "\tSe non è stata ancora raccolta, verrà avviata la raccolta della configurazione per gli host.\n"+
	"\nOpzioni\n"+
    "\t-hostnames\n"+
    "\t\tLista dei nomi host separati a virgole (,).\n"+
    "\nCodice di uscita\n"+
    "\t0\tIn caso di operazione riuscita\n"+
    "\t \tUn valore diverso da zero significa che l'elaborazione del verbo non è riuscita.\n"+
    "\nEsempi\n"+
    "\temcli fmw_discovery_prechecks\n" +
    "\t\t-hostnames=\"host1.domain.com,host2.domain.com\""
	},
	{
	"DISCOVERY_PRECHECKS_SUMMARY",
	"\t  -- Verbo dei controlli preliminari di ricerca automatica Fusion Middleware"
	},
  };

  /**
   * Returns the static array as is, and ListResourceBundle reads key-value pairs from it.
   */
  public Object[][] getContents() {
    return contents;
  }

}
