/*
 * Holds the French variant of the same log message table. Its key constants and row layout are
 * identical to the Spanish bundle's, and only the message, cause and action texts are translated.
 * As a result, a key resolves to the same message ID and level in either locale.
 * ResourceBundle.getBundle selects this class for French locales from the _fr suffix on the family
 * name. ListResourceBundle reads the static table through getContents once to build its lookup
 * map, and keys missing here fall back to the parent bundle.
 */
package oracle.ucsinternal.messaging.t2p.resources;

import java.util.ListResourceBundle;

/**
 * Customer logging messages for UMS.
 *
 * Usage is CLONE_nnnnn_<NOTIFICATION>, bundle keys follow the format
 * CLONE_nnnnn_<NOTIFICATION>-[ID, TYPE, CAUSE, ACTION]
 *
 * We should never reference the [-ID, -TYPE, -CAUSE, -ACTION] keys directly.
 *
 */
public class T2pUmsLogMessages_fr extends ListResourceBundle {

    // Log levels

    private final static String INCIDENT_ERROR = "INCIDENT_ERROR";
    /**
     * ERROR and NOTIFICATION are used both in the public key names and as the -TYPE values. For
     * example, CLONE_92301_ERROR-TYPE resolves to "ERROR", the same string that ends the key.
     */
    private final static String ERROR = "ERROR";
    private final static String WARNING = "WARNING";
    private final static String NOTIFICATION = "NOTIFICATION";

    // Bundle message key endings
    private final static String ID = "-ID";
    /**
     * Metadata suffixes attach to the base key with a hyphen. CLONE_92117_NOTIFICATION-ID resolves
     * to CLONE-92117, while the base key CLONE_92117_NOTIFICATION resolves to the pattern
     * "Démarrage du serveur {0}.".
     */
    private final static String TYPE = "-TYPE";
    private final static String CAUSE = "-CAUSE";
    private final static String ACTION = "-ACTION";

    /**
     * Each public key is a constant expression built at compile time and copied into the bytecode
     * of callers. The key strings match those of the Spanish bundle line for line, which lets the
     * same key find its text in either locale; changing one here requires recompiling callers.
     */
    public final static String CLONE_92100_NOTIFICATION = "CLONE_92100_" + NOTIFICATION;
    public final static String CLONE_92101_NOTIFICATION = "CLONE_92101_" + NOTIFICATION;
    public final static String CLONE_92102_NOTIFICATION = "CLONE_92102_" + NOTIFICATION;
    public final static String CLONE_92103_NOTIFICATION = "CLONE_92103_" + NOTIFICATION;
    public final static String CLONE_92104_NOTIFICATION = "CLONE_92104_" + NOTIFICATION;
    public final static String CLONE_92105_NOTIFICATION = "CLONE_92105_" + NOTIFICATION;
    public final static String CLONE_92106_NOTIFICATION = "CLONE_92106_" + NOTIFICATION;
    public final static String CLONE_92107_NOTIFICATION = "CLONE_92107_" + NOTIFICATION;
    public final static String CLONE_92109_NOTIFICATION = "CLONE_92109_" + NOTIFICATION;
    public final static String CLONE_92110_NOTIFICATION = "CLONE_92110_" + NOTIFICATION;
    public final static String CLONE_92111_NOTIFICATION = "CLONE_92111_" + NOTIFICATION;
    public final static String CLONE_92112_NOTIFICATION = "CLONE_92112_" + NOTIFICATION;
    public final static String CLONE_92113_NOTIFICATION = "CLONE_92113_" + NOTIFICATION;
    public final static String CLONE_92114_NOTIFICATION = "CLONE_92114_" + NOTIFICATION;
    public final static String CLONE_92115_NOTIFICATION = "CLONE_92115_" + NOTIFICATION;
    public final static String CLONE_92116_NOTIFICATION = "CLONE_92116_" + NOTIFICATION;
    public final static String CLONE_92117_NOTIFICATION = "CLONE_92117_" + NOTIFICATION;
    public final static String CLONE_92118_NOTIFICATION = "CLONE_92118_" + NOTIFICATION;
    public final static String CLONE_92119_NOTIFICATION = "CLONE_92119_" + NOTIFICATION;
    public final static String CLONE_92120_NOTIFICATION = "CLONE_92120_" + NOTIFICATION;
    public final static String CLONE_92121_NOTIFICATION = "CLONE_92121_" + NOTIFICATION;
    public final static String CLONE_92122_NOTIFICATION = "CLONE_92122_" + NOTIFICATION;
    public final static String CLONE_92130_NOTIFICATION = "CLONE_92130_" + NOTIFICATION;

