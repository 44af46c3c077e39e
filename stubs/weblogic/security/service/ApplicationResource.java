// Stand-in for weblogic.security.service: an application resource of the security framework, named by its key/value id.
package weblogic.security.service;

import weblogic.security.spi.Resource;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class ApplicationResource implements Resource
{
    private final String _id;

    public ApplicationResource(String application)
    {
        StringBuilder id = new StringBuilder("type=<app>");
        part(id, "application", application);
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
