/*
 * Holds the token properties and security assertion shared by token handlers, and offers helpers
 * that read an access token from a response, either from a Set-Cookie header or from a
 * JSON-queried body, and that build a Basic authorization value. Subclasses call the protected
 * readers with names and expressions taken from getTokenProperties().
 */
package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.Response;

import oracle.j2ee.ws.saaj.util.mtom.BASE64Encoder;
import oracle.sysman.emInternalSDK.muws.common.util.QueryUtil;

/**
 * Base class of <code>TokenHandler</code> that defines common functionalities to handle authentication token both client
 * and server ways.
 */
public abstract class AbstractTokenHandler {

    public static final String HEADER_AUTHORIZATION = "Authorization";
    private static final String HEADER_SET_COOKIE = "Set-Cookie";
    private static final String COOKIE_AGE = "Max-Age";

    private TokenProperties tokenProperties;
    private SecurityAssertion assertion;

    public AbstractTokenHandler(TokenProperties properties, SecurityAssertion assertion) {

        // A null properties argument is replaced by a default TokenProperties, so
        // getTokenProperties() returns a usable object after construction unless
        // setTokenProperties(null) is called later.
        setTokenProperties((properties == null ? new TokenProperties() : properties));
        this.assertion = assertion;
    }

    protected AccessToken getAccessTokenFromCookie(String tokenName, Response response) {

        // Header values are stored as Object in the metadata map, hence the double cast; a
        // response with no Set-Cookie header gives null.
        List<String> setCookie = (List<String>) (List<?>) response.getMetadata().get(HEADER_SET_COOKIE);
        if (setCookie == null) {
            return null;
        }

        for (String cookie : setCookie) {
            String token = tokenName + "=";
            // Matching on the name plus "=" keeps a token named SID from matching a cookie named
            // SIDX; only the first matching cookie is used.
            if (cookie.startsWith(token)) {
                String[] cookieComp = cookie.split("; ");
                Map<String, String> map = new HashMap<String, String>();
                for (String c : cookieComp) {
                    // attributes such as HttpOnly carry no value
                    String[] nvp = c.split("=", 2);
                    // Example: "SID=abc; Max-Age=3600; HttpOnly" gives SID=abc, Max-Age=3600 and
                    // HttpOnly=null, so the token is abc with age 3600.
                    map.put(nvp[0], nvp.length > 1 ? nvp[1] : null);
                }

                token = map.get(tokenName);
                int age = -1;
                if (map.get(COOKIE_AGE) != null) {
                    try {
                        age = Integer.parseInt(map.get(COOKIE_AGE));
                    }
                    catch (NumberFormatException ex) {
                        // A missing or non-numeric Max-Age leaves the age at -1.
                        age = -1;
                    }

                }
                AccessToken accessToken = new AccessToken(tokenName, token, null, null, null, age);
                return accessToken;
            }
        }

        return null;
    }

    public void setTokenProperties(TokenProperties properties) {
        this.tokenProperties = properties;
    }

    public TokenProperties getTokenProperties() {
        return tokenProperties;
    }

    public String createBasicAuthCredentials(String username, String password) {
        // Example: user "user" and password "pass" join to "user:pass", which Base64-encodes to
        // dXNlcjpwYXNz, so the result is "Basic dXNlcjpwYXNz".
        String cred = username + ":" + password;
        BASE64Encoder encoder = new BASE64Encoder();
        String encodedCredential = null;

        try {
            encodedCredential = encoder.encodeDirect(new ByteArrayInputStream(cred.getBytes("UTF-8")));
        }
        catch (IOException e) {
            // If the stream-based encoding fails, the credential bytes are taken with the platform
            // default charset instead of UTF-8.
            encodedCredential = encoder.encode(cred.getBytes());
        }
        return "Basic " + encodedCredential;
    }

    public SecurityAssertion getSecurityAssertion() {
        return assertion;
    }

    protected AccessToken getAccessTokenFromContent(String tokenName, String tokenFetchExpr, Response response) throws AuthException {

        List<List<Object>> data = null;
        String msg = (String) response.getEntity();

        List<String> queryList = new ArrayList<String>();
        queryList.add(tokenFetchExpr);

        // Only expressions beginning with "$" are accepted; anything else raises AuthException,
        // and any query failure is wrapped in one. The query yields rows of values, and the token
        // is the first value of the first row.
        if (tokenFetchExpr.startsWith("$")) {
            try {
                data = QueryUtil.getDataByJSON(msg, queryList);
            }
            catch (Exception e) {
                throw new AuthException(e);
            }

            AccessToken accessToken = new AccessToken(tokenName, (data.get(0).get(0)).toString(), null, null, null, -1);
            return accessToken;
        } else {
            throw new AuthException("Unsupported token fetchlet expression: " + tokenFetchExpr);
        }
    }
}
