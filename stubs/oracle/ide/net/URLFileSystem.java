// Stand-in for oracle.ide.net: file operations on URLs, by protocol helper; file: URLs read the local disk.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLStreamHandlerFactory;
import java.util.HashMap;
import java.util.Map;

/**
 * exists, isLocal and lastModified answer file: URLs from the local disk, and other protocols from
 * a registered helper, or false or zero without one; openInputStream prefers a helper, else
 * URL.openStream.
 */
public final class URLFileSystem {
    private static final Map<String, URLFileSystemHelper> HELPERS = new HashMap<>();
    private static final Map<String, URLStreamHandlerFactory> FACTORIES = new HashMap<>();

    private URLFileSystem() {
    }

    public static synchronized void registerHelper(String protocol, URLFileSystemHelper helper) {
        HELPERS.put(protocol, helper);
    }

    public static synchronized void addURLStreamHandlerFactory(String protocol, URLStreamHandlerFactory factory) {
        FACTORIES.put(protocol, factory);
    }

    static synchronized URLStreamHandlerFactory getFactory(String protocol) {
        return FACTORIES.get(protocol);
    }

    private static synchronized URLFileSystemHelper helper(URL url) {
        return HELPERS.get(url.getProtocol());
    }

    public static long lastModified(URL url) {
        if ("file".equals(url.getProtocol())) {
            return new File(url.getPath()).lastModified();
        }
        URLFileSystemHelper h = helper(url);
        return h == null ? 0L : h.lastModified(url);
    }

    public static boolean isLocal(URL url) {
        if ("file".equals(url.getProtocol())) {
            return true;
        }
        URLFileSystemHelper h = helper(url);
        return h != null && h.isLocal(url);
    }

    public static boolean exists(URL url) {
        if ("file".equals(url.getProtocol())) {
            return new File(url.getPath()).exists();
        }
        URLFileSystemHelper h = helper(url);
        return h != null && h.exists(url);
    }

    public static InputStream openInputStream(URL url) throws IOException {
        URLFileSystemHelper h = helper(url);
        return h != null ? h.openInputStream(url) : url.openStream();
    }
}
