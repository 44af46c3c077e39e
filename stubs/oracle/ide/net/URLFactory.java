// Stand-in for oracle.ide.net: makes URLs, using the stream handler registered for their protocol.
package oracle.ide.net;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

/**
 * Builds URLs with any handler registered for the protocol; intern returns its argument.
 */
public final class URLFactory {
    private URLFactory() {
    }

    public static URL intern(URL url) {
        return url;
    }

    public static URL newURL(String protocol, String path) {
        URLStreamHandlerFactory f = URLFileSystem.getFactory(protocol);
        URLStreamHandler h = f == null ? null : f.createURLStreamHandler(protocol);
        try {
            return new URL(protocol, null, -1, path, h);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
