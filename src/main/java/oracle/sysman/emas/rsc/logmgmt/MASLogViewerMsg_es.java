/*
 * Supplies the Spanish text for the log viewer's screens, jobs and scripts as a fixed table of key
 * and message pairs that Java's resource-bundle machinery reads. The class holds no logic of its
 * own: ListResourceBundle calls getContents, builds its lookup table from the returned pairs, and
 * then answers getString or getObject calls by key. When ResourceBundle.getBundle is asked for
 * this bundle family with a Spanish locale, it picks this class through its "_es" name suffix.
 * Message text that carries placeholders such as {0}, {1} or {2} is returned as written, and the
 * caller fills them in.
 */
package oracle.sysman.emas.rsc.logmgmt;

import java.util.ListResourceBundle;

/**
 * Each lookup is matched on the exact key string. A key that is missing here is looked up next in
 * the parent bundle chain that ResourceBundle sets up for the family. If no bundle in that chain
 * has the key, getString throws MissingResourceException. So a key renamed here but not in the
 * code that looks it up stops resolving to this Spanish text, even when the new spelling looks
 * more correct.
 */
public class MASLogViewerMsg_es extends ListResourceBundle
{
    static final Object[][] contents = {
            { "CONFIGURE_LOG_LOCATIONS_HDR", "Configurar Valores de Ubicaci\u00f3n de Log" },
            { "CONFIGURE_LOG_LOCATIONS_HDR_MSG", "Utilice esta p\u00e1gina para configurar las ubicaciones de log. Esta configuraci\u00f3n se utiliza en la recuperaci\u00f3n de los mensajes de log" },
            { "ONLINE_LOG_CONFIG_HDR", "Configurar Ubicaciones de Log" },
            { "ONLINE_LOG_CONFIG_HDR_MSG", "Utilice esta tabla para proporcionar el nombre de host, las credenciales de conexi\u00f3n y las ubicaciones de los archivos log de cada destino. Estas " + 
            							   "credenciales y las ubicaciones del archivo log se utilizan para recuperar los mensajes de log del destino seleccionado. " + 
            							   "Seleccione cualquier destino y haga clic en el bot\u00f3n \"Asignar Credenciales de Host\" para proporcionar el nombre de host y las credenciales " + 
            							   "de conexi\u00f3n. Despu\u00e9s de proporcionar el nombre de host y las credenciales de conexi\u00f3n, haga clic en el bot\u00f3n " + 
            							   "\"Asignar Ubicaci\u00f3n de Log\" para proporcionar las ubicaciones del archivo log." },
            { "DOMAIN_ONLINE_LOG_CONFIG_HDR_MSG", "Utilice esta tabla para proporcionar las credenciales de conexi\u00f3n para los hosts de este dominio de WebLogic. Estas " + 
            							   "credenciales se utilizan para conectarse al host y recuperar los mensajes log cuando los destinos de dominio de WebLogic est\u00e1n inactivos. " + 
            							   "Seleccione uno o m\u00e1s hosts y haga clic en el bot\u00f3n \"Asignar Credenciales de Host\" para proporcionar las credenciales de conexi\u00f3n. " +
            							   "Tenga en cuenta que solo puede configurar las credenciales de conexi\u00f3n para los hosts supervisados por un agente " +
            							   "de una versi\u00f3n no anterior a la 12.1.0.5." },
            { "DOMAIN_ONLINE_LOG_CONFIG_NONJRF_HDR_MSG", "Utilice esta tabla para proporcionar las credenciales de conexi\u00f3n para los hosts de este dominio de WebLogic. " + 
								   "Estas credenciales se utilizan para conectarse al host y recuperar los mensajes log para los destinos de dominio de WebLogic no JRF. " + 
							 	   "Seleccione uno o m\u00e1s hosts y haga clic en el bot\u00f3n \"Asignar Credenciales de Host\" para proporcionar las credenciales de conexi\u00f3n. " +
							 	   "Tenga en cuenta que solo puede configurar las credenciales de conexi\u00f3n para los hosts supervisados por un agente " +
							 	   "de una versi\u00f3n no anterior a la 12.1.0.5." },
           { "FUSION_INSTANCE_ONLINE_LOG_CONFIG_HDR_MSG", "Utilice esta tabla para proporcionar las credenciales de conexi\u00f3n para los hosts de esta instancia de Fusion. Estas " + 
           							   "credenciales se utilizan para conectarse al host y recuperar los mensajes log cuando los destinos de instancia de Fusion " + 
           							   "est\u00e1n inactivos. Seleccione uno o m\u00e1s hosts y haga clic en el bot\u00f3n \"Asignar Credenciales de Host\" para " + 
           							   "proporcionar las credenciales de conexi\u00f3n. Tenga en cuenta que solo puede configurar las credenciales de conexi\u00f3n para " + 
           							   "los hosts supervisados por un agente de una versi\u00f3n no anterior a la 12.1.0.5." },
            { "ARCHIVE_LOG_CONFIG_HDR", "Configurar Ubicaciones de Archive Log" },
            { "ARCHIVE_LOG_CONFIG_HDR_MSG", "Utilice esta tabla para proporcionar el nombre de host, las credenciales de conexi\u00f3n y las ubicaciones de los archivos " + 
            								"archive log de cada destino. Estas credenciales y las ubicaciones del archivo archive log se utilizan para recuperar los " + 
            								"mensajes de archive log del destino seleccionado. Seleccione cualquier destino y haga clic en el bot\u00f3n \"Asignar " + 
            								"Credenciales de Host\" para proporcionar el nombre de host y las credenciales de conexi\u00f3n. Despu\u00e9s de proporcionar " + 
            								"el nombre de host y las credenciales de conexi\u00f3n, haga clic en el bot\u00f3n \"Asignar Ubicaci\u00f3n de Log\" para " +
            								"proporcionar las ubicaciones del archivo archive log. Despu\u00e9s de proporcionar la ubicaci\u00f3n del archivo archive " +
            								"log, haga clic en \"Extraer Ubicaciones de Archive Log\" para extraer las ubicaciones de los archivos archive log para los " +
            								"secundarios del destino seleccionado." },
            { "ASSIGN_HOST_CREDS", "Asignar Credenciales de Host" },
            { "ASSIGN_ARC_LOCATION", "Asignar Ubicaci\u00f3n de Archive Log" },
            { "ASSIGN_ONLINE_LOCATION", "Asignar Ubicaci\u00f3n de Log" },
            { "DERIVE_ARC_LOCATION", "Extraer Ubicaciones de Archive Log" },
            { "TOTAL_ROWS", "Total de Filas" },
            { "NO_TARGETS_FOUND", "No se ha encontrado ning\u00fan destino" },
            { "TARGET_NAME", "Nombre de Destino" },
            { "TARGET_TYPE", "Tipo de Destino" },
            { "HOST_NAME", "Host" },
            { "HOST_NAME_REQ_MSG", "Se debe proporcionar un host v\u00e1lido" },
            { "HOST_NAME_EMPTY_MSG", "Introduzca un nombre de host v\u00e1lido para el campo \"Host\"" },
            { "HOST_NAME_INVALID_MSG", "El host \"{0}\" no existe. Introduzca un nombre de host v\u00e1lido" },
            { "IMPACTED_TARGETS", "{0} Afectados" },
            { "USER_NAME", "Usuario" },
            { "PASSWORD", "Contrase\u00f1a" },
            { "ARCHIVE_LOCATION", "Ubicaci\u00f3n de Archive Log" },
            { "ONLINE_LOCATION", "Ubicaci\u00f3n del Log" },
            { "ASSIGN_HOST_CREDS_DIALOG_MSG", "Utilice este cuadro de di\u00e1logo para proporcionar las credenciales para varios destinos" },
            { "ASSIGN_HOST_AND_CREDS_DIALOG_MSG", "Utilice este cuadro de di\u00e1logo para proporcionar el host y las credenciales para varios destinos" },
            { "SELECT_HOST_CREDS_SEGMENT_TITLE", "Credenciales de Host" },
            { "SELECT_HOST_CREDS_SEGMENT_INST_MSG", "Estas credenciales se utilizar\u00e1n para conectar al host y recuperar las ubicaciones del log. " + 
            										"Aseg\u00farese de que estas credenciales tienen acceso de lectura a cualquier archivo del host anterior." },
            { "APPLY_HOST_CREDS_CHILD_CHECKBOX", "Aplicar las Credenciales de Host Anteriores a Destinos Secundarios" },
            { "ARCHIVE_LOG_CONFIG_SAVE_FAILED", "Fallo al guardar los detalles de configuraci\u00f3n de la ubicaci\u00f3n del archive log. {0}" },
            { "ONLINE_LOG_CONFIG_SAVE_FAILED", "Fallo al guardar los detalles de configuraci\u00f3n de la ubicaci\u00f3n del log. {0}" },
            { "DOMAIN_ONLINE_LOG_CONFIG_SAVE_FAILED", "Fallo al guardar los detalles de configuraci\u00f3n de las credenciales de host. {0}" },
            { "CONFIGURE_LOG_LOCATIONS_SAVE_SUCCESS", "Los cambios de configuraci\u00f3n de los valores de ubicaci\u00f3n del log se han guardado correctamente" },
            { "DERIVE_ARC_LOCATIONS_INFO_MSG", "Se han extra\u00eddo las ubicaciones del archive log para los destinos secundarios. Aseg\u00farese de que estas " + 
            								   "nuevas ubicaciones del archive log extra\u00eddas existen." },
            { "TARGET_URL_PARAMS_EMPTY", "No se han proporcionado los par\u00e1metros espec\u00edficos del destino" },
            { "HOST_LOGIN_ERROR", "Fallo de la conexi\u00f3n al host {0} como usuario {1}: {2}" },
            { "HOST_PRIV_LOAD_ERROR", "Fallo al recuperar las credenciales de host para los destinos {0}. El usuario no tiene los privilegios necesarios " + 
            						  "para acceder a las credenciales de host" },
            { "JOB_TYPE_LABEL", "Configurar Ubicaciones de Archive Log" },
            { "JOB_COMMAND_STEP", "Paso de Comando" },
            { "JOB_TARGET_NAME",  "Nombre del Destino" },
            { "JOB_TARGET_TYPE", "Tipo de Destino" },
            { "JOB_ARCHIVE_HOST", "Nombre de Destino de Host de Archivo" },
            { "JOB_ARCHIVE_HOST_TIP", "Se debe proporcionar el nombre de destino de host de archivo" },
            { "JOB_ARCHIVE_HOST_CREDS", "Credenciales con Nombre del Destino de Host de Archivo" },
            { "JOB_ARCHIVE_HOST_CREDS_TIP", "Se deben proporcionar las credenciales con nombre del destino de host de archivo" },
            { "JOB_ARCHIVE_LOCATION", "Ruta de Acceso del Directorio de Archive Log" },
            { "JOB_ARCHIVE_LOCATION_TIP", "Se debe proporcionar la ruta de acceso del directorio de archive log" },
            { "JOB_NO_UPDATE", "No Actualizar Destinos Ya Configurados" },
            { "JOB_NO_UPDATE_TIP", "Los valores aceptados son true o false. El valor por defecto est\u00e1 definido en false" },
            { "JOB_NAMED_CREDS_OWNER", "Propietario de las credenciales con nombre" },
            { "JOB_NAMED_CREDS_OWNER_TIP", "Propietario de las credenciales con nombre es opcional. El valor por defecto es el usuario actual" },
            { "JOB_DB_CONNECTION_ERROR", "Fallo al realizar una conexi\u00f3n a la base de datos. {0}" },
            { "JOB_INPUT_PARAM_NULL", "El par\u00e1metro de entrada \"{0}\" est\u00e1 vac\u00edo" },
            { "JOB_TARGET_NOT_EXIST_ERROR", "El destino \"{0}({1})\" no existe" },
            { "JOB_TARGET_CHECK_SQL_ERROR", "Fallo de comprobaci\u00f3n de la existencia del destino para \"{0}({1})\". {2}" },
            { "JOB_TARGET_CONFIG_PRIV_ERROR", "El usuario debe tener el privilegio de destino de operador en \"{0}({1})\" para realizar esta operaci\u00f3n" },
            { "JOB_VALID_HOSTS_SQL_ERROR", "Fallo al recuperar la lista de destinos de host de archivo v\u00e1lida. {0}" },
            { "JOB_INVALID_ARCHIVE_HOST", "El destino de host de archivo \"{0}\" no es un destino de host v\u00e1lido. Compruebe tambi\u00e9n que el agente que est\u00e1 " + 
            							  "supervisando este host tiene instalado el plugin Fusion Middleware 12.1.0.4" },
            { "JOB_ARCHIVE_HOST_CREDS_CHECK_ERROR", "No existen las credenciales con nombre del destino de host de archivo \"{0}\". Compruebe tambi\u00e9n si tiene " + 
            						   "privilegios suficientes para el acceso" },
            { "JOB_HOST_LOGIN_FAILED", "Fallo de la conexi\u00f3n al host {0} como usuario {1}: {2}" },
            { "JOB_ARCHIVE_HOST_CREDS_INVALID", "Las credenciales con nombre del destino del host de archivo \"{0}\" no son v\u00e1lidas. {1}" },
            { "JOB_TARGET_HIERARCHY_SQL_ERROR", "Fallo al recuperar la jerarqu\u00eda de destino para el destino \"{0}({1})\". {2}" },
            { "JOB_UPDATE_FAILED_TARGETS_MSG", "Fallo al actualizar los cambios de configuraci\u00f3n de archivo del destino \"{0}({1})\". {2}" },
            { "JOB_NONUPDATED_TARGETS_MSG", "Destinos que no se han actualizado porque ya est\u00e1n configurados: {0}" },
            { "JOB_UPDATED_TARGETS_NSG", "Destinos que se han actualizado correctamente con los cambios de configuraci\u00f3n de archivo: {0}" },
            { "JOB_EMTPY_UPDATE_TARGETS_MSG", "No hay ning\u00fan destino disponible para ser actualizado" },
            { "JOB_PARAM_VALIDATION", "Validando los par\u00e1metros de entrada" },
            { "JOB_RETRIEVING_HIERARCHY", "Recuperando la jerarqu\u00eda de destino para {0}({1})" },
            { "JOB_PROCESSING_TARGETS", "Iterando los destinos y actualizando las propiedades de archivo" },
            { "JOB_DB_UPDATION", "Actualizando los cambios de configuraci\u00f3n del archivo modificado en la base de datos" },
            { "SCRIPT_USAGE_ERROR", "Sintaxis: {0}" },
            { "SCRIPT_ARGUMENT_NOVALUE", "El valor no es el proveedor del argumento \"{0}\"" },
            { "SCRIPT_ARGUMENT_VALUE_INVALID", "Valor no v\u00e1lido \"{0}\" para el argumento \"{1}\""},
            { "SCRIPT_TARGET_DIR_INVALID", "Se ha proporcionado una combinaci\u00f3n de directorios de destino \"{0}\" no v\u00e1lida" },
            { "SCRIPT_TARGET_OBJECT_INVALID", "Se ha proporcionado un nombre de objeto de destino \"{0}\" no v\u00e1lido" },
            { "SCRIPT_GROUPBY_INVALID", "Se ha proporcionado un nombre GroupBy \"{0}\" no v\u00e1lido" },
            { "SCRIPT_START_TIME_INVALID", "Se ha proporcionado una hora de inicio \"{0}\" no v\u00e1lida" },
            { "SCRIPT_END_TIME_INVALID", "Se ha proporcionado una hora de finalizaci\u00f3n \"{0}\" no v\u00e1lida" },
            { "SCRIPT_START_EMD_TIMES_INVALID", "Se ha proporcionado una hora de inicio \"{0}\" y una hora de finalizaci\u00f3n \"{1}\" no v\u00e1lidas. La " + 
            									"hora de finalizaci\u00f3n es anterior a la hora de inicio" },
            { "SCRIPT_MESSAGE_TYPE_INVALID", "Se ha proporcionado un tipo de mensaje \"{0}\" no v\u00e1lido" },
            { "SCRIPT_SEARCH_KEYWORD_INVALID", "Se ha proporcionado una palabra clave de b\u00fasqueda \"{0}\" no v\u00e1lida" },
            { "SCRIPT_SEARCH_ELEMENT_INVALID", "Se ha proporcionado un elemento de b\u00fasqueda \"{0}\" no v\u00e1lido" },
            { "SCRIPT_SUPP_SEARCH_ELEMENT_INVALID", "Se ha proporcionado un elemento de b\u00fasqueda complementario \"{0}\" no v\u00e1lido" },
            { "SCRIPT_MATCH_ALL_INVALID", "Se ha proporcionado un valor del indicador \"coincidir todo\" \"{0}\" no v\u00e1lido" },
            { "SCRIPT_TARGET_DIR_LIST_EMPTY", "La lista del directorio de entrada est\u00e1 vac\u00eda" },
            { "SCRIPT_TARGET_DIR_LIST_INVALID", "Se han especificado directorios {0} no v\u00e1lidos" },
            { "SCRIPT_TARGET_FIND_LOGS_FAILED", "Fallo al obtener la lista de archivos log de entrada. {0}" },
            { "SCRIPT_LOGREP_CREATION_FAILED", "Fallo al crear el repositorio de log con la lista de directorios {0}. {1}" },
            { "SCRIPT_LOGREPQUERY_CREATION_FAILED", "Fallo al crear la consulta del repositorio de log. {0}" },
            { "SCRIPT_LOGREPQUERY_SC_FAILED", "Fallo al definir los criterios de b\u00fasqueda para registrar la consulta del repositorio. {0}" },
            { "SCRIPT_GROUPBY_FAILED", "Fallo de la operaci\u00f3n GroupBy. {0}" },
            { "SCRIPT_QUERYLOGS_FAILED", "Fallo de la operaci\u00f3n de consulta de logs. {0}" },
            { "SCRIPT_QUERYLOGS_PARSE_FAILED", "Fallo al analizar los logs consultados. {0}" },
            { "GET_CREDS_FAILED", "Fallo al recuperar las credenciales. {0}" },
            { "GET_CRED_REF_FAILED", "Fallo al recuperar la referencia de credencial desde GUID. {0}" },
            { "SERVER_NAME_INVALID", "Valor no v\u00e1lido para la propiedad \"Nombres del Servidor\". Aseg\u00farese de que el valor no est\u00e1 vac\u00edo y de " +
            						 "que el servidor asociado tiene un nombre v\u00e1lido." },
            { "MBEAN_CONNECTION_FAILED",  
                    "Error al establecer la conexi\u00f3n de MBean. Motivos posibles: 1. El servidor de administraci\u00f3n est\u00e1 detr\u00e1s " +
                    "del firewall y \n" +
                    "la conexi\u00f3n del servidor mbean falla porque los puertos no se han abierto; 2. La direcci\u00f3n de recepci\u00f3n externa " +
                    "no \n" +
                    "se ha configurado; 3. La url del servicio JMX tiene un nombre de host l\u00f3gico y este nombre de host l\u00f3gico no se " +
                    "puede resolver \n" +
                    "desde el host de OMS; 4. No hay conectividad de JMX desde OMS al servidor de administraci\u00f3n del dominio de WLS; 5. El " +
                    "servidor de \n" +
                    "administraci\u00f3n est\u00e1 inactivo; 6. Credenciales de supervisi\u00f3n no v\u00e1lidas." },
            { "LOG_CONFIG_INVALID", "Falta la configuraci\u00f3n de registro o no es v\u00e1lida. Motivos posibles: 1. La versi\u00f3n de destino no est\u00e1 soportada." },
            { "TARGET_DOWN_FAILED", "Fallo de validaci\u00f3n de destino. Aseg\u00farese de que el estado del estino est\u00e1 activo." },
            { "SECURE_TARGET_NO_JRF_ENABLED", "JRF no est\u00e1 activado en el destino seguro." },
            { "SECURE_TARGET_NO_JMX_URL", "El destino seguro no tiene la propiedad URL del servicio JMX." },
            { "SECURE_TARGET_NO_MON_CREDS", "El destino seguro no tiene las credenciales de supervisi\u00f3n." },
            { "PREFERRED_CRED_NOT_SET", "No se han definido las credenciales preferidas para el host de agente o el destino {0}." },
			{ "JRFTGT_NO_HOST_SET", "Las credenciales no est\u00e1n definidas para los destinos de dominio de WebLogic. {0}" },
			{ "JRFTGT_INVALID_CREDS", "Las credenciales no est\u00e1n configuradas o puede que el usuario no tenga privilegios para acceder a las " 
								+ "credenciales del host de los destinos del dominio de Weblogic. {0}" },
			{ "NONJRF_NO_HOST_SET", "No se han definido credenciales para los destinos no JRF. {0}" },
			{ "NONJRF_INVALID_CREDS", "Las credenciales no est\u00e1n configuradas o puede que el usuario no tenga privilegios para acceder a las " 
			  									+ "credenciales del host de los destinos no JRF. {0}" },
			{ "DOWNTGT_NO_HOST_SET", "Las credenciales no est\u00e1n definidas para los destinos ca\u00eddos del servidor de WebLogic. {0}" },
			{ "DOWNTGT_INVALID_CREDS", "Las credenciales no est\u00e1n configuradas o puede que el usuario no tenga privilegios para acceder a las "
									+ "credenciales del host de los destinos ca\u00eddos del servidor de Weblogic. {0}" },
			{ "ADMINDOWNTGT_NO_HOST_SET", "Las credenciales no est\u00e1n definidas para los destinos del dominio de WebLogic en el que servidor de "
									+ "administraci\u00f3n est\u00e1 ca\u00eddo. {0}" },
			{ "ADMINDOWNTGT_INVALID_CREDS", "Las credenciales no est\u00e1n configuradas o puede que el usuario no tenga privilegios para acceder a las "
			    							+ "credenciales del host de los destinos del dominio de WebLogic en el que el servidor de administraci\u00f3n est\u00e1 ca\u00eddo. {0}" },
			{ "NAV_CONF_LOG_SETTINGS_PAGE", "Para configurar las credenciales, vaya al men\u00fa Dominio de WebLogic correspondiente -> Logs -> Configurar Valores de Ubicaci\u00f3n de Log." },
			{ "NAV_CONF_ARCHIVE_LOG_SETTINGS_PAGE", "P\u00f3ngase en contacto con el administrador para acceder a la p\u00e1gina \"Configurar Valores de Ubicaci\u00f3n de Log\" " + 
					"en el contexto del destino de dominio de WebLogic correspondiente para configurar las ubicaciones del archive log." },
			{ "UNABLE_TO_VALIDATE_TARGETS", "No se ha podido identificar el proveedor para los destinos" },
			{ "ARCHIVE_NO_CONFIG", "La configuraci\u00f3n de ubicaci\u00f3n de archive log no se ha configurado. {0}" },
			{ "ARCHIVE_INVALID_CREDS", "Las credenciales del host no est\u00e1n configuradas o puede que el usuario no tenga privilegios para acceder a las "
									+ "credenciales del host para acceder a las ubicaciones de archive log. {0}" },
			{ "ARCHIVE_INVALID_HOST", "El host seleccionado {0} no est\u00e1 supervisado por un agente, o bien la versi\u00f3n del agente es inferior a la 12.1.0.5." },
			{ "INVALID_PARTITION_APP_TARGET", "Destinos de partici\u00f3n no v\u00e1lidos. Falta el nombre de aplicaci\u00f3n en la lista de propiedades de destino" },
			{ "INVALID_PARTITION_TARGET", "Destinos de partici\u00f3n no v\u00e1lidos. Falta el nombre de partici\u00f3n en la lista de propiedades de destino" },
			{ "INVALID_PARTITION_SERVERS", "Destinos de partici\u00f3n no v\u00e1lidos. Todos los servidores J2EE de WebLogic de esta partici\u00f3n est\u00e1n ca\u00eddos o no tienen JRF activado" }
		
    	};

    /**
     * Returns the same static array on every call rather than building a new one.
     * ListResourceBundle calls this once, when the lookup table is first needed, and copies the
     * pairs into its own map. After that, lookups read the map and do not call this method again.
     * Any edit to the table therefore has to be made in the array initializer above.
     */
    public Object[][] getContents() { return contents; }


}
