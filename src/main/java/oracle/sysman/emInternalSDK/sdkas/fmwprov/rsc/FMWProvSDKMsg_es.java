/*
 * Holds the Spanish message text for the same provisioning keys. ResourceBundle.getBundle selects
 * this class for Spanish locales through the _es suffix of its name. Lookups go through the map
 * that ListResourceBundle builds from getContents. Any key absent here is resolved from parent
 * bundles, if there are any, before MissingResourceException is thrown.
 */
package oracle.sysman.emInternalSDK.sdkas.fmwprov.rsc;

import java.util.ListResourceBundle;

/**
 * Spanish resources for fusion middleware provisioning
 */
public class FMWProvSDKMsg_es extends ListResourceBundle
{

	/**
	 * The key order here follows the other locale files, but lookup ignores order, since the rows
	 * are loaded into a map. The INSTANTIATE and ILLEGAL_ACCESS keys map to identical text, so the
	 * two failure kinds read the same to the user. Accented letters use Unicode escapes so the
	 * source does not depend on its encoding.
	 */
	static final Object[][] contents = {
			{"FMW_PROV_ADAPTER_SQL_EXCEPTION_MESSAGE", "Fallo al establecer una conexi\u00f3n con el repositorio."},
			{"FMW_PROV_ADAPTER_PAF_EXCEPTION_MESSAGE", "Fallo al comunicarse con PAF."},
			{"FMW_PROV_ADAPTER_PAMD_EXCEPTION_MESSAGE", "Fallo al comunicarse con el repositorio de metadatos."},
			{"FMW_PROV_ADAPTER_EMPTY_PROC_LIST_MESSAGE", "No se han encontrado procedimientos de despliegue para escalar un dominio de Weblogic."},
			{"FMW_PROV_SCALE_OUT_FACTORY_CNF_EXCEPTION_MESSAGE", "No se ha encontrado la clase oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl."},
			{"FMW_PROV_SCALE_OUT_FACTORY_INSTANTIATE_EXCEPTION_MESSAGE", "No se ha podido cargar la clase oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl."},
			{"FMW_PROV_SCALE_OUT_FACTORY_ILLEGAL_ACCESS_EXCEPTION_MESSAGE", "No se ha podido cargar la clase oracle.sysman.emas.view.fmwprov.FMWScaleOutImpl."},
			{"FMW_PROV_UNABLE_TO_SET_DOMAIN_INFO_EXCEPTION_MESSAGE", "No se ha podido definir la informaci\u00f3n de dominio."},
			{"FMW_PROV_UNABLE_TO_SET_SOURCE_SERVER_INFO_EXCEPTION_MESSAGE", "No se ha podido definir la informaci\u00f3n del servidor de origen."},
			{"FMW_PROV_UNABLE_TO_SET_DEST_SERVER_INFO_EXCEPTION_MESSAGE", "No se ha podido definir la informaci\u00f3n de servidor para el nombre del servidor de destino:"},
			{"FMW_PROV_UNABLE_TO_SET_WEB_TIER_INFO_EXCEPTION_MESSAGE", "No se ha podido definir la informaci\u00f3n de OHS para el host de nivel web:"},
			{"FMW_PROV_UNABLE_TO_SUBMIT_PROC_EXCEPTION_MESSAGE", "No se ha podido ejecutar el procedimiento de despliegue."},
			{"FMW_PROV_UNABLE_TO_LAUNCH_CUSTOM_PROCEDURE", "No se ha podido buscar el procedimiento ni iniciar la entrevista."},
			{"FMW_PROV_RETURN_URL_NOT_FOUND", "Falta un par\u00e1metro de URL de devoluci\u00f3n"}
	};

	@Override
	public Object[][] getContents()
	{
		// Hands back the static array directly. ListResourceBundle copies its pairs into its own
		// map and never keeps this array as its lookup table.
		return contents;
	}
}
