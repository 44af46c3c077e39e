/*
 * Supplies Italian-locale text for the clone (copy/paste configuration) log messages as a
 * ListResourceBundle, which the standard ResourceBundle lookup picks for Italian because the class
 * name ends in _it. Each message has a base key that maps to its text. Further keys, made by
 * adding a fixed suffix to that base key, carry the message's ID and type, and for errors also its
 * cause and action. A caller reads the text under the base key and the extra data under the
 * suffixed keys, all from the single table that getContents returns.
 */
package oracle.ucsinternal.messaging.t2p.resources;

import java.util.ListResourceBundle;

/**
 * Holds the key names publicly so callers can refer to a message without typing its string. The
 * key for each message is the constant's own name, so a public constant and its entry in the table
 * below must keep the same spelling or the lookup will miss.
 */
public class T2pUmsLogMessages_it extends ListResourceBundle
{
    // 
    // Allowed values for the message type attribute
    // 
   
    private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
    
    /**
     * Value stored under the -TYPE key of the CLONE_923xx entries, marking them as errors.
     */
    private static final String ERROR = "ERROR";
   
    private static final String WARNING = "WARNING";
    
    /**
     * Value stored under the -TYPE key of each CLONE_921xx entry.
     */
    private static final String NOTIFICATION = "NOTIFICATION";

    // 
    // Attribute names for UCS Log messages
    // 

    private static final String ID = "-ID";

    /**
     * Suffix added to a base key to form the key of that message's type. For example,
     * CLONE_92300_ERROR + TYPE gives "CLONE_92300_ERROR-TYPE", which maps to "ERROR".
     */
    private static final String TYPE = "-TYPE";

    /**
     * Suffix for the cause text. Only the error entries define a key with it, so a lookup of a
     * notification key plus -CAUSE finds nothing in this bundle.
     */
    private static final String CAUSE = "-CAUSE";

    /**
     * Suffix for the suggested action text. Like CAUSE, it is used only by the error entries.
     */
    private static final String ACTION = "-ACTION";

    /**
     * Each notification key is paired with three table entries: the text, an ID and a type. The ID
     * swaps the underscore after CLONE for a hyphen and drops the suffix, so
     * CLONE_92110_NOTIFICATION + "-ID" maps to "CLONE-92110". Numbers in this range are not
     * consecutive: 92108 is absent, and 92122 jumps to 92130.
     */
    public static final String CLONE_92100_NOTIFICATION = "CLONE_92100_NOTIFICATION";
    public static final String CLONE_92101_NOTIFICATION = "CLONE_92101_NOTIFICATION";
    public static final String CLONE_92102_NOTIFICATION = "CLONE_92102_NOTIFICATION";
    public static final String CLONE_92103_NOTIFICATION = "CLONE_92103_NOTIFICATION";
    public static final String CLONE_92104_NOTIFICATION = "CLONE_92104_NOTIFICATION";
    public static final String CLONE_92105_NOTIFICATION = "CLONE_92105_NOTIFICATION";
    public static final String CLONE_92106_NOTIFICATION = "CLONE_92106_NOTIFICATION";
    public static final String CLONE_92107_NOTIFICATION = "CLONE_92107_NOTIFICATION";
    public static final String CLONE_92109_NOTIFICATION = "CLONE_92109_NOTIFICATION";
    public static final String CLONE_92110_NOTIFICATION = "CLONE_92110_NOTIFICATION";
    public static final String CLONE_92111_NOTIFICATION = "CLONE_92111_NOTIFICATION";
    public static final String CLONE_92112_NOTIFICATION = "CLONE_92112_NOTIFICATION";
    public static final String CLONE_92113_NOTIFICATION = "CLONE_92113_NOTIFICATION";
    public static final String CLONE_92114_NOTIFICATION = "CLONE_92114_NOTIFICATION";
    public static final String CLONE_92115_NOTIFICATION = "CLONE_92115_NOTIFICATION";
    public static final String CLONE_92116_NOTIFICATION = "CLONE_92116_NOTIFICATION";
    public static final String CLONE_92117_NOTIFICATION = "CLONE_92117_NOTIFICATION";
    public static final String CLONE_92118_NOTIFICATION = "CLONE_92118_NOTIFICATION";
    public static final String CLONE_92119_NOTIFICATION = "CLONE_92119_NOTIFICATION";
    /**
     * This text, and those of 92110, 92111, 92113, 92117, 92118 and 92130, contain a {0}
     * placeholder. The text is stored as it is here, and whatever formats the message has to
     * supply the argument.
     */
    public static final String CLONE_92120_NOTIFICATION = "CLONE_92120_NOTIFICATION";
    public static final String CLONE_92121_NOTIFICATION = "CLONE_92121_NOTIFICATION";
    public static final String CLONE_92122_NOTIFICATION = "CLONE_92122_NOTIFICATION";
    public static final String CLONE_92130_NOTIFICATION = "CLONE_92130_NOTIFICATION";

