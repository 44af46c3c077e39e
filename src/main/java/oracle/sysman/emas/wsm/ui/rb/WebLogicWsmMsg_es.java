/*
 * Spanish user-interface text for a WebLogic whole-server migration wizard, held as key/value
 * string pairs in one static table. The entries cover the wizard stops, the server and machine
 * assignment table, the credential panels, node manager settings, scheduling and breakpoints,
 * database leasing, instance tracking actions and the overview page. Callers reach the text
 * through the standard ResourceBundle API: getBundle with a Spanish locale loads this class,
 * ListResourceBundle calls getContents to build its lookup, and getString or getObject then
 * returns the value stored for a key. Lookups for keys that are not in this table go to the parent
 * bundle that getBundle set, if any, and otherwise raise MissingResourceException.
 */
package oracle.sysman.emas.wsm.ui.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its base name plus the locale suffix and creates it
 * by reflection, so the class must stay public and keep an accessible no-argument constructor,
 * which here is the implicit default one. Only getContents is supplied; key lookup, key
 * enumeration and parent fallback are all inherited from ListResourceBundle.
 */
public class WebLogicWsmMsg_es extends ListResourceBundle
{
  /**
   * Each row is a two-element pair whose first element is the String key and whose second is the
   * displayed text. Row order has no effect on lookup, which goes by key only, so entries can be
   * regrouped freely, but a key must match exactly, case included, the string that calling code
   * asks for. Renaming a key here without also changing its caller makes that caller's lookup fall
   * through to the parent bundle or fail. Long messages are split with + across lines, and because
   * every piece is a literal, the compiler joins each value into one constant string. Error texts
   * come in pairs that share a stem, a short _SUMM summary and a longer _DESC explanation, for
   * example WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM and WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC. The
   * trailing commas after the last row of a group and after the final row are allowed by Java
   * array initializer syntax and add no empty entries.
   */
  static final Object[][] contents =
    {

      {"WLSWSM", "Migración de todo el Servidor"} ,
      {"WLSWSM_DESC", "Migración de todo el Servidor de WebLogic"},
      {"WLSWSM_DP_DESC", "Este procedimiento sirve para configurar un cluster/dominio de WebLogic para activar el failover automático para los servidores gestionados."},
      {"WLSWSM_INTVW_TITLE", "Migración de todo el Servidor"},
      
      //General purpose strings
  	{"WLSWSM_SAVE_BTN_TXT", "Guardar"},
  	{"WLSWSM_SUBMIT_BTN_TXT", "Enviar"},
  	
      // Menu text
      {"WLSWSM_CLUSTER_MENU_TXT", "Configurar Migración de Todo el Servidor"},
      
      // Wizard Stop Names
      {"WLSWSM_CONF_SERVERS_STOP_NAME", "Asignación de Migración"},
      {"WLSWSM_LEASING_STOP_NAME", "Leasing"},
      {"WLSWSM_CONF_NM_STOP_NAME", "Configurar Gestores de Nodos"},
      {"WLSWSM_CREDENTIALS_STOP_NAME", "Credenciales"},
      {"WLSWSM_SCHEDULE_STOP_NAME", "Programar"},
      {"WLSWSM_REVIEW_STOP_NAME", "Revisar"},
      
      // Configure servers and machines strings
      {"WLSWSM_CONF_SERV_PNL_HDR", "Asignación de Migración de Servidores y Máquinas"},
      {"WLSWSM_CONF_SERV_PNL_HDR_HELP_TXT",
       "Revise la lista de servidores que se pueden migrar en el cluster y " +
       "las máquinas candidatas a las que se migrarán en el caso de que " +
       "se produzca un fallo. Si no está de acuerdo con el candidato detectado, " +
       "seleccione otro de la lista desplegable." 
      },
      {"WLSWSM_CONF_SERV_DOMAIN_NAME", "Dominio"},
      {"WLSWSM_CONF_SERV_CLUSTER_NAME", "Cluster"},
      {"WLSWSM_CONF_SERV_TABLE_EMPTY_TXT", "No se ha encontrado ningún servidor para el cluster seleccionado en el dominio seleccionado."},
      {"WLSWSM_CONF_SERV_TABLE_SUMM_TXT", "Lista de todos los servidores disponibles para la migración."},
      {"WLSWSM_CONF_SERV_SERVER_NAME_COL", "Servidor Gestionado"},
      {"WLSWSM_CONF_SERV_HOST_NAME_COL", "Máquina Actual (Host)"},
      {"WLSWSM_CONF_SERV_MACHINE_LIST_COL", "Máquina Candidata (Host)"},
      {"WLSWSM_CONF_SERV_LISTEN_ADDR_COL", "Dirección de Recepción"},
      {"WLSWSM_CONF_SERV_WORKING_DIRECTORY", "Directorio de Trabajo Temporal"},     
      {"WLSWSM_CONF_SERV_WORKING_DIRECTORY_DESC",
       "Directorio de trabajo temporal que crea Enterprise Manager en cada host participante"
      },   
      {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG", "Configurar cada servidor para recibir en una dirección IP flotante"},
      {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_HDR", "Configuración de Dirección IP Flotante "},
      {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_DESC",
       "Si los servidores gestionados no están ya configurados con una " +
       "dirección IP flotante, seleccione esta opción para configurar cada " +
       "servidor gestionado para que reciba en una dirección IP virtual (VIP) " +
       "o en el nombre de host virtual (VHN). " +
       "Introduzca el nombre de interfaz y la máscara de red de la interfaz de la " +
       "IP flotante. "
      },
      {"WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM", "Directorio de trabajo no válido."},
      {"WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC",
       "Directorio de trabajo no válido. " +
       "Introduzca una ubicación de directorio válida."
      },
      {"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM", "Dirección de recepción no válida."},
      {"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC",
       "Dirección de recepción no válida. " +
       "Introduzca un nombre de host o una dirección IP válidos."
      },
      
      // Credentials related strings
      {"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR", "Credenciales del Host del Servidor de Administración"},
      {"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR_HELP_TXT", 
        "Estas credenciales permiten operaciones en " +
        "el host en el que se ejecuta el servidor de administración " +
        "(por ejemplo, reiniciar el servidor de administración). " +
        "Las credenciales preferidas requieren que se definan específicamente " +
        "para este host. Si elige en su lugar credenciales con nombre, " +
        "se utiliza ese juego de credenciales para este host."
      },
      
      {"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR", "Credenciales de Administrador de WebLogic"},
      {"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR_HELP_TXT", 
        "Estas credenciales permiten operaciones en " +
        "el servidor de administración " +
        "(por ejemplo, configurar el cluster y los servidores para la migración). " +
        "Las credenciales preferidas requieren que se definan específicamente " +
        "para este dominio. Si elige en su lugar credenciales con nombre, " +
        "se utiliza ese juego de credenciales para este dominio."
      },
      
      {"WLSWSM_MS_HOST_CREDS_PNL_HDR", "Credenciales del Host del Servidor Gestionado"},
      {"WLSWSM_MS_HOST_CREDS_PNL_HDR_HELP_TXT", 
        "Estas credenciales permiten operaciones en " +
        "todos los hosts en los que se ejecutan servidores gestionados " +
        "(por ejemplo, la configuración del gestor de nodos). " +
        "Las credenciales preferidas requieren que se definan específicamente " +
        "para estos hosts. Si elige en su lugar credenciales con nombre, " +
        "se utiliza ese juego de credenciales para todos los hosts, a menos " +
        "que seleccione Diferente para cada host en el menú desplegable."
      },
      
      {"WLSWSM_CRED_HOST_ADD_NEW_TITLE", "Agregar Nuevas Credenciales de Host"},
      {"WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE", "Agregar Nuevas Credenciales de Administrador"},

      {"WLSWSM_CRED_HOST_TBL_HOST_COL", "Host"},
      {"WLSWSM_CRED_HOST_TBL_TARGET_COL", "Nombres de Destino"},
      {"WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL", "Credenciales de Host"},
      {"WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL", "Credenciales de Administrador"},
	  		  
      {"WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL", "Igual para Todos los Hosts"},
      {"WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH", "Diferente para Cada Host"},

      {"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM",
       "No se han definido credenciales preferidas."
      },
      {"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC",
       "Debe definir las credenciales preferidas para el dominio que " +
       "ha seleccionado si ha elegido la opción Credencial Preferida."
      },
      {"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM",
       "No se han podido recuperar las credenciales."
      },
      {"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC",
       "No se ha podido recuperar el nombre de usuario y la contraseña de las " +
       "credenciales del dominio seleccionado. Vuelva a intentarlo con otro juego " +
       "de credenciales."
      },
      {"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM", "Las credenciales no son válidas."},
      {"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC",
       "No se han podido validar las credenciales del administrador de " +
       "WebLogic. Vuelva a intentarlo con otro juego de credenciales."
      },
            
      // Configure node manager strings
      {"WLSWSM_CONF_NM_HEADER", "Configurar Gestores de Nodos"},
      {"WLSWSM_CONF_NM_HEADER_DESC", "Edite la ubicación del script de inicio " +
       "y del archivo de propiedades, si es necesario."},
      {"WLSWSM_CONF_NM_EMPTY_TXT", "No se ha seleccionado ninguna máquina para la configuración"},
      {"WLSWSM_CONF_NM_MACH_NAME_COL", "Máquina"},
      {"WLSWSM_CONF_NM_HOST_NAME_COL", "Host del Gestor de Nodos"},
      {"WLSWSM_CONF_NM_NET_MASK_NAME_COL", "Máscara de Red"},
      {"WLSWSM_CONF_NM_NET_INTERFACE_NAME_COL", "Interfaz de Red"},
      {"WLSWSM_CONF_NM_START_SCRIPT_LOC_COL", "Ubicación de Script de Inicio"},
      {"WLSWSM_CONF_NM_START_SCRIPT_LOC_DESC", 
       "Si ha personalizado el script de inicio del gestor de nodos o ejecuta el " + 
       "script desde una ubicación diferente (no por defecto), edite la " +
       "ruta de acceso de la manera apropiada o deje intacta la ruta de acceso mostrada."
      },
      {"WLSWSM_CONF_NM_PROP_FILE_LOC_COL", "Ubicación de Archivo de Propiedades"},
      {"WLSWSM_CONF_NM_PROP_FILE_LOC_DESC",
       "Si cambia la ubicación (por defecto) del archivo 'nodemanager.properties', " +
       "edite la ruta de acceso de la manera apropiada o deje intacta la ruta " +
       "de acceso mostrada."
      },
      {"WLSWSM_CONF_NM_USERNAME", "Usuario de Gestor de Nodos"},
      {"WLSWSM_CONF_NM_PASSWORD", "Contraseña de Gestor de Nodos"},
      
      {"WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM", "Máscara de red no válida."},
      {"WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC",
       "Máscara de red no válida. "+ 
       "Introduzca una máscara de red válida en el formato de la dirección IP."
      },

      {"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM", "Interfaz de red no válida."},
      {"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC",
       "Nombre de interfaz de red no válido. " + 
       "Contiene caracteres no válidos."
      },      

      {"WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM", "Ruta de acceso no válida."},
      {"WLSWSM_INVALID_LOCATION_ERR_MSG_DESC",
       "Ruta de acceso no válida. " +
       "Introduzca una ubicación de archivo válida."
      },

      // Whole server migration schedule job strings
      {"WLSWSM_SCH_PROC_HDR_INSTANCE_PNL_HDR", "Detalles de Instancia de Despliegue"},
      {"WLSWSM_SCH_INSTANCE_NAME", "Instancia de Despliegue"},
      {"WLSWSM_SCH_INSTANCE_NAME_DESC", "Especifique un nombre para el despliegue."},
      {"WLSWSM_SCH_INSTANCE_EMPTY_ERR_MSG", "El nombre de la instancia de " +
       "despliegue no puede estar vacío."
      },
      {"WLSWSM_SCH_INSTANCE_INVALID_ERR_MSG", "El nombre de la instancia de " +
       "despliegue contiene caracteres no válidos."
      },
      {"WLSWSM_SCH_SCHEDULE_HDR", "Programar"},
      {"WLSWSM_SCH_NOTIFICATION_HDR", "Definir Detalles de Notificación"},
      {"WLSWSM_SCH_BREAKPOINT_HEADER", "Puntos de Ruptura"},
      {"WLSWSM_SCH_BREAKPOINT_HEADER_DESC", 
       "Seleccione los puntos de ruptura tras los cuales la ejecución del procedimiento " +
       "se pondrá en pausa. Puede reanudar la ejecución desde la página " +
       "Seguimiento de Instancia una vez que termine el paso del punto de ruptura."
      },
      {"WLSWSM_SCH_ENABLE_BRKPT_TXT", "Definir Puntos de Ruptura"},
      {"WLSWSM_SCH_ENABLE_BRKPT_DESC", 
       "Si no selecciona un punto de ruptura, se ejecutarán todos los pasos del procedimiento."
      },
      {"WLSWSM_PAUSE_AFTER_TXT", "Definir Puntos de Ruptura después de"},
      {"WLSWSM_SCH_BREAKPOINT_EMPTY_TXT", "No hay puntos de ruptura " + 
       "disponibles para este procedimiento de despliegue."},
      
      {"WLSWSM_SCH_BREAKPOINT_STEP_NAME_COL", "Nombre del Paso"},
      {"WLSWSM_SCH_BREAKPOINT_STEP_DESC_COL", "Descripción del Paso"},
      
      {"WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM", "No hay puntos de ruptura seleccionados."},
      {"WLSWSM_NO_STEP_SEL_ERR_MSG_DESC",
       "No hay puntos de ruptura seleccionados. " +
       "Debe seleccionar un punto de ruptura válido."
      },
      {"WLSWSM_LOCK_VAR_MSG_DESC",
       "No se ha podido guardar el valor de punto de ruptura para la configuración del procedimiento.",
      },
      // Cluster leasing related strings
      {"WLSWSM_LEASING_HEADER", "Detalles de Leasing"},
      {"WLSWSM_LEASING_SUB_HEADER", 
       "El cluster se configurará con la opción de leasing de la base de datos. " +
       "Seleccione el origen de datos que se va a utilizar para almacenar la información de leasing."
      },
      {"WLSWSM_LEASING_DS_NAME", "Nombre del Origen de Datos"},
      {"WLSWSM_LEASING_DS_TABLE", "Nombre de la Tabla"},            
      // Instance Tracking wizard strings
      {"INST_TRACK_TITLE", "Seguimiento de Instancias de Migración de todo el Servidor de WebLogic"},
      
      {"INST_TRACK_GEN_INFO_HDR_TXT", "Información General"},
	  {"INST_TRACK_TXT_RUN", "Ejecutar"},
  	  {"INST_TRACK_TXT_PROC", "Procedimiento"},
	  {"INST_TRACK_TXT_OWNER", "Enviado por"},
      {"INST_TRACK_TXT_STATUS", "Estado"}, 
      {"INST_TRACK_TXT_TIME", "Tiempo Transcurrido"},
      {"INST_TRACK_TXT_STARTED", "Iniciado"},
      {"INST_TRACK_TXT_SCH", "Programado"},
      {"INST_TRACK_TXT_UPD", "Última Actualización"},
      {"INST_TRACK_PENDING_STATUS", "Pendiente"},
      {"INST_TRACK_LBL_RUN_TO", "Ejecutar hasta Paso"},
      {"BUTTON_GO", "Ir"},
      {"INST_TRACK_ALL_STEPS_OPT", "Todos los Pasos"},
          {"INST_TRACK_ALL_STEPS_OPT_DESC", "Ejecute todos los pasos sin ningún punto de ruptura."},
      {"INST_TRACK_ALL_REM_STEPS_OPT", "Todos los Pasos Restantes"},            
      
      {"INST_TRACK_CTB_LABEL", "Acciones"},
      {"INST_TRACK_CTB_BUTTON_STOP", "Parar"},
      {"INST_TRACK_CTB_BUTTON_SUSPEND", "Suspender"},
      {"INST_TRACK_CTB_BUTTON_CLEANUP", "Limpiar"},
      {"INST_TRACK_CTB_BUTTON_RESUME", "Reanudar"},
      {"INST_TRACK_CTB_BUTTON_RESUBMIT", "Volver a Ejecutar"},
      {"INST_TRACK_CTB_BUTTON_SKIP_STEP", "Omitir Paso"},
      {"INST_TRACK_CTB_BUTTON_SKIP_FAILED", "Omitir Paso Fallido"},
      {"INST_TRACK_TABLE_HEADER_STEP", "Paso"},
      {"INST_TRACK_TABLE_HEADER_NAME", "Nombre"},
      {"INST_TRACK_TABLE_HEADER_STATUS", "Estado"},
      {"INST_TRACK_TABLE_HEADER_LOG", "Detalles del Log"},
      {"INST_TRACK_TOTAL_STEPS_TXT", "Total de Pasos"},
      {"INST_TRACK_VIEW_LOG", "Ver Log"},
      {"INST_TRACK_TIME_ELAPSED", "Tiempo de Ejecución"},
      {"INST_TRACK_COMP_STEPS_TXT", "Terminado"},
      {"INST_TRACK_CURRENT_RUN", "Ejecución Actual"},
      {"INST_TRACK_HISTORY", "Historial"},        
      {"INST_TRACK_SELECT_INSTANCE", "Seleccionar Instancia"},
      
      {"INST_TRACK_TIME_ELAP_HOUR", "hora"},
      {"INST_TRACK_TIME_ELAP_HOURS", "horas"},
      {"INST_TRACK_TIME_ELAP_MIN", "minuto"},
      {"INST_TRACK_TIME_ELAP_MINS", "minutos"},
      {"INST_TRACK_TIME_ELAP_SEC", "segundo"},
      {"INST_TRACK_TIME_ELAP_SECS", "segundos"},
      
      {"INST_TRACK_RESUME_CNFM_HDR", "Reanudar Instancia"},
      {"INST_TRACK_RESUME_CNFM_TXT", "¿Desea reanudar el despliegue suspendido?"},
      {"INST_TRACK_STOP_CNFM_HDR", "Parar Instancia"},
      {"INST_TRACK_STOP_CNFM_TXT", "¿Desea parar el despliegue actual?"},
      {"INST_TRACK_SUSPEND_CNFM_HDR", "Suspender Instancia"},
      {"INST_TRACK_SUSPEND_CNFM_TXT", "¿Desea suspender el despliegue actual?"},  
      {"INST_TRACK_RESUBMIT_CNFM_HDR", "Volver a Ejecutar Instancia"},
      {"INST_TRACK_RESUBMIT_CNFM_TXT", "¿Desea abortar el despliegue actual y volver a ejecutarlo?"},
      
      {"INST_TRACK_SUSPEND_INFO_MSG_HDR", "Instancia suspendida"},
      {"INST_TRACK_SUSPEND_INFO_MSG", "La instancia de despliegue se ha suspendido."},
      {"INST_TRACK_SUSPEND_WARN_MSG_HDR", "No se ha podido suspender la instancia"},
      {"INST_TRACK_SUSPEND_WARN_MSG", "No se ha podido suspender la instancia. " +
       "Vuelva a intentarlo más tarde."},
      {"INST_TRACK_SUSPEND_ERROR_MSG_HDR", "Se ha producido un error al suspender la instancia"},
      {"INST_TRACK_SUSPEND_ERROR_MSG", "No se ha podido suspender la instancia."},
      {"INST_TRACK_STOP_INFO_MSG_HDR", "Instancia parada"},
      {"INST_TRACK_STOP_INFO_MSG", "Parar Instancia"},
      {"INST_TRACK_STOP_WARN_MSG_HDR", "No se ha podido parar la instancia"},
      {"INST_TRACK_STOP_WARN_MSG", "Parar Instancia"},
      {"INST_TRACK_STOP_ERROR_MSG_HDR", "Se ha producido un error al parar la instancia"},
      {"INST_TRACK_STOP_ERROR_MSG", "Parar Instancia"},
      {"INST_TRACK_RESUME_INFO_MSG_HDR", "Instancia reanudada"},
      {"INST_TRACK_RESUME_INFO_MSG", "La instancia de despliegue se ha reanudado."},
      {"INST_TRACK_RESUME_WARN_MSG_HDR", "No se ha podido reanudar la instancia"},
      {"INST_TRACK_RESUME_WARN_MSG", "No se ha podido reanudar la instancia. " +
       "Vuelva a intentarlo más tarde."
      },
      {"INST_TRACK_RESUME_ERROR_MSG_HDR", "Se ha producido un error al reanudar la instancia"},
      {"INST_TRACK_RESUME_ERROR_MSG", "No se ha podido reanudar la instancia."},
      {"INST_TRACK_BRK_POINT_SUCC_MSG", "El punto de ruptura se ha aplicado correctamente. " +
       "Esta operación podría tardar unos segundos."
      },
      
      
      //General purpose label strings
      {"WLSWSM_TIP", "Consejo"},
      {"EMPTY_TEXT", ""},            
      
      // Overview strings
      {"WLSWSM_OVERVIEW", "Visión General"},
      {"WLSWSM_OVERVIEW_HDR_TXT",
       "El asistente de configuración de la migración de todo el servidor le " +
       "guiará por el proceso de configuración de servidores gestionados en un " +
       "cluster de Weblogic para la migración en caso de fallo del servidor. " +
       "Asegúrese de que se cumplen los siguientes requisitos antes de llamar al " + 
       "asistente de configuración de la migración de todo el servidor:"
      },
      {"WLSWSM_OVERVIEW_TIP1",
       "Hay un cluster de WebLogic configurado con dos o más " +
       "servidores gestionados que se ejecutan en diferentes hosts f\u00EDsicos. El " +
       "correspondiente gestor de nodos se encarga de la gestión de su " +
       "respectivo servidor gestionado."
      },
      {"WLSWSM_OVERVIEW_TIP2", "Cada servidor gestionado está " +
       "configurado para recibir en una dirección IP flotante que puede " +
       "cambiarse en caso de fallo. " +
       "(El asistente también ofrece la posibilidad " +
       "de asignar direcciones IP flotantes)."
      },
      {"WLSWSM_OVERVIEW_TIP3",
       "El usuario de WebLogic ('oracle') cuenta con privilegios de ejecución en los " +
       "binarios /sbin/ifconfig y /sbin/arping y privilegio sudo " +
       "configurado sin petición de contraseña. "      
      },
      {"WLSWSM_OVERVIEW_TIP4",
       "La base de datos contiene un usuario y un tablespace con la " +
       "tabla de leasing de migración de servidor, y el dominio de WebLogic contiene un " + 
       "origen de datos múltiple que apunta " +
       "a la base de datos."
      },
      {"WLSWSM_OVERVIEW_TIP5",
       "Para garantizar una gran disponibilidad, la información de estado que mantiene un " +
       "servidor migrable, como los datos que contienen los logs de transacciones, " +
       "deben almacenarse en un sistema de almacenamiento compartido que sea accesible para " +
       "cualquier máquina a la que pueda migrar un servidor migrable con fallos."
      },
      {"WLSWSM_OVERVIEW_BTM_TXT",
       "Consulte la ayuda en pantalla de Enterprise Manager para obtener " +
       "más información sobre los requisitos y la configuración de migración " +
       "de servidores. "
      },      
    };

  /**
   * ListResourceBundle calls this override to obtain the key/value pairs it builds its lookup
   * from. Subclasses are required to supply this method, and it is protected because callers
   * outside the ResourceBundle machinery read text through getString or getObject instead.
   */
  protected Object[][]
    getContents()
  {
    // Every call returns the same static array rather than a copy, so every instance of this
    // bundle serves the same text. Wording changes therefore belong in the initializer above.
    return contents;
  }
}
