/*
 * Supplies the French messages reported while prechecking targets and collecting their
 * configuration. Entries share their keys with the other locale classes and take positional
 * placeholders.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksOMSSideMsg_fr extends ListResourceBundle
{
  static final Object[][] contents = {
	{ "TARGET_CONFIG_MISSING","Configuration manquante pour la cible {0}:{1}" },
	{ "TARGET_CONFIG_FOUND","Configuration trouv\u00e9e pour la cible {0}:{1}" },
	{ "TARGET_CONFIG_COLLECT_SUCCESS","Configuration collect\u00e9e pour la cible {0}:{1}" },
	{ "TARGET_CONFIG_COLLECT_FAILURE","Echec de la collecte des informations de configuration pour la cible {0}:{1}" },
	{ "TARGET_NOT_FOUND","Cible {0}:{1} introuvable dans Enterprise Manager." },
	{ "INITIATING_TARGET_CONFIG_COLLECT","Lancement de la collecte des informations de configuration pour la cible {0}:{1}" },
	{ "ERROR_VALIDATING_TARGET_CONFIG","Erreur lors de la validation de la configuration pour la cible {0}:{1} - {2}" },
	{ "INITIATING_TARGET_PRECHECKS","Lancement des pr\u00e9-v\u00e9rifications pour la cible {0}:{1}" },
	{ "TARGET_PRECHECKS_SUCCESS","Succ\u00e8s des pr\u00e9-v\u00e9rifications pour la cible {0}:{1}" },
	{ "TARGET_PRECHECKS_FAILURE","Echec des pr\u00e9-v\u00e9rifications pour la cible {0}:{1}" },
	{ "PRECHECKS_ERROR","Erreur lors des pr\u00e9-v\u00e9rifications - {0}" },

  };

  /**
   * Returns the static array directly.
   */
  public Object[][] getContents() {
    return contents;
  }

}
