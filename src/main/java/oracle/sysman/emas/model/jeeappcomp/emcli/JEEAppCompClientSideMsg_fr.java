/*
 * Supplies the French wording for the same Java EE application component commands. It covers
 * creating a component in the software library and uploading a file to one of its revisions.
 * ResourceBundle.getBundle chooses this class for a French locale through the _fr suffix on its
 * name. ListResourceBundle turns the pairs that getContents returns into the map behind its
 * lookups. Besides the two summaries and two usage pages, the table carries a help-group title,
 * error prefixes, a secret-value prompt, a format error message and a notice that an upload has
 * started. No state is shared, and no call order is required.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * Relies on ListResourceBundle for everything except the data. Looking up a key absent here falls
 * through to the parent bundle. If no bundle in the chain has the key, getString throws
 * MissingResourceException. Because getBundle instantiates the class reflectively, it needs to
 * remain public with a public no-argument constructor, supplied here implicitly.
 */
public class JEEAppCompClientSideMsg_fr extends ListResourceBundle {


    /**
     * Rows are {key, text} pairs. Keys must be non-null Strings and values non-null, or building
     * the lookup map fails with NullPointerException. A repeated key would leave only its last
     * value in that map. The key set matches the Spanish table entry for entry, ten keys in each.
     * In the usage pages the syntax lines keep their English placeholders such as entity_name and
     * folder_id, while the descriptions and examples are written in French. Each page is one
     * string constant built with + at compile time, with \n line breaks and \" escaped quotes.
     * Through java.text.MessageFormat, the prompt's ''{0}'' yields the first argument inside
     * single quotes, for example: Saisissez une valeur secrète pour la propriété 'db_pwd' :
     */
    private Object[][] contents = {

          {"CREATE_JEEAPPCOMP_SUMMARY"
    , "        -- Créer un composant d'application Java EE"
           },

           {"CREATE_JEEAPPCOMP_USAGE"
    , "emcli create_jeeappcomp \n" +
"        -name=\"entity_name\" \n" +
"        -folder_id=\"folder_id\" \n" +
"        [-desc=\"entity_desc\"] \n" +
"        [-attr=\"<attr name>:<attr value>\"] \n" +
"        [-prop=\"<prop name>:<prop value>\"] \n" +
"        [-secret_prop=\"<secret prop name>:<secret prop value>\"] \n" +
"        [-note=\"note text\"] \n" +
"\n" +
"Description : \n" +
"    Crée un composant d'application Java EE dans la bibliothèque de logiciels. Une fois celui-ci créé, la révision \n" +
"    de l'entité apparaît sous le dossier indiqué sur la page d'accueil de la bibliothèque de logiciels.\n" +
"\n" +
"Options : \n" +
"  -name\n" +
"      Nom de l'entité. \n" +
"  -folder_id\n" +
"       Identificateur du dossier dans lequel l'entité doit être créée.\n" +
"      La page d'accueil de la bibliothèque de logiciels affiche l'identificateur des dossiers\n" +
"      et des entités sous forme de colonne personnalisée (ID interne) et elle est masquée par défaut.\n" +
"  -desc\n" +
"      Description de l'entité.\n" +
"  -attr\n" +
"      Un attribut et sa valeur, séparés par le signe ':'. \n" +
"      Pour spécifier des valeurs pour plusieurs attributs, répétez l'option.\n" +
"  -prop\n" +
"      Une propriété de configuration et sa valeur, séparées par le signe ':'.\n" +
"      Pour spécifier des valeurs pour plusieurs propriétés, répétez l'option.\n" +
"  -secret_prop\n" +
"      Une propriété de configuration et sa valeur secrète, séparées par le signe ':'.\n" +
"      Il est recommandé de ne pas spécifier la valeur secrète sur la \n" +
"      ligne de commande. Si elle est omise de la ligne de commande, la valeur sera \n" +
"      demandée. Pour spécifier des valeurs pour plusieurs propriétés, \n" +
"      répétez l'option.\n" +
"  -note\n" +
"      Remarque sur l'entité\n" +
"      Pour indiquer plusieurs remarques, répétez l'option.\n" +
"\n" +
"Exemples : \n" +
"\n" +
"  emcli create_jeeappcomp \n" +
"        -name=\"myJeeAppComp\" \n" +
"        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n" +
"\n" +
"  Crée une entité nommée 'myJeeAppComp' sous le dossier indiqué. L'entité est de type \n" +
"  Composant et de sous-type Application Java EE. La valeur de l'identificateur du dossier\n" +
"  figure sur la page d'accueil de la bibliothèque de logiciels. Cette dernière\n" +
"  affiche l'identificateur des dossiers et des entités sous forme de colonne personnalisée (ID interne)\n" +
"  et elle est masquée par défaut.\n" +
"\n" +
"  emcli create_jeeappcomp \n" +
"        -name=\"myJeeAppComp\" \n" +
"        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n" +
"        -desc=\"myJeeAppComp description\" \n" +
"        -attr=\"PRODUCT:JEEApp\" \n" +
"        -attr=\"PRODUCT_VERSION:3.0\" \n" +
"        -attr=\"VENDOR:Vendor\" \n" +
"        -prop=\"DEFAULT_HOME:/u01/myJeeAppComp3/\" \n" +
"        -note=\"myJeeAppComp for test servers\" \n" +
"\n" +
"  Crée une entité nommée 'myJeeAppComp' sous le dossier spécifié avec la description indiquée. \n" +
"  Par défaut, l'entité est de type Composant et de sous-type Application Java EE.\n" +
"  Les valeurs des attributs d'entité, c'est-à-dire PRODUCT, PRODUCT_VERSION et VENDOR, sont indiquées. \n" +
"  La valeur de la propriété de configuration nommée DEFAULT_HOME est indiquée. Une remarque sur l'entité est également spécifiée. \n" +
"  L'identificateur de la révision d'entité créée sera inclus dans la sortie standard.\n"

           },

           {"UPLOAD_JEEAPPCOMP_SUMMARY"
    , "   -- Télécharger un fichier vers un composant d'application Java EE"
           },

           {"UPLOAD_JEEAPPCOMP_USAGE"
    , "emcli upload_jeeappcomp_file \n" +
"        -entity_rev_id=\"entity_rev_id\" \n" +
"        -host=\"hostname\" \n" +
"        -filetype=\"filetype\" \n" +
"        -file=\"<absolute file path>[;<new file name>]\" \n" +
"        [-credential_set_name=\"setname\"] | [-credential_name=\"name\" -credential_owner=\"owner\"] \n" +
"        [-upload_storage=\"<storage location name>;<storage type>\"] \n" +
"        [-use_latest_revision] \n" +
"\n" +
"Description : \n" +
"    Télécharge un fichier vers un composant d'application Java EE dans la bibliothèque de logiciels.\n" +
"\n" +
"Options : \n" +
"  -entity_rev_id\n" +
"      Identificateur de la révision d'entité. \n" +
"      La page d'accueil de la bibliothèque de logiciels affiche l'identificateur des dossiers\n" +
"      et des entités sous forme de colonne personnalisée (ID interne) et est masquée par défaut.\n" +
"  -host\n" +
"      Nom cible de l'hôte dans lequel les fichiers sont disponibles.\n" +
"  -filetype\n" +
"      Type du fichier spécifié avec '-file'. \n" +
"      Les valeurs valides sont les suivantes : 'archive', 'plan', 'pre_deployment_script', \n" +
"      'post_deployment_script', 'target_execution_script', 'additional_file', 'zip'. \n" +
"  -file\n" +
"      Chemin absolu du fichier à télécharger.\n" +
"      Le nom de fichier stocké dans la bibliothèque de logiciels lors du téléchargement est attribué par défaut au \n" +
"      fichier en cours de téléchargement. Un nom de fichier différent peut éventuellement être indiqué\n" +
"      séparé par le signe ';'.\n" +
"  -credential_set_name\n" +
"      Nom de l'ensemble d'informations d'identification enregistrées stocké dans le référentiel pour la cible d'hôte. \n" +
"       Il peut s'agir de l'une des valeurs suivantes : \n" +
"          HostCredsNormal - Ensemble d'informations d'identification sans privilège par défaut\n" +
"          HostCredsPriv - Ensemble d'informations d'identification avec privilèges\n" +
"  -credential_name\n" +
"      Nom d'informations d'identification nommées stockées dans le référentiel. Cette option \n" +
"      doit être indiquée avec l'option -credential_owner.\n" +
"  -credential_owner\n" +
"      Propriétaire d'informations d'identification nommées stockées dans le référentiel. Cette option \n" +
"      doit être indiquée avec l'option -credential_name.\n" +
"  -upload_storage\n" +
"      Emplacement et type de stockage de destination pour le téléchargement, séparés par le signe ';'.\n" +
"      Le statut de l'emplacement indiqué doit être 'actif'. Attribué par défaut au type et à l'emplacement de stockage\n" +
"      du premier emplacement de téléchargement configuré pour la bibliothèque de logiciels.\n" +
"      Il peut s'agir de l'un des types de stockage suivants :\n" +
"          OmsShared (système de fichiers partagé OMS)\n" +
"          OmsAgent (système de fichiers de l'agent OMS)\n" +
"  -use_latest_revision\n" +
"      Indicateur permettant de signaler que le téléchargement doit être effectué sur la dernière révision \n" +
"      de l'entité à la place de la révision identifiée par entity_rev_id.\n" +
"\n" +
"Exemples : \n" +
"\n" +
"  emcli upload_jeeappcomp_file \n" +
"        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n" +
"        -file=\"/u01/downloads/file1.jar\"  \n" +
"        -filetype=\"archive\"  \n" +
"        -host=\"example.com\"  \n" +
"        -credential_set_name=\"HostCredsNormal\"  \n" +
"\n" +
"  Télécharge le fichier '/u01/downloads/file1.jar' vers la révision d'entité indiquée.\n" +
"  Le fichier présent sur l'hôte 'example.com' doit être accessible à l'aide de l'ensemble d'informations d'identification\n" +
"   enregistrées pour l'ensemble d'informations d'identification 'HostCredsNormal', pour l'utilisateur connecté à EMCLI.\n" +
"  L'hôte doit être une cible d'hôte gérée dans EM et l'agent sur cet hôte doit être \n" +
"  en fonctionnement. \n" +
"\n" +
"  emcli upload_jeeappcomp_file \n" +
"        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n" +
"        -file=\"/u01/downloads/file2.xml;newfile.xml\"  \n" +
"        -filetype=\"plan\"  \n" +
"        -host=\"example.com\"  \n" +
"        -credential_name=\"MyExampleCreds\"  \n" +
"        -credential_owner=\"EXAMPLE_USER\"  \n" +
"        -use_latest_revision  \n" +
"\n" +
"  Télécharge le fichier vers la révision d'entité indiquée. Le fichier présent sur l'hôte \n" +
"  'example.com' doit être accessible à l'aide des informations d'identification nommées 'MyExampleCreds' \n" +
"  appartenant à 'EXAMPLE_USER'. La révision d'entité indiquée doit contenir un fichier de type \n" +
"  'archive' pour pouvoir télécharger tout autre type de fichier. Après le téléchargement, le fichier '/u01/downloads/file2.xml'\n" +
"  sera associé à la révision d'entité en tant que 'newfile.xml'. Une \n" +
"  révision sera créée à partir de la dernière révision de l'entité.\n" +
"\n"
           },

           {"JEEAPPCOMP_HELP_GROUP"
    , "Verbes de composant d'application Java EE"
           },

           {"ERROR"
    , "Erreur : "
           },

           {"INTERNAL_ERROR"
    , "Erreur interne : "
           },

           {"SECRET_PROP_VAL_PROMPT"
    , "Saisissez une valeur secrète pour la propriété ''{0}'' :"
           },

           {"SECRET_PROP_VAL_FORMAT"
    , "Une propriété de configuration secrète ou sa valeur n'a pas été correctement indiquée."
           },

           {"UPLOAD_STARTING_WAIT"
    , "Téléchargement du fichier initié. Cette opération peut prendre un certain temps..."
           }

    };

    /**
     * Satisfies the abstract method of ListResourceBundle. The base class invokes it only when it
     * first needs its lookup table, on the first key lookup or key listing, and then keeps the map
     * for that instance. Because getBundle caches instances per base name and locale, this method
     * normally runs once for the French bundle. Later getString calls for these keys are served
     * from that stored map.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the instance array itself rather than a copy. Since the base class keeps its own
        // map built from these pairs, entries changed in this array after the first lookup have no
        // effect on what getString returns. The leading spaces and "--" in the SUMMARY texts are
        // part of the values and are returned unchanged.
        return contents;
    }
}
