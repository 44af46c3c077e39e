// Stand-in for oracle.jbo.server: the definition of one attribute of a view object, with the properties (label, ...) set on it.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

public class ViewAttributeDefImpl extends AttributeDefImpl {
    private final String name;
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public ViewAttributeDefImpl(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public void setProperty(String key, Object value) { properties.put(key, value); }

    public Object getProperty(String key) { return properties.get(key); }
}
