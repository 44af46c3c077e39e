// Stand-in for oracle.jbo: a set of rows (a view object's rows, an accessor's child rows) with its iterator.
package oracle.jbo;

public interface RowSet extends RowSetIterator {
}
