// Stand-in for weblogic.security.service: a server resource of the security framework, named by its key/value id.
package weblogic.security.service;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class ServerResource implements weblogic.security.spi.Resource
{
    private final String _id;

    public ServerResource(String application, String server, String action)
    {
        StringBuilder id = new StringBuilder("type=<svr>");
        part(id, "application", application);
        part(id, "resource", server);
        part(id, "action", action);
        _id = id.toString();
    }

    private static void part(StringBuilder id, String key, String value)
    {
        if (value != null) id.append(", ").append(key).append('=').append(value);
    }

    @Override
    public String toString()
    {
        return _id;
    }
}
