package oracle.viz.iview.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Shared iterator over nothing, handed out where a collection was never allocated.
 */
public class EmptyIterator implements Iterator {
    private static final EmptyIterator INSTANCE = new EmptyIterator();

    private EmptyIterator() {
    }

    public static Iterator getIterator() {
        return INSTANCE;
    }

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }
}
