/*
 * Provides Spanish text for the WSTestLogMsg messages as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses for a Spanish locale through the _es suffix. The public
 * constants name the keys, three per message number for the message, its cause and the action to
 * take, and the contents table pairs each key with its Spanish wording. getContents passes the
 * table to ListResourceBundle, which turns it into a lookup map on first use. A key absent from
 * that map is then sought in the parent bundle before getString throws MissingResourceException.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * All messages for WSTestLog Framework
 * resource Bundle
 */
public class WSTestLogMsg_es extends ListResourceBundle {
	/**
	 * The key strings must equal those used by the German, French and Italian bundles, since
	 * lookups use the value "EM-00451" rather than the field name.
	 */
	public static final String EM_00451 = "EM-00451";
	public static final String CAUSE00451 = "CAUSE-00451";
	public static final String ACTION00451 = "ACTION-00451";

	public static final String EM_00452 = "EM-00452";
	public static final String CAUSE00452 = "CAUSE-00452";
	public static final String ACTION00452 = "ACTION-00452";

	/**
	 * 00453 and 00454 give the same Spanish message text and differ only in cause and action.
	 */
	public static final String EM_00453 = "EM-00453";
	public static final String CAUSE00453 = "CAUSE-00453";
	public static final String ACTION00453 = "ACTION-00453";

	public static final String EM_00454 = "EM-00454";
	public static final String CAUSE00454 = "CAUSE-00454";
	public static final String ACTION00454 = "ACTION-00454";

	public static final String EM_00455 = "EM-00455";
	public static final String CAUSE00455 = "CAUSE-00455";
	public static final String ACTION00455 = "ACTION-00455";

	public static final String EM_00456 = "EM-00456";
	public static final String CAUSE00456 = "CAUSE-00456";
	public static final String ACTION00456 = "ACTION-00456";

	public static final String EM_00457 = "EM-00457";
	public static final String CAUSE00457 = "CAUSE-00457";
	public static final String ACTION00457 = "ACTION-00457";

	public static final String EM_00458 = "EM-00458";
	public static final String CAUSE00458 = "CAUSE-00458";
	public static final String ACTION00458 = "ACTION-00458";

	public static final String EM_00459 = "EM-00459";
	public static final String CAUSE00459 = "CAUSE-00459";
	public static final String ACTION00459 = "ACTION-00459";

	/**
	 * Unlike the other keys, this one is mapped to itself in the table and carries no Spanish
	 * text.
	 */
	public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

	/**
	 * Rows are read as {key, value}. The ACTION00451 text spans two source lines joined with +,
	 * which Java folds into one constant string at compile time. A duplicated key would leave only
	 * its last value in the lookup map.
	 */
	private static final Object[][] contents = {
		// LOCALIZE THIS
		{EM_00451, "Fallo al acceder a WSDL"},
		{CAUSE00451, "Ubicación de WSDL no válida o no se puede acceder a WSDL"},
		{ACTION00451, "Asegúrese de proporcionar una ubicación de WSDL válida. Si la ubicación es válida, asegúrese de que se puede acceder a ella. Asegúrese también de " +
				"tener los privilegios correctos para acceder a WSDL con nombre de usuario y contraseña."},

		{EM_00452, "Fallo al analizar el archivo WSDL"},
		{CAUSE00452, "Contenido de WSDL no válido"},
		{ACTION00452, "Asegúrese de que el WSDL sea sintáctica y semánticamente correcto."},

		{EM_00453, "Fallo al llamar a la operación"},
		{CAUSE00453, "Argumentos de entrada no válidos"},
		{ACTION00453, "Asegúrese de proporcionar los valores de argumento de entrada necesarios y de que los valores son del tipo correcto (por ejemplo, entero, cadena, etc.)."},

		{EM_00454, "Fallo al llamar a la operación"},
		{CAUSE00454, "No se ha podido leer la acción SOAP para la operación seleccionada"},
		{ACTION00454, "Asegúrese de que se ha definido el valor de acción de SOAP correcto."},

		{EM_00455, "Fallo al cambiar la vista de 'Vista XML' a 'Vista de Árbol'"},
		{CAUSE00455, "Contenido de carga útil no válido en formato XML"},
		{ACTION00455, "Asegúrese de proporcionar una carga útil válida para analizar y compruebe si alguna etiqueta necesaria falta o está dividida."},

		{EM_00456, "Fallo al cambiar la vista de 'Vista XML' a 'Vista de Árbol'"},
		{CAUSE00456, "Argumento de entrada no válido"},
		{ACTION00456, "Asegúrese de proporcionar los valores de argumento de entrada necesarios y de que los valores son del tipo correcto (por ejemplo, entero, cadena, etc.)."},

		{EM_00457, "Fallo al cargar los alias de clave del almacén de claves"},
		{CAUSE00457, "Información del almacén de claves no válida"},
		{ACTION00457, "Asegúrese de proporcionar una ubicación del almacén de claves y una contraseña válidas"},

		{EM_00458, "Fallo al obtener políticas de cliente compatibles de WSDL"},
		{CAUSE00458, "No se puede acceder al WSDL o no tiene el privilegio para obtener políticas."},
		{ACTION00458, "Asegúrese de que tiene el privilegio para obtener las políticas del cliente."},

		{EM_00459, "Fallo al actualizar la URL con la dirección IP del servidor."},
		{CAUSE00459, "La dirección IP del servidor no está disponible debido a un fallo de conexión de la base de datos o porque falta la información de destino."},
		{ACTION00459, "Asegúrese de que el destino se ha detectado correctamente con la dirección IP del servidor."},

		/* DO NOT LOCALIZE THIS */
		{OJDL,OJDL}
	};

	/**
	 * Invoked by ListResourceBundle while it fills its lookup map, which it does once per
	 * instance.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array rather than building a new one.
		return contents;
	}
}
