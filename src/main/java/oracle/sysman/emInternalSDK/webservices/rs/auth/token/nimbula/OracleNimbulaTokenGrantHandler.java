package oracle.sysman.emInternalSDK.webservices.rs.auth.token.nimbula;

import java.util.Map;

import javax.ws.rs.core.Response;

import net.minidev.json.JSONValue;

import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractAuthorizationGrantHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessTokenType;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthRequest;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.ErrorResponse;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.SecurityAssertion;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.TokenCarrier;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.TokenProperties;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;

/**
 * This class implements the methods required to retrieve an Oracle Nimbula access token from the
 * Oracle Nimbula Token Service
 *
 */
public class OracleNimbulaTokenGrantHandler extends AbstractAuthorizationGrantHandler {

	//Name of the cookie which stores the token
	private static final String NIMBULA_TOKEN_COOKIE = "nimbula";
	/**
	 * Used as both the accept type and the request content type of the token request.
	 */
	private static final String NIMBULA_MIME_TYPE = "application/nimbula-v3+json";
  
	/**
	 * Constructor
	 */
	public OracleNimbulaTokenGrantHandler(SecurityAssertion creds) {
		super(new TokenProperties(), creds);
		// The issued token is expected back in a cookie with this name, not in the response body.
		getTokenProperties().setName(NIMBULA_TOKEN_COOKIE);
		getTokenProperties().setTokenCarrier(TokenCarrier.COOKIE);
	}

	/**
	 * This method creates an auth request
	 *
	 * @return
	 * @throws AuthException
	 */
	@Override
	public AuthRequest createAuthRequest() throws AuthException {
		// For the Oracle Nimbula Cloud Service, the dummy resource path is '/'
		Method method = new Method(MethodType.POST, NIMBULA_MIME_TYPE, NIMBULA_MIME_TYPE, null, true);
		Resource resource = new Resource("/", null, method, null);
		// Builds a flat JSON object from the assertion's parameters in the map's iteration order.
		// For example {user=a, password=b} gives {"user": "a", "password": "b"}, and an empty map
		// gives "{}".
		String postData = "";
		for (Map.Entry<String, String> entry : getSecurityAssertion().getParameterMap().entrySet()) {
			// The separator goes only before the second and later entries, so there is no trailing
			// comma.
			if (postData.length() > 0) {
				postData += ", ";
			}
			postData += "\"" + JSONValue.escape(entry.getKey()) + "\": \"" + JSONValue.escape(entry.getValue()) + "\"";
		}
		postData =  "{" + postData + "}";

		AuthRequest request = new AuthRequest(resource, postData);
		return request;
	}

	/**
	 * This method reads the response from HTTP POST and retrieves the relevant token
	 * information
	 *
	 * @param response
	 * @return
	 * @throws AuthException
	 */
	@Override
	public AccessToken getAccessToken(Response response) throws AuthException {
		AccessToken accessToken = super.getAccessToken(response);
		// Whatever type the superclass parsed is overwritten, so tokens from this handler always
		// carry the Nimbula type.
		accessToken.setType(AccessTokenType.ORACLE_NIMBULA_TOKEN.toString());
		return accessToken;        
	}


	/*
     * This method extracts error messages from the HTTP POST response
     *
     * @param response
     * @return
     * @throws AuthException
     */
	@Override
	public ErrorResponse handleErrorResponse(Response response )  throws AuthException {
		try {
			// Assumes the entity is a String. Any other entity type causes a ClassCastException,
			// which is rethrown as AuthException.
			String err = (String) response.getEntity();
			ErrorResponse resp = new ErrorResponse(response.getStatus(), "error", err, "");
			return resp;
		} catch (Exception ex) {
			throw new AuthException(ex);
		}
	}
}
