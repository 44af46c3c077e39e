/*
 * German-language text for a WebLogic whole server migration wizard and its run-tracking page,
 * supplied as key/value pairs through the standard Java ResourceBundle mechanism.
 * ResourceBundle.getBundle picks this class for a German locale because of the _de suffix on the
 * class name, then answers each getString call from the array that getContents returns. The keys
 * cover the wizard's stops, its server-to-machine mapping table, credential panels, Node Manager
 * settings, breakpoints, leasing data source, the tracking page's buttons and dialogs, and the
 * overview prerequisites. Keys found in no entry of this array go on to the parent bundle in the
 * locale chain.
 */
package oracle.sysman.emas.wsm.ui.rb;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents the first time any key is looked up, copies the pairs into
 * its own map, and serves every later lookup from that map. For that reason every first element
 * must be a String key and every second element a non-null value. ResourceBundle.getBundle creates
 * the bundle through reflection, so the class stays public and keeps its public no-argument
 * constructor. Error texts mostly come in pairs, with a _SUMM key for the short headline and a
 * _DESC key for the longer explanation. Elapsed-time units come as a singular and a plural key for
 * each of hours, minutes and seconds.
 */
public class WebLogicWsmMsg_de extends ListResourceBundle {

    /**
     * Constructor.
     */
    public WebLogicWsmMsg_de() {
    }

