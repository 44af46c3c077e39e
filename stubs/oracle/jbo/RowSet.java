// Stand-in for oracle.jbo: a set of business-components rows (a view object's rows, an accessor's or a key lookup's rows) with its iterator.
package oracle.jbo;

public interface RowSet extends RowSetIterator {
}
