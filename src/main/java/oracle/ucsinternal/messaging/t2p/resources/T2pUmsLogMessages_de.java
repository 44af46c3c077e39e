/*
 * Supplies the German translations of the UMS T2P clone log catalog as a ListResourceBundle that
 * ResourceBundle.getBundle selects for a German locale by the _de name suffix. It declares exactly
 * the same key constants and key strings as the base bundle, translating only the message texts
 * and the -CAUSE and -ACTION values, while -ID and -TYPE values stay identical. Lookups work by
 * key string, so a key spelled differently here than in the base bundle would not replace the
 * English text: the lookup would miss this table and fall through to the base bundle as parent.
 * getContents hands the one static table to the bundle machinery, which builds its map from it.
 */
package oracle.ucsinternal.messaging.t2p.resources;

import java.util.ListResourceBundle;

/**
 * Stateless like the base bundle; the _de suffix in the class name, not any code here, ties it to
 * the German locale during bundle lookup.
 */
public class T2pUmsLogMessages_de extends ListResourceBundle
{
    /**
     * Same severity labels as the base bundle; they are stored untranslated as -TYPE values, so
     * code or tools reading the type see NOTIFICATION or ERROR whatever the locale.
     */
    private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
    private static final String ERROR = "ERROR";
    private static final String WARNING = "WARNING";
    private static final String NOTIFICATION = "NOTIFICATION";
    /**
     * Suffixes identical to the base bundle's; they must stay identical, because a companion key
     * such as "CLONE_92301_ERROR-ACTION" is looked up by the same string in both bundles.
     */
    private static final String ID = "-ID";
    private static final String TYPE = "-TYPE";
    private static final String CAUSE = "-CAUSE";
    private static final String ACTION = "-ACTION";

    /**
     * Key constants duplicated from the base bundle with equal string values, so a caller may
     * reference either class's constant and reach the same entry in whichever bundle is chosen.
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
    /**
     * 92116 mirrors 92115 for the paste phase; the German texts keep the method names doCopyConfig
     * and doPasteConfig untranslated, as they name code rather than prose.
     */
    public static final String CLONE_92116_NOTIFICATION = "CLONE_92116_NOTIFICATION";
    public static final String CLONE_92117_NOTIFICATION = "CLONE_92117_NOTIFICATION";
    public static final String CLONE_92118_NOTIFICATION = "CLONE_92118_NOTIFICATION";
    public static final String CLONE_92119_NOTIFICATION = "CLONE_92119_NOTIFICATION";
    public static final String CLONE_92120_NOTIFICATION = "CLONE_92120_NOTIFICATION";
    public static final String CLONE_92121_NOTIFICATION = "CLONE_92121_NOTIFICATION";
    public static final String CLONE_92122_NOTIFICATION = "CLONE_92122_NOTIFICATION";
    public static final String CLONE_92130_NOTIFICATION = "CLONE_92130_NOTIFICATION";

    /**
     * The three error keys; as in the base bundle, only these carry -CAUSE and -ACTION rows, and
     * those values are translated here while their -ID values stay "CLONE-92300" to "CLONE-92302".
     */
    public static final String CLONE_92300_ERROR = "CLONE_92300_ERROR";
    public static final String CLONE_92301_ERROR = "CLONE_92301_ERROR";
    public static final String CLONE_92302_ERROR = "CLONE_92302_ERROR";

