// Stand-in for weblogic.security.service: a work-context resource of the security framework, named by its key/value id.
package weblogic.security.service;

import weblogic.security.spi.Resource;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class WorkContextResource implements Resource
{
    private final String _id;

    public WorkContextResource(String resource, String action)
    {
        StringBuilder id = new StringBuilder("type=<workcontext>");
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
