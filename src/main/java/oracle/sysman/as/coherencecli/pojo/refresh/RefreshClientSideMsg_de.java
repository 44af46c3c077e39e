/*
 * German help texts for the refresh_coherence command: a group label, a one-line summary and the
 * usage screen, each under a fixed key. ResourceBundle.getBundle chooses this class for a German
 * locale by its _de suffix, and getString then looks keys up in the table that getContents
 * returns.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * A key not found here is searched for in the parent bundles that getBundle links in, so these
 * keys must match the caller's spelling exactly.
 */
public class RefreshClientSideMsg_de extends ListResourceBundle {
    
    /**
     * Each row is a two-element array holding a String key and then its value; the usage pieces
     * are joined at compile time into one constant string.
     */
    static final Object[][] contents = new Object[][] { 
    {
        // Summary section
        "REFRESH_HELP_GROUP", "Coherence-Verben aktualisieren"
    },
    {
        "REFRESH_SUMMARY", "\t  -- Oracle Coherence-Cluster aktualisieren"
    },    
    {
        // Usage section
        "REFRESH_USAGE", "  emcli refresh_coherence\n" +
         "        -input_file=coherence_refresh_file:file_path\n" +
         "        [-debug]\n\n" +
         "  Beschreibung:\n" +
        	              "  Aktualisiert mindestens ein Coherence-Cluster. \n" +
        	              "  Weitere Details zur Verwendung des Verbs refresh_coherence EMCLI,\n" +
        	              "  finden Sie in der Dokumentation Oracle Enterprise Manager Command Line Interface\n" +
        	              "  im Oracle Technology Network.\n\n" +
        	              "  Optionen:\n" +
        	              "  -input_file=coherence_refresh_file:\n" +
        	              "          Vollständig angegebener Pfad zur einer CSV-formatierten Dateiliste \n" +
        	              "          Coherence-Clusterziel pro Zeile. \n\n" +
        	              "          Beispiel:\n" +
        	              "          -----------------\n" +
        	              "          ClusterA \n" +
        	              "          ClusterB \n\n" +
        	              "  -debug\n" +
        	              "          Führt das Verb zu Debugging-Zwecken im Verbose-Modus aus. \n\n\n" +
        	              "  Beispiele:\n"+
        	              "  emcli refresh_coherence \n" +
        	              " -input_file=coherence_refresh_file:\"/opt/oracle/emcli/coh_refresh_input.csv\" \n\n" +
        	              "  Das obige Beispiel liest die Datei coh_refresh_input.csv, um die Coherence- Cluster \n" +
        	              "  zu bestimmen, die in Oracle Enterprise Manager aktualisiert werden sollen. \n"           
    }
  };
  /**
   * Returns the shared static array, not a copy; ListResourceBundle reads it into its own map on
   * the first lookup.
   */
  public Object[][] getContents() { return contents; }
}
