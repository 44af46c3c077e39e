// Stand-in for oracle.jbo: an iterator over the rows of a row set, with a current row.
package oracle.jbo;

public interface RowSetIterator extends RowIterator {
    Row first();
    Row getCurrentRow();
    void reset();
    void closeRowSetIterator();
    int getRowCount();
    Row createRow();
    void insertRow(Row row);
    boolean setCurrentRow(Row row);
}
