/*
 * Provides Spanish display text for the same labels as CoherenceMsg_de, with the same keys in the
 * same order, so a lookup by any key yields matching text in either locale. ListResourceBundle
 * obtains the table through getContents and builds its lookup map on first use. Keys absent here
 * fall back to the parent bundle that getBundle links in. The {0} in the delete labels remains
 * literal until a caller formats the string.
 */
package oracle.sysman.emas.rsc.coherence;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class by its _es suffix for Spanish locales, so the class name and
 * package must stay as they are. Its implicit public no-argument constructor is what getBundle
 * uses to create it.
 */
public class CoherenceMsg_es extends ListResourceBundle
{
	/**
	 * Each of the three *_TARGET_INST_MSG values is a single string, because + between string
	 * literals is folded at compile time into one constant. The space ending each fragment is the
	 * only thing separating words at the joins: "se suprimen " + "completamente" gives "se
	 * suprimen completamente", while dropping that space would produce "suprimencompletamente".
	 * Duplicate values, as in NODE_HEALTH, CACHE_HEALTH and CLUSTER_HEALTH, are fine, but a
	 * repeated key would let the later row overwrite the earlier one. A null key or value makes
	 * ListResourceBundle throw when it loads the table.
	 */
	static final Object[][] contents = {
	{"CONFIRMATION", "Confirmaci\u00f3n"},
	{"ERROR_POPUP_TITLE", "Error"},
	/*	Common Labels	*/
	{"OK", "Aceptar"},
	{"NOT_SPECIFIED", "No Especificado"},

	/* 	Menu Entries	*/
	{"COHERENCE_CLUSTER_MENU", 		"Cluster de Oracle Coherence"},
	{"COHERENCE_CLUSTER_PERF_MENU", "Resumen de Rendimiento"},
	{"PERFORMANCE_MENU",		"Rendimiento"},
	{"COHERENCE_NODE_MENU",			"Nodo de Oracle Coherence"},
	{"COHERENCE_CACHE_MENU",		"Cach\u00e9 de Oracle Coherence"},
	{"COHERENCE_PARTITION_CACHE_MENU", "Cach\u00e9 de Partici\u00f3n de Oracle Coherence"},
	{"COHERENCE_NODE_MENU_JVMD_DIAG", "Diagn\u00f3sticos de JVM"},
	{"COHERENCE_CACHE_DATA_MGMT_CONSOLE",		"Gesti\u00f3n de Datos de Cach\u00e9"},

	/*	Topology Panel Labels	*/
	{"ADD_BTN", 		"Agregar"},
	{"DELETE_BTN",		"Suprimir"},
	{"INIT_ERROR", "Se ha producido un error durante la inicializaci\u00f3n"},
	{"DELETE_COHERENCE_CLUSTER", "Suprimir Oracle Coherence: {0}"},
	{"DELETE_COHERENCE_NODE", "Suprimir Nodo de Oracle Coherence: {0}"},
	{"DELETE_COHERENCE_CACHE", "Suprimir Cach\u00e9 de Oracle Coherence: {0}"},
	{"DELETE_COH_TARGET_INST_MSG",
		"Junto con el destino de cluster de Oracle Coherence, se suprimir\u00e1n tambi\u00e9n todos sus destinos de nodo y de cach\u00e9 asociados. " +
		"Aseg\u00farese de que los destinos se suprimen completamente de Oracle " +
		"Enterprise Manager navegando a Gestionar Cloud Control del men\u00fa Configurar. Los destinos de Coherence suprimidos no deben tener el estado Supresi\u00f3n Pendiente."
	},
	{"DELETE_COH_NODE_TARGET_INST_MSG",
		"Se suprimir\u00e1n los destinos de nodo de Oracle Coherence. Aseg\u00farese de que los destinos se suprimen " +
		"completamente de Oracle Enterprise Manager navegando a Gestionar Cloud Control del men\u00fa Configurar. Los destinos de Coherence " +
		"suprimidos no deben tener el estado Supresi\u00f3n Pendiente."
	},
	{"DELETE_COH_CACHE_TARGET_INST_MSG",
		"Se suprimir\u00e1n los destinos de cach\u00e9 de Oracle Coherence. Aseg\u00farese de que los destinos se suprimen " +
		"completamente de Oracle Enterprise Manager navegando a Gestionar Cloud Control del men\u00fa Configurar. Los destinos de Coherence " +
		"suprimidos no deben tener el estado Supresi\u00f3n Pendiente."
	},
	{"NUMBER_NODES", 	"N\u00famero de Destinos de Nodo"},
	{"NUMBER_CACHES",	"N\u00famero de Destinos de Cach\u00e9"},
	{"NO_SUCH_TARGET_ERROR", "No existe el destino que ha decidido suprimir."},
	{"DELETE_TARGET_SUCCEED", "Se ha suprimido el destino {0}."},
	{"ERROR_IN_DEL", "Se ha detectado un error. Compruebe los archivos log para obtener m\u00e1s informaci\u00f3n."},

	/*	Message Parts	*/
	{"NODE_HEALTH", "Resumen de Rendimiento"},
	{"MEMORY_REPORT", "Informe de Memoria"},
	{"CACHE_USAGE", "Informe de Uso de Cach\u00e9"},
	{"SERVICE_REPORT", "Informe de Servicio"},
	{"CACHE_SIZE", "Informe de Tama\u00f1o de Cach\u00e9"},
	{"GC_REPORT", "Informe de Recolector de Basura"},
	{"QUERY_OPTIMIZATION", "Informe de Optimizaci\u00f3n de Consultas"},
	{"SERVICE_REQS_TASKS", "Informe de Tareas y Solicitudes de Servicio"},
	{"SERVICE_PARTITIONS_THREADS", "Informe de Particiones y Threads de Servicio"},
	{"CACHE_HEALTH",	"Resumen de Rendimiento"},
	{"CLUSTER_HEALTH",	"Resumen de Rendimiento"},

	/*	Component Templates	*/
	{"COH_CLUSTER_COMP_TEMP_DESC_ID", 			"Plantilla por defecto proporcionada por Oracle para el tipo de destino de cluster de Oracle Coherence"},
	{"COH_CLUSTER_COMP_TEMP_NAME",				"Plantilla de Cluster de Oracle Coherence"},
	{"COH_CLUSTER_NODE_COMP_TEMP_DESC_ID",		"Plantilla por defecto proporcionada por Oracle para el tipo de destino de nodo de Oracle Coherence"},
	{"COH_CLUSTER_NODE_COMP_TEMP_NAME",			"Plantilla de Nodo de Oracle Coherence"},
	/* EMAS Coherence strings */
	{"COH_INCIDENT_MGR",       "Gestor de Incidentes de Coherence"},
	{"INCIDENTS",       "Incidentes y Problemas"},

	{"GENERAL", 	"General"},
	{"NOTES_MENU", "Notas"},
	};
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance shares it. Changes
		// made after a bundle has loaded its map would not show in that bundle's lookups.
		return contents;
	}
}
