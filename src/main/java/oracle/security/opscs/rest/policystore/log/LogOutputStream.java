/*
 * Tees output: each write goes to the wrapped stream and then to an in-memory copy. Close decodes
 * the copy as UTF-8 for one log record, then FilterOutputStream.close flushes and closes the
 * wrapped stream.
 */
package oracle.security.opscs.rest.policystore.log;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jps.util.JpsBundleType;
import oracle.security.jps.util.JpsLogger;
import oracle.security.jps.util.JpsModuleType;

/**
 * Copies what the entity writer sends as the response body and, once the body is closed,
 * logs it at FINE as a ResponseBodyMessageContext.
 */
class LogOutputStream extends FilterOutputStream {

    private static final Logger LOGGER =
      JpsLogger.getLogger(JpsModuleType.MICROSERVICE, JpsBundleType.COMMON);

    private final ByteArrayOutputStream copy = new ByteArrayOutputStream();
    private boolean logged;

    LogOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        copy.write(b);
    }

    /**
     * Overridden so a block goes to the wrapped stream in one call instead of FilterOutputStream's
     * byte-by-byte loop.
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Writing to out first means a failed write leaves the copy without those bytes.
        out.write(b, off, len);
        copy.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        if (!logged) {
            logged = true;
            LOGGER.log(Level.FINE, "Response body: {0}",
                       new ResponseBodyMessageContext(copy.toString(StandardCharsets.UTF_8.name())).getResponseBody());
        }
        super.close();
    }
}
