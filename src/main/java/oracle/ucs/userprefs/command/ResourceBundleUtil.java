package oracle.ucs.userprefs.command;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sdpinternal.messaging.userprefs.command.message.LogMessages;
import oracle.sdpinternal.messaging.util.StringUtil;

/**
 *
 * This class provides the common methods for error message formatting.
 */
public class ResourceBundleUtil  {
    /**
     *  Use a static bundle obtained by Locale
     */
    static ResourceBundle bundle = null;

    // bundle key that looks up the resource bundle
    public enum Key {
        /**
         * Constant names are used verbatim as bundle keys, so renaming one breaks the lookup in
         * every language file.
         */
        MISSING_FILENAME,
        DOWNLOAD_SUCCESSFUL,
        DOWNLOAD_FAILED,
        UPLOAD_SUCCESSFUL,
        UPLOAD_FAILED,
        INVALID_OPERATION,
        CANNOT_CREATE_USERPREFSSERVICE,
        REQUIRED_FIELDS,
        OPTIONAL_FIELDS,
        UPLOAD_EXAMPLE,
        DOWNLOAD_EXAMPLE,
        DELETE_EXAMPLE,
        FOR_UPLOAD_ONLY,
        FOR_DOWNLOAD,
        MISSING_REQUIRED_FIELD,
        DOWNLOAD_FILE_EXISTS,
        ENCODING_NULL,
        INVALID_PARAMETER_NAME,
        NULL_DOCUMENT_BUILDER_FACTORY,
        NULL_GUID,
        UNSUPPORTED_NAMESPACE,
        VALIDATION_STATUS
    }


    // Static Block
    static {
        // get a bundle according to the platform default locale
        try{
            // Loads LogMessages for the default locale, for example LogMessages_zh_TW when the
            // locale is zh_TW, with the base class as the fallback.
            bundle = ResourceBundle.getBundle(
                    LogMessages.class.getName());
        } catch (Exception exp) {
            // on failure, retry with the default Locale and this class's class loader
            bundle = ResourceBundle.getBundle(
                         LogMessages.class.getName(),
                         Locale.getDefault(),
                         ResourceBundleUtil.class.getClassLoader());
        }
    }

    /**
     * Generates a resource string from a given key and parameters
     *
     * @param key the resource key
     * @param parameters the parameters to be formatted within the resource string (if any)
     * @return a string from a resource bundle for the given id
     */
    public static String getResourceString(Key key, String... parameters) {
        // Throws MissingResourceException when the bundle has no entry for the key.
        String resourceValue = bundle.getString(key.toString());
        if (StringUtil.isEmpty(resourceValue)) {
            return null;
        } else {
            // Without parameters the raw text is returned, so a {0} placeholder stays literal.
            if (parameters == null || parameters.length == 0) {
                return resourceValue;
            }
            return MessageFormat.format(resourceValue, parameters);
        }
    }
}
