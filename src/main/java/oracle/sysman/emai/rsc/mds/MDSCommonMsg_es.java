/*
 * Supplies the Spanish text for the metadata-repository pages as a key-to-string table that
 * java.util.ResourceBundle can load. The JDK picks this class by the "_es" suffix when a bundle
 * with this base name is requested for a Spanish locale. On the first lookup, ListResourceBundle
 * calls getContents once and copies the rows into its own map. After that, getString resolves a
 * key against that map. Some values hold numbered placeholders such as {0} and {1}, which callers
 * fill in at display time.
 */
package oracle.sysman.emai.rsc.mds;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table. All lookup, caching and parent-chain fallback
 * come from ListResourceBundle, so a key not found here goes on to any parent bundle before a
 * MissingResourceException is thrown.
 */
public class MDSCommonMsg_es extends ListResourceBundle
{
  /**
   * Each row must be a two-element pair with a non-null String key first and a non-null value
   * second. ListResourceBundle throws NullPointerException while loading if either is null. If a
   * key appears twice, the later row overwrites the earlier one in the loaded map. Keys are
   * matched exactly and case-sensitively. A value such as "{0} ({1})" is a
   * java.text.MessageFormat-style pattern: with arguments "A" and "B" it becomes "A (B)". A "\n"
   * inside a value is a real line break in the returned text. The Spanish values contain no
   * apostrophes, so MessageFormat quoting never comes into play for them.
   */
  static final Object[][] contents = {
    {"MDS_HOME_PAGE_HEADER", "{0} ({1})"},
    {"MDS_HOME_PAGE_ID", "Repositorio de Metadatos"},
    {"MDS_HOME_PAGE_TITLE", "Página Inicial de MDS"},
    {"REPOSITORY_PARTITIONS_TABLE_HEADER", "Particiones del Repositorio"},
    {"RESPONSE_CHART_HEADER", "Respuesta y Carga"},
    {"GENERAL_SECTION_HEADER", "General"},
    {"REPOSITORY_NAME", "Nombre del Repositorio"},
    {"REPOSITORY_TYPE", "Tipo de Repositorio"},
    {"FILE_REPOSITORY_TYPE", "Repositorio Basado en Archivos"},
    {"DB_REPOSITORY_TYPE", "Repositorio Basado en Base de Datos"},
    {"DB_VENDOR_DESCRIPTION", "Tipo de Base de Datos"},
    {"DATABASE_NAME", "Base de Datos"},
    {"DB_SCHEMA", "Esquema"},
    {"REPOSITORY_VERSION", "Versión"},
    {"XML_ROOT_PATH", "Ubicación"},
    {"REPOS_JNDI_NAME", "Nombre de JNDI"},
    {"REPOS_JDBC_URL", "URL de JDBC"},
    {"COL_REPOSITORY_PARTITION", "Partición del Repositorio"},
    {"COL_DEPLOYED_APPLICATION", "Aplicaciones Desplegadas"},
    {"COL_REFERENCING_APPLICATION", "Referencia de las Aplicaciones"},
    {"COL_RESPONSE", "Respuesta de Lectura (segundos)"},
    {"COL_LOAD", "Carga de Lectura (lecturas/segundo)"},
    {"COL_WRITE_RESPONSE", "Respuesta de Escritura (segundos)"},
    {"COL_WRITE_LOAD", "Carga de Escritura (escrituras/segundo)"},
    {"COL_APPLICATIONS", "Aplicaciones"},
    {"COL_READ", "Leer"},
    {"COL_HEADER_RESPONSE", "Respuesta (segundos)"},
    {"COL_HEADER_LOAD", "Cargar (lecturas/segundo)"},
    {"COL_WRITE", "Escribir"},
    {"VIEW_APPLICATIONS", "Ver Aplicaciones"},
    {"MENU_PURGE", "Depurar"},
    {"MENU_DELETE", "Suprimir"},
    {"MENU_MIGRATE", "Transferir"},
    {"MENU_IMPORT", "Importar"},
    {"MENU_EXPORT", "Exportar"},
    {"MANAGE_LABELS", "Gestionar Etiquetas"},
    {"REGION_RESOURCE_CENTER_TITLE", "Centro de Recursos"},
    {"REGION_HOME_PAGE_CHART_TITLE", "Respuesta y Carga de Lectura"},
    {"REGION_GENERAL_TITLE", "General"},
    {"REGION_EVENTS_TITLE", "Eventos"},
    {"PROMPT_PARTITION_SELECTION", "Se debe seleccionar una partición del repositorio para realizar esta operación."},
    {"PROMPT_PARTITION_SELECTION_DETAIL", "Haga clic en una fila de la tabla de particiones del repositorio."},
    {"PROMPT_DELETE_PARTITION_CONFIRMATION", "¿Seguro que desea suprimir la partición: {0}?"},
    {"PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL", "Al suprimir la partición se suprimirán todos los metadatos que contiene.\n Asegúrese de que ninguna otra aplicación está accediendo a esta partición"},
    {"STATUS_DELETE_PARTITION_SUCCESS", "La partición seleccionada {0} se ha suprimido correctamente."},
    {"STATUS_DELETE_PARTITION_FAIL", "La operación de supresión no se ha realizado correctamente: {0}."},
    {"PROMPT_INVALID_OPERATION", "Esta operación no está soportada en la partición seleccionada."},
    {"PROMPT_INVALID_OPERATION_DETAIL", "La partición seleccionada no contiene una aplicación desplegada. Para realizar cualquier operación de ciclo de vida de metadatos (con la excepción de supresión), la partición seleccionada debe tener al menos una aplicación desplegada."},
    {"PROMPT_PARTITION_NOT_EMPTY", "No se puede suprimir la partición seleccionada."},
    {"PROMPT_PARTITION_NOT_EMPTY_DETAIL", "La partición seleccionada tiene una o más aplicaciones desplegadas. Por lo que no se puede suprimir."},
    {"PERMISSION_DENIED_MESSAGE", "No tiene permiso para ver esta página. Póngase en contacto con el administrador."},
    {"TOOLTIP_MENU_PURGE", "Depure el historial de versiones de metadatos."},
    {"TOOLTIP_MENU_DELETE", "Suprima la partición de metadatos seleccionada."},
    {"TOOLTIP_MENU_MIGRATE", "Transfiera metadatos desde la aplicación de origen a la aplicación de destino."},
    {"TOOLTIP_MENU_IMPORT", "Importe metadatos a la partición seleccionada."},
    {"TOOLTIP_MENU_EXPORT", "Exporte metadatos de aplicación a una ubicación del sistema de archivos."},
    {"HEADER_LABEL", "Información"},
    {"LABEL_HELP", "Ayuda"},
    {"LABEL_OK", "Aceptar"},
    {"LABEL_CANCEL", "Cancelar"},
    {"LABEL_CLOSE", "Cerrar"},
    {"LABEL_VIEW_LOG_MESSAGES", "Ver Mensajes de Log"},
    {"SHOW_ADDITIONAL_TRACE_INFO", "Mostrar Información Adicional de Rastreo"},
    {"HIDE_ADDITIONAL_TRACE_INFO", "Ocultar Información Adicional de Rastreo"},
    {"PROMPT_CLICK_TABLE_ROW", "Para seleccionar una partición, haga clic en una fila de la tabla de particiones del repositorio."},
    {"GENERIC_PAGE_LOAD_ERROR_TITLE", "Error"},
    {"EMPTY_REPOS_MSG", "No se ha encontrado ninguna partición"},
    {"SELECT_PROMPT", "Seleccionar..."},
    {"SELECT_PARTITION", "Seleccionar Partición"},
    {"TIP_LABEL", "Consejo"},
    {"TABLE_SUMMARY", "Tabla de Particiones del Repositorio"},
    {"DETAILS_TIP", "Detalles"},
    {"INITIALIZE_DATA_ERROR", "Se ha encontrado un error durante la inicialización de datos"},
    {"ERROR_FETCHING_REPOS_INFO", "Error al recuperar la información para el repositorio: {0}"},
    {"ERROR_FETCHING_REPOS_INFO_DETAIL", "Verifique que el repositorio con el nombre {0} y el tipo de destino {1} existe."},
    {"ERROR_FETCHING_PARTITIONS", "Error al recuperar las particiones del repositorio"},
    {"INVALID_MDS_REPOSITORY", "{0} no es un repositorio de MDS válido."},
    {"ERROR_FETCHING_DEPLOY_TARGET_SERVERS", "Error al recuperar servidores disponibles para dirigir el repositorio."},
    {"ERROR_GETTING_REPOSITORY_NAME", "Error al obtener el nombre del repositorio: {0}."},
    {"ERROR_GETTING_DS_NAME", "Error al obtener el nombre del origen de datos del repositorio: {0}."},
    {"APPS_USING_PARTITION", "Aplicaciones que utilizan la partición"},
    {"REPOS_PARTITION", "Partición del Repositorio:"},
    {"DEPLOYED_APPS", "Aplicaciones Desplegadas"},
    {"PARTITION_NOT_REFERENCED", "Ninguna aplicación hace referencia a esta partición."},
    {"REFERENCED_BY", "Referencia de las Aplicaciones"},
    {"SELECT_SERVER", "Seleccionar Servidor"},
    {"APPLICATION_NAME", "Nombre de la Aplicación"},
    {"EDIT_SESSION_NON_PARTICIPANT", "Las operaciones soportadas en esta página no modifican la configuración de la aplicación o el servidor. No es necesario obtener el bloqueo del panel Centro de Cambios."},
    {"MDS_DOMAIN_MBEAN_UNREACHABLE", "Las operaciones de gestión de tiempo de ejecución de dominio de MDS son inaccesibles."},
    {"ERROR_TO_DETERMINE_REPOS_REG_IN_RG", "No se ha podido determinar si el repositorio {0} está registrado en un ResourceGroup."}

  };

  /**
   * ListResourceBundle calls this while building its lookup map, which it does on the first key
   * lookup rather than at construction. The array returned here is read once and its pairs are
   * copied into that map. Editing the table after that point has no effect on what this bundle
   * instance returns.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every instance of this bundle hands
    // back the same object.
    return contents;
  }


}
