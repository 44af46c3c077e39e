package oracle.sysman.emSDK.ias.process.emoptic;

import java.util.ListResourceBundle;

/**
 * Requests for fr_CA or fr_BE also reach this class, because getBundle falls back from the country
 * variant to fr before it tries the base name. Keys not listed here are then looked up in that
 * parent.
 */
public class EMOpticMsg_fr extends ListResourceBundle implements EMOpticMsgID
{

    /**
     * This is the list of the (key, message) pairs that are supported by this ResourceBundle.
     */
    static final Object s_contents[][] = { { "LOCALE_INFORMATION_ABSENT", "Les informations sur l'environnement local du client sont manquantes." },
                                            { "ERROR_ORACLE_HOME_NOT_FOUND",
                                            	"Impossible de d\u00e9terminer le r\u00e9pertoire de base Oracle." },
                                            { "OPMN_PARAM_MISSING", "Requ\u00eate OPMN manquante." },
                                            { "SUCCESS", "R\u00e9ussite" },
                                            { "ERROR_ORACLE_TARGET_NOT_FOUND",
                                            	"Composant introuvable dans le r\u00e9pertoire de base Oracle." },
                                            { "ERROR_COMPONENT_ALREADY_UP",
                                            	"Le composant n'a pas \u00e9t\u00e9 d\u00e9marr\u00e9 car il est d\u00e9j\u00e0 en cours d'ex\u00e9cution." },
                                            { "ERROR_COMPONENT_ALREADY_DOWN",
                                            	"Le composant n'a pas \u00e9t\u00e9 arr\u00eat\u00e9 car il l'est d\u00e9j\u00e0." },
                                            { "ERROR_RESTART_COMPONENT_CURRENTLY_DOWN",
                                            	"Le composant n'a pas \u00e9t\u00e9 red\u00e9marr\u00e9 car il est arr\u00eat\u00e9." },

                                            { "ERROR_RELOAD_COMPONENT_CURRENTLY_DOWN",
                                            	"Le composant n'a pas \u00e9t\u00e9 recharg\u00e9 car il est arr\u00eat\u00e9." },

                                            {
                                            	"ERROR_NO_PROCESSES_MATCHED_REQUEST",
                                            	"Aucun processus correspondant \u00e0 la demande n'a \u00e9t\u00e9 trouv\u00e9." },

                                            { "ERROR_COMMUNICATING_WITH_OPMN",
                                            	"Des erreurs ont \u00e9t\u00e9 d\u00e9tect\u00e9es lors de la communication avec OPMN." },
                                            { "ERROR_OPERATION_TIMED_OUT", "Le d\u00e9lai imparti \u00e0 l'op\u00e9ration a expir\u00e9." },

                                            { "ERROR_DURING_OP_ADVANCED", "{0}:{1}:{2}:{3}-  {4}  {5}" },

                                            {
                                            	"ERROR_OPERATION_UNKNOWN_PARAMETERS",
                                            	"Des param\u00e8tres sont inconnus pour cette demande." },
                                            {
                                            	"ERROR_PERMISSION_DENIED",
                                            	"Privil\u00e8ges insuffisants, impossible d'ex\u00e9cuter la commande de contr\u00f4le de processus" } };

    /**
     * Each returned row must be a String key followed by its text. If a key were repeated, the
     * later row would replace the earlier one in the bundle's map.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table unchanged, so every instance reads the same rows.
        return s_contents;
    }

}
