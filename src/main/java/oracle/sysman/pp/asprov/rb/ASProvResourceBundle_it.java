/*
 * Supplies the Italian text for an application-server provisioning procedure, keyed by constant
 * strings: step and phase names with their descriptions, wizard page headings, field labels,
 * validation errors and tips. The class adds no lookup logic of its own; it hands
 * ListResourceBundle a static table of key/value pairs, and the base class answers every getString
 * or getObject call from that table. Callers reach it through ResourceBundle.getBundle with an
 * Italian locale, which selects this class by its _it suffix. A key absent here is then looked up
 * in any parent bundle in the chain, and a key found nowhere raises MissingResourceException.
 * Values holding {0} or {1} are templates that the caller fills in.
 */
package oracle.sysman.pp.asprov.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle builds this class by reflection when the requested locale resolves to
 * Italian, using the base bundle name followed by _it. The class must therefore stay public, and
 * it must keep the implicit public no-argument constructor, since no constructor is declared here.
 * The class holds no state beyond the static table, so every instance the loader creates serves
 * the same strings. Renaming the class or dropping the suffix would stop getBundle from finding it
 * for Italian, and lookups would fall back to other bundles in the chain.
 */
public class ASProvResourceBundle_it extends ListResourceBundle { 
    
	/**
	 * Each inner array is one row of exactly two elements: element 0 is the key and element 1 is
	 * the text returned for it. ListResourceBundle requires both to be non-null, and getString
	 * casts the value to String, so any other value type would fail at lookup time. Adjacent
	 * literals joined with + form a single compile-time string, so each fragment must end with its
	 * own space; for example, "...installazione " + "e sulla..." yields one sentence. Where a
	 * value has a placeholder and is run through java.text.MessageFormat, a doubled quote prints
	 * as one quote; with {0}=X, ''{0}'' becomes 'X'. A single quote there would open a quoted span
	 * and hide the placeholder. Java escapes also apply, so "C:\\temp" is read as C:\temp.
	 */
	static final Object[][] contents = {

			//Introduction Page
			{ "INTRODUCTION_TEXT",
					"Questa procedura installa e configura un livello Web e applicazione standard per una topologia di Application Server a più livelli. Si basa sull'installazione "
							+ "e sulla configurazione della topologia di procedure ottimali 'myJ2EE', secondo quanto specificato nel manuale Oracle Application Server "
							+ "Enterprise Deployment Guide. Questa procedura non installa il livello database, tuttavia semplifica la configurazione del provider "
							+ "JAAS (Java Authentication and Authorization Service), denominato anche JAZN, con un livello dati esistente. Per ulteriori informazioni, "
							+ "fare clic su '?'." },

			{
					"INTRODUCTION_TEXT_1013",
					"Questa procedura installa o copia e configura un livello Web e applicazione standard per una topologia di Application Server a più livelli. "
							+ "Questa procedura non installa il livello database, tuttavia semplifica la configurazione del provider "
							+ "JAAS (Java Authentication and Authorization Service), denominato anche JAZN, con un livello dati esistente. Per ulteriori informazioni, "
							+ "fare clic su '?'." },
			//Select Software Page

			{ "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE",
					"Application Server Deployment (myJ2EE) 10.1.2.0.2" },
			{ "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE",
					"Provisioning di Application Server" },
			{ "ASJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE",
					"Provisioning di Application Server" },
			{
					"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC",
					"Questa procedura installa e configura un livello Web e applicazione standard per una topologia di Application Server a più livelli. Si basa sull'installazione "
							+ "e sulla configurazione della topologia di procedure ottimali 'myJ2EE', secondo quanto specificato nel manuale Oracle Application Server "
							+ "Enterprise Deployment Guide." },

			{
					"ASPROV_1013_DEPLOY_ORACLE_SOFTWARE_DESC",
					"Questa procedura installa o copia e configura un livello Web e applicazione standard per una topologia di Application Server a più livelli." },
			{
					"AS_SOA_DEPLOY_ORACLE_SOFTWARE_DESC",
					"Questa procedura installa o copia e configura un livello Web e applicazione standard per una topologia di Application Server a più livelli." },

			{ "AS_SOA_DEPLOY_ORACLE_SOFTWARE",
					"Application Server Deployment 10.1.3.xSOA" },

			//Application Tier Host Targets
			{ "TGT_LIST_FOR_APPTIER_HOMES",
					"Lista di destinazioni per gli host del livello applicazione" },

			//Web Tier Host Targets
			{ "TGT_LIST_FOR_WEBTIER_HOMES",
					"Lista di destinazioni per gli host del livello Web" },

			//Application Tier Setup
			{ "APPTIER_PREREQUISITE_CHECKS_PHASE",
					"Verificare i requisiti di sistema del livello applicazione" },
			{ "APPTIER_PREREQUISITE_CHECKS_PHASE_DESC",
					"" },
			{ "APPTIER_PREREQUISITE_FIXUP_STEP",
					"Verificare e correggere i requisiti di sistema del livello applicazione " },
			{
					"APPTIER_PREREQUISITE_FIXUP_STEP_DESC",
					"Verifica e corregge i requisiti di sistema" },
			{ "APPTIER_PREREQUISITE_VERIFY_STEP",
					"Verificare i requisiti di sistema del livello applicazione" },
			{ "APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS",
					"Verificare i requisiti di sistema del livello applicazione per Windows" },
			{
					"APPTIER_PREREQUISITE_VERIFY_STEP_DESC",
					"Verifica i requisiti di sistema per il livello applicazione" },

			//Web Tier Setup
			{ "WEBTIER_PREREQUISITE_CHECKS_PHASE",
					"Verificare i requisiti di sistema per il livello Web" },
			{ "WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS",
				"Verificare i requisiti di sistema per il livello Web per Windows" },
			{ "WEBTIER_PREREQUISITE_CHECKS_PHASE_DESC",
					"" },
			{ "WEBTIER_PREREQUISITE_FIXUP_STEP",
					"Verificare e correggere i requisiti di sistema del livello Web" },
			{ "WEBTIER_PREREQUISITE_FIXUP_STEP_DESC",
					"Verifica e corregge i requisiti di sistema" },
			{ "WEBTIER_PREREQUISITE_VERIFY_STEP",
					"Verificare i requisiti di sistema per il livello Web" },
			{ "WEBTIER_PREREQUISITE_VERIFY_STEP_DESC",
					"Verifica i requisiti di sistema per il livello Web" },

			{ "FIRST_APPTIER_DEPLOYMENT",
					"Distribuzione primo livello applicazione" },
			{ "FIRST_APPTIER_DEPLOYMENT_DESC",
					"Distribuzione primo livello applicazione per creare il repository basato sull'insieme" },

			//Deployment Steps on Application Tier
			{ "DIR_PRE_ROOT_NAME",
					"Esegui script root di preinstallazione" },
			{
					"DIR_PRE_ROOT_DESC",
					"Esegue gli script root di preinstallazione nell'ambito della preparazione del sistema. "
							+ "Questo passo viene eseguito per piattaforme specifiche quale AIX (*** sono richiesti privilegi sudo come root ***)." },
			{ "APPTIER_INSTALL_STEP", "Installa" },
			{ "APPTIER_INSTALL_STEP_DESC", "Installa il livello applicazione" },
			
			{ "DIR_UPDATE_OH_TIMESTAMP", "Aggiorna ora installazione Oracle home" },
			{
					"DIR_UPDATE_OH_TIMESTAMP_DESC",
					"Aggiorna l'ora di installazione della Oracle home con l'indicatore orario "
							+ "corrente." },
			
			{ "APPTIER_ROOT_STEP", "Esegui script root" },
			{
					"APPTIER_ROOT_STEP_DESC",
					"Esegue gli script root (*** sono richiesti privilegi sudo come root ***)" },

			{ "ALL_APPTIER_CONFIG", "Configura" },
			{ "ALL_APPTIER_CONFIG_DESC", "Configura il livello applicazione" },

			{ "FIRST_APPTIER_CONFIG", "Configura" },
			{
					"FIRST_APPTIER_CONFIG_DESC",
					"Configura il livello applicazione per creare il repository basato sull'insieme e il cluster gestito da DCM" },

			{ "APPTIER_VERIFICATION", "Verifica" },
			{ "APPTIER_VERIFICATION_DESC",
					"Verifica la distribuzione del livello applicazione" },
			{
					"REMAINING_APPTIER_DEPLOYMENT",
					"Distribuzioni rimanenti del livello applicazione" },
			{
					"REMAINING_APPTIER_DEPLOYMENT_DESC",
					"Distribuzioni del livello applicazione da unire tramite join al repository basato sull'insieme" },

			{ "APPTIER_CONFIG",
					"Configura il livello applicazione" },
			{
					"APPTIER_CONFIG_DESC",
					"Configura il livello applicazione da unire tramite join al repository basato sull'insieme e al cluster gestito da DCM" },

			//Deployment Steps on Web Tier
			{ "WEBTIER_DEPLOYMENT",
					"Distribuzione del livello Web" },
			{
					"WEBTIER_DEPLOYMENT_DESC",
					"Distribuzione del livello Web mediante l'utilizzo delle credenziali utente del livello Web " },

			{ "WEBTIER_INSTALL_STEP", "Installa" },
			{ "WEBTIER_INSTALL_STEP_DESC",
					"Installa il livello Web" },

			{ "WEBTIER_ROOT_STEP", "Esegui script root" },
			{
					"WEBTIER_ROOT_STEP_DESC",
					"Esegue gli script root (*** sono richiesti privilegi sudo come root ***)" },

			{ "WEBTIER_CONFIG", "Configura" },
			{ "WEBTIER_CONFIG_DESC",
					"Configura e avvia il livello Web" },

			//Verification
			{ "WEBTIER_VERIFICATION", "Verifica" },
			{ "WEBTIER_VERIFICATION_DESC",
					"Verifica la distribuzione del livello Web" },

			//Configure Cluster
			{ "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER",
					"Configurazione cluster - Passo 1" },
			{
					"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_DESC",
					"Configura manualmente il cluster gestito (Passo 1)" },

			{ "COPY_OPMN_TO_FIRST_APPTIER",
					"Copia i dati da livello Web a livello applicazione" },
			{ "COPY_OPMN_TO_FIRST_APPTIER_DESC",
					"Invia informazioni sulla porta remota dal livello Web al primo livello applicazione" },

			{ "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2",
					"Configurazione cluster - Passo 2" },
			{
					"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_DESC",
					"Configura manualmente il cluster gestito (Passo 2)" },

			{ "ONS_CONF_UPDATES",
					"Aggiorna configurazione livello applicazione" },
			{ "ONS_CONF_UPDATES_DESC",
					"Aggiorna ons.conf con le informazioni sul livello Web" },

			{ "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3",
					"Configurazione cluster - Passo 3" },
			{
					"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_DESC",
					"Configura manualmente il cluster gestito (Passo 3)" },

			{ "COPY_ONS_CONF_FROM_FIRST_APPTIER",
					"Copia configurazione cluster nel livello Web" },

			{ "COPY_ONS_CONF_FROM_FIRST_APPTIER_DESC",
					"Aggiorna ons.conf per il livello Web" },

			{ "RELOAD_OPMN", "Riavvia il livello Web" },
			{ "RELOAD_OPMN_DESC",
					"Riavvia il livello Web per rilevare la nuova configurazione" },

			{ "REGISTER_FARM", "Registra insieme" },
			{
					"REGISTER_FARM_DESC",
					"Registra l'insieme Oracle Application Server in Cloud Control" },

			{ "REGISTER_AS_CLUSTER", "Registra cluster" },

			{
					"REGISTER_AS_CLUSTER_DESC",
					"Registra il cluster Oracle Application Server in Cloud Control" }, 
			
			{ "REGISTER_CLUSTER", "Registra cluster" }, 
				{
					"REGISTER_CLUSTER_DESC",
					"Registra Oracle Application Cluster in Cloud Control" },

			{ "UPDATE_OPMN_REQUEST_PORT",
					"Aggiorna porta richiesta OPMN" },
			{
					"UPDATE_OPMN_REQUEST_PORT_DESC",
					"Aggiorna la porta di richiesta OPMN nei dati di runtime" },

			{ "LOAD_BALANCER_SETUP",
					"Impostazione di load balancer" },
			{ "LOAD_BALANCER_SETUP_DESC", "" },
			{ "LOAD_BALANCER_SETUP_STEP",
					"Impostazione di load balancer" },
			{ "LOAD_BALANCER_SETUP_STEP_DESC",
					"Configura il load balancer per indirizzare le richieste ai livelli Web." },
			
			{ "STAGE_APPLICATION_TIER",
					"Posizione nell'area intermedia il livello applicazione" },
			{
					"STAGE_APPLICATION_TIER_STEP",
					"Posiziona nell'area intermedia" },
			{
					"STAGE_APPLICATION_TIER_STEP_DESC",
					"Estrae l'origine del livello applicazione sulla destinazione" },
			{
					"APPTIER_REGISTER_APPLICATION_TIER",
					"Registra livello applicazione" },
			{
					"APPTIER_REGISTER_APPLICATION_TIER_DESC",
					"Registra la destinazione del livello applicazione e assicura che la home venga rilevata "
							+ "dall'agente per le raccolte ECM" },
			
			{
					"APPTIER_REFRESH_HOST_CONFIGURATION",
					"Aggiorna configurazione host" },
			{
					"APPTIER_REFRESH_HOST_CONFIGURATION_DESC",
					"Carica la configurazione più aggiornata dell'host in OMS" },
			
			{ "STAGE_WEB_TIER_STEP",
					"Posizione nell'area intermedia il livello Web" },
			{
					"STAGE_WEB_TIER_STEP_DESC",
					"Estrae l'origine del livello Web sulla destinazione" },

			{
					"PHASE_APPTIER_REGISTER_REFRESH",
					"Aggiorna configurazione host" },
			{
					"PHASE_APPTIER_REGISTER_REFRESH_DESC",
					"Aggiorna la configurazione dell'host" },

			{ "REGISTER_WEB_TIER", "Registra livello Web" },
			{
					"REGISTER_WEB_TIER_DESC",
					"Registra la destinazione del livello Web e assicura che la home venga rilevata "
							+ "dall'agente per le raccolte ECM" },
			
			{
					"WEBTIER_REFRESH_HOST_CONFIGURATION",
					"Aggiorna configurazione host" },
			{
					"WEBTIER_REFRESH_HOST_CONFIGURATION_DESC",
					"Carica la configurazione più aggiornata dell'host in OMS" },

			{ "WEBTIER_SETUP_OC4J",
					"Configurazione dell'instradamento OC4J" },
			{
					"WEBTIER_SETUP_OC4J_DESC",
					"mod_oc4j, un modulo di Oracle HTTP Server, esegue l'instradamento delle richieste alle "
							+ "istanze OC4J mediante il protocollo AJP13. La configurazione dell'instradamento è specificata "
							+ "nel file mod_oc4j.conf, al quale viene fatto riferimento dal file di "
							+ "configurazione principale del server per Oracle HTTP Server, httpd.conf, "
							+ "con una direttiva di inclusione. Modificare la configurazione del livello Web "
							+ "per instradare le richieste al livello applicazione." },
			
			{
					"PHASE_WEBTIER_REGISTER_REFRESH",
					"Aggiorna configurazione host" },
			{
					"PHASE_WEBTIER_REGISTER_REFRESH_DESC",
					"Aggiorna la configurazione dell'host" },
			{
					"COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER",
					"Copia i dati dal primo livello applicazione a quelli rimanenti" },
			{
					"COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER_DESC",
					"Copia le informazioni sulla porta del repository del primo livello applicazione su "
							+ "quelli rimanenti" },

			{ "OHS_LBR_SETUP",
					"Aggiorna il livello Web con le informazioni su load balancer" },
			{ "OHS_LBR_SETUP_DESC", "" },
			{ "OHS_LBR_SETUP_STEP", "Aggiorna il livello Web" },
			{ "OHS_LBR_SETUP_STEP_DESC", "" },

			{ "OC4J_ROUTING_SETUP",
					"Impostazione di instradamento OC4J" },
			{ "OC4J_ROUTING_SETUP_DESC", "" },
			{
					"OC4J_ROUTING_SETUP_STEP",
					"Impostazione di instradamento OC4J" },
			{
					"OC4J_ROUTING_SETUP_STEP_DESC",
					"Imposta l'instradamento delle richieste dal livello Web al livello applicazione "
							+ "utilizzando il protocollo AJP13. Questo passo modifica il file "
							+ "mod_oc4j.conf per includere direttive commentate con le informazioni "
							+ "sulla configurazione corrente. Gli utenti possono utilizzare queste "
							+ "informazioni per aggiornare il file dopo aver distribuito le applicazioni "
							+ "nel livello applicazione." },

			{ "LOAD_BALANCER_SETUP", "Impostazione di load balancer" },
			{ "LOAD_BALANCER_SETUP_DESC", "" },
			{ "LOAD_BALANCER_SETUP_STEP", "Impostazione di load balancer" },
			{
					"LOAD_BALANCER_SETUP_STEP_DESC",
					"Configura il load balancer per indirizzare le richieste ai livelli Web." },

			//Cleanup
			{ "CLEANUP_PHASE", "Fase successiva alla distribuzione" },
			{ "CLEANUP_PHASE_DESC", "" },
			{ "CLEANUP_SCRATCH_AREA", "Esegui cleanup" },
			{
					"CLEANUP_SCRATCH_AREA_DESC",
					"Esegue il cleanup della directory di lavoro e crea le aree utilizzate durante l'installazione o la copia" },

			// Post installation
			{
					"OID_SETUP_INSTRUCTION",
					"Nella home page di OC4J, fare clic sul collegamento Amministrazione. "
							+ "Compare la lista dei task di amministrazione. Nella sezione Sicurezza, "
							+ "fare clic sull'icona Vai al task per la gestione delle identità. "
							+ "Compare la pagina della gestione delle identità. "
							+ "Configurare il server OID secondo le necessità del caso." },

					{
						"OWSM_CONFIG_STEP",
						"Configura Oracle Web Service Manager (OWSM)" },
					{
						"OWSM_CONFIG_STEP_DESC",
						"Esegue gli script di configurazione per configurare Oracle Web Service Manager (OWSM)" },

						{
							"BPEL_CONFIG_STEP",
							"Configura Oracle BPEL" },
						{
							"BPEL_CONFIG_STEP_DESC",
							"Esegue gli script di configurazione per configurare Oracle BPEL" },
						{
							"ESB_CONFIG_STEP",
							"Configura Oracle Enterprise Service Bus (ESB)" },
						{
							"ESB_CONFIG_STEP_DESC",
							"Esegue gli script di configurazione per configurare Enterprise Service Bus (ESB)" },

			{ "STAGE_APPLICATION_TIER_STEP_WINDOWS",
					"Posiziona nell'area intermedia" },
			{ "STAGE_WEB_TIER_STEP_WINDOWS",
							"Posizione nell'area intermedia il livello Web" },
			{
				"WEBTIER_INSTALL_STEP_WINDOWS",
				"Installa" },
			{
				"APPTIER_INSTALL_STEP_WINDOWS",
				"Installa" },
			{ "APPTIER_CONFIG_WINDOWS",
					"Configura il livello applicazione" },
			{ "WEBTIER_CONFIG_WINDOWS",
					"Configura" },
			{
					"APPTIER_PREREQUISITE_STEP",
					"Verificare i requisiti di sistema del livello applicazione" },
			{
					"APPTIER_PREREQUISITE_STEP_DESC",
					"Verifica i requisiti di sistema per il livello applicazione" },
			{
					"APPTIER_PREREQUISITE_AND_FIXUP_STEP",
					"Verificare e correggere i requisiti di sistema del livello applicazione" },
			{
					"APPTIER_PREREQUISITE_AND_FIXUP_STEP_DESC",
					"Verifica e corregge i requisiti di sistema del livello applicazione (*** sono richiesti privilegi sudo come root ***)" },
			{
					"WEBTIER_PREREQUISITE_STEP",
					"Verificare i requisiti di sistema per il livello Web" },
			{
					"WEBTIER_PREREQUISITE_STEP_DESC",
					"Verifica i requisiti di sistema per il livello Web" },
			{
					"WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP",
					"Verificare e correggere i requisiti di sistema del livello Web" },
			{
					"WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP_DESC",
					"Verifica e corregge i requisiti di sistema del livello Web (*** sono richiesti privilegi sudo come root ***)" },
			{
					"VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP",
					"Controllare se il percorso area intermedia è scrivibile" },
			{
					"VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC",
					"Controlla se il percorso dell'area intermedia è scrivibile." },
			{ "VERIFY_SUDO_ACCESS_HOST_CMD_STEP",
					"Controlla autorizzazione sudo" },
			{
					"VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC",
					"Controlla l'autorizzazione sudo." },
			{ "VERIFY_DISK_HOST_CMD_STEP",
					"Controlla se il disco è utilizzabile" },
			{
					"VERIFY_DISK_HOST_CMD_STEP_DESC",
					"Controlla se il disco è utilizzabile" },
			{
					"PHASE_APPTIER_USER_PERMISSION_CHECKS",
					"Controlli autorizzazioni utente per il livello applicazione" },
			{
					"PHASE_APPTIER_USER_PERMISSION_CHECKS_DESC",
					"Esegue i necessari controlli dei prerequisiti delle autorizzazioni utente "
							+ "sulle destinazioni di destinazione utilizzando le credenziali utente "
							+ "del livello applicazione." },
			{
					"PHASE_WEBTIER_USER_PERMISSION_CHECKS",
					"Controlli autorizzazioni utente per il livello Web" },
			{
					"PHASE_WEBTIER_USER_PERMISSION_CHECKS_DESC",
					"Esegue i necessari controlli dei prerequisiti delle autorizzazioni utente "
							+ "sulle destinazioni di destinazione utilizzando le credenziali utente "
							+ "del livello Web." },
			{
					"PHASE_REFERENCE_APPTIRE_USER_PERMISSION_CHECKS",
					"Controlli autorizzazioni utente di riferimento per il livello applicazione" },
			{
					"PHASE_REFERENCE_APPTIRE_USER_PERMISSION_CHECKS_DESC",
					"Esegue i necessari controlli dei prerequisiti delle autorizzazioni utente "
							+ "sulle destinazioni di riferimento utilizzando le credenziali utente "
							+ "del livello applicazione." },
			{
					"PHASE_REFERENCE_WEBTIRE_USER_PERMISSION_CHECKS",
					"Controlli autorizzazioni utente di riferimento per il livello Web" },
			{
					"PHASE_REFERENCE_WEBTIRE_USER_PERMISSION_CHECKS_DESC",
					"Esegue i necessari controlli dei prerequisiti delle autorizzazioni utente "
							+ "sulle destinazioni di riferimento utilizzando le credenziali utente "
							+ "del livello Web." },
			// Deployment Steps on Application Tier
			{
					"APPTIER_DEPLOYMENT",
					"Distribuzioni del livello applicazione" },
			{
					"APPTIER_DEPLOYMENT_DESC",
					"Distribuzioni del livello applicazione mediante le credenziali utente del "
							+ "livello applicazione" },
			// Prereq check without sudo password
			{
					"APPTIER_PREREQUISITE_VERIFY_STEP_WITHOUT_SUDO_DESC",
					"Verifica e corregge i requisiti di sistema del livello applicazione" },
			
			{
					"WEBTIER_PREREQUISITE_FIXUP_STEP_WITHOUT_SUDO_DESC",
					"Verifica i requisiti di sistema per il livello Web" },

			//Clone Application Tier
			// Prepare Source Component
			{
					"PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER",
					"Prepara il livello applicazione per la copia e carica la libreria software" },
			{
					"PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER_DESC",
					"Genera i file di configurazione e zip necessari per copiare il livello applicazione "
							+ "e li carica sulla libreria software nel caso in cui si selezioni un cluster "
							+ "esistente come origine per la copia" },
			{
					"PREPARE_CLONE_APPTIER_STEP",
					"Prepara il livello applicazione per la duplicazione" },
			{
					"PREPARE_CLONE_STEP_APPTIER_DESC",
					"Genera i file di configurazione e zip nel livello applicazione di origine specificato" },
			// Transfer Gold Image To Target
			{
					"TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP",
					"Trasferisce l'immagine finale dal computer di origine a quello di destinazione" },

			{
					"TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP_DESC",
					"Trasferisce l'immagine finale dalla Oracle home di origine a una posizione "
							+ "temporanea sul computer di destinazione" },

			//Both Application and Web Tier

			{
					"TRANSFER_WEB_TIER_FOR_CLONE_COMP",
					"Trasferisce l'immagine finale dal computer di origine a quello di destinazione" },
			{ "TRANSFER_WEB_TIER_FOR_CLONE_COMP_DESC",
					"Trasferisce l'immagine finale dalla Oracle home di origine a una posizione "
							+ "temporanea sul computer di destinazione" },

			{ "PREPARE_CLONE_OPERATION_STEP",
					"Prepara la/le Oracle home per la duplicazione" },
			{
					"PREPARE_CLONE_OPERATION_STEP_DESC",
					"Genera i file di configurazione e zip nella/nelle Oracle home specificate" },

			// Transfer Gold Image To Target
			{
					"TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP",
					"Trasferisce l'immagine finale dal computer di origine a quello di destinazione" },

			{
					"TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP_DESC",
					"Trasferisce l'immagine finale dalla Oracle home di origine a una posizione "
							+ "temporanea sul computer di destinazione" },

			// Upload component to Software Library
			{ "UPLOAD_COMPONENT_STEP",
					"Carica l'immagine finale nella libreria software" },
			{
					"UPLOAD_COMPONENT_STEP_DESC",
					"Carica l'immagine finale della/delle Oracle home di origine nella libreria "
							+ "software di Enterprise Manager nel caso in cui l'utente abbia scelto "
							+ "di salvare le Oracle home dal cluster di origine come immagine finale "
							+ "nella libreria software" },
			//Stage Application Tier on targets
			{
					"STAGE_APPLICATION_TIER_FOR_CLONE_COMP",
					"Posiziona nell'area intermedia le destinazioni del livello applicazione da copiare" },
			{
					"STAGE_APPLICATION_TIER_FOR_CLONE_COMP_DESC",
					"Estrae l'immagine finale dalle Oracle home di origine alla destinazione" },
			//Web Tier cloning

			// Prepare Source Component
			{
					"PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER",
					"Prepara il livello Web per la duplicazione e carica la libreria software" },
			{
					"PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER_DESC",
					"Genera i file di configurazione e zip necessari per copiare il livello Web e, "
							+ "se necessario, li carica nella libreria software" },
			{ "PREPARE_CLONE_WEBTIER_STEP",
					"Prepara il livello Web per la duplicazione" },
			{
					"PREPARE_CLONE_WEBTIER_STEP_DESC",
					"Carica l'immagine finale del livello applicazione di origine nella libreria "
							+ "software di Enterprise Manager nel caso in cui l'utente abbia scelto "
							+ "di salvare le Oracle home dal cluster di origine come immagine finale "
							+ "nella libreria software" },
			{ "STAGE_WEB_TIER_FOR_CLONE_COMP",
					"Posiziona nell'area intermedia le destinazioni del livello Web da copiare" },

			{ "STAGE_WEB_TIER_FOR_CLONE_COMP_DESC",
					"Estrae l'immagine finale dalle Oracle home di origine alla destinazione" },

			{ "ALL_TARGETS_DESC",
					"Tutte le destinazioni selezionate ad eccezione del primo livello applicazione e del primo livello Web" },
			{ "COPY_OPMN_DETAILS_TO_GATEWAY_SERVER",
					"Copia dettagli OPMN nei server del gateway" },
			{ "COPY_OPMN_DETAILS_TO_GATEWAY_SERVER_DESC",
					"Copia dettagli OPMN di tutte le destinazioni nei server del gateway" },
			// GatewayPhase
			{ "COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP",
					"Copia i dettagli di configurazione nel server del gateway dei livelli applicazione " },
			{
					"COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP_DESC",
					"Copia i dettagli di configurazione delle destinazioni nel server del gateway dei livelli applicazione" },

			{ "COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP",
					"Copia i dettagli di configurazione nel server del gateway dei livelli Web " },
			{
					"COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP_DESC",
					"Copia i dettagli di configurazione delle destinazioni nel server del gateway dei livelli Web" },
			{ "GATEWAY_TARGETS_DESC",
					"Lista dei server del gateway per i livelli applicazione e Web" },
			// Configure GateWay Server
			{ "CONFIGURE_GATEWAY_SERVER_PHASE",
					"Configura il server del gateway" },
			{ "CONFIGURE_GATEWAY_SERVER_PHASE_DESC",
					"Configura il server del gateway per il livello applicazione e Web" },
			{ "CONFIGURE_GATEWAY_SERVER_STEP",
					"Configura il server del gateway" },
			{ "CONFIGURE_GATEWAY_SERVER_STEP_DESC",
					"Configura il server del gateway per il livello applicazione e Web" },
			//Configure Firewall
			{ "FIREWALL_CONFIGURATION_PHASE",
					"Configura firewall" },
			{ "FIREWALL_CONFIGURATION_PHASE_DESC",
					"Impostazioni di configurazione del firewall da aggiornare" },
			{ "FIREWALL_CONFIGURATION_STEP",
					"Configurazione firewall" },
			{ "FIREWALL_CONFIGURATION_STEP_DESC",
					"Visualizza le modifiche richieste da apportare alle impostazioni del firewall" },
			//Configure Lbr
			{ "CONFIGURE_LOAD_BALANCER_PHASE",
					"Configura load balancer" },
			{
					"CONFIGURE_LOAD_BALANCER_PHASE_DESC",
					"Configura il load balancer per i livelli Web selezionati" },
			{ "REGISTER_FARM", "Registra insieme" },
			{
					"REGISTER_FARM_DESC",
					"Registra l'insieme Oracle Application Server in Cloud Control" },
			{ "REGISTER_CLUSTER", "Registra cluster" },
			{
					"REGISTER_CLUSTER_DESC",
					"Registra l'insieme di Oracle Application Cluster in Cloud Control" },
			// OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE
			{
					"OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE",
					"Registra il livello applicazione in Oracle Internet Directory (OID) e "
							+ "distribuisce l'applicazione di esempio" },
			{
					"OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE_DESC",
					"Registra i livelli applicazione nell'Oracle Internet Directory (OID) specificato "
							+ "e distribuisce l'applicazione nei livelli applicazione" },
			{ "OID_REGISTRATION_STEP",
					"Registra il livello applicazione in Oracle Internet Directory (OID)" },
			{ "OID_REGISTRATION_STEP_DESC",
					"Registra il livello applicazione in Oracle Internet Directory (OID)" },
			{ "APPLICATION_DEPLOYMENT_STEP",
					"Distribuisci applicazione" },
			{ "APPLICATION_DEPLOYMENT_STEP_DESC",
					"Distribuisce l'applicazione su tutti i livelli applicazione" },
			{ "UPDATE_OPMN_REQUEST_PORT",
					"Aggiorna porta richiesta OPMN" },
			{
					"UPDATE_OPMN_REQUEST_PORT_DESC",
					"Aggiorna la porta di richiesta OPMN nei dati di runtime" },
			
			{ "DEPLOY_OWSM_STEP", "Distribuisci Oracle Web Service Manager (OWSM)" },
			{ "DEPLOY_OWSM_STEP_DESC", "Distribuisce Oracle Web Service Manager (OWSM) nel livello applicazione." },
			
			{ "DEPLOY_BPEL_STEP", "Distribuisci Oracle BPEL Process Manager" },
			{ "DEPLOY_BPEL_STEP_DESC", "Distribuisce Oracle BPEL Process Manager nel livello applicazione." },
			
			{ "DEPLOY_ESB_STEP", "Distribuisci Oracle Enterprise Service Bus (ESB)" },
			{ "DEPLOY_ESB_STEP_DESC", "Distribuisce Oracle Enterprise Service Bus (ESB) nel livello applicazione." },
			// Cleanup Stage Area for Cloning
			{ "PHASE_CLEANUP_STAGE_AREA", "Cleanup area intermedia" },
			{
					"DIR_CLEANUP_STAGE_AREA",
					"Cleanup area intermedia" },
			{
					"DIR_CLEANUP_STAGE_AREA_DESC",
					"Esegue il cleanup della directory di lavoro sugli host di destinazione utilizzando le credenziali dell'host di destinazione." },
			{
					"DIR_CLEANUP_SRC_STAGE_AREA",
					"Cleanup area intermedia di origine" },
			{
					"DIR_CLEANUP_SRC_STAGE_AREA_DESC",
					"Esegue il cleanup della directory di lavoro sugli host di riferimento utilizzando le credenziali dell'host di origine." },

			//Target List Page
			{ "TARGET_LIST_HEADER", "Lista di destinazioni" },
			{
					"TARGET_LIST_TEXT",
					"Selezionare le destinazioni. È necessaria almeno una destinazione host per il livello Web e il livello applicazione." },

			{ "TARGET_LIST_TIP_TEXT",
								"È necessaria almeno una destinazione host per {0}." },
			{ "APP_TIER_AND_WEB_TIER",
					"Livello applicazione e Web" },
			{ "AND_STRING", "e" },
			{ "WEB_TARGET_SELECTION_TABLE",
					"webTargetSelectionTable" },
			{ "APP_TARGET_SELECTION_TABLE",
					"appTargetSelectionTable" },
			{ "WEB_TARGET_LIST_HEADER",
					"Host livello Web" },
			{ "APP_TARGET_LIST_HEADER",
					"Host livello applicazione" },

			{
					"ASPROV_TARGET_ID_FORM_VALUE",
					"targetIDValue" },
			{
					"ASPROV_TARGET_NAME_CH_NAME",
					"targetName" },
			{ "ASPROV_TARGET_NAME_CH",
					"Nome destinazione" },
			{ "ASPROV_HOSTNAME_CH_NAME",
					"hostName" },
			{ "ASPROV_HOSTNAME_CH", "Host" },

			{ "WEB_TARGET_SELECTION_ERROR_DESC",
					"Selezionare almeno una destinazione livello Web." },
			{ "WEB_TARGET_PLATFORM_MISMATCH_ERROR_DESC",
					"Selezionare tutte le destinazioni livello Web della stessa piattaforma." },
			{ "WEB_TARGET_SELECTION_ERROR_TEXT",
					"Errore di selezione destinazione livello Web" },
			{ "APP_TARGET_SELECTION_ERROR_DESC",
					"Selezionare almeno una destinazione livello applicazione." },
			{ "APP_TARGET_PLATFORM_MISMATCH_ERROR_DESC",
					"Selezionare tutte le destinazioni livello applicazione della stessa piattaforma." },
			{ "APP_TARGET_SELECTION_ERROR_TEXT",
					"Errore di selezione livello applicazione" },
			{
					"TARGET_SELECTION_PLATFORM_DO_NOT_MATCH",
					"Selezionare tutte le destinazioni livello Web e applicazione dello stesso "
							+ "fornitore e della stessa piattaforma." },
			{ "TARGET_SELECTION_ERROR_TEXT",
					"Errore di selezione destinazione" },
			{ "ASPROV_DATABASE_ERROR", "Errore database" },
			{
					"ERROR_GET_OS",
					"Errore durante il recupero delle informazioni sul sistema operativo" },
			{
				"TARGET_SELECTION_ERROR_REMOVE_DESC",
				"Selezionare almeno una destinazione da rimuovere." },
			
			{ "REMOVE_TARGET_BTN", "Rimuovi" },
			{ "ADD_TARGET_BTN", "Aggiungi" },
			{ "REMOVE_WEB_TARGET", "removeWebTier" },
			{ "REMOVE_APP_TARGET", "removeAppTier" },
			{ "PUSH_AGENT_BTN",
					"Installa/aggiorna agente" },
			{ "PUSH_AGENT", "pushAgent" },

			{ "PLATFORM_CH", "Piattaforma" },
			{ "VERSION_CH", "Versione" },
		
			{ "OS_CH", "Fornitore" },

			{ "HDR_INSTALL_AGENT",
					"Aggiungi nuovi host" },
			{
					"INSTR_ADD_NODES",
					"Se gli host su cui si desidera effettuare l'installazione non fanno "
							+ "parte di Cloud Control, utilizzare questo pulsante per aggiungere "
							+ "host non attualmente gestiti da Cloud Control. Verrà richiesto di "
							+ "installare gli agenti su queste nuove destinazioni. Una volta eseguita "
							+ "l'installazione degli agenti, tali destinazioni vengono aggiunte alla "
							+ "lista di host sopra riportata." },

			{
					"INSTR_UPDATE_NODES",
					"Se gli host che si desidera installare sono gestiti da un agente versione "
							+ "precedente alla 10.2.0.2, utilizzare il pulsante sopra riportato per "
							+ "aggiornare i Management Agent sugli host alla versione 10.2.0.2. Una "
							+ "volta completato l'aggiornamento, sarà possibile selezionare questi computer host." },

			{
					"AGT_VER_TIP_TEXT",
					"Gli host selezionati devono essere gestiti da un agente versione 10.2.0.2 o "
							+ "successiva." },

			//Credentials/Schedule Page
			{ "TGT_LIST_HDR_TXT",
					"Seleziona le destinazioni per il livello applicazione e Web" },
			{ "CREDENTIALS_SCHEDULE_HEADER",
					"Credenziali/Pianifica" },
			{ "CREDENTIALS_SCHEDULE_TEXT",
					"Fornire le credenziali e scegliere un periodo di tempo per pianificare questa procedura." },

			//Host Credentials
			{ "HOST_CREDS_HEADER",
					"Credenziali della destinazione" },
			{ "USE_PREFERRED_CRED_TEXT",
					"Usa credenziali preferenziali" },
			{ "HOST_USE_PREFERRED_CRED",
					"hostUsePrefCred" },
			{ "OVERRIDE_PREFERRED_CRED_TEXT",
					"Sostituisci credenziali preferenziali" },
			{ "HOST_OVERRIDE_PREFERRED_CRED",
					"hostOverridePrefCred" },
			{
					"HOST_PREFERRED_CREDENTIALS_TYPE_CHOICE",
					"hostPrefCredTypeChoice" },
			{ "PREFERRED_CREDENTIALS_TYPE_CHOICE_PROMPT",
					"Tipo di credenziali" },
			{ "PREFERRED_CREDENTIALS_NORMAL_OPTION",
					"Credenziali preferenziali normali" },
			{ "PREFERRED_CREDENTIALS_PRIVILEGED_OPTION",
					"Credenziali preferenziali privilegiate" },
			{
					"HOST_PREFERRED_CREDENTIALS_NORMAL_VALUE",
					"HostCredsNormal" },
			{
					"HOST_PREFERRED_CREDENTIALS_PRIVILEGED_VALUE",
					"HostCredsPriv" },
			{ "OVERRIDE_CREDENTIALS_CHOICE_PROMPT",
					"Ignora credenziali per" },
			{ "HOST_OVERRIDE_CREDENTIALS_CHOICE",
					"hostOverrideCredChoice" },
			{ "HOST_OVERRIDE_ALL_OPTION",
					"Tutti gli host" },
			{ "HOST_OVERRIDE_ALL_VALUE",
					"hostOverrideAllValue" },
			{ "HOST_OVERRIDE_EACH_OPTION", "Ogni host" },
			{ "HOST_OVERRIDE_EACH_VALUE",
					"hostPverrodeEachValue" },
			{ "HOST_USERNAME_INPUT", "hostUsernameInput" },
			{ "USERNAME_INPUT_PROMPT", "Nome utente" },
			{ "PASSWORD_INPUT_PROMPT", "Password" },
			{ "HOST_PASSWORD_INPUT", "hostPassowrdInput" },
			{
					"HOST_PASSWORD_FORM_VALUE",
					"hostPasswordFormValue" },
			{ "PASSWORD_CONFIRM_INPUT_PROMPT",
					"Conferma password" },
			{ "HOST_PASSWORD_CONFIRM_INPUT",
					"hostPasswordConfirmInput" },
			{
					"HOST_PASSWORD_CONFIRM_FORM_VALUE",
					"hostPasswordConfirmFormValue" },
			{
					"HOST_CREDENTIALS_TABLE",
					"hostCredentialsTable" },
			{ "HOST_TARGET_ID_FORM_VALUE",
					"hostTargetIDValue" },
			{ "ASPROV_USERNAME_CH", "Nome utente" },
			{ "ASPROV_PASSWORD_CH", "Password" },
			{ "ASPROV_TYPE_CH", "Tipo" },
			{ "ASPROV_OH_CH", "Oracle home" },

			//Credentials/Schedule: Host Credentials Errors
			{
					"PREF_CRED_MSG",
					"Credenziali preferenziali non impostate per una o più destinazioni selezionate" },
			{ "HOST_CREDENTIALS_ERROR_TEXT",
					"Credenziali host" },
			{ "CREDENTIALS_PREF_NORMAL_ERROR_DESC",
					"Le credenziali preferenziali normali non sono state impostate per tutti gli host "
							+ "selezionati. Impostarle prima o scegliere di ignorare le credenziali "
							+ "preferenziali." },
			{ "CREDENTIALS_PREF_PRIV_ERROR_DESC",
					"Le credenziali preferenziali privilegiate non sono state impostate per tutti gli "
							+ "host selezionati. Impostarle prima o scegliere di ignorare le credenziali "
							+ "preferenziali." },
			{ "CREDENTIALS_USERNAME_ERROR_DESC",
					"Inserire il nome utente." },
			{ "CREDENTIALS_USERNAME_INVALID",
					"Inserire il nome utente valido." },
			{ "CREDENTIALS_PASSWORD_ERROR_DESC",
					"Compilare entrambi i campi delle password." },
			{ "CREDENTIALS_PASSWORD_DIFF_ERROR_DESC",
					"Immettere lo stesso valore per i campi delle password." },
			{ "CREDENTIALS_EACH_HOST_ERROR_DESC",
					"Immettere le credenziali per tutti gli host." },

			//home credentials
			{ "OH_CREDENTIALS_ERROR_TEXT",
					"Credenziali Oracle home" },
			{ "CREDENTIALS_EACH_HOME_ERROR_DESC",
					"Immettere le credenziali per tutte le home." },
			{ "CREDENTIALS_EACH_HOME_INVALID",
					"Immettere le credenziali valide per tutte le home." },
			{ "HOME_CREDS_HEADER",
					"Credenziali Oracle home di origine" },
			{ "CREDS_SEG_TITLE_ALL_USERNAME",
					"Nome utente per tutte le home" },
			{ "CREDS_SEG_TITLE_ALL_PASSWORD",
					"Password per tutte le home" },
			{ "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY",
					"Fornire un nome utente da utilizzare in tutte le home per {0}." },
			{ "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY",
					"Fornire una password da utilizzare in tutte le home per {0}." },
			{ "CREDS_SEG_FIELD_ERROR_USERNAME_EMPTY",
					"Nome utente non specificato per {0}." },
			{ "CREDS_SEG_FIELD_ERROR_PASSWORD_EMPTY",
					"Password non specificata per {0}." },
			{ "CREDS_SEG_TITLE_EACH_USERNAME",
					"Nomi utente per ogni home" },
			{ "CREDS_SEG_TITLE_EACH_PASSWORD",
					"Password per ogni home" },
			{ "CREDS_SEG_ERROR_EACH_USERNAME_EMPTY",
					"Nomi utente non specificati per una o più home. Assicurarsi di specificare "
							+ "il nome utente da utilizzare in ogni home per {0}." },
			{ "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY",
					"Password non specificata per una o più home. Assicurarsi di specificare la "
							+ "password da utilizzare in ogni home per {0}." },
			{ "CREDS_SEG_ERROR_ALL_USERNAME_INVALID",
					"Nome utente per tutte le home non valido per {0}." },
			{ "CREDS_SEG_ERROR_ALL_PASSWORD_INVALID",
					"Password per tutte le home non valida per {0}." },
			{ "CREDS_SEG_FIELD_ERROR_USERNAME_INVALID",
					"Nome utente non valido per {0}." },
			{ "CREDS_SEG_FIELD_ERROR_PASSWORD_INVALID",
					"Password non valida per {0}." },

			{
					"HOME_TARGET_ID_FORM_VALUE",
					"homeTargetIDValue" },
			{ "HOME_PASSWORD_FORM_VALUE",
					"homePasswordFormValue" },
			{ "HOME_SPECIFY_CREDENTIALS_CHOICE",
					"homeSpecifyCredChoice" },
			{ "HOME_SPECIFY_ALL_OPTION",
					"Tutte le Oracle home" },
			{
					"HOME_SPECIFY_ALL_VALUE",
					"homeSpecifyAllValue" },
			{ "HOME_SPECIFY_EACH_OPTION",
					"Ogni Oracle home" },
			{
					"HOME_SPECIFY_EACH_VALUE",
					"homeSpecifyEachValue" },
			{ "HOME_USERNAME_INPUT", "homeUsernameInput" },

			{ "HOME_PASSWORD_INPUT", "homePasswordInput" },
			{ "HOME_PASSWORD_CONFIRM_INPUT",
					"homePasswordConfirmInput" },
			{
					"HOME_PASSWORD_CONFIRM_FORM_VALUE",
					"homePasswordConfirmValue" },

			{
					"HOME_SPECIFY_CREDENTIALS_TABLE",
					"homeSpecifyCredentialsTable" },
			{ "SPECIFY_CREDENTIALS_CHOICE_PROMPT",
					"Specifica credenziali per" },
			{
					"CREDENTIALS_TABLE_SUMMARY",
					"Riepilogo della tabella delle credenziali" },

			//Schedule
			{ "SCHEDULE_HEADER", "Pianificazione" },
			{ "SCHEDULE_TIMEZONE_CHOICE",
					"scheduleTimezoneChoice" },
			{ "SCHEDULE_START_DATE_FIELD",
					"scheduleStartDateField" },
			{ "SCHEDULE_START_HOUR_INPUT",
					"scheduleStartHourInput" },
			{ "SCHEDULE_START_MINUTE_INPUT",
					"scheduleStartMinuteInput" },
			{ "START_TIME_AMPM_RB", "startTimeAMPM" },
			{ "START_TIME_AM_VALUE", "AM_VALUE" },
			{ "START_TIME_PM_VALUE", "PM_VALUE" },
			{ "SCHEDULE_START_DATE_ERROR_TEXT",
					"Data di inizio" },
			{ "SCHEDULE_START_DATE_ERROR_DESC",
					"Data non valida: immettere una data nel formato \"mon dd, yyyy\"." },
			{ "SCHEDULE_START_TIME_ERROR_TEXT",
					"Ora di inizio" },
			{ "SCHEDULE_START_TIME_HOUR_ERROR_TEXT",
					"Ora non valida. Immettere un valore numerico per le ore compreso tra 1 e 12." },
			{ "SCHEDULE_START_TIME_MINUTE_ERROR_TEXT",
					"Minuto non valido. Immettere un valore numerico valido per i minuti compreso tra 0 e 59." },

			{ "GRACE_PERIOD_RB", "gracePeriod" },
			{
					"GRACE_PERIOD_INDEFINITE_VALUE",
					"indef_duration" },
			{
					"GRACE_PERIOD_END_AFTER_VALUE",
					"interval_duration" },
			{
					"GRACE_PERIOD_HOUR_INPUT",
					"gracePeriodHourInput" },
			{
					"GRACE_PERIOD_MINUTE_INPUT",
					"gracePeriodMinuteInput" },
			{ "SCHEDULE_GRACE_PERIOD_ERROR_TEXT",
					"Periodo di proroga" },
			{ "SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT",
					"Ore non valide. Immettere un valore numerico per le ore compreso tra 1 e 24." },
			{ "SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT",
					"Minuti non validi. Immettere un valore numerico per i minuti compreso tra 0 e 59." },
			{
					"SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT",
					"Periodo di proroga non valido. Deve essere superiore a 0 minuti e inferiore a 24 ore." },

			//Identity Page
			{ "IDENTITY_MGMT_HEADER",
					"Gestione delle identità" },
			{ "IDENTITY_MGMT_HEADER_NAV",
					"Gestione delle identità" },
			{
					"IDENTITY_MGMT_TEXT",
					"Specificare i parametri di connessione per la gestione delle identità." },

			//Internet Directory Details
			{ "IDENTITY_MGMT_HOST_ID_HEADER",
					"Dettagli host gestione delle identità" },
			{
					"IDENTITY_MGMT_HOST_ID_HEADER_DESC",
					"Specificare le informazioni di connessione per Internet Directory da utilizzare "
							+ "per la gestione delle identità di utenti e gruppi di Oracle Application Server. "
							+ "Se Internet Directory non è installato, installarlo utilizzando il componente OracleAS Infrastructure." },

			{ "IDENTITY_MGMT_USE_JAZN_CHK_BX_ID",
					"useJAZN_chk_bx" },
			{
					"IDENTITY_MGMT_USE_JAZN_CHK_BX_TXT",
					"Java Authentication and Authorization Service" },

			{ "IDENTITY_MGMT_HOST_ID_TXT_BX", "host" },
			{ "IDENTITY_MGMT_HOST_ID_TXT_BX_LABEL",
					"Host" },
			{ "IDENTITY_MGMT_PORT_ID_TXT_BX", "porta" },
			{ "IDENTITY_MGMT_PORT_ID_TXT_BX_LABEL",
					"Porta" },
			{ "IDENTITY_MGMT_USE_SSL_CHK_BX_ID",
					"useSSL_chk_bx" },
			{
					"IDENTITY_MGMT_USE_SSL_CHK_BX_TXT",
					"Utilizzare solo la connessione SSL con Internet Directory" },

			//Internet Directory Login
			{ "IDENTITY_MGMT_LOGIN_HEADER",
					"Dettagli di login a Internet Directory" },
			{
					"IDENTITY_MGMT_LOGIN_HEADER_DESC",
					"L'utente deve appartenere al gruppo iASAdmin in Internet Directory." },
			{ "IDENTITY_MGMT_USERNAME_TXT_BX",
					"nome utente" },
			{ "IDENTITY_MGMT_USERNAME_TXT_BX_LABEL",
					"Nome utente" },
			{ "IDENTITY_MGMT_PASSWORD_TXT_BX", "password" },
			{ "IDENTITY_MGMT_PASSWORD_TXT_BX_LABEL",
					"Password" },
			{
					"IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX",
					"confirm_password" },
			{
					"IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX_LABEL",
					"Conferma password" },
			{
					"IDENTITY_MGMT_REQD_FIELDS_ERR",
					"Dettagli di gestione delle identità mancanti" },
			{
					"IDENTITY_MGMT_REQD_FIELDS_ERR_DESCP",
					"Specificare tutti i dettagli per gestione delle identità" },
			{
					"IDENTITY_MGMT_INVALID_FIELDS_ERR",
					"Dettagli di gestione delle identità non validi" },
			{
					"IDENTITY_MGMT_INVALID_FIELDS_ERR_DESCP",
					"Impostazioni LDAP JAZN relative a host, porta, nome utente e password non valide" },
			//Configuration Page
			//cluster hdr
			{
					"CONFIGURATION_CLUSTER_CONTAINER_INFORMATION",
					"Informazioni sul cluster" },
			//port hdr
			{
					"CONFIGURATION_PORT_CONTAINER_INFORMATION",
					"Informazioni sulla porta" },
			{
					"CONFIGURATION_HEADER",
					"Livello applicazione e Web" },
			{
					"CONFIGURATION_HEADER_NAV",
					"Livello applicazione e Web" },
			{
					"CONFIGURATION_TEXT",
					"Specificare i parametri di configurazione per questa operazione {0}." },
			{
					"CONFIGURATION_TEXT_HEADER_INSTALL_PARAM",
					"installa" },
			{
					"CONFIGURATION_TEXT_HEADER_CLONE_PARAM",
					"copia" },

			//Configuration: Cluster Details

			{ "CONFIGURATION_CLUSTER_HEADER",
					"Dettagli cluster" },
			{
					"CONFIGURATION_CLUSTER_NAME_TXT_BX_LABEL",
					"Nome cluster" },

			{
					"CONFIGURATION_CLUSTER_INSTALL_NAME_TXT_BX_LABEL",
					"Nome installazione" },
			{
					"CONFIGURATION_CLUSTER_INSTALL_BASE_DIR_TXT_BX_LABEL",
					"Directory di base dell'installazione" },
			{
					"CONFIGURATION_CLUSTER_WEB_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL",
					"Directory di base dell'installazione del livello Web" },
			{
					"CONFIGURATION_CLUSTER_APP_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL",
					"Directory di base dell'installazione del livello applicazione" },
			{
					"CONFIGURATION_CLUSTER_WEB_TIER_ORACLE_HOME_TXT_BX_LABEL",
					"Oracle home del livello Web" },
			{
					"CONFIGURATION_CLUSTER_APP_TIER_ORACLE_HOME_TXT_BX_LABEL",
					"Oracle home del livello applicazione" },
			{
					"CONFIGURATION_CLUSTER_WORKING_DIR_TXT_BX_LABEL",
					"Directory di lavoro" },

			//Instance Details
			{ "CONFIGURATION_INSTANCE_HEADER",
					"Dettagli istanza" },
			{ "CONFIGURATION_INSTANCE_NAME_TXT_BX_LABEL",
					"Nome istanza" },
			{
					"CONFIGURATION_IAS_PWD_TXT_BX_LABEL",
					"Password ias_admin" },
			{ "CONFIGURATION_IAS_PWD_TXT_BX_MSG",
					"La password deve contenere da 5 a 30 caratteri alfanumerici, "
							+ "tra cui i caratteri speciali sottolineatura (_), simbolo "
							+ "del dollaro ($) e cancelletto (#). Deve iniziare con una lettera e "
							+ "contenere almeno un numero." },
			{
					"CONFIGURATION_IAS_CONFIRM_PWD_TXT_BX_LABEL",
					"Conferma password" },
			{
					"CONFIGURATION_OHS_PORT_TXT_BX_LABEL",
					"Porta Oracle HTTP Server" },
			{ "CONFIGURATION_OHS_PORT_TXT_BX_LABEL2",
					"Porta" },
			{
					"CONFIGURATION_OHS_LISTEN_PORT_TXT_BX_LABEL",
					"Porta di ascolto Oracle HTTP Server" },
			{ "CONFIGURATION_AS_CTRL_PORT_TXT",
					"Application Server Control" },
			{ "CONFIGURATION_AS_CTRL_PORT_TXT_BX_LABEL",
					"Porta" },
			{
					"CONFIGURATION_REQD_FIELDS_ERR",
					"Dettagli di configurazione mancanti" },
			{
					"CONFIGURATION_REQD_FIELDS_ERR_DESCP",
					"Specificare tutti i dettagli per configurare il livello applicazione e il "
							+ "livello Web" },

			{ "CONFIGURATION_CLUSTER_INFORMATION",
					"Informazioni" },
			{
					"CONFIGURATION_CLUSTER_INFORMATION_BULLET1",
					"Specificare il nome cluster." },

			{ "CONFIGURATION_INSTANCE_INFORMATION",
					"Informazioni sull'istanza" },
			{
					"CONFIGURATION_INSTANCE_INFORMATION_BULLET1",
					"Tutte le istanze di Oracle Application Server 10g installate su un host devono "
							+ "avere nomi univoci. Il nome host e il nome dominio dell'host vengono aggiunti al nome dell'istanza." },
			{
					"CONFIGURATION_INSTANCE_INFORMATION_BULLET2",
					"Ogni istanza di Oracle Application Server 10g dispone della propria password, " +
							"indipendentemente dall'utente che ha eseguito l'installazione. " +
							"Le password non vengono condivise sulle istanze, " +
							"anche se le istanze sono state installate dallo stesso utente." },
			{
					"CONFIGURATION_INSTANCE_INFORMATION_BULLET3",
					"La password deve essere composta da un minimo di 5 e un massimo di 30 caratteri "
							+ "alfanumerici e almeno uno dei caratteri deve essere numerico." },

			{ "CONFIGURATION_PORT_HEADER",
					"Dettagli porta" },
			{ "CONFIGURATION_PORT_HTTP_LISTENER_TXT",
					"Listener HTTP" },
			{ "CONFIGURATION_PORT_HTTP_LISTENER_TXT2",
					"Porta server HTTP" },
			{
					"CONFIGURATION_PORT_ENABLE_SSL_CHK_BX_TXT",
					"Abilita SSL" },
			{ "CONFIGURE_LBR_CHK_TXT",
					"Configura load balancer" },
			{ "CONFIGURATION_PORT_LBR_TXT",
					"Load balancer HTTP" },
			{ "CONFIGURATION_PORT_LBR_TXT2",
					"Listener HTTP" },
			{
					"CONFIGURATION_PORT_LBR_CHK_BX_TXT",
					"Configura load balancer HTTP" },
			{
					"CONFIGURATION_PORT_LBR_HOST_NAME_TXT_BX_LABEL",
					"Nome host load balancer" },
			{
					"CONFIGURATION_PORT_LBR_SELECT_HOST_BTN_LABEL",
					"Seleziona host" },
			{
					"CONFIGURATION_PORT_LBR_PORT_TXT_BX_LABEL",
					"Porta virtuale" },
			{
					"CONFIGURATION_PORT_INFORMATION_HEADER",
					"Informazioni" },
			{
					"CONFIGURATION_PORT_INFORMATION",
					"Specificare l'host e le porte di ascolto del load balancer HTTP per gestire "
							+ "le connessioni HTTP effettuate dalle applicazioni client. " },
			{
					"CONFIGURATION_PORT_INFORMATION_BULLET1",
					"Quando si abilita SSL per la porta di ascolto HTTP, la porta del load balancer "
							+ "HTTP verrà abilitata per SSL" },
			{
					"CONFIGURATION_IDENTITY_HEADER",
					"Configurazione di gestione delle identità" },
			{
					"CONFIGURATION_IDENTITY_HEADER2",
					"Impostazione di Java Authentication and Authorization Service" },
			{ "CONFIGURATION_IDENTITY_MGMT_TYPE",
					"configIdentityMgmtType" },
			{
					"CONFIGURATION_IDENTITY_JAZN_LDAP",
					"configIdentityJaznLdap" },
			{
					"CONFIGURATION_IDENTITY_JAZN_XML",
					"configIdentityJaznXml" },
			{ "CONFIGURATION_IDENTITY_NONE",
					"configIdentityNone" },
			{
					"CONFIGURATION_IDENTITY_NONE_MSG",
					"Nota: la pagina Gestione delle identità verrà saltata se si sceglie 'Nessuna'." },
			{
					"CONFIGURATION_IDENTITY_JAZN_LDAP_TXT",
					"Configurare Java Authentication and Authorization Service "
							+ "(JAZN) con un provider basato su LDAP" },
			{
					"CONFIGURATION_IDENTITY_JAZN_LDAP_TXT2",
					"Provider basato su LDAP" },
			{
					"CONFIGURATION_IDENTITY_JAZN_XML_TXT",
					"Configurare Java Authentication and Authorization Service basato su XML" },
			{
					"CONFIGURATION_IDENTITY_JAZN_XML_TXT2",
					"Basato su XML" },
			{ "CONFIGURATION_IDENTITY_NONE_TXT", "Nessuna" },
			{ "CONFIGURATION_CLUSTER_IBD_HOST_TXT_BX_LABEL",
					"Host" },
			{ "LBR_HOST_USER_NAME", "Nome utente load balancer" },
			{ "LBR_HOST_PASSWORD", "Password load balancer" },
			{ "VIRTUAL_HOST_NAME", "Nome host virtuale" },
			{ "ASPROV_ADDITIONAL_PARAM", "Parametri aggiuntivi" },
			{ "ASPROV_ADDITIONAL_PARAM_TIP", "Ad esempio: -debug" },
			
			//Property Page
			{ "PROPERTIES_HEADER", "Proprietà del passo libreria" },
			{
					"PROPERTIES_TEXT",
					"Immettere i valori per le seguenti variabili sconosciute." },
			{
					"MSG_NO_LIB_STEP_PROPS_FOUND",
					"Nessuna proprietà del passo libreria trovata." },
			{
					"LIBRARY_STEP_PROPERTIES",
					"Proprietà del passo libreria" },
			{
					"ALL_LIB_STEPS",
					"Tutti i passi libreria" },
			{
					"LIB_STEP",
					"Passo libreria" },
			{
					"PROP_VALUE",
					"Valore proprietà" },
			{
					"PROP_VALUE_ERR_MSG",
					"Fornire un valore valido per questa proprietà." },
			{
					"MSG_PROP_VALUE_NOT_PROVIDED",
					"Valore valido non fornito per una o più proprietà non limitate." },
			{
					"HGRID_ERR_MSG",
					"È necessario fornire valori validi per tutte le proprietà "
							+ "non limitate." },
			{
					"NO_VALUE_SPECIFIED",
					"--Non specificato--" },
			
			{ "OCM_HEADER", "Configura Oracle home" },

			//Page Review
			{ "REVIEW_HEADER", "Revisione" },
			{ "REVIEW_TEXT",
					"Rivedere le selezioni nel riepilogo riportato in basso." },
			{ "ASPROV_APPLICATION_PAGE_HEADER",
					"Applicazione Oracle AS J2EE" },
			{ "APP_TIER", "Livello applicazione" },
			{ "WEB_TIER", "Livello Web" },
			{ "MISSING_COMPONENT_HEADER", "Carica" },
			{
					"MISSING_COMPONENT_ERR_MSG",
					"I componenti e/o le direttive riportati di seguito non sono caricati nella "
							+ "libreria software. Caricare i componenti e/o le direttive e continuare." },
			{
					"MISSING_BOTH_COMPONENT_TEXT",
					"Componenti obbligatori ''{0}'' e ''{1}'' mancanti. Caricare i componenti "
							+ "e riprovare." },
			{
					"MISSING_WEB_COMPONENT_TEXT",
					"Componente di livello Web ''{0}'' mancante. Caricare il componente e riprovare." },
			{
					"MISSING_APP_COMPONENT_TEXT",
					"Componente di livello applicazione ''{0}'' mancante. Caricare il componente "
							+ "e riprovare." },
			{
					"MISSING_COMPONENT_ERROR_TEXT",
					"Componente mancante" },
			{
					"UPLOAD_COMPONENT_BTN",
					"Carica" },
			{
					"UPLOAD_COMPONENT",
					"uploadComponent" },
			{
					"COMPONENT_TABLE_HEADER",
					"Shiphome da libreria software" },
			{
					"COMPONENT_TABLE",
					"componentTable" },
			{
					"ASPROV_COMPONENT_NAME_CH_NAME",
					"componentName" },

			{ "ASPROV_COMPONENT_NAME_CH",
					"Nome componente" },
			{
					"ASPROV_FILE_NAME_CH_NAME",
					"fileName" },
			{
					"ASPROV_FILE_NAME_CH",
					"Nome file" },
			{
					"ASPROV_CREATED_ON_CH_NAME",
					"createdOn" },
			{
					"ASPROV_CREATED_ON_CH",
					"Data creazione" },
			{
					"ASPROV_PRODUCT_TYPE_CH_NAME",
					"productType" },
			{
					"ASPROV_PRODUCT_TYPE_CH",
					"Tipo" },
			{
					"ASPROV_PRODUCT_NAME_CH_NAME",
					"productName" },
			{
					"ASPROV_PRODUCT_NAME_CH",
					"Prodotto" },
			{
					"ASPROV_PLATFORM_CH_NAME",
					"piattaforma" },
			{
					"ASPROV_PLATFORM_CH",
					"Piattaforma" },
			{
					"ASPROV_DESCRIPTION_CH_NAME",
					"descrizione" },
			{
					"ASPROV_DESCRIPTION_CH",
					"Descrizione" },
			{
					"NOT_APPLICABLE",
					"N/A" },
			// wizard errors
			{
					"ERROR", "Errore" },

			{
					"ERROR_MSG",
					"Correggere l'errore riportato di seguito e riprovare." },
			{
					"INFO", "Informazioni" },
			{
					"WARN", "Avvertenza" },
			{
					"NO_TARGET_SELECTED",
					"Nessuna destinazione selezionata per la rimozione." },
			{ "INSTALL_BASE_DIR_EMPTY",
					"Il campo Directory di base dell'installazione non può essere vuoto" },
			{ "INSTALL_BASE_DIR_INVALID",
					"La directory di base dell'installazione contiene caratteri non validi" },
			{ "ORACLE_HOME_EMPTY",
					"La Oracle home non può essere vuota" },
			{ "ORACLE_HOME_INVALID",
					"La Oracle home contiene caratteri non validi" },
			{ "WORKING_DIR_EMPTY",
					"La directory di lavoro non può essere vuota" },
			{ "WORKING_DIR_INVALID",
					"La directory di lavoro contiene caratteri non validi" },
			{ "CLUSTER_NAME_EMPTY",
					"Il campo Nome cluster non può essere vuoto" },
			{ "CLUSTER_NAME_INVALID",
					"Il nome cluster contiene caratteri non validi" },
			{ "MULTICAST_ADDRESS_EMPTY",
					"Il campo Indirizzo Multicast non può essere vuoto" },
		
			{ "LBR_HOSTNAME_EMPTY",
					"Il campo Nome host load balancer non può essere vuoto" },
			{ "LBR_PASSWORD_EMPTY",
					"Il campo Password load balancer non può essere vuoto" },
			{ "VIRTUAL_HOST_EMPTY",
					"Il campo Host virtuale non può essere vuoto" },
			{ "MULTICAST_PORT_EMPTY",
					"Il numero di porta Multicast non può essere vuoto" },
			{ "INSTANCE_NAME_EMPTY",
					"Il campo Nome istanza non può essere vuoto" },
			{ "INSTANCE_NAME_INVALID",
					"Il nome istanza contiene caratteri non validi." },
			{ "IAS_ADMIN_PWD_EMPTY",
					"Il campo Password dell'amministratore iAS non può essere vuoto" },
			{ "IAS_ADMIN_PWD_INVALID",
					"Password dell'amministratore iAS non valida" },
			{ "IAS_ADMIN_PWD_DO_NOT_MATCH",
					"Le password dell'amministratore iAS non corrispondono" },
			{ "OC4J_ADMIN_PWD_DO_NOT_MATCH",
					"Le password dell'amministratore OC4J non corrispondono" },
			{ "OHS_PORT_EMPTY",
					"Il campo Porta Oracle HTTP Server non può essere vuoto" },
			{ "OC4J_INSTANCE_EMPTY",
					"Il campo Istanza OC4J non può essere vuoto" },
			{ "OHS_PORT_INVALID",
					"Porta di Oracle HTTP Server non valida" },
			{ "MULTICAST_ADDRESS_INVALID",
					"Indirizzo Multicast non valido" },
			{ "MULTICAST_PORT_INVALID",
					"Porta Multicast non valida" },
                        {"MULTI_CAST_ADDRESS_PORT_TEXT_TIP", "Fornisce un indirizzo Multicast e un numero di porta diverso dal cluster di origine per crearne uno nuovo."},
			{ "OC4J_INSTANCE_NAME_INVALID",
					"Nome istanza OC4J non valido" },
			{ "LBR_HOST_USER_NAME_INVALID",
					"Nome utente dell'host LBR non valido" },
			{ "LBR_HOST_PASSWORD_INVALID",
					"Password dell'host LBR non valida" },
			{ "VIRTUAL_HOST_NAME_INVALID",
					"Nome host virtuale non valido" },
			{ "AS_CONTROL_PORT_EMPTY",
					"Il campo Porta di Application Server Control non può essere vuoto" },
			{ "AS_CONTROL_PORT_INVALID",
					"Il campo Porta di Application Server Control non è valido" },

			{ "LBR_HOSTNAME_EMPTY",
					"Il campo Host load balancer HTTP non può essere vuoto" },
			{ "LBR_HOSTNAME_INVALID",
					"Il campo Host load balancer HTTP contiene caratteri non validi" },
			{ "LBR_USERNAME_EMPTY",
					"Il campo Nome utente load balancer HTTP non può essere vuoto" },
			{ "LBR_PORT_EMPTY",
					"Il campo Porta load balancer HTTP non può essere vuoto" },
			{ "LBR_PORT_INVALID",
					"Il campo Porta load balancer HTTP non è valido" },
			{ "TXT_CLUSTER_NAME", "Crea nuovo cluster" },
			{ "LST_CLUSTER_NAME", "Seleziona cluster esistente" },
			{ "HOST_EMPTY", "Il campo Host non può essere vuoto" },
			{ "PORT_EMPTY",
					"Il campo Porta non può essere vuoto" },
			{ "USERNAME_EMPTY",
					"Il campo Nome utente non può essere vuoto" },
			{ "PASSWORD_EMPTY",
					"Il campo Password non può essere vuoto" },
			{ "PASSWORDS_DO_NOT_MATCH",
					"Le password non corrispondono" },
			
			//jaas
			{ "JAAS_TITLE", "Impostazione di Authentication and Authorization Service" },
			{ "JAAS_TEXT", "Specificare i parametri di connessione per la gestione delle identità. Queste informazioni verranno utilizzate per impostare il provider Java Authentication and Authorization Service." },
			{ "JAAS_DESC", "Impostazione di Authentication and Authorization Service" },
			{ "JAAS_TRAIN_TITLE", "Impostazione JAAS" },
			{
					"CONFIGURATION_JAAS_NONE_MSG",
					"Nota: la pagina Impostazione di Authentication and Authorization verrà saltata se si sceglie 'Nessuna'." },

			//Target Screening
			{ "AGENT_10_2_VERSION", "Versione 10.2.0.2 o successiva" },
			{ "AGENT_PRE_10_2_VERSION", "Versione 10.2.0.1 o precedente" },
			{ "AGENT_PRE_10_2_VERSION2", "Versione 10.2.0.1 o successiva" },
			{ "AGENT", "Management Agent" },
			{ "NAV_BAR", "navBar" },

			{ "STAGE_APPLICATION_TIER_WINDOWS", "Posizione nell'area intermedia il livello applicazione per Windows" },
			{ "APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Verificare i requisiti di sistema del livello applicazione per Windows" },
			{ "APPTIER_PREREQUISITE_VERIFY_STEP_FOR_WINDOWS", "Verificare i requisiti di sistema del livello applicazione per Windows" },
			{ "WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Verificare i requisiti di sistema per il livello Web per Windows" },
 		    { "WEBTIER_PREREQUISITE_FIXUP_STEP_FOR_WINDOWS", "Verificare e correggere i requisiti di sistema del livello Web per Windows" },
 		   { "FIRST_APPTIER_DEPLOYMENT_FOR_WINDOWS", "Distribuzione primo livello applicazione per Windows" }, 			   
 			{ "APPTIER_INSTALL_STEP_FOR_WINDOWS", "Installa per Windows" }, 	
 			{ "FIRST_APPTIER_CONFIG_FOR_WINDOWS", "Configura per Windows" },
			{ "APPTIER_VERIFICATION_FOR_WINDOWS", "Verifica per Windows" }, 
			{ "REMAINING_APPTIER_DEPLOYMENT_FOR_WINDOWS", "Distribuzioni rimanenti del livello applicazione per Windows" }, 
			{ "APPTIER_CONFIG_FOR_WINDOWS", "Configura il livello applicazione per Windows" }, 
			{ "WEBTIER_DEPLOYMENT_FOR_WINDOWS", "Distribuzione del livello Web per Windows" }, 
			{ "WEBTIER_INSTALL_STEP_FOR_WINDOWS", "Installa per Windows" }, 
			{ "WEBTIER_CONFIG_FOR_WINDOWS", "Configura per Windows" }, 
			{ "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_FOR_WINDOWS", "Configurazione cluster - Passo 1 per Windows" }, 
			{ "COPY_OPMN_TO_FIRST_APPTIER_FOR_WINDOWS", "Copia i dati da livello Web a livello applicazione per Windows" },
			{ "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_FOR_WINDOWS", "Configurazione cluster - Passo 2 per Windows" },
			{ "ONS_CONF_UPDATES_FOR_WINDOWS", "Aggiorna configurazione livello applicazione per Windows" }, 
			{ "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_FOR_WINDOWS", "Configurazione cluster - Passo 3 per Windows" }, 
			{ "COPY_ONS_CONF_FROM_FIRST_APPTIER_FOR_WINDOWS", "Copia configurazione cluster nel livello Web per Windows" }, 
			{ "LOAD_BALANCER_SETUP_STEP_FOR_WINDOWS", "Impostazione di load balancer per Windows" }, 
			{ "RELOAD_OPMN_FOR_WINDOWS", "Riavvia il livello Web per Windows" }, 
			//consolidated page
			{ "ASPROV_1013_DEPLOY_ORACLE_SOFTWARE", "Application Server Deployment 10.1.3" },
			{ "SOURCE_SELECTION_INFO_TEXT", "Selezionare un'origine per distribuire o copiare il livello applicazione e Web." },
			{ "SOURCE_SELECTION_HEADER", "Selezione origine" },
			{ "SOURCE_SELECTTION_DESC1", "Selezionare l'origine da una Oracle home o da una libreria software esistente" },
			{ "SOURCE_SELECTTION_DESC2", "Selezionare le Oracle home di origine dall'ambiente cluster installato" }, 
			{ "SOURCE_SELECTTION_DESC3", "Selezionare l'immagine finale di una Oracle home o di una shiphome dalla libreria software" }, 
			{ "SOURCE_SEL_ORACLE_HOME", "Seleziona da installazione cluster esistente" },
			{ "SOURCE_SEL_SOFTWARE_LIBRARY", "Selezionare da libreria software" }, 
			{ "SOURCE_SEL_CLUSTER", "Seleziona cluster" }, 
			 { "SOURCE_PRODUCT_COL", "Prodotto" },
			{ "SOURCE_HOST_NAME_COL", "Nome host" },
			{ "SOURCE_LOCATION_COL", "Posizione" },
			{ "SOURCE_FILES_TO_EXCLUDE_COL", "File da escludere" }, 
			{ "SOURCE_APPLICATION_TIER", "Livello applicazione" }, 
			{ "SOURCE_WEB_TIER", "Livello Web" }, 
			{ "SOURCE_APP_TIER", "Livello applicazione" },
			{ "STANDALONE_TIP", "Selezionare l'origine dalla libreria software per installare o duplicare un'istanza di Application Server standalone" },
			{ "SOURCE_FILES_EXCLUDE_TIP", "File da escludere: separare i file con una virgola. Utilizzare * come carattere jolly. Ad esempio: *.log, *.dif." },
			{ "SOURCE_WORKING_DIRECTORY_COL", "Directory di lavoro" }, 
			{ "SOURCE_WORKING_DIRECTORY_TIP", "È richiesta una directory di lavoro per posizionare i file nell'area intermedia per la duplicazione. Per i computer Unix, ad esempio, potrebbe essere /tmp." }, 
			{ "SOURCE_SAVE_TO_SOFTWARE_LIBRARY", "Salva nella libreria software" }, 
			{ "SOURCE_SAVE_TO_SOFTWARE_LIBRARY_HEADER", "Salva nelle informazioni della libreria software" }, 
			{ "SOURCE_SOFTWARE_LIBRARY_ZIP_NAME", "Nome componente" }, 
			{ "SOURCE_SOFTWARE_LIBRARY_ZIP_DESC", "Descrizione componente" }, 
			{ "SOURCE_FOR_WEB_TIER", "Origine per livello Web" } ,
			{ "SOURCE_FOR_APP_TIER", "Origine per livello applicazione" } ,
			{ "SOURCE_WEB_TIER_PREFIX", "livello Web" } ,
			{ "SOURCE_APP_TIER_PREFIX", "livello applicazione" } ,
			{ "SOURCE_SHIPHOME_WEBTIER_NAME", "Nome" } ,
			{ "SOURCE_SHIPHOME_WEBTIER_LOC", "Posizione componente" } ,
			{ "SOURCE_SHIPHOME_APPTIER_NAME", "Nome" } ,
			{ "SOURCE_SHIPHOME_APPTIER_LOC", "Posizione componente" } ,
			{ "ORACLE_APPLICATION_SERVER", "Oracle Application Server" },
			{ "ORACLE_WEB_SERVER", "Livello Web Oracle" },
			{ "LINUX_DEFAULT_DIRECTORY", "/tmp" }, 
			{ "WINDOWS_DEFAULT_DIRECTORY", "C:\\temp" }, 
			{ "SUMMARY_ORACLE_HOME_TABLE", "Lista di Oracle home selezionate dal cluster" }, 
			{ "ALT_TEXT_ORACLE_HOME_TABLE", "Lista di Oracle home selezionate" }, 
			{ "SUMMARY_SFT_LIB_TABLE", "Lista di Oracle home selezionate che verranno salvate nella libreria software" }, 
			{ "ALT_TEXT_SFT_LIB_TABLE", "Lista di Oracle home selezionate che verranno salvate nella libreria software" }, 
			{ "SOURCE_APP_OR_WEB_SOURCE", "Selezionare almeno un componente di livello applicazione o Web dalle Oracle home installate" }, 
			{ "SOURCE_RESET_ROW", "Reimposta" } , 
			{ "SOURCE_SELECT_CLUSTER", "--Selezionare una voce--" } ,
			{ "SOURCE_TIP_SAVE_TO_SFTLIB", "Per impostazione predefinita, i componenti verranno salvati nella libreria software, all''interno della posizione ''{0}'', con il nome componente e la descrizione componente specificati" },
			{ "SOURCE_CLUSTER_INVALID_NAME", "Selezionare un cluster valido" } ,
			{ "SOURCE_ORACLE_HOME_INVALID_SELECTION", "Per questa opzione occorre selezionare una Oracle home di origine per il livello applicazione o Web" } ,
			{ "WORKING_DIRECTORY_APPTIER_EMPTY", "Il campo Directory di lavoro non può essere vuoto per il prodotto {0}" } ,
			{ "WORKING_DIRECTORY_INVALID", "Specificare una directory di lavoro valida per il prodotto {0}" } ,
			{ "FILE_NAME_EMPTY", "Il campo Nome componente per {0} non può essere vuoto" } ,
			{ "FILE_NAME_INVALID", "Specificare un nome componente valido per {0}" } ,
			{ "FILE_LOCATION_EMPTY", "Il campo Posizione componente per {0} non può essere vuoto" } ,
			{ "FILE_LOCATION_INVALID", "Specificare una posizione componente valida per {0}" } ,
			{ "SHIPHOME_LOCATION_INVALID", "Per questa opzione occorre selezionare una shiphome di origine per il livello applicazione o Web" } ,
			{ "GOLD_IMAGE", "Immagine finale di" } ,
			{ "FROM_VALUE", "da" },
			{ "CLUSTER_NAME_ALREADY_EXISTS", "Il nome cluster è già registrato in Oracle Enterprise Manager. Selezionare un altro nome cluster" },
			{ "MULTI_CAST_ADDRESS_TEXT", "Indirizzo Multicast" }, 
			{ "MULTI_CAST_ADDRESS_PORT_TEXT", "Porta Multicast" },
			{ "MULTI_CAST_ADDRESS_MSG_TEXT", "Esempio: l'indirizzo Multicast 225.0.0.1 deve essere compreso tra 224.0.0.0 e 239.255.255.255" } , 
			{ "MULTI_CAST_PORT_MSG_TEXT", "Esempio: 6789" } , 
			{ "EXISTING_CLUSTER_TEXT", "Estendi cluster esistente" } , 
			{ "NEW_CLUSTER_TEXT", "Crea nuovo cluster" } , 
			{ "STANDALONE_TEXT", "AS standalone" } , 
			{ "AS_INSTANCE_NAME", "Nome istanza AS" } , 
			{ "DEFAULT_ADMIN_NAME", "Nome utente predefinito per l'account amministratore dell'istanza OC4J" } , 
			{ "ADMIN_PASSWD", "Password dell'amministratore OC4J" } , 
			{ "ADMIN_CONFIRM_PASSWD", "Conferma password amministratore OC4J" } , 
			{ "APPTIER_INSTANCE_NAME_SAME_AS_SOURCE", "Il nome istanza del livello applicazione non può essere uguale a quello del livello applicazione di origine" } , 
			{ "APPTIER_INSTANCE_NAME_EXIST_ON_TARGET", "Il nome istanza del livello applicazione esiste già su una delle destinazioni selezionate. Selezionare un altro nome istanza del livello applicazione." } , 
			{ "WEBTIER_INSTANCE_NAME_SAME_AS_SOURCE", "Il nome istanza del livello Web non può essere uguale a quello del livello applicazione di origine." } , 
			{ "WEBTIER_INSTANCE_NAME_EXIST_ON_TARGET", "Il nome istanza del livello Web esiste già su una delle destinazioni selezionate. Selezionare un altro nome istanza del livello Web." } , 
			{ "ADMIN_PASSWORD_EMPTY", "Il campo Password dell'amministratore OC4J non può essere vuoto" } , 
			{ "ADMIN_PASSWORD_INVALID", "Password dell'amministratore OC4J non valida" } , 
			{ "SOURCE_OC4J_ADMIN_PWD", "Password dell'amministratore OC4J di origine" } , 
			{ "SOURCE_OC4J_ADMIN_PWD_EMPTY", "Il campo Password dell'amministratore OC4J di origine non può essere vuoto" } , 
			{ "SOURCE_OC4J_ADMIN_PWD_INVALID", "Password dell'amministratore OC4J di origine non valida" } , 
			{ "OC4J_INSTANCE_NAME", "Nome istanza OC4J" } , 
			{ "MY_J2EE_CLUSTER_DEFAULT_NAME", "myJ2EECluster" } , 
			{ "TARGET_CLUSTER", "Cluster di destinazione" },
			{ "DEFAULT_OC4J_NAME", "home" },
			{ "LOAD_BALANCER_HEADER", "Dettagli load balancer" },
			{ "OC4J_INSTANCE_NAME_TIP", "Istanza OC4J predefinita che verrà creata. Istanze OC4J con nomi identici dai gruppi all'interno di un cluster." },
			{ "AS_GENERIC_COMPONENT", "Componente generico" } , 
			{ "AS_IAS_COMPONENT", "Copia di Oracle iAS" } , 
			{ "LBR_HEADER_TEXT", "Dettagli load balancer" } , 
			{ "CLUSTER_NAME", "Nome cluster" } , 
			{ "APPTIER_INSTANCE_NAME", "Nome istanza livello applicazione" } , 
			{ "WEBTIER_INSTANCE_NAME", "Nome istanza livello Web" } , 
			{ "APPTIER_INSTANCE_EMPTY", "Il campo Nome istanza livello applicazione non può essere vuoto" } , 
			{ "APPTIER_INSTANCE_INVALID", "Il nome istanza del livello applicazione non è valido" } , 
			{ "WEBTIER_INSTANCE_EMPTY", "Il campo Nome istanza livello Web non può essere vuoto" } , 
			{ "WEBTIER_INSTANCE_INVALID", "Il nome istanza del livello Web non è valido" } , 
			{ "ORACLE_HOST_CREDS_HDR", "Credenziali host di destinazione" } , 
			{ "ORACLE_HOME_CREDS_HDR", "Credenziali Oracle home di origine" } , 
			{ "AGENT_HOME_CREDS_HDR", "Credenziali home agente" } , 
			{ "AGENT_USER_NAME", "Utente home agente" } , 
			{ "PRODUCT_NAME", "Prodotto" } , 
			{ "HOST_NAME", "Nome host" } , 
			{ "ORACLE_HOME", "Oracle home" } , 
			{ "USER_NAME", "Nome utente" } ,
			{ "LOCATION_FIELD_COMPONENT_ERROR", "Il campo Posizione per il prodotto {0} deve iniziare con ''Application Server Provisioning Utilities/''" } , 
			{ "CONFIGURATION_IDENTITY_SAME_AS_SOURCE_TXT", "Uguale alla Oracle home di origine" } , 
			{ "CONFIGURATION_IDENTITY_SAME_AS_SOURCE", "configIdentitySameAsSource" }, 
			{ "REVIEW_SOURCE_ORACLE_HOME_HEADER", "Oracle home di origine" }, 
			{ "APPTIER_COMPONENT", "Livello applicazione" }, 
			{ "WEBTIER_COMPONENT", "Livello Web" }, 
			{ "IGNORE_WARNING_BTN", "Avanti, ignora avvertenze" },
			{ "PREREQ_MISSING_LBL", "Componenti per i prerequisiti" },
			{ "PREREQ_MISSING_WARNING_MSG", "Mancano i componenti di prerequisiti riportati di seguito. È possibile caricare i componenti nella libreria software nelle rispettive posizioni e fare clic sul pulsante 'Avanti'. In alternativa, è possibile selezionare 'Avanti, ignora avvertenze' per ignorare il controllo dei prerequisiti." },
			{ "PLATFORM_MISMATCH_WARN_MSG", "Le piattaforme per la destinazione selezionata e l'origine non corrispondono. Selezionare destinazioni corrispondenti oppure selezionare 'Avanti, ignora avvertenze' per continuare." },
			{ "PREF_CRED_TIP", "Le credenziali preferenziali verranno abilitate solo se sono disponibili le credenziali per tutte le destinazioni. È possibile configurare le credenziali preferenziali selezionando il collegamento 'Preferenze' in Enterprise Manager." },
			{ "CREATE_NEW_CLUSTER_INFO", "L'opzione 'Crea nuovo cluster' permette di creare un nuovo cluster utilizzando le Oracle home di origine dalla pagina 'Selezione origine'" },
			{ "CREATE_EXISTING_CLUSTER_INFO", "L'opzione 'Estendi cluster esistente' estende il cluster selezionato nella pagina 'Selezione origine' con le destinazioni selezionate nella pagina 'Lista destinazioni'." },
			{ "INTIALIZE_STEP", "Inizializza" },
			{ "INTIALIZE_STEP_DESC", "Inizializza il runtime. Non disabilitare o eliminare questo passo." },
			{ "REMOVE_ALL_HOSTS", "Rimuovi tutto" },
			{ "REMOVE_HOST", "Rimuovi" },
			{ "OC4J_APP_INSTANCE_NAME_DESC", "L'istanza OC4J, se non esiste, verrà creata." },
			{ "APPLICATION_NAME_DESC", "Immettere un nome per l'applicazione da distribuire" },
			{ "HTTP_PROXY_HOST_DESC", "(Facoltativo) Esempio: mioproxy.esempio.com" },
			{ "HTTP_PROXY_PORT_DESC", "(Facoltativo) Esempio: 80" },
			{ "BYPASS_PROXY_FOR_ADDRESSES_DESC", "(Facoltativo) Se si specificano indirizzi per i quali viene ignorato il proxy, utilizzare il punto e virgola (;) per separare le voci. I domini possono essere elencati utilizzando l'asterisco (*), ad esempio '*.xyz.esempio.com;*.def.esempio.com'." },
			{ "DATABASE_HOSTNAME_AND_PORT_DESC", "Immettere il nome host e la porta del database. Esempio per database a istanza singola: Host:1521. Esempio per un database 10g Real Application Clusters o superiore: Nomehost_virtuale_su_nodo1:1521^Nomehost_virtuale_su_nodo2:1521... Esempio per database 9i Real Application Clusters o superiore: Host1:1521^Host2:1521..." },
			{ "SERVICE_NAME_DESC", "Esempio: asdb.esempio.com" },
			{ "ESB_TYPE_DESC", "I valori validi sono 'Repository', 'Runtime' e 'Repository e Runtime'. Immettere a) 'Repository' per installare e configurare l'applicazione ESB Repository J2EE; b) 'Runtime' per installare e configurare l'applicazione ESB Runtime J2EE; c) 'Repository e Runtime' per installare e configurare le applicazioni ESB Repository e ESB Runtime J2EE." },
			{ "APPLICATION_HTTP_PORT_DESC", "Porta HTTP dell'istanza OC4J" },
			{ "DATABASE_DRIVER_TYPE_DESC", "I valori validi sono 'thick' e 'thin'" },
			{ "DATABASE_HOST_NAME_DESC", "Esempio: host1" },
			{ "DATABASE_USER_NAME_DESC", "Immettere un nome utente di database valido" },
			{ "ORABPEL_SCHEMA_PASSWORD_DESC", "Immettere una password di schema ORABPEL valida" },
			{ "ORAESB_SCHEMA_PASSWORD_DESC", "Immettere una password di schema ORAESB valida" },
			{ "DATABASE_CONNECTION_STRING_DESC", "Formato (nome host:numero porta). Esempio: host1:1521" },
			{ "DATABASE_PASSWORD_DESC", "Immettere una password di database valida" },
			{ "DATABASE_VENDOR", "* Fornitore del database" },
			{ "DATABASE_VENDOR_DESC", "* Specificare un valore per il fornitore del database. Ad esempio: oracle." },
			{ "DATABASE_DRIVER_TYPE", "* Tipo di driver" },
			{ "DATABASE_HOST_NAME", "* Nome host database" },
			{ "DATABASE_CONNECTION_STRING", "* Stringa di connessione al database" },
			{ "DATABASE_USER_NAME", "* Nome utente database" },
			{ "DATABASE_HOSTNAME_AND_PORT", "* Nome host e porta database" },
			{ "SERVICE_NAME", "* Nome servizio" },
			{ "ORABPEL_SCHEMA_PASSWORD", "* Password schema ORABPEL" },
			{ "ORAESB_SCHEMA_PASSWORD", "* Password schema ORAESB" },
			{ "HTTP_PROXY_HOST", "Host proxy HTTP" },
			{ "HTTP_PROXY_PORT", "Porta proxy HTTP" },
			{ "BYPASS_PROXY_FOR_ADDRESSES", "Ignora proxy per gli indirizzi" },
			{ "ESB_TYPE", "* Tipo ESB" },
			{ "APPLICATION_NAME", "* Nome applicazione" },
			{ "OC4J_APP_INSTANCE_NAME", "* Nome istanza OC4J" },
			{ "APPLICATION_HTTP_PORT", "* Porta HTTP" },
			{ "DATABASE_PASSWORD", "* Password database" },
                        { "DIR_STAGE_PREREQ_NAME", 
                        "Posiziona componente dei prerequisiti nell'area intermedia" },

                        { "DIR_STAGE_PREREQ_DESC", 
                        "Posiziona il componente dei prerequisiti nell'area intermedia degli host di destinazione selezionati." },

                        { "DIR_PREREQ_NAME", 
                        "Esegui controlli dei prerequisiti" },

                        { "DIR_PREREQ_DESC", 
                        "Esegue i controlli dei prerequisiti sugli host sui quali viene eseguito "+
                        "il provisioning del database. Questo passo viene eseguito sulle "+
                        "piattaforme Unix. Potrebbe non riuscire se non vengono soddisfatti "+
                        "uno o più prerequisiti. La mancata esecuzione di questo passo non "+
                        "impedisce il completamento della procedura di distribuzione."},

                       { "DIR_HDR_EXE_CHECK_IF_FIXUP_REQ",
                       "Verifica se sono richieste correzioni" },

                       { "DIR_DESC_EXE_CHECK_IF_FIXUP_REQ",
                       "Verifica se è necessario correggere i nodi." },

                       { "DIR_PREREQ_EXECUTION_NAME", 
                       "Esegui correzioni di sistema" },

                       { "DIR_PREREQ_EXECUTION_DESC", 
                       "Esegue correzioni a livello di sistema in base agli "+
                           "errori del controllo dei prerequisiti nel passo precedente. "+
                           "Questo passo viene eseguito sui sistemi operativi Unix e "+
                           "viene saltato se il passo 'Esegui controlli dei prerequisiti' è "+
                           "disabilitato o se l'esecuzione riesce "+
                           "(*** sono richiesti privilegi sudo come root ***')." },


                         { "DIR_PREREQ_ONLY_EXECUTION_NAME", 
                           "Verifica i controlli dei prerequisiti" },

                         { "DIR_PREREQ_ONLY_EXECUTION_DESC", 


                            "Esegue i controlli dei prerequisiti sui nodi per il provisioning del "+
                            "cluster. Eventuali errori in questo passo indicano che uno o "+
                            "più controlli dei prerequisiti non sono stati corretti "+
                            "automaticamente e richiedono un intervento manuale. "+
                            "Si consiglia di risolvere il problema e di provare a eseguire di nuovo "+
                            "questo passo nei nodi con errori. "+
                            "Questo passo viene eseguito sui sistemi operativi Unix e viene "+
                            "saltato se il passo 'Esegui controlli dei prerequisiti' è disabilitato o "+
                            "se l'esecuzione riesce." },
                    
                         {"SUB_Generic",
                            "Componente generico" },

                         {"SUB_OracleAS", 
                         "Oracle Application Server"} };
    
    /**
     * Implements the one abstract method of ListResourceBundle, which supplies the key/value pairs
     * that the base class uses to answer lookups by key and to list its keys. The method has no
     * branches and reads nothing but the static field, so every call on every instance returns the
     * same table. The structure of the table is the whole contract: a row with a wrong shape or a
     * null entry shows up when the base class reads the rows, not when this method runs.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so the base class reads the
        // very rows declared above. For example, a lookup of AND_STRING on an Italian bundle
        // yields "e". Because the array is package-visible and its rows are mutable, any code that
        // changed an element would alter what later readers of this array see. The base class
        // builds its own lookup table from these rows, so such a change may not reach a bundle
        // that has already built that table.
        return contents;
    }

    
}
