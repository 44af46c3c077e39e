/*
 * Provides German display text for dialog, menu, topology, report and template labels, one
 * key-to-text pair per row, served through ResourceBundle for the de locale. getContents passes
 * the table to ListResourceBundle, which builds its lookup map on first use. Some values carry a
 * {0} placeholder that stays literal until a caller formats the string. For example,
 * MessageFormat.format on the DELETE_TARGET_SUCCEED text with argument x puts x where {0} stands.
 */
package oracle.sysman.emas.rsc.coherence;

import java.util.ListResourceBundle;

/**
 * The _de suffix makes getBundle choose this class for German locales, including regional ones
 * such as de_AT when no more specific class exists. Keys missing here come from the parent bundle
 * in the chain.
 */
public class CoherenceMsg_de extends ListResourceBundle
{
	/**
	 * Several keys, such as NODE_HEALTH, CACHE_HEALTH and CLUSTER_HEALTH, share one value, which
	 * is allowed because only keys must be distinct. The \" sequences put literal quotation marks
	 * around menu names inside the delete messages. The block comments only group rows and have no
	 * effect on lookups, and the trailing comma after the last row adds no empty row.
	 */
	static final Object[][] contents = {
	{"CONFIRMATION", "Best\u00e4tigung"},
	{"ERROR_POPUP_TITLE", "Fehler"},

	/*	Common Labels	*/
	{"OK", "OK"},
	{"NOT_SPECIFIED", "Nicht angegeben"},

	/* 	Menu Entries	*/
	{"COHERENCE_CLUSTER_MENU", 		"Oracle Coherence-Cluster"},
	{"COHERENCE_CLUSTER_PERF_MENU", "Performance\u00fcbersicht"},
	{"PERFORMANCE_MENU",		"Performance"},
	{"COHERENCE_NODE_MENU",			"Oracle Coherence-Knoten"},
	{"COHERENCE_CACHE_MENU",		"Oracle Coherence-Cache"},
	{"COHERENCE_PARTITION_CACHE_MENU", "Oracle Partition Coherence-Cache"},
	{"COHERENCE_NODE_MENU_JVMD_DIAG", "JVM-Diagnose"},
	{"COHERENCE_CACHE_DATA_MGMT_CONSOLE",		"Cachedatenverwaltung"},

	/*	Topology Panel Labels	*/
	{"ADD_BTN", 		"Hinzuf\u00fcgen"},
	{"DELETE_BTN",		"L\u00f6schen"},
	{"INIT_ERROR", 		"W\u00e4hrend der Initialisierung ist ein Fehler aufgetreten"},
	{"DELETE_COHERENCE_CLUSTER", 		"Oracle Coherence l\u00f6schen: {0}"},
	{"DELETE_COHERENCE_NODE", 			"Oracle Coherence-Knoten l\u00f6schen: {0}"},
	{"DELETE_COHERENCE_CACHE", 			"Oracle Coherence-Cache l\u00f6schen: {0}"},
	{"DELETE_COH_TARGET_INST_MSG",
		"Zusammen mit dem Oracle Coherence Cluster-Ziel werden alle zugeh\u00f6rigen Oracle Coherence Node- und Oracle Coherence Cache-Ziele gel\u00f6scht. Stellen Sie sicher, dass Ziele vollst\u00e4ndig aus Oracle Enterprise Manager gel\u00f6scht sind, indem Sie aus dem Setup-Men\u00fc zu \"Cloud Control verwalten\" navigieren. Gel\u00f6schte Coherence-Ziele d\u00fcrfen nicht in \"L\u00f6schen steht aus\" aufgef\u00fchrt werden."
	},
	{"DELETE_COH_NODE_TARGET_INST_MSG",
		"Oracle Coherence Node-Ziel wird gel\u00f6scht. Stellen Sie sicher, dass Ziele vollst\u00e4ndig aus Oracle Enterprise Manager gel\u00f6scht sind, indem Sie aus dem Setup-Men\u00fc zu \"Cloud Control verwalten\" navigieren. Gel\u00f6schte Coherence-Ziele d\u00fcrfen nicht in \"L\u00f6schen steht aus\" aufgef\u00fchrt werden."
	},
	{"DELETE_COH_CACHE_TARGET_INST_MSG",
		"Oracle Coherence Cache-Ziel wird gel\u00f6scht. Stellen Sie sicher, dass Ziele vollst\u00e4ndig aus Oracle Enterprise Manager gel\u00f6scht sind, indem Sie aus dem Setup-Men\u00fc zu \"Cloud Control verwalten\" navigieren. Gel\u00f6schte Coherence-Ziele d\u00fcrfen nicht in \"L\u00f6schen steht aus\" aufgef\u00fchrt werden."
	},
	{"NUMBER_NODES", 	"Anzahl Knotenziele"},
	{"NUMBER_CACHES",	"Anzahl Cacheziele"},
	{"NO_SUCH_TARGET_ERROR", 			"Ausgew\u00e4hltes Ziel, das gel\u00f6scht werden soll, ist nicht vorhanden."},
	{"DELETE_TARGET_SUCCEED", 			"Ziel {0} wurde gel\u00f6scht."},
	{"ERROR_IN_DEL", 					"Fehler aufgetreten, Weitere Einzelheiten finden Sie in den Logdateien."},

	/*	Message Parts	*/
	{"NODE_HEALTH", "Performance\u00fcbersicht"},
	{"MEMORY_REPORT", "Speicherbericht"},
	{"CACHE_USAGE", "Bericht zu Cacheauslastung"},
	{"SERVICE_REPORT", "Servicebericht"},
	{"CACHE_SIZE", "Bericht zu Cachegr\u00f6\u00dfe"},
	{"GC_REPORT", "Garbage Collector-Bericht"},
	{"QUERY_OPTIMIZATION", "Abfrageoptimierungsbericht"},
	{"SERVICE_REQS_TASKS", "Serviceanforderungen- und Aufgabenbericht"},
	{"SERVICE_PARTITIONS_THREADS", "Servicethreads- und -partitionsbericht"},
	{"CACHE_HEALTH",	"Performance\u00fcbersicht"},
	{"CLUSTER_HEALTH",	"Performance\u00fcbersicht"},

	/*	Component Templates	*/
	{"COH_CLUSTER_COMP_TEMP_DESC_ID", 			"Standardvorlage von Oracle f\u00fcr den Oracle Coherence-Clusterzieltyp bereitgestellt"},
	{"COH_CLUSTER_COMP_TEMP_NAME",				"Oracle Coherence-Clustervorlage"},
	{"COH_CLUSTER_NODE_COMP_TEMP_DESC_ID",		"Standardvorlage von Oracle f\u00fcr den Oracle Coherence-Knotenzieltyp bereitgestellt"},
	{"COH_CLUSTER_NODE_COMP_TEMP_NAME",			"Oracle Coherence-Knotenvorlage"},
	/* EMAS Coherence strings */
	{"COH_INCIDENT_MGR",       "Coherence Incident Manager"},
	{"INCIDENTS",       "Vorf\u00e4lle und Probleme"},
	{"GENERAL", 	"Allgemein"},
	{"NOTES_MENU", "Hinweise"},
	};
	public Object[][] getContents()
	{
		// Hands out the shared static array, so all instances of this bundle read one table.
		return contents;
	}
}
