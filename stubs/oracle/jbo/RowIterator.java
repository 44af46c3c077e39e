// Stand-in for oracle.jbo: an iterator over business-components rows (a view object's rows, an accessor's child rows); rows created through it belong to the rows it walks.
package oracle.jbo;

public interface RowIterator {
    boolean hasNext();
    Row next();
    Row createRow();
    void insertRow(Row row);
}
