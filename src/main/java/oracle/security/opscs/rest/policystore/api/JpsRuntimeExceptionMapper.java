/*
 * Maps a JpsRuntimeException to an HTTP response by looking at its cause. The first instance built
 * loads /errors.json from the classpath into a static table, and each entry gives a bundle
 * resource code and a parameter template. For the listed policy-store exceptions and for every PEP
 * exception, toResponse looks up the cause's error code in that table, or its message if there is
 * no code. On a hit it builds the text from the COMMON bundle, with the parameters reordered by
 * getParameters; on a miss it uses the exception's own localized message, and both cases answer
 * 400. IllegalArgumentException and MalformedURLException causes are wrapped as
 * InvalidArgumentException and reported as 400, and any other cause gives a bare 500.
 */
package oracle.security.opscs.rest.policystore.api;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import oracle.security.jps.JpsException;
import oracle.security.jps.JpsRuntimeException;
import oracle.security.jps.openaz.pep.JpsPepException;
import oracle.security.jps.service.policystore.PolicyObjectAlreadyExistsException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.PolicyStoreOperationNotAllowedException;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.util.JpsBundle;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.expression.ExpressionParser;
import oracle.security.opscs.rest.policystore.model.ExceptionalDetail;

@Provider
@Produces({ MediaType.APPLICATION_JSON })
public class JpsRuntimeExceptionMapper implements ExceptionMapper<JpsRuntimeException> {

    // Filled once, on first construction, and shared by every instance; the key is an entry's
    // errorCode, or its errorMessage when the code is blank.
    private static Map<String, Error> errors;
    // The leading slash makes getResourceAsStream resolve from the classpath root rather than from
    // this class's package.
    private static final String errorsMappingFile = "/errors.json";

    public JpsRuntimeExceptionMapper() {
        if (errors == null) {
            errors = new HashMap<String, Error>();
            InputStream stream =
                JpsRuntimeExceptionMapper.class.getResourceAsStream(errorsMappingFile);
            JsonArray array;
            // Try-with-resources closes the reader, and closing a JsonReader also closes the
            // stream it reads.
            try (JsonReader reader = Json.createReader(stream)) {
                array = reader.readArray();
            }
            int n = array.size();
            // Each array element must be an object with string resourceCode and errorCode and a
            // parameters array of strings; getString throws on an absent field, and an absent
            // parameters array fails at size().
            for (int i = 0; i < n; ++i) {
                Error err = new Error();
                JsonObject obj = array.getJsonObject(i);
                err.resourceCode = obj.getString("resourceCode");
                JsonArray paramArray = obj.getJsonArray("parameters");
                int nParams = paramArray.size();
                err.parameters = new String[nParams];
                for (int j = 0; j < nParams; ++j) {
                    err.parameters[j] = paramArray.getString(j);
                }
                err.errorCode = obj.getString("errorCode");
                // A blank code means the entry is matched by exception text instead, which pairs
                // with the fallback to getMessage() in toResponse; a repeated key replaces the
                // earlier entry.
                if (err.errorCode.trim().isEmpty()) {
                    err.errorMessage = obj.getString("errorMessage");
                    errors.put(err.errorMessage, err);
                } else {
                    errors.put(err.errorCode, err);
                }
            }
        }
    }

    @Override
    public Response toResponse(JpsRuntimeException rtExp) {
        // Only the cause is examined; the wrapper's own message and code are never used.
        Throwable t = rtExp.getCause();
        if (t instanceof JpsException) {
            JpsException exp = (JpsException) t;
            String errorCode = exp.getErrorCode();
            // Exceptions without an error code are looked up by message so that message-keyed
            // entries can match them.
            if (errorCode == null) {
                errorCode = exp.getMessage();
            }
            // Only these exception types are reported as client errors; any other JpsException
            // gives a 500 with no body.
            if (exp instanceof PolicyObjectNotFoundException ||
                exp instanceof InvalidArgumentException ||
                exp instanceof PolicyObjectNotFoundException ||
                exp instanceof PolicyStoreOperationNotAllowedException ||
                exp instanceof PolicyObjectAlreadyExistsException ||
                exp instanceof ExpressionParser.ExpressionException) {
                if (errors.containsKey(errorCode)) {
                    Error err = errors.get(errorCode);
                    return getResponse(err, exp, Status.BAD_REQUEST);
                }
                return badRequestResponse(exp);
            } else {
                 return Response.status(Status.INTERNAL_SERVER_ERROR).build();
            }
        } else if (t instanceof JpsPepException) {
            JpsPepException exp = (JpsPepException) t;
            String errorCode = exp.getErrorCode();
            if (errorCode == null) {
                errorCode = exp.getMessage();
            }

            if (errors.containsKey(errorCode)) {
                Error err = errors.get(errorCode);
                return getResponse(err, exp, Status.BAD_REQUEST);
            }
            return badRequestResponse(exp);
        } else if (t instanceof IllegalArgumentException) {
            String errorMessage = t.getMessage();
            // replaceAll takes a regular expression, so the '.' in "MATCHER.ANY" matches any
            // single character.
            if (errorMessage != null && errorMessage.contains("MATCHER.ANY")) {
                errorMessage = errorMessage.replaceAll("MATCHER.ANY", "Pr");
            }
            // Wrapping the text as parameter {0} of JPS-12120 from the COMMON bundle lets the
            // shared JpsException path build the 400 body.
            InvalidArgumentException exp =
                new InvalidArgumentException(JpsBundleType.COMMON,
                                             "JPS-12120",
                                             new Object[] {errorMessage});
            return badRequestResponse(exp);
        } else if (t instanceof MalformedURLException) {
            // Every MalformedURLException is reported against the grantee/codeSource/url property;
            // t.toString() contributes the exception class name and its message.
            String errorMessage =
                 "Invalid value for property \"grantee/codeSource/url\", " + t.toString();
            InvalidArgumentException exp = new InvalidArgumentException(errorMessage);
            return badRequestResponse(exp);
        } else {
            return Response.status(Status.INTERNAL_SERVER_ERROR).build();
        }
    }

