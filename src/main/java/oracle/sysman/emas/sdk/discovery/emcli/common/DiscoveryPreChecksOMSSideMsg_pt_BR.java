package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

/**
 * Messages related to Discovery pre-checks performed on OMS side
 * 
 * 
 */
public class DiscoveryPreChecksOMSSideMsg_pt_BR extends ListResourceBundle
{
  /**
   * Loaded for Brazilian Portuguese through the _pt_BR suffix, and a missing key falls back to
   * less specific bundles. The trailing English comments mirror each message, so update both
   * together. Placeholders stay {0}:{1}, plus {2} for the validation error.
   */
  static final Object[][] contents = {

   	  { "TARGET_CONFIG_MISSING",  "Configura\u00E7\u00E3o n\u00E3o encontrada para o Alvo {0}:{1}" }, // Target Config missing for the target {0}:{1}
   	  { "TARGET_CONFIG_FOUND",    "Configura\u00E7\u00E3o encontrada para o Alvo {0}:{1}" },  // Target Config found for target {0}:{1}
  	  { "TARGET_CONFIG_COLLECT_SUCCESS",   "Configura\u00E7\u00E3o coletada com Sucesso para o Alvo {0}:{1}" }, // Collected Target Config successfully for target {0}:{1}
  	  { "TARGET_CONFIG_COLLECT_FAILURE",    "Falha ao coletar a Configura\u00E7\u00E3o do Alvo {0}:{1}" }, // Failed to collect Target Config for target {0}:{1}
      { "TARGET_NOT_FOUND",       "Alvo {0}:{1} n\u00E3o encontrado no Enterprise Manager" }, // Target {0}:{1} not found in Enterprise Manager 
      { "INITIATING_TARGET_CONFIG_COLLECT",  "Iniciando Coleta de Configura\u00E7\u00E3o do Alvo {0}:{1}" }, // Initiating target config collection for target {0}:{1}
      { "ERROR_VALIDATING_TARGET_CONFIG",  "Erro ao validar a Configura\u00E7\u00E3o do Alvo {0}:{1} -  {2}" }, // Error validating target config for target {0}:{1} - {2}
      { "INITIATING_TARGET_PRECHECKS",  "Iniciando pr\u00E9-verifica\u00E7\u00F5es do Alvo {0}:{1}" }, // Initiating pre-checks for target {0}:{1}
      { "TARGET_PRECHECKS_SUCCESS",  "Pr\u00E9-verifica\u00E7\u00F5es bem-sucedidas para o Alvo {0}:{1}" }, // Pre-checks successful for target {0}:{1}
      { "TARGET_PRECHECKS_FAILURE",  "Falha nas pr\u00E9-verifica\u00E7\u00F5es do Alvo {0}:{1}" }, // Failed pre-checks for target {0}:{1}
      { "PRECHECKS_ERROR",  "Erro nas pr\u00E9-verifica\u00E7\u00F5es - {0}" } // Error during pre-checks - {0}
  	};

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same array on every call. The bundle reads it once when building its lookup.
		return contents;
	}

}
