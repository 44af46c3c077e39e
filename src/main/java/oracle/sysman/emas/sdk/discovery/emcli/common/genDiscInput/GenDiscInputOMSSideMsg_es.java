/*
 * Spanish versions of the seven server-side messages for generating the discovery input file,
 * keyed exactly like the other OMS-side bundles. Lookups such as GENERATE_DISC_INPUT_FILE_SUCESS
 * must use these key strings character for character.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputOMSSideMsg_es extends ListResourceBundle
{
	static final Object[][] contents = 
	{
		{"GENERATE_DISC_INPUT_FILE_SUCESS","El archivo de entrada de detección se ha generado correctamente."}
		, {"GENERATE_DISC_INPUT_FILE_FAIL","Fallo al generar el archivo de entrada de detección."}
		, {"GEN_DISC_INPUT","Generando entrada de detección para el tipo de destino: {0}"}
		, {"NO_NYM_TARGETS_FOUND", "No se han encontrado destinos detectados automáticamente para el tipo de destino {0}."}
		, {"ERR_REQD_ARGUMENT_NOT_SPECIFIED","Error: No se ha especificado el argumento necesario {0}."}
		, {"INVALID_TARGET_TYPE","Error: tipo de destino no válido {0}."} 
		, {"ERROR", "Error: {0}"}
	};

	/**
	 * Returns the static table that ListResourceBundle indexes once.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

}
