/*
 * Holds the Spanish help texts for the fmw_discovery_prechecks verb. ResourceBundle picks this
 * class by its _es suffix when Spanish is requested, and the keys match the other locale classes.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksClientSideMsg_es extends ListResourceBundle
{
  /**
   * The \n and \t escapes lay out the printed help. For example, the last usage line prints two
   * tabs and then -hostnames="host1.domain.com,host2.domain.com".
   */
  static final Object[][] contents = {
	/* Verb Definition */
	{ "DISCOVERY_PRECHECKS_HELP_GROUP" , "Comprobaciones Previas a Detección"},
	{ 
	"DISCOVERY_PRECHECKS_USAGE", 
	"emcli fmw_discovery_prechecks\n" +
	"\t-hostnames=<lista de nombres de host separada por comas>\n\n" +
	"Descripción\n"+
    "\tComprueba si la configuración del host se ha recopilado o no.\n" +
    "\tSi aún no se ha recopilado, se iniciará la recopilación de la configuración para los hosts\n"+
	"\nOpciones\n"+
    "\t-hostnames\n"+
    "\t\tLista de nombre de hosts separada por comas(,)\n"+
    "\nCódigos de Salida\n"+
    "\t0\ten Estado Correcto\n"+
    "\t \tUn valor diferente a cero significa que el procesamiento de la acción no se ha realizado correctamente.\n"+
    "\nEjemplos\n"+
    "\temcli fmw_discovery_prechecks\n" +
    "\t\t-hostnames=\"host1.domain.com,host2.domain.com\""
	},
	{
	"DISCOVERY_PRECHECKS_SUMMARY",
	"\t  -- Verbo de Comprobaciones Previas a Detección de Fusion Middleware"
	},
  };

  /**
   * Gives ListResourceBundle these rows, from which it builds its key lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

}
