// Stand-in for oracle.jbo.server: a view row, holding the attribute values set on it.
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.Key;
import oracle.jbo.Row;

public class ViewRowImpl implements Row {
    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();
    private final Map<Integer, Object> indexedAttributes = new LinkedHashMap<Integer, Object>();

    private final Map<Integer, EntityImpl> entities = new LinkedHashMap<Integer, EntityImpl>();

    /** The entity row behind the view row's entity usage at the index, as the host set it. */
    public EntityImpl getEntity(int index) {
        return entities.get(index);
    }

    public void setEntity(int index, EntityImpl entity) {
        entities.put(index, entity);
    }

    /** The value stored at the attribute index. */
    protected Object getAttributeInternal(int index) {
        return indexedAttributes.get(index);
    }

    protected void setAttributeInternal(int index, Object value) {
        indexedAttributes.put(index, value);
    }

    /** Reads an attribute through the row's accessors; by default the stored value. */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    /** Writes an attribute through the row's accessors; by default it stores the value. */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    ViewObjectImpl owner;

    /** Removes the row from the view object that holds it. */
    public void remove() {
        if (owner != null)
            owner.removeRow(this);
    }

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
