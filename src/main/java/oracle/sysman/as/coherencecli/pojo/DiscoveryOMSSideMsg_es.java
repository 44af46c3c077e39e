/*
 * Supplies the Spanish text for the messages and table headings of the cluster discovery command
 * line, as a ListResourceBundle whose only state is one static array of key/text pairs.
 * ResourceBundle lookup for a Spanish locale reaches this class through its _es name suffix and
 * reads the pairs through getContents. After that it answers getString or getObject by key, and
 * any key missing here falls through to the parent bundle in the chain. Texts holding {0}, {1} and
 * so on are patterns whose numbered slots the caller fills. The key strings must stay identical
 * across the locale bundles so that one key resolves in every language.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, and ListResourceBundle builds handleGetObject and getKeys from
 * the pairs it returns. Adding or changing a message therefore means editing a row of the array,
 * with no new method needed.
 */
public class DiscoveryOMSSideMsg_es extends ListResourceBundle
{
   
  /**
   * Each row is {key, text}. Every key must be unique, because the superclass loads the rows into
   * a map and a later duplicate silently replaces an earlier one. A null key or text makes that
   * load throw NullPointerException. Keys such as BEGIN_LINE_MASSAGE match only as spelled.
   * DISCOVER_COHERENCE_UNSAVED_TARGETS uses slots 0, 1, 2 and 6 only, so its arguments must reach
   * index 6. For example (3, name, type, a, b, c, reason) yields text starting "3) Destino -
   * name(type)" and ending with the reason. The \" escapes print literal quotes around the host or
   * URL.
   */
  static final Object[][] contents = { { "DISCOVER_COHERENCE_SUCCESS_MSG", "Detección correcta. El cluster de Coherence, los nodos correctamente configurados y las cachés se agregan como destinos a Oracle Enterprise Manager." }, 
                                       { "DISCOVER_COHERENCE_PARTIAL_SUCCESS_MSG", "Detección parcialmente correcta" }, 
                                       { "DISCOVER_COHERENCE_FAILURE_MSG", "Fallo de detección del cluster de Coherence en el host \"{0}\"." },
                                       { "DISCOVER_COHERENCE_MISSING_AGENT_WARNING", "{0}) No se ha proporcionado la URL de agente de detección, por lo que se utilizará el agente por defecto, si está disponible." },
                                       { "DISCOVER_COHERENCE_MISSING_HOST_AGENT_FILE", "NOTA: no se ha proporcionado el archivo de asignación de agentes de host. Agentes por defecto en clusters detectados" },
                                       { "DISCOVER_COHERENCE_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) Error de uso del formato de archivo: el formato <host_destino>,<guardar_en_agente> no se ha proporcionado en el archivo de asignación de agente de host." },
                                       { "DISCOVER_COHERENCE_FILE_FORMAT_ERROR", "\ncoherence_discovery_file - El formato correcto es:  \n\t<host de servidor de gestión>,<puerto de servidor de gestión>,<URL de servicio de JMX de servidor de gestión>,<nombre de usuario - OPC>,<contraseña - opcional>,<nombre de servidor: OPC>,<URL de agente: OPC>,<nombre de cluster: OPC> \n\tSe debe proporcionar el host de servidor de gestión y el puerto de servidor de gestión o la URL de servicio de JMX de servidor de gestión para detectar clusters de Coherence.\n" },
                                       { "DISCOVER_COHERENCE_INVALID_SERVICE_URL", "{0}) Error de detección: URL de servicio JMX no válida. Falta el host de conexión JMX y el puerto de registro\n" },
                                       { "DISCOVER_COHERENCE_INVALID_AGENT_URL", "{0}) Error de detección: URL de agente de descubrimiento no válida - \"{1}\" - proporcionada para el host - \"{2}\" " },                               
                                       { "DISCOVER_COHERENCE_EMCLI_EXECUTION_FAILURE", "Error de ejecución de EMCLI: <emcli discover_coherence> falló debido a los errores anteriores. Corrija los problemas señalados y vuelva a ejecutar el comando." },
                                                               { "DISCOVER_COHERENCE_WRONG_TOKEN_COUNT", "{0}) Error de recuento de tokens de archivo: Se esperaba el recuento de tokens {1}, pero se ha encontrado el recuento de tokens \"{2}\" " },
                                       { "DISCOVER_COHERENCE_ERROR", "{0}) Se ha encontrado un error en: {1}" },
                                       { "DISCOVER_COHERENCE_MESSAGE", "{0}" },
                                       { "DISCOVER_COHERENCE_UNEXPECTED_ERROR", "{0}) Se ha producido un error inesperado: {1}"},
                                       { "DISCOVER_COHERENCE_UNSAVED_TARGETS", "{0}) Destino - {1}({2}) no se ha podido guardar porque {6}"},
                                       { "DISCOVER_COHERENCE_FILE_NO_ERROR", "No se han encontrado errores en el archivo de detección de Coherence. La detección comenzará..."}, 
                                       { "HOST_AGENT_FILE_NO_ERROR", "No se ha encontrado ningún error en el archivo de asignación de agentes de host. Comenzará la detección para el cluster de Coherence dado..."},  
                                       { "END_LINE_MESSAGE", "Terminar la lectura de la entrada del cluster de Coherence para la línea nº {0}" },
                                       { "BEGIN_LINE_MASSAGE", "ERROR al analizar el número de línea {0}" },
                                       { "LINE_ERROR_MESSAGE", "{0}) Se ha encontrado un error inesperado: compruebe los valores de las opciones obligatorias - <host> <puerto> <url de agente>" },
                                       { "SYNTAX_CHECK_MESSAGE", "Comprobando el archivo {0} para ver los errores de sintaxis..." },
                                       { "DISCOVERY_START_MESSAGE", "Correcto: Detección "},
                                       { "DISCOVERY_FAILED_MESSAGE", "Fallo: Detección "},
                                       //Table Headers
                                       
                                       { "INPUT_PARAMS",          "Parámetros de importación de cluster de Coherence" }, 
                                       { "MBEAN_HOST",            "Host del Servidor MBean de Coherence" },  
                                       { "MBEAN_PORT",            "Puerto del Servidor MBean de Coherence" },  
                                       { "MBEAN_USERNAME",        "Nombre de Usuario de JMX del Servidor MBean de Coherence" }, 
                                       { "MBEAN_PASSWORD",        "Contraseña de JMX del Servidor MBean de Coherence" },
                                       { "JMX_SERVICE_NAME",      " Nombre del Servicio de JMX" },    
                                       { "JMX_PROTOCOL",          "Protocolo de JMX" },
                                       { "JMX_SERVICE_URL",       "URL de Servicio de JMX" }, 
                                       { "AGENT_URL",             "URL del Agente" },   
                                       { "AGENT_HOST",            "Host del Agente" },    
                                       { "AGENT_USERNAME",        "Usuario de Host del Agente" },  
                                       { "AGENT_PASSWORD",        "Contraseña de Host del Agente" },    
                                       { "ERRORS",                "ERRORS:" },            
                                       { "COH_USER",              "usuario de Coherence" },
                                       { "NOTE",                  "NOTE:" },
                                       { "USAGE_ERROR",           "Error de Sintaxis..." },
				       { "PLUGIN_VER_ERROR", "{0}) Se ha producido un error al recuperar la versión de plugin de Oracle Fusion Middleware para el agente {1}"},
				       { "PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC", "{0}) Debido a la gran cantidad de métricas que cambian los destinos de Coherence, el plugin de Oracle Fusion Middleware en el agente {1} se debe actualizar a la versión 12.1.0.3.0 o superior. Si no es así, Management Pack for Oracle Coherence no funcionará correctamente.\n\nSe deben realizar los siguientes pasos para usar Management Pack for Oracle Coherence\n1. Actualice el agente de Oracle Enterprise Manager {1} a la versión 12.1.0.2.0\n2. En el mismo agente, aplique la versión de plugin de Oracle Fusion Middleware 12.1.0.3.0\n3. Inicie la detección del cluster de Coherence"},
				       { "AGENT_VER_ERROR", "{0}) Se ha producido un error al recuperar la versión para el agente {1}"},
				       { "AGENT_VER_MISMATCH_ERROR_FRESH_DISC", "{0}) Debido a la gran cantidad de métricas que cambian los destinos de Coherence, el plugin de Oracle Fusion Middleware en el agente {1} se debe actualizar a la versión 12.1.0.3.0 o superior. Si no es así, Management Pack for Oracle Coherence no funcionará correctamente.\n\nSe deben realizar los siguientes pasos para usar Management Pack for Oracle Coherence\n1. Actualice el agente de Oracle Enterprise Manager {1} a la versión 12.1.0.2.0 o superior\n2. En el mismo agente, aplique la versión de plugin de Oracle Fusion Middleware 12.1.0.3.0 o superior\n3. Inicie la detección del cluster de Coherence"}                             
                                     };

  /**
   * Hands ListResourceBundle the static array itself, with no copy made. The superclass reads it
   * the first time any key is looked up and from then on answers from its own map. Because of
   * that, changes made to the array after the first lookup no longer alter the text that callers
   * get back.
   */
  public Object[][] getContents()
  {
    // No locale test or argument handling happens here. Whether this Spanish class or another
    // bundle is used is decided entirely by ResourceBundle, based on the requested locale and the
    // class name suffix.
    return contents;
  }
}
