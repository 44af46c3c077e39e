/*
 * Turns a Jackson InvalidFormatException, raised when a JSON value cannot be converted to its
 * target type, into an HTTP 400 response whose body is an ExceptionalDetail titled JPS-12182.
 * toResponse hands the exception to badRequestResponse, which reads the exception message. From
 * that message it builds a property path out of the bracketed, quoted names, and it looks for a
 * known enum class name so it can list that enum's allowed values. The path and the values fill
 * the JPS-12182 text from the COMMON bundle. When no path is found, the first line of the raw
 * message is used instead.
 */
package oracle.security.opscs.rest.policystore.api;

import com.fasterxml.jackson.databind.exc.InvalidFormatException;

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
import oracle.security.opscs.rest.policystore.model.AppRoleMemberOperation;
import oracle.security.opscs.rest.policystore.model.Attribute;
import oracle.security.opscs.rest.policystore.model.DataType;
import oracle.security.opscs.rest.policystore.model.ExceptionalDetail;
import oracle.security.opscs.rest.policystore.model.GrantRevokeRequest;
import oracle.security.opscs.rest.policystore.model.ParameterInfo;
import oracle.security.opscs.rest.policystore.model.PepQueryActionsRequest;
import oracle.security.opscs.rest.policystore.model.PepQueryChildResAccessRequest;
import oracle.security.opscs.rest.policystore.model.Policy;
import oracle.security.opscs.rest.policystore.model.PolicyRule;
import oracle.security.opscs.rest.policystore.model.Principal;
import oracle.security.opscs.rest.policystore.model.PrincipalProperty;
import oracle.security.opscs.rest.policystore.model.PrincipalRuntime;
import oracle.security.opscs.rest.policystore.model.VariableParametersInfo;

@Provider
@Produces({ MediaType.APPLICATION_JSON })
public class InvalidFormatExceptionMapper implements ExceptionMapper<InvalidFormatException> {

    // Matches a quoted name in square brackets, as Jackson writes path elements such as
    // ["policy"]; group 1 captures only letters and underscores, so a name holding digits or
    // hyphens is not matched and adds nothing to the path.
    private static Pattern propPattern = Pattern.compile("\\[\"([a-zA-Z_]+)\"\\]");

    @Override
    public Response toResponse(InvalidFormatException e) {
        return badRequestResponse(e);
    }

    public Response badRequestResponse(InvalidFormatException e) {
        String msg = e.getMessage();
        String validValues = null;
        String propName = null;
        StringBuilder builder = new StringBuilder();
        Matcher matcher = propPattern.matcher(msg);
        // Every match is appended and joined by '/', so a message holding ["grantee"] and later
        // ["principals"] yields "grantee/principals"; no match leaves the path empty.
        while (matcher.find()) {
            if (builder.length() > 0) {
                builder.append('/');
            }
            builder.append(matcher.group(1));
        }
        propName = builder.toString();

        String type = JpsBundleType.COMMON.name();
        // The message is searched for each enum's binary class name (nested types appear with
        // '$'), and the first listed one found supplies the allowed values; if none matches and
        // the boolean case below does not apply, validValues stays null and is passed to the
        // bundle as null.
        if (msg.contains(PrincipalProperty.NameEnum.class.getName())) {
            validValues = toString(PrincipalProperty.NameEnum.values());
        } else if (msg.contains(Principal.TypeEnum.class.getName())) {
            validValues = toString(Principal.TypeEnum.values());
        } else if (msg.contains(PrincipalRuntime.TypeEnum.class.getName())) {
            validValues = toString(PrincipalRuntime.TypeEnum.values());
        } else if (msg.contains(AppRoleMemberOperation.OperationEnum.class.getName())) {
            validValues = toString(AppRoleMemberOperation.OperationEnum.values());
        } else if (msg.contains(Attribute.CategoryEnum.class.getName())) {
            validValues = toString(Attribute.CategoryEnum.values());
        } else if (msg.contains(Attribute.TypeEnum.class.getName())) {
            validValues = toString(Attribute.TypeEnum.values());
        } else if (msg.contains(ParameterInfo.DataTypeEnum.class.getName())) {
            validValues = toString(ParameterInfo.DataTypeEnum.values());
        } else if (msg.contains(VariableParametersInfo.DataTypeEnum.class.getName())) {
            validValues = toString(VariableParametersInfo.DataTypeEnum.values());
        } else if (msg.contains(DataType.TypeEnum.class.getName())) {
            validValues = toString(DataType.TypeEnum.values());
        } else if (msg.contains(GrantRevokeRequest.OperationEnum.class.getName())) {
            validValues = toString(GrantRevokeRequest.OperationEnum.values());
        } else if (msg.contains(Policy.PolicySemanticEnum.class.getName())) {
            validValues = toString(Policy.PolicySemanticEnum.values());
        } else if (msg.contains(PolicyRule.EffectEnum.class.getName())) {
            validValues = toString(PolicyRule.EffectEnum.values());
        } else if (msg.contains(PepQueryActionsRequest.ScopeEnum.class.getName())) {
            validValues = toString(PepQueryActionsRequest.ScopeEnum.values());
        } else if (msg.contains(PepQueryActionsRequest.QueryTypeEnum.class.getName())) {
            validValues = toString(PepQueryActionsRequest.QueryTypeEnum.values());
        } else if (msg.contains(PepQueryChildResAccessRequest.ResponseTypeEnum.class.getName())) {
            validValues = toString(PepQueryChildResAccessRequest.ResponseTypeEnum.values());
        } else if (msg.contains("instance of boolean from")) {
            validValues = "[true, false]";
        }

        String detail;
        // The path is never null here, so only emptiness decides: a non-empty path selects the
        // formatted bundle message, and an empty one falls back to the raw text.
        if (propName != null && !propName.isEmpty()) {
            JpsBundle bundle = JpsBundle.getResourceBundle(JpsBundleType.COMMON,
                                                           Locale.getDefault());
            // The path builder is replaced, not reused, so the detail reads "JPS-12182: " followed
            // by the bundle text with {0} as the path and {1} as the allowed values.
            builder = new StringBuilder("JPS-12182");
            builder.append(": ").append(bundle.getString("JPS-12182",
                                        new Object[] {propName, validValues}));

            detail = builder.toString();
        } else {
            // Only the first line is kept, dropping any further lines of the Jackson message;
            // index > 0 means a message that starts with a newline, or has none, is kept whole.
            int index = msg.indexOf("\n");
            if (index > 0) {
                detail = msg.substring(0, index);
            } else {
                detail = msg;
            }
            detail = "JPS-12182: " + detail;
        }

        // The body repeats the 400 status; its type is always COMMON and its title always the
        // JPS-12182 code, whichever branch built the detail.
        ExceptionalDetail entity =
            new ExceptionalDetail().type(type).title("JPS-12182")
                                   .status(Status.BAD_REQUEST.getStatusCode()).detail(detail);

        return Response.status(Status.BAD_REQUEST).entity(entity).build();
    }

    // Formats constants as "[A, B, C]" using each constant's toString(); an empty array gives
    // "[]".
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
