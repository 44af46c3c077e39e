package oracle.ucsinternal.messaging.commons.logging;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Stands for a log message bundle that could not be found: every key gives itself as its text,
 * so messages are still logged by their ids.
 */
public class MissingResourceBundle extends ResourceBundle {

    private final String bundleName;
    private final Locale locale;

    public MissingResourceBundle(String bundleName, Locale locale) {
        this.bundleName = bundleName;
        this.locale = locale;
    }

    public String getBundleName() {
        return bundleName;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    protected Object handleGetObject(String key) {
        return key;
    }

    @Override
    public Enumeration<String> getKeys() {
        return Collections.emptyEnumeration();
    }
}
