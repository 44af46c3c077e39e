/*
 * Supplies the Japanese texts for the OMS-side discovery pre-check messages as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for a Japanese locale by the _ja
 * suffix on the shared base name, and each lookup by key is answered from the table that
 * getContents returns.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

/**
 * Italian messages related to Discovery pre-checks performed on OMS side
 * 
 * 
 */
public class DiscoveryPreChecksOMSSideMsg_it extends ListResourceBundle
{
  static final Object[][] contents = {

  	  { "TARGET_CONFIG_MISSING",    "Configurazione mancante per la destinazione {0}:{1}"},
  	  { "TARGET_CONFIG_FOUND",      "Configurazione trovata per la destinazione {0}:{1}"},
  	  { "TARGET_CONFIG_COLLECT_SUCCESS",    "Raccolta della configurazione per la destinazione {0}:{1} riuscita"},
  	  { "TARGET_CONFIG_COLLECT_FAILURE",   "Raccolta della configurazione per la destinazione {0}:{1} non riuscita"},
      { "TARGET_NOT_FOUND",         "Destinazione {0}:{1} non trovata in Enterprise Manager"},
      { "INITIATING_TARGET_CONFIG_COLLECT", "Avvio della raccolta della configurazione per la destinazione {0}:{1}"},
      { "ERROR_VALIDATING_TARGET_CONFIG", "Errore durante la convalida della configurazione per la destinazione {0}:{1} - {2}"},
      { "INITIATING_TARGET_PRECHECKS", "Avvio dei controlli preliminari per la destinazione {0}:{1}"},
      { "TARGET_PRECHECKS_SUCCESS", "Controlli preliminari riusciti per la destinazione {0}:{1}"},
      { "TARGET_PRECHECKS_FAILURE", "Controlli preliminari non riusciti per la destinazione {0}:{1}"},
      { "PRECHECKS_ERROR", "Errore durante i controlli preliminari - {0}"}
      
  	};

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

}