    /**
     * Rows are {key, value} pairs as in the base bundle, and null keys or values would make
     * ListResourceBundle throw NullPointerException when it loads them. Placeholder indexes must
     * match the base text even when German word order moves them: "Extract configuration from
     * {0}." becomes "Konfiguration aus {0} extrahieren.", where {0} still takes the first
     * argument. The error texts 92300 and 92301 keep both {0} and {1}, so the same two arguments
     * format correctly in either language. Message IDs such as "CLONE-92110" are copied verbatim
     * so logs in both languages share IDs.
     */
    static final private Object[][] sContents = new Object[][]
    {
        {   // In Methode doCopyConfigValidation.
            CLONE_92100_NOTIFICATION,
            "In Methode doCopyConfigValidation."
        },
        { CLONE_92100_NOTIFICATION+ID,   "CLONE-92100" },
        { CLONE_92100_NOTIFICATION+TYPE, NOTIFICATION  },
        {   // In Methode doCopyConfig.
            CLONE_92101_NOTIFICATION,
            "In Methode doCopyConfig."
        },
        { CLONE_92101_NOTIFICATION+ID, "CLONE-92101" },
        { CLONE_92101_NOTIFICATION+TYPE, NOTIFICATION },
        {   // In Methode doPostCopyConfig.
            CLONE_92102_NOTIFICATION,
            "In Methode doPostCopyConfig."
        },
        { CLONE_92102_NOTIFICATION+ID, "CLONE-92102" },
        { CLONE_92102_NOTIFICATION+TYPE, NOTIFICATION },
        {   // In Methode doPasteConfigValidation.
            CLONE_92103_NOTIFICATION,
            "In Methode doPasteConfigValidation."
        },
        { CLONE_92103_NOTIFICATION+ID, "CLONE-92103" },
        { CLONE_92103_NOTIFICATION+TYPE, NOTIFICATION },
        {   // In Methode doPrePasteConfig.
            CLONE_92104_NOTIFICATION,
            "In Methode doPrePasteConfig."
        },
        { CLONE_92104_NOTIFICATION+ID, "CLONE-92104" },
        { CLONE_92104_NOTIFICATION+TYPE, NOTIFICATION },
        {   // In Methode doPasteConfig.
            CLONE_92105_NOTIFICATION,
            "In Methode doPasteConfig."
        },
        { CLONE_92105_NOTIFICATION+ID, "CLONE-92105" },
        { CLONE_92105_NOTIFICATION+TYPE, NOTIFICATION },
        {   // In Methode doPostPasteConfig.
            CLONE_92106_NOTIFICATION,
            "In Methode doPostPasteConfig."
        },
        { CLONE_92106_NOTIFICATION+ID, "CLONE-92106" },
        { CLONE_92106_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Daten für Benutzervoreinstellungen herunterladen.
            CLONE_92107_NOTIFICATION,
            "Daten für Benutzervoreinstellungen herunterladen."
        },
        { CLONE_92107_NOTIFICATION+ID, "CLONE-92107"  },
        { CLONE_92107_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Treiberkonfiguration extrahieren.
            CLONE_92109_NOTIFICATION,
            "Treiberkonfiguration extrahieren."
        },
        { CLONE_92109_NOTIFICATION+ID, "CLONE-92109"  },
        { CLONE_92109_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Konfiguration aus {0} extrahieren.
            CLONE_92110_NOTIFICATION,
            "Konfiguration aus {0} extrahieren."
        },
        { CLONE_92110_NOTIFICATION+ID, "CLONE-92110"  },
        { CLONE_92110_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Wert war null für Eigenschaft {0}. Wird übersprungen.
            CLONE_92111_NOTIFICATION,
            "Wert war null für Eigenschaft {0}. Wird übersprungen."
        },
        { CLONE_92111_NOTIFICATION+ID, "CLONE-92111"  },
        { CLONE_92111_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Keine UMS-Konfiguration gefunden. Treiberkonfiguration wird übersprungen.
            CLONE_92112_NOTIFICATION,
            "Keine UMS-Konfiguration gefunden. Treiberkonfiguration wird übersprungen."
        },
        { CLONE_92112_NOTIFICATION+ID, "CLONE-92112"  },
        { CLONE_92112_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Konfiguration auf {0} aktualisieren.
            CLONE_92113_NOTIFICATION,
            "Konfiguration auf {0} aktualisieren."
        },
        { CLONE_92113_NOTIFICATION+ID, "CLONE-92113"  },
        { CLONE_92113_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Daten für Benutzervoreinstellungen hochladen.
            CLONE_92114_NOTIFICATION,
            "Daten für Benutzervoreinstellungen hochladen."
        },
        { CLONE_92114_NOTIFICATION+ID, "CLONE-92114"  },
        { CLONE_92114_NOTIFICATION+TYPE, NOTIFICATION },
        {   // UMS-Anwendung nicht in Domain vorhanden. doCopyConfig (no-op) wird übersprungen.
            CLONE_92115_NOTIFICATION,
            "UMS-Anwendung nicht in Domain vorhanden. doCopyConfig (no-op) wird übersprungen."
        },
        { CLONE_92115_NOTIFICATION+ID, "CLONE-92115"  },
        { CLONE_92115_NOTIFICATION+TYPE, NOTIFICATION },
        {   // UMS-Anwendung nicht in Domain vorhanden. doPasteConfig (no-op) wird übersprungen.
            CLONE_92116_NOTIFICATION,
            "UMS-Anwendung nicht in Domain vorhanden. doPasteConfig (no-op) wird übersprungen."
        },
        { CLONE_92116_NOTIFICATION+ID, "CLONE-92116"  },
        { CLONE_92116_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Server {0} wird gestartet.
            CLONE_92117_NOTIFICATION,
            "Server {0} wird gestartet."
        },
        { CLONE_92117_NOTIFICATION+ID, "CLONE-92117"  },
        { CLONE_92117_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Server {0} wird gestoppt.
            CLONE_92118_NOTIFICATION,
            "Server {0} wird gestoppt."
        },
        { CLONE_92118_NOTIFICATION+ID, "CLONE-92118"  },
        { CLONE_92118_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Benutzervoreinstellungen bearbeiten.
            CLONE_92119_NOTIFICATION,
            "Benutzervoreinstellungen bearbeiten."
        },
        { CLONE_92119_NOTIFICATION+ID, "CLONE-92119"  },
        { CLONE_92119_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Verbindung mit Benutzervoreinstellungen auf dem {0} herstellen.
            CLONE_92120_NOTIFICATION,
            "Verbindung mit Benutzervoreinstellungen auf dem {0} herstellen."
        },
        { CLONE_92120_NOTIFICATION+ID, "CLONE-92120"  },
        { CLONE_92120_NOTIFICATION+TYPE, NOTIFICATION },
        {   // T2P-Aktion für Benutzervoreinstellungen ist deaktiviert.
            CLONE_92121_NOTIFICATION,
            "T2P-Aktion für Benutzervoreinstellungen ist deaktiviert."
        },
        { CLONE_92121_NOTIFICATION+ID, "CLONE-92121"  },
        { CLONE_92121_NOTIFICATION+TYPE, NOTIFICATION },
        {   // T2P-Aktion für Benutzervoreinstellungen wurde übersprungen, da sie bei copyConfig nicht ausgeführt wurde.
            CLONE_92122_NOTIFICATION,
            "T2P-Aktion für Benutzervoreinstellungen wurde übersprungen, da sie bei copyConfig nicht ausgeführt wurde."
        },
        { CLONE_92122_NOTIFICATION+ID, "CLONE-92122"  },
        { CLONE_92122_NOTIFICATION+TYPE, NOTIFICATION },
        {   // Keinen DriverConfigExtractor für Treibertyp gefunden {0}. Wird übersprungen.
            CLONE_92130_NOTIFICATION,
            "Keinen DriverConfigExtractor für Treibertyp gefunden {0}. Wird übersprungen."
        },
        { CLONE_92130_NOTIFICATION+ID, "CLONE-92130"  },
        { CLONE_92130_NOTIFICATION+TYPE, NOTIFICATION },

        {   // doCopyConfig nicht erfolgreich. msg={0} stackTrace={1}
            CLONE_92300_ERROR,
            "doCopyConfig nicht erfolgreich. msg={0} stackTrace={1}"
        },
        { CLONE_92300_ERROR+ID, "CLONE-92300"  },
        { CLONE_92300_ERROR+TYPE, ERROR        },
        { CLONE_92300_ERROR+CAUSE, "Fehler bei copyConfig."  },
        { CLONE_92300_ERROR+ACTION, "Weitere Informationen hierzu finden Sie in der Logdatei."  },
        {   // doPasteConfig nicht erfolgreich. msg={0} stackTrace={1}
            CLONE_92301_ERROR,
            "doPasteConfig nicht erfolgreich. msg={0} stackTrace={1}"
        },
        { CLONE_92301_ERROR+ID, "CLONE-92301"  },
        { CLONE_92301_ERROR+TYPE, ERROR        },
        { CLONE_92301_ERROR+CAUSE, "Fehler bei pasteConfig."  },
        { CLONE_92301_ERROR+ACTION, "Weitere Informationen hierzu finden Sie in der Logdatei."  },
        {   // Beschädigte ConfigGroup für {0} wurde übersprungen
            CLONE_92302_ERROR,
            "Beschädigte ConfigGroup für {0} wurde übersprungen"
        },
        { CLONE_92302_ERROR+ID, "CLONE-92302"  },
        { CLONE_92302_ERROR+TYPE, ERROR        },
        { CLONE_92302_ERROR+CAUSE, "Eine ConfigProperty wurde in ConfigGroup erwartet."  },
        { CLONE_92302_ERROR+ACTION, "Bearbeiten oder konfigurieren Sie moveplan.xml manuell im Production-System." },
    };

    /**
     * Called by ListResourceBundle on first use to fill its map; returns the shared static array
     * rather than a fresh copy, just as the base bundle does.
     */
    @Override
    public Object[][] getContents()
    {
        // The same array instance is returned on every call, so the German rows are built only
        // once, at class initialization.
        return sContents;
    }
}
