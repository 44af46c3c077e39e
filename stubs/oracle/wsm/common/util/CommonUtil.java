// Stand-in for oracle.wsm.common.util: formats messages of the web-service management runtime by id.
package oracle.wsm.common.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.wsm.resources.ResourceManager;

public class CommonUtil {
    public static String getLocalizedMessage(String component, Locale locale, String id, boolean withId, Object... params) {
        ResourceBundle b = ResourceManager.getBundle(component, locale == null ? Locale.getDefault() : locale);
        String text;
        if (b.containsKey(id)) {
            text = MessageFormat.format(b.getString(id), params);
        } else {
            StringBuilder sb = new StringBuilder(id);
            for (Object p : params) {
                sb.append(' ').append(p);
            }
            return sb.toString();
        }
        return withId ? id + ": " + text : text;
    }
}
