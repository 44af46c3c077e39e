package oracle.viz.iview.util;

/**
 * Iterator over int values, without boxing.
 */
public interface IntIterator {
    boolean hasNext();
    int next();
}