    /**
     * There are three error keys. Unlike the notifications, each one has five table rows: the
     * pattern, ID, TYPE, CAUSE and ACTION.
     */
    public final static String CLONE_92300_ERROR = "CLONE_92300_" + ERROR;
    public final static String CLONE_92301_ERROR = "CLONE_92301_" + ERROR;
    public final static String CLONE_92302_ERROR = "CLONE_92302_" + ERROR;

    /**
     * The table has eighty-four rows: three for each of the 23 notification keys and five for each
     * of the 3 error keys (23 × 3 + 3 × 5 = 84). ListResourceBundle copies them into a map on
     * first use. It throws on a null key or value, and for a repeated key it keeps only the last
     * value. Placeholders such as {0} and {1} are not filled in here. For example, the pattern for
     * CLONE_92300_ERROR labels index 0 as the message and index 1 as the stack trace, and a caller
     * must supply both.
     */
    private static final Object[][] sContents = {
        {CLONE_92100_NOTIFICATION, "Dans la méthode doCopyConfigValidation."},
        {CLONE_92100_NOTIFICATION + ID, "CLONE-92100"},
        {CLONE_92100_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92101_NOTIFICATION, "Dans la méthode doCopyConfig."},
        {CLONE_92101_NOTIFICATION + ID, "CLONE-92101"},
        {CLONE_92101_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92102_NOTIFICATION, "Dans la méthode doPostCopyConfig."},
        {CLONE_92102_NOTIFICATION + ID, "CLONE-92102"},
        {CLONE_92102_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92103_NOTIFICATION, "Dans la méthode doPasteConfigValidation."},
        {CLONE_92103_NOTIFICATION + ID, "CLONE-92103"},
        {CLONE_92103_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92104_NOTIFICATION, "Dans la méthode doPrePasteConfig."},
        {CLONE_92104_NOTIFICATION + ID, "CLONE-92104"},
        {CLONE_92104_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92105_NOTIFICATION, "Dans la méthode doPasteConfig."},
        {CLONE_92105_NOTIFICATION + ID, "CLONE-92105"},
        {CLONE_92105_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92106_NOTIFICATION, "Dans la méthode doPostPasteConfig."},
        {CLONE_92106_NOTIFICATION + ID, "CLONE-92106"},
        {CLONE_92106_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92107_NOTIFICATION, "Téléchargez des données en local pour les préférences utilisateur."},
        {CLONE_92107_NOTIFICATION + ID, "CLONE-92107"},
        {CLONE_92107_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92109_NOTIFICATION, "Extrayez la configuration du pilote."},
        {CLONE_92109_NOTIFICATION + ID, "CLONE-92109"},
        {CLONE_92109_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92110_NOTIFICATION, "Extrayez la configuration à partir de {0}."},
        {CLONE_92110_NOTIFICATION + ID, "CLONE-92110"},
        {CLONE_92110_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92111_NOTIFICATION, "La valeur de la propriété {0} était NULL. Ignorez-la."},
        {CLONE_92111_NOTIFICATION + ID, "CLONE-92111"},
        {CLONE_92111_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92112_NOTIFICATION, "Aucune configuration UMS trouvée. Ignorez la configuration du pilote."},
        {CLONE_92112_NOTIFICATION + ID, "CLONE-92112"},
        {CLONE_92112_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92113_NOTIFICATION, "Mettez à niveau la configuration sur {0}."},
        {CLONE_92113_NOTIFICATION + ID, "CLONE-92113"},
        {CLONE_92113_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92114_NOTIFICATION, "Téléchargez des données vers le serveur pour les préférences utilisateur."},
        {CLONE_92114_NOTIFICATION + ID, "CLONE-92114"},
        {CLONE_92114_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92115_NOTIFICATION, "L'application UMS ne se trouve pas dans le domaine. Ignorez doCopyConfig (no-op)."},
        {CLONE_92115_NOTIFICATION + ID, "CLONE-92115"},
        {CLONE_92115_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92116_NOTIFICATION, "L'application UMS ne se trouve pas dans le domaine. Ignorez doPasteConfig (no-op)."},
        {CLONE_92116_NOTIFICATION + ID, "CLONE-92116"},
        {CLONE_92116_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92117_NOTIFICATION, "Démarrage du serveur {0}."},
        {CLONE_92117_NOTIFICATION + ID, "CLONE-92117"},
        {CLONE_92117_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92118_NOTIFICATION, "Arrêt du serveur {0}."},
        {CLONE_92118_NOTIFICATION + ID, "CLONE-92118"},
        {CLONE_92118_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92119_NOTIFICATION, "Gérer les préférences utilisateur"},
        {CLONE_92119_NOTIFICATION + ID, "CLONE-92119"},
        {CLONE_92119_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92120_NOTIFICATION, "Se connecter aux préférences utilisateur sur {0}."},
        {CLONE_92120_NOTIFICATION + ID, "CLONE-92120"},
        {CLONE_92120_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92121_NOTIFICATION, "L'action T2P pour les préférences utilisateur est désactivée."},
        {CLONE_92121_NOTIFICATION + ID, "CLONE-92121"},
        {CLONE_92121_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92122_NOTIFICATION, "L'action T2P pour les préférences utilisateur n'est pas prise en compte car elle n'a pas été exécutée pendant copyConfig."},
        {CLONE_92122_NOTIFICATION + ID, "CLONE-92122"},
        {CLONE_92122_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92130_NOTIFICATION, "Aucun élément DriverConfigExtractor trouvé pour le type de pilote {0}. Ignorez-le."},
        {CLONE_92130_NOTIFICATION + ID, "CLONE-92130"},
        {CLONE_92130_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92300_ERROR, "Echec de doCopyConfig. message={0}, trace de pile={1}"},
        {CLONE_92300_ERROR + ID, "CLONE-92300"},
        {CLONE_92300_ERROR + TYPE, ERROR},
        {CLONE_92300_ERROR + CAUSE, "Echec au cours de copyConfig."},
        {CLONE_92300_ERROR + ACTION, "Pour plus de détails, consultez le journal."},
        {CLONE_92301_ERROR, "Echec de doPasteConfig. message={0}, trace de pile={1}"},
        {CLONE_92301_ERROR + ID, "CLONE-92301"},
        {CLONE_92301_ERROR + TYPE, ERROR},
        {CLONE_92301_ERROR + CAUSE, "Echec au cours de pasteConfig."},
        {CLONE_92301_ERROR + ACTION, "Pour plus de détails, consultez le journal."},
        {CLONE_92302_ERROR, "ConfigGroup endommagé ignoré pour {0}"},
        {CLONE_92302_ERROR + ID, "CLONE-92302"},
        {CLONE_92302_ERROR + TYPE, ERROR},
        {CLONE_92302_ERROR + CAUSE, "Un élément ConfigProperty attendu dans ConfigGroup."},
        {CLONE_92302_ERROR + ACTION, "Modifiez le fichier moveplan.xml ou configurez-le manuellement dans le système de production."}
    };

    /**
     * ListResourceBundle invokes this lazily, on the first key lookup or key enumeration for a
     * bundle instance. After that, lookups go to the map built from the returned rows, so edits to
     * the table have no effect unless the class is reloaded.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array rather than building a new one, so every instance of
        // this bundle reads the same rows.
        return sContents;
    }
}
