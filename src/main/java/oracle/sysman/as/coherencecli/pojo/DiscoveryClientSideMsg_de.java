/*
 * Supplies the German text for the discover_coherence command-line verb as a
 * java.util.ListResourceBundle: a help group title, a one-line summary and a multi-line usage
 * text, each under a fixed key. ResourceBundle.getBundle finds this class by adding the locale
 * suffix to the family name, so a request for Locale.GERMAN or Locale.GERMANY resolves here. The
 * library calls getContents once, builds its lookup table from the rows and answers every later
 * getString call from that table.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * The class name must stay exactly the family name plus _de, because getBundle locates the bundle
 * only by that name.
 */
public class DiscoveryClientSideMsg_de extends ListResourceBundle 
{
	/**
	 * Each row is a pair of String key and value, and the keys must match the ones callers
	 * request; a key missing here throws MissingResourceException unless a parent bundle holds it.
	 * A null key or value makes loading fail with NullPointerException, and a duplicated key keeps
	 * only its last value. The concatenated literals in the usage entry are joined at compile time
	 * into one constant string, whose embedded \n breaks set the printed layout.
	 */
	static final Object[][] contents        ={
// Translatable texts
		{"DISCOVER_PUSH_HELP_GROUP", "Verben für Erkennen und Übertragen an Agents"},
	     {"DISCOVER_PUSH_SUMMARY", "	  -- Erkennt Oracle Coherence-Cluster"},
		 {"DISCOVER_PUSH_USAGE", "  emcli discover_coherence\n" +
				                    "        -input_file=coherence_discovery_file:file_path\n"+
				                    "        [-debug]\n" + "\n"+
				                 "  Beschreibung:\n" +
				                 "  Ermittelt mindestens ein Oracle Coherence-Cluster. Dabei werden Coherence-Cluster, Knoten und \n" +
				                 "  Caches ermittelt und als Ziele in Oracle Enterprise Manager hinzugefügt. \n" +
				                 "  Weitere Informationen zur Verwendung des discover_coherence EMCLI-Verbs\n" +
				                 "  finden Sie in der Oracle Enterprise Manager Command Line Interface-\n" +
				                 "  Dokumentation im Oracle Technology Network.\n\n" +
				                 "  Optionen:\n" +
				                 "  -input_file=coherence_discovery_file\n" +
				                 "          Vollständig angegebener Pfad zu einer CSV-Datei, die eine \n" +
				                 "          Zeile mit Details pro Coherence-Cluster enthält. \n\n" +
				                 "          Die CSV-Datei hat folgende Struktur:\n" +
				                 "          <Name des Management Node-Hostrechners>,\n" +
				                 "          <Management Node Listening-Port>,\n" +
				                 "           <Management Node-Benutzername - optional>,\n" +
				                 "          <Management Node-Kennwort - optional>,\n" +
				                 "          <Management Node-Servicename - optional>,\n" +
				                 "          <Agent-URL >\n" +
				                 "           <Coherence-Clustername - optional>\n" +
				                 "          Beispiel:\n" +
				                 "          -----------------\n" +
				                 "          host1.companyA.com,9910,,,,https://host1.companyA.com:3872/emd/main/, \n" +
				                 "          host2.companyA.com,34000,,,,https://host2.companyA.com:1838/emd/main,Cluster1\n"+
				                 "          host3.companyA.con,35000,user,welcome1,,https://host3.companyA.com:1938/emd/main,Cluster2\n"+
				                 "  -debug\n" +
				                 "          Führt das Verb im Verbose-Modus zu Debuggingzwecken aus. \n\n\n" +
				                 "  Beispiele:\n" +
				                 "  emcli discover_coherence \n" +
				                 "  -input_file=coherence_discovery_file:\"/opt/oracle/emcli/coh_disc_input.csv\" \n\n" +
				                 "  Das obige Beispiel liest die Datei coh_disc_input.csv, um die Coherence-Cluster zu ermitteln, \n" +
				                 "  die zu Oracle Enterprise Manager hinzugefügt werden sollen."},
	};

	/**
	 * Returns the shared static array itself; the library reads it when it first builds its map,
	 * so later edits to the array are not seen by lookups.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
