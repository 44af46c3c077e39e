package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;

/**
 * Base class of {@code TokenBindingHandler} that defines common functionalities for token binding operations
 */
public abstract class AbstractTokenBindingHandler implements TokenBindingHandler {

    private static final String HEADER_COOKIE = "Cookie";

    /**
     * The token travels as a plain Cookie request header.
     */
    protected void bindTokenToCookie(Resource resource, String cookie) {
        bindTokenToHeader(resource, HEADER_COOKIE, cookie);
    }

    /**
     * The header goes on the innermost resource of the getResource chain, not on the one passed
     * in, in place of an earlier header of that name. resource must not be null.
     */
    protected void bindTokenToHeader(Resource resource, String headerName, String headerValue) {

        Resource r = resource;

        // locate final resource
        while (r.getResource() != null) {
            r = r.getResource();
        }

        Param header = new Param(headerName, headerValue, ParameterStyle.HEADER.toString());
        r.getParameters().removeIf(p -> headerName.equals(p.getName()) && ParameterStyle.get(p.getStyle()) == ParameterStyle.HEADER);
        r.getParameters().add(header);
    }

    /**
     * Form values go on the innermost resource's method as QUERY-style parameters, not on the
     * resource itself.
     */
    protected void bindTokenToFormData(Resource resource, String formElement, String value) {

        Resource r = resource;

        // locate final resource
        while (r.getResource() != null) {
            r = r.getResource();
        }

        Param formData = new Param(formElement, value, ParameterStyle.QUERY.toString());
        r.getMethod().getParameters().add(formData);
    }

}
