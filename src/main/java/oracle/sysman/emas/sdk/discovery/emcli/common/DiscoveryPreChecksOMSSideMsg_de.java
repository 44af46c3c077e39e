/*
 * Holds German status and error messages about targets and their configuration during discovery
 * prechecks, as a ListResourceBundle. The texts carry numbered placeholders that a caller fills
 * in.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksOMSSideMsg_de extends ListResourceBundle
{
  static final Object[][] contents = {
	{ "TARGET_CONFIG_MISSING","Konfiguration f\u00fcr Ziel {0}:{1} fehlt" },
	{ "TARGET_CONFIG_FOUND","Konfiguration f\u00fcr Ziel {0}:{1} gefunden" },
	{ "TARGET_CONFIG_COLLECT_SUCCESS","Konfiguration f\u00fcr Ziel {0}:{1} wurde erfolgreich erfasst" },
	{ "TARGET_CONFIG_COLLECT_FAILURE","Konfiguration f\u00fcr Ziel {0}:{1} konnte nicht erfasst werden. " },
	{ "TARGET_NOT_FOUND","Ziel {0}:{1} in Enterprise Manager nicht gefunden" },
	{ "INITIATING_TARGET_CONFIG_COLLECT","Erfassung der Konfiguration f\u00fcr Ziel {0}:{1} wird gestartet" },
	{ "ERROR_VALIDATING_TARGET_CONFIG","Fehler bei Validierung der Konfiguration f\u00fcr Ziel {0}:{1} - {2}" },
	{ "INITIATING_TARGET_PRECHECKS","Vorabpr\u00fcfungen f\u00fcr Ziel {0}:{1} werden gestartet" },
	{ "TARGET_PRECHECKS_SUCCESS","Vorabpr\u00fcfungen f\u00fcr Ziel {0}:{1} erfolgreich" },
	{ "TARGET_PRECHECKS_FAILURE","Vorabpr\u00fcfungen f\u00fcr Ziel {0}:{1} nicht erfolgreich" },
	{ "PRECHECKS_ERROR","Fehler bei Vorabpr\u00fcfungen - {0}" },

  };

  /**
   * Returns the static array itself. ListResourceBundle reads the key-value pairs from it.
   */
  public Object[][] getContents() {
    return contents;
  }

}