    /**
     * Retrieve the resource bundle contents.
     * 
     * @return Resource bundle contents
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }

    // ~ Static fields ----------------------------------------------------------------------------

    /**
     * Contents of the resource bundle.
     */
    static final Object[][] contents = {
        {"WLSWSM", "Migration des gesamten Servers"},
        {"WLSWSM_DESC", "Migration des gesamten WebLogic-Servers"},
        {"WLSWSM_DP_DESC", "Diese Prozedur konfiguriert eine WebLogic-Domain/ein "
                + "WebLogic-Cluster, um das automatische Failover f\u00fcr Managed Server zu aktivieren."},
        {"WLSWSM_INTVW_TITLE", "Migration des gesamten Servers"},
        {"WLSWSM_SAVE_BTN_TXT", "Speichern"},
        {"WLSWSM_SUBMIT_BTN_TXT", "Weiterleiten"},

        {"WLSWSM_CLUSTER_MENU_TXT", "Migration des gesamten Servers einrichten"},

        {"WLSWSM_CONF_SERVERS_STOP_NAME", "Migrationszuordnung"},
        {"WLSWSM_LEASING_STOP_NAME", "Leasing"},
        {"WLSWSM_CONF_NM_STOP_NAME", "Node Manager konfigurieren"},
        {"WLSWSM_CREDENTIALS_STOP_NAME", "Zugangsdaten"},
        {"WLSWSM_SCHEDULE_STOP_NAME", "Plan"},
        {"WLSWSM_REVIEW_STOP_NAME", "Pr\u00fcfen"},

        {"WLSWSM_CONF_SERV_PNL_HDR", "Migrationszuordnung der Server und Rechner"},
        {"WLSWSM_CONF_SERV_PNL_HDR_HELP_TXT", "Pr\u00fcfen Sie die Liste der migrierbaren Server im "
                +                "Cluster und die Rechnerkandidaten, auf die sie im Falle eines Ausfalls "
                +                "migriert werden. Ist der erkannte Kandidat nicht geeignet, w\u00e4hlen Sie einen anderen aus "
                +                "der Dropdown-Liste aus."},
        {"WLSWSM_CONF_SERV_DOMAIN_NAME", "Domain"},
        {"WLSWSM_CONF_SERV_CLUSTER_NAME", "Cluster"},
        {"WLSWSM_CONF_SERV_TABLE_EMPTY_TXT", "Keine Server f\u00fcr das gew\u00e4hlte Cluster "
                + "in der gew\u00e4hlten Domain gefunden."},
        {"WLSWSM_CONF_SERV_TABLE_SUMM_TXT", "Liste aller Server, die zur Migration verf\u00fcgbar sind,"},
        {"WLSWSM_CONF_SERV_SERVER_NAME_COL", "Managed Server"},
        {"WLSWSM_CONF_SERV_HOST_NAME_COL", "Aktueller Rechner (Host)"},
        {"WLSWSM_CONF_SERV_MACHINE_LIST_COL", "Kandidatenrechner (Host)"},
        {"WLSWSM_CONF_SERV_LISTEN_ADDR_COL", "Listening-Adresse"},
        {"WLSWSM_CONF_SERV_WORKING_DIRECTORY", "Tempor\u00e4res Arbeitsverzeichnis"},
        {"WLSWSM_CONF_SERV_WORKING_DIRECTORY_DESC", "Tempor\u00e4res Arbeitsverzeichnis, "
                + "das von Enterprise Manager auf jedem teilnehmenden Host erstellt werden soll"},
        {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG", "Konfigurieren Sie die Server so, "
            + "dass sie eine variable IP-Adresse erkennen"},
        {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_HDR", "Konfiguration variable IP-Adresse "},
        {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_DESC", "Wenn die Managed Server noch nicht mit "
                + "einer variablen IP-Adresse konfiguriert sind, konfigurieren Sie die einzelnen "
                + "Managed Server \u00fcber diese Option so, dass sie eine virtuelle IP-Adresse (VIP) "
                + "oder einen virtuellen Hostnamen (VHN) erkennen. Geben Sie den Namen der "
                + "Schnittstelle und die Netzwerkmaske der Schnittstelle als variable IP ein. "},
        {"WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM", "Ung\u00fcltiges Arbeitsverzeichnis."},
        {"WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC", "Ung\u00fcltiges Arbeitsverzeichnis. Geben Sie "
                + "ein g\u00fcltiges Verzeichnis ein."},
        {"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM", "Ung\u00fcltige Listening-Adresse."},
        {"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC", "Ung\u00fcltige Listening-Adresse. "
                + "Geben Sie einen g\u00fcltigen Hostnamen oder eine IP-Adresse ein."},

        {"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR", "Zugangsdaten f\u00fcr Administrationsserverhost"},
        {"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR_HELP_TXT", "Diese Zugangsdaten lassen "
                + "Vorg\u00e4nge auf dem Host zu, auf dem der Administrationsserver ausgef\u00fchrt wird "
                + "(Beispiel: Neustart des Administrationsservers). Bevorzugte Zugangsdaten "
                + "m\u00fcssen speziell f\u00fcr diesen Host festgelegt werden. Wenn Sie stattdessen "
                + "benannte Zugangsdaten ausw\u00e4hlen, werden diese Zugangsdaten f\u00fcr diesen Host "
                + "verwendet."},
        {"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR", "Zugangsdaten f\u00fcr WebLogic-Administrator"},
        {"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR_HELP_TXT", "Diese Zugangsdaten lassen "
                + "Vorg\u00e4nge auf dem Administrationsserver zu (Beispiel: Konfigurieren des "
                + "Clusters und der Server f\u00fcr die Migration). Bevorzugte Zugangsdaten m\u00fcssen "
                + "speziell f\u00fcr diese Domain festgelegt werden. Wenn Sie stattdessen benannte "
                + "Zugangsdaten ausw\u00e4hlen, werden diese Zugangsdaten f\u00fcr diese Domain verwendet."},
        {"WLSWSM_MS_HOST_CREDS_PNL_HDR", "Zugangsdaten f\u00fcr Managed Server-Host"},
        {"WLSWSM_MS_HOST_CREDS_PNL_HDR_HELP_TXT", "Diese Zugangsdaten lassen Vorg\u00e4nge auf "
                + "allen Hosts zu, auf denen Managed Server ausgef\u00fchrt werden (Beispiel: "
                + "Node Manager-Konfiguration). Bevorzugte Zugangsdaten m\u00fcssen speziell f\u00fcr "
                + "diese Hosts festgelegt werden. Wenn Sie stattdessen benannte Zugangsdaten "
                + "ausw\u00e4hlen, werden diese Zugangsdaten f\u00fcr alle Hosts verwendet, es sei denn, "
                + "Sie w\u00e4hlen die Option \"F\u00fcr jeden Host unterschiedlich\" im Dropdown-Men\u00fc."},
        {"WLSWSM_CRED_HOST_ADD_NEW_TITLE", "Neue Hostzugangsdaten hinzuf\u00fcgen"},
        {"WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE", "Neue Administratorzugangsdaten hinzuf\u00fcgen"},
        {"WLSWSM_CRED_HOST_TBL_HOST_COL", "Host"},
        {"WLSWSM_CRED_HOST_TBL_TARGET_COL", "Zielname(n)"},
        {"WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL", "Hostzugangsdaten"},
        {"WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL", "Administratorzugangsdaten"},
        {"WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL", "F\u00fcr alle Hosts gleich"},
        {"WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH", "F\u00fcr jeden Host unterschiedlich"},

        {"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM", "Kein bevorzugtes Zugangsdatenset."},
        {"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC", "Sie m\u00fcssen die bevorzugten "
                + "Zugangsdaten f\u00fcr die Domain festlegen, die Sie gew\u00e4hlt haben, wenn Sie die "
                + "Option \"Bevorzugte Zugangsdaten\" gew\u00e4hlt haben."},
        {"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM", "Zugangsdaten k\u00f6nnen "
                + "nicht abgerufen werden"},
        {"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC", "Benutzername und Kennwort "
                + "k\u00f6nnen nicht aus den gew\u00e4hlten Domainzugangsdaten abgerufen werden. "
                + "Wiederholen Sie den Vorgang mit einem anderen Zugangsdatenset."},
        {"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM", "Ung\u00fcltige Zugangsdaten"},
        {"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC", "Die Zugangsdaten des "
                + "WebLogic-Administrators k\u00f6nnen nicht validiert werden. Wiederholen Sie den "
                + "Vorgang mit einem anderen Zugangsdatenset."},

        {"WLSWSM_CONF_NM_HEADER", "Node Manager konfigurieren"},
        {"WLSWSM_CONF_NM_HEADER_DESC", "Bearbeiten Sie gegebenenfalls das Startup-Skript und die "
                + "Verzeichnisse der Eigenschaftendatei."},
        {"WLSWSM_CONF_NM_EMPTY_TXT", "Keine Rechner zur Konfiguration gew\u00e4hlt"},
        {"WLSWSM_CONF_NM_MACH_NAME_COL", "Rechner"},
        {"WLSWSM_CONF_NM_HOST_NAME_COL", "Node Manager-Host"},
        {"WLSWSM_CONF_NM_NET_MASK_NAME_COL", "Netzwerkmaske"},
        {"WLSWSM_CONF_NM_NET_INTERFACE_NAME_COL", "Netzwerkschnittstelle"},
        {"WLSWSM_CONF_NM_START_SCRIPT_LOC_COL", "Verzeichnis Startup-Skript"},
        {"WLSWSM_CONF_NM_START_SCRIPT_LOC_DESC", "Wenn Sie das Node Manager-Startskript "
                + "angepasst haben oder das Skript aus einem anderen (nicht standardm\u00e4\u00dfigen) "
                + "Verzeichnis ausf\u00fchren, bearbeiten Sie den Pfad entsprechend. Lassen Sie den "
                + "angezeigten Pfad andernfalls unbearbeitet."},
        {"WLSWSM_CONF_NM_PROP_FILE_LOC_COL", "Verzeichnis Eigenschaftendatei"},
        {"WLSWSM_CONF_NM_PROP_FILE_LOC_DESC", "Wenn Sie das (standardm\u00e4\u00dfige) Verzeichnis "
                + "der Datei \"nodemanager.properties\" ge\u00e4ndert haben, bearbeiten Sie den Pfad "
                + "entsprechend. Lassen Sie den angezeigten Pfad andernfalls unbearbeitet."},
        {"WLSWSM_CONF_NM_USERNAME", "Node Manager-Benutzername"},
        {"WLSWSM_CONF_NM_PASSWORD", "Node Manager-Kennwort."},
        {"WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM", "Ung\u00fcltige Netzwerkmaske."},
        {"WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC", "Ung\u00fcltige Netzwerkmaske. "
                + "Geben Sie eine g\u00fcltige Netzwerkmaske im IP-Adressformat ein."},
        {"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM", "Ung\u00fcltige Netzwerkschnittstelle."},
        {"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC", "Ung\u00fcltiger "
                + "Netzwerkschnittstellenname. Er enth\u00e4lt ung\u00fcltige Zeichen."},
        {"WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM", "Ung\u00fcltiger Pfad."},
        {"WLSWSM_INVALID_LOCATION_ERR_MSG_DESC", "Ung\u00fcltiger Pfad. "
                + "Geben Sie ein g\u00fcltiges Dateiverzeichnis ein."},

        {"WLSWSM_SCH_PROC_HDR_INSTANCE_PNL_HDR", "Deployment-Instanzdetails"},
        {"WLSWSM_SCH_INSTANCE_NAME", "Deployment-Instanz"},
        {"WLSWSM_SCH_INSTANCE_NAME_DESC", "Geben Sie einen Namen f\u00fcr das Deployment an."},
        {"WLSWSM_SCH_INSTANCE_EMPTY_ERR_MSG", "Name der Deployment-Instanz darf nicht leer sein."},
        {"WLSWSM_SCH_INSTANCE_INVALID_ERR_MSG", "Name der Deployment-Instanz "
                + "enth\u00e4lt ung\u00fcltige Zeichen."},

        {"WLSWSM_SCH_SCHEDULE_HDR", "Plan"},
        {"WLSWSM_SCH_NOTIFICATION_HDR", "Benachrichtigungsdetails festlegen"},
        {"WLSWSM_SCH_BREAKPOINT_HEADER", "Breakpoints"},
        {"WLSWSM_SCH_BREAKPOINT_HEADER_DESC", "W\u00e4hlen Sie die Breakpoints, nach denen "
                + "die Ausf\u00fchrung der Prozedur angehalten wird. Sie k\u00f6nnen die Ausf\u00fchrung auf "
                + "der Seite zum Instanz-Tracking wiederaufnehmen, nachdem der Breakpoint-Schritt "
                + "abgeschlossen ist."},
        {"WLSWSM_SCH_ENABLE_BRKPT_TXT", "Breakpoints festlegen"},
        {"WLSWSM_SCH_ENABLE_BRKPT_DESC", "Wenn Sie keinen Breakpoint w\u00e4hlen, "
                + "werden alle Schritte in der Prozedur ausgef\u00fchrt."},
        {"WLSWSM_PAUSE_AFTER_TXT", "Breakpoints festlegen nach"},
        {"WLSWSM_SCH_BREAKPOINT_EMPTY_TXT", "F\u00fcr diese Deployment-Prozedur "
                + "sind keine Breakpoints verf\u00fcgbar."},
        {"WLSWSM_SCH_BREAKPOINT_STEP_NAME_COL", "Schrittname"},
        {"WLSWSM_SCH_BREAKPOINT_STEP_DESC_COL", "Schrittbeschreibung"},
        {"WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM", "Keine Breakpoints gew\u00e4hlt."},
        {"WLSWSM_NO_STEP_SEL_ERR_MSG_DESC", "Keine Breakpoints gew\u00e4hlt. Sie m\u00fcssen "
                + "einen g\u00fcltigen Breakpoint w\u00e4hlen."},
        {"WLSWSM_LOCK_VAR_MSG_DESC", "Der Breakpoint-Wert kann nicht in der "
                + "Prozedurkonfiguration gespeichert werden."},

        {"WLSWSM_LEASING_HEADER", "Leasing-Details"},
        {"WLSWSM_LEASING_SUB_HEADER", "Das Cluster wird mit der Datenbank-Leasing-Option "
                + "konfiguriert. W\u00e4hlen Sie die Datenquelle, die zum Speichern der Leasing-Informationen verwendet werden soll."},
        {"WLSWSM_LEASING_DS_NAME", "Datenquellenname"},
        {"WLSWSM_LEASING_DS_TABLE", "Tabellenname"},

        {"INST_TRACK_TITLE", "\u00dcberwachung der Migration der gesamten WebLogic-Serverinstanz"},
        {"INST_TRACK_GEN_INFO_HDR_TXT", "Allgemeine Informationen"},
        {"INST_TRACK_TXT_RUN", "Ausf\u00fchren"},
        {"INST_TRACK_TXT_PROC", "Prozedur"},
        {"INST_TRACK_TXT_OWNER", "Weitergeleitet von"},
        {"INST_TRACK_TXT_STATUS", "Status"},
        {"INST_TRACK_TXT_TIME", "Abgelaufene Zeit"},
        {"INST_TRACK_TXT_STARTED", "Gestartet"},
        {"INST_TRACK_TXT_SCH", "Geplant"},
        {"INST_TRACK_TXT_UPD", "Zuletzt aktualisiert"},
        {"INST_TRACK_PENDING_STATUS", "Ausstehend"},
        {"INST_TRACK_LBL_RUN_TO", "Ausf\u00fchren bis Schritt"},
        {"BUTTON_GO", "Los"},
        {"INST_TRACK_ALL_STEPS_OPT", "Alle Schritte"},
        {"INST_TRACK_ALL_STEPS_OPT_DESC", "F\u00fchren Sie alle Schritte ohne Breakpoints aus."},
        {"INST_TRACK_ALL_REM_STEPS_OPT", "Alle restlichen Schritte"},
        {"INST_TRACK_CTB_LABEL", "Aktionen"},
        {"INST_TRACK_CTB_BUTTON_STOP", "Stoppen"},
        {"INST_TRACK_CTB_BUTTON_SUSPEND", "Unterbrechen"},
        {"INST_TRACK_CTB_BUTTON_CLEANUP", "Bereinigen"},
        {"INST_TRACK_CTB_BUTTON_RESUME", "Wiederaufnehmen"},
        {"INST_TRACK_CTB_BUTTON_RESUBMIT", "Erneut weiterleiten"},
        {"INST_TRACK_CTB_BUTTON_SKIP_STEP", "Schritt \u00fcberspringen"},
        {"INST_TRACK_CTB_BUTTON_SKIP_FAILED", "Nicht erfolgreichen Schritt \u00fcberspringen"},
        {"INST_TRACK_TABLE_HEADER_STEP", "Schritt"},
        {"INST_TRACK_TABLE_HEADER_NAME", "Name"},
        {"INST_TRACK_TABLE_HEADER_STATUS", "Status"},
        {"INST_TRACK_TABLE_HEADER_LOG", "Logdetails"},
        {"INST_TRACK_TOTAL_STEPS_TXT", "Gesamte Schritte"},
        {"INST_TRACK_VIEW_LOG", "Log anzeigen"},
        {"INST_TRACK_TIME_ELAPSED", "Ausf\u00fchrungszeit"},
        {"INST_TRACK_COMP_STEPS_TXT", "Abgeschlossen"},
        {"INST_TRACK_CURRENT_RUN", "Aktuelle Ausf\u00fchrung"},
        {"INST_TRACK_HISTORY", "Historie"},
        {"INST_TRACK_SELECT_INSTANCE", "Instanz ausw\u00e4hlen"},
        
        // Elapsed time units
        {"INST_TRACK_TIME_ELAP_HOUR", "Stunde"},
        {"INST_TRACK_TIME_ELAP_HOURS", "Stunden"},
        {"INST_TRACK_TIME_ELAP_MIN", "Minute"},
        {"INST_TRACK_TIME_ELAP_MINS", "Minuten"},
        {"INST_TRACK_TIME_ELAP_SEC", "Sekunde"},
        {"INST_TRACK_TIME_ELAP_SECS", "Sekunden"},
        
        // Resume/Stop/Suspend confirmation dialogs.
        {"INST_TRACK_RESUME_CNFM_HDR", "Instanz wiederaufnehmen"},
        {"INST_TRACK_RESUME_CNFM_TXT", "M\u00f6chten Sie das unterbrochene Deployment "
                + "wiederaufnehmen?"},
        {"INST_TRACK_STOP_CNFM_HDR", "Instanz stoppen"},
        {"INST_TRACK_STOP_CNFM_TXT", "M\u00f6chten Sie das aktuelle Deployment stoppen?"},
        {"INST_TRACK_SUSPEND_CNFM_HDR", "Instanz unterbrechen"},
        {"INST_TRACK_SUSPEND_CNFM_TXT", "M\u00f6chten Sie das aktuelle Deployment unterbrechen?"},
        {"INST_TRACK_RESUBMIT_CNFM_HDR", "Instanz erneut weiterleiten"},
        {"INST_TRACK_RESUBMIT_CNFM_TXT", "M\u00f6chten Sie das aktuelle Deployment abbrechen "
                + "und erneut weiterleiten?"},
        
        // Suspend/Stop/Resume action messages.
        {"INST_TRACK_SUSPEND_INFO_MSG_HDR", "Instanz unterbrochen"},
        {"INST_TRACK_SUSPEND_INFO_MSG", "Deployment-Instanz wurde unterbrochen."},
        {"INST_TRACK_SUSPEND_WARN_MSG_HDR", "Instanz kann nicht unterbrochen werden"},
        {"INST_TRACK_SUSPEND_WARN_MSG", "Instanz kann nicht unterbrochen werden. "
                + "Wiederholen Sie den Vorgang etwas sp\u00e4ter."},
        {"INST_TRACK_SUSPEND_ERROR_MSG_HDR", "Fehler beim Unterbrechen der Instanz"},
        {"INST_TRACK_SUSPEND_ERROR_MSG", "Instanz kann nicht unterbrochen werden."},
        
        {"INST_TRACK_STOP_INFO_MSG_HDR", "Instanz gestoppt"},
        {"INST_TRACK_STOP_INFO_MSG", "Instanz stoppen"},
        {"INST_TRACK_STOP_WARN_MSG_HDR", "Instanz kann nicht gestoppt werden"},
        {"INST_TRACK_STOP_WARN_MSG", "Instanz stoppen"},
        {"INST_TRACK_STOP_ERROR_MSG_HDR", "Fehler beim Stoppen der Instanz"},
        {"INST_TRACK_STOP_ERROR_MSG", "Instanz stoppen"},

        {"INST_TRACK_RESUME_INFO_MSG_HDR", "Instanz wiederaufgenommen"},
        {"INST_TRACK_RESUME_INFO_MSG", "Deployment-Instanz wurde wiederaufgenommen."},
        {"INST_TRACK_RESUME_WARN_MSG_HDR", "Instanz kann nicht wiederaufgenommen werden"},
        {"INST_TRACK_RESUME_WARN_MSG", "Instanz kann nicht wiederaufgenommen werden. "
                + "Wiederholen Sie den Vorgang etwas sp\u00e4ter."},
        {"INST_TRACK_RESUME_ERROR_MSG_HDR", "Fehler beim Wiederaufnehmen der Instanz"},
        {"INST_TRACK_RESUME_ERROR_MSG", "Instanz kann nicht wiederaufgenommen werden."},
        
        {"INST_TRACK_BRK_POINT_SUCC_MSG", "Breakpoint erfolgreich angewendet. Dieser "
        		+ "Vorgang kann einige Sekunden dauern."},

        {"WLSWSM_TIP", "Tipp"},
        {"EMPTY_TEXT", ""},

        {"WLSWSM_OVERVIEW", "\u00dcberblick"},

        {"WLSWSM_OVERVIEW_HDR_TXT", "Mithilfe des Konfigurationsassistenten f\u00fcr die "
            +        "Whole Server Migration k\u00f6nnen Sie die Migration der "
            +        "Managed Server in ein Weblogic-Cluster im Falle eines Serverausfalls "
            +        "konfigurieren. Stellen Sie sicher, dass die folgenden "
            +        "Voraussetzungen erf\u00fcllt sind, bevor Sie den Konfigurationsassistenten "
            +        "f\u00fcr die Whole Server Migration aufrufen:"},
        {"WLSWSM_OVERVIEW_TIP1", "Die Konfiguration des WebLogic-Clusters sieht zwei oder "
            +        "mehrere Managed Server vor, die auf unterschiedlichen physischen Hosts "
            +        "ausgef\u00fchrt werden. Die einzelnen Managed Server werden jeweils "
            +        "vom zugeh\u00f6rigen Node Manager verwaltet."},
        {"WLSWSM_OVERVIEW_TIP2", "Die einzelnen Managed Server erkennen eine "
            +        "variable IP-Adresse, die im Falle eines Ausfalls verschoben "
            +        "werden kann. (Der Assistent kann auch variable IP-Adressen zuordnen.)"},
        {"WLSWSM_OVERVIEW_TIP3", "Der WebLogic-Benutzer ('oracle') hat Execute-Berechtigungen "
            +        "f\u00fcr die Bin\u00e4rdateien /sbin/ifconfig und /sbin/arping "
            +        "sowie Sudo-Berechtigungen ohne Kennwort-Prompt. "},
        {"WLSWSM_OVERVIEW_TIP4", "Die Datenbank enth\u00e4lt einen Benutzer und einen Tablespace mit der "
            +        "Leasing-Tabelle f\u00fcr die Servermigration. Die WebLogic-Domain enth\u00e4lt "
            +        "eine Multi-Datenquelle, die auf die Datenbank zeigt."},
        {"WLSWSM_OVERVIEW_TIP5", "Um hohe Verf\u00fcgbarkeit sicherzustellen, sollten die von einem "
            +        "migrierbaren Server verwalteten Statusinformationen (beispielsweise die in "
            +        "Transaktionslogs enthaltenen Daten) in einem gemeinsamen Speichersystem "
            +        "gespeichert werden, das allen Rechnern zug\u00e4nglich ist, auf die ein "
            +        "ausgefallener migrierbarer Server potenziell migriert werden kann."},
        {"WLSWSM_OVERVIEW_BTM_TXT", "Weitere Informationen zu den Voraussetzungen und zum "
            +        "Setup der vollst\u00e4ndigen Servermigration finden Sie in der "
            +        "Enterprise Manager-Onlinehilfe. "},
    };
}
