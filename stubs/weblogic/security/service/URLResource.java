// Stand-in for weblogic.security.service: a web-application URL resource of the security framework, named by its key/value id.
package weblogic.security.service;

import weblogic.security.spi.Resource;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class URLResource implements Resource
{
    private final String _id;

    public URLResource(String application, String contextPath, String uri, String httpMethod, String transportType)
    {
        StringBuilder id = new StringBuilder("type=<url>");
        part(id, "application", application);
        part(id, "contextPath", contextPath);
        part(id, "uri", uri);
        part(id, "httpMethod", httpMethod);
        part(id, "transportType", transportType);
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
