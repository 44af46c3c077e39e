// Stand-in for weblogic.jms.extensions: helpers for messaging modules; here the name of a uniform distributed destination's member on a messaging server.
package weblogic.jms.extensions;

public class JMSModuleHelper
{
    /**
     * @return the name of the member that a uniform distributed destination has on a messaging
     *         server: the server's name, "@", the destination's name
     */
    public static String uddMakeName(String jmsServerName, String uddName)
    {
        return jmsServerName + "@" + uddName;
    }
}
