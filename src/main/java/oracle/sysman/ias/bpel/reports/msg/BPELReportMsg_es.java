/*
 * Supplies the Spanish (`_es`) text for BPEL report screens: labels, column headers, time-period
 * names, field prompts and tips, and error or warning messages. It is a `ListResourceBundle`, so
 * `ResourceBundle.getBundle` picks it for a Spanish locale and callers fetch strings by key with
 * `getString` or `getObject`. On the first lookup the library calls `getContents` once and copies
 * every key/value pair into an internal map. Later lookups read that map, not the array.
 * `ACTIVITIES_INST`, `TIME_CONSUMED_INST_PAGE_TEXT` and `PENDING_INST_PAGE_TEXT` hold a `{0}`
 * placeholder, which stays literal unless the caller formats the string with an instance count.
 */
package oracle.sysman.ias.bpel.reports.msg;

import java.util.ListResourceBundle;

/**
 * Every row of `contents` must be a two-element pair of key and value, and no key or value may be
 * null, because the library rejects a null while building its lookup map. If a key appeared twice,
 * the later row would overwrite the earlier one in that map, so keys are kept unique. Row order
 * has no effect on lookup. A key missing here is looked up in any parent bundle, and if no parent
 * has it either, `getString` throws `MissingResourceException`.
 */
public class BPELReportMsg_es extends ListResourceBundle
{

