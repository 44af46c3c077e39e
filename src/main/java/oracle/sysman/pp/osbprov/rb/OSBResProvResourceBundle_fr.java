/*
 * French-locale lookup table mapping fixed string keys to the text an Oracle Service Bus resource
 * deployment wizard shows: page headers, field labels, tooltips, export/transfer/deploy phase and
 * step names, schedule validation errors and credential error messages. Java's ResourceBundle
 * machinery reads the whole table through getContents when it first needs a key and answers later
 * lookups from that. Values that carry a {0} placeholder write apostrophes doubled, as
 * java.text.MessageFormat needs, so n''est formats to n'est; in such a value a lone apostrophe
 * would open a quoted span and hide the placeholder. Entries without placeholders keep single
 * apostrophes. The rows under the VC Value Keys comment hold plain identifiers such as
 * scheduleStartHourInput rather than French prose.
 */
package oracle.sysman.pp.osbprov.rb;

import java.util.ListResourceBundle;

/**
 * <p>
 * <b>Title:</b> OSBResProvResourceBundle_fr
 * </p>
 * <p>
 * <b>Description:</b> Resource Bundle of User Visible Strings.
 * </p>
 */
public class OSBResProvResourceBundle_fr extends ListResourceBundle
{

	// This is the spot where you can add new name / value pairs.
	// This is where you can put everything that will be shown on your screen
	// The String that is enclosed by quotations is the name of the screen
	// element and the following String is the value that will be displayed to
	// the user.

