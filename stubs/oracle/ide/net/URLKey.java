// Stand-in for oracle.ide.net: a map key for a URL compared by its text, not by host lookup.
package oracle.ide.net;

import java.net.URL;

public final class URLKey {
    private final String key;

    private URLKey(URL url) {
        this.key = url.toExternalForm();
    }

    public static URLKey getInstance(URL url) {
        return new URLKey(url);
    }

    public boolean equals(Object o) {
        return o instanceof URLKey && ((URLKey) o).key.equals(key);
    }

    public int hashCode() {
        return key.hashCode();
    }

    public String toString() {
        return key;
    }
}
