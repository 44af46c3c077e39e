/*
 * Supplies German display text for console pages about access points, routing relationships, ports
 * and endpoints, SSL settings, load balancers and service addresses, through Java's standard
 * ResourceBundle lookup. The whole bundle is one static table of key and text pairs, which the
 * inherited ListResourceBundle machinery reads through getContents. Because the class name ends in
 * the "_de" locale suffix, ResourceBundle.getBundle can pick it for German locales and send keys
 * it lacks to a parent bundle. Texts holding {0}, {1} or {2} are returned exactly as written, so
 * callers must fill those placeholders in themselves.
 */
package oracle.sysman.emas.rsc.vs;

import java.util.ListResourceBundle;

/**
 * German resource bundle for access point, routing and endpoint configuration messages.
 */
public class VirtualServerMsg_de extends ListResourceBundle
{
	/**
	 * Contents of this resource bundle
	 */
	static final Object[][] contents = {
		{"OK", "OK"},
		{"CANCEL", "Abbrechen"},
		{"ADD", "Hinzufügen"},
		{"DELETE", "Löschen"},
		{"REMOVE", "Entfernen"},
		{"EDIT", "Bearbeiten"},
		{"APPLY", "Anwenden"},
		{"REVERT_DEFAULTS", "Wiederherstellen"},
		{"BROWSE", "Durchsuchen"},
		{"CREATE", "Erstellen"},
		{"CONFIGURE", "Konfigurieren"},
		{"YES", "Ja"},
		{"NO", "Nein"},
		{"GO", "Weiter"},
		{"CONTINUE", "Weiter"},
		{"CLOSE", "Schließen"},

		{"HTTP", "http"},
		{"HTTPS", "https"},
		{"LDAP", "ldap"},
		{"LDAPS", "ldaps"},
		{"AJP", "ajp"},
		{"AJPS", "ajps"},
		{"RMI", "rmi"},
		{"RMIS", "rmis"},
		{"JMS", "jms"},
		{"JMSS", "jmss"},
		{"IIOP", "iiop"},
		{"IIOPS", "iiops"},
		{"Admin", "Admin"},
		{"TCP", "TCP"},
		{"UDP", "UDP"},
		{"All", "Alle Typen"},
		{"IP_ADDRESS_ANY", "Beliebig"},
		{"IP_RES_INADDR_ANY", "Alle IP-Adressen"},
		{"IP_RES_DEFAULT", "Standard-IP-Adressen"},
		{"IP_RES_NOT_APPLICABLE", "Bestimmte IP-Adressen"},

		{"ENDPOINT_PORT_RANGE_TEXT", "Portbereich, um den Bereich außer Kraft zu setzen, der für die Komponente oder Application Server-Instanz angegeben ist."},
		
		{"ENDPOINT_IP_ADDRESS_TEXT", "Endpunkt mit IP-Adresse des lokalen Hosts verknüpfen"},
		{"ENDPOINT_BIND_TO_TEXT", "Auflösungsmethode für die IP-Adresse auf dem lokalen Host"},
		{"ENDPOINT_DISCOVERY_HOST_TEXT", "Discovery-Hostname für den Zugriff über die Firewall hinweg"},
		{"ENDPOINT_DISCOVERY_PORT_TEXT", "Discovery-Port für den Zugriff über die Firewall hinweg"},
		{"ENDPOINT_DEFAULT_PORT_RANGE", "Geerbter Portbereich"},

		{"OHS_LISTEN_PORT", "Zuhören"},
		{"OHS_PROXY_PORT", "Admin"},
		{"OHS_OPMN_PORT", "OPMN"},
				
		{"CREATE_VIRTUAL_SERVER_PAGE_HEADER","Zugriffspunkt erstellen"},
		{"EDIT_VIRTUAL_SERVER_PAGE_HEADER","Zugriffspunkt bearbeiten: {0}"},
		
		{"CREATE_SERVICE_ADDRESS_PAGE_HEADER","Service-Adresse erstellen"},
		{"EDIT_SERVICE_ADDRESS_PAGE_HEADER","Service-Adresse bearbeiten: {0}"},	
		
		{"COMPONENT_NAME","Komponentenname"},
		{"COMPONENT_TYPE","Komponententyp"},
		
		{"IP_RESOLUTION","IP-Auflösungsmethode"},
		{"ENDPOINT_PROPERTIES","Endpunkt-Details: {0}"},
		{"PORT_RANGE","Portbereich"},
		{"PURPOSE","Zweck"},
		{"ENDPOINT_NAME","Endpunktname"},
		{"IS_DEFAULT","Standardwert"},
		{"DISCOVERY_HOST","Discovery-Host"},
		{"DISCOVERY_PORT","Discovery-Port"},
		
		{"VIRTUAL_SERVER_ATTRIBUTES","Zugriffspunktattribute"},
		{"SERVICE_TYPE_ATTRIBUTES", "Servicetypspezifische Attribute"},
		{"ADDITIONAL_ATTRIBUTES", "SSL-Attribute"},
		
		{"FRONT_END_LISTENING_COMPONENT","Listening-Komponente"},		
		{"FRONT_END_NON_LISTENING_COMPONENTS","Nicht-Listening-Komponenten"},	
		{"FRONT_END_COMPONENT","Frontend-Komponente"},								
						
		{"SPECIFY_FE_COMPONENT_TEXT","Geben Sie die Frontend-Listening-Komponente für das Bindung mit diesem Zugriffspunkt an."},
		{"CHANGE_COMPONENT","Komponente wechseln"},
		{"CHANGE_COMPONENT_TEXT","Zu einer anderen Komponente wechseln"},	
		
		{"CREATE_ACCESS_POINT_TEXT","Ein Zugriffspunkt besteht im Allgemeinen aus einem Protokoll, einem Hostnamen und einem Port, der für die Benutzer Ihrer Anwendungs-Deployments verfügbar ist."},
		{"EDIT_ACCESS_POINT","Zugriffspunkt bearbeiten"},
		{"EDIT_ACCESS_POINT_TEXT","Bearbeiten Sie einen Well Known-Zugriffspunkt, um die externe Zugriffs-URL für die Anwendung zu ändern."},
		{"SPECIFY_FE_COMPONENTS_TEXT","Wenn Benutzer Anforderungen an diesen Zugriffspunkt senden, leitet Fusion Middleware die Anforderungen an hier ausgewählte Systemkomponente weiter." },	
		{"HOST_HEADER_NAMES","Host-Aliasname"},
		{"HOST_HEADER_NAMES_FORMAT_HELP","Trennen Sie mehrere Namen voneinander durch ein Komma."},
		{"ACCESS_POINT_NAME_HELP","Zugriffspunktname wird nicht für externe URL verwendet. Wählen Sie einen Namen, der auf einer Funktionalität oder Anwendung basiert, für die dieser Zugriffspunkt verwendet wird."},
		{"ACCESS_POINT_HOST_HELP","Hostname, der mit Zugriffspunkt für extern sichtbare Anwendungs-URL verknüpft ist."},
		{"ACCESS_POINT_IPADDRESS_HELP","Geben Sie dies an, wenn die Zugriffspunktadresse auf einer IP-Adresse basiert und nicht auf einem Hostnamen."},
		{"ACCESS_POINT_PORT_HELP","Listening-Portnummer, die mit einem Zugriffspunkt für eine extern verfügbare Anwendungs-URL verknüpft ist. Wählen Sie eine Portnummer, die auf dem Host zur Verfügung steht. Manche Ports sind auf einem Host privilegiert, d.h. für ihren Einsatz sind möglicherweise Superuser-Berechtigungen erforderlich." },
		{"ENDPOINT_PORT_RANGE_HELP","Geben Sie den Portbereich zum Überschreiben des geerbten Wertes ein. Der Wert muss im folgenden Format sein: 123-456,789-101. Wenn Sie einen einzelnen Port-Wert angeben möchten, geben Sie denselben Wert für den niedrigen und den hohen Portbereich ein."},
		{"RELATED_LINKS","Zugehörige Links"},		
		
		//SSL
		{"SERVER_WALLET_PASSWORD", "Server-Wallet-Kennwort"},
		{"SERVER_TRUSTSTORE_NAME", "Server-Truststore-Name"},
		{"SERVER_TRUSTSTORE_PASSWORD", "Server-Truststore-Kennwort"},
		{"SERVER_KEYSTORE_NAME", "Server-Keystore-Name"},
		{"SERVER_KEYSTORE_PASSWORD", "Server-Keystore-Kennwort"},
		{"CLIENT_TRUSTSTORE_NAME", "Client-Truststore-Name"},
		{"CLIENT_TRUSTSTORE_PASSWORD", "Client-Truststore-Kennwort"},
		{"ENABLE_SSL_VS_TEXT", "SSL aktivieren"},
		{"BASIC_SSL_ATTRIBUTES","Basisattribute"},
		{"ADVANCED_SSL_ATTRIBUTES","Erweiterte SSL-Einstellungen"},
		{"NO_LOAD_BALANCERS_FOUND","<Kein Load Balancer gefunden>"},
		{"VIRTUAL_SERVER_WALLETS","Wallets für Zugriffspunkte verwalten"},
		{"SERVER_WALLET_NAME","Server-Wallet-Name"},
		
		{"FARM_VIRTUAL_SERVERS","Farm-Zugriffspunkte"},
		{"FARM_SERVICE_ADDRESSES","Farm-Service-Adressen"},
		
		// Virtual Server Home Page
		{"SECTION_HEADER", "Zugriffspunkte"},
		{"PAGE_HEADER", "\"Farm: {0}\""},
		{"NAME", "Name"},
		{"SERVICE_TYPE", "Protokoll"},
		{"HOST_NAME", "Hostname"},
		{"PORT", "Port"},
		{"PROTOCOL", "Protokoll"},
		{"HOST_ADDRESS", "IP-Adresse"},
		{"IP_ADDRESS", "IP-Adresse"},
		{"HOST_NAME_OR_IP_ADDRESS", "Hostname oder IP-Adresse"},
		{"VIEW_BY", "Anzeigen nach"},
		{"BINDING_COMPONENT", "Frontend-Komponente"},
		{"ACCESS_POINT_TEXT", "Auf dieser Seite werden die Zugriffspunkte aufgeführt, die in der Farm definiert sind. Ein \n" +
				"Zugriffspunkt ermöglicht einen externen Zugriff auf eine oder mehrere Anwendungen, \n" +
				"die für die Farm bereitgestellt sind."},

		{"CONTENT_BASED_ROUTING_TEXT", "Der Inhalt aus diesen Anwendungen wird explizit durch diesen Zugriffspunkt weitergeleitet."},
		{"VIRTUAL_SERVER_HOME_PAGE_HEADER", "Virtuelle Hosts"},

		
		// Virtual Server Homepage

		{"GENERAL","Allgemein"},
		{"ADDITIONAL_LINKS","Zusätzliche Links"},
		{"PERFORMANCE","Performance"},

		{"NOT_APPLICABLE", "Nicht anwendbar"},
		{"NOT_AVAILABLE", "Nicht verfügbar"},
		{"AVAILABLE", "Verfügbar"},

		{"HOST_PARENS", "(Host)"},

		{"VIRTUAL_SERVER_HEADER","Zugriffspunkt {0}"},
		
		// Service Address Home Page		
		
		{"UNMANAGED_COMPONENTS","Load Balancer"},
		{"SERVICE_ADDRESS_ATTRIBUTES","Serviceadressattribute"},
		{"APPLICATIONS_SERVED", "Gespeicherte Anwendungen"},
		{"APPS_SERVED_TEXT", "Anwendungen, auf die über diesen Zugriffspunkt zugegriffen werden kann."},
		{"CONTENT_BASED_ROUTING","Inhaltsbasiertes Routing"},
		{"APPLICATION_NAME","Name"},
		{"APPLICATION_CONTEXT","Context Root"},
		{"APPLICATION_STATUS","Status"},
		{"APPLICATION_REQUEST_PROCESSING_TIME","Verarbeitungszeit"},
		{"APPLICATION_REQUESTS_PROCESSED","Verarbeitete Anforderungen"},
		
		{"CONFIRMATION_QUESTION", "Möchten Sie das gewählte Element {0} wirklich löschen?"},
		{"CONFIRMATION_DIALOG_HEADER", "Bestätigung"},
		
		// All Routings page
		{"ALL_ROUTING_PAGE_HEADER", "Routing-Beziehungen"},
		{"ROUTING_RELATIONSHIP_DIALOG_HEADER", "Routing-Beziehung {0}"},		
		{"FROM_NAME", "Name des Absenders"},
		{"FROM_TYPE", "Typ des Absenders"},
		{"TO_NAME", "Name des Empfängers"},
		{"TO_TYPE", "Typ des Empfängers"},
		{"FROM_TO_TYPE", "Typ des Absenders und Empfängers"},
		{"ALL_ROUTING_RELATIONSHIPS_TEXT","Routing-Beziehungen kontrollieren das Routing des Netzwerkverkehrs zwischen Fusion Middleware-Systemkomponenten. \n" +
				"Eine Routing-Beziehung kann beispielsweise Anforderungen von der ausgewählten Oracle HTTP Server-(OHS-)Instanz \n" +
				"zu einem bestimmten Listening-Endpunkt einer ausgewählten OC4J-Instanz weiterleiten. \n"},		
		{"ALL_ROUTING_PAGE_HEADER", "Routing-Beziehungen"},
		{"INSTALLATION_TYPE", "Installationsart"},		
		{"APPLICATION_URL", "Anwendungs-URLs"},
		
		{"SELECT_SYSTEM_COMPONENT","Systemkomponente"},
		
		// Create/Edit Routing Relationship
		{"EDIT_ROUTING_RELATIONSHIP", "Routing-Beziehung bearbeiten"},
		{"CREATERR_MAIN_TITLE", "Routing-Beziehung erstellen"},
		{"CREATERR_TARGETS_HEADER", "Ziele"},
		{"CREATERR_TARGETS_DESC", "Wählen Sie eine Systemkomponente oder Gruppe, die Anforderungen sendet. Danach identifizieren Sie dann für diese Routing-Beziehung, wohin diese Anforderungen gesendet werden.\n" +
				"Sie können die Routing-Beziehung beispielsweise zum Senden aller Anforderungen von einer bestimmten Oracle HTTP Server-(OHS-)Instanz zum Listening-Endpunkt\n" +
				"einer bestimmten OC4J-Instanz konfigurieren.\n Die Routing-Beziehung wird erst erstellt, wenn Sie auf der Seite \"Routing-Beziehungen\" auf \"Anwenden\" klicken."},
		{"CONFIGURERR_TARGETS_DESC", "Prüfen Sie die Konfigurationseinstellungen der Routing-Beziehung. \n" +
				"Nur der Listening-Endpunkt, erweiterte Eigenschaften und Sicherheitsstatus \n" +
				"der Beziehung können geändert werden. Änderungen der Routing-Beziehung werden erst wirksam, wenn Sie auf der Seite \"Routing-Beziehungen\" auf \"Anwenden\" klicken"},
		{"CREATERR_USER_SUBHEADER", "Von Komponente"},
		{"CREATERR_USER_TYPE", "Von-Komponenten-Typ"},
		{"CREATERR_PROVIDER_TYPE", "Zu-Komponenten-Typ"},
		{"CREATERR_SEARCH_LABEL", "Suchen"},
		{"CREATERR_SEARCH_TYPE_LABEL", "Suchtypen"},
		{"CREATERR_PROVIDER_SUBHEADER", "Zu Komponente"},
		{"CREATERR_SEARCH_DESC", "Suchen Sie alle konfigurierten Routing-Beziehungen für die gewählten Komponenten"},
		{"CREATERR_CONFIG_HEADER", "Konfiguration"},
		{"CREATERR_CONFIG_DESC", "Verwenden Sie die erweiterten Konfigurationseinstellungen, um die Routing-Beziehung für High Availability und Load Balancing zu optimieren."},
		{"CREATERR_CONFIG_NAME_LABEL", "Name der Routing-Beziehung"},
		{"CREATERR_CONFIG_PROVENDPOINT_LABEL", "Zu-Komponenten-Listening-Endpunkt"},
		{"CREATERR_CONFIG_ADVANCED_LABEL", "Erweiterte Attribute für diese Beziehung konfigurieren"},
		{"CREATERR_CONFIG_ADVANCED_BUTTONTEXT", "Erweiterte Konfiguration"},
		{"CREATERR_SELECT_ENDPOINT", "Endpunkt ändern..."},
		{"CREATERR_SELECT_COMPONENT", "Komponente auswählen..."},
		{"SELECT_ENDPOINT_TEXT", "Ein Listening-Endpunkt gibt an, wo die Routing-Beziehung endet. " +
				"\nWählen Sie den Endpunkt mit dem korrekten Protokoll und Port für diese Routing-Beziehung."},
		{"CREATERR_ADVANCED_CONFIG_HEADER", "Konfiguration der erweiterten Routing-Beziehung"},
		{"CREATERR_CANCEL_BUTTONTEXT", "Abbrechen"},
		{"CREATERR_OK_BUTTONTEXT", "OK"},
		{"RRTABLE_COLUMN_NAME", "Name"},
		{"RRTABLE_COLUMN_APPSERVED", "Gespeicherte Anwendungen"},
		{"RRTABLE_COLUMN_USERNAME", "Name"},
		{"RRTABLE_COLUMN_USERTYPE", "Typ"},
		{"RRTABLE_COLUMN_PROVNAME", "Name"},
		{"RRTABLE_COLUMN_PROVTYPE", "Typ"},
		{"RRTABLE_COLUMN_ENDPOINT", "Endpunkte"},
		{"RRTABLE_COLUMN_CONFIGLINK", "Routing-Konfiguration"},
		{"APPLICATIONS_CONSTRAINED", "Anwendungen"},
		{"ACCESS_POINTS_CONSTRAINED", "Zugriffspunkte"},

		{"ADD_ACCESS_POINT", "Zugriffspunkt hinzufügen"},
		{"SELECT_ACCESS_POINT_TEXT", "Wählen Sie unter den verfügbaren Zugriffspunkten in dieser Farm, die zu der Routing-Beziehung hinzugefügt werden sollen."},
		{"ADD_APPLICATION", "Anwendung hinzufügen"},
		{"SELECT_APPLICATION_TEXT", "Wählen Sie aus der Liste mit Anwendungen, die in dieser Farm bereitgestellt sind, die zu der Routing-Beziehung hinzugefügt werden sollen."},

		{"ENABLE_SSL_TEXT", "SSL für diese Routing-Beziehung aktivieren"},
		{"ENABLE_SSL_ENDPOINT_TEXT", "Hier kann SSL für einen Port konfiguriert werden:"},
		{"ENABLE_SSL_SERVICE_ADDRESS_TEXT", "SSL für diese Service-Adresse aktivieren"},
		
		{"SSL_ATTRIBUTES", "SSL-Konfiguration"},
		{"CLIENT_SSL_ATTRIBUTES", "SSL-Kommunikation zwischen Webcache und Oracle HTTP Server (OHS)"},
		{"SSL_ATTRIBUTES_TEXT", 
				"Client- und Server-SSL-Attribute für Routing-Beziehung und Listening-Endpunkt. Das Feld \"Kennwort\" wird aktiviert, wenn für das Wallet ein Kennwort erforderlich ist."},
		{"GROUP_SSL_ATTRIBUTES_TEXT", "Wählen Sie das Wallet für die Kommunikation zwischen dieser Webcache-Instanz und Oracle HTTP Servern (OHS)."},
		{"VS_SSL_ATTRIBUTES_TEXT", "Server-SSL-Attribute für diesen Zugriffspunkt. Das Feld zur Kennworteingabe wird aktiviert, wenn für das angegebene Wallet ein Kennwort erforderlich ist."},
		{"SSL_ENDPOINT_ATTRIBUTES_TEXT", "Serverseitige SSL-Attribute für den Listening-Endpunkt."},
		{"VIEW_CERTIFICATE_INFO", "Zertifikat anzeigen"},
		
		{"ORACLE_LOAD_BALANCER_TYPE", "Oracle Load Balancer"},
		{"HARDWARE_LOAD_BALANCER_TYPE", "Hardware Load Balancer"},
		
		{"ENDPOINT_DETAILS_LINK", "Endpunkt-Details anzeigen"},
		
		// Configure Routing Relationship
		{"CONFIGURERR_MAIN_TITLE", "Routing-Beziehung bearbeiten: {0}"},
		{"CONFIGURERR_CANCEL_BUTTONTEXT", "Abbrechen"},
		{"CONFIGURERR_APPLY_BUTTONTEXT", "Anwenden"},
		{"CONFIGURERR_SEARCH_DESC","Suchen Sie nach der gewünschten Routing-Beziehung, indem Sie einen Namen, Benutzer oder einen Provider-Typ und Namen angeben."},
		{"CONFIGURERR_SEARCHNAME", "Name suchen"},
		
		{"CREATERR_USER_LISTHEADER", "Von-Ziel-Name"},
		{"CREATERR_CONTENT_BASED_DESC", "Beschränken Sie diese Routing-Beziehung auf die exklusive Verarbeitung von ausgewählten Anwendungen oder Zugriffspunkten."},
		{"CREATERR_PROVIDER_LISTHEADER", "Zu-Ziel-Name"},
		
		{"FARM_APPLICATIONS_ROUTING","Anwendungs-Routing-Konfiguration"},
		{"FARM_APPLICATIONS_ROUTING_TEXT", 
				"Auf dieser Seite werden die Routing-Informationen aller Anwendungen in Ihrer Farm angezeigt."},
		{"FARM_APPLICATIONS_ROUTING_TEXT_APP", 
				"Die Anwendungs-URL besteht entweder aus Zugriffspunkten und Context Root oder dem Endpunkt einer Systemkomponente und dem Context Root. Inhaltsbasiertes Routing wird geprüft, wenn die Routing-Beziehung für die gewählte Anwendung eingeschränkt ist."},
		{"APPLICATION_ROUTING_PAGE_HEADER","Anwendungs-Routing-Konfiguration"},
		{"FARM_APPLICATION_ROUTING_PAGE_HEADER", "Routing-Konfiguration für: {0}"},
		{"APPLICATION_ROUTES_TEXT", 
				"Liste aller Routen zu dieser Anwendung und URL(s) für den Zugriff auf diese Anwendungen. Die Anwendungs-URL besteht entweder aus Zugriffspunkt und Context Root oder dem Endpunkt einer Systemkomponente und dem Context Root."},
		{"VIRTUAL_SERVERS","Zugriffspunkte"},
		{"SERVICE_ADDRESSES", "Service-Adressen"},
		{"DEPLOYMENT_TARGET","Deployment -Ziel"},
		{"APPLICATION_CONFIGURED_ROUTE","Konfigurierte Route für Anwendung"},
		{"ROUTING_RELATIONSHIP_NAME","Name der Routing-Beziehung"},
		{"ADD_ROUTING_LINK_DIALOG_HEADER", "Routing-Beziehung hinzufügen"},
		{"SEARCH_RESULTS", "Ergebnisse"},
		
		{"DISABLE_ROUTING", "Deaktivieren"},
		{"ENABLE_ROUTING", "Aktivieren"},
		{"ROUTING_ENABLED", "Aktiviert"},
		{"ROUTING_DISABLED", "Deaktiviert"},
		
		{"DISABLE_ROUTING_CONFIRMATION", "Diese Aktion entfernt alle Endpunkte und Routing-Beziehungen für {0}. Möchten Sie wirklich das Routing für {0} deaktivieren?"},
		{"ALL_APPLICATION_ROUTES", "Alle Anwendungsrouten"},
		{"ADD_EXPLICIT_ROUTE", "Explizite Route hinzufügen"},
		{"REMOVE_ROUTE", "Route entfernen"},
		{"ROUTING_LINK", "Routing-Beziehung"},
		{"ROUTING_LINK_DIALOG_HEADER", "Routing-Beziehung {0}"},
		{"CHANGE_APPLICATION_URL", "Anwendungs-URL ändern"},
		{"APPLICATION_NUM_ROUTES", "Routen zu Anwendung"},
		{"ATTRIBUTE_NAME","Attributname"},
		{"ATTRIBUTE_VALUE","Attributwert"},
		{"ADVANCED_ROUTING_CONFIGURATION","Erweiterte Routing-Konfiguration"},
		{"ADVANCED_ROUTING_PAGE_HEADER","Konfiguration der erweiterten Routing-Beziehung: {0}"},
		{"AVAILABILITY_MONITORING","Verfügbarkeitsüberwachung"},
		{"ROUTING_METHOD","Routing-Methode"},
		{"LOAD_BALANCING","Load Balancing"},
		{"CONNECTION_AFFINITY","Verbindungsaffinität"},
		{"MISCELLANEOUS_ATTRIBUTES","Verschiedenes"},
		{"USER_ATTRIBUTES","Benutzerattribute"},
		{"USER_ATTRIBUTES_TEXT","Attribute, die für die Von-Komponente der Beziehung spezifisch sind."},
		{"PROVIDER_ATTRIBUTES","Provider-Attribute"},
		{"PROVIDER_ATTRIBUTES_TEXT","Attribute, die für die Zu-Komponente der Beziehung spezifisch sind."},
		{"WEBCACHE_LOAD_LIMIT","Belastungsgrenzwert"},
		{"WEBCACHE_LOAD_LIMIT_AUTO","Automatisch"},
		{"WEBCACHE_LOAD_LIMIT_MANUAL","Manuell"},
		{"WEBCACHE_PING_URL","URL pingen"},
		{"WEBCACHE_PING_INTERVAL","Ping-Intervall"},
		{"WEBCACHE_RETRY_COUNT","Anzahl der Wiederholungen"},
		{"WEBCACHE_PROXY_QUESTION","Proxy"},
		{"WEBCACHE_PROXY_USER","Benutzer"},
		{"WEBCACHE_PROXY_PASSWORD","Kennwort"},
		{"WEBCACHE_PROXY_PASSWORD_PLAIN_TEXT","Proxykennwort in Klartext"},
		{"OHS_OC4J_SELECT_METHOD","OC4J-Wahlmethode"},
		{"OC4J Routing Weight","OC4J-Routing-Gewichtung"},
		{"OHS_OC4J_MOUNT_POINT","OC4J-Mount Point"},
		{"OHS_OC4J_CONNECTION_TIMEOUT","Timeout für OC4J-Verbindung"},				
		{"OHS_OC4J_CACHE_SIZE","OC4J-Cachegröße"},
		{"OHS_OC4J_ENV_VARIABLE","OC4J-Umgebungsvariable"},
		{"OHS_OC4J_USE_ERRORS","OC4J-Fehlermeldungsseite verwenden"},
		{"LOAD_BALANCING_ROUND_ROBIN","Round-Robin"},
		{"LOAD_BALANCING_WEIGHTED_ROUND_ROBIN","Gewichtetes Round-Robin"},
		{"LOAD_BALANCING_RANDOM","Zufällig"},
		{"LOAD_BALANCING_METRIC_BASED","Metrik-basiert"},
		{"ADVANCED_ROUTING_ATTRIBUTES_TEXT","Verwenden Sie diese Seite, um erweiterte Attribute für die gewählte \n" +
				"Routing-Beziehung festzulegen."},
		
		{"USER_NAME","Name"},
		{"USER_TYPE","Typ"},
		{"PROVIDER_NAME","Name"},
		{"PROVIDER_TYPE","Typ"},
		{"PROVIDER_ENDPOINT","Zu Endpunkt"},
		{"CONNECTION_AFFINITY","Verbindungsaffinität"},
		{"ROUTING_METHOD","Routing-Methode"},
		{"FROM_COMPONENTS","An diese Komponente"},
		{"FROM_COMPONENTS_TEXT","Alle Routing-Beziehungen, die an diese Komponente oder Komponentengruppe geleitet werden."},
		{"TO_COMPONENTS","Von dieser Komponente"},
		{"TO_COMPONENTS_TEXT","Alle Routing-Beziehungen, die von dieser Komponente oder Komponentengruppe ausgehen."},
		{"GROUP_MEMBER_OVERRIDE_DIALOG_HEADER","Member-Gewichtungen zuweisen"},
		{"GROUP_MEMBER_NAME","Member-Name"},
		{"GROUP_MEMBER_OVERRIDE_VALUE","Gewichtung"},
		{"LOCAL_AFFINITY","Lokale Affinität"},
		{"UNIT_SECONDS","Sek."},
		{"UNIT_BYTES","Byte"},
		{"ROUTING_FROM_COMPONENTS_TO_ENDPOINT","Routing-Beziehungen zu Endpunkt: {0}"},
		{"ROUTING_FROM_COMPONENTS_TO_ENDPOINT_TEXT","Liste aller Routing-Beziehungen, die am ausgewählten Endpunkt {0} enden"},
		
		// Mas components
		{"ROUTING_CONFIGURATION_PAGE_HEADER", "Routing-Beziehungen"},
		{"ENDPOINTS_CONFIGURATION_PAGE_HEADER", "Ports-Konfiguration"},
		{"ROUTING_RELATIONSHIPS", "Beziehungen"},
		{"COMPONENT_ENDPOINTS", "Ports-Konfiguration"},
		{"LISTENING_ENDPOINT", "Port"},
		{"COMPONENT_ROUTING_CONFIGURATION", "Routing-Beziehungen"},
		{"TO_SYSTEM_COMPONENT", "Zu Komponente"},
		{"FROM_SYSTEM_COMPONENT", "Von Komponente"},
		
		// component page Create/edit endpoint
		{"CREATE_ENDPOINT_PAGE_HEADER","Port erstellen"},
		{"EDIT_ENDPOINT_PAGE_HEADER","Port bearbeiten: {0}"},		
		{"CREATE_ENDPOINT_TEXT","Erstellen Sie einen neuen Port für diese Systemkomponente. Erstellte Ports \n" +
				"können auf der lokalen IP-Adresse des verknüpften Hosts oder einer der verfügbaren Netzwerkschnittstellen horchen.\n"},
		{"EDIT_ENDPOINT_TEXT","Bearbeiten Sie Attribute eines Ports für diese Systemkomponente. Erstellte Ports können\n" +
				" auf die lokale IP-Adresse des verknüpften Hosts oder auf eine der verfügbaren Netzwerkschnittstellen horchen.\n"},
				
		// Tooltips and Instructions
		{"COMPONENT_ROUTING_RELATIONSHIPS_TEXT", "Alle Routing-Beziehungen, die zu und von dieser Systemkomponente oder Gruppe konfiguriert sind. SSL-Attribute für eine Routing-Beziehung können während Erstell- oder Bearbeitungsvorgängen konfiguriert werden."},
		{"COMPONENT_ENDPOINTS_TEXT", "Alle Ports, die für diese Systemkomponente konfiguriert sind, werden angezeigt. Einige konfigurierte Ports vom Typ Admin können nicht bearbeitet oder gelöscht werden."},
		{"COMPONENT_ENDPOINTS_SSL_TEXT", "Alle Ports, die für diese Systemkomponente konfiguriert sind, werden angezeigt. SSL kann während Bearbeitungsvorgängen für einen Port konfiguriert werden."},
					
		// Oracle Load Balancing Config Page	
		{"ORACLE_INTRINSIC_LB_STATUS", "Konfigurationsstatus"},
		{"ORACLE_INTRINSIC_LB_HEADER", "Load Balancing"},
		{"ORACLE_INTRINSIC_LB_CONFIGURATION_TEXT", "Konfigurieren Sie den Oracle Load Balancer für diese Gruppe von Komponenten im eingebetteten Modus."},
		{"ORACLE_INTRINSIC_LB_VIRTUAL_SERVERS", "Fügen Sie Zugriffspunkte für die Verbindung zur Load Balancer-Instanz hinzu."},
		{"ORACLE_INTRINSIC_LB_ADVANCED_ATTRS_TEXT", "Konfigurieren Sie erweiterte Load Balancing-Attribute."},
		
		{"SSL_VERSION", "SSL-Version"},
		{"CIPHER_SUITES", "Cipher Suites"},
		{"AUTH_TYPE", "Authentifizierungstyp"},
		{"SSL_ON", "SSL-fähig"},
		{"ENDPOINT_ATTRIBUTES", "Endpunktattribute"},
		{"DISABLE_SSL", "Deaktivieren"},
		{"ENABLE_SSL", "SSL aktivieren"},
		{"SSL_ENABLED", "SSL-fähig?"},
		{"SSL_DISABLED", "Deaktiviert"},
		
		// Muster component type names
		{"OHS_GROUP","OHS-Gruppe"},
		{"WEBCACHE_GROUP","Web Cache-Gruppe"},
		{"OC4J_GROUP","OC4J-Gruppe"},
		{"MAS_GROUP","MAS-Gruppe"},
		
		{"SYNCHRONIZED_GROUP_MEMBER_ROUTING_CONFIG", "Diese Routing-Beziehung ist Bestandteil der synchronisierten Gruppenkonfiguration. Um diese Routing-Beziehung zu konfigurieren, ändern Sie die Konfiguration auf Gruppenebene."},
		{"GROUP_SSL_CLIENT_ENABLED", "Client-SSL-Status"},
		{"GROUP_SSL_SERVER_CONFIG", "Server-SSL-Konfiguration"},
		{"SELECT_ANOTHER_WALLET", "Wallet ändern..."},
		{"SELECT_CLIENT_WALLET", "Client-Wallet wählen"},
		
		{"SYSTEM_COMPONENTS", "Komponenten"},
		{"APPLICATIONS", "Anwendungen"},

		{"CERTIFICATE_INFO_DIALOG_HEADER", "Zertifikat anzeigen"},
		{"CERTIFICATE_SUBJECT_NAME", "Subject-Name"},
		{"CERTIFICATE_ISSUER_NAME", "Name des ausgebenden Benutzers"},
		{"CERTIFICATE_EXPIRATION_DATE", "Ablaufdatum"},
		{"CERTIFICATE_KEY_SIZE", "Schlüsselgröße"},
		{"CERTIFICATE_KEY_TYPE", "Schlüsseltyp"},
		{"CERTIFICATE_VERSION", "Version"},
		{"CERTIFICATE_SERIAL_NUMBER", "Serien-Nr."},
		{"CERTIFICATE_SHA1_FINGERPRINT", "SHA1-Fingerprint"},
		{"CERTIFICATE_MD5_FINGERPRINT", "MD5-Fingerprint"},
		
		{"ADD_SA_ORACLE_LOAD_BALANCER_DIALOG_HEADER", "Standalone Oracle Load Balancer hinzufügen"},
		{"ADD_SA_ORACLE_LOAD_BALANCER_TEXT", "Konfigurieren Sie einen Standalone Oracle Load Balancer für Application Server-Instanzen, die auf dedizierten Hosts installiert sind."},
		{"ADD_HARDWARE_LOAD_BALANCER_DIALOG_HEADER", "Hardware Load Balancer hinzufügen"},
		{"ADD_HARDWARE_LOAD_BALANCER_TEXT", "Konfigurieren Sie einen externen nicht verwalteten Hardware Load Balancer, indem Sie die Verbindungszeichenfolge angeben."},
		
		{"ORACLE_LOAD_BALANCER_NAME", "Load Balancer-Name"},
		{"ORACLE_LOAD_BALANCER_AS_INSTANCES", "AS-Instanzen"},
		{"REMOVE_OLB_CONFIRMATION_MESSAGE", "Möchten Sie die Standalone Oracle Load Balancer-Instanz {0} wirklich aus Farm entfernen?"},
		{"REMOVE_HLB_CONFIRMATION_MESSAGE", "Möchten Sie die externe Hardware Load Balancer-Instanz {0} wirklich aus Farm entfernen?"},
		
		{"FARM_LOAD_BALANCERS_CONFIG", "Load Balancer"},
		{"FARM_LOAD_BALANCERS_CONFIG_TEXT", "Alle Oracle Standalone-Instanzen von Load Balancern und alle nicht verwalteten Hardware Load Balancer, die in dieser Farm konfiguriert sind. Oracle Load Balancer in der eingebetteten Konfiguration werden zusammen mit Frontend-Systemkomponentengruppen konfiguriert."},
		{"HARDWARE_LOAD_BALANCERS", "Hardware Load Balancer"},
		{"HARDWARE_LOAD_BALANCERS_TEXT", "Verbindungszeichenfolge für alle Instanzen der externen Hardware Load Balancer, die für diese Farm konfiguriert sind."},
		{"ORACLE_SA_LOAD_BALANCERS", "Oracle Load Balancer (Standalone)"},
		{"ORACLE_SA_LOAD_BALANCERS_TEXT", "Oracle Standalone Configuration Load Balancer. Sie verwenden dedizierte Linux-Hosts für das Load Balancing über Server hinweg."},
		{"HARDWARE_LOAD_BALANCER_NAME", "Hardware Load Balancer-Instanz"},
		{"HARDWARE_LOAD_BALANCER_HOST", "Hostname"},
		{"HARDWARE_LOAD_BALANCER_PORT", "Port"},
		{"AS_INSTANCE_NAME", "Instanzname"},
		{"AS_INSTANCE_HOST", "Host"},
		{"AS_INSTANCE_DIRECTORY", "Verzeichnis"},
		{"FARM_AS_INSTANCES", "AS-Instanzen"},
		
		
		// Error Messages
		{"MAS_CONNECTION_ERROR", "Fehler bei der Anmeldung beim Oracle WebLogic Admin Server."},
		{"VS_QUERY_ERROR", "Fehler beim Abrufen der Liste mit Zugriffspunkten aus Admin-Server. {0}"},
		{"VS_QUERY_ERROR_CAUSE", "Fehler beim Abrufen der Liste mit Zugriffspunkten aus Admin-Server.\nUrsache: {0}"},
		{"CREATE_VIRTUAL_SERVER_ERROR", "Fehler beim Erstellen des Zugriffspunkts in MAS. {0}"},
		{"CREATE_SERVICE_ADDRESS_ERROR", "Fehler beim Erstellen der Service-Adresse in MAS."},
		{"VIRTUAL_SERVER_OPERATION_ERROR", "Fehler bei der Ausführung eines Vorgangs auf dem Zugriffspunkt {0}."},
		{"VIRTUAL_SERVER_QUERY_ERROR", "Fehler bei der Abfrage von Attributen für den Zugriffspunkt {0}."},
		{"VIRTUAL_SERVER_QUERY_ERROR_CAUSE", "Fehler bei der Abfrage von Attributen für den Zugriffspunkt.\nUrsache: {0}"},
		{"EDIT_VIRTUAL_SERVER_ERROR", "Fehler bei der Aktualisierung von Zugriffspunktattributen in MAS."},
		{"DELETE_VIRTUAL_SERVER_ERROR", "Fehler beim Löschen von gewählten Zugriffspunkten aus MAS."},
		{"VIRTUAL_SERVER_ALREADY_EXISTS_IN_MAS", "Zugriffspunkt {0} ist bereits in MAS erstellt."},
		{"VIRTUAL_SERVER_DOES_NOT_EXIST_IN_MAS", "Zugriffspunkt {0} ist in MAS nicht vorhanden."},
		{"FARM_ROUTING_RELATIONSHIPS_ERROR", "Fehler beim Abfragen der Routing-Beziehungen in der Farm. {0}"},
		{"FARM_ROUTING_RELATIONSHIPS_ERROR_CAUSE", "Fehler beim Abfragen der Routing-Beziehungen in der Farm.\nUrsache: {0}"},		
		{"FARM_SERVICE_ADDRESSES_ERROR", "Fehler beim Abfragen der Service-Adressen in der Farm: {0}"},
		{"CREATE_ROUTING_RELATIONSHIP_ERROR", "Fehler beim Erstellen der Routing-Beziehung in MAS."},
		{"CREATE_ROUTING_RELATIONSHIP_ERROR_CAUSE", "Fehler beim Erstellen der Routing-Beziehung in MAS.\nUrsache: {0}"},
		{"EDIT_ROUTING_RELATIONSHIP_ERROR", "Fehler beim Ändern der Attribute der Routing-Beziehung in MAS."},
		{"DELETE_ROUTING_RELATIONSHIP_ERROR", "Fehler beim Löschen der gewählten Routing-Beziehung aus MAS."},
		{"ROUTING_RELATIONSHIP_OPERATIONS_ERROR", "Fehler in einer oder mehreren Routing-Beziehungen bei Erstellen- oder Bearbeitungsvorgängen."},
		{"APPLICATION_DATA_ERROR", "Fehler beim Abrufen der Anwendungsdaten aus MAS."},
		{"APPLICATION_DATA_ERROR_CAUSE", "Fehler beim Abrufen der Anwendungsdaten aus MAS.\nUrsache: {0}"},
		{"ROUTING_RELATIONSHIP_DATA_ERROR", "Fehler beim Abrufen der Routing-Beziehungsdaten."},
		{"ROUTING_RELATIONSHIP_DATA_ERROR_CAUSE", "Fehler beim Abrufen der Routing-Beziehungsdaten.\nUrsache: {0}"},
		{"EDIT_ROUTING_RELATIONSHIP_PARAMS_ERROR", "Ein oder mehrere Parameter haben nicht die richtigen Werte. Prüfen Sie, ob die Routing-Beziehung oder Komponente vorhanden ist."},
		{"SERVICE_ADDRESS_DATA_ERROR", "Fehler beim Abrufen der Service-Adressdaten."},
		{"GROUP_DATA_ERROR", "Fehler beim Abrufen von Gruppendaten."},
		{"GROUP_DATA_ERROR_CAUSE", "Fehler beim Abrufen von Gruppendaten.\nUrsache: {0}"},
		{"FRONT_END_COMPONENT_DATA_ERROR","Fehler beim Abrufen von Frontend-Komponentendaten."},
		{"TARGET_DATA_ERROR","Fehler beim Abrufen von Zieldaten."},
		{"RR_INFO_ERROR","Fehler beim Abrufen von Routing-Beziehungen für die Farm."},		
		{"MAS_OPERATION_ERROR","Fehler beim Aufrufen des Vorgangs auf dem Middleware-Admin-Server für {0}."},
		{"MAS_OPERATION_ERROR_CAUSE","Fehler beim Aufrufen des Vorgangs auf dem Middleware-Admin-Server.\nUrsache: {0}"},
		{"APPLICATION_ROUTING_ERROR","Fehler beim Festlegen von Routing-Attributen für Anwendung {0}."},
		{"COMPONENT_ROUTING_QUERY_ERROR","Beim Abfragen der Routing-Konfiguration für Komponente {0}:{1} ist ein Fehler aufgetreten"},
		{"COMPONENT_ROUTING_QUERY_ERROR_CAUSE","Beim Abfragen der Routing-Konfiguration für Komponente {0} ist ein Fehler aufgetreten. Ursache: {1} "},
		{"COMPONENT_ENDPOINTS_QUERY_ERROR","Fehler beim Abfragen der Ports für Komponente {0}. Ursache: {1}"},
		{"COMPONENT_ENDPOINT_ATTRIBUTES_ERROR","Fehler beim Abrufen der Attribute für Endpunkt {0}."},
		{"COMPONENT_ENDPOINT_ATTRIBUTES_ERROR_CAUSE","Fehler beim Abrufen der Attribute für Endpunkt.\nUrsache: {0}"},
		{"COMPONENT_ENDPOINT_UPDATE_ERROR","Fehler beim Aktualisieren der Attribute für Endpunkt {0}."},
		{"COMPONENT_ENDPOINT_ADD_ERROR","Endpunkt kann nicht zu Komponente hinzugefügt werden.{0}"},
		{"COMPONENT_ENDPOINT_REMOVE_ERROR","Fehler beim Entfernen von Endpunkt aus Komponente. Ursache: {0}"},
		{"ADVANCED_RR_PAGE_PARAMETERS_ERROR","Geben Sie Komponentennamen und Namen der Routing-Beziehung an."},
		
		{"CERTIFICATE_INFO_ERROR", "Fehler beim Abrufen von Details für das Zertifikat."},
		{"CERTIFICATE_INFO_ERROR_CAUSE", "Fehler beim Abrufen von Details für das Zertifikat.\nUrsache: {0}"},
		{"NO_PERMISSION_MESSAGE","Sie sind nicht autorisiert, diese Seite anzuzeigen. Wenden Sie sich an den Systemadministrator."},		
		{"MEMBER_QUERY_ERROR", "Fehler beim Abfragen von Attributen für Member {0}."},
		{"NO_ROUTING_OPERATIONS_ERROR", "Keine durchzuführenden Routing-Beziehungsvorgänge."},
		{"COMPONENT_NOT_ACCESSIBLE", "Auf die angegebene Komponente kann nicht zugegriffen werden. Prüfen Sie, ob die Komponente Bestandteil der aktuellen MAS-Farm ist."},
		{"UNSYNCHRONIZED_GROUP_ROUTING_OPERATION_ERROR","Fehler bei der Konfiguration des Routings für die Gruppe."},
		
		// Warning Messages/Links
		{"OC4J_WEBSITES_LINK_MESSAGE", "OC4J-Listening-Endpunkte werden bei der Erstellung von J2EE-Websites eingerichtet. Verwenden Sie den folgenden Link zur Konfiguration von"},
		{"OC4J_J2EE_WEBSITES", "J2EE-Websites."},
		{"DISCOVERY_PORT_INVALID","Discovery-Port ist ungültig. Geben Sie einen ganzzahligen Wert ein."},
		{"ENDPOINT_PORT_TYPE","Porttyp"},
		{"APPLICATIONS_QUERY_ERROR", "Fehler beim Abfragen von bereitgestellten Anwendungen für {0}."},
		{"COMPONENT_PROXY_MBEAN_QUERY_ERROR", "Fehler beim Abfragen von Proxy-MBeans für Komponente."},
		{"COMPONENT_CLIENT_SSL_MBEAN_QUERY_ERROR", "Fehler beim Abfragen von Client-SSL-MBean für Komponente."},
		{"COMPONENT_SERVER_SSL_MBEAN_QUERY_ERROR", "Fehler beim Abfragen von SSL-MBean für Komponente."},
		{"WEBCACHE_GENERAL_MBEAN_QUERY_ERROR", "Fehler beim Abfragen von Web Cache General MBean."},
		{"CLIENT_SSL_CONFIG_ERROR", "Fehler beim Festlegen von Client-SSL-Attributen. {0}"},
		
		{"OHS_ENDPOINT_DELETE_WARNING","Es sind virtuelle Hosts konfiguriert, die diesen Port verwenden. Löschen Sie die virtuellen Hosts, bevor Sie den Port löschen."},
		{"SERVER_SSL_VERSION_COMBINATIONS_ERROR","v2Hello-Abwärtskompatibilitätsversion muss mit Versionen v1 oder v3 kombiniert werden."},
		{"DELETE_ENDPOINT_CONFIRMATION", "Möchten Sie den ausgewählten Endpunkt wirklich aus dieser Komponente löschen?"},		
		{"EDIT_ADMIN_ENDPOINT_WARNING","Sie bearbeiten den Web Cache-Administrations-Port. Auf die Web Cache-Konfiguration in Enterprise Manager kann nicht zugegriffen werden, bis Sie nach Speichern der Änderungen einen Neustart vornehmen."},
		{"DELETE_ROUTING_LINK_CONFIRMATION", "Möchten Sie die gewählte Routing-Beziehung wirklich entfernen?"},
		{"ADD_EDIT_DELETE_ROUTING_RELATIONSHIP_ACTIONS","Routing-Beziehungsvorgänge"},
		{"DELETE_ROUTE_CONFIRMATION", "Möchten Sie Route {0} für diese Anwendung wirklich entfernen?"},
		{"DELETE_VIRTUAL_SERVER_CONFIRMATION", "Möchten Sie den gewählten Zugriffspunkt wirklich entfernen?"},
		{"REMOVE_VIRTUAL_SERVER_FROM_RR_CONFIRMATION", "Möchten Sie das inhaltsbasierte Routing für {0}-Zugriffspunkt für diese Routing-Beziehung wirklich entfernen?"},
		{"REMOVE_APPLICATION_FROM_RR_CONFIRMATION", "Möchten Sie das inhaltsbasierte Routing für {0}-Anwendung für diese Routing-Beziehung wirklich entfernen?"},
		
		// Restart Confirmations
		{"OK_RESTART_CONFIRMATION", "Diese Aktion erfordert einen Neustart der folgenden Komponenten:\n{0},\n{1}.\nMöchten Sie fortfahren?"},
		{"OK_RESTART_CONFIRMATION2", "Diese Aktion erfordert einen Neustart der folgenden Komponente:\n{0}.\nMöchten Sie fortfahren?"},
		{"OK_RELOAD_CONFIRMATION", "Diese Aktion führt zu einem Neuladen der folgenden Komponente(n):\n{0}.\nMöchten Sie fortfahren?"},
		{"OK_RESTART_RELOAD_CONFIRMATION", "Diese Aktion führt zu einem Neuladen der folgenden Komponente(n):\n{0} \nund zu einem Neustart der folgenden Komponente(n):\n{1}.\nMöchten Sie fortfahren?"},
		{"OK_RESTART_NOT_RUNNING_CONFIRMATION", "Diese Aktion führt zu einem Neustart der folgenden Komponente(n):\n{0} \nund die folgenden Komponenten werden nicht ausgeführt oder sind nicht verfügbar:\n{1}. Die Komponenten müssen gestartet werden, damit diese Änderungen wirksam werden.\nMöchten Sie fortfahren?"},
		{"OK_RELOAD_NOT_RUNNING_CONFIRMATION", "Diese Aktion führt zu einem Neuladen der folgenden Komponente(n):\n{0} \nund die folgenden Komponenten werden nicht ausgeführt oder sind nicht verfügbar:\n{1}. Die Komponenten müssen gestartet werden, damit diese Änderungen wirksam werden.\nMöchten Sie fortfahren?"},
		{"OK_RELOAD_RESTART_NOT_RUNNING_CONFIRMATION", "Diese Aktion führt zu einem Neuladen der folgenden Komponente(n):\n{0} \nund zu einem Neustart der folgenden Komponente(n): {1}\nund die folgenden Komponenten werden nicht ausgeführt oder sind nicht verfügbar:\n{2}. Die Komponenten müssen gestartet werden, damit diese Änderungen wirksam werden.\nMöchten Sie fortfahren?"},
		{"NOT_RUNNING_FOR_CHANGE_TO_BE_EFFECTIVE", "Die folgenden Komponenten werden nicht ausgeführt oder sind nicht verfügbar: {0}. Die Komponenten müssen gestartet werden, damit diese Änderungen wirksam werden.\nMöchten Sie fortfahren?"},
		{"DO_YOU_WANT_TO_CONTINUE","Möchten Sie fortfahren?"},

		// "No messages" 
		{"NO_VIRTUAL_SERVER_MESSAGES","Keine Zugriffspunkte gefunden."},
		{"NO_ROUTING_RELATIONSHIPS_MESSAGES","Keine Routing-Beziehungen gefunden."},
		{"NO_SERVICE_ADDRESSES_MESSAGES","Keine Service-Adressen gefunden."},
		{"NO_FRONT_END_MESSAGES", "Keine Frontend-Komponenten gefunden."},
		{"NO_FRONT_END_SELECTED_ERROR", "Keine Frontend-Komponenten gewählt."},
		{"NO_ENDPOINTS_MESSAGES", "Keine Endpunkte gefunden."},
		{"NO_ADDITIONAL_ATTRIBUTES_MESSAGES", "Keine zusätzlichen Attribute gefunden."},
		{"NO_MEMBERS_MESSAGES", "Keine Member gefunden."},
		{"NO_APPLICATIONS_MESSAGES", "Keine Anwendungen gefunden."},
		{"SELECT_COMPONENT_MESSAGE", "<Keine Komponente gewählt>"},
		{"NO_WALLET_TEXT", "<Kein Wallet erstellt>"},
		{"NO_WALLET_CONFIGURED_TEXT", "<Kein Client-Wallet konfiguriert>"},		
		{"NO_TRUSTSTORE_TEXT", "<Kein Truststore erstellt>"},
		{"NO_FRONT_END_SELECTED", "<Kein Frontend gewählt>"},
		
		{"DELETE_SERVICE_ADDRESS_ERROR","Fehler beim Löschen der gewählten Service-Adresse aus MAS."},		
		{"DELETE_COMPONENT_ENDPOINT_ERROR","Fehler beim Löschen des gewählten Systemkomponenten-Endpunkts aus MAS."},
		
		{"APPLICATION_ROUTING_UPDATE_ERROR","Fehler beim Aktualisieren von Routing-Attributen für Anwendung {0}."},
		{"APPLICATION_ROUTING_UPDATE_ERROR_CAUSE","Fehler beim Aktualisieren von Routing-Attributen für Anwendung.\nUrsache: {0}"},
		
		{"CONFIGURE_SSL_ERROR","Fehler beim Konfigurieren von SSL für diese Komponente. {0}"},
		
		{"GET_SSL_ERROR","Fehler beim Abrufen von SSL-Attributen für diese Komponente."},
		{"WALLET_ACCESS_ERROR","Fehler beim Abrufen von Wallet-Informationen für diese Komponente."},
		{"TRUSTSTORE_ACCESS_ERROR","Fehler beim Abrufen von Truststore-Informationen für diese Komponente."},
		{"INVALID_TOPOLOGY_NODE","Fehler beim Abfragen von Attributen für den Topologieknoten {0}."},
		{"TOPOLOGY_NODE_ENDPOINT_ERROR","Fehler beim Abfragen der Endpunkte für Topologieknoten {0}. "},
		{"NO_ROUTING_RELATIONSHIP_SELECTED_ERROR","Keine Routing-Beziehung für diesen Vorgang ausgewählt."},
		
		{"ATTRIBUTE","Attribut"},
		{"VALUE","Wert"},
		
		{"SEC","s"},
		
		{"INHERITS","Vererbt"},
		
		{"MEMBER_NAME","Member-Name"},
		
		{"CONFIGURE_ENDPOINTS","Endpunkte konfigurieren:"},
		{"CONFIGURE_GROUP_ENDPOINTS","Gruppenendpunkte konfigurieren"},
		{"GROUP_ENDPOINTS_TEXT", "Alle Listening-Endpunkte, die für diese Gruppe konfiguriert sind. Gruppenendpunkte sollten Endpunkten mit denselben Namen für Mitglieder entsprechen. Die SSL-Konfiguration für die Gruppe kann nur auf Ebene der Gruppenmitgliedsendpunkte vorgenommen werden."},
		{"GROUP_ENDPOINTS_SSL_TEXT", "SSL-Konfiguration für Listening-Endpunkte und Routing-Beziehunen, die für diese Gruppe konfiguriert sind. Gruppenendpunkte haben keine SSL-Konfiguration. Diese kann nur auf Ebene der Gruppenmitgliedsendpunkte vorgenommen werden."},
		
		{"CONFIGURE_MEMBER_OVERRIDES","Member Overrides konfigurieren"},
		{"CONFIGURE_OVERRIDES","Overrides konfigurieren"},
		{"MEMBER_OVERRIDES","Member Overrides"},
		{"CREATE_GROUP_ENDPOINT_TEXT", "Erstellen Sie einen neuen Listening-Endpunkt für diese Gruppe. Auf Gruppenebene erstellte Endpunkte sollten entsprechende Endpunkte mit demselben Namen für Mitglieder haben."},	
		
		{"CLICK_TO_INHERIT", "Klicken Sie hier, um Standardwerte von {0} zu erben."},
		{"CLICK_TO_OVERRIDE", "Werte in dieser Zeile sind geerbt von: {0}. Klicken Sie hier, um den Wert außer Kraft zu setzen"},
		{"UNSYNC_GROUP_ROUTING_CONFIGURATION","Routing-Konfigurationsstatus"},
		{"UNSYNC_GROUP_ROUTING_CONFIGURATION_TEXT","Dies ist eine unsynchronisierte MAS-Gruppe. Das Routing muss aktiviert sein, bevor Routing-Beziehungen erstellt werden."},		
		{"UNSYNC_GROUP_ENDPOINT_TEXT","Dies ist eine unsynchronisierte MAS-Gruppe. Das Routing sollte vor der Konfigurierung von Endpunkten aktiviert werden."},
		{"ENDPOINT_OVERRIDE_LOAD_BALANCE_TEXT","Der Gruppenendpunkt übernimmt die Werte für Load Balancing und lokale Affinität aus der Gruppenkonfiguration. Diese Werte können hier außer Kraft gesetzt werden."},
		{"EDIT_GROUP_ENDPOINT_TEXT", "Bearbeiten Sie Attribute eines Listening-Endpunkts für diese Gruppe. Listening-Endpunkte werden erstellt, um\n" +
		"auf ein bestimmtes Protokoll zu horchen. Attribute für Gruppenendpunkte sollten mit den Attributen von Mitgliedsendpunkten mit denselben Namen übereinstimmen. SSL für Gruppen kann nur auf Ebene der Mitgliedsendpunkte aktiviert werden.\n"},	
		
		//Unmanaged Apps		
		{"DELETE_APPLICATION_CONFIRMATION","Soll die Registrierung für die Anwendung {0} wirklich aufgehoben werden?"},
		{"ALL_UNMANAGED_APPLICATIONS","Nicht verwaltete Anwendungen"},
		{"CONFIGURE_UNMANAGED_APPLICATION","Nicht verwaltete Anwendung konfigurieren"},
		{"REGISTER_UNMANAGED_APPLICATION","Nicht verwaltete Anwendung registrieren"},
		{"ALL_UNMANAGED_APPLICATIONS_TEXT", "Nicht verwaltete Anwendungen sind Anwendungen mit statischem Inhalt, die auf einem HTTP-Server bereitgestellt sind. Der statische Inhalt muss nur registriert werden, wenn OHS über ein Web Cache Frontend verfügt."},
		{"REGISTER","Registrieren"},
		{"UNREGISTER","Registrierung aufheben"},
		{"CONFIGURE_ROUTING","Routing"},
		{"STATIC_CONTENT","Statischer Inhalt"},
		{"DEPLOYED_ON","Bereitgestellt am"},
		{"APPLICATION_URLS","Anwendungs-URLs"},
		{"APP_NAME","Anwendungsname"},
		{"APP_CONTEXT","Context Root(s)"},
		{"SELECT_APPLICATION_ROUTE","Anwendungsroute auswählen"},
		{"CONFIGURE_UNMANAGED_APPLICATION_TEXT", "Optionale Beziehungen können zur Weiterleitung dieses Anwendungsverkehrs konfiguriert werden. Wenn Web Cache für das Routing verwendet werden soll, muss diese Route konfiguriert werden."},
		{"ENABLE_CONTENT_BASED_ROUTING","Inhaltsbasiertes Routing aktivieren"},
		{"UNMANAGED_APPLICATION","Nicht verwaltete Anwendung"},
		
		//Service Address Load Balancing
		{"DELETE_SERVICE_ADDRESS_CONFIRMATION","Möchten Sie Service-Adresse {0} wirklich entfernen?"},
		{"OK_SERVICE_ADDRESS_CONFIRMATION","Diese Aktion führt zu einem Neustart der Frontend-Komponente {0}. Möchten Sie fortfahren?"},
		{"DELETE_FRONT_END_CONFIRMATION","Möchten Sie Frontend-Komponente {0} wirklich aus dieser Service-Adresse entfernen?"},
		{"ALL_SERVICE_ADDRESSES","Service-Adressen"},
		{"EDIT_SERVICE_ADDRESS","Service-Adresse bearbeiten"},
		{"CREATE_SERVICE_ADDRESS","Service-Adresse erstellen"},
		{"SERVICE_ADDRESSES_TEXT", "Well Known-Adressen für Clients, um Anforderungen für das Load Balancing über Frontend-Komponenten hinweg zu senden."},
		{"LOGICAL_NAME","Logischer Name"},
		{"FRONT_END_COMPONENTS","Frontend-Komponenten"},
		{"MEMBER_WEIGHTS","Member-Gewichtungen:"},
		{"WEIGHTS_MIN_MAX","Gewichtung muss zwischen {0} und {1} liegen."},
		{"WEIGHT","Gewichtung"},
		{"SPECIFY_COMPONENTS_MESSAGE", "Wählen Sie eine Komponente oder Komponentengruppen für das Load Balancing aus, oder geben Sie einen Topologieknoten an."},
		{"LOAD_BALANCING_ALGORITHM","Load Balancing-Algorithmus"},
		{"ASSIGN_MEMBER_WEIGHTS","Member-Gewichtungen zuweisen"},
		{"ADD_FRONT_END_COMPONENTS","Komponente auswählen"},
		{"SERVICE_ADDRESS","Service-Adresse"},
		{"LIST_OF_FRONT_END_INSTRUCTIONS", "Liste der konfigurierten verwalteten und nicht verwalteten Komponenten und Gruppen."},		
		{"ACTIVATION_CONFIRMATION", "Diese Änderung erfordert einen Neustart, damit sie wirksam wird. Deshalb wird die Komponente neu gestartet. Soll diese Änderung angewendet werden?"},
		{"TOPOLOGY_NODE","Topologieknoten"},
		{"SELECT_TYPE","Typ auswählen"},
		{"UPDATE","Aktualisieren"},
		
		{"NAME_ALEADY_EXISTS","Das Objekt mit dem angegebenen Namen ist bereits vorhanden. Geben Sie einen anderen Namen ein."},		
		{"ACCESS_POINT_ADDRESS_VALIDATION","Ein Zugriffspunkt muss einen Hostnamen oder eine IP-Adresse angeben."}, 
		{"ACCESS_POINT_LISTENING_COMPONENT_VALIDATION","Listening-Komponente muss für einen Zugriffspunkt angegeben werden. Wählen Sie unter den Systemkomponenten oder konfigurierten Load Balancern."},
		{"SERVICE_ADDRESS_ALREADY_EXISTS","Name der Service-Adresse ist bereits vorhanden. Geben Sie einen anderen Namen ein."},		
		{"COMPONENT_ENDPOINT_ALREADY_EXISTS","Endpunkt mit dem Namen {0} ist bereits für diese Komponente vorhanden. Geben Sie einen anderen Namen ein."},
		{"GROUP_ENDPOINT_ALREADY_EXISTS","Endpunktname ist für diese Gruppe bereits vorhanden. Geben Sie einen anderen Namen ein."},		
		{"APP_NAME_ALREADY_EXISTS","Anwendungsname ist bereits vorhanden. Geben Sie einen anderen Namen ein."},		
		{"ROUTING_RELATIONSHIP_ALREADY_EXISTS","Eine Routing-Beziehung mit dem Namen {0} ist bereits vorhanden. Geben Sie einen anderen Namen ein."},
		{"ROUTING_RELATIONSHIP_USER_PROVIDER_VALIDATION","Von- und Zu-Komponenten können bei einer Routing-Beziehung nicht identisch sein."},		
		{"PARAMETRER_VALUE_VALIDATION","Ein oder mehrere Parameterwerte sind nicht korrekt."},		
		{"INVALID_HOST_HEADER_NAMES","Host-Aliasnamen müssen in einer durch Komma getrennten Liste stehen."},	
		{"INVALID_IP_ADDRESS","IP-Adresswerte müssen im Format xxx.xxx.xxx.xxx angegeben werden. Die Werte müssen im Bereich von 0-255 liegen."},
		{"SERVER_CIPHER_SUITE_REQUIRED","Die Server-SSL-Eigenschaft \"Cipher Suite\" ist erforderlich. Wählen Sie eine Cipher Suite aus der Liste."},
		{"SERVER_SSL_VERSION_REQUIRED","Die Server-SSL-Eigenschaft \"Protokollversion\" ist erforderlich. Wählen Sie eine SSL-Protokollversion aus der Liste."},
		{"NO_GROUP_LISTENING_ENDPOINTS", "Gruppe hat keine Listening-Endpunkte. Aktivieren Sie zuerst das Routing für diese Gruppe."},
		{"GROUP_NOT_HOMOGENEOUS", "Gruppe ist nicht homogen und kann nicht am Routing teilnehmen."},
		{"KEYSTORE_TRUSTSTORE_NOT_SPECIFIED", "Für diesen Vorgang wurde kein gültiger Keystore oder Truststore angegeben."},
		{"WALLET_NOT_SPECIFIED", "Für diesen SSL-Authentifizierungstyp muss ein Wallet angegeben werden."},
		{"KEYSTORE_NOT_SPECIFIED", "Für diesen SSL-Authentifizierungstyp müssen Keystore und Truststore angegeben werden."},
		{"ACCESS_POINT_PRIVILEGED_PORT_VALIDATION","Der Port des ausgewählten Zugriffpunkts befindet sich auf bestimmten Hosts möglicherweise in einem privilegierten Portbereich, d.h. für die Ausführung der Listening-Komponente sind möglicherweise Superuser-Berechtigungen erforderlich."},
		{"INVALID_NAME","Der eingegebene Name enthält ein oder mehrere ungültige Zeichen."},		
		{"NO_CONFIG_CHANGED","Es wurden keine zu speichernden Konfigurationsänderungen vorgenommen."},
		
		{"WALLET_PASSWORD_REQUIRED","Für diesen Keystore ist ein Kennwort erforderlich."},
		{"TRUSTSTORE_PASSWORD_REQUIRED","Für diesen Truststore ist ein Kennwort erforderlich."},
		
		// Page titles
		{"FARM_ROUTING_RELATIONSHIPS","Routing-Beziehungen"},		
		{"FARM_CONFIG_ROUTING_RELATIONSHIP","Routing-Beziehung bearbeiten"},		
		{"FARM_CREATE_ROUTING_RELATIONSHIP","Routing-Beziehung erstellen"},		
		{"COMPONENT_LISTENING_ENDPOINTS","Ports-Konfiguration"},
		{"COMPONENT_CONFIG_LISTENING_ENDPOINT","Port bearbeiten"},
		{"COMPONENT_CREATE_LISTENING_ENDPOINT","Port erstellen"},
		{"COMPONENT_CONFIG_ROUTING_RELATIONSHIPS","Routing-Beziehungen"},
		{"FARM_ACCESS_POINTS","Zugriffspunkte"},		
		{"FARM_CONFIG_ACCESS_POINT","Zugriffspunkt bearbeiten"},		
		{"FARM_CREATE_ACCESS_POINT","Zugriffspunkt erstellen"},		
		{"FARM_APPLICATIONS_ROUTING_CONFIGURATION","Farm: Anwendungs-Routing-Konfiguration"},
		{"APPLICATION_ROUTING_CONFIGURATION","Anwendungs-Routing-Konfiguration"},
		{"FARM_LOAD_BALANCERS_CONFIGURATION","Load Balancer"},
		{"GROUP_LISTENING_ENDPOINTS","Gruppen-Listening-Endpunkte"},
		{"GROUP_CONFIG_LISTENING_ENDPOINT","Gruppen-Listening-Endpunkt"},		
		{"FARM_SERVICE_ADDRESSES_TITLE","Service-Adressen"},
		{"SERVICE_ADDRESS_TITLE","Service-Adresse"},
		{"CREATE_SERVICE_ADDRESS_TITLE","Service-Adresse erstellen"},
		{"EDIT_SERVICE_ADDRESS_TITLE","Service-Adresse bearbeiten"},		
		{"APPLICATION_SSL_CONFIG_TITLE","Ausgehende SSL-Verbindungen konfigurieren"},
		{"COMPONENT_SSL_CONFIG_TITLE","SSL-Konfiguration für Komponente"},
		{"FARM_ADVANCED_ROUTING_RELATIONSHIP_ATTRIBUTES","Konfiguration der erweiterten Routing-Beziehung"},

		{"LISTENING_ENDPOINTS","Ports-Konfiguration"},
		{"ROUTING","Routing"},
		{"LOAD_BALANCERS","Load Balancer"},
		{"APPLICATION_OUTBOUND_SSL_CONFIG","Ausgehende SSL-Verbindungen konfigurieren"},
		{"COMPONENT_OUTBOUND_SSL_CONFIG","SSL-Konfiguration"},
		{"COMPONENT_SSL_CONFIG_PAGE_HEADER","SSL-Konfiguration: Listening-Endpunkte"},
		{"APP_SSL_CONFIG_PAGE_HEADER","Ausgehende SSL-Verbindungen konfigurieren"},		
		{"COMPONENT_SSL_CONFIGURATION_TEXT", "Eine SSL-Konfiguration auf Systemkomponentenebene kann zur Aktivierung von SSL für eingehende und ausgehende Verbindungen vererbt werden. \n" +
		"Einzelne Unterkomponenten (Listening-Endpunkte, Routing-Beziehungen, Anwendungen) können diese Konfiguration außer Kraft setzen."},
		{"APP_SSL_CONFIGURATION_TEXT", "Die SSL-Konfiguration auf Anwendungsebene wird für ausgehende Verbindungen durch die Service-Adresse verwendet. \n" +
		"Eine Anwendung kann für jede Service-Adresse eine separate Konfiguration definieren. \n" +
		"Eine Anwendung kann sich auch für die Übernahme einer Systemkomponentenkonfiguration entscheiden."},
		{"APP_SA_SSL_CONFIG_INHERITS_TEXT", "Diese Anwendung übernimmt eine SSL-Konfiguration vom OC4J-Container der angegebenen Service-Adresse.\n" +
		"Wenn Sie diese Konfiguration ändern möchten, aktualisieren Sie die SSL-Konfiguration des OC4J-Clients."},
		{"APP_SA_SSL_CONFIG_OVERRIDES_TEXT", "Diese Anwendung setzt die Client-SSL-Konfiguration für den OC4J-Container für diese Service-Adresse außer Kraft. \n" +
		"Wenn Sie die Konfiguration des Containers verwenden möchten, klicken Sie für diese Service-Adresse auf das Symbol \"Außer Kraft setzen\"."},
		{"APP_SA_SSL_ATTRIBUTES_HEADER","SSL-Attribute für Service-Adresse {0}"},
		{"ADD_SERVICE_ADDRESS","Service-Adresse hinzufügen"},
		{"SELECT_SERVICE_ADDRESS_TEXT","Wählen Sie eine Service-Adresse, um SSL für ausgehende Verbindungen für diese Anwendung zu konfigurieren."},		
		
		// Confirmation messages
		{"CREATED_ROUTING_RELATIONSHIP", "Routing-Beziehung {0} zur Tabelle unten hinzugefügt. Klicken Sie auf \"Anwenden\", damit diese und andere Änderungen auf dieser Seite wirksam werden."},
		{"EDITED_ROUTING_RELATIONSHIP", "Routing-Beziehung {0} bearbeitet. Klicken Sie auf \"Anwenden\", damit diese und andere Änderungen auf dieser Seite wirksam werden."},
		{"DELETED_ROUTING_RELATIONSHIP", "Routing-Beziehung {0} wird gelöscht. Klicken Sie auf \"Anwenden\", damit diese und andere Änderungen auf dieser Seite wirksam werden."},
		{"CREATED_SERVICE_ADDRESS","Service-Adresse {0} wurde erstellt."},
		{"EDITED_SERVICE_ADDRESS","Service-Adresse {0} wurde bearbeitet."},
		{"DELETED_SERVICE_ADDRESS","Service-Adresse {0} wurde gelöscht."},
		{"CREATED_ENDPOINT","Endpunkt {0} wurde erstellt. Starten Sie die Komponente neu, damit die Änderung wirksam wird."},
		{"EDITED_ENDPOINT","Endpunkt {0} wurde bearbeitet. Starten Sie die Komponente neu, damit die Änderung wirksam wird."},
		{"DELETED_ENDPOINT","Endpunkt {0} wurde gelöscht. Starten Sie die Komponente neu, damit die Änderung wirksam wird."},
		{"CREATED_ACCESS_POINT","Zugriffspunkt {0} wurde erstellt."},
		{"EDITED_ACCESS_POINT","Zugriffspunkt {0} wurde bearbeitet."},
		{"DELETED_ACCESS_POINT","Zugriffspunkt {0} wurde gelöscht."},
		{"SSL_CONFIG_UPDATED","SSL-Konfiguration für {0} wurde aktualisiert. Starten Sie die Komponente neu, damit die Änderung wirksam wird."},

		{"LDAP_SERVER","LDAP-Server"},
		{"LDAP_SERVER_GROUP","LDAP-Server-Gruppe"},
		{"ACTIVE_DIRECTORY","Active Directory"},
		{"ACTIVE_DIRECTORY_GROUP","Active Directory-Gruppe"},
		{"OID","OID"},
		{"OID_GROUP","OID-Gruppe"},
		{"DELETE_ENDPOINT","Endpunkt löschen"},
		{"DELETE_ROUTING_RELATIONSHIP","Routing-Beziehung löschen"},
		{"DELETE_ACCESS_POINT","Zugriffspunkt löschen"},
		{"PROGRESS_ROLL_BACK","Fehler während der Aufgabe aufgetreten. Die Transaktion wird zurückgesetzt."},
		{"PROGRESS_CREATING_ENDPOINT","Neuer Endpunkt {0} wird erstellt..."},
		{"PROGRESS_REMOVING_ENDPOINT","Endpunkt {0} wird entfernt..."},
		{"PROGRESS_REMOVING_ROUTING_RELATIONSHIP","Routing-Beziehung {0} wird entfernt..."},
		{"PROGRESS_ROUTING_RELATIONSHIP_OPERATIONS", "Routing-Beziehungsvorgänge..."},
		{"PROGRESS_REMOVING_ACCESS_POINT","Zugriffspunkt {0} wird entfernt..."},
		{"PROGRESS_UPDATING_ENDPOINT_ATTRIBUTES","Endpunktattribute werden aktualisiert..."},
		{"PROGRESS_UPDATING_SSL","SSL-Parameter werden aktualisiert..."},
		{"PROGRESS_UPDATING_ENDPOINT_LIST","Liste der Endpunkte wird aktualisiert..."},
		{"PROGRESS_UPDATING_ROUTING_RELATIONSHIP_LIST","Liste der Routine-Beziehungen wird aktualisiert..."},
		{"PROGRESS_UPDATING_ACCESS_POINT_LIST","Liste der Zugriffspunkte wird aktualisiert..."},
		{"PROGRESS_COMMITTING_CHANGES","Änderungen werden festgeschrieben..."},
		{"PROGRESS_CREATED_ENDPOINT","Erstellen des Endpunkts erfolgreich abgeschlossen."},
		{"PROGRESS_CREATED_ENDPOINT","Aktualisieren des Endpunkts erfolgreich abgeschlossen."},
		{"PROGRESS_DELETED_ENDPOINT","Löschen des Endpunkts erfolgreich abgeschlossen."},
		{"PROGRESS_DELETED_ROUTING_RELATIONSHIP","Löschen der Routing-Beziehung erfolgreich abgeschlossen."},
		{"PROGRESS_ROUTING_RELATIONSHIP_OPRATIONS_COMPLETED","Routing-Beziehungsvorgänge abgeschlossen"},
		{"PROGRESS_DELETED_ACCESS_POINT","Zugriffspunkt erfolgreich abgeschlossen."},		
			
		{"CHANGED_ROUTING_RELATIONSHIP_LEGEND", "Gibt an, dass die Routing-Beziehung hinzugefügt, bearbeitet oder gelöscht wurde."},
		{"ENDPOINT_DEFAULT_PORT_RANGE_LEGEND", "Dieser Portbereich wird von der Application Server-Instanz geerbt."},
		{"NO_AUTH_WALLET_NAME_TIP", "Wallet ist bei Nicht-Authentifizierungsmodus nicht erforderlich, bei allen anderen Modi ist es jedoch erforderlich."},
		{"NO_AUTH_TRUSTSTORE_NAME_TIP", "Truststore ist bei Nicht-Authentifizierungsmodus nicht erforderlich, bei allen anderen Modi ist Truststore jedoch erforderlich."},
		{"TIP", "TIPP"},
			
		// Default accessibility strings
		{"ALL_ROUTING_RELATIONSHPS_TABLE_SUMMARY", "Die Tabelle listet alle Routing-Beziehungen auf, die in dieser Farm erstellt wurden."},
		{"ALL_VIRTUAL_SERVERS_TABLE_SUMMARY", "Die Tabelle listet alle Zugriffspunkte auf, die in dieser Farm erstellt wurden."},
		{"COMPONENTS_ENDPOINTS_TABLE_SUMMARY", "Listening-Endpunkte für eine Systemkomponente oder Gruppe von Systemkomponenten."},
		{"COMPONENTS_SSL_CONFIG_TABLE_SUMMARY", "SSL-Konfiguration für Listening-Endpunkte einer Systemkomponente oder einer Gruppe von Systemkomponenten."},
		{"COMPONENTS_ENDPOINT_ROUTING_TABLE_SUMMARY", "Alle Routing-Beziehungen, die beim Listening-Endpunkt dieser Systemkomponente enden."},
		{"APP_ROUTE_TABLE_SUMMARY", "Alle Routing-Beziehungen für einen Kommunikationspfad zu einer bereitgestellten Anwendung."},
		{"GROUP_MEMBER_OVERRIDE_TABLE_SUMMARY", "Geben Sie Gewichtungen für einzelne Gruppenmitglieder ein, um die Standardwerte außer Kraft zu setzen."},
		{"ALL_APPLICATIONS_TABLE_SUMMARY", "Die Tabelle listet alle Anwendungen auf, die in dieser Farm bereitgestellt wurden."},
		{"ATTACHED_APPLICATIONS_TABLE_SUMMARY","Liste der Anwendungen, die Routing-Beziehungen für inhaltsbasiertes Routing zugeordnet sind."},
		{"ATTACHED_VIRTUAL_SERVERS_TABLE_SUMMARY","Liste der Zugriffspunkte, die Routing-Beziehung für inhaltsbasiertes Routing zugeordnet sind."},
			
		{"NO_TEXT_LABEL","" },
			
		// SSL authentication drop down labels
        {"SSL_NO_AUTH", "Keine Authentifizierung"},
        {"SSL_MUTUAL_AUTH", "Wechselseitige Authentifizierung"},
        {"SSL_SERVER_AUTH", "Serverauthentifizierung"},
        {"SSL_OPTIONAL_AUTH", "Optionale Clientauthentifizierung"},
        
		// Faults
		{"TARGET_NOT_FOUND", "Fehler beim Abrufen der Zielinformationen. Möglicherweise ist das Ziel nicht mehr vorhanden. Weitere Informationen finden Sie in der Protokolldatei."},
		{"NEW_IP_ADDR", "Geben Sie eine neue IP-Adresse ein..."},
	};
	
	/**
	 * Method to get the contents of this resource bundle.
	 * 
	 * @return the object[] object array.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same static array on every call, not a copy. ListResourceBundle reads it
		// when it first builds its key lookup, so each row must be a two-element pair of a String
		// key and a value. A null key or value in any row makes that loading fail with a
		// NullPointerException. Lookups match keys by their exact, case-sensitive string, so "OK"
		// and "ok" are different keys. Adding a text therefore means adding a new row to the table
		// above, not changing this method.
		return contents;
	}
}
