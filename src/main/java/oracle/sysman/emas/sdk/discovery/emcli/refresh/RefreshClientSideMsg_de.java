/*
 * German text for the emcli refresh_wls verb, stored as key/value pairs. ResourceBundle loads
 * these pairs when a German locale is requested for the RefreshClientSideMsg base name. The static
 * contents table holds three messages: a help-group title, a one-line summary and the full usage
 * text. getContents passes that table to ListResourceBundle, which builds its lookup from it, and
 * callers then read each message by key with getString.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is what matches this bundle to German locales during
 * ResourceBundle.getBundle, so renaming the class stops it being found. Any key missing here is
 * looked up in the parent bundles that getBundle links behind it.
 */
public class RefreshClientSideMsg_de extends ListResourceBundle {
    static final Object[][] contents = {
        {"REFRESH_HELP_GROUP",
                "Verben f\u00fcr Aktualisierung der WLS-Domain"
        }
        , {"REFRESH_SUMMARY",
                "\t  -- Aktualisieren Oracle Fusion Middleware/WebLogic Domain"
        }
        , {"REFRESH_USAGE",
                "  emcli refresh_wls\n"
                + "        -input_file=domain_refresh_file:file_path\n"
                + "        [-debug]\n\n"
                + "  Beschreibung:\n"
                + "    Wird zum Aktivieren/Deaktivieren der Aktualisierung von mindestens einer Oracle WebLogic\n"
                + "    Server-Domain verwendet (Zieltyp --> weblogic_domain). Das EMCLI-Verb \n"
                + "    \"refresh_wls\" liest eine Datei mit der Bezeichnung \"domain_refresh_file\", \n"
                + "    um WebLogic Server zu aktualisieren. \n"
                + "    Die Datei \"domain_refresh_file\" ist erforderlich. Ohne sie kann keine Aktualisierung erfolgen.\n"
                + "    Der Administrator muss die Datei erstellen, bevor die Aktualisierung ausgef\u00fchrt wird.\n"
                + "  Optionen:\n"
                + "    -domain_refresh_file\n"
                + "        Vollst\u00e4ndiger Pfad der CSV-Datei, die \n"
                + "        mehrere Zeilen mit Zielnamen und Aktualisierungsaktionen enth\u00e4lt \n"
                + "        (Aktivieren/Deaktivieren der Aktualisierung der WLS-Domains/der zu aktualisierenden Farms). \n"
                + "    -debug\n"
                + "        Ist diese Option angegeben, wird das Verb im Verbose-Modus zu Debugging-Zwecken ausgef\u00fchrt. \n\n"
                + "  Beispiel 1:\n\n"
                + "    $emcli refresh_wls \n"
                + "          -input_file=domain_refresh_file:/tmp/refresh/emcli/domain_refresh_file.csv -debug\n\n"
                + "  Struktur der Beispieldatei \"domain_refresh_file\" f\u00fcr WLS WebLogic Server. \n\n"
                + "   <target name>,<refresh option>\n"
                + "   <target name>,<refresh option>\n\n"
                + "   Wichtige Punkte zum Format der Datei \"domain_refresh_file\":\n"
                + "   1) Der Zielname muss ein vollst\u00e4ndiger Name des Domainziels sein. \n"
                + "   2) Jedes Ziel wird als Ziel vom Typ \"weblogic_domain\" behandelt.\n"
                + "   3) G\u00fcltige Werte der Refresh-Option sind \"E\" und \"D\". \"E\" aktiviert \n"
                + "      die Aktualisierung der WLS-Domain. \"D\" deaktiviert die Aktualisierung der WLS-Domain\n"
                + "      und \"R\" entfernt Ziele, die aus WebLogic-Domain gel\u00f6scht werden.\n"
                + "   4) Als Begrenzungszeichen wird ein Komma (,) verwendet. \n"
                + "   5) Die Gesamtanzahl von Token in jeder Zeile muss immer gleich 2 sein. \n"
                + "   6) Die Reihenfolge der Parameter ist festgelegt. Sie m\u00fcssen die Parameter in derselben \n"
                + "      Reihenfolge angeben wie oben in der Beispieldateistruktur angegeben. \n"
                + "   7) Beispielstruktur der Datei \"domain_refresh_file\": - \n"
                + "   -----------------------------------------------------\n"
                + "   \t/Farm01_base_domain/base_domain,D\n"
                + "   \t/Farm02_base_domain/base_domain,E\n"
                + "   \t/Farm03_base_domain/base_domain,R\n"
                + "   -----------------------------------------------------\n"
                + "   \t - Der erste Eintrag deaktiviert die Aktualisierung f\u00fcr das Ziel /Farm01_base_domain/base_domain\n"
                + "   \t - Der zweite Eintrag aktiviert die Aktualisierung f\u00fcr das Ziel /Farm02_base_domain/base_domain\n"
                + "   \t - Der dritte Eintrag entfernt Ziele aus Enterprise Manager, die aus /Farm03_base_domain/base_domain gel\u00f6scht wurden\n\n"
        }
    };

    /**
     * ListResourceBundle calls this, not message users, and fills its internal key map from the
     * returned pairs.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array itself rather than a copy, so every call yields the same
        // object.
        return contents;
    }
}