	static final Object contents[][] = {

			{ "OSB_RESOURCE_DEPLOYMENT", "Fourniture d'infos de param\u00e9trage aux ressources Oracle Service Bus" },
			{ "OSB_RESOURCE_DEPLOYMENT_DESC", "Proc\u00E9dure de d\u00E9ploiement des ressources Oracle Service Bus vers un domaine Oracle Service Bus" },

			{ "OSB_PROVISIONING", "Fourniture d'infos de param\u00e9trage aux ressources Oracle Service Bus" },

			{ "INSTANCE_NAME_TIP", "Nom d'instance" },
			{ "INSTANCE_NAME", "Nom d'instance" },
			{ "DOMAIN", "Domaine Oracle Service Bus" },
			{ "SW_LIB", "Biblioth\u00E8que de logiciels Oracle" },
			{ "TARGET", "Cible" },

			{ "OSB_CREDENTIAL_HEADER", "D\u00E9finir des informations d'identification" },
			{ "OSB_SCHEDULE_HEADER", "Programmer" },
			{ "OSB_REVIEW_HEADER", "V\u00E9rifier" },
			{ "SCHEDULE_HEADER", "Programmer" },

			// Source Header Strings
			{ "SOURCE_SELECTION_HEADER", "S\u00E9lectionner une source" },
			{ "TARGET_SELECTION_HEADER", "S\u00E9lectionner une cible" },
			{ "DOMAIN_TIP", "S\u00e9lectionnez le domaine duquel vous souhaitez exporter les ressources" },
			{ "SWLIB_TIP",
					"S\u00E9lectionnez un fichier JAR de projets ou de ressources OSB stock\u00E9 comme composant g\u00E9n\u00E9rique dans la biblioth\u00E8que de logiciels" },

			{ "SOURCE_POPUP_TIP",
					"Par d\u00E9faut, le composant r\u00E9pertori\u00E9 est le projet OSB HelloWorld par d\u00E9faut dans la biblioth\u00E8que de logiciels. Pour visualiser les composants cr\u00E9\u00E9s \u00E0 un autre emplacement, utilisez la fonction de recherche." },
			{ "SEARCH_SELECT_HDR", "Rechercher et s\u00E9lectionner : {0}" },
			{ "INVALID_RESOURCE_JAR", "Le nom de fichier {0} n''est pas un fichier JAR de projets Oracle Service Bus valide." },
			{ "SOURCE_SUB_HEADER", "Source" },
			{ "SELECT_OSB_COMP_SELECT_MSG", "S\u00E9lectionnez le fichier JAR de projets ou de ressources Oracle Service Bus \u00E0 d\u00E9ployer sur le domaine" },

			// Strings for the search table
			{ "SWLIB_TABLE_FIELD_1", "Nom de composant" },
			{ "SWLIB_TABLE_FIELD_4", "Nom de fichier suitcase BPEL" },
			{ "SWLIB_TABLE_FIELD_5", "Emplacement de composant" },
			{ "COMP_LOCATION", "Emplacement de composant" },
			{ "COMPONENT", "Composant" },

			// Advanced Settings Panel
			{ "PASS_PHRASE", "Phrase de passe" },
			{ "ADVANCED_SUB_HEADER", "Options avanc\u00E9es" },
			{ "CUST_SUB_HEADER", "Personnalisation" },
			{ "CUST_FILE_INS_TEXT",
					"Indiquez l'emplacement d'un fichier de personnalisation disponible sur l'h\u00F4te cible ou s\u00e9lectionnez un fichier de personnalisation dans la biblioth\u00E8que de logiciels. Vous pouvez utiliser les fichiers de personnalisation pour modifier les valeurs d'environnement et les r\u00E9f\u00E9rences dans les ressources. L'utilisation des fichiers de personnalisation est facultative." },
			{ "FILE_LOCATION", "Utiliser le fichier de personnalisation sur l'h\u00F4te cible" },
			{ "CUST_FILE", "Fichier de personnalisation" },
			{ "SELECT_CUST_FILE_MSG",
					"S\u00E9lectionnez un fichier de personnalisation \u00E0 appliquer dans le domaine Oracle Service Bus" },	
		
			// Target Panel
			{ "TARGET_SUB_HEADER", "Cible" },
			{ "SELECT_TARGET_MSG", "S\u00E9lectionnez le domaine Oracle Service Bus o\u00F9 d\u00E9ployer les ressources." },

			// Review panel
			{ "PRES_ENV_VARIABLE", "Conserver les variables d'environnement" },
			{ "PRES_OP_VALUES", "Conserver les valeurs op\u00E9rationnelles" },
			 { "PRES_ACP", "Conserver les strat\u00E9gies de contr\u00F4le d'acc\u00E8s" },
			 { "PRES_SEC_POL_CONFIG", "Conserver la configuration des strat\u00E9gies et de la s\u00E9curit\u00E9" },
			 { "PRES_CREDS", "Conserver les informations d'identification" },

			// Projects Panel
			{ "PROJECTS_SELECTION_HEADER", "S\u00E9lectionner des projets" },
			{ "SAVE_TO_SWLIB_INS_TEXT",
					"Par d\u00E9faut, les projets s\u00E9lectionn\u00E9s ne sont pas enregistr\u00E9s lors du d\u00E9ploiement. Utilisez cette option pour t\u00E9l\u00E9charger le fichier JAR export\u00E9 dans la biblioth\u00E8que de logiciels en tant que composant g\u00E9n\u00E9rique. V\u00E9rifiez le nom et l'emplacement fournis pour le composant." },
			{ "SECURITY_OPTIONS_INS_TEXT",
					"Si les projets s\u00E9lectionn\u00E9s pour l'export contiennent des donn\u00E9es confidentielles, entrez une phrase de passe pour prot\u00E9ger les ressources. Cette m\u00EAme phrase de passe sera utilis\u00E9e pour importer les ressources prot\u00E9g\u00E9es lors du d\u00E9ploiement. La sp\u00E9cification de la phrase de passe est optionnelle." },
			{ "SECURITY_OPTIONS", "Options de s\u00E9curit\u00E9" },
			{ "SAVE_TO_SWLIB", "Enregistrer les projets dans la biblioth\u00E8que de logiciels" },
			{ "SELECT_RESOURCE_MSG",
					"S\u00E9lectionnez les projets \u00E0 exporter et \u00E0 d\u00E9ployer sur le domaine Oracle Service Bus cible. Les projets s\u00E9lectionn\u00E9s sont export\u00E9s vers un fichier JAR et d\u00E9plac\u00E9s vers l'h\u00F4te cible pour le d\u00E9ploiement." },
			{ "SAVE_TO_SWLIB_TIP", "Enregistrer les projets s\u00E9lectionn\u00E9s dans la biblioth\u00E8que de logiciels" },
			{ "NO_PROJECTS_FOUND", "Aucun projet trouv\u00E9" },

			// Resource Panel

			{ "COMP_NAME", "Nom de composant" },
			{ "LOCATION", "Emplacement" },
			{ "RES_SUMMARY", "R\u00E9capitulatif de la ressource : {0}" },
			{ "RESOURCES", "Services" },
			{ "PROJECT_NAME", "Nom du projet" },

			{ "SOURCE_OSB_CREDENTIAL_SUBHEADER", "Infos d''identification au domaine Oracle Service Bus : {0}" },
			{ "SOURCE_OSB_CREDENTIAL_MSG",
					"Indiquez les informations d'identification pour le domaine Oracle Service Bus source." },
			{ "USER_NAME", "Nom utilisateur" },
			{ "PASSWORD", "Mot de passe" },
			{ "SOURCE_OSB_HOST_CREDENTIAL_MSG",
					"Indiquez les informations d'identification de l'h\u00F4te pour l'agent surveillant le serveur d'administration du domaine Oracle Service Bus source." },
			{ "TARGET_OSB_CREDENTIAL_SUBHEADER", "Infos d''identification au domaine Oracle Service Bus : {0}" },
			{ "SOURCE_OSB_HOST_CREDS_SUBHEADER", "Informations d''identification de l''h\u00F4te : {0}" },
			{ "TARGET_OSB_CREDENTIAL_MSG",
					"Indiquez les informations d'identification pour le domaine Oracle Service Bus cible." },
			{ "TARGET_OSB_HOST_CREDS_SUBHEADER", "Informations d''identification de l''h\u00F4te : {0}" },

			// Credential Panel
			{ "PREFERRED_CREDS", "Utiliser les infos d'identification enregistr\u00E9es" },
			{ "OVER_CREDS", "Remplacer les infos d'identification enregistr\u00E9es" },

			// Review Panel
			{ "INSTANCE_NAME_ID", "Nom d'instance de la proc\u00E9dure de d\u00E9ploiement" },
			{ "INSTANCE_NAME_MSG",
					"V\u00E9rifiez le nom indiqu\u00E9 pour l'instance de proc\u00E9dure de d\u00E9ploiement Oracle Service Bus - Fourniture d'infos de param\u00E9trage." },
			{ "SOURCE", "Source" },
			{ "RESOURCE_SUMMARY", "R\u00E9capitulatif de la ressource" },
			{ "RES_SUMMARY_MSG", "Les projets suivants sont s\u00E9lectionn\u00E9s pour le d\u00E9ploiement" },
			{ "PASS_PHRASE_PROTECTED", "S\u00E9curiser \u00E0 l'aide d'une phrase de passe" },

			// OSBResProvisioningAF
			{ "BEA_HOME", "R\u00E9pertoire de base BEA" },

			// Export Project Phase Steps
			{ "EXPORT_PHASE_LBL", "Exporter les ressources" },
			{ "EXPORT_PHASE_DESC", "Exportez les ressources depuis le domaine Oracle Service Bus source." },
			{ "EXPORT_RESOURCES", "Exporter les ressources \u00E0 partir de la source s\u00E9lectionn\u00E9e" },
			{ "UPLOAD_COMPONENT_STEP", "T\u00E9l\u00E9charger le fichier JAR dans la biblioth\u00E8que de logiciels" },
			{ "UPLOAD_COMPONENT_STEP_DESC",
					"T\u00E9l\u00E9chargez le fichier JAR contenant les ressources export\u00E9es dans la biblioth\u00E8que de logiciels comme composant g\u00E9n\u00E9rique." },
			{ "COPY_PROJECTS_TO_TARGET_HOST_STEP", "Transf\u00E9rer le fichier JAR vers l'h\u00F4te cible" },
			{ "COPY_PROJECTS_TO_TARGET_HOST_STEP_DESC",
					"Transf\u00E9rez le fichier JAR export\u00E9 de l'h\u00F4te source vers l'h\u00F4te cible" },
			{ "CLEANUP_STEP_DESC",
					"Enlevez l'ensemble des r\u00E9pertoires et fichiers temporaires cr\u00E9\u00E9s lors de l'export" },

			// Deploy / Customize Project Phase Steps
			{ "DEPLOY_PHASE_LBL", "D\u00E9ployer et personnaliser les ressources" },
			{ "DEPLOY_PHASE_DESC", "D\u00E9ployez les ressources et personnalisez-les sur la cible s\u00E9lectionn\u00E9e" },
			{ "STAGE_PROJECTS_JAR", "Pr\u00E9parer le fichier JAR" },
			{ "STAGE_PROJECTS_JAR_DESC", "Copiez le fichier JAR de projets/ressources sur l'h\u00F4te cible" },
			{ "STAGE_CUSTOMIZATION_FILE", "Pr\u00E9parer le fichier de personnalisation" },
			{ "STAGE_CUSTOMIZATION_FILE_DESC", "Copiez le fichier de personnalisation vers l'h\u00F4te cible." },
			{ "DEPLOY_RESOURCES", "D\u00E9ployer les ressources et ex\u00E9cuter la personnalisation" },
			{ "DEPLOY_RESOURCES_DESC",
					"D\u00E9ployez les ressources et ex\u00E9cutez le fichier de personnalisation sur le domaine Oracle Service Bus cible. " },

			{ "EXPORT_RESOURCES_DESC",
					"Exportez toutes les ressources des projets s\u00E9lectionn\u00E9s depuis le domaine Oracle Service Bus choisi." },
			{ "DP_CLEANUP_STEP_LBL", "Enlever des fichiers temporaires" },
			{ "CLEANUP_STEP_LBL", "Enlever des fichiers temporaires" },
			{ "DP_CLEANUP_STEP_DESC",
					"Enlevez tous les r\u00E9pertoires et les fichiers temporaires utilis\u00E9s lors du d\u00E9ploiement" },
			{ "TRANSFER_FILE_PHASE_LBL", "Transf\u00E9rer un fichier JAR" },
			{ "TRANSFER_FILE_PHASE_DESC",
					"Transf\u00E9rez le fichier JAR export\u00E9 de l'h\u00F4te source vers l'h\u00F4te cible pour le d\u00E9ploiement" },
			{ "COPY_COMPONENT_PHASE_LBL", "Pr\u00E9parer les composants de la biblioth\u00E8que de logiciels" },
			{ "COPY_COMPONENT_PHASE_DESC",
					"Copiez les composants de la biblioth\u00E8que de logiciels s\u00E9lectionn\u00E9s dans l'h\u00F4te du domaine Oracle Service Bus o\u00F9 ils doivent \u00EAtre d\u00E9ploy\u00E9s." },
			{ "UPLOAD_PHASE_DESC", "Enregistrer les ressources export\u00E9es dans la biblioth\u00E8que de logiciels" },
			{ "UPLOAD_PHASE_LBL", "Enregistrer les ressources export\u00E9es" },
			{ "NO_PROJECTS_SELECTED_DESC",
					"Aucun projet n'est s\u00E9lectionn\u00E9 actuellement. S\u00E9lectionnez les projets \u00E0 exporter et \u00E0 d\u00E9ployer." },
			{ "NO_PROJECTS_SELECTED", "Aucun projet s\u00E9lectionn\u00E9" },
			{ "EXPORT_MODE", "Mode d'export" },
			{ "EXPORT_MODE_INS_TEXT",
					"Les ressources des projets s\u00E9lectionn\u00E9s peuvent \u00EAtre export\u00E9es au niveau du projet ou de la ressource. Pour un export au niveau du projet, les ressources des projets s\u00E9lectionn\u00E9s existant dans le domaine Oracle Service Bus cible, mais absentes du fichier JAR export\u00E9, seront supprim\u00E9es." },
			{ "PROJ_LEVEL_EXP", "Exporter les projets" },
			{ "RES_LEVEL_EXP", "Exporter les ressources" },
			{ "DP_INSTRUCTION_TEXT",
					"La proc\u00E9dure de d\u00E9ploiement des ressources Oracle Service Bus (OSB) vous permet de d\u00E9placer des ressources OSB d'un domaine \u00E0 un autre. Elle vous aide \u00E9galement \u00E0 d\u00E9ployer des ressources \u00E0 l'aide d'un fichier JAR complet de projets/ressources, export\u00E9 \u00E0 partir d'un domaine. Vous pourrez \u00E9ventuellement personnaliser des param\u00E8tres propres \u00E0 l'environnement lors du d\u00E9ploiement des ressources vers un nouveau domaine." },
			{ "IMPORT_PASS_PHRASE_TIP", "Indiquer la phrase de passe si le fichier JAR contient des ressources prot\u00E9g\u00E9es." },

			{ "SELECT_OSB_CUST_FILE",
					"S\u00E9lectionnez le fichier de personnalisation \u00E0 ex\u00E9cuter lors du d\u00E9ploiement des ressources" },
			{ "NONE", "Aucun" },

			// Deployment Procedure Selection descriptions
			{ "DOMAIN_SHORT", "Domaine" },
			{ "SOURCE_INS_TEXT",
					"S\u00E9lectionnez une source dans laquelle les ressources \u00E0 d\u00E9ployer sont disponibles." },

			// UI Table Header Summary
			{ "TABLE_SUMMARY_TEXT", "R\u00E9capitulatif de la ressource" },

			// UI Component names and Tips
			{ "DOMAIN_SELECTOR_TIP", "Cliquer pour s\u00E9lectionner un domaine Oracle Service Bus" },
			{ "COMP_SELECTOR_TIP",
					"Cliquer pour s\u00E9lectionner un fichier JAR de projets ou de ressources Oracle Service Bus dans la biblioth\u00E8que de logiciels" },
			{ "CUST_FILE_SELECTOR_TIP",
					"Cliquez ici pour s\u00E9lectionner un fichier de personnalisation dans la biblioth\u00E8que de logiciels" },

			// Labels and headers
			{ "COMPONENT_LABEL", "Utiliser le fichier de personnalisation de la biblioth\u00E8que de logiciels" },
			{ "TARGET_OSB_HOST_CREDENTIAL_MSG",
					"Indiquez les informations d'identification de l'h\u00F4te pour l'agent surveillant le serveur d'administration du domaine Oracle Service Bus cible." },
			{ "FILE_LOCATION_TIP_MSG", "Indiquez le chemin absolu du fichier de personnalisation sur l'h\u00F4te cible" },
			{ "TYPE", "Type" },
			{ "TARGET_DOMAIN_VALIDATION_MSG",
					"Vous avez s\u00E9lectionn\u00E9 le m\u00EAme domaine OSB en tant que source et cible. S\u00E9lectionnez un domaine OSB diff\u00E9rent pour d\u00E9ployer les ressources." },
			{ "OSB_26_TIP",
					"Impossible de conserver la configuration des r\u00E8gles et de la s\u00E9curit\u00E9, ainsi que les r\u00E8gles de contr\u00F4le d'acc\u00E8s et les informations d'identification pour les cibles OSB 2.6x." },
			{ "CREDENTIAL_PAGE_TIP",
					"Par d\u00E9faut, les champs contiennent d\u00E9j\u00E0 les infos d'identification enregistr\u00E9es du r\u00E9f\u00E9rentiel de gestion. Vous pouvez utiliser ces informations ou les modifier afin de les remplacer par vos nouvelles informations." },
			// Schedule Panel
			{ "SCHEDULE_START_DATE_ERROR_TEXT", "Date de d\u00E9but" },
			{ "SCHEDULE_START_DATE_ERROR_DESC", "Date non valide. Entrez une date au format \"mon dd, yyyy\"." },
			{ "SCHEDULE_START_TIME_ERROR_TEXT", "Heure de d\u00E9marrage" },
			{ "SCHEDULE_START_TIME_HOUR_ERROR_TEXT",
					"Heure non valide. Entrez une valeur num\u00E9rique valide comprise entre 1 et 12." },
			{ "SCHEDULE_START_TIME_MINUTE_ERROR_TEXT",
					"Minutes non valide. Entrez une valeur num\u00E9rique comprise entre 0 et 59." },
			{ "SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "D\u00E9lai de gr\u00E2ce" },
			{ "SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT",
					"Valeur non valide pour les heures. Entrez une valeur num\u00E9rique valide comprise entre 1 et 24." },
			{ "SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT",
					"Minutes non valide. Entrez une valeur num\u00E9rique comprise entre 0 et 59." },
			{ "SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT",
					"D\u00E9lai de gr\u00E2ce non valide. Le d\u00E9lai de gr\u00E2ce doit \u00EAtre sup\u00E9rieur \u00E0 0 minute et inf\u00E9rieur \u00E0 24 heures." },

			{ "IGNORE_WARNING_BTN", "Suivant, ignorer les avertissements" },

			// VC Value Keys
			{ "SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice" },
			{ "SCHEDULE_START_DATE_FIELD", "scheduleStartDateField" },
			{ "SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput" },
			{ "SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput" },
			{ "START_TIME_AMPM_RB", "startTimeAMPM" },
			{ "START_TIME_AM_VALUE", "AM_VALUE" },
			{ "START_TIME_PM_VALUE", "PM_VALUE" },
			{ "GRACE_PERIOD_RB", "gracePeriod" },
			{ "GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration" },
			{ "GRACE_PERIOD_END_AFTER_VALUE", "interval_duration" },
			{ "GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput" },
			{ "GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput" },

			{ "IMMEDIATELY", "Une seule fois (imm\u00E9diatement)" },
			{ "END_AFTER", "Fin apr\u00E8s" },
			{ "HOURS", "Heures" },
			{ "MINUTES", "Minutes" },

			{ "INDEFINITE", "Ind\u00E9fini" },

			// Popup menu strings
			{ "NAV_BAR", "Barre de navigation" },

			{ "ERROR_HEADER", "Erreur" },
			{ "ERROR_MSG", "Corrigez l'erreur suivante et recommencez." },
			{ "PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG",
					"Aucune connexion de base de donn\u00E9es n'est disponible dans le contexte PAF. Cela se produit si ce type de contexte est utilis\u00E9 apr\u00E8s sa date d'expiration." },
			{ "SOURCE_DOMAIN_CREDENTIALS_NOT_SET_ERROR",
					"Les informations d'identification de l'administrateur ne sont pas d\u00E9finies pour le domaine OSB source" },
			{ "SOURCE_HOST_CREDENTIALS_NOT_SET_ERROR",
					"Les informations d'identification de l'h\u00F4te ne sont pas d\u00E9finies pour l'agent surveillant le domaine OSB source" },

			{ "TARGET_DOMAIN_CREDENTIALS_NOT_SET_ERROR",
					"Les informations d'identification de l'administrateur ne sont pas d\u00E9finies pour le domaine OSB cible" },
			{ "TARGET_HOST_CREDENTIALS_NOT_SET_ERROR",
					"Les informations d'identification de l'h\u00F4te ne sont pas d\u00E9finies pour l'agent surveillant le domaine OSB cible" },

			{ "ERROR_SAVING_CREDENTIALS",
					"Impossible d''enregistrer les informations d''identification en raison de l''erreur suivante : {0}" },
			{ "ERROR_SAVING_CREDENTIALS_TITLE", "Erreur lors de l'enregistrement des informations d'identification" },

			{ "SOURCE_HOST", "H\u00F4te source" },
			{ "TARGET_LIST_PHASE", "H\u00F4te cible" }

	};

	/**
	 * Returns the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of this <code>ListResourceBundle</code>.
	 */
	@Override
	public Object[][] getContents()
	{
		// The array is handed back as is, not copied. ListResourceBundle walks it once to build
		// its key map: each row must be a String key followed by a non-null value, or building the
		// map throws. If a key appears twice, the later row wins. Edits made to the array after
		// that first lookup are not seen. A key absent here is looked up in the parent bundle when
		// the bundle was loaded through ResourceBundle.getBundle.
		return contents;
	}

}