    // The body uses the POLICYSTORE type, the exception's own error code as title and its
    // localized message as detail; a null exception still yields 400, only with no body.
    public Response badRequestResponse(JpsException e) {
        ExceptionalDetail entity = null;
        if (e != null) {
            entity =
                new ExceptionalDetail().type(JpsBundleType.POLICYSTORE.name()).title(e.getErrorCode())
                                       .status(Status.BAD_REQUEST.getStatusCode()).detail(e.getLocalizedMessage());
        }
        Response.ResponseBuilder builder = Response.status(Status.BAD_REQUEST);
        if (entity != null) {
            builder.entity(entity);
        }
        return builder.build();
    }

    // Same shape as the JpsException variant, but with OPENAZ as the body type.
    public Response badRequestResponse(JpsPepException e) {
        ExceptionalDetail entity = null;
        if (e != null) {
            entity =
                new ExceptionalDetail().type(JpsBundleType.OPENAZ.name()).title(e.getErrorCode())
                                       .status(Status.BAD_REQUEST.getStatusCode()).detail(e.getLocalizedMessage());
        }
        Response.ResponseBuilder builder = Response.status(Status.BAD_REQUEST);
        if (entity != null) {
            builder.entity(entity);
        }
        return builder.build();
    }

    // The body type follows the exception's bundle (COMMON if it has none), while the text is
    // always read from the COMMON bundle in the default locale; the title is errorCode, or
    // resourceCode when errorCode is blank.
    private Response getResponse(Error err, JpsException exp, Status status) {
        Object[] params = getParameters(err, exp.getParameters());

        ExceptionalDetail entity =
            new ExceptionalDetail().type(exp.getBundleType() != null ? exp.getBundleType().name()
                                         : JpsBundleType.COMMON.name())
                                   .title(!err.errorCode.trim().isEmpty() ? err.errorCode
                                          : err.resourceCode).status(status.getStatusCode())
                                    .detail(getLocalizedMessage(err, JpsBundleType.COMMON, params, null));
        return Response.status(status).entity(entity).build();
    }

    // Mirrors the JpsException variant for PEP exceptions, with the same title, type and message
    // rules.
    private Response getResponse(Error err, JpsPepException exp, Status status) {
        Object[] params = getParameters(err, exp.getParameters());

        ExceptionalDetail entity =
            new ExceptionalDetail().type(exp.getBundleType() != null ? exp.getBundleType().name()
                                         : JpsBundleType.COMMON.name())
                                   .title(!err.errorCode.trim().isEmpty() ? err.errorCode
                                          : err.resourceCode).status(status.getStatusCode())
                                    .detail(getLocalizedMessage(err, JpsBundleType.COMMON, params, null));
        return Response.status(status).entity(entity).build();
    }

    // Each template slot is either a placeholder "{n}", which copies the exception's n-th
    // parameter, or a literal passed through unchanged. Example: template ["{1}", "policy"] with
    // exception parameters ["a", "b"] gives ["b", "policy"]. Every n must index into the
    // exception's parameter array.
    private Object[] getParameters(Error err, Object[] origParams) {
        Object[] params = new Object[err.parameters.length];
        for (int i = 0; i < err.parameters.length; ++i) {
            if (err.parameters[i].matches("\\{[\\d]+\\}")) {
                int idx =
                    Integer.parseInt(err.parameters[i].substring(1, err.parameters[i].length() - 1));
                params[i] = origParams[idx];
            } else {
                params[i] = err.parameters[i];
            }
        }

        return params;
    }

    // The result is the code (errorCode, or resourceCode when that is blank), then ": ", then the
    // bundle text for resourceCode formatted with params.
    public String getLocalizedMessage(Error err, JpsBundleType type, Object[] params,
                                      Locale locale) {
        JpsBundle bundle = getResourceBundle(type, locale);
        StringBuilder builder =
            new StringBuilder((!err.errorCode.trim().isEmpty() ? err.errorCode : err.resourceCode));
        builder.append(": ").append(bundle.getString(err.resourceCode, params));
        return builder.toString();
    }

    // Lookup order: the requested locale (or the default one), then the bundle's own default
    // lookup, then English; a null type returns null.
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

    // One errors.json entry; errorMessage is only read and set when errorCode is blank.
    private static class Error {
        String errorCode;
        String errorMessage;
        String resourceCode;
        String[] parameters;
    }
}
