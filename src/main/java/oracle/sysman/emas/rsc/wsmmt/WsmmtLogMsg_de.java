/*
 * Supplies German text for the Wsmmt log messages as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a German locale because of the _de suffix. The public
 * constants name the lookup keys and the private contents table pairs each key with its text.
 * getContents hands that table to ListResourceBundle, which builds its key map from it on the
 * first lookup.
 */
package oracle.sysman.emas.rsc.wsmmt;

import java.util.ListResourceBundle;

public class WsmmtLogMsg_de extends ListResourceBundle
{

    /**
     * Each value equals the literal key written in the first three table rows, so passing the
     * constant or the string finds the same text.
     */
    public static final String EM_00301 = "EM-00301";
    public static final String EM_00302 = "EM-00302";
    public static final String EM_00303 = "EM-00303";

    /**
     * The numeric suffix lines up across groups: 00301 appears as EM-00301, CAUSE-00301 and
     * ACTION-00301 in the table.
     */
    public static final String CAUSE00301 = "CAUSE-00301";
    public static final String CAUSE00302 = "CAUSE-00302";
    public static final String CAUSE00303 = "CAUSE-00303";

    public static final String ACTION00301 = "ACTION-00301";
    public static final String ACTION00302 = "ACTION-00302";
    public static final String ACTION00303 = "ACTION-00303";

    /**
     * All seventeen constants hold the same string, so every row built from them is filed under
     * the one key "OBSOLETE". ListResourceBundle puts rows into its map in table order, so a later
     * row replaces an earlier one with that key; here a lookup of "OBSOLETE" returns the last such
     * row, the port-search message.
     */
    public static final String EM_00304 = "OBSOLETE";
    public static final String EM_00305 = "OBSOLETE";
    public static final String EM_00306 = "OBSOLETE";
    public static final String EM_00307 = "OBSOLETE";
    public static final String EM_00308 = "OBSOLETE";
    public static final String EM_00309 = "OBSOLETE";
    public static final String EM_00310 = "OBSOLETE";
    public static final String EM_00311 = "OBSOLETE";
    public static final String EM_00312 = "OBSOLETE";
    public static final String EM_00313 = "OBSOLETE";
    public static final String EM_00314 = "OBSOLETE";
    public static final String EM_00315 = "OBSOLETE";
    public static final String EM_00316 = "OBSOLETE";
    public static final String EM_00317 = "OBSOLETE";
    public static final String EM_00318 = "OBSOLETE";
    public static final String EM_00319 = "OBSOLETE";
    public static final String EM_00320 = "OBSOLETE";

    /**
     * The table maps this string to itself, so getString(OJDL) returns the class name unchanged.
     */
    public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

    /**
     * Rows are {key, text} pairs, and ListResourceBundle rejects a null key or value with a
     * NullPointerException. Placeholders such as {0} and {1} are filled by position when the
     * message is formatted.
     */
    private static final Object contents[][] = {
                        { "EM-00301", "Fehler beim Abrufen von Daten aus der Zielanwendung."},
                        { "EM-00302", "Fehler beim Abrufen der Daten vom Zielserver in der Oracle WebLogic-Serverdomain."},
			{ "EM-00303", "Fehler beim Ermitteln von Web Service-Endpunkte für Zielanwendung."},
			{EM_00304, "Fehler beim Aufruf des Vorgangs {0} auf MBean {1} in MAS."},
			{EM_00305, "Fehler bei einer Abfrage für MBean {0} in MAS."},
			{EM_00306, "Fehler beim Aktualisieren des MBean-Attributs {0} für MBean {1}."},
			{EM_00307, "Fehler beim Abrufen von Metrikdaten in Metriktabelle {0} für Anwendung {1}"},
			{EM_00308, "Fehler beim Starten der Web Service-Überwachung."},
			{EM_00309, "Fehler beim Deaktivieren/Aktivieren der Policy-Referenz {0}."},
			{EM_00310, "Fehler beim Abrufen von Policy-Informationen für Web Services-Port {0} in Anwendung {1}."},
			{EM_00311, "Fehler beim Abrufen von Policy-Versionsinformationen für Policy {0} auf Web Services-Port {1} von Anwendung {2}."},
			{EM_00312, "Konfigurationsänderung für Attribut {0} auf Port {1} verläuft erfolgreich. Alter Wert: {1} Neuer Wert: {2}"},
			{EM_00313, "Policy-Referenz {0} auf Port {1} für Anwendung {2} ist deaktiviert"},
			{EM_00314, "Policy-Referenz {0} auf Port {1} für Anwendung {2} ist aktiviert"},
			{EM_00315, "Überwachung von Ziel {0} mit Typ {1} starten"},
			{EM_00316, "Fehler beim Überwachen von Web Services."},
			{EM_00317, "Fehler beim Überwachen von Web Services für Anwendung {0}."},
			{EM_00318, "Fehler beim Abrufen von Zielinformationen."},
			{EM_00319, "Fehler beim Abrufen von MBean-Objekt mit Namen {0}."},
			{EM_00320, "Fehler beim Update von Attribut {0}."},
			{EM_00312, "Fehler beim Abrufen von Berechtigung."},
			{EM_00313, "Fehler bei der Suche nach Port mit Namen {0}."},

                        // Higher layer cause
                        { "CAUSE-00301", "Zielanwendung ist heruntergefahren."},
                        { "CAUSE-00302", "Der WebLogic-Zielserver ist heruntergefahren."},
                        { "CAUSE-00303", "Zielanwendung ist heruntergefahren."},

                        // Higher layer action
                        { "ACTION-00301", "Stellen Sie sicher, dass die Zielanwendung läuft."},
                        { "ACTION-00302", "Stellen Sie sicher, dass der Zielserver hochgefahren und gestartet ist."},
                        { "ACTION-00303", "Stellen Sie sicher, dass die Zielanwendung läuft."},

                        /* Do not translate the following value */
                        {OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle"}
             };

    /**
     * Returns the static table itself, not a copy, so the texts that lookups see are exactly these
     * rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
