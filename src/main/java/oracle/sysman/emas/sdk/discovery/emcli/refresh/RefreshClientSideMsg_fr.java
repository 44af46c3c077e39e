/*
 * French strings for the emcli refresh_wls verb, given to ResourceBundle when a French locale is
 * requested under the RefreshClientSideMsg base name. The contents table pairs three message keys
 * with French text: a help-group label, a short summary prefixed by a tab and dashes, and the
 * complete usage help with its option list and an example input file. ListResourceBundle calls
 * getContents to build its lookup from the table, and callers fetch each string by key.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class by the _fr suffix after the base name, so the class name must keep
 * that form. Keys left out here are resolved from the parent bundles that getBundle places after
 * it.
 */
public class RefreshClientSideMsg_fr extends ListResourceBundle {
    static final Object[][] contents = {
        {"REFRESH_HELP_GROUP",
                "R\u00e9g\u00e9n\u00e9rer les verbes de domaine WLS"
        }
        , {"REFRESH_SUMMARY",
                "\t  -- R\u00e9g\u00e9n\u00e9rer un domaine WebLogic/Oracle Fusion Middleware"
        }
        , {"REFRESH_USAGE",
                "  emcli refresh_wls\n"
                + "        -input_file=domain_refresh_file:file_path\n"
                + "        [-debug]\n\n"
                + "  Description :\n"
                + "    Permet d'activer/de d\u00e9sactiver la r\u00e9g\u00e9n\u00e9ration des domaines de serveur\n"
                + "    Oracle WebLogic  (type de cible --> weblogic_domain). Le verbe EMCLI \n"
                + "    refresh_wls lit le fichier d\u00e9sign\u00e9 par domain_refresh_file \n"
                + "    pour r\u00e9g\u00e9n\u00e9rer le serveur WebLogic. \n"
                + "    Le fichier domain_refresh_file est obligatoire ; sans lui, la r\u00e9g\u00e9n\u00e9ration est impossible.\n"
                + "    L'administrateur doit cr\u00e9er ce fichier avant d'ex\u00e9cuter la r\u00e9g\u00e9n\u00e9ration.\n"
                + "  Options :\n"
                + "    -domain_refresh_file\n"
                + "        Chemin qualifi\u00e9 complet du fichier CSV (valeurs s\u00e9par\u00e9es par des virgules) qui \n"
                + "        contient des lignes avec le nom de cible et l'action de r\u00e9g\u00e9n\u00e9ration correspondante \n"
                + "        (activer/d\u00e9sactiver la r\u00e9g\u00e9n\u00e9ration des domaines/groupes d'instances (farm) WLS). \n"
                + "    -debug\n"
                + "        Lorsque cette option est indiqu\u00e9e, le verbe est ex\u00e9cut\u00e9 en mode verbose pour d\u00e9bogage. \n\n"
                + "  Exemple :\n\n"
                + "    $emcli refresh_wls \n"
                + "          -input_file=domain_refresh_file:/tmp/refresh/emcli/domain_refresh_file.csv -debug\n\n"
                + "  Structure de l'exemple de fichier domain_refresh_file pour l'instance WLS du serveur WebLogic : \n\n"
                + "   <nom de cible>,<option de r\u00e9g\u00e9n\u00e9ration>\n"
                + "   <nom de cible>,<option de r\u00e9g\u00e9n\u00e9ration>\n\n"
                + "   Remarques importantes \u00e0 propos du format du fichier domain_refresh_file :\n"
                + "   1) Le nom de cible doit \u00eatre le nom qualifi\u00e9 complet de la cible de domaine. \n"
                + "   2) Toutes les cibles sont consid\u00e9r\u00e9es comme \u00e9tant de type \"weblogic_domain\".\n"
                + "   3) Les valeurs valides pour l'option de r\u00e9g\u00e9n\u00e9ration sont \"E\", \"D\" et \"R\". \"E\" active \n"
                + "      la r\u00e9g\u00e9n\u00e9ration du domaine WLS, \"D\" la d\u00e9sactive\n"
                + "      et \"R\" enl\u00e8ve les cibles supprim\u00e9es du domaine WebLogic.\n"
                + "   4) Le d\u00e9limiteur \u00e0 utiliser est la virgule (,). \n"
                + "   5) Le nombre total de tokens dans chaque ligne est fixe, il doit \u00eatre \u00e9gal \u00e0 2. \n"
                + "   6) L'ordre des param\u00e8tres est fixe. Vous devez fournir les param\u00e8tres dans l'ordre \n"
                + "      indiqu\u00e9 ci-dessus dans l'exemple de structure du fichier. \n"
                + "   7) Exemple possible de structure du fichier domain_refresh_file : - \n"
                + "   -----------------------------------------------------\n"
                + "   \t/Farm01_base_domain/base_domain,D\n"
                + "   \t/Farm02_base_domain/base_domain,E\n"
                + "   \t/Farm03_base_domain/base_domain,R\n"
                + "   -----------------------------------------------------\n"
                + "   \t - La premi\u00e8re entr\u00e9e d\u00e9sactive la r\u00e9g\u00e9n\u00e9ration de la cible /Farm01_base_domain/base_domain\n"
                + "   \t - La seconde entr\u00e9e active la r\u00e9g\u00e9n\u00e9ration de la cible /Farm02_base_domain/base_domain\n"
                + "   \t - La troisi\u00e8me entr\u00e9e enl\u00e8ve les cibles d'Enterprise Manager \u00e9tant supprim\u00e9es de /Farm03_base_domain/base_domain\n\n"
        }
    };

    /**
     * ListResourceBundle calls this to obtain the key/value pairs from which it builds the lookup
     * behind getString.
     */
    @Override
    public Object[][] getContents() {
        // The same static array object is returned on every call; no defensive copy is made.
        return contents;
    }
}
