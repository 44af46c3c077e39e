/*
 * German message table for the cluster refresh command, mapping each message key to a localized
 * text pattern for the java.util.ResourceBundle lookup machinery. ResourceBundle.getBundle picks
 * this class for a German locale by its _de suffix, builds it with the no-argument constructor,
 * then calls getContents on the first lookup and caches the pairs in its own map. A key missing
 * here is searched in the parent bundle chain, and getString throws MissingResourceException when
 * no bundle in that chain has it.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Must stay public and concrete because getBundle creates it reflectively; the class only supplies
 * data, and all lookup logic comes from ListResourceBundle.
 */
public class RefreshOMSSideMsg_de extends ListResourceBundle {
    /**
     * The public no-argument constructor is what reflective creation calls; nothing needs
     * initializing because contents is static.
     */
    public RefreshOMSSideMsg_de() {
    }

    /**
     * Returns the static array itself rather than a copy, so every instance shares the same pairs;
     * ListResourceBundle copies them into its lookup map on first use, so an edit to the array
     * after loading is not seen by that bundle.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each inner array is a key and its German text, and keys must match those of the other locale
     * bundles; a null key or value makes the first lookup throw NullPointerException, and a
     * repeated key lets the later pair win. {0}, {1} and {2} are positional arguments filled in
     * order: formatting REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT with MessageFormat and 4, 1, 3 gives
     * "4) Fehler bei Anzahl von Dateitoken: Erwartete Tokenanzahl - 1, aber ermittelte Tokenzahl
     * war - 3". The plugin texts use {1} twice, so one agent argument fills both spots, and ERRORS
     * and WARNINGS stay in English.
     */
    static final Object[][] contents = { { "REFRESH_COH_CLUSTER_SUCCESS_MSG",
                                           "Alle Coherence-Cluster wurden erfolgreich aktualisiert. Neue Caches und ordnungsgemäß konfigurierte Knoten werden als Ziele in Oracle Enterprise Manager hinzugefügt." },
                                         { "REFRESH_COH_CLUSTER_FAILURE_MSG",
                                           "{0}) Ursache: \"{1}\"." },
                                         { "REFRESH_COH_CLUSTER_FILE_FORMAT_ERROR",
                                           "coherence_refresh_file - Richtiges Format ist:  \n"
                                             + "\t<target name>\n" },
                                         { "REFRESH_COH_CLUSTER_EMCLI_EXECUTION_FAILURE",
                                           "EMCLI-Ausführungsfehler: <emcli refresh_wls> war wegen der oben aufgeführten Fehler nicht erfolgreich. Beheben Sie die angegebenen Probleme, und führen Sie den Befehl erneut aus." },
                                         { "REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT",
                                           "{0}) Fehler bei Anzahl von Dateitoken: Erwartete Tokenanzahl - {1}, aber ermittelte Tokenzahl war - {2} " },
                                         { "REFRESH_COH_CLUSTER_ERROR",
                                           "{0}) Fehler aufgetreten in: {1}" },
                                         { "REFRESH_COH_CLUSTER_MESSAGE", "{0}" },
                                         { "REFRESH_COH_CLUSTER_UNEXPECTED_ERROR",
                                           "{0}) Unerwarteter Fehler aufgetreten: Prüfen Sie die Werte der obligatorischen Optionen - <target name>" },
                                         { "REFRESH_COH_CLUSTER_FILE_NO_ERROR",
                                           "Keine Fehler in der Coherence-Clusteraktualisierungsdatei gefunden. Aktualisierung wird jetzt gestartet..." },
                                         { "END_LINE_MESSAGE",
                                           "Lesen von Coherence-Clustereingabe für Zeile # {0} beenden" },
                                         { "BEGIN_LINE_MESSAGE",
                                           "Lesen von Coherence-Clustereingabe für Zeile # {0} starten" },
                                         { "LINE_ERROR_MESSAGE",
                                           "{0}) Unerwarteter Fehler aufgetreten: Prüfen Sie die Werte der obligatorischen Optionen - <target name>" },
                                         { "SYNTAX_CHECK_MESSAGE",
                                           "{0}-Datei wird auf Syntaxfehler geprüft..." },
                                         { "TARGET_NOT_FOUND",
                                           "{0}) Ziel [{1}] nicht gefunden. Prüfen Sie den Namen des angegebenen Coherence-Clusterziels." },
                                         { "ERRORS", "ERRORS:" },
                                         { "WARNINGS", "WARNINGS:" },
                                         { "PLUGIN_VER_ERROR",
                                           "{0}) Beim Abrufen der Oracle Fusion Middleware Plug-in-Version für Agent {1} ist ein Fehler aufgetreten" },
                                         { "PLUGIN_VER_MISMATCH_ERROR_REDISC",
                                           "{0}) Aufgrund umfangreicher Metrikneumodellierung von Coherence-Zielen muss Oracle Fusion Middleware Plug-in auf Agent {1} auf Version 12.1.0.3.0 oder höher upgegradet werden. Sonst funktioniert Management Pack for Oracle Coherence nicht ordnungsgemäß.\n\n"
                                             + "Die folgenden Schritte müssen ausgeführt werden, damit Management Pack for Oracle Coherence verwendet werden kann.\n"
                                             + "1. Löschen Sie dieses Coherence-Clusterziel aus der Middleware-Seite. Alle historischen Daten werden aus dem Repository gelöscht.\n"
                                             + "2. Upgraden Sie Oracle Enterprise Manager Agent {1} auf Version 12.1.0.2.0 oder höher.\n"
                                             + "3. Spielen Sie auf demselben Agent die Oracle Fusion Middleware-Plug-in-Version 12.1.0.3.0 oder höher ein.\n"
                                             + "4. Leiten Sie das Discovery des Coherence-Clusters ein.\n\n"
                                             + "Wenn ein Coherence-Clusterziel gelöscht wird, werden das Clusterziel sowie alle Member-Knoten- und -Cacheziele und die zugehörigen Daten aus dem Oracle Enterprise Manager Repository gelöscht." },
                                         { "PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
                                           "{0}) Stellen Sie aufgrund umfangreicher Metrikneumodellierung von Coherence-Zielen sicher, dass Oracle Fusion Middleware Plug-in auf Agent {1} auf Version 12.1.0.3.0 oder höher upgegradet wird. Sonst funktioniert Management Pack for Oracle Coherence nicht ordnungsgemäß.\n\n"
                                             + "Die folgenden Schritte müssen ausgeführt werden, damit Management Pack for Oracle Coherence verwendet werden kann.\n"
                                             + "1. Löschen Sie dieses Coherence-Clusterziel aus der Middleware-Seite. Alle historischen Daten werden aus dem Repository gelöscht.\n"
                                             + "2. Stellen Sie sicher, dass Oracle Enterprise Manager Agent {1} Version 12.1.0.2.0 oder höher ist.\n"
                                             + "3. Stellen Sie auf demselben Agent sicher, dass die Oracle Fusion Middleware-Plug-in-Version 12.1.0.3.0 oder höher ist.\n"
                                             + "4. Leiten Sie das Discovery des Coherence-Clusters ein.\n\n"
                                             + "Wenn ein Coherence-Clusterziel gelöscht wird, werden das Clusterziel sowie alle Member-Knoten- und -Cacheziele und die zugehörigen Daten aus dem Oracle Enterprise Manager Repository gelöscht." } };
}
