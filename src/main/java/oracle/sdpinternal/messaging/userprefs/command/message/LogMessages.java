/*
 * Supplies the default English text for messages about file uploads, downloads and deletes,
 * required and optional fields, and upload validation, as key/value rows. It is the base bundle
 * that the locale variants fall back to. ResourceBundle.getBundle creates it through the public
 * no-argument constructor, and ListResourceBundle calls getContents on the first lookup to build
 * its key table.
 */
package oracle.sdpinternal.messaging.userprefs.command.message;

import java.util.ListResourceBundle;

public class LogMessages extends ListResourceBundle 
{
   /**
    * Must stay public and take no arguments, because getBundle creates bundles by reflection.
    */
   public LogMessages() {
   }// ...LogMessages()

   @Override
   public Object[][] getContents() {
      // Every locale bundle is looked up by these keys, so renaming one here means renaming it in
      // each variant too.
      return messages_;
   }

   /**
    * Each row is {key, text}, and {0} marks one argument slot; for example, DOWNLOAD_SUCCESSFUL
    * with "prefs.xml" reads "Download successful to prefs.xml."
    */
   private static final Object[][] messages_ =  {
      {"MISSING_FILENAME", "The mandatory file name is missing."},
      {"DOWNLOAD_SUCCESSFUL", "Download successful to {0}."},
      {"DOWNLOAD_FAILED", "Download FAILED!"},
      {"UPLOAD_SUCCESSFUL", "Upload successful from {0}."},
      {"UPLOAD_FAILED", "Upload FAILED from {0}."},
      {"INVALID_OPERATION", "Invalid operation: {0}."},
      {"CANNOT_CREATE_USERPREFSSERVICE", "Cannot create UserPrefsServices."},
      {"REQUIRED_FIELDS", "Required fields: "},
      {"OPTIONAL_FIELDS", "Optional fields: "},
      {"UPLOAD_EXAMPLE", "Upload example: "},
      {"DOWNLOAD_EXAMPLE", "Download example: "}, 
      {"DELETE_EXAMPLE", "Delete example: "},
      {"FOR_UPLOAD_ONLY", "(For upload only. Default value is {0}.)"},
      {"FOR_DOWNLOAD", "(for download)"},
      {"MISSING_REQUIRED_FIELD", "Error: At least 1 required field is not available.\n"},
      {"DOWNLOAD_FILE_EXISTS", "Download file exists."},
      {"ENCODING_NULL", "Encoding is null."},
      {"INVALID_PARAMETER_NAME", "Warning: Invalid parameter, {0}, has been ignored. "},
      {"NULL_DOCUMENT_BUILDER_FACTORY", "XML DocumentBuilderFactory object is null."},
      {"NULL_GUID", "GUID is null or empty."},
      {"UNSUPPORTED_NAMESPACE", "Unsupported namespace found: {0}."},
      {"VALIDATION_STATUS", "Upload file validation status: {0}."}
   };
}
