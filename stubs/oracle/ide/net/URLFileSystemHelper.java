// Stand-in for oracle.ide.net: the file operations of one URL protocol.
package oracle.ide.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class URLFileSystemHelper {
    public boolean exists(URL url) {
        return false;
    }

    public long lastModified(URL url) {
        return 0L;
    }

    public boolean isLocal(URL url) {
        return false;
    }

    public InputStream openInputStream(URL url) throws IOException {
        throw new IOException("cannot read " + url);
    }
}
