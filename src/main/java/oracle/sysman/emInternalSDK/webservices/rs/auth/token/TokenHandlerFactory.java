/*
 * Picks and builds the handler classes for token-based authentication from three static lookup
 * tables, creating a new instance by reflection on each call. Grant and refresh handlers are
 * chosen by the grant type string carried in a SecurityAssertion and built through a constructor
 * that takes that assertion. Binding handlers are chosen by AccessTokenType and built through a
 * no-argument constructor. Every failure, including a type with no table entry, reaches the caller
 * as an AuthException. Nothing is cached, so each call returns a separate handler.
 */
package oracle.sysman.emInternalSDK.webservices.rs.auth.token;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractAuthorizationGrantHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractTokenBindingHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractTokenRefreshHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessTokenType;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthorizationGrantHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthorizationGrantType;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.SecurityAssertion;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.TokenBindingHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.TokenRefreshHandler;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.nimbula.OracleNimbulaTokenBindingHandler;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.nimbula.OracleNimbulaTokenGrantHandler;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.nimbula.OracleNimbulaTokenRefreshHandler;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.oauth2.OAuth2BearerTokenBindingHandler;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.oauth2.OAuth2GrantHandler;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.oauth2.OAuth2TokenRefreshHandler;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.webcenter.IdcTokenBindingHandler;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.webcenter.IdcTokenGrantHandler;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.webcenter.IdcTokenRefreshHandler;

/**
 * This class is responsible for generating the appropriate handlers for an authorization grant
 * type.
 *
 */
public class TokenHandlerFactory
{
	
	public static final String PROPERTY_REQUEST_METADATA = "RequestMetadata";
	public static final String PROPERTY_REQUEST_ELEMENT_PAYLOAD = "RequestElementPayload";
	public static final String PROPERTY_AUTHORIZATION_GRANT_TYPE = "AuthorizationGrantType";
	public static final String PROPERTY_TOKEN_TYPE = "AuthTokenType";
	public static final String PROPERTY_TOKEN_NAME = "AuthTokenName";
	public static final String PROPERTY_TOKEN_CARRIER = "AuthTokenCarrier";
	public static final String PROPERTY_TOKEN_FETCH_EXPR = "AuthTokenFetchExpr";
	
	/**
	 * Filled once at class load by the instance initializer of an anonymous HashMap subclass.
	 * Three OAuth2 grant types share OAuth2GrantHandler; each call still builds its own instance
	 * around its own assertion.
	 */
	private static final Map<AuthorizationGrantType,Class> authGrantHandlers = new HashMap<AuthorizationGrantType,Class>() {{
	    put(AuthorizationGrantType.ORACLE_IDC_TOKEN_AUTHORIZATION_GRANT, 
	    IdcTokenGrantHandler.class);
	    put(AuthorizationGrantType.ORACLE_NIMBULA_AUTHORIZATION_GRANT, 
			OracleNimbulaTokenGrantHandler.class);
	    put(AuthorizationGrantType.OAUTH2_CLIENT_CREDENTIALS_GRANT,
			OAuth2GrantHandler.class);
	    put(AuthorizationGrantType.OAUTH2_JWT_BEARER_GRANT,
			OAuth2GrantHandler.class);
	    put(AuthorizationGrantType.OAUTH2_RESOURCE_OWNER_PASSWORD_CREDENTIALS_GRANT, 
			OAuth2GrantHandler.class);
	}};

	/**
	 * Keyed by token type rather than grant type, so it is looked up independently of the other
	 * two tables. Each class listed here must have a no-argument constructor, because
	 * getTokenBindingHandler calls newInstance on it.
	 */
	private static final Map<AccessTokenType, Class> bindingHandlers = new HashMap<AccessTokenType, Class>() {{
		put(AccessTokenType.OAUTH2_BEARER_TOKEN,
				OAuth2BearerTokenBindingHandler.class);
		put(AccessTokenType.ORACLE_NIMBULA_TOKEN,
				OracleNimbulaTokenBindingHandler.class);
		put(AccessTokenType.ORACLE_IDC_TOKEN,
				IdcTokenBindingHandler.class);
	}};

