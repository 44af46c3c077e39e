/*
 * Supplies the Spanish text for the Java EE application deploy, redeploy and undeploy provisioning
 * flow: procedure phase and step names, wizard screen labels, review text, menu entries and
 * validation messages. Each text is found by a fixed string key. The one contents table pairs
 * every key with its text, and getContents hands that table to ListResourceBundle, which builds
 * its own key lookup from it the first time any key is asked for. ResourceBundle.getBundle picks
 * this class by its _es suffix when the requested locale's language is Spanish. A key absent here
 * falls through to a less specific bundle of the same base name, if one exists.
 */
package oracle.sysman.emas.rsc.javaeeprov;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class through its implicit public no-argument constructor.
 * The class must therefore stay public, and it must not gain a constructor that takes arguments,
 * or loading the Spanish bundle fails and lookups fall back to another locale. All lookup, key
 * listing and parent fallback come from ListResourceBundle; this subclass only supplies the data.
 */
public class JavaEEProvMsg_es extends ListResourceBundle
{
  /**
   * Each row must have exactly two elements: a String key first and its text second.
   * ListResourceBundle casts the key to String when it builds its lookup, so a non-String key
   * throws ClassCastException, and a null key or value throws NullPointerException on the first
   * lookup. If a key appears twice, the later row replaces the earlier one. Keys are matched
   * exactly and case-sensitively. Entries with {0} or {1} are patterns for the caller to fill in.
   * With java.text.MessageFormat and the arguments ("miCred", "admin"), NAMED_CRED_DETAIL becomes
   * "Nombre: miCred, Usuario: admin", while PREFERRED_CRED_DETAIL gives "Credenciales Preferidas,
   * Usuario: admin" because it ignores the first argument.
   */
  static final Object[][] contents={
          
 {"PROC_DEPLOY_JAVAEEAPP","Desplegar/Anular Despliegue de Aplicaciones de Java EE"},
  {"JAVAEE_APP_ORACLE_SOFTWARE" , "Desplegar/Anular Despliegue de Aplicaciones de Java EE"},
  {"JAVAEE_APP_ORACLE_SOFTWARE_TYPE" , "Provisionamiento de Aplicaciones de Java EE"},
  {"JAVAEE_APP_ORACLE_SOFTWARE_DESC" , "Se puede desplegar o volver a desplegar/anular el despliegue de una o varias aplicaciones de Java EE desde uno o varios dominios de WebLogic."},
  
  /* COPY COMPONENTS PHASE */
  {"COPY_COMP_DESC", "Lista de componentes de software que se deben copiar."},
    
  /* DEPLOYMENT PROCEDURE NAMES, DESCRIPTIONS */
  {"DP_DOMAIN_PHASE_LBL", "Fase de Nivel de Dominio de WLS"},
  {"DP_DOMAIN_PHASE_DESC", "Dominios de WLS en los que se van a desplegar o anular el despliegue de las aplicaciones."},
  
  {"DP_DOMAIN_DEPLOY_PHASE_LBL", "Fase de Nivel de Dominio de WLS para Desplegar"},
  {"DP_DOMAIN_DEPLOY_PHASE_DESC", "Dominios de WLS en los que se van a desplegar las aplicaciones."},

  {"DP_DOMAIN_UNDEPLOY_PHASE_LBL", "Fase de Nivel de Dominio de WLS para Anular Despliegue"},
  {"DP_DOMAIN_UNDEPLOY_PHASE_DESC", "Dominios de WLS en los que se van a anular el despliegue de las aplicaciones."},

  {"DP_APP_PHASE_LBL_UNDEPLOY" , "Fase de Nivel de Aplicación para Anular Despliegue"},
  {"DP_APP_PHASE_LBL" , "Fase de Nivel de Aplicación para Desplegar (Continuar en Error)"},
  {"DP_APP_PHASE_LBL_STOP" , "Fase de Nivel de Aplicación para Desplegar (Parar en Error)"},
  {"DP_AP_PHASE_DESC", "Provisionamiento de cada aplicación de Java EE"},
  
  {"DP_COPY_COMP_PHASE_LBL" , "Fase de Copia de Componentes"},
  {"DP_COPY_COMP_PHASE_LBL_STOP" , "Fase de Copia de Componentes"},
  {"DP_COPY_COMP_STEP_LBL_STOP" , "Paso de Copia de Componentes"},
  {"DP_COPY_COMP_STEP_LBL" , "Paso de Copia de Componentes"},
  {"DP_COPY_COMP_STEP_DESC", "Copiar componente de software en su directorio de destino"},
  {"DP_COPY_COMP_PHASE_DESC", "Copiar componentes en sus directorios de destino"},
  
  {"DP_EXEC_SCRIPT_PHASE_LBL" , "Fase de Script de Ejecución"},
  {"DP_EXEC_SCRIPT_PHASE_DESC", "Ejecutar todos los scripts de ejecución"},
  {"DP_EXEC_SCRIPT_STEP_LBL" , "Paso de Script de Ejecución"},
  {"DP_EXEC_SCRIPT_STEP_DESC" , "Ejecutar script de ejecución en servidores gestionados"},
  {"JAVAEEPROV_EXECUTION_SCRIPT_DIRECTIVE" , "Directiva de Script de Ejecución"},
  {"EXECUTION_SCRIPT_DESC" , "Lista de scripts de ejecución que se ejecutará en los servidores gestionados"},
  
  {"DP_EXEC_SCRIPT_PHASE_LBL_STOP" , "Fase de Script de Ejecución (Parar en Error)"},
  {"DP_EXEC_SCRIPT_STEP_LBL_STOP" , "Paso Script de Ejecución (Parar en Error)"},
  
  {"DP_DEPLOY_APP_STEP_LBL_STOP", "Paso Desplegar Aplicación Java EE (Parar en Error)"},
  {"DP_DEPLOY_APP_STEP_LBL", "Paso Desplegar Aplicación Java EE (Continuar en Error)"},
  {"DP_DEPLOY_APP_STEP_DESC", "Despliegue de aplicación de Java EE mediante script de inicio."},
  
  {"DP_UNDEPLOY_APP_STEP_LBL", "Paso Anular Despliegue de Aplicación Java EE"},
  {"DP_UNDEPLOY_APP_STEP_DESC","Anulación de despliegue de aplicación de Java EE mediante script de inicio"},
    
  {"SELECTION_ERROR_MSG", "Error de Selección"},    
  {"ERROR_HEADER", "Error"},
  {"ERROR_MSG", "Corrija el siguiente error y vuelva a intentarlo."},
  {"PREPARE_DATA_ERROR", "Error al preparar los datos."},
  {"SUBMIT_PROCEDURE_ERROR", "Error al ejecutar el procedimiento de despliegue."},
  
  /* UI TEXT */    
  {"NEW", "Nuevo"},
  {"CURRENT","Actual"},
  {"SELECT" , "Seleccionar"},
  {"SELECT_TARGET_HEADER", "Seleccionar Destinos"},
  {"SELECT_CREDS_HEADER", "Definir Credenciales"},
  {"SELECT_FILES_HEADER", "Seleccionar Aplicaciones"},
  {"TARGET_SELECTION_HEADER", "Selección de Destino"} ,
  {"TARGET_SELECTOR", "Selector de Destinos"},
  {"TARGET_SELECTOR_DOMAIN" , "Dominio"},
  {"TARGET_SELECTOR_HOST" , "Host"},
  {"TARGET_SELECTOR_TARGET_NAME" , "Nombre del Destino"},
  {"TARGET_SELECTOR_TYPE" , "Tipo"},
  {"TARGET_SUB_HEADER", "Destino"},
  {"OPERATION" , "Operación"},
  {"SEL_OPERATION" , "Seleccione una operación"},
  
  {"DEPLOY", "Desplegar"},
  {"REDEPLOY", "Volver a Desplegar"},
  {"UNDEPLOY", "Anular Despliegue"},
  {"TARGETS", "Destinos"},
  
  {"JAVA_EE_DESC_DETAIL", "Utilice este procedimiento de despliegue para desplegar, volver a desplegar o anular el despliegue de una o varias aplicaciones de Java EE desde uno o varios dominios de WebLogic. Antes de ejecutar el procedimiento de despliegue, asegúrese de que los archivos de la aplicación, el plan de despliegue, los scripts u otros archivos relacionados con la aplicación se hayan agregado a la biblioteca de software."},
  {"SEL_TARGET_DEPL_MSG", "Seleccione los dominios de WebLogic y, a continuación, seleccione los destinos (clusters o servidores gestionados) en los que se desplegarán las aplicaciones. Asegúrese de que los dominios seleccionados no tengan activo el bloqueo de configuración. Para que la operación se realice correctamente, el bloque o de configuración no puede estar activo."},
  {"SEL_TARGET_UNDEPL_MSG", "Seleccione los dominios de WebLogic y, a continuación, las aplicaciones para las que se debe anular el despliegue. Se anulará dicho despliegue de todos los destinos del dominio. Asegúrese de que los dominios seleccionados no tengan activo el bloqueo de configuración. Para que la operación se realice correctamente, el bloque o de configuración no puede estar activo."},
  {"SEL_TARGET_REDEPL_MSG" , "Seleccione los dominios de WebLogic y, a continuación, seleccione los destinos que debe volver a desplegar. Asegúrese de que los dominios seleccionados no tengan activo el bloqueo de configuración. Para que la operación se realice correctamente, el bloque o de configuración no puede estar activo."},
  {"SET_CREDENTIALS_HDR_MSG", "Especifique el dominio de WebLogic y las credenciales de host para los destinos seleccionados."},
  {"CREDENTIALS_NOT_SELECTED_MSG", "Seleccione destinos de dominio o host para definir credenciales para ellos."},
  
  {"SET_HOST_CREDENTIALS_DETAIL_MSG", "Las credenciales se definirán en los hosts seleccionados"},
  {"SET_DOMAIN_CREDENTIALS_DETAIL_MSG", "Las credenciales se definirán en los dominios seleccionados"},
  
  {"APPLY" , "Aplicar"},
  
  {"WLS_DOMAINS", "Dominios de WLS"},
  {"HOST_CREDENTIALS", "Credenciales de Host"},
  {"DOMAIN_CREDS", "Credenciales de Dominio de WLS"},
  {"CREDENTIALS", "Credenciales"},
  {"ENTER_HOST_CREDS", "Definir Credenciales de Host"},
  {"ENTER_DOMAIN_CREDS", "Definir Credenciales de Dominio de WebLogic"},
  {"PREF_CRED_NOT_SET" , "No se han definido las credenciales preferidas para {0}. Defina las credenciales preferidas en Configuración > Seguridad > Credenciales Preferidas."},
  {"ADMIN_SERVER_CREDS", "Credenciales del Host del Servidor de Administración"},
  {"PREFERRED_CREDS", "Credenciales Preferidas"},
  {"OVERRIDE_SAME_CREDS_HOST", "Credenciales de Sustitución: Igual para Todos"},
  {"OVERRIDE_DIFF_CREDS_HOST", "Credenciales de Sustitución: Diferentes para Todos"},
  {"DOMAIN", "Dominio de Weblogic"},
  {"DOMAINS_TABLE", "Lista de Dominios"},
  {"ERROR_TITLE", "Error"},
  {"DEPLOYMENT_FAILED", "Se ha producido un error durante el despliegue"},
  {"UNDEPLOYMENT_FAILED", "Se ha producido un error durante la anulación del despliegue"},
  
  {"ADD_DOMAIN" , "Seleccionar Dominio de WebLogic"},
  {"REMOVE_DOMAIN", "Eliminar Dominio de WebLogic"},
  {"CURRENT_APPLICATIONS","Aplicaciones Actuales"},
  {"APPLICATION_DEPLOYMENTS" , "Despliegues de Aplicaciones"},
  
  {"TARGET_HOST", "Host de Destino"},
  {"ADMIN_SERVER_HOST" , "Host del Servidor de Administración"},
  {"ADMIN_SERVER_HOST_USERNAME" , "Nombre de Usuario de Host del Servidor de Administración"},
  {"ADMIN_SERVER_HOST_PASSWORD" , "Contraseña del Host del Servidor de Administración"},
  {"DOMAIN_USERNAME", "Nombre de Usuario de Dominio de WLS"},
  {"DOMAIN_PASSWORD", "Contraseña de Dominio de WLS"},
  {"APPLICATIONS", "Aplicaciones"},
  {"APPLICATION", "Aplicación"},
  {"ADMIN","(administrador)"},
  
  {"SEL_ARCHIVES", "Agregue los archivos de la biblioteca de software y otros archivos relacionados para desplegar como, por ejemplo, scripts previos o posteriores al despliegue, o planes de despliegue. Cuando se vaya a desplegar más de una aplicación, seleccione \"Omitir en Fallo\" para continuar desplegando las demás aplicaciones si se produjera un fallo. Utilice las teclas \"Mover Arriba\" y \"Mover Abajo\" para especificar el orden de despliegue."},
  {"ADD_ARCHIVE", "Agregar"},
  {"EDIT_ARCHIVE","Editar"},
  {"DELETE_ARCHIVE" , "Suprimir"},
  {"SKIP_ON_FAILURE" , "Omitir en Fallo"},
  {"SKIP_ON_FAILURE_DESC","Si se selecciona, el fallo de una aplicación no afectará a los despliegues posteriores. Si no se selecciona, cuando hay más de una aplicación para realizar el despliegue en una secuencia, el fallo en el despliegue de una aplicación abortará todos los despliegues posteriores. Sin embargo, no se anulará el despliegue de las aplicaciones que ya están desplegadas. "},
  {"ABORT_ON_FAILURE", "Abortar en Fallo"},
  {"ABORT_ON_FAILURE_DESC","Si se selecciona, cuando hay más de una aplicación para el despliegue en una secuencia, un fallo en el despliegue de una aplicación abortaría todos los despliegues posteriores. Sin embargo, el despliegue de las aplicaciones ya desplegadas no se anulará. Si no se selecciona, el fallo de una aplicación no afectará a los despliegues posteriores."},    
  {"MOVE_UP" , "Mover Arriba"},
  {"MOVE_DOWN" , "Mover Abajo"},
  {"APP_NAME" , "Nombre de Aplicación"},
    
  {"CURRENT_APP_NAME" , "Nombre de Aplicación Actual"},
  {"NEW_APP_NAME" , "Nombre de Nueva Aplicación"},
  {"ARCHIVE_NAME" , "Archivo"},
  {"PLAN" , "Plan"},
  {"STAGE_MODE" , "Modo de Almacenamiento en Área Temporal"},
  {"RETIREMENT_POLICY" , "Política de Retirada"},
  {"APPLICATION_IDENTIFIER" , "Identificador de Aplicación"},
  {"START_MODE" , "Modo de Inicio"},
  {"APPLICATION_DETAILS", "Agregar Aplicación"},
  {"APPLICATION_ATTRS", "Atributos"},
    
  {"CANCEL", "Cancelar"},
  {"SUBMIT", "Aceptar"},
  
  {"APPLICATION_VERSION" , "Versión de la Aplicación"},
  {"PLAN_VERSION" , "Versión del Plan"},
  {"STAGING_MODE" , "Modo de Almacenamiento en Zona Intermedia"},
  
  {"DEFAULT","Por Defecto"},
  {"STAGE", "Almacenar en Área Temporal"},
  {"NO_STAGE", "Sin Almacenar en Zona Intermedia"},
  {"EXTERNAL_STORAGE", "Almacenamiento Externo"},
  
  {"DISTRIBUTE_AND_SERVICE_ALL", "Iniciar en Modo Completo (Servir a Todas las Solicitudes)"},
  {"DISTRIBUTE_AND_SERVICE_ADMIN", "Iniciar Aplicación en Modo de Administración (Servir Sólo a Solicitudes de Administración)"},
  {"DO_NOT_START" , "No Iniciar"},
  
  {"START_FULL", "Modo Completo"},
  {"START_ADMIN", "Modo Administración"},
  {"RETIREMENT_POLICY", "Política de Retirada"},
  {"RETIRE_POLICY_FINISH", "Permitir que la aplicación termine sus sesiones actuales y luego retirar"},  
  {"RETIRE_AFTER_TIMEOUT", "Retirar la versión anterior después del timeout de retirada"},
  {"RETIRE_SECS", "Timeout de Retirada (segundos)"},  
  {"APPLICATION_FILES", "Componentes Seleccionados para el Despliegue"},
  {"FILES","Archivos"},
  {"SEARCH_FILES" , "Buscar Archivos"},
  {"MOVE_TO_APP_FILES","Mover a Archivos de Aplicación"},
  {"GO", "Ir"},
  
  {"NO_COMP_FOUND", "No se ha encontrado ningún componente"},
  {"NO_COMP_ADDED", "Aún no se ha agregado ningún componente"},  
  {"SELECT_COMPONENTS","Seleccione un componente de aplicación de Java EE en la biblioteca de software. Excepto para el archivo, puede reemplazar cualquiera de los archivos que se encuentran en el componente seleccionado seleccionando un componente genérico del mismo tipo en la biblioteca de software. Si no tiene un componente de aplicación Java EE, desactive la casilla de control \"Mostrar Solo Componentes de Aplicación Java EE\" y seleccione componentes genéricos distintos para el archivo, el plan, el script previo al despliegue, el script posterior al despliegue, el script de ejecución de destino y cualquier otro archivo adicional. Especifique la ubicación en el host de WebLogic Server en el que se va a desplegar la aplicación. Esta ubicación puede ser una ruta de acceso absoluta o una ruta de acceso relativa a $WLS_HOME. Consulte la ayuda en pantalla para obtener más información."},
  {"COMPONENT_NAME" , "Nombre del Componente"},
  {"REVISION","Revisión"},
  {"FILE_NAME","Nombre de Archivo"},
  {"LOCATION","Ruta de Acceso"},
  {"DESCRIPTION","Descripción"},
    
  {"LOCATION_ON_TARGET","Ubicación en Destino"},
  {"SELECTED_FILES","Archivos Seleccionados"},
  
  {"SELECTED_FILES_DESC" , "Defina el tipo de cada componente seleccionado. Introduzca la información de ubicación en el host del servidor de administración si es preciso. La información de la ubicación puede ser relativa a $WLS_HOME o $AGENT_HOME"},
  {"ADD_ROW" , "Agregar Fila"},
  {"REMOVE", "Eliminar"},
  {"TYPE","Tipo"},
  {"EXISTS_ON_TARGET","Existe en el destino"},
    
  {"IS_LIBRARY","Biblioteca"},
  {"DEPLOY_ARCHIVE_LIB","Desplegar este Archivo como Biblioteca"},
  {"SPECIFICATION_VER","Versión de Especificación"},
  {"IMPLEMENTATION_VER" , "Versión de Implantación"},
  {"MOVE_TO_LEFT", "<"},
  {"MOVE_TO_RIGHT", ">"},
  {"COLON",":"},
  {"NEW_LINE", "\n"},
  {"SEARCH_COMPONENT_NAME" , "Buscar Nombre de Componente"},
    
  /** Target selection table columns */
  {"TARGET_TYPE" , "Tipo de Destino"},
  {"ADMIN_SERVER" , "Servidor de Administración"},
  {"MANAGED_SERVER" , "Destinos Seleccionados"},
  
  /** Archive types */
  {"PRE_DEPLOY_SCRIPT" , "Script Previo a Despliegue"},
  {"POST_DEPLOY_SCRIPT" , "Script Posterior a Despliegue"},
  {"ADDITIONAL_FILES" , "Archivos Adicionales"},
  {"TARGET_EXECUTION_SCRIPT" , "Script de Ejecución de Destino"},
  
  /** Software Library label */
  {"SOFTWARE_COMPONENTS" , "Componentes de Biblioteca de Software"},
  {"COMPONENT_PATH" , "Ubicación del Componente"},
    
  {"SEARCH_SELECT_HDR" , "Buscar y Seleccionar: Origen"},
  {"DUP_COMP_ERROR_MSG" , "Componente duplicado. Ya se ha agregado un componente con la misma/distinta versión: {0}"},  
  {"DUP_COMP_IN_CURR_SEL_ERROR_MSG" , "Varios componentes con el mismo nombre, probablemente con versiones distintas: {0}"},
  {"MISSING_FILE_NAME_ERROR_MSG" , "Falta el nombre de archivo para el componente: {0}. Todos los componentes seleccionados deben tener sus archivos cargados para el provisionamiento."},   
    
  {"SCHEDULE_HEADER" , "Programar"},
  
    /** Review page */
  {"REVIEW_HEADER" , "Revisar"},
  {"REVIEW_SCHEDULE_MSG" , "Se ha seleccionado la siguiente programación."},
  {"ARCHIVE_TYPE" , "Archivo"},
  {"PLAN_TYPE" , "Plan"},
  {"PRE_DEPLOY_TYPE" , "Script de Despliegue Previo"},
  {"POST_DEPLOY_TYPE" , "Script de Despliegue Posterior"},
  {"TARGET_EXECUTION_TYPE" , "Script de Ejecución de Destino"},
  {"SOURCE_SUB_HEADER" , "Origen"},  
  {"SW_LIB_REVIEW_MSG", "Se han seleccionado los siguientes componentes de software."},
  {"TARGET_REVIEW_MSG", "Se han seleccionado las siguientes aplicaciones de Java EE."},
  {"ADDITIONAL_TYPE" , "Archivo Adicional"},
  {"UNDEPLOY_REVIEW_SUMMARY", "Se va a anular el despliegue de estas aplicaciones."},
  
  {"USER_NAME_ERR_MSG" , "El nombre de usuario no es válido. Introduzca un nombre de usuario válido o seleccione la opción Usar Credenciales Preferidas."},
  {"PASSWORD_ERR_MSG" , "La contraseña no es válida. Introduzca una contraseña válida para sustituir las credenciales o seleccione Usar Credenciales Preferidas."},
  {"DIFF_CREDS_SELECTED", "Sólo se permite la selección múltiple para destinos del mismo tipo."},
  {"DOMAINS_NOT_SELECTED", "Dominios de WebLogic que aún no se han agregado."},
  {"ARCHIVES_NOT_YET_ADDED" , "Haga clic en el botón Agregar para agregar aplicaciones"},
  {"DEPLOY_TARGETS_NOT_SELECTED" , "Seleccione al menos un servidor de cada dominio para desplegar las aplicaciones."},
  {"MISSING_ADMIN_SERVER_HOST_CREDS", "Introduzca las credenciales del host para {0}"},
  {"MISSING_DOMAIN_CREDS", "Introduzca las credenciales de dominio de WLS para {0}"},
  {"APPLICATION_FILES_MISSING" , "Agregue al menos un archivo de aplicación"},
  {"MISSING_DEPLOY_ARCHIVE" , "Agregue al menos una aplicación que desplegar"},
  {"MISSING_APPLICATION_NAME", "Se necesita el nombre de la aplicación"},
  
  {"APPLICATION_NAME_EXISTS" , "Ya existe el nombre de aplicación. Introduzca un nombre de aplicación diferente."},
  {"APPLICATION_ALREADY_DEPLOYED" , "Ya existe una aplicación desplegada con el nombre de aplicación {0}"},
  {"MISSING_COMP_TYPE", "Todos los archivos de aplicación que se agreguen deben tener un tipo de componente.."},  
  {"MISSING_ARCHIVE_TYPE" , "Al menos una aplicación debe ser del tipo archivo."},
  {"DUPLICATE_ARCHIVE_TYPE" , "Seleccione sólo un archivo por aplicación."},
  {"DUPLICATE_PLAN_TYPE" , "Seleccione sólo un plan de despliegue por aplicación."},  
  {"DUPLICATE_PRE_DEPLOY_SCRIPT" , "Seleccione sólo un archivo de despliegue previo."},
  {"DUPLICATE_POST_DEPLOY_SCRIPT" , "Seleccione sólo un archivo de despliegue posterior"},
  
  {"DUPLICATE_TARGET_EXECUTION_SCRIPT" , "Seleccione sólo un script de ejecución de destino"},
  {"INVALID_ARCHIVE_FILE" , "Archivado de Despliegue no Válido"},
  {"INVALID_PLAN_FILE" , "Plan de Despliegue no Válido"},  
  {"INVALID_PRE_DEPLOY_SCRIPT" , "Script previo a despliegue no válido"},
  {"INVALID_POST_DEPLOY_SCRIPT" , "Script posterior a despliegue no válido"},
  {"INVALID_ARCHIVE_WITH_WL_VERSION" , "Para desplegar un archivo .gar, los dominios de Weblogic de destino seleccionados deben ser \"12.1.2.0.0\" o superior."},
  {"MISSING_UNDEPLOY_ARCHIVE" , "Seleccione al menos una aplicación de cada dominio para anular el despliegue"},
  {"DOMAIN_ALREADY_ADDED" , "Este dominio, {0}, ya se ha agregado y se ignorará"},
  
  /** Menu items for deployment PG */  
  {"MENU_LIFE_CYCLE_OPERATIONS" , "Despliegue"},
  {"MENU_ITEM_JAVA_EE_PROV" , "Desplegar/Anular Despliegue de Aplicaciones de Java EE"},
  
  {"REFRESH_DOMAIN_POST_DEPLOY_STEP" , "Paso Refrescar Dominio"},
  {"REFRESH_DOMAIN_POST_DEPLOY_STEP_DESC" , "Refresca el dominio de weblogic después de una operación de despliegue/nuevo despliegue."},
  {"REFRESH_DOMAIN_POST_UNDEPLOY_STEP" , "Paso Refrescar Dominio"},
  {"REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC","Refresca el dominio de weblogic después de una operación de anulación de despliegue."},
  
  /* Save Configuration dialog */
  {"SAVE_CONFIG_DIALOG_TITLE" , "Guardar Configuración"},
  {"SAVE_CONFIG_DIALOG_INPUT_LABEL" , "Nombre"},
  {"SAVE_CONFIG_DIALOG_INPUT_DESCRIPTION" , "Descripción"},
  {"SAVE_CONFIG_DIALOG_OK_BUTTON" , "Aceptar"},
  {"SAVE_CONFIG_BUTTON_TEXT" , "Guardar como..."},
  
  {"UPDATE_CONFIG_BUTTON_TEXT" , "Actualizar"},
  /* UI msgs about config */
  {"SAVE_CONFIG_DP_CREATED" , "Se ha creado una nueva instancia de configuración de despliegue. Puede salir del asistente de entrevista actual ahora o enviar el despliegue para la ejecución"},
  {"SAVE_CONFIG_DP_UPDATED" , "La configuración de despliegue se ha actualizado"},
  {"REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC","Refresca el dominio de weblogic después de una operación de anulación de despliegue."},
  {"SAVECREDS_NOT_SET" ,"No se ha activado la casilla de control Guardar Credenciales. Compruebe si tiene permisos para crear nuevas credenciales"},
  {"DELETE_EM_TARGET" ,"Suprimir Destino de EM"},
  {"LOCK_TARGETS_ERROR" ,"Seleccione los dominios antes de que se puedan bloquear los destinos"}, 
  {"DELETE_EM_APP_TARGET_STEP" ,"Suprimir Paso de Destino de Aplicación de EM"},
  {"DELETE_EM_APP_TARGET_STEP_DESC" , "Suprime el destino de aplicación correspondiente a la aplicación de la que se ha anulado el despliegue."},
  {"PREREQ_CHECK_FOR_DEPLOY_STEP" ,"Paso de Comprobación de Requisitos"},
  {"PREREQ_CHECK_FOR_DEPLOY_STEP_DESC" ,"Comprueba si se cumplen los requisitos necesarios para la operación de despliegue"},  
  {"PREREQ_CHECK_FOR_UNDEPLOY_STEP" ,"Paso de Comprobación de Requisitos"},
  {"PREREQ_CHECK_FOR_UNDEPLOY_STEP_DESC" ,"Comprueba si se cumplen los requisitos necesarios para la operación de anulación de despliegue"},
  {"ASTERISK" , "* "},  
  {"CONFIG_LOCK_MESSAGE" , "Los dominios que llevan el símbolo * como prefijo tienen activado el bloqueo de configuración."},
  {"CONFIG_LOCK_ERROR", "Algunos de los dominios seleccionados tienen activo el bloqueo de configuración. Para que las operaciones de despliegue, nuevo despliegue o anulación de despliegue se realicen correctamente, no se puede tener ningún bloqueo de configuración. Asegúrese de que los dominios seleccionados no tienen activado dicho bloqueo."}, 
  {"LOCK_APPLICATIONS_ERROR" , "Agregue aplicaciones antes de que puedan bloquearse"},
  {"LOCK_TARGETS_FIRST_ERROR" , "Los destinos no están bloqueados actualmente. No se pueden bloquear las credenciales sin bloquear los destinos."},
  {"UNLOCK_CREDS_FIRST_ERROR" , "Las credenciales están bloqueadas. Se desactivará el bloqueo después de desbloquear los destinos."},
  
  {"JOB_NAME" , "Nombre del Trabajo"},
  {"ARCHIVE_NOT_VERSIONED" , "No se puede determinar la versión de la aplicación para el archivo porque no está definido el atributo applicationVersion."},
  {"NOT_SPECIFIED" , "No Especificado"},
  {"NAMED_CRED_DETAIL" , "Nombre: {0}, Usuario: {1}"},
  {"PREFERRED_CRED_DETAIL" , "Credenciales Preferidas, Usuario: {1}"},
  {"CREDENTIALS_NOT_SET" , "Credenciales no definidas"},
  {"JOB_NAME_EXISTS_ERR" , "Ya existe una ejecución de procedimiento con el nombre {0}"},
  {"SEARCH_FOR_JAVAEE_COMPS" , "Mostrar Solo Componentes de Aplicación Java EE"}
};

  /**
   * Returns all the keys & translated strings in the bundle
   */

  @Override
  public Object[][] getContents()
  {
    // Returns the shared array itself, not a copy. ListResourceBundle calls this once, on its
    // first key lookup, and copies every pair into its own map. Editing the array after that does
    // not change what an already loaded bundle returns, and row order matters only when a key
    // repeats. A key missing from this table and from any parent bundle makes getString throw
    // MissingResourceException rather than return null.
    return contents;
  } // getContents
}
