/*
 * Supplies the French text for the keystore, stripe, certificate and wallet-export screens as a
 * Java ListResourceBundle. One static table maps each String key to its French message, and
 * getContents hands that table to ListResourceBundle, which turns it into a key lookup the first
 * time a message is requested from the bundle. ResourceBundle.getBundle chooses this class for
 * French locales because of the _fr suffix, and any key not listed here is resolved through the
 * parent bundle chain. Many values are templates with %s placeholders, and some hold HTML tags
 * such as <br> and <b>.
 */
package oracle.sysman.emas.rsc.security.keystore;

import java.util.ListResourceBundle;

/**
 * This is the French version of the NLS web messages for keystore management.
 */
public class SecurityKeystoreMsg_fr extends ListResourceBundle
{
    /**
     * Each row holds exactly two elements, the String key first and its French value second.
     * ListResourceBundle throws NullPointerException for a null key or value, and when a key
     * appears twice the later row wins. Row order does not affect lookup. The number of %s
     * placeholders sets how many arguments a message needs: with String.format,
     * MANAGE_CRT_PAGE_HEADER and the arguments s1 and ks1 gives "Gérer les certificats : s1/ks1",
     * while ERROR_MSG_CREATE_KEYSTORE needs three arguments, which its wording places as stripe,
     * keystore and error message. Keys ending in _SD repeat their sibling's text without the <b>
     * markup.
     */
    static final Object[][] contents = {
    //labels
    {"KEYSTORE_MENU", "Fichier de cl\u00e9s"},
    {"KEYSTORE_PAGE_TITLE", "Fichier de cl\u00e9s"},
    {"KEYSTORE_PAGE_DESCTEXT", "Le fichier de cl\u00e9s est un r\u00e9f\u00e9rentiel de cl\u00e9s et de certificats de s\u00e9curit\u00e9. Ceux-ci sont organis\u00e9s"
                               + " dans des espaces de noms appel\u00e9s \"stripes\". "
                               + "Pour utiliser un stripe ou un fichier de cl\u00e9s, s\u00e9lectionnez sa ligne dans la table, puis une option de menu."
                               + " " + "Sur cette page, vous pouvez cr\u00e9er un stripe, cr\u00e9er un fichier de cl\u00e9 dans un stripe, "
                               + "g\u00e9rer des certificats dans un fichier de cl\u00e9s, modifier le mot passe d'un fichier de cl\u00e9s, "
                               + "ou supprimer un stripe ou un fichier de cl\u00e9s."},
    {"OHS_KEYSTORE_PAGE_DESCTEXT", "Un fichier de cl\u00e9s est un r\u00e9f\u00e9rentiel de certificats de s\u00e9curit\u00e9."
                                   + " Pour utiliser un fichier de cl\u00e9s, s\u00e9lectionnez sa ligne dans la table, puis une option de menu."
                                   + " " + "Sur cette page, vous pouvez cr\u00e9er un fichier de cl\u00e9s, "
                                   + "g\u00e9rer des certificats dans un fichier de cl\u00e9s, supprimer un fichier de cl\u00e9s ou exporter un fichier de cl\u00e9s vers un"
                                   + " portefeuille. Le nom d'instance OHS sera ajout\u00e9 en tant que pr\u00e9fixe "
                                   + "au nom fourni par l'utilisateur pour cr\u00e9er le nom du fichier de cl\u00e9s."},
    {"KEYSTORE_NOT_CONFIG_TEXT", "Le fichier de cl\u00e9s n'est pas configur\u00e9 pour le domaine."},
    {"KEYSTORE_CREATE_STRIPE", "Cr\u00e9er un stripe"},
    {"CREATE_STRIPE_SHORTDESC", "Cr\u00e9ez un stripe."},
    {"CREATE_STRIPE_HELPTEXT", "Entrez le nom du stripe."},
    {"STRIPE_NAME", "Nom du stripe"},
    {"STRIPE_NAME_REQD_MSG", "Vous devez entrer un nom de stripe unique."},
    {"KEYSTORE_CREATE_KEYSTORE", "Cr\u00e9er un fichier de cl\u00e9s"},
    {"CREATE_KEYSTORE_SHORTDESC", "Cr\u00e9ez un fichier de cl\u00e9s."},
    {"KEYSTORE_DELETE_KEYSTORE", "Supprimer"},
    {"DELETE_KEYSTORE_SHORTDESC", "Supprimez un stripe ou un ficher de cl\u00e9s."},
    {"KEYSTORE_MANAGE_KEYSTORE", "G\u00e9rer"},
    {"MANAGE_KEYSTORE_SHORTDESC", "G\u00e9rer les certificats dans un fichier de cl\u00e9s"},
    {"KEYSTORE_DELETE_KS_TITLE", "Supprimer un fichier de cl\u00e9s"},
    {"KEYSTORE_DELETE_STRIPE_TITLE", "Supprimer un stripe"},
    {"KEYSTORE_DELETE_POPUP_TEXT", "La suppression d'un fichier de cl\u00e9s entra\u00eene la suppression de touts les certificats du fichier de cl\u00e9s"
                                   + " et rend inutilisables les fonctionnalit\u00e9s "
                                   + "s'appuyant sur ces certificats."},
    {"STRIPE_DELETE_POPUP_TEXT", "La suppression d'un stripe emp\u00eache de cr\u00e9er des fichiers de cl\u00e9s suppl\u00e9mentaires dans ce stripe."},
    {"STRIPE_NOT_EMPTY_DEL_POPUP_TEXT", "Le stripe s\u00e9lectionn\u00e9 n'est pas vide."
                                        + " Un stripe ne peut \u00eatre supprim\u00e9 que s'il ne contient aucun fichier "
                                        + "de cl\u00e9s. Supprimez d'abord tous les fichiers de cl\u00e9s de ce stripe, puis revenez en arri\u00e8re"
                                        + " pour le supprimer."},
    {"STRIPE_NAME_PROMPT", "Nom du stripe :"},
    {"KEYSTORE_NAME", "Nom du fichier de cl\u00e9s"},
    {"KEYSTORE_NAME_PROMPT", "Nom du fichier de cl\u00e9s :"},
    {"KEYSTORE_DELETE_POPUP_Q", "Souhaitez-vous continuer ?"},
    {"KEYSTORE_PASSWORD", "Mot de passe du fichier de cl\u00e9s"},
    {"KEYSTORE_PSWD_REQD_TEXT", "Le mot de passe du fichier de cl\u00e9s est obligatoire."},
    {"KEYSTORE_CHANGE_PASSWORD", "Modifier le mot de passe"},
    {"CHANGE_PASSWORD_SHORTDESC", "Modifiez le mot de passe d'un fichier de cl\u00e9s."},
    {"CHANGE_PASSWORD_TITLE", "Changer de mot de passe de fichier de cl\u00e9s"},
    {"OLD_PASSWORD", "Ancien mot de passe"},
    {"NEW_PASSWORD", "Nouveau mot de passe"},
    {"CONFIRM_PASSWORD", "Confirmer le mot de passe"},
    {"VALUE_REQD_TEXT", "Vous devez entrer une valeur."},
    {"KEYSTORE_TREE_SUMMARY", "Cette table arborescente affiche tous les fichiers de cl\u00e9s disponibles."},
    {"MSG_NO_KEYSTORES_FOUND", "Aucun fichier de cl\u00e9s n'a \u00e9t\u00e9 trouv\u00e9."},
    {"ENTER_PASSWORD", "Saisir le mot de passe du fichier de cl\u00e9s"},
    {"TABLECOL_NAME", "Nom"},
    {"TABLECOL_PROTECT", "Protection"},
    {"EMPTY_TEXT", ""},
    {"OK_BUTTON", "OK"},
    {"CANCEL_BUTTON", "Annuler"},
    {"KEYSTORE_STRIPE_NAME", "Nom de stripe du fichier de cl\u00e9s"},
    {"KEYSTORE_GRANT_PERMISSION", "Octroyer un droit d'acc\u00e8s"},
    {"KEYSTORE_CODE_URL", "URL de base du code"},
    {"PASSWORD", "Mot de passe"},
    {"POLICY", "Strat\u00e9gie"},
    {"MANAGE_CRT_PAGE_CCMTEXT", "La session de configuration n'a pas \u00e9t\u00e9 d\u00e9marr\u00e9e. " +
                                "Pour activer le bouton d'export de fichier de cl\u00e9s, vous devez utiliser le menu Verrouiller et modifier du centre des modifications "
                                +
                                "pour d\u00e9marrer la session de configuration."},
    {"MANAGE_CRT_PAGE_TITLE", "G\u00e9rer les certificats"},
    {"MANAGE_CRT_PAGE_HEADER", "G\u00e9rer les certificats : %s/%s"},
    {"MANAGE_CRT_PAGE_DESCTEXT", "Pour g\u00e9n\u00e9rer une nouvelle paire de cl\u00e9s (cl\u00e9 publique et cl\u00e9 priv\u00e9e) et encapsuler"
                                 + " la cl\u00e9 publique "
                                 + "dans un certificat sign\u00e9 par l'autorit\u00e9 de certification de d\u00e9mo, cliquez sur G\u00e9n\u00e9rer une paire de cl\u00e9s. "
                                 + "Pour g\u00e9n\u00e9rer une demande de signature de certificat, s\u00e9lectionnez un certificat dans la table et cliquez sur "
                                 + "G\u00e9n\u00e9rer une demande de signature de certificat. Une fois la demande de signature de certificat cr\u00e9\u00e9e,"
                                 + " envoyez-la \u00e0 votre autorit\u00e9 de certification qui v\u00e9rifiera "
                                 +
                                 "votre identit\u00e9 et vous renverra le certificat sign\u00e9. Pour importer le certificat sign\u00e9 par l'autorit\u00e9 de certification "
                                 + "ou s\u00e9curis\u00e9, cliquez sur Importer. Vous ne pouvez importer le certificat sign\u00e9 par l'autorit\u00e9 de certification que"
                                 +
                                 " dans le fichier de cl\u00e9s \u00e0 partir duquel la demande de signature de certificat a \u00e9t\u00e9 g\u00e9n\u00e9r\u00e9e. %s %s"
    },
    {"MANAGE_CRT_PAGE_EXPTEXT", "<br>Pour exporter un fichier de cl\u00e9s vers un portefeuille, cliquez sur Exporter un fichier de cl\u00e9s vers"
                                + " un portefeuille. "
                                + "Pour effectuer cette op\u00e9ration, la session de configuration doit \u00eatre d\u00e9marr\u00e9e."},
    {"MANAGE_CRT_PAGE_PWDTEXT", "<br>Pour d\u00e9finir un mot de passe sur le portefeuille export\u00e9, "
                                + "cliquez sur D\u00e9finir le mot de passe du portefeuille. "
                                + "La session de configuration doit \u00eatre d\u00e9marr\u00e9e pour que vous puissiez ex\u00e9cuter cette op\u00e9ration."},
    {"MANAGE_CRT_PAGE_KP_CSR_TEXT", "<br>Pour g\u00e9n\u00e9rer une demande de signature de certificat avec une nouvelle paire "
                                    + "de cl\u00e9s, cliquez sur G\u00e9n\u00e9rer une paire de cl\u00e9s et une demande de signature de certificat."},
    {"MNG_CERT_GEN_KEYPAIR_TITLE", "G\u00e9n\u00e9rer une paire de cl\u00e9s"},
    {"MANAGE_CRT_KP_HELP", "Exporte le fichier de cl\u00e9s vers un portefeuille apr\u00e8s la g\u00e9n\u00e9ration de la paire de cl\u00e9s. "
                           + "Pour effectuer cette op\u00e9ration, la session de configuration doit \u00eatre d\u00e9marr\u00e9e."},
    {"MANAGE_CRT_PWD_SD", "Saisissez un mot de passe \u00e0 d\u00e9finir sur le portefeuille export\u00e9. "
                          + "Si vous laissez ce champ vide, tout mot de passe existant sera supprim\u00e9."},
    {"MANAGE_CRT_SET_PWD_SD", "D\u00e9finissez un mot de passe sur le portefeuille export\u00e9."},
    {"MANAGE_CRT_UNSET_PWD_SD", "Annulez la d\u00e9finition du mot de passe pour le portefeuille export\u00e9."},
    {"ALIAS", "Alias"},
    {"ALIAS_REQD_MSG", "Vous devez entrer un nom d'alias unique."},
    {"EMPTY_ALIAS", "Vous devez s\u00e9lectionner un alias."},
    {"SELECT_ALIAS", "S\u00e9lectionner un alias"},
    {"COMMON_NAME", "Nom commun"},
    {"COMMON_NAME_REQD_MSG", "Vous devez entrer un nom commun valide."},
    {"ORGANIZATIONAL_UNIT", "Unit\u00e9 organisationnelle"},
    {"ORGANIZATION", "Organisation"},
    {"CITY", "Ville"},
    {"STATE", "Province/D\u00e9partement"},
    {"COUNTRY", "Pays"},
    {"KEY_SIZE", "Taille de cl\u00e9"},
    {"RSA", "RSA"},
    {"ECC", "EC (ECDSA)"},
    {"RSA_KEY_SIZE", "Taille de cl\u00e9 RSA"},
    {"DOMAIN_NAME", "Nom de domaine"},
    {"MANAGE_CRT_GEN_KEYPAIR", "G\u00e9n\u00e9rer une paire de cl\u00e9s"},
    {"GEN_KEYPAIR_SHORTDESC", "G\u00e9n\u00e9rez une nouvelle paire de cl\u00e9s et encapsulez la cl\u00e9 publique dans un certificat " +
                              "sign\u00e9 par l'autorit\u00e9 de certification de d\u00e9mo."},
    {"MANAGE_CRT_GEN_CSR", "G\u00e9n\u00e9rer une demande de signature de certificat"},
    {"GEN_CSR_SHORTDESC", "G\u00e9n\u00e9rer une demande de signature de certificat"},
    {"MANAGE_CRT_GEN_KP_AND_CSR", "G\u00e9n\u00e9rer une paire de cl\u00e9s et une demande de signature de certificat"},
    {"GEN_KP_AND_CSR_SHORTDESC", "G\u00e9n\u00e9rer une paire de cl\u00e9s et une demande de signature de certificat pour cette paire de cl\u00e9s"},
    {"GEN_CSR_HELPTEXT", "La demande de signature de certificat avec l'<b>alias : %s</b> a \u00e9t\u00e9 export\u00e9e. "
                         + "Pour l'exporter dans un fichier, cliquez sur Exporter une demande de signature de certificat. "
                         + "Vous pouvez envoyer le fichier obtenu \u00e0 une autorit\u00e9 de certification, ou couper et coller "
                         + "la totalit\u00e9 du texte compris entre BEGIN NEW CERTIFICATE REQUEST et END NEW CERTIFICATE REQUEST. "
                         + "Une fois le certificat renvoy\u00e9 par l'autorit\u00e9 de certification, vous pouvez poursuivre par l'import."},
    {"GEN_CSR_HELPTEXT_SD", "La demande de signature de certificat avec l'alias %s a \u00e9t\u00e9 export\u00e9e."
                            + " Pour l'exporter dans un fichier, cliquez sur Exporter une demande de signature de certificat. "
                            + "Vous pouvez envoyer le fichier obtenu \u00e0 une autorit\u00e9 de certification, ou couper et coller "
                            + "la totalit\u00e9 du texte compris entre BEGIN NEW CERTIFICATE REQUEST et END NEW CERTIFICATE REQUEST. "
                            + "Une fois le certificat renvoy\u00e9 par l'autorit\u00e9 de certification, " + "vous pouvez poursuivre par l'import."},
    {"MNG_CERT_GEN_CSR_TITLE", "G\u00e9n\u00e9rer une demande de signature de certificat"},
    {"EXPORT_CSR_BUTTON", "Exporter une demande de signature de certificat"},
    {"CLOSE_CSR_BUTTON", "Fermer"},
    {"IMPORT", "Importer"},
    {"IMPORT_SHORTDESC", "Importer un certificat"},
    {"EXPORT", "Exporter"},
    {"EXPORT_SHORTDESC", "Exporter un certificat"},
    {"DELETE", "Supprimer"},
    {"DELETE_SHORTDESC", "Supprimer un certificat"},
    {"CHANGE_PASSWORD", "Modifier le mot de passe"},
    {"CHANGE_PASSWORD_KEY_SHORTDESC", "Modifier le mot de passe d'une cl\u00e9"},
    {"IMP_CERT_TITLE", "Importer un certificat"},
    {"CERTIFICATE_TYPE", "Type de certificat"},
    {"TRUSTED_CERTIFICATE", "Certificat s\u00e9curis\u00e9"},
    {"USER_CERTIFICATE", "Certificat"},
    {"CERTIFICATE_CHAIN", "Cha\u00eene de certificat"},
    {"SELF_SIGNED_CERTIFICATE", "Certificat auto-sign\u00e9"},
    {"DEMO_CA_SIGNED_CERTIFICATE", "Certificat de d\u00e9mo sign\u00e9 par une autorit\u00e9 de certification"},
    {"PUBLIC_CA_SIGNED_CERTIFICATE", "Certificat public sign\u00e9 par une autorit\u00e9 de certification"},
    {"CERTIFICATE_SOURCE", "Source de certificat"},
    {"PASTE_CERTIFICATE", "Coller le certificat ou la cha\u00eene de certificat"},
    {"PASTE_CERTIFICATE_TEXT", "S\u00e9lectionnez cette option pour coller le certificat ou la cha\u00eene de certificat"},
    {"PASTE_CERTIFICATE_HERE", "Collez la cha\u00eene de certificat ici"},
    {"CHOOSE_FILE_OPTION", "S\u00e9lectionner un fichier contenant le certificat ou la cha\u00eene de certificat"},
    {"CHOOSE_FILE_OPTION_TEXT", "S\u00e9lectionnez cette option pour choisir un fichier contenant le certificat ou la cha\u00eene de certificat."
    },
    {"FILE_NAME", "Nom du fichier"},
    {"EXPORT_CERTIFICATE", "Certificat"},
    {"EXPORT_CERT_BUTTON", "Exporte le certificat"},
    {"CLOSE_CERT_BUTTON", "Fermer"},
    {"EXPORT_CERT_HELPTEXT", "Le certificat avec l'<b>alias : %s</b> est affich\u00e9 ci-dessous."
                             + " Vous pouvez couper et coller la totalit\u00e9 du texte compris "
                             +
                             "entre BEGIN CERTIFICATE et END CERTIFICATE \u00e0 l'emplacement voulu ou cliquer sur Exporter le certificat pour"
                             + " exporter le certificat dans un fichier. Ceci peut \u00eatre utile lorsqu'une autre "
                             + "partie veut accepter directement votre certificat."},
    {"EXPORT_CERT_HELPTEXT_SD", "Le certificat avec l'alias %s est affich\u00e9 ci-dessous. Vous pouvez couper et coller la totalit\u00e9"
                                +
                                " du texte compris entre BEGIN CERTIFICATE et END CERTIFICATE \u00e0 l'emplacement voulu ou cliquer sur Exporter le certificat pour"
                                +
                                " exporter le certificat dans un fichier. Ceci peut \u00eatre utile lorsqu'une autre partie veut"
                                + " accepter directement votre certificat."},
    {"DELETE_KEY_TEXT", "La paire de cl\u00e9s associ\u00e9e \u00e0 l'<b>alias %s</b> sera \u00e9galement supprim\u00e9e."
                        + " Voulez-vous supprimer le certificat s\u00e9lectionn\u00e9 ?"},
    {"DELETE_KEY_TEXT_SD", "La paire de cl\u00e9s associ\u00e9e \u00e0 l'alias %s sera \u00e9galement supprim\u00e9e."
                           + " Voulez-vous supprimer le certificat s\u00e9lectionn\u00e9 ?"},
    {"DELETE_TRUST_CERT_TEXT", "Voulez-vous supprimer le certificat avec l'<b>alias : %s</b> ?"},
    {"DELETE_TRUST_CERT_TEXT_SD", "Voulez-vous supprimer le certificat avec l'alias %s ?"},
    {"DELETE_CERTIFICATE", "Supprimer un certificat"},
    {"CHANGE_CERTIFICATE_PASSWORD_TEXT", "Modifier le mot de passe du certificat s\u00e9lectionn\u00e9 avec l'<b>alias %s</b> ?"},
    {"CHANGE_CERTIFICATE_PASSWORD_TEXT_SD", "Modifier le mot de passe du certificat s\u00e9lectionn\u00e9 avec l'alias %s ?"},
    {"CHANGE_KEY_PASSWORD_TITLE", "Modifier le mot de passe de la cl\u00e9"},
    {"VALID", "Valide"},
    {"EXPIRED", "Expir\u00e9"},
    {"NOT_YET_VALID", "Pas encore valide"},
    {"NO_CERTIFICATES_FOUND", "Certificats introuvables. Cliquez sur G\u00e9n\u00e9rer une paire de cl\u00e9s pour cr\u00e9er un certificat."},
    {"CERTIFICATE_TABLE_SUMMARY", "Cette table affiche tous les certificats pr\u00e9sents dans le fichier de cl\u00e9s s\u00e9lectionn\u00e9."},
    {"SUBJECT_NAME", "Nom de sujet"},
    {"STATUS", "Statut"},
    {"START_DATE", "Date de d\u00e9but"},
    {"EXPIRATION_DATE", "Date d'expiration"},
    {"ENTER_KEY_PASSWORD", "Entrer le mot de passe de la cl\u00e9"},
    {"CERTIFICATE_DETAILS", "D\u00e9tails de certificat pour l'alias : %s "},
    {"CLOSE_DETAIL_BUTTON", "Fermer"},
    {"ISSUER_NAME", "Nom de l'\u00e9metteur"},
    {"KEY_TYPE", "Type de cl\u00e9"},
    {"KEY_TYPE_SIZE", "Type de cl\u00e9 (taille en bits)"},
    {"ECC_CURVE_NAME", "Nom de courbe"},
    {"KEY_SIZE_UNITS", " (%s bits) "},
    {"VERSION", "Version"},
    {"SERIAL_NUMBER", "Num\u00e9ro de s\u00e9rie"},
    {"HEX_FORMAT", "Au format hexad\u00e9cimal"},
    {"BASE64_FORMAT", "Au format Base64"},
    {"SHA1_FINGERPRINT", "Empreinte de certificat SHA1"},
    {"MD5_FINGERPRINT", "Empreinte de certificat MD5"},
    {"SIGNATURE_ALGO", "Algorithme de signature"},
    {"KEY_PASSWORD", "Mot de passe de la cl\u00e9"},
    //extensions info
    {"BASIC_CONSTRAINTS", "Contraintes de base de certificat"},
    {"KEY_USAGE", "Utilisation de cl\u00e9 de certificat"},
    {"SUBJECT_KEY_ID", "ID de cl\u00e9 de sujet de certificat"},
    {"EXTENSIONS", "Extensions"},
    {"DIGITAL_SIGN", "Signature num\u00e9rique"},
    {"NON_REPUDIATION", "Non-r\u00e9pudiation"},
    {"KEY_ENCIPHER", "Cryptage de cl\u00e9"},
    {"DATA_ENCIPHER", "Cryptage de donn\u00e9es"},
    {"KEY_AGREEMENT", "Accord de cl\u00e9"},
    {"KEY_CERT_SIGN", "Signature de certificat de cl\u00e9"},
    {"CRL_SIGN", "Signature de CRL"},
    {"ENCIPHER_ONLY", "Cryptage uniquement"},
    {"DECIPHER_ONLY", "D\u00e9cryptage uniquement"},
    {"CERTIFICATE_AUTHORITY", "Est une autorit\u00e9 de certification."},
    {"NOT_CERT_AUTH", "N'est pas une autorit\u00e9 de certification."},
    {"PATH_LENGTH_CONST", "Contrainte de longueur de chemin : "},
    {"MORE_LINK_TEXT", "Plus..."},
    {"LESS_LINK_TEXT", "Moins..."},
    {"PROTECTION_DESC_NA", "N/A"},
    //Export keystore to wallet page messages
    {"MANAGE_CRT_EXPORT_KS", "Exporter un fichier de cl\u00e9s vers un portefeuille"},
    {"ENTER_WALLET_PASSWORD", "Saisir le mot de passe du portefeuille"},
    {"WALLET_PASSWORD", "Mot de passe de portefeuille"},
    {"SET_WALLET_PASSWORD", "D\u00e9finir le mot de passe du portefeuille"},
    {"UNSET_WALLET_PASSWORD", "Annuler la d\u00e9finition du mot de passe de portefeuille"},
    //Success Info Messages for a KeyStore object
    {"KEYSTORE_CREATE_CONFIRM", "Le fichier de cl\u00e9s %s/%s a \u00e9t\u00e9 cr\u00e9\u00e9."},
    {"KEYSTORE_CREATE_CONFIRM_NO_PERM", "Le fichier de cl\u00e9s %s/%s a \u00e9t\u00e9 cr\u00e9\u00e9, mais une exception "
                                        + "s'est produite lors de l'octroi du droit d'acc\u00e8s. Pour en savoir plus sur cette exception,"
                                        + " consultez les journaux."},
    {"STRIPE_CREATE_CONFIRM", "Le stripe %s a \u00e9t\u00e9 cr\u00e9\u00e9."},
    {"KEYSTORE_DELETE_CONFIRM", "Le fichier de cl\u00e9s %s/%s a \u00e9t\u00e9 supprim\u00e9."},
    {"STRIPE_DELETE_CONFIRM", "Le stripe %s a \u00e9t\u00e9 supprim\u00e9."},
    {"KEYSTORE_CHANGE_PWD_CONFIRM", "Le mot de passe du fichier de cl\u00e9s %s/%s a \u00e9t\u00e9 modifi\u00e9."},
    {"DELETE_ALIAS_CONFIRM", "Le certificat avec l'alias %s a \u00e9t\u00e9 supprim\u00e9."},
    {"CHANGE_KEY_PWD_CONFIRM", "Le mot de passe du certificat avec l'alias %s a \u00e9t\u00e9 modifi\u00e9."},
    {"NEW_KEYPAIR_CREATE_CONFIRM", "L'entr\u00e9e de paire de cl\u00e9s avec l'alias %s a \u00e9t\u00e9 cr\u00e9\u00e9e."},
    {"NEW_KEYPAIR_CREATE_CONFIRM_HIGHLIGHTED", "<b>L'entr\u00e9e de paire de cl\u00e9s avec l'alias %s a \u00e9t\u00e9 cr\u00e9\u00e9e.</b><br>"},
    {"IMPORT_CERT_CONFIRM", "L'\u00e9l\u00e9ment %s a \u00e9t\u00e9 import\u00e9."},
    {"EXPORT_KS_CONFIRM", "Le fichier de cl\u00e9s %s/%s a \u00e9t\u00e9 export\u00e9 vers le portefeuille."},
    {"SET_PWD_CONFIRM", "Mot de passe de portefeuille d\u00e9fini pour le fichier de cl\u00e9s %s/%s."},
    {"UNSET_PWD_CONFIRM", "D\u00e9finition de mot de passe de portefeuille annul\u00e9e pour le fichier de cl\u00e9s %s/%s."},
    {"KEYPAIR_CREATE_CONFIRM_NO_EXP", "L'entr\u00e9e de paire de cl\u00e9s avec l'alias %s a \u00e9t\u00e9 cr\u00e9\u00e9e,"
                                      + " mais une exception s'est produite lors de l'export du fichier de cl\u00e9s. Pour en savoir plus "
                                      + "sur cette exception, consultez les journaux."},
    {"KEYPAIR_CREATE_EXP_CONFIRM", "L'entr\u00e9e de paire de cl\u00e9s avec l'alias %s a \u00e9t\u00e9 cr\u00e9\u00e9e. "
                                   + "Le fichier de cl\u00e9s a \u00e9t\u00e9 export\u00e9 vers le portefeuille."},
    {"INFO_OBJECT_INITIALIZED", "L'objet %s a \u00e9t\u00e9 initialis\u00e9."},
    //Error Info
    {"ACCESS_PERMISSION_DENIED", "Erreur lors de l'affichage des fichiers de cl\u00e9s."
                                 + " Vous devez poss\u00e9der le r\u00f4le d'administrateur pour les visualiser."},
    {"ERROR_GET_KS_CONFIGURE", "Echec de l'extraction relative \u00e0 la configuration du fichier de cl\u00e9s."},
    {"ERROR_MSG_GET_OBJECT", "Echec de l'obtention d'une r\u00e9f\u00e9rence d'objet %s."},
    {"ERROR_MSG_GET_KEYSTORES", "Echec de l'extraction de tous les fichiers de cl\u00e9s."},
    {"ERROR_MSG_CREATE_STRIPE", "Echec de la cr\u00e9ation du stripe %s. Message d'erreur : %s"},
    {"ERROR_MSG_CREATE_KEYSTORE",
     "Echec de la cr\u00e9ation du fichier de cl\u00e9s. Stripe : %s, fichier de cl\u00e9s : %s. Message d'erreur : %s"},
    {"ERROR_MSG_DELETE_KEYSTORE",
     "Echec de la suppression du fichier de cl\u00e9s. Stripe : %s, fichier de cl\u00e9s : %s. Message d'erreur : %s"},
    {"ERROR_MSG_DELETE_STRIPE", "Echec de la suppression du stripe %s. Message d'erreur : %s"},
    {"ERROR_MSG_CHANGE_PASSWORD",
     "Echec de la modification du mot de passe du fichier de cl\u00e9s. Stripe : %s, fichier de cl\u00e9s :" +
     " %s. Message d'erreur : %s"},
    {"ERROR_NOT_VALID_PWD", "Entrez un mot de passe valide."},
    {"ERROR_NEW_PWD_NULL", "Entrez d'abord un nouveau mot de passe"},
    {"ERROR_KS_CNF_PWD_NULL", "Mot de passe du fichier de cl\u00e9s, Confirmer le mot de passe : vous devez entrer une valeur"},
    {"ERROR_KS_PWD_NULL", "Mot de passe du fichier de cl\u00e9s : vous devez entrer une valeur"},
    {"ERROR_CNF_PWD_NULL", "Confirmer le mot de passe : vous devez entrer une valeur"},
    {"ERROR_CNF_PWD_NO_MATCH",
     "Le mot de passe de confirmation ne concorde pas avec le nouveau mot de passe du fichier de cl\u00e9s."},
    {"ERROR_CNF_PWD_NO_MATCH_NEW",
     "Le mot de passe de confirmation ne concorde pas avec le mot de passe du fichier de cl\u00e9s."},
    {"ERROR_MSG_GRANT_PERMISSION", "Le fichier de cl\u00e9s a \u00e9t\u00e9 cr\u00e9\u00e9," +
                                   " mais les droits d'acc\u00e8s n'ont pas \u00e9t\u00e9 octroy\u00e9s."},
    {"ERROR_MSG_CHECK_PASSWORD",
     "Une erreur s'est produite lors de la v\u00e9rification du mot de passe correct pour le fichier de cl\u00e9s" +
     " %s/%s."},
    {"INCORRECT_PASSWORD", "Le mot de passe est incorrect."},
    {"ERROR_GET_KEYSIZE", "Echec de l'extraction des tailles de cl\u00e9s prises en charge."},
    {"ERROR_MSG_GET_ALIASES", "Echec de l'obtention de la liste des alias du fichier de cl\u00e9s %s/%s."},
    {"ERROR_MSG_GET_FINGERPRINT", "Echec de l'obtention de l'empreinte du certificat."},
    {"ERROR_MSG_GET_CERTIFICATE",
     "Echec de l'obtention des certificats de l'alias %s pour le fichier de cl\u00e9s %s/%s."},
    {"ERROR_MSG_GET_CERTIFICATE_DATA",
     "Echec de l'obtention du certificat de l'alias %s pour le fichier de cl\u00e9s" +
     " %s/%s."},
    {"ERROR_MSG_CREATE_KEYPAIR",
     "Echec de la cr\u00e9ation du certificat de d\u00e9mo sign\u00e9 par l'autorit\u00e9 de certification de l'alias %s pour le fichier de cl\u00e9s %s/%s." +
     " Message d'erreur : %s"},
    {"ERROR_MSG_GEN_CSR",
     "Echec de la g\u00e9n\u00e9ration de la demande de signature de certificat de l'alias %s pour le fichier de cl\u00e9s %s/%s." +
     " Message d'erreur : %s"},
    {"ERROR_GET_STRING_FROM_FILE", "Certificat non s\u00e9lectionn\u00e9 ou impossible \u00e0 lire."},
    {"ERROR_MSG_IMPORT_CERT", "Echec de l'import du certificat vers l'alias %s dans le fichier de cl\u00e9s %s/%s." +
                              " Message d'erreur : %s"},
    {"ERROR_INVALID_CHARACTER", "Le nom de stripe contient le caract\u00e8re non valide \"/\"."},
    {"ERROR_VALID_ALIAS_REQD", "Un alias valide est obligatoire."},
    {"ERROR_VALID_CERT_STRING_REQUIRED", "Entrez un certificat ou une cha\u00eene de certificat."},
    {"ERROR_SELECT_A_FILE", "S\u00e9lectionnez un fichier de certificat valide."},
    {"ERROR_VALID_PWD_REQD", "Un mot de passe valide est obligatoire."},
    {"ERROR_NOT_VALID_STRIPE", "Le nom de stripe existe d\u00e9j\u00e0."},
    {"ERROR_MSG_EXPORT_CERT",
     "Echec de l'export du certificat avec l'alias %s du fichier de cl\u00e9s %s/%s. Message d'erreur : %s"},
    {"ERROR_MSG_DELETE_CERT",
     "Echec de la suppression du certificat avec l'alias %s du fichier de cl\u00e9s %s/%s. Message d'erreur : %s"},
    {"ERROR_MSG_CHANGE_KEY_PASSWORD",
     "Echec de la modification du mot de passe de l'alias %s du fichier de cl\u00e9s %s/%s." +
     " Message d'erreur : %s"},
    {"ERROR_MSG_GET_EXPIRING_CERT",
     "Echec de l'obtention des certificats en cours d'expiration/expir\u00e9s pour le fichier de cl\u00e9s %s/%s."},
    {"ERROR_EMPTY_CODE_URL", "Entrez une URL de code valide ou d\u00e9s\u00e9lectionnez Octroyer un droit d'acc\u00e8s"},
    {"ERROR_CIPHER_PASSWORD", "Echec du cryptage du mot de passe"},
    {"ERROR_DECIPHER_PASSWORD", "Echec du d\u00e9cryptage du mot de passe"},
    {"ERROR_GET_CEMO_CA_ISSUER_NAME", "Echec de l'obtention du nom d'\u00e9metteur d'autorit\u00e9 de certification de d\u00e9mo"},
    {"ERROR_STRIPE_NOT_EXIST", "Le stripe n'existe pas."},
    {"ERROR_GET_PWD_REQUIRED", "Echec de la d\u00e9termination si le mot de passe de portefeuille est requis."},
    {"ERROR_NO_ROW_SELECTED", "S\u00e9lectionnez un fichier de cl\u00e9s \u00e0 exporter."},
    {"ERROR_MSG_CHECK_EMPTY", "Impossible de v\u00e9rifier si %s/%s est vide."},
    {"ERROR_MSG_EXPORT_KEYSTORE", "Echec de l'export du fichier de cl\u00e9s vers le portefeuille. Message d'erreur : %s"
    },
    {"ERROR_SET_WALLET_PWD", "Echec de la d\u00e9finition ou de l'annulation de la d\u00e9finition du mot de passe du portefeuille."
                             + " Pour plus d'informations, consultez le journal."},
    {"ERROR_IS_WALLET_PWD_PROTECTED", "Echec de la tentative visant \u00e0 d\u00e9terminer si le portefeuille est prot\u00e9g\u00e9 par un mot de passe."
                                      + " Pour plus d'informations, consultez le journal."},
    {"ERROR_EMPTY_KS", "Impossible d'exporter un fichier de cl\u00e9s vide."},
    {"STRIPE_NAME_DESC", "Entrez un nom de stripe unique."},
    {"KEYSTORE_NAME_DESC", "Entrez un nom de fichier de cl\u00e9s valide."},
    {"PROTECTION_DESC", "S\u00e9lectionnez un type de protection : strat\u00e9gie ou mot de passe."},
    {"KEYSTORE_PASSWORD_DESC", "Entrez un mot de passe valide pour le fichier de cl\u00e9s."},
    {"KEYSTORE_CONFIRM_PASSWORD_DESC", "Entrez un mot de passe de confirmation valide pour le fichier de cl\u00e9s."},
    {"GRANT_PERMISSION_DESC", "Cochez cette case pour octroyer des droits d'acc\u00e8s \u00e0 l'aide" +
                              " de l'URL de code."},
    {"CODE_URL_DESC", "Entrez une URL de code valide pour octroyer des droits d'acc\u00e8s."},
    {"KS_PASSWORD_DESC", "Entrez le mot de passe du fichier de cl\u00e9s."},
    {"KEY_PASSWORD_DESC", "Entrez le mot de passe de la cl\u00e9."},
    {"ALIAS_DESC", "Entrez un alias unique."},
    {"CN_DESC", "Entrez un nom commun valide."},
    {"OU_DESC", "Entrez une unit\u00e9 organisationnelle."},
    {"ORG_DESC", "Entrez une organisation."},
    {"CITY_DESC", "Entrez une ville."},
    {"STATE_DESC", "Entrez une province/un d\u00e9partement."},
    {"COUNTRY_DESC", "S\u00e9lectionnez un pays."},
    {"ALGO_DESC", "S\u00e9lectionnez un type de cl\u00e9."},
    {"KEY_SIZE_DESC", "S\u00e9lectionnez une taille de cl\u00e9."},
    {"VALID_KEY_PWD_DESC", "Entrez un mot de passe valide pour la cl\u00e9."},
    {"VALID_KEY_PWD_CNF_DESC", "Entrez un mot de passe de confirmation valide pour la cl\u00e9."},
    {"CSR_STRING_DESC", "Cha\u00eene de demande de signature de certificat."},
    {"CERT_TYPE_DESC", "S\u00e9lectionnez un type de certificat : Certificat, Certificat s\u00e9curis\u00e9 ou " +
                       "Cha\u00eene de certificat"},
    {"SELECT_ALIAS_DESC", "S\u00e9lectionnez un alias dans la liste."},
    {"PASTE_CERT_DESC", "Collez la cha\u00eene de certificat ici."},
    {"FILE_CERT_DESC", "S\u00e9lectionnez un fichier contenant un certificat valide."},
    {"EXPORT_CERT_STRING_DESC", "Cha\u00eene de certificat \u00e0 encodage BASE64."},
    };


    /**
     * ListResourceBundle calls this when it builds its lookup table, not on every message request,
     * so the table is read once for each bundle instance.
     */
    @Override
    protected Object[][] getContents()
    {
      // Returns the shared static table itself rather than a new array, so every call yields the
      // same instance.
      return contents;
    }
}