	/**
	 * Has no entry for OAUTH2_CLIENT_CREDENTIALS_GRANT, so asking for a refresh handler with that
	 * grant type ends in an AuthException instead of returning a handler.
	 */
	private static final Map<AuthorizationGrantType, Class> refreshHandlers = new HashMap<AuthorizationGrantType,Class>() {{
		put(AuthorizationGrantType.ORACLE_IDC_TOKEN_AUTHORIZATION_GRANT, 
		IdcTokenRefreshHandler.class);
		put(AuthorizationGrantType.ORACLE_NIMBULA_AUTHORIZATION_GRANT, 
		OracleNimbulaTokenRefreshHandler.class);
		put(AuthorizationGrantType.OAUTH2_RESOURCE_OWNER_PASSWORD_CREDENTIALS_GRANT, 
		OAuth2TokenRefreshHandler.class);
		put(AuthorizationGrantType.OAUTH2_JWT_BEARER_GRANT, 
		OAuth2TokenRefreshHandler.class);
	}};

	/**
	 * This method creates an actual handler for the authorization grant type
	 *
	 * @param assertion
	 * @return
	 * @throws AuthException
	 */
	public static AuthorizationGrantHandler getAuthorizationGrantHandler(SecurityAssertion assertion)
			throws AuthException {
		try {
			String grantTypeStr = assertion.getGrantType();
			AuthorizationGrantType grantType = AuthorizationGrantType.get(grantTypeStr);
			// A grant type missing from the table gives null here, and the getConstructor call
			// below then throws NullPointerException. The class must also have a public
			// constructor taking SecurityAssertion and must extend
			// AbstractAuthorizationGrantHandler for the cast; otherwise a reflection or cast
			// exception follows. All of these land in the catch block.
			Class handlerCls = authGrantHandlers.get(grantType);
			// All handlers must have a constructor
			// THAT TAKES IN A SECURITY ASSERTION!
			Constructor constructor = handlerCls.getConstructor(SecurityAssertion.class);
			// Invoke the constructor
			AbstractAuthorizationGrantHandler handler = (AbstractAuthorizationGrantHandler) constructor.newInstance(new Object[]{assertion});
			return handler;
		}
		catch (Exception ex) {
			// Also catches exceptions thrown from inside a handler's constructor, which reflection
			// delivers as InvocationTargetException, and passes them on as the AuthException's
			// argument.
			throw new AuthException(ex);
		}
	}


	/**
	 * This method retrieves the TokenBindingHandler for the given TokenType.
	 *
	 * @param tokenType
	 * @return
	 * @throws AuthException
	 */
	public static TokenBindingHandler getTokenBindingHandler(AccessTokenType tokenType) throws AuthException {
		try {
			Class handlerCls = bindingHandlers.get(tokenType);
			// A null or unmapped tokenType gives a null class here; HashMap accepts a null key, so
			// the failure appears as a NullPointerException on newInstance and is wrapped below.
			AbstractTokenBindingHandler handler = (AbstractTokenBindingHandler) handlerCls.newInstance();
			return handler;
		} catch (Exception ex) {
			throw new AuthException(ex);
		}
	}


	/**
	 * This method creates the token refresh handler for the authorization grant type
	 *
	 * @param assertion
	 * @return
	 * @throws AuthException
	 */
	public static TokenRefreshHandler getTokenRefreshHandler(SecurityAssertion assertion)
			throws AuthException {
		try {
			String grantTypeStr = assertion.getGrantType();
			AuthorizationGrantType grantType = AuthorizationGrantType.get(grantTypeStr);
			// Same lookup rule as getAuthorizationGrantHandler but against the refresh table. For
			// example, an assertion whose grant type resolves to OAUTH2_JWT_BEARER_GRANT yields an
			// OAuth2TokenRefreshHandler, while OAUTH2_CLIENT_CREDENTIALS_GRANT yields null and
			// then an AuthException.
			Class handlerCls = refreshHandlers.get(grantType);
			// All handlers must have a constructor
			// THAT TAKES IN A SECURITY ASSERTION!
			Constructor constructor = handlerCls.getConstructor(SecurityAssertion.class);
			// Invoke the constructor
			AbstractTokenRefreshHandler handler = (AbstractTokenRefreshHandler) constructor.newInstance(new Object[]{assertion});
			return handler;
		} catch (Exception ex) {
			throw new AuthException(ex);
		}
	}


}
