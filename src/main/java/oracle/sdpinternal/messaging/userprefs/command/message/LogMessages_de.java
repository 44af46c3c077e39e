/*
 * Supplies the German text for the same message keys as the default bundle, and getBundle picks it
 * for German locales. When the class is loaded through getBundle, the default bundle becomes its
 * parent, so any key absent here resolves to the English text instead of failing. Lookups read
 * from a map that ListResourceBundle fills once from getContents.
 */
package oracle.sdpinternal.messaging.userprefs.command.message;

import java.util.ListResourceBundle;

public class LogMessages_de extends ListResourceBundle 
{
   /**
    * Public no-argument constructor, which getBundle needs to create the bundle by reflection.
    */
   public LogMessages_de() {
   }// ...LogMessages_de()

   @Override
   public Object[][] getContents()
   {
      // Read once by ListResourceBundle on the first lookup, so the rows returned here are the
      // whole German table.
      return messages_;
   }

   /**
    * Rows keep the default bundle's keys and {0} slots. Umlauts are plain source literals, so the
    * build must compile this file in an encoding that holds them.
    */
   private static final Object[][] messages_ =  {
      {"MISSING_FILENAME", "Der obligatorische Dateiname fehlt."},
      {"DOWNLOAD_SUCCESSFUL", "Herunterladen auf {0} erfolgreich."},
      {"DOWNLOAD_FAILED", "Herunterladen NICHT ERFOLGREICH."},
      {"UPLOAD_SUCCESSFUL", "Hochladen von {0} erfolgreich."},
      {"UPLOAD_FAILED", "Hochladen von {0} NICHT ERFOLGREICH."},
      {"INVALID_OPERATION", "Ungültiger Vorgang: {0}."},
      {"CANNOT_CREATE_USERPREFSSERVICE", "UserPrefsServices kann nicht erstellt werden."},
      {"REQUIRED_FIELDS", "Pflichtfelder:"},
      {"OPTIONAL_FIELDS", "Optionale Felder:"},
      {"UPLOAD_EXAMPLE", "Beispiel hochladen:"},
      {"DOWNLOAD_EXAMPLE", "Beispiel herunterladen:"}, 
      {"DELETE_EXAMPLE", "Beispiel löschen: "},
      {"FOR_UPLOAD_ONLY", "(Nur zum Hochladen. Der Standardwert lautet {0}.)"},
      {"FOR_DOWNLOAD", "(zum Herunterladen)"},
      {"MISSING_REQUIRED_FIELD", "Fehler: Mindestens 1 Pflichtfeld ist nicht verfügbar.\n"},
      {"DOWNLOAD_FILE_EXISTS", "Datei zum Herunterladen vorhanden."},
      {"ENCODING_NULL", "Codierung ist Null."},
      {"INVALID_PARAMETER_NAME", "Warnung: Ungültiger Parameter {0} wurde ignoriert."},
      {"NULL_DOCUMENT_BUILDER_FACTORY", "XML-DocumentBuilderFactory-Objekt ist Null."},
      {"NULL_GUID", "GUID ist Null oder leer."},
      {"UNSUPPORTED_NAMESPACE", "Nicht unterstützter Namespace gefunden: {0}."},
      {"VALIDATION_STATUS", "Status der Dateivalidierung hochladen: {0}."}
   };
}
