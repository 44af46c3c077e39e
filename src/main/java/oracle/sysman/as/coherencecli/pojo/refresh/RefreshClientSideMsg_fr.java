/*
 * French help texts for the refresh_coherence verb: group label, summary line and usage screen. A
 * French locale makes ResourceBundle.getBundle load this class through its _fr suffix, and callers
 * then fetch each text by key with getString.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Keys absent from this table fall through to the parent bundles set by getBundle, and getString
 * throws MissingResourceException if none of them has the key.
 */
public class RefreshClientSideMsg_fr extends ListResourceBundle {
    
    /**
     * Keys are the same three used by each sibling language class; only the values are translated.
     */
    static final Object[][] contents = new Object[][] { 
    {
        // Summary section
        "REFRESH_HELP_GROUP", "Verbes  de régénération Coherence"
    },
    {
        "REFRESH_SUMMARY", "\t  -- Régénérer le cluster Oracle Coherence"
    },    
    {
        // Usage section
        "REFRESH_USAGE", "  emcli refresh_coherence\n" +
         "        -input_file=coherence_refresh_file:file_path\n" +
         "        [-debug]\n\n" +
         "  Description :\n" +
         "  Régénérer des clusters Coherence. \n" +
         "  Pour plus d'informations sur l'utilisation du verbe EMCLI refresh_coherence,\n" +
         "  reportez-vous à la documentation relative à l'interface de ligne de commande \n" +
         "  Oracle Enterprise Manager disponible sur Oracle Technology Network.\n\n" +
         "  Options :\n" +
         "  -input_file=coherence_refresh_file :\n" +
         "          Chemin qualifié complet d'un fichier au format CSV répertoriant \n" +
         "          une cible de cluster Coherence par ligne. \n\n" +
         "          Exemple :\n" +
         "          -----------------\n" +
         "          ClusterA \n" +
         "          ClusterB \n\n" +
         "  -debug\n" +
         "          Exécute le verbe en mode verbose à des fins de débogage. \n\n\n" +
         "  Exemples :\n" +
         "  emcli refresh_coherence \n" +
         "  -input_file=coherence_refresh_file:\"/opt/oracle/emcli/coh_refresh_input.csv\" \n\n"   +
         "  L'exemple ci-dessus lit le fichier coh_refresh_input.csv afin de déterminer les clusters Coherence \n" +
         " à régénérer dans Oracle Enterprise Manager. \n"
    }
  };
  /**
   * Returns the static array without copying; the first lookup loads it into ListResourceBundle's
   * internal map.
   */
  public Object[][] getContents() { return contents; }
}
