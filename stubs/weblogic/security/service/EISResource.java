// Stand-in for weblogic.security.service: a connector (enterprise information system) resource of the security framework, named by its key/value id.
package weblogic.security.service;

import weblogic.security.spi.Resource;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class EISResource implements Resource
{
    private final String _id;

    public EISResource(String application, String module, String eis)
    {
        StringBuilder id = new StringBuilder("type=<eis>");
        part(id, "application", application);
        part(id, "module", module);
        part(id, "eis", eis);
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
