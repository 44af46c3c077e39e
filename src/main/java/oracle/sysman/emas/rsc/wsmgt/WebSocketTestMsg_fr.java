/*
 * Supplies the French texts for the WebSocket test page as a java.util.ListResourceBundle: labels,
 * per-field help texts, and the result and error messages of a test, under the same keys as the
 * German and Spanish bundles. ResourceBundle.getBundle chooses this class from its _fr suffix for
 * a French locale and answers getString from the contents pairs. Keys absent here are looked up in
 * the parent bundle, if one exists. Callers therefore depend only on the key names, so renaming a
 * key here without renaming it in every locale bundle breaks French lookups.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * The implicit public no-argument constructor is required, because ResourceBundle.getBundle
 * instantiates the bundle class reflectively.
 */
public class WebSocketTestMsg_fr extends ListResourceBundle {
	
	static final Object[][] contents = new Object[][] {
			{"WEBSOCKET_TESTPAGE_INSTR_TEXT", "Utilisez cette page pour v\u00e9rifier les URI endpoint d'une application de socket Web. Saisissez les "
			  +"informations requises, comme le port et l'h\u00f4te de l'adresse du socket Web, le chemin de l'URI et le protocole de socket Web \u00e0 utiliser, "
			  +"puis cliquez sur Effectuer un test."},
			{"CANCEL" , "R\u00e9initialiser" },
			{"INVOKE_TEST", "Effectuer un test" },
			{"GENERAL", "Informations g\u00e9n\u00e9rales" },
			{"HOST", "H\u00f4te" },
			{"PORT", "Port" },
			{"HOST","H\u00f4te" },
			{"PROTOCOL", "Protocole" },
			{"PATH", "Chemin" },
			{"PROXY_HOST", "H\u00f4te proxy" },
			{"PROXY_PORT", "Port proxy" },
			{"PROXY_USER", "Utilisateur proxy" },
			{"PROXY_PWD", "Mot de passe de proxy" },
			{"PROXY_INFORMATION","Informations sur le proxy" },
			{"PROXY_INFORMATION_INST_TEXT", "Si l'acc\u00e8s \u00e0 l'adresse de socket Web doit avoir lieu via un pare-feu, sp\u00e9cifiez les "
				       +"param\u00e8tres de serveur proxy suivants :" },
			{"WEBSOCKET_REQUEST", "Demande de socket Web" },
			{"QUERY_PARAMS",  "Param\u00e8tres de requ\u00eate" },
			{"WEBSOCKET_RESPONSE", "R\u00e9ponse de socket Web" },
			{"RESPONSE_PATTERN", "Mod\u00e8le de r\u00e9ponse" },
			{"TIMEOUT", "D\u00e9lai d'expiration (millisecondes)" },
			{"CONNECTION",  "Connexion" },
			{"REQUEST", "Demande" },
			{"RESPONSE", "R\u00e9ponse" },
			{"PAYLOAD",  "Donn\u00e9es trait\u00e9es" },
			{"REQUEST_TYPE", "Type de demande" },
			{"LOAD_INPUT", "Charger l'entr\u00e9e" },
			{"RESPONSE_PATTERN", "Mod\u00e8le de r\u00e9ponse" },
			{"WS", "WS" },
			{"WSS", "WSS" },
			{"TEXT", "Texte" },
			{"PING", "Commande Ping" },
			{"HOST_SHORT_DESC", "H\u00f4te : h\u00f4te d'adresse de socket Web (emplacement du composant de socket Web c\u00f4t\u00e9 serveur)."},
			{"PORT_SHORT_DESC", "Port : port d'\u00e9coute du serveur de socket Web (g\u00e9n\u00e9ralement, il s'agit du port HTTP 80)."},
			{"PROTOCOL_SHORT_DESC","Protocole : le pr\u00e9fixe WS identifie une connexion de socket Web. Le pr\u00e9fixe WSS identifie une "
					      +"connexion s\u00e9curis\u00e9e de socket Web."},
			{"PATH_SHORT_DESC", "Chemin : chemin d'URI relatif."},
			{"PROXY_HOST_SHORT_DESC", "H\u00f4te proxy : nom de l'h\u00f4te de serveur proxy."},
			{"PROXY_PORT_SHORT_DESC", "Port proxy : port de serveur proxy pour communiquer avec l'adresse de socket Web."},
			{"PROXY_USER_SHORT_DESC", " Nom utilisateur qualifi\u00e9 complet \u00e0 employer pour l'authentification du serveur proxy."},
			{"PROXY_PWD_SHORT_DESC", "Mot de passe associ\u00e9 \u00e0 utiliser pour l'authentification du serveur proxy."},
			{"REQ_TYPE_SHORT_DESC", "Type de demande : type de donn\u00e9es \u00e0 transf\u00e9rer." },
			{"NAME", "Nom" },
			{"VALUE", "Valeur" },
			{"TABLE_SUMM", "R\u00e9capitulatif des param\u00e8tres de requ\u00eate" },
			{"PING_MESSAGE","client de message ping"},
			{"TEST_PASS","Le test a \u00e9t\u00e9 ex\u00e9cut\u00e9"},
			{"TEST_FAIL","Echec du test"},
			{"RES_MSG","R\u00e9ponse re\u00e7ue"},
			{"LOAD_PAYLOAD_FAILED_SHORT","Echec de la tentative de chargement des donn\u00e9es trait\u00e9es XML \u00e0 partir du fichier {0}"},
			{"LOAD_PAYLOAD_FAILED_LONG","L'erreur suivante est survenue lors de la tentative de chargement des donn\u00e9es trait\u00e9es XML \u00e0 partir du fichier"},
			{"LOAD_PAYLOAD_FAILED_TITLE","Echec du chargement"},
			{"PING_MSG_REQ","La commande ping sera ex\u00e9cut\u00e9e"},
			{"TEST_TEXT_PASS", "R\u00e9ponse {0} re\u00e7ue"},
			{"WEB_SOCKET" , "Tester le socket Web"},
			{"TEST_FAIL_MISMATCH_PATTERN","La r\u00e9ponse re\u00e7ue {0} ne correspond pas au mod\u00e8le de r\u00e9ponse {1}."},
			{"UNSUPPORTED_FILE_TYPE","Type de fichier {0} non pris en charge."},
			{"UNSUPPORTED_FILE_TYPE_MSG","T\u00e9l\u00e9chargez des types de fichier texte ou XML."},
			{"ATTACHMENT_FILESIZE_ERROR", "La taille du fichier s\u00e9lectionn\u00e9 est sup\u00e9rieure \u00e0 2 Mo. La taille du fichier doit \u00eatre inf\u00e9rieure \u00e0 2 Mo."},
			{"ATTACHMENT_FILESIZE_ERROR_MSG","S\u00e9lectionnez un fichier de taille appropri\u00e9e."},
			{"TEST_CONN_FAIL_MSG", "Echec de la connexion. Cause possible : h\u00f4te ou port non valide."},
			{"TEST_CONNECTION", "Connexion"},
			{"HANDSHAKE","Etablissement de liaison"},
			{"ERROR","Erreur :"},
			{"CONN_TIMEOUT","Expiration de la connexion"},
			{"INVALID_ERROR_FIELD_VALUE", "Entr\u00e9e non valide pour le champ {0}. Entrez uniquement des entiers."},
			{"TEST_HANDSHAKE_FAIL_MSG", "Echec de l'\u00e9tablissement de la liaison. Il pourrait s'agir d'un probl\u00e8me de "
							+"configuration ou de d\u00e9ploiement. V\u00e9rifiez les d\u00e9tails d'h\u00f4te, de port et de chemin fournis."}
			};
	/* (non-Javadoc)
	 * @see java.util.ResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array unchanged, with no copy. ListResourceBundle builds its
		// lookup table from these rows and throws NullPointerException if any key or value is
		// null.
		return contents;
	}
}
