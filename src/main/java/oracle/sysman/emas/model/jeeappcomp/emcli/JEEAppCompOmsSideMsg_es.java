/*
 * Supplies Spanish text for the command-line messages about creating Java EE application component
 * entities, validating storage and credential options, and uploading archives, plans, scripts and
 * zip files. The text is held as key/text pairs that java.util.ResourceBundle serves for a Spanish
 * locale. getBundle picks this class when the base name (this class name minus "_es") is requested
 * with a Spanish locale. The static array is the only state. getContents exposes it to
 * ListResourceBundle, which resolves each getString call against it.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * Has ListResourceBundle as its direct superclass, not the base message class, so nothing is
 * inherited from that class's table. The fallback for a key missing here comes from the parent
 * bundle that getBundle attaches, which is the bundle loaded for the bare base name. If that
 * parent also lacks the key, MissingResourceException follows.
 */
public class JEEAppCompOmsSideMsg_es extends ListResourceBundle
{
	/**
	 * Rows are {key, text} pairs. Keys must match the German bundle and the code that looks them
	 * up exactly; changing a key without changing its callers makes that lookup fall through to
	 * the parent bundle. Placeholders follow java.text.MessageFormat rules. For example,
	 * formatting "El tipo de almacenamiento ''{0}'' no tiene una ubicación activa con el nombre
	 * ''{1}''." with "Http" and "myScripts" yields "...tipo de almacenamiento 'Http' no tiene una
	 * ubicación activa con el nombre 'myScripts'." Likewise, '';'' in the storage-option messages
	 * prints as ';'. FILESET_UPDATED and ENTITY_CREATED take three arguments in the order entity
	 * name, folder, identifier. ENTITY_CREATED embeds "\n" to start its second sentence on a new
	 * line.
	 */
	static final Object[][] contents = {
		{ "ERROR",					"Error: " },
		{ "INTERNAL_ERROR",				"Error Interno: " },
		{ "SWLIB_NOT_CONFIGURED",	"La biblioteca de software no está configurada para su uso. Se debe configurar la menos una ubicación de carga de archivos." },
		{ "NO_CREATE_PRIV",			"Privilegios insuficientes. Asegúrese de que se ha otorgado al usuario el privilegio 'Crear Cualquier Entidad de Biblioteca de Software'." },
		{ "ORACLE_OWNED_FOLDER",		"Se intenta crear una entidad en una carpeta propiedad de Oracle." },
		{ "INVALID_FOLDER_URN",		"El identificador de carpeta tiene un formato incorrecto." },
		{ "FOLDER_DOES_NOT_EXIST",	"La carpeta especificada no existe. Puede que el identificador de carpeta sea incorrecto o que la carpeta se haya suprimido." },
		{ "DUPLICATE_ENTITY",		"Ya existe una entidad con el nombre especificado. El nombre de la entidad debe ser único en la carpeta especificada." },
		{ "ENT_PROP_DOES_NOT_EXIST",	"No se ha encontrado el atributo ''{0}''." },
		{
				"ENT_PROP_VAL_FORMAT",
				"Un atributo o su valor se especificaron incorrectamente."
		},
		{
				"CONF_PROP_VAL_FORMAT",
				"Una propiedad de configuración o su valor se especificaron incorrectamente."
		},
		{
				"SECRET_PROP_DOES_NOT_EXIST",
				"No se ha encontrado la propiedad de configuración secreta ''{0}''."
		},
		{
				"CRED_INFO_REQD",
				"Se debe especificar la opción credential_set_name o las opciones credential_name y credential_owner."
		},
		{
				"CRED_NAME_OWNER_REQD",
				"Si no se utiliza la opción credential_set_name, se deben especificar los valores de las opciones credential_name y credential_owner."
		},
		{
				"INVALID_HOST_TARGET",
				"El host ''{0}'' no es un destino de host válido."
		},
		{
				"PREF_CRED_NOT_SET",
				"No se ha definido la credencial preferida para el juego de credenciales ''{0}'' del host ''{1}''."
		},
		{
				"PREF_CRED_NOT_FOUND",
				"No se ha encontrado la credencial preferida para el juego de credenciales ''{0}'' del host ''{1}''. Compruebe si se ha definido una credencial preferida."
		},
		{
				"NAMED_CRED_NOT_FOUND",
				"No se ha encontrado la credencial ''{0}'' propiedad de ''{1}''. Compruebe si existe la credencial y si el usuario conectado tiene al menos privilegios de visualización sobre ella."
		},
		{
				"UNABLE_PARSE_UPLD_STRG_OPT",
				"El almacenamiento del archivo de carga de destino especificado, ''{0}'', no es válido. Se debe especificar el nombre de la ubicación y el tipo de archivo de almacenamiento de carga, separados por '';''. Por ejemplo, -upload_storage=\"myTemplates;OmsShared\". Consulte la ayuda sobre el verbo para obtener más detalles."
		},
		{
				"UNABLE_PARSE_REF_STRG_OPT",
				"El almacenamiento del archivo de referencia especificado, ''{0}'', no es válido. Se debe especificar el nombre de la ubicación y el tipo de almacenamiento del archivo de referencia, separados por '';''. Por ejemplo, -refer_storage=\"myScripts;Http\". Consulte la ayuda sobre el verbo para obtener más detalles."
		},
		{ "INVALID_STRG_TYPE",		"El formato del identificador de tipo de almacenamiento no es correcto." },
		{
				"INVALID_STRG_LOC",
				"El tipo de almacenamiento ''{0}'' no tiene una ubicación activa con el nombre ''{1}''."
		},
		{
				"UNABLE_PARSE_FILE_OPT",
				"No se ha podido analizar el archivo especificado para la carga."
		},
		{
				"INVALID_ENTITY_URN",
				"El identificador de revisión de entidad tiene un formato incorrecto."
		},
		{
				"COMP_NOT_FOUND",
				"No se ha podido recuperar la entidad. Consulte los archivos log para obtener más información."
		},
		{
				"ORACLE_OWNED_ENTITY",
				"Se intenta cargar archivos en una entidad propiedad de Oracle."
		},
		{
				"NO_EDIT_PRIV",
				"Privilegios insuficientes. Asegúrese de que se ha otorgado al usuario el privilegio para editar entidades."
		},
		{
				"ERR_DIFF_STGTYPE",
				"La ubicación existente ''{0}'' y la ubicación especificada ''{1}'' son distintas. Para conservar todos o algunos de los archivos existentes, la ubicación de almacenamiento debe ser la misma."
		},
		{
				"ERR_STGLOCFETCH",
				"Error al recuperar la ubicación de almacenamiento."
		},
		{
				"ERR_DIFF_STGLOC",
				"El tipo de almacenamiento existente ''{0}'' y el tipo de almacenamiento especificado ''{1}'' son distintos. Para conservar todos o algunos de los archivos existentes, el tipo de almacenamiento debe ser el mismo."
		},
		{
				"WRONGEXTARCHIVE",
				"Se necesita un archivo con la extensión '.ear', '.war', '.jar', '.rar' o '.gar' para el tipo de archivo 'archive'."
		},
		{
				"WRONGEXTPLAN",
				"Se necesita un archivo con la extensión '.xml' para el tipo de archivo 'plan'."
		},
		{
				"WRONGEXTSCRIPT",
				"Se necesita un archivo con la extensión ''{0}'' para el tipo de archivo ''{1}''."
		},
		{
				"OTHERFILEBEFOREARCHIVE",
				"Cargue un archivo o un zip antes de cargar el archivo de tipo ''{0}''."
		},
		{
				"FILETYPEINVALID",
				"El tipo de archivo ''{0}'' no es válido. Los valores válidos son ''archive'', ''plan'', ''pre_deployment_script'', ''post_deployment_script'', ''target_execution_script'', ''additional_file'', ''zip''."
		},
		{
				"FILETYPEALREADYPRESENT",
				"La carga no está permitida porque ya existe un archivo con el tipo de archivo ''{0}''."
		},
		{
				"SUBTYPE_NOT_SUPPORTED",
				"Se necesita una entidad con un subtipo 'Java EE Application' para 'upload_jeeappcomp_file'."
		},
		{
				"FILENAME_NOT_VALID",
				"El nombre de archivo debe tener la extensión del archivo cargado y también debe empezar por un valor alfanumérico."
		},
		{
				"ARCHIVE_ALREADY_PRESENT",
				"No se ha podido cargar un archivo zip porque ya hay un archivo."
		},
		{
				"INVALID_ZIP_FILE",
				"El archivo 'JavaEEAppComp.manifest' debe contener una entrada para 'filetype' ARCHIVE."
		},
		{
				"INVALID_ZIP_MANIFEST_ABS",
				"Debe existir un archivo 'JavaEEAppComp.manifest' en el archivo zip."
		},
		{
				"INVALID_ZIP_MANIFEST",
				"El archivo zip cargado no se ajusta a la estructura definida para los componentes de aplicaciones Java EE. Cargue un archivo zip adecuado."
		},
		{
				"FILESET_UPDATED",
				"Se ha creado la entidad ''{0}'' en la carpeta ''{1}''. El identificador es ''{2}''."
		},
		{
				"ENTITY_CREATED",
				"La entidad ''{0}'' se crea en la carpeta ''{1}'', el identificador es ''{2}''.\nCargue un archivo o un archivo zip con ''upload_jeeappcomp_file'' para utilizar este componente."
		},
		{ "UPLOAD_DONE",					"La carga del archivo se ha completado correctamente." },
		{ "SHOW_REV_GUID",				"El GUID de revisión es ''{0}''." }
	};


	/**
	 * Called by ListResourceBundle when it builds the lookup behind getString and getKeys. The
	 * array's first column supplies the keys and its second column supplies the values.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the single static table itself, so every instance of this bundle and every
		// call see the same rows.
		return contents;
	}
}
