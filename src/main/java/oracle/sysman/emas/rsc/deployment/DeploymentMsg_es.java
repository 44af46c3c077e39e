/*
 * Supplies the Spanish wording for the deployment pages, covering application type and version
 * labels and the notices raised when the required template has not been applied to the hosting
 * server or cluster. It also covers request and cache metric headings and names for each module
 * type. For a Spanish locale, ResourceBundle.getBundle loads this class, and ListResourceBundle
 * turns the array returned by getContents into its key lookup on first use. Keys absent here
 * resolve through the parent bundle, so each key must match the spelling used in the other locale
 * bundles of this package.
 */
package oracle.sysman.emas.rsc.deployment;

import java.util.ListResourceBundle;

/**
 * ResourceBundle's search for a Spanish locale matches the _es suffix of this class name within
 * this package, so the name and package both have to stay unchanged for the lookup to succeed.
 */
public class DeploymentMsg_es extends ListResourceBundle
{
    /**
     * Each row is a key followed by its Spanish text. A null in either slot makes
     * ListResourceBundle throw a NullPointerException when it builds the lookup, and a repeated
     * key would keep only its last row. For both server and cluster the JRF notice exists in three
     * forms: the plain text offers to apply the template now, NO_BUTTON omits that offer, and
     * REPOS_MODE names another tool to apply it with. The two literals in each REPOS_MODE row are
     * joined at compile time, and the space closing the first literal separates "sistema." from
     * "Puede utilizar".
     */
    static final Object[][] contents =
        {{"DEPLOYMENT_LABEL", "Despliegue"},
         {"APP_VERSION", "Versión de la Aplicación"},
         {"APP_TYPE", "Tipo de Aplicación"},
         {"APP_TYPE_EAR", "Aplicación de Empresa"},
         {"APP_TYPE_WAR", "Aplicación Web"},
         {"APP_TYPE_GAR", "Archivo de Coherencia"},
         {"DEPLOYED_TO", "Desplegado en"},
         {"DEP_PLAN_VERSION", "Versión del Plan de Despliegue"},
         {"MULTI_VERSION_APP", "Aplicación de Versión Múltiple"},
         {"SERVER_HOME_NO_JRF", "Funciones clave de Enterprise Manager, como las de supervisión, seguridad y registro, no están disponibles porque no se ha aplicado la plantilla Java Required Files (JRF) al servidor que aloja esta aplicación. Puede aplicar ahora la plantilla JRF para activar estas funciones. Tenga en cuenta que la plantilla JRF incluye despliegues de aplicaciones, clases de inicio y cierre así como cambios en la classpath del sistema."},
         {"SERVER_HOME_NO_JRF_NO_BUTTON", "Funciones clave de Enterprise Manager, como las de supervisión, seguridad y registro, no están disponibles porque no se ha aplicado la plantilla Java Required Files (JRF) al servidor que aloja esta aplicación."},
         {"SERVER_HOME_NO_JRF_REPOS_MODE", "Funciones clave de Enterprise Manager, como las de supervisión, seguridad y registro, no están disponibles porque no se ha aplicado la plantilla Java Required Files (JRF) al servidor que aloja esta aplicación. Tenga en cuenta que la plantilla JRF incluye despliegues de aplicaciones, clases de inicio y cierre así como cambios en la classpath del sistema. "
            + "Puede utilizar Fusion Middleware Control para aplicar la plantilla JRF para activar estas funciones."},
         {"CLUSTER_HOME_NO_JRF", "Funciones clave de Enterprise Manager, como las de supervisión, seguridad y registro, no están disponibles porque no se ha aplicado la plantilla Java Required Files (JRF) al cluster que aloja esta aplicación. Puede aplicar ahora la plantilla JRF para activar estas funciones. Tenga en cuenta que la plantilla JRF incluye despliegues de aplicaciones, clases de inicio y cierre así como cambios en la classpath del sistema."},
         {"CLUSTER_HOME_NO_JRF_NO_BUTTON", "Funciones clave de Enterprise Manager, como las de supervisión, seguridad y registro, no están disponibles porque no se ha aplicado la plantilla Java Required Files (JRF) al cluster que aloja esta aplicación."},
         {"CLUSTER_HOME_NO_JRF_REPOS_MODE", "Funciones clave de Enterprise Manager, como las de supervisión, seguridad y registro, no están disponibles porque no se ha aplicado la plantilla Java Required Files (JRF) al cluster que aloja esta aplicación. Tenga en cuenta que la plantilla JRF incluye despliegues de aplicaciones, clases de inicio y cierre así como cambios en la classpath del sistema. "
            + "Puede utilizar Fusion Middleware Control para aplicar la plantilla JRF y así activar estas funciones."},
         {"STATE", "Estado"},
         {"REQ_PROC_TIME", "Tiempo de Procesamiento de Solicitud"},
         {"CACHE_HIT_RATE", "Ratio de Aciertos de Caché (por segundo)"},
         {"ACTIVATIONS", "Activaciones (por minuto)"},
         {"PASSIVATIONS", "Desactivaciones (por minuto)"},
         {"DEPLOYMENT_CONFIG_TEXT", "Para configurar y gestionar este despliegue de aplicación WebLogic, utilice {0}."},
         {"DEPLOYMENT_CONFIG_TEXT_REPOS_MODE", "Para configurar y gestionar este despliegue de aplicación WebLogic, utilice {0} o {1}."},
         {"DEPLOYMENT_CONFIG_TEXT_WAS", "Para configurar y gestionar este despliegue de aplicación WebSphere, utilice {0}."},
         {"ENTRY_POINTS", "Puntos de Entrada"},
         {"TEST_POINTS", "Puntos de Prueba"},
         {"TEST_POINT", "Punto de Prueba"},
         {"WEB_MODULES", "Módulos Web"},
         {"SERVICE_NAME", "Nombre del Servicio"},
         {"TEST_POINT_SUMMARY", "Esta tabla muestra todos los puntos de prueba de módulos Web para la aplicación."},
         {"WEBSRV_SUMMARY", "Esta tabla proporciona acceso de prueba a los servicios Web de la aplicación."},
         {"TEST_DESCR", "Vaya a la página de prueba para {0}."},
         {"APP_PROC_TIME", "Aplicación: Tiempo de Procesamiento de Solicitud (segundos)"},
         {"APP_REQUESTS", "Aplicación: Solicitudes por Segundo"},
         {"SERVER", "Servidor"},
         {"AVG_CLIENT_PROC_TIME", "Tiempo Medio de Procesamiento de Cliente (segundos)"},
         {"TOTAL_CLIENT_PROC_TIME", "Tiempo Total de Procesamiento de Cliente (segundos)"},
         {"MODULES", "Módulos"},
         {"MODULE_NAME", "Nombre del Módulo"},
         {"NO_MODULES_FOUND", "No se ha encontrado ningún módulo"},
         {"MODULE_TYPE", "Tipo de Módulo"},
         {"NO_CORE_MODULES_FOR_REMOTE_DOMAIN", "La lista de módulos principales de Java EE no está disponible para aplicaciones en dominios de WebLogic remotos."},
         {"MODULE_SUMMARY", "Esta tabla muestra los módulos de la aplicación."},
         {"EJB_MODULES", "Módulos EJB"},
         {"EJB_MODULE", "Módulo EJB"},
         {"WEB_MODULE", "Aplicación Web"},
         {"RAR_MODULE", "Adaptador de Recursos"},
         {"CAR_MODULE", "Módulo de Cliente"},
         {"UNKNOWN", "Desconocido"},
         {"JDBC_MODULE", "Configuración de JDBC"},
         {"JMS_MODULE", "Configuración de JMS"},
         {"INTERCEPT_MODULE", "Interceptar"},
         {"CONFIG_MODULE", "Configuración"},
         {"SUBMODULE_MODULE", "Subdespliegue"},
         {"WLDF_MODULE", "WLDF"},
         {"WSEE_MODULE", "Servicio Web"},
         {"COMPOSITE_MODULE", "Compuesto SCA"},
         {"JAVA_MODULE", "Java SCA"},
         {"SPRING_MODULE", "Spring SCA"},
         {"BPEL_MODULE", "SCA BPEL"},
         {"SCA_EXTENSION_MODULE", "Extensión de SCA"},
         {"ERROR_GETTING_MODULES_LIST", "Error al obtener la lista de módulos para la aplicación"},
         {"DEPLOYMENT_NAME", "Nombre de Despliegue"}
        };

    /**
     * Entries with {0} or {1} hold positional placeholders: DEPLOYMENT_CONFIG_TEXT_REPOS_MODE has
     * two, and the other config texts and TEST_DESCR have one each. When editing, keep the indexes
     * identical to those in the same key of the other locales.
     */
    public Object[][] getContents()
    {
        // The static array is handed back directly, not copied, so the rows declared above are
        // exactly what the superclass reads.
        return contents;
    }
}
