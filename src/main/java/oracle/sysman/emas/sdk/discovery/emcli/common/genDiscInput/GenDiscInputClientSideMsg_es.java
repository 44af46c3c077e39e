/*
 * Spanish counterpart of the discovery-input help bundle, holding the same three keys;
 * ResourceBundle returns their label, summary and usage text when the requested locale is Spanish,
 * and keys not found here are looked up in the parent bundles of the same base name.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputClientSideMsg_es extends ListResourceBundle
{
	static final Object[][] contents = 
	{
        {"GEN_DISC_INPUT_HELP_GROUP","Descubrir y transferir a Verbos de Agentes"}, 
		{"GEN_DISC_INPUT_SUMMARY","--Generar Archivo de Entrada de Detecci\u00f3n para Detectar Dominios Detectados Autom\u00e1ticamente"}, 
		{"GEN_DISC_INPUT_USAGE",
		    "\n  Uso del verbo generar_entrada de_detecci\u00f3n:" 
			+" \n    emcli generar_entrada de_detecci\u00f3n" 
			+"\n        -out_file=<ruta de acceso completa del archivo de_salida. Especifique la ubicaci\u00f3n en la que se generar\u00e1 el archivo de salida." 
			+"\n           Verifique que el usuario de OMS tiene permisos de escritura en la ubicaci\u00f3n especificada." 
			+"\n           Si est\u00e1 llamando el verbo desde el cliente de EMCLI, compruebe que ha le\u00eddo los permisos en la ubicaci\u00f3n especificada>." 
			+"\n        [-tipo de_destino=<tipo de destino. Tipos v\u00e1lidos: dominio_weblogic,dominio_glassfish>]"
            +"\n"		
            +"\n  Descripci\u00f3n:"
            +"\n  Generar Archivo de Entrada de Detecci\u00f3n para Detectar Dominios Detectados Autom\u00e1ticamente "
            +"\n"
		}
	};
    
    
	/**
	 * ListResourceBundle reads this array once to build its lookup map; a repeated key keeps the
	 * later row, and a null key or value throws NullPointerException at that first lookup.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
    
}
