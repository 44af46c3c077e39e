/*
 * Supplies Spanish text for the diagnostic snapshot commands on the management server side:
 * success and failure notices for creating and deleting snapshots, validation errors for dates,
 * targets and log options, and progress messages logged while targets and diagnostic types are
 * parsed and mapped. The array holds key/text pairs. ListResourceBundle calls getContents on the
 * first lookup, loads the pairs into its own map, and answers later getString calls from that map.
 * Numbered placeholders such as {0} and {1} are filled by whoever formats the text, using
 * arguments in the order the template numbers them.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Spanish locales because of the _es suffix on its
 * name. A key missing here is looked up in the parent bundle of the chain, if one exists.
 */
public class DiagnosticSnapshotOMSSideMsg_es extends ListResourceBundle
{
	/**
	 * Each row must be a two-element array with a String key first and a non-null value second,
	 * because ListResourceBundle throws NullPointerException on a null key or value while loading.
	 * The keys match those in the _fr and _it bundles, so a new message needs the same key added
	 * to each locale. Example: FOUND_TARGET_MESSAGE formatted with arguments A and B gives "Se ha
	 * encontrado el valor targetType= A targetName= B".
	 */
	static final Object[][] contents =
	{

		{"SNAPSHOT_DELETE_SUCCESS_MSG", "Se ha suprimido correctamente la instantánea de diagnóstico."},
		{"SNAPSHOT_DELETE_FAILURE_MSG", "No se ha encontrado la instantánea de diagnóstico en el repositorio de EM."},
		{"SNAPSHOT_DELETE_EMCLI_EXECUTION_FAILURE", "Error de ejecución de EMCLI: <emcli delete_diag_snapshot> falló debido a los errores anteriores. Corrija los problemas señalados y vuelva a ejecutar el comando."},
		{"SNAPSHOT_CREATE_SUCCESS_MSG", "Se ha creado correctamente la instantánea de diagnóstico."},
      	{"SNAPSHOT_CREATE_FAILURE_MSG", "Fallo al crear la instantánea de diagnóstico en el repositorio de EM."},
        {"SNAPSHOT_CREATE_DATE_INVALID", "El valor del parámetro \"{0}\" no es válido. Compruebe el formato."},
        {"SNAPSHOT_CREATE_DATE_INVALID_EMPTY", "{0} no puede estar vacío. Introduzca algún valor {0} válido"},
        {"SNAPSHOT_CREATE_DATE_DURATION", "El valor del parámetro \"{0}\" debe ser inferior al valor del parámetro \"{1}\"."},
        {"SNAPSHOT_CREATE_DATE_CURRENT" ,"El valor del parámetro \"{0}\" debe ser menor o igual que la hora actual."},
        {"SNAPSHOT_CREATE_TARGETS_EMPTY" ,"La lista de destinos está vacía. Agregue al menos un destino para crear la instantánea de diagnóstico."},
        {"SNAPSHOT_ODL_ONLINE_LOGS_OPTION", "El valor del parámetro \"{0}\" debe ser verdadero o falso."},
        {"SNAPSHOT_ODL_OFFLINE_LOGS_OPTION", "El valor del parámetro \"{0}\" debe ser verdadero o falso."},
        {"SNAPSHOT_CREATE_EMCLI_EXECUTION_FAILURE", "Error de ejecución de EMCLI: <emcli create_diag_snapshot> falló debido a los errores anteriores. Corrija los problemas señalados y vuelva a ejecutar el comando."},
        {"SNAPSHOT_CREATE_COLLECTION_EXISTS", "La instantánea de diagnóstico ya existe en el repositorio de EM."},
        {"SNAPSHOT_CREATING_SNAPSHOT_MSG", "Creando instantánea de diagnóstico. Espere. Este proceso puede tardar unos minutos."},
        {"SNAPSHOT_CREATING_PERM_MSG", "El usuario debe tener el privilegio \"CREATE_OBJECT\" en la clase de seguridad \"FMW_DIAG_SEC_CLASS\" para ejecutar esta operación."},
        {"SNAPSHOT_CREATE_DATE_INVALID", "El valor del parámetro \"{0}\" no es válido."},
        {"VALIDATE_INPUT_PARAMETERS", "Validando parámetros de entrada."},
        {"ADDED_TARGET_TO_ODL", "Se ha agregado el destino a la instancia de tipo de diagnóstico de ODL, targetName= {0}"},
        {"ADDED_TARGET_TO_JVM", "Se ha agregado el destino a la instancia de tipo de diagnóstico de JVMD, targetName= {0}"},
        {"BUILDING_DIAG_TYPE_INSTANCES", "Creando instancias de tipo de diagnóstico para cada tipo de diagnóstico"},
        {"PARSING_JVMD_PROPERTY", "Analizando la lista de propiedades de JVMD para la creación de instantáneas."},
        {"LOADING_DIAGNOSTIC_TYPE_DATA_MAPPING", "Cargando la asignación de datos de tipo de diagnóstico."},
        {"SQL_EXCEPTION_WHILE_DIAGNOSTIC_TYPE_MAPPING", "Excepción SQL al obtener la asignación de tipo de diagnóstico para los tipos de diagnóstico"},
        {"VALIDATING_SNAPSHOT_EXISTS", "Se está validando la instantánea."},
        {"CREATING_SNAPSHOT", "Creando instantánea; nombre = {0}"},
        {"PARSING_TARGET_LIST", "Analizando la lista de destinos para la creación de instantáneas."},
        {"VALIDATING_TARGET", "Validando destino"},
        {"TARGET_TYPE_NOT_FOUND", "No se ha encontrado el tipo de destino en el repositorio"},
        {"TARGET_TYPE_NOT_SUPPORTED", "El tipo de destino no está soportado para la recopilación de diagnóstico"},
        {"PARSING_DATA_VALUE", "Analizando valor de datos = {0}"},
        {"ERROR_IN_GETTYPEMETAVAR", "Error al ejecutar la consulta en getTypeMetaVer"},
        {"MAPPING", "Asignación -> {0}, {1} "},
        {"FOUND_TARGET_MESSAGE", "Se ha encontrado el valor targetType= {0} targetName= {1}"},
        {"IGNORING_TARGET_MESSAGE", "Ignorando el tipo de destino {0} para el tipo de diagnóstico {1}."},
        {"FOUND_KEY_VALUE_MESSAGE", "Se ha encontrado la clave= {0}, valor= {1}"},
		};
	/**
	 * Returns the shared static array itself, not a copy. The bundle reads it once, when its
	 * lookup map is first built.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
