/*
 * Supplies French text for the discover_wls command-line help as a ListResourceBundle: a static
 * table of three key/value pairs that getContents hands to the ListResourceBundle machinery, which
 * then answers getString and getObject lookups by key. Under the ResourceBundle naming rule, the
 * _fr suffix makes this the class that ResourceBundle.getBundle loads for a French locale when the
 * base name is the class name without the suffix. A key missing here is looked up in the parent
 * bundle, and a key found in none of them ends in MissingResourceException. Nothing changes after
 * class loading.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so key lookup, the key set and parent fallback all come from
 * ListResourceBundle. The accented characters in the literals depend on the compiler reading this
 * file in the encoding it was saved in; otherwise the stored text is garbled.
 */
public class DiscoveryClientSideMsg_fr extends ListResourceBundle
{
   /**
    * Each inner array is one pair, a String key followed by its value; ListResourceBundle requires
    * both to be non-null, and each of the three keys appears once. DISCOVER_PUSH_SUMMARY starts
    * with a tab and two spaces that belong to the value. DISCOVER_PUSH_USAGE is joined from string
    * literals only, so it is a single compile-time constant. Each \n ends a displayed line and
    * \n\n leaves a blank one, while each \\ in the sample paths shows as one backslash, so
    * c:\\emcli\\my_domains_info.csv prints as c:\emcli\my_domains_info.csv.
    */
   static final Object[][] contents=
   {

       {"DISCOVER_PUSH_HELP_GROUP", "Verbes repérer et envoyer (push) aux agents"},
       {"DISCOVER_PUSH_SUMMARY", "	  -- Repérer un domaine WebLogic/Oracle Fusion Middleware"},
       {"DISCOVER_PUSH_USAGE", "  emcli discover_wls\n"
       + "        -input_file=domain_discovery_file:file_path\n"
       +"        [-input_file=host_agent_mapping_file:file_path]\n"
       + "        [-debug]\n\n"
       + "  Description :\n"
       + "  Permet de repérer des domaines WebLogic et d'indiquer \n"
       + "  quel agent de gestion doit surveiller quels serveurs gérés des hôtes.\n"
       + "  Si vous essayez de repérer un domaine WLS déjà repéré, \n"
       + "  ce dernier va être régénéré.\n"
       + "  Pour plus d'informations sur le mode d'utilisation du verbe EMCLI discover_wls,\n"
       + "  reportez-vous à la documentation relative à l'interface de ligne de commande\n"
       + "  Oracle Enterprise Manager disponible sur Oracle Technology Network.\n\n"
       + "  Options :\n"
       + "  -input_file=domain_discovery_file\n"
       + "          Chemin qualifié complet d'un fichier au format CSV contenant une \n"
       + "          ligne de détails par domaine à ajouter. Versions valides du serveur WebLogic Server : \n"
       + "          10, 9, 8 et 7. \n\n"

       + "          Structure du fichier CSV pour WLS versions 9.x et 10.x :\n"
       + "          <version du serveur WebLogic Server>,\n"
       + "          <nom de l'ordinateur hôte du serveur d'administration>,\n"
       + "          <port d'écoute du serveur d'administration>,\n"
       + "          <nom utilisateur du serveur d'administration>,\n"
       + "          <mot de passe du serveur d'administration>,\n"
       + "          <paramètres externes (facultatif)>,\n"
       + "          <protocole JMX (obligatoire seulement si SSL est activé)>,\n"
       + "          <URL du service JMX (obligatoire seulement si SSL est activé)>,\n"
       + "          <identificateur de domaine unique>,\n"
       + "          <URL de l'agent>,\n"
       + "          <repérer les serveurs arrêtés (facultatif), la valeur par défaut est False si aucune valeur n'est spécifiée>,\n"
       + "          <utiliser l'emplacement de stockage des informations d'identification (facultatif), la valeur par défaut est False si aucune valeur n'est spécifiée>,\n"
       + "          <repérer les versions d'application (facultatif), la valeur par défaut est True si aucune valeur n'est spécifiée>,\n"
       + "          <activer le travail de régénération (facultatif), la valeur par défaut est False si aucune valeur n'est spécifiée>,\n"
       + "          <utiliser le nom d'hôte dans l'URL du service (facultatif), la valeur par défaut est False si aucune valeur n'est spécifiée>,\n"
       + "          <créer un incident en cas d'échec de repérage (facultatif), la valeur par défaut est False si aucune valeur n'est spécifiée>,\n"
       + "          Par exemple :\n"
       + "          -----------------\n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/ \n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/, \n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,true \n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,false \n\n"

       + "          Structure du fichier CSV pour WLS versions 7.x et 8.x (le même agent \n"
       + "          permettra de repérer et surveiller les cibles) :\n"
       + "          <version du serveur WebLogic Server>,\n"
       + "          <nom de l'ordinateur hôte du serveur d'administration>,\n"
       + "          <port d'écoute du serveur d'administration>,\n"
       + "          <nom utilisateur du serveur d'administration>,\n"
       + "          <mot de passe du serveur d'administration>,\n"
       + "          <nom du fichier de clés sécurisé (obligatoire seulement si SSL est activé)>,\n"
       + "          <répertoire de base Oracle du serveur d'administration>,\n"
       + "          <hôte de l'agent>,\n"
       + "          <nom utilisateur de l'hôte de l'agent>,\n"
       + "          <mot de passe de l'hôte de l'agent>\n"
	   + "          Par exemple :\n"
       + "          -----------------\n"
       + "          8,mco02.mycompany.com,7001,user_name,abcd1234,,/u01/wls/,mco02.mycompany.com,oracle,oracle\n\n"
       + "  -input_file=host_agent_mapping_file\n"
       + "          Chemin qualifié complet d'un fichier au format CSV contenant plusieurs lignes\n"
       + "          de noms d'ordinateurs hôte sur lesquels les serveurs gérés doivent être surveillés et \n"
       + "          l'agent à utiliser pour surveiller les serveurs gérés de chaque hôte. Valide uniquement \n"
       + "          pour le serveur WebLogic Server versions 9 et 10. \n\n"
       + "  -debug\n"
       + "          Exécute le verbe en mode verbose à des fins de débogage. \n\n\n"
       + "  Exemples :\n"
       + "  emcli discover_wls \n"
       + "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n"
       + "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n"
       + "  Dans l'exemple ci-dessus, le fichier my_domains_info.csv est lu pour déterminer les domaines \n"
       + "  à ajouter à Cloud Control, ainsi que le fichier my_agent_mapping.csv afin de \n"
       + "  déterminer quels agents doivent surveiller quels serveurs gérés des hôtes.\n"
       }

      };

   /**
    * ListResourceBundle calls this method; users of the bundle read values through getString or
    * getObject instead.
    */
   public Object[][] getContents()
   {
      // Hands back the static array itself, which every instance shares. ListResourceBundle builds
      // its own key lookup from these pairs, so entries are read through that lookup rather than
      // by scanning this array.
      return contents;
   }
}
