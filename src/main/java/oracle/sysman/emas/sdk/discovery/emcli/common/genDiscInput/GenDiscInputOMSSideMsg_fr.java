/*
 * French server-side messages for discovery input generation; five of the seven entries take {0}
 * for the reported value, such as a target type or argument name.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputOMSSideMsg_fr extends ListResourceBundle
{
	/**
	 * Where an entry with a {0} placeholder contains an apostrophe, the apostrophe is doubled, the
	 * MessageFormat form of one literal apostrophe; the two entries without a placeholder keep
	 * single ones.
	 */
	static final Object[][] contents = 
	{
		{"GENERATE_DISC_INPUT_FILE_SUCESS","Fichier d'entrée de repérage généré."}
		, {"GENERATE_DISC_INPUT_FILE_FAIL","Echec de la génération du fichier d'entrée de repérage."}
		, {"GEN_DISC_INPUT", "Génération d''entrées de repérage pour le type de cible : {0}"}
		, {"NO_NYM_TARGETS_FOUND", "Aucune cible repérée automatiquement pour le type de cible {0}."}
		, {"ERR_REQD_ARGUMENT_NOT_SPECIFIED", "Erreur : l''argument obligatoire {0} n''a pas été indiqué."}
		, {"INVALID_TARGET_TYPE", "Erreur : type de cible non valide {0}."} 
		, {"ERROR", "Erreur : {0}"}
	};

	public Object[][] getContents() 
	{
		return contents;
	}

}
