/*
 * Supplies the Spanish text for discovery, refresh, agent-assignment, diagnostics and
 * target-management messages as a java.util.ListResourceBundle. A two-column table maps each
 * string key to its translated text, and getContents hands that table to the ListResourceBundle
 * machinery, which answers getString and getObject lookups by key. ResourceBundle.getBundle picks
 * a bundle class from the base name plus the locale suffix, so this class serves Spanish lookups,
 * and a key it lacks is looked up in the parent bundle, if one is set. Values with placeholders
 * such as {0}, {1} or {2} are patterns that callers fill in with their own arguments.
 */
package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own apart from the shared static table, so every instance answers the same
 * keys with the same text. Lookups are case-sensitive and use the key strings exactly as written,
 * including spellings such as TRAGET_EXIST, so a caller must pass the identical key to find an
 * entry.
 */
public class DiscoverySDKMsg_es extends ListResourceBundle 
{
  /**
   * Each row is a key/value pair with the String key first and the Spanish text second;
   * ListResourceBundle needs this shape and rejects a null key or value. Long texts are split into
   * literals joined with +, and the compiler folds them into one constant, so the breaks add no
   * newlines; only explicit \n sequences, as in FMW_AG_CHECK_FAIL, put line breaks in the text.
   * Under java.text.MessageFormat, '' becomes one apostrophe and a lone ' starts quoted text. For
   * example, WARNING_SERVER_TEMP_HOST formatted with the argument ms1 reads "...definida: ms1
   * Estos servidores tendrán 'temp-host'...". Any key missing from this table falls through to the
   * parent bundle.
   */
  static final Object[][] contents =
   {
        {"FAILED_DISCOVER_ARG",          "Fallo al detectar. Excepci\u00f3n: {0}."},
        {"FAILED_DISCOVER",              "Ning\u00fan destino detectado"},
        {"FAILED_DISCOVER_WLS_ARG",      "Fallo al detectar WebLogic: {0}. " + 
                                                "No se han detectado destinos. " +
                                                "Compruebe el host, el puerto, las credenciales y el " +
                                                "protocolo, y aseg\u00farese de que el servidor " +
                                                "se est\u00e1 ejecutando. Esta IU no se puede utilizar " +
                                                "para detectar WebLogic versi\u00f3n 7.x a 8.x."},
        {"CUSTOM_CERT_ADD",              "Si se necesita un certificado personalizado, " +
                                                "se debe importar a la cartera del agente."},
        {"SUPPORT_ID_TIP",               "Para obtener m\u00e1s consejos para la soluci\u00f3n " +
                                                "de problemas, consulte la nota de soporte: 1458357.1"},
        {"ERROR_DETAILS",                "Detalles del Error:"},
        {"DISCOVERY_DEBUG_FILE",         "Nombre de Archivo de Depuraci\u00f3n de Detecci\u00f3n"},
        {"DISCOVERY_DEBUG_FILE_HINT",    "Los mensajes de detecci\u00f3n del agente para esta " +
                                                "sesi\u00f3n se registrar\u00e1n en este archivo. Este archivo " +
                                                "se generar\u00e1 en el directorio log del agente de detecci\u00f3n " + 
                                                "<directorio ra\u00edz del agente>/sysman/log. "+ 
                                                "Si ya existe este archivo, se actualizar\u00e1."},
        {"DISCOVERY_CREATE_INCDNT",      "Crear Incidente para Fallo de Detecci\u00f3n"},
        {"DISCOVERY_CREATE_INCDNT_HINT", "Para emitir un incidente para los fallos de detecci\u00f3n, active esta opci\u00f3n. " +
                                                "Se emitir\u00e1 para el destino Oracle Management Services."},
        {"FAILED_CREATE_TARGET_TREE_A1", "Fallo al crear la jerarqu\u00eda de destinos. Excepci\u00f3n: {0}."},
        {"FAILED_SAVE_ALL_ARG",          "Fallo al guardar todos los destinos. Excepci\u00f3n: {0}"},
        {"FAILED_SAVE_TGT_LOCAL_AGENT_REQUIRED_ARG", "Es necesario un agente local, pero no se ha " + 
                                                "encontrado ning\u00fan agente en el host {0}."},
        {"FAILED_SAVE_FARM_ASSOC_TGT_ARG", "Fallo al guardar el destino de asociaci\u00f3n de granja {0}."},
        {"FAILED_AGENT_NOT_ASSIGNED",    "El agente no est\u00e1 asignado."},
        {"TRAGET_EXIST",                 "Destino Existente"},
        {"TRAGET_NEW",                   "Nuevo Destino"},
        {"TARGETS_CHANGED",              "Se han encontrado destinos modificados"},
        {"TRAGET_CHANGED",               "Se ha encontrado un destino modificado"},
        {"TGT_SAVE_SUCCESS",             "El destino se ha guardado correctamente en el agente. "},
        {"FAILED_SAVE_ARG1",             "Fallo al guardar el destino. Motivo {0}."},
        {"NO_DISCO_AGENT",               "No se ha encontrado ning\u00fan agente de detecci\u00f3n para el host {0}."},
        {"TIP_DISC_DOWN_SERVER",         "Para detectar un servidor inactivo, active esta opci\u00f3n. " +
                                                "Para supervisar servidores inactivos, se debe definir la direcci\u00f3n de recepci\u00f3n. " +
                                                "De lo contrario, estos servidores tendr\u00e1n 'temp-host', como valor de host, para la supervisi\u00f3n y " +
                                                "no se podr\u00e1 determinar el agente local y siempre se mostrar\u00e1 como inactivo. " + 
                                                "Cuando los servidores se activan, este dominio de WebLogic se debe refrescar " +
                                                "para supervisar y rellenar el nombre de host correcto."},
        {"INVALID_TARGET_NO_SERVICE_URL",        "Este destino no se guardar\u00e1 porque la URL de servicio para la conexi\u00f3n jmx no " +
                                                "est\u00e1 disponible. Puede que el servidor est\u00e9 ca\u00eddo."},
        {"WARNING_SERVER_TEMP_HOST",     "Los siguientes servidores est\u00e1n inactivos y su direcci\u00f3n de recepci\u00f3n no est\u00e1 definida: {0} " +
                                                "Estos servidores tendr\u00e1n ''temp-host'', como valor de host, para la supervisi\u00f3n y " +
                                                "no se podr\u00e1 determinar el agente local y siempre se mostrar\u00e1 como inactivo. " + 
                                                "Cuando los servidores se activen, se debe refrescar este dominio de WebLogic " +
                                                "para supervisar y rellenar el nombre de host correcto. " + 
                                                "Para supervisar servidores de WebLogic, durante la detecci\u00f3n " + 
                                                "deben estar activos o se debe definir su direcci\u00f3n de recepci\u00f3n."},
        {"TARGET_EXIST_SAME_HOST",       "Ya existe el destino {0} para la supervisi\u00f3n del dominio de WebLogic en {1} " +
                                                "y el puerto {2}."},
        {"TARGET_EXIST_SAME_PREFIX",     "Ya existe el destino {0} con el identificador de dominio \u00fanico: {1}."},
        {"AGENT_UNREACHABLE",            "Fallo al conectar al agente {0}"},
        {"AGENT_UNREACHABLE_DETAILS",    "Fallo al conectar al agente {0}. Motivo: {1}."},
        {"AGENT_NOT_FOUND",              "No se ha encontrado el agente {0}."},
        {"AGENT_NOT_FOUND_DETAILS",      "No se ha encontrado el agente {0}. Motivo: {1}."},
        {"REFRESH_DOMAIN_JOB_NOT_APPLICABLE_ERROR", "El trabajo de refrescamiento de Oracle Fusion Middleware s\u00f3lo es aplicable a "+
                                                "los destinos de dominio de WebLogic que se detectaron como destinos supervisados de agente."},
        {"FAILED_TO_UPDATE_MEMBERS_INREPO", "Fallo al actualizar los miembros del repositorio. Motivo: {1}."},
        {"TIP_PREFIX"               ,    "El identificador de dominio \u00fanico se utiliza para crear un nombre de destino \u00fanico. " +
                                                "El identificador de dominio \u00fanico puede contener caracteres alfanum\u00e9ricos " + 
                                                "o caracteres especiales ('_' o '-' o '.' o ':')."},
        {"TIP_DISCOVER_DOWN_SERVERS","El par\u00e1metro se utiliza para detectar servidores inactivos. " + 
                                                "El valor por defecto es false, " + 
                                                "que se\u00f1ala que si este par\u00e1metro no est\u00e1 " + 
                                                "especificado no se detectar\u00e1n los servidores inactivos."},
        {"ADVANCED",                     "Avanzado"},

        //Tasks
        {"WEBLOGIC_DOMAIN_DISCOVER_JOB",     "Oracle Fusion Middleware"},
        {"WEBLOGIC_DOMAIN_DISCOVER_JOB_LABEL", "Detectar Oracle Fusion Middleware"},
        {"REFRESH_WEBLOGIC_DOMAIN_JOB",      "Refrescar Oracle Fusion Middleware"},
        {"COLUMN_HOST",                       "Host del Servidor de Administraci\u00f3n"},
        {"NOT_NULL_HOST",                   "Se debe proporcionar un host del servidor de administraci\u00f3n."},
        {"PORT",                            "Puerto"},
        {"NOT_NULL_PORT",                   "Se debe proporcionar el puerto."},
        {"FARM_PREFIX",                      "Identificador de Dominio \u00danico"},
        {"DISCOVER_DOWN_SERVERS",            "Detectar Servidores Ca\u00eddos"},
        {"AGENT",                            "Agente"},
        {"TIP_FIND_TARGETS_AGENT", "S\u00f3lo se puede utilizar un agente 12.1 o posterior para buscar destinos. Introduzca el nombre del agente. Ejemplo: agenthost1.com:1838"},
        {"JMX_PROTOCOL",                      "Protocolo de JMX"},
        {"TIP_JMX",                         "El protocolo de JMX se utiliza para realizar una conexi\u00f3n de jmx al servidor de administraci\u00f3n."},
        {"t3",                                "t3"},
        {"t3s",                               "t3s"},
        {"iiop",                              "iiop"},
        {"iiops",                             "iiops"},
        {"SERVICE_URL",                       "URL de Servicio de JMX"},
        {"TIP_SURL",                        "Se utiliza para realizar una conexi\u00f3n de jmx al servidor de administraci\u00f3n. "+
                                                    "Si no se especifica, se crear\u00e1 seg\u00fan los par\u00e1metros de entrada. " + 
                                                    "Si se especifica, se debe proporcionar la informaci\u00f3n de host y puerto del servidor de administraci\u00f3n " +
                                                    "en los par\u00e1metros de entrada."},
        {"SYSTEM_PARAM",                     "Par\u00e1metros Externos"},
        {"wlsDomainCreds",                      "Credenciales de Dominio"},
        {"TIP_EXT_PARAM",                 "Estos par\u00e1metros se transferir\u00e1n al proceso java " +
                                                    "que realiza la conexi\u00f3n con el servidor de administraci\u00f3n. Todos los par\u00e1metros " +
                                                    "deben comenzar con -D."},
        {"ADMIN_USERNAME",                   "Usuario del Servidor de Administraci\u00f3n"},
        {"PASSWORD",                          "Contrase\u00f1a"},
        {"TARGETS_ADD_SUCCESS_ARG1",     "{0} destinos se han agregado correctamente a Enterprise Manager."},
        {"NEW_TARGETS_ADD_FAILURE",      "No se han podido agregar {0} destinos nuevos " + 
                                                "a Enterprise Manager debido a errores relacionados con la " + 
                                                "asignaci\u00f3n de agente."},
        {"ERR_STEP1_FAIL_AGENT_CON_1",         "Fallo al conectar al agente {0}"},
        {"ERR_STEP1_FAIL_AGENT_CON_2",         "Fallo al modificar el destino {0}"},
        {"ERR_STEP2_FAIL_AGENT_CON_1",         "Fallo al guardar el destino {0} en el agente {1}. Error: {2}"},
        {"NEW_TARGET_ADDED_FAILURE",     "Fallo al guardar el nuevo destino {0} de tipo {1} en el agente {2}. Motivo: {3}."},
        {"ERROR_ARG1",                        "Se ha producido el siguiente error: {0}."},
        {"JOB_WRITE_OUTPUT_ERROR",            "No se ha podido escribir la salida del trabajo"},
        {"JOB_PREF_CRED_ERROR",               "Las credenciales preferidas no est\u00e1n soportadas para este trabajo."},
        {"REFRESH_OP",       "Operaci\u00f3n de Refrescamiento"},
        {"TIP_REFRESH_OP",   "Se va a realizar la operaci\u00f3n de refrescamiento. " + 
                                    "Las operaciones permitidas son " +
                                    "1. Agregar / Actualizar Destinos " +
                                    "2. Eliminar Destinos"},
        {"REFRESH_OP_ADD",   "Agregar/Actualizar Destinos"},
        {"REFRESH_OP_REMOVE", "Eliminar Destinos"},
        {"USERNAME",                        "Nombre de Usuario"},
        {"CANCEL_BUTTON",                      "Cancelar"},
        {"SUBMIT",                          "Ejecutar"},
        {"CONTINUE",                          "Continuar"},
        {"LOCAL_AGENT_REQUIRED_ALL_METRICS",   "Se necesita un agente local para recopilar todas las m\u00e9tricas."},
        {"NOT_NULL_USER",                   "Se debe proporcionar el nombre de usuario."},
        {"NOT_NULL_PSWD",                   "Se debe proporcionar la contrase\u00f1a."},
        {"NOT_NULL_AGENT",                  "Se debe proporcionar el agente."},
        {"NOT_NULL_PREFIX",                 "Se debe proporcionar el identificador de dominio \u00fanico."},
        {"INVALID_CHARACTERS",             "Caracteres No V\u00e1lidos"},
        {"NO_TARGETS_DISCOVERED_A1",    "El agente {0} no ha detectado ning\u00fan destino."},
        {"TIP_SAVE_TARGETS_AGENT", "Los destinos detectados s\u00f3lo se pueden guardar en un agente 11.1 o posterior."},

        //END tasks

        {"TARGETS_FOUND",                    "Destinos Encontrados"},
        {"LOCAL_AGENTS_FOUND",               "Agentes Locales Encontrados"},
        {"INHERIT_PARENT_ARG0",              "Hereda {0} Principal"},
        {"INHERIT_PARENT",                   "[Heredado de Principal]"},
        {"INHERIT_FROM_ARG0",                "[Heredado de {0}]"},

        {"MIDDLEWARE_HOME_DISPLAY_ID",  "Introduzca el valor de los directorios ra\u00edz de Middleware"},
        {"NLS_ID_FOR_MIDDLEWARE_HOME",  "Introduzca la ruta de acceso absoluta del directorio "+
                                                "ra\u00edz de Middleware de WebLogic "+
                                                "O BIEN varios directorios ra\u00edz de Middleware separados "+ 
                                                "por comas."},
        {"FUSION_INSTANCE",                  "Instancia de Fusion Applications"},
        {"COMMAND_STEP",                     "paso de comando"},
        {"MANY_TARGET_EXIST_SAME_PREFIX", "Todav\u00eda existen destinos que utilizan este identificador de dominio \u00fanico."},
        {"UNABLE_TO_VERIFY_PREFIX",       "No se ha podido verificar el identificador de dominio \u00fanico. Motivo: {1}."},
        {"CREATE_DOMAIN_PRIVILEGE_ERROR", "La creaci\u00f3n de destinos de dominio y de cluster ahora " + 
                                                "necesita que el usuario tenga el privilegio CREATE_PROPAGATING_GROUP porque los " + 
                                                "privilegios se propagan a los destinos secundarios. " + 
                                                "Asigne este privilegio al usuario actual y vuelva a intentarlo."},
        {"GEN_ERR_FOR_NPT_EXCEPTION", "Fallo al recuperar alguna informaci\u00f3n. " + 
                                                "Consulte los archivos log para obtener m\u00e1s informaci\u00f3n."},
        {"NEW_VERSIONED_APP", "Hay una nueva versi\u00f3n ({0}) para este despliegue"},
        {"NO_LONGER_CLUSTER_DEPLYED" , "Este despliegue ya no tiene como destino el cluster. La supresi\u00f3n " +
                                                "s\u00f3lo eliminar\u00e1 el destino de despliegue en cluster pero no los secundarios"},
        {"CLUSTER_APP_DELETED" , "Se ha suprimido este despliegue en cluster. La supresi\u00f3n eliminar\u00e1 todos los secundarios"},
        {"CLUSTER_DOWN" , "No se puede determinar si el destino se ha suprimido del dominio de WebLogic porque " +
                    "el cluster de Weblogic que aloja este destino est\u00e1 ca\u00eddo."},
        {"DUPLICATE_TARGET_MESSAGE" , "Ya existe un destino personalizado de tipo ({0}) para este destino gen\u00e9rico"},
        {"SERVER_DOWN" , "WebLogic Server est\u00e1 ca\u00eddo"},
        {"CAN_NOT_DETERMINE_DELETE" , "No se puede determinar si el destino se ha suprimido del dominio de WebLogic" +
                    " porque la instancia de Weblogic Server que aloja este destino est\u00e1 ca\u00edda."},
        {"CLICK_CLOSE_TO_CONTINUE", "Haga clic en Cerrar para continuar"},
        {"SYNC_EXCEPTION", "Error al eliminar el destino {0} ({1}): {2}."},
        {"BLACKINGOUT_TARGETS", "Interrumpiendo los destinos seleccionados..."},
        {"TARGETS_BLACKEDOUT", "La interrupci\u00f3n de los destinos seleccionados se ha realizado correctamente"},
        {"BLACKOUT_ERROR", "Se ha producido un error al realizar la interrupci\u00f3n - {0}"},
        {"DELETING_TARGET", "Suprimiendo el destino {0} ({1})"},
        {"TARGET_DELETED", "Se ha suprimido el destino {0} ({1})"},
        {"DELETE_EXCEPTION","Error al suprimir el destino {0} ({1}): {2}."},
        {"INVALID_TARGET_NOT_MONITORED",        "Este destino no se supervisar\u00e1 porque la URL de servicio para la conexi\u00f3n " + 
                                                      "jmx no est\u00e1 disponible. Puede que el servidor est\u00e9 ca\u00eddo."},
        {"MESSAGES_SEVERE", "Mensajes Graves"},
        {"MESSAGES_WARN", "Mensajes de Advertencia:"},
        {"MESSAGES_INFO", "Mensajes Informativos:"},
        {"TARGET_TYPE_NOT_FOUND", "No se ha encontrado el tipo de destino."},
        {"UPGRADE_AGENT_PLUGIN_AG_LIST", "Debe actualizar los siguientes agentes de gesti\u00f3n con la versi\u00f3n de " +
                    "plugin de Oracle Fusion Middleware {0}: {1}. De lo contrario, los agentes de gesti\u00f3n no podr\u00e1n supervisar los " +
                    "nuevos destinos que se muestran en la siguiente tabla."},
        {"UPGRADE_AGENT_PLUGIN_AG", "Nuevo destino. Actualice el plugin de Oracle Fusion Middleware en el agente " +
                    "de gesti\u00f3n asignado a este destino a la versi\u00f3n {0}."},
        {"SAVE_FAILED_UPGRADE_AGENT_PLUGIN_AG", "Fallo al guardar el destino. Se debe desplegar la versi\u00f3n de " +
                    "plugin de Oracle Fusion Middleware {0} en el agente de gesti\u00f3n asignado a este destino."},
        {"UPGRADE_AGENT_PLUGIN_AG_MOD_AG", "El plugin de Oracle Fusion Middleware en el nuevo agente de gesti\u00f3n asignado " +
                "a este destino debe tener la versi\u00f3n {0} o posterior."},
        {"MODIFY_AG_FAILED_UPGRADE_AGENT_PLUGIN_AG", "Fallo al modificar el agente. Se debe desplegar la versi\u00f3n de " +
                "plugin de Oracle Fusion Middleware {0} en el nuevo agente de gesti\u00f3n asignado a este destino."},
        {"INSUFFICIENT_PRIVILEDGE", "El usuario no dispone de privilegios para esta operaci\u00f3n. {0}"},
        {"DISCOVER_APP_VERSIONS", "Detectar Versiones de Aplicaci\u00f3n"},
        {"TIP_DISCOVER_APP_VERSIONS", "Por defecto, se detectar\u00e1 cada una de las versiones de una aplicaci\u00f3n " + 
                    "Java EE desplegada como un destino. Si s\u00f3lo se debe detectar la versi\u00f3n activa de una " + 
                    "aplicaci\u00f3n, anule la selecci\u00f3n de esta opci\u00f3n."},
        {"DISCOVER_FMW_WEBLOGIC_DOMAIN", "Dominio de Oracle Fusion Middleware/Weblogic"},
        {"ENABLE_REFRESH_JOB", "Activar Refrescamiento Autom\u00e1tico"},
        {"TIP_ENABLE_REFRESH_JOB", "Seleccione esta opci\u00f3n para activar el refrescamiento autom\u00e1tico del dominio de WebLogic. " + 
                    "Enterprise Manager Cloud Control no conoce los destinos agregados o " + 
                    "eliminados del dominio de WebLogic sin utilizar Enterprise Manager Cloud Control hasta que se refresca el dominio " + 
                    "de WebLogic. La operaci\u00f3n de refrescamiento autom\u00e1tico se proporciona mediante un trabajo que, por defecto, se ejecuta una " + 
                    "vez al d\u00eda. Independientemente de si est\u00e1 activado el refrescamiento " + 
                    "autom\u00e1tico, puede refrescar manualmente en cualquier momento mediante " + 
                    "'Refrescar Dominio de WebLogic' del men\u00fa Dominio de WebLogic."},
        {"OK",                                "Aceptar"},
        {"DIAG_DISC_TEST_DESC",             "Verifique que se pueden detectar los destinos."},
        {"DIAG_IMPACT_DISCO_FAIL",          "No se detectar\u00e1n ni supervisar\u00e1n destinos en el dominio."},
        {"DIAG_IMPACT_DISCO_FIX_RECOM_CREDS",   "Especifique el nombre de usuario y la contrase\u00f1a correctos."},
        {"DIAG_IMPACT_DISCO_FIX_RECOM_HOST",    "Aseg\u00farese de que el nombre de host es v\u00e1lido o que se puede acceder " + 
                                                   "al host desde el agente."},
        {"DIAG_IMPACT_DISCO_FIX_RECOM_CONNECTION", "Aseg\u00farese de que el puerto es v\u00e1lido o que el servidor " + 
                                                   "de administraci\u00f3n est\u00e1 activo."},
        {"DIAG_IMPACT_GEN_VIEW_LOG",        "Consulte los archivos log (emoms.log y emoms.trc) y realice " + 
                                                  "la acci\u00f3n adecuada."},
        {"DIAG_DOWN_SERVERS_DESC",          "Compruebe si hay servidores inactivos durante la detecci\u00f3n."},
        {"DIAG_DOWN_SERVERS_IMPACT",        "A los servidores ca\u00eddos no se les pueden aplicar parches."},
        {"DIAG_DOWN_SERVERS_RECOM",         "Aseg\u00farese de que todos los servidores est\u00e1n activos " + 
                                                   "antes de la detecci\u00f3n inicial."},
        {"DIAG_SERVERS_LISTEM_ADDR_DESC",   "Aseg\u00farese de que se ha definido la direcci\u00f3n de recepci\u00f3n " + 
                                                   "de Weblogic Server."},
        {"DIAG_SERVERS_LISTEM_ADDR_IMPACT", "Sin una direcci\u00f3n de recepci\u00f3n, no se puede asignar el " + 
                                                   "agente local, lo que, a su vez, afecta al \u00e1rea " +
                                                   "de trabajo de soporte y la disponibilidad de aplicaci\u00f3n de parches."},
        {"DIAG_SERVERS_LISTEM_ADDR_REC",    "Defina la direcci\u00f3n de recepci\u00f3n para los Weblogic Server."},
        {"DIAG_MISSING_HOST",               "Compruebe si se detectan todos los destinos de host."},
        {"DIAG_MISSING_HOST_IMPACT",        "Sin un host, no se puede asignar el agente local, lo que, " +
                                                   "a su vez, afecta al \u00e1rea de trabajo de soporte y la disponibilidad " + 
                                                   "de aplicaci\u00f3n de parches."},
        {"DIAG_MISSING_HOST_REC",           "La instalaci\u00f3n de un agente permite detectar un destino de host. Instale " +
                                                   "los agentes en los siguientes hosts. Determine el host correcto si el " +
                                                   "valor de host es 0.0.0.0."}, 
        {"DIAG_JRF_ENABLED_TARGET",       "Compruebe si el destino est\u00e1 activado para JRF."},
        {"DIAG_JRF_ENABLED_TARGET_IMPACT",  "Si el destino no est\u00e1 activado para JRF, no se mostrar\u00e1 la opci\u00f3n " +
                                                      "de men\u00fa Visor de Logs para este destino."},
        {"DIAG_JRF_ENABLED_TARGET_REC",   "El destino debe estar activado para JRF para acceder a los logs de este destino. Active " +
                                                      "JRF para los siguientes destinos",},

        {"DIAG_NON_JRF_LOG_CONFIG",     "Compruebe si la ubicaci\u00f3n de log est\u00e1 configurada para el destino no JRF."},
        {"DIAG_NON_JRF_LOG_CONFIG_IMPACT",  "Si la ubicaci\u00f3n de log no est\u00e1 configurada para un destino de servidor no JRF, " +
                                                      "no se podr\u00e1 acceder a los logs."},
        {"DIAG_NON_JRF_LOG_CONFIG_REC",   "Se debe configurar la ubicaci\u00f3n de log para ver los logs de los destinos de servidor no JRF activados."},
        {"DIAG_NON_JRF_LOG_CONFIG_REC_2", "Se debe configurar la ubicaci\u00f3n de log para ver los logs de todos los destinos de servidor, ya que " +
                                                      "el dominio no es JRF."},
        {"DIAG_DOWN_SERVER_LOG_CONFIG", "Compruebe si la ubicaci\u00f3n de log est\u00e1 configurada para el destino de servidor ca\u00eddo."},
        {"DIAG_DOWN_SERVER_LOG_CONFIG_IMPACT",  "Si la ubicaci\u00f3n de log no est\u00e1 configurada para un destino de servidor ca\u00eddo, " +
                                                      "no se podr\u00e1 acceder a los logs."},
        {"DIAG_DOWN_SERVER_LOG_CONFIG_REC", "Se debe configurar la ubicaci\u00f3n de log para ver los logs de los destinos de servidor ca\u00eddo."},
        {"DIAG_DOWN_SERVER_LOG_CONFIG_REC_2", "Se debe configurar la ubicaci\u00f3n de log para ver los logs de todos los destinos de servidor, ya " +
                                                      "que el servidor de administraci\u00f3n est\u00e1 ca\u00eddo."},

        {"DIAG_TARGET_UP",              "Compruebe si el destino est\u00e1 activo."},
        {"DIAG_TARGET_UP_IMPACT",           "Si el destino no est\u00e1 activo, no se ver\u00e1n los logs para este destino."},
        {"DIAG_TARGET_UP_REC",            "El destino debe estar activo para acceder a los logs de este destino. Active los destinos."},

        {"DIAG_ADMINSERVER_UP",         "Compruebe el servidor de administraci\u00f3n est\u00e1 activo."},
        {"DIAG_ADMINSERVER_UP_IMPACT",      "Si el servidor de administraci\u00f3n est\u00e1 inactivo, el visor de logs no funcionar\u00e1 para " + 
                                                "ninguno de los destinos de este dominio"},

        {"DIAG_ADMINSERVER_UP_REC",       "Active el servidor de administraci\u00f3n."},

        {"DIAG_SOCKET_CONNECTION_TEST", "Compruebe si la conexi\u00f3n del socket es correcta."},
        {"DIAG_SOCKET_CONNECTION_TEST_IMPACT",  "No se ha podido crear la conexi\u00f3n del socket para el destino seguro {0} en el per\u00edodo " +
                                                     "de timeout de 30 segundos. No podr\u00e1 crear la conexi\u00f3n de MBean para recuperar los logs de todos los destinos en este dominio."},
        {"DIAG_SOCKET_CONNECTION_TEST_REC", "Verifique la configuraci\u00f3n de firewall y la configuraci\u00f3n del nombre del host para el destino. " +
                                                     "Aseg\u00farese de que: 1) El nombre del host no es un nombre de host virtual. 2) OMS puede ver el nombre del host. 3) Si el servidor de administraci\u00f3n " +
                                                     "est\u00e1 detr\u00e1s de un firewall, el puerto se debe abrir en el firewall."},

        {"DIAG_MBEAN_CONNECTION_TEST",  "Compruebe si la conexi\u00f3n de MBean es correcta."},
        {"DIAG_MBEAN_CONNECTION_TEST_IMPACT", "No se ha podido crear la conexi\u00f3n de Mbean para el destino seguro {0}. No podr\u00e1 recuperar los logs " +
                                                       "para todos los destinos de este dominio."},
        {"DIAG_MBEAN_CONNECTION_TEST_REC",  "Verifique la configuraci\u00f3n de firewall y la configuraci\u00f3n de nombre de host para el destino."},

        {"DIAG_TARGET_META_VERSION_TEST",   "Compruebe si la versi\u00f3n de metadatos de destino est\u00e1 soportada."},
        {"DIAG_TARGET_META_VERSION_TEST_IMPACT", "El usuario no puede usar la funci\u00f3n LogViewer para estos destinos."},
        {"DIAG_TARGET_META_VERSION_TEST_REC",  "LogViewer no soporta MetaVersions de destinos. P\u00f3ngase en contacto con los Servicios de Soporte Oracle."},

        {"DIAG_TARGET_VERSION_CATEGORY_TEST", "Compruebe si la categor\u00eda de la versi\u00f3n de destino est\u00e1 soportada."},
        {"DIAG_TARGET_VERSION_CATEGORY_TEST_IMPACT", "El usuario no puede usar la funci\u00f3n LogViewer para estos destinos."},
        {"DIAG_TARGET_VERSION_CATEGORY_TEST_REC", "La versi\u00f3n de los destinos no est\u00e1 soportada por LogViewer. P\u00f3ngase en contacto con los Servicios de Soporte " +
                                                       "Oracle."},

        {"DIAG_VIEW_LOGS_PRIVILEGE_TEST", "Compruebe si el usuario tiene el privilegio necesario."},
        {"DIAG_VIEW_LOGS_PRIVILEGE_TEST_IMPACT", "Si el usuario no tiene el privilegio necesario en un destino, no se mostrar\u00e1 la opci\u00f3n de men\u00fa LogViewer para el " + 
                                                       "destino."},
        {"DIAG_VIEW_LOGS_PRIVILEGE_TEST_REC", "El usuario debe tener el privilegio \"Capacidad para ver los logs de Fusion Middleware\" en los destinos."},

        {"DIAG_FILE_PERMISSIONS_TEST",      "Compruebe los permisos de archivo."},
        {"DIAG_FILE_PERMISSIONS_TEST_IMPACT",   "Enterprise Manager no puede recuperar las m\u00e9tricas de negocio de Fusion Apps."},
        {"DIAG_FILE_PERMISSIONS_TEST_REC",      "Los siguientes archivos requieren acceso de lectura/escritura del propietario y " +
                                                "acceso de lectura de grupo para poder obtener los indicadores clave de rendimiento de Fusion " +
                                                "Apps para recopilar en Cloud Control:{0}"},
        {"FUSION_APPS_MONITORING",              "Supervisi\u00f3n de Aplicaciones Fusion Apps"},
        {"DIAG_RELOCATE_AGENT",         "Aseg\u00farese de que un agente local supervisa los destinos."},
        {"DIAG_RELOCATE_AGENT_IMPACT",      "Si falta un agente local, esto afecta al \u00e1rea de trabajo de soporte y a la disponibilidad de " + 
                                                "aplicaci\u00f3n de parches."},
        {"DIAG_RELOCATE_AGENT_REC",       "Utilice la funci\u00f3n Modificar Agente para asignar un agente local."},

        {"DIAG_PLUGIN_ON_AGENT",        "Compruebe que el plugin {0} es el mismo en todos los agentes."},
        {"DIAG_PLUGIN_ON_AGENT_IMPACT",     "Si el plugin no es el mismo en todos los agentes, se ver\u00e1n afectadas negativamente la " +
                                                "nueva ubicaci\u00f3n de los destinos y la nueva ubicaci\u00f3n de los destinos en diferentes agentes."},
        {"DIAG_PLUGIN_ON_AGENT_REC",      "Aseg\u00farese de que todos los agentes tienen el plugin m\u00e1s reciente para {0}. Los siguientes " +
                                                "agentes no tienen la misma versi\u00f3n de plugin: {1}"},

        {"DIAG_PLUGIN_EXIST_ON_AGENT",      "Compruebe que el plugin {0} se ha desplegado en todos los agentes."},
        {"DIAG_PLUGIN_EXIST_ON_AGENT_IMPACT",   "Si no se ha desplegado el plugin en todos los agentes, estos agentes no detectar\u00e1n ni " + 
                                                "supervisar\u00e1n los nuevos destinos."},
        {"DIAG_PLUGIN_EXIST_ON_AGENT_REC",    "Despliegue el plugin {0} de forma manual en los agentes."},

        {"DIAG_ALL_MS_DOWN_SERVERS",      "Comprobar Si Todos los Servidores Gestionados Est\u00e1n Ca\u00eddos durante la Detecci\u00f3n"},
        {"DIAG_ALL_MS_DOWN_SERVERS_IMPACT", "Esto afectar\u00e1 a la aplicaci\u00f3n de parches de todos los servidores ca\u00eddos."},
        {"DIAG_ALL_MS_DOWN_SERVERS_RECOM", "Active todos los servidores antes de realizar la detecci\u00f3n por primera vez."},

        {"DIAG_0_LISTEN_ADDR",          "Aseg\u00farese de que no se ha definido la direcci\u00f3n de recepci\u00f3n de Weblogic Server en 0.0.0.0."},
        {"DIAG_0_LISTEN_ADDR_IMPACT",       "Esta acci\u00f3n afectar\u00e1 a la asignaci\u00f3n del agente local. Si no hay un agente local " +
                                                "asignado, esto afectar\u00e1 al \u00e1rea de trabajo de soporte y a la disponibilidad de aplicaci\u00f3n de parches."},
        {"DIAG_0_LISTEN_ADDR_REC",        "Defina la direcci\u00f3n de recepci\u00f3n correcta de los servidores de Weblogic Server"},

        {"DIAG_JVMD_CATEG",       "Diagn\u00f3sticos de JVM"},
        {"DIAG_JVMD_MGR_EXIST",           "Compruebe si el motor de diagn\u00f3stico de JVM est\u00e1 desplegado"},
        {"DIAG_JVMD_MGR_EXIST_IMPACT",        "Es necesario para desplegar agentes de JVMD. Los agentes de JVMD pueden diagnosticar problemas " +
                                                         "de rendimiento en aplicaciones Java."},
        {"DIAG_JVMD_MGR_EXIST_REC",  "Despliegue el motor de diagn\u00f3stico de JVM. (Configuraci\u00f3n->Gesti\u00f3n de Middleware->Gesti\u00f3n de Rendimiento de la Aplicaci\u00f3n)"},

        {"DIAG_JVMD_AG_EXIST",      "Compruebe si los agentes de diagn\u00f3stico de JVM est\u00e1n desplegados"},
        {"DIAG_JVMD_AG_EXIST_IMPACT",       "Limitar\u00e1 el diagn\u00f3stico de problemas de rendimiento en aplicaciones Java de esos " +
                                                         "servidores, donde los agentes de diagn\u00f3stico de JVM no est\u00e9n desplegados."},
        {"DIAG_JVMD_AG_EXIST_REC",            "Despliegue los agentes de diagn\u00f3stico de JVM en aquellos servidores en los que no est\u00e9n desplegados"},     
        {"TARGET_DISABLED", "El destino est\u00e1 desactivado y no se guardar\u00e1."}, 
        {"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED", "Error: No se ha especificado el argumento necesario {0}."},
        {"ERR_DELETE_TARGET", "Error: Fallo al suprimir el destino {0}. {1}"},
        {"ERR_TARGET_NOT_FOUND", "Error: No se ha encontrado el destino {0}."},
        {"SUCCESS_DELETE_TARGET", "El destino {0} se ha suprimido correctamente."},
        {"FAILED_MODI_AGENT_REPO_ARG1", "Fallo al actualizar el agente de supervisi\u00f3n en el repositorio. Excepci\u00f3n: {0}"},
        {"CA_AGENT_INIT_DEST_AG_DOWN", "Se ha iniciado el cambio de agente pero no se ha podido completar debido a que el agente de " +
                                                         "destino es inaccesible."},
        {"CA_AGENT_INIT", "El cambio de agente se ha realizado correctamente."},
        {"MODIFY_AG_FAIL_INHERITS_FRM_PARENT", "Fallo al modificar el destino. El destino hereda del principal."},
        
        {"TARGET_TYPE_DISABLED", "El tipo de destino est\u00e1 desactivado"},
        {"TARGET_DISABLED_PREV", "Destino detectado anteriormente."},

        {"TIP_DOWN_SERVERS_CHECK", "Advertencia: esta opci\u00f3n puede hacer que los destinos aparezcan posteriormente con un estado incorrecto. Consulte la ayuda en l\u00ednea para obtener m\u00e1s informaci\u00f3n."},
        
        {"DONE", "Listo"},

        {"USE_HOST_NAME_IN_SERVICE_URL", "Usar Nombre de Host en URL de Servicio"},
        {"TIP_USE_HOST_NAME", "Por defecto, para la detecci\u00f3n se utiliza la direcci\u00f3n IP en la URL de servicio. Si se debe usar el nombre de host en la URL de servicio, seleccione esta opci\u00f3n."},

        {"INVALID_AGENT_VERSION_CHECK", "Aseg\u00farese de que el agente de gesti\u00f3n utilizado para la detecci\u00f3n tenga la versi\u00f3n {0} o superior."},
        {"REMOVED_DOMAIN_AGENT", "Destino de Dominio Eliminado del Agente: {0}"},
         {"FMW_AG_CHECK_FAIL",      
          "Todos los agentes de gesti\u00f3n que supervisan un destino Oracle Fusion Middleware deben utilizar la misma versi\u00f3n del plugin de Oracle Fusion Middleware. " +
          "Los siguientes agentes de gesti\u00f3n utilizan actualmente versiones diferentes del plugin: \n\n" +
          " {0} \n\n " +
          "Tenga en cuenta que, si fuera posible, todos los agentes de gesti\u00f3n se deben actualizar a la \u00faltima versi\u00f3n de plugin disponible."},
        
         {"DISCOVERY", "Detecci\u00f3n"},
    {"SUPPORT_WORKBENCH", "\u00c1rea de Trabajo de Soporte"},
        {"LOG_MANAGEMENT", "Gesti\u00f3n de Log"},
         {"PUSH_DEMO_CERT_WARN_NON_SECURE_AG", "La inserci\u00f3n del certificado de demostraci\u00f3n SSL fallar\u00e1 en el agente " +
          "porque no est\u00e1 configurado en modo seguro. Si se utiliza el certificado de demostraci\u00f3n SSL con este dominio, proteja el agente o inserte el certificado de forma manual."},
        {"EM-05151",      "Clave de Problema de Detecci\u00f3n de WebLogic: EM-05151"},
         {"ADR_HOME_NOT_EXIST_RECO","Aseg\u00farese de que el usuario tiene todos los permisos para crear una carpeta"},
         {"ADR_HOME_NOT_EXIST_IMPACT","El usuario no podr\u00e1 conectarse al \u00c1rea de Trabajo de Soporte para los siguientes destinos"},
         {"PREF_CRED_WRITE_PRIV_RECO","Es necesaria la credencial de WebLogic con el privilegio de administraci\u00f3n para ejecutar volcados de imagen"},
         {"PREF_CRED_WRITE_PRIV_IMPACT","El usuario no podr\u00e1 ejecutar volcados para los destinos."},
         {"ADR_HOME_PROP_NOT_SET_RECO","Es necesario que se defina la propiedad del directorio ra\u00edz de ADR para poder"+
                                    " conectarse al \u00c1rea de Trabajo de Soporte"},
         {"ADR_HOME_PROP_NOT_SET_IMPACT","El usuario no podr\u00e1 ejecutar las pruebas del \u00c1rea de Trabajo de Soporte para los destinos."},
         {"ADR_HOME_PREF_CRED_NOT_SET_RECO","Es necesario que se definan las credenciales preferidas para ejecutar las pruebas del \u00c1rea de Trabajo de Soporte"},
         {"ADR_HOME_PREF_CRED_NOT_SET_IMPACT","El usuario no podr\u00e1 ejecutar las pruebas del \u00c1rea de Trabajo de Soporte para los destinos."},
         {"SWB_ADR_TEST_DESC","Verifique que el directorio ra\u00edz de ADR existe para los destinos aplicables del \u00e1rea de trabajo de soporte"},
         {"SWB_ADR_WRITE_PRIV_TEST_DESC","Verifique que existe el privilegio de escritura en el directorio ra\u00edz de ADR para los destinos aplicables del \u00e1rea de trabajo de soporte"},
         
{"SHOW_DISABLE_TARGETS", "Tipos de Destinos Desactivados"},
{"HIDE_DISABLE_TARGETS", "Ocultar Tipos de Destinos Seleccionados"},
{"DISC_TARGET_TYPES_TIP", "En casos excepcionales, podr\u00eda ser necesario desactivar uno o varios tipos de destinos para que no se detecten. Si desactiva un tipo de destino, permanecer\u00e1 desactivado por defecto en las operaciones de refrescamiento futuras."},
{"DISC_TARGET_TYPES_TIP_2", "Los tipos de destinos secundarios se desactivan si desactiva un tipo de destino principal."},
{"SELECTED_TARGET_TYPES", "Tipos de Destinos Seleccionados"},
{"AVAILABLE_TARGET_TYPES", "Tipos de Destinos Disponibles"},
{"REFRESH_TARGET_TYPES_TIP", "Despu\u00e9s de seleccionar tipos de destinos, haga clic en el siguiente bot\u00f3n para refrescar la tabla \"Asignaciones de Destinos y Agentes\" m\u00e1s abajo."},
{"FILTER_TARGETS", "Refrescar Destinos"},
{"SHUTTLE_LABEL_TEXT", ""}
 };
  
  /**
   * Gives the ListResourceBundle base class its key/value table, which it reads to build the
   * lookup map that getString and getObject use. Adding a message means adding a row to the table
   * rather than changing this method.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself without making a copy, so any caller that writes into
    // it changes the table for every instance of this bundle.
    return contents;
  }
  
}
