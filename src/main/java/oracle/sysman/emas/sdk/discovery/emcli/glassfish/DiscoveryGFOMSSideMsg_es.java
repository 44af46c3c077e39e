/*
 * Supplies the Spanish message text that the server side of GlassFish domain discovery reports
 * while it checks the domain discovery file and the host-agent mapping file and then runs
 * discovery. It covers progress lines, warnings, per-line errors and the labels printed for each
 * input parameter. ResourceBundle chooses this class for Spanish locales by the _es suffix on its
 * name. Any key missing here falls back to the parent bundle in the lookup chain.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle needs only the table returned by getContents. The base class turns that table
 * into its key lookup on first use. After that, getString on a key found in neither this bundle
 * nor its parents throws MissingResourceException.
 */
public class DiscoveryGFOMSSideMsg_es extends ListResourceBundle
{
	/**
	 * Keys here match the German bundle one for one, and only the values differ. The {n}
	 * placeholders are filled positionally by the caller, so reordering them in a translation
	 * moves where each argument appears but not which argument it is. The
	 * DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR text lists ten fields: host, port, user
	 * name, password and unique domain identifier are required, and agent URL, protocol, service
	 * URL, external parameters and the discover-down-servers flag are marked optional. For
	 * example, a line with only the five required fields matches that description.
	 */
	static final Object[][] contents = {
			{
				"DISCOVER_DOMAIN_SUCCESS_MSG",
				"Detección correcta. Todos los destinos se han detectado y guardado en agentes de EM."
			},
			{
				"DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG",
				"Detección parcialmente correcta"
			},
			{
				"DISCOVER_DOMAIN_FAILURE_MSG",
				"Fallo de detección del dominio de GlassFish en el host \"{0}\"."
			},
			{
				"DISCOVER_SINGLE_DOMAIN_USAGE_ERROR",
				"{0}) Error de uso: al detectar el dominio de GlassFish único, -host, -port, -username y -password son argumentos necesarios."
			},
			{
				"DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",
				"{0}) No se ha proporcionado la URL de agente de detección, por lo que se utilizará el agente por defecto, si está disponible."
			},
			{
				"DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING",
				"{0}) No se han proporcionado parámetros externos. Puede que sean necesarios para ajustar JVM."
			},
			{
				"DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING",
				"{0}) No se ha proporcionado el prefijo de granja de GlassFish, lo que se prefiere. El sistema lo generará automáticamente."
			},
			{
				"DISCOVER_DOMAIN_MISSING_JARFILES_WARNING",
				"{0}) No se han proporcionado las rutas de acceso a los archivos Jar de GlassFish/de terceros."
			},
			{
				"DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE",
				"NOTA: No se ha proporcionado el archivo de asignación de agente de host. Se utilizarán los agentes por defecto del host del servidor de administración de dominio de detección para guardar los destinos detectados respectivamente."
			},
			{
				"DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR",
				"{0}) Error de uso del formato de archivo: el formato <host_destino>,<guardar_en_agente> no se ha proporcionado en el archivo de asignación de agente de host."
			},
			{
				"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
				"domain_discovery_file - Los formatos correctos son:  \n	<Host del Servidor de Administración>,<puerto>,<nombre de usuario>,<contraseña>,<Identificador Único de Dominio>,<URL de Agente - Opcional>,<Protocolo - Opcional>,<URL de Servicio - Opcional><Parámetros Externos - Opcional><Detectar Servidores Caídos - Opcional>\n"
			},
			{
				"DISCOVER_DOMAIN_INVALID_AGENT_URL",
				"{0}) Error de detección: URL de agente de descubrimiento no válida - \"{1}\" - proporcionada para el host - \"{2}\" "
			},
			{
				"DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE",
				"Error de ejecución de EMCLI: <emcli discover_gf> falló parcialmente debido a los errores anteriores. Corrija los problemas señalados y vuelva a ejecutar el comando."
			},
			{
				"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT",
				"{0}) Error de recuento de tokens de archivo: se esperaba el recuento de tokens {1}, pero se ha encontrado el recuento de tokens \"{2}\" "
			},
			{
				"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS",
				"{0}) Error de recuento de tokens de archivo: se esperaba el recuento de tokens - {1} a {2} pero se ha encontrado el recuento de tokens - \"{3}\" "
			},
			{
				"DISCOVER_DOMAIN_ERROR",
				"{0}) Se ha encontrado un error en: {1}"
			},
			{
				"DISCOVER_DOMAIN_MESSAGE",
				"{0}"
			},
			{
				"DISCOVER_DOMAIN_UNEXPECTED_ERROR",
				"{0}) Se ha producido un error inesperado: {1}"
			},
			{
				"DISCOVER_DOMAIN_UNSAVED_TARGETS",
				"{0}) Destino - {1}({2}) no se ha podido guardar porque {6}"
			},
			{
				"DISCOVER_DOMAIN_FILE_NO_ERROR",
				"No se ha encontrado ningún error en el archivo de detección de dominios. Se comprobará el archivo de asignación de agentes de host si se proporciona o comenzará la detección para los dominios de GlassFish proporcionados..."
			},
			{
				"HOST_AGENT_FILE_NO_ERROR",
				"No se ha encontrado ningún error en el archivo de asignación de agente. Comenzará la detección de los dominios de GlassFish proporcionados..."
			},
			{
				"END_LINE_MESSAGE",
				"Terminar de Leer la Entrada de Dominio de GlassFish para el Número de Línea {0}"
			},
			{
				"BEGIN_LINE_MASSAGE",
				"ERROR al analizar el número de línea {0}"
			},
			{
				"LINE_ERROR_MESSAGE",
				"{0}) Se ha encontrado un error inesperado: Compruebe los valores de las opciones obligatorias - <host> <puerto> <usuario> <contraseña>"
			},
			{
				"SYNTAX_CHECK_MESSAGE",
				"Comprobando el archivo {0} para ver los errores de sintaxis..."
			},
			{
				"DISCOVERY_START_MESSAGE",
				"Correcto: Detección "
			},
			{
				"DISCOVERY_FAILED_MESSAGE",
				"Fallo: Detección "
			},
			{
				"INPUT_PARAMS",
				"Parámetros de Entrada del Dominio de GlassFish"
			},
			{
				"ADMIN_HOST",
				"Host del Servidor de Administración"
			},
			{
				"ADMIN_PORT",
				"Puerto del Servidor de Administración"
			},
			{
				"ADMIN_USERNAME",
				"Usuario del Servidor de Administración"
			},
			{
				"ADMIN_PASSWORD",
				"Contraseña del Servidor de Administración"
			},
			{
				"EXTERNAL_PARAMS",
				"Parámetros Externos"
			},
			{
				"PROTOCOL",
				"Protocolo"
			},
			{
				"JMX_SERVICE_URL",
				"URL de Servicio"
			},
			{
				"UNIQUE_DOMAIN_IDENTIFIER",
				"Identificador de Dominio Único"
			},
			{
				"AGENT_URL",
				"URL del Agente"
			},
			{
				"DISCOVER_DOWN_SERVERS",
				"Detectar Servidores Caídos"
			},
			{
				"JAR_FILES",
				"directorio de inicio del Servidor de Administración"
			},
			{
				"AGENT_HOST",
				"Host del Agente"
			},
			{
				"AGENT_USERNAME",
				"Usuario de Host del Agente"
			},
			{
				"AGENT_PASSWORD",
				"Contraseña de Host del Agente"
			},
			{
				"AS_USER",
				"como usuario"
			},
			{
				"ERRORS",
				"ERRORS:"
			},
			{
				"NOTE",
				"NOTE:"
			},
			{
				"USAGE_ERROR",
				"Error de Sintaxis..."
			},
			{
				"DISCOVER_APP_VERSIONS",
				"Detectar Versiones de Aplicación"
			}
	};

	/** 
	 * Get the messages contain in the bundle 
	 * 
	 * @return array - the messsages.
	 */
	@Override
	public Object[][] getContents()  { return contents; }
}
