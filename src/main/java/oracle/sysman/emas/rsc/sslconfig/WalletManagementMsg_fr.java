/*
 * Supplies the French text for the wallet and keystore management screens as a ListResourceBundle,
 * mapping each fixed string key to its translated label, help text, success message or error
 * message. The standard ResourceBundle lookup calls getContents, turns the rows of the contents
 * table into its key map, and answers getString requests from that map. Keys missing here are
 * resolved through the parent bundle chain that ResourceBundle sets up for the locale. Some values
 * carry numbered placeholders such as {0} and {1}, which are meant to be filled in by
 * java.text.MessageFormat.
 */
package oracle.sysman.emas.rsc.sslconfig;

import java.util.ListResourceBundle;

/**
 * French UI messages used when processing Wallet Management artifacts.
 *
 */
public class WalletManagementMsg_fr extends ListResourceBundle
{

	static final Object[][] contents =
	{
				// LOV Item strings
		{"AUTOLOGIN", "Connexion automatique"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"AUTOLOGIN_DESC", "Sélectionnez cette option pour des portefeuilles de connexion automatique. De tels portefeuilles ne nécessitent pas de mot de passe. Les droits d'accès du système de fichiers assurent la sécurité nécessaire pour ces portefeuilles." }, //$NON-NLS-1$
		{"PKCS12", "pkcs12" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ESSO", "e-sso" }, //$NON-NLS-1$ //$NON-NLS-2$
		
		// end LOV Item strings

					//  Create Wallet Strings
		{"WALLET_MANAGEMENT", "Gestion de portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_MGMT_TITLE", "Portefeuilles" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_MGMT_TITLE", "Fichiers de clés" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"MENU_KEYSTORES", "Fichiers de clés" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_WALLET", "Créer un portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DETAILS", "Détails" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_TYPE", "Type de portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_NAME", "Nom de portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_NAME_DESC", "Pour que le nom soit valide, il ne doit comporter que des caractères ASCII."  }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_PASSWORD", "Mot de passe de portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_CONFIRM_PASSWORD", "Confirmer le mot de passe" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"JKS_TYPE", "JKS" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"CREATE_JKS_HEADER", "Créer un fichier de clés JKS" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_JKS_HEADER_DESC", "Pour créer un fichier de clés, entrez tout d'abord un nom et un mot de passe. Le nom du fichier de clés doit être unique dans le composant. Le mot de passe doit comporter au moins 8 caractères, et combiner des lettres avec des chiffres ou des caractères spéciaux."}, //$NON-NLS-1$
		{"JKS_NAME", "Nom du fichier de clés" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_PASSWORD", "Mot de passe du fichier de clés" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_CONFIRM_PASSWORD", "Confirmer le mot de passe" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERT_REQUIRED", "Créer un fichier de clés avec un certificat auto-signé"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERT_REQUIRED_DESC", "Créer un fichier de clés avec un certificat auto-signé"}, //$NON-NLS-1$ //$NON-NLS-2$

		{"CHANGE_KEYSTORE_PWD_TITLE", "Changer de mot de passe de fichier de clés"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CHANGE_KEYSTORE_PWD_DESC", "Un mot de passe doit comporter au moins 8 caractères, et combiner des lettres avec des chiffres ou des caractères spéciaux."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"OLD_KEYSTORE_PWD", "Ancien mot de passe" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WRONG_OLD_KEYSTORE_PWD", "L'ancien mot de passe est incorrect." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"NEW_KEYSTORE_PWD", "Nouveau mot de passe" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CONFIRM_NEW_KEYSTORE_PWD", "Confirmer le mot de passe" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CHANGE_PASSWORD", "Modifier le mot de passe" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CYPHER_PASSWORD_ERROR", "Echec du cryptage du mot de passe" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DECYPHER_PASSWORD_ERROR", "Echec du décryptage du mot de passe" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"ASSOCIATE_WALLET", "Associer le portefeuille à une cible" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"TARGET_NAME", "Nom de cible" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"HELP", "Aide" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CANCEL", "Annuler" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CONTINUE", "Continuer" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"FINISH", "Terminer" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"NEXT", "Suivant" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SUBMIT", "Soumettre" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"YES", "Oui" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"NO", "Non" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"CREATE_WALLET_STEP_ONE", "Etape 1 sur 2" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"COMPONENT", "Composant" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELECT_COMPONENT", "Sélectionner un composant" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_HELP", "Le nom de portefeuille doit être unique pour un composant donné. Le type du portefeuille peut être \"de connexion automatique\" ou \"protégé par mot de passe\". Les mots de passe, s'ils sont indiqués, doivent comporter au minimum huit caractères et se composer de caractères alphabétiques combinés à des caractères numériques ou spéciaux. Un portefeuille de connexion automatique est une forme brouillée de portefeuille PKCS#12 qui assure un accès PKI aux services et aux applications sans qu'un mot de passe ne soit requis à l'exécution. Un mot de passe n'est pas nécessaire pour modifier ou supprimer un portefeuille de connexion automatique. Les droits d'accès du système de fichiers assurent la sécurité requise pour les portefeuilles de connexion automatique." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_CR_OPTION", "Un portefeuille a été créé. Voulez-vous créer une demande de certificat maintenant ?" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET", "Portefeuille " }, //$NON-NLS-1$ //$NON-NLS-2$
		{"IMPORT_WALLET_SUCCESS_MSG", "Le portefeuille {0} a été importé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"IMPORT_JKS_SUCCESS_MSG", "Le fichier de clés {0} a été importé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_EMPTY_WALLET_SUCCESS_MSG", " Le portefeuille {0} a été créé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_EMPTY_JKS_SUCCESS_MSG", "Le fichier de clés {0} a été créé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_SELF_SIGNED_WALLET_SUCCESS_MSG", "Le portefeuille auto-signé {0} a été créé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_SELF_SIGNED_JKS_SUCCESS_MSG", " Le fichier de clés auto-signé {0} a été créé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CHANGE_JKS_PWD_SUCCESS_MSG", "Le mot de passe du fichier de clés {0} a été modifié" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_WALLET_ADD_CR", "Créer un portefeuille : Ajouter une demande de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_CERTIFICATE_REQUEST", "Ajouter une demande de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_ADD_CERTIFICATE_REQUEST", "Générer une demande de signature de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"COMMON_NAME", "Nom commun" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ORGANIZATIONAL_UNIT", "Unité organisationnelle" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ORGANIZATION", "Organisation" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CITY", "Ville" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"STATE", "Province/Département" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"COUNTRY", "Pays" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"KEY_SIZE", "Taille de clé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERTIFICATE_REQUEST", "Demande de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_CR_HEADER_TEXT", "Pour générer une demande de certificat, indiquez-en les détails. Cliquez sur OK pour générer une demande de certificat que vous pourrez couper et coller ou exporter dans un fichier. C'est généralement ainsi que l'on procède pour faire signer un certificat par une autorité de certification." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_CERTREQ_SUCCESS_MSG", "Une demande de certificat avec le nom de sujet {0} a été créée dans le portefeuille \"{1}\". Consultez le contenu de la demande de certificat ci-dessous. Vous pouvez la soumettre à l''autorité de certification. Utilisez l''option Exporter une demande de certificat pour l''exporter dans un fichier." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPORT_CERTIFICATE_REQUEST", "Exporter une demande de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_WALLET_CONFIRMATION", "Confirmation" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_WALLET_SUCCESS_MSG", "Le portefeuille et la demande de certificat ont été créés. La demande de certificat exportée est disponible ci-dessous." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_WALLET_FAILURE_MSG", "Erreur lors de la création du portefeuille et de la demande de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPORT_TO_FILE", "Exporter vers un fichier" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CLOSE", "Fermer" }, //$NON-NLS-1$ //$NON-NLS-2$
// Manage Wallet Strings

		{"SEARCH_WALLETS", "Rechercher des portefeuilles" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"MANAGE_BUTTON", "Gérer..." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELECT_VS", "Serveur virtuel" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELECT_TARGET_TYPE", "Type de cible" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELECT_TARGET", "Nom de cible" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SEARCH", "Rechercher" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"IMPORT_WALLET", "Importer un portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"IMPORT_JKS_HEADER", "Importer un fichier de clés JKS" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPORT_WALLET", "Exporter un portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_WALLET", "Supprimer un portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE", "Créer" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ENTER_WALLET_PASSWORD", "Saisir le mot de passe du portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ENTER_JKS_PASSWORD", "Saisir le mot de passe du fichier de clés"  }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WRONG_WALLET_PASSWORD", "Le mot de passe est incorrect" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"NO_WALLET_FOUND", "Aucun portefeuille trouvé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"NO_JKS_FOUND", "Aucun fichier de clés n'a été trouvé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"N_USER_CERTIFICATES",  "Nombre de certificats utilisateur du portefeuille"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"N_TRUSTED_CERTIFICATES","Nombre de certificats sécurisés du portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"N_CERTIFICATE_REQUESTS", "Nombre de demandes de certificat du portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		
		{"WALLET_COMP_ASSOC", "Composant auquel le portefeuille est associé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_COMP_ASSOC", "Composant auquel le fichier de clés est associé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_TYPE_DESC", "Aucun mot de passe n'est nécessaire pour les portefeuilles de connexion automatique" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"TYPE_JKS_COL_HEADER", "Type de fichier de clés d'accès" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"TYPE_JKS_COL_HEADER_DESC", "Type de fichier de clés d'accès" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"NAME", "Nom" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"TYPE", "Type" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"LOCATION", "Emplacement" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"QUALITY", "Qualité" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"USER_CERT", "Certificats utilisateur" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"TRUSTED_CERT", "Certificats sécurisés" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERT_REQ", "Demandes de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_WALLET_CONFIRM", "La suppression d''un portefeuille entraîne la suppression de tout certificat qu''il contient et rend inutilisables les fonctionnalités s''appuyant sur le certificat. Voulez-vous supprimer le portefeuille {0} ?" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_JKS_CONFIRM", "La suppression d''un fichier de clés entraîne la suppression de tout certificat dans le portefeuille et rend inutilisables les fonctionnalités s''appuyant sur le certificat. Voulez-vous supprimer le fichier de clés {0} ?" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"DELETE_WALLET_TITLE", "Supprimer un portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_JKS_TITLE", "Supprimer un fichier de clés" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"DELETED_SUCCESSFULLY", " suppression effectuée" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_WALLET_SUCCESS_MSG", " Le portefeuille {0} a été supprimé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_JKS_SUCCESS_MSG", "Le fichier de clés {0} a été supprimé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_SELF_SIGNED_KEYSTORE_BTN_TXT", "Créer un fichier de clés auto-signée..." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_SELF_SIGNED_KEYSTORE_BTN_TXT_DESC", "Créer une paire de clés avec un certificat auto-signé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_MGMT_HOME_SUMMARY_TEXT", "Cette table affiche tous les portefeuilles au niveau de la cible" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_MGMT_HOME_SUMMARY_TEXT", "Cette table affiche tous les fichiers de clés au niveau de la cible" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"NO_ROW_SELECTED", "Aucune ligne sélectionnée" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"INCORRECT_PASSWORD", "Le mot de passe est incorrect" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EMPTY_PASSWORD", "Le mot de passe est vide" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EMPTY_OLD_PASSWORD", "L'ancien mot de passe du fichier de clés est vide" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EMPTY_NEW_PASSWORD", "Le nouveau mot de passe du fichier de clés est vide" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EMPTY_CONFIRM_NEW_PASSWORD", "La confirmation du mot de passe du fichier de clés est vide" }, //$NON-NLS-1$ //$NON-NLS-2$

// Manage Certificates

		{"MANAGE_CERTIFICATES", "Gérer les certificats" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_CERT_REQ", "Ajouter une demande de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_CERT_REQ_DESC", "Ajouter une demande de signature de certificat"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_CERT_REQ_BTN_TXT", "Générer une demande de signature de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_CERT_REQ_BTN_TXT_DESC", "Générer une demande de signature de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_KEY_PAIR_BTN_TXT", "Générer une paire de clés" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_KEY_PAIR_BTN_TXT_DESC", "Générer une nouvelle paire de clés avec un certificat auto-signé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_KEY_PAIR_TITLE", "Générer une paire de clés" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"IMPORT", "Importer" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPORT", "Exporter" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE", "Supprimer" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DIST_NAME", "Nom de sujet" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERT_TYPE", "Type de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"STATUS", "Statut" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"START_DATE", "Date de début" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPIRATION_DATE", "Date d'expiration" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"TRUSTPOINT_IMPORTED", "Le certificat sécurisé a été importé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERTIFICATE_IMPORTED", "Le certificat a été importé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"TRUSTPOINT_DELETED", "Le certificat sécurisé a été supprimé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERTIFICATE_DELETED", "Certificat supprimé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERTIFICATE_REQ_DELETED", "Demande de certificat supprimée" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WLT_MGMT_HOME_HEADER_TEXT", "Un portefeuille est un fichier de clés contenant des certificats X509 et des clés privées au format standard du marché PKCS #12. Pour créer un portefeuille, cliquez sur Créer. Pour créer un portefeuille avec certificat auto-signé, cliquez sur Créer un portefeuille auto-signé. Pour gérer le contenu d'un portefeuille, sélectionnez-le et cliquez sur Gérer." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_MGMT_HOME_HEADER_TEXT", "Pour créer un fichier de clés JKS avec certificat auto-signé, cliquez sur Créer. Pour gérer le contenu d'un fichier de clés JKS, sélectionnez-le et cliquez sur Gérer." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_CERT_CONFIRM", "Voulez-vous supprimer l''élément {0} sélectionné {1} ?" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_CERTIFICATE", "Supprimer un certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_TRUSTPOINT", "Supprimer un certificat sécurisé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_CERTIFICATE_REQUEST", "Supprimer une demande de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"MANAGE_CERTIFICATE_HELP", "Pour générer une demande de signature de certificat, cliquez sur \"Ajouter une demande de certificat\". Une fois la demande de signature de certificat créée, envoyez-la à votre autorité de certification qui vérifiera votre identité et vous renverra le certificat signé. Pour importer le certificat signé par l'autorité de certification ou sécurisé, cliquez sur Importer. Vous ne pouvez importer le certificat signé par l'autorité de certification que dans le portefeuille à partir duquel la demande de signature de certificat a été générée." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_DETAILS_DESC_TEXT", "Pour générer une nouvelle paire de clés (clé publique et clé privée) et encapsuler la clé publique dans un certificat auto-signé, cliquez sur \"Générer une paire de clés\". Pour générer une demande de signature de certificat, sélectionnez un certificat dans la table et cliquez sur \"Générer une demande de signature de certificat\". Une fois la demande de signature de certificat créée, envoyez-la à votre autorité de certification qui vérifiera votre identité et vous renverra le certificat signé. Pour importer le certificat signé par l'autorité de certification ou sécurisé, cliquez sur Importer. Vous ne pouvez importer le certificat signé par l'autorité de certification que dans le fichier de clés à partir duquel la demande de signature de certificat a été générée." }, //$NON-NLS-1$ //$NON-NLS-2$

		{"EXPORT_CERTIFICATE", "Exporter un certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		
		{"VALID", "Valide" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPIRED", "Expiré" }, //$NON-NLS-1$ //$NON-NLS-2$              
		{"NOT_YET_VALID", "Pas encore valide" }, //$NON-NLS-1$ //$NON-NLS-2$ 
		{"WALLET_DETAILS_SUMMARY_TEXT","Cette table affiche tous les certificats d'un portefeuille" },  //$NON-NLS-1$ //$NON-NLS-2$	
		{"JKS_DETAILS_SUMMARY_TEXT","Cette table affiche tous les certificats d'un fichier de clés" },  //$NON-NLS-1$ //$NON-NLS-2$	
		{"EXPORT_CERT_SUCCESS_TXT", "L''élément {0} avec le nom de sujet {1} est affiché ci-dessous. Vous pouvez couper et coller la totalité du texte compris entre BEGIN CERTIFICATE et END CERTIFICATE à l''emplacement voulu ou cliquer sur \"Exporter {2} \" pour exporter le certificat dans un fichier. Ceci peut être utile lorsqu''une autre partie veut accepter directement votre certificat."  }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPORT_KEY_SIGN_REQ_SUCCESS_TXT", "La demande de signature de certificat avec le nom de sujet {0} a été exportée. Pour l''exporter dans un fichier, cliquez sur \"Exporter une demande de signature de certificat\". Vous pouvez envoyer le fichier obtenu à une autorité de certification, ou couper et coller la totalité du texte compris entre BEGIN NEW CERTIFICATE REQUEST et END NEW CERTIFICATE REQUEST. Une fois le certificat renvoyé par l''autorité de certification, vous pouvez poursuivre par l''import." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPORT_CERTIFICATE_BTN_TXT", "Exporter {0}" },  //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPORT_KEY_SIGN_REQUEST", "Exporter une demande de signature de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"CREATE_SELF_SIGNED_WALLET_BUTTON","Créer un portefeuille auto-signé..." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_SELF_SIGNED_WALLET","Créer un portefeuille auto-signé " }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_SELF_SIGNED_WALLET_DESC","Créer un portefeuille avec un certificat auto-signé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELF_SIGNED_WALLET_DETAILS","Détails du portefeuille auto-signé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_DETAILS","Détails du fichier de clés" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"OK","OK" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_SELF_SIGNED_HELP", "Un portefeuille auto-signé n'est pas signé par une autorité de certification reconnue. Un tel portefeuille n'est pas recommandé dans un environnement de production. Le nom de portefeuille doit être unique pour un composant donné. Le type du portefeuille peut être \"de connexion automatique\" ou \"protégé par mot de passe\". Les mots de passe, s'ils sont indiqués, doivent comporter au minimum huit caractères et se composer de caractères alphabétiques combinés à des caractères numériques ou spéciaux. Un portefeuille de connexion automatique est une forme brouillée de portefeuille PKCS#12 qui assure un accès PKI aux services et aux applications sans qu'un mot de passe ne soit requis à l'exécution. Un mot de passe n'est pas nécessaire pour modifier ou supprimer un portefeuille de connexion automatique. Les droits d'accès du système de fichiers assurent la sécurité requise pour les portefeuilles de connexion automatique." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_SELF_SIGNED_CERT_HEADER_TEXT","Ajouter un certificat auto-signé comme faisant partie du portefeuille." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_ADD_SELF_SIGNED_CERT_HDR","Ajoutez un certificat auto-signé qui devient partie intégrante du fichier de clés. L'alias doit être unique dans le fichier de clés." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_SELF_SIGNED_CERT","Ajouter un certificat auto-signé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERTIFICATE_DETAILS","Détails de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SUBJECT_NAME","Nom de sujet" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ISSUER_NAME","Nom de l'émetteur" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"KEY_TYPE","Type de clé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"VERSION","Version" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SERIAL_NUMBER","Numéro de série" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SHA1_FINGERPRINT","Empreinte de certificat SHA1" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"MD5_FINGERPRINT","Empreinte de certificat MD5" }, //$NON-NLS-1$ //$NON-NLS-2$
		
		{"IMPORT_CERTIFICATE","Importer un certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"TRUSTPOINT","Certificat sécurisé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"USER_CERTIFICATE","Certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERTIFICATE","Certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"PASTE_CERTIFICATE","Coller le certificat ou la chaîne de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"PASTE_CERTIFICATE_TEXT","Collez la totalité du certificat à encodage Base64 ou de la chaîne de certificat ci-dessous." }, //$NON-NLS-1$ //$NON-NLS-2$
		
		{"SELECT_FILE","Sélectionner un fichier contenant le certificat ou la chaîne de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"FILE_NAME","Nom du fichier" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"FILE","Fichier" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERT_SOURCE","Source de certificat" }, //$NON-NLS-1$ //$NON-NLS-2$
		
		{"BROWSE_WALLET","Parcourir la liste des portefeuilles et en sélectionner un." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"IMPORT_WALLET_HELP","Cliquez sur \"Parcourir\" pour sélectionner le portefeuille et l'importer pour le composant sélectionné. Le nom du portefeuille doit être unique pour le composant sélectionné. L'extension de fichier est généralement \".p12\" pour les portefeuilles protégés par mot de passe et \".sso\" pour les portefeuilles de connexion automatique. Vous importez le portefeuille à utiliser pour un composant, par exemple dans les opérations SSL." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"IMPORT_JKS_HEADER_DESC","Cliquez sur \"Parcourir\" pour sélectionner le fichier de clés dans le système de fichiers local. L'extension des fichiers de clés est généralement \".jks\". Assurez-vous que le nom du fichier de clés est unique pour le composant. Indiquez le mot de passe du fichier de clés que vous importez."}, //$NON-NLS-1$
		
		{"SELECT_WALLET_ERR","Portefeuille non sélectionné ou impossible à lire" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELECT_JKS_ERR","Fichier de clés non sélectionné ou impossible à lire" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELECT_CERTIFICATE_ERR","Certificat non sélectionné ou impossible à lire" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SEARCH_WALLET_ERROR","Erreur lors de la recherche du portefeuille" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_TARGET_NAME_ERROR","Nom de cible non valide" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_TARGET_NAME_ERROR_DETAIL","Entrez un nom de cible valide" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_OPERATION_NOT_SUPPORTED_ERROR","La gestion des portefeuilles n'est pas prise en charge pour cette cible" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_NOT_SELECTED_ERROR","Sélectionnez un portefeuille pour effectuer l'opération" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_NOT_SELECTED_ERROR","Sélectionnez un fichier de clés pour effectuer l'opération" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERT_NOT_SELECTED_ERROR","Sélectionnez un certificat pour effectuer l'opération" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"CERT_NOT_PASTED_ERR","Certificat non collé" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"ALIAS","Alias" }, //$NON-NLS-1$ //$NON-NLS-2$

		{"ACCESS_PERMISSION_DENIED", "Erreur lors de l'affichage du contenu. Des privilèges d'administration sont obligatoires pour visualiser cette page."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"TARGET_SELECTOR_LOV_IMG_SHORT_DESC", "Cliquez ici pour ouvrir le sélecteur de cible instantané" },  // Icon ALT text
		{"WALLETS", "Portefeuilles"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JKS_MGMT_HOME_HEADER","Fichiers de clés"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPORTED_CERT_REQ","Demande de certificat exportée"}, //$NON-NLS-1$ //$NON-NLS-2$	
		{"DUMMY_BUTTON_SHORT_DESC","Ne pas prendre en compte ce bouton " }, //$NON-NLS-1$ //$NON-NLS-2$	
		{"KEYSTORE_TITLE","{0}"}, //$NON-NLS-1$ //$NON-NLS-2$	
		
		// System Error Messages Starting Now
		{"SESSION_MANAGER_ERROR_MSG","Exception lors de l'exécution des opérations du gestionnaire de sessions "}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SEARCH_KEYSTORE_ERROR_MSG","Exception de MBean lors de l'énumération des fichiers de clés "}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_WALLET_ERROR_MSG","Exception de MBean lors de la création du fichier de clés "}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_SELF_SIGNED_WALLET_ERROR_MSG","Exception de MBean lors de la création du fichier de clés auto-signé"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPORT_KEYSTORE_ERROR_MSG","Exception de MBean lors de l'export du fichier de clés "}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IMPORT_KEYSTORE_ERROR_MSG","Exception de MBean lors de l'import du fichier de clés "}, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE_KEYSTORE_ERROR_MSG","Exception de MBean lors de la suppression du fichier de clés "}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_CERT_REQ_ERROR_MSG","Exception de MBean lors de l'ajout de la demande de certificat "}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_SELF_SIGNED_CERTIFICATE_ERROR_MSG","Exception de MBean lors de l'ajout du certificat auto-signé"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IMPORT_KEYSTORE_OBJECT_ERROR_MSG","Exception de MBean lors de l'import du certificat"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"EXPORT_KEYSTORE_OBJECT_ERROR_MSG","Exception de MBean lors de l'export du certificat"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE_KEYSTORE_OBJECT_ERROR_MSG", "Une erreur est survenue lors la suppression du certificat. Pour plus de détails, consultez le journal."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SHOW_CERTIFICATE_ERROR_MSG","Exception de MBean lors de l'affichage du certificat"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SHOW_TRUSTED_CERTIFICATE_ERROR_MSG","Exception de MBean lors de l'affichage du certificat sécurisé"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SHOW_CERTIFICATE_REQUEST_ERROR_MSG","Exception de MBean lors de l'affichage de la demande de certificat"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_CERTIFICATE_ERROR_MSG","Exception de MBean lors de l'énumération des certificats"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_TRUSTED_CERTIFICATE_ERROR_MSG","Exception de MBean lors de l'énumération des certificats sécurisés"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_CERTIFICATE_REQUEST_ERROR_MSG","Exception de MBean lors de l'énumération des demandes de certificat"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IS_PASSWORD_VALID_ERROR_MSG","Exception de MBean lors de la validation du mot de passe"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CHANGE_KEYSTORE_PWD_ERROR_MSG","Exception de MBean lors de la modification du mot de passe"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SUPPORTED_KEY_SIZE_ERROR_MSG","Exception de MBean lors de l'obtention de la taille de clé prise en charge"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GET_COUNTRY_LIST_ERROR_MSG","Exception de MBean lors de l'obtention de la liste des pays"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GET_DEFAULT_KEYSIZE_ERROR_MSG","Exception de MBean lors de l'obtention de la taille de clé par défaut"}, //$NON-NLS-1$ //$NON-NLS-2$

		{"GET_DEFAULT_ALIAS_ERROR_MSG","Exception de MBean lors de l'obtention de l'alias par défaut"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GET_DEFAULT_DN_ERROR_MSG","Exception de MBean lors de l'obtention du nom distinctif (DN) par défaut"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"DEFAULT_CERT_DETAILS_ERROR_MSG","Exception de MBean lors de l'obtention des détails de certificat par défaut"}, //$NON-NLS-1$ //$NON-NLS-2$

		// end System Error Messages Starting Now---------------------------------------------------------------------
		//Validation error messages
		{"INVALID_PASSWORD","Un mot de passe doit comporter au moins 8 caractères, et combiner des lettres avec des chiffres ou des caractères spéciaux."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PASSWORDS_DID_NOT_MATCH","Les mots de passe ne concordent pas."}, //$NON-NLS-1$ //$NON-NLS-2$

		// Wizard Titles
		{"CREATE_WALLET_HEADER","Créer un portefeuille"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_SELF_SIGNED_WALLET_HEADER","Créer un portefeuille auto-signé"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IMPORT_WALLET_HEADER","Importer un portefeuille"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_DETAILS_TITLE","Gérer les certificats"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WALLET_DETAILS_HEADER","Gérer les certificats : {0}"}, //$NON-NLS-1$ //$NON-NLS-2$

		{"MODEL_BEAN_ACCESS_ERROR","Echec de l'obtention du bean modèle."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GET_KEYSTORE_MBEAN_ERROR_MSG","Echec de l'obtention du MBean de fichier de clés."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GET_SSL_MBEAN_ERROR_MSG","Echec de l'obtention du MBean SSL."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"LOAD_KEYSTORE_ERROR_MSG","Echec du chargement du fichier de clés."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SAVE_KEYSTORE_ERROR_MSG","Echec de l'enregistrement du fichier de clés."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MBEAN_SERVER_CONN_ERROR","Erreur lors de l'obtention de la connexion au serveur de MBeans."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"LOAD_CERTIFICATES_ERROR_MSG","Echec du chargement des certificats"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GET_FINGERPRINT_ERROR_MSG","Echec de l'obtention de l'empreinte."}, //$NON-NLS-1$ //$NON-NLS-2$

	};
	
	/**
	 * ListResourceBundle calls getContents when it first needs its lookup map, not when the bundle
	 * is built. The key-to-value map it builds at that point then serves every later getString or
	 * getKeys call.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every caller gets the same rows.
		return contents;
	}

} /* End Class */