    /**
     * Each error key is paired with five table entries: text, ID, type, cause and action. The
     * texts of 92300 and 92301 take two arguments, the message and the stack trace. The text of
     * 92302 takes one.
     */
    public static final String CLONE_92300_ERROR = "CLONE_92300_ERROR";
    public static final String CLONE_92301_ERROR = "CLONE_92301_ERROR";
    public static final String CLONE_92302_ERROR = "CLONE_92302_ERROR";

    // Message key definitions.
    // <MSG-ID x> <TYPE y> <CAUSE z> <ACTION p>
    // <MSG-ID x> <TYPE y>

    private static final Object[][] sContents = 
    {
        // Notification messages
        
        {CLONE_92100_NOTIFICATION, "Nel metodo doCopyConfigValidation."},
        {CLONE_92100_NOTIFICATION + ID, "CLONE-92100"},
        {CLONE_92100_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92101_NOTIFICATION, "Nel metodo doCopyConfig."},
        {CLONE_92101_NOTIFICATION + ID, "CLONE-92101"},
        {CLONE_92101_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92102_NOTIFICATION, "Nel metodo doPostCopyConfig."},
        {CLONE_92102_NOTIFICATION + ID, "CLONE-92102"},
        {CLONE_92102_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92103_NOTIFICATION, "Nel metodo doPasteConfigValidation."},
        {CLONE_92103_NOTIFICATION + ID, "CLONE-92103"},
        {CLONE_92103_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92104_NOTIFICATION, "Nel metodo doPrePasteConfig."},
        {CLONE_92104_NOTIFICATION + ID, "CLONE-92104"},
        {CLONE_92104_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92105_NOTIFICATION, "Nel metodo doPasteConfig."},
        {CLONE_92105_NOTIFICATION + ID, "CLONE-92105"},
        {CLONE_92105_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92106_NOTIFICATION, "Nel metodo doPostPasteConfig."},
        {CLONE_92106_NOTIFICATION + ID, "CLONE-92106"},
        {CLONE_92106_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92107_NOTIFICATION, "Scarica dati per preferenze utente."},
        {CLONE_92107_NOTIFICATION + ID, "CLONE-92107"},
        {CLONE_92107_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92109_NOTIFICATION, "Estrai configurazione driver."},
        {CLONE_92109_NOTIFICATION + ID, "CLONE-92109"},
        {CLONE_92109_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92110_NOTIFICATION, "Estrai configurazione da {0}."},
        {CLONE_92110_NOTIFICATION + ID, "CLONE-92110"},
        {CLONE_92110_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92111_NOTIFICATION, "Valore nullo per la proprietà {0}. Verrà saltato."},
        {CLONE_92111_NOTIFICATION + ID, "CLONE-92111"},
        {CLONE_92111_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92112_NOTIFICATION, "Nessuna configurazione UMS trovata. La configurazione del driver verrà saltata."},
        {CLONE_92112_NOTIFICATION + ID, "CLONE-92112"},
        {CLONE_92112_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92113_NOTIFICATION, "Aggiorna configurazione su {0}."},
        {CLONE_92113_NOTIFICATION + ID, "CLONE-92113"},
        {CLONE_92113_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92114_NOTIFICATION, "Carica dati per preferenze utente."},
        {CLONE_92114_NOTIFICATION + ID, "CLONE-92114"},
        {CLONE_92114_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92115_NOTIFICATION, "Applicazione UMS non presente nel dominio. Il metodo doCopyConfig (nessuna opzione) verrà saltato."},
        {CLONE_92115_NOTIFICATION + ID, "CLONE-92115"},
        {CLONE_92115_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92116_NOTIFICATION, "Applicazione UMS non presente nel dominio. Il metodo doPasteConfig (nessuna opzione) verrà saltato."},
        {CLONE_92116_NOTIFICATION + ID, "CLONE-92116"},
        {CLONE_92116_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92117_NOTIFICATION, "Avvio del server {0}."},
        {CLONE_92117_NOTIFICATION + ID, "CLONE-92117"},
        {CLONE_92117_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92118_NOTIFICATION, "Arresto del server {0}."},
        {CLONE_92118_NOTIFICATION + ID, "CLONE-92118"},
        {CLONE_92118_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92119_NOTIFICATION, "Gestisci preferenze utente."},
        {CLONE_92119_NOTIFICATION + ID, "CLONE-92119"},
        {CLONE_92119_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92120_NOTIFICATION, "Connessione alle preferenze utente su {0}."},
        {CLONE_92120_NOTIFICATION + ID, "CLONE-92120"},
        {CLONE_92120_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92121_NOTIFICATION, "Azione T2P per le preferenze utente disabilitata."},
        {CLONE_92121_NOTIFICATION + ID, "CLONE-92121"},
        {CLONE_92121_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92122_NOTIFICATION, "Azione T2P per le preferenze utente saltata poiché non è stata eseguita durante copyConfig."},
        {CLONE_92122_NOTIFICATION + ID, "CLONE-92122"},
        {CLONE_92122_NOTIFICATION + TYPE, NOTIFICATION},

        {CLONE_92130_NOTIFICATION, "Nessun DriverConfigExtractor trovato per il tipo di driver {0}. Verrà saltato."},
        {CLONE_92130_NOTIFICATION + ID, "CLONE-92130"},
        {CLONE_92130_NOTIFICATION + TYPE, NOTIFICATION},

        // Errors messages

        {CLONE_92300_ERROR, "Metodo doCopyConfig non riuscito. msg={0} stackTrace={1}"},
        {CLONE_92300_ERROR + ID, "CLONE-92300"},
        {CLONE_92300_ERROR + TYPE, ERROR},
        {CLONE_92300_ERROR + CAUSE, "Errore durante il comando copyConfig."},
        {CLONE_92300_ERROR + ACTION, "Vedere il log per i dettagli."},

        {CLONE_92301_ERROR, "Metodo doPasteConfig non riuscito. msg={0} stackTrace={1}"},
        {CLONE_92301_ERROR + ID, "CLONE-92301"},
        {CLONE_92301_ERROR + TYPE, ERROR},
        {CLONE_92301_ERROR + CAUSE, "Errore durante il comando pasteConfig."},
        {CLONE_92301_ERROR + ACTION, "Vedere il log per i dettagli."},

        {CLONE_92302_ERROR, "Saltato ConfigGroup danneggiato per {0}"},
        {CLONE_92302_ERROR + ID, "CLONE-92302"},
        {CLONE_92302_ERROR + TYPE, ERROR},
        {CLONE_92302_ERROR + CAUSE, "Prevista una proprietà ConfigProperty all'interno di ConfigGroup."},
        {CLONE_92302_ERROR + ACTION, "Modificare moveplan.xml o configurare manualmente nel sistema di produzione."},

    };

    /**
     * ListResourceBundle calls this to get the key/value pairs it uses for its lookups. Element 0
     * of each row is the key and element 1 is the value.
     */
    @Override
    public Object[][] getContents()
    {
        // The same static array is returned on each call, so every call sees the same rows.
        return sContents;
    }
}
