/*
 * Supplies Italian display text for a topology viewer's labels, tooltips, filters, toolbar
 * counters and message patterns as a table of key/value pairs. When ResourceBundle.getBundle is
 * asked for the base name without the _it suffix and an Italian locale, it picks this class by
 * that suffix. ListResourceBundle then calls getContents on the first lookup and caches the pairs
 * for later getString and getObject calls. A key not listed here is looked up in the parent bundle
 * chain. Several values carry numbered placeholders such as {0} and {1}, so callers must pass
 * arguments in the order each pattern expects.
 */
package oracle.sysman.emas.rsc.topology;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves getContents as the only method to supply. The superclass
 * builds the key lookup from it and provides getKeys and the fallback to parent bundles. A key
 * that is absent here and in every parent makes getString throw MissingResourceException.
 */
public class TopologyViewerMsg_it extends ListResourceBundle {
	/**
	 * Each row must be a two-element array with a String key first and a non-null value.
	 * ListResourceBundle throws NullPointerException for a null key or value and
	 * ClassCastException for a non-String key when it loads the table. If a key appeared twice,
	 * the later row would replace the earlier one in the lookup map. Keys are matched exactly,
	 * including case. Distinct keys may share a value, as RESET and RESET_TO_DEFAULTS both do.
	 * MORE_LINK_TIP holds literal <b> tags inside its text, so whatever shows it receives that
	 * markup unchanged.
	 */
	static final Object[][] contents = {
			/* LABELS - */
			{"ROUTING_TOPOLOGY", "Topologia di instradamento"},
			{"PRODUCTS_TOPOLOGY", "Topologia prodotti"},
			{"HIERARCHICAL", "Layout gerarchico"},
			{"EXPAND_ALL", "Espandi tutto"},
			{"COLLAPSE_ALL", "Comprimi tutto"},
			{"EXPAND_ALL_GROUPS", "Espandi tutti i gruppi"},
			{"COLLAPSE_ALL_GROUPS", "Comprimi tutti i gruppi"},
			{"HIER_TOPDOWN", "Gerarchico - Dall'alto in basso"},
			{"HIER_LEFTRIGHT", "Gerarchico - Da sinistra a destra"},
			{"NAVIGATOR", "Navigator"},
			{"REFRESH", "Aggiorna tutto"},
			{"REFRESH_METRICS", "Aggiorna stato e metriche della destinazione"},
			{"OPEN", "Apri"},
			{"CLOSE", "Chiudi"},
			{"TOOLBAR", "Barra degli strumenti"},
			{"J2EE_APPLICATIONS", "Instradamento applicazioni J2EE"},
			{"REMOVE_ROUTE_HILITING", "Rimuovi evidenziazione dell'instradamento"},
			{"SHOW_ALL_APPS", "Mostra applicazioni J2EE"},
			{"HIDE_ALL_APPS", "Nascondi applicazioni J2EE"},
			{"SHOW_ENTIRE_FARM", "Mostra tutti i membri dell'insieme"},
			{"SHOW_ENTIRE_DOMAIN", "Mostra tutti i membri del dominio"},
			{"SHOW_ENTIRE_FARM_DESC", "Selezionare per mostrare tutti i membri di {0}"},
			{"SHOW_ENTIRE_FARM_MULTI_DESC", "Selezionare per mostrare tutti i membri degli insiemi correlati a {0}"},
			{"SHOW_ENTIRE_DOMAIN_DESC", "Selezionare per mostrare tutti i membri di {0}"},
			{"SHOW_ENTIRE_DOMAIN_MULTI_DESC", "Selezionare per mostrare tutti i membri dei domini WebLogic correlati a {0}"},
			{"RETURN_TO_CURRENT_TARGET_DESC", "Deselezionare per mostrare solo {0} e le relative relazioni di instradamento"},
			{"VIEW_BY", "Visualizza per"},
			{"MIDDLEWARE_ROUTING", "Middleware"},
			{"APPLICATION_ROUTING", "Applicazione"},
			{"HOST_ROUTING", "Host"},
			{"WEB_CACHE_TIER", "Web Cache"},
			{"HTTP_SERVER_TIER", "Server HTTP"},
			{"MIDDLEWARE_TIER", "Middleware"},
			{"APPLICATION_TIER", "Applicazione"},
			{"METADATA_REPOSITORY_TIER", "Metadata Repository"},
			{"JDBC_DATASOURCE_TIER", "Origine dati JDBC"},
			{"DATABASE_SERVICE_TIER", "Servizio di database"},
			{"BUSINESS_INTELLIGENCE_TIER", "Business Intelligence"},
			{"COHERENCE_TIER", "Coherence"},
			{"DATABASE_TIER", "Database"},
			{"LIST_TIERS_FORMAT", "{0}, {1}"},
			{"NODE_TYPES", "Tipi di nodo"},
			{"HOSTS", "Host"},
			{"DOMAINS", "Domini WebLogic"},
			{"PRODUCTS", "Prodotti"},
			{"SHOW_HIDE_FILTERS", "Mostra/nascondi filtri"},
			{"NO_NODE_TYPES", "Nessuno tipo nodo"},
			{"SHOW_NODE_TYPE", "Mostra tipo nodo"},
			{"NO_HOSTS", "Nessun host"},
			{"SHOW_HOST", "Mostra host"},
			{"NO_DOMAINS", "Nessun dominio WebLogic"},
			{"SHOW_DOMAIN", "Mostra dominio WebLogic"},
			{"DOMAINS_FILTER", "Filtro dei domini WebLogic"},
			{"HIDE_SHOW_ALL_DOMAINS", "Nascondi/mostra tutti i domini"},
			{"ENABLE_FILTER", "Abilita filtro"},
			{"ENABLE_PRODUCTS_FILTER_DESC", "Mostra solo le destinazioni associati a un prodotto Fusion"},
			{"NO_PRODUCTS", "Nessun prodotto"},
			{"SHOW_PRODUCT", "Mostra prodotto"},
			{"PRODUCTS_FILTER", "Filtro prodotti"},
			{"HIDE_SHOW_ALL_PRODUCTS", "Nascondi/mostra tutti i prodotti"},
			{"RESET", "Reimposta"},
			{"SELECT_ALL", "Seleziona tutto"},
			{"SIDEBAR", "Barra laterale"},
			{"HIDE_SIDEBAR", "Nascondi barra laterale"},
			{"NODE_TYPE", "Tipo di nodo"},
			{"FILTER_PRODUCTS", "Filtra prodotti"},
			{"PRODUCT", "Prodotto"},
			{"RESET_TO_DEFAULTS", "Reimposta"},
			{"SAVE", "Salva immagine"},
			{"SAVEAS", "Salva con nome"},
			{"PRINT", "Stampa"},
			{"FIND", "Trova"},
			{"ROUTING", "Instradamento"},
			{"OVERLAYS", "Overlay"},
			{"AUTO_REFRESH_ENABLE", "Abilita aggiornamento automatico"},
			{"AUTO_REFRESH_DISABLE", "Disabilita aggiornamento automatico"},
			{"NAME", "Nome"},
			{"MORE", "Altro"},
			{"TARGET_STATUS", "Stato destinazione"},
			{"SHOW_UP_TARGETS", "Mostra destinazioni attive"},
			{"NO_UP_TARGETS", "Nessuna destinazione attiva trovata"},
			{"UP_TARGET", "Destinazione attiva"},
			{"TYPE", "Tipo"},
			{"STOP", "Arresta"},
			{"START", "Avvia"},
			{"RESTART", "Riavvia"},
			{"SHOW_DOWN_TARGETS", "Mostra destinazioni inattive"},
			{"NO_DOWN_TARGETS", "Nessuna destinazione inattiva"},
			{"DOWN_TARGET", "Destinazione inattiva"},
			{"SHOW_UNKNOWN_TARGETS", "Mostra destinazioni con stato sconosciuto"},
			{"OTHER_TARGETS", "Destinazioni con altro stato"},
			{"NO_TARGETS_FOUND", "Nessuna destinazione trovata"},
			{"TARGET", "Destinazione"},
			{"LOGS", "Log"},
			{"SHOW_TARGETS_WITH_LOGS", "Mostra destinazioni con messaggi di errore registrati (ultime 4 ore)"},
			{"NO_MSGS_FOUND", "Nessun messaggio trovato"},
			{"STATUS", "Stato"},
			{"ERRORS", "Errori"},
			{"INCIDENT_ERRORS", "Errori incidenti"},
			{"WARNINGS", "Avvertenze"},
			{"UP_TARGETS", "Destinazioni con stato attivo"},
			{"DOWN_TARGETS", "Destinazioni con stato inattivo"},
			{"UNKNOWN_TARGETS", "Mostra destinazioni che non sono attive o inattive"},
			{"ERROR_MSGS_LOGS", "Destinazioni con messaggi di errore registrati"},
			{"WARN_MSGS_LOGS", "Destinazioni con messaggi di avvertenza registrati"},
			{"PORTS", "Porte"},
			{"TBAR_LOG_ERRORS", "Errori ({0})"},
			{"TBAR_LOG_WARNINGS", "Avvertenze ({0})"},
			{"TBAR_DOWN", "Inattivo ({0})"},
			{"TBAR_UP", "Attivo ({0})"},
			{"TBAR_UNKNOWN", "Sconosciuto ({0})"},
			{"TBAR_OTHER", "Altro ({0})"},
			{"PCS_STATUS_ERROR", "Errore durante il recupero dello stato di un''operazione di controllo del processo ({0}) per {1}."},

			/*
			 * Tooltips - General
			 */
			{"TTIP_J2EE_APPLICATIONS", "Applicazioni J2EE"},
			{"TTIP_INSTANCE", "Istanza"},
			{"TTIP_ERROR_MSGS", "Messaggi di errore registrati (ultime 4 ore)"},
			{"TTIP_WARNING_MSGS", "Messaggi di avvertenza registrati (ultime 4 ore)"},
			{"LOG_MSGS", "Messaggi di log (ultime 4 ore)"},
			{"TTIP_LOG_MSGS", "Errori ({0}) Avvertenze ({1})"},

			{"TARGET_NAME", "Nome destinazione"},
			{"TARGET_TYPE", "Tipo di destinazione"},
			{"STOP_TARGET", "Arresta destinazione"},
			{"RESTART_TARGET", "Riavvia destinazione"},
			{"START_TARGET", "Avvia destinazione"},
			
			/*
			 * Tooltips - Datasources
			 */
			{"JNDI_NAMES", "Nome JNDI"},
			{"DS_PARAMETERS", "Parametri origine dati"},
			{"DATASOURCES", "Origini dati"},
			{"JDBC_DATASOURCE", "Origine dati JDBC"},
			{"JDBC_DATASOURCES", "Origini dati JDBC"},
			{"CONNECT_POOL_PARMS", "Parametri connection pool"},
			{"DS_TIP_TEXT", "Questo nodo rappresenta un'origine dati JDBC."},
			{"MULTIDS_TIP_TEXT", "Questo nodo rappresenta un'origine dati multipla JDBC."},
			{"JDBC_GLOBAL_TRANS_PROTOCOL", "Protocollo transazioni globali"},
			{"DS_NAME", "Nome"},
			{"JDBC_DRIVER_NAME", "Nome driver"},
			{"JDBC_URL", "URL"},
			{"JDBC_DRIVER_PARMS", "Parametri driver"},
			{"JDBC_CONNECT_TIMEOUT", "Timeout connessione inattiva (secondi)"},
			{"JDBC_INIT_CAPACITY", "Capacità iniziale"},
			{"JDBC_MAX_CAPACITY", "Capacità massima"},
			{"JDBC_STMT_CACHE_SIZE", "Dimensione cache delle istruzioni"},
			{"JDBC_STMT_CACHE_TYPE", "Tipo di cache delle istruzioni"},
			{"JDBC_STMT_TIMEOUT", "Timeout istruzione"},
			
			/*
			 * Tooltips - LDAP DB
			 */
			{"TITLE_UNKNOWN_STATUS", "Destinazioni con stato sconosciuto"},
			{"ORACLE_INTERNAL", "Applicazioni interne"},
			{"LDAPDB_TIP_TEXT", "Questo nodo rappresenta un database utilizzato da {0} destinazione {1}."},
			{"HOST", "Host"},
			{"PORT", "Porta"},
			{"LISTEN_PORT", "Porta di ascolto"},
			{"SSL_LISTEN_PORT", "Porta di ascolto SSL"},
			{"SERVICE_NAME", "Nome servizio"},
			{"SERVER", "Tipo di server"},
			{"INSTANCE_NAME", "Istanza di database"},
			{"SID", "SID"},
			{"PROTOCOL", "Protocollo"},
			{"RESOURCE_CENTER", "Centro risorse"},
			{"DATABASE_INSTANCE", "Istanza di database"},
			{"CLUSTER_DATABASE", "Database cluster"},
			
			/*
			 * Tooltips - Repository
			 */
			{"MORE_LINK_TIP", "Fare clic su <b>altro</b> per visualizzare metriche aggiuntive."},
			{"NO_JRF_APPLIED_TIP", "I dati di controllo non sono disponibili poiché il modello JRF (Java Required Files) non è stato applicato a {0}."},
			{"REPOSITORY_TYPE", "Tipo di repository"},
			
			/*
			 * Tooltips - Oracle Server (DB) tooltip properties
			 */
			{"NO_GLOBAL_TRANS", "Nessuno"},
			{"LOGGING_LAST_RESOURCE", "Inserimento nel log dell'ultima risorsa"},
			{"EMULATE_TWO_PHASE", "Emula commit a due fasi"},
			{"TWO_PHASE", "Commit a due fasi"},
			{"ONE_PHASE", "Commit a fase unica"},
			{"DEPLOYED_ON", "Distribuita su"},
			{"MEMBER_OF", "Membro di"},
			{"WEBLOGIC_DOMAIN", "Dominio WebLogic"},
			{"APPLICATION_DEPLOYMENTS", "Distribuzioni applicazioni"},
			{"METADATA_REPOSITORIES", "Metadata Repository"},
			{"FUSION_APPLICATIONS", "Fusion Applications"},
			{"SCHEDULING_SERVICES", "Servizi di pianificazione"},
			{"USER_MESSAGING_SERVICE", "Servizio di messaggistica utente"},
			{"WEBCENTER", "WebCenter"},
			{"RESOURCE_ADAPTERS", "Resource Adapter"},
			{"NODES", "Nodi"},
			{"CACHES", "Cache"},
			
			/*
			 * Exalogic related messages
			 */
			{"EXALOGIC", "Exalogic"},
			{"EXALOGIC_TARGETS", "Destinazioni Exalogic"},
			{"EXALOGIC_FILTER", "Filtro Exalogic"},
			{"HIDE_SHOW_ALL_EXALOGIC", "Nascondi/mostra tutte le destinazioni Exalogic"},
			{"NO_EXALOGIC_TARGETS", "Nessuna destinazione Exalogic"},
			{"SHOW_EXALOGIC_TARGET", "Mostra destinazione Exalogic"},
			{"VM_SERVERS", "Server VM"},
			{"IB_SWITCH", "Switch Infiniband"},
			{"STORAGE_APPLIANCE", "Appliance di memorizzazione"},
			{"ROUTING_GROUP_DESC", "Nodi con gli stessi collegamenti di instradamento"},
			{"TARGET_NOT_DISCOVERED", "Questo {0} non è stato aggiunto a Oracle Enterprise Manager."},

			/*
			 * Node name
			 */
			{"NO_NODES", "Nessun nodo"},

			/*
			 * format - Node running on format
			 */
			{"RUNNING_ON_FORMAT", "di {0}"},
			{"QUALIFY_NAME_FORMAT", "{0} ({1})"},
			{"LABEL_WITH_COUNT_FORMAT", "{0} ({1})"},

			/*
			 * format - overlays combination format
			 */
			{"COMBINE_LABELS_FORMAT", "{0}: {1}"}

	};

	/**
	 * Called by the ListResourceBundle superclass rather than by viewer code. It is only invoked
	 * while the lookup table is being built, and its result is then cached per bundle instance.
	 * Overriding it with a table that changes between calls would therefore have no effect after
	 * the first lookup.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// sees the same rows. When a pattern with placeholders goes through
		// java.text.MessageFormat, a single quote starts quoted text. That is why PCS_STATUS_ERROR
		// writes un''operazione, which formats to un'operazione. Values without placeholders, such
		// as HIER_TOPDOWN, keep one apostrophe. Worked results: TBAR_UP with 5 gives "Attivo (5)".
		// TTIP_LOG_MSGS with 2 and 7 gives "Errori (2) Avvertenze (7)". LIST_TIERS_FORMAT with the
		// WEB_CACHE_TIER and HTTP_SERVER_TIER values gives "Web Cache, Server HTTP".
		// LABEL_WITH_COUNT_FORMAT with the NODES value and 3 gives "Nodi (3)".
		return contents;
	}

}
