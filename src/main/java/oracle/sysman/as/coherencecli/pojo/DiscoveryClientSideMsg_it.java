/*
 * Holds the Italian strings for the discover_coherence verb's help group, summary and usage
 * screens in a ListResourceBundle. For Locale.ITALY, getBundle finds no _it_IT class, falls back
 * to this _it class and reads its rows once through getContents. Later getString calls are
 * answered from the map built from those rows.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * The class name is the lookup key getBundle uses for Italian locales, so it has to keep the
 * family name plus _it.
 */
public class DiscoveryClientSideMsg_it extends ListResourceBundle 
{
	/**
	 * Each entry pairs a String key with the Italian text; keys must be spelled exactly as callers
	 * request them, or resolution moves to a parent bundle and ends in MissingResourceException if
	 * none has the key. The string pieces of the usage entry are concatenated at compile time, and
	 * the embedded \n and spaces fix its on-screen layout. A null key or value throws
	 * NullPointerException when the bundle loads, and a repeated key leaves only its last value.
	 */
	static final Object[][] contents        ={
// Translatable texts
		{"DISCOVER_PUSH_HELP_GROUP", "Verbi per ricerca automatica e PUSH degli agenti"},
	     {"DISCOVER_PUSH_SUMMARY", "	  -- Trova cluster Oracle Coherence"},
		 {"DISCOVER_PUSH_USAGE", "  emcli discover_coherence\n" +
				                    "        -input_file=coherence_discovery_file:file_path\n"+
				                    "        [-debug]\n" + "\n"+
				                 "  Descrizione:\n" +
				                 "  trova uno o più cluster Oracle Coherence. Consente di trovare il cluster, i nodi e \n" +
				                 "  le cache Coherence e di aggiungerli come destinazioni in Oracle Enterprise Manager. Per ulteriori dettagli su come utilizzare il verbo\n" +
				          	     "  EMCLI discover_coherence, vedere la documentazione dell'interfaccia CLI (Command Line Interface)\n" +
				                 "  di Oracle Enterprise Manager disponibile su Oracle Technology Network.\n\n" +
				                 "  Opzioni:\n" +
				                 "  -input_file=coherence_discovery_file:\n" +
				                 "          Percorso completamente qualificato di un file in formato CSV \n" +
				                 "          che contiene una riga di dettagli per ogni cluster Coherence. \n\n" +
				                 "          Il file CSV ha la struttura seguente:\n" +
				                 "          <nome computer host nodo di gestione>,\n" +
				                 "          <porta di ascolto nodo di gestione>,\n" +
				                 "          <nome utente nodo di gestione - facoltativo>,\n" +
				                 "          <password utente nodo di gestione - facoltativa>,\n" +
				                 "          <nome servizio nodo di gestione - facoltativo>,\n" +
				                 "          <URL agente>\n" +
				                 "          <nome cluster Coherence - facoltativo>\n" +
				                 "          Ad esempio:\n" +
				                 "          ----------------\n" +
				                 "          host1.companyA.com,9910,,,,https://host1.companyA.com:3872/emd/main/, \n" +
				                 "          host2.companyA.com,34000,,,,https://host2.companyA.com:1838/emd/main,Cluster1\n"+
				                 "          host3.companyA.con,35000,user,<weblogic_cred>,,https://host3.companyA.com:1938/emd/main,Cluster2\n"+
				                 "  -debug\n" +
				                 "          Esegue il verbo in modalità descrittiva a scopo di debug. \n\n\n" +
				                 "  Esempi:\n" +
				                 "  emcli discover_coherence \n" +
				                 "  -input_file=coherence_discovery_file:\"/opt/oracle/emcli/coh_disc_input.csv\" \n\n" +
				                 "  L'esempio precedente legge il file coh_disc_input.csv per determinare i cluster Coherence \n" +
				                 "  da aggiungere a Oracle Enterprise Manager."},
	};

	/**
	 * Exposes the static array directly; the library reads it once while building its lookup map,
	 * so later edits to the array are not reflected.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
