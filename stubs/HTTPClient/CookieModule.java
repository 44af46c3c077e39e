// Stand-in for HTTPClient: cookie handling; no cookie policy handler is kept here.
package HTTPClient;

public class CookieModule
{
    private static Object policyHandler;

    public static Object setCookiePolicyHandler(Object handler)
    {
        Object old = policyHandler;
        policyHandler = handler;
        return old;
    }
}
