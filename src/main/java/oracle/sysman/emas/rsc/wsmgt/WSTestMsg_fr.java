/*
 * Supplies French display text for a web service test page as a Java resource bundle, using a
 * fixed table that maps string keys to translated labels, help text and error messages. The JDK's
 * ResourceBundle machinery calls getContents and builds its own lookup map from the returned rows.
 * It then answers getString or getObject by key. Values containing {0} or {1} are
 * java.text.MessageFormat patterns, and the rest are plain strings. The static table is the only
 * data, and nothing in this class changes it after class loading.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because the base class
 * turns the key/value rows into a map and handles lookup by key. The _fr suffix follows the
 * base-name-plus-locale naming form that ResourceBundle.getBundle searches when it picks a class
 * for a French locale. A key absent here makes the lookup continue up the parent bundle chain that
 * ResourceBundle sets up. If no bundle in that chain has the key, getObject throws
 * MissingResourceException.
 */
public class WSTestMsg_fr extends ListResourceBundle
{
    static final Object[][] contents = 
    {
    	
    		//Top page messages
            {"TITLE", "Tester un service Web"},
            {"TITLE_2", "Tester un service Web"},
            {"TITLE_CONTEXT", "Page de test de service Web"},
            
            {"SAVETITLE", "Tests enregistr\u00E9s"},
            {"TITLE_WEB_SERVICES_ENDPOINT", "Adresse du service Web"},
            {"GO_BUTTON", "Analyser le langage WSDL ou WADL"},
            
            {"WSDL", "WSDL ou WADL"},
            {"SERVICE", "Service"},
            {"PORT", "Port"},
            {"PORTNAME", "Nom de port"},
            {"OPERATION", "Op\u00E9ration"},
            {"OPERATIONNAME", "Nom d'op\u00E9ration"},
            {"EPOINTURL", "URL endpoint"},
            {"RESOURCE", "Ressource"},
            {"METHOD", "M\u00E9thode"},
            {"REQUEST_MEDIA_TYPE", "Type de support de repr\u00E9sentation pour la demande"},
            {"RESPONSE_MEDIA_TYPE", "Type de support de repr\u00E9sentation pour la r\u00E9ponse"},
            {"NO_MEDIA_TYPE", "Aucun type de support"},
            
            {"SAVE", "Enregistrer"},
            {"SAVE_TEST", "Enregistrer le test"},
            {"HTTPAUTH","Authentification de base HTTP"}, 
            {"HTTPAUTH_OPTION", "Option d'authentification de base HTTP pour l'acc\u00E8s WSDL ou WADL"},
            
            {"CUSTOM_POLICY", "R\u00E8gles personnalis\u00E9es"},
            {"ADVANCED", "Avanc\u00E9"},

            {"STRESS", "Charge \u00E9lev\u00E9e"},
            
            {"TESTNAME", "Nom de test"},
            {"TESTDESC", "Description de test"},
            {"USRNAME", "Nom utilisateur"},
            {"PASSWD", "Mot de passe"},
            {"NUMTHR", "Threads simultan\u00E9s"},
            {"NUMLOOPS", "Boucles par thread"},
            {"DELAY", "D\u00E9lai en millisecondes"},
            {"ASYNC_RESPONSE", "R\u00E9ponse de test asynchrone"},
            {"ASYNC_RESPONSE_DESC", "Activez cette option pour obtenir une r\u00E9ponse asynchrone."},
            {"ASYNC_RESPONSE_HEADER", "Entrez la cl\u00E9 de r\u00E9ponse associ\u00E9e \u00E0 la demande et cliquez sur Afficher la r\u00E9ponse pour localiser la r\u00E9ponse asynchrone correspondante."},
            {"RESPONSE_KEY", "Cl\u00E9 de r\u00E9ponse"},
            {"RESPONSE_KEY_DESC", "La cl\u00E9 de r\u00E9ponse est utilis\u00E9e pour mettre en corr\u00E9lation cette demande avec la r\u00E9ponse asynchrone. Vous l'utiliserez ult\u00E9rieurement pour trouver la r\u00E9ponse \u00E0 cette demande."},
            
            {"RESPONSE_KEY_LIST", "Liste des cl\u00E9s de r\u00E9ponse"},  
            {"SEARCH_RESPONSE_KEY", "Cl\u00E9 de r\u00E9ponse de recherche"},
            {"SEARCH", "Afficher la r\u00E9ponse"},
            {"NO_RESPONSE", "Il n''y a aucune r\u00E9ponse asynchrone pour la cl\u00E9 ''{0}''. Cela est g\u00E9n\u00E9ralement d\u00FB au fait que la demande n''est pas encore termin\u00E9e. R\u00E9essayez ult\u00E9rieurement. S''il n''y a toujours aucune r\u00E9ponse, assurez-vous que la cl\u00E9 de r\u00E9ponse est valide et que le serveur n''a pas \u00E9t\u00E9 red\u00E9marr\u00E9 depuis la soumission de la demande."},  
            {"RESPONSE_KEY_EXIST_TITLE", "Cl\u00E9 de r\u00E9ponse existante"},
            {"RESPONSE_KEY_EXIST", "Le cl\u00E9 de r\u00E9ponse existe d\u00E9j\u00E0. Indiquez une autre cl\u00E9 de r\u00E9ponse."},
            
            {"INPARGS", "Arguments d'entr\u00E9e"},
            {"INPARGS_SD", "Donn\u00E9es trait\u00E9es (payload) d'appel de service Web au format XML"},
            
            {"SOAP_HEADER", "En-t\u00EAte SOAP"},
            {"SOAP_BODY", "Corps SOAP"},
            {"HTTP_HEADERS", "En-t\u00EAtes HTTP"},
            {"QUERY_PARAMETERS", "Param\u00E8tres de requ\u00EAte"},
            
            
            {"REQUEST", "Demande"},
            {"RESPONSE", "R\u00E9ponse"},
            {"RESPONSE_EMPTY", "Le service Web a \u00E9t\u00E9 appel\u00E9."},
            {"TRACE_RESPONSE", "G\u00E9n\u00E9rer la trace de r\u00E9ponse"},
            {"INVOKE", "Tester un service Web"},

            {"DELETE", "Supprimer"},
            {"NEW", "Nouveau"},
            
            {"TREEVIEW", "Vue arborescente"},
            {"XMLVIEW", "Vue XML"},
            {"RAWVIEW", "Vue brute"},
            {"NORAWSTRING", "Les donn\u00E9es brutes ne sont pas disponibles."},

            {"SAVEDTESTS", "Tests enregistr\u00E9s"},
            {"NOSAVEDTESTS", "Aucun test enregistr\u00E9."},
            {"ALL_TESTS", "Afficher tous les tests"},
            {"SOAP_TESTS", "Afficher uniquement les tests SOAP"},
            {"REST_TESTS", "Afficher uniquement les tests REST"},
            {"RESPATH", "Chemin de ressource"},
            {"METHOD_ID", "Nom de la m\u00E9thode"},
            {"REQUEST_CONTENT_TYPE", "Type de contenu de r\u00E9ponse"},
            
            {"NAME", "Nom"},
            {"TYPE", "Type"},
            {"TESTS", "Tests"},
            {"VALUE", "Valeur"},
            {"NUMEXEC", "Nombre de tests ex\u00E9cut\u00E9s"},
            {"STRESS_EXEC_STATUS", "Statut du test de charge"},
            {"MINTIME", "Temps minimal (ms)"},
            {"MAXTIME", "Temps maximal (ms)"},
            {"AVGTIME", "Temps moyen (ms)"},
            {"MINTIME_2", "Temps minimal de r\u00E9ponse (ms) "},
            {"MAXTIME_2", "Temps maximal de r\u00E9ponse (ms) "},
            {"AVGTIME_2", "Temps moyen de r\u00E9ponse (ms) "},
            {"THREADID", "ID de thread"},
            {"THREADID_2", "Thread"},            
            {"LOOP", "Boucle"},
            {"INVOCATIONS","Appels"},
            {"DETAILS", "D\u00E9tails"},
            {"TESTDATA", "Donn\u00E9es de test"},
            {"STARTTIME", "Heure de d\u00E9but"},
            {"ENDTIME", "Heure de fin"},
            {"DURATION", "Dur\u00E9e (ms)"},
            {"FAULTS", "Des erreurs se sont produites"},
            {"ERRORS", "Des erreurs se sont produites"},
            {"FAULTS_2", "Des erreurs se sont produites"},
            {"ERRORS_2", "Nombre de tests comportant des erreurs "},
            {"EXECTIME", "Temps de r\u00E9ponse (ms) "},
            
            {"APPNAME", "Nom d'application"},
            
            {"INVALWSDL", "Soit l'URL WSDL/WADL n'est pas valide, soit le fichier WSDL/WADL n'est pas valide ou correct."},
            {"INVALWSDL_BASICAUTH", "Le langage WSDL ou WADL est s\u00E9curis\u00E9 avec l'authentification de base HTTP. Entrez le nom utilisateur et le mot de passe \u00E0 l'aide du lien Option d'authentification de base HTTP pour l'acc\u00E8s WSDL ou WADL."},

            {"MSGTRC", "Lien de trace d'audit de message"},
            {"MSGTRC_2", "Lancer la trace de flux"},
            {"MSGTRC_3", "Une nouvelle instance de flux a \u00E9t\u00E9 g\u00E9n\u00E9r\u00E9e."},
            {"MSGTRC_4", "Trace d'ID de message"},

           
           {"POLSEC","Strat\u00E9gies de services Web"},
           {"POLREFS","S\u00E9lectionnez les attributs QoS applicables \u00E0 ce test."},
           {"HTTPREFS","S\u00E9lectionnez les options de transport HTTP applicables \u00E0 ce test."},
           
           {"POLCATURI","Cat\u00E9gorie de strat\u00E9gies\nURI de strat\u00E9gie"},
           {"SECPOLICY","Entrez le nom utilisateur et le mot de passe de la s\u00E9curit\u00E9 WS"},
           
           {"WSSEC","Token de nom utilisateur WSS"},
           {"OWSMSEC", "Strat\u00E9gies de s\u00E9curit\u00E9 OWSM"},
          
           {"NONE","Aucun"},
           {"SECURITYMETHOD","M\u00E9thode de s\u00E9curit\u00E9"},
           
           {"CONFIG_PROPERTIES", "Propri\u00E9t\u00E9s de configuration"},
           {"COMPATIBLE_POLICIES", "Strat\u00E9gies client compatibles"},
           {"OTHER_POLICIES", "Autres strat\u00E9gies client"},
           {"REST_CLIENT_POLICIES", "Strat\u00E9gies client"},
           
           {"KEYSTORE_LOCATION","Emplacement du fichier de cl\u00E9s JKS"},
           {"KEYSTORE_PASSWORD","Mot de passe du fichier de cl\u00E9s JKS"},
           {"KEY_ALIAS","Alias de cl\u00E9"},
           {"LOAD_KEYS", "Charger les cl\u00E9s"},
           {"ADVANCED_OPTIONS","Options avanc\u00E9es"},
           
           {"SIGNATURE_KEY_ALIAS","Alias de cl\u00E9 de signature"},
           {"SIGNATURE_KEY_PASSWORD","Mot de passe de cl\u00E9 de signature"},
           {"ENCRYPTION_KEY_ALIAS", "Alias de cl\u00E9 de cryptage"},
           {"ENCRYPTION_KEY_PASSWORD", "Mot de passe de cl\u00E9 de cryptage"},
           {"RECIPIENT_KEY_ALIAS", "Alias de cl\u00E9 de destinataire"},
           {"SAML_ISSUER_NAME", "Nom de l'\u00E9metteur SAML"},
           {"SAML_AUDIENCE_URI", "URI d'audience SAML"},
           {"INCLUDE_USER_ROLES", "Inclure les r\u00F4les utilisateur"},
           {"ATTESTING_MAPPING_ATTRIBUTE", "Attestation de l'attribut de correspondance"},
           {"USER_ATTRIBUTES", "Attributs utilisateur"},
           {"NVPAIR_DESC", "Ajouter/supprimer des paires nom/valeur de remplacement de configuration."},
           {"NO_POLICY_ATTACHED", "Aucune strat\u00E9gie trouv\u00E9e"},
           
           {"SVCNAME", "Nom de service"},
           {"USER_ROLES_INCLUDE", "R\u00F4les d'utilisateur inclus"},
           {"SUBJECT_PRECEDENCE", "Ordre de priorit\u00E9 de l'objet"},
           {"SAML_ENVELOPE_SIG_REQUIRED", "Signature d'enveloppe SAML obligatoire"},
           {"PROPAGATE_IDENTIY_CTX", "Propager le contexte d'identit\u00E9"},

           
           {"TOP_TEXT", "Pour tester un service Web, entrez le langage WSDL ou WADL et cliquez sur le bouton Analyser le langage WSDL ou WADL."},
           {"TOP_TEXT_LINE2", "S\u00E9lectionnez le service, le port et l'op\u00E9ration \u00E0 tester."},
           {"SECURITY_TEXT", "S\u00E9lectionnez les options de s\u00E9curit\u00E9 du test."},

           {"BAD_XML_INPUT", "XML d'entr\u00E9e non valide. V\u00E9rifiez les donn\u00E9es."},
           {"ARRAY_SIZE","Taille du tableau - "},
           
           {"WSDL_HELP", "Entrez l'URL WSDL ou WADL et cliquez sur le bouton Analyser le langage WSDL ou WADL."},
           {"WSDL_LOOKUP_HELP", "S\u00E9lectionner WSDL parmi les services inscrits"},       
           {"STRESS_HELP", "Impl\u00E9mentation d'un test de charge simple qui appellera le service plusieurs fois simultan\u00E9ment. Les r\u00E9ponses asynchrones ne seront pas enregistr\u00E9es ni trait\u00E9es en tant qu'appel unidirectionnel."},
           {"EDIT", "Modifier"},
           {"POLICY_AUTO", "Valeur par d\u00E9faut WSDL"},
           {"POLICY_NONE", "Aucun"},
           {"POLICY_CUSTOM", "Personnalis\u00E9"},

           {"SECURITY", "S\u00E9curit\u00E9"},
           {"SECURITY_NONE", "Aucun"},
           
           {"QOS", "Qualit\u00E9 de service"},
           {"USERNAME","Nom utilisateur"},
           {"PASSWORD","Mot de passe"},
           {"POLICYNAME","Nom de strat\u00E9gie"},
           {"POLICYURI","URI de strat\u00E9gie"},
           {"RM","WS-RM"},
           {"RMFULL","Messagerie fiable WS"},
           {"MTOM","MTOM"},
           {"WS_ADDR","Adressage WS"},
           {"WS_ADDR_MSG_TRC_URL", "URL de trace de message"},
           {"WS_SAVEDTEST_DELETE_CONFIRM", "Le test s\u00E9lectionn\u00E9 sera supprim\u00E9 du r\u00E9f\u00E9rentiel. Cliquez sur OK pour continuer."},
           {"WS_SAVEDTEST_DELETE_CONFIRM_TITLE","Confirmation de la suppression"},
           {"WS_SAVEDTEST_EXIST_TITLE","Le test existe"},
           {"WS_SAVEDTEST_EXIST","Un test du m\u00EAme nom existe d\u00E9j\u00E0. Le test existant va \u00EAtre mis \u00E0 jour. Pour \u00E9viter de l'\u00E9craser, indiquez un autre nom"},
           
           {"HTTP_OPTIONS", "En-t\u00EAte HTTP"},
           {"SOAP_ACTION", "Action SOAP"},
           {"HTTP_HEADER_NVPAIR_DESC", "Ajoutez/supprimez des paires nom/valeur d'en-t\u00EAte HTTP."},
           
           {"CONV_ID", "ID de conversation"},
           {"ENABLE", "Activer"},
           {"DISABLE", "D\u00E9sactiver"},
           {"UPDATE", "Mettre \u00E0 jour"},
           {"TEST_STATUS", "Statut du test "},
           {"TEST_NOTEXEC", "Pas encore ex\u00E9cut\u00E9"},
           {"TEST_COMPLETE", "La demande a \u00E9t\u00E9 re\u00E7ue."},
           {"TEST_PASS", "Succ\u00E8s"},
           {"TEST_FAIL", "Echec"},
           {"ADDITIONAL_OPTIONS", "Options de test suppl\u00E9mentaires"},
           {"STRESS_ENABLE", "Test de charge"},
           {"SAVE_ENABLE", "Enregistrer le test"},
           {"STAR_IND", "Le caract\u00E8re * indique un champ obligatoire"},
           {"XSD_CHOICE_LABEL","Inclure les donn\u00E9es dans la demande"},

           {"WSCALL_ERROR_TITLE", "Echec de l'appel de service Web"},
           {"WSCALL_ERROR_SHORT", "L''op\u00E9ration s\u00E9lectionn\u00E9e {0} n''a pas pu \u00EAtre appel\u00E9e."},
           {"WSCALL_ERROR_LONG", "Une exception s'est produite lors de l'appel de l'op\u00E9ration de service Web. Pour plus de d\u00E9tails, consultez les journaux."},
           {"WSCALL_FAULT_LONG", "Une erreur s''est produite lors de l''appel de l''op\u00E9ration de service Web. Erreur : {0}"},
           {"WSCALL_ERROR_SUM", "Une erreur s'est produite lors de l'appel du service Web."},
           {"WSCALL_ERROR_DET", "Une erreur associ\u00E9e au message suivant s''est produite.\n {0} \nPour plus d''informations, consultez le fichier journal."},
           {"WSCALL_INVALID_SECURITY", "S\u00E9curit\u00E9 non valide. Cliquez sur le bouton Modifier pour entrer des informations de s\u00E9curit\u00E9."},

           //Save functionality resources
           {"NO_SELECT", "Aucun test enregistr\u00E9 n'a \u00E9t\u00E9 s\u00E9lectionn\u00E9."},
           {"NO_TESTNAME", "Le nom du test n'a pas \u00E9t\u00E9 entr\u00E9, r\u00E9essayez."},
           {"NO_REPOS_HEADER_ERR", "Erreur"},
           {"NO_REPOS_TEXT_ERR", "Aucun r\u00E9f\u00E9rentiel n'est install\u00E9. Par cons\u00E9quent, aucun test ne sera enregistr\u00E9."},
           {"NO_REPOS_MSG_ERR", "Avertissement : aucun r\u00E9f\u00E9rentiel n'est install\u00E9. Par cons\u00E9quent, aucun test ne peut \u00EAtre enregistr\u00E9."},
           {"SAVE_ERR", "Erreur lors de l'enregistrement du test."},
           {"SAVE_SUC", "Le test a \u00E9t\u00E9 enregistr\u00E9, mais les informations des options de test suppl\u00E9mentaires ne font pas partie des donn\u00E9es de test enregistr\u00E9es."},
           
           {"DELETE_ERROR_TITLE", "Echec de l'op\u00E9ration de suppression"},
           {"DELETE_ERROR_SUM", "Erreur lors de la suppression du test enregistr\u00E9 - {0}."},
           {"DELETE_ERROR_DET", "Une exception s'est produite lors de la suppression du test enregistr\u00E9. Pour plus d'informations, consultez les journaux."},
           {"INVOKE_STATUS","Statut de l'appel"},
           // Validation resources
           {"ENABLE_VALIDATION","Activer la validation"},
           {"VALIDATION_FAILED","Echec de la validation des arguments d'entr\u00E9e"},
           {"VALIDATION_FAILED_LONG","Le test n'a pas \u00E9t\u00E9 ex\u00E9cut\u00E9. Arguments d'entr\u00E9e non valides pour les champs suivants :"},
           {"VALIDATION_FIELD_NAME","Nom du champ "},
           {"VALIDATION_POSITION"," \u00E0 la position "},
           {"VALIDATION_HASERROR"," comporte l'erreur : "},
           {"VALIDATION_REQUIRED","valeur obligatoire"},
           {"VALIDATION_INTEGER_EXPECTED","type integer obligatoire"},
           {"VALIDATION_LONG_EXPECTED","type long obligatoire"},
           {"VALIDATION_FLOAT_EXPECTED","type float obligatoire"},
           {"VALIDATION_DOUBLE_EXPECTED","type double obligatoire"},
           {"VALIDATION_BYTE_EXPECTED","type byte obligatoire"},
           {"VALIDATION_BOOLEAN_EXPECTED","valeur bool\u00E9enne (true|false|0|1) obligatoire"},

           {"VALIDATION_DATE_EXPECTED","valeur de date obligatoire. xsd : le format de date est 'YYYY-MM-dd'"},
           {"VALIDATION_TIME_EXPECTED","valeur d'heure obligatoire. xsd : le format d'heure est 'HH:mm:ss'"},
           {"VALIDATION_DATETIME_EXPECTED","valeur de date/heure obligatoire. xsd : le format de date/heure est 'YYYY-MM-ddTHH:mm:ss'"},
           {"VALIDATION_DECIMAL_EXPECTED","valeur d\u00E9cimale obligatoire"},
           {"VALIDATION_USERNAME_PASSWORD_REQUIRED","Un nom utilisateur et un mot de passe sont obligatoires pour la strat\u00E9gie s\u00E9lectionn\u00E9e."},
           {"VALIDATION_RESPONSEKEY_REQUIRED","La cl\u00E9 de r\u00E9ponse est obligatoire pour le test asynchrone."},
           {"NO_TEXT"," "},
           

            // Title resources
            {"WEB_SERVICES","Services Web"},
            {"PAGE_HELPTEXT_WSMGT_WEB_SERVICE_TEST", "Utilisez cette page pour tester des WSDL ou WADL, notamment ceux ne se trouvant pas dans le groupe d'instances (farm). Pour tester un service Web, entrez le WSDL ou WADL et cliquez sur Analyser le langage WSDL ou WADL. Une fois la page r\u00E9g\u00E9n\u00E9r\u00E9e avec les d\u00E9tails WSDL ou WADL, s\u00E9lectionnez le service/la ressource, puis le port/la m\u00E9thode, et enfin l'op\u00E9ration/le type de support \u00E0 tester. Indiquez d'\u00E9ventuels param\u00E8tres d'entr\u00E9e et cliquez sur Tester un service Web."},   
            
            {"OK", "OK"},
            
            {"SAVED_TEST_DATA", "donn\u00E9es de test enregistr\u00E9es"},
            {"TEST_NAME", "Nom de test"},
            
            {"STRESS_TEST_LABEL", "Statut de l'ex\u00E9cution du test de charge"},
            {"STRESS_TEST_START", "Ex\u00E9cution d\u00E9marr\u00E9e"},
            {"STRESS_TEST_FAIL", "Echec de l'ex\u00E9cution"},
            {"STRESS_TEST_COMPLETE", "Ex\u00E9cution termin\u00E9e"},
            {"STRESS_TEST_PROGRESS", "{0} tests sur {1} ex\u00E9cut\u00E9s"},
 
            //Web services test page error messages
            {"WS_TEST_OF", "Cette valeur n'est pas utilis\u00E9e"},
            {"WS_TEST_PARSEERR_TITLE", "Erreur lors du chargement WSDL ou WADL"},
            {"WS_TEST_PARSEERR_SHORT", "Le document WSDL ou WADL n'a pas pu \u00EAtre analys\u00E9."},
            {"WS_TEST_PARSEERR_LONG", "L'erreur suivante s'est produite lors de l'analyse de l'emplacement WSDL ou WADL -"},
            {"WS_TEST_KEYSTOREERR_TITLE", "Erreur lors du chargement des alias de cl\u00E9 \u00E0 partir du fichier de cl\u00E9s"},
            {"WS_TEST_KEYSTOREERR_SHORT", "Impossible d'acc\u00E9der au fichier de cl\u00E9s."},
            {"WS_TEST_KEYSTOREERR_LONG", "Les valeurs entr\u00E9es dans les champs associ\u00E9s au fichier de cl\u00E9s doivent fournir l'emplacement et le mot de passe d'un fichier de cl\u00E9s temporaire cr\u00E9\u00E9 par l'utilisateur auquel NFS peut acc\u00E9der. L'erreur suivante s'est produite lors du chargement des alias de cl\u00E9 \u00E0 partir de l'emplacement du fichier de cl\u00E9s :"},
            
                        
            {"COLLECTION_FREQUENCY", "Fr\u00E9quence de collecte (minutes)"},
            {"CREATE", "Cr\u00E9er"},
            {"CREATE_WS_BEACON_TEST", "Cr\u00E9er un service g\u00E9n\u00E9rique"},
            {"CREATE_WS_BEACON_TEST_TITLE", "Cr\u00E9er un service g\u00E9n\u00E9rique \u00E0 partir du test enregistr\u00E9"},
            {"WS_BEACON_TEST_NAME", "Nom de test d'indicateur WS"},
            
            {"LOAD_XML", "Charger les donn\u00E9es trait\u00E9es"},
            {"LOAD_PAYLOAD_FAILED_SHORT", "Echec de la tentative de chargement des donn\u00E9es trait\u00E9es XML \u00E0 partir du fichier {0}"},
            {"LOAD_PAYLOAD_FAILED_LONG", "L'erreur suivante est survenue lors de la tentative de chargement des donn\u00E9es trait\u00E9es XML \u00E0 partir du fichier"},
            {"LOAD_PAYLOAD_FAILED_TITLE","Echec du chargement"},
            
            {"SAVE_XML", "Enregistrer les donn\u00E9es trait\u00E9es"},
            {"SAVE_PAYLOAD_FAILED_SHORT", "Echec de la tentative d''enregistrement des donn\u00E9es trait\u00E9es XML dans le fichier {0}"},
            {"SAVE_PAYLOAD_FAILED_LONG", "L'erreur suivante est survenue lors de la tentative d'enregistrement des donn\u00E9es trait\u00E9es XML dans le fichier"},
            {"SAVE_PAYLOAD_FAILED_TITLE","Echec de l'enregistrement"},

            {"BAD_RESPONSEKEY", "La cl\u00E9 de r\u00E9ponse asynchrone comprend des caract\u00E8res non valides"},
            
            {"ARG_TYPE_RECURSION_WARNING", "Un composant de type argument d'entr\u00E9e r\u00E9cursif a \u00E9t\u00E9 trouv\u00E9. L'op\u00E9ration Tout d\u00E9velopper n'est pas autoris\u00E9e"},
            
            {"LOAD_REST_CONTENT", "Charger le contenu"},
            {"LOAD_REST_CONTENT_FAILED_SHORT", "Echec de la tentative de chargement du contenu de demande \u00E0 partir du fichier {0}"},
            {"LOAD_REST_CONTENT_FAILED_LONG", "L'erreur suivante est survenue lors de la tentative de chargement du contenu de demande \u00E0 partir du fichier"},
            {"LOAD_REST_CONTENT_FAILED_TITLE","Echec du chargement"},
            
            {"SAVE_REST_CONTENT", "Enregistrer le contenu"},
            {"SAVE_REST_CONTENT_FAILED_SHORT", "Echec de la tentative d''enregistrement du contenu de demande dans le fichier {0}"},
            {"SAVE_REST_CONTENT_FAILED_LONG", "L'erreur suivante est survenue lors de la tentative d'enregistrement du contenu de demande dans le fichier"},
            {"SAVE_REST_CONTENT_FAILED_TITLE","Echec de l'enregistrement"},
            
            {"ORACLE_SYSMAN_EMAS_WSMGT_HTTP_PROXYHOST", "H\u00F4te proxy pour la page de test"},
            {"ORACLE_SYSMAN_EMAS_WSMGT_HTTP_PROXYPORT", "Port proxy pour la page de test"},
            {"CREATE_WS_BEACON_TEST_INST_TEXT", "D\u00E9finir un test de service pour surveiller la disponibilit\u00E9 de ce service"},
            {"BEACON", "Ajouter un indicateur"},
            {"BEACON_INST_TEXT", "Sp\u00E9cifiez les indicateurs qui ex\u00E9cuteront les tests de service."},
            {"NO_BEACONS_ADDED", "Aucun indicateur n'a \u00E9t\u00E9 ajout\u00E9 pour l'instant."},
            {"LIST_MON_BEACONS", "Liste des indicateurs de surveillance."},
            {"STATUS","Statut"},
            {"CREATE_SERVICE_HEADER_TEXT", "Cr\u00E9er un service g\u00E9n\u00E9rique \u00E0 partir du test de service Web enregistr\u00E9 : {0}"},
            {"TEST_NAME_EMPTY","Le nom du test est obligatoire."},
            {"TEST_NAME_ERRORS_SHORT","Le nom du test n'est pas valide."},
            {"TEST_NAME_INVALID_LEN","Le nom de test doit comporter moins de 64 caract\u00E8res"},
            {"TEST_NAME_INVALID_CHAR","Le nom de test contient des caract\u00E8res non valides. Il ne peut contenir que des caract\u00E8res alphanum\u00E9riques, des espaces, les caract\u00E8res '-', '_', '.' et ':', ou des caract\u00E8res multioctets."},
            {"COLL_FREQ_SHORT","La fr\u00E9quence de collecte indiqu\u00E9e n'est pas valide."},
            {"COLL_FREQ_INVALID"," Il doit s'agir d'un entier positif."},
            {"CREATE_SERVICE_CONFIRMATION_TEXT", "{0} a \u00E9t\u00E9 cr\u00E9\u00E9(e)."},
            {"CREATE_SERVICE_ERROR_TEXT", "Echec de la cr\u00E9ation du service g\u00E9n\u00E9rique {0}. Motif : {1}."},
            {"CANCEL", "Annuler"},
            {"SERVICE_ALREADY_EXISTSMSG","Un service g\u00E9n\u00E9rique portant le nom {0} existe d\u00E9j\u00E0."},
            {"SERVICE_NAME_INVALID_LEN","Le nom de test doit comporter moins de 256 caract\u00E8res"},
            {"SERVICE_NAME_ERRORS_SHORT","Le nom du service n'est pas valide."},
            {"SERVICE_NAME_BLANK","Nom de service obligatoire."},
            {"SERVICE_NAME_INVALID_CHAR","Le nom de service contient des caract\u00E8res non valides. Il ne peut contenir que des caract\u00E8res alphanum\u00E9riques, des espaces, les caract\u00E8res '-', '_', '.' et ':', ou des caract\u00E8res multioctets."},
            {"BEACON_ERROR","S\u00E9lectionnez au moins un indicateur pour surveiller le test de service."},
            {"WSDL_URL_ERROR","Impossible de se connecter \u00E0 l'URL WSDL. Code d'erreur HTTP : "},
            {"WSDL_URL_ERROR_404","Introuvable"},
            {"WSDL_URL_ERROR_500","Erreur de serveur interne"},
            {"WSDL_URL_ERROR_502","Passerelle incorrecte"},
            {"WSDL_URL_ERROR_401","Non autoris\u00E9. L'authentification de l'URL WSDL n'est pas prise en charge."},
            {"MALFORMED_URL", "URL WSDL de format incorrect. Entrez une URL WSDL correcte, puis cliquez sur Ex\u00E9cuter pour continuer."},
            {"WSDL_URL_SSL_ERROR", "Impossible de se connecter \u00E0 l'URL WSDL. Echec de la n\u00E9gociation du niveau de s\u00E9curit\u00E9 souhait\u00E9."},
            {"WADL_URL_CONNECTION_ERROR", "Echec de l'analyse. Connexion \u00E0 l'URL WADL impossible. V\u00E9rifiez l'URL WADL. Entrez le nom utilisateur et le mot de passe si une connexion s\u00E9curis\u00E9e est n\u00E9cessaire."},
            {"WSDL_URL_CONNECTION_ERROR", "Impossible de se connecter \u00E0 l'URL WSDL"},
            {"CREATE_GS_NO_ROW_SELECTED_ERROR", "S\u00E9lectionnez une ligne pour cr\u00E9er un service g\u00E9n\u00E9rique."},
            {"INVALID_WADL_METHOD_ERROR", "Les tests enregistr\u00E9s contiennent une m\u00E9thode qui n'est pas prise en charge pour cr\u00E9er un service g\u00E9n\u00E9rique. Seules les m\u00E9thodes GET, POST et HEAD sont actuellement prises en charge."},
            
            {"PARAM_STYLE","Style"},
            {"REST_CONTENT","Contenu"},            
            {"CREATE_BODY_PART","Cr\u00E9er un \u00E9l\u00E9ment Part de corps"},
            {"RESTINPUT_CONTENT", "Contenu d'\u00E9l\u00E9ment Part"},
            {"RESTINPUT_CONTENT_FILE", "Contenu d'\u00E9l\u00E9ment Part provenant du fichier"},   
            {"RESTINPUT_CONTENT_DESC", "Entrer les d\u00E9tails de corps de demande REST"},
            {"RESTBODYPART_DETAIL", "D\u00E9tails d'\u00E9l\u00E9ment Part de corps"},
            {"PART_HEADER_NAME", "Nom"},
            {"PART_HEADER_VALUE", "Valeur"},
            {"ADD_PART_HDR", "Ajouter"},
            {"REMOVE_PART_HDR", "Enlever"},
            {"PART_INPUT_MODE_INLINE", "Incorpor\u00E9"},   
            {"PART_INPUT_MODE_FILE", "Fichier"},   
            {"MEDIA_TYPE", "Type de support d'\u00E9l\u00E9ment Part"},
            {"PART_CTE", "Encodage de transfert de contenu"},
            {"CTE_7BIT", "7 bits"},
            {"CTE_8BIT", "8 bits"},
            {"PART_CONTENT", "Contenu d'\u00E9l\u00E9ment Part"},
            {"PART_CONTENT_FILE", "Fichier de contenu d'\u00E9l\u00E9ment Part"},
            {"PART_NAME", "Nom d'\u00E9l\u00E9ment Part"},
            {"INPUT_MODE", "Mode de saisie"},
            {"PART_CREATE", "Cr\u00E9er"},   
            {"PART_CANCEL", "Annuler"},
            {"PART_HEADER", "En-t\u00EAte d'\u00E9l\u00E9ment Part de corps"},
            {"MULTIPART_CONTENT","Table de contenu multipart"},
            {"MPART_NAME", "Nom d'\u00E9l\u00E9ment Part"},
            {"INVALID_MPART_NAME", "Nom d'\u00E9l\u00E9ment Part non valide"},
            {"MPART_MEDIA_TYPE", "Type de support"},
            {"INVALID_MPART_MEDIA_TYPE", "Type de support non valide"},
            {"MPART_CTE", "Encodage du transfert de contenu"},
            {"MPART_CONTENT_DISPOSITION", "Disposition du contenu"},
            {"MPART_MENU_ACTIONS", "Actions"},
            {"MPART_ADD_PART", "Ajouter un \u00E9l\u00E9ment Part"},
            {"MPART_REMOVE_PART", "Enlever un \u00E9l\u00E9ment Part"},
            {"MPART_EDIT_PART", "Modifier l'\u00E9l\u00E9ment Part"},
            {"MPART_MOVE_UP", "D\u00E9placer vers le haut"},
            {"MPART_MOVE_DOWN", "D\u00E9placer vers le bas"},
            {"MPART_FILE_LOAD_FAILED_SHORT","Echec de la tentative de chargement de l''\u00E9l\u00E9ment Part de corps \u00E0 partir du fichier {0}"},
            {"MPART_FILE_LOAD_FAILED_LONG","L'erreur suivante est survenue lors de la tentative de chargement de l'\u00E9l\u00E9ment Part de corps \u00E0 partir du fichier"},
            {"MPART_FILE_LOAD_FAILED_TITLE","Echec du chargement de l'\u00E9l\u00E9ment Part de corps"},            
            {"REQUEST_CONTENT_INPUTFILE", "Fichier de contenu"},
            {"RESPONSE_FILE_DIR","Cliquez sur cette option pour t\u00E9l\u00E9charger le contenu de la r\u00E9ponse"},
            {"INVALID_RESPONSE_DIR","R\u00E9pertoire non valide pour la sortie de r\u00E9ponse"},
            {"RESPONSE_WRITTEN_TO_FILE","La r\u00E9ponse a \u00E9t\u00E9 re\u00E7ue."},
            {"RESPONSE_DIR_INVALID", "R\u00E9pertoire de sortie de r\u00E9ponse non valide. R\u00E9ponse ignor\u00E9e et non \u00E9crite dans un fichier"},
            {"FILE_TYPE_NOT_CONTENT_TYPE", "Le type de fichier choisi ne correspond pas au type de support de demande. Le service risque de ne pas fonctionner comme pr\u00E9vu"},
            {"COLLECTION_FREQUECY", "Fr\u00E9quence de collecte"}
                     
    };
    /**
     * ListResourceBundle requires this method and calls it once, on the first lookup, to fill its
     * key map. Values with {0} or {1} are MessageFormat patterns, where a doubled apostrophe
     * stands for one apostrophe and a single apostrophe starts a quoted run. For example,
     * NO_RESPONSE with the argument abc yields "Il n'y a aucune réponse asynchrone pour la clé
     * 'abc'", and STRESS_TEST_PROGRESS with 3 and 10 gives "3 tests sur 10 exécutés". Values
     * without placeholders, such as WSCALL_ERROR_LONG, use single apostrophes, which show as
     * written only when the value is read as a plain string.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle sees the same rows. If a caller changes a cell after the bundle has built its
        // map, lookups from that map are unaffected, because the map holds its own key-to-value
        // entries.
        return contents;
    }
}
