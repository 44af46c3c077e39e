/*
 * Holds fixed proxy settings, and setProxyInfo applies them to the whole JVM: it writes the http
 * and https proxy host and port system properties and, when a user name is given, installs a
 * default Authenticator that supplies the proxy credentials.
 */
package oracle.sysman.util.jdk;

/**
 * Proxy settings of the management service's HTTP clients. setProxyInfo makes them the proxy of
 * this JVM's http and https connections (a null or host-less setting clears it).
 */
public class HTTPProxyUtil
{
    private final String host;
    private final int port;
    private final String realm;
    private final String user;
    private final String password;

    public HTTPProxyUtil(String host, int port, String realm, String user, String password)
    {
        this.host = host;
        this.port = port;
        this.realm = realm;
        this.user = user;
        this.password = password;
    }

    public String getHost()
    {
        return host;
    }

    public int getPort()
    {
        return port;
    }

    public String getRealm()
    {
        return realm;
    }

    public String getUser()
    {
        return user;
    }

    public static void setProxyInfo(HTTPProxyUtil proxy)
    {
        // A null setting, or one with a null or empty host, removes both schemes' host and port
        // properties and returns; any installed default Authenticator is left in place.
        if (proxy == null || proxy.host == null || proxy.host.length() == 0)
        {
            for (String scheme : new String[] { "http", "https" })
            {
                System.clearProperty(scheme + ".proxyHost");
                System.clearProperty(scheme + ".proxyPort");
            }
            return;
        }
        for (String scheme : new String[] { "http", "https" })
        {
            System.setProperty(scheme + ".proxyHost", proxy.host);
            System.setProperty(scheme + ".proxyPort", String.valueOf(proxy.port));
        }
        // Without a user name, the current default Authenticator stays. A null password becomes an
        // empty char array.
        if (proxy.user != null && proxy.user.length() > 0)
        {
            final String u = proxy.user;
            final char[] p = proxy.password == null ? new char[0] : proxy.password.toCharArray();
            java.net.Authenticator.setDefault(new java.net.Authenticator()
            {
                @Override
                protected java.net.PasswordAuthentication getPasswordAuthentication()
                {
                    // Only proxy challenges get these credentials; server challenges get null.
                    return getRequestorType() == RequestorType.PROXY ? new java.net.PasswordAuthentication(u, p) : null;
                }
            });
        }
    }
}
