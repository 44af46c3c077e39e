// Stand-in for oracle.webservices.databinding: ordered map of XML attributes by QName.
package oracle.webservices.databinding;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

public class AttributeMap
{
    private final Map<QName, Object> attributes = new LinkedHashMap<QName, Object>();

    public Set<QName> names()
    {
        return attributes.keySet();
    }

    public Object getAttribute(QName name)
    {
        return attributes.get(name);
    }

    public void setAttribute(QName name, Object value)
    {
        attributes.put(name, value);
    }
}
