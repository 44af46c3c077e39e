/*
 * French message table for the cluster refresh command, giving ResourceBundle.getBundle the
 * key-to-pattern pairs it loads for a French locale, which it finds through the _fr suffix. The
 * bundle is built with the no-argument constructor; on the first lookup getContents is read and
 * its pairs are cached in a map used for every later lookup. A key not listed here is looked up in
 * the parent bundle chain, and getString throws MissingResourceException when none of those
 * bundles has it.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Public and concrete so getBundle can create it reflectively; the class holds only data, and
 * lookup, caching and parent fallback are inherited from ListResourceBundle.
 */
public class RefreshOMSSideMsg_fr extends ListResourceBundle {
    /**
     * Public no-argument constructor needed by reflective creation; contents is static, so there
     * is nothing to initialize.
     */
    public RefreshOMSSideMsg_fr() {
    }

    /**
     * Returns the static array directly, so all instances share one set of pairs;
     * ListResourceBundle copies them into its map on first lookup, so edits to the array made
     * afterwards are not seen by a bundle that has already loaded.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each inner array pairs a key, identical across the locale bundles, with its French text; a
     * null key or value makes the first lookup throw NullPointerException, and with a repeated key
     * the later pair wins. Every pattern with a placeholder writes apostrophes doubled, as in
     * "l''agent", because MessageFormat turns '' into one apostrophe while a lone one opens quoted
     * text; EMCLI_EXECUTION_FAILURE, which has no placeholder, keeps a single apostrophe. With
     * MessageFormat and 7 as {0}, BEGIN_LINE_MESSAGE becomes "Début de la lecture de l'entrée du
     * cluster Coherence pour la ligne n° 7".
     */
    static final Object[][] contents = { { "REFRESH_COH_CLUSTER_SUCCESS_MSG",
                                           "Tous les clusters Coherence ont été régénérés. Tous les nouveaux caches et noeuds correctement configurés sont ajoutés comme cibles dans Oracle Enterprise Manager." },
                                         { "REFRESH_COH_CLUSTER_FAILURE_MSG",
                                           "{0}) Cause : \"{1}\"." },
                                         { "REFRESH_COH_CLUSTER_FILE_FORMAT_ERROR",
                                           "coherence_refresh_file - Format correct :  \n"
                                             + "\t<nom de la cible>\n" },
                                         { "REFRESH_COH_CLUSTER_EMCLI_EXECUTION_FAILURE",
                                           "Erreur d'exécution EMCLI : <emcli refresh_wls> a échoué en raison des erreurs décrites ci-dessus. Corrigez les problèmes signalés, puis réexécutez la commande." },
                                         { "REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT",
                                           "{0}) Erreur de nombre de tokens du fichier : le nombre de tokens attendu est {1}, mais le nombre de tokens trouvé est \"{2}\" " },
                                         { "REFRESH_COH_CLUSTER_ERROR",
                                           "{0}) Erreur détectée dans : {1}" },
                                         { "REFRESH_COH_CLUSTER_MESSAGE", "{0}" },
                                         { "REFRESH_COH_CLUSTER_UNEXPECTED_ERROR",
                                           "{0}) Une erreur inattendue est survenue : vérifiez les valeurs des options obligatoires - <nom de la cible>" },
                                         { "REFRESH_COH_CLUSTER_FILE_NO_ERROR",
                                           "Aucune erreur trouvée dans le fichier de régénération de cluster Coherence. La régénération va démarrer..." },
                                         { "END_LINE_MESSAGE",
                                           "Fin de la lecture de l''entrée du cluster Coherence pour la ligne n° {0}" },
                                         { "BEGIN_LINE_MESSAGE",
                                           "Début de la lecture de l''entrée du cluster Coherence pour la ligne n° {0}" },
                                         { "LINE_ERROR_MESSAGE",
                                           "{0}) Une erreur inattendue est survenue : vérifiez les valeurs des options obligatoires - <nom de la cible>" },
                                         { "SYNTAX_CHECK_MESSAGE",
                                           "Vérification des erreurs de syntaxe du fichier {0}..." },
                                         { "TARGET_NOT_FOUND",
                                           "{0}) Cible [{1}] introuvable. Vérifiez le nom de la cible de cluster Coherence indiquée." },
                                         { "ERRORS", "ERRORS:" },
                                         { "WARNINGS", "WARNINGS:" },
                                         { "PLUGIN_VER_ERROR",
                                           "{0}) Une erreur est survenue lors de l''extraction de la version du module d''extension Oracle Fusion Middleware pour l''agent {1}" },
                                         { "PLUGIN_VER_MISMATCH_ERROR_REDISC",
                                           "{0}) En raison de la remodélisation approfondie des mesures des cibles Coherence, le module d''extension Oracle Fusion Middleware installé sur l''agent {1} doit être mis à niveau vers la version 12.1.0.3.0 ou une version supérieure. Dans le cas contraire, le pack de gestion Oracle Coherence ne fonctionnera pas correctement.\n\n"
                                             + "Vous devez effectuer les étapes suivantes pour pouvoir utiliser le pack de gestion Oracle Coherence\n"
                                             + "1. Supprimez cette cible de cluster Coherence de la page Middleware. Toutes les données historiques seront effacées du référentiel.\n"
                                             + "2. Mettez à niveau l''agent Oracle Enterprise Manager {1} vers la version 12.1.0.2.0 ou une version supérieure\n"
                                             + "3. Sur le même agent, appliquez la version de module d''extension Oracle Fusion Middleware 12.1.0.3.0 ou une version supérieure\n"
                                             + "4. Lancez le repérage du cluster Coherence\n\n"
                                             + "Lorsque vous supprimez une cible de cluster Coherence, la cible du cluster, toutes les cibles de type noeud ou cache qui en sont membres et toutes les données associées sont supprimées du référentiel Oracle Enterprise Manager" },
                                         { "PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
                                           "{0}) En raison de la remodélisation approfondie des mesures des cibles Coherence, assurez-vous que le module d''extension Oracle Fusion Middleware installé sur l''agent {1} a été mis à niveau vers la version 12.1.0.3.0 ou une version supérieure. Dans le cas contraire, le pack de gestion Oracle Coherence ne fonctionnera pas correctement.\n\n"
                                             + "Vous devez effectuer les étapes suivantes pour pouvoir utiliser le pack de gestion Oracle Coherence\n"
                                             + "1. Supprimez cette cible de cluster Coherence de la page Middleware. Toutes les données historiques seront effacées du référentiel.\n"
                                             + "2. Veillez à mettre à niveau l''agent Oracle Enterprise Manager {1} vers la version 12.1.0.2.0 ou une version supérieure\n"
                                             + "3. Sur le même agent, assurez-vous que la version de module d''extension Oracle Fusion Middleware est 12.1.0.3.0 ou une version supérieure\n"
                                             + "4. Lancez le repérage du cluster Coherence\n\n"
                                             + "Lorsque vous supprimez une cible de cluster Coherence, la cible du cluster et toutes les données associées sont supprimées du référentiel Oracle Enterprise Manager" } };
}
