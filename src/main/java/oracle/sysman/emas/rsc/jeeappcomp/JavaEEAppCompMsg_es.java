/*
 * Supplies the Spanish text for the same Java EE application component upload and file reference
 * screens, as a java.util.ListResourceBundle. ResourceBundle.getBundle selects this class when a
 * Spanish locale is requested for the JavaEEAppCompMsg base name, and falls back along the parent
 * chain for any key it cannot find here. The bundle reads getContents lazily, once, into a lookup
 * table, then serves getString and getObject from that table. Values with numbered braces are
 * MessageFormat patterns whose arguments the calling code supplies.
 */
package oracle.sysman.emas.rsc.jeeappcomp;

import java.util.ListResourceBundle;

/**
 * The class name's _es suffix is what ties it to the Spanish locale during getBundle's candidate
 * search, so renaming the class or moving it to another package detaches it from that lookup.
 * Instantiation goes through the implicit public no-argument constructor.
 */
public class JavaEEAppCompMsg_es extends ListResourceBundle
{
    /**
     * Rows pair a lookup key with its Spanish text; each row has exactly two strings, and a null
     * entry causes NullPointerException when the table is built. PATH_SEP and ORACLE_OWNER_LBL
     * carry the same values as in the German bundle. Formatting examples: ADD_EXTR_FILE with HTTP
     * yields Agregar Archivo de Referencia (HTTP); FILE_TYPE_NAME_DONOT_MATCH with app.ear and
     * Plan yields El archivo app.ear no se puede definir como Plan. AGENT_CRED_DELETED_MSG takes
     * five arguments, {0} through {4}. Under MessageFormat, a doubled apostrophe around {4} or {6}
     * prints one quote on each side of the value.
     */
    static final Object contents[][] =
    {

      { "NAME_COL",                "Nombre"              },
      { "STATUS_COL",              "Estado"            },
      { "NO_FILES_SET",            "No se ha asociado ningún archivo a esta entidad."},
      { "FILE_SIZE",               "Tamaño"             },
      { "MIME_TYPE",               "Tipo MIME"    },
      { "UPLOAD_FILES",            "Cargar Archivos"          },
      { "REFER_TO_FILES",          "Hacer Referencia a Archivos"          },
      { "FILE_SOURCE_LBL",         "Origen de Archivo"           },
      { "UPLOAD_FROM_LOCAL_LBL",   "Máquina Local"        },
      { "UPLOAD_FROM_AGENT_LBL",   "Máquina de Agente"        },
      { "HOST_NAME",               "Host"             },
      { "SELECT_HOST_DESC",        "Seleccione el host de origen."     },
      { "SELECT_STRGE_LOC_LBL",    "Seleccione la ubicación de almacenamiento." },
      { "OMS_CONF_LOC",     "Cargar Ubicación" },
      { "REMOVE_LBL",              "Eliminar"             },
      { "NO_NEW_FILES",            "Aún no se ha agregado ningún archivo nuevo."},
      { "UPLOAD_TABL_SUMR2",       "Esta tabla muestra todos los archivos que se cargarán en esta entidad."},
      { "SRC_PATH", "Archivo de Origen"},
      { "EXTERNAL_LOC_DIALOG_TITLE","Seleccionar Ubicación Externa"},
      { "EXTERNAL_LOC_LBL",         "Tipo de Almacenamiento"},
      { "HTTP_LOCS_LBL", "HTTP"},
      { "NFS_LOCS_LBL",  "NFS"},
      { "SELECT_EXTERNAL_LOC_DESC","Seleccione una ubicación de origen externa."},
      { "NO_EXTERNAL_FILES_EMPTY_LBL","No se ha agregado ningún archivo aún."},
      { "SUMM_EXT_TABLE","Muestra todos los archivos que están ubicados externamente."},
      { "ADD_EXTR_FILE","Agregar Archivo de Referencia ({0})"},
      { "UPLOAD_INTR_TEXT", "Seleccione uno o más archivos que asociar a la entidad. Los archivos se pueden cargar en una ubicación de almacenamiento de la biblioteca de software."},
      { "UPLOAD_STORAGE_LOC", "Cargar Ubicación"},
      { "SELECT_WRITABLE_LOC", "Seleccionar Ubicación de Carga"},
      { "ADD_SOURCE_FILE","Agregar Archivo"},
      { "EXT_AGENT_LOCS_LABEL", "Agente"},
      { "OMS_FILESYSTEM_LBL", "Sistema de Archivos Compartidos de OMS"},
      { "AGENT_FILESYSTEM_LBL","Sistema de Archivos del Agente de OMS"},
      { "BASE_LOC_LBL", "Ubicación Base"},
      { "MAIN_FILE_LBL","Archivo Principal"},
      { "UNSELECTED_LBL", "<Ninguno>"},
      { "ORACLE_OWNER_LBL", "ORACLE"},
      { "SELECT_ATTACHMENT_FILE_SHORT_DESC", "Seleccione un archivo."},
      { "PATH_SEP", "/"},
      { "ATTACHMENT_SIZE_UI_WARNING", "El archivo seleccionado tiene un tamaño mayor de 2 MB. El tamaño del archivo debe ser inferior a 2 MB."},
      { "AGENT_LOC_NOT_ACCESS_ERR", "{0}{1}No se puede acceder a la credencial asociada.{2}{3}No tiene privilegios para ver la credencial ''{4}''{5} asociada a la ubicación ''{6}''. Seleccione otra ubicación.{7}"},
      { "AGENT_CRED_DELETED_MSG", "{0}{1}Es posible que se haya suprimido la credencial asociada.{2}{3}Consulte los logs para obtener más información.{4}"},
      { "EXT_SRC_SHORT_DESC", "Especifique la ruta de acceso relativa a un archivo en la ubicación base."},
      { "BYTES_LBL",               "{0} Bytes"},
      { "KB_LBL",                  "{0} KB"},
      { "MB_LBL",                  "{0} MB"},
      { "GB_LBL",                  "{0} GB"},
      { "DUP_ENTRY_WARNING_MSG",   "Ya existe una entrada con el mismo nombre ''{0}''."},
      { "SIZE_SHORT_DESC",         "Especifique el tamaño del archivo de origen."},
      { "NOT_AVAIL_LBL",           "No Disponible"},
      { "SIZE_BYTES_LBL",          "Tamaño (Bytes)"  },
      { "SPECIFY_UPLOAD_DEST_LBL",  "Especificar Destino"        },
      { "CHOOSE_UPLOAD_DEST_INSTR_TEXT", "Elija una ubicación de almacenamiento de los archivos de carga de la biblioteca de software para cargar los archivos especificados."},
      { "CHOOSE_UPLOAD_SRC_INSTR_TEXT","El componente de aplicación Java EE debe contener un archivo Java EE estándar (por ejemplo, .ear, .war, .jar, o .rar o .gar) y archivos opcionales como Plan (0..1), Script Previo a Despliegue (0..1), Script Posterior a Despliegue (0..1), Script de Ejecución de Destino (0..1), Archivo Adicional (0..N). Estos archivos se pueden cargar por separado o en un archivo zip que contenga un archivo de manifiesto JavaEEAppComp.manifest que describa el contenido del archivo. Consulte la ayuda en pantalla para obtener más información acerca del formato del archivo de manifiesto. Los archivos se pueden cargar desde el sistema de archivos local o desde un sistema de archivos remoto supervisado por un agente de Enterprise Manager. La acción 'Guardar y Cargar' ejecuta un trabajo de transferencia de archivo que carga los archivos remotos en la ubicación de carga especificada."},
      { "SPECIFY_SRC_REFER_LOC_LBL",        "Especificar Origen"},
      { "EXT_SOURCE_LOC_LBL",   "Ubicación de Archivo de Referencia"},
      { "LOC_PATH_LBL",                "Ruta de Acceso de Ubicación"    },
      { "CHOOSE_EXT_SRC_INSTR_TEXT", "Se puede hacer referencia a los archivos desde una ubicación de almacenamiento de los archivos a los que se hace referencia existente."},
      { "ASSOCIATED_FILES_LBL",         "Archivos Asociados"         },
      { "STORED_ON_LOC_LBL",        "Se almacena en"},
      { "NEW_LBL", "Nuevo"},
      { "GENERIC_ERR_MSG",         "Se ha encontrado un error. Consulte los logs."},
      { "ARCHIVE",           "Archivo"     },
      { "PLAN",              "Plan"        },
      { "PRE_DEPLOYMENT_SCRIPT",    "Script Previo a Despliegue"   },
      { "POST_DEPLOYMENT_SCRIPT",   "Script Posterior a Despliegue"  },
      { "TARGET_EXECUTION_SCRIPT",   "Script de Ejecución de Destino"   },
      { "ADDITIONAL_FILES",         "Archivo Adicional"   },
      { "TYPE",                    "Tipo"              },
      { "NOT_ZIP_FILE_UPLOAD", "Cargue el archivo zip con la extensión .zip. Debe ajustarse al formato definido para los componentes de aplicaciones Java EE."},
      { "NOT_PROPER_ZIP_FILE", "El archivo zip cargado no se ajusta a la estructura definida para los componentes de aplicaciones Java EE. Cargue un archivo zip adecuado"},
      { "LOC_TBL_EMPTY_TEXT","No se ha encontrado ninguna ubicación."},
      { "OMS_LOC_TBL_SUMM", "Esta tabla muestra las ubicaciones configuradas del sistema de archivos compartido de OMS."},
      { "LOCATION_COL_LBL", "Ubicación"},
      { "WRITABLE_AGENT_LOC_TBL_SUMM","Esta tabla muestra las ubicaciones del sistema de archivos de agente configuradas."},
      { "HOST_NAME_LBL", "Nombre del Host"},
      { "HTTP_LOC_TBL_SUMM", "Esta tabla muestra las ubicaciones de HTTP configuradas."},
      { "NFS_LOC_TBL_SUMM", "Esta tabla muestra las ubicaciones de NFS configuradas."},
      { "EXT_AGENT_LOC_TBL_SUMM", "Esta tabla muestra las ubicaciones del agente externo configuradas."},
      { "INDIVIDUAL_FILE", "Archivos Individuales"},
      { "FILES_UPLOAD_TYPE", "Tipo de Carga de Archivos"},
      { "ZIP_FILE","Archivo Zip"},
      { "FILE_TYPE_ALREADY_SELECTED","El tipo de archivo de {0} ya se ha seleccionado"},
      { "MANIFEST_READ_FAILED","Fallo al leer el manifiesto"},
      { "FILE_TYPE_NAME_DONOT_MATCH", "El archivo {0} no se puede definir como {1}."},
      { "NEED_ARCHIVE", "Cargue al menos un archivo."},
      { "SELECT_FILE_TYPE", "La selección del tipo de archivo es obligatoria para todos los archivos."},
      { "SELECT_SINGLE_ZIP_FILE", "En la carga de archivos zip, solo hay que seleccionar el archivo zip. Si ha seleccionado otros archivos, anule la selección."},
      { "WRONG_FILE_STATUS", "Corrija las entradas de archivo, algunos de los archivos no son actualizables."},
      { "LBL_UploadJobtype", "Carga de archivo de la biblioteca de software para el componente de Java EE."},
      { "SET_PREFFERED_CREDENTIALS","No están definidas las credenciales preferidas del host OMS, defínalas antes de crear el componente de la aplicación de Java EE."},
      { "FILE_NAME_VALIDATION_MSG", "El nombre de archivo debe tener la extensión del archivo cargado y también debe empezar por un valor alfanumérico."},
      { "SELECT_UPLOAD_LOCATION", "Seleccione una ubicación de carga."}
    }; // End of contents

    /**
     * Only the ListResourceBundle machinery calls this, during its first key lookup. The result is
     * cached per bundle instance, and getBundle normally caches the instance as well, so this
     * method usually runs once for each loaded bundle.
     */
    @Override
    public Object[][] getContents()
    {
        // Gives back the static array directly rather than a copy. Row order matters only if two
        // rows share a key, in which case the table keeps whichever row is inserted last.
        return contents;
    }

}
