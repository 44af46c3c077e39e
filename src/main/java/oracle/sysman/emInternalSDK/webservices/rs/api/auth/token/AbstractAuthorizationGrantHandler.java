/*
 * Supplies the token-reading half of an authorization grant handler: it takes the access token
 * from the authentication server's response in the way the inherited token properties select,
 * leaving request creation and error handling to subclasses.
 */
package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

import javax.ws.rs.core.Response;

/**
 * Base class of {@code AuthorizationGrantHandler} that defines common functionalities for authorization.
 */
public abstract class AbstractAuthorizationGrantHandler extends AbstractTokenHandler implements AuthorizationGrantHandler {

    public AbstractAuthorizationGrantHandler(TokenProperties properties, SecurityAssertion credential) {

        super(properties, credential);
    }

    @Override
    public AccessToken getAccessToken(Response response) throws AuthException {

        // Any carrier other than cookie or content falls through both branches and yields null
        // rather than an error.
        if (getTokenProperties().getTokenCarrier() == TokenCarrier.COOKIE) {
            return super.getAccessTokenFromCookie(getTokenProperties().getName(), response);
        } else if (getTokenProperties().getTokenCarrier() == TokenCarrier.CONTENT) {
            return super.getAccessTokenFromContent(getTokenProperties().getName(), getTokenProperties().getTokenFetchExpr(), response);
        }

        return null;
    }

}
