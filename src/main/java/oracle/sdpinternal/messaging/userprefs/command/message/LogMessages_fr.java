/*
 * Supplies the French text for the default bundle's message keys, and getBundle picks it for
 * French locales. When loaded through getBundle, this bundle has the default bundle as parent, so
 * a lookup of a key not listed here returns the English text. Its rows reach the lookup map only
 * through getContents, which ListResourceBundle calls on the first lookup.
 */
package oracle.sdpinternal.messaging.userprefs.command.message;

import java.util.ListResourceBundle;

public class LogMessages_fr extends ListResourceBundle 
{
   /**
    * getBundle needs a public no-argument constructor to create this bundle by reflection.
    */
   public LogMessages_fr() {
   }// ...LogMessages_fr()

   @Override
   public Object[][] getContents() {
      // Returns the one static table of French rows, and the base class reads it once.
      return messages_;
   }

   /**
    * Rows reuse the default bundle's keys and {0} slots. Accented letters are written directly in
    * the source, so the compiler encoding must support them. The space before each colon follows
    * French typography.
    */
   private static final Object[][] messages_ =  {
      {"MISSING_FILENAME", "Le nom de fichier obligatoire est manquant."},
      {"DOWNLOAD_SUCCESSFUL", "Téléchargement vers {0} effectué."},
      {"DOWNLOAD_FAILED", "Echec du téléchargement."},
      {"UPLOAD_SUCCESSFUL", "Téléchargement à partir de {0} effectué."},
      {"UPLOAD_FAILED", "Echec du téléchargement à partir de {0}."},
      {"INVALID_OPERATION", "Opération non valide : {0}."},
      {"CANNOT_CREATE_USERPREFSSERVICE", "Impossible de créer UserPrefsServices."},
      {"REQUIRED_FIELDS", "Champs obligatoires : "},
      {"OPTIONAL_FIELDS", "Champs optionnels : "},
      {"UPLOAD_EXAMPLE", "Exemple de téléchargement : "},
      {"DOWNLOAD_EXAMPLE", "Exemple de téléchargement : "},
      {"DELETE_EXAMPLE", "Exemple de suppression : "},
      {"FOR_UPLOAD_ONLY", "(Pour le téléchargement uniquement. La valeur par défaut est {0}.)"},
      {"FOR_DOWNLOAD", "(pour le téléchargement)"},
      {"MISSING_REQUIRED_FIELD", "Erreur : au moins un champ obligatoire n'est pas disponible.\n"},
      {"DOWNLOAD_FILE_EXISTS", "Le fichier de téléchargement existe."},
      {"ENCODING_NULL", "L'encodage est NULL."},
      {"INVALID_PARAMETER_NAME", "Avertissement : paramètre non valide ({0}) non pris en compte. "},
      {"NULL_DOCUMENT_BUILDER_FACTORY", "L'objet XML DocumentBuilderFactory est NULL."},
      {"NULL_GUID", "Le GUID est NULL ou vide."},
      {"UNSUPPORTED_NAMESPACE", "Espace de noms non pris en charge trouvé : {0}."},
      {"VALIDATION_STATUS", "Télécharger le statut de validation de fichier : {0}."}
   };
}
