/*
 * Gives the Spanish help text for the emcli discover_gf command under the same three keys as the
 * other locale classes. These are the help group title, the indented one-line summary and the
 * multi-line usage text. ResourceBundle.getBundle selects this class for a Spanish locale from its
 * _es suffix. ListResourceBundle then serves lookups from the pairs that getContents hands back,
 * and any key absent here is looked up in the parent bundle.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

public class DiscoveryGFClientSideMsg_es extends ListResourceBundle
{

  /**
   * Kept public and argument-free because ResourceBundle.getBundle constructs bundles reflectively
   * this way.
   */
  public DiscoveryGFClientSideMsg_es() { super(); }

  /**
   * Keys must match those used by the other locale classes exactly, or lookups fall through to the
   * parent bundle. The usage text is a single string built by + concatenation, and every \n is a
   * line break in the printed help. In the example, the two -input_file options each name a key
   * and a path split at the first colon, so domain_discovery_file and
   * c:\emcli\my_domains_info.csv; the \\ escapes yield one backslash each. The sample CSV line
   * fills six fields, ending at the optional agent URL.
   */
  static final Object[][] contents =
  {
    { "DISCOVER_PUSH_HELP_GROUP", "Descubrir y transferir a Verbos de Agentes" },
    { "DISCOVER_PUSH_SUMMARY", 	 "	  -- Detectar Dominio de Oracle GlassFish" },
    { "DISCOVER_PUSH_USAGE", 
 "  emcli discover_gf\n" +  
 "        -input_file=domain_discovery_file:file_path\n" + 
 "        [-input_file=host_agent_mapping_file:file_path]\n" + 
 "        [-debug]\n\n" + 
 "  Descripción:\n" +  
 "  Se utiliza para detectar uno o más dominios de GlassFish y para especificar qué \n" + 
 " agente de gestión debe supervisar los servidores gestionados de hosts. Tenga en cuenta que\n" + 
 " si trata de detectar un dominio de GlassFish ya detectado, \n" + 
 " se refrescará dicho dominio. \n" + 
 " Para obtener más información sobre cómo utilizar el verbo EMCLI discover_gf,\n" + 
 " consulte la documentación sobre la interfaz de línea de comandos de Oracle Enterprise Manager\n" + 
 " disponible en Oracle Technology Network.\n\n" + 
 "  Opciones:\n" + 
 "  -input_file=domain_discovery_file\n" + 
 "          Ruta de acceso totalmente cualificada a un archivo con formato CSV que contenga una \n" + 
 "          línea de detalles por dominio que se agregará. \n\n" + 
 "          La estructura del archivo CSV es como sigue:\n" +  
 "          <Nombre de la máquina host del servidor de administración>,\n" +  
 "          <Puerto de recepción del servidor de administración>,\n" + 
 "           <Nombre de usuario del servidor de administración>,\n" +  
 "          <Contraseña del servidor de administración>,\n" +  
 "          <Identificador de dominio único>,\n" +  
 "          <URL del agente. Opcional>,\n" + 
 "           <Protocolo. Opcional>\n" +  
 "          <URL de servicio. Opcional>,\n" + 
 "          <Parámetros externos. Opcional>,\n" + 
 "          <Detectar Servidores Caídos. Opcional. Si no se especifica, el valor por defecto es false>,\n" + 
 "                    Por ejemplo:\n" +  
 "          -----------------\n" + 
 "          mco01.mycompany.com,7001,user_name,test1234,my_farm_01,https://mco01.mycompany.com:3872/emd/main \n" + 
 "  -input_file=host_agent_mapping_file\n" + 
 "          Ruta de acceso totalmente cualificada a un archivo con formato CSV que contenga varias líneas\n" + 
 "          de nombres de máquinas host donde se supervisarán los servidores gestionados y el \n" + 
 "          agente que se desea utilizar para supervisar cada host de los servidores gestionados. \n\n" + 
 "  -debug\n" + 
 "          Ejecuta el verbo en modo detallado a efectos de depuración. \n\n\n" + 
 "  Ejemplos:\n" + 
 "  emcli discover_gf \n" + 
 "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n" + 
 "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n" + 
 "  El ejemplo anterior lee el archivo my_domains_info.csv para determinar los dominios \n" + 
 "  que se deben agregar a Cloud Control, y lee el archivo my_agent_mapping.csv para \n" + 
 "  determinar qué agentes deben supervisar LOS servidores gestionados de hosts.\n" },
  };

  /**
   * ListResourceBundle calls this to fill its lookup table, and a null key or value there raises
   * NullPointerException.
   */
  @Override
  public Object[][] getContents() { return contents; }
}
