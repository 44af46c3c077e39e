/*
 * Supplies the French texts for the log messages of the messaging upgrade plugin as one static
 * key/value table. Each message has a base key whose value is the text, which may hold {0} and {1}
 * placeholders. Further keys are formed by appending -ID and -TYPE, and for every error, every
 * incident error and two notifications also -CAUSE and -ACTION. The public constants name the base
 * keys so callers can look messages up, and getContents hands the whole table to the
 * ComponentResourceBundle parent. The class keeps no per-instance state: the table is built once
 * when the class initializes, and the constructor only calls super().
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

import oracle.ias.update.plugin.ComponentResourceBundle;

/**
 * The _fr suffix follows the Java resource-bundle naming convention for a French locale variant of
 * the UpgradePluginLogMessages base name. Base keys are shared across locale variants, so the key
 * constants and the table's key column are what must stay aligned with the other variants.
 */
public class UpgradePluginLogMessages_fr extends ComponentResourceBundle
{
  /**
   * Severity names used as the value of each -TYPE row in sContents. The value chosen always
   * matches the severity word at the end of the message constant's name. For example,
   * SDP_25823_ERROR + TYPE maps to ERROR, and SDP_25820_INCIDENT_ERROR + TYPE maps to
   * INCIDENT_ERROR.
   */
  private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
  private static final String ERROR = "ERROR";
  private static final String WARNING = "WARNING";
  private static final String NOTIFICATION = "NOTIFICATION";
  /**
   * Suffixes appended to a base key to form the keys of its companion rows. For example,
   * SDP_25820_INCIDENT_ERROR + CAUSE gives the key "SDP_25820_INCIDENT_ERROR-CAUSE". Because these
   * are compile-time constants, every concatenated key in the table is a constant string too.
   * Changing a suffix renames that row for every message at once.
   */
  private static final String ID = "-ID";
  private static final String TYPE = "-TYPE";
  private static final String CAUSE = "-CAUSE";
  private static final String ACTION = "-ACTION";
  /**
   * Each public key constant holds a value equal to its own name, and that value is the base key
   * of one message in sContents. As public static final String constants, they are inlined into
   * any class that uses them when that class is compiled, so changing a value also means
   * recompiling the callers.
   */
  public static final String SDP_25800_NOTIFICATION          = "SDP_25800_NOTIFICATION";
  public static final String SDP_25801_NOTIFICATION          = "SDP_25801_NOTIFICATION";
  public static final String SDP_25802_NOTIFICATION          = "SDP_25802_NOTIFICATION";
  public static final String SDP_25803_NOTIFICATION          = "SDP_25803_NOTIFICATION";
  public static final String SDP_25804_NOTIFICATION          = "SDP_25804_NOTIFICATION";
  public static final String SDP_25805_NOTIFICATION          = "SDP_25805_NOTIFICATION";
  public static final String SDP_25806_NOTIFICATION          = "SDP_25806_NOTIFICATION";
  public static final String SDP_25807_NOTIFICATION          = "SDP_25807_NOTIFICATION";
  public static final String SDP_25808_NOTIFICATION          = "SDP_25808_NOTIFICATION";
  /**
   * The text for this key has no placeholder, and its apostrophes are written single. Texts that
   * contain {0} or {1} instead write an apostrophe as two, the java.text.MessageFormat escape.
   * Under MessageFormat a lone apostrophe opens a quoted section, so any placeholders after it
   * would not be replaced.
   */
  public static final String SDP_25809_NOTIFICATION          = "SDP_25809_NOTIFICATION";  
  /**
   * Unlike most notifications, this key has -CAUSE and -ACTION rows, and SDP_25852_NOTIFICATION
   * has them too. The other notifications carry only the base, -ID and -TYPE rows.
   */
  public static final String SDP_25810_NOTIFICATION          = "SDP_25810_NOTIFICATION";  
  public static final String SDP_25811_NOTIFICATION          = "SDP_25811_NOTIFICATION";
  public static final String SDP_25812_NOTIFICATION          = "SDP_25812_NOTIFICATION";
  /**
   * Incident errors concern unexpected failures while upgrading the configuration or while reading
   * or saving a configuration file. Each has all four companion rows, and each -ACTION text ends
   * by pointing to support if the problem persists.
   */
  public static final String SDP_25820_INCIDENT_ERROR        = "SDP_25820_INCIDENT_ERROR";
  public static final String SDP_25821_INCIDENT_ERROR        = "SDP_25821_INCIDENT_ERROR";
  public static final String SDP_25822_INCIDENT_ERROR        = "SDP_25822_INCIDENT_ERROR";
  /**
   * These configuration errors cover removing an old file, parsing, and reaching or copying from
   * remote managed servers. Each has -CAUSE and -ACTION rows, and several of those texts are
   * shared word for word with other keys.
   */
  public static final String SDP_25823_ERROR                 = "SDP_25823_ERROR";
  public static final String SDP_25824_ERROR                 = "SDP_25824_ERROR";
  public static final String SDP_25825_ERROR                 = "SDP_25825_ERROR";
  public static final String SDP_25826_ERROR                 = "SDP_25826_ERROR";
  public static final String SDP_25827_ERROR                 = "SDP_25827_ERROR";
  /**
   * Keys from 25850 onward cover the messaging schema: upgraded, valid, already current, invalid,
   * unsupported source version, unexpected failure, and readiness check. The keys before this
   * point concern configuration, drivers, servers and managed-server file copies.
   */
  public static final String SDP_25850_NOTIFICATION          = "SDP_25850_NOTIFICATION";
  public static final String SDP_25851_NOTIFICATION          = "SDP_25851_NOTIFICATION";
  public static final String SDP_25852_NOTIFICATION          = "SDP_25852_NOTIFICATION";
  public static final String SDP_25853_ERROR                 = "SDP_25853_ERROR";
  public static final String SDP_25854_ERROR                 = "SDP_25854_ERROR";
  /**
   * The -TYPE row for this key gives INCIDENT_ERROR rather than ERROR, and its text ends with the
   * {0} placeholder after a sentence. The caller's argument therefore appears as a separate
   * trailing sentence, for example "... Oracle User Messaging Service. X" when {0} is X.
   */
  public static final String SDP_25855_INCIDENT_ERROR        = "SDP_25855_INCIDENT_ERROR";
  public static final String SDP_25856_INCIDENT_ERROR        = "SDP_25856_INCIDENT_ERROR";
  /**
   * This is the last key. Adding a message means declaring a constant here and adding rows to
   * sContents, with at least the base, -ID and -TYPE rows that every message has. An error message
   * would also need the -CAUSE and -ACTION rows that all errors carry.
   */
  public static final String SDP_25857_ERROR                 = "SDP_25857_ERROR";

