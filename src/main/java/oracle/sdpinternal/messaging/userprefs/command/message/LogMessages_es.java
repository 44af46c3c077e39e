/*
 * Supplies the Spanish text for the message keys of the default bundle, and getBundle picks it for
 * Spanish locales. Because the default bundle is set as parent when loading goes through
 * getBundle, a key missing from these rows still resolves, to the English text. ListResourceBundle
 * builds its lookup map from getContents on first use.
 */
package oracle.sdpinternal.messaging.userprefs.command.message;

import java.util.ListResourceBundle;

public class LogMessages_es extends ListResourceBundle 
{
   /**
    * Kept public with no parameters so that getBundle can create the bundle reflectively.
    */
   public LogMessages_es() {
   }// ...LogMessages_es()

   @Override
   public Object[][] getContents() {
      // The returned rows are all of the Spanish entries; they are read once into the lookup map.
      return messages_;
   }

   /**
    * Keys must match the default bundle exactly, and each {0} keeps its single argument slot.
    * Accented characters are source literals, which requires a matching compiler encoding.
    */
   private static final Object[][] messages_ =  {
      {"MISSING_FILENAME", "Falta el nombre de archivo obligatorio."},
      {"DOWNLOAD_SUCCESSFUL", "Se ha descargado correctamente en {0}."},
      {"DOWNLOAD_FAILED", "FALLO de descarga"},
      {"UPLOAD_SUCCESSFUL", "Cargado correctamente desde {0}."},
      {"UPLOAD_FAILED", "FALLO de carga desde {0}."},
      {"INVALID_OPERATION", "Operación no válida: {0}."},
      {"CANNOT_CREATE_USERPREFSSERVICE", "No se puede crear UserPrefsServices."},
      {"REQUIRED_FIELDS", "Campos Necesarios:"},
      {"OPTIONAL_FIELDS", "Campos Opcionales:"},
      {"UPLOAD_EXAMPLE", "Ejemplo de Carga: "},
      {"DOWNLOAD_EXAMPLE", "Ejemplo de Descarga: "}, 
      {"DELETE_EXAMPLE", "Ejemplo de Supresión: "},
      {"FOR_UPLOAD_ONLY", "(Sólo para carga. El valor por defecto es {0})."},
      {"FOR_DOWNLOAD", "(para descarga)"},
      {"MISSING_REQUIRED_FIELD", "Error: Al menos uno de los campos necesario no está disponible.\n"},
      {"DOWNLOAD_FILE_EXISTS", "El archivo descargado existe."},
      {"ENCODING_NULL", "Codificación nula."},
      {"INVALID_PARAMETER_NAME", "Advertencia: Se ha ignorado el parámetro no válido, {0}."},
      {"NULL_DOCUMENT_BUILDER_FACTORY", "El objeto XML DocumentBuilderFactory es nulo."},
      {"NULL_GUID", "GUID nulo o vacío."},
      {"UNSUPPORTED_NAMESPACE", "Espacio de nombres no soportado encontrado: {0}."},
      {"VALIDATION_STATUS", "Cargar estado de validación de archivos: {0}."}
   };
}
