/*
 * Supplies French label texts for the upgrade plugin's remote-server pages, prerequisite checks
 * and progress messages as key and text pairs. Its own table is a static array of 31 rows.
 * getContents concatenates that table with whatever the superclass's getContents returns, placing
 * this class's rows first. A new combined array is built on each call, and the superclass is asked
 * again each time.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

public class UpgradePluginLabels_fr extends UpgradePluginLogMessages_fr  {
    /**
     * Key and text pairs owned by this class, each row exactly two elements long, as the copy loop
     * expects. The {0}, {1} and {2} markers in some texts are copied as they are; filling them is
     * left to whoever reads the text.
     */
    private static final Object[][] sContents =  {

        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_LABEL", "Serveurs distants UMS"},
        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_DESC", "User Messaging Service (UMS) a détecté qu'au moins un des " + 
        "serveurs gérés de ce domaine est susceptible de se trouver un serveur distant. Les serveurs distants " + 
        "sont des serveurs gérés situés sur un autre ordinateur que celui hébergeant le serveur d'administration " + 
        "du domaine." },
        {"REMOTE_COPY_CHOICE", "Est-ce correct ?"}, 
        {"REMOTE_COPY_CHOICE1", "<html>Oui, inclure ces serveurs dans la mise à niveau."}, 
        {"REMOTE_COPY_CHOICE2", "<html>Oui, mais ne pas inclure ces serveurs dans la mise à niveau."}, 
        {"REMOTE_COPY_CHOICE3", "<html>Non, ce domaine ne contient aucun serveur distant."},

        {"CUSTOM_PAGE_REMOTE_COPY_LABEL", "Connexion à un serveur distant UMS"},
        {"CUSTOM_PAGE_REMOTE_COPY_DESC", "Saisissez les informations d'identification de connexion des " +
        "serveurs qui hébergent les fichiers de configuration UMS 11g." },
        {"USERNAME", "Nom &utilisateur :"},
        {"PASSWORD", "Mot de &passe :"},
        {"MANAGED_SERVER", "Serveur géré"},
        {"MANAGED_SERVER_LISTEN_ADDRESS", "Adresse de serveur géré"},
        {"MANAGED_SERVER_TOOLTIP", "Nom de serveur géré distant."},
        {"MANAGED_SERVER_LISTEN_ADDRESS_TOOLTIP", "Adresse IP ou nom d'hôte complet pour le noeud où le " + 
        "serveur géré distant est en cours d'exécution."},
        {"MANAGED_SERVER_TABLE_LABEL", "Serveurs gérés"},
        {"MANAGED_SERVER_TABLE_DESC", "Le nom d'hôte et l'adresse IP des serveurs gérés suivants ne " + 
        "sont pas disponibles. Saisissez l'adresse IP ou le nom d'hôte complets de chaque serveur géré dans " + 
            "la colonne Adresse de serveur géré."},
        {"ILLEGAL_VALUE", "Valeur interdite saisie pour le paramètre {0}"},
        {"UPGRADE_CONFIGURATION", "Mise à niveau de la configuration"},
        {"COPY_CONFIGURATION", "Copie des fichiers de configuration UMS 11g {0} de {1} à {2}"},

        {"TEST_USERMESSAGINGCONFIG_DESC", "Vérifiez que le fichier de configuration fusermessagingconfig.xml est accessible, au bon emplacement et valide."},
        {"TEST_USERMESSAGINGCONFIG_PASS", "Le fichier de configuration fusermessagingconfig.xml est accessible, au bon emplacement et valide."},
        {"TEST_USERMESSAGINGCONFIG_FAIL", "Le fichier de configuration fusermessagingconfig.xml n'est pas accessible, au bon emplacement ou n'est pas valide."},
        {"TEST_ALREADY_UPGRADED_DESC", "Vérifiez que la configuration n'a pas déjà été mise à niveau."},
        {"TEST_ALREADY_UPGRADED_PASS", "La configuration n'a pas encore été mise à niveau."},
        {"TEST_ALREADY_UPGRADED_FAIL", "La configuration a déjà été mise à niveau."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_DESC", "Vérifiez si toutes les adresses d'écoute des serveurs gérés distants sont disponibles."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_PASS", "Toutes les adresses d'écoute des serveurs gérés distants sont disponibles."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_FAIL", "Toutes les adresses d'écoute des serveurs gérés distants ne sont pas disponibles."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_DESC", "Vérifiez si la connexion à tous les serveurs gérés distants est possible."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_PASS", "La connexion à tous les serveurs gérés distants est possible."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_FAIL", "La connexion à tous les serveurs gérés distants n'est pas possible."}
    };

    /**
     * Returns a newly allocated array, so edits by the caller leave both this class's static table
     * and the superclass's array untouched.
     */
    @Override
    public Object[][] getContents() {
        // A null result from the superclass would throw at the length read below, before anything
        // is copied.
        Object[][] baseContents = super.getContents();
        // Room for both tables: with 31 own rows and, for example, 8 base rows, the result has 39
        // rows. Rows are fixed at two slots, so extra elements in a base row are dropped, and a
        // base row with fewer than two elements causes an index error.
        Object[][] myContents = new Object[baseContents.length + sContents.length][2];
        // This class's rows fill indexes 0 to 30 in their declared order.
        for (int i=0; i<sContents.length; i++) {
            myContents[i][0] = sContents[i][0];
            myContents[i][1] = sContents[i][1];
        }
        // The base rows follow, starting at index 31. A key that appears in both tables is kept
        // twice rather than merged, with this class's row coming first.
        int offset = sContents.length;
        for (int i=0; i<baseContents.length; i++) {
            myContents[offset+i][0] = baseContents[i][0];
            myContents[offset+i][1] = baseContents[i][1];
        }
        return myContents;
    }
}
