// Stand-in for oracle.jbo.server: an entity object, holding the attribute values (and accessor row sets) set on it by name.
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.Key;
import oracle.jbo.Row;

public class EntityImpl implements Row {
    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

    private boolean removed;
    private boolean locked;

    /** Marks the entity row for removal when the transaction posts. */
    public void remove() {
        removed = true;
    }

    /** Takes the lock on the entity's database row for the transaction. */
    public void lock() {
        locked = true;
    }

    public boolean isLocked() {
        return locked;
    }

    protected Object getAttributeInternal(String name) {
        return attributes.get(name);
    }

    protected void setAttributeInternal(String name, Object value) {
        attributes.put(name, value);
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
