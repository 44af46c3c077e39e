/*
 * Spanish help texts for the refresh_coherence verb, stored as key/value pairs under
 * REFRESH_HELP_GROUP, REFRESH_SUMMARY and REFRESH_USAGE. ResourceBundle.getBundle selects this
 * class when the requested locale's language is Spanish, and each getString call reads one entry.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly, so its parent for missing keys comes from getBundle's
 * locale chain, not from Java inheritance.
 */
public class RefreshClientSideMsg_es extends ListResourceBundle {
    
    /**
     * Newlines and leading spaces inside REFRESH_USAGE are printed as written, so they set the
     * layout of the help screen; the tab in REFRESH_SUMMARY does the same for the summary line.
     */
    static final Object[][] contents = new Object[][] { 
    {
        // Summary section
        "REFRESH_HELP_GROUP", "Refrescar Verbos de Coherence"
    },
    {
        "REFRESH_SUMMARY", "\t  -- Refrescar Cluster de Oracle Coherence"
    },    
    {
        // Usage section
        "REFRESH_USAGE", "  emcli refresh_coherence\n" +
         "        -input_file=coherence_refresh_file:file_path\n" +
         "        [-debug]\n\n" +
         "  Descripción:\n" +
         "  Se utiliza para refrescar uno o más clusters de Oracle Coherence. \n" +
         "  Para obtener más información sobre cómo utilizar la acción EMCLI refresh_coherence,\n" +
         "  consulte la documentación de la interfaz de línea de comandos de Oracle Enterprise Manager\n" +
         "  disponible en Oracle Technology Network.\n\n" +
         "  Opciones:\n" +
         "  -input_file=coherence_refresh_file:\n" +
         "          Ruta de acceso totalmente cualificada a un archivo con formato CSV que muestra \n" +
         "          un destino de cluster de Coherence por línea. \n\n" +
         "          Por ejemplo:\n" +
         "          -----------------\n" +
         "          ClusterA \n" +
         "          ClusterB \n\n" +
         "  -debug\n" +
         "          Ejecuta la acción en modo detallado a efectos de depuración. \n\n\n" +
         "  Ejemplos:\n" +
         "  emcli refresh_coherence \n" +
         "  -input_file=coherence_refresh_file:\"/opt/oracle/emcli/coh_refresh_input.csv\" \n\n"   +  
         "  El ejemplo anterior lee el archivo coh_refresh_input.csv para determinar los clusters de Coherence \n" +
         "  que se deben refrescar en Oracle Enterprise Manager. \n"
    }
  };
  /**
   * Hands back the static table itself; ListResourceBundle copies its rows into a lookup map once,
   * on first use.
   */
  public Object[][] getContents() { return contents; }
}
