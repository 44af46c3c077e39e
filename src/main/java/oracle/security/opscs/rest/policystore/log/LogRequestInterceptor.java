/*
 * Registers a JAX-RS reader interceptor for request entities. When the shared logger accepts FINE
 * messages, it wraps the request entity stream in a LogInputStream before the body reader runs.
 * Otherwise it passes the stream through unchanged.
 */
package oracle.security.opscs.rest.policystore.log;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.ext.Provider;
import javax.ws.rs.ext.ReaderInterceptor;
import javax.ws.rs.ext.ReaderInterceptorContext;

import oracle.security.jps.util.JpsBundleType;
import oracle.security.jps.util.JpsLogger;
import oracle.security.jps.util.JpsModuleType;

@Provider
public class LogRequestInterceptor implements ReaderInterceptor {

    private static final Logger LOGGER =
      JpsLogger.getLogger(JpsModuleType.MICROSERVICE, JpsBundleType.COMMON);

    public Object aroundReadFrom(ReaderInterceptorContext ctx)
      throws IOException, WebApplicationException {

        // The level check comes first, so no wrapper is created when FINE logging is off.
        if (LOGGER.isLoggable(Level.FINE)) {
            InputStream stream = ctx.getInputStream();
            // A null stream is left as is, so the wrapper never receives null.
            if (stream != null) {
                ctx.setInputStream(new LogInputStream(stream));
            }
        }

        // Runs after the swap so the reader reads through the wrapper; its result is the
        // deserialized entity.
        return ctx.proceed();
    }
}