  /**
   * Our contents, as a constant array.
   */
  static final Object[][] contents = new Object[][] {
                                                         {
                                                           "REMAIN_ACTIVITIES", "Otras Actividades"
                                                         }
                                                        ,
                                                         {
                                                           "ERROR", "Error"
                                                         }
                                                        ,
                                                         {
                                                           "WARNING", "Advertencia"
                                                         }
                                                        ,
                                                         {
                                                           "ASSOC_DETAILS_RETRIEVE_ERROR", "Se ha encontrado una excepción al recuperar los detalles de destino asociados."
                                                         }
                                                        ,
                                                         {
                                                           "HOST_CREDENTIALS_RETRIEVE_ERROR", "Se ha encontrado una excepción al recuperar las credenciales de host."
                                                         }
                                                        , 
                                                         {
                                                           "HOST_CREDENTIALS_VALIDATE_ERROR", "Fallo en la generación de informes debido a credenciales de host no válidas. Para resolver el problema, defina credenciales de host válidas para el servidor de aplicaciones asociado a BPEL Process Manager o defina credenciales válidas para el destino del host en el que se ejecuta BPEL Process Manager."
                                                         }
                                                         , 
                                                         {
                                                         "DEFAULT_DOMAIN_WARNING_MSG", "Éste es un informe de ejemplo en el que los detalles del dominio BPEL y el proceso BPEL se han seleccionado automáticamente. Para generar un informe para un proceso BPEL específico, defina los detalles del proceso BPEL en la página Elementos utilizando el asistente Crear Definición de Informe."
                                                        }
                                                         ,
                                                         {
                                                         "NO_DOMAIN_ERROR_MSG", "No se ha encontrado ningún dominio de BPEL en el destino especificado. Seleccione un destino válido de BPEL Process Manager."
   }
                                                         ,
                                                         {
                                                        "DOMAIN_DETAILS_RETRIEVE_ERROR", "Se ha encontrado una excepción al obtener los detalles de dominio y proceso. Para obtener más información, consulte el archivo log."
                                                        }
                                                        
                                                        , 
                                                         {
                                                        "TARGET_PROPERTIES_NULL_MSG", "Fallo al generar el informe debido a que faltan propiedades del destino en la página Configuración de Control. Especifique valores de propiedades válidos en la página Configuración de Control del destino seleccionado de BPEL Process Manager. Para acceder a esta página, vaya a la página inicial de BPEL Process Manager y, en la sección Enlaces Relacionados, seleccione Configuración de Control."
                                                        }
                                                         ,
                                                         {
                                                        "INCORRECT_ORACLE_HOME_MSG", "Fallo al generar el informe debido que el valor definido para la propiedad 'Directorio Raíz de Oracle' en la página Configuración de Control no es válido. Especifique un valor válido para esta propiedad en la página de configuración del control del destino seleccionado de BPEL Process Manager. Para acceder a esta página, vaya a la página inicial de BPEL Process Manager y, en la sección Enlaces Relacionados, seleccione Configuración de Control."
                                                        }
                                                         ,
                                                         {
                                                        "INCORRECT_CONTEXT_FACT_MSG", "Fallo al generar el informe debido que se ha definido un valor no válido para la propiedad  'Fábrica de Contexto Inicial' en la página Configuración de Control. Especifique un valor válido para esta propiedad en la página de configuración de control del destino seleccionado de BPEL Process Manager. Para acceder a esta página, vaya a la página inicial de BPEL Process Manager y, en la sección Enlaces Relacionados, seleccione Configuración de Control."
                                                        }
                                                        
                                                         ,
                                                         {
                                                        "INCORRECT_PROVIDER_URL_MSG", "Fallo al generar el informe debido que se ha definido un valor no válido para la propiedad  'URL de Proveedor de Contexto' en la página Configuración de Control. Especifique un valor válido para esta propiedad en la página de configuración de control del destino seleccionado de BPEL Process Manager. Para acceder a esta página, vaya a la página inicial de BPEL Process Manager y, en la sección Enlaces Relacionados, seleccione Configuración de Control."
                                                       }
                                                         ,
                                                         {
                                                        "INCORRECT_BPEL_CRED_MSG", "Fallo al generar el informe debido que se ha definido un valor no válido para los detalles de contraseña o nombre de usuario de BPEL en la página Configuración de Control. Especifique un valor válido para esta propiedad en la página de configuración de control del destino seleccionado de BPEL Process Manager. Para acceder a esta página, vaya a la página inicial de BPEL Process Manager y, en la sección Enlaces Relacionados, seleccione Configuración de Control."
                                                        }
                                                         ,
                                                         {
                                                        "INCORRECT_DB_DETIALS_MSG", "Fallo al generar el informe debido que se ha definido un valor no válido para los detalles de contraseña o nombre de usuario de BPEL en la página Configuración de Control. Especifique un valor válido para esta propiedad en la página de configuración de control del destino seleccionado de BPEL Process Manager. Para acceder a esta página, vaya a la página inicial de BPEL Process Manager y, en la sección Enlaces Relacionados, seleccione Configuración de Control."
                                                       }
                                                         ,
                                                         {
                                                        "INCORRECT_DB_CRED_MSG", "Fallo al generar el informe debido que se han definido credenciales no válidas del repositorio de BPEL en la página Configuración de Control. Especifique un valor válido para esta propiedad en la página de configuración de control del destino seleccionado de BPEL Process Manager. Para acceder a esta página, vaya a la página inicial de BPEL Process Manager y, en la sección Enlaces Relacionados, seleccione Configuración de Control."
                                                        }
                                                         ,
                                                         {
                                                            "PARSE_DATA_ERROR", "Se ha encontrado una excepción al analizar los datos que se han recuperado del agente de gestión. Para obtener más información, consulte el archivo log."
                                                         }
                                                        , 
                                                         {
                                                            "DOMAIN_SELECT_MSG", "Seleccione un nombre de dominio de BPEL y un nombre de proceso de BPEL en los campos especificados."
                                                         }
                                                         , 
                                                         {
                                                            "VALIDATE_TGT_MSG", "Ha seleccionado un destino que no es de BPEL Process Manager. Seleccione un destino de BPEL Process Manager válido con el icono de la linterna."
                                                         }
                                                         , 
                                                         {
                                                            "PARSE_DOMAINLIST_MSG", "Se ha encontrado una excepción al obtener el dominio de BPEL o la lista de procesos de BPEL para el destino determinado."
                                                         }
                                                         , 
                                                         {
                                                            "INVALID_DATE", "Fallo al generar el informe debido a que el formato de fecha no es válido. Corríjalo y vuelva a intentarlo."
                                                         }
                                                         , 
                                                         {
                                                            "INST_CNT_ERROR_MSG", "Especifique un valor entero para el campo Recuento de Instancias."
                                                         }
                                                         , 
                                                         {
                                                            "INVALID_BPEL_VER", "Las estadísticas de nivel de actividad del proceso de BPEL sólo están soportadas actualmente para SOA 10.1.3.3. En versiones superiores de SOA, el rastreo de actividades está desactivado."
                                                         } 
                                                         , 
                                                         {
                                                           "TARGET_NAME", "Nombre del Destino"
                                                         }
                                                        , 
                                                         {
                                                           "DOMAIN_NAME", "Nombre de Dominio"
                                                         }
                                                        , 
                                                         {
                                                           "PROCESS_NAME", "Nombre del Proceso"
                                                         }
                                                         , 
                                                         {
                                                           "ACTIVITIES_REPORT", "Informe Actividades"
                                                         }
                                                         , 
                                                         {
                                                           "ACTIVITIES_INST", "Proporciona estadísticas de nivel de actividad agregadas de las primeras {0} instancias que se han modificado durante un período de tiempo determinado para un proceso de BPEL."
                                                         }
                                                         , 
                                                         {
                                                           "INST_CNT", "Criterios de Coincidencia de Resultados"
                                                         }
                                                         , 
                                                         {
                                                           "NAME", "Nombre"
                                                         }
                                                         , 
                                                         {
                                                           "TYPE", "Tipo"
                                                         }
                                                         , 
                                                         {
                                                           "PERCENT_AVG_TIME", "Porcentaje de Tiempo Medio"
                                                         }
                                                         , 
                                                         {
                                                           "EXEC_TIME", "Tiempo de Ejecución (Segundos)"
                                                         }
                                                         , 
                                                         {
                                                           "MAX", "Máximo"
                                                         }
                                                         , 
                                                         {
                                                           "MIN", "Mínimo"
                                                         }
                                                         , 
                                                         {
                                                           "AVG", "Media"
                                                         } 
                                                         , 
                                                         {
                                                           "CHART_HEADER", "Porcentaje de Distribución de Tiempo de Ejecución "
                                                         }
                                                         , 
                                                         {
                                                           "LAST_24_HOURS", "Últimas 24 Horas"
                                                         }
                                                         , 
                                                         {
                                                           "LAST_7_DAYS", "Últimos 7 Días"
                                                         }
                                                         , 
                                                         {
                                                           "LAST_31_DAYS", "Últimos 31 Días"
                                                         }
                                                         , 
                                                         {
                                                           "THIS_WEEK", "Esta Semana"
                                                         }
                                                         , 
                                                         {
                                                           "THIS_MONTH", "Este Mes"
                                                         }
                                                         , 
                                                         {
                                                           "THIS_YEAR", "Este Año"
                                                         }
                                                         , 
                                                         {
                                                           "PREVIOUS", "Anterior"
                                                         }
                                                         , 
                                                         {
                                                           "DAYS", "Días"
                                                         }
                                                         , 
                                                         {
                                                           "WEEKS", "Semanas"
                                                         }
                                                         , 
                                                         {
                                                           "MONTH", "Meses"
                                                         }
                                                         , 
                                                         {
                                                           "YEAR", "Años"
                                                         }
                                                         , 
                                                         {
                                                           "TO", "A"
                                                         }
                                                         , 
                                                         {
                                                           "TIME_PERIOD", "Período de Tiempo"
                                                         }
                                                         , 
                                                         {
                                                          "TIME_CONSUMED_INST_PAGE_HEADER", "Lista de Instancias de Peor Rendimiento"
                                                         }
                                                         , 
                                                         {
                                                          "TIME_CONSUMED_INST_PAGE_TEXT", "Enumera las primeras {0} instancias de peor rendimiento creadas y completadas durante un período de tiempo determinado y para un proceso de BPEL concreto."
                                                         }
                                                         , 
                                                         {
                                                          "TIME_CONSUMED_INST_NUMBER", "Número de Instancia"
                                                         }
                                                         , 
                                                         {
                                                          "TIME_CONSUMED_INST_MDATE", "Hora de la Última Modificación"
                                                         }
                                                         , 
                                                         {
                                                           "TIME_CONSUMED_ACTIVITY_DETAILS", "Detalles de la Actividad con Mayor Consumo de Tiempo"
                                                         }
                                                         , 
                                                         {
                                                         "TIME_CONSUMED_ACTIVITY_NAME", "Nombre"
                                                         }
                                                         , 
                                                         {
                                                         "TIME_CONSUMED_ACTIVITY_TIME", "Tiempo de Ejecución (Segundos)"
                                                        }
                                                         , 
                                                         {
                                                         "TIME_CONSUMED_INST_TIME", "Tiempo Total de Ejecución (Segundos)" 
                                                        }
                                                         , 
                                                         {
                                                          "PENDING_INST_PAGE_HEADER", "Lista de Instancias Pendientes"
                                                         }
                                                         , 
                                                         {
                                                          "PENDING_INST_PAGE_TEXT", "Enumera las primeras {0} instancias pendientes creadas durante un período de tiempo determinado y para un proceso de BPEL concreto."
                                                         }
                                                         , 
                                                         {
                                                          "PENDING_INST_NUMBER", "Número de Instancia"
                                                        }
                                                         , 
                                                         {
                                                          "PENDING_ACTIVITY", "Actividad Pendiente"
                                                        }
                                                        , 
                                                          {
                                                          "PENDING_FROM", "Pendiente de"
                                                        }
                                                         , 
                                                          {
                                                          "PENDING_DAYS", "Días"
                                                        }
                                                         , 
                                                          {
                                                          "PENDING_TIME", "Hora"
                                                        }
                                                         , 
                                                          {
                                                          "PENDING_INST_CDATE", "Hora de Creación"
                                                        }
                                                         , 
                                                          {
                                                          "PENDING_INST_MDATE", "Hora de la Última Modificación"
                                                        }
                                                        , 
                                                          {
                                                          "INST_CNT_MSGPROMPT", "Límite de Resultados Definido"
                                                        }
                                                        , 
                                                          {
                                                          "INST_CNT_MSGTIP", "Indica el número total de instancias publicadas en un informe. Por defecto, este número está definido en 100."
                                                        }
                                                        , 
                                                          {
                                                          "WORST_INST_CNT_MSGTIP", "Indica el número total de instancias publicadas en un informe. Por defecto, este número está definido en 100."
                                                        }
                                                        , 
                                                          {
                                                          "NMO_SET_ERROR", "Fallo al generar el informe porque el script nmo_root.sh no se ha ejecutado. Ejecute manualmente este script desde el directorio 'utl' en el directorio raíz de Oracle de Management Agent."
                                                        }
                                                        , 
                                                        {
                                                        "UNKNOWN_ERROR", "Fallo al generar el informe debido a un error desconocido."
                                                        }
                                                        ,
                                                        {
                                                        "INST_POSITIVE_ERROR_MSG", "Especifique un entero positivo válido para el campo Tamaño del Juego de Resultados."
                                                        }
                                                        ,
                                                        {
                                                        "ACT_INST_POSITIVE_ERROR_MSG", "Especifique un entero positivo válido para el campo Número de Instancias."
                                                        }
                                                        ,
                                                        {
                                                        "SERIAL_NUMBER", "Número de Serie"
                                                        }
                                                        ,
                                                        {
                                                          "PENDING_INST_CNT_PROMPT", "Número Total de Instancias"
                                                        }
                                                        , 
                                                          {
                                                          "PENDING_INST_CNT_TIP", "Indica el número total de instancias durante un período de tiempo determinado."
                                                        }
                                                        , 
                                                          {
                                                          "RESULT_SET_PROMPT", "Tamaño del Juego de Resultados"
                                                        }
                                                        , 
                                                          {
                                                          "PENDING_RESULT_SET_TIP", "Indica el recuento de instancias pendientes limitadas por el tamaño del juego de resultados."
                                                        }
                                                        , 
                                                          {
                                                          "WORST_INST_CNT_TIP", "Indica el número total de instancias terminadas durante el período de tiempo para un proceso de BPEL."
                                                        }
                                                        , 
                                                         {
                                                          "WORST_RESULT_SET_TIP", "Indica el número de instancias de peor rendimiento limitadas por el tamaño del juego de resultados y ordenadas por tiempo de ejecución."
                                                        }
                                                        , 
                                                         {
                                                          "ACTIVITY_INST_CNT_TIP", "Indica el número total de instancias terminadas durante un período de tiempo determinado para un proceso de BPEL."
                                                        }
                                                        ,
                                                         {
                                                          "SAMPLE_SIZE_PROMPT", "Número de Instancias"
                                                         }
                                                        , 
                                                         {
                                                          "SAMPLE_SIZE_TIP", "Indica el número de instancias terminadas que se tendrán en cuenta para la generación del informe."
                                                        }
                                                        , 
                                                         {
                                                          "PARAM_ACTIVITY_TIP", "Indica el número de instancias que se van a utilizar para generar este informe. Por defecto, está definido en 'TODO' y, por lo tanto, se tienen en cuenta todas las instancias para la consulta."
                                                        }

  };


  /**
   * Return the contents array.
   * 
   * @return  the contents.
   * 
   *  @see ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy. `ListResourceBundle` reads it once
    // when it first builds its lookup map, so edits made to the array after that point do not
    // change what this bundle instance returns.
    return contents;
  }
}
