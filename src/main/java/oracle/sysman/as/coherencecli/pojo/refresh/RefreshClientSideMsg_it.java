/*
 * Italian versions of the refresh_coherence help: REFRESH_HELP_GROUP labels the verb group,
 * REFRESH_SUMMARY is a one-line description and REFRESH_USAGE is the full usage screen. getBundle
 * picks this class for an Italian locale by the _it suffix on the shared base name.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle, it needs no properties file, because the texts are compiled into
 * this class.
 */
public class RefreshClientSideMsg_it extends ListResourceBundle {
    
    /**
     * Each row must hold a String key followed by its value, in that order.
     */
    static final Object[][] contents = new Object[][] { 
    {
        // Summary section
        "REFRESH_HELP_GROUP", "Verbi di aggiornamento Coherence"
    },
    {
        "REFRESH_SUMMARY", "\t  -- Aggiorna cluster Oracle Coherence"
    },    
    {
        // Usage section
        "REFRESH_USAGE", "  emcli refresh_coherence\n" +
         "        -input_file=coherence_refresh_file:file_path\n" +
         "        [-debug]\n\n" +
         "  Descrizione:\n" +
         "  utilizzato per aggiornare uno o più cluster Oracle Coherence. \n" +
         "  Per ulteriori dettagli su come utilizzare il verbo EMCLI refresh_coherence,\n" +
         "  fare riferimento alla documentazione sull'interfaccia CLI (Command Line Interface) di Oracle Enterprise Manager\n" +
         "  disponibile sul sito Oracle Technology Network.\n\n" +
         "  Opzioni:\n" +
         "  -input_file=coherence_refresh_file:\n" +
         "          Percorso completamente qualificato di un file in formato CSV che elenca \n" +
         "          le destinazioni cluster Coherence per riga. \n\n" +
         "          Ad esempio:\n" +
         "          -----------------\n" +
         "          ClusterA \n" +
         "          ClusterB \n\n" +
         "  -debug\n" +
         "          Esegue il verbo in modalità descrittiva a scopo di debug. \n\n\n" +
         "  Esempi:\n"+
         "  emcli refresh_coherence \n" +
         "  -input_file=coherence_refresh_file:\"/opt/oracle/emcli/coh_refresh_input.csv\" \n\n"   +
         "  L'esempio precedente legge il file coh_refresh_input.csv per determinare i cluster Coherence \n" +
         "  da aggiornare in Oracle Enterprise Manager. \n"
    }
  };
  /**
   * Returns the shared table, which is read once into a map when the bundle is first queried, so
   * later edits to the array would not show.
   */
  public Object[][] getContents() { return contents; }
}
