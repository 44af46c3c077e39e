// Stand-in for oracle.jbo.server: an entity object, holding the attribute values (and accessor row sets) set on it by name.
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.Key;
import oracle.jbo.Row;

public class EntityImpl implements Row {
    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

    protected Object getAttributeInternal(String name) {
        return attributes.get(name);
    }

    protected void setAttributeInternal(String name, Object value) {
        attributes.put(name, value);
    }

    private boolean removed;

    /** Marks the entity removed; the host's transaction deletes it at commit. */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public Object getAttribute(String name) {
        return getAttributeInternal(name);
    }

    public void setAttribute(String name, Object value) {
        setAttributeInternal(name, value);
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
