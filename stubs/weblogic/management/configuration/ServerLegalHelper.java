// Stand-in for weblogic.management.configuration: checks on a server's configuration that span several of its beans.
package weblogic.management.configuration;

public final class ServerLegalHelper
{
    private ServerLegalHelper()
    {
    }

    /** True when the server has SSL settings and its SSL listen port is enabled. */
    public static boolean isSSLListenPortEnabled(ServerMBean server)
    {
        SSLMBean ssl = server.getSSL();
        return ssl != null && ssl.isEnabled();
    }
}
