/*
 * Supplies French text for the process-control messages as a key-to-pattern table that
 * java.util.ResourceBundle serves when a French locale is requested. Callers look up a fixed key,
 * such as OPERATION_COMPLETED or CDB_CONTROL_SERVER_FAILED, and get back a French string. In that
 * string, {0}, {1} and {2} stand for values filled in afterwards, mostly the operation name, the
 * target, and a status or detail text. The table is the only state here. getContents hands it to
 * ListResourceBundle, which builds its lookup map from it on first use, so lookups depend on each
 * key string matching exactly.
 */
package oracle.sysman.as.fmwpctl.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _fr suffix for a French locale. A key not
 * listed here is looked up in the parent bundle of the same base name, and if no bundle in the
 * chain has it, getObject throws MissingResourceException. Only getContents has to be written,
 * because ListResourceBundle implements handleGetObject and getKeys on top of the array it
 * returns.
 */
public class FMWPctlMsg_fr extends ListResourceBundle {

    static final Object[][] contents =
            new Object[][] {
                { "PCS_OPERATION_SUCCESS_STATUS" ,
                                " Op\u00e9ration {0} sur la cible {1} termin\u00e9e" },

                {
                                "PCS_OPERATION_FAIL_STATUS" ,
                                "Echec de l''op\u00e9ration {0} sur la cible {1}. Pour plus d''informations, consultez les journaux de l''application. " },

                {
                                "FAILED_TO_PERFORM_OPERATION" ,
                                "Echec de l''op\u00e9ration {0} sur la cible {1}. {2} Pour plus d''informations, consultez les journaux de l''application." },

                {
                                "FAILED_TO_FIND_PARTITION_LCM_MBEAN" ,
                                "MBean de cycle de vie introuvable pour la partition {0}" },

                {
                                "FAILED_TO_FIND_LCM_MBEAN" , "MBean de cycle de vie introuvable pour {0}" },

                {
                                "FAILED_TO_FIND_RG_LCM_MBEAN" , "MBean de cycle de vie introuvable pour le groupe de ressources {0}" },

                {
                                "FAILED_TO_GET_ISLOCAL" ,
                                "Echec de l'obtention des propri\u00e9t\u00e9s cible IsLocal et IsAdminServer." },

                {
                                "INVOKE_OPERATION_ON_TARGET" ,
                                "Appel de l''op\u00e9ration {0} sur les cibles {1}." },

                {
                                "OPERATION_FAILED_MESSAGE" ,
                                "Echec de l''op\u00e9ration. Statut : {0}." },

                {
                                "OPERATION_COMPLETED" ,
                                "Op\u00e9ration {0} sur la cible {1} termin\u00e9e. " },

                {
                                "OPERATION_FAILED" ,
                                "Echec de l''op\u00e9ration : {0} " },

                {
                                "SUCCEEDED" , "succ\u00e8s" },

                {
                                "UNKNOWN_OPERATION_REQUEST" ,
                                "Demande inconnue {0} pour la cible {1}" },

                {
                                "CURRENT_STATUS" ,
                                "Statut de l''op\u00e9ration {0} sur la cible {1} : {2}" },

                {
                                "OPERATION_NOT_SUPPORTED" ,
                                "Op\u00e9ration {0} non prise en charge pour la cible {1}." },

                {
                                "OPERATION_INVOKED_NO_RESULT" ,
                                "Op\u00e9ration {0} appel\u00e9e, mais aucun r\u00e9sultat obtenu" },

                {
                                "FORCE_SHUTDOWN" ,
                                "Forcer l'arr\u00eat" },

                {
                                "STARTUP_IN_ADMIN_MODE" ,
                                "D\u00e9marrer en mode d'administration" },

                {
                                "NO_APP_PROPS" ,
                                "Exception lors de la d\u00e9rivation de simpleAppName." },

                {
                                "NO_MACHINE_ASSOC" ,
                                "Aucun ordinateur associ\u00e9 au serveur {0}. Associez un ordinateur \u00e0 ce serveur WebLogic tout d''abord \u00e0 l''aide de la console WebLogic. " },

                {
                                "NODEAGENT_DOWN" ,
                                "L'agent de noeud n'est pas en cours d'ex\u00e9cution." },
                {
                                "NOT_RUNNING_AFTER" ,
                                "Le statut apr\u00e8s l'op\u00e9ration de d\u00e9marrage n'est pas RUNNING. La r\u00e9g\u00e9n\u00e9ration du statut peut prendre un certain temps." },

                {
                                "NOT_SHUTDOWN_AFTER" ,
                                "Le statut apr\u00e8s l'op\u00e9ration d'arr\u00eat n'est pas SHUTDOWN. La r\u00e9g\u00e9n\u00e9ration du statut peut \u00eatre longue." },

                {
                                "LIFECYCLEMBEAN_MISSING" ,
                                "lifeCycleMBean introuvable" },

                {
                                "COMPONENT_CREATION_NOT_COMMITTED" ,
                                "Les op\u00e9rations de d\u00e9marrage/d'arr\u00eat/de red\u00e9marrage ne sont pas disponibles lorsque la cr\u00e9ation de composant n'est pas activ\u00e9e. Activez les modifications et r\u00e9essayez." },

                {
                                "EM_SHUTDOWN" ,
                                "Vous ne pouvez effectuer aucune op\u00e9ration de d\u00e9marrage/d'arr\u00eat sur l'application EM d\u00e9ploy\u00e9e sur le serveur d'administration local \u00e0 partir du contr\u00f4le Fusion Middleware." },

                {
                                "OPMN_DOWN" ,
                                "Echec de l''op\u00e9ration {0} sur la cible {1}. V\u00e9rifiez si OPMN est arr\u00eat\u00e9." },

                {
                                "MISSING_PROPS_SERVER_APP" ,
                                "Propri\u00e9t\u00e9 {0} manquante pour l''application {1} " },

                {
                                "INVALID_SIMPLEAPP" ,
                                "Impossible de continuer. Valeur non valide pour simpleAppname. simpleAppname = {0}" },

                {
                                "EXCEPTION_GETTING_STATE" ,
                                "Exception lors de l'obtention de l'\u00e9tat de l'application" },

                {
                                "EXCEPTION_WHILE" ,
                                "Exception lors de l''ex\u00e9cution de l''op\u00e9ration {0} sur la cible {1}. " },

                {
                                "SERVER_STATE_AFTER_OPERATION" ,
                                "Etat du serveur apr\u00e8s l''op\u00e9ration : {0}" },

                {
                                "SERVER_STATE_UNKNOWN" ,
                                "L'\u00e9tat Inconnu signifie que l'\u00e9tat du serveur ne peut pas \u00eatre d\u00e9termin\u00e9, peut-\u00eatre parce qu'il ne peut pas \u00eatre contact\u00e9. Pour plus de d\u00e9tails, consultez les journaux du serveur." },

                {
                                "ADMINSERVER_SHUTDOWN" ,
                                "Vous ne pouvez pas arr\u00eater le serveur WebLogic Administration Server depuis le contr\u00f4le Fusion Middleware." },

                {
                                "SERVER_ALREADY_DOWN" ,
                                "Le serveur {0} est d\u00e9j\u00e0 arr\u00eat\u00e9." },

                {
                                "SERVER_ALREADY_UP" ,
                                "Le serveur {0} est d\u00e9j\u00e0 en cours d''ex\u00e9cution." },

                {
                                "STARTUP_CONF_MSG_ID" ,
                                "Op\u00e9ration de d\u00e9marrage de la cible {0} r\u00e9ussie." },

                {
                                "STARTUP_FAIL_MSG_ID" ,
                                "Echec de l''op\u00e9ration de d\u00e9marrage de la cible {0}. Reportez-vous aux journaux du serveur." },

                {
                                "SHUTDOWN_CONF_MSG_ID" ,
                                "Op\u00e9ration d''arr\u00eat de la cible {0} r\u00e9ussie." },

                {
                                "COMPONENT_ALREADY_UP" ,
                                "Composant d\u00e9j\u00e0 actif" },

                {
                                "COMPONENT_ALREADY_DOWN" ,
                                "Composant d\u00e9j\u00e0 arr\u00eat\u00e9" },

                {
                                "COMPONENT_DOWN_NO_RESTART" ,
                                "Le composant est arr\u00eat\u00e9. L'op\u00e9ration de red\u00e9marrage n'est autoris\u00e9e que pour les composants en cours d'ex\u00e9cution." },

                {
                                "COMPONENT_NOT_RUNNING_NO_RESTART" ,
                                "Le composant n'est pas en fonctionnement. Vous ne pouvez red\u00e9marrer que les composants en fonctionnement." },

                {
                                "APP_ALREADY_DOWN" ,
                                "L'application est d\u00e9j\u00e0 arr\u00eat\u00e9e" },

                {
                                "APP_ALREADY_UP" ,
                                "Application d\u00e9j\u00e0 en cours d'ex\u00e9cution" },

                {
                                "REGISTERED_WAS_MBEAN_NOT_FOUND" ,
                                "Echec de l'obtention du MBean inscrit pour WebSphere." },

                {
                                "REGISTERED_OPMN_MBEAN_NOT_FOUND" ,
                                "Echec de l''obtention du MBean OPMN inscrit pour la cible {0}." },

                {
                                "CDB_DOMAIN_ALREADY_UP" ,
                                "Tous les serveurs de ce domaine de composant sont d\u00e9j\u00e0 en cours d'ex\u00e9cution. Aucun \u00e9l\u00e9ment ne peut \u00eatre d\u00e9marr\u00e9." },

                {
                                "CDB_DOMAIN_ALREADY_DOWN" ,
                                "Tous les serveurs de ce domaine de composant sont d\u00e9j\u00e0 arr\u00eat\u00e9s. Aucun \u00e9l\u00e9ment ne peut \u00eatre arr\u00eat\u00e9." },

                {
                                "CDB_START_DOMAIN_ISSUED" ,
                                "Le d\u00e9marrage a \u00e9t\u00e9 \u00e9mis pour tous les serveurs du domaine de composant\u2026" },

                {
                                "CDB_STOP_DOMAIN_ISSUED" ,
                                "L'arr\u00eat a \u00e9t\u00e9 \u00e9mis pour tous les serveurs du domaine de composant\u2026" },

                {
                                "CDB_CONTROL_SERVER_SUCCESS" ,
                                "L''op\u00e9ration {0} de l''\u00e9l\u00e9ment {1} est termin\u00e9e." },

                {
                                "CDB_START_SERVER_NOOP" ,
                                "L''op\u00e9ration {0} de l''\u00e9l\u00e9ment {1} a \u00e9t\u00e9 ignor\u00e9e. {1} est d\u00e9j\u00e0 en cours d''ex\u00e9cution." },

                {
                                "CDB_STOP_SERVER_NOOP" ,
                                "L''op\u00e9ration {0} de l''\u00e9l\u00e9ment {1} a \u00e9t\u00e9 ignor\u00e9e. {1} est d\u00e9j\u00e0 arr\u00eat\u00e9." },

                {
                                "CDB_CONTROL_SERVER_FAILED" ,
                                "L''op\u00e9ration {0} de l''\u00e9l\u00e9ment {1} a \u00e9chou\u00e9. {2}." },

                {
                                "MODULE_TYPE_NOT_DEFINED" ,
                                "Le type de module n''est pas d\u00e9fini pour cette application. Impossible d''effectuer l''op\u00e9ration {0}" },

                {
                                "INVOKE_OPERATION" ,
                                "Appel de l''op\u00e9ration {0} pour l''application {1} sur la cible {2}." },

                {
                                "INSTANCE_ALREADY_UP" ,
                                "Instance \"{0}\" d\u00e9j\u00e0 active" },

                {
                                "NO_INSTANCES_FOUND" ,
                                "Aucune instance trouv\u00e9e pour la configuration {0}" },

                {
                                "OPERATION_STATUS_FAILED" ,
                                " Echec de l''op\u00e9ration {0} sur la cible {1} - {2}" },

                {
                                "RESTART_SUCCESS_MSG" ,
                                "Toutes les instances de la configuration {0} ont \u00e9t\u00e9 red\u00e9marr\u00e9es" },

                {
                                "START_SUCCESS_MSG" ,
                                "Toutes les instances de la configuration {0} ont \u00e9t\u00e9 d\u00e9marr\u00e9es" },

                {
                                "STOP_SUCCESS_MSG" ,
                                "Toutes les instances de la configuration {0} ont \u00e9t\u00e9 arr\u00eat\u00e9es" },

                {
                                "COMPONENT_DOWN_NO_RECONFIGURE" ,
                                "L'instance est arr\u00eat\u00e9e. L'op\u00e9ration de reconfiguration est autoris\u00e9e uniquement si elle est en cours d'ex\u00e9cution." },

                {
                                "RECONFIGURE_TASK_NAME" ,
                                "Op\u00e9ration de reconfiguration sur la cible {0} " },

                {
                                "FORCE_SHUTDOWN_TASK_NAME" ,
                                "Forcer l''arr\u00eat sur la cible {0}" },

                {
                                "SUSPEND_TASK_NAME" ,
                                "Suspendre sur la cible {0}" },

                {
                                "FORCE_SUSPEND_TASK_NAME" ,
                                "Forcer la suspension sur la cible {0}" },

                {
                                "RESUME_TASK_NAME" ,
                                "Reprendre sur la cible {0}" },

                {
                                "HALT_TASK_NAME" ,
                                "Interrompre sur la cible {0}" },

                {
                                "BOOT_TASK_NAME" ,
                                "R\u00e9initialiser sur la cible {0}" },

                {
                                "GENERAL_TASK_NAME" ,
                                "\"{0}\" op\u00e9ration sur la cible {1}" },

                {
                                "HEADER_PROGRESS" ,
                                "{0}" },

                {
                                "START_TASK_NAME" ,
                                "Op\u00e9ration de d\u00e9marrage sur la cible {0} " },

                {
                                "STOP_TASK_NAME" ,
                                "Op\u00e9ration d''arr\u00eat sur la cible {0} " },

                {
                                "RESTART_TASK_NAME" ,
                                "Op\u00e9ration de red\u00e9marrage sur la cible {0} " },

                {
                                "SUCCESS_MSG" ,
                                "La t\u00e2che a \u00e9t\u00e9 effectu\u00e9e." },

                {
                                "FAILURE_MSG" ,
                                "Echec de la t\u00e2che." },

                {
                                "FAILED_TO_GET_HANDLER" ,
                                "Echec de l''obtention d''un gestionnaire de cycle de vie pour le type de cible {0}" },

                {
                                "VALIDATE_PCTL_OP_ON_TARGET" ,
                                "Valider l''op\u00e9ration {0} sur la cible {1}" },

                {
                                "VALIDATE_OP_FAILED_ON_TARGET" ,
                                "Echec de l''op\u00e9ration de validation de {0} sur la cible {1}" },

                {
                                "PERFORM_OPERATION_ON_TARGET" ,
                                "Ex\u00e9cuter l''op\u00e9ration {0} sur la cible {1}" },

                {
                                "CHECK_OPERATION_STATUS" ,
                                "V\u00e9rification du statut de l''op\u00e9ration sur la cible {0}" },

                {
                                "PARTITION_START_STOP_IN_PROGRESS" ,
                                "Op\u00e9ration {0} en cours sur la partition {1}" },

                {
                                "RG_START_STOP_IN_PROGRESS" ,
                                "Op\u00e9ration {0} en cours sur le groupe de ressources {1}" },

                {
                                "NO_SERVERS_TO_PERFORM_OPERATION" ,
                                "Aucun serveur valide trouv\u00e9 pour ex\u00e9cuter l''op\u00e9ration {0} sur la cible {1}." },

                {
                                "PARTITION_STATE_AFTER_OPERATION" ,
                                "Etat de la partition apr\u00e8s l''op\u00e9ration : {0}" },

                {
                                "PARTITION_STATE_ON_SERVER_AFTER_OPERATION" ,
                                "Etat de la partition sur {0} \"{1}\" apr\u00e8s l''op\u00e9ration : {2}" },

                {
                                "PARTITION_ALREADY_STARTED" ,
                                "Partition {0} d\u00e9j\u00e0 \u00e0 l''\u00e9tat STARTED." },

                {
                                "PARTITION_ALREADY_STOPPED" ,
                                "Partition {0} d\u00e9j\u00e0 \u00e0 l''\u00e9tat STOPPED." },

                {
                                "RESOURCE_GROUP_STATE_AFTER_OPERATION" ,
                                "L''\u00e9tat du groupe de ressources apr\u00e8s l''op\u00e9ration est {0}" },

                {
                                "RESOURCE_GROUP_ALREADY_STARTED" ,
                                "Groupe de ressources {0} d\u00e9j\u00e0 \u00e0 l''\u00e9tat STARTED." },

                {
                                "RESOURCE_GROUP_ALREADY_STOPPED" ,
                                "Groupe de ressources {0} d\u00e9j\u00e0 \u00e0 l''\u00e9tat STOPPED." },

                {
                                "UNSUPPORTED_OPERATION" ,
                                "Op\u00e9ration \"{0}\" non prise en charge." },

                {
                                "NOT_STARTED_AFTER" ,
                                "Le statut apr\u00e8s l'op\u00e9ration de d\u00e9marrage n'est pas STARTED. La r\u00e9g\u00e9n\u00e9ration du statut peut \u00eatre longue." },

                {
                                "NOT_STOPPED_AFTER" ,
                                "Le statut apr\u00e8s l'op\u00e9ration d'arr\u00eat n'est pas STOPPED. La r\u00e9g\u00e9n\u00e9ration du statut peut \u00eatre longue." },

                {
                                "CURRENT_PARTITION_STATUS" ,
                                "Le statut de l''op\u00e9ration {0} sur la partition {1} est {2}" },

                {
                                "CURRENT_RG_STATUS" ,
                                "Le statut de l''op\u00e9ration {0} sur le groupe de ressources {1} est {2}" },

                {
                                "START_RESOURCE_GROUP_OF_PARTITION" ,
                                "D\u00e9marrer l''op\u00e9ration sur le groupe de ressources {0} \u00e0 partir de la partition {1}" },

                {
                                "START_RESOURCE_GROUP_OF_DOMAIN" ,
                                "D\u00e9marrer l''op\u00e9ration sur le groupe de ressources {0} \u00e0 partir du domaine {1}" },

                {
                                "START_PARTITION_RG_IN_ADMIN_MODE" ,
                                "D\u00e9marrer en mode Administration l''op\u00e9ration sur le groupe de ressources {0} de la partition {1}" },

                {
                                "START_DOMAIN_RG_IN_ADMIN_MODE" ,
                                "D\u00e9marrer en mode Administration l''op\u00e9ration sur le groupe de ressources {0} du domaine {1}" },

                {
                                "STOP_RESOURCE_GROUP_OF_PARTITION" ,
                                "Arr\u00eater l''op\u00e9ration sur le groupe de ressources {0} \u00e0 partir de la partition {1}" },

                {
                                "STOP_RESOURCE_GROUP_OF_DOMAIN" ,
                                "Arr\u00eater l''op\u00e9ration sur le groupe de ressources {0} \u00e0 partir du domaine {1}" },

                {
                                "FORCE_STOP_RESOURCE_GROUP_OF_PARTITION" ,
                                "Forcer l''arr\u00eat de l''op\u00e9ration sur le groupe de ressources {0} \u00e0 partir de la partition {1}" },

                {
                                "FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN" ,
                                "Forcer l''arr\u00eat de l''op\u00e9ration sur le groupe de ressources {0} \u00e0 partir du domaine {1}" },

                {
                                "START_STOP_AT_PARTITION_APP_LEVEL" ,
                                "Avertissement : l''op\u00e9ration {0} de l''application {1} sera effectu\u00e9e dans la port\u00e9e de la partition {2}." } };

    /**
     * ListResourceBundle calls this, not the program's own lookups, the first time a key or the
     * key set is requested from this bundle instance. The rows are then entered into the bundle's
     * own map, so later lookups do not walk the array again. A pattern may use an index more than
     * once: CDB_START_SERVER_NOOP with arguments "start" and "srv1" names srv1 in both of its
     * sentences. HEADER_PROGRESS is only "{0}", so formatting it returns the first argument
     * unchanged.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so a change made through it before the bundle's
        // first lookup would alter what that lookup map holds. Leading and trailing spaces inside
        // values, as in PCS_OPERATION_SUCCESS_STATUS, OPERATION_COMPLETED and
        // OPERATION_STATUS_FAILED, are part of the text and reach the output as written.
        return contents;
    }
}
