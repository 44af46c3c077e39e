/*
 * Supplies Spanish display text for the diagnostics, best-practice and task screens as a
 * java.util.ListResourceBundle, keyed by the same identifiers as the other DiagMsg bundles. The
 * "_es" suffix in the class name lets ResourceBundle.getBundle pick this class for a Spanish
 * locale. Keys not listed here fall back to the parent bundles of the DiagMsg family.
 * ListResourceBundle reads the static table through getContents and answers all lookups from it.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag;

import java.util.ListResourceBundle;

/**
 * Needs to remain public with an implicit no-argument constructor, since ResourceBundle.getBundle
 * instantiates it reflectively by the name DiagMsg_es.
 */
public class DiagMsg_es extends ListResourceBundle
{
	/**
	 * Rows are {key, value} pairs matched exactly, so keys such as IMPORTANC_MED and
	 * APPLY_MON_TEMPATE must be used as spelled. IMPACTED_TARGETS occurs twice with the same text;
	 * the later row replaces the earlier one in the lookup map, and the visible result is
	 * unchanged. COMP_TEST_ARG1_OF_ARG2 formatted by MessageFormat with 3 and 10 yields "Pruebas
	 * Completadas: 3 de 10". EXPORT_ERROR_MSG places {0} straight after "Motivo:" with no space
	 * between them. In TIP_DISC_DOWN_SERVER the single quotes around temp-host appear as written
	 * only when the string is read directly; passed through MessageFormat they would act as
	 * quoting and be dropped. The BP_RUN_DIAG_CHECKS step numbers are part of the text: CHECKS4
	 * shows "2." and CHECKS2 shows "4.".
	 */
	static final Object contents[][] =
	{
		{"RUN_TESTS", "Ejecutar Pruebas" },
		{"SUMMARY", "Resumen" },
		{"TOTAL_TEST", "Total de Pruebas" },
		{"FAILED", "Con Fallos" },
		{"PASSED", "Aprobada" },
		{"RESULTS", "Resultados" },
		{"DIAG_TEST_NOT_RUN", "Pruebas no Ejecutadas Debido a la Dependencia de Pruebas Fallidas" },
		{"FAILED_MSG_ARG1", "Con Fallos" },
		{"SUCCESS_MSG", "Todas las pruebas se han ejecutado correctamente." },
		{"NO_TEST_HAS_RUN", "No se ha ejecutado ninguna prueba" },
		{"RUNNIN_TEST_ARG1", "Ejecutando Prueba" },
		{"COMP_TEST_ARG1_OF_ARG2", "Pruebas Completadas: {0} de {1}" },
		{"TEST_R_RUNNING", "Pruebas en ejecuci\u00F3n..." },
		{"SHOW_PASSED_TESTS_ALSO", "Mostrar Tambi\u00E9n Pruebas Aprobadas" },
		{"STATUS", "Estado" },
		{"TEST", "Prueba" },
		{"IMPORTANCE", "Importancia" },
		{"IMPORTANCE_HIGH", "Alta" },
		{"IMPORTANC_MED", "Media" },
		{"IMPORTANCE_LOW", "Baja" },
		{"IMPACT", "Impacto" },
		{"RECOMMENDATION", "Recomendaci\u00F3n" },
		{"CATEGORY", "Categor\u00EDa" },
		{"IMPACTED_TARGETS", "Destinos Afectados" },
		{"RETRY", "Reintentar" },
		{"CLICK_RUN_TEST", "Haga clic en Ejecutar Pruebas para ver los resultados de las pruebas de diagn\u00F3stico." },
		{"EXPORT_ERROR_MSG", "No se pueden exportar los resultados de la prueba como archivo csv. Motivo:{0}" },
		{"EXPORT_TO_FILE", "Exportar a Archivo" },
		{"EXPORT_AS_CSV", "Exportar como CSV" },
		{"BESTPRACTICES_HEADER", "Mejores Pr\u00E1cticas de Gesti\u00F3n de Destinos" },
		{"BESTPRACTICES_STEP1_HEADER", "Ejecutar Comprobaciones Anteriores de Diagn\u00F3stico: Informaci\u00F3n de Dominio de WebLogic" },
		{"BESTPRACTICES_STEP2_HEADER", "Ejecutar Comprobaciones Anteriores de Diagn\u00F3stico: Resultados de Pruebas" },
		{"BESTPRACTICES_STEP2_TEXT", "Revise los resultados para ver el fallo. Corrija el problema y vuelva a ejecutar las pruebas." },
		{"BESTPRACTICES_MENU", "Mejores Pr\u00E1cticas de Gesti\u00F3n de Destinos" },
		{"BP_RUN_DIAG_TIP1", "Esta p\u00E1gina muestra mejores pr\u00E1cticas de Oracle para gestionar el software Oracle Fusion Middleware." },
		{"BP_RUN_DIAG_CHECKS1", "1. Realizar Comprobaciones Anteriores de Diagn\u00F3stico" },
		{"BP_RUN_DIAG_CHECKS2", "4. Definir Est\u00E1ndares de Conformidad y Asociarlos a Destinos" },
		{"BP_RUN_DIAG_CHECKS3", "3. Crear y Aplicar Plantillas de Supervisi\u00F3n" },
		{"BP_RUN_DIAG_CHECKS4", "2. Desplegar o Actualizar Agentes de Diagn\u00F3stico" },
		{"BP_RUN_DIAG_CHECKS", "Ejecutar Comprobaciones Anteriores de Diagn\u00F3stico" },
		{"BP_DIAG_PRECHECKS", "Las comprobaciones anteriores de diagn\u00F3stico son una serie de pruebas que identifican problemas relacionados con la detecci\u00F3n, refrescamiento de dominio, supervisi\u00F3n y otras funciones clave para gestionar el software Oracle Fusion Middleware." },
		{"BP_DIAG_COMP_STD", "Los est\u00E1ndares de conformidad son una recopilaci\u00F3n de comprobaciones o reglas que siguen mejores pr\u00E1cticas ampliamente aceptadas, incluidos los est\u00E1ndares industriales, configuraciones de referencia o configuraciones certificadas. Garantizan que el software Oracle Fusion Middleware se configure, gestione y supervise correctamente." },
		{"BP_DIAG_MON_TMPL", "Las plantillas de supervisi\u00F3n permiten especificar una configuraci\u00F3n de supervisi\u00F3n (ejemplo: m\u00E9tricas, umbrales, programas de recopilaci\u00F3n, acciones correctivas) una vez y aplicar dicha configuraci\u00F3n a varios destinos a la vez." },
		{"RUN_DIAG_INSTRUCTIONS", "Para ejecutar comprobaciones anteriores de diagn\u00F3stico, debe proporcionar detalles sobre el dominio en el que se realizar\u00E1n las pruebas. Con estos detalles, el agente de gesti\u00F3n especificado realizar\u00E1 una conexi\u00F3n JMX al servidor de administraci\u00F3n y, a continuaci\u00F3n, ejecutar\u00E1 una serie de pruebas para identificar problemas relacionados con la detecci\u00F3n, refrescamiento de dominio, supervisi\u00F3n y otras funciones clave de gesti\u00F3n del software." },
		{"COLUMN_HOST", "Host del Servidor de Administraci\u00F3n" },
		{"NOT_NULL_HOSTNAME", "Se debe proporcionar un nombre de host." },
		{"COLUMN_HOST_SEC_DOMAIN_HINT", "El servidor de administrador debe estar activo y el agente de gesti\u00F3n debe poder acceder a \u00E9l para que la detecci\u00F3n se realice correctamente." },
		{"PORT", "Puerto" },
		{"NOT_NULL_PORT", "Se debe proporcionar el puerto." },
		{"USERNAME", "Usuario" },
		{"PASSWORD", "Contrase\u00F1a" },
		{"NOT_NULL_USER", "Se debe proporcionar el nombre de usuario." },
		{"NOT_NULL_PSWD", "Se debe proporcionar la contrase\u00F1a." },
		{"NOT_NULL_AGENT", "Se debe proporcionar el agente." },
		{"TIP_FIND_TARGETS_AGENT", "Puede utilizar cualquier agente 12.1. Los agentes sugeridos son 1) En el host de servidor de administraci\u00F3n, 2) Cualquier servidor gestionado en el domino o 3) Cualquier otro agente." },
		{"TIP_DISC_DOWN_SERVER", "Para detectar un servidor inactivo, active esta opci\u00F3n. Para supervisar servidores inactivos, se debe definir la direcci\u00F3n de recepci\u00F3n. De lo contrario, estos servidores tendr\u00E1n 'temp-host', como valor de host, para la supervisi\u00F3n y no se podr\u00E1 determinar el agente local y siempre se mostrar\u00E1 como inactivo. Cuando los servidores se activan, este dominio de WebLogic se debe refrescar para supervisar y rellenar el nombre de host correcto." },
		{"DISCOVER_DOWN_SERVERS", "Detectar Servidores Ca\u00EDdos" },
		{"SYSTEM_PARAM", "Par\u00E1metros Externos" },
		{"DISCOVERY_DEBUG_FILE", "Nombre de Archivo de Depuraci\u00F3n de Detecci\u00F3n" },
		{"DISCOVERY_DEBUG_FILE_HINT", "Los mensajes de detecci\u00F3n del agente para esta sesi\u00F3n se registrar\u00E1n en este archivo. Este archivo se generar\u00E1 en el directorio log del agente de detecci\u00F3n <directorio ra\u00EDz del agente>/sysman/log. Si ya existe este archivo, se actualizar\u00E1." },
		{"TIP_EXT_PARAM", "Estos par\u00E1metros se transferir\u00E1n al proceso java que realiza la conexi\u00F3n con el servidor de administraci\u00F3n. Todos los par\u00E1metros deben comenzar con -D." },
		{"AGENT", "Agente" },
		{"SSL_ENABLED", "SSL Activado" },
		{"DOMAIN", "Dominio" },
		{"RUN_AGAIN", "Volver a Ejecutar" },
		{"FUSION_MIDDLEWARE_TITLE", "Middleware" },
		{"TASK_NAME", "Nombre de Tarea" },
		{"TASK_DESC", "Descripci\u00F3n de la Tarea" },
		{"TASKS", "Tareas" },
		{"NO_TASKS_FOUND", "No se ha encontrado ninguna tarea." },
		{"DIAG_PRE_CHECKS", "Comprobaciones Anteriores de Diagn\u00F3stico" },
		{"ENABLE_CONF_STANDARDS", "Activar Est\u00E1ndares de Configuraci\u00F3n" },
		{"APPLY_MON_TEMPATE", "Aplicar Plantillas de Supervisi\u00F3n de Fusion Middleware" },
		{"APPLY_JVMD_AGENT", "Gestionar Agentes de JVMD" },
		{"MANAGE_DIAG_AGENTS", "Los agentes de diagn\u00F3stico se despliegan en servidores gestionados para recopilar datos relacionados con los umbrales de JVM, pilas y uso de CPU en tiempo real. Con estos datos tan detallados puede utilizar las funciones avanzadas de diagn\u00F3stico como Diagn\u00F3stico de JVM (JVMD) para resolver problemas de rendimiento directamente en entornos de producci\u00F3n con una sobrecarga m\u00EDnima." },
		{"CREATE_SERVICE", "Crear Servicio" },
		{"CREATE_SERVICE_DESC", "Cree un servicio con un sistema nuevo o existente" },
		{"CREATE_SYSTEM", "Crear Sistema" },
		{"CREATE_SYSTEM_DESC", "Cree un nuevo sistema o agregue destinos a los grupos o sistemas existentes" },
		{"SPECIFY_CRED", "Especifique las credenciales preferidas" },
		{"SPECIFY_CRED_DESC", "Especifique las credenciales preferidas" },
		{"SPECIFY_PRIV", "Especifique los privilegios de destino" },
		{"SPECIFY_PRIV_DESC", "Configure los privilegios de destino para los destinos reci\u00E9n detectados" },
		{"IMPACTED_TARGETS", "Destinos Afectados" },
		{"TARGET_NAME", "Nombre del Destino" },
		{"TARGET_TYPE", "Tipo de Destino" },
		{"MORE", "M\u00E1s..." },
		{"DONE", "Listo" },
		{"COMP_STANDARDS", "Gestionar Est\u00E1ndares de Conformidad" },
		{"MON_TEMPLATES", "Gestionar Plantillas de Supervisi\u00F3n" },
	};

	/**
	 * ListResourceBundle calls this method once, lazily, to build its key map from the pairs. A
	 * null key or value in the table would make that build throw NullPointerException.
	 */
	@Override
	protected Object[][] getContents() {
		// Hands back the static array without copying it, so all instances of this bundle share
		// one table.
		return contents;
	}

}
