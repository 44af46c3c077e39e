/*
 * Carries the Spanish help texts for the discover_wls command-line verb under the same three keys
 * as the German class. ResourceBundle chooses it for Spanish locales by the _es suffix. For
 * example, a request for es_MX falls back to this class when no es_MX bundle exists. getContents
 * hands over the rows, and callers fetch the group title, the summary line or the usage page by
 * key. The class holds text only and does no checking of the CSV files that the help describes.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * The keys match the German class exactly. A caller that prints the group title, the summary and
 * the usage page therefore works the same for either locale. Any key not defined here is resolved
 * through the parent bundle chain, and getString throws MissingResourceException if none has it.
 * Because this is a ListResourceBundle, the compiled class itself is the resource and no
 * properties file is read.
 */
public class DiscoveryClientSideMsg_es extends ListResourceBundle
{
    /**
     * DISCOVER_PUSH_USAGE is joined from literals at compile time into one string, so every space
     * and \n inside it is part of the printed page. The listed order for 9.x and 10.x gives
     * sixteen positions: ten required or positional fields ending with the agent URL, then six
     * optional flags. In the sample ending in ,true, the eleventh field, true, is therefore the
     * first flag, detecting down servers. The Unicode escapes turn into accented letters at
     * compile time, and \\ prints as one backslash.
     */
    static final Object[][] contents =
    {
            {"DISCOVER_PUSH_HELP_GROUP", "Descubrir y transferir a Verbos de Agentes"},
            {"DISCOVER_PUSH_SUMMARY", "\t  -- Detectar Dominio de Oracle Fusion Middleware/WebLogic"},
            {"DISCOVER_PUSH_USAGE", "  emcli discover_wls\n" +
                            "        -input_file=domain_discovery_file:file_path\n" +
                            "        [-input_file=host_agent_mapping_file:file_path]\n" +
                            "        [-debug]\n\n" +
                            "  Descripci\u00f3n:\n" +
                            "  Se utiliza para detectar uno o varios dominios de WebLogic y para especificar qu\u00e9 \n" +
                            "  agente de gesti\u00f3n debe supervisar los servidores gestionados de hosts. Tenga en cuenta que\n" +
                            "  si intenta detectar un dominio de WLS ya detectado, \n" +
                            "  se refrescar\u00e1 dicho dominio de WLS detectado.\n" +
                            "  Para obtener m\u00e1s informaci\u00f3n sobre el uso del verbo de EMCLI discover_wls,\n" +
                            "  consulte la documentaci\u00f3n sobre la interfaz de l\u00ednea de comandos de Oracle Enterprise Manager\n" +
                            "  disponible en Oracle Technology Network.\n\n" +
                            "  Opciones:\n" +
                            "  -input_file=domain_discovery_file\n" +
                            "          Ruta de acceso totalmente cualificada a un archivo con formato CSV que contiene una \n" +
                            "          l\u00ednea de detalles por dominio que se desea agregar. Las versiones v\u00e1lidas del servidor WebLogic \n" +
                            "          son la 10, 9, 8 y 7. \n\n" +
                            "          La estructura del archivo CSV para WLS versi\u00f3n 9.x y 10.x es la siguiente:\n" +
                            "          <Versi\u00f3n de WebLogic Server>,\n" +
                            "          <Nombre de la m\u00e1quina host del servidor de administraci\u00f3n >,\n" +
                            "          <Puerto de recepci\u00f3n del servidor de administraci\u00f3n>,\n" +
                            "          <Nombre de usuario del servidor de administraci\u00f3n>,\n" +
                            "          <Contrase\u00f1a del servidor de administraci\u00f3n>,\n" +
                            "          <Par\u00e1metros externos. Opcional>,\n" +
                            "          <Protocolo de JMX. Se requiere solo si SSL est\u00e1 activado>,\n" +
                            "          <URL de servicio de JMX. Se requiere solo si SSL est\u00e1 activado>,\n" +
                            "          <Identificador de dominio \u00fanico>,\n" +
                            "          <URL de agente>,\n" +
                            "          <Detectar Servidores Ca\u00eddos. Opcional. Si no se especifica, el valor por defecto es false>,\n" +
                            "          <Usar Almac\u00e9n de Credenciales. Opcional. Si no se especifica, el valor por defecto es false>\n" +
                            "          <Detectar Versiones de Aplicaci\u00f3n. Opcional. Si no se especifica, el valor por defecto es true>,\n" +
                            "          <Activar Trabajo de Refrescamiento. Opcional. Si no se especifica, el valor por defecto es false>,\n" +
                            "          <Usar Nombre de Host en URL de Servicio. Opcional. Si no se especifica, el valor por defecto es false>,\n" +
                            "          <Crear Incidente para Fallo de Detecci\u00f3n. Opcional. Si no se especifica, el valor por defecto es false>,\n" +
                            "          Por ejemplo:\n" +
                            "          -----------------\n" +
                            "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/ \n" +
                            "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/, \n" +
                            "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,true \n" +
                            "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,false \n\n" +
                            "          La estructura del archivo CSV para WLS versi\u00f3n 7.x y 8.x (se utilizar\u00e1 el mismo agente \n" +
                            "          para detectar y supervisar los destinos) es la siguiente:\n" +
                            "          <Versi\u00f3n de WebLogic Server>,\n" +
                            "          <Nombre de la m\u00e1quina host del servidor de administraci\u00f3n>,\n" +
                            "          <Puerto de recepci\u00f3n del servidor de administraci\u00f3n>,\n" +
                            "          <Nombre de usuario del servidor de administraci\u00f3n>,\n" +
                            "          <Contrase\u00f1a del servidor de administraci\u00f3n>,\n" +
                            "          <Nombre de archivo de almac\u00e9n de claves de confianza. Se requiere solo si SSL est\u00e1 activado>,\n" +
                            "          <Directorio de inicio del servidor de administraci\u00f3n>,\n" +
                            "          <Host del agente>,\n" +
                            "          <Nombre de usuario del host del agente>,\n" +
                            "          <Contrase\u00f1a del host del agente>\n" +
                            "          Por ejemplo:\n" +
                            "          -----------------\n" +
                            "          8,mco02.mycompany.com,7001,user_name,abcd1234,,/u01/wls/,mco02.mycompany.com,oracle,oracle\n\n" +
                            "  -input_file=host_agent_mapping_file\n" +
                            "          Ruta de acceso totalmente cualificada a un archivo con formato CSV que contenga varias l\u00edneas \n" +
                            "          de nombres de m\u00e1quinas host en las que se van a supervisar servidores gestionados y el \n" +
                            "          agente que se va a utilizar para supervisar todos los servidores gestionados de hosts. V\u00e1lida solo \n" +
                            "          para WebLogic Server versi\u00f3n 10 y 9. \n\n" +
                            "  -debug\n" +
                            "          Ejecuta el verbo en modo detallado con prop\u00f3sitos de depuraci\u00f3n. \n\n" +
                            "  Ejemplos:\n" +
                            "  emcli discover_wls \n" +
                            "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n" +
                            "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n" +
                            "  El ejemplo anterior lee el archivo my_domains_info.csv para determinar los dominios que \n" +
                            "  se van a agregar a Cloud Control y lee el archivo my_agent_mapping.csv para \n" +
                            "  determinar qu\u00e9 agentes deben supervisar los servidores gestionados de hosts.\n"
            }
    };

    /**
     * Supplies ListResourceBundle with the three rows. They are copied into its lookup map once,
     * on the first request for any key.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array without copying it. Every value is a String, so getString can
        // return each one.
        return contents;
    }
}
