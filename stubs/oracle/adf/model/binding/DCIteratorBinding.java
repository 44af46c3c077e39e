// Stand-in for oracle.adf.model.binding: an iterator binding: range start and sort criteria of its rows; keeps what is set.
package oracle.adf.model.binding;

import oracle.jbo.SortCriteria;

public class DCIteratorBinding {
    private final DCDataControl dataControl;
    private int rangeStart;
    private SortCriteria[] sortCriteria = new SortCriteria[0];
    private int executions;

    public DCIteratorBinding(DCDataControl dataControl) {
        this.dataControl = dataControl;
    }

    public DCDataControl getDataControl() { return dataControl; }
    public int getRangeStart() { return rangeStart; }
    public void setRangeStart(int start) { rangeStart = start; }
    public SortCriteria[] getSortCriteria() { return sortCriteria; }
    public void applySortCriteria(SortCriteria[] criteria) { sortCriteria = criteria; }
    public void executeQuery() { executions++; }
    public int getExecutionCount() { return executions; }

    private oracle.jbo.RowSetIterator rowSetIterator;

    /** The rows the iterator walks, as the binding layer binds them. */
    public void bindRowSetIterator(oracle.jbo.RowSetIterator rsi, boolean fromDataControl) { rowSetIterator = rsi; }
    public oracle.jbo.RowSetIterator getRowSetIterator() { return rowSetIterator; }
    public oracle.jbo.Row getCurrentRow() { return rowSetIterator == null ? null : rowSetIterator.getCurrentRow(); }
}
