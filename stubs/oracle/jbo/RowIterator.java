// Stand-in for oracle.jbo: an iterator over business-components rows (a view object's rows, an accessor's child rows).
package oracle.jbo;

public interface RowIterator {
    boolean hasNext();
    Row next();
}
