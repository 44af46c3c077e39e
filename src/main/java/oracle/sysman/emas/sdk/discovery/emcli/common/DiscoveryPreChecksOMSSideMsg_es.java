/*
 * Provides the Spanish messages for discovery precheck progress, results and errors. Each message
 * is keyed as in the other locales and uses {0}, {1} and sometimes {2} placeholders.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksOMSSideMsg_es extends ListResourceBundle
{
  static final Object[][] contents = {
	{ "TARGET_CONFIG_MISSING","Falta la configuraci\u00f3n para el destino {0}:{1}" },
	{ "TARGET_CONFIG_FOUND","Se ha encontrado la configuraci\u00f3n para el destino {0}:{1}" },
	{ "TARGET_CONFIG_COLLECT_SUCCESS","Se ha recopilado correctamente la configuraci\u00f3n para el destino {0}:{1}" },
	{ "TARGET_CONFIG_COLLECT_FAILURE","Fallo al recopilar la configuraci\u00f3n para el destino {0}:{1}" },
	{ "TARGET_NOT_FOUND","Destino {0}:{1} no encontrado en Enterprise Manager" },
	{ "INITIATING_TARGET_CONFIG_COLLECT","Iniciando la recopilaci\u00f3n de la configuraci\u00f3n para el destino {0}:{1}" },
	{ "ERROR_VALIDATING_TARGET_CONFIG","Error al validar la configuraci\u00f3n para el destino {0}:{1} -  {2}" },
	{ "INITIATING_TARGET_PRECHECKS","Iniciando las comprobaciones previas para el destino {0}:{1}" },
	{ "TARGET_PRECHECKS_SUCCESS","Las comprobaciones previas se han realizado correctamente para el destino {0}:{1}" },
	{ "TARGET_PRECHECKS_FAILURE","Fallo de las comprobaciones previas para el destino {0}:{1}" },
	{ "PRECHECKS_ERROR","Error en comprobaciones previas: {0}" },

  };

  /**
   * Gives ListResourceBundle the shared array without copying it.
   */
  public Object[][] getContents() {
    return contents;
  }

}
