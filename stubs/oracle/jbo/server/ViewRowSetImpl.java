// Stand-in for oracle.jbo.server: a row set over a view object's rows (an accessor's detail rows, a key lookup's result); the rows are those of the view object it admits, and rows created through it join that view object, set up by the row set's link.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import oracle.jbo.Row;
import oracle.jbo.RowSet;

public class ViewRowSetImpl implements RowSet {
    private final ViewObjectImpl viewObject;
    private final Predicate<Row> admits;
    private final Consumer<Row> link;
    private List<Row> snapshot;
    private int cursor = -1;

    /**
     * @param admits which rows of the view object belong to the set
     * @param link what a row created through the set gets from its master (the link's attributes), or null
     */
    public ViewRowSetImpl(ViewObjectImpl viewObject, Predicate<Row> admits, Consumer<Row> link) {
        this.viewObject = viewObject;
        this.admits = admits;
        this.link = link;
    }

    private List<Row> rows() {
        if (snapshot == null) {
            snapshot = new ArrayList<Row>();
            for (Row row : viewObject.getAllRows())
                if (admits.test(row))
                    snapshot.add(row);
        }
        return snapshot;
    }

    /** Once the rows are walked the set starts over, reading the view object's rows again. */
    public boolean hasNext() {
        if (cursor + 1 < rows().size())
            return true;
        snapshot = null;
        cursor = -1;
        return false;
    }

    public Row next() {
        return cursor + 1 < rows().size() ? rows().get(++cursor) : null;
    }

    /** Reads the view object's rows again and moves to the first; null when there are none. */
    public Row first() {
        snapshot = null;
        cursor = rows().isEmpty() ? -1 : 0;
        return cursor < 0 ? null : rows().get(0);
    }

    public Row createRow() {
        Row row = viewObject.createRow();
        if (link != null)
            link.accept(row);
        return row;
    }

    public void insertRow(Row row) {
        viewObject.insertRow(row);
        snapshot = null;
        cursor = -1;
    }

    public Row getCurrentRow() {
        return cursor >= 0 && cursor < rows().size() ? rows().get(cursor) : null;
    }

    public boolean setCurrentRow(Row row) {
        int at = rows().indexOf(row);
        if (at >= 0)
            cursor = at;
        return at >= 0;
    }

    public void reset() {
        cursor = -1;
    }

    public void closeRowSetIterator() {
    }

    public int getRowCount() {
        return rows().size();
    }
}