  /**
   * Each row is a two-element {key, value} pair, grouped per message in the order base, -ID,
   * -TYPE, then optionally -CAUSE and -ACTION. Each -ID value is the message number with a hyphen,
   * so SDP_25802_NOTIFICATION-ID maps to "SDP-25802". With {0}=A and {1}=B, the base text of 25802
   * reads "Pilote A mis à niveau via B.". Keys must stay unique, and rows for the same message
   * keep the same base key.
   */
  private static final Object[][] sContents = {
    {SDP_25800_NOTIFICATION, "La configuration Oracle User Messaging Service a été mise à niveau."}, 
    {SDP_25800_NOTIFICATION + ID, "SDP-25800"},
    {SDP_25800_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25801_NOTIFICATION, "Le pilote {0} doit être mis à niveau à l''aide du fichier de configuration dans {1}."},
    {SDP_25801_NOTIFICATION + ID, "SDP-25801"},
    {SDP_25801_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25802_NOTIFICATION, "Pilote {0} mis à niveau via {1}."}, 
    {SDP_25802_NOTIFICATION + ID, "SDP-25802"},
    {SDP_25802_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25803_NOTIFICATION, "Pilote {0} déjà mis à niveau. Configuration ignorée dans {1}."},
    {SDP_25803_NOTIFICATION + ID, "SDP-25803"},
    {SDP_25803_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25804_NOTIFICATION, "Le serveur {0} doit être mis à niveau à l''aide du fichier de configuration dans {1}."},
    {SDP_25804_NOTIFICATION + ID, "SDP-25804"},
    {SDP_25804_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25805_NOTIFICATION, "Serveur {0} mis à niveau via {1}."}, 
    {SDP_25805_NOTIFICATION + ID, "SDP-25805"},
    {SDP_25805_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25806_NOTIFICATION, "Serveur {0} déjà mis à niveau. Configuration ignorée dans {1}."},
    {SDP_25806_NOTIFICATION + ID, "SDP-25806"},
    {SDP_25806_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25807_NOTIFICATION, "La configuration des préférences utilisateurs doit être mise à niveau pour {0} à l''aide du fichier dans {1}."},
    {SDP_25807_NOTIFICATION + ID, "SDP-25807"},
    {SDP_25807_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25808_NOTIFICATION, "Configuration des préférences utilisateur pour {0} mise à niveau à l''aide de {1}."}, 
    {SDP_25808_NOTIFICATION + ID, "SDP-25808"},
    {SDP_25808_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25809_NOTIFICATION, "Le serveur géré saisi n'est pas valide. Continuez la mise à niveau pour savoir s'il est encore possible d'effectuer une copie distante des fichiers de configuration 11g."},
    {SDP_25809_NOTIFICATION + ID, "SDP-25809"},
    {SDP_25809_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25810_NOTIFICATION, "L''application UMS déployée personnalisée {0} sera supprimée du domaine."}, 
    {SDP_25810_NOTIFICATION + ID, "SDP-25810"},
    {SDP_25810_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25810_NOTIFICATION + CAUSE, "Les applications UMS déployées personnalisées ne sont plus prises en charge."}, 
    {SDP_25810_NOTIFICATION + ACTION, ""},
    {SDP_25811_NOTIFICATION, "Echec de la lecture de la configuration pour le pilote {0}, {1}. Cause probable : pilote ciblé sans configuration."},
    {SDP_25811_NOTIFICATION + ID, "SDP-25811"},
    {SDP_25811_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25812_NOTIFICATION, "Configuration ignorée pour l''application {0}."},
    {SDP_25812_NOTIFICATION + ID, "SDP-25812"},
    {SDP_25812_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25820_INCIDENT_ERROR, "Erreur lors de la mise à niveau de la configuration Oracle User Messaging Service. Raison : {0}"}, 
    {SDP_25820_INCIDENT_ERROR + ID, "SDP-25820"},
    {SDP_25820_INCIDENT_ERROR + TYPE, INCIDENT_ERROR}, 
    {SDP_25820_INCIDENT_ERROR + CAUSE, "Une erreur inattendue est survenue lors de la mise à niveau de la configuration Oracle User Messaging Service."}, 
    {SDP_25820_INCIDENT_ERROR + ACTION, "Consultez les messages d'erreur dans le fichier journal. Corrigez le problème avant de réexécuter l'assistant Mise à niveau. Si le problème persiste, contactez Oracle Support Services."},
    {SDP_25821_INCIDENT_ERROR, "Echec de la lecture du fichier de configuration {0}."},  
    {SDP_25821_INCIDENT_ERROR + ID, "SDP-25821"},
    {SDP_25821_INCIDENT_ERROR + TYPE, INCIDENT_ERROR}, 
    {SDP_25821_INCIDENT_ERROR + CAUSE, "Le fichier de configuration est manquant ou son format est incorrect."}, 
    {SDP_25821_INCIDENT_ERROR + ACTION, "Vérifiez si le fichier de configuration existe avec le format correct. Corrigez le problème avant de réexécuter l'assistant Mise à niveau. Si le problème persiste, contactez Oracle Support Services."},
    {SDP_25822_INCIDENT_ERROR, "Echec de l''enregistrement de la configuration dans {0}."}, 
    {SDP_25822_INCIDENT_ERROR + ID, "SDP-25822"},
    {SDP_25822_INCIDENT_ERROR + TYPE, INCIDENT_ERROR}, 
    {SDP_25822_INCIDENT_ERROR + CAUSE, "Une erreur s'est produite lors de l'enregistrement de la configuration dans le fichier de configuration."}, 
    {SDP_25822_INCIDENT_ERROR + ACTION, "Consultez les messages d'erreur dans le fichier journal. Corrigez le problème avant de réexécuter l'assistant Mise à niveau. Si le problème persiste, contactez Oracle Support Services."}, 
    {SDP_25823_ERROR, "Echec de la suppression de l''ancien fichier de configuration dans {0}."}, 
    {SDP_25823_ERROR + ID, "SDP-25823"},
    {SDP_25823_ERROR + TYPE, ERROR}, 
    {SDP_25823_ERROR + CAUSE, "Une erreur est survenue lors de la suppression de l'ancien fichier de configuration."}, 
    {SDP_25823_ERROR + ACTION, "Vérifiez le système de fichiers. Corrigez le problème avant de réexécuter l'assistant Mise à niveau."},
    {SDP_25824_ERROR, "Echec de l''analyse du fichier de configuration dans {0}."},  
    {SDP_25824_ERROR + ID, "SDP-25824"},
    {SDP_25824_ERROR + TYPE, ERROR}, 
    {SDP_25824_ERROR + CAUSE, "Erreur lors de l'analyse du fichier de configuration."},  
    {SDP_25824_ERROR + ACTION, "Consultez les messages d'erreur dans le fichier journal. Corrigez le problème avant de réexécuter l'assistant Mise à niveau."},
    {SDP_25825_ERROR, "Erreur lors de la copie des fichiers de configuration à partir du serveur géré distant {0}."},  
    {SDP_25825_ERROR + ID, "SDP-25825"},
    {SDP_25825_ERROR + TYPE, ERROR}, 
    {SDP_25825_ERROR + CAUSE, "En raison d'un problème, les anciens fichiers de configuration 11g n'ont pas pu être copiés correctement sur le serveur AdminServer. Il se peut que le module d'extension ait besoin d'informations qui sont nécessaires à la connexion et à la copie de la configuration à partir de l'un des serveurs gérés. Il se peut également que le SSHD ne soit pas en cours d'exécution sur tous les serveurs gérés."},  
    {SDP_25825_ERROR + ACTION, "Consultez les messages d'erreur dans le fichier journal pour identifier le problème. Corrigez le problème avant de réexécuter l'assistant Mise à niveau ou copiez manuellement l'ancienne configuration des serveurs gérés distants vers le serveur AdminServer."},
    {SDP_25826_ERROR, "Erreur lors de la connexion au serveur géré distant {0}"},  
    {SDP_25826_ERROR + ID, "SDP-25826"},
    {SDP_25826_ERROR + TYPE, ERROR}, 
    {SDP_25826_ERROR + CAUSE, "Il se peut que le module d'extension ait besoin d'informations qui sont nécessaires à la connexion à l'un des serveurs gérés. Il se peut également que le SSHD ne soit pas en cours d'exécution sur tous les serveurs gérés."},  
    {SDP_25826_ERROR + ACTION, "Consultez les messages d'erreur dans le fichier journal pour identifier le problème. Corrigez le problème avant de réexécuter l'assistant Mise à niveau ou copiez manuellement l'ancienne configuration des serveurs gérés distants vers le serveur AdminServer."},
    {SDP_25827_ERROR, "Ni la configuration ni les données saisies par l'utilisateur ne fournissent toutes les informations nécessaires à la copie des fichiers de configuration UMS 11 g."},  
    {SDP_25827_ERROR + ID, "SDP-25827"},
    {SDP_25827_ERROR + TYPE, ERROR}, 
    {SDP_25827_ERROR + CAUSE, "L'assistant Mise à niveau ne dispose pas de toutes les informations relatives aux serveurs gérés distants pour pouvoir se connecter et copier les fichiers de configuration UMS 11g."},  
    {SDP_25827_ERROR + ACTION, "Veillez à indiquer le nom et l'adresse pour tous les serveurs gérés distants pour lesquels ces informations ne sont pas configurées."},
    {SDP_25850_NOTIFICATION, "Schéma Oracle User Messaging Service mis à niveau."},  
    {SDP_25850_NOTIFICATION + ID, "SDP-25850"},
    {SDP_25850_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25851_NOTIFICATION, "La mise à niveau du schéma Oracle User Messaging Service est valide."},  
    {SDP_25851_NOTIFICATION + ID, "SDP-25851"},
    {SDP_25851_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25852_NOTIFICATION, "La version {0} du schéma Oracle User Messaging Service est la plus récente. La mise à niveau n''est pas nécessaire."},  
    {SDP_25852_NOTIFICATION + ID, "SDP-25852"},
    {SDP_25852_NOTIFICATION + TYPE, NOTIFICATION}, 
    {SDP_25852_NOTIFICATION + CAUSE, "La version du schéma de base de données Oracle User Messaging Service indiquée est la plus récente. La mise à niveau n'est pas nécessaire."},  
    {SDP_25852_NOTIFICATION + ACTION, "Aucune action de l'utilisateur n'est nécessaire."},
    {SDP_25853_ERROR, "La mise à niveau du schéma Oracle User Messaging Service n'est pas valide."},  
    {SDP_25853_ERROR + ID, "SDP-25853"},
    {SDP_25853_ERROR + TYPE, ERROR}, 
    {SDP_25853_ERROR + CAUSE, "Le schéma User Messaging Service indiqué a été mis à jour mais n'est pas valide."},  
    {SDP_25853_ERROR + ACTION, "Restaurez le schéma User Messaging Service à partir d'une sauvegarde et réessayez. Consultez les messages d'erreur dans les fichiers journaux des composants Oracle User Messaging Service. Corrigez le problème avant de réexécuter l'assistant Mise à niveau."},
    {SDP_25854_ERROR, "La mise à niveau n''est pas prise en charge à partir de la version de schéma Oracle User Messaging Service de {0}."},  
    {SDP_25854_ERROR + ID, "SDP-25854"},
    {SDP_25854_ERROR + TYPE, ERROR}, 
    {SDP_25854_ERROR + CAUSE, "Une version de schéma de base non prise en charge était en cours de mise à niveau."},  
    {SDP_25854_ERROR + ACTION, "Reportez-vous au manuel Oracle User Messaging Service Upgrade Guide pour connaître les versions prises en charge pour la mise à niveau."},
    {SDP_25855_INCIDENT_ERROR, "Erreur lors de la mise à niveau du schéma Oracle User Messaging Service. {0}"},  
    {SDP_25855_INCIDENT_ERROR + ID, "SDP-25855"},
    {SDP_25855_INCIDENT_ERROR + TYPE, INCIDENT_ERROR}, 
    {SDP_25855_INCIDENT_ERROR + CAUSE, "Une erreur inattendue est survenue lors de la mise à niveau du schéma Oracle User Messaging Service."},  
    {SDP_25855_INCIDENT_ERROR + ACTION, "Consultez les messages d'erreur dans le fichier journal. Corrigez le problème avant de réexécuter l'assistant Mise à niveau. Si le problème persiste, contactez Oracle Support Services."},
    {SDP_25856_INCIDENT_ERROR, "Le statut du schéma Oracle User Messaging Service n'est pas valide."},  
    {SDP_25856_INCIDENT_ERROR + ID, "SDP-25856"},
    {SDP_25856_INCIDENT_ERROR + TYPE, INCIDENT_ERROR}, 
    {SDP_25856_INCIDENT_ERROR + CAUSE, "Le schéma de base de données Oracle User Messaging Service indiqué n'est pas valide."},  
    {SDP_25856_INCIDENT_ERROR + ACTION, "Consultez les messages d'erreur dans le fichier journal. Corrigez le problème avant de réexécuter l'assistant Mise à niveau. Si le problème persiste, contactez Oracle Support Services."},
    {SDP_25857_ERROR, "Erreur lors de la vérification de la préparation du schéma Oracle User Messaging Service."},  
    {SDP_25857_ERROR + ID, "SDP-25857"},
    {SDP_25857_ERROR + TYPE, ERROR}, 
    {SDP_25857_ERROR + CAUSE, "Une erreur inattendue est survenue lors de la vérification de la préparation du schéma Oracle User Messaging Service."},  
    {SDP_25857_ERROR + ACTION, "Consultez les messages d'erreur dans le fichier journal. Corrigez le problème avant de réexécuter l'assistant Mise à niveau. Si le problème persiste, contactez Oracle Support Services."}
  };

  /**
   * A public no-argument constructor. It sets no fields, because all content lives in the static
   * sContents table shared by every instance.
   */
  public UpgradePluginLogMessages_fr()
  {
    super();
  }

  /**
   * Returns the contents of this localization bundle.
   * 
   * @return The content of this bundle. 
   */
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so every call and every instance sees
    // the same rows in the declared order.
    return sContents;
  }
}
