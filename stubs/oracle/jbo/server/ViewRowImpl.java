// Stand-in for oracle.jbo.server: a view row, holding the attribute values set on it.
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.Key;
import oracle.jbo.Row;

public class ViewRowImpl implements Row {
    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    public Key getKey() {
        final String text = attributes.toString();
        return new Key() {
            public String toStringFormat(boolean withType) {
                return text;
            }
        };
    }
}
