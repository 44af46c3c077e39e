// Stand-in for oracle.jbo: a business-components session.
package oracle.jbo;

import java.util.Hashtable;

public interface Session {
    Hashtable getEnvironment();
    java.util.Locale getLocale();
}
