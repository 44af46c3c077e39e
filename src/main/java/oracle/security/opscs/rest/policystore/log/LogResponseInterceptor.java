/*
 * Registers a JAX-RS writer interceptor for response entities. When the shared logger accepts FINE
 * messages, it replaces the response output stream with a LogOutputStream. The body writer then
 * writes through that stream.
 */
package oracle.security.opscs.rest.policystore.log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.ext.Provider;
import javax.ws.rs.ext.WriterInterceptor;
import javax.ws.rs.ext.WriterInterceptorContext;

import oracle.security.jps.util.JpsBundleType;
import oracle.security.jps.util.JpsLogger;
import oracle.security.jps.util.JpsModuleType;

@Provider
public class LogResponseInterceptor implements WriterInterceptor {

    private static final Logger LOGGER =
      JpsLogger.getLogger(JpsModuleType.MICROSERVICE, JpsBundleType.COMMON);

    public void aroundWriteTo(WriterInterceptorContext ctx)
      throws IOException, WebApplicationException {
        // Wrapping is skipped entirely unless FINE is enabled.
        if (LOGGER.isLoggable(Level.FINE)) {
            OutputStream stream = ctx.getOutputStream();
            if (stream != null) {
                ctx.setOutputStream(new LogOutputStream(stream));
            }
        }
        // Called on every path, after any swap, so the body writer emits into whichever stream is
        // current.
        ctx.proceed();
    }
}
