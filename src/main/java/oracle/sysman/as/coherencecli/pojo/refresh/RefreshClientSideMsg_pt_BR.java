/*
 * Brazilian Portuguese help texts for the refresh_coherence verb, held as three key/value pairs.
 * The _pt_BR suffix means getBundle matches this class only for a locale with language pt and
 * country BR; a plain pt locale looks for a _pt class instead and never reaches this one.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Missing keys are resolved through the parent chain that getBundle builds for the requested
 * locale.
 */
public class RefreshClientSideMsg_pt_BR extends ListResourceBundle {
    
    /**
     * The escaped quotes in the example path print as literal quotes around the sample path.
     */
    static final Object[][] contents = new Object[][] { 
    {
        // Summary section
        "REFRESH_HELP_GROUP", "Atualizar Verbos do Coherence"
    },
    {
        "REFRESH_SUMMARY", "\t  -- Atualizar Cluster do Oracle Coherence"
    },    
    {
        // Usage section
        "REFRESH_USAGE", "  emcli refresh_coherence\n" +
         "        -input_file=coherence_refresh_file:file_path\n" +
         "        [-debug]\n\n" +
         "  Descrição:\n" +
         "  Atualize um ou mais clusters do Oracle Coherence. \n" +
         "  Para obter detalhes adicionais sobre como usar o verbo EMCLI refresh_coherence,\n" +
         "  consulte a documentação do Oracle Enterprise Manager Command Line Interface\n" +
         "  disponível na Oracle Technology Network.\n\n" +
         "  Opções:\n" +
         "  -input_file=coherence_refresh_file:\n" +
         "          Caminho totalmente qualificado para um arquivo em formato CSV que lista \n" +
         "          alvos de cluster do Coherence por linha. \n\n" +
         "          Por exemplo:\n" +
         "          -----------------\n" +
         "          ClusterA \n" +
         "          ClusterB \n\n" +
         "  -debug\n" +
         "          Executa o verbo no modo detalhado para fins de depuração. \n\n\n" +
         "  Exemplos:\n" +
         "  emcli refresh_coherence \n" +
         "  -input_file=coherence_refresh_file:\"/opt/oracle/emcli/coh_refresh_input.csv\" \n\n"    +  
         "  O exemplo acima lê o arquivo coh_refresh_input.csv para determinar os Clusters do Coherence \n" +
         "  a serem atualizados no Oracle Enterprise Manager. \n"
    }
  };
  /**
   * Returns the static array, which the first lookup reads into a map.
   */
  public Object[][] getContents() { return contents; }
}
