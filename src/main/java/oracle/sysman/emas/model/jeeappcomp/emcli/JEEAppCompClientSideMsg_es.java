/*
 * Supplies the Spanish wording for a command-line tool that creates Java EE application components
 * in a software library and uploads files to them. ResourceBundle.getBundle picks this class for a
 * Spanish locale by its _es name suffix. The ListResourceBundle base class then calls getContents
 * to build the key-to-text lookup that serves getString and getObject. The table holds short
 * command summaries, full usage pages, a help-group title, two error prefixes, a prompt for a
 * secret value, a format error and an upload notice. There is no other state, and callers need no
 * set order of calls.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * Lookup, caching and parent fallback all come from ListResourceBundle; this subclass adds only
 * the table that getContents returns. A key that is not in the table is searched for in the parent
 * bundle chain. getString throws MissingResourceException when no bundle in that chain has the
 * key. getBundle creates the class by reflection, so the class must stay public and keep a public
 * no-argument constructor, which here is the implicit one.
 */
public class JEEAppCompClientSideMsg_es extends ListResourceBundle {


    /**
     * Each inner array pairs a String key with its text. No key or value may be null, or the base
     * class throws NullPointerException while building its map. If a key appeared twice, the later
     * pair would replace the earlier one in that map. The ten keys are the same as those in the
     * French table, so callers can use one set of lookups for either language. Each usage value is
     * a single compile-time constant joined with +, with \n for line breaks and \" for quotes.
     * Command verbs and option flags stay literal; only the prose and placeholders are translated.
     * Formatted with java.text.MessageFormat, the prompt's doubled quotes become one apostrophe
     * and {0} becomes the first argument, for example: Introduzca un valor secreto para la
     * propiedad 'db_pwd':
     */
    private Object[][] contents = {

          {"CREATE_JEEAPPCOMP_SUMMARY"
    , "        -- Crear un componente de la aplicación Java EE"
           },

           {"CREATE_JEEAPPCOMP_USAGE"
    , "emcli create_jeeappcomp \n" +
"        -name=\"nombre_entidad\" \n" +
"        -folder_id=\"ID_carpeta\" \n" +
"        [-desc=\"descripción_entidad\"] \n" +
"        [-attr=\"<nombre de atributo>:<valor de atributo>\"] \n" +
"        [-prop=\"<nombre de propiedad>:<valor de propiedad>\"] \n" +
"        [-secret_prop=\"<nombre propiedad secreto>:<valor propiedad secreto>\"] \n" +
"        [-note=\"texto de nota\"] \n" +
"\n" +
"Descripción: \n" +
"    Crea un componente de la aplicación Java EE en la biblioteca de software. Cuando se crea correctamente, se muestra la \n" +
"    revisión de la entidad en la carpeta especificada de la página inicial de la biblioteca de software.\n" +
"\n" +
"Opciones: \n" +
"  -name\n" +
"      Nombre de la entidad. \n" +
"  -folder_id\n" +
"      Identificador de la carpeta en la que se creará la entidad.\n" +
"      La página inicial de la biblioteca de software muestra el identificador de las carpetas\n" +
"      y las entidades como una columna personalizada (ID interno) y está oculta por defecto.\n" +
"  -desc\n" +
"      Descripción de la entidad.\n" +
"  -attr\n" +
"      Un atributo y su valor, separados mediante':'. \n" +
"      Para especificar valores de varios atributos, repita la opción.\n" +
"  -prop\n" +
"      Una propiedad de configuración y su valor, separados mediante ':'.\n" +
"      Para especificar valores para varias propiedades, repita la opción.\n" +
"  -secret_prop\n" +
"      Una propiedad de configuración y su valor secreto separado por \":\".\n" +
"      Se recomienda no especificar el valor secreto en la \n" +
"      línea de comandos. Si se omite en la línea de comandos, el valor se \n" +
"      solicitará. Para especificar valores para varias propiedades, \n" +
"      repita la opción.\n" +
"  -note\n" +
"      Nota sobre la entidad.\n" +
"      Para varias notas, repita la opción.\n" +
"\n" +
"Ejemplos: \n" +
"\n" +
"  emcli create_jeeappcomp \n" +
"        -name=\"myJeeAppComp\" \n" +
"        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n" +
"\n" +
"  Crea una entidad denominada 'myJeeAppComp' en la carpeta especificada. La entidad es de tipo\n" +
"  'Componente' y el subtipo 'Aplicación Java EE'. El valor de identificador de carpeta\n" +
"  está en la página inicial de la biblioteca de software. La página inicial de la biblioteca de software\n" +
"  expone el identificador para las carpetas y entidades como una columna personalizada (ID Interno)\n" +
"  y está oculto por defecto.\n" +
"\n" +
"  emcli create_jeeappcomp \n" +
"        -name=\"myJeeAppComp\" \n" +
"        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n" +
"        -desc=\"myJeeAppComp description\" \n" +
"        -attr=\"PRODUCT:JEEApp\" \n" +
"        -attr=\"PRODUCT_VERSION:3.0\" \n" +
"        -attr=\"VENDOR:Vendor\" \n" +
"        -prop=\"DEFAULT_HOME:/u01/myJeeAppComp3/\" \n" +
"        -note=\"myJeeAppComp for test servers\" \n" +
"\n" +
"  Crea una entidad denominada 'myJeeAppComp' en la carpeta especificada con la descripción proporcionada. \n" +
"  La entidad es de tipo \"Componente\" y de subtipo \"Aplicación Java EE\".\n" +
" Se especifican valores para los atributos de entidad: PRODUCT, PRODUCT_VERSION y VENDOR. \n" +
" Se especifica un valor para la propiedad de configuración denominado DEFAULT_HOME. También se proporciona una nota sobre la entidad. \n" +
" El identificador de la revisión de entidad recién creada se imprimirá en la salida estándar.\n"

           },

           {"UPLOAD_JEEAPPCOMP_SUMMARY"
    , "   -- Cargar un archivo al componente de aplicación Java EE"
           },

           {"UPLOAD_JEEAPPCOMP_USAGE"
    , "emcli upload_jeeappcomp_file \n" +
"        -entity_rev_id=\"ID_rev_entidad\" \n" +
"        -host=\"nombre del host\" \n" +
"        -filetype=\"tipo de archivo\" \n" +
"        -file=\"<ruta de acceso de archivo absoluta>[;<nuevo nombre de archivo>]\" \n" +
"        [-credential_set_name=\"nombre_juego\"] | [-credential_name=\"nombre\" -credential_owner=\"propietario\"] \n" +
"        [-upload_storage=\"<nombre de ubicación de almacenamiento>;<tipo de almacenamiento>\"] \n" +
"        [-use_latest_revision] \n" +
"\n" +
"Descripción: \n" +
"    Carga un archivo a un componente de la aplicación Java EE en la biblioteca de software.\n" +
"\n" +
"Opciones: \n" +
"  -entity_rev_id\n" +
"      Identificador de la revisión de entidad. \n" +
"      La página inicial de la biblioteca de software muestra el identificador de las carpetas \n" +
"      y las entidades como una columna personalizada (ID interno) y está oculta por defecto.\n" +
"  -host\n" +
"      Nombre de destino del host en el que se encuentran disponibles los archivos.\n" +
"  -filetype\n" +
"      Tipo de archivo del archivo especificado con '-file'. \n" +
"      Los valores válidos pueden ser: 'archive', 'plan', 'pre_deployment_script', \n" +
"      'post_deployment_script', 'target_execution_script', 'additional_file', 'zip'. \n" +
"  -file\n" +
"      Ruta de acceso absoluta del archivo que se va a cargar.\n" +
"      El valor por defecto del nombre de archivo almacenado en la biblioteca de software en el momento de la carga\n" +
"      es el nombre del archivo que se está cargando. Opcionalmente, se puede especificar un nombre de\n" +
"      archivo diferente separado mediante ';'.\n" +
"  -credential_set_name\n" +
"      Nombre del juego de credenciales preferidas almacenado en el repositorio para el destino del host. \n" +
"      Puede ser uno de los siguientes: \n" +
"          HostCredsNormal: juego de credenciales sin privilegios por defecto\n" +
"          HostCredsPriv: juego de credenciales con privilegios\n" +
"  -credential_name\n" +
"      Nombre de una credencial con nombre almacenada en el repositorio. Esta opción\n" +
"      se debe especificar junto con la opción -credential_owner.\n" +
"  -credential_owner\n" +
"      Propietario de una credencial con nombre almacenada en el repositorio. Esta opción\n" +
"      se debe especificar junto con la opción -credential_name.\n" +
"  -upload_storage\n" +
"      Ubicación de almacenamiento de destino y tipo de carga, separados mediante ';'.\n" +
"      La ubicación especificada debe tener el estado 'activo'. El valor por defecto es el tipo\n" +
"      y la ubicación de almacenamiento de la primera ubicación de carga configurada para la biblioteca de software.\n" +
"      El tipo de almacenamiento puede ser uno de los siguientes:\n" +
"          OmsShared (sistema de archivos compartidos de OMS)\n" +
"          OmsAgent (sistema de archivos del agente de OMS)\n" +
"  -use_latest_revision\n" +
"      Indicador que señala que la carga se debería realizar en la última revisión\n" +
"      de la entidad en lugar de en la revisión identificada mediante entity_rev_id.\n" +
"\n" +
"Ejemplos: \n" +
"\n" +
"  emcli upload_jeeappcomp_file \n" +
"        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n" +
"        -file=\"/u01/downloads/file1.jar\"  \n" +
"        -filetype=\"archive\"  \n" +
"        -host=\"example.com\"  \n" +
"        -credential_set_name=\"HostCredsNormal\"  \n" +
"\n" +
"  Carga el archivo '/u01/downloads/file1.jar' en la revisión de entidad identificada.\n" +
"  Se debería poder acceder al archivo presente en el host 'example.com' mediante el juego de credenciales\n" +
"  preferido del juego de credenciales 'HostCredsNormal', para el usuario conectado a EMCLI.\n" +
"  El host debe ser un destino de host gestionado en EM y el agente en este host debe estar activo\n" +
"  y en ejecución. \n" +
"\n" +
"  emcli upload_jeeappcomp_file \n" +
"        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n" +
"        -file=\"/u01/downloads/file2.xml;newfile.xml\"  \n" +
"        -filetype=\"plan\"  \n" +
"        -host=\"example.com\"  \n" +
"        -credential_name=\"MyExampleCreds\"  \n" +
"        -credential_owner=\"EXAMPLE_USER\"  \n" +
"        -use_latest_revision  \n" +
"\n" +
"  Carga el archivo en la revisión de entidad especificada. Se debería poder acceder al archivo presente en el host \n" +
"  'example.com' mediante la credencial denominada 'MyExampleCreds' \n" +
"  propiedad de 'EXAMPLE_USER''. La revisión de entidad especificada debe contener un archivo\n" +
"  de tipo 'archive' antes de cargar cualquier otro tipo de archivo. El archivo '/u01/downloads/file2.xml', \n" +
"  se asociará a la revisión de entidad como 'newfile1.xml'. Se creará una nueva revisión \n" +
"  a partir de la última revisión de la entidad.\n" +
"\n"
           },

           {"JEEAPPCOMP_HELP_GROUP"
    , "Verbos de Componente de Aplicación Java EE"
           },

           {"ERROR"
    , "Error: "
           },

           {"INTERNAL_ERROR"
    , "Error Interno: "
           },

           {"SECRET_PROP_VAL_PROMPT"
    , "Introduzca un valor secreto para la propiedad ''{0}'':"
           },

           {"SECRET_PROP_VAL_FORMAT"
    , "Una propiedad de configuración secreta o su valor se especificaron incorrectamente."
           },

           {"UPLOAD_STARTING_WAIT"
    , "Se ha iniciado la carga del archivo. Puede que tarde algún tiempo en completarse..."
           }

    };

    /**
     * Implements the abstract hook of ListResourceBundle. The base class calls it lazily, the
     * first time a key is looked up or the keys are listed, and then keeps the map it builds, so
     * each bundle instance reads the table once. getBundle also caches bundle instances, so repeat
     * requests for the same locale normally reuse that map and do not call this method again.
     */
    @Override
    protected Object[][] getContents() {
        // Hands back the field's own array, not a copy. The base class copies the pairs into its
        // own map on first use, so any change to this array after that is not seen by later
        // lookups. The SUMMARY values keep their leading spaces and "--", which reach callers
        // exactly as written.
        return contents;
    }
}
