/*
 * Supplies the Spanish texts for the WebLogic domain discovery command under the same keys the
 * German table uses, so a caller gets the text for the locale it requests without changing any
 * code. The texts live in a single key-to-text table that Java's ListResourceBundle loads and
 * indexes the first time any key is looked up. Numbered slots such as {0}, {1} and {2} are filled
 * by position. They are meant to receive the same arguments in the same order as the matching
 * German texts, so changing a slot here without changing its partner would show a wrong value in
 * one of the languages.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for Spanish locales because of the _es ending on the
 * shared base name. A key that is missing from this table is looked up further up the parent chain
 * that getBundle assigns. Because getBundle creates the bundle by reflection, the class must stay
 * public and keep a public no-argument constructor; the implicit default constructor serves that
 * purpose.
 */
public class DiscoveryOMSSideMsg_es extends ListResourceBundle {

    static final Object[][] contents =
    {
        {"DISCOVER_DOMAIN_SUCCESS_MSG",                                 "Detecci\u00f3n correcta. Todos los destinos se han detectado y guardado en agentes de EM."},
        {"DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG",                         "Detecci\u00f3n parcialmente correcta"},
        {"DISCOVER_DOMAIN_FAILURE_MSG",                                 "Fallo de detecci\u00f3n del dominio de WebLogic en el host \"{0}\" ."},

        {"DISCOVER_SINGLE_DOMAIN_USAGE_ERROR",                          "{0}) Error de uso: Al detectar el dominio de WebLogic \u00fanico, "
                                                                        + "-host, -port, -username y -password son argumentos requeridos."
        },

        {"DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",                "{0}) No se ha proporcionado la URL de agente de detecci\u00f3n, por lo "
                                                                        + "que se utilizar\u00e1 el agente por defecto, si est\u00e1 disponible."
        },

        {"DISCOVER_SINGLE_DOMAIN_MISSING_KEYSTORE_WARNING",             "{0}) No se proporciona el almac\u00e9n de claves de conexi\u00f3n. Se "
                                                                        + "intentar\u00e1 establecer una conexi\u00f3n HTTP no segura al dominio de WL."
        },

        {"DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING",                "{0}) No se han proporcionado par\u00e1metros externos. Puede que sean necesarios "
                                                                        + "para ajustar JVM."
        },

        {"DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING",                  "{0}) No se ha proporcionado el prefijo de granja de WLS, lo que se prefiere. El sistema lo generar\u00e1 "
                                                                        + "autom\u00e1ticamente."
        },

        {"DISCOVER_DOMAIN_MISSING_JARFILES_WARNING",                    "{0}) No se han proporcionado las rutas de acceso a los archivos de WLS/Jar de terceros."
        },

        {"DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE",                     "NOTA: No se ha proporcionado el archivo de asignaci\u00f3n de agente de host. "
                                                                        + "Se utilizar\u00e1n los agentes por defecto del host del servidor de administraci\u00f3n de dominio de detecci\u00f3n "
                                                                        + "para guardar los destinos detectados respectivamente."
        },

        {"DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR",                "{0}) Error de uso del formato de archivo: el formato <host_destino>,<guardar_en_agente> "
                                                                        + "no se ha proporcionado en el archivo de asignaci\u00f3n de agente de host."
        },

        { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",         "domain_discovery_file: los formatos correctos son:  \n"
                                                                        + "\tPara WLS versiones 9 y posteriores [10 tokens]: - <versi\u00f3n de WebLogic Server>,<host del servidor de administraci\u00f3n>,"
                                                                        + "<puerto>,<nombre de usuario>,<contrase\u00f1a>,<par\u00e1metros externos - opcional>,<protocolo de JMX - opcional>,"
                                                                        + "<URL de servicio de JMX - opcional>,<identificador de dominio \u00fanico>,<URL del agente > \n"
                                                                        + "\tPara WLS versiones 9 y posteriores [11 tokens]: - <versi\u00f3n de WebLogic Server>,<host de servidor de administraci\u00f3n>,"
                                                                        + "<puerto>,<nombre de usuario>,<contrase\u00f1a>,<par\u00e1metros externos - opcional>,<protocolo de JMX - opcional>,"
                                                                        + "<URL de servicio de JMX - opcional>,<identificador de dominio \u00fanico>,<URL del agente >,<detectar servidores ca\u00eddos - opcional (por defecto es false)> \n"
                                                                        + "\tPara WLS versiones 9 y posteriores [12 tokens]: - <versi\u00f3n de WebLogic Server>,<host del servidor de administraci\u00f3n>,"
                                                                        + "<puerto>,<nombre de usuario>,<contrase\u00f1a>,<par\u00e1metros externos - opcional>,<protocolo de JMX - opcional>,<URL de servicio de JMX - opcional>,"
                                                                        + "<identificador de dominio \u00fanico>,<URL del agente >,<detectar servidores ca\u00eddos - opcional (por defecto es false)>,<utilizar almac\u00e9n de credenciales - opcional (por defecto es false)> \n"
                                                                        + "\tPara WLS versiones 7 y 8 [10 tokens]: - <versi\u00f3n de WebLogic Server>,<host del servidor de administraci\u00f3n>,<puerto>,"
                                                                        + "<nombre de usuario del servidor de administraci\u00f3n>,<contrase\u00f1a>,<nombre de archivo de almac\u00e9n de claves de confianza - opcional>,"
                                                                        + "<directorio de inicio del servidor de administraci\u00f3n>,<host del agente>,<nombre de usuario de host del agente>,<contrase\u00f1a de host del agente> \n" },

        {"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_ERROR",              "{0}) Error de versi\u00f3n incorrecta: los valores v\u00e1lidos de las versiones de WLS son 7,8,9,10,11 y 12. "
                                                                        + "Aseg\u00farese de que solo utiliza los valores de versi\u00f3n permitidos"
        },

        {"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_FORMAT_MISSMATCH_ERROR",
                                                                        "{0}) Error de no coincidencia del formato de la versi\u00f3n: el formato proporcionado no es v\u00e1lido para la versi\u00f3n "
                                                                        + "de WLS suministrada, {1}. Corrija el formato."
        },

        {"DISCOVER_DOMAIN_INVALID_AGENT_URL",                           "{0}) Error de detecci\u00f3n: URL de agente de descubrimiento no v\u00e1lida - \"{1}\" - "
                                                                        + "proporcionada para el host - \"{2}\" "},

        {"DISCOVER_DOMAIN_OLDER_VERSION_DISCOVERY_ERROR",               "{0}) Error de detecci\u00f3n: {1}"
        },

        {"DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE",                     "Error de ejecuci\u00f3n de EMCLI: <emcli discover_wls> fall\u00f3 parcialmente "
                                                                        + "debido a los errores anteriores. Corrija los problemas se\u00f1alados y vuelva a ejecutar el comando."
        },

        {"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT",                           "{0}) Error de recuento de tokens de archivo: Se esperaba el recuento de tokens - {1}, "
                                                                        + "pero se ha encontrado el recuento de tokens - \"{2}\" "
        },

        {"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS",              "{0}) Error de recuento de tokens de archivo: se esperaba el recuento de tokens - {1} a {2} "
                                                                        + "pero se ha encontrado el recuento de tokens - \"{3}\" "
        },

        {"DISCOVER_DOMAIN_ERROR",                                       "{0}) Se ha encontrado un error en: {1}"              },
        {"DISCOVER_DOMAIN_MESSAGE",                                     "{0}"                                                 },
        {"DISCOVER_DOMAIN_UNEXPECTED_ERROR",                            "{0}) Se ha producido un error inesperado: {1}"       },
        {"DISCOVER_DOMAIN_UNSAVED_TARGETS",                             "{0}) Destino - {1}({2}) no se ha podido guardar porque {6}"
        },

        {"DISCOVER_DOMAIN_FILE_NO_ERROR",                               "No se ha encontrado ning\u00fan error en el archivo de detecci\u00f3n de dominios. Se comprobar\u00e1 el archivo de asignaci\u00f3n "
                                                                        + "de agentes de host si se proporciona o comenzar\u00e1 la detecci\u00f3n para los dominios de WLS determinados..."
        },

        {"HOST_AGENT_FILE_NO_ERROR",                                    "No se ha encontrado ning\u00fan error en el archivo de asignaci\u00f3n de agente. "
                                                                        + "Comenzar\u00e1 la detecci\u00f3n de los dominios de WLS determinados..."
        },

        {"END_LINE_MESSAGE",                                            "Terminar de Leer la Entrada de Dominio de WLS para el N\u00famero de L\u00ednea {0}"  },
        {"BEGIN_LINE_MASSAGE",                                          "ERROR al analizar el n\u00famero de l\u00ednea {0}"                                  },
        {"LINE_ERROR_MESSAGE",                                          "{0}) Se ha encontrado un error inesperado: Compruebe los valores de las opciones "
                                                                        + "obligatorias - <host> <puerto> <usuario> <contrase\u00f1a>"
        },

        {"SYNTAX_CHECK_MESSAGE",                                        "Comprobando el archivo {0} para ver los errores de sintaxis..."      },
        {"DISCOVERY_START_MESSAGE",                                     "Correcto: Detecci\u00f3n "                                           },
        {"DISCOVERY_FAILED_MESSAGE",                                    "Fallo: Detecci\u00f3n "                                              },

        {"INPUT_PARAMS",                                                "Par\u00e1metros de Entrada del Dominio de WLS"                               },
        {"ADMIN_HOST",                                                  "Host del Servidor de Administraci\u00f3n"                            },
        {"ADMIN_PORT",                                                  "Puerto del Servidor de Administraci\u00f3n"                           },
        {"ADMIN_USERNAME",                                              "Usuario del Servidor de Administraci\u00f3n"                          },
        {"ADMIN_PASSWORD",                                              "Contrase\u00f1a del Servidor de Administraci\u00f3n"                  },
        {"EXTERNAL_PARAMS",                                             "Par\u00e1metros Externos"                                            },
        {"JMX_PROTOCOL",                                                "Protocolo de JMX"                                                    },
        {"JMX_SERVICE_URL",                                             "URL de Servicio de JMX"                                              },
        {"UNIQUE_DOMAIN_IDENTIFIER",                                    "Identificador de Dominio \u00danico"                                 },
        {"AGENT_URL",                                                   "URL del Agente"                                                      },
        {"DISCOVER_DOWN_SERVERS",                                       "Detectar Servidores Ca\u00eddos"                                      },
        {"USE_CRED_STORE",                                              "Utilizar Almac\u00e9n de Credenciales"                                },
        {"CRED_STORE_CREDS_FOUND",                                      "Se han encontrado las credenciales en el almac\u00e9n de credenciales"},
        {"CRED_STORE_CREDS_NOT_FOUND",                                  "No se han encontrado las credenciales en el almac\u00e9n de credenciales"},
        {"TRUSTED_KEYSTORE",                                            "Nombre de Archivo de Almac\u00e9n de Claves de Confianza"            },
        {"JAR_FILES",                                                   "directorio de inicio del Servidor de Administraci\u00f3n"            },
        {"AGENT_HOST",                                                  "Host del Agente"                                                     },
        {"AGENT_USERNAME",                                              "Usuario de Host del Agente"                                          },
        {"AGENT_PASSWORD",                                              "Contrase\u00f1a de Host del Agente"                                  },
        {"VERSION",                                                     "Versi\u00f3n"                                                        },
        {"AS_USER",                                                     "como usuario"                                                        },
        {"ERRORS",                                                      "ERRORS:"                                                             },
        {"NOTE",                                                        "NOTE:"                                                               },
        {"USAGE_ERROR",                                                 "Error de Sintaxis..."                                                },
        {"DISCOVER_APP_VERSIONS",                                       "Detectar Versiones de Aplicaci\u00f3n"                               },
        {"ENABLE_REFRESH_JOB",                                          "Activar Refrescamiento Autom\u00e1tico"                               },
        {"USE_HOST_NAME_IN_SERVICE_URL",                                "Usar Nombre de Host en URL de Servicio"                              },
        {"CREATE_INCIDENT",                                             "Crear Incidente para Fallo de Detecci\u00f3n"                         },
        {"DISCOVER_DOMAIN_MISSING_TARGET_TYPES_FILE",                   "NOTA: no se ha proporcionado el archivo de tipos de destino. "
                                                                        + "No se desactivar\u00e1 ning\u00fan tipo de destino."
        },

        {"DISCOVER_DOMAIN_TARGET_TYPES_FILE_FORMAT_ERROR",              "{0}) Error de uso del formato de archivo: el formato <tipo_destino> no se ha "
                                                                        + "proporcionado en el archivo de tipos de destino." }
    };


    /**
     * This method is the only source of data for the bundle. ListResourceBundle calls it once,
     * when it first builds its internal map, and answers getObject, getString and getKeys from
     * that map afterwards. The pairs returned must therefore be complete and non-null at that
     * moment, or the first lookup of any key will fail.
     */
    @Override
    public Object[][] getContents() {

        // The static array is returned as it is, with no copy, so all instances of this bundle
        // share the same rows. Rows changed before the first lookup would be reflected in the
        // resulting map, while changes made afterwards do not reach it, because the map has
        // already been built.
        return contents;
    }
}
