// Stand-in for weblogic.security.service: a messaging destination resource of the security framework, named by its key/value id.
package weblogic.security.service;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class JMSResource
{
    private final String _id;

    public JMSResource(String application, String module, String destinationType, String resource, String action)
    {
        StringBuilder id = new StringBuilder("type=<jms>");
        part(id, "application", application);
        part(id, "module", module);
        part(id, "destinationType", destinationType);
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
