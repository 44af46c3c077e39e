/*
 * Supplies French-locale message texts for a command-line client through ResourceBundle. getBundle
 * selects this class when the requested locale resolves to the _fr suffix of the base bundle name.
 * It then calls getContents on first use to fill its internal key-to-text map. The one array field
 * carries every key/value pair and getContents returns it as is, so nothing else is needed for
 * lookups. A caller asks for a text by key, for instance getString("PRODUCT_FILE_ABSENT"), and
 * keys missing from this class are looked up in the parent bundles along the locale chain.
 */
package oracle.sysman.fmw.provisioning.emcli.client;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it only has to provide getContents; lookup by key, key listing
 * and fallback to parent bundles are inherited behaviour. The _fr suffix makes this the French
 * member of its bundle family. A request for a regional variant such as fr_CA lands here when no
 * more specific class exists. No mutable state is touched per lookup, which matches
 * ResourceBundle's practice of caching a single instance and reusing it.
 */
public class FmwProvisioningClientSideMsg_fr extends ListResourceBundle
{

  /**
   * Every row is a two-element pair: index 0 is the key, index 1 is the text. In
   * EMPTY_ARGUMENT_ERR the apostrophe is written twice because MessageFormat reads '' as one
   * literal apostrophe. Formatted with "-name", it therefore gives "Erreurs : l'argument -name
   * doit être indiqué avec une valeur non vide.". Likewise INVALID_PRODUCT with "XYZ" gives
   * "Erreurs : produit non valide - XYZ.". The SUMMARY values start with a tab and "--" for a
   * one-line listing, and each USAGE value is one string assembled with + from lines that each end
   * in "\n". ListResourceBundle throws NullPointerException for a null key or value, and a
   * repeated key keeps only its last value.
   */
  private final Object[][] messages = {

      {"EMPTY_ARGUMENT_ERR","Erreurs : l''argument {0} doit être indiqué avec une valeur non vide."},
      {"PRODUCT_FILE_ABSENT","Erreurs : aucun fichier indiqué pour le produit {0}."},
      {"NO_SOA_OR_OSB","Erreurs : des fichiers doivent être indiqués pour au moins SOA ou OSB"},
      {"INVALID_PRODUCT","Erreurs : produit non valide - {0}."},

      //VERBS
      {"FMWPROV_HELP_GROUP", "Verbes de fourniture d'infos de paramétrage Fusion Middleware"},

      //VERB-1 CREATE_FMW_DOMAIN_PROFILE_SUMMARY
      {"CREATE_FMW_DOMAIN_PROFILE_SUMMARY" , "\t  -- Créer un profil de fourniture d'infos de paramétrage Fusion Middleware à partir d'un domaine WebLogic "},
      {"CREATE_FMW_DOMAIN_PROFILE_USAGE","  Syntaxe : \n"
                                       +"    emcli create_fmw_domain_profile \n"
                                       +"        -name=\"Nom du profil\" \n"
                                       +"        -ref_target=\"Nom de la cible de référence\" \n"
                                       +"        [-description=\"Description du profil\"] \n"
                                       +"        [-oh_cred=\"Informations d'identification du propriétaire du répertoire de base Oracle\"] \n"
                                       +"        [-includeOh] \n"
                                       +"        [-schedule= \n"
                                       +"              start_time:yyyy/MM/dd HH:mm; \n"
                                       +"              [tz:{java timezone ID}]; \n"
                                       +"              [grace_period:xxx]; \n"
                                       +"        ] \n" 
                                       +"\n"
                                       +"  Description : \n"
                                       +"    Créer un profil de fourniture d'infos de paramétrage Fusion Middleware à partir d'un domaine WebLogic. \n"  
                                       +"\n"
                                       +"  Options : \n"
                                       +"    -name \n"
                                       +"        Nom du profil à créer. \n"
                                       +"    -ref_target \n"
                                       +"        Nom de la cible de domaine WebLogic qui sera utilisée comme référence pour créer le profil. \n"
                                       +"    -description \n"
                                       +"        Description du profil qui sera créé. \n"
                                       +"    -oh_cred \n" 
                                       +"        Informations d'identification nommées qui seront utilisées pour accéder à l'hôte de référence. \n" 
                                       +"        Format : CREDENTIAL_NAME:CREDENTIAL_OWNER. \n"  
                                       +"        Toutes les opérations seront effectuées sur l'hôte du serveur d'administration. \n"
                                       +"        Les informations d'identification du propriétaire du répertoire de base Oracle sur l'hôte du serveur d'administration sont obligatoires. \n" 
                                       +"        Si aucune information d'identification nommée n'est indiquée, les informations d'identification d'hôte enregistrées de la cible de répertoire de base Oracle seront utilisées. \n"
                                       +"    -includeOh \n"
                                       +"        Indique si les fichiers binaires du répertoire de base Oracle doivent être inclus dans le profil. \n"
                                       +"    -schedule \n"
                                       +"        Programmation de la procédure de déploiement. \n"
                                       +"        Si aucune programmation n'est indiquée, la procédure est exécutée immédiatement. \n"
                                       +"                 start_time : heure à laquelle la procédure doit démarrer. \n"
                                       +"                         tz : ID du fuseau horaire. \n"
                                       +"               grace_period : délai de grâce en minutes. \n" 
                                       +"\n"
                                       +"  Exemples : \n"
                                       +"    1. emcli create_fmw_domain_profile \n"
                                       +"              -name=\"BitlessDomainProfile\" \n" 
                                       +"              -ref_target=\"/Farm01_base_domain/base_domain\" \n"
                                       +"              -description=\"A domain profile without software bits\" \n"
                                       +"              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n"
                                       +"       Un profil de domaine WebLogic est créé à l'heure programmée indiquée à \n" 
                                       +"       partir de la cible de domaine WebLogic indiquée, avec les informations d'identification enregistrées. \n" 
                                       +"       Il ne contiendra pas les fichiers binaires du répertoire de base Oracle. \n"
                                       +"    2. emcli create_fmw_domain_profile \n"
                                       +"              -name=\"DomainProfileWithBits\" \n" 
                                       +"              -ref_target=\"/Farm01_base_domain/base_domain\" \n" 
                                       +"              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n"
                                       +"              -includeMWH \n"
                                       +"       Un profil de domaine WebLogic avec répertoire de base Oracle est créé immédiatement \n" 
                                       +"       à partir de la cible de domaine WebLogic indiquée avec les informations d'identification nommées indiquées. \n" 
      },
                                      
      //VERB-2 CREATE_FMW_HOME_PROFILE_SUMMARY
      {"CREATE_FMW_HOME_PROFILE_SUMMARY" , "\t  -- Créer un profil de fourniture d'infos de paramétrage Fusion Middleware à partir d'un répertoire de base Oracle "},
      {"CREATE_FMW_HOME_PROFILE_USAGE","  Syntaxe : \n"
                                       +"    emcli create_fmw_home_profile \n"
                                       +"        -name=\"Nom du profil\" \n"
                                       +"        -ref_target=\"Nom de la cible de référence\" \n"
                                       +"        [-description=\"Description du profil\"] \n"
                                       +"        [-oh_cred=\"Informations d'identification du propriétaire du répertoire de base Oracle\"] \n"
                                       +"        [-schedule= \n"
                                       +"              start_time:yyyy/MM/dd HH:mm; \n"
                                       +"              [tz:{java timezone ID}]; \n"
                                       +"              [grace_period:xxx]; \n"
                                       +"        ] \n" 
                                       +"\n"
                                       +"  Description : \n"
                                       +"    Créer un profil de fourniture d'infos de paramétrage Fusion Middleware à partir d'un répertoire de base Oracle. \n"  
                                       +"\n"
                                       +"  Options : \n"
                                       +"    -name \n"
                                       +"        Nom du profil à créer. \n"
                                       +"    -ref_target \n"
                                       +"        Nom de la cible de répertoire de base Oracle qui sera utilisée comme référence pour créer le profil. \n"
                                       +"    -description \n"
                                       +"        Description du profil qui sera créé. \n"
                                       +"    -oh_cred \n" 
                                       +"        Informations d'identification nommées qui seront utilisées pour accéder à l'hôte de référence. \n" 
                                       +"        Format : CREDENTIAL_NAME:CREDENTIAL_OWNER. \n"  
                                       +"        Si aucune information d'identification nommée n'est indiquée, les informations d'identification d'hôte enregistrées de la cible de répertoire de base Oracle seront utilisées. \n"
                                       +"    -schedule \n"
                                       +"        Programmation de la procédure de déploiement. \n"
                                       +"        Si aucune programmation n'est indiquée, la procédure est exécutée immédiatement. \n"
                                       +"                 start_time : heure à laquelle la procédure doit démarrer. \n"
                                       +"                         tz : ID du fuseau horaire. \n"
                                       +"               grace_period : délai de grâce en minutes. \n" 
                                       +"\n"
                                       +"  Exemples : \n"
                                       +"    1. emcli create_fmw_home_profile \n"
                                       +"              -name=\"OhProfile1\" \n" 
                                       +"              -ref_target=\"/Farm01_base_domain/base_domain\" \n"
                                       +"              -description=\"An Oracle Home profile\" \n"
                                       +"              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n"
                                       +"       Un profil est créé à l'heure programmée indiquée à \n" 
                                       +"       partir de la cible de répertoire de base Oracle indiquée, avec les informations d'identification enregistrées. \n" 
                                       +"    2. emcli create_fmw_home_profile \n"
                                       +"              -name=\"OhProfile2\" \n" 
                                       +"              -ref_target=\"WebLogicServer_10.3.6.0_myhost.mycompany.com_5033\" \n" 
                                       +"              -oh_cred=\"MY_HOST_CRED:SYSMAN\"\n"
                                       +"       Un profil est créé immédiatement à partir de la cible de répertoire \n" 
                                       +"       de base Oracle indiquée, avec les informations d'identification nommées indiquées. \n" 
      },
                                      
      //VERB-3 CREATE_INST_MEDIA_PROFILE_SUMMARY
      {"CREATE_INST_MEDIA_PROFILE_SUMMARY" , "\t  -- Créer un profil de fourniture d'infos de paramétrage Fusion Middleware à partir du support d'installation "},
      {"CREATE_INST_MEDIA_PROFILE_USAGE","  Syntaxe : \n"
                                       +"    emcli create_inst_media_profile \n"
                                       +"        -name=\"Nom du profil\" \n"
                                       +"        -host=\"Nom de la cible de référence\" \n"
                                       +"        -version=\"Nom de la cible de référence\" \n"
                                       +"        -platform=\"Nom de la cible de référence\" \n"
                                       +"        [-description=\"Description du profil\"] \n"
                                       +"        [-host_cred=\"Informations d'identification du propriétaire du répertoire de base Oracle\"] \n"
                                       +"        -files= \n"
                                       +"              WebLogic:WLSFile1; \n"
                                       +"              SOA:SOAFile1,SOAFile2; \n"
                                       +"              OSB:OSBFile; \n"
                                       +"              RCU:RCUFile; \n" 
                                       +"\n"
                                       +"  Description : \n"
                                       +"    Créer un profil de fourniture d'infos de paramétrage Fusion Middleware à partir d'un domaine WebLogic. \n"  
                                       +"\n"
                                       +"  Options : \n"
                                       +"    -name \n"
                                       +"        Nom du profil à créer. \n"
                                       +"    -host \n"
                                       +"        Nom de la cible d'hôte sur laquelle tous les fichiers d'installation sont stockés. \n"
                                       +"    -description \n"
                                       +"        Description du profil qui sera créé. \n"
                                       +"    -host_cred \n" 
                                       +"        Informations d'identification nommées qui seront utilisées pour accéder aux fichiers. \n" 
                                       +"        Format : CREDENTIAL_NAME:CREDENTIAL_OWNER. \n"  
                                       +"        Si aucune information d'identification nommée n'est indiquée, les informations d'identification d'hôte enregistrées de la cible de répertoire de base Oracle seront utilisées. \n"
                                       +"    -platform \n"
                                       +"        Plate-forme pour laquelle le support d'installation est applicable. \n"
                                       +"    -description \n"
                                       +"        Version du support d'installation. \n"
                                       +"    -files \n"
                                       +"        Liste des fichiers qui doivent être téléchargés vers la bibliothèque de logiciels. \n"
                                       +"        Format : PRODUCT1:FILE1,FILE2;PRODUCT2:FILE3,FILE4. \n"
                                       +"        Les produits acceptés sont : WebLogic, SOA, OSB et RCU. \n"
                                       +"        Le téléchargement est obligatoire pour WebLogic. \n"
                                       +"\n"
                                       +"  Exemples : \n"
                                       +"    1. emcli create_inst_media_profile \n"
                                       +"              -name=\"WebLogic1036Installer\" \n" 
                                       +"              -host=\"myhost.mycompany.com\" \n"
                                       +"              -description=\"WebLogic Server 10.3.6.0 installer\" \n"
                                       +"              -version=\"10.3.6.0\" \n"
                                       +"              -platform=\"Generic\" \n"
                                       +"              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar\" \n"
                                       +"       Le fichier du support d'installation du serveur WebLogic sera téléchargé \n" 
                                       +"       vers la bibliothèque de logiciels à partir de l'emplacement indiqué sur l'hôte spécifié. \n" 
                                       +"       Les informations d'identification d'hôte enregistrées seront utilisées pour accéder aux fichiers. \n" 
                                       +"    2. emcli create_inst_media_profile \n"
                                       +"              -name=\"SOA+WLSInstaller\" \n" 
                                       +"              -host=\"myhost.mycompany.com\" \n" 
                                       +"              -description=\"SOA 11.1.1.7.0 and WebLogic Server 10.3.6.0 installer\" \n"
                                       +"              -version=\"11.1.1.7.0\" \n"
                                       +"              -platform=\"Generic\" \n"
                                       +"              -host_cred=\"MY_HOST_CRED:SYSMAN\" \n"
                                       +"              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar;SOA:/u01/media/soa/soa1.zip,/u01/media/soa/soa2.zip\" \n"
                                       +"       Les fichiers du support d'installation de SOA et du serveur WebLogic seront téléchargés \n" 
                                       +"       vers la bibliothèque de logiciels à partir de l'emplacement indiqué sur l'hôte spécifié. \n" 
                                       +"       Les informations d'identification nommées seront utilisées pour accéder aux fichiers. \n" 
      },        
     

 
  };

  /**
   * Hands back the field directly, without copying it. ListResourceBundle invokes this once,
   * lazily, on the first lookup, and loads the pairs into its own map; subsequent getString calls
   * read that map rather than this array. Keys are cast to String during that load, so a
   * non-String key would raise ClassCastException. All values here are Strings, so getString
   * returns a text for every key listed.
   */
  public Object[][] getContents()
  {
    // Each call yields the same array object, so nothing is allocated per call. The pairs are
    // created once per instance, when the field initializer runs in the constructor.
    return messages;
  }

}
