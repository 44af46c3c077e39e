/*
 * Supplies Spanish-locale message texts for a command-line client through the standard
 * ResourceBundle mechanism. ResourceBundle.getBundle picks this class when the requested locale
 * resolves to the _es suffix of the bundle's base name. On the first lookup it calls getContents
 * to build its key-to-text map. The single array field holds every pair and getContents hands it
 * back unchanged, so together they are the whole bundle. Callers fetch texts by key, for example
 * getString("INVALID_PRODUCT"), and a key absent here is searched for in the parent bundles of the
 * locale chain.
 */
package oracle.sysman.fmw.provisioning.emcli.client;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getContents is the only method a subclass must supply; getString,
 * getObject, key enumeration and parent fallback are all inherited. Because the class name ends in
 * _es, it is found as the Spanish variant of its family. A request for a regional locale such as
 * es_MX falls back to this class when no more specific variant exists. The class keeps no per-call
 * state, which fits the way ResourceBundle caches one instance and reuses it across lookups.
 */
public class FmwProvisioningClientSideMsg_es extends ListResourceBundle
{

  /**
   * Each inner array is one entry: element 0 is the lookup key and element 1 is the text returned
   * for it. The error texts carry a numbered placeholder {0} for the caller to fill in. For
   * example, INVALID_PRODUCT formatted through MessageFormat with "XYZ" yields "Errores: producto
   * no válido (XYZ).". The SUMMARY texts begin with a tab and "--", a layout meant for a one-line
   * listing. Each USAGE text is a single string joined with + across many lines, each line ending
   * in "\n". When ListResourceBundle builds its table it rejects a null key or value with
   * NullPointerException, and if two entries share a key the later one wins.
   */
  private final Object[][] messages = {

      {"EMPTY_ARGUMENT_ERR","Error(es): el argumento {0} se debe especificar con un valor no vacío."},
      {"PRODUCT_FILE_ABSENT","Errores: no se han proporcionado archivos para el producto {0}."},
      {"NO_SOA_OR_OSB","Errores: se deben proporcionar archivos para al menos uno de SOA o OSB"},
      {"INVALID_PRODUCT","Errores: producto no válido ({0})."},

      //VERBS
      {"FMWPROV_HELP_GROUP", "Verbos de Provisionamiento de Fusion Middleware"},

      //VERB-1 CREATE_FMW_DOMAIN_PROFILE_SUMMARY
      {"CREATE_FMW_DOMAIN_PROFILE_SUMMARY" , "\t  -- Crear un perfil de provisionamiento de Fusion Middleware desde un dominio de WebLogic "},
      {"CREATE_FMW_DOMAIN_PROFILE_USAGE","  Sintaxis: \n"
                                       +"    emcli create_fmw_domain_profile \n"
                                       +"        -name=\"Nombre de Perfil\" \n"
                                       +"        -ref_target=\"Nombre de Destino de Referencia\" \n"
                                       +"        [-description=\"Descripción de Perfil\"] \n"
                                       +"        [-oh_cred=\"Credenciales del Propietario del Directorio Raíz de Oracle\"] \n"
                                       +"        [-includeOh] \n"
                                       +"        [-schedule= \n"
                                       +"              start_time:yyyy/MM/dd HH:mm; \n"
                                       +"              [tz:{java timezone ID}]; \n"
                                       +"              [grace_period:xxx]; \n"
                                       +"        ] \n" 
                                       +"\n"
                                       +"  Descripción: \n"
                                       +"    Crea un Perfil de Provisionamiento de Fusion Middleware desde un Dominio de WebLogic. \n"  
                                       +"\n"
                                       +"  Opciones: \n"
                                       +"    -name \n"
                                       +"        Nombre del perfil que se va a crear. \n"
                                       +"    -ref_target \n"
                                       +"        Nombre del destino del dominio de WebLogic que se utilizará como referencia para crear el perfil. \n"
                                       +"    -description \n"
                                       +"        Descripción del perfil que se va a crear. \n"
                                       +"    -oh_cred \n" 
                                       +"        Credencial con nombre que se utilizará para acceder al host de referencia. \n" 
                                       +"        Formato: NOMBRE_CREDENCIAL:PROPIETARIO_CREDENCIAL. \n"  
                                       +"        Todas las operaciones se ejecutarán en el host del servidor de administración. \n"
                                       +"        Se necesitan las credenciales del propietario de directorio raíz de Oracle en el host del servidor de administración. \n" 
                                       +"        Si no se proporcionan credenciales con nombre, se utilizarán las credenciales de host preferidas para el destino de directorio raíz de Oracle. \n"
                                       +"    -includeOh \n"
                                       +"        Indica si los binarios del directorio raíz de Oracle deben incluirse en el perfil o no. \n"
                                       +"    -schedule \n"
                                       +"        Programa para el procedimiento de despliegue. \n"
                                       +"        Si no se especifica, el procedimiento se ejecutará inmediatamente. \n"
                                       +"                 start_time: momento en el que se debe iniciar el procedimiento. \n"
                                       +"                         tz: ID de zona horaria. \n"
                                       +"               grace_period: período de gracia en minutos. \n" 
                                       +"\n"
                                       +"  Ejemplos: \n"
                                       +"    1. emcli create_fmw_domain_profile \n"
                                       +"              -name=\"BitlessDomainProfile\" \n" 
                                       +"              -ref_target=\"/Farm01_base_domain/base_domain\" \n"
                                       +"              -description=\"A domain profile without software bits\" \n"
                                       +"              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n"
                                       +"       Un perfil de dominio de WebLogic se crea en el programa especificado desde \n" 
                                       +"       el destino de dominio de WebLogic proporcionado con las credenciales preferidas. \n" 
                                       +"       No tendrá los binarios del directorio raíz de Oracle. \n"
                                       +"    2. emcli create_fmw_domain_profile \n"
                                       +"              -name=\"DomainProfileWithBits\" \n" 
                                       +"              -ref_target=\"/Farm01_base_domain/base_domain\" \n" 
                                       +"              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n"
                                       +"              -includeMWH \n"
                                       +"       Se crea un perfil del dominio de WebLogic más el directorio raíz de Oracle inmediatamente \n" 
                                       +"       desde el destino del dominio de WebLogic proporcionado con las credenciales con nombre especificadas. \n" 
      },
                                      
      //VERB-2 CREATE_FMW_HOME_PROFILE_SUMMARY
      {"CREATE_FMW_HOME_PROFILE_SUMMARY" , "\t  -- Crear un perfil de provisionamiento de Fusion Middleware desde el directorio principal de Oracle "},
      {"CREATE_FMW_HOME_PROFILE_USAGE","  Sintaxis: \n"
                                       +"    emcli create_fmw_home_profile \n"
                                       +"        -name=\"Nombre de Perfil\" \n"
                                       +"        -ref_target=\"Nombre de Destino de Referencia\" \n"
                                       +"        [-description=\"Descripción de Perfil\"] \n"
                                       +"        [-oh_cred=\"Credenciales de Propietario de Directorio Raíz de Oracle\"] \n"
                                       +"        [-schedule= \n"
                                       +"              start_time:yyyy/MM/dd HH:mm; \n"
                                       +"              [tz:{java timezone ID}]; \n"
                                       +"              [grace_period:xxx]; \n"
                                       +"        ] \n" 
                                       +"\n"
                                       +"  Descripción: \n"
                                       +"    Crea un perfil de provisionamiento de Fusion Middleware desde un directorio raíz de Oracle. \n"  
                                       +"\n"
                                       +"  Opciones: \n"
                                       +"    -name \n"
                                       +"        Nombre del perfil que se va a crear. \n"
                                       +"    -ref_target \n"
                                       +"        Nombre del destino del directorio raíz de Oracle que se utilizará como referencia para crear el perfil. \n"
                                       +"    -description \n"
                                       +"        Descripción del perfil que se va a crear. \n"
                                       +"    -oh_cred \n" 
                                       +"        Credencial con nombre que se utilizará para acceder al host de referencia. \n" 
                                       +"        Formato: NOMBRE_CREDENCIAL:PROPIETARIO_CREDENCIAL. \n"  
                                       +"        Si no se proporciona ninguna credencial con nombre, se utilizarán las credenciales de host preferidas para el destino del directorio raíz de Oracle. \n"
                                       +"    -schedule \n"
                                       +"        Programa para el procedimiento de despliegue. \n"
                                       +"        Si no se especifica, el procedimiento se ejecutará inmediatamente. \n"
                                       +"                 start_time: momento en el que se debe iniciar el procedimiento. \n"
                                       +"                         tz: ID de zona horaria. \n"
                                       +"               grace_period: período de gracia en minutos. \n" 
                                       +"\n"
                                       +"  Ejemplos: \n"
                                       +"    1. emcli create_fmw_home_profile \n"
                                       +"              -name=\"OhProfile1\" \n" 
                                       +"              -ref_target=\"/Farm01_base_domain/base_domain\" \n"
                                       +"              -description=\"Perfil de directorio raíz de Oracle\" \n"
                                       +"              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n"
                                       +"       Se crea un perfil en el programa especificado desde \n" 
                                       +"       el destino del directorio raíz de Oracle proporcionado con las credenciales preferidas. \n" 
                                       +"    2. emcli create_fmw_home_profile \n"
                                       +"              -name=\"OhProfile2\" \n" 
                                       +"              -ref_target=\"WebLogicServer_10.3.6.0_myhost.mycompany.com_5033\" \n" 
                                       +"              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n"
                                       +"       Se crea un perfil inmediatamente desde el destino \n" 
                                       +"       del directorio raíz de Oracle con las credenciales con nombre especificadas. \n" 
      },
                                      
      //VERB-3 CREATE_INST_MEDIA_PROFILE_SUMMARY
      {"CREATE_INST_MEDIA_PROFILE_SUMMARY" , "\t  -- Crear un perfil de provisionamiento de Fusion Middleware desde el medio de instalación "},
      {"CREATE_INST_MEDIA_PROFILE_USAGE","  Sintaxis: \n"
                                       +"    emcli create_inst_media_profile \n"
                                       +"        -name=\"Nombre de Perfil\" \n"
                                       +"        -host=\"Nombre de Destino de Referencia\" \n"
                                       +"        -version=\"Nombre de Destino de Referencia\" \n"
                                       +"        -platform=\"Nombre de Destino de Referencia\" \n"
                                       +"        [-description=\"Descripción del Perfil\"] \n"
                                       +"        [-host_cred=\"Credenciales de Propietario del Directorio Raíz de Oracle\"] \n"
                                       +"        -files= \n"
                                       +"              WebLogic:WLSFile1; \n"
                                       +"              SOA:SOAFile1,SOAFile2; \n"
                                       +"              OSB:OSBFile; \n"
                                       +"              RCU:RCUFile; \n" 
                                       +"\n"
                                       +"  Descripción: \n"
                                       +"    Crea un perfil de provisionamiento de Fusion Middleware desde un dominio de WebLogic. \n"  
                                       +"\n"
                                       +"  Opciones: \n"
                                       +"    -name \n"
                                       +"        Nombre del perfil que se va a crear. \n"
                                       +"    -host \n"
                                       +"        Nombre del destino del host en el que se almacenan todos los archivos de instalación. \n"
                                       +"    -description \n"
                                       +"        Descripción del perfil que se va a crear. \n"
                                       +"    -host_cred \n" 
                                       +"        Credencial con nombre que se va a utilizar para acceder a los archivos. \n" 
                                       +"        Formato: NOMBRE_CREDENCIAL:PROPIETARIO_CREDENCIAL. \n"  
                                       +"        Si no se proporciona ninguna credencial con nombre, se utilizarán las credenciales de host preferidas para el destino del directorio raíz de Oracle. \n"
                                       +"    -platform \n"
                                       +"        Plataforma donde se puede aplicar el medio de instalación. \n"
                                       +"    -description \n"
                                       +"        Versión del medio de instalación. \n"
                                       +"    -files \n"
                                       +"        Lista de los archivos que se deben cargar a la biblioteca de software. \n"
                                       +"        Formato: PRODUCTO1:ARCHVIO1,ARCHVIO2;PRODUCTO2:ARCHVIO3,ARCHVIO4. \n"
                                       +"        Los productos aceptables son: WebLogic, SOA, OSB y RCU. \n"
                                       +"        Es necesaria una carga para WebLogic. \n"
                                       +"\n"
                                       +"  Ejemplos: \n"
                                       +"    1. emcli create_inst_media_profile \n"
                                       +"              -name=\"WebLogic1036Installer\" \n" 
                                       +"              -host=\"myhost.mycompany.com\" \n"
                                       +"              -description=\"WebLogic Server 10.3.6.0 installer\" \n"
                                       +"              -version=\"10.3.6.0\" \n"
                                       +"              -platform=\"Generic\" \n"
                                       +"              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar\" \n"
                                       +"       El archivo de medios de instalación para WebLogic Server se cargará en \n" 
                                       +"       la biblioteca de software desde la ubicación especificada en el host proporcionado. \n" 
                                       +"       Se utilizarán las credenciales de host preferidas para acceder a los archivos. \n" 
                                       +"    2. emcli create_inst_media_profile \n"
                                       +"              -name=\"SOA+WLSInstaller\" \n" 
                                       +"              -host=\"myhost.mycompany.com\" \n" 
                                       +"              -description=\"SOA 11.1.1.7.0 and WebLogic Server 10.3.6.0 installer\" \n"
                                       +"              -version=\"11.1.1.7.0\" \n"
                                       +"              -platform=\"Generic\" \n"
                                       +"              -host_cred=\"MY_HOST_CRED:SYSMAN\" \n"
                                       +"              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar;SOA:/u01/media/soa/soa1.zip,/u01/media/soa/soa2.zip\" \n"
                                       +"       Los archivos de medios de instalación para SOA y WebLogic Server se cargarán en \n" 
                                       +"       la biblioteca de software desde la ubicación especificada en el host proporcionado. \n" 
                                       +"       Las credenciales con nombre proporcionadas se utilizarán para acceder a los archivos. \n" 
      },        
     

 
  };

  /**
   * Returns the field itself rather than a copy. ListResourceBundle calls this lazily, on the
   * first lookup against this instance, and copies the pairs into its own map, so later lookups
   * read that map and not this array. It casts each key to String, so a non-String key would fail
   * with ClassCastException. Every value here is a String, so getString succeeds for each key
   * rather than throwing ClassCastException.
   */
  public Object[][] getContents()
  {
    // The same array instance comes back on every call, so repeated calls allocate nothing. The
    // entries themselves are built once per bundle instance, when the field initializer runs
    // during construction.
    return messages;
  }

}
