/*
 * Supplies the Spanish text for a family of log messages as a ListResourceBundle. A static
 * two-column table pairs each message key with its pattern. Beside each pattern it adds entries
 * for the message ID and the log level, and for errors also a cause and an action. Each base key
 * joins a numbered prefix with a level name, and each side-entry key appends a hyphenated suffix
 * to that base key. ResourceBundle.getBundle picks this class for Spanish locales from the _es
 * suffix on the family name. ListResourceBundle reads the table through getContents on the first
 * lookup, and keys not found here fall back to the parent bundle.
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
public class T2pUmsLogMessages_es extends ListResourceBundle {

    // Log levels
    private final static String INCIDENT_ERROR = "INCIDENT_ERROR";
    /**
     * Level names serve both as key endings and as values. Each constant ends a public key, and
     * the -TYPE entry for that key maps back to the same string, so CLONE_92100_NOTIFICATION-TYPE
     * yields "NOTIFICATION".
     */
    private final static String ERROR = "ERROR";
    private final static String WARNING = "WARNING";
    private final static String NOTIFICATION = "NOTIFICATION";

    // Bundle message key endings
    private final static String ID = "-ID";
    /**
     * These suffixes are appended to a base key to form its metadata keys. For example,
     * CLONE_92110_NOTIFICATION plus ID gives CLONE_92110_NOTIFICATION-ID, which maps to
     * CLONE-92110. That hyphenated message ID is a different string from the underscored key it
     * belongs to.
     */
    private final static String TYPE = "-TYPE";
    private final static String CAUSE = "-CAUSE";
    private final static String ACTION = "-ACTION";

    /**
     * Each public base key joins a literal with a final literal, so it is a compile-time constant
     * and its string value is inlined into callers. Renaming a key here therefore means
     * recompiling every class that uses it. In the table, each base key maps to the message
     * pattern itself.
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
     * Error keys differ from notification keys in their level suffix and in their table rows. Each
     * error key gets CAUSE and ACTION entries in addition to the ID and TYPE entries that every
     * notification has.
     */
    public final static String CLONE_92300_ERROR = "CLONE_92300_" + ERROR;
    public final static String CLONE_92301_ERROR = "CLONE_92301_" + ERROR;
    public final static String CLONE_92302_ERROR = "CLONE_92302_" + ERROR;

    /**
     * Each row is a key/value pair that ListResourceBundle copies into a lookup map. Every key
     * must be a non-null String and every value non-null, or the first lookup throws. If a key
     * were repeated, only the last of its values would stay reachable. Patterns are returned
     * verbatim, so {0} and {1} remain in the text until the caller substitutes arguments. Worked
     * case: CLONE_92300_ERROR plus CAUSE gives CLONE_92300_ERROR-CAUSE, which maps to "Fallo
     * durante copyConfig.", and its pattern labels {0} as the message and {1} as the stack trace.
     */
    private static final Object[][] sContents = {
        {CLONE_92100_NOTIFICATION, "En el método doCopyConfigValidation."},
        {CLONE_92100_NOTIFICATION + ID, "CLONE-92100"},
        {CLONE_92100_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92101_NOTIFICATION, "En el método doCopyConfig."},
        {CLONE_92101_NOTIFICATION + ID, "CLONE-92101"},
        {CLONE_92101_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92102_NOTIFICATION, "En el método doPostCopyConfig."},
        {CLONE_92102_NOTIFICATION + ID, "CLONE-92102"},
        {CLONE_92102_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92103_NOTIFICATION, "En el método doPasteConfigValidation."},
        {CLONE_92103_NOTIFICATION + ID, "CLONE-92103"},
        {CLONE_92103_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92104_NOTIFICATION, "En el método doPrePasteConfig."},
        {CLONE_92104_NOTIFICATION + ID, "CLONE-92104"},
        {CLONE_92104_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92105_NOTIFICATION, "En el método doPasteConfig."},
        {CLONE_92105_NOTIFICATION + ID, "CLONE-92105"},
        {CLONE_92105_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92106_NOTIFICATION, "En el método doPostPasteConfig."},
        {CLONE_92106_NOTIFICATION + ID, "CLONE-92106"},
        {CLONE_92106_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92107_NOTIFICATION, "Descargue datos para las preferencias de usuario."},
        {CLONE_92107_NOTIFICATION + ID, "CLONE-92107"},
        {CLONE_92107_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92109_NOTIFICATION, "Extraiga la configuración del controlador."},
        {CLONE_92109_NOTIFICATION + ID, "CLONE-92109"},
        {CLONE_92109_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92110_NOTIFICATION, "Extraiga la configuración de {0}."},
        {CLONE_92110_NOTIFICATION + ID, "CLONE-92110"},
        {CLONE_92110_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92111_NOTIFICATION, "El valor era nulo para la propiedad {0}. Omitir."},
        {CLONE_92111_NOTIFICATION + ID, "CLONE-92111"},
        {CLONE_92111_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92112_NOTIFICATION, "No se ha encontrado ninguna configuración de UMS. Omitir configuración del controlador."},
        {CLONE_92112_NOTIFICATION + ID, "CLONE-92112"},
        {CLONE_92112_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92113_NOTIFICATION, "Actualice la configuración en {0}."},
        {CLONE_92113_NOTIFICATION + ID, "CLONE-92113"},
        {CLONE_92113_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92114_NOTIFICATION, "Cargue datos para las preferencias de usuario."},
        {CLONE_92114_NOTIFICATION + ID, "CLONE-92114"},
        {CLONE_92114_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92115_NOTIFICATION, "Aplicación UMS no presente en el dominio. Omitir doCopyConfig (no operativo)."},
        {CLONE_92115_NOTIFICATION + ID, "CLONE-92115"},
        {CLONE_92115_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92116_NOTIFICATION, "Aplicación UMS no presente en el dominio. Omitir doPasteConfig (no operativo)."},
        {CLONE_92116_NOTIFICATION + ID, "CLONE-92116"},
        {CLONE_92116_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92117_NOTIFICATION, "Iniciando servidor {0}."},
        {CLONE_92117_NOTIFICATION + ID, "CLONE-92117"},
        {CLONE_92117_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92118_NOTIFICATION, "Parando servidor {0}."},
        {CLONE_92118_NOTIFICATION + ID, "CLONE-92118"},
        {CLONE_92118_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92119_NOTIFICATION, "Manejar Preferencias de Usuario."},
        {CLONE_92119_NOTIFICATION + ID, "CLONE-92119"},
        {CLONE_92119_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92120_NOTIFICATION, "Conectar a las preferencias de usuario en {0}."},
        {CLONE_92120_NOTIFICATION + ID, "CLONE-92120"},
        {CLONE_92120_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92121_NOTIFICATION, "La acción T2P para las preferencias de usuario se ha desactivado."},
        {CLONE_92121_NOTIFICATION + ID, "CLONE-92121"},
        {CLONE_92121_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92122_NOTIFICATION, "La acción T2P para las preferencias de usuario se ha omitido ya que no se ha ejecutado durante copyConfig."},
        {CLONE_92122_NOTIFICATION + ID, "CLONE-92122"},
        {CLONE_92122_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92130_NOTIFICATION, "No se ha encontrado DriverConfigExtractor para el tipo de controlador {0}. Omitir."},
        {CLONE_92130_NOTIFICATION + ID, "CLONE-92130"},
        {CLONE_92130_NOTIFICATION + TYPE, NOTIFICATION},
        {CLONE_92300_ERROR, "Fallo en doCopyConfig. msg={0} stackTrace={1}"},
        {CLONE_92300_ERROR + ID, "CLONE-92300"},
        {CLONE_92300_ERROR + TYPE, ERROR},
        {CLONE_92300_ERROR + CAUSE, "Fallo durante copyConfig."},
        {CLONE_92300_ERROR + ACTION, "Consulte el log para obtener más información."},
        {CLONE_92301_ERROR, "Fallo en doPasteConfig. msg={0} stackTrace={1}"},
        {CLONE_92301_ERROR + ID, "CLONE-92301"},
        {CLONE_92301_ERROR + TYPE, ERROR},
        {CLONE_92301_ERROR + CAUSE, "Fallo durante pasteConfig."},
        {CLONE_92301_ERROR + ACTION, "Consulte el log para obtener más información."},
        {CLONE_92302_ERROR, "ConfigGroup Corrupto Omitido para {0}"},
        {CLONE_92302_ERROR + ID, "CLONE-92302"},
        {CLONE_92302_ERROR + TYPE, ERROR},
        {CLONE_92302_ERROR + CAUSE, "Se esperaba una ConfigProperty en el ConfigGroup."},
        {CLONE_92302_ERROR + ACTION, "Edite moveplan.xml o configúrelo manualmente en el sistema de producción."}
    };

    /**
     * ListResourceBundle calls this, not the code that logs messages, when the first key is looked
     * up or the keys are enumerated. The returned rows fill the bundle's internal map, and later
     * lookups use that map without calling this method again.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, the same array on every call, so the bundle's content
        // is fixed once the class initializes.
        return sContents;
    }
}
