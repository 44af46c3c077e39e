// Stand-in for weblogic.security.service: an enterprise-bean resource of the security framework, named by its key/value id.
package weblogic.security.service;

/** The resource's id lists its type and the parts that are set, as key=value pairs. */
public class EJBResource
{
    private final String _id;

    public EJBResource(String application, String module, String ejb, String method, String methodInterface,
                       String[] signature)
    {
        StringBuilder id = new StringBuilder("type=<ejb>");
        part(id, "app", application);
        part(id, "module", module);
        part(id, "ejb", ejb);
        part(id, "method", method);
        part(id, "methodInterface", methodInterface);
        if (signature != null) part(id, "signature", "{" + String.join(",", signature) + "}");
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
