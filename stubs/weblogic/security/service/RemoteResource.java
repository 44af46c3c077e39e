// Stand-in for weblogic.security.service: a remote resource (outbound connection) of the security framework, named by its key/value id.
package weblogic.security.service;

import weblogic.security.spi.Resource;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class RemoteResource implements Resource
{
    private final String _id;

    public RemoteResource(String protocol, String remoteHost, String remotePort, String path, String method)
    {
        StringBuilder id = new StringBuilder("type=<remote>");
        part(id, "protocol", protocol);
        part(id, "remoteHost", remoteHost);
        part(id, "remotePort", remotePort);
        part(id, "path", path);
        part(id, "method", method);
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
