/*
 * Provides the French versions of the discover_coherence help group, summary and usage texts as a
 * ListResourceBundle. getBundle selects it by name suffix, so a request for Locale.CANADA_FRENCH
 * tries a _fr_CA class first and, finding none, uses this one. The library pulls the rows once
 * through getContents into an internal map and resolves each getString call against it.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * Only the _fr suffix ties this class to French locales; no other lookup mechanism is involved.
 */
public class DiscoveryClientSideMsg_fr extends ListResourceBundle 
{
	/**
	 * Rows are two-element arrays holding a String key and its text; the three keys must match the
	 * strings that calling code passes to getString, or the lookup falls back to a parent bundle
	 * and otherwise throws MissingResourceException. The usage value is one compile-time constant
	 * built from the concatenated literals, with line breaks and leading spaces kept exactly as
	 * written for console output. Null keys or values cause NullPointerException on load, and a
	 * duplicate key keeps the later text.
	 */
	static final Object[][] contents        ={
// Translatable texts
		{"DISCOVER_PUSH_HELP_GROUP", "Verbes repérer et envoyer (push) à l'agent"},
	     {"DISCOVER_PUSH_SUMMARY", "	  -- Repérer le cluster Oracle Coherence"},
		 {"DISCOVER_PUSH_USAGE", "  emcli discover_coherence\n" +
				                    "        -input_file=coherence_discovery_file:file_path\n"+
				                    "        [-debug]\n" + "\n"+
				                 "  Description :\n" +
				                 "  Repérer des clusters Oracle Coherence. Permet de repérer le cluster, les noeuds et les caches Coherence \n" +
				                 "  et de les ajouter comme cibles à Oracle Enterprise Manager. Pour plus d'informations sur l'utilisation du verbe EMCLI discover_coherence,\n" +
				                 "  reportez-vous à la documentation relative à l'interface de ligne de commande\n" +
				                 "  Oracle Enterprise Manager disponible sur Oracle Technology Network.\n\n" +
				                 "  Options :\n" +
				                 "  -input_file=coherence_discovery_file\n" +
				                 "          Chemin qualifié complet d'un fichier au format CSV contenant une \n" +
				                 "          ligne de détails par cluster Coherence. \n\n" +
				                 "          La structure du fichier CSV est la suivante :\n" +
				                 "          <nom de l'ordinateur hôte du noeud de gestion>,\n" +
				                 "          <port d'écoute du noeud de gestion>,\n" +
				                 "           <nom utilisateur du noeud de gestion - facultatif>,\n" +
				                 "          <mot de passe du noeud de gestion - facultatif>,\n" +
				                 "          <nom de service du noeud de gestion - facultatif>,\n" +
				                 "          <URL d'agent>\n" +
				                 "           <nom de cluster Coherence - facultatif>\n" +
				                 "          Exemples :\n" +
				                 "          -----------------\n" +
				                 "         host1.companyA.com,9910,,,,https://host1.companyA.com:3872/emd/main/, \n" +
				                 "          host2.companyA.com,34000,,,,https://host2.companyA.com:1838/emd/main,Cluster1\n"+
				                 "          host3.companyA.con,35000,user,<weblogic_cred>,,https://host3.companyA.com:1938/emd/main,Cluster2\n"+
				                 "  -debug\n" +
				                 "          Exécute le verbe en mode verbose à des fins de débogage. \n\n\n" +
				                 "  Exemples :\n" +
				                 "  emcli discover_coherence \n" +
				                 "  -input_file=coherence_discovery_file:\"/opt/oracle/emcli/coh_disc_input.csv\" \n\n" +
				                 "  L'exemple ci-dessus lit le fichier coh_disc_input.csv pour déterminer les clusters Coherence \n" +
				                 "  à ajouter à Oracle Enterprise Manager."},
	};

	/**
	 * Returns the same static array on every call; since the library caches what it reads the
	 * first time, changing the array afterwards has no effect on lookups.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
