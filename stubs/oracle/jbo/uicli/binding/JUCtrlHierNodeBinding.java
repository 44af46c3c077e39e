// Stand-in for oracle.jbo.uicli.binding: the binding of one row of a table or tree; the row is the one it was made for.
package oracle.jbo.uicli.binding;

import oracle.jbo.Row;

public class JUCtrlHierNodeBinding {
    private final Row row;

    public JUCtrlHierNodeBinding(Row row) {
        this.row = row;
    }

    public Row getRow() { return row; }
}
