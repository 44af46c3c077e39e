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
    private ViewObjectImpl viewObject;

    void setViewObject(ViewObjectImpl viewObject) {
        this.viewObject = viewObject;
    }

    /** Removes the row from its view object (and so from every accessor row set over it). */
    public void remove() {
        if (viewObject != null)
            viewObject.removeRow(this);
    }

    /**
     * The entity attribute behind the attribute at the index: the name the view object's
     * definition gives it, where the row has an entity; null otherwise.
     */
    private String entityAttributeName(int index) {
        return viewObject == null || entities.get(0) == null ? null : viewObject.getAttributeName(index);
    }

    /** The entity row behind the view row's entity usage at the index, as the host set it. */
    public EntityImpl getEntity(int index) {
        return entities.get(index);
    }

    public void setEntity(int index, EntityImpl entity) {
        entities.put(index, entity);
    }

    /**
     * The value at the attribute index: one stored on the row itself (accessors the host set before
     * the row joined its view object), else the entity's attribute behind it, else the stored one.
     */
    protected Object getAttributeInternal(int index) {
        String name = entityAttributeName(index);
        if (name == null || indexedAttributes.containsKey(index))
            return indexedAttributes.get(index);
        return entities.get(0).getAttribute(name);
    }

    protected void setAttributeInternal(int index, Object value) {
        String name = entityAttributeName(index);
        if (name == null || indexedAttributes.containsKey(index))
            indexedAttributes.put(index, value);
        else
            entities.get(0).setAttribute(name, value);
    }

    /** Reads an attribute through the row's accessors; by default the stored value. */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    /** Writes an attribute through the row's accessors; by default it stores the value. */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }


    public Object getAttribute(String name) {
        int index = viewObject == null ? -1 : viewObject.getAttributeIndex(name);
        return index < 0 ? attributes.get(name) : getAttributeInternal(index);
    }

    public void setAttribute(String name, Object value) {
        int index = viewObject == null ? -1 : viewObject.getAttributeIndex(name);
        if (index < 0)
            attributes.put(name, value);
        else
            setAttributeInternal(index, value);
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
