/*
 * Supplies Spanish texts for start, stop, restart, suspend, reconfigure and other lifecycle
 * operations on servers, applications, components, partitions and resource groups, keyed by
 * constant names through the standard ListResourceBundle mechanism. ResourceBundle.getBundle picks
 * this class by its _es suffix when the requested locale's language is Spanish. On the first
 * lookup the bundle calls getContents and copies the rows into its own map, so reads after that do
 * not go back to the array. Many values hold placeholders {0}, {1} and {2}, which callers fill
 * with an operation, a target and detail text in the pattern syntax of java.text.MessageFormat.
 */
package oracle.sysman.as.fmwpctl.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it relies on the implicit public
 * no-argument constructor. Declaring only constructors that take parameters would stop the bundle
 * from loading. If a key is found neither here nor in a parent bundle that the lookup chain set,
 * getString throws MissingResourceException. Instances hold no state of their own; every string
 * comes from the static table below.
 */
public class FMWPctlMsg_es extends ListResourceBundle {
    
    /**
     * Each row pairs a String key with its Spanish value. ListResourceBundle throws
     * NullPointerException on the first lookup if a key or value is null. If a key appears twice,
     * the later row wins because rows go into the map in order. Values are used verbatim, so the
     * leading or trailing spaces in some entries, such as PCS_OPERATION_SUCCESS_STATUS, stay in
     * the output. Formatting CURRENT_STATUS with start, server1 and RUNNING gives "El estado de la
     * operación start en el destino server1 es RUNNING". HEADER_PROGRESS is only {0}, so it passes
     * its argument through unchanged.
     */
    static final Object[][] contents = {
        {"PCS_OPERATION_SUCCESS_STATUS", " La operación {0} en el destino {1} se ha realizado correctamente"},
        {"PCS_OPERATION_FAIL_STATUS", " Fallo de la operación {0} en el destino {1}. Consulte los logs de la aplicación para obtener más información. "},
        {"FAILED_TO_PERFORM_OPERATION", "Fallo de la operación {0} en el destino {1}. {2} Consulte los logs de la aplicación para obtener más información."},
        {"FAILED_TO_FIND_PARTITION_LCM_MBEAN", "No se ha encontrado el MBean de ciclo de vida para la partición {0}"},
        {"FAILED_TO_FIND_LCM_MBEAN", "No se ha encontrado el MBean de ciclo de vida para {0}"},
        {"FAILED_TO_FIND_RG_LCM_MBEAN", "No se ha encontrado el MBean de ciclo de vida para el grupo de recursos {0}"},
        {"FAILED_TO_GET_ISLOCAL", "Fallo al obtener las propiedades de destino IsLocal e isAdminServer."},
        {"INVOKE_OPERATION_ON_TARGET", "Llamando a la operación {0} en los destinos {1}."},
        {"OPERATION_FAILED_MESSAGE", "La operación ha fallado. El estado es {0}."},
        {"OPERATION_COMPLETED", "Operación {0} en el destino {1} terminada. "},
        {"OPERATION_FAILED", "Fallo de la operación: {0} "},
        {"SUCCEEDED", "correcto"},
        {"UNKNOWN_OPERATION_REQUEST", "Solicitud desconocida {0} para el destino {1}"},
        {"CURRENT_STATUS", "El estado de la operación {0} en el destino {1} es {2}"},
        {"OPERATION_NOT_SUPPORTED", "La operación {0} no está soportada para el destino {1}."},
        {"OPERATION_INVOKED_NO_RESULT", "Se ha llamado a la operación {0}, pero no se ha obtenido ningún resultado"},
        {"FORCE_SHUTDOWN", "Forzar Cierre"},
        {"STARTUP_IN_ADMIN_MODE","Iniciar en modo de administración"},
        {"NO_APP_PROPS","Se ha producido una excepción al derivar simpleAppName."},
        {"NO_MACHINE_ASSOC","No hay ninguna máquina asociada al servidor {0}. Asocie una máquina al servidor de WebLogic utilizando primero la consola de WebLogic. "},
        {"NODEAGENT_DOWN","El agente de nodo no se está ejecutando."},
        {"NOT_RUNNING_AFTER","El estado después de la operación de inicio no es EN EJECUCIÓN. Puede que el estado tarde un poco en refrescarse."},
        {"NOT_SHUTDOWN_AFTER","El estado después de la operación de parada no es CIERRE; puede que el estado tarde un poco en refrescarse."},
        {"LIFECYCLEMBEAN_MISSING","No se ha encontrado lifeCycleMBean"},
        {"COMPONENT_CREATION_NOT_COMMITTED", "Las operaciones de inicio/cierre/reinicio no están disponibles si no se ha activado la creación del componente. Active los cambios y vuelva a intentarlo."},
        {"EM_SHUTDOWN","No puede realizar las operaciones de inicio/parada en una aplicación de EM desplegada en el servidor de administración local desde Fusion Middleware Control."},
        {"OPMN_DOWN","Fallo de la operación {0} en el destino {1}. Compruebe si OPMN está caído."},
        {"MISSING_PROPS_SERVER_APP","Falta la propiedad {0} para la aplicación {1} "},
        {"INVALID_SIMPLEAPP","No se puede continuar. Valor no válido para simpleAppname. simpleAppname={0}"},
        {"EXCEPTION_GETTING_STATE","Se ha producido una excepción al obtener el estado de la aplicación"},
        {"EXCEPTION_WHILE","Excepción al realizar la operación {0} en el destino {1}. "},
        {"SERVER_STATE_AFTER_OPERATION","El estado del servidor después de la operación es {0}"},
        {"SERVER_STATE_UNKNOWN","Un estado DESCONOCIDO significa que no se puede determinar el estado del servidor, quizás porque no se puede contactar con él. Consulte los logs del servidor para obtener más información."},
        {"ADMINSERVER_SHUTDOWN","No puede cerrar el servidor de administración de WebLogic desde Fusion Middleware Control."},
        {"SERVER_ALREADY_DOWN", "El servidor {0} ya está inactivo." },
        {"SERVER_ALREADY_UP", "Ya se está ejecutando el servidor {0}." },
        {"STARTUP_CONF_MSG_ID", "Operación de inicio correcta en el destino {0}."},
        {"STARTUP_FAIL_MSG_ID", "Fallo en la operación de inicio en el destino {0}. Consulte los logs del servidor."},
        {"SHUTDOWN_CONF_MSG_ID", "Operación de cierre correcta en el destino {0}."},
        {"COMPONENT_ALREADY_UP", "El componente ya está activo"},
        {"COMPONENT_ALREADY_DOWN", "El componente ya está caído"},
        {"COMPONENT_DOWN_NO_RESTART","El componente está inactivo. Sólo se permite la operación de reinicio para componentes en ejecución."},
        {"COMPONENT_NOT_RUNNING_NO_RESTART","El componente no se está ejecutando. Sólo se pueden reiniciar los componentes que se estén ejecutando."},
        {"APP_ALREADY_DOWN","La aplicación ya está caída"},
        {"APP_ALREADY_UP","La aplicación ya se está ejecutando"},
        {"REGISTERED_WAS_MBEAN_NOT_FOUND", "Fallo al obtener el MBean registrado para WebSphere."},
        {"REGISTERED_OPMN_MBEAN_NOT_FOUND", "Fallo al obtener el MBean de OPMN registrado para el destino {0}."},
        {"CDB_DOMAIN_ALREADY_UP",               "Todos los servidores de este dominio de componente ya están en ejecución. No se puede iniciar nada."},
        {"CDB_DOMAIN_ALREADY_DOWN",             "Todos los servidores de este dominio de componente ya están inactivos. No se puede cerrar nada."},
        {"CDB_START_DOMAIN_ISSUED",             "El inicio se ha emitido a todos los servidores del dominio de componente..."},
        {"CDB_STOP_DOMAIN_ISSUED",              "El cierre se ha emitido a todos los servidores del dominio de componente..."},
        {"CDB_CONTROL_SERVER_SUCCESS",          "{0} en {1} ha terminado correctamente."},
        {"CDB_START_SERVER_NOOP",               "Se ha saltado {0} en {1}. {1} ya está en ejecución."},
        {"CDB_STOP_SERVER_NOOP",                "Se ha saltado {0} en {1}. {1} ya está inactivo."},
        {"CDB_CONTROL_SERVER_FAILED",           "Fallo de {0} en {1}. {2}."},
        {"MODULE_TYPE_NOT_DEFINED", "No se ha definido el tipo de módulo para esta aplicación. No se ha podido realizar la operación {0}"},
        {"INVOKE_OPERATION", "Llamando a la operación {0} de la aplicación {1} en el destino {2}."},
        {"INSTANCE_ALREADY_UP", "La instancia \"{0}\" ya está activa"},
        {"NO_INSTANCES_FOUND", "No se ha encontrado ninguna instancia para la configuración {0}"},
        {"OPERATION_STATUS_FAILED", " Fallo al realizar la operación {0} en el destino {1} - {2}"},
        {"RESTART_SUCCESS_MSG", "Se han reiniciado todas las instancias de la configuración {0}"},
        {"START_SUCCESS_MSG", "Se han iniciado todas las instancias de la configuración {0}"},
        {"STOP_SUCCESS_MSG", "Se han parado todas las instancias de la configuración {0}"},
        {"COMPONENT_DOWN_NO_RECONFIGURE","La instancia está caída. La operación solo se puede volver a configurar si se está ejecutando."},
        {"RECONFIGURE_TASK_NAME","Operación de reconfiguración en el destino {0} "},
        {"FORCE_SHUTDOWN_TASK_NAME","Forzar cierre en el destino {0}"},
        {"SUSPEND_TASK_NAME","Suspender en destino {0}"},
        {"FORCE_SUSPEND_TASK_NAME","Forzar suspensión en destino {0}"},
        {"RESUME_TASK_NAME","Reanudar en destino {0}"},
        {"HALT_TASK_NAME","Parar en destino {0}"},
        {"BOOT_TASK_NAME","Iniciar en destino {0}"},
        {"GENERAL_TASK_NAME","Operación \"{0}\" en destino {1}"},
        {"HEADER_PROGRESS","{0}"},
        {"START_TASK_NAME","Operación de inicio en el destino {0} "},
        {"STOP_TASK_NAME","Operación de cierre en el destino {0} "},
        {"RESTART_TASK_NAME","Operación de reinicio en el destino {0} "},
        {"SUCCESS_MSG","Tarea terminada correctamente."},
        {"FAILURE_MSG","Fallo de la tarea."},
        {"FAILED_TO_GET_HANDLER","Fallo al obtener el manejador de ciclo de vida para el tipo de destino {0}"},
        {"VALIDATE_PCTL_OP_ON_TARGET","Validar operación {0} en el destino {1}"},
        {"VALIDATE_OP_FAILED_ON_TARGET","Fallo al validar la operación {0} en el destino {1}"},
        {"PERFORM_OPERATION_ON_TARGET","Realizar operación {0} en el destino {1}"},
        {"CHECK_OPERATION_STATUS","Comprobando el estado de la operación en el destino {0}"},
        {"PARTITION_START_STOP_IN_PROGRESS","La operación {0} en la partición {1} está en curso" },
        {"RG_START_STOP_IN_PROGRESS","La operación {0} en el grupo de recursos {1} está en curso" },
        {"NO_SERVERS_TO_PERFORM_OPERATION", "No se ha encontrado ningún servidor válido para realizar la operación {0} en el destino {1}."},
        {"PARTITION_STATE_AFTER_OPERATION","El estado de la partición después de la operación es {0}" },
        {"PARTITION_STATE_ON_SERVER_AFTER_OPERATION","El estado de la partición en {0} \"{1}\" después de la operación es {2}" },
        {"PARTITION_ALREADY_STARTED","La partición {0} ya se encuentra INICIADA." },
        {"PARTITION_ALREADY_STOPPED","La partición {0} ya se encuentra PARADA." },       
        {"RESOURCE_GROUP_STATE_AFTER_OPERATION","El estado del grupo de recursos después de la operación es {0}" },
        {"RESOURCE_GROUP_ALREADY_STARTED","El grupo de recursos {0} ya se encuentra INICIADO." },
        {"RESOURCE_GROUP_ALREADY_STOPPED","El grupo de recursos {0} ya se encuentra PARADO." },
        {"UNSUPPORTED_OPERATION","Operación \"{0}\" no soportada." },
        {"NOT_STARTED_AFTER","El estado después de la operación de inicio no es INICIADO; puede que el estado tarde un poco en refrescarse." },
        {"NOT_STOPPED_AFTER","El estado después de la operación de parada no es PARADO; puede que el estado tarde un poco en refrescarse." },
        {"CURRENT_PARTITION_STATUS","El estado de la operación {0} en la partición {1} es {2}" },
        {"CURRENT_RG_STATUS","El estado de la operación {0} en el grupo de recursos {1} es {2}" },
        {"START_RESOURCE_GROUP_OF_PARTITION","Iniciar operación en el grupo de recursos {0} desde la partición {1}" },
        {"START_RESOURCE_GROUP_OF_DOMAIN","Iniciar operación en el grupo de recursos {0} desde el dominio {1}" },
        {"START_PARTITION_RG_IN_ADMIN_MODE","Iniciar operación en modo de administración en el grupo de recursos {0} desde la partición {1}" },
        {"START_DOMAIN_RG_IN_ADMIN_MODE","Iniciar operación en modo de administración en el grupo de recursos {0} desde el dominio {1}" },
        {"STOP_RESOURCE_GROUP_OF_PARTITION","Operación de cierre en el grupo de recursos {0} desde la partición {1}" },
        {"STOP_RESOURCE_GROUP_OF_DOMAIN","Operación de cierre en el grupo de recursos {0} desde el dominio {1}" },
        {"FORCE_STOP_RESOURCE_GROUP_OF_PARTITION","Forzar operación de cierre en el grupo de recursos {0} desde la partición {1}" },
        {"FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN","Forzar operación de cierre en el grupo de recursos {0} desde el dominio {1}" },
        {"START_STOP_AT_PARTITION_APP_LEVEL","Advertencia: {0} de la aplicación {1} se realizará en el ámbito de la partición {2}."},
    }; 
    
    /*
     * the bundle as an array
     */
    
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. ListResourceBundle reads it
        // once, when the bundle builds its lookup map on first use, so later changes to the
        // array's rows are not seen by that bundle instance. Each cached instance that
        // ResourceBundle.getBundle creates for this class reads the same array.
        return contents;
    }
}
