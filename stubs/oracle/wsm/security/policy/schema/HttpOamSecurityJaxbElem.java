// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class HttpOamSecurityJaxbElem
{
    private HttpAuthHeaderType authHeader;

    public HttpAuthHeaderType getAuthHeader() { return authHeader; }
    public void setAuthHeader(HttpAuthHeaderType authHeader) { this.authHeader = authHeader; }
}
