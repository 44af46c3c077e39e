/*
 * Holds the Spanish wording of the discover_coherence help texts in a ListResourceBundle, under
 * the same three keys as the other language bundles. For a locale such as Spain's Spanish,
 * getBundle first looks for a class ending in _es_ES, finds none and falls back to this _es class.
 * The rows are read once through getContents, and the resulting map serves every getString call
 * that follows, so the order of the rows does not matter.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * Resolution depends on this exact suffix; renaming the class would leave Spanish locales with the
 * next bundle in the fallback chain.
 */
public class DiscoveryClientSideMsg_es extends ListResourceBundle 
{
	/**
	 * Every key/value pair becomes one entry in the lookup map. Keys are case-sensitive Strings
	 * that must equal those requested by callers. The summary value starts with whitespace and two
	 * dashes, which are printed as stored. A repeated key would silently replace the earlier
	 * value, and a null in either position stops the bundle from loading with
	 * NullPointerException.
	 */
	static final Object[][] contents        ={
// Translatable texts
		{"DISCOVER_PUSH_HELP_GROUP", "Descubrir y Transferir a Verbos de Agente"},
	     {"DISCOVER_PUSH_SUMMARY", "	  -- Detectar Cluster de Oracle Coherence"},
		 {"DISCOVER_PUSH_USAGE", "  emcli discover_coherence\n" +
				                    "        -input_file=coherence_discovery_file:file_path\n"+
				                    "        [-debug]\n" + "\n"+
				                 "  Descripción:\n" +
				                 "  Detecta uno o más clusters de Oracle Coherence. Detectará el cluster de Coherence, los nodos y \n" +
				                 "  las cachés y los agregará como destinos en Oracle Enterprise Manager. Para obtener más información sobre cómo utilizar el verbo EMCLI discover_coherence,\n" +
				                 "  consulte la documentación sobre la interfaz de línea de comandos de Oracle Enterprise Manager\n" +
				                 "  disponible en Oracle Technology Network.\n\n" +
				                 "  Opciones:\n" +
				                 "  -input_file=coherence_discovery_file:\n" +
				                 "          Ruta de acceso totalmente cualificada a un archivo con formato CSV que contenga una \n" +
				                 "          línea de detalles por cluster de Coherence. \n\n" +
				                 "          La estructura del archivo CSV es como sigue:\n" +
				                 "          <Nombre de la máquina host del nodo de gestión>,\n" +
				                 "          <Puerto de recepción del nodo de gestión>,\n" +
				                 "          <Nombre de usuario del nodo de gestión. Opcional>,\n" +
				                 "          <Contraseña del nodo de gestión. Opcional>,\n" +
				                 "          <Nombre de servicio del nodo de gestión. Opcional>,\n" +
				                 "          <URL del agente>\n" +
				                 "          <Nombre del cluster de Coherence. Opcional>\n" +
				                 "          Por ejemplo:\n" +
				                 "          -----------------\n" +
				                 "          host1.companyA.com,9910,,,,https://host1.companyA.com:3872/emd/main/, \n" +
				                 "          host2.companyA.com,34000,,,,https://host2.companyA.com:1838/emd/main,Cluster1\n"+
				                 "          host3.companyA.con,35000,user,<weblogic_cred>,,https://host3.companyA.com:1938/emd/main,Cluster2\n"+
				                 "  -debug\n" +
				                 "          Ejecuta el verbo en modo detallado a efectos de depuración. \n\n\n" +
				                 "  Ejemplos:\n" +
				                 "  emcli discover_coherence \n" +
				                 "  -input_file=coherence_discovery_file:\"/opt/oracle/emcli/coh_disc_input.csv\" \n\n" +
				                 "  El ejemplo anterior lee el archivo coh_disc_input.csv para determinar los clusters de Coherence \n" +
				                 "  que se deben agregar a Oracle Enterprise Manager."},
	};

	/**
	 * Hands back the static array without copying it; ListResourceBundle calls this only while
	 * building its lookup table, so per-lookup cost does not include this method.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
