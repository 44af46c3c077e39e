// Stand-in for weblogic.cacheprovider.coherence.security: a data-grid cache or service resource of the security framework, named by its key/value id.
package weblogic.cacheprovider.coherence.security;

import weblogic.security.spi.Resource;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class GridResource implements Resource
{
    private final String _id;

    public GridResource(String cluster, String resourceType, String resource, String action)
    {
        StringBuilder id = new StringBuilder("type=<grid>");
        part(id, "cluster", cluster);
        part(id, "resourceType", resourceType);
        part(id, "resource", resource);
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
