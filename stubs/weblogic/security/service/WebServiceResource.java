// Stand-in for weblogic.security.service: a web-service operation resource of the security framework, named by its key/value id.
package weblogic.security.service;

import weblogic.security.spi.Resource;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class WebServiceResource implements Resource
{
    private final String _id;

    public WebServiceResource(String application, String contextPath, String webService, String method, String methodParams)
    {
        StringBuilder id = new StringBuilder("type=<webservices>");
        part(id, "application", application);
        part(id, "contextPath", contextPath);
        part(id, "webService", webService);
        part(id, "method", method);
        part(id, "methodParams", methodParams);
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
