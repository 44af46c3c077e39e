/*
 * Supplies the Spanish labels, menu titles, column headers and status messages for the
 * application-deployment pages as key/value pairs for Java's ResourceBundle lookup.
 * ResourceBundle.getBundle picks this class by its _es suffix for a Spanish locale.
 * ListResourceBundle pulls the table through getContents, stores the rows in a key map on first
 * use and answers getString and getObject from it. A key not listed here is sought in any parent
 * bundle that getBundle attached, and if none holds it getString throws MissingResourceException.
 * The class keeps no other state and runs no logic beyond handing over the table.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; enumeration of keys, caching and fallback to a parent come
 * from ListResourceBundle. getBundle instantiates the class reflectively through the implicit
 * public no-argument constructor, so that constructor has to remain available.
 */
public class J2EEApplicationMsg_es
  extends ListResourceBundle
{
  static final Object[][] contents = {
  
    {
      "J2EE_APPLICATION_MENU", "Despliegue de Aplicaci\u00F3n"
    },
    {
      "PERFORMANCE_SUBMENU", "Rendimiento"
    },
    {
      "PERFORMANCE_OVERVIEW_MENU", "Visi\u00F3n General"
    },
    {
      "VIEW_ROUTING_MENU", "Ver Topolog\u00EDa de Direccionamiento"
    },
    {
      "ADD_SERVICE_MENU", "Agregar Servicio"
    },
    {
      "WEBSERVICES_MENU", "Servicios Web"
    },
    {
      "WEBSERVICES_CONF_MENU", "Configuraci\u00F3n de Servicios Web"
    },
    {
      "SUMMARY_MENU", "Resumen"
    },
    {
      "SAVEDTESTS_MENU", "Pruebas Guardadas"
    },
    {
      "ATTACH_POLICY_MENU", "Asociar a Varios Asuntos de Pol\u00EDticas"
    },
    {
      "SERVICE_REF", "Clientes de Servicio Web"
    },
    {
      "CONFIG_ROUTING_MENU", "Configurar direccionamiento"
    },
    {
      "EJB_METHODS", "M\u00E9todos de EJB"
    },
    {
      "NO_EJB_METHODS", "No se ha encontrado ning\u00FAn m\u00E9todo de EJB"
    },
    {
      "EJB_NAME", "Nombre de EJB"
    },
    {
      "EJB_MODULE", "M\u00F3dulo EJB"
    },
    {
      "INVOCATIONS", "Llamadas"
    },
    {
      "AVG_EXEC_TIME", "Tiempo Medio de Ejecuci\u00F3n (segundos)"
    },
    {
      "EJB_METHOD_EXEC_RATE", "Ratio de Ejecuciones de M\u00E9todo (por segundo)"
    },
    {
      "WEB_SERVICES", "Servicios Web"
    },
    {
      "NO_WEB_SERVICES", "No se ha encontrado ning\u00FAn servicio Web"
    },
    {
      "PORT_NAME", "Nombre de Puerto"
    },
    {
      "MODULE_NAME", "Nombre del M\u00F3dulo"
    },
    {
      "MODULE_TYPE", "Tipo de M\u00F3dulo"
    },
    {
      "FAULTS", "Fallos"
    },
    {
      "INVOCATION_RATE", "Ratio de Llamadas (por segundo)"
    },
    {
      "AVG_MSG_PROC_TIME", "Tiempo Medio de Procesamiento de Mensajes (por segundo)"
    },
    {
      "TOT_MSG_PROC_TIME", "Tiempo Total de Procesamiento de Mensajes (por segundo)"
    },
    {
      "MODULES", "M\u00F3dulos"
    },
    {
      "NO_MODULES", "No se ha encontrado ning\u00FAn m\u00F3dulo"
    },
    {
      "RESPONSE_LOAD", "Respuesta y Carga"
    },
    {
      "DEPLOYED_ON", "Desplegado en"
    },
    {
      "DEPLOYED", "Desplegado"
    },
    {
      "ENTRY_POINTS", "Puntos de Entrada"
    },
    {
      "APPLICATION_VERSION", "Versi\u00F3n de la Aplicaci\u00F3n"
    },
    {
      "CLUSTERING_PROPS_HEADER", "Propiedades de Cluster"
    },
    {
      "CONFIG_CLASS_LOADING_HEADER", "Bibliotecas Compartidas"
    },
    {
      "CONFIG_MDS_CONN_HEADER", "Conexiones de MDS"
    },
    {
      "WEB_MODULE", "{0} (M\u00F3dulo Web)"
    },
    {
      "ADMIN_SUBMENU", "Administraci\u00F3n"
    },
    {
      "CONFIGURATION", "Propiedades de Configuraci\u00F3n"
    },
    {
      "SERVLET_MAPPINGS", "Asignaciones de Servlet"
    },
    {
      "FILTER_MAPPINGS", "Asignaciones de Filtros"
    },
    {
      "RESOURCE_REFERENCE_MAPPINGS", "Asignaciones de Referencias de Recurso"
    },
    {
      "EJB_REFERENCE_MAPPINGS", "Asignaciones de Referencia EJB"
    },
    {
      "ENVIRONMENT_ENTRY_MAPPINGS", "Asignaciones de Entrada de Entorno"
    },
    {
      "CONTEXT_PARAMETER_MAPPINGS", "Asignaciones de Par\u00E1metro de Contexto"
    },
    {
      "DESCRIPTOR", "Descriptor de Despliegue"
    },
    {
      "PROPRIETARY_DESCRIPTOR", "Descriptor de Despliegue de Propiedad"
    },
    {
      "JSP_PROPS", "Propiedades de Contenedor JSP"
    },
    {
      "WEB_SERVICE_SUMMARY", "P\u00E1gina de Resumen"
    },
    {
      "WEB_MODULES", "M\u00F3dulos Web"
    },
    {
      "NO_WEB_MODULES_APP_DOWN", "No se ha encontrado ning\u00FAn punto de entrada para los m\u00F3dulos Web de la aplicaci\u00F3n. Puede que la aplicaci\u00F3n est\u00E9 ca\u00EDda."
    },
    {
      "SERVICE_NAME", "Servicio Web"
    },
    {
      "PERSISTENCE_UNITS", "Unidades de Persistencia"
    },
    {
      "EDIT_PERSISTENCE_UNIT", "Editar Unidad de Persistencia"
    },
    {
      "TOPLINK_SESSIONS", "Sesiones de TopLink"
    },
    {
      "SESSION_HOME", "Directorio Ra\u00EDz de Sesi\u00F3n"
    },
    {
      "SERVICE_NAME", "Nombre del Servicio"
    },
    {
      "SYSTEM_NAME", "Nombre del Sistema"
    },
    {
      "WEBSERVICE_NAME", "Nombre de Servicio Web"
    },
    {
      "WEBSERVICE_ENDPOINT", "Punto Final de Servicio Web"
    },
    {
      "J2EE_APPLICATION_NAME", "Nombre de la Aplicaci\u00F3n"
    },
    {
      "J2EE_APPLICATION_TYPE", "Tipo de Aplicaci\u00F3n"
    },
    {
      "FMW_CREATE_SERVICE", "Crear Servicio"
    },
    {
      "CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS", "Se ha creado correctamente un nuevo servicio utilizando el sistema existente. \u00BFDesea navegar al servicio que se acaba de crear?"
    },
    {
      "CREATE_SYSTEM_SERVICE_SUCCESS", "El sistema y el servicio se han creado correctamente. \u00BFDesea navegar al servicio que se acaba de crear?"
    },
    {
      "REFRESH_SERVICE_SUCCESS", "El sistema y el servicio se han refrescado correctamente. \u00BFDesea navegar al servicio que se est\u00E1 refrescando?"
    },
    {
      "CREATE_SERVICE_ERROR", "Se ha encontrado un error al detectar las dependencias. Consulte los log para obtener m\u00E1s informaci\u00F3n."
    },
    {
      "WEB_SERVICES_ENDPOINT", "Punto Final de Servicio Web"
    },
    {
      "ATTACH_POLICIES", "Asociar Pol\u00EDticas"
    },
    {
      "WS_CALLBACK_CLIENT", "Cliente de Devoluci\u00F3n de Llamada"
    },
    {
      "WEB_SERVICE_OPERATION", "Operaci\u00F3n de Servicio Web"
    },
    {
      "JEE_CLIENT_PORT", "Puerto de Cliente de Servicio Web de Java EE"
    },
    {
      "JEE_CLIENT_INSTANCE", "Cliente de Servicio Web de Java EE"
    },
    {
      "REST_APPLICATION", "Aplicaci\u00F3n RESTful"
    },
    {
      "REST_RESOURCE", "Recurso RESTful"
    },
    {
      "OWSM_POLICIES", "Pol\u00EDticas de OWSM"
    },
    {
      "WLS_ATTACHMENT", "Asociaci\u00F3n de Pol\u00EDtica de Weblogic"
    },
    {
      "WS_TEST", "Probar Servicio Web"
    },
    {
      "WEBSOCKET_MENU", "Supervisi\u00F3n de WebSocket"
    },
    {
      "WS_ENDPOINT_CONFIG", "Configuraci\u00F3n de Punto Final de Servicio Web"
    },
    {
      "WS_CLIENT_CONFIG", "Configuraci\u00F3n de Cliente de Servicio Web"
    }

  };

  /**
   * Hands back the shared static array, not a copy. ListResourceBundle consults it only when first
   * building its lookup map, so edits made to the array afterwards are not seen by later getString
   * calls.
   */
  public Object[][] getContents() {
    return contents;
  }
}
