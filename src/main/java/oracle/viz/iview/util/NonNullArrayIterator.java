/*
 * Yields the non-null values of an array by looking one filled cell ahead; a null array, an empty
 * array or one holding only nulls yields nothing.
 */
package oracle.viz.iview.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the non-null cells of an array, in index order.
 */
public class NonNullArrayIterator implements Iterator {
    private final Object[] arr;
    private int idx;

    public NonNullArrayIterator(Object[] arr) {
        this.arr = arr;
        idx = skip(0);
    }

    /**
     * Returns the first index from i on whose cell is non-null, or arr.length when none remain.
     */
    private int skip(int i) {
        while (arr != null && i < arr.length && arr[i] == null) i++;
        return i;
    }

    public boolean hasNext() {
        return arr != null && idx < arr.length;
    }

    /**
     * Advances before returning, so {a, null, b} gives a, then b.
     */
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object o = arr[idx];
        idx = skip(idx + 1);
        return o;
    }
}
