/*
 * Supplies the French wording for BPEL report messages, each tied to a fixed string key. These are
 * error and warning texts, table and field labels, time-period names and parameter tips. The class
 * extends ListResourceBundle, so the standard ResourceBundle lookup picks it when a French locale
 * is requested. That lookup then calls getContents to get the key-value pairs kept in one static
 * table. Report code asks for a message by key, so only the values here are translated; each key
 * must stay exactly as the callers spell it, or lookups will miss.
 */
package oracle.sysman.ias.bpel.reports.msg;

import java.util.ListResourceBundle;

/**
 * The class name decides when this bundle is used. ResourceBundle.getBundle builds candidate class
 * names from the base name plus locale suffixes, so this class answers for the fr language and for
 * regional variants such as fr_CA that have no more specific class. A key missing here is searched
 * for in the parent bundle of the chain, and a key found nowhere makes getString throw
 * MissingResourceException. The class has to stay public, with a public no-argument constructor
 * (here the implicit one), because the lookup creates it by reflection.
 */
public class BPELReportMsg_fr extends ListResourceBundle
{

  /**
   * Each row is a two-element array of key then value. Keys must be unique: the base class copies
   * rows into a map, so a later duplicate would silently replace the earlier value. A null key or
   * value makes loading throw NullPointerException. Unicode escapes become real accented letters
   * at compile time, so the file stays ASCII under any build encoding. Values holding {0} are
   * patterns whose number the caller fills in, e.g. a count of 25 gives "Enumère les 25 instances
   * ...". ACTIVITIES_INST doubles its apostrophe because java.text.MessageFormat reads '' as one
   * apostrophe, while a lone one would quote out the {0}.
   */
  static final Object[][] contents = { { "REMAIN_ACTIVITIES", "Autres activit\u00E9s" }, { "ERROR", "Erreur" }, { "WARNING", "Avertissement" }, { 
   "ASSOC_DETAILS_RETRIEVE_ERROR"
  , 
  "Une exception s'est produite lors de l'extraction des d\u00E9tails de cible associ\u00E9s." }, { 
   "HOST_CREDENTIALS_RETRIEVE_ERROR"
  , 
  "Une exception s'est produite lors de l'extraction des informations d'identification d'h\u00F4te." }, {       "HOST_CREDENTIALS_VALIDATE_ERROR",                                                                                                "Echec de la g\u00E9n\u00E9ration du rapport en raison d'informations d'identification d'h\u00F4te non valides. Pour r\u00E9soudre ce probl\u00E8me, d\u00E9finissez des infos d'identification d'h\u00F4te valides pour le serveur d'applications associ\u00E9 \u00E0 l'instance BPEL Process Manager ou pour l'h\u00F4te cible sur lequel cette instance est ex\u00E9cut\u00E9e." },                                                                                                                                                                                                                                                                                                                          { "DEFAULT_DOMAIN_WARNING_MSG", "Il s'agit d'un exemple de rapport dont les d\u00E9tails de domaine BPEL et de processus BPEL sont automatiquement s\u00E9lectionn\u00E9s. Pour g\u00E9n\u00E9rer un rapport pour un processus BPEL sp\u00E9cifique, d\u00E9finissez les d\u00E9tails de processus BPEL dans la page El\u00E9ments \u00E0 l'aide de l'assistant Cr\u00E9er une d\u00E9finition de rapport." }, { 
   "NO_DOMAIN_ERROR_MSG"
  , 
  "Aucun domaine BPEL n'a \u00E9t\u00E9 trouv\u00E9 sur la cible sp\u00E9cifi\u00E9e. S\u00E9lectionnez une cible BPEL Process Manager valide." }, { 
   "DOMAIN_DETAILS_RETRIEVE_ERROR"
  , 
  "Une exception s'est produite lors de l'obtention des d\u00E9tails de domaine et de processus. Pour plus d'informations, consultez le fichier journal." }, {       "TARGET_PROPERTIES_NULL_MSG",                                                                                                     "Impossible de g\u00E9n\u00E9rer le rapport en raison de propri\u00E9t\u00E9s de cible manquantes dans la page Configuration de la surveillance. Indiquez des valeurs de propri\u00E9t\u00E9 valides dans la page Configuration de la surveillance de la cible BPEL Process Manager s\u00E9lectionn\u00E9e. Pour acc\u00E9der \u00E0 cette page, allez \u00E0 la page d'accueil BPEL Process Manager et dans la section Liens associ\u00E9s, s\u00E9lectionnez Configuration de la surveillance." },               { 
   "INCORRECT_ORACLE_HOME_MSG"
  , 
  "Impossible de g\u00E9n\u00E9rer le rapport en raison d'une valeur non valide d\u00E9finie pour la propri\u00E9t\u00E9 R\u00E9pertoire de base Oracle dans la page Configuration de la surveillance. Indiquez une valeur valide pour cette propri\u00E9t\u00E9 dans la page Configuration de la surveillance de la cible BPEL Process Manager s\u00E9lectionn\u00E9e. Pour acc\u00E9der \u00E0 cette page, allez \u00E0 la page d'accueil BPEL Process Manager et dans la section Liens associ\u00E9s, s\u00E9lectionnez Configuration de la surveillance." }, {       "INCORRECT_CONTEXT_FACT_MSG",                                                                                                     "Impossible de g\u00E9n\u00E9rer le rapport en raison d'une valeur non valide d\u00E9finie pour la propri\u00E9t\u00E9 Fabrique de contextes initiale dans la page Configuration de la surveillance. Indiquez une valeur valide pour cette propri\u00E9t\u00E9 dans la page Configuration de la surveillance de la cible BPEL Process Manager s\u00E9lectionn\u00E9e. Pour acc\u00E9der \u00E0 cette page, allez \u00E0 la page d'accueil BPEL Process Manager et dans la section Liens associ\u00E9s, s\u00E9lectionnez Configuration de la surveillance." },         { 
   "INCORRECT_PROVIDER_URL_MSG"
  , 
  "Impossible de g\u00E9n\u00E9rer le rapport en raison d'une valeur non valide d\u00E9finie pour la propri\u00E9t\u00E9 URL du fournisseur de contexte dans la page Configuration de la surveillance. Indiquez une valeur valide pour cette propri\u00E9t\u00E9 dans la page Configuration de la surveillance de la cible BPEL Process Manager s\u00E9lectionn\u00E9e. Pour acc\u00E9der \u00E0 cette page, allez \u00E0 la page d'accueil BPEL Process Manager et dans la section Liens associ\u00E9s, s\u00E9lectionnez Configuration de la surveillance." }, { 
   "INCORRECT_BPEL_CRED_MSG"
  , 
  "Impossible de g\u00E9n\u00E9rer le rapport en raison d'une valeur non valide d\u00E9finie pour les d\u00E9tails de nom utilisateur ou mot de passe BPEL dans la page Configuration de la surveillance. Indiquez une valeur valide pour cette propri\u00E9t\u00E9 dans la page Configuration de la surveillance de la cible BPEL Process Manager s\u00E9lectionn\u00E9e. Pour acc\u00E9der \u00E0 cette page, allez \u00E0 la page d'accueil BPEL Process Manager et dans la section Liens associ\u00E9s, s\u00E9lectionnez Configuration de la surveillance." }, {       "INCORRECT_DB_DETIALS_MSG",                                                                                                        "Impossible de g\u00E9n\u00E9rer le rapport en raison d'une valeur non valide d\u00E9finie pour les d\u00E9tails de nom utilisateur ou mot de passe BPEL dans la page Configuration de la surveillance. Indiquez une valeur valide pour cette propri\u00E9t\u00E9 dans la page Configuration de la surveillance de la cible BPEL Process Manager s\u00E9lectionn\u00E9e. Pour acc\u00E9der \u00E0 cette page, allez \u00E0 la page d'accueil BPEL Process Manager et dans la section Liens associ\u00E9s, s\u00E9lectionnez Configuration de la surveillance." }, {       "INCORRECT_DB_CRED_MSG",                                                                                                          "Impossible de g\u00E9n\u00E9rer le rapport en raison d'informations d'identification au r\u00E9f\u00E9rentiel BPEL non valides d\u00E9finies dans la page Configuration de la surveillance. Indiquez une valeur valide pour cette propri\u00E9t\u00E9 dans la page Configuration de la surveillance de la cible BPEL Process Manager s\u00E9lectionn\u00E9e. Pour acc\u00E9der \u00E0 cette page, allez \u00E0 la page d'accueil BPEL Process Manager et dans la section Liens associ\u00E9s, s\u00E9lectionnez Configuration de la surveillance." },           { 
   "PARSE_DATA_ERROR"
  , 
  "Une exception s'est produite lors de l'analyse des donn\u00E9es extraites de l'agent de gestion. Pour plus d'informations, consultez le fichier journal." }, { 
   "DOMAIN_SELECT_MSG"
  , 
  "S\u00E9lectionnez un nom de domaine BPEL et un nom de processus BPEL dans les champs sp\u00E9cifi\u00E9s." }, { "VALIDATE_TGT_MSG", "Vous avez s\u00E9lectionn\u00E9 une cible qui n'est pas une cible BPEL Process Manager. Choisissez une cible BPEL Process Manager valide \u00E0 l'aide de l'ic\u00F4ne repr\u00E9sentant une torche." }, { "PARSE_DOMAINLIST_MSG", "Une exception s'est produite lors de l'obtention de la liste de domaines ou de processus BPEL correspondant \u00E0 la cible en question." }, { 
   "INVALID_DATE"
  , 
  "Impossible de g\u00E9n\u00E9rer le rapport en raison d'un format de date non valide. Corrigez-le et r\u00E9essayez." }, { 
   "INST_CNT_ERROR_MSG"
  , 
  "Entrez un entier dans le champ Nombre d'instances." }, { "INVALID_BPEL_VER", "Le rapport sur les statistiques de niveau d'activit\u00E9 du processus BPEL n'est pris en charge actuellement que pour la version SOA 10.1.3.1. La fonction de trace des activit\u00E9s est d\u00E9sactiv\u00E9e pour les versions sup\u00E9rieures de SOA." }, { "TARGET_NAME", "Nom de la cible" }, { "DOMAIN_NAME", "Nom du domaine" }, { "PROCESS_NAME", "Nom du processus" }, { "ACTIVITIES_REPORT", "Rapport d'activit\u00E9s" }, { "ACTIVITIES_INST", "Fournit des statistiques de niveau d\'\'activit\u00E9 composites sur les {0} instances sup\u00E9rieures qui ont \u00E9t\u00E9 modifi\u00E9es pour la derni\u00E8re fois pendant une p\u00E9riode donn\u00E9e pour un processus BPEL." }, { "INST_CNT", "Crit\u00E8res de correspondance des r\u00E9sultats" }, { "NAME", "Nom" }, { "TYPE", "Type" }, { "PERCENT_AVG_TIME", "Temps moyen (%)" }, { "EXEC_TIME", "Dur\u00E9e d'ex\u00E9cution (secondes)" }, { "MAX", "Maximum" }, { "MIN", "Minimum" }, { "AVG", "Moyenne" }, { "CHART_HEADER", "Distribution du temps d'ex\u00E9cution (%) " }, { "LAST_24_HOURS", "Derni\u00E8res 24 heures" }, { "LAST_7_DAYS", "7 derniers jours" }, { "LAST_31_DAYS", "31 derniers jours" }, { "THIS_WEEK", "Cette semaine" }, { "THIS_MONTH", "Ce mois" }, { "THIS_YEAR", "Cette ann\u00E9e" }, { "PREVIOUS", "Pr\u00E9c\u00E9dent" }, { "DAYS", "Jours" }, { "WEEKS", "Semaines" }, { "MONTH", "Mois" }, { "YEAR", "Ann\u00E9es" }, { "TO", "A" }, { "TIME_PERIOD", "P\u00E9riode" }, { 
   "TIME_CONSUMED_INST_PAGE_HEADER"
  , 
  "Liste des instances les moins performantes" }, { 
   "TIME_CONSUMED_INST_PAGE_TEXT"
  , 
  "Enum\u00E8re les {0} instances les moins performantes cr\u00E9\u00E9es et ex\u00E9cut\u00E9es pendant une p\u00E9riode donn\u00E9e pour un processus BPEL pr\u00E9cis." }, { "TIME_CONSUMED_INST_NUMBER", "Num\u00E9ro d'instance" }, { 
   "TIME_CONSUMED_INST_MDATE"
  , 
  "Heure de derni\u00E8re modification" }, { 
   "TIME_CONSUMED_ACTIVITY_DETAILS"
  , 
  "D\u00E9tails des activit\u00E9s dont le temps est le plus utilis\u00E9" }, { "TIME_CONSUMED_ACTIVITY_NAME", "Nom" }, { "TIME_CONSUMED_ACTIVITY_TIME", "Dur\u00E9e d'ex\u00E9cution (secondes)" }, { "TIME_CONSUMED_INST_TIME", "Temps total d'ex\u00E9cution (secondes)" }, { "PENDING_INST_PAGE_HEADER", "Liste d'instances en suspens" }, { "PENDING_INST_PAGE_TEXT", "Enum\u00E8re les {0} instances en suspens cr\u00E9\u00E9es pendant une p\u00E9riode donn\u00E9e pour un processus BPEL pr\u00E9cis." }, { "PENDING_INST_NUMBER", 
  "Num\u00E9ro d'instance" }, { "PENDING_ACTIVITY", "Activit\u00E9 en suspens" }, { "PENDING_FROM", "En suspens depuis" }, { "PENDING_DAYS", "Jours" }, { "PENDING_TIME", "Heure" }, { "PENDING_INST_CDATE", "Heure de cr\u00E9ation" }, { "PENDING_INST_MDATE", "Heure de derni\u00E8re modification" }, { "INST_CNT_MSGPROMPT", "D\u00E9finir la limite de r\u00E9sultats" }, { "INST_CNT_MSGTIP", "Indique le nombre total d'instances publi\u00E9es dans un rapport. Par d\u00E9faut, ce nombre est d\u00E9fini sur 100." }, { "WORST_INST_CNT_MSGTIP", "Indique le nombre total d'instances publi\u00E9es dans un rapport. Par d\u00E9faut, ce nombre est d\u00E9fini sur 100." }, { 
   "NMO_SET_ERROR"
  , 
  "Impossible de g\u00E9n\u00E9rer le rapport car le script nmo_root.sh ne peut pas \u00EAtre ex\u00E9cut\u00E9. Ex\u00E9cutez ce script manuellement \u00E0 partir du r\u00E9pertoire 'utl' dans le r\u00E9pertoire de base de l'agent de gestion." }, { "UNKNOWN_ERROR", "Impossible de g\u00E9n\u00E9rer le rapport en raison d'une erreur inconnue." }, { "INST_POSITIVE_ERROR_MSG", "Entrez un entier positif valide dans le champ Limite de r\u00E9sultats." }, { "ACT_INST_POSITIVE_ERROR_MSG", "Entrez un entier positif valide dans le champ Nombre d'instances." }, { "SERIAL_NUMBER", "Num\u00E9ro de s\u00E9rie" }, { "PENDING_INST_CNT_PROMPT", "Nombre total d'instances" }, { "PENDING_INST_CNT_TIP", "Indique le nombre total d'instances au cours de la p\u00E9riode donn\u00E9e." }, { "RESULT_SET_PROMPT", "Limite de r\u00E9sultats" }, { "PENDING_RESULT_SET_TIP", "Indique le nombre d'instances en suspens restreint par la limite de r\u00E9sultats." }, { "WORST_INST_CNT_TIP", "Indique le nombre total d'instances termin\u00E9es au cours de la p\u00E9riode pour un processus BPEL." }, { "WORST_RESULT_SET_TIP", "Indique le nombre d'instances les moins performantes restreint par la limite de r\u00E9sultats et tri\u00E9 par temps d'ex\u00E9cution." }, { "ACTIVITY_INST_CNT_TIP", "Indique le nombre total d'instances termin\u00E9es pendant une p\u00E9riode donn\u00E9e pour un processus BPEL." }, { "SAMPLE_SIZE_PROMPT", "Nombre d'instances" }, { "SAMPLE_SIZE_TIP", "Indique le nombre d'instances termin\u00E9es pris en compte pour la g\u00E9n\u00E9ration du rapport." }, { "PARAM_ACTIVITY_TIP", "Indique le nombre d'instances \u00E0 utiliser pour la g\u00E9n\u00E9ration de ce rapport. Par d\u00E9faut, il est d\u00E9fini sur TOUTES. Toutes les instances sont donc prises en compte pour cette requ\u00EAte." } };

  /**
   * ListResourceBundle calls this the first time any key is requested on an instance of the
   * bundle. The base class walks the rows once and builds its internal key map from them. Later
   * calls to getString, handleGetObject or getKeys are answered from that map, so changes to the
   * table after that first load are not seen by the same instance. The annotation makes the
   * compiler reject this method if its signature stops matching the abstract method declared in
   * the base class.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance of this bundle reads
    // the same rows. Values come back exactly as written and unformatted. Strings with no
    // placeholder can be shown directly. The {0} patterns still need the caller to substitute the
    // count before display, or the literal braces will appear in the report.
    return contents;
  }

}

// Local Variables:
// mode: java
// c-basic-offset: 2
// End:
