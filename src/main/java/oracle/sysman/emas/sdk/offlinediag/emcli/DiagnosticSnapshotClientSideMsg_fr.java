/*
 * Provides the French text that emcli shows for the diagnostic snapshot verbs: the help group
 * heading, and a short summary and a long usage screen for each of delete_diag_snapshot and
 * create_diag_snapshot. One constant table holds the key/value pairs, and getContents exposes it
 * so ListResourceBundle can build its lookup map on first use. ResourceBundle.getBundle selects
 * this class by its _fr suffix. So a request under Locale "fr" or "fr_CA" for
 * "CREATE_DIAGNOSTIC_SNAPSHOT_SUMMARY" yields the line starting with a tab and "  -- extraire le".
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
French resource bundle for client side message resources.
*/
public class DiagnosticSnapshotClientSideMsg_fr extends ListResourceBundle
{
	/**
	 * The same five keys as the Spanish bundle, in the same order, each paired with its French
	 * value. A key spelled differently here would not be found for French locales, so lookup would
	 * move on to a parent bundle or end in MissingResourceException. Command syntax such as "emcli
	 * create_diag_snapshot", option names and the example target paths keep the form the command
	 * line takes. Accented characters use Unicode escapes that the compiler converts, and the +
	 * joined literals of each usage value fold at compile time into one String broken into lines
	 * by its newlines.
	 */
	static final Object[][] contents =
			{
			/**
			 * Verbs related to the help messages
			 */
			{"DIAGNOSTIC_SNAPSHOT_HELP_GROUP",
				"Verbes de clich\u00e9 de diagnostic"},
			/**
			 * Verbs related to  'DELETE_DIAGNOSTIC_SNAPSHOT'
			 */
			{"DELETE_DIAGNOSTIC_SNAPSHOT_SUMMARY",
				"\t  -- extraire le r\u00e9capitulatif pour le verbe Supprimer le clich\u00e9 de diagnostic"},

			{"DELETE_DIAGNOSTIC_SNAPSHOT_USAGE",
				"  emcli delete_diag_snapshot\n" +
				"        -name=\"<name>\"\n" +
				"        [-debug]\n" +
				"\n" +
				"  Description :\n" +
				"  Permet de supprimer le clich\u00e9 de diagnostic sp\u00e9cifi\u00e9. \n" +
				"\n" +
				"  Options :\n" +
				"  -name=diag_snapshot_name \n" +
				"          Nom du clich\u00e9 de diagnostic \u00e0 supprimer. Assurez-vous que le \n" +
				"          clich\u00e9 de diagnostic existe pour le nom sp\u00e9cifi\u00e9. \n" +
				"  -debug\n" +
				"          Ex\u00e9cute le verbe en mode verbose \u00e0 des fins de d\u00e9bogage. \n" +
				"\n" +
				"\n" +
				"  Exemples : \n" +
				"  emcli delete_diag_snapshot \n" +
				"  -name=\"Snapshot1\" \n" +
				"\n" +
				"  L'exemple ci-dessus supprime le clich\u00e9 de diagnostic nomm\u00e9 Snapshot1 \n" +
				"  de Cloud Control. \n"},
				/**
				 * Verbs related to  'CREATE_DIAGNOSTIC_SNAPSHOT'
				 */
				{"CREATE_DIAGNOSTIC_SNAPSHOT_SUMMARY",
					"\t  -- extraire le r\u00e9capitulatif pour le verbe Cr\u00e9er un clich\u00e9 de diagnostic"},
				{"CREATE_DIAGNOSTIC_SNAPSHOT_USAGE",
					"  emcli create_diag_snapshot\n" +
					"        -name=\"<name>\"\n" +
					"        -desc=\"<description>\"\n" +
					"        -start_time=\"<yyyy/MM/dd HH:mm>\"\n" +
					"        -end_time=\"<yyyy/MM/dd HH:mm>\"\n" +
					"        -targets=\"<type1:name1;type2:name2;>\"\n" +
							"        [-diag_type_odl_target_types=\"<type1;type2; ...>\"]\n" +
							"        [-diag_type_odl_online_logs=\"<true/false>\"]\n" +
							"        [-diag_type_odl_offline_logs=\"<true/false>\"]\n" +
							"        [-diag_type_jvmd_target_types=\"<type1;type2; ...>\"]\n" +
							"        [-diag_type_jvmd_properties=\"<pname1:pval1;pname2:pval2;>\"]\n" +
							"        [-debug]\n" +
							"\n" +
							"  Description :\n" +
							"  Cr\u00e9ez un clich\u00e9 de diagnostic pour les cibles sp\u00e9cifi\u00e9es. La structure \n" +
							"  de diagnostic fournit une prise en charge des types de diagnostic ODL et JVMD. \n" +
							"  Les int\u00e9grateurs peuvent ajouter des types de diagnostic et associer des types de cible \n" +
							"  \u00e0 la structure. Vous pouvez cr\u00e9er un clich\u00e9 pour ces instances \n" +
							"  cible. \n" +
							"  Par d\u00e9faut, des clich\u00e9s peuvent \u00eatre cr\u00e9\u00e9s pour toutes les cibles fournies dans la \n" +
							"  liste. Ces types de cible doivent appartenir \u00e0 l'un des types de \n" +
							"  diagnostic pris en charge. L'utilisateur peut choisir de s\u00e9lectionner des types de cible sp\u00e9cifiques \n" +
							"  en indiquant des param\u00e8tres facultatifs, par exemple -diag_type_odl_target_types \n" +
							"  ou -diag_type_jvmd_target_types. Le clich\u00e9 sera cr\u00e9\u00e9 pour le sous-ensemble \n" +
							"  de cibles dans la liste. \n" +
							"  Par d\u00e9faut, des clich\u00e9s seront cr\u00e9\u00e9s pour les journaux en ligne. Les journaux d'archivage \n" +
							"  peuvent \u00eatre utilis\u00e9s pour cr\u00e9er des clich\u00e9s du type de diagnostic ODL. L'utilisateur peut \n" +
							"  choisir d'inclure/exclure les journaux hors ligne/en ligne en indiquant des param\u00e8tres \n" +
							"  facultatifs, par exemple -diag_type_odl_online_logs et \n" +
							"  -diag_type_odl_offline_logs. Le type de diagnostic JVMD prend en charge \n" +
							"  des propri\u00e9t\u00e9s suppl\u00e9mentaires. Celles-ci peuvent \u00eatre utilis\u00e9es en indiquant \n" +
							"  un param\u00e8tre facultatif, par exemple -diag_type_jvmd_properties. \n" +
							"\n" +
							"  Options :\n" +
							"  -name=diag_snapshot_name \n" +
							"          Nom du clich\u00e9 de diagnostic \u00e0 cr\u00e9er. Assurez-vous que \n" +
							"          le clich\u00e9 de diagnostic n'existe pas pour le nom sp\u00e9cifi\u00e9. \n" +
							"  -desc=diag_snapshot_description \n" +
							"          Description du clich\u00e9 de diagnostic. \n" +
							"  -start_time=diag_snapshot_start_time \n" +
							"          Heure de d\u00e9but de la collecte des journaux. Le clich\u00e9 contiendra tous les \n" +
							"          journaux compris entre l'heure de d\u00e9but et l'heure de fin. Assurez-vous que la dur\u00e9e est \n" +
							"          valide pour le clich\u00e9. \n" +
							"  -end_time=diag_snapshot_end_time \n" +
							"          Heure de fin de la collecte des journaux. Le clich\u00e9 contiendra tous les \n" +
							"          journaux compris entre l'heure de d\u00e9but et l'heure de fin. Assurez-vous que la dur\u00e9e est \n" +
							"          valide pour le clich\u00e9. \n" +
							"  -targets=diag_snapshot_target_list \n" +
							"          Fournissez la liste des types et des noms de cible pour le clich\u00e9. Cette \n" +
							"          liste peut contenir toutes les cibles pour un syst\u00e8me sp\u00e9cifique. L'utilisateur peut \n" +
							"          choisir des types de cible sp\u00e9cifiques dans les param\u00e8tres facultatifs pour \n" +
							"          types de diagnostic s\u00e9lectionn\u00e9s. \n" +
							"  -diag_type_odl_target_types=odl_target_type_list \n" +
							"          Fournissez la liste des types de cible pour le type de diagnostic ODL. L'utilisateur peut \n" +
							"          s\u00e9lectionner un sous-ensemble de types de cible dans la liste des cibles pour la cr\u00e9ation \n" +
							"          de clich\u00e9. \n" +
							"  -diag_type_odl_online_logs=enable_odl_online_logs \n" +
							"          Par d\u00e9faut, les journaux en ligne seront collect\u00e9s pour le clich\u00e9. L'utilisateur \n" +
							"          peut choisir de collecter les journaux en ligne, hors ligne ou les deux pour le type \n" +
							"          de diagnostic ODL.\n" +
							"  -diag_type_odl_offline_logs=enable_odl_offline_logs \n" +
							"          Par d\u00e9faut, les journaux hors ligne/d'archivage ne seront pas collect\u00e9s pour \n" +
							"          le clich\u00e9. L'utilisateur peut choisir de collecter les journaux en ligne, hors ligne ou les deux \n" +
							"          pour le type de diagnostic ODL.\n" +
							"  -diag_type_jvmd_target_types=jvmd_target_type_list \n" +
							"          Fournissez la liste des types de cible pour le type de diagnostic JVMD. L'utilisateur peut \n" +
							"          s\u00e9lectionner un sous-ensemble de types de cible dans la liste des cibles pour la cr\u00e9ation \n" +
							"          de clich\u00e9. \n" +
							"  -diag_type_jvmd_properties=jvmd_property_list        \n" +
							"          Fournissez la liste des propri\u00e9t\u00e9s permettant de collecter les journaux pour le type de diagnostic \n" +
							"          JVMD.\n" +
							"  -debug\n" +
							"          Ex\u00e9cute le verbe en mode verbose \u00e0 des fins de d\u00e9bogage. \n" +
							"\n" +
							"\n" +
							"  Exemples : \n" +
							"\n" +
							"  Cr\u00e9ez un clich\u00e9 pour les cibles sp\u00e9cifi\u00e9es avec des journaux en ligne ; ces \n" +
							"  types de cible appartiennent au type de diagnostic ODL. \n" +
							"\n" +
							"  emcli create_diag_snapshot name=Snapshot1 desc=\"Snapshot for \n" +
							"   EMGC targets\" start_time=\"2012/10/02 10:30\" end_time= \n" +
							"  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
							"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
							"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
							"  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
							"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
							"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n" +
							"\n" +
							"\n" +
							"  Cr\u00e9ez un clich\u00e9 pour le type de cible weblogic_j2eeserver avec des journaux hors ligne et \n" +
							"  en ligne. L'utilisateur peut s\u00e9lectionner un sous-ensemble de types de cible dans la \n" +
							"  liste des cibles pour le type de diagnostic ODL. \n" +
							"\n" +
							"  emcli create_diag_snapshot name=Snapshot2 desc=\"Snapshot for \n" +
							"  Weblogic Server\" start_time=\"2012/10/02 10:30\" end_time= \n" +
							"  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
							"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
							"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
							"  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
							"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
							"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" " + "\n" +
									"   -diag_type_odl_target_types=\"weblogic_j2eeserver\" \n" +
									"  -diag_type_odl_offline_logs=true \n"}

			};

	/**
	 * ListResourceBundle invokes this on the first key request and copies the rows into a map.
	 * Every row needs a non-null String key and a non-null value, otherwise that load throws
	 * instead of returning text.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself rather than a copy, so writing into one of its
		// rows would change what every later caller of getContents sees. Being final stops only
		// reassignment of the field, not edits to the elements.
		return contents;
	}
}
