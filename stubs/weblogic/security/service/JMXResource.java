// Stand-in for weblogic.security.service: a management (MBean) resource of the security framework, named by its key/value id.
package weblogic.security.service;

import weblogic.security.spi.Resource;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class JMXResource implements Resource
{
    private final String _id;

    public JMXResource(String operation, String application, String mbeanType, String target)
    {
        StringBuilder id = new StringBuilder("type=<jmx>");
        part(id, "operation", operation);
        part(id, "application", application);
        part(id, "mbeanType", mbeanType);
        part(id, "target", target);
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
