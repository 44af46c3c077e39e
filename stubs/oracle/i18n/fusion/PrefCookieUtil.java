// Stand-in for oracle.i18n.fusion: reads the user's locale preferences cookie (name=value pairs separated by '&', URL encoded).
package oracle.i18n.fusion;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PrefCookieUtil {

    public static Map<String, String> decode(String cookieValue) {
        Map<String, String> prefs = new HashMap<String, String>();
        if (cookieValue == null) {
            return prefs;
        }
        for (String pair : cookieValue.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                try {
                    prefs.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return prefs;
    }
}
