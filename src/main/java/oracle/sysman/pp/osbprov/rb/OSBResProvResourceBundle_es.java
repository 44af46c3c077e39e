/*
 * Supplies the Spanish text for the Oracle Service Bus resource deployment wizard, its steps and
 * its error screens as a ListResourceBundle. Because of the "_es" suffix, ResourceBundle.getBundle
 * picks this class for Spanish locales. Each row of the static table pairs a lookup key with the
 * string to show. Values with {0} are patterns that the caller fills in with MessageFormat, such
 * as a domain or file name. The rows under the schedule component names hold fixed identifiers
 * like "scheduleStartDateField" rather than translated text, so they must match the names the
 * screens use and must not be translated.
 */
package oracle.sysman.pp.osbprov.rb;

import java.util.ListResourceBundle;

/**
 * A ResourceBundle describing the user interface elements of the OSB resource deployment procedure
 */
public class OSBResProvResourceBundle_es extends ListResourceBundle
{
    /**
     * The Resource Bundle
     */
    static final Object[][] contents =
    {
        {"OSB_RESOURCE_DEPLOYMENT", "Provisionamiento de Recursos de Oracle Service Bus"},
        {"OSB_RESOURCE_DEPLOYMENT_DESC", "Procedimiento para desplegar los recursos de Oracle Service Bus en un dominio de Oracle Service Bus"},
        {"OSB_PROVISIONING", "Provisionamiento de Recursos de Oracle Service Bus"},
        {"INSTANCE_NAME_TIP", "Nombre de la Instancia"},
        {"INSTANCE_NAME", "Nombre de la Instancia"},
        {"DOMAIN", "Dominio de Oracle Service Bus"},
        {"SW_LIB", "Biblioteca de Software de Oracle"},
        {"TARGET", "Destino"},
        {"OSB_CREDENTIAL_HEADER", "Definir Credenciales"},
        {"OSB_SCHEDULE_HEADER", "Programar"},
        {"OSB_REVIEW_HEADER", "Revisar"},
        {"SCHEDULE_HEADER", "Programar"},
        {"SOURCE_SELECTION_HEADER", "Seleccionar Origen"},
        {"TARGET_SELECTION_HEADER", "Seleccionar Destino"},
        {"DOMAIN_TIP", "Seleccione el dominio al que desea exportar los recursos"},
        {"SWLIB_TIP", "Seleccione un archivo JAR de recurso o de proyecto de OSB almacenado como componente genérico en la biblioteca de software"},
        {"SOURCE_POPUP_TIP", "Por defecto, el componente mostrado aquí es el proyecto Hola Gente de OSB por defecto de la biblioteca de software. Si desea ver los componentes creados en otras ubicaciones, puede utilizar la función de búsqueda."},
        {"SEARCH_SELECT_HDR", "Buscar y Seleccionar: {0}"},
        {"INVALID_RESOURCE_JAR", "El nombre de archivo {0} no es un archivo jar de proyectos de Oracle Service Bus válido."},
        {"SOURCE_SUB_HEADER", "Origen"},
        {"SELECT_OSB_COMP_SELECT_MSG", "Seleccione el archivo jar de recurso o proyecto de Oracle Service Bus que desea desplegar en el dominio"},
        {"SWLIB_TABLE_FIELD_1", "Nombre del Componente"},
        {"SWLIB_TABLE_FIELD_4", "Nombre de Suitcase BPEL"},
        {"SWLIB_TABLE_FIELD_5", "Ubicación del Componente"},
        {"COMP_LOCATION", "Ubicación del Componente"},
        {"COMPONENT", "Componente"},
        {"PASS_PHRASE", "Contraseña"},

        {"ADVANCED_SUB_HEADER", "Opciones Avanzadas"},
        {"CUST_SUB_HEADER", "Personalización"},

        {"CUST_FILE_INS_TEXT", "Especifique la ubicación de un archivo de personalización disponible en el host de destino o seleccione un archivo de personalización en la biblioteca de software. Puede utilizar archivos de personalización para realizar cambios en los valores de entorno así como para cambiar referencias dentro de los recursos. Tenga en cuenta que el uso del archivo de personalización es opcional."},
        {"FILE_LOCATION", "Usar Archivo de Personalización del Host de Destino"},
        {"CUST_FILE", "Archivo de Personalización"},
        {"SELECT_CUST_FILE_MSG", "Seleccione el archivo de personalización que desea aplicar en el dominio de Oracle Service Bus"},
        {"TARGET_SUB_HEADER", "Destino"},

        {"SELECT_TARGET_MSG", "Seleccione el dominio de Oracle Service Bus en el que desea desplegar los recursos."},
        {"PRES_ENV_VARIABLE", "Preservar Variables de Entorno"},
        {"PRES_OP_VALUES", "Preservar Valores Operativos"},
        {"PRES_ACP", "Preservar Políticas de Control de Acceso"},
        {"PRES_SEC_POL_CONFIG", "Preservar Configuración de Política y Seguridad"},
        {"PRES_CREDS", "Preservar Credenciales"},
        {"PROJECTS_SELECTION_HEADER", "Seleccionar Proyectos"},
        {"SAVE_TO_SWLIB_INS_TEXT", "Por defecto, los proyectos seleccionados no se guardan durante el despliegue. Utilice esta opción para cargar el archivo JAR exportado a la biblioteca de software como componente genérico. Revise el nombre y la ubicación proporcionados para el componente."},
        {"SECURITY_OPTIONS_INS_TEXT", "Si los proyectos seleccionados que desea exportar contienen recursos con datos sensibles, especifique una contraseña para proteger dichos recursos. La misma contraseña se utilizará para importar los recursos protegidos para el despliegue. Tenga en cuenta que la especificación de la contraseña es opcional."},
        {"SECURITY_OPTIONS", "Opciones de Seguridad"},
        {"SAVE_TO_SWLIB", "Guardar Proyectos en Biblioteca de Software"},
        {"SELECT_RESOURCE_MSG", "Seleccione los proyectos que desea exportar y desplegar en el dominio de Oracle Service Bus de destino. Los proyectos seleccionados se exportan a un archivo JAR y se mueven al host de destino para el despliegue."},
        {"SAVE_TO_SWLIB_TIP", "Guarde los proyectos seleccionados en la biblioteca de software"},
        {"NO_PROJECTS_FOUND", "No se han encontrado proyectos"},
        {"COMP_NAME", "Nombre del Componente"},
        {"LOCATION", "Ubicación"},
        {"RES_SUMMARY", "Resumen del Recurso: {0}"},
        {"RESOURCES", "Servicios"},
        {"PROJECT_NAME", "Nombre del Proyecto"},
        {"SOURCE_OSB_CREDENTIAL_SUBHEADER", "Credenciales de dominio de Oracle Service Bus: {0}"},
        {"SOURCE_OSB_CREDENTIAL_MSG", "Especifique las credenciales de conexión para el dominio de Oracle Service Bus de origen."},
        {"USER_NAME", "Usuario"},
        {"PASSWORD", "Contraseña"},

        {"SOURCE_OSB_HOST_CREDENTIAL_MSG", "Especifique las credenciales de host para el agente que controla el servidor de administración del dominio de Oracle Service Bus de origen."},
        {"TARGET_OSB_CREDENTIAL_SUBHEADER", "Credenciales de dominio de Oracle Service Bus: {0}"},
        {"SOURCE_OSB_HOST_CREDS_SUBHEADER", "Credenciales de Host: {0}"},

        {"TARGET_OSB_CREDENTIAL_MSG", "Especifique las credenciales de conexión para el dominio de Oracle Service Bus de destino."},
        {"TARGET_OSB_HOST_CREDS_SUBHEADER", "Credenciales de Host: {0}"},
        {"PREFERRED_CREDS", "Usar Credenciales Preferidas"},
        {"OVER_CREDS", "Sustituir Credenciales Preferidas"},
        {"INSTANCE_NAME_ID", "Nombre de la Instancia del Procedimiento de Despliegue"},
        {"INSTANCE_NAME_MSG", "Revise el nombre proporcionado para la instancia de procedimiento de despliegue de provisionamiento de Oracle Service Bus"},
        {"SOURCE", "Origen"},
        {"RESOURCE_SUMMARY", "Resumen del Recurso"},
        {"RES_SUMMARY_MSG", "Los siguientes proyectos se han seleccionado para el despliegue"},
        {"PASS_PHRASE_PROTECTED", "Proteger con Contraseña"},
        {"BEA_HOME", "directorio de inicio de BEA"},

        {"EXPORT_PHASE_LBL", "Exportar Recursos"},
        {"EXPORT_PHASE_DESC", "Exportar los recursos del dominio de Oracle Service Bus de origen."},
        {"EXPORT_RESOURCES", "Exportar Recursos del Origen Seleccionado"},
        {"UPLOAD_COMPONENT_STEP", "Cargar Archivo JAR en Biblioteca de Software"},
        {"UPLOAD_COMPONENT_STEP_DESC", "Cargar el archivo JAR que contiene los recursos exportados a la biblioteca de software como componente genérico."},
        {"COPY_PROJECTS_TO_TARGET_HOST_STEP", "Transferir Archivo JAR al Host de Destino"},
        {"COPY_PROJECTS_TO_TARGET_HOST_STEP_DESC", "Transferir el archivo JAR exportado del host de origen al de destino"},
        {"CLEANUP_STEP_DESC", "Eliminar todos los archivos y directorios temporales creados durante la exportación"},

        {"DEPLOY_PHASE_LBL", "Desplegar Recursos y Personalizar"},
        {"DEPLOY_PHASE_DESC", "Desplegar recursos y aplicar la personalización en el destino seleccionado"},
        {"STAGE_PROJECTS_JAR", "Almacenar Archivo JAR en Zona Intermedia"},
        {"STAGE_PROJECTS_JAR_DESC", "Copiar el archivo JAR de recurso/proyectos en el host de destino"},
        {"STAGE_CUSTOMIZATION_FILE", "Almacenar Archivo de Personalización en Zona Intermedia"},
        {"STAGE_CUSTOMIZATION_FILE_DESC", "Copiar el archivo de personalización en el host de destino."},
        {"DEPLOY_RESOURCES", "Desplegar Recursos y Ejecutar Personalización"},
        {"DEPLOY_RESOURCES_DESC", "Desplegar los recursos y ejecutar el archivo de personalización en el dominio de Oracle Service Bus de destino. "},

        {"EXPORT_RESOURCES_DESC", "Exportar todos los recursos de los proyectos seleccionados del dominio de Oracle Service Bus seleccionado."},
        {"DP_CLEANUP_STEP_LBL", "Eliminar Archivos Temporales"},
        {"CLEANUP_STEP_LBL", "Eliminar Archivos Temporales"},
        {"DP_CLEANUP_STEP_DESC", "Eliminar todos los archivos y directorios temporales utilizados durante el despliegue"},
        {"TRANSFER_FILE_PHASE_LBL", "Transferir Archivo JAR"},
        {"TRANSFER_FILE_PHASE_DESC", "Transferir el archivo JAR exportado del host de origen al de destino para el despliegue"},
        {"COPY_COMPONENT_PHASE_LBL", "Almacenar Componentes de Biblioteca de Software en Zona Intermedia"},
        {"COPY_COMPONENT_PHASE_DESC", "Copiar los componentes de la biblioteca de software seleccionados al host del dominio de Oracle Service Bus donde se deben desplegar."},
        {"UPLOAD_PHASE_DESC", "Guardar los recursos exportados en la biblioteca de software"},
        {"UPLOAD_PHASE_LBL", "Guardar Recursos Exportados"},
        
        {"NO_PROJECTS_SELECTED_DESC", "Actualmente no hay ningún proyecto seleccionado. Seleccione los proyectos que desea exportar y desplegar."},
        {"NO_PROJECTS_SELECTED", "No hay proyectos seleccionados"},
        {"EXPORT_MODE", "Modo de Exportación"},
        {"EXPORT_MODE_INS_TEXT", "Los recursos de los proyectos seleccionados se pueden exportar en el nivel de proyecto o de recurso. Si realiza la exportación en el nivel de proyecto, se suprimirán los recursos de los proyectos seleccionados que existan en el dominio de Oracle Service Bus de destino pero no en el archivo JAR exportado."},
        {"PROJ_LEVEL_EXP", "Exportar Proyectos"},
        {"RES_LEVEL_EXP", "Exportar Recursos"},  
        
        {"DP_INSTRUCTION_TEXT", "El procedimiento de despliegue de recursos de Oracle Service Bus (OSB) ayuda a mover recursos de OSB de un dominio a otro. También ayuda a desplegar recursos mediante un archivo JAR de proyecto/recurso completo exportado desde un dominio. Opcionalmente, permite personalizar los valores específicos del entorno al desplegar los recursos en un dominio nuevo."},
        {"IMPORT_PASS_PHRASE_TIP", "Proporcione la contraseña si el archivo JAR contiene recursos protegidos."},
        {"SELECT_OSB_CUST_FILE", "Seleccione el archivo de personalización que desea ejecutar al desplegar los recursos"},
        {"NONE", "Ninguno"},
        {"DOMAIN_SHORT", "Dominio"},
        {"SOURCE_INS_TEXT", "Seleccione un origen en el que estén disponibles los recursos que se van a desplegar."},
        {"TABLE_SUMMARY_TEXT", "Resumen del Recurso"},
        {"DOMAIN_SELECTOR_TIP", "Haga clic para seleccionar un dominio de Oracle Service Bus"},
        {"COMP_SELECTOR_TIP", "Haga clic para seleccionar un archivo JAR de recurso o un archivo JAR de proyecto de Oracle Service Bus en la biblioteca de software"},
        {"CUST_FILE_SELECTOR_TIP", "Haga clic para seleccionar un archivo de personalización de la biblioteca de software"},
        {"COMPONENT_LABEL", "Usar Archivo de Personalización de Biblioteca de Software"},
        {"TARGET_OSB_HOST_CREDENTIAL_MSG", "Especifique las credenciales de host para el agente que controla el servidor de administración del dominio de Oracle Service Bus de destino."},
        {"FILE_LOCATION_TIP_MSG", "Especifique la ruta de acceso absoluta al archivo de personalización en el host de destino"},
        {"TYPE", "Tipo"},
        {"TARGET_DOMAIN_VALIDATION_MSG", "Ha seleccionado el mismo dominio de OSB que el origen y el destino. Seleccione un dominio de OSB diferente para desplegar los recursos."},
        {"OSB_26_TIP", "En los destinos de OSB 2.6.x no se puede preservar la configuración de política y seguridad, las credenciales ni las políticas de control de acceso."},
        {"CREDENTIAL_PAGE_TIP", "Por defecto, los campos se rellenan previamente con las credenciales preferidas almacenadas en el repositorio de gestión. Puede utilizar estas credenciales o editarlas para sustituir las credenciales preferidas con las nuevas credenciales."},
        
        // Schedule Tiles Variables
        {"SCHEDULE_START_DATE_ERROR_TEXT", "Fecha de Inicio"},
        {"SCHEDULE_START_DATE_ERROR_DESC", "Fecha no válida: Introduzca una fecha con el formato: \"mes dd, aaaa\""},
        {"SCHEDULE_START_TIME_ERROR_TEXT", "Hora de Inicio"},
        {"SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "Hora no válida. Introduzca un valor numérico válido entre 1 y 12 para las horas."},
        {"SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "Minuto no válido. Introduzca un valor numérico válido entre 0 y 59 para los minutos."},
        {"SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "Período de Gracia"},
        {"SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "Horas no válidas. Introduzca un valor numérico válido entre 1 y 24 para las horas."},
        {"SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "Minutos no válidos. Introduzca un valor numérico entre 0 y 59 para los minutos."},
        {"SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "Período de gracia no válido. El período de gracia debe ser mayor de 0 minutos y menor de 24 horas."},
        {"IGNORE_WARNING_BTN", "Siguiente, Ignorar Advertencias"},
        
        // Schedule Tiles Component Names
        {"SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice"},
        {"SCHEDULE_START_DATE_FIELD", "scheduleStartDateField"},
        {"SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput"},
        {"SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput"},
        {"START_TIME_AMPM_RB", "startTimeAMPM"},
        {"START_TIME_AM_VALUE", "AM_VALUE"},
        {"START_TIME_PM_VALUE", "PM_VALUE"},
        {"GRACE_PERIOD_RB", "gracePeriod"},
        {"GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration"},
        {"GRACE_PERIOD_END_AFTER_VALUE", "interval_duration"},
        {"GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput"},
        {"GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput"},
        {"IMMEDIATELY", "Una Vez (Inmediatamente)"},
        {"END_AFTER", "Terminar después de"},
        {"HOURS", "Horas"},
        {"MINUTES", "Minutos"},
        {"INDEFINITE", "Indefinido"},

        //Error screen resources
        {"NAV_BAR", "Barra de Navegación"},
        {"ERROR_HEADER",         "Error"},
        {"ERROR_MSG", "Corrija el siguiente error y vuelva a intentarlo."},
        {"PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG", 
                                 "No hay ninguna conexión a base de datos disponible en el contexto PAF. Esto sucederá si se utiliza un contexto PAF después de que haya vencido."},
        {"SOURCE_DOMAIN_CREDENTIALS_NOT_SET_ERROR", "No se han definido las credenciales de administrador para el dominio OSB del origen"},
        {"SOURCE_HOST_CREDENTIALS_NOT_SET_ERROR", "No se han definido las credenciales de host para el agente que supervisa el dominio OSB del origen"},
        {"TARGET_DOMAIN_CREDENTIALS_NOT_SET_ERROR", "No se han definido las credenciales de administrador para el dominio OSB del destino"},
        {"TARGET_HOST_CREDENTIALS_NOT_SET_ERROR", "No se han definido las credenciales de host para el agente que supervisa el dominio OSB del destino"},
        {"ERROR_SAVING_CREDENTIALS",             "No se han podido guardar las credenciales debido al siguiente error: {0}"},  
        {"ERROR_SAVING_CREDENTIALS_TITLE",       "Error al guardar las credenciales"},
        {"SOURCE_HOST", "Host de Origen"},
        {"TARGET_LIST_PHASE", "Host de Destino"}
    };

   /**
    *  @return the resource bundle contents
    */
    @Override
   public Object[][] getContents ()
   {
       // Returns the shared static table itself, so every instance serves the same rows.
       // ListResourceBundle calls this once and copies the rows into its own lookup map, reading
       // index 0 as the String key and index 1 as the value. A null key or value there throws
       // NullPointerException, and a repeated key keeps only the value that comes later in the
       // table.
       return contents;
   }
}
