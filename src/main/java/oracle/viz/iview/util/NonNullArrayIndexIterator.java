/*
 * Yields the positions of the filled cells of an array by skipping nulls one step ahead; a null or
 * all-null array yields nothing.
 */
package oracle.viz.iview.util;

import java.util.NoSuchElementException;

/**
 * Iterates over the indexes of the non-null cells of an array, in order.
 */
public class NonNullArrayIndexIterator implements IntIterator {
    private final Object[] arr;
    private int idx;

    public NonNullArrayIndexIterator(Object[] arr) {
        this.arr = arr;
        idx = skip(0);
    }

    /**
     * Returns the first index from i on that holds a non-null value, or the array length when none
     * is left.
     */
    private int skip(int i) {
        while (arr != null && i < arr.length && arr[i] == null) i++;
        return i;
    }

    public boolean hasNext() {
        return arr != null && idx < arr.length;
    }

    /**
     * Skips ahead before returning, so for {null, a, null, b} the calls give 1 and then 3.
     */
    public int next() {
        if (!hasNext()) throw new NoSuchElementException();
        int i = idx;
        idx = skip(idx + 1);
        return i;
    }
}
