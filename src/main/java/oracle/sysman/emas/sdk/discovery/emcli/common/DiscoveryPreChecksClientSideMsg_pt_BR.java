/*
 * Holds the Brazilian Portuguese help texts for the fmw_discovery_prechecks verb. ResourceBundle
 * chooses this class by its _pt_BR suffix when that language and country are requested.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksClientSideMsg_pt_BR extends ListResourceBundle
{
  /**
   * The usage text is built from concatenated literals. The \n before each section heading leaves
   * a blank line between sections when the help is printed.
   */
  static final Object[][] contents = {
	/* Verb Definition */
	{ "DISCOVERY_PRECHECKS_HELP_GROUP" , "Pré-verificações da Descoberta"},
	{ 
	"DISCOVERY_PRECHECKS_USAGE", 
	"emcli fmw_discovery_prechecks\n" +
	"\t-hostnames=<lista de nomes de host separados por vírgula>\n\n" +
	"Descrição\n"   +
        "\tVerifica se a Configuração do Host foi coletada ou não.\n"   +
        "\tSe ainda não tiver sido coletada, iniciará a coleta da Configuração dos hosts\n"+
	"\nOpções\n"   +
        "\t-hostnames\n"+
        "\t\tLista de Nomes de Host separados por vírgula (,)\n"+
        "\nCódigos de Saída\n"+
        "\t0\tQuando for bem-sucedido\n"+
        "\t \tUm valor diferente de zero significa que o processamento do verbo não foi bem-sucedido.\n"+
        "\nExemplos\n"+
        "\temcli fmw_discovery_prechecks\n" +
        "\t\t-hostnames=\"host1.domain.com,host2.domain.com\""
	},
	{
	"DISCOVERY_PRECHECKS_SUMMARY",
	"\t  -- Verbo de Pré-verificações do recurso Descoberta do Fusion Middleware"
	},
  };

  /**
   * Hands the shared rows to ListResourceBundle.
   */
  public Object[][] getContents() {
    return contents;
  }

}
