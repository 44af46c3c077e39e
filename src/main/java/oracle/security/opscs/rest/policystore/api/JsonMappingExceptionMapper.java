/*
 * Turns a Jackson JsonMappingException into an HTTP 400 response whose ExceptionalDetail body has
 * the COMMON type. It builds the property path from bracketed, quoted names in the message, in the
 * same way the InvalidFormatException mapper does. When a path is found, the detail is the
 * JPS-12118 bundle text with that path; otherwise the title is null and the detail is the raw
 * message. JAX-RS picks the mapper for the closest exception type, so InvalidFormatException, a
 * subclass, goes to its own mapper.
 */
package oracle.security.opscs.rest.policystore.api;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import oracle.security.jps.util.JpsBundle;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.model.ExceptionalDetail;

@Provider
@Produces({ MediaType.APPLICATION_JSON })
public class JsonMappingExceptionMapper implements ExceptionMapper<JsonMappingException> {

    // Same path-element pattern as the InvalidFormatException mapper: letters and underscores
    // inside ["..."].
    private static Pattern propPattern = Pattern.compile("\\[\"([a-zA-Z_]+)\"\\]");

    @Override
    public Response toResponse(JsonMappingException e) {
        return badRequestResponse(e);
    }

    public Response badRequestResponse(JsonMappingException e) {
        String msg = e.getMessage();
        String propName = null;
        String type = JpsBundleType.COMMON.name();
        StringBuilder builder = new StringBuilder();
        Matcher matcher = propPattern.matcher(msg);
        while (matcher.find()) {
            if (builder.length() > 0) {
                builder.append('/');
            }
            builder.append(matcher.group(1));
        }
        // An empty path becomes null, which selects the raw-message fallback below.
        propName = builder.length() > 0 ? builder.toString() : null;

        String detail = null;
        String code = null;
        if (propName != null) {
            JpsBundle bundle = JpsBundle.getResourceBundle(JpsBundleType.COMMON,
                                                           Locale.getDefault());
            // The path fills {0} of JPS-12118, and the detail reads "JPS-12118: " followed by that
            // text.
            code = "JPS-12118";
            builder = new StringBuilder(code);
            builder.append(": ").append(bundle.getString(code, new Object[]{propName}));

            detail = builder.toString();
        }

        // Without a path, code is still null, so the title is null and the detail is the whole
        // exception message, including any further lines.
        ExceptionalDetail entity =
            new ExceptionalDetail().type(type).title(code).status(Status.BAD_REQUEST.getStatusCode()).detail(detail == null ? msg
                                                                                                                              : detail);

        return Response.status(Status.BAD_REQUEST).entity(entity).build();
    }

    private String toString(Enum[] e) {
        StringBuilder sb = new StringBuilder("[");
        if (e.length > 0) {
            sb.append(e[0]);
            for (int i = 1; i < e.length; ++i) {
                sb.append(", ").append(e[i]);
            }
        }
        sb.append("]");

        return sb.toString();
    }
}
