package oracle.proofreader.service.message;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the proofreader's numbered messages in NLSPDKBundle for the default locale.
 */
public class NLSPDKMessage {

    private static final String BUNDLE = "oracle.proofreader.service.message.NLSPDKBundle";

    private NLSPDKMessage() {
    }

    /**
     * Returns the text of message <code>code</code>, whose key is the code padded to five digits.
     */
    public static String getMessage(int code) {
        String key = String.format("%05d", code);
        try {
            return ResourceBundle.getBundle(BUNDLE, Locale.getDefault()).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
