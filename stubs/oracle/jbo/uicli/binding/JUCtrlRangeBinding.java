// Stand-in for oracle.jbo.uicli.binding: a range binding of a page definition.
package oracle.jbo.uicli.binding;

public class JUCtrlRangeBinding extends JUCtrlValueBinding {
    public JUCtrlRangeBinding(String path, String[] attributeNames, oracle.adf.model.binding.DCIteratorBinding iterator, oracle.jbo.ViewObject viewObject) {
        super(path, attributeNames, iterator, viewObject);
    }
}
