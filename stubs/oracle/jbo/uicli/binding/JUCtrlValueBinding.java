// Stand-in for oracle.jbo.uicli.binding: a value binding of a page definition; keeps what is set on it.
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCIteratorBinding;
import oracle.jbo.JboException;
import oracle.jbo.ViewObject;

public class JUCtrlValueBinding {
    private final String path;
    private final String[] attributeNames;
    private final DCIteratorBinding iterator;
    private final ViewObject viewObject;
    private Object inputValue;
    private JboException error;
    private String label;
    private final java.util.Map<String, String> hints = new java.util.HashMap<String, String>();

    public JUCtrlValueBinding(String path, String[] attributeNames, DCIteratorBinding iterator, ViewObject viewObject) {
        this.path = path;
        this.attributeNames = attributeNames;
        this.iterator = iterator;
        this.viewObject = viewObject;
    }

    public String getPath() { return path; }
    public String[] getAttributeNames() { return attributeNames; }
    public DCIteratorBinding getDCIteratorBinding() { return iterator; }
    public ViewObject getViewObject() { return viewObject; }
    /**
     * The input value lives in a field in this stub, where the ADF binding reads and writes the
     * attribute on its iterator's current row.
     */
    public Object getInputValue() { return inputValue; }
    public void setInputValue(Object v) { inputValue = v; }
    public JboException getError() { return error; }
    public void setError(JboException e) { error = e; }
    public String getLabel() { return label; }
    public void setLabel(String l) { label = l; }
    public String getHint(String name) { return hints.get(name); }
    public void setHint(String name, String value) { hints.put(name, value); }

    /** Whether a posted value differs from the value the binding holds (compared as text). */
    public boolean processNewInputValue(Object v) {
        return !java.util.Objects.equals(v == null ? null : String.valueOf(v), inputValue == null ? null : String.valueOf(inputValue));
    }
}
