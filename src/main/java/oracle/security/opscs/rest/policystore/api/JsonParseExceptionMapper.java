/*
 * Turns malformed JSON input, reported by Jackson as a JsonParseException, into an HTTP 400
 * response whose ExceptionalDetail body is titled JPS-12121 and has the COMMON type. The line and
 * column of the error are pulled from the parser message with a regular expression. They fill the
 * JPS-12121 text from the COMMON bundle in the default locale.
 */
package oracle.security.opscs.rest.policystore.api;

import com.fasterxml.jackson.core.JsonParseException;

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
public class JsonParseExceptionMapper implements ExceptionMapper<JsonParseException> {

    // Extracts the error position from the parser message
    private static Pattern linePattern = Pattern.compile("line: (\\d+), column: (\\d+)");

    @Override
    public Response toResponse(JsonParseException e) {
        return badRequestResponse(e);
    }

    public Response badRequestResponse(JsonParseException e) {
        String line = null;
        String column = null;
        String msg = e.getMessage();
        Matcher matcher = linePattern.matcher(msg);
        // Only the first "line: n, column: m" occurrence is used; without one, both values stay
        // null and are passed to the bundle as null.
        if (matcher.find()) {
            line = matcher.group(1);
            column = matcher.group(2);
        }

        // The bundle is read directly for the default locale, with no fallback to another locale.
        JpsBundle bundle = JpsBundle.getResourceBundle(JpsBundleType.COMMON, Locale.getDefault());
        StringBuilder builder = new StringBuilder("JPS-12121");
        // The detail reads "JPS-12121: " followed by the bundle text, with {0} as the line and {1}
        // as the column, both kept as strings.
        builder.append(": ").append(bundle.getString("JPS-12121", new Object[]{line, column}));

        ExceptionalDetail entity =
            new ExceptionalDetail().type(JpsBundleType.COMMON.name()).title("JPS-12121")
                                   .status(Status.BAD_REQUEST.getStatusCode()).detail(builder.toString());

        return Response.status(Status.BAD_REQUEST).entity(entity).build();
    }

    private JpsBundle getResourceBundle(JpsBundleType type, Locale locale) {
        if (type == null) {
            return null;
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        JpsBundle bundle = JpsBundle.getResourceBundle(type, locale);
        if (bundle == null) {
            bundle = JpsBundle.getResourceBundle(type);
        }
        if (bundle == null) {
            bundle = JpsBundle.getResourceBundle(type, Locale.ENGLISH);
        }
        return bundle;
    }
}
