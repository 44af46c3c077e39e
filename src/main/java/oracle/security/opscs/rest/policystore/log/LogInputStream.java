/*
 * Wraps an input stream so every byte a caller reads is also kept in memory, and turns the kept
 * bytes into UTF-8 text when the stream is closed. Both read overloads feed the one buffer, and
 * close logs at most once before closing the wrapped stream.
 */
package oracle.security.opscs.rest.policystore.log;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jps.util.JpsBundleType;
import oracle.security.jps.util.JpsLogger;
import oracle.security.jps.util.JpsModuleType;

/**
 * Copies what the entity reader takes from the request body and, once the body is closed,
 * logs it at FINE as a RequestBodyMessageContext.
 */
class LogInputStream extends FilterInputStream {

    private static final Logger LOGGER = JpsLogger.getLogger(JpsModuleType.MICROSERVICE, JpsBundleType.COMMON);

    /**
     * Grows with every byte read and is never cleared, so it holds the whole body consumed so far.
     */
    private final ByteArrayOutputStream copy = new ByteArrayOutputStream();
    private boolean logged;

    LogInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        // -1 marks end of stream, not a byte, so it is not copied.
        if (b >= 0) {
            copy.write(b);
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        // Only a positive count is copied: -1 means end of stream, and 0 comes back when len is 0.
        if (n > 0) {
            copy.write(b, off, n);
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        if (!logged) {
            logged = true;
            LOGGER.log(Level.FINE, "Request body: {0}",
                       new RequestBodyMessageContext(copy.toString(StandardCharsets.UTF_8.name())).getRequestBody());
        }
        super.close();
    }
}
