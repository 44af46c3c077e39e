/*
 * Supplies German labels and help descriptions for form fields, keyed by string.
 * ResourceBundle.getBundle picks this class for a German locale by its _de suffix and reads the
 * pairs from getContents.
 */
package oracle.sysman.emas.rsc.diagagent;

import java.util.ListResourceBundle;

public class DiagAgentDynauiMsg_de extends ListResourceBundle {


	/**
	 * Each row is a key and its text; only the text is translated. The two lowercase rows map a
	 * key to identical text, so looking them up returns the key string itself.
	 */
	static final Object[][] contents =
	{	
		{"OCAMM_CHOOSE_MANAGER", "ADP-Engine"},
		{"OCAMM_CHOOSE_MANAGER_DESC", "W\u00E4hlen Sie die ADP-Engine, an die der Agent Berichte sendet"},
		{"OCAMM_MANAGER_IP", "ADP-Engine-IP"},
		{"OCAMM_MANAGER_IP_DESC", "Geben Sie die IP-Adresse/den Hostnamen des Rechners ein, auf dem die ADP-Engine ausgef\u00FChrt wird"},
		{"OCAMM_MANAGER_PORT", "ADP-Engine-Port"},
		{"ocamm_list","ocamm_list"},
		{"OCAMM_MANAGER_PORT_DESC", "Geben Sie den Port f\u00FCr die ADP-Engine ein"},
		{"OCAMM_USE_NODE_MANAGER", "Remote-Startkonfiguration aktualisieren"},
		{"OCAMM_USE_NODE_MANAGER_DESC", "Nur w\u00E4hlen, wenn sowohl der Node Manager zum Neustarten von Servern verwendet wird und die Eigenschaft StartScriptEnabled in nodemanager.properties auf \"falsch\" gesetzt wurde. Durch Aktivierung dieser Option werden Eintr\u00E4ge in der Remote-Startkonfiguration f\u00FCr die gew\u00E4hlten Server hinzugef\u00FCgt, und das Startup-Skript commEnv.sh wird ge\u00E4ndert"},
		{"AD4J_START_MONITORING", "\u00DCberwachung aktivieren"},
		{"AD4J_START_MONITORING_DESC", "Durch Aktivieren dieser Option wird die \u00DCberwachung aller Ziele gestartet, die sich im f\u00FCr Polling (\u00DCberwachung) aktivierten Pool befinden"},
		{"AD4J_CHOOSE_MANAGER", "JVMD-Engine"},
		{"AD4J_CHOOSE_MANAGER_DESC", "W\u00E4hlen Sie die JVMD-Engine, an die der Agent Berichte sendet"},
		{"WEBLOGIC_JAR_ABS_PATH", "Pfad zur WebLogic-JAR-Datei"},
		{"WEBLOGIC_JAR_ABS_PATH_DESC", "Geben Sie den absoluten Pfad der Datei \"weblogic.jar\" wie auf dem EM-Agent-Rechner ein"},
		{"ad4j_list","ad4j_list"},
		{"NO_MANAGER_REGISTERED", "-- Kein Manager registriert --"},
		{"OCAMM_PORT_TEXTBOX","Port"},
		{"OCAMM_HTTPPORT_TEXTBOX","HTTP-Port"},
		{"OCAMM_PORT_DESC","Geben Sie die Portnummer des WebLogic-Admin-Servers ein"},		
		{"OCAMM_HTTPPORT_DESC","Geben Sie die HTTP-Portnummer des WebLogic-Admin-Servers ein"}
		
	};


	/**
	 * ListResourceBundle calls this when it builds its key table; a null key or value in the rows
	 * makes that load throw a NullPointerException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
