/*
 * Supplies the Italian text for the default bundle's message keys, and getBundle picks it for
 * Italian locales. When the class is loaded through getBundle, the default bundle is its parent,
 * so any key not found here resolves to English. ListResourceBundle turns the rows from
 * getContents into its lookup map on first use.
 */
package oracle.sdpinternal.messaging.userprefs.command.message;

import java.util.ListResourceBundle;

public class LogMessages_it extends ListResourceBundle 
{
   /**
    * Must be public and take no arguments, since getBundle instantiates bundles reflectively.
    */
   public LogMessages_it() {
   }// ...LogMessages_it()

   @Override
   public Object[][] getContents() {
      // Read a single time by ListResourceBundle, which builds the map of Italian entries from
      // these rows.
      return messages_;
   }

   /**
    * Keys mirror the default bundle and each {0} keeps its one argument slot. The accented vowels
    * are source literals, so the compile encoding has to cover them.
    */
   private static final Object[][] messages_ =  {
      {"MISSING_FILENAME", "Nome file obbligatorio mancante."},
      {"DOWNLOAD_SUCCESSFUL", "Download riuscito in {0}."},
      {"DOWNLOAD_FAILED", "Download non riuscito."},
      {"UPLOAD_SUCCESSFUL", "Caricamento riuscito da {0}."},
      {"UPLOAD_FAILED", "Caricamento non riuscito da {0}."},
      {"INVALID_OPERATION", "Operazione non valida: {0}"},
      {"CANNOT_CREATE_USERPREFSSERVICE", "Impossibile creare UserPrefsServices."},
      {"REQUIRED_FIELDS", "Campi obbligatori: "},
      {"OPTIONAL_FIELDS", "Campi facoltativi: "},
      {"UPLOAD_EXAMPLE", "Carica esempio: "},
      {"DOWNLOAD_EXAMPLE", "Scarica esempio: "}, 
      {"DELETE_EXAMPLE", "Elimina esempio: "},
      {"FOR_UPLOAD_ONLY", "Solo per il caricamento. Il valore predefinito è {0}."},
      {"FOR_DOWNLOAD", "(per il download)"},
      {"MISSING_REQUIRED_FIELD", "Errore: almeno un campo obbligatorio non è disponibile.\n"},
      {"DOWNLOAD_FILE_EXISTS", "File di download esistente."},
      {"ENCODING_NULL", "Codifica nulla."},
      {"INVALID_PARAMETER_NAME", "Avvertenza: il parametro {0} non valido è stato ignorato. "},
      {"NULL_DOCUMENT_BUILDER_FACTORY", "L'oggetto DocumentBuilderFactory XML è nullo."},
      {"NULL_GUID", "Il GUID è nullo o vuoto."},
      {"UNSUPPORTED_NAMESPACE", "Trovato spazio di nomi non supportato: {0}."},
      {"VALIDATION_STATUS", "Stato di convalida caricamento file: {0}."}
   };
}
