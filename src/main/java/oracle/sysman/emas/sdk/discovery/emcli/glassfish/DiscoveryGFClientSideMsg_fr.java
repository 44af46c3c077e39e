/*
 * Gives the French help text for the emcli discover_gf command under three keys: the help group
 * name, a short summary and the full usage text. ResourceBundle.getBundle loads this class for a
 * French locale because of its _fr suffix. ListResourceBundle answers getString calls from the
 * pairs returned by getContents, and keys it lacks are resolved through the parent bundle.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

public class DiscoveryGFClientSideMsg_fr extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle needs a public constructor with no arguments to create this bundle.
   */
  public DiscoveryGFClientSideMsg_fr() { super(); }

  /**
   * The trailing comma after the last row is legal in a Java array initializer, so a row can be
   * appended without touching it. Apostrophes in the French text are plain characters inside the
   * Java literals. The whitespace at the start of the summary, including the tab, is part of the
   * value and shows in the output. The CSV layout lists ten fields, the last five marked optional.
   * The example line supplies the first six, ending with an https agent URL on port 3872.
   */
  static final Object[][] contents =
  {
    { "DISCOVER_PUSH_HELP_GROUP", "Verbes repérer et envoyer (push) aux agents" },
    { "DISCOVER_PUSH_SUMMARY", 	 "	  -- Repérer un domaine Oracle GlassFish" },
    { "DISCOVER_PUSH_USAGE", 
 "  emcli discover_gf\n" + 
 "        -input_file=domain_discovery_file:file_path\n" + 
 "        [-input_file=host_agent_mapping_file:file_path]\n" +  
 "        [-debug]\n\n" + 
 "  Description :\n" + 
 "  Permet de repérer des domaines GlassFish et d'indiquer les \n" + 
 "  agent de gestion qui doivent surveiller les serveurs gérés des hôtes.\n" +
 "  Si vous essayez de repérer un domaine GlassFish déjà repéré, \n" + 
 "  ce domaine GlassFish sera régénéré.\n" + 
 "  Pour plus de détails sur l'utilisation du verbe discover_gf EMCLI,\n" +  
 "  reportez-vous à la documentation relative à l'interface de ligne de commande\n" +  
 "  d'Oracle Enterprise Manager, disponible sur Oracle Technology Network.\n\n" + 
 "  Options :\n" +  
 "  -input_file=domain_discovery_file\n" +  
 "          Chemin qualifié complet d'un fichier CSV contenant une \n" +  
 "          ligne de détails par domaine à ajouter.  \n" +  
 "          Structure de ce fichier CSV :\n" + 
 "          <nom de l'ordinateur hôte du serveur d'administration>,\n" +  
 "          <port d'écoute du serveur d'administration>,\n" +  
 "          <nom utilisateur du serveur d'administration>,\n" +  
 "          <mot de passe du serveur d'administration>,\n" +  
 "          <identificateur de domaine unique>,\n" +  
 "          <URL de l'agent - facultatif >,\n" + 
 "          <protocole - facultatif >,\n" +  
 "          <URL du service - facultatif>,\n" + 
 "          <paramètres externes - facultatif>,\n" + 
 "          <repérer les serveurs inactifs - facultatif - False par défaut>,\n" +  
 "          Exemple :\n" + 
 "          -----------------\n" + 
 "          mco01.mycompany.com,7001,user_name,test1234,my_farm_01,https://mco01.mycompany.com:3872/emd/main \n" + 
 "  -input_file=host_agent_mapping_file\n" +  
 "          Chemin qualifié complet d'un fichier CSV contenant sur plusieurs lignes le nom\n" +  
 "          des ordinateurs hôtes sur lesquels surveiller les serveurs gérés, \n" +  
 "          ainsi que les agents chargés de cette surveillance. \n\n" + 
 "  -debug\n" +  
 "          Exécute le verbe en mode verbose à des fins de débogage. \n\n\n" + 
 "  Exemples :\n" + 
 "  emcli discover_gf \n" + 
 "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n" + 
 "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n" +  
 "  L'exemple ci-dessus permet de lire le fichier my_domains_info.csv pour déterminer les domaines \n" +  
 "  à ajouter à Cloud Control, ainsi que le fichier my_agent_mapping.csv \n" +
 		" pour déterminer les agents qui surveilleront les hôtes gérés.\n" },
  };

  /**
   * Returns the shared static array; ListResourceBundle reads it once to build its lookup.
   */
  @Override
  public Object[][] getContents() { return contents; }
}
