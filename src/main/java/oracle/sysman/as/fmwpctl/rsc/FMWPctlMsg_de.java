/*
 * Supplies German message texts for start, stop, restart and related lifecycle operations on
 * servers, applications, components, partitions and resource groups, as a Java resource bundle.
 * The class keeps one static table of key and text pairs and hands it to ListResourceBundle
 * through getContents. The base class reads that table the first time it needs to look up a key.
 * Under the standard bundle naming rule, the _de suffix makes ResourceBundle.getBundle pick this
 * class for German locales of the base name FMWPctlMsg. Texts carry numbered placeholders such as
 * {0}, {1} and {2}, which whoever formats the message fills in, for instance with an operation
 * name and a target name.
 */
package oracle.sysman.as.fmwpctl.rsc;

import java.util.ListResourceBundle;

/**
 * Every instance reads the same shared static table, so the key and text data is built once when
 * the class loads, not per bundle instance. ResourceBundle.getBundle may set up a parent chain for
 * this bundle. A key that is absent here is then looked up in the parent bundle, if one was
 * loaded. If no bundle in the chain has the key, getObject throws MissingResourceException. Every
 * value in the table is a String literal or a concatenation of literals, so getString works for
 * each key without a ClassCastException.
 */
public class FMWPctlMsg_de extends ListResourceBundle
{
   //static so won't be re-instantiated and re-populated each time
  static final Object[][] contents =
  {
    {"PCS_OPERATION_SUCCESS_STATUS", " Vorgang {0} auf Ziel {1} erfolgreich"},

	{"PCS_OPERATION_FAIL_STATUS", "Vorgang {0} auf Ziel {1} war nicht erfolgreich."
      + " Einzelheiten dazu finden Sie in den Anwendungslogs. "},
  
	{"FAILED_TO_PERFORM_OPERATION", "Vorgang {0} auf Ziel {1} war nicht erfolgreich."
     + " {2} Nähere Einzelheiten dazu finden Sie in den Anwendungslogs. "},
   
    {"FAILED_TO_FIND_PARTITION_LCM_MBEAN", "Lebenszyklus-MBean für Partition {0} konnte nicht gefunden werden"},
   
	{"FAILED_TO_FIND_LCM_MBEAN", "Lebenszyklus-MBean für {0} konnte nicht gefunden werden"},

	{"FAILED_TO_FIND_RG_LCM_MBEAN", 
	 "Lebenszyklus-MBean für Ressourcengruppe {0} konnte nicht gefunden werden"},

	{"FAILED_TO_GET_ISLOCAL", "Zieleigenschaften \"IsLocal\" und \"IsAdminServer\" konnten nicht abgerufen werden."},

	{"INVOKE_OPERATION_ON_TARGET", "{0}-Vorgang wird bei Zielen {1} aufgerufen."},

	{"OPERATION_FAILED_MESSAGE", "Vorgang nicht erfolgreich. Status ist {0}."},

	{"OPERATION_COMPLETED", "Vorgang {0} in Ziel {1} abgeschlossen. "},

	{"OPERATION_FAILED", "Vorgang nicht erfolgreich: {0}"},

	{"SUCCEEDED", "erfolgreich"},

	{"UNKNOWN_OPERATION_REQUEST", "Unbekannte Anforderung {0} für Ziel {1}"},

	{"CURRENT_STATUS", "Status des {0}-Vorgangs in Ziel {1} ist {2}"},

	{"OPERATION_NOT_SUPPORTED", "Vorgang {0} wird für das Ziel {1} nicht unterstützt."},

	{"OPERATION_INVOKED_NO_RESULT", "Vorgang {0} aufgerufen, ergab aber kein Ergebnis"},

	{"FORCE_SHUTDOWN", "Herunterfahren erzwingen"},

	{"STARTUP_IN_ADMIN_MODE", "Im Admin-Modus starten"},

	{"NO_APP_PROPS", "Exception beim Ableiten von simpleAppName."},

	{"NO_MACHINE_ASSOC", "Kein Rechner mit Server {0} verknüpft. Weisen Sie diesem "
		+ "WebLogic-Server zunächst einen Rechner mit der WebLogic-Konsole zu. "},
							
	{"NODEAGENT_DOWN", "Knoten-Agent ist nicht gestartet."},
	
	{"NOT_RUNNING_AFTER", "Der Status nach dem Startvorgang ist nicht RUNNING."
		+ " Es kann etwas dauern, bis der Status aktualisiert wird."},

	{"NOT_SHUTDOWN_AFTER", "Der Status nach dem Stoppvorgang ist nicht SHUTDOWN."
		+ " Es kann etwas dauern, bis der Status aktualisiert wird."},
				
	{"LIFECYCLEMBEAN_MISSING", "lifeCycleMBean kann nicht ermittelt werden"},

	{"COMPONENT_CREATION_NOT_COMMITTED", "Die Start-, Herunterfahren- und Neustartvorgänge sind nicht verfügbar,"
	   + " wenn die Komponentenerstellung nicht aktiviert ist. Aktivieren Sie die Änderungen,"
	   + " und wiederholen Sie den Vorgang."},

	{"EM_SHUTDOWN", "Sie können auf EM-Anwendungen, die auf einem lokalen Administrationsserver von "
		+ "Fusion Middleware Control bereitgestellt sind, keine Start-/Stoppvorgänge ausführen."},

	{"OPMN_DOWN", "Vorgang {0} auf Ziel {1} war nicht erfolgreich."
		+ " Prüfen Sie, ob OPMN heruntergefahren ist."},

	{"MISSING_PROPS_SERVER_APP", "Fehlende Eigenschaft {0} für Anwendung {1} "},

	{"INVALID_SIMPLEAPP", "Mit dem Vorgang konnte nicht fortgefahren werden. "
		+"Ungültiger Wert für simpleAppname. simpleAppname={0}"},

	{"EXCEPTION_GETTING_STATE", "Exception beim Abrufen des Anwendungsstatus"},

	{"EXCEPTION_WHILE", "Exception beim Ausführen von Vorgang {0} auf Ziel {1}. "},

	{"SERVER_STATE_AFTER_OPERATION", "Serverstatus nach dem Vorgang ist {0}"},

	{"SERVER_STATE_UNKNOWN", "UNBEKANNTER Status bedeutet, dass der Status des Servers nicht "
		+ "bestimmt werden kann, möglicherweise weil keine Verbindung mit "
		+ "dem Server aufgenommen werden kann. Weitere Einzelheiten finden Sie in "
		+ "den Server-Logs."},

	{"ADMINSERVER_SHUTDOWN", "Sie können den WebLogic-Administrationsserver aus "
		+ "Fusion Middleware Control heraus nicht herunterfahren."},

	{"SERVER_ALREADY_DOWN", "Server {0} ist bereits heruntergefahren."},
	
	{"SERVER_ALREADY_UP", "Server {0} wird bereits ausgeführt."},

	{"STARTUP_CONF_MSG_ID", "Startvorgang auf Ziel {0} erfolgreich."},
	
	{"STARTUP_FAIL_MSG_ID", "Startvorgang auf Ziel {0} nicht erfolgreich. Weitere "
		+ "Einzelheiten finden Sie in den Server-Logs."},
    
	{"SHUTDOWN_CONF_MSG_ID", "Herunterfahren-Vorgang auf Ziel {0} erfolgreich."},
	
	{"COMPONENT_ALREADY_UP", "Komponente ist bereits aktiv"},
    
	{"COMPONENT_ALREADY_DOWN", "Komponente ist bereits heruntergefahren"},

	{"COMPONENT_DOWN_NO_RESTART", "Komponente ist heruntergefahren. Ein Neustart ist nur"
		+ " für gestartete Komponenten zulässig."},

	{"COMPONENT_NOT_RUNNING_NO_RESTART", "Komponente ist heruntergefahren. "
		+ "Nur ausgeführte Komponenten können neu gestartet werden."},
    
	{"APP_ALREADY_DOWN", "Anwendung ist bereits heruntergefahren"},
    
	{"APP_ALREADY_UP", "Anwendung wird bereits ausgeführt"},
    
	{"REGISTERED_WAS_MBEAN_NOT_FOUND", "MBean für Websphere konnte nicht registriert werden."},
    
	{"REGISTERED_OPMN_MBEAN_NOT_FOUND", "OPMN-MBean für Ziel {0} konnte nicht registriert werden."},
    
	{"CDB_DOMAIN_ALREADY_UP", "Es werden bereits alle Server in dieser Komponentendomain ausgeführt. "
     		+ "Es kann nichts gestartet werden."},

	{"CDB_DOMAIN_ALREADY_DOWN", "Es sind bereits alle Server in dieser Komponentendomain heruntergefahren. "
     		+ "Es kann nichts heruntergefahren werden."},
    
	{"CDB_START_DOMAIN_ISSUED", "Startbefehl wurde an alle Server in der Komponentendomain ausgegeben..."},
     
	{"CDB_STOP_DOMAIN_ISSUED", "Herunterfahren-Befehl wurde an alle Server in der Komponentendomain "
     		+ "ausgegeben..."},

	{"CDB_CONTROL_SERVER_SUCCESS", "{0} auf {1} wurde erfolgreich beendet."},

	{"CDB_START_SERVER_NOOP", "{0} auf {1} wurde übersprungen. {1} wird bereits ausgeführt."},
    
	{"CDB_STOP_SERVER_NOOP", "{0} auf {1} wurde übersprungen. {1} ist bereits heruntergefahren."},
     
	{"CDB_CONTROL_SERVER_FAILED", "{0} auf {1} war nicht erfolgreich. {2}."},     

    {"MODULE_TYPE_NOT_DEFINED", "Der Modultyp für diese Anwendung ist nicht definiert. "
    	+ "Vorgang {0} konnte nicht durchgeführt werden"},    
		
	{"INVOKE_OPERATION", "{0}-Vorgang für Anwendung {1} in Ziel {2} wird aufgerufen."},
    
	{"INSTANCE_ALREADY_UP", "Instanz \"{0}\" bereits hochgefahren"},
    
	{"NO_INSTANCES_FOUND", "Keine Instanzen für Konfiguration {0} gefunden"},
    
	{"OPERATION_STATUS_FAILED", " Vorgang {0} auf Ziel {1} nicht erfolgreich- {2}"},
    
	{"RESTART_SUCCESS_MSG", "Alle Instanzen der Konfiguration {0} wurden neu gestartet"},
    
	{"START_SUCCESS_MSG", "Alle Instanzen der Konfiguration {0} wurden gestartet"},
    
	{"STOP_SUCCESS_MSG", "Alle Instanzen der Konfiguration {0} wurden gestoppt"},
    
	{"COMPONENT_DOWN_NO_RECONFIGURE", "Instanz ist heruntergefahren. "
     		+"Rekonfigurationsvorgang ist nur während der Ausführung zulässig."},

	{"RECONFIGURE_TASK_NAME", "Rekonfigurationsvorgang auf Ziel {0} "},
                
	{"FORCE_SHUTDOWN_TASK_NAME", "Herunterfahren in Ziel {0} erzwingen"},
    
	{"SUSPEND_TASK_NAME", "Auf Ziel {0} unterbrechen"},
    
	{"FORCE_SUSPEND_TASK_NAME", "Unterbrechung auf Ziel {0} erzwingen"},
    
	{"RESUME_TASK_NAME", "Auf Ziel {0} wiederaufnehmen"},
    
	{"HALT_TASK_NAME", "Auf Ziel {0} anhalten"},
    
	{"BOOT_TASK_NAME", "Auf Ziel {0} booten"},
    
	{"GENERAL_TASK_NAME", "\"{0}\" Vorgang auf Ziel {1}"},
    
	{"HEADER_PROGRESS", "{0}"},
    
	{"START_TASK_NAME", "Startvorgang auf Ziel {0}"},
    
	{"STOP_TASK_NAME", "Herunterfahren-Vorgang auf Ziel {0}"},
    
	{"RESTART_TASK_NAME", "Neustartvorgang auf Ziel {0}"},
    
	{"SUCCESS_MSG", "Aufgabe erfolgreich abgeschlossen."},
    
	{"FAILURE_MSG", "Aufgabe nicht erfolgreich."},
    
	{"FAILED_TO_GET_HANDLER", "Lebenszyklus-Handler für Zieltyp {0} konnte nicht abgerufen werden"},
    
	{"VALIDATE_PCTL_OP_ON_TARGET", "{0}-Vorgang auf Ziel {1} validieren"},
    
	{"VALIDATE_OP_FAILED_ON_TARGET", "{0}-Vorgang validieren auf Ziel {1} nicht erfolgreich"},
    
	{"PERFORM_OPERATION_ON_TARGET", "{0}-Vorgang auf Ziel {1} ausführen"},
    
	{"CHECK_OPERATION_STATUS", "Vorgangsstatus auf Ziel {0} wird geprüft"},
    
	{"PARTITION_START_STOP_IN_PROGRESS", "{0}-Vorgang in Partition {1} erfolgt"},
    
	{"RG_START_STOP_IN_PROGRESS",
	 "{0}-Vorgang in Ressourcengruppe {1} erfolgt"},

	{"NO_SERVERS_TO_PERFORM_OPERATION", "Keine gültigen Server für Ausführung des {0}-Vorgangs "
	 + "auf Ziel {1} gefunden."},
    
	{"PARTITION_STATE_AFTER_OPERATION", "Partitionsstatus nach dem Vorgang ist {0}"},

	{"PARTITION_STATE_ON_SERVER_AFTER_OPERATION", "Partitionsstatus auf {0} \"{1}\" nach dem Vorgang ist {2}"},

        {"PARTITION_ALREADY_STARTED", "Partition {0} ist bereits STARTED."},

        {"PARTITION_ALREADY_STOPPED", "Partition {0} ist bereits STOPPED."},
    
	{"RESOURCE_GROUP_STATE_AFTER_OPERATION", "Ressourcengruppenstatus nach dem Vorgang ist {0}"},

	{"RESOURCE_GROUP_ALREADY_STARTED", "Ressourcengruppe {0} ist bereits STARTED."},

        {"RESOURCE_GROUP_ALREADY_STOPPED", "Ressourcengruppe {0} ist bereits STOPPED."},

	{"UNSUPPORTED_OPERATION", "Nicht unterstützter Vorgang \"{0}\"."},    
    
        {"NOT_STARTED_AFTER", "Der Status nach dem Startvorgang ist nicht STARTED."
                + " Es kann etwas dauern, bis der Status aktualisiert wird."},

	{"NOT_STOPPED_AFTER", "Der Status nach dem Stoppvorgang ist nicht STOPPED."
		+ " Es kann etwas dauern, bis der Status aktualisiert wird."},

	{"CURRENT_PARTITION_STATUS", "Status von {0}-Vorgang in Partition {1} ist {2}"},
	
	{"CURRENT_RG_STATUS", "Status von {0}-Vorgang in Ressourcengruppe {1} ist {2}"},
	
	{"START_RESOURCE_GROUP_OF_PARTITION", "Vorgang mit Ressourcengruppe {0} aus Partition {1} starten"},
	
	{"START_RESOURCE_GROUP_OF_DOMAIN", "Vorgang mit Ressourcengruppe {0} aus Domain {1} starten"},
	
	{"START_PARTITION_RG_IN_ADMIN_MODE", "Vorgang mit Ressourcengruppe {0} aus Partition {1} im Admin-Modus starten"},
	
	{"START_DOMAIN_RG_IN_ADMIN_MODE", "Vorgang mit Ressourcengruppe {0} aus Domain {1} im Admin-Modus starten"},
	
	{"STOP_RESOURCE_GROUP_OF_PARTITION", "Herunterfahren-Vorgang in Ressourcengruppe {0} aus Partition {1}"},
	
	{"STOP_RESOURCE_GROUP_OF_DOMAIN", "Herunterfahren-Vorgang in Ressourcengruppe {0} aus Domain {1}"},
	
	{"FORCE_STOP_RESOURCE_GROUP_OF_PARTITION", "Herunterfahren-Vorgang in Ressourcengruppe {0} aus Partition {1} erzwingen"},
	
	{"FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN", "Herunterfahren-Vorgang in Ressourcengruppe {0} aus Domain {1} erzwingen"},
	
	{"START_STOP_AT_PARTITION_APP_LEVEL", "Warnung: {0} der Anwendung {1} wird im Geltungsbereich der Partition {2} durchgeführt."},
  };

  /**
   * ListResourceBundle calls this on the first lookup of each instance and copies the rows into
   * its own map. It reads the key from the first element of each row and the text from the second.
   * A null key or null text found at that point makes it throw NullPointerException. If a key is
   * listed twice, the later text replaces the earlier one. A new message therefore needs its own
   * unique key, paired with a non-null text in a two-element row.
   */
  @Override
  public Object[][] getContents()
    {
      // Returns the shared static array itself rather than a copy, so every instance of this
      // bundle sees the same rows. Worked case: looking up SERVER_ALREADY_DOWN gives "Server {0}
      // ist bereits heruntergefahren." Formatting that with java.text.MessageFormat and the
      // argument ms1 gives "Server ms1 ist bereits heruntergefahren." Keys whose text uses {2},
      // such as CURRENT_STATUS, need three arguments. A missing argument leaves the placeholder as
      // literal text in the output.
      return contents;
    }

}
